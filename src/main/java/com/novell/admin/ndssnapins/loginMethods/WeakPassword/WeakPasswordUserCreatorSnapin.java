package com.novell.admin.ndssnapins.loginMethods.WeakPassword;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.OSUtil;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.security.japi.nmas.NMASWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Creator page that can set a simple password and a force-change flag on a newly created object
 * through NMASWrap once the object exists.
 */
public final class WeakPasswordUserCreatorSnapin extends CreatorSnapinPanel implements ItemListener
{

	private Shell shell;
	private boolean debug = false;

	private JCheckBox weakPasswordEnableCB;
	private JCheckBox forcePasswordChangeCB;
	private JPasswordField weakPasswordEntryTF;
	private JLabel weakPasswordEntryLabel;

	private boolean WeakPasswordAllow = false;

	private Color colorOff;
	private Color colorOn;
	/**
	 * We can handle all types of objects.
	 */
	public boolean canCreate()
	{
		return true;
	}
	/**
	 * @return an array holding a single empty slot
	 */
	public ObjectAttribute[] getAttributes()
	{
		// The single slot is null, since Java fills a new object array with nulls.
		return new ObjectAttribute[1];
	}

	/**
	 * we do not handle any named attribute
	 */
	public String[] getHandledAttributeNames()
	{
		// A one-element array holding the empty string, not an empty array.
		return new String[]{""};
	}

	/** Allows Snapins to display
	 * @return the localized snapin description
	 */
	public String getSnapinDescription()
	{
		return WeakPassword.getString("WeakPassword_METHOD_SNAPIN_DESCRIPTION");
	}

	/** Allows Snapins to display
	 * @return the localized snapin name
	 */
	public String getSnapinName()
	{
		return WeakPassword.getString("WeakPassword_SNAPIN_NAME");
	}

	/**
	 * Called when the class should initialise itself.
	 *
	 * @param theInfo
	 * 		The information that was supplied to the object by the parent Snapin.
	 * @see InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo theInfo)
	{

		// Kept for the error dialogs shown from onPostCreate.
		shell = theInfo.getShell();
		// the native library is only needed on supported platforms
		if (OSUtil.getOStype() != 1)
		{	
			try
			{
				// A missing native library is caught so init returns false instead of throwing an
				// Error.
				System.loadLibrary("NMASWrap");					
			}
			catch (UnsatisfiedLinkError e)
			{
				return false;
			}
		}
		
		setLayout(new BorderLayout(5,10));
		return true;
	}


	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == weakPasswordEnableCB)
		{
			// The force-change box and the entry field follow the enable box. Disabling clears the
			// typed text.
			WeakPasswordAllow = weakPasswordEnableCB.isSelected();

			if (WeakPasswordAllow)
			{
				forcePasswordChangeCB.setEnabled(true);
				weakPasswordEntryLabel.setEnabled(true);
				weakPasswordEntryTF.setEnabled(true);
				weakPasswordEntryTF.setBackground(colorOn);
			}
			else
			{
				forcePasswordChangeCB.setEnabled(false);
				weakPasswordEntryLabel.setEnabled(false);
				weakPasswordEntryTF.setEnabled(false);
				weakPasswordEntryTF.setBackground(colorOff);
				weakPasswordEntryTF.setText("");
			}
		}
	}


	/**
	 * Layout the controls on the panel. Call this method after the panel has
	 * been properly initialized (not null).
	 */
	public void layoutControls()
	{
		// Put contents onto a JPanel first, then put that panel onto the container.
		JPanel p1 = new JPanel(new BorderLayout(0,10));

		if (OSUtil.getOStype() == 1)
		{
			p1.add(new JLabel(WeakPassword.getString("WeakPassword_NOT_SUPPORTED_LABEL")));
		}
		else
		{
			// Use this to toggle the pwd on/off.
			weakPasswordEnableCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(WeakPassword.getString("WeakPassword_ENABLE_LABEL")), "This is a check box");
			// The raw label keeps its '&' here, while the caption above had it removed by
			// Loc.removeHotChar.
			Loc.setText(weakPasswordEnableCB, WeakPassword.getString("WeakPassword_ENABLE_LABEL"));
			weakPasswordEnableCB.setSelected(false);
			weakPasswordEnableCB.addItemListener(this);

			forcePasswordChangeCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(WeakPassword.getString("WeakPassword_FORCE_CHANGE_LABEL")), "This is a check box");
			Loc.setText(forcePasswordChangeCB, WeakPassword.getString("WeakPassword_FORCE_CHANGE_LABEL"));
			forcePasswordChangeCB.setSelected(false);
			forcePasswordChangeCB.setEnabled(false);

			// 43 sets the visible column width only, not a length limit.
			weakPasswordEntryTF = new JPasswordField(43);
			weakPasswordEntryTF.setEnabled(false);
			weakPasswordEntryTF.setEchoChar('*');
			weakPasswordEntryLabel = new JLabel(WeakPassword.getString("WeakPassword_ENTRY_LABEL"));
			weakPasswordEntryLabel.setEnabled(false);

