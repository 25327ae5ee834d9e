package com.novell.admin.ns;

import com.novell.admin.ns.nds.NDSSyntax;

/**
 * Stand-in for the directory replacement: a value made of several elements (a case-ignore list,
 * a net address, an octet list, an ACL entry). Its syntax makes the facade that reads it.
 */
public class ValueList extends ValueComponent
{
	private NDSSyntax syntax;
	private Object[] elements;

	public ValueList(NDSSyntax syntax, Object[] elements)
	{
		this.syntax = syntax;
		this.elements = elements.clone();
	}

	public int getComponentCount()
	{
		return elements.length;
	}

	public Object getElementAt(int index)
	{
		return elements[index];
	}

	public Object createFacade()
	{
		return syntax.createFacade(this);
	}

	public String toString()
	{
		return syntax.encode(this);
	}
}
