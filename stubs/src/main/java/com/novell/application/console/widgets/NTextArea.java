package com.novell.application.console.widgets;

import javax.swing.JTextArea;

/** Stand-in for the host console: a text area. */
public class NTextArea extends JTextArea
{
	public NTextArea()
	{
		super();
	}
}
