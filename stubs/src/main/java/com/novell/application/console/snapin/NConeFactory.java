package com.novell.application.console.snapin;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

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

	public static JButton novellJButton(JButton button, String accName, String accDesc)
	{
		return (JButton)named(button, accName, accDesc);
	}

	public static JTextArea novellJTextArea(JTextArea area, String accName, String accDesc)
	{
		return (JTextArea)named(area, accName, accDesc);
	}

	/** The wrapping label (made from the label's text when null), named by the label's text. */
	public static NWrapLabel novellNWrapLabel(JLabel label, NWrapLabel wrap)
	{
		return (NWrapLabel)named(wrap != null ? wrap : new NWrapLabel(label.getText()), label.getText(), "");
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

	public static JPanel novellJPanel(JPanel panel, String accName, String accDesc)
	{
		return (JPanel)named(panel, accName, accDesc);
	}

	public static JScrollPane novellJScrollPane(JScrollPane pane, String accName, String accDesc)
	{
		return (JScrollPane)named(pane, accName, accDesc);
	}

	public static JComboBox novellJComboBox(JComboBox box, String accName, String accDesc)
	{
		return (JComboBox)named(box, accName, accDesc);
	}

	public static JTextField novellJTextField(JTextField field, String accName, String accDesc)
	{
		return (JTextField)named(field, accName, accDesc);
	}

	public static JTable novellJTable(JTable table, String accName, String accDesc)
	{
		return (JTable)named(table, accName, accDesc);
	}

	public static JLabel novellJLabel(JLabel label, String accName, String accDesc)
	{
		return (JLabel)named(label, accName, accDesc);
	}

	/** Both labels name the component; the first one's "&" gives the mnemonic. */
	public static void makeRelation(JLabel label, JLabel second, Component component)
	{
		makeRelation(label, component);
		second.setLabelFor(component);
	}
}
