/*
 * Holds French texts for the LDAP catalog schedule page of the LDAP server object, along with
 * dialog titles, button captions, and error and status messages for the snap-in. ResourceBundle
 * returns these pairs for French locales through getContents. Entries that carry {0} or {1}
 * placeholders are written in MessageFormat syntax.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for French locales under the
 * MirrorLakeResourceBundle family. The inherited lookup map is built from getContents, which
 * returns the one static array.
 */
public class MirrorLakeResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
    {
        return contents;
    }

    /**
     * In entries with {0} or {1}, a doubled apostrophe '' yields a single one after MessageFormat.
     * For example, CANT_ADD_LDAP_OBJECTS_TRUSTEE formatted with cn=A and cn=B says that object
     * cn=B needs Parcourir and Lire rights over cn=A. Long texts are joined with + into a single
     * compile-time constant, so the trailing space on each fragment is what keeps the words apart.
     * OK, CANCEL and HELP here differ from the catalog bundle's values under the same keys.
     */
    static private final Object[][] contents =
    {
    
        { "CATALOGSCHEDULE_PAGE_TAB", "Catalogue" },
        
        { "CATALOGSCHEDULE_PAGE_MENU", "Planifier" },
        { "CATALOGSCHEDULE_PAGE_NAME", "Page de planification du catalogue LDAP" },
        { "CATALOGSCHEDULE_PAGE_DESCRIPTION", "Page de planification du catalogue pour l'objet Serveur LDAP" },
        { "L_LDAP_CATALOG",		"Catalogue LDAP :" },
        { "UPDATE",				"Mettre à jour" },
        { "MANUAL",				"Manuel" },
		{ "AUTOMATIC",			"Automatique" },
		{ "UPDATE_NOW",			"Mise à jour immédiate" },
		{ "FREQUENCY",			"Fréquence" },
		{ "MINUTES",			"minutes" },
		{ "HOURS",				"heures" },
		{ "DAYS",				"jours" },
		{ "START_DATE_TIME",	"Date/heure de début" },
		{ "WARNING",			"Avertissement" },
		{ "ERROR",				"Erreur" },
		{ "INFORMATION",		"Informations" },
		{ "CONFIRM",			"Confirmation" },
		{ "OK",					"&OK" },
		{ "CANCEL",				"&Annuler" },
		{ "HELP",				"&Aide" },
		{ "WRONG_OBJECT_VERSION", "Le snap-in LDAP est antérieur à l'objet LDAP que vous essayez d'administrer. "+
									"Mettez à niveau votre snap-in ou utilisez la page \"Autres\" pour administrer " +
									"les paramètres non affichés." },
		{ "LDAP_SNAPIN",		"Snap-in LDAP" },
		{ "LDAP_SCHEMA",		"Schéma LDAP" },
		{ "UNKNOWN",			"Inconnu" },
		{ "NCP_NOT_SUPPORTED",	"Le serveur hôte ({0}) ne prend pas en charge les extensions NCP." },
		{ "CAT_NCP_NOT_FOUND",	"Le programme de recherche de catalogue est introuvable sur le serveur hôte ({0}). Vérifiez que le programme "+
									"de recherche NLM (DSCAT.NLM) a été chargé." },
		{ "UPDATING_CAT",		"La requête de mise à jour du catalogue a été envoyée." },
		{ "DATA_NOT_SAVED",		"Certaines données n'ont peut-être pas été enregistrées correctement." },
		{ "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "Vous ne disposez pas des droits suffisants pour mettre à jour l''ayant droit de l''objet {0}."+
												" L''objet {1} doit avoir des droits \"Parcourir\" [Droits d''entrée] et \"Lire\" "+
												"[Tous les droits d''attribut] sur l''objet {0}. Vous devez définir ces droits "+
												"manuellement." },
		{ "SERVER_OBJ_NOT_CHOSEN", "Échec de l''ajout du/des serveur(s) LDAP ({0}) en raison de l''incompatibilité de version."},
		{ "DUPLICATE_SERVER_OBJ_NOT_ADDED", "Échec de l''ajout du serveur LDAP ({0}). Ce dernier figure déjà dans la liste."},
		{ "GROUP_OBJ_NOT_CHOSEN", "Impossible d'ajouter l'objet Groupe LDAP. Version incompatible."},
		{ "DLL_NOT_LOADED",	"Échec du chargement de {0}.DLL. Assurez-vous qu'elle est dans le chemin de recherche."},
		{ "OBJECT_NOT_FOUND", "Objet {0} introuvable." },
		{ "INVALID_MAP_FORMAT", "Le snapin a rencontré une entrée non valide dans la liste d'assignations. "+
								"Cette entrée sera ignorée." },
		{ "ADD_ATTR_FAILED", "Impossible d'ajouter l'attribut. Il n'existe pas dans le schéma."},
    };
}
