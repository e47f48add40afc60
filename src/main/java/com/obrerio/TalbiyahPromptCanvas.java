/*
 * Asks whether the Talbiyah recording should play while the route map is open, offering "Ya" and
 * "Tidak" in a two-row list. UP and DOWN move the highlight with wrap-around. FIRE opens the route
 * map through Haji.openRoute, with music on only when "Ya", index 0, is highlighted.
 */
package com.obrerio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
* Prompt user: "Mainkan Bacaan Talbiyah ? [Ya] [Tidak]"
* when user confirms Yes, a Talbiyah AMR recording should be started 
 */
public final class TalbiyahPromptCanvas extends Canvas {

    private Haji haji;
    private String[] options = {"Ya", "Tidak"};
    private int selectedIndex = 0;
    private int optionY = 0;
    /**
     * Only ever set to true. Haji creates a new prompt on each visit, so the flag starts false
     * every time.
     */
    private boolean chosenYes = false;

    /*
    Constructor
    @param haji_ - midlet instance
     */
    public TalbiyahPromptCanvas(Haji haji_) {
        this.haji = haji_;
        this.setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        // The first row's top comes from half the width, and each row is 30 pixels below the
        // previous one. On a 240 by 320 screen, the rows are at y 120 and y 150.
        optionY = this.getWidth() / 2;

        g.setColor(255, 255, 255);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(255, 0, 0);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Mainkan Bacaan Talbiyah ?", this.getWidth() / 2, this.getHeight() / 4, g.TOP | g.HCENTER);
        for (int i = 0; i < options.length; i++) {
            if (i == selectedIndex) {
                g.setColor(47, 162, 0);
                //paint item highlighter
                g.fillRect(0, optionY, this.getWidth(), 20);
            }
            g.setColor(0, 0, 0);
            // Each option is right-anchored at half the screen height. On a 240 by 320 screen, the
            // text ends at x 160.
            g.drawString(options[i], this.getHeight() / 2, optionY, g.TOP | g.RIGHT);
            optionY += 30;
        }
    }

    protected final void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        if (this.getGameAction(keyCode) == this.DOWN) {
            selectedIndex++;
            if (selectedIndex == options.length) {
                selectedIndex = 0;
            }
        } else if (this.getGameAction(keyCode) == this.UP) {
            // From "Ya", UP wraps to the length, 2, and the decrement then selects the last
            // option, "Tidak".
            if (selectedIndex == 0) {
                selectedIndex = options.length;
            }
            selectedIndex--;

        } else if (this.getGameAction(keyCode) == this.FIRE) {
            if (selectedIndex == 0) {
                this.chosenYes = true;
            }
            // Any FIRE opens the route map. "Tidak" passes false, so no audio player is created.
            haji.openRoute(this.chosenYes);
        }

        this.repaint();
    }
}
