/*
 * Wraps an index rule code. Codes outside gc.index.rule.minValue to maxValue are clamped to
 * gc.index.rule.value, and toString maps the code to a label from IMRES. Because setValue is
 * private, a rule cannot change after construction, which lets FlaimIndex share its static
 * instances.
 */
package com.novell.snapins.indexmanager;

public class FlaimIndexRule
{
   private int m_current;
   private String m_stringVal;
   public FlaimIndexRule()
   {
      setValue(gc.index.rule.value);
   }

   private boolean m_stringValueInitialized = false;

   public FlaimIndexRule(int which)
   {
      setValue(which);
   }

   public int getValue()
   {
      return m_current;
   }

   private void setValue(int which)
   {
      if (which < gc.index.rule.minValue || which > gc.index.rule.maxValue)
      {
         m_current = gc.index.rule.value;
      }
      else
      {
         m_current = which;
      }
      m_stringValueInitialized = false;
   }
   public String toString()
   {
      if (!m_stringValueInitialized)
      {
         // Any code other than value or presence gets the substring label.
         if (m_current == gc.index.rule.value)
            m_stringVal = IMRES.getString("radioValueLabel"); 
         else if (m_current == gc.index.rule.presence)
            m_stringVal = IMRES.getString("radioPresenceLabel"); 
         else 
            m_stringVal = IMRES.getString("radioSubstringLabel");  
      }
      return m_stringVal;
   }
}
