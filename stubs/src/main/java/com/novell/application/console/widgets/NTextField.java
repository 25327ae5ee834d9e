package com.novell.application.console.widgets;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/** Stand-in for the host console: a text field that remembers that its text was changed. */
public class NTextField extends JTextField
{
	private boolean modified;

	public NTextField()
	{
		this(null, null, 0);
	}

	public NTextField(Document doc, String text, int columns)
	{
		super(doc, text, columns);
		getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				modified = true;
			}

			public void removeUpdate(DocumentEvent e)
			{
				modified = true;
			}

			public void changedUpdate(DocumentEvent e)
			{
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
