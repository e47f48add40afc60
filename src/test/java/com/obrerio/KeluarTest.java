/*
 * Checks that the main menu's last entry, reached by one UP wrap, ends Haji: a raw FIRE key is
 * sent, then the host is polled for up to ten seconds until its current MIDlet is the launcher.
 */
package com.obrerio;

import static com.obrerio.HostDriver.haji;
import static com.obrerio.HostDriver.press;
import static com.obrerio.HostDriver.settle;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

/** Keluar ends the MIDlet, so it runs in a test JVM of its own. */
public class KeluarTest {

    @Test
    public void keluarReachedByUpWrapEndsTheMidlet() throws InterruptedException {
        haji().openMainMenu();
        press(Canvas.UP, 1);
        int fire = ((Canvas) settle()).getKeyCode(Canvas.FIRE);
        // Sent directly rather than through press, which would settle on Haji's display
        // afterwards.
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(fire);
        long end = System.currentTimeMillis() + 10000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof Launcher)) {
            if (System.currentTimeMillis() > end) {
                fail("Haji is still running");
            }
            Thread.sleep(5);
        }
        // haji() returns the instance cached at startup, so this compares the ended MIDlet with
        // the launcher now current.
        assertTrue(MIDletBridge.getCurrentMIDlet() != haji());
    }
}
