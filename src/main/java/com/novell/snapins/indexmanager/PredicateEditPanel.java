package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A modal dialog that creates a new predicate statistic or edits an existing one, and writes it
 * through m_PS.save().
 */
public final class PredicateEditPanel extends IMDialog implements ActionListener,KeyListener
{
   private final static int STRUT_HEIGHT = 10;
   private final static int STRUT_WIDTH = 20;

   private JButton m_btnOK;
   private JButton m_btnCancel;
   private JButton m_btnHelp;
   private JButton m_btnAdvanced;
   private JLabel m_lblName;
   private JLabel m_lblServer;
   private JLabel m_lblUpdateInterval;
   private NTextField m_txtName;
   private IMIntEdit m_TimeoutIntEdit;
   private PredicateStatistic m_PS;
   private IMChooser m_serverChooser;
   private Shell m_shell;
   private final int NAMESPACE_EXCEPTION = 0;
   private final int COMPONENT_CREATION_EXCEPTION = 1;
   ObjectEntry m_parentOE;

   public PredicateEditPanel(Shell shell, ObjectEntry parentOE, PredicateStatistic PS)
   {
       // The title is empty here and set once the statistic is known to be new or existing.
       super(shell.getShellFrame(),"",true);

      // find the caption and create the dialog
      String caption;

      // this dialog is to create a new, or to edit existing, predicate statistic
      if (PS.isNew())
      {
         caption = IMRES.getString( "PredicateStatisticsNewDlgCaption" );
      }
      else
      {
         caption = IMRES.getFormattedString( "Caption_Properties", new Object[] { PS.getName() } );
         // An existing statistic is marked clean before any control is loaded from it.
         PS.setClean();
      }
      setTitle(caption);

      // save the passed in parameters
      m_shell = shell;
      // Must be set before layoutControls, because createTextEditPanel passes m_parentOE to the
      // IMChooser.
      m_parentOE = parentOE;
      m_PS = PS;

      // do the work to prepare this dialog for user input
      layoutControls();
      // Order matters: layoutControls creates the controls that addListeners and
      // initializeControlStates dereference.
      addListeners();
      initializeControlStates();
   }

   /**
    * This method handles all button click events for PredicateEditPanel.
    * @param e An ActionEvent object
    */
   public void actionPerformed (ActionEvent e)
   {
      Object source = e.getSource();
      String errorMsg;
      PredicateAdvancedPropertiesDlg AS;

      errorMsg = IMRES.getString("errorMsg");
      
       NDSNamespace namespace = (NDSNamespace)m_parentOE.getObjectType().getNamespace();

       if (source == m_btnHelp)
       {
         help();
       }
       else if (source == m_btnOK)
       {
         // store values from dialog into Predicate Stat
         m_PS.setUpdateInterval( m_TimeoutIntEdit.getNumber() );
         m_PS.setName( m_txtName.getText().trim() );
         m_PS.setServerName(m_serverChooser.getText().trim());

         // overwrite old pred stat OR create a new pred stat
         // with the new parameters (write it to the server)
         if (m_PS.save())
         {
            dispose(gc.dialogState.disposedWithOK);
         }
         else // error, the save failed
         {
            // see if we can tell from the type of error if the
            // user has entered a name that already exist
            m_PS.showError();
            // Every failure keeps the dialog open, but only a name error moves focus back to the
            // name field.
            if (m_PS.nameInputError())
            {
               // give the focus to the text field and try again
               requestFocus();
               m_txtName.requestFocus();
            }
         }
      }
      else if (source == m_btnAdvanced)
      {
         // edit the advanced properties in their own dialog and
         // take over the new values if the user confirms them
         AS = new PredicateAdvancedPropertiesDlg(m_shell);
         AS.setWriteToDisk(m_PS.getWriteToDisk());
         AS.setCollectValues(m_PS.getCollectValues());
         AS.setEnable(m_PS.getCollect());

         // determine which advanced flags may be changed
         if (!m_PS.rights().CanChangeWriteToDisk()) {
            AS.enableWriteToDisk(false);
         }
         if (!m_PS.rights().CanChangeCollectValues()) {
            AS.enableCollectValues(false);
         }
         if (!m_PS.rights().CanChangeCollect()) {
            AS.enableEnable(false);
         }

         // display the dialog and store the new values if OK was pressed
         AS.setVisible(true);
         if (AS.IMDlgState() == gc.dialogState.disposedWithOK)
         {
            m_PS.setWriteToDisk( AS.getWriteToDisk() );
            m_PS.setCollectValues( AS.getCollectValues() );
            m_PS.setCollect( AS.getEnable() );
         }
      }
      else if (source == m_btnCancel)
      {
         dispose(gc.dialogState.disposedWithCancel);
      }

      // free what memory we can
      System.gc();
   }

