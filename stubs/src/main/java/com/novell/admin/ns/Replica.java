package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the directory replacement: one replica of a partition, kept on a server. */
public abstract class Replica
{
	public abstract ObjectEntry getStoredOnServer();
}
