package com.ibm.storage.management.ec.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * A node in a tree of elements. Owner and user data can be held either as objects or as serialized
 * bytes; the bytes are decoded on first read.
 */
public class Element extends Entity {

	private static final long serialVersionUID = 17168135462871861L;
	public static final  String ELEMENTID   = "elementID";
	public static final  String ELEMENTKEY  = "elementKey";
	public static final  String PARENTID    = "parentID";
	public static final  String NICKNAME    = "nickname";
	public static final  String BASETYPE    = "baseType";
	public static final  String SPECIFICTYPE   = "specificType";
	public static final  String CAPACITY   = "capacity";
	public static final  String CAPACITYTYPE  = "capacityType";
	public static final  String ISALIVE   = "isAlive";
	public static final  String OWNER   = "owner";
	public static final  String AVAILABLE   = "availability";
	public static final  String USERS   = "users";
	public static final  String SUPER_PARENTID   = "SUPER_PARENTID";
	public static final  String ELEMENTTYPE   = "ELEMENTTYPE";
	public static final  String PARENT   = "PARENT";
	public static final  String NO_SUPER_PARENT   = "SUPER_PARENT";
	public static final  String DBASETYPE   = "baseType";
	public static final  String DSPECIFICTYPE  = "specificType";
	
	public static final  String ELEMENT   = "element";

	public static final  String SERVICES         = "SERVICES";
	public static final  String	GROUPS         = "GROUPS";

	private String elementID = null;
	private String elementKey = null;
	/**
	 * These placeholder defaults survive construction whenever the matching argument is null. The
	 * setters, by contrast, can set these fields to null.
	 */
	private String parentID =         PARENT;
	private String nickname = null;
	private String baseType =         DBASETYPE;
	private String specificType =     DSPECIFICTYPE;
	private boolean isAlive =         true;
	/**
	 * A capacity of -1 marks a capacity that was never supplied.
	 */
	private long capacity = -1;
	private String capacityType = null;
	private Element[] children = null;
	private String owner = null;
	private boolean isAvailable =     true;
	private Hashtable users = null;
	private byte[] usersHash = null;
	private Vector owners = null;
	private byte[] ownersVec = null;
	private String superParentID =     NO_SUPER_PARENT;
	private String elementType = null;

	/**
	 * Element constructor with no property specified.
	 *
	 */
	public Element(){

	}

/**
	 * Element constructor with elementID specified.
	 *
	 */
	public Element(String id){
            // This constructor stores the ID as given, without the trimming the other constructors
            // apply.
            elementID = id;
	}
        
	/**
	 * Element constructor with the basic properties.
	 *
	 */
	public Element(String id, 
						String parentID, 
						String nickname,
						String baseType,
						String specificType,
						boolean isAlive,
						long capacity,
						String capacityType,
						String owner,
						boolean isAvailable,
						Hashtable users){
		if(id != null)
			this.elementID = id.trim();
		if(parentID != null)
			this.parentID = parentID.trim();
		if(nickname != null)
			this.nickname = nickname.trim();
		if(baseType != null)
			this.baseType = baseType.trim();
		if(specificType != null)
			this.specificType = specificType.trim();
		this.isAlive = isAlive;
		this.capacity = capacity;
		// Unlike the other text properties, capacityType is never trimmed, here or in its setter.
		this.capacityType = capacityType;
		if(owner != null)
			this.owner = owner.trim();
		this.isAvailable = isAvailable;
		this.users = users;



	}

	/**
	 * Element constructor with the basic properties and children.
	 *
	 */
	public Element(String id, 
						String parentID, 
						String nickname,
						String baseType,
						String specificType,
						boolean isAlive,
						long capacity,
						String capacityType,
						String owner,
						boolean isAvailable,
						Hashtable users,
						Element[] children){
		if(id != null)
			this.elementID = id.trim();
		if(parentID != null)
			this.parentID = parentID.trim();
		if(nickname != null)
			this.nickname = nickname.trim();
		if(baseType != null)
			this.baseType = baseType.trim();
		if(specificType != null)
			this.specificType = specificType.trim();
		this.isAlive = isAlive;
		this.capacity = capacity;
		this.capacityType = capacityType;
		this.children = children;
		if(owner != null)
			this.owner = owner.trim();
		this.isAvailable = isAvailable;
		this.users = users;
		


	}

