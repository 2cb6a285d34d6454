package com.ibm.storage.management.ec.results;

import com.ibm.ras.RASMessageLogger;
import com.ibm.storage.management.ec.common.Entity;
import com.ibm.storage.management.ec.ejbras.LogManager;
import com.ibm.storage.mdm.common.CmdResult;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class for the return of errors or failure reason codes. This object will be 
 * applied as the message parameter for resource bundle to replace certain percentage Markers as well.
 */

public class ElementCatalogResult extends CmdResult {
    
    /**
     * Fixed serialization id; changing it breaks reading objects written with the current value.
     */
    private static final long serialVersionUID = 24516847581100551L;

    /**
     * Properties file for Errors
     */
    private static final String ECMSGS_PROPERTIES_FILE="com.ibm.storage.management.ec.messages.ECMessage";

    /**
     * ecCmdResult starts null but entity starts as an empty array. getEntities therefore returns
     * an empty array unless null is passed in.
     */
    private ECResult[] ecCmdResult = null;
    private Entity[] entity = new Entity[0];
    

  /**
   * ElementCatalogResult constructor 
   * No arguments initialization
   */
 public ElementCatalogResult(){
     super();
    }
    /**
     * ElementCatalogResult constructor with a message key
     * @param message String
     */
    public ElementCatalogResult(String message){
        // Unlike the constructors that take results or entities, this one does not write to the
        // log.
        super(message, null);
        setResultType();
    }
    /**
     * ElementCatalogResult constructor with a message key and command results
     * @param message String
     * @param ecmdResult ECResult[]
     */
  public ElementCatalogResult(String message, ECResult[] ecmdResult){
     super(message, null);
     this.ecCmdResult = ecmdResult;
      this.setResultType();
      // Every message is logged as soon as the object is built.
      writeToLog();
    }

    /**
     * ElementCatalogResult constructor with a message key and entities
     * @param message String
     * @param entities Entity[]
     */
    public ElementCatalogResult(String message, Entity[] entities){
        super(message, null);
        entity = entities;
        this.setResultType();
        writeToLog();
    }
    
    
    /**
     * Returns the ECResult command result
     */
    public ECResult[] getECresults()
    {
        return ecCmdResult;
    }
   /**
     * Returns the Entity array
     */
    public Entity[] getEntities()
    {
        return entity;
    }
    /**
     * Sets the value for the ECResult command result. 
     * @param newcmdResult ECResult
     */
    public void setECResult(ECResult[] newcmdResult)
    {
        this.ecCmdResult = newcmdResult;
    }
    public void setEntities(Entity[] newEntity)
    {
        this.entity = newEntity;
    }

  /**
   * Are there any error messages?
   *
   * @return true if any command result has a non-zero result type
   */
 public boolean anyErrorMsgs(){
   // Any non-zero result type counts as an error, and the scan stops at the first one. A null or
   // empty array means no errors.
   boolean isError = false;
   if (ecCmdResult != null && ecCmdResult.length != 0){
      for (int i=0; i<ecCmdResult.length; i++){
         if (ecCmdResult[i].getResultType() != 0){
            isError = true;
            return isError;  
         }// if
      } // for     
   }// if
   return isError;  
} // anyErrorMsgs
   

  /**
   * write a message to the log
   *
   * @param log RASMessageLogger
   */
 private void writeToLog(RASMessageLogger log){
   if (ecCmdResult != null){
      for (int i=0; i<ecCmdResult.length; i++){
            if (ecCmdResult[i] != null && ecCmdResult[i].getInserts() != null) {
                LogManager.logMessage(log,
                                   ecCmdResult[i].getMsgKey(),
                                   LogManager.insertDate(ecCmdResult[i].getInserts(), ecCmdResult[i].getBaseDate()) );
            }
      }// for     
   }// if
   if (this.getMsgKey() != null) {
       LogManager.logMessage(log,
                             this.getMsgKey(),
                             LogManager.insertDate(this.getInserts(), new Date()) );
   }
} // writeToLog
   

  /**
   * write a message to the log
   */
 public void writeToLog(){
   // Skips entries that are null or lack inserts or a key. Child results are logged with their own
   // base date, and the overall message with the current time.
   if (ecCmdResult != null){
      for (int i=0; i<ecCmdResult.length; i++){
            if (ecCmdResult[i] != null && ecCmdResult[i].getInserts() != null && ecCmdResult[i].getMsgKey() != null) {
                LogManager.logMessage(ecCmdResult[i].getMsgKey(),
                                      LogManager.insertDate(ecCmdResult[i].getInserts(), ecCmdResult[i].getBaseDate()) );
            }
      }// for     
   }// if
   if (this.getMsgKey() != null) {
       LogManager.logMessage(this.getMsgKey(),
                             LogManager.insertDate(this.getInserts(), new Date()) );
   }
} // writeToLog
   

