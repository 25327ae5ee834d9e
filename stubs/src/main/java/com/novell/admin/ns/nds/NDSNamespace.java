package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.PartitionService;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Stand-in for the directory replacement: the directory (NDS) server as an in-memory tree of
 * schema, objects and values, loaded from one plain text file and written back to it after
 * each change.
 *
 * The file holds, one per line: "tree NAME", "identity DN" (the logged-in object),
 * "attribute NAME = SYNTAX [single]", "class NAME = container|leaf", "object DN = CLASS" followed
 * by its values as indented "ATTRIBUTE = VALUE" lines. Rights come from the objects' ACL values
 * ("[Entry Rights] | trustee DN | mask"), inherited down the tree.
 */
public class NDSNamespace implements NamespaceSnapin, AdminNamespace, AuthenticationNamespace
{
	public static String name = "NDS";

	private static Map trees = new LinkedHashMap();

	private File file;
	private String header = "";
	private String treeName;
	private String identity;
	private Map attributes = new LinkedHashMap();
	private Map classes = new LinkedHashMap();
	private Map objects = new LinkedHashMap();

	/** One object of the tree: its name, class and values by attribute. */
	private static class Entry
	{
		String dn;
		String className;
		Map values = new LinkedHashMap();
	}

	private NDSNamespace(File file)
	{
		this.file = file;
	}

	/** Loads the tree file; the namespace is then found by its tree name too. */
	public static synchronized NDSNamespace load(File file) throws IOException
	{
		NDSNamespace ns = new NDSNamespace(file);
		ns.read();
		trees.put(ns.treeName.toLowerCase(), ns);
		return ns;
	}

	/** The loaded namespace of that tree, or null. */
	public static synchronized NDSNamespace forTree(String tree)
	{
		return (NDSNamespace)trees.get(tree.toLowerCase());
	}

