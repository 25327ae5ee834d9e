/*
 * Turns a little-endian byte buffer that describes a predicate into a readable display string.
 * setRawBytes stores the buffer and marks the cached string stale, and getDisplayString rebuilds
 * it on demand through buildDisplayString. That method reads a 12-byte header, then walks typed
 * components (operator, attribute, value) and appends each one's text. Every decoder reads at and
 * advances the shared cursor m_rawIndex, and attribute and value data are padded to 4-byte
 * boundaries. The attribute buffer keeps the last attribute name, so a following octet-string
 * value can check whether it belongs to Timezone.
 */
package com.novell.snapins.indexmanager;

import java.util.Arrays;

public class PredicateDataTranslator
{
	//---------------------------------------------------------------------------------
	class flags
	{
		public boolean m_displayStringIsValid;

		public flags()
		{
			m_displayStringIsValid = false;
		}
	}

	//---------------------------------------------------------------------------------
	class hdr
	{
		/**
		 * Filled from the first three int32s of the buffer; only m_numberOfBytes is used, as the
		 * end bound of the component loop.
		 */
		public int m_numberOfBytes;
		public int m_version;
		public int m_flags;
	}

	//---------------------------------------------------------------------------------
	class uniBuf
	{
		private int m_lastLen;
		private int m_size;
		private char[] m_buf;

		public uniBuf()
		{
			m_lastLen = 0;
			m_size = 0;
			m_buf = null;
		}

		/**
		 * Reads len/2 UTF-16LE characters from the shared cursor into m_buf and moves the cursor 2
		 * bytes per character; an odd trailing byte is not read. Example: len 10 reads 5 chars and
		 * advances m_rawIndex by 10.
		 */
		public void read( int len )
		{
			int charsToRead = len / 2;

			// if the buffer is not big enough, then allocate a bigger one
			if( charsToRead > m_size )
			{
				// if there is no buffer to start with,
				// then start with a buffer of at least this size
				if( m_size == 0 )
				{
					// The first allocation holds at least 128 chars, and the +1 keeps a zero char
					// after the text; 300 chars gives 301.
					m_size = Math.max( 128, charsToRead + 1 );
				}
				else
				{
					m_size = charsToRead + 1;
				}

				// create a buffer and clear it
				m_buf = new char[m_size];
				Arrays.fill( m_buf, (char)0 );

				// this is a reset so reset the last length
				m_lastLen = 0;
			}

			// copy all of the characters to the buffer
			char c;
			int hi;
			int lo;
			int chari = 0;
			for( chari=0; chari<charsToRead; chari++ )
			{
				// get the next two bytes
				lo = m_rawBytes[m_rawIndex];
				// Masking undoes Java's sign extension of bytes, so 0xE9 becomes 233 instead of
				// -23.
				lo = ( lo & 0xff );
				hi = m_rawBytes[m_rawIndex + 1];
				hi = ( hi & 0xff );
				hi = ( hi << 8 );

				//  convert them to a unicode character
				c = (char)( lo + hi );
				// The low byte comes first, so the byte pair 0x41, 0x00 gives 'A'.
				m_buf[chari] = c;

				//  point to the next character
				m_rawIndex = m_rawIndex + 2;
			}

			// clear out the rest of the string from the end of the
			// current string to the end of the last string - in case
			// there was a bigger string in the buffer before.
			for( ; chari<m_lastLen; chari++ )
			{
				// Zeroes the leftovers of a longer earlier string; after "Surname" (7 chars),
				// reading "CN" zeroes indexes 2 to 6.
				m_buf[chari] = (char)0;
			}

			// set the last length
			m_lastLen = charsToRead;
		}

		String string()
		{
			// trim drops the zero padding because it removes chars at or below space; returns the
			// text "null" before the first read.
			return ( m_buf==null? "null":String.valueOf( m_buf ).trim() );
		}
	};

	private PredicateOperator m_predicateOperator = new PredicateOperator();
	private String m_strDisplay;
	private byte m_rawBytes[];
	/**
	 * Byte offset into m_rawBytes shared by every decoder; reset to 0 at the start of each build.
	 */
	private int m_rawIndex;
	private uniBuf m_attributeBuf;
	private uniBuf m_valueBuf;
	private hdr m_hdr = new hdr();
	private flags m_flags = new flags();

	//------------------------------------------------------------------------------
	public PredicateDataTranslator()
	{
		m_rawBytes = null;
		m_rawIndex = 0;
		m_attributeBuf = new uniBuf();
		m_valueBuf = new uniBuf();
	}

	//---------------------------------------------------------------------------------
	private void appendAttributeSubstring()
	{
		int len;

		len = decodeInt32MoveIndexForward();
		// The length is in bytes, and afterwards the cursor is rounded up to a multiple of 4.
		m_attributeBuf.read( len );
		m_strDisplay = m_strDisplay + m_attributeBuf.string();
		m_rawIndex = doAlign4( m_rawIndex );
	}

