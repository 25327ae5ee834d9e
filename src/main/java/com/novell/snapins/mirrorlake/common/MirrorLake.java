/*
 * Static helpers for a directory administration snap-in. They read and write single-valued and
 * multi-valued attributes on NSObject entries, turn attribute-name mapping lists into text fields
 * and into a packed binary buffer and back, parse version strings and dotted names, and grant
 * trustee rights. Each reader returns the first value component, or a default (false, 0 or null)
 * when the attribute is absent or empty. Each writer either replaces the value of an existing
 * attribute or builds a new NDSObjectAttribute from the namespace's attribute definition and adds
 * it to the object; only assignLDAPServerVersion then calls the namespace's update. setMappings
 * and getMappings share one byte layout, so a change to one must be mirrored in the other.
 */
package com.novell.snapins.mirrorlake.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.snapins.mirrorlake.ldap.ErrorInfo;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

public class MirrorLake {
    /**
     * Loaded once when the class initialises; if the bundle cannot be found, the
     * MissingResourceException surfaces from class initialisation and every later use of the class
     * fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.snapins.mirrorlake.common.MirrorLakeResourceBundle");
	/**
	 * Numeric error codes handed to AdminError together with the name of the failing method or
	 * package.
	 */
	private static final int MISSING_RESOURCE        = 1;
    private static final int INCOMPATIBLE_COMPONENT  = 1;
    private static final int NAMESPACE_EXCEPTION     = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;
	
    public static boolean ldapServerVersionMatched = false;
    public static boolean ldapGroupVersionMatched = false;
    
    // Resource Bundle Keys
    public static final String CATALOGSCHEDULE_PAGE_TAB = "CATALOGSCHEDULE_PAGE_TAB";
    public static final String CATALOGSCHEDULE_PAGE_MENU = "CATALOGSCHEDULE_PAGE_MENU";
    public static final String CATALOGSCHEDULE_PAGE_NAME = "CATALOGSCHEDULE_PAGE_NAME";
    public static final String CATALOGSCHEDULE_PAGE_DESCRIPTION = "CATALOGSCHEDULE_PAGE_DESCRIPTION";
    public static final String L_LDAP_CATALOG = "L_LDAP_CATALOG";
    public static final String UPDATE = "UPDATE";
    public static final String MANUAL = "MANUAL";
    public static final String AUTOMATIC = "AUTOMATIC";
    public static final String UPDATE_NOW = "UPDATE_NOW";
    public static final String FREQUENCY =  "FREQUENCY";
    public static final String MINUTES = "MINUTES";
    public static final String HOURS = "HOURS";
    public static final String DAYS = "DAYS";
    public static final String START_DATE_TIME = "START_DATE_TIME";
    public static final String WARNING = "WARNING";
    public static final String ERROR = "ERROR";
    public static final String INFORMATION = "INFORMATION";
    public static final String CONFIRM = "CONFIRM";
    public static final String OK = "OK";
    public static final String CANCEL = "CANCEL";
    public static final String HELP = "HELP";
    public static final String WRONG_OBJECT_VERSION = "WRONG_OBJECT_VERSION";
    public static final String LDAP_SNAPIN = "LDAP_SNAPIN";
    public static final String LDAP_SCHEMA = "LDAP_SCHEMA";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String NCP_NOT_SUPPORTED = "NCP_NOT_SUPPORTED";
    public static final String CAT_NCP_NOT_FOUND = "CAT_NCP_NOT_FOUND";
    public static final String UPDATING_CAT =  "UPDATING_CAT";
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public static final String OBJECT_NOT_FOUND = "OBJECT_NOT_FOUND";
    public static final String GROUP_OBJ_NOT_CHOSEN =  "GROUP_OBJ_NOT_CHOSEN";
    public static final String SERVER_OBJ_NOT_CHOSEN = "SERVER_OBJ_NOT_CHOSEN";
    public static final String DUPLICATE_SERVER_OBJ_NOT_ADDED = "DUPLICATE_SERVER_OBJ_NOT_ADDED";
    public static final String DLL_NOT_LOADED = "DLL_NOT_LOADED";
    public static final String CANT_ADD_LDAP_OBJECTS_TRUSTEE = "CANT_ADD_LDAP_OBJECTS_TRUSTEE";
    public static final String INVALID_MAP_FORMAT = "INVALID_MAP_FORMAT";
	public static final String ADD_ATTR_FAILED = "ADD_ATTR_FAILED";

    /**
     * Looks the key up in the shared bundle; a missing key becomes an AdminError carrying
     * MISSING_RESOURCE and this package's name, so callers never receive null or a placeholder
     * string.
     */
    public static String getString( String key ) {
        String base = "";
          try {
               return res.getString(key);
        }
        catch (MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.mirrorlake.common");
        }
    }

