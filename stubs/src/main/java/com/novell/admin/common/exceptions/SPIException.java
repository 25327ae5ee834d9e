package com.novell.admin.common.exceptions;

/** Stand-in for the host console: the checked service-provider exception. */
public class SPIException extends Exception
{
	public SPIException(String msg)
	{
		super(msg);
	}
}