   			NConeFactory.makeRelation(weakPasswordEntryLabel, weakPasswordEntryTF);

			// Both colours must be read before the field background is overwritten below. colorOn
			// is the field's own default, and colorOff takes the label's background so the
			// disabled field blends in.
			colorOn = weakPasswordEntryTF.getBackground();
			colorOff = weakPasswordEntryLabel.getBackground();

			weakPasswordEntryTF.setBackground(colorOff);

			JPanel allInfoPanel = new JPanel(new BorderLayout(20,0));

			allInfoPanel.add(weakPasswordEnableCB, BorderLayout.NORTH);
			// The empty Canvas in WEST plus the 20 pixel horizontal gap indents the options under
			// the enable box.
			allInfoPanel.add(new Canvas(), BorderLayout.WEST);

			JPanel pw = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			pw.add(forcePasswordChangeCB);

			JPanel pwEntry = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			pwEntry.add(weakPasswordEntryTF);

			JPanel radioPanel = new JPanel(new NVerticalFlowLayout(true, 0));
			radioPanel.add(pw);
			radioPanel.add(pwEntry);

			allInfoPanel.add(radioPanel, BorderLayout.CENTER);

			p1.add(allInfoPanel,BorderLayout.NORTH);
		}

		this.add(p1, BorderLayout.CENTER);

	}


	/**
	 * Called by the creator framework when the user has put a name into the field.
	 *
	 * @param name
	 * 		The name that was set to the field.
	 */
	public void onNameSet(String name)
	{

	}

	/**
	 * Called by the creator framework after the object has been created.
	 * @param obj
	 */
	public void onPostCreate( ObjectEntry obj )
	{
		// For OS type 1 layoutControls created none of the widgets, so they are null and must not
		// be touched.
		if (OSUtil.getOStype() == 1)
			return;

		NDSNamespace zObjectNamespace = ((NDSNamespace)obj.getObjectType().getNamespace());
		String zTreeName = obj.getRoot().getName();
		String zObjectName = zObjectNamespace.getUnrootedName(obj);

		char[] c = weakPasswordEntryTF.getPassword();
	
		String password = new String(c);

		if (weakPasswordEnableCB.isSelected())
		{
			// The payload is the text form of ClearTextID followed by the password and a NUL
			// terminator. The NUL counts in the length sent below.
			StringBuffer data = new StringBuffer(String.valueOf(WeakPassword.ClearTextID)).append(password).append("\0");

			// getBytes() uses the platform default charset, so non-ASCII passwords encode
			// differently across platforms.
			byte[] theData = data.toString().getBytes();

			// The tree name and the unrooted object name identify the new entry.
			int returnCode = NMASWrap.NMAS_PutLoginConfig(zTreeName, zObjectName,
						4, WeakPassword.MethodID, "Password Hash",
							theData.length, theData);

			//make sure we clear the data
			byte[] nextData = new byte[theData.length];
			String theString = "";
			System.arraycopy(nextData, 0, theData, 0, nextData.length);

			// A failure returns here, so the force-change flag is not written.
			if (returnCode != 0)
			{
				// Argument order matches the pattern: {0} is the return code and {1} the object
				// name.
				String text = MessageFormat.format(WeakPassword.getString("WeakPassword_SAVE_PASSWORD_ERROR_MSG"), new Integer(returnCode), zObjectName);

				NMsgBox theMessage = new NMsgBox(shell.getShellFrame(),
						WeakPassword.getString("WeakPassword_SAVE_PASSWORD_ERROR_TITLE"), text, 3, null, null);
				theMessage.show();
				return;
			}
		}

		String theChar = "";
		char [] nextChars = new char[c.length];
		// Overwrites the password chars from the field with zeros.
		System.arraycopy(nextChars,0,c,0,c.length);

		if (weakPasswordEnableCB.isSelected() && forcePasswordChangeCB.isSelected())
		{
			// The flag is written as a single byte with value 1, and only when a password is
			// assigned and the box is checked. Otherwise nothing is written.
			byte[] flagBuffer = new byte[WeakPassword.passwordFlagsLength];
			flagBuffer[0] = WeakPassword.forcePasswordChangeFlag;

			int returnCode = NMASWrap.NMAS_PutLoginConfig(zTreeName, zObjectName,
				4, WeakPassword.MethodID, "Password FLags",
					WeakPassword.passwordFlagsLength, flagBuffer);

			if (returnCode != 0)
			{
				String text = MessageFormat.format(WeakPassword.getString("WeakPassword_ERROR_SAVING_FLAGS_MSG"), new Integer(returnCode), zObjectName);

				NMsgBox theMessage = new NMsgBox(shell.getShellFrame(),
						WeakPassword.getString("WeakPassword_ERROR_SAVING_FLAGS_TITLE"), text, 3, null, null);
				theMessage.show();
				return;
			}
		}
	}

	/**
	 * Called by the creator when the Snapin pane is about to be shutdown.
	 * For most Snapins this is a no-op.
	 */
	public void shutdownSnapin()
	{

	}
}
