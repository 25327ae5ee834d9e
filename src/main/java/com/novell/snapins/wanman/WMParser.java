package com.novell.snapins.wanman;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

/**
 * Checks the structure of a policy body read by a WMLexer:
 *
 *	policy    : section* <eof>
 *	section   : ("SELECTOR" | "PROVIDER") statement* "END"
 *	statement : "(" statement* ")" | any other token but the three keywords
 *
 * Keywords are upper case. The statement grammar itself is not known, so statements are only
 * checked for balanced parentheses. Each error adds a message and sets PolicyNode.error. Syntax
 * errors stop the check; scanner and INT32 errors do not.
 */
public class WMParser
{
	/**
	 * The policy being checked.
	 */
	public static class PolicyNode
	{
		public String	policyName;
		public boolean	error;
	}

	private WMLexer		lexer;
	private PolicyNode	node;
	private Vector		messages;

	public WMParser(WMLexer lexer)
	{
		this.lexer = lexer;
	}

	/**
	 * Adds "Checking policy" and then one message per error found.
	 */
	public void policy(PolicyNode node, Vector messages) throws IOException
	{
		this.node = node;
		this.messages = messages;
		messages.addElement(MessageFormat.format(
				wanman.getString("CHECKING_POLICY"),
				new Object [] {node.policyName}));
		try
		{
			lexer.next();
			while (lexer.type != WMLexer.EOF)
				section();
		}catch (SyntaxError e)
		{
			// Already reported.
		}
	}

	/**
	 * Adds a message and marks the policy as failed. Also used by WMLexer.
	 */
	void reportError(String message)
	{
		messages.addElement(message);
		node.error = true;
	}

	private void section() throws IOException, SyntaxError
	{
		if (!isWord("SELECTOR") && !isWord("PROVIDER"))
			noViableAlt();
		lexer.next();
		while (!isWord("END"))
		{
			if (lexer.type == WMLexer.EOF)
				mismatch("END");
			if (isWord("SELECTOR") || isWord("PROVIDER"))
				noViableAlt();
			statement();
		}
		lexer.next();
	}

	private void statement() throws IOException, SyntaxError
	{
		if (lexer.type == WMLexer.RPAREN)
			noViableAlt();
		if (lexer.type == WMLexer.LPAREN)
		{
			lexer.next();
			while (lexer.type != WMLexer.RPAREN)
			{
				if (lexer.type == WMLexer.EOF || isWord("END") || isWord("SELECTOR") || isWord("PROVIDER"))
					mismatch("')'");
				statement();
			}
		}
		lexer.next();
	}

	private boolean isWord(String word)
	{
		return lexer.type == WMLexer.WORD && lexer.text.equals(word);
	}

	private void noViableAlt() throws SyntaxError
	{
		reportError(MessageFormat.format(
				wanman.getString("NO_VIABLE_ALT"),
				new Object [] {String.valueOf(lexer.line), lexer.text}));
		throw new SyntaxError();
	}

	private void mismatch(String expected) throws SyntaxError
	{
		reportError(MessageFormat.format(
				wanman.getString("MISMATCH_LINE"),
				new Object [] {String.valueOf(lexer.line)})
				+ MessageFormat.format(
				wanman.getString("MISMATCH_TOKEN"),
				new Object [] {expected, lexer.text}));
		throw new SyntaxError();
	}

	private static class SyntaxError extends Exception
	{
	}
}
