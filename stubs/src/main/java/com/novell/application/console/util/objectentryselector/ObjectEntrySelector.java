package com.novell.application.console.util.objectentryselector;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Stand-in for the host console: the modal dialog that picks objects below a container. It lists
 * the objects of the filter's classes whose names match its pattern ("*" any text); OK gives the
 * selected ones, Cancel none.
 */
public class ObjectEntrySelector extends NDialog
{
	private ObjectEntry root;
	private ObjectEntry context;
	private String pattern = "";
	private String[] classes = new String[0];
	private JList list = new JList();
	private ObjectEntry[] selected;

	public ObjectEntrySelector(Frame parent, ObjectEntry root)
	{
		super(parent, "Select Object", true);
		this.root = root;
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			List chosen = list.getSelectedValuesList();
			selected = (ObjectEntry[])chosen.toArray(new ObjectEntry[chosen.size()]);
			dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		list.setSelectionMode(0);
		setSize(350, 300);
		setLocationRelativeTo(parent);
	}

	/** Only objects of those classes whose name matches the pattern ("" any name) are listed. */
	public void setFilter(String pattern, String[] classes)
	{
		this.pattern = pattern == null ? "" : pattern;
		this.classes = (String[])classes.clone();
	}

	/** The container whose objects are shown first. */
	public void setInitialContext(ObjectEntry context)
	{
		this.context = context;
	}

	/** A ListSelectionModel mode: 0 one object, 2 several. */
	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode);
	}

	/** Lists the matching objects, then shows the dialog until OK or Cancel (setVisible(true) comes here too). */
	public void show()
	{
		ObjectEntry[] all = ((NDSNamespace)root.getNamespace()).getObjectEntries();
		String below = root.getParent() == null ? "" : "." + root.getName().toLowerCase();
		String in = context == null || context.getParent() == null ? null : "." + context.getName().toLowerCase();
		List first = new ArrayList();
		List rest = new ArrayList();
		for (int i = 0; i < all.length; i++)
		{
			String dn = all[i].getName().toLowerCase();
			String rdn = dn.indexOf('.') < 0 ? dn : dn.substring(0, dn.indexOf('.'));
			if (dn.endsWith(below) && matchesClass(all[i]) && matchesName(rdn))
			{
				(in != null && dn.endsWith(in) ? first : rest).add(all[i]);
			}
		}
		first.addAll(rest);
		list.setListData(first.toArray());
		selected = null;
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
		for (int i = 0; i < classes.length; i++)
		{
			if (classes[i].length() == 0 || classes[i].equalsIgnoreCase(oe.getObjectType().getName()))
			{
				return true;
			}
		}
		return classes.length == 0;
	}

	/** The objects chosen with OK; null after Cancel. */
	public ObjectEntry[] getSelectedObjectEntries()
	{
		return selected;
	}
}
