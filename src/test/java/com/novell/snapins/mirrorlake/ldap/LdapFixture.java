package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Opens LDAP objects' pages in the console, picks in its browse dialogs and hears the requests written to standard output. */
abstract class LdapFixture extends ConsoleFixture
{
	protected PropertyBook book;
	private PrintStream out;
	private ByteArrayOutputStream written = new ByteArrayOutputStream();

	@BeforeEach
	void hearOutput()
	{
		out = System.out;
		System.setOut(new PrintStream(written, true));
	}

	@AfterEach
	void restoreOutput()
	{
		System.setOut(out);
	}

	/** What was written to standard output so far. */
	protected String output()
	{
		return written.toString();
	}

	/** Opens the object's property book and shows the page of that tab. */
	protected <T extends AdminPage> T page(String dn, String tab)
	{
		console.select(new String[] {dn});
		book = console.openProperties();
		return (T)book.show(tab).getPage();
	}

	/** Empties the field and types the text into it. */
	protected static void retype(JTextComponent field, String text)
	{
		field.setText("");
		type(field, text);
	}

	/** The values of the object's attribute as the directory holds them, as text. */
	protected String values(String dn, String attribute)
	{
		return console.getNamespace().getValues(dn, attribute).toString();
	}

	/** Waits for the next modal dialog holding a list, selects the entries of those texts and presses OK. */
	protected CompletableFuture<String> pick(final String... texts)
	{
		final CompletableFuture<String> seen = new CompletableFuture<String>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end && !seen.isDone())
			{
				for (Window w : Window.getWindows())
				{
					List<JList> lists = w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal() ? find(w, JList.class) : null;
					if (lists != null && !lists.isEmpty())
					{
						JList list = lists.get(0);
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
						SwingUtilities.invokeLater(() -> button(w, "OK").doClick());
						seen.complete(((JDialog)w).getTitle());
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
			seen.completeExceptionally(new AssertionError("No list dialog appeared"));
		});
		t.setDaemon(true);
		t.start();
		return seen;
	}
}
