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
}
