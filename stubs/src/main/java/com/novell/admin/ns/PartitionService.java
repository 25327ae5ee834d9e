package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the directory replacement: the partitions of a tree and their replicas. */
public interface PartitionService
{
	/** The replicas of the partition whose root is that entry; only the one on that server unless the server is null. */
	Replica[] getPartitionReplicaList(ObjectEntry partitionRoot, ObjectEntry server) throws SPIException;
}
