package com.novell.admin.ns;

/** Stand-in for the directory replacement: the schema of a tree, as a creator is given it. */
public class SchemaDefinition
{
	private String[] classNames;

	public SchemaDefinition(String[] classNames)
	{
		this.classNames = (String[])classNames.clone();
	}

	public String[] getClassNames()
	{
		return (String[])classNames.clone();
	}
}
