package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.Version;

/**
 * Entry point and hook for EventMonitoring Snapin.  Handles requests to show this
 * particular snapin page.
 */
public final class EventMonitoringSnapin extends AdminPageSnapin {


    /**
     * Called when a user clicks the page's help button.
     */
    public void showHelp() {
        shell.launchHelp("novellldap", "ldap_event_monitoring", null);
    }


    /**
     * Override of initSnapin() adds check that the server's config version
     * is not older than 4.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        if ( super.initSnapin(info) ) {

            tabName            = LDAP.getString("EVENTMONITORINGCONFIGURATION_PAGE_TAB");
            menuName        = LDAP.getString("EVENTMONITORINGCONFIGURATION_PAGE_MENU");
            snapin_name        = LDAP.getString("EVENTMONITORINGCONFIGURATION_PAGE_NAME");
            snapin_description = LDAP.getString("EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION");

			// no Event Monitoring if older than config version 4.
			if( Version.compareObjectVersions(nsObj, "4", false) == Version.OLDER) {
				return false;    
			}
				
			thePanel = new EventMonitoringPanel( this.info, this, nsObj );

			// ok to view snapin page
			return true;

        }  // else snapin not init

        return false;

    }  // initSnapin(InitSnapinInfo)



    /*
     * save changes.
     */
    public boolean saveData() {

        boolean status = super.saveData();

        // The server is told to refresh even when super.saveData reported failure.
        LDAP.notifyNldapServerToRefresh( shell.getShellFrame(), nsObj );

        return status;
    }


}  // EventMonitoringSnapin
