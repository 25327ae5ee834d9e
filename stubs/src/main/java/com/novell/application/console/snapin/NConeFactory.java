package com.novell.application.console.snapin;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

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
}
