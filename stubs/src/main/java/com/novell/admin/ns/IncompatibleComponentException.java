package com.novell.admin.ns;

/** Stand-in for the directory replacement: a value read through a facade of another syntax. */
public class IncompatibleComponentException extends Exception
{
	public IncompatibleComponentException(String msg)
	{
		super(msg);
	}
}
