package com.novell.admin.ns;

/** Stand-in for the directory replacement: the schema of a tree as its attribute definitions. */
public class SchemaDefinition
{
	private AttributeDefinition[] attributes;

	public SchemaDefinition(AttributeDefinition[] attributes)
	{
		this.attributes = attributes.clone();
	}

	public AttributeDefinition[] getAttributeDefinitions()
	{
		return attributes.clone();
	}

	/** The attribute of that name; NamespaceException when the schema has none. */
	public AttributeDefinition getAttributeDefinition(String name) throws NamespaceException
	{
		for (int i = 0; i < attributes.length; i++)
		{
			if (attributes[i].getName().equalsIgnoreCase(name))
			{
				return attributes[i];
			}
		}
		throw new NamespaceException("No attribute " + name + " in the schema");
	}
}
