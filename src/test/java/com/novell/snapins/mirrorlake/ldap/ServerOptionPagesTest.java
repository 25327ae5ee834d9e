/*
 * Exercises the LDAP Server's smaller pages. Most tests open a page by tab title, change widgets,
 * press ok and read the stored values back. The catalog schedule page is found by its page type
 * instead. Two tests first rewrite the tree file and start a new Console, so the page opens on
 * changed data: a bind restriction with no matching choice, and a user with limited rights.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.application.console.shell.Console;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.snapins.mirrorlake.common.CatalogScheduleSnapin;

import java.awt.Choice;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The LDAP Server pages of one or a few options each. */
class ServerOptionPagesTest extends LdapFixture
{
	@Test
	void screenOptionsRebuildTheLevelFromTheBoxes() throws Exception
	{
		AdminPage page = page("ldapsrv1.servers.acme", "Screen Options");
		// Checking one box rebuilds the screen level from all the boxes. ok stores 12296 and sends
		// a refresh request on srv1.
		button(page, "Connection Information").doClick();
		assertTrue(book.ok());
		assertEquals("[12296]", values("ldapsrv1.servers.acme", "LDAP Screen Level"));
		assertTrue(output().contains("NCP request to NLDAP on srv1.servers.acme: refresh"));
	}

	@Test
	void catalogUsageSavesCatalogAndUsage() throws Exception
	{
		AdminPage page = page("ldapsrv2.servers.acme", "Catalog");
		CompletableFuture<String> cat = pick("Select Object", "cat1.servers.acme");
		find(page, JButton.class).get(0).doClick();
		get(cat);
		// Choosing this option stores usage 2, next to the catalog picked with the page's first
		// button.
		button(page, "Search catalog exclusively").doClick();
		assertTrue(book.ok());
		assertEquals("[2]", values("ldapsrv2.servers.acme", "LDAP:searchCatalogUsage"));
		assertEquals("[cat1.servers.acme]", values("ldapsrv2.servers.acme", "LDAP:searchCatalog"));
	}

	@Test
	void catalogScheduleWritesTheCatalogAndUpdateNowSendsTheRequest() throws Exception
	{
		selectObjects(new String[] {"ldapsrv2.servers.acme"});
		book = console.openProperties();
		// The schedule page is looked up by page type rather than by tab title. The book must hold
		// such a page, since the loop has no other stop.
		int i = 0;
		while (!(book.getPages().get(i) instanceof CatalogScheduleSnapin))
		{
			i++;
		}
		book.show(i);
		AdminPage page = ((AdminPageSnapin)book.getPages().get(i)).getPage();
		// With hours as the unit, 12 is stored in seconds: 12 * 3600 = 43200. Manual turns auto
		// dredging off.
		button(page, "hours").doClick();
		retype(find(page, NIntTextField.class).get(0), "12");
		retype(find(find(page, NDateTimeControl.class).get(0), JTextComponent.class).get(0), "2026-02-01 08:30");
		button(page, "Manual").doClick();
		// Update Now sends NDS_CATALOG_SERVICE function 2.0 for cat1 on srv2 and reports success
		// in a message box.
		CompletableFuture<String> sent = answer("OK");
		button(page, "Update Now").doClick();
		assertTrue(get(sent).contains("sent successfully"));
		assertTrue(output().contains("NCP request to NDS_CATALOG_SERVICE on srv2.servers.acme: function 2.0 object \"cat1.servers.acme\""));
		assertTrue(book.ok());
		assertEquals("[false]", values("cat1.servers.acme", "NDSCat:Auto Dredge"));
		assertEquals("[43200]", values("cat1.servers.acme", "NDSCat:Dredge Interval"));
		// The start time is stored in seconds: the typed text is parsed with the control's own
		// format and the milliseconds are divided by 1000.
		long start = new SimpleDateFormat(NDateTimeControl.FORMAT).parse("2026-02-01 08:30").getTime() / 1000;
		assertEquals("[" + start + "]", values("cat1.servers.acme", "NDSCat:Start Time"));
	}

	@Test
	void filteredReplicaPersistentSearchAndEventMonitoringAreSaved() throws Exception
	{
		AdminPage page = page("ldapsrv1.servers.acme", "Filtered Replica");
		// The three pages share one book, so a single ok saves the changes made on each.
		button(page, "Search using Filtered Replicas").doClick();
		page = (AdminPage)showPage(book, "Persistent Search").getPage();
		retype(find(page, NIntTextField.class).get(0), "25");
		button(page, "Ignore size and time restrictions when receiving persistent search updates").doClick();
		page = (AdminPage)showPage(book, "Event Monitoring").getPage();
		retype(find(page, NIntTextField.class).get(0), "300");
		assertTrue(book.ok());
		assertEquals("[1]", values("ldapsrv1.servers.acme", "filteredReplicaUsage"));
		assertEquals("[25]", values("ldapsrv1.servers.acme", "ldapMaximumPSearchOperations"));
		assertEquals("[false]", values("ldapsrv1.servers.acme", "ldapIgnorePSearchLimitsForEvents"));
		assertEquals("[300]", values("ldapsrv1.servers.acme", "ldapMaximumMonitorEventsLoad"));
	}

