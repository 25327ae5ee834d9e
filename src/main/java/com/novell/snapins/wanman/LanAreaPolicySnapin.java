/*
 * Registers a policy property page for NDS "WANMAN:LAN Area" objects. initSnapin sets the
 * localized tab, menu, name and description and builds a WanmanPolicyPanel for the object; it
 * fails only when the base initialization fails. showHelp opens the "lanareapolicy" topic.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class LanAreaPolicySnapin extends AdminPageSnapin implements Registration
{
    public RegistrationItem[] getRegistration()
	{
		RegistrationItem installinfo;
		
		installinfo = new RegistrationItem(
			new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
								   NDSNamespace.name, 
								   "WANMAN:LAN Area"),
			this.getClass().getName());
		
		return new RegistrationItem[] { installinfo };
	}

	public boolean initSnapin(InitSnapinInfo in)
	{
		if (super.initSnapin(in))
		{
			tabName = wanman.getString("LANAREA_POLICY_PAGE_TAB");

			menuName = wanman.getString("LANAREA_POLICY_PAGE_MENU");

			snapin_name = wanman.getString("LANAREA_POLICY_PAGE_NAME");
			snapin_description = wanman.getString("LANAREA_POLICY_PAGE_DESCRIPTION");

			// Unlike the members page, this panel is built without an attribute name or filters.
			thePanel = new WanmanPolicyPanel(info, this, nsObj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showHelp()
	{
		shell.launchHelp("novellwanman", "lanareapolicy", null);
	}

}
