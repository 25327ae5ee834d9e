package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * Chinese (China) strings for the catalog schedule page, dialogs and error messages.
 * ResourceBundle.getBundle chooses this class for locale zh_CN by its name suffix. Any key missing
 * here is looked up in the parent bundle for the same base name.
 */
public class MirrorLakeResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Returns the static array itself rather than a copy. A caller that edits it before the first
     * lookup changes what this bundle serves.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair. Keys must match the names callers look up
     * exactly, because a mismatch is not found here and falls through to a parent bundle or a
     * MissingResourceException. If a key appears twice, the later row replaces the earlier one
     * when ListResourceBundle builds its map. A null key or value throws NullPointerException at
     * that point. Translations must keep every numbered placeholder. WRONG_OBJECT_VERSION uses {2}
     * twice, so a single argument fills both spots, and {0} through {3} must all still appear. The
     * comment on each row describes where its text is shown and does not affect lookup.
     */
    private static final Object contents[][] = {
        {
            // Page Tab name
            "CATALOGSCHEDULE_PAGE_TAB",
            "编目"
        },
        {
            // Page Menu name
            "CATALOGSCHEDULE_PAGE_MENU",
            "日程"
        },
        {
            // Page name
            "CATALOGSCHEDULE_PAGE_NAME",
            "LDAP 编目日程安排页"
        },
        {
            // Page description
            "CATALOGSCHEDULE_PAGE_DESCRIPTION",
            "LDAP 服务器对象的编目日程安排页"
        },
        {
            // Specifies label text for displaying LDAP Catalog
            "L_LDAP_CATALOG",
            "LDAP 编目："
        },
        {
            // specifies the radio button text used for update
            // selection in the catalog update options group box
            "UPDATE",
            "更新"
        },
        {
            //specifies the radio button text used for manual
            //selection in the catalog update options group box
            "MANUAL",
            "手工"
        },
        {
         //specifies the radio button text used for automatic
            //selection in the catalog update options group box
            "AUTOMATIC",
            "自动"
        },
        {
            //specifies text for button used to manually update
            // the catalog right now
            "UPDATE_NOW",
            "现在更新"
        },
        {
            // specifies the label for the text field for setting the update
            // frequency in the catalog update options group box
            "FREQUENCY",
            "频率"
        },
        {
            // specifies label for option used to select the units for
            // the update frequency in the catalog update options group box
            "MINUTES",
            "分钟"
        },
        {
            // specifies label for option used to select the units for
            // the update frequency in the catalog update options group box
            "HOURS",
            "小时"
        },
        {
        // specifies label for option used to select the units for
        // the update frequency in the catalog update options group box
            "DAYS",
            "天"
        },
        {
            // specifies label for the text field for setting the starting
            // date and time in the catalog update group box
            "START_DATE_TIME",
            "开始日期/时间"
        },
        {
            // specify title string for warning dialog box
            "WARNING",
            "警告"
        },
        {
            // specify title string for error dialog box
            "ERROR",
            "错误"
        },
        {
            // specify title string for informational dialog box
            "INFORMATION",
            "信息"
        },
        {
            // specify title string for confirmation dialog box
            "CONFIRM",
            "确认"
        },
        {
            // ==================================
            //  STRINGS FOR STANDARD BUTTONS
            // ==================================
            // specifies the text for the OK button
            "OK",
            "确定(&O)"
        },
        {
            // specifies the text for the Cancel button
            "CANCEL",
            "取消(&C)"
        },
        {
            // specifies the text for the Help button
            "HELP",
            "帮助(&H)"
        },
        {
            // specifies the error string displayed when versions of objects
            // don't match
            "WRONG_OBJECT_VERSION",
            "请将 {0} ({1}) 升级到 {2}，以与 {3} ({2}) 兼容。是否继续？"
        },
        {
            // specifies the descriptive name of the LDAP Snapin
            "LDAP_SNAPIN",
            "LDAP 咬接模块"
        },
        {
            // specifies the name of the LDAP Schema context
            "LDAP_SCHEMA",
            "LDAP 纲要"
        },
        {
            // specifies the string used in error messages for
            // unknown version objects
            "UNKNOWN",
            "未知的"
        },
        {
            // specifies string used in error messages for host servers
            // that do not support the NCP extensions
            "NCP_NOT_SUPPORTED",
            "主机服务器 ({0}) 不支持 NCP 扩展。"
        },
        {
            // specifies string used when catalog searcher is not found on host server
            "CAT_NCP_NOT_FOUND",
            "无法在主机服务器 ({0}) 中查找编目搜寻器。确保已装载搜寻器 NLM (DSCAT.NLM)。"
        },
        {
            // string displayed advising user that the catalog update request was sent successfully
            "UPDATING_CAT",
            "更新编目的请求发送成功。"
        },
        {
            // specifies an error message displayed when unable to save
            // some or all of the data without errors
            "DATA_NOT_SAVED",
            "一些数据可能没有正确保存。"
        },
        {
            // error string displayed when the trustee list can't be updated
            // when new objects are added to the list
            "CANT_ADD_LDAP_OBJECTS_TRUSTEE",
            "权限不足，无法更新 {0} 对象的受托者。{1} 对象必须对 {0} 对象有“浏览”（项权限）和 “读”（所有特性权限）。需要手工设置这些权限。"
        },
        {
            // specifies error message displayed when a server can't be added to the
            // server list box because of an object version mismatch
            "SERVER_OBJ_NOT_CHOSEN",
            "未能添加 LDAP 服务器 ({0})，原因是版本不兼容。"
        },
        {
            // specifies error message displayed when a server can't be added to the
            // server list box because it already exists in that list
            "DUPLICATE_SERVER_OBJ_NOT_ADDED",
            "未能添加 LDAP 服务器 ({0})，原因是该服务器已在该列表中。"
        },
        {
            // specifies status message for when group objects cannot be added
            // because of an object version mismatch
            "GROUP_OBJ_NOT_CHOSEN",
            "因版本不兼容，未能添加 LDAP 组对象。"
        },
        {
            // message displayed when a required DLL was not loaded
            "DLL_NOT_LOADED",
            "未能装载 {0}.DLL。确保它在搜索路径中。"
        },
        {
            // message displayed when an object is not found
            "OBJECT_NOT_FOUND",
            "找不到对象 {0} 。"
        },
        {
            // message displayed when attribute mapping format is not recognized
            "INVALID_MAP_FORMAT",
            "咬接模块在映射列表中遇到一个无效项。将丢弃该无效项。"
        },
        {
            // message displayed when an attribute can't be added due to
            // the attribute no longer being in the schema
            "ADD_ATTR_FAILED",
            "无法添加该特性，原因是它不再纲要中。"
        }
    };
}
