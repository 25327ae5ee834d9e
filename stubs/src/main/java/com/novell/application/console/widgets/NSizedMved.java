package com.novell.application.console.widgets;

/** Stand-in for the host console: a multi-valued edit field that takes no more than a number of characters per value. */
public class NSizedMved extends NMved
{
	public NSizedMved(int maxChars)
	{
		super(maxChars);
	}
}
