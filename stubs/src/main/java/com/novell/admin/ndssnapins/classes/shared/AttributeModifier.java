package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

/** Stand-in for the host console: puts the values of a page's control in place of an attribute's values. */
public class AttributeModifier
{
	public static void modifyStrAttr(NDSObjectAttribute attribute, NMved mved, NDSSyntax syntax) throws SPIException
	{
		set(attribute, mved.getStrings(), syntax);
	}

	public static void modifyStrAttr(NDSObjectAttribute attribute, NTextField field, NDSSyntax syntax) throws SPIException
	{
		set(attribute, values(field.getText()), syntax);
	}

	public static void modifyStrAttr(NDSObjectAttribute attribute, NTextArea area, NDSSyntax syntax) throws SPIException
	{
		set(attribute, values(area.getText()), syntax);
	}

	public static void modifyInteger(NDSObjectAttribute attribute, NIntTextField field, NDSSyntax syntax) throws SPIException
	{
		if (!field.isDataValid())
		{
			throw new SPIException("Not a number for " + attribute.getName() + ": " + field.getText());
		}
		set(attribute, new Object[] {Long.valueOf(field.getIntValue())}, syntax);
	}

	/** The text as the one value, or none when it is blank. */
	static Object[] values(String text)
	{
		return text.trim().length() == 0 ? new Object[0] : new Object[] {text};
	}

	static void set(NDSObjectAttribute attribute, Object[] values, NDSSyntax syntax) throws SPIException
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
