package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: puts a control's content in place of an attribute's values (an
 * empty text leaves the attribute without values, so that the update removes it).
 */
public class AttributeModifier
{
	public static void modifyStrAttr(ObjectAttribute attr, NTextField field, NDSSyntax syntax) throws SPIException
	{
		set(attr, syntax, field.getText().trim().length() == 0 ? new Object[0] : new Object[] {field.getText().trim()});
	}

	public static void modifyStrAttr(ObjectAttribute attr, NSizedMved mved, NDSSyntax syntax) throws SPIException
	{
		set(attr, syntax, mved.getStrings());
	}

	public static void modifyInteger(ObjectAttribute attr, NIntTextField field, NDSSyntax syntax) throws SPIException
	{
		set(attr, syntax, field.getText().trim().length() == 0 ? new Object[0] : new Object[] {Long.valueOf(field.getLongValue())});
	}

	public static void modifyBoolean(ObjectAttribute attr, JCheckBox box) throws SPIException
	{
		set(attr, NDSSyntax.SYN_BOOLEAN, new Object[] {Boolean.valueOf(box.isSelected())});
	}

	/** A date the control does not hold leaves the attribute without values. */
	public static void modifyTime(ObjectAttribute attr, NDateTimeControl control)
	{
		try
		{
			set(attr, NDSSyntax.SYN_TIME, control.getDate() == null ? new Object[0] : new Object[] {control.getDate()});
		}
		catch (SPIException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** Replaces the attribute's values by those made from the objects in the syntax. */
	static void set(ObjectAttribute attr, Syntax syntax, Object[] values) throws SPIException
	{
		try
		{
			attr.removeAllComponents();
			for (int i = 0; i < values.length; i++)
			{
				attr.addComponent(syntax.createValueComponent(values[i]));
			}
		}
		catch (ComponentCreationException | NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
	}
}
