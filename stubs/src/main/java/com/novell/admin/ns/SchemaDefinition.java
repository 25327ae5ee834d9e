package com.novell.admin.ns;

/** Stand-in for the directory replacement: the schema of a tree as its attribute definitions. */
public class SchemaDefinition
{
	private AttributeDefinition[] attributes;

	public SchemaDefinition(AttributeDefinition[] attributes)
	{
		this.attributes = (AttributeDefinition[])attributes.clone();
	}

	public AttributeDefinition[] getAttributeDefinitions()
	{
		return (AttributeDefinition[])attributes.clone();
	}
}