	//---------------------------------------------------------------------------------
	private void appendOperatorSubstring()
	{
		int operator;

		operator = decodeInt32MoveIndexForward();
		m_predicateOperator.setValue( operator );
		m_strDisplay = m_strDisplay + m_predicateOperator.toString();
	}

	//-------------------------------------------------------------------------
	private void appendValueSubstring()
	{
		int lengthValue, syntax;
		int len;

		// A value component is laid out as syntax, byte length, an ignored int32, then the value
		// data.
		syntax = decodeInt32MoveIndexForward();
		lengthValue = decodeInt32MoveIndexForward();

		// the next field is not used - skip it
		decodeInt32MoveIndexForward();

		// remember the position of the value that we're decoding
		int startOfValue = m_rawIndex;

		// based on the syntax, retrieve the value
		if( syntax == gc.syntax.SYN_BOOLEAN )
		{
			// Reads one byte without moving the cursor; the reposition at the end skips the value.
			if( (m_rawBytes[m_rawIndex]&0xff) == 1 )
			{
				m_strDisplay = m_strDisplay + "true";
			}
			else
			{
				m_strDisplay = m_strDisplay + "false";
			}
		}
		else if( syntax == gc.syntax.SYN_INTEGER
			|| syntax == gc.syntax.SYN_COUNTER
			|| syntax == gc.syntax.SYN_TIME
			|| syntax == gc.syntax.SYN_INTERVAL
			|| syntax == gc.syntax.SYN_DIST_NAME
			|| syntax == gc.syntax.SYN_CLASS_NAME )
		{
			// These syntaxes are shown as a decimal int32, so a distinguished name appears as a
			// number.
			int value = decodeInt32MoveIndexForward();
			m_strDisplay = m_strDisplay + value;
		}
		else if( syntax == gc.syntax.SYN_CE_STRING
			|| syntax == gc.syntax.SYN_CI_STRING
			|| syntax == gc.syntax.SYN_PR_STRING
			|| syntax == gc.syntax.SYN_NU_STRING
			|| syntax == gc.syntax.SYN_TEL_NUMBER )
		{
			m_valueBuf.read( lengthValue );
			m_strDisplay = m_strDisplay + m_valueBuf.string();
		}
		else if( syntax == gc.syntax.SYN_FAX_NUMBER )
		{
			// A fax number has its own character count ahead of the text; the byte length passed
			// on is numChars*2.
			int numChars = decodeInt32MoveIndexForward();
			m_valueBuf.read( numChars*2 );
			m_strDisplay = m_strDisplay + m_valueBuf.string();
		}
		else if( syntax == gc.syntax.SYN_OCTET_STRING )
		{
			m_strDisplay = m_strDisplay + decodeOctetString(lengthValue);
		}
		else if( syntax == gc.syntax.SYN_BLOB
			|| syntax == gc.syntax.SYN_STREAM
			|| syntax == gc.syntax.SYN_OCTET_LIST  )
		{
			m_strDisplay = m_strDisplay + "Binary";
		}
		else if( syntax == gc.syntax.SYN_CI_LIST
				|| syntax == gc.syntax.SYN_PO_ADDRESS )
		{
			// Each string has its own byte-length prefix and is aligned to 4 bytes; the strings
			// are joined with no separator.
			int numStrings = decodeInt32MoveIndexForward();
			for( int i=0; i<numStrings; i++ )
			{
				int strLen = decodeInt32MoveIndexForward();
				m_valueBuf.read( strLen );
				m_strDisplay = m_strDisplay + m_valueBuf.string();
				m_rawIndex = doAlign4( m_rawIndex );
			}
		}
		else if( syntax == gc.syntax.SYN_PATH )
		{
			// the path header
			m_rawIndex += 12;
			// Skips a 12-byte path header and reads the rest as text: lengthValue 40 leaves 28
			// bytes, i.e. 14 chars.
			m_valueBuf.read( lengthValue - 12 );
			m_strDisplay = m_strDisplay + m_valueBuf.string();
		}
		else if( syntax == gc.syntax.SYN_EMAIL_ADDRESS )
		{
			decodeInt32MoveIndexForward();
			int numChars = decodeInt32MoveIndexForward();
			m_valueBuf.read( numChars*2 );
			m_strDisplay = m_strDisplay + m_valueBuf.string();
		}
		else if( syntax == gc.syntax.SYN_OBJECT_ACL )
		{
			// Like the branches after it, this only steps over fields and adds no text to the
			// display.
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_TYPED_NAME )
		{
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_NET_ADDRESS )
		{
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_BACK_LINK )
		{
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_TIMESTAMP )
		{
			decodeInt32MoveIndexForward();
			decodeInt16MoveIndexForward();
			decodeInt16MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_HOLD )
		{
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else if( syntax == gc.syntax.SYN_REPLICA_POINTER )
		{
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
			decodeInt32MoveIndexForward();
		}
		else
		{
			// Unknown syntaxes get a placeholder text, and the cursor still skips lengthValue
			// bytes.
			m_strDisplay = m_strDisplay + "?SYN_UNKNOWN?";
		}

		// move the cursor past the value
		m_rawIndex = startOfValue + lengthValue;
		// The cursor is set from startOfValue and the declared length, whatever the branch
		// consumed, then aligned: start 40 with length 6 gives 46, then 48.
		m_rawIndex = doAlign4( m_rawIndex );
	}

	//---------------------------------------------------------------------------------
	public void buildDisplayString()
	{
		int type;

		// Both are reset so text and position from an earlier build never carry over.
		m_strDisplay = "";
		m_rawIndex = 0;

		// get the header
		m_hdr.m_numberOfBytes = decodeInt32MoveIndexForward();
		// The cursor starts at 0, so m_numberOfBytes counts the 12 header bytes too.
		m_hdr.m_version = decodeInt32MoveIndexForward();
		m_hdr.m_flags = decodeInt32MoveIndexForward();

		// iterate over the the components until we reach the end.
		while( m_rawIndex < m_hdr.m_numberOfBytes )
		{
			// A type matching none of the three consumes only its 4-byte tag before the loop reads
			// the next int32.
			type = decodeInt32MoveIndexForward();
			if( type == gc.predicate.type.Operator )
			{
				appendOperatorSubstring();
			}
			else
			{
				if( type == gc.predicate.type.attribute )
				{
					appendAttributeSubstring();
				}
				else
				{
					if( type == gc.predicate.type.value )
					{
						appendValueSubstring();
					}
				}
			}
		}
		// Trimmed once at the end, so the blanks padding each operator stay between components.
		m_strDisplay = m_strDisplay.trim();
	}

	//---------------------------------------------------------------------------------
	int decodeInt16MoveIndexForward()
	{
		// Little-endian: the bytes 0x34, 0x12 give 0x1234.
		int hi = m_rawBytes[m_rawIndex+1];
		hi = ( hi & 0xff ) << 8;
		int lo = m_rawBytes[m_rawIndex];
		lo = ( lo & 0xff );
		int val = hi + lo;
		m_rawIndex = m_rawIndex + 2;

		return val;
	}
	//---------------------------------------------------------------------------------
	int decodeInt32MoveIndexForward()
	{
		// Little-endian: the bytes 01 00 00 00 give 1; a top byte of 0x80 or more makes the result
		// negative.
		int doubleHi = m_rawBytes[m_rawIndex+3];
		doubleHi = ( doubleHi & 0xff ) << 24;
		int hi = m_rawBytes[m_rawIndex+2];
		hi = ( hi & 0xff ) << 16;
		int lo = m_rawBytes[m_rawIndex+1];
		lo = ( lo & 0xff ) << 8;
		int doubleLo = m_rawBytes[m_rawIndex];
		doubleLo = ( doubleLo & 0xff );

		int val = doubleHi + hi + lo + doubleLo;
		m_rawIndex = m_rawIndex + 4;
		return val;
	}
	//---------------------------------------------------------------------------------
	private String decodeOctetString( int lengthValue )
	{
		String retString;
		String attribute = new String( "timezone" );
		// Uses the attribute most recently read into m_attributeBuf, so it depends on the
		// attribute coming before the value; the bytes are converted with the platform default
		// charset.
		if( m_attributeBuf.string().compareToIgnoreCase( "Timezone" ) == 0 )
		{
			// Display Timezone octet string as string
			retString = new String( m_rawBytes, m_rawIndex, lengthValue );
		}
		else
		{
			retString = "Binary";
		}
		return retString;
	}
	//---------------------------------------------------------------------------------
	private int doAlign4(int x)
	{
		// Rounds up to a multiple of 4: 13 gives 16, and 16 stays 16.
		int rem = x % 4;
		if( rem != 0 )
		{
			x = x + 4 - rem;
		}
		return x;
	}
	//---------------------------------------------------------------------------------
	public String getDisplayString()
	{
		// The string is built only on the first call after setRawBytes; later calls return the
		// cached text.
		if (!m_flags.m_displayStringIsValid)
		{
			buildDisplayString();
			m_flags.m_displayStringIsValid = true;
		}
		return m_strDisplay;
	}

	//---------------------------------------------------------------------------------
	public void setRawBytes( byte[] raw )
	{
			// Keeps the caller's array as given; clearing the flag forces the next
			// getDisplayString to rebuild.
			m_rawBytes = raw;
			m_flags.m_displayStringIsValid = false;
	}
}
