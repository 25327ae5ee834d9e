package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.ui.AdminPage;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.snapin.PropertyBook;

import javax.swing.text.JTextComponent;


/** Opens LDAP objects' pages in the console and types into their fields. */
abstract class LdapFixture extends ConsoleFixture
{
	protected PropertyBook book;

	/** Opens the object's property book and shows the page of that tab. */
	protected <T extends AdminPage> T page(String dn, String tab)
	{
		selectObjects(new String[] {dn});
		book = console.openProperties();
		return (T)showPage(book, tab).getPage();
	}

	/** Empties the field and types the text into it. */
	protected static void retype(JTextComponent field, String text)
	{
		field.setText("");
		type(field, text);
	}

	/** Waits until the component is enabled (pages that build a dialog in the background enable their buttons late). */
	protected static void awaitEnabled(java.awt.Component c) throws InterruptedException
	{
		for (int i = 0; i < 200 && !c.isEnabled(); i++)
		{
			Thread.sleep(50);
		}
	}
}
