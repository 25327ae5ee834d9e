/*
 * Holds an index location code. Out-of-range codes fall back to gc.index.where.uninitialized,
 * which is also the default. There is no string label for it.
 */
package com.novell.snapins.indexmanager;

public class FlaimIndexWhere
{
   private int m_current;

   public FlaimIndexWhere()
   {
      setValue(gc.index.where.uninitialized);
   }

   public FlaimIndexWhere(int where)
   {
      setValue(where);
   }

   public String getDescriptionString()
   {
      return "";
   }
   
   public int getValue()
   {
      return m_current;
   }

   public void setValue(int which)
   {
      if (which < gc.index.where.minValue || which > gc.index.where.maxValue)
      {
         m_current = gc.index.where.uninitialized;
      }
      else
      {
         m_current = which;
      }
   }
}
