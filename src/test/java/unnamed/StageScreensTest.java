/*
 * Walks each stage screen reached from the route map: a test opens a stage through a Haji call,
 * then uses select and checkPages to confirm that entries open text pages with the expected
 * titles, sub-menus of the expected classes, or pictures, and that each last entry leads back.
 * Null titles make checkPages skip entries that open menus rather than pages; those entries are
 * then opened with select. Helpers read a page's text from its last item and require an image in a
 * picture page's first item.
 */
package unnamed;

import static com.obrerio.HostDriver.checkPages;
import static com.obrerio.HostDriver.command;
import static com.obrerio.HostDriver.haji;
import static com.obrerio.HostDriver.press;
import static com.obrerio.HostDriver.select;
import static com.obrerio.HostDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import com.obrerio.RouteCanvas;

public class StageScreensTest {

    /**
     * Every entry of the wukuf dhikr menu opens a page with this same title, so the list repeats
     * it ten times.
     */
    private static final String WUKUF = "Zikir dan Do'a Wukuf";

    /** The menu's last entry, Kembali, returns to the route map; its own Kembali leaves it. */
    private static void kembaliToTheMap() {
        assertTrue(select(-1) instanceof RouteCanvas);
        // The map's own Kembali leaves it; where it goes is not checked here.
        command("Kembali");
    }

    private static String text(Form page) {
        // Expects at least one item, the last being a StringItem; any other page makes the cast or
        // get throw.
        return ((StringItem) page.get(page.size() - 1)).getText();
    }

    private static Form pictureAt(int entry) {
        Form page = (Form) select(entry);
        // The page title serves as the failure message when the first item's image is null.
        assertNotNull(page.getTitle(), ((ImageItem) page.get(0)).getImage());
        return page;
    }

    private static HajjGuideCanvas hajjGuide() {
        haji().openHajjGuide();
        return (HajjGuideCanvas) settle();
    }

    @Test
    public void thawafQudumOpensTheJourneyPagesAndTheStayInMakkah() {
        haji().openThawafQudum();
        settle();
        // Entry 0 leads to the journey menu, which checkPages then walks.
        assertTrue(select(0) instanceof MakkahJourneyCanvas);
        checkPages(new String[] {"Ihram dari Miqat", "Membaca Talbiyah, Shalawat dan Do'a",
            "Doa Memasuki Kota Makkah"});
        assertTrue(select(-1) instanceof MakkahScreen);
        // Back on MakkahScreen, entry 1 opens the hajj guide menu.
        assertTrue(select(1) instanceof HajjGuideCanvas);
        assertTrue(select(-1) instanceof MakkahScreen);
        kembaliToTheMap();
    }

    @Test
    public void selamaDiMakkahOpensItsTextPages() {
        hajjGuide();
        // The nulls at entries 2, 3 and 8 open menus, not pages: the tawaf guide, the tawaf
        // prayers and the sa'i guide, each tested below.
        checkPages(new String[] {"Bagi Haji Tamattu'", "Bagi Ifrad atau Qiran", null, null,
            "Do'a Setelah Tawaf", "Do'a Setelah Shalat Sunat di Maqam Ibrahim",
            "Do'a Waktu Minum Air Zamzam", "Melakukan Sa'i", null, "Lain-Lain"});
        assertTrue(select(-1) instanceof MakkahScreen);
    }

    @Test
    public void tawafOrderMenuShowsTwoPicturesTwoPrayersAndTheGuide() {
        hajjGuide();
        assertTrue(select(2) instanceof TawafGuideCanvas);
        checkPages(new String[] {"Pelaksanaan Tawaf", "Memasuki Masjidil Haram",
            "Ketika Melihat Ka'bah", "Menuju Ka'bah Untuk Memulai Tawaf", "Hajar Aswad"});
        // Entries 0 and 4 carry pictures; their titles are checked above.
        pictureAt(0);
        command("Kembali");
        pictureAt(4);
        command("Kembali");
        Form guide = (Form) select(3);
        // A TawafScreen built with null supplies the expected guide text to compare with entry 3's
        // page.
        assertEquals(new TawafScreen(null).getTawafGuide().toString(), text(guide));
        command("Kembali");
        assertTrue(select(-1) instanceof HajjGuideCanvas);
    }

    @Test
    public void tawafPrayersPerRoundEndWithTheSharedPrayerFromRoundTwo() {
        hajjGuide();
        assertTrue(select(3) instanceof TawafDuaCanvas);
        checkPages(new String[] {"Do'a Putaran Ke 1", "Do'a Putaran Ke 2", "Do'a Putaran Ke 3",
            "Do'a Putaran Ke 4", "Do'a Putaran Ke 5", "Do'a Putaran Ke 6", "Do'a Putaran Ke 7"});
        String prayer = TawafScreen.getPrayer().toString();
        for (int round = 0; round < 7; round++) {
            // The expected flag is round > 0: page 1 must not end with the shared prayer, and
            // pages 2 to 7 must.
            assertEquals("round " + (round + 1), round > 0, text((Form) select(round)).endsWith(prayer));
            command("Kembali");
        }
        assertTrue(select(-1) instanceof HajjGuideCanvas);
    }

