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
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host console: the modal object browser. It lists the objects of the tree of the
 * filter's classes whose names match its pattern ("*" any text), those in the initial context (else
 * the start container) first, and the tree root first of all when no class filter is set and the
 * root is selectable; OK gives the selected ones, Cancel null.
 */
public class ObjectEntrySelector extends NDialog
{
	private ObjectEntry start;
	private ObjectEntry context;
	private String pattern = "";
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

	/** Only objects of those classes (an empty array allows every class) whose name matches the pattern ("" any name) are listed. */
	public void setFilter(String pattern, String[] classNames)
	{
		this.pattern = pattern == null ? "" : pattern;
		classes = classNames == null || classNames.length == 0 ? null : Arrays.asList(classNames);
	}

	/** The container whose objects are listed first. */
	public void setInitialContext(ObjectEntry context)
	{
		this.context = context;
	}

	/** A ListSelectionModel mode: 0 one object, 2 several. */
	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode);
	}

	public void setRootSelectable(boolean selectable)
	{
		rootSelectable = selectable;
	}

	/** Lists the objects, then shows the dialog until OK or Cancel (setVisible(true) comes here too). */
	public void show()
	{
		ObjectEntry[] all = ((NDSNamespace)start.getNamespace()).getObjectEntries();
		ObjectEntry in = context != null ? context : start;
		String below = in.getParent() == null ? null : "." + in.getName().toLowerCase();
		List first = new ArrayList();
		List rest = new ArrayList();
		for (int i = 0; i < all.length; i++)
		{
			String dn = all[i].getName().toLowerCase();
			if (all[i].getParent() == null)
			{
				if (rootSelectable && classes == null)
				{
					first.add(0, all[i]);
				}
			}
			else if (matchesClass(all[i]) && matchesName(dn.indexOf('.') < 0 ? dn : dn.substring(0, dn.indexOf('.'))))
			{
				(below != null && dn.endsWith(below) ? first : rest).add(all[i]);
			}
		}
		first.addAll(rest);
		list.setListData(first.toArray());
		selected = null;
		pack();
		setLocationRelativeTo(getOwner());
		super.show();
	}

	private boolean matchesName(String rdn)
	{
		String[] parts = pattern.toLowerCase().split("\\*", -1);
		StringBuffer regex = new StringBuffer();
		for (int i = 0; i < parts.length; i++)
		{
			regex.append(i == 0 ? "" : ".*").append(Pattern.quote(parts[i]));
		}
		return pattern.length() == 0 || rdn.matches(regex.toString());
	}

	private boolean matchesClass(ObjectEntry oe)
	{
		for (int i = 0; classes != null && i < classes.size(); i++)
		{
			if (((String)classes.get(i)).equalsIgnoreCase(oe.getObjectType().getName()))
			{
				return true;
			}
		}
		return classes == null;
	}

	/** The objects chosen with OK, or null when the browser was cancelled or closed. */
	public ObjectEntry[] getSelectedObjectEntries()
	{
		return selected;
	}
}
