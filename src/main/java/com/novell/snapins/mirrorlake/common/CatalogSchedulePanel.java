package com.novell.snapins.mirrorlake.common;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.util.D;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Catalog path and schedule panel.
 */
public final class CatalogSchedulePanel extends AdminPage implements ActionListener, KeyListener, TimeControlListener {

    // Private Variables
	protected Vector catalogsNeedToSave = null;
	private NSObject nsObjCatalog;   
    private boolean catalogChanged = false;
    private Rights[] catalogObjectRights = null;
    private boolean initialManualUpdate,
            initialAutoUpdate,
            initialDaysRBSelected,
            initialHoursRBSelected,
            initialMinutesRBSelected;

    // User Interface Components
    private NSizedTextField ldapCatalogTF = null;
    private ButtonGroup autoDredgeBG,
            intervalUnitBG;
    private JRadioButton manualUpdateRB,
        autoUpdateRB;
    private JButton updateNowBTN;
    private NIntTextField intervalTF;
    private JRadioButton minutesRB,
            hoursRB,
            daysRB;
    private NDateTimeControl startTimeDTC;

    // NDSObjectAttributes
    private NDSObjectAttribute hostServerAttr  = null;
    private NDSObjectAttribute searchCatalogAttr = null;
    private NDSObjectAttribute dredgeIntervalAttr = null;
    private NDSObjectAttribute startTimeAttr = null;

    private static final String filename =
            "com.novell.snapins.mirrorlake.ldap.CatalogSchedulePanel";

	private String currentObjectTypeName = null;

    public CatalogSchedulePanel(
                String currentObjectTypeName,
                InitSnapinInfo           init_snapin_info,
                AdminPageSnapin         admin_page_snapin,
                NSObject                  ns_object) {
        super(init_snapin_info, admin_page_snapin, ns_object);

         setLayout(new BorderLayout());
         this.currentObjectTypeName = currentObjectTypeName;
         //If we're setting up a LDAP object, leave nsObjCatalog NULL, otherwise, set to the catalog object.
         if (this.currentObjectTypeName.equals("NDSCat:Master Catalog"))
            nsObjCatalog = ns_object;

         catalogsNeedToSave = new Vector();
    }

    public void setupMOD() { };

    /**
     * For an LDAP Server the rights are rechecked on deactivation too, so a changed catalog path
     * is noticed; other object types recheck only when the page becomes active.
     */
    public void setActive(boolean active) {
        if (currentObjectTypeName.equals("LDAP Server"))
        {
            //this page is used to create the UI for the LDAP Object Snapin and also
            //for the catalog object, so the rights are checked on every activation change
            try 
            {
                checkRights();
            } catch (SPIException se) {
                PageEvent evt = new PageEvent(propertyBook, 1, se);
                shell.postSnapinEvent(evt);
            }
            //the second  check is needed for when the catalog path data field is changed
            if (active)
            {
                layoutControls();
                applyRightsOnControls();
            }
            else
            {
                if (catalogChanged)
                    applyRightsOnControls();
            }
        }
        else if (active)
        {
             try 
             {
                checkRights();
            } catch (SPIException se) {
                PageEvent evt = new PageEvent(propertyBook, 1, se);
                shell.postSnapinEvent(evt);
             }
             layoutControls();
             applyRightsOnControls();
        }
        // readData fills controls built by layoutControls, so it must run after them, and only
        // once while the read flag is set.
        if (read) {
            readData();
            read = false;
        }
    }

    /**
     * Returning false before saveData means nothing is written while the interval or an edited
     * start time is invalid; the start time is checked only when it was changed.
     */
    public boolean killActive() {
        boolean status = true;

        // Check the interval text field for a valid range - 1 to MaxInt
        if ( intervalTF.isDataValid() == false )
        {
            intervalTF.displayError();
            intervalTF.requestFocus();
            status = false;
            return status;
        }
        if (startTimeDTC.isModified()) {
            if (!startTimeDTC.isDataValid()) {
                startTimeDTC.displayError();
                return false;
            }
        }

        status = saveData();

        return status;
    }

