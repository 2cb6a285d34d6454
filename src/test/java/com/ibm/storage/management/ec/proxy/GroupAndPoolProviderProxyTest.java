/*
 * Drives GroupAndPoolProviderProxy against a GroupPoolServer started in the same process, with a
 * fresh server for each test. Each test builds its state through the proxy itself. It then checks
 * the message keys of the returned ElementCatalogResult, child results first and the overall key
 * last, and reads the store back through the query calls. The server's rules all yield error keys
 * rather than exceptions: unknown IDs, null arguments, unknown query keys, destroying a non-empty
 * group or pool, and putting an element in a second pool.
 */
package com.ibm.storage.management.ec.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.storage.management.collections.common.Group;
import com.ibm.storage.management.collections.common.Pool;
import com.ibm.storage.management.ec.common.Element;
import com.ibm.storage.management.ec.common.Entity;
import com.ibm.storage.management.ec.messages.ECMessages;
import com.ibm.storage.management.ec.results.ElementCatalogResult;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import proxy.soap.ibm.mdm.ProxyException;
import standin.GroupPoolServer;

public class GroupAndPoolProviderProxyTest {

    private HttpServer server;
    private GroupAndPoolProviderProxy proxy;

    @Before
    public void startService() throws Exception {
        // The tests assume a new server starts with no groups or pools. The port is read back from
        // the server's bound address, so the proxy reaches the server wherever it listens.
        server = GroupPoolServer.start(0);
        proxy = new GroupAndPoolProviderProxy("localhost", server.getAddress().getPort(), "user", "secret");
    }

    @After
    public void stopService() {
        // A delay of 0 makes stop shut the server down at once, without waiting for exchanges
        // still in progress.
        server.stop(0);
    }

    /** The child results' keys, then the overall key. */
    private static List<String> keys(ElementCatalogResult result) {
        List<String> keys = new ArrayList<String>();
        // getECresults may be null, and then the list holds only the overall key.
        for (int i = 0; result.getECresults() != null && i < result.getECresults().length; i++)
            keys.add(result.getECresults()[i].getMsgKey());
        keys.add(result.getMsgKey());
        return keys;
    }

    /** The primary keys of the result's entities. */
    private static List<String> ids(ElementCatalogResult result) {
        List<String> ids = new ArrayList<String>();
        // The tests expect each entity's primary key to be its ID, such as g1 or e1.
        for (Entity entity : result.getEntities())
            ids.add(entity.primaryKeyString());
        return ids;
    }

    private static List<String> ids(Element[] elements) {
        List<String> ids = new ArrayList<String>();
        for (Element element : elements)
            ids.add(element.getElementID());
        return ids;
    }

    private static Hashtable table(String key, String value) {
        Hashtable table = new Hashtable();
        table.put(key, value);
        return table;
    }

    private Group storedGroup(String groupID) throws Exception {
        return (Group) proxy.getGroupEntries(groupID).getEntities()[0];
    }

    @Test
    public void connectsWithSettingsCredentialsAndRefusesBadEndpoints() throws Exception {
        // A null user name makes the proxy take its credentials from settings. Only construction
        // and the URL are checked here, and no call is made.
        GroupAndPoolProviderProxy fromSettings = new GroupAndPoolProviderProxy("localhost", 8080, null, null);
        assertEquals("http://localhost:8080/ECatalogWeb/servlet/rpcrouter", fromSettings.getURL().toString());
        try {
            // java.net.URL rejects ports below -1, so -5 fails, and the proxy is expected to
            // report that as ProxyException.
            new GroupAndPoolProviderProxy("localhost", -5, "user", "secret");
            fail("a bad port must be refused");
        } catch (ProxyException expected) {
        }
        // With the endpoint cleared, the call is expected to fail as a SOAPException carrying the
        // client fault code.
        proxy.setEndPoint(null);
        try {
            proxy.getGroups("e1");
            fail("an unset endpoint must be refused");
        } catch (SOAPException expected) {
            assertEquals(Constants.FAULT_CODE_CLIENT, expected.getFaultCode());
        }
    }

