/*
 * Shows LDAP-to-NDS attribute or class mappings as a two-column table, loaded from and saved to
 * one octet-string attribute of the object, with mappingType choosing which attribute and which
 * rights slot apply. setActive checks effective rights, lays out the controls and, given write
 * rights, builds a MappingDlg on its own thread. The dialog's UI-created notification comes back
 * through actionPerformed and enables Add and Modify. Add and Modify reuse that one modal dialog,
 * passing the current left column so duplicate LDAP names are refused. killActive writes through
 * saveData only after a button or key press has set the modified flag.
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
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.snapins.mirrorlake.common.DualListScroller;
import com.novell.snapins.mirrorlake.common.DualListTableModel;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/* MappingPanel class. This page uses a dual-list panel for doing
 * attribute or class mapping.
 *
 */
public final class MappingPanel extends AdminPage implements ActionListener, KeyListener {

// Variables
  private Rights[] rights = new Rights[2]; // rights on the NDS object
  /**
   * Set by every button action and key press; killActive saves only while it is true and clears it
   * only after a successful save.
   */
  private boolean modified = false;

  private DualListScroller mappingDLS;
  private JScrollPane scrollpane;
  private DualListTableModel dataModel;
  private ListSelectionModel selectionModel;
  private JButton upBTN, downBTN, addBTN, deleteBTN, modifyBTN;

  /**
   * Built once per activation with write rights; addButtonPressed and modifyButtonPressed share
   * it, so they work only after its UI exists.
   */
  private MappingDlg mappingDlg;
  private NDSObjectAttribute mappingAttr = null;

  /**
   * Passed as the first argument to ndsWriteOctetString in saveData.
   */
  private static final String filename = "com.novell.snapins.mirrorlake.ldap.MappingPanel";
  private int mappingType;

  /**
   * TYPE_ATTRIBUTE uses rights slot 0 and the attribute map; TYPE_CLASS uses slot 1 and the class
   * map, matching the order of props in checkRights.
   */
  public static final int TYPE_ATTRIBUTE = 1;
  public static final int TYPE_CLASS = 2;

// Constructors

  public MappingPanel(int type, InitSnapinInfo sInfo,
					  AdminPageSnapin pageSnapin,
					  NSObject propertyBook) {
	super(sInfo, pageSnapin, propertyBook);
	setLayout(new BorderLayout());

	mappingType = type;
  }

  public void setupMOD() {
  }

// Functions
  public void setActive(boolean active) {
	if (active) {
	  // Check rights on mapping attributes
	  try {
		checkRights();
	  } catch (SPIException e) {
		// A rights failure is posted to the shell instead of aborting; rights then keeps its
		// earlier value (two nulls at first), which leaves the edit buttons disabled.
		PageEvent event = new PageEvent(propertyBook, 1, e);
		shell.postSnapinEvent(event);
	  }

	  layoutControls();
	  boolean rights_on_object = false;
	  if (mappingType == TYPE_ATTRIBUTE) {
		rights_on_object = rights[0] != null && rights[0].hasWriteRights();
	  } else {
		rights_on_object = rights[1] != null && rights[1].hasWriteRights();
	  }

	  if (rights_on_object) {
		// Get currently selected tree object, & its namespace
		ObjectEntry oe = shell.getTreeSelection();
		NDSNamespace ndsNS = (NDSNamespace)shell.getTreeSelectionNamespace();

		// Create the mapping dialog from the schema, and listen for the
		// notification that its UI has been built
		try {
		  mappingDlg = new MappingDlg(mappingType,
									  parentFrame,
									  (NDSSchemaDefinition)ndsNS.getSchemaDefinition(oe));
		  mappingDlg.addActionListener(this);
		  // The dialog's run builds its controls on this thread, then fireUICreated calls this
		  // page's actionPerformed with the dialog as source.
		  new Thread(mappingDlg).start();
		} catch (SPIException ex) {
		  ex.printStackTrace();
		}
	  }
	}

	// read is inherited; clearing it after readData keeps later activations from reloading over
	// unsaved edits.
	if(read) {
	  readData();
	  read = false;
	}
  }

