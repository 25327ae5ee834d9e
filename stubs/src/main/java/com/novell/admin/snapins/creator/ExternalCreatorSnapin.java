package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.InitSnapinInfo;

/** Stand-in for the host console: a snap-in that runs the whole creation of objects of its class itself. */
public interface ExternalCreatorSnapin
{
	boolean initSnapin(InitSnapinInfo info);

	void execute();

	void shutdownSnapin();
}
