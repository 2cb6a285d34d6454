/*
 * Converts a Pool to and from SOAP-encoded XML through the Apache SOAP mapping registry. marshall
 * pushes a namespace scope and writes the structure header. It then writes poolID, description,
 * location and elements in that order, skipping any that are null, before the closing tag and
 * popScope. unmarshall instantiates Pool by reflection and accepts those children in any order,
 * calling the setter that matches each tag. Class objects are cached lazily in static fields via
 * loadClass.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.collections.common.Pool;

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

/** This is the serializer/deserializer class <code>PoolSerializer</code>
 *
 */

public class PoolSerializer implements Serializer, Deserializer {
    /**
     * Null until first needed, then reused by later calls.
     */
    static Class parameterClass;
    static Class stringClass;
    static Class poolClass;

   /**
    * context names the closing tag and must match the name the header was generated with. For
    * example, a Pool with only poolID "p1" and context "pool" yields the header, a poolID child
    * and "</pool>".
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
       // A null field is omitted rather than written empty, so unmarshall leaves it at the
       // constructor's value.
       if(((Pool)src).getPoolID() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("poolID", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Pool)src).getPoolID(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Pool)src).getDescription() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("description", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Pool)src).getDescription(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Pool)src).getLocation() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("location", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Pool)src).getLocation(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Pool)src).getElements() != null) {
          // The type is the array's runtime class, so the registry must map that exact array type.
          // unmarshall casts the value back to an Element array.
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("elements", ((Pool)src).getElements().getClass(),((Pool)src).getElements(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }


    // Write the closing brackets.
    sink.write("</" + context + '>');
    // Pops the scope pushed at the start, so this structure's namespace declarations do not reach
    // sibling elements.
    nsStack.popScope();
  }

   public Bean unmarshall(String inScopeEncStyle, QName elementType, Node src,
                    XMLJavaMappingRegistry xjmr, SOAPContext ctx)
     throws IllegalArgumentException
   {
     // Create the element instance.
     Pool               tempEl_Pool;

     try
     {
       // Requires an accessible no-argument constructor. A missing class surfaces from loadClass
       // as NoClassDefFoundError, which this catch does not handle.
       tempEl_Pool = (Pool) (poolClass == null ? (poolClass = loadClass("com.ibm.storage.management.collections.common.Pool")) : poolClass).newInstance();
     }
     catch (Exception ex)
     {
       // Failures are reported as the declared IllegalArgumentException with the original message
       // only.
       throw new IllegalArgumentException("Problem instantiating Pool: " + ex.getMessage());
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
       // Every child is decoded as a Parameter first, so unknown tags must still be decodable
       // before they are ignored.
       paramBean = xjmr.unmarshall(inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
       param = (Parameter) paramBean.value;

       // getTagName gives the qualified name, so a prefixed child would match none of the plain
       // names below.
       tagName = tempEl.getTagName();

      // The order of these checks need not follow marshall's output order, because each tag is
      // distinct. A repeated tag overwrites the earlier value.
      if(tagName.equals("poolID")) {
        tempEl_Pool.setPoolID((String)param.getValue());
      }
      else if(tagName.equals("description")) {
        tempEl_Pool.setDescription((String)param.getValue());
      }
      else if(tagName.equals("elements")) {
        // This Element is the ec.common type, not the DOM Element in tempEl. Values of any other
        // type throw an uncaught ClassCastException, as do the String casts.
        tempEl_Pool.setElements((com.ibm.storage.management.ec.common.Element[])param.getValue());
      }
      else if(tagName.equals("location")) {
        tempEl_Pool.setLocation((String)param.getValue());
      }

       // Get the next sibling node. If there are no more children, this method will return null.
       tempEl = DOMUtils.getNextSiblingElement(tempEl);
     }

     // Pairs the Pool class with the filled instance for the registry.
     return new Bean(poolClass == null ? (poolClass = loadClass("com.ibm.storage.management.collections.common.Pool")) : poolClass, tempEl_Pool);
   }

   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, so callers need not handle a
    * checked exception inline.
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
