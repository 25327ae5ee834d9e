package com.novell.snapins.mirrorlake.common;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Rows are Mapping objects in m_vMapObjects. m_indexes maps each shown row to a position in that
 * Vector, and sorting permutes only m_indexes. The model listens to itself so that the index array
 * is rebuilt when the row count changes.
 */
public class SortableTableModel extends AbstractTableModel implements TableModelListener
{

	String[] m_colNames;  // column names
	int m_colCount; // number of columns to represent data
	/**
	 * Kept apart from the Vector size; addRow, insertRow and removeRow each adjust it.
	 */
	int m_rowCount;       // records count in whole resultset


	Vector m_vMapObjects; // Mapping Objects

	// Used for doing Table sorting
	int[] m_indexes; // array of indexes, this array is an actual
				   // render for indexes. It reallocates if row count is changed
	Vector m_sortingColumns = new Vector();

	boolean m_ascending = true; // sorting direction

	public SortableTableModel(Object[] colHeads, int rows)
	{
		m_colCount = colHeads.length;
		m_rowCount = rows;

		m_colNames = new String[m_colCount];
		// colHeads must really be a String array or the cast fails. The caller's array is kept,
		// not copied.
		m_colNames = (String[])colHeads;

		m_vMapObjects = new Vector();

		// Stays empty until the first event arrives while the row count differs.
		m_indexes = new int[0]; // allocate zero now and reverify if model is changed later
		addTableModelListener(this);
	}


	public int getRowCount() 
	{
		return m_rowCount;
	}

	public int getColumnCount() 
	{
		return m_colCount;
	}

	public String getColumnName(int column) 
	{ 
		if (m_colNames.length <= column) return "";

		if (column >= 0)
			return m_colNames[column]; 

		return "";
	}

	public Object getValueAt(int row, int col) 
	{ 
		return getSortedValueAt(row, col, false);
	}

	public Object getValuesAt(int row, int col) 
	{ 
		return getSortedValueAt(row, col, true);
	}

	/**
	   * Here we use all indexes stuff
	   */
	public Object getSortedValueAt(int row, int col, boolean all) 
	{ 
		checkModel();
		// Here row is a shown row, mapped through m_indexes.
		Mapping m = (Mapping)m_vMapObjects.elementAt(m_indexes[row]);

		switch (col)
		{
			case 0: // NDS Name
				return m.getNDSName();
			case 1: // LDAP Names, if ask for all names and not only for first one then return String[]
				// Column 1 gives all LDAP names when all is true, otherwise only the first one.
				if (all == true)
				{
					return m.getLDAPNames();
				}
				else
				{
					return m.getFirstLDAPName(); // the first name
				}
			case 2: // Obsolete
				return m.getObsolete();
			case 3: // description
				return m.getDescription(); 
		}


		return null;
	}

	/**
	   * Returns the value by the unsorted row order
	   */
	public Object getUNSortedValueAt(int row, int col) 
	{ 
		// Here row is a position in the Vector, not a shown row; the sort comparisons rely on
		// this.
		Mapping m = (Mapping)m_vMapObjects.elementAt(row);

		switch (col)
		{
			case 0: // NDS Name
				return m.getNDSName();
			case 1: // LDAP Names
				return m.getLDAPNames();
			case 2: // Obsolete
				return m.getObsolete();
			case 3: // description
				return m.getDescription(); 
		}

		return null;
	}


	public void setValueAt(Object val, int row, int col) 
	{
		setSortedValueAt(val, row, col);
	}

	public void setSortedValueAt(Object val, int row, int col) 
	{ 
		checkModel();
		if (row > m_rowCount || col > m_colCount) return;

		Mapping m = (Mapping)m_vMapObjects.elementAt(m_indexes[row]);

		switch (col)
		{
			case 0: // NDS Name
				m.setNDSName((String)val);
				break;
			case 1: // LDAP Names
				m.setLDAPNames((String[])val);
				break;
			case 2: // Obsolete
				m.setObsolete((Boolean)val);
				break;
			case 3: // Description
				m.setDescription((String)val);
				break;
		}

		m_vMapObjects.removeElementAt(m_indexes[row]);
		m_vMapObjects.insertElementAt(m,m_indexes[row]);
	}

	/*
		JTable uses this method to determine the default renderer/
		editor for each cell: column 1 holds String arrays, column 2 Booleans,
		all other columns Strings.
	*/
	public Class getColumnClass(int col) 
	{
		switch (col) 
		{
			case 1:
				// Each class is looked up by name once and cached in a static field.
				return stringArrayClass==null ? (stringArrayClass=class$("[Ljava.lang.String;")) : stringArrayClass;
			case 2:
				return booleanClass==null ? (booleanClass=class$("java.lang.Boolean")) : booleanClass;
			case 0:
			case 3:
			default:
				return stringClass==null ? (stringClass=class$("java.lang.String")) : stringClass;
		}
	}

	public void removeRow(int row)
	{
		m_vMapObjects.removeElementAt(m_indexes[row]);
		// The deleted event goes out before the count drops.
		fireTableRowsDeleted(row,row);
		m_rowCount--;
	}

	public void addRow(Mapping m)
	{
		// Fires no event; the caller must fire one so the index array grows to the new count.
		m_vMapObjects.addElement(m);
		m_rowCount++;
	}

