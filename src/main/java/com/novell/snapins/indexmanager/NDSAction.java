package com.novell.snapins.indexmanager;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.PartitionService;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaType;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.ByteArrayOutputStream;

/*
 * An NDSAction object handles add/delete/replace index for a selected partition (object).
 *
 */
public class
NDSAction
{
   /**
    * Entry whose namespace and attributes every operation reads. It is null until the one-argument
    * constructor or setOE sets it.
    */
   private ObjectEntry m_parentOE;
   private NDSNamespace m_ns;
   /**
    * Error code passed to AdminError when createObject catches a NamespaceException.
    */
   private final int NAMESPACE_EXCEPTION = 0;

   /**
    * Leaves both fields null, so setOE must run before any other method is called.
    */
   public NDSAction()
   {
      m_parentOE = null;
      m_ns = null;
   }
   /**
    * oe must be non-null and its namespace must be an NDSNamespace, or the cast throws.
    */
   public NDSAction(ObjectEntry oe)
   {
      m_parentOE = oe;
      m_ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
   }

   /**
    * Adds newIndex only when directRequest finds a server that is up. The result is true when the
    * index was written; failures inside createObject also show a dialog or an AdminError.
    */
   public boolean addIndex(FlaimIndex newIndex)
   {
      boolean stat = false;

      System.err.println( "Enter addIndex" );

      // Connect to the master or r/w replica and create object
      ObjectEntry targetOE = directRequest();  // get target server oe
      if( targetOE != null )
      {
         stat = createObject( targetOE, newIndex );
      }

      System.err.println( "Exit addIndex" );

      return stat;
   }

   /**
    * Appends newIndex's value list to indexDefinition and sends the update to targetOE. A
    * NamespaceException is rethrown as AdminError, while SPI and veto errors show a dialog and give
    * false.
    */
   public boolean createObject( ObjectEntry targetOE, FlaimIndex newIndex )
   {
      try
      {
         // get index definition to reflect the change
         NSObject objDetails = ((AdminNamespace)m_ns).getDetails(m_parentOE);
         ObjectAttribute objAttr = objDetails.getAttribute( "indexDefinition" );
         ValueList vl = newIndex.getValueList();
         // An object without indexDefinition gets a new attribute built from the schema
         // definition, which is then attached to the details object.
         if( objAttr == null )
         {
            objAttr = ((AdminNamespace)m_ns).getAttributeDefinition( m_parentOE, "indexDefinition" ).createAttribute();
            objAttr.addComponent( vl );
            objDetails.addAttribute( objAttr );
         }
         else
         {
            objAttr.addComponent( vl );
         }
         m_ns.update( objDetails, targetOE );
         return true;
      }
      catch( NamespaceException nse )
      {
         throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
      }
      catch( SPIException spie )
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(IMgv.shell(), spie, "Unable to create the object due to the above error.");
         msgBox.show();
      }
      catch(SnapinVetoException sve)
      {
         NMsgBox msgBox = new NMsgBox(IMgv.shellFrame(), IMRES.getString("errorMsg"),
                                      IMRES.getString("changesVetoedKey"),3);
         msgBox.setVisible(true);

      }
      return false;
   }

   /**
    * Returns false without writing anything when the attribute is absent, index is null or its
    * type does not allow deletion. The update is sent without a chosen target server.
    */
   public boolean deleteIndex(FlaimIndex index)
   {
      boolean stat = false;

      System.err.println( "Enter deleteIndex" );
      try
      {
         // get index definition to reflect the change
         NSObject objDetails = ((AdminNamespace)m_ns).getDetails(m_parentOE);
         ObjectAttribute objAttr = objDetails.getAttribute( "indexDefinition" );
         if( objAttr != null && index != null && index.m_type.canDelete() )
         {
            objAttr.removeComponent( index.getValueList() );
            ((AdminNamespace)m_ns).update( objDetails );
            stat = true;
         }
      }
      catch( SPIException spie )
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(IMgv.shell(), spie, "Unable to create the object due to the above error.");
         msgBox.show();
      }
      catch(SnapinVetoException sve)
      {
         NMsgBox msgBox = new NMsgBox(IMgv.shellFrame(), IMRES.getString("errorMsg"),
                                      IMRES.getString("changesVetoedKey"),3);
         msgBox.setVisible(true);

      }

      System.err.println( "Exit deleteIndex" );

      return stat;
   }

   /**
    * DirectRequest - Returns the server holding the master replica of the enclosing
    * partition if that server is up. Otherwise it returns an up server holding a
    * readWrite replica.
    */
   public ObjectEntry
   directRequest()
   {
      Replica[]        pRep;
      PartitionService ps;
      NSPIExceptionMsgBox msgBox;
      ObjectEntry      oe = null, tmpOE = null;

      // The loop climbs from the selected entry to the nearest partition root, and only that
      // partition's replicas are considered. If no ancestor is a partition, the loop ends and null
      // is returned.
      try
      {
         ps = m_ns.getPartitionService(m_parentOE);
         tmpOE = m_parentOE;
         while (tmpOE != null)
         {
            if ( !ObjectFlags.isPartition(tmpOE.getObjectFlags()) )
            {
               tmpOE = tmpOE.getParent();
            }
            else
            {
               pRep = ps.getPartitionReplicaList(tmpOE,null);
               // A partition with no replicas ends the search with null instead of moving on to a
               // higher partition.
               if ( (pRep != null) && (pRep.length > 0) )
               {
                  // scan thru the available replicas and find the first
                  // master to return the server object that contains the
                  // master replica
                  for ( int i=0; i<pRep.length; i++ )
                  {
                     // Masters are tried first. A master on a down server is skipped and oe is
                     // reset, so the read/write pass still runs.
                     if ( ((NDSReplica)pRep[i]).getReplicaType() == NDSReplicaType.MASTER )
                     {
                        oe = pRep[i].getStoredOnServer();
                        if ( m_ns.isServerUp(oe) == true )
                        {
                           return oe;
                        }
                        else
                        {
                           oe = null;
                        }
                     }
                  }
                  // if there is no up server object that contains a master
                  // replica then scan thru the available replicas and find a
                  // read/write (player)

                  if ( oe == null )
                  {
                     for ( int i=0; i<pRep.length; i++ )
                     {
                        // Fallback pass: the first read/write replica on a server that is up.
                        // Other replica types are never chosen.
                        if ( ((NDSReplica)pRep[i]).getReplicaType() == NDSReplicaType.RW )
                        {
                           oe = pRep[i].getStoredOnServer();
                           if ( m_ns.isServerUp(oe) == true )
                           {
                              return oe;
                           }
                           else
                           {
                              oe = null;
                           }
                        }
                     }
                     return oe;
                  }
                  else
                  {
                     return oe;
                  }
               }
               else
               {
                  return null;
               }
			   }
         }
      }
      catch (SPIException spiEx)
      {
         // After the message box is shown, null is returned.
         String strMsg = IMRES.getString("cannotfindserver");
         msgBox = new NSPIExceptionMsgBox(IMgv.shell(), spiEx, strMsg);
         msgBox.show();
      } 

      return oe;
   }

   /**
    * Both indexes must be non-null because their value lists are read without a check. Returns
    * false when the object has no indexDefinition.
    */
   public boolean replaceIndex(FlaimIndex currentIndex, FlaimIndex newIndex)
   {
      boolean stat = false;

      try
      {
         // get index definition to reflect the change
         NSObject objDetails = ((AdminNamespace)m_ns).getDetails(m_parentOE);
         ObjectAttribute objAttr = objDetails.getAttribute( "indexDefinition" );
         if( objAttr != null )
         {
            objAttr.replaceComponent( currentIndex.getValueList(), newIndex.getValueList() );
            ((AdminNamespace)m_ns).update( objDetails );
            stat = true;
         }
      }
      catch( NamespaceException nse )
      {
            System.err.println("Caught NamespaceException: " + nse.getMessage());
            nse.printStackTrace();
      }
      catch( SPIException spie )
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(IMgv.shell(), spie, "Unable to create the object due to the above error.");
         msgBox.show();
      }
      catch(SnapinVetoException sve)
      {
         NMsgBox msgBox = new NMsgBox(IMgv.shellFrame(), IMRES.getString("errorMsg"),
                                      IMRES.getString("changesVetoedKey"),3);
         msgBox.setVisible(true);

      }

      return stat;
   }

   /*
    * Request to runLimber immediately
    */
   public void runLimberNow()
   {
      // A delay of 0 asks the server to run the limber immediately.
      scheduleLimber(0);
   }

   /*
    * Request to schedule the limber
    *
    * aLimberVal is the delay before the limber runs. If it's 0 then
    * schedule process will attempt to run the limber immediately
    */
   public void scheduleLimber(int aLimberVal)
   {
      byte[][] sendFrags;
      byte[][] replyFrags;
      ByteArrayOutputStream bos;
      EndianOutputStream eos;

      try
      {
         // The empty fragment is replaced by the encoded request below.
         sendFrags = new byte[1][0];
         // A single 100-byte buffer receives the reply.
         replyFrags = new byte[1][100];
         bos = new ByteArrayOutputStream();
         eos = new EndianOutputStream( bos );

         int verb = 104;

         // The request is six little-endian 32-bit words, 24 bytes in all: flags, subverb, 1, the
         // length 8 of the last two words (4 + 4), process code and delay.
         eos.writeLoHiInt( 0 );                                        // flags
         eos.writeLoHiInt( gc.dsvConsole.subverb.DSC_SCHEDULE_PROCESS );//ncpVerbStruct
         eos.writeLoHiInt( 1 );
         eos.writeLoHiInt( 8 );                                        // length of below 2 dwords
         eos.writeLoHiInt(                                             // DSCS_PROCESS_CODE
            gc.dsvConsole.subverb.scheduleProcessProcessCode.DSCS_LIMBER);
         eos.writeLoHiInt( aLimberVal );                               // (DWORD)limber schedule timer

         sendFrags[0] = bos.toByteArray();

         m_ns.ncpFragmentRequest( m_parentOE, verb, gc.ncpVerb.DSV_CONSOLE, sendFrags, replyFrags );
      }
      catch( SPIException pie )
      {
         String strMsg = IMRES.getString("cannotStartLimber");
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(IMgv.shell(), pie, strMsg);
         msgBox.show();
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }
   }

   /**
    * Rebinds this action to another entry, with the same requirements as the one-argument
    * constructor.
    */
   public void setOE( ObjectEntry oe)
   {
      m_parentOE = oe;
      m_ns = (NDSNamespace)m_parentOE.getObjectType().getNamespace();
   }
}
