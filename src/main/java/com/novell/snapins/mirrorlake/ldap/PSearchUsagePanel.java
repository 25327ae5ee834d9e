package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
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

public final class PSearchUsagePanel extends AdminPage implements ActionListener, KeyListener
{

	// Global Variable Declaration
	private Rights[] rights = new Rights[3];
	private boolean initialEnablePSearch;
	private String initialMaxPSearchOps;
	private boolean initialIgnoreLimits;
	private NDSObjectAttribute enablePSearchAttr = null, maxPSearchOpsAttr = null, ignoreLimitsAttr = null;

	private JCheckBox enablePSearchChB,ignoreLimitsChB;
	private NIntTextField maxPSearchOps;

	private static final String filename = "com.novell.snapins.mirrorlake.ldap.PSearchUsagePanel";

	// Constant Declaration
	private static final int INCOMPATIBLE_COMPONENT = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

	/**
	 * Constructor for PSearchUsagePanel.
	 * 
	 * @param info
	 * @param snapin
	 * @param nsObj
	 */
	public PSearchUsagePanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		// Set the main panel layout.
		super(info, snapin, nsObj);
		setLayout(new BorderLayout());
	}

	/**
	 * Setup the page to use MOD functionality.
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#setupMOD()
	 */
	public void setupMOD()
	{
		// no-op
	}

	/**
	 * Detaches this page from the attributes it listened to in readData(). Null checks cover
	 * attributes that were absent on the object.
	 */
	public void shutdownSnapin()
	{
		if (enablePSearchAttr != null)
		{
			enablePSearchAttr.removePropertyChangeListener(this);
		}
		if (maxPSearchOpsAttr != null)
		{
			maxPSearchOpsAttr.removePropertyChangeListener(this);
		}
		if (ignoreLimitsAttr != null)
		{
			ignoreLimitsAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Implementation of killActive.
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#killActive()
	 */
	public boolean killActive()
	{
		NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

		// An invalid value keeps the page active, so a bad number cannot reach saveData() or the
		// server.
		if (!maxPSearchOps.isDataValid())// in case we are leaving the field
											// with invalid data and another
											// property page has the focus
		{
			maxPSearchOps.displayError();
			maxPSearchOps.requestFocus();
			return false; // "False => Prevents applying MODIFY operation on
								// server"
		}
		return saveData();
	}

	public String[] getHandledAttributeNames()
	{
		// Order matters: checkRights() and applyRightsOnControls() use these positions as indexes
		// into rights.
		return new String[] { "ldapEnablePSearch", "ldapMaximumPSearchOperations",
				"ldapIgnorePSearchLimitsForEvents" };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(oe, ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe),
				getHandledAttributeNames());
	}

	private void applyRightsOnControls()
	{
		// Indexes 0, 1 and 2 follow the order of getHandledAttributeNames(). A control stays
		// writable only when its entry is non-null and has write rights.
		if (rights[0] == null) // enablePSearchChB
		{
			enablePSearchChB.setEnabled(false);
		}
		else if (rights[0].hasWriteRights() == false)
		{
			enablePSearchChB.setEnabled(false);
		}
		if (rights[1] == null) // maxPSearchOps
		{
			maxPSearchOps.setEditable(false);
		}
		else if (rights[1].hasWriteRights() == false)
		{
			maxPSearchOps.setEditable(false);
		}
		if (rights[2] == null) // ignoreLimitsChB
		{
			ignoreLimitsChB.setEnabled(false);
		}
		else if (rights[2].hasWriteRights() == false)
		{
			ignoreLimitsChB.setEnabled(false);
		}

	}

	/**
	 * Initialize the UI controls if they haven't been initalized for this page yet.
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#layoutControls()
	 */
	protected void layoutControls()
	{
		enablePSearchChB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc
				.removeHotChar(LDAP.getString("ENABLE_PSEARCH")), "THis is a CheckBox");
		Loc.setText(enablePSearchChB, LDAP.getString("ENABLE_PSEARCH"));

		// 10 columns wide. Accepts 0 through Integer.MAX_VALUE, matching the integer attribute it
		// is written to.
		maxPSearchOps = new NIntTextField(10, 0L, Integer.MAX_VALUE);

		ignoreLimitsChB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc
				.removeHotChar(LDAP.getString("IGNORE_PSEARCH_LIMITS")), "THis is a CheckBox");
		Loc.setText(ignoreLimitsChB, LDAP.getString("IGNORE_PSEARCH_LIMITS"));
		

		// Add the newly created keyListeners
		addKeyListeners();
		// Must run after the controls exist because it dereferences them. It also relies on rights
		// having been filled by checkRights().
		applyRightsOnControls();


		// /////////////beginning UI
		JPanel _panel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(false, 4)), "Panel",
				"This is a Panel");
		NVerticalFlowLayout layout = new NVerticalFlowLayout(false, 4);
		layout.setExternalPadLeft(15);
		// Fixed 650x200 preferred and minimum size keeps the titled group from collapsing in the
		// vertical flow layout.
		NTitledPanel _searchPanel = new NTitledPanel(LDAP.getString("PSEARCH_SETTINGS"), layout)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(650, 200);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(650, 200);
			}
		};
		// ////////

		JPanel contentPane = new JPanel(new GridLayout(2, 2, 2, 0));
		JLabel maxPSearchOpsLbl1 = new JLabel(LDAP.getString("MAX_PSEARCH_OPS"));
		JLabel maxPSearchOpsLbl2 = new JLabel(LDAP.getString("OPERATIONS_ZERO"));
		NConeFactory.makeRelation(maxPSearchOpsLbl1, maxPSearchOpsLbl2, maxPSearchOps);

		// GridLayout fills row by row. The first row is the caption and an empty cell; the second
		// row is the field and its trailing label.
		contentPane.add(maxPSearchOpsLbl1);
		contentPane.add(new JLabel(""));
		contentPane.add(maxPSearchOps);
		contentPane.add(maxPSearchOpsLbl2);

		_searchPanel.add(contentPane, "Left");
		_searchPanel.add(ignoreLimitsChB, "Left");

		JPanel searchContainerPanel = new JPanel(new BorderLayout(5, 5));
		searchContainerPanel.add(_searchPanel, "Center");

		_panel.add(enablePSearchChB, "Left");
		_panel.add(searchContainerPanel, "Left");

		add(_panel, "North");

		// Handlers update the dependent controls and mark the page modified
		// when either check box changes.
		enablePSearchChB.addActionListener(this);
		ignoreLimitsChB.addActionListener(this);
	}

	/**
	 * Read the data from eDirectory and initialize the UI controls.
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#readData()
	 */
	protected void readData()
	{
		// Defaults shown before any attribute is read. Each branch below then overwrites them.
		enablePSearchChB.setSelected(true);
		maxPSearchOps.setIntValue(0);
		ignoreLimitsChB.setSelected(false);

		initialMaxPSearchOps = new String();
		initialIgnoreLimits = false;

		enablePSearchAttr = (NDSObjectAttribute) nsObj.getAttribute("ldapEnablePSearch");
		maxPSearchOpsAttr = (NDSObjectAttribute) nsObj.getAttribute("ldapMaximumPSearchOperations");
		ignoreLimitsAttr = (NDSObjectAttribute) nsObj.getAttribute("ldapIgnorePSearchLimitsForEvents");
		if (enablePSearchAttr != null)
		{
			boolean eps = MirrorLake.ndsReadBoolean(enablePSearchAttr);
			enablePSearchChB.setSelected(eps);
			enablePSearchAttr.addPropertyChangeListener(this);
		}
		else
		{
			// defaults to false if the attribute doesn't exist on the object.
			enablePSearchChB.setSelected(false);
		}
		
		// Captured after reading so saveData() writes the flag only when the user has actually
		// changed it.
		initialEnablePSearch = enablePSearchChB.isSelected();
		// Disable maxPSearchOps and ignoreLimitsChB if the checkbox is unselected
		if (!initialEnablePSearch)
		{
			// Dependent settings are read-only while persistent search is off. actionPerformed()
			// re-enables them when the box is checked.
			maxPSearchOps.setEditable(false);
			ignoreLimitsChB.setEnabled(false);
		}
		if (maxPSearchOpsAttr != null)
		{
			AttributeReader.readInteger(maxPSearchOpsAttr, maxPSearchOps, this);

		}
		else
		{
			maxPSearchOps.setLongValue(0L);
		}
		

		if (ignoreLimitsAttr != null)
		{
			boolean ignoreLimits = MirrorLake.ndsReadBoolean(ignoreLimitsAttr);
			ignoreLimitsChB.setSelected(ignoreLimits);
			ignoreLimitsAttr.addPropertyChangeListener(this);
		}
		else
		{
			ignoreLimitsChB.setSelected(false);
		}

		initialIgnoreLimits = ignoreLimitsChB.isSelected();
		

	}

	/**
	 * Write the changed settings to the server and update the stored initial values to the saved state.
	 * 
	 * @return boolean the result of the save.
	 * @see com.novell.admin.common.ui.AdminPage#saveData()
	 */
	public boolean saveData()
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		try
		{
			// Compare with the last stored value so an unchanged flag is not rewritten. The stored
			// value is updated to the new state after a successful write.
			if (initialEnablePSearch != enablePSearchChB.isSelected())
			{
				MirrorLake.ndsWriteBoolean(filename, nsObj, "ldapEnablePSearch", enablePSearchChB.isSelected());
				initialEnablePSearch = enablePSearchChB.isSelected();
				
			}
		
			
			if (maxPSearchOps.isModified())
			{
				// A missing attribute must be created rather than modified. Keeping the created
				// attribute means later saves take the modify path.
				if (maxPSearchOpsAttr == null)
				{
					maxPSearchOpsAttr = AttributeCreator.createInteger(nsObj, "ldapMaximumPSearchOperations",
							maxPSearchOps, NDSSyntax.SYN_INTEGER, this);

				}
				else
				{
					AttributeModifier.modifyInteger(maxPSearchOpsAttr, maxPSearchOps,
							NDSSyntax.SYN_INTEGER);
				}
				// Clearing the flag stops the same value from being written again on the next
				// save.
				maxPSearchOps.setModified(false);
			}

			if (initialIgnoreLimits != ignoreLimitsChB.isSelected())
			{
				// A failure here posts a page event and reports the save as failed. Earlier writes
				// in this method have already been applied.
				try
				{
					MirrorLake.ndsWriteBoolean(filename, nsObj, "ldapIgnorePSearchLimitsForEvents",
							ignoreLimitsChB.isSelected());
					initialIgnoreLimits = ignoreLimitsChB.isSelected();
				}
				catch (SPIException e)
				{
					PageEvent pageEvent = new PageEvent(propertyBook, 0, e);
					shell.postSnapinEvent(pageEvent);
					return false;
				}
				
			}
		}
		catch (SPIException e)
		{
			// Any earlier SPIException lands here. The remaining writes are skipped and false
			// reports the failed save.
			new NSPIExceptionMsgBox(shell, e, MirrorLake.getString("DATA_NOT_SAVED")).setVisible(true);
			return false;
		}

		// keyPressed() drops the key listener after the first key. Re-adding it lets the next edit
		// mark the page modified again.
		removeKeyListeners();
		addKeyListeners();
		return true;
	}

	/**
	 * Listen for key presses in the text field so that editing marks the page modified.
	 * 
	 */
	private void addKeyListeners()
	{
		maxPSearchOps.addKeyListener(this);

	}

	/**
	 * Stop listening for key presses in the text field.
	 * 
	 */
	private void removeKeyListeners()
	{
		maxPSearchOps.removeKeyListener(this);
	}

	public void keyPressed(KeyEvent e)
	{
		// Only the first key press after the listener is attached marks the page modified; the
		// listener is then removed.
		propertyBook.setModified(true, pageSnapin);

		removeKeyListeners();
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object eventSource = e.getSource();

		if (eventSource == enablePSearchChB)
		{
			// Ensure that when the checkbox is checked, the other fields are
			// enabled so they can be written to the server
			boolean checked = enablePSearchChB.isSelected();
			maxPSearchOps.setEditable(checked && rights[1] != null && rights[1].hasWriteRights());
			ignoreLimitsChB.setEnabled(checked && rights[2] != null && rights[2].hasWriteRights());
			propertyBook.setModified(true, pageSnapin);
		}
		else if (eventSource == ignoreLimitsChB)
		{
			ignoreLimitsChB.isSelected();
			propertyBook.setModified(true, pageSnapin);
		}
		else
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}

}
