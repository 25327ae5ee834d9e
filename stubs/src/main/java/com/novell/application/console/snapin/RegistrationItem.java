package com.novell.application.console.snapin;

import com.novell.application.console.snapin.scope.Scope;

/** Stand-in for the host console: one snap-in class for one scope, with optional instance data. */
public class RegistrationItem
{
	private Scope scope;
	private String className;
	private Object data;

	public RegistrationItem(Scope scope, String className)
	{
		this(scope, className, null);
	}

	public RegistrationItem(Scope scope, String className, Object data)
	{
		this.scope = scope;
		this.className = className;
		this.data = data;
	}

	public Scope getScope()
	{
		return scope;
	}

	public String getClassName()
	{
		return className;
	}

	public Object getData()
	{
		return data;
	}
}
