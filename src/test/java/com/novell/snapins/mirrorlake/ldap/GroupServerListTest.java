/*
 * Edits the Server List page of ldapgrp1 and checks that, after ok, the group's server list and
 * each server's group value change together. Deleting asks for confirmation, and adding goes
 * through the Select Object browser, where a server of another version is refused with an error.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CompletableFuture;

import javax.swing.JList;

import org.junit.jupiter.api.Test;

/** The LDAP Group's Server List page. */
class GroupServerListTest extends LdapFixture
{
	@Test
	void addedAndRemovedServersAreLinkedBothWays() throws Exception
	{
		ServerListPanel page = page("ldapgrp1.servers.acme", "Server List");
		// Index 0 is ldapsrv1, the only listed server. After it is removed and ldapsrv3 is added,
		// ldapsrv1 loses its group link.
		find(page, JList.class).get(0).setSelectedIndex(0);
		CompletableFuture<String> sure = answer("Yes");
		button(page, "Delete").doClick();
		get(sure);
		CompletableFuture<String> added = pick("Select Object", "ldapsrv3.servers.acme");
		button(page, "Add").doClick();
		get(added);
		assertTrue(book.ok());

		assertEquals("[ldapsrv3.servers.acme]", values("ldapgrp1.servers.acme", "LDAP Server List"));
		assertEquals("[ldapgrp1.servers.acme]", values("ldapsrv3.servers.acme", "LDAP Group"));
		assertEquals("[]", values("ldapsrv1.servers.acme", "LDAP Group"));
	}

	@Test
	void serverOfAnotherVersionIsNotAdded() throws Exception
	{
		ServerListPanel page = page("ldapgrp1.servers.acme", "Server List");
		CompletableFuture<String> added = answer(step("Select Object", d -> choose(d, "ldapsrv2.servers.acme"), "OK"),
			step("Error", null, "OK"));
		button(page, "Add").doClick();
		assertTrue(get(added).contains("ldapsrv2.servers.acme"));
		// The refused server leaves the list at its one entry.
		assertEquals(1, find(page, JList.class).get(0).getModel().getSize());
	}
}
