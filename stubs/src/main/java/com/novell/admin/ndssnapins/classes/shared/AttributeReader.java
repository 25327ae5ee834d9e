package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Stand-in for the host console: fills a page's control from an attribute's values, leaves the
 * control unmodified and lets the listener (the page) hear later changes of the attribute. A null
 * attribute leaves the control as it is.
 */
public class AttributeReader
{
	public static void readStrAttr(ObjectAttribute attribute, NMved mved, PropertyChangeListener l)
	{
		if (attribute != null)
		{
			Vector items = new Vector();
			for (Enumeration e = attribute.getValueComponents(); e.hasMoreElements();)
			{
				items.addElement(e.nextElement().toString());
			}
			mved.clear();
			mved.addItems(items);
			mved.setModified(false);
			listen(attribute, l);
		}
	}

	public static void readStrAttr(ObjectAttribute attribute, NTextField field, PropertyChangeListener l)
	{
		if (attribute != null)
		{
			field.setText(attribute.toString());
			field.setModified(false);
			listen(attribute, l);
		}
	}

	public static void readInteger(ObjectAttribute attribute, NIntTextField field, PropertyChangeListener l)
	{
		readStrAttr(attribute, field, l);
	}

	public static void readBoolean(ObjectAttribute attribute, JCheckBox box, PropertyChangeListener l)
	{
		if (attribute != null)
		{
			Enumeration e = attribute.getValueComponents();
			box.setSelected(e.hasMoreElements() && ((BooleanValue)e.nextElement()).getValue());
			listen(attribute, l);
		}
	}

	private static void listen(ObjectAttribute attribute, PropertyChangeListener l)
	{
		if (l != null)
		{
			attribute.addPropertyChangeListener(l);
		}
	}
}
