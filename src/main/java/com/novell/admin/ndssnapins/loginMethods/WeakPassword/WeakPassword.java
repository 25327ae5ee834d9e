/*
 * Holds the shared constants of the weak password login method: this class's name, a localized
 * resource bundle, method identifier fields, password flag values and limits, and the key strings
 * used to look up UI labels and error text. The two lookup methods read a key from the bundle. A
 * missing key becomes an AdminError with code 1, so callers get either a value or an exception.
 * The bundle is loaded once, when the class initializes.
 */
package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import com.novell.admin.common.exceptions.AdminError;

import java.util.ResourceBundle;

/**
 * A class containing all the constants used by other Weak Password classes
 *
 *
 */
public class WeakPassword{
    public final static String NAME = new String( "com.novell.admin.ndssnapins.loginMethods.WeakPassword.WeakPassword" );
   /**
    * Loaded during static initialization. If the bundle cannot be found, getBundle throws
    * MissingResourceException and the class fails to initialize, so every constant here becomes
    * unusable.
    */
   final static ResourceBundle res = ResourceBundle.getBundle ("com.novell.admin.ndssnapins.loginMethods.WeakPassword.WeakPasswordResourceBundle");
    
   /**
    * Error code passed to AdminError by both getObject and getString.
    */
   private final static  int MISSING_RESOURCE = 1;

    public final static byte[ ] ClearTextByte = { 0x01 }; 
    /**
     * Built by decoding the one-byte array with the platform default charset, so it depends on
     * that charset rather than naming one.
     */
    public final static String ClearTextID = new String ( ClearTextByte );
    /**
     * Only the array reference is final. Its single element starts at 0 and can be written by any
     * code that can reach this public field.
     */
    public static final int[ ] MethodID = new int[1];
    public static final int MethodIDLen = 4;
    public static final int passwordFlagsLength = 1;
    public static final String PasswordFlagsTag = "Password FLags";
    /**
     * A byte value for the password flags. passwordFlagsLength is 1, so the flags fit in one byte.
     */
    public static final byte forcePasswordChangeFlag = (byte)0x01;
    public static final  int maximumSimplePasswordLength = 512;    //  maximum length of a cleartext password
    public static final String SecretTag = "Password Hash";

    /**
     * These constants and those that follow are bundle keys, not display text; pass them to
     * getString to get the localized string.
     */
    public static final String WeakPassword_METHOD_TAB = "WeakPassword_METHOD_TAB";
    public static final String WeakPassword_SNAPIN_NAME = "WeakPassword_SNAPIN_NAME";

    public static final String WeakPassword_MENU_NAME  = "WeakPassword_MENU_NAME";
    public static final String WeakPassword_METHOD_SNAPIN_DESCRIPTION  = "WeakPassword_METHOD_SNAPIN_DESCRIPTION";
    public static final String WeakPassword_USER_SNAPIN_DESCRIPTION  = "WeakPassword_USER_SNAPIN_DESCRIPTION";
    public static final String WeakPassword_SAVE_PASSWORD_ERROR_TITLE  = "WeakPassword_SAVE_PASSWORD_ERROR_TITLE";
    public static final String WeakPassword_SAVE_PASSWORD_ERROR_MSG  = "WeakPassword_SAVE_PASSWORD_ERROR_MSG";
    public static final String WeakPassword_OLD_PASSWORD_ERROR_TITLE = "WeakPassword_OLD_PASSWORD_ERROR_TITLE";
    public static final String WeakPassword_OLD_PASSWORD_ERROR_MSG = "WeakPassword_OLD_PASSWORD_ERROR_MSG";
    public static final String WeakPassword_UNEQUAL_ERROR_TITLE = "WeakPassword_UNEQUAL_ERROR_TITLE";
    /**
     * The key string here is "WeakPassword_UNEQUAL_ERR_MSG", not the constant's name, so the
     * bundle entry must use that spelling.
     */
    public static final String WeakPassword_UNEQUAL_ERROR_MSG = "WeakPassword_UNEQUAL_ERR_MSG";
    public static final String WeakPassword_ERROR_SAVING_FLAGS_TITLE = "WeakPassword_ERROR_SAVING_FLAGS_TITLE";
    public static final String WeakPassword_ERROR_SAVING_FLAGS_MSG = "WeakPassword_ERROR_SAVING_FLAGS_MSG";
    public static final String WeakPassword_REMOVE_PASSWORD_TITLE = "WeakPassword_REMOVE_PASSWORD_TITLE";
    public static final String WeakPassword_REMOVE_PASSWORD_MSG = "WeakPassword_REMOVE_PASSWORD_MSG";
    public static final String WeakPassword_PASSWORD_REMOVE_ERROR_TITLE = "WeakPassword_PASSWORD_REMOVE_ERROR_TITLE";
    public static final String WeakPassword_PASSWORD_REMOVE_ERROR_MSG = "WeakPassword_PASSWORD_REMOVE_ERROR_MSG";
    public static final String WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_TITLE = "WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_TITLE";
    public static final String WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_MSG = "WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_MSG";