	/**
	 * Element constructor with the basic properties, children,
	 * super parent and element type.
	 *
	 */
	public Element(String id, 
						String parentID, 
						String nickname,
						String baseType,
						String specificType,
						boolean isAlive,
						long capacity,
						String capacityType,
						String owner,
						boolean isAvailable,
						Hashtable users,
						Element[] children,
						String superParentID,
						String elementType){

		if(id != null)
			this.elementID = id.trim();
		if(parentID != null)
			this.parentID = parentID.trim();
		if(nickname != null)
			this.nickname = nickname.trim();
		if(baseType != null)
			this.baseType = baseType.trim();
		if(specificType != null)
			this.specificType = specificType.trim();
		this.isAlive = isAlive;
		this.capacity = capacity;
		this.capacityType = capacityType;
		this.children = children;
		if(owner != null)
			this.owner = owner.trim();
		this.isAvailable = isAvailable;
		this.users = users;
		if(superParentID != null)
			this.superParentID = superParentID.trim();
		if(elementType != null)
			this.elementType = elementType.trim();
		



	}


	/**
	 * Element constructor with all properties.
	 *
	 */
	public Element(String id,
						String parentID,
						String nickname,
						String baseType,
						String specificType,
						boolean isAlive,
						long capacity,
						String capacityType,
						String owner,
						boolean isAvailable,
						Hashtable users,
						Element[] children,
						String superParentID,
						String elementType,
                                                String elementKey){

		// Fills all shared properties through the 14-argument constructor, then adds the key. A
		// null key leaves elementKey null.
		this(
			id,parentID,nickname,baseType,specificType,isAlive,capacity,
			capacityType,owner,isAvailable,users,children,superParentID,
			elementType
		);
		if(elementKey != null)
			this.elementKey = elementKey.trim();
	}


        /**
	 * gets elementID
	 * 
	 * @returns String representing the ID this Element
	 */
	public String getElementID(){
		return elementID;
	}
	
	/**
	 * gets elementKey
	 * 
	 * @returns String representing the key of this Element
	 */
	public String getElementKey(){
		return elementKey;
	}

	/**
	 * gets parentID 
	 * 
	 * @returns string representing the ID of the parent of this Element
	 */
	public String getParentID(){
		return parentID;
	}
        
        /**
	 * gets baseType
	 * 
	 * @returns The baseType string
	 */
	public String getBaseType(){
		return baseType;
	}
	
	/**
	 * gets specificType
	 * 
	 * @returns The specificType string
	 */
	public String getSpecificType(){
		return specificType;
	}

        /**
	 * gets nickname
	 * 
	 * @returns The nickname of this Element object.
	 */
	public String getNickname(){
		return nickname;
	}

	/**
	 * gets isAlive 
	 *
	 * @returns The alive indicator this Element object.
	 */
	public boolean getIsAlive(){
		
		// While no owner is set, this call may replace isAlive with the connection state of the
		// first OwnerInfo in the owners list. The result can therefore differ from the value last
		// given to setIsAlive.
		if (owner == null)
			setOwnerInfoValues();
		return isAlive; 
	}

        /**
	 * Gets the capacity of the element
	 *
	 * @returns the capacity of the element
	 */
	public long getCapacity(){
		return capacity;
	}

	/**
	 * Gets the capacity type of the element
	 *
	 * @returns the capacity type of the element
	 */
	public String getCapacityType(){
		return capacityType;
	}
	
	/**
	 * Gets the availability status of the element
	 *
	 * @returns the availability status of the element
	 */
	public boolean getIsAvailable(){
		return isAvailable;
	}
	
	public Hashtable getListofUsers(){
            // The decoded table is cached on first success. If decoding fails, the message is
            // printed and null is returned. Because users stays null, the next call tries to
            // decode again.
            if (users == null && usersHash != null) {
                try {
                    users = (Hashtable) convertByteToObject(usersHash);
                }catch (Exception ex) {
                        System.out.println ("ElementID: " + elementID +" " +ex.getMessage());
                }
            }
            return users;
        }
	
