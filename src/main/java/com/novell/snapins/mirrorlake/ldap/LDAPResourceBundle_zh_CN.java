package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class when the zh_CN locale is
 * requested for the base name LDAPResourceBundle in this package. The standard lookup chain is
 * zh_CN, then zh, then the base name. When a key is absent here, any parent bundle that exists in
 * that chain is asked next. If no bundle in the chain has the key, getString throws
 * MissingResourceException instead of returning null. Keys are matched exactly and are
 * case-sensitive. A key renamed here but not in the calling code therefore fails only at lookup
 * time, not at compile time.
 */
public class LDAPResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * The default ResourceBundle.Control creates bundle classes reflectively and needs a public
	 * constructor with no arguments. Making this constructor non-public, or giving it parameters,
	 * would stop getBundle from loading the class. The body is empty because the data lives in the
	 * static table and is read later by the superclass.
	 */
	public LDAPResourceBundle_zh_CN() {
		
	}

	/** 
	 * This method must return an array of Object arrays.
	 *
	**/
	public Object[][] getContents() {
		// ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and
		// caches the result. Editing contents after that point is therefore not seen by an
		// instance that has already loaded. The same static array is returned for every instance.
		// While building its map, the superclass casts each row's first element to String and
		// rejects a null key or value. A row with a non-String key, or a null value, fails at that
		// first lookup rather than when the class is loaded.
		return contents;
	}

	/**
	 * Each inner array is one pair: a String key at index 0 and its display text at index 1. The
	 * superclass fills a map in row order, so when a key appears in more than one row, the later
	 * row's value is the one returned. The bundle hands values back exactly as written, braces
	 * included. Placeholders such as {0} in REPLACE_EXISTING_ATTR_MAPPING, or {0}, {1} and {2} in
	 * CONFIRM_UPDATE_NCP_SERVER, are plain text until the calling code substitutes them. For that
	 * reason, a translation must keep every numbered placeholder that the calling code supplies,
	 * although the order may change. The doc-comment and line-comment blocks between rows only
	 * group related keys; the compiler ignores them, and the order of groups has no effect on
	 * lookup.
	 */
	private static final Object[][] contents = {
	/**
	 * Information - <key>, value
	 *
	**/
		{"LDAP_BROWSE_BUTTON", "\u6d4f\u89c8"},
		{"LDAP_DELETE_SERVER_TITLE", "\u5220\u9664\u786e\u8ba4"},
		{"LDAP_DELETE_SERVER_RUSURE", "\u662f\u5426\u8981\u5220\u9664\u6240\u9009\u9879\u76ee\uff1f"},

		{"LDAP_SERVER_CREATOR_NAME", "LDAP \u670d\u52a1\u5668\u521b\u5efa\u8005"},
		{"LDAP_SERVER_CREATOR_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u521b\u5efa\u8005\u54ac\u63a5\u6a21\u5757"},

		{"LDAP_GROUP_CREATOR_NAME", "LDAP \u7ec4\u521b\u5efa\u8005"},
		{"LDAP_GROUP_CREATOR_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684\u521b\u5efa\u8005\u54ac\u63a5\u6a21\u5757"},
		{"LDAP_GROUP_CREATOR_VERSION_DESC", "\u53ea\u6709\u5728\u670d\u52a1\u5668\u5217\u8868\u4e2d\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u670d\u52a1\u5668\u7684\u7248\u672c\u4f4e\u4e8e ({0}) \u65f6\uff0c\u624d\u5e94\u521b\u5efa\u4e00\u4e2a\u4f7f\u7528\u65e7\u6620\u5c04\u8bed\u6cd5\u7684 LDAP \u7ec4\u5bf9\u8c61\u3002"},
		{"LDAP_GROUP_CREATOR_VERSION_QUESTION", "\u4f7f\u7528\u65e7\u6620\u5c04\u8bed\u6cd5(&U)"},
		{"LDAP_GROUP_CREATOR_VERSION_CAPTION", "\u6620\u5c04\u7279\u6027\u8bed\u6cd5"},

		/**
		 * LDAP Server Pages
		 *
		**/
		{"LOCALINFO_PAGE_TAB", "\u4e00\u822c"},
		{"LOCALINFO_PAGE_MENU", "LDAP \u670d\u52a1\u5668\u4e00\u822c"},
		{"LOCALINFO_PAGE_NAME", "LDAP \u670d\u52a1\u5668\u4e00\u822c\u9875"},
		{"LOCALINFO_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u4e00\u822c\u9875"},

		{"LOGFILEOPTIONS_PAGE_TAB", "\u65e5\u5fd7\u6587\u4ef6\u9009\u9879"},
		{"LOGFILEOPTIONS_PAGE_MENU", "LDAP \u65e5\u5fd7\u6587\u4ef6\u9009\u9879"},
		{"LOGFILEOPTIONS_PAGE_NAME", "LDAP \u65e5\u5fd7\u6587\u4ef6\u9009\u9879\u9875"},
		{"LOGFILEOPTIONS_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u65e5\u5fd7\u6587\u4ef6\u9009\u9879\u9875"},

		{"SCREENFILEOPTIONS_PAGE_TAB", "\u5c4f\u5e55\u9009\u9879"},
		{"SCREENFILEOPTIONS_PAGE_MENU", "LDAP \u8ddf\u8e2a\u9009\u9879"},
		{"SCREENFILEOPTIONS_PAGE_NAME", "LDAP \u8ddf\u8e2a\u9009\u9879\u9875"},
		{"SCREENFILEOPTIONS_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u5c4f\u5e55\u9009\u9879\u9875"},
		
		{"CATALOGUSAGE_PAGE_TAB", "\u7f16\u76ee"},
		{"CATALOGUSAGE_PAGE_MENU", "\u4f7f\u7528"},
		{"CATALOGUSAGE_PAGE_NAME", "LDAP \u7f16\u76ee\u7528\u6cd5\u9875"},
		{"CATALOGUSAGE_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u7f16\u76ee\u7528\u6cd5\u9875"},

		{"FILTEREDREPLICAUSAGE_PAGE_TAB", "\u5df2\u8fc7\u6ee4\u7684\u590d\u672c"},
		{"FILTEREDREPLICAUSAGE_PAGE_MENU", "\u4f7f\u7528"},
		{"FILTEREDREPLICAUSAGE_PAGE_NAME", "\u5df2\u8fc7\u6ee4\u590d\u672c\u4f7f\u7528\u9875"},
		{"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u5df2\u8fc7\u6ee4\u590d\u672c\u4f7f\u7528\u9875"},

		{"SSLCONFIGURATION_PAGE_TAB", "SSL \u914d\u7f6e"},
		{"SSLCONFIGURATION_PAGE_MENU", "LDAP \u670d\u52a1\u5668 SSL \u914d\u7f6e"},
		{"SSLCONFIGURATION_PAGE_NAME", "SSL \u914d\u7f6e\u9875"},
		{"SSLCONFIGURATION_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684 SSL \u914d\u7f6e\u9875"},

		{"PSEARCHCONFIGURATION_PAGE_TAB", "\u6301\u4e45\u6027\u641c\u7d22"},
		{"PSEARCHCONFIGURATION_PAGE_MENU", "LDAP \u670d\u52a1\u5668\u7684\u6301\u4e45\u6027\u641c\u7d22\u914d\u7f6e"},
		{"PSEARCHCONFIGURATION_PAGE_NAME", "\u6301\u4e45\u6027\u641c\u7d22\u9875"},
		{"PSEARCHCONFIGURATION_PAGE_DESCRIPTION", "LDAP \u670d\u52a1\u5668\u5bf9\u8c61\u7684\u6301\u4e45\u6027\u641c\u7d22\u9875"},
		
		/**
		 * LDAP Group Pages
		 *
		**/
		{"GLOBALINFO_PAGE_TAB", "\u4e00\u822c"},
		{"GLOBALINFO_PAGE_MENU", "LDAP \u7ec4\u4e00\u822c"},
		{"GLOBALINFO_PAGE_NAME", "LDAP \u7ec4\u4e00\u822c\u9875"},
		{"GLOBALINFO_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u4e00\u822c\u9875"},

		{"SERVERLIST_PAGE_TAB", "\u670d\u52a1\u5668\u8868"},
		{"SERVERLIST_PAGE_MENU", "LDAP \u7ec4\u670d\u52a1\u5668\u5217\u8868"},
		{"SERVERLIST_PAGE_NAME", "LDAP \u7ec4\u670d\u52a1\u5668\u5217\u8868\u9875"},
		{"SERVERLIST_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u670d\u52a1\u5668\u5217\u8868\u9875"},

		{"ATTRIBUTEMAP_PAGE_TAB", "\u7279\u6027\u6620\u5c04\u8868"},
		{"ATTRIBUTEMAP_PAGE_MENU", "LDAP \u7ec4\u7279\u6027 v11 \u6620\u5c04"},
		{"ATTRIBUTEMAP_PAGE_NAME", "LDAP \u7ec4\u7279\u6027 v11 \u6620\u5c04\u9875"},
		{"ATTRIBUTEMAP_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u7279\u6027 v11 \u6620\u5c04\u9875"},

		{"CLASSMAP_PAGE_TAB", "\u7c7b\u6620\u5c04\u8868"},
		{"CLASSMAP_PAGE_MENU", "LDAP \u7ec4\u7c7b v11 \u6620\u5c04"},
		{"CLASSMAP_PAGE_NAME", "LDAP \u7ec4\u7c7b v11 \u6620\u5c04\u9875"},
		{"CLASSMAP_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u7c7b v11 \u6620\u5c04\u9875"},

		{"ATTRIBUTELIST_PAGE_TAB", "\u7279\u6027\u6620\u5c04"},
		{"ATTRIBUTELIST_PAGE_MENU", "LDAP \u7ec4\u7279\u6027\u6620\u5c04"},
		{"ATTRIBUTELIST_PAGE_NAME", "LDAP \u7ec4\u7279\u6027\u6620\u5c04\u9875"},
		{"ATTRIBUTELIST_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u7279\u6027\u6620\u5c04\u9875"},

		{"SEARCH_RESULTS", "\u67e5\u627e\u7ed3\u679c"},
		
		{"CLASSLIST_PAGE_TAB", "\u7c7b\u6620\u5c04"},
		{"CLASSLIST_PAGE_MENU", "LDAP \u7ec4\u7c7b\u6620\u5c04"},
		{"CLASSLIST_PAGE_NAME", "LDAP \u7ec4\u7c7b\u6620\u5c04\u9875"},
		{"CLASSLIST_PAGE_DESCRIPTION", "LDAP \u7ec4\u5bf9\u8c61\u7684 LDAP \u7ec4\u7c7b\u6620\u5c04\u9875"},
		
		/**
		 * Labels - <key>, value
		 *
		**/
		//global info page
		{"L_HOST_SERVER","\u4e3b\u673a\u670d\u52a1\u5668(&O)\uff1a"},
		{"L_LDAP_GROUP","LDAP \u7ec4(&G)\uff1a"},

		// NCP server local info
		{"L_SEARCH_ENTRY_LIMIT", "\u641c\u7d22\u9879\u9650\u5236(&S)\uff1a"},
		{"L_SEARCH_TIME_LIMIT", "\u641c\u7d22\u65f6\u95f4\u9650\u5236(&T)\uff1a"},
		{"L_BIND_LIMIT", "\u8054\u7ed3\u9650\u5236(&B)\uff1a"},
		{"L_IDLE_TIMEOUT", "\u7a7a\u95f2\u8d85\u65f6(&I)\uff1a"},
		{"L_TCP_PORT", "TCP \u7aef\u53e3(&C)\uff1a"},
		{"L_SSL_PORT", "SSL \u7aef\u53e3(&S)\uff1a"},		
		{"L_SSL_CERT", "SSL \u8bc1\u4e66(&C)\uff1a"},
		{"L_FILE", "\u6587\u4ef6\uff1a"},
		{"L_SIZE_LIMIT", "\u5927\u5c0f\u9650\u5236\uff1a"},
		{"L_BACKUP_FILE", "\u5907\u4efd\u6587\u4ef6\uff1a"},
		
		{"L_SUFFIX", "\u540e\u7f00\uff1a"},

		// NCP server referral info 
		{"L_REFERRAL", "\u53c2\u7167\uff1a"},
		{"L_DEFAULT_REFERRAL", "\u9ed8\u8ba4\u53c2\u7167(&D)\uff1a"},
		{"L_PROXY_USERNAME", "\u4ee3\u7406\u7528\u6237\u540d(&X)\uff1a"},

		// server list
		{"L_LDAP_SERVER_LIST", "LDAP \u670d\u52a1\u5668\u5217\u8868\uff1a"},
		
		// addl limits labels
		{"ENTRIES_ZERO", "\u9879\u6570\uff080 \u8868\u793a\u65e0\u9650\u5236\uff09"},
		{"SECONDS", "\u79d2"},
		{"BINDS_ZERO", "\u8054\u7ed3 (0 \u8868\u793a\u65e0\u9650\u8054\u7ed3)"},
		{"SECONDS_ZERO", "\u79d2\u6570(0 \u8868\u793a\u65e0\u8d85\u65f6)"},
		{"OPERATIONS_ZERO", "\u64cd\u4f5c\u6570\uff080 \u8868\u793a\u5bf9\u64cd\u4f5c\u6570\u6ca1\u6709\u9650\u5236\uff09"},
		
		{"DISABLE_TCP_PORT", "\u7981\u7528 TCP \u7aef\u53e3(&D)"},
		{"DISABLE_SSL_PORT", "\u7981\u7528 SSL \u7aef\u53e3(&D)"},
		{"L_REFRESH_NLDAP_SERVER_NOW", "\u7acb\u5373\u5237\u65b0 NLDAP \u670d\u52a1\u5668(&R)"},
		{"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE", "\u542f\u7528\u975e\u6807\u51c6\u5ba2\u6237\u7eb2\u8981\u517c\u5bb9\u65b9\u5f0f(&E)"},
		{"TRACE_FUNCTION_CALLS", "\u4fe1\u606f\u6027\u8baf\u606f(&I)"},
		{"LDAP_REQUEST_INFO", "LDAP \u8bf7\u6c42\u4fe1\u606f(&Q)"},
		{"CONNECTION_INFO", "\u8fde\u63a5\u4fe1\u606f(&C)"},
		{"BER_DECODING", "\u5305\u8f6c\u50a8\u6216\u89e3\u7801(&K)"},
		{"SEARCH_FILTER_PROCESSING", "\u641c\u7d22\u8fc7\u6ee4\u5668\u5904\u7406\u8fc7\u7a0b(&S)"},
		{"CONFIG_PROCESSING", "\u914d\u7f6e\u5904\u7406\u8fc7\u7a0b(&O)"},
		{"LDAP_ACL_PROCESSING", "LDAP ACL \u5904\u7406\u8fc7\u7a0b(&D)"},
		{"LDAP_EXTENSION_MSG", "LDAP \u6269\u5c55\u64cd\u4f5c\u7684\u8baf\u606f(&M)"},
		{"CLIENT_REQUEST_SUMMARY", "\u5ba2\u6237\u673a\u8bf7\u6c42\u6458\u8981(&E)"},
		{"SEARCH_RESPONSE_SUMMARY", "\u641c\u7d22\u54cd\u5e94\u6458\u8981(&Y)"},
		{"ERROR_MSGS", "\u4e00\u822c\u9519\u8bef\u8baf\u606f(&N)"},
		{"DATA_CONN", "\u5173\u4e8e\u6240\u6709\u53ef\u7528\u8baf\u606f\u7684\u5176\u5b83\u8fde\u63a5\u548c\u64cd\u4f5c\u8c03\u8bd5\u4fe1\u606f(&T)"},
		{"SERVER_CONSOLE_MSGS", "LDAP \u7684\u670d\u52a1\u5668\u63a7\u5236\u53f0\u8baf\u606f(&R)"},
		{"CRITICAL_ERROR_MSGS", "\u4e25\u91cd\u9519\u8bef\u8baf\u606f(&G)"},
		{"LOG_OPTIONS", "\u65e5\u5fd7\u9009\u9879(&L)"},
		{"LOG_FILE_OPTIONS", "\u65e5\u5fd7\u6587\u4ef6\u9009\u9879(&F)"},
		{"DISPLAY_OPTIONS", "\u663e\u793a\u9009\u9879"},
		{"LOG_FILE_SIZE_LIMIT", "\u5b57\u8282 (2,048 ~ 2,147,483,647)"},
		{"SEARCH_NDS_ONLY", "\u4ee5\u72ec\u5360\u65b9\u5f0f\u641c\u7d22 NDS"},
		{"SEARCH_CATALOG_ONLY", "\u4ee5\u72ec\u5360\u65b9\u5f0f\u641c\u7d22\u7f16\u76ee"},
		{"SEARCH_BOTH", "\u5982\u679c\u6240\u8bf7\u6c42\u7684\u7279\u6027\u4e0d\u5728\u7f16\u76ee\u4e2d\uff0c\u641c\u7d22 NDS"},
		{"CATALOG_SEARCH_OPTIONS", "\u7f16\u76ee\u5728\u641c\u7d22\u4e2d\u7684\u7528\u6cd5"},
		{"SEARCH_EXCLUDE_FILTERED_REPLICA", "\u641c\u7d22\u4e2d\u4e0d\u5305\u542b\u8fc7\u6ee4\u590d\u672c(&D)"},
		{"SEARCH_INCLUDE_FILTERED_REPLICA", "\u4f7f\u7528\u8fc7\u6ee4\u590d\u672c\u8fdb\u884c\u641c\u7d22(&S)"},
		{"FILTERED_REPLICA_SEARCH_OPTIONS", "\u7528\u4e8e\u641c\u7d22\u7684\u5df2\u8fc7\u6ee4\u590d\u672c"},
		{"ENABLE_MUTUAL_AUTHENTICATION", "\u542f\u7528\u5e76\u8981\u6c42\u76f8\u4e92\u9274\u5b9a(&E)"},
		{"ENABLE_PSEARCH", "\u542f\u7528\u6301\u4e45\u6027\u641c\u7d22"},
		{"MAX_PSEARCH_OPS", "\u5e76\u884c\u6301\u4e45\u6027\u641c\u7d22\u7684\u6700\u5927\u503c\uff1a"},
		{"IGNORE_PSEARCH_LIMITS", "\u63a5\u53d7\u6301\u4e45\u6027\u641c\u7d22\u66f4\u65b0\u65f6\u5ffd\u7565\u5927\u5c0f\u548c\u65f6\u95f4\u9650\u5236"},
		{"PSEARCH_SETTINGS", "\u6301\u4e45\u6027\u641c\u7d22\u8bbe\u7f6e"},
		{"ALLOW_CLEAR_TEXT_PASSWORD", "\u5141\u8bb8\u660e\u6587\u53e3\u4ee4(&T)"},

		{"REFERRAL_OPTION", "\u53c2\u7167\u9009\u9879"},
		{"ALWAYS_TRAVERSE", "\u81ea\u9009\u94fe\uff08\u5c06\u8bf7\u6c42\u94fe\u63a5\u5230\u5176\u5b83 NDS \u670d\u52a1\u5668\uff09"},
		{"REFER_THEN_TRAVERSE", "\u81ea\u9009\u53c2\u7167"},
		{"ALWAYS_REFER", "\u59cb\u7ec8\u53c2\u7167\uff08\u6811\u4e2d\u6240\u6709\u7684 NDS LDAP \u670d\u52a1\u5668\u90fd\u5fc5\u987b\u652f\u6301\u53c2\u7167\uff09(&L)\u3002"},

		{"TRANSITION_GROUP_DN","\u8f6c\u6362\u7ec4 DN\uff1a"},
		{"VERSION", "\u7248\u672c\uff1a"},

		// LDAP Group attribute mapping page     		
		{"LDAP_ATTRIBUTE","\u7279\u6027"},

		// LDAP Group info page
		{"LDAP_ATTRIBUTES","LDAP \u7279\u6027"},
		{"NDS_ATTRIBUTES","NDS \u7279\u6027"},
		
		// LDAP Group edit attribute map dlg
		{"LDAP_ATTRIBUTE","LDAP \u7279\u6027(&L)\uff1a"},
		{"NDS_ATTRIBUTE","NDS \u7279\u6027(&N)\uff1a"},
		{"ATTRIBUTE_MAPPING", "\u7279\u6027\u6620\u5c04"},
		{"CLASS_MAPPING", "\u7c7b\u6620\u5c04"},
		{"OBSOLETE", "\u8fc7\u65f6(&B)\uff1a"},
		{"DESCRIPTION", "\u8bf4\u660e(&D)\uff1a"},
		{"PRIMARY_LDAP_ATTRIBUTE", "\u4e3b LDAP \u7279\u6027(&P)\uff1a"},
		{"SECONDARY_LDAP_ATTRIBUTES", "\u6b21 LDAP \u7279\u6027(&S)\uff1a"},
		{"LDAP_ATTRIBUTE_NOT_FOUND", "\u8be5 LDAP \u7279\u6027\u4e0d\u5728\u6620\u5c04\u5217\u8868\u4e2d\u3002"},
		{"SEARCH_FOR_LDAP_ATTRIBUTE", "\u5728\u6620\u5c04\u5217\u8868\u4e2d\u641c\u7d22 LDAP \u7279\u6027\uff1a"},
		{"REPLACE_EXISTING_ATTR_MAPPING", "NDS \u7279\u6027 ({0}) \u5df2\u5b58\u5728\u4e8e\u6620\u5c04\u5217\u8868\u4e2d\u3002\u6309\u201c\u786e\u5b9a\u201d\u53ef\u5c06\u8fd9\u4e9b LDAP \u7279\u6027\u548c\u8bbe\u7f6e\u6dfb\u52a0\u5230\u539f\u6620\u5c04\u4e2d\u3002"},
		{"INVALID_LDAP_FIRST_CHAR", "LDAP \u540d\u79f0\u5fc5\u987b\u4ee5\u5b57\u6bcd\u5f00\u5934\uff1aa-z \u6216 A-Z\u3002"},
		{"INVALID_LDAP_NAME", "\u8be5 LDAP \u540d\u79f0\u4e2d\u5305\u542b\u65e0\u6548\u5b57\u7b26\u3002\u6709\u6548\u5b57\u7b26\u5305\u62ec a-z\u3001A-Z\u30010-9\u3001\u7834\u6298\u53f7\u548c\u5206\u53f7\u3002"},
		{"OLD_GROUP_WARNING", "\u8be5 LDAP \u7ec4\u5df2\u8fc7\u65f6\u3002\u5982\u679c\u5c06\u670d\u52a1\u5668\u5217\u8868\u4e2d\u7684\u6240\u6709 LDAP \u670d\u52a1\u5668\u90fd\u5347\u7ea7\u5230 ({0}) \u6216\u66f4\u9ad8\u7248\u672c\uff0c\u5c06\u81ea\u52a8\u5347\u7ea7\u8be5 LDAP \u7ec4\u3002"},
		
		//LDAP Group Class Mapping
		{"LDAP_CLASSES", "LDAP \u7c7b"},
		{"NDS_CLASSES", "NDS \u7c7b"},
		
		//LDAPGroupEditClassMapDlg		
		{"LDAP_CLASS","LDAP \u7c7b(&L)\uff1a"},
		{"NDS_CLASS","NDS \u7c7b(&N)\uff1a"},
		{"PRIMARY_LDAP_CLASS", "\u4e3b LDAP \u7c7b(&P)\uff1a"},
		{"SECONDARY_LDAP_CLASSES", "\u6b21 LDAP \u7c7b(&S)\uff1a"},
		{"LDAP_CLASS_NOT_FOUND", "\u8be5 LDAP \u7c7b\u4e0d\u5728\u6620\u5c04\u5217\u8868\u4e2d\u3002"},
		{"SEARCH_FOR_LDAP_CLASS", "\u5728\u6620\u5c04\u5217\u8868\u4e2d\u641c\u7d22 LDAP \u7c7b\uff1a"},
		{"REPLACE_EXISTING_CLASS_MAPPING", "NDS \u7c7b ({0}) \u5df2\u5b58\u5728\u4e8e\u6620\u5c04\u5217\u8868\u4e2d\u3002\u6309\u201c\u786e\u5b9a\u201d\u53ef\u5c06\u8fd9\u4e9b LDAP \u7c7b\u548c\u8bbe\u7f6e\u6dfb\u52a0\u5230\u539f\u6620\u5c04\u4e2d\u3002"},

		//LDAP Group Mapping Table UpDown
		{"UP","\u5411\u4e0a(&U)"},
		{"DOWN","\u4e0b\u79fb(&O)"},
		{"ADD","\u6dfb\u52a0(&A)"},
		{"DELETE","\u5220\u9664(&D)"},
		{"MODIFY","\u4fee\u6539(&M)"},
		{"SEARCH", "\u641c\u7d22(&S)"},

		// select certificate dialog boxes
		{"SELECT_CERT", "\u9009\u62e9 SSL \u8bc1\u4e66"},
		{"CERT_LIST", "SSL \u8bc1\u4e66\u5217\u8868\uff1a"},

		/**
		 * Error Messages - <key>, value
		 *
		**/
		{"ERR_CERT_NON_EXIST", "SSL \u8bc1\u4e66 ({0}) \u4e0d\u5b58\u5728\u3002\u8bf7\u4ece\u6d4f\u89c8\u5668\u5217\u8868\u4e2d\u9009\u4e00\u4efd\u3002"},
		{"INVALID_SERVER_FOR_CERT", "\u5728\u6d4f\u89c8\u8bc1\u4e66\u5217\u8868\u4e4b\u524d\uff0c\u60a8\u5fc5\u987b\u5177\u5907\u6709\u6548\u7684\u4e3b\u673a\u670d\u52a1\u5668\u3002"},
		{"INVALID_LDAP_GROUP", "LDAP \u7ec4\u5bf9\u8c61\u65e0\u6548\u3002\n\u8bf7\u91cd\u65b0\u8f93\u5165\u6216\u9009\u62e9\u6709\u6548\u7684 LDAP \u7ec4\u5bf9\u8c61\u3002"},
		{"INVALID_LOG_FILE", "\u6307\u5b9a\u7684\u6587\u4ef6\u540d\u5305\u542b\u4e00\u4e2a\u6216\u591a\u4e2a\u4e0b\u5217\u65e0\u6548\u5b57\u7b26\uff1a\\ / :* ?< > |\u3002\u6587\u4ef6\u540d\u5b57\u6bb5\u4e2d\u4ec5\u53ef\u6307\u5b9a\u4e00\u4e2a\u6587\u4ef6\u540d\uff08\u4e0d\u5e26\u8def\u5f84\uff09\u3002"},
		{"DUP_LOG_FILE", "\u8bf7\u4e3a\u65e5\u5fd7\u6587\u4ef6\u548c\u5907\u4efd\u65e5\u5fd7\u6587\u4ef6\u6307\u5b9a\u4e0d\u540c\u7684\u6587\u4ef6\u540d\u3002"},
		{"CONFIRM_UPDATE_NCP_SERVER", "NCP \u670d\u52a1\u5668 ({0}) \u5df2\u7ecf\u5305\u542b LDAP \u670d\u52a1\u5668 ({1})\u3002 \u662f\u5426\u786e\u5b9a\u8981\u7528 ({2}) \u5c06\u5176\u8986\u76d6\uff1f"},
		{"CANT_UPDATE_OBJECT_ATTR", "\u60a8\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u66f4\u65b0 {1} \u5bf9\u8c61\u7684 {0} \u7279\u6027\u3002"},
		{"ERR_SAME_PORT_NUMBERS", "TCP \u548c SSL \u7684\u7aef\u53e3\u53f7\u4e0d\u80fd\u76f8\u540c\u3002"},
		{"LDAP.NLDAP_NCP_NOT_FOUND", "\u65e0\u6cd5\u5728\u4e3b\u673a\u670d\u52a1\u5668 ({0}) \u4e2d\u627e\u5230 NLDAP NCP \u6269\u5c55\u4ee5\u63a5\u53d7 \u201C\u5237\u65b0 NLDAP \u670d\u52a1\u5668\u201D \u8bf7\u6c42\u3002  \u786e\u4fdd\u5df2\u88c5\u8f7d NLDAP \uff08\u7248\u672c 3.10 \u6216\u66f4\u9ad8\u7248\u672c\uff09\u3002"},
		{"ERR_EMPTY_LDAP_ATTR", "LDAP \u7279\u6027\u4e0d\u80fd\u662f\u7a7a\u7684\u3002"},
		{"ERR_EMPTY_LDAP_CLASS", "LDAP \u7c7b\u4e0d\u80fd\u662f\u7a7a\u7684\u3002"},
		{"ERR_ATTR_ALRDY_EXIST", "LDAP \u7279\u6027 ({0}) \u5df2\u5b58\u5728\u4e8e\u8be5\u6620\u5c04\u8868\u4e2d\u3002"},
		{"ERR_CLASS_ALRDY_EXIST", "LDAP \u7c7b ({0}) \u5df2\u5b58\u5728\u8be5\u4e8e\u6620\u5c04\u8868\u4e2d\u3002"},
		
		{"OK", "\u786e\u5b9a(&O)"},

	}; //end of array definition

}
