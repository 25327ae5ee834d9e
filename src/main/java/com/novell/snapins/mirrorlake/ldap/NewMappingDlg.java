package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.snapins.mirrorlake.common.Mapping;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.EventListenerList;

/**
 * Modal dialog for creating or editing one NDS-to-LDAP mapping. run() must build the controls
 * before setMapping or getMapping is called, since those use fields that layoutControls creates.
 */
public class NewMappingDlg extends NDialog
	implements Runnable, ActionListener
{
	JFrame mainFrame;
	// components
	private NMved       ldapDataMved;
	private JComboBox ndsDataCB;
	private JButton okButton;
	private JButton cancelButton;
	private JCheckBox obsoleteChB;
	private NTextArea descTA; 
	private NTextField ldapPrimaryTF;
	
	// instance data
	private int mappingType;
	private NDSSchemaDefinition schemaDef;
	private boolean uiCreated = false;
	private boolean okPressed = false;
	private String[] m_ldapList = null;
	private String[] m_initialLdapData = null;
	private String[] m_usedNDSNames = null;
	private boolean m_addDupNDSName = false;
	private boolean m_modify = false;

	protected EventListenerList listenerList = new EventListenerList();

	public NewMappingDlg(int mappingType, JFrame mainFrame,
						   NDSSchemaDefinition schemaDef)
	{
		super(mainFrame, /*modal*/ true);

		this.mappingType = mappingType;
		this.mainFrame = mainFrame;
		this.schemaDef = schemaDef;

		// set the title
		String title;
		// Any type other than TYPE_ATTRIBUTE is treated as a class mapping, here and throughout
		// the dialog.
		if (this.mappingType == MappingSnapin.TYPE_ATTRIBUTE)
		{
			title = LDAP.getString("ATTRIBUTE_MAPPING");
		}
		else
		{
			title = LDAP.getString("CLASS_MAPPING");
		}

		this.setTitle(title);

		// don't resize
		setResizable(false);
	}

	private void layoutControls()
	{			
		okButton = (JButton) NConeFactory.novellJButton(
									new JButton(MirrorLake.getString("OK")),
									Loc.removeHotChar(MirrorLake.getString("OK")),
									"This is a Panel");
		Loc.setText(okButton, MirrorLake.getString("OK"));
		okButton.addActionListener(this);
		
		cancelButton = (JButton) NConeFactory.novellJButton(
									new JButton(MirrorLake.getString("CANCEL")), 
									Loc.removeHotChar(MirrorLake.getString("CANCEL")),
									"This is a Panel");  
		Loc.setText(cancelButton, MirrorLake.getString("CANCEL"));
		cancelButton.addActionListener(this);

		// layout the controls
		getContentPane().setLayout(new NVerticalFlowLayout(false,4));
		
		DList ndsObjs = new DList();
		if (mappingType == MappingSnapin.TYPE_ATTRIBUTE)
		{
			AttributeDefinition[] adefs = schemaDef.getAttributeDefinitions();
			// Attributes with SYN_HOLD syntax are never offered for mapping; null schema entries
			// are skipped.
			for (int i = 0; i < adefs.length; i++)
			{
				AttributeDefinition adef = adefs[i];
				if (adef != null &&
					(NDSSyntax)adef.getSyntax() !=
					NDSSyntax.SYN_HOLD)
				{					
					ndsObjs.add(adef.getName());
				}
			}
		}
		else
		{
			ClassDefinition[] cdefs = schemaDef.getClassDefinitions();
			for (int i = 0; i < cdefs.length; i++)
			{
				ClassDefinition cdef = cdefs[i];
				if (cdef != null)
				{					
					ndsObjs.add(cdef.getName());
				}
			}
		}
		// Names are sorted with a collator so the combo box lists them in locale order rather than
		// raw character order.
		Sorting.sort(ndsObjs, new LessCollator());

		// copy data to an array for display
		String[] ndsa = new String[ndsObjs.size()];
		for (int i = 0; i < ndsObjs.size(); i++)
		{			
			ndsa[i] = (String)ndsObjs.at(i);
		}

		NVerticalFlowLayout mainVFlowLayout = new NVerticalFlowLayout(false,4);
		mainVFlowLayout.setExternalPadLeft(10);
		JPanel mainPanel = (JPanel) NConeFactory.novellJPanel(new JPanel(mainVFlowLayout), 
										"A Panel", 
										"This is a Panel");

		// ndsDataCB
		ndsDataCB = new JComboBox(ndsa)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(550,20); 
			}
		
			public Dimension getMaximumSize()
			{
				return new Dimension(550,20); 
			}
			
			public Dimension getMinimumSize()
			{
				return new Dimension(550,20); 
			}

		};
	
		ndsDataCB.setMaximumRowCount(8);
		ndsDataCB.setFont(getFont());
		// Selecting index 0 requires the schema to supply at least one name; an empty list throws
		// here.
		ndsDataCB.setSelectedIndex(0);

		// secondary ldap names
		ldapDataMved = new NMved()
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(550,20); 
			}
	
			public Dimension getMaximumSize()
			{
				return new Dimension(550,20); 
			}
			
			public Dimension getMinimumSize()
			{
				return new Dimension(550,20); 
			}
		};
	
		// primary ldap name
		ldapPrimaryTF = new NTextField(25)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(550,20); 
			}
		
			public Dimension getMaximumSize()
			{
				return new Dimension(550,20); 
			}
			
			public Dimension getMinimumSize()
			{
				return new Dimension(550,20); 
			}
		};

		// obsolete
		obsoleteChB = (JCheckBox) NConeFactory.novellJCheckBox(
										new JCheckBox(),
										Loc.removeHotChar(LDAP.getString("OBSOLETE")),
										"This is a check box");
		Loc.setText(obsoleteChB, LDAP.getString("OBSOLETE"));
			
		// description
		descTA = new NTextArea();

		// initialize data for NDS and LDAP labels
		String ndsLabel = "";
		String ldapPrimaryLabel = "";
		String ldapSecondaryLabel = "";
		if (mappingType == MappingSnapin.TYPE_ATTRIBUTE )
		{
			// create labels for attributes
			ndsLabel = LDAP.getString("NDS_ATTRIBUTE");
            ldapPrimaryLabel = LDAP.getString("PRIMARY_LDAP_ATTRIBUTE");
            ldapSecondaryLabel = LDAP.getString("SECONDARY_LDAP_ATTRIBUTES");
        }
        else
        {
        	// create labels for classes
            ndsLabel = LDAP.getString("NDS_CLASS");
            ldapPrimaryLabel = LDAP.getString("PRIMARY_LDAP_CLASS");
            ldapSecondaryLabel = LDAP.getString("SECONDARY_LDAP_CLASSES");
        }
	
        // create scroll bar for description
        JScrollPane descSP = new JScrollPane(
                                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
                public Dimension getPreferredSize() {
                    return new Dimension(550, 80);
                }

                public float getAlignmentX() {
                    return LEFT_ALIGNMENT;
                }
            };
			
        descSP.getViewport().add(descTA);
        
        NConeFactory.novellJTextField(ldapPrimaryTF,
        		Loc.removeHotChar(ldapPrimaryLabel), "This is a textfield");
        NConeFactory.novellJComboBox(ndsDataCB, Loc.removeHotChar(ndsLabel), 
        		"This is a ComboBox");
        
        JLabel ndsLabelJLabel = new JLabel(ndsLabel);
        JLabel ldapPrimaryLabelJLabel = new JLabel(ldapPrimaryLabel);
        JLabel ldapSecondaryLabelJLabel = new JLabel(ldapSecondaryLabel);
        
        JLabel descLabelJLabel = new JLabel(LDAP.getString("DESCRIPTION"));
        NConeFactory.makeRelation(descLabelJLabel, descTA);
        NConeFactory.makeRelation(ldapSecondaryLabelJLabel, ldapDataMved);
        NConeFactory.makeRelation(ldapPrimaryLabelJLabel, ldapPrimaryTF);
        NConeFactory.makeRelation(ndsLabelJLabel, ndsDataCB);
        
        // add components to the panel
        // ----------------------------------------------------------
        // Panel for NDS & LDAP labels
        // ----------------------------------------------------------
        JPanel ldapPanel = new JPanel(new NVerticalFlowLayout(false, 4));
        
        ldapPanel.add(ndsLabelJLabel, "Left");
        ldapPanel.add(ndsDataCB, "Left");
        ldapPanel.add(ldapPrimaryLabelJLabel, "Left");
        ldapPanel.add(ldapPrimaryTF, "Left");
        ldapPanel.add(ldapSecondaryLabelJLabel, "Left");
        ldapPanel.add(ldapDataMved, "Left");
        
        // ----------------------------------------------------------
        // Panel for obsolete
        // ----------------------------------------------------------
        JPanel obsoletePanel = new JPanel(
        				new NVerticalFlowLayout(false, 4));
        obsoletePanel.add(obsoleteChB, "Left");
        
        // ----------------------------------------------------------
        // Panel for Description, Scroll pane
        // ----------------------------------------------------------
        JPanel descPanel = new JPanel(new NVerticalFlowLayout(false, 4));
        descPanel.add(descLabelJLabel, "Left");
        descPanel.add(descSP, "Left"); 
        // ----------------------------------------------------------
        // Add the OK Cancel buttons to closeButtonPanel
        // ----------------------------------------------------------
        JPanel closeButtonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));        
        closeButtonsPanel.add(okButton);
        closeButtonsPanel.add(cancelButton);
		        
        // Add the different panels to the main UI
        mainPanel.add(ldapPanel, "Left");
        mainPanel.add(obsoletePanel, "Left");
        mainPanel.add(descPanel, "Left");
        
        getContentPane().add(mainPanel, "Left");             
        getContentPane().add(closeButtonsPanel, "Center");
	
		// pack the dlg according to its preset components
		pack();
		
		// set focus to the ldap name field
		ldapDataMved.requestFocus();
	}
	
	/**
	 * Index 0 of ldapNames is the primary LDAP name and the rest are secondaries. With an empty
	 * array the primary field keeps its earlier text. okPressed is reset so a reused dialog does
	 * not report an earlier OK.
	 */
	public void setMapping(String[] ldapNames, int ndsIndex,
							 String[] usedNDSNames, String[] ldapList,
							 boolean obsolete, String desc, boolean modify)
	{
		m_initialLdapData = ldapNames;
		m_ldapList = ldapList;
		m_usedNDSNames = usedNDSNames;
		m_modify = modify;

		// data
		if (ldapNames.length > 0)
		{
			ldapPrimaryTF.setText(ldapNames[0]);
			ldapPrimaryTF.setCaretPosition(0);
		}

		ldapDataMved.clear();
		for (int i = 1; i < ldapNames.length; i++)
		{
			ldapDataMved.addItem(ldapNames[i]);
		}

		// obsolete
		obsoleteChB.setSelected(obsolete);
			
		// description
		descTA.setText(desc);
		descTA.setCaretPosition(0);

		// nds name
		ndsDataCB.setSelectedIndex(ndsIndex);

		okPressed = false;
	}
	
	/**
	 * Same as the index form, but selects the NDS name by value; a name that is not in the list
	 * leaves the current selection unchanged.
	 */
	public void setMapping(String[] ldapNames, String ndsName,
							 String[] usedNDSNames, String[] ldapList,
							 boolean obsolete, String desc, boolean modify)
	{
		m_initialLdapData = ldapNames;
		m_ldapList = ldapList;
		m_usedNDSNames = usedNDSNames;
		m_modify = modify;

		// data
		if (ldapNames.length > 0)
		{
			ldapPrimaryTF.setText(ldapNames[0]);
		}

		ldapDataMved.clear();
		for (int i = 1; i < ldapNames.length; i++)
		{
			ldapDataMved.addItem(ldapNames[i]);
		}

		// obsolete
		obsoleteChB.setSelected(obsolete);
			
		// description
		descTA.setText(desc);
		descTA.setCaretPosition(0);

		// nds name
		ndsDataCB.setSelectedItem(ndsName);

		okPressed = false;
	}
	
	/**
	 * Secondaries matching the primary, ignoring case, are dropped because the primary always goes
	 * first. For example, primary "cn" with secondaries {"CN", "commonName"} gives {"cn",
	 * "commonName"}. Obsolete is passed as the text "true" or "false".
	 */
	public Mapping getMapping()
	{
		String ldapPrimaryName = ldapPrimaryTF.getText();

		String[] ldapSecondaryNames = ldapDataMved.getStrings();

		// remove primary name from secondary names, if necessary,
		// since we always prefix the primary name to names[]
		//
		// note: remove the "if" below
	    // to permit secondary names to be the same as the primary name
		Vector ss = new Vector();
		for (int i = 0; i < ldapSecondaryNames.length; i++)
		{
			if (!(ldapPrimaryName.equalsIgnoreCase(ldapSecondaryNames[i])))
			{
				ss.addElement(ldapSecondaryNames[i]);
			}
		}
		String[] sa = new String[ss.size()];
		ss.copyInto(sa);
		ldapSecondaryNames = sa;

		// combine primary name & secondary names
		String[] ldapNames = new String[1 + ldapSecondaryNames.length];
		ldapNames[0] = ldapPrimaryName;
		for (int i = 1; i < ldapNames.length; i++)
		{
			ldapNames[i] = ldapSecondaryNames[i-1];
		}

		return new Mapping((String)(ndsDataCB.getSelectedItem()), 
							ldapNames, 
							(obsoleteChB.isSelected()?"true":"false"),
							descTA.getText());
	}
	
	/**
	 * Returns the first name that is already used by another mapping, or "" if none is. A name
	 * counts as taken only when it appears in m_ldapList and not among the names this mapping
	 * started with, both compared ignoring case. For example, editing a mapping that held "mail"
	 * may keep "MAIL", but may not add a "cn" that another mapping uses.
	 */
	private String ldapDataExists(String[] ldapNames)
	{
		String dupName = "";

		for (int i = 0; i < ldapNames.length; i++)
		{
			String ldapName = ldapNames[i];
			boolean dup = false;
			
			// checking to see if the name is in the list of names and
			// was not already in the list of names being modified, if
			// it was an existing mapping
			for (int j = 0; j < m_ldapList.length; j++)
			{
				// may not find the exact name due to the numerous spellings
				// or case changes...
				if (ldapNames[i].equalsIgnoreCase(m_ldapList[j]))
				{
					boolean found = false;
					for (int k = 0; k < m_initialLdapData.length; k++)
					{
						if (ldapNames[i].equalsIgnoreCase(
											   m_initialLdapData[k]))
						{
							found = true;
						}
					}

					if (!found)
					{
						dup = true;
					}
				}
			}
			if (dup)
			{
				dupName = ldapName;
				break;
			}
		}

		return dupName;
	}

	/**
	 * The NDS name is compared ignoring case against names already mapped.
	 */
	private boolean ndsDataExists(String ndsName)
	{
		boolean dupName = false;

		// checking to see if the name is in the list
		// may not find the exact name due to the numerous spellings
		// or case changes...
		for (int i = 0; i < m_usedNDSNames.length; i++)
		{
			if (ndsName.equalsIgnoreCase(m_usedNDSNames[i]))
			{
				dupName = true;
			}
		}

		return dupName;
	}

	/** 
	 * called when okButton is pressed
	 */		
	private void okButtonPressed()
	{	
		String ldapPrimaryName = ldapPrimaryTF.getText();
		String[] ldapSecondaryNames = ldapDataMved.getStrings();

		// Reset on every attempt so a prompt accepted earlier, followed by a failed check, does
		// not carry over.
		m_addDupNDSName = false;

		String errMsg;

		// check primary name validity...
		// ldap primary name required, and must not be empty
		if ( ldapPrimaryName == null || 
			 ldapPrimaryName.length() == 0 )
		{
			errMsg = LDAP.getString("ERR_EMPTY_LDAP_CLASS");
			new NMsgBox(mainFrame,
						MirrorLake.getString("ERROR"),
						errMsg, 3).launch();
			ldapPrimaryTF.requestFocus();

			return;
		}

		// Checks run in a fixed order: empty primary, primary syntax, each secondary, NDS name
		// reuse, then LDAP name reuse. The first failure shows a message, focuses its field and
		// keeps the dialog open.
		errMsg = LDAP.validateLDAPName(ldapPrimaryName);
		if (errMsg != "")
		{
			new NMsgBox(mainFrame,
				MirrorLake.getString("ERROR"),
				errMsg, 3).launch();
			ldapPrimaryTF.requestFocus();
			return;
		}

		// check secondary names
		// ldap secondary names must be valid if entered
		for (int i = 0; i < ldapSecondaryNames.length; i++)
		{
			errMsg = LDAP.validateLDAPName(ldapSecondaryNames[i]);
			if (errMsg != "")
			{
				new NMsgBox(mainFrame,
							MirrorLake.getString("ERROR"),
							errMsg, 3).launch();
				ldapDataMved.requestFocus();
	
				return;
			}
		}
		
		// ok to use the same nds name if editing a mapping,
		// otherwise prompt the user whether they want to replace
		// an existing
		if (( !m_modify ) &&
				ndsDataExists( (String) ndsDataCB.getSelectedItem()) )
		{
			// NDS name exists, prompt to use ldapNames,
			// if another new mapping for the same nds name is created...

			String messageText;
			Object[] messageArgs = {ndsDataCB.getSelectedItem()};
			MessageFormat formatter = null;

			if (mappingType == MappingSnapin.TYPE_ATTRIBUTE)
			{
				formatter = new MessageFormat (
						LDAP.getString("REPLACE_EXISTING_ATTR_MAPPING"));
			}
			else 
			{
				formatter = new MessageFormat (
						LDAP.getString("REPLACE_EXISTING_CLASS_MAPPING"));
			}
			messageText = formatter.format(messageArgs);

			int rc = new NMsgBox(mainFrame,
									MirrorLake.getString("WARNING"),
									messageText,
									2,
									null, null).launch();


			// Any result other than 8 is treated as declining the replacement.
			if ( rc != 8 )
			{
				// user declined, cancel things
				ndsDataCB.requestFocus();
				return;
			}
			m_addDupNDSName = true;

			getParent().requestFocus();
		}
				
		// check if either the primary name or all the secondary
		// names exist already
		String dupName = ldapDataExists(new String[] {ldapPrimaryName});
		if ("" == dupName)
		{
			dupName = ldapDataExists(ldapSecondaryNames);
		}

		// display error if dupName exists or
		// dup secondary name that is not the primary name.
		if ("" != dupName)
		{
			// dup LDAP name exists
			String messageText;
			Object[] messageArgs = {dupName};
			MessageFormat formatter;
			
			if (mappingType == MappingSnapin.TYPE_ATTRIBUTE)
			{
				formatter = new MessageFormat(
					LDAP.getString("ERR_ATTR_ALRDY_EXIST"));
			}
			else
			{
				formatter = new MessageFormat(
					LDAP.getString("ERR_CLASS_ALRDY_EXIST"));
			}
			messageText = formatter.format(messageArgs);

			new NMsgBox(mainFrame,
				MirrorLake.getString("ERROR"),
				messageText, 3).launch();

			// Identity comparison holds because ldapDataExists returns the same String object it
			// was given for the primary.
			if (dupName == ldapPrimaryName)
			{
				ldapPrimaryTF.requestFocus();
			}
			else
			{
				ldapDataMved.requestFocus();
			}

			return;
		}

		// everything is okay...
		dispose();
		okPressed = true;
		// this dlg will be cleaned up after consumers of the dlg.
	}
	
	/** called when cancelButton is pressed
	 */	
	private void cancelButtonPressed()
	{
		dispose();
		// this dlg will be cleaned up after consumers of the dlg.
	}

	/** Implements ActionListener interface
	 * @param event The ActionEvent
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Exceptions from the handlers are printed and swallowed, leaving the dialog as it was.
		try
		{
			if(event.getSource() == okButton)
			{
				okButtonPressed();
				okButton.getParent().requestFocus();
			}
			else if(event.getSource() == cancelButton)
			{
				cancelButtonPressed();
				cancelButton.getParent().requestFocus();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Implements Runnable interface for actions to be performed when this
	 * dialog comes up
	 */
	public void run()
	{
		// The controls are built once, and listeners are told only on that first run.
		if (!uiCreated)
		{
			layoutControls();
			uiCreated = true;

			fireUICreated();
		}
	}

	public boolean uiCreated()
	{
		return uiCreated;
	}

	public boolean okPressed()
	{
		return okPressed;
	}

	public boolean addDuplicateNDSName()
	{
		return m_addDupNDSName;
	}

	/**
	 * Add an ActionListener.
	 *
	 * @param	l	The ActionListener to receive events.
	 */
	public void addActionListener (ActionListener l)
	{
		listenerList.add(ActionListener.class, l);
	}
	
	/**
	 * Notify all listeners that have registered interest for
	 * notification on this event type.
	 * @see EventListenerList
	 */
	protected void fireUICreated()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) 
		{
			if (listeners[i]==ActionListener.class) 
			{
				((ActionListener)listeners[i+1]).actionPerformed(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, null));
			}
		}
	}
}
