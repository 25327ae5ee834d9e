package com.novell.admin.common.events;

/** Stand-in for the host console: an event a page posts to the console (1 rights check failed, 2 save failed, 3 vetoed, 0 write failed). */
public class PageEvent
{
	private int code;
	private Exception exception;

	public PageEvent(Object source, int code, Exception exception)
	{
		this.code = code;
		this.exception = exception;
	}

	public String toString()
	{
		return "PageEvent " + code + (exception == null ? "" : ": " + exception.getMessage());
	}
}
