package com.novell.utility.localization;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Stand-in for the host console: the localization helper; texts mark their mnemonic with "&"
 * ("&&" stands for a plain "&").
 */
public class Loc
{
	public static String removeHotChar(String text)
	{
		return text == null ? null : text.replaceAll("&(.)", "$1").replaceAll("&$", "");
	}

	private static int hotChar(String text)
	{
		for (int i = 0; i < text.length() - 1; i++)
		{
			if (text.charAt(i) == '&')
			{
				if (text.charAt(i + 1) != '&')
				{
					return text.charAt(i + 1);
				}
				i++;
			}
		}
		return 0;
	}

	/** The mnemonic character of the text, or 0 when it has none. */
	public static char getHotChar(String text)
	{
		return text == null ? 0 : (char)hotChar(text);
	}

	public static void setText(AbstractButton button, String text)
	{
		button.setText(removeHotChar(text));
		button.setMnemonic(hotChar(text));
	}

	public static void setText(JLabel label, Component component, String text)
	{
		label.setText(removeHotChar(text));
		label.setDisplayedMnemonic(hotChar(text));
		label.setLabelFor(component);
	}
}
