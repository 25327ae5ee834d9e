package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;

/** Stand-in for the directory replacement: an attribute of the NDS schema in the tree file. */
public class NDSAttributeDefinition extends AttributeDefinition
{
	private String name;
	private NDSSyntax syntax;
	private boolean singleValued;

	public NDSAttributeDefinition(String name, NDSSyntax syntax, boolean singleValued)
	{
		this.name = name;
		this.syntax = syntax;
		this.singleValued = singleValued;
	}

	public String getName()
	{
		return name;
	}

	public Syntax getSyntax()
	{
		return syntax;
	}

	public boolean isSingleValued()
	{
		return singleValued;
	}

	public ObjectAttribute createAttribute()
	{
		return new NDSObjectAttribute(this);
	}
}
