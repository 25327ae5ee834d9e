/*
 * Provides French strings and a few layout values for the catalog object's property pages: page
 * tab, menu, name and description texts, field labels, button captions, filter and query wording,
 * and error and warning messages. ResourceBundle builds its lookup from the pairs returned by
 * getContents, and each entry is read by its key.
 */
package com.novell.snapins.mirrorlake.catalog;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales within the CatalogResourceBundle
 * family. A key missing here is looked up in that family's parent bundle, when one exists.
 */
public class CatalogResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Hands back the static array itself, not a copy, on each call. ListResourceBundle turns the
	 * rows into a key map, so row order has no effect on lookups.
	 */
	public Object[][] getContents()
	{
		// In the EXAMPLE row, each \"\" pair in the Java literal stores two double-quote
		// characters, so the hint keeps doubled quotes around each placeholder.
		return contents;
	}
	
	/**
	 * Seven pages each get _TAB, _MENU, _NAME and _DESCRIPTION keys, and the field labels and
	 * messages follow them. INVALID_DN is MessageFormat text: {0} takes the value and each ''
	 * becomes one apostrophe, so cn=x gives cn=x in quotes followed by n'est pas un élément
	 * valide. LIST_WIDTH to DESCRIPTION_HEIGHT are autoboxed Integers, and DIALOG_FONT is a bold
	 * 12-point Dialog Font created once at class initialisation. getString on these entries throws
	 * ClassCastException, so read them with getObject and cast. OK, ERROR and similar keys recur
	 * in the common bundle with other values, and the separate bundle families keep them apart.
	 */
	static private final Object[][] contents =
	{
		{ "IDENTIFICATION_PAGE_TAB", "Général" },
		{ "IDENTIFICATION_PAGE_MENU",		"Identification" },
		{ "IDENTIFICATION_PAGE_NAME",		"Page d'identification du catalogue" },
		{ "IDENTIFICATION_PAGE_DESCRIPTION", "Page d'identification de l'objet Catalogue" },
		{ "FILTER_PAGE_TAB", "Filtre" },
		{ "FILTER_PAGE_MENU",		"Filtre du catalogue" },
		{ "FILTER_PAGE_NAME",		"Page du filtre du catalogue" },
		{ "FILTER_PAGE_DESCRIPTION",		"Page du filtre de l'objet Catalogue" },
		{ "SUMMARY_PAGE_TAB", "Résumé" },
		{ "SUMMARY_PAGE_MENU",		"Résumé du catalogue :" },
		{ "SUMMARY_PAGE_NAME",		"Page de résumé du catalogue" },
		{ "SUMMARY_PAGE_DESCRIPTION",		"Page de résumé de l'objet Catalogue" },
		{ "DBINFO_PAGE_TAB",	"Attributs / Index" },
		{ "DBINFO_PAGE_MENU",		"Infos BD Catalogue" },
		{ "DBINFO_PAGE_NAME",		"Page d'infos BD Catalogue" },
		{ "DBINFO_PAGE_DESCRIPTION",		"Page d'infos BD pour l'objet Catalogue" },
		{ "LOGVIEW_PAGE_TAB",	"Affichage du fichier journal" },
		{ "LOGVIEW_PAGE_MENU",		"Affichage du fichier journal du catalogue" },
		{ "LOGVIEW_PAGE_NAME",		"Page d'affichage du fichier journal du catalogue" },
		{ "LOGVIEW_PAGE_DESCRIPTION",		"Page d'affichage du fichier journal de l'objet Catalogue" },
		{ "SLAVECATALOG_PAGE_TAB",	"Catalogues esclaves" },
		{ "SLAVECATALOG_PAGE_MENU",		"Esclave du catalogue" },
		{ "SLAVECATALOG_PAGE_NAME",		"Page Esclave du catalogue" },
		{ "SLAVECATALOG_PAGE_DESCRIPTION",		"Page Esclave de l'objet Catalogue" },
		{ "SECURITY_EQUALS_PAGE_TAB",	"Équivalents de sécurité" },
		{ "SECURITY_EQUALS_PAGE_MENU",		"Sécurité égale à" },
		{ "SECURITY_EQUALS_PAGE_NAME",		"Page Sécurité égale à" },
		{ "SECURITY_EQUALS_PAGE_DESCRIPTION",		"Affiche les équivalents de sécurité des objets Utilisateur, Serveur et Modèle" },
		// Page strings
		{ "SECURITY_EQUAL_TO",			"Sécurité égale à" },
		{ "HOST_SERVER",				"Serveur hôte :" },
		{ "MASTER_CATALOG",				"Catalogue principal :" },
		{ "INVALID_DN",					"\"{0}\" n''est pas un élément valide pour le catalogue principal.\nL''objet n''existe pas ou son type n''est pas \"Catalogue principal\"." },
		{ "OTHER_NAME",					"Autre nom :" },
		{ "SECURITY_EQUALS",			"Équivalents de sécurité :" },
		{ "LOCATION",					"Emplacement :" },
		{ "DEPARTMENT",					"Service :" },
		{ "ORGANIZATION",				"Organisation :" },
		{ "DESCRIPTION",				"Description :" },
		{ "LABEL",						"Libellé :" },
		{ "PRIMARY",					"Primaire :" },
		{ "SECONDARY",					"Secondaire :" },
		{ "PRIMARY_TITLE",				"Primaire" },
		{ "SECONDARY_TITLE",			"Secondaire" },
		{ "ADD",						"Ajouter" },
		{ "MODIFY",						"Modifier" },
		{ "DELETE",						"Supprimer" },
		{ "DATA_NOT_SAVED",				"Certaines données n'ont peut-être pas été enregistrées correctement." },
		{ "DATA_NOT_READ",				"Impossible de lire les informations de l'objet Serveur hôte." },
		{ "SERVER_OBJ_NOT_FOUND",		"L'objet Serveur hôte est introuvable." },

		{ "ERROR",						"Erreur" },
		{ "OK",							"OK" },
		{ "CANCEL",						"Annuler" },
		{ "HELP",						"Aide" },
		{ "CLOSE",						"Fermer" },
		{ "QUERY",						"Requête" },
		{ "QUERY_CATALOG",				"Interroger un catalogue" },
		{ "CATALOG_SUMMARY",			"Résumé du catalogue :" },
		{ "FALSE",						"Faux" },
		{ "TRUE",						"Vrai" },
		{ "ATTRIBUTES_ATTR",			"Attributs :" },
		{ "SCOPE_ATTR",					"Valeur de l'étendue :" },
		{ "AUTO_DREDGE_ATTR",			"Recherche automatique :" },
		{ "CATALOG",					"Catalogue :" },
		{ "SELECT",						"Sélectionner" },
		{ "INDEXBY",					"Indexer par :" },
		{ "ATTR_NAMES",					"Noms d'attributs :" },
		{ "WHERE",						"Emplacement :" },
		{ "SELECT_ATTR",				"Sélectionner des attributs" },
		{ "OBJECT_NAME",				"Nom de l'objet" },
		{ "BASE_CLASS",					"Classe de base" },
		{ "CANONICAL_NAME",				"Nom canonique" },
		{ "LOG_VIEW",					"Affichage du fichier journal" },
		{ "LOG_SIZE",					"*Taille maximale du fichier journal :" },
		{ "KBYTES",						"KO" },
		{ "SLAVE_CATALOG",				"Catalogues esclaves" },
		{ "START_TIME",					"Heure de démarrage de la recherche :" },
		{ "END_TIME",					"Heure de fin de la recherche :" },
		{ "RETURN_CODE",				"Code renvoyé par la recherche :" },
		{ "CATALOG_SIZE",				"Taille du catalogue :" },
		{ "OBJECT_COUNT",				"Nombre d'objets :" },
		{ "ATTRIBUTE_COUNT",			"Nombre d'attributs :" },
		{ "VALUE_COUNT",				"Nombre de valeurs :" },
		{ "ACTUAL_FILTER",				"Filtre :" },
		{ "ACTUAL_SCOPE",				"Étendue" },
		{ "BASE_OBJECT",				"Limites du contexte :" },
		{ "ACTUAL_ATTRIBUTES",			"Attributs :" },
		{ "WARNING",					"Avertissement" },
		{ "WARNING_MSG",				"La modification d'un catalogue créé pour une application spécifique peut avoir une incidence sur l'exécution de cette application." },

		{ "FILTER",						"Filtre" },
		{ "SCOPE",						"Étendue" },
		{ "SEARCH",						"Valeurs de réessai de recherche" },
		{ "EXAMPLE",					"\"\"<nom d'attribut>\"\" <opérateur> \"\"<valeur d'attribut>\"\"" },
		{ "CONTEXT_LIMITS",				"Limites du contexte :" },
		{ "SEARCH_TREE",				"Rechercher dans la sous-arborescence" },
		{ "SEARCH_SUB",					"Rechercher les subordonnées immédiates" },
		{ "SEARCH_ALIASES",				"Rechercher les alias :" },
		{ "MAX_RETRY_COUNT",			"Nbre maximum de réessais :" },
		{ "INTERVAL_COUNT",				"Secondes entre chaque essai :" },
		{ "DS_SEARCH_SUBTREE",			"DS_SEARCH_SUBTREE" },
		{ "DS_SEARCH_SUBORDINATES",		"DS_SEARCH_SUBORDINATES" },

		{ "SELECT_ATTRIBUTES",			"Sélectionner des attributs" },
		{ "SELECT_INDEXES",				"Sélectionner les index" },
		{ "INCLUDED_ATTRIBUTES",	"Attributs inclus" },
		// Dredge database attributes tab
		{ "INDEXES",						"Index:" },
		{ "AVAILABLE",						"Disponible" },
		{ "SELECTED",						"Sélectionné :" },
		{ "DB_ADD",							"Ajouter >>" },
		{ "DB_REMOVE",						"<< Retirer" },
		{ "ALL_ATTRIBUTES",					"< Tous les attributs >" },
		{ "SELECTED_ATTRIBUTES",			"Attributs sélectionnés :" },
		{ "LIST_WIDTH",						250 },
		{ "LIST_HEIGHT",					120 },
		{ "RIGHT_PANEL_WIDTH",				350 },
		{ "RIGHT_PANEL_HEIGHT",				20 },
		{ "DESCRIPTION_HEIGHT",				50 },
		
		{ "DIALOG_FONT",	new Font("Dialog",	Font.BOLD,	12) },
	};
}
