package com.novell.snapins.wanman;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

/**
 * Splits a policy body into tokens for WMParser: words, parentheses, and of kind OTHER integers,
 * double-quoted strings and single operator characters. Errors are reported through wmparser, which
 * must be set before the first token is read; scanning goes on after them.
 */
public class WMLexer
{
	static final int EOF =			0;
	static final int WORD =			1;
	static final int LPAREN =		2;
	static final int RPAREN =		3;
	static final int OTHER =		4;

	private static final String OPERATORS = "+-*/%=<>!&|^~,;:.[]";

	public WMParser		wmparser;

	// The current token and the line it starts on.
	int					type;
	String				text;
	int					line;

	private InputStream	input;
	private int			c;				// next character, -1 at the end
	private int			charLine = 1;

	public WMLexer(InputStream input) throws IOException
	{
		this.input = input;
		c = input.read();
	}

	/**
	 * Reads the next token into type, text and line. Lines are counted by '\n'.
	 */
	void next() throws IOException
	{
		while (true)
		{
			while (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f')
			{
				if (c == '\n') charLine++;
				c = input.read();
			}
			line = charLine;

			if (c == -1)
			{
				type = EOF;
				text = wanman.getString("SCANNER_EOF");
				return;
			}

			StringBuffer sb = new StringBuffer();
			if (isLetter(c))
			{
				do
				{
					sb.append((char)c);
					c = input.read();
				}while (isLetter(c) || isDigit(c));
				type = WORD;
				text = sb.toString();
				return;
			}
			if (isDigit(c))
			{
				long value = 0;
				do
				{
					sb.append((char)c);
					// Stops growing once past the limit, so it cannot overflow.
					if (value <= Integer.MAX_VALUE)
						value = value * 10 + (c - '0');
					c = input.read();
				}while (isDigit(c));
				type = OTHER;
				text = sb.toString();
				if (value > Integer.MAX_VALUE)
					wmparser.reportError(MessageFormat.format(
							wanman.getString("WMERR_NUMERIC_INT32"),
							new Object [] {String.valueOf(line)}));
				return;
			}
			if (c == '"')
			{
				do
				{
					if (c == '\n') charLine++;
					sb.append((char)c);
					c = input.read();
				}while (c != '"' && c != -1);
				type = OTHER;
				if (c == -1)
					wmparser.reportError(MessageFormat.format(
							wanman.getString("SCANNER_MISMATCH"),
							new Object [] {String.valueOf(charLine), wanman.getString("SCANNER_EOF"), "'\"'"}));
				else
				{
					sb.append('"');
					c = input.read();
				}
				text = sb.toString();
				return;
			}
			if (c == '(' || c == ')' || OPERATORS.indexOf(c) != -1)
			{
				type = (c == '(') ? LPAREN : (c == ')') ? RPAREN : OTHER;
				text = String.valueOf((char)c);
				c = input.read();
				return;
			}

			// Unknown character: reported and skipped.
			wmparser.reportError(MessageFormat.format(
					wanman.getString("SCANNER_NO_VIABLE_ALT"),
					new Object [] {String.valueOf(line), "'" + (char)c + "'"}));
			c = input.read();
		}
	}

	private static boolean isLetter(int ch)
	{
		return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || ch == '_';
	}

	private static boolean isDigit(int ch)
	{
		return ch >= '0' && ch <= '9';
	}
}
