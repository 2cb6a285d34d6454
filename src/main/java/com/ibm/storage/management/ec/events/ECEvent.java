package com.ibm.storage.management.ec.events;

import java.io.Serializable;

/**
 * The superclass of the ECEvents.  This class contains all the common attributes that all ECEvents have.
 *
 */
public class ECEvent implements Serializable
{
    /**
     * Events serialized with one value cannot be read back once this changes.
     */
    private static final long serialVersionUID = 18135641981100551L;
    // The JNDI lookup for JMS connection factor 
    public static final String ecConnectionFactoryJNDI = "jms/ECConnectionFactory";
    
    // The JNDI lookup strings for the Topic where the Group Change events are sent
    public static final String ecGroupChangeJNDI = "jms/GroupChange";
    
    // The JNDI lookup strings for the Topic where the Element Change events were sent
    public static final String ecElementChangeJNDI = "jms/ElementChange";
    
    // The gruop id or the element id
    private String entityID = null;
    
    // The reason for the event
    private String reason = null; 
    
    // A string list of all the items changed.  This might be a list of elements added or removed from a group,
    // or a list of elements that have been destroyed
    private String[] itemsChanged = null;

    // The class constructors 
    public ECEvent() {};
    public ECEvent( String entityID,
    			              String reason)
    {
    	this.entityID = entityID;
        this.reason = reason;
    }
    
    /**
     * Arrays passed in are stored as given, not copied, so later changes by the caller show in the
     * event.
     */
    public ECEvent( String reason,
                    String[] itemsChanged)
    {
        this.reason = reason;
        this.itemsChanged = itemsChanged;
    }
    
    public ECEvent( String entityID,
    								String reason,
    								String[] itemsChanged)
    {
    	this.entityID = entityID;
        this.reason = reason;
        this.itemsChanged = itemsChanged;
    }
    

    // Accessor methods
    public String getEntityID()
    {
    	return entityID;
    }

    public String getReseason()
    {
        return reason;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this event.
     */
    public String[] getItemsChanged()
    {
        return itemsChanged;
    }
    
    public void setReason(String newReason)
    {
    	reason = newReason;
    }
    
    public void setItemsChanged(String[] newItemsChanged)
    {
    	itemsChanged = newItemsChanged;
    }
    
    public void setEntityID(String newEntityID)
    {
    	entityID = newEntityID;
    }    
    
    /**
     * Convert the current ECEvent object into a MessageEvent object, which is basically
     * a serialized version of this ECEvent class with all it's contents.
     * @return a MessageEvent object representing this ECEvent
     * @throws MessageEventException
     */
    public MessageEvent convertToMessageEvent() throws MessageEventException
    {
    	MessageEvent mEvent = null;
    	// The whole event is serialized. MessageEvent only reads back String, String[] and ECEvent
    	// types, so a subclass field of any other type makes the event unreadable on the receiving
    	// side.
    	try { mEvent = new MessageEvent(this); }
    	catch(MessageEventException mee) { throw mee; }
    	
    	return mEvent;
    }
    
    /**
     * Override the Object objects equals method so that two objects are compared
     * by their string representations.
     * @param obj
     * @return true if the two objects are equal
     */
    public boolean equals(Object obj)
    {
    	if ( obj == null )
    		return false;
    	
    	// equals and hashCode both rest on toString and stay consistent only while both do.
    	return this.toString().equals(obj.toString());
    }

    /**
     * Override the Object objects hashcode function, so they are always equal to the string
     * class's hashcode
     * @return hashcode as an int
     */
    public int hashCode()
    {
    	return ( this.toString().hashCode() );
    	
    }

    /**
     * The text equals and hashCode rest on: entity ID, reason and each item changed, joined by ":".
     * A null prints as "null".
     * @return the String representation of this ECEvent
     */
    public String toString()
    {
    	StringBuffer text = new StringBuffer().append(entityID).append(":").append(reason);
    	if ( itemsChanged == null )
    		return text.append(":null").toString();
    	for ( int i = 0; i < itemsChanged.length; i++ )
    		text.append(":").append(itemsChanged[i]);
    	return text.toString();
    }


}
