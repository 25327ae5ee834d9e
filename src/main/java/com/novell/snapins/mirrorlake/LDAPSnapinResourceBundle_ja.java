package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

// NLS Done
public class LDAPSnapinResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Returns the static table itself; ListResourceBundle reads it to build its key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its Japanese value; keys missing here fall back to the parent
	 * bundle.
	 */
	private static final Object[][] contents = {
       {"Snapin-Collection-Name", "Example Vendor LDAPスナップイン"},

       {"Snapin-Collection-Description", "LDAPオブジェクトを管理するLDAPスナップイン"},

       {"Snapin-Collection-Version", "バージョン8.6.1"},

       {"Snapin-Collection-Copyright", "Copyright (c) 2001 Example Vendor, Inc.  All Rights Reserved."},

       {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},

       {"Snapin-Collection-Vendor-Address",
			"100 Example Rd., Sampletown, ST  00000-0000"},

       {"Snapin-Collection-Vendor-Support-URL",
			"www.vendor.example/products/support"},

        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
      };
}
