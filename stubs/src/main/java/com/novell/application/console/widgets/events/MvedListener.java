package com.novell.application.console.widgets.events;

/** Stand-in for the host console: hears changes of a multi-value edit. */
public interface MvedListener
{
	void mvedChanged(MvedEvent e);
}
