package com.ibm.storage.management.ec.events;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * A serializable message object that can be sent JMS through it's Message.
 * The ECEvent objects are wrapped in this object in order to have the ECEvent
 * objects transmitted to all the applications that subscribe to the JMS Topic.
 */
public class MessageEvent implements Serializable
{

    /**
     * Sender and receiver must agree on this value. Changing it makes MessageEvent instances
     * serialized with the old value unreadable.
     */
    private static final long serialVersionUID = 349843715968611L;

	// The internal byte representation of the ECEvent( or whatever object that gets transmitted
    private byte[] theMessageEvent = null;
    
    /**
     * Leaves the byte array null until setEventString supplies one.
     */
    public MessageEvent() {}
    
    /**
     * Create a MessageEvent object by serializing the input parameter (Object).
     * @param theEvent the object to be serialized.
     * @throws MessageEventException
     */
    public MessageEvent(Serializable theEvent) throws MessageEventException
    {
        theMessageEvent = serializeObject(theEvent);
    }
    
    /**
     * Serialize the given object into a byte array
     * @param theEvent
     * @return the serialized bytes
     * @throws MessageEventException
     */
    private byte[] serializeObject(Serializable theEvent) throws MessageEventException
    {
    	ByteArrayOutputStream byteOutStream = null;
    	byte[] objectString = null;
    	try
        {
    		// Convert the ECEvent object into a serialized string for the Message object
    		byteOutStream = new ByteArrayOutputStream();
    		// The stream header is written into the buffer at construction.
    		ObjectOutputStream objectOutStream = new ObjectOutputStream(byteOutStream);
    		objectOutStream.writeObject(theEvent);
    		// Pushes buffered block data into the byte buffer. Without it, toByteArray could
    		// return a truncated stream.
    		objectOutStream.flush();
    		objectString = byteOutStream.toByteArray();
    	}
        // Catch the IOExceptions that can occur while writing the object
        catch (IOException ex)
        {
            throw new MessageEventException("Error converting object to serialized string: " + ex.getMessage());
        }
    	// Close the stream
    	finally
        {
            // Closing a byte-array stream has no effect. Any error is swallowed so it cannot
            // replace an exception thrown in the try block.
            try{byteOutStream.close();} catch(Exception ex){};
        }   
        return objectString;
    } 
    
    /**
     * Get the Serializable object represented by theMwssageEvent internal byte array
     * @return Object the actual object
     * @throws MessageEventException
     */
    public Serializable getEventObject() throws MessageEventException
    {
    	ByteArrayInputStream byteInStream = null;
    	Serializable theObject = null;
    	try
        {
    		// Convert the byte representation into an actual object to return
    		byteInStream = new ByteArrayInputStream(theMessageEvent);
    		ObjectInputStream objectInStream = new ObjectInputStream(byteInStream) {
    			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
    			{
    				Class<?> cls = super.resolveClass(desc);
    				// Every class in the stream, including those of nested fields and arrays, must
    				// be String, String[] or an ECEvent type. Anything else is refused before an
    				// instance is created.
    				if (cls != String.class && cls != String[].class && !ECEvent.class.isAssignableFrom(cls))
    				{
    					throw new InvalidClassException(desc.getName(), "Unexpected class in message event");
    				}
    				return cls;
    			}
    		};
    		theObject = (Serializable) objectInStream.readObject();
    	}
    	// Catch the IOExceptions that can occur when reading the stream
        catch (IOException ex)
        {
            // A refused class also lands here, since InvalidClassException is an IOException.
            throw new MessageEventException("Error building the serializable object: " + ex.getMessage());
        }
    	// Add the ClassNotFoundException that can occur when reading objects from a stream
    	catch(ClassNotFoundException ex)
        {
            throw new MessageEventException("Cannot find the class that represents this object, please check the classpath: " + ex.getMessage());
        }
    	// Close the stream
    	finally
        {
            try{byteInStream.close();} catch(Exception ex){};
        }
    	
    	return theObject;
    }
    
    /**
     * set the internal byte array representing the message event
     * @param eventString
     */
    public void setEventString(byte[] eventString) { theMessageEvent = eventString; }
    
    /**
     * Get the byte array
     * @return the internal byte array representing the message event
     */
    public byte[] getEventString() { return theMessageEvent; }
    
    /**
     * Return a string representation of the MessageEvent
     */
    public String toString()
    {
    	// Decodes the serialized bytes with the platform default charset, so the text is not a
    	// readable form of the event.
    	return (new String(theMessageEvent));
    }
    
    
}
