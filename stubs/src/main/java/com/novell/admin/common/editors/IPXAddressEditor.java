package com.novell.admin.common.editors;

import java.awt.FlowLayout;

import javax.swing.JTextField;

/**
 * Stand-in for the host console: an editor for an IPX address, its children the network (8 hex
 * digits), node (12 hex digits) and socket (4 hex digits) fields. The address is the network and
 * node: ten bytes.
 */
public class IPXAddressEditor extends javax.swing.JPanel
{
	private JTextField network = new JTextField(8);
	private JTextField node = new JTextField(12);
	private JTextField socket = new JTextField(4);

	public IPXAddressEditor(boolean allowEmpty, boolean showSocket)
	{
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		add(network);
		add(node);
		add(socket);
		socket.setVisible(showSocket);
	}

	/** Gives the fields their accessible names. */
	public void novellJTextField(String accName)
	{
		network.getAccessibleContext().setAccessibleName(accName);
		node.getAccessibleContext().setAccessibleName(accName);
		socket.getAccessibleContext().setAccessibleName(accName);
	}

	public void setAddress(byte[] address)
	{
		network.setText(hex(address, 0, 4));
		node.setText(hex(address, 4, 10));
	}

	/** Ten bytes; digits that are missing or not hex count as zero. */
	public byte[] getAddress()
	{
		byte[] address = new byte[10];
		read(network.getText(), address, 0, 4);
		read(node.getText(), address, 4, 10);
		return address;
	}

	private static String hex(byte[] b, int from, int to)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = from; i < to && i < b.length; i++)
		{
			sb.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 0xf, 16)))
				.append(Character.toUpperCase(Character.forDigit(b[i] & 0xf, 16)));
		}
		return sb.toString();
	}

	/** Reads the hex text right-aligned into b[from..to). */
	private static void read(String text, byte[] b, int from, int to)
	{
		text = text.trim();
		int digits = 2 * (to - from);
		while (text.length() < digits)
		{
			text = "0" + text;
		}
		text = text.substring(text.length() - digits);
		for (int i = from; i < to; i++)
		{
			int hi = Character.digit(text.charAt(2 * (i - from)), 16);
			int lo = Character.digit(text.charAt(2 * (i - from) + 1), 16);
			b[i] = (byte)((Math.max(hi, 0) << 4) | Math.max(lo, 0));
		}
	}
}
