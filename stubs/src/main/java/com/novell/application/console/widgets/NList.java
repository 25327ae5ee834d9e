package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host console: a scrolling list of NListNodes, each shown with its image, or of
 * strings; selection mode 0 is single, others multiple.
 */
public class NList extends JScrollPane
{
	private DefaultListModel model = new DefaultListModel();
	private JList list = new JList(model);

	public NList()
	{
		setViewportView(list);
		list.setCellRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
			{
				super.getListCellRendererComponent(l, value, index, selected, focus);
				Image image = value instanceof NListNode ? ((NListNode)value).getImage() : null;
				setIcon(image == null ? null : new ImageIcon(image));
				return this;
			}
		});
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

	public int getNumNodes()
	{
		return model.size();
	}

	public int getNumSelectedNodes()
	{
		return list.getSelectedIndices().length;
	}

	/** The node there; a string entry comes as a node of its text. */
	public NListNode getNodeAt(int index)
	{
		Object o = model.get(index);
		return o instanceof NListNode ? (NListNode)o : new NListNode(o.toString());
	}

	public NListNode[] getNodes()
	{
		NListNode[] nodes = new NListNode[model.size()];
		for (int i = 0; i < nodes.length; i++)
		{
			nodes[i] = getNodeAt(i);
		}
		return nodes;
	}

	public NListNode[] getSelectedNodes()
	{
		int[] selected = list.getSelectedIndices();
		NListNode[] nodes = new NListNode[selected.length];
		for (int i = 0; i < selected.length; i++)
		{
			nodes[i] = getNodeAt(selected[i]);
		}
		return nodes;
	}

	public String getSelectedString()
	{
		Object o = list.getSelectedValue();
		return o == null ? null : o.toString();
	}

	public String[] getSelectedStrings()
	{
		List selected = list.getSelectedValuesList();
		String[] strings = new String[selected.size()];
		for (int i = 0; i < strings.length; i++)
		{
			strings[i] = selected.get(i).toString();
		}
		return strings;
	}

	public void setNodes(Vector nodes)
	{
		model.clear();
		addNodes(nodes);
	}

	public void addNode(NListNode node)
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

	public void insertNodeAt(NListNode node, int index)
	{
		model.add(index, node);
	}

	public void removeNode(NListNode node)
	{
		model.removeElement(node);
	}

	public void removeAllNodes()
	{
		model.clear();
	}

	public void removeNodeAt(int index)
	{
		model.remove(index);
	}

	public int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

	/** Selects that index; one out of range clears the selection. */
	public void setSelectedIndex(int index)
	{
		if (index >= 0 && index < model.size())
		{
			list.setSelectedIndex(index);
		}
		else
		{
			list.clearSelection();
		}
	}

	/** Orders the nodes by their text, ignoring case; the selected nodes stay selected. */
	public void sort()
	{
		List selected = list.getSelectedValuesList();
		List nodes = new ArrayList(Collections.list(model.elements()));
		nodes.sort((a, b) -> a.toString().compareToIgnoreCase(b.toString()));
		list.clearSelection();
		model.clear();
		for (int i = 0; i < nodes.size(); i++)
		{
			model.addElement(nodes.get(i));
			if (selected.contains(nodes.get(i)))
			{
				list.addSelectionInterval(i, i);
			}
		}
	}
}
