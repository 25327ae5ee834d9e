/*
 * Shows and edits five LDAP server limits kept as attributes of a directory object: search entry
 * limit, search time limit, bind limit, idle timeout and a two-option bind restriction. The code
 * needs checkRights before layoutControls, since applyRightsOnControls reads the rights array. It
 * needs layoutControls before readData, which fills the controls it builds. killActive validates
 * the numeric fields and hands off to saveData, which writes only what changed. Key and item
 * listeners flag the property book as modified; key listeners drop off after the first keystroke
 * and are re-armed after a save.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ServerRestrictionsPanel extends AdminPage
											implements ActionListener,
													   KeyListener,ItemListener
{
	/**
	 * Write rights per attribute, indexed like m_attributes. Until checkRights replaces it every
	 * slot is null, which applyRightsOnControls treats as no write right.
	 */
	private Rights[]           rights = new Rights[5];

	// controls and data members
	private NIntTextField searchEntryLimitTF;
	private NIntTextField searchTimeLimitTF;
	private NIntTextField bindLimitTF;
	private NIntTextField idleTimeoutTF;
	private Choice        bindRestrictionsCh;

	// Arrays in the Choice Menu
	private String[] bindRestrictionsOptions = {LDAP.getString("BIND_RESTRICTIONS_NONE"),
		                                        LDAP.getString("BIND_RESTRICTIONS_NO_ANON_BIND"),
	           };
	
	
	// Defining attribute objects
	private NDSObjectAttribute searchEntryLimitAttr = null;
	private NDSObjectAttribute searchTimeLimitAttr = null;
	private NDSObjectAttribute bindLimitAttr = null;
	private NDSObjectAttribute idleTimeoutAttr = null;
	private NDSObjectAttribute bindRestrictionsAttr = null;
	
	/**
	 * Choice index last read or written for ldapBindRestrictions; saveData compares the current
	 * selection against it to decide whether to write.
	 */
	private int initialBindRestriction = 0;

	// array holds the Attributes to be modified when clicked on Okay button
	String m_attributes[] = {"searchSizeLimit", "searchTimeLimit",
								"LDAP Server Bind Limit","LDAP Server Idle Timeout",
								"ldapBindRestrictions"};

	// constants
	private final String filename = "com.novell.snapins.mirrorlake.ldap.ServerRestrictionsPanel";

	// public constructor of this class
	public ServerRestrictionsPanel(InitSnapinInfo i_info,
									 AdminPageSnapin i_pageSnapin,
									 NSObject i_nsObj)
	{
		super(i_info, i_pageSnapin, i_nsObj);

		setLayout(new BorderLayout());
	}

	public void setupMOD()
	{
	}

	/**
	 * Checks the four numeric fields in order and stops at the first invalid one, showing its
	 * error and focusing it so the page stays active. Only when all pass does it save, and a
	 * failed save also returns false. The bind restriction Choice needs no check since it can only
	 * hold a listed index.
	 */
	public boolean killActive()
	{
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		int holdNumber = 1;
		Object holdObject = null;

		if (!searchEntryLimitTF.isDataValid())
		{
			searchEntryLimitTF.displayError();
			searchEntryLimitTF.requestFocus();
			return false;
		}

		if (!searchTimeLimitTF.isDataValid())
		{
			searchTimeLimitTF.displayError();
			searchTimeLimitTF.requestFocus();

			return false;
		}

		if (!bindLimitTF.isDataValid())
		{
			bindLimitTF.displayError();
			bindLimitTF.requestFocus();
			return false;
		}

		if (!idleTimeoutTF.isDataValid())
		{
			idleTimeoutTF.displayError();
			idleTimeoutTF.requestFocus();
			return false;
		}

		// Save the data to the eDirectory
		if (!saveData())
		{
			return false;
		}

		return true;
	}

	/**
	 * Reports the five attribute names this page edits; the same array drives checkRights, so its
	 * order fixes the rights indices.
	 */
	public String[] getHandledAttributeNames()
	{
		return(m_attributes);
	}

	/**
	 * Detaches this panel from the numeric attributes before the base class shuts down. Each
	 * attribute is null-checked because readData leaves it null when the object lacks it and no
	 * save has created it.
	 */
	public void shutdownSnapin()
	{
		/**
		 Code to remove listeners
		 */
		if (searchEntryLimitAttr != null)
		{
			searchEntryLimitAttr.removePropertyChangeListener(this);
		}
		if (searchTimeLimitAttr != null)
		{
			searchTimeLimitAttr.removePropertyChangeListener(this);
		}
		if (bindLimitAttr != null)
		{
			bindLimitAttr.removePropertyChangeListener(this);
		}
		if (idleTimeoutAttr!= null)
		{
			idleTimeoutAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}
	
	/**
	 * Asks the namespace for the signed-in identity's effective rights on each name in
	 * m_attributes, replacing the all-null array with the result.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		
		AuthenticationNamespace authNs = (AuthenticationNamespace)ns;
		ObjectEntry authEntry = authNs.getAuthenticatedIdentity(entry);
		
		rights = ns.getPropertyEffectiveRights(entry,
											   authEntry,
											   m_attributes);
	}

	/**
	 * A null slot counts the same as missing write rights: text fields become read-only and the
	 * Choice is disabled. Index 0 is searchSizeLimit, 1 searchTimeLimit, 2 the bind limit, 3 the
	 * idle timeout and 4 ldapBindRestrictions, matching m_attributes.
	 */
	private void applyRightsOnControls()
	{
		if(rights[0] == null || (true != rights[0].hasWriteRights()))
		{
			searchEntryLimitTF.setEditable(false);
		}
		if(rights[1] == null || (true != rights[1].hasWriteRights()))
		{
			searchTimeLimitTF.setEditable(false);
		}
		if(rights[2] == null || (true != rights[2].hasWriteRights()))
		{
			bindLimitTF.setEditable(false);
		}
		if(rights[3] == null || (true != rights[3].hasWriteRights()))
		{
			idleTimeoutTF.setEditable(false);
		}
		if(rights[4] == null || (true != rights[4].hasWriteRights()))
		{
			bindRestrictionsCh.setEnabled(false);
		}
	}
	
	protected void layoutControls()
	{
		// initialize the numeric text fields
		// UI component construction

		searchEntryLimitTF = new NIntTextField(10, 0L, Integer.MAX_VALUE);
		searchTimeLimitTF = new NIntTextField(10, 0L, Integer.MAX_VALUE);
		bindLimitTF = new NIntTextField(10, 0L, Integer.MAX_VALUE);
		idleTimeoutTF = new NIntTextField(10, 0L, Integer.MAX_VALUE);
		idleTimeoutTF = new NIntTextField(10, 0L, Integer.MAX_VALUE);

		bindRestrictionsCh = new Choice();
        // Choice positions equal the stored ldapBindRestrictions values, index 0 for none and 1
        // for no anonymous bind, so readData and saveData convert between index and value
        // directly.
        for(int i=0; i < bindRestrictionsOptions.length; i++)
        {
        	bindRestrictionsCh.add(bindRestrictionsOptions[i]);
        }
        // Listeners and rights are applied only after every control exists, since both touch each
        // field.
        addKeyListeners();
        
        // disable the components according to the user rights
        applyRightsOnControls();
        
		// get the container panel for this page
		JPanel bgPanel = NConeFactory.novellJPanel(
									new JPanel(new BorderLayout(10,0)),
									"Panel", "This is a Panel");

		// JLabel(s) corresponding to the Text Fields
		JPanel labelPanel = NConeFactory.novellJPanel(
									new JPanel(new GridLayout(5,1,10,5)),
									"Panel", "This is a Panel");
		JLabel searchEntryLimitLabel = new JLabel(LDAP.getString("L_SEARCH_ENTRY_LIMIT"));
		JLabel bindLimitLabel = new JLabel(LDAP.getString("L_BIND_LIMIT"));
		JLabel searchTimeLimitLabel = new JLabel(LDAP.getString("L_SEARCH_TIME_LIMIT"));
		JLabel idleTimeoutLabel = new JLabel(LDAP.getString("L_IDLE_TIMEOUT"));
  		JLabel bindRestrictionsLabel = NConeFactory.novellJLabel(
  									new JLabel(LDAP.getString("L_BIND_RESTRICTIONS")),
									LDAP.getString("L_BIND_RESTRICTIONS"),"This is a label");

		// Labels, fields and units sit in three parallel five-row grids, so adding them in the
		// same order keeps each row aligned; note the time label goes in second although it was
		// created third.
		labelPanel.add(searchEntryLimitLabel);
		labelPanel.add(searchTimeLimitLabel);
		labelPanel.add(bindLimitLabel);
		labelPanel.add(idleTimeoutLabel);
		labelPanel.add(bindRestrictionsLabel);

		// Panel to hold the TextFields
		JPanel textPanel = NConeFactory.novellJPanel(
									new JPanel(new GridLayout(5,1,10,5)),
									"Panel", "This is a Panel");

		// Panel to hold the individual units' labels
		JPanel unitsPanel = NConeFactory.novellJPanel(
									new JPanel(new GridLayout(5,1,10,5)),
									"Panel", "This is a Panel");

		// add text field
		textPanel.add(searchEntryLimitTF);
		// add field label
		JLabel unitLabel = new JLabel(LDAP.getString("ENTRIES_ZERO"));
		NConeFactory.makeRelation(searchEntryLimitLabel, unitLabel, searchEntryLimitTF);
		// add to the unitsPanel
		unitsPanel.add(unitLabel);

		// add text field
		textPanel.add(searchTimeLimitTF);
		// add field label
		unitLabel = new JLabel(LDAP.getString("SECONDS_ZERO"));
		NConeFactory.makeRelation(searchTimeLimitLabel, unitLabel, searchTimeLimitTF);
		unitsPanel.add(unitLabel);

		// add text field
		textPanel.add(bindLimitTF);
		// add field label
		NConeFactory.novellJTextField(bindLimitTF,
				bindLimitLabel.getText() + " " + bindLimitTF.getText() + " " +
				LDAP.getString("BINDS_ZERO"),
				"This is a textfield");
		unitLabel = new JLabel(LDAP.getString("BINDS_ZERO"));
		NConeFactory.makeRelation(bindLimitLabel, unitLabel, bindLimitTF);
		unitsPanel.add(unitLabel);

		// add text field
		textPanel.add(idleTimeoutTF);
		// add field label
		unitLabel = new JLabel(LDAP.getString("SECONDS_ZERO"));
		NConeFactory.makeRelation(idleTimeoutLabel, unitLabel, idleTimeoutTF);
		unitsPanel.add(unitLabel);

		// add the Choice menu
		makeRelation(bindRestrictionsLabel, bindRestrictionsCh);
		// The Choice row has no unit label, so unitsPanel holds only four entries.
		textPanel.add(bindRestrictionsCh);

		//assemble all the panels
		bgPanel.add(labelPanel, BorderLayout.WEST);
		bgPanel.add(textPanel, BorderLayout.CENTER);
		bgPanel.add(unitsPanel, BorderLayout.EAST);
		add(bgPanel, BorderLayout.NORTH);

		// The item listener is added after the Choice is filled. readData's later select call is
		// programmatic, which AWT does not report as an item event, so loading does not mark the
		// page modified.
		bindRestrictionsCh.addItemListener(this);
	}

	protected void readData() 
	{
		// Fields start at zero so an attribute that is absent or has no value shows 0 rather than
		// blank.
		searchEntryLimitTF.setIntValue(0);
		searchTimeLimitTF.setIntValue(0);
		bindLimitTF.setLongValue(0);
		idleTimeoutTF.setLongValue(0);
				
		searchEntryLimitAttr = (NDSObjectAttribute)nsObj.getAttribute("searchSizeLimit");
		searchTimeLimitAttr = (NDSObjectAttribute)nsObj.getAttribute("searchTimeLimit");
		bindLimitAttr =(NDSObjectAttribute)nsObj.getAttribute("LDAP Server Bind Limit");
		idleTimeoutAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Server Idle Timeout");
		bindRestrictionsAttr = (NDSObjectAttribute)nsObj.getAttribute("ldapBindRestrictions");
		
		if(searchEntryLimitAttr != null )
			AttributeReader.readInteger(searchEntryLimitAttr,searchEntryLimitTF,this);
		if(searchTimeLimitAttr != null )
			AttributeReader.readInteger(searchTimeLimitAttr,searchTimeLimitTF,this);		
		if(bindLimitAttr != null )
		{
			// The bind limit is read by hand from its first value component: a stored 25 becomes
			// the text "25", and a value beyond int range is cut by intValue. An empty attribute
			// leaves the zero, and the listener added here is removed in shutdownSnapin.
			Enumeration locEnum = bindLimitAttr.getValueComponents();
			if(locEnum.hasMoreElements())
			{
				LongValue lVal = (LongValue)locEnum.nextElement();
				Long val1 =lVal.getLongValue();
				Integer val = new Integer(val1.intValue());
				bindLimitTF.setText(val.toString());
			}
			bindLimitAttr.addPropertyChangeListener(this);
		}
		if(idleTimeoutAttr != null )
			AttributeReader.readInteger(idleTimeoutAttr,idleTimeoutTF,this);
		
		if(bindRestrictionsAttr != null)
		{
			// Values outside 0 to item count minus one are ignored, so with two options only 0 or
			// 1 select. Otherwise index 0 and an initialBindRestriction of 0 remain.
			Long val = new Long(MirrorLake.ndsReadLong(bindRestrictionsAttr));
			if (val.longValue() >= 0 && val.longValue() < bindRestrictionsCh.getItemCount())
			{
				bindRestrictionsCh.select(val.intValue());
				initialBindRestriction = val.intValue();
			}
		}
		
		// disable the bindRestrictions Choice Menu
		// if the object version is 6
		if(Version.compareObjectVersions(nsObj,"6",false) == Version.OLDER)
			bindRestrictionsCh.setEnabled(false);			
	}

	/**
	 * Each numeric field is written only if edited. The attribute is created when readData found
	 * none, and the new object is kept so later saves modify it instead; the modified flag is then
	 * cleared. An SPIException stops the remaining writes, while fields already written stay
	 * cleared.
	 */
	public boolean saveData()
	{
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		
		try
		{
			if(searchEntryLimitTF.isModified())
			{
				if(searchEntryLimitAttr == null)
				{
					searchEntryLimitAttr = AttributeCreator.createInteger(
							nsObj, "searchSizeLimit", searchEntryLimitTF, NDSSyntax.SYN_INTEGER,this);
				}
				else
				{
					AttributeModifier.modifyInteger(
							searchEntryLimitAttr,searchEntryLimitTF,NDSSyntax.SYN_INTEGER);
				}
				searchEntryLimitTF.setModified(false);
			}
			if(searchTimeLimitTF.isModified())
			{
				if(searchTimeLimitAttr == null)
				{
					searchTimeLimitAttr = AttributeCreator.createInteger(
							nsObj, "searchTimeLimit", searchTimeLimitTF, NDSSyntax.SYN_INTEGER,this);
				}
				else
				{
					AttributeModifier.modifyInteger(
							searchTimeLimitAttr,searchTimeLimitTF,NDSSyntax.SYN_INTEGER);
				}
				searchTimeLimitTF.setModified(false);
			}
			if(bindLimitTF.isModified())
			{
				if(bindLimitAttr == null)
				{
					bindLimitAttr = AttributeCreator.createInteger(
							nsObj, "LDAP Server Bind Limit", bindLimitTF, NDSSyntax.SYN_INTEGER,this);
				}
				else
				{
					AttributeModifier.modifyInteger(
							bindLimitAttr,bindLimitTF,NDSSyntax.SYN_INTEGER);
				}
				bindLimitTF.setModified(false);
			}
			if(idleTimeoutTF.isModified())
			{
				if(idleTimeoutAttr == null)
				{ 
					idleTimeoutAttr = AttributeCreator.createInteger(
								nsObj, "LDAP Server Idle Timeout", idleTimeoutTF, NDSSyntax.SYN_INTEGER,this);
				}
				else
				{
					AttributeModifier.modifyInteger(
							idleTimeoutAttr,idleTimeoutTF,NDSSyntax.SYN_INTEGER);
				}
				idleTimeoutTF.setModified(false);
			}
			
			
			// The restriction is written when the selection moved, or when the object has no such
			// attribute and the Choice is usable, so a save on such an object writes the shown
			// index, normally 0.
			if(   (initialBindRestriction != bindRestrictionsCh.getSelectedIndex())
					|| ( (bindRestrictionsAttr == null) && (bindRestrictionsCh.isEnabled())) )
			{
				long bindRestrictionSelected = new Integer(bindRestrictionsCh.getSelectedIndex()).longValue();
				MirrorLake.ndsWriteLong(filename,nsObj,"ldapBindRestrictions",bindRestrictionSelected); 																		
				// Updating the baseline keeps an unchanged selection from being rewritten on the
				// next save.
				initialBindRestriction = bindRestrictionsCh.getSelectedIndex();		
			}
				

		}
		catch(SPIException sException)
		{
			// Shows the failure with the localized not-saved text, returns focus to the parent and
			// reports false, so killActive keeps the page open.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, sException,
																 MirrorLake.getString("DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			getParent().requestFocus();
			return false;
		}

		// Add all the key listeners
		removeKeyListeners();
		// Removing before adding keeps each field at a single registration of this listener, and
		// re-arms the keyPressed trigger that removed them.
		addKeyListeners();

		// return true i.e data is successfully saved
		return true;
	}

	// Key listener operations
	private void addKeyListeners()
	{
		searchEntryLimitTF.addKeyListener(this);
		searchTimeLimitTF.addKeyListener(this);
		bindLimitTF.addKeyListener(this);
		idleTimeoutTF.addKeyListener(this);
	}

	private void removeKeyListeners()
	{
		searchEntryLimitTF.removeKeyListener(this);
		searchTimeLimitTF.removeKeyListener(this);
		bindLimitTF.removeKeyListener(this);
		idleTimeoutTF.removeKeyListener(this);
	}

	/**
	 * The first key press in any numeric field marks the page modified and detaches all key
	 * listeners, so later keystrokes skip the call until saveData re-adds them.
	 */
	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
		removeKeyListeners();
	}
	
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	//ActionListener Operations
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Any selection change in the Choice marks the page modified; this listener stays
		// attached.
		propertyBook.setModified(true,pageSnapin);
	}

	/**
	 * Applies the label's marked hot character as its mnemonic when Loc finds one, with (char)-1
	 * meaning none. It then strips the marker from the visible text and links the label to the
	 * Choice so the mnemonic focuses it.
	 */
	public void makeRelation(JLabel labelComponent, Choice firstComponent)
	{
		char hotKey = Loc.getHotChar(labelComponent.getText());
		if (hotKey != (char)-1)
		{
			labelComponent.setDisplayedMnemonic(hotKey);
		}

		// Strip out hotKeys
		labelComponent.setText(Loc.removeHotChar(labelComponent.getText()));
		labelComponent.setLabelFor(firstComponent);
		NConeFactory.novellJLabel(labelComponent, "", "");
	}
}
