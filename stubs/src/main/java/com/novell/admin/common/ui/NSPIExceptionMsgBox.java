package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * Stand-in for the host console: the modal error box for a directory error. It shows the error's
 * message, then the caller's text below it, with OK.
 */
public class NSPIExceptionMsgBox extends NMsgBox
{
	public NSPIExceptionMsgBox(Shell shell, SPIException e, String msg)
	{
		super(shell.getShellFrame(), "Error", e.getMessage() + (msg == null ? "" : "\n" + msg), 3);
	}

	public NSPIExceptionMsgBox(Shell shell, SPIException e)
	{
		this(shell, e, null);
	}
}
