package com.novell.application.console.snapin;

/** Stand-in for the host console: a snap-in registered more than once, told apart by its instance data. */
public interface Template
{
	void setInstanceData(Object data);
}
