package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

/** Stand-in for the host console: the selections of the running console, for code that has no Shell at hand. */
public class ShellStubs
{
	public static ObjectEntryCollection getCurrentSelections()
	{
		return Console.getCurrent().getCurrentSelections();
	}

	public static ObjectEntry getTreeSelection()
	{
		return Console.getCurrent().getTreeSelection();
	}
}
