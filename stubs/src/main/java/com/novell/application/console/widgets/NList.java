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

/** Stand-in for the host console: a scrolling list of NListNodes, each shown with its image. */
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
				Image image = ((NListNode)value).getImage();
				setIcon(image == null ? null : new ImageIcon(image));
				return this;
			}
		});
	}

	public JList getList()
	{
		return list;
	}

	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode);
	}

	public int getNumNodes()
	{
		return model.size();
	}

	public int getNumSelectedNodes()
	{
		return list.getSelectedIndices().length;
	}

	public NListNode getNodeAt(int index)
	{
		return (NListNode)model.get(index);
	}

	public NListNode[] getNodes()
	{
		NListNode[] nodes = new NListNode[model.size()];
		model.copyInto(nodes);
		return nodes;
	}

	public NListNode[] getSelectedNodes()
	{
		List selected = list.getSelectedValuesList();
		return (NListNode[])selected.toArray(new NListNode[selected.size()]);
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
