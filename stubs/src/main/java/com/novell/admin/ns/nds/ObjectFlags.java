package com.novell.admin.ns.nds;

/** Stand-in for the directory replacement: the bits of an entry's flags. */
public class ObjectFlags
{
	public static final int PARTITION_ROOT = 0x02;
	public static final int CONTAINER_ENTRY = 0x04;

	public static boolean isPartition(int flags)
	{
		return (flags & PARTITION_ROOT) != 0;
	}
}
