package com.novell.snapins.mirrorlake.common;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class to store Mappings of NDS names to LDAP names
 **/
public class Mapping
{
    /** Constructor with string arrays **/
    public Mapping(String ndsName, String[] ldapNames, String obsolete, String desc)
    {
        m_ndsName   = ndsName;
        setLDAPNames(ldapNames);

        // obsolete must be non-null. "true" or "1" in any case gives true, and anything else gives
        // false.
        if (obsolete.equalsIgnoreCase("true") || obsolete.equalsIgnoreCase("1"))
        	m_obsolete = true;
        else
        	m_obsolete = false;

	    m_desc = desc;


    }

    /** Constructor with string arrays **/
    public Mapping(String ndsName, String[] ldapNames, Boolean obsolete, String desc)
    {
        m_ndsName   = ndsName;
        setLDAPNames(ldapNames);

        // A null obsolete is stored as is. toCIString() then throws when it unboxes the flag.
        m_obsolete = obsolete;

	      m_desc = desc;
    }

    /** Constructor passing ndsName and ldapName **/
    public Mapping(String ndsName, String[] ldapNames)
    {
        m_ndsName   = ndsName;
        setLDAPNames(ldapNames);

        m_obsolete = false;
        m_desc  = "";
    }

    /** Constructor passing ndsName and ldapName **/
    public Mapping(String ndsName, String ldapNamesValue)
    {
        m_ndsName   = ndsName;
        // StringTokenizer skips empty tokens, and each token is trimmed. For example, "cn$$
        // commonName" gives ["cn", "commonName"]. A value of only "$" gives zero names.
        if (ldapNamesValue.indexOf(Constant.MAPKEY_DELIMITER) > -1)
        {
        	StringTokenizer st = new StringTokenizer(ldapNamesValue, Constant.MAPKEY_DELIMITER);
            String[] vl = new String[st.countTokens()];
            int ctr = 0;
            while (st.hasMoreTokens())
	 	    {
	 	    	vl[ctr++] = st.nextToken().trim();
	 	    }
	 	    setLDAPNames(vl);
        }
        else
        {
            // Without a delimiter, the whole value is kept untrimmed as the single name.
            String vl[] = { ldapNamesValue };
            setLDAPNames(vl);
        }

        m_obsolete = false;
        m_desc = "";
    }

    /** Get NDS name **/
    public String getNDSName()
    {
        return m_ndsName;
    }

    /** Set NDS name **/
    public void setNDSName(String name)
    {
        m_ndsName = name;
    }

    /** Return the first LDAP name in vector **/
    public String getFirstLDAPName()
    {
        // This throws if there are no LDAP names.
        return (String)m_ldapNames.elementAt(0);
    }

    /** Return vector of LDAP names as String array **/
    public String[] getLDAPNames()
    {
        // copy vector to array
        String[] s = new String[m_ldapNames.size()];
        m_ldapNames.copyInto(s);
        return s;
    }

    /** Reset the LDAP names to the value of parameter **/
    public void setLDAPNames(String[] s)
    {
        // This replaces the existing names rather than adding to them.
        m_ldapNames = new Vector();
        for (int i = 0; i < s.length; i++)
        {
            m_ldapNames.addElement(s[i]);
        }
    }

    /** Add the LDAP names to the vector of LDAP names **/
    public void addLDAPNames(String[] s)
    {
        for (int i = 0; i < s.length; i++)
        {
            m_ldapNames.addElement(s[i]);
        }
    }

    /** Get the description field **/
    public String getDescription()
    {
        return m_desc;
    }

    /** Set the description field **/
    public void setDescription(String desc)
    {
        m_desc = desc;
    }

    /** Get obsolete flag **/
    public Boolean getObsolete()
    {
        return m_obsolete;
    }

    /** Set obsolete flag **/
    public void setObsolete(Boolean b)
    {
        m_obsolete = b;
    }

    /** Return this mapping as an array of key=value strings **/
    public String[] toCIString()
    {
        // The array holds 2 entries, 3 when only obsolete is set, and 4 whenever the description
        // is non-empty. For example, obsolete=false with desc="x" gives ["NDSName=a",
        // "LDAPNames=b$c", "Obsolete=false", "Description=x"].
        int numElements = 2;
        if (m_obsolete)
        	numElements++;
        if ((m_desc != null) && (!m_desc.equals(""))) numElements = 4;

        String[] CIString = new String[numElements];

        String key = Constant.MAPKEY_NDS_NAME;
        String ciName = key+"=";
        ciName += m_ndsName;
        CIString[0] = new String(ciName);

        key = Constant.MAPKEY_LDAP_NAMES;
        ciName = key+"=";
        // Names are joined in stored order, with no trailing "$".
        for (int ctr = 0; ctr < m_ldapNames.size(); ctr++)
        {
        	ciName += (String)m_ldapNames.elementAt(ctr);
        	if (ctr < (m_ldapNames.size()-1))
        		ciName += "$";
        }
        CIString[1] = new String(ciName);

        // A non-empty description forces the Obsolete entry into index 2, so Description always
        // lands at index 3.
        if (m_obsolete || (m_desc != null && !m_desc.equals("")))
        {
            key = Constant.MAPKEY_OBSOLETE;
            ciName = key+"=";
            ciName += m_obsolete.toString();
			CIString[2] = new String(ciName);
        }

        if (m_desc != null && !m_desc.equals(""))
        {
            key = Constant.MAPKEY_DESCRIPTION;
            ciName = key+"=";
            ciName += m_desc;
            CIString[3] = new String(ciName);
        }

        return CIString;
    }

    private String  m_ndsName;
    private Vector  m_ldapNames;
    private String  m_desc;
    private Boolean m_obsolete;
}
