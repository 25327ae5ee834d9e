package com.novell.application.console.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** Stand-in for the host console: a scrolled list of NListNodes (or strings); selection mode 0 single, others multiple. */
public class NList extends JScrollPane
{
	private DefaultListModel model = new DefaultListModel();
	private JList list = new JList(model);

	public NList()
	{
		setViewportView(list);
	}

	public JList getList()
	{
		return list;
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		list.setEnabled(enabled);
	}

	public synchronized void addKeyListener(java.awt.event.KeyListener l)
	{
		list.addKeyListener(l);
	}

	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode == 0 ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public void addNode(Object node)
	{
		model.addElement(node);
	}

	public void addNodes(Vector nodes)
	{
		for (int i = 0; i < nodes.size(); i++)
		{
			model.addElement(nodes.elementAt(i));
		}
	}

	public void removeNode(Object node)
	{
		model.removeElement(node);
	}

	public void removeAllNodes()
	{
		model.removeAllElements();
	}

	public int getNumNodes()
	{
		return model.getSize();
	}

	public int getNumSelectedNodes()
	{
		return list.getSelectedIndices().length;
	}

	public NListNode getNodeAt(int i)
	{
		Object o = model.getElementAt(i);
		return o instanceof NListNode ? (NListNode)o : new NListNode(o.toString());
	}

	public NListNode[] getNodes()
	{
		NListNode[] nodes = new NListNode[model.getSize()];
		for (int i = 0; i < nodes.length; i++)
		{
			nodes[i] = getNodeAt(i);
		}
		return nodes;
	}

	public NListNode[] getSelectedNodes()
	{
		int[] sel = list.getSelectedIndices();
		NListNode[] nodes = new NListNode[sel.length];
		for (int i = 0; i < sel.length; i++)
		{
			nodes[i] = getNodeAt(sel[i]);
		}
		return nodes;
	}

	public void setSelectedIndex(int i)
	{
		list.setSelectedIndex(i);
	}

	public int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

	public String getSelectedString()
	{
		Object o = list.getSelectedValue();
		return o == null ? null : o.toString();
	}

	public String[] getSelectedStrings()
	{
		List sel = list.getSelectedValuesList();
		String[] s = new String[sel.size()];
		for (int i = 0; i < s.length; i++)
		{
			s[i] = sel.get(i).toString();
		}
		return s;
	}

	/** Sorts the nodes by their text, ignoring case. */
	public void sort()
	{
		List nodes = new ArrayList();
		for (int i = 0; i < model.getSize(); i++)
		{
			nodes.add(model.getElementAt(i));
		}
		Collections.sort(nodes, (a, b) -> a.toString().compareToIgnoreCase(b.toString()));
		model.removeAllElements();
		for (int i = 0; i < nodes.size(); i++)
		{
			model.addElement(nodes.get(i));
		}
	}
}
