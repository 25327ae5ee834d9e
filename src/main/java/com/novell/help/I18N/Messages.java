/*
 * Supplies the built-in text for the bundle BrowserControl loads, mapping each of its three public
 * keys to a dialog or error string returned through getContents.
 */
package com.novell.help.I18N;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{

    public static final String NETWARE_MSG = "NetWare";
    public static final String NETWARE_TITLE = "Title";
    public static final String BROWSER = "Browser";

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must match the strings BrowserControl passes to getString.
     */
    static final Object[][] contents =
    { {NETWARE_MSG, "Unable to launch web browser. Please use a platform that has a web browser installed."},
        {NETWARE_TITLE, "Launch Web Browser"},
        {BROWSER, "Error bringing up browser"} };

}
