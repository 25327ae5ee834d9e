/*
 * Adds a Members property page to NDS "WANMAN:LAN Area" objects. The page's LanAreaMembersPanel
 * edits "Member", with "NCP Server" as its single type filter. On save, the base save runs first,
 * and then syncWithOthers runs for each object entry in the page's collection under a wait cursor.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Cursor;
import java.util.Enumeration;

public final class LanAreaMembersSnapin extends AdminPageSnapin implements Registration
{
    public RegistrationItem[] getRegistration()
	{
		RegistrationItem installinfo;
		
		installinfo = new RegistrationItem(
			new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
								   NDSNamespace.name, 
								   "WANMAN:LAN Area"),
			this.getClass().getName());
		
		return new RegistrationItem[] { installinfo };
	}

	public boolean initSnapin(InitSnapinInfo in)
	{
		if (super.initSnapin(in))
		{
			// do not add this page if MOD
			if (isMOD())
				return false;
				
			tabName = wanman.getString("MEMBERS_PAGE_TAB");

			menuName = wanman.getString("MEMBERS_PAGE_MENU");

			snapin_name = wanman.getString("MEMBERS_PAGE_NAME");
			snapin_description = wanman.getString("MEMBERS_PAGE_DESCRIPTION");
			
			// With exactly one filter, readData gives every listed value the "NCP Server" icon
			// without a type lookup. addPressed passes the same filter to the selector.
			String[] filters_group = new String[1];
			filters_group[0] = "NCP Server";

			thePanel = new LanAreaMembersPanel(info, this, nsObj, "Member", wanman.getString("MEMBERS"), filters_group);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean saveData()
	{
		// The base result is returned no matter how the sync goes, because syncWithOthers reports
		// its own errors in dialogs.
		boolean returnval = super.saveData();

		propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

		Enumeration thelist = this.getObjectEntryCollection().elements();
		while (thelist.hasMoreElements())
        {
        	((LanAreaMembersPanel)thePanel).syncWithOthers((ObjectEntry)thelist.nextElement());
		}
	
		propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

		return returnval;
	}

	public void showHelp()
	{
		shell.launchHelp("novellwanman", "lanareamembers", null);
	}

}
