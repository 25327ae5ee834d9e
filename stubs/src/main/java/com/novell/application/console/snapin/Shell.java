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

	/** The namespace of that unique ID, or null. */
	NamespaceSnapin getNamespaceSnapin(String id);

	/** The object selected in the tree (the first selection, else the tree root). */
	ObjectEntry getTreeSelection();

	/** The namespace of the tree selection. */
	NamespaceSnapin getTreeSelectionNamespace();

	/** Takes an event a page reports (a failed rights check or save); the stand-in writes it to standard error. */
	void postSnapinEvent(com.novell.admin.common.events.PageEvent event);

	/** Shows the tree anew, so that created objects appear. */
	void refreshCurrentTreeSelection();
}