    /**
     * Same lookup and error handling as getString, but returns the raw bundle object; it is
     * visible only within this package.
     */
    static Object getObject( String key ) {
        Object base = null;
        try {
            return res.getObject(key);
        }
        catch (MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.snapins.mirrorlake.common");
        }
    }


    /**
     * Returns the first value of the named attribute as a boolean; an absent attribute or one with
     * no values reads as false, so callers cannot tell "unset" from "false".
     */
    public static boolean ndsReadBoolean( final NSObject object, final String attrName) {
        final NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr == null)
            return false;

        final Enumeration values = attr.getValueComponents();
        if (values.hasMoreElements()) {
            // The cast assumes the attribute has boolean syntax; any other value type throws
            // ClassCastException.
            BooleanValue val = (BooleanValue) values.nextElement();
            return val.getValue();
        }
        else return false;
    }

    /**
     * Same as the lookup-by-name overload, but the caller supplies the attribute, which must not
     * be null.
     */
    public static boolean ndsReadBoolean(final NDSObjectAttribute attr){
        final Enumeration values = attr.getValueComponents();

        if (values.hasMoreElements()) {
            BooleanValue val = (BooleanValue) values.nextElement();
            return val.getValue();
        }
        else return false;
    }

    /**
     * Sets a single boolean value, throwing AdminError tagged with methodName if building or
     * storing the value fails; the return value is always 0 when no exception is thrown.
     */
    public static int ndsWriteBoolean(final String methodName, NSObject object, String attrName, boolean bResult) throws SPIException{
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr != null ) {
            Enumeration values = attr.getValueComponents();
            // An existing attribute must hold at least one value here, because nextElement is
            // called without checking hasMoreElements.
            ValueComponent temp = (ValueComponent) values.nextElement();
            try {
                // Only the first value is swapped; any further values on the attribute are kept.
                attr.replaceComponent(temp, NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bResult)));
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
            catch (NamespaceException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        else {   // Add new attribute
            // The attribute is absent, so its definition is fetched from the namespace that owns
            // the object's type, and a new attribute is built from it and given the value.
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute(attrDef);

                (newAttr).addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bResult)));

                object.addAttribute(newAttr );
            }
            catch (NamespaceException ex){
                throw new AdminError(NAMESPACE_EXCEPTION, methodName );
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        return 0;
    }

    /**
     * Returns the first value of the named attribute as a String, or null when the attribute is
     * absent or has no values; the cast requires a string-syntax value.
     */
    public static String ndsReadString( final NSObject object, final String attrName) {
        final NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr == null) {
            return null;
        }

        final Enumeration values = attr.getValueComponents();
        if (values.hasMoreElements()) {
            StringValue val = (StringValue) values.nextElement();
            return val.getValue();
        }
        else  {
            return null;
        }
    }

    /**
     * Caller-supplied, non-null attribute; returns its first string value, or null when it has
     * none.
     */
    public static String ndsReadString(final NDSObjectAttribute attr){
        final Enumeration values = attr.getValueComponents();

        if (values.hasMoreElements()) {
            StringValue val = (StringValue) values.nextElement();
            return val.getValue();
        }
        else return null;
    }

    // Writes single-valued attributes
    public static String ndsWriteString(NSObject object, String attrName,
                                        NDSSyntax ndsSyntax, String strValue,
                                        PropertyChangeListener pchng) throws SPIException {
        // Unlike the other writers, failures are shown in an error dialog and reported by
        // returning null instead of throwing; on success the written string itself is returned.
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr == null) {   // Add new attribute
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute(attrDef);

               newAttr.addComponent(ndsSyntax.createValueComponent(strValue));
                object.addAttribute(newAttr );

                // The listener is attached only when a new attribute is created; an attribute that
                // already exists is updated without one.
                if (pchng != null) newAttr.addPropertyChangeListener(pchng);
                return strValue;
            }
            catch (NamespaceException ex){
                // The dialog has a null parent and shows the exception's toString text under the
                // localized ERROR title.
                new NMsgBox(null,getString(ERROR), ex.toString(),3).setVisible(true);
                return null;
            }
            catch (ComponentCreationException ex){
                new NMsgBox(null,getString(ERROR),ex.toString(),3).setVisible(true);
                return null;
            }
        }//end for null attr

        // Replace the existing value
        attr.removeAllComponents();
        try {
            // All earlier values were removed just above, so afterwards the attribute holds
            // exactly this one value even if it held several before.
            attr.addComponent(ndsSyntax.createValueComponent(strValue));
            return strValue;
        }
        catch (ComponentCreationException ex){
            new NMsgBox(null,getString(ERROR),ex.toString(),3).setVisible(true);
            return null;
        }
        catch (NamespaceException ex){
            new NMsgBox(null,getString(ERROR),ex.toString(),3).setVisible(true);
            return null;
        }
    }

    /**
     * Returns the first value as a long, or 0 when the attribute is absent or empty; the cast
     * requires a LongValue component.
     */
    public static long ndsReadLong( final NSObject object, final String attrName) {
        final NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr == null) {
            return 0;
        }

        final Enumeration values = attr.getValueComponents();
        if (values.hasMoreElements()) {
            LongValue val = (LongValue) values.nextElement();
            return val.getValue();
        }
        else return 0;
    }

    /**
     * Caller-supplied, non-null attribute; returns 0 when it has no values.
     */
    public static long ndsReadLong( final NDSObjectAttribute attr){
        final Enumeration values = attr.getValueComponents();

        if (values.hasMoreElements()) {
            LongValue val = (LongValue) values.nextElement();
            return val.getValue();
        }
        else return 0;
    }

    /**
     * Same replace-or-add pattern as ndsWriteBoolean, using integer syntax; AdminError is tagged
     * with methodName, and 0 is returned on success.
     */
    public static int ndsWriteLong(final String methodName, NSObject object, String attrName, long longResult) throws SPIException{
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);
        if (attr != null) {
            Enumeration values = attr.getValueComponents();
            ValueComponent temp = (ValueComponent) values.nextElement();

            try {
                // The existing-value path passes the number as its decimal text, e.g. 300 becomes
                // "300", while the new-attribute path below passes a Long object.
                attr.replaceComponent(temp, NDSSyntax.SYN_INTEGER.createValueComponent(String.valueOf(longResult)));
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
            catch (NamespaceException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        else {   // Add new attribute
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute (attrDef);

                (newAttr).addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Long(longResult)));

                object.addAttribute(newAttr );
            }
            catch (NamespaceException ex){
                throw new AdminError(NAMESPACE_EXCEPTION, methodName );
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        return 0;
    }


    /**
     * Same replace-or-add pattern with interval syntax; an existing attribute needs at least one
     * value, and only its first value is replaced.
     */
    public static int ndsWriteInterval(final String methodName, NSObject object, String attrName, long value) throws SPIException{
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);
        if (attr != null) {
            Enumeration values = attr.getValueComponents();
            ValueComponent temp = (ValueComponent) values.nextElement();

            try {
                attr.replaceComponent(temp, NDSSyntax.SYN_INTERVAL.createValueComponent(new Long(value)));
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
            catch (NamespaceException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        else {   // Add new attribute
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute (attrDef);

                (newAttr).addComponent(NDSSyntax.SYN_INTERVAL.createValueComponent(new Long(value)));

                object.addAttribute(newAttr );
            }
            catch (NamespaceException ex){
                throw new AdminError(NAMESPACE_EXCEPTION, methodName );
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        return 0;
    }

    /**
     * Returns the first DateValue of a non-null attribute, or null when it has none.
     */
    public static Date ndsReadDate( final NDSObjectAttribute attr){
        final Enumeration values = attr.getValueComponents();

        if (values.hasMoreElements()) {
            DateValue val = (DateValue) values.nextElement();
            return val.getValue();
        }
        else return null;
    }

    /**
     * Returns the byte array held by the first HexValue of a non-null attribute, or null when it
     * has none.
     */
    public static byte[] ndsReadOctetString( final NDSObjectAttribute attr){
        final Enumeration values = attr.getValueComponents();

        if (values.hasMoreElements()) {
            HexValue val = (HexValue) values.nextElement();
            return val.getValue();
        }
        else return null;
    }

    /**
     * Stores one octet-string value; an existing attribute is cleared first, so it ends with
     * exactly this value rather than having only its first value replaced.
     */
    public static int ndsWriteOctetString(final String methodName, NSObject object, String attrName, byte[] someValue) throws SPIException{
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);
        if (attr != null) {
            attr.removeAllComponents();

            try {
                attr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(someValue));
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
            catch (NamespaceException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        else {   // Add new attribute
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute (attrDef);

                (newAttr).addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(someValue));

                object.addAttribute(newAttr );
            }
            catch (NamespaceException ex){
                throw new AdminError(NAMESPACE_EXCEPTION, methodName );
            }
            catch (ComponentCreationException ex) {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, methodName);
            }
        }
        return 0;
    }


// HELPER METHODS FOR MULTIVALUED ATTRIBUTES.

// Returns a Vector of String arrays
    public static Vector ndsReadCIListMultivalued(NDSObjectAttribute attr ){
        String sList[];
        Vector allVals = null;

        // A null attribute gives null, while an attribute with no values gives an empty Vector, so
        // callers must handle both.
        if (attr == null) return null;
        Enumeration values = attr.getValueComponents();

        if (values != null) allVals = new Vector();
        else return null;

        ValueList val;
        CaseIgnoreListFacade facade;

        while (values.hasMoreElements()) {
            val = (ValueList) values.nextElement();
            // Each value is a case-ignore list; values for which no facade is produced, or whose
            // facade returns no strings, are skipped without notice.
            facade = (CaseIgnoreListFacade) val.createFacade();

            if (facade == null) continue;

            sList = (String[]) facade.getStrings();
            if (sList != null) allVals.addElement(sList);
        }
        return allVals;
    }

    /**
     * Rewrites every value of a case-ignore-list attribute from a Vector of String[], each array
     * becoming one value; returns 0 on success and 1 when the attribute definition lookup fails.
     */
    public static int ndsWriteCIListMultivalued(final String methodName, NSObject object, String attrName, Vector semanticStrings) throws SPIException{
        NDSObjectAttribute attr = (NDSObjectAttribute) object.getAttribute(attrName);

        if (attr != null) {
            // Old values are dropped before refilling, so the Vector becomes the complete new
            // contents.
            attr.removeAllComponents();
            prepareCIListAttr(methodName, attr, semanticStrings);
        }
        else {   // Add new attribute
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace namespace  = (NDSNamespace) objectEntry.getObjectType().getNamespace();

            try {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, attrName);
                NDSObjectAttribute newAttr = new NDSObjectAttribute (attrDef);
                prepareCIListAttr(methodName, newAttr, semanticStrings);
                object.addAttribute(newAttr );
            }
            catch (NamespaceException e){
                // The dialog shows the localized ADD_ATTR_FAILED text, and the object is left
                // without the attribute.
                new NMsgBox(null,getString(ERROR),getString(ADD_ATTR_FAILED),3).setVisible(true);
                return 1;
            }
        }
        return 0;
    }

    /*  Fills up a new attribute with values from a Vector of String[] arrays */
    public static void prepareCIListAttr(final String methodName, ObjectAttribute newAttr, Vector semanticStrings){
        // Does nothing for a null attribute or an empty Vector; with an existing attribute,
        // ndsWriteCIListMultivalued has already cleared it, so an empty Vector leaves it with no
        // values.
        if (newAttr == null || semanticStrings.size() == 0) return;

        for (int i = 0; i < semanticStrings.size(); i++){
            try{
                // Each Vector element must be a String[]; a NamespaceException while adding stops
                // the loop with an AdminError, leaving the values added so far in place.
                newAttr.addComponent(CaseIgnoreListFacade.createValueList((String[]) semanticStrings.elementAt(i)));
            }
            catch (NamespaceException e){ throw new AdminError(NAMESPACE_EXCEPTION, methodName); }
        }
    }


    /**
     * Each element is a String[] of "key=value" fields in fixed positions: index 0 gives the NDS
     * name, index 1 the '$'-separated LDAP names, and later indexes the obsolete flag and
     * description.
     */
    public static Vector getMappingList(Vector MapList) {
        Vector maps = new Vector();

        for( int index = 0; index < MapList.size(); ++index ) {
            String[] fields = (String[])MapList.elementAt(index);
            // create the identity map object
            String NDS = "";
            String[] LDAP = null;
            String desc = "";
            String obsolete = "";

            for( int j = 0; j < fields.length; ++j ) {
                switch( j ) {
                case 0:
                    NDS = getValueString("NDSName", fields[j]);
                    break;
                case 1:
                    LDAP = getValueStrings("LDAPNames", fields[j]);
                    break;
                case 2:
                    obsolete = getValueString("Obsolete", fields[j]);
                case 3:
                    desc = getValueString("Description", fields[j]);
                    break;
                }
            }

            // A row needs a non-empty NDS name and at least a present LDAP list; otherwise an
            // error dialog is shown and the row is left out, and the remaining rows are still
            // processed.
            if( (!NDS.equals("")) && (LDAP != null) ) {
                maps.addElement(new Mapping( NDS, LDAP, obsolete, desc));
            } else {
                new NMsgBox(null,getString(ERROR),getString(INVALID_MAP_FORMAT),3).setVisible(true);
            }
        }

        return maps;
    }

    /**
     * Each row contributes its first two cells to a Mapping, and the Vector collects their
     * case-ignore-list strings rather than the Mapping objects.
     */
    public static Vector getMappingList(String [][] MapList) {
        Vector vc = new Vector();

        for( int index = 0; index < MapList.length; ++index ) {
            Mapping map = new Mapping(MapList[index][0], MapList[index][1]);
            vc.addElement( map.toCIString() );
        }

        return vc;
    }

    /**
     * Turns each Mapping into its case-ignore-list form, in order, ready for
     * ndsWriteCIListMultivalued.
     */
    public static Vector setMappingList(Vector maps) {
        Vector MapList = new Vector();
        Mapping map;

        for( int ii = 0; ii < maps.size(); ii++ ) {
            map = (Mapping) maps.elementAt(ii);
            MapList.addElement(map.toCIString());
        }

        return MapList;
    }

    // Returns the text following "key=" in the field, or "" if the key is absent.
    public static String getValueString(String sSubstr, String sMap) {
        // Returns everything after the first "key=" to the end of the field; for example
        // getValueString("NDSName", "NDSName=cn") gives "cn", and a field without "NDSName=" gives
        // "".
        String sKey = sSubstr + "=";
        int stPos = sMap.indexOf(sKey);
        if( stPos > -1 ) {
            return sMap.substring(stPos + sKey.length());
        } else {
            return "";
        }
    }

    // Returns the '$'-separated values following "key=" in the field,
    // or null if the key is absent or has no value.
    public static String[] getValueStrings(String sSubstr, String sMap) {
        String sKey = sSubstr + "=";
        int stPos = sMap.indexOf(sKey);
        String sValue = "";
        String [] retVal = null;
        // The length check makes a key with nothing after "=" give null; for example
        // getValueStrings("LDAPNames", "LDAPNames=cn$commonName") gives {"cn", "commonName"}.
        if( (stPos > -1) && (sMap.length() > (stPos + sKey.length())) ) {
            sValue = sMap.substring(stPos + sKey.length());

            // Empty pieces between separators are dropped, so a value of only "$" gives an empty
            // array rather than null.
            StringTokenizer sVal = new StringTokenizer(sValue, "$");
            retVal = new String[sVal.countTokens()];
            for( int jj = 0; sVal.hasMoreTokens(); jj++) {
                retVal[jj] = sVal.nextToken().trim();
            }
        }

        return retVal;
    }

    /**
     * Combines the first four bytes as data[3]*19 + data[2]*18 + data[1]*16 + data[0], using
     * Java's signed byte values; a buffer from setMappings starts 1,0,0,0 or 2,0,0,0 and so yields
     * 1 or 2.
     */
    public static int getMappingsVersion(byte[] data)
    {
        int val = (int)data[3]*19;
        val += (int)data[2]*18;
        val += (int)data[1]*16;
        val += (int)data[0];
        return val;
    }

    /**
     * Decodes the buffer made by setMappings: a 4-byte version, then two lists (NDS names, then
     * LDAP names), each a 2-byte count followed by entries; maps[0] and maps[1] keep the counts as
     * stored.
     */
    public static String[][] getMappings(byte[] data)
    {
        int index = 0;

        String[][] maps = new String[2][];

        // skip the version
        index += 4;

        // The count is two bytes, low byte first, each widened as unsigned; bytes 0x2C, 0x01 give
        // 44 + 1*256 = 300.
        int ndsSize = 0;
        if(data[index] >= 0)
            ndsSize += (int)data[index];
        else
            ndsSize += 256 + data[index];
        if(data[index + 1] >= 0)
            ndsSize += ((int)data[index + 1]) *256;
        else
            ndsSize += (256 + data[index + 1]) * 256;

        maps[0] = new String[ndsSize];

        index += 2;

        for(int ii=0; ii<ndsSize; ii++)
        {
            // Each entry opens with three fixed bytes that carry no data, then one length byte.
            index += 3; // skip 3 chars

            // The mask keeps the length in 0..255, counted in characters rather than bytes.
            int length = ((int)data[index]) & 0xff;
            char chars[] = new char[length];

            index++;

            for(int jj=0; jj<length; jj++)
            {
                byte lsb = data[index];
                byte msb = data[index+1];
                // Each character is two bytes, low byte first; the bytes 0x41, 0x00 decode to 'A'.
                char nextChar = (char)( ((((int)msb) & 0xff) << 8) | (((int)lsb) & 0xff));
                chars[jj] = new Character(nextChar);

                index += 2;
            }

            maps[0][ii] = new String(chars);
        }


        // The LDAP list has its own 2-byte count, read the same way right after the last NDS
        // entry.
        int ldapSize = 0;
        if(data[index] >= 0)
            ldapSize += (int)data[index];
        else
            ldapSize += 256 + data[index];
        if(data[index + 1] >= 0)
            ldapSize += ((int)data[index + 1]) *256;
        else
            ldapSize += (256 + data[index + 1]) * 256;
        maps[1] = new String[ldapSize];

        index += 2;

        for(int ii=0; ii<ldapSize; ii++)
        {
            index += 3; // skip 3 chars

            int length = ((int)data[index]) & 0xff;
            char chars[] = new char[length];

            index++;

            for(int jj=0; jj<length; jj++)
            {
                byte lsb = data[index];
                byte msb = data[index+1];
                char nextChar = (char)( ((((int)msb) & 0xff) << 8) | (((int)lsb) & 0xff));
                chars[jj] = new Character(nextChar);

                index += 2;
            }

            maps[1][ii] = new String(chars);
        }


        return maps;
    }

    /**
     * Splits rows of {ndsName, ldapName} into two parallel arrays and encodes them; each row needs
     * at least two cells.
     */
    public static byte[] setMappings(final String[][] values)
    {
        int size = values.length;
        String ndsNames[] = new String[size];
        String ldapNames[] = new String[size];
        for(int ii=0; ii<size; ii++)
            {
                ndsNames[ii] = values[ii][0];
                ldapNames[ii] = values[ii][1];
            }

        return setMappings(ndsNames, ldapNames);

    }


    /**
     * Writes both lists with the count taken from ndsNames, so ldapNames must have at least as
     * many entries, and any extra LDAP names are ignored.
     */
    public static byte[] setMappings(final String[] ndsNames, final String[] ldapNames)
    {
        boolean isUnicode = false;
        int length = ndsNames.length;
        // The count is written in two bytes, so at most 65535 pairs are encoded and the rest are
        // dropped.
        if(length > 65535)
            length = 65535;

        int valueSize = 0;
        for(int ii=0; ii<length; ii++)
        {
            // Each entry takes 3 fixed bytes, 1 length byte and 2 bytes per character; "cn" takes
            // 3 + 1 + 4 = 8 bytes.
            valueSize += 3; // 3 default chars
            valueSize ++; // length char

            // each char is 2 bytes in unicode
            valueSize += (ndsNames[ii].length()*2);
            // Any NDS name longer than 32 characters switches the version byte written below from
            // 1 to 2.
            if (ndsNames[ii].length() > 32)
                isUnicode = true;
        }

        int ldapSize = 0;
        for(int ii=0; ii<length; ii++)
        {
            ldapSize += 3; // 3 default chars
            ldapSize ++; // length char

            // each char is 2 bytes in unicode
            ldapSize += (ldapNames[ii].length()*2);
        }


        // Example: a single pair "cn"/"cn" needs 8 header bytes plus 8 bytes for each list, 24
        // bytes in all.
        int totalSize = 4 + 2*2;  // 4-byte version plus a 2-byte count before each list
        totalSize += valueSize;
        totalSize += ldapSize;

        byte[] destBuf = new byte[totalSize];

        // Default version number
        int index = 0;

        // The first byte of the 4-byte version is 1 or 2, and the other three are zero.
        if (isUnicode == true)
        {
            destBuf[index++] = (byte)0x2;
        }
        else
            destBuf[index++] = (byte)0x1;
        destBuf[index++] = 0;
        destBuf[index++] = 0;
        destBuf[index++] = 0;


// size of next buffer
        destBuf[index++] = (byte)(length % 256);
        // High byte of the count; 300 pairs are written as 44 then 1, matching how getMappings
        // reads them.
        destBuf[index++] = (byte)(length/256);

        for(int ii=0; ii<length; ii++)
        {
            // The same three fixed bytes that getMappings skips before each length byte.
            destBuf[index++] = (byte)0xff;
            destBuf[index++] = (byte)0xfe;
            destBuf[index++] = (byte)0xff;

//length
            destBuf[index++] = (byte)ndsNames[ii].length();

// each char is 2 bytes in unicode
// map to unicode
            char[] unicodes = ndsNames[ii].toCharArray();

            // Characters go out low byte first, matching the decode in getMappings; 'A' is written
            // as 0x41, 0x00.
            for(int jj=0; jj<unicodes.length; jj++)
            {
                destBuf[index++] = (byte)(unicodes[jj] % 256);
                destBuf[index++] = (byte)(unicodes[jj] / 256);
            }
        }



// size of next buffer
        destBuf[index++] = (byte)(length % 256);
        destBuf[index++] = (byte)(length / 256);

        for(int ii=0; ii<length; ii++)
        {
            destBuf[index++] = (byte)0xff;
            destBuf[index++] = (byte)0xfe;
            destBuf[index++] = (byte)0xff;

//length
            destBuf[index++] = (byte)ldapNames[ii].length();

// each char is 2 bytes in unicode
// map to unicode

            char[] unicodes = ldapNames[ii].toCharArray();

            for(int jj=0; jj<unicodes.length; jj++)
            {
                destBuf[index++] = (byte)(unicodes[jj] % 256);
                destBuf[index++] = (byte)(unicodes[jj] / 256);
            }
        }


        return destBuf;
    }

    /**
     * Pulls a version number out of a descriptive string, returning the localized UNKNOWN text for
     * null input or when no leading digit remains.
     */
    public static String getVersion( String sVersion )
    {
        int pos = 0;
        if (sVersion == null) return getString(UNKNOWN);

        // Takes the text 8 characters past "Version", i.e. past the word and one separator;
        // "Server Version 2.1" gives "2.1". If nothing follows, the digit check below decides.
        pos = sVersion.indexOf("Version");
        if (pos >= 0) {
            if (sVersion.length() > pos+8) {
                return sVersion.substring(pos + 8);
            }
        } else {
            // Otherwise the text after the first 'v' following "for NDS 8" is returned; "x for NDS
            // 8 v3.1" gives "3.1".
            pos = sVersion.indexOf("for NDS 8");
            if (pos >=0 ) {
                pos = sVersion.indexOf("v", pos);
                if (pos >= 0 && pos < sVersion.length()) {
                    return sVersion.substring( pos+1 );
                }
            }
        }


        // Falls back to the whole string, but only when it starts with a digit.
        if (sVersion.charAt(0) < '0' || sVersion.charAt(0 ) > '9' ) {
            return getString(UNKNOWN);
        }

        return sVersion;
    }

    /**
     * Returns false only when Version.compareObjectVersions reports the object as NEWER relative
     * to "9999"; every other result counts as a match.
     */
    public static boolean objectVersionMatched( JFrame window, NSObject obj )
    {
        Object[] msgParams = new Object[4];
        if( Version.compareObjectVersions(obj, "9999", false) == Version.NEWER )
            return false;
        return true;
    }

    /**
     * Splits a dotted name at its first unescaped dot into {head, rest}; a dot at position 0 or
     * after a backslash is skipped.
     */
    public static String[] split(String value)
    {
        int size = value.length();
        String [] output = new String[2];

        for(int ii=0; ii<size; ii++)
            {
                // Example: "a\.b.c" skips the escaped dot at index 2 and splits at index 4 into
                // {"a\.b", "c"}; with no usable dot both elements stay null.
                if (value.charAt(ii) == '.' && ii != 0 && value.charAt(ii-1) != '\\')
                    {
                        output[0] = value.substring(0, ii);
                        output[1] = value.substring(ii+1);

                        return output;
                    }
            }
        return output;
    }

    /**
     * Drops everything up to and including the first '/', e.g. "tree/cn.o" gives "cn.o"; a value
     * without '/' is returned unchanged.
     */
    public static String removeTreeName(String value)
    {
        int size = value.length();

        for(int ii=0; ii<size; ii++)
            {
                if (value.charAt(ii) == '/')
                    {
                        return value.substring(ii+1);
                    }
            }
        return value;
    }

    /**
     * Grants dTrustee rights on nsObject when the current user may write its ACL; otherwise shows
     * an error dialog over parent, and the caller gets no result back.
     */
    public static void addTrusteeToLdapObject( Frame parent,
                                               PropertyBook book,
                                               Shell shell,
                                               ObjectEntry objectEntry,
                                               NSObject nsObject,
                                               String dTrustee )
    {
        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

        RightsObject rightsObject = new RightsObject( nsObject );

        // Object rights and property rights are set with different values, 1 and 2, as
        // RightsObject expects them.
        if (rightsObject.aclWriteRights() == true)
            {
                rightsObject.setAllObjectRights(dTrustee, 1);
                rightsObject.setAllPropertyRights(dTrustee, 2);
            }
        else
            {
                // Message arguments: {0} is the object's unrooted name and {1} the trustee.
                Object[] msgParams = new Object[2];
                msgParams[0] = namespace.getUnrootedName(objectEntry);
                msgParams[1] = dTrustee;

                String msg = getString(CANT_ADD_LDAP_OBJECTS_TRUSTEE);
                MessageFormat messageFormat = new MessageFormat(msg);
                String errorMsg = messageFormat.format(msgParams);
                NMsgBox msgBox = new NMsgBox(parent,getString(ERROR),
                                             errorMsg, 3);
                msgBox.setVisible(true);
            }
    }// addTrusteeToLdapObject


     /**
      * Same rights grant as the dialog version, but it returns true on success, and on failure
      * stores the formatted message in errInfo and returns false, leaving display to the caller.
      */
     public static boolean addTrusteeToLdapObject( ObjectEntry objectEntry,
                                                   NSObject nsObject,
                                                   String dTrustee,
                                                   ErrorInfo errInfo )
     {
         NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

         RightsObject rightsObject = new RightsObject( nsObject );

         if (rightsObject.aclWriteRights() == true)
             {
                 rightsObject.setAllObjectRights(dTrustee, 1);
                 rightsObject.setAllPropertyRights(dTrustee, 2);
				 return true;
             }
         else
             {
                 Object[] msgParams = new Object[2];
                 msgParams[0] = namespace.getUnrootedName(objectEntry);
                 msgParams[1] = dTrustee;

                 String msg = getString(CANT_ADD_LDAP_OBJECTS_TRUSTEE);
                 MessageFormat messageFormat = new MessageFormat(msg);
                 String errorMsg = messageFormat.format(msgParams);
                 errInfo.setErrorMsgString(errorMsg);
                 return false;
             }
     }// addTrusteeToLdapObject

    /**
     * True only if name resolves under the root of nsObject's entry to an object whose class name
     * equals objType exactly (case-sensitive); a lookup that throws SPIException gives false.
     */
    public static boolean validObject(NSObject nsObject, String name, String objType )
    {
        boolean bValid = false;
        ObjectEntry entry;
        ObjectEntry objectEntry = nsObject.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

        try {
            // Look up the named object and compare its class name
            entry = namespace.getObjectEntry( objectEntry.getRoot(), name );
            String strType = entry.getObjectType().getName();

            if( strType.equals( objType ))
                bValid = true;
            else
                bValid = false;
        }catch( SPIException ex ) {
            bValid = false;
        }

        return bValid;
    }


    /**
     * Returns the cached NSObject whose unrooted name matches entry's, ignoring case, and
     * otherwise fetches its details from the namespace and appends them to the caller-owned cache.
     */
    public static NSObject getNSObject(Shell shell, Vector cache,
                                       ObjectEntry entry) {
    	NSObject nsObj;
        NDSNamespace namespace = 
            (NDSNamespace) entry.getObjectType().getNamespace();
        JFrame dialog = null;

        // find the nsObject in cache that matches the objentry
        int num_cache = cache.size();

        NSObject base;
        for (int ii=0; ii<num_cache; ii++) {
            base = (NSObject) cache.elementAt(ii);

            // A linear scan, so the cost grows with the cache, and the first case-insensitive
            // match wins.
            if (namespace.getUnrootedName(base.getObjectEntry()).equalsIgnoreCase(namespace.getUnrootedName(entry))) {
                return base; // found it !!
            }
        }

        // didn't find the base in cache so fetch it from the server
        // add to the cache
        try {
            // On failure the error is shown to the user, null is returned and the cache is left
            // unchanged.
            nsObj = ((AdminNamespace)namespace).getDetails(entry);
            cache.addElement(nsObj);
        } catch (SPIException ex) {
            new NSPIExceptionMsgBox(shell, ex).setVisible(true);
            return null;
        }

        return nsObj;
    }

    
    /**
     * Writes version into the group's "Version" attribute as a case-ignore string and then asks
     * the namespace to store the object; returns true once a write and update attempt has been
     * made.
     */
    public static boolean assignLDAPServerVersion(NSObject group, String version)
		throws SPIException {
		        
		NDSNamespace ns =  (NDSNamespace)group.getObjectEntry().getObjectType().getNamespace();
		boolean saved=false;
		try {
			// A null or empty version writes nothing and returns false.
			if (version != null && !version.equals("") && group != null) {
			    if (ndsWriteString ( group, "Version",
                                         NDSSyntax.SYN_CI_STRING, version, null) != null )  {
                    try {
                        ns.update(group);
                    } catch (SnapinVetoException vex){
                        // A veto from update is only printed to standard output; saved still
                        // becomes true, while an SPIException is rethrown to the caller.
                        System.out.println("Unable to update ldap server version!");
                    }
			    
                    saved=true;
                }
            }
		} catch (SPIException ex) {
			saved = false;
			throw ex;
		} 
        return saved;
	}

    // Returns the position of the String oneString in TheVector if found; -1  otherwise
    public static int isInVector(Vector theVec, String oneString){
        // Case-insensitive search for the first matching element; every element must be a String,
        // and oneString must not be null.
        for (int i = 0; i < theVec.size();i++){
            if (oneString.equalsIgnoreCase((String) theVec.elementAt(i))) return i;
        }
        return -1;
    }
}
