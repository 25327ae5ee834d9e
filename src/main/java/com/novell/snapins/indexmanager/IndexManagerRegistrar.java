/*
 * Returns the console registrations for the snapins: the index manager page and the predicate
 * search snapin share the page scope on NCP Server objects, and the predicate snapin is registered
 * under an external creator type for ndsPredicateStats objects.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * IndexManagerRegistrar registers IndexManager snapins.
 */
public class IndexManagerRegistrar implements Registration
{

	public RegistrationItem[] getRegistration()
	{
		// register the snapins to given scope.
		NamespaceTypeScope s1 = new NamespaceTypeScope(
		  Shell.SNAPIN_PAGE, 
		  NDSNamespace.name, 
		  "NCP Server");
		NamespaceTypeScope s2  = new NamespaceTypeScope(
		  "External Creator Snapin Type", 
		  NDSNamespace.name, 
		  "ndsPredicateStats");
		// Each item pairs a scope with a snapin class given by its fully qualified name.
		return new RegistrationItem[]
		{
			new RegistrationItem(
			  s1,
			  "com.novell.snapins.indexmanager.IndexManagerSnapin"),
				  new RegistrationItem(
			s2,
			"com.novell.snapins.indexmanager.PredicateSnapin"),
				  new RegistrationItem(
			s1,
			"com.novell.snapins.indexmanager.PredicateSearchSnapin"),
		};

	}
}
