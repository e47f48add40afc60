/*
 * Shows an eleven-entry menu for the stay in Makkah. When an entry is confirmed, it hands the
 * shared Haji object a prebuilt Indonesian text, a text with an image, or a request to open
 * another screen. paint builds a fresh MenuListCanvas from the titles array and the current
 * pageIndex on every repaint, so pageIndex is the only state carried between calls. keyPressed
 * moves pageIndex with wraparound on DOWN and UP and dispatches on it for FIRE. It then always
 * requests a repaint so the menu reflects the new selection.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu positions map one to one onto the titles array: branch i in keyPressed handles the entry
 * titles[i], and the last entry, index 10, falls through to the final else branch.
 */
public final class HajjGuideCanvas extends Canvas {

  //menu strings
  private String[] titles = {
      "Bagi Haji Tamattu'",
      "Bagi Ifrad atau Qiran",
      "Tata Urutan Melakukan Tawaf",
      "Do'a Tawaf Secara Rinci",
      "Do'a Setelah Tawaf",
      "Do'a Setelah Shalat Sunat di Maqam Ibrahim",
      "Do'a Waktu Minum Air Zamzam",
      "Melakukan Sa'i",
      "Doa sa'i Secara Rinci",
      "Lain-Lain",
      "Kembali"
  };
  
  //selected menu item
  private int pageIndex = 0;
  /**
   * Every menu action is delegated to this object, and paint also passes it to MenuListCanvas; it
   * is set once in the constructor and never reassigned.
   */
  private Haji haji;
  
  /**
   * Only stores the Haji reference; no menu is built and no image is loaded until paint or
   * keyPressed runs.
   */
  public HajjGuideCanvas(Haji main) {
    haji = main;
  }

  /**
   * Rebuilds the menu from scratch on each call, so a change to titles or pageIndex shows on the
   * next repaint with no cached menu object to keep in step.
   */
  protected final void paint(Graphics g) {
    // The font is set on g before g is handed to MenuListCanvas, so text the menu draws through g
    // without choosing its own font comes out small, plain and monospace.
    g.setFont(Font.getFont(
        Font.FACE_MONOSPACE,
        Font.STYLE_PLAIN,
        Font.SIZE_SMALL)
    );
    
    // The heading string is fixed; titles supplies the entries and pageIndex is passed as the
    // current selection.
    MenuListCanvas menu =
        new MenuListCanvas(haji, g, "Selama di Makkah",
                           getWidth(),getHeight(),
                           titles, pageIndex);
    // Drawing is done here, inside paint, while the Graphics object supplied for this repaint is
    // still in use.
    menu.redraw();
  }
  
