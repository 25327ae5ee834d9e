package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

/**
 * Modal dialog for entering one LDAP name and picking its NDS counterpart. Controls are built in
 * run(), not in the constructor, so setMapping, getMapping and show work only after run() has
 * completed.
 */
public class MappingDlg
	extends NDialog
	implements Runnable, ActionListener {
//*****************************************************************************
// VARIABLES
//*****************************************************************************

 JFrame mainFrame;

 private NSizedTextField ldapDataTF;
 private JComboBox ndsDataCB;
 private JButton okButton;
 private JButton cancelButton;

 private int mappingType;
 private NDSSchemaDefinition schemaDef;

 private boolean uiCreated = false;
 private boolean okPressed = false;

 private String[] ldapList = null;
 private String initialLdapData = null;

 protected EventListenerList listenerList = new EventListenerList();

//*****************************************************************************
// CONSTRUCTORS
//*****************************************************************************

 public MappingDlg(int mappingType, JFrame mainFrame, NDSSchemaDefinition schemaDef) {
	// true makes the dialog modal, so show() in the caller blocks until dispose() is reached.
	super(mainFrame, true);

	this.mappingType = mappingType;
	this.mainFrame = mainFrame;
	this.schemaDef = schemaDef;

	String dialogName = null;
	// Any type other than TYPE_ATTRIBUTE is treated as a class mapping here and throughout.
	if (this.mappingType == MappingPanel.TYPE_ATTRIBUTE) {
	  dialogName = LDAP.getString("ATTRIBUTE_MAPPING");
	} else {
	  dialogName = LDAP.getString("CLASS_MAPPING");
	}

	setTitle(dialogName);
	setResizable(false);
 }

//*****************************************************************************
// FUNCTIONS
//*****************************************************************************

/* layoutControls method. All the GUI controls & labels are laid out here.
 *
 */
 private void layoutControls() {
	// Create okButton, and setup actionListener
	okButton = NConeFactory.novellJButton(new JButton(MirrorLake.getString("OK")),
										  Loc.removeHotChar(MirrorLake.getString("OK")),
										  "This is a Panel");
	Loc.setText(okButton, MirrorLake.getString("OK"));
	okButton.addActionListener(this);

	// Create cancelButton, and setup actionListener
	cancelButton = NConeFactory.novellJButton(new JButton(MirrorLake.getString("CANCEL")),
										  Loc.removeHotChar(MirrorLake.getString("CANCEL")),
										  "This is a Panel");
	Loc.setText(cancelButton, MirrorLake.getString("CANCEL"));
	cancelButton.addActionListener(this);

	// Setup BorderLayout for the content pane
	getContentPane().setLayout(new BorderLayout(10,40));

	// Get NDS attribute or class names
	DList list = new DList();

	if (mappingType == MappingPanel.TYPE_ATTRIBUTE) {
	  AttributeDefinition[] nds_attrs = schemaDef.getAttributeDefinitions();

	  for (int i = 0; i < nds_attrs.length; i++) {
		AttributeDefinition attr_def = nds_attrs[i];
		if (attr_def != null) {
		  // Attributes of SYN_HOLD syntax are never offered as mapping targets.
		  if (attr_def.getSyntax() != NDSSyntax.SYN_HOLD) {
			list.add(attr_def.getName());
		  }
		}
	  }
	} else {
	  ClassDefinition[] nds_classes = schemaDef.getClassDefinitions();

	  for (int i = 0; i < nds_classes.length; i++) {
		ClassDefinition class_def = nds_classes[i];
		if ( class_def != null ) {
		  list.add(class_def.getName());
		}
	  }
	}

	// Collator order sorts names by locale rules rather than raw character values.
	Sorting.sort(list,new LessCollator());

	String[] ndsList = new String[list.size()];

	for(int i = 0; i < list.size(); i++) {
	  ndsList[i] = ((String)list.at(i));
	}

	//Create a JPanel to hold label & Choice comps, and setup layout mode
	JPanel attrPanel = NConeFactory.novellJPanel(new JPanel( new GridLayout(2, 2, 10, 5)),
												 "A Panel", "This is a Panel");

	// Create ldapDataTF textField and ndsDataCB JComboBox, and add them to attrPanel
	ldapDataTF = new NSizedTextField(256);
	ndsDataCB = new JComboBox(ndsList);
	ndsDataCB.setMaximumRowCount(4);
	ndsDataCB.setFont(getFont());
	// Requires at least one schema name, since JComboBox rejects index 0 on an empty model.
	ndsDataCB.setSelectedIndex(0);
	if (mappingType == MappingPanel.TYPE_ATTRIBUTE) {
		NConeFactory.novellJTextField(ldapDataTF,
									  Loc.removeHotChar(LDAP.getString("LDAP_ATTRIBUTE")),
									  "");
		NConeFactory.novellJComboBox(ndsDataCB,
									 Loc.removeHotChar(LDAP.getString("NDS_ATTRIBUTE")),
									 "This is a ComboBox");
		attrPanel.add(new JLabel(LDAP.getString("LDAP_ATTRIBUTE"),
								SwingConstants.CENTER));
		attrPanel.add(new JLabel(LDAP.getString("NDS_ATTRIBUTE"),
								SwingConstants.CENTER));
	} else {
		NConeFactory.novellJTextField(ldapDataTF,
									  Loc.removeHotChar(LDAP.getString("LDAP_CLASS")),
									  "");
		NConeFactory.novellJComboBox(ndsDataCB,
									 Loc.removeHotChar(LDAP.getString("NDS_CLASS")),
									 "This is a ComboBox");
		attrPanel.add(new JLabel(LDAP.getString("LDAP_CLASS"),
								SwingConstants.CENTER));
		attrPanel.add(new JLabel(LDAP.getString("NDS_CLASS"),
								SwingConstants.CENTER));
	}
	attrPanel.add(ldapDataTF);
	attrPanel.add(ndsDataCB);

	// Create buttonPanel, add okButton & cancelButton add them to buttonPanel
	JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.RIGHT)),
												   "A Panel", "This is a Panel");
	buttonPanel.add(okButton);
	buttonPanel.add(cancelButton);

	// add attrPanel & buttonPanel to contentPane
	getContentPane().add(attrPanel, BorderLayout.CENTER);
	getContentPane().add(buttonPanel, BorderLayout.SOUTH);

	pack();

	ldapDataTF.requestFocus();
 }