  public boolean killActive() {
	if(modified) {
	  // A failed save returns false and leaves modified set, so the next deactivation tries again.
	  boolean result = saveData();
	  if (result) {
		modified = false;
	  }

	  return result;
	}

	return true;
  }

  public void shutdownSnapin() {
	if (mappingAttr != null) {
	  // Undoes the registration made in readData.
	  mappingAttr.removePropertyChangeListener(this);
	}

	super.shutdownSnapin();
  }

  // return the attributes which are data model and handled by this page
  public String[] getHandledAttributeNames() {
	// These names must match those used in checkRights, readData and saveData.
	return new String[] {
	"LDAP Attribute Map v11",
	"LDAP Class Map v11"
	};
  }

  protected void checkRights() throws SPIException {
	ObjectEntry oe = nsObj.getObjectEntry();
	NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	AuthenticationNamespace ans = (AuthenticationNamespace)ns;

	String[] props = new String [] { "LDAP Attribute Map v11",
						  "LDAP Class Map v11" };
	// The result is indexed like props: 0 for the attribute map, 1 for the class map.
	rights = ns.getPropertyEffectiveRights(oe, ans.getAuthenticatedIdentity(oe), props);
  }

  private void applyRightsOnControls() {
	boolean rights_on_object = false;
	if (mappingType == TYPE_ATTRIBUTE) {
	  if (rights[0] != null) {
		rights_on_object = rights[0].hasWriteRights();
	  }
	} else {
	  if (rights[1] != null) {
		rights_on_object = rights[1].hasWriteRights();
	  }
	}

	// Up, Down and Delete depend only on write rights on the chosen attribute.
	upBTN.setEnabled(rights_on_object);
	downBTN.setEnabled(rights_on_object);
	deleteBTN.setEnabled(rights_on_object);

	// Add & modify buttons are enabled once the mapping dialog UI is created
	addBTN.setEnabled(false);
	// Add and Modify stay off even with rights, because their handlers call setMapping on dialog
	// fields that exist only after the dialog's layoutControls has run.
	modifyBTN.setEnabled(false);
  }

