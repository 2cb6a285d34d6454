package com.ibm.storage.management.ec.common;

import com.ibm.storage.rm.util.PropertyException;
import com.ibm.storage.rm.util.PropertyReader;

/**
 * Name, type, host and port make up componentString; serviceName alone is the primary key.
 */
public class Service extends Entity
{
	/**
	 * Keep this value fixed while existing serialized forms must stay readable; a different value
	 * makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 17168131981100551L;

	public static final String EC_PROPERTIES_FILE = "ElementCatalog";
	public static final String SERVICENAME = "serviceName";
	public static final String SERVICETYPE = "serviceType";
	public static final String HOSTNAME = "hostName";
	public static final String PORTNUMBER = "portNumber";
	public static final String USERNAME = "userName";
	public static final String PASSWORD = "password";
	public static final String SERVICE = "service";

	private String serviceName = null;
	private String serviceType = null;
	private String hostName = null;
	/**
	 * Stays -1 until a constructor or setPortNumber assigns a port; no range check is made
	 * anywhere in this class.
	 */
	private int portNumber = -1;
	private String userName = null;
	private byte [] password = null;
	private String lock = null;


	public Service()
	{

	} // End method defaultCons



	/**
	 * Null leaves serviceName null; any other value is trimmed, so " disk " is stored as "disk".
	 */
	public Service(String newServiceName)
	{
		if(newServiceName != null)
		{
			serviceName = newServiceName.trim();
		} // End if(newServiceName != null)
	} // End method cons(String)



	/**
 	 * Constructor
	 */
	public Service(String newServiceName, String svcType, String hostname, int port)
	{
		if(newServiceName != null)
		{
			serviceName = newServiceName.trim();
		} // End if(newServiceName != null)

		if(svcType != null)
		{
			serviceType = svcType.trim();
		} // End if(svcType != null)

		if(hostname != null)
		{
			hostName = hostname.trim();
		} // End if(hostname != null)

		// The port is stored as given, including zero or negative values.
		portNumber = port;
	} // End method cons(String,String,String,int)



	public Service(String newServiceName, String svcType, String hostname, int port, String user, String pw)
	{
		if(newServiceName != null)
		{
			serviceName = newServiceName.trim();
		} // End if(newServiceName != null)

		if(svcType != null)
		{
			serviceType = svcType.trim();
		} // End if(svcType != null)

		if(hostname != null)
		{
			hostName = hostname.trim();
		} // End if(hostname != null)

		portNumber = port;

		if(user != null)
		{
			userName = user.trim();
		} // End if(user != null)

		if(pw != null)
		{
			// Kept only as bytes in the platform default charset; the String itself is not stored.
			password = pw.getBytes();
		} // End if(pw != null)
	} // End method cons(String,String,String,int,String,String)


	public String getServiceName()
	{
		return serviceName;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public String getHostName()
	{
		return hostName;
	}

	public int getPortNumber()
	{
		return portNumber;
	}

	/**
	 * Looked up on every call from the ElementCatalog properties under the key "username"; null
	 * when those properties cannot be read.
	 */
	public String getUserName()
	{
		return getProperty("username");
	}

	/**
	 * Same lookup as getUserName, under the key "password".
	 */
	public String getPassword()
	{
		return getProperty("password");
	}


	/**
	 *  Sets the object to a new service name.
	 *  @param newServiceName The new service name of the service.
	 */
	public void setServiceName(String newServiceName)
	{
		// Null clears the name; any other value is stored trimmed. The other string setters follow
		// the same rule.
		if(newServiceName != null)
		{
			serviceName = newServiceName.trim();
		} // End if(newServiceName != null)
		else
		{
			serviceName = newServiceName;
		} // End if/else

	} // End method setServiceName



	/**
	 *  Sets the object to a new service type.
	 *  @param svcType The new service type of the service.
	 */
	public void setServiceType(String svcType)
	{
		if(svcType != null)
		{
			serviceType = svcType.trim();
		} // End if(svcType != null)
		else
		{
			serviceType = svcType;
		} // End if/else
	} // End method setServiceType



	/**
	 *  Sets the object to a new host name.
	 *  @param newHostName The new host name of the service.
	 */
	public void setHostName(String newHostName)
	{
		if(newHostName != null)
		{
			hostName = newHostName.trim();
		} // End if(newHostName != null)
		else
		{
			hostName = newHostName;
		} // End if/else

	} // End method setHostName



	/**
	 *  Sets the object to a new port number.
	 *  @param newPortNumber The new port number of the service.
	 */
	public void setPortNumber(int newPortNumber)
	{
		portNumber = newPortNumber;
	} // End method setPortNumber



	/**
	 *  Sets the object to a new user name.
	 *  @param newUserName The new user's name of the service.
	 */
	public void setUserName(String newUserName)
	{
		if(newUserName != null)
		{
			userName = newUserName.trim();
		} // End if(newUserName != null)
		else
		{
			userName = newUserName;
		} // End if/else

	} // End method setUserName



	/**
	 *  Sets the object to a new password.
	 *  @param newPassword The new password.
	 */
	public void setPassword(String newPassword)
	{
		if(newPassword != null)
		{
			password = newPassword.getBytes();

		} // End if(newPassword != null)
		else
		{
			password = null;
		} // End if/else

	} // End method setPassword


	/**
	 * Opens a new PropertyReader on each call. A PropertyException is printed to standard output
	 * and becomes a null result instead of being thrown.
	 */
	private String getProperty(String propertyKey)
	{
		PropertyReader ecPropertyReader = null;
		try
		{
	    	ecPropertyReader = new PropertyReader(EC_PROPERTIES_FILE);
		}
		catch(PropertyException pe)
		{
			System.out.println("Service : " + pe.getMessage());
		}

		if(ecPropertyReader == null)
		{
			return null;
		}

		return ecPropertyReader.getPropertyValue(propertyKey);
	}




	/**
	 * Null fields print as "null"; name "svc", no type, host "h" and port -1 give
	 * "service:svc:null:h:-1".
	 */
	protected String componentString()
	{
		return "service" + ":" +serviceName + ":" + serviceType + ":" + hostName + ":" + portNumber;
	} // End method componentString



	public String primaryKeyString()
	{
		// May be null when no name was ever set.
		return serviceName;
	} // End method primaryKeyString



	/**
	 * Equality compares toString() text, and hashCode hashes the same text, so the two stay
	 * consistent with each other.
	 */
	public boolean equals(Object obj)
	{
		if(obj == null)
		{
			return false;
		} // End if(obj == null)

		if(!(obj instanceof Service))
		{
			return false;
		} // End if(!(obj instanceof Service))

		return toString().equals(obj.toString());
	} // End method equals



	public int hashCode()
	{
		return toString().hashCode();
	} // End method hashCode



} // End class Service
