package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

public class LDAPSnapinResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Returns the same static array on every call; ListResourceBundle reads it to build its
     * key-to-value lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row holds a key followed by its localized value.
     */
    private static final Object contents[][] = {
        {
            "Snapin-Collection-Name",
            "Example Vendor LDAP 咬接模块"
        }
        , {
            "Snapin-Collection-Description",
            "用于管理 LDAP 对象的 LDAP 咬接模块"
        }
        , {
            "Snapin-Collection-Version",
            "版本 8.6.1"
        }
        , {
            "Snapin-Collection-Copyright",
            "CoPyRiGhT=(c) 2001 Example Vendor,Inc. 版权所有。"
        }
        , {
            "Snapin-Collection-Vendor-Name",
            "Example Vendor, Inc."
        }
        , {
            "Snapin-Collection-Vendor-Address",
            "100 Example Ave., Springfield, ST  00000-0000"
        }
        , {
            "Snapin-Collection-Vendor-Support-URL",
            "www.vendor.example/products/ConsoleOne"
        }
        , {
            "Snapin-Collection-Vendor-Support-Phone",
            "1-800-555-0100"
        }
    };
}
