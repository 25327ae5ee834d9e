/*
 * Modal dialog for editing a WanmanCost. The address type of the passed-in cost picks IPX or IP
 * editors for the start and stop addresses, and its values, when present, prefill the editors and
 * the cost field. Pressing OK checks start, stop and cost in that order. Only when all three pass
 * is a new WanmanCost built into outCost and the dialog disposed, so getCost returns null after
 * Cancel. The help button and F1 both open the help topic.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.editors.IPXAddressEditor;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/*
 * This class is responsible for letting the system admin set the cost 
 * for an IPX or IP cable segment.  
 */
public class WanmanCostDlg extends NDialog implements ActionListener {
	private JPanel startEditor; // Starting IPX or IP address
	private JPanel stopEditor; // Ending IPX or IP address

	private JButton cancelButton; // Closes the dialog without producing a cost
	private JButton okButton; // Validates the input, builds the cost and
								// closes the dialog
	private JButton helpButton;

	private NIntTextField costTF; // Used for entering the cost
	private Shell shell;

	/**
	 * Fixed from inCost in the constructor; every cast of startEditor and stopEditor to
	 * IPXAddressEditor or IPAddressEditor relies on it.
	 */
	private int addressType; // 0 for IPX, otherwise IP

	private WanmanCost inCost; // Initial cost
	/**
	 * Stays null until OK passes all validation.
	 */
	private WanmanCost outCost; // Cost that the user entered

	/**
	 * Constructor
	 * 
	 * @param shell
	 *            console shell that owns the dialog
	 * @param inCost
	 *            provides the address type and the initial values
	 */
	public WanmanCostDlg(Shell shell, WanmanCost inCost) {
		super(shell.getShellFrame(), wanman.getString("CREATE_COST_TITLE"),
				true);
		this.shell = shell;
		this.inCost = inCost;

		// inCost must not be null, and the stop address is treated as having the same type as the
		// start address.
		addressType = inCost.start.addressType; // IP or IPX

		setLayout(new BorderLayout(10, 10));

		JPanel mainPanel = new JPanel(new BorderLayout(0, 0));

		JPanel startPanel = new JPanel();
		startPanel.setBorder(BorderFactory.createTitledBorder(wanman
				.getString("START_ADDR")));

		if (addressType == 0) { // IPX
			startEditor = new com.novell.admin.common.editors.IPXAddressEditor(
					false, false);
			((IPXAddressEditor) startEditor).novellJTextField(wanman
					.getString("START_ADDR"));
			// Drops the third child component of the IPX editor; the stop editor gets the same
			// treatment below.
			startEditor.remove(2);
		} else { // IP
			startEditor = new com.novell.admin.common.editors.IPAddressEditor(
					false);
			((IPAddressEditor) startEditor).novellJTextField(wanman
					.getString("START_ADDR"));
		}

		startPanel.add(startEditor);
		mainPanel.add(startPanel, BorderLayout.NORTH);

		JPanel stopPanel = new JPanel();
		stopPanel.setBorder(BorderFactory.createTitledBorder(wanman
				.getString("STOP_ADDR")));

		if (addressType == 0) { // IPX
			stopEditor = new com.novell.admin.common.editors.IPXAddressEditor(
					false, false);
			((IPXAddressEditor) stopEditor).novellJTextField(wanman
					.getString("STOP_ADDR"));
			stopEditor.remove(2);
		} else { // IP
			stopEditor = new com.novell.admin.common.editors.IPAddressEditor(
					false);
			((IPAddressEditor) stopEditor).novellJTextField(wanman
					.getString("STOP_ADDR"));
		}

		stopPanel.add(stopEditor);
		mainPanel.add(stopPanel, BorderLayout.CENTER);

		JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel l = new JLabel();
		l.setText(wanman.getString("COST_LABEL"));
		// 2147483647L equals Integer.MAX_VALUE, matching the int range of WanmanCost.cost.
		costTF = new NIntTextField(10, 2147483647L);
		NConeFactory.makeRelation(l, costTF);
		flow.add(l);
		flow.add(costTF);
		mainPanel.add(flow, BorderLayout.SOUTH);

		add(mainPanel, BorderLayout.CENTER);

		// Initialize buttons
		JPanel p = new JPanel(new NVerticalFlowLayout(true, 5));

		okButton = new JButton(wanman.getString("OK"));
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(wanman
				.getString("OK")), "");
		p.add(okButton);
		okButton.addActionListener(this);

