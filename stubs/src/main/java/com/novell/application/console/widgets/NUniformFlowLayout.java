package com.novell.application.console.widgets;

import java.awt.FlowLayout;

/** Stand-in for the host console: lays components out in a row. */
public class NUniformFlowLayout extends FlowLayout
{
	public NUniformFlowLayout()
	{
		super(FlowLayout.CENTER);
	}
}
