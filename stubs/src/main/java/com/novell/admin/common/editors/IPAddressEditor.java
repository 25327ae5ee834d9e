package com.novell.admin.common.editors;

import java.awt.FlowLayout;

import javax.swing.JTextField;

/** Stand-in for the host console: an editor for an IP address typed as a.b.c.d. */
public class IPAddressEditor extends javax.swing.JPanel
{
	private JTextField field = new JTextField(15);

	/** allowEmpty: an empty field stands for 0.0.0.0. */
	private boolean allowEmpty;

	public IPAddressEditor(boolean allowEmpty)
	{
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.allowEmpty = allowEmpty;
		add(field);
	}

	/** Gives the field its accessible name. */
	public void novellJTextField(String accName)
	{
		field.getAccessibleContext().setAccessibleName(accName);
	}

	public void setAddress(byte[] address)
	{
		field.setText((address[0] & 0xff) + "." + (address[1] & 0xff) + "." + (address[2] & 0xff) + "." + (address[3] & 0xff));
	}

	/** The four bytes typed, or null when the text is no address. */
	public byte[] getAddress()
	{
		String text = field.getText().trim();
		if (text.length() == 0 && allowEmpty)
		{
			return new byte[4];
		}
		String[] parts = text.split("\\.", -1);
		if (parts.length != 4)
		{
			return null;
		}
		byte[] address = new byte[4];
		for (int i = 0; i < 4; i++)
		{
			try
			{
				int v = Integer.parseInt(parts[i]);
				if (v < 0 || v > 255)
				{
					return null;
				}
				address[i] = (byte)v;
			}
			catch (NumberFormatException e)
			{
				return null;
			}
		}
		return address;
	}

	/** True when the text is four numbers from 0 to 255. */
	public boolean validateAddress()
	{
		return getAddress() != null;
	}
}
