package com.objectspace.jgl.predicates;

import com.objectspace.jgl.BinaryPredicate;

/** Stand-in for the JGL library (served by no registry): true when the first object's text sorts before the second's. */
public class LessString implements BinaryPredicate
{
	public boolean execute(Object first, Object second)
	{
		return first.toString().compareTo(second.toString()) < 0;
	}
}
