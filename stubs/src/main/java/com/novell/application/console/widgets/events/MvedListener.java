package com.novell.application.console.widgets.events;

import java.util.EventListener;

/** Stand-in for the host console: hears the changes of a multi-valued edit field. */
public interface MvedListener extends EventListener
{
	void mvedChanged(MvedEvent e);
}
