package com.novell.snapins.mirrorlake.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.snapins.mirrorlake.common.MirrorLake;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.text.MessageFormat;

/**
 * LDAP Creator Snapin
 *
 */
public class LdapServerCreatorSnapin extends CreatorSnapinPanel
{
	private SchemaDefinition schemaDef;
	/**
	 * The order of these names is load-bearing: getAttributes() fills attributes[i] from
	 * m_handledAttrs[i] by fixed index, so inserting, removing or reordering a name means changing
	 * the matching block there too.
	 */
	private String [] m_handledAttrs = {
				"ldapConfigVersion",
				"LDAP Log Level",
				"LDAP Log Size Limit",
				"LDAP Screen Level",
				"LDAP Server Bind Limit",
				"LDAP Server Idle Timeout",
				"LDAP Enable TCP",
				"LDAP TCP Port",
				"LDAP Enable SSL",
				"LDAP SSL Port",
				"searchSizeLimit",
				"searchTimeLimit",
				"filteredReplicaUsage",
				"sslEnableMutualAuthentication",
				"ldapEnablePSearch",
				"ldapMaximumPSearchOperations",
				"ldapIgnorePSearchLimitsForEvents",
				"ldapEnableMonitorEvents",
				"ldapMaximumMonitorEventsLoad",
				"ldapTLSRequired",
				"ldapTLSVerifyClientCertificate",
				"ldapDerefAlias",
				"ldapNonStdAllUserAttrsMode",
				"nonStdClientSchemaCompatMode"};

	// Given the status of this dialog, can the action be performed?
	public boolean canCreate()
	{
		// Creation is never blocked by dialog state; this always returns true.
		return true;
	}

	/**
	** Returns the names of the attributes that the class will set values for.
	**/
	public String [] getHandledAttributeNames()
	{
		return m_handledAttrs;
	}

	/**
	** Prepares dialog GUI
	**/
	public void layoutControls()
	{
		// The panel has no controls, so every value written comes from the defaults in
		// getAttributes().
		return;
	}

	/**
	**Returns the attribute values.
	**/
	public ObjectAttribute[] getAttributes()
	{
		// One slot per handled name. A slot stays null if its schema lookup throws
		// NamespaceException, and the array is returned anyway.
		ObjectAttribute [] attributes =
					new ObjectAttribute[m_handledAttrs.length];

		// Set up defaults values for the snapin.
		int logLevel = 0x00002000;
		int logSize = 100000;
		int screenLevel = 0x00003000;
		int bindLimit = 0;
		int idleTO = 0;
		boolean enabletcp = true;
		// 389 and 636 are the standard ports for plain LDAP and LDAP over SSL.
		int tcpport = 389;
		int sslport = 636;
		int szLimit = 0;
		int tmLimit = 0;
		int frUsage = 0;
		boolean mutualAuth = false;
		boolean psearchEnable = true;
		int psearchMax = 0;
		boolean psearchEvt = true;

		// Set to 1 if any attribute fails, so the summary is printed only once, after all
		// attributes have been tried.
		int attrsAllError = 0;
		// Collects one tab-indented line per failed attribute name for that summary.
		String attrErrorList = "";

		// Each attribute has its own NamespaceException catch, so one missing definition does not
		// stop the others. A ComponentCreationException, however, skips every attribute after the
		// failing one, and those slots stay null.
		try
		{
    		AttributeDefinition attrDef;
    		ObjectAttribute objAttr;

			// set the ldapConfigVersion value field.
			try
			{
				// This needs schemaDef from initSnapin(), which fails when that lookup fails.
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[0]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				// The config version is always written as 0, with no local default variable.
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(0)));

				// Add Attribute to array
				attributes[0] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapConfigVersion";
    		}

			// set the LDAP Log Level value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[1]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(logLevel)));