    public void shutdownSnapin() {

        if (hostServerAttr != null)
            hostServerAttr.removePropertyChangeListener(this);

        if (searchCatalogAttr != null)
            searchCatalogAttr.removePropertyChangeListener(this);

        if (dredgeIntervalAttr != null)
            dredgeIntervalAttr.removePropertyChangeListener(this);

        if (startTimeAttr != null)
            startTimeAttr.removePropertyChangeListener(this);

        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames() {
        return new String[] {
                       "NDSCat:Auto Dredge",
                       "NDSCat:Dredge Interval",
                       "NDSCat:Start Time"
                   };
    }

    protected void checkRights() throws SPIException{
        ObjectEntry catalogEntry = nsObj.getObjectEntry();
        NDSNamespace ndsnsp =
                (NDSNamespace)catalogEntry.getObjectType().getNamespace();
        AuthenticationNamespace aNsp = (AuthenticationNamespace) ndsnsp;
        ObjectEntry authIdentity =
                aNsp.getAuthenticatedIdentity(catalogEntry);

        // Grab the effective rights for each of these fields
        String attrArray[] = {"NDSCat:Auto Dredge",
                              "NDSCat:Dredge Interval",
                              "NDSCat:Start Time"};

        if(currentObjectTypeName.equals("LDAP Server"))
        {
            //get the catalog object from the LDAP object
            String catalogPath = MirrorLake.ndsReadString(nsObj, "LDAP:searchCatalog");
            // A missing catalog path clears the rights, which makes applyRightsOnControls disable
            // every control, and clears nsObjCatalog so saveData writes nothing.
            if(catalogPath == null)//if null, the LDAP object does not have a catalog, so return
            {
                catalogObjectRights = null;
                nsObjCatalog = null; //if no catalog object exists, set this value to null, it will have another value if the LDAP is being checked a second time(if the path is changed)
                catalogChanged = false; 
                return;
            }
            //if the catalog path field already exists, record whether the stored
            //path differs from the one shown in the field
            else if ( ldapCatalogTF != null ) 
            {
                if (!catalogPath.equalsIgnoreCase(ldapCatalogTF.getText()) )//search DN may be in a different orderso dont do field validation
                    catalogChanged = true;
                else
                    catalogChanged = false; 
            }
            ////since the catalog object's path must be determined, initiate the catalogObjectRights variable with the catalog path
            // so we can set the rights variable with catalog path            
            ObjectEntry catalogObj = null;
            ObjectEntry ldapServer =  catalogEntry;
            try 
            {
                catalogObj = ndsnsp.getObjectEntry(ldapServer.getRoot(), catalogPath);
            } catch (SPIException cce) {
                // If the catalog entry cannot be looked up, the rights from any earlier check are
                // kept unchanged.
                return;
            }

            // Rights are read from the catalog object the LDAP server points to, for the identity
            // authenticated against the server object's namespace.
            catalogObjectRights = ndsnsp.getPropertyEffectiveRights(catalogObj, authIdentity , attrArray);
        }
        else //the currentObjectTypeName equals NDSCat:Master Catalog
            catalogObjectRights = ndsnsp.getPropertyEffectiveRights(catalogEntry, authIdentity , attrArray);
    }

    /**
     * This only ever disables controls; it relies on layoutControls having just built fresh,
     * enabled controls.
     */
    private void applyRightsOnControls()
    {
        // The catalog path is shown for reference only and can never be edited on this page.
        if(currentObjectTypeName.equals("LDAP Server"))
            ldapCatalogTF.setEditable(false);
        //apply rights on the controlls; if there are no rights at all, all controlls must be disabled
        if (catalogObjectRights == null)
        {
        	manualUpdateRB.setEnabled(false);
            autoUpdateRB.setEnabled(false);
            updateNowBTN.setEnabled(false);
            intervalTF.setEditable(false);
            minutesRB.setEnabled(false);
            hoursRB.setEnabled(false);
            daysRB.setEnabled(false);
            startTimeDTC.setEnabled(false);
        }
        else
        {
            // The rights array follows the attribute order used in checkRights: [0] Auto Dredge,
            // [1] Dredge Interval, [2] Start Time.
            if ( (catalogObjectRights[0] == null) || !catalogObjectRights[0].hasWriteRights() ) 
            {
            	manualUpdateRB.setEnabled(false);
                autoUpdateRB.setEnabled(false);
                updateNowBTN.setEnabled(false);
            }
            if ( (catalogObjectRights[1] == null) || !catalogObjectRights[1].hasWriteRights() ) 
            {
                intervalTF.setEditable(false);
                minutesRB.setEnabled(false);
                hoursRB.setEnabled(false);
                daysRB.setEnabled(false);
            }
            if ( (catalogObjectRights[2] == null) || !catalogObjectRights[2].hasWriteRights() )
                startTimeDTC.setEnabled(false);
        }
    }

    protected void layoutControls() {
        if(currentObjectTypeName.equals("LDAP Server"))
            ldapCatalogTF = new NSizedTextField(Constant.MAX_DN_CHARS);

        autoDredgeBG = new ButtonGroup();
        manualUpdateRB = NConeFactory.novellJRadioButton(
                                                   		 new JRadioButton(MirrorLake.getString("MANUAL")), 
                                                   		MirrorLake.getString("MANUAL"),"");
        autoUpdateRB = NConeFactory.novellJRadioButton(
										new JRadioButton(MirrorLake.getString("AUTOMATIC")), 
										MirrorLake.getString("AUTOMATIC"), "");
        
        autoDredgeBG.add(manualUpdateRB);
        autoDredgeBG.add(autoUpdateRB);

        intervalTF = new NIntTextField(10, 1, Integer.MAX_VALUE);
        intervalUnitBG = new ButtonGroup();

        minutesRB = NConeFactory.novellJRadioButton(
											minutesRB = new JRadioButton(MirrorLake.getString("MINUTES")), 
											Loc.removeHotChar(MirrorLake.getString("MINUTES")),"");
        hoursRB = NConeFactory.novellJRadioButton(
        										hoursRB = new JRadioButton(MirrorLake.getString("HOURS")), 
        										Loc.removeHotChar(MirrorLake.getString("HOURS")),"");
        daysRB = NConeFactory.novellJRadioButton(
        									daysRB = new JRadioButton(MirrorLake.getString("DAYS")), 
        									Loc.removeHotChar(MirrorLake.getString("DAYS")),"");

        intervalUnitBG.add(minutesRB);
        intervalUnitBG.add(hoursRB);
        intervalUnitBG.add(daysRB);

        startTimeDTC = new NDateTimeControl(propertyBook.getComponent());
        startTimeDTC.addTimeControlListener(this);

        // Grab the key listeners from the controls in this page
        addKeyListeners();

        // Create the pseudo-BorderLayout pane
        JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));

