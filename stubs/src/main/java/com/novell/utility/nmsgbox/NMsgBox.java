package com.novell.utility.nmsgbox;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Stand-in for the host console: the message box, always modal. Types: 0 and 2 ask Yes / No,
 * 1 informs and 3 reports an error with OK. launch() and getPressedButton() give the button
 * pressed: OK 1, Yes 8, No 16.
 */
public class NMsgBox extends NDialog
{
	public static final int OK = 1;
	public static final int YES = 8;
	public static final int NO = 16;

	private int pressed;

	public NMsgBox(Component parent, String title, String msg, int type)
	{
		super(parent, title, true);
		JTextArea text = new JTextArea(msg);
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setOpaque(false);
		text.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Wrapped at 40 columns; the area sized once so that its height counts the wrapped lines.
		text.setColumns(40);
		text.setSize(text.getPreferredSize());
		JPanel buttons = new JPanel(new FlowLayout());
		if (type == 0 || type == 2)
		{
			buttons.add(button("Yes", YES));
			buttons.add(button("No", NO));
		}
		else
		{
			buttons.add(button("OK", OK));
		}
		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(parent);
	}

	public NMsgBox(Component parent, String title, String msg, int type, Object x, Object y)
	{
		this(parent, title, msg, type);
	}

	private JButton button(String label, final int code)
	{
		JButton b = new JButton(label);
		b.addActionListener(e -> {
			pressed = code;
			dispose();
		});
		return b;
	}

	/** Shows the box until a button is pressed and returns that button. */
	public int launch()
	{
		setVisible(true);
		return pressed;
	}

	public int getPressedButton()
	{
		return pressed;
	}
}
