package com.novell.snapins.indexmanager;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

import java.awt.Frame;

/**
 * Static snapin info shared by the index manager snapins.
 */
public class IMgv
{
	public  static InitSnapinInfo m_predicateSnapinInfo 		= null;
	public  static InitSnapinInfo m_predicateSearchSnapinInfo 	= null;
	public  static InitSnapinInfo m_IndexManagerSnapinInfo 		= null;
	private static InitSnapinInfo m_currentlyActiveSnapinInfo 	= null;
	
    /**
     * returns the active snapin object
     * 
     * @return InitSnapinInfo  the snapin info object
     */
    public static InitSnapinInfo activeInitSnapinInfo()
    {
        return m_currentlyActiveSnapinInfo;
    }
    /**
     * shell() and shellFrame() dereference this value, so it must be set first. Until then they
     * throw NullPointerException.
     */
    public static void 	setActiveSnapinInfo(InitSnapinInfo pInfo){m_currentlyActiveSnapinInfo = pInfo;}
    
    /**
     * returns the actual shell object
     * @return Shell  object
     */
    public static Shell    shell(){return m_currentlyActiveSnapinInfo.getShell();}
    
    /**
     * returns the current frame
     * 
     * @return TheFrame
     */
    public static Frame    shellFrame(){return m_currentlyActiveSnapinInfo.getShell().getShellFrame();}

}
