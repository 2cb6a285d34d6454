/*
 * Converts an OwnerInfo to and from SOAP-encoded XML with owner and isConnected children. marshall
 * writes owner only when it is non-null but writes isConnected every time, boxed as a Boolean, all
 * inside one namespace scope. unmarshall creates an OwnerInfo by reflection and applies each
 * recognised child through its setter. The static Class fields are loaded on first use by
 * loadClass and then reused.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.OwnerInfo;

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

/** This is the serializer/deserializer class <code>OwnerInfoSerializer</code>
 *
 */

public class OwnerInfoSerializer implements Serializer, Deserializer {
    static Class parameterClass;
    static Class stringClass;
    /**
     * Holds Boolean.class once loaded, used to type the boxed isConnected value.
     */
    static Class booleanClass;
    static Class ownerInfoClass;

   /**
    * The closing tag is built from context, so it must be the element name given to the header. An
    * OwnerInfo with a null owner still produces one child, isConnected.
    */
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
       // A null owner is omitted, so unmarshall leaves that field at its constructor value.
       if(((OwnerInfo)src).getOwner() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("owner", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((OwnerInfo)src).getOwner(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       // There is no null check here, so isConnected is written even when false. The value is
       // wrapped in a Boolean so the registry serializes it through its Boolean mapping.
       xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                       new Parameter("isConnected", (booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass), new Boolean(((OwnerInfo)src).getIsConnected()), inScopeEncStyle)
                     , null, sink, nsStack, ctx);
                     sink.write(StringUtils.lineSeparator);


    // Write the closing brackets.
    sink.write("</" + context + '>');
    // Matches the pushScope at the start of this method.
    nsStack.popScope();
  }

   public Bean unmarshall(String inScopeEncStyle, QName elementType, Node src,
                    XMLJavaMappingRegistry xjmr, SOAPContext ctx)
     throws IllegalArgumentException
   {
     // Create the element instance.
     OwnerInfo               tempEl_OwnerInfo;

     try
     {
       // Needs an accessible no-argument constructor. A NoClassDefFoundError from loadClass is an
       // Error and is not caught below.
       tempEl_OwnerInfo = (OwnerInfo) (ownerInfoClass == null ? (ownerInfoClass = loadClass("com.ibm.storage.management.ec.common.OwnerInfo")) : ownerInfoClass).newInstance();
     }
     catch (Exception ex)
     {
       throw new IllegalArgumentException("Problem instantiating OwnerInfo: " + ex.getMessage());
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
       // Every child is decoded as a Parameter before its tag is examined, so unknown children are
       // decoded and then dropped.
       paramBean = xjmr.unmarshall(inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
       param = (Parameter) paramBean.value;

       tagName = tempEl.getTagName();

      if(tagName.equals("owner")) {
        tempEl_OwnerInfo.setOwner((String)param.getValue());
      }
      else if(tagName.equals("isConnected")) {
        // If the input has no isConnected child, this setter never runs and the field keeps its
        // constructor default. A value that is not a Boolean throws an uncaught
        // ClassCastException.
        tempEl_OwnerInfo.setIsConnected((Boolean)param.getValue());
      }

       // Get the next sibling node. If there are no more children, this method will return null.
       tempEl = DOMUtils.getNextSiblingElement(tempEl);
     }

     // The Bean carries the class together with the instance for the registry.
     return new Bean(ownerInfoClass == null ? (ownerInfoClass = loadClass("com.ibm.storage.management.ec.common.OwnerInfo")) : ownerInfoClass, tempEl_OwnerInfo);
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError for use inside the lazy
    * cache expressions.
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