/* setMapping method. This function specifies the data for attribute/class mapping to be modified.
 *
 */
 public void setMapping(String ldapData, int attrPos, String[] ldapList) {
	// The stored list and initial name feed the duplicate check in ldapDataExists, so one of the
	// setMapping overloads must run before show().
	this.initialLdapData = ldapData;
	this.ldapList = ldapList;
	ldapDataTF.setText(ldapData);

	// Add passes 0, which picks the first name in sorted order.
	ndsDataCB.setSelectedIndex(attrPos);
	// Cleared on each showing so a cancelled or closed run reports false to the caller.
	okPressed = false;
 }

/* setMapping method. This function specifies the data for attribute/class mapping to be modified.
 *
 */
 public void setMapping(String ldapData, String ndsclass, String[] ldapList) {
	this.initialLdapData = ldapData;
	this.ldapList = ldapList;
	ldapDataTF.setText(ldapData);

	// On a non-editable combo box, a name absent from the model leaves the previous selection in
	// place.
	ndsDataCB.setSelectedItem(ndsclass);
	okPressed = false;
 }

/* getMapping method. This function returns the data for attribute/class mapping to work with.
 *
 */
 public String[] getMapping() {
	String[] attrPair = new String[2];
	attrPair[0] = new String(ldapDataTF.getText());
	attrPair[1] = new String((String)ndsDataCB.getSelectedItem());

	return attrPair;
 }

/* ldapDataExists method. This function returns true if the new attribute to be added
 *   already exists in ldapList, false otherwise.
 *
 */
 private boolean ldapDataExists(String ldapData) {
	// Comparison ignores case. The name the dialog opened with is exempt, so a modify may keep its
	// own name or change only its case. Modifying "cn" to "CN" passes, while adding "CN" next to
	// an existing "cn" is rejected.
	for (int i = 0; i < ldapList.length; i++) {
	  if (ldapData.equalsIgnoreCase(ldapList[i])) {
		if (ldapData.equalsIgnoreCase(initialLdapData)) {
		  continue;
		}

		return true;
	  }
	}

	return false;
 }

