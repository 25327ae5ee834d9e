package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Template;
import com.novell.snapins.mirrorlake.common.MirrorLake;

/* 
 * MappingSnapin is a class that extends AdminPageSnapin to support
 * a page for Attribute maps and Class maps on the 
 * Novell eDirectory LDAP Server
 * 
 * MappingSnapin is responsible for custom operations relating to
 * initializing and saving MappingPanel. MappingSnapin instantiates
 * a MappingPanel object for displaying the attribute maps or class maps
 * and processes tasks like setting properties of the Snapin(Page) and Saving
 * the data.
 *
 */
public final class MappingSnapin extends AdminPageSnapin implements Template {
    
    //////////////////////////////////////////////////////////////////////
    // Instance fields..
    //////////////////////////////////////////////////////////////////////

    private int mappingType;
    
	// static constants
	public final static int TYPE_ATTRIBUTE = 1;
	public final static int TYPE_CLASS = 2;

    //////////////////////////////////////////////////////////////////////
    // Template Implementation..
    //////////////////////////////////////////////////////////////////////

	/* 
	 * showHelp displays context sensitive help for the Attribute maps page
	 * or Class maps page depending on the mapping type assigned to it
	 */
	public void showHelp() {
		// Any mappingType other than TYPE_ATTRIBUTE or TYPE_CLASS opens no help at all.
		if (mappingType==TYPE_ATTRIBUTE)
			shell.launchHelp("novellldap", "ldap_attributemapsnapin", null);
		else if (mappingType == TYPE_CLASS)
			shell.launchHelp("novellldap", "ldap_classmapsnapin", null);
	}

	/* 
	 * Sets the properties of the Snapin depending on the mappingType
	 * passed to it from the parent Snapin
	 */	
    public void setInstanceData(Object object) {
		// get the type of map chosen (Attribute Map or Class Map)
	    mappingType = Integer.valueOf( (String) object).intValue();
		// The instance data must be the decimal text of a type, such as "1" for attribute maps;
		// non-numeric text throws NumberFormatException, and any other number leaves the tab, menu
		// and name fields unset.
		if (mappingType == TYPE_ATTRIBUTE) {
			tabName = LDAP.getString("ATTRIBUTEMAP_PAGE_TAB");
			menuName = LDAP.getString("ATTRIBUTEMAP_PAGE_MENU");
			snapin_name = LDAP.getString("ATTRIBUTEMAP_PAGE_NAME");
			snapin_description = LDAP.getString("ATTRIBUTEMAP_PAGE_DESCRIPTION");
		} else if (mappingType == TYPE_CLASS) {
			tabName = LDAP.getString("CLASSMAP_PAGE_TAB");
			menuName = LDAP.getString("CLASSMAP_PAGE_MENU");
			snapin_name = LDAP.getString("CLASSMAP_PAGE_NAME");
			snapin_description = LDAP.getString("CLASSMAP_PAGE_DESCRIPTION");
		}
    }

	/* 
	 * Reads the map attribute for the mappingType and creates
	 * the MappingPanel; fails if the attribute can't be read
	 */	
	public boolean initSnapin(InitSnapinInfo initinfo)
	{
		// The panel is built only when the base init succeeds, the map attribute for this type
		// exists, and its octet string can be read. In every other case, including an unknown
		// mappingType, this returns false.
		if (super.initSnapin(initinfo))
		{
			NDSObjectAttribute oa = null;
			
			if (mappingType == TYPE_ATTRIBUTE)
				oa = (NDSObjectAttribute)nsObj.getAttribute("LDAP Attribute Map v11");
			else if (mappingType == TYPE_CLASS)
				oa = (NDSObjectAttribute)nsObj.getAttribute("LDAP Class Map v11");
				
			if (oa != null)
			{
				// Read the Attribute data
				byte[] strAttrData = MirrorLake.ndsReadOctetString(oa);
		
				// The value read here serves only as a readability check; MappingPanel is given
				// nsObj and reads the map itself.
				if (strAttrData == null)
					return false;
				
			    thePanel = new MappingPanel(mappingType, info, this, nsObj);
				return true;				
			}
		}
		return false;
	}

 	/*
 	 * saveData saves the modifications made to the mappings 
	 * and also notifies the NLDAPServer to refresh the mappings 
 	 */
	public boolean saveData()
	{
		// Call super..
		boolean ret =  super.saveData();

		// Refresh the NLDAP Server
		LDAP.notifyNldapServerToRefresh(shell.getShellFrame(),
											   nsObj);
		// The server is told to refresh even when the base save fails; the caller still gets the
		// base result.
		return ret;
	}


}
