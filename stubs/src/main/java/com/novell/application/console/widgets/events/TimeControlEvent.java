package com.novell.application.console.widgets.events;

import java.util.EventObject;

/** Stand-in for the host console: the date or time of a time control changed. */
public class TimeControlEvent extends EventObject
{
	public TimeControlEvent(Object source)
	{
		super(source);
	}
}
