package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: fills a control from an attribute's values, leaves the control
 * unmodified and lets the listener hear later changes of the attribute. A null attribute leaves the control as it is.
 */
public class AttributeReader
{
	public static void readStrAttr(ObjectAttribute attr, NTextField field, PropertyChangeListener l)
	{
		if (attr != null)
		{
			field.setText(attr.toString());
			field.setModified(false);
			listen(attr, l);
		}
	}

	public static void readStrAttr(ObjectAttribute attr, NSizedMved mved, PropertyChangeListener l)
	{
		if (attr != null)
		{
			fill(attr, mved);
			mved.setModified(false);
			listen(attr, l);
		}
	}

	public static void readInteger(ObjectAttribute attr, NIntTextField field, PropertyChangeListener l)
	{
		if (attr != null)
		{
			field.setText(attr.toString());
			field.setModified(false);
			listen(attr, l);
		}
	}

	public static void readBoolean(ObjectAttribute attr, JCheckBox box, PropertyChangeListener l)
	{
		if (attr != null)
		{
			Enumeration e = attr.getValueComponents();
			box.setSelected(e.hasMoreElements() && ((BooleanValue)e.nextElement()).getValue());
			listen(attr, l);
		}
	}

	private static void fill(ObjectAttribute attr, NMved mved)
	{
		mved.clear();
		for (Enumeration e = attr.getValueComponents(); e.hasMoreElements();)
		{
			mved.addItem(e.nextElement().toString());
		}
	}

	private static void listen(ObjectAttribute attr, PropertyChangeListener l)
	{
		if (l != null)
		{
			attr.addPropertyChangeListener(l);
		}
	}
}