    @Test
    public void createsGroups() throws Exception {
        ElementCatalogResult one = proxy.createGroup(new Group("g1", "type", "first"));
        assertEquals(Arrays.asList(ECMessages.GROUP_WAS_CREATED, ECMessages.CREATE_GROUP_COMMAND_SUCCESSFUL), keys(one));
        assertFalse(one.anyErrorMsgs());
        // The array form creates several groups in one call and gives one child result per group
        // before the overall key.
        ElementCatalogResult two = proxy.createGroup(new Group[] {new Group("g2"), new Group("g3")});
        assertEquals(Arrays.asList(ECMessages.GROUP_WAS_CREATED, ECMessages.GROUP_WAS_CREATED,
            ECMessages.CREATE_GROUP_COMMAND_SUCCESSFUL), keys(two));
        // An empty query matches every group, returned here as g1, g2, g3.
        assertEquals(Arrays.asList("g1", "g2", "g3"), ids(proxy.getGroupEntries(new Hashtable())));
    }

    @Test
    public void destroysGroups() throws Exception {
        proxy.createGroup(new Group[] {new Group("g1"), new Group("g2"), new Group("g3")});
        assertEquals(Arrays.asList(ECMessages.GROUP_WAS_DESTROYED, ECMessages.DESTROY_GROUP_COMMAND_SUCCESSFUL),
            keys(proxy.destroyGroup("g1")));
        // Destroying two groups at once succeeds for both and leaves none. This case is checked
        // with anyErrorMsgs instead of the key list.
        assertFalse(proxy.destroyGroup(new String[] {"g2", "g3"}).anyErrorMsgs());
        assertEquals(0, proxy.getGroupEntries(new Hashtable()).getEntities().length);
    }

    @Test
    public void addsElementsToGroup() throws Exception {
        // A group created with e0 already inside keeps it, and addToGroup appends after it, so the
        // stored order is e0, e1, e2.
        proxy.createGroup(new Group("g1", null, null, new Element[] {new Element("e0")}));
        ElementCatalogResult result = proxy.addToGroup("g1", new String[] {"e1", "e2"});
        assertEquals(Arrays.asList(ECMessages.ELEMENT_WAS_ADDED_TO_GROUP, ECMessages.ELEMENT_WAS_ADDED_TO_GROUP,
            ECMessages.ADD_TO_GROUP_COMMAND_SUCCESSFUL), keys(result));
        assertEquals(Arrays.asList("e0", "e1", "e2"), ids(storedGroup("g1").getElements()));
    }

    @Test
    public void removesElementsFromGroup() throws Exception {
        proxy.createGroup(new Group("g1"));
        proxy.addToGroup("g1", new String[] {"e1", "e2"});
        assertEquals(Arrays.asList(ECMessages.ELEMENT_WAS_REMOVED_FROM_GROUP, ECMessages.REMOVE_FROM_GROUP_COMMAND_SUCCESSFUL),
            keys(proxy.removeFromGroup("g1", new String[] {"e1"})));
        // Removing e1 gives one child result for the one ID and leaves only e2.
        assertEquals(Arrays.asList("e2"), ids(storedGroup("g1").getElements()));
    }

    @Test
    public void updatesGroup() throws Exception {
        proxy.createGroup(new Group("g1", "type", "old"));
        assertEquals(Arrays.asList(ECMessages.GROUP_WAS_UPDATED, ECMessages.UPDATE_GROUP_COMMAND_SUCCESSFUL),
            keys(proxy.updateGroup(new Group("g1", "type", "new"))));
        // updateGroup finds the group by ID and replaces its description, from old to new.
        assertEquals("new", storedGroup("g1").getDescription());
    }

    @Test
    public void findsGroupsOfElement() throws Exception {
        proxy.createGroup(new Group[] {new Group("g1", "a", null), new Group("g2", "b", null), new Group("g3", "b", null)});
        proxy.addToGroup("g1", new String[] {"e1"});
        proxy.addToGroup("g2", new String[] {"e1"});
        ElementCatalogResult all = proxy.getGroups("e1");
        assertEquals(ECMessages.GET_GROUPS_COMMAND_SUCCESSFUL, all.getMsgKey());
        assertEquals(Arrays.asList("g1", "g2"), ids(all));
        // e1 is in g1 (type a) and in g2 (type b), so the type b filter leaves only g2. g3 has
        // type b but does not hold e1.
        assertEquals(Arrays.asList("g2"), ids(proxy.getGroups("e1", table(Group.GROUPTYPE, "b"))));
    }

