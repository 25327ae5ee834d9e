package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;

/**
 * Stand-in for the host console: the trustee assignments of an object, kept as its ACL values
 * ("[Entry Rights]" or "[All Attributes Rights]" | trustee | mask) in the NSObject; the caller's
 * update writes them.
 */
public class RightsObject
{
	private NSObject object;

	public RightsObject(NSObject object)
	{
		this.object = object;
	}

	private NDSNamespace namespace()
	{
		return (NDSNamespace)object.getObjectEntry().getObjectType().getNamespace();
	}

	/** True when the logged-in identity may write the object's ACL. */
	public boolean aclWriteRights()
	{
		try
		{
			NDSNamespace ns = namespace();
			Rights r = ns.getPropertyEffectiveRights(object.getObjectEntry(), ns.getAuthenticatedIdentity(object.getObjectEntry()), "ACL");
			return r != null && r.hasWriteRights();
		}
		catch (SPIException e)
		{
			return false;
		}
	}

	/** Grants the trustee these rights on the object itself (browse 1, add 2, delete 4, rename 8, supervisor 16). */
	public void setAllObjectRights(String trustee, int mask)
	{
		set("[Entry Rights]", trustee, mask);
	}

	/** Grants the trustee these rights on all attributes of the object (compare 1, read 2, write 4, add self 8, supervisor 32). */
	public void setAllPropertyRights(String trustee, int mask)
	{
		set("[All Attributes Rights]", trustee, mask);
	}

	private void set(String protectedName, String trustee, int mask)
	{
		String who = trustee.startsWith(".") ? trustee.substring(1) : trustee;
		try
		{
			ObjectAttribute acl = object.getAttribute("ACL");
			if (acl == null)
			{
				acl = namespace().getAttributeDefinition(object.getObjectEntry(), "ACL").createAttribute();
				object.addAttribute(acl);
			}
			for (Enumeration e = acl.getValueComponents(); e.hasMoreElements();)
			{
				ValueList v = (ValueList)e.nextElement();
				if (((String)v.getElementAt(0)).equalsIgnoreCase(protectedName) && ((String)v.getElementAt(1)).equalsIgnoreCase(who))
				{
					acl.removeComponent(v);
				}
			}
			ValueComponent value = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(new Object[] {protectedName, who, Long.valueOf(mask)});
			acl.addComponent(value);
		}
		catch (SPIException | NamespaceException | ComponentCreationException e)
		{
			throw new IllegalStateException("Cannot set the rights of " + who + ": " + e.getMessage());
		}
	}
}
