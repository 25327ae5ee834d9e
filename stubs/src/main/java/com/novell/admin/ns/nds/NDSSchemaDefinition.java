package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;

/** Stand-in for the directory replacement: the attributes and classes of the tree file's schema, as read when it was asked for. */
public class NDSSchemaDefinition extends SchemaDefinition
{
	private ClassDefinition[] classes;

	NDSSchemaDefinition(AttributeDefinition[] attributes, ClassDefinition[] classes)
	{
		super(attributes);
		this.classes = classes.clone();
	}

	public ClassDefinition[] getClassDefinitions()
	{
		return classes.clone();
	}
}
