package com.novell.admin.ns;

/** Stand-in for the directory replacement: an integer, counter or interval value. */
public class LongValue extends ValueComponent
{
	private long value;

	public LongValue(long value)
	{
		this.value = value;
	}

	public long getValue()
	{
		return value;
	}

	public Long getLongValue()
	{
		return Long.valueOf(value);
	}

	public String toString()
	{
		return Long.toString(value);
	}
}
