package com.ibm.storage.management.ec.common;

import java.io.Serializable;

/**
 * Base of the catalog's data types. Each subclass gives its text in componentString and its key in
 * primaryKeyString; toString returns that text, which the subclasses' equals and hashCode compare.
 */
public class Entity implements Serializable {

	public Entity(){

	}

	protected String componentString(){
		return "entity:";
	}

	public String primaryKeyString(){
		return null;
	}

	public String toString(){
		return componentString();
	}
}
