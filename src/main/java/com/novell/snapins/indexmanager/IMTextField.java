package com.novell.snapins.indexmanager;

import com.novell.application.console.widgets.NJTextField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field that, on losing focus, clamps its integer text into the optional min/max bounds set
 * with setMin and setMax.
 */
public class IMTextField extends NJTextField implements FocusListener {

	private int m_maxValue;
	private int m_minValue;
	boolean		m_bHasMaxValue;
	boolean		m_bHasMinValue;

	/**
	 * Document filter that rejects a whole insert unless every character is in the accepted set.
	 */
	public static class IMTextFieldFilter extends PlainDocument
	{
		public static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
		public static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		public static final String ALPHA = LOWERCASE + UPPERCASE;
		public static final String NUMERIC = "0123456789";
		public static final String FLOAT = "0123456789.";
		public static final String ALPHA_NUMERIC = ALPHA + NUMERIC;
		protected String	m_acceptedChars = null;
		private final IMTextField	field;
		protected boolean       m_negativeAccepted = false;
		public IMTextFieldFilter(IMTextField field)
		{
			this(field, ALPHA_NUMERIC);
		}
		public IMTextFieldFilter(IMTextField field, String acceptedChars)
		{
			super();
			this.field = field;
			m_acceptedChars = acceptedChars;
		}
		public void insertString(int offset, String  inputStr, AttributeSet attr)
		throws BadLocationException
		{
			if (inputStr == null)
			{
				return;
			}
			// For the single-case sets, input is converted to that case before checking, so
			// letters typed in the other case are accepted.
			if ( m_acceptedChars.equals(UPPERCASE) )
			{
				inputStr = inputStr.toUpperCase();
			}
			else if ( m_acceptedChars.equals(LOWERCASE) )
			{
				inputStr = inputStr.toLowerCase();
			}
			// One bad character drops the whole insert; pasting "12a" into a NUMERIC field inserts
			// nothing.
			for ( int i=0;i<inputStr.length();i++ )
			{
				if ( m_acceptedChars.indexOf(String.valueOf(inputStr.charAt(i))) == -1 )
				{
					return;
				}
			}

			//Only a single . is allowed
			if(  ((m_acceptedChars.equals(FLOAT)) || ((m_acceptedChars.equals(FLOAT+"-")) && (m_negativeAccepted == true))) && 
				 ( inputStr.indexOf(".") != -1 ) && ( getText(0,  getLength()).indexOf(".") != -1 ) )
			{
				return;
			}
			//Only one '-' allowed
			if(  ( m_negativeAccepted == true) && (inputStr.indexOf("-")!=-1))
			{
				// A '-' passes only as the first character of the inserted text and only at offset
				// 0.
				if(  (inputStr.indexOf("-") != 0) || (offset != 0) || (getText(0,  getLength()).indexOf("-") != -1)) return;
			}
			super.insertString(offset, inputStr, attr);
		}
		/**
		 * <br>Add a "-" to the allowed character string.
		 * <p>
		 * @param negativeAccepted True if negative values as valid, false otherwise.
		 */
		public void setNegativeAccepted(boolean negativeAccepted)
		{
			// Only NUMERIC, FLOAT and ALPHA_NUMERIC get the '-'. For any other set the flag stays
			// unchanged.
			if( (m_acceptedChars.equals(NUMERIC)) || (m_acceptedChars.equals(FLOAT)) || (m_acceptedChars.equals(ALPHA_NUMERIC)) )
			{		
				m_negativeAccepted = negativeAccepted;

				if (negativeAccepted) m_acceptedChars = m_acceptedChars + "-";
			}

		}


	}

    /**
     * Focus gained. Ignores event
     * 
     * @param e  FocusEvent
     */
	public void focusGained( FocusEvent e ) {}

    /**
     * Focus lost. Force value to fit into min/max
     * 
     * @param e  FocusEvent
     */
	public void focusLost( FocusEvent e )
	{
		// Clamping runs only once a bound has been set.
		if (m_bHasMinValue  ||
			m_bHasMaxValue )
			forceWithinMinMaxValue();

	}
	
    /**
     * Force the min and max
     */
	public void forceWithinMinMaxValue()
	{
		String text = getText().trim();
		// Empty text is left alone. Non-integer text makes new BigInteger throw
		// NumberFormatException.
		if (text.length() != 0)
		{
			BigInteger value = new BigInteger(text);

			// Check min first
			if (m_bHasMinValue &&
				value.compareTo(BigInteger.valueOf(m_minValue)) < 0 )
			{
				setText(String.valueOf(m_minValue));
			}
			// Both checks use the value read before any clamping. With min 10 and max 5, 3 becomes
			// "10" and 20 becomes "5".
			if (value.compareTo(BigInteger.valueOf(m_maxValue)) > 0 )
			{
				setText(String.valueOf(m_maxValue));
			}
		}
	}

    /**
     * Get the minimum value on the field
     * 
     * @return int  min value
     */
	int getMinimum()
	{
		return m_minValue;
	}

    /**
     * GetNumber value from field
     * 
     * @return int  value
     */
	int getNumber()
	{
		int retVal = 0;
		String text = getText().trim();
		// Empty text reads as 0.
		if (text.length() != 0)
			retVal = Integer.valueOf(text).intValue();
		return retVal;
	}

    /**
     * Returns if has a minimum value
     * 
     * @return boolean  true if has min
     */
	boolean hasMinimum()
	{
		return m_bHasMinValue;
	}
	
    /**
     * Set the maximum value
     * 
     * @param value  the max value
     */
	void setMax( int value )
	{
		m_maxValue 		= value;
		m_bHasMaxValue 	= true;
		// Setting a bound clamps the current text at once.
		forceWithinMinMaxValue();
	}
	
    /**
     * Set the minimum value
     * 
     * @param value  the minimum value
     */
	void setMin( int value )
	{
		m_minValue 		= value;
		m_bHasMinValue 	= true;
		forceWithinMinMaxValue();
	}

    /**
     * Set the number in field
     * 
     * @param value  the value
     */
	void setNumber( int value)
	{
		// Negatives become 0 before the minimum applies. The maximum is not applied here, only on
		// focus loss or setMax.
		if ( value < 0)
		{
			value = 0;
		}
			
		if (m_bHasMinValue &&
			  (value < m_minValue) )
		{
			value = m_minValue;
		}
		
		setText(String.valueOf(value));

	}

    /**
     * Set field to display/edit only numbers
     */
	void setNumeric()
	{
		IMTextFieldFilter doc = new IMTextFieldFilter(this, (IMTextFieldFilter.NUMERIC));
		setDocument(doc);
	}

    /**
     * Setup initial hasmin etc
     */
	void setupInitialVars()
	{
		m_bHasMaxValue = false;
		m_bHasMinValue = false;
		// Without a maximum, text is still kept within the int range.
		m_maxValue = Integer.MAX_VALUE;
		// The field listens to its own focus so it can clamp when the user leaves it.
		addFocusListener(this);
		
	}

    /**
     * Constructor
     */
	IMTextField()
	{
		super();
		setupInitialVars();
	}

    /**
     * Constructor
     * 
     * @param numChars  number of chars 
     */
	IMTextField(int numChars)
	{
		super(numChars);
		setupInitialVars();
	}
}
