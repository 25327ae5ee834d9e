/*
 * Shows the object's LDAP-to-NDS mapping list in a sortable table, lets the user add, modify,
 * delete and search rows, and writes the table back on save. mappingType picks which list is used:
 * "ldapAttributeList" or "ldapClassList". setActive(true) checks effective rights, builds the
 * controls and, when writable, starts a NewMappingDlg on its own thread. The dialog's later action
 * event enables Add and Modify. readData fills the table once, guarded by the inherited read flag,
 * and registers the page as a property listener on the attribute; shutdownSnapin removes that
 * listener. Button and key handlers set modified, and killActive saves through saveData only when
 * it is set.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.snapins.mirrorlake.common.Mapping;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.SortableTable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public final class NewMappingPanel extends AdminPage
         implements ActionListener, KeyListener
{
   /**
    * Filled by checkRights; hasWriteRights reads index 0 for the attribute list and index 1 for
    * the class list, matching the order of names passed in checkRights. Stays null if checkRights
    * never succeeds.
    */
   private Rights[] rights;
   /**
    * Set by every add, modify or delete action and by key presses; cleared only after a successful
    * save in killActive.
    */
   private boolean modified = false;
   private JScrollPane scrollpane;
   private SortableTable m_sortableTable;
   private ListSelectionModel selectionModel;
   private JButton addBTN, deleteBTN, modifyBTN;
   private NTextField searchTF;
   private JButton searchBTN;
   /**
    * Created in setActive only when hasWriteRights is true; the add and modify handlers use it,
    * and their buttons stay disabled until this dialog fires its action event.
    */
   private NewMappingDlg mappingDlg;
   /**
    * The attribute read in readData; the page stays registered as its property listener until
    * shutdownSnapin.
    */
   private NDSObjectAttribute mappingAttr = null;
   /**
    * Passed to ndsWriteCIListMultivalued as the caller name on each save.
    */
   private final static String filename = "com.novell.snapins.mirrorlake.ldap.NewMappingPanel";

   /**
    * TYPE_ATTRIBUTE or TYPE_CLASS; any other value leaves the first two headers, the search label
    * and the attribute name unset.
    */
   private int mappingType;

   /**
    * Same values as NewMappingSnapin's constants, since that snapin passes its own mappingType
    * straight to this constructor.
    */
   public final static int TYPE_ATTRIBUTE = 1;
   public final static int TYPE_CLASS = 2;
   public NewMappingPanel(int mappingType,
                          InitSnapinInfo I,
                          AdminPageSnapin snapin,
                          NSObject ns)
   {
      super(I, snapin, ns);
      setLayout(new BorderLayout());
      this.mappingType = mappingType;
   }
    public void setupMOD()
    {
    }

   public void setActive(boolean b)
   {
      if (b)
      {
         try
         {
            checkRights();
         }
         catch (SPIException e)
         {
            // A rights lookup failure is posted to the property book, but layout still goes on;
            // rights keeps its earlier value (null the first time), so hasWriteRights is false and
            // no dialog is made.
            PageEvent evt = new PageEvent(propertyBook,
                                          1, e);
            shell.postSnapinEvent(evt);
         }
         layoutControls();
         if (this.hasWriteRights())
         {
            ObjectEntry curOE = shell.getTreeSelection();
            {
               // The dialog is built from the schema of the current tree selection, not from
               // nsObj.
               NDSNamespace theirNS = (NDSNamespace)
                  shell.getTreeSelectionNamespace();
               try
               {
                  NDSSchemaDefinition schemaDef =
                     (NDSSchemaDefinition)
                     theirNS.getSchemaDefinition(curOE);
                  mappingDlg = new NewMappingDlg(mappingType,
                                                 parentFrame, schemaDef);
                  mappingDlg.addActionListener(this);
                  // The dialog runs as a Runnable on a separate thread; its action event, with the
                  // dialog as source, is what enables Add and Modify in actionPerformed.
                  new Thread(mappingDlg).start();
               }
               catch (SPIException e)
               {
                  e.printStackTrace();
               }

            }
         }
      }

      // Data is read only while the read flag is set, and the flag is then cleared, so later
      // activations keep the table's unsaved edits.
      if (read)
      {
         readData();
         read = false;
      }
   }

   public boolean killActive()
   {
      // If saveData fails, modified stays true, so the next call to killActive tries the save
      // again and returns false again until it succeeds.
      if (modified)
      {
         boolean result = saveData();
         if (result)
         {
            modified = false;
         }
         return result;
      }
      return true;
   }

   public void shutdownSnapin()
   {
      if (mappingAttr != null)
         mappingAttr.removePropertyChangeListener(this);
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      return new String[] { "ldapAttributeList" ,
                            "ldapClassList"
                          };
   }

   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace theirNS = (NDSNamespace)(oe.getObjectType().getNamespace());
      // Asks for the authenticated identity's effective rights on both list properties in one
      // call; the name order fixes the index order used by hasWriteRights.
      rights = theirNS.getPropertyEffectiveRights(oe,
                                           ((AuthenticationNamespace)theirNS)
                                              .getAuthenticatedIdentity(oe),
                                           new String[] {
                                              "ldapAttributeList",
                                                 "ldapClassList"
                                                 }
                                           );
   }
   private void applyRightsOnControls()
   {
      // Delete follows write rights at once; Add and Modify start disabled and are enabled only
      // when the mapping dialog reports back through actionPerformed.
      deleteBTN.setEnabled(hasWriteRights());
      addBTN.setEnabled(false);
      modifyBTN.setEnabled(false);
   }

   protected void layoutControls()
   {
      // Four columns: NDS name, LDAP name, obsolete flag and description; only the first two
      // headers and the search label depend on mappingType.
      String[] ndsHeaders = new String[4];
      String searchLabel = "";
      if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
      {
         ndsHeaders[0] = LDAP.getString("NDS_ATTRIBUTES");
         ndsHeaders[1] = LDAP.getString("LDAP_ATTRIBUTES");
         searchLabel = LDAP.getString("SEARCH_FOR_LDAP_ATTRIBUTE");
      }
      else if (mappingType == NewMappingPanel.TYPE_CLASS)
      {
         ndsHeaders[0] = LDAP.getString("NDS_CLASSES");
         ndsHeaders[1] = LDAP.getString("LDAP_CLASSES");
         searchLabel = LDAP.getString("SEARCH_FOR_LDAP_CLASS");
      }
      ndsHeaders[2] = LDAP.getString("OBSOLETE");
      ndsHeaders[3] = LDAP.getString("DESCRIPTION");
      m_sortableTable = new SortableTable(ndsHeaders)
      {
         // Returning false from the Swing isManagingFocus hook lets Tab move focus out of the
         // table instead of the table keeping it.
         public boolean isManagingFocus()
         {
            return false;
         }
      };

      if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
      {
         NConeFactory.novellJTable(m_sortableTable, Loc.removeHotChar(
            LDAP.getString("LDAP_ATTRIBUTE")), "");
      }
      else if (mappingType == NewMappingPanel.TYPE_CLASS)
      {
         NConeFactory.novellJTable(m_sortableTable, Loc.removeHotChar(
            LDAP.getString("LDAP_CLASS")), "");
      }
      scrollpane = NConeFactory.novellJScrollPane(new JScrollPane(m_sortableTable,
                                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS),
                                       "ScrollPane", "This is a ScrollPane");

      addBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(
              LDAP.getString("ADD")), "This is a Button");
      Loc.setText(addBTN,LDAP.getString("ADD"));
      deleteBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(
          LDAP.getString("DELETE")), "This is a Button");
      Loc.setText(deleteBTN,LDAP.getString("DELETE"));
      modifyBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(
          LDAP.getString("MODIFY")), "This is a Button");
      Loc.setText(modifyBTN,LDAP.getString("MODIFY"));
      searchBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(
          LDAP.getString("SEARCH")), "This is a Button");
      Loc.setText(searchBTN, LDAP.getString("SEARCH"));
      addBTN.addActionListener(this);
      deleteBTN.addActionListener(this);
      modifyBTN.addActionListener(this);
      searchBTN.addActionListener(this);
      addKeyListeners();
      // Must follow the button creation above, since it sets the enabled state of those buttons.
      applyRightsOnControls();
      // Center panel
      JPanel listPNL = NConeFactory.novellJPanel(
         new JPanel(new BorderLayout(10, 10)), "Panel",
         "This is a Panel");
      listPNL.add(scrollpane, BorderLayout.CENTER);

      JPanel rightPNL = NConeFactory.novellJPanel(
         new JPanel(new BorderLayout()), "Panel",
         "This is a Panel");
      JPanel buttonPNL = NConeFactory.novellJPanel(
         new JPanel(new NVerticalFlowLayout()), "Panel",
         "This is a Panel");
      buttonPNL.add(addBTN);
      buttonPNL.add(deleteBTN);
      buttonPNL.add(modifyBTN);
      rightPNL.add(buttonPNL, BorderLayout.NORTH);
      searchTF = new NTextField(32);
      JPanel searchPanel1 = new JPanel(new NVerticalFlowLayout(false, 0));
      JPanel searchPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      searchPanel2.add(searchTF);
      searchPanel2.add(searchBTN);
      JLabel searchLBL = new JLabel(searchLabel);
      NConeFactory.makeRelation(searchLBL,searchTF);
      searchPanel1.add(searchLBL, "Left");
      searchPanel1.add(searchPanel2, "Left");
      listPNL.add(rightPNL, BorderLayout.EAST);
      listPNL.add(searchPanel1, BorderLayout.SOUTH);
      add(listPNL, BorderLayout.CENTER);
   }

   protected void readData()
   {
      // Clears rows first so a re-read does not append duplicates.
      m_sortableTable.removeAllRows();

      if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
      {
         mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapAttributeList");
      }
      else if (mappingType == NewMappingPanel.TYPE_CLASS)
      {
         mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapClassList");
      }
      if (mappingAttr != null)
      {
         // Reads the multivalued string list and turns it into Mapping rows through
         // MirrorLake.getMappingList. A null list leaves the table empty, but the listener is
         // still registered.
         Vector mappingStringList =
            MirrorLake.ndsReadCIListMultivalued(mappingAttr);
         if (mappingStringList != null)
         {
            try
            {
               Vector mappingList = MirrorLake.getMappingList(mappingStringList);
               m_sortableTable.addRows(mappingList);
            }
            catch (Exception theException)
            {
               // On a parse failure the error text is shown and the method returns before
               // registering the property listener.
               NMsgBox msgbox = new NMsgBox(parentFrame,
                                            MirrorLake.getString("ERROR"),
                                            theException.toString(),
                                            3);
                                            msgbox.setVisible(true);
               getParent().requestFocus();
               return;
            }
         }
         mappingAttr.addPropertyChangeListener(this);
      }
   }

   public boolean saveData()
   {
      int retVal = 0;
      String multiAttrName = null;

      if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
      {
         multiAttrName = "ldapAttributeList";
      }
      else if (mappingType == NewMappingPanel.TYPE_CLASS)
      {
         multiAttrName = "ldapClassList";
      }
      // Converts the table's current Mapping rows back to strings and writes them to whichever
      // list matches mappingType.
      Vector mappingStringList = MirrorLake.setMappingList(m_sortableTable.getMappings());
      try
      {
         retVal = MirrorLake.ndsWriteCIListMultivalued(NewMappingPanel.filename,
                                                       nsObj,
                                                       multiAttrName,
                                                       mappingStringList);
      }
      catch (SPIException e)
      {
         e.printStackTrace();
         return false;
      }
      // A positive return from the write counts as failure; zero or a negative value counts as
      // success.
      if (retVal > 0)
         return false;
      addKeyListeners();

      return true;
   }

   private void addKeyListeners()
   {
   }

   private void removeKeyListeners()
   {
   }

   public void keyPressed(KeyEvent e)
   {
      // A key event reported to this listener marks both the property book and this page as
      // changed.
      propertyBook.setModified(true, pageSnapin);
      modified = true;
      removeKeyListeners();
   }

   public void keyReleased(KeyEvent e)
   {

   }

   public void keyTyped(KeyEvent e)
   {
   }

   private void addButtonPressed(ActionEvent e)
   {
      String[] defaultAttString = new String[] { "" };
      // Prepares the dialog for a new entry: one empty LDAP name, NDS index 0, every NDS and LDAP
      // name now in the table, not obsolete, an empty description, and false as the last flag,
      // where modify passes true.
      mappingDlg.setMapping(defaultAttString,
                            0,
                            m_sortableTable.getAllNDSNames(),
                            m_sortableTable.getAllLDAPNames(),
                            false,
                            "",
                            false);
      mappingDlg.show();
      if (!mappingDlg.okPressed())
      {
         return;
      }
      Mapping newMapping = mappingDlg.getMapping();
      // When the dialog allows a duplicate NDS name, the new LDAP names are merged into the
      // existing row and its description and obsolete flag are replaced. For example, adding LDAP
      // name "commonName" for an NDS name already in row 3 selects row 3 and updates it instead of
      // adding a second row. If no row matches, the code falls through to an insert.
      if (mappingDlg.addDuplicateNDSName())
      {
         //update model
         int row = m_sortableTable.getRowIndexOfNDSName(newMapping.getNDSName());
         if (row > -1)
         {
            m_sortableTable.setSelectedRow(row);
            Mapping existingMapping = m_sortableTable.getRow(row);
            existingMapping.addLDAPNames(newMapping.getLDAPNames());
            existingMapping.setDescription(newMapping.getDescription());
            existingMapping.setObsolete(newMapping.getObsolete());
            m_sortableTable.modifyRow(m_sortableTable.getSelectedRow(),
                                      existingMapping);
            return;
         }
      }
      // The new row is inserted at the index of the current selection.
      m_sortableTable.insertRow(m_sortableTable.getSelectedRow(), newMapping);
   }

   private void modifyButtonPressed()
   {
      Mapping mappingToModify = m_sortableTable.getRow(
            m_sortableTable.getSelectedRow());
      // Does nothing when the selected row yields no mapping.
      if (mappingToModify == null)
      {
         return;
      }
      // Fills the dialog from the selected row, with true as the last flag, unlike the add path;
      // on OK the edited mapping replaces the selected row.
      mappingDlg.setMapping(mappingToModify.getLDAPNames(),
                            mappingToModify.getNDSName(),
                            m_sortableTable.getAllNDSNames(),
                            m_sortableTable.getAllLDAPNames(),
                            mappingToModify.getObsolete().booleanValue(),
                            mappingToModify.getDescription(),
                            true);
      mappingDlg.show();
      if (!mappingDlg.okPressed())
      {
         return;
      }
      Mapping editedMapping = mappingDlg.getMapping();
      m_sortableTable.modifyRow(m_sortableTable.getSelectedRow(), editedMapping);
      getParent().requestFocus();
   }

   private void deleteButtonPressed()
   {
      m_sortableTable.deleteRow(m_sortableTable.getSelectedRow());
      getParent().requestFocus();
   }

   private void searchButtonPressed()
   {
      String searchString = searchTF.getText();
      // An empty or null search string does nothing.
      if ((searchString == null) || searchString.equals(""))
         return;
      int row = -1;
      // Matches by LDAP name only; a hit selects that row and opens it in the modify dialog, and a
      // miss shows a not-found message for the current mapping type.
      row = m_sortableTable.getRowIndexOfLDAPName(searchString);

      if (row < 0)
      {
         String messageText = "";
         if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
         {
            messageText = LDAP.getString("LDAP_ATTRIBUTE_NOT_FOUND");
         }
         else
         {
            messageText = LDAP.getString("LDAP_CLASS_NOT_FOUND");
         }
         NMsgBox msgbox = new NMsgBox(this,
                                      LDAP.getString("SEARCH_RESULTS"),
                                      messageText,
                                      1);
                                      msgbox.setVisible(true);
         getParent().requestFocus();
      }
      else
      {
         m_sortableTable.setSelectedRow(row);
         modifyButtonPressed();
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      Object obj = e.getSource();
      if (obj == addBTN)
      {
         addButtonPressed(e);
         // The page is marked modified even when the dialog was cancelled.
         propertyBook.setModified(true, pageSnapin);
         modified = true;
         getParent().requestFocus();
      }
      else if (obj == modifyBTN)
      {
         modifyButtonPressed();
         propertyBook.setModified(true, pageSnapin);
         modified = true;
         getParent().requestFocus();
      }
      else if (obj == deleteBTN)
      {
         NMsgBox msgBox = new NMsgBox(this,
         									LDAP.getString("LDAP_DELETE_SERVER_TITLE"),
         										LDAP.getString("LDAP_DELETE_SERVER_RUSURE"),
         											0);
         msgBox.setVisible(true);
         // 8: the "yes" button
         if (msgBox.getPressedButton() == 8)
         {
            deleteButtonPressed();
         }
         getParent().requestFocus();
         // Marked modified whether or not the user confirmed the delete.
         propertyBook.setModified(true, pageSnapin);
         modified = true;
      }
      else if (obj == mappingDlg)
      {
         // The source here is the mapping dialog; Add and Modify become usable only once it has
         // reported, and only with write rights.
         boolean writeRights = hasWriteRights();
         addBTN.setEnabled(writeRights);
         modifyBTN.setEnabled(writeRights);
      }
      else if (obj == searchBTN)
      {
         searchButtonPressed();
         getParent().requestFocus();
      }
   }
   public boolean hasWriteRights()
   {
      // With no rights fetched the page is read-only. Index 0 is used for attribute mappings, and
      // index 1 for class mappings and any other type.
      if (rights == null)
         return false;
      if (mappingType == NewMappingPanel.TYPE_ATTRIBUTE)
         return rights[0] != null && rights[0].hasWriteRights();
      else if (rights[1] != null)
         return rights[1].hasWriteRights();
      else
         return false;
   }
}
