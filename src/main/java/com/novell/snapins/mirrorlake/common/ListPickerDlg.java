/*
 * Shows a modal dialog with a label over a scrolling list filled from a caller-supplied Vector,
 * plus OK, Cancel and, when the given help file exists, a Help button. The dialog listens for keys
 * on the list and both buttons, for mouse presses on the list and for actions on OK and Cancel, so
 * an OK click, Enter and a double-click on the list all take one path: copy the list's single and
 * multiple selections into fields and dispose. Cancel, or Escape on a button, disposes without
 * copying, so both getters stay null unless one of those confirm paths ran.
 */
package com.novell.snapins.mirrorlake.common;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 *
 *  This class provides a list picking dialog which allows the user to choose a data
 *  point out of a list in a dialog.
 *
 */
public final class ListPickerDlg
    extends NDialog
    implements KeyListener,
    MouseListener,
    ActionListener
{
    private NList listbox;
    /**
     * Set only when the user confirms; stays null after Cancel, Escape or closing the window.
     */
    private String selectedString;
    private String selectedStrings[];
    private Frame frame;
    private JButton cancelButton;
    private JButton okButton;

    /**
     *   Constructor.
     */
    public ListPickerDlg(
            Frame frame,
            String title,
            String label,
            Vector classList,
            String helpHelpFile,
            boolean multiSelectList)
    {
        // Java requires the superclass call first, so the null check below runs after the dialog
        // has already been given frame.
        super(frame, title, true);

        this.frame = frame;

        if (frame == null || classList == null)
        {
            // A null frame or classList is rejected before any component is built.
            throw new IllegalArgumentException("");
        }

        listbox = new NList();
        listbox.addKeyListener(this);
        listbox.addMouseListener(this);
        // The flag only picks the selection mode value the list receives: 1 when multiple
        // selection is requested, 0 otherwise.
        if (multiSelectList)
        {
            listbox.setSelectionMode(1);
        }
        else
        {
            listbox.setSelectionMode(0);
        }
        this.setLayout(new BorderLayout());

        JPanel listPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),
                "Panel",
                "This is a Panel");
        JScrollPane scrollPane = new JScrollPane(listbox);
        listPanel.add("Center", scrollPane);

        // Base panel for all
        JPanel basePanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),
                "Panel",
                "This is a Panel");
        this.add("Center", basePanel);


        basePanel.add("North", new JLabel(label));
        basePanel.add("Center", listPanel);

        listbox.addNodes(classList);
        // Preselects the first entry, so confirming without touching the list returns it.
        listbox.setSelectedIndex(0);
        listbox.setFont(new Font("Dialog", Font.PLAIN, 12));

        JPanel buttonPanel = getButtonPanel(helpHelpFile);
        buttonPanel.setBorder(new EmptyBorder(5,0,0,0));
        basePanel.add(buttonPanel, "South");
        basePanel.setBorder(new EmptyBorder(2,0,2,0));

        // A fixed size rather than pack, so long or many entries rely on the scroll pane.
        setSize(new Dimension(300, 300));
    }


    public String getSelectedString()
    {
        return selectedString;
      }

    public String[] getSelectedStrings()
    {
        return selectedStrings;
    }


    private JPanel getButtonPanel(String helpHelpFile)
    {
        //==========================
        //Panel for Buttons
        //==========================
        JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(),
                "Panel",
                "This is a Panel");

        okButton = NConeFactory.novellJButton(
                new JButton(MirrorLake.getString("OK")),Loc.removeHotChar(MirrorLake.getString("OK")),
                "This is a Button");
        Loc.setText(okButton, MirrorLake.getString("OK"));

        cancelButton =  NConeFactory.novellJButton(
                new JButton(MirrorLake.getString("CANCEL")),Loc.removeHotChar(MirrorLake.getString("CANCEL")),
                "This is a Button");
        Loc.setText(cancelButton, MirrorLake.getString("CANCEL"));

        buttonPanel.setLayout(new NUniformFlowLayout());

        // Key listeners on the buttons let Enter and Escape act on whichever button has focus; the
        // action listeners handle clicks.
        okButton.addKeyListener(this);
        cancelButton.addKeyListener(this);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);


        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // Help is offered only when a path is given and File.exists finds it; a relative path
        // resolves against the working directory.
        if (helpHelpFile != null && (new File(helpHelpFile)).exists())
        {
            JButton helpButton = NConeFactory.novellJButton(
                    new JButton(MirrorLake.getString("HELP")),Loc.removeHotChar(MirrorLake.getString("HELP")),
                    "This is a Button");
            buttonPanel.add(helpButton);
            helpButton.addActionListener (
                    new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                }
            }
            );
        }


        //==========================

        return buttonPanel;
    }


    public void keyTyped (KeyEvent kevent)
    {
    }

    public void keyReleased(KeyEvent kevent)
    {
    }


    /**
     *  KeyListener handler.
     */
    public void keyPressed(KeyEvent kevent)
    {
        // if 'Enter' is pressed, process as OK button event
        // if 'Esc' is pressed, process as Cancel button event
        switch (kevent.getKeyCode())
        {
              case KeyEvent.VK_ENTER:
            {
                 Object keyeventSource = kevent.getSource();

                // Enter on Cancel closes without a selection; Enter from any other listened
                // component, the OK button or the list, confirms.
                if (keyeventSource == cancelButton)
                {
                    // Cancel button
                    dispose();
                }
                else
                {
                    // OK button
                    selectedString = listbox.getSelectedString();
                    selectedStrings = listbox.getSelectedStrings();
                    dispose();
                }

                break;
            }
              case KeyEvent.VK_ESCAPE:
            {
                 Object keyeventSource = kevent.getSource();
                // Escape closes only when one of the two buttons is the source, and leaves the
                // selection fields unchanged.
                if ((keyeventSource == cancelButton)||(keyeventSource == okButton))
                    dispose();
                break;
            }
        }   // switch

    }

    public void mouseClicked(MouseEvent event)
    {
    }

    public void mouseEntered(MouseEvent event)
    {
    }


    public void mouseExited(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
    }

    public void mousePressed(MouseEvent event)
    {
        // check for double click
        if (event.getClickCount() == 2)
        {
                // A second press within the double-click interval confirms the entry chosen by the
                // first press, the same way OK does.
                selectedString = listbox.getSelectedString();
                selectedStrings = listbox.getSelectedStrings();
                dispose();
        }
    }


    public void actionPerformed (ActionEvent evt)
    {
        // The Help button has its own listener, so only OK and Cancel reach here; any other source
        // is ignored.
        Object actionSource = evt.getSource();
        if (actionSource == okButton)
        {
            selectedString = listbox.getSelectedString();
            selectedStrings = listbox.getSelectedStrings();
            dispose();
        }
        else if (actionSource == cancelButton)
        {
            dispose();
        }
    }
}
