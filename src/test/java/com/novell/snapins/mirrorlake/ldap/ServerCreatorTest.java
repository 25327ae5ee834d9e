/*
 * Creates an LDAP Server under servers.acme through New Object, answers the closing message box,
 * and checks the defaults the new object gets, such as 389 for the TCP port and 636 for SSL.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ObjectCreator;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

/** New Object of class LDAP Server. */
class ServerCreatorTest extends LdapFixture
{
	@Test
	void serverIsCreatedWithItsDefaultsAndTheAutoUpdateBoxFollows() throws Exception
	{
		selectObjects(new String[] {"servers.acme"});
		ObjectCreator creator = console.newObject("LDAP Server");
		enterName(creator, "ldapnew");
		// The reply is set up before create, whose message box names the new object with its full
		// name.
		CompletableFuture<String> box = answer("OK");
		assertNotNull(creator.create());
		assertTrue(get(box).contains("LDAP Server object (ldapnew.servers.acme)"));

		assertEquals("[0]", values("ldapnew.servers.acme", "ldapConfigVersion"));
		assertEquals("[389]", values("ldapnew.servers.acme", "LDAP TCP Port"));
		assertEquals("[636]", values("ldapnew.servers.acme", "LDAP SSL Port"));
		assertEquals("[8192]", values("ldapnew.servers.acme", "LDAP Log Level"));
		assertEquals("[12288]", values("ldapnew.servers.acme", "LDAP Screen Level"));
		assertEquals("[true]", values("ldapnew.servers.acme", "ldapEnablePSearch"));
		assertEquals("[false]", values("ldapnew.servers.acme", "nonStdClientSchemaCompatMode"));
	}
}
