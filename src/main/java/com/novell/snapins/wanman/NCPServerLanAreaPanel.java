/*
 * Shows and edits the one LAN Area an NDS object belongs to, held as a distinguished-name value in
 * the "WANMAN:LAN Area Membership" attribute, and keeps that LAN Area's Member attribute in step.
 * layoutControls reads rights[0], which checkRights fills, so checkRights must have run first.
 * readData then fills the read-only field and registers the panel as a property-change listener,
 * which shutdownSnapin removes. The browse, clear and key handlers only change the field and mark
 * the property book modified. saveData writes the attribute and calls syncWithLanArea to leave the
 * old LAN Area and join the new one.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Panel that displays the LAN Area Membership property page.
 */
public final class NCPServerLanAreaPanel extends AdminPage implements ActionListener, KeyListener
{
	/**
	 * Used to read and write the value, to ask for effective rights and as the only name returned
	 * by getHandledAttributeNames.
	 */
	private final static String LANAREAMEMBERSHIP = "WANMAN:LAN Area Membership";
	/**
	 * Attribute on the LAN Area object that lists its members; syncWithLanArea adds or removes
	 * this object's name there.
	 */
	private final static String MEMBER = "Member";

	/**
	 * Holds one entry per name passed in checkRights; index 0 matches LANAREAMEMBERSHIP.
	 */
	private Rights[] rights;
	private String currentUserFDN;
	private boolean hasSelfRightsOnly;
	private ObjectEntry currentUser;
	private NSizedTextField lanAreaTF;
	private JButton lanAreaButton;
	private JButton clearButton;

	/**
	 * Static, so they are shared by every instance; layoutControls sets them from the resource
	 * bundle and the right panel's size methods read them.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	/**
	 * Null until readData finds the attribute or saveData creates it; its string value is the LAN
	 * Area name that syncWithLanArea looks up.
	 */
	private NDSObjectAttribute lanAreaAttrib;
	private boolean paintCalled = false;

