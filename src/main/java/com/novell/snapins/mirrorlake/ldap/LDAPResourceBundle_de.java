package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle pick this class for German locales under the base
 * name LDAPResourceBundle in this package. A key that is not listed here is looked up in the
 * parent bundles that getBundle links in for less specific locales.
 */
public class LDAPResourceBundle_de extends ListResourceBundle {
   /**
    * This returns the shared static array itself, not a copy. ListResourceBundle calls this method
    * once, on the first lookup, and keeps its own map of the pairs after that, so later calls add
    * nothing to lookups.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a pair of a String key and its value. ListResourceBundle casts the key to String
    * and throws NullPointerException while loading if a key or value is null, so every row needs
    * exactly two non-null entries.
    */
   static private final Object[][] contents = {
         // Often, just the text in "column2" will need to be localized

         //The column 1 entry values cannot be changed
         //The column 2 entry values should be localized
         {"LDAP_BROWSE_BUTTON", "Durchsuchen"},// Label for browse button
         {"LDAP_DELETE_SERVER_TITLE", "Löschen bestätigen"}, // "Delete" title
         {"LDAP_DELETE_SERVER_RUSURE", "Möchten Sie das/die ausgewählte(n) Objekt(e) löschen?"}, // "Delete" confirmation question
         {"LDAP_SERVER_CREATOR_NAME", "LDAP-Servererstellung"},                    // Name for LDAP Server Creator
         {"LDAP_SERVER_CREATOR_DESCRIPTION", "Erstellungs-Snapin für LDAP-Serverobjekt"},          // Description for LDAP Server Creator
         {"LDAP_GROUP_CREATOR_NAME", "LDAP-Gruppenerstellung"},                    // Name for LDAP Group Creator
         {"LDAP_GROUP_CREATOR_DESCRIPTION", "Erstellungs-Snapin für LDAP-Gruppenobjekt"},          // Description for LDAP Group Creator
         {"LDAP_GROUP_CREATOR_VERSION_DESC", "Sie sollten ein LDAP-Gruppenobjekt erstellen, für das NUR DANN die veraltete Zuordnungssyntax verwendet wird, wenn die Version eines oder mehrerer Server in der Serverliste älter als ({0}) ist."},
         {"LDAP_GROUP_CREATOR_VERSION_QUESTION", "&Veraltete Zuordnungssyntax verwenden"},
         {"LDAP_GROUP_CREATOR_VERSION_CAPTION", "Attributsyntax zuordnen"},
         {"LDAP_WAIT_FOR_AUTO_UPDATE_SERVER", "Um das LDAP-Serverobjekt ({0}) zu verwenden, führen Sie die folgenden Schritte aus:\n\n" +
                                              "1. Weisen Sie einen Hostserver zu.\n" +
                                              "2. Suchen Sie nach einem vorhandenen LDAP-Gruppenobjekt oder erstellen Sie eines.\n" +
                                              "3. Weisen Sie die LDAP-Gruppe zu.\n" +
                                              "4.Starten oder aktualisieren Sie NLDAP.\n\n" +
                                              "Nach der Aktualisierung von NLDAP kann es einige Minuten dauern, bis NLDAP die Konfiguration des Objekts beendet hat und den Vorgang fortsetzt."},
         {"LDAP_WAIT_FOR_AUTO_UPDATE_GROUP", "Um das LDAP-Gruppenobjekt ({0}) zu verwenden, führen Sie die folgenden Schritte aus:\n\n" +
                                             "1. Suchen Sie nach einem vorhandenen LDAP-Serverobjekt, für das ein Hostserver konfiguriert ist, oder erstellen Sie eines.\n" +
                                             "2. Weisen Sie das LDAP-Serverobjekt der Serverliste dieser Gruppe zu.\n" +
                                             "3.Starten oder aktualisieren Sie NLDAP.\n\n" +
                                             "Nach der Aktualisierung von NLDAP kann es einige Minuten dauern, bis NLDAP die Konfiguration des Objekts beendet hat und den Vorgang fortsetzt."},
         {"LOCALINFO_PAGE_TAB", "Allgemein"},                    // Local Info Tab
         {"LOCALINFO_PAGE_MENU", "LDAP-Server - Allgemein"},                      // Property page name (used in menus)
         {"LOCALINFO_PAGE_NAME", "LDAP-Server - Allgemeine Seite"},           // Name (hyphenated)
         {"LOCALINFO_PAGE_DESCRIPTION", "Allgemeine Seite für LDAP-Serverobjekt"},   // Description
         {"LOGFILEOPTIONS_PAGE_TAB", "Protokolldateioptionen"},                    // Log File Options Tab
         {"LOGFILEOPTIONS_PAGE_MENU", "LDAP-Protokolldateioptionen"},                      // Log File Options property page name (used in menus)
         {"LOGFILEOPTIONS_PAGE_NAME", "Seite der LDAP-Protokolldateioptionen"},           // Name (hyphenated)
         {"LOGFILEOPTIONS_PAGE_DESCRIPTION", "Seite der Protokolldateioptionen für das LDAP-Serverobjekt"},   // Description
         {"SCREENFILEOPTIONS_PAGE_TAB", "Bildschirmoptionen"},                    // Screen Options Tab
         {"SCREENFILEOPTIONS_PAGE_MENU", "LDAP Trace-Optionen"},                      // Screen Options Tab property page name (used in menus)
         {"SCREENFILEOPTIONS_PAGE_NAME", "LDAP Trace-Optionenseite"},           // Name (hyphenated)
         {"SCREENFILEOPTIONS_PAGE_DESCRIPTION", "Seite der Bildschirmoptionen für das LDAP-Serverobjekt"},   // Description
         {"CATALOGUSAGE_PAGE_TAB", "Katalog"},                    // Catalog Usage Tab
         {"CATALOGUSAGE_PAGE_MENU", "Verwendung"},                      // Catalog Usage property page name (used in menus)
         {"CATALOGUSAGE_PAGE_NAME", "Seite zur LDAP-Katalognutzung"},           // Name (hyphenated)
         {"CATALOGUSAGE_PAGE_DESCRIPTION", "Seite zur Katalognutzung für das LDAP-Serverobjekt"},   // Description
         {"FILTEREDREPLICAUSAGE_PAGE_TAB", "Gefilterte Reproduktion"},                    // Filtered Replica Usage Tab
         {"FILTEREDREPLICAUSAGE_PAGE_MENU", "Verwendung"},                      // Filtered Replica Usage property page name (used in menus)
         {"FILTEREDREPLICAUSAGE_PAGE_NAME", "Seite zur Nutzung von gefilterten Reproduktionen"},           // Name (hyphenated)
         {"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION", "Seite zur Nutzung gefilterter Reproduktionen für das LDAP-Serverobjekt"},   // Description
         {"SSLCONFIGURATION_PAGE_TAB", "SSL/TLS-Konfiguration"},                   // SSL Configuration Tab
         {"SSLCONFIGURATION_PAGE_MENU", "SSL- oder TLS-Konfiguration für LDAP-Server"},                     // SSL Configuration Tab property page name (used in menus)
         {"SSLCONFIGURATION_PAGE_NAME", "SSL/TLS-Konfigurationsseite"},          // Name (hyphenated)
         {"SSLCONFIGURATION_PAGE_DESCRIPTION", "SSL/TLS-Konfigurationsseite für LDAP-Serverobjekt"},  // Description
         {"PSEARCHCONFIGURATION_PAGE_TAB", "Permanente Suche"},                  // Persistent Search Tab
         {"PSEARCHCONFIGURATION_PAGE_MENU", "Konfiguration einer permanenten LDAP-Serversuche"},                    // Persistent Search Tab property page name (used in menus)
         {"PSEARCHCONFIGURATION_PAGE_NAME", "Permanente Suchseite"},          // Name (hyphenated)
         {"PSEARCHCONFIGURATION_PAGE_DESCRIPTION", "Permanente Suchseite für LDAP-Serverobjekt"},  // Description
         {"EVENTMONITORINGCONFIGURATION_PAGE_TAB", "Ereignisüberwachung"},           // Event Monitoring Configuration Tab
         {"EVENTMONITORINGCONFIGURATION_PAGE_MENU", "Ereignisüberwachung für LDAP-Server"},             // Event Monitoring Configuration Tab property page name (used in menus)
         {"EVENTMONITORINGCONFIGURATION_PAGE_NAME", "Ereignisüberwachungsseite"},  // Name (hyphenated)
         {"EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION", "Ereignisüberwachungsseite für LDAP-Serverobjekt"},  // Description
         {"RESTRICTIONS_PAGE_TAB", "Beschränkungen"},           // Restrictions Tab
         {"RESTRICTIONS_PAGE_MENU", "LDAP-Serverbeschränkungen"},             // Restrictions Tab property page name (used in menus)
         {"RESTRICTIONS_PAGE_NAME", "Beschränkungsseite"},  // Name (hyphenated)
         {"RESTRICTIONS_PAGE_DESCRIPTION", "Beschränkungsseite für LDAP-Serverobjekt"},  // Description
         {"GLOBALINFO_PAGE_TAB", "Allgemein"},                    // Global Info Tab
         {"GLOBALINFO_PAGE_MENU", "LDAP-Gruppe - Allgemein"},                      // Global Info Tab property page name (used in menus)
         {"GLOBALINFO_PAGE_NAME", "LDAP-Gruppe - Allgemeine Seite"},           // Name (hyphenated)
         {"GLOBALINFO_PAGE_DESCRIPTION", "Allgemeine Seite zur LDAP-Gruppe für das LDAP-Gruppenobjekt"},   // Description
         {"SERVERLIST_PAGE_TAB", "Serverliste"},                    // Server List Tab
         {"SERVERLIST_PAGE_MENU", "Serverliste der LDAP-Gruppe"},                      // Server List Tab property page name (used in menus)
         {"SERVERLIST_PAGE_NAME", "Serverlistenseite der LDAP-Gruppe"},           // Name (hyphenated)
         {"SERVERLIST_PAGE_DESCRIPTION", "Serverlistenseite der LDAP-Gruppe für das LDAP-Gruppenobjekt"},   // Description
         {"ATTRIBUTEMAP_PAGE_TAB", "Attributzuordnung"},               // Attribute Map Tab
         {"ATTRIBUTEMAP_PAGE_MENU", "v11-Attributzuordnungsseite der LDAP-Gruppe"}, // Attribute Map Tab property page name (used in menus)
         {"ATTRIBUTEMAP_PAGE_NAME", "v11-Attributzuordnung der LDAP-Gruppe"},   // Name (hyphenated)
         {"ATTRIBUTEMAP_PAGE_DESCRIPTION", "v11-Attributzuordnungsseite der LDAP-Gruppe für das LDAP-Gruppenobjekt"}, // Description
         {"CLASSMAP_PAGE_TAB", "Klassenzuordnung"},                   // Class Map Tab
         {"CLASSMAP_PAGE_MENU", "v11-Klassenzuordnung der LDAP-Gruppe"},                     // Class Map Tab property page name (used in menus)
         {"CLASSMAP_PAGE_NAME", "v11-Klassenzuordnungsseite der LDAP-Gruppe"},          // Name (hyphenated)
         {"CLASSMAP_PAGE_DESCRIPTION", "v11-Klassenzuordnungsseite der LDAP-Gruppe für das LDAP-Gruppenobjekt"},  // Description
         {"ATTRIBUTELIST_PAGE_TAB", "Attributzuordnungen"},               // Attribute List Tab
         {"ATTRIBUTELIST_PAGE_MENU", "Attributzuordnungen der LDAP-Gruppe"}, // Attribute List Tab property page name (used in menus)
         {"ATTRIBUTELIST_PAGE_NAME", "Attributzuordnungsseite der LDAP-Gruppe"},   // Name (hyphenated)
         {"ATTRIBUTELIST_PAGE_DESCRIPTION", "Attributzuordnungsseite der LDAP-Gruppe für das LDAP-Gruppenobjekt"}, // Description

         {"SEARCH_RESULTS", "Suchergebnisse"},

         {"CLASSLIST_PAGE_TAB", "Klassenzuordnungen"},               // Class List Tab
         {"CLASSLIST_PAGE_MENU", "Klassenzuordnungen der LDAP-Gruppe"}, // Class List Tab property page name (used in menus)
         {"CLASSLIST_PAGE_NAME", "Klassenzuordnungsseite der LDAP-Gruppe"},   // Name (hyphenated)
         {"CLASSLIST_PAGE_DESCRIPTION", "Klassenzuordnungen der LDAP-Gruppe für das LDAP-Gruppenobjekt"}, // Description

         //Column1 is the key that identifies the resource and it should not be changed.
         //Column2 is the the value that should be localized.
         {"L_HOST_SERVER", "Hostserver:"},
         {"REFRESH_NEEDS_HOST_SERVER", "Der LDAP-Server konnte nicht aktualisiert werden, weil kein LDAP-Hostserver für ihn konfiguriert ist."},
         {"REFRESH_FAILED", "Die Aktualisierung des NLDAP-Servers war aufgrund des folgenden Fehlers nicht möglich:\n ({0})\n Prüfen Sie vor dem Aktualisieren nach, ob NLDAP geladen ist."},
         {"L_LDAP_GROUP", "LDAP-Gruppe:"},                         // LDAP Group:
         {"L_TCP_PORT", "TCP-Anschluss"},                             // TCP Port:
         {"DEREF_ALIASES", "&Aliasnamen bei der Namensauflösung dereferenzieren"},                         // Dereference Aliases in Name Resolution
         {"L_NON_STANDARD_BEHAVIORS", "  Abnormales Verhalten"},                             // NonStandard Behaviors
         {"ENABLE_NON_STD_ALLUSER_REQ", "&Operationsattribute zurückgeben, wenn alle Benutzerattribute angefordert werden"}, // Enable Operational Attributes Returned When All User Attributes Are Requested
         {"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE", "&Ausgabe von alten ADSI- und Netscape-Schemas aktivieren"},         // Enable Output Of Old ADSI and Netscape Schemas
         {"L_FILE", "Datei"},                                         // File
         {"L_SIZE_LIMIT", "Größenbegrenzung:"},                         // Size Limit:
         {"L_BACKUP_FILE", "Sicherungsdatei:"},                         // Backup Log File:
         {"L_SUFFIX", "Suffix:"},                                         // Suffix:
         {"L_REFERRAL", "Verweis"},                                         // Referral
         {"L_DEFAULT_REFERRAL", "Standardverweis:"},                      // Default Referral
         {"L_PROXY_USERNAME", "Proxy-Benutzername:"},                       // Proxy User Name
         {"L_LDAP_SERVER_LIST", "LDAP-Serverliste:"},                       // LDAP Server List
         {"ENTRIES_ZERO", "Einträge (0 für unbegrenzt)"},                             // Entries (0 for unlimited)
         {"SECONDS", "Sekunden"},                                         // Seconds
         {"BINDS_ZERO", "Bindungen (0 = unbegrenzt)"},                       // Binds (0=unlimited)
         {"SECONDS_ZERO", "Sekunden (0=keine)"},                         // Seconds (0=none)
         {"OPERATIONS_ZERO", "Operationen (0 für unbegrenzte Operationen)"},                   // Operations (0 for unlimited operations)
         {"DISABLE_TCP_PORT", "TCP-Anschluss deaktivieren"},                        // Disable TCP Port
         {"L_REFRESH_NLDAP_SERVER_NOW", "NLDAP-Server jetzt aktualisieren"},                 // Refresh NLDAP Server Now
         {"TRACE_FUNCTION_CALLS", "&Informationsmeldungen"},                       // Trace Function Calls
         {"LDAP_REQUEST_INFO", "LDAP-Anforderungsinformationen"},                 // LDAP Request Information
         {"CONNECTION_INFO", "Verbindungsinformationen"},                       // Connection Information
         {"BER_DECODING", "Paket löschen oder dekodieren"},                   // Packet Dump or Decoding
         {"SEARCH_FILTER_PROCESSING", "Suchfilterverarbeitung"},                    // Search Filter Processing
         {"CONFIG_PROCESSING", "Konfigurationsverarbeitung"},                         // Config Processing
         {"LDAP_ACL_PROCESSING", "LDAP ACL-Verarbeitung"},                           // LDAP ACL Processing
         {"LDAP_EXTENSION_MSG", "Meldungen von den erweiterten LDAP-Operationen"},                        // LDAP Extended Operation Messages
         {"CLIENT_REQUEST_SUMMARY", "Client-Anforderungsübersicht"},                      // Client Request Summary
         {"SEARCH_RESPONSE_SUMMARY", "Suchantwortübersicht"},                      // Search Response Summary
         {"ERROR_MSGS", "Nicht kritische Fehlermeldungen"},                            // Error Messages
         {"DATA_CONN", "&Zusätzliche Informationen über die Verbindungs- und Operationsfehlersuche für alle verfügbaren Meldungen"},  // Data All Connection/Operation Information for All Available Messages
         {"SERVER_CONSOLE_MSGS", "Serverkonsolenmeldungen für LDAP"},              // Server Console Messages for LDAP
         {"CRITICAL_ERROR_MSGS", "Kritische Fehlermeldungen"},                         // Critical Error Messages
         {"LOG_OPTIONS", "Protokolloptionen"},                                  // Log Options
         {"LOG_FILE_OPTIONS", "Protokolldateioptionen"},                             // Log File Options
         {"DISPLAY_OPTIONS", "Anzeigeoptionen"},                             // Display Options
         {"LOG_FILE_SIZE_LIMIT", "Byte"},                             // Log File Size Limit
         {"SEARCH_NDS_ONLY", "Nur NDS durchsuchen"},                            // Search Only NDS
         {"SEARCH_CATALOG_ONLY", "Nur Katalog durchsuchen"},                            // Search Only Catalog
         {"SEARCH_BOTH", "NDS durchsuchen, wenn angeforderte Attribute nicht im Katalog sind"},                        // Search NDS If Attributes Are Not In Catalog
         {"CATALOG_SEARCH_OPTIONS", "Verwendung des Katalogs zur Suche"},                      // Catalog Search Options
         {"SEARCH_EXCLUDE_FILTERED_REPLICA", "Gefilterte Reproduktionen nicht in Suche einbeziehen"},             // Search Exclude Filtered Replica
         {"SEARCH_INCLUDE_FILTERED_REPLICA", "Mithilfe von gefilterten Reproduktionen suchen"},    // Search Filtered Replica If It's Available
         {"FILTERED_REPLICA_SEARCH_OPTIONS", "Verwendung gefilterter Reproduktionen für Suchvorgänge"},          // Filtered Replica Usage Options
         {"L_SSL_PORT", "&TLS (SSL)-Anschluss:"},                            // SSL Port
         {"L_SSL_CERT", "Server&zertifikat:"},                     // SSL Certificate
         {"ENABLE_MUTUAL_AUTHENTICATION", "&Gegenseitige Beglaubigung aktivieren und anfordern"},  // Enable Mutual Authentication
         {"DISABLE_SSL_PORT", "SSL-Anschluss &deaktivieren"},                       // Disable SSL Port
         {"TRUSTED_ROOT_CONTAINERS", "&Herkunftsverbürgungscontainer:"},               // Trusted Root Containers:
         {"REQUIRE_TLS", "TLS für alle &Operationen erforderlich"},                     // Require TLS For All Operations
         {"CLIENT_CERT_USAGE", "&Client-Zertifikat:"},                        // Client Certificate Usage:
         {"CLIENT_CERT_USAGE_NOT_REQUESTED", "Nicht angefordert"},               // Not Requested
         {"CLIENT_CERT_USAGE_REQUESTED", "Angefordert"},                        // Requested
         {"CLIENT_CERT_USAGE_REQUIRED", "Erforderlich"},                        // Required
         {"L_SEARCH_ENTRY_LIMIT", "Begrenzung von Sucheinträgen:"},                   // Search Entry Limit
         {"L_SEARCH_TIME_LIMIT", "Suchzeitbegrenzung:"},                     // Search Time Limit
         {"L_BIND_LIMIT", "Bindungsbegrenzung:"},                               // Bind Limit
         {"L_IDLE_TIMEOUT", "Inaktivitäts-Zeitüberschreitung:"},                         // Idle Timeout
         {"L_BIND_RESTRICTIONS", "Bindungsbeschränkungen:"},                            // Bind Restrictions
         {"BIND_RESTRICTIONS_NO_ANON_BIND", "Keine anonyme Einzelbindung zulassen"}, // No anonymous bind restriction
         {"BIND_RESTRICTIONS_NONE", "Keine"},                     // None bind restriction
         {"ENABLE_PSEARCH", "&Permanente Suche aktivieren"},                          // Enable Persistent Search
         {"MAX_PSEARCH_OPS", "Maximale &Anzahl paralleler Dauersuchen:"},               // Maximum Concurrent Persistent Searches
         {"IGNORE_PSEARCH_LIMITS", "&Größen- und Zeitbeschränkungen beim Empfang von permanenten Suchaktualisierungen ignorieren"},      // Ignore Size and Time Limits When Processing Persistent Search Updates
         {"PSEARCH_SETTINGS", "Permanente Sucheinstellungen"},                 // Persistent Search Settings
         {"ENABLE_EVENT_MONITORING", "&Ereignisüberwachung aktivieren"},                      // Enable Event Monitoring
         {"MAX_EVENT_LOAD", "Maximale &Ereignisüberwachungslast:"},               // Maximum Event Monitoring Load
         {"EVENT_MONITORING_SETTINGS", "Ereignisüberwachungseinstellungen"},             // Event Monitoring Settings
         {"ALLOW_CLEAR_TEXT_PASSWORD", "&TLS für einfache Bindungen mit Passwort erforderlich"},      // Require TLS for Simple Bind with Password
         {"REFERRAL_OPTION", "Verweisoption"},                             // Referral Option
         {"ALWAYS_TRAVERSE", "&Chaining bevorzugen (Anforderungen mit anderen NDS-Servern verketten)"},          // Prefer Chaining (Chain Requests with Other NDS Servers)
         {"REFER_THEN_TRAVERSE", "&Verweise bevorzugen"},                     // Prefer Referrals
         {"ALWAYS_REFER", "Immer Verweise (alle NDS-LDAP-Server im Baum müssen Verweise unterstützen)."},  // Always Refer (All NDS LDAP Servers in the Tree Must Support Referral).
         {"TRANSITION_GROUP_DN", "DN-Übergangsgruppe:"},                   // Transition Group DN:
         // Resources for the LDAP group mapping pages
         {"VERSION", "Version"},                                           // Table Header for Version (in Mapping Pages)
         {"LDAP_ATTRIBUTE", "Attribute"},                                        // Table Header for LDAP Attribute (overridden by the later entry with the same key)
         {"LDAP_ATTRIBUTES", "LDAP-Attribute"},                                        // Table Header for LDAP Attribute (in Mapping Pages)
         {"NDS_ATTRIBUTES", "NDS-Attribute"},                                        // Table Header for NDS Attribute (in Mapping Pages)
         {"LDAP_ATTRIBUTE", "LDAP-Attribut"},                                          // LDAP Attribute
         {"NDS_ATTRIBUTE", "NDS-Attribut"},                                          // NDS Attribute
         {"ATTRIBUTE_MAPPING", "Attributzuordnung"},
         {"CLASS_MAPPING", "Klassenzuordnung"},                                        // Class Mapping
         {"OBSOLETE", "&Veraltet:"},                                                // "Obsolete:"
         {"DESCRIPTION", "&Beschreibung:"},                                        // "Description:"
         {"PRIMARY_LDAP_ATTRIBUTE", "&Primäres LDAP-Attribut:"},        // "Primary LDAP Attribute:"
         {"SECONDARY_LDAP_ATTRIBUTES", "&Sekundäre LDAP-Attribute:"},       // "Secondary LDAP Attributes:"
         {"LDAP_ATTRIBUTE_NOT_FOUND", "Das LDAP-Attribut ist nicht in der Zuordnungsliste enthalten."},     // "LDAP Attribute not found in Mapping List"
         {"SEARCH_FOR_LDAP_ATTRIBUTE", "Zuordnungsliste nach LDAP-Attributen durchsuchen:"},  // "Search For LDAP Attribute in Mapping List:"
         {"REPLACE_EXISTING_ATTR_MAPPING", "Das NDS-Attribut ({0}) ist bereits in der Zuordnungsliste enthalten. Wählen Sie ''OK'', um der ursprünglichen Zuordnung LDAP-Attribut(e) und Einstellungen hinzuzufügen."}, // "... Attribute is already in the Mapping List. ..."
         {"INVALID_LDAP_FIRST_CHAR", "Der LDAP-Name muss mit einem Buchstaben beginnen: a-z oder A-Z."},          // "... The First Character ... Must Be a Letter"
         {"INVALID_LDAP_NAME", "Der LDAP-Name enthält ein ungültiges Zeichen. Gültige Zeichen sind a-z, A-Z, 0-9, Bindestrich und Semikolon."}, // "... A Character in the LDAP Name Is Not Valid ..."

        {"OLD_GROUP_WARNING", "Die LDAP-Gruppe ist veraltet. Sie wird automatisch aufgerüstet, wenn Sie alle LDAP-Server in der Serverliste auf Version ({0}) oder höher aufrüsten."},  // "Warning that the group is old ..."
        {"LDAP_CLASSES", "LDAP-Klassen"},                                            // "LDAP Classes"
        {"NDS_CLASSES", "NDS-Klassen"},                                              // "NDS Classes"
        {"LDAP_CLASS", "LDAP-Klasse"},                                                // "LDAP Class"
        {"NDS_CLASS", "NDS-Klasse:"},                                                // "NDS Class:"
        {"PRIMARY_LDAP_CLASS", "&Primäre LDAP-Klasse:"},                    // "Primary LDAP Class"
        {"SECONDARY_LDAP_CLASSES", "&Sekundäre LDAP-Klassen:"},                  // "Secondary LDAP Classes"
        {"LDAP_CLASS_NOT_FOUND", "Die LDAP-Klasse ist nicht in der Zuordnungsliste enthalten."},         // "... LDAP Class is not in the Mapping List"
        {"SEARCH_FOR_LDAP_CLASS", "Zuordnungsliste nach LDAP-Klassen durchsuchen:"},        // "Search for LDAP Class in Mapping List:"
        {"REPLACE_EXISTING_CLASS_MAPPING", "Die NDS-Klasse ({0}) ist bereits in der Zuordnungsliste enthalten. Wählen Sie ''OK'', um der ursprünglichen Zuordnung die LDAP-Klasse(n) und Einstellungen hinzuzufügen."}, // "The ... class is already in the ... list..."

        { "UP", "Nach &oben" },
        { "DOWN", "Nach &unten" },
        { "ADD", "&Hinzufügen" },
        { "DELETE", "&Löschen" },
        { "MODIFY", "Bearbeiten" },
        {"SEARCH", "Suchen"},                                                     // "Search"

        { "SELECT_CERT", "SSL-Zertifikat auswählen" },                    // "Select SSL Certificate..."
        { "CERT_LIST", "SSL-Zertifikatsliste:" },                            // "SSL Certificates:"
        { "ERR_CERT_NON_EXIST", "SSL-Zertifikat ({0}) nicht vorhanden. Bitte ein Zertifikat aus der Browser-Liste auswählen." },                // "SSL Certificate (cert_name) does not exist. Be sure to select a certificate from the browse list."
        { "INVALID_SERVER_FOR_CERT", "Zum Suchen in der Zertifikatsliste ist ein gültiger Hostserver erforderlich." },        // "A valid Host Server is required to browse the certificate list."
        { "INVALID_LDAP_GROUP", "Ungültiges LDAP-Gruppenobjekt.\nGültiges LDAP-Gruppenobjekt eingeben bzw. auswählen." },               // "Invalid LDAP Group object. Enter or select a valid LDAP Group object."
        { "INVALID_LOG_FILE", "Der angegebene Dateiname enthält eines oder mehrere dieser ungültigen Zeichen:  \\ / : * ? \"\" < > |. Nur ein Dateiname (ohne Pfad) darf im Dateinamenfeld angegeben werden." },
        { "DUP_LOG_FILE", "Unterschiedliche Namen für Protokolldatei und Sicherungsprotokolldatei eingeben." },
        { "CONFIRM_UPDATE_NCP_SERVER", "NCP-Server ({0}) enthält bereits LDAP-Server ({1}). Mit ({2}) überschreiben?"}, // "NCP Server (hostserver) already contains LDAP Server (ldap_server). Replace with (hostserver)?"
        { "CANT_UPDATE_OBJECT_ATTR", "Sie verfügen nicht über Rechte zum Aktualisieren von {0} Attribut des {1} Objekts."},                   // "You do not have the rights to update {0} attribute of {1} object".
        { "ERR_SAME_PORT_NUMBERS", "Die TCP-Anschlussnummer darf nicht der SSL-Anschlussnummer entsprechen." }, // "TCP port number cannot be the same as SSL port number."
        { "LDAP.NLDAP_NCP_NOT_FOUND", "NLDAP NCP-Erweiterung nicht im Hostserver ({0}) gefunden. Anforderung \"NLDAP-Server aktualisieren\" wird nicht akzeptiert. " + // error message when NLDAP extension is not loaded
        "Stellen Sie sicher, dass NLDAP (Version 3.10 oder höher) geladen ist."},
        { "ERR_EMPTY_LDAP_ATTR", "LDAP-Attribut darf nicht leer bleiben." },    // "LDAP Attribute cannot be empty."
        { "ERR_EMPTY_LDAP_CLASS", "LDAP-Klasse darf nicht leer sein." }, // "LDAP Class cannot be empty."
        { "ERR_ATTR_ALRDY_EXIST", "Das LDAP-Attribut ({0}) ist bereits in der Zuordnungsliste vorhanden." },            // "LDAP Attribute (name) already exists in the mapping list."
        { "ERR_CLASS_ALRDY_EXIST", "Die LDAP-Klasse ({0}) ist bereits in der Zuordnungsliste vorhanden." },       // "LDAP Class (name) already exists in the mapping list"
        {"OK", "&OK"},                                                           // "OK"

   };
}
