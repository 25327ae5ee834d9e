package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the WAN Traffic Manager classes their localized strings and size values from
 * WanmanResourceBundle.
 */
class wanman
{
	/**
	 * The bundle is loaded when the class is first used. If it cannot be found, that first use
	 * fails with an initialization error and the class stays unusable.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.snapins.wanman.WanmanResourceBundle");

	private static final int MISSING_RESOURCE = 1;


	/*----------------------------------------------------------
	  getString
	----------------------------------------------------------*/
	static String getString(String key)
	{
		String string = "";

		try
		{
			// A missing key becomes an AdminError carrying the key. A value that is not a
			// String still throws ClassCastException from ResourceBundle.
			string = res.getString(key);
		} catch (MissingResourceException ex)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.wanman is missing resource with key = " + key);
		}

		return string;
	}


	/*----------------------------------------------------------
	  getObject
	----------------------------------------------------------*/
	static Object getObject(String key)
	{
		Object object = null;

		try
		{
			// Same rule as getString. The object comes back uncast, and the caller must know
			// its type.
			object = res.getObject(key);
		} catch (MissingResourceException ex)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.wanman is missing resource with key = " + key);
		}

		return object;
	}
}