  /**
   * Reacts to three game actions: DOWN, UP and FIRE. Any other key changes nothing but still
   * reaches the repaint call at the end.
   */
  protected final void keyPressed(int keyCode) {
    // Canvas's own key handler runs first; the selection logic below reads only keyCode and
    // pageIndex.
    super.keyPressed(keyCode);
      // DOWN steps forward and wraps: from the last index, 10, pageIndex becomes 11, which equals
      // titles.length, so it is reset to 0.
      if (getGameAction(keyCode) == DOWN) {
      pageIndex++;
      if (pageIndex == titles.length) pageIndex = 0;
    }
    else if (getGameAction( keyCode ) == FIRE) {
      // FIRE leaves pageIndex unchanged and only dispatches on it; branches 0 to 9 handle the
      // first ten titles in order.
      if (pageIndex == 0) {
        // Text pages are built by appending fixed fragments and converting the result to a String.
        // The title argument repeats the matching titles entry, and every openInfo and
        // openInfoWithImage call in this class passes 9 as the number argument.
        haji.openInfo(new StringBuffer().append( "Bagi jamaah yang mengambil haji tamattu', " )
             .append( "maka setelah cukup istirahat , menuju Masjidil Haram " )
             .append( "untuk melaksanakan tawaf, sa'i dan cukur/gunting rambut " )
             .append( "(tahllul umrah)." ).toString(), "Bagi Haji Tamattu'" , 9);
      } else if (pageIndex == 1) {    
        // The embedded \n\n sequence puts a blank-line break inside the single string that is
        // passed on.
        haji.openInfo(new StringBuffer().append( "Bagi jamaah yang mengambil ifrad atau qiran, " )
             .append( "maka setelah cukup istirahat disunatkan tawaf qudum. " )
             .append( "Tawaf qudum merupakan penghormatan kepada Baitullah. " )
             .append( "Tawaf qudum tidak termasuk rukun atau wajib haji. " )
             .append( "Waktu melakukan tawaf qudum adalah pada hari pertama " )
             .append( "kedatangan di Makkah\n\n" )
             .append( "Tawaf qudum dapat dilanjutkan dengan sa'i haji, " )
             .append( "sehingga pada waktunya tawaf ifadah tidak perlu " )
             .append( "lagi melakukan sa'i" ).toString(), "Bagi Ifrad atau Qiran" , 9);        
      } else if (pageIndex == 2) {        
        // Index 2 opens another screen through Haji instead of passing text.
        haji.openTawafGuide();
      
      //tawaf secara rinci
      } else if (pageIndex == 3) {
        // Index 3 likewise delegates entirely to Haji, with no text built here.
        haji.openTawafDua();
      
      //do'a setelah tawaf > deskripsi
      } else if (pageIndex == 4) {
        // The title passed here matches titles[4]; the transliteration and its translation are
        // joined into one string, separated by \n\n, before the call.
        haji.openInfo(new StringBuffer().append( "Setelah selesai 7 kali putaran bergeser " )
             .append( "sedikit kekanan dari arah sudut Hajar Aswad " )
             .append( "menghadap bagian dinding Ka'bah yang disebut " )
             .append( "Multazam, dan berdo'a sesuai harapannya/keinginannya " )
             .append( "dengan bahasa apapun. Salah satu do'a yang dianjurkan " )
             .append( "adalah sebagai berikut :\n\nAllaahumma yaa rabbalbaitil" )
             .append( "'atiiqi a'tiq riqaabanaa wa riqaaba aabaa'inaa " )
             .append( "wa ummahaatinaa wa ikhwaaninaa wa aulaadinaa " )
             .append( "minannaar yaa dzaljuudi walkarami walfadhli " )
             .append( "walmanni wal'athaa'i wal'ihsaan. allaahumma ahsin " )
             .append( "'aaqibatanaa fil'umuuri kullihaa wa ajirnaa min " )
             .append( "khizyiddun-yaa wa 'adzaabil'aakhirah. allaahumma " )
             .append( "inni 'abduka wabnu 'abdika waaqifun tahta baabika " )
             .append( "multazimumbi'a'taabi ka mutadzallilumbaina yadaika " )
             .append( "arjuu rahmataka wa akhsyaa 'adzaabaka yaa qadiimal" )
             .append( "'ihsaan. allaahumma innii as'aluka antarfa'a dzikrii " )
             .append( "wa tadha'a wizrii wa tushliha amrii wa tuthahhira " )
             .append( "qalbii wa tunawwira lii fii qabrii wa tughfiralii " )
             .append( "dzambii wa as'alukaddarajaatil' ulaa minaljannah." )
             .append( "\n\nArtinya : Ya Allah, yang memelihara " )
             .append( "Ka'bah ini, merdekakanlah diri kami, bapak dan " )
             .append( "ibu kami, saudara-saudara dan anak- anak kami dari siksa " )
             .append( "neraka, wahai Tuhan Yang Maha Pemurah, Yang mempunyai " )
             .append( "keutamaan, kelebihan, anugerah dan kebaikan. " )
             .append( "Ya Allah, baikkanlah kesudahan segenap " )
             .append( "urusan kami dan jauhkanlah dari kehampaan dan kehinaan " )
             .append( "di dunia dan siksa di akhirat. Ya Allah, sesungguhnya " )
             .append( "aku adalah hamba-Mu, anak dari hamba-Mu tegak berdiri " )
             .append( "di bawah pintu Ka'bah- Mu menundukkan diri di hadapan-Mu " )
             .append( "sambil mengharapkan rahmat- Mu, kasih-sayang-Mu, " )
             .append( "aku takut akan siksa- Mu, wahai Tuhan, Yang Maha Dulu " )
             .append( "empunya segala kebaikan. Ya Allah, aku mohon pada- Mu " )
             .append( "agar Engkau tinggikan namaku, hapuskan dosaku, " )
             .append( "perbaiki segala urusanku, bersihkan hatiku, " )
             .append( "berilah cahaya kelak dalam kuburku. Berilah ampunan " )
             .append( "dosaku dan aku mohon pada-Mu martabat yang tinggi " )
             .append( "di dalam surga." ).toString(), "Do'a Setelah Tawaf", 9); 
      
      //do'a shalat sunat tawaf > deskripsi
      } else if (pageIndex == 5) {
        // Some sentences are separated by a single \n rather than \n\n, so those lines break
        // without an empty line between them.
        haji.openInfo(new StringBuffer().append( "Shalat sunat tawaf dilakukan " )
             .append( "di belakang Maqam Ibrahim. Bila tidak mungkin, " )
             .append( "maka dilakukan dimana saja asal di dalam Masjidil Haram. " )
             .append( "\nPada shalat tersebut setelah membaca Fatihah pada rakaat " )
             .append( "pertama sebaiknya membaca Surat Al Kafirun, " )
             .append( "dan pada rakaat kedua setelah membaca Fatihah " )
             .append( "sebaiknya membaca Surat Al Ikhlas. \n" )
             .append( "Sesudah shalat dianjurkan berdo'a :\n\n" )
             .append( "Allaahumma innaka ta'lamu sirrii wa 'alaa niatii " )
             .append( "faqbal ma'dziratii wa ta'lamu haajatii fa'thinii " )
             .append( "su'lii wa ta'lamu maa fii nafsii faghfirlii " )
             .append( "dzunuubii. allaahumma innii as'aluka iimaanan " )
             .append( "daa'imayyubaasyiru qalbii wa yaqiinan " )
             .append( "shaadiqan hattaa a'lama annahu laa " )
             .append( "yushiibunii illaa maa katabtahu 'alayya " )
             .append( "wa radhdhinii bimaa qassamtahu lii " )
             .append( "yaa arhamarraahimiin. anta waliyyi fiddun- " )
             .append( "yaa wal'aakhirati tawaffanii musliman " )
             .append( "walhiqnii bishshaalihiin. allaahumma " )
             .append( "laa tada' lanaa fii maqaaminaa haadzaa " )
             .append( "dzamban illa ghafartahu wa laa hamman illa " )
             .append( "farajtahu wa laa haajatan illaa qadhaitahaa " )
             .append( "wa yassartahaa fayassir umuuranaa wasyrah " )
             .append( "shuduuranaa wa nawwir quluubanaa wakhtim " )
             .append( "bishshaalihaati a'maalinaa. allaahumma tawaffanaa " )
             .append( "muslimiina wa ahyinaa muslimiina wa alhiqnaa " )
             .append( "bishshaalihiina ghaira khazaayaa wa laa " )
             .append( "maftuuniin.\n\nArtinya : Ya Allah, sesungguhnya " )
             .append( "Engkau Maha Mengetahui rahasiaku yang tersembunyi " )
             .append( "dan yang terang, terimalah permintaan ampunku, " )
             .append( "Engkau Maha Mengetahui keperluanku kabulkanlah " )
             .append( "permohonanku. Engkau Maha Mengetahui apa pun yang " )
             .append( "terkandung dalam hatiku, dan ampunilah dosaku. " )
             .append( "Ya Allah, aku ini mohon pada-Mu iman yang kekal " )
             .append( "yang melekat terus di hati, keyakinan yang sungguh-sungguh " )
             .append( "sehingga aku dapat mengetahui bahwa tiada sesuatu " )
             .append( "yang menimpa daku selalu dari yang telah Engkau tetapkan " )
             .append( "bagiku ridhailah aku terhadap apapun yang Engkau bagikan " )
             .append( "padaku. Ya Allah Yang Maha Pengasih lebih dari segenap " )
             .append( "orang yang berhati kasih sayang, Engkau adalah Pelindungku " )
             .append( "di dunia dan di akhirat. Matikanlah aku dalam keadaan " )
             .append( "Muslim dan masukkanlah aku dalam golongan orang- orang " )
             .append( "yang saleh. Ya Allah, janganlah Engkau biarkan di " )
             .append( "tempat kami ini suatu dosa pun kecuali Engkau ampunkan, " )
             .append( "tiada suatu kesusahan hati kecuali Engkau lapangkan " )
             .append( "tiada suatu hajat keperluan kecuali Engkau penuhi " )
             .append( "dan mudahkan, maka mudahkanlah segenap urusan kami " )
             .append( "dan lapangkanlah dada kami, terangilah hati kami " )
             .append( "dan sudahilah sekalian urusan kami dengan baik. " )
             .append( "Ya Allah matikanlah kami dalam keadaan Muslim, " )
             .append( "hidupkanlah kami dalam Islam dan masukkanlah kami " )
             .append( "ke dalam golongan orang-orang yang tanpa kehampaan " )
             .append( "dan fitnah." ).toString(), "Do'a Setelah Shalat Sunat di Maqam Ibrahim", 9); 
        
      //do'a air zam-zam > deskripsi
      } else if (pageIndex == 6) {
        // The title matches titles[6]; the whole body, including the later paragraphs after the
        // \n\n breaks, goes to openInfo as one string.
        haji.openInfo(new StringBuffer().append( "Allohuma inni as-aluka 'ilman naa-fi'an, " )
             .append( "wa-rizqon waa-si'an, wa-syifaa-an min kulli daa-in " )
             .append( "wa-saqomin biroh-matika yaa arhamar-roohimiin." )
             .append( "\n\nArtinya : Ya Allah sesungguhnya aku memohon kepada-Mu " )
             .append( "ilmu yang bermanfaat, rizki yang banyak, serta " )
             .append( "kesembuhan dari sakit dan penyakit wahai dzat Yang " )
             .append( "Maha Pengasih.\n\n" )
             .append( "Shalat sunat di Hijir Ismail tidak ada kaitannya " )
             .append( "dengan tawaf dan dapat dilakukan kapan saja.\n" )
             .append( "Berdasarkan hadist riwayat Ahmad Abu Daud, " )
             .append( "An Nasai, Baihaqi dan Tirmizi dari 'Aisyah Ra " )
             .append( "yang menerangkan bahwa 'Aisyah ingin shalat di dalam Ka'bah, " )
             .append( "lalu Rasulullah menyatakan bahwa Hijir Ismail adalah bagian " )
             .append( "dari Ka'bah, dan shalat di sini adalah sunat Mutlak. " )
             .append( "Adapun do'anya adalah sebagai berikut :\n" )
             .append( "\nAllaahumma anta rabbi laa ilaaha illaa anta " )
             .append( "khalaqtanii wa ana 'abduka wa ana 'alaa 'ahdika " )
             .append( "wa wa'dika mastatha'tu. a'uudzubika min syarri " )
             .append( "maa shana'tu abuu'ulaka bini'matika 'alayya " )
             .append( "wa abuu'u bidzambii faghfirlii fa'innahu laa " )
             .append( "yaghfirudzdzunuuba illaa anta. allaahumma " )
             .append( "innii as'aluka min khairi maa sa'alaka bihii " )
             .append( "'ibaadukashshaalihuu na wa a'uudzubika min syarri masta'aadzaka minhu " )
             .append( "'ibaadukashshaalihuu" )
             
             .append( "\n\nArtinya : Ya Allah, Engkaulah Pemeliharaku, " )
             .append( "tiada Tuhan selain Engkau, yang menjadikan daku. Aku ini " )
             .append( "hamba-Mu, memenuhi janji dan ikatan pada-Mu sedapat " )
             .append( "mungkin, aku berlindung pada-Mu dari kejahatan yang " )
             .append( "telah kuperbuat, aku kembali kepada-Mu membawa nikmat-Mu " )
             .append( "dan membawa dosa-dosaku, maka ampunilah aku. " )
             .append( "Sesungguhnya tidak ada yang dapat mengampuni dosa " )
             .append( "selain dari Engkau. Ya Allah, aku mohon pada-Mu, kebaikan " )
             .append( "yang diminta juga oleh hamba-hamba-Mu yang saleh kepada-Mu " )
             .append( "aku berlindung pada- Mu dari kejahatan yang hamba-hamba-Mu " )
             .append( "yang saleh berlindung pula daripadanya." )
             .toString(), "Do'a Waktu Minum Air Zamzam", 9);      
             
      //cara sa'i
      } else if (pageIndex == 7) {
        // Starts as null so that image still has a value on the path where loading fails.
        Image image = null;
      try {
        // Loaded from the application resources each time this entry is fired; nothing keeps the
        // image between presses.
        image = Image.createImage("/Sai.png");
      } catch (IOException e) {
        // A load failure is only printed; execution continues and null is passed to
        // openInfoWithImage below.
        e.printStackTrace();
      }
        // Same text-building pattern as the openInfo calls, with the loaded image, or null, as an
        // extra last argument.
        haji.openInfoWithImage(new StringBuffer().append( "Sa'i dimulai dari bukit Safa. Cara " )
                   .append( "melakukannya adalah :\n\nA. Sebelum memulai sa'i, hadapkanlah " )
                   .append( "badan ke arah Ka'bah sambil membaca \"Bismillaahi " )
                   .append( "wallaahu akbar\" (3x).\n\nB. Kemudian berjalan " )
                   .append( "ke jalur kanan yang menuju Marwah, dan dianjurkan " )
             .append( "membaca do'a sebagai berikut (diulang-ulang) " )
             .append( "sepanjang perjalan.\n\nAllahu akbar, Allahu akbar, " )
             .append( "Allahu akbar. La ilaha illallahu wahdah la syarika " )
             .append( "lah. Lahul mulku walahul hamdu yuhyi wayumitu " )
             .append( "wahuwa 'ala kulli sya'in qadir. La ilaha " )
             .append( "illallah wahdah anjaza wa'dah, wa nashara abdah " )
             .append( "wahazamal ahzaba wahdah.\n\n" )
             .append( "Pada pilar hijau bagi laki-laki disunatkan " )
             .append( "lari-lari kecil sampai pilar hijau berikutnya, " )
             .append( "bagi wanita tidak disunatkan. Dari Safa ke Marwah, " )
             .append( "dihitung satu perjalanan.\n\nC. Sesampainya di Marwah, " )
             .append( "sebelum berjalan menuju Safa dianjurkan menghadapkan " )
             .append( "dahulu seluruh badan ke arah Ka'bah sambil " )
             .append( "mengucapkan : \"Bismillaahi wallaahu akbar\" (3x).\n\n" )
             .append( "Kemudian berjalan menuju Safa untuk perjalanan kedua " )
             .append( "kalinya dengan membaca do'a seperti perjalanan pertama. " )
             .append( "Sesampai di pilar hijau bagi laki-laki disunatkan " )
             .append( "lari-lari kecil sampai pilar hijau berikutnya. " )
             .append( "Demikian seterusnya." )
                .toString(), "Melakukan Sa'i", 9, 
                image );
            
      //do'a sa'i secara rinci
      } else if (pageIndex == 8) {
        // This entry goes to openSaiGuide instead of building a text page.
        haji.openSaiGuide( );
      
      //lain-lain > deskripsi
      } else if (pageIndex == 9) {
        // The numbered sub-items are written into the text itself using \n\n breaks; the title
        // matches titles[9].
        haji.openInfo(new StringBuffer().append( "A. Selama di Makkah sambil " )
             .append( "menunggu saat wukuf dianjurkan memperbanyak " )
             .append( "ibadah seperti :\n\n1. Shalat berjamah di " )
             .append( "Masjidil Haram.\n\n2. Memperbanyak membaca " )
             .append( "Al Qur'an dan buku-buku yang bermanfaat." )
             .append( "\n\n3. Memperbanyak sedekah.\n\n4. Menghindari segala " )
             .append( "yang tidak bermanfaat.\n\nB. Pembayaran dam bagi " )
             .append( "haji tamattu' melalui ketua rombongan atau ketua kloter " )
             .append( "atau langsung kepada Bank Al-Rajhi." ).toString(), 
          "Lain-Lain", 9);
        
      //back
      } else {
        // Reached only for index 10, the 'Kembali' entry, because DOWN and UP keep pageIndex
        // within 0 to 10 and indexes 0 to 9 are matched first.
        haji.openThawafQudum( );
      }
    } else if (getGameAction(keyCode ) == UP) {
      // UP wraps the other way. From 0, pageIndex jumps to titles.length, 11, and the decrement
      // below leaves 10, the last entry; from any other index it simply steps back one.
      if (pageIndex == 0) pageIndex = titles.length;
      pageIndex--;
    }
    // Requested after every key, including FIRE and unhandled keys, so paint redraws with the
    // current pageIndex.
    repaint();
  }
}
