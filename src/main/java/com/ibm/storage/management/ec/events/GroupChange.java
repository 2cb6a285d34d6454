package com.ibm.storage.management.ec.events;

/**
 * The subclass of the ECEvent class.  This class represents an ECEvent that was generated when
 * a group was created, deleted or had elements added or removed, or when an element was destroyed
 *
 */
public class GroupChange extends ECEvent
{

}
