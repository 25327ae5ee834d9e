package com.novell.admin.security.util;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

/** Stand-in for the host console: the page shown where a login method is not supported on the platform. */
public class UnsupportedPanel extends AdminPage
{
	public UnsupportedPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
	{
		super(info, snapin, object);
	}
}
