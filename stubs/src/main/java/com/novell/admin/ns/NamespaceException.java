package com.novell.admin.ns;

/** Stand-in for the directory replacement: a value could not be added or changed. */
public class NamespaceException extends Exception
{
	public NamespaceException(String msg)
	{
		super(msg);
	}
}
