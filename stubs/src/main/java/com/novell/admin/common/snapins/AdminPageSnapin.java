package com.novell.admin.common.snapins;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

/**
 * Stand-in for the host console: a property page snap-in. The property book calls initSnapin,
 * shows thePanel under tabName, calls setActive(first) when the tab is shown, killActive when
 * another is, saveData on OK or Apply, and shutdownSnapin when the book closes.
 */
public abstract class AdminPageSnapin
{
	protected InitSnapinInfo info;
	protected Shell shell;
	protected NSObject nsObj;
	protected PropertyBook propertyBook;
	protected AdminPage thePanel;
	protected String tabName;
	protected String menuName;
	protected String snapin_name;
	protected String snapin_description;

	public boolean initSnapin(InitSnapinInfo info)
	{
		this.info = info;
		shell = info.getShell();
		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
		propertyBook = context.getPropertyBook();
		nsObj = context.getNSObject();
		return true;
	}

	public String getTabName()
	{
		return tabName;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public AdminPage getPage()
	{
		return thePanel;
	}

	public void setActive(boolean firstTime)
	{
		thePanel.setActive(firstTime);
	}

	public boolean killActive()
	{
		return thePanel.killActive();
	}

	/** The panel saves, then the page's object is written to its directory. */
	public boolean saveData()
	{
		if (!thePanel.saveData())
		{
			return false;
		}
		try
		{
			((NDSNamespace)nsObj.getObjectEntry().getNamespace()).update(nsObj);
		}
		catch (Exception e)
		{
			System.err.println("Saving " + nsObj.getObjectEntry().getName() + " failed: " + e.getMessage());
			return false;
		}
		return true;
	}

	/** The objects the book was opened on. */
	public ObjectEntryCollection getObjectEntryCollection()
	{
		return propertyBook.getObjectEntryCollection();
	}

	/** True when the book edits several objects at once. */
	public boolean isMOD()
	{
		return getObjectEntryCollection().hasMultipleElements();
	}

	public void showHelp()
	{
	}

	public void shutdownSnapin()
	{
		if (thePanel != null)
		{
			thePanel.shutdownSnapin();
		}
	}
}
