package com.obrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.game.GameCanvas;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: runs Haji in MicroEmulator's headless host, once per test JVM, and drives it the
 * way the host does: keys and soft-key commands through DisplayAccess, with bounded waits.
 */
public final class HostDriver {

    /**
     * Upper bound for every wait here. pause fails the test once it is passed.
     */
    private static final long BOUND_MILLIS = 10000;
    private static Haji haji;

    private HostDriver() {
    }

    /** The running MIDlet, started by the host on the first call. */
    public static synchronized Haji haji() {
        // The instance is static, so all tests in one JVM share a single running MIDlet. Tests
        // reposition it with its own open methods.
        if (haji == null) {
            Headless.main(new String[] {"--usesystemclassloader", "com.obrerio.Haji"});
            long end = System.currentTimeMillis() + BOUND_MILLIS;
            // Waits for both the MIDlet and its first screen, since getCurrent stays null until a
            // screen is set.
            while (!(MIDletBridge.getCurrentMIDlet() instanceof Haji)
                    || Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() == null) {
                pause(end, "the host to start Haji");
            }
            haji = (Haji) MIDletBridge.getCurrentMIDlet();
        }
        return haji;
    }

    public static Displayable current() {
        return Display.getDisplay(haji()).getCurrent();
    }

    /** Waits until every event queued so far, and every screen change they queue, has run. */
    public static Displayable settle() {
        // Two rounds are needed. The first Runnable runs after the events queued before it, and
        // screen changes those events queue go behind it. The second Runnable waits for those too.
        for (int round = 0; round < 2; round++) {
            // A final one-element array lets the anonymous Runnable set the flag. The lock makes
            // the write visible to this polling thread.
            final boolean[] ran = new boolean[1];
            Display.getDisplay(haji()).callSerially(new Runnable() {
                public void run() {
                    synchronized (ran) {
                        ran[0] = true;
                    }
                }
            });
            long end = System.currentTimeMillis() + BOUND_MILLIS;
            while (true) {
                synchronized (ran) {
                    if (ran[0]) {
                        break;
                    }
                }
                pause(end, "the host's event queue");
            }
        }
        return current();
    }

    /** Polls, within the bound, until the screen shown is of the given type. */
    public static Displayable waitFor(Class<?> type) {
        long end = System.currentTimeMillis() + BOUND_MILLIS;
        while (!type.isInstance(current())) {
            pause(end, type.getName() + ", showing " + current());
        }
        return current();
    }

    /**
     * Presses and releases a game action on the canvas shown. On a GameCanvas it waits until the
     * game loop has read the latched press, so each press is one step.
     */
    public static void press(int gameAction, int times) {
        // Settling first means the key code comes from the canvas actually shown, not one being
        // replaced.
        Canvas canvas = (Canvas) settle();
        int code = canvas.getKeyCode(gameAction);
        DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        for (int i = 0; i < times; i++) {
            access.keyPressed(code);
            access.keyReleased(code);
            // A GameCanvas latches a press until its loop reads the key states. Without this wait,
            // several presses in a row would merge into one latched bit and count as one step.
            if (canvas instanceof GameCanvas) {
                long end = System.currentTimeMillis() + BOUND_MILLIS;
                while (latchedKeys((GameCanvas) canvas) != 0) {
                    pause(end, "the game loop to read a key");
                }
            }
        }
        settle();
    }

    /** On a freshly opened menu: moves DOWN index times (UP once for -1, the last entry) and FIREs. */
    public static Displayable select(int index) {
        // Any negative index is treated as -1, one UP press.
        if (index < 0) {
            press(Canvas.UP, 1);
        } else {
            press(Canvas.DOWN, index);
        }
        press(Canvas.FIRE, 1);
        return settle();
    }

    /** Presses the soft key with this label on the screen shown. */
    public static Displayable command(String label) {
        DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Displayable shown = settle();
        Vector commands = access.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            // Labels must match exactly, and the first matching command wins.
            if (command.getLabel().equals(label)) {
                access.commandAction(command, shown);
                return settle();
            }
        }
        // fail throws, so the return below is never reached.
        fail("no command " + label + " on " + shown);
        return null;
    }

    /**
     * On the menu shown, opens each entry that has a title here as a text page with that title,
     * and checks that its Kembali returns to a fresh menu of the same kind.
     */
    public static void checkPages(String[] titles) {
        // The menu's class is recorded once, so each Kembali must come back to an instance of that
        // class.
        Class<?> menu = settle().getClass();
        for (int i = 0; i < titles.length; i++) {
            // A null entry is skipped but still counts as a row, so titles[i] always lines up with
            // row i.
            if (titles[i] != null) {
                Displayable page = select(i);
                assertTrue("entry " + i + " of " + menu + " opened " + page, page instanceof Form);
                assertEquals(titles[i], page.getTitle());
                assertEquals(menu, command("Kembali").getClass());
            }
        }
    }

    private static int latchedKeys(GameCanvas canvas) {
        try {
            Field latched = GameCanvas.class.getDeclaredField("latchedKeyState");
            latched.setAccessible(true);
            synchronized (canvas) {
                return latched.getInt(canvas);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause(long end, String what) {
        // The check runs before the sleep, so the last poll may come up to 5 ms past end.
        if (System.currentTimeMillis() > end) {
            fail("timed out waiting for " + what);
        }
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
