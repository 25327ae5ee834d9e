package com.novell.application.console.widgets;

import javax.swing.JTextField;

/** Stand-in for the host console: the console's older text field widget, a plain JTextField. */
public class NTextField extends JTextField
{
	public NTextField(int columns)
	{
		super(columns);
	}
}
