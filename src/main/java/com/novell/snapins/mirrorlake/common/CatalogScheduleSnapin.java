/*
 * Supplies a console property page for catalog scheduling, configured by the String object type
 * name that setInstanceData receives. That name picks the tab title and, in saveData, whether
 * changes are written one catalog object at a time or left to the base class. initSnapin offers
 * the page only when the base init succeeds and the object's version compares as neither newer
 * than nor the same as OLD_LDAP_VERSION; it then builds the CatalogSchedulePanel that saveData
 * later reads. setInstanceData must run before saveData, since saveData calls equals on the stored
 * name.
 */
package com.novell.snapins.mirrorlake.common;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.Template;

import java.util.Vector;

/**
 * Catalog Schedule property page snapin
 *
 * @see AdminPageSnapin
 *
 */
public final class CatalogScheduleSnapin extends AdminPageSnapin implements Template
{
    /**
     * Object type name from setInstanceData; null until that call.
     */
    private String currentObjectTypeName = null;

    public CatalogScheduleSnapin()
    {
    }

    /**
     * Launches the help topic for this page.
     */
    public void showHelp()
    {
        shell.launchHelp(Constant.HELP_TOC_FILE, "ldap_catalogschedulesnapin", null);
    }

    /**
     *  Initializes instance data.
     *
     * @param initInfo instance data and containment objects
     */
    public void setInstanceData(Object initInfo)
    {
        // initInfo must be a String, or this cast throws ClassCastException.
        currentObjectTypeName = (String)initInfo;
        String tabTitle = null;
        // Master catalogs reuse the menu string as their tab title; every other type gets the tab
        // string.
        if (currentObjectTypeName.equals(Constant.C_NDSCAT_MASTER_CATALOG))
            tabTitle = MirrorLake.getString("CATALOGSCHEDULE_PAGE_MENU");
        else
            tabTitle = MirrorLake.getString("CATALOGSCHEDULE_PAGE_TAB");
        tabName = tabTitle;
        menuName = MirrorLake.getString("CATALOGSCHEDULE_PAGE_MENU");
        snapin_name = MirrorLake.getString("CATALOGSCHEDULE_PAGE_NAME");
        snapin_description = MirrorLake.getString("CATALOGSCHEDULE_PAGE_DESCRIPTION");
    }

    /** Returns true on success */
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        boolean bSuccess = super.initSnapin(initInfo);

        if (bSuccess)
        {
            // Compares nsObj's version with OLD_LDAP_VERSION; only results other than NEWER and
            // SAME let the page be built.
            int direction = Version.compareObjectVersions(nsObj, Constant.OLD_LDAP_VERSION, true);

            if (direction == Version.NEWER || direction == Version.SAME)
            {
                // page is not shown for these version comparison results
                return false;
            }
            if (!currentObjectTypeName.equals(Constant.C_NDSCAT_MASTER_CATALOG)) {}
        }
        else
            return false;

        // saveData casts thePanel back to CatalogSchedulePanel, so the panel created here must
        // stay of that type.
        thePanel =  new CatalogSchedulePanel(
                currentObjectTypeName, info, this, nsObj);

        return true;
    }

    /**
     *  Invoked when the user changes to another snapin,
     *  or closes the property book.
     */
    public boolean saveData()
    {
        boolean success =  true;

        // LDAP Server objects write each catalog the panel collected in catalogsNeedToSave; every
        // other type uses the base save.
        if (currentObjectTypeName.equals(Constant.C_LDAP_SERVER))
        {
            NDSNamespace ns =
                (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

                Vector catalogsNeedToSave =
                    ((CatalogSchedulePanel)thePanel).catalogsNeedToSave;
                try
               {
                    for (int i=0, n=catalogsNeedToSave.size(); i < n; i++)
                    {
                        // A thrown exception ends the loop, so objects updated before the failing
                        // one stay updated.
                        ns.update ((NSObject)catalogsNeedToSave.elementAt(i));
                    }
                }
                catch (SnapinVetoException sve)
                {
                    // Veto and SPI failures each post a PageEvent to the property book and make
                    // saveData return false.
                    PageEvent pe = new PageEvent(propertyBook,3,sve);
                    shell.postSnapinEvent(pe);
                    success = false;
                }
                catch (SPIException spie)
                {
                    spie.printStackTrace();
                    PageEvent pe = new PageEvent(propertyBook,2,spie);
                    shell.postSnapinEvent(pe);
                    success = false;
                }

        }
        else
        {
           success = super.saveData();
        }

        return success;
    }

}
