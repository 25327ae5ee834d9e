package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: makes an attribute the object lacks from the content of a page's
 * control and adds it to the object; the listener (the page) hears its changes.
 */
public class AttributeCreator
{
	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NMved mved, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyStrAttr(attribute, mved, syntax);
		return attribute;
	}

	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NTextField field, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyStrAttr(attribute, field, syntax);
		return attribute;
	}

	public static NDSObjectAttribute createStrAttr(NSObject object, String name, NTextArea area, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyStrAttr(attribute, area, syntax);
		return attribute;
	}

	public static NDSObjectAttribute createInteger(NSObject object, String name, NIntTextField field, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyInteger(attribute, field, syntax);
		return attribute;
	}

	public static NDSObjectAttribute createBoolean(NSObject object, String name, JCheckBox box, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyBoolean(attribute, box);
		return attribute;
	}

	public static NDSObjectAttribute createTime(NSObject object, String name, NDateTimeControl control, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attribute = create(object, name, l);
		AttributeModifier.modifyTime(attribute, control);
		return attribute;
	}

	/** An empty attribute of the object's schema, added to the object. */
	private static NDSObjectAttribute create(NSObject object, String name, PropertyChangeListener l) throws SPIException
	{
		NDSNamespace ns = (NDSNamespace)object.getObjectEntry().getNamespace();
		NDSObjectAttribute attribute;
		try
		{
			attribute = (NDSObjectAttribute)((NDSAttributeDefinition)ns.getAttributeDefinition(object.getObjectEntry(), name)).createAttribute();
			object.addAttribute(attribute);
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		if (l != null)
		{
			attribute.addPropertyChangeListener(l);
		}
		return attribute;
	}
}
