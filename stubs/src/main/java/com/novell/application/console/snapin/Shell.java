package com.novell.application.console.snapin;

import javax.swing.JFrame;

/** Stand-in for the host console: what a snap-in may ask of the console. */
public interface Shell
{
	String SNAPIN_PAGE = "Page Snapin Type";
	String SNAPIN_MENU = "Menu Snapin Type";

	ObjectEntryCollection getCurrentSelections();

	/** Help content is not in the repo: the stand-in writes the help set and topic to standard output. */
	void launchHelp(String helpSet, String topic, Object owner);

	JFrame getShellFrame();

	/** Shows the tree anew, so that created objects appear. */
	void refreshCurrentTreeSelection();
}
