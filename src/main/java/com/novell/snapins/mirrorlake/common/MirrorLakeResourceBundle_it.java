/*
 * Maps the Mirror Lake object's user-interface keys to Italian strings: tab, menu and page labels
 * for catalog scheduling, update modes and schedule units, dialog titles and buttons, and error
 * and status messages. ResourceBundle.getBundle selects this class for an Italian locale, and
 * ListResourceBundle answers each lookup from the pairs returned by getContents, so the single
 * static array is the class's only state. A key absent here resolves through the parent bundle
 * chain instead.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * Class Name:	MirrorLakeResourceBundle_it
 * Description:	Resource Bundle for the Mirror Lake Object
 */

public class MirrorLakeResourceBundle_it extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, when the first key is looked up, and copies the rows
     * into its own map. If a key appeared twice in the array, only the later value would survive.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned directly, so changing its rows would alter what any
        // later load of this bundle sees.
        return contents;
    }

    /**
     * Keys are what calling code looks up and must stay unchanged; only the second element of each
     * row is translated text. Values holding {0} or {1} are patterns filled by index in the
     * java.text.MessageFormat style: for CANT_ADD_LDAP_OBJECTS_TRUSTEE with arguments X and Y,
     * both {0} become X and {1} becomes Y. Under MessageFormat a doubled apostrophe prints one
     * apostrophe, while a lone one opens quoted text where braces print literally. The two pieces
     * joined by + form one compile-time constant, and each \" is a literal double quote.
     */
    private static final Object[][] contents =
        {
            {
                    "CATALOGSCHEDULE_PAGE_TAB",
                    "Catalogo" //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "CATALOGSCHEDULE_PAGE_MENU", //$NON-NLS-1$
                    "Pianifica" //$NON-NLS-1$
            },
            // The name of the Catalog Schedule Page.
            {
                    "CATALOGSCHEDULE_PAGE_NAME", //$NON-NLS-1$
                    "Pagina Pianificazione del catalogo LDAP" //$NON-NLS-1$
            },

            // Description of the Catalog Schedule Page.
            {
                    "CATALOGSCHEDULE_PAGE_DESCRIPTION", //$NON-NLS-1$
                    "Pagina Pianificazione del catalogo per l'oggetto LDAP Server" //$NON-NLS-1$
            },
            {
                    "L_LDAP_CATALOG", //$NON-NLS-1$
                    "Catalogo LDAP:" //$NON-NLS-1$
            },
            {
                    "UPDATE", //$NON-NLS-1$
                    "Aggiorna" //$NON-NLS-1$
            },
            {
                    "MANUAL", //$NON-NLS-1$
                    "Manuale" //$NON-NLS-1$
            },
            {
                    "AUTOMATIC", //$NON-NLS-1$
                    "Automatico" //$NON-NLS-1$
            },
            {
                    "UPDATE_NOW", //$NON-NLS-1$
                    "Aggiorna adesso" //$NON-NLS-1$
            },
            {
                    "FREQUENCY", //$NON-NLS-1$
                    "Frequenza" //$NON-NLS-1$
            },
            {
                    "MINUTES", //$NON-NLS-1$
                    "minuti" //$NON-NLS-1$
            },
            {
                    "HOURS", //$NON-NLS-1$
                    "Ore" //$NON-NLS-1$
            },
            {
                    "DAYS", //$NON-NLS-1$
                    "Giorni" //$NON-NLS-1$
            },
            {
                    "START_DATE_TIME", //$NON-NLS-1$
                    "Data/ora di inizio" //$NON-NLS-1$
            },
            {
                    "WARNING", //$NON-NLS-1$
                    "Avvertenza" //$NON-NLS-1$
            },
            {
                    "ERROR", //$NON-NLS-1$
                    "Errore" //$NON-NLS-1$
            },
            {
                    "INFORMATION", //$NON-NLS-1$
                    "Informazioni" //$NON-NLS-1$
            },
            {
                    "CONFIRM", //$NON-NLS-1$
                    "Conferma" //$NON-NLS-1$
            },
            {
                    "OK", //$NON-NLS-1$
                    "OK" //$NON-NLS-1$
            },
            {
                    "CANCEL", //$NON-NLS-1$
                    "Annulla" //$NON-NLS-1$
            },
            {
                    "HELP", //$NON-NLS-1$
                    "Guida" //$NON-NLS-1$
            },
            {
                    "WRONG_OBJECT_VERSION", //$NON-NLS-1$
                    "Lo snap-in LDAP è antecedente all'oggetto LDAP che si sta tentando di amministrare. Aggiornare lo snap-in o utilizzare la pagina Altro per amministrare le impostazioni non visualizzate." //$NON-NLS-1$
            },
            {
                    "LDAP_SNAPIN", //$NON-NLS-1$
                    "Snap-in LDAP" //$NON-NLS-1$
            },
            {
                    "LDAP_SCHEMA", //$NON-NLS-1$
                    "Schema LDAP" //$NON-NLS-1$
            },
            {
                    "UNKNOWN", //$NON-NLS-1$
                    "Sconosciuto" //$NON-NLS-1$
            },
            {
                    "NCP_NOT_SUPPORTED", //$NON-NLS-1$
                    "Il server host ({0}) non supporta le estensioni NCP." //$NON-NLS-1$
            },
            {
                    "CAT_NCP_NOT_FOUND", //$NON-NLS-1$
                    "Raccoglitore di cataloghi non trovato nel server host ({0}). Verificare che sia stato caricato l'NLM del raccoglitore (DSCAT.NLM)." //$NON-NLS-1$
            },
            {
                    "UPDATING_CAT", //$NON-NLS-1$
                    "La richiesta per l'aggiornamento del catalogo è stata inviata." //$NON-NLS-1$
            },
            {
                    "DATA_NOT_SAVED", //$NON-NLS-1$
                    "È probabile che alcuni dati non siano stati salvati correttamente." //$NON-NLS-1$
            },
            {
                    "CANT_ADD_LDAP_OBJECTS_TRUSTEE", //$NON-NLS-1$
                    "Non si dispone di diritti sufficienti per aggiornare il trustee dell''oggetto {0}. L''oggetto {1} deve disporre dei diritti di \"sfogliatura\" [diritti sulle voci] e di \"lettura\" [diritti su tutti gli attributi] sull''oggetto {0}. Impostare manualmente"
                            + " tali diritti." //$NON-NLS-1$ //$NON-NLS-2$
            },

            {
                    "SERVER_OBJ_NOT_CHOSEN", //$NON-NLS-1$
                    "Impossibile aggiungere i server LDAP ({0}) a causa dell''incompatibilità delle versioni." //$NON-NLS-1$
            },

            {
                    "DUPLICATE_SERVER_OBJ_NOT_ADDED", //$NON-NLS-1$
                    "Impossibile aggiungere il server LDAP ({0}) in quanto è già presente nell''elenco." //$NON-NLS-1$
            },

            {
                    "GROUP_OBJ_NOT_CHOSEN", //$NON-NLS-1$
                    "Impossibile aggiungere l'oggetto LDAP Group per incompatibilità di versioni." //$NON-NLS-1$
            },
            {
                    "DLL_NOT_LOADED", //$NON-NLS-1$
                    "Impossibile caricare la .DLL {0}. Accertarsi che sia nel percorso di ricerca." //$NON-NLS-1$
            },
            {
                    "OBJECT_NOT_FOUND", "Oggetto {0} non trovato" //$NON-NLS-1$ //$NON-NLS-2$
            },
            {
                    "INVALID_MAP_FORMAT", //$NON-NLS-1$
                    "Lo snap-in ha rilevato una voce non valida nell'elenco di mappature. La voce non valida verrà eliminata." //$NON-NLS-1$
            },
            {
                    "ADD_ATTR_FAILED", //$NON-NLS-1$
                    "Impossibile aggiungere l'attributo in quanto non esiste nello schema." //$NON-NLS-1$
            }
        };
}
