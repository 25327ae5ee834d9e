package com.novell.application.console.shell;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Stand-in for the host console, and the start of the program: loads the tree file and the
 * registrators, lists the tree's objects, and offers Properties, New Object and the menu of the
 * registered menu snap-ins for the selection.
 */
public class Console extends JFrame implements Shell
{
	/** The registrators of the parts; one that cannot be loaded is skipped. */
	public static final String[] REGISTRATORS = {
		"com.novell.admin.ndssnapins.loginMethods.WeakPassword.WeakPasswordRegistrator",
		"com.novell.snapins.indexmanager.IndexManagerRegistrar",
		"com.novell.snapins.mirrorlake.MirrorLakeRegistrator",
		"com.novell.snapins.wanman.WANMANRegistrator"};

	private static final String CREATOR_PANEL = "Creator Snapin Panel Type";
	private static final String EXTERNAL_CREATOR = "External Creator Snapin Type";

	private static Console current;

	private NDSNamespace ns;
	private List items = new ArrayList();
	private JList list = new JList();
	private JMenu menu = new JMenu("Tools");

	public Console(File treeFile) throws IOException
	{
		super("Console");
		current = this;
		ns = NDSNamespace.load(treeFile);
		setTitle("Console - " + ns.getTreeName());
		for (int i = 0; i < REGISTRATORS.length; i++)
		{
			try
			{
				RegistrationItem[] r = ((Registration)Class.forName(REGISTRATORS[i]).getDeclaredConstructor().newInstance()).getRegistration();
				for (int j = 0; j < r.length; j++)
				{
					items.add(r[j]);
				}
			}
			catch (Exception | LinkageError e)
			{
				System.err.println("Registrator " + REGISTRATORS[i] + " skipped: " + e);
			}
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton properties = new JButton("Properties");
		properties.addActionListener(e -> openProperties());
		JButton create = new JButton("New Object");
		create.addActionListener(e -> chooseNewObject());
		buttons.add(properties);
		buttons.add(create);
		JMenuBar bar = new JMenuBar();
		bar.add(menu);
		menu.addMenuListener(new MenuListener()
		{
			public void menuSelected(MenuEvent e)
			{
				fillMenu();
			}

			public void menuDeselected(MenuEvent e)
			{
			}

			public void menuCanceled(MenuEvent e)
			{
			}
		});
		setJMenuBar(bar);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		refresh();
		setSize(600, 500);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** The console that was started last. */
	public static Console getCurrent()
	{
		return current;
	}

	/** Lists the tree's objects anew, keeping the selection. */
	public void refresh()
	{
		List selected = list.getSelectedValuesList();
		ObjectEntry[] entries = ns.getObjectEntries();
		list.setListData(entries);
		for (int i = 0; i < entries.length; i++)
		{
			if (selected.contains(entries[i]))
			{
				list.addSelectionInterval(i, i);
			}
		}
	}

	public ObjectEntryCollection getCurrentSelections()
	{
		List selected = list.getSelectedValuesList();
		return new ObjectEntryCollection((ObjectEntry[])selected.toArray(new ObjectEntry[selected.size()]));
	}

	/**
	 * This stub only prints the help set and topic to standard output; the real console shows the
	 * topic in its help viewer instead.
	 */
	public void launchHelp(String helpSet, String topic, Object owner)
	{
		System.out.println("Help: " + helpSet + " / " + topic);
	}

	public JFrame getShellFrame()
	{
		return this;
	}

	public NamespaceSnapin getNamespaceSnapin(String id)
	{
		return ns.getUniqueID().equals(id) ? ns : null;
	}

	public ObjectEntry getTreeSelection()
	{
		ObjectEntry first = getCurrentSelections().getFirstElement();
		return first != null ? first : new ObjectEntry(ns, "", ns.getObjectClass(""));
	}

	public NamespaceSnapin getTreeSelectionNamespace()
	{
		return ns;
	}

	/**
	 * This stub only prints the event to standard error and passes it to no snap-in, unlike the
	 * real shell, which passes the event on.
	 */
	public void postSnapinEvent(com.novell.admin.common.events.PageEvent event)
	{
		System.err.println("Snap-in event: " + event);
	}

	public void refreshCurrentTreeSelection()
	{
		refresh();
	}

	/** Instances of the snap-ins registered for that kind and the selected class; a class that cannot be loaded is skipped. */
	private List snapins(String type, String className, int selected)
	{
		List found = new ArrayList();
		for (int i = 0; i < items.size(); i++)
		{
			RegistrationItem item = (RegistrationItem)items.get(i);
			if (item.getScope().matches(type, NDSNamespace.name, className, selected))
			{
				try
				{
					Object snapin = Class.forName(item.getClassName()).getDeclaredConstructor().newInstance();
					if (snapin instanceof Template)
					{
						((Template)snapin).setInstanceData(item.getData());
					}
					found.add(snapin);
				}
				catch (Exception | LinkageError e)
				{
					System.err.println("Snap-in " + item.getClassName() + " skipped: " + e);
				}
			}
		}
		return found;
	}

	/** Opens the property book of the selection, with the pages registered for its class; null when nothing is selected. */
	public PropertyBook openProperties()
	{
		ObjectEntryCollection selection = getCurrentSelections();
		ObjectEntry first = selection.getFirstElement();
		if (first == null)
		{
			return null;
		}
		PropertyBook book;
		try
		{
			book = new PropertyBook(new JDialog(this, "Properties of " + first.getName()), ns.getDetails(first), selection);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
			return null;
		}
		int count = list.getSelectedIndices().length;
		List pages = snapins(SNAPIN_PAGE, first.getObjectType().getName(), count);
		for (int i = 0; i < pages.size(); i++)
		{
			if (pages.get(i) instanceof AdminPageSnapin)
			{
				AdminPageSnapin page = (AdminPageSnapin)pages.get(i);
				if (page.initSnapin(new InitSnapinInfo(this, new PageSnapinContext(book, book.getObject()))) && page.getPage() != null)
				{
					book.addPage(page);
				}
			}
		}
		if (!book.getPages().isEmpty())
		{
			book.show(0);
		}
		book.getDialog().pack();
		book.getDialog().setLocationRelativeTo(this);
		book.getDialog().setVisible(true);
		return book;
	}

	/** The container for new objects: the selected object when it is a container, else the tree root. */
	private ObjectEntry container()
	{
		ObjectEntry first = getCurrentSelections().getFirstElement();
		String[] containers = ns.getClassNames(true);
		for (int i = 0; first != null && i < containers.length; i++)
		{
			if (containers[i].equalsIgnoreCase(first.getObjectType().getName()))
			{
				return first;
			}
		}
		return first == null ? null : first.getRoot();
	}

	private void chooseNewObject()
	{
		JComboBox classes = new JComboBox(ns.getClassNames(false));
		if (JOptionPane.showConfirmDialog(this, classes, "New Object: class", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
		{
			ObjectCreator creator = newObject((String)classes.getSelectedItem());
			if (creator != null)
			{
				creator.getDialog().setLocationRelativeTo(this);
				creator.getDialog().setVisible(true);
			}
		}
	}

	/**
	 * Starts New Object for that class in the selected container. Where an external creator is
	 * registered for the class it is run and null returned; else the New Object dialog is made.
	 */
	public ObjectCreator newObject(String className)
	{
		ObjectEntry container = container();
		if (container == null)
		{
			container = new ObjectEntry(ns, "", ns.getObjectClass(""));
		}
		InitSnapinInfo info = new InitSnapinInfo(this, new CreatorSnapinContext(container));
		List external = snapins(EXTERNAL_CREATOR, className, 1);
		if (!external.isEmpty())
		{
			ExternalCreatorSnapin snapin = (ExternalCreatorSnapin)external.get(0);
			if (snapin.initSnapin(info))
			{
				snapin.execute();
			}
			snapin.shutdownSnapin();
			refresh();
			return null;
		}
		List panels = new ArrayList();
		List found = snapins(CREATOR_PANEL, className, 1);
		for (int i = 0; i < found.size(); i++)
		{
			CreatorSnapinPanel panel = (CreatorSnapinPanel)found.get(i);
			if (panel.initSnapin(info))
			{
				panel.getHandledAttributeNames();
				panel.layoutControls();
				panels.add(panel);
			}
		}
		return new ObjectCreator(this, ns, container, className, panels);
	}

	/** Fills the menu with the items of the menu snap-ins registered for the selection. */
	private void fillMenu()
	{
		menu.removeAll();
		ObjectEntryCollection selection = getCurrentSelections();
		ObjectEntry first = selection.getFirstElement();
		List menus = snapins(SNAPIN_MENU, first == null ? null : first.getObjectType().getName(), list.getSelectedIndices().length);
		for (int i = 0; i < menus.size(); i++)
		{
			MenuSnapin snapin = (MenuSnapin)menus.get(i);
			if (snapin.initSnapin(new InitSnapinInfo(this, selection)))
			{
				JMenu location = new JMenu(snapin.getMenuLocation());
				Action[] actions = snapin.getMenuItems();
				for (int j = 0; j < actions.length; j++)
				{
					location.add(actions[j]);
				}
				menu.add(location);
			}
		}
	}

	/** Starts the console on the tree file named by the first argument (stubs/tree.txt by default). */
	public static void main(String[] args)
	{
		final File file = new File(args.length > 0 ? args[0] : "stubs/tree.txt");
		SwingUtilities.invokeLater(() -> {
			try
			{
				new Console(file).setVisible(true);
			}
			catch (IOException e)
			{
				System.err.println("Cannot load " + file + ": " + e.getMessage());
			}
		});
	}
}
