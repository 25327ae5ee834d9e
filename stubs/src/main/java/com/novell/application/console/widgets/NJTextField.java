package com.novell.application.console.widgets;

import javax.swing.JTextField;

/** Stand-in for the host console: the console's text field widget, a plain JTextField. */
public class NJTextField extends JTextField
{
	public NJTextField()
	{
		super();
	}

	public NJTextField(int columns)
	{
		super(columns);
	}
}
