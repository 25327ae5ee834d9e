/*
 * Builds the list of console snapins to register for two NDS object types, LDAP Server and LDAP
 * Group. Four namespace-type scopes are created: a property-page scope and a creator-panel scope
 * for each type. Each item pairs one scope with a fully qualified snapin class name, and some
 * items add a third string. getRegistration keeps no state and builds all scopes and items anew on
 * each call.
 */
package com.novell.snapins.mirrorlake;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class MirrorLakeRegistrator implements Registration {

  // Registers the LDAP Server and LDAP Group snapins
  public RegistrationItem[] getRegistration( )
  {
    // LDAP Server property pages
    NamespaceTypeScope serverScope = new
      NamespaceTypeScope( Shell.SNAPIN_PAGE,
                          NDSNamespace.name,
                          "LDAP Server");

    // LDAP Group property pages
    NamespaceTypeScope groupScope = new
      NamespaceTypeScope( Shell.SNAPIN_PAGE,
                          NDSNamespace.name,
                          "LDAP Group");

    // LDAP Server creator panel
    NamespaceTypeScope serverCreateScope = new
      NamespaceTypeScope( "Creator Snapin Panel Type",
                          NDSNamespace.name,
                          "LDAP Server" );

    // LDAP Group creator panel
    NamespaceTypeScope groupCreateScope = new
      NamespaceTypeScope( "Creator Snapin Panel Type",
                          NDSNamespace.name,
                          "LDAP Group" );

    // The size must equal the highest index used plus one. Adding an item without raising it
    // throws ArrayIndexOutOfBoundsException, and any slot left unassigned is returned as null.
    RegistrationItem regItem[] = new RegistrationItem[16];

    // Creator snapins
    regItem[0] = new RegistrationItem( serverCreateScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.LdapServerCreatorSnapin" );
    // Both creator items use the literal panel-type string rather than Shell.SNAPIN_PAGE, so they
    // go to the creator scopes, not the page scopes.
    regItem[1] = new RegistrationItem( groupCreateScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.LdapGroupCreatorSnapin" );

    // LDAP Server pages

    regItem[2] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.LocalInfoSnapin" );
    // Every LDAP Server page item from index 2 through 9 shares the one serverScope instance built
    // above.
    regItem[3] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.SSLConfigurationSnapin" );
    regItem[4] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.LogFileOptionsSnapin" );
    regItem[5] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.ScreenOptionsSnapin" );
    regItem[6] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.CatalogUsageSnapin" );
    // CatalogUsageSnapin is the last server page taken from the ldap package; the next item comes
    // from the common package.
    regItem[7] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "common.CatalogScheduleSnapin",
                                       "LDAP Server" );
    // Unlike its neighbours, this common-package snapin goes through the three-argument
    // constructor with the object type name "LDAP Server" as the extra string.
    regItem[8] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.FilteredReplicaUsageSnapin" );
    regItem[9] = new RegistrationItem( serverScope,
                                       "com.novell.snapins.mirrorlake."+
                                       "ldap.PSearchUsageSnapin" );


    // LDAP Group pages
    regItem[10] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.GlobalInfoSnapin" );
    // Group pages, indices 10 through 15, all share groupScope in the same way.
    regItem[11] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.ServerListSnapin" );

    // Attribute and class mapping pages
    regItem[12] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.MappingSnapin",
                                        String.valueOf( 1 ) );
    // The same MappingSnapin class is registered twice, told apart only by the extra string:
    // String.valueOf(1) gives "1" at index 12 and String.valueOf(2) gives "2" here.
    regItem[13] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.MappingSnapin",
                                        String.valueOf( 2 ) );

    // NewMappingSnapin repeats the pair pattern of indices 12 and 13, with "1" here and "2" at
    // index 15.
    regItem[14] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.NewMappingSnapin",
                                        String.valueOf( 1 ) );
    // Index 15 fills the last slot of the sixteen-element array, so no entry is null.
    regItem[15] = new RegistrationItem( groupScope,
                                        "com.novell.snapins.mirrorlake."+
                                        "ldap.NewMappingSnapin",
                                        String.valueOf( 2 ) );

    // The array is returned directly and no field keeps it, so each call yields a separate array.
    return regItem;
  }
}