		cancelButton = new JButton(wanman.getString("CANCEL"));
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(wanman
				.getString("CANCEL")), "");
		p.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = new JButton();
		Loc.setText(helpButton, wanman.getString("HELP"));
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(wanman
				.getString("HELP")), "");
		p.add(helpButton);
		helpButton.addActionListener(this);

		// F1 anywhere in the dialog window sends an action with command HELP to this listener,
		// which actionPerformed handles alongside the help button.
		p.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(
				KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// A null start address means a new cost, so the editors and cost field keep their
		// defaults; otherwise the stop address is also expected to be non-null.
		if (inCost.start.address == null) {
			// Defaults
		} else {
			if (addressType == 0) {
				((IPXAddressEditor) startEditor)
						.setAddress(inCost.start.address);
				((IPXAddressEditor) stopEditor).setAddress(inCost.stop.address);
			} else {
				((IPAddressEditor) startEditor)
						.setAddress(inCost.start.address);
				((IPAddressEditor) stopEditor).setAddress(inCost.stop.address);
			}
			costTF.setIntValue(inCost.cost);
		}

		add(p, BorderLayout.EAST);
		pack();
		startEditor.requestDefaultFocus();
	}

	/**
	 * Returns null unless the user confirmed with valid input.
	 */
	public WanmanCost getCost() {
		return outCost;
	}

	/**
	 * For IPX, rejects an address whose bytes 0 to 3 are all zero or whose bytes 4 to 9 are all
	 * zero, so a zero first block fails even when the rest is set. IP addresses use the editor's
	 * own check.
	 */
	private boolean validateCost(JPanel editor) {
		if (addressType == 0) {
			byte[] address = ((IPXAddressEditor) editor).getAddress();
			return !((address[0] | address[1] | address[2] | address[3]) == 0 | (address[4]
					| address[5] | address[6] | address[7] | address[8] | address[9]) == 0);
		} else {
			return ((IPAddressEditor) editor).validateAddress();
		}
	}

	/**
	 * Handles button clicks
	 * 
	 * @param event
	 *            information about the button that was clicked
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// Each failed check shows an error, moves focus to the faulty field and returns, leaving
		// the dialog open and outCost unchanged.
		if (source == okButton) {
			if (!validateCost(startEditor)) {
				new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"),
						wanman.getString("INVALID_START_ADDR"),
						3).show();
				startEditor.requestDefaultFocus();
				return;
			}
			if (!validateCost(stopEditor)) {
				new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"),
						wanman.getString("INVALID_STOP_ADDR"),
						3).show();
				stopEditor.requestDefaultFocus();
				return;
			}

			if (!costTF.isDataValid()) {
				new NMsgBox(shell.getShellFrame(), wanman.getString("ERROR"),
						wanman.getString("INVALID_COST"), 3)
						.show();
				costTF.requestFocus();
				return;
			}

			// Built fresh rather than by modifying inCost, so the caller's object keeps its
			// original values.
			outCost = new WanmanCost();
			outCost.start.addressType = outCost.stop.addressType = addressType;
			outCost.cost = costTF.getIntValue();

			if (addressType == 0) {
				// A length of 10 bytes for IPX and 4 for IP gives getOctet block sizes of 56 and
				// 44 and matches the byte positions toString reads.
				outCost.start.addressLength = outCost.stop.addressLength = 10;
				outCost.start.address = ((IPXAddressEditor) startEditor)
						.getAddress();
				outCost.stop.address = ((IPXAddressEditor) stopEditor)
						.getAddress();
			} else {
				outCost.start.addressLength = outCost.stop.addressLength = 4;
				outCost.start.address = ((IPAddressEditor) startEditor)
						.getAddress();
				outCost.stop.address = ((IPAddressEditor) stopEditor)
						.getAddress();
			}

			dispose();
		} else if (source == cancelButton) {
			dispose();
		} else if (source == helpButton || event.getActionCommand().equals("HELP")) {
			shell.launchHelp("novellwanman", "wanmancostdlg", this);
		}
	}
}
