package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Policy property book page for NCP Server objects.
 */
public final class NCPServerPolicySnapin extends AdminPageSnapin implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		// Same scope as the Cost and LAN Area pages: every NDS object of class "NCP Server".
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server");
		RegistrationItem item = new RegistrationItem(scope, this.getClass().getName());
		return new RegistrationItem[]{ item };
	}

	/**
	* One time initialization.
	*/
	public boolean initSnapin(InitSnapinInfo info)
	{
		// If base initialization fails, false is returned before the bundle strings are read or
		// the panel is built.
		if (!super.initSnapin(info))
			return false;

		// Tab Name
		tabName = wanman.getString("WANMAN_PAGE_TAB");

		// Add-on Menu Item Name
		menuName = wanman.getString("NCPSERVER_POLICY_PAGE_MENU");

		// Snapin Name
		snapin_name = wanman.getString("NCPSERVER_POLICY_PAGE_NAME");

		// Snapin description
		snapin_description = wanman.getString("NCPSERVER_POLICY_PAGE_DESCRIPTION");

		// Panel that appears on the right side.
		thePanel = new WanmanPolicyPanel(super.info,this,nsObj);

		return true;
	}

	/**
	 * Loads the specific help for this page.
	 */
	public void showHelp()
	{
		// Opens the "ncpserverpolicy" topic of the "novellwanman" help set.
		shell.launchHelp("novellwanman", "ncpserverpolicy", null);
	}
}
