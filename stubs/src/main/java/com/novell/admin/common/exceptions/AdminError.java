package com.novell.admin.common.exceptions;

/** Stand-in for the host console: an unchecked error with its message (the code is given by the caller, nothing reads it back). */
public class AdminError extends RuntimeException
{
	public AdminError(int code, String msg)
	{
		super(msg);
	}

	/** An error raised in that class. */
	public AdminError(int code, Class where)
	{
		this(code, "Error " + code + " in " + where.getName());
	}
}
