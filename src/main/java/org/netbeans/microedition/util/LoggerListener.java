/*
 * Receives each message Logger logs, with its level, millisecond timestamp and text.
 */
package org.netbeans.microedition.util;

public interface LoggerListener {
    
    void messageLogged(int level, long timestamp, String message);

}
