package com.ibm.storage.management.ec.events;

/**
 * Represents a change of one or more elements by the EC services.
 *
 */
public class ElementChange
{
    
}
