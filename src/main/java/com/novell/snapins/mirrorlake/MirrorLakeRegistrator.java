/*
 * Tells the console shell which page and wizard classes to load for LDAP Server and LDAP Group
 * objects in the NDS namespace. getRegistration builds four NamespaceTypeScope values, a
 * property-page scope and a creator scope for each object type. It pairs every scope with a fully
 * qualified class name held as a string. Some entries also pass an extra string argument.
 */
package com.novell.snapins.mirrorlake;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.snapins.mirrorlake.common.Constant;

/**
 * Registration is the console interface whose getRegistration result lists what this package
 * contributes.
 */
public class MirrorLakeRegistrator implements Registration
{
	/**
	 * The array literal fixes the order of the returned entries: the two creator wizards first,
	 * then ten server pages on ldapServerScope, then six group pages on ldapGroupScope, 18 in all.
	 */
	public RegistrationItem[] getRegistration()
	{
		//
		//  scope type for an LDAP Server
		//
		NamespaceTypeScope ldapServerScope = new NamespaceTypeScope( Shell.SNAPIN_PAGE, 
																      NDSNamespace.name, 
																      Constant.A_LDAP_SERVER );


        //
		//  scope type for an LDAP Group
		//
		NamespaceTypeScope ldapGroupScope =  new NamespaceTypeScope( Shell.SNAPIN_PAGE, 
																      NDSNamespace.name, 
																      Constant.A_LDAP_GROUP );


		//
		//  scope type for an LDAPServerCreator Wizard
		//
		NamespaceTypeScope ldapServerCreatorScope =  new NamespaceTypeScope( "Creator Snapin Panel Type",
																			 NDSNamespace.name, 
																			 Constant.A_LDAP_SERVER );


		//
		//  scope type for an LDAPGroupCreator Wizard
		//
		NamespaceTypeScope ldapGroupCreatorScope =  new NamespaceTypeScope( "Creator Snapin Panel Type",
																			 NDSNamespace.name, 
																			 Constant.A_LDAP_GROUP);


		// Class names are plain strings, so renaming or moving a snap-in class is not caught at
		// compile time and the string here must be updated by hand. MappingSnapin and
		// NewMappingSnapin are each registered twice with the arguments "1" and "2", giving two
		// entries per class. CatalogScheduleSnapin alone receives Constant.A_LDAP_SERVER as its
		// argument.
		RegistrationItem item[] = 
		{
			new RegistrationItem( ldapServerCreatorScope, "com.novell.snapins.mirrorlake.ldap.LdapServerCreatorSnapin" ),
			new RegistrationItem( ldapGroupCreatorScope, "com.novell.snapins.mirrorlake.ldap.LdapGroupCreatorSnapin" ),


            new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.LocalInfoSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.SSLConfigurationSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.LogFileOptionsSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.ScreenOptionsSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.CatalogUsageSnapin" ),
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.common.CatalogScheduleSnapin", Constant.A_LDAP_SERVER ),
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.FilteredReplicaUsageSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.PSearchUsageSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.EventMonitoringSnapin" ), 
			new RegistrationItem( ldapServerScope, "com.novell.snapins.mirrorlake.ldap.ServerRestrictionsSnapin" ), 
		 
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.GlobalInfoSnapin" ),
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.ServerListSnapin" ),
			
			// Attribute map and class map configuration
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.MappingSnapin", new String("1") ),
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.MappingSnapin", new String("2") ),
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.NewMappingSnapin", new String("1") ),
			new RegistrationItem( ldapGroupScope, "com.novell.snapins.mirrorlake.ldap.NewMappingSnapin", new String("2") )
		};

		// A new array is built on each call, so a caller that changes the returned array does not
		// affect later calls.
		return item;
	}
}
