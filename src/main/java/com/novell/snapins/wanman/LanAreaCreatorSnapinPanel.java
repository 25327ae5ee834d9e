/*
 * Creator panel for making a new LAN Area object inside a container. initSnapin takes from the
 * shell and creator context the parent frame, the container entry, the container namespace's
 * unique ID, its schema definition and the NDS namespace snapin. onNameSet keeps the name typed
 * for the new object. canCreate always allows creation, and both attribute methods return null, so
 * the panel contributes no attributes of its own.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import javax.swing.JFrame;

public final class LanAreaCreatorSnapinPanel extends CreatorSnapinPanel
{
	/**
	 * These are localized
	 */
	private final String snapinName = wanman.getString("SNAPIN_NAME");
	private final String snapinDescription = wanman.getString("SNAPIN_DESC");

	private Shell shell;
	private JFrame parentFrame;
	private NDSObjectAttribute attribute;
	private NDSNamespace ndsns;
	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private String nsName;
    private String objectName;

	public LanAreaCreatorSnapinPanel()
	{
		/**
		 * currently, noop
		 */
	}

	public boolean initSnapin( InitSnapinInfo info)
	{
		// The shell is used here only to reach the frame and the NDS namespace snapin.
		Shell shell = info.getShell();
		parentFrame = shell.getShellFrame();

		// Get the container in which we're being asked to create an object
		parentOE = ((CreatorSnapinContext)info.getSnapinContext()).getObjectEntry();

        // The container's namespace is cast both to AdminNamespace and to NamespaceSnapin; a
        // namespace that is not both throws ClassCastException here.
        AdminNamespace asns = (AdminNamespace)parentOE.getNamespace();
		nsName = ((NamespaceSnapin)asns).getUniqueID();

		try
		{
			// If the schema lookup throws SPIException, schemaDef stays unset and initialization
			// still goes on.
			schemaDef = asns.getSchemaDefinition(parentOE);
		}
		catch (SPIException e)
		{
			//Do nothing..
		}

		// Grab the NDS NamespaceSnapin
		ndsns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

		// Always reports success, even when the schema lookup failed.
		return true;
	}

	public void shutdownSnapin(){}

	public String getSnapinName()
	{
		// Returns the localized string read from the resource bundle when the instance was built;
		// the description getter works the same way.
		return this.snapinName;
	}

	public String getSnapinDescription()
	{
		return this.snapinDescription;
	}

	/**
	 * currently, noop
	 */
	public String[] getHandledAttributeNames()
	{return null;}

	/**
	 * Returning null means this panel adds no attributes to the object being created.
	 */
	public ObjectAttribute[] getAttributes()
	{return null;}


	/**
	 * Keeps the name entered for the new object.
	 */
	public void onNameSet(String objectName)
	{
		this.objectName = objectName;
	}

	/**
	 * No check is made on the entered name or any field, so creation is always permitted.
	 */
	public boolean canCreate()
	{return true;}

	/**
	 * currently, noop
	 */
    public void onPostCreate(ObjectEntry entry)
	{}

	/**
	 * currently, noop
	 */
    public void layoutControls()
	{}

}
