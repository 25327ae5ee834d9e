/*
 * Provides the texts shown by the simple password login method panels for the language code it, as
 * a ListResourceBundle around a constant key/value table. getBundle selects this class for that
 * language by its _it suffix, the first lookup makes ListResourceBundle copy getContents into a
 * map, and later getString calls read the map. Keys not found here go to the parent bundle if one
 * exists; otherwise MissingResourceException is thrown.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import java.util.ListResourceBundle;

/**
 * Kept public, with the implicit public no-argument constructor, since ResourceBundle.getBundle
 * loads and instantiates it by name through reflection. A different class name would stop it
 * matching the it locale.
 */
public class WeakPasswordResourceBundle_it extends ListResourceBundle {
   /**
    * Only ListResourceBundle needs this: it reads the rows once, on first use, into a map, after
    * which the array is not consulted for lookups. A non-String key would fail that load with
    * ClassCastException.
    */
   public Object[][] getContents() {
      // The one static array is returned as is, not copied, so all instances share the same rows.
      return contents;
   }

   /**
    * Each row holds a key at index 0, matched exactly and case-sensitively, and its text at index
    * 1, and a key listed twice would keep its later value. The unequal-password text contains an
    * apostrophe, which is harmless for getString, but java.text.MessageFormat would treat it as a
    * quote and drop it unless doubled. In the save error, argument 0 is the returned code and
    * argument 1 the user, though {1} comes first: (2, "user1") gives "Error saving the simple
    * password for user1 to the directory. The returned error code is 2". Fragments joined by +
    * form one constant, and their trailing spaces keep words apart.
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
      { "WeakPassword_UNEQUAL_ERR_MSG", "Le parole d'ordine immesse non corrispondono." },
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
      { "WeakPassword_SET_PASSWORD_LABEL",  "Set P&assword" },
      { "WeakPassword_REMOVE_PASSWORD_LABEL", "&Remove Password" },
      { "WeakPassword_OLD_LABEL",           "&Old Simple Password" },
      { "WeakPassword_ENTRY_LABEL",         "&Set Simple Password" },
      { "WeakPassword_CONFIRM_LABEL",       "&Confirm Simple Password" },
      { "WeakPassword_PASSWORD_EXISTS_LABEL",   "Simple Password Assigned" },
      { "WeakPassword_NOT_SUPPORTED_LABEL", "Simple Password Snapin Not " +
                                                "Supported" },
      { "WeakPassword_NO_RIGHTS_LABEL", "Only administrative users may " +
                                            "establish or disable the use of " +
                                            "the simple password method for a " +
                                            "user from within ConsoleOne. " +
                                            "Non-administrative users who have " +
                                            "a simple password may change their " +
                                            "simple password at the time they " +
                                            "login with that password." },
      { "WeakPassword_FORCE_CHANGE_LABEL",  "&Force Password Change" },
      { "WeakPassword_ENABLE_LABEL",        "Assign Simple &Password" }
   };
}
