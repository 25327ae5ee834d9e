/*
 * Shows the policies stored in one multi-valued directory attribute of the selected object as a
 * sorted list, and lets the user load, add, edit, rename and delete them. readData fills the list
 * from the attribute's two-octet values, each action handler changes only the list and sets
 * policyModified, and saveData rebuilds the attribute from the list. checkRights fills rights, and
 * updateButtonStates, addPressed, editPressed and deletePressed read rights[0] to decide what is
 * allowed. Policy names must be unique; findPolicy enforces this by exact match on each node's
 * label.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WanmanPolicyPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	/**
	 * Name of the only attribute this page reads and writes; checkRights asks for rights on
	 * exactly this one name, so rights[0] belongs to it.
	 */
	private static final String POLICY = "WANMAN:WAN Policy";
	/**
	 * Starting text for a new policy before the edit dialog opens: an empty SELECTOR block
	 * followed by an empty PROVIDER block.
	 */
	private static final String policyTemplate = "SELECTOR\n\nEND\n\nPROVIDER\n\nEND\n";

	private JButton loadButton;
	private JButton addButton;
	private JButton editButton;
	private JButton renameButton;
	private JButton deleteButton;

	private NList policyList;
	private NDSObjectAttribute policyAttrib;
	/**
	 * Dirty flag set by every action that changes the list; saveData writes only when it is true
	 * and clears it only after a successful write.
	 */
	private boolean policyModified;
	private ObjectEntry currentUser;
	private String currentUserFDN;
	/**
	 * Filled by checkRights with one entry per name from getHandledAttributeNames; any method
	 * reading rights[0] needs checkRights to have run first.
	 */
	private Rights[] rights;
    private boolean pageShown = false;
	
	/**
	 * List entry wrapping one policy; its label is fixed from policy.toString() at construction,
	 * so a changed policy needs a new node to show its new name.
	 */
	static class WanmanPolicyNode extends NListNode
	{
		public WanmanPolicy policy;

		public WanmanPolicyNode(WanmanPolicy policy)
		{
			super(policy.toString());
			this.policy = policy;
		}
	}
	
	public WanmanPolicyPanel(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(initInfo, pageSnapin, nsObj);
		
		setLayout(new BorderLayout(10, 10));
	}	

	public void setActive(boolean active)
	{
		super.setActive(active);
	}	

	/**
	 * Buttons are matched by source, and the Insert and Delete keys by the action commands
	 * registered in layoutControls, so each key reaches the same handler as its button.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == loadButton)
			loadPressed();
		else if (e.getSource() == addButton || e.getActionCommand().equals("INSERT"))
			addPressed();
		else if (e.getSource() == editButton)
			editPressed();
		else if (e.getSource() == renameButton)
			renamePressed();
		else if (e.getSource() == deleteButton || e.getActionCommand().equals("DELETE"))
			deletePressed();
		
		return;
	}
	
	/**
	 * Any selection change in the list re-evaluates which buttons are enabled.
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		updateButtonStates();
	}

	public void shutdownSnapin()
	{
		// Detaches the listener added in readData or saveData; policyAttrib is null when the
		// object never had the attribute and nothing was saved.
		if ( policyAttrib != null)
			policyAttrib.removePropertyChangeListener( this);
		super.shutdownSnapin();
	}
	
	private void updateButtonStates()
	{
		// Modify right on the policy attribute gates every change; editing needs only one selected
		// node because without the right the edit dialog opens read-only.
		boolean hasRights = ((NDSPropertyRights)rights[0]).canModify();
		
		deleteButton.setEnabled(policyList.getNumNodes() > 0 && policyList.getNumSelectedNodes() != 0 && hasRights);
		editButton.setEnabled(policyList.getNumNodes() > 0 && policyList.getNumSelectedNodes() == 1);
		// Rename follows the delete state, so it also needs the modify right, plus exactly one
		// selection.
		renameButton.setEnabled(deleteButton.isEnabled() && policyList.getNumSelectedNodes() == 1);
		addButton.setEnabled(hasRights);
		loadButton.setEnabled(hasRights);
	}

	private void addPressed()
	{
		if (((NDSPropertyRights)rights[0]).canModify())
		{
			// The dialog starts with an empty name; a null result from getPolicyName ends the
			// action with no change.
			PolicyNameDlg nameDlg = new PolicyNameDlg(super.shell, "");
			nameDlg.show();
			this.fixFocus();
			String name = nameDlg.getPolicyName();
		
			if (name != null)
			{
				if (findPolicy(name) == -1)
				{
					// Both the name and the template body pass through WanmanPolicy.addNull, using
					// the platform default charset from getBytes.
					WanmanPolicy policy = new WanmanPolicy(WanmanPolicy.addNull(name.getBytes()),
																WanmanPolicy.addNull(policyTemplate.getBytes()));
					PolicyEditDlg editDlg = new PolicyEditDlg(shell, policy, false);

					editDlg.show();
					this.fixFocus();
					policy = editDlg.getPolicy();

					// A null policy from the edit dialog discards the new entry.
					if (policy != null)
					{
						policyList.addNode(new WanmanPolicyNode(policy));
						policyList.setSelectedIndex(policyList.getNumNodes() - 1);
						super.propertyBook.setModified( true, super.pageSnapin);
						policyModified = true;
						policyList.sort();
						// Sorting moves the new node, so it is found again by name to keep it
						// selected.
						policyList.setSelectedIndex(findPolicy(name));
						policyList.repaint();
						updateButtonStates();
					}
				}
				else
				{
					NMsgBox error = new NMsgBox(super.shell.getShellFrame(),wanman.getString("ERROR"),
													MessageFormat.format(wanman.getString("DUP_POLICY"), name), 3);
					error.show();
					this.fixFocus();
				}
			}
		}
		return;
	}

	private void loadPressed()
	{
		// Opens a load dialog that starts in the lib/wanman folder under the application directory
		// system property.
		FileDialog fdialog = new FileDialog(super.shell.getShellFrame(), wanman.getString("LOAD_POLICY_SET"), FileDialog.LOAD);
		File appDir = null;

		try
		{
			String conRoot = System.getProperty("consoleone.app.dir");

			appDir = new File(conRoot);
		}
		catch (NullPointerException e)
		{
			Debug.out("consoleone.app.dir is empty");
		}

		try
		{
			appDir = new File(appDir.getCanonicalPath());
		}
		catch (IOException e) { }
		catch(NullPointerException e) { }

		File libPath = new File(appDir, "lib");
		File wmFile = new File(libPath, "wanman");
		
		fdialog.setDirectory(wmFile.getAbsolutePath());
		
		// On NetWare a filename filter limits the list to .wmg files; elsewhere the pattern is
		// given as the initial file name.
		if (System.getProperty("os.name").equalsIgnoreCase("NetWare"))
			fdialog.setFilenameFilter
			(
				new FilenameFilter()
				{ 
					public boolean accept(File dir, String name)
						{ if (name.endsWith(".wmg")) return true; else return false; } 
				} 
			);
		else
			fdialog.setFile("*.wmg");

		fdialog.show();
		this.fixFocus();
		
		String selectedFile = fdialog.getFile();

		if (selectedFile != null)
		{
			Vector errors = new Vector();
			File file = new File(fdialog.getDirectory(), selectedFile);

			super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The wait cursor covers the parse; a null result means the parse failed and errors
			// holds the messages for the error dialog.
			Vector policies = WanmanPolicy.loadPolicyGroup(file.getAbsolutePath(), errors);
			super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
			if (policies != null)
			{
				boolean added = false;
				
				for (int i = 0; i < policies.size(); i++)
				{
					WanmanPolicy policy = (WanmanPolicy)policies.elementAt(i);
					
					// Each loaded policy whose name is new is appended; a clashing name prompts
					// the user, and only pressed-button code 8 replaces the old node at the same
					// index.
					int index = findPolicy(policy.toString());
					if (index == -1)
					{
						policyList.addNode(new WanmanPolicyNode(policy));
						added = true;
					}
					else
					{
						NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), wanman.getString("POLICY_NAME_TITLE"),
														MessageFormat.format(wanman.getString("DUP_POLICY_REPLACE"), new Object[] {policy.toString() }), 0);
						msgBox.show();
						this.fixFocus();

						if (msgBox.getPressedButton() == 8)
						{
							policyList.removeNodeAt(index);
							policyList.insertNodeAt(new WanmanPolicyNode(policy), index);
							added = true;
						}
					}
				}

				// Skipped entirely when every loaded policy was a declined duplicate, so the page
				// is not marked modified.
				if (added)
				{
					super.propertyBook.setModified( true, super.pageSnapin);
					policyModified = true;
					policyList.sort();
					policyList.setSelectedIndex(0);			
					policyList.repaint();
					updateButtonStates();
				}
			}
			else
			{
				PolicyErrorDlg errorDlg = new PolicyErrorDlg(super.shell, errors);
				
				errorDlg.show();
				this.fixFocus();
			}
		}
		return;
	}

	private void editPressed()
	{
		if (policyList.getNumNodes() > 0 && policyList.getNumSelectedNodes() == 1)
		{
			// The node is replaced at the same index and the list is not resorted here.
			int x = policyList.getSelectedIndex();
			WanmanPolicyNode node = (WanmanPolicyNode)policyList.getNodeAt(x);
			// Without the modify right the dialog is opened in read-only mode.
			PolicyEditDlg dlg = new PolicyEditDlg(super.shell, node.policy, !((NDSPropertyRights)rights[0]).canModify());

			dlg.show();
			this.fixFocus();
			WanmanPolicy policy = dlg.getPolicy();
		
			if (policy != null)
			{
				policyList.removeNodeAt(x);
				policyList.insertNodeAt(new WanmanPolicyNode(policy), x);
				super.propertyBook.setModified( true, super.pageSnapin);
				policyModified = true;
				policyList.repaint();
			}
		}
		return;
	}

	/**
	 * Renames the single selected node after checking that the new name is not already used, which
	 * also rejects keeping the same name.
	 */
	private void renamePressed()
	{
		int x = policyList.getSelectedIndex();
		WanmanPolicyNode node = (WanmanPolicyNode)policyList.getNodeAt(x);
		PolicyNameDlg dlg = new PolicyNameDlg(super.shell, node.toString());

		dlg.show();
		this.fixFocus();
		String name = dlg.getPolicyName();

		if (name != null)
		{
			if (findPolicy(name) == -1)
			{
				// The name is changed on the shared policy object, then a new node is built
				// because the old node's label does not follow the change.
				node.policy.name = WanmanPolicy.addNull(name.getBytes());
				policyList.removeNodeAt(x);
				policyList.insertNodeAt(new WanmanPolicyNode(node.policy), x);
				super.propertyBook.setModified( true, super.pageSnapin);
				policyModified = true;
				// Sorting may move the renamed node, so it is reselected by its new name.
				policyList.sort();
				policyList.setSelectedIndex(findPolicy(name));
				policyList.repaint();
			}
			else
			{
				NMsgBox error = new NMsgBox(super.shell.getShellFrame(), wanman.getString("ERROR"),
												MessageFormat.format(wanman.getString("DUP_POLICY"), name), 3);
				error.show();
				this.fixFocus();
			}
		}
		return;
	}
	
	private void deletePressed()
	{
		// the DELETE key action fires even when the delete button is disabled,
		// so the conditions are checked again here.
		if (policyList.getNumNodes() > 0 && policyList.getNumSelectedNodes() != 0
			&& ((NDSPropertyRights)rights[0]).canModify())
		{
			String msg;

			if (policyList.getNumSelectedNodes() > 1)
				msg = wanman.getString("DELETE_POLICIES_MSG");
			else
				msg = wanman.getString("DELETE_POLICY_MSG");
				
			NMsgBox deleteMsg = new NMsgBox(super.shell.getShellFrame(),
											wanman.getString("DELETE_POLICY_TITLE"),
											msg,
											0);

			deleteMsg.show();
			this.fixFocus();
			
			if (deleteMsg.getPressedButton() == 8)
			{
				// Picks the index to select after deletion: last selected index minus the count of
				// other selected nodes. Example: selected {2,3,5} gives 5 - 2 = 3.
				int idx = 0;
				int[] selectedIdx = policyList.getList().getSelectedIndices();

				if (selectedIdx.length > 0)
					idx = selectedIdx[selectedIdx.length - 1] - (selectedIdx.length - 1);
					
				if (policyList.getNumNodes() > 0 && policyList.getNumNodes() > policyList.getSelectedIndex())
				{
					// Nodes are removed by reference, not index, so earlier removals do not shift
					// the targets of later ones.
					NListNode[] node = policyList.getSelectedNodes();
					
					for (int x = 0; x < node.length; x++)
						policyList.removeNode(node[x]);
				
					super.propertyBook.setModified( true, super.pageSnapin);

					policyModified = true;
					policyList.repaint();
				}

				// If idx is now past the end it moves back one. Example: six nodes, deleting
				// {2,3,5} leaves three, idx 3 equals the count and becomes 2.
				if (idx == policyList.getNumNodes())
					idx--;
				policyList.setSelectedIndex(idx);
				updateButtonStates();
			}
		}
		
		return;
	}
	
	/**
	 * Returns a one-element array, so rights from checkRights has exactly one entry.
	 */
	public String[] getHandledAttributeNames() 
	{
		String[] names = new String[1];

		names[0] = POLICY;
		return names;
	}

	/**
	 * Looks up the identity the session authenticated as, then its effective property rights on
	 * this object for the handled attribute.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry container = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)container.getObjectType().getNamespace();

		currentUser = ( (AuthenticationNamespace)ns).getAuthenticatedIdentity(container);
		currentUserFDN = ns.getUnrootedName(currentUser);
			
		// check to see if I can view and modify this page...
		rights = ( (AdminNamespace)ns).getPropertyEffectiveRights(container, currentUser, getHandledAttributeNames());
	}
	
	protected void layoutControls() 
	{
		policyList = new NList();
		// Multiple selection lets one delete remove several policies at once.
		policyList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		loadButton = new PolicyButton();
		Loc.setText(loadButton, wanman.getString("LOAD"));
		NConeFactory.novellJButton(loadButton, Loc.removeHotChar(wanman.getString("LOAD")), "");

		addButton = new PolicyButton();
		Loc.setText(addButton, wanman.getString("ADD"));
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(wanman.getString("ADD")), "");

		editButton = new PolicyButton();
		Loc.setText(editButton, wanman.getString("EDIT"));
		NConeFactory.novellJButton(editButton, Loc.removeHotChar(wanman.getString("EDIT")), "");

		renameButton = new PolicyButton();
		Loc.setText(renameButton, wanman.getString("RENAME"));
		NConeFactory.novellJButton(renameButton, Loc.removeHotChar(wanman.getString("RENAME")), "");

		deleteButton = new PolicyButton();
		Loc.setText(deleteButton, wanman.getString("DELETE"));
		NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(wanman.getString("DELETE")), "");
		
		JPanel pane = new JPanel(new BorderLayout(10, 10));

		policyList.getList().addListSelectionListener(this);
		pane.add(policyList, BorderLayout.CENTER);

		JLabel label = new JLabel();
		label.setText(wanman.getString("POLICIES_LABEL"));
		NConeFactory.makeRelation(label, policyList);

		JPanel toolBar = new JPanel(new NVerticalFlowLayout(true, 5));
		
		loadButton.addActionListener(this);
		addButton.addActionListener(this);
		editButton.addActionListener(this);
		renameButton.addActionListener(this);
		deleteButton.addActionListener(this);
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Delete and Insert work whenever focus is
		// anywhere inside this page.
		this.registerKeyboardAction( this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		this.registerKeyboardAction( this, "INSERT", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		toolBar.add(loadButton, "Right");
		toolBar.add(addButton, "Right");
		toolBar.add(editButton, "Right");
		toolBar.add(renameButton, "Right");
		toolBar.add(deleteButton, "Right");
		pane.add(toolBar, BorderLayout.EAST);
		
		add(label, BorderLayout.NORTH);
		add(pane, BorderLayout.CENTER);

		NWrapLabel helpLabel = new NWrapLabel(wanman.getString("ADVANCED_WARNING"));

		// The plain label is passed through the factory to get the wrapping warning label shown in
		// bold italic red below the list.
		helpLabel = NConeFactory.novellNWrapLabel(new JLabel(wanman.getString("ADVANCED_WARNING")), helpLabel);

		Font font = helpLabel.getFont();

		helpLabel.setFont(new Font(font.getName(), Font.BOLD | Font.ITALIC, font.getSize()));
		helpLabel.setForeground(Color.red);
		add(helpLabel, BorderLayout.SOUTH);
		return;
	}

	private class PolicyButton extends JButton {}

	/**
	 * Writes the list back to the directory attribute and returns false only when the directory
	 * refuses the change.
	 */
	public boolean saveData()
	{
		try
		{
			if ( policyModified)
			{
				boolean bAttrWasNull = false;
				// With no existing attribute and an empty list nothing is written, but
				// policyModified is still cleared below.
				if ( policyAttrib == null)	// we have been modified but attrib is null
				{ // policies have been added already, but original attrib is null
					if ( policyList.getNumNodes() != 0)
					{
						ObjectEntry oe = super.nsObj.getObjectEntry();
						NDSNamespace ndsspace = (NDSNamespace)oe.getObjectType().getNamespace();
						NDSAttributeDefinition policyAttrDef = (NDSAttributeDefinition)ndsspace.getAttributeDefinition( oe, POLICY);
						policyAttrib = new NDSObjectAttribute( policyAttrDef);
						bAttrWasNull = true;
					}
				}
				else	// policyAttribute is not null, remove them, we'll add them back
					policyAttrib.removeAllComponents();
					
				if ( policyAttrib != null)
				{
					// NDS values are the actual byte[]
					// NList values are the WanmanPolicyNode
					// If NList is empty, the attribute is left without values, else
					// pull byte[] from WanmanPolicyNodes and add back as NDS values
					NListNode[] policies = policyList.getNodes();
					if ( policies.length > 0)
					{
						for ( int i = 0; i < policies.length; ++i)
						{
							// Each policy is stored as one value holding two octet strings, name
							// then body, the same order readData reads back.
							byte[][] values = { ((WanmanPolicyNode)policies[ i]).policy.name,
									 ((WanmanPolicyNode)policies[ i]).policy.policy };
							policyAttrib.addComponent( OctetListFacade.createValueList( values));
						}
						// A freshly built attribute must be added to the object and gets the same
						// property listener readData adds to an existing one.
						if ( bAttrWasNull)			// then we should add it, else its already there
						{
							super.nsObj.addAttribute( policyAttrib);
							policyAttrib.addPropertyChangeListener( this);
						}
					}
				}
				policyModified = false;
			}	// end if (policyModifed)
			return true;
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(super.shell, ex, wanman.getString("DATA_NOT_SAVED"));

			box.setVisible(true);
			this.fixFocus();
			return false;
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, this.getClass());
		}
	}	

	/**
	 * Runs when the page is shown; an object without the attribute leaves the list empty and still
	 * sets the button states.
	 */
	protected void readData()
	{
	    pageShown = true;
	    policyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(POLICY);
		if ( policyAttrib != null)
		{
			policyAttrib.addPropertyChangeListener( this);

			NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
			Enumeration enumer = policyAttrib.getValueComponents();
			Vector policies = new Vector();
			Vector wanmanPolicies = new Vector();
			
			while (enumer.hasMoreElements())
			{
				try
				{	
	                ValueList ob = (ValueList)enumer.nextElement();
	                OctetListFacade octList = new OctetListFacade(ob);
	                byte[][] oct = octList.getOctets();

	                // Octets are read in name/body pairs. Example: four octets give two policies;
	                // with three, the last octet is ignored.
	                for (int i = 0; i < oct.length - 1; i += 2)
	                    wanmanPolicies.addElement(new WanmanPolicyNode(new WanmanPolicy(oct[i], oct[i+1])));
				}
				catch (IncompatibleComponentException e)
				{
					// A value that is not an octet list aborts loading with an AdminError.
					throw new AdminError(1, this.getName());
				}
			}
					
			policyList.setNodes(wanmanPolicies);
			policyList.sort();
			// The first policy is selected after sorting so that Edit and Rename are usable at
			// once.
			policyList.setSelectedIndex(0);
		}
		policyModified = false;
		updateButtonStates();
		return;
	}

	/**
	 * Returns the index of the first node whose label equals name exactly, case-sensitive, or -1
	 * when none match or the list is empty.
	 */
	private int findPolicy(String name)
	{
		NListNode[] policies = policyList.getNodes();
		
		if (policies.length > 0) 
		{
			for (int x = 0; x < policies.length; x++)
				if (name.equals(policies[x].toString()))
					return x;
		}
		
		return -1;	
	}
}
