package com.novell.application.console.widgets;

import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Stand-in for the host console: a date and time field ("yyyy-MM-dd HH:mm"). */
public class NDateTimeControl extends JPanel
{
	public static final String FORMAT = "yyyy-MM-dd HH:mm";

	private NTextField field = new NTextField(16);
	private Vector listeners = new Vector();
	private Date initial;

	public NDateTimeControl(Component parent)
	{
		super(new BorderLayout());
		add(field, BorderLayout.CENTER);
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
				((TimeControlListener)v.elementAt(i)).timeControlChanged(new TimeControlEvent(this));
			}
		}
	}

	public void addTimeControlListener(TimeControlListener l)
	{
		listeners.addElement(l);
	}

	public void removeTimeControlListener(TimeControlListener l)
	{
		listeners.removeElement(l);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		field.setEnabled(enabled);
	}

	public boolean isModified()
	{
		return field.isModified();
	}

	public void setModified(boolean modified)
	{
		field.setModified(modified);
	}

	public void clear()
	{
		initial = null;
		field.setText("");
	}

	public void setDate(Date date)
	{
		initial = date;
		field.setText(new SimpleDateFormat(FORMAT).format(date));
	}

	/** Shows the date last set again. */
	public void reset()
	{
		field.setText(initial == null ? "" : new SimpleDateFormat(FORMAT).format(initial));
	}

	/** The date shown, or null when the text is no date. */
	public Date getDate()
	{
		try
		{
			return new SimpleDateFormat(FORMAT).parse(field.getText().trim());
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	public boolean isDataValid()
	{
		return getDate() != null;
	}

	public void displayError()
	{
		new NMsgBox(null, "Error", "Enter the date and time as " + FORMAT + ".", 3).setVisible(true);
	}
}
