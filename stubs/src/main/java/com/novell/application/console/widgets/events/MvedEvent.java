package com.novell.application.console.widgets.events;

import java.util.EventObject;

/** Stand-in for the host console: a change of a multi-valued edit field's values. */
public class MvedEvent extends EventObject
{
	public MvedEvent(Object source)
	{
		super(source);
	}
}
