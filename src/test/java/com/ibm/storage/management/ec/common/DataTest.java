/*
 * Tests the catalog's data types with no network. They cover the owner and user data that Element
 * reads from serialized bytes, the member lists of Group and Pool, and equality by text across
 * Group, Pool, Element, Attributes, Service and OwnerInfo. Byte input is made with plain Java
 * serialization, so the tests show which content Element accepts and which it treats as absent.
 */
package com.ibm.storage.management.ec.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.storage.management.collections.common.Group;
import com.ibm.storage.management.collections.common.Pool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class DataTest {

    /**
     * Writes one object with Java serialization. Closing the stream first flushes its buffer, so
     * the returned array is complete.
     */
    private static byte[] serialize(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        return bytes.toByteArray();
    }

    @Test
    public void buildsElementTreesAndReadsOwnerDataFromBytes() throws Exception {
        Element root = new Element("root");
        root.addElementToChildren(new Element("c1"));
        root.addElementToChildren(new Element("c2"));
        assertEquals("c2", root.getChildren()[1].getElementID());

        // The owner bytes hold a Vector of two OwnerInfo. getOwner is expected to give u1, the
        // first ID, and getIsAlive is expected to give false, the flag given to u1. getOwners
        // keeps both entries.
        root.setOwnerBytes(serialize(new Vector(Arrays.asList(new OwnerInfo("u1", false), new OwnerInfo("u2", true)))));
        Hashtable users = new Hashtable();
        users.put("svc", new String[] {"read", "write"});
        root.setUsersBytes(serialize(users));
        assertEquals("u1", root.getOwner());
        assertFalse(root.getIsAlive());
        assertEquals(2, root.getOwners().size());
        assertArrayEquals(new String[] {"read", "write"}, (String[]) root.getListofUsers().get("svc"));
    }

    @Test
    public void refusesForeignClassesInOwnerAndUserBytes() throws Exception {
        Element element = new Element("e1");
        // java.io.File is serializable but is not a catalog type. Element is expected to drop such
        // content, so every owner and user getter reports nothing and getIsAlive gives true, the
        // same answers as the empty Vector below.
        element.setOwnerBytes(serialize(new Vector(Arrays.asList(new File("/tmp")))));
        Hashtable users = new Hashtable();
        users.put("svc", new File("/tmp"));
        element.setUsersBytes(serialize(users));
        assertNull(element.getOwners());
        assertNull(element.getOwner());
        assertTrue(element.getIsAlive());
        assertNull(element.getListofUsers());

        Element unowned = new Element("e2");
        unowned.setOwnerBytes(serialize(new Vector()));
        assertNull(unowned.getOwner());
        assertTrue(unowned.getIsAlive());
    }

    @Test
    public void keepsMemberListsAndComparesByText() {
        Group group = new Group("g1");
        group.addElementToList(new Element("e1"));
        // getElements is expected to hand out a separate array each time: before still has one
        // entry after e2 is added.
        Element[] before = group.getElements();
        group.addElementToList(new Element("e2"));
        assertEquals(1, before.length);
        assertEquals(2, group.getElements().length);
        Pool pool = new Pool("p1");
        pool.addElementToList(new Element("e1"));
        assertEquals("e1", pool.getElements()[0].getElementID());

        // Spaces around an ID are expected not to matter, and null type and description match the
        // one-argument constructor. A different type makes two groups unequal, and so does a Pool
        // against a Group with the same ID.
        assertEquals(new Group(" g1 ", null, null), new Group("g1"));
        assertNotEquals(new Group("g1", "a", null), new Group("g1", "b", null));
        assertNotEquals(new Pool("x"), new Group("x"));
        assertEquals(new Element(" e1 ", null, null, null, null, true, -1, null, null, true, null), new Element("e1"));
        assertNotEquals(new Element("e1"), new Element("e1", null, "nick", null, null, true, -1, null, null, true, null));
        assertEquals(new Attributes("a1", "size", new Vector(Arrays.asList(10)), 2),
            new Attributes("a1", "size", new Vector(Arrays.asList(10)), 2));
        assertNotEquals(new Attributes("a1", "size", null, 1), new Attributes("a1", "size", null, 2));
        // The last two Service arguments are left out of the comparison, but the port, 1 against
        // 2, is part of it.
        assertEquals(new Service("svc", "disk", "h", 1, "u1", "p1"), new Service("svc", "disk", "h", 1));
        assertNotEquals(new Service("svc", "disk", "h", 1), new Service("svc", "disk", "h", 2));
        assertEquals(new OwnerInfo("u1", true), new OwnerInfo("u1", false));
        assertEquals(new OwnerInfo("u1").hashCode(), new OwnerInfo(" u1 ").hashCode());
    }

    @Test
    public void readsServiceCredentialsFromSettings() {
        // No credentials are passed here, yet fixed values are expected, so this test depends on
        // the settings available to Service on the test classpath.
        Service service = new Service("svc");
        assertEquals("catalog-user", service.getUserName());
        assertEquals("catalog-password", service.getPassword());
    }
}
