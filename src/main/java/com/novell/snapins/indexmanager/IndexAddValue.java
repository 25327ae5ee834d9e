/*
 * Modal dialog that collects a new index definition: a name, an attribute from the object's schema
 * and a match rule. The constructor builds the three rule models, then the controls, then wires
 * listeners. Selecting the first attribute during that wiring runs rePopulateRuleListCombo, which
 * narrows the rule list to what the attribute's syntax supports and records the attribute. On OK,
 * actionPerformed turns the current name, attribute and rule into a FlaimIndex through getNewIndex
 * and asks the parent panel for a duplicate. It closes only when none is found, leaving the result
 * in m_FI.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class IndexAddValue extends IMDialog implements ActionListener, ItemListener
{

	/**
	 * Index built by the last OK press; kept when a duplicate stops the close, and reused as the
	 * target object by the next getNewIndex call.
	 */
	private FlaimIndex 	m_FI = null;
	private IndexManagerPanel	 	m_parent;

	private JTextField		  		nameTextField;
	public JComboBox		  		attributeCombo;
	public JComboBox		  		ruleCombo;

	private JButton	m_btnOK;
	private JButton	m_btnCancel;
	private JButton m_btnHelp;

	private DefaultComboBoxModel m_presenceComboModel;
	private DefaultComboBoxModel m_presenceValueComboModel;
	private DefaultComboBoxModel m_allRuleComboModel;
	private ObjectEntry      	parentOE;

	private Frame			  	parentframe;
	private Shell					theshell;
	/**
	 * Rule read from ruleCombo on OK; getNewIndex takes its value from here, so it must be set
	 * before that call.
	 */
	FlaimIndexRule				m_lastSelectedRule;
	/**
	 * Attribute last seen by rePopulateRuleListCombo; null until the first selection event, and
	 * used both to compare syntaxes and as the default index name.
	 */
	private AttributeDefinition		m_lastSelectedAttribute;
	/**
	 * Full attribute list from the schema, including the two placeholder entries left out of the
	 * combo, filled by buildAttributeListForCombobox.
	 */
	AttributeDefinition	allAttributes[];
	private NDSNamespace 		m_ns;

    private final int				NAMESPACE_EXCEPTION      	= 0;
    private final int				COMPONENT_CREATION_EXCEPTION    = 1;

	public IndexAddValue(Shell theshell, IndexManagerPanel parent, ObjectEntry e)
	{
		// Modal dialog owned by the shell frame; the title is set from resources just after, since
		// the superclass is given an empty one.
		super(theshell.getShellFrame(), "", true);
		setTitle(IMRES.getString("addIndexDialog"));
		m_parent = parent;

		m_lastSelectedAttribute = null;
		m_lastSelectedRule = null;
		this.theshell = theshell;
		parentframe = theshell.getShellFrame();
		parentOE = e;

		// Namespace kept for the schema lookup in buildAttributeListForCombobox, which
		// createTopPane calls, so it must be set before the controls are built.
		m_ns = (NDSNamespace)parentOE.getObjectType().getNamespace();

		// Order matters: the rule models must exist before createTopPane hands one to ruleCombo,
		// and the buttons and combos must exist before listeners are added to them.
		buildRuleComboModels();
		createAndLayoutControls();
		populateControls();
		setListenersAndInitialControlStates();

		pack();
	}

    /**
     * Handle the button push or get help
     * 
     * @param ev  ActionEvent object
     */
	public void actionPerformed(ActionEvent ev)
	{

		Object			src 			= ev.getSource();
		ev.getActionCommand();
		NDSNamespace	ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		int				retcode 		= -1;
		String			err 			= IMRES.getString ( "errorMsg" );
		String			msg 			= null;

		if ( src == m_btnOK )
		{

			// An empty name falls back to the selected attribute's name, written back into the
			// field so the user sees what the index will be called.
			String name = nameTextField.getText().trim();
			if ((name == " ") || (name.length() <= 0))
			{
				name = m_lastSelectedAttribute.toString();
				nameTextField.setText(name);
			}

			// Set value on last rule selected
			m_lastSelectedRule = (FlaimIndexRule)ruleCombo.getSelectedItem();

			// Get the new index
			m_FI = getNewIndex();

			// Go check for duplicates...
			FlaimIndex dupFI = m_parent.findDuplicate(m_FI);
			// A match keeps the dialog open in either branch; only a name clash sends focus back
			// to the name field for editing.
			if (dupFI != null)
			{
				// If names are the same and rule duplicates, then just say we can't create
				// this index since it has the same attr/rule as another one.
				if (dupFI.m_name.equalsIgnoreCase( m_FI.m_name ))
				{
					msg = IMRES.getString ( "indexNameExistError" );
					new NMsgBox(parentframe, err, msg, 3).show();
					requestFocus();
					nameTextField.requestFocus();
				}
				else
				{
					// Just warn it has the same attr/rule as the one stated
					msg = IMRES.getFormattedString( "indexAttrRuleSameError", new Object[] {dupFI.m_name});
					new NMsgBox(parentframe, err, msg, 3).show();
				}
			}
			else
			{
				// Closing with the OK state lets the caller take m_FI as the new index.
				dispose(gc.dialogState.disposedWithOK);
			}
		}
		else if ( src == m_btnCancel )
		{
			dispose(gc.dialogState.disposedWithCancel);
		}
		else if ( src == m_btnHelp )
		{
			theshell.launchHelp("novellindex","addindex", theshell.getShellFrame());
		}

		System.gc();
	}	

    /**
     * Build the attribute list
     * 
     * @return Vector vector of strings that lists attr's
     */
	public Vector buildAttributeListForCombobox()
	{
		Vector comboBoxList = new Vector();
		try
		{
			String strAnything 		= "[Anything]";
			String strNothing 		= "[Nothing]";
			// Attribute definitions come from the schema of the object this dialog was opened for.
			allAttributes = (
	  ((AdminNamespace)m_ns).getSchemaDefinition(parentOE).getAttributeDefinitions());
			for( int i = 0; i < allAttributes.length; i++ )
			{
				String attrName = allAttributes[i].getName();
				// The two schema placeholders are left out; the comparison ignores case, so
				// "[ANYTHING]" is dropped too.
				if( (attrName.equalsIgnoreCase(strAnything) != true) &&
				  (attrName.equalsIgnoreCase(strNothing) != true ) )
				{
					comboBoxList.addElement(allAttributes[i]);
				}

			}
			LessString strLess = new LessString();
			// The adapter views comboBoxList itself, so sorting it by string form reorders the
			// vector that is returned.
			VectorArray vArray = new VectorArray(comboBoxList);
			Sorting.sort(vArray, strLess);

		}
		catch(SPIException e)
		{
			// On a schema failure the list gathered so far, possibly empty, is still returned; an
			// empty list leads setListenersAndInitialControlStates to disable OK.
			System.out.println("error.");
		}
		return comboBoxList;
	}

    /**
     * build the rule combo models
     */
	public void buildRuleComboModels()
	{
		// All three models hold the same FlaimIndex.rules objects, which lets
		// rePopulateRuleListCombo find the previous rule in a new model by identity.
		m_presenceComboModel 			= new DefaultComboBoxModel();
		m_presenceValueComboModel 	= new DefaultComboBoxModel();
		m_allRuleComboModel 			= new DefaultComboBoxModel();

		m_presenceComboModel.addElement(FlaimIndex.rules.presence);
		m_presenceValueComboModel.addElement(FlaimIndex.rules.presence);
		m_presenceValueComboModel.addElement(FlaimIndex.rules.value);
		m_allRuleComboModel.addElement(FlaimIndex.rules.presence);
		m_allRuleComboModel.addElement(FlaimIndex.rules.value);
		m_allRuleComboModel.addElement(FlaimIndex.rules.substring);
	}

    /**
     * Create the layout for the controls
     */
	protected void createAndLayoutControls()
	{
		JPanel panel 			= new JPanel();
		NConeFactory.novellJPanel(panel,"", "This is a Panel");

		BoxLayout boxLay 	= new BoxLayout(panel,BoxLayout.Y_AXIS);
		panel.setLayout(boxLay);
		panel.add(createTopPane());
		panel.add(createBottomPane());

		setContentPane(panel);
		// The root pane is only reachable once the panel is the content pane; making OK the
		// default button lets Enter trigger it.
		panel.getRootPane().setDefaultButton(m_btnOK);

	}
    /**
     * Layout the bottom half of dialog
     * 
     * @return JPanel the panel to add in
     */
	protected JPanel createBottomPane()
	{
		JPanel 		panel 			= new JPanel();
	    NConeFactory.novellJPanel(panel,"", "This is a Panel");
		BoxLayout 	boxLayout 		= new BoxLayout(panel,BoxLayout.X_AXIS);
		JPanel 		buttonPanel 	= new JPanel();
		NConeFactory.novellJPanel(buttonPanel,"", "This is a Panel");

		panel.setLayout(boxLayout);
		panel.add(new JPanel());
		m_btnOK     = NConeFactory.novellJButton(new JButton(""), IMRES.getString("OK"), "This is a Button");
		Loc.setText(m_btnOK,IMRES.getString("OK") );
		m_btnCancel = NConeFactory.novellJButton(new JButton(""), IMRES.getString("CANCEL"), "This is a Button"); 
		Loc.setText(m_btnCancel,IMRES.getString("CANCEL") );
		setCancelButton(m_btnCancel);
		m_btnHelp   = NConeFactory.novellJButton(new JButton(""), Loc.removeHotChar(IMRES.getString("BtnHelp")), "This is a Button");;
		Loc.setText(m_btnHelp,IMRES.getString("BtnHelp") );
		buttonPanel.add(m_btnOK);
		buttonPanel.add(m_btnCancel);
		buttonPanel.add(m_btnHelp);
		panel.add(buttonPanel);
		panel.add(new JPanel());
		return panel;
	}
    /**
     * Layout top half
     * 
     * @return JPanel 
     */
	protected JPanel createTopPane()
	{
		JLabel		nameLabel           = new JLabel(); 
		JLabel		attributeLabel      = new JLabel(); 
		JLabel		ruleLabel           = new JLabel();
		JPanel 		indexPane 			= new JPanel();
		GridBagLayout 		gbl 		= new GridBagLayout();
		GridBagConstraints 	gbc  		= new GridBagConstraints();

		nameTextField 			= new JTextField(10);
		nameLabel.setText(IMRES.getString("indexNameLabel"));
		NConeFactory.makeRelation(nameLabel,nameTextField);

		// The rule combo starts with presence and value; the first attribute selection swaps in
		// the model matching that attribute's syntax.
		ruleCombo 				= new JComboBox(m_presenceValueComboModel);
		ruleCombo.setLightWeightPopupEnabled(false);
		ruleLabel.setText(IMRES.getString("indexRuleLable"));
		NConeFactory.makeRelation(ruleLabel,ruleCombo);

		// allAttributes and the combo items come from this one call, which needs m_ns from the
		// constructor.
		attributeCombo			= new JComboBox(buildAttributeListForCombobox());
		attributeCombo.setLightWeightPopupEnabled(false);
		attributeLabel.setText(IMRES.getString("attributeLabel"));
		NConeFactory.makeRelation(attributeLabel,attributeCombo);

		indexPane.setLayout(gbl);

		addLabelTextRows(new JLabel[]{nameLabel, attributeLabel, ruleLabel}, new JComponent[]{nameTextField, attributeCombo, ruleCombo}, gbl, indexPane, null);

		indexPane.setBorder(
	  BorderFactory.createCompoundBorder(
		BorderFactory.createTitledBorder("Index Definition"),
		BorderFactory.createEmptyBorder(5, 5, 5, 5))); 

		return indexPane;
	}
	/**
	 * Reuses m_FI when an earlier OK press left one after a duplicate was reported, clearing the
	 * field, so repeated attempts refill one object; both m_lastSelectedRule and
	 * m_lastSelectedAttribute must already be set, which actionPerformed and the initial selection
	 * ensure.
	 */
	public FlaimIndex getNewIndex()
	{
		FlaimIndex newTri = new FlaimIndex();
		if ( m_FI != null )
		{
			newTri = m_FI;
			m_FI = null;
		}
		else
		{
			newTri = new FlaimIndex();
		}

		newTri.set(	
	  0, 																// index number is assigned later
	  nameTextField.getText(), 											// use what the user called it
	  gc.index.state.online, 											// default to online
	  m_lastSelectedRule.getValue(), 									// this is a quazi rule string
	  gc.index.type.user, 												// only think we know...
	  gc.index.where.addedFromServer,									// temp flag to say where we really found the index
	  m_lastSelectedAttribute.toString() 			// this is the attribute as a string
		);

		return newTri;
	}

    /**
     * Return proper rule model
     */
	public DefaultComboBoxModel getRuleModel(int iSyntax)
	{
		// Stream syntax is tested first and gets presence only; substring-capable syntaxes get all
		// three rules and every other syntax gets presence and value. For example, SYN_CI_STRING
		// yields the model holding presence, value and substring.
		DefaultComboBoxModel db = null;

		if( iSyntax == gc.syntax.SYN_STREAM )
		{
			db = m_presenceComboModel;
		}
		else if( isSubStringAllowed(iSyntax) == false )
		{
			db = m_presenceValueComboModel;
		}
		else
		{
			db = m_allRuleComboModel;
		}

		return db;
	}
    /**
     * Returns true for substring indexes
     * 
     * @return boolean true if the attribute supports substring match rule
     */
	public boolean isSubStringAllowed(int iSyntax)
	{
		// Negative ids never allow substring; otherwise the seven string-like syntaxes below do
		// and every other id does not.
		if( iSyntax < 0 )
		{
			return false;
		}
		if( iSyntax == gc.syntax.SYN_CE_STRING )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_CI_STRING )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_PR_STRING )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_NU_STRING )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_CI_LIST )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_TEL_NUMBER )
		{
			return true;
		}

		if( iSyntax == gc.syntax.SYN_PO_ADDRESS )
		{
			return true;
		}

		return false;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Only SELECTED events count, so the DESELECTED event sent for the previous item on each
		// change does not rebuild the rule list a second time.
		if ((e.getSource() == attributeCombo) 
		  && (e.getStateChange() == ItemEvent.SELECTED)) {
			rePopulateRuleListCombo();
		}		
	}

	protected void populateControls()
	{

	}

    /**
     * Picks the rule model that fits the syntax of the selected attribute.
     * Stream attributes only offer presence, substring-capable syntaxes offer
     * presence, value and substring, all others presence and value. The
     * previously selected rule is kept when the new model contains it.
     */
	public void rePopulateRuleListCombo()
	{
		DefaultComboBoxModel 	newRuleComboModel 		= null;
		FlaimIndexRule			lastRule				= null;
		AttributeDefinition     selUserAttribute 		= (AttributeDefinition)attributeCombo.getSelectedItem();
		int	    				numItems 				= 0;

		// The model is only reconsidered when there is no previous attribute or the syntax object
		// differs; picking another attribute with the same syntax leaves the rule list and the
		// current choice untouched.
		if ( m_lastSelectedAttribute == null || 
		   selUserAttribute.getSyntax() != 
		   m_lastSelectedAttribute.getSyntax() )
		{
		newRuleComboModel = getRuleModel( selUserAttribute.getSyntax().getId() );

			if ( ruleCombo.getModel() != newRuleComboModel )
			{
				lastRule = (FlaimIndexRule)ruleCombo.getSelectedItem();
				// The size is read from the new model, which is the one installed next, so the
				// loop below covers exactly its items.
				numItems = newRuleComboModel.getSize();

				ruleCombo.setModel( newRuleComboModel );
				
				// Now, put back the selected rule
				if ( lastRule != null )
				{
					FlaimIndexRule cRule = null;
					for ( int i=0; i < numItems; i++ )
					{
						cRule = (FlaimIndexRule)ruleCombo.getItemAt(i);
						// Identity comparison works because every model holds the same rule
						// objects. For example, moving from a substring-capable attribute with
						// value selected to a plain syntax keeps value selected; moving to a
						// stream attribute finds no value entry, so the presence-only model's own
						// selection stays.
						if ( cRule == lastRule )
						{
							ruleCombo.setSelectedIndex(i);
							break;
						}
					}
				}

			}
		}
		// Recorded on every call, including when the model is unchanged, so the OK handler and the
		// next syntax comparison see the current attribute.
		m_lastSelectedAttribute = selUserAttribute;


	}

	protected void setListenersAndInitialControlStates()
	{

		ruleCombo.addActionListener(this);
		attributeCombo.addItemListener(this);

		m_btnOK.addActionListener(this);
		m_btnCancel.addActionListener(this);
		m_btnHelp.addActionListener(this);

		// key listeners for controls that dont require a button push
		nameTextField.addKeyListener(this);
		ruleCombo.addKeyListener(this);
		attributeCombo.addKeyListener(this);

		m_btnOK.addKeyListener(this);
		m_btnCancel.addKeyListener(this);
		m_btnHelp.addKeyListener(this);

		if (attributeCombo.getItemCount() > 0)
		{
			// Clearing first makes selecting index 0 a real change, so itemStateChanged fires
			// through the listener added above and sets m_lastSelectedAttribute and the rule model
			// before the user can press OK.
			attributeCombo.setSelectedIndex(-1);
			attributeCombo.setSelectedIndex(0);
		}
		else
		{
			// With no attribute selectable, OK stays disabled, since its handler needs a selected
			// attribute for the name and the index.
			m_btnOK.setEnabled(false);
		}
	}

}
