/*
 * Presents the Makkah worship menu of five topics plus a back entry and turns each choice into
 * host navigation. Four choices build fixed guidance text and show it through host.openInfo. One
 * choice opens the tawaf screen, and the back entry leaves through host.openRoute. A single
 * selection index is shared by paint, which draws it through a freshly built MenuListCanvas, and
 * by keyPressed, which moves it with wrap-around in both directions.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 *
 * Menu Bimbingan Ibadah di Makkah
 *
 */

public final class TawafWadaCanvas extends Canvas
{ private Haji host;

  /**
   * Highlighted entry, kept within 0..5; index 5 (Kembali) falls to the final else branch in
   * keyPressed.
   */
  private int sIndex=0;
  private String[] sTitle=new String[]{"Bimbingan Ibadah di Makkah",
                                       "Tawaf Wada'",
                                       "Doa Sesudah Tawaf Wada'",
                                       "Bagi Jamaah Sakit",
                                       "Hal-Hal Yang Perlu Dihindari",
                                       "Kembali"};

  /**
   * Only stores host; every text in this class is built at the moment it is selected.
   */
  public TawafWadaCanvas(Haji host)
  { this.host = host;
  }

  protected final void paint(Graphics g)
  { MenuListCanvas menu = new MenuListCanvas(host,g,"Bimbingan Ibadah di Makkah",
        this.getWidth(),this.getHeight(),sTitle,sIndex);
  menu.redraw();
  }

