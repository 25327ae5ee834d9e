package com.novell.application.console.widgets;

/** Stand-in for the host console: an entry of an NList, shown by its text. */
public class NListNode
{
	private String text;

	public NListNode(String text)
	{
		this.text = text;
	}

	public String toString()
	{
		return text;
	}
}
