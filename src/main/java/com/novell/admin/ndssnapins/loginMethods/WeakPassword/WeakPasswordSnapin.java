package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.security.util.OSUtil;
import com.novell.admin.security.util.UnsupportedPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class WeakPasswordSnapin extends AdminPageSnapin
{
	private Window parentWindow;
    private String userDN;
    private String tree;

	private boolean debug = false;

	/**
	 * Returns false when the base init fails, when the NMASWrap native library cannot be loaded,
	 * or when nothing is selected.
	 */
	public boolean initSnapin(InitSnapinInfo theInfo)
	{
		//initialize common stuff
		if (super.initSnapin(theInfo))
		{
			PageSnapinContext con =	(PageSnapinContext) theInfo.getSnapinContext();
			parentWindow = con.getParentWindow();
			// Set the tabName, menuName, snapin name and description
			// using the getString method. This is how localization occurs.
			super.tabName = WeakPassword.getString("WeakPassword_METHOD_TAB");
			super.menuName = WeakPassword.getString("WeakPassword_MENU_NAME");
			super.snapin_name = WeakPassword.getString("WeakPassword_SNAPIN_NAME");
			super.snapin_description = WeakPassword.getString("WeakPassword_METHOD_SNAPIN_DESCRIPTION");

			//either load the panel or the unsupported page
			if (OSUtil.getOStype() == 1)
			{
				// For OS type 1 the unsupported panel is used and NMASWrap is never loaded.
				super.thePanel = new UnsupportedPanel(super.info, this, super.nsObj);
				return (true);
			}
			else
			{	
				try
				{
					// A missing native library is caught here, so the snap-in reports failure
					// instead of throwing an Error.
					System.loadLibrary("NMASWrap");					
				}
				catch (UnsatisfiedLinkError e)
				{
					return false;
				}
				// get the current selections
				ObjectEntryCollection theCOllection = super.shell.getCurrentSelections();
				// check for no selections
				if (theCOllection.hasNoElements())
				{
					return false;
				}
			
				// the run time panel
				super.thePanel = new WeakPasswordPanel(super.info, this, super.nsObj, theCOllection);
				return true;
			}
		}
		return false;
	}
	
	public boolean saveData()
	{
		// Only a WeakPasswordPanel holds data to save. The UnsupportedPanel has nothing to save.
		if (!(super.thePanel instanceof WeakPasswordPanel))
		{
			return true;
		}
		return ((WeakPasswordPanel)super.thePanel).savePassword();
	}


    /** Called when the help button is pressed */
    public void showHelp()
    {
    	super.shell.launchHelp("novellsimplepw",
    							"cs_nmas_simple_password_help",
    							 parentWindow);
    }

}
