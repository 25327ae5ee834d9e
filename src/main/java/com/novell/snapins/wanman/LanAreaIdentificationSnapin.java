package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the identification page for "WANMAN:LAN Area" objects in the NDS namespace. Its panel
 * is a LanAreaIdentificationPanel.
 */
public final class LanAreaIdentificationSnapin extends AdminPageSnapin implements Registration
{
	
	public LanAreaIdentificationSnapin()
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
		// A failed base initialisation and isMOD() both return false, with no tab text set and no
		// panel created.
		if( super.initSnapin(info))
		{	
			/**
			 * When isMOD() holds, exit this snapin
			 * instance by returning false before a panel
			 * has been created.
			 */
			if( isMOD())
			{
				return false;
			}
			else
			{
			// Create the panel
			// initialized with tab name, menu name, snapin name and description 
			super.tabName = wanman.getString("ID_PAGE_TAB");
			super.menuName = wanman.getString("ID_PAGE_MENU");
			super.snapin_name = wanman.getString("ID_PAGE_NAME");
			super.snapin_description = wanman.getString("ID_PAGE_DESCRIPTION");
			

			// create the panel for the page snapin 
			super.thePanel = new LanAreaIdentificationPanel(super.info, 
			this, super.nsObj);	
				
			return true;
			}
		}			
				
		return false;
	}
	
    /**
     * Launch help for the page
     */
    public void showHelp()
    {
		// Shares the cost page's help book, with the topic for this identification page.
		super.shell.launchHelp("novellwanman", "lanareaident", null);
	}	
	
}
