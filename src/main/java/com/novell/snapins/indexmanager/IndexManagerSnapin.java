/*
 * Property page snapin that publishes its init info in IMgv's static fields, both as the index
 * manager info and as the active one, so IMgv.shell() and shellFrame() resolve to this snapin's
 * shell. After the base class initializes, it builds the IndexManagerPanel and takes the tab, menu
 * and collection names from resources. setActive reclaims the active slot each time the page is
 * activated, since that slot is shared through a public setter.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public class IndexManagerSnapin extends AdminPageSnapin
{

    private ObjectEntry parentOE;
    private NDSNamespace ns;
    IndexManagerPanel thisPanel;
	private Window	parentWindow;

    /**
     * Initialise snapin, snapin info object
     * 
     * @param info  InitSnapinInfo 
     * @return boolean  true if ok
     */
	public boolean initSnapin(InitSnapinInfo info)
	{

		boolean success = false;

		IMgv.m_IndexManagerSnapinInfo = info;
		// Set before super.initSnapin and the panel construction, so IMgv lookups made during them
		// already see this info.
		IMgv.setActiveSnapinInfo(info);

		// The context is cast to a page context; its parent window is kept as the owner window for
		// help.
		parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

		if (super.initSnapin(info))
		{
			thePanel = new IndexManagerPanel(info, this, nsObj);
			tabName = IMRES.getString( "Set Index Definition in Property Page." );
			menuName = IMRES.getString( "indexManageSnapinKey" );


			snapin_name = IMRES.getString( "Snapin-Collection-Name" );
			snapin_description = IMRES.getString( "Snapin-Collection-Description" );

			success =  true;
		}
		return success;
	}

    /**
     * Set snapin
     * 
     * @param beActive  true if active
     */
	public void setActive(boolean beActive)
	{
		IMgv.setActiveSnapinInfo(info);
		super.setActive(beActive);

	}

    /**
     * Launches the help for the indexes page
     */
	public void showHelp()
	{
 		info.getShell().launchHelp("novellindex","indexes", parentWindow);
	}

    /**
     * Releases the shell reference
     */
	public void shutdownSnapin()
	{
		// Only the shell reference is dropped; the panel and the IMgv entries are left as they
		// are.
		if (shell != null)
		{
			shell = null;
		}
	}
}
