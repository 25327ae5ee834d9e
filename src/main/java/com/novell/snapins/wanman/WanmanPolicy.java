/*
 * Reads a text file of policies and keeps each as a name and body in null-terminated byte arrays.
 * loadPolicyGroup splits the file into blocks between "StartPolicy" and "EndOfPolicy" lines. It
 * passes each block to checkPolicyNode, which parses it with WMLexer and WMParser and adds a
 * result message. A group is returned only if every step succeeds; otherwise it returns null and
 * the reasons are left in messages.
 */
package com.novell.snapins.wanman;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.text.MessageFormat;
import java.util.Vector;

public final class WanmanPolicy
{
	public byte[]	name;
	public byte[]	policy;

	public WanmanPolicy(byte[] name, byte[] policy)
	{
		this.name = name;
		this.policy = policy;
	}

	/**
	 * Drops the last byte, which addNull sets to zero, so "Foo\0" prints as "Foo". An empty array
	 * would throw here.
	 */
	public String toString()
	{
		if (name != null)
			return( new String( name, 0, name.length - 1 ) );
		return( null );
	}


	static final String WANMAN_POLICY_START =	"StartPolicy";
	static final String WANMAN_POLICY_END =		"EndOfPolicy";


	/**
	 * Adds one message per policy, either the syntax-error text or the OK text. Any exception adds
	 * its message instead. Returns false on either failure.
	 */
	static boolean checkPolicyNode(byte[] name, byte[] policy, Vector messages)
	{
		try
		{
			WMParser.PolicyNode policyNode = new WMParser.PolicyNode();

			policyNode.policyName = new String(name);

			// Initialize WM Parser.
			WMLexer lex = new WMLexer(new ByteArrayInputStream(policy));
			WMParser parser = new WMParser(lex);
			// The lexer is given its parser before parsing begins.
			lex.wmparser = parser;

			parser.policy(policyNode, messages);
			if (policyNode.error)
				messages.addElement(MessageFormat.format( 
						wanman.getString("SYNTAX_ERROR"),
						new Object [] {policyNode.policyName}));
			else
				messages.addElement(MessageFormat.format( 
						wanman.getString("SYNTAX_OK"),
						new Object [] {policyNode.policyName}));			
			if (policyNode.error)
				return(false);
		}catch (Exception e)
		{
			messages.addElement(e.getMessage());
			return(false);
		}
		return(true);
	}

	/**
	 * For the lines "StartPolicy", "Foo", "x=1", "EndOfPolicy", the name is "Foo" and the body is
	 * "x=1\r\n". The loop ends at end of file or at the first failed policy, so later policies are
	 * not checked.
	 */
	static Vector loadPolicyGroup(String filename, Vector messages)
	{
		boolean 				errorOccured = false;
		boolean 				policyOK = false;
		Vector					policies = new Vector();
		BufferedReader			rd = null;

		try 
		{	 
			rd = new BufferedReader(new FileReader(filename));

			while (true)
			{
				boolean policyFound = false;
				boolean policyComplete = false;
				boolean blankLine = false;
				StringBuffer sb = new StringBuffer(4096);
				String name = null;

				// We do Policies here.
				while (!policyFound)
				{
					// Make this robust to blank lines between policies.
					String tStr = null;
					do
					{
						tStr = rd.readLine();
						if (tStr != null) tStr = tStr.trim();
					}while (tStr != null && tStr.length() == 0);

					if (tStr == null) break;
					// A trimmed line must begin with the start marker. A marker later in the line,
					// or any other text, is recorded as an error, but scanning goes on.
					int index = tStr.indexOf(WANMAN_POLICY_START);
					if (index == 0)
						policyFound = true;
					else if (index != -1)
					{
						errorOccured = true;
						messages.addElement(MessageFormat.format( 
								wanman.getString("STARTOFPOLICY_ERROR"),
								(Object []) null));
					}else
					{
						errorOccured = true;
						messages.addElement(MessageFormat.format( 
								wanman.getString("OUTSIDE_DELIM_ERROR"),
								new Object [] {tStr}));
					}
				}

				// If we had a open policy then next line is the name.
				// If it is not, then we had a syntax error.
				if (policyFound)
				{
					// The name line is taken as it stands, without trimming.
					name = rd.readLine();
					if (name == null)
					{
						errorOccured = true;
						messages.addElement(MessageFormat.format( 
								wanman.getString("POLICYNAME_ERROR"),
								(Object []) null));
						break;
					}
				}

				// Build a string of the policy up to the next EndOfPolicy.
				while (policyFound && !policyComplete)
				{
					String tStr = rd.readLine();
					if (tStr == null) break;
					// Any line containing the end marker closes the block, and that line is not
					// kept in the body.
					int index = tStr.indexOf(WANMAN_POLICY_END);
					if (index != -1)
						policyComplete = true;
					else
					{
						sb.append(tStr); sb.append("\r\n");
					}
				}

				// If we have a policy that is not closed, then syntax error.
				if (policyFound && !policyComplete)
				{
					errorOccured = true;
					messages.addElement(MessageFormat.format( 
							wanman.getString("ENDOFPOLICY_ERROR"),
							(Object []) null));
					break;
				}

				// Check it out.
				if (policyFound && policyComplete)
				{
					// getBytes uses the platform default charset.
					byte []pName = name.getBytes();
					byte []policy = sb.toString().getBytes();

					policyOK = checkPolicyNode(pName, policy, messages);
					if (!policyOK)
						errorOccured = true;
					else
						policies.addElement(new WanmanPolicy(addNull(pName), addNull(policy)));
				}

				// Stop unless a valid policy was just read.
				if (policyFound && policyComplete && policyOK)
					;
				else
					break;
			}
			rd.close();
		} catch (Exception e) {
			messages.addElement(e.getMessage());
			errorOccured = true;
		} finally {
			if (rd != null)
				try { rd.close(); } catch (Exception ignored) {}
		}
		if (!errorOccured)
			return( policies );
		return( null );
	}

	/**
	 * Returns a copy one byte longer with a trailing zero, so 3 bytes become 4. The input is left
	 * unchanged.
	 */
	static byte [] addNull(byte []instr)
	{
		byte [] newStr = new byte[instr.length +1];
		System.arraycopy(instr, 0, newStr, 0, instr.length);
		newStr[instr.length] = 0;
		return(newStr);
	}
}
