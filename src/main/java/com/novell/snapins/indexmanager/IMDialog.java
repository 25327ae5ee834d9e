/*
 * Base for dialogs that record how they were closed and that treat a released Escape key as a
 * Cancel click. Closing through dispose(int) stores the given state, while plain dispose keeps
 * only the OK and Cancel states and replaces any other with disposedUnknown, which IMDlgState then
 * reports. The Escape event comes from the button last given to setCancelButton.
 */
package com.novell.snapins.indexmanager;

import com.novell.application.console.widgets.NDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** Base class for all Index Manager dialog components.
*/
public abstract class IMDialog extends NDialog implements KeyListener
{
	protected int m_IMDlgState;
	private JButton m_btnCancel = null;

	   public IMDialog(Component parent, String title, boolean modal)
	   {
		  super (parent, title, modal);
	   }

	   public IMDialog(Component parent, boolean modal)
	   {
		  super (parent, modal);
	   }


int IMDlgState()
{
return m_IMDlgState;
}

//----------------------------------------------------------------------
	  /** Add a set of labels and textfields to a container.						*/

	protected void addLabelTextRows(JLabel[] labels,
									JComponent[] textFields,
									GridBagLayout gridbag,
									Container container,
									GridBagConstraints c)
	{
	int numLabels = labels.length;

	{
		// A caller-supplied constraints object keeps its insets, but its anchor, gridwidth, fill
		// and weightx are overwritten, and it is left in that state.
		if (c == null)
		{
			// Make new constraints
			c = new GridBagConstraints();
			c.insets.left = 2;
			c.insets.right = 2;
			c.insets.top = 2;
			c.insets.bottom = 2;
		}

		{
		c.anchor = GridBagConstraints.EAST;
		for (int i = 0; i < numLabels; i ++)
		{
		// RELATIVE for the label and then REMAINDER for the field puts each pair on a row of its
		// own, with the field at index i paired with label i.
		c.gridwidth = GridBagConstraints.RELATIVE; // next-to-last entry in row
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		gridbag.setConstraints(labels[i], c);
		container.add(labels[i]);

		c.gridwidth = GridBagConstraints.REMAINDER; // end row
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		gridbag.setConstraints(textFields[i], c);
		container.add(textFields[i]);
		}
		}
	}
}

	public void dispose()
	{
	    /** Close/dispose the dialog.
	     * If the dialog wasn't closed by pressing OK or Cancel, then pass back
	     * "unknown" - e.g. the close button was pressed.
	     */
	    if (m_IMDlgState != gc.dialogState.disposedWithOK &&
	        m_IMDlgState != gc.dialogState.disposedWithCancel)
	    {
	    	m_IMDlgState = gc.dialogState.disposedUnknown;
	    }

		super.dispose();
	}


/**
 * For example, dispose(disposedWithCancel) survives the check in dispose(), while any state other
 * than OK or Cancel becomes disposedUnknown.
 */
public void dispose(int state)
{
	m_IMDlgState = state;
	dispose();
}

	public void keyPressed(KeyEvent keyEvent)
	{
	}

	public void keyReleased(KeyEvent keyEvent)
	{

		switch(keyEvent.getKeyCode())
		{

		    case KeyEvent.VK_ESCAPE:
			   // Passes id 2, the cancel button as source and its text as command, so the subclass
			   // handles Escape as it would a Cancel click.
			   this.actionPerformed(
					   new ActionEvent(m_btnCancel, 2,
							   m_btnCancel.getText()));
			break;
		    default:
			   break;
		}
	}

	public void keyTyped(KeyEvent keyEvent)
	{
	}

	public abstract void actionPerformed(ActionEvent actionEvent);


	public void setCancelButton(JButton button)
	{
	m_btnCancel = button;
	}
}
