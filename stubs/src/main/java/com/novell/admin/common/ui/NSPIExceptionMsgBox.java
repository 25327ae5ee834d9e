package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/** Stand-in for the host console: the modal error box for a directory failure, with an optional lead text. */
public class NSPIExceptionMsgBox extends NMsgBox
{
	public NSPIExceptionMsgBox(Shell shell, SPIException e)
	{
		this(shell, e, null);
	}

	public NSPIExceptionMsgBox(Shell shell, SPIException e, String text)
	{
		super(shell.getShellFrame(), "Error", (text == null ? "" : text + "\n") + e.getMessage(), 3);
	}
}
