package com.novell.admin.ns;

/** Stand-in for the directory replacement: a class of the schema, by name. */
public class ClassDefinition
{
	private String name;

	public ClassDefinition(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public String toString()
	{
		return name;
	}
}
