package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** Stand-in for the host console: a text field that takes at most a given number of characters. */
public class NSizedTextField extends NTextField
{
	private int max;

	public NSizedTextField(int max)
	{
		super(20);
		this.max = max;
		setDocument(new PlainDocument()
		{
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if (str != null && getLength() + str.length() > NSizedTextField.this.max)
				{
					str = str.substring(0, Math.max(0, NSizedTextField.this.max - getLength()));
				}
				super.insertString(offs, str, a);
			}
		});
		setModified(false);
	}
}
