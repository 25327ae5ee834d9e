package com.novell.admin.ns.nds;

import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

/** Stand-in for the directory replacement: reads and makes octet-list values. */
public class OctetListFacade
{
	private ValueList list;

	public OctetListFacade(ValueList list) throws IncompatibleComponentException
	{
		for (int i = 0; i < list.getComponentCount(); i++)
		{
			if (!(list.getElementAt(i) instanceof byte[]))
			{
				throw new IncompatibleComponentException("Not an octet list: " + list);
			}
		}
		this.list = list;
	}

	public static ValueComponent createValueList(byte[][] octets)
	{
		return new ValueList(NDSSyntax.SYN_OCTET_LIST, octets);
	}

	public byte[][] getOctets()
	{
		byte[][] octets = new byte[list.getComponentCount()][];
		for (int i = 0; i < octets.length; i++)
		{
			octets[i] = ((byte[])list.getElementAt(i)).clone();
		}
		return octets;
	}
}
