package com.novell.admin.common.ui;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Stand-in for the host console: images by file name from the console's class path. */
public class uicommon
{
	/** The image of that name on the class path, or null when it is not there (the console's images are not in the repo). */
	public static Icon getImageIcon(String name)
	{
		URL url = uicommon.class.getResource("/" + name);
		return url == null ? null : new ImageIcon(url);
	}
}
