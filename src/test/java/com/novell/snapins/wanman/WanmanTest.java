/*
 * Tests the WAN traffic manager pages, the LAN Area creator and the schema menu on a Console built
 * from a tree file. Each test selects objects, opens a property book, shows a page and operates
 * its widgets. Dialogs are answered through step and pick futures, which must be set up before the
 * action that opens the dialog. After OK, the test reads attribute values back with values or
 * treeText. Some tests rewrite the tree file and build a new Console first, to get a user without
 * rights, a stale membership or a schema in a given state. Buttons, labels and menu items are
 * found by their text from the wanman bundle.
 */
package com.novell.snapins.wanman;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.editors.IPXAddressEditor;
import com.novell.application.console.shell.Console;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.shell.ObjectCreator;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The WAN traffic pages, creator and schema menu as the console shows them. */
class WanmanTest extends ConsoleFixture
{
	/**
	 * Replaced on every page call; book.ok() and showPage(book, ...) act on the most recently
	 * opened book.
	 */
	private PropertyBook book;

	/**
	 * Selects just dn, opens its properties and shows the tab, plus the menu entry when one is
	 * given. Both come by bundle key, so a test names keys, not displayed text. A page of another
	 * class makes the cast throw ClassCastException.
	 */
	private <T> T page(String dn, String tab, String menu, Class<T> type)
	{
		selectObjects(new String[] {dn});
		book = console.openProperties();
		return type.cast(showPage(book, wanman.getString(tab), menu == null ? null : wanman.getString(menu)).getPage());
	}

	/**
	 * Matches on the accessible name, not the visible text, and returns the first match in find's
	 * order. This serves buttons whose name joins two labels, as at the owner browse.
	 */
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

	/**
	 * Bundle text without its hot-key marker, so it equals what the buttons, labels and menu items
	 * display.
	 */
	private static String label(String key)
	{
		return com.novell.utility.localization.Loc.removeHotChar(wanman.getString(key));
	}

	/**
	 * Membership is kept on both ends. Browse writes the server's LAN Area Membership and adds the
	 * server to the area's Member. Clear empties the attribute and takes the server out of Member.
	 */
	@Test
	void serverLanAreaBrowseAndClearSetBothEnds() throws Exception
	{
		NCPServerLanAreaPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "LANAREA_PAGE_MENU", NCPServerLanAreaPanel.class);
		CompletableFuture<String> chosen = pick("Select Object", "Area1.acme");
		named(p, wanman.getString("Browse")).doClick();
		get(chosen);
		assertTrue(book.ok());
		assertEquals("[Area1.acme]", values("WAN-SRV2.acme", "WANMAN:LAN Area Membership"));
		// WAN-SRV1 was already a member, so Member lists both servers after WAN-SRV2 joins.
		assertEquals("[WAN-SRV1.acme, WAN-SRV2.acme]", values("Area1.acme", "Member"));