  protected final void keyPressed(int i)
  { super.keyPressed(i);

    // DOWN from 5 gives 6, which equals sTitle.length, so sIndex wraps to 0.
    if(getGameAction(i)==Canvas.DOWN){
      sIndex++;
      if(sIndex == sTitle.length) {
        sIndex = 0;
      }
    }else if(getGameAction(i) == Canvas.FIRE){
      if (sIndex == 0){
        // Index 0 shows the overview of duties after Mina under the same title as the menu; every
        // openInfo call in this class passes 6 as the third argument.
        StringBuffer buff=new StringBuffer("Setelah selesai kegiatan ibadah di Mina, baik jamaah yang mengambil nafar awal ataupun nafar sani maka kegiatan ibadah di Makkah sesudah Arafah-Mina adalah :\n\n"+
        "A. Melakukan tawaf ifadah dan sa'i bagi yang belum (bagi haji tamattu').\n\nB. Melakukan pembayaran dam bagi yang belum, baik melalui ketua rombongan, ketua kloter ataupun langsung ke Bank Al-Rajhi.\n\n"+
        "C. Melakukan shalat berjamaah di Masjidil Haram, serta memperbanyak membaca Al Qur'an, sambil menunggu keberangkatan ke Madinatul Hujjaj di Jeddah bagi gelombang I atau ke Madinah bagi gelombang II.\n\n"+
        "D. Melakukan tawaf wada' sebelum meninggalkan Makkah.\n\n1. Pelaksanaan tawaf wada' tanpa sa'i.\n\n2. Tawaf wada' dilakukan seperti tawaf-tawaf lain. Pada putaran pertama dimulai dari Hajar Aswad sampai Rukun Yamani.");
        host.openInfo(buff.toString(),"Bimbingan Ibadah di Makkah",6);
      }else if (sIndex == 1){
        // No text for this entry: index 1 hands control to the host's tawaf screen.
        host.openTawaf();
      }else if (sIndex == 2){
        // Holds the transliteration, and after the next append the translation too, so both can be
        // appended as one block to the lead-in built below.
        StringBuffer prayer = new StringBuffer("Allaahumma innalbaita baituka wal'abda 'abduka wabnu 'abdika wabnu amantika"+
        " hamaltanii 'alaa maa sakhkhortanii lii min kholqika hatta sayyartanii fii bilaadika wabalaghtanii bini'matika"+
        " hatta a'antanii 'alaa qodhooi manaa sakika. Baain kunta rodhoita 'annii faazadud'anii rodhon wa"+
        "illaafamunnalaana qobla tabaa'adii 'anbaitika haazaa aawaan"+
        "unshiroobii inazinta lii ghoiro mustabdilii bika walaa bibaitika walaarooghibin 'anka walaa 'an baitika. Allaahumma"+
        " ash hibniil'aafiyata fii badanii wal'ishmata fii diinii wahusna munqolabii warzuqnii dhoo'atika"+
        " abadan maa abqoitinii wajma'lii khoiroyiddunyaa wal aakhiroolahdi bibaitikalharooni wa inja'altahu"+
        " aakhorol 'ahdi fa'awwidhnii 'anhuljannata birohmatika yaa arhamarroohimiin yaa robbal "+
        "'aalamiin\n\n");
        prayer.append("Artinya : Ya Allah, rumah ini rumah-Mu, aku ini hamba-Mu anak hamba-Mu, yang lelaki dan hamba-Mu yang perempuan, Engkau telah membawa aku didalam hal yang Engkau sendiri mudahkan untukku sehingga engkau jalankan aku di negeri-Mu ini dan engkau telah menyampaikan aku dengan nikmat-Mu juga, sehingga Engkau menolong aku untuk menunaikan ibadah haji. Kalau Engkau rela padaku maka tambahkanlah keridhaan itu padaku. Jika tidak rela maka berlikan aku anugerah sebelum aku jauh dari rumah -Mu ini. Sekarang sudah waktunya aku pulang jika Engkau izinkan aku dengan tidak menukar sesuatu dengan Engkau (Zat-Mu) ataupun rumah-Mu, bukan benci pada-Mu dan tidak juga benci pada rumah-Mu. Ya Allah bekalilah aku ini dengan afiat pada tubuhku tetap menjaga agamaku, baik kepulanganku dan berilah aku taat setia pada-Mu selama-lamanya selama Engkau membiarkan aku hidup dan kumpulkanlah bagiku kebaikan dunia dan akhirat. Sesungguhnya engkau Maha Kuasa atas segala sesuatu. Ya allah janganlah Engkau jadikan waktuku ini masa terakhir bagiku dengan rumah-Mu. Sekiranya Engkau jadikan masa terakhir maka gantilah surga untukku dengan rahmat-Mu, wahai Tuhan Yang Maha kasih Sayang lebih dari segenap yang kasih. wahai Tuhan Pemelihara sekalian alam.");
        StringBuffer buff = new StringBuffer("Sesudah selesai tawaf wada' kemudian berdiri di multazam yaitu antara hajar Aswad dan pintu Ka'bah atau"+
        " yang serah, lalu membaca do'a sebagai berikut :\n\n");
        // Builds the order lead-in, then prayer, then translation. prayer was filled first but is
        // appended last.
        buff.append(prayer);
        host.openInfo(buff.toString(),"Doa Sesudah Tawaf",6);
      }else if (sIndex == 3){
        StringBuffer buff=new StringBuffer("Bagi jamaah sakit yang belum melakukan tawaf ifadah, sa'i dan tawaf wada' hendaknya melaporkan kepada ketua kloter untuk mendapatkan bimbingan semestinya.");
        host.openInfo(buff.toString(),"Bagi Jamaah Sakit",6);
      }else if (sIndex == 4){
        StringBuffer buff=new StringBuffer("Hal-hal yang perlu dihindari oleh jamaah haji selama di Makkah, Arafah, Muzdalifah Mina.\n\n"+
        "1. Mulai tawaf bukan dari arah lurus rukun hajar (Hajar Aswad).\n\n2. Tawaf di dalam Hijir Ismail, "+
        "karena hal yang demikian itu berarti ia tidak mengelilingi seluruh Ka'bah, karena Hijir Ismail "+
        "merupakan bagian dari Ka'bah.\n\n3. Mencium dan mengusap Hajar Aswad dengan maksud untuk mendapatkan"+
        " berkah dari batu itu.\n\n4. Menjamah seluruh pojok Ka'bah, bahkan kadang-kadang menjamah seluruh"+
        " dindingnya waktu bertawaf.\n\n5. Melontar jamrah dengan batu besar atau dengan barang seperti sepatu"+
        ", payung dan sebagainya.\n\n6. Melontar dengan sekali lontaran dengan 7 (tujuh) butir kerikil."+
        " Sedangkan apabila terjadi hal seperti itu tetap dianggap/dihitung satu kali, bukan tujuh kali "+
        "sebagaimana yang disyaratkan.\n\n7. Memohon kepada yang telah meninggal ketika berziarah, untuk "+
        "sesuatu tujuan khusus dan lain sebagainya.");
        host.openInfo(buff.toString(),"Hal-Hal Yang Perlu Dihindari",6);
      }else{
        // A new RouteCanvas is created only to query isMusicEnabled, whose result goes to
        // openRoute; the instance itself is neither kept nor shown.
        RouteCanvas rute = new RouteCanvas();
        host.openRoute(rute.isMusicEnabled());
      }
    }else if(getGameAction(i)==Canvas.UP){
      // From 0, sIndex becomes 6 and then 5, so UP on the first entry selects Kembali.
      if (sIndex == 0){
        sIndex = sTitle.length;
      }
      sIndex--;
    }
    // A repaint follows every key, whether or not the selection moved.
    this.repaint();
  }
}
