/*
 * Looks up Index Manager display strings in one resource bundle, loaded once when the class is
 * initialised, and formats them with MessageFormat. Callers pass a key from the nested id class to
 * getString for plain text, or to getFormattedString, which does the same lookup and fills the
 * text's placeholders from an argument array. The constants are only names into the bundle, and
 * the text shown comes from the bundle. Renaming a constant is harmless, but changing its value
 * breaks the lookup unless the bundle changes too.
 */
package com.novell.snapins.indexmanager;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class contains string constants used for accessing resources
 * and the resource bundle for Index Manager.
 */
public class IMRES
{
	/**
	 * Resolved against the default locale when the class is initialised. If no bundle with this
	 * base name exists, getBundle throws MissingResourceException, so the first use of IMRES fails
	 * rather than some later lookup.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.snapins.indexmanager.IndexResourceBundle");

	public static String getFormattedString(String id, Object[] arguments)
	{
		// The looked-up text is the pattern, and {0}, {1} and so on take the array elements in
		// order. For example, the pattern "Delete {0}?" with arguments {"idx"} yields "Delete
		// idx?". A single quote in the pattern starts quoting, so a literal apostrophe in the
		// bundle text must be written twice.
		java.text.MessageFormat format = new java.text.MessageFormat(getString(id));
		return format.format(arguments);
	}

	public static String getString(String id)
	{
	// No default is supplied: an absent key throws MissingResourceException and a null key throws
	// NullPointerException, and both reach the caller.
	return res.getString(id);
	}


	/**
	 * Holds only key constants, and each value must equal a bundle key exactly, including case,
	 * spaces and punctuation.
	 */
	public static class id
	{
	// RESOURCE BUNDLE KEYS
	// labels
	public static final String OK = "OK";
	public static final String CANCEL = "CANCEL";
	/**
	 * Yes and No are separate keys from yesKey and noKey further down, so the two pairs can map to
	 * different text.
	 */
	public static final String YES = "Yes";
	public static final String NO  = "No";
	public static final String KEY_SEARCH_PAGE_SNAPIN = "indexSearchSnapinKey";
	public static final String KEY_MANAGE_PAGE_SNAPIN = "indexManageSnapinKey";
	public static final String NAME   = "Name";
	public static final String LBLNAME = "LblName";
	public static final String KEY_TABLE_STATE = "State";
	public static final String KEY_TABLE_TYPE  = "Type";
	public static final String KEY_TABLE_RULE  = "Rule";
	public static final String KEY_TABLE_ATTRIBUTE = "Attribute";
	public static final String KEY_TABLE_NEW = "New";
	public static final String KEY_TABLE_DELETED = "Deleted";
	public static final String KEY_TABLE_ONLINE  = "Online";
	public static final String KEY_TABLE_OFFLINE = "Offline";
	public static final String CAPTION_PROPERTIES    = "Caption_Properties";
	public static final String LBLUPDATEINTERVAL = "LblUpdateInterval";
	public static final String KEY_LABEL_PREDICATETIMEOUT = "predicateTimeout";

