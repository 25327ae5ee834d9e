package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

/** Stand-in for the host console: a list entry for one attribute value. */
public class ValueComponentNode extends NListNode
{
	private ValueComponent value;

	public ValueComponentNode(String text, Image image, ValueComponent value)
	{
		super(text, image);
		this.value = value;
	}

	public ValueComponent getValueComponent()
	{
		return value;
	}
}
