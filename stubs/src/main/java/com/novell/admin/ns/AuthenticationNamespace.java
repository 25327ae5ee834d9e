package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/** Stand-in for the directory replacement: who is logged in to the tree of an object. */
public interface AuthenticationNamespace
{
	ObjectEntry getAuthenticatedIdentity(ObjectEntry entry) throws SPIException;
}
