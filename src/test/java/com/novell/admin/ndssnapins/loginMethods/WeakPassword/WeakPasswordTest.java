package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.shell.Console;
import com.novell.application.console.shell.ConsoleFixture;
import com.novell.application.console.shell.ObjectCreator;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.security.japi.nmas.NMASWrap;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;

import org.junit.jupiter.api.Test;

/** The simple-password page and creator panel as the console shows them. */
class WeakPasswordTest extends ConsoleFixture
{
	private static final int[] METHOD = WeakPassword.MethodID;

	private static byte[] stored(String user, String tag)
	{
		byte[] data = new byte[512];
		int[] len = new int[1];
		int rc = NMASWrap.NMAS_GetLoginConfig("ACME-TREE", user, 4, METHOD, tag, 512, len, data);
		if (rc != 0)
		{
			return null;
		}
		byte[] out = new byte[len[0]];
		System.arraycopy(data, 0, out, 0, len[0]);
		return out;
	}

	private PropertyBook book;

	private WeakPasswordPanel openPage(String... users)
	{
		selectObjects(users);
		book = console.openProperties();
		return (WeakPasswordPanel)showPage(book, "Login Methods").getPage();
	}

	private static void setPassword(WeakPasswordPanel page, String entry, String confirm)
	{
		List<JPasswordField> fields = find(page, JPasswordField.class);
		type(fields.get(fields.size() - 2), entry);
		type(fields.get(fields.size() - 1), confirm);
	}

	private static byte[] hash(String pw)
	{
		return ("\u0001" + pw + "\0").getBytes();
	}

	@Test
	void setPasswordWithForcedChangeIsStoredAndShownAgain() throws Exception
	{
		WeakPasswordPanel page = openPage("jdoe.users.acme");
		setPassword(page, "secret", "secret");
		find(page, JCheckBox.class).get(0).doClick();
		assertTrue(book.ok());

		assertArrayEquals(hash("secret"), stored("jdoe.users.acme", "Password Hash"));
		assertArrayEquals(new byte[] {1}, stored("jdoe.users.acme", "Password FLags"));
		assertTrue(treeText().contains("SAS:Login Configuration = 0 | Password Hash | 0173656372657400"));

		WeakPasswordPanel again = openPage("jdoe.users.acme");
		assertTrue(find(again, JCheckBox.class).get(0).isSelected());
	}

	@Test
	void mismatchedPasswordsShowAnErrorAndWriteNothing() throws Exception
	{
		WeakPasswordPanel page = openPage("jdoe.users.acme");
		setPassword(page, "secret", "secreT");
		CompletableFuture<String> box = answer("OK");
		assertFalse(book.ok());
		assertTrue(get(box).contains("do not match"));
		assertNull(stored("jdoe.users.acme", "Password Hash"));
	}

	@Test
	void passwordIsSetForEverySelectedUser() throws Exception
	{
		ns().setValues("jdoe.users.acme", "SAS:Login Configuration",
			List.of(new ValueList(NDSSyntax.SYN_CI_LIST, new Object[] {"0", "Password FLags", "02"})));
		WeakPasswordPanel page = openPage("jdoe.users.acme", "bsmith.users.acme");
		setPassword(page, "both", "both");
		find(page, JCheckBox.class).get(0).doClick();
		assertTrue(book.ok());
		assertArrayEquals(hash("both"), stored("jdoe.users.acme", "Password Hash"));
		assertArrayEquals(hash("both"), stored("bsmith.users.acme", "Password Hash"));
		assertTrue(values("jdoe.users.acme", "SAS:Login Configuration").contains("0 | Password FLags | 03"));
		assertTrue(values("bsmith.users.acme", "SAS:Login Configuration").contains("0 | Password FLags | 01"));
	}

