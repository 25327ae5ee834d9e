package com.novell.snapins.mirrorlake;

import java.util.ListResourceBundle;

/**
 * Russian variant that ResourceBundle.getBundle picks for a ru locale. Keys missing here fall back
 * to the parent bundle with the same base name.
 */
public class LDAPSnapinResourceBundle_ru extends ListResourceBundle
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match the base bundle's keys exactly, since lookup is by key string.
	 */
	private static final Object [][] contents =
	{
		{"Snapin-Collection-Name", "Подключаемые модули LDAP Example Vendor"},
		{"Snapin-Collection-Description", "Подключаемые модули LDAP для управления объектами LDAP"},
		{"Snapin-Collection-Version", "Версия 8.7.0"},
		{"Snapin-Collection-Copyright", "Авторские права (c) 1998-2002 Example Vendor Ltd. Все права защищены."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, XX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
}