  protected void layoutControls() {
	String labels[] = new String[2];
	if (mappingType == TYPE_ATTRIBUTE) {
	  labels[0] = LDAP.getString("LDAP_ATTRIBUTES");
	  labels[1] = LDAP.getString("NDS_ATTRIBUTES");
	} else if (mappingType == TYPE_CLASS) {
	  labels[0] = LDAP.getString("LDAP_CLASSES");
	  labels[1] = LDAP.getString("NDS_CLASSES");
	}

	// Create a dual list scoller (panel)
	mappingDLS = new DualListScroller(labels) {
	  // Returning false keeps the table from consuming Tab and Shift-Tab, so focus can move on to
	  // the buttons.
	  public boolean isManagingFocus() {
		return false;
	  }
	};

	// Set accessible name of the table
	if (mappingType == TYPE_ATTRIBUTE) {
	  NConeFactory.novellJTable(mappingDLS,
								Loc.removeHotChar(LDAP.getString("LDAP_ATTRIBUTE")),
								"");
	} else if (mappingType == TYPE_CLASS) {
	  NConeFactory.novellJTable(mappingDLS,
								Loc.removeHotChar(LDAP.getString("LDAP_CLASS")),
								"");
	}

	// Single selection makes getSelectedRow name the one row that Up, Down, Modify and Delete act
	// on.
	mappingDLS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	// Create scrollPane
	scrollpane = NConeFactory.novellJScrollPane(new JScrollPane(mappingDLS,
																JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
																JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED),
												"ScrollPane",
												"This is a ScrollPane");

	// Initialise upBTN, downBTN, addBTN, deleteBTN & modifyBTN
	upBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(LDAP.getString("UP")), "This is a Button");
	Loc.setText(upBTN, LDAP.getString("UP"));
	downBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(LDAP.getString("DOWN")), "This is a Button");
	Loc.setText(downBTN, LDAP.getString("DOWN"));
	addBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(LDAP.getString("ADD")), "This is a Button");
	Loc.setText(addBTN, LDAP.getString("ADD"));
	deleteBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(LDAP.getString("DELETE")), "This is a Button");
	Loc.setText(deleteBTN, LDAP.getString("DELETE"));
	modifyBTN = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(LDAP.getString("MODIFY")), "This is a Button");
	Loc.setText(modifyBTN, LDAP.getString("MODIFY"));

	// Add action listeners to the above ui components
	upBTN.addActionListener(this);
	downBTN.addActionListener(this);
	addBTN.addActionListener(this);
	deleteBTN.addActionListener(this);
	modifyBTN.addActionListener(this);

	// Register key listeners
	addKeyListeners();

	// Apply rights to corresponding controls
	applyRightsOnControls();

	// Create attrPanel, initialise layout mode, add scrollPane to it
	JPanel attrPanel = NConeFactory.novellJPanel(new JPanel( new BorderLayout(10, 10)),
												 "Panel", "This is a Panel");
	attrPanel.add(scrollpane, BorderLayout.CENTER);

	// contains all the buttons
	JPanel dualListButtonPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),
														   "Panel", "This is a Panel");

	JPanel upDownPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout()),
												   "Panel", "This is a Panel");

	// contains only up & down buttons
	upDownPanel.add(upBTN);
	upDownPanel.add(downBTN);
	dualListButtonPanel.add(upDownPanel, BorderLayout.NORTH);

	// panel only containing add, delete & modify buttons
	JPanel addDeleteModifyPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout()),
															"Panel", "This is a Panel");
	addDeleteModifyPanel.add(addBTN);
	addDeleteModifyPanel.add(deleteBTN);
	addDeleteModifyPanel.add(modifyBTN);

	dualListButtonPanel.add(addDeleteModifyPanel, BorderLayout.SOUTH);

	// add up/down/add/delete/modify button panel to attrPanel
	attrPanel.add(dualListButtonPanel, BorderLayout.EAST);

	// add attrPanel to this page
	add(attrPanel, BorderLayout.CENTER);
  }

  protected void readData() {
	// Cleared first so a reload replaces the rows instead of appending to them.
	mappingDLS.removeAllRows();
	if (mappingType == TYPE_ATTRIBUTE) {
	  mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Attribute Map v11");
	} else if (mappingType == TYPE_CLASS) {
	  mappingAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Class Map v11");
	}

	if (mappingAttr != null) {
	  // A null result adds no rows, but the change listener is still registered below.
	  byte[] data = MirrorLake.ndsReadOctetString(mappingAttr);
	  if (data != null) {
		String[][] rowData = MirrorLake.getMappings(data);
		mappingDLS.addRows(rowData);
	  }

	  // listen on changes in the mapping attribute
	  mappingAttr.addPropertyChangeListener(this);
	}
  }

  public boolean saveData() {
 	String attrName = null;
	if (mappingType == TYPE_ATTRIBUTE) {
	  attrName = "LDAP Attribute Map v11";
	} else if (mappingType == TYPE_CLASS) {
	  attrName = "LDAP Class Map v11";
	}

	// Left (LDAP) and right (NDS) column data are combined by setMappings into the byte value
	// written to the attribute chosen above.
	byte[] rowData = MirrorLake.setMappings(mappingDLS.getLeftListData(),
									  	    mappingDLS.getRightListData());

	try {
	  MirrorLake.ndsWriteOctetString(filename, nsObj, attrName, rowData);
	} catch (SPIException ex) {
	  ex.printStackTrace();
	  // false propagates to killActive, which then keeps the page marked modified.
	  return false;
	}

	addKeyListeners();

	// Return 'true' to indicate successful execution
	return true;
  }

private void addKeyListeners() {
}

private void removeKeyListeners() {
}

/*
 * keyPressed method. Marks the page as modified when a key is pressed.
 */
  public void keyPressed( KeyEvent ke ) {
	// Any key press counts as an edit, marking both the property book and this page.
	propertyBook.setModified(true, pageSnapin);
	modified = true;
	removeKeyListeners();
  }

  public void keyReleased( KeyEvent ke ) { }

  public void keyTyped( KeyEvent ke ) { }

