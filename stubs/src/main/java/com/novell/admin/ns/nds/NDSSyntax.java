package com.novell.admin.ns.nds;

import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Vector;

/**
 * Stand-in for the directory replacement: the NDS syntaxes the tree file and the snap-ins use, by
 * their numbers. Each makes values from Java objects and turns them to and from the text of the
 * tree file.
 */
public class NDSSyntax implements Syntax
{
	public static final NDSSyntax SYN_DIST_NAME = new NDSSyntax(1);
	public static final NDSSyntax SYN_CI_STRING = new NDSSyntax(3);
	public static final NDSSyntax SYN_CI_LIST = new NDSSyntax(6);
	public static final NDSSyntax SYN_BOOLEAN = new NDSSyntax(7);
	public static final NDSSyntax SYN_INTEGER = new NDSSyntax(8);
	public static final NDSSyntax SYN_OCTET_STRING = new NDSSyntax(9);
	public static final NDSSyntax SYN_NET_ADDRESS = new NDSSyntax(12);
	public static final NDSSyntax SYN_OCTET_LIST = new NDSSyntax(13);
	/** Replica pointer: server DN | replica type (NDSReplicaType) | replica number. */
	public static final NDSSyntax SYN_REPLICA_POINTER = new NDSSyntax(16);
	public static final NDSSyntax SYN_OBJECT_ACL = new NDSSyntax(17);
	public static final NDSSyntax SYN_TIME = new NDSSyntax(24);
	public static final NDSSyntax SYN_INTERVAL = new NDSSyntax(27);
	public static final NDSSyntax SYN_HOLD = new NDSSyntax(26);

	private static final NDSSyntax[] ALL = {SYN_DIST_NAME, SYN_CI_STRING, SYN_CI_LIST, SYN_BOOLEAN, SYN_INTEGER,
		SYN_OCTET_STRING, SYN_NET_ADDRESS, SYN_OCTET_LIST, SYN_OBJECT_ACL, SYN_TIME, SYN_INTERVAL, SYN_REPLICA_POINTER};

	private int id;

	private NDSSyntax(int id)
	{
		this.id = id;
	}

	public static NDSSyntax forId(int id)
	{
		for (int i = 0; i < ALL.length; i++)
		{
			if (ALL[i].id == id)
			{
				return ALL[i];
			}
		}
		throw new IllegalArgumentException("Unknown syntax " + id);
	}

	public int getId()
	{
		return id;
	}

	private boolean isList()
	{
		return this == SYN_CI_LIST || this == SYN_NET_ADDRESS
			|| this == SYN_OCTET_LIST || this == SYN_OBJECT_ACL
			|| this == SYN_REPLICA_POINTER;
	}

	private boolean isNumber()
	{
		return this == SYN_INTEGER || this == SYN_INTERVAL || this == SYN_TIME;
	}

	/**
	 * Makes a value of this syntax from a String, Long, Integer, Boolean, byte[] or, for the list
	 * syntaxes, an Object[] of elements.
	 */
	public ValueComponent createValueComponent(Object value) throws ComponentCreationException
	{
		try
		{
			if (isList())
			{
				return new ValueList(this, value instanceof Object[] ? (Object[])value : decodeList(value.toString()));
			}
			if (this == SYN_BOOLEAN)
			{
				return new BooleanValue(value instanceof Boolean ? ((Boolean)value).booleanValue()
					: Boolean.valueOf(value.toString().trim()).booleanValue());
			}
			if (this == SYN_TIME)
			{
				return new DateValue(value instanceof java.util.Date ? (java.util.Date)value : new java.util.Date(1000 * (value instanceof Number
					? ((Number)value).longValue() : Long.parseLong(value.toString().trim()))));
			}
			if (isNumber())
			{
				return new LongValue(value instanceof Number ? ((Number)value).longValue()
					: Long.parseLong(value.toString().trim()));
			}
			if (this == SYN_OCTET_STRING)
			{
				return new HexValue(value instanceof byte[] ? (byte[])value : fromHex(value.toString()));
			}
			return new StringValue(value.toString());
		}
		catch (RuntimeException e)
		{
			throw new ComponentCreationException("Syntax " + id + " cannot hold " + value);
		}
	}

	/** The value as one line of the tree file. */
	public String encode(ValueComponent value)
	{
		if (!(value instanceof ValueList))
		{
			return escape(value.toString());
		}
		ValueList list = (ValueList)value;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.getComponentCount(); i++)
		{
			Object e = list.getElementAt(i);
			sb.append(i == 0 ? "" : " | ").append(escape(e instanceof byte[] ? new HexValue((byte[])e).toString() : e.toString()));
		}
		return sb.toString();
	}

	/** The value of one line of the tree file. */
	public ValueComponent decode(String text) throws ComponentCreationException
	{
		return createValueComponent(isList() ? (Object)decodeList(text) : unescape(text));
	}

	private Object[] decodeList(String text)
	{
		Vector items = new Vector();
		int start = 0;
		for (int i = 0; i <= text.length(); i++)
		{
			if (i == text.length() || (text.startsWith(" | ", i) && !escaped(text, i)))
			{
				items.addElement(unescape(text.substring(start, i)));
				start = i + 3;
				i += 2;
			}
		}
		Object[] elements = items.toArray();
		for (int i = 0; i < elements.length; i++)
		{
			if (this == SYN_OCTET_LIST || (this == SYN_NET_ADDRESS && i == 1))
			{
				elements[i] = fromHex((String)elements[i]);
			}
			else if ((this == SYN_NET_ADDRESS && i == 0) || (this == SYN_OBJECT_ACL && i == 2))
			{
				elements[i] = Long.valueOf((String)elements[i]);
			}
		}
		return elements;
	}

	private static boolean escaped(String text, int i)
	{
		int n = 0;
		while (i - n - 1 >= 0 && text.charAt(i - n - 1) == '\\')
		{
			n++;
		}
		return n % 2 == 1;
	}

	private static String escape(String s)
	{
		return s.replace("\\", "\\\\").replace("\n", "\\n").replace("|", "\\|");
	}

	private static String unescape(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length())
			{
				c = s.charAt(++i);
				sb.append(c == 'n' ? '\n' : c);
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public static byte[] fromHex(String hex)
	{
		hex = hex.trim();
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
		{
			b[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}

	/** The facade that reads a list value of this syntax. */
	public Object createFacade(ValueList list)
	{
		if (this == SYN_CI_LIST)
		{
			return new CaseIgnoreListFacade(list);
		}
		if (this == SYN_NET_ADDRESS)
		{
			return new NetAddressFacade(list);
		}
		throw new IllegalArgumentException("No facade for syntax " + id);
	}
}
