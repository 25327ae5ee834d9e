package com.novell.admin.common.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the host console: writes integers in a chosen byte order. */
public class EndianOutputStream extends FilterOutputStream
{
	public EndianOutputStream(OutputStream out)
	{
		super(out);
	}

	/** Writes the int low byte first (little-endian). */
	public void writeLoHiInt(int value) throws IOException
	{
		for (int i = 0; i < 4; i++)
		{
			out.write((value >> (8 * i)) & 0xff);
		}
	}
}
