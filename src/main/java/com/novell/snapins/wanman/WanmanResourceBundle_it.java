/*
 * Supplies the Italian text and a few layout sizes for the WAN traffic manager snap-in as
 * key/value pairs that the standard resource bundle machinery loads. ResourceBundle.getBundle
 * picks this class for an Italian locale because of the _it suffix on the base bundle name, and
 * any key missing here is looked up in the parent bundle. The one table is read through
 * getContents on first lookup and cached by ListResourceBundle, so it serves as fixed data for
 * every caller of the bundle.
 */
package com.novell.snapins.wanman;

import java.util.ListResourceBundle;

/**
* Italian locale resource bundle.
*/
public class WanmanResourceBundle_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, at the first key lookup, and copies the pairs into its
	 * own map, so later edits to this method have no effect on a bundle already loaded. Each
	 * returned row must be a two-element array with a non-null String key first and a non-null
	 * value second, or loading throws. If a key appeared twice, the later row would overwrite the
	 * earlier one in that map.
	 */
	public Object[][] getContents()
	{
		// Hands back the static table itself. This is safe from null because the static
		// initializer has already run by the time any instance exists to call this method.
		return contents;
	}

	private static final Object[][] contents =
	{
		{ "CANCEL", "Annulla" },
		{ "ERROR", "Errore" },
		{ "HELP", "&Guida" },
		{ "OK", "OK" },
		{ "EDIT", "&Modifica..." },
		{ "DELETE", "&Cancella" },
		{ "ADD", "&Aggiungi..." },
		{ "INFORMATION", "Informazioni" },
		{ "DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente." },
		{ "SNAPIN_NAME", "Creazione area LAN" },
		{ "SNAPIN_DESC", "Crea un'area LAN" },
		{ "INVALID_OBJECT", "Server non trovato.\n\nVerificare di aver specificato correttamente il " +
			"nome e che si disponga delle connessioni di rete appropriate." },
		{ "CLEAR", "Azzera" },
		{ "WANMAN_PAGE_TAB", "WAN Traffic Manager" },
		{ "ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti." },
		{ "LOAD", "&Carica..." },
		{ "RENAME", "&Ridenomina..." },
		// General id page strings
		{ "ADVANCED_WARNING", "La modifica delle norme in questa sezione potrebbe avere ripercussioni su NDS. " +
			"Solo un amministratore qualificato è in grado di effettuare queste modifiche." },
		{ "DESCRIPTION", "&Descrizione:" },
		{ "OWNER", "&Proprietario:" },
		{ "LOCATION", "&Ubicazione:" },
		{ "DEPARTMENT", "&Reparto:" },
		{ "ORGANIZATION", "&Organizzazione:" },
		{ "ID_PAGE_TAB", "Generale" },
		{ "ID_PAGE_MENU", "Identificazione" },
		{ "ID_PAGE_NAME", "Pagina di identificazione dell'area LAN" },
		{ "ID_PAGE_DESCRIPTION", "Mostra la descrizione e altre informazioni di identificazione di un'area LAN" },
		{ "MEMBERS_PAGE_TAB", "Membri" },
		{ "MEMBERS_PAGE_MENU", "Membri" },
		{ "MEMBERS_PAGE_NAME", "Membri della pagina dell'area LAN" },
		{ "MEMBERS_PAGE_DESCRIPTION", "Mostra la lista dei server appartenenti all'area LAN" },
		{ "MEMBERS", "Server appartenenti all'area LAN:" },
		{ "SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista." },
		{ "INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati " +
			"potrebbero essere incompleti." },
		{ "OPERATION_VETOED", "L'operazione è stata impedita da un altro snap-in.\n" +
			"Alcune relazioni potrebbero non essere state impostate correttamente." },
		{ "RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto " +
			"potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente." },
		{ "LANAREA_PAGE_MENU", "Area LAN" },
		{ "LANAREA_PAGE_NAME", "Pagina Area LAN" },
		{ "LANAREA_PAGE_DESCRIPTION", "Mostra l'area LAN a cui appartiene il server" },
		{ "LAN_AREA_LABEL", "Area LAN:" },
		// General costs strings
		{ "LANAREA_COST_PAGE_TAB", "Costo" },
		{ "LANAREA_COST_PAGE_MENU", "Costo" },
		{ "LANAREA_COST_PAGE_NAME", "Pagina Costi area LAN" },
		{ "LANAREA_COST_PAGE_DESCRIPTION", "Mostra i costi relativi del traffico di rete per l'area LAN" },
		{ "NCPSERVER_COST_PAGE_MENU", "Costo" },
		{ "NCPSERVER_COST_PAGE_NAME", "Pagina Costi server" },
		{ "NCPSERVER_COST_PAGE_DESCRIPTION", "Mostra i costi relativi al traffico di rete per il server" },
		{ "COST_LABEL", "Costo:" },
		{ "DEFAULT_COST_LABEL", "Costo di default:" },
		{ "ADD_IPX", "Aggiungi IPX..." },
		{ "ADD_TCPIP", "Aggiungi TCP/IP..." },
		{ "CREATE_COST_TITLE", "Crea il costo per l'intervallo di indirizzi" },
		{ "START_ADDR", "Inizio indirizzo" },
		{ "STOP_ADDR", "Indirizzo di interruzione" },
		{ "INVALID_START_ADDR", "Immettere un indirizzo di avvio valido." },
		{ "INVALID_STOP_ADDR", "Immettere un indirizzo di interruzione valido." },
		{ "INVALID_COST", "Immettere un costo." },
		// Policy page strings.
		{ "LANAREA_POLICY_PAGE_TAB", "Norme" },
		{ "LANAREA_POLICY_PAGE_MENU", "Norme" },
		{ "LANAREA_POLICY_PAGE_NAME", "Pagina Norme WAN dell'area LAN" },
		{ "LANAREA_POLICY_PAGE_DESCRIPTION", "Mostra le norme WAN per l'area LAN" },
		{ "NCPSERVER_POLICY_PAGE_MENU", "Norme" },
		{ "NCPSERVER_POLICY_PAGE_NAME", "Pagina Norme WAN del server" },
		{ "NCPSERVER_POLICY_PAGE_DESCRIPTION", "Mostra le norme WAN per il server" },
		{ "POLICIES_LABEL", "Norme:" },
		{ "POLICY_SET_FILTER", "Norme (*.wmg)" },
		{ "LOAD_POLICY_SET", "Carica norme" },
		{ "DELETE_POLICY_MSG", "Cancellare le norme selezionate?" },
		{ "DELETE_POLICIES_MSG", "Si è sicuri di voler cancellare le norme?" },
		{ "DELETE_POLICY_TITLE", "Cancella" },
		{ "DUP_POLICY", "Norme {0} già esistenti." },
		{ "DUP_POLICY_REPLACE", "Norme {0} duplicate, sostituirle con una nuova?" },
		{ "SYNTAX_OK", "Nessun errore nelle norme ({0})." },
		{ "SYNTAX_ERROR", "Errori trovati nelle norme ({0})." },
		{ "ENDOFPOLICY_ERROR", "Delimitatore EndOfPolicy mancante." },
		{ "STARTOFPOLICY_ERROR", "Delimitatore StartOfPolicy mancante." },
		{ "POLICYNAME_ERROR", "Nome delle norme mancante." },
		{ "OUTSIDE_DELIM_ERROR", "Testo ({0}) al di fuori dei delimitatori." },
		{ "MESSAGE_AREA_WIDTH", new Integer (500) },
		{ "MESSAGE_AREA_HEIGHT", new Integer (350) },
		{ "POLICY_ERROR", "Impossibile caricare le norme a causa dei seguenti errori:" },
		{ "POLICY_NAME_TITLE", "Nome norme" },
		{ "POLICY_NAME", "&Nome:" },
		{ "POLICY_EDIT_NAME", "&Norme:" },
		{ "POLICY_MESSAGES", "&Messaggi:" },
		{ "POLICY_SAVE", "&Salva" },
		{ "POLICY_CHECK", "&Verifica" },
		{ "LINE_NUMBER", "Riga " },
		{ "UNSAVED_CHANGES_TITLE", "Modifiche non salvate" },
		{ "UNSAVED_CHANGES_MSG", "Le modifiche non sono state salvate. Annullare comunque?" },
		{ "EDIT_AREA_HEIGHT", new Integer (300) },
		{ "CHECK_AREA_HEIGHT", new Integer (100) },
		// Info base schema
		{ "MENU_SNAPIN_LOCATION", "WAN Traffic Manager" },
		{ "MENU_SNAPIN_NAME", "Schema Wanman" },
		{ "MENU_SNAPIN_DESC", "Schema Wanman" },
		{ "MENU_SNAPIN_ADD", "&Aggiungi schema Wanman" },
		{ "MENU_SNAPIN_REMOVE", "&Rimuovi schema Wanman" },
		{ "SCHEMA_OPERATION_VETOED", "Operazione impedita da un altro snap-in." },
		{ "SCHEMA_ADDED", "Schema Wanman aggiunto correttamente." },
		{ "SCHEMA_REMOVED", "Schema Wanman rimosso correttamente." },
		{ "SCHEMA_ADD_FAILED", "Impossibile aggiungere lo schema Wanman." },
		{ "SCHEMA_REMOVE_FAILED", "Impossibile rimuovere lo schema Wanman." },
		// General page strings
		{ "RIGHT_PANEL_WIDTH", new Integer (350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer (20) },
		{ "DESCRIPTION_HEIGHT", new Integer (50) },
		{ "CHECKING_POLICY", "Controllo delle norme ({0})" },
		// Policy compiler messages.
		{ "WMERR_ASSIGNMENT_TO_SYSTEM", "riga {0}. Si è tentato di eseguire un''assegnazione alla variabile di sistema" },
		{ "WMERR_DECL_ERR", "riga {0}. Errore di dichiarazione" },
		{ "WMERR_DUPLICATE_SYMBOL", "riga {0}. Simbolo duplicato {1}" },
		{ "WMERR_INVALID_RETURN", "riga {0}. Tipo di valore restituito non valido" },
		{ "WMERR_MEMBER_NOT_FOUND", "riga {0}. Membro della struttura {1} non trovato" },
		{ "WMERR_MEMORY_ALLOCATION", "Errore di allocazione della memoria necessaria." },
		{ "WMERR_NONBOOLEAN_COND", "riga {0}. Le condizioni devono essere indicate come espressioni booleane" },
		{ "WMERR_NUMERIC_INT32", "riga {0}. Valore numerico superiore al limite massimo INT32." },
		{ "WMERR_SYMBOL_NOT_FOUND", "riga {0}. Simbolo {1} non trovato" },
		{ "WMERR_TYPE_MISMATCH", "riga {0}. Tipo non corrispondente" },
		{ "MISMATCH_LINE", "riga {0}. Errore di sintassi: " },
		{ "MISMATCH_TOKEN", "valore previsto {0}, valore rilevato ''{1}''" },
		{ "MISMATCH_NOT_TOKEN", "previsto valore diverso da {0}; valore richiamato comunque" },
		{ "MISMATCH_RANGE", "previsto token compreso nell''intervallo: {0}..{1}, valore rilevato ''{2}''" },
		{ "MISMATCH_NOT_RANGE", "previsto token NON compreso nell''intervallo: {0}..{1}, valore rilevato ''{2}''" },
		{ "MISMATCH_SET", "previsto uno di ({0} ), valore rilevato ''{1}''" },
		{ "MISMATCH_NOT_SET", "previsto valore DIVERSO da ({0} ), valore rilevato ''{1}''" },
		{ "MISMATCH_SET_OF_TOKENS", "<Set di token>" },
		{ "MISMATCH_TOKEN_NAME", "<{0}>" },
		{ "NO_VIABLE_ALT", "riga {0}. Errore di sintassi: rilevato token non previsto ''{1}''" },
		{ "SCANNER_EOF", "<eof>" },
		{ "SCANNER_NO_VIABLE_ALT", "riga {0}. Carattere non previsto: {1}" },
		{ "SCANNER_MISMATCH", "riga {0}. Carattere non corrispondente: {1}, valore previsto {2}" },
		{ "SCANNER_RANGE", "riga {0}. Carattere non compreso nell''intervallo: {1}" },
		// Snap-in collection information
		{ "Snapin-Collection-Name", "Snap-in Wanman NDS" },
		{ "Snapin-Collection-Description", "Snapin per l'amministrazione e la gestione di Wan Traffic Manager NDS" },
		{ "Snapin-Collection-Copyright", "CoPyRiGhT (c) 1999 Example Vendor Corp. Tutti i diritti riservati." },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor Corp." },
		{ "Snapin-Collection-Vendor-Address", "1 Sample Street, Sampletown, XX  00000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};
}
