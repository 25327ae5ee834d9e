/*
 * Keeps the links between an LDAP group and its LDAP servers, and between LDAP servers and their
 * host servers, consistent when the group or server settings are edited. setServerList compares
 * the group's current "LDAP Server List" with the servers selected in the list and adds or removes
 * server names. For each change it writes or clears the matching "LDAP Group" value on the server
 * object. The attach and detach helpers load directory objects through getNSObject or
 * getLdapServerNSObject and append each loaded object to the caller's cacheArray Vector, so the
 * caller ends up with every object that was touched. Failures come back as 0/-1 codes, booleans or
 * messages stored in an ErrorInfo, depending on the method.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.widgets.NListNode;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

public final class GroupMembershipUtil
{
    /**
     * @param groupObject
     * @return Vector of current server list
     * @throws SPIException
     */
    public static Vector getServerList(NSObject groupObject) throws SPIException
    {
        // An empty Vector is returned when the group has no "LDAP Server List" attribute, so
        // callers never receive null.
        Vector servers = new Vector();

        // update servers
        NDSObjectAttribute serverList =
                (NDSObjectAttribute)groupObject.getAttribute("LDAP Server List");

        if(serverList != null)
        {
            ObjectType oType = groupObject.getObjectEntry().getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();

            Enumeration vc = serverList.getValueComponents();
            while(vc.hasMoreElements())
            {
                // Each value is stored by its toString form, which is the server's name string.
                // setServerList later compares these strings with the selected list nodes.
                servers.addElement(((ValueComponent)vc.nextElement()).toString());
            }
        }

        return servers;
    }

    /**
     * Adds/removes  servers from the selected group
     * @param groupObject
     * @param servers
     * @param serverList the list of servers selected
     * @param touchedObjects the nodes for ldapServers being touched.
     * @param errInfo where any error is returned
     * @return true on success, otherwise false if an error should abort the commit
     * @throws NamespaceException
     * @throws ComponentCreationException
     * @throws SPIException
     */
    public static boolean setServerList(NSObject groupObject, Vector servers, NListNode [] serverList, Vector touchedObjects, ErrorInfo errInfo)
                    throws NamespaceException, ComponentCreationException, SPIException
    {
        // Collects the selected servers that could not be attached. Both the return value and the
        // error message built in the finally block depend on whether this Vector is empty.
        Vector serverNotChosen = new Vector();
        try
        {

            int i = 0;
            // update servers
            ObjectEntry oe = groupObject.getObjectEntry();
            ObjectType oType = oe.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();

            NDSObjectAttribute groupObjectAttr = (NDSObjectAttribute)
                            groupObject.getAttribute("LDAP Server List");

            if (groupObjectAttr != null)
            {
                // The servers argument is changed in place: names that are still selected are
                // removed from it, so only the deselected servers remain afterwards. For example,
                // with current {A,B} and selection {B,C}, B is dropped from servers, C is
                // attached, and A is detached in the loop further down.
                for(i = 0; i < serverList.length; i++)
                {
                    String serverFullName = serverList[i].toString();
                    // Vector.contains uses String.equals, so the match is exact and
                    // case-sensitive.
                    if(servers.contains(serverFullName))
                    {
                        servers.removeElement(serverFullName);
                    }
                    else
                    {
                        try
                        {
                            // A server whose object version differs from the group's is not
                            // attached and is reported as not chosen.
                            if (versionOK(groupObject, serverFullName))
                            {
                                ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(serverFullName);
                                // The server is taken out of any group it already belongs to
                                // before it is added here. The boolean result is not checked.
                                detachLdapServerFromPreviousLdapGroup(groupObject, serverFullName, touchedObjects);

                                // The value is added before the server is written so that the
                                // rollback below can remove the same ValueComponent instance.
                                groupObjectAttr.addComponent(vc);
                                // A failed write or lookup here takes the server back out of the
                                // group and reports it as not chosen.
                                if (attachLdapGroupToLdapServer(oe, serverFullName, touchedObjects, errInfo) != 0)
                                {
                                    groupObjectAttr.removeComponent(vc);
                                    serverNotChosen.addElement(serverFullName);
                                }
                            }
                            else
                            {
                                serverNotChosen.addElement(serverFullName);
                            }
                        }
                        catch(NamespaceException e)
                        {
                            throw e;
                        }
                        catch(ComponentCreationException e)
                        {
                            throw e;
                        }
                    }
                }

                // Now remove from the group object the remaining items in servers
                Enumeration sl = servers.elements();
                // Every name left in servers was deselected. It is removed from the group's list
                // and the server's "LDAP Group" value is cleared.
                while(sl.hasMoreElements())
                {
                    String disp = (String)sl.nextElement();
                    try
                    {
                        groupObjectAttr.removeComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(disp));
                        detachLdapGroupFromLdapServer(oe, disp, touchedObjects);
                    }
                    catch(ComponentCreationException e)
                    {
                        throw e;
                    }
                }

                // With an empty selection every value has already been removed above, so the whole
                // attribute is deleted rather than left empty.
                if (serverList.length==0) // Make it cleaner
                    groupObject.deleteAttribute("LDAP Server List");

                return serverNotChosen.size() == 0;
            }
            else // No server list on the group yet, so create one.
            {
                // With no existing attribute and nothing selected, there is nothing to create, and
                // the result is success.
                if (serverList.length==0) return true;

                ValueComponent vc = null;
                NDSAttributeDefinition aDef = null;
                NDSObjectAttribute attrib = null;
                try
                {
                    // The attribute definition is looked up for the group's object entry so that a
                    // new attribute object can be built. Server names are collected in it before
                    // it is attached to the group.
                    aDef = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,
                                    "LDAP Server List");

                    attrib = new NDSObjectAttribute(aDef);
                    for(i = 0; i < serverList.length; i++)
                    {
                        String serverFullName = serverList[i].toString();
                        if (versionOK(groupObject, serverFullName))
                        {
                            vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(serverFullName);
                            detachLdapServerFromPreviousLdapGroup(groupObject, serverFullName, touchedObjects);

                            attrib.addComponent(vc);
                            if (attachLdapGroupToLdapServer(oe, serverFullName, touchedObjects, errInfo) != 0)
                            {
                                attrib.removeComponent(vc);
                                serverNotChosen.addElement(serverFullName);
                            }
                        }
                        else
                        {
                            serverNotChosen.addElement(serverFullName);
                        }
                    }

                    /**
                     * now addAttribute to the group object such that the object
                     * is always in a consistent state.
                     */
                    if (attrib.getComponentCount() > 0)
                    {
                        groupObject.addAttribute(attrib);
                    }
                }
                catch(NamespaceException e)
                {
                    throw e;
                }
                catch(ComponentCreationException e)
                {
                    throw e;
                }
                catch(SPIException e)
                {
                    throw e;
                }
                // Returns false when any selected server was rejected by the version check or
                // failed to attach.
                return serverNotChosen.size() == 0;
            }
        }
        finally
        {
            // Any exception thrown inside the try reaches the caller. Otherwise the caller gets
            // false when at least one server was not chosen, otherwise true.
            if (serverNotChosen.size()>0)
            {
                // capture a no server selected error
                // Names are joined with one newline after each. For example, two rejected servers
                // A and B give "A\nB\n".
                String msg = "";
                // Runs only on the paths that reach this block with rejected servers, and puts one
                // message listing them into errInfo.
                for (int i=0; i< serverNotChosen.size(); i++)
                {
                    msg = msg + serverNotChosen.elementAt(i);
                    msg = msg + "\n";
                }
                // The joined names fill the single argument of the localized
                // "SERVER_OBJ_NOT_CHOSEN" pattern.
                errInfo.setErrorMsgString(MessageFormat.format(MirrorLake.getString("SERVER_OBJ_NOT_CHOSEN"), new Object[]{msg}));
            }
        }
    }

    /**
     * Returns null when the details lookup throws SPIException. Callers treat null as a failure.
     */
    private static NSObject getLdapServerNSObject(ObjectEntry oe)
    {
        ObjectType oType = oe.getObjectType();
        NDSNamespace ns = (NDSNamespace)oType.getNamespace();
        NSObject ldapServerNSObject = null;
        try
        {
            ldapServerNSObject = ns.getDetails(oe);
        }
        catch (SPIException e)
        {
        }
        return ldapServerNSObject;
    }

    /**
     * Writes the group's name into the server's "LDAP Group" attribute. Returns 0 on success or
     * when there is nothing to do, and -1 when the server cannot be loaded, the write yields null
     * or any exception is thrown. setServerList uses a nonzero result to roll back the addition.
     */
    private static int attachLdapGroupToLdapServer(ObjectEntry groupObjectEntry, String serverFullName, Vector cacheArray, ErrorInfo errInfo)
    {
        // A null or empty server name is counted as success, so nothing is rolled back.
        if (serverFullName == null || serverFullName.length()==0)
        {
            return 0;
        }

        try
        {
            ObjectType oType = groupObjectEntry.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();
            // The server is resolved from the group entry's root, using the full name taken from
            // the list node.
            ObjectEntry serverOE = ns.getObjectEntry(groupObjectEntry.getRoot(), serverFullName);
            NSObject ldapServerNSObject = getLdapServerNSObject(serverOE);
            if (ldapServerNSObject == null) return -1;
            // The server object is cached before it is written, so a later commit by the caller
            // includes it even if the write fails.
            cacheArray.addElement(ldapServerNSObject);

            // The group is stored by its unrooted name as a distinguished-name value.
            Object written = MirrorLake.ndsWriteString(ldapServerNSObject, 
                                                        "LDAP Group", 
                                                        NDSSyntax.SYN_DIST_NAME, 
                                                        ns.getUnrootedName(groupObjectEntry), 
                                                        null);
            if (written == null) return -1;

            // Add the ldap group as a trustee of the host
            String hostFullName = MirrorLake.ndsReadString(ldapServerNSObject, "LDAP Host Server");
            // A server without an "LDAP Host Server" value needs no trustee assignment, and the
            // attach still counts as successful.
            if (hostFullName == null) return 0;

            // The group is made a trustee of the host server. Whatever addTrusteeToLdapObject
            // returns, the method returns 0; any details it reports are left in errInfo.
            if (!MirrorLake.addTrusteeToLdapObject(groupObjectEntry, ns.getDetails(groupObjectEntry), hostFullName, errInfo))
            {
            }
     
            return 0; // We should set the messages here
        }
        catch (SPIException e)
        {
            return -1;
        }
        catch (Exception e)
        {
            // Any other exception also yields -1, so an unexpected runtime error makes the caller
            // roll back this server.
            return -1;
        }
    }

    /**
     * Clears the server's "LDAP Group" attribute. Returns -1 only when the server object cannot be
     * loaded; an SPIException still gives 0.
     */
    private static int detachLdapGroupFromLdapServer(ObjectEntry groupObjectEntry, String serverFullName, Vector cacheArray)
    {
        if (serverFullName==null || serverFullName.length()==0)
        {
            return 0;
        }

        try
        {
            ObjectType oType = groupObjectEntry.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();
            ObjectEntry serverOE = ns.getObjectEntry(groupObjectEntry.getRoot(), serverFullName);
            NSObject ldapServerNSObject = getLdapServerNSObject(serverOE);
            if (ldapServerNSObject==null)
            {
                return -1;
            }
            cacheArray.addElement(ldapServerNSObject);
            NDSObjectAttribute attr = (NDSObjectAttribute)ldapServerNSObject.getAttribute("LDAP Group");

            if (attr==null)
            {
                return 0;
            }
            // Every value is cleared, not just this group's name, so the server ends up belonging
            // to no group.
            attr.removeAllComponents();

            return 0; // We should set the messages here
        }
        catch (SPIException e)
        {
            return 0; // We should set the messages here
        }
    }

    /**
     * If the LDAP Server is attached its LDAP Group to another, the old
     * attachment is deleted from the other LDAP Group.
     * @param ldapGroupNSobject
     * @param ldapServerFullName
     * @param cacheArray
     * @return true on success, false on failure
     */
    private static boolean detachLdapServerFromPreviousLdapGroup(NSObject ldapGroupNSobject, String ldapServerFullName, Vector cacheArray)
    {
        // Stays true unless an exception is caught. The detach call below always returns true.
        boolean success = true;
        try
        {
            if (ldapServerFullName==null || ldapServerFullName.length()==0)
            {
                return true;
            }
            ObjectType oType = ldapGroupNSobject.getObjectEntry().getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();

            ObjectEntry oe = ns.getObjectEntry(ldapGroupNSobject.getObjectEntry().getRoot(), ldapServerFullName);
            // A name that resolves to no object is treated as already detached.
            if (oe==null) return true; // Server object not found
            NSObject ldapServerNSObject = ((AdminNamespace)ns).getDetails(oe);

            NDSObjectAttribute attr = (NDSObjectAttribute)ldapServerNSObject.getAttribute("LDAP Group");
            // The attribute's string form is used as the old group's full name, and that group's
            // list loses this server. The old group is loaded through the cache, so the change is
            // carried in cacheArray.
            if (attr!=null)
                success = detachLdapServerFromLdapGroup(oe, attr.toString(), cacheArray);

            return success;
        }
        catch (SPIException e)
        {
            // Every exception is printed and reported as false. setServerList does not check this
            // result, so the attach still goes ahead.
            e.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears the host server's "LDAP Server" value. Returns true on every normal path, including
     * an empty name, a host that cannot be loaded or a missing attribute; an SPIException from the
     * lookup is passed to the caller.
     */
    public static boolean detachLdapServerFromHostServer(ObjectEntry serverObjectEntry, String hostServerFullName, Vector cacheArray)
                    throws SPIException
    {
        try
        {
            if (hostServerFullName==null || hostServerFullName.length()==0)
            {
                return true;
            }

            ObjectType oType = serverObjectEntry.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();

            ObjectEntry serverOE = ns.getObjectEntry(serverObjectEntry.getRoot(), hostServerFullName);
            // The host object is loaded through the cache, so it is the same instance other
            // helpers edit, and it is collected for the caller.
            NSObject hostServerObject = getNSObject(cacheArray, serverOE);
            if (hostServerObject==null) return true;

            NDSObjectAttribute attr = (NDSObjectAttribute)hostServerObject.getAttribute("LDAP Server");
            if (attr==null)
            {
                return true;
            }

            // All values are removed, so the host has no LDAP server afterwards.
            attr.removeAllComponents();
            return true;

        }
        catch (SPIException e)
        {
            throw e;
        }
    }

    /**
     * Makes the LDAP server the host server's "LDAP Server" and gives the server trustee rights on
     * the host. A directory error sets success to false and a message in errInfo, but the trustee
     * step still runs. The showErrors parameter is not read.
     */
    public static boolean attachLdapServerToHostServer( ObjectEntry ldapServerEntry,
                                                        String hostServerFullName, 
                                                        Vector cacheArray, 
                                                        boolean showErrors, 
                                                        ErrorInfo errInfo)
    {
        boolean success = true;
        if (hostServerFullName==null || hostServerFullName.length()==0)
        {
            return true;
        }

        ObjectType oType = ldapServerEntry.getObjectType();
        NDSNamespace ns = (NDSNamespace)oType.getNamespace();
        try
        {
            ObjectEntry hostServerEntry = ns.getObjectEntry(ldapServerEntry.getRoot(), hostServerFullName);
            NSObject hostServerObject = getNSObject(cacheArray, hostServerEntry);
            // A host that cannot be loaded returns false straight away, with no message and no
            // trustee step.
            if (hostServerObject==null) return false;

            NDSObjectAttribute attr = (NDSObjectAttribute)hostServerObject.getAttribute("LDAP Server");

            if (attr!=null)
            {
                Enumeration v = attr.getValueComponents();

                String v1 = null;
                // Only the first value is read as the host's previous LDAP server.
                if (v.hasMoreElements())
                    v1 = ((ValueComponent)v.nextElement()).toString();
                if (v1 != null)
                {
                    ObjectEntry serverO = ns.getObjectEntry(ldapServerEntry.getRoot(), v1);
                    NSObject previousServer = getNSObject(cacheArray, serverO);
                    // The previous LDAP server loses its "LDAP Host Server" attribute, so it no
                    // longer points at a host that now names a different server.
                    if (previousServer != null)
                        previousServer.deleteAttribute("LDAP Host Server");
                }
            }

            // Writes the new server's unrooted name as the host's "LDAP Server" value. The written
            // result is not checked here.
            MirrorLake.ndsWriteString(hostServerObject, 
                                      "LDAP Server", 
                                      NDSSyntax.SYN_DIST_NAME, 
                                      ns.getUnrootedName(ldapServerEntry), 
                                      null);

        }
        catch (SPIException e)
        {
            success = false;
            errInfo.setErrorMsgString(e.toString());
        }
        catch (NamespaceException e)
        {
            success = false;
            errInfo.setErrorMsgString(e.toString());
        }

        // Add LDAP Server as trustee of the host 
        try
        {
            // This runs even when the block above failed. Only an exception changes the result;
            // the boolean returned by addTrusteeToLdapObject does not.
            if (!MirrorLake.addTrusteeToLdapObject( ldapServerEntry, 
                                                    ns.getDetails(ldapServerEntry),
                                                    hostServerFullName, 
                                                    errInfo))
            {
            }
        }
        catch (Exception e)
        {
            success = false;
            errInfo.setErrorMsgString(e.toString());
        }
     
        return success;

    }

    /**
     * Removes this server's name from the named group's "LDAP Server List". The method returns
     * true on every path, including a missing group, a missing attribute or an SPIException.
     */
    public static boolean detachLdapServerFromLdapGroup(ObjectEntry ldapServerEntry, String ldapGroupFullName, Vector cacheArray)
    {
        NDSObjectAttribute attr;

        try
        {
            if (ldapGroupFullName==null || ldapGroupFullName.length()==0)
            {
                return true;
            }

            ObjectType oType = ldapServerEntry.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();

            ObjectEntry groupEntry = ns.getObjectEntry(ldapServerEntry.getRoot(), ldapGroupFullName);
            NSObject groupObject = getNSObject(cacheArray, groupEntry);
            if (groupObject==null) return true;

            attr = (NDSObjectAttribute)groupObject.getAttribute("LDAP Server List");
            if (attr==null)
            {
                return true;
            }

            // The values are copied into a separate Vector before any are removed, so
            // removeComponent never runs while the attribute's own enumeration is being walked.
            Enumeration av = attr.getValueComponents();
            Vector originalServers = new Vector();

            while(av.hasMoreElements())
            {
                ValueComponent vcd = (ValueComponent)av.nextElement();
                originalServers.addElement(vcd);
            }


            String unrootedServerName = ns.getUnrootedName(ldapServerEntry);

            for (int i=0; i< originalServers.size(); i++)
            {
                ValueComponent vcd = (ValueComponent)originalServers.elementAt(i);
                // Names are compared case-insensitively against the server's unrooted name, and
                // every matching value is removed, not just the first.
                if (unrootedServerName.equalsIgnoreCase(vcd.toString()))
                {
                    attr.removeComponent(vcd);
                }
            }

            return true;
        }
        catch (SPIException e)
        {
        }

        return true;

    }

    /**
     * Adds this server to the named group's "LDAP Server List" if it is not already there, and
     * gives the group trustee rights on the host. Returns false only when the group object cannot
     * be loaded; other errors are recorded in errInfo while the result stays true.
     */
    public static boolean attachLdapServerToLdapGroup(ObjectEntry ldapServerEntry, String ldapGroupFullName, String hostFullName, Vector cacheArray, ErrorInfo errInfo)
    {
        boolean success = true;
        ValueComponent vc = null;
        NDSObjectAttribute attr;

        try
        {
            if (ldapGroupFullName==null || ldapGroupFullName.length()==0)
            {
                return true;
            }

            ObjectType oType = ldapServerEntry.getObjectType();
            NDSNamespace ns = (NDSNamespace)oType.getNamespace();
            ObjectEntry groupObjectEntry = ns.getObjectEntry(ldapServerEntry.getRoot(), ldapGroupFullName);
            NSObject groupObject = getNSObject(cacheArray, groupObjectEntry);
            if (groupObject==null) return false;

            attr = (NDSObjectAttribute)groupObject.getAttribute("LDAP Server List");
            // A group with no list yet gets the attribute created with this server as its only
            // value. The trustee step then runs and the method returns.
            if (attr==null)
            {
                MirrorLake.ndsWriteString(groupObject, 
                                          "LDAP Server List", 
                                          NDSSyntax.SYN_DIST_NAME, 
                                          ns.getUnrootedName(ldapServerEntry), 
                                          null);
                
                // Add LDAP Group as trustee of the host
                if (hostFullName!=null && hostFullName.length()!=0)
                {
                    try
                    {
                        // A trustee failure reported by the boolean is ignored. A thrown exception
                        // is recorded in errInfo and the method continues.
                        if (!MirrorLake.addTrusteeToLdapObject( groupObjectEntry, 
                                                                groupObject, 
                                                                hostFullName, 
                                                                errInfo))
                        {
                        }
                    }
                    catch (Exception e)
                    {
                        errInfo.setErrorMsgString(e.toString());
                    }
                }
                return success;
            }


            // The values are copied first so the membership check below runs on a stable list.
            Enumeration av = attr.getValueComponents();
            Vector originalServers = new Vector();

            while(av.hasMoreElements())
            {
                ValueComponent vcd = (ValueComponent)av.nextElement();
                originalServers.addElement(vcd);
            }

            boolean foundIt = false;
            String unrootedServerName = ns.getUnrootedName(ldapServerEntry);
            // The check is case-insensitive on unrooted names. For example, a stored value that
            // differs from the server's name only in letter case counts as a match, so no
            // duplicate entry is added.
            for (int i=0; i< originalServers.size(); i++)
            {
                ValueComponent vcd = (ValueComponent)originalServers.elementAt(i);
                if (unrootedServerName.equalsIgnoreCase(vcd.toString()))
                {
                    foundIt = true;
                    break;
                }
            }

            // The trustee assignment runs only when the server is newly added. A server already in
            // the list returns true with no trustee step.
            if (!foundIt)
            {
                vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(unrootedServerName);
                attr.addComponent(vc);

                //Add  LDAP Group as trustee of the host
                if (hostFullName!=null && hostFullName.length()!=0)
                {
                    try
                    {
                        if (!MirrorLake.addTrusteeToLdapObject( groupObjectEntry, 
                                                                groupObject, 
                                                                hostFullName, 
                                                                errInfo))
                        {
                        }
                    }
                    catch (Exception e)
                    {
                        errInfo.setErrorMsgString(e.toString());
                    }
                }

            }
        }
        catch (ComponentCreationException e)
        {
            errInfo.setErrorMsgString(e.toString());
        }
        catch (NamespaceException e)
        {
            errInfo.setErrorMsgString(e.toString());
        }
        catch (SPIException e)
        {
            errInfo.setErrorMsgString(e.toString());
        }
        return success;

    }

    /**
     * Returns true only when Version.compareObjectVersions reports the group and the server as
     * Version.SAME. A lookup failure counts as a mismatch.
     */
    private static boolean versionOK(NSObject groupObject, String dispName)
    {
        ObjectType oType = groupObject.getObjectEntry().getObjectType();
        NDSNamespace ns = (NDSNamespace)oType.getNamespace();

        try
        {
        	// Unlike the other helpers, this lookup passes only the name and no root entry.
        	ObjectEntry oe = ns.getObjectEntry(dispName);
            int version = Version.compareObjectVersions(groupObject, ns.getDetails(oe));

            // Don't attach objects with different versions
            if (version == Version.SAME) return true;
            return false;
        }
        catch (SPIException e)
        {
            return false;
        }
    }

    /**
     * Returns the cached NSObject whose unrooted name matches newOE case-insensitively. On a miss
     * it loads the details and appends them to cacheArray, so repeated edits to one object build
     * up on a single instance. When loading fails it returns null and nothing is cached.
     */
    private static NSObject getNSObject(Vector cacheArray, ObjectEntry newOE)
    {
        ObjectType oType = newOE.getObjectType();
        NDSNamespace ns = (NDSNamespace)oType.getNamespace();
        NSObject nsDetails = null;

        String newObjFullName = ns.getUnrootedName(newOE);
        String objFullName = null;

        int cacheSize = cacheArray.size();
        // The search is a linear scan, with each cached entry's unrooted name computed on every
        // call.
        for (int i=0; i< cacheSize; i++)
        {
            nsDetails = (NSObject)cacheArray.elementAt(i);
            objFullName =  ns.getUnrootedName(nsDetails.getObjectEntry());
            if (objFullName.equalsIgnoreCase(newObjFullName))
            {
                return nsDetails;
            }
        }

        try
        {
            nsDetails = ns.getDetails(newOE);
            cacheArray.addElement(nsDetails);
            return nsDetails;
        }
        catch (SPIException e)
        {
        }
        return null;
    }

}
