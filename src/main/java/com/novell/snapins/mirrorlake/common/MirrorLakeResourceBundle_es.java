/*
 * Supplies the Spanish texts for the LDAP server's catalog schedule page, for shared dialog titles
 * and buttons, and for the error and status messages the snapin shows. ResourceBundle.getBundle
 * chooses this class for a Spanish locale by its _es suffix. A key missing here is then looked up
 * in the bundle with the plain base name, if one exists.
 */
package com.novell.snapins.mirrorlake.common;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the common LDAP snapin texts.
 */
public class MirrorLakeResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
        // The base class calls this once, on the first lookup, and fills its own table from the
        // returned pairs; a null key or a null value in a row makes that step throw
        // NullPointerException.
        return(_contents);
    }

    /**
     * Each row is a key followed by its text, and callers must ask for the key spelled exactly as
     * written here. If a key appears twice, the later row replaces the earlier one. A key found in
     * no bundle of the chain makes getString throw MissingResourceException. Rows containing {0}
     * or {1} have argument slots the caller must fill, for example the host server name in
     * NCP_NOT_SUPPORTED, or the object names in CANT_ADD_LDAP_OBJECTS_TRUSTEE, where {0} is used
     * twice.
     */
    private final static Object[][] _contents =
    {
        { "CATALOGSCHEDULE_PAGE_TAB", "Catálogo" },
        { "CATALOGSCHEDULE_PAGE_MENU", "Programación" },
        { "CATALOGSCHEDULE_PAGE_NAME", "Página de programación del catálogo LDAP" },
        { "CATALOGSCHEDULE_PAGE_DESCRIPTION", "Página de programación del catálogo para el objeto Servidor LDAP" },
        { "L_LDAP_CATALOG", "Catálogo LDAP:" },
        { "UPDATE", "Actualizar" },
        { "MANUAL", "Manual" },
        { "AUTOMATIC", "Automático" },
        { "UPDATE_NOW", "Actualizar ahora" },
        { "FREQUENCY", "Frecuencia" },
        { "MINUTES", "minutos" },
        { "HOURS", "horas" },
        { "DAYS", "días" },
        { "START_DATE_TIME", "Fecha y hora de inicio:" },

        { "WARNING", "Advertencia" },
        { "ERROR", "Error" },
        { "INFORMATION", "Información" },
        { "CONFIRM", "Confirmación" },
        { "OK", "Aceptar" },
        { "CANCEL", "Cancelar" },
        { "HELP", "Ayuda" },

        // Messages
        { "WRONG_OBJECT_VERSION", "El módulo integrable LDAP es anterior al objeto LDAP que intenta administrar. Actualice el integrable o utilice la página 'Otros' para administrar los ajustes que no se muestran." },
        { "LDAP_SNAPIN", "Módulo integrable LDAP" },
        { "LDAP_SCHEMA", "Esquema LDAP" },
        { "UNKNOWN", "Desconocido" },
        { "NCP_NOT_SUPPORTED", "El servidor Host ({0}) no admite extensiones NCP." },
        { "CAT_NCP_NOT_FOUND", "No se encuentra el elemento rastreador del catálogo en el servidor Host ({0}). Asegúrese de que el NLM del elemento rastreador (DSCAT.NLM) esté cargado." },
        { "UPDATING_CAT", "La petición de actualización del catálogo se ha enviado correctamente." },
        { "DATA_NOT_SAVED", "Es posible que algunos datos no se hayan guardado correctamente." },
        { "CANT_ADD_LDAP_OBJECTS_TRUSTEE", "No tiene suficientes derechos para actualizar el Trustee del objeto {0}. El objeto {1} debe tener \"Examinar\" [Derechos de entrada] y \"Leer\" [Derechos de todos los atributos} para el objeto {0}. Debe definir estos derechos manualmente." },
        { "SERVER_OBJ_NOT_CHOSEN", "Fallo al añadir los servidores LDAP ({0}) debido a una incompatibilidad de versiones." },
        { "DUPLICATE_SERVER_OBJ_NOT_ADDED", "Fallo al añadir el servidor LDAP ({0}) porque ya se encuentra en la lista." },
        { "GROUP_OBJ_NOT_CHOSEN", "Fallo al añadir el objeto Grupo LDAP debido a una incompatibilidad de versiones." },
        { "DLL_NOT_LOADED", "Fallo al cargar {0}.DLL. Asegúrese de que está en la vía de búsqueda." },
        { "OBJECT_NOT_FOUND", "No se encuentra el objeto {0}." },
        { "INVALID_MAP_FORMAT", "El integrable ha encontrado una entrada no válida en la lista de asignaciones. Dicha entrada se descartará." },
        { "ADD_ATTR_FAILED", "No es posible añadir el atributo porque no existe en el esquema." },
    };
};
