package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

/**
 * Class Name:	LDAPSnapinResourceBundle_it.java
 * Description:	Resource Bundle for the LDAP Snapin Collection
 */

public class LDAPSnapinResourceBundle_it extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when the first key is requested and copies the pairs into its
     * own lookup table; the shared static array itself is returned.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its value, and keys must match the base bundle's to be found.
     * A null key or value makes ListResourceBundle's loading step throw NullPointerException.
     */
    private static final Object[][] contents =
        {
            {
                    "Snapin-Collection-Name", "Snap-in per Lakeview  LDAP" //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "Snapin-Collection-Description", //$NON-NLS-1$
                    "Snap-in LDAP per la gestione degli oggetti LDAP" //$NON-NLS-1$
            },
            {
                    "Snapin-Collection-Version", "Versione 8.7.0" //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "Snapin-Collection-Copyright", //$NON-NLS-1$
                    "Copyright (c) 1998-2002 Lakeview, Inc. Tutti i diritti riservati." //$NON-NLS-1$
            },
            {
                    "Snapin-Collection-Vendor-Name", "Lakeview, Inc." //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "Snapin-Collection-Vendor-Address", //$NON-NLS-1$ //$NON-NLS-2$
                    "100 Example St., Springfield, XX  00000-0000" //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "Snapin-Collection-Vendor-Support-URL", //$NON-NLS-1$
                    "www.lakeview.example/products/ConsoleOne" //$NON-NLS-1$
            },
            {
                    "Snapin-Collection-Vendor-Support-Phone", //$NON-NLS-1$
                    "1-800-555-0100" //$NON-NLS-1$
            }
        };
}
