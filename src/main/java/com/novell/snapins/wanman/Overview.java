/*
 * Lists the LAN area and NCP server objects among the tree root's children and writes them, with
 * each LAN area's members, as indexed keys in the output properties. execute calls findWanObjects,
 * which queries the children through a class filter and fills the keys, reading members through
 * getNCPServerList and LanAreaMembers. On failure findWanObjects stores its message in m_errProps,
 * and execute forwards that body as the frame error under a CantReadObjects title.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

public class Overview extends Task
{
	private static NDSNamespace m_ndsNamespace = null;
	/**
	 * Each instance keeps its own error text. execute reads the body
	 * that findWanObjects stored here.
	 */
	private Properties m_errProps = new Properties();
	/**
	 * Both vectors are rebuilt on each findWanObjects call; their sizes supply the running key
	 * indexes and the final counts.
	 */
	private Vector m_vLANAreaObjects = null;
	private Vector m_vNCPServerObjects = null;

    public boolean execute( TaskContext ctx, Properties prop )
    {
		boolean success = true;

		success = findWanObjects( ctx, prop );	

		if (!success)
			WanmanUtil.setEMFrameErrorMsg("WanmanSnapin.ErrTitle.CantReadObjects", m_errProps.getProperty("GeneralMsg.MsgBody"), ctx);

      return success;
    }

	// Collects the LAN Area and NCP Server objects under the tree root into the output properties
	private boolean findWanObjects(TaskContext ctx, Properties outputProperties )
	{
		boolean success = true;
		String errTokenName = null;
		Object[] errTokens = { null, null, null, null };

		ObjectEntry oeRoot = null;
		NDSNamespace ndsNamespace = null;

		try {
			oeRoot = (ObjectEntry)ctx.getAuthenticationBroker().getAPIObject("NDSNamespace");
			ndsNamespace = (NDSNamespace)oeRoot.getNamespace();

	    		FilterResultModifier.FilterItemGroup fig = new FilterResultModifier.FilterItemGroup();
	    		// The first item carries the | operator, so entries of either class pass the
	    		// filter; both class names come from the resource bundle.
	    		fig.addFilterItem("Object Class", "=", eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.C_LAN_AREA", ctx), "|");
	    		fig.addFilterItem("Object Class", "=", eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.C_NCP_SERVER", ctx), null);
	    		FilterResultModifier.Filter filter = new FilterResultModifier.Filter();
	    		filter.addFilterItemGroupPair(fig, null);			
	    		ObjectEntryEnumeration children = ndsNamespace.getChildren(oeRoot, new NDSFilterResultModifier("", filter, true));

			// This is only the prefix shared by every key written below.
			String splitCharacter = "WanmanObjects";
			String oeName = null;
			ObjectEntry oe = null;
			String oeClass = null;

			m_vLANAreaObjects = new Vector();
			m_vNCPServerObjects = new Vector();
			while (children.hasMoreElements())
			{
				oe = children.next();
				oeName = ndsNamespace.getUnrootedName(oe);
				oeClass = oe.getObjectType().getName();

				if(oeClass.equals(eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.C_LAN_AREA", ctx)))
				{
					// Put LanArea names into next couple of indices of hash table
					outputProperties.put(splitCharacter+".lanArea."+m_vLANAreaObjects.size(), oeName);

					Vector members = getNCPServerList(oe, ctx, outputProperties);

					// Put member dn's
					if (members != null)
					{
						for(int i = 0; i < members.size(); i++)
							outputProperties.put(splitCharacter+".lanArea."+m_vLANAreaObjects.size()+".members."+new Integer(i).toString(), (String)members.elementAt(i));
						outputProperties.put(splitCharacter+".lanArea."+m_vLANAreaObjects.size()+".members.count",new Integer(members.size()).toString());
					}
					else
					{
						outputProperties.put(splitCharacter+".lanArea."+m_vLANAreaObjects.size()+".members.count","0");
					}

					m_vLANAreaObjects.addElement(oe);
				}
				else if(oeClass.equals(eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.C_NCP_SERVER", ctx)))
				{
					// splitcharacter.server[0] is unrooted DN
					outputProperties.put(splitCharacter+".server."+m_vNCPServerObjects.size(), oeName);
					// Servers follow the same scheme as WanmanObjects.server.N, while their total
					// goes under the plural key servers.count.
					m_vNCPServerObjects.addElement(oe);
				}
			}

			outputProperties.put(splitCharacter + ".servers.count", new Integer(m_vNCPServerObjects.size()).toString());
			outputProperties.put(splitCharacter + ".lanArea.count", new Integer(m_vLANAreaObjects.size()).toString());
		} 
      catch ( SPIException e ) {
 			success = false;
			errTokenName = "WanmanSnapin.Err.Exception";
			errTokens[0] = e.getLocalizedMessage();
		}
      catch ( Exception e ) {
    		success = false;
			errTokenName = "WanmanSnapin.Err.Exception";
			errTokens[0] = e.toString();
      }
      // Both catches set errTokenName, so every failure leaves a message in m_errProps for execute
      // to read.
      if (!success && errTokenName!= null)
   	  WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantReadObjects", errTokenName, errTokens, ctx);

		return success;
	}		

	// Read the members stored in the LanArea object
	private Vector getNCPServerList(ObjectEntry oe, TaskContext ctx, Properties outputProperties)
	{
   	Vector members = new Vector();

		try{
    		NDSNamespace ndsNamespace = (NDSNamespace)oe.getObjectType().getNamespace();
	   	// getDetails loads the full LAN area object, and LanAreaMembers reads the members from
	   	// that object.
	   	NSObject nsObjectLANArea = ndsNamespace.getDetails(oe);
			LanAreaMembers areaMembers = new LanAreaMembers(nsObjectLANArea, ctx, outputProperties);
			members = areaMembers.readData();
		}
		catch(SPIException e){
		}
		catch(Exception e){
		}

		// Any exception leaves the empty vector created at the start, so that area is listed with
		// a member count of 0.
		return members;
	}
}
