package com.obrerio;

import java.util.TimerTask;

/**
 * <code>SplashTask</code> is TimerTask to force switch from splash screen
 * to menu screen after 3 seconds.
 * A <code>SplashTask</code> instance is registered to
 * java.util.Timer.
 */
final class SplashTask
        extends TimerTask {

    /** Parent splash screen instance. */
    private SplashCanvas splash;

    /**
     * Creates a new instance of <code>SplashTask</code>.
     *
     * @param splash splash screen instance.
     */
    SplashTask(SplashCanvas splash) {
        // The task reads display and haji from this canvas when it fires.
        this.splash = splash;
    }

    /**
     * Switches from splash screen to menu screen.
     */
    public final void run() {
        // Runs on the timer thread; the menu here is not set to full screen, unlike the one opened
        // by a key press.
        splash.display.setCurrent(new MainMenuCanvas(this.splash.haji));
    }
}