    public static final String WeakPassword_INSTRUCTIONS  = "WeakPassword_INSTRUCTIONS";
    public static final String WeakPassword_LABEL  = "WeakPassword_LABEL";
    public static final String WeakPassword_SET_PASSWORD_LABEL  = "WeakPassword_SET_PASSWORD_LABEL";
    public static final String WeakPassword_REMOVE_PASSWORD_LABEL  = "WeakPassword_REMOVE_PASSWORD_LABEL";
    public static final String WeakPassword_OLD_LABEL = "WeakPassword_OLD_LABEL";
    public static final String WeakPassword_ENTRY_LABEL = "WeakPassword_ENTRY_LABEL";
    public static final String WeakPassword_CONFIRM_LABEL = "WeakPassword_CONFIRM_LABEL";
    public static final String WeakPassword_PASSWORD_EXISTS_LABEL = "WeakPassword_PASSWORD_EXISTS_LABEL";
    public static final String WeakPassword_ALLOW_LABEL = "WeakPassword_ALLOW_LABEL";
    public static final String WeakPassword_NOT_SUPPORTED_LABEL = "WeakPassword_NOT_SUPPORTED_LABEL";
    public static final String WeakPassword_NO_RIGHTS_LABEL = "WeakPassword_NO_RIGHTS_LABEL";
    public static final String WeakPassword_FORCE_CHANGE_LABEL = "WeakPassword_FORCE_CHANGE_LABEL";
    public static final String WeakPassword_ENABLE_LABEL = "WeakPassword_ENABLE_LABEL";

    
    
    public final static String LAST_STRING = "LAST_STRING";

    /**
     * Returns the bundle value for key as an Object. A MissingResourceException is rethrown as an
     * AdminError whose text is a fixed class name without the key. A null key makes ResourceBundle
     * throw NullPointerException, which is not caught here.
     */
    public static Object getObject(String key){

    Object o = null;

    try {
       o = res.getObject(key);
     }
    catch ( java.util.MissingResourceException mre){
          throw new AdminError(MISSING_RESOURCE,"com.novell.admin.ndssnapins.classes.nmas.nmas"); //ResourceBundle is missing string with key
    }
    return o;
}
    /**
     * Same lookup as getObject, but typed as String, and the error text includes the missing key.
     * If the stored value is not a String, ResourceBundle throws ClassCastException, which passes
     * through uncaught.
     */
    public static String getString(String key){

    String s = new String();

    try {
       s = res.getString(key);
     }
    catch ( java.util.MissingResourceException mre){
          throw new AdminError(MISSING_RESOURCE,"com.novell.admin.ndssnapins.classes.nmas.nmas"+ " is missing string"  +" resource with key = " + key  );
    }
    return s;
}
}
