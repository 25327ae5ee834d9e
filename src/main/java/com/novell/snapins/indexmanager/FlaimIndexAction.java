/*
 * Records an operation requested for an index as two ints: a type code (none, create, online,
 * offline, delete) and a progress state (none, pending, processed). Both are reset to none on
 * construction. The setters store any int without checking it against these codes, and only code
 * in this package can construct one.
 */
package com.novell.snapins.indexmanager;

public class FlaimIndexAction
{
   public static class type
   {
      public final static int none = 0;
      public final static int create = 1;
      public final static int online = 2;
      public final static int offline = 3;
      public final static int delete = 4;
   }
   public static class state
   {
      public final static int none = 0;
      public final static int pending = 1;
      public final static int processed = 2;
   }
   FlaimIndexAction()
   {
      reset();
   }
   private int m_actionType;
   private int m_actionState;

   public void reset()
   {
      m_actionType = FlaimIndexAction.type.none;
      m_actionState = FlaimIndexAction.state.none;
   }
   public void setState(int at)
   {
      m_actionState = at;
   }
   
   public void setType(int at)
   {
      m_actionType = at;
   }
   public int state()
   {
      return m_actionState;
   }
   public int type()
   {
      return m_actionType;
   }
}
