package com.novell.security.japi.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.List;

/**
 * Stand-in for the login-method store: login configuration data per tree, user, method and tag,
 * kept with the user in the directory replacement as "SAS:Login Configuration" values
 * (method | tag | data in hex). Return codes: 0 done, -601 no such tree or user, -1665 nothing
 * stored under that tag, -1659 the data is longer than the caller's buffer.
 */
public class NMASWrap
{
	private static final String ATTRIBUTE = "SAS:Login Configuration";
	private static final int NO_SUCH_ENTRY = -601;
	private static final int NOT_STORED = -1665;
	private static final int BUFFER_TOO_SMALL = -1659;

	private static int find(List values, int[] methodID, String tag)
	{
		for (int i = 0; i < values.size(); i++)
		{
			ValueList v = (ValueList)values.get(i);
			if (v.getElementAt(0).equals(String.valueOf(methodID[0])) && v.getElementAt(1).equals(tag))
			{
				return i;
			}
		}
		return -1;
	}

	private static NDSNamespace tree(String tree, String userDN)
	{
		NDSNamespace ns = NDSNamespace.forTree(tree);
		return ns != null && ns.getObjectClass(userDN) != null ? ns : null;
	}

	public static int NMAS_GetLoginConfig(String tree, String userDN, int nameFormat, int[] methodID, String tag,
		int maxLen, int[] outLen, byte[] outData)
	{
		NDSNamespace ns = tree(tree, userDN);
		if (ns == null)
		{
			return NO_SUCH_ENTRY;
		}
		List values = ns.getValues(userDN, ATTRIBUTE);
		int i = find(values, methodID, tag);
		if (i < 0)
		{
			return NOT_STORED;
		}
		byte[] data = NDSSyntax.fromHex((String)((ValueList)values.get(i)).getElementAt(2));
		if (data.length > maxLen || data.length > outData.length)
		{
			return BUFFER_TOO_SMALL;
		}
		System.arraycopy(data, 0, outData, 0, data.length);
		outLen[0] = data.length;
		return 0;
	}

	public static int NMAS_PutLoginConfig(String tree, String userDN, int nameFormat, int[] methodID, String tag,
		int len, byte[] data)
	{
		NDSNamespace ns = tree(tree, userDN);
		if (ns == null)
		{
			return NO_SUCH_ENTRY;
		}
		byte[] stored = new byte[len];
		System.arraycopy(data, 0, stored, 0, len);
		List values = ns.getValues(userDN, ATTRIBUTE);
		int i = find(values, methodID, tag);
		ValueList v = new ValueList(NDSSyntax.SYN_CI_LIST,
			new Object[] {String.valueOf(methodID[0]), tag, new HexValue(stored).toString()});
		if (i < 0)
		{
			values.add(v);
		}
		else
		{
			values.set(i, v);
		}
		return store(ns, userDN, values);
	}

	public static int NMAS_DeleteLoginConfig(String tree, String userDN, int nameFormat, int[] methodID, String tag)
	{
		NDSNamespace ns = tree(tree, userDN);
		if (ns == null)
		{
			return NO_SUCH_ENTRY;
		}
		List values = ns.getValues(userDN, ATTRIBUTE);
		int i = find(values, methodID, tag);
		if (i < 0)
		{
			return NOT_STORED;
		}
		values.remove(i);
		return store(ns, userDN, values);
	}

	private static int store(NDSNamespace ns, String userDN, List values)
	{
		try
		{
			ns.setValues(userDN, ATTRIBUTE, values);
			return 0;
		}
		catch (SPIException e)
		{
			return NO_SUCH_ENTRY;
		}
	}
}