	private void read() throws IOException
	{
		Entry current = null;
		int n = 0;
		for (Iterator it = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).iterator(); it.hasNext();)
		{
			String line = (String)it.next();
			n++;
			if (line.trim().length() == 0 || line.startsWith("#"))
			{
				if (objects.isEmpty() && attributes.isEmpty() && line.startsWith("#"))
				{
					header += line + "\n";
				}
				continue;
			}
			try
			{
				if (line.startsWith(" "))
				{
					String[] kv = split(line.trim());
					NDSAttributeDefinition def = definition(kv[0]);
					addValue(current, def.getName(), ((NDSSyntax)def.getSyntax()).decode(kv[1]));
				}
				else if (line.startsWith("tree "))
				{
					treeName = line.substring(5).trim();
				}
				else if (line.startsWith("identity "))
				{
					identity = line.substring(9).trim();
				}
				else if (line.startsWith("attribute "))
				{
					String[] kv = split(line.substring(10));
					String[] w = kv[1].split("\\s+");
					addAttributeDefinition(new NDSAttributeDefinition(kv[0], NDSSyntax.forId(Integer.parseInt(w[0])),
						w.length > 1 && w[1].equals("single")));
				}
				else if (line.startsWith("class "))
				{
					String[] kv = split(line.substring(6));
					classes.put(kv[0].toLowerCase(), new String[] {kv[0], kv[1]});
				}
				else if (line.startsWith("object "))
				{
					String[] kv = split(line.substring(7));
					current = new Entry();
					current.dn = key(kv[0]).length() == 0 ? "" : kv[0];
					current.className = kv[1];
					objects.put(key(kv[0]), current);
				}
				else
				{
					throw new IOException("unknown line");
				}
			}
			catch (RuntimeException | ComponentCreationException | SPIException e)
			{
				throw new IOException(file + ":" + n + ": " + e.getMessage());
			}
		}
		if (!objects.containsKey(""))
		{
			Entry root = new Entry();
			root.dn = "";
			root.className = "Tree";
			objects.put("", root);
		}
	}

	private static String[] split(String s)
	{
		int i = s.indexOf(" = ");
		return i < 0 ? new String[] {s.trim(), ""} : new String[] {s.substring(0, i).trim(), s.substring(i + 3)};
	}

	/** Writes the whole tree back to its file. */
	public synchronized void save()
	{
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			out.print(header);
			out.println("tree " + treeName);
			out.println("identity " + identity);
			for (Iterator it = attributes.values().iterator(); it.hasNext();)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)it.next();
				out.println("attribute " + def.getName() + " = " + def.getSyntax().getId() + (def.isSingleValued() ? " single" : ""));
			}
			for (Iterator it = classes.values().iterator(); it.hasNext();)
			{
				String[] c = (String[])it.next();
				out.println("class " + c[0] + " = " + c[1]);
			}
			for (Iterator it = objects.values().iterator(); it.hasNext();)
			{
				Entry e = (Entry)it.next();
				out.println("object " + (e.dn.length() == 0 ? "[Root]" : e.dn) + " = " + e.className);
				for (Iterator a = e.values.entrySet().iterator(); a.hasNext();)
				{
					Map.Entry v = (Map.Entry)a.next();
					NDSSyntax syntax = (NDSSyntax)definition((String)v.getKey()).getSyntax();
					for (Iterator c = ((List)v.getValue()).iterator(); c.hasNext();)
					{
						out.println("  " + v.getKey() + " = " + syntax.encode((ValueComponent)c.next()));
					}
				}
			}
		}
		catch (IOException | SPIException e)
		{
			throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage());
		}
	}

	private NDSAttributeDefinition definition(String attribute) throws SPIException
	{
		NDSAttributeDefinition def = (NDSAttributeDefinition)attributes.get(attribute.toLowerCase());
		if (def == null)
		{
			throw new SPIException("No attribute " + attribute + " in the schema");
		}
		return def;
	}

	private void addAttributeDefinition(NDSAttributeDefinition def)
	{
		attributes.put(def.getName().toLowerCase(), def);
	}

	private static void addValue(Entry e, String attribute, ValueComponent value)
	{
		List list = (List)e.values.get(attribute);
		if (list == null)
		{
			list = new ArrayList();
			e.values.put(attribute, list);
		}
		list.add(value);
	}

	private static String key(String dn)
	{
		dn = dn.startsWith(".") ? dn.substring(1) : dn;
		return dn.equalsIgnoreCase("[Root]") ? "" : dn.toLowerCase();
	}

	private Entry entry(ObjectEntry oe) throws SPIException
	{
		Entry e = (Entry)objects.get(key(getUnrootedName(oe)));
		if (e == null)
		{
			throw new UniqueSPIException(-601, "No such object " + oe.getName());
		}
		return e;
	}

	private ObjectEntry objectEntry(Entry e)
	{
		return new ObjectEntry(this, e.dn, e.className);
	}

	public String getUniqueID()
	{
		return name;
	}

	public String getTreeName()
	{
		return treeName;
	}

	public String getObjectClass(String dn)
	{
		Entry e = (Entry)objects.get(key(dn));
		return e == null ? null : e.className;
	}

	/** Every object of the tree, the root first, in file order. */
	public synchronized ObjectEntry[] getObjectEntries()
	{
		List list = new ArrayList();
		for (Iterator it = objects.values().iterator(); it.hasNext();)
		{
			list.add(objectEntry((Entry)it.next()));
		}
		return (ObjectEntry[])list.toArray(new ObjectEntry[list.size()]);
	}

	/** The names of the classes in the schema; those that hold other objects when containers is true. */
	public synchronized String[] getClassNames(boolean containers)
	{
		List list = new ArrayList();
		for (Iterator it = classes.values().iterator(); it.hasNext();)
		{
			String[] c = (String[])it.next();
			if (!containers || c[1].equals("container"))
			{
				list.add(c[0]);
			}
		}
		return (String[])list.toArray(new String[list.size()]);
	}

	public String getUnrootedName(ObjectEntry oe)
	{
		String n = oe.getName();
		return n.equals(treeName) && oe.getParent() == null ? "" : n;
	}

	public ObjectEntry getAuthenticatedIdentity(ObjectEntry oe) throws SPIException
	{
		Entry e = (Entry)objects.get(key(identity));
		if (e == null)
		{
			throw new SPIException("Not logged in to " + treeName);
		}
		return objectEntry(e);
	}

	public synchronized NSObject getDetails(ObjectEntry oe) throws SPIException
	{
		Entry e = entry(oe);
		NSObject object = new NSObject(objectEntry(e));
		for (Iterator it = e.values.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry v = (Map.Entry)it.next();
			ObjectAttribute oa = definition((String)v.getKey()).createAttribute();
			for (Iterator c = ((List)v.getValue()).iterator(); c.hasNext();)
			{
				try
				{
					oa.addComponent((ValueComponent)c.next());
				}
				catch (com.novell.admin.ns.NamespaceException ex)
				{
					throw new SPIException(ex.getMessage());
				}
			}
			try
			{
				object.addAttribute(oa);
			}
			catch (com.novell.admin.ns.NamespaceException ex)
			{
				throw new SPIException(ex.getMessage());
			}
			oa.setModified(false);
		}
		return object;
	}

	/** Writes the attributes that were changed in the object; one with no values is removed. */
	public synchronized void update(NSObject object) throws SPIException, SnapinVetoException
	{
		Entry e = entry(object.getObjectEntry());
		for (Enumeration en = object.getAttributes(); en.hasMoreElements();)
		{
			ObjectAttribute oa = (ObjectAttribute)en.nextElement();
			if (oa.isModified())
			{
				NDSAttributeDefinition def = definition(oa.getName());
				if (def.isSingleValued() && oa.getComponentCount() > 1)
				{
					throw new SPIException(def.getName() + " holds one value only");
				}
				List values = new ArrayList();
				for (Enumeration c = oa.getValueComponents(); c.hasMoreElements();)
				{
					values.add(c.nextElement());
				}
				if (new java.util.HashSet(values).size() < values.size())
				{
					throw new UniqueSPIException(-614, "Duplicate value of " + def.getName());
				}
				e.values.remove(def.getName());
				if (!values.isEmpty())
				{
					e.values.put(def.getName(), values);
				}
				oa.setModified(false);
			}
		}
		save();
	}

	public AttributeDefinition getAttributeDefinition(ObjectEntry oe, String attribute) throws SPIException
	{
		return definition(attribute);
	}

	/** The object of that name: absolute, or else relative to the context object. */
	public synchronized ObjectEntry getObjectEntry(ObjectEntry context, String dn) throws SPIException
	{
		Entry e = (Entry)objects.get(key(dn));
		if (e == null && context != null && getUnrootedName(context).length() > 0 && !dn.startsWith("."))
		{
			e = (Entry)objects.get(key(dn + "." + getUnrootedName(context)));
		}
		if (e == null)
		{
			throw new UniqueSPIException(-601, "No such object " + dn);
		}
		return objectEntry(e);
	}

	public synchronized boolean doesExist(ObjectEntry context, String dn) throws SPIException
	{
		try
		{
			getObjectEntry(context, dn);
			return true;
		}
		catch (SPIException e)
		{
			return false;
		}
	}

	/** An entry for a new object of that class and name below the parent; it exists once created. */
	public ObjectEntry createObjectEntry(ObjectEntry parent, String rdn, String className) throws SPIException
	{
		String p = getUnrootedName(parent);
		return new ObjectEntry(this, p.length() == 0 ? rdn : rdn + "." + p, className);
	}

	public NSObject createNSObject(ObjectEntry oe, Vector attributes) throws SPIException
	{
		NSObject object = new NSObject(oe);
		for (int i = 0; i < attributes.size(); i++)
		{
			try
			{
				object.addAttribute((ObjectAttribute)attributes.elementAt(i));
			}
			catch (com.novell.admin.ns.NamespaceException ex)
			{
				throw new SPIException(ex.getMessage());
			}
		}
		return object;
	}

	/** Creates the object of the NSObject's entry with its attributes. */
	public synchronized void create(NSObject object) throws SPIException, SnapinVetoException
	{
		ObjectEntry oe = object.getObjectEntry();
		String dn = getUnrootedName(oe);
		if (objects.containsKey(key(dn)))
		{
			throw new SPIException("Object " + dn + " already exists");
		}
		if (!objects.containsKey(key(oe.getParent().getName().equals(treeName) ? "" : oe.getParent().getName())))
		{
			throw new SPIException("No container for " + dn);
		}
		if (!classes.containsKey(oe.getObjectType().getName().toLowerCase()))
		{
			throw new SnapinVetoException("No class " + oe.getObjectType().getName() + " in the schema");
		}
		Entry e = new Entry();
		e.dn = dn;
		e.className = oe.getObjectType().getName();
		objects.put(key(dn), e);
		update(object);
	}

	/** The values of an attribute of an object, as stored; an empty list when it has none. */
	public synchronized List getValues(String dn, String attribute)
	{
		Entry e = (Entry)objects.get(key(dn));
		List list = e == null ? null : (List)e.values.get(attribute);
		return list == null ? new ArrayList() : new ArrayList(list);
	}

	/** Stores the values of an attribute of an existing object and writes the tree. */
	public synchronized void setValues(String dn, String attribute, List values) throws SPIException
	{
		Entry e = (Entry)objects.get(key(dn));
		String n = definition(attribute).getName();
		e.values.remove(n);
		if (!values.isEmpty())
		{
			e.values.put(n, new ArrayList(values));
		}
		save();
	}

	/** The classes of the objects of those names, resolved as getObjectEntry does. */
	public synchronized ObjectType[] getObjectType(ObjectEntry context, String[] names) throws SPIException
	{
		ObjectType[] types = new ObjectType[names.length];
		for (int i = 0; i < names.length; i++)
		{
			types[i] = getObjectEntry(context, names[i]).getObjectType();
		}
		return types;
	}

	/** Refuses a schema change unless the logged-in identity is supervisor of the tree root. */
	private void checkSchemaRights() throws SnapinVetoException
	{
		Entry id = (Entry)objects.get(key(identity));
		if (id == null || (rights((Entry)objects.get(""), objectEntry(id), "[Entry Rights]") & 16) == 0)
		{
			throw new SnapinVetoException("Only a supervisor of the tree root may change the schema");
		}
	}

	public synchronized boolean isAttributeDefined(String attribute)
	{
		return attributes.containsKey(attribute.toLowerCase());
	}

	public synchronized boolean isClassDefined(String className)
	{
		return classes.containsKey(className.toLowerCase());
	}

	/** Adds an attribute definition to the schema and writes the tree. */
	public synchronized void defineAttribute(String attribute, NDSSyntax syntax, boolean singleValued) throws SPIException, SnapinVetoException
	{
		checkSchemaRights();
		addAttributeDefinition(new NDSAttributeDefinition(attribute, syntax, singleValued));
		save();
	}

	/** Adds a class definition to the schema and writes the tree. */
	public synchronized void defineClass(String className, boolean container) throws SPIException, SnapinVetoException
	{
		checkSchemaRights();
		classes.put(className.toLowerCase(), new String[] {className, container ? "container" : "leaf"});
		save();
	}

	/** Removes an attribute definition no object holds values of, and writes the tree. */
	public synchronized void removeAttributeDefinition(String attribute) throws SPIException, SnapinVetoException
	{
		checkSchemaRights();
		String n = definition(attribute).getName();
		for (Iterator it = objects.values().iterator(); it.hasNext();)
		{
			Entry e = (Entry)it.next();
			if (e.values.containsKey(n))
			{
				throw new SPIException("Attribute " + n + " is in use by " + (e.dn.length() == 0 ? "[Root]" : e.dn));
			}
		}
		attributes.remove(n.toLowerCase());
		save();
	}

	/** Removes a class definition no object is of, and writes the tree. */
	public synchronized void removeClassDefinition(String className) throws SPIException, SnapinVetoException
	{
		checkSchemaRights();
		for (Iterator it = objects.values().iterator(); it.hasNext();)
		{
			Entry e = (Entry)it.next();
			if (e.className.equalsIgnoreCase(className))
			{
				throw new SPIException("Class " + className + " is in use by " + e.dn);
			}
		}
		classes.remove(className.toLowerCase());
		save();
	}

	public synchronized Rights getObjectEffectiveRights(ObjectEntry oe, ObjectEntry trustee) throws SPIException
	{
		Entry e = entry(oe);
		return new NDSObjectRights(rights(e, trustee, "[Entry Rights]"), propertyRights(e, trustee, "[All Attributes Rights]"));
	}

	/** One rights object per attribute name; null where the schema has no such attribute. */
	public synchronized Rights[] getPropertyEffectiveRights(ObjectEntry oe, ObjectEntry trustee, String[] names) throws SPIException
	{
		Entry e = entry(oe);
		Rights[] r = new Rights[names.length];
		for (int i = 0; i < names.length; i++)
		{
			r[i] = attributes.containsKey(names[i].toLowerCase()) ? propertyRights(e, trustee, names[i]) : null;
		}
		return r;
	}

	public synchronized Rights getPropertyEffectiveRights(ObjectEntry oe, ObjectEntry trustee, String attribute) throws SPIException
	{
		return getPropertyEffectiveRights(oe, trustee, new String[] {attribute})[0];
	}

	private NDSPropertyRights propertyRights(Entry e, ObjectEntry trustee, String attribute)
	{
		int mask = rights(e, trustee, attribute) | rights(e, trustee, "[All Attributes Rights]");
		if ((rights(e, trustee, "[Entry Rights]") & 16) != 0)
		{
			mask |= 32 | 15;
		}
		return new NDSPropertyRights(mask);
	}

	/** The rights granted to the trustee on that protected name by the ACLs of the object and its containers. */
	private int rights(Entry e, ObjectEntry trustee, String protectedName)
	{
		String t = getUnrootedName(trustee).toLowerCase();
		int mask = 0;
		for (String dn = e.dn.toLowerCase(); dn != null; dn = dn.length() == 0 ? null : (dn.indexOf('.') < 0 ? "" : dn.substring(dn.indexOf('.') + 1)))
		{
			Entry at = (Entry)objects.get(dn);
			List acl = at == null ? null : (List)at.values.get("ACL");
			for (int i = 0; acl != null && i < acl.size(); i++)
			{
				ValueList v = (ValueList)acl.get(i);
				String who = ((String)v.getElementAt(1)).toLowerCase();
				if (((String)v.getElementAt(0)).equalsIgnoreCase(protectedName)
					&& (who.equals("[public]") || who.equals("[root]") || t.equals(who) || t.endsWith("." + who)))
				{
					mask |= ((Long)v.getElementAt(2)).intValue();
				}
			}
		}
		return mask;
	}

	/** The schema as it is now: every attribute and class of the tree file. */
	public synchronized NDSSchemaDefinition getSchemaDefinition(ObjectEntry oe) throws SPIException
	{
		List c = new ArrayList();
		for (Iterator it = classes.values().iterator(); it.hasNext();)
		{
			String[] cl = (String[])it.next();
			c.add(new ClassDefinition(cl[0]));
		}
		return new NDSSchemaDefinition((AttributeDefinition[])attributes.values().toArray(new AttributeDefinition[attributes.size()]),
			(ClassDefinition[])c.toArray(new ClassDefinition[c.size()]));
	}

	/** The object of that absolute name. */
	public ObjectEntry getObjectEntry(String dn) throws SPIException
	{
		return getObjectEntry(null, dn);
	}

	/** The attributes of those names the object has, in the order asked; a null slot where it has none. */
	public synchronized ObjectAttribute[] getAttributes(ObjectEntry oe, String[] names) throws NamespaceException
	{
		NSObject object;
		try
		{
			object = getDetails(oe);
		}
		catch (SPIException e)
		{
			throw new NamespaceException(e.getMessage());
		}
		ObjectAttribute[] result = new ObjectAttribute[names.length];
		for (int i = 0; i < names.length; i++)
		{
			result[i] = object.getAttribute(names[i]);
		}
		return result;
	}

	/** The objects directly below the container that pass the filter, in file order. */
	public synchronized ObjectEntryEnumeration getChildren(ObjectEntry container, FilterResultModifier modifier) throws SPIException
	{
		String parent = key(getUnrootedName(container));
		List list = new ArrayList();
		for (Iterator it = objects.values().iterator(); it.hasNext();)
		{
			Entry e = (Entry)it.next();
			String dn = e.dn.toLowerCase();
			String p = dn.indexOf('.') < 0 ? "" : dn.substring(dn.indexOf('.') + 1);
			if (dn.length() > 0 && p.equals(parent)
				&& (modifier == null || modifier.matches(e.className, getDetails(objectEntry(e)))))
			{
				list.add(objectEntry(e));
			}
		}
		return new ObjectEntryCollection((ObjectEntry[])list.toArray(new ObjectEntry[list.size()])).elements();
	}

	/** The NCP extension of that name on the server, an NCP Server; its requests are written to standard output. */
	public NDSNCPExtension getNCPExtension(String extension, ObjectEntry server) throws SPIException
	{
		if (!entry(server).className.equalsIgnoreCase("NCP Server"))
		{
			throw new SPIException(server.getName() + " is no NCP Server");
		}
		return new NDSNCPExtension(extension, server);
	}

	/** The attribute of that name with the object's values, or null when the object has none. */
	public ObjectAttribute getAttribute(ObjectEntry oe, String attribute) throws SPIException
	{
		return getDetails(oe).getAttribute(attribute);
	}

	/** The stored values of that attribute of an entry, the name taken ignoring case; null when it has none. */
	private static List stored(Entry e, String attribute)
	{
		for (Iterator it = e.values.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry v = (Map.Entry)it.next();
			if (((String)v.getKey()).equalsIgnoreCase(attribute))
			{
				return (List)v.getValue();
			}
		}
		return null;
	}

	/** The entry's ObjectFlags: a partition root holds Replica values, a container is of a container class. */
	public synchronized int getObjectFlags(String dn)
	{
		Entry e = (Entry)objects.get(key(dn));
		String[] c = e == null ? null : (String[])classes.get(e.className.toLowerCase());
		return e == null ? 0 : (stored(e, "Replica") != null ? ObjectFlags.PARTITION_ROOT : 0)
			| (c != null && c[1].equals("container") ? ObjectFlags.CONTAINER_ENTRY : 0);
	}

	/** The replicas of the partitions, read from the Replica values (server | type | number) of each partition root. */
	public PartitionService getPartitionService(ObjectEntry oe)
	{
		return new PartitionService()
		{
			public Replica[] getPartitionReplicaList(ObjectEntry root, ObjectEntry server) throws SPIException
			{
				return replicas(root, server);
			}
		};
	}

	private synchronized Replica[] replicas(ObjectEntry root, ObjectEntry server) throws SPIException
	{
		List values = stored(entry(root), "Replica");
		if (values == null)
		{
			throw new SPIException(root.getName() + " is no partition root");
		}
		List list = new ArrayList();
		for (int i = 0; i < values.size(); i++)
		{
			ValueList v = (ValueList)values.get(i);
			ObjectEntry on = getObjectEntry(null, (String)v.getElementAt(0));
			if (server == null || on.equals(server))
			{
				list.add(new NDSReplica(on, Integer.parseInt(((String)v.getElementAt(1)).trim())));
			}
		}
		return (Replica[])list.toArray(new Replica[list.size()]);
	}

	/** True for an NCP Server whose Status is not 1 (down). */
	public synchronized boolean isServerUp(ObjectEntry server) throws SPIException
	{
		Entry e = entry(server);
		List status = stored(e, "Status");
		return e.className.equalsIgnoreCase("NCP Server") && (status == null || ((LongValue)status.get(0)).getValue() != 1);
	}

	/**
	 * Writes the changed attributes through that server: it must be up and hold the master or a
	 * read/write replica of the partition the object is in.
	 */
	public synchronized void update(NSObject object, ObjectEntry server) throws SPIException, SnapinVetoException
	{
		ObjectEntry root = object.getObjectEntry();
		while (root != null && !ObjectFlags.isPartition(getObjectFlags(getUnrootedName(root))))
		{
			root = root.getParent();
		}
		Replica[] on = root == null ? new Replica[0] : replicas(root, server);
		if (!isServerUp(server) || on.length == 0 || ((NDSReplica)on[0]).getReplicaType() > NDSReplicaType.RW)
		{
			throw new SPIException(server.getName() + " cannot take writes for " + object.getObjectEntry().getName());
		}
		update(object);
	}

	/**
	 * A request to a process of the server: the server must be up. The send fragments are decoded
	 * as far as the caller built them and written to standard output; the reply stays zeroed.
	 */
	public void ncpFragmentRequest(ObjectEntry server, int function, int verb, byte[][] send, byte[][] reply) throws SPIException
	{
		if (!isServerUp(server))
		{
			throw new SPIException(server.getName() + " is not up");
		}
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		for (int i = 0; i < send.length; i++)
		{
			all.write(send[i], 0, send[i].length);
		}
		ByteBuffer b = ByteBuffer.wrap(all.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		StringBuffer text = new StringBuffer("NCP request to " + server.getName() + ": function " + function + ", DS verb " + verb);
		if (verb == 99 && b.remaining() == 24 && b.getInt(4) == 1)
		{
			text.append(" (DS console), flags " + b.getInt(0) + ", subverb 1 (schedule process), " + b.getInt(8) + " entry of "
				+ b.getInt(12) + " bytes: process " + b.getInt(16) + ", delay " + b.getInt(20));
		}
		else
		{
			text.append(", " + b.remaining() + " bytes:");
			while (b.remaining() >= 4)
			{
				text.append(" " + b.getInt());
			}
		}
		System.out.println(text);
	}
}