	public void insertRow(int beforeRow, Mapping m)
	{
		// beforeRow must be an existing shown row. The Mapping goes in at the Vector position that
		// row maps to.
		m_vMapObjects.insertElementAt(m,m_indexes[beforeRow]);
		m_rowCount++;
		// Fired after the count rises, so the listener resets the index array to identity order.
		fireTableRowsInserted(beforeRow,beforeRow);
	}

	public Mapping getRowData(int row)
	{
		return (Mapping)m_vMapObjects.elementAt(m_indexes[row]);
	}

	/**
	   * Call this method to reallocate internal array of indexes
	   */
	public void reallocateIndexes()
	{
		// Identity order, e.g. 3 rows give {0, 1, 2}; any sort is lost.
		int sz = getRowCount();
		m_indexes = new int[sz];
		for (int i=0; i<sz; i++)
			m_indexes[i] = i;
	}

	/**
	   * Returns false if the index array no longer matches the row count
	   */
	public boolean checkModel()
	{
		if (m_indexes.length != getRowCount())
			return false;
		return true;
	}

	public int compareRowsByColumn(int row1, int row2, int col) 
	{
		Class type = getColumnClass(col);
		if (type==(stringClass==null ? (stringClass=class$("java.lang.String")) : stringClass)) 
		{
			// Compared case-insensitively by upper-casing, and the result is reduced to -1, 0 or
			// 1.
			String s1 = (String)getUNSortedValueAt(row1,col);
			String s2 = (String)getUNSortedValueAt(row2,col);
	
			// compare case-insensitively
			s1 = s1.toUpperCase();
			s2 = s2.toUpperCase();

			if (s1==null || s2==null)
				return 0;
			int result = s1.compareTo(s2);
			if (result < 0)
				return -1;
			else if (result > 0)
				return 1;
			else
				return 0;
		} 
		else if (type==(stringArrayClass==null ? (stringArrayClass=class$("[Ljava.lang.String;")) : stringArrayClass)) 
		{
			// only sort by first of arrays always, not the whole array
			String s1 = ((String[])getUNSortedValueAt(row1,col))[0];
			String s2 = ((String[])getUNSortedValueAt(row2,col))[0];
	
			// compare case-insensitively
			s1 = s1.toUpperCase();
			s2 = s2.toUpperCase();

			if (s1==null || s2==null)
				return 0;
			int result = s1.compareTo(s2);
			if (result < 0)
				return -1;
			else if (result > 0)
				return 1;
			else
				return 0;
		} 


		// Boolean columns and any other type compare equal, so they never reorder rows.
		return 0;
	}

	public int compare(int row1, int row2) 
	{
			// Sort columns are tried in order and the first non-zero result decides; descending
			// flips its sign.
			for (int level = 0; level<m_sortingColumns.size(); level++) 
			{
				Integer column = (Integer)m_sortingColumns.elementAt(level);
	
				int result = compareRowsByColumn(row1, row2, column.intValue());
	
				if (result != 0)
					return m_ascending ? result : -result;
			}
		return 0;
	}

	public void sort(Object o)
	{
		checkModel();
		// The merge needs source and target to start with the same contents, hence the clone. The
		// result ends up in m_indexes.
		shuttlesort(m_indexes.clone(), m_indexes, 0, m_indexes.length);
	}

	/**
	 * Merge sort of Vector positions from low (inclusive) to high (exclusive). From and to swap
	 * roles at each level: the halves are sorted into from, then merged into to. Ties take the
	 * left element, so equal rows keep their order.
	 */
	public void shuttlesort(int from[], int to[], int low, int high) 
	{
		if (high - low < 2) 
		{
			return;
		}

		int middle = (low+high)/2;
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		// If the last element of the left half is not greater than the first of the right, the
		// halves are already in order and are copied straight across. For example, low 0 and high
		// 4 give middle 2. This shortcut is only used for ranges of 4 or more.
		if (high - low >= 4 && compare(from[middle-1], from[middle]) <= 0) 
		{
			for (int i = low; i < high; i++) 
			{
				to[i] = from[i];
			}
			return;
		}

		for (int i = low; i < high; i++) 
		{
			if (q >= high || p < middle && compare(from[p],from[q])<=0)
				to[i] = from[p++];
			else
				to[i] = from[q++];
		}
	}

	public void swap(int i, int j) 
	{
		int tmp = m_indexes[i];
		m_indexes[i] = m_indexes[j];
		m_indexes[j] = tmp;
	}

	public void sortByColumn(int column) 
	{
		sortByColumn(column, true);
	}

	public void tableChanged(TableModelEvent e) 
	{
		// Only a row count mismatch rebuilds the index array, so other events keep the current
		// sort.
		if (!checkModel())
			reallocateIndexes();
	}

	public void sortByColumn(int column, boolean ascending) 
	{
		m_ascending = ascending;
		// A new sort replaces the previous sort column.
		m_sortingColumns.removeAllElements();
		m_sortingColumns.addElement(new Integer(column));
		sort(this);
		// This calls the model's own handler directly; no event goes to other listeners.
		tableChanged(new TableModelEvent(this));
	}

	// Cached class objects for the column types
	static Class stringArrayClass; 
	static Class booleanClass;
	static Class stringClass;

	static Class class$(String s) 
	{ 
		try 
		{ 
			return Class.forName(s); 
		} 
		catch(ClassNotFoundException e) 
		{ 
			throw new NoClassDefFoundError(e.getMessage()); 
		} 
	}
}
