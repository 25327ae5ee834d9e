package com.objectspace.jgl;

import java.util.Vector;

/** Stand-in for the JGL library (served by no registry): a list of objects. */
public class DList
{
	private Vector vector = new Vector();

	public void add(Object o)
	{
		vector.addElement(o);
	}

	public int size()
	{
		return vector.size();
	}

	public Object at(int index)
	{
		return vector.elementAt(index);
	}

	/** The Vector this list keeps its elements in. */
	public Vector getVector()
	{
		return vector;
	}
}
