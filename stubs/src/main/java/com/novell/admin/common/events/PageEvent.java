package com.novell.admin.common.events;

/** Stand-in for the host console: an event a page posts to the console (1 rights check failed, 2 save failed, 3 vetoed, 0 write failed). */
public class PageEvent
{
	private Object source;
	private int code;
	private Exception exception;

	public PageEvent(Object source, int code, Exception exception)
	{
		this.source = source;
		this.code = code;
		this.exception = exception;
	}

	public Object getSource()
	{
		return source;
	}

	public int getCode()
	{
		return code;
	}

	public Exception getException()
	{
		return exception;
	}

	public String toString()
	{
		return "PageEvent " + code + (exception == null ? "" : ": " + exception.getMessage());
	}
}