/* okButtonPressed method. This function validates the entered data and closes
 *   the dialog if it is valid, otherwise shows an error message.
 *
 */
 private void okButtonPressed() {
	String ldapClassName = ldapDataTF.getText();

	// Empty names are rejected before the duplicate check, so the empty initial name passed for an
	// add never exempts a list entry.
	if (ldapClassName == null || ldapClassName.length() == 0) {
	  NMsgBox msgBox = new NMsgBox(mainFrame, MirrorLake.getString("ERROR"),
								   LDAP.getString("ERR_EMPTY_LDAP_CLASS"),
								   3);
	  msgBox.launch();
	  ldapDataTF.requestFocus();
	  return;
	} else if (ldapDataExists(ldapClassName)) {
	  Object[] args = new Object[1];
	  args[0] = ldapClassName;

	  String errorKey = null;
	  if (mappingType == MappingPanel.TYPE_ATTRIBUTE) {
		errorKey = LDAP.getString("ERR_ATTR_ALRDY_EXIST");
	  } else {
		errorKey = LDAP.getString("ERR_CLASS_ALRDY_EXIST");
	  }

	  // The localized message is formatted with the rejected name as argument {0}.
	  MessageFormat formatter = new MessageFormat(errorKey);
	  errorKey = formatter.format(args);

	  NMsgBox msgBox = new NMsgBox(mainFrame, MirrorLake.getString("ERROR"),
								   errorKey,
								   3);
	  msgBox.launch();
	  ldapDataTF.requestFocus();
	  return;
	}

	// okPressed is read by the caller after show() returns. The invalid paths above return before
	// this, leaving it false.
	dispose();
	okPressed = true;
 }

/* cancelButtonPressed method. This function disposes the dialog box.
 *
 */
 private void cancelButtonPressed() {
	dispose();
 }

/* actionPerformed method. (implementation of ActionListener interface)
 * used to react on the button selection
 */
 public void actionPerformed(ActionEvent ae) {
	// Exceptions from the handlers are printed and swallowed, so the event thread keeps running.
	try {
	  if (ae.getSource() == okButton) {
		okButtonPressed();
		okButton.getParent().requestFocus();
	  } else if (ae.getSource() == cancelButton) {
		cancelButtonPressed();
		cancelButton.getParent().requestFocus();
	  }
	} catch (Exception ex) {
	  ex.printStackTrace();
	}
 }

/**
 * When this thread method is called (by running the thread), the user interface (UI),
 * will be built.
 *
 */
 public void run() {
	// Runs on a separate thread started by the panel. The flag makes later runs no-ops, so
	// controls are built and listeners told only once.
	if (!uiCreated) {
	  layoutControls();
	  uiCreated = true;

	  // notify the listeners
	  fireUICreated();
	}
 }

/** Checks if the user interface (UI) is created.
 *
 * @return true or false
 */
 public boolean uiCreated() {
	return uiCreated;
 }

/** Checks if user clicked on the OK button.
 *
 * @return true or false
 */
 public boolean okPressed() {
	return okPressed;
 }

/**
 * adds a listener to the UI
 * the listener concerns the state of the UI
 *
 * @param al	ActionListener object reference, which gives notification when the UI is created.
 */
 public void addActionListener(ActionListener al) {
	// Listeners registered here hear only of UI creation, with this dialog as event source. Button
	// clicks are not forwarded.
	listenerList.add(ActionListener.class, al);
 }

/**	notifies the listeners on their registered actions
 *	the listeners concerns the state of the UI
 */
 protected void fireUICreated() {
	// The array holds class/listener pairs, so the walk starts at length-2, steps by 2 and
	// notifies the most recently added first. Two listeners give length 4, visiting indices 2 then
	// 0. One event, created lazily, is shared by all.
	Object[] listeners = listenerList.getListenerList();
	ActionEvent ae = null;

	for (int i = listeners.length-2; i>=0; i-=2) {
	  if (listeners[i] == ActionListener.class) {
		if (ae == null) {
		  ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
		}
		((ActionListener)listeners[i+1]).actionPerformed(ae);
	  }
	}
 }
}
