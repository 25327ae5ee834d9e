package com.novell.application.console.snapin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Stand-in for the host console: the Properties dialog, a tab per page snap-in, with OK, Cancel,
 * Apply (pressable while a page tells of changes) and Help. OK and Apply end the shown page
 * (killActive), then save every page that was shown; each page writes the object.
 */
public class PropertyBook
{
	private JDialog dialog;
	private JTabbedPane tabs = new JTabbedPane();
	private NSObject object;
	private ObjectEntryCollection selection;
	private List pages = new ArrayList();
	private Set shown = new HashSet();
	private AdminPageSnapin active;
	private JButton applyButton = button("Apply", e -> apply());

	public PropertyBook(JDialog dialog, NSObject object, ObjectEntryCollection selection)
	{
		this.dialog = dialog;
		this.object = object;
		this.selection = selection;
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(button("OK", e -> ok()));
		buttons.add(button("Cancel", e -> close()));
		applyButton.setEnabled(false);
		buttons.add(applyButton);
		buttons.add(button("Help", e -> active.showHelp()));
		dialog.getContentPane().add(tabs, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		tabs.addChangeListener(e -> show(tabs.getSelectedIndex()));
	}

	private static JButton button(String text, java.awt.event.ActionListener l)
	{
		JButton b = new JButton(text);
		b.addActionListener(l);
		return b;
	}

	/** Adds a page whose snap-in is started; the first page added is shown. */
	public void addPage(AdminPageSnapin page)
	{
		pages.add(page);
		tabs.addTab(page.getTabName(), page.getPage());
		for (int i = 0; i < pages.size() - 1; i++)
		{
			if (((AdminPageSnapin)pages.get(i)).getTabName().equals(page.getTabName()))
			{
				// Pages sharing a tab name are told apart by their menu names.
				tabs.setTitleAt(pages.size() - 1, page.getTabName() + " - " + page.getMenuName());
				tabs.setTitleAt(i, page.getTabName() + " - " + ((AdminPageSnapin)pages.get(i)).getMenuName());
			}
		}
	}

	public NSObject getObject()
	{
		return object;
	}

	/** The selection the book was opened on; the object edited is its first. */
	public ObjectEntryCollection getObjectEntryCollection()
	{
		return selection;
	}

	public List getPages()
	{
		return pages;
	}

	/** Shows the page of that tab index, ending the one shown before. */
	public void show(int index)
	{
		AdminPageSnapin page = (AdminPageSnapin)pages.get(index);
		if (page == active)
		{
			return;
		}
		if (active != null && !active.killActive())
		{
			// The shown page refuses to close: its tab is selected again.
			tabs.setSelectedIndex(pages.indexOf(active));
			return;
		}
		active = page;
		if (tabs.getSelectedIndex() != index)
		{
			tabs.setSelectedIndex(index);
		}
		page.setActive(shown.add(page));
		// A page laid out when first shown may need more room than the book was packed to.
		Dimension size = dialog.getPreferredSize();
		dialog.setSize(Math.max(size.width, dialog.getWidth()), Math.max(size.height, dialog.getHeight()));
	}

	/** A page tells that it holds changes not yet saved (Apply can be pressed) or not. */
	public void setModified(boolean modified, AdminPageSnapin page)
	{
		applyButton.setEnabled(modified);
	}

	public Component getComponent()
	{
		return dialog;
	}

	public JDialog getDialog()
	{
		return dialog;
	}

	/** Saves as Apply does; true when every page saved. */
	public boolean apply()
	{
		if (active != null && !active.killActive())
		{
			return false;
		}
		for (int i = 0; i < pages.size(); i++)
		{
			AdminPageSnapin page = (AdminPageSnapin)pages.get(i);
			if (shown.contains(page) && !page.saveData())
			{
				return false;
			}
		}
		applyButton.setEnabled(false);
		return true;
	}

	/** Applies, then closes the book when that succeeded. */
	public boolean ok()
	{
		if (!apply())
		{
			return false;
		}
		close();
		return true;
	}

	public void close()
	{
		for (int i = 0; i < pages.size(); i++)
		{
			((AdminPageSnapin)pages.get(i)).shutdownSnapin();
		}
		dialog.dispose();
	}
}
