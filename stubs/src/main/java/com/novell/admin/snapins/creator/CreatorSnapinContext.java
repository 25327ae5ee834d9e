package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the host console: the container a new object is made in, and its class. */
public class CreatorSnapinContext
{
	private ObjectEntry container;
	private String className;

	public CreatorSnapinContext(ObjectEntry container, String className)
	{
		this.container = container;
		this.className = className;
	}

	public ObjectEntry getObjectEntry()
	{
		return container;
	}

	public String getClassName()
	{
		return className;
	}
}
