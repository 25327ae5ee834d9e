package com.objectspace.jgl.adapters;

import java.util.Vector;

/** Stand-in for the JGL library (served by no registry): a sequence view of a Vector; changes reach the Vector. */
public class VectorArray
{
	private Vector vector;

	public VectorArray(Vector vector)
	{
		this.vector = vector;
	}

	/** The Vector this view works on. */
	public Vector getVector()
	{
		return vector;
	}
}
