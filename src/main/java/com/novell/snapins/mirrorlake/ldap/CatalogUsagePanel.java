/*
 * Property page that edits two LDAP attributes of the shown directory object: the distinguished
 * name of a search catalog, typed in or picked with a browse dialog, and a catalog usage value of
 * 1, 2 or 3 set by three radio buttons. checkRights fetches effective rights for both attributes;
 * layoutControls builds the widgets and disables them by rights and server version; readData loads
 * stored values and snapshots the selection; saveData writes only what differs. Edits mark the
 * enclosing property book modified through a one-shot key listener on the text field and action
 * events from the button and radio buttons.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.D;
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
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.snapins.mirrorlake.common.Constant;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as its own listener for keystrokes in the DN field and for clicks on the browse button and
 * the three radio buttons, dispatching by event source in actionPerformed.
 */
public final class CatalogUsagePanel extends AdminPage 
    	implements ActionListener, KeyListener 
{
    /**
     * Effective rights: index 0 for the catalog DN and index 1 for the usage value, matching the
     * name order in checkRights. Entries stay null until checkRights assigns the array, and a null
     * entry disables its controls.
     */
    private Rights [] rights = new Rights[2];
    
    /**
     * Radio selection as last read or last successfully written; saveData compares the current
     * buttons against these to decide whether a write is needed.
     */
    private boolean initialSearchNDSOnly;
    private boolean initialSearchCatalogOnly;
    private boolean initialSearchBoth;

    private NSizedTextField ldapCatalogTF;
    private JButton ldapCatalogButton;
    private ButtonGroup searchBG;
    private JRadioButton searchNDSOnlyRB;
    private JRadioButton searchCatalogOnlyRB;
    private JRadioButton searchBothRB;
    
    private NDSObjectAttribute searchCatalogAttr;
    private NDSObjectAttribute searchCatalogUsageAttr;
    
    /**
     * Passed as the first argument of MirrorLake.ndsWriteLong when the usage value is written.
     */
    private static final String filename = 
        "com.novell.snapins.mirrorlake.ldap.CatalogUsagePanel";
    private static final int INCOMPATIBLE_COMPONENT = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int COMPONENT_CREATION_EXCEPTION = 3;

    public CatalogUsagePanel( InitSnapinInfo snapinInfo
        , AdminPageSnapin snapin
        , NSObject obj 
        )
    {
        super( snapinInfo, snapin, obj );
        setLayout(new BorderLayout());
    }

    public void setupMOD() {
    }

    /**
     * Detaches this page from both attributes before the base shutdown; the null checks cover an
     * attribute that was absent in readData and not created by saveData.
     */
    public void shutdownSnapin() {
        if (searchCatalogAttr != null) {
            searchCatalogAttr.removePropertyChangeListener(this);
        }
        if (searchCatalogUsageAttr != null) {
            searchCatalogUsageAttr.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }

    public String [] getHandledAttributeNames() {
        String [] attributes = { "LDAP:searchCatalog"
                               , "LDAP:searchCatalogUsage" };
        return attributes;
    }

    /**
     * Asks the namespace for the authenticated identity on this object and stores its effective
     * rights to the two attributes, which applyRightsOnControls reads when the controls are laid
     * out.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry user = ((AuthenticationNamespace)ns).
            getAuthenticatedIdentity(oe);
        String [] attributes = { "LDAP:searchCatalog"
                               , "LDAP:searchCatalogUsage" };
        rights = ((AdminNamespace)ns).
            getPropertyEffectiveRights(oe, user, attributes);
    }

    private void applyRightsOnControls() {
        // Compares the object's stored Version string with the 3.12 product string; a result of
        // NEWER or SAME locks every control below, whatever the rights say.
        int serverVer = Version.compareObjectVersions(MirrorLake.ndsReadString(super.nsObj, "Version"), false,
                                                      "LDAP v3 for NDS (Version 3.12)", false);
                
        // Disable all controls depending on how the server version compares to 3.12
        if ( (serverVer == Version.NEWER) ||
        	(serverVer == Version.SAME) ){
        	
        	ldapCatalogTF.setEditable(false);
        	ldapCatalogButton.setEnabled(false);
        	searchNDSOnlyRB.setEnabled(false);
        	searchCatalogOnlyRB.setEnabled(false);
        	searchBothRB.setEnabled(false);
        }
        else {
	        // For other results each group is enabled only with write rights: the DN field and
	        // browse button follow rights[0], the three radio buttons follow rights[1], and a
	        // missing entry counts as no write right.
	        if(rights[0] == null || !rights[0].hasWriteRights()) {
	            ldapCatalogTF.setEditable(false);
	            ldapCatalogButton.setEnabled(false);
	        }
	        if(rights[1] == null || !rights[1].hasWriteRights()) {
	            searchNDSOnlyRB.setEnabled(false);
	            searchCatalogOnlyRB.setEnabled(false);
	            searchBothRB.setEnabled(false);
	        }
        }
    }
    
    protected void layoutControls() {
	    ldapCatalogTF = new NSizedTextField(Constant.MAX_DN_CHARS);
	    // Reports 20 by 20 pixels as both preferred and minimum size, which fixes the button's
	    // width in the EAST slot of the catalog row.
	    ldapCatalogButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
	        public Dimension getPreferredSize() {
	            return new Dimension(20,20);
	        }
	        public Dimension getMinimumSize() {
	            return new Dimension(20,20);
	        }
	    };
	    
	    System.out.println("Button tooltip ="+ldapCatalogButton.getToolTipText());
	    
	    // Grouping the three buttons makes selecting one deselect the others, so at most one usage
	    // choice is selected at a time.
	    searchBG = new ButtonGroup();
	    searchNDSOnlyRB = NConeFactory.novellJRadioButton(new JRadioButton(LDAP.getString("SEARCH_NDS_ONLY")), LDAP.getString("SEARCH_NDS_ONLY"), "This is a Radiobutton");
	    searchCatalogOnlyRB = NConeFactory.novellJRadioButton(new JRadioButton(LDAP.getString("SEARCH_CATALOG_ONLY")), LDAP.getString("SEARCH_CATALOG_ONLY"), "This is a CheckBox");
	    searchBothRB = NConeFactory.novellJRadioButton(new JRadioButton(LDAP.getString("SEARCH_BOTH")), LDAP.getString("SEARCH_BOTH"), "This is a Radiobutton");
	    searchBG.add(searchNDSOnlyRB);
	    searchBG.add(searchCatalogOnlyRB);
	    searchBG.add(searchBothRB);
	    
	    // Attached before any input so the first edit to the DN field marks the page modified.
	    addKeyListeners();
	    
	    // Runs only after every control exists, since it disables them by reference; if rights
	    // were never fetched, the null entries disable the editable controls.
	    applyRightsOnControls();
	    
	    JPanel topPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)), "Panel", "This is a Panel");
	    //-----------------------------------
	    JPanel ldapCatalogPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(5, 0)), "Panel", "This is a Panel");
	    ldapCatalogPanel.add(new JLabel(MirrorLake.getString("L_LDAP_CATALOG")),
			 BorderLayout.WEST);
	    ldapCatalogPanel.add(ldapCatalogTF, BorderLayout.CENTER);
	    ldapCatalogButton.addActionListener(this);
	    ldapCatalogPanel.add(ldapCatalogButton,
			 BorderLayout.EAST);
	    //-----------------------------------
	    topPanel.add(ldapCatalogPanel, BorderLayout.NORTH);
	    //-----------------------------------
	    NTitledPanel optionsPanel = new NTitledPanel(LDAP.getString("CATALOG_SEARCH_OPTIONS"), new GridLayout(3,1,10,0));
	    optionsPanel.add(searchNDSOnlyRB);
	    optionsPanel.add(searchCatalogOnlyRB);
	    optionsPanel.add(searchBothRB);
	    //-----------------------------------
	    topPanel.add(optionsPanel , BorderLayout.CENTER);
	    //-----------------------------------
	    add(topPanel, BorderLayout.NORTH);
	    //-----------------------------------
	    searchNDSOnlyRB.addActionListener(this);
	    searchCatalogOnlyRB.addActionListener(this);
	    searchBothRB.addActionListener(this);
    }

    /**
     * Clears every control first so a reread keeps no stale text or selection, then loads each
     * attribute that exists on the object.
     */
    protected void readData() {
        ((NTextField)ldapCatalogTF).setText("");
        searchNDSOnlyRB.setSelected(false);
        searchCatalogOnlyRB.setSelected(false);
        searchBothRB.setSelected(false);
        
        searchCatalogAttr = (NDSObjectAttribute)super.nsObj.getAttribute("LDAP:searchCatalog");
        searchCatalogUsageAttr = (NDSObjectAttribute)super.nsObj.getAttribute("LDAP:searchCatalogUsage");
        
        if(searchCatalogAttr != null) {
            AttributeReader.readStrAttr(searchCatalogAttr, ldapCatalogTF, this);
        }
        if(searchCatalogUsageAttr != null) {
            // Maps stored 1, 2 and 3 to NDS only, catalog only and both; any other value, for
            // example 5, leaves no button selected, and saveData then writes nothing unless the
            // user picks one.
            long value = MirrorLake.ndsReadLong(searchCatalogUsageAttr);
            // no value defaults to searching NDS only
            if (value == -1) value= 1;
            if(value == 1) {
                searchNDSOnlyRB.setSelected(true);
            }
            if(value == 2) {
                searchCatalogOnlyRB.setSelected(true);
            }
            if(value == 3) {
                searchBothRB.setSelected(true);
            }
            searchCatalogUsageAttr.addPropertyChangeListener(this);
        }
        
        // Snapshots are taken after the stored value is applied, so an unedited page compares
        // equal in saveData.
        initialSearchNDSOnly = searchNDSOnlyRB.isSelected();
        initialSearchCatalogOnly = searchCatalogOnlyRB.isSelected();
        initialSearchBoth = searchBothRB.isSelected();
    }

    /**
     * Writes the DN first, then the usage value. A failure on the DN shows a message box and
     * returns false before the usage write is tried, while a failure on the usage write posts a
     * PageEvent and still returns true.
     */
    public boolean saveData() {
        long searchCatalogUsageValue = 0;
        boolean changed = false;
        
        try {
            // The modified flag gates the DN write; clearing it after a successful write keeps a
            // second save from rewriting the same text.
            if( ((NTextField)ldapCatalogTF).isModified() ) {
                if(searchCatalogAttr == null) {
                    // No attribute was read, so one is created with distinguished-name syntax and
                    // kept in the field, which sends later saves down the modify branch.
                    searchCatalogAttr = AttributeCreator.createStrAttr( super.nsObj
                                                , "LDAP:searchCatalog"
                                                , ldapCatalogTF
                                                , NDSSyntax.SYN_DIST_NAME
                                                , this ); 
                } else {
                    AttributeModifier.modifyStrAttr( searchCatalogAttr
                                        , ldapCatalogTF
                                        , NDSSyntax.SYN_DIST_NAME);
                }
                ((NTextField)ldapCatalogTF).setModified(false);
            }
        } catch(SPIException e) {
            NSPIExceptionMsgBox msg = 
                new NSPIExceptionMsgBox(super.shell, e
                                        , MirrorLake.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            return false;
        }

        // The snapshots advance only after a successful write, so a second save without new edits
        // writes nothing.
        if(initialSearchNDSOnly != searchNDSOnlyRB.isSelected()) {
            changed = true;
        }
        
        if(initialSearchCatalogOnly != searchCatalogOnlyRB.isSelected()) {
            changed = true;
        }

        if(initialSearchBoth != searchBothRB.isSelected()) {
            changed = true;
        }
        
        // Example: stored value 1 and the user clicks Both; initialSearchNDSOnly true differs from
        // false and initialSearchBoth false differs from true, so changed is set and 3 is written.
        // The final else also yields 3 when no button is selected, but with no selection change
        // changed stays false and nothing is written.
        if(searchNDSOnlyRB.isSelected()) {
            searchCatalogUsageValue = 1;
        } else if(searchCatalogOnlyRB.isSelected()) {
              searchCatalogUsageValue = 2;
	      } else {
              searchCatalogUsageValue = 3;
	      }

        if(changed) {
            try {
                MirrorLake.ndsWriteLong(filename, super.nsObj
                                        , "LDAP:searchCatalogUsage"
                                        , searchCatalogUsageValue);
                initialSearchNDSOnly = searchNDSOnlyRB.isSelected();
                initialSearchCatalogOnly = searchCatalogOnlyRB.isSelected();
                initialSearchBoth = searchBothRB.isSelected();
            } catch(SPIException e) {
                // The error goes to the shell as a page event sourced from the property book
                // instead of a dialog, and the method still reports success.
                PageEvent pe = new PageEvent(super.propertyBook
                                             , 0, e);
                super.shell.postSnapinEvent(pe);
            }
        }

        // Removing before adding keeps a single registration: AWT registers a listener again even
        // if already present, so a save with no keystroke would otherwise leave two and fire
        // keyPressed twice. Rearming lets the next keystroke after a save mark the page modified
        // again.
        removeKeyListeners();
        addKeyListeners();
        
        D.out("CatalogUsagePanel.saveData() ended.");
        return true;
    }

    private void addKeyListeners() {
        //add all the textfields as keyListener here.
        ((Component)ldapCatalogTF).addKeyListener(this);
    }

    private void removeKeyListeners() {
        //remove the listener here as this will be called 
        //for each stroke. It does this to reduce event traffic.
        ((Component)ldapCatalogTF).removeKeyListener(this);
    }

    /**
     * Marks the property book modified on the first keystroke, then detaches itself so later keys
     * up to the next save cause no further calls.
     */
    public void keyPressed(KeyEvent e) {
        super.propertyBook.setModified(true, super.pageSnapin);
        removeKeyListeners();
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if(src == ldapCatalogButton) {
            // Only objects of this class are offered in the browser.
            final String [] filter = { "NDSCat:Master Catalog" };
            
            ObjectEntry thisOE = super.nsObj.getObjectEntry();
            ObjectEntry startEntry = thisOE;
            
            // if the object is not a container then we start at it's parent
            if (!thisOE.getObjectType().isContainer())
            	startEntry = thisOE.getParent();
            ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry);        // get standard ObjectEntrySelector
            browser.setFilter("", filter);                  // Filter any object which doesn't have this objectclass
            browser.setSelectionMode(0);
            browser.show();
            ObjectEntry [] items = browser.getSelectedObjectEntries();
          
            // A closed dialog or empty choice leaves the field and the modified state untouched.
            if( (items == null) || (items.length == 0) ) {
                return;
            }
          
            NDSNamespace ns = (NDSNamespace)thisOE.getObjectType().
                getNamespace();
            
            // Only the first selected entry is used, converted to an unrooted name; the comparison
            // below ignores case, so picking the same catalog spelled differently does not mark
            // the page modified.
            String ldapCatalogDN = ns.getUnrootedName(items[0]);
            
            //update the TF only if there is new value
            if(ldapCatalogDN.equalsIgnoreCase(((NTextField)ldapCatalogTF).
                                               getText())) {
                return;
            } else {
                ((NTextField)ldapCatalogTF).setText(ldapCatalogDN);
                ((NTextField)ldapCatalogTF).setModified(true);
                // Sets the field flag, which makes saveData write the DN, and the book flag, since
                // no keystroke occurred to trigger keyPressed.
                super.propertyBook.setModified(true, super.pageSnapin);
            }
        } else {
            // Any other source is one of the three radio buttons; a click marks the book modified,
            // and saveData later decides from the snapshots whether to write.
            super.propertyBook.setModified(true, super.pageSnapin);
        }
    }
}
