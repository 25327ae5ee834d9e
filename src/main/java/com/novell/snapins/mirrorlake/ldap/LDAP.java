/*
 * Holds the resource-bundle keys and lookups for the LDAP snap-in pages, plus static helpers those
 * pages call. getString and getObject read the shared bundle in res and turn a missing key into an
 * AdminError, and validateLDAPName uses getString to return a localized message.
 * timeStampLdapServers and the group branch of the two-argument notifyNldapServerToRefresh both
 * walk the "LDAP Server List" attribute of an object and resolve each listed name under the same
 * tree root as that object. The two-argument refresh turns an LDAP Server or LDAP Group into host
 * server entries and hands each to the three-argument overload, which sends the NCP request and
 * reports its own failures in a message box. Every member is static, and the only shared state is
 * the bundle held in res.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.nmsgbox.NMsgBox;

import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JFrame;

//------------------------------------------------------------------------------
// class LDAP
//
// Used for storing resources to be used by other LDAP classes.
//------------------------------------------------------------------------------
class LDAP {

    /**
     * Loaded once when the class initializes. If the bundle cannot be found,
     * ResourceBundle.getBundle throws MissingResourceException at that point, so the first call
     * into this class's methods fails rather than a later lookup.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.snapins.mirrorlake.ldap.LDAPResourceBundle");

	//----------------------------
	// MissingResourceStrings
	//----------------------------
	private static final int MISSING_RESOURCE 									 = 1;


	//----------------------------
	// Keys
	//----------------------------

	public static final String LDAP_BROWSE_BUTTON = "LDAP_BROWSE_BUTTON";
	/**
	 * Each constant below is a key into res, passed to getString or getObject. The string value,
	 * not the constant's name, is what the bundle must contain.
	 */
	public static final String LDAP_DELETE_SERVER_TITLE = "LDAP_DELETE_SERVER_TITLE";
	public static final String LDAP_DELETE_SERVER_RUSURE = "LDAP_DELETE_SERVER_RUSURE";

	public static final String LDAP_SERVER_CREATOR_NAME = "LDAP_SERVER_CREATOR_NAME";
	public static final String LDAP_SERVER_CREATOR_DESCRIPTION = "LDAP_SERVER_CREATOR_DESCRIPTION";
	public static final String LDAP_GROUP_CREATOR_NAME = "LDAP_GROUP_CREATOR_NAME";
	public static final String LDAP_GROUP_CREATOR_DESCRIPTION = "LDAP_GROUP_CREATOR_DESCRIPTION";
	public static final String LDAP_GROUP_CREATOR_VERSION_DESC = "LDAP_GROUP_CREATOR_VERSION_DESC";
    public static final String LDAP_GROUP_CREATOR_VERSION_QUESTION = "LDAP_GROUP_CREATOR_VERSION_QUESTION";
    public static final String LDAP_GROUP_CREATOR_VERSION_CAPTION = "LDAP_GROUP_CREATOR_VERSION_CAPTION";
	public static final String LDAP_WAIT_FOR_AUTO_UPDATE_SERVER = "LDAP_WAIT_FOR_AUTO_UPDATE_SERVER";
	public static final String LDAP_WAIT_FOR_AUTO_UPDATE_GROUP = "LDAP_WAIT_FOR_AUTO_UPDATE_GROUP";

	public static final String LOCALINFO_PAGE_TAB 				= "LOCALINFO_PAGE_TAB";
	public static final String LOCALINFO_PAGE_MENU 				= "LOCALINFO_PAGE_MENU";
	public static final String LOCALINFO_PAGE_NAME 				= "LOCALINFO_PAGE_NAME";
	public static final String LOCALINFO_PAGE_DESCRIPTION		= "LOCALINFO_PAGE_DESCRIPTION";

	public static final String LOGFILEOPTIONS_PAGE_TAB 				= "LOGFILEOPTIONS_PAGE_TAB";
	public static final String LOGFILEOPTIONS_PAGE_MENU 				= "LOGFILEOPTIONS_PAGE_MENU";
	public static final String LOGFILEOPTIONS_PAGE_NAME 				= "LOGFILEOPTIONS_PAGE_NAME";
	public static final String LOGFILEOPTIONS_PAGE_DESCRIPTION		= "LOGFILEOPTIONS_PAGE_DESCRIPTION";

	/**
	 * The values of these four keys begin with SCREENFILEOPTIONS rather than SCREENOPTIONS, so the
	 * bundle entries must use the longer spelling.
	 */
	public static final String SCREENOPTIONS_PAGE_TAB 				= "SCREENFILEOPTIONS_PAGE_TAB";
	public static final String SCREENOPTIONS_PAGE_MENU 				= "SCREENFILEOPTIONS_PAGE_MENU";
	public static final String SCREENOPTIONS_PAGE_NAME 				= "SCREENFILEOPTIONS_PAGE_NAME";
	public static final String SCREENOPTIONS_PAGE_DESCRIPTION		= "SCREENFILEOPTIONS_PAGE_DESCRIPTION";

	public static final String CATALOGUSAGE_PAGE_TAB 				= "CATALOGUSAGE_PAGE_TAB";
	public static final String CATALOGUSAGE_PAGE_MENU 				= "CATALOGUSAGE_PAGE_MENU";
	public static final String CATALOGUSAGE_PAGE_NAME 				= "CATALOGUSAGE_PAGE_NAME";
	public static final String CATALOGUSAGE_PAGE_DESCRIPTION		= "CATALOGUSAGE_PAGE_DESCRIPTION";

	public static final String FILTEREDREPLICAUSAGE_PAGE_TAB 				= "FILTEREDREPLICAUSAGE_PAGE_TAB";
	public static final String FILTEREDREPLICAUSAGE_PAGE_MENU 				= "FILTEREDREPLICAUSAGE_PAGE_MENU";
	public static final String FILTEREDREPLICAUSAGE_PAGE_NAME 				= "FILTEREDREPLICAUSAGE_PAGE_NAME";
	public static final String FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION		= "FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION";

	public static final String SSLCONFIGURATION_PAGE_TAB 				= "SSLCONFIGURATION_PAGE_TAB";
	public static final String SSLCONFIGURATION_PAGE_MENU 				= "SSLCONFIGURATION_PAGE_MENU";
	public static final String SSLCONFIGURATION_PAGE_NAME 				= "SSLCONFIGURATION_PAGE_NAME";
	public static final String SSLCONFIGURATION_PAGE_DESCRIPTION		= "SSLCONFIGURATION_PAGE_DESCRIPTION";

	public static final String PSEARCHCONFIGURATION_PAGE_TAB 				= "PSEARCHCONFIGURATION_PAGE_TAB";
	public static final String PSEARCHCONFIGURATION_PAGE_MENU 				= "PSEARCHCONFIGURATION_PAGE_MENU";
	public static final String PSEARCHCONFIGURATION_PAGE_NAME 				= "PSEARCHCONFIGURATION_PAGE_NAME";
	public static final String PSEARCHCONFIGURATION_PAGE_DESCRIPTION		= "PSEARCHCONFIGURATION_PAGE_DESCRIPTION";

	public static final String EVENTMONITORINGCONFIGURATION_PAGE_TAB 				= "EVENTMONITORINGCONFIGURATION_PAGE_TAB";
	public static final String EVENTMONITORINGCONFIGURATION_PAGE_MENU 				= "EVENTMONITORINGCONFIGURATION_PAGE_MENU";
	public static final String EVENTMONITORINGCONFIGURATION_PAGE_NAME 				= "EVENTMONITORINGCONFIGURATION_PAGE_NAME";
	public static final String EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION		= "EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION";

	public static final String RESTRICTIONS_PAGE_TAB 				  	= "RESTRICTIONS_PAGE_TAB";
	public static final String RESTRICTIONS_PAGE_MENU 				  	= "RESTRICTIONS_PAGE_MENU";
	public static final String RESTRICTIONS_PAGE_NAME 				  	= "RESTRICTIONS_PAGE_NAME";
	public static final String RESTRICTIONS_PAGE_DESCRIPTION		  	= "RESTRICTIONS_PAGE_DESCRIPTION";

	public static final String GLOBALINFO_PAGE_TAB 					= "GLOBALINFO_PAGE_TAB";
	public static final String GLOBALINFO_PAGE_MENU 					= "GLOBALINFO_PAGE_MENU";
	public static final String GLOBALINFO_PAGE_NAME 					= "GLOBALINFO_PAGE_NAME";
	public static final String GLOBALINFO_PAGE_DESCRIPTION		= "GLOBALINFO_PAGE_DESCRIPTION";

	public static final String SERVERLIST_PAGE_TAB 						= "SERVERLIST_PAGE_TAB";
	public static final String SERVERLIST_PAGE_MENU 						= "SERVERLIST_PAGE_MENU";
	public static final String SERVERLIST_PAGE_NAME 						= "SERVERLIST_PAGE_NAME";
	public static final String SERVERLIST_PAGE_DESCRIPTION		= "SERVERLIST_PAGE_DESCRIPTION";

	public static final String ATTRIBUTEMAP_PAGE_TAB 				= "ATTRIBUTEMAP_PAGE_TAB";
	public static final String ATTRIBUTEMAP_PAGE_MENU 				= "ATTRIBUTEMAP_PAGE_MENU";
	public static final String ATTRIBUTEMAP_PAGE_NAME 				= "ATTRIBUTEMAP_PAGE_NAME";
	public static final String ATTRIBUTEMAP_PAGE_DESCRIPTION 		= "ATTRIBUTEMAP_PAGE_DESCRIPTION";

	public static final String CLASSMAP_PAGE_TAB 					= "CLASSMAP_PAGE_TAB";
	public static final String CLASSMAP_PAGE_MENU 					= "CLASSMAP_PAGE_MENU";
	public static final String CLASSMAP_PAGE_NAME 					= "CLASSMAP_PAGE_NAME";
	public static final String CLASSMAP_PAGE_DESCRIPTION 			= "CLASSMAP_PAGE_DESCRIPTION";

	public static final String ATTRIBUTELIST_PAGE_TAB 				= "ATTRIBUTELIST_PAGE_TAB";
	public static final String ATTRIBUTELIST_PAGE_MENU 				= "ATTRIBUTELIST_PAGE_MENU";
	public static final String ATTRIBUTELIST_PAGE_NAME 				= "ATTRIBUTELIST_PAGE_NAME";
	public static final String ATTRIBUTELIST_PAGE_DESCRIPTION 		= "ATTRIBUTELIST_PAGE_DESCRIPTION";
	public static final String SEARCH_RESULTS						= "SEARCH_RESULTS";

	public static final String CLASSLIST_PAGE_TAB 					= "CLASSLIST_PAGE_TAB";
	public static final String CLASSLIST_PAGE_MENU 				= "CLASSLIST_PAGE_MENU";
	public static final String CLASSLIST_PAGE_NAME 				= "CLASSLIST_PAGE_NAME";
	public static final String CLASSLIST_PAGE_DESCRIPTION 		= "CLASSLIST_PAGE_DESCRIPTION";


	public static final String L_HOST_SERVER 					= "L_HOST_SERVER";
	public static final String L_LDAP_GROUP							= "L_LDAP_GROUP";
	public static final String L_SEARCH_ENTRY_LIMIT 			= "L_SEARCH_ENTRY_LIMIT";
	public static final String L_SEARCH_TIME_LIMIT 				= "L_SEARCH_TIME_LIMIT";
	public static final String L_BIND_LIMIT 						= "L_BIND_LIMIT";
	public static final String L_IDLE_TIMEOUT 					= "L_IDLE_TIMEOUT";
	public static final String L_TCP_PORT 							= "L_TCP_PORT";
	public static final String L_SSL_PORT 							= "L_SSL_PORT";
	public static final String L_SSL_CERT 			= "L_SSL_CERT";
	public static final String L_PATH 							= "L_PATH";
	public static final String L_FILE 							= "L_FILE";
	public static final String L_SIZE_LIMIT 			= "L_SIZE_LIMIT";
	public static final String L_BACKUP_FILE 			= "L_BACKUP_FILE";
	public static final String L_SUFFIX 	= "L_SUFFIX";

	public static final String L_REFERRAL 						= "L_REFERRAL";
	public static final String L_DEFAULT_REFERRAL 		= "L_DEFAULT_REFERRAL";
	public static final String L_PROXY_USERNAME 			= "L_PROXY_USERNAME";

	public static final String L_LDAP_SERVER_LIST			= "L_LDAP_SERVER_LIST";
	public static final String L_BIND_RESTRICTIONS     = "L_BIND_RESTRICTIONS";



	public static final String TRACE_FUNCTION_CALLS 	= "TRACE_FUNCTION_CALLS";
	public static final String LDAP_REQUEST_INFO 		= "LDAP_REQUEST_INFO";
	public static final String CONNECTION_INFO 			= "CONNECTION_INFO";
	public static final String BER_DECODING 			= "BER_DECODING";
	public static final String SEARCH_FILTER_PROCESSING = "SEARCH_FILTER_PROCESSING";
	public static final String CONFIG_PROCESSING 		= "CONFIG_PROCESSING";
	public static final String LDAP_ACL_PROCESSING  	= "LDAP_ACL_PROCESSING";
	public static final String LDAP_EXTENSION_MSG   	= "LDAP_EXTENSION_MSG";
	public static final String CLIENT_REQUEST_SUMMARY 	= "CLIENT_REQUEST_SUMMARY";
	public static final String SEARCH_RESPONSE_SUMMARY 	= "SEARCH_RESPONSE_SUMMARY";
	public static final String ERROR_MSGS 				= "ERROR_MSGS";
	public static final String SERVER_CONSOLE_MSGS 		= "SERVER_CONSOLE_MSGS";
	public static final String CRITICAL_ERROR_MSGS 		= "CRITICAL_ERROR_MSGS";

	public static final String DATA_CONN 			= "DATA_CONN";
	public static final String LOG_OPTIONS 			= "LOG_OPTIONS";
	public static final String LOG_FILE_OPTIONS = "LOG_FILE_OPTIONS";
	public static final String DISPLAY_OPTIONS 			= "DISPLAY_OPTIONS";

	public static final String LOG_FILE_SIZE_LIMIT 		= "LOG_FILE_SIZE_LIMIT";

	public static final String SEARCH_NDS_ONLY  					=  "SEARCH_NDS_ONLY";
	public static final String SEARCH_CATALOG_ONLY 				= "SEARCH_CATALOG_ONLY";
	public static final String SEARCH_BOTH 						= "SEARCH_BOTH";
	public static final String CATALOG_SEARCH_OPTIONS  			= "CATALOG_SEARCH_OPTIONS";

	public static final String SEARCH_EXCLUDE_FILTERED_REPLICA = "SEARCH_EXCLUDE_FILTERED_REPLICA";
	public static final String SEARCH_INCLUDE_FILTERED_REPLICA = "SEARCH_INCLUDE_FILTERED_REPLICA";
	public static final String FILTERED_REPLICA_SEARCH_OPTIONS = "FILTERED_REPLICA_SEARCH_OPTIONS";

	public static final String ENABLE_MUTUAL_AUTHENTICATION 	= "ENABLE_MUTUAL_AUTHENTICATION";
	public static final String TRUSTED_ROOT_CONTAINERS = "TRUSTED_ROOT_CONTAINERS";
	public static final String REQUIRE_TLS  = "REQUIRE_TLS";
	public static final String CLIENT_CERT_USAGE = "CLIENT_CERT_USAGE";
	public static final String CLIENT_CERT_USAGE_NOT_REQUESTED = "CLIENT_CERT_USAGE_NOT_REQUESTED";
	public static final String CLIENT_CERT_USAGE_REQUESTED = "CLIENT_CERT_USAGE_REQUESTED";
	public static final String CLIENT_CERT_USAGE_REQUIRED = "CLIENT_CERT_USAGE_REQUIRED";

	public static final String ENABLE_PSEARCH = "ENABLE_PSEARCH";
	public static final String MAX_PSEARCH_OPS = "MAX_PSEARCH_OPS";
	public static final String IGNORE_PSEARCH_LIMITS = "IGNORE_PSEARCH_LIMITS";
	public static final String PSEARCH_SETTINGS = "PSEARCH_SETTINGS";
	public static final String ENABLE_EVENT_MONITORING = "ENABLE_EVENT_MONITORING";
	public static final String MAX_EVENT_LOAD = "MAX_EVENT_LOAD";
	public static final String EVENT_MONITORING_SETTINGS = "EVENT_MONITORING_SETTINGS";

	/**
	 * Shown by both refresh overloads when no host server is named. They look it up by the literal
	 * string, which equals this value, so renaming the value means changing those calls as well.
	 */
	public static final String REFRESH_NEEDS_HOST_SERVER = "REFRESH_NEEDS_HOST_SERVER";

	public static final String DEREF_ALIASES = "DEREF_ALIASES";

	public static final String L_NON_STANDARD_BEHAVIORS				= "L_NON_STANDARD_BEHAVIORS";

	public static final String ENABLE_NON_STD_ALLUSER_REQ				= "ENABLE_NON_STD_ALLUSER_REQ";
	public static final String DISABLE_TCP_PORT = "DISABLE_TCP_PORT";
	public static final String DISABLE_SSL_PORT = "DISABLE_SSL_PORT";
	public static final String L_REFRESH_NLDAP_SERVER_NOW = "L_REFRESH_NLDAP_SERVER_NOW";
	public static final String ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE = "ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE";


	public static final String OPERATIONS_ZERO 									= "OPERATIONS_ZERO";
	public static final String ENTRIES_ZERO  										= "ENTRIES_ZERO";
	public static final String SECONDS  													 = "SECONDS";
	public static final String BINDS_ZERO 											= "BINDS_ZERO";
	public static final String SECONDS_ZERO  										= "SECONDS_ZERO";
	public static final String BIND_RESTRICTIONS_NO_ANON_BIND    = "BIND_RESTRICTIONS_NO_ANON_BIND";
	public static final String BIND_RESTRICTIONS_NONE            = "BIND_RESTRICTIONS_NONE";
	public static final String ALLOW_CLEAR_TEXT_PASSWORD         = "ALLOW_CLEAR_TEXT_PASSWORD";
	public static final String REFERRAL_OPTION                   = "REFERRAL_OPTION";
	public static final String ALWAYS_TRAVERSE                   = "ALWAYS_TRAVERSE";
	public static final String REFER_THEN_TRAVERSE               = "REFER_THEN_TRAVERSE";
	public static final String ALWAYS_REFER                      = "ALWAYS_REFER";
	public static final String TRANSITION_GROUP_DN               =	"TRANSITION_GROUP_DN";


	public static final String VERSION														= "VERSION";

	public static final String LDAP_ATTRIBUTES 			= "LDAP_ATTRIBUTES";
	public static final String NDS_ATTRIBUTES 			= "NDS_ATTRIBUTES";
	public static final String LDAP_ATTRIBUTE 				= "LDAP_ATTRIBUTE";
	public static final String NDS_ATTRIBUTE 				= "NDS_ATTRIBUTE";

	public static final String ATTRIBUTE_MAPPING 			= "ATTRIBUTE_MAPPING";

	public static final String CLASS_MAPPING 			= "CLASS_MAPPING";


	public static final String PRIMARY_LDAP_ATTRIBUTE  		= "PRIMARY_LDAP_ATTRIBUTE";
	public static final String SECONDARY_LDAP_ATTRIBUTES 	= "SECONDARY_LDAP_ATTRIBUTES";



	public static final String LDAP_ATTRIBUTE_NOT_FOUND 		 	= "LDAP_ATTRIBUTE_NOT_FOUND";
	public static final String SEARCH_FOR_LDAP_ATTRIBUTE  				= "SEARCH_FOR_LDAP_ATTRIBUTE";
	public static final String REPLACE_EXISTING_ATTR_MAPPING  				= "REPLACE_EXISTING_ATTR_MAPPING";
	/**
	 * INVALID_LDAP_FIRST_CHAR and INVALID_LDAP_NAME are the two messages validateLDAPName can
	 * return; both must exist in the bundle or validation throws AdminError.
	 */
	public static final String INVALID_LDAP_FIRST_CHAR     	= "INVALID_LDAP_FIRST_CHAR";
	public static final String INVALID_LDAP_NAME  						= "INVALID_LDAP_NAME";
	public static final String OLD_GROUP_WARNING  				= "OLD_GROUP_WARNING";

	public static final String LDAP_CLASSES 			= "LDAP_CLASSES";
	public static final String NDS_CLASSES 			= "NDS_CLASSES";
	public static final String LDAP_CLASS 				= "LDAP_CLASS";
	public static final String NDS_CLASS 				= "NDS_CLASS";
	public static final String OBSOLETE 				= "OBSOLETE";
	public static final String DESCRIPTION 				= "DESCRIPTION";

	public static final String PRIMARY_LDAP_CLASS  		= "PRIMARY_LDAP_CLASS";
	public static final String SECONDARY_LDAP_CLASSES 	= "SECONDARY_LDAP_CLASSES";



	public static final String LDAP_CLASS_NOT_FOUND 		 	= "LDAP_CLASS_NOT_FOUND";
	public static final String SEARCH_FOR_LDAP_CLASS  				= "SEARCH_FOR_LDAP_CLASS";
	public static final String REPLACE_EXISTING_CLASS_MAPPING  				= "REPLACE_EXISTING_CLASS_MAPPING";

	public static final String UP  				= "UP";
	public static final String DOWN  				= "DOWN";
	public static final String ADD  				= "ADD";
	public static final String DELETE = "DELETE";
	public static final String MODIFY  				= "MODIFY";
	public static final String SEARCH  				= "SEARCH";

  public static final String SELECT_CERT = "SELECT_CERT";
  public static final String CERT_LIST = "CERT_LIST";
  public static final String ERR_CERT_NON_EXIST = "ERR_CERT_NON_EXIST";
  public static final String INVALID_SERVER_FOR_CERT = "INVALID_SERVER_FOR_CERT";

  public static final String INVALID_LDAP_GROUP		= "INVALID_LDAP_GROUP";
  public static final String INVALID_LOG_FILE 		= "INVALID_LOG_FILE";
  public static final String DUP_LOG_FILE 			= "DUP_LOG_FILE";
  public static final String CONFIRM_UPDATE_NCP_SERVER 	= "CONFIRM_UPDATE_NCP_SERVER";

  public static final String CANT_UPDATE_OBJECT_ATTR = "CANT_UPDATE_OBJECT_ATTR";

  public static final String ERR_SAME_PORT_NUMBERS = "ERR_SAME_PORT_NUMBERS";
  /**
   * Unlike the other keys, this value carries a "LDAP." prefix, so the bundle entry must be named
   * with that prefix.
   */
  public static final String NLDAP_NCP_NOT_FOUND = "LDAP.NLDAP_NCP_NOT_FOUND";
  public static final String ERR_EMPTY_LDAP_ATTR = "ERR_EMPTY_LDAP_ATTR";
  public static final String ERR_EMPTY_LDAP_CLASS = "ERR_EMPTY_LDAP_CLASS";
  public static final String ERR_ATTR_ALRDY_EXIST = "ERR_ATTR_ALRDY_EXIST";
  public static final String ERR_CLASS_ALRDY_EXIST = "ERR_CLASS_ALRDY_EXIST";
  /**
   * Used as a MessageFormat pattern by the three-argument refresh overload, with the exception's
   * toString text filled in as argument {0}.
   */
  public static final String REFRESH_FAILED = "REFRESH_FAILED";
  public static final String OK = "OK";


	/*----------------------------------------------------------
	  getString
	----------------------------------------------------------*/
	static String getString(String key){

		// Callers never receive this initial value: res.getString either returns a string or
		// throws, and any exception leaves the method.
		String string = "";

		try{
			// A key that res lacks raises MissingResourceException, which is rethrown as
			// AdminError with code MISSING_RESOURCE and this package name. AdminError needs no
			// throws clause here, so callers get an unchecked error rather than a null or empty
			// string.
			string = res.getString(key);
		} catch (MissingResourceException ex)  {
			throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.mirrorlake.ldap");
		}

		return string;
	}



	/*----------------------------------------------------------
	  getObject
	----------------------------------------------------------*/
	static Object getObject(String key){

		Object object = null;

		try{
			// Same lookup as getString but returns the raw bundle value, so an entry that is not a
			// String can be fetched without the cast that ResourceBundle.getString applies.
			object = res.getObject(key);
		} catch (MissingResourceException ex)  {
			throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.mirrorlake.ldap");
		}

		return object;
	}




	/*----------------------------------------------------------
	  timeStampLdapServers()
	----------------------------------------------------------*/
	public static void timeStampLdapServers(	NSObject				nsObject,
										PropertyChangeListener	objectListener ) {

		NDSObjectAttribute		objectAttribute = null;
		NDSObjectAttribute		versionAttribute = null;
		NDSNamespace			namespace = null;
		ObjectEntry				child = null;
		NSObject				objectDetails = null;
		ValueComponent			valueComponent = null;
		String					version = null;


		// When getAttribute gives null, the method returns without writing to any server.
		objectAttribute = (NDSObjectAttribute)nsObject.getAttribute("LDAP Server List");

		if (objectAttribute == null)
			return;

		//----------------------------
		// Update time-stamp values
		//----------------------------
		ObjectEntry				se = nsObject.getObjectEntry();
		namespace = (NDSNamespace)se.getObjectType().getNamespace();
		// Each value is a server's name, resolved against the root of this object's own entry, so
		// listed names must be resolvable in that tree.
		for( Enumeration e = objectAttribute.getValueComponents(); e.hasMoreElements(); ) {	// For each selected server...
			valueComponent = (ValueComponent)e.nextElement();

			// Veto and SPI exceptions are caught per server and dropped. A server that cannot be
			// resolved, read or written does not stop the loop, and the caller gets no sign of it.
			try {
				child = namespace.getObjectEntry( se.getRoot(), valueComponent.toString() );
				// getDetails loads the full server object so its Version attribute can be read and
				// written.
				objectDetails = ((AdminNamespace)namespace).getDetails(child);

				//----------------------------
				// Version attribute
				//----------------------------
				versionAttribute = (NDSObjectAttribute)objectDetails.getAttribute("Version");
				// The Version value is read and written back unchanged through
				// MirrorLake.ndsWriteString with the SYN_CI_STRING syntax, reporting to
				// objectListener. namespace.update runs only when the attribute exists and both
				// the read and the write give non-null, so a server without a Version value is
				// left untouched.
				if( versionAttribute != null ) {
					version = MirrorLake.ndsReadString( versionAttribute );
					if( version != null ) {
						version = MirrorLake.ndsWriteString(	objectDetails,
														"Version",
														NDSSyntax.SYN_CI_STRING,
														version,
														objectListener );
						if( version != null ) {
							namespace.update(objectDetails);
						}
					}
				}



			} catch( SnapinVetoException e2) {
			} catch( SPIException e3 ) {
			}
		}

    	return;
  	}





	/*----------------------------------------------------------
	  notifyNldapServerToRefresh()
	----------------------------------------------------------*/
	public static int notifyNldapServerToRefresh(	JFrame		 			parent,
										NDSNamespace			namespace,
										ObjectEntry				nldapServerEntry	) {

		// Stays 0 unless the catch below sets -1. The missing-host case returns -1 directly.
		int		result		=	0;

		// After the check below, the request sent is an empty byte array with argument 200 through
		// the NLDAP extension for that entry. Any exception from the extension lookup or the send,
		// checked or unchecked, is caught below.
		try {
			// Checks for null before calling toString so a null entry does not throw. An entry
			// whose name is null or empty counts as having no host server: it shows
			// REFRESH_NEEDS_HOST_SERVER and returns -1 without sending anything.
			if (nldapServerEntry == null  ||  nldapServerEntry.toString() == null  ||  nldapServerEntry.toString().equals("") ) {
				// An NCP call needs a host server
				new NMsgBox(parent, MirrorLake.getString("ERROR"), LDAP.getString("REFRESH_NEEDS_HOST_SERVER"), 3).launch();
				return -1; // Error, Fail
			}

			namespace.getNCPExtension("NLDAP", nldapServerEntry).sendNCPRequest(new byte[0], 200);
		} catch( Exception e ) {
			String	msg = LDAP.getString("REFRESH_FAILED");
			// MessageFormat treats single quotes in the pattern as quoting, so an apostrophe in
			// the REFRESH_FAILED text must be doubled in the bundle or {0} may not be filled in.
			MessageFormat form = new MessageFormat(msg);
			String refreshError = form.format(new Object[]{e.toString()});
			new NMsgBox(parent, MirrorLake.getString("ERROR"), refreshError, 3).launch();
			result = -1; // Error, Fail
		}
		// result stays 0 only when the request was sent; a missing or unnamed entry, or a lookup
		// or request that threw, returns -1.
		return result;
	}




	/*----------------------------------------------------------
	  notifyNldapServerToRefresh()
	----------------------------------------------------------*/
	public static int notifyNldapServerToRefresh(	JFrame		 			parent,
										NSObject		 		nsObject				) {

		// The -1 default covers every path that does not reach a refresh. The LDAP Server and
		// LDAP Group branches take their values from the three-argument overload.
		int				result				= -1;   // Error, return Fail as default
		NDSNamespace	namespace			= null;
		String			objectClass			= null;
		ObjectEntry		parentObjectEntry	= null;
		String			ldapHostServer		= null;
		String			nldapServerName		= null;

		// Branches on the object class name, compared without regard to case. Any class other than
		// LDAP Server or LDAP Group skips both branches and returns -1 without showing a message.
		objectClass = nsObject.getObjectEntry().getObjectType().getName();
		namespace = (NDSNamespace)nsObject.getObjectEntry().getObjectType().getNamespace();

		if (objectClass.equalsIgnoreCase("LDAP Server")) {		 // Refresh the NLDAP server hosted by this LDAP Server

			try {
				// An absent or empty host server value shows REFRESH_NEEDS_HOST_SERVER and returns
				// -1 before any entry lookup or NCP request.
				ldapHostServer = MirrorLake.ndsReadString(nsObject,"LDAP Host Server");
				if ( null == ldapHostServer  ||  ldapHostServer.equals("")) {
					new NMsgBox(parent, MirrorLake.getString("ERROR"), LDAP.getString("REFRESH_NEEDS_HOST_SERVER"), 3).launch();
					return -1; // Error, Fail
				}

				parentObjectEntry = nsObject.getObjectEntry();
				// The host server name, resolved under the same tree root as this object, selects
				// the entry whose NLDAP extension receives the request. The overload's 0 or -1
				// becomes this branch's result.
				nldapServerName = MirrorLake.ndsReadString( nsObject, "LDAP Host Server" );
				result = notifyNldapServerToRefresh(parent, namespace, namespace.getObjectEntry(parentObjectEntry.getRoot(), nldapServerName));
			} catch( SPIException e ) {
				// An SPIException from reading the attribute or resolving the entry returns -1
				// without a message box. Failures inside the three-argument overload show one.
				return -1; // Error, fail
			}

		} else if((objectClass.equalsIgnoreCase("LDAP Group"))) {	// Refresh the group's attached NLDAP servers

			// A null server list returns -1 before result is reset to 0.
			NDSObjectAttribute objectAttribute = (NDSObjectAttribute)nsObject.getAttribute("LDAP Server List");
			if(objectAttribute == null)
				return -1;  //----Error, fail

			parentObjectEntry = nsObject.getObjectEntry();
			// Reset to 0 so a group whose list holds no values reports success. Each server that
			// fails afterwards sets it back to -1, and nothing sets it back to 0.
			result = 0;
			for (Enumeration e = objectAttribute.getValueComponents(); e.hasMoreElements(); ) {	// For each LDAP server in the list...
				 	ValueComponent valueComponent = (ValueComponent) e.nextElement();
					try {
						//-----------------------------------------------------------------------
						// Retrieve the LDAP server's host server
						//-----------------------------------------------------------------------

						ObjectEntry entry = namespace.getObjectEntry(parentObjectEntry.getRoot(), valueComponent.toString());

						// Only the LDAP Host Server attribute is fetched for each listed server,
						// and only its first value is used.
						String[] attributes = new String[1];
						attributes[0] = "LDAP Host Server";
						ObjectAttribute[] returns = null;

						try {
							returns = namespace.getAttributes(entry, attributes);
							// A server whose attribute comes back empty or without a value is
							// skipped and leaves result unchanged, so it counts as success. For a
							// list of three servers where the second has no host server and the
							// third's refresh fails: the first and third are refreshed in turn,
							// the second is skipped, and the group returns -1.
							if (returns.length > 0 && returns[0] != null) {
								Enumeration enumeration = returns[0].getValueComponents();
								if (enumeration.hasMoreElements()) {
									ValueComponent ldapServerValueComponent = (ValueComponent)enumeration.nextElement();
									nldapServerName = ldapServerValueComponent.toString();
									// Each call may show its own error box, so a group with
									// several failing hosts shows one box per failed refresh.
									// Failures caught in this method show none.
									if (notifyNldapServerToRefresh( parent, namespace, namespace.getObjectEntry(parentObjectEntry.getRoot(), nldapServerName)) != 0)
										result = -1;
								}
							}
						} catch (NamespaceException e2) {
							// NamespaceException raised inside the inner block, and SPIException
							// caught by the outer block when the listed name cannot be resolved,
							// both mark the group as failed without a message and move on to the
							// next server.
							result = -1;
						}





					} catch( SPIException e3) {
						result = -1;
					}
				}
				// A failed lookup or refresh for one server does not stop the remaining servers
				// from being tried, but the group then reports -1 instead of 0.
				return result;
		}
		// Reached by the LDAP Server branch, carrying the overload's result, and by any other
		// class, carrying -1.
		return result;
	}







	/*----------------------------------------------------------
	  validateLDAPName
	----------------------------------------------------------*/
	public static String validateLDAPName(String name)
	{
		// An empty string means the name is valid. Otherwise it holds the localized message
		// fetched from the bundle.
		String errmsg = "";
		// - LDAPName must start with an [A-z] character
		// - All subsequent chars must be [0-9][A-z]['-'][';']
		name = name.toUpperCase();
		// Uppercasing first lets lowercase letters pass the A to Z range checks, so "cn" is
		// accepted. The name must be non-null and non-empty, since charAt(0) on an empty string
		// throws StringIndexOutOfBoundsException. For example, "1abc" fails here and returns
		// INVALID_LDAP_FIRST_CHAR.
		if ((name.charAt(0) >= 'A') && ('Z' >= name.charAt(0)))
		{
			// The loop checks the first character again, which has already passed, and stops at
			// the first disallowed character. "my_attr" becomes "MY_ATTR" and stops at '_',
			// returning INVALID_LDAP_NAME. "cn;binary" passes every character and returns an empty
			// string.
			for( int i = 0; i < name.length(); i++ )
			{
				char c = name.charAt(i);
				if ( (('0' <= c) && (c <= '9')) ||
					 (('A' <= c) && (c <= 'Z')) ||
					 (c == '-') ||
					 (c == ';')
					 )
					{
					}
				else
				{
					errmsg = getString(INVALID_LDAP_NAME);
					break;
				}
			}
		}
		else
			errmsg = getString(INVALID_LDAP_FIRST_CHAR);
		return errmsg;
	}





	/*----------------------------------------------------------
	  stringArraysDiffer
	----------------------------------------------------------*/
	public static boolean stringArraysDiffer(String[] arr1,String[] arr2)
	{
		// check if arr1 differs from arr2
		boolean isUniq = false; // isUniq means there was a difference
		// Arrays of different lengths differ without any element being compared. Equal lengths are
		// compared position by position, so order matters: {"a","b"} and {"b","a"} differ, while
		// two empty arrays do not. Neither array may be null, and arr1 may not hold null elements
		// because equals is called on them; a null in arr2 just makes that position differ.
		if(arr1.length != arr2.length)
		{
			isUniq = true;
		}
		else
		{
			for (int i=0;i<arr1.length;i++)
			{
				// The loop stops at the first mismatch. When the loop ends without one, isUniq
				// keeps its false default and the arrays count as equal.
				if (!arr1[i].equals(arr2[i]))
				{
					isUniq = true;
					break;
				}
			}
		}
		return isUniq;
	}










}
