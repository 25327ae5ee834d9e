package com.novell.snapins.mirrorlake.common;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;

import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 *	This class, given two tree nodes return a result for
 *  which node is newer.
 */

public class Version {

    public static final int OLDER         = 0;  // first is older than the second...
    public static final int NEWER         = 1;  // first is newer than the second...
    public static final int SAME          = 2;  // they're both equal...
    public static final int INDETERMINATE = -1; // neither is newer than the other...


    /**
     *  Check vendor versions of the nodes.
     *
     *  Returns   0 iff v2 is newer than v1.
     *            1 iff v2 is older than v1.
     *            2 iff v1 equals v2.
     *            -1 if neither are newer than the other.
     */
    public static int compareObjectVersions(NSObject obj, NSObject otherObj) {

        int     result			= INDETERMINATE;

        // A non-empty ldapConfigVersion takes precedence over the vendor Version attribute. The
        // vendor strings are read up front but are only compared when neither object has a config
        // version.
        String  configVersion	= getConfigVersion( obj );          // new
        String  otherConfig		= getConfigVersion( otherObj );     // new
        String  oldVersion		= getVersion( obj );                // old
        String  otherVersion	= getVersion( otherObj );           // old

        // both have configVersion numbers, use newstyle compare...
        if(configVersion!=null  &&  otherConfig!=null) {
            // compareNewStyle parses both values as integers. A non-numeric ldapConfigVersion
            // therefore throws NumberFormatException here rather than returning INDETERMINATE.
            result = compareNewStyle( configVersion, otherConfig );

        // at most one has a configVersion number...
        } else {

            // the one that has the configVersion attribute is assumed to be newer.
            if(configVersion!=null  &&  otherConfig==null) {
                // Presence alone decides here; no number is compared.
                result = NEWER;
            } else if (otherConfig!=null  &&  configVersion==null) {
                result = OLDER;
            } else {
				// neither has one -- use old version strings...
				result = compareOldStyle( oldVersion, otherVersion );
			}
        }

        return result;
    }



    /*
     *	Compare a NSObject with a version string.
     *  The string is taken as an old-style version string if version2Old is set,
     *  otherwise as a configVersion.
     */
    public static int compareObjectVersions(NSObject obj, String otherVersion, boolean version2Old) {

        // NSObject 1
        String  configVersion	= getConfigVersion( obj );
        String  oldVersion		= getVersion( obj );

        // String version2 - either an old-style version string or a configVersion.
        String  otherOldVersion = null;
        String  newVersion      = null;

        if (version2Old) {
            // Only one of the two slots is filled, so the other stays null. When version2Old is
            // true, any obj with a config version is NEWER without looking at the string.
            otherOldVersion = getVersion(otherVersion);
        } else {
            newVersion = otherVersion;
        }


        int result;

        // both have configVersion numbers, use newstyle compare...
        if(configVersion!=null  &&  newVersion!=null) {
            result = compareNewStyle( configVersion, newVersion );

        } else {

            // the one that has the configVersion attribute is assumed to be newer.
            if(configVersion!=null  &&  newVersion==null) {
                result = NEWER;
            } else if (newVersion!=null  &&  configVersion==null) {
                result = OLDER;
            } else {

				// fall back on oldstyle compare. both are oldstyle.
                result = compareOldStyle( oldVersion, otherOldVersion );
			}
        }

        return result;
    }


