package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ScreenOptionsSnapin extends AdminPageSnapin
{
	public ScreenOptionsSnapin()
	{
		super();
	}
	
	/**
	 * Help system calls this method when the user selects this snapin and
	 * clicks 'Help'
	 */
	public void showHelp()
	{
		shell.launchHelp("novellldap", "ldap_screenoptionssnapin", null);
	}
	
	/**
	 * Init'ing my snapin properties
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if(!super.initSnapin(info))
		{
			return false;
		}
		this.tabName = LDAP.getString("SCREENFILEOPTIONS_PAGE_TAB");
		this.menuName = LDAP.getString("SCREENFILEOPTIONS_PAGE_MENU");
		this.snapin_name = LDAP.getString("SCREENFILEOPTIONS_PAGE_NAME");
		this.snapin_description = LDAP.getString("SCREENFILEOPTIONS_PAGE_DESCRIPTION");

		// The panel is built only after the parent init succeeds, and it receives this snapin and
		// its object.
		thePanel = new ScreenOptionsPanel(this.info, this, nsObj);

		return true;
	}
		
	/**
	 * Save screen options panel data and tell the LDAP server to refresh
	 */
	public boolean saveData()
	{
		// The server is told to refresh after every save, whatever result the parent save
		// returned.
		boolean rc = super.saveData();
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
		return rc;
	}
}
