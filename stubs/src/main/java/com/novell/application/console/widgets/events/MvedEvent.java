package com.novell.application.console.widgets.events;

import java.util.EventObject;

/** Stand-in for the host console: the values of a multi-value edit changed. */
public class MvedEvent extends EventObject
{
	public MvedEvent(Object source)
	{
		super(source);
	}
}
