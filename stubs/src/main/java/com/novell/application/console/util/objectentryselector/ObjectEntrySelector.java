package com.novell.application.console.util.objectentryselector;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host console: the modal object browser. It lists the objects of the tree
 * (those of the filter's classes when one is set), the start container first; OK gives the
 * selected ones, Cancel null.
 */
public class ObjectEntrySelector extends NDialog
{
	private ObjectEntry start;
	private List classes;
	private boolean rootSelectable = true;
	private JList list = new JList();
	private ObjectEntry[] selected;

	public ObjectEntrySelector(Component parent, ObjectEntry start)
	{
		super(parent, "Select Object", true);
		this.start = start;
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			List chosen = list.getSelectedValuesList();
			selected = (ObjectEntry[])chosen.toArray(new ObjectEntry[chosen.size()]);
			dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** Only objects of those classes can be chosen; an empty array allows every class. */
	public void setFilter(String name, String[] classNames)
	{
		classes = classNames == null || classNames.length == 0 ? null : Arrays.asList(classNames);
	}

	/** 0 selects one object, other modes several. */
	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode == 0 ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public void setRootSelectable(boolean selectable)
	{
		rootSelectable = selectable;
	}

	/** Lists the objects and waits until OK or Cancel is pressed. */
	public void show()
	{
		List entries = new ArrayList();
		ObjectEntry[] all = ((NDSNamespace)start.getNamespace()).getObjectEntries();
		if (rootSelectable && classes == null)
		{
			entries.add(start.getRoot());
		}
		for (int i = 0; i < all.length; i++)
		{
			if (classes == null || containsIgnoreCase(all[i].getObjectType().getName()))
			{
				entries.add(all[i]);
			}
		}
		list.setListData(entries.toArray());
		pack();
		setLocationRelativeTo(getOwner());
		super.show();
	}

	private boolean containsIgnoreCase(String className)
	{
		for (int i = 0; i < classes.size(); i++)
		{
			if (((String)classes.get(i)).equalsIgnoreCase(className))
			{
				return true;
			}
		}
		return false;
	}

	/** The objects chosen, or null when the browser was cancelled or closed. */
	public ObjectEntry[] getSelectedObjectEntries()
	{
		return selected;
	}
}
