/*
 * Supplies the texts for the simple password login method screens under the locale language code
 * da, as a ResourceBundle backed by one fixed table of key/value pairs. ResourceBundle.getBundle
 * selects this class by its _da suffix, and ListResourceBundle reads the table through getContents
 * into its own lookup map, from which getString or getObject then answer. A key missing here is
 * looked up in the parent bundle if getBundle gave this one a parent, and a key found in no bundle
 * raises MissingResourceException.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import java.util.ListResourceBundle;

/**
 * Stays public, with the implicit public no-argument constructor, because ResourceBundle.getBundle
 * creates it by reflection from its class name. Renaming it or dropping the _da suffix means it is
 * no longer found for that locale, and lookups fall back to other candidate bundles.
 */
public class WeakPasswordResourceBundle_da extends ListResourceBundle {
   /**
    * ListResourceBundle calls this when the first lookup is made and loads every row into a hash
    * map, so the table is read once per bundle instance and later lookups never touch the array. A
    * row with a null key or value makes that load throw NullPointerException, and a key present in
    * two rows keeps the value from the later row.
    */
   public Object[][] getContents() {
      // Returns the one static array itself, not a copy, so all instances of this class load the
      // same rows.
      return contents;
   }

   /**
    * Rows are {key, value}: index 0 is a String compared exactly and case-sensitively, so a lookup
    * must use UNEQUAL_ERR_MSG as written, not the ERROR spelling of its title key, and index 1 is
    * the text. Literals joined by + are compile-time constants, so each value is one string, and
    * the space ending each fragment but the last keeps two words from fusing. The {0} and {1}
    * markers pass through untouched. Formatted with java.text.MessageFormat and arguments (5,
    * "user1"), the save error reads "...for user1 to the directory. The returned error code is 5",
    * so argument 0 is the code and argument 1 is the user.
    */
   private static final Object[][] contents = { 
      { "WeakPassword_METHOD_TAB",      "Login Methods" }, 

      { "WeakPassword_SNAPIN_NAME",        "Simple Password Login Method Snapin" }, 
      { "WeakPassword_MENU_NAME",          "Simple Password" },

      { "WeakPassword_METHOD_SNAPIN_DESCRIPTION", "Simple Password Administration" },
      // These are the error strings --------------------------------------
      { "WeakPassword_SAVE_PASSWORD_ERROR_TITLE", "Error Saving Password" },
         // Error saving the password
      { "WeakPassword_SAVE_PASSWORD_ERROR_MSG", "Error saving the simple " +
                                                    "password for {1} to the " +
                                                    "directory. The returned " +
                                                    "error code is {0}" },
      { "WeakPassword_OLD_PASSWORD_ERROR_TITLE", "Old password incorrect" },
      { "WeakPassword_OLD_PASSWORD_ERROR_MSG", "The old password entered " +
                                                   "was not valid" },
      { "WeakPassword_UNEQUAL_ERROR_TITLE", "Entered Password Error" },
         // Error, passwords not equal
      { "WeakPassword_UNEQUAL_ERR_MSG", "De indtastede adgangskoder er ikke identiske." },
      { "WeakPassword_ERROR_SAVING_FLAGS_TITLE", "Error Setting Password " +
                                                     "Flags" },
      { "WeakPassword_ERROR_SAVING_FLAGS_MSG", "Error saving password " +
                                                   "flags for user {1} to the " +
                                                   "directory. THe returned " +
                                                   "error code is {0}" },
      { "WeakPassword_REMOVE_PASSWORD_TITLE", "Remove Simple Password" },
      { "WeakPassword_REMOVE_PASSWORD_MSG", "If you proceed the user's " +
                                               "simple password will be " +
                                               "removed from the directory. " +
                                               "Continue?" },
      { "WeakPassword_PASSWORD_REMOVE_ERROR_TITLE", "Error Removing the " +
                                                        "Simple Password" },
      { "WeakPassword_PASSWORD_REMOVE_ERROR_MSG", "There was an error " +
                                                      "removing the simple " +
                                                      "password for user " +
                                                      "{1} from the " +
                                                      "directory. The " +
                                                      "error returned was " +
                                                      "{0}" },
      { "WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_TITLE", "Error Removing " +
                                                              "Simple Password " +
                                                              "Flags" },
      { "WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_MSG", "There was an " +
                                                            "error removing " +
                                                            "the simple " +
                                                            "password flags " +
                                                            "for user {1} from " +
                                                            "the directory. " +
                                                            "The error returned " +
                                                            "was {0}" },
      // These are the labels for the widgets -----------------------------
      {"WeakPassword_INSTRUCTIONS", "To set or change the simple password " +
                                        "select  \"Set Password\" and enter a " +
                                        "password in the required text fields " +
                                        "below. To force the user to change " +
                                        "the assigned simple password at the " +
                                        "next login check the  " +
                                        "\"Force Password Change\" box. To " +
                                        "remove the simple password select  " +
                                        "\"Remove Password\"." }, 
      { "WeakPassword_LABEL",               "Simple Password" },
      { "WeakPassword_SET_PASSWORD_LABEL",  "Angiv adgangskode" },
      { "WeakPassword_REMOVE_PASSWORD_LABEL", "&Remove Password" },
      { "WeakPassword_OLD_LABEL",           "Old Simple Password" },
      { "WeakPassword_ENTRY_LABEL",         "Set Simple Password" },
      { "WeakPassword_CONFIRM_LABEL",       "Confirm Simple Password" },
      { "WeakPassword_PASSWORD_EXISTS_LABEL", "Simple Password Assigned" },
      { "WeakPassword_NOT_SUPPORTED_LABEL", "Simple Password napin Not " +
                                                "Supported" },
      { "WeakPassword_NO_RIGHTS_LABEL", "Only administrative users may " +
                                            "establish or disable the use of " +
                                            "the simple password method for a " +
                                            "user from within ConsoleOne. " +
                                            "Non-administrative users who have " +
                                            "a simple password may change their " +
                                            "simple password at the time they " +
                                            "login with that password." },
      { "WeakPassword_FORCE_CHANGE_LABEL",  "Force Password Change" },
      { "WeakPassword_ENABLE_LABEL",        "Assign Simple &Password" }
   };
}
