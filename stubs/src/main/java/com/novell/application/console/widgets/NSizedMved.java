package com.novell.application.console.widgets;

import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;

import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Stand-in for the host console: a multi-value edit whose values are at most a given length; it tells listeners of user edits. */
public class NSizedMved extends NMved
{
	private int max;
	private Vector listeners = new Vector();

	public NSizedMved(int max)
	{
		this.max = max;
		field.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				fire();
			}

			public void removeUpdate(DocumentEvent e)
			{
				fire();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	private void fire()
	{
		if (field.isModified())
		{
			Vector v = (Vector)listeners.clone();
			for (int i = 0; i < v.size(); i++)
			{
				((MvedListener)v.elementAt(i)).mvedChanged(new MvedEvent(this));
			}
		}
	}

	public int getMaxLength()
	{
		return max;
	}

	public void addMvedListener(MvedListener l)
	{
		listeners.addElement(l);
	}

	public void removeMvedListener(MvedListener l)
	{
		listeners.removeElement(l);
	}

	public boolean isModified()
	{
		return field.isModified();
	}

	public void setModified(boolean modified)
	{
		field.setModified(modified);
	}
}
