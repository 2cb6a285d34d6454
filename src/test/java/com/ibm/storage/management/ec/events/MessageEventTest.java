/*
 * Checks that a GroupChange survives conversion to a MessageEvent and back. The rebuilt event
 * keeps its subclass, ID, reason and items, and equals the original. The second test checks that
 * getEventObject refuses content of a foreign class and names that class in the error.
 */
package com.ibm.storage.management.ec.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class MessageEventTest {

    @Test
    public void wrapsGroupChangeAndReadsItBack() throws Exception {
        GroupChange change = new GroupChange();
        change.setEntityID("g1");
        change.setReason(ECEventMessages.ELEMENTS_ADDED_TO_GROUP);
        change.setItemsChanged(new String[] {"e1", "e2"});
        ECEvent back = (ECEvent) change.convertToMessageEvent().getEventObject();
        assertTrue(back instanceof GroupChange);
        assertEquals("g1", back.getEntityID());
        assertEquals(ECEventMessages.ELEMENTS_ADDED_TO_GROUP, back.getReseason());
        assertArrayEquals(new String[] {"e1", "e2"}, back.getItemsChanged());
        assertEquals(change, back);
        assertEquals(change.hashCode(), back.hashCode());
        // The text joins the ID, the reason and each item with colons. Changing e2 to e3 in the
        // copy then makes it unequal to the original.
        assertEquals("g1:" + ECEventMessages.ELEMENTS_ADDED_TO_GROUP + ":e1:e2", back.toString());
        back.setItemsChanged(new String[] {"e1", "e3"});
        assertFalse(change.equals(back));
    }

    @Test
    public void refusesBytesOfForeignClasses() throws Exception {
        try {
            new MessageEvent(new Date()).getEventObject();
            fail("a Date must be refused");
        } catch (MessageEventException expected) {
            assertTrue(expected.getMessage().contains("java.util.Date"));
        }
    }
}
