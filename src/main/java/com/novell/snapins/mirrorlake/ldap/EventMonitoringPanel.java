package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modifies the attributes:
 *
 *          attribute                         syntax
 * display: Enable Event Monitoring          BOOLEAN
 * display: Maximum Event Load               INTEGER
 *
 */
public final class EventMonitoringPanel extends AdminPage
        implements ActionListener, KeyListener {


    /**
     * Indexed in the order of the names array in checkRights: 0 is ldapEnableMonitorEvents, 1 is
     * ldapMaximumMonitorEventsLoad.
     */
    private Rights[] rights = new Rights[2];

	private boolean                 initialEnableEventMon;
    private String                  initialMaxLoad;

    private JCheckBox               enableEventMonChB;
    private NIntTextField           maxLoadFactor;

    private NDSObjectAttribute      enableEventMonAttr = null;
    private NDSObjectAttribute      maxEventLoadAttr = null;

    private static final String filename       = "com.novell.snapins.mirrorlake.ldap.EventMonitoringPanel";
    private static final int    INCOMPATIBLE_COMPONENT    = 1;
    private static final int    NAMESPACE_EXCEPTION       = 2;
    private static final int    COMPONENT_CREATION_EXCEPTION    = 3;



    public EventMonitoringPanel(InitSnapinInfo info,
                                AdminPageSnapin snapin,
                                NSObject obj) {

        super(info, snapin, obj);


        setLayout( new BorderLayout() );
    }




    /**
     *  Called by setupPanel()
     *
     *  Implements this abstract methods.
     *  In this panel we don't have any MOD stuff to set up.
     */
    public void setupMOD() {
		// null impl
	}



	/**
	 *  Called when page gets removed.
	 *  unregister PropertyChangeListener.
	 */
	public void shutdownSnapin() {

		// Either attribute may be null when it was absent from the object at read time.
		if(enableEventMonAttr != null) {
			enableEventMonAttr.removePropertyChangeListener(this);
		}

		if(maxEventLoadAttr != null) {
			maxEventLoadAttr.removePropertyChangeListener(this);
		}


		super.shutdownSnapin();
	}




    /**
     *  Don't let Label panel kill active if data not valid.
     */
    public boolean killActive() {

        // this is the NamingContext object...
        NDSNamespace nSpace = (NDSNamespace)(nsObj.getObjectEntry().getObjectType().getNamespace());

        // only ok by default...
        boolean status = true;

        // An invalid value keeps the page active and returns focus to the field.
        if(!maxLoadFactor.isDataValid()) {
			maxLoadFactor.displayError();
			maxLoadFactor.requestFocus();
			status = false;
        }


        if(status != false) {
			// Leaving the page writes to the directory immediately, not only when the book is
			// closed.
			status = saveData();
        }
		
        return status;
    }




    /**
     *  Implement this in each panel.
     *  Should get rid of need for calling readData() and saveData() directly by the propertybook.
     *
     *  Return all attribute names that you are handling within the panel.
     *  The property book uses this to remove the attributes from the attribute
     *  list handed to the fallback viewer.
     */
    public String[] getHandledAttributeNames() {

        String[] handledAttributeNames = {"ldapEnableMonitorEvents", "ldapMaximumMonitorEventsLoad"};
        return handledAttributeNames;
    }



    /**
     *  Checks if the user has sufficient rights for this page.
     *  If so, fill in the appropriate components.
     *
     *  Called by doInitiatePanel or other...
     */
    protected void checkRights() throws SPIException {

        ObjectEntry objectEntry = nsObj.getObjectEntry();
        NDSNamespace nSpace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

       // The order must match the indices used in applyRightsOnControls.
       String[] names  = {"ldapEnableMonitorEvents",
			   			  "ldapMaximumMonitorEventsLoad"};

		rights = nSpace.getPropertyEffectiveRights(objectEntry,
				((AuthenticationNamespace)nSpace).getAuthenticatedIdentity(objectEntry), names);


    }



	private void applyRightsOnControls() {

		int i = 0;
        // A missing rights entry is treated the same as having no write rights.
        if (rights[i] == null || !rights[i].hasWriteRights()) {
            enableEventMonChB.setEnabled(false);
        }
		i++;
        if (rights[i] == null || !rights[i].hasWriteRights()) {
            maxLoadFactor.setEditable(false);     
        }

	}



    /**
     *  Create the GUI components for this page here.
     *  Order of creation determines tab order.
     */
    protected void layoutControls() {


    	enableEventMonChB = NConeFactory.novellJCheckBox(
        	new JCheckBox(),
            Loc.removeHotChar(LDAP.getString("ENABLE_EVENT_MONITORING")),
            "THis is a CheckBox");

		Loc.setText(enableEventMonChB, LDAP.getString("ENABLE_EVENT_MONITORING"));

		// Accepted range is 0 to 2147483647 (Integer.MAX_VALUE), which fits the SYN_INTEGER
		// attribute.
		maxLoadFactor = new NIntTextField(10, 0L, Integer.MAX_VALUE);

		// Arms the one-shot listener so the first keystroke marks the property book modified.
		addKeyListeners();

		// Dereferences rights, so checkRights must already have run before layoutControls.
		applyRightsOnControls();

		JPanel topPanel = NConeFactory.novellJPanel(
			new JPanel(new NVerticalFlowLayout(false, 4)),
			"Panel",
			"This is a Panel");

		NVerticalFlowLayout layout = new NVerticalFlowLayout(false, 4);
		layout.setExternalPadLeft(15);

		NTitledPanel maxLoadFactorPanel = new NTitledPanel( LDAP.getString("EVENT_MONITORING_SETTINGS"), layout )
                    {
                        public Dimension getPreferredSize()
                        {
                            // Preferred and minimum sizes are fixed so the titled panel does not
                            // collapse in the flow layout.
                            return new Dimension(650,200);
                        }

                        public Dimension getMinimumSize()
                        {
                            return new Dimension( 650,200);
                        }
                    };
		JPanel panel = new JPanel(new GridLayout( 2, 2, 2, 0));

		JLabel maxLoadFactorLabel = new JLabel(LDAP.getString("MAX_EVENT_LOAD"));
		JLabel maxLoadFactorLabel1 = new JLabel(LDAP.getString("OPERATIONS_ZERO"));

		NConeFactory.makeRelation(maxLoadFactorLabel, maxLoadFactorLabel1, maxLoadFactor);

		 // Adding rows so that the items line up.
		 panel.add(maxLoadFactorLabel);
		 // An empty label fills the second grid cell so the field lines up under its label.
		 panel.add(new JLabel(""));

		 panel.add(maxLoadFactor);
		 panel.add(maxLoadFactorLabel1);

		 maxLoadFactorPanel.add( panel, "Left");

		JPanel eventPanel = new JPanel( new BorderLayout( 5, 5));

		eventPanel.add( maxLoadFactorPanel, "Center");

		topPanel.add( enableEventMonChB, "Left");
        topPanel.add( eventPanel, "Left");

		add(topPanel, "North");

		enableEventMonChB.addActionListener(this);

	}


	/**
	 *  this method is called to fill in the GUI components.
	 *  When this page gets refreshed, this method gets called again.
	 */
	protected void readData() {

		// readData runs again on refresh, so the controls are reset before the attributes are
		// read.
		enableEventMonChB.setSelected(true);
		maxLoadFactor.setIntValue(0);
		initialMaxLoad = new String();


	    // grab the attributes
		enableEventMonAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapEnableMonitorEvents");
		maxEventLoadAttr   = (NDSObjectAttribute)nsObj.getAttribute("ldapMaximumMonitorEventsLoad");


	    // read the Enable Event Monitoring Attribute
        if ( enableEventMonAttr != null ) {
	        boolean enableEvtMonVal = MirrorLake.ndsReadBoolean( enableEventMonAttr );

	        enableEventMonChB.setSelected(enableEvtMonVal);

			// register property change listener to detect if attribute changed while
			// property book open
			enableEventMonAttr.addPropertyChangeListener(this);

		} else {
        	// An absent attribute is shown as monitoring disabled.
        	enableEventMonChB.setSelected(false);
		}

		// This is the baseline saveData uses to decide whether the checkbox changed.
		initialEnableEventMon = enableEventMonChB.isSelected();

		if(!initialEnableEventMon){
			// Max load is editable only while monitoring is enabled. actionPerformed toggles this
			// afterwards.
			maxLoadFactor.setEditable(false);

		}

	    // read the Max Event Load Attribute
        if ( maxEventLoadAttr != null ) {

	    	AttributeReader.readInteger( maxEventLoadAttr, maxLoadFactor, this );

		} else {
			// A missing attribute shows 0.
			maxLoadFactor.setLongValue(0L);
		}




	}


	/**
	 *  Write the changed attributes to eDirectory...
	 */
	public boolean saveData() {

		ObjectEntry oe = nsObj.getObjectEntry();

		try {

			// write enable event monitoring...
			if ( initialEnableEventMon != enableEventMonChB.isSelected() ) {

				// The baseline moves forward so a later save, e.g. after killActive, does not
				// write the same value again.
				MirrorLake.ndsWriteBoolean(filename, nsObj, "ldapEnableMonitorEvents", enableEventMonChB.isSelected());

				initialEnableEventMon = enableEventMonChB.isSelected();
			}

			// write max load factor, if changed...
			if ( maxLoadFactor.isModified() ) {

				if ( maxEventLoadAttr == null ) {
					// Keeps the created attribute, so the next save modifies it instead of
					// creating it again.
					maxEventLoadAttr = AttributeCreator.createInteger(nsObj, "ldapMaximumMonitorEventsLoad", maxLoadFactor,
																	  NDSSyntax.SYN_INTEGER, this );
				} else {
					AttributeModifier.modifyInteger( maxEventLoadAttr, maxLoadFactor,
													 NDSSyntax.SYN_INTEGER);
				}
                // Cleared so an unchanged value is not rewritten on the next save.
                maxLoadFactor.setModified(false);

            }

		} catch ( SPIException spe ) {
			new NSPIExceptionMsgBox(shell, spe, MirrorLake.getString("DATA_NOT_SAVED")).setVisible(true);
			return false;
		}

		// Re-arms the one-shot key listener so the next edit marks the book modified again.
		removeKeyListeners();
		addKeyListeners();
		
		return true;

	}//saveData




	private void addKeyListeners() {
		maxLoadFactor.addKeyListener(this);
	}

	private void removeKeyListeners() {
		maxLoadFactor.removeKeyListener(this);
	}



	/**
	 * Method called when the user press a key in the text field
	 */
    public void keyPressed(KeyEvent e) {
        propertyBook.setModified(true, pageSnapin);
		// The listener removes itself, so only the first keystroke after a load or save reaches
		// here.
		removeKeyListeners();
   	}

	/**
	 * Method called when the user release a key in the text field
	 */
	public void keyReleased(KeyEvent e) {}

    /**
     * Method called when an event occurs in these controls
     */
    public void keyTyped(KeyEvent e) {}


	/**
	 * Method called when the user checkBOX either de-activate or activate the checkBox.
	 * If the checkbox has been Unchecked (User has un-activate the Enable Event Monitoring
	 * Option then max Event Load Field will be disabled for user editing.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == enableEventMonChB) {
			boolean isEventChecked;
       		isEventChecked = enableEventMonChB.isSelected();

       			// Unchecking makes max load read-only but keeps its current value.
       			maxLoadFactor.setEditable(isEventChecked && rights[1] != null && rights[1].hasWriteRights());
       			propertyBook.setModified(true, pageSnapin);

		} else {
			propertyBook.setModified(true, pageSnapin);

		}

	}


}//EventMonitoringPanel
