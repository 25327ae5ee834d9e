package com.novell.admin.common.exceptions;

/** Stand-in for the host console's unchecked error: a code and a message. */
public class AdminError extends RuntimeException
{
	private int code;

	public AdminError(int code, String msg)
	{
		super(msg);
		this.code = code;
	}

	/** An error raised in that class. */
	public AdminError(int code, Class where)
	{
		this(code, "Error " + code + " in " + where.getName());
	}

	public int getCode()
	{
		return code;
	}
}
