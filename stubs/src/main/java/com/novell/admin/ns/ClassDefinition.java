package com.novell.admin.ns;

/** Stand-in for the directory replacement: a class of the schema, by name, holding other objects or not. */
public class ClassDefinition
{
	private String name;
	private boolean container;

	public ClassDefinition(String name, boolean container)
	{
		this.name = name;
		this.container = container;
	}

	public String getName()
	{
		return name;
	}

	public boolean isContainer()
	{
		return container;
	}

	public String toString()
	{
		return name;
	}
}
