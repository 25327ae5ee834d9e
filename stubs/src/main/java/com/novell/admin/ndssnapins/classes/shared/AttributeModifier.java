package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: puts the content of a page's control in place of an attribute's
 * values (an empty text leaves the attribute without values, so that the update removes it).
 */
public class AttributeModifier
{
	public static void modifyStrAttr(ObjectAttribute attribute, NMved mved, NDSSyntax syntax) throws SPIException
	{
		set(attribute, mved.getStrings(), syntax);
	}

	public static void modifyStrAttr(ObjectAttribute attribute, NTextField field, NDSSyntax syntax) throws SPIException
	{
		set(attribute, values(field.getText()), syntax);
	}

	public static void modifyStrAttr(ObjectAttribute attribute, NTextArea area, NDSSyntax syntax) throws SPIException
	{
		set(attribute, values(area.getText()), syntax);
	}

	/** An empty field leaves no value; another text must be a number within the field's bounds. */
	public static void modifyInteger(ObjectAttribute attribute, NIntTextField field, NDSSyntax syntax) throws SPIException
	{
		if (field.getText().trim().length() == 0)
		{
			set(attribute, new Object[0], syntax);
			return;
		}
		if (!field.isDataValid())
		{
			throw new SPIException("Not a number for " + attribute.getName() + ": " + field.getText());
		}
		set(attribute, new Object[] {Long.valueOf(field.getLongValue())}, syntax);
	}

	public static void modifyBoolean(ObjectAttribute attribute, JCheckBox box) throws SPIException
	{
		set(attribute, new Object[] {Boolean.valueOf(box.isSelected())}, NDSSyntax.SYN_BOOLEAN);
	}

	/** A date the control does not hold leaves the attribute without values. */
	public static void modifyTime(ObjectAttribute attribute, NDateTimeControl control)
	{
		try
		{
			set(attribute, control.getDate() == null ? new Object[0] : new Object[] {control.getDate()}, NDSSyntax.SYN_TIME);
		}
		catch (SPIException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** The trimmed text as the one value, or none when it is blank. */
	private static Object[] values(String text)
	{
		return text.trim().length() == 0 ? new Object[0] : new Object[] {text.trim()};
	}

	/** Replaces the attribute's values by those made from the objects in the syntax. */
	private static void set(ObjectAttribute attribute, Object[] values, NDSSyntax syntax) throws SPIException
	{
		try
		{
			attribute.removeAllComponents();
			for (int i = 0; i < values.length; i++)
			{
				attribute.addComponent(syntax.createValueComponent(values[i]));
			}
		}
		catch (ComponentCreationException | NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
	}
}
