package com.ibm.storage.management.collections.common;

import com.ibm.storage.management.ec.common.Element;
import com.ibm.storage.management.ec.common.Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds an ID, type, description and an array of Element entries. Equality and hashing both come
 * from toString(), so equal groups always produce equal hashes.
 */
public class Group extends Entity{
	
	private static final long serialVersionUID = 17168472569130551L;
	public static final String GROUPID = "groupID";
	public static final String GROUPTYPE = "groupType";
	public static final String DESCRIPTION = "description";
	public static final String GROUP = "group";
        
        
	private String groupID = null;
	private String groupType = null;
	private String description = null;
	private Element[] elements = null;
        
        
        /**
	 * Group constructor with no properties specified.
	 *
	 */
	public Group(){
			
	}

        /**
	 * Group constructor with groupID property specified.
	 *
	 */
	public Group(String newGroupID){
		if(newGroupID != null)
			groupID = newGroupID.trim();
	}
        
	/**
	 * Group constructor with groupID, groupType and description.
	 *
	 */
	public Group(String newGroupID,String groupType, String description){
		// Each text argument is trimmed when given, so " g1 " is stored as "g1". A null argument
		// leaves the field null.
		if(newGroupID != null)
			groupID = newGroupID.trim();
		if(groupType != null)
			this.groupType = groupType.trim();
		if(description != null)
			this.description = description.trim();
		}

	/**
	 * Group constructor with all four properties.
	 * 
	 */
	public Group(String newGroupID,String groupType, String description,Element[] elements)	{
		if(newGroupID != null)
			groupID = newGroupID.trim();
		if(groupType != null)
			this.groupType = groupType.trim();
		if(description != null)
			this.description = description.trim();
		
		// The caller's array is kept by reference, not copied. Later changes to that array show
		// through getElements().
		this.elements = elements;		
	}

	/**
	 * gets groupID
	 * 
	 * @returns The groupID of this group.
	 */
	public String getGroupID(){
		return groupID;
	}
        
        /**
	 * gets groupType
	 * 
	 * @returns The groupType of this group.
	 */
	public String getGroupType(){
		return groupType;
	}
	
        /**
	 * gets description
	 * 
	 * @returns The description of this group.
	 */
	public String getDescription(){
		return description;
	}

        /**
	 * gets Collection.Element[]
	 * 
	 * @returns The Collection.Element[] of this group.
	 */
	public Element[] getElements(){
		return elements;
	}
	
	/**
	 * sets the groupID property
	 * 
	 * @param newGroupID the new groupID
	 */
	public void setGroupID(String newGroupID){
		// Unlike the constructors, the setters do assign null when passed null.
		if(newGroupID != null)
			groupID = newGroupID.trim();
		else
			groupID = newGroupID;
	}

	/**
	 * sets the groupType property
	 * 
	 * @param newGroupType the new groupType
	 */
	public void setGroupType(String newGroupType){
		if(newGroupType != null)
			groupType = newGroupType.trim();
		else
			groupType = newGroupType;
	}
        
        /**
	 * sets the description property
	 * 
	 * @param newDescription the new Description
	 */
	public void setDescription(String newDescription){
		if(newDescription != null)
			description = newDescription.trim();
		else
			description = newDescription;
	}
	
        /**
	 * sets the Collection.Element[] property
	 * 
	 * @param newElements the new Collection.Element[]
	 */
	public void setElements(Element[] newElements){
		elements = newElements;
	}

        /**
	 * adds a new Collection.Element to the list
	 * 
	 * @param element to be added.
	 */
	public void addElementToList(Element element){
		// Builds a fresh array one entry longer than the current one; for example, 2 entries
		// become a new 3-entry array. An array handed out earlier by getElements() keeps its old
		// contents. A null argument is appended like any other entry.
		ArrayList list = new ArrayList();
		if(elements == null){
			list.add(element);
		}else{
			List lst = Arrays.asList(elements);
			list.addAll(lst);
			list.add(element);
		}
		elements = (Element[])list.toArray(new Element[list.size()]);
	}
	
	/**
	 * returns a <code>String</code> representation of
	 * the Group object
	 *
	 * @return The <code>String</code> representation
	 * of the Group
	 */
	protected String componentString(){
		// Null properties print as "null". A group with ID "g1" and no type or description gives
		// "group::g1:null:null".
		return new StringBuffer().append("group::").append(groupID).append(":").append(groupType).append(":").append(description).toString();
	}

	/**
	 * returns the primary key of the group
	 *
	 * @return The <code>String</code> 
	 * groupID of this group
	 */
	public String primaryKeyString(){
		return groupID;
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
  	    // instanceof also admits subclasses. After this check, equality depends on the string
  	    // forms alone.
  	    if(!(obj instanceof Group))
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
