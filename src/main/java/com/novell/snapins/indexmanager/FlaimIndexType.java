/*
 * Wraps an index type code. Codes outside gc.index.type.minValue to maxValue become user, which is
 * also the default, and toString maps the code to a label from IMRES.
 */
package com.novell.snapins.indexmanager;

public class FlaimIndexType
{
   public FlaimIndexType()
   {
      setValue(gc.index.type.user);
   }

   private boolean m_stringValueInitialized = false;

   public FlaimIndexType(int which)
   {
      setValue(which);
   }

   /**
    * True only for the user and auto types; operational and any other type report false.
    */
   public boolean canDelete()
   {
      return (m_current == gc.index.type.user || m_current == gc.index.type.auto);
   }

   public int getValue()
   {
      return m_current;
   }

   public void setValue(int which)
   {
      if (which < gc.index.type.minValue || which > gc.index.type.maxValue)
      {
         m_current = gc.index.type.user;
      }
      else
      {
         m_current = which;
      }
      m_stringValueInitialized = false;
   }
   private int m_current;
   private String m_stringVal;
   public String toString()
   {
      if (!m_stringValueInitialized)
      {
         // Any code that is not user, auto or operational gets the system label.
         if (m_current == gc.index.type.user)
            m_stringVal = IMRES.getString("typeUser");
         else if (m_current == gc.index.type.auto)
            m_stringVal = IMRES.getString("typeAutoAdded");
         else if (m_current == gc.index.type.operational)
            m_stringVal = IMRES.getString("typeOperational");
         else
            m_stringVal = IMRES.getString("typeSystem");
      }
      return m_stringVal;
        
   }
}
