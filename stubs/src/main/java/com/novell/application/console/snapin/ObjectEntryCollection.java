package com.novell.application.console.snapin;

/** Stand-in for the host console: the objects selected in the console. */
public class ObjectEntryCollection
{
	private ObjectEntry[] entries;

	public ObjectEntryCollection(ObjectEntry[] entries)
	{
		this.entries = entries.clone();
	}

	public boolean hasNoElements()
	{
		return entries.length == 0;
	}

	public boolean hasMultipleElements()
	{
		return entries.length > 1;
	}

	public ObjectEntry getFirstElement()
	{
		return entries.length == 0 ? null : entries[0];
	}

	public ObjectEntryEnumeration elements()
	{
		return new ObjectEntryEnumeration(entries);
	}
}
