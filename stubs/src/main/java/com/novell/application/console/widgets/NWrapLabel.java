package com.novell.application.console.widgets;

import javax.swing.JLabel;

/** Stand-in for the host console: a label whose text wraps at a maximum width, 300 pixels unless set. */
public class NWrapLabel extends JLabel
{
	private String text;

	public NWrapLabel(String text)
	{
		this.text = text;
		setMaxWidth(300);
	}

	public void setMaxWidth(int width)
	{
		setText("<html><body style='width:" + width + "px'>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</body></html>");
	}
}
