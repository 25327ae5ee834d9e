package com.novell.admin.ns;

/** Stand-in for the directory replacement: one value of an attribute. Values are compared by text. */
public abstract class ValueComponent
{
	public abstract String toString();

	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && o.toString().equals(toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
}
