/*
 * Shows a three-entry pre-wukuf menu whose selection moves with UP and DOWN and wraps at both
 * ends, redrawn through MenuListCanvas after each key. On FIRE the first two entries open Haji's
 * Makkah journey and hajj guide screens, and the last entry returns to the route screen, passing
 * along the music flag read from a fresh RouteCanvas.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MakkahScreen extends Canvas
{
    private Haji haji;
    private int pageIndex = 0;
    private String[] pages = {
        "Perjalanan Ke Makkah",
        "Selama di Makkah",
        "Kembali",};

    public MakkahScreen( Haji main )
    {
        haji = main;
    }

    protected final void paint( final Graphics g )
    {
        MenuListCanvas menuList = new MenuListCanvas( haji, g, "Sebelum Wukuf", getWidth(), getHeight(), pages, pageIndex );
        menuList.redraw();
    }

    protected final void keyPressed( int keyCode )
    {
        super.keyPressed( keyCode );
        if ( getGameAction( keyCode ) == FIRE )
        {
            // Index 2, Kembali, is not tested by value; it falls through to the else branch.
            if ( pageIndex == 0 )
            {
                haji.openMakkahJourney();
            }
            else if ( pageIndex == 1 )
            {
                haji.openHajjGuide();
            }
            else
            {

                RouteCanvas mapHaji = new RouteCanvas();
                haji.openRoute( mapHaji.isMusicEnabled() );
            }
        } else if ( getGameAction( keyCode ) == UP )
        {
            // With three entries, UP on the first entry goes 0 → 3 → 2, and DOWN on 2 goes to 3,
            // then resets to 0.
            if ( pageIndex == 0 )
            {
                pageIndex = pages.length;
            }
            pageIndex--;
        } else if ( getGameAction( keyCode ) == DOWN )
        {
            pageIndex++;
            if ( pageIndex == pages.length )
            {
                pageIndex = 0;
            }
        }
        repaint();
    }
}
