package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Window;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;


/** Opens LDAP objects' pages in the console, picks in its browse dialogs and hears the requests written to standard output. */
abstract class LdapFixture extends ConsoleFixture
{
	protected PropertyBook book;

	/** Opens the object's property book and shows the page of that tab. */
	protected <T extends AdminPage> T page(String dn, String tab)
	{
		selectObjects(new String[] {dn});
		book = console.openProperties();
		return (T)showPage(book, tab).getPage();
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
		return ns().getValues(dn, attribute).toString();
	}

	/** Selects the entries of those texts in the dialog's first list. */
	protected static void choose(JDialog d, String... texts)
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

	/** Waits for the next modal dialog of that title (a browse or pick list), selects the entries of those texts and presses OK. */
	protected CompletableFuture<String> pick(String title, String... texts)
	{
		return steps(step(title, d -> choose(d, texts), "OK"));
	}

	/** One answer to a modal dialog: fill it, then press a button. */
	protected static class Step
	{
		final String title;
		final Consumer<JDialog> fill;
		final String button;

		Step(String title, Consumer<JDialog> fill, String button)
		{
			this.title = title;
			this.fill = fill;
			this.button = button;
		}
	}

	protected static Step step(String title, Consumer<JDialog> fill, String button)
	{
		return new Step(title, fill, button);
	}

	/**
	 * Answers the modal dialogs of those titles in turn from one background thread; the future
	 * gives the texts of each dialog answered, one line per dialog.
	 */
	protected CompletableFuture<String> steps(final Step... steps)
	{
		final CompletableFuture<String> done = new CompletableFuture<String>();
		Thread t = new Thread(() -> {
			StringBuilder texts = new StringBuilder();
			for (Step s : steps)
			{
				JDialog d = waitFor(s.title);
				if (d == null)
				{
					done.completeExceptionally(new AssertionError("No dialog " + s.title));
					return;
				}
				StringBuilder text = new StringBuilder(d.getTitle());
				for (JTextComponent tc : find(d, JTextComponent.class))
				{
					text.append(' ').append(tc.getText());
				}
				texts.append(text).append('\n');
				CountDownLatch started = new CountDownLatch(1);
				SwingUtilities.invokeLater(() -> {
					started.countDown();
					if (s.fill != null)
					{
						s.fill.accept(d);
					}
					button(d, s.button).doClick();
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

	private static JDialog waitFor(String title)
	{
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end)
		{
			Window[] ws = Window.getWindows();
			for (int i = ws.length - 1; i >= 0; i--)
			{
				if (ws[i] instanceof JDialog && ws[i].isShowing() && ((JDialog)ws[i]).isModal() && title.equals(((JDialog)ws[i]).getTitle()))
				{
					return (JDialog)ws[i];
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

	/** Waits until the component is enabled (pages that build a dialog in the background enable their buttons late). */
	protected static void awaitEnabled(java.awt.Component c) throws InterruptedException
	{
		for (int i = 0; i < 200 && !c.isEnabled(); i++)
		{
			Thread.sleep(50);
		}
	}
}
