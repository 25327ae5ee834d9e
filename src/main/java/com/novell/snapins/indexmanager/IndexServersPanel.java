/*
 * Runs a modal dialog whose two-column table lists servers and whether each holds the selected
 * index, and lets the user create or delete that index on the selected server. Construction builds
 * the controls, wires listeners and loads the dialog's own server as the first, selected row; Load
 * Servers adds rows for servers picked in an ObjectEntrySelector. Each row's flag comes from
 * comparing a server's "indexDefinition" values with the selected FlaimIndex. One button switches
 * between create and delete by the selected row's flag; either action points a shared NDSAction at
 * that server, calls runLimberNow and flips the flag.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own ActionListener and ListSelectionListener: button events are routed by action
 * command, and each selection change refreshes the create/delete button.
 */
public final class IndexServersPanel extends IMDialog
implements ActionListener, ListSelectionListener
{
    /**
    * Controls
    */
    private JButton         m_btnLoadServers;
    private JButton         m_btnCreateIndex;
    private JButton         m_btnClose;
    private JButton         m_btnHelp;
    private JLabel          m_serverTableLabel;
    private JScrollPane     m_tableScrollPane;
    private NJTable         m_serverTable;
    /**
     * Rows are two-element arrays, column 0 an IMOSServer and column 1 a YESNO, and every method
     * casts getValueAt results to those types.
     */
    private OSSortingTableModel m_tableModel;

    private InitSnapinInfo	m_initSnapinInfo;
    /**
     * Created on the first create or delete and then reused for every server, re-pointed each time
     * with setOE.
     */
    private NDSAction		m_ndsa;
    private Shell           m_shell;
    private IndexManagerPanel    m_parentPanel;
    /**
     * The server the dialog opens on: it becomes the first row, supplies the namespace for lookups
     * and gives the tree root for the server selector.
     */
    private ObjectEntry     m_parentOE;
    private FlaimIndex		m_selectedIndex;
	private final static int STRUT_WIDTH = 20;

    public IndexServersPanel( InitSnapinInfo initSnapinInfo,Shell shell, IndexManagerPanel parent,
    		                  ObjectEntry parentOE, FlaimIndex selectedIndex)
    {
    	// Modal, with an empty title that is replaced below once the formatted title is built.
    	super (IMgv.shellFrame(), "", true);
        // The pattern's {0} receives the selected index's name, so selectedIndex must be non-null
        // here.
        String dialogTitle = IMRES.getFormattedString("DlgTtlOtherServerIndexCheck", new Object[] {
           	selectedIndex.m_name });
        	
        m_initSnapinInfo = initSnapinInfo;
        setTitle(dialogTitle);
        m_parentPanel = parent;
        m_shell = initSnapinInfo.getShell();
        m_parentOE = parentOE;
        m_selectedIndex = selectedIndex;
        // The fields above must be set before layoutControls, because setControlStates loads and
        // checks the first row using m_parentOE, m_selectedIndex and m_shell.
        layoutControls();
        m_ndsa = null;
    }

    /**
     * Dispatch is by action command; the create button's command alternates between "CreateIndex"
     * and "DeleteIndex" in setButtonStates, so that one button reaches both branches, and "Cancel"
     * is the Close button's command.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object obj = ae.getSource();

        if ("ChooseServers".equals(ae.getActionCommand()))
        {
            loadServersIntoTable();
        }
        else if ("CreateIndex".equals(ae.getActionCommand()))
        {
        	createIndexOnSelectedServer();
        }
        else if ("DeleteIndex".equals(ae.getActionCommand()))
        {
        	deleteIndexFromSelectedServer();
        }
        else if ("Cancel".equals(ae.getActionCommand()))
        {
            dispose(gc.dialogState.disposedWithCancel);
        }
        else if ("Help".equals(ae.getActionCommand()))
        {
            m_shell.launchHelp("novellindex.hs", "otherindex", m_shell.getShellFrame()); 
        }
    }

    /**
     * Runs from layoutControls after createMainPanel has built the buttons and table; the
     * selection listener is what makes every row change re-run setButtonStates.
     */
    protected void addListeners()
    {
        m_btnLoadServers.addActionListener(this);
        m_btnCreateIndex.addActionListener(this);
        m_btnClose.addActionListener(this);
        m_btnHelp.addActionListener(this);
        m_serverTable.getSelectionModel().addListSelectionListener(this);
    }

    public void createIndexOnSelectedServer()
    {
    	int selectedRow = m_serverTable.getSelectedRow();
    	// -1 means no row is selected; single selection mode ensures at most one row is.
    	if (selectedRow != -1)
    	{
			YESNO yesNo = (YESNO)m_tableModel.getValueAt(selectedRow, 1);
			// Acts only on rows whose flag says the index is absent, so this does nothing on a row
			// already showing Yes.
			if (yesNo.getBool() == false)
			{
				ObjectEntry parentOE;
				IMOSServer os = (IMOSServer)m_tableModel.getValueAt(selectedRow, 0);
				parentOE = os.getServer();

				if ( m_ndsa == null )
					m_ndsa = new NDSAction();
				// The one NDSAction serves every server, so it is re-pointed at this row's server
				// before addIndex.
				m_ndsa.setOE(parentOE);
				m_ndsa.addIndex(m_selectedIndex);
				m_ndsa.runLimberNow();
				// The flag is set without re-reading the server; marking the row modified and
				// calling setButtonStates then relabels the button to the delete text with command
				// "DeleteIndex".
				yesNo.setBool(true);
				m_tableModel.setRowModified(selectedRow);
				setButtonStates();
			}
		}
    }

    protected JPanel createMainPanel()
    {
        JPanel mainPanel = new JPanel();

        NConeFactory.novellJPanel(mainPanel,"", "This is a Panel");
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
        JPanel tablePanel = createTablePanel();
        mainPanel.add(tablePanel);
        // Puts a STRUT_WIDTH-pixel gap between the table on the left and the button column on the
        // right.
        mainPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));
        JPanel buttonPanel = createPushButtonPanel();
        mainPanel.add(buttonPanel);

        return mainPanel;
    }

    protected JPanel createPushButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        NConeFactory.novellJPanel(buttonPanel,"", "This is a Panel");

        buttonPanel.setLayout(new NVerticalFlowLayout(true, 3));

        m_btnLoadServers = new JButton();
        // The factory receives the label with its ampersand marker removed, while Loc.setText
        // receives the full marked text; the same pattern repeats for each button, and each action
        // command must match a string tested in actionPerformed.
        m_btnLoadServers = NConeFactory.novellJButton(m_btnLoadServers, Loc.removeHotChar(IMRES.getString("BtnLoadServers")),
        "This is a Button");
        Loc.setText(m_btnLoadServers, IMRES.getString("BtnLoadServers"));
        m_btnLoadServers.setActionCommand("ChooseServers");
        buttonPanel.add(m_btnLoadServers, "Left");

        m_btnCreateIndex = new JButton();
        m_btnCreateIndex = NConeFactory.novellJButton(m_btnCreateIndex, Loc.removeHotChar(IMRES.getString("BtnCreateIndex")),
        "This is a Button");
        Loc.setText(m_btnCreateIndex, IMRES.getString("BtnCreateIndex"));
        m_btnCreateIndex.setActionCommand("CreateIndex");
        buttonPanel.add(m_btnCreateIndex, "Left");
        
        m_btnClose = new JButton();
        m_btnClose = NConeFactory.novellJButton(m_btnClose, Loc.removeHotChar(IMRES.getString("BtnClose")),
        "This is a Button");
        Loc.setText(m_btnClose, IMRES.getString("BtnClose"));
        m_btnClose.setActionCommand("Cancel");
        buttonPanel.add(m_btnClose, "Left");
        
        m_btnHelp = new JButton();
        m_btnHelp = NConeFactory.novellJButton(m_btnHelp, Loc.removeHotChar(IMRES.getString("BtnHelp")),"This is a Button");
        Loc.setText(m_btnHelp, IMRES.getString("BtnHelp"));
        m_btnHelp.setActionCommand("Help");
        buttonPanel.add(m_btnHelp, "Left");

        return buttonPanel;
    }

    protected JPanel createTablePanel()
    {
        JPanel tablePanel = new JPanel();
        NConeFactory.novellJPanel(tablePanel,"", "This is a Panel");
        // Column order matches the two-element rows built in loadServerIntoTable.
        String[] columnLabel =
        {
            IMRES.getString("ColumnLbl_Server"),
            IMRES.getString("ColumnLbl_Exists")
        };

        tablePanel.setLayout( new BoxLayout( tablePanel, BoxLayout.Y_AXIS) );

        m_tableModel = new OSSortingTableModel(this, columnLabel);
        m_serverTable = new NJTable( m_tableModel ) {
            // Returning false lets Tab move focus out of the table to the buttons instead of being
            // kept by the table.
            public boolean isManagingFocus() { return false; } 
        }; 
        NConeFactory.novellJTable(m_serverTable, IMRES.getString("LblServers"), "");
        m_serverTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

        m_tableScrollPane = new JScrollPane(m_serverTable);
        NConeFactory.novellJScrollPane(m_tableScrollPane,"", "This is ScrollPane");
        m_tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Equal preferred and maximum sizes of 300 by 150 pixels stop the vertical BoxLayout from
        // stretching the table.
        m_tableScrollPane.setMaximumSize( new Dimension( 300, 150 ) );
        m_tableScrollPane.setPreferredSize( new Dimension( 300, 150 ) );
        
        tablePanel.add(m_tableScrollPane);

        return tablePanel;
    }

    public void deleteIndexFromSelectedServer()
    {
    	int selectedRow = m_serverTable.getSelectedRow();
    	if (selectedRow != -1)
    	{
			YESNO yesNo = (YESNO)m_tableModel.getValueAt(selectedRow, 1);
			// Deletion runs only on rows flagged Yes; afterwards the flag is cleared and the
			// button reverts to create.
			if (yesNo.getBool() == true)
			{
				ObjectEntry parentOE;
				IMOSServer os = (IMOSServer)m_tableModel.getValueAt(selectedRow, 0);
				parentOE = os.getServer();

				if ( m_ndsa == null )
					m_ndsa = new NDSAction();
				m_ndsa.setOE(parentOE);
				m_ndsa.deleteIndex(m_selectedIndex);
				m_ndsa.runLimberNow();
				yesNo.setBool(false);
				m_tableModel.setRowModified(selectedRow);
				setButtonStates();
			}
		}
    }

	public boolean indexExistsOnThisServer(ObjectEntry parentOE)
	{
		// The namespace comes from the dialog's own server rather than the argument, and is then
		// used to read the argument server's details.
		NDSNamespace ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
   		boolean found = false;
		try
		{
			// One FlaimIndex is refilled from each value component; a false result from
			// setFromValueList skips that component.
			FlaimIndex fi = new FlaimIndex();
			ObjectAttribute oa = ns.getDetails(parentOE).getAttribute("indexDefinition");
			if (oa != null)
			{
				Enumeration enumer = oa.getValueComponents();
				while (enumer.hasMoreElements() && (!found))
				{
					ValueList vl = (ValueList)enumer.nextElement();
					if (fi.setFromValueList(vl))
					{
						// A match needs equal names and attributes ignoring case plus an identical
						// rule value: a selected index named "MyIdx" on attribute "cn" matches a
						// server value "myidx" on "CN" only if the rules agree.
						if ((fi.m_name.equalsIgnoreCase(m_selectedIndex.m_name)) &&
							(fi.m_attribute.equalsIgnoreCase(m_selectedIndex.m_attribute)) &&
				             (fi.m_rule.getValue() == m_selectedIndex.m_rule.getValue()))
				        {
				        	found = true;
				    	}
					}
				}
			}
		}
		catch (SPIException e)
		{
   			// On a read failure the message box is shown and the method returns found as it stood,
   			// so the row normally shows No.
   			NSPIExceptionMsgBox nSPIExceptionMsgBox = new NSPIExceptionMsgBox(
   												m_shell, e,
   								  "Unable to create the object due to the above error.");
   			nSPIExceptionMsgBox.show();
   		}

		return found;
	}

    protected void layoutControls()
    {
        getContentPane().setLayout( new BorderLayout() );
        // Building the panels first creates the fields that addListeners and setControlStates use,
        // and pack comes last so the dialog is sized to the filled content.
        getContentPane().add( createMainPanel(), BorderLayout.CENTER );

        addListeners();
        setControlStates();
        pack();
    }

    public void loadServerIntoTable(ObjectEntry parentOE)
    {
        NDSNamespace ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        Object [] rowData = new Object[2];

		// Each added row costs one read of that server's details.
		boolean found = indexExistsOnThisServer(parentOE);
		YESNO yesNo = new YESNO(found);
		IMOSServer os = new IMOSServer(parentOE);
		// This unrooted name is both the cell's displayed text and the key that column 0 sorts on.
		os.setText(ns.getUnrootedName(parentOE));
		
		rowData[0] = os;
		rowData[1] = yesNo;

		m_tableModel.addRowSorted(rowData, IMSortingTableModel.sortOptions.NOSORTCOLUMNDUPLICATES);
    }

    public void loadServersIntoTable()
    {
		String[] classNames = new String[1];
		classNames[0] = "NCP Server";

		NDSNamespace ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
        // The selector starts at the root of the tree holding the dialog's own server and, through
        // the filter below, offers only "NCP Server" objects.
        ObjectEntrySelector oeSelector = new ObjectEntrySelector(m_shell.getShellFrame(), m_parentOE.getRoot());

		oeSelector.setFilter("", classNames);

        oeSelector.setSelectionMode(2);
        oeSelector.show();
        ObjectEntry[] parentOEs = oeSelector.getSelectedObjectEntries();

		// If nothing is picked the table is left unchanged.
		if ((parentOEs != null) && (parentOEs.length > 0))
		{
			for (int index = 0; index < parentOEs.length; index++)
    		{
				loadServerIntoTable(parentOEs[index]);
			}

			// Row 0 is selected only when nothing is, so an existing selection is kept; the
			// selection fires valueChanged, which updates the button.
			if (m_serverTable.getSelectedRow() == -1)
				m_serverTable.setRowSelectionInterval(0, 0);
       	}
    }

	void setButtonStates()
	{
		boolean enable = false;
    	int selectedRow = m_serverTable.getSelectedRow();
	    // With no selected row the button stays disabled; otherwise its label and command follow
	    // the row's flag.
	    if (selectedRow != -1)
	    {
			YESNO yesNo = (YESNO)m_tableModel.getValueAt(selectedRow, 1);
			if (yesNo.getBool() == true)
			{
				Loc.setText(m_btnCreateIndex, IMRES.getString("BtnDeleteIndex"));
        		m_btnCreateIndex.setActionCommand("DeleteIndex");
			}
			else
			{
				Loc.setText(m_btnCreateIndex, IMRES.getString("BtnCreateIndex"));
        		m_btnCreateIndex.setActionCommand("CreateIndex");
			}
        	// The factory is applied again with the button's new text.
        	NConeFactory.novellJButton(m_btnCreateIndex, m_btnCreateIndex.getText(),"");
	    	enable = true;
	    }
	    m_btnCreateIndex.setEnabled(enable);
	}

    protected void setControlStates()
    {
		// The table is still empty here, so this disables the button; selecting row 0 below
		// re-enables it through valueChanged.
		setButtonStates();

		loadServerIntoTable(m_parentOE);
       	// Relies on the row just added, since JTable throws IllegalArgumentException when asked to
       	// select a row past the end.
       	m_serverTable.setRowSelectionInterval(0, 0);
    }

    public void valueChanged(ListSelectionEvent e)
    {
		// Only events from the table's own selection model refresh the button.
		if ( e.getSource() == m_serverTable.getSelectionModel() )
		{
			setButtonStates();
		}
    }

    /**
     * Cell value for column 0: toString returns the stored text, which the table displays and
     * doSortingCompare compares; the text is empty until setText is called.
     */
    public class IMOSServer
    {
		ObjectEntry m_serverOE;
		String m_text;

		IMOSServer(ObjectEntry serverOE)
		{
 			m_serverOE = serverOE;
			m_text = "";
		}

   		ObjectEntry getServer() {return m_serverOE;}
   		void setServer(ObjectEntry serverOE) {m_serverOE = serverOE;}
		void setText(String text) {m_text = text;}
   		public String toString() {return m_text;}
	}

    /**
     * Cell value for column 1 that stays in the model, so setBool changes what the cell shows;
     * toString looks up the "Yes" or "No" string on every call.
     */
    public class YESNO
    {
	boolean m_exists;

	YESNO(boolean exists)
		{
			m_exists = exists;
		}

    	boolean getBool() {return m_exists;}
		void setBool(boolean exists) {m_exists = exists;}
		public String toString()
		{
        	String yesno = null;
        	if (m_exists)
        		yesno = IMRES.getString("Yes");
        	else
        		yesno = IMRES.getString("No");
 
			return yesno;
		}
    }

    public static class OSSortingTableModel extends IMSortingTableModel
    {
	    private final IndexServersPanel panel;

		public OSSortingTableModel(IndexServersPanel panel2, Object [] colHeadings)
		{
	        super(colHeadings);
	       	panel = panel2;
		} // end of constructor

        /**
	 * Compares two values of the given column: servers by their name,
	 * existence flags with "no" ordered before "yes".
	 */
	int doSortingCompare(int column, Object a, Object b)
                {
			int compareIntValue;

            // Column 0 uses String.compareTo on the display text, which is case-sensitive, so
            // "Zeta" sorts before "alpha"; any other column is cast to YESNO.
            if (column == 0)
            {
				IMOSServer indexA = (IMOSServer)a;
		    	IMOSServer indexB = (IMOSServer)b;
				compareIntValue = indexA.toString().compareTo(indexB.toString());
			}
			else
			{
				YESNO indexA = (YESNO)a;
		    	YESNO indexB = (YESNO)b;

				// Equal flags return 0, so rows with the same flag are not ordered by server name
				// here.
				if (indexA.getBool() == indexB.getBool())
			    	compareIntValue = 0;
			else if (indexA.getBool() == false)
			    compareIntValue = -1;
			else
			    compareIntValue = 1;
			}

		return compareIntValue;
       	}
    }
}
