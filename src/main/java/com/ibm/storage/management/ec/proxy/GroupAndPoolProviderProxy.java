/*
 * Turns group and pool management operations of a remote SOAP service into plain Java method
 * calls, each returning an ElementCatalogResult. Every public method runs the same sequence: it
 * rejects the call if no endpoint URL is set, builds a Call through the inherited createCall,
 * names the remote method, and wraps its arguments as typed Parameters in a Vector. It then
 * invokes the Call against getURL(), turns a returned SOAP fault into a SOAPException, and
 * otherwise casts the decoded return value. The static Class fields are the only state the methods
 * share beyond what the base class holds. Each is filled lazily through classForName on first use,
 * by whichever method needs that type. An endpoint URL must be configured on the base proxy before
 * any operation is called.
 */
package com.ibm.storage.management.ec.proxy;

import com.ibm.storage.management.collections.common.Group;
import com.ibm.storage.management.collections.common.Pool;
import com.ibm.storage.management.ec.results.ElementCatalogResult;

import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;

import proxy.soap.ibm.mdm.ProxyException;

/**
 * Every public method here opens a new Call per invocation, so no request state carries over from
 * one operation to the next; only the static Class cache and the inherited connection settings
 * persist.
 */
public class GroupAndPoolProviderProxy extends ECBaseSoapProxy
{
  /**
   * Lazily resolved Class objects used as the declared Java types of outgoing Parameters. Each
   * stays null until the first method needing it runs, and is then reused by every later call in
   * any instance, since the fields are static.
   */
  static Class stringClass;
  static Class poolArrayClass;
  /**
   * Shared by destroyPool(String[]), destroyGroup(String[]), removeFromPool, addToGroup, addToPool
   * and removeFromGroup, so whichever of these runs first fills it for the others.
   */
  static Class stringArrayClass;
  static Class poolClass;
  static Class hashtableClass;
  static Class groupArrayClass;
  static Class groupClass;

  /**
   * Only stores connection details through the superclass; no network traffic happens until an
   * operation method invokes a Call.
   */
  public GroupAndPoolProviderProxy(String hostLocation, int portNumber, String username, String password)
    throws ProxyException
  {
    // The first argument is the service URN that later appears to be read back through the
    // inherited targetObjectURI field when each Call is addressed.
    super("urn:GroupPoolProvider", hostLocation, portNumber, username, password);
  }

