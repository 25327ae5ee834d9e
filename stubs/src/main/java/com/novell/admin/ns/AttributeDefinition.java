package com.novell.admin.ns;

/** Stand-in for the directory replacement: a schema attribute, named and typed by its syntax. */
public abstract class AttributeDefinition
{
	public abstract String getName();

	public abstract Syntax getSyntax();

	public abstract ObjectAttribute createAttribute();

	public String toString()
	{
		return getName();
	}
}
