// Stand-in for the catalog's group and pool service (urn:GroupPoolProvider), which can't be had
// here: the operations GroupAndPoolProviderProxy calls, each answering an ElementCatalogResult
// computed from an in-memory store of groups and pools keyed by ID.
package standin;

import com.ibm.storage.management.collections.common.Group;
import com.ibm.storage.management.collections.common.Pool;
import com.ibm.storage.management.ec.common.Element;
import com.ibm.storage.management.ec.common.Entity;
import com.ibm.storage.management.ec.messages.ECMessages;
import com.ibm.storage.management.ec.results.ECResult;
import com.ibm.storage.management.ec.results.ElementCatalogResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupPoolService {

    /**
     * The store of one kind of entity, with the message IDs its operations answer.
     */
    private static class Kind {
        final Map<String, Entity> store = new LinkedHashMap<String, Entity>();
        final Entity blank;
        final String notFound, created, destroyed, updated, holdsElements, added, alreadyMember, removed, notMember;

        Kind(Entity blank, String notFound, String created, String destroyed, String updated, String holdsElements,
             String added, String alreadyMember, String removed, String notMember) {
            this.blank = blank;
            this.notFound = notFound;
            this.created = created;
            this.destroyed = destroyed;
            this.updated = updated;
            this.holdsElements = holdsElements;
            this.added = added;
            this.alreadyMember = alreadyMember;
            this.removed = removed;
            this.notMember = notMember;
        }
    }

    private final Kind groups = new Kind(new Group(), ECMessages.GROUP_NOT_FOUND, ECMessages.GROUP_WAS_CREATED,
        ECMessages.GROUP_WAS_DESTROYED, ECMessages.GROUP_WAS_UPDATED, ECMessages.CAN_NOT_DESTROY_A_GROUP_WITH_ELEMENTS,
        ECMessages.ELEMENT_WAS_ADDED_TO_GROUP, ECMessages.ELEMENT_IS_A_MEMBER_OF_GROUP,
        ECMessages.ELEMENT_WAS_REMOVED_FROM_GROUP, ECMessages.ELEMENT_NOT_FOUND);
    private final Kind pools = new Kind(new Pool(), ECMessages.POOL_NOT_FOUND, ECMessages.POOL_WAS_CREATED,
        ECMessages.POOL_WAS_DESTROYED, ECMessages.POOL_WAS_UPDATED, ECMessages.CAN_NOT_DESTROY_A_POOL_WITH_ELEMENTS,
        ECMessages.ELEMENT_WAS_ADDED_TO_POOL, ECMessages.ELEMENT_ALREADY_A_MEMBER_OF_POOL,
        ECMessages.ELEMENT_WAS_REMOVED_FROM_POOL, ECMessages.ELEMENT_NOT_FOUND_IN_POOL);

    /* Groups */

    public ElementCatalogResult createGroup(Group group) {
        if (group == null)
            return refused(ECMessages.CREATE_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUP_CREATE_GROUP_NULL_PARAM_VALUE);
        return createGroup(new Group[] {group});
    }

    public ElementCatalogResult createGroup(Group[] newGroups) {
        if (newGroups == null)
            return refused(ECMessages.CREATE_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUPS_CREATE_GROUP_NULL_PARAM_VALUE);
        ECResult[] results = new ECResult[newGroups.length];
        for (int i = 0; i < newGroups.length; i++)
            results[i] = create(groups, newGroups[i], ECMessages.GROUP_CREATE_GROUP_NULL_PARAM_VALUE);
        return answer(ECMessages.CREATE_GROUP_COMMAND_SUCCESSFUL, ECMessages.CREATE_GROUP_COMMAND_UNSUCCESSFUL, results);
    }

    public ElementCatalogResult destroyGroup(String groupID) {
        if (groupID == null)
            return refused(ECMessages.DESTROY_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUPID_DESTROY_GROUP_NULL_PARAM_VALUE);
        return destroyGroup(new String[] {groupID});
    }

    public ElementCatalogResult destroyGroup(String[] groupIDs) {
        if (groupIDs == null)
            return refused(ECMessages.DESTROY_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUPIDS_DESTROY_GROUP_NULL_PARAM_VALUE);
        ECResult[] results = new ECResult[groupIDs.length];
        for (int i = 0; i < groupIDs.length; i++)
            results[i] = destroy(groups, groupIDs[i], ECMessages.GROUPID_DESTROY_GROUP_NULL_PARAM_VALUE);
        return answer(ECMessages.DESTROY_GROUP_COMMAND_SUCCESSFUL, ECMessages.DESTROY_GROUP_COMMAND_UNSUCCESSFUL, results);
    }

    public ElementCatalogResult addToGroup(String groupID, String[] elementIDs) {
        if (groupID == null)
            return refused(ECMessages.ADD_TO_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUPID_ADD_TO_GROUP_NULL_PARAM_VALUE);
        if (elementIDs == null)
            return refused(ECMessages.ADD_TO_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTIDS_ADD_TO_GROUP_NULL_PARAM_VALUE);
        return answer(ECMessages.ADD_TO_GROUP_COMMAND_SUCCESSFUL, ECMessages.ADD_TO_GROUP_COMMAND_UNSUCCESSFUL,
            add(groups, groupID, elementIDs));
    }

    public ElementCatalogResult removeFromGroup(String groupID, String[] elementIDs) {
        if (groupID == null)
            return refused(ECMessages.REMOVE_FROM_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUPID_REMOVE_FROM_GROUP_NULL_PARAM_VALUE);
        if (elementIDs == null)
            return refused(ECMessages.REMOVE_FROM_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTIDS_REMOVE_FROM_GROUP_NULL_PARAM_VALUE);
        return answer(ECMessages.REMOVE_FROM_GROUP_COMMAND_SUCCESSFUL, ECMessages.REMOVE_FROM_GROUP_COMMAND_UNSUCCESSFUL,
            remove(groups, groupID, elementIDs));
    }

    public ElementCatalogResult updateGroup(Group group) {
        if (group == null)
            return refused(ECMessages.UPDATE_GROUP_COMMAND_UNSUCCESSFUL, ECMessages.GROUP_UPDATE_GROUP_NULL_PARAM_VALUE);
        return answer(ECMessages.UPDATE_GROUP_COMMAND_SUCCESSFUL, ECMessages.UPDATE_GROUP_COMMAND_UNSUCCESSFUL,
            new ECResult[] {update(groups, group)});
    }

    public ElementCatalogResult getGroups(String elementID) {
        return getGroups(elementID, new Hashtable());
    }

    public ElementCatalogResult getGroups(String elementID, Hashtable attributes) {
        if (elementID == null)
            return refused(ECMessages.GET_GROUPS_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTID_GET_GROUPS_NULL_PARAM_VALUE);
        return query(groups, holders(groups, elementID), attributes,
            ECMessages.GET_GROUPS_COMMAND_SUCCESSFUL, ECMessages.GET_GROUPS_COMMAND_UNSUCCESSFUL);
    }

    public ElementCatalogResult getGroupEntries(String groupID) {
        if (groupID == null)
            return refused(ECMessages.GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL, ECMessages.GROUPID_GET_GROUP_ENTRIES_NULL_PARAM_VALUE);
        Entity group = groups.store.get(groupID);
        if (group == null)
            return answer(null, ECMessages.GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL,
                new ECResult[] {new ECResult(groupID, groups.notFound)});
        return new ElementCatalogResult(ECMessages.GET_GROUP_ENTRIES_COMMAND_SUCCESSFUL, new Group[] {(Group) group});
    }

    public ElementCatalogResult getGroupEntries(Hashtable attributes) {
        if (attributes == null)
            return refused(ECMessages.GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL, ECMessages.KEY_GET_GROUP_ENTRIES_NULL_PARAM_VALUE);
        return query(groups, new ArrayList<Entity>(groups.store.values()), attributes,
            ECMessages.GET_GROUP_ENTRIES_COMMAND_SUCCESSFUL, ECMessages.GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL);
    }

    /* Pools */

    public ElementCatalogResult createPool(Pool pool) {
        if (pool == null)
            return refused(ECMessages.CREATE_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOL_CREATE_POOL_NULL_PARAM_VALUE);
        return createPool(new Pool[] {pool});
    }

    public ElementCatalogResult createPool(Pool[] newPools) {
        if (newPools == null)
            return refused(ECMessages.CREATE_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLS_CREATE_POOL_NULL_PARAM_VALUE);
        ECResult[] results = new ECResult[newPools.length];
        for (int i = 0; i < newPools.length; i++)
            results[i] = create(pools, newPools[i], ECMessages.POOL_CREATE_POOL_NULL_PARAM_VALUE);
        return answer(ECMessages.CREATE_POOL_COMMAND_SUCCESSFUL, ECMessages.CREATE_POOL_COMMAND_UNSUCCESSFUL, results);
    }

    public ElementCatalogResult destroyPool(String poolID) {
        if (poolID == null)
            return refused(ECMessages.DESTROY_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLID_DESTROY_POOL_NULL_PARAM_VALUE);
        return destroyPool(new String[] {poolID});
    }

    public ElementCatalogResult destroyPool(String[] poolIDs) {
        if (poolIDs == null)
            return refused(ECMessages.DESTROY_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLIDS_DESTROY_POOL_NULL_PARAM_VALUE);
        ECResult[] results = new ECResult[poolIDs.length];
        for (int i = 0; i < poolIDs.length; i++)
            results[i] = destroy(pools, poolIDs[i], ECMessages.POOLID_DESTROY_POOL_NULL_PARAM_VALUE);
        return answer(ECMessages.DESTROY_POOL_COMMAND_SUCCESSFUL, ECMessages.DESTROY_POOL_COMMAND_UNSUCCESSFUL, results);
    }

    public ElementCatalogResult addToPool(String poolID, String[] elementIDs) {
        if (poolID == null)
            return refused(ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLID_ADD_TO_POOL_NULL_PARAM_VALUE);
        if (elementIDs == null)
            return refused(ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTIDS_ADD_TO_POOL_NULL_PARAM_VALUE);
        return answer(ECMessages.ADD_TO_POOL_COMMAND_SUCCESSFUL, ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL,
            add(pools, poolID, elementIDs));
    }

    public ElementCatalogResult removeFromPool(String poolID, String[] elementIDs) {
        if (poolID == null)
            return refused(ECMessages.REMOVE_FROM_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLID_REMOVE_FROM_POOL_NULL_PARAM_VALUE);
        if (elementIDs == null)
            return refused(ECMessages.REMOVE_FROM_POOL_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTIDS_REMOVE_FROM_POOL_NULL_PARAM_VALUE);
        return answer(ECMessages.REMOVE_FROM_POOL_COMMAND_SUCCESSFUL, ECMessages.REMOVE_FROM_POOL_COMMAND_UNSUCCESSFUL,
            remove(pools, poolID, elementIDs));
    }

    public ElementCatalogResult updatePool(Pool pool) {
        if (pool == null)
            return refused(ECMessages.UPDATE_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOL_UPDATE_POOL_NULL_PARAM_VALUE);
        return answer(ECMessages.UPDATE_POOL_COMMAND_SUCCESSFUL, ECMessages.UPDATE_POOL_COMMAND_UNSUCCESSFUL,
            new ECResult[] {update(pools, pool)});
    }

    public ElementCatalogResult getPools(String elementID) {
        if (elementID == null)
            return refused(ECMessages.GET_POOLS_COMMAND_UNSUCCESSFUL, ECMessages.ELEMENTID_GET_POOLS_NULL_PARAM_VALUE);
        return query(pools, holders(pools, elementID), new Hashtable(),
            ECMessages.GET_POOLS_COMMAND_SUCCESSFUL, ECMessages.GET_POOLS_COMMAND_UNSUCCESSFUL);
    }

    public ElementCatalogResult getPoolEntries(Hashtable attributes) {
        if (attributes == null)
            return refused(ECMessages.GET_POOL_ENTRIES_COMMAND_UNSUCCESSFUL, ECMessages.KEY_GET_POOL_ENTRIES_NULL_PARAM_VALUE);
        return query(pools, new ArrayList<Entity>(pools.store.values()), attributes,
            ECMessages.GET_POOL_ENTRIES_COMMAND_SUCCESSFUL, ECMessages.GET_POOL_ENTRIES_COMMAND_UNSUCCESSFUL);
    }

    public ElementCatalogResult getElementsFromPool(String poolID) {
        return elementsFromPool(poolID, null);
    }

    public ElementCatalogResult getElementsFromPool(String poolID, boolean availability) {
        return elementsFromPool(poolID, Boolean.valueOf(availability));
    }

    /* Shared steps */

    private ElementCatalogResult elementsFromPool(String poolID, Boolean availability) {
        if (poolID == null)
            return refused(ECMessages.GET_ELEMENTS_POOL_COMMAND_UNSUCCESSFUL, ECMessages.POOLID_GET_ELEMENTS_NULL_PARAM_VALUE);
        Entity pool = pools.store.get(poolID);
        if (pool == null)
            return answer(null, ECMessages.GET_ELEMENTS_POOL_COMMAND_UNSUCCESSFUL,
                new ECResult[] {new ECResult(poolID, pools.notFound)});
        List<Element> found = new ArrayList<Element>();
        Element[] elements = elementsOf(pool);
        for (int i = 0; elements != null && i < elements.length; i++)
            if (availability == null || elements[i].getIsAvailable() == availability.booleanValue())
                found.add(elements[i]);
        return new ElementCatalogResult(ECMessages.GET_ELEMENTS_POOL_COMMAND_SUCCESSFUL,
            found.toArray(new Element[found.size()]));
    }

    private ECResult create(Kind kind, Entity entity, String nullKey) {
        if (entity == null)
            return new ECResult(nullKey);
        String id = entity.primaryKeyString();
        if (kind.store.containsKey(id))
            return new ECResult(id, ECMessages.CAN_NOT_CREATE_ENTITY);
        kind.store.put(id, entity);
        return new ECResult(id, kind.created);
    }

    private ECResult destroy(Kind kind, String id, String nullKey) {
        if (id == null)
            return new ECResult(nullKey);
        Entity entity = kind.store.get(id);
        if (entity == null)
            return new ECResult(id, kind.notFound);
        Element[] elements = elementsOf(entity);
        if (elements != null && elements.length > 0)
            return new ECResult(id, kind.holdsElements);
        kind.store.remove(id);
        return new ECResult(id, kind.destroyed);
    }

    private ECResult update(Kind kind, Entity entity) {
        String id = entity.primaryKeyString();
        if (!kind.store.containsKey(id))
            return new ECResult(id, kind.notFound);
        kind.store.put(id, entity);
        return new ECResult(id, kind.updated);
    }

    /**
     * Adds the elements by ID, reusing an element already held anywhere in the store. An element
     * sits in one pool at most.
     */
    private ECResult[] add(Kind kind, String id, String[] elementIDs) {
        Entity entity = kind.store.get(id);
        if (entity == null)
            return new ECResult[] {new ECResult(id, kind.notFound)};
        ECResult[] results = new ECResult[elementIDs.length];
        for (int i = 0; i < elementIDs.length; i++) {
            List<Entity> inPools = kind == pools ? holders(pools, elementIDs[i]) : new ArrayList<Entity>();
            if (indexOf(elementsOf(entity), elementIDs[i]) >= 0) {
                results[i] = new ECResult(new String[] {elementIDs[i], id}, kind.alreadyMember);
            } else if (!inPools.isEmpty()) {
                results[i] = new ECResult(new String[] {elementIDs[i], inPools.get(0).primaryKeyString()},
                    ECMessages.ELEMENT_IS_A_MEMBER_OF_ANOTHER_POOL);
            } else {
                Element element = findElement(elementIDs[i]);
                if (element == null)
                    element = new Element(elementIDs[i]);
                if (entity instanceof Group)
                    ((Group) entity).addElementToList(element);
                else
                    ((Pool) entity).addElementToList(element);
                results[i] = new ECResult(new String[] {elementIDs[i], id}, kind.added);
            }
        }
        return results;
    }

    private ECResult[] remove(Kind kind, String id, String[] elementIDs) {
        Entity entity = kind.store.get(id);
        if (entity == null)
            return new ECResult[] {new ECResult(id, kind.notFound)};
        ECResult[] results = new ECResult[elementIDs.length];
        for (int i = 0; i < elementIDs.length; i++) {
            Element[] elements = elementsOf(entity);
            int index = indexOf(elements, elementIDs[i]);
            if (index < 0) {
                results[i] = new ECResult(new String[] {elementIDs[i], id}, kind.notMember);
                continue;
            }
            List<Element> rest = new ArrayList<Element>(Arrays.asList(elements));
            rest.remove(index);
            Element[] left = rest.toArray(new Element[rest.size()]);
            if (entity instanceof Group)
                ((Group) entity).setElements(left);
            else
                ((Pool) entity).setElements(left);
            results[i] = new ECResult(new String[] {elementIDs[i], id}, kind.removed);
        }
        return results;
    }

    /**
     * Answers the candidates whose fields equal every entry of the table; a key that is not one of
     * the kind's field names is refused.
     */
    private ElementCatalogResult query(Kind kind, List<Entity> candidates, Hashtable attributes, String ok, String bad) {
        for (Iterator keys = attributes.keySet().iterator(); keys.hasNext();) {
            Object key = keys.next();
            if (!fields(kind.blank).containsKey(key))
                return answer(null, bad, new ECResult[] {new ECResult(String.valueOf(key), ECMessages.INVALID_KEY_FOR_QUERY)});
        }
        List<Entity> found = new ArrayList<Entity>();
        for (Entity candidate : candidates) {
            Map<String, String> fields = fields(candidate);
            boolean match = true;
            for (Iterator keys = attributes.keySet().iterator(); keys.hasNext();) {
                Object key = keys.next();
                match = match && attributes.get(key).equals(fields.get(key));
            }
            if (match)
                found.add(candidate);
        }
        Entity[] entities = kind == groups ? new Group[found.size()] : new Pool[found.size()];
        return new ElementCatalogResult(ok, found.toArray(entities));
    }

    private List<Entity> holders(Kind kind, String elementID) {
        List<Entity> holders = new ArrayList<Entity>();
        for (Entity entity : kind.store.values())
            if (indexOf(elementsOf(entity), elementID) >= 0)
                holders.add(entity);
        return holders;
    }

    private Element findElement(String elementID) {
        List<Entity> all = new ArrayList<Entity>(groups.store.values());
        all.addAll(pools.store.values());
        for (Entity entity : all) {
            int index = indexOf(elementsOf(entity), elementID);
            if (index >= 0)
                return elementsOf(entity)[index];
        }
        return null;
    }

    private static Element[] elementsOf(Entity entity) {
        return entity instanceof Group ? ((Group) entity).getElements() : ((Pool) entity).getElements();
    }

    private static int indexOf(Element[] elements, String elementID) {
        for (int i = 0; elements != null && i < elements.length; i++)
            if (elements[i] != null && elementID.equals(elements[i].getElementID()))
                return i;
        return -1;
    }

    private static Map<String, String> fields(Entity entity) {
        Map<String, String> fields = new HashMap<String, String>();
        if (entity instanceof Group) {
            fields.put(Group.GROUPID, ((Group) entity).getGroupID());
            fields.put(Group.GROUPTYPE, ((Group) entity).getGroupType());
            fields.put(Group.DESCRIPTION, ((Group) entity).getDescription());
        } else {
            fields.put(Pool.POOLID, ((Pool) entity).getPoolID());
            fields.put(Pool.DESCRIPTION, ((Pool) entity).getDescription());
            fields.put(Pool.LOCATION, ((Pool) entity).getLocation());
        }
        return fields;
    }

    /**
     * The overall key is ok when every item's result type is 0, else bad.
     */
    private static ElementCatalogResult answer(String ok, String bad, ECResult[] results) {
        boolean allOk = ok != null;
        for (int i = 0; i < results.length; i++)
            allOk = allOk && results[i].getResultType() == 0;
        return new ElementCatalogResult(allOk ? ok : bad, results);
    }

    private static ElementCatalogResult refused(String bad, String nullKey) {
        return answer(null, bad, new ECResult[] {new ECResult(nullKey)});
    }
}
