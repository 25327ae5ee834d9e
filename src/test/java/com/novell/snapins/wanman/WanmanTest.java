package com.novell.snapins.wanman;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.editors.IPXAddressEditor;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The WAN traffic pages, creator and schema menu as the console shows them. */
class WanmanTest extends ConsoleFixture
{
	private PropertyBook book;

	private <T> T page(String dn, String tab, String menu, Class<T> type)
	{
		console.select(new String[] {dn});
		book = console.openProperties();
		return type.cast((menu == null ? book.show(wanman.getString(tab)) : book.show(wanman.getString(tab), wanman.getString(menu))).getPage());
	}

	/** The values of an attribute of an object as the tree file holds them. */
	private List<String> values(String dn, String attribute) throws Exception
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
		return found;
	}

	/**
	 * Waits in the background for the newest showing modal dialog of that title, then runs the
	 * action on it in the event thread; the future gives the dialog's texts.
	 */
	private CompletableFuture<String> when(String title, Consumer<Dialog> action)
	{
		CompletableFuture<String> seen = new CompletableFuture<String>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end && !seen.isDone())
			{
				Window[] all = Window.getWindows();
				for (int i = all.length - 1; i >= 0; i--)
				{
					if (all[i] instanceof Dialog && all[i].isShowing() && ((Dialog)all[i]).isModal() && title.equals(((Dialog)all[i]).getTitle()))
					{
						Dialog d = (Dialog)all[i];
						StringBuilder text = new StringBuilder(title);
						for (JTextComponent tc : find(d, JTextComponent.class))
						{
							text.append('\n').append(tc.getText());
						}
						SwingUtilities.invokeLater(() -> action.accept(d));
						seen.complete(text.toString());
						break;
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
			seen.completeExceptionally(new AssertionError("No dialog " + title));
		});
		t.setDaemon(true);
		t.start();
		return seen;
	}

	private CompletableFuture<String> press(String title, String label)
	{
		return when(title, d -> button(d, label).doClick());
	}

	/** Picks those objects in the object browser and presses OK. */
	private CompletableFuture<String> choose(String... names)
	{
		return when("Select Object", d -> {
			JList list = find(d, JList.class).get(0);
			for (int i = 0; i < list.getModel().getSize(); i++)
			{
				for (String n : names)
				{
					if (list.getModel().getElementAt(i).toString().equalsIgnoreCase(n))
					{
						list.addSelectionInterval(i, i);
					}
				}
			}
			button(d, "OK").doClick();
		});
	}

	private static AbstractButton named(java.awt.Container c, String accName)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
		{
			if (accName.equals(b.getAccessibleContext().getAccessibleName()))
			{
				return b;
			}
		}
		throw new AssertionError("No button " + accName);
	}

	private static String label(String key)
	{
		return com.novell.utility.localization.Loc.removeHotChar(wanman.getString(key));
	}

	@Test
	void serverLanAreaBrowseAndClearSetBothEnds() throws Exception
	{
		NCPServerLanAreaPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "LANAREA_PAGE_MENU", NCPServerLanAreaPanel.class);
		CompletableFuture<String> chosen = choose("Area1.acme");
		named(p, wanman.getString("Browse")).doClick();
		get(chosen);
		assertTrue(book.ok());
		assertEquals(List.of("Area1.acme"), values("WAN-SRV2.acme", "WANMAN:LAN Area Membership"));
		assertEquals(List.of("WAN-SRV1.acme", "WAN-SRV2.acme"), values("Area1.acme", "Member"));

		p = page("WAN-SRV1.acme", "WANMAN_PAGE_TAB", "LANAREA_PAGE_MENU", NCPServerLanAreaPanel.class);
		button(p, label("CLEAR")).doClick();
		assertTrue(book.ok());
		assertEquals(List.of(), values("WAN-SRV1.acme", "WANMAN:LAN Area Membership"));
		assertEquals(List.of("WAN-SRV2.acme"), values("Area1.acme", "Member"));
	}
}
