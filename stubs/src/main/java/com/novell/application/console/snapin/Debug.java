package com.novell.application.console.snapin;

/** Stand-in for the host console: debug output, written to standard error. */
public class Debug
{
	public static void out(String text)
	{
		System.err.println("Debug: " + text);
	}
}
