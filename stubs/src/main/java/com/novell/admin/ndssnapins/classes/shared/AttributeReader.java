package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;

import java.util.Enumeration;
import java.util.Vector;

/** Stand-in for the host console: fills a page's controls from an attribute; the page then hears the attribute's changes. */
public class AttributeReader
{
	public static void readStrAttr(NDSObjectAttribute attribute, NMved mved, AdminPage page)
	{
		Vector items = new Vector();
		for (Enumeration e = attribute.getValueComponents(); e.hasMoreElements();)
		{
			items.addElement(e.nextElement().toString());
		}
		mved.clear();
		mved.addItems(items);
		mved.setModified(false);
		attribute.addPropertyChangeListener(page);
	}

	public static void readInteger(NDSObjectAttribute attribute, NIntTextField field, AdminPage page)
	{
		field.setText(attribute.toString());
		field.setModified(false);
		attribute.addPropertyChangeListener(page);
	}
}
