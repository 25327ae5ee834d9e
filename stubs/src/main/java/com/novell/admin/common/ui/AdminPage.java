package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;


import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Stand-in for the host console: the panel of a property page. The constructor only keeps its
 * arguments; the first setActive(true) runs checkRights, layoutControls, setupMOD (which may clear controls) and readData. A property
 * change it listens to marks the book modified.
 */
public abstract class AdminPage extends JPanel implements PropertyChangeListener
{
	protected InitSnapinInfo info;
	protected Shell shell;
	protected NSObject nsObj;
	protected AdminPageSnapin pageSnapin;
	protected PropertyBook propertyBook;
	protected JFrame parentFrame;
	protected boolean read = true;

	public AdminPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		this.info = info;
		this.shell = info.getShell();
		this.pageSnapin = pageSnapin;
		this.nsObj = nsObj;
		this.propertyBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
		this.parentFrame = shell.getShellFrame();
	}

	protected void checkRights() throws SPIException
	{
	}

	protected void layoutControls()
	{
	}

	protected void readData()
	{
	}

	public boolean saveData()
	{
		return true;
	}

	public void setupMOD()
	{
	}

	public void setActive(boolean firstTime)
	{
		if (firstTime)
		{
			try
			{
				checkRights();
			}
			catch (SPIException e)
			{
				System.err.println("Rights check failed: " + e.getMessage());
			}
			layoutControls();
			setupMOD();
			readData();
			read = false;
		}
	}

	public boolean killActive()
	{
		return true;
	}

	/** Gives the focus back to the page after a dialog it opened closed. */
	public void fixFocus()
	{
		requestFocusInWindow();
	}

	public void shutdownSnapin()
	{
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
	}
}
