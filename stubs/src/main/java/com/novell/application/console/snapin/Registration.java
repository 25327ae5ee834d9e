package com.novell.application.console.snapin;

/** Stand-in for the host console: a part's list of snap-ins and the scopes they serve. */
public interface Registration
{
	RegistrationItem[] getRegistration();
}
