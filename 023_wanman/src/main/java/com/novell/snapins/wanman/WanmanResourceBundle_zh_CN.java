/*
 * Supplies the Simplified Chinese text and a few numeric layout values for the WAN traffic manager
 * snap-ins as a static table of key/value pairs. ResourceBundle.getBundle picks this class when
 * the base name is WanmanResourceBundle and the locale is zh_CN, because of the name suffix. It
 * then calls getContents to build its key lookup. Callers fetch values by the string keys in the
 * first column, and a key absent here falls back to a parent bundle for a less specific locale.
 * Nothing here is written after class initialisation.
 */
package com.novell.snapins.wanman;

import java.util.ListResourceBundle;

/**
   The resources used by the Wanman Snapins in Simplified Chinese.
 */
public class WanmanResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Overrides the one abstract method of ListResourceBundle. It returns the static table
	 * unchanged, so each instance reports the same pairs. The base class calls it when it first
	 * needs to look up a key, not when the object is built.
	 */
	public Object [][] getContents()
	{
		// Returns the shared array itself, not a copy, so any caller that writes into it would
		// change the data behind this method's later results.
		return contents;
	}

	/**
	 * Each row is a key then a value, and ListResourceBundle rejects a row whose key or value is
	 * null. Most values are Strings, but the size rows such as MESSAGE_AREA_WIDTH (500) hold
	 * Integers, so they must be read with getObject and cast; getString on one of them throws
	 * ClassCastException. Values with {0}, {1} or {2} are left as raw patterns here. For example,
	 * WMERR_DUPLICATE_SYMBOL takes a line number as {0} and a symbol name as {1}, and those must
	 * be filled in by whatever formats the text. Some labels carry an ampersand-marked letter in
	 * parentheses, such as the HELP row with H, so a new translation should keep that marker in
	 * the same form. Keys must match, character for character, the ones the other locale bundles
	 * and callers use, or lookups fall through to the parent bundle.
	 */
	static private final Object[][] contents =
	{
		{ "CANCEL", "取消" },
		{ "ERROR", "错误" },
		{ "HELP", "帮助(&H)" },
		{ "OK", "确定" },
		{ "EDIT", "编辑(&E)..." },
		{ "DELETE", "删除(&D)" },
		{ "ADD", "添加(&A)..." },
		{ "INFORMATION", "信息" },
		{ "DATA_NOT_SAVED", "一些数据可能没有正确保存。" },
		{ "SNAPIN_NAME", "创建 Lan 区域" },
		{ "SNAPIN_DESC", "创建 LAN 区域" },
		{ "INVALID_OBJECT", "无法找到该服务器。\n\n请确保您键入了正确的名称，并且网络连接正确。" },
		{ "CLEAR", "清除" },
		{ "WANMAN_PAGE_TAB", "WAN 交通管理器" },
		{ "ADD_FAILED", "发生了意外的错误。\n某些项目可能没有成功地加入。" },
		{ "LOAD", "装载(&L)..." },
		{ "RENAME", "重命名(&R)..." },
		{ "ADVANCED_WARNING", "如果错误地修改此节中的策略，则可能对 NDS 性能有不利的影响。只应由懂得这些策略作用的合格的管理员来进行修改。" },
		{ "DESCRIPTION", "说明(&D)：" },
		{ "OWNER", "拥有者(&O)：" },
		{ "LOCATION", "位置(&L)：" },
		{ "DEPARTMENT", "部门(&E)：" },
		{ "ORGANIZATION", "组织(&R)：" },
		{ "ID_PAGE_TAB", "一般" },
		{ "ID_PAGE_MENU", "标识" },
		{ "ID_PAGE_NAME", "LAN 区域标识页" },
		{ "ID_PAGE_DESCRIPTION", "显示 LAN 区域的说明和其它标识" },
		{ "MEMBERS_PAGE_TAB", "成员" },
		{ "MEMBERS_PAGE_MENU", "成员" },
		{ "MEMBERS_PAGE_NAME", "LAN 区域页的成员" },
		{ "MEMBERS_PAGE_DESCRIPTION", "显示属于 LAN 区域的服务器表" },
		{ "MEMBERS", "属于 LAN 区域的服务器:" },
		{ "SOME_NOT_ADDED", "某些项目可能没有加入列表。" },
		{ "INVALID_ENTRY_ERROR", "遇到一条无效条目。显示的数据可能不完整。" },
		{ "OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },
		{ "RELATIONS_NOT_CORRECT", "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。" },
		{ "LANAREA_PAGE_MENU", "LAN 区域：" },
		{ "LANAREA_PAGE_NAME", "LAN 区域页" },
		{ "LANAREA_PAGE_DESCRIPTION", "显示服务器所属的 LAN 区域" },
		{ "LAN_AREA_LABEL", "LAN 区域：" },
		{ "LANAREA_COST_PAGE_TAB", "成本" },
		{ "LANAREA_COST_PAGE_MENU", "成本" },
		{ "LANAREA_COST_PAGE_NAME", "LAN 区域成本页" },
		{ "LANAREA_COST_PAGE_DESCRIPTION", "显示 LAN 区域的网络交通量的相对成本" },
		{ "NCPSERVER_COST_PAGE_MENU", "成本" },
		{ "NCPSERVER_COST_PAGE_NAME", "服务器成本页" },
		{ "NCPSERVER_COST_PAGE_DESCRIPTION", "显示服务器的网络交通量的相对成本" },
		{ "COST_LABEL", "成本：" },
		{ "DEFAULT_COST_LABEL", "默认成本：" },
		{ "ADD_IPX", "添加 IPX..." },
		{ "ADD_TCPIP", "添加 TCP/IP..." },
		{ "CREATE_COST_TITLE", "创建地址范围的成本" },
		{ "START_ADDR", "起始地址" },
		{ "STOP_ADDR", "停止地址" },
		{ "INVALID_START_ADDR", "请输入有效的开始地址。" },
		{ "INVALID_STOP_ADDR", "请输入有效的停止地址。" },
		{ "INVALID_COST", "请输入成本。" },
		{ "LANAREA_POLICY_PAGE_TAB", "策略" },
		{ "LANAREA_POLICY_PAGE_MENU", "策略" },
		{ "LANAREA_POLICY_PAGE_NAME", "LAN 区域 WAN 策略页" },
		{ "LANAREA_POLICY_PAGE_DESCRIPTION", "显示 LAN 区域的 WAN 策略" },
		{ "NCPSERVER_POLICY_PAGE_MENU", "策略" },
		{ "NCPSERVER_POLICY_PAGE_NAME", "服务器 WAN 策略页" },
		{ "NCPSERVER_POLICY_PAGE_DESCRIPTION", "显示服务器的 WAN 策略" },
		{ "POLICIES_LABEL", "政策：" },
		{ "POLICY_SET_FILTER", "策略集 (*.wmg)" },
		{ "LOAD_POLICY_SET", "装载策略集" },
		{ "DELETE_POLICY_MSG", "是否确实要删除策略？" },
		{ "DELETE_POLICIES_MSG", "是否确实要删除策略？" },
		{ "DELETE_POLICY_TITLE", "删除" },
		{ "DUP_POLICY", "策略 {0} 已存在。" },
		{ "DUP_POLICY_REPLACE", "重复策略{0}，是否用新的策略替换它？" },
		{ "SYNTAX_OK", "在策略 ({0})) 中未发现错误。" },
		{ "SYNTAX_ERROR", "在策略 ({0} 中发现错误。" },
		{ "ENDOFPOLICY_ERROR", "丢失 EndOfPolicy 分界符。" },
		{ "STARTOFPOLICY_ERROR", "丢失 StartOfPolicy 分界符。" },
		{ "POLICYNAME_ERROR", "丢失策略名称。" },
		{ "OUTSIDE_DELIM_ERROR", "文本 ({0}) 在分界符之外。" },
		{ "MESSAGE_AREA_WIDTH", new Integer(500) },
		{ "MESSAGE_AREA_HEIGHT", new Integer(350) },
		{ "POLICY_ERROR", "由于下列错误而无法装载策略集：" },
		{ "POLICY_NAME_TITLE", "策略名称" },
		{ "POLICY_NAME", "名称(&N)：" },
		{ "POLICY_EDIT_NAME", "策略(&P)：" },
		{ "POLICY_MESSAGES", "讯息(&M)：" },
		{ "POLICY_SAVE", "保存(&S)" },
		{ "POLICY_CHECK", "检查(&C)" },
		{ "LINE_NUMBER", "行" },
		{ "UNSAVED_CHANGES_TITLE", "未保存的更改" },
		{ "UNSAVED_CHANGES_MSG", "有些更改未保存，是否取消？" },
		{ "EDIT_AREA_HEIGHT", new Integer(300) },
		{ "CHECK_AREA_HEIGHT", new Integer(100) },
		{ "MENU_SNAPIN_LOCATION", "WAN 交通管理器" },
		{ "MENU_SNAPIN_NAME", "Wanman 纲要" },
		{ "MENU_SNAPIN_DESC", "Wanman 纲要" },
		{ "MENU_SNAPIN_ADD", "添加 Wanman 纲要(&A)" },
		{ "MENU_SNAPIN_REMOVE", "去除 Wanman 纲要(&R)" },
		{ "SCHEMA_OPERATION_VETOED", "另一个咬接模块已否决了此操作。" },
		{ "SCHEMA_ADDED", "已成功添加 Wanman 纲要。" },
		{ "SCHEMA_REMOVED", "已成功去除 Wanman 纲要。" },
		{ "SCHEMA_ADD_FAILED", "无法添加 Wanman 纲要。" },
		{ "SCHEMA_REMOVE_FAILED", "无法去除 Wanman 纲要。" },
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		{ "CHECKING_POLICY", "正在检查策略 ({0})" },
		{ "WMERR_ASSIGNMENT_TO_SYSTEM", "行 {0}，试图为系统变量赋值" },
		{ "WMERR_DECL_ERR", "行 {0}，声明错误" },
		{ "WMERR_DUPLICATE_SYMBOL", "行 {0}，重复符号 {1}" },
		{ "WMERR_INVALID_RETURN", "行 {0}，无效的返回类型" },
		{ "WMERR_MEMBER_NOT_FOUND", "行 {0}，未找到结构成员 {1}" },
		{ "WMERR_MEMORY_ALLOCATION", "未能分配所需的内存" },
		{ "WMERR_NONBOOLEAN_COND", "行 {0}，条件必须是布尔表达式" },
		{ "WMERR_NUMERIC_INT32", "行 {0}，数字超出最大 INT32！" },
		{ "WMERR_SYMBOL_NOT_FOUND", "行 {0}，未找到符号 {1}" },
		{ "WMERR_TYPE_MISMATCH", "行 {0}，类型不匹配" },
		{ "MISMATCH_LINE", "行 {0}，语法错误：" },
		{ "MISMATCH_TOKEN", "要求 {0}，找到“{1}”" },
		{ "MISMATCH_NOT_TOKEN", "应为 {0} 外的任何内容；仍然取得" },
		{ "MISMATCH_RANGE", "在范围：{0}...{1} 中应为令牌，找到“{2}”" },
		{ "MISMATCH_NOT_RANGE", "要求令牌不在范围：{0}...{1} 中，找到“{2}”" },
		{ "MISMATCH_SET", "要求 ({0} ) 之一，找到“{1}”" },
		{ "MISMATCH_NOT_SET", "要求不是 ({0} ) 之一，找到“{1}”" },
		{ "MISMATCH_SET_OF_TOKENS", "<令牌集>" },
		{ "MISMATCH_TOKEN_NAME", "<{0}>" },
		{ "NO_VIABLE_ALT", "行 {0}，语法错误：找到意外的令牌“{1}”" },
		{ "SCANNER_EOF", "<eof>" },
		{ "SCANNER_NO_VIABLE_ALT", "行 {0}，意外字符：{1}" },
		{ "SCANNER_MISMATCH", "行 {0}，不匹配的字符：{1}，要求 {2}" },
		{ "SCANNER_RANGE", "行 {0}，字符超出范围：{1}" },
		{"Snapin-Collection-Name", "NDS Wanman 咬接模块"},
		{"Snapin-Collection-Description", "执行和管理 NDS Wan 交通管理器的咬接模块"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1999 Sample Vendor Corp. 版权所有。"},
		{"Snapin-Collection-Vendor-Name", "Sample Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City, XX  00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
	};
}
