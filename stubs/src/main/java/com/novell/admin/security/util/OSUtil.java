package com.novell.admin.security.util;

/**
 * Stand-in for the host console: the kind of platform, where 1 is one on which the native login
 * method wrapper is not supported. The console's platforms (Windows 0, Linux and others 2) all
 * support the stand-in wrapper.
 */
public class OSUtil
{
	public static int getOStype()
	{
		return System.getProperty("os.name", "").startsWith("Windows") ? 0 : 2;
	}
}
