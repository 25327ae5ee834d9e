package com.novell.application.console.widgets;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/** Stand-in for the host console: a text area that remembers that its text was changed. */
public class NTextArea extends JTextArea
{
	private boolean modified;

	public NTextArea()
	{
		this(new PlainDocument());
	}

	public NTextArea(Document doc)
	{
		super(doc);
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