    @Test
    public void readsGroupEntries() throws Exception {
        proxy.createGroup(new Group[] {new Group("g1", "a", "disks"), new Group("g2", "a", "tapes")});
        ElementCatalogResult byID = proxy.getGroupEntries("g1");
        assertEquals(ECMessages.GET_GROUP_ENTRIES_COMMAND_SUCCESSFUL, byID.getMsgKey());
        // The group read back equals the one created, type and description included.
        assertEquals(new Group("g1", "a", "disks"), byID.getEntities()[0]);
        assertEquals(Arrays.asList("g2"), ids(proxy.getGroupEntries(table(Group.DESCRIPTION, "tapes"))));
    }

    @Test
    public void createsPools() throws Exception {
        assertEquals(Arrays.asList(ECMessages.POOL_WAS_CREATED, ECMessages.CREATE_POOL_COMMAND_SUCCESSFUL),
            keys(proxy.createPool(new Pool("p1", "first", "lab"))));
        assertFalse(proxy.createPool(new Pool[] {new Pool("p2"), new Pool("p3")}).anyErrorMsgs());
        assertEquals(Arrays.asList("p1", "p2", "p3"), ids(proxy.getPoolEntries(new Hashtable())));
    }

    @Test
    public void destroysPools() throws Exception {
        proxy.createPool(new Pool[] {new Pool("p1"), new Pool("p2"), new Pool("p3")});
        assertEquals(Arrays.asList(ECMessages.POOL_WAS_DESTROYED, ECMessages.DESTROY_POOL_COMMAND_SUCCESSFUL),
            keys(proxy.destroyPool("p1")));
        assertFalse(proxy.destroyPool(new String[] {"p2", "p3"}).anyErrorMsgs());
        assertEquals(0, proxy.getPoolEntries(new Hashtable()).getEntities().length);
    }

    @Test
    public void addsElementsToPoolReusingStoredElements() throws Exception {
        Element disk = new Element("e1");
        disk.setNickname("disk one");
        proxy.createGroup(new Group("g1", null, null, new Element[] {disk}));
        proxy.createPool(new Pool("p1"));
        // e1 already exists as a group member with a nickname. The pool's copy is expected to keep
        // that nickname, while e2 is added as a new element.
        assertEquals(Arrays.asList(ECMessages.ELEMENT_WAS_ADDED_TO_POOL, ECMessages.ELEMENT_WAS_ADDED_TO_POOL,
            ECMessages.ADD_TO_POOL_COMMAND_SUCCESSFUL), keys(proxy.addToPool("p1", new String[] {"e1", "e2"})));
        Entity[] inPool = proxy.getElementsFromPool("p1").getEntities();
        assertEquals("disk one", ((Element) inPool[0]).getNickname());
        assertEquals("e2", ((Element) inPool[1]).getElementID());
    }

    @Test
    public void removesElementsFromPool() throws Exception {
        proxy.createPool(new Pool("p1"));
        proxy.addToPool("p1", new String[] {"e1", "e2"});
        assertEquals(Arrays.asList(ECMessages.ELEMENT_WAS_REMOVED_FROM_POOL, ECMessages.REMOVE_FROM_POOL_COMMAND_SUCCESSFUL),
            keys(proxy.removeFromPool("p1", new String[] {"e2"})));
        assertEquals(Arrays.asList("e1"), ids(proxy.getElementsFromPool("p1")));
    }

    @Test
    public void updatesPool() throws Exception {
        proxy.createPool(new Pool("p1", "pool", "lab"));
        assertEquals(Arrays.asList(ECMessages.POOL_WAS_UPDATED, ECMessages.UPDATE_POOL_COMMAND_SUCCESSFUL),
            keys(proxy.updatePool(new Pool("p1", "pool", "hall"))));
        // After the update, a location query finds p1 under its new value, hall.
        assertEquals(Arrays.asList("p1"), ids(proxy.getPoolEntries(table(Pool.LOCATION, "hall"))));
    }

