/*
 * Creates LDAP Group objects through the console's New Object flow and checks which attributes
 * each new group gets. The result depends on the checkbox in the version dialog that appears
 * during creation. Each test goes through the create helper, which answers that dialog and the
 * closing message box, then reads the stored values back from the tree.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ObjectCreator;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

/** New Object of class LDAP Group: the version dialog chooses the kind of mappings. */
class GroupCreatorTest extends LdapFixture
{
	/**
	 * Selects the container and sets up replies before the calls that open the dialogs. It then
	 * asserts that the closing message names the new object with its full name; obsolete sets the
	 * first checkbox of the version dialog.
	 */
	private void create(String name, boolean obsolete) throws Exception
	{
		selectObjects(new String[] {"servers.acme"});
		// The version dialog comes up during newObject, so its reply must be in place before that
		// call, and it is awaited before the name is entered.
		CompletableFuture<String> version = answer(step("Mapping Attribute Syntax", d -> find(d, JCheckBox.class).get(0).setSelected(obsolete), "OK"));
		ObjectCreator creator = console.newObject("LDAP Group");
		get(version);
		enterName(creator, name);
		CompletableFuture<String> box = answer("OK");
		assertNotNull(creator.create());
		assertTrue(get(box).contains("LDAP Group object (" + name + ".servers.acme)"));
	}

	@Test
	void obsoleteSyntaxGivesOctetStringMaps() throws Exception
	{
		create("grpold", true);
		// With the obsolete box set, the group gets a Version value and exactly one value in each
		// octet-string map, but no case-ignore attribute list.
		assertEquals("[8.6.0]", values("grpold.servers.acme", "Version"));
		assertEquals(1, ns().getValues("grpold.servers.acme", "LDAP Attribute Map v11").size());
		assertEquals(1, ns().getValues("grpold.servers.acme", "LDAP Class Map v11").size());
		assertEquals("[]", values("grpold.servers.acme", "ldapAttributeList"));
		assertEquals("[1]", values("grpold.servers.acme", "LDAP:searchReferralUsage"));
		assertEquals("[false]", values("grpold.servers.acme", "LDAP Allow Clear Text Password"));
	}

	@Test
	void newSyntaxGivesCaseIgnoreListMappings() throws Exception
	{
		create("grpnew", false);
		// Without the box, the group gets a config version and many list mappings instead, while
		// the octet-string attribute map stays empty.
		assertEquals("[0]", values("grpnew.servers.acme", "ldapConfigVersion"));
		assertTrue(ns().getValues("grpnew.servers.acme", "ldapAttributeList").size() > 10);
		assertTrue(ns().getValues("grpnew.servers.acme", "ldapClassList").size() > 5);
		assertEquals("[]", values("grpnew.servers.acme", "LDAP Attribute Map v11"));
		assertEquals("[0]", values("grpnew.servers.acme", "ldapDefaultReferralBehavior"));
	}

	@Test
	void attributeMissingFromTheSchemaLeavesTheLaterOnesSet() throws Exception
	{
		// The value held by the existing group is cleared before the attribute definition is
		// removed. The new group is then created with that attribute unknown to the schema, and
		// the asserts show that attributes set after it still get their values.
		ns().setValues("ldapgrp1.servers.acme", "LDAP:otherReferralUsage", List.of());
		ns().removeAttributeDefinition("LDAP:otherReferralUsage");
		create("grpnew", false);
		assertEquals("[1]", values("grpnew.servers.acme", "LDAP:searchReferralUsage"));
		assertEquals("[0]", values("grpnew.servers.acme", "ldapDefaultReferralBehavior"));
	}
}
