/*
 * Presents the Muzdalifah stage as a five-entry menu whose selection is the pageIndex field. UP
 * and DOWN move the selection with wraparound, and the menu is redrawn through MenuListCanvas
 * after each key. FIRE on the first four entries opens fixed text with openInfo, each titled with
 * its menu label and passing 4 as the third argument. The fifth entry goes back to the route
 * screen.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MuzdalifahScreen extends Canvas  
{

    private Haji haji;
    private int pageIndex = 0;
    /**
     * The index order must match the FIRE branches: 0 to 3 open text pages, and 4 (Kembali) is
     * handled by the final else.
     */
    private String[] pages = {
        "Selesai Melaksanakan Wukuf",
        "Do'a Ketika Sampai di Muzdalifah",
        "Mabit di Muzdalifah",
        "Mencari Kerikil",
        "Kembali",};

    public MuzdalifahScreen(Haji main)
    {
        haji = main;
    }

    protected final void paint(final Graphics g)
    {
        // Rebuilt on each paint from the current pageIndex, so no view state is kept between
        // repaints.
        MenuListCanvas menuList = new MenuListCanvas(haji, g, "Mabit di Muzdalifah", getWidth(), getHeight(), pages, pageIndex);
        menuList.redraw();
    }

    protected final void keyPressed(int keyCode)
    {
        super.keyPressed(keyCode);
        if (getGameAction(keyCode) == FIRE)
        {
            if (pageIndex == 0)
            {
                // This is the only entry on this screen that includes text from Haji: the talbiyah
                // and shalawat texts are appended after the intro on each press, so any change to
                // them in Haji shows here too.
                haji.openInfo( new StringBuffer("Selesai melaksanakan wukuf di Arafah bersiap-siap menuju ke Muzdalifah sambil membaca talbiyah salawat dan do'a. Selama dalam perjalanan :\n\n").append(Haji.getTalbiyahText()).append("\n\nBacaan Shalawat :\n\n").append(Haji.getSholawatText()).toString(), "Selesai Melaksanakan Wukuf", 4 );

            } else if (pageIndex == 1)
            {
                haji.openInfo( new StringBuffer( "Allaahumma inna haadzihi muzdalifatu jumi`at fiihaa alsinatun mukhotalifatun nisaluka hawaija mutanwwi`atan faj`alnii mimman da`aaka fastajabta lahu watawakkala `alaika fakafaitahu yaa arhamarroohimiin.\n\nArtinya : Ya Allah, sesungguhnya ini Muzdalifah telah berkumpul bermacam-macam bahasa yang memohon kepada-Mu hajat keperluan yang aneka ragam, Maka masukkanlah aku ke dalam golongan orang yang memohon pada-Mu lalu Engkau penuhi permintaannya yang menyerah diri pada-Mu lalu Engkau lindungi dia, Wahai Tuhan yang Maha Pengasih lebih dari segenap yang pengasih.").toString(), "Do'a Ketika Sampai di Muzdalifah", 4 );
            }
            else if ( pageIndex == 2 )
            {
                // The string literals are joined with + into one constant before being wrapped,
                // and the StringBuffer is only converted back with toString.
                haji.openInfo( new StringBuffer( "Mabit di Muzdalifah hukumnya wajib, kecuali bagi yang uzur. Mabit dilaksanakan dengan " +
                        "cara berhenti walaupun sejenak dalam kendaraan atau turun dari kendaraan. " +
                        "Bagi yang belum salat magrib dan isya dilakukan saat menanti tengah malam dengan " +
                        "jama' takhir qasar (magrib 3 rakaat dan isya 2 rakaat). Perbanyaklah berzikir dan berdo'a, mengingat tempat tersebut merupakan tempat yang mustajab." ).toString(), "Mabit di Muzdalifah", 4 );
            }
            else if ( pageIndex == 3 )
            {
                // The embedded \n puts a line break between the pebble counts and the note on
                // travelling to Mina.
                haji.openInfo( new StringBuffer( "Mencari kerikil disunatkan di Muzdalifah untuk melontar jamrah, minimal 7 butir untuk " +
                        "melontar jamrah Aqabah atau 49 butir atau 70 butir untuk melontar pada hari-hari " +
                        "selanjutnya.\nSelama dalam perjalanan dari Muzdalifah menuju Mina, jamaah haji di sunatkan " +
                        "bertalbiyah, bukan takbir sekalipun pada malam I'dul Adha. Takbiran di sunatkan setelah melontar " +
                        "jamrah Aqabah atau setelah tahallul awal." ).toString(), "Mencari Kerikil", 4 );
            }
            else
            {
                // A RouteCanvas is built only to read isMusicEnabled, whose result is passed to
                // openRoute.
                RouteCanvas mapHaji = new RouteCanvas();
                haji.openRoute( mapHaji.isMusicEnabled() );
            }
        } else if (getGameAction(keyCode) == UP)
        {
            if (pageIndex == 0)
            {
                // UP on the first entry sets the index to 5 and then decrements it, giving 4, the
                // last entry.
                pageIndex = pages.length;
            }
            pageIndex--;
        } else if (getGameAction(keyCode) == DOWN)
        {
            // DOWN on the last entry 4 gives 5, which equals pages.length, so the index wraps to
            // 0.
            pageIndex++;
            if (pageIndex == pages.length)
            {
                pageIndex = 0;
            }
        }
        // Runs after every key so the highlight matches pageIndex, even when the key did nothing.
        repaint();
    }
}
