package com.novell.admin.ns;

/** Stand-in for the directory replacement: a boolean value. */
public class BooleanValue extends ValueComponent
{
	private boolean value;

	public BooleanValue(boolean value)
	{
		this.value = value;
	}

	public boolean getValue()
	{
		return value;
	}

	public String toString()
	{
		return Boolean.toString(value);
	}
}
