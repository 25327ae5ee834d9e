/*
 * Supplies the Spanish text for the LDAP snap-in as a fixed table of key/value pairs that the
 * standard Java ResourceBundle machinery reads through getContents. ResourceBundle.getBundle picks
 * this class by its _es suffix when the requested locale is Spanish. A key missing here is
 * resolved through the bundle's parent chain. Values are plain Strings: window titles, tab and
 * menu labels, field captions, option texts, and confirmation and error messages. Some values hold
 * numbered placeholders such as {0}, {1} or {2}. This class leaves them as literal text and
 * substitutes nothing.
 */
package com.novell.snapins.mirrorlake.ldap;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member to supply is getContents. The superclass
 * builds its key lookup from that array on the first lookup and answers getString and getObject
 * from it. Because the table is compiled Java source, accented characters such as ó and ñ become
 * ordinary String content. This needs no properties-file escaping, but the source file must be
 * compiled with the encoding it was saved in, or the accented letters will come out garbled.
 */
public class LDAPResourceBundle_es extends ListResourceBundle {
	/**
	 * Returns the shared static table itself, not a fresh array, so every instance hands
	 * ListResourceBundle the same rows. ListResourceBundle expects each row to be exactly a String
	 * key followed by a non-null value. It rejects a null key or value with a NullPointerException
	 * when it loads the table, and a key that is not a String causes a ClassCastException. Each
	 * row here pairs a String key with a String value, so getString can return any of them without
	 * a cast failure.
	 */
	public Object[][] getContents() {
		// The array is declared further down the class. Referring to it here is legal because the
		// reference sits inside a method body, which runs only after class initialization has
		// filled the static field.
		return contents;
	}

