package com.novell.application.console.widgets;

import java.awt.Image;

/** Stand-in for the host console: one entry of an NList, shown by its text. */
public class NListNode
{
	private String text;
	private Image image;

	public NListNode(String text)
	{
		this(text, null);
	}

	public NListNode(String text, Image image)
	{
		this.text = text;
		this.image = image;
	}

	public Image getImage()
	{
		return image;
	}

	public String toString()
	{
		return text;
	}
}
