package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

public class LDAPSnapinResourceBundle_de extends ListResourceBundle
{

	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself; ListResourceBundle reads it once to build its
		// key table.
		return contents;
	}

	/**
	 * Each row is a key and its German value; keys absent here fall back to the parent bundle.
	 */
	private static final Object[][] contents = {
			{"Snapin-Collection-Name", "Example-LDAP-Snapins"},
			{"Snapin-Collection-Description", "LDAP-Snapin f\u00fcr die Verwaltung von LDAP-Objekten"},
			{"Snapin-Collection-Version", "Version 8.7.0"},
			{"Snapin-Collection-Copyright", "Copyright (c) 1998-2002 Example Vendor. Alle Rechte vorbehalten."},
			{"Snapin-Collection-Vendor-Name", "Example Vendor"},
			{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown  00000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
			{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}, };

}