	public Element[] getChildren(){
        	return children;
	}
		
        public String getOwner(){
            // Same lookup as getIsAlive, so reading the owner can also change isAlive.
            if (owner == null)
                    setOwnerInfoValues();
            return owner;
        }

	public Vector getOwners(){
            if (owners == null && ownersVec != null) {
                try {
                    owners = (Vector) convertByteToObject(ownersVec);
                }catch (Exception ex) {
                    System.out.println ("ElementID: " +elementID+" " +ex.getMessage());
                }
            }
            return owners;
        }

	public String getSuperParentID(){
            return superParentID;
        }

	public String getElementType(){
		return elementType;
	}
	/**
	 * Returns the stored bytes as they are. These bytes are not rebuilt from the owners Vector.
	 */
	public byte[] getOwnerBytes(){
		return ownersVec;
	}

	public byte[] getUsersBytes(){
		return usersHash;
	}
        
	/**
	 * Sets the elementID property.
	 * @param eId the new elementID
	 */
	public void setElementID(String eId){
		if(eId != null)
			elementID = eId.trim();
		else
			elementID = eId;
	}
        
        /**
	 * Sets the elementKey property. This should be a key string.
	 * @param newElementKey the new elementKey
	 */
	public void setElementKey(String newElementKey){
		if(newElementKey != null)
			elementKey = newElementKey.trim();
		else
			elementKey = newElementKey;
	}


	/**
	 * Sets the parentID property.
	 * @param pId the new parentID
	 */
	public void setParentID(String pId){
		if(pId != null)
			parentID = pId.trim();
		else
			parentID = pId;
	}

	/**
	 * Sets the baseType property. This should be a string that identifies
	 * some base type that this Element belongs to.
	 * @param bType the new baseType
	 */
	public void setBaseType(String bType){
		if(bType != null)
			baseType = bType.trim();
		else
			baseType = bType;
	}

	/**
	 * Sets the specificType property. This should be a string that identifies
	 * the specific type that this Element belongs to.
	 * @param sType the new specificType
	 */
	public void setSpecificType(String sType){
		if(sType != null)
			specificType = sType.trim();
		else
			specificType = sType;
	}
	
	/**
	 * Sets the nickname property
	 * @param nknm the new nickname
	 */
	public void setNickname(String nknm){
		if(nknm != null)
			nickname = nknm.trim();
		else
			nickname = nknm;
	}

	/**
	 * Sets the isAlive property
	 * @param newValue the new alive indicator
	 */
	public void setIsAlive(boolean newValue){
		isAlive = newValue;
	}
        
        /**
	 * Sets the capcity of the element
	 *
	 * @param newSize the capacity of the element
	 */
	public void setCapacity(long newSize){
		capacity = newSize;
	}
	
	/**
	 * Sets the capcity type of the element
	 *
	 * @param newCapacityType the capacity type of the element
	 */
	public void setCapacityType(String newCapacityType){
		capacityType = newCapacityType;
	}

	/**
	 * Sets the children array of the element
	 *
	 * @param chldrn the subelements of the element
	 */
	public void setChildren(Element[] chldrn){
		children = chldrn;
	}

        /**
	 * Sets the availability status of the element
	 *
	 * @param newIsAvailable the availability status of the element
	 */
	public void setIsAvailable(boolean newIsAvailable){
		isAvailable = newIsAvailable;
	}

	/**
	 * Sets the list of User object the element
	 *
	 * @param newList List of user object
	 */
	public void setListofUsers(Hashtable newList){
		users = newList;
	}
        
        /**
         * Replaces only the decoded form. ownersVec keeps whatever bytes were set before.
         */
        public void setOwners(Vector owners){
            this.owners = owners;
        }

        public void setSuperParentID(String newSuperParentID){
            if(newSuperParentID != null)
		superParentID = newSuperParentID.trim();
            else
		superParentID = newSuperParentID;
        }

	public void setElementType(String newElementType){
		if(newElementType != null)
            		elementType = newElementType.trim();
		else
			elementType = newElementType;
        }
	
