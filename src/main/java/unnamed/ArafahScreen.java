/*
 * Shows the Arafah worship guide as a five-entry menu, drawn through MenuListCanvas and driven by
 * game keys. The only state that changes is pageIndex. keyPressed moves it up or down with
 * wraparound, or on FIRE opens the matching content through the Haji instance given to the
 * constructor. repaint then makes paint redraw the list with the new selection. Three entries open
 * fixed text with openInfo, one calls openWukufDhikr, and the last returns to the route screen.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ArafahScreen extends Canvas
{
    /**
     * Controller received in the constructor; it is used both to build the menu view and to open
     * every follow-up screen.
     */
    private Haji haji;
    /**
     * Selected entry, kept within 0..pages.length-1 by the key handling; it starts on the first
     * entry.
     */
    private int pageIndex = 0;
    /**
     * The order of the labels fixes which index each FIRE branch answers to, so reordering them
     * means changing the index checks in keyPressed as well.
     */
    private String[] pages = {
        "Sebelum Berangkat Ke Arafah",
        "Do'a Waktu Masuk Arafah",
        "Zikir dan Do'a Wukuf",
        "Selesai Berdo'a dan Berzikir",
        "Kembali",};

    public ArafahScreen(Haji main)
    {
        haji = main;
    }

    protected final void paint( final Graphics g )
    {
        // A new MenuListCanvas is built on every paint from the current pageIndex, so the
        // highlight always follows the latest key press without keeping a view object between
        // paints.
        MenuListCanvas menuList = new MenuListCanvas( haji, g, "Bimbingan Ibadah Di Arafah", getWidth(), getHeight(), pages, pageIndex );
        menuList.redraw();
    }

    protected final void keyPressed( int keyCode )
    {
        super.keyPressed(keyCode);
        // The FIRE branches test indices 2, 3, 0 and 1 in that order, and the final else catches
        // index 4, the Kembali entry.
        if ( getGameAction( keyCode ) == FIRE )
        {
            if ( pageIndex == 2 )
            {
                haji.openWukufDhikr();
            }
            else if ( pageIndex == 3 )
            {
                // Fixed closing-prayer text whose StringBuffer is turned straight back into a
                // String. The title matches the label at index 3, and 2 is passed as the third
                // argument, as in every other openInfo call on this screen.
                haji.openInfo( new StringBuffer("Selesai merasa cukup berzikir dan berdo'a sebagaimana disebutkan di atas, " +
                        "berdo'alah dengan bahasa sendiri yang intinya :\n\n" +
                        "1. Mohon ampun dari segala dosa.\n\n" +
                        "2. Mohon keselamatan dan keberuntungan dunia dan akhirat.\n\n" +
                        "3. Mohon anak keturunanya tetap memilih Islam dan dapat memenuhi kewajibannya, " +
                        "haji ke Baitullah seperti dirinya.\n\n" +
                        "4. Mohon haji dan amal salehnya diterima disisi Allah.\n\n" +
                        "5. Dan lain-lain sesuai hajatnya.\n\n" +
                        "Selain do'a tersebut boleh juga membaca Al Qur'an, salawat, istigfar atau " +
                        "do'a-doa'a lain sesuai pilihannya. Manfaatkan kesempatan itu sebaik-baiknya untuk mohon " +
                        "dan mengadu kepada Allah dengan segala kerendahan hati. Insya Allah, Allah menjamin " +
                        "terkabulnya. Setelah merasa cukup berzikir dan berdo'a istirahat sampai saatnya " +
                        "berangkat dan bermalam di Muzdalifah." ).toString(), "Selesai Berdo'a dan Berzikir", 2 );

            } else if ( pageIndex == 0 )
            {
                // Fixed text is joined with Haji.getTalbiyahText and Haji.getSholawatText by
                // appending in sequence, so the talbiyah and shalawat wording is taken from Haji
                // on each press rather than repeated here.
                haji.openInfo( new StringBuffer("1. Bagi yang memilih haji tamattu berniat haji/berihram dari pondokannya di Makkah dengan dianjurkan membaca :\n\n" + "\"Labbaik Allhumma Hajjan\" (Aku penuhi panggilan-Mu Ya Allah untuk berhaji)\n\n"+
                        "Atau\n\nNawaitul -hajja wa ahramtu bihi lillahi ta'ala.\n\n"+
                        "Artinya : Aku niat haji dengan berihram karena Allah Ta\u2019ala\n\n"+
                        "2. Bagi yang memilih haji ifrad atau qiran, berniat berihram dari Bir Ali (Madinah) atau Jeddah.\n\n"+
                        "3. Selama dalam perjalanan menuju Arafah dianjurkan banyak membaca talbiyah, shalawat dan doa setelah shalawat sebagai berikut :\n\n").append(Haji.getTalbiyahText()).append("\n\nBacaan Shalawat :\n\n").append(Haji.getSholawatText()).append("\n\n").append("Do'a setelah shalawat :\n\n").append("Allaahumma innaa nas'aluka ridhaaka waljannata wa ").append("na'uudzubika min sakhatika wannaar. rabbanaa ").append("aatinaa fiddun-yaa hasanah wa fil'aakhirati ").append("hasanah waqinaa 'adzaabannaar.\n\n").append("Artinya : Ya Allah, sesungguhnya kami memohon ").append("keridhaan dan surga-Mu, kami berlindung pada-Mu ").append("dari murka-Mu dan neraka. Wahai Tuhan kami, ").append("karuniailah kami kebajikan di dunia, kebajikan ").append("pula di akhirat dan peliharalah kami dari siksa ").append("neraka.").toString(), "Sebelum Berangkat Ke Arafah", 2 );
            } else if ( pageIndex == 1 )
            {
                haji.openInfo( new StringBuffer("Allahumma ilaika tawajjahtu wa bika'tasamtu wa 'alaika tawakkaltu. Allahummaj'alni mimman tubahi bihil-yauma mala'ikataka, innaka 'ala kulli syai'in qadir.\n\n" +
                        "Artinya : Ya Allah, hanya kepada Engkaulah aku menghadap, dengan Engkaulah aku berpegang teguh, " +
                        "pada Engkaulah aku berserah diri. Ya Allah, jadikanlah aku di antara orang yang hari ini " +
                        "Engkau banggakan di hadapan malaikat-Mu, sesungguhnya Engkau Maha Kuasa atas " +
                        "segala sesuatu.").toString(), "Do'a Waktu Masuk Arafah", 2 );
            }
            else
            {
                // A RouteCanvas is created only to read its isMusicEnabled flag, which is then
                // handed to openRoute.
                RouteCanvas mapHaji = new RouteCanvas();
                haji.openRoute( mapHaji.isMusicEnabled() );
            }
        } else if ( getGameAction( keyCode ) == UP )
        {
            // Upward wrap: from 0 the index is first set to pages.length and then decremented, so
            // with five entries UP on the first entry goes 0 → 5 → 4, the last entry.
            if ( pageIndex == 0 )
            {
                pageIndex = pages.length;
            }
            pageIndex--;
        } else if ( getGameAction( keyCode ) == DOWN )
        {
            // Downward wrap: from the last entry 4 the index becomes 5, which equals pages.length,
            // so it is reset to 0.
            pageIndex++;
            if ( pageIndex == pages.length )
            {
                pageIndex = 0;
            }
        }
        // Repaint runs after every key, including keys that trigger no action, so the list on
        // screen always matches pageIndex.
        repaint();
    }
}
