package org.netbeans.microedition.util;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Example of the logging library, kept with the tests and not shipped: logs a few messages,
 * prints what a listener hears and shows the log in a LogViewer.
 */
public class LogViewerExample extends MIDlet implements CommandListener, LoggerListener {

    public LogViewerExample() {
        Logger logger = Logger.getLogger();
        // The listener is added before logging, so it hears and prints all three messages.
        logger.addLoggerListener(this);
        logger.log(Logger.INFO, "Example started");
        logger.log(Logger.WARNING, "Low battery");
        logger.log(Logger.ERROR, "No network");
        LogViewer viewer = new LogViewer();
        viewer.addCommand(new Command("Exit", Command.EXIT, 1));
        viewer.setCommandListener(this);
        // The viewer is shown from the constructor, so startApp has nothing to do.
        Display.getDisplay(this).setCurrent(viewer);
    }

    public void messageLogged(int level, long timestamp, String message) {
        System.out.println("level " + level + " at " + timestamp + ": " + message);
    }

    public void commandAction(Command command, Displayable displayable) {
        // MIDP does not call destroyApp when a MIDlet calls notifyDestroyed itself. It is called
        // here so the listener is removed from the shared logger.
        destroyApp(true);
        notifyDestroyed();
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        Logger.getLogger().removeLoggerListener(this);
    }
}
