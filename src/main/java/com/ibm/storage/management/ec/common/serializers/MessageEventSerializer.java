/*
 * Converts a MessageEvent to and from SOAP-encoded XML whose only child, messageEvent, carries the
 * event's byte array. marshall writes the structure header, writes that array as a Parameter when
 * it is non-null, and then writes the closing tag inside its own namespace scope. unmarshall
 * creates a MessageEvent by reflection and copies a messageEvent child's value into it. Class
 * objects are cached lazily in static fields through loadClass.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.events.MessageEvent;

import java.io.IOException;
import java.io.Writer;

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
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** This is the serializer/deserializer class <code>MessageEventSerializer</code>
 *
 */

public class MessageEventSerializer implements Serializer, Deserializer {
    static Class parameterClass;
    /**
     * "[B" is the JVM name of the byte[] class. This field therefore holds byte[].class, and the
     * registry's byte-array mapping decides how the bytes are encoded.
     */
    static Class byteArrayClass;
    static Class messageEventClass;

   public void marshall(String inScopeEncStyle, Class javaType, Object src, Object context,
                    Writer sink, NSStack nsStack,
                    XMLJavaMappingRegistry xjmr, SOAPContext ctx)
     throws IllegalArgumentException, IOException
   {

    // Generate the element header.
    nsStack.pushScope();
    SoapEncUtils.generateStructureHeader(inScopeEncStyle, javaType, context, sink, nsStack, xjmr);

    // For each field, serialize it.
    sink.write(StringUtils.lineSeparator);
       // The tag is messageEvent even though the accessor is getEventString, and unmarshall
       // matches the same tag. A null array produces a structure with no children.
       if(((MessageEvent)src).getEventString() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("messageEvent", (byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass),((MessageEvent)src).getEventString(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }


    // Write the closing brackets.
    sink.write("</" + context + '>');
    // Balances the pushScope above. The closing tag uses context, which must equal the name used
    // in the header.
    nsStack.popScope();
  }

   public Bean unmarshall(String inScopeEncStyle, QName elementType, Node src,
                    XMLJavaMappingRegistry xjmr, SOAPContext ctx)
     throws IllegalArgumentException
   {
     // Create the element instance.
     MessageEvent               tempEl_MessageEvent;

     try
     {
       // Requires an accessible no-argument constructor. A missing class raises
       // NoClassDefFoundError from loadClass, which this catch does not intercept.
       tempEl_MessageEvent = (MessageEvent) (messageEventClass  == null ? (messageEventClass = loadClass("com.ibm.storage.management.ec.events.MessageEvent")) : messageEventClass ).newInstance();
     }
     catch (Exception ex)
     {
       throw new IllegalArgumentException("Problem instantiating Element: " + ex.getMessage());
     }

     // Get the first parameter node.
     Element             tempEl = DOMUtils.getFirstChildElement((Element) src);
     Bean                paramBean;
     String              tagName;
     Parameter           param;

     // Deserialize each child element, setting the field whose name matches its tag.
     // Children with unknown tags are ignored.
     while (tempEl != null)
     {
       // Each child is decoded as a Parameter before its tag is checked, so unknown children must
       // still be decodable.
       paramBean = xjmr.unmarshall(inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
       param = (Parameter) paramBean.value;

       tagName = tempEl.getTagName();

      if(tagName.equals("messageEvent")) {
        // Any value other than byte[] throws an uncaught ClassCastException. A repeated
        // messageEvent child replaces the earlier bytes.
        tempEl_MessageEvent.setEventString((byte[])param.getValue());
      }

       // Get the next sibling node. If there are no more children, this method will return null.
       tempEl = DOMUtils.getNextSiblingElement(tempEl);
     }

     // Returns the class with the instance, so the registry knows the value's Java type.
     return new Bean(messageEventClass == null ? (messageEventClass = loadClass("com.ibm.storage.management.ec.events.MessageEvent")) : messageEventClass, tempEl_MessageEvent);
   }

   /**
    * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the lazy caches can call
    * this inside expressions.
    */
   static Class loadClass (String className)
   {
       try {
           return Class.forName(className);
       }
       catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }
 }
