/*
 * Converts an Attributes object to and from a SOAP-encoded structure for an Apache SOAP mapping
 * registry. marshall writes an element named by the context, then each non-null field as a named
 * child parameter handed back to the registry, then the closing tag. unmarshall builds a new
 * Attributes through its no-argument constructor and fills it from child elements matched by tag
 * name. Class objects used as parameter types are looked up through loadClass and kept in static
 * fields shared by both directions.
 */
package com.ibm.storage.management.ec.common.serializers;

import com.ibm.storage.management.ec.common.Attributes;

import java.io.IOException;
import java.io.Writer;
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
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AttributesSerializer implements Serializer, Deserializer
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

    // A null ID, name or value is left out entirely, so on reading, the matching field of the new
    // object keeps whatever its constructor set; the type field below has no such check and is
    // always written.
    if (((Attributes)src).getAttributeID() != null)
    {
      // Attribute Attribute ID
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("attributeID", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ((Attributes)src).getAttributeID(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    if (((Attributes)src).getAttributeName() != null)
    {
      // Attribute Attribute Name
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("attributeName", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ((Attributes)src).getAttributeName(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    // The value goes out as a Vector, so the registry must be able to serialize a Vector and every
    // element it holds.
    if (((Attributes)src).getAttributeValue() != null)
    {
      // Attribute Attribute Value
      xjmr.marshall( inScopeEncStyle, 
		     parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                     new Parameter("attributeValue", vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass, ((Attributes)src).getAttributeValue(), inScopeEncStyle), 
		     null, sink, nsStack, ctx );
      sink.write( StringUtils.lineSeparator);
    }

    // Attribute Attribute Type
    xjmr.marshall( inScopeEncStyle, 
		   parameterClass == null ? (parameterClass = loadClass("org.apache.soap.rpc.Parameter")) : parameterClass,
                   new Parameter("attributeType", integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass, new Integer(((Attributes)src).getAttributeType()), inScopeEncStyle), 
		   null, sink, nsStack, ctx );
    sink.write( StringUtils.lineSeparator);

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
    Attributes target = null;
    try {
      // newInstance needs an accessible no-argument constructor; any Exception becomes
      // IllegalArgumentException, but a NoClassDefFoundError from loadClass is an Error and passes
      // through this catch unwrapped.
      target =
        (Attributes)
	  ( attributesClass == null 
	    ? (attributesClass = loadClass( "com.ibm.storage.management.ec.common.Attributes"))
	    : attributesClass ).newInstance();
    } catch( Exception ex) {
      throw new IllegalArgumentException(
          "Problem instantiating Attributes: " + ex.getMessage());
    }
    // Only element children are visited, so text and whitespace between them are skipped; each
    // child is decoded as a Parameter by the registry before its tag is checked.
    for( Element tempEl = DOMUtils.getFirstChildElement( (Element) src);
         tempEl != null;
         tempEl = DOMUtils.getNextSiblingElement( tempEl )) {

      Bean paramBean = xjmr.unmarshall( inScopeEncStyle, 
		  RPCConstants.Q_ELEM_PARAMETER, tempEl, ctx);
      Parameter param = (Parameter) paramBean.value;
      String tagName = tempEl.getTagName();
      // Children are matched by tag, not position, and unknown tags are decoded and then ignored;
      // each cast must fit what the registry produced, so an attributeType child that decoded to a
      // String would throw ClassCastException rather than IllegalArgumentException.
      if (tagName.equals("attributeID"))
        target.setAttributeID(( String ) param.getValue());
      else if (tagName.equals("attributeName"))
        target.setAttributeName(( String ) param.getValue());
      else if (tagName.equals("attributeValue"))
        target.setAttributeValue(( Vector ) param.getValue());
      else if (tagName.equals("attributeType"))
        target.setAttributeType(( Integer ) param.getValue());
    }
    // The cached class is normally already set by the instantiation above, so the ternary here
    // rarely loads anything.
    return new Bean( attributesClass == null 
	    ? (attributesClass = loadClass( "com.ibm.storage.management.ec.common.Attributes"))
	    : attributesClass, target);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline ternaries
   * that fill the caches need no try block.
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
   * Start null, which is what each ternary tests; once set they are reused for all later calls on
   * any instance.
   */
  static Class parameterClass;
  static Class stringClass;
  static Class vectorClass;
  static Class integerClass;
  static Class attributesClass;
}
