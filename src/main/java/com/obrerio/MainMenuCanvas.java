/*
 * Handles the main menu's three items and keeps only the highlighted index. Drawing is handed to a
 * MenuListCanvas built on each paint. Key presses move the highlight with wrap-around, and FIRE
 * either opens the Talbiyah prompt or destroys the MIDlet.
 */
package com.obrerio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MainMenuCanvas extends Canvas {

    private Haji haji;
    private int selectedIndex = 0;
    private String[] menuItems = {"Panduan", "Tentang Aplikasi", "Keluar"};
    
    public MainMenuCanvas(Haji haji_) {
        haji = haji_;
    }

    protected final void paint(Graphics g) {
       // MenuListCanvas is used only as a painter here: it draws into this canvas's Graphics
       // through redraw and is never shown itself.
       MenuListCanvas canvas = 
               new MenuListCanvas(haji, g, "Menu Utama", 
                        this.getWidth(), this.getHeight(), menuItems, selectedIndex);
       canvas.redraw();
    }

    protected final void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        // DOWN wraps from the last item back to index 0.
        if (this.getGameAction(keyCode) == this.DOWN) {
            selectedIndex++;
            if (selectedIndex == menuItems.length) {
                selectedIndex = 0;
            }
        } else if (this.getGameAction(keyCode) == this.FIRE) {
            if (selectedIndex == 0) {
                haji.openTalbiyahPrompt();
            } 
            // the second item has no action
            else if (selectedIndex != 1) {
                haji.destroyApp(true);
            }
        } 
        else if (this.getGameAction(keyCode) == this.UP) {
            // UP from index 0 first jumps to the length, 3, and the decrement then lands on 2, the
            // last item.
            if (selectedIndex == 0) {
                selectedIndex = menuItems.length;
            }
            selectedIndex--;

        }

        this.repaint();
    }
}
