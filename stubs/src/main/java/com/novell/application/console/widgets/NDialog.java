package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Stand-in for the host console: a dialog owned by the window of the component it is opened from. */
public class NDialog extends JDialog
{
	public NDialog(Component parent, String title, boolean modal)
	{
		super(owner(parent), title, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
	}

	public NDialog(Component parent, boolean modal)
	{
		this(parent, "", modal);
	}

	private static Window owner(Component parent)
	{
		return parent == null || parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
	}
}