  /**
   * Sends the single pool identifier as a string parameter named poolID and returns whatever
   * ElementCatalogResult the service decodes for it.
   */
  public ElementCatalogResult getElementsFromPool(String poolID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    // Failing fast here means the caller sees a client-side SOAPException instead of an error from
    // invoke when no endpoint has been configured.
    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    // A fresh Call per request keeps parameters from earlier operations out of this one.
    Call call = createCall();
    call.setMethodName("getElementsFromPool");
    // Selects standard SOAP section 5 encoding; the same style is given again on each Parameter
    // below so arguments and the call agree.
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // The ternary resolves java.lang.String once and caches it in stringClass; on later calls the
    // cached Class is used without another lookup.
    Parameter poolParam = new Parameter("poolID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      poolID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);
    call.setParams(params);

    // Blocks until the remote side answers; transport problems surface as SOAPException from this
    // call rather than as a fault.
    Response resp = call.invoke(getURL(), SOAPActionURI);

    // A fault is a successful round trip carrying an error, so its code and text are copied into a
    // SOAPException to give the caller a single exception type for both cases.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    // The return value is cast to ElementCatalogResult; if the service decodes to another type,
    // the cast throws ClassCastException rather than returning null.
    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Same remote method name as the one-argument overload, but sends a second parameter, so the
   * remote side receives two arguments in the order poolID then availability.
   */
  public ElementCatalogResult getElementsFromPool(String poolID, boolean availability)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("getElementsFromPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter poolParam = new Parameter("poolID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      poolID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);

    // A primitive boolean cannot be a Parameter value, so it is boxed, while Boolean.TYPE declares
    // the wire type as primitive boolean instead of the wrapper class.
    Parameter availParam = new Parameter("availability", Boolean.TYPE, 
      new Boolean(availability), "http://schemas.xmlsoap.org/soap/encoding/");

    // Vector.add and addElement both append, so availability lands after poolID in the parameter
    // list.
    params.add(availParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Batch form of pool creation: the whole array goes out as one parameter named pools, unlike the
   * single-object overload, which sends a parameter named pool.
   */
  public ElementCatalogResult createPool(Pool[] pools)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("createPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // The name passed to forName is the JVM binary name of the Pool array type, so the cached
    // Class is Pool[] rather than Pool.
    Parameter poolsParam = new Parameter("pools", poolArrayClass == null ? 
      (poolArrayClass = classForName("[Lcom.ibm.storage.management.collections.common.Pool;")) : poolArrayClass, 
      pools, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Sends all identifiers in one request as a string array named poolIDs; the single-string
   * overload uses the parameter name poolID for the same remote method.
   */
  public ElementCatalogResult destroyPool(String[] poolIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("destroyPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // The JVM binary name for String[]; the resulting Class is cached in stringArrayClass and
    // reused by every array-of-IDs method in this class.
    Parameter poolsParam = new Parameter("poolIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      poolIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Single-object counterpart of createPool(Pool[]); it shares the remote method name but declares
   * the parameter type as Pool, not Pool[].
   */
  public ElementCatalogResult createPool(Pool pool)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("createPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // Resolves and caches the Pool class in poolClass, which updatePool also reads, so either
    // method may be the one that fills it.
    Parameter poolParam = new Parameter("pool", poolClass == null ? 
      (poolClass = classForName("com.ibm.storage.management.collections.common.Pool")) : poolClass, 
      pool, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Sends every group identifier in one request under the name groupIDs, mirroring
   * destroyPool(String[]).
   */
  public ElementCatalogResult destroyGroup(String[] groupIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("destroyGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupsParam = new Parameter("groupIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      groupIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Queries pool entries by attribute table; a null table is replaced before sending, so the
   * remote side always receives a Hashtable argument, possibly empty.
   */
  public ElementCatalogResult getPoolEntries(Hashtable attributes)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    // Substituting an empty table keeps the outgoing parameter non-null; this reassigns only the
    // local reference, so the caller's variable is untouched.
    if (attributes == null) {
      attributes = new Hashtable();
    }

    Call call = createCall();
    call.setMethodName("getPoolEntries");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // Resolves java.util.Hashtable once into hashtableClass; getGroups and getGroupEntries with
    // attribute tables reuse it.
    Parameter attributesParam = new Parameter("attributes", hashtableClass == null ? 
      (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass, 
      attributes, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(attributesParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Sends the pool identifier first and the element identifiers second; elementIDs is passed as
   * given, with no null check, unlike the attribute-table methods.
   */
  public ElementCatalogResult removeFromPool(String poolID, String[] elementIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("removeFromPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter poolParam = new Parameter("poolID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      poolID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);

    // Reuses the String[] Class cached by any earlier array-of-IDs call, or resolves it here if
    // this is the first such call.
    Parameter elementsParam = new Parameter("elementIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      elementIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Batch form of group creation; the array travels as one parameter named groups, while the
   * single-object overload uses the name group.
   */
  public ElementCatalogResult createGroup(Group[] groups)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("createGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // JVM binary name of the Group array type, so groupArrayClass holds Group[] and is distinct
    // from groupClass.
    Parameter groupsParam = new Parameter("groups", groupArrayClass == null ? 
      (groupArrayClass = classForName("[Lcom.ibm.storage.management.collections.common.Group;")) : groupArrayClass, 
      groups, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Sends one element identifier named elementID and returns the service result for that element's
   * pools.
   */
  public ElementCatalogResult getPools(String elementID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("getPools");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter elementParam = new Parameter("elementID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      elementID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Single-identifier form of destroyPool; it targets the same remote method as the array overload
   * but sends a string named poolID.
   */
  public ElementCatalogResult destroyPool(String poolID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("destroyPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter poolParam = new Parameter("poolID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      poolID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Single-identifier form of destroyGroup; the parameter is named groupID rather than groupIDs
   * and declared as String rather than String[].
   */
  public ElementCatalogResult destroyGroup(String groupID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("destroyGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupParam = new Parameter("groupID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      groupID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Parameter order is group identifier first, then the element identifiers; addToPool builds its
   * request in the same order.
   */
  public ElementCatalogResult addToGroup(String groupID, String[] elementIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("addToGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupParam = new Parameter("groupID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      groupID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupParam);

    Parameter elementsParam = new Parameter("elementIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      elementIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Same shape as addToGroup, with the first parameter named poolID instead of groupID and sent to
   * the remote method addToPool.
   */
  public ElementCatalogResult addToPool(String poolID, String[] elementIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("addToPool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter poolParam = new Parameter("poolID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      poolID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);

    Parameter elementsParam = new Parameter("elementIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      elementIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Sends the whole Group object as a single parameter named group; only the object's serialized
   * state reaches the service.
   */
  public ElementCatalogResult updateGroup(Group group)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("updateGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    // Shares groupClass with createGroup(Group), so the Group class is resolved at most once per
    // cache fill.
    Parameter groupParam = new Parameter("group", groupClass == null ? 
      (groupClass = classForName("com.ibm.storage.management.collections.common.Group")) : groupClass, 
      group, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Two-argument form of getGroups: element identifier first, then an attribute table that is
   * replaced with an empty one when null.
   */
  public ElementCatalogResult getGroups(String elementID, Hashtable attributes)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    // Only attributes is defaulted; a null elementID is passed on unchanged.
    if (attributes == null) {
      attributes = new Hashtable();
    }

    Call call = createCall();
    call.setMethodName("getGroups");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter elementParam = new Parameter("elementID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      elementID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementParam);

    // Appended after elementID, so the request carries two parameters in that fixed order.
    Parameter attributesParam = new Parameter("attributes", hashtableClass == null ? 
      (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass, 
      attributes, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(attributesParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Counterpart of updateGroup for pools; it reuses poolClass, which createPool(Pool) may already
   * have filled.
   */
  public ElementCatalogResult updatePool(Pool pool)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("updatePool");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter poolParam = new Parameter("pool", poolClass == null ? 
      (poolClass = classForName("com.ibm.storage.management.collections.common.Pool")) : poolClass, 
      pool, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(poolParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Mirror of addToGroup sent to removeFromGroup, with the group identifier first and the element
   * identifiers second.
   */
  public ElementCatalogResult removeFromGroup(String groupID, String[] elementIDs)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("removeFromGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupParam = new Parameter("groupID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      groupID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupParam);

    Parameter elementsParam = new Parameter("elementIDs", stringArrayClass == null ? 
      (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, 
      elementIDs, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementsParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * One-argument form of getGroups; no attribute table is sent at all, rather than an empty one,
   * so the remote side receives only elementID.
   */
  public ElementCatalogResult getGroups(String elementID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("getGroups");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter elementParam = new Parameter("elementID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      elementID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(elementParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Single-object form of group creation, sharing the remote method name createGroup with the
   * array overload but declaring the parameter as Group.
   */
  public ElementCatalogResult createGroup(Group group)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("createGroup");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupParam = new Parameter("group", groupClass == null ? 
      (groupClass = classForName("com.ibm.storage.management.collections.common.Group")) : groupClass, 
      group, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Overload keyed by attribute table; both getGroupEntries overloads call the same remote method
   * and differ in parameter name and type, attributes as Hashtable versus groupID as String.
   */
  public ElementCatalogResult getGroupEntries(Hashtable attributes)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    // Defaulting to an empty table here matches getPoolEntries and the two-argument getGroups, so
    // all three attribute methods never send a null table.
    if (attributes == null) {
      attributes = new Hashtable();
    }

    Call call = createCall();
    call.setMethodName("getGroupEntries");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter attributesParam = new Parameter("attributes", hashtableClass == null ? 
      (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass, 
      attributes, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(attributesParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  /**
   * Looks up a group's entries by identifier, sending one string named groupID to the same remote
   * method as the attribute-table overload.
   */
  public ElementCatalogResult getGroupEntries(String groupID)
    throws SOAPException, MalformedURLException
  {
    String SOAPActionURI = "";

    if (getURL() == null) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT,
        "A URL must be specified via GroupsAndPoolsProviderProxy.setEndPoint(URL).");
    }

    Call call = createCall();
    call.setMethodName("getGroupEntries");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(this.targetObjectURI);
    Vector params = new Vector();

    Parameter groupIDParam = new Parameter("groupID", stringClass == null ? 
      (stringClass = classForName("java.lang.String")) : stringClass, 
      groupID, "http://schemas.xmlsoap.org/soap/encoding/");

    params.addElement(groupIDParam);
    call.setParams(params);

    Response resp = call.invoke(getURL(), SOAPActionURI);

    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(this.targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }

    Parameter refValue = resp.getReturnValue();
    return (ElementCatalogResult)refValue.getValue();
  }

  // Resolves a class by name for the lazily cached parameter types.
  static Class classForName(String className)
  {
    // Used only inside the ternaries above, which store the result in a static field, so each name
    // is looked up again only while its cache field is still null.
    try
    {
      // Uses the caller's defining class loader, so the Pool and Group types must be visible from
      // the loader that loaded this class.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Converts the checked exception into an unchecked Error carrying the same message, so the
      // public methods need not declare ClassNotFoundException; a missing type surfaces as
      // NoClassDefFoundError at the first call needing it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