   //--------------------------------------------------------------------------
   public void addListeners()
   {
        m_btnOK.addActionListener(this);
        m_btnCancel.addActionListener(this);
        setCancelButton(m_btnCancel);
        m_btnAdvanced.addActionListener(this);
        m_btnHelp.addActionListener(this);
        // Every focusable control forwards key events to IMDialog through keyPressed, keyReleased
        // and keyTyped.
        m_btnOK.addKeyListener(this);
        m_btnCancel.addKeyListener(this);
        m_btnAdvanced.addKeyListener(this);
        m_btnHelp.addKeyListener(this);
        m_txtName.addKeyListener(this);
        m_serverChooser.addKeyListener(this);
      (m_TimeoutIntEdit.text()).addKeyListener(this);
      // Enter in any control activates OK.
      getRootPane().setDefaultButton(m_btnOK);
   }
   //--------------------------------------------------------------------------
   protected void checkRights() throws SPIException
   {
   }

   //--------------------------------------------------------------------------
   protected JPanel createButtonPanel()
   {
        JPanel jPanel1 = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");
        jPanel1.setLayout( new NVerticalFlowLayout(true, 3) );
        m_btnOK = NConeFactory.novellJButton(new JButton (""), IMRES.getString("OK"), "This is a Button");
        // The label may carry a hot character here; removeHotChar is applied only to the factory
        // name argument.
        com.novell.utility.localization.Loc.setText(m_btnOK, IMRES.getString("OK"));
        jPanel1.add(m_btnOK, "Left");
        m_btnCancel = NConeFactory.novellJButton(new JButton (""), IMRES.getString("CANCEL"), "This is a Button");
        com.novell.utility.localization.Loc.setText(m_btnCancel, IMRES.getString("CANCEL"));
        jPanel1.add(m_btnCancel, "Left");
             m_btnAdvanced = NConeFactory.novellJButton(new JButton (""), com.novell.utility.localization.Loc.removeHotChar(IMRES.getString("Advanced")), "This is a Button");
        com.novell.utility.localization.Loc.setText(m_btnAdvanced, IMRES.getString("Advanced"));
        jPanel1.add(m_btnAdvanced, "Left");
                m_btnHelp = NConeFactory.novellJButton(new JButton (""), com.novell.utility.localization.Loc.removeHotChar(IMRES.getString("BtnHelp")), "This is a Button");
        com.novell.utility.localization.Loc.setText(m_btnHelp, IMRES.getString("BtnHelp"));
        jPanel1.add(m_btnHelp, "Left");

        return jPanel1;
   }

   //--------------------------------------------------------------------------
   protected JPanel createMainPanel()
   {
        JPanel jPanel1 = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");
        jPanel1.setLayout( new BoxLayout(jPanel1,BoxLayout.X_AXIS) );
        jPanel1.add( createTextEditPanel() );
        jPanel1.add( Box.createHorizontalStrut(STRUT_WIDTH) );
        jPanel1.add( createButtonPanel() );
        return jPanel1;
   }