	/**
	 * Constructor.
	 * @param info Snapin initialization info.
	 * @param pageSnapin Page snapin that hosts this panel.
	 * @param nsObj Object whose LAN Area membership is shown.
	 */
	public NCPServerLanAreaPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		setLayout (new BorderLayout(10,10));
		hasSelfRightsOnly = false;
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}

		super.paint(g);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Any other event source is ignored.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		
		if ( source == lanAreaButton )
		{
			lanAreaButtonPressed();
		}
		else
		{
			if ( source == clearButton )
			{
				clearButtonPressed();
			}
		}
	}

	private void lanAreaButtonPressed()
	{
		String[] validEntryTypes	= new String[1];

		validEntryTypes[0] = "WANMAN:LAN Area";

		ObjectEntry theContext = nsObj.getObjectEntry();

		// The selector needs a container; if the object is not one,
		// use its parent instead.
		ObjectEntry objContext;
		
		// The selector needs a container to start in, so for an ordinary object such as a server
		// its parent is used.
		if ( theContext.getObjectType().isContainer() )
		{
			objContext = theContext;
		}
		else
		{
			objContext = theContext.getParent();
		}
			
		ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame, objContext);

		selector.setFilter("", validEntryTypes);
		selector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
		selector.show();

		// Reads the selection only once the selector has closed.
		fixFocus();

		ObjectEntry[] selectedObjectEntries = selector.getSelectedObjectEntries();
		
		// A null or empty result means nothing was chosen, and the field and modified flags stay
		// as they were; with single selection only the first entry can matter.
		if (selectedObjectEntries!=null && selectedObjectEntries.length>0)
		{
			NDSNamespace ns = (NDSNamespace) theContext.getObjectType().getNamespace();

			// The unrooted name is the distinguished-name text that saveData later writes.
			lanAreaTF.setText(ns.getUnrootedName( selectedObjectEntries[0] ));
			lanAreaTF.setModified(true);
			
			propertyBook.setModified(true, pageSnapin);
		}
	}

	private void clearButtonPressed()
	{
		// An empty value clears the membership. On save, syncWithLanArea(false) first takes this
		// object out of the old LAN Area's members, and syncWithLanArea(true) does nothing while
		// the value is empty.
		lanAreaTF.setText("");
		lanAreaTF.setModified(true);
		
		propertyBook.setModified(true, pageSnapin);
	}

	public void shutdownSnapin()
	{
		if(lanAreaAttrib != null)
		{
			lanAreaAttrib.removePropertyChangeListener(this);
		}

		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {LANAREAMEMBERSHIP};
	}

	protected void checkRights() throws SPIException
	{
		// Here we get the rights of the authenticated user through our nsObj.
		ObjectEntry theContext = nsObj.getObjectEntry();

		// Convert to NDS values
		NDSNamespace ns = (NDSNamespace) theContext.getObjectType().getNamespace();

		// Get the authenticated user to identify the user
		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(theContext);
		currentUserFDN = ns.getUnrootedName(currentUser);

		String[] propertyNames = {LANAREAMEMBERSHIP};

		// get the rights of the current user against the object
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(theContext, currentUser, propertyNames);
	}

	protected void layoutControls()
	{
		lanAreaTF = new NSizedTextField(256);

		// The overrides pin the icon button to 20 by 20 whatever the layout offers.
		lanAreaButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(20, 20);
			}
		};

		NConeFactory.novellJButton(lanAreaButton, wanman.getString("Browse"), "");

		clearButton = new JButton();
		Loc.setText(clearButton, wanman.getString("CLEAR"));
		// Loc.setText takes the text with its hot character, while the accessible text is given
		// without it.
		NConeFactory.novellJButton(clearButton, Loc.removeHotChar(wanman.getString("CLEAR")), "");

		// Read panel dimensions from Locale
		RIGHT_PANEL_WIDTH  = ((Integer)wanman.getObject("RIGHT_PANEL_WIDTH")).intValue();
		// Each of these resource entries must be an Integer, or the cast throws.
		RIGHT_PANEL_HEIGHT = ((Integer)wanman.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)wanman.getObject("DESCRIPTION_HEIGHT")).intValue();

		JLabel lanAreaLabel = new JLabel();
		lanAreaLabel.setText(wanman.getString("LAN_AREA_LABEL"));

		NConeFactory.makeRelation(lanAreaLabel, lanAreaTF);

		// Container
		JPanel panel = new JPanel( new NVerticalFlowLayout(true, 10) );
		panel.add(createPanel(lanAreaLabel, lanAreaTF, lanAreaButton), "Left");

		// If the user does not have enough rights
		// then the control is disabled
		if (((NDSPropertyRights) rights[0]).canModify())
		{
			// Nothing to do
		}
		else
		{
			// relies on checkRights having filled rights. Without modify rights on the membership
			// attribute the browse and clear buttons are disabled.
			lanAreaButton.setEnabled(false);
			// The text field is never editable, so disabling both buttons leaves the value
			// read-only.
			clearButton.setEnabled(false);
		}

		lanAreaTF.setEditable(false);

		this.add(panel, BorderLayout.CENTER);
		// Add clear button
		panel = new JPanel( new FlowLayout(FlowLayout.RIGHT));
		panel.add(clearButton);
		this.add(panel, BorderLayout.SOUTH);

		// Any key press on the field marks the book modified; keyPressed then removes the listener
		// and saveData adds it back.
		lanAreaTF.addKeyListener(this);

		lanAreaButton.addActionListener(this);
		clearButton.addActionListener(this);
	}//layoutControls()

	/**
	 * Puts the label on the west and, on the east, a fixed-size panel with the text component in
	 * the centre and the button at its right.
	 */
	private JPanel createPanel(JLabel label, Component textComp, JButton button)
	{
		JPanel newPanel = new JPanel( new BorderLayout(10, 0));

		JPanel rightPanel = new JPanel( new BorderLayout(0, 0))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		rightPanel.add(textComp, BorderLayout.CENTER);
		rightPanel.add(button, BorderLayout.EAST);

		newPanel.add(label, BorderLayout.WEST);
		newPanel.add(rightPanel, BorderLayout.EAST);

		return newPanel;
	}

	/**
	 * An object without the attribute leaves the field empty and lanAreaAttrib null, so saveData
	 * will create the attribute.
	 */
	protected void readData()
	{
		// Initialization
		lanAreaAttrib =(NDSObjectAttribute) nsObj.getAttribute(LANAREAMEMBERSHIP);

		if(lanAreaAttrib != null)
		{
			lanAreaTF.setText(lanAreaAttrib.toString());
			// Removed again in shutdownSnapin.
			lanAreaAttrib.addPropertyChangeListener(this);
		}
	}

	public boolean saveData()
	{
		try
		{
			if (lanAreaTF.isModified())
			{
				if (lanAreaAttrib == null)
				{
					// With no previous attribute there is no old LAN Area to leave, so only the
					// create step runs.
					lanAreaAttrib = AttributeCreator.createStrAttr(
						nsObj, 
						LANAREAMEMBERSHIP,
						lanAreaTF,
						NDSSyntax.SYN_DIST_NAME,
					this);
				}
				else
				{
					// Must run before the modify step, because it finds the old LAN Area through
					// the attribute's current value.
					syncWithLanArea(false);

					AttributeModifier.modifyStrAttr(
						lanAreaAttrib, 
						lanAreaTF,
						NDSSyntax.SYN_DIST_NAME);
				}
				
				// Runs after the write so that the attribute's value now names the LAN Area to
				// join.
				syncWithLanArea(true);

				//set the modification fields to false
				lanAreaTF.setModified(false);
			}
		}//try
		catch (SPIException spie)
		{
			// On failure the field stays modified and false is returned, so a later save tries
			// again.
			new NSPIExceptionMsgBox(shell, spie, wanman.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();

			return false;
		}

		// Removing before adding leaves exactly one registration, whether or not keyPressed has
		// already removed it.
		lanAreaTF.removeKeyListener(this);
		lanAreaTF.addKeyListener(this);

		return true;
	}//saveData()

	/**
	 * Check for modifications
	 */
	public void keyPressed(KeyEvent e)
	{
		// Marks the page modified once; the listener is gone until the next successful save.
		propertyBook.setModified(true, pageSnapin);
		lanAreaTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Adds this object to, or removes it from, the Member attribute
	 * of the LAN Area named in the membership attribute.
	 */
	private void syncWithLanArea(boolean addMembership)
	{
		// Nothing to sync without a LAN Area value
		if ( lanAreaAttrib == null || lanAreaAttrib.toString().length() <= 0 )
		{
			// An empty value names no LAN Area, so there is nothing to join or leave.
			return;
		}

		ObjectEntry thisObject = nsObj.getObjectEntry();

		// Convert to NDS values
		NDSNamespace ns = (NDSNamespace) thisObject.getObjectType().getNamespace();

		try
		{
			// The stored text is resolved from the tree root, the same form getUnrootedName
			// produces.
			ObjectEntry lanAreaObject = ns.getObjectEntry( 
				thisObject.getRoot(),
				lanAreaAttrib.toString() );

			NSObject nsLanAreaObj = ns.getDetails( lanAreaObject );

			NDSObjectAttribute attr = (NDSObjectAttribute) nsLanAreaObj.getAttribute(MEMBER);

			// This object's own name as a distinguished-name value, used for both adding and
			// removing.
			ValueComponent mydn = NDSSyntax.SYN_DIST_NAME.createValueComponent( ns.getUnrootedName( thisObject ) );

			if ( addMembership )
			{
				// The LAN Area has no Member attribute yet, so one is built from its definition
				// holding just this object.
				if ( attr == null )
				{
					NDSAttributeDefinition defn = (NDSAttributeDefinition) ns.getAttributeDefinition(thisObject, MEMBER);
					NDSObjectAttribute objAttrib = new NDSObjectAttribute(defn);
					objAttrib.addComponent(mydn);
					nsLanAreaObj.addAttribute(objAttrib);
				}
				else
				{
					try
					{
						// Any exception while adding the value is ignored, and the update below
						// still runs.
						attr.addComponent(mydn);
					}
					catch (Exception e)
					{
					}
				}

				// Write changes, if any
				ns.update(nsLanAreaObj);
				return;
			}

			// Nothing to remove from a LAN Area that has no Member attribute.
			if ( attr == null )
			{
				return;
			}

			attr.removeComponent(mydn);
			ns.update(nsLanAreaObj);
		}
		catch (SPIException spie)
		{
			// Every SPI error is shown to the user except a UniqueSPIException with code -614,
			// which is ignored.
			if ( !(spie instanceof UniqueSPIException ) ||	((UniqueSPIException)spie).getErrorCode() != -614 )
			{
				new NSPIExceptionMsgBox(shell, spie, wanman.getString("RELATIONS_NOT_CORRECT")).setVisible(true);
				fixFocus();
			}
		}
		catch (NamespaceException ne)
		{
			// Namespace errors are raised as AdminError code 2; component creation errors below
			// use code 3.
			throw new AdminError(2, this.getClass());
		}
		catch (SnapinVetoException sve)
		{
			// A vetoed update shows an information box instead of failing the save.
			new NMsgBox(parentFrame, wanman.getString("INFORMATION"), wanman.getString("OPERATION_VETOED"), 1).setVisible(true);
			fixFocus();
		}
		catch (ComponentCreationException cce)
		{
			throw new AdminError(3, this.getClass());
		}
	}
}
