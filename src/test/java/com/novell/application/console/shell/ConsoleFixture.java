package com.novell.application.console.shell;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the console on a copy of the tree file and drives its windows as a user would. */
public abstract class ConsoleFixture
{
	@TempDir
	protected File dir;
	protected File tree;
	protected Console console;
	private PrintStream stdout;
	private ByteArrayOutputStream written = new ByteArrayOutputStream();

	@BeforeEach
	void startConsole() throws Exception
	{
		stdout = System.out;
		System.setOut(new PrintStream(written, true));
		tree = new File(dir, "tree.txt");
		Files.copy(new File("stubs/tree.txt").toPath(), tree.toPath(), StandardCopyOption.REPLACE_EXISTING);
		console = new Console(tree);
	}

	@AfterEach
	void closeWindows()
	{
		for (Window w : Window.getWindows())
		{
			w.dispose();
		}
		System.setOut(stdout);
	}

	/** What was written to standard output since the console started (requests to server processes go there). */
	protected String output()
	{
		return written.toString();
	}

	/** The directory replacement the console shows, as a snap-in reaches it. */
	protected NDSNamespace ns()
	{
		return (NDSNamespace)console.getTreeSelectionNamespace();
	}

	/** Selects the objects of those names in the console's list, as a user does. */
	protected void selectObjects(String... dns)
	{
		JList list = find(console.getContentPane(), JList.class).get(0);
		list.clearSelection();
		for (int i = 0; i < list.getModel().getSize(); i++)
		{
			for (String dn : dns)
			{
				if (((ObjectEntry)list.getModel().getElementAt(i)).getName().equalsIgnoreCase(dn))
				{
					list.addSelectionInterval(i, i);
				}
			}
		}
	}

	/** Clicks the book's tab of the page with that tab name (and menu name, where pages share a tab name); gives its snap-in. */
	public static AdminPageSnapin showPage(PropertyBook book, String tab, String... menu)
	{
		List pages = book.getPages();
		for (int i = 0; i < pages.size(); i++)
		{
			AdminPageSnapin page = (AdminPageSnapin)pages.get(i);
			if (page.getTabName().equals(tab) && (menu.length == 0 || menu[0] == null || page.getMenuName().equals(menu[0])))
			{
				find(book.getDialog().getContentPane(), JTabbedPane.class).get(0).setSelectedIndex(i);
				return page;
			}
		}
		throw new AssertionError("No page " + tab);
	}

	/** The creator panels of the New Object dialog, in the order shown. */
	public static List<CreatorSnapinPanel> creatorPanels(ObjectCreator creator)
	{
		return find(creator.getDialog().getContentPane(), CreatorSnapinPanel.class);
	}

	/** Enters the new object's name in the New Object dialog's name field. */
	public static void enterName(ObjectCreator creator, String name)
	{
		find(creator.getDialog().getContentPane(), JTextField.class).get(0).setText(name);
	}

	protected String treeText() throws Exception
	{
		return new String(Files.readAllBytes(tree.toPath()), StandardCharsets.UTF_8);
	}

	/** The components of that class inside the container, in layout order. */
	public static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(find((Container)child, type));
			}
		}
		return found;
	}

	/** The button whose text is that label. */
	public static AbstractButton button(Container c, String label)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
		{
			if (label.equals(b.getText()))
			{
				return b;
			}
		}
		throw new AssertionError("No button " + label);
	}

	/** Types the text into the field key by key: its key listeners hear each key, then the character is added. */
	public static void type(JTextComponent field, String text)
	{
		if (!field.isEnabled() || !field.isEditable())
		{
			throw new AssertionError("The field cannot be typed in");
		}
		for (char ch : text.toCharArray())
		{
			KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch);
			for (KeyListener l : field.getKeyListeners())
			{
				l.keyTyped(e);
			}
			field.setText(field.getText() + ch);
		}
	}

	/**
	 * Waits in the background for the next modal dialog to show, then presses its button of that
	 * label; the future gives the dialog's title and texts.
	 */
	protected CompletableFuture<String> answer(final String label)
	{
		final CompletableFuture<String> seen = new CompletableFuture<String>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal())
					{
						StringBuilder text = new StringBuilder(((JDialog)w).getTitle());
						for (JTextComponent tc : find(w, JTextComponent.class))
						{
							text.append('\n').append(tc.getText());
						}
						final AbstractButton b = button(w, label);
						SwingUtilities.invokeLater(() -> b.doClick());
						seen.complete(text.toString());
						return;
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
			seen.completeExceptionally(new AssertionError("No dialog appeared"));
		});
		t.setDaemon(true);
		t.start();
		return seen;
	}

	protected static String get(CompletableFuture<String> f) throws Exception
	{
		return f.get(30, TimeUnit.SECONDS);
	}
}
