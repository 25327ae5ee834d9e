package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

/**
 * ResourceBundle selects this class for the zh_TW locale by its name suffix, so the suffix must
 * stay; any key missing here is looked up in the parent bundle of a broader locale.
 */
public class LDAPSnapinResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once into
     * its lookup table, and every key and value in it must be non-null.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    //------------------------------------------------------------------------
    //
    // Strings related to Mirror Lake LDAP snapin
    //
    //------------------------------------------------------------------------

    private static final Object[][] contents =
    {
        {"Snapin-Collection-Name",               // The name of the snapin
         "Example LDAP 嵌入程式"
        },

        {"Snapin-Collection-Description", // The description of the snapin
         "管理 LDAP 物件的 LDAP 嵌入程式"
        },

        {"Snapin-Collection-Version",            // The version of the snapin
         "版本 8.6.1"
        },

        {"Snapin-Collection-Copyright",          // The copyright of the snapin
         "版權 (c) 2001 Example Corp. 版權所有。"
        },

        {"Snapin-Collection-Vendor-Name",        // The vendor name of the snapin
        "Example Corp."
        },

        {"Snapin-Collection-Vendor-Address",     // The vendor address of the snapin
        "100 Sample Way, Springfield, XX  00000-0000"
        },

        {"Snapin-Collection-Vendor-Support-URL", // The vendor support URL of the snapin
        "www.vendor.example/products/ConsoleOne"
        },

        {"Snapin-Collection-Vendor-Support-Phone",// The vendor support phone number of the snapin
        "1-800-555-0100"
        }
    };

}
