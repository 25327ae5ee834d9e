package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** Stand-in for the host console: a document that takes no more than a number of characters. */
class SizedDocument extends PlainDocument
{
	private int max;

	SizedDocument(int max)
	{
		this.max = max;
	}

	public void insertString(int offset, String s, AttributeSet a) throws BadLocationException
	{
		if (s != null && getLength() + s.length() > max)
		{
			s = s.substring(0, Math.max(0, max - getLength()));
		}
		super.insertString(offset, s, a);
	}
}
