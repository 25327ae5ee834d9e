/*
 * Supplies the Italian user-interface text for the LDAP Server and LDAP Group management pages as
 * a table of key and translated-string pairs. The standard ResourceBundle naming rule picks this
 * class for Italian locales when the bundle is requested under the base name without the _it
 * suffix. The class serves each key from one static two-column array through getContents, and
 * ListResourceBundle does all of the searching. Keys not present here are resolved through the
 * parent bundle chain, so an entry only has to be added here when its Italian text differs from
 * what a parent would give.
 */
package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * Gets all of its lookup behaviour from ListResourceBundle and adds only the content table.
 * Instances are normally built and cached by ResourceBundle.getBundle rather than created
 * directly. Every value is a String, so getString works for every key, while getObject returns the
 * same String objects.
 */
public class LDAPResourceBundle_it extends  ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first key lookup and copies the pairs into its own key
     * map. Later calls to getString or getObject do not come back here. Each row must be a
     * two-element array with a String key first and a non-null value second. A null key or value
     * makes that first lookup throw a NullPointerException instead of quietly skipping the row.
     */
    public Object[][]getContents() {
        // Returns the single static table itself rather than a fresh copy, so every instance of
        // this bundle sees exactly the same rows.
        return contents;
    }


    /**
     * Each row pairs a lookup key with the Italian text shown for it. Keys must match, character
     * for character, the keys used by the pages that read this bundle, since lookups are
     * case-sensitive and exact. Texts containing {0}, {1} or {2} are message patterns whose
     * numbered slots the caller fills with runtime values such as object or server names. For
     * example, CONFIRM_UPDATE_NCP_SERVER needs three arguments, and CANT_UPDATE_OBJECT_ATTR needs
     * two, given in slot order. Some texts contain \n line breaks that split multi-step
     * instructions over several lines. INVALID_LOG_FILE uses Java escapes so that the displayed
     * text shows a single backslash and a double quote. Because this field is static and final, it
     * is filled when the class is initialised, before getContents can run. Its position after the
     * method therefore has no effect on behaviour.
     */
    private static final Object[][] contents = {

	{ "LDAP_BROWSE_BUTTON", "Sfoglia" },

	{ "LDAP_DELETE_SERVER_TITLE", "Conferma cancellazione" },

	{ "LDAP_DELETE_SERVER_RUSURE", "Cancellare gli elementi selezionati?" },

	{ "LDAP_SERVER_CREATOR_NAME", "Creatore server LDAP" },

	{ "LDAP_SERVER_CREATOR_DESCRIPTION", "Snapin di creazione dell'oggetto LDAP Server" },

	{ "LDAP_GROUP_CREATOR_NAME", "Creatore gruppo LDAP" },

        { "LDAP_GROUP_CREATOR_DESCRIPTION", "Snapin di creazione dell'oggetto LDAP Group" },

        { "LDAP_GROUP_CREATOR_VERSION_DESC", "Creare un oggetto LDAP Group che utilizzi la sintassi di mappatura obsoleta SOLO se la versione di uno o più server nell'elenco di server è precedente alla ({0})." },

        { "LDAP_GROUP_CREATOR_VERSION_QUESTION", "&Usa sintassi di mappatura obsoleta" },

        { "LDAP_GROUP_CREATOR_VERSION_CAPTION", "Sintassi attributo di mappatura" },

        { "LDAP_WAIT_FOR_AUTO_UPDATE_SERVER", "Per utilizzare l'oggetto LDAP Server ({0}), effettuare quanto segue:\n\n1. Assegnare un server host.\n2. Creare o individuare un oggetto LDAP Group esistente.\n3. Assegnare il gruppo LDAP.\n4. Avviare o aggiornare NLDAP.\n\nUna volta aggiornato NLDAP, il completamento della configurazione di questo oggetto e il ripristino del funzionamento di NLDAP potrebbero richiedere alcuni minuti." },

        { "LDAP_WAIT_FOR_AUTO_UPDATE_GROUP", "Per utilizzare l'oggetto LDAP Group ({0}), effettuare quanto segue:\n\n1. Creare o individuare un oggetto Server LDAP esistente con un server host configurato.\n2. Aggiungere l'oggetto LDAP Server all'elenco di server di questo gruppo\n3. Avviare o aggiornare NLDAP.\n\nUna volta aggiornato NLDAP, il completamento della configurazione di questo oggetto e il ripristino del funzionamento di NLDAP potrebbero richiedere alcuni minuti." },

	{ "LOCALINFO_PAGE_TAB", "Generale" },

	{ "LOCALINFO_PAGE_MENU", "Info generali del server LDAP" },

	{ "LOCALINFO_PAGE_NAME", "Pagina Info generali del server LDAP" },

	{ "LOCALINFO_PAGE_DESCRIPTION", "Pagina Info generali per l'oggetto LDAP Server" },

	{ "LOGFILEOPTIONS_PAGE_TAB", "Opzioni del file di log" },

	{ "LOGFILEOPTIONS_PAGE_MENU", "Opzioni del file di log LDAP" },

	{ "LOGFILEOPTIONS_PAGE_NAME", "Pagina Opzioni del file di log LDAP" },

	{ "LOGFILEOPTIONS_PAGE_DESCRIPTION", "Pagina Opzioni del file di log per l'oggetto LDAP Server" },

	{ "SCREENFILEOPTIONS_PAGE_TAB", "Opzioni dello schermo" },

	{ "SCREENFILEOPTIONS_PAGE_MENU", "Opzioni di traccia LDAP" },

	{ "SCREENFILEOPTIONS_PAGE_NAME", "Pagina Opzioni di traccia LDAP" },

	{ "SCREENFILEOPTIONS_PAGE_DESCRIPTION", "Pagina Opzioni dello schermo per l'oggetto LDAP Server" },

	{ "CATALOGUSAGE_PAGE_TAB", "Catalogo" },

	{ "CATALOGUSAGE_PAGE_MENU", "Uso" },

	{ "CATALOGUSAGE_PAGE_NAME", "Pagina Uso del catalogo LDAP" },

	{ "CATALOGUSAGE_PAGE_DESCRIPTION", "Pagina Uso del catalogo per l'oggetto LDAP Server" },

	{ "FILTEREDREPLICAUSAGE_PAGE_TAB", "Replica filtrata" },

	{ "FILTEREDREPLICAUSAGE_PAGE_MENU", "Uso" },

	{ "FILTEREDREPLICAUSAGE_PAGE_NAME", "Pagina Uso replica filtrata" },

	{ "FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION", "Pagina Uso replica filtrata per l'oggetto LDAP Server" },

	{ "SSLCONFIGURATION_PAGE_TAB", "Configurazione SSL/TLS" },

	{ "SSLCONFIGURATION_PAGE_MENU", "Configurazione SSL o TLS server LDAP" },

	{ "SSLCONFIGURATION_PAGE_NAME", "Pagina di configurazione SSL/TLS" },

	{ "SSLCONFIGURATION_PAGE_DESCRIPTION", "Pagina di configurazione SSL/TLS per oggetto LDAP Server" },

	{ "PSEARCHCONFIGURATION_PAGE_TAB", "Ricerca persistente" },

	{ "PSEARCHCONFIGURATION_PAGE_MENU", "Configurazione ricerca persistente server LDAP" },

	{ "PSEARCHCONFIGURATION_PAGE_NAME", "Pagina di ricerca persistente" },

	{ "PSEARCHCONFIGURATION_PAGE_DESCRIPTION", "Pagina di ricerca persistente per oggetto LDAP Server" },

	{ "EVENTMONITORINGCONFIGURATION_PAGE_TAB", "Monitoraggio eventi" },

	{ "EVENTMONITORINGCONFIGURATION_PAGE_MENU", "Monitoraggio eventi server LDAP" },

	{ "EVENTMONITORINGCONFIGURATION_PAGE_NAME", "Pagina di monitoraggio eventi" },

	{ "EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION", "Pagina di monitoraggio eventi per oggetto LDAP Server" },

	{ "RESTRICTIONS_PAGE_TAB", "Restrizioni" },

	{ "RESTRICTIONS_PAGE_MENU", "Restrizioni del server LDAP" },

	{ "RESTRICTIONS_PAGE_NAME", "Pagina delle restrizioni" },

	{ "RESTRICTIONS_PAGE_DESCRIPTION", "Pagina delle restrizioni per l'oggetto LDAP Server" },

	{ "GLOBALINFO_PAGE_TAB", "Generale" },

	{ "GLOBALINFO_PAGE_MENU", "Info generali del gruppo LDAP" },

	{ "GLOBALINFO_PAGE_NAME", "Pagina Info generali del gruppo LDAP" },

	{ "GLOBALINFO_PAGE_DESCRIPTION", "Pagina Info generali del gruppo LDAP per l'oggetto LDAP Group" },

	{ "SERVERLIST_PAGE_TAB", "Elenco server" },

	{ "SERVERLIST_PAGE_MENU", "Elenco di server del gruppo LDAP" },

	{ "SERVERLIST_PAGE_NAME", "Pagina Elenco di server del gruppo LDAP" },

	{ "SERVERLIST_PAGE_DESCRIPTION", "Pagina Elenco di server del gruppo LDAP per l'oggetto LDAP Group" },

	{ "ATTRIBUTEMAP_PAGE_TAB", "Mappa di attributi" },

	{ "ATTRIBUTEMAP_PAGE_MENU", "Mappa attributi gruppo LDAP v11" },

	{ "ATTRIBUTEMAP_PAGE_NAME", "Pagina di mappa attributi gruppo LDAP v11" },

	{ "ATTRIBUTEMAP_PAGE_DESCRIPTION", "Pagina di mappa attributi gruppo LDAP v11 per oggetto LDAP Group" },

	{ "CLASSMAP_PAGE_TAB", "Mappa di classi" },

	{ "CLASSMAP_PAGE_MENU", "Mappa classi gruppo LDAP v11" },

	{ "CLASSMAP_PAGE_NAME", "Pagina di mappa classi gruppo LDAP v11" },

	{ "CLASSMAP_PAGE_DESCRIPTION", "Pagina di mappa classi gruppo LDAP v11 per oggetto LDAP Group" },

	{ "ATTRIBUTELIST_PAGE_TAB", "Mappature attributi" },

	{ "ATTRIBUTELIST_PAGE_MENU", "Mappature attributi gruppo LDAP" },

	{ "ATTRIBUTELIST_PAGE_NAME", "Pagina di mappature attributi gruppo LDAP" },

	{ "ATTRIBUTELIST_PAGE_DESCRIPTION", "Pagina di mappature attributi gruppo LDAP per oggetto LDAP Group" },

        { "SEARCH_RESULTS", "Risultati della ricerca" },

	{ "CLASSLIST_PAGE_TAB", "Mappature classi" },

	{ "CLASSLIST_PAGE_MENU", "Mappature classi gruppo LDAP" },

	{ "CLASSLIST_PAGE_NAME", "Pagina di mappature classi gruppo LDAP" },

	{ "CLASSLIST_PAGE_DESCRIPTION", "Pagina di mappature classi gruppo LDAP per oggetto LDAP Group" },

	{ "L_HOST_SERVER", "Server h&ost:" },

	{ "REFRESH_NEEDS_HOST_SERVER", "Impossibile aggiornare il server LDAP poiché non dispone di un server host LDAP configurato." },

	{ "REFRESH_FAILED", "Un tentativo di aggiornamento del server NLDAP non è riuscito a causa del seguente errore:\n ({0})\nAccertarsi che NLDAP sia caricato prima di tentare di aggiornarlo." },

	{ "L_LDAP_GROUP", "&Gruppo LDAP:" },

	{ "L_TCP_PORT", "P&orta TCP:" },

	{ "DEREF_ALIASES", "Annulla riferimento ad &alias durante la risoluzione dei nomi" },

	{ "L_NON_STANDARD_BEHAVIORS", "  Funzionalità non standard" },

	{ "ENABLE_NON_STD_ALLUSER_REQ", "&Restituisci attributi operativi quando vengono richiesti tutti gli attributi utente" },

	{ "ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE", "Abilita output sch&ema ADSI e Netscape precedente" },

	{ "L_FILE", "File:" },

	{ "L_SIZE_LIMIT", "Dimens. massime:" },

        { "L_BACKUP_FILE", "File di backup:" },

	{ "L_SUFFIX", "Suffisso:" },

	{ "L_REFERRAL", "Riferimento:" },

	{ "L_DEFAULT_REFERRAL", "Riferimento di &default:" },

	{ "L_PROXY_USERNAME", "Nome utente pro&xy:" },

	{ "L_LDAP_SERVER_LIST", "Elenco di server LDAP:" },

	{ "ENTRIES_ZERO", "voci (0 = senza limite)" },

	{ "SECONDS", "secondi" },

	{ "BINDS_ZERO", "associazioni (0 = senza limite)" },

	{ "SECONDS_ZERO", "secondi (0 = no timeout)" },

	{ "OPERATIONS_ZERO", "operazioni (0 = operazioni illimitate)" },

	{ "DISABLE_TCP_PORT", "&Disabilita porta TCP" },

	{ "L_REFRESH_NLDAP_SERVER_NOW", "Aggio&rna il server NLDAP adesso" },

	{ "TRACE_FUNCTION_CALLS", "Messaggi &informativi" },

	{ "LDAP_REQUEST_INFO", "Informazioni sulle ric&hieste LDAP" },

	{ "CONNECTION_INFO", "Informazioni sulle &connessioni" },

	{ "BER_DECODING", "Dump o decodifica pacch&etto" },

	{ "SEARCH_FILTER_PROCESSING", "Elaborazione &filtro di ricerca" },

	{ "CONFIG_PROCESSING", "Elaborazione c&onfigurazione" },

	{ "LDAP_ACL_PROCESSING", "Elaborazione ACL L&DAP" },

	{ "LDAP_EXTENSION_MSG", "&Messaggi dalle operazioni estese LDAP" },

	{ "CLIENT_REQUEST_SUMMARY", "Riepilogo richieste del cli&ent" },

	{ "SEARCH_RESPONSE_SUMMARY", "Riepilogo esiti &ricerca" },

	{ "ERROR_MSGS", "Messaggi di errore &non critici" },

        { "DATA_CONN", "Informazioni aggiun&tive sulla connessione e sul debug delle operazioni per tutti i messaggi disponibili" },

	{ "SERVER_CONSOLE_MSGS", "Messaggi della console del se&rver per LDAP" },

	{ "CRITICAL_ERROR_MSGS", "Messag&gi di errore critici" },

	{ "LOG_OPTIONS", "Opzioni di &log" },

	{ "LOG_FILE_OPTIONS", "Opzioni del &file di log" },

	{ "DISPLAY_OPTIONS", "Opzioni di visualizzazione" },

	{ "LOG_FILE_SIZE_LIMIT", "byte (2.048 ~ 2.147.483.647)" },

	{ "SEARCH_NDS_ONLY", "Cerca esclusivamente in NDS" },

	{ "SEARCH_CATALOG_ONLY", "Cerca esclusivamente nel catalogo" },

	{ "SEARCH_BOTH", "Cerca in NDS se gli attributi richiesti non sono nel catalogo" },

	{ "CATALOG_SEARCH_OPTIONS", "Uso del catalogo per la ricerca" },

	{ "SEARCH_EXCLUDE_FILTERED_REPLICA", "&Non includere le repliche filtrate nella ricerca" },

	{ "SEARCH_INCLUDE_FILTERED_REPLICA", "&Esegui la ricerca utilizzando le repliche filtrate" },

	{ "FILTERED_REPLICA_SEARCH_OPTIONS", "Uso replica filtrata per la ricerca" },

	{ "L_SSL_PORT", "Porta &TLS (SSL):" },

	{ "L_SSL_CERT", "&Certificato del server:" },

	{ "ENABLE_MUTUAL_AUTHENTICATION", "&Abilita e richiedi autenticazione reciproca" },

	{ "DISABLE_SSL_PORT", "&Disabilita porta SSL" },

	{ "TRUSTED_ROOT_CONTAINERS", "Container &radice di fiducia:" },

        { "REQUIRE_TLS", "Richiedi TLS per tutte le &operazioni" },

        { "CLIENT_CERT_USAGE", "C&ertificato client:" },

        { "CLIENT_CERT_USAGE_NOT_REQUESTED", "Non richiesto" },

        { "CLIENT_CERT_USAGE_REQUESTED", "Richiesto" },

        { "CLIENT_CERT_USAGE_REQUIRED", "Obbligatorio" },

        { "L_SEARCH_ENTRY_LIMIT", "Limite &voci di ricerca:" },

        { "L_SEARCH_TIME_LIMIT", "Limite &tempo ricerca:" },

        { "L_BIND_LIMIT", "Limite &associazioni:" },

        { "L_IDLE_TIMEOUT", "Timeout di &inattività:" },

        { "L_BIND_RESTRICTIONS", "&Restrizioni associazione:" },

        { "BIND_RESTRICTIONS_NO_ANON_BIND", "Non consentire l'associazione semplice anonima" },

        { "BIND_RESTRICTIONS_NONE", "Nessuno" },

        { "ENABLE_PSEARCH", "Abilita ric&erca persistente" },

        { "MAX_PSEARCH_OPS", "Numero massimo ricerche persistenti &simultanee:" },

        { "IGNORE_PSEARCH_LIMITS", "&Ignora restrizioni di dimensione e tempo durante la ricezione di aggiornamenti di ricerche persistenti" },

        { "PSEARCH_SETTINGS", "Impostazioni ricerca persistente" },

        { "ENABLE_EVENT_MONITORING", "Abilita monitoraggio &eventi" },

        { "MAX_EVENT_LOAD", "&Carico massimo monitoraggio eventi:" },

        { "EVENT_MONITORING_SETTINGS", "Impostazioni monitoraggio eventi" },

        { "ALLOW_CLEAR_TEXT_PASSWORD", "Richiedi &TLS per associazioni semplici con parola d'ordine" },

        { "REFERRAL_OPTION", "Opzione di riferimento" },

        { "ALWAYS_TRAVERSE", "Preferisci &concatenamento (concatena richieste ad altri server NDS)" },

        { "REFER_THEN_TRAVERSE", "Preferisci &riferimenti" },

        { "ALWAYS_REFER", "Aggiungi sempre un &riferimento (tutti i server LDAP NDS nell'albero devono supportare i riferimenti)." },

        { "TRANSITION_GROUP_DN", "DN gruppo di transizione:" },

        { "VERSION", "Versione:" },

        { "LDAP_ATTRIBUTE", "Attributi" },

        { "LDAP_ATTRIBUTES", "Attributi LDAP" },

        { "NDS_ATTRIBUTES", "Attributi NDS" },

        { "LDAP_ATTRIBUTE", "Attributo &LDAP:" },

        { "NDS_ATTRIBUTE", "Attributo &NDS:" },

        { "ATTRIBUTE_MAPPING", "Mappatura di attributi" },

        { "CLASS_MAPPING", "Mappatura di classi" },

        { "OBSOLETE", "O&bsoleto:" },

        { "DESCRIPTION", "&Descrizione:" },

        { "PRIMARY_LDAP_ATTRIBUTE", "Attributo LDAP &primario:" },

        { "SECONDARY_LDAP_ATTRIBUTES", "Attributi LDAP &secondari:" },

        { "LDAP_ATTRIBUTE_NOT_FOUND", "L'attributo LDAP non è incluso nell'elenco di mappature." },

        { "SEARCH_FOR_LDAP_ATTRIBUTE", "Ricerca attributi LDAP nell'elenco di mappature:" },

        { "REPLACE_EXISTING_ATTR_MAPPING", "L'attributo NDS ({0}) esiste già nell'elenco di mappature. Premere OK per aggiungere questi attributi e impostazioni LDAP alla mappatura originale." },

        { "INVALID_LDAP_FIRST_CHAR", "Il nome LDAP deve iniziare con una lettera compresa tra a e z o tra A e Z." },

        { "INVALID_LDAP_NAME", "Il nome LDAP contiene un carattere non valido. I caratteri validi sono a-z, A-Z, 0-9, trattino e punto e virgola." },

	{ "OLD_GROUP_WARNING", "Questo gruppo LDAP è obsoleto. L'upgrade del gruppo LDAP verrà eseguito automaticamente quando si eseguirà l'upgrade di tutti i server LDAP nell'elenco di server alla versione ({0}) o successiva." },

	{ "LDAP_CLASSES", "Classi LDAP" },

	{ "NDS_CLASSES", "Classi NDS" },

	{ "LDAP_CLASS", "Classe &LDAP:" },

	{ "NDS_CLASS", "Classe &NDS:" },

	{ "PRIMARY_LDAP_CLASS", "Classe LDAP &primaria:" },

	{ "SECONDARY_LDAP_CLASSES", "Classi LDAP &secondarie:" },

	{ "LDAP_CLASS_NOT_FOUND", "La classe LDAP non è inclusa nell'elenco di mappature." },

	{ "SEARCH_FOR_LDAP_CLASS", "Ricerca classi LDAP nell'elenco di mappature:" },

	{ "REPLACE_EXISTING_CLASS_MAPPING", "La classe NDS ({0}) esiste già nell'elenco di mappature. Premere OK per aggiungere queste classi e impostazioni LDAP alla mappatura originale." },

	{ "UP", "&Su" },

	{ "DOWN", "&Giù" },

	{ "ADD", "&Aggiungi" },

	{ "DELETE", "&Cancella" },

	{ "MODIFY", "&Modifica" },

	{ "SEARCH", "&Cerca" },

	{ "SELECT_CERT", "Seleziona certificato SSL" },

	{ "CERT_LIST", "Elenco di certificati SSL:" },

	{ "ERR_CERT_NON_EXIST", "Il certificato SSL ({0}) non esiste. Selezionarne uno dall'elenco del browser." },

	{ "INVALID_SERVER_FOR_CERT", "Per consultare l'elenco di certificati occorre un server host valido." },

	{ "INVALID_LDAP_GROUP", "L'oggetto LDAP Group non è valido.\nReimmettere o selezionare un oggetto LDAP Group valido." },

        { "INVALID_LOG_FILE", "Il nome del file specificato contiene uno o più dei seguenti caratteri non validi:  \\ / : * ? \" < > |. Nel campo del nome del file è possibile specificare solo un nome di file (senza percorso)." },

        { "DUP_LOG_FILE", "Specificare nomi diversi per il file di log e il file di log di backup." },

	{ "CONFIRM_UPDATE_NCP_SERVER", "Il server NCP ({0}) già contiene il server LDAP ({1}). Sovrascriverlo con ({2})?" },

	{ "CANT_UPDATE_OBJECT_ATTR", "Diritti insufficienti per aggiornare l'attributo {0} dell'oggetto {1}." },

	{ "ERR_SAME_PORT_NUMBERS", "I numeri di porta TCP e SSL non possono essere uguali." },

	{ "LDAP.NLDAP_NCP_NOT_FOUND", "Estensione NCP NLDAP non trovata nel server host ({0}) per l'accettazione della richiesta \"Aggiornamento del server NLDAP\". Verificare che sia stato caricato NLDAP (versione 3.10 o superiore)." },

	{ "ERR_EMPTY_LDAP_ATTR", "L'attributo LDAP non può essere vuoto." },

	{ "ERR_EMPTY_LDAP_CLASS", "La classe LDAP non può essere vuota." },

	{ "ERR_ATTR_ALRDY_EXIST", "L'attributo LDAP ({0}) esiste già nell'elenco di mappature." },

	{ "ERR_CLASS_ALRDY_EXIST", "La classe LDAP ({0}) esiste già nell'elenco di mappature." },

	{ "OK", "&OK" },

    };
}
