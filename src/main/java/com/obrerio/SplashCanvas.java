package com.obrerio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * <code>SplashCanvas</code> is canvas for Splash screen
 * It switches to the main menu after 3 seconds or on any key press
 */
public final class SplashCanvas extends Canvas {

    private Image splashImage;
    Display display;
    Haji haji;
    /**
     * Created fresh in showNotify, so keyPressed and hideNotify assume the canvas has been shown
     * at least once before they cancel it.
     */
    private Timer splashTimer;
    SplashTask splashTask;

    /**
     * Splash screen constructor
     *
     * @param haji_ midlet instance
     * @param display_ display instance
     */
    public SplashCanvas(Haji haji_, Display display_) {
        haji = haji_;
        display = display_;
        this.setFullScreenMode(true);
        // May be null if the resource fails to load.
        splashImage = haji.loadSplashImage();
    }

    protected final void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0, 0, 255);
        if (splashImage != null) {
            g.drawImage(splashImage, this.getWidth() / 2, this.getHeight() /2, g.HCENTER | g.VCENTER);
        }
    }

    protected final void keyPressed(int keyCode) {
       // Both the timer and the task are cancelled so the scheduled switch cannot fire after the
       // key already left the splash.
       splashTimer.cancel();
       splashTask.cancel();
       MainMenuCanvas mainmenu = new MainMenuCanvas(haji);
       mainmenu.setFullScreenMode(true);
       display.setCurrent(mainmenu);
    }


    /**
     * Cancels the pending switch to the main menu when the splash is hidden.
     */
    protected final void hideNotify() {
        splashTimer.cancel();
        splashTask.cancel();
    }

    /**
     * Shows splash screen for 3 seconds.
     */
    protected final void showNotify() {
        splashTimer = new Timer();
        splashTask = new SplashTask(this);
        // Single run after 3000 ms.
        splashTimer.schedule(splashTask, 3000);
    }
}