    @Test
    public void findsPoolsOfElement() throws Exception {
        proxy.createPool(new Pool[] {new Pool("p1"), new Pool("p2")});
        proxy.addToPool("p2", new String[] {"e1"});
        ElementCatalogResult result = proxy.getPools("e1");
        assertEquals(ECMessages.GET_POOLS_COMMAND_SUCCESSFUL, result.getMsgKey());
        assertEquals(Arrays.asList("p2"), ids(result));
    }

    @Test
    public void readsPoolEntriesByAttributes() throws Exception {
        proxy.createPool(new Pool[] {new Pool("p1", "fast", "lab"), new Pool("p2", "slow", "lab"), new Pool("p3", "fast", "hall")});
        // Every key in a query must match. Only p1 is both fast and in lab: p2 is slow and p3 is
        // in hall.
        Hashtable query = table(Pool.DESCRIPTION, "fast");
        query.put(Pool.LOCATION, "lab");
        ElementCatalogResult result = proxy.getPoolEntries(query);
        assertEquals(ECMessages.GET_POOL_ENTRIES_COMMAND_SUCCESSFUL, result.getMsgKey());
        assertEquals(new Pool("p1", "fast", "lab"), result.getEntities()[0]);
        assertEquals(1, result.getEntities().length);
    }

    @Test
    public void listsElementsOfPoolByAvailability() throws Exception {
        Element offline = new Element("e2");
        offline.setIsAvailable(false);
        // The boolean picks by availability: false returns the offline e2 and true returns e1.
        // With no flag, both come back in stored order.
        proxy.createPool(new Pool("p1", null, null, new Element[] {new Element("e1"), offline}));
        ElementCatalogResult all = proxy.getElementsFromPool("p1");
        assertEquals(ECMessages.GET_ELEMENTS_POOL_COMMAND_SUCCESSFUL, all.getMsgKey());
        assertEquals(Arrays.asList("e1", "e2"), ids(all));
        assertEquals(Arrays.asList("e2"), ids(proxy.getElementsFromPool("p1", false)));
        assertEquals(Arrays.asList("e1"), ids(proxy.getElementsFromPool("p1", true)));
    }

    @Test
    public void reportsUnknownIDs() throws Exception {
        proxy.createGroup(new Group("g1"));
        proxy.createPool(new Pool("p1"));
        // An unknown ID among good ones still lets g1 be destroyed. The child results report each
        // ID in order, and the overall key becomes unsuccessful.
        ElementCatalogResult destroyed = proxy.destroyGroup(new String[] {"g1", "nope"});
        assertEquals(Arrays.asList(ECMessages.GROUP_WAS_DESTROYED, ECMessages.GROUP_NOT_FOUND,
            ECMessages.DESTROY_GROUP_COMMAND_UNSUCCESSFUL), keys(destroyed));
        assertTrue(destroyed.anyErrorMsgs());
        // An unknown pool gives a single not-found child, with no per-element result for e1.
        assertEquals(Arrays.asList(ECMessages.POOL_NOT_FOUND, ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.addToPool("nope", new String[] {"e1"})));
        assertEquals(Arrays.asList(ECMessages.GROUP_NOT_FOUND, ECMessages.GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL),
            keys(proxy.getGroupEntries("nope")));
        assertEquals(Arrays.asList(ECMessages.POOL_NOT_FOUND, ECMessages.UPDATE_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.updatePool(new Pool("nope"))));
        assertEquals(Arrays.asList(ECMessages.POOL_NOT_FOUND, ECMessages.GET_ELEMENTS_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.getElementsFromPool("nope", true)));
        assertEquals(Arrays.asList(ECMessages.ELEMENT_NOT_FOUND_IN_POOL, ECMessages.REMOVE_FROM_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.removeFromPool("p1", new String[] {"e9"})));
        // Creating a pool whose ID already exists is refused with CAN_NOT_CREATE_ENTITY.
        assertEquals(Arrays.asList(ECMessages.CAN_NOT_CREATE_ENTITY, ECMessages.CREATE_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.createPool(new Pool("p1"))));
    }

