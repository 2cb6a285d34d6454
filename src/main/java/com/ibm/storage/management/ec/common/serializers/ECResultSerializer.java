/*
 * Converts an ECResult to and from a SOAP-encoded structure holding at most two children, the
 * insert strings and the message key. marshall writes the opening tag, each non-null field as a
 * parameter passed back to the registry, then the closing tag. unmarshall creates an ECResult
 * reflectively, copies the children it recognises by tag name and then calls setResultType. Class
 * lookups are cached in static fields filled through loadClass.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.results.ECResult;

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

public class ECResultSerializer implements Serializer, Deserializer
{
  public void marshall( String inScopeEncStyle,
                        Class javaType, Object src,
                        Object context,
                        Writer sink,
                        NSStack nsStack,
                        XMLJavaMappingRegistry xjmr,
                        SOAPContext ctx)
    throws IllegalArgumentException, IOException
  { 
    // Push a new scope.
    nsStack.pushScope();

    // Write the XML element header.
    SoapEncUtils.generateStructureHeader( inScopeEncStyle,
					 javaType, 
					 context, sink, nsStack, xjmr );

    sink.write( StringUtils.lineSeparator);

    // The string array class is loaded by its binary name, the form Class.forName takes for array
    // types; an ECResult with neither field set produces an element with no children.
    if (((ECResult)src).getInserts() != null)
    {
      // inserts
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("inserts", stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass, ((ECResult)src).getInserts(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    if (((ECResult)src).getMsgKey() != null)
    {
      // messageKey
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("messageKey", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ((ECResult)src).getMsgKey(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    // Write the XML element footer.
    sink.write( "</" + context + '>' );

    // Pop the scope.
    nsStack.popScope();
  }

  public Bean unmarshall( String inScopeEncStyle,
			   QName elementType, Node src, 
			   XMLJavaMappingRegistry xjmr, 
			   SOAPContext ctx)
    throws IllegalArgumentException
  {
    ECResult target = null;
    try {
      // newInstance needs an accessible no-argument constructor; any Exception becomes
      // IllegalArgumentException, while a NoClassDefFoundError from loadClass is an Error and is
      // not caught here.
      target =
        (ECResult)
	  ( ecResultClass == null 
	    ? (ecResultClass = loadClass( "com.ibm.storage.management.ec.results.ECResult"))
	    : ecResultClass ).newInstance();
    } catch( Exception ex) {
      throw new IllegalArgumentException(
          "Problem instantiating ECResult: " + ex.getMessage());
    }
    // Children are matched by tag rather than position, so the order marshall writes them in does
    // not matter; unknown tags are decoded by the registry and then dropped.
    for( Element tempEl = DOMUtils.getFirstChildElement( (Element) src);
         tempEl != null;
         tempEl = DOMUtils.getNextSiblingElement( tempEl )) {

      Bean paramBean = xjmr.unmarshall( inScopeEncStyle, 
		  RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
      Parameter param = (Parameter) paramBean.value;
      String tagName = tempEl.getTagName();
      if (tagName.equals("inserts"))
        target.setInserts(( String [] ) param.getValue());
      else if (tagName.equals("messageKey"))
        target.setMsgKey(( String ) param.getValue());
    }
    // Runs only after every child has been applied, so it sees the final inserts and message key,
    // including the case where neither was present in the XML.
    target.setResultType();
    return new Bean( ecResultClass == null 
	    ? (ecResultClass = loadClass( "com.ibm.storage.management.ec.results.ECResult"))
	    : ecResultClass, target);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline cache
   * ternaries need no try block.
   */
  static Class	loadClass( String className )
  {
    try {
      return Class.forName( className );
    } catch( ClassNotFoundException e) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

  /**
   * Start null and are set on first use, then reused across all calls and instances.
   */
  static Class parameterClass;
  static Class stringArrayClass;
  static Class stringClass;
  static Class ecResultClass;
}
