package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.JPanel;

/**
 * Stand-in for the host console: a panel of the New Object dialog. The console calls initSnapin,
 * getHandledAttributeNames, layoutControls, onNameSet as the name is typed, canCreate and getAttributes when OK is pressed,
 * onPostCreate once the object exists, and shutdownSnapin.
 */
public abstract class CreatorSnapinPanel extends JPanel
{
	private boolean okEnabled = true;

	public abstract boolean initSnapin(InitSnapinInfo info);

	/** Lets the New Object dialog's OK be pressed, or not; the dialog hears the change. */
	public void setOKButtonEnabled(boolean enabled)
	{
		okEnabled = enabled;
		firePropertyChange("OKButtonEnabled", !enabled, enabled);
	}

	public boolean isOKButtonEnabled()
	{
		return okEnabled;
	}

	public abstract void layoutControls();

	public abstract void onNameSet(String name);

	public abstract boolean canCreate();

	/** The attributes the new object gets; null slots are skipped. */
	public abstract ObjectAttribute[] getAttributes();

	public abstract String[] getHandledAttributeNames();

	public abstract void onPostCreate(ObjectEntry entry);

	public abstract void shutdownSnapin();
}
