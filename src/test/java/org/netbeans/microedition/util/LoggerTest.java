/*
 * Acts as a listener on the shared Logger singleton and records each message it hears as "level
 * message", in order, in a Vector. @Before clears the log and then registers; @After unregisters
 * and clears again. Each test therefore starts with an empty log, and the singleton keeps neither
 * this listener nor any messages afterwards.
 */
package org.netbeans.microedition.util;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoggerTest implements LoggerListener {

    private final Logger logger = Logger.getLogger();
    private final Vector heard = new Vector();

    public void messageLogged(int level, long timestamp, String message) {
        heard.addElement(level + " " + message);
    }

    @Before
    public void listen() {
        logger.clearLog();
        logger.addLoggerListener(this);
    }

    @After
    public void stopListening() {
        logger.removeLoggerListener(this);
        logger.clearLog();
    }

    @Test
    public void listenerHearsEachMessageInOrder() {
        logger.log(Logger.ERROR, "disk full");
        logger.log(Logger.INFO, "retrying");
        // ERROR and INFO appear as their int values, 1 and 4, in Vector's bracketed,
        // comma-separated toString.
        assertEquals("[1 disk full, 4 retrying]", heard.toString());
    }

    @Test
    public void removedListenerHearsNothing() {
        logger.removeLoggerListener(this);
        logger.log(Logger.WARNING, "unheard");
        assertEquals(0, heard.size());
        // Removing the listener stops delivery but not storage, so the message is still in the
        // snapshot.
        assertEquals(1, logger.getLoggedMessages().length);
    }

    @Test
    public void nullMessageIsDroppedAndClearLogEmptiesTheSnapshot() {
        // A null message is neither delivered nor stored.
        logger.log(Logger.INFO, null);
        assertEquals(0, heard.size());
        assertEquals(0, logger.getLoggedMessages().length);
        logger.log(Logger.INFO, "kept");
        assertEquals(1, logger.getLoggedMessages().length);
        logger.clearLog();
        assertEquals(0, logger.getLoggedMessages().length);
    }
}
