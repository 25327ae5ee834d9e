/*
 * Limits the table's visible columns to model columns 0 and 1 and sets their preferred widths.
 */
package com.novell.snapins.mirrorlake.common;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class SortableTableColumnModel extends DefaultTableColumnModel
{
	boolean first = true;


	public void addColumn(TableColumn column)
	{
		// Any other model index is dropped.
		switch (column.getModelIndex())
		{
			case 0:
				super.addColumn(column);
				column.setPreferredWidth(200);
				break;
			case 1:
				super.addColumn(column);
				column.setPreferredWidth(319);
				break;
		}
	}

}
