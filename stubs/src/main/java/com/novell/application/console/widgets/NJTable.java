package com.novell.application.console.widgets;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** Stand-in for the host console: a table. */
public class NJTable extends JTable
{
	public NJTable()
	{
		super();
	}

	public NJTable(TableModel model)
	{
		super(model);
	}

	public NJTable(TableModel model, TableColumnModel columns)
	{
		super(model, columns);
	}
}
