package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Stand-in for the host console: lays components out top to bottom at their preferred size with a
 * gap between them; "Left" (or no constraint) puts a component at the left, padded by the external
 * left pad; with fill set, components are stretched to the width.
 */
public class NVerticalFlowLayout implements LayoutManager2
{
	private boolean fill;
	private int gap;
	private int padLeft;

	public NVerticalFlowLayout()
	{
		this(false, 5);
	}

	public NVerticalFlowLayout(boolean fill, int gap)
	{
		this.fill = fill;
		this.gap = gap;
	}

	public void setExternalPadLeft(int pad)
	{
		padLeft = pad;
	}

	public void addLayoutComponent(Component c, Object constraints)
	{
	}

	public void addLayoutComponent(String name, Component c)
	{
	}

	public void removeLayoutComponent(Component c)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		Insets in = parent.getInsets();
		int w = 0;
		int h = 0;
		Component[] cs = parent.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i].isVisible())
			{
				Dimension d = cs[i].getPreferredSize();
				w = Math.max(w, d.width);
				h += d.height + (h > 0 ? gap : 0);
			}
		}
		return new Dimension(w + padLeft + in.left + in.right, h + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container parent)
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int x = in.left + padLeft;
		int y = in.top;
		int width = parent.getWidth() - x - in.right;
		Component[] cs = parent.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i].isVisible())
			{
				Dimension d = cs[i].getPreferredSize();
				cs[i].setBounds(x, y, fill ? Math.max(width, 0) : Math.min(d.width, Math.max(width, 0)), d.height);
				y += d.height + gap;
			}
		}
	}

	public float getLayoutAlignmentX(Container target)
	{
		return 0f;
	}

	public float getLayoutAlignmentY(Container target)
	{
		return 0f;
	}

	public void invalidateLayout(Container target)
	{
	}
}
