package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

// Wrapper class for resource bundle to allow localization of resource strings
public class LDAPSnapinResourceBundle extends ListResourceBundle {
  
  
  // Description   : Returns the contents of this resource bundle.
  public Object[][] getContents() { return contents; }
  
  // Description   : Strings to be localized to different languages.
  private static final Object[][] contents =
  {
      {"Snapin-Collection-Name", "Example Corp. LDAP Snapins"},
      {"Snapin-Collection-Description", "LDAP Snapins for Managing LDAP Objects"},
      {"Snapin-Collection-Version", "Version 8.6.2"},
      {"Snapin-Collection-Copyright", "Copyright (c) 1998-2002 Example Corp.  All Rights Reserved."},
      {"Snapin-Collection-Vendor-Name", "Example Corp."},
      {"Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, XX  00000-0000"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
  };
  
}