   //--------------------------------------------------------------------------
   protected JPanel createTextEditPanel()
   {
        JPanel jPanel1 = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");
        GridBagLayout gridBagLayout1 = new GridBagLayout();
        m_lblName = new JLabel();
      m_lblName.setText(IMRES.getString("NameLabel"));
        m_lblServer = NConeFactory.novellJLabel(new JLabel (IMRES.getString("LblServer")), IMRES.getString("LblServer"), "");
        m_lblUpdateInterval = NConeFactory.novellJLabel(new JLabel (IMRES.getString("LblUpdateInterval")), IMRES.getString("LblUpdateInterval"), "This is a Label");
      m_txtName = new NTextField(25);
      // Needs m_parentOE, so the constructor assigns it before layout.
      m_serverChooser = new IMChooser(m_parentOE,25,IMChooser.type.NCPSERVER);
      JLabel secondsLabel = new JLabel(IMRES.getString( "Unit_Seconds" ));
      m_TimeoutIntEdit = new IMIntEdit(8,secondsLabel.getText());
      // The update interval cannot go below 30, which is in seconds per the unit label.
      m_TimeoutIntEdit.setLowerBound(30);

      // establish nLabel and nText controls correctly
      NConeFactory.makeRelation( m_lblName, m_txtName );


        jPanel1.setLayout(gridBagLayout1);

        // Row i pairs labels[i] with comps[i], so both arrays must keep the same length and order.
        JLabel [] labels = {m_lblName,
                          m_lblServer,
                          m_lblUpdateInterval};

        JComponent [] comps= {m_txtName,
                          m_serverChooser,
                        m_TimeoutIntEdit}; // TimeoutIntEdit

      // establish nLabel and nText controls correctly
      NConeFactory.makeRelation( m_lblServer, m_serverChooser.textField());
      NConeFactory.makeRelation( m_lblUpdateInterval, secondsLabel,m_TimeoutIntEdit.text());

      // lay out each label beside its control
      addLabelTextRows( labels,
                        comps,
                        gridBagLayout1,
                        jPanel1,
                        null );
        jPanel1.setBorder( BorderFactory.createEmptyBorder(5,5,30,5) );

	return jPanel1;
   }
   //--------------------------------------------------------------------------
   public java.awt.Dimension getMinimumSize()
   {
      // Fixed floor of 600x300 regardless of content.
      return new Dimension(600,300);
   }

   /**
    * This method causes the context sensitive help to be displayed
    * for this panel.
    */
   public void help()
   {
      m_shell.launchHelp( "novellprdata", "predicateproperties", this);
   }
   //------------------------------------------------------------------------------
   public void initializeControlStates()
   {
      m_TimeoutIntEdit.setNumber( m_PS.getUpdateInterval() );
      m_txtName.setText( m_PS.getName() );

      if (!m_PS.rights().CanChangeUpdateInterval())
      {
         m_TimeoutIntEdit.enableMe(false);
      }

      // disable the advanced button if the user does not have
      // rights to change any field that the advanced panel
      // would allow them to edit
      if ( m_PS.rights().CanChangeWriteToDisk() ||
           m_PS.rights().CanChangeCollectValues() ||
           m_PS.rights().CanChangeCollect())
      {
         // do nothing, the advanced button is enabled by default
      }
      else
      {
         // can not change any advanced feature, disable button
         m_btnAdvanced.setEnabled(false);
      }

      // the name and server of an existing statistic can not be changed
      if ( m_PS.isNew() == false )
      {
         m_lblName.setEnabled( false );
         m_txtName.setEnabled( false );
         m_txtName.setEditable( false );
         m_lblServer.setEnabled( false );
         m_serverChooser.setText( m_PS.getServerName() );
         m_serverChooser.setEnabled( false );
         m_serverChooser.setEnabled( false );
      }
   }
   /**
    * This method handles key input events for PredicateEditPanel.
    */
   public void keyPressed(KeyEvent e)
   {
      super.keyPressed(e);
   }

   /**
    * This method handles key input events for PredicateEditPanel.
    */
   public void keyReleased(KeyEvent e)
   {
      // the up arrow is not passed on
      if (e.getKeyCode() != KeyEvent.VK_UP)
      {
         super.keyReleased(e);
      }
   }

   /**
    * This method handles key input events for PredicateEditPanel.
    */
   public void keyTyped(KeyEvent e)
   {
      super.keyTyped(e);
   }
   //--------------------------------------------------------------------------
   protected void layoutControls()
   {
      getContentPane().setLayout( new BorderLayout() );
      getContentPane().add( createMainPanel(), BorderLayout.CENTER );
      // Runs after createMainPanel, since it dereferences m_lblName and m_txtName.
      Loc.setText(m_lblName, m_txtName, IMRES.getString("Name")) ;
      // pack comes last, so the size reflects every added control.
      pack();
   }
}
