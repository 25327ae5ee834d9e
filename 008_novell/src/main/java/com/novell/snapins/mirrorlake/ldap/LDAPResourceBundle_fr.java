/*
 * Supplies the French text for the LDAP server and LDAP group snap-in screens: button captions,
 * page tab and menu names, field labels, trace and log options, and error and confirmation
 * messages. The whole table sits in one static array of key and value pairs, which the standard
 * ListResourceBundle machinery reads through getContents and then serves by key. The class holds
 * no other state, and no call order matters beyond what ResourceBundle itself imposes. Text
 * containing {0}, {1} or {2} carries positional slots that the calling code fills in before it
 * shows the message.
 */
package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle returns
 * this class when the requested locale's language is French. Any key not found here is then looked
 * up in the parent bundle with the same base name and no suffix. If no bundle in that chain has
 * the key, getString throws MissingResourceException. Each key here therefore has to be spelled
 * exactly as the calling code and the base bundle spell it, or the French text is never used.
 */
public class LDAPResourceBundle_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a key is looked up and copies the pairs into
     * its own lookup map, so later lookups do not come back here. The same static array is
     * returned on every call, not a new copy. A null key or a null value in any row makes that
     * first load throw NullPointerException, so every row must keep both entries non-null.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is a two-element pair: a String key first, then the French String value. Rows are
     * grouped by screen, such as a page's TAB, MENU, NAME and DESCRIPTION strings, but the order
     * of rows has no effect on lookup. The embedded "\n" in INVALID_LDAP_GROUP puts the second
     * sentence on a new line when the text is displayed. Ranges written inside a value, such as
     * the byte limits in LOG_FILE_SIZE_LIMIT, are display text only and nothing here checks them.
     * To add a string, add a row with the same key used in the base bundle, and leave any {n} slot
     * intact.
     */
    private static final Object[][] contents = {
	{"LDAP_BROWSE_BUTTON", "Parcourir"},
	{"LDAP_DELETE_SERVER_TITLE", "Confirmation de la suppression" },
	{"LDAP_DELETE_SERVER_RUSURE", "Êtes-vous sûr de vouloir supprimer le/les élément(s) sélectionné(s) ?" },

	{"LDAP_SERVER_CREATOR_NAME", "Créateur du serveur LDAP"},
	{"LDAP_SERVER_CREATOR_DESCRIPTION", "Snap-in Créateur pour l'objet Serveur LDAP"},

	{"LDAP_GROUP_CREATOR_NAME", "Créateur de groupe LDAP"},
	{"LDAP_GROUP_CREATOR_DESCRIPTION", "Snap-in Créateur pour l'objet Groupe LDAP"},
        // - Do not translate {0} - It is a replacement variable 
        {"LDAP_GROUP_CREATOR_VERSION_DESC", "Ne créez un objet Groupe LDAP qui utilise la syntaxe d'assignation obsolète QUE SI un ou plusieurs des serveurs figurant dans la liste des serveurs utilise(nt) une version antérieure à ({0})."},
	{"LDAP_GROUP_CREATOR_VERSION_QUESTION", "&Utiliser la syntaxe d'assignation obsolète"},
	{"LDAP_GROUP_CREATOR_VERSION_CAPTION", "Syntaxe d'assignation d'attribut"},
        
	{"LOCALINFO_PAGE_TAB", "Général"},
	{"LOCALINFO_PAGE_MENU", "Générale serveur LDAP"},
	{"LOCALINFO_PAGE_NAME", "Page générale de serveur LDAP"},
	{"LOCALINFO_PAGE_DESCRIPTION", "Page générale de l'objet Serveur LDAP"},

	{"LOGFILEOPTIONS_PAGE_TAB", "Options de fichier journal"},
	{"LOGFILEOPTIONS_PAGE_MENU", "Options de fichier journal LDAP"},
	{"LOGFILEOPTIONS_PAGE_NAME", "Page d'options de fichier journal LDAP"},
	{"LOGFILEOPTIONS_PAGE_DESCRIPTION", "Page d'options de fichiers journal de l'objet Serveur LDAP"},

	{"SCREENFILEOPTIONS_PAGE_TAB", "Options d'écran"},
	{"SCREENFILEOPTIONS_PAGE_MENU", "Options de trace LDAP"},
	{"SCREENFILEOPTIONS_PAGE_NAME", "Page d'options de trace LDAP"},
	{"SCREENFILEOPTIONS_PAGE_DESCRIPTION", "Page d'options de l'écran pour l'objet Serveur LDAP"},

	{"CATALOGUSAGE_PAGE_TAB", "Catalogue"},
	{"CATALOGUSAGE_PAGE_MENU", "Syntaxe"},
	{"CATALOGUSAGE_PAGE_NAME", "Page d'utilisation du catalogue LDAP"},
	{"CATALOGUSAGE_PAGE_DESCRIPTION", "Page d'utilisation du catalogue pour l'objet Serveur LDAP"},

	{"FILTEREDREPLICAUSAGE_PAGE_TAB", "Réplique filtrée"},
	{"FILTEREDREPLICAUSAGE_PAGE_MENU", "Syntaxe"},
	{"FILTEREDREPLICAUSAGE_PAGE_NAME", "Page de syntaxe de réplique filtrée"},
	{"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION", "Page de syntaxe de réplique filtrée pour l'objet Serveur LDAP"},

	{"SSLCONFIGURATION_PAGE_TAB", "Configuration SSL"},
	{"SSLCONFIGURATION_PAGE_MENU", "Configuration SSL du serveur LDAP"},
	{"SSLCONFIGURATION_PAGE_NAME", "Page de configuration SSL"},
	{"SSLCONFIGURATION_PAGE_DESCRIPTION", "Page de configuration SSL pour l'objet Serveur LDAP"},

	{"PSEARCHCONFIGURATION_PAGE_TAB", "Recherche persistante"},
	{"PSEARCHCONFIGURATION_PAGE_MENU", "Configuration de la recherche persistante sur le serveur LDAP"},
	{"PSEARCHCONFIGURATION_PAGE_NAME", "Page de recherche persistante"},
	{"PSEARCHCONFIGURATION_PAGE_DESCRIPTION", "Page de recherche persistante pour l'objet Serveur LDAP"},

	{"GLOBALINFO_PAGE_TAB", "Général"}, 
	{"GLOBALINFO_PAGE_MENU", "Générale de groupe LDAP"}, 
	{"GLOBALINFO_PAGE_NAME", "Page générale du groupe LDAP"}, 
	{"GLOBALINFO_PAGE_DESCRIPTION", "Page générale du groupe LDAP pour l'objet Groupe LDAP"},

	{"SERVERLIST_PAGE_TAB", "Liste de serveurs"}, 
	{"SERVERLIST_PAGE_MENU", "Liste de serveurs du groupe LDAP"}, 
	{"SERVERLIST_PAGE_NAME", "Page liste des serveurs du groupe LDAP"}, 
	{"SERVERLIST_PAGE_DESCRIPTION", "Page liste des serveurs du groupe LDAP pour l'objet Groupe LDAP"},

	{"ATTRIBUTEMAP_PAGE_TAB", "Assignation d'attribut"}, 
	{"ATTRIBUTEMAP_PAGE_MENU", "Attribut Groupe LDAP v11 Assignation"}, 
	{"ATTRIBUTEMAP_PAGE_NAME", "Attribut Groupe LDAP v11 Page d'assignation"}, 
	{"ATTRIBUTEMAP_PAGE_DESCRIPTION", "Attribut Groupe LDAP v11 Page d'assignation pour l'objet Groupe LDAP"},

	{"CLASSMAP_PAGE_TAB", "Assignation de classe"}, 
	{"CLASSMAP_PAGE_MENU", "Classe Groupe LDAP v11 Assignation"}, 
	{"CLASSMAP_PAGE_NAME", "Classe Groupe LDAP v11 Page d'assignation"}, 
	{"CLASSMAP_PAGE_DESCRIPTION", "Classe Groupe LDAP v11 Page d'assignation pour l'objet Groupe LDAP"},

	{"ATTRIBUTELIST_PAGE_TAB", "Assignations d'attribut"}, 
	{"ATTRIBUTELIST_PAGE_MENU", "Assignations d'attribut Groupe LDAP"}, 
	{"ATTRIBUTELIST_PAGE_NAME", "Page d'assignations d'attribut Groupe LDAP"}, 
	{"ATTRIBUTELIST_PAGE_DESCRIPTION", "Page d'assignations d'attribut Groupe LDAP pour l'objet Groupe LDAP"},

	{"SEARCH_RESULTS", "Résultats de la recherche"}, 
	{"CLASSLIST_PAGE_TAB", "Assignations de classe"}, 
	{"CLASSLIST_PAGE_MENU", "Assignations de classe Groupe LDAP"}, 
	{"CLASSLIST_PAGE_NAME", "Page d'assignations de classe Groupe LDAP"}, 
	{"CLASSLIST_PAGE_DESCRIPTION", "Page d'assignations de classe Groupe LDAP pour l'objet Groupe LDAP"},

	{"L_HOST_SERVER",  "Serveur &hôte :"},
	{"L_LDAP_GROUP",  "&Groupe LDAP :"},
	{"L_SEARCH_ENTRY_LIMIT",  "Limite d'entrées de &recherche :"},
	{"L_SEARCH_TIME_LIMIT",  "Limite de &temps de recherche :"},
	{"L_BIND_LIMIT",  "Limite de liaison :"},
	{"L_IDLE_TIMEOUT",  "Temps &mort d'attente :"},
	{"L_TCP_PORT",  "&Port TCP :"},
	{"L_SSL_PORT",  "Port &SSL :"},
	{"L_SSL_CERT",  "&Certificat SSL :"},
	{"L_FILE",  "Fichier :"},
	{"L_SIZE_LIMIT",  "Taille maximale :"},
	{"L_BACKUP_FILE",  "Fichier sauvegarde :"},
	{"L_SUFFIX",  "Suffixe :"},
	{"L_REFERRAL",  "Renvoi :"},
	{"L_DEFAULT_REFERRAL",  "Renvoi par &défaut :"},
	{"L_PROXY_USERNAME", "Utilisateur pro&xy :"},
	{"L_LDAP_SERVER_LIST",  "Liste de serveurs LDAP :"},
	{"ENTRIES_ZERO",  "entrées (0 pour aucune limite)"},
	{"SECONDS",  "secondes"},
	{"BINDS_ZERO",  "liaisons (0=liaisons illimitées)"},
	{"SECONDS_ZERO",  "secondes (0=aucun timeout)"},
	{"OPERATIONS_ZERO",  "opérations (0 pour indiquer un nombre d'opérations illimité)"}, 
	{"DISABLE_TCP_PORT",  "&Désactiver le port TCP"},          
	{"DISABLE_SSL_PORT",  "&Désactiver le port SSL"},            
	{"L_REFRESH_NLDAP_SERVER_NOW", "&Rafraîchir le serveur NLDAP maintenant"},
	{"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE", "&Activer le mode compatible du schéma client non standard"},

        {"TRACE_FUNCTION_CALLS",  "&Messages d'information"},
	{"LDAP_REQUEST_INFO",  "Informations de re&quête LDAP"},
	{"CONNECTION_INFO",  "&Infos sur la connexion"},
	{"BER_DECODING",  "Dump ou décodage de pa&quets"},
	{"SEARCH_FILTER_PROCESSING",  "Traitement du filtre de &recherche"},
	{"CONFIG_PROCESSING",  "Traitement de la c&onfiguration"},
	{"LDAP_ACL_PROCESSING",  "Traitement de L&DAP ACL"},
	{"LDAP_EXTENSION_MSG",  "&Messages des opérations avancées LDAP"},
	{"CLIENT_REQUEST_SUMMARY",  "Résumé des requêtes cli&ent"},
	{"SEARCH_RESPONSE_SUMMARY",  "Résumé des réponses de recher&che"},
	{"ERROR_MSGS",  "Messages d'erreurs &non critiques"},
	{"DATA_CONN",  "Informa&tions complémentaires de débogage d'opérations et de connexion sur tous les messages disponibles"},
	{"SERVER_CONSOLE_MSGS",  "Messages de console du se&rveur pour LDAP"},
	{"CRITICAL_ERROR_MSGS",  "Messa&ges d'erreurs critiques"},

	{"LOG_OPTIONS",  "Options de j&ournal"},
	{"LOG_FILE_OPTIONS",  "Options de &fichier journal"},
	{"DISPLAY_OPTIONS",  "Options d'affichage"},
	{"LOG_FILE_SIZE_LIMIT",  "octets (2,048 ~ 2,147,483,647)"},
 
        {"SEARCH_NDS_ONLY",  "Rechercher exclusivement dans les NDS"},
        {"SEARCH_CATALOG_ONLY",  "Rechercher exclusivement dans le catalogue"},
        {"SEARCH_BOTH",  "Rechercher dans les NDS si les attributs requis ne sont pas dans le catalogue"},
	{"CATALOG_SEARCH_OPTIONS",  "Utilisation du Catalogue pour la recherche"},
        {"SEARCH_EXCLUDE_FILTERED_REPLICA", "Ne pas inclure les répliques filtrées &dans la recherche"},
        {"SEARCH_INCLUDE_FILTERED_REPLICA", "Rechercher en utilisant les réplique&s filtrées"},
        {"FILTERED_REPLICA_SEARCH_OPTIONS", "Syntaxe de réplique filtrée pour la recherche"},
   
        {"ENABLE_MUTUAL_AUTHENTICATION", "&Activer et exiger l'authentification mutuelle"},

        {"ENABLE_PSEARCH", "Activer la recherche persistante"},
        {"MAX_PSEARCH_OPS", "Nombre maximum de recherches persistantes simultanées :"},
        {"IGNORE_PSEARCH_LIMITS", "Ignorer les restrictions de taille et d'heure lors de la réception de mises à jour de recherches persistantes"},
        {"PSEARCH_SETTINGS", "Paramètres de recherche persistante"},

        {"ALLOW_CLEAR_TEXT_PASSWORD", "Autoriser les mots de passe sans &texte"},

	{"REFERRAL_OPTION", "Option de renvoi"},
	{"ALWAYS_TRAVERSE", "Préférer le chaînage (enchaîner les requêtes à d'autres serveurs NDS)"},
       	{"REFER_THEN_TRAVERSE", "Préférer les renvois"},
	{"ALWAYS_REFER", "Tou&jours référer (tous les serveurs NDS LDAP de l'arborescence doivent prendre en charge les renvois)."},

	{"TRANSITION_GROUP_DN",  "DN du groupe de transition :"},
	{"VERSION",  "Version :"},

	{"LDAP_ATTRIBUTE", "Attributs"},       
	{"LDAP_ATTRIBUTES", "Attributs LDAP"}, 
	{"NDS_ATTRIBUTES", "Attributs NDS"},   
	{"LDAP_ATTRIBUTE", "Attribut &LDAP :"},
	{"NDS_ATTRIBUTE", "Attribut &NDS :"},  
	{"ATTRIBUTE_MAPPING", "Assignation d'attributs"},
	{"CLASS_MAPPING", "Assignation de classes"},
	{"OBSOLETE",  "O&bsolète :"},  
	{"DESCRIPTION",  "&Description :"},

	{"PRIMARY_LDAP_ATTRIBUTE", "Attribut LDAP &primaire :"},
	{"SECONDARY_LDAP_ATTRIBUTES", "Attributs LDAP &secondaires :"},
	{"LDAP_ATTRIBUTE_NOT_FOUND", "L'attribut LDAP ne figure pas dans la liste d'assignations."},
	{"SEARCH_FOR_LDAP_ATTRIBUTE", "Rechercher les attributs LDAP dans la liste d'assignations :"},
	// Do not translate {0} - {0} is a replacement variable
	{"REPLACE_EXISTING_ATTR_MAPPING", "L'attribut NDS ({0}) figure déjà dans la liste d'assignations. Cliquez sur OK pour ajouter cet/ces attribut(s) et ces paramètres LDAP à l'assignation d'origine."},
	{"INVALID_LDAP_FIRST_CHAR", "Le nom LDAP doit commencer par une lettre : a-z ou A-Z"},
 	{"INVALID_LDAP_NAME", "Le nom LDAP contient un caractère non valide.  Les caractères valides sont : a-z, A-Z, 0-9, le tiret et le point virgule."},

	// Do not translate {0} - {0} is a replacement variable
	{"OLD_GROUP_WARNING", "Ce groupe LDAP est obsolète. Le groupe LDAP sera automatiquement mis à niveau si vous mettez à niveau tous les serveurs LDAP de la liste des serveurs à la version ({0}) ou supérieure."},
	{"LDAP_CLASSES", "Classes LDAP"},      

	{"NDS_CLASSES", "Classes NDS"},        
	{"LDAP_CLASS", "Classe &LDAP :"},      
	{"NDS_CLASS", "Classe &NDS :"},        
	{"PRIMARY_LDAP_CLASS", "Classe LDAP &primaire :"},
	{"SECONDARY_LDAP_CLASSES", "Classes LDAP &secondaires :"},
	{"LDAP_CLASS_NOT_FOUND", "La classe LDAP ne figure pas dans la liste d'assignations."},
	{"SEARCH_FOR_LDAP_CLASS", "Rechercher les classes LDAP dans la liste d'assignations :"},
	// Do not translate {0} - {0} is a replacement variable
	{"REPLACE_EXISTING_CLASS_MAPPING", "La classe NDS ({0}) figure déjà dans la liste d'assignations. Veuillez cliquer sur OK pour ajouter cette/ces classe(s) et ces paramètres LDAP à l'assignation d'origine."},

	{"UP", "&Haut"},
	{"DOWN", "&Bas"},
	{"ADD", "&Ajouter"},
	{"DELETE", "&Supprimer"},
	{"MODIFY", "&Modifier"},
	{"SEARCH", "&Rechercher"},
        {"SELECT_CERT", "Sélectionner le certificat SSL"},
        {"CERT_LIST", "Liste de certificats SSL :"},
        // Do not translate {0} - {0} is a replacement variable
        {"ERR_CERT_NON_EXIST", "Le certificat SSL ({0}) n'existe pas. Sélectionnez un certificat de la liste du parcoureur."},
        {"INVALID_SERVER_FOR_CERT", "Vous devez disposer d'un serveur hôte valide pour parcourir la liste des certificats."},
        {"INVALID_LDAP_GROUP", "L'objet Groupe LDAP n'est pas valide.\nRéentrez ou sélectionnez un objet Groupe LDAP valide."},
        {"INVALID_LOG_FILE", "Le nom de fichier spécifié contient un ou plusieurs des caractères suivants : \\ / : * ? \" < > |.  Vous pouvez spécifier uniquement un nom de fichier (sans chemin d'accès) dans le champ du nom de fichier."},
        {"DUP_LOG_FILE", "Spécifiez des noms différents pour le fichier journal et le fichier sauvegarde journal."},

        // Do not translate {0} and {1} and {2} - They are replacement variables
        {"CONFIRM_UPDATE_NCP_SERVER", "Le serveur NCP ({0}) contient déjà un serveur LDAP ({1}). Êtes-vous sûr de vouloir le remplacer par ({2}) ?"},

	// Do not translate {0} and {1} - They are replacement variables
	{"CANT_UPDATE_OBJECT_ATTR",	"Vous ne détenez pas de droits suffisants pour mettre à jour l'attribut {0} de l'objet {1}."},
	{"ERR_SAME_PORT_NUMBERS",  "Les numéros de port SSL et TCP ne peuvent pas être identiques."},
	// Do not translate {0} - {0} is a replacement variable
	{"LDAP.NLDAP_NCP_NOT_FOUND", "L'extension NLDAP NCP est introuvable sur le serveur hôte ({0}) pour l'acceptation de la requête \"Rafraîchir le serveur NLDAP\". Vérifiez que cette extension NLDAP (version 3.10 ou supérieure) a été chargée."},
	
	{"ERR_EMPTY_LDAP_ATTR",	"L'attribut LDAP ne peut pas être vide."},
	{"ERR_EMPTY_LDAP_CLASS", "La classe LDAP ne peut pas être vide."},

	// Do not translate {0} - {0} is a replacement variable
	{"ERR_ATTR_ALRDY_EXIST", "L'attribut LDAP ({0}) existe déjà dans la liste d'assignations."},
	// Do not translate {0} - {0} is a replacement variable
	{"ERR_CLASS_ALRDY_EXIST", "La classe LDAP ({0}) existe déjà dans la liste d'assignations."},

	{"OK", "&OK"}
    };
}
