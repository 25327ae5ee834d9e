/*
 * Tests the SSL Configuration page of an LDAP server object by driving its widgets and then
 * reading back the directory. The test types a port and picks a certificate and a trusted-root
 * container through browse dialogs. It then sets the client-certificate choice, turns on Require
 * TLS and presses OK. The page, dialog and value helpers come from LdapFixture, which also keeps
 * the open property book in book.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.widgets.NIntTextField;

import java.awt.Choice;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/** The LDAP Server's SSL Configuration page. */
class ServerSslTest extends LdapFixture
{
	/**
	 * Each pick answer is set up before its browse button is clicked, and get waits on that
	 * answer. The first JButton is the certificate browse and the second is the root-container
	 * browse.
	 */
	@Test
	void portCertificateClientCertificateRootsAndTlsAreSaved() throws Exception
	{
		SSLConfigurationPanel page = page("ldapsrv1.servers.acme", "SSL Configuration");
		NIntTextField port = find(page, NIntTextField.class).get(0);
		retype(port, "1636");
		List<JButton> browse = find(page, JButton.class);
		CompletableFuture<String> cert = pick("Select SSL Certificate", "SSL CertificateIP");
		browse.get(0).doClick();
		get(cert);
		CompletableFuture<String> root = pick("Select Object", "roots2.servers.acme");
		browse.get(1).doClick();
		get(root);
		// The value written for the client-certificate check is the index picked in the first
		// Choice, so selecting 2 stores "[2]".
		find(page, Choice.class).get(0).select(2);
		button(page, "Require TLS for All Operations").doClick();
		assertTrue(book.ok());

		assertEquals("[1636]", values("ldapsrv1.servers.acme", "LDAP SSL Port"));
		assertEquals("[SSL CertificateIP]", values("ldapsrv1.servers.acme", "LDAP:keyMaterialName"));
		// The picked container is added beside the root container the server already had; it does
		// not replace it.
		assertEquals("[roots.servers.acme, roots2.servers.acme]", values("ldapsrv1.servers.acme", "ldapTLSTrustedRootContainer"));
		assertEquals("[2]", values("ldapsrv1.servers.acme", "ldapTLSVerifyClientCertificate"));
		assertEquals("[true]", values("ldapsrv1.servers.acme", "ldapTLSRequired"));
		// Saving also sends a refresh request for NLDAP to the server's host, which shows in the
		// console output.
		assertTrue(output().contains("NCP request to NLDAP on srv1.servers.acme: refresh"));
	}
}
