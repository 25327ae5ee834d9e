/*
 * Provides the traditional Chinese (zh_TW) text for the simple password login method's console
 * pages as key/value pairs that ListResourceBundle turns into a lookup table. Labels and dialog
 * texts are read by key through WeakPassword.getString, and error messages go through
 * MessageFormat, where the creator snapin supplies the return code for {0} and the object name for
 * {1}. For instance, a flags write that returns 3 for user1 gives 'Error saving password flags for
 * user user1 ... error code is 3'.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix matches the traditional Chinese locale, which is how ResourceBundle selects
 * this class over its sibling bundles.
 */
public class WeakPasswordResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Row order has no effect on lookup, but a repeated key would silently replace the earlier
     * row; a '&' inside a label picks the hot key letter, as in '&Force Password Change'. The
     * trailing comma after the last row adds no entry.
     */
    static private final Object[][] contents = {

       {"WeakPassword_METHOD_TAB", "Login Methods"},
       {"WeakPassword_SNAPIN_NAME", "Simple Password Login Method Snapin"},
       {"WeakPassword_MENU_NAME", "簡易密碼"},
       {"WeakPassword_METHOD_SNAPIN_DESCRIPTION", "Simple Password Administration"},
       {"WeakPassword_SAVE_PASSWORD_ERROR_TITLE", "儲存密碼時發生錯誤！"},
       {"WeakPassword_SAVE_PASSWORD_ERROR_MSG", "Error saving the simple password for {1} to the directory. The returned error code is {0}"},
       {"WeakPassword_OLD_PASSWORD_ERROR_TITLE", "Old password incorrect"},
       {"WeakPassword_OLD_PASSWORD_ERROR_MSG", "The old password entered was not valid"},
       {"WeakPassword_UNEQUAL_ERROR_TITLE", "Entered Password Error"},
       {"WeakPassword_UNEQUAL_ERR_MSG", "輸入的密碼不符合。"},
       {"WeakPassword_ERROR_SAVING_FLAGS_TITLE", "Error Setting Password Flags"},
       {"WeakPassword_ERROR_SAVING_FLAGS_MSG", "Error saving password flags for user {1} to the directory. THe returned error code is {0}"},
       {"WeakPassword_REMOVE_PASSWORD_TITLE", "Remove Simple Password"},
       {"WeakPassword_REMOVE_PASSWORD_MSG", "If you proceed the user's simple password will be removed from the directory. Continue?"},
       {"WeakPassword_PASSWORD_REMOVE_ERROR_TITLE", "Error Removing the Simple Password"},
       {"WeakPassword_PASSWORD_REMOVE_ERROR_MSG", "There was an error removing the simple password for user {1} from the directory. The error returned was {0}"},
       {"WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_TITLE", "Error Removing Simple Password Flags"},
       {"WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_MSG", "There was an error removing the simple password flags for user {1} from the directory. The error returned was {0}"},
       {"WeakPassword_INSTRUCTIONS", "To set or change the simple password select  \"Set Password\" and enter a password in the required text fields below. To force the user to change the assigned simple password at the next login check the  \"Force Password Change\" box. To remove the simple password select  \"Remove Password\"."},
       {"WeakPassword_LABEL", "簡易密碼"},
       {"WeakPassword_SET_PASSWORD_LABEL", "Set P&assword"},
       {"WeakPassword_REMOVE_PASSWORD_LABEL", "&Remove Password"},
       {"WeakPassword_OLD_LABEL", "&Old Simple Password"},
       {"WeakPassword_ENTRY_LABEL", "&Set Simple Password"},
       {"WeakPassword_CONFIRM_LABEL", "&Confirm Simple Password"},
       {"WeakPassword_PASSWORD_EXISTS_LABEL", "Simple Password Assigned"},
       {"WeakPassword_NOT_SUPPORTED_LABEL", "Simple Password Snapin Not Supported"},
       {"WeakPassword_NO_RIGHTS_LABEL", "Only administrative users may establish or disable the use of the simple password method for a user from within ConsoleOne. Non-administrative users who have a simple password may change their simple password at the time they login with that password."},
       {"WeakPassword_FORCE_CHANGE_LABEL", "&Force Password Change"},
       {"WeakPassword_ENABLE_LABEL", "Assign Simple &Password"},
       };
    /**
     * ListResourceBundle calls this when it first needs a value; the static array is returned
     * as-is, not copied, so it must stay unmodified.
     */
    public Object[][] getContents() {
        return contents;
    }
}
