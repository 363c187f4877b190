/*
 * Clears the canvas to white and draws the shared Logger's messages in black, top-left aligned.
 * Each paint call fetches a fresh copy, so later messages appear only when paint runs again.
 */
package org.netbeans.microedition.util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the logged messages, one line each, in logging order.
 */
public class LogViewer extends Canvas {
	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		Logger.Message[] messages = Logger.getLogger().getLoggedMessages();
		// Row i is drawn at y = i * font height, so with a 14-pixel font the third message sits at
		// y = 28.
		int lineHeight = g.getFont().getHeight();
		for (int i = 0; i < messages.length; i++) {
			g.drawString(messages[i].getMessage(), 0, i * lineHeight, Graphics.TOP | Graphics.LEFT);
		}
	}
}
