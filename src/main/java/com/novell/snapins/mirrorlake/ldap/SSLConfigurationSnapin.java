/*
 * Adds the SSL configuration property page: once the base initSnapin succeeds it sets the page
 * labels and builds an SSLConfigurationPanel, with no version check. Saving runs the base save,
 * then LDAP.notifyNldapServerToRefresh, and returns the base result.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SSLConfigurationSnapin extends AdminPageSnapin
{

	public SSLConfigurationSnapin()
	{
		super();
	}

	public void showHelp()
	{
		shell.launchHelp("novellldap", "ldap_serversslconfig", null);
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			tabName = LDAP.getString("SSLCONFIGURATION_PAGE_TAB");
			menuName = LDAP.getString("SSLCONFIGURATION_PAGE_MENU");
			snapin_name = LDAP.getString("SSLCONFIGURATION_PAGE_NAME");

			snapin_description = LDAP.getString("SSLCONFIGURATION_PAGE_DESCRIPTION");

			thePanel = new SSLConfigurationPanel(this.info, this, nsObj);
			return true;
		}
		return false;
	}

	public boolean saveData()
	{
		boolean result=super.saveData();
		// Runs whatever the base save returned, including false.
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
		return result;
	}


}
