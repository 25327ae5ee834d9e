package com.novell.application.console.widgets;

import javax.swing.text.Document;

/** Stand-in for the host console: a text area that takes no more than a number of characters. */
public class NSizedTextArea extends NTextArea
{
	/** The given document is replaced by a plain one of that size. */
	public NSizedTextArea(Document doc, int maxChars)
	{
		super(new SizedDocument(maxChars));
	}
}
