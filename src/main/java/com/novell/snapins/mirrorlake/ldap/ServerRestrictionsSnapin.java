/*
 * Registers the LDAP server restrictions property page: it names the tab and menu, builds a
 * ServerRestrictionsPanel for the object, opens its help topic, and after each save asks the LDAP
 * server to refresh.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The LDAP Server Restrictions page Snapin...
 */
public final class ServerRestrictionsSnapin extends AdminPageSnapin
{
	public void showHelp()
	{
		shell.launchHelp("novellldap",
				       "ldap_serverrestrictionssnapin",					   
					   null);
	}

	public boolean initSnapin(InitSnapinInfo i_info)
	{
		boolean retVal = false;
		// Names and the panel are set only when the base init succeeds; otherwise false is
		// returned with no panel.
		if(super.initSnapin(i_info))
		{	// AdminPageSnapin specific variables
			tabName = LDAP.getString("RESTRICTIONS_PAGE_TAB");
			menuName = LDAP.getString("RESTRICTIONS_PAGE_MENU");
			snapin_name = LDAP.getString("RESTRICTIONS_PAGE_NAME");
			snapin_description = LDAP.getString("RESTRICTIONS_PAGE_DESCRIPTION");

			// main panel for this snapin
			thePanel = new ServerRestrictionsPanel(info, this,nsObj);

			retVal = true;
		}
		return retVal;
	}
	
	public boolean saveData()
	{
		boolean retVal = false;
	
		// The refresh notice is sent whatever the base save returns.
		retVal = super.saveData();
		// notify the nldapss to refresh
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(),nsObj);
		
		return retVal;
	}
}
