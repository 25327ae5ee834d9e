package com.novell.snapins.wanman;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

/*
 *    This is a modal dialog.
 */
public class PolicyEditDlg extends NDialog
                            implements ActionListener, CaretListener, DocumentListener, FocusListener {

   private NTextArea policyArea;
   private NTextArea messageArea;
   private JLabel lineNoLabel;
   private JButton saveButton;
   private JButton checkButton;
   private JButton cancelButton;
   private JButton helpButton;
   private Shell shell;
   private WanmanPolicy inPolicy;
   private WanmanPolicy outPolicy;
   private boolean readOnly;

   public PolicyEditDlg(Shell shell, WanmanPolicy policy, boolean readOnly) {
      // The title comes from policy.toString(), so policy must not be null; the same string names
      // the policy when it is checked and in the syntax error message.
      super(shell.getShellFrame(), policy.toString(), true /*modal*/);

      this.shell=shell;
      outPolicy = null;
      inPolicy = policy;
      this.readOnly = readOnly;

      setLayout(new BorderLayout(10,10));

      JPanel buttons = new JPanel(new NVerticalFlowLayout(true,5));

       // add the Save button
      saveButton = new JButton();
      NConeFactory.novellJButton(saveButton, Loc.removeHotChar(wanman.getString("POLICY_SAVE")), "This is a button");
      Loc.setText(saveButton, wanman.getString("POLICY_SAVE"));
      buttons.add(saveButton);
      // Save and Check start disabled and are only enabled by the first edit (see insertUpdate and
      // removeUpdate).
      saveButton.setEnabled(false);
      saveButton.addActionListener(this);

      // add the Check button
      checkButton = new JButton();
      NConeFactory.novellJButton(checkButton, Loc.removeHotChar(wanman.getString("POLICY_CHECK")), "This is a button");
      Loc.setText(checkButton, wanman.getString("POLICY_CHECK"));
      buttons.add(checkButton);
      checkButton.setEnabled(false);
      checkButton.addActionListener(this);

      // add the Cancel button
      cancelButton = new JButton();
      NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(wanman.getString("CANCEL")), "This is a button");
      Loc.setText(cancelButton, wanman.getString("CANCEL"));
      buttons.add(cancelButton);
      cancelButton.addActionListener(this);

      // add the Help button
      helpButton = new JButton();
      NConeFactory.novellJButton(helpButton, Loc.removeHotChar(wanman.getString("HELP")), "This is a button");
      Loc.setText(helpButton, wanman.getString("HELP"));
      buttons.add(helpButton);
      helpButton.addActionListener(this);

      // let pressing the F1 key anywhere in the dialog trigger the help
      buttons.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

      // create a new panel to hold the policy name, text area, and line number indicator
      JPanel policyPanel = new JPanel(new BorderLayout(0,5));

      // create the new policy text area
      // We override processKeyEvent so we can have tabs in the text.
      // Otherwise, the focus manager will take them and we
      // will never see them.
      policyArea = new NTextArea() {
         protected void processKeyEvent(KeyEvent arg) {
            // Only a plain Tab is kept for the text. Ctrl+Tab still goes to super and so can still
            // move focus out of the area.
            if ((arg.getKeyCode() == KeyEvent.VK_TAB) && (!arg.isControlDown())) processComponentKeyEvent(arg);
            else super.processKeyEvent(arg);
         }
      };
      policyArea.addFocusListener(this);

      JLabel policyLabel = new JLabel(wanman.getString("POLICY_EDIT_NAME"));
      NConeFactory.makeRelation(policyLabel, policyArea);
      Loc.setText(policyLabel, policyArea, wanman.getString("POLICY_EDIT_NAME"));
      policyArea.setEditable(!readOnly);
      policyArea.setLineWrap(false);        // don't wrap lines
      policyArea.setTabSize(3);             // default is 8
      // The last byte of the stored policy is dropped, and savePressed passes the new bytes
      // through WanmanPolicy.addNull. The policy must hold at least one byte; an empty array gives
      // a length of -1 and the String constructor throws. javaEOL then removes every '\r' for
      // display.
      policyArea.setText(javaEOL((new String(inPolicy.policy,0,inPolicy.policy.length-1))));
      // Leaves the caret at the start, so the line label's initial "1" is correct.
      policyArea.select(0,0);
      policyArea.addCaretListener(this);
      if (!readOnly) {
            // The listener is registered only when the area is editable, so in read-only mode Save
            // and Check stay disabled.
            policyArea.getDocument().addDocumentListener(this);
      }
      // Cleared after setText, so that loading the text does not count as an edit when Cancel
      // checks isModified.
      policyArea.setModified(false);

      JScrollPane policyScroll = new sizedScroller(((Integer)wanman.getObject("MESSAGE_AREA_WIDTH")).intValue(),
                                                ((Integer)wanman.getObject("EDIT_AREA_HEIGHT")).intValue());
      policyScroll.setBorder(BorderFactory.createEtchedBorder());
      policyScroll.getViewport().add(policyArea);

      JPanel textAreaInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      textAreaInfo.add(new JLabel(wanman.getString("LINE_NUMBER")));
      lineNoLabel = new JLabel("1");
      textAreaInfo.add(lineNoLabel);

      // add the label, text area and line number panel
      policyPanel.add(policyLabel, BorderLayout.NORTH);
      policyPanel.add(policyScroll, BorderLayout.CENTER);
      policyPanel.add(textAreaInfo, BorderLayout.SOUTH);

      /*********************************
       *  Message Panel
       *********************************
       */
      JPanel messagePanel = new JPanel(new BorderLayout(0,0));

      // create a new messages text area
      messageArea = new NTextArea();
      messageArea.addFocusListener(this);

      JLabel messageLabel = new JLabel(wanman.getString("POLICY_MESSAGES"));
      NConeFactory.makeRelation(messageLabel, messageArea);
      Loc.setText(messageLabel, messageArea, wanman.getString("POLICY_MESSAGES"));
      messageArea.setEditable(false);
      messageArea.setBackground(getContentPane().getBackground());
      messageArea.setLineWrap(false);        // don't wrap lines

      JScrollPane messageScroll = new sizedScroller(((Integer)wanman.getObject("MESSAGE_AREA_WIDTH")).intValue(),
                                                ((Integer)wanman.getObject("CHECK_AREA_HEIGHT")).intValue());
      messageScroll.setBorder(BorderFactory.createEtchedBorder());
      messageScroll.getViewport().add(messageArea);

      // add the label and text area to the messages panel
      messagePanel.add(messageLabel, BorderLayout.NORTH);
      messagePanel.add(messageScroll, BorderLayout.CENTER);

      /*********************************
       *  Build Main Panel
       *********************************
       */

      // create a panel to hold the policy and messages panels
      JPanel mainPanel = new JPanel(new BorderLayout(10,10));

      mainPanel.add(policyPanel, BorderLayout.NORTH);
      mainPanel.add(messagePanel, BorderLayout.CENTER);

      //
      //   Add the panels to the dialog...
      //
      add(mainPanel, BorderLayout.CENTER);
      add(buttons, BorderLayout.EAST);
      pack();
      // Move the focus onto policyArea so that the policyLabel does not
      // keep the focus and get highlighted
      policyArea.transferFocus();
      policyArea.requestFocus();
   }

   //
   //  Methods
   //

   private class sizedScroller extends JScrollPane {
      /**
       * The preferred size is fixed at construction and does not depend on the contents; the
       * scroll bars handle any overflow.
       */
      Dimension dim;
      sizedScroller(int width, int height) {
         super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         dim = new Dimension(width, height);
      }

      public Dimension getPreferredSize() {
         return dim;
      }
   }

   /**
    * Returns null unless Save passed the check. Cancel and closing the window both leave it null.
    */
   public WanmanPolicy getPolicy() {
      return outPolicy;
   }

   //
   //   ActionListener interface
   //

   public void actionPerformed(ActionEvent event) {
      Object eventSource = event.getSource();

      if (eventSource == saveButton) {
         savePressed();
      }
      else if (eventSource == checkButton) {
         checkPressed();
      }
      else if (eventSource == cancelButton) {
         if (policyArea.isModified()) {
            NMsgBox unsavedChangsDlg = new NMsgBox(shell.getShellFrame(), wanman.getString("UNSAVED_CHANGES_TITLE"), wanman.getString("UNSAVED_CHANGES_MSG"), 0);
            unsavedChangsDlg.show();
            // Any result other than 8 keeps the dialog open and returns focus to the editor, and
            // the edits are kept.
            if (unsavedChangsDlg.getPressedButton() != 8) {
               policyArea.requestFocus();
               return;
            }
         }
         dispose();
      }
      else if ((eventSource == helpButton) || (event.getActionCommand().equals("HELP"))) {
         shell.launchHelp("novellwanman", "editwanmanpolicy", this);   // get the help for this bit
      }
   }

   private void savePressed() {
      if (check()) {
         // Lines are converted to "\r\n" before encoding. getBytes() uses the platform default
         // charset.
         outPolicy = new WanmanPolicy(inPolicy.name, WanmanPolicy.addNull((dosEOL(policyArea.getText())).getBytes()));
         dispose();
      }
      else {
         // The policy name is substituted for {0} in the localized message.
         String syntaxError = MessageFormat.format(wanman.getString("SYNTAX_ERROR"), new Object[] {inPolicy.toString()});
         NMsgBox syntaxDlg = new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"), syntaxError, 3);
         syntaxDlg.show();
         policyArea.requestFocus();
      }
   }

   private void checkPressed() {
      // Only the messages matter here. Save runs the same check again itself.
      check();    // don't care if it was success
   }

   private boolean check() {
      Vector problems = new Vector();
      Cursor saveCursor = getCursor();
      setCursor(new Cursor(Cursor.WAIT_CURSOR));

      // check the policy
      boolean success = WanmanPolicy.checkPolicyNode(inPolicy.toString().getBytes(), (policyArea.getText()).getBytes(), problems);

      // display the check messages
      messageArea.setText("");
      // Each problem must be a String, otherwise the cast throws. No problems leaves the message
      // area empty.
      for (int count=0; count<problems.size(); count++) {
         messageArea.append((String)problems.elementAt(count));
         messageArea.append("\n");
      }
      // Moving focus here triggers focusGained, which passes the new messages to NConeFactory.
      messageArea.requestFocus();
      if (!success) {
         getToolkit().beep();
      }

      setCursor(saveCursor);

      return success;
   }


   //
   //   CaretListener interface
   //

   public void caretUpdate(CaretEvent event) {
      try {
         // getLineOfOffset counts from zero, so 1 is added. A caret anywhere on the first line
         // shows "1".
         lineNoLabel.setText(String.valueOf(policyArea.getLineOfOffset(event.getDot())+1));
      }
      catch (BadLocationException e) {
         // If we are at an invalid place in the text panel,
         // just ignore the event.
      }
   }


   //
   //   DocumentListener interface
   //

   public void changedUpdate(DocumentEvent event) {
      saveButton.setEnabled(readOnly);
      checkButton.setEnabled(readOnly);
      // If the document is modified, we don't need to lister
      // to the document anymore because the state won't
      // be changed if the document is modified again.
      (policyArea).getDocument().removeDocumentListener(this);
   }

   public void insertUpdate(DocumentEvent event) {
      // The first insertion or removal enables both buttons for good; nothing in this class
      // disables them again.
      saveButton.setEnabled(true);
      checkButton.setEnabled(true);
      // If the document is modified, we don't need to lister
      // to the document anymore because the state won't
      // be changed if the document is modified again.
      (policyArea).getDocument().removeDocumentListener(this);
   }

   public void removeUpdate(DocumentEvent event) {
      saveButton.setEnabled(true);
      checkButton.setEnabled(true);
      // If the document is modified, we don't need to lister
      // to the document anymore because the state won't
      // be changed if the document is modified again.
      (policyArea).getDocument().removeDocumentListener(this);
   }


   /**
    * Convert from embedded-'\n' text to embedded-'\r\n' text.
    * We have to do this because java text components use
    * embedded-'\n' and NW uses embedded-'\r\n'.
    */
   private static String dosEOL(String text) {

      // Example: "a\nb\r\nc" becomes "a\r\nb\r\nc". A lone '\r' is copied unchanged, and empty
      // text gives "".
      String result = "";
      String token;
      boolean lastWasCR = false;   // was the last token a '\r'

      // The tokenizer returns each '\r' and '\n' as a token of its own.
      // A '\n' that does not follow a '\r' gets a '\r' put in front of it;
      // everything else is copied unchanged.

      StringTokenizer st = new StringTokenizer(text,"\r\n",true);
      while (st.hasMoreTokens()) {
         token = st.nextToken();
         // With the delimiters returned as tokens, no token is empty, so charAt(0) is always
         // valid.
         if ((token.charAt(0)=='\n') && (lastWasCR==false)) result += "\r";  // this is to deal with straight '\n'
         result += token;
         lastWasCR = (token.charAt(0)=='\r');
      }
      return result;
   }


   /**
    * Convert from embedded-'\r\n' text to embedded-'\n' text.
    * We have to do this when displaying text from NW because
    * java text components use embedded-'\n' and NW uses
    * embedded-'\r\n'.
    */
   private static String javaEOL(String text) {

      // Every '\r' is removed, not only those before '\n'. Example: "a\r\nb\rc" becomes "a\nbc".
      String result = "";

      StringTokenizer st = new StringTokenizer(text,"\r",false);
      while (st.hasMoreTokens()) result += st.nextToken();
      return result;
   }


   /**
    *  focusGained - FocusListener interface method
    *
    * @param focusEvent the focus event
    */
   public void focusGained(FocusEvent focusEvent) {

      // This runs on every focus gain, so the label plus the current text is passed each time,
      // including any edits made since.
      if (focusEvent.getSource() == policyArea) {
         NConeFactory.novellJTextArea(policyArea,
            Loc.removeHotChar(wanman.getString("POLICY_EDIT_NAME")) + policyArea.getText(), "");
      }
      if (focusEvent.getSource() == messageArea) {
         NConeFactory.novellJTextArea(messageArea,
            Loc.removeHotChar(wanman.getString("POLICY_MESSAGES")) + messageArea.getText(), "");
      }
   }


   /**
    *  focusLost - FocusListener interface method
    *
    * @param focusEvent the focus event
    */
   public void focusLost(FocusEvent focusEvent) {}

}
