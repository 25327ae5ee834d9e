package com.novell.application.console.widgets.events;

/** Stand-in for the host console: hears changes of a time control. */
public interface TimeControlListener
{
	void timeControlChanged(TimeControlEvent e);
}
