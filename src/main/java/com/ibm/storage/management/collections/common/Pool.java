package com.ibm.storage.management.collections.common;

import com.ibm.storage.management.ec.common.Element;
import com.ibm.storage.management.ec.common.Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds an ID, description, location and an array of Element entries. Equality and hashing both
 * come from toString(), so equal pools always produce equal hashes.
 */
public class Pool extends Entity{
	
	private static final long serialVersionUID = 15429896361100551L;
	public static final String POOLID = "poolID";
	public static final String DESCRIPTION = "description";
	public static final String LOCATION = "location";
	public static final String AVAILABILITY = "availability";
        public static final String POOL = "pool";
        
	private String poolID = null;
	private String description = null;
        private String location = null;
	private Element[] elements = null;
        
        /**
	 * Pool constructor with no properties specified.
	 *
	 */
	public Pool(){
			
	}

        /**
	 * Pool constructor with poolID property specified.
	 *
	 */
	public Pool(String newPoolID){
		if(newPoolID != null)
			poolID = newPoolID.trim();
	}
        
	/**
	 * Pool constructor with poolID, description and location.
	 *
	 */
	public Pool(String newPoolID, String description, String location){
		// Each text argument is trimmed when given, so " p1 " is stored as "p1". A null argument
		// leaves the field null.
		if(newPoolID != null)
			poolID = newPoolID.trim();
		if(description != null)
			this.description = description.trim();
		if(location != null)
			this.location = location.trim();
		}

	/**
	 * Pool constructor with all four properties.
	 * 
	 */
	public Pool(String newPoolID, String description, String location,Element[] elements)	{
		if(newPoolID != null)
			poolID = newPoolID.trim();
		if(description != null)
			this.description = description.trim();
		if(location != null)
			this.location = location.trim();
		
		// The caller's array is kept by reference, not copied. Later changes to that array show
		// through getElements().
		this.elements = elements;		
	}

	/**
	 * gets poolID
	 * 
	 * @returns The poolID of this pool.
	 */
	public String getPoolID(){
		return poolID;
	}
        
        /**
	 * gets description
	 * 
	 * @returns The description of this pool.
	 */
	public String getDescription(){
		return description;
	}
	
	/***
         * gets Location
         *
         * @returns The Location of this pool
         */
        public String getLocation(){
               return location;
        }

        /**
	 * gets Collection.Element[]
	 * 
	 * @returns The Collection.Element[] of this pool.
	 */
	public Element[] getElements(){
		return elements;
	}
	
	/**
	 * sets the poolID property
	 * 
	 * @param newPoolID the new poolID
	 */
	public void setPoolID(String newPoolID){
		// Unlike the constructors, the setters do assign null when passed null.
		if(newPoolID != null)
			poolID = newPoolID.trim();
		else
			poolID = newPoolID;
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
	 * sets the location property
	 *
	 * @param newLocation the new Location
	 */
	public void setLocation(String newLocation){
		if(newLocation != null)
			location = newLocation.trim();
		else
			location = newLocation;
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
	 * the Pool object
	 *
	 * @return The <code>String</code> representation
	 * of the Pool
	 */
	protected String componentString(){
		// The prefix is "pool:" with one colon, where Group uses two. Null properties print as
		// "null", so a pool with ID "p1" alone gives "pool:p1:null:null".
		return new StringBuffer().append("pool:").append(poolID).append(":").append(description).append(":").append(location).toString();
	}

	/**
	 * returns the primary key of the pool
	 *
	 * @return The <code>String</code> 
	 * poolID of this pool
	 */
	public String primaryKeyString(){
		return poolID;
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
  	    if(!(obj instanceof Pool))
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
