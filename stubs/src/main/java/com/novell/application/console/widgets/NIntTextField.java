package com.novell.application.console.widgets;

/** Stand-in for the host console: a field for a whole number from 0 to a maximum. */
public class NIntTextField extends NTextField
{
	private long max;

	public NIntTextField(int columns, long max)
	{
		super(new SizedDocument(Long.toString(max).length()), "", columns);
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
