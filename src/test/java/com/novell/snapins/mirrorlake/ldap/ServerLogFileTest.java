/*
 * Sets the log file names, size limit and level on the Log File Options page of ldapsrv2 and
 * checks the saved values. A name with a slash is refused at ok and the old name stays. The same
 * book is then corrected and saved, which sends a refresh request on srv2.
 */
package com.novell.snapins.mirrorlake.ldap;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

/** The Log File Options page of an LDAP Server older than 3.12. */
class ServerLogFileTest extends LdapFixture
{
	@Test
	void levelNamesAndLimitAreSavedAfterAnInvalidNameIsRefused() throws Exception
	{
		LogFileOptionsPanel page = page("ldapsrv2.servers.acme", "Log File Options");
		List<NSizedTextField> names = find(page, NSizedTextField.class);
		retype(names.get(0), "logs/ldap.log");
		CompletableFuture<String> error = answer("OK");
		assertFalse(book.ok());
		assertTrue(get(error).contains("invalid characters"));
		assertEquals("[ldap.log]", values("ldapsrv2.servers.acme", "LDAP Log Filename"));

		retype(names.get(0), "trace.log");
		retype(names.get(1), "trace.bak");
		retype(find(page, NIntTextField.class).get(0), "50000");
		// Toggling the first checkbox changes the log level, which is saved as 8193.
		find(page, JCheckBox.class).get(0).doClick();
		assertTrue(book.ok());
		assertEquals("[trace.log]", values("ldapsrv2.servers.acme", "LDAP Log Filename"));
		assertEquals("[trace.bak]", values("ldapsrv2.servers.acme", "LDAP Backup Log Filename"));
		assertEquals("[50000]", values("ldapsrv2.servers.acme", "LDAP Log Size Limit"));
		assertEquals("[8193]", values("ldapsrv2.servers.acme", "LDAP Log Level"));
		assertTrue(output().contains("NCP request to NLDAP on srv2.servers.acme: refresh"));
	}
}
