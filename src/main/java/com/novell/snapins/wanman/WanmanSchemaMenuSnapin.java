package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Menu items under the WAN Traffic Manager location that add the WAN schema to the tree (the LAN
 * Area class and the attributes the pages read) or remove it again. Each ends with a box saying
 * how it went.
 */
public class WanmanSchemaMenuSnapin implements MenuSnapin
{
	static final String LAN_AREA_CLASS = "WANMAN:LAN Area";

	/** The attributes of the WAN schema: name, syntax, single valued. */
	static final Object[][] ATTRIBUTES = {
		{"WANMAN:LAN Area Membership", NDSSyntax.SYN_DIST_NAME, Boolean.TRUE},
		{"WANMAN:Cost", NDSSyntax.SYN_OCTET_STRING, Boolean.FALSE},
		{"WANMAN:Default Cost", NDSSyntax.SYN_INTEGER, Boolean.TRUE},
		{"WANMAN:WAN Policy", NDSSyntax.SYN_OCTET_LIST, Boolean.FALSE}};

	private Shell shell;
	private NDSNamespace ns;

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
		return ns != null;
	}

	public String getMenuLocation()
	{
		return Loc.removeHotChar(wanman.getString("MENU_SNAPIN_LOCATION"));
	}

	public Action[] getMenuItems()
	{
		return new Action[] {item("MENU_SNAPIN_ADD", true), item("MENU_SNAPIN_REMOVE", false)};
	}

	private Action item(String key, final boolean add)
	{
		String text = wanman.getString(key);
		Action action = new AbstractAction(Loc.removeHotChar(text))
		{
			public void actionPerformed(ActionEvent e)
			{
				run(add);
			}
		};
		char hot = Loc.getHotChar(text);
		if (hot != 0)
		{
			action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(hot)));
		}
		action.putValue(Action.SHORT_DESCRIPTION, wanman.getString("MENU_SNAPIN_DESC"));
		return action;
	}

	/** Adds or removes the schema and says how it went. */
	private void run(boolean add)
	{
		try
		{
			if (add)
				addSchema();
			else
				removeSchema();
			new NMsgBox(shell.getShellFrame(), wanman.getString("INFORMATION"),
					wanman.getString(add ? "SCHEMA_ADDED" : "SCHEMA_REMOVED"), 1).setVisible(true);
		}
		catch (SPIException e)
		{
			new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"),
					wanman.getString(add ? "SCHEMA_ADD_FAILED" : "SCHEMA_REMOVE_FAILED") + "\n" + e.getMessage(), 3).setVisible(true);
		}
		catch (SnapinVetoException e)
		{
			new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"),
					wanman.getString("SCHEMA_OPERATION_VETOED") + "\n" + e.getMessage(), 3).setVisible(true);
		}
	}

	/** Defines the attributes and the class that are missing; fails when none is. */
	private void addSchema() throws SPIException, SnapinVetoException
	{
		boolean added = false;
		for (int i = 0; i < ATTRIBUTES.length; i++)
		{
			if (!ns.isAttributeDefined((String)ATTRIBUTES[i][0]))
			{
				ns.defineAttribute((String)ATTRIBUTES[i][0], (NDSSyntax)ATTRIBUTES[i][1], ((Boolean)ATTRIBUTES[i][2]).booleanValue());
				added = true;
			}
		}
		if (!ns.isClassDefined(LAN_AREA_CLASS))
		{
			ns.defineClass(LAN_AREA_CLASS, false);
			added = true;
		}
		if (!added)
			throw new SPIException("The schema is already defined");
	}

	/**
	 * Removes the class, then the attributes; fails when none is defined, and when one is in use,
	 * after defining again what it removed, so that a refused Remove changes nothing.
	 */
	private void removeSchema() throws SPIException, SnapinVetoException
	{
		boolean classRemoved = false;
		List removed = new ArrayList();
		try
		{
			if (ns.isClassDefined(LAN_AREA_CLASS))
			{
				ns.removeClassDefinition(LAN_AREA_CLASS);
				classRemoved = true;
			}
			for (int i = 0; i < ATTRIBUTES.length; i++)
			{
				if (ns.isAttributeDefined((String)ATTRIBUTES[i][0]))
				{
					ns.removeAttributeDefinition((String)ATTRIBUTES[i][0]);
					removed.add(ATTRIBUTES[i]);
				}
			}
		}
		catch (SPIException e)
		{
			for (int i = 0; i < removed.size(); i++)
			{
				Object[] attribute = (Object[])removed.get(i);
				ns.defineAttribute((String)attribute[0], (NDSSyntax)attribute[1], ((Boolean)attribute[2]).booleanValue());
			}
			if (classRemoved)
				ns.defineClass(LAN_AREA_CLASS, false);
			throw e;
		}
		if (!classRemoved && removed.isEmpty())
			throw new SPIException("The schema is not defined");
	}

	public void shutdownSnapin()
	{
	}
}
