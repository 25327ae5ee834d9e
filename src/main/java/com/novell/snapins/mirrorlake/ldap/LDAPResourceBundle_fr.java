/*
 * Supplies the French user-interface text for the LDAP server and LDAP group snap-in pages,
 * dialogs, buttons and error messages as a java.util.ListResourceBundle. The single method hands
 * the standard ResourceBundle machinery one static table of key/value rows, and that machinery
 * does every lookup. The class has no other state or logic, and the class name's _fr suffix is the
 * name that ResourceBundle.getBundle uses to locate it for a French locale.
 */
package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by reflection and requires a public no-argument
 * constructor, which the compiler supplies here. Lookups go through the inherited getString or
 * getObject. A key absent from this table is then looked up in the parent bundle if getBundle
 * chained one. Otherwise MissingResourceException is thrown, so adding a key elsewhere without
 * adding it here is only safe when such a parent exists.
 */
public class LDAPResourceBundle_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
     * hash map, so later lookups do not rescan the array. The same static array is returned on
     * every call, with no copy made. Every row must be a two-element array whose first element is
     * a non-null String key and whose second element is a non-null value. Otherwise building the
     * map throws NullPointerException or ClassCastException. If a key appears in more than one
     * row, the map keeps the value from the later row.
     */
    public Object[][] getContents() {
        // The field is declared below this method, which Java allows because a method body may
        // refer to any field of the class regardless of declaration order.
        return contents;
    }

    static final private Object[][] contents = {

    /******************************************************************************
    General Server Snap-in Text
    ******************************************************************************/
    {"LDAP_BROWSE_BUTTON", "Parcourir"},
        {"LDAP_DELETE_SERVER_TITLE", "Confirmation de la suppression"},
        {"LDAP_DELETE_SERVER_RUSURE", "\u00CAtes-vous s\u00FBr de vouloir supprimer le/les \u00E9l\u00E9ment(s) s\u00E9lectionn\u00E9(s) ?"},
    {"LDAP_SERVER_CREATOR_NAME", "Cr\u00E9ateur du serveur LDAP"},
        {"LDAP_SERVER_CREATOR_DESCRIPTION", "Snap-in Cr\u00E9ateur pour l'objet Serveur LDAP"},
    {"LDAP_GROUP_CREATOR_NAME", "Cr\u00E9ateur de groupe LDAP"},
        {"LDAP_GROUP_CREATOR_DESCRIPTION", "Snap-in Cr\u00E9ateur pour l'objet Groupe LDAP"},
        {"LDAP_GROUP_CREATOR_VERSION_DESC","Ne cr\u00E9ez un objet Groupe LDAP qui utilise la syntaxe d'assignation obsol\u00E8te QUE SI un ou plusieurs des serveurs figurant dans la liste des serveurs utilise(nt) une version ant\u00E9rieure \u00E0 ({0})."},
        {"LDAP_GROUP_CREATOR_VERSION_QUESTION", "&Utiliser la syntaxe d'assignation obsol\u00E8te"},
        {"LDAP_GROUP_CREATOR_VERSION_CAPTION", "Syntaxe d'assignation d'attribut"},
        {"LDAP_WAIT_FOR_AUTO_UPDATE_SERVER", "Pour utiliser l'objet Serveur LDAP ({0}), proc\u00E9dez comme suit :\n\n1. Assignez un serveur h\u00F4te\n2. Cr\u00E9ez un objet Groupe LDAP ou trouvez-en qui existe d\u00E9j\u00E0\n3. Assignez le groupe LDAP\n4. D\u00E9marrez ou rafra\u00EEchissez NLDAP\n\nUne fois rafra\u00EEchi, NLDAP peut avoir besoin de quelques minutes pour finir de configurer cet objet et reprendre son fonctionnement."},
    {"LDAP_WAIT_FOR_AUTO_UPDATE_GROUP", "Pour utiliser l'objet Groupe LDAP ({0}), proc\u00E9dez comme suit :\n\n1. Cr\u00E9ez ou recherchez un objet Serveur LDAP qui dispose d'un serveur h\u00F4te configur\u00E9\n2. Ajoutez l'objet Serveur LDAP \u00E0 cette liste de serveurs du groupe\n3. D\u00E9marrez ou rafra\u00EEchissez NLDAP\n\nUne fois rafra\u00EEchi, NLDAP peut avoir besoin de quelques minutes pour finir de configurer cet objet et reprendre on fonctionnement."},

    /******************************************************************************
    LDAP Server Object Page Names
    ******************************************************************************/
        {"LOCALINFO_PAGE_TAB", "G\u00E9n\u00E9ral"},
    {"LOCALINFO_PAGE_MENU", "G\u00E9n\u00E9rale serveur LDAP"},
    {"LOCALINFO_PAGE_NAME", "Page g\u00E9n\u00E9rale de serveur LDAP"},
    {"LOCALINFO_PAGE_DESCRIPTION","Page g\u00E9n\u00E9rale de l'objet Serveur LDAP"},

    {"LOGFILEOPTIONS_PAGE_TAB", "Options de fichier journal"},
    {"LOGFILEOPTIONS_PAGE_MENU", "Options de fichier journal LDAP"},
    {"LOGFILEOPTIONS_PAGE_NAME", "Page d'options de fichier journal LDAP"},
    {"LOGFILEOPTIONS_PAGE_DESCRIPTION","Page d'options de fichiers journal de l'objet Serveur LDAP"},

    {"SCREENFILEOPTIONS_PAGE_TAB", "Options d'\u00E9cran"},
    {"SCREENFILEOPTIONS_PAGE_MENU", "Options de trace LDAP"},
    {"SCREENFILEOPTIONS_PAGE_NAME", "Page d'options de trace LDAP"},
    {"SCREENFILEOPTIONS_PAGE_DESCRIPTION","Page d'options de l'\u00E9cran pour l'objet Serveur LDAP"},

    {"CATALOGUSAGE_PAGE_TAB", "Catalogue"},
    {"CATALOGUSAGE_PAGE_MENU", "Syntaxe"},
    {"CATALOGUSAGE_PAGE_NAME", "Page d'utilisation du catalogue LDAP"},
    {"CATALOGUSAGE_PAGE_DESCRIPTION","Page d'utilisation du catalogue pour l'objet Serveur LDAP"},

    {"FILTEREDREPLICAUSAGE_PAGE_TAB", "R\u00E9plique filtr\u00E9e"},
    {"FILTEREDREPLICAUSAGE_PAGE_MENU", "Syntaxe"},
    {"FILTEREDREPLICAUSAGE_PAGE_NAME", "Page de syntaxe de r\u00E9plique filtr\u00E9e"},
    {"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION","Page de syntaxe de r\u00E9plique filtr\u00E9e pour l'objet Serveur LDAP"},

    {"SSLCONFIGURATION_PAGE_TAB", "Configuration SSL/TLS"},
        {"SSLCONFIGURATION_PAGE_MENU", "Configuration SSL ou TLS du serveur LDAP"},
    {"SSLCONFIGURATION_PAGE_NAME", "Page de configuration SSL/TLS"},
    {"SSLCONFIGURATION_PAGE_DESCRIPTION","Page de configuration SSL/TLS de l'objet Serveur LDAP"},

    {"PSEARCHCONFIGURATION_PAGE_TAB", "Recherche persistante"},
    {"PSEARCHCONFIGURATION_PAGE_MENU", "Configuration de la recherche persistante sur le serveur LDAP"},
    {"PSEARCHCONFIGURATION_PAGE_NAME", "Page de recherche persistante"},
    {"PSEARCHCONFIGURATION_PAGE_DESCRIPTION","Page de recherche persistante pour l'objet Serveur LDAP"},

    {"EVENTMONITORINGCONFIGURATION_PAGE_TAB", "Surveillance des \u00E9v\u00E9nements"},
    {"EVENTMONITORINGCONFIGURATION_PAGE_MENU", "Surveillance des \u00E9v\u00E9nements du serveur LDAP"},
    {"EVENTMONITORINGCONFIGURATION_PAGE_NAME", "Page de surveillance des \u00E9v\u00E9nements"},
    {"EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION","Page de surveillance des \u00E9v\u00E9nements de l'objet Serveur LDAP"},

    {"RESTRICTIONS_PAGE_TAB", "Restrictions"},
    {"RESTRICTIONS_PAGE_MENU", "Restrictions de serveur LDAP"},
    {"RESTRICTIONS_PAGE_NAME", "Page de restrictions"},
    {"RESTRICTIONS_PAGE_DESCRIPTION","Page de restrictions pour objet Serveur LDAP"},


    /******************************************************************************
    LDAP Group Object Page Names
    ******************************************************************************/

        {"GLOBALINFO_PAGE_TAB", "G\u00E9n\u00E9ral"},
    {"GLOBALINFO_PAGE_MENU", "G\u00E9n\u00E9rale de groupe LDAP"},
    {"GLOBALINFO_PAGE_NAME", "Page g\u00E9n\u00E9rale du groupe LDAP"},
    {"GLOBALINFO_PAGE_DESCRIPTION","Page g\u00E9n\u00E9rale du groupe LDAP pour l'objet Groupe LDAP"},

    {"SERVERLIST_PAGE_TAB", "Liste de serveurs"},
    {"SERVERLIST_PAGE_MENU", "Liste de serveurs du groupe LDAP"},
    {"SERVERLIST_PAGE_NAME", "Page liste des serveurs du groupe LDAP"},
    {"SERVERLIST_PAGE_DESCRIPTION","Page liste des serveurs du groupe LDAP pour l'objet Groupe LDAP"},

    {"ATTRIBUTEMAP_PAGE_TAB", "Assignation d'attribut"},
    {"ATTRIBUTEMAP_PAGE_MENU", "Attribut Groupe LDAP v11 Assignation"},
    {"ATTRIBUTEMAP_PAGE_NAME", "Attribut Groupe LDAP v11 Page d'assignation"},
    {"ATTRIBUTEMAP_PAGE_DESCRIPTION","Attribut Groupe LDAP v11 Page d'assignation pour l'objet Groupe LDAP"},

    {"CLASSMAP_PAGE_TAB", "Assignation de classe"},
    {"CLASSMAP_PAGE_MENU", "Classe Groupe LDAP v11 Assignation"},
    {"CLASSMAP_PAGE_NAME", "Classe Groupe LDAP v11 Page d'assignation"},
    {"CLASSMAP_PAGE_DESCRIPTION","Classe Groupe LDAP v11 Page d'assignation pour l'objet Groupe LDAP"},

    {"ATTRIBUTELIST_PAGE_TAB", "Assignations d'attribut"},
    {"ATTRIBUTELIST_PAGE_MENU", "Assignations d'attribut Groupe LDAP"},
    {"ATTRIBUTELIST_PAGE_NAME", "Page d'assignations d'attribut Groupe LDAP"},
    {"ATTRIBUTELIST_PAGE_DESCRIPTION", "Page d'assignations d'attribut Groupe LDAP pour l'objet Groupe LDAP"},

    {"SEARCH_RESULTS", "R\u00E9sultats de la recherche"},

    {"CLASSLIST_PAGE_TAB", "Assignations de classe"},
    {"CLASSLIST_PAGE_MENU", "Assignations de classe Groupe LDAP"},
    {"CLASSLIST_PAGE_NAME", "Page d'assignations de classe Groupe LDAP"},
    {"CLASSLIST_PAGE_DESCRIPTION", "Page d'assignations de classe Groupe LDAP pour l'objet Groupe LDAP"},

    // Host server create dialog labels
    {"L_HOST_SERVER", "Serveur &h\u00F4te :"},

    {"REFRESH_NEEDS_HOST_SERVER", "Le serveur LDAP n'a pas pu \u00EAtre rafra\u00EEchi car il ne dispose pas d'un serveur h\u00F4te LDAP configur\u00E9."},

    // Error dialogs for NCP calls
    {"REFRESH_FAILED", "La tentative de rafra\u00EEchissement du serveur NLDAP a \u00E9chou\u00E9 en raison de l'erreur suivante :\n ({0})\nAssurez-vous que NLDAP est charg\u00E9 avant d'essayer de le rafra\u00EEchir. "},

    // LDAP Server Global Page text
    {"L_LDAP_GROUP", "&Groupe LDAP :"},
    {"L_TCP_PORT", "&Port TCP :"},
    {"DEREF_ALIASES", "Suppression de la r\u00E9f\u00E9rence aux &alias lors de la r\u00E9solution de noms"},
    {"L_NON_STANDARD_BEHAVIORS", "  Comportements non standard"},
    {"ENABLE_NON_STD_ALLUSER_REQ", "&Renvoyer les attributs op\u00E9rationnels lorsque tous les attributs utilisateur font l'objet d'une requ\u00EAte"},
    {"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE","&Autoriser la sortie de sch\u00E9ma pour les anciens clients ADSI et Netscape"},

        // LDAP Server Logging Page text
        {"L_FILE", "Fichier :"},
    {"L_SIZE_LIMIT", "Taille maximale :"},
    {"L_BACKUP_FILE", "Fichier sauvegarde :"},

    // LDAP Server Your Entry Page text
    {"L_SUFFIX", "Suffixe :"},

    // LDAP Server Referrals Page text
    {"L_REFERRAL", "Renvoi :"},
    {"L_DEFAULT_REFERRAL", "Renvoi par &d\u00E9faut :"},
    {"L_PROXY_USERNAME", "Utilisateur pro&xy :"},
    {"L_LDAP_SERVER_LIST", "Liste de serveurs LDAP :"},

    // LDAP Server Resource Restriction Page text
    {"ENTRIES_ZERO", "entr\u00E9es (0 pour aucune limite)"},
    {"SECONDS", "secondes"},
    {"BINDS_ZERO", "liaisons (0=liaisons illimit\u00E9es)"},
    {"SECONDS_ZERO", "secondes (0=aucun timeout)"},
    {"OPERATIONS_ZERO", "op\u00E9rations (0 pour indiquer un nombre d'op\u00E9rations illimit\u00E9)"},

    // LDAP Server Screen Options Page text
    {"DISABLE_TCP_PORT", "&D\u00E9sactiver le port TCP"},
    {"L_REFRESH_NLDAP_SERVER_NOW", "&Rafra\u00EEchir le serveur NLDAP maintenant"},
    {"TRACE_FUNCTION_CALLS", "&Messages d'information"},
    {"LDAP_REQUEST_INFO", "Informations de re&qu\u00EAte LDAP"},
        {"CONNECTION_INFO", "&Infos sur la connexion"},
        {"BER_DECODING", "Dump ou d\u00E9codage de pa&quets"},
        {"SEARCH_FILTER_PROCESSING", "Traitement du filtre de &recherche"},
        {"CONFIG_PROCESSING", "Traitement de la c&onfiguration"},
        {"LDAP_ACL_PROCESSING", "Traitement de L&DAP ACL"},
        {"LDAP_EXTENSION_MSG", "&Messages des op\u00E9rations avanc\u00E9es LDAP"},
        {"CLIENT_REQUEST_SUMMARY", "R\u00E9sum\u00E9 des requ\u00EAtes cli&ent"},
        {"SEARCH_RESPONSE_SUMMARY", "R\u00E9sum\u00E9 des r\u00E9ponses de recher&che"},
        {"ERROR_MSGS", "Messages d'erreurs &non critiques"},

    // LDAP Server Log File Options Page text
    {"DATA_CONN", "Informa&tions compl\u00E9mentaires de d\u00E9bogage d'op\u00E9rations et de connexion sur tous les messages disponibles"},
    {"SERVER_CONSOLE_MSGS", "Messages de console du se&rveur pour LDAP"},
    {"CRITICAL_ERROR_MSGS", "Messa&ges d'erreurs critiques"},
    {"LOG_OPTIONS", "Options de j&ournal"},
    {"LOG_FILE_OPTIONS", "Options de &fichier journal"},
    {"DISPLAY_OPTIONS", "Options d'affichage"},
    {"LOG_FILE_SIZE_LIMIT", "octets (2,048 ~ 2,147,483,647)"},

    // LDAP Server Catalog Usage Page text
    {"SEARCH_NDS_ONLY", "Rechercher exclusivement dans les NDS"},
    {"SEARCH_CATALOG_ONLY", "Rechercher exclusivement dans le catalogue"},
    {"SEARCH_BOTH", "Rechercher dans les NDS si les attributs requis ne sont pas dans le catalogue"},
    {"CATALOG_SEARCH_OPTIONS", "Utilisation du Catalogue pour la recherche"},

        // LDAP Server Filtered Replica Usage Page text
        {"SEARCH_EXCLUDE_FILTERED_REPLICA", "Ne pas inclure les r\u00E9pliques filtr\u00E9es &dans la recherche"},
    {"SEARCH_INCLUDE_FILTERED_REPLICA", "Rechercher en utilisant les r\u00E9plique&s filtr\u00E9es"},
        {"FILTERED_REPLICA_SEARCH_OPTIONS", "Syntaxe de r\u00E9plique filtr\u00E9e pour la recherche"},



    // LDAP Server SSL/TLS Configuration Page Text
    {"L_SSL_PORT", "&Port (SSL) TLS :"},
    {"L_SSL_CERT", "&Certificat du serveur : "},
    {"ENABLE_MUTUAL_AUTHENTICATION", "&Activer et exiger l'authentification mutuelle"},
    {"DISABLE_SSL_PORT", "&D\u00E9sactiver le port SSL"},
    {"TRUSTED_ROOT_CONTAINERS", "Conteneurs de &racine approuv\u00E9e :"},
    {"REQUIRE_TLS", "Exiger TLS pour toutes les &op\u00E9rations"},
    {"CLIENT_CERT_USAGE", "Certificat c&lient :"},
    {"CLIENT_CERT_USAGE_NOT_REQUESTED", "Non demand\u00E9"},
    {"CLIENT_CERT_USAGE_REQUESTED", "Demand\u00E9"},
    {"CLIENT_CERT_USAGE_REQUIRED", "Requis"},

    // LDAP Server Restrictions page operation limits
    {"L_SEARCH_ENTRY_LIMIT", "Limite d'entr\u00E9es de &recherche :"},
    {"L_SEARCH_TIME_LIMIT", "Limite de &temps de recherche :"},
    {"L_BIND_LIMIT", "&Limite de liaison :"},
    {"L_IDLE_TIMEOUT", "Temps &mort d'attente :"},

    // LDAP Server Restrictions page bind restrictions
    {"L_BIND_RESTRICTIONS", "&Restrictions de liaison :"},
    {"BIND_RESTRICTIONS_NO_ANON_BIND", "Refuser une liaison simple anonyme"},
    {"BIND_RESTRICTIONS_NONE", "Aucun"},

    // LDAP Server persistent search Configuration Page Text
    {"ENABLE_PSEARCH", "Activer la recherche &persistante"},
    {"MAX_PSEARCH_OPS", "Nombre maximum de recherches persistantes &simultan\u00E9es :"},
    {"IGNORE_PSEARCH_LIMITS", "&Ignorer les restrictions de taille et d'heure lors de la r\u00E9ception de mises \u00E0 jour de recherches persistantes"},
    {"PSEARCH_SETTINGS", "Param\u00E8tres de recherche persistante"},

    // LDAP Server event monitoring Configuration Text
    {"ENABLE_EVENT_MONITORING", "&Activer la surveillance des \u00E9v\u00E9nements"},
        {"MAX_EVENT_LOAD", "&Charge maximale de surveillance de l'\u00E9v\u00E9nement :"},
    {"EVENT_MONITORING_SETTINGS", "Param\u00E8tres de la surveillance des \u00E9v\u00E9nements"},

        {"ALLOW_CLEAR_TEXT_PASSWORD", "Exiger &TLS en cas de liaison simple avec mot de passe"},
    {"REFERRAL_OPTION", "Option de renvoi"},
    {"ALWAYS_TRAVERSE", "Pr\u00E9f\u00E9rer le &cha\u00EEnage (cha\u00EEner les requ\u00EAtes \u00E0 d'autres serveurs NDS)"},
    {"REFER_THEN_TRAVERSE", "Pr\u00E9f\u00E9rer les &renvois"},
    {"ALWAYS_REFER", "Tou&jours r\u00E9f\u00E9rer (tous les serveurs NDS LDAP de l'arborescence doivent prendre en charge les renvois)."},

    // LDAP Group Global Attributes Page text
    {"TRANSITION_GROUP_DN", "DN du groupe de transition :"},
    {"VERSION", "Version :"},

    {"LDAP_ATTRIBUTE", "Attributs"},    // Filter column heading
    {"LDAP_ATTRIBUTES", "Attributs LDAP"},  // attributelist column heading
    {"NDS_ATTRIBUTES", "Attributs NDS"},   // attributelist column heading
    {"LDAP_ATTRIBUTE", "Attribut &LDAP :"},
    {"NDS_ATTRIBUTE", "Attribut &NDS :"},
    {"ATTRIBUTE_MAPPING", "Assignation d'attributs"},
    {"CLASS_MAPPING", "Assignation de classes"},
    {"OBSOLETE", "O&bsol\u00E8te :"},
    {"DESCRIPTION", "&Description :"},
    {"PRIMARY_LDAP_ATTRIBUTE", "Attribut LDAP &primaire :"},
    {"SECONDARY_LDAP_ATTRIBUTES", "Attributs LDAP &secondaires :"},
    {"LDAP_ATTRIBUTE_NOT_FOUND", "L'attribut LDAP ne figure pas dans la liste d'assignations."},
    {"SEARCH_FOR_LDAP_ATTRIBUTE", "Rechercher les attributs LDAP dans la liste d'assignations :"},
    {"REPLACE_EXISTING_ATTR_MAPPING", "L'attribut NDS ({0}) figure d\u00E9j\u00E0 dans la liste d'assignations. Cliquez sur OK pour ajouter cet/ces attribut(s) et ces param\u00E8tres LDAP \u00E0 l'assignation d'origine."},
    {"INVALID_LDAP_FIRST_CHAR", "Le nom LDAP doit commencer par une lettre : a-z ou A-Z"},
    {"INVALID_LDAP_NAME", "Le nom LDAP contient un caract\u00E8re non valide.  Les caract\u00E8res valides sont : a-z, A-Z, 0-9, le tiret et le point virgule."},

    // LDAP Group Class Mapping Page text
    {"OLD_GROUP_WARNING", "Ce groupe LDAP est obsol\u00E8te. Le groupe LDAP sera automatiquement mis \u00E0 niveau si vous mettez \u00E0 niveau tous les serveurs LDAP de la liste des serveurs \u00E0 la version ({0}) ou sup\u00E9rieure."},
    {"LDAP_CLASSES", "Classes LDAP"}, // class list page column header
    {"NDS_CLASSES", "Classes NDS"},  // class list page column header
    {"LDAP_CLASS", "Classe &LDAP :"},
    {"NDS_CLASS", "Classe &NDS :"},
    {"PRIMARY_LDAP_CLASS", "Classe LDAP &primaire :"},
    {"SECONDARY_LDAP_CLASSES", "Classes LDAP &secondaires :"},
    {"LDAP_CLASS_NOT_FOUND", "La classe LDAP ne figure pas dans la liste d'assignations."},
    {"SEARCH_FOR_LDAP_CLASS", "Rechercher les classes LDAP dans la liste d'assignations :"},
    {"REPLACE_EXISTING_CLASS_MAPPING", "La classe NDS ({0}) figure d\u00E9j\u00E0 dans la liste d'assignations. Veuillez cliquer sur OK pour ajouter cette/ces classe(s) et ces param\u00E8tres LDAP \u00E0 l'assignation d'origine."},

    {"UP", "&Haut"},  // up button
    {"DOWN", "&Bas"}, // down button
    {"ADD", "&Ajouter"},  // Add button
    {"DELETE", "&Supprimer"}, // Delete button
    {"MODIFY", "&Modifier"},  // Modify button
    {"SEARCH", "&Rechercher"},    // Search button

    // File browser dialog text
    {"SELECT_CERT", "S\u00E9lectionner le certificat SSL"},
    {"CERT_LIST", "Liste de certificats SSL :"},

    {"ERR_CERT_NON_EXIST", "Le certificat SSL ({0}) n'existe pas. S\u00E9lectionnez un certificat de la liste du parcoureur."},
    {"INVALID_SERVER_FOR_CERT", "Vous devez disposer d'un serveur h\u00F4te valide pour parcourir la liste des certificats."},
    {"INVALID_LDAP_GROUP", "L'objet Groupe LDAP n'est pas valide.\nR\u00E9entrez ou s\u00E9lectionnez un objet Groupe LDAP valide."},
    {"INVALID_LOG_FILE", "Le nom de fichier sp\u00E9cifi\u00E9 contient un ou plusieurs des caract\u00E8res suivants : \\ / : * ? \" < > |.  Vous pouvez sp\u00E9cifier uniquement un nom de fichier (sans chemin d'acc\u00E8s) dans le champ du nom de fichier."},
    {"DUP_LOG_FILE", "Sp\u00E9cifiez des noms diff\u00E9rents pour le fichier journal et le fichier sauvegarde journal."},
    {"CONFIRM_UPDATE_NCP_SERVER", "Le serveur NCP ({0}) contient d\u00E9j\u00E0 un serveur LDAP ({1}). \u00CAtes-vous s\u00FBr de vouloir le remplacer par ({2}) ?"},
    {"CANT_UPDATE_OBJECT_ATTR", "Vous ne d\u00E9tenez pas de droits suffisants pour mettre \u00E0 jour l'attribut {0} de l'objet {1}."},
    {"ERR_SAME_PORT_NUMBERS", "Les num\u00E9ros de port SSL et TCP ne peuvent pas \u00EAtre identiques."},
        {"LDAP.NLDAP_NCP_NOT_FOUND", "L'extension NLDAP NCP est introuvable sur le serveur h\u00F4te ({0}) pour l'acceptation de la requ\u00EAte \"Rafra\u00EEchir le serveur NLDAP\". V\u00E9rifiez que cette extension NLDAP (version 3.10 ou sup\u00E9rieure) a \u00E9t\u00E9 charg\u00E9e."},
        {"ERR_EMPTY_LDAP_ATTR", "L'attribut LDAP ne peut pas \u00EAtre vide."},
        {"ERR_EMPTY_LDAP_CLASS", "La classe LDAP ne peut pas \u00EAtre vide."},
        {"ERR_ATTR_ALRDY_EXIST", "L'attribut LDAP ({0}) existe d\u00E9j\u00E0 dans la liste d'assignations."},
        {"ERR_CLASS_ALRDY_EXIST", "La classe LDAP ({0}) existe d\u00E9j\u00E0 dans la liste d'assignations."},

        // buttons
        {"OK",          "&OK"},
};


}
