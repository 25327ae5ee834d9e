package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/** Stand-in for the directory replacement: reading and writing objects, schema and rights. */
public interface AdminNamespace
{
	NSObject getDetails(ObjectEntry entry) throws SPIException;

	void update(NSObject object) throws SPIException, SnapinVetoException;

	Rights getObjectEffectiveRights(ObjectEntry entry, ObjectEntry trustee) throws SPIException;

	Rights[] getPropertyEffectiveRights(ObjectEntry entry, ObjectEntry trustee, String[] attributes) throws SPIException;

	SchemaDefinition getSchemaDefinition(ObjectEntry entry) throws SPIException;

	AttributeDefinition getAttributeDefinition(ObjectEntry entry, String attribute) throws SPIException;

	boolean doesExist(ObjectEntry context, String name) throws SPIException;

	ObjectEntry getObjectEntry(ObjectEntry context, String name) throws SPIException;
}
