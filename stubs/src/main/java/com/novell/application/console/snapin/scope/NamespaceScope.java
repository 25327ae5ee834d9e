package com.novell.application.console.snapin.scope;

/** Stand-in for the host console: a scope for one selected object (or none) of any class of a namespace. */
public class NamespaceScope extends Scope
{
	public NamespaceScope(String snapinType, String namespace)
	{
		super(snapinType, namespace, null, 1);
	}
}
