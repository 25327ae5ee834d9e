package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

//=========================================================================
/**
 * This resource bundle contains names, descriptions and information
 * about the resources of the LDAP snapin collection.
 */
public class LDAPSnapinResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Get the contents of the Bundle.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself. ListResourceBundle reads it on first lookup to
		// build its key map, so keys here must match the base and other locale bundles for the
		// "_fr" lookup and fallback to line up.
		return contents;
	}

	/**
	 * The contents of this Bundle.
	 */
	static private final Object[][] contents = {
		// LOCALIZE THIS
		{"Snapin-Collection-Name", "Snap-ins LDAP Examplesoft"},
		// LOCALIZE THIS
		{"Snapin-Collection-Description", "Snap-ins LDAP de gestion des objets LDAP"},
		// LOCALIZE THIS
		{"Snapin-Collection-Version", "Version :"},
		// LOCALIZE THIS
		{"Snapin-Collection-Copyright", 
			"Copyright (c) 1998-2001 Examplesoft Corp. Tous droits réservés."},
		// LOCALIZE THIS
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		// LOCALIZE THIS
		{"Snapin-Collection-Vendor-Address", 
			"100 Example Street, Springfield, XX  00000"},
		// LOCALIZE THIS
		{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support"},
		// LOCALIZE THIS
		{"Snapin-Collection-Vendor-Support-Phone", "1-555-555-0100"},
	};
}
