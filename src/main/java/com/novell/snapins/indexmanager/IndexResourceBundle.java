/*
 * Supplies the English text for the index manager snap-in as a java.util.ListResourceBundle whose
 * static table pairs each lookup key with its display value. Dialogs in this package fetch labels,
 * captions, messages and unit names from it by key. Values holding {0}, {1} or {2} are patterns
 * that take arguments, as when IndexServersPanel passes the index name to IMRES.getFormattedString
 * with "DlgTtlOtherServerIndexCheck". An ampersand in a value marks the mnemonic character that
 * Loc.setText receives and Loc.removeHotChar strips. Embedded \n sequences split long prompts such
 * as "couldTakeMinutesToLoad" over several lines.
 */
package com.novell.snapins.indexmanager;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle builds getString, getObject and getKeys on
 * the table it returns, and a key missing from the table makes getString throw
 * MissingResourceException rather than return null. Keys are matched exactly and case-sensitively,
 * so keys with spaces and a trailing period, such as "Predicate Search." or "Other Server List.",
 * must be passed in exactly that form. Distinct keys may share a value: "LblPredicateTable" and
 * "Predicate Search." both yield "Predicate Data". The "Snapin-Collection-..." rows near the end
 * name and describe the snap-in collection, with a separate "Predicate_Snapin-Collection-..." pair
 * for the predicate snap-in.
 */
