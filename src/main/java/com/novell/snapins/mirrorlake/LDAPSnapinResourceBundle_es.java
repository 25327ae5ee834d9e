package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the LDAP snapin collection information.
 */
public class LDAPSnapinResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this lazily on the first lookup and copies the pairs into its
        // own key table, so later lookups no longer read this array.
        return(_contents);
    }

    private final static Object[][] _contents =
    {
        // Snapin Strings
        { "Snapin-Collection-Name", "Integrables de LDAP de Acme" },
        { "Snapin-Collection-Description", "Integrables de LDAP para la gestión de objetos LDAP" },
        { "Snapin-Collection-Version", "Versión 8.7.0" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1998-2002 Acme Corp. Reservados todos los derechos." },
        { "Snapin-Collection-Vendor-Name", "Acme Corp." },
        { "Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, ST  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/ConsoleOne" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
    };
};
