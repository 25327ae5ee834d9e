/*
 * Supplies the display strings and a few layout sizes for the WAN traffic manager snap-ins as a
 * Java resource bundle. The static key/value table is built once when the class is initialised,
 * and the standard ResourceBundle lookup reads it through getContents the first time a key is
 * requested. Callers fetch text with getString and the numeric entries with getObject, then cast
 * to Integer. Many strings carry {0}, {1} or {2} placeholders, so the caller must supply the
 * matching arguments when formatting them.
 */
package com.novell.snapins.wanman;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means ResourceBundle.getBundle can load this class by its fully
 * qualified name as the base bundle. Locale-specific variants would be sibling classes named with
 * a locale suffix. A key missing from this table and from any parent bundle makes getObject and
 * getString throw MissingResourceException rather than return null.
 */
public class WanmanResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method lazily and copies the pairs into its own lookup map the
	 * first time any key is read. The first element of each row becomes the key and the second
	 * becomes the value. A null key or null value in the table would make that first lookup throw
	 * NullPointerException. Widening the method to public lets other code read the raw table
	 * directly.
	 */
	public Object[][] getContents()
    {
        // The static array itself is returned, so every caller and the bundle's own lookup share
        // one instance. A change to a row made through this reference is visible to later readers
        // of the array.
        return contents;
    }

	/**
	 * Keys are case-sensitive strings, so "Browse" is a different key from any upper-case form.
	 * Most values are Strings, but the size entries (MESSAGE_AREA_WIDTH, EDIT_AREA_HEIGHT,
	 * RIGHT_PANEL_WIDTH and the like) are Integers. Calling getString on one of those throws
	 * ClassCastException, so they must be read with getObject and cast. In the patterns, a doubled
	 * single quote such as ''{1}'' becomes one literal quote when formatted by
	 * java.text.MessageFormat. For example, MISMATCH_TOKEN with arguments "ID" and "x" yields:
	 * expecting ID, found 'x'. MISMATCH_RANGE and MISMATCH_NOT_RANGE take three arguments.
	 */
	private static final Object[][] contents =
	{
		// General
	    {"CANCEL",						"Cancel"},
	    {"ERROR",						"Error"},
	    {"HELP",						"&Help"},
	    {"OK",							"OK"},
	    {"EDIT",						"&Edit..."},
	    {"DELETE",						"&Delete"},
	    {"ADD",							"&Add..."},
	    {"INFORMATION",					"Information"},
	    {"DATA_NOT_SAVED",				"Some data may not have been saved correctly."},
	    {"SNAPIN_NAME",					"Create LAN Area"},
	    {"SNAPIN_DESC",					"Creates a LAN Area"},
		{"INVALID_OBJECT",				"The server could not be found.\n\nMake sure that you have typed the right name and that you have proper network connections."},
		{"CLEAR",						"Clear"},
		{"Browse",						"Browse"},
		// Menu
		{"WANMAN_PAGE_TAB",				"Wan Traffic Manager"},
		// System menu
		{"ADD_FAILED",					"An unexpected error has occured.\nSome items may not have been added successfully."},
	    {"LOAD",						"&Load..."},
	    {"RENAME",						"&Rename..."},
		// Advanced Page
		{"ADVANCED_WARNING",			"Making changes to policies in this section may have an adverse affect on your NDS performance if done incorrectly.  Changes should only be made by a qualified administrator who understands what the policies do."},
	    // Identification page
	    {"DESCRIPTION",					"&Description:"},
	    {"OWNER",							"&Owner:"},
	    {"LOCATION",						"&Location:"},
	    {"DEPARTMENT",					"D&epartment:"},
	    {"ORGANIZATION",					"O&rganization:"},
	    {"ID_PAGE_TAB",					"General"},
	    {"ID_PAGE_MENU",					"Identification"},
	    {"ID_PAGE_NAME",					"LAN Area Identification Page"},
	    {"ID_PAGE_DESCRIPTION",			"Shows the description and other identification for a LAN Area"},
	    // Members page
	    {"MEMBERS_PAGE_TAB",				"Members"},
	    {"MEMBERS_PAGE_MENU",				"Members"},
	    {"MEMBERS_PAGE_NAME",				"Members of LAN Area Page"},
	    {"MEMBERS_PAGE_DESCRIPTION",		"Shows the list of servers belonging to LAN Area"},
		{"MEMBERS",						"Servers belonging to LAN Area:"},
		{"SOME_NOT_ADDED",				"Some items may not have been added to the list."},
		{"INVALID_ENTRY_ERROR",			"An invalid entry has been encountered.  The data displayed may be incomplete."},
		{"OPERATION_VETOED",				"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
		{"RELATIONS_NOT_CORRECT",			"Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},
		// LAN Area page
		{"LANAREA_PAGE_MENU",				"LAN Area"},
	    {"LANAREA_PAGE_NAME",				"LAN Area Page"},
	    {"LANAREA_PAGE_DESCRIPTION",		"Shows the LAN Area the server belongs to"},
		{"LAN_AREA_LABEL",				"LAN Area:"},
	    // LAN Area cost page
	    {"LANAREA_COST_PAGE_TAB",			"Cost"},
	    {"LANAREA_COST_PAGE_MENU",		"Cost"},
	    {"LANAREA_COST_PAGE_NAME",			"LAN Area Cost Page"},
	    {"LANAREA_COST_PAGE_DESCRIPTION",	"Shows the relative costs of network traffic for the LAN Area"},
	    // NCP server cost page
	    {"NCPSERVER_COST_PAGE_MENU",		"Cost"},
	    {"NCPSERVER_COST_PAGE_NAME",		"Server Cost Page"},
	    {"NCPSERVER_COST_PAGE_DESCRIPTION",	"Shows the relative costs of network traffic for the server"},
	    {"COST_LABEL",					"Cost:"},
	    {"DEFAULT_COST_LABEL",			"Default Cost:"},
	    {"ADD_IPX",						"Add IPX..."},
	    {"ADD_TCPIP",						"Add TCP/IP..."},
	    // Add / Edit cost dialog
	    {"CREATE_COST_TITLE",				"Create cost for address range"},
		{"START_ADDR",					"Start Address"},
		{"STOP_ADDR",						"Stop Address"},
		{"INVALID_START_ADDR",			"Please enter a valid start address."},
		{"INVALID_STOP_ADDR",				"Please enter a valid stop address."},
		{"INVALID_COST",					"Please enter a cost."},
		// Wan Policies
		{"LANAREA_POLICY_PAGE_TAB",		"Policies"},
	    {"LANAREA_POLICY_PAGE_MENU",		"Policies"},
	    {"LANAREA_POLICY_PAGE_NAME",		"LAN Area WAN Policy Page"},
	    {"LANAREA_POLICY_PAGE_DESCRIPTION",	"Shows the WAN Policies for the LAN Area"},
	    {"NCPSERVER_POLICY_PAGE_MENU",	"Policies"},
	    {"NCPSERVER_POLICY_PAGE_NAME",		"Server WAN Policy Page"},
	    {"NCPSERVER_POLICY_PAGE_DESCRIPTION",	"Shows the WAN Policies for the server"},
	    {"POLICIES_LABEL",				"Policies:"},
	    {"POLICY_SET_FILTER",				"Policy Sets (*.wmg)"},
	    {"LOAD_POLICY_SET",				"Load Policy Set"},
	    {"DELETE_POLICY_MSG",				"Do you really want to delete the policy?"},
	    {"DELETE_POLICIES_MSG",			"Do you really want to delete the policies?"},
	    {"DELETE_POLICY_TITLE",			"Delete"},
	    {"DUP_POLICY",					"Policy {0} already exists."},
	    {"DUP_POLICY_REPLACE",			"Duplicate policy {0}, replace existing with new one?"},
	    {"SYNTAX_OK",						"No errors found in policy ({0})."},
	    {"SYNTAX_ERROR",					"Errors found in policy ({0})."},
	    {"ENDOFPOLICY_ERROR",			"Missing EndOfPolicy delimiter."},
	    {"STARTOFPOLICY_ERROR",			"Missing StartOfPolicy delimiter."},
	    {"POLICYNAME_ERROR",				"Missing policy name."},
	    {"OUTSIDE_DELIM_ERROR",				"Text ({0}) outside of delimiters."},
		{"MESSAGE_AREA_WIDTH",			new Integer(500)},
		{"MESSAGE_AREA_HEIGHT",			new Integer(350)},
		{"POLICY_ERROR",					"The policy set could not be loaded because of the following errors:"},
		// Policy Editor
		{"POLICY_NAME_TITLE",				"Policy Name"},
		{"POLICY_NAME",					"&Name:"},
		{"POLICY_EDIT_NAME",				"&Policy:"},
		{"POLICY_MESSAGES",				"&Messages:"},
		{"POLICY_SAVE",					"&Save"},
		{"POLICY_CHECK",					"&Check"},
		{"LINE_NUMBER",					"Line "},
		{"UNSAVED_CHANGES_TITLE",			"Unsaved changes"},
		{"UNSAVED_CHANGES_MSG",			"There are unsaved changes, cancel anyway?"},
		{"EDIT_AREA_HEIGHT",				new Integer(300)},
		{"CHECK_AREA_HEIGHT",				new Integer(100)},
		// Wanman Schema Snapin
		{"MENU_SNAPIN_LOCATION",			"WAN Traffic Manager"},
		{"MENU_SNAPIN_NAME",				"Wanman Schema"},
	    {"MENU_SNAPIN_DESC",				"Wanman Schema"},
		{"MENU_SNAPIN_ADD",				"&Add Wanman Schema"},
		{"MENU_SNAPIN_REMOVE",			"&Remove Wanman Schema"},
		{"SCHEMA_OPERATION_VETOED",		"Another snapin has vetoed this operation."},
		{"SCHEMA_ADDED",					"Wanman schema successfully added."},
		{"SCHEMA_REMOVED",				"Wanman schema successfully removed."},
		{"SCHEMA_ADD_FAILED",				"Wanman schema could not be added."},
		{"SCHEMA_REMOVE_FAILED",			"Wanman schema could not be removed."},
		// Misc constants
		{"RIGHT_PANEL_WIDTH",				new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",			new Integer(20)},
		{"DESCRIPTION_HEIGHT",			new Integer(50)},

		// Policy Checker
		{"CHECKING_POLICY",				"Checking policy ({0})"},
		{"WMERR_ASSIGNMENT_TO_SYSTEM",	"line {0}, Attempted assignment to system variable"},
		{"WMERR_DECL_ERR",				"line {0}, Declaration error"},
		{"WMERR_DUPLICATE_SYMBOL",		"line {0}, Duplicate symbol {1}"},
		{"WMERR_INVALID_RETURN",			"line {0}, Invalid return type"},
		{"WMERR_MEMBER_NOT_FOUND",		"line {0}, Structure member {1} not found"},
		{"WMERR_MEMORY_ALLOCATION",		"Failed to allocate needed memory"},
		{"WMERR_NONBOOLEAN_COND",		"line {0}, Conditional must be a boolean expression"},
		{"WMERR_NUMERIC_INT32",			"line {0}, Numeric exceeds max INT32!"},
		{"WMERR_SYMBOL_NOT_FOUND",		"line {0}, Symbol {1} not found"},
		{"WMERR_TYPE_MISMATCH",			"line {0}, Type mismatch"},
		{"MISMATCH_LINE",				"line {0}, syntax error: "},
		{"MISMATCH_TOKEN",				"expecting {0}, found ''{1}''"},
		{"MISMATCH_NOT_TOKEN",			"expecting anything but {0}; got it anyway"},
		{"MISMATCH_RANGE",				"expecting token in range: {0}..{1}, found ''{2}''"},
		{"MISMATCH_NOT_RANGE",			"expecting token NOT in range: {0}..{1}, found ''{2}''"},
		{"MISMATCH_SET",				"expecting one of ({0} ), found ''{1}''"},
		{"MISMATCH_NOT_SET",			"expecting NOT one of ({0} ), found ''{1}''"},
		{"MISMATCH_SET_OF_TOKENS",		"<Set of tokens>"},
		{"MISMATCH_TOKEN_NAME",			"<{0}>"},
		{"NO_VIABLE_ALT",				"line {0}, syntax error: found unexpected token ''{1}''"},
		{"SCANNER_EOF",					"<eof>"},
		{"SCANNER_NO_VIABLE_ALT",		"line {0}, unexpected char: {1}"},
		{"SCANNER_MISMATCH",			"line {0}, mismatched char: {1}, expecting {2}"},
		{"SCANNER_RANGE",				"line {0}, char out of range: {1}"},

		// Modules registry strings
		{"Snapin-Collection-Name",				"NDS Wanman Snapins"},
		{"Snapin-Collection-Description",		"Snapins for administering and managing NDS Wan Traffic Manager"},
		{"Snapin-Collection-Copyright",		"Copyright (c) 1999 Example Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name",		"Example Corp."},
		{"Snapin-Collection-Vendor-Address",	"100 Example Street, Exampletown"},
		{"Snapin-Collection-Vendor-Support-URL",	"www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
  };
}
