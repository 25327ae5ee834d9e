package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Vector;

/**
 * 	Holds state information for a predicate statistics dialog box
 * 
 */
public class PredicateStatistic 
{
		/**
		 * The inner flag classes are non-static and read m_parentOE, m_serverOE and m_strServer of
		 * the enclosing instance.
		 */
		private RightsFlags m_RightsFlags;
	private InputValidationFlags m_InputValidationFlags;
	private flags m_Flags;
	InitSnapinInfo m_snapinInfo;
	ObjectEntry m_parentOE;
	ObjectEntry m_thisOE;
	String m_strServer;
	ObjectEntry m_serverOE;
	/**
	 * Snapshot taken by setClean(). saveExistingObject() compares against it and writes only the
	 * attributes that differ. While it is null, all four attributes are written.
	 */
	PredicateStatistic m_originalState;
	int m_updateInterval;
	String m_name;
	/**
	 * Code passed to AdminError to identify which exception type was converted.
	 */
	private final int NAMESPACE_EXCEPTION = 0;
	private final int COMPONENT_CREATION_EXCEPTION = 1;

	/**	Constructor
	 *	@param info 
	 *	@param parentOE parent ObjectEntry
	 */
	public PredicateStatistic( InitSnapinInfo info, ObjectEntry parentOE )
	{
		m_Flags = new flags();
		m_InputValidationFlags = new InputValidationFlags();
		m_RightsFlags = new RightsFlags();
		// Default interval for a new object, above the minimum of 30 that validateInputData()
		// enforces.
		m_updateInterval = 300;

		m_snapinInfo = info;
		m_parentOE = parentOE;
		// An empty server name means the object is not associated with any server.
		m_strServer = "";
		m_serverOE = null;
		m_thisOE = null;
		m_originalState = null;
	}

