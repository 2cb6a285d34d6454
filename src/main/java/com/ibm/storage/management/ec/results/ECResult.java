package com.ibm.storage.management.ec.results;

import com.ibm.storage.management.ec.ejbras.LogManager;
import com.ibm.storage.mdm.common.CmdResult;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class for the return of errors or failure reason codes. This object will be 
 * applied as the message parameter for resource bundle to replace certain percentage Markers as well.
 */

public class ECResult extends CmdResult {

    /**
     * Fixed so serialized forms stay compatible; changing it makes objects written with the old
     * value unreadable.
     */
    private static final long serialVersionUID = 354895478281100551L;
    /**
     * Properties file for Errors
     */
    private static final String ECMSGS_PROPERTIES_FILE="com.ibm.storage.management.ec.messages.ECMessage";

    // Pre-defined Constants   
    public final static String EXCEPTION = "EXCEPTION";

  /**
   * ECResult constructor 
   * No arguments initialization
   */
 public ECResult(){
     // Key, inserts and result type keep the superclass defaults here; setResultType is not
     // called.
     super();
    }
   /**
   * ECResult constructor with a message key
   * @param errorMessage java.lang.String
   */
    public ECResult(String errorMessage){
     super();
        this.setMsgKey(errorMessage);
     this.setResultType();
    }
    
  /**
   * ECResult constructor with a pointOfFailure and message key
   * @param pointOfFailure java.lang.String
   * @param errorMessage java.lang.String
   */
   public ECResult(String pointOfFailure, String errorMessage){
        super();
        // Trimmed so padded names format the same way; a null is kept and becomes the only insert.
        if (pointOfFailure != null) pointOfFailure = pointOfFailure.trim();
        this.setMsgKey(errorMessage);
        this.setInserts(new String[]{pointOfFailure});
     this.setResultType();
   }
    /**
     * ECResult constructor with pointsOfFailure and message key
     * @param pointOfFailure java.lang.String[]
     * @param errorMessage java.lang.String
     */
    public ECResult(String[] pointOfFailure, String errorMessage) {
        super();
        // Trims the caller's array in place, so the caller also sees the trimmed values.
        if (pointOfFailure != null) {
          for (int i=0; i<pointOfFailure.length; i++) {
            if (pointOfFailure[i] != null) {
              pointOfFailure[i] = pointOfFailure[i].trim();
            }
          }
        }
        this.setMsgKey(errorMessage);
        this.setInserts(pointOfFailure);
        this.setResultType();
    }

    /**
     * The bundle is the same one ECError reads. A missing bundle or key, a null key or a malformed
     * pattern gives "MsgKey = ... Inserts = [...]" text; any other failure is printed and null is
     * returned.
     */
    public String toString(){
        String message = null; 
      try {
            // Get access to the resource bundle where we get the error messages
            ResourceBundle rmsgs = ResourceBundle.getBundle(ECMSGS_PROPERTIES_FILE);
            // Retrieve the appropriate message and insert the object info.
            MessageFormat form = new MessageFormat((String)rmsgs.getObject(this.getMsgKey()));
            message = form.format(LogManager.insertDate(this.getInserts(),null));
        }
         catch (MissingResourceException | NullPointerException | IllegalArgumentException mre){
            message = new StringBuffer("MsgKey = ").append(this.getMsgKey()).append(" Inserts = ").append(Arrays.toString(this.getInserts())).toString();
         }
         catch (Exception ex){
            ex.printStackTrace();    
         }
           return message;
    }
    /**
     * 
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj) {
      // Equality and hash follow the formatted text. Any object whose toString gives the same text
      // counts as equal.
      if ( obj == null ) return false;
      return this.toString().equals(obj.toString());
    }
   
    /**
     * 
     * @return int
     */
    public int hashCode() {
      return this.toString().hashCode();
    }
}
