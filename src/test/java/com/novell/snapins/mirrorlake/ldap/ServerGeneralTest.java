/*
 * Covers the General page of LDAP Server objects: the host server and group, chosen through two
 * browse buttons; the TCP port; switches; and Refresh NLDAP Server Now. Saves go through ok on the
 * property book. The tests then read the values at both ends of each link and the NCP requests the
 * console printed. One test rewrites the tree file and starts a new Console before opening the
 * page.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.Console;
import com.novell.application.console.widgets.NIntTextField;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/** The LDAP Server's General page. */
class ServerGeneralTest extends LdapFixture
{
	@Test
	void hostGroupPortAndBehavioursAreSavedAndBothServersRelinked() throws Exception
	{
		LocalInfoPanel page = page("ldapsrv3.servers.acme", "General");
		// Button 0 browses for the host server and button 1 for the group, and the reply for each
		// is set up before its click.
		List<JButton> browse = find(page, JButton.class);
		CompletableFuture<String> host = pick("Select Object", "srv1.servers.acme");
		browse.get(0).doClick();
		get(host);
		CompletableFuture<String> group = pick("Select Object", "ldapgrp1.servers.acme");
		browse.get(1).doClick();
		get(group);
		NIntTextField port = find(page, NIntTextField.class).get(0);
		retype(port, "1389");
		button(page, "Disable TCP Port").doClick();
		button(page, "Dereference Aliases in Name Resolution").doClick();
		// srv1 is the host of ldapsrv1, so ok asks to confirm the move and the question names
		// ldapsrv1. Afterwards ldapsrv1 has no host and srv1 points to ldapsrv3.
		CompletableFuture<String> confirm = answer("Yes");
		assertTrue(book.ok());
		assertTrue(get(confirm).contains("ldapsrv1.servers.acme"));

		assertEquals("[srv1.servers.acme]", values("ldapsrv3.servers.acme", "LDAP Host Server"));
		assertEquals("[ldapsrv3.servers.acme]", values("srv1.servers.acme", "LDAP Server"));
		assertEquals("[]", values("ldapsrv1.servers.acme", "LDAP Host Server"));
		// The group link is written both ways, so ldapgrp1 now lists ldapsrv3 after ldapsrv1.
		assertEquals("[ldapgrp1.servers.acme]", values("ldapsrv3.servers.acme", "LDAP Group"));
		assertEquals("[ldapsrv1.servers.acme, ldapsrv3.servers.acme]", values("ldapgrp1.servers.acme", "LDAP Server List"));
		// The host server also gets an Entry Rights ACL entry on the LDAP Server object.
		assertTrue(values("ldapsrv3.servers.acme", "ACL").contains("[Entry Rights] | srv1.servers.acme | 1"));
		assertEquals("[1389]", values("ldapsrv3.servers.acme", "LDAP TCP Port"));
		assertEquals("[false]", values("ldapsrv3.servers.acme", "LDAP Enable TCP"));
		assertEquals("[true]", values("ldapsrv3.servers.acme", "ldapDerefAlias"));
		assertTrue(output().contains("NCP request to NLDAP on srv1.servers.acme: refresh"));
	}

	@Test
	void refreshButtonSendsTheRequestAndTcpPortEqualToSslPortIsRefused() throws Exception
	{
		LocalInfoPanel page = page("ldapsrv1.servers.acme", "General");
		button(page, "Refresh NLDAP Server Now").doClick();
		assertTrue(output().contains("NCP request to NLDAP on srv1.servers.acme: refresh"));

		NIntTextField port = find(page, NIntTextField.class).get(0);
		// 636 equals the SSL port, so leaving the page shows an error and the tab stays on
		// General. ok then fails as well, and 389 stays stored.
		retype(port, "636");
		CompletableFuture<String> leave = answer("OK");
		showPage(book, "SSL Configuration");
		assertTrue(get(leave).contains("port"));
		JTabbedPane tabs = find(book.getDialog().getContentPane(), JTabbedPane.class).get(0);
		assertEquals("General", tabs.getTitleAt(tabs.getSelectedIndex()));
		CompletableFuture<String> error = answer("OK");
		assertFalse(book.ok());
		assertTrue(get(error).contains("port"));
		assertEquals("[389]", values("ldapsrv1.servers.acme", "LDAP TCP Port"));
	}

	@Test
	void groupOfAnotherVersionIsNotTakenAndRefreshNeedsAHostServer() throws Exception
	{
		LocalInfoPanel page = page("ldapsrv3.servers.acme", "General");
		// ldapgrp2 is of another version, so choosing it gives an error naming the LDAP Group
		// object, and the group stays unset.
		CompletableFuture<String> group = answer(step("Select Object", d -> choose(d, "ldapgrp2.servers.acme"), "OK"),
			step("Error", null, "OK"));
		find(page, JButton.class).get(1).doClick();
		assertTrue(get(group).contains("LDAP Group object"));
		// ldapsrv3 has no host server, so refresh fails with a message and sends no NCP request.
		// ok still succeeds but tells the user.
		CompletableFuture<String> failed = answer("OK");
		button(page, "Refresh NLDAP Server Now").doClick();
		assertTrue(get(failed).contains("refresh the NLDAP server failed"));
		assertFalse(output().contains("NCP request"));
		CompletableFuture<String> refresh = answer("OK");
		assertTrue(book.ok());
		assertTrue(get(refresh).contains("no LDAP host server"));
		assertEquals("[]", values("ldapsrv3.servers.acme", "LDAP Group"));
	}

	/** A vendor version with no version marker counts as unknown, so the server's pages open. */
	@Test
	void serverWithAnUnmarkedVendorVersionOpens() throws Exception
	{
		// The tree file is rewritten with a vendor version string that has no version marker, and
		// a new Console reads it, so the page opens on that data.
		Files.writeString(tree.toPath(), treeText().replace("Version = LDAP v3 for NDS (Version 3.11)", "Version = Directory Server 8.5"));
		console = new Console(tree);
		page("ldapsrv2.servers.acme", "General");
		assertTrue(book.ok());
	}
}
