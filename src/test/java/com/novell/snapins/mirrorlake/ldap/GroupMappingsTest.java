/*
 * Works the case-ignore-list mapping pages of ldapgrp1 and checks the stored list after ok. Each
 * mapping there ties one NDS name to a primary LDAP name and further ones. The mapping helper
 * fills the dialog's combo box, primary text field and NMved editor. Stored values read as
 * NDSName, then LDAPNames joined by dollar signs, then Obsolete where it is set.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.snapins.mirrorlake.common.SortableTable;

import java.awt.Dialog;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** The Attribute Mappings and Class Mappings pages of an LDAP Group with case-ignore-list mappings. */
class GroupMappingsTest extends LdapFixture
{
	/**
	 * The NDS name goes into the combo box, the primary LDAP name into the first text field, and
	 * one further LDAP name into the NMved editor.
	 */
	private static Consumer<Dialog> mapping(String nds, String primary, String secondary)
	{
		return d -> {
			find(d, JComboBox.class).get(0).setSelectedItem(nds);
			find(d, NTextField.class).get(0).setText(primary);
			find(d, NMved.class).get(0).addItem(secondary);
		};
	}

	@Test
	void mappingsAreAddedMergedModifiedDeletedAndSearched() throws Exception
	{
		NewMappingPanel page = page("ldapgrp1.servers.acme", "Attribute Mappings");
		SortableTable table = find(page, SortableTable.class).get(0);
		awaitEnabled(button(page, "Add"));
		// Surname already has a mapping, so a warning follows. Answering Yes merges the new names
		// into that mapping, which gives sn$surname$familyName in the final list.
		CompletableFuture<String> merged = answer(step("Attribute Mapping", mapping("Surname", "surname", "familyName"), "OK"),
			step("Warning", null, "Yes"));
		button(page, "Add").doClick();
		assertTrue(get(merged).contains("The NDS attribute (Surname) already exists"));
		// The selection is cleared so the next adds start with no row selected.
		table.clearSelection();
		for (String[] m : new String[][] {{"Description", "description", "desc"}, {"L", "l", "locality"}})
		{
			CompletableFuture<String> added = answer(step("Attribute Mapping", mapping(m[0], m[1], m[2]), "OK"));
			button(page, "Add").doClick();
			get(added);
		}

		// Searching for commonName opens the dialog of the CN mapping, and setting its checkbox
		// saves that mapping with Obsolete=true. A name found in no mapping gives a Search Results
		// message instead.
		find(page, NTextField.class).get(0).setText("commonName");
		CompletableFuture<String> found = answer(step("Attribute Mapping", d -> find(d, JCheckBox.class).get(0).setSelected(true), "OK"));
		button(page, "Search").doClick();
		get(found);
		find(page, NTextField.class).get(0).setText("nosuchname");
		CompletableFuture<String> none = answer(step("Search Results", null, "OK"));
		button(page, "Search").doClick();
		assertTrue(get(none).contains("not in the mapping list"));

		// The row is found by NDS name rather than by a fixed index, then deleted, so only CN,
		// Surname and L remain in the saved list.
		table.setSelectedRow(table.getRowIndexOfNDSName("Description"));
		CompletableFuture<String> sure = answer(step("Delete Confirm", null, "Yes"));
		button(page, "Delete").doClick();
		get(sure);
		assertTrue(book.ok());

		assertEquals("[NDSName=CN | LDAPNames=cn$commonName | Obsolete=true, NDSName=Surname | LDAPNames=sn$surname$familyName, NDSName=L | LDAPNames=l$locality]",
			values("ldapgrp1.servers.acme", "ldapAttributeList"));
	}

	@Test
	void theLastMappingsCanBeDeleted() throws Exception
	{
		NewMappingPanel page = page("ldapgrp1.servers.acme", "Class Mappings");
		SortableTable table = find(page, SortableTable.class).get(0);
		awaitEnabled(button(page, "Add"));
		// Row 0 is deleted twice and the saved class list ends up empty, so this group starts with
		// two class mappings.
		for (int i = 0; i < 2; i++)
		{
			table.setSelectedRow(0);
			CompletableFuture<String> sure = answer(step("Delete Confirm", null, "Yes"));
			button(page, "Delete").doClick();
			get(sure);
		}
		assertTrue(book.ok());
		assertEquals("[]", values("ldapgrp1.servers.acme", "ldapClassList"));
	}

	@Test
	void classMappingWithAnInvalidLdapNameIsRefusedUntilMended() throws Exception
	{
		NewMappingPanel page = page("ldapgrp1.servers.acme", "Class Mappings");
		awaitEnabled(button(page, "Add"));
		// A primary name starting with a digit is refused. The next dialog only retypes the
		// primary name, yet groupOfNames is still saved, so the further names carry over into the
		// reopened dialog.
		CompletableFuture<String> added = answer(step("Class Mapping", mapping("LDAP Group", "1group", "groupOfNames"), "OK"),
			step("Error", null, "OK"),
			step("Class Mapping", d -> find(d, NTextField.class).get(0).setText("ldapGroup"), "OK"));
		button(page, "Add").doClick();
		assertTrue(get(added).contains("must start with a letter"));
		assertTrue(book.ok());
		assertTrue(values("ldapgrp1.servers.acme", "ldapClassList").contains("NDSName=LDAP Group | LDAPNames=ldapGroup$groupOfNames"));
	}
}
