/*
 * Tells the console shell which snapin classes to load for User objects in the NDS namespace: one
 * as a property page and one as a creator panel. getRegistration builds the two-item array and
 * hands it back.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class WeakPasswordRegistrator implements Registration
{
	private boolean completeSnapin = true;

	private RegistrationItem[] item;		//array that is passed back to the shell
									// to register the snapins into the shell

	public RegistrationItem[] getRegistration()
	{
		// Each call replaces the field's array with a new one.
		item = new RegistrationItem[2] ;

		// Page snapin type, so the weak password panel appears among a User's property pages.
		item[0] = new RegistrationItem(
			new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
			"com.novell.admin.ndssnapins.loginMethods.WeakPassword.WeakPasswordSnapin");

		// Register the user creator snapin.
		item[1] = new RegistrationItem(
			new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "User"),
			"com.novell.admin.ndssnapins.loginMethods.WeakPassword.WeakPasswordUserCreatorSnapin");

		return item;
	}
}
