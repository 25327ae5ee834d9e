/*
 * Shows a two-option radio choice for the filteredReplicaUsage attribute of a directory object and
 * writes it back as a long: 0 for exclude, 1 for include. checkRights fetches the effective rights
 * on that attribute. layoutControls builds the buttons and disables them without write rights.
 * readData loads the stored value and records it as a baseline, and saveData writes only when the
 * selection differs from that baseline. A click on either button marks the property book modified
 * so the save path runs, and shutdownSnapin detaches the change listener that readData attached.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.util.D;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

// Property for Filtered Replica Usage ( Default is 0 )
// 0 => Exclude F/R Server from all search
// 1 => Include F/R Server from all search
public final class FilteredReplicaUsagePanel extends AdminPage
    implements ActionListener, KeyListener {
    /**
     * Groups the two buttons so that selecting one clears the other.
     */
    private ButtonGroup searchBG;
    private JRadioButton searchIncludeFRRB;
    private JRadioButton searchExcludeFRRB;

    /**
     * Selection state of the exclude button as last read or last successfully written; saveData
     * compares the current selection with it to decide whether to write.
     */
    private boolean initialSearchExcludeFR;

    /**
     * Starts as a single null entry, so until checkRights replaces it, applyRightsOnControls
     * treats the attribute as not writable.
     */
    private Rights[] rights = new Rights[1];

    public FilteredReplicaUsagePanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj) {
        super(info, snapin, nsObj);

        setLayout(new BorderLayout());
    }

    public void setupMOD() {
    }

    public String[] getHandledAttributeNames() {
        return new String[] { "filteredReplicaUsage" };
    }

    /**
     * Detaches the listener that readData added to the attribute, when an attribute was read,
     * before the base shutdown runs.
     */
    public void shutdownSnapin() // Remove listener from the
    { // attribute on shutdown.
        if (searchFilteredReplicaUsageAttr != null) {
            searchFilteredReplicaUsageAttr.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }

    /**
     * Asks the object's directory namespace for the authenticated identity's effective rights on
     * filteredReplicaUsage; applyRightsOnControls checks the first entry of the result.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry entry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)(entry.getObjectType().getNamespace());
        rights = ns.getPropertyEffectiveRights(entry,
                ((AuthenticationNamespace)ns).getAuthenticatedIdentity(entry),
                new String[] { "filteredReplicaUsage" });
    }

    private void applyRightsOnControls() {
        // Both buttons are disabled when the rights entry is missing or lacks write rights, so the
        // user cannot pick a value that could not be saved.
        if (rights[0] == null || !rights[0].hasWriteRights()) {
            searchExcludeFRRB.setEnabled(false);
            searchIncludeFRRB.setEnabled(false);
        }
    }

    protected void layoutControls() {
        searchBG = new ButtonGroup();
        searchExcludeFRRB = new JRadioButton(LDAP.getString("SEARCH_EXCLUDE_FILTERED_REPLICA"));
        Loc.setText(searchExcludeFRRB, LDAP.getString("SEARCH_EXCLUDE_FILTERED_REPLICA")); 
        NConeFactory.novellJRadioButton(searchExcludeFRRB,(LDAP.getString("FILTERED_REPLICA_SEARCH_OPTIONS"))+" "+(LDAP.getString("SEARCH_EXCLUDE_FILTERED_REPLICA")), "This is a radio button");
        
        searchIncludeFRRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(LDAP.getString("SEARCH_INCLUDE_FILTERED_REPLICA")), "This is a radio button");
        Loc.setText(searchIncludeFRRB, LDAP.getString("SEARCH_INCLUDE_FILTERED_REPLICA"));  
       
        searchBG.add(searchExcludeFRRB);
        searchBG.add(searchIncludeFRRB);

        // Set the Key Listeners
        addKeyListeners();
        applyRightsOnControls();
              
        JPanel panel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)), "Panel", "This is a Panel");

        NTitledPanel titledpanel = new NTitledPanel(LDAP.getString("FILTERED_REPLICA_SEARCH_OPTIONS"),
                                                    new GridLayout(2, 1, 10, 0));
        titledpanel.add(searchExcludeFRRB);
        titledpanel.add(searchIncludeFRRB);
        
        panel.add(titledpanel, BorderLayout.CENTER);
        add(panel, BorderLayout.NORTH);

        // setSelected does not fire action events, so the selection made in readData never marks
        // the page modified; only user clicks reach actionPerformed.
        searchExcludeFRRB.addActionListener(this);
        searchIncludeFRRB.addActionListener(this);
    }

    private NDSObjectAttribute searchFilteredReplicaUsageAttr = null;

    protected void readData() {
        // Both buttons are cleared first, and each branch below then selects exactly one. For
        // example, a stored 1 selects include and leaves the baseline false, while an absent
        // attribute falls back to exclude, the same as a stored 0.
        searchExcludeFRRB.setSelected(false);
        searchIncludeFRRB.setSelected(false);

        if (
            (searchFilteredReplicaUsageAttr = ((NDSObjectAttribute)nsObj.getAttribute("filteredReplicaUsage")))
                != null) {

            /* 0 means `Exclude Filtered replica server from LDAP search'. */
            if (MirrorLake.ndsReadLong(searchFilteredReplicaUsageAttr) == 0)
                searchExcludeFRRB.setSelected(true);
            else
                searchIncludeFRRB.setSelected(true);

            searchFilteredReplicaUsageAttr.addPropertyChangeListener(this);
       } else {
            searchExcludeFRRB.setSelected(true);
        }

        initialSearchExcludeFR = searchExcludeFRRB.isSelected();
    }

    public boolean saveData() {
        long fr_usage;
        boolean valueChanged = false;

        // The baseline moves to the new selection after a successful write, so a repeated save
        // with no change writes nothing.
        if (initialSearchExcludeFR != searchExcludeFRRB.isSelected()) {
            valueChanged = true;
        }

        // Exclude maps to 0 and include to 1; readData is looser and reads any nonzero stored
        // value as include.
        fr_usage = (searchExcludeFRRB.isSelected()) ? (long)0 : (long)1;
        if (valueChanged) {
            try {
                MirrorLake.ndsWriteLong(FilteredReplicaUsagePanel.class.getName(),
                                        nsObj,
                                        "filteredReplicaUsage",
                                        fr_usage);
                // If the write throws, the baseline keeps its old value, so a later save still
                // sees the change and retries it.
                initialSearchExcludeFR = (fr_usage == 0);
            } catch (SPIException e) {
                // The exception is handed to the shell as a page event on the property book rather
                // than thrown, and the method still returns true.
                PageEvent pe = new PageEvent(propertyBook,
                                             0,
                                             e);
                shell.postSnapinEvent(pe);
            }
        }

        addKeyListeners();
        
        D.out("FilteredReplicaUsagePanel.saveData() ended.");
        return true;
    }

 
    private void addKeyListeners() {
    }

    private void removeKeyListeners() {
    }

    public void keyPressed(KeyEvent evt) {
        propertyBook.setModified(true, pageSnapin);
        removeKeyListeners();
    }

    public void keyReleased(KeyEvent evt) {
    }

    public void keyTyped(KeyEvent evt) {
    }

    /**
     * A click on either button marks the property book modified, even when it reselects the
     * current choice; saveData then skips the write because the selection still matches the
     * baseline.
     */
    public void actionPerformed(ActionEvent evt) {
        propertyBook.setModified(true, pageSnapin);
    }

    private static final String filename = FilteredReplicaUsagePanel.class.getName();

    private static final int INCOMPATIBLE_COMPONENT = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int COMPONENT_CREATION_EXCEPTION = 3;
}
