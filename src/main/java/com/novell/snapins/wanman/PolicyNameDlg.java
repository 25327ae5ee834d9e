/*
 * Modal dialog that asks for a new policy name, starting from the old one. The constructor builds
 * a text field and OK, Cancel and Help buttons through layoutControls. After each key release in
 * the field, OK is enabled only when the text is non-empty and differs from the old name. OK, or
 * Enter while OK is enabled, copies the field text into newName and closes the dialog. Cancel or
 * Escape closes it without setting newName, so getPolicyName returns null unless the user
 * confirmed a changed name.
 */
package com.novell.snapins.wanman;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 *    This is a modal dialog.
 */
public final class PolicyNameDlg extends NDialog
                            implements  ActionListener, KeyListener{

   private final static int MAX_POLICY_NAME = 32;
   private NSizedTextField newNameTF;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   private String oldName;
   /**
    * Stays null until OK or an enabled Enter stores the field text.
    */
   private String newName;
   private Shell shell;
   /**
    * Mirrors okButton's enabled state so keyPressed can test it; set only in keyReleased, so it
    * stays false until the user releases a key in the field.
    */
   private boolean okButtonEnabled;
   /**
    * Set on the first paint so the focus and select-all step in paint runs once.
    */
   private boolean paintCalled;

   //-----------------------------------------------------------------------------
   //  PUBLIC CONSTRUCTORS AND METHODS
   //----------------------------------------------------------------------------

   public PolicyNameDlg(Shell shell, String oldName) {
      super(shell.getShellFrame(), wanman.getString("POLICY_NAME_TITLE"), true /*modal*/);

      this.shell=shell;
      this.oldName=oldName;
      getContentPane().setLayout(new BorderLayout(10,10));
      layoutControls();
      pack();
   }


   //
   // ActionListener interface
   //

   public void actionPerformed(ActionEvent evt) {
      Object eventSource = evt.getSource();

      if (eventSource == okButton) {
         // Reads the field at click time; the button is enabled only for non-empty text that
         // differs from oldName.
         newName = newNameTF.getText();
         dispose();
      }
      else if (eventSource == cancelButton) {
         dispose();
      }
      else if ((eventSource == helpButton) || (evt.getActionCommand().equals("HELP"))) {
         shell.launchHelp("novellwanman", "policynamedlg", this);   // get the help for this bit
      }
   }

   //
   // KeyListener interface
   //

   public void keyReleased(KeyEvent evt) {

      // Example: with oldName "A", typing "AB" enables OK, and deleting back to "A" or to ""
      // disables it again.
      if (evt.getSource() == newNameTF) {
         if (newNameTF.getText().length() == 0) {
            okButton.setEnabled(false);
            okButtonEnabled = false;
         }
         else if (newNameTF.getText().equals(oldName)) {
            okButton.setEnabled(false);
            okButtonEnabled = false;
         }
         else {
            okButton.setEnabled(true);
            okButtonEnabled = true;
         }
      }
   }

   /**
    * Registered only on newNameTF, so Escape and Enter are handled here only while the field has
    * focus.
    */
   public void keyPressed(KeyEvent evt) {
      switch(evt.getKeyCode()) {
         case KeyEvent.VK_ESCAPE:
         {
            dispose();
            evt.consume();
            break;
         }
         // When OK is disabled, this case falls through to default, which just breaks, so the
         // Enter event is not consumed and the dialog stays open.
         case KeyEvent.VK_ENTER:
         {
            if (okButtonEnabled) {
               newName = newNameTF.getText();
               evt.consume();
               dispose();
               break;
            }
         }
         default:
         {
            break;
         }
      }
   }

   public void keyTyped(KeyEvent evt) {}

   public void paint(Graphics g) {
      if (!paintCalled) {   // on the first paint, focus the text field and select its text
         newNameTF.requestFocus();
         paintCalled = true;
         super.paint(g);
         newNameTF.selectAll();
      }
      else {
         super.paint(g);
      }
   }


   private void layoutControls() {
      JPanel labelAndText = new JPanel(new NVerticalFlowLayout(true,2));
      FlowLayout flowLeft = new FlowLayout(FlowLayout.LEFT);
      flowLeft.setHgap(1);
      JPanel label = new JPanel(flowLeft);

      JLabel oldNameLabel = new JLabel(wanman.getString("POLICY_NAME"));
      // The field starts with oldName, so OK stays disabled until an edit makes the name differ
      // from it.
      newNameTF = new NSizedTextField(oldName, MAX_POLICY_NAME, MAX_POLICY_NAME-1);
      newNameTF.addKeyListener(this);

      NConeFactory.makeRelation(oldNameLabel, newNameTF);
      label.add(oldNameLabel);
      label.add(newNameTF);

      labelAndText.add(label);
      getContentPane().add(labelAndText, BorderLayout.CENTER);

      JPanel buttons = new JPanel(new NVerticalFlowLayout(true,5));

       // add the OK button
      okButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(wanman.getString("OK")), "This is a button");
      Loc.setText(okButton, wanman.getString("OK"));
      // Disabled at first because the field still holds the old name.
      okButton.setEnabled(false);
      buttons.add(okButton);
      okButton.addActionListener(this);

      // add the Cancel button
      cancelButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(wanman.getString("CANCEL")), "This is a button");
      Loc.setText(cancelButton, wanman.getString("CANCEL"));
      buttons.add(cancelButton);
      cancelButton.addActionListener(this);

      // add the help button
      helpButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(wanman.getString("HELP")), "This is a button");
      Loc.setText(helpButton, wanman.getString("HELP"));
      buttons.add(helpButton);
      helpButton.addActionListener(this);

      getContentPane().add(buttons, BorderLayout.EAST);

      Loc.setText(oldNameLabel, newNameTF, wanman.getString("POLICY_NAME"));
      repaint();
   }

   //
   //  Get methods
   //

   public String getPolicyName() {
      // Null if the dialog was closed by Cancel, Escape or any other way than OK or an enabled
      // Enter.
      return newName;
   }

}
