/*
 * Shows a modal dialog with three checkboxes (enable, collect values, write to disk) and OK and
 * Cancel buttons. The constructor builds the controls through layoutControls and createMainPanel,
 * then wires the listeners. Callers preset the boxes with the set and enable methods, show the
 * dialog, and read the choices back through the get methods once OK or Cancel has disposed it with
 * a matching state.
 */
package com.novell.snapins.indexmanager;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class
PredicateAdvancedPropertiesDlg extends IMDialog implements ActionListener 
{	
		
	/**
	 * These boxes are created in createMainPanel, so they stay null until layoutControls has run.
	 */
	private JCheckBox m_ckbxEnable;	
	private JCheckBox m_ckbxCollectValues;
	private JCheckBox m_ckbxWriteToDisk;
	private JButton m_btnOK;
	private JButton m_btnCancel;
	
	private static final int STRUT_HEIGHT = 10;
	private static final int STRUT_WIDTH = 20;	
	
	/**
	 * The dialog is modal and its title comes from a resource string; layoutControls must run
	 * before the key listeners are added below.
	 */
	public PredicateAdvancedPropertiesDlg( Shell shell )
	{
		super( shell.getShellFrame(), "", true );

		this.setTitle(IMRES.getString("PredicateStatisticsAdvancedDlgCaption"));
		layoutControls();
	
		// Adding the key listeners here, after layoutControls, matters because the fields would
		// still be null before it and would throw a NullPointerException.
		m_ckbxEnable.addKeyListener(this);
		m_ckbxCollectValues.addKeyListener(this);
		m_ckbxWriteToDisk.addKeyListener(this);
		m_btnOK.addKeyListener(this); 
		m_btnCancel.addKeyListener(this);
	}
	

	/**
	 * Only the OK and Cancel buttons are matched; any other source skips both dispose calls and
	 * only reaches the System.gc request.
	 */
	public void
	actionPerformed( ActionEvent actionEvent ) 
	{
		Object o = actionEvent.getSource();
		if( o == m_btnOK )
		{			
			dispose(gc.dialogState.disposedWithOK);
		} 
		else if ( o == m_btnCancel )
		{			
			dispose(gc.dialogState.disposedWithCancel);
		}
		System.gc();
	}
	
	
	/**
	 * Lays out the controls left to right: a column of the three checkboxes, a 20-pixel strut,
	 * then a column holding OK and Cancel.
	 */
	protected JPanel
	createMainPanel()
	{
		JPanel  l_pnlMain = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");
		JPanel  l_pnl;
		JLabel  l_lbl;

		l_pnl = null;
		l_lbl = null;
		
		l_pnlMain.setLayout( new BoxLayout(l_pnlMain, BoxLayout.X_AXIS) );
	
		JPanel l_pnlControls = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");		
		l_pnlControls.setLayout( new BoxLayout(l_pnlControls, BoxLayout.Y_AXIS) );
	
		// m_ckbxEnable
		m_ckbxEnable = (JCheckBox) NConeFactory.novellJCheckBox(new JCheckBox("", false), Loc.removeHotChar(IMRES.getString("Enable")), "This is a CheckBox");					
		// The factory above was given the label with its hot character removed, while Loc.setText
		// applies the full resource string to the box.
		Loc.setText(m_ckbxEnable, IMRES.getString("Enable"));		
		l_pnlControls.add(m_ckbxEnable);
		
		// m_ckbxCollectValues
		m_ckbxCollectValues = (JCheckBox) NConeFactory.novellJCheckBox(new JCheckBox("", false), Loc.removeHotChar(IMRES.getString("DisplayValueText")), "This is a CheckBox");
		Loc.setText(m_ckbxCollectValues, IMRES.getString("DisplayValueText"));		
		l_pnlControls.add(m_ckbxCollectValues);		
				
		// m_ckbxWriteToDisk
		m_ckbxWriteToDisk = (JCheckBox) NConeFactory.novellJCheckBox(new JCheckBox("", false), Loc.removeHotChar(IMRES.getString("WriteToDisk")), "This is a CheckBox");					
		Loc.setText(m_ckbxWriteToDisk, IMRES.getString("WriteToDisk"));
		l_pnlControls.add(m_ckbxWriteToDisk);		
		
		l_pnlMain.add(l_pnlControls);
		
		//--------------------------------------------------------
		l_pnlMain.add(Box.createHorizontalStrut(STRUT_WIDTH));
		//--------------------------------------------------------
		
		// Create button panel
        JPanel leftPanel = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");
		leftPanel.setLayout( new NVerticalFlowLayout( true, 3) );
		
		// 1st button -- OK
		m_btnOK = (JButton) NConeFactory.novellJButton(new JButton(), IMRES.getString("OK"),"This is a Button");
		Loc.setText(m_btnOK, IMRES.getString("OK"));		
        leftPanel.add(m_btnOK, "Left" );

		// 2nd button -- Cancel
		m_btnCancel = (JButton) NConeFactory.novellJButton(new JButton(), IMRES.getString("CANCEL"),"This is a Button");
		Loc.setText(m_btnCancel, IMRES.getString("CANCEL"));
        leftPanel.add(m_btnCancel, "Left" );
				
		l_pnlMain.add(leftPanel);
		
		return l_pnlMain;
	}	
	
	
	/**
	 * Disabling a box greys it out but leaves its selection unchanged, so the matching getter
	 * still reports it.
	 */
	public void
	enableCollectValues(boolean b) 
	{		
		m_ckbxCollectValues.setEnabled(b);		
	}
	
	
	public void
	enableEnable(boolean b) 
	{		
		m_ckbxEnable.setEnabled(b);
	}
	
	
	public void
	enableWriteToDisk(boolean b) 
	{		
		m_ckbxWriteToDisk.setEnabled(b);
	}
	

	/**
	 * Reads the box's current selection; the component is kept after dispose, so this also works
	 * once the dialog has closed.
	 */
	public boolean
	getCollectValues()
	{
		return m_ckbxCollectValues.isSelected();
	}
	

	public boolean
	getEnable()
	{
		return m_ckbxEnable.isSelected();
	}
	

	public boolean
	getWriteToDisk()
	{
		return m_ckbxWriteToDisk.isSelected();
	}


	/**
	 * Sets Cancel as the dialog's cancel button and OK as the root pane's default button, then
	 * packs the window to the panel's preferred size.
	 */
	protected void
	layoutControls() 
	{
		this.getContentPane().setLayout(new BorderLayout());
		
		JPanel mainPanel = createMainPanel();
        this.getContentPane().add(mainPanel, BorderLayout.CENTER);
			
        // Add the button listener
        m_btnOK.addActionListener(this);
		m_btnCancel.addActionListener(this);
		this.setCancelButton(m_btnCancel);
		this.getRootPane().setDefaultButton(m_btnOK);

		this.pack();
	}	
	
	/**
	 * Presets the box, normally before the dialog is shown so the user starts from the current
	 * setting.
	 */
	public void
	setCollectValues(boolean b) 
	{
		m_ckbxCollectValues.setSelected(b);
	}
	
	
	public void 
	setEnable(boolean b) 
	{
		m_ckbxEnable.setSelected(b);
	}	
	

	public void
	setWriteToDisk(boolean b) 
	{
		m_ckbxWriteToDisk.setSelected(b);
	}		
}
