/*
 * Shows and edits which predicate statistics directory object a server points to through its
 * ndsPredicateStatsDN attribute, and lists that object's ndsPredicate values in a two-column
 * sortable table. readData runs getPredStatsOE, which resolves the stored DN, drops the value if
 * it no longer names an ndsPredicateStats object, and then fills the chooser and the table through
 * rePopulatePredicateTable. Picking an object in the chooser refills the table, and the Properties
 * button opens an edit dialog for the typed DN. saveData runs saveDN, which writes the typed DN
 * into the server object and then calls runLimberNow on the NDSAction. The field selectOE is
 * shared state: the chooser, the Properties button, readData and saveDN each overwrite it with the
 * current entry.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public final class PredicateStatisticPanel extends AdminPage implements
    ActionListener, MouseListener, KeyListener
{
    /**
     * Table model that supplies the per-column comparison used by IMSortingTableModel when rows
     * are inserted in sorted order.
     */
    public class PSSortingTableModel extends IMSortingTableModel
    {
        public PSSortingTableModel(Object[] colNames)
        {
            super(colNames);
        }

        // Returns an int indexed by the same rules as
        // java.lang.Comparable.compareTo, but for two objects of a given
        // column class.

        int doSortingCompare(int colIndex, Object a, Object b)
        {
            int result = 0;

            // The casts assume rows built as in rePopulatePredicateTable, with a Long in column 0
            // and a String in column 1. Any index other than 0 is compared as text, ignoring case,
            // so "abc" against "ABD" gives a negative result and "abc" against "ABC" gives 0.
            switch (colIndex)
            {
                case 0:
                    // Predicate Count column
                    result = ((Long) a).compareTo((Long) b);
                    break;

                default:
                    // Predicate column
                    result = ((String) a).compareToIgnoreCase((String) b);
                    break;
            }

            return result;
        }
    }

    /**
     * Header renderer shared by both columns. It keeps the look of the platform header and adds a
     * 10-pixel left margin.
     */
    class PSTableRenderer extends DefaultTableCellRenderer
    {

        // multiple border class for header
        Border m_myBorder;

        PSTableRenderer()
        {
            // UIManager to get the border from the existing renderer
            // then add an empty border to give a margin on the left
            m_myBorder = BorderFactory
                .createCompoundBorder(UIManager
                    .getBorder("TableHeader.cellBorder"),
                    BorderFactory.createEmptyBorder(0, 10, 0, 0));
        }

        // This method is called each time a column header
        // using this renderer needs to be rendered.
        public Component getTableCellRendererComponent(JTable table, // the
                                                                     // JTable
            Object value, // the value
            boolean isSelected,
            boolean hasFocus, // is the cell in focus
            int row, int column)
        {
            // autosizeTableColumns calls this with a null table only to measure header width, so
            // the header colours and font are skipped in that case.
            if (table != null)
            {
                // Get the table header
                JTableHeader header = table.getTableHeader();

                // Use the header's colors and font
                if (header != null)
                {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }
            // get the insets and change the left
            getInsets().left = 10;

            setHorizontalAlignment(SwingConstants.LEFT);
            // A null header value renders as empty text and does not throw.
            setText((value == null) ? "" : value.toString());
            setBorder(m_myBorder);
            // Returns itself, so one component instance draws every header cell, and the text and
            // style set here last only until the next call.
            return this;
        }
    }

    /**
     * Snapin passed to the AdminPage base; kept here but not read again in this class.
     */
    private PredicateSearchSnapin m_snapin;

    private JLabel m_lblPredicateObject;

    private JLabel m_lblTable;

    private JButton m_btnProperties;

    private IMChooser m_predicateChooser;

    private JScrollPane m_tableScrollPane;

    private NJTable m_predicateTable;

    /**
     * Rows hold a Long in column 0 and a trimmed String in column 1; doSortingCompare relies on
     * these types.
     */
    private PSSortingTableModel m_psTableModel;

    /**
     * One translator is reused for every predicate value; rePopulatePredicateTable sets its raw
     * bytes before each read.
     */
    private PredicateDataTranslator m_PDTranslator;

    /**
     * The server being edited. Its entry's root is the base for every DN lookup, and its
     * ndsPredicateStatsDN attribute is the value read and written.
     */
    private NSObject m_serverObj;

    private ObjectEntry m_serverOE;

    /**
     * Currently chosen predicate statistics entry, or null when nothing valid is chosen.
     */
    private ObjectEntry selectOE;

    /**
     * Built from the server entry; saveDN calls runLimberNow on it after each save of a non-blank
     * DN.
     */
    private NDSAction m_ndsa;

    /**
     * Error code passed to AdminError when saveDN hits a NamespaceException.
     */
    private final int NAMESPACE_EXCEPTION = 0; // Namespace Exception

    private final int COMPONENT_CREATION_EXCEPTION = 1; // Couldn't create the
                                                        // SnapinComponent

    private static final int STRUT_HEIGHT = 10;

    private static final int STRUT_WIDTH = 20;

    /**
     * Reads the server entry once and builds the NDSAction and the translator, which are reused
     * for the life of the page. No chooser or table exists until layoutControls runs.
     */
    public PredicateStatisticPanel(InitSnapinInfo info,
        PredicateSearchSnapin searchsnapin, NSObject serverObj)
    {
        super(info, searchsnapin, serverObj);

        m_snapin = searchsnapin;
        m_serverObj = serverObj;

        m_serverOE = m_serverObj.getObjectEntry();
        m_ndsa = new NDSAction(m_serverOE);

        m_PDTranslator = new PredicateDataTranslator();
        selectOE = null;
    }

    /**
     * Only runs the rights check. An SPIException from the check is shown in a dialog instead of
     * being propagated.
     */
    protected void XlayoutControls()
    {
        try
        {
            checkRights();
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(super.info.getShell(), e,
                "Unable to create the object due to the above error.")).show();
        }
    }

    /**
     * Handles the chooser's selection event and the Properties button. Any other source does
     * nothing beyond the lookups made at the top.
     */
    public void actionPerformed(ActionEvent e)
    {
        ObjectEntry selfOE = m_serverObj.getObjectEntry();
        Object source = e.getSource();
        NDSNamespace namespace = (NDSNamespace) selfOE.getObjectType()
            .getNamespace();
        JFrame parent = super.info.getShell().getShellFrame();

        if (source == m_predicateChooser)
        {
            getParent().requestFocus();

            // A cleared selection returns here, so the page is not marked modified and the table
            // keeps its rows.
            if (m_predicateChooser.selectedOE() == null)
                return;

            selectOE = m_predicateChooser.selectedOE();

            // Marks the page modified so that the property book will later call saveData.
            super.propertyBook.setModified(true, super.pageSnapin);

            if (selectOE != null)
            {
                // Reloads the table from the directory for the newly chosen entry.
                rePopulatePredicateTable(selectOE);
            }
            else
            {
                m_predicateChooser.setText("");
                m_psTableModel.removeAllRows();
                autosizeTableColumns(m_predicateTable);
            }

        }

        else if (source == m_btnProperties)
        {
            // Edit the Predicate Statistics object given in the textField.
            // Check if the given object exists
            String predStatsDN = m_predicateChooser.getText().trim();

            // Text that is empty after trimming counts as no object named; selectOE is cleared so
            // no stale entry stays selected.
            if (predStatsDN.length() <= 0 || predStatsDN == " ")
            {
                // Predicate statistics object is not defined
                selectOE = null;
                showMsg(IMRES.getString("Err_NameNotDefined"));
                getParent().requestFocus();
                return;
            }
            // The field is not blank
            selectOE = findPredicateStatsOE(predStatsDN, m_serverObj, super.info.getShell());
            if (selectOE != null)
            {
                // The Obj Exists
                super.info.getSnapinContext();
                PredicateStatistic handler =
                    new PredicateStatistic(super.info, null);
                // The dialog opens only when the handler loads the entry; if load returns false,
                // nothing further happens.
                if (handler.load(selectOE))
                {
                    // load complete, launch the dialog
                    NSObject serverObj = null;
                    handler.setServer(m_serverObj.getObjectEntry());
                    // The edit dialog is given the parent container of the selected entry and the
                    // handler, which already has the server set on it.
                    PredicateEditPanel predPanel =
                        new PredicateEditPanel(super.info.getShell(), selectOE
                            .getParent(), handler);
                    predPanel.setVisible(true);
                    getParent().requestFocus();
                }
            }
            else
            {
                // The object doesn't exist
                showMsg(IMRES.getString("objectNotExistError"));

            }

        }
    }

    /**
     * Must run after createMainPanel, because every component it uses is created there. Key
     * presses in the chooser's text field or the table mark the page modified through keyPressed.
     * The mouse handlers are empty.
     */
    protected void addListeners()
    {

        m_btnProperties.addActionListener(this);

        m_predicateChooser.addActionListener(this);

        m_predicateChooser.textField().addKeyListener(this);

        m_predicateTable.addMouseListener(this);
        m_predicateTable.addKeyListener(this);
    }

    /**
     * For each column, measures the header through its own header renderer and every cell through
     * the table's default renderer for the column class, then sets the larger width. For example,
     * a header measuring 60 becomes 70 with the padding, and cells of 45 and 90 give a width of
     * 90. Each column must already have a header renderer, because TableColumn has none by
     * default; createTablePanel sets one.
     */
    public static void autosizeTableColumns(JTable table)
    {
        TableModel model = table.getModel();
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        // widest cell of the current column
        int cellWidth = 0;

        int m_colCount = model.getColumnCount();
        int m_maxRows = model.getRowCount();

        for (int i = 0; i < m_colCount; i++)
        {

            cellWidth = 0;
            column = table.getColumnModel().getColumn(i);

            // A null table is passed, so PSTableRenderer skips copying header colours; only the
            // returned preferred width is used.
            comp = column.getHeaderRenderer().getTableCellRendererComponent(
                null, column.getHeaderValue(), false, false, 0, 0);
            headerWidth = comp.getPreferredSize().width;
            // Extra padding on the header width.
            headerWidth += 10;

            for (int j = 0; j < m_maxRows; j++)
            {
                // Every cell is measured with row 0 passed as its row index. Only the value
                // differs between rows, and only the preferred width is read.
                int width = table.getDefaultRenderer(
                    model.getColumnClass(i)).getTableCellRendererComponent(
                    table, model.getValueAt(j, i), false, false, 0, i)
                    .getPreferredSize().width;

                if (width > cellWidth)
                    cellWidth = width;
            }
            // Writes the measured widths to standard output on every resize.
            System.out.println("Initializing width of column " + i + ". "
                + "headerWidth = " + headerWidth + "; cellWidth = " + cellWidth);


            // A column gets the wider of its header and the widest of its own cells. This only
            // holds on screen because auto-resize is switched off on the table.
            column.setPreferredWidth(Math.max(headerWidth, cellWidth));
        }
    }

    /**
     * Asks the namespace for the authenticated identity's effective rights on the server's
     * ndsPredicateStatsDN property. Without modify rights it only shows a warning box: it neither
     * throws nor disables any control. SPIException from the rights query goes to the caller.
     */
    public void checkRights() throws SPIException
    {
        ObjectEntry selfOE = m_serverObj.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace) selfOE.getObjectType()
            .getNamespace();
        Rights[] addRights = namespace.getPropertyEffectiveRights(selfOE,
            ((AuthenticationNamespace) namespace)
                .getAuthenticatedIdentity(selfOE), getHandledAttributeNames());
        // Only the first Rights entry is checked; it matches the single name returned by
        // getHandledAttributeNames.
        if (addRights[0] == null
            || !((NDSPropertyRights) addRights[0]).canModify())
        {
            // No modify rights
            (new NMsgBox(super.info.getShell().getShellFrame(),
                "View Predicate States",
                "Unable to view predicate states. You must have"
                    + "\nadd rights to set at location.", 3)).show();
        }
    }

    protected JPanel createMainPanel()
    {

        JPanel panel = NConeFactory.novellJPanel(new JPanel(), "",
            "This is a Panel");
        // Stacks the chooser row above the table panel vertically, with a STRUT_HEIGHT gap between
        // them.
        BoxLayout myLayout = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(myLayout);

        panel.add(createTextEditPanel());
        panel.add(javax.swing.Box.createVerticalStrut(STRUT_HEIGHT));
        panel.add(createTablePanel());
        return panel;
    }

    protected JPanel createTablePanel()
    {

        JPanel panelTable = NConeFactory.novellJPanel(new JPanel(), "",
            "This is a Panel");

        GridBagLayout tGB = new GridBagLayout();
        GridBagConstraints tGBC = new GridBagConstraints();

        // Column order must match doSortingCompare and the rows built in rePopulatePredicateTable:
        // the Long in column 0 and the text in column 1.
        String cols[] = new String[2];

        cols[0] = IMRES.getString("ColumnLbl_Count");
        cols[1] = IMRES.getString("ColumnLbl_Predicates");

        panelTable.setLayout(tGB);

        tGBC.insets.left = 2;
        tGBC.insets.right = 2;
        tGBC.insets.top = 2;
        tGBC.insets.bottom = 2;
        tGBC.gridheight = 1;
        tGBC.gridwidth = 1;
        tGBC.fill = GridBagConstraints.BOTH;
        tGBC.weightx = 1.0;
        tGBC.gridx = 0;
        tGBC.gridy = 0;
        tGBC.weighty = 0.0;

        /* Table label */

        m_lblTable = new JLabel(IMRES.getString("LblPredicateTable"));
        tGB.setConstraints(m_lblTable, tGBC);
        panelTable.add(m_lblTable);

        /* Predicate Table */

        m_psTableModel = new PSSortingTableModel(cols);

        // Reports that the table does not manage focus, so focus traversal keys move focus out of
        // the table.
        m_predicateTable = new NJTable(m_psTableModel)
        {
            public boolean isManagingFocus()
            {
                return false;
            }
        };

        /* Set the positions of the tables in the GridBagConstraints */

        tGBC.weighty = 1.0;
        tGBC.gridy = 1;
        tGB.setConstraints(m_predicateTable, tGBC);
        /* Allow for a scroll pane */

        m_predicateTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_predicateTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        m_tableScrollPane = new JScrollPane(m_predicateTable);
        m_tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_tableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        tGB.setConstraints(m_tableScrollPane, tGBC);
        panelTable.add(m_tableScrollPane);

        // Setting a header renderer on both columns is required before autosizeTableColumns runs,
        // because that method calls getHeaderRenderer on every column.
        PSTableRenderer renderer = new PSTableRenderer();
        m_predicateTable.getColumnModel().getColumn(0)
            .setHeaderRenderer(renderer);
        m_predicateTable.getColumnModel().getColumn(1)
            .setHeaderRenderer(renderer);


        return panelTable;
    }

    /**
     * Builds one row: a fixed-width label, the chooser taking all spare width through weightx 1.0,
     * and a fixed-width Properties button.
     */
    protected JPanel createTextEditPanel()
    {

        JPanel panel = new JPanel();

        GridBagLayout gbLayout1 = new GridBagLayout();
        GridBagConstraints gbConstraints1 = new GridBagConstraints();

        panel.setLayout(gbLayout1);
        gbConstraints1.insets.left = 2;
        gbConstraints1.insets.right = 2;
        gbConstraints1.insets.top = 2;
        gbConstraints1.insets.bottom = 2;
        gbConstraints1.gridheight = 1;
        gbConstraints1.gridwidth = 1;
        gbConstraints1.fill = GridBagConstraints.HORIZONTAL;

        m_lblPredicateObject = new JLabel(IMRES
            .getString("LblPredicateObject"));

        gbConstraints1.weightx = 0.0;
        gbConstraints1.gridx = 0;
        gbConstraints1.gridy = 0;

        gbLayout1.setConstraints(m_lblPredicateObject, gbConstraints1);
        panel.add(m_lblPredicateObject);
        // The chooser is tied to the server entry and created with the PREDSTAT type.
        m_predicateChooser = new IMChooser(m_serverOE,
            25, IMChooser.type.PREDSTAT);
        NConeFactory.makeRelation(m_lblPredicateObject, m_predicateChooser
            .textField());

        gbConstraints1.gridx = 1;
        gbConstraints1.gridy = 0;
        gbConstraints1.weightx = 1.0;
        gbLayout1.setConstraints(m_predicateChooser, gbConstraints1);
        panel.add(m_predicateChooser);

        // Properties button
        m_btnProperties = NConeFactory.novellJButton(new JButton(""), Loc
            .removeHotChar(IMRES.getString("BtnProperties")),
            "This is a Button");
        Loc.setText(m_btnProperties, IMRES.getString("BtnProperties"));

        gbConstraints1.gridx = 2;
        gbConstraints1.gridy = 0;
        gbConstraints1.weightx = 0.0;
        gbLayout1.setConstraints(m_btnProperties, gbConstraints1);
        panel.add(m_btnProperties);

        return panel;
    }

    /**
     * Resolves the DN against the server entry's root and returns the entry only when it exists
     * and its class name is exactly ndsPredicateStats. Otherwise it returns null. An SPIException
     * is shown in a dialog on the given shell instead of being thrown, so callers see only the
     * returned value. Because it is static, it needs no page instance, only a server object and a
     * shell.
     */
    public static ObjectEntry findPredicateStatsOE(final String predStatsDN,
            final NSObject serverObject, final Shell shell)
    {
        ObjectEntry retval = null;

        ObjectEntry selfOE = serverObject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace) selfOE.getObjectType().getNamespace();

        try
        {
            if (namespace.doesExist(selfOE.getRoot(),
                    predStatsDN))
            {
                // The Obj Exists
                retval = namespace.getObjectEntry(selfOE.getRoot(),
                    predStatsDN);
                if (retval != null)
                {
                    // An existing object of any other class is rejected. For example, a DN naming
                    // a container gives null, just as a missing DN does.
                    if (!retval.getObjectType().getName()
                        .equals("ndsPredicateStats"))
                    {
                        retval = null;
                    }
                }
            }
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(shell, e,
                "Unable to create the object due to the above error."))
                .show();
        }
        return retval;
    }

    /**
     * The single attribute this page handles. checkRights queries rights on it, and getPredStatsOE
     * and saveDN read and write it.
     */
    public String[] getHandledAttributeNames()
    {
        String[] handledAttributes = new String[1];
        handledAttributes[0] = "ndsPredicateStatsDN";
        return handledAttributes;
    }

    /**
     * Minimum and preferred sizes are both fixed at 500 by 340.
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(500, 340);
    }

    /**
     * Loads the stored reference when the page reads its data. If the stored DN no longer resolves
     * to an ndsPredicateStats object, the stale value is removed and the server object is updated
     * in the directory, so a dangling reference is cleaned up by just opening the page. retval is
     * never set to true, so the method returns false on every path.
     */
    private boolean getPredStatsOE()
    {
        boolean retval = false;
        ObjectEntry predStatsObj = null;
        NSObject serverObj = m_serverObj;
        ObjectEntry selfOE = serverObj.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace) selfOE.getObjectType()
            .getNamespace();
        try
        {
            ObjectAttribute objAtt = (ObjectAttribute) serverObj
                .getAttribute("ndsPredicateStatsDN");
            if (objAtt != null)
            {
                // Only the first value of the attribute is examined; any further values are left
                // untouched.
                if (objAtt.getComponentCount() > 0)
                {
                    ValueComponent dnComp = (ValueComponent) objAtt
                        .getValueComponents().nextElement();
                    String storedDN = dnComp.toString();
                    if (namespace.doesExist(selfOE.getRoot(), storedDN))
                    {
                        predStatsObj = namespace.getObjectEntry(selfOE.getRoot(), storedDN);
                        if (predStatsObj != null && !predStatsObj.getObjectType().getName()
                            .equals("ndsPredicateStats"))
                        {
                            predStatsObj = null;
                        }
                    }
                    // Reached both when the DN no longer exists and when it names an object of the
                    // wrong class.
                    if (predStatsObj == null)
                    {
                        // Couldn't find it, remove it
                        objAtt.removeComponent(dnComp);
                        namespace.update(serverObj);
                    }
                }
            }
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(super.info.getShell(), e,
                "Unable to create the object due to the above error.")).show();
        }
        catch (SnapinVetoException e)
        {
            (new NMsgBox(super.info.getShell().getShellFrame(), IMRES
                .getString("errorMsg"),
                IMRES.getString("changesVetoedKey"), 3)).setVisible(true);
        }

        // Runs after an exception too. In that case predStatsObj is still null unless it was found
        // before the failure, and the chooser and table are cleared.
        if (predStatsObj != null)
        {
            selectOE = predStatsObj;
            m_predicateChooser.setOE(selectOE);
            rePopulatePredicateTable(selectOE);
        }
        else
        {
            m_predicateChooser.setText("");
            m_psTableModel.removeAllRows();
            autosizeTableColumns(m_predicateTable);
        }

        return retval;
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(500, 340);
    }

    /**
     * Any key press in the chooser's text field or the table, including navigation keys, marks the
     * page modified.
     */
    public void keyPressed(KeyEvent e)
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {

    }

    /**
     * Order matters: the components must exist before addListeners attaches handlers to them, and
     * setControlStates needs the chooser.
     */
    protected void layoutControls()
    {
        setLayout(new BorderLayout());

        // Create the list view panel.
        JPanel listViewPanel = createMainPanel();

        // Add it to the Center of this JPanel
        add(listViewPanel, BorderLayout.CENTER);

        addListeners();

        /**
         * This sets the controls in this panel to the correct enable states
         */
        setControlStates();
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {

    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * Clears the table, fetches fresh details for the entry, and adds one row per ndsPredicate
     * value. Each value is read through a NetAddressFacade: its address type becomes column 0 and
     * its address bytes, decoded by the translator, become column 1. Values whose decoded string
     * is empty are skipped. Rows are inserted in sorted order, and the columns are resized even
     * when the fetch fails.
     */
    private void rePopulatePredicateTable(ObjectEntry predStatsOE)
    {
        m_psTableModel.removeAllRows();

        // Put the predicate data into the predicate table
        try
        {
            AdminNamespace ns = (NDSNamespace) predStatsOE.getObjectType()
                    .getNamespace();
            NSObject predStatsObj = ns.getDetails(predStatsOE);
            // Get the ndsPredicate attribute
            int i = 0;
            long type;
            ObjectAttribute objAtt = predStatsObj
                    .getAttribute("ndsPredicate");
            if (objAtt != null)
            {
                Enumeration e = objAtt.getValueComponents();
                while (e.hasMoreElements())
                {
                    NetAddressFacade valFacade = (NetAddressFacade)
                        ((ValueList) e.nextElement()).createFacade();
                    type = valFacade.getAddressType();
                    // The shared translator must be given the bytes before getDisplayString, or it
                    // would decode the previous value.
                    m_PDTranslator.setRawBytes(valFacade.getAddress());
                    String displayStr = m_PDTranslator.getDisplayString();

                    // Only rows with a display string
                    if (displayStr.length() > 0) {
                        Object[] rowData = new Object[2];
                        // The address type is boxed as a Long to match the Long comparison in
                        // doSortingCompare.
                        rowData[0] = new Long(type);

                        // Add a copy of the trimmed string
                        rowData[1] = new String(displayStr.trim());
                        m_psTableModel.addRowSorted(rowData);
                    }
                    i++;
                }
            }
        }
        catch (SPIException ex)
        {
            (new NSPIExceptionMsgBox(super.info.getShell(), ex,
                "Unable to create the object due to the above error."))
                .show();
        }
        // Runs after an SPIException too, so the columns fit whatever rows were added before the
        // failure.
        autosizeTableColumns(m_predicateTable);
    }

    /**
     * Reading happens only through getPredStatsOE, which may also write to the directory when it
     * removes a stale value.
     */
    protected void readData()
    {
        getPredStatsOE();
    }

    /**
     * Writes the typed DN, as a distinguished-name syntax value, into the server object's
     * ndsPredicateStatsDN attribute, but only when it resolves to an ndsPredicateStats object. A
     * blank field does nothing at all: the attribute is not cleared and runLimberNow is not
     * called.
     */
    private void saveDN()
    {
        String predStatsDN = m_predicateChooser.getText().trim();

        // Validate that the field is filled in and not equal to blank
        // NOTE: Will only enter this if DN is populated and the DN != ""

        if (predStatsDN.length() != 0 && predStatsDN != " ")
        {
            // The field is not blank
            try
            {
                // Locate the predicate statistics object

                ObjectEntry selfOE = m_serverObj.getObjectEntry();
                AdminNamespace namespace = (NDSNamespace) selfOE.getObjectType()
                        .getNamespace();
                // Also replaces selectOE with the result, or null when the object was not found.
                selectOE = findPredicateStatsOE(predStatsDN, m_serverObj,
                    super.info.getShell());
                if (selectOE != null)
                {
                    // Include the attribute name, check for existence
                    NSObject serverObj = m_serverObj;
                    ObjectAttribute attp = serverObj
                            .getAttribute("ndsPredicateStatsDN");

                    // Create the value to store
                    ValueComponent value = ((Syntax) NDSSyntax.SYN_DIST_NAME)
                            .createValueComponent(predStatsDN);

                    if (attp == null)
                    {
                        // Doesn't exist.

                        ObjectAttribute objAtt = namespace.getAttributeDefinition(
                                selfOE, "ndsPredicateStatsDN").createAttribute();

                        // An attribute newly created from the schema definition may already hold a
                        // value. If it does, that value is replaced; otherwise the new value is
                        // added.
                        if (objAtt.getComponentCount() > 0)
                        {
                            ValueComponent cc = (ValueComponent) objAtt
                                    .getValueComponents().nextElement();
                            objAtt.replaceComponent(cc, value);
                        }
                        else
                        {
                            objAtt.addComponent(value);
                        }
                        serverObj.addAttribute(objAtt);
                    }
                    else
                    {
                        // Replaces only the first value of the existing attribute, or adds the
                        // value when the attribute holds none.
                        if (attp.getComponentCount() > 0)
                        {
                            ValueComponent cc = (ValueComponent) attp
                                    .getValueComponents().nextElement();
                            attp.replaceComponent(cc, value);
                        }
                        else
                        {
                            attp.addComponent(value);
                        }
                    }
                }
                else
                {
                    // Not found
                    showMsg(IMRES.getString("objectNotExistError"));
                }
                // Runs whether or not the object was found, as long as no exception was raised
                // earlier in the block.
                m_ndsa.runLimberNow();

            }
            catch (NamespaceException e)
            {
                // Namespace error
                throw new AdminError(NAMESPACE_EXCEPTION, this.getClass()
                    .getName());
            }
            catch (SPIException e)
            {
                (new NSPIExceptionMsgBox(super.info.getShell(), e,
                    "Unable to create the object due to the above error."))
                    .show();
            }
            catch (Exception e)
            {
                (new NMsgBox(super.info.getShell().getShellFrame(), IMRES
                    .getString("errorMsg"),
                    IMRES.getString("changesVetoedKey"), 3)).setVisible(true);
            }
        }
    }

    /**
     * Returns true even when the object was not found or the save failed; those cases are only
     * reported through dialogs.
     */
    public boolean saveData()
    {
        saveDN();
        return true;
    }

    /**
     * Gives the chooser the server object it browses from.
     */
    protected void setControlStates()
    {
        m_predicateChooser.setServerObject(m_serverObj);
    }

    /**
     * After the message box is shown, focus is moved back to the chooser's text field so that the
     * DN can be corrected.
     */
    private void showMsg(String error)
    {
        JFrame parent = super.info.getShell().getShellFrame();
        String txtTitle = IMRES.getString("errorMsg");
        NDialog dialog = new NMsgBox(parent, txtTitle, error, 3);
        dialog.show();

        requestFocus();
        m_predicateChooser.textField().requestFocus();
    }
}
