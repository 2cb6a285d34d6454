/*
 * Converts a Service to and from a SOAP-encoded struct for the Apache SOAP mapping registry.
 * marshall writes each field as a named child element by passing a Parameter back to the registry,
 * and unmarshall decodes the children the same way and matches them by tag name. The four static
 * Class fields are caches filled on first use through classForName, so later calls reuse the
 * looked-up classes.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.Service;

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

public class ServiceSerializer implements Serializer, Deserializer {
  @SuppressWarnings("unchecked")
public void marshall(
                     String inScopeEncStyle,
                     Class javaType,
                     Object src,
                     Object context,
                     Writer sink,
                     NSStack nsStack,
                     XMLJavaMappingRegistry xjmr,
                     SOAPContext ctx)
      throws IllegalArgumentException, IOException {

    // The scope opened here holds any namespace declarations the structure header adds, and
    // popScope after the end tag keeps them from reaching sibling elements.
    nsStack.pushScope();

    // Generate the start element with the namespace and encodingStyle info.
    SoapEncUtils.generateStructureHeader(
        inScopeEncStyle, javaType, context, sink, nsStack, xjmr);

    // Serialize the items
    sink.write( StringUtils.lineSeparator );
    // The three string fields are written only when non-null, so a null field produces no child
    // element and unmarshall leaves that property as the new Service has it.
    if (((Service)src).getServiceName() != null) {
      // Each field goes out as a Parameter carrying its element name, Java type and encoding
      // style, and the registry picks the serializer for that type.
      xjmr.marshall(inScopeEncStyle,
                    parameterClass == null ? (parameterClass = classForName("org.apache.soap.rpc.Parameter")) : parameterClass,
                    new Parameter("serviceName",
		                         stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
		                         ((Service)src).getServiceName(),
		                         inScopeEncStyle),
                    null, sink, nsStack, ctx);
      sink.write( StringUtils.lineSeparator );
    }

    if (((Service)src).getServiceType() != null) {
      xjmr.marshall(inScopeEncStyle,
                    parameterClass == null ? (parameterClass = classForName("org.apache.soap.rpc.Parameter")) : parameterClass,
                    new Parameter("serviceType",
		                         stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
		                         ((Service)src).getServiceType(),
		                         inScopeEncStyle),
                    null, sink, nsStack, ctx);
      sink.write( StringUtils.lineSeparator );
    }

    if (((Service)src).getHostName() != null) {
      xjmr.marshall(inScopeEncStyle,
                    parameterClass == null ? (parameterClass = classForName("org.apache.soap.rpc.Parameter")) : parameterClass,
                    new Parameter("hostName",
		                         stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
		                         ((Service)src).getHostName(),
		                         inScopeEncStyle),
                    null, sink, nsStack, ctx);
      sink.write( StringUtils.lineSeparator );
    }

    // The port number is always written, boxed as an Integer so the registry applies its Integer
    // mapping.
    xjmr.marshall(inScopeEncStyle,
                  parameterClass == null ? (parameterClass = classForName("org.apache.soap.rpc.Parameter")) : parameterClass,
                  new Parameter("portNumber",
		                       integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass,
		                       new Integer(((Service)src).getPortNumber()),
		                       inScopeEncStyle),
                  null, sink, nsStack, ctx);
    sink.write( StringUtils.lineSeparator );

    // The end tag is named from context, matching the start element the structure header opened.
    sink.write("</" + context + '>');

    nsStack.popScope();
  }

  @SuppressWarnings("unchecked")
public Bean unmarshall(
                      String inScopeEncStyle,
                      QName elementType,
                      Node src,
                      XMLJavaMappingRegistry xjmr,
                      SOAPContext ctx)
      throws IllegalArgumentException {
    // Instantiate a class.
    Service target = null;
    try {
      // Reflective creation needs a no-argument constructor; any failure becomes an
      // IllegalArgumentException carrying only the cause's message.
      target = (Service) (serviceClass == null ? (serviceClass = classForName("com.ibm.storage.management.ec.common.Service")) : serviceClass).newInstance();
    }
    catch (Exception ex) {
        throw new IllegalArgumentException("Problem instantiating Service: " + ex.getMessage());
    }

    // Unmarshall the parts.
    Element tempEl = DOMUtils.getFirstChildElement( (Element) src);
    // Each child element is decoded by the registry as a Parameter first, so its value arrives
    // already typed.
    while (tempEl != null) {
      org.apache.soap.util.Bean  paramBean = xjmr.unmarshall(
                                          inScopeEncStyle, RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
      org.apache.soap.rpc.Parameter param = (org.apache.soap.rpc.Parameter) paramBean.value;
      // The tag name drives the dispatch below; tags other than the four known names are decoded
      // but their values are dropped.
      String tagName = tempEl.getTagName();

      // Set the value.
      if (tagName.equals("serviceName")) {
        target.setServiceName( ((String) param.getValue()) );
      } else if (tagName.equals("serviceType")) {
        target.setServiceType( ((String) param.getValue()) );
      } else if (tagName.equals("hostName")) {
        target.setHostName( ((String) param.getValue()) );
      } else if (tagName.equals("portNumber")) {
        // The cast throws ClassCastException if the element decoded to anything but an Integer,
        // such as a portNumber sent as a string.
        target.setPortNumber( ((Integer) param.getValue()) );
      }

      tempEl = DOMUtils.getNextSiblingElement(tempEl);
    }

    // Return the bean.
    return new Bean(serviceClass == null ? (serviceClass = classForName("com.ibm.storage.management.ec.common.Service")) : serviceClass, target);
  }


  /**
   * A missing class is turned into NoClassDefFoundError, because ClassNotFoundException is checked
   * and the marshall and unmarshall signatures cannot declare it.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  
  /**
   * Each stays null until the first call that needs it; the ternaries above assign it then.
   */
  static Class parameterClass;
  static Class stringClass;
  static Class integerClass;
  static Class serviceClass;
}
