package com.ibm.storage.management.ec.results;

import com.ibm.storage.management.ec.ejbras.LogManager;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class for the return of errors or failure reason codes. This object will be 
 * applied as the message parameter for resource bundle to replace certain percentage Markers as well.
 */

public class ECError implements Serializable {

    /**
     * Properties file for Errors
     */
    public final static String ECMSGS_PROPERTIES_FILE="com.ibm.storage.management.ec.messages.ECMessage";

    /**
     * These fields are public and also reachable through accessors. The setters and getters store
     * and return the same array reference without copying it.
     */
    public String[] pointOfFailure = null;
    public String errorMessage = null;
    private Date date = null;

    // Pre-defined Constants   
    public final static String EXCEPTION = "EXCEPTION";
    
/**
 * ECError constructor 
 * No arguments initialization
 */
public ECError() {
    setDate();
}

/**
 * ECError constructor with a pointOfFailure and errorMessage
 * @param pointOfFailure java.lang.String
 * @param errorMessage java.lang.String
 */
public ECError(String pointOfFailure, String errorMessage) {
    // A single point of failure is wrapped in a one-element array, so a null argument becomes
    // {null}, not a null array.
    this.pointOfFailure = new String[] {pointOfFailure};
    this.errorMessage = errorMessage;
    setDate();
}
/**
 * ECError constructor with pointsOfFailure and errorMessage
 * @param pointOfFailure java.lang.String[]
 * @param errorMessage java.lang.String
 */
public ECError(String[] pointOfFailure, String errorMessage) {
    this.pointOfFailure = pointOfFailure;
    this.errorMessage = errorMessage;
    setDate();
}

/**
 * Sets the date to the current time.
 */
private void setDate(){
    // Stamped with the time of construction; setDate(Date) can replace it later.
    date = new Date();
}

public void setDate(Date newDate) {
    this.date = newDate;
}

public Date getDate(){
    return this.date;
}

/**
 * Returns the value for the instance variable errorMessage.
 */
public String getErrorMessage()
{
    return errorMessage;
}
/**
 * Returns the value for the instance variable poinOfFailure.
 */
public String[]   getPointOfFailure()
{
    return pointOfFailure;
}
/**
 * Sets the value for the instance variable errorMessage. 
 * @param newErrorMessage java.lang.String
 */
public void  setErrorMessage(String newErrorMessage)
{
    this.errorMessage = newErrorMessage;
}
/**
 * Sets the value for the instance variable pointOfFailure. 
 * @param newPointOfFailure java.lang.String[]
 */
public void  setPointOfFailure(String[] newPointOfFailure)
{
    this.pointOfFailure = newPointOfFailure;
}

/**
 * Looks up errorMessage as a key in the fully qualified bundle and fills the pattern from the
 * failure points. Any failure, including a null or unknown key, is printed and "MsgKey = ...
 * Inserts = [...]" text is returned.
 */
public String toString(){

    String message = "MsgKey = " + errorMessage + " Inserts = " + Arrays.toString(pointOfFailure);
 try {
    // Get access to the resource bundle where we get the error messages
     ResourceBundle rmsgs = ResourceBundle.getBundle(ECMSGS_PROPERTIES_FILE);
    // Format the message and provide appropriate inserts
    MessageFormat form = new MessageFormat((String)rmsgs.getObject(errorMessage));
    message = form.format(LogManager.insertDate(pointOfFailure,null));
 }
 catch (MissingResourceException mre){
    System.out.println("Can't find resource bundle");
    mre.printStackTrace();
 }
 catch (Exception ex){
    ex.printStackTrace();    
 }
   return message;

}
    
}
