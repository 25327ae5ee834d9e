package com.novell.admin.ns.nds;

import com.novell.admin.ns.Rights;

/**
 * Stand-in for the directory replacement: effective entry rights (browse 1, add 2, delete 4,
 * rename 8, supervisor 16) with the effective rights on all attributes beside them.
 */
public class NDSObjectRights extends Rights
{
	private NDSPropertyRights allAttributes;

	public NDSObjectRights(int mask, NDSPropertyRights allAttributes)
	{
		super(mask);
		this.allAttributes = allAttributes;
	}

	public boolean hasSupervisorRights()
	{
		return (mask & 16) != 0;
	}

	public boolean hasWriteRights()
	{
		return hasSupervisorRights() || allAttributes.canModify();
	}
}