	/**
	 * Three distinct keys concern seconds: Unit_Seconds here, Seconds among the button keys, and
	 * secondsUnit among the time units. IMIntEdit builds its button names with Seconds, so
	 * changing one of the other two leaves that text as it is.
	 */
	public static final String UNIT_SECONDS = "Unit_Seconds";
	/**
	 * Several keys in this class contain spaces and a trailing period, and the bundle entry must
	 * carry exactly these characters, since the lookup does no trimming.
	 */
	public static final String KEY_LABEL_OTHERSERVERLIST = "Other Server List.";
	public static final String LBLPREDICATEOBJECT = "LblPredicateObject";
	public static final String LBLPREDICATETABLE = "LblPredicateTable";
	public static final String KEY_LABEL_PREDICATESEARCH = "Predicate Search.";
	public static final String KEY_LABEL_PREDICATESTATE  = "Predicate State.";
	public static final String KEY_LABEL_PREDICATEFLUSH  = "Predicate Flush.";
	public static final String KEY_LABEL_PREDICATEVALUE  = "Predicate Value.";
	public static final String KEY_LABEL_INFOTAB   = "Set Index Definition in Property Page.";
	public static final String KEY_LABEL_SEARCHTAB = "Search Tab in Property Page.";
	public static final String KEY_LABEL_PREDICATE_NAME = "indexPredicateLabel";
	public static final String KEY_LABEL_INDEX_NAME = "indexNameLabel";
	public static final String KEY_LABEL_ATTRIBUTES = "attributeLabel";
	public static final String KEY_LABEL_ATTRIBUTES_SELECT = "attributeSelectLabel";
    /**
     * The value is used as written, so the bundle key must have the same spelling for the lookup
     * to succeed.
     */
    public static final String KEY_LABEL_INDEXRULE = "indexRuleLable";
	public static final String KEY_LABEL_PARTTREE   = "partTreeSearchLabel";
	public static final String KEY_LABEL_ALLTREE    = "allTreeSearchLabel";
	public static final String KEY_LABEL_WARNLONGLOAD  = "couldTakeMinutesToLoad";

	public static final String KEY_LABEL_CONFIRMCLEARPREDICATE   = "confirmClearPredicateObject";
	public static final String KEY_LABEL_INDEXMSG1   = "continue to stop creation";
	public static final String KEY_LABEL_INDEXMSG2   = "continueornot";

	public static final String KEY_RADIO_VALUE = "radioValueLabel";
	public static final String KEY_RADIO_SUBSTRING = "radioSubstringLabel";
	public static final String KEY_RADIO_PRESENCE = "radioPresenceLabel";
	public static final String KEY_RADIO_STATEON = "radioPredicateStateOn";
	public static final String KEY_RADIO_STATEOFF = "radioPredicateStateOff";
	public static final String KEY_RADIO_FLUSHON  = "radioPredicateFlushOn";
	public static final String KEY_RADIO_FLUSHOFF = "radioPredicateFlushOff";
	public static final String KEY_RADIO_VALUEON  = "radioPredicateValueOn";
	public static final String KEY_RADIO_VALUEOFF = "radioPredicateValueOff";

	// types
	public static final String KEY_TYPE_USER  = "typeUser";
	public static final String KEY_TYPE_AUTO  = "typeAutoAdded";
	public static final String KEY_TYPE_OPERATIONAL = "typeOperational";
	public static final String KEY_TYPE_SYSTEM = "typeSystem";
	public static final String KEY_LABEL_INDEXTYPE = "indexTypeLabel";

	// state
	public static final String KEY_STATE_ONLINE = "stateOnline";
	public static final String KEY_STATE_OFFLINE = "stateOffline";
	public static final String KEY_STATE_PENDING = "statePending";
	public static final String KEY_LABEL_INDEXSTATE = "indexStateLabel";

	public static final String COLUMNLBL_SERVER   = "ColumnLbl_Server";
	public static final String COLUMNLBL_EXISTS   = "ColumnLbl_Exists";
	public static final String COLUMNLBL_COUNT    = "ColumnLbl_Count";
	public static final String COLUMNLBL_PREDICATES   = "ColumnLbl_Predicates";
	public static final String KEY_LABEL_NOTIMEOUT = "NoTimeoutValues";
	public static final String LBLSERVER = "LblServer";
	public static final String LBLSERVERS  = "LblServers";
	//for view server page on index exist or not
	public static final String KEY_LABEL_INDEXNOTEXIST = "indexNotExist";
    public static final String KEY_LABEL_INDEXEXIST = "indexExist";

