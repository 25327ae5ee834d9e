/*
 * Registers the filtered replica usage property page only for objects whose version is not older
 * than the required LDAP release, and asks the LDAP server to refresh after each save.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.Version;

public final class FilteredReplicaUsageSnapin extends AdminPageSnapin {

    public FilteredReplicaUsageSnapin() {
    }
    
    public void showHelp()
    {
        shell.launchHelp("novellldap", "ldap_serverfiltered", null);
    }

    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info) != true)
            return false;

        tabName = LDAP.getString("FILTEREDREPLICAUSAGE_PAGE_TAB");
        menuName = LDAP.getString("FILTEREDREPLICAUSAGE_PAGE_MENU");

        snapin_name = LDAP.getString("FILTEREDREPLICAUSAGE_PAGE_NAME");
        snapin_description = LDAP.getString("FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION");

        // When the object reports an older version, initialization fails and no panel is created.
        if (Version.compareObjectVersions(nsObj,
                                          "LDAP v3 for NDS (Version 3.15)",
                                          true)
            == Version.OLDER)
            return false;

        thePanel = new FilteredReplicaUsagePanel(this.info, this, nsObj);

        return true;
    }

    public boolean saveData() {
        boolean ok = super.saveData();

        // The refresh request is sent whatever the base save returned, and that result is passed
        // back unchanged.
        LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);

        return ok;
    }
}
