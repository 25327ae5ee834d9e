package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

/**
 * Stand-in for the directory replacement: effective rights on an attribute (compare 1, read 2,
 * write 4, add self 8, supervisor 32).
 */
public class NDSPropertyRights extends Rights
{
	public NDSPropertyRights(int mask)
	{
		super(mask);
	}

	public boolean canModify()
	{
		return (mask & (4 | 32)) != 0;
	}

	public boolean hasWriteRights()
	{
		return canModify();
	}
}
