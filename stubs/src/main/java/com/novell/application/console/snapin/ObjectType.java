package com.novell.application.console.snapin;

/** Stand-in for the host console: the class of an object in its namespace. */
public class ObjectType
{
	private String name;
	private NamespaceSnapin namespace;

	public ObjectType(String name, NamespaceSnapin namespace)
	{
		this.name = name;
		this.namespace = namespace;
	}

	public String getName()
	{
		return name;
	}

	public NamespaceSnapin getNamespace()
	{
		return namespace;
	}

	/** True when objects of this class hold other objects. */
	public boolean isContainer()
	{
		String[] containers = ((com.novell.admin.ns.nds.NDSNamespace)namespace).getClassNames(true);
		for (int i = 0; i < containers.length; i++)
		{
			if (containers[i].equalsIgnoreCase(name))
			{
				return true;
			}
		}
		return false;
	}
}
