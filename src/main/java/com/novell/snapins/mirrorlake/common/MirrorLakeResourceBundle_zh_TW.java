/*
 * Supplies Traditional Chinese (Taiwan) text for the LDAP catalog schedule page, its update
 * controls and the snapin's messages and dialog buttons, keyed by identifiers the rest of the
 * program looks up. The static array holds key and text pairs that ListResourceBundle reads
 * through getContents. Several values carry placeholders such as {0} and {1} in MessageFormat
 * syntax, which callers fill with names or versions before showing the text.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix lets ResourceBundle.getBundle pick this class for the zh_TW locale under the
 * base name MirrorLakeResourceBundle, and any key absent here is looked up in the more general
 * parent bundles.
 */
public class MirrorLakeResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself; ListResourceBundle loads it into its lookup table on
     * first use, and a row with a null key or value makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // The comma after the array's last row is legal Java and adds no empty entry.
        return contents;
    }

    //------------------------------------------------------------------------
    //
    // Strings related to Mirror Lake LDAP snapin
    //
    //------------------------------------------------------------------------

    private static final Object[][] contents =
    {
        {"CATALOGSCHEDULE_PAGE_TAB",
         "型錄"
        },

        {"CATALOGSCHEDULE_PAGE_MENU",
         "規劃時間表"
        },

        {"CATALOGSCHEDULE_PAGE_NAME",
         "LDAP 型錄規劃表頁"
        },

        {"CATALOGSCHEDULE_PAGE_DESCRIPTION",
         "LDAP 伺服器物件的型錄規劃表頁"
        },

        {"L_LDAP_CATALOG",
         "LDAP 型錄："
        },

        {"UPDATE",
         "更新"
        },

        {"MANUAL",
         "手動"
        },

        {"AUTOMATIC",
         "自動"
        },

        {"UPDATE_NOW",
         "立即更新"
        },

        {"FREQUENCY",
         "發生頻率"
        },

        {"MINUTES",
         "分鐘"
        },

        {"HOURS",
         "小時"
        },

        {"DAYS",
         "日"
        },

        {"START_DATE_TIME",
         "開始日期/時間"
        },

        {"WARNING",
         "警告"
        },

        {"ERROR",
         "錯誤"
        },

        {"INFORMATION",
         "資訊"
        },

        {"CONFIRM",
         "確認"
        },

        {"OK",
         "確定(&O)"
        },

        {"CANCEL",
         "取消(&C)"
        },

        {"HELP",
         "說明(&H)"
        },

        {"WRONG_OBJECT_VERSION",
         "請將 {0} ({1}) 升級為 {2}，以便與 {3} ({2}) 相容。要繼續嗎？"
        },

        {"LDAP_SNAPIN",
         "LDAP 嵌入程式"
        },

        {"LDAP_SCHEMA",
         "LDAP 綱要"
        },

        {"UNKNOWN",
         "未知"
        },

        {"NCP_NOT_SUPPORTED",
         "主機伺服器 ({0}) 不支援 NCP 延伸。"
        },

        {"CAT_NCP_NOT_FOUND",
         "無法在主伺服器 ({0}) 中找到型錄攫取程式。請確定攫取程式 NLM (DSCAT.NLM) 以載入。"
        },

        {"UPDATING_CAT",
         "更新型錄的申請已成功傳送。"
        },

        {"DATA_NOT_SAVED",
         "某些資料可能沒有正確儲存。"
        },

        {"CANT_ADD_LDAP_OBJECTS_TRUSTEE",
         "您的權限不足以更新 {0} 物件的託管者。{1} 物件必須有 {0} 物件的 \"瀏覽\" [進入權限] 與 \"讀取\" [所有屬性權限]。您必須手動設定 這些權限。"
        },

        {"SERVER_OBJ_NOT_CHOSEN",
         "因為版本不相容，新增 LDAP 伺服器 ({0}) 失敗。"
        },

        {"DUPLICATE_SERVER_OBJ_NOT_ADDED",
         "因為已存在於清單中，新增 LDAP 伺服器 ({0}) 失敗。"
        },

        {"GROUP_OBJ_NOT_CHOSEN",
         "無法新增 LDAP 群體物件，因為版本不相容。"
        },

        {"DLL_NOT_LOADED",
         "載入 {0}.DLL 失敗。請確定它在您的搜尋路徑中。"
        },

        {"OBJECT_NOT_FOUND",
         "找不到物件 {0}。"
        },

        {"INVALID_MAP_FORMAT",
         "內嵌程式在映射清單中遇到無效的項目。將會丟棄無效的項目。"
        },

        {"ADD_ATTR_FAILED",
         "無法新增屬性因其不存在於綱要中。"
        },
    };

}
