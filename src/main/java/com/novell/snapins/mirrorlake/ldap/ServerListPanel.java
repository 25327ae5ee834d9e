package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * List for LDAP Server groups
 */
public final class ServerListPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener {

    private JButton addButton; // adds servers to the list
    private JButton deleteButton; // removes the selected servers from the list
    /**
     * Values of the attribute as strings, in the order readData read them. saveData passes them to
     * GroupMembershipUtil as the state before editing, to compare against the nodes now shown.
     * Rebuilt on every readData.
     */
    private Vector  initialLdapServerList;
    private NList   list;
    private boolean canModify;
    private boolean modified = false;
    private boolean m_initialListEmpty = false;
    private NDSObjectAttribute attrib;
    /**
     * Server objects fetched while the page is open, at most one per server (matched by unrooted
     * name, ignoring case). ServerListSnapin.saveData reads this field and updates every entry
     * before saving the page.
     */
    public Vector m_vNSObjsToUpdate = null;
    private String name; // the attribute holding the list
    private String title; // the label for the list
    private String[] filters; // the filters for objects to be displayed in
    // selector dialog

    private ObjectEntry currentUser;

    /**
     * Constructor for the server list with the given attribute, label and
     * selector filters
     */
    public ServerListPanel(InitSnapinInfo init, AdminPageSnapin page, NSObject nsObj,
     String name, String title, String[] filters) {
        super(init, page, nsObj);

        setLayout(new BorderLayout());

        this.name = name;
        this.title = title;
        this.filters = filters;

        initialLdapServerList = new Vector();
        m_vNSObjsToUpdate = new Vector();
    }

    /**
     * Clear the list box.
     */
    public void setupMOD()
    {
        list.removeAllNodes();
    }

    /**
     * Save any unsaved changes.
     */
    public boolean killActive() {
        // Saves only when an add or delete is pending. On failure modified stays true and false is
        // returned, so the page is not left and a later call tries the save again.
        if (modified) {
            boolean ret = saveData();
            if (ret) {
                modified = false;
            }
            return ret;
        }
        return true;
    }

    /**
     * Listen for the insert and delete keys in the list box.
     */
    public void keyReleased(KeyEvent e) {
        // Insert and Delete follow the same enablement as the buttons, so the keyboard cannot add
        // or remove entries without write rights.
        if (e.getSource() == list) {
            int code = e.getKeyCode();

            if (code == KeyEvent.VK_INSERT) { // insert
                if (addButton.isEnabled()) {
                    addPressed();
                }
            } else if (code == KeyEvent.VK_DELETE) { // delete
                if (deleteButton.isEnabled()) {
                    deletePressed();
                }
            }
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * Manage enablement of list buttons using selection changes in the list
     * box.
     */
    public void valueChanged(ListSelectionEvent e) {
        updateButtonStates();
    }

    public void shutdownSnapin() {
        // attrib is null until readData finds the attribute. The listener added there is removed
        // before the parent shuts down.
        if (attrib != null) {
            attrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * Enable or disable the add and delete buttons.
     */
    private void updateButtonStates() {

        // Check to see if the delete button needs to be enabled or disabled
        if (list.getNumNodes() > 0 && list.getNumSelectedNodes() != 0 && canModify)
            deleteButton.setEnabled(true);
        else
            deleteButton.setEnabled(false);

        // Check to see if the add button needs to be enabled or disabled
        if (canModify)
            addButton.setEnabled(true);
        else
            addButton.setEnabled(false);
    }

    /**
     * Return the index of the specified name in the list box, or -1 if it is
     * not there.
     */
    // Checks for duplicates!
    private int existsInList(String name) {
        // Compares each node's text to the name ignoring case and returns the first match's index.
        for (int loop = 0; loop < list.getNumNodes(); loop++) {
            if (name.equalsIgnoreCase(list.getNodeAt(loop).toString())) {
                return loop;
            }
        }
        return -1;
    }

    /**
     * Return the attribute names handled by this user interface.
     */
    public String[] getHandledAttributeNames() {

        // Exactly one attribute, the one named at construction. checkRights relies on this when it
        // reads element 0 of the rights result.
        String[] handledAttribs = new String[1];
        handledAttribs[0] = name;

        return handledAttribs;
    }

    /**
     * Grab the effective rights for the attribute representing the list's
     * contents and verify that the users has the right to modify it.
     */
    protected void checkRights() throws SPIException {
        // canModify is set only here. updateButtonStates and layoutControls read it, so the
        // enablement they give depends on this having run.
        ObjectEntry entry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
        currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(entry);
        // The rights array is parallel to getHandledAttributeNames, so element 0 holds the rights
        // for the attribute held in name.
        NDSPropertyRights rightsList = (NDSPropertyRights) ns.getPropertyEffectiveRights(entry,
            currentUser, getHandledAttributeNames())[0];

        canModify = rightsList.hasWriteRights();
    }

    /**
     * Create the user interface elements for this window.
     */
    protected void layoutControls() {
        list = new NList();
        addButton = NConeFactory.novellJButton(new JButton(""), Loc.removeHotChar(LDAP
         .getString("ADD")), "This is a Button");
        Loc.setText(addButton, LDAP.getString("ADD"));

        deleteButton = NConeFactory.novellJButton(new JButton(""), Loc
         .removeHotChar(LDAP.getString("DELETE")), "This is a Button");
        Loc.setText(deleteButton, LDAP.getString("DELETE"));

        Loc.setText(deleteButton, LDAP.getString("DELETE"));

        // Disable the buttons and list box if we don't have modify rights
        list.setEnabled(canModify);
        addButton.setEnabled(canModify);
        deleteButton.setEnabled(canModify);

        // Create the panel that the list box will be put in.
        JPanel listPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 5)), "",
         "This is a Panel");
        list.addKeyListener(this);
        list.getList().addListSelectionListener(this);

        // Create the scroll pane to hold the list panel
        JScrollPane listScrollPane = NConeFactory.novellJScrollPane(new JScrollPane(list), "",
         "This is a Scroll pane");

        // Set up the label for the list and pair it with the list box
        JLabel listLabel = new JLabel(title);
        NConeFactory.makeRelation(listLabel, list);

        // Position the elements in the list panel
        listPanel.add(listScrollPane, BorderLayout.CENTER);
        listPanel.add(listLabel, BorderLayout.NORTH);

        // Create the button panel
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // Add listeners to the buttons
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);

        // Position the buttons in the button panel
        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);

