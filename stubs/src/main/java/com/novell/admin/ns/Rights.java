package com.novell.admin.ns;

/** Stand-in for the directory replacement: effective rights as a bit mask. */
public abstract class Rights
{
	protected int mask;

	protected Rights(int mask)
	{
		this.mask = mask;
	}

	public abstract boolean hasWriteRights();
}
