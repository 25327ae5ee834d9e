package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the host console: the container a new object is made in. */
public class CreatorSnapinContext
{
	private ObjectEntry container;

	public CreatorSnapinContext(ObjectEntry container)
	{
		this.container = container;
	}

	public ObjectEntry getObjectEntry()
	{
		return container;
	}
}
