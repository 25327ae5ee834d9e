/*
 * Drives the console through ConsoleFixture to test an NCP Server's Indexes and Predicate Data
 * pages and the New Object creator for predicate statistics objects. Nearly every Swing call goes
 * through edt, which runs work on the event thread and waits for it. Modal dialogs are answered by
 * a background answer future that must be started before the click that opens them, since click
 * does not return while such a dialog is open. Results are checked as table rows joined into text,
 * as values in the tree file, and as NCP request lines written to standard output. page sets book,
 * which later apply and ok calls use, so a test opens a page before applying.
 */
package com.novell.snapins.indexmanager;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.FutureTask;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The Indexes and Predicate Data pages of an NCP Server and the predicate-statistics creator, as the console shows them. */
class IndexManagerTest extends ConsoleFixture
{
	private static final String FS1 = "fs1.servers.acme";
	/**
	 * The request text that must follow "NCP request to <server>: " in standard output; three
	 * tests match it exactly, so any change to the logged request must be made here too.
	 */
	private static final String LIMBER = "function 104, DS verb 99 (DS console), flags 0, subverb 1 (schedule process), 1 entry of 8 bytes: process 3, delay 0";

	/**
	 * Set by page and used afterwards for apply, ok and showPage; it holds the book of the most
	 * recently opened properties.
	 */
	private PropertyBook book;

