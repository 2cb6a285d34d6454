/*
 * Converts a Group to and from SOAP-encoded XML through an Apache SOAP mapping registry. marshall
 * opens a namespace scope and writes the structure header. It then writes each non-null field as a
 * named Parameter child and closes the element and the scope. unmarshall builds an empty Group by
 * reflection, walks the child elements and calls the setter whose name matches each tag. The
 * static Class fields are filled lazily by loadClass and are shared by every instance and by both
 * directions.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.collections.common.Group;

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

/** This is the serializer/deserializer class <code>GroupSerializer</code>
 *
 */

public class GroupSerializer implements Serializer, Deserializer {
    /**
     * Cached Class objects, null until the first call that needs each one. After that first call
     * they are reused.
     */
    static Class parameterClass;
    static Class stringClass;
    static Class groupClass;

   /**
    * The closing tag is built from context, so context must be the element name that
    * generateStructureHeader was given. Fields are written in the order groupID, groupType,
    * description, elements.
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
       // A null field is left out entirely, so after a round trip unmarshall leaves that field at
       // whatever the no-argument constructor set. For example, a Group with only groupID "g1" and
       // context "item" yields the header, one groupID child and "</item>".
       if(((Group)src).getGroupID() != null) {
          // The Parameter's name becomes the child's tag, and unmarshall matches on that same tag.
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("groupID", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Group)src).getGroupID(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Group)src).getGroupType() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("groupType", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Group)src).getGroupType(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Group)src).getDescription() != null) {
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("description", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),((Group)src).getDescription(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }

       if(((Group)src).getElements() != null) {
          // The declared type is the array's runtime class, so the registry needs a mapping for
          // that exact array type. unmarshall casts the value back to an Element array.
          xjmr.marshall(   inScopeEncStyle, (parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass),
                          new Parameter("elements", ((Group)src).getElements().getClass(),((Group)src).getElements(), inScopeEncStyle)
                        , null, sink, nsStack, ctx);
                        sink.write(StringUtils.lineSeparator);
       }


    // Write the closing brackets.
    sink.write("</" + context + '>');
    // Matches the pushScope at the start, so namespace declarations made for this structure do not
    // stay on the stack for sibling elements.
    nsStack.popScope();
  }

   /**
    * Child order does not matter. A repeated tag overwrites the earlier value because the setter
    * simply runs again.
    */
   public Bean unmarshall(String inScopeEncStyle, QName elementType, Node src,
                    XMLJavaMappingRegistry xjmr, SOAPContext ctx)
     throws IllegalArgumentException
   {
     // Create the element instance.
     Group               tempEl_Group;

     try
     {
       // newInstance needs an accessible no-argument constructor. If the class is missing,
       // loadClass throws NoClassDefFoundError, which is an Error and so passes through the catch
       // below.
       tempEl_Group = (Group) (groupClass == null ? (groupClass = loadClass("com.ibm.storage.management.collections.common.Group")) : groupClass).newInstance();
     }
     catch (Exception ex)
     {
       // Reflection failures surface as the declared IllegalArgumentException, keeping only the
       // original message.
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
       // Every child is deserialized as a Parameter before its tag is examined. An unknown child
       // must therefore still be decodable, even though its value is then discarded.
       paramBean = xjmr.unmarshall(inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
       param = (Parameter) paramBean.value;

       // getTagName returns the qualified name, so a child with a namespace prefix matches none of
       // the plain names below.
       tagName = tempEl.getTagName();

      if(tagName.equals("groupID")) {
        tempEl_Group.setGroupID((String)param.getValue());
      }
      else if(tagName.equals("groupType")) {
        tempEl_Group.setGroupType((String)param.getValue());
      }
      else if(tagName.equals("description")) {
        tempEl_Group.setDescription((String)param.getValue());
      }
      else if(tagName.equals("elements")) {
        // This Element is the ec.common type, not the DOM Element held in tempEl. A value of any
        // other type throws an uncaught ClassCastException, as the String casts above do.
        tempEl_Group.setElements((com.ibm.storage.management.ec.common.Element[])param.getValue());
      }

       // Get the next sibling node. If there are no more children, this method will return null.
       tempEl = DOMUtils.getNextSiblingElement(tempEl);
     }

     // The Bean pairs the Group class with the filled instance, so the registry knows the value's
     // Java type.
     return new Bean(groupClass == null ? (groupClass = loadClass("com.ibm.storage.management.collections.common.Group")) : groupClass, tempEl_Group);
   }

   /**
    * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the ternary caches
    * above can call this inline.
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
