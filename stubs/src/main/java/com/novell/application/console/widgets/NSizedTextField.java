package com.novell.application.console.widgets;

/** Stand-in for the host console: a text field (20 columns wide unless given) that takes no more than a number of characters. */
public class NSizedTextField extends NTextField
{
	public NSizedTextField(int maxChars)
	{
		this("", 20, maxChars);
	}

	/** The text, the width in columns and the most characters it takes. */
	public NSizedTextField(String text, int columns, int maxChars)
	{
		super(new SizedDocument(maxChars), text, columns);
		setModified(false);
	}
}