	// Dialogs
	public static final String KEY_DIALOG_ADDINDEXINFO = "addIndexDialog";
	public static final String PSTATNEWDLGCAPTION = "PredicateStatisticsNewDlgCaption";
        public static final String PSTATADVANCEDDLGCAPTION = "PredicateStatisticsAdvancedDlgCaption";
	public static final String KEY_DIALOG_INDEXINFO = "indexInfoDialog";
	public static final String KEY_DIALOG_SELATTIBUTES = "selectAttributesDialog";
	public static final String KEY_DIALOG_PROGRESSINFO = "progressInfoDialog";
    public static final String KEY_DIALOG_INDEXWARNING = "Warning Dialog";
    public static final String DLGTTLOTHERSERVERINDEXCHECK = "DlgTtlOtherServerIndexCheck";

	public static final String KEY_DIALOG_PREDICATETABLE = "Predicate Table Dialog";



    // for error dialogs
	public static final String KEY_ERROR_WARNING = "warnMsg";
	public static final String KEY_ERROR_ERROR = "errorMsg";
	public static final String KEY_ERROR_CANTDELETEMSG = "cannotdeleteMsg";
	public static final String KEY_ERROR_DELETEMSG = "deleteMsg";
    public static final String KEY_ERROR_VETO = "changesVetoedKey";
    public static final String KEY_ERROR_ENTERNEWNAME = "enterNewNameError";
	public static final String KEY_ERROR_ATTRIBUTENOTDEF = "attributeNotDefinedError";
	public static final String KEY_ERROR_ENTERNEWATTR = "enterNewAttributesError";
	public static final String KEY_ERROR_INDEXEXIST = "indexNameExistError";
    public static final String KEY_ERROR_INDEXATTRRULESAME = "indexAttrRuleSameError";
    public static final String KEY_ERROR_OBJECTNOTEXIST = "objectNotExistError";
	public static final String KEY_ERROR_NONNUM = "nonNumberError";
	public static final String KEY_ERROR_CANNOTREADBYTES =  "cannotReadBytes";
	public static final String KEY_ERROR_CANNOTSTARTLIMBER = "cannotStartLimber";
	public static final String KEY_ERROR_CANNOTFINDSERVER = "cannotfindserver";
	public static final String KEY_ERROR_CANNOTCONNECTOBJECT = "cannotconnecttoobject";
	public static final String KEY_ERROR_WRONGVERSION = "wrongNDSVersion";
	public static final String KEY_ERROR_CLEANPREDICATE = "cleanPredicateObject";

		// Error display for exceptions.
	public static final String ERR_INVALIDTEXTFOROBJECT =	"Err_InvalidTextForObject";			// Invalid Text or Object
	/**
	 * The trailing comments give the intent of each key, but the wording displayed comes only from
	 * the bundle.
	 */
	public static final String ERR_PREDICATEEXISTS = 				"Err_PredicateExists";						// Predicate Stats Already Exists
	public static final String ERR_NAMENOTDEFINED = 					"Err_NameNotDefined";							// Name not defined
	public static final String ERR_UPDATEINTERVALOUTOFRANGE = "Err_UpdateIntervalOutOfRange";		// Update Interval Isn't in Range
	public static final String ERR_SERVERNOTINTREE = 					"Err_ServerNotInTree";						// Selected Server Isn't in Tree
	public static final String ERR_NORIGHTSTOMODIFYOBJECT =		"Err_NoRightsToModifyObject";			// You Don't Have Rights to Modify This Object
	public static final String ERR_NOSERVERPREDSTATRIGHTS =		"Err_NoServerPredStatRights";			// Don't Have Necessary Rights to Modify Predicate Stats for Server

	public static final String KEY_EDIT = "editAttributesKey";
	public static final String KEY_PART = "partialKey";
	public static final String KEY_ENTIRE = "entireKey";
	public static final String KEY_YESBUTTON = "yesKey";
	public static final String KEY_NOBUTTON = "noKey";

