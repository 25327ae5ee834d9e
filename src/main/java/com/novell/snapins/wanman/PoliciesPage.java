/*
 * Serves a property page that shows, checks and saves the WAN policies of the directory object
 * held by the property book. It moves data between the directory, the request parameters and the
 * page Properties. On a first display, show initializes the task once and reads the policies
 * through WanmanPolicyTask; after a Check Policy press or a completed relay, it copies the request
 * parameters instead. save dispatches on the action parameter: Check Policy validates the
 * submitted test policy, loadPolicy only logs, and any other action writes the policies back. Each
 * failure records a localized message in m_errProps and then throws a PageException built from the
 * general title and body.
 */
package com.novell.snapins.wanman;

import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class PoliciesPage extends WanmanPropertyPage implements RuntimePlugin {

  /**
   * The page is shown only when the directory schema has been extended for WAN Manager.
   */
  public boolean shouldShow(NSObject object, TaskContext taskContext){
    return WanmanUtil.isSchemaExtended(taskContext);
  }

  public void show(TaskContext taskContext, Properties properties)
          throws PageException {
    I18NServletRequest servletRequest = null;

    // Initialization runs only while m_bInited is false. If taskInit fails, the page aborts with
    // the generic error before any request is handled.
    if (!m_bInited) {
      if (!taskInit(taskContext, properties)) {
        throw new PageException(m_errProps.getProperty(
                "GeneralMsg.MsgTitle"),
                m_errProps.getProperty(
                        "GeneralMsg.MsgBody")
        );
      }
      // The language is taken from the browser locale of this task's session.
      wanman.setLanguage(taskContext.getBrowserLocale().getLocale().getLanguage());
    }

    servletRequest = (I18NServletRequest) taskContext.getHttpServletRequest();

    try {
      // The "action" parameter is set if this page is being displayed as a result of one of
      // the servlet's buttons having been pressed.
      String szAction = servletRequest.getParameter("action");
      // A missing action means a first display, so the form is filled from the directory rather
      // than from posted values.
      if (szAction == null) {
        // Read the attributes from the directory:
        if (!readData(taskContext, properties)) {
          // Problem reading data, go to the error page:
          throw new PageException(
                  m_errProps.getProperty(
                          "GeneralMsg.MsgTitle"),
                  m_errProps.getProperty(
                          "GeneralMsg.MsgBody")
          );
        }
      } else {
        // The action is compared with the localized button label, ignoring case, so it must match
        // that label's text in the current locale.
        if (szAction.equalsIgnoreCase(eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.CheckPolicy", taskContext))) {
           updateProperties(taskContext, properties);
        }
      }
      // Copy the request parameters into the properties when returning from a relay
      String relayComplete = servletRequest.getParameter(
              eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.Relay", taskContext) );
      // Only the value "1", ignoring case, counts as a completed relay. This copy can run after
      // the Check Policy copy above and writes the same values again.
      if (relayComplete != null && relayComplete.equalsIgnoreCase("1")) {
        updateProperties(taskContext, properties);
      }
    } catch (Exception e) {
      // Logs the exception, passes its text as the message argument and turns it into a
      // PageException with the general title and body.
      m_debug.out(++m_int, "PoliciesPage.show().EXCEPTION", e.toString());
      String szExcep = e.toString();
      Object[] args = {szExcep};
      WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantExeServlet", "WanmanSnapin.Err.Exception",
              args, taskContext);
      throw new PageException(
              m_errProps.getProperty(
                      "GeneralMsg.MsgTitle"),
              m_errProps.getProperty(
                      "GeneralMsg.MsgBody")
      );
    }
  }

  public void save(TaskContext taskContext, Properties properties)
          throws PageException {

    I18NServletRequest servletRequest = (I18NServletRequest)taskContext.getHttpServletRequest();
    servletRequest.getParameterNames();

    boolean bWriteOK = true;

    // See if the user pressed "Check Policy".
    String requesting = servletRequest.getParameter("action");
    // Check Policy only validates the submitted test policy; this branch writes nothing to the
    // directory.
    if (requesting != null && requesting.equalsIgnoreCase(eMFrameUtils.getLocalizedString("templates.WanmanResources", "WanmanSnapinConstants.CheckPolicy", taskContext))) {
      // User wants only to check the policy
      bWriteOK = checkPolicy(taskContext, properties);
      if (bWriteOK == false) {
        throw new PageException(
                m_errProps.getProperty(
                        "GeneralMsg.MsgTitle"),
                m_errProps.getProperty(
                        "GeneralMsg.MsgBody")
        );
      }
    } else if (requesting != null && requesting.equalsIgnoreCase("loadPolicy") ) {
      // For loadPolicy nothing is read or saved; only a debug entry is written.
      m_debug.out(++m_int, "!!!error!!!PoliciesPage.save().requesting", "loadPolicy");
    } else {
      // Any other action, or a missing one, saves through saveData with null for newPolicies.
      bWriteOK = saveData(taskContext, properties, null);
      if (bWriteOK == false) {
        throw new PageException(
                m_errProps.getProperty(
                        "GeneralMsg.MsgTitle"),
                m_errProps.getProperty(
                        "GeneralMsg.MsgBody")
        );
      }
    }
  }

  /**
   * Builds a WanmanPolicyTask for the book's object, adds the object to the task history, reads
   * its policies and copies them into properties. Both catch branches use the same message key.
   * With no directory object the key is NoDN and no argument is set. On any failure it records the
   * error message and returns false.
   */
  private boolean readData(TaskContext taskContext, Properties properties) {
    boolean bStatus = true;
    String msgKey = null;
    NSObject nso;
    Object[] args = {null, null, null, null};
    nso = getDirPropertyBook().getNSObject();
    if (nso != null) {
      try {
        WanmanPolicyTask wanmanPolicies = new WanmanPolicyTask(nso, taskContext);
        taskContext.addToHistory(nso.getObjectEntry());
        wanmanPolicies.readData();
        wanmanPolicies.updateProperties(properties);
      }
      catch (IncompatibleComponentException e) {
        bStatus = false;
        msgKey = "WanmanSnapin.Err.Exception";
        args[0] = e.toString();
      } catch (Exception ex) {
        bStatus = false;
        msgKey = "WanmanSnapin.Err.Exception";
        args[0] = ex.toString();
      }
    } else {
      bStatus = false;
      msgKey = "WanmanSnapin.Err.NoDN";
    }
    if (bStatus == false) {
      WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantReadAttrs", msgKey, args, taskContext);
    }
    return bStatus;
  }

  /**
   * saveData handles saving data with and without policy
   *
   * @param taskContext context of this task
   * @param properties  receives the policy errors and the policy properties
   * @param newPolicies policies passed on to the policy task, may be null
   * @return was the save successful
   */
  private boolean saveData(TaskContext taskContext, Properties properties, Vector newPolicies) {

    boolean bSuccess = true;
    Object[] args = {null, null, null, null};
    String msgKey = null;
    I18NServletRequest servletRequest = (I18NServletRequest)taskContext.getHttpServletRequest();
    WanmanPolicyTask wanmanTask = null;

    NSObject nso = getDirPropertyBook().getNSObject();
    try {
      if (nso != null) {
        wanmanTask = new WanmanPolicyTask(nso, taskContext);
        Vector policies = new Vector();
        // When the task reports failure, it fills policies with error text, which is stored as
        // PolicyError.0, PolicyError.1 and so on.
        bSuccess = wanmanTask.saveData(servletRequest, newPolicies, policies);
        if (bSuccess == false) {
          msgKey = "WanmanSnapin.Err.PolicySyntax";
          // Write out the policy errors to properties.
          for (int i = 0; i< policies.size(); i++) {
            String value = (String)policies.elementAt(i);
            // Stored as a copy of the error text.
            String valueSafe = null;
            // Null entries are skipped but still counted. With three entries whose middle one is
            // null, the keys are PolicyError.0 and PolicyError.2, while PolicyError.count is "3".
            if (value != null) {
              valueSafe = value.substring(0, value.length());
              properties.put("PolicyError." + (new Integer(i)).toString(), valueSafe);
            }
          }
          properties.put("PolicyError.count", (new Integer(policies.size())).toString());
        }
      } else {
        bSuccess = false;
        msgKey = "WanmanSnapin.Err.NoDN";
      }
    } catch (NetworkAddressException e) {
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.BadAddress";
      args[0] = e.toString();
    } catch (Exception e) {
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.Exception";
      args[0] = e.toString();
    }
    // Recreate the policy properties whether the save succeeded or not.

    try {
      // wanmanTask stays null when there is no directory object or its constructor threw; the
      // properties are then left unchanged.
      if (wanmanTask != null) {
        wanmanTask.updateProperties(properties);
      }
    } catch (Exception e) {
      // A failure here replaces any earlier key with BadAddress, so the last failing step decides
      // which message is shown.
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.BadAddress";
      args[0] = e.toString();
    }
    if (bSuccess == false) {
      String msgTitle = "WanmanSnapin.ErrTitle.CantSavePolicy";
      WanmanUtil.setErrorMsg(m_errProps, msgTitle, msgKey,  args,  taskContext);
    }
    return bSuccess;
  }

  /**
   * Reads the test policy from the request parameters and checks only the first element returned.
   * Each error line is stored as PolicyError.i, followed by PolicyError.count. An empty vector
   * makes elementAt(0) throw, which lands in the general catch, and a null result gives the
   * NoPolicy message.
   */
  private boolean checkPolicy(TaskContext taskContext, Properties properties) {
    Object[] args = {null, null, null, null};
    I18NServletRequest servletRequest = (I18NServletRequest)taskContext.getHttpServletRequest();
    boolean bSuccess = true;
    String msgKey = null;

    try {
      WanmanPolicyTask wanmanTask = new WanmanPolicyTask(getDirPropertyBook().getNSObject(), taskContext);
      Vector wanmanPolicies = wanmanTask.readHttpParams("WanmanSnapinConstants.TestPolicy", servletRequest, taskContext);

      if (wanmanPolicies != null) {
        Vector policies = new Vector();
        WanmanPolicy.checkPolicyNode(((WanmanPolicy)wanmanPolicies.elementAt(0)).name, ((WanmanPolicy)wanmanPolicies.elementAt(0)).policy, policies);
        // Write out the policy errors to properties.
        for (int i = 0; i< policies.size(); i++) {
          String value = (String)policies.elementAt(i);
          // Stored as a copy of the error text.
          String valueSafe = null;
          valueSafe = value.substring(0, value.length());
          properties.put("PolicyError." + (new Integer(i)).toString(), valueSafe);
        }
        // A count of "0" means the check reported no errors.
        properties.put("PolicyError.count", (new Integer(policies.size())).toString());

      } else {
        bSuccess = false;
        msgKey = "WanmanSnapin.Err.NoPolicy";
      }
    } catch (IOException e) {
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.Exception";
      args[0] = e.toString();
    } catch (Exception e) {
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.Exception";
      args[0] = e.toString();
    }
    if (bSuccess == false) {
      String msgTitle = "WanmanSnapin.ErrTitle.CantCheckPolicy";
      WanmanUtil.setErrorMsg(m_errProps, msgTitle, msgKey,  args,  taskContext);
    }
    return bSuccess;
  }

  /**
   * Copies every request parameter into the properties.
   * @param taskContext context of this task
   * @param properties  receives the request parameters
   * @return whether the copy succeeded
   */
  private boolean updateProperties(TaskContext taskContext, Properties properties) {
    boolean bSuccess = true;
    Object[] args = {null, null, null, null};
    I18NServletRequest servletRequest = null;
     String msgKey = null;

    try {
      servletRequest = (I18NServletRequest)taskContext.getHttpServletRequest();
      // Each name is stored with getParameter's value, which for a multi-valued parameter is only
      // its first value. Any existing property with the same name is overwritten.
      Enumeration list = servletRequest.getParameterNames();
      String name;
      while (list.hasMoreElements()) {
        name = (String) list.nextElement();
        properties.put(name, servletRequest.getParameter(name));
      }

    } catch (Exception e) {
      m_debug.out(++m_int, "PoliciesPage.updateProperties().EXCEPTION", e.toString());
      bSuccess = false;
      msgKey = "WanmanSnapin.Err.Exception";
      args[0] = e.toString();
      // The message is recorded in m_errProps here because callers receive only the boolean.
      WanmanUtil.setErrorMsg(m_errProps, "WanmanSnapin.ErrTitle.CantWriteProps", msgKey,  args,  taskContext);
    }
    return bSuccess;
  }

}