/* addButtonPressed method. This function pops up a dialog box to input
 *  what to add.
 *
 */
  private void addButtonPressed(ActionEvent ae) {
	String[] currentLdapList = mappingDLS.getLeftListData();

	// An empty LDAP name and index 0 preselect the first sorted NDS name; passing the current left
	// column lets the dialog refuse an LDAP name already listed, compared without case.
	mappingDlg.setMapping("", 0, currentLdapList);
	// The dialog is modal, so show returns after it is disposed; okPressed is true only when
	// validation passed and OK closed it.
	mappingDlg.show();

	if (mappingDlg.okPressed() == false) {
	  return;
	}

	String[] attrPair = mappingDlg.getMapping();
	// The returned pair is a two-element array, LDAP name first, inserted at the selected row
	// position.
	mappingDLS.insertRow(mappingDLS.getSelectedRow(), attrPair);
  }

/* modifyButtonPressed method. This function pops up a dialog box to modify
 *  selected attribute.
 *
 */
  private void modifyButtonPressed() {
	// A null row returns without opening the dialog.
	String[] attrPair = mappingDLS.getRow(mappingDLS.getSelectedRow());
	if (attrPair == null) {
	  return;
	}

	String[] currentLdapList = mappingDLS.getLeftListData();
	// Passing the row's own LDAP name as the initial value lets it be kept unchanged; for example
	// with rows cn and mail, editing cn accepts cn but refuses MAIL as a duplicate.
	mappingDlg.setMapping(attrPair[0], attrPair[1], currentLdapList);
	mappingDlg.show();

	if (mappingDlg.okPressed() == false) {
	  return;
	}

	attrPair = mappingDlg.getMapping();
	// Replaces the still-selected row with the edited pair, leaving its position in the list
	// unchanged.
	mappingDLS.modifyRow(mappingDLS.getSelectedRow(), attrPair);
  }

/* deleteButtonPressed method. This function removes selected attribute from
 *  the list.
 *
 */
  private void deleteButtonPressed() {
	mappingDLS.deleteRow(mappingDLS.getSelectedRow());
  }

/* actionPerformed method. (implementation of ActionListener interface)
 * used to react on the button selection
 */
  public void actionPerformed(ActionEvent ae) {
	Object _ae = ae.getSource();
	if (_ae == upBTN) {
	  mappingDLS.moveUp(mappingDLS.getSelectedRow());
	  propertyBook.setModified(true, pageSnapin);
	  modified = true;
	} else if (_ae == downBTN) {
	  mappingDLS.moveDown(mappingDLS.getSelectedRow());
	  propertyBook.setModified(true, pageSnapin);
	  modified = true;
	} else if (_ae == addBTN) {
	  addButtonPressed(ae);
	  propertyBook.setModified(true, pageSnapin);
	  modified = true;
	  getParent().requestFocus();
	} else if (_ae == modifyBTN) {
	  modifyButtonPressed();
	  propertyBook.setModified(true, pageSnapin);
	  modified = true;
	  getParent().requestFocus();
	} else if (_ae == deleteBTN) {
	  NMsgBox msgBox = new NMsgBox(this, LDAP.getString("LDAP_DELETE_SERVER_TITLE"),
								   LDAP.getString("LDAP_DELETE_SERVER_RUSURE"),
								   0);
	  msgBox.setVisible(true);
	  int clicked = msgBox.getPressedButton();
	  // The row is removed only when the message box reports button value 8; any other answer
	  // leaves the rows as they are.
	  if (clicked == 8) {
		deleteButtonPressed();
	  }
	  getParent().requestFocus();
	  propertyBook.setModified(true, pageSnapin);
	  modified = true;
	} else if (_ae == mappingDlg) {
	  boolean rights_on_object = false;
	  if (mappingType == TYPE_ATTRIBUTE) {
		rights_on_object = rights[0].hasWriteRights();
	  } else {
		rights_on_object = rights[1].hasWriteRights();
	  }
	  // Dialog UI is ready: enable add & modify buttons
	  addBTN.setEnabled(rights_on_object);
	  modifyBTN.setEnabled(rights_on_object);
	}
  }
}
