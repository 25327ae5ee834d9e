package com.novell.application.console.widgets;

import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/** Stand-in for the host console: a field for a whole number between a minimum (0 unless given) and a maximum; it takes digits only. */
public class NIntTextField extends NTextField
{
	private long min;
	private long max;

	public NIntTextField(int columns, long max)
	{
		this(columns, 0, max);
	}

	public NIntTextField(int columns, long min, long max)
	{
		super(new SizedDocument(Long.toString(max).length())
		{
			public void insertString(int offset, String s, AttributeSet a) throws BadLocationException
			{
				super.insertString(offset, s == null ? null : s.replaceAll("[^0-9]", ""), a);
			}
		}, "", columns);
		this.min = min;
		this.max = max;
	}

	/** True when the text is a whole number within the bounds. */
	public boolean isDataValid()
	{
		try
		{
			long v = Long.parseLong(getText().trim());
			return v >= min && v <= max;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** Tells the user the value must be a number within the bounds. */
	public void displayError()
	{
		new NMsgBox(this, "Error", "Enter a whole number from " + min + " to " + max + ".", 3).setVisible(true);
		requestFocus();
	}

	public long getLongValue()
	{
		return Long.parseLong(getText().trim());
	}

	public int getIntValue()
	{
		return (int)getLongValue();
	}

	public void setLongValue(long value)
	{
		setText(Long.toString(value));
	}

	public void setIntValue(int value)
	{
		setLongValue(value);
	}
}
