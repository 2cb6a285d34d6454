package com.ibm.storage.management.ec.events;

/**
 * Just a simple error for any Event problems
 *
 */
public class MessageEventException extends Exception
{

    public MessageEventException() {}
    
    /**
     * Carries only a message. The cause of a wrapped exception is not kept.
     */
    public MessageEventException(String s)
    {
    	super(s);
    }
}
