/*
 * Launches an external program to show a URL, picked from the os.name system property, or shows a
 * dialog instead where no launch is tried. displayURL gets a platform code from getPlatform and
 * branches on it. Windows gets one detached launch. The default branch waits for a first command
 * and, on a nonzero exit, starts a second one. loadMessages fills the shared static messages
 * bundle lazily and must run before any text is read from it, both for the dialog and for the
 * error lines written to standard error.
 */
package com.novell.help;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Utility class for opening a Web browser on different platforms.
 * 
 */

public class BrowserControl
{

    /**
     * Codes returned by getPlatform and switched on in displayURL; UNKOWN_PLAT has no case of its
     * own, so it takes the default branch together with UNIX_PLAT.
     */
    private static final int WINDOWS_PLAT = 0;
    private static final int NETWARE_PLAT = 1;
    private static final int UNIX_PLAT = 2;
    private static final int UNKOWN_PLAT = 3;

    /**
     * Matched against os.name with startsWith; NETWARE_ID is also the bundle key for the dialog
     * text.
     */
    private static final String WIN_ID = "Windows";
    private static final String NETWARE_ID = "NetWare";
    private static final String WIN_PATH = "rundll32";
    private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
    /**
     * UNIX_FLAG is split on its one space into two arguments, so it must keep exactly one space.
     */
    private static final String UNIX_PATH = "netscape";
    private static final String UNIX_FLAG = "-remote openURL";

    /**
     * Stays null until loadMessages runs; shared by every call.
     */
    private static ResourceBundle messages = null;

    public static void displayURL(String url)
    {
        getPlatform();
        // cmd holds command text only for error output; the real launches pass argument arrays, so
        // a URL containing spaces stays a single argument.
        String cmd = null;
        try
        {
            switch (getPlatform())
            {
                case WINDOWS_PLAT:
                    cmd = WIN_PATH + " " + WIN_FLAG + " " + url;
                    Runtime.getRuntime().exec(new String[] {WIN_PATH, WIN_FLAG, url});
                    break;

                case NETWARE_PLAT:
                    // The bundle may still be null here, so it is loaded before getString.
                    loadMessages();
                    JOptionPane
                        .showMessageDialog(null,
                            messages.getString(NETWARE_ID) + "\n\nURL: " + url,
                            messages.getString("Title"), JOptionPane.INFORMATION_MESSAGE);
                    break;

                default:

                    cmd = UNIX_PATH + " " + UNIX_FLAG + "(" + url + ")";
                    // "-remote openURL" splits into "-remote" and "openURL", so a url of x gives
                    // the third argument "openURL(x)".
                    String[] unixFlag = UNIX_FLAG.split(" ");
                    Process p2 = Runtime.getRuntime().exec(
                        new String[] {UNIX_PATH, unixFlag[0], unixFlag[1] + "(" + url + ")"});

                    try
                    {
                        // Blocks until the first process ends; only a nonzero exit starts the
                        // second variant, which is not waited on.
                        int exitCode = p2.waitFor();

                        if (exitCode != 0)
                        {
                            // Command failed, try the second variant:
                            cmd = UNIX_PATH + " " + url;
                            p2 = Runtime.getRuntime().exec(new String[] {UNIX_PATH, url});
                        }
                    }
                    catch (InterruptedException x)
                    {
                        loadMessages();
                        System.err.println(messages.getString("Browser") + ", cmd='" + cmd + "'");
                        System.err.println(x.toString());
                    }
            }
        }
        catch (IOException x)
        {
            // Could not find the browser
            loadMessages();
            // Reached when either exec fails; cmd was set just before each exec, so it names the
            // command that was attempted.
            System.err.println(messages.getString("Browser") + ", cmd='" + cmd + "'");
            System.err.println(x.toString());
        }
    }

    public static int getPlatform()
    {
        // A null os.name gives UNKOWN_PLAT; any value not starting with either prefix, such as
        // "Linux", gives UNIX_PLAT.
        String os = System.getProperty("os.name");

        if (os == null)
        {
            return (UNKOWN_PLAT);
        }
        if (os.startsWith(WIN_ID))
        {
            return (WINDOWS_PLAT);
        }
        else if (os.startsWith(NETWARE_ID))
        {
            return (NETWARE_PLAT);
        }
        else
        {
            return (UNIX_PLAT);
        }
    }

    public static void loadMessages()
    {
        if (messages == null)
        {
            // Only the first call loads; the base name matches the Messages class, which serves as
            // the fallback for any locale.
            messages = ResourceBundle.getBundle("com.novell.help.I18N.Messages", Locale
                .getDefault());
        }
    }

    public static void main(String[] args)
    {
        // A file path is passed where a URL is expected, exercising whichever branch the current
        // platform selects.
        String fileName = "c:\\temp\\test.txt";
        BrowserControl.displayURL(fileName);
    }
}
