/*
 * Supplies the French text for the snap-in collection's tabs, menus, labels, buttons and messages
 * as a key/value table. The standard ResourceBundle lookup calls getContents, indexes the pairs by
 * key, and answers getString requests for this locale from that index. Any key not found here is
 * looked up in the parent bundle chain, and MissingResourceException is thrown if no bundle has
 * it.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

//=========================================================================
/**
 * This class contains names, descriptions and messages for the resources 
 * (property pages and actions) of the snapin collection.
 */
public class MirrorLakeResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Get the contents of the Bundle.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// once, on the first lookup, to build its key map, so later changes to the array are not
		// seen.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and the keys must match those used by the other language
	 * bundles. A null key or value makes the first lookup fail with a NullPointerException, and a
	 * repeated key would silently replace the earlier row. Values with {0}, {1} markers leave
	 * slots for arguments that the caller fills in.
	 */
	static private final Object[][] contents = {
		// CATALOGSCHEDULE_PAGE labels
		// NLS_TOKEN_BEGIN
		{"CATALOGSCHEDULE_PAGE_TAB", "Catalogue"},
		{"CATALOGSCHEDULE_PAGE_MENU", "Planifier"},
		{"CATALOGSCHEDULE_PAGE_NAME", "Page de planification du catalogue LDAP"},
		{"CATALOGSCHEDULE_PAGE_DESCRIPTION", "Page de planification du catalogue pour l'objet Serveur LDAP"},
		// NLS_TOKEN_END
		{"L_LDAP_CATALOG", "Catalogue LDAP :"},
		{"UPDATE", "Mettre à jour"},
		{"MANUAL", "Manuel"},
		{"AUTOMATIC", "Automatique"},
		{"UPDATE_NOW", "Mise à jour immédiate"},
		{"FREQUENCY", "Fréquence"},
		{"MINUTES", "minutes"},
		{"HOURS", "heures"},
		{"DAYS", "jours"},
		{"START_DATE_TIME", "Date/heure de début"},

		{"WARNING", "Avertissement"},
		{"ERROR", "Erreur"},
		{"INFORMATION", "Informations"},
		{"CONFIRM", "Confirmation"},

		{"OK", "&OK"},
		{"CANCEL", "&Annuler"},
		{"HELP", "&Aide"},

		// snapin information
		// NLS_TOKEN_BEGIN
		{"WRONG_OBJECT_VERSION", "Mettez à niveau le/la {0} ({1}) vers {2} pour qu'il/elle soit compatible avec {3} ({2}). Souhaitez-vous continuer ?"},

		{"LDAP_SNAPIN", "Snap-in LDAP"},
		{"LDAP_SCHEMA", "Schéma LDAP"},

		// server responses & error messages
		// NLS_TOKEN_BEGIN
		{"UNKNOWN", "Inconnu"},
		{"NCP_NOT_SUPPORTED", "Le serveur hôte ({0}) ne prend pas en charge les extensions NCP."},
		{"CAT_NCP_NOT_FOUND", "Le programme de recherche de catalogue est introuvable sur le serveur hôte ({0}). Vérifiez que le programme de recherche NLM (DSCAT.NLM) a été chargé."},
		{"UPDATING_CAT", "La requête de mise à jour du catalogue a été envoyée."},
		{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
		{"CANT_ADD_LDAP_OBJECTS_TRUSTEE", "Vous ne disposez pas des droits suffisants pour mettre à jour l''ayant droit de l''objet {0}. L''objet {1} doit avoir des droits \"Parcourir\" [Droits d''entrée] et \"Lire\" [Tous les droits d''attribut] sur l''objet {0}. Vous devez définir ces droits manuellement."},
		{"SERVER_OBJ_NOT_CHOSEN", "Échec de l''ajout du serveur LDAP ({0}) en raison d''une incompatibilité de version."},
		{"DUPLICATE_SERVER_OBJ_NOT_ADDED", "Échec de l''ajout du serveur LDAP ({0}). Ce dernier figure déjà dans la liste."},

		{"GROUP_OBJ_NOT_CHOSEN", "Impossible d'ajouter l'objet Groupe LDAP. Version incompatible."},
		// NLS_TOKEN_END

		{"DLL_NOT_LOADED", "Échec du chargement de {0}.DLL. Assurez-vous qu'elle est dans le chemin de recherche."},
		{"OBJECT_NOT_FOUND", "Objet {0} introuvable."},

		{"INVALID_MAP_FORMAT", "Le snapin a rencontré une entrée non valide dans la liste d'assignations. Cette entrée sera ignorée."},
		{"ADD_ATTR_FAILED", "Impossible d'ajouter l'attribut. Il n'existe pas dans le schéma."},
	};
}
