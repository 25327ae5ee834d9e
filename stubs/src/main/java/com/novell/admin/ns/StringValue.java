package com.novell.admin.ns;

/** Stand-in for the directory replacement: a text or distinguished-name value. */
public class StringValue extends ValueComponent
{
	private String value;

	public StringValue(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	public String toString()
	{
		return value;
	}
}
