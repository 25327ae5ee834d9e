/*
 * Identification page for a LAN Area object, editing Owner, Description, location (L), department
 * (OU) and organization (O). checkRights gets the signed-in user's effective rights on these
 * attributes. layoutControls reads that rights array to build the widgets read-only where modify
 * is denied, so checkRights must run first. readData loads the attribute values into the widgets,
 * and saveData writes back only the modified fields, creating any attribute the object lacks. The
 * first edit marks the property book modified and detaches the edit listeners until a successful
 * save reattaches them; killActive checks that every owner name resolves before the page can be
 * left or saved.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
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
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public final class LanAreaIdentificationPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener
{
	private static final int DS_UNKNOWN = 0;
	private static final int DS_DOWN = 1;
	private static final int DS_UP = 2;

	private NSizedMved ownerMved;
	private NSizedMved locationMved;
	private NSizedMved departmentMved;
	private NSizedMved organizationMved;
	private NSizedTextArea descriptionTA;

	/**
	 * Filled by checkRights with the authenticated user and that user's unrooted name.
	 */
	private String currentUserFDN;
	private ObjectEntry currentUser;

	private JButton ownerBrowseButton;

	//Associated Attribute Names
	private static final String OWNER = "Owner";
	private static final String DESCRIPTION = "Description";
	private static final String L = "L";
	private static final String OU = "OU";
	private static final String O = "O";
	private static final String DN = "DN";
	private static final String CN = "CN";

	//Attributes
	private NDSObjectAttribute descriptionAttrib;
	/**
	 * Hold the object's attributes as read by readData, or as created by saveData; null means the
	 * object does not have that attribute yet.
	 */
	private NDSObjectAttribute ownerAttrib;
	private NDSObjectAttribute locationAttrib;
	private NDSObjectAttribute departmentAttrib;
	private NDSObjectAttribute organizationAttrib;

	//Rights
	private Rights[] rights;
	private boolean hasSelfRightsOnly;

	/**
	 * Static, so all instances share them; each layoutControls call reloads them from the resource
	 * bundle, and the overridden getPreferredSize methods read them.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	private boolean paintCalled = false;

	public LanAreaIdentificationPanel(InitSnapinInfo info, AdminPageSnapin ps, NSObject nsobj)
	{
		super(info, ps, nsobj);
		this.setLayout(new BorderLayout(10, 10));
		hasSelfRightsOnly = false;
	}

	public void setActive(boolean tf)
	{
		// Only delegates to the base page.
		super.setActive(tf);
	}	

	public void paint(Graphics g)
	{
		if( !paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	/**
	 * Looks up each owner name from the tree root; the first name that fails shows an error box,
	 * moves focus to the owner field and returns false so the page stays active. An empty owner
	 * list passes straight to the base check.
	 */
	public boolean killActive()
	{
		ObjectEntry container = super.nsObj.getObjectEntry();
		NDSNamespace ndsns = (NDSNamespace)container.getObjectType().getNamespace();

		// Test the Owner name
		String[] ownerNames = ownerMved.getStrings();
		for( int i = 0; i < ownerNames.length; i++)
		{
			try
			{
				// The returned entry is discarded; only whether the lookup throws matters.
				ndsns.getObjectEntry( container.getRoot(), ownerNames[i]);
			}
			catch( SPIException ee)
			{
				new NSPIExceptionMsgBox(super.shell, ee).setVisible(true);
				ownerMved.requestFocus();
				return false;
			}
		}

		return super.killActive();
	}

	public boolean canSave()
	{
		// Saving runs the same owner-name check as leaving the page, so an unresolvable owner
		// blocks the save.
		return this.killActive();
	}

	public void actionPerformed(ActionEvent e)
	{

		if(e.getSource() == ownerBrowseButton)
		{
			// Only the owner browse button is handled; other action sources are ignored.
			ObjectEntry container = super.nsObj.getObjectEntry();
			NDSNamespace ndsns = (NDSNamespace)container.getObjectType().getNamespace();

			// For a leaf object the browser starts at its parent, since the browser is opened on a
			// container.
			if( !super.nsObj.getObjectEntry().getObjectType().isContainer())
				container = container.getParent();

			ObjectEntrySelector browser = new ObjectEntrySelector( super.parentFrame, container);
			browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			browser.show();
			fixFocus(); //See AdminPage.java

			// A null selection means nothing was chosen, and the owner list and modified flags
			// stay as they were.
			ObjectEntry[] selectedObjects = browser.getSelectedObjectEntries();
			if( selectedObjects != null)
			{
				Vector names = new Vector();
				for( int i = 0; i < selectedObjects.length; i++)
				{
					// Selected entries are stored as unrooted names, and addItems appends them to
					// the names already listed.
					names.addElement( ndsns.getUnrootedName(selectedObjects[i]));
				}
				ownerMved.addItems( names);
				ownerMved.setModified( true);
				// Because these names are added from code, the page and property book are marked
				// modified here directly.
				super.propertyBook.setModified( true, super.pageSnapin);
			}
		}
	}

	public void focusGained(FocusEvent e)
	{
		// On each focus gain, the description label without its hot character, followed by the
		// current text, is passed to NConeFactory.novellJTextArea, so the passed text follows the
		// latest content.
		if(e.getSource() == this.descriptionTA)
			NConeFactory.novellJTextArea(this.descriptionTA, Loc.removeHotChar(wanman.getString("DESCRIPTION"))+descriptionTA.getText(), "");
	}

	public void focusLost(FocusEvent e)
	{
		if( e.getSource() == this.descriptionTA)
		{
			// Puts the caret back at the start on focus loss so the text shows from its beginning.
			this.descriptionTA.setCaretPosition( 0);
		}
	}

	public void shutdownSnapin()
	{
		// Each attribute is checked for null because readData leaves a field null when the object
		// lacks that attribute; the base shutdown runs last.
		if (descriptionAttrib != null)
		{
			descriptionAttrib.removePropertyChangeListener(this);
		}
		if (ownerAttrib != null)
		{
			ownerAttrib.removePropertyChangeListener(this);
		}
		if (locationAttrib != null)
		{
			locationAttrib.removePropertyChangeListener(this);
		}
		if (departmentAttrib != null)
		{
			departmentAttrib.removePropertyChangeListener(this);
		}
		if (organizationAttrib != null)
		{
			organizationAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {DESCRIPTION,L,OU,O,DN,CN};
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry container = super.nsObj.getObjectEntry();
		NDSNamespace ndsns = (NDSNamespace)container.getObjectType().getNamespace();
		// The namespace is cast to AuthenticationNamespace to find the identity signed in for this
		// object's tree.
		currentUser = ((AuthenticationNamespace)ndsns).getAuthenticatedIdentity(container);
		currentUserFDN = ndsns.getUnrootedName(currentUser);

		// The order fixes the indexes layoutControls reads: 0 Description, 1 Owner, 2 L, 3 OU, 4
		// O, with CN at index 5, which layoutControls does not read.
		String [] attribNames = {DESCRIPTION, OWNER, L, OU, O, CN};
		rights = ((AdminNamespace)ndsns).getPropertyEffectiveRights(container, currentUser, attribNames);
	}

	protected void layoutControls()
	{
		ownerMved = new NSizedMved(128);
		// The browse button is held at 20 by 20 pixels for both preferred and minimum size.
		ownerBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize(){ return new Dimension(20,20);}
			public Dimension getMinimumSize(){ return new Dimension(20,20);}
		};
		NConeFactory.novellJButton(ownerBrowseButton, Loc.removeHotChar(wanman.getString("OWNER"))+Loc.removeHotChar(wanman.getString("Browse")), "");
		locationMved = new NSizedMved(128);
		departmentMved = new NSizedMved(64);
		organizationMved = new NSizedMved(64);
		descriptionTA = new NSizedTextArea(new PlainDocument(),1024);

		// These resource values must be Integer objects, or the cast throws ClassCastException.
		RIGHT_PANEL_WIDTH = ((Integer)wanman.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)wanman.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)wanman.getObject("DESCRIPTION_HEIGHT")).intValue();

		// Labels
		JLabel ownerLabel = new JLabel();
		JLabel locationLabel = new JLabel();
		JLabel departmentLabel = new JLabel();
		JLabel organizationLabel = new JLabel();
		JLabel descriptionLabel = new JLabel();
		Loc.setText(ownerLabel, ownerMved, wanman.getString("OWNER"));
		Loc.setText(locationLabel, locationMved, wanman.getString("LOCATION"));
		Loc.setText(organizationLabel, organizationMved, wanman.getString("ORGANIZATION"));
		Loc.setText(departmentLabel, departmentMved, wanman.getString("DEPARTMENT"));
		Loc.setText(descriptionLabel, descriptionTA, wanman.getString("DESCRIPTION"));

		//Relations
		NConeFactory.makeRelation(ownerLabel, ownerMved);
		NConeFactory.makeRelation(locationLabel, locationMved);
		NConeFactory.makeRelation(organizationLabel, organizationMved);
		NConeFactory.makeRelation(departmentLabel, departmentMved);
		NConeFactory.makeRelation(descriptionLabel, descriptionTA);

		JPanel prfMainPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		//Add each component, one by one

		JPanel tmpPanel = new JPanel(new BorderLayout(5,0));
		// The owner list and browse button share one panel, so createPanel treats it as a JPanel
		// and sizes it like the other single-row fields.
		tmpPanel.add(ownerMved, BorderLayout.CENTER);
		tmpPanel.add(ownerBrowseButton, BorderLayout.EAST);
		prfMainPanel.add(createPanel(ownerLabel, tmpPanel), "Left");
	
		// The description scroll pane is RIGHT_PANEL_WIDTH by DESCRIPTION_HEIGHT and left-aligned;
		// it always shows a vertical bar and never a horizontal one.
		JScrollPane descriptionTA_sp = new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
			public Dimension getPreferredSize() {
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}
			public float getAlignmentX(){ return Component.LEFT_ALIGNMENT;}
		};
		descriptionTA_sp.getViewport().add( descriptionTA);
		prfMainPanel.add(createPanel(descriptionLabel, descriptionTA_sp), "Left");

		prfMainPanel.add(createPanel(locationLabel, locationMved), "Left");
		prfMainPanel.add(createPanel(departmentLabel, departmentMved), "Left");
		prfMainPanel.add(createPanel(organizationLabel, organizationMved), "Left");

		//Set rights
		if( !((NDSPropertyRights)rights[0]).canModify())
		{
			// A read-only description is also given the shared background color; a read-only owner
			// list also disables its browse button.
			descriptionTA.setEditable( false);
			descriptionTA.setBackground(uicommon.bgColor);
		}
		if( !((NDSPropertyRights)rights[1]).canModify())
		{
			ownerMved.setEditable( false);
			ownerBrowseButton.setEnabled(false);
		}
		if( !((NDSPropertyRights)rights[2]).canModify())
		{
			locationMved.setEditable( false);
		}
		if( !((NDSPropertyRights)rights[3]).canModify())
		{
			departmentMved.setEditable( false);
		}
		if( !((NDSPropertyRights)rights[4]).canModify())
		{
			organizationMved.setEditable( false);
		}

		this.add( prfMainPanel, BorderLayout.CENTER);

		// Listeners are attached only after layout, so building the widgets does not mark the page
		// modified.
		ownerMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);

		descriptionTA.addFocusListener( this);
		ownerBrowseButton.addActionListener( this);
	}

	private JPanel createPanel(JLabel lbl, Component rvp)
	{
		// Text fields, panels and mved widgets go into a wrapper fixed at RIGHT_PANEL_WIDTH by
		// RIGHT_PANEL_HEIGHT, with minimum equal to preferred. Anything else, such as the
		// description scroll pane, is added as is, with its label pinned to the top via NORTH.
		JPanel temp = new JPanel(new BorderLayout(10, 0));

		if(rvp instanceof NTextField || rvp instanceof JPanel || rvp instanceof NMved)
		{
			JPanel tmpPanel = new JPanel(new BorderLayout(0, 0))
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
			tmpPanel.add(rvp, BorderLayout.CENTER);
			temp.add(lbl, BorderLayout.WEST);
			temp.add(tmpPanel, BorderLayout.EAST);
		}
		else
		{
			JPanel tempLabel = new JPanel(new BorderLayout(0, 0));
			tempLabel.add(lbl, BorderLayout.NORTH);

			temp.add(tempLabel, BorderLayout.WEST);
			temp.add(rvp, BorderLayout.EAST);
		}
		return temp;
	}

	protected void readData()
	{
		// Clearing first means any attribute the object lacks shows as empty, not as an earlier
		// value.
		ownerMved.clear();
		locationMved.clear();
		departmentMved.clear();
		organizationMved.clear();
		descriptionTA.setText("");
		
		//Read Attributes
		descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);
		ownerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(OWNER);
		locationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(L);
		departmentAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(OU);
		organizationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(O);

		if(descriptionAttrib != null)
		{
			// The description is shown as one string from toString, and this page registers for
			// its property changes; the other fields are filled by AttributeReader.readStrAttr.
			descriptionTA.setText(descriptionAttrib.toString());
			descriptionAttrib.addPropertyChangeListener(this);
		}

		if(ownerAttrib != null)
		{
			AttributeReader.readStrAttr(ownerAttrib, ownerMved, this);
		}

		if(locationAttrib != null)
		{
			AttributeReader.readStrAttr(locationAttrib, locationMved, this);
		}

		if(departmentAttrib != null)
		{
			AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
		}

		if(organizationAttrib != null)
		{
			AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);
		}
	}

	public boolean saveData()
	{
		try
		{
			// An existing attribute is modified in place; a missing one is created and kept, so
			// the next save modifies it. Owner uses the distinguished-name syntax, and the other
			// fields use case-ignore strings.
			if( ownerMved.isModified())
			{
				if (ownerAttrib == null)
				{
					ownerAttrib = AttributeCreator.createStrAttr(super.nsObj, OWNER, ownerMved, NDSSyntax.SYN_DIST_NAME, this);
				}
				else 
				{
					AttributeModifier.modifyStrAttr(ownerAttrib, ownerMved, NDSSyntax.SYN_DIST_NAME);
				}
				// The flag is cleared after each field is written, so if a later field throws, the
				// fields already written are not sent again on the next save.
				ownerMved.setModified( false);
			}

			if ( locationMved.isModified())
			{
				if (locationAttrib == null)
				{
					locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L, locationMved, NDSSyntax.SYN_CI_STRING, this);
				}
				else 
				{
					AttributeModifier.modifyStrAttr(locationAttrib, locationMved, NDSSyntax.SYN_CI_STRING);
				}
				locationMved.setModified( false);
			}

			if( departmentMved.isModified())
			{
				if (departmentAttrib == null)
				{
					departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU, departmentMved, NDSSyntax.SYN_CI_STRING, this);
				}
				else 
				{
					AttributeModifier.modifyStrAttr(departmentAttrib, departmentMved, NDSSyntax.SYN_CI_STRING);
				}
				departmentMved.setModified( false);
			}

			if( organizationMved.isModified())
			{
				if (organizationAttrib == null)
				{
					organizationAttrib = AttributeCreator.createStrAttr(super.nsObj, O, organizationMved, NDSSyntax.SYN_CI_STRING, this);
				}
				else 
				{
					AttributeModifier.modifyStrAttr(organizationAttrib, organizationMved, NDSSyntax.SYN_CI_STRING);
				}
				organizationMved.setModified( false);
			}

			if( descriptionTA.isModified())
			{
				if (descriptionAttrib == null)
				{
					descriptionAttrib = AttributeCreator.createStrAttr(super.nsObj, DESCRIPTION, descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
				else 
				{
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				}
				descriptionTA.setModified( false);
			}
		}
		catch( SPIException ee)
		{
			// On failure an error box with the DATA_NOT_SAVED text is shown and false is returned,
			// and the edit listeners are not reattached.
			new NSPIExceptionMsgBox( super.shell, ee, wanman.getString("DATA_NOT_SAVED")).setVisible( true);
			fixFocus();
			return false;
		}

		// Removing before adding keeps one registration for each widget, whether or not an edit
		// has already detached the listeners.
		ownerMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
		ownerMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		return true;
	}

	public void keyPressed(KeyEvent p1)
	{
		// The first key press marks the property book modified and detaches every edit listener,
		// so later edits do not repeat this until saveData reattaches them.
		super.propertyBook.setModified(true, super.pageSnapin);
		ownerMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
	}
	public void keyReleased(KeyEvent p1){}
	public void keyTyped(KeyEvent p1){}

	public void mvedChanged(MvedEvent p1)
	{
		// Works like keyPressed for changes in any of the four mved fields.
		super.propertyBook.setModified(true, super.pageSnapin);
		ownerMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
	}
}
