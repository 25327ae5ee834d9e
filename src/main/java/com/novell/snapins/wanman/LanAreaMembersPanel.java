/*
 * Shows and edits, on a console property page, the multi-valued distinguished-name attribute whose
 * name is passed in; the members snapin passes "Member". readData loads the attribute's values
 * into an NList, and Add and Delete, from the buttons or the Insert and Delete keys, change the
 * in-memory attribute and record each change in addedNodes or deletedNodes. saveData writes
 * nothing itself: the owning snapin later calls syncWithOthers for each edited object, which
 * updates "WANMAN:LAN Area Membership" on every added or removed entry and then clears both
 * vectors. checkRights sets canModify, and canModify gates both buttons.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LanAreaMembersPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private JButton addButton;
	private JButton deleteButton;
	/**
	 * Nodes added since the last sync. The entry is dropped again if it is deleted before the
	 * save. deletedNodes works the same way and loses an entry when that entry is re-added.
	 */
	private Vector addedNodes;
	private Vector deletedNodes;
	private NList list;
	private boolean read;
	/**
	 * Stays false until checkRights runs, so both buttons start disabled.
	 */
	private boolean canModify;
	private NDSObjectAttribute attrib;
	private ObjectEntry currentUser;
	private String name;
	private String title;
	private String[] filters;
	private String currentUserFDN;
	private boolean pageShown = false;
	
	/* 
	* Define the ActionListener events
	*/
	public void actionPerformed(ActionEvent e) 
	{
		// The Insert and Delete keystrokes registered in layoutControls arrive with the command
		// "ADD" or "DELETE" instead of a button source. The isEnabled test stops those keys from
		// acting when the user lacks rights.
		if(((e.getSource() == addButton) || (e.getActionCommand().equals("ADD"))) && addButton.isEnabled())
		{
			addPressed();
		}
		else if(((e.getSource() == deleteButton) || (e.getActionCommand().equals("DELETE"))) && deleteButton.isEnabled())
		{
			deletePressed();
		}
	}

	/* 
	* Define the ListSelectionListener events
	*/
	public void valueChanged(ListSelectionEvent e)
	{
		updateButtonStates();
	}

	/**
	 * hAttrib names the edited attribute, and hFilters lists object type names. The controls are
	 * created here but are placed and wired only in layoutControls.
	 */
	public LanAreaMembersPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object, String hAttrib, String hTitle, String[] hFilters)
	{
		super(info, snapin, object);

		setLayout(new BorderLayout());
		
		name = hAttrib;
		title = hTitle;
		filters = hFilters;

		addedNodes = new Vector(10);
		deletedNodes = new Vector(10);
		
		list = new NList();
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            
		addButton = new JButton();
		Loc.setText(addButton, wanman.getString("ADD"));		
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(wanman.getString("ADD")),"");
		
		deleteButton = new JButton();
		Loc.setText(deleteButton, wanman.getString("DELETE"));
		NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(wanman.getString("DELETE")),"");
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}
	
	/**
	 * Detaches the listener that readData or addPressed attached to the attribute.
	 */
	public void shutdownSnapin()
	{
		if (attrib != null)
		attrib.removePropertyChangeListener(this);
		
		super.shutdownSnapin();
	}

	/**
	 * Delete needs a non-empty list, at least one selected row and canModify. Add depends on
	 * canModify alone.
	 */
	private void updateButtonStates()
	{
		if ((list.getNumNodes() > 0 && list.getNumSelectedNodes() != 0) &&
			canModify) 
		{
		deleteButton.setEnabled(true);
		}
		else
		{
		deleteButton.setEnabled(false);
		}
	
		if (canModify) 
		{
		addButton.setEnabled(true);
		}
		else
		{
		addButton.setEnabled(false);
		}
	}

	/**
	 * Linear scan that compares names case-insensitively and returns the row index, or -1 if the
	 * name is absent. addPressed uses it to skip names that are already listed.
	 */
	private int existsInList(String nodestr)
	{
		String thenode;
		
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			thenode = list.getNodeAt(i).toString();
			if (nodestr.equalsIgnoreCase(thenode))
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Opens the object selector and turns each chosen entry into an unrooted distinguished-name
	 * value. Each new value goes into attrib, the list and addedNodes. If the object has no such
	 * attribute yet, one is created and attached to nsObj.
	 */
	private void addPressed()
	{
		ObjectEntry selectables[];
		ObjectEntry selected[];
		ObjectEntry user;
		NDSAttributeDefinition attrdef;
		
		Cursor cursor = getCursor();
		Cursor cursorWaiting = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(cursorWaiting);

		try
		{
			selectables = new ObjectEntry[1];
			
			user = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)user.getObjectType().getNamespace();
			ObjectEntrySelector selector = null;

			ObjectEntry object = nsObj.getObjectEntry();
			// The selector is rooted at a container, so a leaf object browses from its parent.
			if (!object.getObjectType().isContainer())
			{
				object = object.getParent();
			}
			
			selector = new ObjectEntrySelector(parentFrame, object);
			
			// With an empty filter array the setFilter call is skipped.
			if (!(filters.length ==0))
			selector.setFilter("",filters);
			
			selector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			selector.setRootSelectable(false);
		
			// The normal cursor is restored while the selector is open, and the wait cursor
			// returns only after a selection is made.
			setCursor(cursor);
			selector.show();
			setMyFocus();
			fixFocus();
			list.getList().requestFocus();

            selected = selector.getSelectedObjectEntries();
            // On cancel the method returns here. The cursor was already restored above.
            if (selected == null) // user chose cancel
                return;

			setCursor(cursorWaiting);
			
			ValueComponent valuecomp;
			ValueComponentNode newnode;
			Vector newnodes;
			boolean added;	
			boolean createdattribute = false;
			
			// On the first addition to an object without this attribute, an empty attribute is
			// built from the schema definition.
			if (attrib == null)
			{
				createdattribute = true;
				
				attrdef = (NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(user, name);
				attrib = new NDSObjectAttribute(attrdef);
				attrib.addPropertyChangeListener(this);
			}

			newnodes = new Vector(selected.length);
			added = false;
			for (int i = 0; i < selected.length; i++)
			{
				String selectedName = ns.getUnrootedName(selected[i]);

				valuecomp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(selectedName);	
				newnode = new ValueComponentNode(selectedName, 
									 uicommon.getCachedImage(selected[i].getObjectType().getName()+".gif"), 
									 valuecomp);
			
				// Duplicates are skipped without a message. For example, choosing "Srv1.O" while
				// "srv1.o" is listed adds nothing. If addComponent throws, only that entry is
				// skipped.
				if (existsInList(selectedName) == -1)
				{
					try 
					{
						attrib.addComponent(valuecomp);
						added = true;
						newnodes.addElement(newnode);
						addedNodes.addElement(newnode);
										
						// Re-adding an entry deleted since the last save cancels its pending
						// removal.
						removeFromNodeList(deletedNodes, selectedName);
							
					}
					catch(NamespaceException ne)
					{
					}
				}
				
			}

			// Attaches the attribute when it was just created or when nsObj does not hold one
			// under this name.
			if (createdattribute == true || nsObj.getAttribute(name) == null)
			{	
				nsObj.addAttribute(attrib);
			}

			// added stays false when every choice was a duplicate or failed, so the page is not
			// marked modified.
			if (added)
			{
				list.addNodes(newnodes);

				list.sort();
				list.repaint();
				list.setSelectedIndex(0);
			
				propertyBook.setModified(true, pageSnapin);
				updateButtonStates();
			}
		}
		catch(NamespaceException ne)
		{
			setCursor(cursor);
			
			// put up dialog
			NMsgBox dialog = new NMsgBox(parentFrame, 
						     wanman.getString("ERROR"),
						     wanman.getString("ADD_FAILED"),
						     3);
			dialog.setVisible(true);
	    	    
			setMyFocus();
			fixFocus();
		
			return;
		}
		catch(ComponentCreationException se)
		{
			setCursor(cursor);
			
			// put up dialog
			NMsgBox dialog = new NMsgBox(parentFrame, 
						     wanman.getString("ERROR"),
						     wanman.getString("ADD_FAILED"),
						     3);
			dialog.setVisible(true);
	    	    
			setMyFocus();
			fixFocus();
		
			return;
		}
		catch(SPIException se)
		{
			setCursor(cursor);
			
			// put up dialog
			NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, 
									  se, 
									  wanman.getString("SOME_NOT_ADDED"));
			dlg.setVisible(true);
	    	    
			setMyFocus();
			fixFocus();
		
			return;
		}
				
		setCursor(cursor);
	}

	// Gives the focus to the enclosing dialog, if there is one below the frame.
	private void setMyFocus()
	{
		Component parent = getParent();
		
		// Walks up the container chain and stops at the first JFrame. Only a JDialog found below
		// that frame gets the focus.
		while (! (parent instanceof JFrame))
		{
			if (parent instanceof JDialog)
			{
				parent.requestFocus();
				return;
			}
			
			parent = parent.getParent();
		}	
	}

	/**
	 * Removes the selected rows from the list and from attrib, moves them into deletedNodes, then
	 * reselects a nearby row.
	 */
	private void deletePressed()
	{
		int newsel;

		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		
		int[] selected = list.getList().getSelectedIndices();

		newsel = 0;
		if (selected.length > 0)
		{
			// Last selected index minus the number of other selected rows is where the row after
			// the removed block lands. Example: rows 2, 3 and 5 give 5 - 2 = 3, and old row 6
			// becomes row 3 after the removal.
			newsel = selected[selected.length-1] - (selected.length - 1);
		}
		
		if ((list.getNumNodes() > 0 ) && (list.getNumNodes() > list.getSelectedIndex()))
		{
			NListNode[] nodes = list.getSelectedNodes();
			Vector nodeswithfdns = new Vector(nodes.length);
			for (int i = 0; i < nodes.length; i++)
			{
				// An entry added since the last save leaves addedNodes here. It is still appended
				// to deletedNodes, so the sync will remove it from the other side.
				removeFromNodeList(addedNodes, ((ValueComponentNode)nodes[i]).toString());
				
				list.removeNode(nodes[i]);
				deletedNodes.addElement((ValueComponentNode)nodes[i]);
				
				attrib.removeComponent(((ValueComponentNode)nodes[i]).getValueComponent());
				
				nodeswithfdns.addElement(((ValueComponentNode)nodes[i]));
			}		

			// mark as modified
			propertyBook.setModified(true, pageSnapin);

			// sort and repaint the list
			list.sort();			
			list.repaint();
		}

		updateButtonStates();	// update the button states
		// When the deletion reached the end of the list, newsel equals the new count. Example: 5
		// rows with 3 and 4 selected give newsel 3, the list drops to 3 rows, and newsel becomes
		// 2.
		if (newsel == list.getNumNodes())
			newsel--;

		list.setSelectedIndex(newsel);	
	}	
	
	/**
	 * Removes only the first element whose name matches exactly, case-sensitively, and does
	 * nothing if no element matches.
	 */
	private void removeFromNodeList(Vector removeFromList, String nodeName)
	{
		NListNode node;		
		
		for (int i = 0; i < removeFromList.size(); i++)
		{
			node = (NListNode)removeFromList.elementAt(i);
			if (nodeName.equals(node.toString()))
			{
				removeFromList.removeElementAt(i);
				break;
			}
		}
	}

 	/**
 	 * Holds one name, which checkRights reads as index 0 of the rights result.
 	 */
 	public String[] getHandledAttributeNames() 
 	{
 		String names[] = new String[1];
 		names[0] = name;
	
 		return names;
 	}	

	/**
	 * Reads the authenticated identity's effective property rights on the handled attribute and
	 * stores only the modify right.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);	
		currentUserFDN = ns.getUnrootedName(currentUser);
		
		canModify = ((NDSPropertyRights)((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames())[0]).canModify();
		
	}	

	protected void layoutControls()
	{
		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
	
		list.getList().addListSelectionListener(this);
		centerPanel.add(list, BorderLayout.CENTER);
		
		JLabel theLabel = new JLabel(title);
		NConeFactory.makeRelation(theLabel, list);
		
		Loc.setText(theLabel, list.getList(), title);
		centerPanel.add(theLabel,BorderLayout.NORTH);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		
		// Both keystrokes fire while focus is anywhere inside this page and reach actionPerformed
		// with the commands it checks.
		registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);
	
		add(centerPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * Returning true lets the property book save continue. LanAreaMembersSnapin.saveData then
	 * performs the sync.
	 */
	public boolean saveData()
	{
		// save is done during sync functions, so make sure this
		// isn't clobbered	
		return true;	
		
	}
	
	/**
	 * Fills the list from the current attribute. When there is no attribute, the list is left
	 * empty and only the button states are updated.
	 */
	protected void readData()
	{
		pageShown = true;
		
		attrib = (NDSObjectAttribute)nsObj.getAttribute(name);
		
		if (attrib != null)
		{
			// add listeners to get notified of NDS changes
			attrib.addPropertyChangeListener(this);

			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			Enumeration values = attrib.getValueComponents();
			Vector ldapStrings = new Vector();			
			ValueComponent val;
			Vector valueComponents = new Vector();
			ValueComponentNode newNode;
			Vector nodes = new Vector();	
			
			while (values.hasMoreElements())
			{
				val = (ValueComponent)values.nextElement();
				ldapStrings.addElement(val.toString());	
				valueComponents.addElement(val);
			}
					   
			try
			{
				// Used only as a placeholder. When a lookup runs, it is replaced by the namespace
				// result, which is read by the same index as ldapStrings.
				ObjectType types[] = new ObjectType[ldapStrings.size()];
				
				// With exactly one filter, every value gets that filter's icon and no type lookup
				// is made. Otherwise each value's own object type picks its icon.
				if (!(filters.length == 1))
				{
				
                	String temp[] = new String[ldapStrings.size()];
					ldapStrings.copyInto(temp);
					types = ns.getObjectType(oe, temp);
				}
				
				for (int i = 0; i < ldapStrings.size(); i ++)
			{
					if (!(filters.length == 1))
                	{	    	
                		newNode = new ValueComponentNode((String)ldapStrings.elementAt(i), 
						 	     									uicommon.getCachedImage(types[i].getName()+".gif"), 
						 		    									(ValueComponent)valueComponents.elementAt(i));
					
						nodes.addElement(newNode);
					}
					else
                	{
			    	    newNode = new ValueComponentNode((String)ldapStrings.elementAt(i), 
						     										uicommon.getCachedImage(filters[0]+".gif"), 
						                                    		(ValueComponent)valueComponents.elementAt(i));									
							
						nodes.addElement(newNode);
					}
			}
			}
			catch (SPIException spe)
			{
				NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, 
								   spe, 
								   wanman.getString("INVALID_ENTRY_ERROR"));
				dlg.setVisible(true);
	    	    
				setMyFocus();
				fixFocus();
				
				return;
			}
			
			list.setNodes(nodes);
			list.setSelectedIndex(0);
			list.sort();
		}
		
		updateButtonStates();
	}

	/**
	 * For each added value, loads that entry and adds this object's unrooted name to its
	 * "WANMAN:LAN Area Membership" attribute. For each deleted value, removes that name from the
	 * same attribute. Each entry is updated on its own, and a reported failure moves on to the
	 * next entry. A NamespaceException or a ComponentCreationException aborts with an AdminError.
	 */
	public void syncWithOthers(ObjectEntry objectEntry)
	{
		NSObject parentDetail;
		ValueComponent nameComp;

		// Only the members snapin may drive this sync. Any other owner raises AdminError 4.
		if (!(pageSnapin instanceof LanAreaMembersSnapin))
			throw new AdminError(4, getClass());
		

		String attributes[] = new String[1];
		attributes[0] = "WANMAN:LAN Area Membership";

		String children[] = new String[1];
		children[0] = "Member";

		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		
		for (int i = 0; i < addedNodes.size(); i++)
		{
			try
			{
			
				nameComp = ((ValueComponentNode)addedNodes.elementAt(i)).getValueComponent();
				
				// The stored value's text is resolved as a name under the tree root of
				// objectEntry.
				ObjectEntry parentEntry = ((AdminNamespace) ns).getObjectEntry(objectEntry.getRoot(), nameComp.toString());
	 			
				parentDetail = ((AdminNamespace) ns).getDetails(parentEntry);

				for (int j = 0; j < attributes.length; j++)
				{
					NDSObjectAttribute objattr = (NDSObjectAttribute)parentDetail.getAttribute(attributes[j]);

					ValueComponent objectEntryVC;

					objectEntryVC = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(ns.getUnrootedName(objectEntry));

					// If the entry has no membership attribute, one is created that holds only
					// this object.
					if (objattr == null)
					{
						NDSAttributeDefinition attrdef = (NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(objectEntry, attributes[j]);
						ObjectAttribute newAttr = new NDSObjectAttribute(attrdef);
						newAttr.addComponent(objectEntryVC);
 						parentDetail.addAttribute(newAttr);
					}
					else
					{
						// drop the member from the LAN areas it belonged to before
						// The member object may end up listing only this entry. If this call
						// throws, the error is reported below and this object is not updated.
						removeAndSyncOld(parentEntry, objattr, children);
						objattr.addComponent(objectEntryVC);
					}
				}

							
				((AdminNamespace) ns).update(parentDetail);
			}
			catch(SPIException spe)
			{
				// Error code -614 is skipped silently. Any other SPI error is shown, and the loop
				// continues.
				if (! (spe instanceof UniqueSPIException) || 
				    ((UniqueSPIException)spe).getErrorCode() != -614)
				{
					NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, 
									   spe, 
									   wanman.getString("RELATIONS_NOT_CORRECT"));
					dlg.setVisible(true);
	    	    
					setMyFocus();
					fixFocus();
				}
			}
			catch(NamespaceException ne)
			{
				throw new AdminError(2, getClass());
			}
			catch(SnapinVetoException sne) 
			{
				NMsgBox dialog = new NMsgBox(parentFrame, 
							     wanman.getString("INFORMATION"),
							     wanman.getString("OPERATION_VETOED"),
							     1);
				dialog.setVisible(true);
	    	    
				setMyFocus();
				fixFocus();
	    	}
			catch(ComponentCreationException se)
			{
				throw new AdminError(3, getClass());
			}
		}
		
		for (int i = 0; i < deletedNodes.size(); i++)
		{
			try
			{
				nameComp = ((ValueComponentNode)deletedNodes.elementAt(i)).getValueComponent();
				
				ObjectEntry parentEntry = ((AdminNamespace) ns).getObjectEntry(objectEntry.getRoot(), nameComp.toString());
			
				parentDetail = ((AdminNamespace) ns).getDetails(parentEntry);
				ObjectAttribute objattr;
				
			
				for (int j = 0; j < attributes.length; j++)
				{
					objattr = (NDSObjectAttribute)parentDetail.getAttribute(attributes[j]);
					
					ValueComponent objectEntryVC;
					
					objectEntryVC = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(ns.getUnrootedName(objectEntry));						    
					
					if (objattr != null)
					{
						objattr.removeComponent(objectEntryVC);
					}					
				}
			
				((AdminNamespace) ns).update(parentDetail);
				
			}
			catch(SPIException spex)
			{
				// During removal, code -602 is the one error that is not shown.
				if (! (spex instanceof UniqueSPIException) || 
				    ((UniqueSPIException)spex).getErrorCode() != -602)
				{
					NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, 
									   spex, 
									   wanman.getString("RELATIONS_NOT_CORRECT"));
					dlg.setVisible(true);

					setMyFocus();
					fixFocus();
				}
			}
			catch(SnapinVetoException sne) 
			{
				NMsgBox dialog = new NMsgBox(parentFrame, 
							     wanman.getString("INFORMATION"),
							     wanman.getString("OPERATION_VETOED"),
							     1);
				dialog.setVisible(true);
	    	    
				setMyFocus();
				fixFocus();
	    	}
			catch(ComponentCreationException se)
			{
				throw new AdminError(3, getClass());
			}
		}
		// Both vectors are cleared even when some entries failed. When an AdminError is thrown,
		// this point is not reached.
		addedNodes.removeAllElements();
		deletedNodes.removeAllElements();
	}
					   
	/**
	 * For each name in the member's membership attribute, removes the member's unrooted name from
	 * the listed attributes of that entry and saves the entry. Here the only listed attribute is
	 * "Member". Codes -601, -602 and -603 are skipped, and any other SPI error is rethrown and
	 * stops the loop.
	 */
	private void removeAndSyncOld(ObjectEntry objectEntry, NDSObjectAttribute objectAttribute, String[] attributes)
		throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
{
		Enumeration valuesEnum = objectAttribute.getValueComponents();

		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		String unrootedName = ns.getUnrootedName(objectEntry);
		
		while(valuesEnum.hasMoreElements())
		{	
					ValueComponent vc = (ValueComponent)valuesEnum.nextElement();
	
					try
					{
						NSObject parentDetail;
						
						ObjectEntry parentEntry = ((AdminNamespace) ns).getObjectEntry(objectEntry.getRoot(), vc.toString());
								
						parentDetail = ((AdminNamespace) ns).getDetails(parentEntry);
						ObjectAttribute objattr;
						
						for (int j = 0; j < attributes.length; j++)
						{
							objattr = (NDSObjectAttribute)parentDetail.getAttribute(attributes[j]);	
							
							ValueComponent objectEntryVC;
							
							objectEntryVC = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(unrootedName);		

							if (objattr != null)
							{
								objattr.removeComponent(objectEntryVC);
							}
						}

						((AdminNamespace) ns).update(parentDetail);
					}
					catch(SPIException spe)
					{
						if (! (spe instanceof UniqueSPIException) ||
							! ((((UniqueSPIException)spe).getErrorCode() == -601) ||
								(((UniqueSPIException)spe).getErrorCode() == -602) ||
								(((UniqueSPIException)spe).getErrorCode() == -603)))
						{
							throw spe;
						}
					}

		}

		// Empties the member's membership list in memory, so the caller's addComponent leaves this
		// object as its only value.
		objectAttribute.removeAllComponents();
		     
}
   
}
