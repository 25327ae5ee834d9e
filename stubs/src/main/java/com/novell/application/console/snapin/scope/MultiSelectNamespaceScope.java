package com.novell.application.console.snapin.scope;

/** Stand-in for the host console: a scope for several selected objects of any classes of a namespace. */
public class MultiSelectNamespaceScope extends Scope
{
	public MultiSelectNamespaceScope(String snapinType, String namespace)
	{
		super(snapinType, namespace, null, 2);
	}
}
