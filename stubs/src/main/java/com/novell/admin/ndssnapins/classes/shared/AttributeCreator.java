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
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: makes an attribute of the object's schema holding a control's
 * content, adds it to the object and lets the listener hear its changes.
 */
public class AttributeCreator
{
	public static NDSObjectAttribute createStrAttr(NSObject obj, String name, NTextField field, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attr = create(obj, name, l);
		AttributeModifier.modifyStrAttr(attr, field, syntax);
		return attr;
	}

	public static NDSObjectAttribute createStrAttr(NSObject obj, String name, NSizedMved mved, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attr = create(obj, name, l);
		AttributeModifier.modifyStrAttr(attr, mved, syntax);
		return attr;
	}

	public static NDSObjectAttribute createInteger(NSObject obj, String name, NIntTextField field, NDSSyntax syntax, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attr = create(obj, name, l);
		AttributeModifier.modifyInteger(attr, field, syntax);
		return attr;
	}

	public static NDSObjectAttribute createBoolean(NSObject obj, String name, JCheckBox box, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attr = create(obj, name, l);
		AttributeModifier.modifyBoolean(attr, box);
		return attr;
	}

	public static NDSObjectAttribute createTime(NSObject obj, String name, NDateTimeControl control, PropertyChangeListener l) throws SPIException
	{
		NDSObjectAttribute attr = create(obj, name, l);
		AttributeModifier.modifyTime(attr, control);
		return attr;
	}

	private static NDSObjectAttribute create(NSObject obj, String name, PropertyChangeListener l) throws SPIException
	{
		NDSNamespace ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
		NDSObjectAttribute attr;
		try
		{
			attr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(obj.getObjectEntry(), name));
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
		obj.addAttribute(attr);
		if (l != null)
		{
			attr.addPropertyChangeListener(l);
		}
		return attr;
	}
}
