package com.novell.application.console.snapin;

/** Stand-in for the host console: walks an ObjectEntryCollection. */
public class ObjectEntryEnumeration
{
	private ObjectEntry[] entries;
	private int next;

	ObjectEntryEnumeration(ObjectEntry[] entries)
	{
		this.entries = entries;
	}

	public boolean hasMoreElements()
	{
		return next < entries.length;
	}

	public ObjectEntry next()
	{
		return entries[next++];
	}

	public Object nextElement()
	{
		return next();
	}
}
