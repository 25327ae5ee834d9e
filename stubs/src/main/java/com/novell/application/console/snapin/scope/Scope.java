package com.novell.application.console.snapin.scope;

/** Stand-in for the host console: where a snap-in applies (its kind, namespace and object class). */
public class Scope
{
	private String snapinType;
	private String namespace;
	private String objectType;
	private int selection;

	/** selection: 0 any number of selected objects, 1 one, 2 several. */
	Scope(String snapinType, String namespace, String objectType, int selection)
	{
		this.snapinType = snapinType;
		this.namespace = namespace;
		this.objectType = objectType;
		this.selection = selection;
	}

	/** True where this scope serves that kind of snap-in for a selection of that class and size. */
	public boolean matches(String type, String ns, String className, int selected)
	{
		return snapinType.equals(type) && namespace.equals(ns)
			&& (objectType == null || objectType.equalsIgnoreCase(className))
			&& (selection == 0 || (selected > 1) == (selection == 2));
	}
}
