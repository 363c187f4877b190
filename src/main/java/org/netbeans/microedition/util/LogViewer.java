package org.netbeans.microedition.util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * paint draws nothing, so this canvas shows only what the device paints by default.
 */
public class LogViewer extends Canvas {
	protected void paint(Graphics g) {
	}
}
