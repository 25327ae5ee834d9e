package com.novell.admin.common.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Stand-in for the host console: its images by file name (the image files are not in the repo: a small drawn square stands in). */
public class uicommon
{
	public static Image getCachedImage(String name)
	{
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.GRAY);
		g.drawRect(2, 2, 11, 11);
		g.drawString(name.length() > 0 ? name.substring(0, 1) : "", 5, 12);
		g.dispose();
		return image;
	}

	public static Icon getImageIcon(String name)
	{
		return new ImageIcon(getCachedImage(name));
	}
}
