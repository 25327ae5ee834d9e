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

	public int getCode()
	{
		return code;
	}
}
