package com.objectspace.jgl.algorithms;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;

import java.util.Collections;

/** Stand-in for the JGL library (served by no registry): sorts a sequence in place. */
public class Sorting
{
	/** Sorts the elements in place into the order the predicate gives (true when the first goes before the second). */
	public static void sort(VectorArray array, final BinaryPredicate less)
	{
		Collections.sort(array.getVector(), (a, b) -> less.execute(a, b) ? -1 : (less.execute(b, a) ? 1 : 0));
	}
}
