package com.novell.admin.ns.nds;

import com.novell.admin.ns.ValueList;

/** Stand-in for the directory replacement: reads and makes case-ignore-list values. */
public class CaseIgnoreListFacade
{
	private ValueList list;

	CaseIgnoreListFacade(ValueList list)
	{
		this.list = list;
	}

	public static ValueList createValueList(String[] strings)
	{
		return new ValueList(NDSSyntax.SYN_CI_LIST, strings);
	}

	public String[] getStrings()
	{
		String[] s = new String[list.getComponentCount()];
		for (int i = 0; i < s.length; i++)
		{
			s[i] = (String)list.getElementAt(i);
		}
		return s;
	}
}
