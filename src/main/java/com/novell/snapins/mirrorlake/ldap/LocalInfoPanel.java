/*
 * Shows and edits the LDAP settings stored on one directory object: the host server, the LDAP
 * group, the TCP port and whether TCP is enabled, and three on/off non-standard behaviours. The
 * code needs checkRights to run before layoutControls, because the rights it fetches decide which
 * controls stay editable, and layoutControls to run before readData, killActive and saveData,
 * because they all use the widgets it builds. readData loads each attribute into its control and
 * records the loaded value. killActive checks the edits and then calls saveData, which writes only
 * the fields that differ from those recorded values and then updates the records. A host server or
 * group change also updates membership links on the other objects through GroupMembershipUtil.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.snapins.mirrorlake.common.Constant;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page is its own ActionListener for the buttons and checkboxes and its own KeyListener for
 * the three text fields. It is also handed to the attributes as their property change listener,
 * and shutdownSnapin detaches it again.
 */
public final class LocalInfoPanel extends AdminPage implements ActionListener,
    KeyListener {

  /**
   * Replaced by an empty Vector at the start of every saveData call and filled by the
   * GroupMembershipUtil attach and detach calls made during that save. Its contents therefore
   * describe only the most recent save.
   */
  public Vector m_vNSObjectsToUpdate = null;

  /**
   * Index i holds the rights for m_attributes[i], so 0 is host server, 1 group, 2 enable TCP, 3
   * port, 4 compat mode, 5 deref alias and 6 all-user mode. It starts as seven nulls, and
   * applyRightsOnControls treats a null as no write right. If checkRights never replaced the
   * array, every control after the host server would end up read-only.
   */
  private Rights rights[] = new Rights[7];
  /**
   * Values recorded by readData and updated by saveData after each write. saveData compares them
   * with the current control state so that a field is written only when it differs. For example, a
   * box loaded unchecked that is checked and then unchecked again is not written.
   */
  private boolean initialDisableTCP;
  /**
   * Empty string when the object has no host server attribute. It is also the old host that
   * saveData detaches from and the server that refreshButtonClicked asks to refresh.
   */
  private String initialHostServer;
  private String initialLdapGroup;
  private boolean initialEnableStdClientSchCompatMode;
  private boolean initialDerefAlias;
  private boolean initialNonStdAllUser;

  private NSizedTextField hostServerTF;
  private JButton hostServerButton;
  private NSizedTextField ldapGroupTF;
  private JButton ldapGroupButton;
  private JCheckBox disableTCPCB;
  private NIntTextField tcpPortTF;
  private JButton refreshButton;
  private JCheckBox enableNDSStdClientSchCompatModeCB;
  private JCheckBox derefAliasCB;
  private JCheckBox nonStdAllUserReqCB;

  /**
   * Each is null when the object lacks that attribute. saveData creates the host server and TCP
   * port attributes on demand, and shutdownSnapin detaches this page only from the ones that are
   * non-null.
   */
  private NDSObjectAttribute hostServerAttr = null;
  private NDSObjectAttribute ldapGroupAttr = null;
  private NDSObjectAttribute enableTCPAttr = null;
  private NDSObjectAttribute tcpPortAttr = null;
  private NDSObjectAttribute ndsStdClientSchCompatModeAttr = null;
  private NDSObjectAttribute derefAliasAttr = null;
  private NDSObjectAttribute nonStdAllUserAttr = null;
  
  /**
   * The order here fixes the indexes of the rights array, so reordering these names also changes
   * which control each right governs.
   */
  String m_attributes[] = { "LDAP Host Server", "LDAP Group", "LDAP Enable TCP",
      "LDAP TCP Port", "nonStdClientSchemaCompatMode", "ldapDerefAlias",
      "ldapNonStdAllUserAttrsMode" };
  /**
   * Passed as the first argument of every ndsWriteBoolean call in saveData.
   */
  private final String filename = "com.novell.snapins.mirrorlake.ldap.LocalInfoPanel";

  /**
   * The BorderLayout set here is what lets layoutControls pin the whole form to the NORTH edge.
   */
  public LocalInfoPanel(InitSnapinInfo initSnapinInfo,
      AdminPageSnapin adminPageSnapin, NSObject nsObject) {
    super(initSnapinInfo, adminPageSnapin, nsObject);
    setLayout(new BorderLayout());
  }

  public void setupMOD() {
    // Must be implemented but is not used for this snapin.
  }

  // validate the data when the page is about to be navigated to another page
  public boolean killActive() {
    // Checks run in a fixed order: host server, group, port range, then a clash with the SSL port.
    // The first failure returns false, which keeps the user on this page. When all of them pass,
    // the page's result is whatever saveData returns, so leaving the page commits the edits.
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace totalns = (NDSNamespace) oe.getObjectType().getNamespace();

    // Host server
    String newHostServer = hostServerTF.getText();
    // The check is skipped for an empty field and for a name that differs from the loaded one only
    // in case. For example, loaded "server1.org" and typed "SERVER1.ORG" skips validHostServer.
    // The validator shows its own message before returning false.
    if (newHostServer.length() != 0
        && !newHostServer.equalsIgnoreCase(initialHostServer)
        && !validHostServer(oe, newHostServer)) {
      hostServerTF.requestFocus();
      return false;
    }

    // LDAP Group
    String newLdapGroup = ldapGroupTF.getText();
    // Uses the same rules as the host server. An empty group field passes here, and saveData then
    // deletes the group attribute.
    if (newLdapGroup.length() != 0
        && (!newLdapGroup.equalsIgnoreCase(initialLdapGroup))
        && !validLdapGroup(oe, newLdapGroup)) {
      ldapGroupTF.requestFocus();
      return false;
    }

    // TCP port
    if (!tcpPortTF.isDataValid()) {
      // The TextField validates itself. If the data isn't correct it puts up an error message
      tcpPortTF.displayError();
      // The field only accepts 0 to 65535, the bounds given to it in layoutControls.
      tcpPortTF.requestFocus();
      return false;
    }

    // Same Port for Non-SSL and SSL?
    long sslPort = MirrorLake.ndsReadLong(nsObj, "LDAP SSL Port");
    // The SSL port is read fresh from the object on each call. A TCP port equal to it, for example
    // 636 in both, is rejected with an error box.
    if (tcpPortTF.getIntValue() == sslPort) {
      new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), LDAP
          .getString("ERR_SAME_PORT_NUMBERS"), 3).launch();
      tcpPortTF.requestFocus();
      return false;
    }

    // Nothing else to validate.
    return saveData();
  }

  /**
   * Should return the names of all of the attributes that this page can edit.
   */
  public String[] getHandledAttributeNames() {
    // This is the array itself, in the same order used for the rights indexes.
    return m_attributes;
  }

  /**
   * Unhooks this page from every attribute it holds before the superclass shuts down. The null
   * checks cover attributes the object lacks and a readData that never ran.
   */
  public void shutdownSnapin() {

    if (hostServerAttr != null) {
      hostServerAttr.removePropertyChangeListener(this);
    }
    if (ldapGroupAttr != null) {
      ldapGroupAttr.removePropertyChangeListener(this);
    }
    if (enableTCPAttr != null) {
      enableTCPAttr.removePropertyChangeListener(this);
    }
    if (tcpPortAttr != null) {
      tcpPortAttr.removePropertyChangeListener(this);
    }
    if (ndsStdClientSchCompatModeAttr != null) {
      ndsStdClientSchCompatModeAttr.removePropertyChangeListener(this);
    }
    if (derefAliasAttr != null) {
      derefAliasAttr.removePropertyChangeListener(this);
    }
    if (nonStdAllUserAttr != null) {
      nonStdAllUserAttr.removePropertyChangeListener(this);
    }
    super.shutdownSnapin();
  }

  /**
   * Asks the namespace for the effective rights of the currently authenticated identity on all
   * seven handled attributes at once. The result replaces the rights array. Any SPIException goes
   * to the caller.
   */
  protected void checkRights() throws SPIException {
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace totalns = (NDSNamespace) oe.getObjectType().getNamespace();
    ObjectEntry login = ((AuthenticationNamespace) totalns)
        .getAuthenticatedIdentity(oe);

    rights = totalns.getPropertyEffectiveRights(oe, login, m_attributes);
  }

  /**
   * Only ever disables controls and never enables them. Later version checks in layoutControls can
   * therefore disable more but never undo a rights restriction. For example, a null rights[3]
   * leaves the port field read-only.
   */
  private void applyRightsOnControls() {

    /* Host Server */
    // The host server property should never be modified.
    hostServerTF.setEditable(false);
    // rights[0] is never consulted, because the host server is always locked here. readData
    // re-enables the field and its browse button only when the object has no host server
    // attribute.
    hostServerButton.setEnabled(false);

    /* LDAP Group */
    if (rights[1] == null || rights[1].hasWriteRights() == false) {
      ldapGroupTF.setEditable(false);
      ldapGroupButton.setEnabled(false);
    }
    /* LDAP Enable TCP */
    if (rights[2] == null || rights[2].hasWriteRights() == false) {
      disableTCPCB.setEnabled(false);
    }
    /* LDAP TCP Port */
    if (rights[3] == null || rights[3].hasWriteRights() == false) {
      tcpPortTF.setEditable(false);
    }
    /* nonStdClientSchemaCompatMode */
    if (rights[4] == null || rights[4].hasWriteRights() == false) {
      enableNDSStdClientSchCompatModeCB.setEnabled(false);
    }
    /* ldapDerefAlias */
    if (rights[5] == null || rights[5].hasWriteRights() == false) {
      derefAliasCB.setEnabled(false);
    }
    /* ldapNonStdAllUserAttrsMode */
    if (rights[6] == null || rights[6].hasWriteRights() == false) {
      nonStdAllUserReqCB.setEnabled(false);
    }
  }

  /**
   * Builds every widget first, then attaches the key listeners, applies rights, assembles the
   * panels, applies the version limits and finally registers the action listeners. The rights and
   * version steps both only disable, so their order does not change the outcome.
   */
  protected void layoutControls() {
    /* First construct all pieces. */
    hostServerTF = new NSizedTextField(Constant.MAX_DN_CHARS);
    hostServerButton = NConeFactory.novellJButton(new JButton(
        uicommon.getImageIcon("Browser.gif")) { //$NON-NLS-1$
    }, LDAP.getString("LDAP_BROWSE_BUTTON"), "This is a button"); //$NON-NLS-1$
    ldapGroupTF = new NSizedTextField(Constant.MAX_DN_CHARS);
    ldapGroupButton = NConeFactory.novellJButton(new JButton(
        uicommon.getImageIcon("Browser.gif")) { //$NON-NLS-1$
    }, LDAP.getString("LDAP_BROWSE_BUTTON"), "This is a button"); //$NON-NLS-1$
    // Each checkbox label is set twice: once through the factory with its hot character removed,
    // then with the full localized string through Loc.setText.
    disableTCPCB = NConeFactory
        .novellJCheckBox(new JCheckBox(), Loc
            .removeHotChar(LDAP.getString("DISABLE_TCP_PORT")),
            "This is a Check Box"); //$NON-NLS-1$
    Loc.setText(disableTCPCB, LDAP.getString("DISABLE_TCP_PORT")); //$NON-NLS-1$
    // Accepts 0 to 65535, the range of a TCP port number. killActive relies on isDataValid to
    // enforce this range.
    tcpPortTF = new NIntTextField(10, 0L, 65535L);
    enableNDSStdClientSchCompatModeCB = NConeFactory.novellJCheckBox(new JCheckBox(),
        Loc.removeHotChar(LDAP.getString("ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE")),
        "This is a check box");
    Loc.setText(enableNDSStdClientSchCompatModeCB, LDAP.getString("ENABLE_STD_CLIENT_SCHEMA_COMPAT_MODE"));
    derefAliasCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc
        .removeHotChar(LDAP.getString("DEREF_ALIASES")), "This is a Check Box"); //$NON-NLS-1$
    Loc.setText(derefAliasCB, LDAP.getString("DEREF_ALIASES")); //$NON-NLS-1$
    nonStdAllUserReqCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc
        .removeHotChar(LDAP.getString("ENABLE_NON_STD_ALLUSER_REQ")),
        "This is a Check Box"); //$NON-NLS-1$
    Loc.setText(nonStdAllUserReqCB, LDAP.getString("ENABLE_NON_STD_ALLUSER_REQ")); //$NON-NLS-1$
    refreshButton = NConeFactory.novellJButton(new JButton(LDAP
        .getString("L_REFRESH_NLDAP_SERVER_NOW")), Loc.removeHotChar(LDAP
        .getString("L_REFRESH_NLDAP_SERVER_NOW")), "This is a Button"); //$NON-NLS-1$
    Loc.setText(refreshButton, LDAP.getString("L_REFRESH_NLDAP_SERVER_NOW")); //$NON-NLS-1$

    // The listeners are attached before readData fills the fields. keyPressed removes them after
    // the first key, and saveData re-adds them.
    addKeyListeners();

    /* Apply the rights */
    applyRightsOnControls();

    /* Stack top to bottom, labels then text fields on right */
    /*
     * +-------------------------------+ | | | Hostserver: [_________] | | LDAP
     * Group: [_________] | | TCP port: [_________] | | Non-standard behaviours | |
     * enable nonStdClientSchemaCompatMode [_] | | dereference aliases [_] | |
     * enable non-standard all user attrs [_] | | | | | |
     * +----------------+ | | | Refresh NLDAP server Now | | | | | |
     * +-------------------------------+
     */
    JPanel panel;
    // The outer panel puts the labels WEST, the input rows CENTER and the behaviour checkboxes
    // with the refresh button SOUTH.
    panel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)),
        "Panel", "This is a Panel");

    // Both this grid and the fields grid have five rows but receive three entries each. Row i of
    // the labels therefore lines up with row i of the fields.
    JPanel labelsP = NConeFactory.novellJPanel(new JPanel(new GridLayout(5, 1,
        10, 5)), "Panel", "This is a Panel");

    JLabel label;
    label = new JLabel(LDAP.getString("L_HOST_SERVER"));
    NConeFactory.makeRelation(label, hostServerTF);
    labelsP.add(label);

    label = new JLabel(LDAP.getString("L_LDAP_GROUP"));
    NConeFactory.makeRelation(label, ldapGroupTF);
    labelsP.add(label);

    label = new JLabel(LDAP.getString("L_TCP_PORT"));
    NConeFactory.makeRelation(label, tcpPortTF);
    labelsP.add(label);

    JPanel fieldsP;
    fieldsP = NConeFactory.novellJPanel(new JPanel(new GridLayout(5, 1, 10, 5)),
        "Panel", "This is a Panel");

    JPanel p2 = NConeFactory.novellJPanel(new JPanel(new BorderLayout(5, 0)),
        "Panel", "This is a Panel");
    p2.add(hostServerTF, BorderLayout.CENTER);
    p2.add(hostServerButton, BorderLayout.EAST);
    fieldsP.add(p2);

    p2 = NConeFactory.novellJPanel(new JPanel(new BorderLayout(5, 0)), "Panel",
        "This is a Panel");
    p2.add(ldapGroupTF, BorderLayout.CENTER);
    p2.add(ldapGroupButton, BorderLayout.EAST);
    fieldsP.add(p2);

    // The port field and the disable-TCP checkbox share one row in two equal columns.
    p2 = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 10, 5)),
        "Panel", "This is a Panel");
    p2.add(tcpPortTF);
    p2.add(disableTCPCB);
    fieldsP.add(p2);

    JPanel nonStdClientConfigsP;
    nonStdClientConfigsP = NConeFactory.novellJPanel(new JPanel(
        new NVerticalFlowLayout(false, 4)), "Panel", "This is a Panel");

    NVerticalFlowLayout nvfl = new NVerticalFlowLayout(false, 1);
    nvfl.setExternalPadLeft(10);
    // nvfl indents the three checkboxes 10 pixels inside the titled border.
    NTitledPanel nonStdClientConfigs = new NTitledPanel(LDAP
        .getString("L_NON_STANDARD_BEHAVIORS"), nvfl) {
    };
    nonStdClientConfigs.add(enableNDSStdClientSchCompatModeCB, "Left");
    nonStdClientConfigs.add(derefAliasCB, "Left");
    nonStdClientConfigs.add(nonStdAllUserReqCB, "Left");
    nonStdClientConfigsP.add(nonStdClientConfigs);
    // The blank label only adds vertical space before the refresh button.
    nonStdClientConfigsP.add(new JLabel(" "));
    nonStdClientConfigsP.add(refreshButton);

    // When the shared version-match flag is false, a bold italic red warning is added under the
    // refresh button.
    if (MirrorLake.ldapServerVersionMatched == false) {
      NWrapLabel label3 = NConeFactory
          .novellNWrapLabel(new JLabel(MirrorLake
              .getString("WRONG_OBJECT_VERSION")), new NWrapLabel(MirrorLake
              .getString("WRONG_OBJECT_VERSION")));
      Font f = label3.getFont();
      label3.setFont(new Font(f.getName(), Font.BOLD | Font.ITALIC, f.getSize()));
      label3.setForeground(Color.red);

      nonStdClientConfigsP.add(new JLabel(" "));
      nonStdClientConfigsP.add(label3);
    }

    /* Apply the Snapin Versioning */
    if (Version.compareObjectVersions(nsObj, "LDAP v3 for NDS (Version 3.10)", true) == Version.OLDER) {
      refreshButton.setEnabled(false);
    }
    if (Version.compareObjectVersions(nsObj, "4", false) == Version.OLDER) {
      derefAliasCB.setEnabled(false);
      nonStdAllUserReqCB.setEnabled(false);
    }
    if (Version.compareObjectVersions(nsObj, "LDAP v3 for NDS (Version 3.14)", true) == Version.OLDER) 
    {
      enableNDSStdClientSchCompatModeCB.setEnabled(false);
      tcpPortTF.setEditable(false);
    }

    panel.add(labelsP, BorderLayout.WEST);
    panel.add(fieldsP, BorderLayout.CENTER);
    panel.add(nonStdClientConfigsP, BorderLayout.SOUTH);

    /* add the outer panel. */
    this.add(panel, BorderLayout.NORTH);

    // Add listeners
    hostServerButton.addActionListener(this);
    // All seven sources go to actionPerformed, which tells them apart by object identity.
    ldapGroupButton.addActionListener(this);
    disableTCPCB.addActionListener(this);
    refreshButton.addActionListener(this);
    enableNDSStdClientSchCompatModeCB.addActionListener(this);
    derefAliasCB.addActionListener(this);
    nonStdAllUserReqCB.addActionListener(this);
  }

  /**
   * Retrieves attributes of the nsObj that represent information displayed on
   * this page and paints the screen.
   */
  protected void readData() {

    // Blank fields in case of exception. This way fields
    // won't have meaningless previous selection. When
    // going to Another page and coming back, the data will
    // be reloaded, all fields will remain blank if exception occurs.
    hostServerTF.setText("");
    // 389, the standard LDAP port, is what the port field shows when the object has no TCP port
    // attribute.
    ldapGroupTF.setText("");
    disableTCPCB.setSelected(false);
    tcpPortTF.setIntValue(389);

    // Empty initial values make a missing attribute compare as "" in killActive and make saveData
    // detach from "".
    initialHostServer = new String();
    initialLdapGroup = new String();

    // Only the compat box is cleared here. The alias and all-user boxes are set in both branches
    // further down, so they need no reset.
    this.enableNDSStdClientSchCompatModeCB.setSelected(false);

    /* Get pointers to corresponding NDSObjectAttribute */
    hostServerAttr = (NDSObjectAttribute) nsObj
        .getAttribute("LDAP Host Server");
    // Every lookup may yield null, and every later use of these fields is guarded against that.
    ldapGroupAttr = (NDSObjectAttribute) nsObj.getAttribute("LDAP Group");
    enableTCPAttr = (NDSObjectAttribute) nsObj.getAttribute("LDAP Enable TCP");
    tcpPortAttr = (NDSObjectAttribute) nsObj.getAttribute("LDAP TCP Port");
    derefAliasAttr = (NDSObjectAttribute) nsObj.getAttribute("ldapDerefAlias");
    nonStdAllUserAttr = (NDSObjectAttribute) nsObj
        .getAttribute("ldapNonStdAllUserAttrsMode");
    ndsStdClientSchCompatModeAttr = 
      (NDSObjectAttribute) nsObj.getAttribute("nonStdClientSchemaCompatMode");

    /* Read attribute LDAP Host Server */
    if (hostServerAttr != null) {
      // The recorded value is taken from the field after it is filled, so it matches exactly what
      // the user sees.
      AttributeReader.readStrAttr(hostServerAttr, hostServerTF, this);
      initialHostServer = hostServerTF.getText();

    } else {
      // This overrides the unconditional lock in applyRightsOnControls. The host server can
      // therefore only be chosen for an object that does not yet have one.
      hostServerTF.setEditable(true);
      hostServerButton.setEnabled(true);
    }

    /* Read attribute LDAP Group */
    if (ldapGroupAttr != null) {
      AttributeReader.readStrAttr(ldapGroupAttr, ldapGroupTF, this);
      initialLdapGroup = ldapGroupTF.getText();
    }

    /* Read attribute LDAP Enable TCP */
    if (enableTCPAttr != null) {
      boolean enableTCP = MirrorLake.ndsReadBoolean(enableTCPAttr);
      // The box shows the opposite of the stored flag. A stored true for "LDAP Enable TCP" leaves
      // "disable TCP" unchecked.
      disableTCPCB.setSelected(!enableTCP);
      enableTCPAttr.addPropertyChangeListener(this);
    } else {
      disableTCPCB.setSelected(false);
    }
    // While TCP is disabled the port field is made read-only. This step can only lock the field;
    // it never unlocks one already locked by rights or version.
    initialDisableTCP = disableTCPCB.isSelected();
    if (initialDisableTCP) {
      tcpPortTF.setEditable(false);
    }

    /* Read attribute LDAP TCP Port */
    if (tcpPortAttr != null) {
      // Read after the enable flag. Without the attribute, the field keeps the 389 set above.
      AttributeReader.readInteger(tcpPortAttr, tcpPortTF, this);
    }

    /* Read attribute nonStdClientSchemaCompatMode */
    if (ndsStdClientSchCompatModeAttr != null) {
      boolean stdClientSchemaCompat = MirrorLake.ndsReadBoolean(ndsStdClientSchCompatModeAttr);
      enableNDSStdClientSchCompatModeCB
          .setSelected(stdClientSchemaCompat);
      ndsStdClientSchCompatModeAttr.addPropertyChangeListener(this);
    } else {
      this.enableNDSStdClientSchCompatModeCB.setSelected(false);
    }
    // A missing attribute records false. saveData then writes the attribute only if the user
    // checks the box.
    initialEnableStdClientSchCompatMode = enableNDSStdClientSchCompatModeCB.isSelected();

    /* Read attribute ldapDerefAlias */
    if (derefAliasAttr != null) {
      boolean derefAlias = MirrorLake.ndsReadBoolean(derefAliasAttr);
      derefAliasCB.setSelected(derefAlias);
      derefAliasAttr.addPropertyChangeListener(this);
    } else {
      derefAliasCB.setSelected(false);
    }
    // Recorded only after the box has its final value, the same as for the other two flags.
    initialDerefAlias = derefAliasCB.isSelected();

    /* Read attribute ldapNonStdAllUserAttrsMode */
    if (nonStdAllUserAttr != null) {
      boolean nonStdAllUserAttrsMode = MirrorLake.ndsReadBoolean(nonStdAllUserAttr);
      nonStdAllUserReqCB.setSelected(nonStdAllUserAttrsMode);
      nonStdAllUserAttr.addPropertyChangeListener(this);
    } else {
      nonStdAllUserReqCB.setSelected(false);
    }
    // As above, this recorded value is what saveData compares with before writing
    // ldapNonStdAllUserAttrsMode.
    initialNonStdAllUser = nonStdAllUserReqCB.isSelected();
  }

  /**
   * Retrieves information from the fields and saves them to NDS.
   */
  public boolean saveData() {
    // Writes in a fixed order: host server, group, port, enable TCP, then the three behaviour
    // flags. Each step commits before the next one starts. The first failure shows a message and
    // returns false, and the remaining steps are not attempted.
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace totalns = (NDSNamespace) oe.getObjectType().getNamespace();

    // Receives the message that attachLdapServerToHostServer reports when it fails.
    ErrorInfo errorObject = new ErrorInfo();
    String newValue;
    m_vNSObjectsToUpdate = new Vector();
    try {

      /* Attribute LDAP Host Server */
      String newHostServer = hostServerTF.getText();

      // The new host is attached before the old one is detached. If the attach fails, nothing is
      // detached and the attribute is not touched.
      if (hostServerTF.isModified()) {
        if (!GroupMembershipUtil.attachLdapServerToHostServer(oe, newHostServer,
            m_vNSObjectsToUpdate, true, errorObject)) {
          new NMsgBox(parentFrame, MirrorLake.getString("DATA_NOT_SAVED"),
              errorObject.getErrorMsg(), 3).setVisible(true);
          getParent().requestFocus();
          return false;
        }

        try {
          // initialHostServer still holds the previous host at this point, and may be "" when
          // there was none.
          GroupMembershipUtil.detachLdapServerFromHostServer(oe,
              initialHostServer, m_vNSObjectsToUpdate);
        } catch (SPIException s) {
          new NSPIExceptionMsgBox(shell, s, MirrorLake
              .getString("DATA_NOT_SAVED")).setVisible(true);
          getParent().requestFocus();
          return false;
        }
        // The created attribute is kept in hostServerAttr, so a later save in the same session
        // takes the modify branch.
        if (hostServerAttr == null) {
          hostServerAttr = AttributeCreator.createStrAttr(nsObj,
              "LDAP Host Server", hostServerTF, NDSSyntax.SYN_DIST_NAME, this);
        } else {
          AttributeModifier.modifyStrAttr(hostServerAttr, hostServerTF,
              NDSSyntax.SYN_DIST_NAME);
        }

        // The recorded value and the modified flag are both reset, so a second save with no new
        // edits skips this block.
        initialHostServer = hostServerTF.getText();
        hostServerTF.setModified(false);
      }

      /* Attribute LDAP Group */
      newValue = ldapGroupTF.getText();

      if (ldapGroupTF.isModified()) {
      	
        // Display an error message and return false if the LDAP Group object chosen
        // is not valid.
        try {
          // The chosen object must have the same version as this server object. Otherwise the save
          // stops with an error, without moving focus. A failed lookup skips the check and the
          // save carries on.
          NSObject nso = totalns.getDetails(totalns.getObjectEntry(oe
              .getRoot(), newValue));

          if (Version.compareObjectVersions(nso, nsObj) != Version.SAME) {
            new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), MirrorLake
                .getString("GROUP_OBJ_NOT_CHOSEN"), 3).setVisible(true);
            return false;
          }
        } catch (SPIException s) {
          // A failed lookup does not block the save.
        }

        // Detach from old LDAPGroup and attach to new one
        if (GroupMembershipUtil.detachLdapServerFromLdapGroup(oe,
            initialLdapGroup, m_vNSObjectsToUpdate) == true) {
          // If the detach from the old group reports false, this block ends without a message. The
          // attribute stays unwritten and the field stays marked modified, so the next save tries
          // again. The attach also receives the host server text from the field.
          if (GroupMembershipUtil.attachLdapServerToLdapGroup(oe, newValue,
              newHostServer, m_vNSObjectsToUpdate, errorObject) == true) {
            try {
              // An empty group deletes the attribute. Any other value is written as a
              // distinguished name.
              if (newValue != null && !newValue.equals("")) {
                MirrorLake.ndsWriteString(nsObj, "LDAP Group", NDSSyntax.SYN_DIST_NAME,
                    newValue, null);
              } else {
                nsObj.deleteAttribute("LDAP Group");
              }
              ldapGroupTF.setModified(false);
            } catch (Throwable e) {
              new NMsgBox(parentFrame,
                  MirrorLake.getString("DATA_NOT_SAVED"), e.toString(), 3)
                  .setVisible(true);
              getParent().requestFocus();
              return false;
            }
          } else {
            new NMsgBox(parentFrame, MirrorLake.getString("ERROR"),
                MirrorLake.getString("DATA_NOT_SAVED"), 3).setVisible(true);
            getParent().requestFocus();
            return false;
          }
        }
      }

      /* Attribute LDAP TCP Port */
      if (tcpPortTF.isModified()) {
        // The port attribute is created on first save and modified afterwards.
        if (tcpPortAttr == null) {
          tcpPortAttr = AttributeCreator.createInteger(nsObj, "LDAP TCP Port",
              tcpPortTF, NDSSyntax.SYN_INTEGER, this);
        } else {
          AttributeModifier.modifyInteger(tcpPortAttr, tcpPortTF,
              NDSSyntax.SYN_INTEGER);
        }
        tcpPortTF.setModified(false);
      }

      /* Attribute LDAP Enable TCP */
      if (initialDisableTCP != disableTCPCB.isSelected()) {
        MirrorLake.ndsWriteBoolean(filename, nsObj, "LDAP Enable TCP",
            !disableTCPCB.isSelected());
        initialDisableTCP = disableTCPCB.isSelected();
      }

      /* Attribute nonStdClientSchemaCompatMode */
      if (initialEnableStdClientSchCompatMode != enableNDSStdClientSchCompatModeCB
          .isSelected()) {
        // As with each of the three behaviour flags, a write happens only when the box differs
        // from the value recorded in readData or by the last save.
        MirrorLake.ndsWriteBoolean(filename, nsObj,
            "nonStdClientSchemaCompatMode", enableNDSStdClientSchCompatModeCB.isSelected());
        initialEnableStdClientSchCompatMode = enableNDSStdClientSchCompatModeCB
            .isSelected();
      }

      /* Attribute ldapDerefAlias */
      if (initialDerefAlias != derefAliasCB.isSelected()) {
        MirrorLake.ndsWriteBoolean(filename, nsObj, "ldapDerefAlias",
            derefAliasCB.isSelected());
        initialDerefAlias = derefAliasCB.isSelected();
      }

      /* Attribute ldapNonStdAllUserAttrsMode */
      if (initialNonStdAllUser != nonStdAllUserReqCB.isSelected()) {
        MirrorLake.ndsWriteBoolean(filename, nsObj,
            "ldapNonStdAllUserAttrsMode", nonStdAllUserReqCB.isSelected());
        initialNonStdAllUser = nonStdAllUserReqCB.isSelected();
      }

    } catch (SPIException s) {
      // Covers any SPIException not caught by a step's own handler, such as one raised while
      // creating or modifying the host server or port attribute.
      new NSPIExceptionMsgBox(shell, s, MirrorLake
          .getString("DATA_NOT_SAVED")).setVisible(true);
      getParent().requestFocus();
      return false;
    }

    /* Have to add keyListeners after saving */
    removeKeyListeners();
    // Removing before adding keeps exactly one registration per field. AWT keeps duplicate
    // listener registrations, and some fields may still hold theirs if no key was pressed.
    addKeyListeners();

    return true;
  }

  /** ------------------- Listener management --------------- */

  private void addKeyListeners() {
    hostServerTF.addKeyListener(this);
    ldapGroupTF.addKeyListener(this);
    tcpPortTF.addKeyListener(this);
  }

  private void removeKeyListeners() {
    hostServerTF.removeKeyListener(this);
    ldapGroupTF.removeKeyListener(this);
    tcpPortTF.removeKeyListener(this);
  }

  public void keyPressed(KeyEvent e) {
    // The first key in any of the three fields marks the page modified. The listeners are then
    // dropped so later keys do no further work.
    propertyBook.setModified(true, pageSnapin);
    removeKeyListeners();
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }

  /**
   * Method used to validate the entry for host server attribute. This
   * attribute must reference a valid NCPServer object on which the user has
   * appropriate rights. A warning dialog will appear if the user tries to
   * change this attribute to reference an object that is already being
   * referenced by another LDAP server object.
   * 
   * @param oe
   *          entry of this LDAP Server object. (used for resolving
   *          ObjectReference values)
   * @param objName
   *          the new host server name to validate
   * @return True if the user wants to proceed with the modification.
   */
  private boolean validHostServer(ObjectEntry oe, String objName) {
    // The name is resolved relative to the tree root of this object. Any lookup or rights failure
    // shows the exception and returns false.
    NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();
    boolean proceed = true;

    ObjectEntry newOE;
    NSObject nsObject;
    AuthenticationNamespace authenticationNamespace;
    AdminNamespace adminNS;
    String val;

    try { // get new objectEntry from the container using the name provide
      newOE = namespace.getObjectEntry(oe.getRoot(), objName);
    } catch (SPIException se) {
      new NSPIExceptionMsgBox(shell, se).setVisible(true);
      getParent().requestFocus();
      return false;
    }

    namespace = (NDSNamespace) newOE.getObjectType().getNamespace();

    try { // get an nsobject based on the objectEntry retrieved above
      // The namespace comes from the resolved entry. It is then used both to fetch the object's
      // details and to find the authenticated identity.
      adminNS = (AdminNamespace) namespace;
      nsObject = adminNS.getDetails(newOE);
      authenticationNamespace = (AuthenticationNamespace) (namespace);
      ObjectEntry loginEntry = authenticationNamespace
          .getAuthenticatedIdentity(newOE);
      Rights[] rights;
      String attr = "LDAP Server";
      // A single attribute is asked for, so the answer is at index 0.
      rights = namespace.getPropertyEffectiveRights(newOE, loginEntry,
          new String[] { attr });

      if (!rights[0].hasWriteRights()) {
        // The localized pattern receives {0} as the attribute name and {1} as the typed object
        // name.
        String format = LDAP.getString("CANT_UPDATE_OBJECT_ATTR");
        MessageFormat mf = new MessageFormat(format);
        Object[] args = { attr, objName };
        String message = mf.format(args);

        new NMsgBox(parentFrame, MirrorLake.getString("CONFIRM"), message,
            3).setVisible(true);
        getParent().requestFocus();
        return false;
      }
    } catch (SPIException se) {
      new NSPIExceptionMsgBox(shell, se).setVisible(true);
      getParent().requestFocus();
      return false;
    }

    // A non-null value means the chosen host already names an LDAP server. The user is then asked
    // before the change goes ahead.
    val = MirrorLake.ndsReadString(nsObject, "LDAP Server");

    if (val != null) { // warn user of impending duplicate
      String format;
      format = LDAP.getString("CONFIRM_UPDATE_NCP_SERVER");
      MessageFormat mf = new MessageFormat(format);
      // The pattern receives {0} the chosen host, {1} the LDAP server it already names and {2}
      // this object's unrooted name.
      Object[] args = { objName, val,
          namespace.getUnrootedName(oe) };
      String message = mf.format(args);

      int result = new NMsgBox(parentFrame, MirrorLake.getString("ERROR"),
          message, 0).launch();
      // Only a dialog result of 8 lets the change proceed. Any other result makes validation fail.
      if (result != 8) {
        getParent().requestFocus();
        return false;
      }
      getParent().requestFocus();
    }

    return proceed;
  }

  /**
   * Method used to validate the entry for ldap group attribute. This attribute
   * must reference an object that contains a "LDAP Server List" and the user
   * must have rights to that attribute to make changes.
   * 
   * @param oe
   *          entry of this LDAP Server object. (used for resolving
   *          ObjectReference values)
   * @param objName
   *          the new ldap group name to validate
   * @return True if the user wants to proceed with the modification.
   */
  private boolean validLdapGroup(ObjectEntry oe, String objName) {
    NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();
    boolean proceed = true;
    ObjectEntry newOE;
    NSObject nsObject;
    AuthenticationNamespace authenticationNamespace;
    AdminNamespace adminNS;

    try { // get new objectEntry from the container using the name provide
      newOE = namespace.getObjectEntry(oe.getRoot(), objName);
    } catch (SPIException se) {
      // A SimpleSPIException's localized message is used as a pattern with the typed name as {0}.
      // Other exceptions go to the generic exception box.
      if (se instanceof SimpleSPIException) {
        Object[] msgArgs = new Object[] { objName };
        String format = se.getLocalizedMessage();
        MessageFormat msgFormat = new MessageFormat(format);
        String message = msgFormat.format(msgArgs);
        new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), message,
            3).setVisible(true);
        getParent().requestFocus();
      } else {
        new NSPIExceptionMsgBox(shell, se).setVisible(true);
        getParent().requestFocus();
      }
      return false;
    }

    // The check is made against this object with the attribute name "LDAP Group". A false result
    // ends validation with false.
    if (MirrorLake.validObject(nsObj, objName, "LDAP Group") == false) {
      return false;
    }

    namespace = (NDSNamespace) newOE.getObjectType().getNamespace();

    try { // get an nsobject based on the objectEntry retrieved above
      adminNS = (AdminNamespace) namespace;
      nsObject = adminNS.getDetails(newOE);
      authenticationNamespace = (AuthenticationNamespace) (namespace);
      ObjectEntry loginEntry = authenticationNamespace
          .getAuthenticatedIdentity(newOE);
      Rights[] rights;
      // Changing the group needs write rights on the group's "LDAP Server List", the list this
      // server joins.
      String attr = "LDAP Server List";
      rights = namespace.getPropertyEffectiveRights(newOE, loginEntry,
          new String[] { attr });

      if (!rights[0].hasWriteRights()) {
        String format = LDAP.getString("CANT_UPDATE_OBJECT_ATTR");
        MessageFormat mf = new MessageFormat(format);
        Object[] args = { attr, objName };
        String message = mf.format(args);

        new NMsgBox(parentFrame, MirrorLake.getString("CONFIRM"), message,
            3).setVisible(true);
        getParent().requestFocus();
        return false;
      }
    } catch (SPIException se) {
      new NSPIExceptionMsgBox(shell, se).setVisible(true);
      getParent().requestFocus();
      return false;
    }
    return true;
  }

  /** Private Helpers with Listeners */

  /**
   * Private helper to bring up the browser and handle user's host server
   * selection.
   */
  private void hostServerButtonClicked() {
    ObjectEntrySelector selector;
    ObjectEntry[] selectedObjs;
    String shortObjName;
    final String types[] = { "NCP Server" };

    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();

    // Browsing starts in this object's parent unless the object is itself a container.
    ObjectEntry startEntry = oe;
    if (!startEntry.getObjectType().isContainer()) {
      startEntry = oe.getParent();
    }
    selector = new ObjectEntrySelector(parentFrame, startEntry);
    // Only "NCP Server" objects are offered, and the selection mode is set to 0.
    selector.setFilter("", types);
    selector.setSelectionMode(0);
    selector.show();
    selectedObjs = selector.getSelectedObjectEntries();

    // Cancelling or choosing nothing leaves the field unchanged.
    if ((selectedObjs == null) || (selectedObjs.length == 0)) {
      hostServerButton.requestFocus(); // No object was selected
      return;
    }

    // Only the first selected entry is used.
    shortObjName = namespace.getUnrootedName(selectedObjs[0]);

    // If the name did not change, don't mess with it!
    if (shortObjName.equalsIgnoreCase(hostServerTF.getText())) {
      hostServerButton.requestFocus();
      return;
    }

    // The field's modified flag is set here because saveData branches on isModified. A name equal
    // to the current text, ignoring case, returns earlier and changes nothing.
    hostServerTF.setText(shortObjName);
    hostServerTF.setModified(true);
    propertyBook.setModified(true, pageSnapin);
    hostServerButton.requestFocus();
  }

  /**
   * Private helper to bring up the browser and handle user's ldap group
   * selection.
   */
  private void ldapGroupButtonClicked() {
    ObjectEntrySelector selector;
    ObjectEntry[] selectedObjs;
    String shortObjName;
    final String types[] = { "LDAP Group" };

    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();

    ObjectEntry startEntry = oe;
    if (!startEntry.getObjectType().isContainer()) {
      startEntry = oe.getParent();
    }
    selector = new ObjectEntrySelector(parentFrame, startEntry);
    selector.setFilter("", types);
    selector.setSelectionMode(0);
    selector.show();
    selectedObjs = selector.getSelectedObjectEntries();

    if ((selectedObjs == null) || (selectedObjs.length == 0)) {
      ldapGroupButton.requestFocus();
      return; // No object was selected
    }

    // Display an error message and return if the LDAP Group object chosen
    // is not a LDAP Group.
    boolean validLDAPGroupObject = true;
    // A selection counts as an LDAP group only when its version matches this server object. If
    // fetching its details fails, the exception is shown but the selection is still accepted.
    try {
      NSObject nso = namespace.getDetails(selectedObjs[0]);

      if (Version.compareObjectVersions(nso, nsObj) != Version.SAME) {
      	validLDAPGroupObject = false;
      }
    } catch (SPIException s) {
      NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, s);
      getParent().requestFocus();
      msgBox.setVisible(true);
    }
    if (validLDAPGroupObject == false) {
      new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), MirrorLake
          .getString("GROUP_OBJ_NOT_CHOSEN"), 3).setVisible(true);
      getParent().requestFocus();
      return;
    }

    shortObjName = namespace.getUnrootedName(selectedObjs[0]);

    // If the name did not change, don't mess with it!
    if (shortObjName.equalsIgnoreCase(ldapGroupTF.getText())) {
      ldapGroupButton.requestFocus();
      return;
    }

    // This marks the field in the same way as the host server browse, so saveData runs its group
    // branch.
    ldapGroupTF.setText(shortObjName);
    ldapGroupTF.setModified(true);
    propertyBook.setModified(true, pageSnapin);
    ldapGroupButton.requestFocus();
  }

  /**
   * The server is located by the recorded host server rather than the field text, so an unsaved
   * change is not used. Any exception is shown as its text, and the page is not marked modified.
   */
  private void refreshButtonClicked() {
    try {
      NDSNamespace namespace = (NDSNamespace) nsObj.getObjectEntry()
          .getObjectType().getNamespace();
      ObjectEntry newOE = namespace.getObjectEntry(nsObj.getObjectEntry()
          .getRoot(), initialHostServer);
      LDAP.notifyNldapServerToRefresh(parentFrame, namespace, newOE);
    } catch (Exception e) {
      new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), e.toString(), 3)
          .setVisible(true);
    }
  }

  /**
   * Method to center the window on the snapin setting.
   * 
   * @param window
   */
  private void center(Window window) {
    // Pop up centered over the parentFrame
    Rectangle rd = parentFrame.getBounds();
    // Centers the window over parentFrame, then clamps it so it starts at 0 or more and fits on
    // screen. For example, a frame at x=100 that is 800 wide and a 400-wide window give x = 100 +
    // 200 = 300. On a 1024-wide screen, min(300, 624) keeps 300.
    Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
    int x = Math.max(0, rd.x + ((rd.width - window.getSize().width) / 2));
    int y = Math.max(0, rd.y + ((rd.height - window.getSize().height) / 2));
    window.setLocation(Math.min(x, s.width - window.getSize().width), Math.min(
        y, s.height - window.getSize().height));
  }

  public void actionPerformed(ActionEvent ae) {
    Object choice = ae.getSource();
    // Host Server button clicked
    if (choice == hostServerButton) {
      hostServerButtonClicked();
      getParent().requestFocus();
    }
    // LdapGroup button clicked
    else if (choice == ldapGroupButton) {
      ldapGroupButtonClicked();
      getParent().requestFocus();
    }
    // Disable TCP Check box clicked
    else if (choice == disableTCPCB) {
      // The port field follows the checkbox only for objects at or newer than "LDAP v3 for NDS
      // (Version 3.14)". Older objects keep the port field locked as layoutControls left it.
      // Checking the box makes the field read-only, and unchecking makes it editable again.
      boolean disabled = disableTCPCB.isSelected();
      int versionRelationship = Version.compareObjectVersions(nsObj,
          "LDAP v3 for NDS (Version 3.14)", true);
      if ((versionRelationship == Version.NEWER)
          || (versionRelationship == Version.SAME)) {
        tcpPortTF.setEditable(!disabled);
      }
      // Only the page is marked modified here. The new state is written when saveData compares the
      // box with initialDisableTCP.
      propertyBook.setModified(true, pageSnapin);
    }
    // Enable ndsStandardClientSchemaCompatMode checkbox clicked
    else if (choice == enableNDSStdClientSchCompatModeCB) {
      propertyBook.setModified(true, pageSnapin);
    } 
    // Refresh button clicked
    else if (choice == refreshButton) {
      // Refreshing writes nothing, so the page is not marked modified.
      refreshButtonClicked();
      getParent().requestFocus();
    }
    // Alias checkBox clicked
    else if (choice == derefAliasCB) {
      propertyBook.setModified(true, pageSnapin);
    }
    // nonStdAllUser checkBox clicked
    else if (choice == nonStdAllUserReqCB) {
      propertyBook.setModified(true, pageSnapin);
    }
  }
}
