/*
 * Shows a row's LDAP names cell as a borderless, read-only text field that displays only the first
 * name of the array, colored to match the selection state.
 */
package com.novell.snapins.mirrorlake.common;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

/*
 * This class is used for showing LDAP names Cell 
 */
public class StringArrayRenderer extends JTextField implements TableCellRenderer
{
	public StringArrayRenderer()
	{
		super();

		setBorder(BorderFactory.createEmptyBorder());
	}

	public Component getTableCellRendererComponent(
								   JTable table,
								   Object value,
								   boolean isSelected,
								   boolean hasFocus,
								   int row,
								   int column)
	{
		if (isSelected)
		{
			setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		}
		else
		{
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}

		// The value argument is not used; the row is looked up through the model's sort index, so
		// the displayed name follows the sorted order. An empty array throws here.
		String names[] =  ((SortableTableModel)table.getModel()).getRowData(row).getLDAPNames();

		setEditable(false);
		setText(names[0]);
		return this;
   }
}
