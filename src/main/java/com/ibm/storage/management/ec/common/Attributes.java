package com.ibm.storage.management.ec.common;

import java.util.Vector;

/**
 * A named attribute with a Vector of values and an integer type code. Equality and hashing both
 * come from toString(), so they always agree.
 */
public class Attributes extends Entity{
	
	private static final long serialVersionUID = 17168131058621974L;
	/**
	 * Codes meant for attributeType. The field's default of -1 matches none of them.
	 */
	public static final int POOL = 1;
	public static final int GROUP = 2;
	public static final int ELEMENT = 3;
	public static final int SERVICE = 4;
	public static final String ATTRIBUTE = "attribute";
	public static final String ATTRIBUTEID = "attributeID";
	public static final String ATTRIBUTENAME = "attributeName";
	public static final String ATTRIBUTEVALUE = "attributeValue";
	public static final String ATTRIBUTETYPE = "attributeType";
	
	private String attributeID = null;
	private String attributeName = null;
	private Vector attributeValue = null;
	private int attributeType = -1;
	

	/**
	 * Attributes constructor with no properties specified.
	 *
	 */
	public Attributes(){
			
	}
	

	/**
	 * Attributes constructor with attributeID and attributeName property specified.
	 *
	 */
	public Attributes(String attributeID,String attributeName){
		// Text arguments are trimmed when given. A null argument leaves the field null.
		if(attributeID != null)
			this.attributeID = attributeID.trim();
		if(attributeName != null)
			this.attributeName = attributeName.trim();
	}

	/**
	 * Attributes constructor with all properties.
	 *
	 */
	public Attributes(String attributeID,String attributeName, Vector attributeValue, int attributeType){
		if(attributeID != null)
			this.attributeID = attributeID.trim();
		if(attributeName != null)
			this.attributeName = attributeName.trim();
		
		// The Vector is kept by reference. Changes the caller makes to it alter this attribute's
		// componentString.
		this.attributeValue = attributeValue;
		this.attributeType = attributeType;
	}

	/**
	 * gets AttributeID
	 * 
	 * @returns The AttributeID of this attr.
	 */
	public String getAttributeID(){
		return attributeID;
	}
	
	/**
	 * gets attributeName
	 * 
	 * @returns The attributeName of this attr.
	 */
	public String getAttributeName(){
		return attributeName;
	}

	/**
	 * gets Attribute Value
	 * 
	 * @returns The attribute value of this attr.
	 */
	public Vector getAttributeValue(){
		return attributeValue;
	}

	/**
	 * gets Attribute type
	 * 
	 * @returns The attribute type of this attr.
	 */
	public int getAttributeType(){
		return attributeType;
	}

	/**
	 * sets the attributeID
	 * 
	 * @param newAttributeID is the new ID of attr.
	 */
	public void setAttributeID(String newAttributeID){
		if(newAttributeID != null)
			attributeID = newAttributeID.trim();
		else
			attributeID = newAttributeID;
	}

	/**
	 * sets the attributeName property
	 * 
	 * @param newAttributeName is the new attribute name of attr.
	 */
	public void setAttributeName(String newAttributeName){
		if(newAttributeName != null)
			attributeName = newAttributeName.trim();
		else
			attributeName = newAttributeName;

	}

	

	/**
	 * sets the attribute value
	 * 
	 * @param newAttributeValue is the new value of attr.
	 */
	public void setAttributeValue(Vector newAttributeValue){
		attributeValue = newAttributeValue;
	}

	/**
	 * sets the attribute type
	 * 
	 * @param newAttributeType is the new type code of attr.
	 */
	public void setAttributeType(int newAttributeType){
		attributeType = newAttributeType;
	}

	protected String componentString(){
		// The Vector prints through its own toString. For example, ("a1", "size", [10], 2) gives
		// "attribute:a1:size:[10]:2".
		return new StringBuffer().append("attribute:").append(attributeID).append(":").append(attributeName).append(":").append(attributeValue).append(":").append(attributeType).toString();
	}

	public String primaryKeyString(){
		// The key joins ID and name: ("a1", "size") gives "a1:size", and a missing ID gives
		// "null:size".
		return new StringBuffer().append(attributeID).append(":").append(attributeName).toString();
	}

        /*
	 * This method is used to compare two objects.
	 * 
	 * @param obj Object to be compared
	 * @return <code>boolean</value> whether the two objects are equal or not
	 */
	public boolean equals(Object obj) {
		if(obj == null)
		return false;
  	    if(!(obj instanceof Attributes))
  	    	return false;
  	    return toString().equals(obj.toString());
  
	}
  
  
	/**
	 * This method returns hash value for this object.
	 * 
	 * @return hash value
	 */
	public int hashCode() {
		return toString().hashCode();
	}

}
