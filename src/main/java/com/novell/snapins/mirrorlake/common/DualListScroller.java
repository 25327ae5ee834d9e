package com.novell.snapins.mirrorlake.common;

import com.novell.application.console.widgets.NJTable;

/**
 * This is the DualListScroller. It is a JTable
 * that will only contain two columns.
 */
public class DualListScroller extends NJTable
{

    /**
     * This is a typed reference to the model JTable holds, so row edits need no cast.
     */
    protected DualListTableModel dataModel;

    /**
     * Constructor for DualListScroller.
     */
    public DualListScroller(Object[] data)
    {
        super(new DualListTableModel(data, 0),new DualListTableColumnModel());
        dataModel = (DualListTableModel)super.dataModel;
        setAutoCreateColumnsFromModel(true);
    }

    /**
     * This method removes all the rows from the table.
     */
    public void removeAllRows()
    {
        // Rows are removed from the last index down, so the indices still to be visited never
        // shift.
        for (int i=dataModel.getRowCount()-1;i>=0;i--)
        {
            dataModel.removeRow(i);
        }
    }

    /**
     * This method returns the data for the left list.
     *
     * @return An array of strings for the left data.
     */
    public String[] getLeftListData()
    {
        int size = dataModel.getRowCount();
        String[] returnData = new String[size];

        for (int i=0;i<size;i++)
        {
            // This cast assumes every cell holds a String. Any other value throws
            // ClassCastException.
            returnData[i] =(String)dataModel.getValueAt(i,0);
        }
        return returnData;
    }

    /**
     * This method returns the data for the right list.
     *
     * @return An array of strings for the right data.
     */
    public String[] getRightListData()
    {
        int size = dataModel.getRowCount();
        String[] returnData = new String[size];

        for (int i=0;i<size;i++)
        {
            returnData[i] =(String)dataModel.getValueAt(i,1);
        }
        return returnData;
    }

    /**
     * This method adds rows. The data passed in
     * is in a two dimensional String array.
     *  The frst array is for the left list,
     *  and the second one for the right list.
     *  Example: arrayName[0] left data, arrayName[1]
     *  right data.
     *
     *  @param data The data you wish to add to the
     *    table.
     */
    public void addRows(String[][] data)
    {
        // The row count comes from the left array only. data[1] must be at least as long, or the
        // loop throws. Extra right entries are ignored.
        int size = data[0].length;

        for (int i=0;i<size;i++)
        {
            String[] temp = new String[2];

            temp[0] = data[0][i];
            temp[1] = data[1][i];
            dataModel.addRow(temp);
        }
    }

    /**
     * Move row up.
     *
     * @param selectedRow row to move up
     */
    public void moveUp(int selectedRow)
    {
        Object[] movedData;

        // A negative index means nothing is selected. Row 0 has no row above it.
        if (selectedRow < 0)
        {
            return;
        }

        if (selectedRow == 0)
        {
            return;
        }
        movedData= new Object[2];

        movedData[0] = dataModel.getValueAt(selectedRow,0);
        movedData[1] = dataModel.getValueAt(selectedRow,1);

        dataModel.removeRow(selectedRow);
        dataModel.insertRow(selectedRow-1,movedData);

        // addRowSelectionInterval adds to the current selection rather than replacing it.
        addRowSelectionInterval(selectedRow-1,selectedRow-1);
        repaint();

    }

    /**
     * This method will move a row in the table down one.
     *
     * @param selectedRow the row number you wish to
     *   move down.
     */
    public void moveDown(int selectedRow)
    {
        Object[] movedData;
        int     endOfTable = dataModel.getRowCount();

        if (selectedRow < 0)
        {
            return;
        }

        // The last row cannot move down. With 5 rows, index 4 returns unchanged.
        if (selectedRow >= (endOfTable-1))
        {
            return;
        }

        movedData= new Object[2];

        movedData[0] = dataModel.getValueAt(selectedRow,0);
        movedData[1] = dataModel.getValueAt(selectedRow,1);

        dataModel.removeRow(selectedRow);
        dataModel.insertRow(selectedRow+1,movedData);

        addRowSelectionInterval(selectedRow+1,selectedRow+1);

        repaint();
    }

    /**
     * Inserts a row.
     *
     * @param selectedRow the row where the object is
     *   inserted at.
     * @param data Data to be inserted.
     */
    public void insertRow(int selectedRow,String[] data)
    {
        // A negative index appends instead, and addRow selects the new last row.
        if (selectedRow < 0)
        {
            addRow(data);
            return;
        }
        dataModel.insertRow(selectedRow,data);
        addRowSelectionInterval(selectedRow,selectedRow);
        repaint();
    }

    /**
     * Add a row to the table.
     *
     * @param data data to add.
     */
    public void addRow(String[] data)
    {
        dataModel.addRow(data);


        int size = dataModel.getRowCount();
        addRowSelectionInterval(size-1,size-1);

        repaint();
    }

    /**
     * Deletes a row.
     *
     * @param rowNum The row to be deleted.
     */
    public void deleteRow(int rowNum)
    {
        if (rowNum < 0)
        {
            return;
        }
        dataModel.removeRow(rowNum);

        int size = dataModel.getRowCount();
        // Deleting the last row moves the selection to the new last row. For example, with 3 rows,
        // deleting index 2 leaves 2 rows and selects index 1.
        if (rowNum == size)
        {
            rowNum = size -1;
        }

        // nothing left to select once the last row is gone
        if (rowNum >= 0)
        {
            addRowSelectionInterval(rowNum,rowNum);
        }
        repaint();
    }

    /**
     * Change the contents of a row.
     *
     * @param rowNum the row number of the row be changed.
     *
     * @param data the data to change.
     */
    public void modifyRow(int rowNum, String[] data)
    {
        if (rowNum < 0)
        {
            return;
        }

        // The row is replaced by removing and re-inserting at the same index, so the row count is
        // unchanged.
        dataModel.removeRow(rowNum);
        dataModel.insertRow(rowNum,data);
        addRowSelectionInterval(rowNum,rowNum);
        repaint();
    }

    /**
     * Returns a row.
     *
     * @param rowNum the row to be returned.
     */
    public String[] getRow(int rowNum)
    {
        // A negative index returns null. An index past the end throws from the model.
        if (rowNum < 0)
        {
            return null;
        }

        String[] returnData = new String[2];

        returnData[0] = (String)dataModel.getValueAt(rowNum,0);
        returnData[1] = (String)dataModel.getValueAt(rowNum,1);

        return returnData;
    }

}
