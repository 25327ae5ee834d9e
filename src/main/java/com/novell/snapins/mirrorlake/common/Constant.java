/*
 * Holds the string and integer constants the snapins share: directory attribute and class names,
 * version strings, resource names and the keys Mapping uses to turn a mapping into key=value
 * strings. Every field is a public static final compile-time constant, so classes that use one
 * must be rebuilt when its value changes here.
 */
package com.novell.snapins.mirrorlake.common;

/**
 * Collect list of constants used in all snapins
 *
 */
public class Constant
{
    public static final int MAX_DN_CHARS = 256;

    public static final  int FD_HGAP = 10;
    public static final  int FD_VGAP = 5;
    public static final  int VFL_PANEL_WIDTH = 350;
    public static final  int VFL_PANEL_HEIGHT = 20;

    /**
     * A_ constants hold attribute names; the values mix spaced forms such as LDAP Log Level with
     * camelCase forms such as searchSizeLimit, so each must be kept exactly as written rather than
     * normalized.
     */
    public static final String A_VERSION = "Version";
    public static final String A_LDAP_CONFIG_VERSION= "ldapConfigVersion";

    /**
     * A_LDAP_SERVER and C_LDAP_SERVER share the value LDAP Server, so a string compared against
     * one also matches the other.
     */
    public static final String A_LDAP_SERVER = "LDAP Server";
    public static final String A_LDAP_HOST_SERVER = "LDAP Host Server";
    public static final String A_LDAP_GROUP = "LDAP Group";
    public static final String A_LDAP_SEARCH_SIZE_LIMIT = "searchSizeLimit";
    public static final String A_LDAP_SEARCH_TIME_LIMIT = "searchTimeLimit";
    public static final String A_LDAP_SERVER_BIND_LIMIT = "LDAP Server Bind Limit";
    public static final String A_LDAP_SERVER_IDLE_TIMEOUT = "LDAP Server Idle Timeout";
    public static final String A_LDAP_ENABLE_TCP = "LDAP Enable TCP";
    public static final String A_LDAP_ENABLE_SSL = "LDAP Enable SSL";
    public static final String A_LDAP_TCP_PORT = "LDAP TCP Port";
    public static final String A_LDAP_SSL_PORT = "LDAP SSL Port";
    public static final String A_LDAP_KEYMATERIALNAME = "LDAP:keyMaterialName";

    public static final String A_LDAP_LOG_LEVEL = "LDAP Log Level";
    public static final String A_LDAP_LOG_FILENAME = "LDAP Log Filename";
    public static final String A_LDAP_BACKUP_LOG_FILENAME = "LDAP Backup Log Filename";
    public static final String A_LDAP_LOG_SIZE_LIMIT = "LDAP Log Size Limit";
    public static final String A_LDAP_SCREEN_LEVEL = "LDAP Screen Level";
    public static final String A_LDAP_SEARCHCATALOG = "LDAP:searchCatalog";
    public static final String A_LDAP_SEARCHCATALOGUSAGE =  "LDAP:searchCatalogUsage";
    public static final String A_LDAP_FILTERED_REPLICA_USAGE = "filteredReplicaUsage";
    public static final String A_LDAP_SSL_ENABLE_MUTUAL_AUTH = "sslEnableMutualAuthentication";
    public static final String A_NDS_STD_CLIENT_SCHEMA_COMPAT_MODE = "nonStdClientSchemaCompatMode";
    public static final String A_LDAP_SERVER_VERSION = "ldapServerVersion";
    public static final String A_LDAP_ENABLE_PSEARCH = "ldapEnablePSearch";
    public static final String A_LDAP_MAX_PSEARCH_OPS = "ldapMaximumPSearchOperations";
    public static final String A_LDAP_IGNORE_PSEARCH_LIMITS = "ldapIgnorePSearchLimitsForEvents";
    public static final String A_LDAP_ENABLE_EVENT_MONITORING = "ldapEnableMonitorEvents";
    public static final String A_LDAP_MAX_EVENT_MONITOR_LOAD = "ldapMaximumMonitorEventsLoad";
    public static final String A_LDAP_TLS_REQUIRED = "ldapTLSRequired";
    public static final String A_LDAP_TRUSTED_ROOTS = "ldapTLSTrustedRootContainer";
    public static final String A_LDAP_CLIENT_CERT_USAGE = "ldapTLSVerifyClientCertificate";
    public static final String A_LDAP_DREF_ALIAS = "ldapDerefAlias";
    public static final String A_LDAP_NON_STD_ALLUSER_REQ = "ldapNonStdAllUserAttrsMode";
    public static final String A_LDAP_SEARCH_REFERRAL_USAGE = "LDAP:searchReferralUsage";
    public static final String A_LDAP_OTHER_REFERRAL_USAGE = "LDAP:otherReferralUsage";
    public static final String A_LDAP_DEFAULT_REFERRAL_BEHAVIOR = "ldapDefaultReferralBehavior";
    public static final String A_LDAP_BIND_RESTRICTIONS= "ldapBindRestrictions";
    public static final String A_LDAP_SUFFIX = "LDAP Suffix";
    public static final String A_LDAP_REFERRAL = "LDAP Referral";
    public static final String A_LDAP_ALLOW_CLEAR_TEXT_PASSWORD = "LDAP Allow Clear Text Password";
    public static final String A_LDAP_ANONYMOUS_IDENTITY = "LDAP Anonymous Identity";
    public static final String A_LDAP_SERVER_LIST = "LDAP Server List";
    public static final String A_LDAP_ATTRIBUTE_MAP = "LDAP Attribute Map v11";
    public static final String A_LDAP_CLASS_MAP = "LDAP Class Map v11";
    public static final String A_LDAP_ATTRIBUTE_LIST = "ldapAttributeList";
    public static final String A_LDAP_CLASS_LIST = "ldapClassList";
    public static final String A_TRANSITION_GROUP_DN = "transitionGroupDN";
    /**
     * The NDSCat: prefix is part of each of these attribute names, not a separate qualifier.
     */
    public static final String A_NDSCAT_AUTO_DREDGE = "NDSCat:Auto Dredge";
    public static final String A_NDSCAT_DREDGE_INTERVAL = "NDSCat:Dredge Interval";
    public static final String A_NDSCAT_START_TIME = "NDSCat:Start Time";
    public static final String A_HOST_SERVER = "Host Server";