    /*
     *  Compare two strings that are meant to be versions.
     *  ...could be old verions
     *  ...could be new configVersions
     */
    public static int compareObjectVersions( String version1, boolean version1New,
											 String version2, boolean version2New) {

        String  newVersion1     = null;
        String  newVersion2     = null;
        String  oldVersion1     = null;
        String  oldVersion2     = null;

        // String version1
        if (version1New) {
            // A null version whose "new" flag is set counts as absent. It then falls through to
            // the old-style compare with that side null.
            newVersion1 = version1;
        } else {
            oldVersion1 = getVersion(version1);
        }

        // String version2
        if (version2New) {
            newVersion2 = version2;
        } else {
            oldVersion2 = getVersion(version2);
        }


        int result;

        // both have configVersion numbers, use newstyle compare...
        if(newVersion1!=null  &&  newVersion2!=null) {
            result = compareNewStyle( newVersion1, newVersion2 );

        } else {

            // the one that has a configVersion is assumed to be newer.
            if(newVersion1!=null  &&  newVersion2==null) {
                result = NEWER;
            } else if (newVersion2!=null  &&  newVersion1==null) {
                result = OLDER;

			// fall back on oldstyle compare
			// should only be reached when both are oldstyle.
            } else {
				result = compareOldStyle( oldVersion1, oldVersion2 );
			}
        }

        return result;
    }


	/*
	 * Return the config version of an LDAP server.
	 */
	public static String getConfigVersion( NSObject obj ) {

		// An empty attribute value is treated as absent, so it cannot outrank the vendor version.
		NDSObjectAttribute attr = (NDSObjectAttribute) obj.getAttribute("ldapConfigVersion");

		// the actual string representing the version.
        String  version = null;

		// confirm good attribute and value
		if(attr!=null && !"".equals(attr.toString())) version = attr.toString();

		return version;
	}


    /*
     *  Return the vendor version of an LDAP server as found
     *  in the NSObject.
     */
    public static String getVersion( NSObject obj ) {

        NDSObjectAttribute attr = null;

        // the actual string representing the version.
        String  version = null;

		attr = (NDSObjectAttribute) obj.getAttribute("Version");
		// The result may be the literal "UNKNOWN", which compareOldStyle treats like a missing
		// version.
		if(attr!=null) version = getOldstyleVersion( attr.toString() );

		return version;
    }
	
	/*
	 * Retrieve the version from a given string
	 */
	public static String getVersion( String unparsedString ) {
	
		return getOldstyleVersion( unparsedString );
	}



	/*
	 * Compare two versions as newstyle version numbers (ints).
	 */
	public static int compareNewStyle (String first, String second) {
        int     result;


		// If either side is null the result is INDETERMINATE. Non-numeric text throws
		// NumberFormatException from the Integer constructor.
		if(first!=null && second!=null) {

			// compare configVersion numbers...
			Integer i = new Integer(first);
			Integer j = new Integer(second);

			if(i.intValue() > j.intValue()) result = NEWER;
			else if(i.intValue() == j.intValue()) result = SAME;
			else if (i.intValue() < j.intValue()) result = OLDER;
			else result = INDETERMINATE;

		} else {
			result = INDETERMINATE;
		}

        return result;
	}


