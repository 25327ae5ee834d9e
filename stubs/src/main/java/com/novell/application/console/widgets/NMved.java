package com.novell.application.console.widgets;

import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Stand-in for the host console: an edit field holding several values, shown in one text field
 * separated by "; " (a semicolon with no blank after it, as in an LDAP name with options, stays
 * in its value). Typing in it marks it modified and tells its listeners.
 */
public class NMved extends JPanel
{
	private static final String SEPARATOR = "; ";

	private NTextField field;
	private boolean modified;
	private boolean filling;
	private List listeners = new ArrayList();
	private int maxChars;

	public NMved()
	{
		this(Integer.MAX_VALUE);
	}

	/** Each value is cut to that many characters. */
	protected NMved(int maxChars)
	{
		super(new BorderLayout());
		this.maxChars = maxChars;
		field = new NTextField();
		add(field, BorderLayout.CENTER);
		field.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				changed();
			}

			public void removeUpdate(DocumentEvent e)
			{
				changed();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	private void changed()
	{
		if (!filling)
		{
			modified = true;
			MvedEvent e = new MvedEvent(this);
			List copy = new ArrayList(listeners);
			for (int i = 0; i < copy.size(); i++)
			{
				((MvedListener)copy.get(i)).mvedChanged(e);
			}
		}
	}

	/** The values, blank ones left out. */
	public String[] getStrings()
	{
		List values = new ArrayList();
		String[] parts = field.getText().split(";\\s+|;$");
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i].trim().length() > 0)
			{
				values.add(parts[i].trim().substring(0, Math.min(maxChars, parts[i].trim().length())));
			}
		}
		return (String[])values.toArray(new String[values.size()]);
	}

	/** Adds the values (Strings) after those there; not counted as a change by the user. */
	public void addItems(Vector items)
	{
		StringBuffer sb = new StringBuffer(field.getText().trim());
		for (int i = 0; i < items.size(); i++)
		{
			sb.append(sb.length() == 0 ? "" : SEPARATOR).append(items.elementAt(i));
		}
		setText(sb.toString());
	}

	/** Adds the value after those there; not counted as a change by the user. */
	public void addItem(String item)
	{
		Vector items = new Vector();
		items.addElement(item);
		addItems(items);
	}

	public void clear()
	{
		setText("");
	}

	private void setText(String text)
	{
		filling = true;
		field.setText(text);
		filling = false;
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		field.setEnabled(enabled);
	}

	public void setEditable(boolean editable)
	{
		field.setEditable(editable);
	}

	public void requestFocus()
	{
		field.requestFocus();
	}

	public void addMvedListener(MvedListener l)
	{
		listeners.add(l);
	}

	public void removeMvedListener(MvedListener l)
	{
		listeners.remove(l);
	}
}
