/*
 * Registers the log file options page with the console, supplying its tab, menu and help names,
 * and builds the panel only for objects passing a version comparison.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.Version;

public final
class LogFileOptionsSnapin
extends AdminPageSnapin
{
	/**
     * show the help
     */
	public
	void showHelp()
	{
		shell.launchHelp("novellldap","ldap_logfileoptionssnapin",null);
	}

	/**
     * @param info System related information that allows a snapin
     *		to interface with the Console Utility
     * @return boolean
     */
	public
	boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin(info) )
		{
			tabName = LDAP.getString("LOGFILEOPTIONS_PAGE_TAB");
			menuName = LDAP.getString("LOGFILEOPTIONS_PAGE_MENU");
			snapin_name = LDAP.getString("LOGFILEOPTIONS_PAGE_NAME");
			snapin_description = LDAP.getString("LOGFILEOPTIONS_PAGE_DESCRIPTION");

			int compatibility = Version.compareObjectVersions(nsObj, "LDAP v3 for NDS (Version 3.12)", true);
			// The panel is created only when the comparison returns neither NEWER nor SAME;
			// otherwise initSnapin returns false.
			if (compatibility != Version.NEWER && compatibility != Version.SAME)
			{
				thePanel = new LogFileOptionsPanel(this.info, this, nsObj);
				return true;
			}
			return false;
		}
		return false;
	}
	/**
     * SaveData
     *
     * @return boolean
     */
	public
	boolean saveData()
	{
		boolean retStatus=super.saveData();
		// Runs whether or not the base save succeeded; its result is still returned.
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(),nsObj);
		return retStatus;
	}

}   // LogFileOptionsSnapin
