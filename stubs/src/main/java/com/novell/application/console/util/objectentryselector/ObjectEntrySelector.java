package com.novell.application.console.util.objectentryselector;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host console: the modal object browser. It lists the tree's objects of the
 * filter's classes (all objects without a filter); OK gives the selected ones, Cancel none.
 */
public class ObjectEntrySelector extends NDialog
{
	private ObjectEntry start;
	private String[] classes;
	private JList list = new JList();
	private ObjectEntry[] selected;

	public ObjectEntrySelector(Component parent, ObjectEntry start)
	{
		super(parent, "Select Object", true);
		this.start = start;
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			List sel = list.getSelectedValuesList();
			selected = (ObjectEntry[])sel.toArray(new ObjectEntry[sel.size()]);
			dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	/** Shows only objects of these classes. */
	public void setFilter(String name, String[] classes)
	{
		this.classes = classes;
	}

	/** 0 selects one object, other modes several. */
	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode == 0 ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public JList getList()
	{
		return list;
	}

	/** Lists the objects, then shows the dialog until OK or Cancel. */
	public void show()
	{
		ObjectEntry[] all = ((NDSNamespace)start.getNamespace()).getObjectEntries();
		Vector v = new Vector();
		for (int i = 0; i < all.length; i++)
		{
			for (int j = 0; classes == null || j < classes.length; j++)
			{
				if (classes == null || classes[j].equalsIgnoreCase(all[i].getObjectType().getName()))
				{
					v.addElement(all[i]);
					break;
				}
			}
		}
		list.setListData(v);
		pack();
		setLocationRelativeTo(getOwner());
		super.show();
	}

	/** The objects chosen with OK; null after Cancel. */
	public ObjectEntry[] getSelectedObjectEntries()
	{
		return selected;
	}
}