    @Test
    public void saiPrayersOpenTenPagesAndKembaliReturnsToTheGuide() {
        hajjGuide();
        // Entry 8 of the hajj guide opens the sa'i menu.
        assertTrue(select(8) instanceof SaiGuideCanvas);
        checkPages(new String[] {"Mendaki Bukit Safa Sebelum Sa'i",
            "Di Atas Bukit Safa Hadap Kiblat", "Do'a Perjalanan ke 1", "Do'a Perjalanan ke 2",
            "Do'a Perjalanan ke 3", "Do'a Perjalanan ke 4", "Do'a Perjalanan ke 5",
            "Do'a Perjalanan ke 6", "Do'a Perjalanan ke 7", "Do'a di Bukit Marwah Selesai Sa'i"});
        assertTrue(select(-1) instanceof HajjGuideCanvas);
    }

    @Test
    public void minaShowsTheIhramGuideWithItsPicture() {
        haji().openMina();
        settle();
        checkPages(new String[] {"Waktu Ihram Haji", "Niat dari Miqat",
            "Tata Cara dan Berpakaian Ihram", "Larangan Selama Ihram", "Proses Ihram",
            "Bermalam di Mina"});
        // Entry 2, "Tata Cara dan Berpakaian Ihram", is the page with the picture.
        pictureAt(2);
        command("Kembali");
        kembaliToTheMap();
    }

    @Test
    public void arafahOpensItsPagesAndTheWukufDhikr() {
        haji().openArafah();
        settle();
        // The null at entry 2 is the wukuf dhikr menu opened next.
        checkPages(new String[] {"Sebelum Berangkat Ke Arafah", "Do'a Waktu Masuk Arafah", null,
            "Selesai Berdo'a dan Berzikir"});
        assertTrue(select(2) instanceof WukufDhikrCanvas);
        checkPages(new String[] {WUKUF, WUKUF, WUKUF, WUKUF, WUKUF, WUKUF, WUKUF, WUKUF, WUKUF,
            WUKUF});
        assertTrue(select(-1) instanceof ArafahScreen);
        kembaliToTheMap();
    }

    @Test
    public void muzdalifahOpensFourPagesAndDownWrapsToTheFirst() {
        haji().openMuzdalifah();
        settle();
        checkPages(new String[] {"Selesai Melaksanakan Wukuf", "Do'a Ketika Sampai di Muzdalifah",
            "Mabit di Muzdalifah", "Mencari Kerikil"});
        // checkPages ends on a fresh menu, so five DOWN presses must come round to the first
        // entry; select(0) adds no moves, and the title proves the wrap.
        press(Canvas.DOWN, 5);
        assertEquals("Selesai Melaksanakan Wukuf", select(0).getTitle());
        command("Kembali");
        kembaliToTheMap();
    }

    @Test
    public void mabitDiMinaShowsTheJumrahGuideWithItsPicture() {
        haji().openMabitMina();
        settle();
        checkPages(new String[] {"Bimbingan Ibadah di Mina", "Melontar Jamrah Aqabah",
            "Tahallul Awal", "Mabit", "Melontar Jumrah", "Mewakili Melontar Jumrah"});
        // Entry 4, "Melontar Jumrah", carries the picture.
        pictureAt(4);
        command("Kembali");
        kembaliToTheMap();
    }

    @Test
    public void thawafWadaOpensItsPagesAndTheTawafMenu() {
        haji().openThawafWada();
        settle();
        checkPages(new String[] {"Bimbingan Ibadah di Makkah", null, "Doa Sesudah Tawaf",
            "Bagi Jamaah Sakit", "Hal-Hal Yang Perlu Dihindari"});
        // The null at entry 1 is the tawaf menu, a TawafScreen.
        assertTrue(select(1) instanceof TawafScreen);
        checkPages(new String[] {"Hajar Aswad - Rukun Yamani", "Rukun Yamani - Hajar Aswad",
            "Do'a Putaran Kedua"});
        assertTrue(select(-1) instanceof TawafWadaCanvas);
        kembaliToTheMap();
    }

    @Test
    public void textPageShowsTitlePictureAndTextAndKembaliReturnsToItsScreen() {
        hajjGuide();
        // Entry 7 is the "Melakukan Sa'i" page from the list in the Makkah test above.
        Form page = pictureAt(7);
        assertEquals("Melakukan Sa'i", page.getTitle());
        // Two items: the picture checked by pictureAt, then the text item that text reads.
        assertEquals(2, page.size());
        assertTrue(text(page).startsWith("Sa'i dimulai dari bukit Safa."));
        assertTrue(command("Kembali") instanceof HajjGuideCanvas);
    }
}
