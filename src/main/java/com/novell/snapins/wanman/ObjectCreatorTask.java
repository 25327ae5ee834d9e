/*
 * Handles a create-object request: it reads the target container, name and class from the request
 * and, when asked, creates a directory leaf carrying only its CN, then posts a success or error
 * message through eMFrameUtils. execute runs first on every request, storing the context and
 * request and resolving the tree root entry and its namespace, which doCreateObject and
 * MakeNsObject then rely on. A request flagged as returning from an object selector skips all of
 * that, and a request without doCreate set to true creates nothing.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

// Creates a new object in the tree from the request parameters

public class ObjectCreatorTask extends Task
  {
	//Constants for accessing arguments sent in from HTML
	public static final String HTMLPARAM_CONTEXT ="objContext";
	public static final String HTMLPARAM_OBJ_NAME ="objName";
	public static final String HTMLPARAM_OBJ_CLASS ="objClass";
	/**
	 * Only the value true, compared ignoring case, triggers creation; any other value, or none,
	 * leaves execute returning true.
	 */
	public static final String HTMLPARAM_DO_CREATE = "doCreate";
	/**
	 * When this parameter is true in any case, execute returns true at once, before the namespace
	 * is resolved or anything is created.
	 */
	public static final String HTMLPARAM_OS_RETURN = "OS.ReturningToAnchor";

	//Member variables
	private HttpServletRequest m_req;
	private TaskContext m_context;
	private Properties m_resultStrings;
	/**
	 * Tree root entry, resolved on each call to execute that is not returning from a selector; it
	 * is the base for container lookups and the replacement for [root].
	 */
	private ObjectEntry m_treeOE;
	/**
	 * Namespace of the tree root, used for the container lookup, the schema check and name
	 * escaping.
	 */
	private NDSNamespace m_namespace;

  /**
   * The method in the ObjectCreator which does the work.
   */
  public boolean execute(TaskContext context, Properties resultStrings)
  {
	// Clear error and success message
	WanmanUtil.clearLocalErrorMsg( resultStrings );
	WanmanUtil.clearLocalSuccessMsg( resultStrings );

	m_context = context;
	m_resultStrings = resultStrings;
	m_req = context.getHttpServletRequest();
	String doCreate = m_req.getParameter(HTMLPARAM_DO_CREATE);

	// Check to see if we were called back from an Object Selector
	String returningToAnchor = m_req.getParameter(HTMLPARAM_OS_RETURN);
	if ((null != returningToAnchor) && (returningToAnchor.equalsIgnoreCase("true")))
	{
		System.out.println("skipping object creation  .........  returning from OS");
		return true;
	}
	else
	{
		// Get NS Object
		m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		m_namespace = (NDSNamespace)m_treeOE.getNamespace();
  	}

	if ((doCreate != null) && (doCreate.equalsIgnoreCase("true")))
	{
		return doCreateObject(context, resultStrings);
	}

	return true;
  }
	  
  	/************************************
	* This function actually creates the
	* new leaf object.
	*/
	private boolean doCreateObject(TaskContext ctx, Properties outputProperties)
	{
		boolean success = true;
		String msgName = null;
		Object extraTokens[] = {null, null, null, null};

	   String containerDN = m_req.getParameter(HTMLPARAM_CONTEXT);
	   String objName = m_req.getParameter(HTMLPARAM_OBJ_NAME);
      String objClass = m_req.getParameter(HTMLPARAM_OBJ_CLASS);
      String escapedObjName = objName;
      // [root] is matched ignoring case and replaced by the tree root's own name, so [ROOT] also
      // resolves to the name of m_treeOE.
      if (containerDN.equalsIgnoreCase("[root]"))
			containerDN = m_treeOE.getName();
      ObjectEntry createHere = null;
      try {
         // A lookup exception and a null result both give the same ContainerNotFound message and a
         // false return.
         createHere = m_namespace.getObjectEntry( m_treeOE, containerDN);
      }
      catch ( SPIException e ) {
			eMFrameUtils.setMessage("error",
					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.ErrTitle.CreateFailed", m_context),
					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.Err.ContainerNotFound", m_context),
					m_context);
			return false;
      } 
      if ( null == createHere ) {
			eMFrameUtils.setMessage("error",
					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.ErrTitle.CreateFailed", m_context),
					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.Err.ContainerNotFound", m_context),
					m_context);
			return false;
      }

		String exceptionMsg = null;
		try
		{
	    	NSObject newNSObject = null;
	    	// The container's schema is asked whether its class may hold the requested class
	    	// before anything is created; a refusal reports InvalidObjectType.
	    	if ( ! m_namespace.getSchemaDefinition( createHere ).canContain( createHere.getObjectType().getName(), objClass ) ) {
	    			eMFrameUtils.setMessage("error",
	    					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.ErrTitle.CreateFailed", m_context),
	    					eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapin.Err.InvalidObjectType", m_context),
	    					m_context);
	    			return false;
	    	}
	    	// Escape dots in the relative name before creating the entry
	       if (-1 != objName.indexOf("."))
				escapedObjName = m_namespace.escapeTheRDNDot(objName);
	       // The escaped name is what goes back in the output properties, into the success text
	       // and into MakeNsObject as the entry name.
	       outputProperties.put(HTMLPARAM_OBJ_NAME,escapedObjName);
    		 newNSObject = MakeNsObject(createHere, escapedObjName, objClass);
		    // The container and then the new entry are added to the task history.
		    ctx.addToHistory(createHere);
		    ctx.addToHistory(newNSObject.getObjectEntry());
		}
		catch (NamespaceException nme)
		{ 
			// Each of the three exception types sets exceptionMsg, which selects the failure
			// branch below.
			exceptionMsg = eMFrameUtils.getExceptionMessage(nme, m_context);
		}
		catch (SPIException spie)
		{ 
			exceptionMsg = eMFrameUtils.getExceptionMessage(spie, m_context);
		}
		catch (SnapinVetoException spiv)
		{ 
			exceptionMsg = eMFrameUtils.getExceptionMessage(spiv, m_context);
		}
      // Report the results
      if ( null != exceptionMsg ) {

			eMFrameUtils.setMessage("error",
				eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_FAILURE", m_context),
				exceptionMsg,
				m_context);
			return false;

      }
		else if (success)
		{
			// The full name joins the escaped name and the container with a dot: name WAN1 in
			// container Sales.Corp gives WAN1.Sales.Corp, used for the message and, packed, for
			// the modify-object name.
			eMFrameUtils.setMessage("success",
					eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_SUCCESS", m_context),
					new StringBuffer().append(escapedObjName).append(".").append(containerDN).toString(),
					m_context);

			// These two GeneralMsg keys carry a flag and the packed full name of the object just
			// created.
			outputProperties.put("GeneralMsg.ShowModifyObject","true");
			outputProperties.put("GeneralMsg.ModifyObjectName", 
									eMFrameUtils.pack(new String[] {new StringBuffer().append(escapedObjName).append(".").append(containerDN).toString()}, m_context));

		}

		return success;
	}
	// Create the NSObject -- NDS-specific code
	private NSObject MakeNsObject(ObjectEntry createHere, String targetName, String targetClass)
		throws NamespaceException, SPIException, SnapinVetoException {
					
		Vector genVector = new Vector();
		NDSNamespace ns = null;
		NSObject result = null;
		NDSSchemaDefinition sd = null;
		NDSAttributeDefinition ad = null;
		NDSClassDefinition cd = null;
		ObjectEntry oe = null;

		// The namespace and schema come from the container's own object type, not from the stored
		// m_namespace.
		ns = (NDSNamespace)createHere.getObjectType().getNamespace();
		sd = (NDSSchemaDefinition)(Object)ns.getSchemaDefinition(createHere);
		m_req.getParameter(HTMLPARAM_CONTEXT);
    	cd = (NDSClassDefinition)sd.getClassDefinition(targetClass);
    	ValueComponent ndsValueComponent = null;

    	// The entry is created under the escaped name passed in as targetName.
    	oe = ns.createObjectEntry(createHere, targetName, targetClass);

    	ValueComponent[] vcArray = new ValueComponent[1];
    	// CN holds the name as typed, without escapes, as a case-insensitive string.
    	vcArray[0]= new StringValue(NDSSyntax.SYN_CI_STRING, m_req.getParameter(HTMLPARAM_OBJ_NAME));
    	ad = (NDSAttributeDefinition)sd.getAttributeDefinition("CN");
    	genVector.addElement(new NDSObjectAttribute(ad, vcArray));
    	// The attribute list holds only the CN attribute. createNSObject assembles the object, and
    	// create then writes it once it is fully built.
    	result = ns.createNSObject(oe, genVector);
    	ns.create(result);

		return result;
	}	
}
