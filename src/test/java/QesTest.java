/*
 * Launches the qes MIDlet through MicroEmulator's headless entry point, then calls its
 * commandAction directly with commands and forms taken from its getters, as the phone would on a
 * key press. Each test gets a fresh instance from launch. Screen changes happen asynchronously, so
 * tests wait before asserting: they either poll the display's current screen or queue a
 * callSerially marker. The exit tests expect the emulator's Launcher to become the current MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Starts qes in MicroEmulator without a window and drives its command objects as the phone does.
 */
public class QesTest {

    private static qes launch() throws InterruptedException {
        // The MIDlet current before starting is recorded so that a qes left over from an earlier
        // launch is not taken for the new one; without it the wait could return at once with the
        // old instance.
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] { "--usesystemclassloader", "qes" });
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() instanceof qes && MIDletBridge.getCurrentMIDlet() != before);
        return (qes) MIDletBridge.getCurrentMIDlet();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition, then sleeps 20 ms, for up to 10 seconds. A condition already true
        // returns without sleeping, and on timeout fail throws, which ends the loop.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
        }
    }

    private static void waitForScreen(qes midlet, Displayable screen) throws InterruptedException {
        waitUntil(() -> midlet.getDisplay().getCurrent() == screen);
    }

    /** Waits until the display has shown the screens already asked for, in order. */
    private static void waitForScreenChanges(qes midlet) throws InterruptedException {
        // A one-element array because the lambda may only capture effectively final locals yet
        // must set the flag.
        boolean[] done = new boolean[1];
        // The runnable is queued behind work already requested, so once the flag is set an earlier
        // setCurrent has been handled; this lets a test check that the screen did not change,
        // which waitForScreen cannot do.
        midlet.getDisplay().callSerially(() -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    private static qes startAndEnter(String a, String b, String c) throws InterruptedException {
        qes midlet = launch();
        // The text fields are filled only after form1 is current.
        midlet.commandAction(midlet.get_okCommand2(), midlet.get_form3());
        waitForScreen(midlet, midlet.get_form1());
        midlet.get_textField1().setString(a);
        midlet.get_textField2().setString(b);
        midlet.get_textField3().setString(c);
        return midlet;
    }

    @Test
    public void launchShowsTheSplashWithItsImage() throws Exception {
        qes midlet = launch();
        waitForScreen(midlet, midlet.get_form3());
        assertNotNull(midlet.get_imageItem1().getImage());
    }

    @Test
    public void startShowsTheCoefficientForm() throws Exception {
        qes midlet = startAndEnter("", "", "");
        assertSame(midlet.get_form1(), midlet.getDisplay().getCurrent());
    }

    @Test
    public void goShowsTheRoots() throws Exception {
        // 1, -3, 2 make x² − 3x + 2 = (x − 2)(x − 1), so the expected roots are 2 and 1, in the
        // form "2.0" and "1.0".
        qes midlet = startAndEnter("1", "-3", "2");
        midlet.commandAction(midlet.get_okCommand1(), midlet.get_form1());
        waitForScreen(midlet, midlet.get_form2());
        assertEquals("2.0", midlet.get_textField4().getString());
        assertEquals("1.0", midlet.get_textField5().getString());
    }

    @Test
    public void goWithAnEmptyFieldStaysOnTheCoefficientForm() throws Exception {
        qes midlet = startAndEnter("", "-3", "2");
        midlet.commandAction(midlet.get_okCommand1(), midlet.get_form1());
        // form1 is already current, so waitForScreen would pass at once even if a change were
        // still pending.
        waitForScreenChanges(midlet);
        assertSame(midlet.get_form1(), midlet.getDisplay().getCurrent());
    }

    @Test
    public void backReturnsToTheCoefficientsAsEntered() throws Exception {
        qes midlet = startAndEnter("1", "-3", "2");
        midlet.commandAction(midlet.get_okCommand1(), midlet.get_form1());
        waitForScreen(midlet, midlet.get_form2());
        midlet.commandAction(midlet.get_backCommand1(), midlet.get_form2());
        waitForScreen(midlet, midlet.get_form1());
        assertEquals("-3", midlet.get_textField2().getString());
    }

    @Test
    public void exitFromTheSplashAndFromTheCoefficientFormReturnsToTheLauncher() throws Exception {
        qes midlet = launch();
        midlet.commandAction(midlet.get_exitCommand2(), midlet.get_form3());
        // Waiting for the Launcher first makes launch record the Launcher, not the exiting qes, as
        // the previous MIDlet.
        waitForLauncher();
        midlet = startAndEnter("", "", "");
        midlet.commandAction(midlet.get_exitCommand1(), midlet.get_form1());
        waitForLauncher();
    }

    private static void waitForLauncher() throws InterruptedException {
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
