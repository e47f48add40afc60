/*
 * Drives the one shared Haji MIDlet through HostDriver, opening each test's screen with its own
 * Haji call, settling the event queue, then sending keys or soft-key commands and checking which
 * screen is shown. The MIDlet lives for the whole JVM, so no test relies on where an earlier test
 * left it.
 */
package com.obrerio;

import static com.obrerio.HostDriver.command;
import static com.obrerio.HostDriver.current;
import static com.obrerio.HostDriver.haji;
import static com.obrerio.HostDriver.press;
import static com.obrerio.HostDriver.select;
import static com.obrerio.HostDriver.settle;
import static com.obrerio.HostDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import unnamed.ArafahScreen;
import unnamed.IhramGuideCanvas;
import unnamed.JumrahGuideCanvas;
import unnamed.MakkahScreen;
import unnamed.MuzdalifahScreen;
import unnamed.TawafWadaCanvas;

public class HajiTest {

    @Test
    public void splashGivesWayToTheMainMenuAfterThreeSecondsOrAtOnceOnAKey() {
        // Calling startApp on the running MIDlet puts the splash back up, so this timing check
        // does not depend on test order.
        haji().startApp();
        assertTrue(settle() instanceof SplashCanvas);
        long shown = System.currentTimeMillis();
        waitFor(MainMenuCanvas.class);
        // The clock starts only after settle has seen the splash, so the measured gap is shorter
        // than the real display time; 2500 leaves that slack under three seconds.
        assertTrue(System.currentTimeMillis() - shown >= 2500);

        haji().startApp();
        assertTrue(settle() instanceof SplashCanvas);
        // No wait here: one key press, plus the settle inside press, must already have replaced
        // the splash.
        press(Canvas.RIGHT, 1);
        assertTrue(current() instanceof MainMenuCanvas);
    }

    @Test
    public void mainMenuAboutDoesNothingDownWrapsAndPanduanOpensThePrompt() {
        haji().openMainMenu();
        Displayable menu = settle();
        // Entry 1 leaves the same menu instance shown, and its cursor stays on entry 1.
        assertSame(menu, select(1));
        // From entry 1, two more DOWN presses have to wrap past the last entry to reach the one
        // that opens the prompt.
        press(Canvas.DOWN, 2);
        press(Canvas.FIRE, 1);
        assertTrue(current() instanceof TalbiyahPromptCanvas);
    }

    @Test
    public void promptTidakReachedByUpWrapOpensTheMapSilent() {
        haji().openTalbiyahPrompt();
        settle();
        // One UP press from the fresh prompt wraps to its last entry.
        RouteCanvas map = (RouteCanvas) select(-1);
        assertFalse(map.isMusicEnabled());
        // Leaves the map; command also fails the test if no Kembali soft key is there.
        command("Kembali");
    }

    @Test
    public void promptYaShowsTheErrorOnThisHostOpensTheMapAndKembaliReturnsToTheMainMenu()
            throws Exception {
        haji().openTalbiyahPrompt();
        Displayable prompt = settle();
        press(Canvas.DOWN, 2);
        // select(0) adds no moves, so this fires whatever entry the two DOWN presses wrapped round
        // to.
        RouteCanvas map = (RouteCanvas) select(0);
        assertTrue(map.isMusicEnabled());
        // The host has no AMR player: the alert went up in front of the prompt, then the map.
        Field next = Alert.class.getDeclaredField("nextDisplayable");
        next.setAccessible(true);
        // get(null) reads the field as a static one, which holds the screen the alert went back
        // to.
        assertSame(prompt, next.get(null));
        assertTrue(command("Kembali") instanceof MainMenuCanvas);
    }

    @Test
    public void routeMapArrowsReachEachStageAndDetailOpensItsScreen() {
        // From the map's centre (42, 122), each pair of presses lands inside one stage's box.
        int[][] moves = {{-25, -52}, {-22, -44}, {58, -8}, {147, 238}, {97, 99}, {49, 28}};
        Class<?>[] screens = {MakkahScreen.class, TawafWadaCanvas.class, IhramGuideCanvas.class,
            ArafahScreen.class, MuzdalifahScreen.class, JumrahGuideCanvas.class};
        // Each stage reopens the map so the cursor starts from the centre again.
        for (int i = 0; i < moves.length; i++) {
            haji().openRoute(false);
            settle();
            // The sign picks the direction and the size the count, so {-25, -52} is 25 LEFT then
            // 52 UP presses.
            press(moves[i][0] < 0 ? Canvas.LEFT : Canvas.RIGHT, Math.abs(moves[i][0]));
            press(moves[i][1] < 0 ? Canvas.UP : Canvas.DOWN, Math.abs(moves[i][1]));
            assertEquals(screens[i], command("Detail").getClass());
        }
    }

    @Test
    public void routeMapDetailOffEveryStageStaysAndKembaliReturnsToTheMainMenu() {
        haji().openRoute(false);
        Displayable map = settle();
        // One DOWN step from the centre is inside no stage box, so Detail keeps the same map.
        press(Canvas.DOWN, 1);
        assertSame(map, command("Detail"));
        assertTrue(command("Kembali") instanceof MainMenuCanvas);
    }

    @Test
    public void showErrorShowsAnAlertThatStaysAndANullMessageGetsTheFixedText() {
        haji().showError("boom");
        Alert alert = (Alert) settle();
        assertEquals("Error", alert.getTitle());
        assertEquals("boom", alert.getString());
        assertEquals(Alert.FOREVER, alert.getTimeout());

        // The null case reuses the shared MIDlet right after the first alert.
        haji().showError(null);
        alert = (Alert) settle();
        assertEquals("Gagal memulai aplikasi, silahkan rstart ulang aplikasi", alert.getString());
    }
}
