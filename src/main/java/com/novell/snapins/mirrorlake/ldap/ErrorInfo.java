package com.novell.snapins.mirrorlake.ldap;

import java.text.MessageFormat;

/**
 *	Allows storage of an error or question string that should be displayed.
 */

public class ErrorInfo
{
	private String m_errTitleID;
	private String m_errMsgID;
	private String m_errMsgArgs[];
	private String m_errMsg;
	private boolean m_errorSet;
	private boolean m_questionSet;
	private String m_question;
	
	/*
	 *  Constructor
	 */
	public ErrorInfo()
	{
		// Both flags start false and the strings start empty, not null.
		clearError();
		clearQuestion();
	}
	
	/*
	 *  Is there an Error to display? 
	 */
	public boolean isErrorSet()
	{
		return m_errorSet;
	}
	
	/*
	 *  Is there a Question to ask? 
	 */
	public boolean isQuestionSet()
	{
		return m_questionSet;
	}
	
	/*
	 *  clear it
	 */
	public void clearError()
	{
		m_errorSet = false;
		m_errTitleID = "";
		m_errMsgID = "";
		m_errMsgArgs = null;
		m_errMsg = "";
	}

	/*
	 *  clear it
	 */
	public void clearQuestion()
	{
		m_questionSet = false;
		m_question = "";
	}

	public String getQuestionString()
	{
		return m_question;
	}
	
	public void setQuestion( String question )
	{
		m_question = question;
		m_questionSet = true;	
	}
	
	public void setQuestion( String questionID, String mAdd[] )
	{
		m_questionSet = true;	
		
		// A null lookup means the key is missing; the placeholder text is then used and mAdd is
		// ignored.
		String mMsg = LDAP.getString(questionID);
		
		if (mMsg == null)
		{
			mMsg = "Internal Error:  Error message string does not exist";
		}
		else
		{
			if (mAdd != null && mAdd.length > 0)
			{
				// format with the passed in array
				MessageFormat  form = null;
				
				form = new MessageFormat(mMsg);
				// MessageFormat fills {0}, {1}, ... from mAdd, and a single quote in the resource
				// text must be doubled to appear literally.
				m_question = new String(form.format(mAdd));				
				return;
			}
		}
		
		m_question = mMsg;
		

	}	
	
	
	public String getErrorTitle()
	{
		String mMsg = LDAP.getString(m_errTitleID);
		if (mMsg == null)
		{
			mMsg = "Internal Error:  Error title string does not exist";
		}
		
		return mMsg;
	}
	
	public String getErrorMsg()
	{
		// if error msg is set, return it, otherwise build it from the loc string
		if (m_errMsg != null && m_errMsg.length() > 0)
		{
			return m_errMsg;
		}
		
		String mMsg = LDAP.getString(m_errMsgID);
		
		if (mMsg == null)
		{
			mMsg = "Internal Error:  Error message string does not exist";
		}
		else
		{
			if (m_errMsgArgs != null && m_errMsgArgs.length > 0)
			{
				// format with the passed in array
				MessageFormat  form = null;
				
				form = new MessageFormat(mMsg);
				return new String(form.format(m_errMsgArgs));				
			}
		}
		
		return mMsg;
	}
	
    /**
	 *  Save the reference strings for an SPI error
	 */	
	public void setError(String errTitleID, String errMsgID)
	{
		m_errorSet = true;
		m_errTitleID = errTitleID;
		m_errMsgID = errMsgID;
		// Drops arguments left from an earlier setError. m_errMsg is not touched, so a message
		// stored earlier still wins in getErrorMsg.
		m_errMsgArgs = null;
	}

    /**
		params are message using required parameters
	 */	
	public void setError(String errTitleID, String errMsgID, String msgArgs[])
	{
		m_errorSet = true;
		m_errTitleID = errTitleID;
		m_errMsgID = errMsgID;
		m_errMsgArgs = msgArgs;
	}	

    /**
		string passed is used as additional parameter to the msgXXXID
	 */	
	public void setError(String errTitleID, String errMsgID, String extra)
	{
		m_errorSet = true;
		m_errTitleID = errTitleID;
		m_errMsgID = errMsgID;
		
		// The single extra string becomes argument {0} of the message.
		m_errMsgArgs = new String[1];
		m_errMsgArgs[0] = extra;
	}	

	/**
	 *  Save the Processed Error String to be output later
	 */	
	public void setErrorMsgString(String msg)
	{
		m_errorSet = true;
		m_errMsg = msg;
	}	

}