        // Add the list and button panels to the main panel
        add(listPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Returns the cached object for the server, or fetches and caches it. Returns null after
     * showing the error if the fetch fails.
     */
    private NSObject getLdapServerNSObject(ObjectEntry server) {
        NSObject nsObj = null;
        NDSNamespace ns = (NDSNamespace) server.getObjectType().getNamespace();
        // Linear scan keyed on unrooted name, ignoring case, so repeated calls for one server
        // fetch its details only once.
        for (int i = 0, ubound = m_vNSObjsToUpdate.size();i < ubound; i++) {
            nsObj = (NSObject)m_vNSObjsToUpdate.elementAt(i);
            if (ns.getUnrootedName(nsObj.getObjectEntry()).equalsIgnoreCase(
                ns.getUnrootedName(server))) {
                // Found our desired member in the list
                return nsObj;
            }
        }

        // No luck must create a new nsobject
        try {
            // Only a successful fetch is cached. After a failure nothing is added, so the next
            // call fetches again.
            nsObj = ((AdminNamespace)ns).getDetails(server);
            m_vNSObjsToUpdate.addElement(nsObj);
        } catch (SPIException ee) {
            new NSPIExceptionMsgBox(shell, ee).setVisible(true);
            getParent().requestFocus();
            return null;
        }
        return nsObj;
    }

    /**
     * Function to save the new or modified list to the directory entry.
     * 
     * @see com.novell.admin.common.ui.AdminPage#saveData()
     */
    public boolean saveData() {
        Cursor savedCursor = getCursor();
        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        NListNode[] fullList = list.getNodes();

        ErrorInfo er = new ErrorInfo(); // collects the errors reported by
        // GroupMembershipUtil
        try {

            // Receives the values as read, the nodes now shown and the collected server objects.
            // Problems are reported through er rather than thrown.
            GroupMembershipUtil.setServerList(nsObj, initialLdapServerList, fullList,
             m_vNSObjsToUpdate, er);
        } catch (Throwable e) {
            // Any failure, checked or not, becomes a DATA_NOT_SAVED entry, so it reaches the error
            // box below and saveData returns false instead of propagating.
            er.setErrorMsgString(MirrorLake.getString("DATA_NOT_SAVED") + "\n" + e.toString());
        }
        // restore the cursor
        setCursor(savedCursor);
        // process rights warning(s)
        if (er.isErrorSet()) {
            NMsgBox msg = new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), er.getErrorMsg(),
             3);
            msg.setVisible(true);
            getParent().requestFocus();
            // Returning false leaves modified set in killActive.
            return false;
        }
        // The saved list is the new baseline, so saving again (killActive, then the book's save)
        // adds nothing twice.
        initialLdapServerList.removeAllElements();
        for (int i = 0; i < fullList.length; i++)
            initialLdapServerList.addElement(fullList[i].toString());
        return true;
    }

    /**
     * Read the attribute off the directory object and populate the list with
     * the contents.
     */
    protected void readData() {
        // Get the attribute off the nsObj
        attrib = (NDSObjectAttribute) nsObj.getAttribute(name);
        // Both are cleared first so that reading again replaces the list instead of appending to
        // it.
        list.removeAllNodes();
        initialLdapServerList.removeAllElements();

        Vector valueFull = new Vector();

        if (attrib != null) {
            // Listen for property changes
            attrib.addPropertyChangeListener(this);
            Enumeration valuesEnum;
            ObjectEntry entry = nsObj.getObjectEntry();

            NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
            int loop = 0;

            // Loop through the attribute values, adding them to the list
            valuesEnum = attrib.getValueComponents();
            while (valuesEnum.hasMoreElements()) {
                ValueComponent lastComp = (ValueComponent) valuesEnum.nextElement();
                // Filled in step with valueFull, so index i of values below pairs with element i
                // of valueFull.
                initialLdapServerList.addElement(lastComp.toString());
                valueFull.addElement(lastComp);
                loop++;
            }
            String[] values = new String[initialLdapServerList.size()];
            initialLdapServerList.copyInto(values);
            // A present attribute with no values is treated like a missing one.
            if (loop == 0) {
                m_initialListEmpty = true;
            } 
            try {
                // One lookup for all names. types[i] gives the icon for values[i], loaded as the
                // type name plus ".gif".
                ObjectType[] types = ns.getObjectType(entry, values);
                for (int loop2 = 0; loop2 < values.length; loop2++) {
                    ValueComponentNode node = new ValueComponentNode(values[loop2], uicommon
                     .getCachedImage(types[loop2].getName() + ".gif"),
                     (ValueComponent) valueFull.elementAt(loop2));
                    list.addNode(node);
                }
            } catch (SPIException e) {
                // Returns before the list is sorted and before updateButtonStates, leaving the
                // buttons as layoutControls set them.
                new NSPIExceptionMsgBox(shell, e, MirrorLake.getString("DATA_NOT_SAVED"))
                 .setVisible(true);
                getParent().requestFocus();
                return;
            }
            // Set the selected item to the last item in the list
            list.setSelectedIndex(list.getNumNodes() - 1);
            list.sort();
        } else
            m_initialListEmpty = true;

        // Ensure that the button states reflect what we have set in the list

        updateButtonStates();
    }

    /**
     * Let the user pick servers and add them to the list.
     */
    private void addPressed() {
        Cursor savedCursor = getCursor(); // this is used to put the wait cursor
        // back after our
        // processing is done.
        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(waitCursor);

        // Per-entry outcome codes stored in statusArray. Only compatible entries are added.
        // Incompatible and duplicate entries each get an error box.
        int compatible = 0;
        int incompatible = 1;
        int duplicate = 2;
        int noRights = 3;
        
        // Runs once; every path leaves the loop
        while (true) {
            try {
                ObjectEntry context = nsObj.getObjectEntry();

                ObjectType objectType = context.getObjectType();

                ObjectEntry partition = null;

                // if the object type is a container, use the object's entry,
                // else use
                // the object's parent's entry
                if (objectType.isContainer()) {
                    partition = nsObj.getObjectEntry();
                } else {
                    partition = context.getParent();
                }

                ObjectEntrySelector selector;

                // display the selector, if filters exist, search for them
                if (filters.length == 0) {
                    selector = new ObjectEntrySelector(parentFrame, partition);
                } else {
                    selector = new ObjectEntrySelector(parentFrame, partition);
                    selector.setFilter("", filters);
                }

                // allow multiple selection
                selector.setSelectionMode(2);

                // display the selector
                setCursor(savedCursor); // this puts the cursor back in case the
                // user wants to browse a different
                // tree
                selector.show();

                // get the chosen ObjectEntry (null if cancel was pressed)
                ObjectEntry[] selectedEntries = selector.getSelectedObjectEntries();

                if (selectedEntries == null) // the user pressed cancel!
                {
                    return;
                }

                int[] statusArray = new int[selectedEntries.length];
                String serverName = new String("");

                // make sure this member doesn't already exist in the group
                int count = 0;
                setCursor(waitCursor); // put up a wait cursor

                NDSNamespace ns = (NDSNamespace) context.getObjectType().getNamespace();

                try {
                    for (int loop = 0; loop < selectedEntries.length; loop++) {
                        // Each pick is checked against the current list by unrooted name. Only new
                        // ones are fetched for the version comparison.
                        if (existsInList(ns.getUnrootedName(selectedEntries[loop])) == -1) {
                            // a result of 2 means the versions are compatible
                            if (Version.compareObjectVersions(nsObj,
                             ns.getDetails(selectedEntries[loop])) != Version.SAME) {
                                statusArray[loop] = incompatible;
                                serverName = ns.getUnrootedName(selectedEntries[loop]);
                                System.out
                                 .println("Version incompatibility for Server: " + serverName);
                                count++;
                            } else {
                                statusArray[loop] = compatible;
                            }
                        } else {
                            statusArray[loop] = duplicate;
                            count++;
                        }
                    }
                } catch (SPIException e) {
                    new NSPIExceptionMsgBox(shell, e).setVisible(true);
                    setCursor(savedCursor);
                    addButton.requestFocus();
                    return;
                }
                NMsgBox msg;
                // add it from the selector list and to the group
                for (int loop = 0; loop < selectedEntries.length; loop++) {
                    if (statusArray[loop] == compatible) {
                        String srvr = ns.getUnrootedName(selectedEntries[loop]);
                        // The node carries a distinguished-name value built from the unrooted
                        // name. Nothing reaches the directory until saveData. If creation throws,
                        // the handler below ends the add; nodes already added in this pass stay in
                        // the list.
                        ValueComponent comp = NDSSyntax.SYN_DIST_NAME.createValueComponent(srvr);
                        ValueComponentNode node = new ValueComponentNode(srvr, uicommon
                         .getCachedImage(selectedEntries[loop].getObjectType().getName()
                         + ".gif"), comp);
                        list.addNode(node);
                        // Set the selected item to the last item in the list
                        list.setSelectedIndex(list.getNumNodes() - 1);
                    } else { // (statusArray[loop] == incompatible) ||
                        // (statusArray[loop] == duplicate)
                        Object[] args = { ns.getUnrootedName(selectedEntries[loop]) };
                        MessageFormat form;
                        // Each rejected entry gets its own box, with the server name as argument
                        // {0} of the message.
                        if (statusArray[loop] == incompatible) {
                            form = new MessageFormat(MirrorLake.getString("SERVER_OBJ_NOT_CHOSEN"));
                        } else { // (statusArray[loop] == duplicate)
                            form = new MessageFormat(MirrorLake
                             .getString("DUPLICATE_SERVER_OBJ_NOT_ADDED"));
                        }
                        String message = form.format(args);
                        msg = new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), message,
                         3);
                        msg.setVisible(true);
                    }
                }
                // Sort the new list
                list.sort();
                list.repaint();

                // Ensure that the button states reflect what we have set in the
                // list
                updateButtonStates();

                // mark us modified
                propertyBook.setModified(true, pageSnapin);
                modified = true;

                break;
            } catch (ComponentCreationException e) {
                // Restores the cursor and returns without marking the page modified.
                setCursor(savedCursor);
                NMsgBox msg = new NMsgBox(parentFrame, MirrorLake.getString("ERROR"), e
                 .getMessage(), 3);
                msg.setVisible(true);
                addButton.requestFocus();
                return;
            }

        }

        setCursor(savedCursor); // put the cursor back to what it was
        getParent().requestFocus(); // this ensures that the frame (with the
        // cursor!) is focused.
        addButton.requestFocus(); // this is the button the user will want to
        // use if a user was not found
    }

    /**
     * Remove the selected servers from the list.
     */
    private void deletePressed() {
        NDSNamespace ns;

        NMsgBox msg = new NMsgBox(this, LDAP.getString("LDAP_DELETE_SERVER_TITLE"), 
            LDAP.getString("LDAP_DELETE_SERVER_RUSURE"), 0);
        msg.setVisible(true);
        // Only pressed-button value 8 proceeds with removal. Any other answer leaves the list as
        // it was.
        if (msg.getPressedButton() == 8) {
            ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

            if (list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex()) {
                // Every selected node is removed, not just the one at getSelectedIndex. Only the
                // on-screen list changes; the attribute is written by saveData.
                NListNode[] nodes = list.getSelectedNodes();

                for (int i = 0; i < nodes.length; i++) {
                    list.removeNode(nodes[i]);
                }

                list.sort();
                list.repaint();

                // mark us modified
                propertyBook.setModified(true, pageSnapin);
                modified = true;
            }

            // Ensure that the button states reflect what we have set in the
            // list
            updateButtonStates();
        }//End of if
        // Focus returns to the delete button whether or not anything was removed.
        deleteButton.requestFocus();
    }

    /**
     * Listen for the button presses and call the appropriate add or delete
     * function.
     */
    public void actionPerformed(ActionEvent e) {
        // Both buttons share this listener and are told apart by event source.
        if (e.getSource() == addButton) {
            addPressed();
        } else if (e.getSource() == deleteButton) {
            deletePressed();
        }
    }
}
