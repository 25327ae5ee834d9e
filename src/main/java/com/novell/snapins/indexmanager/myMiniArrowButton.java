/*
 * A smaller arrow button that draws a focus rectangle over the standard arrow while focused. Its
 * own focus listener sets a flag and repaints, and paint reads that flag after the superclass
 * draws.
 */
package com.novell.snapins.indexmanager;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

public class myMiniArrowButton extends BasicArrowButton implements FocusListener 
{
   private boolean hasFocus = false;
	 
	myMiniArrowButton(int x)
	{
		super(x);
		addFocusListener(this);
		setRequestFocusEnabled(true);	  
	}

	public void focusGained(FocusEvent e) {
		hasFocus = true;
		repaint();
	}

	public void focusLost(FocusEvent e) {
		hasFocus = false;
		repaint();
	}

	public Dimension getPreferredSize() {
		Dimension parent = super.getPreferredSize();

	    // Integer math multiplies first, so a 16-pixel side becomes 12 and a 15-pixel side becomes
	    // 11.
	    return new Dimension(parent.width * 3/4, parent.height * 3/4);
	}
   
   public boolean isFocusTraversable()
	{
		return true;
	}

	public void paint(Graphics g) {
		super.paint(g);
	   	Dimension size = getSize();

		if (hasFocus) {
		    g.setColor(UIManager.getColor("Button.focus"));
			g.drawRect(1,1,size.width-3,size.height-3);
		}
	}	     
}
//end class myMiniArrowButton
