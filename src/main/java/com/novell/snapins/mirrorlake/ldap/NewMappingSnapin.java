/*
 * Registers the attribute-mapping or class-mapping property page. setInstanceData parses the
 * mapping type from a string and sets the tab, menu, name and description texts. initSnapin, after
 * the parent init succeeds, creates a NewMappingPanel only when the matching list attribute exists
 * and reads as a non-null list, and returns false otherwise. saveData runs the parent save and
 * then asks the LDAP server to refresh.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Template;
import com.novell.snapins.mirrorlake.common.MirrorLake;

public final class NewMappingSnapin extends AdminPageSnapin implements Template
{
   private int mappingType;

   public final static int TYPE_ATTRIBUTE = 1;
   public final static int TYPE_CLASS = 2;

   public void showHelp()
   {
      if (mappingType == NewMappingSnapin.TYPE_ATTRIBUTE)
      {
         shell.launchHelp("novellldap", "ldap_attributemapsnapin_1", null);
      }
      else if (mappingType == NewMappingSnapin.TYPE_CLASS)
      {
         shell.launchHelp("novellldap", "ldap_classmapsnapin_1", null);
      }
   }

   public void setInstanceData(Object data)
   {
      // Data must be a numeric string, for example "2", which gives TYPE_CLASS; a non-numeric
      // string throws NumberFormatException. Until this runs, mappingType is 0, so initSnapin
      // returns false and showHelp opens nothing.
      mappingType = Integer.valueOf((String)data).intValue();
      if (mappingType == NewMappingSnapin.TYPE_ATTRIBUTE)
      {
         tabName = LDAP.getString("ATTRIBUTELIST_PAGE_TAB");
         menuName = LDAP.getString("ATTRIBUTELIST_PAGE_MENU");
         snapin_name = LDAP.getString("ATTRIBUTELIST_PAGE_NAME");
         snapin_description = LDAP.getString("ATTRIBUTELIST_PAGE_DESCRIPTION");
      }
      else if (mappingType == NewMappingSnapin.TYPE_CLASS)
      {
         tabName = LDAP.getString("CLASSLIST_PAGE_TAB");
         menuName = LDAP.getString("CLASSLIST_PAGE_MENU");
         snapin_name = LDAP.getString("CLASSLIST_PAGE_NAME");
         snapin_description = LDAP.getString("CLASSLIST_PAGE_DESCRIPTION");
      }
   }

   public boolean initSnapin(InitSnapinInfo theInfo)
   {
      if(super.initSnapin(theInfo))
      {
         NDSObjectAttribute mappingAttr = null;
         if (mappingType == NewMappingSnapin.TYPE_ATTRIBUTE)
         {
            mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapAttributeList");
         }
         else if (mappingType == NewMappingSnapin.TYPE_CLASS)
         {
            mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapClassList");
         }
         if (mappingAttr != null)
         {
            if (MirrorLake.ndsReadCIListMultivalued(mappingAttr) == null)
            {
               return false;
            }
         }
         else
         {
            return false;
         }
         thePanel = new NewMappingPanel(mappingType, info, this, nsObj);
         return true;
      }
      return false;
   }

   public boolean saveData()
   {
      boolean result = super.saveData();
      // The refresh notice is sent even when the parent save returned false.
      LDAP.notifyNldapServerToRefresh(shell.getShellFrame(), nsObj);
      return result;
   }
}
