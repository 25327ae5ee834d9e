package com.novell.application.console.snapin;

import com.novell.utility.localization.Loc;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Stand-in for the host console: gives widgets their accessible name and description and relates
 * a label to the component it names.
 */
public class NConeFactory
{
	private static JComponent named(JComponent c, String accName, String accDesc)
	{
		c.getAccessibleContext().setAccessibleName(accName);
		c.getAccessibleContext().setAccessibleDescription(accDesc);
		return c;
	}

	public static JCheckBox novellJCheckBox(JCheckBox box, String accName, String accDesc)
	{
		return (JCheckBox)named(box, accName, accDesc);
	}

	public static JRadioButton novellJRadioButton(JRadioButton button, String accName, String accDesc)
	{
		return (JRadioButton)named(button, accName, accDesc);
	}

	/** The label names the component; a "&" in its text becomes the label's mnemonic. */
	public static void makeRelation(JLabel label, Component component)
	{
		if (label.getText() != null && label.getText().indexOf('&') >= 0)
		{
			Loc.setText(label, component, label.getText());
		}
		label.setLabelFor(component);
	}

	public static JButton novellJButton(JButton button, String accName, String accDesc)
	{
		return (JButton)named(button, accName, accDesc);
	}

	public static JLabel novellJLabel(JLabel label, String accName, String accDesc)
	{
		return (JLabel)named(label, accName, accDesc);
	}

	public static JPanel novellJPanel(JPanel panel, String accName, String accDesc)
	{
		return (JPanel)named(panel, accName, accDesc);
	}

	public static JScrollPane novellJScrollPane(JScrollPane pane, String accName, String accDesc)
	{
		return (JScrollPane)named(pane, accName, accDesc);
	}

	public static JTable novellJTable(JTable table, String accName, String accDesc)
	{
		return (JTable)named(table, accName, accDesc);
	}

	/** The label names the component and the second label (a unit) describes it. */
	public static void makeRelation(JLabel label, JLabel unit, Component component)
	{
		makeRelation(label, component);
		unit.setLabelFor(component);
	}
}
