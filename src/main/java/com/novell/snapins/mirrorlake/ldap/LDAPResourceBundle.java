/*
 * Supplies the English text for the LDAP server and LDAP group snap-in screens as one table of key
 * and value pairs. ListResourceBundle turns the table into lookups: a caller asks the bundle for a
 * key and gets back the paired string. The labels cover the creators, the property pages with
 * their tab, menu, name and description strings, and the field labels, buttons and validation
 * messages. Some values hold numbered placeholders such as {0} that the caller fills in, since
 * this class returns every string exactly as written.
 */
package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with this class's full name finds it as the base bundle, so it is the
 * fallback for any locale without a more specific subclass. A class such as LDAPResourceBundle_de
 * in the same package would take over for that locale and fall back here for keys it lacks. An
 * unknown key makes getObject or getString throw MissingResourceException rather than return null.
 */
public class LDAPResourceBundle extends ListResourceBundle
{
    /**
     * The base class declares this method protected; the public override lets code outside the
     * ResourceBundle lookup read the raw pairs too. ListResourceBundle calls it when a lookup
     * first needs the data and copies the pairs into its own map, so later lookups do not rescan
     * the array. The same static array is returned on every call, not a copy.
     */
    public Object[][] getContents()
    {
        // Each inner array must be a two-element pair: a String key first, then its value. Every
        // value here is a String, so getString works for every key without a ClassCastException.
        return contents;
    }
 