    @Test
    public void refusesNullArguments() throws Exception {
        // A null argument is reported as a child result that names the parameter rather than being
        // thrown. The casts choose between the single and array overloads, which a bare null would
        // make ambiguous.
        assertEquals(Arrays.asList(ECMessages.GROUP_CREATE_GROUP_NULL_PARAM_VALUE, ECMessages.CREATE_GROUP_COMMAND_UNSUCCESSFUL),
            keys(proxy.createGroup((Group) null)));
        assertEquals(Arrays.asList(ECMessages.POOLIDS_DESTROY_POOL_NULL_PARAM_VALUE, ECMessages.DESTROY_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.destroyPool((String[]) null)));
        assertEquals(Arrays.asList(ECMessages.ELEMENTIDS_ADD_TO_GROUP_NULL_PARAM_VALUE, ECMessages.ADD_TO_GROUP_COMMAND_UNSUCCESSFUL),
            keys(proxy.addToGroup("g1", null)));
        ElementCatalogResult elements = proxy.getElementsFromPool(null);
        assertEquals(Arrays.asList(ECMessages.POOLID_GET_ELEMENTS_NULL_PARAM_VALUE, ECMessages.GET_ELEMENTS_POOL_COMMAND_UNSUCCESSFUL),
            keys(elements));
        assertTrue(elements.anyErrorMsgs());
    }

    @Test
    public void refusesToDestroyGroupsAndPoolsThatHoldElements() throws Exception {
        proxy.createGroup(new Group("g1"));
        proxy.createPool(new Pool("p1"));
        proxy.addToGroup("g1", new String[] {"e1"});
        proxy.addToPool("p1", new String[] {"e1"});
        // Both destroys are refused while e1 is still a member, and g1 remains stored afterwards.
        assertEquals(Arrays.asList(ECMessages.CAN_NOT_DESTROY_A_GROUP_WITH_ELEMENTS, ECMessages.DESTROY_GROUP_COMMAND_UNSUCCESSFUL),
            keys(proxy.destroyGroup("g1")));
        assertEquals(Arrays.asList(ECMessages.CAN_NOT_DESTROY_A_POOL_WITH_ELEMENTS, ECMessages.DESTROY_POOL_COMMAND_UNSUCCESSFUL),
            keys(proxy.destroyPool("p1")));
        assertEquals(Arrays.asList("g1"), ids(proxy.getGroupEntries(new Hashtable())));
    }

    @Test
    public void keepsAnElementInOnePoolAtMost() throws Exception {
        proxy.createPool(new Pool[] {new Pool("p1"), new Pool("p2")});
        proxy.addToPool("p1", new String[] {"e1"});
        // Adding e1 to p1 a second time is an error, not a no-op.
        ElementCatalogResult again = proxy.addToPool("p1", new String[] {"e1"});
        assertEquals(Arrays.asList(ECMessages.ELEMENT_ALREADY_A_MEMBER_OF_POOL, ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL),
            keys(again));
        assertTrue(again.anyErrorMsgs());
        ElementCatalogResult other = proxy.addToPool("p2", new String[] {"e1"});
        assertEquals(Arrays.asList(ECMessages.ELEMENT_IS_A_MEMBER_OF_ANOTHER_POOL, ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL),
            keys(other));
        // The refused child's second insert is p1, the pool that already holds e1, and p2 stays
        // empty.
        assertEquals("p1", other.getECresults()[0].getInserts()[1]);
        assertEquals(0, proxy.getElementsFromPool("p2").getEntities().length);
    }

    @Test
    public void refusesUnknownQueryKeys() throws Exception {
        proxy.createPool(new Pool("p1"));
        // A query may use only keys that belong to the queried kind. An unrelated key, or a pool
        // key in a group query, gives INVALID_KEY_FOR_QUERY.
        assertEquals(Arrays.asList(ECMessages.INVALID_KEY_FOR_QUERY, ECMessages.GET_POOL_ENTRIES_COMMAND_UNSUCCESSFUL),
            keys(proxy.getPoolEntries(table("color", "red"))));
        assertEquals(Arrays.asList(ECMessages.INVALID_KEY_FOR_QUERY, ECMessages.GET_GROUPS_COMMAND_UNSUCCESSFUL),
            keys(proxy.getGroups("e1", table(Pool.POOLID, "p1"))));
    }
}
