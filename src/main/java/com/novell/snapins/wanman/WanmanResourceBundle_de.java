/*
 * Supplies the German-locale table of user-interface texts and layout sizes for the wanman
 * snap-ins as a ListResourceBundle, with one static array that pairs each lookup key with its
 * value. The standard ResourceBundle machinery calls getContents, builds its lookup table from
 * those pairs, and then answers getString or getObject requests by key. A key not found here is
 * looked up in the parent bundle, if one is set. Most values are strings, some with numbered
 * placeholders and embedded line breaks, while a few are Integer sizes.
 */
package com.novell.snapins.wanman;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * German locale under the shared base name, so renaming it without the suffix would stop that
 * lookup. The class must stay public with a public no-argument constructor, which it gets by
 * default, because the bundle loader creates it reflectively. Keys here should match those of the
 * other bundles with the same base name, since a key missing from every bundle in the chain makes
 * a lookup throw MissingResourceException.
 */
public class WanmanResourceBundle_de extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it loads its lookup table, not on every lookup. Each row
     * must be a two-element array whose first element is a String key and whose second is a
     * non-null value. A null key or value makes the load fail with a NullPointerException. If the
     * same key appeared twice, the later row would replace the earlier one in the table.
     */
    public Object[][] getContents()
    {
        // Returns the one shared static array, so every call sees the same rows in the same order.
        // Order does not affect lookups, because the rows are copied into a keyed table when the
        // bundle loads.
        return contents;
    }
    /**
     * Values are read by key, so moving rows has no effect on lookups. Entries holding Integer
     * objects, such as MESSAGE_AREA_WIDTH at 500 or EDIT_AREA_HEIGHT at 300, must be read with
     * getObject and cast, because getString casts the value to String and would throw
     * ClassCastException on them. Text values with numbered placeholders like {0} and {1} need
     * their arguments supplied by the caller, for example when filling {0} in DUP_POLICY. Where
     * two apostrophes appear together, a MessageFormat pattern renders them as one. Some accented
     * letters are written as Unicode escapes and others literally, so the literal ones depend on
     * the source encoding used at compile time.
     */
    private static final Object[][] contents =
    {
        { "CANCEL", "Abbrechen" },
        { "ERROR", "Fehler" },
        { "HELP", "&Hilfe" },
        { "OK", "OK" },
        { "EDIT", "&Bearbeiten..." },
        { "DELETE", "&Löschen" },
        { "ADD", "&Hinzufügen..." },
        { "INFORMATION", "Informationen" },
        { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
        { "SNAPIN_NAME", "LAN-Bereich erstellen" },
        { "SNAPIN_DESC", "Erstellt einen LAN-Bereich" },
        { "INVALID_OBJECT", "Keinen Server gefunden.\n\nStellen Sie sicher, dass Sie den richtigen Namen eingegeben haben und dass die Netzwerkverbindungen richtig sind." },
        { "CLEAR", "Löschen" },
        { "WANMAN_PAGE_TAB", "WAN-Verkehrs-Manager" },
        { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
        { "LOAD", "&Laden..." },
        { "RENAME", "&Umbenennen..." },
        { "ADVANCED_WARNING", "Wenn Sie \u00C4nderungen an Richtlinien in diesem Abschnitt vornehmen, wird die NDS-Leistung u. U. negativ beeinflusst, wenn die \u00C4nderungen nicht richtig eingetragen werden. \u00C4nderungen sollen nur von professionellen Verwaltern vorgenommen werden." },
        { "DESCRIPTION", "&Beschreibung:" },
        { "OWNER", "&Eigentümer:" },
        { "LOCATION", "&Standort:" },
        { "DEPARTMENT", "&Abteilung:" },
        { "ORGANIZATION", "&Organisation:" },
        { "ID_PAGE_TAB", "Allgemein" },
        { "ID_PAGE_MENU", "Identifikation" },
        { "ID_PAGE_NAME", "LAN-Bereichs-Identifikationsseite" },
        { "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und weitere Kenndaten für einen LAN-Bereich an." },
        { "MEMBERS_PAGE_TAB", "Mitglieder" },
        { "MEMBERS_PAGE_MENU", "Mitglieder" },
        { "MEMBERS_PAGE_NAME", "Seite für Mitglieder eines LAN-Bereichs" },
        { "MEMBERS_PAGE_DESCRIPTION", "Zeigt die Liste der Server an, die zum LAN-Bereich gehören" },
        { "MEMBERS", "Zum LAN-Bereich gehörende Server:" },
        { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
        { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
        { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
        { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
        { "LANAREA_PAGE_MENU", "LAN-Bereich" },
        { "LANAREA_PAGE_NAME", "LAN-Bereichsseite" },
        { "LANAREA_PAGE_DESCRIPTION", "Zeigt den LAN-Bereich an, zu dem der Server gehört" },
        { "LAN_AREA_LABEL", "LAN-Bereich:" },
        { "LANAREA_COST_PAGE_TAB", "Kosten" },
        { "LANAREA_COST_PAGE_MENU", "Kosten" },
        { "LANAREA_COST_PAGE_NAME", "Kostenseite für LAN-Bereich" },
        { "LANAREA_COST_PAGE_DESCRIPTION", "Zeigt die relativen Kosten der Netzwerkauslastung für den LAN-Bereich an" },
        { "NCPSERVER_COST_PAGE_MENU", "Kosten" },
        { "NCPSERVER_COST_PAGE_NAME", "Serverkostenseite" },
        { "NCPSERVER_COST_PAGE_DESCRIPTION", "Zeigt die relativen Kosten der Netzwerkauslastung für den Server an" },
        { "COST_LABEL", "Kosten:" },
        { "DEFAULT_COST_LABEL", "Standardkosten:" },
        { "ADD_IPX", "IPX hinzufügen..." },
        { "ADD_TCPIP", "TCP/IP hinzufügen..." },
        { "CREATE_COST_TITLE", "Kosten für Adressbereich erstellen" },
        { "START_ADDR", "Startadresse" },
        { "STOP_ADDR", "Stoppadresse" },
        { "INVALID_START_ADDR", "Gültige Startadresse eingeben." },
        { "INVALID_STOP_ADDR", "Gültige Stoppadresse eingeben." },
        { "INVALID_COST", "Kosten eingeben." },
        { "LANAREA_POLICY_PAGE_TAB", "Richtlinien" },
        { "LANAREA_POLICY_PAGE_MENU", "Richtlinien" },
        { "LANAREA_POLICY_PAGE_NAME", "WAN-Richtlinienseite für LAN-Bereich" },
        { "LANAREA_POLICY_PAGE_DESCRIPTION", "Zeigt die WAN-Richtlinien für den LAN-Bereich an" },
        { "NCPSERVER_POLICY_PAGE_MENU", "Richtlinien" },
        { "NCPSERVER_POLICY_PAGE_NAME", "WAN-Richtlinienseite für Server" },
        { "NCPSERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die WAN-Richtlinien für den Server an" },
        { "POLICIES_LABEL", "Richtlinien:" },
        { "POLICY_SET_FILTER", "Richtliniensätze (*.wmg)" },
        { "LOAD_POLICY_SET", "Richtliniensatz laden" },
        { "DELETE_POLICY_MSG", "Soll die Richtlinie gelöscht werden?" },
        { "DELETE_POLICIES_MSG", "Sollen die Richtlinien gelöscht werden?" },
        { "DELETE_POLICY_TITLE", "Löschen" },
        { "DUP_POLICY", "Richtlinie {0} bereits vorhanden." },
        { "DUP_POLICY_REPLACE", "Doppelte Richtlinie {0}. Ersetzen?" },
        { "SYNTAX_OK", "Keine Fehler in Richtlinie ({0}) gefunden." },
        { "SYNTAX_ERROR", "Fehler in Richtlinie ({0}) gefunden." },
        { "ENDOFPOLICY_ERROR", "Fehlendes EndOfPolicy-Trennzeichen." },
        { "STARTOFPOLICY_ERROR", "Fehlendes StartOfPolicy-Trennzeichen." },
        { "POLICYNAME_ERROR", "Fehlender Richtlinienname." },
        { "OUTSIDE_DELIM_ERROR", "Text ({0}) außerhalb der Trennzeichen." },
        { "MESSAGE_AREA_WIDTH", new Integer(500) },
        { "MESSAGE_AREA_HEIGHT", new Integer(350) },
        { "POLICY_ERROR", "Laden der Richtlinie aufgrund der folgenden Fehler nicht möglich:" },
        { "POLICY_NAME_TITLE", "Richtlinienname" },
        { "POLICY_NAME", "&Name:" },
        { "POLICY_EDIT_NAME", "&Richtlinie:" },
        { "POLICY_MESSAGES", "&Meldungen:" },
        { "POLICY_SAVE", "&Speichern" },
        { "POLICY_CHECK", "&Prüfen" },
        { "LINE_NUMBER", "Zeile " },
        { "UNSAVED_CHANGES_TITLE", "Nicht gespeicherte Änderungen" },
        { "UNSAVED_CHANGES_MSG", "Es liegen nicht gespeicherte Änderungen vor. Trotzdem abbrechen?" },
        { "EDIT_AREA_HEIGHT", new Integer(300) },
        { "CHECK_AREA_HEIGHT", new Integer(100) },
        { "MENU_SNAPIN_LOCATION", "WAN-Verkehrs-Manager" },
        { "MENU_SNAPIN_NAME", "Wanman-Schema" },
        { "MENU_SNAPIN_DESC", "Wanman-Schema" },
        { "MENU_SNAPIN_ADD", "&Wanman-Schema hinzufügen" },
        { "MENU_SNAPIN_REMOVE", "&Wanman-Schema entfernen" },
        { "SCHEMA_OPERATION_VETOED", "Ein anderes Snapin hat diesen Vorgang verhindert." },
        { "SCHEMA_ADDED", "Wanman-Schema erfolgreich hinzugefügt." },
        { "SCHEMA_REMOVED", "Wanman-Schema erfolgreich entfernt." },
        { "SCHEMA_ADD_FAILED", "Hinzufügen des Wanman-Schemas nicht möglich." },
        { "SCHEMA_REMOVE_FAILED", "Entfernen des Wanman-Schemas nicht möglich." },
        { "RIGHT_PANEL_WIDTH", new Integer(350) },
        { "RIGHT_PANEL_HEIGHT", new Integer(20) },
        { "DESCRIPTION_HEIGHT", new Integer(50) },
        { "CHECKING_POLICY", "Richtlinie ({0}) wird überprüft" },
        { "WMERR_ASSIGNMENT_TO_SYSTEM", "Zeile {0}, Systemvariablen-Zuweisung nicht möglich" },
        { "WMERR_DECL_ERR", "Zeile {0}, Deklarationsfehler" },
        { "WMERR_DUPLICATE_SYMBOL", "Zeile {0}, Doppeltes Symbol {1}" },
        { "WMERR_INVALID_RETURN", "Zeile {0}, Ungültiger Rückgabetyp" },
        { "WMERR_MEMBER_NOT_FOUND", "Zeile {0}, Strukturmitglied {1} nicht gefunden" },
        { "WMERR_MEMORY_ALLOCATION", "Fehler beim Zuordnen des erfordrl. Arbeitsspeichers" },
        { "WMERR_NONBOOLEAN_COND", "Zeile {0}, Bedingung muss ein Boolescher Ausdruck sein" },
        { "WMERR_NUMERIC_INT32", "Zeile {0}, Numerischer Wert überschreitet MAX_INT32!" },
        { "WMERR_SYMBOL_NOT_FOUND", "Zeile {0}, Symbol {1} nicht gefunden" },
        { "WMERR_TYPE_MISMATCH", "Zeile {0}, Typenkonflikt" },
        { "MISMATCH_LINE", "Zeile {0}, Syntaxfehler: " },
        { "MISMATCH_TOKEN", "{0} erwartet, ''{1}'' gefunden" },
        { "MISMATCH_NOT_TOKEN", "Alles andere als {0} erwartet; Wert trotzdem erhalten" },
        { "MISMATCH_RANGE", "Token in Bereich {0}..{1} erwartet, ''{2}'' gefunden" },
        { "MISMATCH_NOT_RANGE", "Token NICHT in Bereich {0}..{1} erwartet, ''{2}'' gefunden" },
        { "MISMATCH_SET", "Einen von ({0} ) erwartet, ''{1}'' gefunden" },
        { "MISMATCH_NOT_SET", "KEINEN von ({0} ) erwartet, ''{1}''gefunden" },
        { "MISMATCH_SET_OF_TOKENS", "<Satz von Tokens>" },
        { "MISMATCH_TOKEN_NAME", "<{0}>" },
        { "NO_VIABLE_ALT", "Zeile {0}, Syntaxfehler: unerwartetes Token ''{1}'' gefunden" },
        { "SCANNER_EOF", "<eof>" },
        { "SCANNER_NO_VIABLE_ALT", "Zeile {0}, unerwartetes Zeichen: {1}" },
        { "SCANNER_MISMATCH", "Zeile {0}, falsches Zeichen: {1}, {2} erwartet" },
        { "SCANNER_RANGE", "Zeile {0}, Zeichen außerhalb des Bereichs: {1}" },

        { "Snapin-Collection-Name", "NDS-Wanman-Snapins" },
        { "Snapin-Collection-Description", "Snapins zur Verwaltung von NDS-WAN-Verkehrs-Manager" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1999 Example Vendor Corp.  Alle Rechte vorbehalten." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor Corp." },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Sample City, ST  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
    };

}
