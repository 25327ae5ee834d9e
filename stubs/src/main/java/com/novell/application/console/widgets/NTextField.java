package com.novell.application.console.widgets;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Stand-in for the host console: a text field that remembers it was edited; setting its text from code keeps the flag. */
public class NTextField extends JTextField
{
	private boolean modified;
	private boolean setting;

	public NTextField()
	{
		this(0);
	}

	public NTextField(int columns)
	{
		super(columns);
		getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				edited();
			}

			public void removeUpdate(DocumentEvent e)
			{
				edited();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	private void edited()
	{
		if (!setting)
		{
			modified = true;
		}
	}

	public void setText(String text)
	{
		boolean was = modified;
		setting = true;
		super.setText(text);
		setting = false;
		modified = was;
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
