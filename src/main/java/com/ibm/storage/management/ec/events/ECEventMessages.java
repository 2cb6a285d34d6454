package com.ibm.storage.management.ec.events;

/**
 * The message list for all the messages that can be sent from the EventPublisher & EventReceiver
 *
 */
public class ECEventMessages
{
    // Prefix for all the messages
    public static final String PREFIX = "EC_JMS_EVENT";
    
    // These message are informational
    public static final String INFO = "I";
    
    // Informational messages
    public static final String ELEMENTS_ADDED_TO_GROUP = PREFIX + "1000" + INFO;
    /**
     * Each id is PREFIX, a four-digit number and a severity letter, e.g. EC_JMS_EVENT1001I. The
     * numbers must stay unique.
     */
    public static final String ELEMENTS_REMOVED_FROM_GROUP = PREFIX + "1001" + INFO;
    public static final String GROUP_CREATED = PREFIX + "1002" + INFO;
    public static final String GROUP_DESTROYED = PREFIX + "1003" + INFO;
    public static final String ELEMENT_DESTROYED = PREFIX + "1004" + INFO;
}