	@Test
	void restrictionsSaveLimitsTimeoutAndBindRestriction() throws Exception
	{
		AdminPage page = page("ldapsrv1.servers.acme", "Restrictions");
		List<NIntTextField> f = find(page, NIntTextField.class);
		retype(f.get(0), "500");
		retype(f.get(1), "60");
		retype(f.get(2), "10");
		retype(f.get(3), "900");
		// The four integer fields are, in order, size limit, time limit, bind limit and idle
		// timeout. Choice index 1 stores bind restriction 1.
		find(page, Choice.class).get(0).select(1);
		assertTrue(book.ok());
		assertEquals("[500]", values("ldapsrv1.servers.acme", "searchSizeLimit"));
		assertEquals("[60]", values("ldapsrv1.servers.acme", "searchTimeLimit"));
		assertEquals("[10]", values("ldapsrv1.servers.acme", "LDAP Server Bind Limit"));
		assertEquals("[900]", values("ldapsrv1.servers.acme", "LDAP Server Idle Timeout"));
		assertEquals("[1]", values("ldapsrv1.servers.acme", "ldapBindRestrictions"));
	}

	@Test
	void restrictionsPageOpensOnABindRestrictionWithoutAChoiceAndKeepsIt() throws Exception
	{
		// A stored bind restriction of 2 matches no choice. The page must still open, and when
		// only another field changes, it must save 2 unchanged.
		Files.writeString(tree.toPath(), treeText().replace("  ldapBindRestrictions = 0\n", "  ldapBindRestrictions = 2\n"));
		console = new Console(tree);
		AdminPage page = page("ldapsrv1.servers.acme", "Restrictions");
		retype(find(page, NIntTextField.class).get(0), "500");
		assertTrue(book.ok());
		assertEquals("[500]", values("ldapsrv1.servers.acme", "searchSizeLimit"));
		assertEquals("[2]", values("ldapsrv1.servers.acme", "ldapBindRestrictions"));
	}

	@Test
	void switchesDoNotUnlockFieldsTheUserMayNotWrite() throws Exception
	{
		// The console identity becomes jdoe, with ACL entries for jdoe on a few attributes of
		// ldapsrv1 and ldapsrv2. Pages must keep locked the fields jdoe may not write.
		Files.writeString(tree.toPath(), treeText().replace("identity admin.users.acme", "identity jdoe.users.acme")
			.replace("  CN = ldapsrv1\n", "  CN = ldapsrv1\n  ACL = ldapEnablePSearch | jdoe.users.acme | 6\n  ACL = LDAP Enable SSL | jdoe.users.acme | 6\n"
				+ "  ACL = ldapEnableMonitorEvents | jdoe.users.acme | 6\n")
			.replace("  CN = ldapsrv2\n", "  CN = ldapsrv2\n  ACL = LDAP:searchCatalogUsage | jdoe.users.acme | 6\n"));
		console = new Console(tree);
		AdminPage page = page("ldapsrv2.servers.acme", "Catalog");
		// The catalog browse button starts disabled for jdoe.
		assertFalse(find(page, JButton.class).get(0).isEnabled());
		book.close();
		page = page("ldapsrv1.servers.acme", "Persistent Search");
		// Each switch is clicked twice, returning it to where it began, and the dependent field
		// must still not be editable afterwards.
		button(page, "Enable persistent search").doClick();
		button(page, "Enable persistent search").doClick();
		assertFalse(find(page, NIntTextField.class).get(0).isEditable());
		assertFalse(find(page, JCheckBox.class).get(1).isEnabled());
		page = (AdminPage)showPage(book, "SSL Configuration").getPage();
		button(page, "Disable SSL Port").doClick();
		button(page, "Disable SSL Port").doClick();
		assertFalse(find(page, NIntTextField.class).get(0).isEditable());
		page = (AdminPage)showPage(book, "Event Monitoring").getPage();
		// The Event Monitoring switch follows the same twice-clicked pattern and must leave its
		// limit field locked.
		JCheckBox enable = find(page, JCheckBox.class).get(0);
		enable.doClick();
		enable.doClick();
		assertFalse(find(page, NIntTextField.class).get(0).isEditable());
	}
}
