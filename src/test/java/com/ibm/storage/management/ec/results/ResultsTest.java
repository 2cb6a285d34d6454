/*
 * Checks how catalog results turn into message text: each ECResult is expected to render as a
 * message ID, a timestamp and the bundle text with its inserts, and an ElementCatalogResult as its
 * item lines followed by its overall line. A second test captures standard error while results are
 * built to check what gets logged, and a third checks LogManager's date formatting, parsing and
 * insertion.
 */
package com.ibm.storage.management.ec.results;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.storage.management.ec.ejbras.LogManager;
import com.ibm.storage.management.ec.ejbras.Trace;
import com.ibm.storage.management.ec.messages.ECMessages;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class ResultsTest {

    /**
     * Matches a four-digit year and two-digit month and day joined by slashes, a two-digit
     * hh:mm:ss time, and one run of non-space characters.
     */
    private static final String DATE = "\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2} \\S+";
    /**
     * Multi-line results are expected to end each line with the platform separator, so patterns
     * are joined with it rather than a bare newline.
     */
    private static final String NL = System.getProperty("line.separator");

    private static ElementCatalogResult mixedResult() {
        // The first insert carries spaces that the expected text "e1, p1" lacks, so the test also
        // expects inserts to be trimmed.
        return new ElementCatalogResult(ECMessages.ADD_TO_POOL_COMMAND_UNSUCCESSFUL, new ECResult[] {
            new ECResult(new String[] {" e1 ", "p1"}, ECMessages.ELEMENT_WAS_ADDED_TO_POOL),
            new ECResult(new String[] {"e2", "p2"}, ECMessages.ELEMENT_IS_A_MEMBER_OF_ANOTHER_POOL)});
    }

    @Test
    public void formatsResultsFromTheMessageBundle() {
        ElementCatalogResult result = mixedResult();
        String added = "IWNE9087I " + DATE + " Element was added to pool: e1, p1";
        String other = "IWNE9031E " + DATE + " Element is a member of another pool: e2, p2";
        String overall = "IWNE9187E " + DATE + " Add to pool command unsuccessful";
        assertTrue(result.toString(), result.toString().matches(added + NL + other + NL + overall + NL));
        assertTrue(result.toString(4).matches(other + NL + overall + NL));
        assertTrue(result.toString(0).matches(added + NL + overall + NL));
        assertTrue(result.overallMessage().matches(overall + NL));
        assertTrue(result.getECresults()[0].toString().matches(added));
        assertTrue(new ECError("g1", ECMessages.GROUP_NOT_FOUND).toString().matches("IWNE9004E " + DATE + " Group not found: g1"));
        assertTrue(new ECResult("svc", ECMessages.COULD_NOT_UNBIND_SERVICE_FROM_ENTITY).toString()
            .matches("IWNE9021E " + DATE + " Could not unbind service from entity"));
        // A key with no inserts and no bundle text falls back to this raw form.
        assertEquals("MsgKey = NOPE Inserts = null", new ECResult("NOPE").toString());
        assertEquals("MsgKey = null Inserts = null", new ECResult().toString());
        // Two empty results must compare equal, so equality goes by content and not by identity.
        assertEquals(new ECResult(), new ECResult());
    }

    @Test
    public void logsThroughTheRasLogger() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once; the message logger prints to
        // System.err, so logged lines land here.
        System.setErr(new PrintStream(captured, true));
        try {
            LogManager.logMessage(ECMessages.GROUP_NOT_FOUND, LogManager.insertDate(new String[] {"g9"}, null));
            mixedResult();
        } finally {
            // Restored in finally so a failed call cannot leave standard error redirected for
            // later tests.
            System.setErr(err);
        }
        String[] lines = captured.toString().split("\\r?\\n");
        // One line from the direct logMessage call plus three from building mixedResult (two items
        // and the overall result); the third line is not checked.
        assertEquals(4, lines.length);
        assertTrue(lines[0].matches("ERROR IWNE9004E " + DATE + " Group not found: g9"));
        assertTrue(lines[1].matches("INFO IWNE9087I " + DATE + " Element was added to pool: e1, p1"));
        assertTrue(lines[3].matches("ERROR IWNE9187E " + DATE + " Add to pool command unsuccessful"));
        assertSame(Trace.getTraceLog(), Trace.getTraceLog());
    }

    @Test
    public void formatsParsesAndInsertsDates() {
        Date date = new Date(1700000000123L);
        String text = LogManager.getFormattedDate(date);
        assertTrue(text.matches(DATE));
        // The format keeps whole seconds only, so 1700000000123 ms comes back as 1700000000000.
        assertEquals(1700000000000L, LogManager.parseFormattedDate(text).getTime());
        // insertDate puts the formatted date in front of the inserts, and null inserts give a
        // one-element array.
        assertArrayEquals(new String[] {text, "a", "b"}, LogManager.insertDate(new String[] {"a", "b"}, date));
        assertArrayEquals(new String[] {text}, LogManager.insertDate(null, date));
        assertNull(LogManager.parseFormattedDate("17 Dec 2026"));
    }
}
