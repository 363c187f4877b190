/*
 * Keeps one shared log. getLogger creates the single instance on first use, and log appends a
 * timestamped Message and then passes its level, time and text to each registered LoggerListener.
 * Each Vector is locked on itself, and getLoggedMessages returns an array copy that callers can
 * read without the lock.
 */
package org.netbeans.microedition.util;

import java.util.Enumeration;
import java.util.Vector;

public class Logger {

    public static final int ERROR   = 1;
    public static final int WARNING = 2;
    public static final int INFO    = 4;
    
    private static Logger logger;
    
    private Vector messages; 
    private Vector listeners;

    private Logger() {
        messages = new Vector();
        listeners = new Vector();
    }

    public static Logger getLogger() {
        if (logger == null) {
            logger = new Logger();
        }
        return logger;
    }

    public void log(int level, String message) {
        // A null message is dropped with no record and no listener call.
        if (message == null) {
            return;
        }
        Message msg = new Message();
        msg.level = level;
        msg.timestamp = System.currentTimeMillis();
        msg.message = message;
        synchronized (messages) {
            messages.addElement(msg);
        }
        // Listeners run on the logging thread after the lock on messages is released.
        fireMessageLogged(msg);
    }
    
    public Message[] getLoggedMessages() {
        synchronized (messages) {
            // The array is sized and filled under one lock, so a concurrent log cannot overflow
            // it.
            Message[] msgs = new Message[messages.size()];
            Enumeration e = messages.elements();
            for (int i = 0; e.hasMoreElements(); i++) {
                msgs[i] = (Message) e.nextElement();
            }
            return msgs;
        }
    }
    
    public void clearLog() {
        synchronized (messages) {
            messages.removeAllElements();
        }
    }

    public void addLoggerListener(LoggerListener logListener) {
        if (logListener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.addElement(logListener);
        }
    }

    public void removeLoggerListener(LoggerListener logListener) {
        synchronized (listeners) {
            // A listener added twice is notified twice per message and must be removed twice,
            // since removeElement drops only the first match.
            listeners.removeElement(logListener);
        }
    }
    
    private void fireMessageLogged(Message msg) {
        synchronized (listeners) {
            Enumeration e = listeners.elements();
            while (e.hasMoreElements()) {
                LoggerListener l = (LoggerListener) e.nextElement();
                l.messageLogged(msg.level, msg.timestamp, msg.message);
            }
        }
    }

    /**
     * The fields are private; the text, which LogViewer shows, is read with getMessage.
     */
    public static class Message {
        private int level;
        private long timestamp;
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
