package com.novell.admin.ns;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Stand-in for the directory replacement: the values of one attribute of an object as a page
 * holds them. It remembers that it was changed, so that an update writes only changed attributes.
 */
public class ObjectAttribute
{
	private AttributeDefinition definition;
	private Vector components = new Vector();
	private boolean modified;
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public ObjectAttribute(AttributeDefinition definition)
	{
		this.definition = definition;
	}

	public String getName()
	{
		return definition.getName();
	}

	public void addComponent(ValueComponent value) throws NamespaceException
	{
		if (value == null)
		{
			throw new NamespaceException("No value for " + getName());
		}
		components.addElement(value);
		changed();
	}

	public void replaceComponent(ValueComponent oldValue, ValueComponent newValue) throws NamespaceException
	{
		int i = components.indexOf(oldValue);
		if (i < 0 || newValue == null)
		{
			throw new NamespaceException("No such value of " + getName());
		}
		components.setElementAt(newValue, i);
		changed();
	}

	public void removeComponent(ValueComponent value)
	{
		if (components.removeElement(value))
		{
			changed();
		}
	}

	public void removeAllComponents()
	{
		components.removeAllElements();
		changed();
	}

	public Enumeration getValueComponents()
	{
		return ((Vector)components.clone()).elements();
	}

	public int getComponentCount()
	{
		return components.size();
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		listeners.removePropertyChangeListener(l);
	}

	private void changed()
	{
		modified = true;
		listeners.firePropertyChange(getName(), null, this);
	}

	/** The bare text of the first value, or "" when there is none. */
	public String toString()
	{
		return components.isEmpty() ? "" : components.firstElement().toString();
	}
}
