package com.obrerio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Not shown itself; used only as a painter that draws a titled menu into another canvas's
 * Graphics.
 */
public final class MenuListCanvas extends Canvas {
    
    private Haji haji;
    private Graphics graphics;
    private String title;
    private String[] items;
    private int selectedIndex, width, height;
    private int itemY = 0;
    
    /**
     * Illustrate the title on top of the menu Item, the menu item name, 
     * and the menu item highlighter
     */
    public MenuListCanvas(Haji haji_, Graphics g_, String title_, int width_, int height_, String[] items_,  int selectedIndex_) {
        this.title = title_;
        this.width = width_;
        this.height = height_;
        this.haji = haji_;
        this.graphics = g_;
        this.items = items_;
        this.selectedIndex = selectedIndex_;
        
    }

    protected final void paint(Graphics g) {
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        g.setColor(255, 255, 255);
        g.fillRect(0, 0, width, height);

        g.setColor(0, 0, 255);
        // Reloads the splash image from the resource on every paint, anchored to the bottom-right
        // corner, unless it could not be read.
        Image splashImage = haji.loadSplashImage();
        if (splashImage != null) {
            g.drawImage(splashImage, width, height, g.BOTTOM | g.RIGHT);
        }

        //paint title on top of menu items
        g.setColor(0, 0, 0);
        g.drawString(title, width / 2, 0, g.TOP | g.HCENTER);
        g.setColor(47, 162, 0);
        //paint line to separate between title and menu items
        g.drawLine(0, height / 12, width, height / 12);

        // Rows start 30 pixels down and step 30 apart, each highlight being 20 high, e.g. the
        // third item at y = 90.
        itemY = 30;
        for (int i = 0; i < items.length; i++) {
            if (i == selectedIndex) {
                g.setColor(47, 162, 0);
                //paint item highlighter
                g.fillRect(0, itemY, this.getWidth(), 20);
            }
            g.setColor(0, 0, 0);
            g.drawString(items[i], 0, itemY, g.TOP | g.LEFT);
            itemY += 30;
        }
    }
  
    public final void redraw() {
        // Paints with the Graphics handed to the constructor, valid only during the caller's paint
        // call.
        paint(graphics);
    }
}