				// Add Attribute to array
				attributes[1] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Log Level";
    		}

			// set the LDAP Log Size Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[2]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(logSize)));
				// Add Attribute to array
				attributes[2] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Log Size Limit";
    		}

			// set the LDAP Screen Level value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(
											m_handledAttrs[3]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(screenLevel)));
				// Add Attribute to array
				attributes[3] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Screen Level";
    		}

			// set the LDAP Server Bind Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[4]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(bindLimit)));
				// Add Attribute to array
				attributes[4] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Server Bind Limit";
    		}

			// set the LDAP Server Idle Timeout value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[5]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(idleTO)));
				// Add Attribute to array
				attributes[5] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Server Idle Timeout";
    		}

			// set the LDAP enable TCP value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[6]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(enabletcp)));
				// Add Attribute to array
				attributes[6] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Enable TCP";
    		}

			// set the LDAP TCP Port value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[7]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(tcpport)));
				// Add Attribute to array
				attributes[7] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP TCP Port";
    		}

			// set the LDAP Enable SSL value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(
									m_handledAttrs[8]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				// SSL is enabled with a constant rather than a local default, unlike TCP.
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(Boolean.TRUE));
				// Add Attribute to array
				attributes[8] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP Enable SSL";
    		}

			// set the LDAP SSL Port value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[9]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(sslport)));
				// Add Attribute to array
				attributes[9] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tLDAP SSL Port";
    		}

			// set the Search Size Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[10]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(szLimit)));
				// Add Attribute to array
				attributes[10] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tsearchSizeLimit";
		 	}

			// set the Search Time Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[11]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(tmLimit)));
				// Add Attribute to array
				attributes[11] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tsearchTimeLimit";
		 	}

			// set the Filtered Replica Usage value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[12]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(frUsage)));
				// Add Attribute to array
				attributes[12] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tfilteredReplicaUsage";
			}

			// set the SSL Mutual Authentication value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[13]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(mutualAuth)));
				// Add Attribute to array
				attributes[13] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tsslEnableMutualAuthentication";
    		}

			// set the Search LDAP Enable Psearch value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[14]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(psearchEnable)));
				// Add Attribute to array
				attributes[14] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapEnablePSearch";
			}

			// set the Maximum Psearch Operations Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[15]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(psearchMax)));
				// Add Attribute to array
				attributes[15] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapMaximumPSearchOperations";
		 	}

			// set the Ignore Psearch Events Limit value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[16]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(psearchEvt)));
				// Add Attribute to array
				attributes[16] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapIgnorePSearchLimitsForEvents";
			}

			// set the Monitor Events Flag value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[17]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(Boolean.TRUE));
				// Add Attribute to array
				attributes[17] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapEnableMonitorEvents";
			}

			// set the Monitor Events Maximum value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[18]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				// The maximum monitor events load is written as 0.
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(0)));
				// Add Attribute to array
				attributes[18] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapMaximumMonitorEventsLoad";
			}

			// set the TLS required flag value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[19]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(Boolean.FALSE));
				// Add Attribute to array
				attributes[19] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapTLSRequired";
			}

			// set the TLS Verify client certificate value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[20]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				// The client certificate verification setting uses integer syntax, not boolean,
				// even though the name reads like a flag.
				objAttr.addComponent((NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(0)));
				// Add Attribute to array
				attributes[20] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\tldapTLSVerifyClientCertificate";
			}

			// set the ldapDerefAlias value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[21]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(Boolean.FALSE));
				// Add Attribute to array
				attributes[21] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				// The error text is built from the array entry itself, so it always matches the
				// name that failed.
				attrErrorList += "\n\t" + m_handledAttrs[21];
			}

			// set the ldapNonStdAllUserAttrsMode value field.
			try
			{
				attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[22]);
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).createValueComponent(Boolean.TRUE));
				// Add Attribute to array
				attributes[22] = objAttr;
			}
			catch (NamespaceException nse) {
				attrsAllError = 1;
				attrErrorList += "\n\t" + m_handledAttrs[22];
			}

		 		// Set nonStdClientSchemaCompatMode to FALSE
				try
				{
					attrDef = this.schemaDef.getAttributeDefinition(m_handledAttrs[23]);
				    objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
					objAttr.addComponent((NDSSyntax.SYN_BOOLEAN).
						createValueComponent(Boolean.FALSE));
					// Add Attribute to array
					attributes[23] = objAttr;
				}
				catch (NamespaceException nse) {
					attrsAllError = 1;
					attrErrorList += "\n\tnonStdClientSchemaCompatMode";
        		}

		} // End of try block
		catch (ComponentCreationException cce) {
			// This is the only failure the user sees in a dialog. Namespace errors go only to
			// standard output.
			System.out.println("ComponentCreationException while creating LDAP Server object" );
			NMsgBox msgBox = new NMsgBox(null, MirrorLake.getString("ERROR"), cce.getMessage(), 3);
			msgBox.setVisible(true);
			// Focus goes back to the parent window once the dialog closes.
			getParent().requestFocus();
		}

		// This only reports failures. Callers still receive the partly filled array with null
		// slots.
		if (attrsAllError != 0) {
			System.out.print("Namespace error(s) generated while creating LDAP Server object:  " + attrErrorList);
		}

		return attributes;
	}

	/**
	**Returns the name of this snapin.
	**/
	public String getSnapinName()
	{
		return LDAP.getString("LDAP_SERVER_CREATOR_NAME");
	}

	/**
	**Returns the description of this snapin.
	**/
	public String getSnapinDescription()
	{
		return LDAP.getString("LDAP_SERVER_CREATOR_DESCRIPTION");
	}

   /**
	* Do initialization of the snapin
	*
	* @return true if init was sucessful
	*/
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
    	// Prefer the first current selection, and fall back to the tree selection when there is
    	// none.
    	ObjectEntry oEntry = null;
       	//obtain the ObjectEntry for the selected container
       	oEntry = snapinInfo.getShell().getCurrentSelections().getFirstElement();
       	if ( oEntry == null )
          	oEntry = snapinInfo.getShell().getTreeSelection();

		// One of the two selections must be non-null, or this dereference throws.
		AdminNamespace adminNamespace = (AdminNamespace) oEntry.getNamespace();

		try
		{
			// The schema comes from the namespace of the selected entry and is reused for every
			// attribute lookup in getAttributes().
			this.schemaDef = adminNamespace.getSchemaDefinition(oEntry);
		}
		catch (SPIException spie)
		{
			// Without a schema no attribute can be built, so init fails.
			return false;
		}

   		 // Override the OK status
       setOKButtonEnabled(true);
    	// Reached only when the schema lookup succeeded.
    	return true;
	}

	/**
	** Shuts down the snapin
	**/
	public void shutdownSnapin()
	{
		return;
	}

	/**
	 * After creation, this tells the user the new server object will be updated automatically,
	 * naming it without its tree name.
	 */
	public void onPostCreate(ObjectEntry entry) {
		String waitFormat = LDAP.getString("LDAP_WAIT_FOR_AUTO_UPDATE_SERVER");
		MessageFormat mf = new MessageFormat(waitFormat);
		String dottedObjectName = MirrorLake.removeTreeName(entry.getFullName());
		// The name fills argument {0} of the localized format string.
		Object[] objWrapper = {dottedObjectName};
		String message = mf.format(objWrapper);

		NMsgBox dlgMsg = new NMsgBox(this,
			MirrorLake.getString("INFORMATION"),
			message, 1) {
				// Preferred and minimum size are both fixed at 600 by 250 so the message box
				// cannot shrink below that.
				public Dimension getPreferredSize() {
					return new Dimension(600,250);
				}
				public Dimension getMinimumSize() {
					return new Dimension(600,250);
				}
			};
		dlgMsg.setVisible(true);
		// Focus is handed back to the parent after the message closes.
		getParent().requestFocus();
	}

	/**
	** Callback method called when the user enters a new name into the text
	** field
	**/
	public void onNameSet(String newName)
	{
		// Name changes need no handling, because no attribute here depends on the name.
		return;
	}
}
