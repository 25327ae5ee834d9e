package com.novell.admin.ns;

import java.util.Vector;

/**
 * Stand-in for the directory replacement: a filter on the children a listing returns. A filter is
 * a set of groups (any group may match); a group holds items (all must match), each an attribute
 * compared with a value ("Object Class" is the object's class). The listing is one level deep,
 * as the one caller asks (recurse false); the name is not used.
 */
public class FilterResultModifier
{
	public static final int EQUAL = 0;

	/** Items that must all match. */
	public static class FilterItemGroup
	{
		Vector items = new Vector();

		public void addFilterItem(String attribute, int operator, String value, Object next)
		{
			items.addElement(new String[] {attribute, value});
		}

		public boolean matches(String className, NSObject object)
		{
			for (int i = 0; i < items.size(); i++)
			{
				String[] item = (String[])items.elementAt(i);
				if (item[0].equalsIgnoreCase("Object Class"))
				{
					if (!item[1].equalsIgnoreCase(className))
					{
						return false;
					}
				}
				else
				{
					ObjectAttribute oa = object == null ? null : object.getAttribute(item[0]);
					if (oa == null || !oa.toString().equalsIgnoreCase(item[1]))
					{
						return false;
					}
				}
			}
			return true;
		}
	}

	/** Groups of which one must match. */
	public static class Filter
	{
		Vector groups = new Vector();

		public void addFilterItemGroupPair(FilterItemGroup group, Object next)
		{
			groups.addElement(group);
		}
	}

	private Filter filter;

	public FilterResultModifier(String name, Filter filter, boolean recurse)
	{
		this.filter = filter;
	}

	/** True when the object of that class and values passes the filter. */
	public boolean matches(String className, NSObject object)
	{
		if (filter == null || filter.groups.isEmpty())
		{
			return true;
		}
		for (int i = 0; i < filter.groups.size(); i++)
		{
			if (((FilterItemGroup)filter.groups.elementAt(i)).matches(className, object))
			{
				return true;
			}
		}
		return false;
	}
}
