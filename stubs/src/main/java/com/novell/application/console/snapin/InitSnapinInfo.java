package com.novell.application.console.snapin;

/** Stand-in for the host console: what a snap-in is given when it starts. */
public class InitSnapinInfo
{
	private Shell shell;
	private Object context;

	public InitSnapinInfo(Shell shell, Object context)
	{
		this.shell = shell;
		this.context = context;
	}

	public Shell getShell()
	{
		return shell;
	}

	/** A PageSnapinContext for a page, a CreatorSnapinContext for a creator. */
	public Object getSnapinContext()
	{
		return context;
	}
}
