package proxy.soap.ibm.mdm;

import com.ibm.storage.rm.util.PropertyException;
import com.ibm.storage.rm.util.PropertyReader;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.transport.http.SOAPHTTPConnection;

/**
 * Base of the SOAP client proxies: holds the service URN, the endpoint, the credentials and the
 * mapping registry that subclasses fill, and makes the Calls that carry them.
 */
public abstract class BaseSoapProxy {

    protected String targetObjectURI;
    protected SOAPMappingRegistry smr = new SOAPMappingRegistry();
    private URL url;
    private String username;
    private String password;

    /**
     * Builds the endpoint http://host:port/webLocation. A null username takes the user name and
     * password from the propertyFile settings.
     */
    public BaseSoapProxy(String targetObjectURI, String hostLocation, int portNumber, String username,
                         String password, String webLocation, String propertyFile) throws ProxyException {
        this.targetObjectURI = targetObjectURI;
        try {
            url = new URL("http", hostLocation, portNumber, "/" + webLocation);
        } catch (MalformedURLException ex) {
            throw new ProxyException("Invalid endpoint: " + ex.getMessage());
        }
        if (username == null) {
            try {
                PropertyReader reader = new PropertyReader(propertyFile);
                username = reader.getPropertyValue("username");
                password = reader.getPropertyValue("password");
            } catch (PropertyException ex) {
                throw new ProxyException(ex.getMessage());
            }
        }
        this.username = username;
        this.password = password;
    }

    public URL getURL() {
        return url;
    }

    public void setEndPoint(URL url) {
        this.url = url;
    }

    protected Call createCall() {
        SOAPHTTPConnection transport = new SOAPHTTPConnection();
        transport.setUserName(username);
        transport.setPassword(password);
        Call call = new Call();
        call.setSOAPMappingRegistry(smr);
        call.setSOAPTransport(transport);
        return call;
    }
}
