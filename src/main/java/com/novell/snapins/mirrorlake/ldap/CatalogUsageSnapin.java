package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.Version;

/**
 * Entry point and hook for Catalog Usage Snapin.  Handles requests to show this
 * particular snapin page.
 */
public final class CatalogUsageSnapin extends AdminPageSnapin {


    /**
     * Called when a user clicks the page's help button.
     */
    public void showHelp() {
        shell.launchHelp("novellldap", "ldap_catalogusagesnapin", null);
    }


    /**
     * Override of initSnapin() adds a check of the server version against
     * version 3.12; the page is only shown when the server is not 3.12 or newer.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        if ( super.initSnapin(info) ) {

            tabName            = LDAP.getString("CATALOGUSAGE_PAGE_TAB");
            menuName        = LDAP.getString("CATALOGUSAGE_PAGE_MENU");
            snapin_name        = LDAP.getString("CATALOGUSAGE_PAGE_NAME");
            snapin_description = LDAP.getString("CATALOGUSAGE_PAGE_DESCRIPTION");

            // The literal goes through the old-style parser and becomes "3.12". Any server with an
            // ldapConfigVersion counts as NEWER and hides the page. INDETERMINATE, meaning no
            // usable version, still shows it.
            int versionResult = Version.compareObjectVersions(nsObj, "LDAP v3 for NDS (Version 3.12)", true);

			// not shown if the server is 3.12 or newer.
            if( versionResult != Version.SAME
            		&& versionResult != Version.NEWER) {

                    thePanel = new CatalogUsagePanel( this.info, this, nsObj );
                    
            		// ok to view snapin page
            		return true;
					
                }

            return false;
        
        }  // else snapin not init

        return false;

    }  // initSnapin(InitSnapinInfo)

	

    /**
     * save changes.
     */
    public boolean saveData() {

        boolean status = super.saveData();

        // The server is notified whether or not super.saveData succeeded.
        LDAP.notifyNldapServerToRefresh( shell.getShellFrame(), nsObj );

        return status;
    }


} // CatalogUsageSnapin
