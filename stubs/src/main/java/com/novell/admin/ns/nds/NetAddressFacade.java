package com.novell.admin.ns.nds;

import com.novell.admin.ns.ValueList;

/** Stand-in for the directory replacement: reads a net-address value (address type, then the address bytes). */
public class NetAddressFacade
{
	private ValueList list;

	NetAddressFacade(ValueList list)
	{
		this.list = list;
	}

	public int getAddressType()
	{
		return ((Number)list.getElementAt(0)).intValue();
	}

	public byte[] getAddress()
	{
		return ((byte[])list.getElementAt(1)).clone();
	}
}
