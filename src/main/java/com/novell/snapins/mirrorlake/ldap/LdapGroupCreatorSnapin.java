/*
 * Builds the initial attribute values for a new LDAP Group directory object, as a creator panel in
 * the management console. getHandledAttributeNames reads the schema of the selected object. If
 * that schema defines "ldapAttributeList", it asks once through GroupVersionDialog whether to use
 * the old mapping syntax; otherwise it falls back to the old syntax. That choice fixes the seven
 * names in handledAttrs. getAttributes then reads schemaDef, handledAttrs and m_createOldMapAttrs,
 * so it must run after getHandledAttributeNames. It writes either octet-string maps or list
 * attributes built by MirrorLake helpers, followed by four fixed-value settings. onPostCreate
 * shows an information box naming the created object.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Snap-in for creating LDAP Group objects that have a CI paged list
 * attributes.
 * 
 * <br><br><ul><li>This class handles <b>CREATE</b> for LDAP Group objects
 * </ul><br>
 */
public class LdapGroupCreatorSnapin extends CreatorSnapinPanel
{
   /**
    * Schema of the selected object, assigned by both initSnapin and getHandledAttributeNames.
    * getAttributes returns an empty array while it is null.
    */
   private SchemaDefinition schemaDef;
   /**
    * Seven attribute names, rebuilt on each getHandledAttributeNames call. Indices 0 to 2 depend
    * on the chosen syntax and 3 to 6 are fixed, and getAttributes looks them up by these exact
    * indices.
    */
   private String[] handledAttrs;
   /**
    * When true, the old "Version" and "v11" map attributes are written; when false,
    * ldapConfigVersion and the two list attributes. Only getHandledAttributeNames changes it.
    */
   private boolean m_createOldMapAttrs = false;
   
   /**
    * Keeps the version dialog to at most one showing per snap-in instance. Later calls keep the
    * earlier choice unless the schema check below forces the old syntax.
    */
   private boolean m_versionDlgShown = false;
   /**
    * Kept after the dialog closes; only its m_useOldSyntax field is read, right after show()
    * returns.
    */
   private GroupVersionDialog m_verDlg;

   public LdapGroupCreatorSnapin()
   {
   }

   
   /*******************************************************************************
    * Determine if snap-in can create an LDAP Group object
    ****************************************************************************** */
   public boolean canCreate()
   {
      // Creation is offered for any selection; no schema or rights check is made here.
      return true;
   }


   /*******************************************************************************
    * Gets the names of the attributes handled by this snap-in
    ****************************************************************************** */
   public String[] getHandledAttributeNames()
   {
      // The target container is the first current selection, or the tree selection when nothing is
      // selected. Its namespace supplies the schema used for every lookup in this class.
      ObjectEntry obj = ShellStubs.getCurrentSelections().getFirstElement();
      if (obj == null)
         obj = ShellStubs.getTreeSelection();
      AdminNamespace ns = (AdminNamespace) obj.getNamespace();

      try {
         schemaDef = (SchemaDefinition) ns.getSchemaDefinition(obj);
         // Whether the schema knows "ldapAttributeList" decides if the newer list syntax is
         // possible at all. A null result means old syntax only.
         AttributeDefinition attrDef = schemaDef.getAttributeDefinition("ldapAttributeList");

         if( attrDef != null ) {
            // Without this flag, every call to this method would pop the question up again.
            if( !m_versionDlgShown ) {
               m_verDlg = new GroupVersionDialog( this, this);
               // m_useOldSyntax is read on the next line, so this relies on show() returning only
               // after the dialog is closed. The dialog is built with true as the third NDialog
               // argument.
               m_verDlg.show();
               // m_useOldSyntax is true only if OK was pressed with the box ticked. Closing the
               // dialog any other way leaves it false, which selects the newer list syntax.
               if( m_verDlg.m_useOldSyntax )
                  m_createOldMapAttrs = true;
               else
                  m_createOldMapAttrs = false;
               m_versionDlgShown = true;
            }
         }
         else
            m_createOldMapAttrs = true;
         
      } catch( SPIException ex ) {
         // A failed schema lookup falls back to the old map names, the same as a schema without
         // ldapAttributeList.
         m_createOldMapAttrs = true;
      } catch( NamespaceException ex ) {
         // Same fallback as above for namespace errors.
         m_createOldMapAttrs = true;
      }

      // For example, with old syntax the first three names are "Version", "LDAP Attribute Map v11"
      // and "LDAP Class Map v11". With new syntax they are "ldapConfigVersion",
      // "ldapAttributeList" and "ldapClassList". The last four names are the same either way.
      handledAttrs = new String[]{
               m_createOldMapAttrs ? "Version" : "ldapConfigVersion",
               m_createOldMapAttrs ? "LDAP Attribute Map v11" : "ldapAttributeList",
               m_createOldMapAttrs ? "LDAP Class Map v11" : "ldapClassList",
               "LDAP Allow Clear Text Password",
               "LDAP:searchReferralUsage",
               "LDAP:otherReferralUsage",
               "ldapDefaultReferralBehavior" };
      // The same array object is stored in handledAttrs, so getAttributes sees exactly these names
      // in this order.
      return handledAttrs;
   }

   
   /*******************************************************************************
    * Place holder for layout
    ****************************************************************************** */
   public void layoutControls()
   {
   }


