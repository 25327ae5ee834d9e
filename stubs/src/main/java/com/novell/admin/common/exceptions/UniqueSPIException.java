package com.novell.admin.common.exceptions;

/** Stand-in for the host console: a directory failure with its error code (-601 no such entry, -602 no such value, -603 no such attribute, -614 duplicate value). */
public class UniqueSPIException extends SPIException
{
	private int code;

	public UniqueSPIException(int code, String msg)
	{
		super(msg);
		this.code = code;
	}

	public int getErrorCode()
	{
		return code;
	}
}