        //create a server panel and add it to the center panel if catalog paneb is to be used by LDAP
            if(currentObjectTypeName.equals("LDAP Server"))
            {
                JPanel serverPanel = new JPanel(new BorderLayout(5,0))
                {
                        // A fixed preferred and minimum size keep the vertical flow layout from
                        // shrinking this row.
                        public Dimension getPreferredSize()
                        {
                            return new Dimension(Constant.VFL_PANEL_WIDTH, Constant.VFL_PANEL_HEIGHT);
                        }

                        public Dimension getMinimumSize()
                        {
                            return getPreferredSize();
                        } };
                JLabel hostServerLBL = new JLabel(MirrorLake.getString("L_LDAP_CATALOG"));
                serverPanel.add(hostServerLBL, BorderLayout.WEST);
                serverPanel.add(ldapCatalogTF, BorderLayout.CENTER);
                centerPanel.add(serverPanel, "Left");
            }
        // Create the update panel(Radio buttons and text field/ radio button panel with two columns
        NTitledPanel updatePanel = new NTitledPanel(MirrorLake.getString("UPDATE"),
                                                    new GridLayout(1, 2, 10, 0))
        {
                public Dimension getPreferredSize()
                {
                    return new Dimension(Constant.VFL_PANEL_WIDTH, 80);
                }
 
                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
        };

