package com.novell.admin.ns;

/** Stand-in for the directory replacement: a value that its syntax cannot hold. */
public class ComponentCreationException extends Exception
{
	public ComponentCreationException(String msg)
	{
		super(msg);
	}
}
