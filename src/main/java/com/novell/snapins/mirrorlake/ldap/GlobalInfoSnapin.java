/*
 * Registers the global info property page for an object and asks the LDAP server to refresh after
 * each save.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.snapins.mirrorlake.common.MirrorLake;

public final class GlobalInfoSnapin extends AdminPageSnapin {

    public void showHelp()
    {
        shell.launchHelp("novellldap", "ldap_globalinfosnapin", null);

    }
    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info) != true)
            return false;

        tabName = LDAP.getString("GLOBALINFO_PAGE_TAB");
        menuName = LDAP.getString("GLOBALINFO_PAGE_MENU");

        snapin_name = LDAP.getString("GLOBALINFO_PAGE_NAME");
        snapin_description = LDAP.getString("GLOBALINFO_PAGE_DESCRIPTION");

        // Match Snapin and ObjectClass version.
        MirrorLake.ldapGroupVersionMatched = MirrorLake.objectVersionMatched(shell.getShellFrame(), nsObj);

        // Unlike the filtered replica page, the version check here only stores its result in the
        // shared static MirrorLake.ldapGroupVersionMatched and never stops the panel from being
        // created.
        thePanel = new GlobalInfoPanel(this.info, this, nsObj);

        return true;
    }

    public boolean saveData() {
        boolean ok = super.saveData();

        // The refresh is requested regardless of the base save result, which is returned as is.
        LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);

        return ok;
    }
 }