    /**
     * C_ constants hold class names. CatalogScheduleSnapin compares its instance type name with
     * C_NDSCAT_MASTER_CATALOG to choose the tab title, and with C_LDAP_SERVER to choose how
     * saveData writes changes.
     */
    public static final String C_USER = "User";
    public static final String C_LDAP_SERVER = "LDAP Server";
    public static final String C_LDAP_GROUP = "LDAP Group";
    public static final String C_NDSCAT_MASTER_CATALOG = "NDSCat:Master Catalog";
    public static final String C_NDSCAT_SLAVE_CATALOG = "NDSCat:Slave Catalog";
    public static final String C_NCP_SERVER = "NCP Server";
    public static final String C_PKI_TRUSTED_ROOT_CONTAINER= "NDSPKI:Trusted Root";

    /**
     * Versions are kept as strings, so any ordering between them depends on the code that compares
     * them, not on numeric value.
     */
    public static final String SNAPIN_CONFIG_VERSION =  "9999";
    public static final String SNAPIN_VERSION =  "8.7.0";

    public static final String FALCON_SP1_CONFIG_VERSION =  "6";
    public static final String FALCON_CONFIG_VERSION =  "4";
    public static final String NEW_MAP_SYNTAX_VERSION = "8.6.1";
    public static final String SIXPACK_LDAP_VERSION="8.6.0";

    public static final String TAO_INTL_VERSION = "LDAP v3 for NDS 8 v85.10";
    public static final String TAO_LDAP_VERSION = "LDAP v3 for NDS (Version 3.15)";
    public static final String FUSION_LDAP_VERSION = "LDAP v3 for NDS (Version 3.14)";
    /**
     * CatalogScheduleSnapin.initSnapin compares the object's version with OLD_LDAP_VERSION and
     * refuses its page when the result is NEWER or SAME.
     */
    public static final String OLD_LDAP_VERSION = "LDAP v3 for NDS (Version 3.12)";
    public static final String NDS8_LDAP_VERSION = "LDAP v3 for NDS (Version 3.10)";

    public static final String FILE_PKIWRAP = "PKIWrap";
    /**
     * Help file name passed to shell.launchHelp by CatalogScheduleSnapin.showHelp together with
     * its topic name.
     */
    public static final String HELP_TOC_FILE = "novellldap";
    public static final String NDS_CATALOG_SERVICE = "NDS_CATALOG_SERVICE";

    public static final String BROWSER_GIF = "Browser.gif";

    /**
     * Keys that Mapping.toCIString writes as key=value; a mapping with NDS name cn and LDAP names
     * cn and commonName yields NDSName=cn and LDAPNames=cn$commonName, and Obsolete and
     * Description entries follow only when obsolete is true or a description is present.
     */
    public static final String MAPKEY_NDS_NAME = "NDSName";
    public static final String MAPKEY_LDAP_NAMES = "LDAPNames";
    public static final String MAPKEY_OBSOLETE = "Obsolete";
    public static final String MAPKEY_DESCRIPTION = "Description";
    /**
     * Mapping's string constructor splits LDAP names on this value with StringTokenizer, trimming
     * each piece and dropping empty tokens, so a$$b gives two names; toCIString joins names with a
     * literal $, so the two round-trip only while this value stays $.
     */
    public static final String MAPKEY_DELIMITER = "$";
}
