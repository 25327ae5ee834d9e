package com.novell.snapins.mirrorlake.common;

import javax.swing.table.DefaultTableColumnModel;

/**
 * This class can be used to specify no column re-order policies
 */
public class DualListTableColumnModel extends DefaultTableColumnModel
{
    /**
     * Ignoring the call keeps every column at its model position, even when dragged.
     */
    public void moveColumn( int columnIndex, int newIndex )
    {
        // The base class must not be called. We dont allow the user
        // to move around columns.
    }
}
