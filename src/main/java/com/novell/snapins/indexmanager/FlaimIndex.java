/*
 * Holds one index definition as seven fields (version, name, state, rule, type, where, attribute)
 * and converts it to and from a seven-component ValueList. Every constructor calls setClassObjects
 * first, so the holder objects exist before set or copy writes into them. setFromValueList reads
 * the components by position through the string overload of set, which parses the numbers.
 * getValueList rebuilds m_indexDef in that same order. Each instance also carries an action record
 * and a waiting-for-verification flag, and copy does not transfer either of them.
 */
package com.novell.snapins.indexmanager;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;

// The flaim index class contains all of the data for a single index

public class FlaimIndex
{
   int m_version;
   String m_name;
   ValueList m_valueList;
   /**
    * Holds the seven definition strings in ValueList order. updateIndexDefStrings allocates it on
    * first use and overwrites it on later calls.
    */
   String[] m_indexDef;
   FlaimIndexState m_state;
   /**
    * Points at one of the shared rules instances instead of an owned object, so it is reassigned
    * and never mutated; FlaimIndexRule.setValue is private.
    */
   FlaimIndexRule m_rule;
   FlaimIndexType m_type;
   FlaimIndexWhere m_where;
   String m_attribute;
   FlaimIndexAction m_FIAction;
      
   public FlaimIndex()
   {
      setClassObjects();
   }

   /**
    * If vl fails isValid, the fields keep the defaults set by setClassObjects.
    */
   public FlaimIndex(ValueList vl)
   {
      setClassObjects();
      setFromValueList(vl);
   }

   public FlaimIndex(FlaimIndex src)
   {
      setClassObjects();
      copy(src);
   }
   /**
    * Throws NumberFormatException if any numeric string does not parse.
    */
   public FlaimIndex(String sVersion, String sName, String sState, String sRule, String sType, String sWhere, String sAttr)
   {
      setClassObjects();
      set(sVersion, sName, sState, sRule, sType, sWhere, sAttr);
   }

   public FlaimIndexAction action()
   {
      return m_FIAction;
   }

   /**
    * Returns 0 only when state, rule, type and where codes match, the names match ignoring case,
    * and the attributes match case-sensitively; otherwise it returns -1 and never a positive
    * value. The version is not compared.
    */
   public int compareTo(FlaimIndex that)
   {
      int iRet = -1;
      
      if (this.m_state.getValue() == that.m_state.getValue() &&
          this.m_rule.getValue() == that.m_rule.getValue() && 
          this.m_type.getValue() == that.m_type.getValue() &&
          this.m_where.getValue() == that.m_where.getValue() &&
          this.m_name.toString().compareToIgnoreCase(that.m_name.toString()) == 0 &&
          this.m_attribute.toString().compareTo(that.m_attribute.toString()) == 0
         )
      {
         iRet = 0;
      }
      return iRet;
   }

   /**
    * State, type and where values are copied into this object's own holders, so the two indexes do
    * not share them. The rule and the strings are shared by reference.
    */
   public void copy(FlaimIndex src)
   {
      m_version = src.m_version;
      m_name = src.m_name;
      m_state.setValue(src.m_state.getValue());
      m_rule = src.m_rule;
      m_type.setValue(src.m_type.getValue());
      m_where.setValue(src.m_where.getValue());
      m_attribute = src.m_attribute;
   }
   
   /**
    * The element order is name, state, type, rule, attribute, which differs from storage order
    * because type comes before rule; the labels come from the holders' toString.
    */
   public Object[] getObjects()
   {
      Object[] objs = new String[5];
      objs[0] = this.m_name;
      objs[1] = this.m_state.toString();
      objs[2] = m_type.toString();
      objs[3] = m_rule.toString();
      objs[4] = m_attribute;
      return objs;
   }
   
   /**
    * Any code other than substring or value, including an out-of-range one, yields the presence
    * rule.
    */
   public static FlaimIndexRule getRule(int which)
   {
      FlaimIndexRule ruleClass = rules.presence;
      
      if (which == gc.index.rule.substring)
         ruleClass = rules.substring;
      else if (which == gc.index.rule.value)
         ruleClass = rules.value;
      return ruleClass;
   }

   /**
    * Refreshes m_indexDef first so that the list reflects the current fields.
    */
   public ValueList getValueList()
   {
      updateIndexDefStrings();
      return CaseIgnoreListFacade.createValueList(m_indexDef);
   }

