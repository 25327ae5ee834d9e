/*
 * Wraps an index state code. Codes outside gc.index.state.minValue to maxValue become offline,
 * which is also the default. setValue is public, so FlaimIndex updates its own instance in place,
 * and toString maps the code to a label from IMRES.
 */
package com.novell.snapins.indexmanager;

public class FlaimIndexState
{
   private int m_currentState;
   private String m_stringVal;
   public FlaimIndexState()
   {
      setValue(gc.index.state.offline);
   }

   private boolean m_stringValueInitialized = false;

   public FlaimIndexState(int which)
   {
      setValue(which);
   }

   public int getValue()
   {
      return m_currentState;
   }

   public void setValue(int state)
   {
      if (state < gc.index.state.minValue || state > gc.index.state.maxValue)
      {
         m_currentState = gc.index.state.offline;
      }
      else
      {
         m_currentState = state;
      }
      m_stringValueInitialized = false;
   }
   public String toString()
   {
      if (!m_stringValueInitialized)
      {
         // Any in-range code other than online or offline gets the pending label.
         if (m_currentState == gc.index.state.online)
            m_stringVal = IMRES.getString("stateOnline"); 
         else if (m_currentState == gc.index.state.offline)
            m_stringVal = IMRES.getString("stateOffline"); 
         else 
            m_stringVal = IMRES.getString("statePending"); 
      }
      return m_stringVal;
   }
}