        //create a dredge panel(contains manual and auto Radio button) and adds it to updatePanel
        JPanel dredgeTypePanel = new JPanel(new GridLayout(2,1));
        dredgeTypePanel.add(manualUpdateRB);
        dredgeTypePanel.add(autoUpdateRB);
        updatePanel.add(dredgeTypePanel);

        //create the dredge now button and add it to the first panel
        JPanel dredgeNowPanel = new JPanel();
        updateNowBTN = NConeFactory.novellJButton(
        											  				  new JButton(MirrorLake.getString("UPDATE_NOW")),
        											  				  Loc.removeHotChar(MirrorLake.getString("UPDATE_NOW")), "");
            
        dredgeNowPanel.add(updateNowBTN);
        updatePanel.add(dredgeNowPanel);
        //populate the attribute panel
        NTitledPanel attrPanel = new NTitledPanel(MirrorLake.getString("FREQUENCY"),
                                                  new GridLayout(1, 2, 10, 0));
        JPanel col1 = new JPanel(new GridLayout(3, 1));
        // The empty first cell pushes the interval field into the middle row, beside the hours
        // button, since the column has three rows but only two components.
        col1.add(new Panel());
        col1.add(intervalTF);
        JPanel col2 = new JPanel(new GridLayout(3, 1));
        col2.add(minutesRB);
        col2.add(hoursRB);
        col2.add(daysRB);
        attrPanel.add(col1);
        attrPanel.add(col2);
        // Populate the time panel
        NTitledPanel timePanel = new NTitledPanel(MirrorLake.getString("START_DATE_TIME"));
        timePanel.add(startTimeDTC);

        // Layout schedule panel
        centerPanel.add(updatePanel, "Left");
        centerPanel.add(attrPanel, "Left");
        centerPanel.add(timePanel, "Left");
        //add centerPanel
        add(centerPanel, BorderLayout.NORTH);

