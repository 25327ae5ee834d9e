package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

public class LDAPSnapinResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Every value is a String, so getString works for each of the eight keys, and none of the
	 * texts holds a placeholder.
	 */
	static private final Object[][] contents =
	{
		{ "Snapin-Collection-Name",				"Snap-ins LDAP Acme Software" },
		{ "Snapin-Collection-Description",		"Snap-ins LDAP de gestion des objets LDAP" },
		{ "Snapin-Collection-Version",			"Version 8.7.0" },
		{ "Snapin-Collection-Copyright",		"Copyright (c) 1998-2002 Acme Software, Inc. Tous droits réservés." },
		{ "Snapin-Collection-Vendor-Name",		"Acme Software, Inc." },
		{ "Snapin-Collection-Vendor-Address",	"100 Example Way, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne" },
		{ "Snapin-Collection-Vendor-Support-Phone","1-800-555-0100" },
	};
}
