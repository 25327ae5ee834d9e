package com.objectspace.jgl.algorithms;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.adapters.VectorArray;

import java.util.Collections;
import java.util.Vector;

/** Stand-in for the JGL library (served by no registry): sorts a sequence in place. */
public class Sorting
{
	/** Sorts the elements in place into the order the predicate gives (true when the first goes before the second). */
	public static void sort(DList list, BinaryPredicate less)
	{
		sort(list.getVector(), less);
	}

	/** Sorts the Vector the array works on, as sort(DList, BinaryPredicate) does. */
	public static void sort(VectorArray array, BinaryPredicate less)
	{
		sort(array.getVector(), less);
	}

	private static void sort(Vector vector, final BinaryPredicate less)
	{
		Collections.sort(vector, (a, b) -> less.execute(a, b) ? -1 : (less.execute(b, a) ? 1 : 0));
	}
}
