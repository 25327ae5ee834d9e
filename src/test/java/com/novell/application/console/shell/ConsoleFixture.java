package com.novell.application.console.shell;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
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

	/** The values of the object's attribute as the tree file holds them, as text: "[first, second]". */
	protected String values(String dn, String attribute) throws Exception
	{
		List<String> found = new ArrayList<String>();
		boolean in = false;
		for (String line : treeText().split("\n"))
		{
			if (line.startsWith("object "))
			{
				in = line.startsWith("object " + dn + " = ");
			}
			else if (in && line.startsWith("  " + attribute + " = "))
			{
				found.add(line.substring(attribute.length() + 5));
			}
		}
		return found.toString();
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

	/** One answer to a modal dialog: fill it, then press a button (none where the fill closes the dialog). */
	protected static class Step
	{
		final String title;
		final Consumer<Dialog> fill;
		final String button;

		Step(String title, Consumer<Dialog> fill, String button)
		{
			this.title = title;
			this.fill = fill;
			this.button = button;
		}
	}

	/** A step for the next modal dialog of that title (null: of any title). */
	protected static Step step(String title, Consumer<Dialog> fill, String button)
	{
		return new Step(title, fill, button);
	}

	/** Waits in the background for the next modal dialog, then presses its button of that label; the future gives the dialog's title and texts. */
	protected CompletableFuture<String> answer(String label)
	{
		return answer(step(null, null, label));
	}

	/** Waits for the next modal dialog of that title (a browse or pick list), selects the entries of those texts and presses OK. */
	protected CompletableFuture<String> pick(String title, String... texts)
	{
		return answer(step(title, d -> choose(d, texts), "OK"));
	}

	/** Selects the entries of those texts in the dialog's first list. */
	protected static void choose(Dialog d, String... texts)
	{
		JList list = find(d, JList.class).get(0);
		ListModel m = list.getModel();
		for (int i = 0; i < m.getSize(); i++)
		{
			for (String text : texts)
			{
				if (m.getElementAt(i).toString().equalsIgnoreCase(text))
				{
					list.addSelectionInterval(i, i);
				}
			}
		}
	}

	/**
	 * Answers the modal dialogs of those steps in turn from one background thread; the future gives
	 * the title and texts of each dialog answered, one line per dialog. Where a dialog does not show,
	 * the open modal dialogs are closed so that the test fails instead of waiting forever.
	 */
	protected CompletableFuture<String> answer(final Step... steps)
	{
		final CompletableFuture<String> done = new CompletableFuture<String>();
		Thread t = new Thread(() -> {
			StringBuilder texts = new StringBuilder();
			for (Step s : steps)
			{
				Dialog d = waitFor(s.title);
				if (d == null)
				{
					done.completeExceptionally(new AssertionError("No dialog " + s.title));
					SwingUtilities.invokeLater(() -> {
						for (Window w : Window.getWindows())
						{
							if (w instanceof Dialog && ((Dialog)w).isModal())
							{
								w.dispose();
							}
						}
					});
					return;
				}
				texts.append(d.getTitle());
				for (JTextComponent tc : find(d, JTextComponent.class))
				{
					texts.append(' ').append(tc.getText());
				}
				texts.append('\n');
				CountDownLatch started = new CountDownLatch(1);
				SwingUtilities.invokeLater(() -> {
					started.countDown();
					if (s.fill != null)
					{
						s.fill.accept(d);
					}
					if (s.button != null)
					{
						button(d, s.button).doClick();
					}
				});
				try
				{
					started.await();
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
			done.complete(texts.toString());
		});
		t.setDaemon(true);
		t.start();
		return done;
	}

	/** The newest showing modal dialog of that title (null: of any title), waited for; null when none shows in time. */
	private static Dialog waitFor(String title)
	{
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end)
		{
			Window[] ws = Window.getWindows();
			for (int i = ws.length - 1; i >= 0; i--)
			{
				if (ws[i] instanceof Dialog && ws[i].isShowing() && ((Dialog)ws[i]).isModal() && (title == null || title.equals(((Dialog)ws[i]).getTitle())))
				{
					return (Dialog)ws[i];
				}
			}
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				return null;
			}
		}
		return null;
	}

	protected static String get(CompletableFuture<String> f) throws Exception
	{
		return f.get(30, TimeUnit.SECONDS);
	}
}