   /**
    * Compares lowercased names, so "abc" against "ABD" gives true.
    */
   public boolean isSmaller(FlaimIndex that)
   {
      if (m_name.toLowerCase().compareTo(that.m_name.toLowerCase()) < 0)
         return true;
      return false;
   }
   /**
    * Checks only that there are seven components, not their contents; set can still fail when it
    * parses them.
    */
   public static boolean isValid(ValueList vl)
   {
      boolean bValid = true;

      // Version (i)
      // Name
      // State (i)
      // Rule (i)
      // Type (i)
      // Where (i)
      // String

      if (vl.getComponentCount() != 7)
      {
         bValid = false;
      }
      return bValid;
   }

   public static class rules
   {
      public static final FlaimIndexRule presence = new FlaimIndexRule(gc.index.rule.presence);
      public static final FlaimIndexRule value = new FlaimIndexRule(gc.index.rule.value);
      public static final FlaimIndexRule substring = new FlaimIndexRule(gc.index.rule.substring);
   }
   
   public boolean isWaitingForVerification()
   {
      return m_FIFlags.m_IsWaitingForVerification; 
   }

   /**
    * resetFlags
    * 
    * This function sets all the booleans to false.
    */
   protected void resetFlags()
   {
      m_FIFlags.reset();
   }
   /**
    * Out-of-range state, type and where codes fall back to the defaults inside each holder's
    * setValue. The name is trimmed, and the attribute is stored untrimmed and trimmed only by
    * updateIndexDefStrings.
    */
   public void set(int version, String sName, int state, int rule, int type, int where, String sAttr)
   {
      this.m_version = version;
      m_name = sName.trim();
      m_state.setValue(state);
      m_rule = getRule(rule);
      m_type.setValue(type);
      m_where.setValue(where);
      m_attribute = sAttr;
   }

   /**
    * A parse failure leaves the earlier fields already assigned. For example, with sState "x" the
    * version and name are set and then the exception is thrown.
    */
   public void set(String sVersion, String sName, String sState, String sRule, String sType, String sWhere, String sAttr)
   {
      this.m_version = Integer.valueOf(sVersion.trim());
      m_name = sName.trim();
      m_state.setValue(Integer.valueOf(sState.trim()));
      m_rule = getRule(Integer.valueOf(sRule.trim()));
      m_type.setValue(Integer.valueOf(sType.trim()));
      m_where.setValue(Integer.valueOf(sWhere.trim()));
      m_attribute = sAttr;
   }
   
   /**
    * Must run before set or copy, because those call setValue on these holders. It also resets the
    * rule to presence.
    */
   protected void setClassObjects()
   {
      m_FIAction = new FlaimIndexAction();
      m_FIFlags = new flags();
      m_state = new FlaimIndexState();
      m_rule = FlaimIndex.rules.presence;
      m_type = new FlaimIndexType();
      m_where = new FlaimIndexWhere();
      m_indexDef = null;
      m_valueList = null;
   }
   
   /**
    * Positions 0 to 6 match the order written by updateIndexDefStrings, so getValueList output can
    * be read back here. When the count is wrong it returns false and leaves the fields untouched.
    */
   public boolean setFromValueList(ValueList vl)
   {
      boolean bSet = false;
      if (isValid(vl))
      {
         set(vl.getElementAt(0).toString(), vl.getElementAt(1).toString(), vl.getElementAt(2).toString(), vl.getElementAt(3).toString(), vl.getElementAt(4).toString(), vl.getElementAt(5).toString(), vl.getElementAt(6).toString());
         bSet = true;
      }
      return bSet;
   }
   
   public void setWaitingForVerification(boolean bWaiting)
   {
      m_FIFlags.m_IsWaitingForVerification = bWaiting;
   }
   
   /**
    * The array order matches the parameter order of set. m_name and m_attribute must be non-null
    * or trim throws.
    */
   public void updateIndexDefStrings()
   {
      if (m_indexDef == null)
         m_indexDef = new String[7];
      m_indexDef[0] = Integer.toString(m_version);
      m_indexDef[1] = m_name.trim();
      m_indexDef[2] = Integer.toString(m_state.getValue());
      m_indexDef[3] = Integer.toString(m_rule.getValue());
      m_indexDef[4] = Integer.toString(m_type.getValue());
      m_indexDef[5] = Integer.toString(m_where.getValue());
      m_indexDef[6] = m_attribute.trim();
   }
   
   /**
    * flags
    * 
    * A simple class to contain the status flags of an index.
    */
   class flags
   {
      public boolean m_IsWaitingForVerification;

      public flags()
      {
         this.reset();
      }

      void reset()
      {
         m_IsWaitingForVerification = false;
      }
   };
   private flags m_FIFlags;

}
