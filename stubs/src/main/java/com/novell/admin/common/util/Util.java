package com.novell.admin.common.util;

/** Stand-in for the host console: byte helpers. */
public class Util
{
	/** Two hex digits per byte, upper case. */
	public static String toHexString(byte[] bytes)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
		{
			sb.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xf, 16)))
				.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xf, 16)));
		}
		return sb.toString();
	}

	/** The byte read as unsigned, 0 to 255. */
	public static int byteToDecimal(byte b)
	{
		return b & 0xff;
	}
}
