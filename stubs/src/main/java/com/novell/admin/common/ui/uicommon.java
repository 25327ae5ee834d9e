package com.novell.admin.common.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Stand-in for the host console: UI helpers. The host's image files are not in the repo: an
 * image asked for by name is drawn as a small square whose colour comes from the name.
 */
public class uicommon
{
	public static Color bgColor = UIManager.getColor("Panel.background");

	private static Map images = new HashMap();

	public static synchronized Image getCachedImage(String name)
	{
		Image image = (Image)images.get(name);
		if (image == null)
		{
			BufferedImage b = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = b.createGraphics();
			g.setColor(new Color(name.hashCode() & 0xffffff));
			g.fillRect(2, 2, 12, 12);
			g.setColor(Color.black);
			g.drawRect(2, 2, 11, 11);
			g.dispose();
			image = b;
			images.put(name, image);
		}
		return image;
	}

	public static ImageIcon getImageIcon(String name)
	{
		return new ImageIcon(getCachedImage(name));
	}
}
