package com.novell.application.console.snapin;

/** Stand-in for the host console: a change refused by a snap-in or the directory. */
public class SnapinVetoException extends Exception
{
	public SnapinVetoException(String msg)
	{
		super(msg);
	}
}