    /**
     * Gives each child result's text and then the overall message, each followed by the platform
     * line separator. The result is empty when there are neither. Children format through their
     * own toString even when this bundle fails to load.
     */
    public String toString(){
        StringBuffer message = new StringBuffer(""); 
        ResourceBundle rmsgs = null;     
        boolean haveBundle = false;
      try {
        rmsgs = ResourceBundle.getBundle(ECMSGS_PROPERTIES_FILE);
        haveBundle = true;
      }
      
      catch (MissingResourceException mre){
        mre.printStackTrace();
      }
      catch (Exception ex){
        ex.printStackTrace();    
      } 
      
      //Accumulate messages if any
        ECResult[] ecResults = this.getECresults();
        if (ecResults != null) {
            for (int i=0; i<ecResults.length;i++) {            
                ECResult ecResult = ecResults[i];
                message.append(new StringBuffer().append(ecResult.toString()).append(System.getProperty("line.separator")).toString());
            }
        }
        String msgKey = this.getMsgKey();
        if (msgKey != null) {
            // A key absent from the loaded bundle gets the same plain text as a missing bundle.
            if (haveBundle && rmsgs.containsKey(msgKey)) // If the resource bundle has the key
                message.append(new StringBuffer().append(MessageFormat.format(rmsgs.getString(this.getMsgKey()),
                LogManager.insertDate(this.getInserts(), null))).append(System.getProperty("line.separator")).toString());
            else // If the resource bundle or the key is not available
                message.append(new StringBuffer().append("MsgKey = ").append(this.getMsgKey()).append(" Inserts = ")
          .append(Arrays.toString(this.getInserts())).append(System.getProperty("line.separator")).toString());
        }
      return message.toString();
    }
    /**
     * 
     * Return messages with the corresponding resultType.
     * @param resultType
     * @return String
     */
     public String toString(int resultType){
         // Works like toString(), but only children whose result type equals resultType are
         // included. The overall message is appended whatever its own type.
         StringBuffer message = new StringBuffer(""); 
         ResourceBundle rmsgs = null;     
         boolean haveBundle = false;
         try {
             rmsgs = ResourceBundle.getBundle(ECMSGS_PROPERTIES_FILE);
             haveBundle = true;
         }
         
         catch (MissingResourceException mre){
         mre.printStackTrace();
         }
         catch (Exception ex){
         ex.printStackTrace();    
         } 
      
         //Accumulate messages if any    
         ECResult[] ecResults = this.getECresults();

             if (ecResults != null) {
                 for (int i=0; i<ecResults.length;i++) {
           
                 ECResult ecResult = ecResults[i];
                 if (ecResult.getResultType() == resultType) {
                     message.append(new StringBuffer().append(ecResult.toString()).append(System.getProperty("line.separator")).toString());
                 }
                 }
             }
             String msgKey = this.getMsgKey();
             if (msgKey != null) {
             if (haveBundle && rmsgs.containsKey(msgKey)) // If the resource bundle has the key
                 message.append(new StringBuffer().append(MessageFormat.format(rmsgs.getString(this.getMsgKey()),
                 LogManager.insertDate(this.getInserts(), null))).append(System.getProperty("line.separator")).toString());
             else // If the resource bundle or the key is not available
                 message.append(new StringBuffer().append("MsgKey = ").append(this.getMsgKey()).append(" Inserts = ")
               .append(Arrays.toString(this.getInserts())).append(System.getProperty("line.separator")).toString());
         }
       return message.toString();
     }
     
     /**
      * 
      * Return only the overall message.
      * 
      * @return String
      */
      public String overallMessage(){
          // Gives only the overall message, with the same fallback as toString(); child results
          // are ignored.
          StringBuffer message = new StringBuffer(""); 
          ResourceBundle rmsgs = null;     
          boolean haveBundle = false;
          try {
              rmsgs = ResourceBundle.getBundle(ECMSGS_PROPERTIES_FILE);
              haveBundle = true;
          }
          
          catch (MissingResourceException mre){
          mre.printStackTrace();
          }
          catch (Exception ex){
          ex.printStackTrace();    
          } 
       
              String msgKey = this.getMsgKey();
              if (msgKey != null) {
              if (haveBundle && rmsgs.containsKey(msgKey)) // If the resource bundle has the key
                  message.append(new StringBuffer().append(MessageFormat.format(rmsgs.getString(this.getMsgKey()),
                  LogManager.insertDate(this.getInserts(), null))).append(System.getProperty("line.separator")).toString());
              else // If the resource bundle or the key is not available
                  message.append(new StringBuffer().append("MsgKey = ").append(this.getMsgKey()).append(" Inserts = ")
                .append(Arrays.toString(this.getInserts())).append(System.getProperty("line.separator")).toString());
          }
        return message.toString();
      }
}
