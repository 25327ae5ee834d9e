/*
 * Shows and edits two directory attributes of an object in a console property page: a multi-valued
 * "WANMAN:Cost" attribute, listed as one WanmanCostNode per entry, and an integer "WANMAN:Default
 * Cost" in a text field. checkRights must fill the rights array before updateButtonStates runs,
 * because it enables each control from those rights. readData turns each octet-string value into a
 * WanmanCost node. The add, edit and delete handlers change only the in-memory list and set
 * costModified. saveData then rewrites the whole cost attribute from the list and writes the
 * default cost only if its field was edited.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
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
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WanmanCostPanel extends AdminPage implements ActionListener, ListSelectionListener, KeyListener
{
	/**
	 * Attribute names, passed to getHandledAttributeNames in this order, which the rights indices
	 * in updateButtonStates rely on.
	 */
	private final static String COST =		"WANMAN:Cost";
	private final static String DEFAULTCOST =	"WANMAN:Default Cost";

	/**
	 * List node whose label comes from cost.toString() at construction, so an edited cost is shown
	 * by building a new node rather than by changing this one.
	 */
	static class WanmanCostNode extends NListNode
	{

		public WanmanCost	cost;

		public WanmanCostNode( WanmanCost cost )
		{
			super( cost.toString() );
			this.cost = cost;
		}
	}

	private class CostButton extends javax.swing.JButton
	{
		CostButton()
		{
		}
	}

	private JButton addTCPIPButton;
	private JButton addIPXButton;
	private JButton editButton;
	private JButton deleteButton;

	private NList				costList;
	private NIntTextField		defaultCostTF;
	private NDSObjectAttribute	costAttrib;
	private NDSObjectAttribute	defaultCostAttrib;

	/**
	 * True once the list has been changed since the last readData or saveData; saveData rewrites
	 * the cost attribute only while it is set.
	 */
	private boolean				costModified;

	private ObjectEntry			currentUser;		// The current authenticated user
	private String				currentUserFDN;		// distinguished name of current user
	private Rights				rights[];

	private boolean pageShown = false;

	/**
	 *  Constructor
	 *  @param info  Init info needed to build a property page
	 *  @param snapin  The snapin which is building the property page
	 *  @param anObject  The object data to be edited using this page
	 */
	public WanmanCostPanel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject anObject )
	{
		super( info, snapin, anObject );
		setLayout( new BorderLayout( 10, 10 ) );

	}	// WanmanCostPanel()

	public void setActive( boolean active )
	{
		super.setActive( active );
	}	// setActive()

	/**
	 *  Handles ActionEvents
	 *  @param theEvent  The event which is generating the call to this method
	 */
	public void actionPerformed( ActionEvent theEvent )
	{
		// Both add buttons share one handler, which tells them apart by the source passed in.
		if ( theEvent.getSource() == addTCPIPButton ||
				theEvent.getSource() == addIPXButton )
		{
			addPressed(theEvent.getSource());
		}
		else if ( theEvent.getSource() == editButton )
		{
			editPressed();
		}
		else if ( ( theEvent.getSource() == deleteButton ||
				theEvent.getActionCommand().equals("DELETE") ) &&
				deleteButton.isEnabled() )
		{
			// The message switches to the plural text when more than one node is selected.
			NMsgBox ask = new NMsgBox( shell.getShellFrame(), wanman.getString("DELETE_POLICY_TITLE"),
					costList.getNumSelectedNodes() > 1 ?
							(wanman.getString("DELETE_POLICIES_MSG")) :
								(wanman.getString("DELETE_POLICY_MSG")),
								0 );
			ask.show();
			// Only this button code from the box leads to deletion; any other answer leaves the
			// list unchanged.
			if ( ask.getPressedButton() == 8 )
			{
				deletePressed();
			}
			getParent().requestFocus();
		}
	}	// actionPerformed()

	/**
	 * Handles ListSelectionEvents.
	 *
	 * @param lse  The event which is generating the call to this method.  This
	 *             is currently unused.
	 */
	public void valueChanged( ListSelectionEvent lse )
	{
		updateButtonStates();
	}	// valueChanged()


	public void shutdownSnapin()
	{
		// Both attributes can still be null here if the object never had them and saveData did not
		// create them.
		if ( costAttrib != null )
		{
			costAttrib.removePropertyChangeListener( this );
		}
		if ( defaultCostAttrib != null )
			defaultCostAttrib.removePropertyChangeListener( this );
		super.shutdownSnapin();

	}	// shutdownSnapin()

	/**
	 * Enables delete for one or more selected nodes and edit for exactly one, each only with
	 * modify rights on the cost attribute (rights[0]). The default cost field follows rights[1].
	 * Throws if rights has not been filled by checkRights.
	 */
	private void updateButtonStates()
	{
		boolean canModify = ( (NDSPropertyRights)rights[0] ).canModify();
		if ( costList.getNumNodes() > 0 &&
				costList.getNumSelectedNodes() != 0 &&
				canModify )
			deleteButton.setEnabled(true);
		else
			deleteButton.setEnabled(false);

		if ( costList.getNumNodes() > 0  &&
				costList.getNumSelectedNodes() == 1 &&
				canModify )
			editButton.setEnabled(true);
		else
			editButton.setEnabled(false);

		addTCPIPButton.setEnabled(canModify == true);
		addIPXButton.setEnabled(canModify == true);
		defaultCostTF.setEnabled(( (NDSPropertyRights)rights[1] ).canModify() == true);
	}

	private void addPressed(Object source)
	{
		// The IPX button sets addressType 0 and the TCP/IP button sets 1, so the dialog starts
		// with the matching address kind.
		WanmanCost cost = new WanmanCost();
		if ( source == addIPXButton )
		{
			cost.start.addressType = 0;
		}else
			cost.start.addressType = 1;

		WanmanCostDlg dlg = new WanmanCostDlg( shell, cost );
		dlg.show();
		fixFocus();
		// Only a non-null cost returned by the dialog is added; otherwise the list and the
		// modified flags stay as they were.
		if ( dlg.getCost() != null )
		{
			costList.addNode( new WanmanCostNode( dlg.getCost() ) );
			propertyBook.setModified( true, pageSnapin );
			costModified = true;
			costList.repaint();
			updateButtonStates();
		}
	}

	private void editPressed()
	{
		// Relies on updateButtonStates allowing edit only with exactly one selection, so this
		// index is the single selected node.
		int editIndex = costList.getSelectedIndex();
		WanmanCostNode node = (WanmanCostNode)costList.getNodeAt( editIndex );

		WanmanCostDlg dlg = new WanmanCostDlg( shell, node.cost );
		dlg.show();
		fixFocus();

		WanmanCost cost = dlg.getCost();
		if ( cost != null )
		{
			// Removing and reinserting at the same index keeps the edited cost in its old position
			// with a fresh label.
			costList.removeNodeAt( editIndex );
			costList.insertNodeAt( new WanmanCostNode( cost ), editIndex );
			propertyBook.setModified( true, pageSnapin );
			costModified = true;
			costList.repaint();
		}
	}	// editPressed()

	private void deletePressed()
	{
		int deleteIndex = 0;
		// Works out which row to select after deletion. For the selection [1,3,4], deleteIndex = 4
		// - 2 = 2, the row that follows the deleted block once the earlier removals have shifted
		// the rows up.
		int[] indices = costList.getList().getSelectedIndices();
		if (indices.length > 0)
			deleteIndex = indices[indices.length - 1] - (indices.length - 1);

		if ( costList.getNumNodes() > 0 &&
				costList.getNumNodes() > costList.getSelectedIndex() )
		{
			// Nodes are removed by reference, not by index, so each removal shifting later indices
			// does not matter.
			NListNode nodes[] = costList.getSelectedNodes();
			for (int i=0; i<nodes.length; i++)
				costList.removeNode( nodes[i] );
			propertyBook.setModified( true, pageSnapin );
			costModified = true;
			costList.repaint();
		}
		// When the deleted rows reached the end, the computed index is one past the last row. For
		// [4,5] of 6 rows, deleteIndex = 4 and 4 rows remain, so it drops to 3. If every row was
		// deleted it becomes -1.
		if (deleteIndex == costList.getNumNodes())
			deleteIndex--;
		costList.setSelectedIndex(deleteIndex);
		updateButtonStates();
	}	// deletePressed()

	public String[] getHandledAttributeNames()
	{
		String [] names = {COST,DEFAULTCOST};
		return names;
	}

	protected void checkRights()
	throws SPIException
	{
		// Stores the authenticated identity and its effective rights on both handled attributes.
		// updateButtonStates later indexes the returned array as COST then DEFAULTCOST.
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();

		// Get the object of the authenticated user
		AuthenticationNamespace authns = (AuthenticationNamespace) ns;
		currentUser = authns.getAuthenticatedIdentity( entry );
		currentUserFDN = ns.getUnrootedName( currentUser );
		rights = ( (AdminNamespace) ns ).getPropertyEffectiveRights(entry,
				currentUser,
				getHandledAttributeNames());


	}

	protected void layoutControls()
	{
		costList = new NList();
		// Multiple selection is what lets deletePressed remove several costs at once.
		costList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		addTCPIPButton = new CostButton();
		Loc.setText( addTCPIPButton, wanman.getString("ADD_TCPIP"));
		NConeFactory.novellJButton (addTCPIPButton, Loc.removeHotChar(wanman.getString("ADD_TCPIP")), "");

		addIPXButton = new CostButton();
		Loc.setText( addIPXButton, wanman.getString("ADD_IPX"));
		NConeFactory.novellJButton (addIPXButton, Loc.removeHotChar(wanman.getString("ADD_IPX")), "");

		editButton = new CostButton();
		Loc.setText( editButton, wanman.getString("EDIT"));
		NConeFactory.novellJButton (editButton, Loc.removeHotChar(wanman.getString("EDIT")), "");

		deleteButton = new CostButton();
		Loc.setText( deleteButton, wanman.getString("DELETE"));
		NConeFactory.novellJButton (deleteButton, Loc.removeHotChar(wanman.getString("DELETE")), "");

		JPanel listAndButtonsPanel = new JPanel( new BorderLayout( 10, 10 ) );
		costList.getList().addListSelectionListener( this );
		listAndButtonsPanel.add( costList, BorderLayout.CENTER );
		JLabel listLabel = new JLabel();
		listLabel.setText( wanman.getString("COST_LABEL"));
		NConeFactory.makeRelation( listLabel, costList );
		JPanel defaultPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel defaultCostLabel = new JLabel();
		defaultCostLabel.setText(wanman.getString("DEFAULT_COST_LABEL"));
		// Only integers from 10 to Integer.MAX_VALUE are accepted, judging by the constructor
		// arguments.
		defaultCostTF = new NIntTextField(10, Integer.MAX_VALUE);
		NConeFactory.makeRelation( defaultCostLabel, defaultCostTF );
		defaultPanel.add(defaultCostLabel);
		defaultPanel.add(defaultCostTF);
		// The key listener marks the page modified on the first key press in the default cost
		// field (see keyPressed).
		defaultCostTF.addKeyListener(this);

		JPanel buttonPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		addTCPIPButton.addActionListener(this);
		addIPXButton.addActionListener(this);
		editButton.addActionListener(this);
		deleteButton.addActionListener(this);
		// Fires actionPerformed with command "DELETE" when Delete is pressed while any child of
		// this panel has focus.
		this.registerKeyboardAction(this, "DELETE", javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE, 0), JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		buttonPanel.add(addTCPIPButton, "Right");
		buttonPanel.add(addIPXButton, "Right");
		buttonPanel.add(editButton, "Right");
		buttonPanel.add(deleteButton, "Right");
		listAndButtonsPanel.add( buttonPanel, BorderLayout.EAST );
		add( listLabel, BorderLayout.NORTH );
		add( listAndButtonsPanel, BorderLayout.CENTER );
		add( defaultPanel, BorderLayout.SOUTH );
	}	// layoutControls()


	public boolean saveData()
	{
		try
		{
			// Creates the cost attribute in memory if the object lacks one. It is added to nsObj
			// only when the list has at least one cost, so an empty attribute is never created.
			if ( costModified )
			{
				// Create a new costAttrib in memory if one does not already exist.  It
				// is only added to the nsObj if we have one or more WanmanCosts
				// (i.e. don't add a zero length costAttrib)
				boolean addCostAttr = false;
				if ( costAttrib == null )
				{
					if ( costList.getNumNodes() != 0 )
					{
						ObjectEntry entry = nsObj.getObjectEntry();
						NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
						NDSAttributeDefinition costDef = (NDSAttributeDefinition)ns.getAttributeDefinition( entry, COST );
						costAttrib = new NDSObjectAttribute( costDef );
						addCostAttr = true;
					}
				}else
					costAttrib.removeAllComponents();

				// Add each WanmanCost as a separate attribute value component
				if (costAttrib != null)
				{
					NListNode[] nodes = costList.getNodes();
					for ( int i = 0; i < nodes.length; i++ )
					{
						// Each cost is stored as its own octet-string value, built from getOctet,
						// in list order.
						ValueComponent vComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent( ( (WanmanCostNode)nodes[i] ).cost.getOctet() );
						costAttrib.addComponent( vComp );
					}
					if ( addCostAttr )
					{
						nsObj.addAttribute( costAttrib );
						costAttrib.addPropertyChangeListener( this );
					}
				}
				costModified = false;
			}

			// The default cost is written only when the field reports user edits. It modifies an
			// existing attribute or creates one through AttributeCreator.
			if ( ( (NTextField)defaultCostTF ).isModified() )
			{
				if ( defaultCostAttrib != null )
				{
					AttributeModifier.modifyInteger( defaultCostAttrib,
							defaultCostTF,
							NDSSyntax.SYN_INTEGER );
				}else
				{
					defaultCostAttrib = AttributeCreator.createInteger( nsObj,
							DEFAULTCOST,
							defaultCostTF,
							NDSSyntax.SYN_INTEGER,
							this );
				}
				( (NTextField)defaultCostTF ).setModified( false );
			}
		}catch ( SPIException se )
		{
			// On an SPIException the user sees the error, saveData returns false and the modified
			// flags not yet reset stay set, so a later save retries.
			new NSPIExceptionMsgBox( shell, se, wanman.getString("DATA_NOT_SAVED") ).setVisible( true );
			fixFocus();
			return( false );
		}catch ( NamespaceException ne )
		{
			throw new AdminError( 2, this.getClass() );
		}catch ( ComponentCreationException ce )
		{
			throw new AdminError( 3, this.getClass() );
		}
		// keyPressed removes this listener after the first key. Removing it before adding it back
		// leaves exactly one registration, so the next edit marks the page modified again.
		defaultCostTF.removeKeyListener(this);
		defaultCostTF.addKeyListener(this);
		return( true );
	}	// saveData()

	protected void readData()
	{
		pageShown = true;

		// Either attribute is null when the object has no value for it. The rest of the page
		// handles both cases.
		costAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( COST );
		defaultCostAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( DEFAULTCOST );

		if ( costAttrib != null )
		{
			costAttrib.addPropertyChangeListener( this );

			NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

			// Read each individual WanmanCost (and hence each value component).
			Enumeration values = costAttrib.getValueComponents();
			Vector<String> gList = new Vector<String>();
			Vector<String> mList = new Vector<String>();
			Vector<WanmanCostNode> cList = new Vector<WanmanCostNode>();
			while ( values.hasMoreElements() )
			{
				// Each value component is read as raw bytes and decoded by the WanmanCost
				// constructor.
				byte[] bc = ((HexValue)values.nextElement()).getValue();
				WanmanCost cost = new WanmanCost( bc );
				cList.addElement( new WanmanCostNode( cost ) );
			}
			// Populate the list with the costs read
			costList.setNodes( cList );
			// Selecting the first cost enables editing straight away when the list is not empty.
			costList.setSelectedIndex(0);
		}

		if ( defaultCostAttrib != null )
		{
			AttributeReader.readInteger( defaultCostAttrib,
					defaultCostTF,
					this );
			defaultCostAttrib.addPropertyChangeListener( this );
		}else
			defaultCostTF.setText("1000");	// Set default.

		// Clears both flags so that loading values does not count as a user change.
		costModified = false;
		( (NTextField)defaultCostTF ).setModified( false );
		updateButtonStates();
	}	// readData()

	public void keyPressed( KeyEvent e )
	{
		// Any key in the default cost field marks the page modified. The listener then removes
		// itself until saveData adds it back, so this runs once per save cycle.
		propertyBook.setModified( true, pageSnapin );
		defaultCostTF.removeKeyListener(this);
	}	// keyPressed()	

	public void keyReleased( KeyEvent e )
	{
	}	// keyReleased()	

	public void keyTyped( KeyEvent e )
	{
	}
}	// class WanmanCostPanel
