package com.novell.snapins.mirrorlake.common;

import com.novell.application.console.widgets.NJTable;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Table whose rows are Mapping objects held by a SortableTableModel; clicking a header sorts the
 * rows by that column.
 */
public class SortableTable extends NJTable
{

	protected SortableTableModel dataModel;

	/*
	 *	Sets Table properties.
	 */
	public SortableTable( Object[] colHeads)
	{
		super( new SortableTableModel(colHeads,0),new SortableTableColumnModel());
		this.dataModel = (SortableTableModel)getModel();

		setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		// Turning this on builds the columns from the model right away, so it must come before the
		// header renderers are set below. The column model keeps only model columns 0 and 1.
		setAutoCreateColumnsFromModel(true);
		setSelectionMode( DefaultListSelectionModel.SINGLE_SELECTION);

		// For Sorting Data
		SortButtonRenderer renderer = new SortButtonRenderer();
 		TableColumnModel m = getColumnModel();
    	// Two, because the column model only ever adds model columns 0 and 1; a higher count makes
    	// getColumn fail.
    	int n = 2;
		for (int i = 0; i < n; i++) {
	    		m.getColumn(i).setHeaderRenderer(renderer);
		}
		JTableHeader hdr = getTableHeader();
		hdr.addMouseListener(new HeaderListener(this,hdr, renderer));

	}

	/*
	 * Return all rows as a Vector with each element as the Mapping of that row.
	 */
	public Vector getMappings()
	{
		// Rows come out in the order currently shown, sorted or not.
		Vector v = new Vector();

		int rows = dataModel.getRowCount();
		int i;
		for (i = 0;i < rows; i++)
		{
			v.addElement(dataModel.getRowData(i));
		}

		return v;
	}

	/*
	 * Used for doing check for duplicate LDAP name in table
	 */
	public String[] getAllLDAPNames()
	{
		Vector v = new Vector();
		int rows = dataModel.getRowCount();
		int i,j;
		for (i = 0;i < rows; i++)
		{
			// Every LDAP name of every row goes in, so one row can add several entries. An empty
			// table gives an empty array.
			String[] lanames = (String[])dataModel.getValuesAt(i,1);
			for (j = 0;j < lanames.length; j++)
			{
				v.addElement(lanames[j]);
			}
		}

		String[] ldapNames = new String[v.size()];
		v.copyInto(ldapNames);
		return ldapNames;
	}

	/*
	 * Used for doing check for duplicate NDS name in table
	 */
	public String[] getAllNDSNames()
	{
		Vector v = new Vector();
		int rows = dataModel.getRowCount();
		int i;
		for (i = 0;i < rows; i++)
		{
			v.addElement((String)dataModel.getValueAt(i,0));
		}

		String[] ndsNames = new String[v.size()];
		v.copyInto(ndsNames);
		return ndsNames;
	}

	/*
	 * Removes all rows from table.
	 */
	public void removeAllRows()
	{
		int rows = dataModel.getRowCount();
		int i = 0;
		// Going from the last row down keeps each index in range while the row count shrinks.
		for (i=rows-1;i>=0; i--)
		{
			dataModel.removeRow(i);
		}
	}

	/*
	 * Adds rows, each element of the Vector being a Mapping
	 */
	public void addRows(Vector vMappings)
	{
		int i = 0;
		for (i=0;i<vMappings.size();i++)
		{
			Mapping m = (Mapping)vMappings.elementAt(i);
			dataModel.addRow(m);
		}
		// The model's addRow fires no event, so one change event is fired after the loop. Its
		// listener then rebuilds the index order, which drops any sort.
		dataModel.fireTableChanged(new TableModelEvent(dataModel));
	}

	/*
	 * Moves  selected row up;
	 */
	public void moveUp(int selectedRow)
	{
		if (selectedRow < 0) return;
		if (selectedRow ==0) return;

		// Copying column data
		Mapping m = new Mapping((String)dataModel.getValueAt(selectedRow,0),(String[])dataModel.getValuesAt(selectedRow,1),(Boolean)dataModel.getValueAt(selectedRow,2),(String)dataModel.getValueAt(selectedRow,3));
		// Removing Row data
		dataModel.removeRow(selectedRow);
		// adding new row
		dataModel.insertRow(selectedRow-1,m);
		// In single selection mode adding an interval replaces the selection, so the moved row
		// becomes the only selected one.
		this.addRowSelectionInterval(selectedRow-1,selectedRow-1);

		this.repaint();
	}

	/*
	 *Moves  selected row down;
	 */
	public void moveDown(int selectedRow)
	{
		int rows = dataModel.getRowCount();

		if (selectedRow < 0) return;
		if (selectedRow >= rows-1) return; // cannot move down last row

		// Copying column data
		Mapping m = new Mapping((String)dataModel.getValueAt(selectedRow,0),(String[])dataModel.getValuesAt(selectedRow,1),(Boolean)dataModel.getValueAt(selectedRow,2),(String)dataModel.getValueAt(selectedRow,3));
		// Removing Row data
		dataModel.removeRow(selectedRow);
		// adding new row
		dataModel.insertRow(selectedRow+1,m);
		this.addRowSelectionInterval(selectedRow+1,selectedRow+1);

		this.repaint();
	}

	/*
	 * Inserts a new Mapping in list of mappings before specified row index
	 */
	public void insertRow(int beforeRow, Mapping m)
	{
		// A negative index appends at the end instead.
		if (beforeRow < 0)
		{
			addRow(m);
		}
		else
		{
			dataModel.insertRow(beforeRow, m);
			this.addRowSelectionInterval(beforeRow,beforeRow);
			this.repaint();
		}
	}

