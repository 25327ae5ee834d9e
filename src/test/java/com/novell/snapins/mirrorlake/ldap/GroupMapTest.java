/*
 * Edits the octet-string Attribute Map page of ldapgrp2 through its buttons and dialogs. It checks
 * the stored map, decoded from hex into rows of LDAP and NDS names, and also a freshly opened page
 * showing the same rows. map fills the mapping dialog, and saved decodes what ok has written.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.snapins.mirrorlake.common.DualListScroller;
import com.novell.snapins.mirrorlake.common.MirrorLake;

import java.awt.Dialog;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** The Attribute Map page of an LDAP Group with the obsolete (octet-string) mappings (the Class Map page is the same MappingPanel). */
class GroupMapTest extends LdapFixture
{
	/**
	 * Returns a dialog filler that types the LDAP name into the first text field and selects the
	 * NDS name in the first combo box.
	 */
	private static java.util.function.Consumer<Dialog> map(String ldap, String nds)
	{
		return d -> {
			NSizedTextField f = find(d, NSizedTextField.class).get(0);
			f.setText(ldap);
			find(d, JComboBox.class).get(0).setSelectedItem(nds);
		};
	}

	private String[][] saved(String attribute) throws Exception
	{
		// values returns the single hex value wrapped in brackets, so the first and last
		// characters are cut before decoding. Row 0 of the result holds the LDAP names and row 1
		// the NDS names they map to.
		String hex = values("ldapgrp2.servers.acme", attribute);
		return MirrorLake.getMappings(NDSSyntax.fromHex(hex.substring(1, hex.length() - 1)));
	}

	@Test
	void rowsAreAddedModifiedMovedAndDeletedAndShownAgainAsSaved() throws Exception
	{
		MappingPanel page = page("ldapgrp2.servers.acme", "Attribute Map");
		DualListScroller table = find(page, DualListScroller.class).get(0);
		awaitEnabled(button(page, "Add"));
		// The five dialog steps run in order. An empty LDAP name and a duplicate CN are each
		// refused with an error and the dialog comes back; the third try, mail to Description, is
		// added.
		CompletableFuture<String> add = answer(step("Attribute Mapping", map("", "Surname"), "OK"),
			step("Error", null, "OK"),
			step("Attribute Mapping", map("CN", "Surname"), "OK"),
			step("Error", null, "OK"),
			step("Attribute Mapping", map("mail", "Description"), "OK"));
		button(page, "Add").doClick();
		String seen = get(add);
		assertTrue(seen.contains("LDAP class can not be empty."));
		assertTrue(seen.contains("The LDAP attribute (CN) already exists"));

		// Row 0 is changed to commonName on CN. Four rows now exist, with mail last at index 3. Up
		// moves it to index 2 above description, and deleting row 1 leaves commonName, mail,
		// description.
		table.setRowSelectionInterval(0, 0);
		CompletableFuture<String> modify = answer(step("Attribute Mapping", map("commonName", "CN"), "OK"));
		button(page, "Modify").doClick();
		get(modify);
		table.setRowSelectionInterval(3, 3);
		button(page, "Up").doClick();
		table.setRowSelectionInterval(1, 1);
		CompletableFuture<String> sure = answer(step("Delete Confirm", null, "Yes"));
		button(page, "Delete").doClick();
		get(sure);
		assertTrue(book.ok());

		String[][] rows = saved("LDAP Attribute Map v11");
		assertEquals("[commonName, mail, description]", Arrays.toString(rows[0]));
		assertEquals("[CN, Description, Description]", Arrays.toString(rows[1]));
		MappingPanel again = page("ldapgrp2.servers.acme", "Attribute Map");
		assertEquals("[commonName, mail, description]", Arrays.toString(find(again, DualListScroller.class).get(0).getLeftListData()));
	}

	@Test
	void namesLongerThan127CharactersAreShownAgainAsSaved() throws Exception
	{
		// A 200-character name checks that a name over 127 characters survives the save and the
		// reload whole.
		String name = "x".repeat(200);
		MappingPanel page = page("ldapgrp2.servers.acme", "Attribute Map");
		awaitEnabled(button(page, "Add"));
		CompletableFuture<String> add = answer(step("Attribute Mapping", map(name, "Surname"), "OK"));
		button(page, "Add").doClick();
		get(add);
		assertTrue(book.ok());
		MappingPanel again = page("ldapgrp2.servers.acme", "Attribute Map");
		assertTrue(Arrays.asList(find(again, DualListScroller.class).get(0).getLeftListData()).contains(name));
	}
}
