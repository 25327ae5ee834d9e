package com.novell.application.console.widgets;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/** Stand-in for the host console: the console's table widget, a plain JTable. */
public class NJTable extends JTable
{
	public NJTable(TableModel model)
	{
		super(model);
	}
}
