/*
 * Pairs a description with an id. toString returns the description, so list widgets display it.
 * The constructor does not set m_id.
 */
package com.novell.snapins.indexmanager;

public class IMChoice
{

   public IMChoice(String m_strDescription)
   {
      this.m_strDescription = m_strDescription;
   }

   public int m_id;
   
   public String m_strDescription;

    public String toString()
    {
        return m_strDescription;
    }    

}
