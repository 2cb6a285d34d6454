/*
 * Converts Element objects to and from SOAP-encoded XML for the Apache SOAP mapping registry.
 * marshall writes a structure header, then one child element per property through the registry's
 * Parameter serializer, then a closing tag. unmarshall walks the child elements of the DOM node,
 * deserializes each one as a Parameter through the same registry, and sets the property whose name
 * matches the tag. The tag names written in marshall and tested in unmarshall must stay identical,
 * so a new property needs a change on both sides.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.Element;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.soap.encoding.soapenc.SoapEncUtils;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.StringUtils;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

public class ElementSerializer
implements Serializer,Deserializer {
	public void marshall(String inScopeEncStyle, 
						 Class javaType, 
						 Object src,
                         Object context, 
                         Writer sink,
                         NSStack nsStack, 
                         XMLJavaMappingRegistry xjmr,
                         SOAPContext ctx)
	                     throws IllegalArgumentException, IOException
	{
		// Opens a namespace scope so that prefixes declared by the structure header stay local to
		// this element; it is popped after the closing tag is written.
		nsStack.pushScope();
	
		try
		{
		// open tag
		SoapEncUtils.generateStructureHeader (inScopeEncStyle, 
											  javaType, 
											  context, 
											  sink,
											  nsStack,
											  xjmr);
    	// Puts the first property on its own line after the opening tag written by the header
    	// call.
    	sink.write(StringUtils.lineSeparator);
    
	    // Each reference property is written only when it is non-null, so a null value produces no
	    // child tag and unmarshall leaves the new target's default in place. The registry
	    // serializes the Parameter as an element named after the parameter, holding the value in
	    // the given encoding style.
	    if (((Element) src).getElementID() != null) {
	      xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("elementID",String.class,  ((Element) src).getElementID(),inScopeEncStyle),null,sink,nsStack,ctx);
	      sink.write(StringUtils.lineSeparator); }
	    
	    if (((Element) src).getParentID() != null) {
	      xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("parentID",String.class,  ((Element) src).getParentID(),inScopeEncStyle),null,sink,nsStack,ctx);
	      sink.write(StringUtils.lineSeparator); }
	    
	    if (((Element) src).getNickname() != null) {
	      xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("nickname",String.class,  ((Element) src).getNickname(),inScopeEncStyle),null,sink,nsStack,ctx);
	      sink.write(StringUtils.lineSeparator); }
	    
	    if (((Element) src).getBaseType() != null) {
	      xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("baseType",String.class,  ((Element) src).getBaseType(),inScopeEncStyle),null,sink,nsStack,ctx);
	      sink.write(StringUtils.lineSeparator); }
	    
	    if (((Element) src).getSpecificType() != null) {
	      xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("specificType",String.class,  ((Element) src).getSpecificType(),inScopeEncStyle),null,sink,nsStack,ctx);
	      sink.write(StringUtils.lineSeparator); }
	    
	    	// A primitive boolean cannot be null, so isAlive is always written; it is boxed
	    	// because Parameter holds an Object, and unmarshall casts it back to Boolean.
	    	xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("isAlive",Boolean.class, new Boolean(((Element) src).getIsAlive()),inScopeEncStyle),null,sink,nsStack,ctx);
	    	sink.write(StringUtils.lineSeparator); 
	    	
	    	// capacity is boxed as Long and unmarshall casts the value back to Long, so the
	    	// declared type here and the cast there must agree.
	    	xjmr.marshall(inScopeEncStyle,Parameter.class,
	                    new Parameter("capacity",Long.class, new Long(((Element) src).getCapacity()),inScopeEncStyle),null,sink,nsStack,ctx);
	    	sink.write(StringUtils.lineSeparator); 
	    	
	    	if (((Element) src).getCapacityType() != null) { 
	    		xjmr.marshall(inScopeEncStyle,Parameter.class,
				 		  new Parameter("capacityType",String.class, ((Element) src).getCapacityType(),inScopeEncStyle),null,sink,nsStack,ctx);
	    		sink.write(StringUtils.lineSeparator);}
			    	
	    	
	    	if (((Element) src).getOwner() != null) {
	    		xjmr.marshall(inScopeEncStyle,Parameter.class,
				 		  new Parameter("owner", String.class, ((Element) src).getOwner(),inScopeEncStyle),null,sink,nsStack,ctx);
	    		sink.write(StringUtils.lineSeparator); }
			    
	    	
	    	xjmr.marshall(inScopeEncStyle,Parameter.class,
				 		  new Parameter("isAvailable", Boolean.class, new Boolean(((Element) src).getIsAvailable()),inScopeEncStyle),null,sink,nsStack,ctx);
				    sink.write(StringUtils.lineSeparator); 
				    
				    // Declared as Hashtable so the registry uses its Hashtable serializer;
				    // unmarshall casts the result back to Hashtable.
				    if (((Element) src).getListofUsers() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("users", Hashtable.class, ((Element) src).getListofUsers(),inScopeEncStyle),null,sink,nsStack,ctx);
				    	sink.write(StringUtils.lineSeparator); }
						    
				    if (((Element) src).getOwners() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("owners", Vector.class, ((Element) src).getOwners(),inScopeEncStyle),null,sink,nsStack,ctx);
				    	sink.write(StringUtils.lineSeparator); }
						    
				    if (((Element) src).getChildren() != null) { 
				    	// Unlike the other properties, the declared type comes from the value's
				    	// runtime class, so the registry picks the serializer for that class; the
				    	// matching branch in unmarshall casts the result to Element[].
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
				    				  new Parameter("children", ((Element) src).getChildren().getClass(), ((Element) src).getChildren(),inScopeEncStyle),null,sink,nsStack,ctx);
							    sink.write(StringUtils.lineSeparator); }
							    
							    
				    if (((Element) src).getSuperParentID() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("superParentID", String.class, ((Element) src).getSuperParentID(),inScopeEncStyle),null,sink,nsStack,ctx);
				    	sink.write(StringUtils.lineSeparator); }
						    
				    if (((Element) src).getElementType() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("elementType", String.class, ((Element) src).getElementType(),inScopeEncStyle),null,sink,nsStack,ctx);
						    sink.write(StringUtils.lineSeparator); }
						    
				    if (((Element) src).getElementKey() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("elementKey", String.class, ((Element) src).getElementKey(),inScopeEncStyle),null,sink,nsStack,ctx);
						    sink.write(StringUtils.lineSeparator); }
				    
				    // The byte-array forms are written under their own tag names, usersHash and
				    // ownersVec, next to users and owners.
				    if (((Element) src).getUsersBytes() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("usersHash", byte[].class, ((Element) src).getUsersBytes(),inScopeEncStyle),null,sink,nsStack,ctx);
						    sink.write(StringUtils.lineSeparator); }

				    if (((Element) src).getOwnerBytes() != null) {
				    	xjmr.marshall(inScopeEncStyle,Parameter.class,
						 		  new Parameter("ownersVec", byte[].class, ((Element) src).getOwnerBytes(),inScopeEncStyle),null,sink,nsStack,ctx);
						    sink.write(StringUtils.lineSeparator); }
		

			// close tag
			sink.write("</" + context + '>');
	
			nsStack.popScope();
		}
		catch(IllegalArgumentException iae)
		{
			// The stack trace is printed and the same exception rethrown, so the caller still
			// receives the failure.
			iae.printStackTrace();
			throw iae;
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			throw ioe;
		}	
	}
	
	public Bean unmarshall(
	         String inScopeEncStyle,
	         QName elementType,
	         Node src,
	         XMLJavaMappingRegistry xjmr,
	         SOAPContext ctx)
	         throws IllegalArgumentException
	{
		Element target = null;
		
		try 
		{
			// Builds the target through its public no-argument constructor; any reflective failure
			// becomes an IllegalArgumentException, the only exception this method declares.
			target = Element.class.newInstance();
		}
		catch ( Exception ex ) 
		{
			throw new IllegalArgumentException
					("Problem instantiating Element: " + ex.getMessage());
		}	
		
		Parameter param = null;
		// Only element children are visited, in document order, so whitespace text between the
		// property tags is skipped.
		org.w3c.dom.Element tempEl = DOMUtils.getFirstChildElement((org.w3c.dom.Element) src);
		
		while (tempEl != null) 
		{
	    	// Every child is deserialized as a generic Parameter; the registry chooses the value's
	    	// deserializer from the child's encoding, and the tag name below only decides which
	    	// setter receives the value.
	    	Bean paramBean =
	    		xjmr.unmarshall(inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
	    		param = (Parameter) paramBean.value;
	    	
	        // A tag that matches no branch is deserialized but then ignored, and a repeated tag
	        // overwrites the value set before it.
	        String tagName  = tempEl.getTagName();
	        if(tagName.equals("elementID")) 
	        { 
	        	target.setElementID((String) param.getValue()); 
	        }
	        else if(tagName.equals("parentID")) 
	        { 
	        	target.setParentID((String) param.getValue()); 
	        }
	        else if(tagName.equals("nickname")) 
	        { 
	        	target.setNickname((String) param.getValue()); 
	        }
	        else if(tagName.equals("baseType")) 
	        { 
	        	target.setBaseType((String) param.getValue()); 
	        }
	        else if(tagName.equals("specificType")) 
	        { 
	        	target.setSpecificType((String) param.getValue()); 
	        }
	        else if(tagName.equals("isAlive")) 
	        { 
	        	// The cast and unboxing assume the registry produced a Boolean; any other type
	        	// fails with a ClassCastException that propagates out of unmarshall.
	        	target.setIsAlive(((Boolean) param.getValue()).booleanValue());
	        }
	        else if(tagName.equals("capacity")) 
	        { 
	        	target.setCapacity(((Long) param.getValue()).longValue());
	        }
	        else if(tagName.equals("capacityType")) 
	        {
				target.setCapacityType ((String) param.getValue());
			} 
	        else if(tagName.equals("owner")) 
	        {
				target.setOwner((String) param.getValue());
			} 
	        else if(tagName.equals("children")) 
	        { 
	        	target.setChildren((Element[]) param.getValue()); 
	        }
	        else if(tagName.equals("isAvailable")) 
	        {
				target.setIsAvailable(((Boolean) param.getValue()).booleanValue());
			}
	        else if(tagName.equals("users")) 
	        {
				target.setListofUsers((Hashtable) param.getValue());
			}
	        else if(tagName.equals("owners")) 
	        {
				target.setOwners((Vector) param.getValue());
			}
	        else if(tagName.equals("superParentID")) 
	        { 
	        	target.setSuperParentID((String) param.getValue()); 
	        }
	        else if(tagName.equals("elementType")) 
	        { 
	        	target.setElementType((String) param.getValue()); 
	        }
	        else if(tagName.equals("usersHash")) 
	        { 
	        	target.setUsersBytes((byte []) param.getValue()); 
	        }
	        else if(tagName.equals("ownersVec")) 
	        { 
	        	target.setOwnerBytes((byte []) param.getValue()); 
	        }
	        else if(tagName.equals("elementKey")) 
	        { 
	        	target.setElementKey((String) param.getValue()); 
	        }
	        // Moves to the next element sibling; the loop ends when none is left.
	        tempEl = DOMUtils.getNextSiblingElement(tempEl);
		}
		// The Bean pairs the filled target with Element.class so the registry reports it as that
		// type.
		return new Bean(Element.class, target);
	}
}
