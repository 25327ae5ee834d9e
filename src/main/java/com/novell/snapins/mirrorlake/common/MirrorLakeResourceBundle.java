/*
 * Supplies the English display strings for an LDAP catalog schedule page and its dialogs, as key
 * and text pairs held in a static table. The ListResourceBundle base class asks for that table
 * when the bundle is loaded, and a lookup then finds a text by its key. Texts with {0}-style
 * markers are patterns whose gaps the caller fills with values.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * With no locale suffix in its name, this class is the base bundle that locale-specific variants
 * fall back to. A key missing from every bundle in the chain makes getString throw
 * MissingResourceException.
 */
public class MirrorLakeResourceBundle extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle, which builds its key lookup from the rows returned here. It
   * hands back the single shared static table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a String key and its text, and keys match case-sensitively. Messages split with +
   * join into one string at compile time. In WRONG_OBJECT_VERSION, {2} appears twice, so one
   * argument fills both places.
   */
  private static final Object contents[][] =
  {
    {
      "CATALOGSCHEDULE_PAGE_TAB", "Catalog"
    },
    {
      "CATALOGSCHEDULE_PAGE_MENU", "Schedule"
    },
    {
      "CATALOGSCHEDULE_PAGE_NAME", "LDAP Catalog Schedule Page"
    },
    {
      "CATALOGSCHEDULE_PAGE_DESCRIPTION", "Catalog Schedule Page for LDAP Server Object"
    },
    {
      "L_LDAP_CATALOG", "LDAP Catalog:"
    },
    {
      "UPDATE", "Update"
    },
    {
      "MANUAL", "Manual"
    },
    {
      "AUTOMATIC", "Automatic"
    },
    {
      "UPDATE_NOW", "Update Now"
    },
    {
      "FREQUENCY", "Frequency"
    },
    {
      "MINUTES", "minutes"
    },
    {
      "HOURS", "hours"
    },
    {
      "DAYS", "days"
    },
    {
      "START_DATE_TIME", "Start Date/Time"
    },
    {
      "WARNING", "Warning"
    },
    {
      "ERROR", "Error"
    },
    {
      "INFORMATION", "Information"
    },
    {
      "CONFIRM", "Confirmation"
    },
    {
      "OK", "&OK"
    },
    {
      "CANCEL", "&Cancel"
    },
    {
      "HELP", "&Help"
    },
    {
      "WRONG_OBJECT_VERSION", "Please upgrade the {0} ({1}) to {2} to be compatible with {3} ({2}).  Continue?"
    },
    {
      "LDAP_SNAPIN", "LDAP Snapin"
    },
    {
      "LDAP_SCHEMA", "LDAP Schema"
    },
    {
      "UNKNOWN", "Unknown"
    },
    {
      "NCP_NOT_SUPPORTED", "Host server ({0}) does not support NCP Extensions."
    },
    {
      "CAT_NCP_NOT_FOUND", "Cannot find catalog dredger in the host server ({0}).  Make sure the dredger NLM (DSCAT.NLM) is loaded."
    },
    {
      "UPDATING_CAT", "Request for updating catalog was sent successfully."
    },
    {
      "DATA_NOT_SAVED", "Some data may not have been saved correctly."
    },
    {
      "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "You don't have sufficient rights to update the " +
          "trustee of {0} object. The {1} object must have \"Browse\" [Entry Rights] and " +
          "\"Read\" [All Attributes Rights] to the {0} object.  You will need to set these rights manually."
    },
    {
      "SERVER_OBJ_NOT_CHOSEN", "Failed to add LDAP Server ({0}) because of version " +
          "incompatibility."
    },
    {
      "DUPLICATE_SERVER_OBJ_NOT_ADDED", "Failed to add LDAP Server ({0}) because it is " +
          "already in the list."
    },
    {
      "GROUP_OBJ_NOT_CHOSEN", "Failed to add LDAP Group object because of version " +
          "incompatibility."
    },
    {
      "DLL_NOT_LOADED", "Failed to load {0}.DLL. Make sure it is in your search path."
    },
    {
      "OBJECT_NOT_FOUND", "Object {0} not found."
    },
    {
      "INVALID_MAP_FORMAT", "The snapin has encountered an invalid entry in the mappings " +
          "list.  The invalid entry will be discarded."
    },
    {
    	"ADD_ATTR_FAILED","Unable to add the attribute because it does not exist in the schema."
    }

  };

}
