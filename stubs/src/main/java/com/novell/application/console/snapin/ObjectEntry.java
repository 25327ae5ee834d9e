package com.novell.application.console.snapin;

import com.novell.admin.ns.nds.NDSNamespace;

/**
 * Stand-in for the host console: a reference to one object of a namespace by its unrooted
 * distinguished name ("admin.users.acme"); the tree root has the empty name and shows the tree's.
 */
public class ObjectEntry
{
	private NamespaceSnapin namespace;
	private String dn;
	private ObjectType type;

	public ObjectEntry(NamespaceSnapin namespace, String dn, String className)
	{
		this.namespace = namespace;
		this.dn = dn;
		this.type = new ObjectType(className, namespace);
	}

	/** The unrooted distinguished name; the tree name for the root. */
	public String getName()
	{
		return dn.length() == 0 ? namespace.getTreeName() : dn;
	}

	public String getFullName()
	{
		return dn.length() == 0 ? namespace.getTreeName() : namespace.getTreeName() + "/" + dn;
	}

	public ObjectType getObjectType()
	{
		return type;
	}

	public NamespaceSnapin getNamespace()
	{
		return namespace;
	}

	public ObjectEntry getRoot()
	{
		return new ObjectEntry(namespace, "", namespace.getObjectClass(""));
	}

	public ObjectEntry getParent()
	{
		if (dn.length() == 0)
		{
			return null;
		}
		int dot = dn.indexOf('.');
		String parent = dot < 0 ? "" : dn.substring(dot + 1);
		return new ObjectEntry(namespace, parent, namespace.getObjectClass(parent));
	}

	/** The entry's flags (partition root, container) as its namespace gives them. */
	public int getObjectFlags()
	{
		return namespace instanceof NDSNamespace ? ((NDSNamespace)namespace).getObjectFlags(dn) : 0;
	}

	public boolean equals(Object o)
	{
		return o instanceof ObjectEntry && ((ObjectEntry)o).namespace == namespace && ((ObjectEntry)o).dn.equalsIgnoreCase(dn);
	}

	public int hashCode()
	{
		return dn.toLowerCase().hashCode();
	}

	public String toString()
	{
		return getName();
	}
}
