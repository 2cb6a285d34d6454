package proxy.soap.ibm.mdm;

/**
 * Raised when a proxy cannot be set up: a bad endpoint or unreadable settings.
 */
public class ProxyException extends Exception {

    public ProxyException(String s) {
        super(s);
    }
}
