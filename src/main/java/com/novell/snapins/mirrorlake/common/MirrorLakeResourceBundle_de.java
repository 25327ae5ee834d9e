package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * German strings for the catalog schedule page and LDAP snapin messages. ResourceBundle.getBundle
 * picks this class for a German locale by its _de suffix. Any key missing here falls back to the
 * parent bundle with the same base name, so a key left out shows the parent text rather than
 * failing.
 */
public class MirrorLakeResourceBundle_de extends ListResourceBundle {
	public Object[][] getContents() {
		// Hands out the static array itself, not a copy, so callers share one table.
		return contents;
	}

	/**
	 * Each row is a key and its German text. Keys must match the ones callers look up exactly,
	 * since a typo only shows up as a fallback or a missing-resource error at lookup time. A null
	 * key or value makes ListResourceBundle throw. The {0} and {1} markers are positional
	 * arguments the caller fills in when it formats the message, so a translation must keep every
	 * marker the key's parameters list. CANT_ADD_LDAP_OBJECTS_TRUSTEE uses {0} twice and {1} once,
	 * so it needs both arguments. Long texts are split with + only for line length. The parts join
	 * at compile time into one constant string, and any space between sentences must stay inside a
	 * part.
	 */
	private static final Object[][] contents = {
	/**
	 * name: CATALOGSCHEDULE_PAGE_TAB
	 * 
	 * description: Page tab name of the Catalog schedule page
	 * 
	 * parameters: none
	 */
	{ "CATALOGSCHEDULE_PAGE_TAB", "Katalog" },

	/**
	 * name: CATALOGSCHEDULE_PAGE_MENU
	 * 
	 * description: Page menu name of the Catalog schedule page
	 * 
	 * parameters: none
	 */
	{ "CATALOGSCHEDULE_PAGE_MENU", "Zeitplan" },

	/**
	 * name: CATALOGSCHEDULE_PAGE_NAME
	 * 
	 * description: Catalog Schedule page name.
	 * 
	 * parameters: none
	 */
	{ "CATALOGSCHEDULE_PAGE_NAME", "LDAP-Katalogplanungsseite" },

	/**
	 * name: CATALOGSCHEDULE_PAGE_DESCRIPTION
	 * 
	 * description: Catalog Schedule page description.
	 * 
	 * parameters: none
	 */
	{ "CATALOGSCHEDULE_PAGE_DESCRIPTION", "Katalogplanungsseite f\u00fcr LDAP-Serverobjekt" },

	/**
	 * name: L_LDAP_CATALOG
	 * 
	 * description: Label for the LDAP Catalog field.
	 * 
	 * parameters: none
	 */
	{ "L_LDAP_CATALOG", "LDAP-Katalog:" },

	/**
	 * name: UPDATE
	 * 
	 * description: Label for the update setting.
	 * 
	 * parameters: none
	 */
	{ "UPDATE", "Aktualisieren" },

	/**
	 * name: MANUAL
	 * 
	 * description: Label for manual update.
	 * 
	 * parameters: none
	 */
	{ "MANUAL", "Manuell" },

	/**
	 * name: AUTOMATIC
	 * 
	 * description: Label for automatic update.
	 * 
	 * parameters: none
	 */
	{ "AUTOMATIC", "Automatisch" },

	/**
	 * name: UPDATE_NOW
	 * 
	 * description: Label for updating now.
	 * 
	 * parameters: none
	 */
	{ "UPDATE_NOW", "Sofort aktualisieren" },

	/**
	 * name: FREQUENCY
	 * 
	 * description: Frequency label
	 * 
	 * parameters: none
	 */
	{ "FREQUENCY", "H\u00e4ufigkeit" },

	/**
	 * name: MINUTES
	 * 
	 * description: Minutes label for the update interval.
	 * 
	 * parameters: none
	 */
	{ "MINUTES", "Minuten" },

	/**
	 * name: HOURS
	 * 
	 * description: Hours label for the update interval.
	 * 
	 * parameters: none
	 */
	{ "HOURS", "Stunden" },

	/**
	 * name: DAYS
	 * 
	 * description: Days label for the update interval.
	 * 
	 * parameters: none
	 */
	{ "DAYS", "Tage" },

	/**
	 * name: START_DATE_TIME
	 * 
	 * description: Start date/time label.
	 * 
	 * parameters: none
	 */
	{ "START_DATE_TIME", "Anfangsdatum/-uhrzeit:" },

	{ "WARNING", "Achtung" },

	{ "ERROR", "Fehler" },

	{ "INFORMATION", "Informationen" },

	{ "CONFIRM", "Best\u00e4tigung:" },

	{ "OK", "&OK" },

	{ "CANCEL", "&Abbrechen" },

	{ "HELP", "&Hilfe" },

	/**
	 * name: WRONG_OBJECT_VERSION
	 * 
	 * description: This message is shown when the LDAP snapin is older than
	 * the LDAP object being managed, telling the user they can use the
	 * "Other" page to change the settings that remain un-displayed.
	 * 
	 * parameters: none
	 */
	{ "WRONG_OBJECT_VERSION", "Das LDAP-Snapin ist \u00e4lter als das LDAP-Objekt, das Sie verwalten m\u00f6chten. " + "R\u00fcsten Sie Ihr Snapin auf oder verwenden Sie die Seite 'Sonstiges', um nicht angezeigte Einstellungen zu verwalten." },

	/**
	 * name: LDAP_SNAPIN
	 * 
	 * description: "LDAP Snapin"
	 * 
	 * parameters: none
	 */
	{ "LDAP_SNAPIN", "LDAP-Snapin" },

	/**
	 * name: LDAP_SCHEMA
	 * 
	 * description: "LDAP Schema"
	 * 
	 * parameters: none
	 */
	{ "LDAP_SCHEMA", "LDAP-Schema" },

	/**
	 * name: UNKNOWN
	 * 
	 * description: "UNKNOWN"
	 * 
	 * parameters: none
	 */
	{ "UNKNOWN", "Unbekannt" },

	/**
	 * name: NCP_NOT_SUPPORTED
	 * 
	 * description: host server not supporting NCP extensions
	 * 
	 * parameters: hostServer
	 */
	{ "NCP_NOT_SUPPORTED", "Keine Unterst\u00fctzung der NCP-Erweiterungen auf Hostserver ({0})." },

	/**
	 * name: CAT_NCP_NOT_FOUND
	 * 
	 * description: the catalog NLM (DSCAT.NLM) was not found on the host
	 * server
	 * 
	 * parameters: hostServer
	 */
	{ "CAT_NCP_NOT_FOUND", "Katalogermittler nicht auf Hostserver ({0}) gefunden. " + "Stellen Sie sicher, dass das Ermittler-NLM (DSCAT.NLM) geladen ist." },

	/**
	 * name: UPDATING_CAT
	 * 
	 * description: message to tell the user that the catalog update request
	 * was sent
	 * 
	 * parameters: none
	 */
	{ "UPDATING_CAT", "Anforderung zur Aktualisierung des Katalogs gesendet." },

	/**
	 * name: DATA_NOT_SAVED
	 * 
	 * description: message to tell the user that some data may not have been
	 * saved
	 * 
	 * parameters: none
	 */
	{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert." },

	/**
	 * name: CANT_ADD_LDAP_OBJECTS_TRUSTEE
	 * 
	 * description: message if we couldn't add {1} as the TRUSTEE of {0}
	 * 
	 * parameters: {0} = object name {1} = object name
	 */
	{ "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "Sie verf\u00fcgen nicht \u00fcber genug Rechte zum Aktualisieren des Trustee des Objekts {0}. {1} Objekt muss " + " \"Durchsuchen\" [Eintragsrechte] und \"Lesen\" [Alle Attributrechte] f\u00fcr das {0} Objekt besitzen. " + "Diese Rechte m\u00fcssen manuell eingerichtet werden." },

	/**
	 * name: SERVER_OBJ_NOT_CHOSEN
	 * 
	 * description: message if an incompatible server object is chosen
	 * 
	 * parameters: {0} = server object
	 */
	{ "SERVER_OBJ_NOT_CHOSEN", "Der/Die LDAP-Server ({0}) konnte(n) wegen inkompatibler Version(en) nicht hinzugef\u00fcgt werden." },

	/**
	 * name: DUPLICATE_SERVER_OBJ_NOT_ADDED
	 * 
	 * description: message if a duplicate server object is chosen
	 * 
	 * parameters: {0} = server object
	 */
	{ "DUPLICATE_SERVER_OBJ_NOT_ADDED", "LDAP-Server ({0}) konnte nicht hinzugef\u00fcgt werden, weil er bereits in der Liste enthalten ist." },

	/**
	 * name: GROUP_OBJ_NOT_CHOSEN
	 * 
	 * description: message if an incompatible group object is chosen
	 * 
	 * parameters: none
	 */
	{ "GROUP_OBJ_NOT_CHOSEN", "LDAP-Gruppenobjekt wurde aufgrund einer Versionsinkompatibilit\u00e4t nicht hinzugef\u00fcgt." },

	/**
	 * name: DLL_NOT_LOADED
	 * 
	 * description: Message if the library cannot be loaded
	 * 
	 * parameters: {0} = libraryName
	 */
	{ "DLL_NOT_LOADED", "Fehler beim Laden von {0}.DLL. Sicherstellen, dass es im Suchpfad enthalten ist." },

	/**
	 * name: OBJECT_NOT_FOUND
	 * 
	 * description: message if an object is not found
	 * 
	 * parameters: {0} = object name
	 */
	{ "OBJECT_NOT_FOUND", "Objekt {0} nicht gefunden" },

	/**
	 * name: INVALID_MAP_FORMAT
	 * 
	 * description: message if an invalid entry was found in the map list
	 * 
	 * parameters: none
	 */
	{ "INVALID_MAP_FORMAT", "Das Snapin hat in der Zuordnungsliste einen ung\u00fcltigen Eintrag gefunden. Er wird verworfen." },

	/**
	 * name: ADD_ATTR_FAILED
	 * 
	 * description: message if the add attribute fails
	 * 
	 * parameters: none
	 */
	{ "ADD_ATTR_FAILED", "Das Attribut kann nicht hinzugef\u00fcgt werden, weil es nicht im Schema enthalten ist." } };
}
