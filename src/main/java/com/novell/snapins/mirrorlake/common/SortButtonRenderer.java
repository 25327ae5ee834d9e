package com.novell.snapins.mirrorlake.common;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/*
 * Header renderer of SortableTable: each column is drawn as a button, pressed while its column is
 * being sorted; the selected column keeps its sort direction. Columns are view indexes.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer
{
	public static final int NONE = 0;
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;

	int m_pressedColumn = -1;
	int m_selectedColumn = -1;
	int m_state = NONE;

	/*
	 * Marks the column drawn pressed; -1 for none.
	 */
	public void setPressedColumn(int col)
	{
		m_pressedColumn = col;
	}

	/*
	 * Selecting the selected column again toggles its direction; another column starts ascending.
	 */
	public void setSelectedColumn(int col)
	{
		if (col < 0) return;
		m_state = (col == m_selectedColumn && m_state == ASCENDING) ? DESCENDING : ASCENDING;
		m_selectedColumn = col;
	}

	/*
	 * Returns the sort direction of the column, or NONE if it is not the selected one.
	 */
	public int getState(int col)
	{
		return (col == m_selectedColumn) ? m_state : NONE;
	}

	public Component getTableCellRendererComponent(
								   JTable table,
								   Object value,
								   boolean isSelected,
								   boolean hasFocus,
								   int row,
								   int column)
	{
		setText((value == null) ? "" : value.toString());
		getModel().setArmed(column == m_pressedColumn);
		getModel().setPressed(column == m_pressedColumn);
		return this;
	}
}
