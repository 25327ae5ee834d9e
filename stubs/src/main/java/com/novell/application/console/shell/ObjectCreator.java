package com.novell.application.console.shell;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Stand-in for the host console: the New Object dialog for one class in one container, with a
 * name field and the creator panels registered for the class. Create asks each panel canCreate,
 * makes the object with the naming attribute and the panels' attributes, then calls onPostCreate.
 */
public class ObjectCreator
{
	private Console console;
	private NDSNamespace ns;
	private ObjectEntry container;
	private String className;
	private List panels;
	private JDialog dialog;
	private JTextField name = new JTextField(30);

	ObjectCreator(Console console, NDSNamespace ns, ObjectEntry container, String className, List panels)
	{
		this.console = console;
		this.ns = ns;
		this.container = container;
		this.className = className;
		this.panels = panels;
		dialog = new JDialog(console, "New " + className + " in " + container.getName());
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Name:"));
		top.add(name);
		name.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				nameSet();
			}

			public void removeUpdate(DocumentEvent e)
			{
				nameSet();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
		JPanel middle = new JPanel();
		middle.setLayout(new BoxLayout(middle, BoxLayout.Y_AXIS));
		for (int i = 0; i < panels.size(); i++)
		{
			middle.add((CreatorSnapinPanel)panels.get(i));
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		final JButton ok = new JButton("OK");
		ok.addActionListener(e -> create());
		for (int i = 0; i < panels.size(); i++)
		{
			((CreatorSnapinPanel)panels.get(i)).addPropertyChangeListener("OKButtonEnabled", e -> ok.setEnabled(okEnabled()));
		}
		ok.setEnabled(okEnabled());
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> close());
		buttons.add(ok);
		buttons.add(cancel);
		dialog.getContentPane().add(top, BorderLayout.NORTH);
		dialog.getContentPane().add(middle, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
	}

	private void nameSet()
	{
		for (int i = 0; i < panels.size(); i++)
		{
			((CreatorSnapinPanel)panels.get(i)).onNameSet(name.getText());
		}
	}

	/** True when every panel lets OK be pressed. */
	private boolean okEnabled()
	{
		for (int i = 0; i < panels.size(); i++)
		{
			if (!((CreatorSnapinPanel)panels.get(i)).isOKButtonEnabled())
			{
				return false;
			}
		}
		return true;
	}

	public JDialog getDialog()
	{
		return dialog;
	}

	/** Creates the object as OK does; returns it, or null when a panel refused (or holds OK back) or the directory did. */
	public ObjectEntry create()
	{
		if (!okEnabled())
		{
			return null;
		}
		if (name.getText().trim().length() == 0)
		{
			new NMsgBox(console, "New Object", "Enter a name for the new object.", 3).show();
			return null;
		}
		Vector attributes = new Vector();
		for (int i = 0; i < panels.size(); i++)
		{
			CreatorSnapinPanel p = (CreatorSnapinPanel)panels.get(i);
			if (!p.canCreate())
			{
				return null;
			}
			ObjectAttribute[] a = p.getAttributes();
			for (int j = 0; a != null && j < a.length; j++)
			{
				if (a[j] != null)
				{
					attributes.addElement(a[j]);
				}
			}
		}
		ObjectEntry entry;
		try
		{
			entry = ns.createObjectEntry(container, name.getText().trim(), className);
			NSObject object = ns.createNSObject(entry, attributes);
			String naming = className.equals("Organization") ? "O" : className.equals("Organizational Unit") ? "OU" : "CN";
			if (object.getAttribute(naming) == null)
			{
				ObjectAttribute n = ns.getAttributeDefinition(entry, naming).createAttribute();
				n.addComponent(ns.getAttributeDefinition(entry, naming).getSyntax().createValueComponent(name.getText().trim()));
				object.addAttribute(n);
			}
			ns.create(object);
		}
		catch (Exception e)
		{
			new NMsgBox(console, "New Object", "The object could not be created: " + e.getMessage(), 3).show();
			return null;
		}
		for (int i = 0; i < panels.size(); i++)
		{
			((CreatorSnapinPanel)panels.get(i)).onPostCreate(entry);
		}
		close();
		console.refresh();
		return entry;
	}

	public void close()
	{
		for (int i = 0; i < panels.size(); i++)
		{
			((CreatorSnapinPanel)panels.get(i)).shutdownSnapin();
		}
		dialog.dispose();
	}
}
