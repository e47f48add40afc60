/*
 * Shows a text page, optionally with an image above it, under a Form titled with the given name.
 * Its single back command reopens one of Haji's stage screens, chosen by the integer target the
 * form was built with. The two constructors differ only in whether an image item is added. Every
 * navigation goes through the shared Haji instance.
 */
package com.obrerio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

/**
 * <code>InfoForm</code> is the form which shows the content of various menu items
 * <code>name</code> is the name of the menu item and <code>text</code> is the
 * content of the menu item; <code>target</code> selects the screen the back
 * command returns to
 */
public final class InfoForm extends Form
        implements CommandListener {

    private Haji haji;
    private Command backCommand;
    private StringItem textItem;
    /**
     * The return code used by commandAction: 1 to 12 map to particular Haji open methods.
     */
    private int target;

    public InfoForm(Haji haji_, String text, String name, int target_) {
        
        super(name);
        this.haji = haji_;
        this.target = target_;
        this.backCommand = new Command("Kembali", Command.BACK, 1);
        this.addCommand(this.backCommand);
        this.setCommandListener(this);
        // StringItem.PLAIN shows the text as ordinary read-only content.
        this.textItem = new StringItem(null, text, StringItem.PLAIN);
        this.append(this.textItem);
    }
    
    public InfoForm(Haji haji_, String text, String name, int target_, Image image) {
        super(name);
        this.haji = haji_;
        this.target = target_;
        this.backCommand = new Command("Kembali", Command.BACK, 1);
        this.addCommand(this.backCommand);
        this.setCommandListener(this);
        this.textItem = new StringItem(null, text, StringItem.PLAIN);
        // The image is appended before the text so it appears at the top. The name is reused as
        // its alternate text.
        this.append(new ImageItem(null, image, ImageItem.LAYOUT_CENTER, name));
        this.append(this.textItem);
    }

    public final void commandAction(Command c, Displayable s) {
        if (c == this.backCommand) {
            // The codes map to Haji methods as follows. For example, a form built with target 3
            // calls openWukufDhikr when the back command is pressed. Code 12 is checked before 10
            // and 11, but since the values are distinct the order does not matter. Any target
            // outside 1 to 12 matches no branch, so the form stays on screen.
            if (this.target == 1) 
                haji.openMina();
            else if (this.target == 2)
                haji.openArafah();
            else if (this.target == 3)
                haji.openWukufDhikr();
            else if (this.target == 4)
                haji.openMuzdalifah();
            else if (this.target == 5)
                haji.openMabitMina();
            else if (this.target == 6)
                haji.openThawafWada();
            else if (this.target == 7)
                haji.openTawaf();
            else if  (this.target == 8)
                haji.openMakkahJourney();
            else if (this.target == 9)
                haji.openHajjGuide();
            else if (this.target == 12)
                haji.openTawafGuide();
            else if (this.target == 10)
                haji.openTawafDua();
            else if (this.target == 11)
                haji.openSaiGuide();
        }
    }
}
