package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

/**
 * Stand-in for the host console: makes an attribute the object lacks from the values of a page's
 * control and adds it to the object; the page hears its changes.
 */
public class AttributeCreator
{
	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NMved mved, NDSSyntax syntax, AdminPage page) throws SPIException
	{
		return create(object, name, mved.getStrings(), syntax, page);
	}

	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NTextField field, NDSSyntax syntax, AdminPage page) throws SPIException
	{
		return create(object, name, AttributeModifier.values(field.getText()), syntax, page);
	}

	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NTextArea area, NDSSyntax syntax, AdminPage page) throws SPIException
	{
		return create(object, name, AttributeModifier.values(area.getText()), syntax, page);
	}

	public static NDSObjectAttribute createInteger(NSObject object, String name, NIntTextField field, NDSSyntax syntax, AdminPage page) throws SPIException
	{
		if (!field.isDataValid())
		{
			throw new SPIException("Not a number for " + name + ": " + field.getText());
		}
		return create(object, name, new Object[] {Long.valueOf(field.getIntValue())}, syntax, page);
	}

	private static NDSObjectAttribute create(NSObject object, String name, Object[] values, NDSSyntax syntax, AdminPage page) throws SPIException
	{
		NDSNamespace ns = (NDSNamespace)object.getObjectEntry().getNamespace();
		NDSObjectAttribute attribute = (NDSObjectAttribute)((NDSAttributeDefinition)ns.getAttributeDefinition(object.getObjectEntry(), name)).createAttribute();
		AttributeModifier.set(attribute, values, syntax);
		try
		{
			object.addAttribute(attribute);
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		attribute.addPropertyChangeListener(page);
		return attribute;
	}
}