    /**
     * Pairs are grouped by the screen or dialog that uses them, and the group comments name that
     * screen. Each property page uses four keys with the suffixes _PAGE_TAB, _PAGE_MENU,
     * _PAGE_NAME and _PAGE_DESCRIPTION, so a new page needs all four under one prefix. An & inside
     * a value, as in "&Browse", stays part of the returned string because this class does not
     * strip it. Placeholder values such as CONFIRM_UPDATE_NCP_SERVER use {0}, {1} and {2}, so the
     * caller must pass three arguments in that order; a translated value must keep the same
     * numbers even if it reorders them.
     */
    private static final Object[][] contents = {
	//Button label of browser dialog
	{"LDAP_BROWSE_BUTTON", "Browse"},

	//Server Creator
	{"LDAP_DELETE_SERVER_TITLE", "Delete Confirm"},
	{"LDAP_DELETE_SERVER_RUSURE", "Do you want to delete the seleted item(s) ?"},
	{"LDAP_SERVER_CREATOR_NAME", "LDAP Server Creator"},
	{"LDAP_SERVER_CREATOR_DESCRIPTION", "Creator Snapin for LDAP Server Object"},

	//Group Creator
	{"LDAP_GROUP_CREATOR_NAME", "LDAP Group Creator"},
	{"LDAP_GROUP_CREATOR_DESCRIPTION", "Creator Snapin for LDAP Group Object"},
	
	// to display the description of the new group attribute syntax
	{"LDAP_GROUP_CREATOR_VERSION_DESC", "You should create an LDAP Group object that uses the obsolete mapping syntax ONLY if one or more servers in the server list will have versions older than ({0})."},
	// checkbox label
	{"LDAP_GROUP_CREATOR_VERSION_QUESTION", "&Use obsolete mapping syntax"},
	// caption for the mapping syntax choice
	{"LDAP_GROUP_CREATOR_VERSION_CAPTION", "Mapping Attribute Syntax"},
	// shown after an LDAP Server or LDAP Group object is created
	{"LDAP_WAIT_FOR_AUTO_UPDATE_SERVER", "To use the LDAP Server object ({0}), do the following:\n\n1. Assign a host server.\n2. Create or locate an existing LDAP Group object.\n3. Assign the LDAP Group.\n4. Start or refresh NLDAP.\n\nAfter NLDAP is refreshed, it may take a few minutes for NLDAP to finish configuring this object and resume operation."},
	{"LDAP_WAIT_FOR_AUTO_UPDATE_GROUP", "To use the LDAP Group object ({0}), do the following:\n\n1. Create or locate an existing LDAP Server object that has a host server configured.\n2. Add the LDAP Server object to the server list of this group.\n3. Start or refresh NLDAP.\n\nAfter NLDAP is refreshed, it may take a few minutes for NLDAP to finish configuring this object and resume operation."},
	
	//Localinfo Object
	{"LOCALINFO_PAGE_TAB", "General"},
	{"LOCALINFO_PAGE_MENU", "LDAP Server General"},
	{"LOCALINFO_PAGE_NAME", "LDAP Server General Page"},
	{"LOCALINFO_PAGE_DESCRIPTION","General Page for LDAP Server Object"},

	//LogFileOptions Page
	{"LOGFILEOPTIONS_PAGE_TAB", "Log File Options"},
	{"LOGFILEOPTIONS_PAGE_MENU", "LDAP Log File Options"},
	{"LOGFILEOPTIONS_PAGE_NAME", "LDAP Log File Options Page"},
	{"LOGFILEOPTIONS_PAGE_DESCRIPTION","Log File Options Page for LDAP Server Object"},

	//ScreenFileOptions Object
	{"SCREENFILEOPTIONS_PAGE_TAB", "Screen Options"},
	{"SCREENFILEOPTIONS_PAGE_MENU", "LDAP Trace Options"},
	{"SCREENFILEOPTIONS_PAGE_NAME", "LDAP Trace Options Page"},
	{"SCREENFILEOPTIONS_PAGE_DESCRIPTION","Screen Options Page for LDAP Server Object"},

	//CatalogUsage Object
	{"CATALOGUSAGE_PAGE_TAB", "Catalog"},
	{"CATALOGUSAGE_PAGE_MENU", "Usage"},
	{"CATALOGUSAGE_PAGE_NAME", "LDAP Catalog Usage Page"},
	{"CATALOGUSAGE_PAGE_DESCRIPTION","Catalog Usage Page for LDAP Server Object"},
	
	//FilteredReplicaUsage Object
	{"FILTEREDREPLICAUSAGE_PAGE_TAB", "Filtered Replica"},
	{"FILTEREDREPLICAUSAGE_PAGE_MENU", "Usage"},
	{"FILTEREDREPLICAUSAGE_PAGE_NAME", "Filtered Replica Usage Page"},
	{"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION","Filtered Replica Usage Page for LDAP Server Object"},
	
	//SSLConfiguration Object
	{"SSLCONFIGURATION_PAGE_TAB", "SSL Configuration"},
	{"SSLCONFIGURATION_PAGE_MENU", "LDAP Server SSL Configuration"},
	{"SSLCONFIGURATION_PAGE_NAME", "SSL Configuration Page"},
	{"SSLCONFIGURATION_PAGE_DESCRIPTION", "SSL Configuration Page for LDAP Server Object"},
	
	//PSearchConfiguration Object
	{"PSEARCHCONFIGURATION_PAGE_TAB", "Persistent Search"},
	{"PSEARCHCONFIGURATION_PAGE_MENU", "LDAP Server Persistent Search Configuration"},
	{"PSEARCHCONFIGURATION_PAGE_NAME", "Persistent Search Page"},
	{"PSEARCHCONFIGURATION_PAGE_DESCRIPTION", "Persistent Search Page for LDAP Server Object"}, 
	
	//EventMonitoringConfiguration Object
	{"EVENTMONITORINGCONFIGURATION_PAGE_TAB", "Event Monitoring"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_MENU", "LDAP Server Event Monitoring"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_NAME", "Event Monitoring Page"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION", "Event Monitoring Page for LDAP Server Object"},
	
	//Restrictions Object
	{"RESTRICTIONS_PAGE_TAB", "Restrictions"},
	{"RESTRICTIONS_PAGE_MENU", "LDAP Server Restrictions"},
	{"RESTRICTIONS_PAGE_NAME", "Restrictions Page"},
	{"RESTRICTIONS_PAGE_DESCRIPTION", "Restrictions Page for LDAP Server Object"},
	
	//Globalinfo Object
	{"GLOBALINFO_PAGE_TAB", "General"},
	{"GLOBALINFO_PAGE_MENU", "LDAP Group General"},
	{"GLOBALINFO_PAGE_NAME", "LDAP Group General Page"},
	{"GLOBALINFO_PAGE_DESCRIPTION","LDAP Group General Page for LDAP Group Object"},

	//ServerListInfo Object
	{"SERVERLIST_PAGE_TAB", "Server List"},
	{"SERVERLIST_PAGE_MENU", "LDAP Group Server List"},
	{"SERVERLIST_PAGE_NAME", "LDAP Group Server List Page"},
	{"SERVERLIST_PAGE_DESCRIPTION","LDAP Group Server List Page for LDAP Group Object"},

	//AttributeMap Object
	{"ATTRIBUTEMAP_PAGE_TAB", "Attribute Map"},
	{"ATTRIBUTEMAP_PAGE_MENU", "LDAP Group Attribute v11 Map"},
	{"ATTRIBUTEMAP_PAGE_NAME", "LDAP Group Attribute v11 Map Page"},
	{"ATTRIBUTEMAP_PAGE_DESCRIPTION","LDAP Group Attribute v11 Map Page for LDAP Group Object"},

	//ClassMap Object
	{"CLASSMAP_PAGE_TAB", "Class Map"},
	{"CLASSMAP_PAGE_MENU", "LDAP Group Class v11 Map"},
	{"CLASSMAP_PAGE_NAME", "LDAP Group Class v11 Map Page"},
	{"CLASSMAP_PAGE_DESCRIPTION","LDAP Group Class v11 Map Page for LDAP Group Object"},

	//AttributeList Object
	{"ATTRIBUTELIST_PAGE_TAB", "Attribute Mappings"},
	{"ATTRIBUTELIST_PAGE_MENU", "LDAP Group Attribute Mappings"},
	{"ATTRIBUTELIST_PAGE_NAME", "LDAP Group Attribute Mappings Page"},
	{"ATTRIBUTELIST_PAGE_DESCRIPTION","LDAP Group Attribute Mappings Page for LDAP Group Object"},
	
	// for the Dlg_Add_LdapAttr, Dlg_Add_LdapClass and Dlg_Add_LdapServer class
	{"SEARCH_RESULTS", "Search Results"},
	
	//ClassList Object
	{"CLASSLIST_PAGE_TAB", "Class Mappings"},
	{"CLASSLIST_PAGE_MENU", "LDAP Group Class Mappings"},
	{"CLASSLIST_PAGE_NAME", "LDAP Group Class Mappings Page"},
	{"CLASSLIST_PAGE_DESCRIPTION","LDAP Group Class Mappings Page for LDAP Group Object"},

	//Labels in panel 1- localinfo	
	
	{"L_HOST_SERVER", "H&ost Server:"},
	{"REFRESH_NEEDS_HOST_SERVER", "The LDAP server could not be refreshed because it has no LDAP host server configured."},
	{"REFRESH_FAILED", "An attempt to refresh the NLDAP server failed because of the following error:\n ({0})\nMake sure NLDAP is loaded before trying to refresh it."},
	{"L_LDAP_GROUP", "LDAP &Group:"},
	{"L_SEARCH_ENTRY_LIMIT", "&Search Entry Limit:"},
	{"L_SEARCH_TIME_LIMIT", "Search &Time Limit:"},
	{"L_BIND_LIMIT", "&Bind Limit:"},
	{"L_IDLE_TIMEOUT", "&Idle Timeout:"},
	{"L_BIND_RESTRICTIONS", "Bind &Restrictions:"},
	{"BIND_RESTRICTIONS_NO_ANON_BIND", "Disallow Anonymous Simple Bind"},
	{"BIND_RESTRICTIONS_NONE", "None"},
	{"L_TCP_PORT", "T&CP Port:"},
	{"L_SSL_PORT", "&SSL Port:"},
	{"L_SSL_CERT", "SSL &Certificate:"},
	
	//Labels in panel 2 - Log File Options
	
	{"L_FILE", "File:"},
	{"L_SIZE_LIMIT", "Size Limit:"},
	{"L_BACKUP_FILE", "Backup File:"},
	{"L_SUFFIX", "Suffix:"},
	{"L_REFERRAL", "Referral:"},
	{"L_DEFAULT_REFERRAL", "&Default Referral:"},
	{"L_PROXY_USERNAME", "Pro&xy Username:"},
	
	//Labesl in Server List panel
	{"L_LDAP_SERVER_LIST", "LDAP Server List:"},
	
	//Labels in Advanced Options.
	{"ENTRIES_ZERO", "entries (0 for no limit)"},
	{"SECONDS", "seconds"},
	{"BINDS_ZERO", "binds (0 for unlimited binds)"},
	{"SECONDS_ZERO", "seconds (0 for no timeout)"},
	{"OPERATIONS_ZERO", "operations (0 for unlimited operations)"},
	{"DISABLE_TCP_PORT", "&Disable TCP Port"},
	{"DISABLE_SSL_PORT", "&Disable SSL Port"},
	{"L_REFRESH_NLDAP_SERVER_NOW", "&Refresh NLDAP Server Now"},
	{"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE", "&Enable Non-Standard Client Schema Compatible Mode"},
	{"DEREF_ALIASES", "Dereference &Aliases in Name Resolution"},
	{"L_NON_STANDARD_BEHAVIORS", "  Non-Standard Behaviors"},
	{"ENABLE_NON_STD_ALLUSER_REQ", "Return O&perational Attributes When All User Attributes Are Requested"},
	
	//Trace Options labels
	
	{"TRACE_FUNCTION_CALLS", "&Informational Messages"},
	{"LDAP_REQUEST_INFO", "LDAP Re&quest Information"},
	{"CONNECTION_INFO", "&Connection Information"},
	{"BER_DECODING", "Pac&ket Dump or Decoding"},
	{"SEARCH_FILTER_PROCESSING", "&Search Filter Processing"},
	{"CONFIG_PROCESSING", "C&onfiguration Processing"},
	{"LDAP_ACL_PROCESSING", "L&DAP ACL Processing"},
	{"LDAP_EXTENSION_MSG", "&Messages from LDAP Extended Operations"},
	{"CLIENT_REQUEST_SUMMARY", "Cli&ent Request Summary"},
	{"SEARCH_RESPONSE_SUMMARY", "Search Response Summar&y"},
	{"ERROR_MSGS", "&Non-critical Error Messages"},
	{"DATA_CONN","Addi&tional connection and operation debugging information on all available messages"},

	//Log options and File options
	{"SERVER_CONSOLE_MSGS", "Se&rver Console Messages for LDAP"},
	{"CRITICAL_ERROR_MSGS", "Critical Error Messa&ges"},
	{"LOG_OPTIONS", "&Log Options"},
	{"LOG_FILE_OPTIONS", "Log &File Options"},
	{"DISPLAY_OPTIONS", "Display Options"},
	{"LOG_FILE_SIZE_LIMIT", "bytes (2,048 ~ 2,147,483,647)"},
	
	//Catalog Usage Labels
	{"SEARCH_NDS_ONLY", "Search NDS exclusively"},
	{"SEARCH_CATALOG_ONLY", "Search catalog exclusively"},
	{"SEARCH_BOTH","Search NDS if requested attributes are not in catalog"},
	{"CATALOG_SEARCH_OPTIONS", "Catalog Usage for Searching"},
	
	//Filtered Replica Usage Labels
	{"SEARCH_EXCLUDE_FILTERED_REPLICA", "&Do not include Filtered Replicas in search"},
	{"SEARCH_INCLUDE_FILTERED_REPLICA", "&Search using Filtered Replicas"},
	{"FILTERED_REPLICA_SEARCH_OPTIONS", "Filtered Replica Usage for Searching"},

	//SSL Configuration Labels
	{"ENABLE_MUTUAL_AUTHENTICATION", "&Enable and Require Mutual Authentication"},
	{"TRUSTED_ROOT_CONTAINERS", "Trusted &Root Containers:"},
	{"REQUIRE_TLS", "Require TLS for All &Operations"},
	{"CLIENT_CERT_USAGE", "C&lient Certificate:"},
	{"CLIENT_CERT_USAGE_NOT_REQUESTED", "Not Requested"},
	{"CLIENT_CERT_USAGE_REQUESTED", "Requested"},
	{"CLIENT_CERT_USAGE_REQUIRED", "Required"},
	
	//Persistent Search Configuration Labels
	{"ENABLE_PSEARCH", "&Enable persistent search"},
	{"MAX_PSEARCH_OPS","Maximum &concurrent persistent searches:"},
	{"IGNORE_PSEARCH_LIMITS","&Ignore size and time restrictions when receiving persistent search updates"},
	{"PSEARCH_SETTINGS","Persistent search settings"},
	
	//Event Monitoring Configuration Labels
	{"ENABLE_EVENT_MONITORING", "&Enable event monitoring"},
	{"MAX_EVENT_LOAD", "&Maximum event monitoring load:"},
	{"EVENT_MONITORING_SETTINGS", "Event monitoring settings"},
	
	//Labels in LDAPNCPServer Allow Clear Text Password Check Box
	{"ALLOW_CLEAR_TEXT_PASSWORD", "Allow Clear &Text Passwords"},
	
	// labels for the referral option radio group in the global settings
	{"REFERRAL_OPTION", "Referral Option"},
	{"ALWAYS_TRAVERSE", "Prefer &Chaining (chain requests to other NDS servers)"},
	{"REFER_THEN_TRAVERSE", "Prefer &Referrals"},
	{"ALWAYS_REFER", "A&lways refer (all NDS LDAP servers in tree must support referrals)."},
	{"TRANSITION_GROUP_DN", "Transition Group DN:"},
	{"VERSION", "Version:"},

	// Attribute Mapping Table
	{"LDAP_ATTRIBUTE", "Attributes"},
	{"LDAP_ATTRIBUTES", "LDAP Attributes"},
	{"NDS_ATTRIBUTES", "NDS Attributes"},
	{"LDAP_ATTRIBUTE", "&LDAP Attribute:"},
	{"NDS_ATTRIBUTE", "&NDS Attribute:"},

	// for the Dlg_Modify_LdapAttr
	{"ATTRIBUTE_MAPPING", "Attribute Mapping"},

	// for the Dlg_Modify_LdapClass
	{"CLASS_MAPPING", "Class Mapping"},
	{"OBSOLETE", "O&bsolete:"},
	{"DESCRIPTION", "&Description:"},
	{"PRIMARY_LDAP_ATTRIBUTE", "&Primary LDAP Attribute:"},
	{"SECONDARY_LDAP_ATTRIBUTES", "&Secondary LDAP Attributes:"},
	
	// for the Dlg_Add_LdapAttr
	{"LDAP_ATTRIBUTE_NOT_FOUND", "The LDAP attribute is not in the mapping list."},
	{"SEARCH_FOR_LDAP_ATTRIBUTE", "Search for LDAP attributes in the mapping list:"},
	{"REPLACE_EXISTING_ATTR_MAPPING", "The NDS attribute ({0}) already exists in the mapping list.  Press OK to add these LDAP attribute(s) and settings to the original mapping."},
	{"INVALID_LDAP_FIRST_CHAR", "The LDAP name must start with a letter: a-z or A-Z."},
	{"INVALID_LDAP_NAME", "The LDAP name contains an invalid character.  Valid characters are a-z, A-Z, 0-9, dash, and semicolon."},
	{"OLD_GROUP_WARNING", "This LDAP group is obsolete.  The LDAP group will be upgraded automatically if you upgrade all LDAP servers in the Server List to version ({0}) or higher."},
	
	// for the Dlg_Add_LdapClass and Dlg_Add_LdapServer
	{"LDAP_CLASSES", "LDAP Classes"},
	{"NDS_CLASSES", "NDS Classes"},
	{"LDAP_CLASS", "&LDAP Class:"},
	{"NDS_CLASS", "&NDS Class:"},
	{"PRIMARY_LDAP_CLASS", "&Primary LDAP Class:"},
	{"SECONDARY_LDAP_CLASSES", "&Secondary LDAP Classes:"},
	{"LDAP_CLASS_NOT_FOUND", "The LDAP class is not in the mapping list."},
	{"SEARCH_FOR_LDAP_CLASS", "Search for LDAP classes in the mapping list:"},
	{"REPLACE_EXISTING_CLASS_MAPPING", "The NDS class ({0}) already exists in the mapping list.  Press OK to add these LDAP class(es) and settings to the original mapping."},
	
	//Buttons ==========================================
	
	//Buttons in Attribute Map and Class Map Object Page
	{"UP", "&Up"},
	{"DOWN", "D&own"},
	{"ADD", "&Add"},
	{"DELETE", "&Delete"},
	{"MODIFY", "&Modify"},
	
	//Button in Server Candidate Dlg
	{"SEARCH", "&Search"},
	
	// for the new ssl cert dialog
	{"SELECT_CERT", "Select SSL Certificate"},
	{"CERT_LIST", "SSL Certificate List:"},
	{"ERR_CERT_NON_EXIST", "SSL certificate ({0}) does not exist. Please select one from the browser list."},
	{"INVALID_SERVER_FOR_CERT", "You need to have a valid host server before browsing the certificate list."},
	
	// Validation logic
	{"INVALID_LDAP_GROUP", "The LDAP Group object is not valid.\nPlease re-enter or select a valid LDAP Group object."},
	{"INVALID_LOG_FILE", "The specified filename contains one or more of these invalid characters:  \\ / : * ? \" < > |.  Only a file name (without a path) can be specified in the filename field."},
	{"DUP_LOG_FILE", "Please specify different names for Log File and Backup Log File."},
	{"CONFIRM_UPDATE_NCP_SERVER", "NCP Server ({0}) already contains LDAP Server ({1}). Are you sure you want to overwrite it with ({2})?"},
	{"CANT_UPDATE_OBJECT_ATTR", "You don't have sufficient rights to update {0} attribute of {1} object."},
	{"ERR_SAME_PORT_NUMBERS", "TCP and SSL port numbers can not be the same."},
	{"LDAP.NLDAP_NCP_NOT_FOUND", "Cannot find NLDAP NCP extension in the host server ({0}) to accept \"Refresh NLDAP Server\" request.  Make sure the NLDAP (version 3.10 or above) is loaded."},
	{"ERR_EMPTY_LDAP_ATTR", "LDAP attribute can not be empty."},
	{"ERR_EMPTY_LDAP_CLASS", "LDAP class can not be empty."},
	{"ERR_ATTR_ALRDY_EXIST", "The LDAP attribute ({0}) already exists in the mapping list."},
	{"ERR_CLASS_ALRDY_EXIST", "The LDAP class ({0}) already exists in the mapping list."},	
	{"OK", "&OK"},
    
    };
}
