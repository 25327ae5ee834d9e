package com.novell.snapins.wanman;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Snapins are named by fully qualified class strings, so renaming or moving any of those classes
 * also requires updating these strings.
 */
public class WANMANRegistrator implements Registration {

   /**
    * Returns the registration of the Snapins.
    */
   public RegistrationItem[] getRegistration()
   {
      // Register the menu snapin
      // context menu item
      NamespaceScope supportMenuRes = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);

      // multi select oject contextmenu item
      MultiSelectNamespaceScope supportMenuResMST = new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);

      // Register page snapins for the NDS namespace and type NCP Server.
      NamespaceTypeScope nscpg = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server");
      // get an instance of the namespaceType scope for the LAN Area type in the NDS namespace
      NamespaceTypeScope nslap = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "WANMAN:LAN Area");

      // get an instance of the namespaceType scope for creation of new LAN Area objects in the NDS namespace
      final NamespaceTypeScope nslsp = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "WANMAN:LAN Area");


      return new RegistrationItem[] {
         
         // Register the the snapin for the NCPServer properties pages.
         new RegistrationItem(nscpg, "com.novell.snapins.wanman.NCPServerLanAreaSnapin"),
         new RegistrationItem(nscpg, "com.novell.snapins.wanman.NCPServerCostSnapin"),
         new RegistrationItem(nscpg, "com.novell.snapins.wanman.NCPServerPolicySnapin"),

         // Register the the snapin for the LANArea properties pages.
         new RegistrationItem(nslap, "com.novell.snapins.wanman.LanAreaIdentificationSnapin"),
         new RegistrationItem(nslap, "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),
         new RegistrationItem(nslap, "com.novell.snapins.wanman.LanAreaMembersSnapin"),
         new RegistrationItem(nslap, "com.novell.snapins.wanman.LanAreaCostSnapin"),
         new RegistrationItem(nslap, "com.novell.snapins.wanman.LanAreaPolicySnapin"),

         // Register the snapin menu item.
         new RegistrationItem(supportMenuRes, "com.novell.snapins.wanman.WanmanSchemaMenuSnapin"),
         new RegistrationItem(supportMenuResMST, "com.novell.snapins.wanman.WanmanSchemaMenuSnapin"),

         // Register the Create LAN Area Snapin
         new RegistrationItem(nslsp, "com.novell.snapins.wanman.LanAreaCreatorSnapinPanel"),

       };
   }
   
}
