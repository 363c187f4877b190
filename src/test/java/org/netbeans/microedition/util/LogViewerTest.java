/*
 * Logs two messages to the shared Logger and paints a new LogViewer onto a 100×100 mutable image,
 * which MIDP fills with white. It then checks that each of the first two bands, each one font
 * height tall, holds at least one non-white pixel.
 */
package org.netbeans.microedition.util;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.Headless;

public class LogViewerTest {

    @Test
    public void paintDrawsEachMessageOnItsOwnLine() {
        Headless.main(new String[0]);
        Logger logger = Logger.getLogger();
        logger.clearLog();
        logger.log(Logger.INFO, "first");
        logger.log(Logger.ERROR, "second");
        Image image = Image.createImage(100, 100);
        Graphics g = image.getGraphics();
        new LogViewer().paint(g);
        // Clears again so the singleton does not carry these messages into other tests.
        logger.clearLog();
        int lineHeight = g.getFont().getHeight();
        // Holds one band, 100 pixels wide and lineHeight rows high; with a font height of 15 that
        // is 1500 ints, and band i starts at y = 15·i.
        int[] line = new int[100 * lineHeight];
        for (int i = 0; i < 2; i++) {
            image.getRGB(line, 0, 100, 0, i * lineHeight, 100, lineHeight);
            boolean drawn = false;
            for (int p = 0; p < line.length; p++) {
                // The mask drops the alpha byte, so any colour other than white counts as drawn.
                drawn |= (line[p] & 0xFFFFFF) != 0xFFFFFF;
            }
            assertTrue("message " + (i + 1) + " is drawn on line " + (i + 1), drawn);
        }
    }
}
