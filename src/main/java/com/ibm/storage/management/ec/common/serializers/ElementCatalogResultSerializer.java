/*
 * Converts an ElementCatalogResult to and from a SOAP-encoded structure with up to four children:
 * message key, inserts, an entity array and a nested ECResult array. marshall writes each non-null
 * field as a parameter through the registry, so the registry must also map both array classes and
 * the classes of their elements. unmarshall builds the result reflectively and assigns children by
 * tag name. Fixed class lookups are cached in static fields through loadClass.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.Entity;
import com.ibm.storage.management.ec.results.ECResult;
import com.ibm.storage.management.ec.results.ElementCatalogResult;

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

public class ElementCatalogResultSerializer implements Serializer, Deserializer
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

    // A null field is left out, so an object with all four fields null yields an element with no
    // children, and reading it back leaves every field at the constructor's value.
    if (((ElementCatalogResult)src).getMsgKey() != null)
    {
      // messageKey
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("messageKey", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ((ElementCatalogResult)src).getMsgKey(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    if (((ElementCatalogResult)src).getInserts() != null)
    {
      // inserts
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("inserts", stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass, ((ElementCatalogResult)src).getInserts(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    // The parameter type comes from the array's runtime class rather than a cached constant, so an
    // array created as a subclass array of Entity is described by that subclass array type when
    // the registry looks up its serializer.
    if (((ElementCatalogResult)src).getEntities() != null)
    {
      // entity
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("entity", ((ElementCatalogResult)src).getEntities().getClass(), ((ElementCatalogResult)src).getEntities(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    // Nested results go through the same registry, so each element is written by whatever
    // serializer the registry maps to its class.
    if (((ElementCatalogResult)src).getECresults() != null)
    {
      // ecResult
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("ecResult", ((ElementCatalogResult)src).getECresults().getClass(), ((ElementCatalogResult)src).getECresults(), inScopeEncStyle), 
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
    ElementCatalogResult target = null;
    try {
      // newInstance needs an accessible no-argument constructor; any Exception becomes
      // IllegalArgumentException, while a NoClassDefFoundError from loadClass passes through
      // unwrapped.
      target =
        (ElementCatalogResult)
	  ( elementCatalogResultClass == null 
	    ? (elementCatalogResultClass = loadClass( "com.ibm.storage.management.ec.results.ElementCatalogResult"))
	    : elementCatalogResultClass ).newInstance();
    } catch( Exception ex) {
      throw new IllegalArgumentException(
          "Problem instantiating ElementCatalogResult: " + ex.getMessage());
    }
    // Visits only element children, so whitespace text between them is skipped; each is decoded as
    // a Parameter before its tag is inspected.
    for( Element tempEl = DOMUtils.getFirstChildElement( (Element) src);
         tempEl != null;
         tempEl = DOMUtils.getNextSiblingElement( tempEl )) {

      Bean paramBean = xjmr.unmarshall( inScopeEncStyle, 
		  RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
      Parameter param = (Parameter) paramBean.value;
      String tagName = tempEl.getTagName();
      // entity and ecResult values are cast to Entity[] and ECResult[], so a decoded array of
      // another runtime type throws ClassCastException; unknown tags are ignored, and no
      // setResultType-style step follows the loop.
      if (tagName.equals("entity"))
        target.setEntities(( Entity [] ) param.getValue());
      else if (tagName.equals("ecResult"))
        target.setECResult(( ECResult [] ) param.getValue());
      else if (tagName.equals("messageKey"))
        target.setMsgKey(( String ) param.getValue());
      else if (tagName.equals("inserts"))
        target.setInserts(( String [] ) param.getValue());
    }
    // The class is normally cached by the instantiation above, so this ternary rarely triggers a
    // lookup.
    return new Bean( elementCatalogResultClass == null 
	    ? (elementCatalogResultClass = loadClass( "com.ibm.storage.management.ec.results.ElementCatalogResult"))
	    : elementCatalogResultClass, target);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the inline cache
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
   * Start null and are filled on first use, then shared by marshall and unmarshall for all later
   * calls.
   */
  static Class parameterClass;
  static Class stringClass;
  static Class stringArrayClass;
  static Class elementCatalogResultClass;
}