	public void addElementToChildren(Element element){
		ArrayList list = new ArrayList();
		if(children == null){
			list.add(element);
		}else{
			List lst = Arrays.asList(children);
			list.addAll(lst);
			list.add(element);
		}
		// Builds a fresh array one entry longer than the current one. An array handed out earlier
		// by getChildren() keeps its old contents.
		children = (Element[])list.toArray(new Element[list.size()]);
	}

        public void setOwner(String newOwner){
           if(newOwner != null)
		owner = newOwner.trim();
           else
		owner = newOwner;
        }

	public void setOwnerBytes(byte[] ownerBytes){
		ownersVec = ownerBytes;
	} 

	public void setUsersBytes(byte[] usersBytes){
		usersHash = usersBytes;
	}


	/**
	 * returns a <code>String</code> representation of
	 * the Element object
	 *
	 * @return The <code>String</code> representation
	 * of the Element
	 */
	protected String componentString(){
		// Children, owner, users and owners are left out of this string. For example, an element
		// "e1" built with all other text null prints
		// "element::e1:PARENT:null:baseType:specificType:true:-1:null:true:SUPER_PARENT:null:null".
		return new StringBuffer().append("element::").append(elementID).append(":").append(parentID).append(":")
								.append(nickname).append(":").append(baseType).append(":").append(specificType).append(":")
								.append(isAlive).append(":").append(capacity).append(":").append(capacityType).append(":").append(isAvailable).append(":").append(superParentID).append(":").append(elementType).append(":").append(elementKey).toString();

		
	}

	public String primaryKeyString(){
		return elementID;
	}

        // Takes owner and alive state from the first entry of the owners list
        private void setOwnerInfoValues(){
                Vector ownerVector = getOwners ();
                if (ownerVector != null && !ownerVector.isEmpty()) {
                    // Only the first entry counts, and it must be an OwnerInfo or the cast fails.
                    // If the owners list is null or empty, nothing changes; owner then stays null
                    // and every later read repeats this lookup.
                    OwnerInfo ownerInfo = (OwnerInfo)ownerVector.get(0);
                    owner = ownerInfo.getOwner();
                    isAlive = ownerInfo.getIsConnected();
                }
        }

        private Object convertByteToObject(byte[] byteObject) throws java.io.IOException, ClassNotFoundException{
            ByteArrayInputStream byteInStream = null;
            ObjectInputStream objectInStream = null;
	    Object theObject = null;

	    try
	    {
		byteInStream = new ByteArrayInputStream(byteObject);
		// Each class name in the stream is checked before the class is resolved. Names outside the
		// accepted set raise InvalidClassException, which callers receive as an IOException.
		objectInStream = new ObjectInputStream(byteInStream) {
		    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			if (!isAcceptedClassName(desc.getName()))
			    throw new InvalidClassException(desc.getName(), "Unexpected class in serialized data");
			return super.resolveClass(desc);
		    }
		};
                theObject = objectInStream.readObject();
	    }
            catch(IOException ioe) {
		throw ioe;
	    }
	    catch(ClassNotFoundException cnfe) {
	        throw cnfe;
	    }
	    finally {
	       // Runs whether the read succeeded or threw, so the byte stream is always closed once it
	       // has been created.
	       try {
                  byteInStream.close();
	       }	
               catch(IOException ioe) {
		  throw ioe;
	       }
            }
	    return theObject;
        }

        // Accepts platform value and collection types and the types of this program
        private static boolean isAcceptedClassName(String name) {
            String n = name;
            // Array descriptors are unwrapped first: "[[Ljava.lang.String;" loses its brackets and
            // then the "L" and ";", leaving "java.lang.String".
            if (n.startsWith("[")) {
                while (n.startsWith("["))
                    n = n.substring(1);
                // A single remaining character is a primitive element type, so arrays such as "[I"
                // or "[[B" are accepted.
                if (n.length() == 1)
                    return true;
                if (n.startsWith("L") && n.endsWith(";"))
                    n = n.substring(1, n.length() - 1);
            }
            return n.startsWith("java.lang.")
                || n.startsWith("java.util.")
                || n.startsWith("java.math.")
                || n.startsWith("com.ibm.storage.management.");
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
  	    if(!(obj instanceof Element))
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