    /*
     *  Compare two versions as oldstyle version numbers (strings).
     */
    public static int compareOldStyle(String first, String second) {

        int     result;

        // null, unknown, or empty, error...
        if ((second == null)
                || (second.equals(""))
                || (second.equals("UNKNOWN"))
                || (first == null)
                || (first.equals(""))
                || (first.equals("UNKNOWN")))
        {

            result = INDETERMINATE;

        }

        // do string (multi-dot) compare

        else if ((hasMoreThanOneDot(first) || hasMoreThanOneDot(second))) {
            if (second.equalsIgnoreCase(first)) {
                result = SAME;

            } else if (hasMoreThanOneDot(first) && !hasMoreThanOneDot(second)) {
                result = NEWER;


            } else if (!hasMoreThanOneDot(first) && hasMoreThanOneDot(second)) {
                result = OLDER;


            } else {

				// do same token compare...
                int tempInt = 0;
                StringTokenizer stFirst = new StringTokenizer(first, ".");
                StringTokenizer stSecond = new StringTokenizer(second, ".");

                // this compare assumes we will never receive something that is made up of the same prefix
                // but with differing version strings.
                // e.g., "3a" and "3b". If string1 > string2, then we must use the length of the string to
                // make the determination as to which is greater.
                while (stFirst.hasMoreTokens() && stSecond.hasMoreTokens()) {
                    // All-digit tokens are compared as numbers, so "8.10.0" comes out NEWER than
                    // "8.9.0"; other tokens are compared as strings.
                    if ((tempInt = compareTokens(stFirst.nextToken(), stSecond.nextToken())) > 0) {
                        result = NEWER;
                        return result;
                    } else if (tempInt < 0) {
                        result = OLDER;
                        return result;
                    }
                }

				// neither is older than the other token by token:
				// if string1 is longer than string2, then string 1 is greater.
				if(first.length() > second.length() ) {
					result = NEWER;
					
				} else if( second.length() > first.length() ) {
					result = OLDER;
					
				} else {
	                result = SAME;
				}
            }

		// no more than one dot
		// e.g., 3.12
        } else {

            // The minor part is read as a decimal fraction, so "3.2" is NEWER than "3.12". Text
            // that is not a number throws NumberFormatException.
            Float   firstF = new Float(first);
            Float   secondF = new Float(second);

            if (firstF > secondF) {
                result = NEWER;
            } else if (firstF.floatValue() == secondF.floatValue()) {
                result = SAME;
            } else if (firstF < secondF) {
                result = OLDER;
            } else {
                // Reached only when a side parses to NaN, since every comparison with NaN is
                // false.
                result = INDETERMINATE;
            }
        }


        return result;
    }





// utility methods...



    /**
	 *	Utility method.
	 *
	 *  This method will return the version string based on the
	 *  supposition that the version string is in the old style,
	 *  unparsed version format.
     */

    static public String getOldstyleVersion(String version) {

        String text = null;

        int startIndex = -1;

        if (version == null) {
            return null;
        }

        // Skips "Version" plus one character (the space). For example, "LDAP v3 for NDS (Version
        // 3.12)" gives "3.12)", and the trailing ')' is then stripped to leave "3.12". At least
        // one character must follow, or text stays null.
        if ((startIndex = version.indexOf("Version")) >= 0) {

            if (version.length() > (startIndex + "Version".length() + 1)) {

                text = version.substring(startIndex + "Version".length() + 1);

                if (text.charAt(text.length() - 1) == ')') {
                    text = text.substring(0, text.length() - 1);
                }
            }

        } else if ((startIndex = version.indexOf("for NDS 8")) >= 0) {
            // Takes everything after the first 'v' at or after the "for NDS 8" match.
            if (((startIndex = version.indexOf("v", startIndex)) >= 0)
                    && (startIndex < version.length())) {
                text = version.substring(startIndex + 1);
            }
        }

        if (text == null) {

            char[] unicodeChar = new char[1];

            // An empty string throws StringIndexOutOfBoundsException here.
            unicodeChar[0] = version.charAt(0);

            // the whole string is taken as the version only if it starts with a digit
            if ((unicodeChar[0] >= '0') && (unicodeChar[0] <= '9')) {
                text = version;
            } else {
                text = "UNKNOWN";
            }
        }

        return text;
    }

    /**
     * Return true if the string has more than one dot.
     * Note: VendorVersion is something that can have Novell Edirectory 8.5
     * NDS or Novell eDirectory 8.7.3 Linux v8782
     * We need to be able to handle both properly.
     */
    static public boolean hasMoreThanOneDot(String vendorVersion) {

        // StringTokenizer skips empty tokens, so "8..5" counts as two tokens and "1.2.3" as three.
        StringTokenizer st = new StringTokenizer(vendorVersion, ".");

        if (st.countTokens() > 2) {
            return true;
        }
        return false;
    }//hasMoreThanOneDot

    private static int compareTokens(String a, String b) {
        if (a.matches("\\d+") && b.matches("\\d+")) {
            return new BigInteger(a).compareTo(new BigInteger(b));
        }
        return a.compareTo(b);
    }


}
