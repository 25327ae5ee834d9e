/*
 * Drives the General page of the existing group ldapgrp1: widgets are changed, the property book
 * is confirmed with ok, and stored values and console output are read back. One test saves every
 * change and expects a refresh request on srv1; the other shows the save being refused.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.widgets.NSizedTextField;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/** The LDAP Group's General page. */
class GroupGeneralTest extends LdapFixture
{
	@Test
	void referralPasswordAndAnonymousIdentityAreSavedAndServersRefreshed() throws Exception
	{
		GlobalInfoPanel page = page("ldapgrp1.servers.acme", "General");
		// Choosing this referral option stores 3 in the search referral usage attribute.
		button(page, "Always refer (all NDS LDAP servers in tree must support referrals).").doClick();
		retype(find(page, NSizedTextField.class).get(0), "ldap://other.acme");
		button(page, "Allow Clear Text Passwords").doClick();
		CompletableFuture<String> user = pick("Select Object", "jdoe.users.acme");
		// The first button on the page browses for the anonymous identity, and the pick reply is
		// set up before the click.
		find(page, JButton.class).get(0).doClick();
		get(user);
		assertTrue(book.ok());

		assertEquals("[3]", values("ldapgrp1.servers.acme", "LDAP:searchReferralUsage"));
		assertEquals("[ldap://other.acme]", values("ldapgrp1.servers.acme", "LDAP Referral"));
		assertEquals("[true]", values("ldapgrp1.servers.acme", "LDAP Allow Clear Text Password"));
		assertEquals("[jdoe.users.acme]", values("ldapgrp1.servers.acme", "LDAP Anonymous Identity"));
		assertTrue(output().contains("NCP request to NLDAP on srv1.servers.acme: refresh"));
	}

	@Test
	void anonymousIdentityThatIsNoUserIsRefused() throws Exception
	{
		GlobalInfoPanel page = page("ldapgrp1.servers.acme", "General");
		List<NSizedTextField> fields = find(page, NSizedTextField.class);
		// The last text field holds the anonymous identity. A server name is not a user, so ok
		// fails, the error names the server and the attribute stays empty.
		retype(fields.get(fields.size() - 1), "srv1.servers.acme");
		CompletableFuture<String> error = answer("OK");
		assertFalse(book.ok());
		assertTrue(get(error).contains("srv1.servers.acme"));
		assertEquals("[]", values("ldapgrp1.servers.acme", "LDAP Anonymous Identity"));
	}
}
