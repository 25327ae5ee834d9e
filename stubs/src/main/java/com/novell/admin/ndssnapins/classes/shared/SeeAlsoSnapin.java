package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for the host console: the shared "See Also" page, the objects named in the object's
 * "See Also" attribute, with Add (object browser) and Delete; OK writes the list.
 */
public class SeeAlsoSnapin extends AdminPageSnapin
{
	private static final String SEE_ALSO = "See Also";

	public boolean initSnapin(InitSnapinInfo info)
	{
		super.initSnapin(info);
		tabName = SEE_ALSO;
		menuName = SEE_ALSO;
		snapin_name = SEE_ALSO;
		snapin_description = "The objects related to this one";
		thePanel = new Panel(info, this);
		return true;
	}

	/** The page: a list of names and two buttons. */
	static class Panel extends AdminPage
	{
		private NList list = new NList();
		private JButton add = new JButton("Add");
		private JButton delete = new JButton("Delete");
		private boolean modified;

		Panel(InitSnapinInfo info, AdminPageSnapin snapin)
		{
			super(info, snapin, ((PageSnapinContext)info.getSnapinContext()).getNSObject());
		}

		protected void layoutControls()
		{
			setLayout(new BorderLayout(10, 10));
			list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.add(add);
			buttons.add(delete);
			add(list, BorderLayout.CENTER);
			add(buttons, BorderLayout.SOUTH);
			add.addActionListener(e -> addPressed());
			delete.addActionListener(e -> deletePressed());
		}

		protected void readData()
		{
			ObjectAttribute attribute = nsObj.getAttribute(SEE_ALSO);
			for (Enumeration e = attribute == null ? null : attribute.getValueComponents(); e != null && e.hasMoreElements();)
			{
				list.addNode(new NListNode(e.nextElement().toString(), uicommon.getCachedImage(SEE_ALSO)));
			}
			list.sort();
		}

		private void addPressed()
		{
			ObjectEntry start = nsObj.getObjectEntry().getParent();
			ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame, start);
			selector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			selector.setRootSelectable(false);
			selector.show();
			ObjectEntry[] chosen = selector.getSelectedObjectEntries();
			for (int i = 0; chosen != null && i < chosen.length; i++)
			{
				String name = ((NDSNamespace)start.getNamespace()).getUnrootedName(chosen[i]);
				boolean there = false;
				for (int j = 0; j < list.getNumNodes(); j++)
				{
					there |= list.getNodeAt(j).toString().equalsIgnoreCase(name);
				}
				if (!there)
				{
					list.addNode(new NListNode(name, uicommon.getCachedImage(SEE_ALSO)));
					modified = true;
				}
			}
			list.sort();
			propertyBook.setModified(modified, pageSnapin);
		}

		private void deletePressed()
		{
			NListNode[] nodes = list.getSelectedNodes();
			for (int i = 0; i < nodes.length; i++)
			{
				list.removeNode(nodes[i]);
				modified = true;
			}
			propertyBook.setModified(modified, pageSnapin);
		}

		/** Puts the listed names in place of the attribute's values. */
		public boolean saveData()
		{
			if (!modified)
			{
				return true;
			}
			try
			{
				NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getNamespace();
				ObjectAttribute attribute = nsObj.getAttribute(SEE_ALSO);
				if (attribute == null)
				{
					attribute = ns.getAttributeDefinition(nsObj.getObjectEntry(), SEE_ALSO).createAttribute();
					nsObj.addAttribute(attribute);
				}
				attribute.removeAllComponents();
				for (int i = 0; i < list.getNumNodes(); i++)
				{
					ValueComponent value = NDSSyntax.SYN_DIST_NAME.createValueComponent(list.getNodeAt(i).toString());
					attribute.addComponent(value);
				}
				modified = false;
				return true;
			}
			catch (SPIException e)
			{
				new NSPIExceptionMsgBox(shell, e).setVisible(true);
			}
			catch (NamespaceException | ComponentCreationException e)
			{
				new NSPIExceptionMsgBox(shell, new SPIException(e.getMessage())).setVisible(true);
			}
			return false;
		}
	}
}