	/** No old password is asked for several users, so one who is not supervisor sets it even where the first has one. */
	@Test
	void passwordIsSetForSeveralUsersWithoutSupervisorRights() throws Exception
	{
		Files.writeString(tree.toPath(), treeText().replaceFirst("(?m)^identity .*", "identity jdoe.users.acme")
			.replace("  OU = users\n", "  OU = users\n  ACL = [All Attributes Rights] | jdoe.users.acme | 6\n"));
		console = new Console(tree);
		byte[] pw = hash("old");
		NMASWrap.NMAS_PutLoginConfig("ACME-TREE", "jdoe.users.acme", 4, METHOD, "Password Hash", pw.length, pw);
		WeakPasswordPanel page = openPage("jdoe.users.acme", "bsmith.users.acme");
		setPassword(page, "both", "both");
		assertTrue(book.ok());
		assertArrayEquals(hash("both"), stored("jdoe.users.acme", "Password Hash"));
		assertArrayEquals(hash("both"), stored("bsmith.users.acme", "Password Hash"));
	}

	@Test
	void removePasswordDeletesBothTagsOnlyWhenConfirmed() throws Exception
	{
		byte[] pw = hash("old");
		NMASWrap.NMAS_PutLoginConfig("ACME-TREE", "jdoe.users.acme", 4, METHOD, "Password Hash", pw.length, pw);
		NMASWrap.NMAS_PutLoginConfig("ACME-TREE", "jdoe.users.acme", 4, METHOD, "Password FLags", 1, new byte[] {1});

		WeakPasswordPanel page = openPage("jdoe.users.acme");
		button(page, "Remove Password").doClick();
		CompletableFuture<String> no = answer("No");
		assertTrue(book.ok());
		get(no);
		assertArrayEquals(pw, stored("jdoe.users.acme", "Password Hash"));

		page = openPage("jdoe.users.acme");
		button(page, "Remove Password").doClick();
		CompletableFuture<String> yes = answer("Yes");
		assertTrue(book.ok());
		get(yes);
		assertNull(stored("jdoe.users.acme", "Password Hash"));
		assertNull(stored("jdoe.users.acme", "Password FLags"));
	}

	/** jdoe holds no rights on bsmith; nobody is not in the tree, so reading the rights fails. */
	@Test
	void passwordFieldsStayDisabledWithoutWriteRights() throws Exception
	{
		for (String identity : new String[] {"jdoe.users.acme", "nobody.users.acme"})
		{
			Files.writeString(tree.toPath(), treeText().replaceFirst("(?m)^identity .*", "identity " + identity));
			console = new Console(tree);
			WeakPasswordPanel page = openPage("bsmith.users.acme");
			List<JPasswordField> fields = find(page, JPasswordField.class);
			String shown = fields.stream().map(f -> f.isEnabled()).toList().toString();
			button(page, "Remove Password").doClick();
			button(page, "Set Password").doClick();
			assertEquals("[false, false, false] [false, false, false]", shown + " " + fields.stream().map(f -> f.isEnabled()).toList(), identity);
		}
	}

	@Test
	void newUserGetsTheAssignedPasswordAndFlag() throws Exception
	{
		selectObjects(new String[] {"users.acme"});
		ObjectCreator creator = console.newObject("User");
		WeakPasswordUserCreatorSnapin panel = (WeakPasswordUserCreatorSnapin)creatorPanels(creator).get(0);
		enterName(creator, "newguy");
		List<JCheckBox> boxes = find(panel, JCheckBox.class);
		boxes.get(0).doClick();
		boxes.get(1).doClick();
		find(panel, JPasswordField.class).get(0).setText("fresh");
		assertNotNull(creator.create());

		assertTrue(treeText().contains("object newguy.users.acme = User"));
		assertArrayEquals(hash("fresh"), stored("newguy.users.acme", "Password Hash"));
		assertArrayEquals(new byte[] {1}, stored("newguy.users.acme", "Password FLags"));

		creator = console.newObject("User");
		enterName(creator, "nopass");
		boxes = find(creatorPanels(creator).get(0), JCheckBox.class);
		boxes.get(0).doClick();
		boxes.get(1).doClick();
		boxes.get(0).doClick();
		assertNotNull(creator.create());
		assertEquals("[]", values("nopass.users.acme", "SAS:Login Configuration"));
	}
}
