package com.novell.snapins.wanman;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/*
 *    This is a modal dialog.
 */
public class PolicyErrorDlg extends NDialog
                            implements ActionListener, FocusListener {

   private NTextArea messageArea;
   private JButton okButton;
   private JButton helpButton;
   private Shell shell;

   /**
    * Each element of problems must be a String and is shown on its own line. An empty Vector
    * leaves the area blank.
    */
   public PolicyErrorDlg(Shell shell, Vector problems) {
      super(shell.getShellFrame(), wanman.getString("ERROR"), true /*modal*/);

      this.shell=shell;

      setLayout(new BorderLayout(10,10));

      // create information title label
      JLabel title = new JLabel(wanman.getString("POLICY_ERROR"));

      // create a new panel to hold the buttons
      JPanel dialogButtons = new JPanel(new NVerticalFlowLayout(true,5));

      // add the ok button to the error dialog
      okButton = NConeFactory.novellJButton(new JButton(Loc.removeHotChar(wanman.getString("OK"))), Loc.removeHotChar(wanman.getString("OK")), "This is a button");
      dialogButtons.add(okButton);
      okButton.addActionListener(this);

      // add the Help button to the error dialog
      helpButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(wanman.getString("HELP")), "This is a button");
      Loc.setText(helpButton, wanman.getString("HELP"));
      dialogButtons.add(helpButton);
      helpButton.addActionListener(this);

      // let pressing the F1 key anywhere in the dialog trigger the help
      dialogButtons.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

      // create a new messages text area
      messageArea = new NTextArea();

      // The title label is related to the message area, although the title itself sits above the
      // scroll pane in the dialog.
      NConeFactory.makeRelation(title, messageArea);
      for (int count=0; count<problems.size(); count++) {
         messageArea.append((String)problems.elementAt(count));
         messageArea.append("\n");
      }
      messageArea.setEditable(false);
      messageArea.setBackground(getContentPane().getBackground());
      messageArea.setLineWrap(false);        // don't wrap lines

      JScrollPane messageScroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED) {
         // The size is read from the resources on every layout call and is independent of how many
         // problems are listed.
         public Dimension getPreferredSize() {
            return new Dimension(((Integer)wanman.getObject("MESSAGE_AREA_WIDTH")).intValue(),
                                 ((Integer)wanman.getObject("MESSAGE_AREA_HEIGHT")).intValue());
         }
      };
      messageScroll.setBorder(BorderFactory.createEtchedBorder());
      messageScroll.getViewport().add(messageArea);

      add(title, BorderLayout.NORTH);
      add(messageScroll, BorderLayout.CENTER);
      add(dialogButtons, BorderLayout.EAST);
      pack();

   }

   /**
    * ActionListener Interface
    */

   public void actionPerformed(ActionEvent event) {
      Object eventSource = event.getSource();

      if (eventSource == okButton) {
         dispose();
      }
      else if ((eventSource == helpButton) || (event.getActionCommand().equals("HELP"))) {
         shell.launchHelp("novellwanman", "policyerror", this);   // get the help for this bit
      }
   }
   
   /**
    *  focusGained - FocusListener interface method
    * 
    * @param focusEvent the focus event
    */
   public void focusGained(FocusEvent focusEvent) {

      if (focusEvent.getSource() == messageArea) {
         NConeFactory.novellJTextArea(messageArea, messageArea.getText(), "");
      }
   }
   
   /**
    *  focusLost - FocusListener interface method
    * 
    * @param focusEvent the focus event
    */
   public void focusLost(FocusEvent focusEvent) {}
   
}
