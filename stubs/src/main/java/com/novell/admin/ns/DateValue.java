package com.novell.admin.ns;

import java.util.Date;

/** Stand-in for the directory replacement: a time value, kept as seconds since 1970. */
public class DateValue extends ValueComponent
{
	private long seconds;

	public DateValue(Date date)
	{
		seconds = date.getTime() / 1000;
	}

	public Date getValue()
	{
		return new Date(seconds * 1000);
	}

	public String toString()
	{
		return Long.toString(seconds);
	}
}
