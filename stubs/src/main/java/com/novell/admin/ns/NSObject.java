package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** Stand-in for the directory replacement: an object's attributes as read for a page or a creator. */
public class NSObject
{
	private ObjectEntry entry;
	private Hashtable attributes = new Hashtable();
	private Vector order = new Vector();

	public NSObject(ObjectEntry entry)
	{
		this.entry = entry;
	}

	public ObjectEntry getObjectEntry()
	{
		return entry;
	}

	/** The attribute of that name, or null when the object has none. */
	public ObjectAttribute getAttribute(String name)
	{
		return (ObjectAttribute)attributes.get(name.toLowerCase());
	}

	/** Adds the attribute, or puts it in place of the one of the same name; either way it is written on update. */
	public void addAttribute(ObjectAttribute attribute) throws NamespaceException
	{
		if (attribute == null)
		{
			throw new NamespaceException("No attribute to add to " + entry.getName());
		}
		String key = attribute.getName().toLowerCase();
		if (attributes.put(key, attribute) == null)
		{
			order.addElement(key);
		}
		attribute.setModified(true);
	}

	public Enumeration getAttributes()
	{
		Vector v = new Vector();
		for (int i = 0; i < order.size(); i++)
		{
			v.addElement(attributes.get(order.elementAt(i)));
		}
		return v.elements();
	}

	/** Empties the attribute, so that an update removes it from the object. */
	public void deleteAttribute(String name) throws NamespaceException
	{
		ObjectAttribute attribute = getAttribute(name);
		if (attribute == null)
		{
			throw new NamespaceException("No attribute " + name);
		}
		attribute.removeAllComponents();
	}
}
