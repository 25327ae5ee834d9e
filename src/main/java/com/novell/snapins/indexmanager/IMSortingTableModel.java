package com.novell.snapins.indexmanager;

import javax.swing.event.TableModelEvent;

/**
 * Rows are placed by doSortingCompare on the sort column. With the base compare every row counts
 * as equal, so DEFAULT appends and NOSORTCOLUMNDUPLICATES rejects every row once the table has
 * one.
 */
public class IMSortingTableModel extends javax.swing.table.DefaultTableModel
{
	private int m_sortColumn = 0;

	public static class sortOptions
	{
		public static final int DEFAULT = 0;
		public static final int NOSORTCOLUMNDUPLICATES = 1;
	}

  public IMSortingTableModel(Object[] columns)
  {
  	setColumnIdentifiers(columns);
  }


int addRowSorted(Object[] data)
{
	return (addRowSorted(data, sortOptions.DEFAULT));
}


/** Utility method to add a row in sorted order of column m_sortColumn.
 */
int addRowSorted(Object[] data, int options)
{
// Starts at -1 so an empty table is never mistaken for a duplicate.
int i, result = -1;
int numRows = getRowCount();
for(i = 0; i < numRows; ++i)
{
	// "result" is holding comparison value if we breakout of loop
	result = doSortingCompare(m_sortColumn, data[m_sortColumn], getValueAt(i, m_sortColumn));
	if ( (options == sortOptions.NOSORTCOLUMNDUPLICATES) &&
	     ( (result == 0)) )
	{
		break;
	}

	// Stopping at the first larger row puts a new row after its equals. E.g. with rows a, c, a new
	// b compares >0 then <0 and goes in at 1.
	if(result < 0) // new rule/attribute belongs before this one
		break;
} // for

if ( (options == sortOptions.NOSORTCOLUMNDUPLICATES) &&  (result == 0) )
{
	// found a duplicate so don't add it.
	;
}
else if (i >= numRows)
{
	addRow(data);
}
else
{
	insertRow(i, data);
}

// A skipped duplicate returns the matching row's index, so the value alone doesn't show whether a
// row was added.
return(i);
}

// Treats all cells as equal; subclasses supply the ordering.
int doSortingCompare(int column, Object cellToCompare, Object cellInTable)
{
	return(0);
}


	public boolean isCellEditable(int row, int column)
	{
		return(false);
	}

	public void removeAllRows()
	{
	int numRows = getRowCount();

		// One deleted event covers all rows; the check avoids firing with the range 0 to -1.
		if(numRows != 0)
		{
			dataVector.removeAllElements();
			fireTableRowsDeleted(0, numRows - 1);
		}
	}


public void setRowModified(int row)
{
	// Notify listeners that the row was updated
	if( (row >= 0) &&
	    ((row < getRowCount())) )
		{
		fireTableChanged(new TableModelEvent(this, row, row, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
		}
}



/**
 * Affects later inserts only; existing rows are not re-sorted.
 */
int setSortColumn(int column)
{
int oldSortColumn = m_sortColumn;
	m_sortColumn = column;
	return(oldSortColumn);
}


} // class IMSortingTableModel
