/*
 * Shows an integer in a numeric text field beside an up/down button pair and an optional units
 * label, all in one horizontal row. Both buttons, and the Up and Down arrow keys pressed in the
 * field, lead to actionPerformed. It reads the field's number, changes it by one, writes it back
 * and rebuilds the buttons' accessible names. The constructor creates the label before
 * layoutControls adds it, and it lays out the controls before addControlListeners, which needs the
 * buttons.
 */
package com.novell.snapins.indexmanager;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/** Index Manager Integer Edit.
 *
 * Semi-specialized combination of a TextField and UpDown button controls.
 */
public class IMIntEdit extends JPanel
						implements ActionListener, KeyListener
{
	Shell m_shell;
	IMTextField m_textField;
	IMUpDown m_UpDown;
	JLabel m_lblUnits;
	int m_tfWidth;

	/**
	 * A null units string gives no label and no spacer, and tfWidth only sizes the text field.
	 */
	IMIntEdit(int tfWidth, String units)
	{
		if(units != null)
		   m_lblUnits =
		      NConeFactory.novellJLabel(new JLabel(units), units, "This is a Label");
		else
		   m_lblUnits=null;

		m_tfWidth = tfWidth;
		layoutControls();
		addControlListeners();
	}


	public void actionPerformed(ActionEvent actionEvent)
	{
		int num;
		Object source = actionEvent.getSource();

		if(source == m_UpDown.getUpButton())
		{
			num  = m_textField.getNumber();
			// Stops at Integer.MAX_VALUE, so adding one cannot wrap to Integer.MIN_VALUE.
			if(num < Integer.MAX_VALUE)
				{
				num += 1;
				m_textField.setNumber(num);
				}
                        setAccessibleButton();
			// Focus moves to the other button and back, so the clicked button ends up focused
			// after a fresh focus change.
			m_UpDown.getDownButton().requestFocus();
			m_UpDown.getUpButton().requestFocus();

		}
		else if(source == m_UpDown.getDownButton())
		{
			num  = m_textField.getNumber();
			num -= 1;
			m_textField.setNumber(num);
                        setAccessibleButton();

			m_UpDown.getUpButton().requestFocus();
			m_UpDown.getDownButton().requestFocus();
		}
	}


	public void addControlListeners()
	{
		m_UpDown.getUpButton().addActionListener(this);
		m_UpDown.getDownButton().addActionListener(this);

	}


	void enableMe(boolean e)
	{
		m_textField.setEnabled(e);
		m_UpDown.getUpButton().setEnabled(e);
		m_UpDown.getDownButton().setEnabled(e);
		if (m_lblUnits != null)
			m_lblUnits.setEnabled(e);
	}

	int getNumber()
	{
	return m_textField.getNumber();
	}

	public void keyPressed(KeyEvent keyEvent)
	{
		   if( keyEvent.getSource() == m_textField)
		   {
		       if(keyEvent.getKeyCode() == KeyEvent.VK_UP)
				m_UpDown.getUpButton().doClick();
			else
			if(keyEvent.getKeyCode() == KeyEvent.VK_DOWN)
				m_UpDown.getDownButton().doClick();

				// Runs for every key pressed in the field, not only the arrows, so focus returns
				// to the field after doClick has moved it onto a button.
				m_textField.requestFocus();
		   }
	}


	public void keyReleased(KeyEvent keyEvent)
	{

	}

	public void keyTyped(KeyEvent keyEvent)
	{
	}



	void layoutControls()
	{
	setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

	m_textField = new IMTextField(m_tfWidth);
	m_textField.addKeyListener(this);
	m_textField.setNumeric();
	add(m_textField);

	m_UpDown = new IMUpDown();
	add(m_UpDown);

	if( m_lblUnits != null)
	{
		add(Box.createRigidArea(new Dimension(3, 0)));
		add(m_lblUnits);
	}

	} // layoutControls()

	private void setAccessibleButton()
	{
	     try
	     {
		 String acc_name = "";
		 acc_name = m_textField.getText();
		 // Each name is the field text, then the Seconds text, then Up or Down. Any exception,
		 // such as a missing bundle key, is swallowed, so the number change still stands.
		 acc_name += IMRES.getString(IMRES.id.SECONDS);
		  NConeFactory.novellJButton(
                                         m_UpDown.getUpButton(),
                                          (acc_name +
					  IMRES.getString(IMRES.id.BTNUP)),"");

		  NConeFactory.novellJButton(
                                          m_UpDown.getDownButton(),
                                          (acc_name +
					  IMRES.getString(IMRES.id.BTNDOWN)),"");
	     }
                 catch( Exception error )
                 {
                 }
	}


void setLowerBound(int lower)
{
m_textField.setMin(lower);
}


void setNumber(int value)
{
m_textField.setNumber(value);
}

NJTextField text()
{
return(m_textField);
}

} // class IMIntEdit
