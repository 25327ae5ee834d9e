/*
 * Presents the directory attribute "LDAP Screen Level" as thirteen check boxes, each tied to one
 * bit of a long value. layoutControls builds the boxes, disables some of them, and lays them out.
 * readData decodes the stored value into box states and records each state as a baseline. saveData
 * compares the boxes against those baselines, rebuilds the value from the baselines, and writes it
 * back, keeping a pending flag so a failed write is retried on the next save. Every box toggle
 * marks the property book as modified through actionPerformed.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public final class ScreenOptionsPanel extends AdminPage implements ActionListener, KeyListener
{
	/**
	 * Starts with a single null entry, which applyRightsOnControls treats as having no write
	 * rights; checkRights replaces the whole array, and index 0 is read as the rights on "LDAP
	 * Screen Level".
	 */
	private Rights rights[] = new Rights[1];
	/**
	 * Box states as last read or last saved; saveData compares against these to decide whether
	 * anything changed and then builds the written value from them.
	 */
	private boolean initialTraceFunctionCalls, initialLdapRequestInfo, initialConnectionInfo, initialBerDecoding, initialSearchFilterProcessing,initialConfigProcessing, 
	                initialExtensionMsgs, initialClientRequestSummary, initialSearchResponseSummary, initialErrorMsgs, initialServerConsoleMsgs, 
	                initialCriticalErrorMsgs, initialDataConn;
	private JCheckBox traceFunctionCallsCB, ldapRequestInfoCB, connectionInfoCB, berDecodingCB, searchFilterProcessingCB, configProcessingCB, extensionMsgsCB,
	                  clientRequestSummaryCB, searchResponseSummaryCB, errorMsgsCB, serverConsoleMsgsCB, criticalErrorMsgsCB, dataConnCB;
	private NDSObjectAttribute ldapScreenLevelAttr = null;
	/**
	 * Set when the last ndsWriteLong call threw, so the next saveData writes even if no box
	 * differs from its baseline.
	 */
	private boolean screenLevelWritePending;
	
	/**
	 * Passed to MirrorLake.ndsWriteLong as its first argument.
	 */
	private static final String filename = "com.novell.snapins.mirrorlake.ldap.ScreenOptionsPanel";

	private static final int INCOMPATIBLE_COMPONENT = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

	public ScreenOptionsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
		this.setLayout(new BorderLayout());
	}

	public void setupMOD()
	{
	}
	
	/**
	 * Detaches the listener that readData and saveData register on the attribute, if an attribute
	 * was ever read.
	 */
	public void shutdownSnapin()
	{
		if(ldapScreenLevelAttr !=null)
		{
			ldapScreenLevelAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * The same attribute name is used literally in checkRights, readData and saveData, so a rename
	 * has to change all four places.
	 */
	public String [] getHandledAttributeNames()
	{
		return new String[] { "LDAP Screen Level" };
	}

	/**
	 * Asks the namespace for the authenticated identity's effective rights on the one property and
	 * stores the result in rights.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		// The same namespace object is cast to both NDSNamespace and AuthenticationNamespace, so
		// it has to implement both types.
		AuthenticationNamespace authNS = (AuthenticationNamespace) ns;
		String[] properties =
        {"LDAP Screen Level"};
		       rights = ns.getPropertyEffectiveRights(objectEntry, authNS.getAuthenticatedIdentity(objectEntry), properties);
	}
	
	/**
	 * Only ever disables boxes and never enables them, so a box turned off for lack of rights
	 * stays off whatever the version check below decides. It dereferences every box, so it can run
	 * only after layoutControls has created all thirteen.
	 */
	private void applyRightsOnControls() 
	{
	  if (rights[0] == null || !rights[0].hasWriteRights())
	  {
	  		traceFunctionCallsCB.setEnabled(false);
	  		ldapRequestInfoCB.setEnabled(false);
			connectionInfoCB.setEnabled(false);
			berDecodingCB.setEnabled(false);
			searchFilterProcessingCB.setEnabled(false);
			configProcessingCB.setEnabled(false);
			extensionMsgsCB.setEnabled(false);
			clientRequestSummaryCB.setEnabled(false);
			searchResponseSummaryCB.setEnabled(false);
			errorMsgsCB.setEnabled(false);
			serverConsoleMsgsCB.setEnabled(false);
			criticalErrorMsgsCB.setEnabled(false);
			dataConnCB.setEnabled(false);
	  } 
	  // Compares the version recorded for this object against the named release; the returned
	  // status picks which set of boxes is turned off.
	  int leftPanelVersionStatus = Version.compareObjectVersions(nsObj,
				"LDAP v3 for NDS (Version 3.15)", true);
	  
	  // Either of these two statuses disables one set of four boxes. Any other status disables the
	  // critical error and data connection boxes instead.
	  if(leftPanelVersionStatus == Version.NEWER || leftPanelVersionStatus == Version.SAME)
	  {
		  ldapRequestInfoCB.setEnabled(false);
		  searchFilterProcessingCB.setEnabled(false);
		  clientRequestSummaryCB.setEnabled(false);
		  serverConsoleMsgsCB.setEnabled(false);
	  }
	  else
	  {
		  criticalErrorMsgsCB.setEnabled(false);
		  dataConnCB.setEnabled(false);
	  }
	}
	
	/**
	 * Creates the boxes, applies the rights and version rules, lays the boxes out in two panels,
	 * and registers this page as the action listener on each box.
	 */
	protected void layoutControls()
	{
		traceFunctionCallsCB = new JCheckBox(LDAP.getString("TRACE_FUNCTION_CALLS"));
		Loc.setText( traceFunctionCallsCB , LDAP.getString("TRACE_FUNCTION_CALLS"));

		// Unlike the boxes below, the trace box's accessible name is prefixed with the
		// display-options title.
		NConeFactory.novellJCheckBox(this.traceFunctionCallsCB, LDAP.getString("DISPLAY_OPTIONS")+" "+ Loc.removeHotChar(LDAP.getString("TRACE_FUNCTION_CALLS")),"This is a check box");
		
		ldapRequestInfoCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("LDAP_REQUEST_INFO")),"This is a Check box");
		Loc.setText( ldapRequestInfoCB , LDAP.getString("LDAP_REQUEST_INFO"));

		connectionInfoCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("CONNECTION_INFO")),"This is a Check box");
		Loc.setText( connectionInfoCB , LDAP.getString("CONNECTION_INFO"));

		berDecodingCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("BER_DECODING")),"This is a Check Box");
		Loc.setText( berDecodingCB , LDAP.getString("BER_DECODING"));

		searchFilterProcessingCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("SEARCH_FILTER_PROCESSING")),"This is a check box");
		Loc.setText( searchFilterProcessingCB , LDAP.getString("SEARCH_FILTER_PROCESSING"));

		configProcessingCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("CONFIG_PROCESSING")),"This is a Check Box");
		Loc.setText( configProcessingCB , LDAP.getString("CONFIG_PROCESSING"));
		
		extensionMsgsCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("LDAP_EXTENSION_MSG")),"This is a Check Box");
		Loc.setText( extensionMsgsCB , LDAP.getString("LDAP_EXTENSION_MSG"));
		
		clientRequestSummaryCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("CLIENT_REQUEST_SUMMARY")),"This is a check box");
		Loc.setText( clientRequestSummaryCB , LDAP.getString("CLIENT_REQUEST_SUMMARY"));

		searchResponseSummaryCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("SEARCH_RESPONSE_SUMMARY")),"This is a Check BOx");
		Loc.setText( searchResponseSummaryCB , LDAP.getString("SEARCH_RESPONSE_SUMMARY"));

		errorMsgsCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("ERROR_MSGS")),"This is a check box");
		Loc.setText( errorMsgsCB , LDAP.getString("ERROR_MSGS"));
		
		serverConsoleMsgsCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("SERVER_CONSOLE_MSGS")),"This is a check box");
		Loc.setText( serverConsoleMsgsCB , LDAP.getString("SERVER_CONSOLE_MSGS"));

		criticalErrorMsgsCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("CRITICAL_ERROR_MSGS")),"This is a Check box");
		Loc.setText( criticalErrorMsgsCB , LDAP.getString("CRITICAL_ERROR_MSGS"));
		        
		dataConnCB = (JCheckBox)NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(LDAP.getString("DATA_CONN")),"This is a check box");
		Loc.setText( dataConnCB , LDAP.getString("DATA_CONN"));
		        
		// Apply the Rights on controls
		applyRightsOnControls();

		// Putting all NTitle panel and other controls in JPanel (with Border layout) for snapins
		JPanel component = new JPanel(new BorderLayout(10, 10));
		NConeFactory.novellJPanel(component, "Panel","This is a Panel");

		// Six rows by two columns holds exactly the twelve boxes added below, filled row by row,
		// so the critical error box sits top left and the connection info box top right.
		NTitledPanel tPane = new NTitledPanel( LDAP.getString("DISPLAY_OPTIONS"), new GridLayout(6, 2, 10, 0));

		tPane.add(criticalErrorMsgsCB);
		tPane.add(connectionInfoCB);
		tPane.add(errorMsgsCB);
		tPane.add(berDecodingCB);
		tPane.add(configProcessingCB);
		tPane.add(ldapRequestInfoCB);
		tPane.add(traceFunctionCallsCB);
		tPane.add(clientRequestSummaryCB);
		tPane.add(searchResponseSummaryCB);
		tPane.add(searchFilterProcessingCB);
		tPane.add(extensionMsgsCB);
		tPane.add(serverConsoleMsgsCB);
		
		component.add(tPane, BorderLayout.NORTH);
		this.add(component,BorderLayout.NORTH);
		
		// The data connection box goes into its own panel in the centre region instead of the
		// titled grid.
		JPanel dataPanel = new JPanel();
        NConeFactory.novellJPanel(dataPanel, "Panel","This is a Panel");
        dataPanel.add(dataConnCB);
        this.add(dataPanel,BorderLayout.CENTER);
        System.out.println("Data panel added");
		
		// All thirteen boxes share this page as listener, so toggling any of them reaches
		// actionPerformed.
		traceFunctionCallsCB.addActionListener( this);
		ldapRequestInfoCB.addActionListener( this);
		connectionInfoCB.addActionListener( this);
		berDecodingCB.addActionListener( this);
		searchFilterProcessingCB.addActionListener( this);
		configProcessingCB.addActionListener( this);
		extensionMsgsCB.addActionListener( this);
		clientRequestSummaryCB.addActionListener( this);
		searchResponseSummaryCB.addActionListener( this);
		errorMsgsCB.addActionListener( this);
		serverConsoleMsgsCB.addActionListener( this);
		criticalErrorMsgsCB.addActionListener( this);
		dataConnCB.addActionListener( this);
	}

	/**
	 * Every box is cleared first, so when the object has no such attribute all boxes stay
	 * unchecked and every baseline reads false.
	 */
	protected void readData()
	{
		traceFunctionCallsCB.setSelected(false);
		ldapRequestInfoCB.setSelected(false);
		connectionInfoCB.setSelected(false);
		berDecodingCB.setSelected(false);
		searchFilterProcessingCB.setSelected(false);
		configProcessingCB.setSelected(false);
		extensionMsgsCB.setSelected(false);
		clientRequestSummaryCB.setSelected(false);
		searchResponseSummaryCB.setSelected(false);
		errorMsgsCB.setSelected(false);
		serverConsoleMsgsCB.setSelected(false);
		criticalErrorMsgsCB.setSelected(false);
		dataConnCB.setSelected(false);
		
		 ldapScreenLevelAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Screen Level");
		
	     if ( ldapScreenLevelAttr != null)
		{
		     long ldapScreenLevel = MirrorLake.ndsReadLong(ldapScreenLevelAttr);
	         // Each mask is a single power of two, so the test is simply whether that bit is set.
	         // For a stored 8197 (8192 + 4 + 1), the trace, LDAP request, server console and
	         // critical error boxes end up checked and all the others unchecked.
	         if ((((ldapScreenLevel & 1) / 1) == 1))
			 {
			  	traceFunctionCallsCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 4) / 4) == 1))
			 {
				 ldapRequestInfoCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 8) / 8) == 1))
			 {
				 connectionInfoCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 16) / 16) == 1))
			 {
				 berDecodingCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 32) / 32) == 1))
			 {
				 searchFilterProcessingCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 64) / 64) == 1))
			 {
				 configProcessingCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 128) / 128) == 1))
			 {
				 extensionMsgsCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 256) / 256) == 1))
			 {
				 clientRequestSummaryCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 512) / 512) == 1))
			 {
				 searchResponseSummaryCB.setSelected(true);
			 }
			 if ((((ldapScreenLevel & 4096) / 4096) == 1))
			 {
				 errorMsgsCB.setSelected(true);
			 }
			 // Bit 8192 drives two boxes, so both always load with the same state; bits 2, 1024
			 // and 2048 have no box at all.
			 if ((((ldapScreenLevel & 8192) / 8192) == 1))
			 {
				 serverConsoleMsgsCB.setSelected(true);
				 criticalErrorMsgsCB.setSelected(true);
			 }
			 if((((ldapScreenLevel & 16384) / 16384) == 1))
			 {
				 dataConnCB.setSelected(true);
			 }		  	
		 	 
		  	if ( ldapScreenLevelAttr != null)
            {
              	// Registers this page for changes to the attribute; shutdownSnapin removes it
              	// again.
              	ldapScreenLevelAttr.addPropertyChangeListener( this);
            }
		}
		// Baselines are taken from the boxes rather than from the bits, so they also cover the
		// case where the attribute is absent.
		initialTraceFunctionCalls = traceFunctionCallsCB.isSelected();
		initialLdapRequestInfo = ldapRequestInfoCB.isSelected();
		initialConnectionInfo = connectionInfoCB.isSelected();
		initialBerDecoding = berDecodingCB.isSelected();
		initialSearchFilterProcessing = searchFilterProcessingCB.isSelected();
		initialConfigProcessing = configProcessingCB.isSelected();
		initialExtensionMsgs = extensionMsgsCB.isSelected();
		initialClientRequestSummary = clientRequestSummaryCB.isSelected();
		initialSearchResponseSummary = searchResponseSummaryCB.isSelected();
		initialErrorMsgs = errorMsgsCB.isSelected();
		initialServerConsoleMsgs = serverConsoleMsgsCB.isSelected();
		initialCriticalErrorMsgs = criticalErrorMsgsCB.isSelected();
		initialDataConn = dataConnCB.isSelected();
	}

	/**
	 * Returns false only when the write throws. Each changed baseline is moved to its box's
	 * current state, and the value is rebuilt only from the baselines, so bits with no box (2,
	 * 1024, 2048) are written as zero.
	 */
	public boolean saveData()
	{
		long ldapScreenLevel = 0;
		boolean dataChanged = screenLevelWritePending;
		// Moving each baseline to the current state means a second save with no new change writes
		// nothing, unless the previous write of the level failed.
		if(initialTraceFunctionCalls != traceFunctionCallsCB.isSelected())
		{
			initialTraceFunctionCalls = traceFunctionCallsCB.isSelected();
            dataChanged = true;
		}
		if(initialLdapRequestInfo != ldapRequestInfoCB.isSelected())
		{
			initialLdapRequestInfo = ldapRequestInfoCB.isSelected();
            dataChanged = true;
		}
		if(initialConnectionInfo != connectionInfoCB.isSelected())
		{
			initialConnectionInfo = connectionInfoCB.isSelected();
            dataChanged = true;
		}
		if(initialBerDecoding != berDecodingCB.isSelected())
		{
			initialBerDecoding = berDecodingCB.isSelected();
            dataChanged = true;
		}
		if(initialSearchFilterProcessing != searchFilterProcessingCB.isSelected())
		{
			initialSearchFilterProcessing = searchFilterProcessingCB.isSelected();
            dataChanged = true;
		}
		if(initialConfigProcessing != configProcessingCB.isSelected())
		{
			initialConfigProcessing = configProcessingCB.isSelected();
            dataChanged = true;
		}
		if(initialExtensionMsgs != extensionMsgsCB.isSelected())
		{
			initialExtensionMsgs = extensionMsgsCB.isSelected();
            dataChanged = true;
		}
		if(initialClientRequestSummary != clientRequestSummaryCB.isSelected())
		{
			initialClientRequestSummary = clientRequestSummaryCB.isSelected();
            dataChanged = true;
		}
		if(initialSearchResponseSummary != searchResponseSummaryCB.isSelected())
		{
			initialSearchResponseSummary = searchResponseSummaryCB.isSelected();
            dataChanged = true;
		}
		if(initialErrorMsgs != errorMsgsCB.isSelected())
		{
			initialErrorMsgs = errorMsgsCB.isSelected();
            dataChanged = true;
		}
		// Server console and critical errors share bit 8192, so a change to either one sets both
		// baselines to that box's state, and the server console box wins if both changed. For
		// example, with both loaded checked and only critical errors unchecked, both baselines
		// become false and bit 8192 is cleared.
		if(initialServerConsoleMsgs != serverConsoleMsgsCB.isSelected())
		{
			initialServerConsoleMsgs = serverConsoleMsgsCB.isSelected();
			initialCriticalErrorMsgs = serverConsoleMsgsCB.isSelected();
            dataChanged = true;
		}else if(initialCriticalErrorMsgs != criticalErrorMsgsCB.isSelected())
		{
			initialCriticalErrorMsgs = criticalErrorMsgsCB.isSelected();
			initialServerConsoleMsgs = criticalErrorMsgsCB.isSelected();
            dataChanged = true;
		}
		if(initialDataConn != dataConnCB.isSelected())
		{
			initialDataConn = dataConnCB.isSelected();
            dataChanged = true;
		}
		
		// Builds the value by OR-ing one bit per true baseline. With only trace, BER decoding and
		// error messages set, it is 1 | 16 | 4096 = 4113.
		if(dataChanged)
		{
			if(initialTraceFunctionCalls)
	        {
	        	ldapScreenLevel = ldapScreenLevel | 1;
	        }
			if(initialLdapRequestInfo)
      		{
	        	ldapScreenLevel = ldapScreenLevel | 4;
	        }
			if(initialConnectionInfo)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 8;
	        }
			if(initialBerDecoding)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 16;
	        }
			if(initialSearchFilterProcessing)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 32;
	        }
			if(initialConfigProcessing)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 64;
	        }
			if(initialExtensionMsgs)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 128;
	        }
			if(initialClientRequestSummary)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 256;
	        }
			if(initialSearchResponseSummary)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 512;
	        }
		
			if(initialErrorMsgs)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 4096;
	        }
			if(initialServerConsoleMsgs)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 8192;
	        }
			if(initialCriticalErrorMsgs)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 8192;
	        }
			if(initialDataConn)
    		{
	        	ldapScreenLevel = ldapScreenLevel | 16384;
	        }

	        // A failed write is reported to the shell as a PageEvent and fails the save; the next
	        // save writes the level again.
	        try
	        {
	        	MirrorLake.ndsWriteLong(filename, nsObj, "LDAP Screen Level", ldapScreenLevel);
	        	screenLevelWritePending = false;
	        }
	        catch ( SPIException ex)
	        {
				screenLevelWritePending = true;
				PageEvent errEvent = new PageEvent(propertyBook, 0, ex);
				shell.postSnapinEvent( errEvent);
				return false;
	        }
	        // After a successful write, this page's listener on the attribute is removed and then
	        // added again.
	        if ( ldapScreenLevelAttr != null)
            {
              	ldapScreenLevelAttr.removePropertyChangeListener( this);
              	ldapScreenLevelAttr.addPropertyChangeListener( this);
            }
	        
		}
		// Returns true also when nothing was written.
		return true;
	}

	/**
	 * Marks the page modified on any key press; keyReleased and keyTyped do nothing.
	 */
	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true, pageSnapin);	
	}
	public void keyReleased(KeyEvent e)
	{
	}
	public void keyTyped(KeyEvent e)
	{
		
	}

	/**
	 * Only flags the page as modified; the box states are read from the controls when saveData
	 * runs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
	}
}
