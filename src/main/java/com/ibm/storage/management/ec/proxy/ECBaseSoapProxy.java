/*
 * Registers SOAP type mappings so that a client proxy for the element catalog service can send and
 * receive eight catalog types. The constructor passes the connection details, plus a fixed servlet
 * path and properties file name, to BaseSoapProxy. For each type it then pairs a QName with the
 * Java class and a serializer and deserializer on the inherited smr registry. Class objects are
 * resolved on first use through classForName and cached in static fields, so every later instance
 * reuses them.
 */
package com.ibm.storage.management.ec.proxy;

import com.ibm.storage.management.ec.common.serializers.ECResultSerializer;
import com.ibm.storage.management.ec.common.serializers.ElementCatalogResultSerializer;
import com.ibm.storage.management.ec.common.serializers.ElementSerializer;
import com.ibm.storage.management.ec.common.serializers.EntitySerializer;
import com.ibm.storage.management.ec.common.serializers.GroupSerializer;
import com.ibm.storage.management.ec.common.serializers.OwnerInfoSerializer;
import com.ibm.storage.management.ec.common.serializers.PoolSerializer;
import com.ibm.storage.management.ec.common.serializers.ServiceSerializer;

import org.apache.soap.util.xml.QName;

import proxy.soap.ibm.mdm.BaseSoapProxy;
import proxy.soap.ibm.mdm.ProxyException;

/**
 * Being abstract, it is only instantiated through subclasses, and each subclass gets all eight
 * mappings from this constructor.
 */
public abstract class ECBaseSoapProxy extends BaseSoapProxy {

    //Constants defining the properties file and web location used on the client side (stub).
    private final static String webLocation = "ECatalogWeb/servlet/rpcrouter";
    private final static String propertyFile = "ElementCatalog";
    
    /**
     * These caches are shared by all instances and start as null. The first constructor run fills
     * each one, so later constructions skip Class.forName.
     */
    static Class entityClass;
    static Class elementCatalogResultClass;
    static Class ecResultClass;
    static Class elementClass;
    static Class serviceClass;
    static Class groupClass;
    static Class poolClass; 
    static Class ownerInfoClass; 
    
	/**
	 * Everything after the super call relies on smr, which is inherited from BaseSoapProxy and not
	 * declared here.
	 */
	public ECBaseSoapProxy(String targetObjectURI, String hostLocation, int portNumber, String username, String password) throws ProxyException{
		
		// The two trailing arguments are the class constants, so every subclass uses the same
		// servlet path and properties name.
		super(targetObjectURI, hostLocation, portNumber, username, password, webLocation, propertyFile);
		
        // Entity object 
      	EntitySerializer entitySerializer = new EntitySerializer();
      	// Two objects of the same serializer class are created: the first is passed as the
      	// serializer and the second as the deserializer.
      	EntitySerializer entityDeSerializer = new EntitySerializer();
      	// Apache SOAP's mapTypes takes the encoding style URI, the XML element QName, the Java
      	// class, and then the serializer and deserializer. Here the QName's local part is the
      	// fully qualified class name under a per-type urn. The ternary resolves and caches the
      	// class only while the static field is still null.
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-Entity", "com.ibm.storage.management.ec.common.Entity"),
        				entityClass == null ? (entityClass = classForName("com.ibm.storage.management.ec.common.Entity")) : entityClass,
                        		entitySerializer,entityDeSerializer);
        
        // ElementCatalogResult object 
      	ElementCatalogResultSerializer elementCatalogResultSerializer = new ElementCatalogResultSerializer();
      	ElementCatalogResultSerializer elementCatalogResultDeSerializer = new ElementCatalogResultSerializer();
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-ElementCatalogResult", "com.ibm.storage.management.ec.results.ElementCatalogResult"),
        				elementCatalogResultClass == null ? (elementCatalogResultClass = classForName("com.ibm.storage.management.ec.results.ElementCatalogResult")) : elementCatalogResultClass,
                        		elementCatalogResultSerializer,elementCatalogResultDeSerializer);        
        
        // ECResult object 
      	ECResultSerializer ecResultSerializer = new ECResultSerializer();
      	ECResultSerializer ecResultDeSerializer = new ECResultSerializer();
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-ECResult", "com.ibm.storage.management.ec.results.ECResult"),
        				ecResultClass == null ? (ecResultClass = classForName("com.ibm.storage.management.ec.results.ECResult")) : ecResultClass,
                        		ecResultSerializer,ecResultDeSerializer);
        
       	// Element object 
      	ElementSerializer elementSerializer = new ElementSerializer();
      	ElementSerializer elementDeSerializer = new ElementSerializer();
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-Element", "com.ibm.storage.management.ec.common.Element"),
        				elementClass == null ? (elementClass = classForName("com.ibm.storage.management.ec.common.Element")) : elementClass,
                        		elementSerializer,elementDeSerializer);
              
       	// Service object 
      	ServiceSerializer serviceSerializer = new ServiceSerializer();
      	ServiceSerializer serviceDeSerializer = new ServiceSerializer();
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-Service", "com.ibm.storage.management.ec.common.Service"),
        				serviceClass == null ? (serviceClass = classForName("com.ibm.storage.management.ec.common.Service")) : serviceClass,
                        		serviceSerializer,serviceDeSerializer);
              
      	// Group object 
      	GroupSerializer groupSerializer = new GroupSerializer();
      	GroupSerializer groupDeSerializer = new GroupSerializer();
      	// Group and Pool are loaded from the collections.common package, but they keep the same
      	// urn:xml-soap-ECCommon- namespace prefix as the other types.
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-Group", "com.ibm.storage.management.collections.common.Group"),
        				groupClass == null ? (groupClass = classForName("com.ibm.storage.management.collections.common.Group")) : groupClass,
                       		groupSerializer,groupDeSerializer);
 
      	// Pool object 
      	PoolSerializer poolSerializer = new PoolSerializer();
      	PoolSerializer poolDeSerializer = new PoolSerializer();
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-Pool", "com.ibm.storage.management.collections.common.Pool"),
        				poolClass == null ? (poolClass = classForName("com.ibm.storage.management.collections.common.Pool")) : poolClass,
                        		poolSerializer,poolDeSerializer);

      	// OwnerInfo object 
      	OwnerInfoSerializer ownerInfoSerializer = new OwnerInfoSerializer();
      	OwnerInfoSerializer ownerInfoDeSerializer = new OwnerInfoSerializer();
      	// OwnerInfo is the last of the eight mappings. Adding a type here means adding a static
      	// cache field, a serializer pair and a matching urn.
      	smr.mapTypes("http://schemas.xmlsoap.org/soap/encoding/", new QName("urn:xml-soap-ECCommon-OwnerInfo", "com.ibm.storage.management.ec.common.OwnerInfo"),
        				ownerInfoClass == null ? (ownerInfoClass = classForName("com.ibm.storage.management.ec.common.OwnerInfo")) : ownerInfoClass,
                        		ownerInfoSerializer,ownerInfoDeSerializer);
 
        
	} // Constructor

    /**
     * Class.forName throws the checked ClassNotFoundException, which the constructor does not
     * declare. This helper turns that exception into an unchecked Error so it can be called inline
     * inside the mapTypes arguments.
     */
    static Class classForName( String className )  {
        try {  return Class.forName( className ); }
        catch ( ClassNotFoundException exception ) {
            // The Error carries only the original exception's message. A class missing from the
            // classpath therefore aborts construction with NoClassDefFoundError instead of
            // ProxyException.
            throw new NoClassDefFoundError( exception.getMessage() );
        }
    }

}
