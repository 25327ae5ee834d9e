package com.novell.snapins.indexmanager;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Narrow vertical control with the up arrow stacked above the down arrow.
 */
public class IMUpDown extends JPanel {

	private myMiniArrowButton m_btnDownArrow;
	private myMiniArrowButton m_btnUpArrow;

	myMiniArrowButton getDownButton()
	{
		return m_btnDownArrow;
	}

    /**
     * Get the max size of the up/down control
     * 
     * @return Dimension  as max size
     */
	public Dimension getMaximumSize()
	{
		Dimension m = super.getMaximumSize();
		// Width is fixed at 14 while height follows the layout, so an enclosing BoxLayout cannot
		// stretch it wider.
		return new Dimension(14, m.height);
	}	

    /**
     * Get the preferred size of the up/down control
     * 
     * @return Dimension  as above
     */
	public Dimension getPreferredSize()
	{
		Dimension m = super.getPreferredSize();
		return new Dimension(14, m.height);
	}	

	
	myMiniArrowButton getUpButton()
	{
		return m_btnUpArrow;
	}

    /**
     * Layout the panel 
     */
	void layoutControls()
	{
		// Y_AXIS plus the add order below puts the up button on top.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		m_btnUpArrow = new myMiniArrowButton(SwingConstants.NORTH);
	    NConeFactory.novellJButton(m_btnUpArrow, "Update Interval Up", "");
		add(m_btnUpArrow);

		m_btnDownArrow = new myMiniArrowButton(SwingConstants.SOUTH);
	    NConeFactory.novellJButton(m_btnDownArrow, "Update Interval Down", "");
		add(m_btnDownArrow);
	}

    /**
     * Constructor
     */
	IMUpDown()
	{
		super();
		layoutControls();
	}
}
