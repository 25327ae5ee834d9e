/*
 * A property page that edits an LDAP configuration object's referral, clear-text password and
 * proxy user settings, and shows its transition group DN read-only. checkRights fills the rights
 * array, and layoutControls builds the widgets and applies those rights, treating any null entry
 * as no write access. readData then loads the attribute values and records baseline flags.
 * saveData writes back only what differs from the baselines or what the text fields report as
 * modified, and killActive checks the proxy user before saving. Key, action and browse events mark
 * the property book modified so the console knows a save is pending.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.snapins.mirrorlake.common.Constant;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

public final class GlobalInfoPanel extends AdminPage
	implements ActionListener, KeyListener, FocusListener
{
	// Variables
	private Rights[]				rights = new Rights[4];
	/**
	 * Baseline widget states captured by readData and refreshed after each successful write in
	 * saveData; saveData compares the current selections against them to decide whether anything
	 * must be written.
	 */
	private boolean					initialAllowClearTextPassword;
	private boolean					initialAlwaysTraverse;
	private boolean					initialReferThenTraverse;
	private boolean					initialAlwaysRefer;

	//GUI Components
	private ButtonGroup				referralBG;
	private JRadioButton			alwaysTraverseRB;
	private JRadioButton			referThenTraverseRB;
	private JRadioButton			alwaysReferRB;
	private NSizedTextField			referralTF;
	private NSizedTextField			transitionGroupDnTF;
	private JCheckBox				allowClearTextPasswordCB;
	private NSizedTextField			proxyUserNameTF;
	private JButton 				proxyUserNameBTN;

	/**
	 * Attribute handles read in readData; each is null when the object lacks that attribute, and
	 * saveData then creates the attribute and stores the new handle so later saves modify it
	 * instead.
	 */
	private NDSObjectAttribute		referralAttr;
	private NDSObjectAttribute		allowClearTextPasswordAttr;
	private NDSObjectAttribute		proxyUserNameAttr;
	private NDSObjectAttribute		referralUsageAttr;
	private NDSObjectAttribute		transitionGroupDNAttr;

	/**
	 * Passed as the first argument to MirrorLake.ndsWriteLong when the referral usage value is
	 * written.
	 */
	private static final String		filename = "com.novell.snapins.mirrorlake.ldap.GlobalInfoPanel";

	private static final int INCOMPATIBLE_COMPONENT	= 1;
	private static final int NAMESPACE_EXCEPTION	= 2;

	public GlobalInfoPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super(snapinInfo, snapin, obj);
		// layoutControls places its whole content at NORTH of this layout, so the controls stay at
		// the top of the page.
		this.setLayout( new BorderLayout() );
	}
	
	public void setupMOD(){}

	/**
	 * Blocks leaving the page when a non-empty proxy DN does not resolve to a User object: shows
	 * an error, puts focus back in the field and returns false. An empty DN skips the check, and
	 * otherwise the result of saveData decides.
	 */
	public boolean killActive ()
	{
		String proxyUserDN = proxyUserNameTF.getText();
		if( (proxyUserDN.length() != 0) && (!MirrorLake.validObject( super.nsObj, proxyUserDN, "User" ) ) )
		{
			Object[] msgArgs = { proxyUserDN };
			String pattern = MirrorLake.getString("OBJECT_NOT_FOUND");
			MessageFormat msgFmt = new MessageFormat( pattern );
			String msg = msgFmt.format( msgArgs );
			NMsgBox mb	= new NMsgBox ( super.parentFrame,
										MirrorLake.getString("ERROR"), 
										msg,
										3 );
			mb.setVisible (true);

			proxyUserNameTF.requestFocus();
			return false;
		}
		return saveData();
	}

	/**
	 * Detaches this page from each loaded attribute handle before the base shutdown; the null
	 * checks cover attributes the object did not have when readData ran.
	 */
	public void shutdownSnapin()
	{
		if( referralAttr != null )
		{
			referralAttr.removePropertyChangeListener(this);
		}
		if( allowClearTextPasswordAttr != null )
		{
			allowClearTextPasswordAttr.removePropertyChangeListener(this);
		}
		if( proxyUserNameAttr != null )
		{
			proxyUserNameAttr.removePropertyChangeListener(this);
		}
		if( referralUsageAttr != null )
		{
			referralUsageAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
		*	Method:	getHandledAttributeNames
		*   This method returns the attributes that are handled in this panel.
		*	@return String[]
		*/
	public String[] getHandledAttributeNames()
	{
		// Reports more names than the four this page edits, including Version, the ACL attribute
		// and other referral usage.
		String[] attributes = { "LDAP Referral",
								"LDAP Allow Clear Text Password",
								"LDAP Anonymous Identity",
								"LDAP:searchReferralUsage",
								"Version",
								"LDAP ACL v11",
								"LDAP:otherReferralUsage"
		};
		return attributes;
	}

	/**
	 * Asks for the logged-in identity's effective rights on four attributes; the order of the
	 * names fixes the rights indices used elsewhere: 0 referral, 1 clear-text password, 2
	 * anonymous identity, 3 search referral usage.
	 */
	protected void checkRights()
		throws SPIException
	{
		//This is the page, get the rights of the object
		ObjectEntry oe	= super.nsObj.getObjectEntry();
		NDSNamespace ns	= (NDSNamespace)oe.getObjectType().getNamespace();
		// Get the logged in object
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);

		String[] attributes = {
			"LDAP Referral",
			"LDAP Allow Clear Text Password",
			"LDAP Anonymous Identity",
			"LDAP:searchReferralUsage"
		};
		rights = ns.getPropertyEffectiveRights( oe, user, attributes );
	}

	/**
	 * Only ever restricts controls: a missing entry or one without write rights makes the matching
	 * field read-only or disables the matching buttons, and nothing here enables anything.
	 */
	private void applyRightsOnControls()
	{
		if( (rights[0] == null) || ( !rights[0].hasWriteRights() ) )
		{
			referralTF.setEditable( false );
		}

		if( (rights[1] == null) || ( !rights[1].hasWriteRights() ) )
		{
			allowClearTextPasswordCB.setEnabled(false);
		}

		if( (rights[2] == null) || ( !rights[2].hasWriteRights() ) )
		{
			proxyUserNameTF.setEditable(false);
			proxyUserNameBTN.setEnabled(false);
		}

		if( (rights[3] == null) || ( !rights[3].hasWriteRights() ) )
		{
			alwaysTraverseRB.setEnabled(false);
			referThenTraverseRB.setEnabled(false);
			alwaysReferRB.setEnabled(false);
		}
	}
	
	protected void layoutControls()
	{
		// Button Group
		referralBG = new ButtonGroup();

		alwaysTraverseRB = new JRadioButton(LDAP.getString("ALWAYS_TRAVERSE"));
		Loc.setText(alwaysTraverseRB,LDAP.getString("ALWAYS_TRAVERSE"));

		NConeFactory.novellJRadioButton( alwaysTraverseRB,
										 LDAP.getString("REFERRAL_OPTION") +
										 " " + Loc.removeHotChar(LDAP.getString("ALWAYS_TRAVERSE")),
										"This is a radio button");
		alwaysTraverseRB.addActionListener(this);

		referThenTraverseRB = NConeFactory.novellJRadioButton( new JRadioButton(),
															   Loc.removeHotChar(LDAP.getString("REFER_THEN_TRAVERSE")),
															   "This is a RadioButton" );
		Loc.setText(referThenTraverseRB,LDAP.getString("REFER_THEN_TRAVERSE"));
		referThenTraverseRB.addActionListener(this);

		alwaysReferRB = NConeFactory.novellJRadioButton( new JRadioButton(),
														 Loc.removeHotChar(LDAP.getString("ALWAYS_REFER")),
														 "This is a radio button" );
		Loc.setText(alwaysReferRB,LDAP.getString("ALWAYS_REFER"));
		alwaysReferRB.addActionListener(this);

		referralBG.add(alwaysTraverseRB);
		referralBG.add(referThenTraverseRB);
		referralBG.add(alwaysReferRB);

		// TextField
		referralTF = new NSizedTextField(256);
		transitionGroupDnTF = new NSizedTextField(Constant.MAX_DN_CHARS);

		// CheckBox
		allowClearTextPasswordCB = NConeFactory.novellJCheckBox( new JCheckBox(),
																 Loc.removeHotChar(LDAP.getString("ALLOW_CLEAR_TEXT_PASSWORD")),
																 "This is a check box" );
		Loc.setText(allowClearTextPasswordCB,LDAP.getString("ALLOW_CLEAR_TEXT_PASSWORD"));

		// Browser Container
		proxyUserNameTF = new NSizedTextField(Constant.MAX_DN_CHARS);
		// Overrides preferred and minimum size so the icon-only browse button stays a fixed 20 by
		// 20 square inside the BorderLayout row.
		proxyUserNameBTN = NConeFactory.novellJButton( new JButton( uicommon.getImageIcon("Browser.gif") ){
			public Dimension getPreferredSize(){
				return new Dimension( 20,20 );
			}
			public Dimension getMinimumSize(){
				return new Dimension( 20,20 );
			}
		}, "Browse", "This is a button" );

		addKeyListeners();

		// Runs right after the widgets exist, so rights must already be filled. readData may later
		// make referralTF editable again, but only when rights[0] grants write access.
		applyRightsOnControls();

		JPanel topPanel = new JPanel( new BorderLayout( 10, 10 ) );
		JPanel containerPanel = new JPanel( new NVerticalFlowLayout( true, 8 ) );

		// transitionGroupDnTF
		JPanel transPanel = new JPanel( new BorderLayout( 5, 0 ) );
		JLabel transLabel = new JLabel(LDAP.getString("TRANSITION_GROUP_DN"));
		NConeFactory.makeRelation( transLabel, transitionGroupDnTF );
		transPanel.add( transLabel, BorderLayout.WEST );
		transPanel.add( transitionGroupDnTF, BorderLayout.CENTER );

		// Referral Panel

		NTitledPanel referralPanel = new NTitledPanel( LDAP.getString("REFERRAL_OPTION"), new GridLayout( 4, 1, 10, 0 ) );
		referralPanel.add( alwaysTraverseRB );
		referralPanel.add( referThenTraverseRB );
		referralPanel.add( alwaysReferRB );

		JPanel defaultReferralRowPanel = (JPanel)NConeFactory.novellJPanel( new JPanel(new BorderLayout( 5, 5 ) ) , "Panel", "This is a Panel" );
		JPanel defaultReferralPanel = (JPanel)NConeFactory.novellJPanel( new JPanel(new BorderLayout( 10, 0 ) ) , "Panel", "This is a Panel" );

		JLabel defaultreferral = new JLabel( LDAP.getString("L_DEFAULT_REFERRAL"));
		NConeFactory.makeRelation(defaultreferral, referralTF);
		defaultReferralPanel.add( defaultreferral, BorderLayout.WEST);
		defaultReferralPanel.add( referralTF, BorderLayout.CENTER );
		JPanel blankp = (JPanel)NConeFactory.novellJPanel( new JPanel(new NVerticalFlowLayout( true, 5 ) ) , "", "This is a Panel" );
		defaultReferralRowPanel.add( blankp, BorderLayout.WEST);
		defaultReferralRowPanel.add( defaultReferralPanel, BorderLayout.CENTER );
		referralPanel.add( defaultReferralRowPanel );

		JPanel fields = (JPanel)NConeFactory.novellJPanel( new JPanel(new GridLayout( 2, 1, 10, 5 ) ) , "Panel", "This is a Panel" );
		fields.add( allowClearTextPasswordCB );
		JPanel browserPanel = (JPanel)NConeFactory.novellJPanel( new JPanel( new BorderLayout( 5, 0 ) ), "Panel", "This is a Panel" );

		JLabel lproxy=new JLabel(LDAP.getString("L_PROXY_USERNAME"));
		NConeFactory.makeRelation( lproxy, proxyUserNameTF );
		browserPanel.add( lproxy, BorderLayout.WEST );
		browserPanel.add( proxyUserNameTF, BorderLayout.CENTER );

		// Add Listeners
		proxyUserNameBTN.addActionListener(this);
		proxyUserNameBTN.addFocusListener(this);

		browserPanel.add( proxyUserNameTF, BorderLayout.CENTER );
		browserPanel.add( proxyUserNameBTN, BorderLayout.EAST );

		fields.add( browserPanel );

		// Only when this value is non-empty does the page show the read-only transition group row
		// and a red bold-italic warning under the content.
		String transitionGroupDN =
				MirrorLake.ndsReadString( super.nsObj, "transitionGroupDN" );

		if( (transitionGroupDN != null) && (!transitionGroupDN.equals("")) )
		{
			containerPanel.add( transPanel, "Left" );
		}

		containerPanel.add( referralPanel, "Left" );
		containerPanel.add( fields, "Left" );

		if( (transitionGroupDN != null) && (!transitionGroupDN.equals("")) )
		{
			String warning = LDAP.getString("OLD_GROUP_WARNING");
			MessageFormat msgFmt = new MessageFormat( warning );
			// The literal is substituted into the first placeholder of the OLD_GROUP_WARNING
			// pattern.
			Object[] msgArgs = { "8.6.1" };
			String msg = msgFmt.format( msgArgs );
			NWrapLabel warningLabel = new NWrapLabel( msg );
			Font oldFont = warningLabel.getFont();
			Font newFont = new Font(oldFont.getName(),Font.BOLD | Font.ITALIC,oldFont.getSize());
			warningLabel.setFont(newFont);
			warningLabel.setForeground(Color.red);
			topPanel.add(warningLabel,BorderLayout.SOUTH);
		}

		topPanel.add( containerPanel, BorderLayout.CENTER );
		this.add( topPanel, BorderLayout.NORTH );

		allowClearTextPasswordCB.addActionListener(this);
	}

	/**
	 * Resets every widget to its default first, so an absent attribute leaves empty text, an
	 * unchecked box and Always Traverse selected.
	 */
	protected void readData()
	{
		referralTF.setText("");
		allowClearTextPasswordCB.setSelected(false);
		proxyUserNameTF.setText("");

		alwaysTraverseRB.setSelected(true);
		referThenTraverseRB.setSelected(false);
		alwaysReferRB.setSelected(false);

		referralAttr				= (NDSObjectAttribute)super.nsObj.getAttribute("LDAP Referral");
		allowClearTextPasswordAttr	= (NDSObjectAttribute)super.nsObj.getAttribute("LDAP Allow Clear Text Password");
		proxyUserNameAttr			= (NDSObjectAttribute)super.nsObj.getAttribute("LDAP Anonymous Identity");
		referralUsageAttr			= (NDSObjectAttribute)super.nsObj.getAttribute("LDAP:searchReferralUsage");
		transitionGroupDNAttr		= (NDSObjectAttribute)super.nsObj.getAttribute("transitionGroupDN");

		if( referralAttr != null )
		{
			AttributeReader.readStrAttr(referralAttr, referralTF, this);
		}

		if( allowClearTextPasswordAttr != null )
		{
			AttributeReader.readBoolean(allowClearTextPasswordAttr, allowClearTextPasswordCB, this);
		}
		// Taken after the optional read, so a missing attribute gives a baseline of false,
		// matching the unchecked default.
		initialAllowClearTextPassword = allowClearTextPasswordCB.isSelected();

		if( proxyUserNameAttr != null )
		{
			AttributeReader.readStrAttr(proxyUserNameAttr, proxyUserNameTF, this);
		}

		if( referralUsageAttr != null )
		{
			// A result of -1 means no value and is treated as 1. Only 1, 2 and 3 select a button;
			// any other number leaves the Always Traverse default from above. Example: stored 3
			// selects alwaysReferRB and so makes initialAlwaysRefer true.
			long value = MirrorLake.ndsReadLong(referralUsageAttr);
			if( value == -1 )	// If the attribute is null, then set it to 1
			{
				value = 1;
			}

			if( value == 1 )
			{
				alwaysTraverseRB.setSelected(true);
			}
			if( value == 2 )
			{
				referThenTraverseRB.setSelected(true);
			}
			if( value == 3 )
			{
				alwaysReferRB.setSelected(true);
			}

			referralUsageAttr.addPropertyChangeListener(this);
		}

		initialAlwaysTraverse		= alwaysTraverseRB.isSelected();
		initialReferThenTraverse	= referThenTraverseRB.isSelected();
		initialAlwaysRefer			= alwaysReferRB.isSelected();

		// The default referral text is editable only when the user may write it and Always Refer
		// is selected, the same rule actionPerformed applies when the radio buttons change.
		boolean hasRights = (rights[0] != null) && rights[0].hasWriteRights();	// referral

		if( hasRights )
		{
			if( (initialAlwaysTraverse) || (initialReferThenTraverse) )
			{
				referralTF.setEditable(false);
			}
			else
			{
				referralTF.setEditable(true);
			}
		}

		if(transitionGroupDNAttr != null)
		{
			AttributeReader.readStrAttr(transitionGroupDNAttr, transitionGroupDnTF,this);
		}
		// Always read-only, whatever the rights; the value is shown but never saved.
		transitionGroupDnTF.setEditable(false);
	}

	/**
	 * Writes each setting only if it changed, in order: referral text, clear-text flag, proxy DN,
	 * then referral usage. An SPIException shows a dialog and returns false, leaving later
	 * settings unwritten while earlier writes stay done.
	 */
	public boolean saveData()
	{
		boolean changed = false;
		long referralUsageValue = 0;
		try{
			if( referralTF.isModified() )
			{
				if( referralAttr == null )
				{
					referralAttr = AttributeCreator.createStrAttr(	super.nsObj,
																	"LDAP Referral",
																	referralTF,
																	NDSSyntax.SYN_CI_STRING,
																	this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(referralAttr, referralTF, NDSSyntax.SYN_CI_STRING);
				}
				// Clearing the flag stops the next save from rewriting unchanged text.
				referralTF.setModified(false);
			}

			if( initialAllowClearTextPassword != allowClearTextPasswordCB.isSelected() )
			{
				if( allowClearTextPasswordAttr == null )
				{
					allowClearTextPasswordAttr = AttributeCreator.createBoolean(	super.nsObj,
																					"LDAP Allow Clear Text Password",
																					allowClearTextPasswordCB,
																					this);
				}
				else
				{
					AttributeModifier.modifyBoolean(allowClearTextPasswordAttr, allowClearTextPasswordCB);
				}
				// The baseline is updated after the write, so it reflects the stored choice.
				initialAllowClearTextPassword = allowClearTextPasswordCB.isSelected();
			}

			if( proxyUserNameTF.isModified() )
			{
				if( proxyUserNameAttr == null )
				{
					proxyUserNameAttr = AttributeCreator.createStrAttr(	super.nsObj,
																		"LDAP Anonymous Identity",
																		proxyUserNameTF,
																		NDSSyntax.SYN_DIST_NAME,
																		this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(proxyUserNameAttr, proxyUserNameTF,	NDSSyntax.SYN_DIST_NAME);
				}
				// Clearing the flag stops the next save from rewriting an unchanged DN;
				// proxyUserButtonClicked sets it again after a browse.
				proxyUserNameTF.setModified(false);
			}
		}
		catch(SPIException e){
			NSPIExceptionMsgBox msg =
				new NSPIExceptionMsgBox( super.shell, e, e.getMessage() );
			msg.setVisible(true);
			this.getParent().requestFocus();
			return false;
		}

		// Any radio button that differs from its baseline marks the usage as changed. Example:
		// baseline Always Traverse, user picks Always Refer; the first and third checks differ and
		// the value written is 3.
		if( initialAlwaysTraverse != alwaysTraverseRB.isSelected() )
		{
			changed = true;
		}

		if( initialReferThenTraverse != referThenTraverseRB.isSelected() )
		{
			changed = true;
		}

		if( initialAlwaysRefer != alwaysReferRB.isSelected() )
		{
			changed = true;
		}

		if( alwaysTraverseRB.isSelected() )
		{
			referralUsageValue = 1;
		}
		else if( referThenTraverseRB.isSelected() )
		{
			referralUsageValue = 2;
		}
		else
		{
			referralUsageValue = 3;
		}

		if( changed )
		{
			try{
				MirrorLake.ndsWriteLong(filename, super.nsObj, "LDAP:searchReferralUsage", referralUsageValue);
			}
			catch(SPIException e){
				NSPIExceptionMsgBox msg =
					new NSPIExceptionMsgBox( super.shell, e, e.getMessage() );
				msg.setVisible(true);
				this.getParent().requestFocus();
				return false;
			}
			// Baselines move only after the write succeeded; on failure they keep the old state,
			// so the next save tries again.
			initialAlwaysTraverse = alwaysTraverseRB.isSelected();
			initialReferThenTraverse = referThenTraverseRB.isSelected();
			initialAlwaysRefer = alwaysReferRB.isSelected();
		}

		// keyPressed may already have detached the listeners; removing first ensures each field
		// ends with one registration for this page.
		removeKeyListeners();
		addKeyListeners();
		return true;
	}

	private void addKeyListeners()
	{
		referralTF.addKeyListener(this);
		proxyUserNameTF.addKeyListener(this);
	}

	private void removeKeyListeners()
	{
		referralTF.removeKeyListener(this);
		proxyUserNameTF.removeKeyListener(this);
	}

	/**
	 * The first key press in either text field marks the page modified, then detaches so later
	 * keys do nothing until saveData reattaches the listeners.
	 */
	public void keyPressed(KeyEvent e)
	{
		super.propertyBook.setModified( true, super.pageSnapin );
		removeKeyListeners();
	}
	public void keyReleased(KeyEvent e){ }
	public void keyTyped(KeyEvent e){ }

	/**
	 * Opens a User-filtered object browser starting at this object when it is a container,
	 * otherwise at its parent. The first selected entry's unrooted name goes into the proxy field.
	 * Focus returns to the browse button whether or not anything was chosen.
	 */
	private void proxyUserButtonClicked()
	{
		String[] filter = new String[1];
		filter[0] = "User";

		ObjectEntry thisOE = super.nsObj.getObjectEntry();
		ObjectEntry startOE = thisOE;
		if( !thisOE.getObjectType().isContainer() )
		{
			startOE = thisOE.getParent();
		}

		ObjectEntrySelector browser=new ObjectEntrySelector(super.parentFrame, startOE);
		browser.setFilter("", filter);
		browser.setSelectionMode( 0 );
		browser.show();
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		if( (items != null) && (items.length != 0) )
		{
			NDSNamespace ns = (NDSNamespace)thisOE.getObjectType().getNamespace();
			String userDN = ns.getUnrootedName( items[0] );
			proxyUserNameTF.setText( userDN );
			// Text set in code triggers no key event, so the modified flags are set by hand;
			// without this line saveData would skip the proxy DN.
			proxyUserNameTF.setModified(true);
			super.propertyBook.setModified( true, super.pageSnapin );
			proxyUserNameBTN.requestFocus();
		}
		else	// ObjectEntrySelector has been cancelled - refocus proxyUserNameBTN
		{
			proxyUserNameBTN.requestFocus();
		}
	}

	/**
	 * Always Traverse and Refer Then Traverse make the default referral read-only and Always Refer
	 * makes it editable, each only when rights[0] allows writing. Every handled source except the
	 * browse button marks the property book modified.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if( (src == alwaysTraverseRB) || (src == referThenTraverseRB) )
		{
			boolean hasRights = (rights[0] != null) && rights[0].hasWriteRights();	// referral
			if( hasRights )
			{
				referralTF.setEditable(false);
			}
			super.propertyBook.setModified( true, super.pageSnapin );
		}

		else if( src == alwaysReferRB )
		{
			boolean hasRights = (rights[0] != null) && rights[0].hasWriteRights();	// referral
			if( hasRights )
			{
				referralTF.setEditable(true);
			}
			super.propertyBook.setModified( true, super.pageSnapin );
		}

		else if( src == proxyUserNameBTN )
		{
			proxyUserButtonClicked();
			// Moves focus on to the parent container after the browser has already refocused the
			// button.
			this.getParent().requestFocus();
		}

		else if( src == allowClearTextPasswordCB )
		{
			super.propertyBook.setModified( true, super.pageSnapin );
		}
	}

	/**
	 * Registered on the browse button in layoutControls; both focus handlers do nothing.
	 */
	public void focusGained(FocusEvent e)
	{
	}
	public void focusLost(FocusEvent e)
	{
	}
}
