/*
 * Runs a scrolling route map as a game loop on its own thread. It polls the direction keys each
 * frame, moves a cursor and the map view, and decides from the cursor's map position which hajj
 * stage is under it. The Detail command opens that stage through Haji.openStage. Back stops any
 * looping Talbiyah audio and returns to the main menu. The loop thread and the command handler
 * share the running flag, the stage key and the player. So startGame must be called before the
 * loop runs, and stopGame must be called before leaving the screen.
 */
package com.obrerio;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class RouteCanvas extends GameCanvas implements Runnable,
        CommandListener {

    private Haji haji;
    /**
     * Both commands share priority 2. The BACK and OK types decide where the device places them.
     */
    private Command backCommand = new Command("Kembali", Command.BACK, 2);
    private Command detailCommand = new Command("Detail", Command.OK, 2);
    /**
     * The loop runs while this is true, and stopGame clears it. The loop only checks the flag at
     * the top of each frame, so one frame may still be drawn after stopping.
     */
    private boolean running;
    private long frameDelay;
    private Thread gameThread = null;
    private int cursorX;
    private int cursorY;
    /**
     * The cursor position in map coordinates, which the stage hotspot rectangles are tested
     * against. cursorX and cursorY are in screen coordinates.
     */
    private int mapX;
    private int mapY;
    /**
     * The sliding bounds of the visible map range. Edge scrolling moves minX with maxX, and minY
     * with maxY, and stops near the map borders.
     */
    private int minX, maxX, minY, maxY;
    private int viewX, viewY, viewWidth, viewHeight;
    private Image mapImage, rightImage, leftImage, upImage, downImage, cursorImage;
    private Sprite mapSprite, rightArrow, leftArrow, upArrow, downArrow, cursorSprite;
    private String stageName, stageNote;
    private LayerManager layers;
    /**
     * Holds a string literal used by Haji.openStage, or "" when no stage is under the cursor.
     */
    private String stageKey;
    private boolean hasMusic;
    private Player player;


    public RouteCanvas() {
        super(true);
    }
    
    /**
     * Constructor
     * @param hasMusic_  is this positioning start from talbiyah
     */
    public RouteCanvas(Haji haji_, boolean hasMusic_) {
        // Passing true suppresses key events, so the loop reads input only through getKeyStates.
        super(true);
        this.haji = haji_;
        this.hasMusic = hasMusic_;
        if (hasMusic) {
            InputStream is = getClass().getResourceAsStream("/Hajj_Talbiyah.amr");
            try {
                // The recording is realized, prefetched and started right away. A loop count of -1
                // repeats it until the back command stops it. Any failure, including a missing
                // resource, is reported through Haji's alert.
                player = Manager.createPlayer(is, "audio/amr");
                player.setLoopCount(-1);
                player.realize();
                player.prefetch();

                player.start();

            }
            catch (Exception e) {
                haji.showError(e.getMessage());
            }
        }
        this.addCommand(backCommand);
        this.addCommand(detailCommand);
        this.setCommandListener(this);

        running = true;
        // The view leaves a 10-pixel margin on every side for the arrow sprites. For example, a
        // 240 by 320 screen gives a 220 by 300 view.
        viewWidth = getWidth() - 20;
        viewHeight = getHeight() - 20;
        try {
            mapImage = Image.createImage("/rute-haji.png");
            leftImage = Image.createImage("/left.png");
            rightImage = Image.createImage("/right.png");
            upImage = Image.createImage("/up.png");
            downImage = Image.createImage("/down.png");
            cursorImage = Image.createImage("/kursor.png");
            
        } catch (IOException e) {
            haji.showError(e.getMessage());
        }

        mapSprite = new Sprite(mapImage);

        // Centres the view on the map. For example, a 300-pixel-wide map with a 220-pixel view
        // gives viewX = 40.
        viewY = (mapImage.getHeight() - viewHeight) / 2;
        viewX = (mapImage.getWidth() - viewWidth) / 2;
        cursorX = 10;
        cursorY = 10;
        // The map coordinate starts at the view origin, matching the cursor's starting point at
        // 10,10 on screen.
        mapX = viewX;
        mapY = viewY;
        // The pause between frames, in milliseconds.
        frameDelay = 2;
        minX = viewX;
        // maxX is 10 pixels short of the right edge of the view, which is the width of the cursor
        // sprite.
        maxX = viewX + viewWidth - 10;
        minY = viewY;
        maxY = viewY + viewHeight - 10;
        

        // Each image is cut into 10 by 10 frames. In the loop, frame 0 is the idle look and frame
        // 1 is shown while moving or scrolling.
        leftArrow = new Sprite(leftImage, 10, 10);
        rightArrow = new Sprite(rightImage, 10, 10);
        upArrow = new Sprite(upImage, 10, 10);
        downArrow = new Sprite(downImage, 10, 10);
        cursorSprite = new Sprite(cursorImage, 10, 10);

        layers = new LayerManager();
        // The map is the only layer. The arrows and cursor are painted directly so they stay fixed
        // on screen.
        layers.append(mapSprite);
    }
    
    /**
     * Whether the Talbiyah recording plays on this screen
     */
    public final boolean isMusicEnabled() {
        return hasMusic;
    }

    /**
     * Starts the game loop in a new thread.
     */
    public final void startGame() {
        running = true;

        // start the game loop
        gameThread = new Thread(this);
        // Each call creates a new thread, so a second call without stopGame would leave two loops
        // drawing.
        gameThread.start();
    }

    /**
     * Stops the game loop.
     */
    private void stopGame() {
        running = false;
        gameThread = null;
    }

    /**
     * Moves the cursor and the map view by the pressed keys, finds the stage
     * under the cursor and paints the frame.
     */
    public final void run() {

        // The off-screen buffer of the GameCanvas. Nothing appears on screen until flushGraphics.
        Graphics g = getGraphics();

        while (running) {
            // Each direction is tested on its own, so two pressed keys move the cursor diagonally
            // within one frame.
            int keyState = getKeyStates();
            // Every frame starts with all frames reset to idle, so a highlight lasts only while
            // its key is held.
            leftArrow.setFrame(0);
            rightArrow.setFrame(0);
            upArrow.setFrame(0);
            downArrow.setFrame(0);
            cursorSprite.setFrame(0);

            if ((keyState & GameCanvas.LEFT_PRESSED) != 0) {
                // The cursor moves freely down to x 10. At that edge the view scrolls while viewX
                // stays above 1, and the map coordinate keeps shifting while minX is at least 2.
                if (cursorX > 10) {
                    cursorX--;
                    mapX--;
                    cursorSprite.setFrame(1);
                }
                else if (cursorX <= 10) {
                    if (viewX - 1 > 0) {
                        viewX--;
                    }
                    if (minX >= 2) {
                        leftArrow.setFrame(1);
                        cursorSprite.setFrame(1);
                        minX--;
                        maxX--;
                        mapX--;
                    }
                }
            }
            if ((keyState & GameCanvas.RIGHT_PRESSED) != 0) {
                // The right edge is the screen width minus 20. On a 240-pixel screen, the cursor
                // stops at x 220 and the view starts scrolling from there.
                if (cursorX < getWidth() - 20) {
                    cursorX++;
                    mapX++;
                    cursorSprite.setFrame(1);
                }
                else if (cursorX >= getWidth() - 20) {
                    // The view can scroll right only while its right edge stays inside the map
                    // image.
                    if (viewX + 1 + viewWidth < mapImage.getWidth()) {
                        viewX++;
                    }
                    if (maxX <= mapImage.getWidth() - 12) {
                        rightArrow.setFrame(1);
                        cursorSprite.setFrame(1);
                        minX++;
                        maxX++;
                        mapX++;
                    }
                }
            }
            if ((keyState & GameCanvas.UP_PRESSED) != 0) {
                if (cursorY > 10) {
                    cursorY--;
                    mapY--;
                    cursorSprite.setFrame(1);

                }
                else if (cursorY <= 10) {
                    if (viewY - 1 > 0) {
                        viewY--;
                    }
                    if (minY >= 2) {
                        upArrow.setFrame(1);
                        cursorSprite.setFrame(1);
                        minY--;
                        maxY--;
                        mapY--;
                    }
                }
            }
            if ((keyState & GameCanvas.DOWN_PRESSED) != 0) {
                // Because viewHeight is the screen height minus 20, this limit works out to the
                // screen height minus 40. On a 320-pixel screen, the cursor stops at y 280 and the
                // view scrolls after that.
                if (cursorY < (getHeight() - viewHeight) / 2 + (viewHeight - 30)) {
                    cursorY++;
                    mapY++;
                    cursorSprite.setFrame(1);
                }
                else if (cursorY >= (getHeight() - viewHeight) / 2 + (viewHeight - 30)) {
                    if (viewY + 1 + viewHeight < mapImage.getHeight()) {
                        viewY++;
                    }
                    if (maxY <= mapImage.getHeight() - 12) {
                        downArrow.setFrame(1);
                        cursorSprite.setFrame(1);
                        minY++;
                        maxY++;
                        mapY++;
                    }
                }
            }
            // Tests the hotspot rectangles in map coordinates, and the first match sets the key,
            // label and note. For example, mapX 100 with mapY 110 falls in the Mina rectangle.
            if (mapX >= 16 && mapX <= 24 && mapY >= 76 && mapY <= 80) {
                stageKey = "Mekah2";
                stageName = "Thawaf Wada'";
                stageNote = ""; 
            }
            else if (mapX >= 13 && mapX <= 20 && mapY >= 68 && mapY <= 72) {
                stageKey = "Mekah";
                stageName = "Thawaf Qudum";
                stageNote = "";
            }
            else if (mapX >= 97 && mapX <= 103 && mapY >= 108 && mapY <= 120) {
                stageKey = "Mina";
                stageName = "Bermalam di Mina";
                stageNote = "Hari Tarwiyah";
            }
            else if (mapX >= 187 && mapX <= 191 && mapY >= 356 && mapY <= 364) {
                stageKey = "Arafah";
                stageName = "Wukuf";
                stageNote = "";
            }
            else if (mapX >= 136 && mapX <= 142 && mapY >= 215 && mapY <= 227) {
                stageKey = "Muzdalifah";
                stageName = "Mabit Muzdalifah";
                stageNote = "";
            }
            else if (mapX >= 87 && mapX <= 95 && mapY >= 121 && mapY <= 177) {
                stageKey = "Mina2";
                stageName = "Mabit di Mina";
                stageNote = "Jumrah Aqabah & Ula";
            }
            else 
            {
                // Clearing the key makes the Detail command do nothing when no stage is under the
                // cursor.
                stageKey = "";
                stageName = "";
                stageNote = "";
            }
            
            g.setColor(193, 176, 128);
            g.fillRect(0, 0, getWidth(), getHeight());

            // The arrows sit at the middle of each screen edge, inside the 10-pixel margins.
            leftArrow.setPosition(0, (getHeight() - 10) / 2);
            rightArrow.setPosition(getWidth() - 10, (getHeight() - 10) / 2);
            upArrow.setPosition((getWidth() - 10) / 2, (getHeight() - viewHeight) / 2 - 10);
            downArrow.setPosition((getWidth() - 10) / 2, (getHeight() - viewHeight) / 2 + (viewHeight - 20));

            leftArrow.paint(g);
            rightArrow.paint(g);
            upArrow.paint(g);
            downArrow.paint(g);

            // Shows the part of the map at viewX, viewY. The window is 20 pixels shorter than the
            // view, leaving room below it for the down arrow.
            layers.setViewWindow(viewX, viewY, viewWidth, viewHeight - 20);
            // Draws the map at the view's screen origin. That origin is 10,10, because the view is
            // 20 pixels smaller than the screen on each axis.
            layers.paint(g, (getWidth() - viewWidth) / 2, (getHeight() - viewHeight) / 2);
            cursorSprite.setPosition(cursorX, cursorY);
            cursorSprite.paint(g);
            g.setColor(0x00000000);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // The stage name and note are drawn to the right of the cursor, with the note 12
            // pixels lower. Both are empty strings when no stage matched.
            g.drawString(stageName, cursorX + 15, cursorY, g.TOP | g.LEFT);
            g.drawString(stageNote, cursorX + 15, cursorY + 12, g.TOP | g.LEFT);
            flushGraphics();
            

            try {
                Thread.sleep(frameDelay);
            } catch (InterruptedException ie) {
                haji.showError(ie.getMessage());
            }
        }
    }

    /**
     * Called on the UI thread while the loop thread keeps running, so stopGame must come before
     * any switch to another screen.
     */
    public final void commandAction(Command c, Displayable d) {
        if (c == this.backCommand) {
            if (hasMusic) {
                try {
                    // Under the MMAPI player states, stop moves STARTED to PREFETCHED, deallocate
                    // moves that to REALIZED, and close then releases the player. That is why the
                    // three checks run in this order within one pass.
                    if (player != null && player.getState() == player.STARTED) {
                        if (player.getState() == player.STARTED) {
                            player.stop();
                        }

                        if (player.getState() == player.PREFETCHED) {
                            player.deallocate();
                        }

                        if (player.getState() == player.REALIZED || player.getState() == player.UNREALIZED) {
                            player.close();
                        }
                        player = null;
                    }
                }
                catch (MediaException me) {
                    haji.showError(me.getMessage());
                }
                
            }

            stopGame();
            haji.openMainMenu();
            
        }


        else if (stageKey != "") {
            stopGame();
            haji.openStage(stageKey);
           
        }
     
    }
}