        // Add Listeners
        updateNowBTN.addActionListener(this);
        manualUpdateRB.addActionListener(this);
        autoUpdateRB.addActionListener(this);
        minutesRB.addActionListener(this);
        hoursRB.addActionListener(this);
        daysRB.addActionListener(this);
    }

    /**
     * Only the controls whose attribute the user may write are toggled, so a control disabled for
     * lack of rights stays disabled whichever update mode is chosen.
     */
    private void enableDredgeFields(boolean state) {
        // Enable elements for automatic
        if (catalogObjectRights != null && catalogObjectRights[1] != null
                && catalogObjectRights[1].hasWriteRights()) {
            intervalTF.setEditable(state);
            minutesRB.setEnabled(state);
            hoursRB.setEnabled(state);
            daysRB.setEnabled(state);
        }
        if (catalogObjectRights != null && catalogObjectRights[2] != null
                && catalogObjectRights[2].hasWriteRights()) {
            startTimeDTC.setEnabled(state);
        }
    }

    // Read Catalog data from the Catalog Object into the
    // user interface.
    protected void readData() {
        // Reset to defaults first (no mode, 1 day, no start time) so any attribute that is missing
        // or unreadable leaves a known state.
        manualUpdateRB.setSelected(false);
        autoUpdateRB.setSelected(false);
        intervalTF.setLongValue(1);
        daysRB.setSelected(true);
        startTimeDTC.clear();

        // Try to read the search catalog field
        if(currentObjectTypeName.equals("LDAP Server"))
        {
            ldapCatalogTF.setText("");
            ObjectEntry catalogObject = null;
            ObjectEntry ldapServerObject =  nsObj.getObjectEntry();
            NDSNamespace ndsnsp =
                (NDSNamespace)ldapServerObject.getObjectType().getNamespace();

            searchCatalogAttr = (NDSObjectAttribute)
                                nsObj.getAttribute("LDAP:searchCatalog");

            if(searchCatalogAttr != null){
                // Always add the filed with the data from the server
                AttributeReader.readStrAttr(searchCatalogAttr,
                                            ldapCatalogTF, this);
                String catalogPath = MirrorLake.ndsReadString(searchCatalogAttr);
                if(catalogPath != null)
                {
                    try 
                    {
                        catalogObject = ndsnsp.getObjectEntry(ldapServerObject.getRoot(), catalogPath);
                        // If no catalog object comes back, the method ends here and the initial*
                        // snapshots are not taken.
                        nsObjCatalog = MirrorLake.getNSObject(shell, catalogsNeedToSave, catalogObject);
	                        if(nsObjCatalog == null)
    	                        return;
                        if(!MirrorLake.ndsReadBoolean(nsObjCatalog, "NDSCat:Auto Dredge"))//set the radio buttons at start
                            manualUpdateRB.setSelected(true);
                        else
                            autoUpdateRB.setSelected(true);
                    }
                    catch (SPIException e) {
                        D.out("Error!");
                        shell.postSnapinEvent(new PageEvent(propertyBook, 1, e));
                        return;
                    }
                }
			}

		}
		else if(!MirrorLake.ndsReadBoolean(nsObjCatalog, "NDSCat:Auto Dredge"))//set the radio buttons at start
                    manualUpdateRB.setSelected(true);
		else
                    autoUpdateRB.setSelected(true);

        // These snapshots are what saveData compares against to decide whether Auto Dredge must be
        // written.
        initialManualUpdate = manualUpdateRB.isSelected();
        initialAutoUpdate = autoUpdateRB.isSelected();
        if (initialManualUpdate == true)
            enableDredgeFields(false);

        // With no catalog, the interval and start time keep the defaults set above.
        if (nsObjCatalog == null)
            return;

        // Try to read the catalog dredge interval field
        dredgeIntervalAttr = (NDSObjectAttribute)
                             nsObjCatalog.getAttribute("NDSCat:Dredge Interval");

        if (dredgeIntervalAttr != null) {
            long interval = MirrorLake.ndsReadLong(dredgeIntervalAttr);
            // A value of -1 leaves the defaults set at the top of readData (1 day).
            if (interval != -1) {
                // The stored interval is in seconds and is shown in the largest unit that divides
                // it evenly: 7200 is not a multiple of 86400 but is of 3600, so it shows as 2
                // hours. 90 has no whole-minute form and falls back to 1 day.
                if (interval %
                        (long) (60 * 60 * 24) == 0) {
                    intervalTF.setLongValue(
                            interval / (long) (60 * 60 * 24));
                    daysRB.setSelected(true);
                }
                else if (interval %
                            (long) (60 * 60) == 0) {
                    intervalTF.setLongValue(
                            interval / (long) (60 * 60));
                    hoursRB.setSelected(true);
                }
                else if (interval %
                            (long) (60) == 0) {
                    intervalTF.setLongValue(
                            interval / (long) (60));
                    minutesRB.setSelected(true);
                }
                else {
                    intervalTF.setLongValue(1);
                    daysRB.setSelected(true);
                }
            }
            // The listeners added in readData are removed again in shutdownSnapin; any of the
            // attributes may still be null if readData never got that far.
            dredgeIntervalAttr.addPropertyChangeListener(this);
        }
        // The unit snapshot is taken after the interval is read, so a unit that was only loaded
        // does not count as a change.
        initialDaysRBSelected = daysRB.isSelected();
        initialHoursRBSelected = hoursRB.isSelected();
        initialMinutesRBSelected = minutesRB.isSelected();

        // Try to read the start time field
        startTimeAttr = (NDSObjectAttribute)
                        nsObjCatalog.getAttribute("NDSCat:Start Time");
        if (startTimeAttr != null) {
            Date currentDate = MirrorLake.ndsReadDate(startTimeAttr);
            if (currentDate != null) {		
                startTimeDTC.setDate(currentDate);
                // Resetting right after setDate makes the stored time the control's starting
                // value, so it is not written back unless the user edits it.
                startTimeDTC.reset();
            }
            startTimeAttr.addPropertyChangeListener(this);
        }
    }

    // Write Catalog data to the Catalog Object Attributes
    public boolean saveData() {
    //If the catalog is null, the LDAP does not have a valid catalog,
    //do not save data
    if (nsObjCatalog==null ){
        return true;
    }
    // Each attribute is written only when its control differs from the snapshot taken in readData
    // or the previous save; the snapshot is updated after a successful write so the next save
    // compares against the new value.
    boolean checkRequired = false;
    boolean retain = true;

    // Check to see if AutoDredge has changed
    if((initialManualUpdate != manualUpdateRB.isSelected()) == true){
        checkRequired = true;
    }

    // Check to see if AutoDredge has changed
    if((initialAutoUpdate != autoUpdateRB.isSelected()) == true){
        checkRequired = true;
    }
    // Store into the Catalog object
    if(checkRequired) {
        try{
            MirrorLake.ndsWriteBoolean(filename, nsObjCatalog,
                                   "NDSCat:Auto Dredge",
                                   autoUpdateRB.isSelected());
            initialManualUpdate = manualUpdateRB.isSelected();
            initialAutoUpdate = autoUpdateRB.isSelected();
        }
        catch(SPIException spie){
            NSPIExceptionMsgBox nspiemb =
                new NSPIExceptionMsgBox(shell, spie,
                                        MirrorLake.getString("DATA_NOT_SAVED"));
            nspiemb.setVisible(true);
            return false;
        }
    }

    checkRequired = false;

    // Check to see if elements in the bottom half panel have changed
    if((initialDaysRBSelected != daysRB.isSelected()) == true){
        checkRequired = true;
    }

    if((initialHoursRBSelected != hoursRB.isSelected()) == true){
        checkRequired = true;
    }

    if((initialMinutesRBSelected != minutesRB.isSelected()) == true){
        checkRequired = true;
    }

    if (intervalTF.isModified()) {
        checkRequired = true;
    }

    // Store into the Catalog object - only if any of the elements
    // in the bottom half changed
    long interval, value;

    // The unit used below is the one on screen, with minutes as the fallback. 3 hours gives
    // 3 * 3600 = 10800 seconds; the product is a long, so even Integer.MAX_VALUE days (about
    // 1.86e14 seconds) does not overflow.
    if(checkRequired) {
         // convert the interval to seconds
         value = intervalTF.getLongValue();

         if(daysRB.isSelected() == true){
             interval = value * (60 * 60 * 24);
         }
         else if(hoursRB.isSelected() == true){
             interval = value * (60 * 60);
         }
         else{
             interval = value * 60;
         }

         try{
             MirrorLake.ndsWriteInterval(filename, nsObjCatalog,
                                   "NDSCat:Dredge Interval",
                                   interval);
             initialDaysRBSelected = daysRB.isSelected();
             initialHoursRBSelected = hoursRB.isSelected();
             initialMinutesRBSelected = minutesRB.isSelected();
             intervalTF.setModified(false);
         }
         catch(SPIException spie){
                NSPIExceptionMsgBox nspiemb =
                new NSPIExceptionMsgBox(shell, spie,
                        MirrorLake.getString("DATA_NOT_SAVED"));
                nspiemb.setVisible(true);
                return false;
         }
    }
    // The start time is only saved after an edit; if the catalog has no Start Time attribute yet
    // it is created, and the created attribute is kept so later saves modify it instead.
    if (startTimeDTC.isModified()) {
        if (startTimeAttr != null) {
            AttributeModifier.modifyTime(startTimeAttr, startTimeDTC);
        }
        else {
            try {
                    startTimeAttr = AttributeCreator.createTime(
                                 nsObjCatalog, "NDSCat:Start Time", startTimeDTC, this);
            }
            catch(SPIException spie) {
                    NSPIExceptionMsgBox nspiemb =
                        new NSPIExceptionMsgBox(shell, spie,
                                    MirrorLake.getString("DATA_NOT_SAVED"));
                nspiemb.setVisible(true);
                return false;
            }
        }
        startTimeDTC.setModified(false);
    }
    // keyPressed and timeControlChanged detach their listeners after the first event, so they are
    // reattached here to let the next edit mark the page modified again.
    removeKeyListeners();
    addKeyListeners();
    startTimeDTC.removeTimeControlListener(this);
    startTimeDTC.addTimeControlListener(this);
    return retain;
 }

    // ********* KEY LISTENER METHODS **********
     private void addKeyListeners() {
          if(currentObjectTypeName.equals("LDAP Server"))
            ldapCatalogTF.addKeyListener(this);
     }

     private void removeKeyListeners() {
            if(currentObjectTypeName.equals("LDAP Server"))
		ldapCatalogTF.removeKeyListener(this);
     }

    /**
     * Marks the page modified once and then stops listening, so every later keystroke does not
     * repeat the call; saveData reattaches the listener.
     */
    public void keyPressed(KeyEvent ke) {
        propertyBook.setModified(true, pageSnapin);
        removeKeyListeners();
    }

    public void keyReleased(KeyEvent ke) {}

    public void keyTyped(KeyEvent ke) {}


    // ********* ACTION LISTENER METHODS **********
    // Begin action event methods - updateNowBTN and selecting controls
    public void actionPerformed(ActionEvent ae) {
        Object sourceObject = ae.getSource();
        if (sourceObject == updateNowBTN) {
            // Update Now talks to the catalog's host server; without a Host Server value nothing
            // is sent and no message is shown.
            hostServerAttr = (NDSObjectAttribute) nsObjCatalog.getAttribute("Host Server");
            if(hostServerAttr == null) return;

            try {
                ObjectEntry catalogObject = nsObj.getObjectEntry();
                NDSNamespace ndsnsp =
                    (NDSNamespace)catalogObject.getObjectType().getNamespace();

                String server = MirrorLake.ndsReadString(hostServerAttr);
                ObjectEntry temp =
                    ndsnsp.getObjectEntry(nsObj.getObjectEntry().getRoot(), server);
                NDSNCPExtension ncpExt =
                    ndsnsp.getNCPExtension("NDS_CATALOG_SERVICE", temp);

                // The request names the catalog by its full name with the tree name removed, not
                // by the LDAP object this page may be showing.
                String objectName = nsObjCatalog.getObjectEntry().getFullName();
                objectName = MirrorLake.removeTreeName(objectName);
                objectName = '2' + objectName;

                // Encode the name as little-endian UTF-16; the first character
                // slot carries the request code
                byte []ndsString = new byte[objectName.length()*2];
                int j = objectName.length();
                for (int i = 0; i < j; i++) {
                    int c = (int) (objectName.charAt(i));
                    ndsString[i*2] =
                        (byte) (c % 256);
                    ndsString[i*2 + 1] =
                        (byte) (c / 256);
                }

                // The '2' prepended above only reserves the first character slot; these two bytes
                // replace its encoding (0x32, 0x00) with the values 2 and 0, so the rest of the
                // buffer is the catalog name alone.
                ndsString[0] = 2;
                ndsString[1] = 0;
                ncpExt.sendNCPRequest(ndsString, 200);

                new NMsgBox(parentFrame, MirrorLake.getString("INFORMATION"),
                            MirrorLake.getString("UPDATING_CAT"), 1).setVisible(true);
            }
            catch (Exception e) {
                new NMsgBox(
                    parentFrame, MirrorLake.getString("ERROR"),
                    e.toString(),
                    3).setVisible(true);
            }

            // Returning here means Update Now never marks the page as modified, because it changes
            // no attribute.
            return;
        }

        // If they Auto radio button, enable the text fields
        // otherwise disable the text fields
        if(sourceObject == manualUpdateRB){
            enableDredgeFields(false);
        }
        else if(sourceObject == autoUpdateRB){
            enableDredgeFields(true);
        }
        // Mark the page as modified
        propertyBook.setModified(true, pageSnapin);
    }

    /**
     * Same one-shot pattern as keyPressed for the start time control.
     */
    public void timeControlChanged(TimeControlEvent tce) {
        propertyBook.setModified(true, pageSnapin);
        startTimeDTC.removeTimeControlListener(this);
    }
}
