package com.novell.admin.common.exceptions;

/** Stand-in for the host console: a service-provider exception carrying only a message. */
public class SimpleSPIException extends SPIException
{
	public SimpleSPIException(String msg)
	{
		super(msg);
	}
}
