package com.novell.application.console.snapin;

import javax.swing.Action;

/**
 * Stand-in for the host console: a snap-in that adds items to the console's menu for the
 * selected objects. Each action's name is the item's text; the items stand under the location.
 */
public interface MenuSnapin
{
	boolean initSnapin(InitSnapinInfo info);

	String getMenuLocation();

	Action[] getMenuItems();
}
