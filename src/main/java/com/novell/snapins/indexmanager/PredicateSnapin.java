/*
 * Creator snapin that opens an editor for a new predicate statistics object. initSnapin stores the
 * init info locally and in IMgv and marks it active. Each execute call marks it active again,
 * wraps the creator context's object entry in a PredicateStatistic, and shows a PredicateEditPanel
 * for it.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class PredicateSnapin implements ExternalCreatorSnapin {

    /*
     * instance variables snapin info
     */
    private InitSnapinInfo m_snapinInfo;

    public void execute() {
        // Needs initSnapin to have run first, since m_snapinInfo is set only there, and the
        // context must be a CreatorSnapinContext for the cast to succeed.
        CreatorSnapinContext context = (CreatorSnapinContext) m_snapinInfo.getSnapinContext();
        PredicateStatistic predicateStatistic = null;

        IMgv.setActiveSnapinInfo(m_snapinInfo);

        PredicateStatistic predicate = new PredicateStatistic(m_snapinInfo, context.getObjectEntry());
        PredicateEditPanel soedit = new PredicateEditPanel(m_snapinInfo.getShell(),
                                                           context.getObjectEntry(), predicate);
        soedit.setVisible(true);
    }

    public String getSnapinDescription() {
        return "Create an 'PredicateStats' Object in NDS";
    }

    public String getSnapinName() {
        return "Create PredicateStats Object";
    }

    public boolean initSnapin(InitSnapinInfo snapininfo) {
        m_snapinInfo = snapininfo;
        IMgv.m_predicateSnapinInfo = snapininfo;
        IMgv.setActiveSnapinInfo(snapininfo);
        return true;
    }

    public void showHelp() {
    }

    public void shutdownSnapin() {
    }


}
