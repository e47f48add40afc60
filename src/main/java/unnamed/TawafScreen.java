/*
 * Presents the tawaf procedure as a four-entry menu driven by game keys. pageIndex moves up or
 * down with wraparound, paint redraws it through MenuListCanvas, and FIRE opens content through
 * the Haji instance. The prayer said between Rukun Yamani and Hajar Aswad is kept in the single
 * static method getPrayer. That method is used both for its own menu entry and at the end of the
 * longer text built by getTawafGuide. Unlike the other stage screens, the last entry calls
 * openThawafWada instead of reading a music flag and opening the route screen.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class TawafScreen extends Canvas
{
    /**
     * Controller from the constructor; it builds the menu view and opens every follow-up screen.
     */
    private Haji haji;
    /**
     * Selected entry, kept within 0..3 by the wraparound in keyPressed.
     */
    private int pageIndex = 0;
    /**
     * The position of each label fixes its FIRE branch: 0, 1 and 2 open text, and 3 (Kembali) is
     * handled by the else.
     */
    private String[] pages = {
        "Hajar Aswad - Rukun Yamani",
        "Rukun Yamani - Hajar Aswad",
        "Do'a Putaran Kedua",
        "Kembali",};

    public TawafScreen( Haji main )
    {
        haji = main;
    }

    /**
     * Returns a new StringBuffer on each call, so a caller can append to the result, as
     * getTawafGuide does, without changing what later callers receive. It is static because it
     * reads no instance state.
     */
    protected static StringBuffer getPrayer(){
        return new StringBuffer("Robbanaa aatinaa fiiddunyaa hasanatan wafiilakhiroti hasanatan " +
                "waqinaa azaabannaar. (Wahai Tuhan kami, berilah kami di dunia dan di " +
                "akhirat kebaikan dan hindarkanlah kami dari siksa api neraka). \n\n" +
                "Dapat ditambah :\n\n Wadkhilnaal jannata ma'al rbroor yaa 'aziizul yaa ghoffaaru yaa robbal 'aalamiina." +
                "\n\n(Dan masukkanlah kami ke dalam surga bersama dengan orang-orang " +
                "yang berbakti wahai Tuhan Yang Maha Mulia, Yang Maha Pengampun dan " +
                "Tuhan Pemelihara seluruh alam).");
    }

    /**
     * Builds the full tawaf walkthrough in order: starting at Hajar Aswad, the words said on each
     * round, the Rukun Yamani gesture, then the shared prayer from getPrayer followed by two
     * newlines. It returns the buffer rather than a String, so callers can keep appending.
     */
    protected final StringBuffer getTawafGuide(){
        // Fetched first so that exactly the same prayer text appears here and in the Rukun Yamani
        // - Hajar Aswad menu entry.
        StringBuffer prayer = getPrayer();
        return new StringBuffer("Tempat mulai tawaf adalah arah sejajar dari Ka'bah di muka Hajar Aswad. " +
                          "Mencium Hajar Aswad dianjurkan selama tidak mengakibatkan gangguan terhadap " +
                          "orang lain, dan atau tidak menyulitkan pelakunya. Bila situasi jamaah padat, " +
                          "maka yang dianjurkan adalah mengangkat tangan ke arah Hajar Aswad dan mengecupnya. \n" +
                          "Pada saat memulai tawaf putaran pertama mengangkat tangan ke arah Hajar Aswad dan " +
                          "disunatkan menghadap Ka'bah dengan sepenuh badan. Bila tidak mungkin, cukup " +
                          "menghadapkan tangan. Pada tawaf putaran kedua dan seterusnya menolehkan kepala " +
                          "ke arah Ka'bah dengan mengangkat tangan dan mengacupnya sambil mengucapkan :\n\n" +
                          "Bismillaahi allaahu akbar.\n(Dengan nama Allah, Allah Yang Maha Besar).\n\n" +
                          "Pelaksanaa tawaf sebanyak 7 kali putaran mengelilingi Ka'bah dengan dianjurkan " +
                          "membaca do'a :\n\n" +
                          "Subhaanallaahi walhamdu lillaahi wa laa ilaaha illallaahu wallaahu akbar, " +
                          "wa laa haula wa laa quwwata illaa billaahil'aliyyil'az hiim.\n\n" +
                          "(Maha Suci Allah. Segala puji bagi Allah. Tidak ada Tuhan yang disembah " +
                          "selain Allah. Allah Maha Besar. Tidak ada daya dan kekuatan selain " +
                          "dengan kuasa Allah yang Maha Tinggi dan Maha Agung).\n\n" +
                          "Kemudian di Rukun Yamani disunatkan mengusapnya tetapi jika tidak bisa, cukup " +
                          "isyarat dengan telapak tangan diangkat ke arah Rukun Yamani tanpa dikecup sambil " +
                          "mengucapkan :\n\nBismillaahi allaahu akbar.\n(Dengan nama Allah, Allah Yang Maha Besar).\n\n" +
                          "Do'a yang dianjurkan untuk dibaca diantara Rukun Yamani sampai Hajar Aswad :\n\n").append(prayer).append("\n\n");
    }

    protected final void paint( final Graphics g )
    {
        // A new MenuListCanvas is made on each paint with the current pageIndex, so the highlight
        // always follows the last key press.
        MenuListCanvas menuList = new MenuListCanvas( haji, g, "Tata Cara Tawaf", getWidth(), getHeight(), pages, pageIndex );
        menuList.redraw();
    }

    protected final void keyPressed( int keyCode )
    {
        super.keyPressed( keyCode );
        // FIRE checks indices 0, 1 and 2 in order; index 3, Kembali, falls through to the final
        // else.
        if ( getGameAction( keyCode ) == FIRE )
        {
            if ( pageIndex == 0 )
            {
                // Long fixed prayer with its translation, titled with the label at index 0. The
                // value 7 is the third argument in all three openInfo calls on this screen.
                haji.openInfo( new StringBuffer( "Bismillaahi Allaahu Akbar subhaanallaahi walhamdulillaahi " +
                        "walaa ilaaha illaallahu wallaahu Akbar walaa hawla walaa " +
                        "quwwata illaa billaahil 'aliyyil 'azhiim Wshsholaatu wassalaamu " +
                        "'ala rosuulillaahi shollallaahu 'alaihi wasallam. Allaahumma iimaanan " +
                        "bika watashdiiqon bikitaabika wawafaa an bi'ahdika wttibaa'an " +
                        "lisunnatin nabiyyika muhammadin shollullahu 'alaihi wasallam innallazii " +
                        "farrodho 'alaikal qu'aana lroodduka ilaa ma'aadin yaa mu'iidu a'idnii yaa " +
                        "samiiu asmi'ni yaa jabbaarujburnii yaasattaausrunii yaarohmaanurhamnii " +
                        "yaa roddaadurdudnii ilaa baitika hazaa warjuqniil 'wda tsummal'awda karrootin " +
                        "ba'da marroonin taaibuuna 'aabiduuna saaihuuna lirobbinaa haamiduuna " +
                        "shodaqollaahu wa'dahu wanashoro abdahu wahajamal ahjaaba wahdahu. " +
                        "Allaahummahfadhnii 'an yamiinii wa'anysaarii wamin quddamii wamin warooi" +
                        "ndhohrii wamin faqii wamin tahtii hattaa tuwasholanii ilaa ahlii wabaladii. " +
                        "Allaahumma huwwin 'alainaassafaro waathuwi anaal ardho. Allaahumma ash " +
                        "hibnaa wii safarinaa wkhlufnaa bii ahlinaa yaa arhamarroohimiin wayaarobbal" +
                        "'aalamiina\n\n" +
                        "Artinya : Bismillah, Allaahu Akbar. Maha Suci Allah dan segala puji hanya " +
                        "kepada Allah jua, tiada Tuhan yang disembah selain Allah dan Allah Maha " +
                        "Agung, tiada daya dan upaya dan tiada kekuatan jika tidak dengan Allah " +
                        "yang Maha Tinggi lagi Besar dan Mulia. Selawat dan Salam bagi junjungan " +
                        "rasul Allah SAW. Ya Allah sesungguhnya kami beriman kepada-Mu dan kami " +
                        "membenarkan kitab-Mu, memenuhi janji-Mu dan karena menuruti sunnah Nabi-Mu " +
                        "Muhammad SAW. Sesungguhnya Tuhan yang menurunkan Al-qur'an itu pada-Mu " +
                        "niscaya memulangkanmu ke tempat kembali, wahai Tuhan yang Kuasa mengembalikan, " +
                        "kembalikanlah aku ke tempatku, Wahai Tuhan yang Maha Mendengar, dengarlah bicaraku, " +
                        "wahai Tuhan yang Maha Perkasa, perkasakanlah aku, Wahai Tuhan yang Maha pelindung " +
                        "tutupilah aibku, Wahai Tuhan Yang Maha kasih Sayang, sayangilah aku, Wahai Tuhan " +
                        "yang Maha Kuasa mengembalikan, kembalikanlah aku ke Ka'bah ini dan berilah aku " +
                        "rizqi untuk mengulanginya berkali-kali, bertobat dan beribadat, berlayar menurut " +
                        "jalan Tuhan kami sambil memuji Allah. Allah Maha menepati janji-Nya membantu " +
                        "hamba-Nya, menghancurkan sendiri tentara musuh-Nya. Ya Allah peliharalah aku ini " +
                        "dari kanan, kiri, depan dan belakang, dari sebelah atas dan bawah sampai Engkau " +
                        "menyampaikan aku ketempat ahli keluargaku dan ke kampung halamanku. Ya Allah " +
                        "mudahkanlah perjalanan kami dan kerutkanlah bumi ini untuk kami. Ya Allah " +
                        "kawanilah kami dalam perjalanan ini dan awasilah ahli keluarga kami wahai " +
                        "tuhan yang maha kasih sayang dan wahai Tuhan Yang Memelihara seru sekalian alam." ).toString(), "Hajar Aswad - Rukun Yamani", 7 );

            }
            else if ( pageIndex == 1 )
            {
                // Reuses getPrayer so this entry matches the end of getTawafGuide; toString turns
                // the fresh buffer into a String, as the other openInfo calls pass.
                haji.openInfo( getPrayer().toString(), "Rukun Yamani - Hajar Aswad", 7 );
            }
            else if ( pageIndex == 2 )
            {
                // Short fixed note for the later rounds, built and converted the same way as the
                // other text entries.
                haji.openInfo( new StringBuffer( "Do'a putaran kedua sampai dengan ketujuh, gerakan dan do'anya " +
                        "seperti putaran pertama atau dengan doa'a lain sesuai dengan keperluannya." ).toString(), "Do'a Putaran Kedua", 7 );
            }
            else
            {
                // Kembali here leaves through openThawafWada; no RouteCanvas or music flag is
                // involved.
                haji.openThawafWada();
            }
        } else if ( getGameAction( keyCode ) == UP )
        {
            if ( pageIndex == 0 )
            {
                // With four entries, UP on the first entry sets the index to 4 and then decrements
                // it, giving 3, the Kembali entry.
                pageIndex = pages.length;
            }
            pageIndex--;
        } else if ( getGameAction( keyCode ) == DOWN )
        {
            // DOWN on the last entry 3 gives 4, which equals pages.length, so the index wraps to
            // 0.
            pageIndex++;
            if ( pageIndex == pages.length )
            {
                pageIndex = 0;
            }
        }
        // Runs after every key, including ones with no action, so the screen always reflects
        // pageIndex.
        repaint();
    }
}
