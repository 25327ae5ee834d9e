/*
 * Registers a console page for NDS objects of class "WANMAN:LAN Area". After the base class
 * initializes, it sets the localized tab, menu, name and description strings and uses a
 * WanmanCostPanel as the page. Help requests open the "lanareacost" topic in the "novellwanman"
 * help set.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class LanAreaCostSnapin extends AdminPageSnapin implements Registration
{
	
	public LanAreaCostSnapin()
	{
		
	}
	
	/********************************
	* Interface Registration
	*/
	/**
	* Identifies the scope of this pagesnapin: LAN Area objects in the NDS namespace.
	* @return RegistrationItem.
	*/
	public RegistrationItem[] getRegistration()
	{		
		// The scope ties this page to NDS objects of class "WANMAN:LAN Area", and the registration
		// item names this class so the shell can create it for such objects.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
				NDSNamespace.name, "WANMAN:LAN Area");
		RegistrationItem[] item = {new RegistrationItem(scope, 
							this.getClass().getName())};
		return item;
	}

	/********************************
	* overrides AdminPageSnapin method
	*/	
	public boolean initSnapin(InitSnapinInfo info)
	{		
		// The labels and panel are set only when base initialization succeeds; a false result
		// leaves the page without a panel.
		if(super.initSnapin(info))
		{	
			super.tabName = wanman.getString("LANAREA_COST_PAGE_TAB");
			super.menuName = wanman.getString("LANAREA_COST_PAGE_MENU");
			super.snapin_name = wanman.getString("LANAREA_COST_PAGE_NAME");
			super.snapin_description 
				= wanman.getString("LANAREA_COST_PAGE_DESCRIPTION");
			
			// create the panel for the page snapin 
			super.thePanel = new WanmanCostPanel(super.info, this, super.nsObj);	

			return true;
		}			
				
		return false;
	}
	
    /**
     * Launch help for the page
     */
    public void showHelp()
    {
		super.shell.launchHelp("novellwanman", "lanareacost", null);
	}		
	
}