	//buttons
	public static final String BTNHELP = "BtnHelp";
	public static final String BTNLOADSERVERS  = "BtnLoadServers";
	public static final String BTNLOADALLSERVERS  = "BtnLoadAllServers";
	public static final String BTNCREATEINDEX = "BtnCreateIndex";
	public static final String BTNDELETEINDEX = "BtnDeleteIndex";
	public static final String BTNCLOSE  = "BtnClose";
	public static final String BTNPROPERTIES = "BtnProperties";
	public static final String NAMELABEL  = "NameLabel";
	public static final String BTNBROWSER = "BtnBrowser";
	/**
	 * Seconds, Up and Down are the keys that IMIntEdit appends to the field text to form the
	 * accessible names of its up and down buttons.
	 */
	public static final String SECONDS   = "Seconds";
	public static final String BTNUP = "Up";
	public static final String BTNDOWN = "Down";

	// button events
	public static final String KEY_DELETEBUTTON = "deleteKey";
	public static final String KEY_CLEARBUTTON = "clearKey";
	public static final String KEY_NEWBUTTON = "newKey";
	public static final String KEY_CREATEBUTTON = "addKey";
	public static final String KEY_OTHERSERVERSBUTTON = "otherServersKey";
	public static final String KEY_REFRESHBUTTON = "refreshKey";
	public static final String KEY_BRINGONLINEBUTTON = "BringOnlineKey";
	public static final String KEY_TAKEOFFLINEBUTTON = "TakeOfflineKey";
	public static final String KEY_COPYBUTTON = "copyKey";
	public static final String KEY_PREDSAVEBUTTON = "saveKey";
	public static final String KEY_PREDVIEWBUTTON = "viewKey";
	public static final String KEY_LASTSTATEBUTTON = "lastStateKey";
	public static final String KEY_UPDATEBUTTON = "updateKey";

	// Time Units
	public static final String TIMEUNIT_SECONDS = "secondsUnit";
	/**
	 * The first three time unit keys carry a Unit suffix, while days, months and years are bare
	 * words, and each must match the bundle exactly.
	 */
	public static final String TIMEUNIT_MINUTES = "minutesUnit";
	public static final String TIMEUNIT_HOURS =   "hoursUnit";
	public static final String TIMEUNIT_DAYS =    "days";
	public static final String TIMEUNIT_MONTHS =  "months";
	public static final String TIMEUNIT_YEARS =   "years";

	// Snapin Description
	public static final String KEY_PREDICATE_SNAPIN_NAME = "Predicate_Snapin-Collection-Name";
	/**
	 * The collection name and description keys for the predicate snap-in are distinct from the
	 * Snapin-Collection keys that follow.
	 */
	public static final String KEY_PREDICATE_SNAPIN_DESC = "Predicate_Snapin-Collection-Description";
	public static final String KEY_SNAPIN_NAME = "Snapin-Collection-Name";
	public static final String KEY_SNAPIN_DESC = "Snapin-Collection-Description";
	public static final String KEY_SNAPIN_COPY = "Snapin-Collection-Copyright";
	public static final String KEY_SNAPIN_VNAME = "Snapin-Collection-Vendor-Name";
	/**
	 * Vendor address, support URL and support phone are held only in the bundle, and these
	 * constants carry just the key names.
	 */
	public static final String KEY_SNAPIN_VADDR = "Snapin-Collection-Vendor-Address";
 	public static final String KEY_SNAPIN_VSURL = "Snapin-Collection-Vendor-Support-URL";
   	public static final String KEY_SNAPIN_VSPHONE = "Snapin-Collection-Vendor-Support-Phone";

	// Column headings
	public static final String DISPLAYVALUETEXT = "DisplayValueText";
	public static final String WRITETODISK = "WriteToDisk";
	public static final String ADVANCED = "Advanced";

		// Column headings
	public static final String ENABLE = "Enable";

		// gifs
	public static final String KEY_GIF_BROWSER = "Browser.gif";

	} // class id
} // class IMRES
