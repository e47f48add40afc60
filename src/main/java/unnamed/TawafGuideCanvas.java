/*
 * Shows a six-entry tawaf submenu. On FIRE, it hands the chosen entry to the shared Haji object as
 * an image page, a fixed text page, or text taken from a TawafScreen. paint rebuilds a
 * MenuListCanvas from titles and pageIndex on every call. keyPressed moves or dispatches on
 * pageIndex with the same wraparound scheme as HajjGuideCanvas, then requests a repaint.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TawafGuideCanvas extends Canvas {

  //menu strings
  private String[] titles = {"Gambar Pelaksaan Tawaf",
    "Memasuki Masjidil Haram", "Ketika Melihat Ka'bah",
    "Menuju Ka'bah Untuk Memulai Tawaf", "Gambar Hajar Aswad",
    "Kembali"};

  /**
   * Created once in the constructor with the same Haji object and reused for every selection of
   * index 3.
   */
  private TawafScreen tawafScreen;
  private Haji haji;

  //selected menu item
  private int pageIndex = 0;

  public TawafGuideCanvas(Haji main) {
    haji = main;
    tawafScreen = new TawafScreen(main);
  }

  /**
   * Unlike HajjGuideCanvas, no font is set on g before the menu is built.
   */
  protected final void paint(Graphics g) {
    MenuListCanvas menu = new MenuListCanvas(haji, g,
        "Tata Urutan Melakukan Tawaf", getWidth(), getHeight(), titles, pageIndex);
    menu.redraw();
  }

  protected final void keyPressed(int keyCode) {
    super.keyPressed(keyCode);
    // DOWN wraps from the last index, 5, back to 0 once pageIndex reaches titles.length, which is
    // 6.
    if (getGameAction(keyCode) == DOWN) {
      pageIndex++;
      if (pageIndex == titles.length)
        pageIndex = 0;
    } else if (getGameAction(keyCode) == FIRE) {
      // Image-only entries pass null as the text. Every call in this class passes 12 where
      // HajjGuideCanvas passes 9.
      if (pageIndex == 0) {
        Image image = null;
        try {
          // If loading throws IOException, the trace is printed and image stays null, which is
          // still passed to openInfoWithImage.
          image = Image.createImage("/tawaf.png");
        } catch (IOException e) {
          e.printStackTrace();
        }
        haji.openInfoWithImage(null,
            "Pelaksanaan Tawaf", 12, image);
      
      //memasuki Masjidil Haram
      } else if (pageIndex == 1) {
        haji.openInfo(
            new StringBuffer().append("Allaahumma anntassalaamu wa mingkassalaamu")

                .append(
                    " wa 'alaika ya'uudussalaamu fahayyinaa rabbanaa bissalaami")
                .append(
                    " wa adkhilnaljannata daarassalaam tabaarakta rabbanaa wa")
                .append(
                    " ta'aalaita yaa dzaljalaali wal'ikraam. allaahummaftahlii "

                ).append(
                    "abwaaba rahmatika wa maghfiratika wa adkhilnii fiihaa bismillaahi"
                ).append(
                    " walhamdu lillaahi washshalaatu wassalaamu 'alaa rasuulillaah."
                ).append(

                    "\n\n(Ya Allah, Engkau sumber keselamatan dan dari-Mu datangnya"
                ).append(
                    " keselamatan, dan kepada-Mu kembali segala keselamatan. Maka hidupkan")
                .append(
                    " kami, wahai Tuhan dengan penuh keselamatan. Dan masukkan kami ke dalam")
                .append(
                    " sorga tempat keselamatan, Maha berkah Engkau, wahai Tuhan kami, dan Maha Tinggi" )
                .append(
                    " Engkau, wahai dzat yang Maha Agung dan Maha Mulia. Ya Allah, bukakanlah")
                .append(
                    " untukku pintu rahmat dan ampunan, serta masukkanlah aku ke dalam ampunan-Mu. Dengan" )
                .append(
                    " nama Allah dan segala puji bagi Allah shalawat dan salam untuk Rasulullah)." )
                .toString()
              
          , "Memasuki Masjidil Haram",
            12 );
        
      //Ketika melihat Ka'bah
      } else if (pageIndex == 2) {
        haji.openInfo(
          new StringBuffer().append("Allaahumma zid haadzalbaita tasyriifan wa ")
              .append(
                  "ta'zhiiman wa takriiman wa mahaabatan wazid mansyarrafahu " )
             .append( "wa karramahu mimman hajjahu awi'tamarahu " )
             .append( "tasyriifan wa ta'zhiiman wa takriiman wa birraa.")
                .append(
                    "\n\n(Ya Allah, tambahkanlah kemuliaan, kehormatan, keagungan dan kehebatan pada Baitullah ini, dan tambahkanlah pula" +
                    " pada orang-orang yang memuliakan, menghormati dan mengagungkannya di antara mereka yang berhaji atau yang ber-umrah" +
                    " padanya dengan kemuliaan, kebesaran, kehormatan dan kebaikan).")
                .toString() , "Ketika Melihat Ka'bah",
          12);
          
        
      //Menuju Ka'bah Untuk Memulai Tawaf    
      } else if (pageIndex == 3) {
        // The body comes from getTawafGuide() on the shared TawafScreen, converted with toString,
        // rather than being built here.
        haji.openInfo(tawafScreen.getTawafGuide().toString(),
            "Menuju Ka'bah Untuk Memulai Tawaf", 12);
      
      } else if (pageIndex == 4) {
        Image image = null;
        try {
          // Same load-or-null handling as index 0, reloaded on each press.
          image = Image.createImage("/hajaraswad.png");
        } catch (IOException e) {
          e.printStackTrace();
        }
        haji.openInfoWithImage(null,
            "Hajar Aswad", 12, image);
      
      //back
      } else {
        // Index 5, 'Kembali', falls through to here and calls openHajjGuide on Haji.
        haji.openHajjGuide( );
      }
    } else if (getGameAction(keyCode) == UP) {
      // From 0, UP sets pageIndex to 6, so the decrement below selects 5, the last entry.
      if (pageIndex == 0)
        pageIndex = titles.length;
      pageIndex--;
    }
    // Repaints after every key so the menu is redrawn with the current pageIndex.
    repaint();
  }
}
