package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/** Stand-in for the host console: the error box showing a service-provider exception, with an optional leading text. */
public class NSPIExceptionMsgBox extends NMsgBox
{
	public NSPIExceptionMsgBox(Shell shell, SPIException e)
	{
		this(shell, e, null);
	}

	public NSPIExceptionMsgBox(Shell shell, SPIException e, String msg)
	{
		super(shell.getShellFrame(), "Error", (msg == null ? "" : msg + "\n") + e.getMessage(), 3);
	}
}
