package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

/** Stand-in for the host console: a multi-value edit, one field holding the values separated by ", ". */
public class NMved extends JPanel
{
	protected NTextField field = new NTextField(30);

	public NMved()
	{
		super(new BorderLayout());
		add(field, BorderLayout.CENTER);
	}

	public NTextField getField()
	{
		return field;
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		field.setEnabled(enabled);
	}

	public void clear()
	{
		field.setText("");
	}

	public void addItem(String item)
	{
		String t = field.getText().trim();
		field.setText(t.length() == 0 ? item : t + ", " + item);
	}

	/** The values, in order, empty ones left out. */
	public String[] getStrings()
	{
		String[] parts = field.getText().split(",");
		Vector v = new Vector();
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i].trim().length() > 0)
			{
				v.addElement(parts[i].trim());
			}
		}
		String[] s = new String[v.size()];
		v.copyInto(s);
		return s;
	}
}
