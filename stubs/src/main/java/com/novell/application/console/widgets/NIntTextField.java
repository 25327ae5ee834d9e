package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/** Stand-in for the host console: a field for a whole number from 0 to a maximum; it takes digits only. */
public class NIntTextField extends NTextField
{
	private long max;

	public NIntTextField(int columns, long max)
	{
		super(new SizedDocument(Long.toString(max).length())
		{
			public void insertString(int offset, String s, AttributeSet a) throws BadLocationException
			{
				super.insertString(offset, s == null ? null : s.replaceAll("[^0-9]", ""), a);
			}
		}, "", columns);
		this.max = max;
	}

	/** True when the text is a whole number from 0 to the maximum. */
	public boolean isDataValid()
	{
		try
		{
			long v = Long.parseLong(getText().trim());
			return v >= 0 && v <= max;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public int getIntValue()
	{
		return (int)Long.parseLong(getText().trim());
	}

	public void setIntValue(int value)
	{
		setText(Integer.toString(value));
	}
}
