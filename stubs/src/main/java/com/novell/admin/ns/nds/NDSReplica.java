package com.novell.admin.ns.nds;

import com.novell.admin.ns.Replica;
import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the directory replacement: an NDS replica with its kind (NDSReplicaType). */
public class NDSReplica extends Replica
{
	private ObjectEntry server;
	private int type;

	public NDSReplica(ObjectEntry server, int type)
	{
		this.server = server;
		this.type = type;
	}

	public ObjectEntry getStoredOnServer()
	{
		return server;
	}

	public int getReplicaType()
	{
		return type;
	}
}
