package com.novell.application.console.snapin.scope;

/** Stand-in for the host console: a scope for one object class of a namespace. */
public class NamespaceTypeScope extends Scope
{
	public NamespaceTypeScope(String snapinType, String namespace, String objectType)
	{
		super(snapinType, namespace, objectType, 0);
	}
}
