package com.objectspace.jgl;

/** Stand-in for the JGL library (served by no registry): a test of two objects. */
public interface BinaryPredicate
{
	boolean execute(Object first, Object second);
}
