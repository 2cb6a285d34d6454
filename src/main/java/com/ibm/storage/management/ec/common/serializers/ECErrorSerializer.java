package com.ibm.storage.management.ec.common.serializers;

/**
 * Declares no members and implements neither Serializer nor Deserializer.
 */
public class ECErrorSerializer
{




} // End class ECErrorSerializer