	/*
	 * Adds a new Mapping at end of list of mappings
	 */
	public void addRow(Mapping m)
	{
		dataModel.addRow(m);
		int rows = dataModel.getRowCount();

		// After adding row then have to fire changed off to view to repaint it
		dataModel.fireTableRowsInserted(rows-1,rows-1);
		this.addRowSelectionInterval(rows-1,rows-1);
		this.repaint();
	}

	/*
	 * Deletes the selected Mapping from list of mappings
	 */
	public void deleteRow(int selectedRow)
	{
		if (selectedRow < 0) return;
		// Removing Row data
		dataModel.removeRow(selectedRow);
		// After deleting row then have to fire delete off
		dataModel.fireTableRowsDeleted(selectedRow,selectedRow);
		int rows = dataModel.getRowCount();
		// When the last row was deleted, the selection moves to the row that is now last.
		if (selectedRow == rows)
		{
			selectedRow = rows-1;
		}
		if (selectedRow >= 0)
		{
			this.addRowSelectionInterval(selectedRow,selectedRow);
		}
		this.repaint();
	}

	/*
	 * Replaces the selected Mapping with the Mapping passed in
	 */
	public void modifyRow(int selectedRow, Mapping m)
	{
		if (selectedRow < 0) return;
		dataModel.removeRow(selectedRow);
		// Removing and inserting at the same index replaces the row in place.
		dataModel.insertRow(selectedRow,m);
		this.addRowSelectionInterval(selectedRow,selectedRow);
		dataModel.fireTableRowsUpdated(selectedRow,selectedRow);
		this.repaint();
	}

	/*
	 * returns the Mapping of the specified row, or null if the row is out of range
	 */
	public Mapping getRow(int row)
	{
		if  (row < 0 || row >= dataModel.getRowCount()) return null;

		return dataModel.getRowData(row);
	}

	/*
	 * Sets the specified row as selected
	 */
	public void setSelectedRow(int row)
	{
		this.setRowSelectionInterval(row,row);
	}

	/*
	 * Return index of first row containing the specified LDAP name, or -1
	 */
	public int getRowIndexOfLDAPName(String ldapname)
	{
		int rows = dataModel.getRowCount();
		int i,j;
		String[] lanames;
		for (i = 0;i < rows; i++)
		{
			lanames = (String[])dataModel.getValuesAt(i,1);
			for (j = 0;j < lanames.length; j++)
			{
				// Matches case-insensitively against every name of the row, not just the first.
				if (lanames[j].equalsIgnoreCase(ldapname))
				{
					return i;
				}
			}
		}

		return -1;
	}

	/*
	 * Return index of first row with the specified NDS name, or -1
	 */
	public int getRowIndexOfNDSName(String ndsname)
	{
		int rows = dataModel.getRowCount();
		int i;
		for (i = 0;i < rows; i++)
		{
			// Case-insensitive match.
			if (((String)dataModel.getValueAt(i,0)).equalsIgnoreCase(ndsname))
			   return i;
		}

		return -1;

	}

		/*
		*	Enables the header mouse listener
		*/
		public void addMouseListenerToHeaderInTable(){
			setColumnSelectionAllowed(false);
			MouseAdapter listMouseListener = new MouseAdapter(){
				public void mouseClicked(MouseEvent e) {
					TableColumnModel columnModel = getColumnModel();
					int viewColumn1 = columnModel.getColumnIndexAtX(e.getX());
					int column1 = convertColumnIndexToModel(viewColumn1);
					// The column is -1 when the click falls past the last column.
					if(e.getClickCount() == 1 && column1 != -1){
						// Shift-click sorts descending.
						boolean ascending = (e.getModifiers() & InputEvent.SHIFT_MASK) == 0;
						dataModel.sortByColumn(column1, ascending);
						setModel(dataModel);
					}
				}
			};
			JTableHeader th = getTableHeader();
			th.addMouseListener(listMouseListener);
		}

	/*
	 * Sub-Class which is used for filing Sorting
	 */
	static class HeaderListener extends MouseInputAdapter
	{
		JTableHeader header;
		SortButtonRenderer renderer;


		HeaderListener(SortableTable csTable, JTableHeader header,
		SortButtonRenderer renderer)
		{
			table = csTable;
			isResizing=false;
			this.header = header;
			this.renderer = renderer;
		}

		private final SortableTable table;

		private boolean isResizing;

		public void mouseClicked(MouseEvent e)
		{
	    if (!isResizing)
	    {
				int colIndex = header.columnAtPoint(e.getPoint());
			int modelIndex = header.getTable().convertColumnIndexToModel(colIndex);

				// The column is drawn pressed during the sort and released afterwards.
				renderer.setPressedColumn(colIndex);
				renderer.setSelectedColumn(colIndex);
				header.repaint();

				// Finishing an edit before sorting keeps the edited value in the row it was typed
				// into.
				if (header.getTable().isEditing())
				{
					header.getTable().getCellEditor().stopCellEditing();
				}
				// Ascending only when the renderer reports state 1 for the clicked column. The
				// renderer is driven by view index while the model sorts by model index.
				boolean isAscent = SortButtonRenderer.ASCENDING == renderer.getState(colIndex);

				((SortableTableModel)header.getTable().getModel()).sortByColumn(modelIndex, isAscent);

				int columnIndex = header.columnAtPoint(e.getPoint());


				renderer.setPressedColumn(-1);
				header.repaint();
	    }
	    isResizing = false;
		}
	}

}
