/*
 * Supplies texts of the simple password login method interface for the language code fr through a
 * ListResourceBundle whose data is one constant table. ResourceBundle.getBundle finds the class by
 * the _fr suffix on its name, ListResourceBundle reads getContents once to fill a map, and
 * getString then returns entries by key. A key this table lacks is sought in the parent bundle if
 * one is set; failing that, MissingResourceException is thrown.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by getBundle from its name, so it must stay public and keep a public
 * no-argument constructor, which here is the implicit default.
 */
public class WeakPasswordResourceBundle_fr extends ListResourceBundle {
   /**
    * Feeds ListResourceBundle, which calls it on the first lookup only and keeps the rows in its
    * own map. A null in any row makes that load fail with NullPointerException.
    */
   public Object[][] getContents() {
      // Returns the static table itself with no copy made, so all instances read identical rows.
      return contents;
   }

   /**
    * Rows are {String key, text}, looked up by exact, case-sensitive key; the uneven indentation
    * of some rows is only layout and changes nothing. The apostrophe in the save-error title is
    * plain text for getString. If a text with an apostrophe is passed to java.text.MessageFormat,
    * though, the apostrophe opens a quoted section, so it vanishes and any {n} after it prints
    * literally unless written as ''. Messages such as the remove error expect the error as
    * argument 0 and the user as argument 1: (4, "user1") gives "...password for user user1 from
    * the directory. The error returned was 4". Each +-joined fragment's trailing space keeps words
    * apart.
    */
   private static final Object[][] contents = { 
      { "WeakPassword_METHOD_TAB",      "Login Methods" }, 

      { "WeakPassword_SNAPIN_NAME",        "Simple Password Login Method Snapin" }, 
      { "WeakPassword_MENU_NAME",          "Mot de passe simple" },

      { "WeakPassword_METHOD_SNAPIN_DESCRIPTION", "Simple Password Administration" },
      // These are the error strings --------------------------------------
      { "WeakPassword_SAVE_PASSWORD_ERROR_TITLE", "Erreur lors de l'enregistrement du mot de passe !" },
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
         { "WeakPassword_UNEQUAL_ERR_MSG", "Les mots de passe ne concordent pas." },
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
         { "WeakPassword_INSTRUCTIONS", "To set or change the simple password " +
                                           "select  \"Set Password\" and enter a " +
                                           "password in the required text fields " +
                                           "below. To force the user to change " +
                                           "the assigned simple password at the " +
                                           "next login check the  " +
                                           "\"Force Password Change\" box. To " +
                                           "remove the simple password select  " +
                                           "\"Remove Password\"." }, 
         { "WeakPassword_LABEL",               "Mot de passe simple" },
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
