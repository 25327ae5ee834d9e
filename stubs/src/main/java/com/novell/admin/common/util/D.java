package com.novell.admin.common.util;

/** Stand-in for the host console: debug output, written to standard error. */
public class D
{
	public static void out(String msg)
	{
		System.err.println(msg);
	}
}
