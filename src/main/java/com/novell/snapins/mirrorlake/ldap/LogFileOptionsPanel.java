/*
 * Provides a console property page that edits four LDAP attributes of a directory object: a
 * bit-mask log level shown as ten check boxes, a log file name, a backup log file name and a log
 * size limit. readData fills the controls from the object and records each check box's starting
 * state. killActive validates the file names and size before calling saveData, which writes the
 * log level only when a box differs from its snapshot or an earlier log-level write failed. It
 * then creates or modifies the three other attributes for fields marked modified. The effective
 * rights read by checkRights decide which controls stay editable, and shutdownSnapin releases the
 * attribute listeners.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.util.D;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Property page for the LDAP log level and log file options.
 */
public final
class LogFileOptionsPanel
extends AdminPage
implements ActionListener, KeyListener
{
	/**
	 * Effective rights in the order Log Level, Log Filename, Backup Log Filename, Log Size Limit;
	 * checkRights replaces the array, and a null entry is treated as no write right.
	 */
	private Rights[] rights = new Rights[4];		// Rights
	/**
	 * Check box states as last read or saved; saveData compares each box against its field to
	 * decide whether the log level must be written.
	 */
	private boolean  initialTraceFunctionCalls;		// Logging Options
	private boolean  initialLdapRequestInfo;
	private boolean  initialConnectionInfo;
	private boolean  initialBerDecoding;
	private boolean  initialSearchFilterProcessing;
	private boolean  initialConfigProcessing;
	private boolean  initialClientRequestSummary;
	private boolean  initialSearchResponseSummary;
	private boolean  initialErrorMsgs;
	private boolean  initialServerConsoleMsgs;
	/**
	 * Set when writing the log level failed, so the next saveData retries the write even if no box
	 * has changed since.
	 */
	private boolean  logLevelWritePending;
	private JCheckBox traceFunctionCallsCB;		// Logging Options
	private JCheckBox ldapRequestInfoCB;
	private JCheckBox connectionInfoCB;
	private JCheckBox berDecodingCB;
	private JCheckBox searchFilterProcessingCB;
	private JCheckBox configProcessingCB;
	private JCheckBox clientRequestSummaryCB;
	private JCheckBox searchResponseSummaryCB;
	private JCheckBox errorMsgsCB;
	private JCheckBox serverConsoleMsgsCB;
	private NSizedTextField logFileTF;		// Log File Options
	private NIntTextField logFileSizeLimitTF;
	private NSizedTextField backupLogFileTF;
	/**
	 * Attribute handles from readData, or from AttributeCreator on first save; null means the
	 * object has no value yet, so saving creates the attribute instead of modifying it.
	 */
	private NDSObjectAttribute ldapLogLevelAttr = null;
	private NDSObjectAttribute ldapLogFilenameAttr = null;
	private NDSObjectAttribute ldapBackupLogFilenameAttr = null;
	private NDSObjectAttribute ldapLogSizeLimitAttr = null;

	/**
	 * Class name passed as the first argument to MirrorLake.ndsWriteLong when writing the log
	 * level.
	 */
	private static final String filename =
		"com.novell.snapins.mirrorlake.ldap.LogFileOptionsPanel";
	private static final int INCOMPATIBLE_COMPONENT = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

    /**
     * The constructor.
     *
     * @param info system
     */
    public
    LogFileOptionsPanel(InitSnapinInfo info, AdminPageSnapin snapin,
						NSObject nsObj)
    {
		super(info, snapin, nsObj);
		setLayout(new BorderLayout());
    }

	/**   
     * No actions to be performed.
     */
	public
	void setupMOD()
	{
	}	

    /**
     * Validates the entered values and saves them when leaving the page.
     *
     * @return boolean Indicate whether the panel can be changed.
     */
    public
	boolean killActive()
	{
		String logFileName;
		String backupLogFileName;
		logFileName = logFileTF.getText();
		// An empty name passes this check, so both file fields may be left blank.
		if (!isValidFileName(logFileName))
		{
			(new NMsgBox( parentFrame, MirrorLake.getString("ERROR"),
		   	LDAP.getString("INVALID_LOG_FILE"), 3)).setVisible(true);
			logFileTF.requestFocus();
			return (false);
		}

		backupLogFileName = backupLogFileTF.getText();
		if (!isValidFileName(backupLogFileName))
		{
			(new NMsgBox( parentFrame, MirrorLake.getString("ERROR"),
		   	LDAP.getString("INVALID_LOG_FILE"), 3)).setVisible(true);
			backupLogFileTF.requestFocus();
			return (false);
		}

		// Names are compared ignoring case and only when both are non-empty, so "ldap.log" and
		// "LDAP.LOG" are rejected while two blank fields are accepted.
		if ((logFileName.length() != 0) && (backupLogFileName.length() != 0) &&
		    (logFileName.equalsIgnoreCase(backupLogFileName)))
		{
			(new NMsgBox(parentFrame, MirrorLake.getString("ERROR"),
		   	LDAP.getString("DUP_LOG_FILE"), 3)).setVisible(true);
			backupLogFileTF.requestFocus();
			return (false);
		}
		
		// Checked after the file names, so focus goes to the first failing field in on-screen
		// order of checks.
		if (!logFileSizeLimitTF.isDataValid())
		{
			logFileSizeLimitTF.displayError();
			logFileSizeLimitTF.requestFocus();
			return (false);
		}

		// The page may be left only if every write in saveData succeeded.
		return (saveData());
	}

    /**
     * Any opened handles that are still active for this snapin
	 * are cleaned up here.
     */
	public
	void shutdownSnapin()
	{
		// Each handle may still be null if the attribute was never read or created, so only
		// existing ones are released.
		if (ldapLogLevelAttr != null)
			ldapLogLevelAttr.removePropertyChangeListener(this);
		if (ldapLogFilenameAttr != null)
			ldapLogFilenameAttr.removePropertyChangeListener(this);
		if (ldapBackupLogFilenameAttr != null)
			ldapBackupLogFilenameAttr.removePropertyChangeListener(this);
		if (ldapLogSizeLimitAttr != null)
			ldapLogSizeLimitAttr.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

    /**
     * Returns the list of attributes that the snapin supports.
     */
	public 
	String[] getHandledAttributeNames()
	{
		// Same names, in the same order, as checkRights requests, so rights indices line up with
		// these attributes.
		return new String [] {
				"LDAP Log Level",
				"LDAP Log Filename",
				"LDAP Backup Log Filename",
				"LDAP Log Size Limit"
		};
	}

    /**
     * Reads the effective rights of the authenticated identity on the
     * handled attributes.
     *
	 * @exception SPIException when things go wrong
     */
	protected
	void checkRights() throws SPIException
	{
		ObjectEntry 	oe;
		NDSNamespace 	nss;

		oe = nsObj.getObjectEntry();
		nss = (NDSNamespace)oe.getObjectType().getNamespace();

		// The returned array is indexed like the name list: 0 log level, 1 log filename, 2 backup
		// filename, 3 size limit.
		rights = nss.getPropertyEffectiveRights(oe,
				((AuthenticationNamespace)nss).getAuthenticatedIdentity(oe),
				new String[] {"LDAP Log Level",
			                	"LDAP Log Filename",
			                	"LDAP Backup Log Filename",
			                	"LDAP Log Size Limit"});
	}

	/** Disables the controls whose attributes cannot be written.
     */
	private
	void applyRightsOnControls()
	{
		// All ten boxes share the one log level attribute, so a single right governs them
		// together.
		if ((rights[0] == null) || !rights[0].hasWriteRights())
		{
			traceFunctionCallsCB.setEnabled(false);
			ldapRequestInfoCB.setEnabled(false);
			connectionInfoCB.setEnabled(false);
			berDecodingCB.setEnabled(false);
			searchFilterProcessingCB.setEnabled(false);
			configProcessingCB.setEnabled(false);
			clientRequestSummaryCB.setEnabled(false);
			searchResponseSummaryCB.setEnabled(false);
			errorMsgsCB.setEnabled(false);
			serverConsoleMsgsCB.setEnabled(false);
		}
		// Text fields are made read-only rather than disabled, so a value without write right can
		// still be read and selected.
		if ((rights[1] == null) || !rights[1].hasWriteRights())
		{
			logFileTF.setEditable(false);
		}
		if ((rights[2] == null) || !rights[2].hasWriteRights())
		{
			backupLogFileTF.setEditable(false);
		}
		if ((rights[3] == null) || !rights[3].hasWriteRights())
		{
			logFileSizeLimitTF.setEditable(false);
		}
	}

    /**
     * Initialize and layout the UI.
     */
	protected 
	void layoutControls()
	{
		// Controls
		traceFunctionCallsCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("TRACE_FUNCTION_CALLS")),
		                                 	LDAP.getString("TRACE_FUNCTION_CALLS"), "This is a CheckBox");
		ldapRequestInfoCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("LDAP_REQUEST_INFO")),
		                                 	LDAP.getString("LDAP_REQUEST_INFO"), "This is a CheckBox");
		connectionInfoCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("CONNECTION_INFO")),
		                                 	LDAP.getString("CONNECTION_INFO"), "This is a CheckBox");
		berDecodingCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("BER_DECODING")),
		                                 	LDAP.getString("BER_DECODING"), "This is a CheckBox");
		searchFilterProcessingCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("SEARCH_FILTER_PROCESSING")),
		                                 	LDAP.getString("SEARCH_FILTER_PROCESSING"), "This is a CheckBox");
		configProcessingCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("CONFIG_PROCESSING")),
		                                 	LDAP.getString("CONFIG_PROCESSING"), "This is a CheckBox");
		clientRequestSummaryCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("CLIENT_REQUEST_SUMMARY")),
		                                 	LDAP.getString("CLIENT_REQUEST_SUMMARY"), "This is a CheckBox");
		searchResponseSummaryCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("SEARCH_RESPONSE_SUMMARY")),
		                                 	LDAP.getString("SEARCH_RESPONSE_SUMMARY"), "This is a CheckBox");
		errorMsgsCB = NConeFactory.novellJCheckBox(new JCheckBox(
		                                 	LDAP.getString("ERROR_MSGS")),
		                                 	LDAP.getString("ERROR_MSGS"), "This is a CheckBox");
		serverConsoleMsgsCB =
		NConeFactory.novellJCheckBox(new JCheckBox( LDAP.getString("SERVER_CONSOLE_MSGS")),
		                                 	LDAP.getString("SERVER_CONSOLE_MSGS"), "This is a CheckBox");
		logFileTF = new NSizedTextField(256);
		// Size limit field built with the arguments 10, 2048 and Integer.MAX_VALUE; killActive
		// relies on its isDataValid check.
		logFileSizeLimitTF = new NIntTextField(10, 2048L, Integer.MAX_VALUE);
		backupLogFileTF = new NSizedTextField(256);

		// The text fields get key listeners here; the first key press then marks the page
		// modified.
		addKeyListeners();

		// Layout
		applyRightsOnControls();

		JPanel logFilePanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)), "Panel", "This is a Panel");
		// Five rows by two columns, filled row by row, so each pair of adds forms one row of the
		// grid.
		NTitledPanel logOptionsPanel = new NTitledPanel(LDAP.getString("LOG_OPTIONS"), new GridLayout(5, 2, 10, 0));
		logOptionsPanel.add(traceFunctionCallsCB);
		logOptionsPanel.add(configProcessingCB);
		logOptionsPanel.add(ldapRequestInfoCB);
		logOptionsPanel.add(clientRequestSummaryCB);
		logOptionsPanel.add(connectionInfoCB);
		logOptionsPanel.add(searchResponseSummaryCB);
		logOptionsPanel.add(berDecodingCB);
		logOptionsPanel.add(errorMsgsCB);
		logOptionsPanel.add(searchFilterProcessingCB);
		logOptionsPanel.add(serverConsoleMsgsCB);
		logFilePanel.add(logOptionsPanel, BorderLayout.NORTH);
		NTitledPanel logFileOptionsPanel = new NTitledPanel(LDAP.getString("LOG_FILE_OPTIONS"),
		                            		new BorderLayout(10, 10));
		// Three label rows line up with the three rows of the fields grid to their right.
		JPanel labels = NConeFactory.novellJPanel(new JPanel(new GridLayout(3, 1, 10, 5)), "Panel", "This is a Panel");
		labels.add(new JLabel(LDAP.getString("L_FILE")));
		labels.add(new JLabel(LDAP.getString("L_SIZE_LIMIT")));
		labels.add(new JLabel(LDAP.getString("L_BACKUP_FILE")));
		logFileOptionsPanel.add(labels, BorderLayout.WEST);
		JPanel fields = NConeFactory.novellJPanel(new JPanel(new GridLayout(3, 2, 10, 5)), "Panel", "This is a Panel");	
		fields.add(logFileTF);
		// Empty filler so the log file field takes the first cell of its row and the grid stays in
		// step.
		fields.add(new Canvas());
		fields.add(logFileSizeLimitTF);
		// Text after the size limit field, sharing its row.
		fields.add(new JLabel(LDAP.getString("LOG_FILE_SIZE_LIMIT")));
		fields.add(backupLogFileTF);
		logFileOptionsPanel.add(fields, BorderLayout.CENTER);
		logFilePanel.add(logFileOptionsPanel, BorderLayout.SOUTH);
		add(logFilePanel, BorderLayout.NORTH);

		// Set up listeners
        traceFunctionCallsCB.addActionListener(this);
        ldapRequestInfoCB.addActionListener(this);
        connectionInfoCB.addActionListener(this);
        berDecodingCB.addActionListener(this);
        searchFilterProcessingCB.addActionListener(this);
        configProcessingCB.addActionListener(this);
        clientRequestSummaryCB.addActionListener(this);
        searchResponseSummaryCB.addActionListener(this);
        errorMsgsCB.addActionListener(this);
        serverConsoleMsgsCB.addActionListener(this);
	}

    /**
     * Fill the controls with the data from the snapin.
     */
	protected
	void readData()
	{
		// Defaults shown when an attribute is absent: empty names, a size limit of 100000 and only
		// the server console box checked.
		logFileTF.setText("");
		backupLogFileTF.setText("");
		logFileSizeLimitTF.setLongValue(100000L);
		traceFunctionCallsCB.setSelected(false);
		ldapRequestInfoCB.setSelected(false);
		connectionInfoCB.setSelected(false);
		berDecodingCB.setSelected(false);
		searchFilterProcessingCB.setSelected(false);
		configProcessingCB.setSelected(false);
		clientRequestSummaryCB.setSelected(false);
		searchResponseSummaryCB.setSelected(false);
		errorMsgsCB.setSelected(false);
		serverConsoleMsgsCB.setSelected(true);

		// When the attribute is missing, the default selections stay and become the snapshot
		// below.
		ldapLogLevelAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Log Level");
		if (ldapLogLevelAttr != null)
		{
			long logLevelValue = MirrorLake.ndsReadLong(ldapLogLevelAttr);

			D.out("Log Level Value: " + new Long(logLevelValue));
			// Each test isolates one bit of the mask; for example a value of 12289 (1 + 4096 +
			// 8192) checks trace function calls, error messages and server console messages.
			if ((logLevelValue & 1) / 1 == 1)
				traceFunctionCallsCB.setSelected(true);
			if ((logLevelValue & 4) / 4 == 1)
				ldapRequestInfoCB.setSelected(true);
			if ((logLevelValue & 8) / 8 == 1)
				connectionInfoCB.setSelected(true);
			if ((logLevelValue & 16) / 16 == 1)
				berDecodingCB.setSelected(true);
			if ((logLevelValue & 32) / 32 == 1)
				searchFilterProcessingCB.setSelected(true);
			if ((logLevelValue & 64) / 64 == 1)
				configProcessingCB.setSelected(true);
			if ((logLevelValue & 256) / 256 == 1)
				clientRequestSummaryCB.setSelected(true);
			if ((logLevelValue & 512) / 512 == 1)
				searchResponseSummaryCB.setSelected(true);
			if ((logLevelValue & 4096) / 4096 == 1)
				errorMsgsCB.setSelected(true);
			if ((logLevelValue & 8192) / 8192 == 1)
				serverConsoleMsgsCB.setSelected(true);

			ldapLogLevelAttr.addPropertyChangeListener(this);
		}
		// Snapshot taken after the attribute is applied, so it is the baseline saveData compares
		// against.
		initialTraceFunctionCalls = traceFunctionCallsCB.isSelected();
		initialLdapRequestInfo = ldapRequestInfoCB.isSelected();
		initialConnectionInfo = connectionInfoCB.isSelected();
		initialBerDecoding = berDecodingCB.isSelected();
		initialSearchFilterProcessing = searchFilterProcessingCB.isSelected();
		initialConfigProcessing = configProcessingCB.isSelected();
		initialClientRequestSummary = clientRequestSummaryCB.isSelected();
		initialSearchResponseSummary = searchResponseSummaryCB.isSelected();
		initialErrorMsgs = errorMsgsCB.isSelected();
		initialServerConsoleMsgs = serverConsoleMsgsCB.isSelected();

		// Attribute: LDAP Log Filename
		ldapLogFilenameAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Log Filename");
		if (ldapLogFilenameAttr != null)
		{
			AttributeReader.readStrAttr(ldapLogFilenameAttr, logFileTF, this);
		}

		// Attribute: LDAP Backup Log Filename
		ldapBackupLogFilenameAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Backup Log Filename");
		if (ldapBackupLogFilenameAttr != null)
		{
			AttributeReader.readStrAttr(ldapBackupLogFilenameAttr, backupLogFileTF, this);
		}

		// Attribute: LDAP Log Size Limit
		ldapLogSizeLimitAttr = (NDSObjectAttribute)nsObj.getAttribute("LDAP Log Size Limit");
		if (ldapLogSizeLimitAttr != null)
		{
			AttributeReader.readInteger(ldapLogSizeLimitAttr, logFileSizeLimitTF, this);
		}
	}

    /**
     * Save the data from the controls in the snapin.
     *
     * @return boolean Indicate whether data was saved properly.
     */
	public
	boolean saveData()
	{
		long    logLevelValue = 0;
		// Starts true when an earlier log-level write failed, so that value is written again.
		boolean changed = logLevelWritePending;
		// Each snapshot field is updated as it is compared, so a second save with no further
		// changes writes nothing, unless the previous write of the log level failed.
		if (initialTraceFunctionCalls != traceFunctionCallsCB.isSelected())
		{
			initialTraceFunctionCalls = traceFunctionCallsCB.isSelected();
			changed = true;
		}
		if (initialLdapRequestInfo != ldapRequestInfoCB.isSelected())
		{
			initialLdapRequestInfo = ldapRequestInfoCB.isSelected();
			changed = true;
		}
		if (initialConnectionInfo != connectionInfoCB.isSelected())
		{
			initialConnectionInfo = connectionInfoCB.isSelected();
			changed = true;
		}
		if (initialBerDecoding != berDecodingCB.isSelected())
		{
			initialBerDecoding = berDecodingCB.isSelected();
			changed = true;
		}
		if (initialSearchFilterProcessing != searchFilterProcessingCB.isSelected())
		{
			initialSearchFilterProcessing = searchFilterProcessingCB.isSelected();
			changed = true;
		}
		if (initialConfigProcessing != configProcessingCB.isSelected())
		{
			initialConfigProcessing = configProcessingCB.isSelected();
			changed = true;
		}
		if (initialClientRequestSummary != clientRequestSummaryCB.isSelected())
		{
			initialClientRequestSummary = clientRequestSummaryCB.isSelected();
			changed = true;
		}
		if (initialSearchResponseSummary != searchResponseSummaryCB.isSelected())
		{
			initialSearchResponseSummary = searchResponseSummaryCB.isSelected();
			changed = true;
		}
		if (initialErrorMsgs != errorMsgsCB.isSelected())
		{
			initialErrorMsgs = errorMsgsCB.isSelected();
			changed = true;
		}
		if (initialServerConsoleMsgs != serverConsoleMsgsCB.isSelected())
		{
			initialServerConsoleMsgs = serverConsoleMsgsCB.isSelected();
			changed = true;
		}

		// Rebuilds the mask from the updated snapshot, using the same bits that readData tests;
		// 256 is added with += but, being the first set at that bit, gives the same result as OR.
		if (initialTraceFunctionCalls)
			logLevelValue = 1;
		if (initialLdapRequestInfo)
			logLevelValue = logLevelValue | 4;
		if (initialConnectionInfo)
			logLevelValue = logLevelValue | 8;
		if (initialBerDecoding)
			logLevelValue = logLevelValue | 16;
		if (initialSearchFilterProcessing)
			logLevelValue = logLevelValue | 32;
		if (initialConfigProcessing)
			logLevelValue = logLevelValue | 64;
		if (initialClientRequestSummary)
			logLevelValue += 256;
		if (initialSearchResponseSummary)
			logLevelValue = logLevelValue | 512;
		if (initialErrorMsgs)
			logLevelValue = logLevelValue | 4096;
		if (initialServerConsoleMsgs)
			logLevelValue = logLevelValue | 8192;

		// Written as a whole mask, so even a one-box change rewrites every bit.
		if (changed)
		{
			try
			{
				MirrorLake.ndsWriteLong(filename, nsObj, "LDAP Log Level", logLevelValue);
				logLevelWritePending = false;
			}
			// Report a failed write of the log level through the property book
			catch (SPIException spiEx)
			{
				// Keeps the retry flag set and stops before any of the text attributes are
				// written.
				logLevelWritePending = true;
				PageEvent evt= new PageEvent(propertyBook,0,spiEx);
				shell.postSnapinEvent(evt);
				return (false);
			}
			// The listener is removed before being added so this page ends up registered once.
			if (ldapLogLevelAttr != null)
			{
				ldapLogLevelAttr.removePropertyChangeListener(this);
				ldapLogLevelAttr.addPropertyChangeListener(this);
			}
		}

		try
		{
			// Attribute: LDAP Log Filename
			if (logFileTF.isModified())
			{
				if (ldapLogFilenameAttr == null)
				{
					// The created attribute is kept so later saves modify it instead of creating
					// it again.
					ldapLogFilenameAttr = AttributeCreator.createStrAttr(nsObj, "LDAP Log Filename",
					                                    			logFileTF, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(ldapLogFilenameAttr, logFileTF, NDSSyntax.SYN_CI_STRING);
				}
				logFileTF.setModified(false);
			}

			// Attribute: LDAP Log Size Limit
			if (logFileSizeLimitTF.isModified())
			{
				if (ldapLogSizeLimitAttr == null)
				{
					ldapLogSizeLimitAttr = AttributeCreator.createInteger(nsObj, "LDAP Log Size Limit",
					                                    	logFileSizeLimitTF, NDSSyntax.SYN_INTEGER, this);
				}
				else
				{
					AttributeModifier.modifyInteger(ldapLogSizeLimitAttr, logFileSizeLimitTF, NDSSyntax.SYN_INTEGER);
				}
			}
			// Cleared whether or not the field was modified, once any write above has succeeded.
			logFileSizeLimitTF.setModified(false);

			// Attribute: LDAP Backup Log Filename
			if (backupLogFileTF.isModified())
			{
				if (ldapBackupLogFilenameAttr == null)
				{
					ldapBackupLogFilenameAttr = AttributeCreator.createStrAttr(nsObj,
						  "LDAP Backup Log Filename", backupLogFileTF, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(ldapBackupLogFilenameAttr, backupLogFileTF,
					                                    NDSSyntax.SYN_CI_STRING);
				}
				backupLogFileTF.setModified(false);
			}
		}

		catch (SPIException se)
		{
			// An exception here may come after earlier attributes were already written; those
			// writes stay, and the key listeners are not re-armed.
			new NSPIExceptionMsgBox(shell, se, MirrorLake.getString("DATA_NOT_SAVED")).setVisible(true);
			return (false);
		}
		// Removing first avoids a second registration when no key was pressed since the last save,
		// since keyPressed is the only place that removes them.
		removeKeyListeners();
		addKeyListeners();
		return (true);
	}

	/**
     * Add Key Listeners
     */
	private
	void addKeyListeners()
	{
		logFileTF.addKeyListener(this);
		logFileSizeLimitTF.addKeyListener(this);
		backupLogFileTF.addKeyListener(this);
	}

	/**
     * Remove Key Listeners
     */
	private
	void removeKeyListeners()
	{
		logFileTF.removeKeyListener(this);
		logFileSizeLimitTF.removeKeyListener(this);
		backupLogFileTF.removeKeyListener(this);
	}

	/**
     * keyPressed
     */
	public
	void keyPressed(KeyEvent e)
	{
		// Listeners are dropped after the first key, so later keystrokes do not mark the book
		// again until saveData adds them back.
		propertyBook.setModified(true, pageSnapin);
		removeKeyListeners();
	}
	/**
     * keyReleased
     */
	public
	void keyReleased(KeyEvent e)
	{
	}

	/**
     * keyTyped
     */
	public
	void keyTyped(KeyEvent e)
	{
	}
	/**
     * Marks the property book as modified when a check box changes.
     * 
     * @param event The event that is sent from the source.
     */
	public
	void actionPerformed(ActionEvent event)
	{
		// Fires for each check box click, including one that restores the original state; saveData
		// still compares against the snapshot.
		propertyBook.setModified(true, pageSnapin);
	}
	/**
     * Checks if the file name entered by the user contains no
     * characters that are invalid in file names.
     *
     * @param name String
     *
     * @return boolean 
	 */
	private
	boolean isValidFileName(String name)
	{
		// The length check below runs on the string as passed in.
		name.trim();
		int nameLen = name.length();
		if (nameLen == 0)
			return true;
		int i=0,j=0;
		// Characters rejected anywhere in the name: backslash, slash, colon, asterisk, question
		// mark, double quote, less-than, greater-than and vertical bar.
		String invalids = "\\/:*?\"<>|";
		int len = invalids.length();
		// Returns false at the first forbidden character found.
		for (i=0; i<nameLen; i++)
		{
			for (j=0; j<len; j++)
			{
				if (name.charAt(i) == invalids.charAt(j))
					return false;
			}
		}
		return true;
	}
}   // LogFileOptionsPanel
