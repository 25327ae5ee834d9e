package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the host console: the trustee assignments of an object, kept as its ACL values
 * ("[Entry Rights]" or "[All Attributes Rights]" | trustee | mask) and written to the directory at
 * once, whatever becomes of the NSObject.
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
		NDSNamespace ns = namespace();
		String dn = ns.getUnrootedName(object.getObjectEntry());
		List acl = ns.getValues(dn, "ACL");
		for (Iterator it = acl.iterator(); it.hasNext();)
		{
			ValueList v = (ValueList)it.next();
			if (((String)v.getElementAt(0)).equalsIgnoreCase(protectedName) && ((String)v.getElementAt(1)).equalsIgnoreCase(who))
			{
				it.remove();
			}
		}
		try
		{
			acl.add(NDSSyntax.SYN_OBJECT_ACL.createValueComponent(new Object[] {protectedName, who, Long.valueOf(mask)}));
			ns.setValues(dn, "ACL", acl);
		}
		catch (SPIException | ComponentCreationException e)
		{
			throw new IllegalStateException("Cannot set the rights of " + who + ": " + e.getMessage());
		}
	}
}
