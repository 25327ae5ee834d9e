/*
 * Saves the property page that edits the "LDAP Server List" attribute, with the server picker
 * limited to LDAP Server objects. On save, it first updates each server object the panel has
 * gathered, then saves the page through the parent class and asks the LDAP server to refresh.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Vector;

public final class ServerListSnapin extends AdminPageSnapin {
    public void showHelp() {
        shell.launchHelp("novellldap", "ldap_serverlistsnapin", null);
    }

    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info)) {
            tabName = LDAP.getString("SERVERLIST_PAGE_TAB");
            menuName = LDAP.getString("SERVERLIST_PAGE_MENU");
            snapin_name = LDAP.getString("SERVERLIST_PAGE_NAME");
            snapin_description = LDAP.getString("SERVERLIST_PAGE_DESCRIPTION");
            
            // only LDAP Server objects can be chosen in the selector
            String filters[] = new String [1];
            filters[0] = "LDAP Server";

            // The attribute name given here is what the panel reads in readData and reports from
            // getHandledAttributeNames.
            thePanel = new ServerListPanel(this.info, this, nsObj, "LDAP Server List", LDAP.getString("L_LDAP_SERVER_LIST"), filters);
            return true;
        }
        return false;
    }

  /**
   * Replacement for parent class's function.
   * Updates the server objects collected by the panel, then saves the page
   * and tells the LDAP server to refresh.
   */
    public boolean saveData() {
        NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
        // This is the panel's own vector, which its saveData hands to
        // GroupMembershipUtil.setServerList, so it holds whatever that call gathered.
        Vector temp = ((ServerListPanel)thePanel).m_vNSObjsToUpdate;
        try {
            // The first failing update ends the loop and returns false, so the page is not saved
            // and no refresh is sent. Updates made before it stay applied.
            for (int i = 0, ubound = temp.size(); i < ubound; i++)
                ns.update((NSObject)temp.elementAt(i));
        } catch (SnapinVetoException sve) {
            // Fire saveData error event
            PageEvent event = new PageEvent(propertyBook, 3, sve);
            shell.postSnapinEvent(event);
            return false;
        } catch (SPIException ex) {
            ex.printStackTrace();
            // Fire saveData error event
            PageEvent event = new PageEvent(propertyBook, 2, ex);
            shell.postSnapinEvent(event);
            return false;
        }

       boolean ret = super.saveData();
       // The refresh is sent whether or not super.saveData succeeded.
       LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
       return ret;
    }
}
