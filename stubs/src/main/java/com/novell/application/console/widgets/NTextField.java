package com.novell.application.console.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

/** Stand-in for the host console: a text field that remembers the user typed in it; text set from code leaves the flag as it is. */
public class NTextField extends JTextField
{
	private boolean modified;

	public NTextField()
	{
		this(0);
	}

	public NTextField(int columns)
	{
		this(null, null, columns);
	}

	public NTextField(Document doc, String text, int columns)
	{
		super(doc, text, columns);
		addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				modified = true;
			}
		});
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}
}
