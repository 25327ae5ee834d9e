/*
 * Backs a property page that shows and edits the member list of a LAN area directory object,
 * handing the directory reads and writes to LanAreaMembers. show reads the current members into
 * the output properties and, on its first successful run, keeps that list as a baseline. save
 * writes the values from the submitted request, and apply syncs the directory against the baseline
 * and then rereads it so the baseline matches what is now stored. Every failure path writes a
 * message into the inherited m_errProps before raising a PageException that carries that same
 * title and body.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;
import java.util.Vector;

public class MembersPage extends WanmanPropertyPage implements RuntimePlugin
{
	/**
	 * Baseline member list passed to LanAreaMembers.sync in apply. It stays null until show first
	 * reads successfully, and only that first read or a reread after a successful sync replaces
	 * it.
	 */
	private Vector m_initialMembers = null;

   public boolean shouldShow(NSObject obj, TaskContext ctx) {
      // The object argument is not consulted; the page is offered only when WanmanUtil reports the
      // schema as extended.
      return WanmanUtil.isSchemaExtended(ctx);
   }
   public void show(TaskContext ctx, Properties outputProperties) throws PageException
   {
		// The inherited taskInit runs only until m_bInited is set; a failed init raises the
		// generic title and body held in m_errProps.
		if (!m_bInited)
			if(!taskInit(ctx, outputProperties))
		    	throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));

      try {
			// Only the first read sets the baseline. Later reads refresh the output properties but
			// keep the baseline, so apply still compares against the list that was first shown.
			if (m_initialMembers == null)
				m_initialMembers = readData(ctx,outputProperties);
			else
				readData(ctx,outputProperties);
			super.show( ctx, outputProperties);
      }
      catch ( PageException e ) {
      	// readData has already stored its specific message in m_errProps before throwing, so this
      	// branch only logs and rethrows with that same title and body.
      	m_debug.out( ++m_int, "MembersPage.execute().PageException", e.toString());
			Object[] argMsg = {e.toString()};
		    throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
      }
      catch ( Exception e ) {
      	// Any other failure has no message yet, so one is built here from the exception text
      	// before rethrowing.
      	m_debug.out( ++m_int, "MembersPage.execute().EXCEPTION", e.toString());
			Object[] argMsg = {e.toString()};
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantExeServlet", "WanmanSnapin.Err.Exception",
											argMsg, ctx);
		    throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
      }
   }
   public void save(TaskContext ctx, Properties outputProperties) throws PageException {
		// saveData signals failure by returning false after storing its message, so this exception
		// only carries that message.
		if (!saveData(ctx, outputProperties))
		    throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
   }
   public void apply( TaskContext ctx, Properties outputProperties) throws PageException {
   	NSObject obj = getDirPropertyBook().getNSObject();
		boolean success = true;
		LanAreaMembers members = new LanAreaMembers(obj, ctx, outputProperties);

		try {
        // sync receives the baseline from the last read. Each of the four exception types below
        // marks failure and records a CantSaveAttrs message; SPIException supplies its localized
        // text, and the others supply toString.
        members.sync(m_initialMembers);
      } catch ( SnapinVetoException e ) {
         success = false;
			Object[] argMsg = {e.toString()};
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantSaveAttrs", "WanmanSnapin.Err.Exception",
											argMsg, ctx);
      } catch ( ComponentCreationException e ) {
         success = false;
			Object[] argMsg = {e.toString()};
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantSaveAttrs", "WanmanSnapin.Err.Exception",
											argMsg, ctx);
      } catch ( SPIException e ) {
         success = false;
			Object[] argMsg = {e.getLocalizedMessage()};
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantSaveAttrs", "WanmanSnapin.Err.Exception",
											argMsg, ctx);
      } catch ( NamespaceException e ) {
         success = false;
			Object[] argMsg = {e.toString()};
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantSaveAttrs", "WanmanSnapin.Err.Exception",
											argMsg, ctx);
      }

		if (success)
      {
         try {
				// After a good sync the members are reread, so the next apply compares against the
				// stored state. A reread failure records a CantReadAttrs message instead.
				m_initialMembers = members.readData();
         } catch ( Exception e ) {
				Object[] argMsg = {e.toString()};
				WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantReadAttrs", "WanmanSnapin.Err.Exception",
											   argMsg, ctx);
		    	throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
	      }
      }
		else
	    	throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
   }

	private Vector readData(TaskContext ctx, Properties outputProperties) throws PageException
	{
		boolean success = true;
		// Four token slots are handed to the message formatter; only the first is ever filled,
		// with the exception text.
		Object extraTokens[] = {null, null, null, null};
		String msgName = null;
		Vector members = new Vector();

		ctx.getHttpServletRequest();
      	NSObject nsLANAreaObject = getDirPropertyBook().getNSObject();
		if (nsLANAreaObject != null)
		{
			try {
				LanAreaMembers areaMembers = new LanAreaMembers(nsLANAreaObject, ctx, outputProperties);
				members = areaMembers.readData();
				areaMembers.updateProperties(outputProperties);
      	}
      	catch (IncompatibleComponentException e)
      	{
		   	success = false;
		   	msgName = "WanmanSnapin.Err.Exception";
		   	extraTokens[0] = e.toString();
      	}
      	catch (Exception e)
      	{
		   	success = false;
		   	msgName = "WanmanSnapin.Err.Exception";
		   	extraTokens[0] = e.toString();
      	}
		}
		else
		{
		   // With no directory object there is no exception text, so the NoDN message goes out
		   // with all four tokens null.
		   success = false;
		   msgName = "WanmanSnapin.Err.NoDN";
		}

		if (!success)
		{
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantReadAttrs", msgName, extraTokens , ctx);
	    	throw new PageException(m_errProps.getProperty("GeneralMsg.MsgTitle"), m_errProps.getProperty("GeneralMsg.MsgBody"));
		}
		return members;
	}

	private boolean saveData(TaskContext ctx, Properties outputProperties)
	{
		boolean success = true;
		// This default matters when LanAreaMembers.saveData returns false without throwing: that
		// case reports WanmanSnapin.Err.Exception with every token null.
		String msgName = "WanmanSnapin.Err.Exception";
		Object extraTokens[] = {null, null, null, null};

		I18NServletRequest req = ctx.getHttpServletRequest();
      	NSObject nsLANAreaObject = getDirPropertyBook().getNSObject();
      	try {
			if (nsLANAreaObject != null)
			{
				LanAreaMembers areaMembers = new LanAreaMembers(nsLANAreaObject, ctx, outputProperties);
				success = areaMembers.saveData(req);
			}
			else
			{
		   	success = false;
		   	msgName = "WanmanSnapin.Err.NoDN";
			}
      	}
      	catch (Exception e)
      	{
		   	success = false;
		   	msgName = "WanmanSnapin.Err.Exception";
		   	extraTokens[0] = e.toString();
      	}

		if (!success)
			WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantSaveAttrs", msgName, extraTokens , ctx);

		// Unlike readData, failure is returned as false rather than thrown, and save turns it into
		// the exception.
		return success;
	}
}
