package com.novell.application.console.snapin.context;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Window;

/** Stand-in for the host console: the property book a page is shown in and the object it edits. */
public class PageSnapinContext
{
	private PropertyBook book;
	private NSObject object;

	public PageSnapinContext(PropertyBook book, NSObject object)
	{
		this.book = book;
		this.object = object;
	}

	public PropertyBook getPropertyBook()
	{
		return book;
	}

	public NSObject getNSObject()
	{
		return object;
	}

	public Window getParentWindow()
	{
		return book.getDialog();
	}
}
