package com.novell.admin.ns;

/** Stand-in for the directory replacement: an octet-string value, shown as hex. */
public class HexValue extends ValueComponent
{
	private byte[] value;

	public HexValue(byte[] value)
	{
		this.value = value.clone();
	}

	public byte[] getValue()
	{
		return value.clone();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length; i++)
		{
			sb.append(Character.forDigit((value[i] >> 4) & 0xf, 16)).append(Character.forDigit(value[i] & 0xf, 16));
		}
		return sb.toString();
	}
}
