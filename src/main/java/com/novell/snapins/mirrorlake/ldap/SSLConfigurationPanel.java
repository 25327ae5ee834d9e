/*
 * A property page that edits an LDAP server object's SSL and TLS settings: whether SSL is
 * disabled, the SSL port, the certificate name, mutual authentication, whether TLS is required,
 * the trusted root containers and client certificate usage. layoutControls builds the widgets and
 * restricts them by write rights and object version. readData loads each attribute that exists and
 * records its starting value. User events mark the property book modified. killActive checks the
 * port and certificate before calling saveData, which writes a value only when it differs from its
 * recorded starting value, or when a missing attribute can be created.
 */
package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.events.PageEvent;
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
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.snapins.mirrorlake.common.ListPickerDlg;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.snapins.mirrorlake.common.Version;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page is its own listener for buttons, check boxes, key presses in the port and certificate
 * fields, the trusted roots editor and the usage choice; most of these handlers end by flagging
 * the property book as modified for this page.
 */
public final class SSLConfigurationPanel extends AdminPage
                implements ActionListener, KeyListener,
							MvedListener, ItemListener
{

   /**
    * Certificate names found for the host server. killActive fills it only while it is empty, and
    * certificateButtonClicked replaces it with a fresh list each time.
    */
   private Vector certsVector = null;
   /**
    * One slot per handled attribute, in the order of the names passed in checkRights;
    * applyRightsOnControls treats a null slot the same as missing write rights.
    */
   private Rights[] rights = new Rights[7];

   /**
    * Snapshots of the values as loaded or last saved. saveData compares the controls against them
    * to skip unchanged attributes, and updates each one after a successful write.
    */
   private boolean initialDisableSSL;
   private String initialCert;
   private boolean initialEnableMutAuth;
   private boolean initialRequireTLS;
   private String[] initialTrustedRoots;
   private int initialClientCertUsage;

	private JCheckBox disableSSLCB;
	private NIntTextField   sslPortTF;
	private NSizedTextField certificateTF;
	private JButton certificateButton;
	private JCheckBox enableMutualAuthCB;

	private Choice clientCertUsageComboBox;
	private NSizedMved trustedRootsMved;
	private JButton trustedRootsBrowseButton;
	private JCheckBox requireTlsCB;

	/**
	 * Order matters: saveData stores the selected index (0, 1 or 2) as the attribute value, and
	 * readData selects the item by the stored number.
	 */
	private String[] clientCertUsageOptions = {
								LDAP.getString("CLIENT_CERT_USAGE_NOT_REQUESTED"),
								LDAP.getString("CLIENT_CERT_USAGE_REQUESTED"),
								LDAP.getString("CLIENT_CERT_USAGE_REQUIRED")
	 };

   /**
    * Each handle is null when the object lacks that attribute; saveData then creates the port,
    * certificate and trusted roots attributes instead of modifying them.
    */
   private NDSObjectAttribute enableSSLAttr = null;
   private NDSObjectAttribute sslPortAttr = null;
   private NDSObjectAttribute certificateAttr = null;
   private NDSObjectAttribute enableMutualAuthAttr = null;

   private NDSObjectAttribute tlsRequiredAttr = null;
   private NDSObjectAttribute trustedRootsAttr = null;
   private NDSObjectAttribute clientCertUsageAttr = null;

	/**
	 * Passed as the first argument to every MirrorLake.ndsWriteBoolean and ndsWriteLong call in
	 * saveData.
	 */
	private static final String filename =
         "com.novell.snapins.mirrorlake.ldap.SSLConfigurationPanel";

	private static final int INCOMPATIBLE_COMPONENT = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

   public SSLConfigurationPanel( InitSnapinInfo snapinInfo,
                				AdminPageSnapin pageSnapin,
                                NSObject nsObj )
   {
   	super( snapinInfo, pageSnapin, nsObj );
   	setLayout( new BorderLayout() );
      certsVector = new Vector();

   }

   public void setupMOD()
   {
   }

   /**
    * Unregisters the page as a property change listener on each of the four SSL attribute handles
    * that is non-null, then lets the base class finish shutting down.
    */
   public void shutdownSnapin()
   {
   	if ( enableSSLAttr != null )
         enableSSLAttr.removePropertyChangeListener( this );
      if ( sslPortAttr != null )
         sslPortAttr.removePropertyChangeListener( this );
      if ( certificateAttr != null )
         certificateAttr.removePropertyChangeListener( this );
      if ( enableMutualAuthAttr != null )
         enableMutualAuthAttr.removePropertyChangeListener( this );

      super.shutdownSnapin();
   }

   /**
    * Validates the page before it loses focus and then saves it; the page is left only if saveData
    * succeeds.
    */
   public boolean killActive()
   {
      NDSNamespace nsp = ( NDSNamespace ) nsObj.getObjectEntry().getObjectType().getNamespace();
      int errCode = INCOMPATIBLE_COMPONENT;
      String errorString = null;

		// see if valid ssl port
    	if ( !sslPortTF.isDataValid()) {
			// The invalid value is reported and focus goes back to the field, so the page stays
			// open until the port is fixed.
			sslPortTF.displayError();
			sslPortTF.requestFocus();
         return false;
      }

      // The SSL port must differ from the LDAP port
      long ldapPort = MirrorLake.ndsReadLong( nsObj, "LDAP TCP Port");

      // For example, with LDAP TCP Port 389, entering 389 here is rejected, while 636 passes this
      // check.
      if ( sslPortTF.getIntValue() == ldapPort )
      {
			new NMsgBox( parentFrame, MirrorLake.getString("ERROR"),
				LDAP.getString( "ERR_SAME_PORT_NUMBERS"),
				3 ).launch();
			sslPortTF.requestFocus();
         return false;
      }

      // This is to check whether the user entered cert exists
      String enteredcert = certificateTF.getText();
      // Only a non-empty name that differs, ignoring case, from the loaded one is verified, so
      // keeping the stored certificate or clearing the field skips the server lookup.
      if ( enteredcert.length() != 0 && !enteredcert.equalsIgnoreCase( initialCert ) )
      {
      	int vecLength = certsVector.size();
         boolean exists = false;

      	// An empty cache is filled without error boxes; if that lookup fails the vector stays
      	// empty, and any typed name is then reported as nonexistent.
      	if ( vecLength == 0 )
         {
      		getAvailableCertificates( false, certsVector );
            vecLength = certsVector.size();
         }

         for ( int i = 0; i < vecLength; i++ )
         {
      		if ( enteredcert.equalsIgnoreCase(( String ) certsVector.elementAt( i ) ) )
            {
         		exists = true;
               break;
            }
         }
         if ( !exists )
         {
      		// The entered name becomes argument {0} of the localized message pattern.
      		Object[] objs = {enteredcert};
            String message = LDAP.getString("ERR_CERT_NON_EXIST");
            MessageFormat fmt = new MessageFormat( message );
			new NMsgBox( parentFrame, MirrorLake.getString("ERROR"),
				fmt.format( objs), 3 ).launch();
			certificateTF.requestFocus();
            return false;
         }
      }
      return saveData();
   }

   public String[] getHandledAttributeNames()
   {
      // These are the same seven attribute names, in the same order, that checkRights queries for
      // rights.
      return new String[]{ "LDAP Enable SSL",
   			"LDAP SSL Port",
            "LDAP:keyMaterialName",
            "sslEnableMutualAuthentication",
            "ldapTLSRequired",
            "ldapTLSTrustedRootContainer",
            "ldapTLSVerifyClientCertificate" };
   }

    protected void checkRights()
	   throws SPIException
   {
        ObjectEntry readEntry = nsObj.getObjectEntry();
        NDSNamespace readNS = (NDSNamespace)readEntry.getObjectType().getNamespace();
        String[] effAttributeNames = new String[]{
        		"LDAP Enable SSL",
         		"LDAP SSL Port",
                "LDAP:keyMaterialName",
                "sslEnableMutualAuthentication",
                "ldapTLSRequired",
                "ldapTLSTrustedRootContainer",
                "ldapTLSVerifyClientCertificate" };

        // The result is read by position in applyRightsOnControls: 0 enable SSL, 1 port, 2
        // certificate, 3 mutual authentication, 4 TLS required, 5 trusted roots, 6 client
        // certificate usage.
        rights = readNS.getPropertyEffectiveRights( readEntry,
           ((AuthenticationNamespace)readNS).getAuthenticatedIdentity(readEntry),
           effAttributeNames );

   }

   /**
    * Controls are first disabled for missing write rights, and the version checks below can
    * disable more but never re-enable one.
    */
   private void applyRightsOnControls()
   {
   	if ( rights[0] == null || !rights[0].hasWriteRights() )
    	disableSSLCB.setEnabled( false );

    if (rights[1] == null || !rights[1].hasWriteRights())
    	sslPortTF.setEditable( false );

    if (rights[2] == null || !rights[2].hasWriteRights())
		certificateTF.setEditable( false );

    if (rights[3] == null || !rights[3].hasWriteRights() )
		enableMutualAuthCB.setEnabled( false );

    if (rights[4] == null || !rights[4].hasWriteRights() )
		requireTlsCB.setEnabled( false );

    if (rights[5] == null || !rights[5].hasWriteRights() )
		trustedRootsMved.setEnabled( false );

    if (rights[6] == null || !rights[6].hasWriteRights() )
		clientCertUsageComboBox.setEnabled( false );

    // Apply version checks - overrides access rights
    if (Version.compareObjectVersions(nsObj,
    		"LDAP v3 for NDS (Version 3.14)", true ) == Version.OLDER )
    {
      sslPortTF.setEditable( false );
    }

    if ( Version.compareObjectVersions( nsObj,
    		"LDAP v3 for NDS (Version 3.15)", true ) == Version.OLDER )
    {
      enableMutualAuthCB.setEnabled( false );
    }

    // Mutual authentication stays usable only on objects that are at least version 3.15 and older
    // than "4". For example, a 3.15 object keeps the check box, while a version 4 object loses it
    // and gains the three TLS controls.
    int versionNum = Version.compareObjectVersions( nsObj, "4", false );

    if ( versionNum == Version.OLDER )
    {
      requireTlsCB.setEnabled( false );
      trustedRootsMved.setEnabled( false );
	  clientCertUsageComboBox.setEnabled( false );
    }

    if ( versionNum == Version.SAME || versionNum == Version.NEWER )
    {
      enableMutualAuthCB.setEnabled( false );
    }

   }

   protected void layoutControls()
   {

   	// Create components
   	disableSSLCB = ( JCheckBox ) NConeFactory.novellJCheckBox(new JCheckBox(),
   		Loc.removeHotChar( LDAP.getString( "DISABLE_SSL_PORT")),
      	"THis is a CheckBox");//NoChars
      Loc.setText( disableSSLCB, LDAP.getString( "DISABLE_SSL_PORT"));

    // The 0 and 65535 bounds match the TCP port range; killActive rejects values that fail
    // isDataValid.
    sslPortTF = new NIntTextField( 6,0,65535);
	certificateTF = new NSizedTextField( 256 );

	certificateButton = ( JButton ) NConeFactory.novellJButton( new JButton(
 		uicommon.getImageIcon( "Browser.gif")) {
 			// Squares the icon button to its larger side, so a preferred size of 20 by 24 becomes
 			// 24 by 24, matching the field height.
 			public Dimension getPreferredSize() {
   				Dimension dim = super.getPreferredSize();
  				if (dim.getHeight() > dim.getWidth()) {
         			dim.setSize(dim.getHeight(), dim.getHeight());
  				} else {
         			dim.setSize(dim.getWidth(), dim.getWidth());
    			}
        		return dim;
 			}
   		},
   		LDAP.getString("LDAP_BROWSE_BUTTON"),
    	"This is a button");//NoChars

   	enableMutualAuthCB = ( JCheckBox )NConeFactory.novellJCheckBox( new JCheckBox(),
   		Loc.removeHotChar( LDAP.getString( "ENABLE_MUTUAL_AUTHENTICATION")),
    	"This is a check box");
    Loc.setText( enableMutualAuthCB, LDAP.getString( "ENABLE_MUTUAL_AUTHENTICATION"));

    // Items are added in clientCertUsageOptions order, so each item's index equals the stored
    // attribute value.
    clientCertUsageComboBox = new Choice();

    for ( int i = 0; i < clientCertUsageOptions.length; i++ )
    {
    	clientCertUsageComboBox.add( clientCertUsageOptions[i]);
    }

   	trustedRootsMved = new NSizedMved( 128);
	trustedRootsBrowseButton = new JButton( uicommon.getImageIcon( "Browser.gif" )) {
   		public Dimension getPreferredSize() {
    		Dimension dim = super.getPreferredSize();
      		if (dim.getHeight() > dim.getWidth()) {
   	      		dim.setSize(dim.getHeight(), dim.getHeight());
      		} else {
	      		dim.setSize(dim.getWidth(), dim.getWidth());
      		}
      		return dim;
   		}
	};

	NConeFactory.novellJButton( trustedRootsBrowseButton,
   		Loc.removeHotChar( LDAP.getString( "TRUSTED_ROOT_CONTAINERS")) +
      		Loc.removeHotChar( LDAP.getString( "LDAP_BROWSE_BUTTON")), "" );//NoChars
    requireTlsCB = ( JCheckBox ) NConeFactory.novellJCheckBox( new JCheckBox(),
    	Loc.removeHotChar( LDAP.getString( "REQUIRE_TLS")),
      	"This is a CheckBox" );//NoChars

   	Loc.setText( requireTlsCB, LDAP.getString( "REQUIRE_TLS"));

   	// The first key press in the port or certificate field marks the page modified; see
   	// keyPressed.
   	addKeyListeners();

   	// rights must already hold checkRights' result here; otherwise every null slot locks its
   	// control.
   	applyRightsOnControls();

   	JPanel mainPanel = ( JPanel )NConeFactory.novellJPanel(
      	new JPanel( new BorderLayout( 10, 10 )),
      	"Panel",
      	"This is a Panel" );

   	// Both grids have four rows in the order port, certificate, usage, trusted roots, so each
   	// label lines up with its control in ssladminPanel.
   	JPanel labelPanel = ( JPanel )NConeFactory.novellJPanel(
     		new JPanel( new GridLayout( 4, 1, 10, 5 )),
     		"Panel",
     		"This is a Panel" );

   	JPanel ssladminPanel = ( JPanel )NConeFactory.novellJPanel(
     		new JPanel( new GridLayout( 4, 1, 10, 5 )),
     		"Panel",
      	"This is a Panel" );

  	JPanel checkBoxPanel = ( JPanel )NConeFactory.novellJPanel(
     		new JPanel( new GridLayout( 2, 1, 10, 5 )),
     		"Panel",
     		"This is a Panel" );

    JLabel sslPortLabel = new JLabel( LDAP.getString( "L_SSL_PORT"));
    JLabel certificateLabel = new JLabel( LDAP.getString( "L_SSL_CERT"));
    JLabel trustedRootsLabel = new JLabel( LDAP.getString(
      "TRUSTED_ROOT_CONTAINERS"));

    JLabel clientCertUsageLabel = new JLabel( LDAP.getString(
      "CLIENT_CERT_USAGE"));

    NConeFactory.makeRelation( sslPortLabel, sslPortTF );
    NConeFactory.makeRelation( certificateLabel, certificateTF );
    NConeFactory.makeRelation( trustedRootsLabel, trustedRootsMved );
	// Uses this class's own makeRelation, which takes an AWT Choice rather than a Swing component.
	makeRelation(clientCertUsageLabel, clientCertUsageComboBox);

    labelPanel.add( sslPortLabel );
    labelPanel.add( certificateLabel );
    labelPanel.add( clientCertUsageLabel );
    labelPanel.add( trustedRootsLabel );

    JPanel sslPortPanel = (JPanel)NConeFactory.novellJPanel(
      new JPanel( new GridLayout( 1, 2, 10, 5 )),
      "Panel",
      "This is a Panel" );

    sslPortPanel.add( sslPortTF );
    sslPortPanel.add( disableSSLCB );

    ssladminPanel.add( sslPortPanel );
    JPanel certPanel = (JPanel)NConeFactory.novellJPanel(
      new JPanel( new BorderLayout( 5, 0 )),
      "Panel",
      "This is a Panel" );

    certPanel.add( certificateTF, BorderLayout.CENTER );
    certPanel.add( certificateButton, BorderLayout.EAST );
    ssladminPanel.add( certPanel );

    ssladminPanel.add(clientCertUsageComboBox);

    JPanel trustedRootPanel = ( JPanel )NConeFactory.novellJPanel(
      new JPanel( new BorderLayout( 5, 0 )),
      "Panel",
      "This is a Panel" );

    trustedRootPanel.add( trustedRootsMved, BorderLayout.CENTER );
    trustedRootPanel.add( trustedRootsBrowseButton, BorderLayout.EAST );
    ssladminPanel.add( trustedRootPanel );
    checkBoxPanel.add( requireTlsCB );
    checkBoxPanel.add( enableMutualAuthCB );

   	mainPanel.add ( labelPanel, BorderLayout.WEST );
   	mainPanel.add ( ssladminPanel, BorderLayout.CENTER );
   	mainPanel.add ( checkBoxPanel, BorderLayout.SOUTH );

   	add( mainPanel, BorderLayout.NORTH );

    // setSelected on a JCheckBox and Choice.select fire no action or item events, so the values
    // loaded in readData do not mark the page modified.
    disableSSLCB.addActionListener( this );
    certificateButton.addActionListener( this );
    enableMutualAuthCB.addActionListener( this );
   	trustedRootsMved.addMvedListener( this );
    trustedRootsBrowseButton.addActionListener( this );

  	requireTlsCB.addActionListener( this );
  	clientCertUsageComboBox.addItemListener( this );

   }

   /**
    * Resets the controls to defaults (port 636, empty certificate, unchecked boxes), overwrites
    * them from each attribute that exists and records the snapshots. An object without LDAP SSL
    * Port therefore shows 636, which saveData later stores if the field is editable.
    */
   protected void readData()
   {

   	disableSSLCB.setSelected( false );
    sslPortTF.setIntValue(636);

    certificateTF.setText( "" );
	enableMutualAuthCB.setSelected( false );

    initialCert = new String();
    initialEnableMutAuth = false;

	enableSSLAttr = ( NDSObjectAttribute ) nsObj.getAttribute( "LDAP Enable SSL" );
    sslPortAttr = ( NDSObjectAttribute ) nsObj.getAttribute( "LDAP SSL Port" );

    certificateAttr = ( NDSObjectAttribute ) nsObj.getAttribute( "LDAP:keyMaterialName" );
    enableMutualAuthAttr = ( NDSObjectAttribute ) nsObj.getAttribute( "sslEnableMutualAuthentication" );

    tlsRequiredAttr = ( NDSObjectAttribute )nsObj.getAttribute(
    	"ldapTLSRequired" );
    trustedRootsAttr = ( NDSObjectAttribute )nsObj.getAttribute(
    	"ldapTLSTrustedRootContainer" );
    clientCertUsageAttr = ( NDSObjectAttribute )nsObj.getAttribute(
    	"ldapTLSVerifyClientCertificate" );

    if ( enableSSLAttr != null )
    {
		// disabled is opposite of boolean
    	boolean usessl = MirrorLake.ndsReadBoolean( enableSSLAttr );
        // The stored flag enables SSL, so a stored true leaves the Disable box unchecked.
        disableSSLCB.setSelected( !usessl );
    	enableSSLAttr.addPropertyChangeListener( this );

    }
    else
    {
   		disableSSLCB.setSelected( false );
    }

    initialDisableSSL = disableSSLCB.isSelected();

	// With SSL disabled the port cannot be edited; actionPerformed may make it editable again when
	// the box is cleared.
	if ( initialDisableSSL )
    {
   		sslPortTF.setEditable( false );
    }

    if ( sslPortAttr != null )
    {
   		AttributeReader.readInteger( sslPortAttr , sslPortTF, this );
    }

    if ( certificateAttr != null )
    {
         AttributeReader.readStrAttr( certificateAttr , certificateTF, this );
         // killActive uses this to skip verifying an unchanged certificate name.
         initialCert = certificateTF.getText();
    }

    if ( enableMutualAuthAttr != null )
    {
    	boolean use_mutual = MirrorLake.ndsReadBoolean( enableMutualAuthAttr );
         enableMutualAuthCB.setSelected( use_mutual );
         enableMutualAuthAttr.addPropertyChangeListener( this );
    }
    else
    {
    	enableMutualAuthCB.setSelected( false );
    }

    initialEnableMutAuth = enableMutualAuthCB.isSelected();

    if ( tlsRequiredAttr != null )
    {
       	boolean TLSRequired = MirrorLake.ndsReadBoolean( tlsRequiredAttr );
      	requireTlsCB.setSelected( TLSRequired );
    }

    initialRequireTLS = requireTlsCB.isSelected();

    if ( trustedRootsAttr != null )
    {
      	AttributeReader.readStrAttr( trustedRootsAttr, trustedRootsMved, this );
    }

    // Kept as a whole array so saveData can detect list changes with LDAP.stringArraysDiffer.
    initialTrustedRoots = trustedRootsMved.getStrings();

    if ( clientCertUsageAttr != null )
    {
    	Long certStatus = new Long(
      		MirrorLake.ndsReadLong( clientCertUsageAttr ));

      	// The stored number is used directly as the item index; Choice.select throws
      	// IllegalArgumentException for a value outside 0 to 2.
      	clientCertUsageComboBox.select( certStatus.intValue());
    }

    // Without the attribute this is index 0, because a Choice selects its first added item.
    initialClientCertUsage = clientCertUsageComboBox.getSelectedIndex();

   }

   /**
    * Writes each group of settings in turn. An SPIException shows a "data not saved" box and
    * returns false; settings after the failing one stay unwritten with their snapshots unchanged,
    * so a later save tries them again.
    */
   public boolean saveData()
   {
    nsObj.getObjectEntry();

    try
    {
      // The attribute is also created when it is missing and the field is editable, even if
      // untouched, so a shown default of 636 gets stored on the first save.
      if ( sslPortTF.isModified() || ( sslPortAttr == null && sslPortTF.isEditable()))
      {
         	if ( sslPortAttr == null )
          	{
            	sslPortAttr = AttributeCreator.createInteger( nsObj, "LDAP SSL Port", sslPortTF,
             			NDSSyntax.SYN_INTEGER, this);
         	}

          	else
          	{
           		AttributeModifier.modifyInteger( sslPortAttr, sslPortTF, NDSSyntax.SYN_INTEGER );
        	}

        	// Clearing the flag means the next save skips the port unless it is edited again.
        	sslPortTF.setModified( false );
    	}

    	if ( initialDisableSSL != disableSSLCB.isSelected())
    	{
	         // disablessl equals flip of enablessl attribute
            MirrorLake.ndsWriteBoolean(filename, nsObj, "LDAP Enable SSL", !disableSSLCB.isSelected());
    		initialDisableSSL = disableSSLCB.isSelected();
        }

        // Same create-or-modify logic as the port, stored with case-insensitive string syntax.
        if ( certificateTF.isModified() || ( certificateAttr == null && certificateTF.isEditable()) )
        {
         	if ( certificateAttr == null )
         	{
            	certificateAttr = AttributeCreator.createStrAttr( nsObj, "LDAP:keyMaterialName", certificateTF,
                	NDSSyntax.SYN_CI_STRING, this );
         	}
         	else
         	{
            	AttributeModifier.modifyStrAttr( certificateAttr, certificateTF, NDSSyntax.SYN_CI_STRING  );
        	}

            initialCert = certificateTF.getText();
         	certificateTF.setModified( false );

	    }

		// Only a change from the snapshot is written, and the snapshot moves only after a
		// successful write.
		if ( initialEnableMutAuth != enableMutualAuthCB.isSelected() )
	    {
            // A failure here is posted as a page event and reports the save as failed.
            try
            {
	         	MirrorLake.ndsWriteBoolean( filename, nsObj, "sslEnableMutualAuthentication", enableMutualAuthCB.isSelected() );
	   		initialEnableMutAuth = enableMutualAuthCB.isSelected();
	        } 
	        catch ( SPIException e)
	        {
	           PageEvent ee = new PageEvent(propertyBook, 0, e);
	           shell.postSnapinEvent(ee);
	           return false;
	        }
	    }

      // ndsWriteBoolean takes the attribute name, so no handle or creation step is needed here.
      if (initialRequireTLS != requireTlsCB.isSelected())
      {
        MirrorLake.ndsWriteBoolean( filename, nsObj,
        	"ldapTLSRequired", requireTlsCB.isSelected() );
      	initialRequireTLS = requireTlsCB.isSelected();
        }

        // Read once and reused as the new snapshot after a successful write.
        String[] temp1 = trustedRootsMved.getStrings();

        // Either test triggers a write: the modified flag set by the browse and edit handlers, or
        // the contents differing from the snapshot.
        if ( trustedRootsMved.isModified() ||
             LDAP.stringArraysDiffer( temp1, initialTrustedRoots ))
        {
    		if ( trustedRootsAttr == null )
            {
            	trustedRootsAttr = AttributeCreator.createStrAttr( nsObj, "ldapTLSTrustedRootContainer", trustedRootsMved,
            		NDSSyntax.SYN_DIST_NAME, this );
         	}
         	else
         	{
            	AttributeModifier.modifyStrAttr( trustedRootsAttr, trustedRootsMved, NDSSyntax.SYN_DIST_NAME  );
        	}

            initialTrustedRoots = temp1;
         	trustedRootsMved.setModified( false );

        }

	    // Also written when the attribute is missing but the choice is enabled, so the default
	    // index 0 gets stored on the first save.
	    if ( initialClientCertUsage !=
      		clientCertUsageComboBox.getSelectedIndex() ||
        		( clientCertUsageAttr == null && clientCertUsageComboBox.isEnabled()) )
		{

  			// For example, selecting the third option, index 2, stores 2 in
  			// ldapTLSVerifyClientCertificate.
  			long temp = new Integer(
        		clientCertUsageComboBox.getSelectedIndex()).longValue();

      		MirrorLake.ndsWriteLong( filename, nsObj, "ldapTLSVerifyClientCertificate", temp );
        	initialClientCertUsage = clientCertUsageComboBox.getSelectedIndex();
		}
    }

    catch ( SPIException ee)
    {

		NSPIExceptionMsgBox exmsgBox = new NSPIExceptionMsgBox(shell,
 			ee, MirrorLake.getString("DATA_NOT_SAVED") );
	  	exmsgBox.setVisible( true );
  		getParent().requestFocus();
     	return false;
  	}

	// keyPressed detaches the key listeners after the first keystroke. Removing before adding
	// re-arms them once, without registering them twice, for the next edit.
	removeKeyListeners();
	addKeyListeners();
   	return true;
   }

   private void addKeyListeners()
   {
   	sslPortTF.addKeyListener( this );
    certificateTF.addKeyListener( this );
   }

   private void removeKeyListeners()
   {
   	sslPortTF.removeKeyListener( this );
    certificateTF.removeKeyListener( this );
   }

   /**
    * Marks the page modified once, then detaches, so further typing does not repeat the call until
    * saveData re-adds the listeners.
    */
   public void keyPressed( KeyEvent evt )
   {
		propertyBook.setModified( true, pageSnapin );
        removeKeyListeners();
   }

   public void keyReleased( KeyEvent evt )
   {
   }

   public void keyTyped( KeyEvent evt )
   {
   }

   public void actionPerformed( ActionEvent ev )
   {
   	Object source = ev.getSource();
      int versionNum;
      if ( source ==  disableSSLCB )
      {
      	boolean disableSSL = disableSSLCB.isSelected();
         versionNum = Version.compareObjectVersions(nsObj,"LDAP v3 for NDS (Version 3.14)",true);
         // The port follows the Disable box only on objects at version 3.14 or later with write
         // rights on the port. For example, clearing the box on a 3.14 object makes the port
         // editable again.
         if ((versionNum == Version.NEWER || versionNum == Version.SAME) && rights[1] != null && rights[1].hasWriteRights())
         {
         	sslPortTF.setEditable( !disableSSL );
         }
         propertyBook.setModified( true, pageSnapin );
      }
      else if ( source == certificateButton )
      {
      	// Focus returns to the parent after the picker closes.
      	certificateButtonClicked();
         getParent().requestFocus();
      }
      else if ( source == trustedRootsBrowseButton )
      {
         trustedRootsButtonClicked();
	     getParent().requestFocus();
      }
      else if ( source == trustedRootsBrowseButton )
      {
      	trustedRootsButtonClicked();
         getParent().requestFocus();
      }
	  // If they check or uncheck, mark the page modified.
      else if ( source ==  enableMutualAuthCB )
      {
        boolean temp = enableMutualAuthCB.isSelected();
		propertyBook.setModified( true, pageSnapin );
      }
      else
      {
		// Reached by the Require TLS check box, the only other registered action source.
		propertyBook.setModified( true, pageSnapin );
      }

   }

   /**
    * Returns 0 on success and -1 when the host server is missing, empty or not a valid NCP Server,
    * or when a directory call fails. Names found are appended to the given vector without clearing
    * it.
    */
   private int getAvailableCertificates( boolean printErrors, Vector certsVector )
   {
    	ObjectEntry ObjEntry = nsObj.getObjectEntry();
      	NSObject ncsObj = null;
    	String server = MirrorLake.ndsReadString( nsObj, "LDAP Host Server");
		if ( server == null || server.length() == 0 || !MirrorLake.validObject( nsObj, server, "NCP Server"))
    	{
         if ( printErrors )
         {
				new NMsgBox( parentFrame,
					MirrorLake.getString( "ERROR"),
               LDAP.getString("INVALID_SERVER_FOR_CERT"),
               	3 ).launch();
    		   getParent().requestFocus();
         }
         return -1;
      }

      if ( server == null )
      {
    	return -1;
      }

      NDSNamespace ns = ( NDSNamespace ) ObjEntry.getObjectType().getNamespace();
      try
      {
      	// For example, a server "SRV1.OU.O" searches container "OU.O"; a name with no dot skips
      	// the search, leaving ncsObj null, and the method returns 0 with nothing added.
      	int index = server.indexOf( '.' );
         if ( index != -1 )
         {
         	ObjectEntry oe = ns.getObjectEntry( ObjEntry.getRoot(),
            	server.substring( index + 1, server.length()));

            FilterResultModifier.FilterItemGroup fig =
				new FilterResultModifier.FilterItemGroup();

            FilterResultModifier.Filter orFilter = new FilterResultModifier.
            	Filter();

            // Only children whose Object Class is SAS:Service are listed.
            fig.addFilterItem( "Object Class", FilterResultModifier.EQUAL,
            	"SAS:Service", null );

           orFilter.addFilterItemGroupPair( fig, null );
           FilterResultModifier modifier = new FilterResultModifier( "",
              orFilter, false );

            ObjectEntryEnumeration children =  ns.getChildren( oe, modifier );

         	// The loop stops at the first service whose Host Server equals the LDAP host server,
         	// ignoring case.
         	while ( children.hasMoreElements())
            {

            	ObjectEntry child = ( ObjectEntry )children.nextElement();
          	    ncsObj = (( AdminNamespace )ns).getDetails(child);
         	    String ncpServer = MirrorLake.ndsReadString( ncsObj, "Host Server");

                if (ncpServer != null)
                	if ( ncpServer.equalsIgnoreCase(server))
                		break;

            }

         }
      }
	  catch ( SPIException ee)
    	{
			new NSPIExceptionMsgBox( shell, ee ).setVisible(true);
			getParent().requestFocus();

         return -1;
      }

      if ( ncsObj != null )
      {
         NDSObjectAttribute certAtr = ( NDSObjectAttribute ) ncsObj.getAttribute( "NDSPKI:Key Material DN" );
         if ( certAtr != null )
         {
         	Enumeration enumValues = certAtr.getValueComponents();

            while ( enumValues.hasMoreElements())
            {
            	StringValue val = ( StringValue ) enumValues.nextElement();
               String str = val.getValue();

               // Strips the server name and the three characters before it. For example, "KEYNAME
               // - SRV1.OU.O" gives idx 10 and adds "KEYNAME"; values where the server name is
               // missing or starts before index 3 are skipped, and this match is case-sensitive.
               int idx = str.lastIndexOf( server );
               if ( idx >= 3 )
               {
                  certsVector.addElement( str.substring( 0, idx - 3 ));
               }
            }
         }
      }
      return 0;
   }

   /**
    * Rebuilds the certificate cache with errors shown, lets the user pick one and puts it in the
    * field; a lookup failure or a cancelled picker leaves the field unchanged.
    */
   private void certificateButtonClicked()
   {
   	String selectedCert;
	certsVector = new Vector();
    if ( getAvailableCertificates(true, certsVector) != 0 )
    {
		return;
    }

    int vSize = certsVector.size();
    Vector certList = new Vector();
    for ( int i = 0; i < vSize; i++ )
    {
   		certList.addElement( new NListNode( ( String ) certsVector.elementAt( i ) ));
    }

   	ListPickerDlg picker = new ListPickerDlg( parentFrame, LDAP.getString(
      	"SELECT_CERT" ), LDAP.getString( "CERT_LIST" ), certList, "", false );

   	picker.show();
   	selectedCert = picker.getSelectedString();
   	if ( selectedCert == null )
   {
      	return;
    }
   	certificateTF.setText( selectedCert );
    // Setting the flag makes saveData write the pick, since no key press marked the field.
    certificateTF.setModified( true );
   	propertyBook.setModified( true, pageSnapin );
   }

   private void trustedRootsButtonClicked()
   {
   	String[] attrs;
      ObjectEntry[] objEntries;
      attrs = new String[1];
      attrs[0] = "NDSPKI:Trusted Root";

      ObjectEntry curObjEntry = nsObj.getObjectEntry();
      ObjectEntry selectableEntry = curObjEntry;

      // The selector starts at this object if it is a container, otherwise at its parent.
      if ( !curObjEntry.getObjectType().isContainer())
         selectableEntry = curObjEntry.getParent();

      ObjectEntrySelector objEntrySelector = new ObjectEntrySelector(parentFrame, selectableEntry);
      // Selection is limited by the NDSPKI:Trusted Root name.
      objEntrySelector.setFilter("", attrs);
      objEntrySelector.setSelectionMode(2);
      objEntrySelector.show();
      objEntries = objEntrySelector.getSelectedObjectEntries();
      if ( objEntries == null || objEntries.length == 0) {
   	     trustedRootsBrowseButton.requestFocus();
		 return;
      }

      NDSNamespace ns = (NDSNamespace)curObjEntry.getObjectType().getNamespace();

      for (int i = 0; i < objEntries.length; i++)
      {
        // Each chosen entry is appended as its unrooted name; names already in the list are not
        // checked for duplicates.
        String chosenReference = ns.getUnrootedName(objEntries[i]);
        trustedRootsMved.addItem( chosenReference );

      }

      trustedRootsMved.setModified( true );
      propertyBook.setModified( true, pageSnapin );

      trustedRootsBrowseButton.requestFocus();
   }

   /**
    * Marks the page and the trusted roots editor modified, then detaches so later edits do not
    * repeat the notification.
    */
   public void mvedChanged( MvedEvent e)
   {

   	propertyBook.setModified( true, pageSnapin );
    trustedRootsMved.setModified( true );
    trustedRootsMved.removeMvedListener( this );

   }

   public void itemStateChanged( ItemEvent evt)
   {
   	propertyBook.setModified( true, pageSnapin );
   }

   /**
    * Gives the label the mnemonic marked in its text, if any, strips the marker from the displayed
    * text and links the label to the Choice; Loc.getHotChar returning (char)-1 means no mnemonic
    * is set.
    */
   public void makeRelation(javax.swing.JLabel label, java.awt.Choice component)
	{
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != (char)-1)
		{
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(component);
		NConeFactory.novellJLabel(label,"","");
	}
}