		// A second page call opens a fresh book on WAN-SRV1, and book now points at it.
		p = page("WAN-SRV1.acme", "WANMAN_PAGE_TAB", "LANAREA_PAGE_MENU", NCPServerLanAreaPanel.class);
		button(p, label("CLEAR")).doClick();
		assertTrue(book.ok());
		assertEquals("[]", values("WAN-SRV1.acme", "WANMAN:LAN Area Membership"));
		assertEquals("[WAN-SRV2.acme]", values("Area1.acme", "Member"));
	}

	/**
	 * The console runs as a user without modify rights. The Clear button and the Delete keys on
	 * the cost and member lists must leave everything as it was.
	 */
	@Test
	void withoutModifyRightTheDeleteKeyAndClearChangeNothing() throws Exception
	{
		// Swaps the tree's identity from admin to jdoe before a new Console reads the file.
		Files.writeString(tree.toPath(), treeText().replace("identity admin.users.acme", "identity jdoe.users.acme"));
		console = new Console(tree);
		// Opening the page brings up a Create Index Definition dialog, so its OK answer is armed
		// before the page call.
		CompletableFuture<String> indexPage = answer(step("Create Index Definition", null, "OK"));
		NCPServerLanAreaPanel area = page("WAN-SRV1.acme", "WANMAN_PAGE_TAB", "LANAREA_PAGE_MENU", NCPServerLanAreaPanel.class);
		get(indexPage);
		assertFalse(button(area, label("CLEAR")).isEnabled());

		WanmanCostPanel costs = (WanmanCostPanel)showPage(book, wanman.getString("WANMAN_PAGE_TAB"), wanman.getString("NCPSERVER_COST_PAGE_MENU")).getPage();
		find(costs, NList.class).get(0).setSelectedIndex(0);
		// The key is pressed from a later event, and invokeAndWait with an empty task returns only
		// after that event has run. The check below therefore sees any dialog it opened.
		SwingUtilities.invokeLater(() -> pressDelete(costs));
		SwingUtilities.invokeAndWait(() -> {});
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && ((Dialog)w).getTitle().equals(wanman.getString("DELETE_POLICY_TITLE")) && w.isShowing()));

		// Member still holds only WAN-SRV1 after the Delete key, even though OK succeeds.
		LanAreaMembersPanel members = page("Area1.acme", "MEMBERS_PAGE_TAB", null, LanAreaMembersPanel.class);
		find(members, NList.class).get(0).setSelectedIndex(0);
		pressDelete(members);
		assertTrue(book.ok());
		assertEquals("[WAN-SRV1.acme]", values("Area1.acme", "Member"));
	}

	/** Presses the Delete key in the page, as its key binding hears it. */
	private static void pressDelete(javax.swing.JComponent p)
	{
		p.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)).actionPerformed(new ActionEvent(p, ActionEvent.ACTION_PERFORMED, "DELETE"));
	}

	/** Fills the cost dialog (start, stop, cost) and presses OK; IPX addresses are "network:node". */
	private static Step cost(String start, String stop, String cost)
	{
		// Index 0 is the start address and index 1 the stop. With no IP editor in the dialog it is
		// the IPX form: "0000001B:000000000001" puts 0000001B in the network field and
		// 000000000001 in the node field of the i-th IPX editor. Otherwise the whole text goes
		// into the i-th IP editor's field.
		return step(wanman.getString("CREATE_COST_TITLE"), d -> {
			List<IPAddressEditor> ip = find(d, IPAddressEditor.class);
			List<IPXAddressEditor> ipx = find(d, IPXAddressEditor.class);
			for (int i = 0; i < 2; i++)
			{
				String a = i == 0 ? start : stop;
				if (ip.isEmpty())
				{
					find(ipx.get(i), JTextField.class).get(0).setText(a.split(":")[0]);
					find(ipx.get(i), JTextField.class).get(1).setText(a.split(":")[1]);
				}
				else
				{
					find(ip.get(i), JTextField.class).get(0).setText(a);
				}
			}
			// The cost is the dialog's first NIntTextField.
			find(d, NIntTextField.class).get(0).setText(cost);
		}, label("OK"));
	}

	/**
	 * Three entries are added and the third is deleted after a Yes confirmation. The first is
	 * edited to cost 35 and the default cost is set to 700. After OK, the Cost attribute holds
	 * exactly two values, each compared as the hex the page writes.
	 */
	@Test
	void serverCostsAddEditDeleteAndDefaultAreWritten() throws Exception
	{
		WanmanCostPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "NCPSERVER_COST_PAGE_MENU", WanmanCostPanel.class);
		NList list = find(p, NList.class).get(0);
		CompletableFuture<String> f = answer(cost("10.0.0.1", "10.0.0.9", "30"));
		button(p, label("ADD_TCPIP")).doClick();
		get(f);
		f = answer(cost("0000001B:000000000001", "0000001B:FFFFFFFFFFFF", "70"));
		button(p, label("ADD_IPX")).doClick();
		get(f);
		f = answer(cost("10.9.0.0", "10.9.0.255", "5"));
		button(p, label("ADD_TCPIP")).doClick();
		get(f);
		list.setSelectedIndex(2);
		f = answer(step(wanman.getString("DELETE_POLICY_TITLE"), null, "Yes"));
		button(p, label("DELETE")).doClick();
		get(f);
		list.setSelectedIndex(0);
		f = answer(cost("10.0.0.1", "10.0.0.9", "35"));
		button(p, label("EDIT")).doClick();
		get(f);
		NIntTextField def = find(p, NIntTextField.class).get(0);
		// Emptied first so the typed digits are the whole value.
		def.setText("");
		type(def, "700");
		assertTrue(book.ok());

		assertEquals("[23000000010000000400000000000000000000000a000001010000000400000000000000000000000a000009, "
			+ "46000000000000000a00000000000000000000000000001b000000000001000000000a00000000000000000000000000001bffffffffffff]",
			values("WAN-SRV2.acme", "WANMAN:Cost"));
		assertEquals("[700]", values("WAN-SRV2.acme", "WANMAN:Default Cost"));
	}

	/**
	 * A start address whose IPX network is all zeros gets the INVALID_START_ADDR error. The three
	 * steps are answered in order: fill the cost dialog, OK the error, then Cancel the cost
	 * dialog, which is still open. Nothing is added to the list.
	 */
	@Test
	void allZeroIpxNetworkIsRefused() throws Exception
	{
		WanmanCostPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "NCPSERVER_COST_PAGE_MENU", WanmanCostPanel.class);
		CompletableFuture<String> error = answer(cost("00000000:000000000001", "0000001B:FFFFFFFFFFFF", "70"),
			step(wanman.getString("ERROR"), null, "OK"), step(wanman.getString("CREATE_COST_TITLE"), null, label("CANCEL")));
		button(p, label("ADD_IPX")).doClick();
		assertTrue(get(error).contains(wanman.getString("INVALID_START_ADDR")));
		assertEquals(0, find(p, NList.class).get(0).getNumNodes());
	}

	/** Picks that file in the Load dialog. */
	private static Step load(File file)
	{
		// There is no button to press here. The directory and file are set and the FileDialog is
		// hidden, which ends its modal show with that file chosen.
		return step(wanman.getString("LOAD_POLICY_SET"), d -> {
			((FileDialog)d).setDirectory(file.getParentFile().getAbsolutePath());
			((FileDialog)d).setFile(file.getName());
			d.setVisible(false);
		}, null);
	}

	/** Types the name in the name dialog and presses OK. */
	private static Step name(String name)
	{
		return step(wanman.getString("POLICY_NAME_TITLE"), d -> {
			JTextComponent field = find(d, JTextComponent.class).get(0);
			field.setText(name);
			// setText sends no key events, so each key listener gets a released 'a' key directly.
			// This lets the dialog react to the new name before OK is pressed.
			for (java.awt.event.KeyListener l : field.getKeyListeners())
			{
				l.keyReleased(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
			}
		}, label("OK"));
	}

	/**
	 * Bytes of s in the default charset plus a NUL terminator, each as two lowercase hex digits.
	 * For example "AB" gives "414200". Stored policy names and bodies are compared in this form.
	 */
	private static String hex(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : (s + "\0").getBytes())
		{
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	/**
	 * Loads a policy set, adds Custom, renames one entry to Cheap and deletes the last. The stored
	 * value then holds exactly Cheap and Custom.
	 */
	@Test
	void serverPoliciesLoadAddCheckRenameDeleteAreWritten() throws Exception
	{
		WanmanPolicyPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "NCPSERVER_POLICY_PAGE_MENU", WanmanPolicyPanel.class);
		NList list = find(p, NList.class).get(0);
		CompletableFuture<String> f = answer(load(new File("stubs/wanman-policies.wmg")));
		button(p, label("LOAD")).doClick();
		get(f);
		assertEquals("Low Cost", list.getNodeAt(0).toString());
		assertEquals("Night Only", list.getNodeAt(1).toString());

		CompletableFuture<String> checked = new CompletableFuture<String>();
		// Adding asks for the name first, then opens an editor titled with that name. The first
		// text area is the policy and the second shows the check messages.
		f = answer(name("Custom"), step("Custom", d -> {
			List<JTextComponent> areas = find(d, JTextComponent.class);
			areas.get(0).setText("SELECTOR\n\tRETURN 5;\nEND\n\nPROVIDER\n\tRETURN (SEND;\nEND\n");
			button(d, label("POLICY_CHECK")).doClick();
			checked.complete(areas.get(1).getText());
			areas.get(0).setText("SELECTOR\n\tRETURN 5;\nEND\n\nPROVIDER\n\tRETURN SEND;\nEND\n");
		}, label("POLICY_SAVE")));
		button(p, label("ADD")).doClick();
		get(f);
		assertTrue(get(checked).contains("line 7, syntax error: expecting ')', found 'END'"), get(checked));

		list.setSelectedIndex(1);
		f = answer(name("Cheap"));
		button(p, label("RENAME")).doClick();
		get(f);
		list.getList().setSelectedIndex(list.getNumNodes() - 1);
		f = answer(step(wanman.getString("DELETE_POLICY_TITLE"), null, "Yes"));
		button(p, label("DELETE")).doClick();
		get(f);
		assertTrue(book.ok());

		String stored = values("WAN-SRV2.acme", "WANMAN:WAN Policy");
		// Each value is the NUL-ended name in hex, " | ", then the body in hex. Custom's body is
		// stored with CRLF line ends although it was typed with LF.
		assertTrue(stored.matches("\\[" + hex("Cheap") + " \\| [0-9a-f]+, " + hex("Custom") + " \\| "
			+ hex("SELECTOR\r\n\tRETURN 5;\r\nEND\r\n\r\nPROVIDER\r\n\tRETURN SEND;\r\nEND\r\n") + "\\]"), stored);
	}

	/**
	 * A set that opens with StartPolicy but never closes the policy is refused with
	 * ENDOFPOLICY_ERROR, and the list stays empty.
	 */
	@Test
	void policySetWithoutEndOfPolicyIsRefused() throws Exception
	{
		WanmanPolicyPanel p = page("WAN-SRV2.acme", "WANMAN_PAGE_TAB", "NCPSERVER_POLICY_PAGE_MENU", WanmanPolicyPanel.class);
		File set = new File(dir, "open.wmg");
		Files.writeString(set.toPath(), "StartPolicy\nOpen\nSELECTOR\nEND\n");
		CompletableFuture<String> error = answer(load(set), step(wanman.getString("ERROR"), null, "OK"));
		button(p, label("LOAD")).doClick();
		assertTrue(get(error).contains(wanman.getString("ENDOFPOLICY_ERROR")));
		assertEquals(0, find(p, NList.class).get(0).getNumNodes());
	}

	/** The component the label of that bundle key names. */
	private static java.awt.Component labelled(java.awt.Container c, String key)
	{
		// Returns the labelFor target of the first label showing the key's text, which is null
		// when that label has none.
		for (JLabel l : find(c, JLabel.class))
		{
			if (label(key).equals(l.getText()))
			{
				return l.getLabelFor();
			}
		}
		throw new AssertionError("No label " + key);
	}

	private static void setMved(java.awt.Container c, String key, String text)
	{
		// The labelled component must be an NMved. Its first text field takes the whole text.
		find((NMved)labelled(c, key), JTextField.class).get(0).setText(text);
	}

	/**
	 * The owner browse is found by the accessible name that joins the OWNER and Browse labels. The
	 * picked owner is added after the existing admin owner, and the other fields map to
	 * Description, L, OU and O.
	 */
	@Test
	void lanAreaIdentificationIsWritten() throws Exception
	{
		LanAreaIdentificationPanel p = page("Area1.acme", "ID_PAGE_TAB", null, LanAreaIdentificationPanel.class);
		CompletableFuture<String> f = pick("Select Object", "jdoe.users.acme");
		named(p, label("OWNER") + label("Browse")).doClick();
		get(f);
		find(p, NSizedTextArea.class).get(0).setText("Branch office");
		setMved(p, "LOCATION", "Orem");
		setMved(p, "DEPARTMENT", "Sales");
		setMved(p, "ORGANIZATION", "Acme Inc");
		assertTrue(book.ok());
		assertEquals("[admin.users.acme, jdoe.users.acme]", values("Area1.acme", "Owner"));
		assertEquals("[Branch office]", values("Area1.acme", "Description"));
		assertEquals("[Orem]", values("Area1.acme", "L"));
		assertEquals("[Sales]", values("Area1.acme", "OU"));
		assertEquals("[Acme Inc]", values("Area1.acme", "O"));
	}

	/**
	 * An owner name that is not in the tree makes OK fail with an error naming it, and Owner keeps
	 * its old value. The answer is armed before ok() because ok() opens the error.
	 */
	@Test
	void unknownOwnerIsAnErrorAndNothingIsWritten() throws Exception
	{
		LanAreaIdentificationPanel p = page("Area1.acme", "ID_PAGE_TAB", null, LanAreaIdentificationPanel.class);
		setMved(p, "OWNER", "admin.users.acme; nobody.acme");
		CompletableFuture<String> error = answer(step("Error", null, "OK"));
		assertFalse(book.ok());
		assertTrue(get(error).contains("nobody.acme"));
		assertEquals("[admin.users.acme]", values("Area1.acme", "Owner"));
	}

	/**
	 * Deleting WAN-SRV1 and adding WAN-SRV2, then Apply and OK, moves the membership. WAN-SRV2's
	 * attribute gains Area1 and WAN-SRV1's is emptied.
	 */
	@Test
	void lanAreaMembersAddAndDeleteUpdateTheServers() throws Exception
	{
		LanAreaMembersPanel p = page("Area1.acme", "MEMBERS_PAGE_TAB", null, LanAreaMembersPanel.class);
		NList list = find(p, NList.class).get(0);
		list.setSelectedIndex(0);
		button(p, label("DELETE")).doClick();
		CompletableFuture<String> f = pick("Select Object", "WAN-SRV2.acme");
		button(p, label("ADD")).doClick();
		get(f);
		button(book.getDialog(), "Apply").doClick();
		assertTrue(book.ok());
		assertEquals("[WAN-SRV2.acme]", values("Area1.acme", "Member"));
		assertEquals("[Area1.acme]", values("WAN-SRV2.acme", "WANMAN:LAN Area Membership"));
		assertEquals("[]", values("WAN-SRV1.acme", "WANMAN:LAN Area Membership"));
	}

	/**
	 * WAN-SRV1 starts in Area1, and WAN-SRV2 names Gone.acme, which has no object in the tree.
	 * Adding both to a new Area2 takes WAN-SRV1 out of Area1's Member and overwrites both
	 * memberships.
	 */
	@Test
	void addedMembersLeaveTheirOldLanAreaOrAStaleName() throws Exception
	{
		Files.writeString(tree.toPath(), treeText().replace("  CN = WAN-SRV2\n", "  CN = WAN-SRV2\n  WANMAN:LAN Area Membership = Gone.acme\n"));
		console = new Console(tree);
		selectObjects(new String[] {"acme"});
		ObjectCreator creator = console.newObject("WANMAN:LAN Area");
		enterName(creator, "Area2");
		creator.create();
		LanAreaMembersPanel p = page("Area2.acme", "MEMBERS_PAGE_TAB", null, LanAreaMembersPanel.class);
		CompletableFuture<String> f = pick("Select Object", "WAN-SRV1.acme", "WAN-SRV2.acme");
		button(p, label("ADD")).doClick();
		get(f);
		assertTrue(book.ok());
		assertEquals("[WAN-SRV1.acme, WAN-SRV2.acme]", values("Area2.acme", "Member"));
		assertEquals("[]", values("Area1.acme", "Member"));
		assertEquals("[Area2.acme]", values("WAN-SRV1.acme", "WANMAN:LAN Area Membership"));
		assertEquals("[Area2.acme]", values("WAN-SRV2.acme", "WANMAN:LAN Area Membership"));
	}

	/**
	 * Cost entries show as cost:protocol:start:stop, IPX addresses as network:node. After the
	 * first entry is deleted and OK is pressed, the area's Cost holds a single value.
	 */
	@Test
	void lanAreaCostsAndPoliciesAreShownAndWritten() throws Exception
	{
		WanmanCostPanel costs = page("Area1.acme", "LANAREA_COST_PAGE_TAB", null, WanmanCostPanel.class);
		NList list = find(costs, NList.class).get(0);
		assertEquals("200:IPX:0000001A:000000000001:0000001A:FFFFFFFFFFFF", list.getNodeAt(1).toString());
		list.setSelectedIndex(0);
		assertEquals("50:TCP/IP:10.1.0.0:10.1.255.255", list.getSelectedNodes()[0].toString());
		CompletableFuture<String> f = answer(step(wanman.getString("DELETE_POLICY_TITLE"), null, "Yes"));
		button(costs, label("DELETE")).doClick();
		get(f);
		WanmanPolicyPanel policies = (WanmanPolicyPanel)showPage(book, wanman.getString("LANAREA_POLICY_PAGE_TAB")).getPage();
		assertEquals("Always Send", find(policies, NList.class).get(0).getNodeAt(0).toString());
		assertTrue(book.ok());
		assertTrue(values("Area1.acme", "WANMAN:Cost").matches("\\[c8000000[0-9a-f]*\\]"));
	}

	@Test
	void newLanAreaIsCreatedWithTheEnteredName() throws Exception
	{
		selectObjects(new String[] {"acme"});
		ObjectCreator creator = console.newObject("WANMAN:LAN Area");
		// The LAN Area creator has one panel, the name entry.
		assertEquals(1, creatorPanels(creator).size());
		enterName(creator, "Area2");
		assertNotNull(creator.create());
		assertTrue(treeText().contains("object Area2.acme = WANMAN:LAN Area\n  CN = Area2\n"));

		// With two LAN Areas selected, the book has no General and no Members page.
		selectObjects("Area1.acme", "Area2.acme");
		List<String> tabs = new ArrayList<String>();
		for (Object page : console.openProperties().getPages())
		{
			tabs.add(((AdminPageSnapin)page).getTabName());
		}
		assertTrue(tabs.contains(wanman.getString("LANAREA_COST_PAGE_TAB")), tabs.toString());
		assertFalse(tabs.contains(wanman.getString("ID_PAGE_TAB")) || tabs.contains(wanman.getString("MEMBERS_PAGE_TAB")), tabs.toString());
	}

	/** Runs the item of the WAN Traffic Manager menu with that bundle key. */
	private void menu(String key)
	{
		// The first menu of the bar is the tools menu. setSelected fires its menu-selected event
		// before its items are read. Inside it, the item is looked for in the submenu titled
		// MENU_SNAPIN_LOCATION.
		JMenu tools = console.getJMenuBar().getMenu(0);
		tools.setSelected(true);
		for (java.awt.Component c : tools.getMenuComponents())
		{
			if (c instanceof JMenu && ((JMenu)c).getText().equals(label("MENU_SNAPIN_LOCATION")))
			{
				for (java.awt.Component item : ((JMenu)c).getMenuComponents())
				{
					if (((JMenuItem)item).getText().equals(label(key)))
					{
						((JMenuItem)item).doClick();
						return;
					}
				}
			}
		}
		throw new AssertionError("No menu item " + key);
	}

	@Test
	void schemaMenuRemovesThenAddsTheSchema() throws Exception
	{
		StringBuilder unused = new StringBuilder();
		boolean area = false;
		for (String line : treeText().split("\n"))
		{
			// area turns true on an object line of class WANMAN:LAN Area, stays true through the
			// indented lines after it, and is reset by any other object line. The kept lines thus
			// drop every LAN Area object and every WANMAN attribute value, but keep the schema
			// definitions.
			area = line.startsWith("object ") ? line.endsWith("= WANMAN:LAN Area") : area && line.startsWith("  ");
			if (!area && !line.startsWith("  WANMAN:"))
			{
				unused.append(line).append('\n');
			}
		}
		Files.writeString(tree.toPath(), unused);
		console = new Console(tree);
		selectObjects(new String[] {"WAN-SRV1.acme"});

		CompletableFuture<String> box = answer(step(wanman.getString("INFORMATION"), null, "OK"));
		menu("MENU_SNAPIN_REMOVE");
		// With nothing using the schema, removing it leaves no WANMAN text anywhere in the tree.
		assertTrue(get(box).contains(wanman.getString("SCHEMA_REMOVED")));
		assertFalse(treeText().contains("WANMAN:"));

		box = answer(step(wanman.getString("INFORMATION"), null, "OK"));
		menu("MENU_SNAPIN_ADD");
		assertTrue(get(box).contains(wanman.getString("SCHEMA_ADDED")));
		// Adding writes back every attribute definition and the class definition, each checked as
		// a whole line.
		for (String line : new String[] {"attribute WANMAN:LAN Area Membership = 1 single", "attribute WANMAN:Cost = 9",
			"attribute WANMAN:Default Cost = 8 single", "attribute WANMAN:WAN Policy = 13", "class WANMAN:LAN Area = leaf"})
		{
			assertTrue(treeText().contains(line + "\n"), line);
		}
	}

	/** The tree file's lines without comments, sorted (the directory writes its file back in its own order). */
	private String sortedLines() throws Exception
	{
		return Arrays.stream(treeText().split("\n")).filter(l -> !l.startsWith("#")).sorted().toList().toString();
	}

	@Test
	void schemaInUseOrPresentIsNotChanged() throws Exception
	{
		// On the tree as given, removal is refused because the schema is in use, and adding is
		// refused because it is present.
		CompletableFuture<String> box = answer(step(wanman.getString("ERROR"), null, "OK"));
		menu("MENU_SNAPIN_REMOVE");
		assertTrue(get(box).contains(wanman.getString("SCHEMA_REMOVE_FAILED")));
		box = answer(step(wanman.getString("ERROR"), null, "OK"));
		menu("MENU_SNAPIN_ADD");
		assertTrue(get(box).contains(wanman.getString("SCHEMA_ADD_FAILED")));

		// No LAN Area left, but a server still a member: the class could go, an attribute cannot, so nothing goes.
		Files.writeString(tree.toPath(), treeText().replaceAll("object Area1\\.acme = WANMAN:LAN Area\n(  .*\n)*", ""));
		console = new Console(tree);
		String before = sortedLines();
		box = answer(step(wanman.getString("ERROR"), null, "OK"));
		menu("MENU_SNAPIN_REMOVE");
		assertTrue(get(box).contains(wanman.getString("SCHEMA_REMOVE_FAILED")));
		assertEquals(before, sortedLines());
	}

	/**
	 * Checks body as a policy named "P". Returns whether it passed, then the messages joined by "
	 * / ", for example "true Checking policy (P) / No errors found in policy (P).".
	 */
	private static String check(String body)
	{
		java.util.Vector<String> messages = new java.util.Vector<String>();
		boolean ok = WanmanPolicy.checkPolicyNode("P".getBytes(), body.getBytes(), messages);
		return ok + " " + String.join(" / ", messages);
	}

	@Test
	void policyCheckerAndSetReaderReportTheirErrors() throws Exception
	{
		assertEquals("true Checking policy (P) / No errors found in policy (P).", check("SELECTOR\n\nEND\n\nPROVIDER\n\nEND\n"));
		assertTrue(check("SELECTOR\n RETURN 1;\n").contains("line 3, syntax error: expecting END, found '<eof>'"));
		assertTrue(check("RETURN 1;").contains("line 1, syntax error: found unexpected token 'RETURN'"));
		// 99999999999 is above the largest INT32, 2147483647.
		assertTrue(check("SELECTOR\n RETURN 99999999999;\nEND").contains("line 2, Numeric exceeds max INT32!"));
		assertTrue(check("SELECTOR\n RETURN \"open;\nEND").startsWith("false"));

		File set = new File(dir, "junk.wmg");
		Files.writeString(set.toPath(), "junk\n");
		java.util.Vector<String> messages = new java.util.Vector<String>();
		// Text before any policy delimiter makes loadPolicyGroup return null with that single
		// message.
		assertNull(WanmanPolicy.loadPolicyGroup(set.getPath(), messages));
		assertEquals(List.of("Text (junk) outside of delimiters."), messages);
	}
}