	/** Runs the work on the event thread, where the Indexes page refreshes itself too. */
	private static <T> T edt(Callable<T> work) throws Exception
	{
		// The FutureTask catches what the work throws, so invokeAndWait returns normally and get
		// rethrows it as an ExecutionException; this lets an AssertionError raised on the event
		// thread fail the test. Calling edt from the event thread itself makes invokeAndWait
		// throw.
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

	/**
	 * Reads the table without switching threads, so callers wrap it in edt. Cells are joined with
	 * " | " and the first gets no prefix: cells CN, Online, System become "CN | Online | System".
	 */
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
				// The first matching row is selected; when none matches, the AssertionError
				// reaches the caller through edt's get.
				if (table.getValueAt(r, 0).toString().equals(first))
				{
					table.setRowSelectionInterval(r, r);
					return null;
				}
			}
			throw new AssertionError("No row " + first);
		});
	}

	/** Opens the server's properties at that page. */
	private Container page(String server, String tab) throws Exception
	{
		return edt(() -> {
			// Selecting the server first is needed because openProperties opens the book of the
			// current selection.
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
	private static void fill(Container dialog, String... texts)
	{
		// Text i goes to field i, so fill(d, null, null, "900") sets only the third field; more
		// texts than fields throws IndexOutOfBoundsException.
		List<JTextField> fields = find(dialog, JTextField.class);
		for (int i = 0; i < texts.length; i++)
		{
			if (texts[i] != null)
			{
				fields.get(i).setText(texts[i]);
			}
		}
	}

	/** Fills the Create Index dialog and presses OK. */
	private static Step define(String name, String attribute, FlaimIndexRule rule)
	{
		return step("Create Index", d -> {
			fill(d, name);
			IndexAddValue dlg = (IndexAddValue)d;
			// Attributes are matched by their shown text; when several match the last one stays
			// selected, and when none does the combo keeps its current choice.
			for (int i = 0; i < dlg.attributeCombo.getItemCount(); i++)
			{
				if (dlg.attributeCombo.getItemAt(i).toString().equals(attribute))
				{
					dlg.attributeCombo.setSelectedIndex(i);
				}
			}
			dlg.ruleCombo.setSelectedItem(rule);
		}, "OK");
	}

	@Test
	void indexesPageListsTheServersIndexes() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		// Rows are expected in this order, with the columns as shown: name, state, type, rule,
		// attribute.
		assertEquals(List.of("CN | Online | System | Value | CN", "Description_IX | Offline | User | Substring | Description",
			"Surname_IX | Online | User | Value | Surname"), edt(() -> rows(page.m_flaimIndexTable)));
	}

	@Test
	void addedIndexIsWrittenOnApplyAndLimberRequested() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		// The answer is started before the click, because the click waits until the Create Index
		// dialog it opens has closed.
		CompletableFuture<String> steps = answer(define("Desc_Value", "Description", FlaimIndex.rules.value));
		click(page, "Add...");
		get(steps);
		assertTrue(edt(() -> rows(page.m_flaimIndexTable)).contains("Desc_Value | New | User | Value | Description"));
		assertTrue(edt(book::apply));

		assertTrue(values(FS1, "indexDefinition").contains("0 | Desc_Value | 0 | 0 | 0 | 1 | Description"));
		assertTrue(output().contains("NCP request to " + FS1 + ": " + LIMBER));
	}

	@Test
	void indexNameInUseIsRefusedAndNothingAdded() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		String before = values(FS1, "indexDefinition");
		// The name differs from Surname_IX only in case and is still refused; after the error the
		// Create Index dialog is shown again, so a third step cancels it.
		CompletableFuture<String> steps = answer(define("surname_ix", "CN", FlaimIndex.rules.presence), step("Error", null, "OK"),
			step("Create Index", null, "Cancel"));
		click(page, "Add...");
		assertTrue(get(steps).contains("Error One with the same name already exists."));
		assertTrue(edt(book::apply));
		// Still the three rows listed at the start, and the tree file is unchanged after apply.
		assertEquals(3, page.m_flaimIndexTable.getRowCount());
		assertEquals(before, values(FS1, "indexDefinition"));
	}

	@Test
	void deleteAndBringOnlineAreWrittenOnApply() throws Exception
	{
		IndexManagerPanel page = indexes(FS1);
		selectRow(page.m_flaimIndexTable, "Surname_IX");
		CompletableFuture<String> yes = answer("Yes");
		// The deletion and the Bring Online below stay on the page until apply, which writes both
		// at once.
		click(page, "Delete...");
		assertTrue(get(yes).contains("Delete the Selected Index(es)?"));
		selectRow(page.m_flaimIndexTable, "Description_IX");
		click(page, "Bring Online");
		assertTrue(edt(book::apply));

		String fs1 = values(FS1, "indexDefinition");
		assertFalse(fs1.contains("Surname_IX"));
		assertTrue(fs1.contains("0 | Description_IX | 3 | 2 | 0 | 1 | Description"));
	}

	@Test
	void otherServersCreatesAndDeletesTheIndexOnTheChosenServer() throws Exception
	{
		final String index = "0 | Surname_IX | 0 | 0 | 0 | 1 | Surname";
		final String servers = "Checking Other Servers for Index \"Surname_IX\"";
		IndexManagerPanel page = indexes(FS1);
		selectRow(page.m_flaimIndexTable, "Surname_IX");
		StringBuilder seen = new StringBuilder();
		// Load Servers opens Select Object, where fs2 is chosen; the same checking dialog then
		// shows again and the third step works in it.
		CompletableFuture<String> steps = answer(step(servers, null, "Load Servers..."),
			step("Select Object", d -> choose(d, "fs2.servers.acme"), "OK"),
			step(servers, d -> {
				JTable table = find(d, JTable.class).get(0);
				seen.append(rows(table));
				// Row 1 is fs2, the row shown as "No" in the expected rows.
				table.setRowSelectionInterval(1, 1);
				try
				{
					button(d, "Create Index").doClick();
					// values reads the tree file at once, so these checks prove Create Index and
					// Delete Index write to fs2 straight away, without an apply.
					seen.append(' ').append(values("fs2.servers.acme", "indexDefinition").contains(index));
					button(d, "Delete Index").doClick();
					seen.append(' ').append(values("fs2.servers.acme", "indexDefinition").contains(index));
				}
				catch (Exception e)
				{
					throw new AssertionError(e);
				}
			}, "Close"));
		click(page, "Other Servers...");
		get(steps);
		assertEquals("[fs1.servers.acme | Yes, fs2.servers.acme | No] true false", seen.toString());
		// Deleting the index on fs2 leaves the one on FS1 in place.
		assertTrue(values(FS1, "indexDefinition").contains(index));
	}

	@Test
	void predicateDataShowsDecodedPredicatesAndApplyKeepsTheChosenObject() throws Exception
	{
		Container page = page(FS1, "Predicate Data");
		JTable table = find(page, JTable.class).get(0);
		assertEquals(List.of("3 | Login Disabled == true", "7 | Language == EFR && CN == jdoe",
			"42 | CN == Bob && Surname == Smith"), edt(() -> rows(table)));

		JTextField field = find(page, JTextField.class).get(0);
		edt(() -> {
			// setText fires no key events, so Enter is delivered by hand to the field's key
			// listeners to make the page load the named object's predicates.
			fill(page, "fs2-stats.servers.acme");
			for (KeyListener l : field.getKeyListeners())
			{
				l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			}
			return null;
		});
		assertEquals(List.of("5 | Home Directory == home && CN == jdoe", "12 | Surname == Doe || Surname == Smith"),
			edt(() -> rows(table)));
		assertTrue(edt(book::ok));
		assertEquals("[fs2-stats.servers.acme]", values(FS1, "ndsPredicateStatsDN"));
	}

	@Test
	void predicatePropertiesWriteStateFlushValuesAndTimeout() throws Exception
	{
		Container page = page(FS1, "Predicate Data");
		// The third text field gets the timeout 900; Advanced opens a nested dialog, and after its
		// OK the Properties dialog returns and its own OK writes the values checked below.
		CompletableFuture<String> steps = answer(step("Properties of fs1-stats.servers.acme", d -> fill(d, null, null, "900"), "Advanced"),
			step("Advanced Options", d -> {
				button(d, "Enable").doClick();
				button(d, "Write to Disk").doClick();
				button(d, "Display Value Text").doClick();
			}, "OK"),
			step("Properties of fs1-stats.servers.acme", null, "OK"));
		click(page, "Properties...");
		get(steps);
		assertEquals("[false]", values("fs1-stats.servers.acme", "ndsPredicateState"));
		assertEquals("[false]", values("fs1-stats.servers.acme", "ndsPredicateFlush"));
		assertEquals("[true]", values("fs1-stats.servers.acme", "ndsPredicateUseValues"));
		assertEquals("[900]", values("fs1-stats.servers.acme", "ndsPredicateTimeout"));
	}

	@Test
	void newPredicateStatisticsObjectIsCreatedAndLinkedToTheServer() throws Exception
	{
		// The fields are the new object's name, the server to link it to, and the update interval.
		CompletableFuture<String> steps = answer(step("New Predicate Statistics Object", d -> fill(d, "web-stats", "fs2.servers.acme", "120"), "Advanced"),
			step("Advanced Options", d -> button(d, "Write to Disk").doClick(), "OK"),
			step("New Predicate Statistics Object", null, "OK"));
		// The class has an external creator, so newObject gives null and the work happens in the
		// answered dialogs.
		assertNull(newObject());
		get(steps);
		assertTrue(treeText().contains("object web-stats.servers.acme = ndsPredicateStats\n  CN = web-stats\n  ndsPredicateState = true\n"
			+ "  ndsPredicateFlush = false\n  ndsPredicateUseValues = true\n  ndsPredicateTimeout = 120\n"));
		assertEquals("[web-stats.servers.acme]", values("fs2.servers.acme", "ndsPredicateStatsDN"));
		assertTrue(output().contains("NCP request to fs2.servers.acme: " + LIMBER));
	}

	@Test
	void shortIntervalOrMissingNameIsRefusedAndNothingCreated() throws Exception
	{
		String before = treeText();
		final String edit = "New Predicate Statistics Object";
		// An interval of 29 is refused, then an interval of 30 with an empty name is refused for
		// the name; the last step cancels, so nothing may be written.
		CompletableFuture<String> steps = answer(step(edit, d -> fill(d, "web-stats", null, "29"), "OK"), step("Error", null, "OK"),
			step(edit, d -> fill(d, "", null, "30"), "OK"), step("Error", null, "OK"), step(edit, null, "Cancel"));
		newObject();
		String seen = get(steps);
		assertTrue(seen.contains("Error Update interval not in range.\n") && seen.contains("Error Name not defined.\n"), seen);
		assertEquals(before, treeText());
	}

	@Test
	void addedIndexGoesThroughTheReadWriteReplicaWhenTheMasterServerIsDown() throws Exception
	{
		// A Status of 1 marks FS1 as down for this test, as its name says, so the write has to go
		// through fs2.
		ns().setValues(FS1, "Status", List.of(new LongValue(1)));
		IndexManagerPanel page = indexes("fs2.servers.acme");
		CompletableFuture<String> steps = answer(define("Surname_IX", "Surname", FlaimIndex.rules.value));
		click(page, "Add...");
		get(steps);
		assertTrue(edt(book::apply));
		assertTrue(values("fs2.servers.acme", "indexDefinition").contains("0 | Surname_IX | 0 | 0 | 0 | 1 | Surname"));
		assertTrue(output().contains("NCP request to fs2.servers.acme: " + LIMBER));
	}

	@Test
	void addedIndexStaysPendingWhileNoServerIsUp() throws Exception
	{
		ns().setValues(FS1, "Status", List.of(new LongValue(1)));
		ns().setValues("fs2.servers.acme", "Status", List.of(new LongValue(1)));
		IndexManagerPanel page = indexes(FS1);
		CompletableFuture<String> steps = answer(define("Desc_Value", "Description", FlaimIndex.rules.value));
		click(page, "Add...");
		get(steps);
		// With both servers at Status 1 ok fails and the new index stays on the page; setting FS1
		// to 2 lets the same book write it.
		assertFalse(edt(book::ok));
		ns().setValues(FS1, "Status", List.of(new LongValue(2)));
		assertTrue(edt(book::ok));
		assertTrue(values(FS1, "indexDefinition").contains("0 | Desc_Value | 0 | 0 | 0 | 1 | Description"));
	}

	@Test
	void readingThePagesDropsMalformedIndexesAndAStaleStatisticsLink() throws Exception
	{
		// The three-field value is dropped as malformed; the seven-field one is kept.
		ns().setValues("fs2.servers.acme", "indexDefinition", List.of(
			CaseIgnoreListFacade.createValueList(new String[] {"0", "Broken", "0"}),
			CaseIgnoreListFacade.createValueList(new String[] {"0", "CN", "0", "0", "3", "1", "CN"})));
		// The linked object is not in the tree, so the link is stale.
		ns().setValues("fs2.servers.acme", "ndsPredicateStatsDN", List.of(new StringValue("gone.servers.acme")));
		IndexManagerPanel page = indexes("fs2.servers.acme");
		assertEquals(List.of("CN | Online | System | Value | CN"), edt(() -> rows(page.m_flaimIndexTable)));
		Container data = edt(() -> showPage(book, "Predicate Data").getPage());
		assertEquals(0, find(data, JTable.class).get(0).getRowCount());
		// Only reading the pages rewrites the tree file without the malformed index and the stale
		// link.
		assertEquals("[0 | CN | 0 | 0 | 3 | 1 | CN]", values("fs2.servers.acme", "indexDefinition"));
		assertEquals("[]", values("fs2.servers.acme", "ndsPredicateStatsDN"));
	}

	@Test
	void statisticsObjectChosenAfterAStaleLinkWasDroppedIsStored() throws Exception
	{
		ns().setValues("fs2.servers.acme", "ndsPredicateStatsDN", List.of(new StringValue("gone.servers.acme")));
		Container data = page("fs2.servers.acme", "Predicate Data");
		edt(() -> {
			// Unlike the earlier test, no Enter is sent; ok alone must store the typed object
			// after the stale link was dropped.
			fill(data, "fs2-stats.servers.acme");
			return null;
		});
		assertTrue(edt(book::ok));
		assertEquals("[fs2-stats.servers.acme]", values("fs2.servers.acme", "ndsPredicateStatsDN"));
	}
}
