/*
 * Adds the predicate search page to a property-page snapin. initSnapin registers its init info
 * with IMgv as the active snapin, and once the AdminPageSnapin base initializes, it installs a
 * PredicateStatisticPanel with tab, menu, name and description strings from IMRES. setActive
 * re-registers the info on each activation, and showHelp uses the shell saved by a successful
 * initSnapin.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public class PredicateSearchSnapin extends AdminPageSnapin {

    private Shell theshell;
    private Window parentWindow;

    public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
        boolean success = false;

        IMgv.m_predicateSearchSnapinInfo = initSnapinInfo;
        IMgv.setActiveSnapinInfo(IMgv.m_predicateSearchSnapinInfo);

        // The context must be a PageSnapinContext or the cast throws; this runs before the base
        // init, so the cast happens even when that init fails.
        parentWindow = ((PageSnapinContext) initSnapinInfo.getSnapinContext()).getParentWindow();

        if (super.initSnapin(initSnapinInfo)) {
            super.thePanel = new PredicateStatisticPanel(initSnapinInfo, this, super.nsObj);

            super.tabName = IMRES.getString("Predicate Search.");
            super.menuName = IMRES.getString("indexSearchSnapinKey");
            super.snapin_name = IMRES.getString("Predicate_Snapin-Collection-Name");
            super.snapin_description = IMRES.getString("Predicate_Snapin-Collection-Description");

            theshell = initSnapinInfo.getShell();

            success = true;
        }

        return success;
    }

    public void setActive(boolean active) {
        IMgv.setActiveSnapinInfo(super.info);
        super.setActive(active);
    }

    public void showHelp() {
        // Relies on theshell, which is set only when initSnapin succeeded and is cleared by
        // shutdownSnapin.
        theshell.launchHelp("novellprdata", "predicatedata", parentWindow);
    }

    public void shutdownSnapin() {
        if (theshell != null) {
            theshell = null;
        }
    }
}
