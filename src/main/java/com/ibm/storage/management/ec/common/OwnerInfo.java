package com.ibm.storage.management.ec.common;

import java.io.Serializable;

/**
 * Name and connection state of one owner. Element reads only the first OwnerInfo in its owners
 * list.
 */
public class OwnerInfo implements Serializable {
    private static final long serialVersionUID = 5704037844301111860L;
     
    private String owner = null;
    private boolean isConnected = false;


    public OwnerInfo() {
    }

    public OwnerInfo(String owner) {
              if(owner != null)
		this.owner = owner.trim();
    }


    public OwnerInfo(String owner, boolean isConnected){
              if(owner != null)
		this.owner = owner.trim();
              this.isConnected = isConnected;
    }
   
    public String getOwner(){
	return owner;
    }

    public boolean getIsConnected(){
	return isConnected;
    }

    public void setOwner(String newOwner){
                if(newOwner != null)
			this.owner = newOwner.trim();
		else
			this.owner = newOwner;
    }

    public void setIsConnected(boolean newIsConnected){
	    isConnected = newIsConnected;
    }

    
    /*
    * This method is used to compare two objects.
    * 
    * @param obj Object to be compared
    * @return <code>boolean</value> whether the two objects are equal or not
 
    */

    public boolean equals(Object obj){
	if(obj == null)
	    return false;
	if(!(obj instanceof OwnerInfo))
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


    /**
     * Returns only the owner name, or "null" when there is none, so equals and hashCode ignore
     * isConnected: ("u1", true) equals ("u1", false).
     */
    public String toString(){
	return String.valueOf(owner);
    }

}
