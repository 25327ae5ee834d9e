package com.novell.admin.ns.nds;

/** Stand-in for the directory replacement: the kinds of NDS replica, as stored in Replica values (2 read-only and 3 subordinate reference take no writes). */
public class NDSReplicaType
{
	public static final int MASTER = 0;
	public static final int RW = 1;
}