	/**	Associates the predicate statistic with the server if applicable
	*/
	private void associateWithServer()
	{
		if (m_serverOE != null && m_thisOE != null)
		{
			try
			{
				NDSNamespace ns = (NDSNamespace)m_serverOE.getObjectType().getNamespace();
				NSObject obj = (NSObject)(((AdminNamespace)ns).getDetails( m_serverOE ));
				ObjectAttribute attr;
				attr = obj.getAttribute( "ndsPredicateStatsDN" );
				ValueComponent valComp =((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(ns.getUnrootedName(m_thisOE));

				
				// A server without ndsPredicateStatsDN gets a new attribute built from its
				// definition. If that new attribute already carries a value, the value is replaced
				// rather than added, so the server ends up holding one DN.
				if (attr == null)
				{
					attr = ((AdminNamespace)ns).getAttributeDefinition(m_serverOE, "ndsPredicateStatsDN").createAttribute();
					if (attr.getComponentCount() > 0) {
					  attr.replaceComponent((ValueComponent)attr.getValueComponents().nextElement(), valComp);
					}
					else {
					  attr.addComponent(valComp);
					}
					obj.addAttribute( attr );
				}
				else
				{
					// An existing attribute has its first value replaced, pointing the server at
					// this predicate statistic.
					attr.replaceComponent((ValueComponent)attr.getValueComponents().nextElement(), valComp);
				}
				((AdminNamespace)ns).update(obj);
				NDSAction action = new NDSAction(m_serverOE );
				action.runLimberNow();
			}
			catch (NamespaceException nse)
			{
				// AdminError is thrown from a method without a throws clause, so it is unchecked
				// and leaves save() for the caller. The other failures here only show a message
				// box.
				throw new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
			}
			catch( SPIException spe )
			{
				new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
									"Unable to create the object due to the above error.").show();
			}
			catch( Exception e )
			{
				NMsgBox msg = new NMsgBox(m_snapinInfo.getShell().getShellFrame(), IMRES.getString("errorMsg"), 
				IMRES.getString("changesVetoedKey"), 3);
				msg.setVisible(true);
			}
		}
	}
	/**
	 *	Verifies the user's rights needed to create a new predicate statistic.
	 *	An existing predicate statistic always passes.
	 *	@return boolean false means cannot create
	 */
	public boolean checkRights()
	{
		boolean retVal = true;
		
		// Existing objects always pass. A new one needs modify rights on every attribute it
		// writes, plus the server link when a server is named.
		if ( m_Flags.m_IsNew )
		{
			retVal = false;		// Assume we will not have rights

			/*
			 * The user needs to be able to modify these attributes and
			 * associate the object with the server.
			 */
			if (m_RightsFlags.CanChangeUpdateInterval() && 
			    m_RightsFlags.CanChangeCollectValues() && 
			    m_RightsFlags.CanChangeCollect() && 
			    m_RightsFlags.CanChangeWriteToDisk() && 
			    m_RightsFlags.CanChangeName() &&
                m_RightsFlags.CanSetServer())
			{
				retVal = true;
			}
		}
		
		return retVal;
	}
	/**
	 *	Returns the name of the collect attribute
	 *	@return String collect attribute name
	 */
	static final String collectAttrName()
	{
		return "ndsPredicateState";
	}
	/**
	 *	Returns the name of the collect values attribute
	 *	@return String collect values attribute name
	 */
	static final String collectValuesAttrName()
	{
		return "ndsPredicateUseValues";
	}
	/**	
	 * 	Calls the createObject function to actually create the predicate object
	 *	@return true if creation was ok
	 */
	private boolean create()
	{
		// Input is validated before rights are checked, so name and interval errors are reported
		// first. associateWithServer() runs only after createObject() has set m_thisOE and created
		// the object, because it writes that object's DN into the server.
		boolean retVal = validateInputData();
		if (retVal)
		{
			retVal = checkRights();
			if (retVal)
			{
				retVal = createObject();
				if (retVal)
				{
					// Association failures are only shown to the user and do not change retVal.
					// Once the object exists, create() returns true even if the server link could
					// not be written.
					associateWithServer();
				}
			}
		}
		return retVal;
	}
	/**	Creates the predicate statistic object
	 *	@return true if created and failed otherwise
	 */
	private boolean createObject()
	{
		boolean retVal = false;
		
		try
		{
			NDSNamespace ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
			// Pick out the attribute info

			ObjectAttribute attrCN = 
					new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition
					(m_parentOE, "CN"));
			ObjectAttribute attrNDSPredicateState = 
					new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition
					(m_parentOE, collectAttrName()));
			ObjectAttribute attrNDSPredicateFlush = 
					new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition
					(m_parentOE, writeToDiskAttrName()));
			ObjectAttribute attrNDSPredicateUseValues = 
					new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition
					(m_parentOE, collectValuesAttrName()));
			ObjectAttribute attrNDSPredicateTimeout = 
					new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition
					(m_parentOE, updateIntervalAttrName()));

			// Add the value components to the attributes and these value components
			// correspond to the data that the user entered.
			attrCN.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(m_name));
			attrNDSPredicateState.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).
					createValueComponent(new Boolean(m_Flags.m_Collect)));
			attrNDSPredicateFlush.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).   
					createValueComponent(new Boolean(m_Flags.m_WriteToDisk)));
			attrNDSPredicateUseValues.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).
					createValueComponent(new Boolean(m_Flags.m_CollectValues)));
			attrNDSPredicateTimeout.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).
					createValueComponent(new Long(m_updateInterval)));

			// Put all of the attributes together in a vector so they can 
			// be created when the object is created.
			Vector attrs = new Vector( 5 ); // Initial size
			attrs.addElement(attrCN);
			attrs.addElement(attrNDSPredicateState);
			attrs.addElement(attrNDSPredicateFlush);
			attrs.addElement(attrNDSPredicateUseValues);
			attrs.addElement(attrNDSPredicateTimeout);

			// m_thisOE is assigned here and later used by associateWithServer().
			m_thisOE = ns.createObjectEntry( m_parentOE , m_name,"ndsPredicateStats");
			ns.create( ns.createNSObject( m_thisOE, attrs ) );
			// The tree is refreshed only after ns.create() has returned, so the new object can
			// appear.
			m_snapinInfo.getShell().refreshCurrentTreeSelection();
		
			retVal = true;
		}
		catch (SPIException spe)
		{
			new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
									"Unable to create the object due to the above error.").show();
		}
		catch (NamespaceException e)
	    {
			throw new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
        }
        catch (ComponentCreationException e)
        {
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, this.getClass().getName() );
        }
        catch (SnapinVetoException e)
        {
            ((NDialog) new NMsgBox( m_snapinInfo.getShell().getShellFrame(), 
				"Creation Vetoed", e.getMessage(), 1) ).show();
        }

		return retVal;
	}
	/**
	 *	Returns the collect flag
	 *	@return boolean collect flag
	 */
	boolean getCollect()
	{
		return m_Flags.m_Collect;
	}
	/**
	 *	Returns the collect value flag
	 *	@return boolean collect value flag
	 */
	boolean getCollectValues()
	{
		return m_Flags.m_CollectValues;
	}
	/**
	 *	Returns the name
	 *	@return String predicate statistic name
	 */
	String getName()
	{
		return m_name;
	}
	/**
	 *	Returns the server name
	 *	@return String server name
	 */
	String getServerName()
	{
		return m_strServer;
	}
	/**
	 *	returns the update interval
	 *	@return int update interval
	 */
	int getUpdateInterval()
	{
		return m_updateInterval;
	}
	/**
	 *	returns the write to disk flag
	 *	@return boolean write to disk flag
	 */
	boolean getWriteToDisk()
	{
		return m_Flags.m_WriteToDisk;
	}
	/**
	 *	Returns true if this is a new predicate statistic.
	 *	@return  boolean flag indicating if this is new
	 */
	boolean isNew()
	{
		return m_Flags.m_IsNew;
	}
	/**
	 *	Loads the predicate statistic for later use
	 *	@param entry ObjectEntry of the predicate statistic
	 *	@return boolean flag indicating if the load was ok or not
	 */
	public boolean load(ObjectEntry entry)
	{
		boolean bRet = false;

		try
		{
			NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
			m_thisOE = entry;
			// The parent is taken from the loaded entry. Rights queries and validation then use
			// this parent, not the one passed to the constructor.
			m_parentOE = m_thisOE.getParent();
			m_name = ns.getUnrootedName( m_thisOE );
			ObjectAttribute attr;
			attr = ns.getAttribute(m_thisOE, collectAttrName() );
			if (attr != null)
			{
				// Only the first value of each attribute is read. An attribute missing on the
				// object leaves the current flag value in place.
				BooleanValue val =(BooleanValue) attr.getValueComponents().nextElement();
				m_Flags.m_Collect = val.getValue();
			}
		
			attr = ns.getAttribute(m_thisOE, writeToDiskAttrName() );
			if (attr != null)
			{
				BooleanValue val =(BooleanValue) attr.getValueComponents().nextElement();
				m_Flags.m_WriteToDisk = val.getValue();
			}
		
			attr = ns.getAttribute(m_thisOE, collectValuesAttrName() );
			if (attr != null)
			{
				BooleanValue val =(BooleanValue) attr.getValueComponents().nextElement();
				m_Flags.m_CollectValues = val.getValue();
			}
		
			attr = ns.getAttribute(m_thisOE, updateIntervalAttrName() );
			if (attr != null)
			{
				LongValue val =(LongValue) attr.getValueComponents().nextElement();
				// The cast to int keeps only the low 32 bits of the stored long.
				m_updateInterval = (int)val.getValue();
				// A negative stored interval is replaced with 30, the lowest value
				// validateInputData() accepts, so a loaded object can be saved unchanged.
				if (m_updateInterval < 0)
					m_updateInterval = 30; // Default value
			}
		
			// Reached only when every read succeeded. After an SPIException, m_IsNew keeps its
			// prior value.
			m_Flags.m_IsNew = false;
			bRet = true;

		}
		catch (SPIException spe)
		{
			new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
									"Unable to create the object due to the above error.").show();
		}

		return bRet;
	}
	/**
	 *	Returns the current name validation error state
	 *	@return boolean name validation error state
	 */
	boolean nameInputError()
	{
		return (m_InputValidationFlags.m_NoName || m_InputValidationFlags.m_NameAlreadyExists);
	}
	/**
	 *	Resets all the internal state flags
	 */
	protected void resetFlags()
	{
		m_Flags.reset();
	}
	/**
	 *	Returns the rights flags for this object
	 *	@return RightsFlags object rights
	 */
	RightsFlags rights()
	{
		return m_RightsFlags;
	}
	/**
	 *	Calls an appropriate save function to create or save the predicate statistic
	 *	@return boolean true in the case of a successful save
	 */
	public boolean save()
	{
		boolean returnVal = false;
		
		if (m_Flags.m_IsNew )
		{
			returnVal = create();
		}
		else
		{
			returnVal = saveExisting();
		}

		return returnVal;
	}
	/**
	 *	Validates input data if the object already exists then calls the
	 *	save existing object function to do the save
	 *	@return boolean true in the case of a successful save
	 */
	private boolean saveExisting()
	{
		boolean returnVal = validateInputData();
		
		if (returnVal)
		{
			// The user must have rights
			returnVal = checkRights();
			if (returnVal)
			{
				returnVal = saveExistingObject();
			}
		}
		return returnVal;
	}
	/**
	 * 	Attempts to update the predicate statistic object
	 *	@return boolean true if it worked
	 */
	private boolean saveExistingObject()
	{
		boolean retVal = true;
		try
		{
			NDSNamespace ns = (NDSNamespace)m_thisOE.getObjectType().getNamespace();
			NSObject obj = (NSObject)(ns.getDetails( m_thisOE ));
			// Only transmit modified data
			// Pick out the attributes supported by this object
			// that may be changed and only modify the changed
			// values.

			ObjectAttribute attr;
			ValueComponent valComp;
			// An attribute missing on the stored object is skipped, and its change is not sent.
			// Name and server are not compared or written here.
			if ( m_originalState == null || (m_originalState.getCollect() != getCollect()))
			{
				attr = obj.getAttribute( collectAttrName() );
				if (attr != null)
				{
					valComp =((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent( new Boolean(m_Flags.m_Collect));
					attr.replaceComponent((BooleanValue)attr.getValueComponents().nextElement(), valComp);
				}
			}
			if (m_originalState == null || (m_originalState.getWriteToDisk() != getWriteToDisk()))
			{
				attr = obj.getAttribute( writeToDiskAttrName() );
				if (attr != null)
				{
					valComp =((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent( new Boolean(m_Flags.m_WriteToDisk));
					attr.replaceComponent((BooleanValue)attr.getValueComponents().nextElement(), valComp);
				}
			}
			if (m_originalState == null || (m_originalState.getCollectValues() != getCollectValues()))
			{
				attr = obj.getAttribute( collectValuesAttrName() );
				if (attr != null)
				{
					valComp =((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent( new Boolean(m_Flags.m_CollectValues));
					attr.replaceComponent((BooleanValue)attr.getValueComponents().nextElement(), valComp);
				}
			}
			if (m_originalState == null || (m_originalState.getUpdateInterval() != getUpdateInterval()))
			{
				attr = obj.getAttribute( updateIntervalAttrName() );
				if (attr != null)
				{
					valComp =((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Long(m_updateInterval));
					attr.replaceComponent((LongValue)attr.getValueComponents().nextElement(), valComp);
				}
			}
			ns.update(obj);
		}
		catch( SPIException spe )
		{
			(new NSPIExceptionMsgBox(m_snapinInfo.getShell(), spe)).setVisible(true);
			retVal = false;
		}
		catch( Exception e )
		{
			((NDialog) new NMsgBox(m_snapinInfo.getShell().getShellFrame(), 
				IMRES.getString("errorMsg"), IMRES.getString("cannotconnecttoobject"),
				3) ).show();
			retVal = false;
		}
		System.gc();
		return retVal;
	}
	/**
	 *	sets the objects state as clean
	 */
	public void setClean()
	{
		// The snapshot is a separate instance built with constructor defaults. Only the values
		// copied below are used for comparison.
		m_originalState = new PredicateStatistic(m_snapinInfo, m_parentOE);
		m_originalState.setCollect( this.getCollect() );
		m_originalState.setCollectValues( this.getCollectValues() );
		m_originalState.setWriteToDisk( this.getWriteToDisk() );
		m_originalState.setUpdateInterval( this.getUpdateInterval() );
		m_originalState.setName( this.getName() );
		m_originalState.setServer( m_serverOE );
	}
	/**
	 *	set the collect flag
	 *	@param bFlag boolean collect flag
	 */
	void setCollect(boolean bFlag)
	{
		m_Flags.m_Collect = bFlag;
	}
	/**
	 *	set the value collection flag
	 *	@param bFlag boolean value collection flag
	 */
	void setCollectValues(boolean bFlag)
	{
		m_Flags.m_CollectValues = bFlag;
	}
	/**
	 *	set the predicate statistic name
	 *	@param name String predicate statistic name
	 */
	void setName(String name)
	{
		m_name = name;
	}
	/**
	 *	sets the server
	 *	@param entry ObjectEntry for the server
	 */
	public void setServer(ObjectEntry entry)
	{
		// setServerName() changes only the string, leaving m_serverOE to be resolved by
		// validateInputData().
		m_serverOE = entry;
		if (m_serverOE != null)
		{
			m_strServer = m_serverOE.getName();
		}
		else
		{
			m_strServer = "";
		}
	}
	/**
	 *	sets server name
	 *	@param name String server name
	 */
	void setServerName(String name)
	{
		m_strServer = name;
	}
	/**
	 *	sets the update interval
	 *	@param interval interval length to catchup statistics no validation is done here
	 */
	void setUpdateInterval(int interval)
	{
		m_updateInterval = interval;
	}
	/**
	 *	sets the write to disk flag
	 *	@param bFlag write to disk flag
	 */
	void setWriteToDisk(boolean bFlag)
	{
		m_Flags.m_WriteToDisk = bFlag;
	}
	/**
	 *	Shows validation errors that the operator needs to be aware of
	 */
	public void showError()
	{
		// Only the first problem found is shown. The order is missing name, duplicate name,
		// interval, unknown server, attribute rights, then server rights.
		String errorMsg = null;
		
		if (m_InputValidationFlags.m_NoName)
			errorMsg = IMRES.getString("Err_NameNotDefined");
		
		if (errorMsg == null && m_InputValidationFlags.m_NameAlreadyExists)
			errorMsg = IMRES.getFormattedString("Err_PredicateExists", 
				new Object[]{m_name});

		if (errorMsg == null && m_InputValidationFlags.m_UpdateIntervalOutOfRange)
			errorMsg = IMRES.getString("Err_UpdateIntervalOutOfRange");

		if (errorMsg == null && m_InputValidationFlags.m_ServerNotFoundInThisTree)
			errorMsg = IMRES.getFormattedString("Err_ServerNotInTree", 
				new Object[]{m_strServer});

		// Unlike checkRights(), this tests rights for existing objects too.
		if (errorMsg == null && 
		    (!(m_RightsFlags.CanChangeUpdateInterval() && 
		    m_RightsFlags.CanChangeCollectValues() && 
		    m_RightsFlags.CanChangeCollect() && 
		    m_RightsFlags.CanChangeWriteToDisk() && 
		    m_RightsFlags.CanChangeName())))
		{
			errorMsg = IMRES.getString("Err_NoRightsToModifyObject");
		}

		// CanSetServer() queries the directory again on every call and may show its own message
		// box on failure.
		if (errorMsg == null && !m_RightsFlags.CanSetServer())
		{
			errorMsg = IMRES.getFormattedString("Err_NoServerPredStatRights", 
				new Object[]{m_strServer});
		}

		if (errorMsg != null)
		{
			String title = IMRES.getString("errorMsg");
			((NDialog) new NMsgBox(m_snapinInfo.getShell().getShellFrame(), 
				title, errorMsg, 3) ).show();
		}
	}
	/**
	 *	Return an attribute name
	 *	@return String an attribute name
	 */
	static final String updateIntervalAttrName()
	{
		return "ndsPredicateTimeout";
	}
	/**	Validates the current input data state of the object
	 *	@return boolean true if valid object data
	 */
	public boolean validateInputData()
	{
		NDSNamespace ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
		boolean bRet = false;
		
		// Cleared first so flags from an earlier attempt do not reach showError().
		m_InputValidationFlags.reset();
		// Make sure info valid before writing it out
		try
		{
			// Verify the name is ok
			if (m_name.length()  > 0 && m_name != "")
			{
				// Make sure it is not already being used
				if( m_Flags.m_IsNew && ns.doesExist( m_parentOE, m_name ) )
					m_InputValidationFlags.m_NameAlreadyExists = true;
				else
				{
					// Verify that 30 <= n <= MaxInt
					if (m_updateInterval < 30 || m_updateInterval > Integer.MAX_VALUE)
					{
						m_InputValidationFlags.m_UpdateIntervalOutOfRange = true;
					}
					else
					{
						bRet = true;
					}
				}
			}
			else
			{
				m_InputValidationFlags.m_NoName = true;
			}
		}
		catch (SPIException spe)
		{
			new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
									"Unable to create the object due to the above error.").show();
		}
		
		
		// Server name is optional
		if (m_Flags.m_IsNew && bRet && m_strServer.length() > 0)
		{
			// This is only an error if it is a new object. If editing
			// an existing object... make no change if server not defined.

			// Attempt to find the machine in the tree
			try
			{
				// The name is resolved from the tree root, so the server may sit anywhere in the
				// tree. It must be of type "NCP Server", compared ignoring case. Otherwise
				// m_serverOE is cleared, and associateWithServer() then does nothing.
				m_serverOE = ns.getObjectEntry(m_parentOE.getRoot(),m_strServer);
				if (!m_serverOE.getObjectType().getName().equalsIgnoreCase("NCP Server"))
				{
					bRet = false;
					m_serverOE = null;
					m_InputValidationFlags.m_ServerNotFoundInThisTree = true;
				}
			}
			catch (SPIException spe)
			{
				// A failed lookup is reported as the server not being in this tree.
				bRet = false;
				m_InputValidationFlags.m_ServerNotFoundInThisTree = true;
			}
		}
	
		return bRet;
	}
	/**
	 * Gets the attribute name for the write to disk flag
	 * 
	 *	@return String attribute name
	 */
	static final String writeToDiskAttrName()
	{
		return "ndsPredicateFlush";
	}

	/*
	 * Class to hold flags to indicate if the user has rights
	 * or not to do certain things.
	 */
	class RightsFlags
	{
	    public boolean m_RightsFlagsSet;
        public boolean m_CanChangeName;
		public boolean m_CanChangeWriteToDisk;
		public boolean m_CanChangeCollect;
		public boolean m_CanChangeCollectValues;
		public boolean m_CanChangeUpdateInterval;
		/**
		 *	Constructor
		 */
		public RightsFlags()
		{
			reset();
		}
		/**
		 *	Determines if it is ok to change the collect flag of a
		 *	predicate statistic
		 *	@return boolean true if change is ok otherwise false
		 */
		boolean CanChangeCollect()
		{
		    set();
			return m_CanChangeCollect;
		}
		/**
		 *	Returns true if it is ok to change the value collection
		 *	flag of a predicate statistic.
		 *	@return boolean true if ok to change the value collection flag
		 */
		boolean CanChangeCollectValues()
		{
		    set();
			return m_CanChangeCollectValues;
		}
		/**
		 *	Returns true if it is ok to change the current name
         *	@return boolean true if it is ok to change the current name
		 */
		boolean CanChangeName()
		{
		    set();
			return m_CanChangeName;
		}
		/**
		 * 	Returns true if it is ok to change the current update interval
         *	@return boolean true if it is ok to change the predicate statistic update interval
		 */
		boolean CanChangeUpdateInterval()
		{
		    set();
			return m_CanChangeUpdateInterval;
		}
		/**
		 *	Returns true if it is ok to change the write to disk flag
         *	@return boolean true if it is ok to change the write to disk flag
		 */
		boolean CanChangeWriteToDisk()
		{
		    set();
			return m_CanChangeWriteToDisk;
		}
		/**
		 *	Returns true if the user has the rights to associate the
		 *	predicate statistic with the server.
	     *	@return boolean true if ok to associate with server
		 */
		boolean CanSetServer()
		{
			// An empty server name means no association is requested, so it is allowed.
			boolean retVal = true; // Default to allowing when no server is given

			if (m_strServer.length() > 0)
			{
				// Assume that the user is not allowed unless we know otherwise
				retVal = false;

				try
				{
				    // Resolve server and see if the user has
				    // rights to use this server for predicate statistics
				    NDSNamespace ns = (NDSNamespace)m_serverOE.getObjectType().getNamespace();
				    
			        ObjectEntry oeLoggedInUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(m_serverOE);
				    // The user has rights only if the property can be modified
				    retVal = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_serverOE, oeLoggedInUser, "ndsPredicateStatsDN")).canModify();
				}
				catch( SPIException spe )
				{
					new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
											"Unable to create the object due to the above error.").show();
				}
			}
			
			return retVal;
		}
		/**
		 *	Resets the flag that records the state of the rights flags. This
		 * is primarily for reuse of the object.
		 */
		void reset()
		{
		    // Clears only the cached marker. The next Can* call queries the directory again.
		    m_RightsFlagsSet = false;
		}
		/**
		 *	Records the rights flags for later query
		 */
		void set()
		{
		    // Rights are queried once, against m_parentOE for the logged-in identity, then cached
		    // until reset(). After an SPIException, m_RightsFlagsSet stays false, so the next
		    // query retries. Flags not yet read stay false, Java's field default, which denies the
		    // change.
		    if (!m_RightsFlagsSet)
		    {
	            try
	            {
	                NDSNamespace ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
	                
	                ObjectEntry oeLoggedInUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(m_parentOE);
	                m_CanChangeName = false;
	                m_CanChangeName = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_parentOE, oeLoggedInUser, "CN")).canModify();
					m_CanChangeCollect = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_parentOE, oeLoggedInUser, PredicateStatistic.collectAttrName())).canModify();
					m_CanChangeWriteToDisk = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_parentOE, oeLoggedInUser, PredicateStatistic.writeToDiskAttrName())).canModify();
					m_CanChangeCollectValues = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_parentOE, oeLoggedInUser, PredicateStatistic.collectValuesAttrName())).canModify();
					m_CanChangeUpdateInterval = ((NDSPropertyRights)ns.getPropertyEffectiveRights(m_parentOE, oeLoggedInUser, PredicateStatistic.updateIntervalAttrName())).canModify();
	                m_RightsFlagsSet = true;
	            }
	            catch( SPIException spe )
	            {
	                new NSPIExceptionMsgBox( m_snapinInfo.getShell(), spe, 
	                                        "Unable to create the object due to the above error.").show();
	            }
		    }
		}
	}
	/*
	 * Class to hold flags set during input validation.
	 * The flags indicate if the corresponding item has
	 * invalid data so the error messages can be categorized.
	 */
	class InputValidationFlags
	{
		public boolean m_NoName;
		public boolean m_NameAlreadyExists;
		public boolean m_UpdateIntervalOutOfRange;
		public boolean m_ServerNotFoundInThisTree;
		/**
		 *	Constructor
		 */
		public InputValidationFlags()
		{
			reset();
		}
		/**
		 *	Resets flag values
		 */
		void reset()
		{
			m_NoName = false;
			m_NameAlreadyExists = false;
			m_UpdateIntervalOutOfRange = false;
			m_ServerNotFoundInThisTree = false;
		}
	}
	/*
		Structure to hold various state flags
	*/
	class flags
	{
		public boolean m_IsNew;
		public boolean m_Collect;
		public boolean m_WriteToDisk;
		public boolean m_CollectValues;
		/** 
		 *	Constructor
		 */
		public flags()
		{
			reset();
		}
		/**
		 *	Resets state flags
		 */
		void reset()
		{
			// A fresh or reset object counts as new, with collection, value collection and write
			// to disk all on.
			m_IsNew = true;
			m_Collect = true;
			m_WriteToDisk = true;
			m_CollectValues = true;
		}
	}
}
