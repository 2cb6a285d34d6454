/*
 * Maps Entity objects to and from SOAP XML without carrying any properties. marshall writes only
 * the structure header and the matching closing tag, and unmarshall ignores the node's content and
 * returns a freshly constructed Entity.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.Entity;

import java.io.IOException;
import java.io.Writer;

import org.apache.soap.encoding.soapenc.SoapEncUtils;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.StringUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

public class EntitySerializer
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
		// The scope is pushed before the header declares any namespaces and popped after the
		// closing tag.
		nsStack.pushScope();
		
		// open tag
		SoapEncUtils.generateStructureHeader (inScopeEncStyle, 
											  javaType, 
											  context, 
											  sink,
											  nsStack,
											  xjmr);
		
    	sink.write(StringUtils.lineSeparator);

		// close tag
		sink.write("</" + context + '>');
		nsStack.popScope();
	}
	
	public Bean unmarshall(
	         String inScopeEncStyle,
	         QName elementType,
	         Node src,
	         XMLJavaMappingRegistry xjmr,
	         SOAPContext ctx)
	         throws IllegalArgumentException
	{
		Entity target = null;
		
		try
		{
			// A reflective construction failure is reported as an IllegalArgumentException
			// carrying the cause's message.
			target = Entity.class.newInstance();
		}
		
		catch (Exception ex)
		{
			throw new IllegalArgumentException
					("Problem instantiating Entity: " + ex.getMessage());
		}
		return new Bean(Entity.class, target);
	}
}