   /*******************************************************************************
    * Builds the attribute values for the new LDAP Group object
    ****************************************************************************** */
   public ObjectAttribute[] getAttributes()
   {
      // The array is sized from handledAttrs, so getHandledAttributeNames must have run first on
      // this instance. Slots are filled strictly in handledAttrs order through pos. pos advances
      // only after a slot is filled, and the returned array is trimmed to the filled slots.
      ObjectAttribute[] attrs = new ObjectAttribute[handledAttrs.length];
      // With no schema nothing can be looked up, so the panel contributes no attributes at all.
      // The mapCI table below pairs LDAP names with directory attribute names, where several LDAP
      // names can share one target, as "c" and "countryName" both give "C". mapCO does the same
      // for class names. Only the old-syntax branch uses these two tables.
      if( schemaDef == null )
         return new ObjectAttribute[0];

      // Setup the LDAP Name mappings map
      
      String[][] mapCI = {
         {"aliasedObjectName", "Aliased Object Name"},
         {"c", "C"},
         {"countryName", "C"},
         {"cn", "CN"},
         {"uid", "uniqueID"},
         {"commonName", "CN"},
         {"description", "Description"},
         {"multiLineDescription", "Description"},
         {"facsimileTelephoneNumber", "Facsimile Telephone Number"},
         {"givenName", "Given Name"},
         {"initials", "Initials"},
         {"l", "L"},
         {"localityname", "L"},
         {"mail", "Internet EMail Address"},
         {"uniqueMember", "Member"},
         {"member", "Member"},
         {"o", "O"},
         {"organizationname", "O"},
         {"objectClass", "Object Class"},
         {"ou", "OU"},
         {"organizationalUnitName", "OU"},
         {"owner", "Owner"},
         {"physicalDeliveryOfficeName", "Physical Delivery Office Name"},
         {"postalAddress", "Postal Address"},
         {"postalCode", "Postal Code"},
         {"dc", "dc"},
         {"postOfficeBox", "Postal Office Box"},
         {"roleOccupant", "Role Occupant"},
         {"seeAlso", "See Also"},
         {"sn", "Surname"},
         {"surname", "Surname"},
         {"st", "S"},
         {"stateOrProvinceName", "S"},
         {"street", "SA"},
         {"telephoneNumber", "Telephone Number"},
         {"title", "Title"},
         {"notify", "Notify"},
         {"partitionControl", "Partition Control"},
         {"printServer", "Print Server"},
         {"printer", "Printer"},
         {"queue", "Queue"},
         {"loginIntruderAddress", "Login Intruder Address"},
         {"networkAddress", "Network Address"},
         {"networkAddressRestriction", "Network Address Restriction"},
         {"path", "Path"},
         {"homeDirectory", "Home Directory"},
         {"messagingDatabaseLocation", "Messaging Database Location"},
         {"adminURL", "NSCP:adminURL"},
         {"administratorContactInfo", "NSCP:administratorContactInfo"},
         {"installationTimeStamp", "NSCP:installationTimeStamp"},
         {"mailAccessDomain", "NSCP:AmailAccessDomain"},
         {"mailAlternateAddress", "NSCP:AmailAlternateAddress"},
         {"mailAutoReplyMode", "NSCP:AmailAutoReplyMode"},
         {"mailAutoReplyText", "NSCP:AmailAutoReplyText"},
         {"mailDeliveryOption", "NSCP:AmailDeliveryOption"},
         {"mailForwardingAddress", "NSCP:AmailForwardingAddress"},
         {"mailHost", "NSCP:AmailHost"},
         {"mailMessageStore", "NSCP:AmailMessageStore"},
         {"mailProgramDeliveryInfo", "NSCP:AmailProgramDeliveryInfo"},
         {"mailQuota", "NSCP:AmailQuota"},
         {"mgrpRFC822mailmember", "NSCP:mgrpRFC822mailmember"},
         {"nsLicensedFor", "NSCP:AnsLicensedFor"},
         {"nsLicenseStartTime", "NSCP:AnsLicenseStartTime"},
         {"nsLicenseEndTime", "NSCP:AnsLicenseEndTime"},
         {"nsaclrole", "NSCP:nsaclrole"},
         {"nscreator", "NSCP:nscreator"},
         {"nsflags", "NSCP:nsflags"},
         {"nsnewsACL", "NSCP:nsnewsACL"},
         {"nsprettyname", "NSCP:nsprettyname"},
         {"serverHostName", "NSCP:serverHostName"},
         {"serverRoot", "NSCP:serverRoot"},
         {"serverVersionNumber", "NSCP:serverVersionNumber"},
         {"subtreeACI", "NSCP:subtreeACI"},
         {"ngcomponent", "NSCP:ngcomponentCIS"},
         {"certificateRevocationList;binary", "certificateRevocationList"},
         {"certificateRevocationList", "certificateRevocationList"},
         {"authorityRevocationList;binary", "authorityRevocationList"},
         {"authorityRevocationList", "authorityRevocationList"},
         {"deltaRevocationList;binary", "deltaRevocationList"},
         {"deltaRevocationList", "deltaRevocationList"},
         {"cACertificate;binary", "cACertificate"},
         {"cACertificate", "cACertificate"},
         {"crossCertificatePair;binary", "crossCertificatePair"},
         {"crossCertificatePair", "crossCertificatePair"},
         {"userCertificate;binary", "userCertificate"},
         {"crossCertificatePairOld", "Cross Certificate Pair"},
         {"userCertificate", "userCertificate"},
         {"attributeCertificate", "attributeCertificate"},
         {"employeeNumber", "NSCP:employeeNumber"},
         {"hostServer", "Host Server"},
         {"groupID", "GID"},
         {"fullName", "Full Name"},
         {"groupMembership", "Group Membership"},
         {"operator", "Operator"},
         {"server", "Server"},
         {"status", "Status"},
         {"supportedServices", "Supported Services"},
         {"dsRevision", "DS Revision"},
         {"revision", "Revision"},
         {"serialNumber", "Serial Number"},
         {"knowledgeInformation", "knowledgeInformation"},
         {"searchGuide", "searchGuide"},
         {"businessCategory", "businessCategory"},
         {"telexNumber", "telexNumber"},
         {"teletexTerminalIdentifier", "teletexTerminalIdentifier"},
         {"x121Address", "x121Address"},
         {"internationaliSDNNumber", "internationaliSDNNumber"},
         {"registeredAddress", "registeredAddress"},
         {"destinationIndicator", "destinationIndicator"},
         {"preferredDeliveryMethod", "preferredDeliveryMethod"},
         {"presentationAddress", "presentationAddress"},
         {"supportedApplicationContext", "supportedApplicationContext"},
         {"generationQualifier", "generationQualifier"},
         {"x500UniqueIdentifier", "x500UniqueIdentifier"},
         {"dnQualifier", "dnQualifier"},
         {"enhancedSearchGuide", "enhancedSearchGuide"},
         {"protocolInformation", "protocolInformation"},
         {"houseIdentifier", "houseIdentifier"},
         {"supportedAlgorithms", "supportedAlgorithms"},
         {"dmdName", "dmdName"},
         {"roomNumber", "roomNumber"},
         {"memberCertificateDescription", "NSCP:memberCertificateDesc"},
         {"mailRoutingAddress", "NSCP:mailRoutingAddress"},
         {"associatedName", "associatedName"},
         {"securityEquals", "Security Equals"},
         {"equivalentToMe", "Equivalent To Me"},
         {"accountBalance", "Account Balance"},
         {"defaultQueue", "Default Queue"},
         {"detectIntruder", "Detect Intruder"},
         {"hostDevice", "Host Device"},
         {"hostResourceName", "Host Resource Name"},
         {"intruderAttemptResetInterval", "Intruder Attempt Reset Interval"},
         {"intruderLockoutResetInterval", "Intruder Lockout Reset Interval"},
         {"lastLoginTime", "Last Login Time"},
         {"lockedByIntruder", "Locked By Intruder"},
         {"lockoutAfterDetection", "Lockout After Detection"},
         {"loginAllowedTimeMap", "Login Allowed Time Map"},
         {"loginDisabled", "Login Disabled"},
         {"loginExpirationTime", "Login Expiration Time"},
         {"loginGraceLimit", "Login Grace Limit"},
         {"loginGraceRemaining", "Login Grace Remaining"},
         {"loginIntruderAttempts", "Login Intruder Attempts"},
         {"loginIntruderLimit", "Login Intruder Limit"},
         {"loginIntruderResetTime", "Login Intruder Reset Time"},
         {"loginMaximumSimultaneous", "Login Maximum Simultaneous"},
         {"loginScript", "Login Script"},
         {"loginTime", "Login Time"},
         {"messageServer", "Message Server"},
         {"minimumAccountBalance", "Minimum Account Balance"},
         {"pageDescriptionLanguage", "Page Description Language"},
         {"passwordAllowChange", "Password Allow Change"},
         {"passwordExpirationInterval", "Password Expiration Interval"},
         {"passwordExpirationTime", "Password Expiration Time"},
         {"passwordMinimumLength", "Password Minimum Length"},
         {"passwordRequired", "Password Required"},
         {"passwordUniqueRequired", "Password Unique Required"},
         {"printJobConfiguration", "Print Job Configuration"},
         {"printerConfiguration", "Printer Configuration"},
         {"printerControl", "Printer Control"},
         {"queueDirectory", "Queue Directory"},
         {"supportedConnections", "Supported Connections"},
         {"supportedTypefaces", "Supported Typefaces"},
         {"typeCreatorMap", "Type Creator Map"},
         {"unknownBaseClass", "Unknown Base Class"},
         {"ldapHostServer", "LDAP Host Server"},
         {"ldapGroupDN", "LDAP Group"},
         {"ldapTraceLevel", "LDAP Screen Level"},
         {"ldapServerBindLimit", "LDAP Server Bind Limit"},
         {"ldapServerIdleTimeout", "LDAP Server Idle Timeout"},
         {"ldapEnableTCP", "LDAP Enable TCP"},
         {"ldapEnableUDP", "LDAP Enable UDP"},
         {"ldapEnableSSL", "LDAP Enable SSL"},
         {"ldapTCPPort", "LDAP TCP Port"},
         {"ldapUDPPort", "LDAP UDP Port"},
         {"ldapSSLPort", "LDAP SSL Port"},
         {"ldapReferral", "LDAP Referral"},
         {"ldapServerList", "LDAP Server List"},
         {"ldapAttributeMap", "LDAP Attribute Map v11"},
         {"ldapClassMap", "LDAP Class Map v11"},
         {"ldapAllowClearTextPassword", "LDAP Allow Clear Text Password"},
         {"ldapAnonymousIdentity", "LDAP Anonymous Identity"},
         {"ldapServerDN", "LDAP Server"},
         {"ldapKeyMaterialName", "LDAP:keyMaterialName"},
         {"ldapSearchReferralUsage", "LDAP:searchReferralUsage"},
      };

      //
      // Set the LDAP Class mappings
      //
      

      String[][] mapCO = {
         {"alias", "Alias"},
         {"country", "Country"},
         {"groupOfNames", "Group"},
         {"inetOrgPerson", "User"},
         {"locality", "Locality"},
         {"organization", "Organization"},
         {"organizationalPerson", "Organizational Person"},
         {"organizationalRole", "Organizational Role"},
         {"organizationalUnit", "Organizational Unit"},
         {"person", "Person"},
         {"top", "Top"},
         {"dcObject", "dcObject"},
         {"groupOfUniqueNames", "Group"},
         {"mailGroup", "NSCP:mailGroup1"},
         {"netscapeServer", "NSCP:NetscapeServer5"},
         {"netscapeMailServer", "NSCP:NetscapeMailServer5"},
         {"rfc822mailGroup", "NSCP:mailGroup1"},
         {"strongAuthenticationUser", "strongAuthenticationUser"},
         {"mailRecipient", "NSCP:mailRecipient"},
         {"nsLicenseUser", "NSCP:nsLicenseUser"},
         {"nginfo", "NSCP:nginfo3"},
         {"cRLDistributionPoint", "cRLDistributionPoint"},
         {"pkiCA", "pkiCA"},
         {"pkiUser", "pkiUser"},
         {"computer", "Computer"},
         {"group", "Group"},
         {"ncpServer", "NCP Server"},
         {"resource", "Resource"},
         {"server", "Server"},
         {"treeRoot", "Tree Root"},
         {"unknown", "Unknown"},
         {"volume", "Volume"},
         {"domain", "domain"},
         {"device", "Device"},
         {"applicationProcess", "applicationProcess"},
         {"applicationEntity", "applicationEntity"},
         {"dSA", "dSA"},
         {"certificationAuthority", "certificationAuthority"},
         {"userSecurityInformation", "userSecurityInformation"},
         {"groupOfCertificates", "NSCP:groupOfCertificates"},
         {"dmd", "dmd"},
         {"directoryMap", "Directory Map"},
         {"ldapServer", "LDAP Server"},
         {"ldapGroup", "LDAP Group"}

      };
      
      // Set the LDAP Name -> eDir attribute maps
      String[][] mapLA = {
         {"authorityRevocationList","authorityRevocationList;binary" + "$" + "authorityRevocationList"},
         {"C","c" + "$" + "countryName"},
         {"cACertificate","cACertificate;binary" + "$" + "cACertificate"},
         {"certificateRevocationList","certificateRevocationList;binary" + "$" + "certificateRevocationList"},
         {"CN","cn" + "$" + "commonName"},
         {"crossCertificatePair","crossCertificatePair;binary" + "$" + "crossCertificatePair"},
         {"Cross Certificate Pair","ndsCrossCertificatePair"},
         {"dc","dc"},
         {"deltaRevocationList","deltaRevocationList;binary" + "$" + "deltaRevocationList"},
         {"Description","description" + "$" + "multiLineDescription"},
         {"DS Revision","dsRevision"},
         {"enhancedSearchGuide","enhancedSearchGuide"},
         {"Generational Qualifier","generationQualifier"},
         {"GID","groupID"},
         {"Home Directory","ndsHomeDirectory"},
         {"Initials","initials"},
         {"Internet EMail Address","mail"},
         {"L","l" + "$" + "localityname"},
         {"LDAP Allow Clear Text Password","ldapAllowClearTextPassword"},
         {"LDAP Anonymous Identity","ldapAnonymousIdentity"},
         {"LDAP Attribute Map v11","ldapAttributeMap"},
         {"LDAP Class Map v11","ldapClassMap"},
         {"LDAP Enable SSL","ldapEnableSSL"},
         {"LDAP Enable TCP","ldapEnableTCP"},
         {"LDAP Group","ldapGroupDN"},
         {"LDAP Host Server","ldapHostServer"},
         {"LDAP Referral","ldapReferral"},
         {"LDAP Screen Level","ldapTraceLevel"},
         {"LDAP Server","ldapServerDN"},
         {"LDAP Server Bind Limit","ldapServerBindLimit"},
         {"LDAP Server Idle Timeout","ldapServerIdleTimeout"},
         {"LDAP Server List","ldapServerList"},
         {"LDAP SSL Port","ldapSSLPort"},
         {"LDAP TCP Port","ldapTCPPort"},
         {"LDAP:keyMaterialName","ldapKeyMaterialName"},
         {"LDAP:searchReferralUsage","ldapSearchReferralUsage"},
         {"Login Allowed Time Map","loginAllowedTimeMap"},
         {"Member","member" + "$" + "uniqueMember"},
         {"memberQuery","memberQueryURL"},
         {"Notify","notify"},
         {"NSCP:administratorContactInfo","administratorContactInfo"},
         {"NSCP:adminURL","adminURL"},
         {"NSCP:AmailAccessDomain","mailAccessDomain"},
         {"NSCP:AmailAlternateAddress","mailAlternateAddress"},
         {"NSCP:AmailAutoReplyMode","mailAutoReplyMode"},
         {"NSCP:AmailAutoReplyText","mailAutoReplyText"},
         {"NSCP:AmailDeliveryOption","mailDeliveryOption"},
         {"NSCP:AmailForwardingAddress","mailForwardingAddress"},
         {"NSCP:AmailHost","mailHost"},
         {"NSCP:AmailMessageStore","mailMessageStore"},
         {"NSCP:AmailProgramDeliveryInfo","mailProgramDeliveryInfo"},
         {"NSCP:AmailQuota","mailQuota"},
         {"NSCP:AnsLicensedFor","nsLicensedFor"},
         {"NSCP:AnsLicenseEndTime","nsLicenseEndTime"},
         {"NSCP:AnsLicenseStartTime","nsLicenseStartTime"},
         {"NSCP:employeeNumber","employeeNumber"},
         {"NSCP:installationTimeStamp","installationTimeStamp"},
         {"NSCP:mailRoutingAddress","mailRoutingAddress"},
         {"NSCP:memberCertificateDesc","memberCertificateDescription"},
         {"NSCP:mgrpRFC822mailmember","mgrpRFC822mailmember"},
         {"NSCP:ngcomponentCIS","ngcomponent"},
         {"NSCP:nsaclrole","nsaclrole"},
         {"NSCP:nscreator","nscreator"},
         {"NSCP:nsflags","nsflags"},
         {"NSCP:nsnewsACL","nsnewsACL"},
         {"NSCP:nsprettyname","nsprettyname"},
         {"NSCP:serverHostName","serverHostName"},
         {"NSCP:serverProductName","serverProductName"},
         {"NSCP:serverRoot","serverRoot"},
         {"NSCP:serverVersionNumber","serverVersionNumber"},
         {"NSCP:subtreeACI","subtreeACI"},
         {"O","o" + "$" + "organizationname"},
         {"Object Class","objectClass"},
         {"Operator","operator"},
         {"OU","ou" + "$" + "organizationalUnitName"},
         {"Owner","owner"},
         {"Path","path"},
         {"Physical Delivery Office Name","physicalDeliveryOfficeName"},
         {"Postal Address","postalAddress"},
         {"Postal Code","postalCode"},
         {"Postal Office Box","postOfficeBox"},
         {"preferredDeliveryMethod","preferredDeliveryMethod"},
         {"presentationAddress","presentationAddress"},
         {"Printer","printer"},
         {"Printer Configuration","printerConfiguration"},
         {"protocolInformation","protocolInformation"},
         {"Queue","queue"},
         {"registeredAddress","registeredAddress"},
         {"Revision","revision"},
         {"S","st" + "$" + "stateOrProvinceName"},
         {"SA","street"},
         {"searchGuide","searchGuide"},
         {"Serial Number","serialNumber"},
         {"Server","server"},
         {"Status","status"},
         {"supportedAlgorithms","supportedAlgorithms"},
         {"supportedApplicationContext","supportedApplicationContext"},
         {"Surname","sn" + "$" + "surname"},
         {"Telephone Number","telephoneNumber"},
         {"teletexTerminalIdentifier","teletexTerminalIdentifier"},
         {"telexNumber","telexNumber"},
         {"Title","title"},
         {"uniqueID","uid"},
         {"userCertificate","userCertificate;binary" + "$" + "userCertificate"},
         {"x500UniqueIdentifier","x500UniqueIdentifier"},
      };

      
      // Like mapLA above, this keys by directory name and joins several LDAP names with "$". For
      // example, "Group" gives "groupOfNames$groupOfUniqueNames$group". Only the newer list branch
      // turns mapLA and mapLC into vectors. All four tables are built on every call whichever
      // branch runs.
      String[][] mapLC = {
         {"Alias","alias"},
         {"certificationAuthorityVer2","certificationAuthority-V2"},
         {"Computer","computer"},
         {"Country","country"},
         {"cRLDistributionPoint","cRLDistributionPoint"},
         {"Device","device"},
         {"Group","groupOfNames" + "$" + "groupOfUniqueNames" + "$" + "group"},
         {"LDAP Group","ldapGroup"},
         {"LDAP Server","ldapServer"},
         {"Locality","locality"},
         {"NCP Server","ncpServer"},
         {"NSCP:groupOfCertificates","groupOfCertificates"},
         {"NSCP:mailGroup1","rfc822mailGroup" + "$" + "mailGroup"},
         {"NSCP:mailRecipient","mailRecipient"},
         {"NSCP:NetscapeMailServer5","netscapeMailServer"},
         {"NSCP:NetscapeServer5","netscapeServer"},
         {"NSCP:nginfo3","nginfo"},
         {"NSCP:nsLicenseUser","nsLicenseUser"},
         {"Organization","organization"},
         {"Person","person"},
         {"Printer","printer"},
         {"Resource","resource"},
         {"Server","server"},
         {"Top","top"},
         {"Unknown","unknown"},
         {"User","inetOrgPerson"},
         {"Volume","volume"},
      };


      // Index of the next free slot in attrs and, at the end, the count of attributes produced.
      int pos = 0;
      // Accumulates a "\n\t"-prefixed name for each optional attribute whose schema lookup failed.
      // It is reported only on standard output.
      String badAttrString = "";
      // Used as a flag, 0 or 1; it is not a count of failures.
      int hasBadAttrs = 0;
      
      // Writes either the old map attributes or the newer list attributes,
      // depending on the chosen syntax.
      
      try {
         // Both branches fill slots 0 to 2 from handledAttrs[0..2]. A NamespaceException or
         // ComponentCreationException at any step stops the branch, so pos stays at the number
         // already filled.
         if( m_createOldMapAttrs ) {
            // Version
            AttributeDefinition attrDef = (AttributeDefinition) schemaDef.
                                 getAttributeDefinition(handledAttrs[pos]);
            ObjectAttribute attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // Old syntax records the version as the case-ignore string "8.6.0".
            attr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent("8.6.0"));
            attrs[pos++] = attr;
   
            // LDAP Attribute Map v11
            attrDef = (AttributeDefinition) schemaDef.
                                 getAttributeDefinition(handledAttrs[pos]);
            attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // The whole mapCI table becomes a single octet-string value, the bytes returned by
            // MirrorLake.setMappings.
            attr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(MirrorLake.setMappings(mapCI)));
            attrs[pos++] = attr;
   
            // LDAP Class Map v11
            attrDef = (AttributeDefinition) schemaDef.
                                 getAttributeDefinition(handledAttrs[pos]);
            attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // Same encoding as the attribute map, applied to the class name table mapCO.
            attr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(MirrorLake.setMappings(mapCO)));
            attrs[pos++] = attr;
         }
         else {
            // ldapConfigVersion
            AttributeDefinition attrDef = (AttributeDefinition) schemaDef.
                                    getAttributeDefinition(handledAttrs[pos]);
            ObjectAttribute attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // The newer syntax stores its version as the integer 0 rather than a string.
            attr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(0)));
            attrs[pos++] = attr;
      
            // ldapAttributeList
            attrDef = (AttributeDefinition) schemaDef.
                                    getAttributeDefinition(handledAttrs[pos]);
            NDSObjectAttribute listAttr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // mapLA is turned into a Vector by MirrorLake.getMappingList before values are added.
            Vector vtLA = MirrorLake.getMappingList(mapLA);
            // The slot holds a reference to listAttr. Whatever prepareCIListAttr adds on the next
            // line is therefore part of the returned attribute, even though it is stored first.
            attrs[pos++] = listAttr;
            // Values are added by MirrorLake.prepareCIListAttr, which gets the class name string
            // as its first argument along with the mapping vector.
            MirrorLake.prepareCIListAttr("LdapGroupCreatorSnapin", listAttr, vtLA);
            
            // ldapClassList
            attrDef = (AttributeDefinition) schemaDef.
                                    getAttributeDefinition(handledAttrs[pos]);
            listAttr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // Same steps as the attribute list, with the class table mapLC.
            Vector vtLC = MirrorLake.getMappingList(mapLC);
            attrs[pos++] = listAttr;
            MirrorLake.prepareCIListAttr("LdapGroupCreatorSnapin", listAttr, vtLC);
         }
      }
      catch (NamespaceException e) {
         // The failure is shown to the user in an error box, and creation continues with the
         // remaining optional attributes below.
         NMsgBox msgBox = new NMsgBox(null, MirrorLake.getString("ERROR"),
         e.getMessage(), 3);
         msgBox.setVisible(true);
         // Focus goes back to the panel's parent container once the message box call returns.
         this.getParent().requestFocus();
      }
      catch (ComponentCreationException e) {
         // Same handling as the NamespaceException case above.
         NMsgBox msgBox = new NMsgBox(null, MirrorLake.getString("ERROR"),
         e.getMessage(), 3);
         msgBox.setVisible(true);
         this.getParent().requestFocus();
      }

      
      // Set the allow clear text password attribute
      try {
         // Declared outside the inner try blocks so each optional attribute reuses the same two
         // variables.
         AttributeDefinition attrDef = null;
         ObjectAttribute attr = null;
         
         // Each optional attribute has its own try, so a NamespaceException, such as a name
         // missing from the schema, skips only that attribute. A ComponentCreationException
         // reaches the outer catch and skips any optional ones still left.
         try {
            // The fixed indices 3 to 6 select the names, while pos selects the output slot. The
            // output therefore stays contiguous when an earlier attribute was skipped.
            attrDef = (AttributeDefinition) schemaDef.
                                 getAttributeDefinition(handledAttrs[3]);
            attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
            // New LDAP Groups start with clear-text passwords disallowed.
            attr.addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(false)));
            attrs[pos++] = attr;
         }
         catch( NamespaceException e ) {
            // Records the skipped name so it is listed in the console message after all four
            // attempts.
            hasBadAttrs = 1;
            badAttrString += "\n\tLDAP Allow Clear Text Password";
         }
         
         // LDAP:searchReferralUsage may be missing from the schema
         try {
            // If this lookup fails, pos stays the same and the next attribute takes this slot. For
            // example, with the three core slots filled, pos is 3; clear text goes to slot 3,
            // searchReferralUsage fails, otherReferralUsage goes to slot 4 and
            // ldapDefaultReferralBehavior to slot 5.
            attrDef = (AttributeDefinition) schemaDef.
                  getAttributeDefinition(handledAttrs[4]);
             attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
             // searchReferralUsage starts at the integer 1.
             attr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1)));
             attrs[pos++] = attr;
         }
         catch( NamespaceException e ) {
            hasBadAttrs = 1;
            badAttrString += "\n\tLDAP:searchReferralUsage";
         }
         // LDAP:otherReferralUsage may be missing from the schema
         try {
            attrDef = (AttributeDefinition) schemaDef.
                  getAttributeDefinition(handledAttrs[5]);
             attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
             attr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1)));
             // otherReferralUsage also starts at 1.
             attrs[pos++] = attr;
         }
         catch( NamespaceException e ) {
            hasBadAttrs = 1;
            badAttrString += "\n\tLDAP:otherReferralUsage";
         }

         // ldapDefaultReferralBehavior may be missing from the schema
         try {
            attrDef = (AttributeDefinition) schemaDef.
                  getAttributeDefinition(handledAttrs[6]);
             attr = new NDSObjectAttribute((NDSAttributeDefinition) attrDef);
             // The default referral behavior starts at 0, unlike the two referral usages above.
             attr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(0)));
             attrs[pos++] = attr;
         }
         catch( NamespaceException e ) {
            hasBadAttrs = 1;
            badAttrString += "\n\tldapDefaultReferralBehavior";
         }

      }
      catch (ComponentCreationException e) {
         // A value could not be created. The rest of the optional attributes are skipped and the
         // error is shown as a message box.
         NMsgBox msgBox = new NMsgBox(null, MirrorLake.getString("ERROR"),
         e.getMessage(), 3);
         msgBox.setVisible(true);
         this.getParent().requestFocus();
      }

      // Missing optional attributes do not stop creation; their names are only printed to standard
      // output, with no dialog and no trailing newline.
      if( hasBadAttrs != 0 )
         System.out.print("Namespace error(s) generated while creating LDAP Group object: " + 
               " " + badAttrString);
      
      // Only the filled slots are returned.
      if( pos < attrs.length ) {
         // Copies only the filled prefix, so callers never see null entries. For example, with
         // seven slots and pos 6, a six-element array is returned.
         ObjectAttribute[] filled = new ObjectAttribute[pos];
         System.arraycopy(attrs, 0, filled, 0, pos);
         attrs = filled;
      }
      // When every step succeeded, pos equals the array length and the original array is returned
      // as is.
      return attrs;
   }


   /*******************************************************************************
    * Gets the snap-in name
    ****************************************************************************** */
   public String getSnapinName()
   {
      // Display name looked up through LDAP.getString under this key.
      return LDAP.getString( "LDAP_GROUP_CREATOR_NAME" );
   }


   /*******************************************************************************
    * Gets the snap-in description
    ****************************************************************************** */
   public String getSnapinDescription()
   {
      return LDAP.getString( "LDAP_GROUP_CREATOR_DESCRIPTION" );
   }


   /*******************************************************************************
    * Initializes snap-in
    ****************************************************************************** */
   public boolean initSnapin(InitSnapinInfo entry)
   {
      // This method reaches the shell through InitSnapinInfo, while getHandledAttributeNames uses
      // ShellStubs. The selection rule is the same: first current selection, else the tree
      // selection.
      ObjectEntry obj = entry.getShell().getCurrentSelections().getFirstElement();
      if (obj == null)
         obj = entry.getShell().getTreeSelection();
      AdminNamespace ns = (AdminNamespace) obj.getNamespace();

      try {
         // An SPIException is ignored, and schemaDef keeps its earlier value, which is null on a
         // fresh instance. getHandledAttributeNames tries the lookup again later.
         schemaDef = (SchemaDefinition) ns.getSchemaDefinition(obj);
      } catch (SPIException spix) {
      }

      // OK is enabled at once because the panel has no input fields to validate.
      this.setOKButtonEnabled(true);
      return true;
   }


   /*******************************************************************************
    * Shuts down snap-in
    ****************************************************************************** */
   public void shutdownSnapin()
   {
   }


   /*******************************************************************************
    * Code to run after the LDAP Group object has been created
    ****************************************************************************** */
   public void onPostCreate(ObjectEntry entry)
   {
      // Message text comes from a resource key and is filled through MessageFormat placeholders.
      String s1 = LDAP.getString("LDAP_WAIT_FOR_AUTO_UPDATE_GROUP");
      // The single argument is the new object's full name after MirrorLake.removeTreeName is
      // applied.
      Object[] args1 = { MirrorLake.removeTreeName( entry.getFullName()) };
      MessageFormat fmt1 = new MessageFormat(s1);
      s1 = fmt1.format(args1);

      // The anonymous subclass gives the message box the same fixed 600 by 250 size for both its
      // preferred and minimum size.
      NMsgBox msgBox = new NMsgBox(this, MirrorLake.getString("INFORMATION"),
      s1, 1)
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(600, 250);
         }

         public Dimension getMinimumSize()
         {
            return new Dimension(600, 250);
         }
      };
      // Called after creation; the panel's parent is given focus again afterward.
      msgBox.setVisible(true);
      this.getParent().requestFocus();
      
   }


   /*******************************************************************************
    * Code to run after name is set
    ****************************************************************************** */
   public void onNameSet(String sName)
   {
   }
   
   
   /*******************************************************************************
    * Dialog asking whether to use the old mapping attribute syntax
    ****************************************************************************** */
      public static class GroupVersionDialog extends NDialog
                                 implements ActionListener
      {
         /**
          * Its state is copied to m_useOldSyntax only when OK is pressed.
          */
         private JCheckBox   m_useOldSyntaxChBox;

         private JButton     m_okBtn;
         private JButton     m_noBtn;
         
         /**
          * Public result read by the outer snap-in after show() returns. It is false unless OK is
          * pressed with the checkbox ticked.
          */
         public  boolean     m_useOldSyntax;
   
         private final LdapGroupCreatorSnapin snapin;
         
         /**
          * The outer snap-in passes itself both as creator and as the parent component.
          */
         public GroupVersionDialog(LdapGroupCreatorSnapin creator, Component parent)
         {
            // The caption comes from a resource key, and true is passed as the third NDialog
            // argument.
            super(parent, LDAP.getString( "LDAP_GROUP_CREATOR_VERSION_CAPTION" ), true);
   
            snapin = creator;
   
            // Defaults to the newer syntax, so dismissing the dialog without OK keeps list
            // attributes.
            m_useOldSyntax = false;
      
            // Set up the content pane
            getContentPane().setLayout(new BorderLayout(10, 10));
      
            // Controls are added before pack() so that pack sizes the dialog to them.
            layoutControls(); 
            pack();
         }
         
         private void layoutControls() 
         {
            m_useOldSyntaxChBox = new JCheckBox();
            // The checkbox label is the question text, set through Loc.setText.
            Loc.setText(m_useOldSyntaxChBox, LDAP.getString("LDAP_GROUP_CREATOR_VERSION_QUESTION"));
            
            // Description text with the version filled in
            Object[] args = {"8.6.1"};
            String s = LDAP.getString("LDAP_GROUP_CREATOR_VERSION_DESC");
            MessageFormat fmt = new MessageFormat(s);
            
            // The static MessageFormat.format call fills the description's placeholder with the
            // literal "8.6.1".
            s  = MessageFormat.format(s,args);
            
            // A wrapping label is used so the long description fits inside the fixed-width panel
            // below.
            NWrapLabel wl = new NWrapLabel(s);
            
            m_okBtn = new JButton();
            Loc.setText(m_okBtn, LDAP.getString( "OK" ));
            // The dialog itself handles the button's events in actionPerformed.
            m_okBtn.addActionListener(this);
   
            NVerticalFlowLayout vl = new NVerticalFlowLayout(false, 4);
            // Adds 10 units of left padding to the vertical flow layout of the main panel.
            vl.setExternalPadLeft(10);
            
            // Fixed-size panel holding the wrapping label
            JPanel mainPanel = new JPanel(vl)
            {
               // The main panel is pinned at 550 by 100, both preferred and minimum, so pack()
               // sizes the dialog around these numbers whatever the text length.
               public Dimension getPreferredSize()
               {
                  return new Dimension(550, 100);
               }
               public Dimension getMinimumSize()
               {
                  return new Dimension(550, 100);
               }
            };
   
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            
            // "Left" is passed as the layout constraint for both the label and the checkbox.
            mainPanel.add(wl,"Left");
            mainPanel.add(m_useOldSyntaxChBox,"Left");
            buttonPanel.add(m_okBtn);
            
            // The content pane uses a BorderLayout with 10-unit gaps: the text and checkbox in the
            // center, the OK button to the south.
            getContentPane().add(mainPanel, BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
         }
         
         /*******************************************************************************
          * This handles all the action events
          ****************************************************************************** */   
         public void actionPerformed(ActionEvent e)
         {
            Object source = e.getSource();
   
            // Only the OK button is handled. It copies the checkbox state and disposes the dialog,
            // which lets show() in getHandledAttributeNames return.
            if( source == m_okBtn ) {
               m_useOldSyntax = m_useOldSyntaxChBox.isSelected();
               dispose();
            }
         }
   
      }
}
