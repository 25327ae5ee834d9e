/*
 * Adds the persistent search property page: once the base initSnapin succeeds it sets the tab,
 * menu, name and description strings, rejects objects older than version 8.6.0, and builds a
 * PSearchUsagePanel. Saving runs the base save, then LDAP.notifyNldapServerToRefresh, and returns
 * the base result.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.Version;

public final class PSearchUsageSnapin extends AdminPageSnapin
{

	public PSearchUsageSnapin()
	{
		super();
	}

	public void showHelp()
	{
		shell.launchHelp("novellldap", "ldap_psearch", null);
	}

	// Required to set up the text to show up as the label on the tab
	// and as the Menu Title.
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{

			tabName = LDAP.getString("PSEARCHCONFIGURATION_PAGE_TAB");
			menuName = LDAP.getString("PSEARCHCONFIGURATION_PAGE_MENU");
			snapin_name = LDAP.getString("PSEARCHCONFIGURATION_PAGE_NAME");
			snapin_description = LDAP.getString("PSEARCHCONFIGURATION_PAGE_DESCRIPTION");

			// Returning false here leaves thePanel unassigned even though the labels are already
			// set.
			if (Version.compareObjectVersions(nsObj,"8.6.0", true) == Version.OLDER)
				return false;

			thePanel = new PSearchUsagePanel(this.info, this, nsObj);
			return true;
		}
		return false;

	}

	public boolean saveData()
	{
		boolean result=super.saveData();
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
		return result;
	}
}
