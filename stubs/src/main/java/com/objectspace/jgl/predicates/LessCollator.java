package com.objectspace.jgl.predicates;

import com.objectspace.jgl.BinaryPredicate;

import java.text.Collator;

/** Stand-in for the JGL library (served by no registry): true when the first object's text sorts before the second's by the default locale's collator. */
public class LessCollator implements BinaryPredicate
{
	private Collator collator = Collator.getInstance();

	public boolean execute(Object first, Object second)
	{
		return collator.compare(first.toString(), second.toString()) < 0;
	}
}
