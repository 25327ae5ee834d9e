/*
 * Builds a Swing panel with a text field and a 20x20 browse button for picking one directory
 * object. The type code chooses the kind, either an NCP server or a predicate statistics object,
 * by setting the selector filter. The browse button picks an entry through ObjectEntrySelector.
 * Pressing Enter or leaving the field calls validateAndSendEvent, which looks up the typed name,
 * updates m_selectedOE and m_lastValidatedText, and notifies the ActionListeners only when the
 * selection changed. Typed text is checked only for PREDSTAT choosers after setServerObject has
 * supplied a server.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class IMChooser extends JPanel implements ActionListener, FocusListener, KeyListener, MouseListener, DocumentListener
{
   /**
    * Codes passed as whichType to the constructor; each one selects the class filter given to the
    * object selector.
    */
   public static class type
   {
      public static final int NCPSERVER = 0;
      public static final int PREDSTAT = 1;
   }
   NTextField m_textField;
   /**
    * Trimmed text of the last accepted selection. It starts as null, and equalsIgnoreCase(null) is
    * false, so the first validation always runs a lookup.
    */
   String m_lastValidatedText;
   JButton m_button;
   String m_strButtonImage;
   int m_tfWidth;
   ObjectEntry m_parentOE;
   /**
    * Null means nothing is selected.
    */
   ObjectEntry m_selectedOE;
   int m_chooserType;
   /**
    * Required before a PREDSTAT chooser can validate, and passed to the lookup in
    * validateTextAsPredStat.
    */
   NSObject m_serverObj;
   // m_bLastValidationModifiedSelection indicates if the last validation modified
   // the selected entry in the chooser
   boolean m_bLastValidationModifiedSelection;
   // set to true to display errors, otherwise errors are returned only to the
   // calling routine and an indirect data member.
   boolean m_bShowErrors;
   /**
    * A one-element filter handed to the selector. strObjectTypeName also uses it for the error
    * message.
    */
   String [] m_selectorFilter;
   /**
    * Listeners are called by sendChangedEvent in the order they were added.
    */
   Vector m_listeners;
   
   
   IMChooser(ObjectEntry parentOE, int tfWidth, int whichType)
   {
      m_chooserType = whichType;
      m_parentOE = parentOE;
      m_tfWidth = tfWidth;
      m_strButtonImage = "Browser.gif";
      m_selectedOE = null;
      m_listeners = new Vector<ActionListener>(5);
      m_serverObj = null;
      m_bShowErrors = false;
      m_selectorFilter = new String [1];
      if (m_chooserType == IMChooser.type.NCPSERVER)
         m_selectorFilter[0] = "NCP Server";
      else if (m_chooserType == IMChooser.type.PREDSTAT)
         m_selectorFilter[0] = "ndsPredicateStats";
      else
         m_selectorFilter[0] = "";
      // layoutControls must run first, because addControlListeners registers on the components it
      // creates.
      layoutControls();
      addControlListeners();
   }
   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      System.out.println("IMChooser: actionPerformed");
      if (source == m_button)
      {
         // The selector opens at the parent entry and is limited to m_selectorFilter.
         ObjectEntrySelector oes = new ObjectEntrySelector(IMgv.shellFrame(), m_parentOE.getRoot());
         oes.setFilter("", m_selectorFilter);
         oes.setInitialContext(m_parentOE);
         oes.show();
         ObjectEntry[] oesList = oes.getSelectedObjectEntries();
         if (oesList != null && oesList.length > 0)
         {
            // The cast assumes that the parent entry belongs to the NDS namespace.
            NDSNamespace ns = (NDSNamespace) m_parentOE.getObjectType().getNamespace();
            m_selectedOE = oesList[0];
            m_textField.setText(ns.getUnrootedName(oesList[0]));
            // Recording the new text means a later focus loss sees unchanged text and does not
            // look it up again.
            m_lastValidatedText = ((JTextComponent) m_textField).getText().trim();
         }
         // Runs even when no entry came back, so a browse always notifies the listeners, unlike
         // typed input.
         sendChangedEvent();
      }
   }

   /**
    * A listener already present is ignored, so it is called once per event.
    */
   public void addActionListener(ActionListener alAdd)
   {
      // prevent duplicates
      if (!m_listeners.contains(alAdd))
      {
         m_listeners.addElement(alAdd);
      }
   }

   /**
    * Focus loss and key release on the text field drive validation. The button's focus listener
    * only logs.
    */
   public void addControlListeners()
   {
      m_button.addActionListener(this);
      m_button.addFocusListener(this);
      ((Component) m_textField).addFocusListener(this);
      ((Component) m_textField).addKeyListener(this);
   }

   JButton button()
   {
      return m_button;
   }
   
   /**
    *
    * no preconditions
    * @return true if the object can validate the text without an exception being thrown
    */
   public boolean canValidate()
   {
      boolean bCanValidate = false;
      System.out.println(">>IMChooser::canValidate>>");
      // Right now no ncp checking is done
      // do only for pred stats now
      if (m_chooserType == IMChooser.type.PREDSTAT)
      {
         // make sure that we have a server object
         if (m_serverObj != null)
         {
            // make sure we are in an initialized state to do lookups
            if (IMgv.activeInitSnapinInfo() != null)
            {
               bCanValidate = true;
               System.out.println("bCanValidate = TRUE");
            }
         }
      }
      System.out.println("<<IMChooser::canValidate<<");
      return bCanValidate;
   }
   public void changedUpdate(DocumentEvent e)
   {
      System.out.println("IMChooser: Document Changed Update");
   }
   public void focusGained(FocusEvent e)
   {
      Object source = e.getSource();
      if (source == m_button)
      {
         System.out.println("IMChooser: Button Gained Focus");
      }
   }
   public void focusLost(FocusEvent e)
   {

      Object source = e.getSource();
      // Only the text field triggers validation. The button losing focus does nothing here.
      if (source == m_textField)
      {
         System.out.println("IMChooser: Text Field Lost Focus");
      
         validateAndSendEvent();
      }
   }

   String getText()
   {
      return ((JTextComponent) m_textField).getText();
   }
   public void insertUpdate(DocumentEvent e)
   {
      System.out.println("IMChooser: Document Insert Update");
   }
   public void keyPressed(KeyEvent ke)
   {
   }
   public void keyReleased(KeyEvent ke)
   {
      int iKey = ke.getKeyCode();
      // Enter validates immediately without waiting for focus loss.
      if (iKey == KeyEvent.VK_ENTER)
      {
         validateAndSendEvent();
      }
   }
   public void keyTyped(KeyEvent ke)
   {
   }
   
   /**
    * The text field comes first, then a 3-pixel gap, then the button.
    */
   void layoutControls()
   {
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      m_textField = new NTextField(m_tfWidth);
      add(m_textField);
      add(Box.createRigidArea(new Dimension(3,0)));
      // fixed 20x20 browse button
      m_button = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon(m_strButtonImage))
                                   {
                                          // Returning the preferred size as the minimum keeps the
                                          // button at 20x20 when the panel shrinks.
                                          public Dimension getMinimumSize()
                                          {
                                              return this.getPreferredSize();
                                          }

                                          public Dimension getPreferredSize()
                                          {
                                              return new Dimension(20, 20);
                                          }
                                   }, IMRES.getString("BtnBrowser"), "This is a Button");
      add(m_button);
   } 
   
   public void mouseClicked(MouseEvent event)
   {
   }
   public void mouseEntered(MouseEvent event)
   {
   }
   public void mouseExited(MouseEvent event)
   {
   }
   public void mousePressed(MouseEvent event)
   {
   }
   public void mouseReleased(MouseEvent event)
   {
   }

   public void removeActionListener(ActionListener alAdd)
   {
      m_listeners.removeElement(alAdd);
   }
   public void removeUpdate(DocumentEvent e)
   {
      System.out.println("IMChooser: Document Remove Update");
   }
   ObjectEntry selectedOE()
   {
      return m_selectedOE;
   }
   
   /**
    * Listeners run on the caller's thread, one after another. The event's source is this chooser
    * and its command is null.
    */
   public void sendChangedEvent()
   {
     ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);

     //   Send the event to all listeners.
     for (int i=0; i < m_listeners.size(); i++)
     {
         ActionListener al = (ActionListener)m_listeners.elementAt(i);
         al.actionPerformed(ae);
     }
   }
   /**
    * Clearing editable as well as enabled keeps a disabled field from taking typed input.
    */
   public void setEnabled(boolean bEnabled)
   {
      if (m_button != null)
         m_button.setEnabled(bEnabled);
      if (m_textField != null)
      {
         ((JTextComponent) m_textField).setEnabled(bEnabled);
         ((JTextComponent) m_textField).setEditable(bEnabled);
      }
   }
   void setErrorDisplay(boolean bDisplay)
   {
      m_bShowErrors = bDisplay;
   }
   /**
    * A null entry is ignored and the current selection is kept. No listener event is sent.
    */
   public void setOE(ObjectEntry oe)
   {
      if (oe != null)
      {
         NDSNamespace ns = (NDSNamespace) m_parentOE.getObjectType().getNamespace();
         m_selectedOE = oe;
         m_textField.setText(ns.getUnrootedName(m_selectedOE));
         m_lastValidatedText = ((JTextComponent) m_textField).getText().trim();
      }
   }

   void setServerObject(NSObject obj)
   {
      m_serverObj = obj;
   }
   /**
    * Changes neither m_selectedOE nor m_lastValidatedText, so the next validation treats the text
    * as changed unless it equals the last validated text ignoring case.
    */
   public void setText(String strText)
   {
      if (m_textField != null)
         m_textField.setText(strText);
   } 
   public String strObjectTypeName()
   {
      return m_selectorFilter[0];
   }
   NTextField textField()
   {
      return m_textField;
   }
   
   // Validates the text field. If validation succeeds and the selection changed,
   // an ActionEvent is sent to the listeners, otherwise nothing happens.
   // If the text cannot be validated as the type defined for the chooser and m_bShowErrors is true,
   // an error message will be displayed. 
   public void validateAndSendEvent()
   {
      System.out.println(">>IMChooser::validateAndSendEvent>>");
      if (canValidate())
      {
         // Captured before validation, because validation may rewrite the field and the error
         // message must show what was typed.
         String strText = ((JTextComponent) m_textField).getText().trim();
         // validation can cause the selected oe to change
         if (validateTextFieldContents())
         {
            // send a text changed event
            if (m_bLastValidationModifiedSelection)
               sendChangedEvent();
         }
         else if (m_bShowErrors)
         {
            // The text was found to not be valid
            String strFormat = IMRES.getFormattedString("Err_InvalidTextForObject", new Object[] { strText, strObjectTypeName(), m_lastValidatedText});
            NMsgBox msgBox = new NMsgBox(IMgv.shellFrame(), IMRES.getString("warnMsg"), strFormat, 1);
            msgBox.launch();
         }
      }
      System.out.println("<<IMChooser::validateAndSendEvent<<");
   }
   
   private boolean validateTextAsNCPServer()
   {
      // No validation is done for servers; the text is never accepted
      boolean bOK = false;
   
      System.out.println(">>IMChooser::validateTextAsNCPServer>>");
      
      System.out.println("<<IMChooser::validateTextAsNCPServer<<");
      return bOK;
   }
   /**
    * Example: with "Stats1" selected, typing "stats1" finds the same entry, the names match
    * ignoring case, and it returns true with no change. Typing an unknown name reverts the text
    * and returns false. Blank text clears the selection and returns true. With nothing selected, a
    * failed lookup returns false and leaves the typed text.
    */
   private boolean validateTextAsPredStat()
   {
      boolean bOK = false;
      ObjectEntry oe = null;
      
      System.out.println(">>IMChooser::validateTextAsPredStat>>");

      m_bLastValidationModifiedSelection = false;
      
      // Blank text skips the lookup and leaves oe null.
      if (((JTextComponent) m_textField).getText().trim().compareTo("") != 0)
         oe = PredicateStatisticPanel.findPredicateStatsOE(((JTextComponent) m_textField).getText(), m_serverObj, IMgv.shell());

      // A found entry replaces the current selection if it differs from it.
      if (oe != null)
      {
         NDSNamespace ns = (NDSNamespace) m_parentOE.getObjectType().getNamespace();
         m_bLastValidationModifiedSelection = true;
         if (m_selectedOE != null)
         {
             // Entries are compared by unrooted name, ignoring case, so finding the entry already
             // selected is not a change.
             if (ns.getUnrootedName(m_selectedOE).equalsIgnoreCase(ns.getUnrootedName(oe)))
                m_bLastValidationModifiedSelection = false;
         }
         if (m_bLastValidationModifiedSelection)
         {
            m_selectedOE = oe;
            m_textField.setText(ns.getUnrootedName(m_selectedOE));
            m_lastValidatedText = ((JTextComponent) m_textField).getText().trim();
         }
         bOK = true;
      }
      else
      {
         // Allow blank text fields to indicate no selection
         m_bLastValidationModifiedSelection = m_selectedOE != null; 
         if (m_bLastValidationModifiedSelection)
         {
            bOK = true;
            if (((JTextComponent) m_textField).getText().trim().compareTo("") == 0)
            {
               m_selectedOE = null;
               m_textField.setText("");
               m_lastValidatedText = ((JTextComponent) m_textField).getText().trim();
            }
            else
            {
               // we were unable to find a statistics object with the entered name
               // revert back to the last successfully validated text. 
               bOK = false;
               m_textField.setText(m_lastValidatedText);
            }
         }
      }
      System.out.println("<<IMChooser::validateTextAsPredStat<<");
      return bOK;
   }
   /**
    *
    * no preconditions
    * @return true if the text is unchanged or was validated successfully
    */
   private boolean validateTextFieldContents()
   {
      boolean bOK = true;
      System.out.println(">>IMChooser::validateTextFieldContents>>");

      if (((JTextComponent) m_textField).getText().trim().equalsIgnoreCase(m_lastValidatedText))
      {
         System.out.println("Text had not changed");
         m_bLastValidationModifiedSelection = false;
      }
      else
      {
         if (this.m_chooserType == IMChooser.type.PREDSTAT)
         {
            bOK = validateTextAsPredStat();
         }
         else if (this.m_chooserType == IMChooser.type.NCPSERVER)
         {
             bOK = validateTextAsNCPServer();
         }
      }
      System.out.println("<<IMChooser::validateTextFieldContents<<");
      return bOK;
   }
}
