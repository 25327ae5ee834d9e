package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

/** Stand-in for the host console: a list entry showing a value, with an icon. */
public class ValueComponentNode extends NListNode
{
	private Image icon;
	private ValueComponent value;

	public ValueComponentNode(String text, Image icon, ValueComponent value)
	{
		super(text);
		this.icon = icon;
		this.value = value;
	}

	public Image getIcon()
	{
		return icon;
	}

	public ValueComponent getValueComponent()
	{
		return value;
	}
}
