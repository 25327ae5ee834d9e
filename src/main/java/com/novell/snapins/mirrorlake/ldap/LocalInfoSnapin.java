/*
 * Backs a property page over the selected object: init sets the page labels, stores a version
 * check and builds a LocalInfoPanel, and saveData writes each object the panel queued, then runs
 * the base save and asks the LDAP server to refresh.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.snapins.mirrorlake.common.MirrorLake;

import java.util.Vector;

public final class LocalInfoSnapin extends AdminPageSnapin {

    /**
	 * Displays context sensitive help.
     */
	public void showHelp()
	{
    	shell.launchHelp("novellldap","ldap_localinfosnapin", null);
 	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		if (super.initSnapin(initInfo))
		{
			tabName = LDAP.getString("LOCALINFO_PAGE_TAB");
			menuName = LDAP.getString("LOCALINFO_PAGE_MENU");
			snapin_name = LDAP.getString("LOCALINFO_PAGE_NAME");
			snapin_description = LDAP.getString("LOCALINFO_PAGE_DESCRIPTION");

	    	// The result goes into a static MirrorLake field, so it is shared beyond this page.
	    	MirrorLake.ldapServerVersionMatched = MirrorLake.objectVersionMatched(shell.getShellFrame(), nsObj);
    		thePanel = new LocalInfoPanel(this.info, this, nsObj);
			return true;
		}
		return false;
	}

    public boolean saveData()
    {
		NDSNamespace adminNSpace = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		Vector vObjs = ((LocalInfoPanel)thePanel).m_vNSObjectsToUpdate;

		try
		{
			int count = vObjs.size();
			// Updates stop at the first failure; objects written before it stay written, and the
			// base save and refresh are skipped.
			for (int i=0; i<count; i++) {
				adminNSpace.update((NSObject)vObjs.elementAt(i));
			}
		}
		catch (SnapinVetoException sve)
		{
			// A veto is posted with code 3 and other namespace failures with code 2; both make
			// saveData return false.
			PageEvent fe = new PageEvent(propertyBook, 3, sve);
			shell.postSnapinEvent(fe);
			return false;
		}
        catch (SPIException spie)
		{
			spie.printStackTrace();
			PageEvent fe = new PageEvent(propertyBook, 2, spie);
			shell.postSnapinEvent(fe);
            return false;
		}
		// Be sure that base class does its work
		boolean ret = super.saveData();
		// The refresh is requested even when the base save returns false.
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
		return ret;
    }

}
