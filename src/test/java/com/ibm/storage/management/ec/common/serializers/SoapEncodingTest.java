/*
 * Round-trips catalog values through Apache SOAP encoding entirely in memory. A value is
 * marshalled into envelope XML as a call parameter, and that text is parsed back into a DOM and
 * decoded with the same registry. Each test then compares the decoded copy with the original, or
 * expects encoding to fail when the value holds a type the registry cannot write.
 */
package com.ibm.storage.management.ec.common.serializers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.storage.management.ec.common.Attributes;
import com.ibm.storage.management.ec.common.Entity;
import com.ibm.storage.management.ec.common.Service;
import com.ibm.storage.management.ec.events.ECEvent;
import com.ibm.storage.management.ec.events.GroupChange;
import com.ibm.storage.management.ec.events.MessageEvent;
import com.ibm.storage.management.ec.messages.ECMessages;
import com.ibm.storage.management.ec.results.ECResult;
import com.ibm.storage.management.ec.results.ElementCatalogResult;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLParserUtils;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class SoapEncodingTest {

    /** A registry mapping each type as the proxy does: urn:xml-soap-ECCommon-Type and the class name. */
    private static SOAPMappingRegistry registry() {
        SOAPMappingRegistry smr = new SOAPMappingRegistry();
        // Each row pairs a class with one instance that is cast to both Serializer and
        // Deserializer. Every serializer class listed must implement both interfaces, or the casts
        // fail with ClassCastException.
        Object[][] types = {{Entity.class, new EntitySerializer()}, {ECResult.class, new ECResultSerializer()},
            {ElementCatalogResult.class, new ElementCatalogResultSerializer()}, {Attributes.class, new AttributesSerializer()},
            {Service.class, new ServiceSerializer()}, {MessageEvent.class, new MessageEventSerializer()},
            {com.ibm.storage.management.ec.common.Element.class, new ElementSerializer()}};
        for (Object[] type : types) {
            Class javaType = (Class) type[0];
            // The QName's namespace is the prefix plus the simple class name, and its local part
            // is the full class name, e.g. urn:xml-soap-ECCommon-Attributes with
            // com.ibm.storage.management.ec.common.Attributes.
            smr.mapTypes(Constants.NS_URI_SOAP_ENC, new QName("urn:xml-soap-ECCommon-" + javaType.getSimpleName(),
                javaType.getName()), javaType, (Serializer) type[1], (Deserializer) type[1]);
        }
        return smr;
    }

    /** Sends the value as a call parameter in a SOAP envelope and decodes it again. */
    private static Object overTheWire(Class type, Object value) throws Exception {
        SOAPMappingRegistry smr = registry();
        Vector params = new Vector();
        params.addElement(new Parameter("value", type, value, null));
        StringWriter sink = new StringWriter();
        // No transport is involved: buildEnvelope puts the parameter in the call's body, and
        // marshall writes it as text into sink using the registry.
        new Call("urn:test", "send", params, null, Constants.NS_URI_SOAP_ENC).buildEnvelope()
            .marshall(sink, smr, new SOAPContext());
        // Parsing the written text again means the decoder reads real XML, not the objects that
        // produced it.
        Envelope envelope = Envelope.unmarshall(XMLParserUtils.getXMLDocBuilder()
            .parse(new InputSource(new StringReader(sink.toString()))).getDocumentElement());
        // The first body entry is the method element, and its first child element is the
        // parameter. The registry decodes that child into a Parameter whose value is the rebuilt
        // object.
        Element method = (Element) envelope.getBody().getBodyEntries().elementAt(0);
        return ((Parameter) smr.unmarshall(Constants.NS_URI_SOAP_ENC, RPCConstants.Q_ELEM_PARAMETER,
            DOMUtils.getFirstChildElement(method), new SOAPContext()).value).getValue();
    }

    @Test
    public void encodesAttributesAndService() throws Exception {
        Attributes attributes = new Attributes("a1", "size", new Vector(Arrays.asList("10", "20")), Attributes.ELEMENT);
        assertEquals(attributes, overTheWire(Attributes.class, attributes));
        Service service = new Service("svc", "disk", "host1", 9080);
        assertEquals(service, overTheWire(Service.class, service));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesElementWithFieldOfUnmappedType() throws Exception {
        com.ibm.storage.management.ec.common.Element element = new com.ibm.storage.management.ec.common.Element("e1");
        Hashtable users = new Hashtable();
        // StringBuffer is not one of the types registered here, and the test expects encoding the
        // Element to fail with IllegalArgumentException.
        users.put("svc", new StringBuffer("read"));
        element.setListofUsers(users);
        overTheWire(com.ibm.storage.management.ec.common.Element.class, element);
    }

    @Test
    public void carriesMessageEvent() throws Exception {
        GroupChange change = new GroupChange();
        change.setEntityID("g1");
        change.setItemsChanged(new String[] {"e1"});
        // The event travels wrapped in a MessageEvent, and getEventObject on the decoded copy must
        // rebuild the ECEvent with its ID and items.
        MessageEvent back = (MessageEvent) overTheWire(MessageEvent.class, change.convertToMessageEvent());
        ECEvent event = (ECEvent) back.getEventObject();
        assertEquals("g1", event.getEntityID());
        assertArrayEquals(new String[] {"e1"}, event.getItemsChanged());
    }

    @Test
    public void keepsErrorTypeOfResultsReadFromTheWire() throws Exception {
        ElementCatalogResult failed = new ElementCatalogResult(ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL, new ECResult[] {
            new ECResult(new String[] {"e1", "p1"}, ECMessages.ELEMENT_WAS_ADDED_TO_POOL),
            new ECResult(new String[] {"e2", "p2"}, ECMessages.ELEMENT_IS_A_MEMBER_OF_ANOTHER_POOL)});
        ElementCatalogResult back = (ElementCatalogResult) overTheWire(ElementCatalogResult.class, failed);
        assertTrue(back.anyErrorMsgs());
        // resultType is a plain field that only setResultType fills from the key's last letter.
        // The decoded child must therefore carry it over or have it set again; 4 is the value that
        // method gives an E key.
        assertEquals(4, back.getECresults()[1].getResultType());
        assertEquals(failed.toString(4), back.toString(4));

        ElementCatalogResult fine = new ElementCatalogResult(ECMessages.ADD_TO_POOL_COMMAND_SUCCESSFUL,
            new ECResult[] {new ECResult(new String[] {"e1", "p1"}, ECMessages.ELEMENT_WAS_ADDED_TO_POOL)});
        // A result whose only child succeeded is expected to report no errors after decoding.
        assertFalse(((ElementCatalogResult) overTheWire(ElementCatalogResult.class, fine)).anyErrorMsgs());
    }
}
