package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.NMASWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public final class WeakPasswordPanel extends AdminPage
                                  implements ItemListener, ActionListener, KeyListener {
	private JRadioButton setPasswordRB, removePasswordRB;
	private JCheckBox forcePasswordChangeCB;
	private JCheckBox passwordAssignedCB;
	private JPasswordField oldPasswordTF, entryTF, confirmTF;
	private JLabel oldPasswordLabel, entryLabel, confirmLabel;
	private JPanel oldPasswordPanel, entryPanel, confirmPanel;

	private boolean debug = false;
	private boolean hasAdminRights = false;
	private boolean hasWriteRights = true;
	private boolean simplePasswordAssigned = false;
	private boolean AllowModified = false;
	private boolean passwordModified = false;
	private boolean flagsModified = false;
	private boolean initializationComplete = false;
	private boolean multipleUsers = false;  // True if multiple users are selected.

	private byte passwordFlags = 0x00;

	private String userDN = null;
	private NSObject userObj = null;
	private ObjectEntryCollection oec = null;
	private Color ColorOn, ColorOff;
	private Rights[] rights;
	private NDSObjectAttribute hostServerAttrib = null;
	private NDSNamespace ns;
	private ObjectEntry oe;
	private String treeName;
	private String noRightsLabel = WeakPassword.getString("WeakPassword_NO_RIGHTS_LABEL");

	public WeakPasswordPanel(InitSnapinInfo info, AdminPageSnapin iSnapin, NSObject object,
			ObjectEntryCollection oec) {
		super(info, iSnapin, object);
		this.oec = oec;
		if ( oec.hasMultipleElements() ) {
			multipleUsers = true ;
		} else {
			multipleUsers = false ;
		}
		oe = oec.getFirstElement();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		treeName = oe.getRoot().getName();
		userDN = ns.getUnrootedName(oe);
		userObj = object;
		printDebuggingLine(new StringBuffer("tree: ").append(treeName).append("   user: ").append(userDN).toString());
		setLayout(new NVerticalFlowLayout(true, 5));
	}

	public void actionPerformed(ActionEvent event){
   }

	protected void checkRights() throws SPIException{
		try
		{
			AuthenticationNamespace auth = (AuthenticationNamespace) ns;
			ObjectEntry oeUser = auth.getAuthenticatedIdentity(oe);
		   AdminNamespace adminNamespace = (AdminNamespace) ns;
			NDSObjectRights objRights = (NDSObjectRights)adminNamespace.getObjectEffectiveRights(oe, oeUser);

			hasAdminRights = objRights.hasSupervisorRights();
			if (!hasAdminRights) {
				hasWriteRights = objRights.hasWriteRights();
			}
			rights = adminNamespace.getPropertyEffectiveRights(oe, oeUser,getHandledAttributeNames());
		}
		catch (SPIException e)
		{
			printDebuggingLine("Got exception checking for admin rights.");
			// Rights that could not be read allow no writing, unless supervisor rights were found.
			hasWriteRights = hasAdminRights;
		}
	}

	public String[] getHandledAttributeNames()
	{
		//this array defines the attributes that are available in the
		//guiObjects array that this class handles its own save for
		int count = 2 ;
		String[] forceAttributes = new String[count+count];
		forceAttributes[0] = "SAS:Login Configuration";
		forceAttributes[1] = "SAS:Login Configuration Key";

		forceAttributes[2] = "SAS:Login Configuration";
		forceAttributes[3] = "SAS:Login Configuration Key";

		return forceAttributes;
	}

	protected byte getPasswordFlagsForUser(String treeName, String userDN){
		int[] length = new int[1]; 							 // Holds returned data length
		byte[] WeakPasswordData = new byte[WeakPassword.passwordFlagsLength]; // Holds returned login method data

		int rcode = NMASWrap.NMAS_GetLoginConfig(this.treeName,
																 userDN,            // user
																 4,                 // Object Name Format
																 WeakPassword.MethodID,      // Method ID
																 "Password FLags",  // Login Method Property
																 WeakPassword.passwordFlagsLength, // Maximum returned data length
																 length,            // Returned data length
																 WeakPasswordData);        // Returned login method data

		if (rcode != 0)
		{
			if ( rcode == -1665 ) {
				passwordFlags = 0;
			} else {
				passwordFlags = 0;
			}
		}
		return (rcode != 0) ? passwordFlags : WeakPasswordData[0];
	}

	public void itemStateChanged(ItemEvent event)
	{
		printDebuggingLine(new StringBuffer("itemStateChanged.event: ").append(event).toString());
		Object source = event.getSource();

		if (initializationComplete) {
			if (source == forcePasswordChangeCB) {
				flagsModified = true;
         	super.propertyBook.setModified(true, super.pageSnapin);
			}

			if ((source == setPasswordRB) && hasWriteRights && (event.getStateChange() == ItemEvent.SELECTED)) {
				entryTF.setEnabled(true);
				entryTF.setBackground(ColorOn);
				confirmTF.setEnabled(true);
				confirmTF.setBackground(ColorOn);
				forcePasswordChangeCB.setEnabled(true);
			}

			if (source == removePasswordRB) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					entryTF.setEnabled(false);
					entryTF.setBackground(ColorOff);
					confirmTF.setEnabled(false);
					confirmTF.setBackground(ColorOff);
					// 'Force Password Change' does not apply when the password
					// is being removed.
					forcePasswordChangeCB.setEnabled(false);
				}
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}

	public void keyPressed(KeyEvent event)  {
	}

	public void keyReleased(KeyEvent event)  {
   }

   public void keyTyped(KeyEvent event) {
		// We have to wait until the actual char gets added to the field, so
		// set the passowrdModified = true and process the update in
		// savePassword.
		passwordModified = true;
			// Flag the property book as modified.
		super.propertyBook.setModified(true, super.pageSnapin);
   }

	public boolean killActive()
	{
		printDebuggingLine("killActive");
		return super.killActive();
	}

	protected void layoutControls()
	{
		// Set up a wrapping label for for instupctions.
		NWrapLabel instructionsLabel = new NWrapLabel(WeakPassword.getString("WeakPassword_INSTRUCTIONS") );
		instructionsLabel.setMaxWidth(615);

		passwordAssignedCB = NConeFactory.novellJCheckBox(new JCheckBox(),
							Loc.removeHotChar(WeakPassword.getString("WeakPassword_PASSWORD_EXISTS_LABEL")),
							"This is a check box");
		passwordAssignedCB.setText(WeakPassword.getString("WeakPassword_PASSWORD_EXISTS_LABEL"));
		passwordAssignedCB.setSelected(false);
		passwordAssignedCB.setEnabled(false);

		forcePasswordChangeCB = NConeFactory.novellJCheckBox(new JCheckBox(),
							Loc.removeHotChar(WeakPassword.getString("WeakPassword_FORCE_CHANGE_LABEL")),
							"This is a check box");
		Loc.setText(forcePasswordChangeCB, WeakPassword.getString("WeakPassword_FORCE_CHANGE_LABEL"));
		// Make this selected/deselected based on the "PasswordFlags".
		forcePasswordChangeCB.setSelected(false);
		forcePasswordChangeCB.addItemListener(this);

		oldPasswordLabel = new JLabel(WeakPassword.getString("WeakPassword_OLD_LABEL"));
		Dimension oldDim = oldPasswordLabel.getPreferredSize();
		entryLabel = new JLabel(WeakPassword.getString("WeakPassword_ENTRY_LABEL"));
		Dimension entryDim = entryLabel.getPreferredSize();
		confirmLabel = new JLabel(WeakPassword.getString("WeakPassword_CONFIRM_LABEL"));
		Dimension confirmDim = confirmLabel.getPreferredSize();
		int maxLabelWidth = Math.max(oldDim.width, entryDim.width);
		maxLabelWidth = Math.max(maxLabelWidth, confirmDim.width);
		Dimension labelDim = new Dimension(maxLabelWidth, entryDim.height);
		oldPasswordLabel.setPreferredSize(labelDim);
		entryLabel.setPreferredSize(labelDim);
		confirmLabel.setPreferredSize(labelDim);

		oldPasswordTF = new JPasswordField(20);
		oldPasswordTF.addKeyListener(this);
		NConeFactory.makeRelation(oldPasswordLabel, oldPasswordTF);

		entryTF = new JPasswordField(20);
		entryTF.addKeyListener(this);
		NConeFactory.makeRelation(entryLabel, entryTF);

		confirmTF = new JPasswordField(20);
		confirmTF.addKeyListener(this);
		NConeFactory.makeRelation(confirmLabel, confirmTF);

		// The following 2 buttons allow the user to either set or remove the password.
		setPasswordRB = NConeFactory.novellJRadioButton(new JRadioButton(),
							Loc.removeHotChar(WeakPassword.getString("WeakPassword_SET_PASSWORD_LABEL")),
							"This is a JRadioButton");
		Loc.setText(setPasswordRB, WeakPassword.getString("WeakPassword_SET_PASSWORD_LABEL"));
		setPasswordRB.addItemListener(this);

		removePasswordRB = NConeFactory.novellJRadioButton(new JRadioButton(),
							Loc.removeHotChar(WeakPassword.getString("WeakPassword_REMOVE_PASSWORD_LABEL")),
							"This is a JRadioButton");
		Loc.setText(removePasswordRB, WeakPassword.getString("WeakPassword_REMOVE_PASSWORD_LABEL"));
		removePasswordRB.addItemListener(this);

		// Only allow one of the above options to be selected at a time...
		ButtonGroup group = new ButtonGroup();
		group.add(setPasswordRB);
		group.add(removePasswordRB);
		setPasswordRB.setSelected(true);

		NVerticalFlowLayout bag = new NVerticalFlowLayout(true,5);
		bag.setExternalPadLeft(10);
		JPanel topPanel = new JPanel(bag);
		topPanel.add(instructionsLabel);

		topPanel.add(setPasswordRB);

		oldPasswordPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		oldPasswordPanel.add(oldPasswordLabel);
		oldPasswordPanel.add(oldPasswordTF);

		entryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		entryPanel.add(entryLabel);
		entryPanel.add(entryTF);

		confirmPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		confirmPanel.add(confirmLabel);
		confirmPanel.add(confirmTF);

		// Keep the label background for disabled text fields and the original
		// text field background for enabled ones.
		ColorOff = entryLabel.getBackground();
		ColorOn = entryTF.getBackground();

		bag = new NVerticalFlowLayout(true,5);
		bag.setExternalPadLeft(25);
		JPanel middlePanel = new JPanel(bag);

		middlePanel.add(forcePasswordChangeCB);
		// The old password can only be checked for a single user.
		if ( !multipleUsers ) {
			middlePanel.add(oldPasswordPanel);
		}
		middlePanel.add(entryPanel);
		middlePanel.add(confirmPanel);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		bottomPanel.add(removePasswordRB);

		add(topPanel, "Left");
		add(middlePanel, "Left");
		add(bottomPanel, "Left");
	}

	protected boolean oldPasswordCheck(){
		int[] length = new int[1];                         // Holds returned data length
		int maxSize = 512;                                 // Max returned data length
		byte[] WeakPasswordData = new byte[maxSize];  // Holds returned login method data
		String oldWeakPasswordString = null ;
		String allegedWeakPasswordString = null ;
		int rcode = 99 ;

		// Check to see if admin - and therefore:
		// No need to test wether the old weak password is correct...
		if ( hasAdminRights ) {
			return true ;
		}
		// If we make it here then check the old password against what is in the directory.

		rcode = NMASWrap.NMAS_GetLoginConfig(treeName,
																 userDN,            // user
																 4,                 // Object Name Format
																 WeakPassword.MethodID,      // Method ID
																 "Password Hash",  // Login Method Property
																 maxSize,           // Maximum returned data length
																 length,            // Returned data length
																 WeakPasswordData);        // Returned login method data

		if (rcode != 0){
			printDebuggingLine(new StringBuffer("Error").append(rcode).append("from NMAS_GetLoginConfig").toString());
			// There is no old password so return that the comparison is good.
			return true ;
		}

		// Check the alleged old Weak Password.
		allegedWeakPasswordString = new String(oldPasswordTF.getPassword());

		// Truncate the entered password if it's too long.
		if ( allegedWeakPasswordString.length() >= maxSize ){
			allegedWeakPasswordString = allegedWeakPasswordString.substring(0,maxSize-2);
		}

		// Is the weak password data length <= 2? if so then...
		if ( length[0] <= 2 ){
			if ( allegedWeakPasswordString.length() == 0 ) {
				return true ;
			} else {
				return false;
			}
		}

		// The weak password data length is > 2 so check the passwords'.
		// Since the password has a control char before and after the password
		// then trim the data when passing it into the oldWeakPasswordString var.
		oldWeakPasswordString = new String(WeakPasswordData).substring(1,(length[0]-1));

		printDebuggingLine("Comparing stored weak password with the entered old password.");
		// If strings match then return true.
		if ( oldWeakPasswordString.equals(allegedWeakPasswordString) ) {
			return true ;
		}
		// If the strings DO NOT match then return false.
		return false ;
	}

	protected void printDebuggingLine(String line)  {
		if (debug) {
			System.out.println(line);
		}
	}

	protected void readData(){
		int[] length = new int[1];                         // Holds returned data length
		int maxSize = 512;                                 // Max returned data length

      if ( !multipleUsers ) {
			// Get the passwordFlags.
			byte[] WeakPasswordData = new byte[WeakPassword.passwordFlagsLength];  // Holds returned login method data
			int rcode = NMASWrap.NMAS_GetLoginConfig(treeName,
																userDN,            // user
																4,                 // Object Name Format
																WeakPassword.MethodID,      // Method ID
																"Password FLags",  // Login Method Property
																WeakPassword.passwordFlagsLength, // Maximum returned data length
																length,            // Returned data length
																WeakPasswordData);        // Returned login method data

			if (rcode != 0) {
				if ( rcode == -1665 ) {
					passwordFlags = 0x00;
				} else {
					passwordFlags = 0x00;
				}
			} else {
				passwordFlags = WeakPasswordData[0];
			}
			WeakPasswordData = new byte[maxSize];  // Holds returned login method data
			// Now get the Password Hash
			rcode = NMASWrap.NMAS_GetLoginConfig(treeName,
																 userDN,            // user
																 4,                 // Object Name Format
																 WeakPassword.MethodID,      // Method ID
																 "Password Hash",  // Login Method Property
																 maxSize,           // Maximum returned data length
																 length,            // Returned data length
																 WeakPasswordData);        // Returned login method data

			if ( rcode != 0 ) {
				simplePasswordAssigned = false;
			} else {
				simplePasswordAssigned = true;
			}
      }
	}

	protected boolean removeSimplePasswordForUser(String treeName, String userDN) {
		int rcode = 99 ;

		rcode = NMASWrap.NMAS_DeleteLoginConfig(treeName,
																 userDN,                                 // user
																 4,                                      // Object Name Format
																 WeakPassword.MethodID,                        // Method ID
																 "Password Hash");                       // Login Method Property
		if (rcode != 0 && rcode != -1665 && rcode != -603) {
			String txt = MessageFormat.format(WeakPassword.getString("WeakPassword_PASSWORD_REMOVE_ERROR_MSG"), new Object[] {new Integer(rcode),userDN});
			String captionText = WeakPassword.getString("WeakPassword_PASSWORD_REMOVE_ERROR_TITLE");

			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
														      captionText  ,
														      txt ,
														      3,
														      null,
														      null);
			msgBox.show();
			return false ;
		}

		// Remove the flags too...
		rcode = NMASWrap.NMAS_DeleteLoginConfig(treeName,
																 userDN,                                 // user
																 4,                                      // Object Name Format
																 WeakPassword.MethodID,                        // Method ID
																 "Password FLags");                  // Login Method Property

		if (rcode != 0 && rcode != -1665 && rcode != -603) {
			String txt = MessageFormat.format(WeakPassword.getString("WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_MSG"), new Object[] {new Integer(rcode), userDN});
			String captionText = WeakPassword.getString("WeakPassword_PASSWORD_FLAGS_REMOVE_ERROR_TITLE");

			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
																			captionText, txt,
																			3,
																			null, null);
			msgBox.show();
			return false ;
		}
		return true ;
	}

	public boolean saveData()
	{
		return true;
	}

	public boolean savePassword()
	{
		if ( setPasswordRB.isSelected() ) {
			// Check that the oldPassword is correct...
			if ( !hasAdminRights && !multipleUsers ) {
				if ( !oldPasswordCheck() ) {
					String txt = WeakPassword.getString("WeakPassword_OLD_PASSWORD_ERROR_MSG");
					String captionText = WeakPassword.getString("WeakPassword_OLD_PASSWORD_ERROR_TITLE");

					NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
						captionText,
						txt ,
						3, null, null);

					msgBox.show();
					return false ;
				}
			}
			// Test to ensure that the entry and confirm passowrds match...
			char[] enteredPassword = entryTF.getPassword();
				int enteredLen = enteredPassword.length;
			char[] confirmPassword = confirmTF.getPassword();
				int confirmLen = confirmPassword.length;
			boolean bError = false ;

			if ( passwordModified ) {
				if (enteredLen == confirmLen) {
					for (int i = 0; i < enteredLen; i++)   {
						if (enteredPassword[i] != confirmPassword[i])   {
							bError = true ;
							break;
						}
					}
				}
				else    {
					bError = true;
				}
				if ( bError ) {
					String txt = WeakPassword.getString("WeakPassword_UNEQUAL_ERR_MSG");
					String captionText = WeakPassword.getString("WeakPassword_UNEQUAL_ERROR_TITLE");

					NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),captionText,txt ,
																															3,
																															null, null);
					msgBox.show();
					return false ;
				}
			}

			String enteredPasswordString = null ;

			// If data was entered and the passwords match... then save them...
			if ( multipleUsers ) {
				// Save the flags and password for multiple users.
				enteredPasswordString = new String(enteredPassword) ;
				// Walk through the objectEntryCollection items...
				for (ObjectEntryEnumeration oee = oec.elements(); oee.hasMoreElements();) {
					// Get the dn of each object
					ObjectEntry entry = oee.next();
					userDN = ns.getUnrootedName(entry);  // User context DN
					// Build the new flags....
					if ( setPasswordRB.isSelected() ) {
						// Get current flags... up date them were appropriate and
						// write them back out.
						byte newChangePasswordFlags = getPasswordFlagsForUser(treeName,userDN);
						if ( forcePasswordChangeCB.isSelected() ) {
							newChangePasswordFlags |= WeakPassword.forcePasswordChangeFlag; // sets bit 0 to 1
						} else {
							newChangePasswordFlags &= (byte)0xfe; // sets bit 0 to 0
						}
						// If passwordModified == false then there is no good reason to
						// set it... so only set the password if the password gets changed...
						if (passwordModified) {
							setSimplePasswordForUser(treeName,userDN, enteredPasswordString);
						}
							setPasswordFlagsForUser(treeName,userDN, newChangePasswordFlags);

					} else if ( removePasswordRB.isSelected() ){
						removeSimplePasswordForUser(treeName,userDN);
					}
				}
				enteredPasswordString = "";
			} else {
				// Save the password for single user.
				enteredPasswordString = new String(enteredPassword);
				// Only set the password if it was changed...
				if ( passwordModified ) {
					if ( setSimplePasswordForUser(treeName,userDN, enteredPasswordString) ) {
						forcePasswordChangeCB.removeItemListener(this);
						forcePasswordChangeCB.setEnabled(true);
						forcePasswordChangeCB.addItemListener(this);
					}
				}
				if ( flagsModified ) {
					if ( forcePasswordChangeCB.isSelected() ) {
						passwordFlags |= WeakPassword.forcePasswordChangeFlag; // sets bit 0 to 1
					} else {
						passwordFlags &= (byte)0xfe; // sets bit 0 to 0
					}
					setPasswordFlagsForUser(treeName,userDN, passwordFlags);
				}
				enteredPasswordString = "";
			}// end if (multipleUsers)

			// Fill the arrays used to get the password with 0's...
			if (enteredLen > 0) {
				char[] zeroPassword = new char[enteredLen];
				System.arraycopy(zeroPassword, 0, enteredPassword , 0, enteredLen);
			}

			if (confirmLen > 0) {
				char[] zeroPassword = new char[confirmLen];
				System.arraycopy(zeroPassword, 0, confirmPassword , 0, confirmLen);
			}
			passwordModified = false;
			flagsModified = false;
		}

		if (removePasswordRB.isSelected() ){
			NMsgBox aMsgBox = new NMsgBox(super.shell.getShellFrame(),
																		WeakPassword.getString("WeakPassword_REMOVE_PASSWORD_TITLE"),
																		WeakPassword.getString("WeakPassword_REMOVE_PASSWORD_MSG"),
																		0,
																		null,
																		null);


			if ( aMsgBox.launch() == 8 ){
				for (ObjectEntryEnumeration oee = oec.elements(); oee.hasMoreElements();) {
					// Get the dn of each object
					ObjectEntry entry = oee.next();
					userDN = ns.getUnrootedName(entry);  // User context DN
					removeSimplePasswordForUser(treeName, userDN);
				}
			}
			// Clear the textfields removing all old passwords
			oldPasswordTF.setText("");
			entryTF.setText("");
			confirmTF.setText("");
			// Set the flags field back to the default nothing set.
			forcePasswordChangeCB.setEnabled(false);
			forcePasswordChangeCB.setSelected(false);
		}  // end if remove button is pressed.

		super.propertyBook.setModified(false, super.pageSnapin);

		return true;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		printDebuggingLine(new StringBuffer("setActive.isFirstTimeShown: ").append(isFirstTimeShown).toString());
		super.setActive(isFirstTimeShown);

		if (isFirstTimeShown) {
			// Set to set password - deafault behavior
			setPasswordRB.setSelected(true);
			// Check to see how many users are being displayed and act accordingly.
			if ( multipleUsers ) {
				// Make the checkboxes defaut positon to false since there is no way to
				// know for sure what values are there initially.
				forcePasswordChangeCB.setSelected(false);
			} else {
            // If the single user already has a password assigned then set the
            // appropriate options.
      		if ( simplePasswordAssigned ) {
      			// Determine if "Force User to change password on next login"
      			// checkbox is to be selected.
      			if ((passwordFlags & WeakPassword.forcePasswordChangeFlag) != 0){
               	forcePasswordChangeCB.setSelected(true);
               } else {
               	forcePasswordChangeCB.setSelected(false);
               }
      		} else {
            	forcePasswordChangeCB.setEnabled(true);
            }
			}  // end else - single user mod


			if (!hasWriteRights) {
				oldPasswordTF.setEnabled(false);
				entryTF.setEnabled(false);
				confirmTF.setEnabled(false);
			}

			setPasswordTextFields(); //need to be after all the setting of things or they will bet set to
									 //the wrong color now but set correctly by future calls to this method.
		} // end if(isFirstTimeShown)
		initializationComplete = true;
	} // end of setActive

	protected boolean setPasswordFlagsForUser(String treeName, String userDN, byte passwordFlags) {
		byte[] WeakPasswordData = new byte[WeakPassword.passwordFlagsLength];  // Holds the login method data to write
		WeakPasswordData[0] = passwordFlags;
		int rcode = NMASWrap.NMAS_PutLoginConfig(this.treeName,
															userDN,            // user
															4,                 // Object Name Format
															WeakPassword.MethodID,      // Method ID
															"Password FLags",  // Login Method Property
															WeakPassword.passwordFlagsLength, // Data length
															WeakPasswordData);            // Login method data

		if (rcode != 0) {
			String txt = MessageFormat.format(WeakPassword.getString("WeakPassword_ERROR_SAVING_FLAGS_MSG"), new Object[] {new Integer(rcode), userDN});
			String captionText = WeakPassword.getString("WeakPassword_ERROR_SAVING_FLAGS_TITLE");

			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
							captionText  ,
							txt ,
							3, null, null);

			msgBox.show();
			return false ;
		}
		return true ;
	}

	protected void setPasswordTextFields(){
		if ( hasAdminRights ){
			oldPasswordLabel.setEnabled(false);
			oldPasswordTF.setEnabled(false);
			oldPasswordTF.setBackground(ColorOff);
			oldPasswordTF.setText("");
		} else if ( hasWriteRights ){
			oldPasswordTF.setEnabled(true);
			oldPasswordTF.setBackground(ColorOn);
			oldPasswordLabel.setEnabled(true);
			confirmTF.setEnabled(true);
			confirmTF.setBackground(ColorOn);
			confirmLabel.setEnabled(true);
		}
		// The new password entry field is enabled whenever write rights are held.
		if ( hasWriteRights ) {
			entryTF.setEnabled(true);
			entryTF.setBackground(ColorOn);
			entryLabel.setEnabled(true);
		}
	}

	protected boolean setSimplePasswordForUser(String treeName, String userDN, String newPassword) {
		byte[] WeakPasswordData = null ;
		int rcode = 99 ;
		// Start building up the byte[] password.
		// insert pretext chars...
		WeakPasswordData = new StringBuffer().append(WeakPassword.ClearTextID).append(newPassword).append('\0').toString().getBytes();
		newPassword = "" ;

		rcode = NMASWrap.NMAS_PutLoginConfig(this.treeName,
															 userDN,
															 4,
															 WeakPassword.MethodID,
															 "Password Hash",
															 WeakPasswordData.length,
															 WeakPasswordData);
		// * Zero out the stored password...
		int length = WeakPasswordData.length;
		if ( length > 0 ) {
			byte[] zeros = new byte[length];
			System.arraycopy(zeros, 0, WeakPasswordData, 0, length);
		}

		if ( rcode != 0 ) {
			// does a msg pop up for each failure.
			String errString = MessageFormat.format(WeakPassword.getString("WeakPassword_SAVE_PASSWORD_ERROR_MSG"), new Object[] {new Integer(rcode), userDN});

			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
						WeakPassword.getString("WeakPassword_SAVE_PASSWORD_ERROR_TITLE"),
						errString,
						3, null, null);
			msgBox.show();
			return false ;
		}
		return true ;
	}

	public void setupMOD()
	{
		printDebuggingLine("seupMOD() called");
	}

	public void shutdownSnapin()
	{
		printDebuggingLine("shutdownSnapin");
		super.shutdownSnapin();
	}
}