	/**
	 * Each row is a {key, text} pair, matched exactly and case-sensitively. For example,
	 * getString("LDAP.NLDAP_NCP_NOT_FOUND") finds its row because the dot is simply part of the
	 * key string. Adjacent literals joined with + form one compile-time constant, so a multi-line
	 * message such as LDAP_WAIT_FOR_AUTO_UPDATE_SERVER is a single value whose \n escapes become
	 * line breaks. In INVALID_LOG_FILE, the source escapes \\ and \" produce a single backslash
	 * and a double quote in the text. The value for L_SSL_CERT ends in three spaces and a double
	 * quote, stored exactly as written. An ampersand inside a label stays in the returned String;
	 * nothing in this class strips or interprets it. The static final modifier fixes only the
	 * array reference, not the rows' contents. Edits to these rows therefore take effect the next
	 * time a bundle instance loads its lookup table.
	 */
	static final private Object[][] contents = {

	// Generic things -------------------------------------------------------
	{"LDAP_BROWSE_BUTTON", "Examinar..."},
	{"LDAP_DELETE_SERVER_TITLE", "Confirmar supresión"},
	{"LDAP_DELETE_SERVER_RUSURE",
	"¿Desea suprimir los elementos seleccionados?"},

	{"LDAP_SERVER_CREATOR_NAME", "Creador del Servidor LDAP"},
	{"LDAP_SERVER_CREATOR_DESCRIPTION",
	"Módulo integrable creador del objeto Servidor LDAP"},

	{"LDAP_GROUP_CREATOR_NAME", "Creador del Grupo LDAP"},
	{"LDAP_GROUP_CREATOR_DESCRIPTION",
	"Módulo integrable creador del objeto Grupo LDAP"},
	{"LDAP_GROUP_CREATOR_VERSION_DESC",
	"Debe crear un objeto Grupo LDAP que emplee la sintaxis de asignación obsoleta ÚNICAMENTE si uno o más servidores de la lista de servidores tiene una versión anterior a {0}."},
	{"LDAP_GROUP_CREATOR_VERSION_QUESTION",
	"&Utilizar sintaxis de asignación obsoleta"},
	{"LDAP_GROUP_CREATOR_VERSION_CAPTION",
	"Sintaxis del atributo de asignación"},

	{"LDAP_WAIT_FOR_AUTO_UPDATE_SERVER",
	"Para poder utilizar el objeto Servidor LDAP ({0}), siga el procedimiento siguiente:\n\n"
			+ "1. Asigne un servidor Host\n"
			+ "2. Cree o localice un objeto Grupo LDAP existente\n"
			+ "3. Asigne el Grupo LDAP\n" + "4. Inicie o renueve NLDAP\n\n"
			+ "Tras renovar NLDAP, pasarán algunos minutos hasta que configure este objeto y reanude la operación."},
	{"LDAP_WAIT_FOR_AUTO_UPDATE_GROUP",
	"Para poder utilizar el objeto Grupo LDAP ({0}), siga el procedimiento siguiente:\n\n"
			+ "1. Cree o localice un objeto Servidor LDAP existente que tenga configurado un servidor Host\n"
			+ "2. Añada el objeto Servidor LDAP a la lista de servidores del grupo\n"
			+ "3. Inicie o renueve NLDAP\n\n"
			+ "Tras renovar NLDAP, pasarán algunos minutos hasta que configure este objeto y reanude la operación."},

	// Object Pages -----------------------------------------------------------
	{"LOCALINFO_PAGE_TAB", "General"},
	{"LOCALINFO_PAGE_MENU", "Información general del Servidor LDAP"},
	{"LOCALINFO_PAGE_NAME", "Página de información del Servidor LDAP"},
	{"LOCALINFO_PAGE_DESCRIPTION",
	"Página de información del objeto Servidor LDAP"},
	{"LOGFILEOPTIONS_PAGE_TAB", "Opciones del archivo de registro"},
	{"LOGFILEOPTIONS_PAGE_MENU", "Opciones del archivo de registro LDAP"},
	{"LOGFILEOPTIONS_PAGE_NAME", "Página de opciones del archivo de registro LDAP"},
	{"LOGFILEOPTIONS_PAGE_DESCRIPTION",
	 "Página de opciones del archivo de registro del objeto Servidor LDAP"},
	{"SCREENFILEOPTIONS_PAGE_TAB", "Opciones de pantalla"},
	{"SCREENFILEOPTIONS_PAGE_MENU", "Opciones de LDAP Trace"},
	{"SCREENFILEOPTIONS_PAGE_NAME", "Página de opciones de LDAP Trace"},
	{"SCREENFILEOPTIONS_PAGE_DESCRIPTION",
	 "Página de opciones de pantalla del objeto Servidor LDAP"},
	{"CATALOGUSAGE_PAGE_TAB", "Catálogo"},
	{"CATALOGUSAGE_PAGE_MENU", "Uso"},
	{"CATALOGUSAGE_PAGE_NAME", "Página de utilización del catálogo LDAP"},
	{"CATALOGUSAGE_PAGE_DESCRIPTION",
	 "Página de utilización del catálogo del objeto Servidor LDAP"},
	{"FILTEREDREPLICAUSAGE_PAGE_TAB", "Réplica filtrada"},
	{"FILTEREDREPLICAUSAGE_PAGE_MENU", "Uso"},
	{"FILTEREDREPLICAUSAGE_PAGE_NAME", "Página de utilización de la réplica filtrada"},
	{"FILTEREDREPLICAUSAGE_PAGE_DESCRIPTION",
	 "Página de utilización de la réplica filtrada del objeto Servidor LDAP"},
	{"SSLCONFIGURATION_PAGE_TAB", "Configuración de SSL/TLS"},
	{"SSLCONFIGURATION_PAGE_MENU",
	 "Configuración de SSL o TLS del servidor LDAP"},
	{"SSLCONFIGURATION_PAGE_NAME", "Página de configuración de SSL/TLS"},
	{"SSLCONFIGURATION_PAGE_DESCRIPTION",
	 "Página de configuración de SSL/TLS del objeto Servidor LDAP"},
	{"PSEARCHCONFIGURATION_PAGE_TAB", "Búsqueda permanente"},
	{"PSEARCHCONFIGURATION_PAGE_MENU",
	 "Configuración de búsqueda permanente del servidor LDAP"},
	{"PSEARCHCONFIGURATION_PAGE_NAME", "Página de búsqueda permanente"},
	{"PSEARCHCONFIGURATION_PAGE_DESCRIPTION",
	 "Página de búsqueda permanente del objeto Servidor LDAP"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_TAB", "Monitorización de eventos"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_MENU",
	"Monitorización de eventos del servidor LDAP"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_NAME",
	 "Página de monitorización de eventos"},
	{"EVENTMONITORINGCONFIGURATION_PAGE_DESCRIPTION",
	 "Página de monitorización de eventos del objeto Servidor LDAP"},
	{"RESTRICTIONS_PAGE_TAB", "Restricciones"},
	{"RESTRICTIONS_PAGE_MENU", "Restricciones del Servidor LDAP"},
	{"RESTRICTIONS_PAGE_NAME", "Página de restricciones"},
	{"RESTRICTIONS_PAGE_DESCRIPTION",
	 "Página de restricciones del objeto Servidor LDAP"},
	{"GLOBALINFO_PAGE_TAB", "General"},
	{"GLOBALINFO_PAGE_MENU", "Información del Grupo LDAP"},
	{"GLOBALINFO_PAGE_NAME", "Página de información del Grupo LDAP"},
	{"GLOBALINFO_PAGE_DESCRIPTION",
	 "Página de información del Grupo LDAP para el objeto Grupo LDAP"},
	{"SERVERLIST_PAGE_TAB", "Lista de servidores"},
	{"SERVERLIST_PAGE_MENU", "Lista de servidores del Grupo LDAP"},
	{"SERVERLIST_PAGE_NAME", "Página de la lista de servidores del Grupo LDAP"},
	{"SERVERLIST_PAGE_DESCRIPTION",
	 "Página de la lista de servidores del Grupo LDAP para el objeto Grupo LDAP"},
	{"ATTRIBUTEMAP_PAGE_TAB", "Asignación de atributo"},
	{"ATTRIBUTEMAP_PAGE_MENU", "Asignación del atributo Grupo LDAP v11"},
	{"ATTRIBUTEMAP_PAGE_NAME", "Página de asignación del atributo Grupo LDAP v11"},
	{"ATTRIBUTEMAP_PAGE_DESCRIPTION",
	 "Página de asignación del atributo Grupo LDAP v11 del objeto Grupo LDAP"},
	{"CLASSMAP_PAGE_TAB", "Asignación de clase"},
	{"CLASSMAP_PAGE_MENU", "Asignación de clases del Grupo LDAP v11"},
	{"CLASSMAP_PAGE_NAME", "Página de asignación de clases del Grupo LDAP v11"},
	{"CLASSMAP_PAGE_DESCRIPTION",
	 "Página de asignación de clases del Grupo LDAP v11 del objeto Grupo LDAP"},
	{"ATTRIBUTELIST_PAGE_TAB", "Asignaciones de atributo"},
	{"ATTRIBUTELIST_PAGE_MENU", "Asignaciones de atributo Grupo LDAP"},
	{"ATTRIBUTELIST_PAGE_NAME", "Página de asignaciones de atributo Grupo LDAP"},
	{"ATTRIBUTELIST_PAGE_DESCRIPTION",
	 "Página de asignaciones de atributo Grupo LDAP del objeto Grupo LDAP"},
	{"SEARCH_RESULTS", "Buscar resultados"},
	{"CLASSLIST_PAGE_TAB", "Asignaciones de clase"},
	{"CLASSLIST_PAGE_MENU", "Asignaciones de clase del Grupo LDAP"},
	{"CLASSLIST_PAGE_NAME", "Página de asignaciones de clase del Grupo LDAP"},
	{"CLASSLIST_PAGE_DESCRIPTION",
	 "Página de asignaciones de clase del Grupo LDAP del objeto Grupo LDAP"},

	{"L_HOST_SERVER", "Servidor Host:"},
	{"REFRESH_NEEDS_HOST_SERVER",
	"No es posible renovar el servidor LDAP porque no tiene configurado ningún servidor Host LDAP."},
	{"REFRESH_FAILED",
	"Fallo al intentar renovar el servidor LDAP por uno de los errores siguientes:\n ({0})\n"
			+ "Asegúrese de que NLDAP está cargado antes de intentar la renovación."},

	{"L_LDAP_GROUP", "&Grupo LDAP:"},
	{"L_TCP_PORT", "&Puerto TCP:"},
	{"DEREF_ALIASES", "Anular las referencias de &alias al determinar nombres"},
	{"L_NON_STANDARD_BEHAVIORS", " Comportamientos no estándar"},
	{"ENABLE_NON_STD_ALLUSER_REQ",
	"&Devolver los atributos operativos cuando se solicitan todos los atributos de usuario"},
	{"ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE",
	"&Habilitar salida de esquema Nestcape y ADSI de versión anterior"},
	{"L_FILE", "Archivo:"},
	{"L_SIZE_LIMIT", "Límite de tamaño:"},
	{"L_BACKUP_FILE", "Archivo de seguridad:"},
	{"L_SUFFIX", "Sufijo:"},
	{"L_REFERRAL", "Referencia:"},
	{"L_DEFAULT_REFERRAL", "&Referencia por defecto:"},
	{"L_PROXY_USERNAME", "Usuario alterno:"},
	{"L_LDAP_SERVER_LIST", "Lista de servidores LDAP:"},
	{"ENTRIES_ZERO", "entradas (0 = Sin límite)"},
	{"SECONDS", "segundos"},
	{"BINDS_ZERO", "asociaciones (0 = Sin límite)"},
	{"SECONDS_ZERO", "segundos (0 = Sin límite)"},
	{"OPERATIONS_ZERO", "operaciones (0 para operaciones ilimitadas)"},
	{"DISABLE_TCP_PORT", "&Desactivar el puerto TCP"},
	{"L_REFRESH_NLDAP_SERVER_NOW", "&Renovar el servidor NLDAP ahora"},

	{"TRACE_FUNCTION_CALLS", "Mensajes &informativos"},
	{"LDAP_REQUEST_INFO", "Información de &petición LDAP"},
	{"CONNECTION_INFO", "Información de &conexión"},
	{"BER_DECODING", "&Volcado o decodificación de paquetes"},
	{"SEARCH_FILTER_PROCESSING", "Proceso de filtro de bú&squeda"},
	{"CONFIG_PROCESSING", "Proceso de c&onfiguración"},
	{"LDAP_ACL_PROCESSING", "Proceso ACL de L&DAP"},
	{"LDAP_EXTENSION_MSG", "&Mensajes de las operaciones extendidas LDAP"},
	{"CLIENT_REQUEST_SUMMARY", "Resumen de peticiones de cli&ente"},
	{"SEARCH_RESPONSE_SUMMARY", "&Resumen de respuestas de búsqueda"},
	{"ERROR_MSGS", "Mensajes de error que &no son importantes"},
	{"DATA_CONN",
	"Información de depuración y conexión adicional en &todos los mensajes disponibles"},
	
	{"SERVER_CONSOLE_MSGS","Mensajes de la consola del se&rvidor para LDAP"},
	{"CRITICAL_ERROR_MSGS","Mensa&jes de error importantes"},

	{"LOG_OPTIONS", "&Opciones de registro"},
	{"LOG_FILE_OPTIONS", "Opciones del archivo de &registro"},
	{"DISPLAY_OPTIONS", "Opciones de visualización"},
	{"LOG_FILE_SIZE_LIMIT", "bytes (2.048 ~ 2.147.483.647)"},
	{"SEARCH_NDS_ONLY", "Buscar sólo en NDS"},
	{"SEARCH_CATALOG_ONLY", "Buscar sólo en el catálogo"},
	{"SEARCH_BOTH", "Buscar en NDS si los atributos solicitados no están en el catálogo"},
	{"CATALOG_SEARCH_OPTIONS", "Uso del catálogo para la búsqueda"},
	{"SEARCH_EXCLUDE_FILTERED_REPLICA", "&No incluir réplicas filtradas en la búsqueda"},
	{"SEARCH_INCLUDE_FILTERED_REPLICA", "&Buscar usando réplicas filtradas"},
	{"FILTERED_REPLICA_SEARCH_OPTIONS", "Uso de réplicas filtradas para la búsqueda"},
	{"L_SSL_PORT", "Puerto &TLS (SSL):"},
	{"L_SSL_CERT", "&Certificado de servidor:   \""},
	{"ENABLE_MUTUAL_AUTHENTICATION",
	"&Habilitar y requerir autenticación mutua"},
	{"DISABLE_SSL_PORT", "&Desactivar el puerto SSL"},
	{"TRUSTED_ROOT_CONTAINERS", "Contenedores &raíz de confianza:"},
	{"REQUIRE_TLS", "Exigir TLS para todas las &operaciones"},
	{"CLIENT_CERT_USAGE", "C&ertificado de cliente:"},
	{"CLIENT_CERT_USAGE_NOT_REQUESTED", "No solicitado"},
	{"CLIENT_CERT_USAGE_REQUESTED", "Solicitado"},
	{"CLIENT_CERT_USAGE_REQUIRED", "Requerido"},
	{"L_SEARCH_ENTRY_LIMIT", "&Límite de entradas de búsqueda:"},
	{"L_SEARCH_TIME_LIMIT", "Límite de &tiempo de búsqueda:"},
	{"L_BIND_LIMIT", "&Límite de asociaciones:"},
	{"L_IDLE_TIMEOUT", "Tiempo límite de &inactividad:"},
	{"L_BIND_RESTRICTIONS", "&Restricciones de asociación:"},
	{"BIND_RESTRICTIONS_NO_ANON_BIND",
	"No permitir asociación simple anónima"},
	{"BIND_RESTRICTIONS_NONE", "Ninguno"},
	{"ENABLE_PSEARCH", "&Habilitar búsqueda permanente"},
	{"MAX_PSEARCH_OPS", "Número máximo de &búsquedas permanentes simultáneas:"},
	{"IGNORE_PSEARCH_LIMITS",
	"&Ignorar las restricciones de tamaño y tiempo al recibir actualizaciones de búsquedas permanentes"},
	{"PSEARCH_SETTINGS", "Ajustes de búsqueda permanente"},
	{"ENABLE_EVENT_MONITORING", "&Habilitar monitorización de eventos"},
	{"MAX_EVENT_LOAD", "Carga &máxima de monitorización de eventos:"},
	{"EVENT_MONITORING_SETTINGS", "Ajustes de monitorización de eventos"},
	{"ALLOW_CLEAR_TEXT_PASSWORD", "Exigir &TLS para asociaciones simples con contraseña"},
	{"REFERRAL_OPTION", "Opción de referencia"},
	{"ALWAYS_TRAVERSE", "&Encadenamiento preferente (encadenar peticiones con otros servidores NDS)"},
	{"REFER_THEN_TRAVERSE", "&Referencias preferentes"},
	{"ALWAYS_REFER", "Consu&ltar siempre (todos los servidores LDAP de NDS del árbol deben admitir referencias)."},

	{"TRANSITION_GROUP_DN", "DN del grupo de transición:"},

	{"VERSION", "Versión"},
	{"LDAP_ATTRIBUTE", "Atributos"},

	{"LDAP_ATTRIBUTES", "Atributos LDAP"},
	{"NDS_ATTRIBUTES", "Atributos NDS"},
	{"LDAP_ATTRIBUTE", "Atributo &LDAP:"},
	{"NDS_ATTRIBUTE", "Atributo &NDS:"},
	{"ATTRIBUTE_MAPPING", "Asignación de atributos"},
	{"CLASS_MAPPING", "Asignación de clases"},

	{"OBSOLETE", "O&bsoleto:"},
	{"DESCRIPTION", "Descripción:"},
	{"PRIMARY_LDAP_ATTRIBUTE", "Atributo LDAP &primario:"},
	{"SECONDARY_LDAP_ATTRIBUTES", "Atributos LDAP &secundarios:"},

	{"LDAP_ATTRIBUTE_NOT_FOUND", 
	"El atributo LDAP no se encuentra en la lista de asignaciones."},
	{"SEARCH_FOR_LDAP_ATTRIBUTE", 
	"Buscar atributos LDAP en la lista de asignaciones:"},
	{"REPLACE_EXISTING_ATTR_MAPPING",
	"El atributo NDS ({0}) ya existe en la lista de asignaciones. "
	+ "Pulse Aceptar para añadir estos ajustes y atributos LDAP a la asignación original."},
	{"INVALID_LDAP_FIRST_CHAR",
	"El nombre de LDAP debe empezar por una letra: a-z o A-Z."},
	{"INVALID_LDAP_NAME",
	"El nombre de LDAP contiene un carácter no válido. Los caracteres "
	+ "válidos son a-z, A-Z, 0-9, guión, y punto y coma."},

	{"OLD_GROUP_WARNING",
	"Este grupo LDAP es obsoleto. El grupo LDAP se actualizará automáticamente "
	+ "si actualiza todos los servidores LDAP de la lista de servidores a la "
	+ "versión ({0}) o superior."},

	{"LDAP_CLASSES", "Clases LDAP"},
	{"NDS_CLASSES", "Clases NDS"},
	
	{"LDAP_CLASS", "Clase &LDAP:"},
	{"NDS_CLASS", "Clase &NDS:"},
	
	{"PRIMARY_LDAP_CLASS", "Clase de LDAP &primaria:"},
	{"SECONDARY_LDAP_CLASSES", "Clases de LDAP &secundarias:"},

	{"LDAP_CLASS_NOT_FOUND", 
	"La clase de LDAP no se encuentra en la lista de asignaciones."},
	{"SEARCH_FOR_LDAP_CLASS", 
	"Buscar clases de LDAP en la lista de asignaciones:"},
	{"REPLACE_EXISTING_CLASS_MAPPING",
	"La clase de NDS ({0}) ya existe en la lista de asignaciones. "
	+ "Pulse Aceptar para añadir estos ajustes y clases de LDAP a la asignación original."},
   
	{"UP", "A&rriba"},
	{"DOWN", "A&bajo"},
	{"ADD", "&Añadir"},
	{"DELETE", "&Suprimir"},
	{"MODIFY", "&Modificar"},
	{"SEARCH", "&Buscar"},

	{"SELECT_CERT", "Seleccionar Certificado SSL"},
	{"CERT_LIST", "Lista de Certificados SSL:"},
	{"ERR_CERT_NON_EXIST",
	"No existe el certificado SSL ({0}). Seleccione uno de la lista."},
	{"INVALID_SERVER_FOR_CERT",
	"Necesita tener un servidor Host válido antes de examinar la lista de certificados."},

	// Error messages -----------------------------------------------------------
	{"INVALID_LDAP_GROUP",
	"El objeto Grupo LDAP no es válido.\nVuelva a entrar o seleccionar un objeto Grupo LDAP válido."},
	{"INVALID_LOG_FILE",
	"El nombre de archivo especificado contiene uno o más de los siguientes caracteres "
		+ "no válidos: \\ / : * ? \" < > |. Sólo se pueden introducir nombres de archivo "
		+ "(sin la vía) en el campo nombre de archivo."},
	{"DUP_LOG_FILE",
	"Especifique nombres diferentes para los archivos de registro y copia de seguridad."},
	{"CONFIRM_UPDATE_NCP_SERVER",
	"El servidor NCP ({0}) ya contiene el servidor LDAP ({1}). "
	+ "¿Desea sobrescribirlo usando ({2})?"},
	{"CANT_UPDATE_OBJECT_ATTR",
	"No tiene suficientes derechos para actualizar el atributo {0} del objeto {1}."},
	{"ERR_SAME_PORT_NUMBERS",
	"Los números de los puertos TCP y SSL no pueden ser iguales."},
	{"LDAP.NLDAP_NCP_NOT_FOUND",
	"No se encuentra la extensión NLDAP NCP en el servidor Host ({0}) "
	+ "para aceptar la petición \"Renovar el servidor NLDAP\". "
	+ "Asegúrese de que NLDAP (versión 3.10 o posterior) esté cargado."},
	{"ERR_EMPTY_LDAP_ATTR",
	"El atributo LDAP no puede estar vacío."},
	{"ERR_EMPTY_LDAP_CLASS",
	"La clase LDAP no puede estar vacía."},
	{"ERR_ATTR_ALRDY_EXIST",
	"El atributo LDAP ({0}) ya existe en la lista de asignaciones."},
	{"ERR_CLASS_ALRDY_EXIST",
	"La clase LDAP ({0}) ya existe en la lista de asignaciones."},

	// Standard Buttons ------------------------------------------------------
	{"OK", "Aceptar"},

	};
}
