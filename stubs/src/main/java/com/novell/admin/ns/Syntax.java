package com.novell.admin.ns;

/** Stand-in for the directory replacement: an attribute syntax that makes values from Java objects. */
public interface Syntax
{
	int getId();

	ValueComponent createValueComponent(Object value) throws ComponentCreationException;
}
