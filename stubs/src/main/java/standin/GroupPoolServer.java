// Stand-in for the catalog's group and pool service, which can't be had here: an HTTP front on the
// JDK's HttpServer at /ECatalogWeb/servlet/rpcrouter that decodes SOAP-RPC calls with Apache SOAP's
// own classes and dispatches them to GroupPoolService. Credentials are accepted as they come.
package standin;

import com.ibm.storage.management.ec.proxy.ECBaseSoapProxy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.Response;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.server.DeploymentDescriptor;
import org.apache.soap.server.RPCRouter;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Element;

import proxy.soap.ibm.mdm.ProxyException;

public class GroupPoolServer implements HttpHandler {

    public static final String PATH = "/ECatalogWeb/servlet/rpcrouter";

    /**
     * Hands over the client's own mapping registry, so both ends map the same types.
     */
    static class Mappings extends ECBaseSoapProxy {
        Mappings() throws ProxyException {
            super("urn:GroupPoolProvider", "localhost", 0, "", "");
        }

        SOAPMappingRegistry registry() {
            return smr;
        }
    }

    private final SOAPMappingRegistry smr = new Mappings().registry();
    private final DeploymentDescriptor dd = new DeploymentDescriptor();
    private final GroupPoolService service = new GroupPoolService();

    GroupPoolServer() throws ProxyException {
        dd.setID("urn:GroupPoolProvider");
        dd.setServiceType(DeploymentDescriptor.SERVICE_TYPE_RPC);
        dd.setProviderType(DeploymentDescriptor.PROVIDER_JAVA);
    }

    /**
     * Starts the service on localhost; port 0 takes a free port.
     */
    public static HttpServer start(int port) throws IOException, ProxyException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, new GroupPoolServer());
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Group and pool service listening on port " + server.getAddress().getPort());
    }

    public void handle(HttpExchange exchange) throws IOException {
        SOAPContext reqCtx = new SOAPContext();
        SOAPContext resCtx = new SOAPContext();
        StringWriter out = new StringWriter();
        int status = 200;
        String targetObjectURI = null;
        String methodName = null;
        try {
            Envelope envelope = Envelope.unmarshall(
                XMLParserUtils.getXMLDocBuilder().parse(exchange.getRequestBody()).getDocumentElement(), reqCtx);
            Element method = (Element) envelope.getBody().getBodyEntries().elementAt(0);
            targetObjectURI = method.getNamespaceURI();
            methodName = method.getLocalName();
            String encodingStyle = method.getAttributeNS(Constants.NS_URI_SOAP_ENV, "encodingStyle");
            Vector params = new Vector();
            for (Element child = DOMUtils.getFirstChildElement(method); child != null;
                 child = DOMUtils.getNextSiblingElement(child))
                params.addElement(smr.unmarshall(encodingStyle, RPCConstants.Q_ELEM_PARAMETER, child, reqCtx).value);
            Call call = new Call(targetObjectURI, methodName, params, null, encodingStyle);
            RPCRouter.invoke(dd, call, service, reqCtx, resCtx).buildEnvelope().marshall(out, smr, resCtx);
        } catch (Exception ex) {
            SOAPException fault = ex instanceof SOAPException ? (SOAPException) ex
                : new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString(), ex);
            out = new StringWriter();
            status = 500;
            new Response(targetObjectURI, methodName, new Fault(fault), null, null, Constants.NS_URI_SOAP_ENC, resCtx)
                .buildEnvelope().marshall(out, smr, resCtx);
        }
        byte[] body = out.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }
}
