package com.novell.application.console.snapin;

/** Stand-in for the host console: a namespace the console browses. */
public interface NamespaceSnapin
{
	String getUniqueID();

	/** The class of the object of that name (the console's own use). */
	String getObjectClass(String name);

	String getTreeName();
}
