/*
 * Runs the app as a MIDlet that owns the Display and handles every screen change. Each screen gets
 * this instance and calls its open methods to replace the current screen. Control starts at the
 * splash, moves to the main menu, then the Talbiyah prompt, then the route map. From the map it
 * goes through openStage to a stage screen. InfoForm later returns to a stage screen through the
 * numeric target it was given. The display field is set only in startApp, so every open method
 * depends on startApp having run first.
 */
package com.obrerio;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.ArafahScreen;
import unnamed.HajjGuideCanvas;
import unnamed.IhramGuideCanvas;
import unnamed.JumrahGuideCanvas;
import unnamed.MakkahJourneyCanvas;
import unnamed.MakkahScreen;
import unnamed.MuzdalifahScreen;
import unnamed.SaiGuideCanvas;
import unnamed.TawafDuaCanvas;
import unnamed.TawafGuideCanvas;
import unnamed.TawafScreen;
import unnamed.TawafWadaCanvas;
import unnamed.WukufDhikrCanvas;

public class Haji
    extends MIDlet
{
    /**
     * Shared by every navigation method below; it stays null until startApp assigns it.
     */
    private Display display;

    protected void startApp()
    {
        // Under the MIDlet lifecycle, startApp runs again when the app resumes after pauseApp, so
        // a resume shows the splash again.
        display = Display.getDisplay(this);
        SplashCanvas canvas =  new SplashCanvas(this, display);
        display.setCurrent(canvas);
    }

    protected void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
        // Reports the MIDlet as destroyed to the application manager. The main menu's exit item
        // calls this directly with true.
        notifyDestroyed();
    }
    
    /**
     * Replaces the current screen with a modal error alert. Under MIDP, an alert passed to
     * setCurrent returns to the screen that was showing before it once it is dismissed.
     */
    public final void showError(String message) {
        // Exception messages may be null, so a fixed fallback text is shown in that case.
        if (message==null) {
            message = "Gagal memulai aplikasi, silahkan rstart ulang aplikasi";

        }
        Alert alert = new Alert("Error", message,null,null);
        // FOREVER keeps the alert up until the user dismisses it, rather than timing out.
        alert.setTimeout(Alert.FOREVER);
        alert.setType(AlertType.ERROR);
        display.setCurrent(alert);
    }
    
    /**
     * Returns null when the image cannot be read, after showing the error; callers then draw no
     * image.
     */
    public final Image loadSplashImage()
    {
        Image img = null;
        try {
        // The path is absolute from the root of the JAR, and the image is decoded again on every
        // call.
        img = Image.createImage("/kabah_0.png");
        }
        catch (IOException e) {
          showError(e.getMessage());  
        }
        return img;
        
    }
    /**
     * Open route canvas as a route Menu
     */
    public final void openRoute(boolean hasMusic) {
        // The loop thread starts before the canvas is shown. The loop polls key states and draws
        // through the canvas's own off-screen graphics.
        RouteCanvas canvas = new RouteCanvas(this, hasMusic);
        canvas.startGame();
        display.setCurrent(canvas); 
    }
    
    /**
     * Open Mainmenu
    */
    public final void openMainMenu() {
        MainMenuCanvas canvas = new MainMenuCanvas(this);
        display.setCurrent(canvas); 
    }
    
    protected final void openStage(String stage) {
        // These are reference comparisons. RouteCanvas passes string literals, which Java interns,
        // so they match the literals here. Any other key, including "Mina2", falls to the last
        // branch and opens openMabitMina.
        if (stage == "Mekah")
            openThawafQudum();
        else if (stage == "Mekah2")
            openThawafWada();
        else if (stage == "Mina") 
            openMina();
        else if (stage == "Arafah") 
            openArafah();
        else if (stage == "Muzdalifah")
            openMuzdalifah();
        else 
            openMabitMina();
        
    }
    
    /**
     * Talbiyah text with its translation
     */
    public static StringBuffer getTalbiyahText() {
        // A fresh buffer is built on each call, so a caller can append to it without affecting
        // later calls.
        StringBuffer message = new StringBuffer();
        message.append("Labaik Allahumma Labaaik, labaaik Laa Syarika Laka Labaaik Inal Hamda Wan Ni’mata Laka Wal Mulka La Syarikalah….\n\n(Aku memenuhi panggilanMu, ya Allah aku memenuhi panggilanMu. Aku memenuhi panggilanMu, tiada sekutu bagiMu, aku memenuhi panggilanMu. Sesungguhnya pujaan dan nikmat adalah milikMu, begitu juga kerajaan, tiada sekutu bagiMu).");
        return message;
    }
    /**
     * Sholawat Ibrahim text with its translation
     */
    public static StringBuffer getSholawatText() {
        StringBuffer message = new StringBuffer();
        message.append("Allahhumma sholli ‘alaa Saidina Muhammad wa ‘ala aalihi Saidina Muhammad,"
                +
                "kamaa sholaita ‘ala saidina Ibrahiim wa ‘ala aalihi saidina Ibrahiim, " 
                + 
                "wa baarik ‘ala saidina Muhammad wa ‘ala aalihi saidina Muhammad, " 
                +
                "kamaa baarakta ‘ala saidina Ibrahiim wa ‘ala aalihi saidina Ibrahiim, " 
                +
                "fil alamina innaka hamiidum majiid.\n\n(Ya Allah, limpahkan shalawat-Mu kepada Nabi Muhammad dan limpahkan juga shalawat kepada keluarga Nabi Muhammad,"
                +   "sebagaimana Engkau telah limpahkan shalawat kepada Nabi Ibrahim dan juga kepada keluarga " 
                +   "Nabi Ibrahim, dan berkatilah Ya Allah Nabi Muhammad dan berkatilah juga keluarga Nabi Muhammad, " 
                +   "sebagaimana Engkau telah memberkati Nabi Ibrahim dan juga kepada keluarga Nabi Ibrahim. " 
                +   "Sesungguhnya Engkau Ya Allah Maha Terpuji lagi Maha Mulia).");
        return message;
    }
    
    /**
     * The target value is kept by InfoForm and decides which screen its back command reopens.
     */
    public final void openInfo(String text, String title, int target) {
        InfoForm form = new InfoForm(this, text, title, target);
        display.setCurrent(form);
    }
    public final void openInfoWithImage(String text, String title, int target, Image image) {
        InfoForm form = new InfoForm(this, text, title, target, image);
        display.setCurrent(form);
    }

    /**
     * Each open method below builds a new screen object on every call, so no screen keeps state
     * between visits.
     */
    public final void openMina() {
        IhramGuideCanvas canvas = new IhramGuideCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openWukufDhikr() {
        WukufDhikrCanvas canvas = new WukufDhikrCanvas(this);
        display.setCurrent(canvas);
    }

    public final void openArafah() {
        ArafahScreen canvas = new ArafahScreen(this);
        display.setCurrent(canvas);
    }

    public final void openMuzdalifah() {
        MuzdalifahScreen canvas = new MuzdalifahScreen(this);
        display.setCurrent(canvas);
    }
    
    public final void openMabitMina() {
        JumrahGuideCanvas canvas = new JumrahGuideCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openThawafWada() {
        TawafWadaCanvas canvas = new TawafWadaCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openTawaf() {
        TawafScreen canvas = new TawafScreen(this);
        display.setCurrent(canvas);
    }
    
    public final void openThawafQudum() {
        MakkahScreen canvas = new MakkahScreen(this);
        display.setCurrent(canvas);
    }
    
    public final void openMakkahJourney() {
        MakkahJourneyCanvas canvas = new MakkahJourneyCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openTawafGuide() {
        TawafGuideCanvas canvas = new TawafGuideCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openHajjGuide() {
        HajjGuideCanvas canvas = new HajjGuideCanvas(this);
        display.setCurrent(canvas);
    }
    
    public final void openTawafDua() {
        TawafDuaCanvas canvas = new TawafDuaCanvas(this);
        display.setCurrent(canvas);
    }
    
    /**
     * Opens SaiGuideCanvas, the detailed sa'i prayers.
     */
    public final void openSaiGuide() {
        SaiGuideCanvas canvas = new SaiGuideCanvas(this);
        display.setCurrent(canvas);

    }
    
    public final void openTalbiyahPrompt() {
        TalbiyahPromptCanvas canvas = new TalbiyahPromptCanvas(this);
        display.setCurrent(canvas);
    }
}
