/*
 * Provides Japanese text for the LDAP catalog schedule page (its tab, menu, labels and
 * update-frequency units), the dialog titles and buttons, and the warning and error messages, as a
 * ListResourceBundle chosen for Japanese locales. Callers fetch each string by key through
 * ResourceBundle. Messages with numbered placeholders are patterns for MessageFormat, so an index
 * may appear more than once, as {2} does in WRONG_OBJECT_VERSION and {0} does in
 * CANT_ADD_LDAP_OBJECTS_TRUSTEE.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

// NLS Done
public class MirrorLakeResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Hands the static table to ListResourceBundle, which turns it into its key lookup on first
	 * use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Placeholders such as {0} follow MessageFormat rules, so a literal apostrophe added to any of
	 * these patterns must be doubled or the text after it is read as quoted.
	 */
	private static final Object[][] contents =
	{
		// LDAP Catalog Schedule Page
	   { "CATALOGSCHEDULE_PAGE_TAB", "カタログ" },
	   { "CATALOGSCHEDULE_PAGE_MENU", "スケジュール" },
	   { "CATALOGSCHEDULE_PAGE_NAME", "LDAPカタログスケジュールページ" },
	   { "CATALOGSCHEDULE_PAGE_DESCRIPTION", "LDAPサーバオブジェクトのカタログスケジュールページ" },
		{ "L_LDAP_CATALOG", "LDAPカタログ:" },
		{ "UPDATE", "更新" },
		{ "MANUAL", "手動" },
		{ "AUTOMATIC", "自動" },
		{ "UPDATE_NOW", "即時更新" },
		{ "FREQUENCY", "頻度" },
		{ "MINUTES", "分" },
		{ "HOURS", "時間" },
		{ "DAYS", "日" },
		{ "START_DATE_TIME", "開始日時" },
		{ "WARNING", "警告" },
		{ "ERROR", "エラー" },
		{ "INFORMATION", "情報" },
		{ "CONFIRM", "確認" },
		{ "OK", "OK(&O)" },
		{ "CANCEL", "キャンセル(&C)" },
		{ "HELP", "ヘルプ(&H)" },
	// MessageFormat to be used
		{ "WRONG_OBJECT_VERSION", "{0} ({1})を {2} にアップグレードして、{3} ({2})との互換性を保持してください。続行しますか?"},
		{ "LDAP_SNAPIN", "LDAPスナップイン" },
		{ "LDAP_SCHEMA", "LDAPスキーマ" },
		{ "UNKNOWN", "不明" },
		{ "NCP_NOT_SUPPORTED", "ホストサーバ({0})はNCPをサポートしません。" },
		{ "CAT_NCP_NOT_FOUND", "ホストサーバ({0})でカタログドレッジャーが見つかりません。ドレッジャーNLM(DSCAT.NLM)がロードされていることを確認してください。" },
		{ "UPDATING_CAT", "カタログ更新のリクエストは正常に送信されました。" },
		{ "DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" },
		{ "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "{0} オブジェクトのトラスティを更新するために必要な権限がありません。{1} オブジェクトにはブラウズできる[エントリ権]および読み込み可能な[全属性権]が {0} 設定されている必要があります。これらの権利を手動で設定してください。" },
		{ "SERVER_OBJ_NOT_CHOSEN", "バージョンに互換性がないため、LDAPサーバ ({0}) の追加に失敗しました。" },
		{ "DUPLICATE_SERVER_OBJ_NOT_ADDED", "すでにリストに存在するため、LDAPサーバ ({0}) の追加に失敗しました。" },
		{ "GROUP_OBJ_NOT_CHOSEN", "バージョンに互換性がないために、LDAPグループオブジェクトを追加できませんでした。" },
		{ "DLL_NOT_LOADED", "{0}.DLLをロードできません。検索パスが正しいことを確認してください。" },
		{ "OBJECT_NOT_FOUND", "オブジェクト {0} が見つかりません" },
		{ "INVALID_MAP_FORMAT", "スナップインがマッピングリストに無効なエントリを見つけました。 無効なエントリは削除されます。" },
		{ "ADD_ATTR_FAILED", "スキーマに存在しないため、属性を追加できませんでした。" }
	};

}
