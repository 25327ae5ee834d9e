package com.novell.snapins.mirrorlake.common;

import javax.swing.table.DefaultTableModel;

/**
 * This is the model of the DualListScroller. Each row holds
 * a left and a right string.
 */
public class DualListTableModel extends DefaultTableModel
{
    /**
     * Constructor for DualListTableModel.
     *
     * @param columnNames the column headings.
     * @param rowCount the number of empty rows to start with.
     */
    public DualListTableModel(Object[] columnNames, int rowCount)
    {
        super(columnNames, rowCount);
    }

    /**
     * Rows are changed only through the mapping dialog, which checks them.
     */
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
}
