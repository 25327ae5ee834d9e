/*
 * A property page that lists the index definitions stored in the edited object's indexDefinition
 * attribute and lets the user queue create, delete, bring-online and take-offline actions on them.
 * Button handlers only mark rows with a pending FlaimIndexAction and flag the property book as
 * modified; saveData later applies the queued actions through NDSAction in processPendingActions.
 * A RefreshTimer repeatedly rereads the attribute and merges it into IndexTableModel, changing its
 * period depending on whether any index is still changing. The m_actionInProgress flag keeps a
 * refresh and a save from running at the same time, and commandStates turns the current selection
 * and rights into button enablement.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Listens to its own four buttons through actionPerformed, to the table's selection model to
 * recompute button states, and registers itself as the table's mouse listener with empty handlers.
 */
public final class IndexManagerPanel extends AdminPage implements ActionListener, MouseListener,
	ListSelectionListener {
	private IndexManagerSnapin 		parent;
	private JButton m_btnNewIndex;
	private	JButton	m_btnDeleteIndex;
	private	JButton		m_otherServersWithThisIndex;
	private	JButton		m_btnState;
	/**
	 * Stays null until layoutControls creates it, which is why addNotify and removeNotify check
	 * for null.
	 */
	private RefreshTimer	m_refreshTimer = null;

	/**
	 * Does every directory write for queued actions (replace, add, delete) against the object
	 * entry given to the constructor.
	 */
	private NDSAction m_ndsa;
	/**
	 * Field initializers such as m_nameSpace = null and m_commandStates = null run after super
	 * returns and before this body, so the values assigned here are the ones kept.
	 * commandStates.calculate reads m_tsm, which only setupIndexTable sets, so button states can
	 * only be computed after layoutControls has run.
	 */
	public IndexManagerPanel (InitSnapinInfo info,
		IndexManagerSnapin parent,
		NSObject objectUpdate){		super(info, parent, objectUpdate);
		this.parent = parent;
		totNum = 0;
		selectNum = -1;
		parentframe = info.getShell().getShellFrame();
		m_parentOE = objectUpdate.getObjectEntry();
		// The same namespace object is later cast to AuthenticationNamespace and AdminNamespace in
		// checkRights, so it must implement all three.
		m_nameSpace = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
		m_ndsa = new NDSAction(objectUpdate.getObjectEntry());
		// Rights are assumed until checkRights finds otherwise; commandStates.calculate disables
		// every command while this is false.
		m_hasRightsToModify = true;
		m_commandStates = new commandStates();
		}

	private NDSNamespace  m_nameSpace = null;
	private ObjectEntry m_parentOE;

	public NJTable m_flaimIndexTable;
	public ListSelectionModel m_tsm;
	private IndexTableModel m_FITableModel;

	private	FlaimIndex[] 		m_flaimIndexObjectArray;
	private	Frame				parentframe;
	private JScrollPane			theScrollTable;
	private int totNum;
	private int selectNum;
	private int [] selectedNums;
	private boolean m_hasRightsToModify;
	/**
	 * True while a timer refresh or a save is running; saveData and TimerListener each skip their
	 * own work while it is set.
	 */
	private	boolean		m_actionInProgress = false;
	/**
	 * Set by saveData when it arrives during a refresh, so that TimerListener runs the queued
	 * actions once the refresh is done.
	 */
	private boolean 	m_scheduleProcessPendingActions = false;

	private commandStates m_commandStates = null;


	private final int NAMESPACE_EXCEPTION = 0;
	private final int COMPONENT_CREATION_EXCEPTION = 1;
	/**
	 * Column ids match the case numbers in IndexTableModel.getValueAt.
	 */
	private final int COLID_NAME = 0;
	private final int COLID_STATE = 1;
	private final int COLID_TYPE = 2;
	private final int COLID_RULE = 3;
	private final int COLID_ATTRIBUTE = 4;
	/**
	 * Refresh period used once nothing is in transition; THINGSCHANGING_REFRESH_MS is used while
	 * indexes are coming online or written actions are still unconfirmed.
	 */
	private final int NORMAL_REFRESH_MS = 3000;
	private final int THINGSCHANGING_REFRESH_MS	= 500;
	
    /**
     * Routes each button click by comparing the event source with the four button fields; none of
     * the branches writes to the directory, they only queue actions for saveData.
     */
    public void actionPerformed(ActionEvent ae) {	
    	Object obj = ae.getSource ();
    	if (obj == this.m_btnNewIndex){
    		// The dialog's state is read right after setVisible returns; a new row is added only
    		// when that state is disposedWithOK and getNewIndex gives a non-null index.
    		IndexAddValue newIndexPanel = new IndexAddValue(super.shell, this, m_parentOE);
    		newIndexPanel.setVisible(true);
    		getParent().requestFocus();
    		if (newIndexPanel.IMDlgState() == gc.dialogState.disposedWithOK) {
    			FlaimIndex flaimIndex = newIndexPanel.getNewIndex();
    			if (flaimIndex != null) {

    				// pending create
    				FlaimIndexAction action = flaimIndex.action();
    				// Marked as a pending create, the row shows the "New" label in italics until
    				// saveData writes it.
    				action.setType(FlaimIndexAction.type.create);
    				action.setState(FlaimIndexAction.state.pending);

    				m_FITableModel.addRowSorted(flaimIndex);

    				// Marking the page modified is what makes the property book later call
    				// saveData.
    				super.propertyBook.setModified(true,super.pageSnapin);
    			}
    		}
    		getParent().requestFocus();
    	}
    	else if (obj == this.m_otherServersWithThisIndex){

    		// The button is enabled only when exactly one row is selected, so getSelectedRow names
    		// the row whose index is shown.
    		IndexServersPanel indexServers = new IndexServersPanel(this.info, shell, this,
     			this.m_parentOE, getFlaimIndex(m_flaimIndexTable.getSelectedRow()));
    		indexServers.setVisible(true);
    		getParent().requestFocus();


    	}
    	else if (obj == this.m_btnState){
    		// Every selected row gets the same action type, chosen from m_BringOnlineEnabled as
    		// last computed for the whole selection; that flag is true only when each selected row
    		// is an offline user or auto index.
    		int[] selectedRows = m_flaimIndexTable.getSelectedRows();
    		for (int i = 0; i < selectedRows.length; i++) {
    			FlaimIndex flaimIndex = (FlaimIndex)m_FITableModel.getRowData(selectedRows[i]);

    			// pending bring online (2) or take offline (3)
    			FlaimIndexAction action = flaimIndex.action();
    			if (m_commandStates.m_BringOnlineEnabled) {
    				action.setType(FlaimIndexAction.type.online);
    			}
    			else {
    				action.setType(FlaimIndexAction.type.offline);
    			}
    			action.setState(FlaimIndexAction.state.pending);

    			// The row object was changed in place, so an update event is fired to redraw its
    			// state text and italic font.
    			m_FITableModel.setRowModified(selectedRows[i]);
    		}

            super.propertyBook.setModified(true,super.pageSnapin);			
    	}
    	else if (obj == this.m_btnDeleteIndex)
    	{

    		// Recomputed from the current selection and rights before the delete flag is trusted.
    		m_commandStates.calculate();
        	if (!m_commandStates.m_DeleteEnabled) {
        		displayMsg(IMRES.getString("cannotdeleteMsg"), 3);
        	}
        	else {
        	NMsgBox dlgDelete = new NMsgBox(parentframe, IMRES.getString("warnMsg"),
        			IMRES.getString("deleteMsg"), 2);
        	int selection = dlgDelete.launch();
        	// Only the dialog result 8 goes on to mark rows; any other result just returns focus.
        	if (selection == 8){
        	    System.out.println ("YES BUTTON IS PRESSED.....");
        	    getParent().requestFocus();

        		// Rows are only marked here; they stay in the table until a refresh after saving
        		// no longer finds them in the directory.
        		int[] selectedRows = m_flaimIndexTable.getSelectedRows();
        		for (int i = 0; i < selectedRows.length; i++) {
        			FlaimIndex flaimIndex = (FlaimIndex)m_FITableModel.getRowData(selectedRows[i]);

        			// pending delete
        			flaimIndex.action().setType(FlaimIndexAction.type.delete);
        			flaimIndex.action().setState(FlaimIndexAction.state.pending);

        			m_FITableModel.setRowModified(selectedRows[i]);
        		}

    	        super.propertyBook.setModified(true,super.pageSnapin);			
        	}
        	else{
        		    getParent().requestFocus();
        	}
        }    	
    	}	
    }

	/**
	 * Asks the namespace for the authenticated identity's effective rights on the handled
	 * attribute, whose single name sits at index 0. m_hasRightsToModify is reset to true first so
	 * each call evaluates afresh; a null entry or missing modify right shows a message and clears
	 * it. The result only reaches the buttons on the next commandStates.calculate.
	 */
	public void checkRights()
			throws SPIException {
		AuthenticationNamespace authNameSpace =
			(AuthenticationNamespace)m_nameSpace;

		ObjectEntry AuthenticatedIdentity =
		                                                    authNameSpace.getAuthenticatedIdentity(m_parentOE);

		String AttrArray[] = getHandledAttributeNames();

		AdminNamespace admabsNameSpace = (AdminNamespace) m_nameSpace;
		Rights[] AttrRights =
			admabsNameSpace.getPropertyEffectiveRights(m_parentOE,
					                                   AuthenticatedIdentity,
					                                   AttrArray);
		m_hasRightsToModify = true;

		if(AttrRights[0] == null)
		{
			new NMsgBox(parentframe,
					            "Create Index Definition",
					            IMRES.getString("wrongNDSVersion"),
					            3).show();

			m_hasRightsToModify = false;

			return;
		}

		if (!((NDSPropertyRights) AttrRights[0]).canModify())
		{
			new NMsgBox(parentframe,
					            "Create Index Definition",
					            "Unable to set index definition. You must have\nadd rights to set at location.",
					            3).show();

			m_hasRightsToModify = false;
			return;
		}

	}

    /**
     * Returns true as soon as one row is in either bringing-online state or has an action already
     * written but still marked processed; TimerListener uses this to pick the short refresh
     * period.
     */
    public boolean dataModelFlaimIndexStateIsInTransition() {
    	boolean bInTransition = false;

    	Vector vec = m_FITableModel.getDataVector();
    	int numRows = vec.size();

    	for (int i = 0; i < numRows; i++) {
    		FlaimIndex flaimIndex = (FlaimIndex)vec.elementAt(i);
    		if ((flaimIndex.m_state.getValue() ==
    			gc.index.state.bringingOnlineLowPriority) ||
    			(flaimIndex.m_state.getValue() ==
        			gc.index.state.bringingOnlineHighPriority) ||
        			(flaimIndex.action().state() == FlaimIndexAction.state.processed)) {
    			bInTransition = true;
    			break;
    		}
    	}

    	return bInTransition;
    }

	/**
	 * Every message is titled with the errorMsg resource; msgType is passed through to NMsgBox
	 * unchanged.
	 */
	public void displayMsg(String message, int msgType) {
		NMsgBox dlgmsg;
		dlgmsg = new NMsgBox(parentframe, IMRES.getString("errorMsg"),
				message, msgType);
		dlgmsg.show(); return;
	}
	
	/**
	 * Returns the first row whose name equals the given one ignoring case, or whose rule equals it
	 * by == while the attribute matches ignoring case; null if none. Clearing flaimIndex at the
	 * end of each pass keeps the last non-matching row from being returned. Example: rows "Alpha"
	 * and "Beta" with a conflict named "beta" returns the Beta row at the second pass.
	 */
	public FlaimIndex findDuplicate(FlaimIndex conflictIndex) {
		// First Check for name Conflict
		// Second check for Rule and Attribute Conflict

		FlaimIndex flaimIndex = null;

    	Vector vec = m_FITableModel.getDataVector();
    	int numRows = vec.size();

    	for (int i = 0; i < numRows; i++) {
    		flaimIndex = (FlaimIndex)vec.elementAt(i);

    		if (conflictIndex.m_name.equalsIgnoreCase(flaimIndex.m_name)) {
    			break;
    		}

    		else if (flaimIndex.m_rule == conflictIndex.m_rule &&
    			conflictIndex.m_attribute.equalsIgnoreCase(flaimIndex.m_attribute)) {
    			break;    			
    		}

    		flaimIndex = null;
    	}

    	return flaimIndex;

	}

	/**
	 * Out-of-range rows, including -1 when nothing is selected, give null.
	 */
	public FlaimIndex getFlaimIndex(int index) {
		return (FlaimIndex)m_FITableModel.getRowData(index);
	}

    /**
     * checkRights relies on this array holding exactly one name at index 0.
     */
    public String[] getHandledAttributeNames(){

    	String handledAttributeNames[] = new String[1];

    	handledAttributeNames[0] = "indexDefinition";

    	return handledAttributeNames;
    }

    public String getInfoDescription(){
    	return IMRES.getString("Snapin-Collection-Description");
    }

    public String getInfoMenu(){
    	return IMRES.getString("indexManageSnapinKey");
    }

    public String getInfoSnapin(){
    	return IMRES.getString("Snapin-Collection-Name");
    }

    public String getInfoTab(){
    	return IMRES.getString("Set Index Definition in Property Page.");
    }

    public Dimension getMinimumSize() {
		return new Dimension(500,340);
	}

    public Dimension getPreferredSize() {
		return new Dimension(500,340);
	}

    public FlaimIndex getSelectedIndexNo(int index) {
    	return getFlaimIndex(selectedNums[index]);
    }

    public int getTotalSel(){
    	return selectedNums.length;
    }

	/**
	 * The argument is trimmed before a case-insensitive compare with each row name; the stored
	 * names are not trimmed. A null name gives false.
	 */
	public boolean indexExists(String indexName) {
		boolean bExists = false;

		if (indexName != null) {
	    	Vector vec = m_FITableModel.getDataVector();
	    	int numRows = vec.size();
	    	indexName = indexName.trim();
	    	for (int i = 0; i < numRows; i++) {
	    		FlaimIndex flaimIndex = (FlaimIndex)vec.elementAt(i);
	    		if (indexName.equalsIgnoreCase(flaimIndex.m_name)) {
	    			bExists = true;
	    			break;
	    		}
	    	}
		}

		return bExists;

	}

	/**
	 * Builds the title and table in the centre and a column of equally sized buttons on the right.
	 * setupIndexTable must run before setButtonStates, since commandStates reads the selection
	 * model it creates; the refresh timer starts last.
	 */
	protected void layoutControls(){
		 	 this.setLayout(new BorderLayout (5,5));

			 JPanel panelJTable = NConeFactory.novellJPanel(
			          new JPanel (new BorderLayout(5,5)),
			          "",
			          "This is a Panel");

			 JLabel titleLabel = NConeFactory.novellJLabel(
			          new JLabel(IMRES.getString("Set Index Definition in Property Page.")),
			          IMRES.getString("Set Index Definition in Property Page."),
			          "This is a Label");

	         // Creates m_FITableModel, m_flaimIndexTable and m_tsm, which the scroll pane and
	         // setButtonStates below need.
	         setupIndexTable();
	         this.theScrollTable = NConeFactory.novellJScrollPane(
	             new JScrollPane(m_flaimIndexTable),
			 "",
			 "This is a Scroll Pane");
	         theScrollTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

			 panelJTable.add(titleLabel,BorderLayout.NORTH);
			 panelJTable.add(theScrollTable,BorderLayout.CENTER);

	         // create panel which contains the buttons
			 JPanel panelJButton = NConeFactory.novellJPanel(
			           new JPanel(new NVerticalFlowLayout(true, 5)),
			           "",
			           "This is a Panel");

	         m_btnNewIndex	= NConeFactory.novellJButton(
	             new JButton(""),
							Loc.removeHotChar(IMRES.getString("newKey")),
							 "This is a Button");
			
			Loc.setText(m_btnNewIndex, IMRES.getString("newKey"));
			 m_btnDeleteIndex = NConeFactory.novellJButton(
			     new JButton(""),
							Loc.removeHotChar(IMRES.getString("deleteKey")),
							 "This is a Button");

			Loc.setText(m_btnDeleteIndex, IMRES.getString("deleteKey"));
			 m_otherServersWithThisIndex = NConeFactory.novellJButton(
			     new JButton(""),
							Loc.removeHotChar(IMRES.getString("otherServersKey")),
							 "This is a Button");

			Loc.setText(m_otherServersWithThisIndex, IMRES.getString("otherServersKey"));
			 m_btnState  = NConeFactory.novellJButton(
			     new JButton(""),
							Loc.removeHotChar(IMRES.getString("TakeOfflineKey")),
							 "This is a Button");

			// setButtonStates later replaces this text with the label that fits the selection and
			// registers the button text again.
			Loc.setText(m_btnState, IMRES.getString("BringOnlineKey"));
		 	 m_btnNewIndex.addActionListener(this);
		 	 m_btnDeleteIndex.addActionListener(this);
		 	 m_otherServersWithThisIndex.addActionListener(this);
		 	 m_btnState.addActionListener(this);


		 	// All four buttons share the Other Servers button's sizes, raised to at least 75 by 25
		 	// pixels, so the column lines up.
		 	Dimension minDim = m_otherServersWithThisIndex.getMinimumSize();
	        Dimension prefDim = m_otherServersWithThisIndex.getPreferredSize();
	        minDim.setSize (Math.max(minDim.width, 75),
	             Math.max(minDim.height,25));
	        prefDim.setSize (Math.max(prefDim.width, 75),
	             Math.max(prefDim.height,25));

			m_btnNewIndex.setMinimumSize(minDim);
			m_btnNewIndex.setPreferredSize(prefDim);
			m_btnDeleteIndex.setMinimumSize(minDim);
			m_btnDeleteIndex.setPreferredSize(prefDim);
			m_otherServersWithThisIndex.setMinimumSize(minDim);
			m_otherServersWithThisIndex.setPreferredSize(prefDim);
			m_btnState.setMinimumSize(minDim);
			m_btnState.setPreferredSize(prefDim);

		 	// Empty panels placed between the buttons only to add vertical space.
		 	JPanel aestheticSpaceLabel = NConeFactory.novellJPanel(
		 	         new JPanel(new NVerticalFlowLayout(true, 5)),
		              "",
		              "This is a Panel");
		 	JPanel aestheticSpaceLabel1 = NConeFactory.novellJPanel(
		             new JPanel(new NVerticalFlowLayout(true, 5)),
		              "",
		              "This is a Panel");
		 	JPanel aestheticSpaceLabel2 = NConeFactory.novellJPanel(
		             new JPanel(new NVerticalFlowLayout(true, 5)),
		             "",
		             "This is a Panel");

			panelJButton.add(m_btnNewIndex, "Left");
			panelJButton.add(aestheticSpaceLabel, "Left");
			panelJButton.add(m_btnDeleteIndex,"Left");
			panelJButton.add(aestheticSpaceLabel1, "Left");
			panelJButton.add(m_otherServersWithThisIndex,"Left");
			panelJButton.add(aestheticSpaceLabel2, "Left");
			panelJButton.add(m_btnState,"Left");

			 JPanel buttonPanel = NConeFactory.novellJPanel(
			          new JPanel(new BorderLayout(5,5)),
			          "",
			          "This is a Panel");
			 
			 JPanel aestheticSpaceLabel3 = NConeFactory.novellJPanel(
			          new JPanel(new NVerticalFlowLayout(true, 5)),
			           "",
			           "This is a Panel");
			 buttonPanel.add(aestheticSpaceLabel3, BorderLayout.WEST);
			 buttonPanel.add(panelJButton,BorderLayout.CENTER);


			 this.add(buttonPanel, BorderLayout.EAST);
			 this.add(panelJTable,BorderLayout.CENTER);
			 
			 // With an empty selection only the New button can be enabled.
			 setButtonStates();

			 // Starts at 500 ms with a 10 percent target share of time spent refreshing; the first
			 // tick from TimerListener then settles the period.
			 m_refreshTimer = new RefreshTimer(this, THINGSCHANGING_REFRESH_MS,
					 new TimerListener(), 10);
			 m_refreshTimer.start();


	}

    /**
     * Restarts the timer stopped by removeNotify when the page is shown again; the null check
     * covers the time before layoutControls creates it.
     */
    public void addNotify() {
    	super.addNotify();
    	if (m_refreshTimer != null && !m_refreshTimer.isRunning()) {
    		m_refreshTimer.start();
    	}
    }

    /**
     * Stops the timer so a page no longer displayed stops rereading the directory.
     */
    public void removeNotify() {
    	if (m_refreshTimer != null) {
    		m_refreshTimer.stop();
    	}
    	super.removeNotify();
    }

    /**
     * The mouse handlers are empty; the table is registered with them but clicks cause no action.
     */
    public void mouseClicked(MouseEvent me){

    }

    public void mouseEntered(MouseEvent me){

    }

    public void mouseExited(MouseEvent me){

    }

    public void mousePressed(MouseEvent me){

    }

    public void mouseReleased(MouseEvent me){

    } 
    /**
     * Applies queued actions in two passes: state changes first, then creates and deletes. Each
     * success marks the action processed; a row still pending after the second pass makes the
     * result false, failed state changes included. Example: A pending online, B pending delete, C
     * untouched; A is replaced in pass one, B deleted in pass two; if that delete fails B stays
     * pending and the method returns false.
     */
    public boolean processPendingActions() {
    	boolean bSuccessful = true;

    	Vector vec = m_FITableModel.getDataVector();
    	int numRows = vec.size();

    	boolean bCallLimber = false;
    	for (int i = 0; i < numRows; i++) {
    		
    		FlaimIndex aFlaimIndex = (FlaimIndex)vec.elementAt(i);

    		boolean bActionSucceeded = false;
    		FlaimIndexAction action = aFlaimIndex.action();
    		if (action.state() == FlaimIndexAction.state.pending) {

    			// Handle bring online and take offline here.
    			if (action.type() == FlaimIndexAction.type.online) {

    				// A copy carries the new state so the unchanged original can be passed to
    				// replaceIndex as the value being replaced.
    				FlaimIndex aFlaimIndexNew = new FlaimIndex(aFlaimIndex);  
    				aFlaimIndexNew.m_state.setValue(gc.index.state.bringingOnlineHighPriority);
    				
    				bActionSucceeded = m_ndsa.replaceIndex(aFlaimIndex, aFlaimIndexNew);
    				if (bActionSucceeded) {
    					bCallLimber = true;
    					action.setState(FlaimIndexAction.state.processed);
    				}
    			}
    			else if (action.type() == FlaimIndexAction.type.offline) {
    				FlaimIndex aFlaimIndexNew = new FlaimIndex(aFlaimIndex);  
    				aFlaimIndexNew.m_state.setValue(gc.index.state.offline);
    				
    				bActionSucceeded = m_ndsa.replaceIndex(aFlaimIndex, aFlaimIndexNew);
    				if (bActionSucceeded) {
    					bCallLimber = true;
    					action.setState(FlaimIndexAction.state.processed);
    				}
    			}
    		}

    	}
    	// Creates and deletes are handled after the state changes.
    	for (int i = 0; i < numRows; i++) {
    		
    		FlaimIndex aFlaimIndex = (FlaimIndex)vec.elementAt(i);

    		boolean bActionSucceeded = false;
    		FlaimIndexAction action = aFlaimIndex.action();
    		if (action.state() == FlaimIndexAction.state.pending) {
    			if (action.type() == FlaimIndexAction.type.create) {
    				bActionSucceeded = m_ndsa.addIndex(aFlaimIndex);
    				if (bActionSucceeded) {
    					bCallLimber = true;
    					action.setState(FlaimIndexAction.state.processed);
    				}
    			}
    			else if (action.type() == FlaimIndexAction.type.delete) {
    				bActionSucceeded = m_ndsa.deleteIndex(aFlaimIndex);
    				if (bActionSucceeded) {
    					bCallLimber = true;
    					action.setState(FlaimIndexAction.state.processed);
    				}
    			}
    		}
    		if (action.state() == FlaimIndexAction.state.pending) {
    			bSuccessful = false;
    		}

    	}


    	// After any successful write the timer is restarted with a 250 ms first delay and a 500 ms
    	// period, so the result shows soon and keeps being watched.
    	if (bCallLimber) {
    		m_ndsa.runLimberNow();
    		m_refreshTimer.setInitialDelay(THINGSCHANGING_REFRESH_MS/2);
    		m_refreshTimer.setDelay(THINGSCHANGING_REFRESH_MS, 10);
    		m_refreshTimer.restart();
    	}

    	return bSuccessful;
    }

	/**
	 * Initial load goes through the same merge path the timer uses.
	 */
	protected void readData(){
    	refreshTableModel();
	}

	public void refreshTableModel() {
		updateTableModelFromDS();
		setButtonStates();
		
	}
    /**
     * Returns true when the work is deferred, even though nothing has been written yet.
     */
    public boolean saveData() {
    	// While a refresh is running, the timer processes the pending actions afterwards.
    	boolean bSuccessful = true;
    	
    	if (m_actionInProgress == false) {
    		m_actionInProgress = true;
    		bSuccessful = processPendingActions();
    		m_actionInProgress = false;
    	}
    	else {
    		m_scheduleProcessPendingActions = true;
    	}
    	return bSuccessful;
    }

	/**
	 * Copies the flags from a fresh calculate onto the buttons; the state button is enabled when
	 * either direction is allowed, and bringing online wins its label when both are.
	 */
	public void setButtonStates() {
		m_commandStates.calculate();

		m_btnNewIndex.setEnabled(m_commandStates.m_CreateEnabled);
		m_btnDeleteIndex.setEnabled(m_commandStates.m_DeleteEnabled);
        m_otherServersWithThisIndex.setEnabled(m_commandStates.m_OtherServersEnabled);

        if (!m_commandStates.m_BringOnlineEnabled && !m_commandStates.m_TakeOfflineEnabled) {
        	m_btnState.setEnabled(false);
         }
        else {
        	m_btnState.setEnabled(true);

        	if (m_commandStates.m_BringOnlineEnabled) {
				Loc.setText(m_btnState, IMRES.getString("BringOnlineKey"));
        	}
        	else {
        		Loc.setText(m_btnState, IMRES.getString("TakeOfflineKey"));
        	}
        }
        // Passes the button through novellJButton again with its current text.
        NConeFactory.novellJButton(m_btnState,
        		m_btnState.getText(),
                "");
	}

	/**
	 * One IndexRenderer is shared by all columns by registering it for each class the column
	 * values take.
	 */
	protected void setupIndexTable() {
		 IndexRenderer renderer = new IndexRenderer(this);
 	     
         String[] columnNames = {IMRES.getString("Name"),
                 IMRES.getString("State"),
                 IMRES.getString("Type"),
                 IMRES.getString("Rule"),
                 IMRES.getString("Attribute")};

         // The table model keeps a reference back to the panel and holds the FlaimIndex objects
         // that the panel's loops read directly.
         m_FITableModel = new IndexTableModel(this, columnNames);
         // The table does not manage focus.
         m_flaimIndexTable = new NJTable(m_FITableModel)  {
        	
             public boolean isManagingFocus() {
                 return false;
             }

         };
         NConeFactory.novellJTable(m_flaimIndexTable, 
         		Loc.removeHotChar(IMRES.getString("Set Index Definition in Property Page.")),
         		"");

	 	 m_flaimIndexTable.addMouseListener(this);

	 	 m_flaimIndexTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	 	 // Column classes come from the first row's values, so the renderer is registered for the
	 	 // rule, state and type classes and for String, which pending rows and names produce.
	 	 m_flaimIndexTable.setDefaultRenderer(FlaimIndexRule.class,
	             renderer);
	 	 m_flaimIndexTable.setDefaultRenderer(FlaimIndexState.class,
		             renderer);
	 	 m_flaimIndexTable.setDefaultRenderer(FlaimIndexType.class,
		             renderer);
	 	 m_flaimIndexTable.setDefaultRenderer(String.class,
		             renderer);
	 	
	 	 Font tableFont = m_flaimIndexTable.getFont();
	 	 // The table switches to the DialogInput font family while keeping the current style and
	 	 // size.
	 	 m_flaimIndexTable.setFont(new Font("DialogInput",tableFont.getStyle(), tableFont.getSize()));
	 	 
	 	 // Multiple-interval selection lets Delete and the state button act on several rows;
	 	 // commandStates.calculate walks every selected index.
	 	 m_flaimIndexTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	 	 m_tsm = m_flaimIndexTable.getSelectionModel();

	     m_tsm.addListSelectionListener(this);

	}

	/**
	 * Merges the directory's attribute values into the table by mark and sweep: all rows are
	 * flagged as unverified, each valid value found clears the flag on its matching row or is
	 * added as a new row, and the sweep afterwards removes flagged rows that have no pending
	 * action. Invalid values are removed from the attribute and the object is updated once per
	 * invalid value.
	 */
	public void updateTableModelFromDS() {
			
		Vector vecFlaimIndexTable = m_FITableModel.getDataVector();
		int numIndexTableRows = vecFlaimIndexTable.size();
		int index;
		
		// set all elements as waiting to be verified.  After read, the ones
		// that are still not verified are deleted.
		for (index = 0; index < numIndexTableRows; index++) {
			FlaimIndex aVerifyIndex = (FlaimIndex)vecFlaimIndexTable.elementAt(index);
			aVerifyIndex.setWaitingForVerification(true);
 		}

		FlaimIndex aFlaimIndexTableElement = null;
		try {
			NSObject nsobj = m_nameSpace.getDetails(m_parentOE);
			ObjectAttribute attribute = nsobj.getAttribute("indexDefinition");
			if (attribute != null) {
	    		Enumeration valueComponentsEnum = attribute.getValueComponents();
	    		while (valueComponentsEnum.hasMoreElements()) {
	    			ValueList valueList = (ValueList)valueComponentsEnum.nextElement();
	    			if (!FlaimIndex.isValid(valueList)) {
	    				attribute.removeComponent(valueList);
	    				m_nameSpace.update(nsobj);
	    			}
	    			else {

        				// One FlaimIndex object is reused for parsing; a new one is made only
        				// after the previous one went into the table, either as an added row or in
        				// a swap.
        				if (aFlaimIndexTableElement == null) {
        					aFlaimIndexTableElement = new FlaimIndex();
        				}
        				aFlaimIndexTableElement.action().reset();
        				aFlaimIndexTableElement.resetFlags();

        				aFlaimIndexTableElement.setFromValueList(valueList);

        				// Rows are matched by name ignoring case; -1 means the directory has an
        				// index the table lacks.
        				int Table_row = m_FITableModel.find(COLID_NAME, aFlaimIndexTableElement.m_name);
        				
        				// If it isn't in the table then just add to the table.
        				if (Table_row == -1) {
                			m_FITableModel.addRowSorted(aFlaimIndexTableElement);
                			aFlaimIndexTableElement = null;
        				}
        				else {
        					FlaimIndex aFlaimIndexTableElementDS = (FlaimIndex)m_FITableModel.getRowData(Table_row);
        					aFlaimIndexTableElementDS.setWaitingForVerification(false);

        					// If they differ, the row takes the directory data and the replaced
        					// object is reused for the next value.
        					int compare = aFlaimIndexTableElementDS.compareTo(aFlaimIndexTableElement);
        					if (compare != 0) {
        						// setRowData returns the object it replaced, so that old row
        						// object becomes the parse buffer for the next value.
        						aFlaimIndexTableElement = (FlaimIndex)m_FITableModel.setRowData(Table_row, aFlaimIndexTableElement);
        					}

        					else {
        						// The rows are equal so see if we should update the state.
        						if (aFlaimIndexTableElementDS.action().state() == FlaimIndexAction.state.processed) {
        							if (aFlaimIndexTableElementDS.action().type() == FlaimIndexAction.type.create) {
        								// a just created index takes the directory data
                                		aFlaimIndexTableElement = (FlaimIndex)m_FITableModel.setRowData(Table_row, aFlaimIndexTableElement);
        							}
        						}
        					}

        				}
	              }
	    		}
			}
		}
		catch (SPIException snex) {
			// Errors are reported in a dialog and the sweep below still runs on whatever was
			// merged before the error.
			new NSPIExceptionMsgBox(super.shell, snex,
	            "Unable to create the object due to the above error.").show();
		}
		catch (SnapinVetoException sv) {
			new NMsgBox(parentframe,
               IMRES.getString("errorMsg"),
               IMRES.getString("changesVetoedKey"),
               3).setVisible(true);
		}

		// The vector is the model's own, so removeRow shrinks it during this loop. The index only
		// advances when nothing was removed. Example: rows A, B, C with B stale: at index 1 B is
		// removed, the size drops to 2, numIndexTableRows becomes 2 and index 1 now checks C.
		vecFlaimIndexTable = m_FITableModel.getDataVector();
		numIndexTableRows = vecFlaimIndexTable.size();
		index = 0;
		for (index = 0; index < numIndexTableRows;) {
			FlaimIndex aVerifyIndex = (FlaimIndex)vecFlaimIndexTable.elementAt(index);
			if (aVerifyIndex.isWaitingForVerification()) {

				FlaimIndexAction action = aVerifyIndex.action();
				if (action.state() == FlaimIndexAction.state.pending) {
					// it hasn't been saved to the NDS yet --> keep it.
					aVerifyIndex.setWaitingForVerification(false);
				}
				else {
					// no longer in the directory
					m_FITableModel.removeRow(index);
				}

			}
			
			// make sure we didn't delete
			if (vecFlaimIndexTable.size() == numIndexTableRows) {
				index++;
			}
			else {
				numIndexTableRows--;  // the next row has moved to this index
			}

		}
	}

    /**
     * Only events from the table's own selection model recompute the buttons.
     */
    public void valueChanged(ListSelectionEvent lse){
    	if( lse.getSource() == m_tsm )
    	{
    		setButtonStates();
    	}
    }

    /**
     * JLabel-based renderer that follows the usual colour and focus-border handling and shows rows
     * with a pending action in italics.
     */
    static class IndexRenderer 	     extends JLabel
    	                             implements TableCellRenderer {
    	private final IndexManagerPanel owner;
    	public IndexRenderer(IndexManagerPanel owner)
        {
        	this.owner = owner;
            m_modifiedFont = null;
        	m_modifiedStateFont = null;
            noFocusBorder = new EmptyBorder(1, 2, 1, 2);
            setOpaque(true);
            setBorder(noFocusBorder);
        }
    	
        /**
         * The selected and unselected branches call super.setForeground and super.setBackground
         * directly, bypassing this class's overrides, so the colours remembered as unselected are
         * not overwritten by selection colours.
         */
        public Component	 getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            boolean needSpecialFont = false;
            if(isSelected)
            {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else
            {
                super.setForeground((unselectedForeground != null) ? unselectedForeground : table.getForeground());
                super.setBackground((unselectedBackground != null) ? unselectedBackground : table.getBackground());
            }
            // The table font is restored for rows without a pending action, because the same label
            // is reused for every cell.
            needSpecialFont = setWithSpecialFont(table, row, column);
            if(!needSpecialFont)
                setFont(table.getFont());
            // The focus border is used for the focused cell; the focus colours apply only when the
            // model reports the cell editable.
            if(hasFocus)
            {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                if(table.isCellEditable(row, column))
                {
                    super.setForeground(UIManager.getColor("Table.focusCellForeground"));
                    super.setBackground(UIManager.getColor("Table.focusCellBackground"));
                }
            } else
            {
                setBorder(noFocusBorder);
            }
            setValue(value);
            return this;
        }

        /**
         * Colours set from outside become the unselected colours used for later cells; updateUI
         * passes null to fall back to the table's colours.
         */
        public void setBackground(Color color)
        {
            super.setBackground(color);
            unselectedBackground = color;
        }

        public void setForeground(Color color)
        {
            super.setForeground(color);
            unselectedForeground = color;
        }
        
        /**
         * Null values show as empty text; state, type and rule objects show through toString.
         */
        protected void setValue(Object value)
        {
            setText(value != null ? value.toString() : "");
        }
    	
        /**
         * Returns true when the row has a pending action, after setting an italic font, or bold
         * italic for the state column. Both fonts are derived once from the table font on the
         * first pending row and reused afterwards.
         */
        public boolean setWithSpecialFont(JTable table, int row, int column) {
        	boolean bResult = false;
        	
        	// rows with a pending action are shown in italics
        	IndexTableModel model =  (IndexTableModel)table.getModel();
        	FlaimIndex flaimIndex = (FlaimIndex)model.getRowData(row);
        	if (flaimIndex.action().state() == FlaimIndexAction.state.pending) {
        		if (m_modifiedFont == null) {
                	m_modifiedFont = table.getFont().deriveFont(Font.ITALIC);
                	m_modifiedStateFont = table.getFont().deriveFont(Font.BOLD+Font.ITALIC);
        		}
                if(column == 1) { // state column
                	setFont(m_modifiedStateFont);
                }
                else {
                	setFont(m_modifiedFont);
                }
                bResult = true;        		
        	}
        	
        	return bResult;
        	
        }
        
        /**
         * Clears the remembered colours so the new look and feel's table colours are used.
         */
        public void updateUI()
        {
            super.updateUI();
            setForeground(null);
            setBackground(null);
        }   	

        Font m_modifiedFont;
        Font m_modifiedStateFont;
        protected Border noFocusBorder;
        private Color unselectedForeground;
        private Color unselectedBackground;
        
    }
    
    /**
     * Table model over a Vector of FlaimIndex objects; m_sortColumn stays 0, so addRowSorted
     * orders by name.
     */
    static class IndexTableModel extends AbstractTableModel{
        private final IndexManagerPanel	owner;
    	Vector 	m_vecColumnNames;
        Vector 	m_vecFlaimIndex;
        int 	m_sortColumn;

        public IndexTableModel(IndexManagerPanel owner, Object colHeads[]) {
        	this.owner = owner;
            m_sortColumn = 0;
            m_vecColumnNames = convertToVector(colHeads);
            // Starts with room for 20 rows and grows by 10.
            m_vecFlaimIndex = new Vector(20,10);
        }

    	/**
    	 * Fires an insert event for the new last row only.
    	 */
    	public void addRow(Object row) {
	        m_vecFlaimIndex.addElement(row);
	        fireTableChanged(new TableModelEvent(this, getRowCount()-1, getRowCount()-1, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    	}

    	/**
    	 * Inserts before the first row whose name compares greater ignoring case, so an equal name
    	 * goes after the existing one. Example: with rows "abb" and "abd", adding "abc" compares
    	 * greater than "abb" and less than "abd", so it lands at position 1, which is returned.
    	 */
    	public int addRowSorted(Object row) {
	        int numRow = getRowCount();

            int i = 0;

	        String rowToAdd = getValueAt(row, m_sortColumn).toString();
	        for (i = 0; i < numRow; i++) {
	        	// "abcd" is after "abb".
	        	if (rowToAdd.compareToIgnoreCase(getValueAt(i, m_sortColumn).toString()) < 0) {
	        		break;
	        	}
	        }

            if (i >= numRow) {
            	addRow(row);
            } else {
            	insertRow(i, row);
            }

            return i;
	  }

	  /**
	   * A null array gives a null vector, which getColumnCount reports as zero columns.
	   */
	  protected Vector convertToVector(Object colHeads[])
	  {
	    if (colHeads == null) {
	      return null;
	    }
	    Vector out = new Vector(colHeads.length);
	    for (int i = 0; i < colHeads.length; i++)
	      out.addElement(colHeads[i]);

	    return out;
	  }

    	/**
    	 * Returns the first row whose value in the column matches ignoring case when both are
    	 * turned into strings, or -1; value must not be null because toString is called on it.
    	 */
    	public int find(int column, Object value) {
    		int rowtocheck = 0;

	        int numRow = getRowCount();

	        String colFromRowValueString = value.toString();
	        for (rowtocheck = 0; rowtocheck < numRow; rowtocheck++) {
	        	if (colFromRowValueString.compareToIgnoreCase(getValueAt(rowtocheck, column).toString()) == 0) {
	        		break;
	        	}
	        }

           if (rowtocheck >= numRow) {
        	   rowtocheck = -1;
           }

			return rowtocheck;

    	}

	  /**
	   * The class is that of the first row's value in the column, which selects the renderer
	   * registered for it.
	   */
	  public Class getColumnClass(int columnIndex) {
	    return getValueAt(0, columnIndex).getClass();
	  }

    	public int getColumnCount() {
	       return m_vecColumnNames == null ? 0 : m_vecColumnNames.size();
    	}


	  public String getColumnName(int column) {
	    return m_vecColumnNames.elementAt(column).toString();
	  }

    	/**
    	 * Returns the live vector, not a copy; changes made through the model are seen by callers
    	 * holding it.
    	 */
    	public Vector getDataVector() {
    		return m_vecFlaimIndex;

    	}

	  public int getRowCount(){
	    return m_vecFlaimIndex == null ? 0 : m_vecFlaimIndex.size();
	  }

    	/**
    	 * Gives null instead of throwing when the row number is out of range.
    	 */
    	public Object getRowData(int rownum) {
    		Object toReturn = null;

    		if(rownum >= 0 && rownum < this.getRowCount()) {
    			toReturn = m_vecFlaimIndex.elementAt(rownum);
    		}

    		return toReturn;
    	}

	  public Object getValueAt(int row, int column){
	    Object rowObj = m_vecFlaimIndex.elementAt(row);
	    return getValueAt(rowObj, column);
	  }
	  
	  /**
	   * The state column shows the pending action's label in place of the stored state, so a
	   * queued change is visible before it is saved. An unknown column or a null row gives null.
	   */
	  public Object getValueAt(Object row, int column)
	    {
	    	FlaimIndex aFlaimIndexObject = (FlaimIndex)row;
	        Object value = null;
	        if(aFlaimIndexObject != null)
	        {
	            switch(column)
	            {
	            case 0: // name
	                value = aFlaimIndexObject.m_name;
	                break;
	            case 1: // state, or the pending action
	            	FlaimIndexAction action = aFlaimIndexObject.action(); 
	            	if (action.state() == FlaimIndexAction.state.pending) {
	            		if (action.type() == FlaimIndexAction.type.create) {
	            			value = IMRES.getString("New");
	            		} else if (action.type() == FlaimIndexAction.type.delete) {
	            			value = IMRES.getString("Deleted");
	            		} else if (action.type() == FlaimIndexAction.type.online) {
	            			value = IMRES.getString("Online");
	            		} else if (action.type() == FlaimIndexAction.type.offline) {
	            			value = IMRES.getString("Offline");
	            		}
	            	}
	            	else {
	            		value = aFlaimIndexObject.m_state;
	            	}
	            	break;
	            case 2: // type
	                value = aFlaimIndexObject.m_type;
	                break;
	            case 3: // rule
	                value = aFlaimIndexObject.m_rule;
	                break;
	            case 4: // attribute
	            	value = aFlaimIndexObject.m_attribute;
	                break;	                
	            }
	        }
	        return value;
	    }
	  

    	/**
    	 * Inserts at the given position and fires an insert event for that row.
    	 */
    	public void insertRow(int rownum, Object row) {

    		m_vecFlaimIndex.insertElementAt(row, rownum);
        	fireTableChanged(new TableModelEvent(this, rownum, rownum, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    	}
	  
	  public boolean isCellEditable(int row, int column){
	    return false;
	  }

    	/**
    	 * No event is fired when the table is already empty.
    	 */
    	public void removeAllRows() {
    		int numRows = this.getRowCount();
    		if (numRows != 0) {
        		m_vecFlaimIndex.removeAllElements();
            	fireTableRowsDeleted(0, numRows - 1);
    		}

    	}
    	
    	/**
    	 * Fires a delete event for the single removed row, so the view stays in step with the
    	 * shrinking vector.
    	 */
    	public void removeRow(int rownum) {
    		m_vecFlaimIndex.removeElementAt(rownum);
    		fireTableRowsDeleted(rownum, rownum);

    	}

    	/**
    	 * Returns the replaced object, or null when the row number is out of range and nothing
    	 * changes.
    	 */
    	public Object setRowData(int rownum, Object row) {
    		Object toReturn = null;
    		
    		if(rownum >= 0 && rownum < this.getRowCount()) {
    			toReturn = m_vecFlaimIndex.set(rownum, row);
                fireTableChanged(new TableModelEvent(this, rownum, rownum, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
    		}

    		return toReturn;
    	}

    	/**
    	 * Used after a row's action changed in place; only an update event is fired.
    	 */
    	public void setRowModified(int rownum) {
    		if(rownum >= 0 && rownum < this.getRowCount()) {
                fireTableChanged(new TableModelEvent(this, rownum, rownum, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
    		}
    	}
    	
    	/**
    	 * Replaces the whole row object at the given position and fires a change event for that
    	 * row.
    	 */
    	public void setValueAt(int col, Object val){
    		m_vecFlaimIndex.setElementAt(val, col);
    		fireTableChanged(new TableModelEvent(this, col, col, TableModelEvent.ALL_COLUMNS));
    	}

    	public void setValueAt(Object val, int row, int col) {	    	
    		fireTableChanged(new TableModelEvent(this, row, row, TableModelEvent.ALL_COLUMNS));
    	}
    }	    
    
    /**
     * Swing timer whose period follows how long the timed work took: actionStart and actionEnd
     * bracket the work, and actionEnd resets the delay so that work takes about the requested
     * percentage of the time, never below the minimum delay.
     */
    static class RefreshTimer extends Timer{
        public RefreshTimer(IndexManagerPanel owner, int minimumDelay, ActionListener l, int percentageOfTimeSpentDoingAction){
        	super(minimumDelay, l);
        	this.owner = owner;
        	m_minimumDelay = minimumDelay;
        	m_percentageOfTimeSpentDoingAction = percentageOfTimeSpentDoingAction;
        }
        private final IndexManagerPanel owner;
    	private  int m_minimumDelay;
    	private int m_percentageOfTimeSpentDoingAction;
    	private long m_msActionStart;
    	private long m_msActionEnd;
    	
    	public void actionEnd() {
    		m_msActionEnd = System.currentTimeMillis();
    		setDelayBasedOnActionDuration();
    	}

    	public void actionStart() {
    		m_msActionStart = System.currentTimeMillis();
    	}
    	
    	/**
    	 * Sets the base delay together with the floor and the target percentage; the percentage
    	 * must not be zero because it divides the measured time.
    	 */
    	public void setDelay(int minimumDelay, int percentageOfTimeSpentDoingAction) {
    		super.setDelay(minimumDelay);

     		m_minimumDelay = minimumDelay;
    		m_percentageOfTimeSpentDoingAction = percentageOfTimeSpentDoingAction;
    	}
    	
    	/**
    	 * Example with a 10 percent target and a 500 ms floor: 80 ms of work gives 80*100/10 = 800
    	 * ms; with the current delay at 500, 550 is below 800, so the delay becomes 800. With a
    	 * 3000 ms floor the same work keeps 3000.
    	 */
    	public void setDelayBasedOnActionDuration() {
    		int currentDelayMS = getDelay();
    		int desiredDelayMS = ((int)(m_msActionEnd - m_msActionStart))*100/m_percentageOfTimeSpentDoingAction;

    		if (desiredDelayMS < m_minimumDelay) {
    			desiredDelayMS = m_minimumDelay;
    		}

    		// Only change the delay if it differs by more than 50 ms.
    		if (currentDelayMS + 50 < desiredDelayMS || currentDelayMS - 50 > desiredDelayMS) {
    			// The one-argument Timer.setDelay is used here, so the floor and percentage stay
    			// as they are.
    			setDelay(desiredDelayMS);
    		}
    	}
    	
    }
    
    /**
     * Holds one enablement flag per command, recomputed together by calculate and read by
     * setButtonStates and the button handlers.
     */
    class commandStates {
    	public boolean m_CreateEnabled = false;
    	public boolean m_DeleteEnabled = false;
    	public boolean m_OtherServersEnabled = false;
    	public boolean m_BringOnlineEnabled = false;
    	public boolean m_TakeOfflineEnabled = false;
    	
    	public commandStates() {
    		
    	}
    	/**
    	 * Every flag starts true and is ANDed over each selected row between the lowest and
    	 * highest selected index; once a flag is false its check is skipped. Example: an offline
    	 * user index and an online one selected together leave both state flags false, so the
    	 * state button is disabled. No selection leaves only create enabled, and missing rights
    	 * disable everything.
    	 */
    	public void calculate() {
    		int minIndex = m_tsm.getMinSelectionIndex();
    		int maxIndex = m_tsm.getMaxSelectionIndex();

    		FlaimIndex flaimIndex = null;
    		m_CreateEnabled = true;
    		m_DeleteEnabled = true;
    		m_OtherServersEnabled = true;
    		m_BringOnlineEnabled = true;
    		m_TakeOfflineEnabled = true;

    		if (minIndex != -1 && maxIndex != -1) {
    			int count = 0;

    			for (int i = minIndex; i <= maxIndex; i++) {
    				if (m_tsm.isSelectedIndex(i)) {
    					count++;
    					flaimIndex = (FlaimIndex)m_FITableModel.getRowData(i);
    					if (m_DeleteEnabled)
    						m_DeleteEnabled = m_commandStates.canDelete(flaimIndex);
    					if (m_BringOnlineEnabled)
    						m_BringOnlineEnabled = m_commandStates.canBringOnline(flaimIndex);
    					if (m_TakeOfflineEnabled)
    						m_TakeOfflineEnabled = m_commandStates.canTakeOffline(flaimIndex);
        				if (m_OtherServersEnabled) {
        					// Other Servers is allowed only for types whose canDelete is true.
        					m_OtherServersEnabled = flaimIndex.m_type.canDelete();

        				}
    				}
    			}

    			// Other Servers needs exactly one selected row, since its dialog shows a single
    			// index.
    			if (count != 1) {
    				m_OtherServersEnabled = false;
    			}
    		}
    		else {
    			m_DeleteEnabled = false;
    			m_OtherServersEnabled = false;
    			m_BringOnlineEnabled = false;
    			m_TakeOfflineEnabled = false;    			
    		}
    		
    		// Make sure we are not changing anything if we do not have the proper rights.
        	if (m_hasRightsToModify == false) {
        		m_CreateEnabled = false;
        		m_DeleteEnabled = false;
        		m_OtherServersEnabled = false;
        		m_BringOnlineEnabled = false;
        		m_TakeOfflineEnabled = false;
        	}

    		
    	}

		/**
		 * True only for a user or auto index with no pending action whose state is offline.
		 */
		public boolean canBringOnline(FlaimIndex flaimIndex) {
			boolean bCanBringOnline = false;

			int type = flaimIndex.m_type.getValue();
			if (type == gc.index.type.user || 	type == gc.index.type.auto) {
				if (flaimIndex.action().state() != FlaimIndexAction.state.pending) {
        			if (flaimIndex.m_state.getValue() == gc.index.state.offline) {
        				bCanBringOnline = true;
        			}
				}
			}

			return bCanBringOnline;
		}

		/**
		 * False when the type does not allow deletion or a change is already pending on the row.
		 */
		public boolean canDelete(FlaimIndex flaimIndex) {
			boolean bCanDelete = true;

			if (!flaimIndex.m_type.canDelete()) {
				bCanDelete = false;
			}
			else if (flaimIndex.action().state() == FlaimIndexAction.state.pending) {

				bCanDelete = false;
			}
			
			return bCanDelete;
		}

		/**
		 * True only for a user or auto index with no pending action whose state is online.
		 */
		public boolean canTakeOffline(FlaimIndex flaimIndex) {
			boolean bCanTakeOffline = false;

			int  type = flaimIndex.m_type.getValue();
			if (type == gc.index.type.user || 	type == gc.index.type.auto) {
				if (flaimIndex.action().state() != FlaimIndexAction.state.pending) {
        			if (flaimIndex.m_state.getValue() == gc.index.state.online) {
        				bCanTakeOffline = true;
        			}
				}
			}

			return bCanTakeOffline;
		}
    }
    
        
    /**
     * Timer callback that refreshes the table, chooses the refresh period and runs actions
     * deferred by saveData. A tick that arrives while m_actionInProgress is set does nothing.
     */
    class TimerListener implements ActionListener{

    	public void actionPerformed(ActionEvent ae){
    	    if (!m_actionInProgress) {
    	    	// The measured time covers the refresh and any deferred actions, up to actionEnd.
    	    	m_refreshTimer.actionStart();
    	    	m_actionInProgress = true;
        	    refreshTableModel();
    	    	int currentDelay = m_refreshTimer.getDelay();
    	    	if (!dataModelFlaimIndexStateIsInTransition()) {
    	    		if (currentDelay !=  NORMAL_REFRESH_MS) {
    	    			// Resetting to the base period also resets the floor to that period;
    	    			// actionEnd below may then lengthen it if the refresh was slow.
    	    			m_refreshTimer.setDelay(NORMAL_REFRESH_MS, 10);
    	    		}
    	    	}
    	    	else {
    	    		if (currentDelay != THINGSCHANGING_REFRESH_MS) {
    	    			m_refreshTimer.setDelay(THINGSCHANGING_REFRESH_MS, 10);
    	    		}
    	    	}
    	    	
    	    	// Run the actions that saveData deferred during a refresh.
    	    	if (m_scheduleProcessPendingActions) {
    	    		// Runs inside the same guarded section, so a save cannot start a second run
    	    		// while this one writes.
    	    		processPendingActions();
    	    		m_scheduleProcessPendingActions = false;
    	    	}

    	    	m_actionInProgress = false;
    	    	m_refreshTimer.actionEnd();
    	    }
    	}
    	         
        
    }

}
