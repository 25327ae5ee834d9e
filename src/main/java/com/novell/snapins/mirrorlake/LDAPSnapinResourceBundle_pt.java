package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

public class LDAPSnapinResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy; the base class reads it once to
		// build its key table.
		return contents;
	}

	/**
	 * Each row is a key and then its text, and keys are matched case-sensitively.
	 */
	private static final Object[][] contents =
	{
		{"Snapin-Collection-Name", "Snap-ins do Acme LDAP"},
		{"Snapin-Collection-Description", "Snap-ins do LDAP para Gerenciamento de Objetos LDAP"},
		{"Snapin-Collection-Version", "Versão 8.7.0"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1998-2002 Acme Corp.  Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Acme Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example St., Springfield, XX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
	};
}