public class IndexResourceBundle extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this when it first builds its key lookup, and it keeps that lookup
	 * for later requests. While building it, each row's first element is cast to String, and a row
	 * whose key or value is null makes the build throw NullPointerException. If a key appears
	 * twice, the later row replaces the earlier one, so each key should occur once.
	 */
	public Object[][] getContents() 
	{
		// The same static array is returned on every call rather than a copy, so all instances of
		// this bundle share it and callers must treat its rows as read-only.
		return contents;
	}

	/* Localization values */
	/* ========================================================== */
	
	static private final Object[][] contents = 
	{
		{"OK" ,							"OK" },
		{"CANCEL",						"Cancel"},
		{"Yes",							"Yes"},
		{"No",							"No"},
		{"indexSearchSnapinKey", 		"Predicate Search Page"},
		{"indexManageSnapinKey",		"Index Manage Page"},
		{"Name",						"Name"},
		{"LblName",						"Name:"},
		{"State",						"State"},
		{"Type",						"Type"},
		{"Rule",						"Rule"},
		{"Attribute",					"Attribute"},
		{"New",							"New"},
		{"Deleted",						"Deleted"},
		{"Online",						"Online"},
		{"Offline",						"Offline"},
		{"Caption_Properties",			"Properties of {0}"},
		{"predicateTimeout",			"Update Stats:"},
		{"Unit_Seconds",				"seconds"},
		{"Other Server List.",			"Select other servers to use this index"},
		{"LblPredicateObject",			"Predicate &Object:"},
		{"LblPredicateTable",			"Predicate Data"},
		{"Predicate Search.",			"Predicate Data"},
		{"Predicate State.",			"Collect Stats:"},
		{"Predicate Flush.",			"Flush:"},
		{"Predicate Value.",			"Display Mode:"},
		{"Search Tab in Property Page.",	"Search"},
		{"indexPredicateLabel", 		"Predicate Name:"},
		{"attributeSelectLabel", 		"Selected Attributes:"},
		{"partTreeSearchLabel", 		"Search Partial Tree From Container, "},
		{"allTreeSearchLabel", 			"Search Entire Tree From Root, "},
		{"couldTakeMinutesToLoad",		"If there are multiple predicate statistics\nthe data could take a few minutes to load.\n\nDo you want to continue?"},
{"confirmClearPredicateObject", 			"You are asking to delete all the data from\nthis predicate.\n\nAre you sure you want to do this?"},
{"continue to stop creation",			"Stop creating the index object."},
{"continueornot",						"yes or no?"},
{"radioValueLabel", 			"Value"},
{"radioSubstringLabel", 		"Substring"},
{"radioPresenceLabel", 			"Presence"},
{"radioPredicateStateOn",      	"On"},
{"radioPredicateStateOff",      "Off"},
{"radioPredicateFlushOn",     	"Stored"},
{"radioPredicateFlushOff",      "Not Stored"},
{"radioPredicateValueOn",       "Show Value"},
{"radioPredicateValueOff",      "Don't Show Value"},
{"typeUser",          			"User"},
{"typeAutoAdded",				"Auto Added"},
{"typeOperational",				"Operational"},
{"typeSystem",					"System"},
{"indexTypeLabel",				"Type:"},
{"stateOnline",					"Online"},
{"stateOffline",				"Offline"},
{"statePending",				"Bringing Online"},
{"indexStateLabel",				"State:"},
{"ColumnLbl_Server",			"Server"},
{"ColumnLbl_Exists",			"Exists"},
{"ColumnLbl_Count",				"Count"},
{"ColumnLbl_Predicates",		"Predicates"},
{"LblServers",					"Servers:"},
{"indexExist",					"exist on the server."},
{"indexNotExist",				"does not exist on the server."},
{"DlgTtlOtherServerIndexCheck",	"Checking Other Servers for Index \"{0}\""},
{"addIndexDialog",				"Create Index"},
{"PredicateStatisticsNewDlgCaption", "New Predicate Statistics Object"},
{"PredicateStatisticsAdvancedDlgCaption", "Advanced Options"},
{"indexInfoDialog",				"Index Information"},
{"selectAttributesDialog", 		"Select Attributes"},
{"progressInfoDialog", 			"Creating Index Object"},
{"Warning Dialog",        		"Warning"},
{"Predicate Table Dialog", 		"Predicate Table"},
{"errorMsg",      				"Error"},
{"warnMsg",						"Warning"},
{"deleteMsg", 					"Delete the Selected Index(es)?"},
{"cannotdeleteMsg", 			"This index is not deleteable."},
{"changesVetoedKey",			"changesVetoedKey"},
{"Err_NameNotDefined",         	"Name not defined."},
{"enterNewNameError",			"Please enter a new name."},
{"attributeNotDefinedError",	"Attribute(s) not defined."},
{"enterNewAttributesError",		"Please assign attribute(s)."},
{"indexNameExistError",			"One with the same name already exists."},
{"indexAttrRuleSameError",		"Index \"{0}\" has the same attribute and rule. Duplicates are not allowed."},
{"objectNotExistError",			"The object not exists or an incorrect object."},
{"nonNumberError",				"An invalid number."},
{"cannotReadBytes",				"Can not read bytes from stream."},
{"cannotStartLimber",			"Can not restart Limber."},
{"cannotfindserver",			"Can not find server."},
{"cannotconnecttoobject",		"Unable to open or connect to object."},
{"wrongNDSVersion",				"Check NDS version."},
{"cleanPredicateObject", 		"Please select Clear All before changing the display mode."},
{"Err_UpdateIntervalOutOfRange", 	"Update interval not in range."},
{"Err_PredicateExists",        	    "Predicate \"{0}\" already exists."},
{"Err_InvalidTextForObject",   	    "\"{0}\" is not a valid {1} object. Reverting back to \"{2}\"."},
{"Err_ServerNotInTree",        	    "Server \"{0}\" does not exist in this tree."},
{"Err_NoRightsToModifyObject", 	    "No rights to modify object."},
{"Err_NoServerPredStatRights", 	    "No rights to modify ndsPredicateStatsDN on server \"{0}\"."},

{"editAttributesKey", 			"&Attributes"},
{"partialKey",         			"&Partial Tree"},
{"entireKey",         			"&Entire Tree"},
{"yesKey",         				"&yes"},
{"noKey",         				"&no"},
{"deleteKey", 					"&Delete..."},
{"clearKey", 					"&Clear All"},
{"newKey", 						"&Add..."},
{"addKey", 						"&Add"},
{"BtnHelp", 					"&Help"},
{"BtnBrowser", 					"Browse"},
{"BtnProperties", 				"P&roperties..."},
{"indexNameLabel",				"&Index Name:"},
{"attributeLabel",				"&Attribute:"},
{"indexRuleLable",				"&Rule:"},
{"NameLabel",					"&Name"},
{"LblServer",					"&Server:"},
{"LblUpdateInterval",			"&Update Interval:"},
{"Set Index Definition in Property Page.",		"Indexes"},
{"Seconds",						"Seconds"},
{"Up",							"Up"},
{"Down",						"Down"},
{"BtnClose",					"&Close"},
{"BtnCreateIndex",				"C&reate Index"},
{"BtnDeleteIndex",				"&Delete Index"},
{"BtnLoadServers",				"&Load Servers..."},
{"otherServersKey",     		"Other &Servers..."},
{"BtnLoadAllServers",			"&Load All Servers"},
{"refreshKey",     		        "&Refresh"},
{"BringOnlineKey",     			"Bring &Online"},
{"TakeOfflineKey",     			"Take &Offline"},
{"copyKey",     				"&Apply"},
{"saveKey",     				"&Save"},
{"viewKey",     				"&View..."},
{"lastStateKey",     			"&Reset"},
{"updateKey",      		    	"&Update"},

{"secondsUnit",      			"seconds"},
{"minutesUnit",          		"minutes"},
{"hoursUnit",      		    	"hours"},
{"days",     					"days"},
{"months",             			"months"},
{"years",      		    		"years"},

{"DisplayValueText",      		"&Display Value Text"},
{"WriteToDisk",      			"&Write to Disk"},
{"Advanced",      				"&Advanced"},
{"Enable", 						"&Enable"},

	
	/* Snapin Collection Strings */
	/* ---------------------------------------------------------- */
	
	{"Predicate_Snapin-Collection-Name", "Predicate Snapin" },
	{"Predicate_Snapin-Collection-Description", "Display all predicates" },

	{"Snapin-Collection-Name", "Index Manager Snapin" },
	{"Snapin-Collection-Description", "Manage Index Objects" },
	{"Snapin-Collection-Copyright", "Copyright (c) 1999, 2000 Example Vendor, Inc. All Rights Reserved." },
	{"Snapin-Collection-Vendor-Name", "Example Vendor Inc" },
	{"Snapin-Collection-Vendor-Address", "100 Sample Street, Exampletown, XX  00000" },
	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
	{"Snapin-Collection-Vendor-Support-Phone", "1-555-555-0100" },
	
};
}
