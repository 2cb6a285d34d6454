/*
 * Runs one pool and one group through their whole life, in a fixed order, against the host and
 * port given on the command line, and prints the text of every ElementCatalogResult. Membership
 * comes back in two shapes: getElementsFromPool returns the elements themselves as entities, while
 * getGroupEntries returns the group, and that group's getElements holds the members.
 */
import com.ibm.storage.management.collections.common.Group;
import com.ibm.storage.management.collections.common.Pool;
import com.ibm.storage.management.ec.common.Element;
import com.ibm.storage.management.ec.proxy.GroupAndPoolProviderProxy;
import com.ibm.storage.management.ec.results.ElementCatalogResult;

/**
 * The caller's part: creates a pool and a group through GroupAndPoolProviderProxy, adds elements
 * to both, reads them back, prints each result's messages and destroys what it made.
 * Arguments: host port.
 */
public class GroupAndPoolExample {

    public static void main(String[] args) throws Exception {
        // args[0] is the host and args[1] the port. Too few arguments, or a port that is not a
        // number, stops the run with an exception.
        GroupAndPoolProviderProxy proxy =
            new GroupAndPoolProviderProxy(args[0], Integer.parseInt(args[1]), "example", "example");
        String[] elementIDs = {"disk1", "disk2"};

        print(proxy.createPool(new Pool("pool1", "example pool", "lab")));
        print(proxy.createGroup(new Group("group1", "example", "example group")));
        print(proxy.addToPool("pool1", elementIDs));
        print(proxy.addToGroup("group1", elementIDs));

        ElementCatalogResult inPool = proxy.getElementsFromPool("pool1");
        print(inPool);
        for (int i = 0; i < inPool.getEntities().length; i++)
            System.out.println("  in pool1: " + ((Element) inPool.getEntities()[i]).getElementID());
        ElementCatalogResult group = proxy.getGroupEntries("group1");
        print(group);
        Element[] members = ((Group) group.getEntities()[0]).getElements();
        for (int i = 0; i < members.length; i++)
            System.out.println("  in group1: " + members[i].getElementID());

        // Members are removed before the group and pool are destroyed, because the server refuses
        // to destroy a group or pool that still holds elements.
        print(proxy.removeFromGroup("group1", elementIDs));
        print(proxy.removeFromPool("pool1", elementIDs));
        print(proxy.destroyGroup("group1"));
        print(proxy.destroyPool("pool1"));
    }

    private static void print(ElementCatalogResult result) {
        System.out.print(result.toString());
    }
}
