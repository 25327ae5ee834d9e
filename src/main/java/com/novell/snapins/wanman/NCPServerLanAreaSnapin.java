package com.novell.snapins.wanman;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * LAN Area Membership property book page for NCP Server objects.
 */
public final class NCPServerLanAreaSnapin extends AdminPageSnapin implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        // Registered for the same NDS "NCP Server" class as the Cost and Policy pages, so all
        // three are offered on that object's property book.
        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server");
        RegistrationItem item = new RegistrationItem(scope, this.getClass().getName());
        return new RegistrationItem[]{ item };
    }

    /**
    * One time initialization.
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // If base initialization fails, false is returned and no tab, menu, name or panel is set.
        if (!super.initSnapin(info))
            return false;

        // Tab name
        tabName = wanman.getString("WANMAN_PAGE_TAB");

        // Add-on Menu Item Name
        menuName = wanman.getString("LANAREA_PAGE_MENU");

        // Snapin name
        snapin_name = wanman.getString("LANAREA_PAGE_NAME");

        // Snapin description.
        snapin_description = wanman.getString("LANAREA_PAGE_DESCRIPTION");

        // Panel that appears on the right side.
        thePanel = new NCPServerLanAreaPanel(super.info, this, nsObj);

        return true;
    }

    /**
    * Loads the specific help for this page.
    */
    public void showHelp()
    {
        // Opens the "ncpserverlanarea" topic of the "novellwanman" help set.
        shell.launchHelp("novellwanman", "ncpserverlanarea", null);
    }
}
