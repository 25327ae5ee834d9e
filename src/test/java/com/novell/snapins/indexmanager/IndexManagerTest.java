package com.novell.snapins.indexmanager;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The Indexes and Predicate Data pages of an NCP Server and the predicate-statistics creator, as the console shows them. */
class IndexManagerTest extends ConsoleFixture
{
	private static final String FS1 = "fs1.servers.acme";
	private static final String LIMBER = "function 104, DS verb 99 (DS console), flags 0, subverb 1 (schedule process), 1 entry of 8 bytes: process 3 (limber), delay 0";

	private PropertyBook book;

	/** Runs the work on the event thread, where the Indexes page refreshes itself too. */
	private static <T> T edt(Callable<T> work) throws Exception
	{
		FutureTask<T> task = new FutureTask<T>(work);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/** Presses the button on the event thread and waits until its work, with any modal dialog it opens, is done. */
	private static void click(Container c, String label) throws Exception
	{
		edt(() -> {
			button(c, label).doClick();
			return null;
		});
	}

	/** Presses the button later, so that a modal dialog it opens does not hold the caller. */
	private static void press(Container c, String label)
	{
		SwingUtilities.invokeLater(button(c, label)::doClick);
	}

	/** Waits for the showing modal dialog whose title starts with that text. */
	private static JDialog dialog(String title) throws Exception
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50))
		{
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal() && ((JDialog)w).getTitle().startsWith(title))
				{
					return (JDialog)w;
				}
			}
		}
		throw new AssertionError("No dialog " + title);
	}

	/** Waits for the message box of that title, closes it with OK and gives its text. */
	private static String message(String title) throws Exception
	{
		JDialog box = dialog(title);
		String text = find(box, JTextComponent.class).get(0).getText();
		click(box, "OK");
		return text;
	}

	/** Runs the steps in the background while the test thread waits on a modal dialog. */
	private static CompletableFuture<String> meanwhile(Callable<String> steps)
	{
		return CompletableFuture.supplyAsync(() -> {
			try
			{
				return steps.call();
			}
			catch (Exception e)
			{
				throw new CompletionException(e);
			}
		});
	}

	private static List<String> rows(JTable table)
	{
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < table.getRowCount(); r++)
		{
			StringBuilder row = new StringBuilder();
			for (int c = 0; c < table.getColumnCount(); c++)
			{
				row.append(c == 0 ? "" : " | ").append(table.getValueAt(r, c));
			}
			rows.add(row.toString());
		}
		return rows;
	}

	/** Selects the row whose first column shows that text, on the event thread. */
	private static void selectRow(JTable table, String first) throws Exception
	{
		edt(() -> {
			for (int r = 0; r < table.getRowCount(); r++)
			{
				if (table.getValueAt(r, 0).toString().equals(first))
				{
					table.setRowSelectionInterval(r, r);
					return null;
				}
			}
			throw new AssertionError("No row " + first);
		});
	}

	/** The object's block of the tree file. */
	private String object(String dn) throws Exception
	{
		String text = treeText();
		int at = text.indexOf("object " + dn + " = ");
		int end = text.indexOf("\nobject ", at + 1);
		return at < 0 ? "" : text.substring(at, end < 0 ? text.length() : end);
	}

	/** Opens the server's properties at that page. */
	private Container page(String server, String tab) throws Exception
	{
		return edt(() -> {
			selectObjects(new String[] {server});
			book = console.openProperties();
			return showPage(book, tab).getPage();
		});
	}

	private IndexManagerPanel indexes(String server) throws Exception
	{
		return (IndexManagerPanel)page(server, "Indexes");
	}

	/** New Object of class ndsPredicateStats in servers.acme; null when the class's external creator ran. */
	private Object newObject() throws Exception
	{
		return edt(() -> {
			selectObjects(new String[] {"servers.acme"});
			return console.newObject("ndsPredicateStats");
		});
	}

	/** Sets the dialog's text fields in layout order; null leaves one as it is. */
	private static void fill(Container dialog, String... texts) throws Exception
	{
		edt(() -> {
			List<JTextField> fields = find(dialog, JTextField.class);
			for (int i = 0; i < texts.length; i++)
			{
				if (texts[i] != null)
				{
					fields.get(i).setText(texts[i]);
				}
			}
			return null;
		});
	}

	/** Fills the Create Index dialog and presses OK. */
	private static void define(JDialog add, String name, String attribute, FlaimIndexRule rule) throws Exception
	{
		fill(add, name);
		edt(() -> {
			IndexAddValue dlg = (IndexAddValue)add;
			for (int i = 0; i < dlg.attributeCombo.getItemCount(); i++)
			{
				if (dlg.attributeCombo.getItemAt(i).toString().equals(attribute))
				{
					dlg.attributeCombo.setSelectedIndex(i);
				}
			}
			dlg.ruleCombo.setSelectedItem(rule);
			return null;
		});
		press(add, "OK");
	}

	@Test
	void indexesPageListsTheServersIndexes() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		assertEquals(List.of("CN | Online | System | Value | CN", "Description_IX | Offline | User | Substring | Description",
			"Surname_IX | Online | User | Value | Surname"), edt(() -> rows(page.m_flaimIndexTable)));
	}

	@Test
	void addedIndexIsWrittenOnApplyAndLimberRequested() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		CompletableFuture<String> steps = meanwhile(() -> {
			define(dialog("Create Index"), "Desc_Value", "Description", FlaimIndex.rules.value);
			return null;
		});
		click(page, "Add...");
		get(steps);
		assertTrue(edt(() -> rows(page.m_flaimIndexTable)).contains("Desc_Value | New | User | Value | Description"));
		assertTrue(edt(book::apply));

		assertTrue(object(FS1).contains("indexDefinition = 0 | Desc_Value | 0 | 0 | 0 | 1 | Description"));
		assertTrue(output().contains("NCP request to " + FS1 + ": " + LIMBER));
	}

	@Test
	void indexNameInUseIsRefusedAndNothingAdded() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		String before = object(FS1);
		CompletableFuture<String> steps = meanwhile(() -> {
			JDialog add = dialog("Create Index");
			define(add, "surname_ix", "CN", FlaimIndex.rules.presence);
			String error = message("Error");
			press(add, "Cancel");
			return error;
		});
		click(page, "Add...");
		assertEquals("One with the same name already exists.", get(steps));
		assertTrue(edt(book::apply));
		assertEquals(3, page.m_flaimIndexTable.getRowCount());
		assertEquals(before, object(FS1));
	}

	@Test
	void deleteAndBringOnlineAreWrittenOnApply() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		selectRow(page.m_flaimIndexTable, "Surname_IX");
		CompletableFuture<String> yes = answer("Yes");
		click(page, "Delete...");
		assertTrue(get(yes).contains("Delete the Selected Index(es)?"));
		selectRow(page.m_flaimIndexTable, "Description_IX");
		click(page, "Bring Online");
		assertTrue(edt(book::apply));

		String fs1 = object(FS1);
		assertFalse(fs1.contains("Surname_IX"));
		assertTrue(fs1.contains("indexDefinition = 0 | Description_IX | 3 | 2 | 0 | 1 | Description"));
	}

	@Test
	void otherServersCreatesAndDeletesTheIndexOnTheChosenServer() throws Exception
	{
		final String index = "indexDefinition = 0 | Surname_IX | 0 | 0 | 0 | 1 | Surname";
		IndexManagerPanel page = indexes(FS1);
		selectRow(page.m_flaimIndexTable, "Surname_IX");
		CompletableFuture<String> steps = meanwhile(() -> {
			JDialog servers = dialog("Checking Other Servers for Index \"Surname_IX\"");
			press(servers, "Load Servers...");
			JDialog select = dialog("Select Object");
			edt(() -> {
				JList list = find(select, JList.class).get(0);
				for (int i = 0; i < list.getModel().getSize(); i++)
				{
					if (list.getModel().getElementAt(i).toString().equals("fs2.servers.acme"))
					{
						list.setSelectedIndex(i);
					}
				}
				button(select, "OK").doClick();
				return null;
			});
			JTable table = find(servers, JTable.class).get(0);
			String shown = edt(() -> rows(table).toString());
			selectRow(table, "fs2.servers.acme");
			click(servers, "Create Index");
			boolean created = object("fs2.servers.acme").contains(index);
			click(servers, "Delete Index");
			press(servers, "Close");
			return shown + " " + created + " " + object("fs2.servers.acme").contains(index);
		});
		click(page, "Other Servers...");
		assertEquals("[fs1.servers.acme | Yes, fs2.servers.acme | No] true false", get(steps));
		assertTrue(object(FS1).contains(index));
	}

	@Test
	void predicateDataShowsDecodedPredicatesAndApplyKeepsTheChosenObject() throws Exception
	{
		Container page = page(FS1, "Predicate Data");
		JTable table = find(page, JTable.class).get(0);
		assertEquals(List.of("3 | Login Disabled == true", "7 | Language == EFR && CN == jdoe",
			"42 | CN == Bob && Surname == Smith"), edt(() -> rows(table)));

		JTextField field = find(page, JTextField.class).get(0);
		fill(page, "fs2-stats.servers.acme");
		edt(() -> {
			for (KeyListener l : field.getKeyListeners())
			{
				l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			}
			return null;
		});
		assertEquals(List.of("5 | Home Directory == home && CN == jdoe", "12 | Surname == Doe || Surname == Smith"),
			edt(() -> rows(table)));
		assertTrue(edt(book::ok));
		assertTrue(object(FS1).contains("ndsPredicateStatsDN = fs2-stats.servers.acme"));
	}

	@Test
	void predicatePropertiesWriteStateFlushValuesAndTimeout() throws Exception
	{
		Container page = page(FS1, "Predicate Data");
		CompletableFuture<String> steps = meanwhile(() -> {
			JDialog edit = dialog("Properties of fs1-stats.servers.acme");
			fill(edit, null, null, "900");
			press(edit, "Advanced");
			JDialog advanced = dialog("Advanced Options");
			click(advanced, "Enable");
			click(advanced, "Write to Disk");
			click(advanced, "Display Value Text");
			press(advanced, "OK");
			press(edit, "OK");
			return null;
		});
		click(page, "Properties...");
		get(steps);
		String stats = object("fs1-stats.servers.acme");
		assertTrue(stats.contains("ndsPredicateState = false\n  ndsPredicateFlush = false\n  ndsPredicateUseValues = true\n  ndsPredicateTimeout = 900"), stats);
	}

	@Test
	void newPredicateStatisticsObjectIsCreatedAndLinkedToTheServer() throws Exception
	{
		CompletableFuture<String> steps = meanwhile(() -> {
			JDialog edit = dialog("New Predicate Statistics Object");
			fill(edit, "web-stats", "fs2.servers.acme", "120");
			press(edit, "Advanced");
			JDialog advanced = dialog("Advanced Options");
			click(advanced, "Write to Disk");
			press(advanced, "OK");
			press(edit, "OK");
			return null;
		});
		assertNull(newObject());
		get(steps);
		assertTrue(object("web-stats.servers.acme").contains("= ndsPredicateStats\n  CN = web-stats\n  ndsPredicateState = true\n"
			+ "  ndsPredicateFlush = false\n  ndsPredicateUseValues = true\n  ndsPredicateTimeout = 120"));
		assertTrue(object("fs2.servers.acme").contains("ndsPredicateStatsDN = web-stats.servers.acme"));
		assertTrue(output().contains("NCP request to fs2.servers.acme: " + LIMBER));
	}

	@Test
	void shortIntervalOrMissingNameIsRefusedAndNothingCreated() throws Exception
	{
		String before = treeText();
		CompletableFuture<String> steps = meanwhile(() -> {
			JDialog edit = dialog("New Predicate Statistics Object");
			fill(edit, "web-stats", null, "29");
			press(edit, "OK");
			String interval = message("Error");
			fill(edit, "", null, "30");
			press(edit, "OK");
			String name = message("Error");
			press(edit, "Cancel");
			return interval + "|" + name;
		});
		newObject();
		assertEquals("Update interval not in range.|Name not defined.", get(steps));
		assertEquals(before, treeText());
	}

	@Test
	void addedIndexGoesThroughTheReadWriteReplicaWhenTheMasterServerIsDown() throws Exception
	{
		ns().setValues(FS1, "Status", List.of(new LongValue(1)));
		IndexManagerPanel page = indexes("fs2.servers.acme");
		CompletableFuture<String> steps = meanwhile(() -> {
			define(dialog("Create Index"), "Surname_IX", "Surname", FlaimIndex.rules.value);
			return null;
		});
		click(page, "Add...");
		get(steps);
		assertTrue(edt(book::apply));
		assertTrue(object("fs2.servers.acme").contains("indexDefinition = 0 | Surname_IX | 0 | 0 | 0 | 1 | Surname"));
		assertTrue(output().contains("NCP request to fs2.servers.acme: " + LIMBER));
	}

	@Test
	void readingThePagesDropsMalformedIndexesAndAStaleStatisticsLink() throws Exception
	{
		ns().setValues("fs2.servers.acme", "indexDefinition", List.of(
			CaseIgnoreListFacade.createValueList(new String[] {"0", "Broken", "0"}),
			CaseIgnoreListFacade.createValueList(new String[] {"0", "CN", "0", "0", "3", "1", "CN"})));
		ns().setValues("fs2.servers.acme", "ndsPredicateStatsDN", List.of(new StringValue("gone.servers.acme")));
		IndexManagerPanel page = indexes("fs2.servers.acme");
		assertEquals(List.of("CN | Online | System | Value | CN"), edt(() -> rows(page.m_flaimIndexTable)));
		Container data = edt(() -> showPage(book, "Predicate Data").getPage());
		assertEquals(0, find(data, JTable.class).get(0).getRowCount());
		String fs2 = object("fs2.servers.acme");
		assertFalse(fs2.contains("Broken") || fs2.contains("ndsPredicateStatsDN"), fs2);
	}
}
