/*
 * Shows a seven-entry menu of Mina and jamrah-stoning topics and opens a text screen for the
 * chosen one. The index field is the only state that changes. keyPressed moves it with wrap-around
 * on UP and DOWN, and on FIRE dispatches on it to a Haji method. paint hands the titles and index
 * to a fresh MenuListCanvas each time, and every key press ends in repaint.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class JumrahGuideCanvas extends Canvas
{
	/**
	 * Shared Haji instance, set once in the constructor; used both to draw the menu and to open
	 * every follow-up screen.
	 */
	private Haji haji;
	
	/**
	 * Selected menu position, starting on the first entry; the wrap rules in keyPressed keep it
	 * from 0 to titles.length - 1.
	 */
	private int index = 0;
	
	/**
	 * Menu entries in display order. The FIRE branches test index values 0 to 5 directly and send
	 * any other value to the route action. Inserting or reordering entries therefore means
	 * renumbering those branches, and the return entry must stay last.
	 */
	private String[] titles = {
      /*0*/"Bimbingan Ibadah di Mina",
      /*1*/"Melontar Jamrah Aqabah",		
	  /*2*/"Tahallul Awal",
	  /*3*/"Mabit di Mina",
	  /*4*/"Melontar Jumrah",
	  /*5*/"Mewakili Melontar Jumrah",
	  /*6*/"Kembali"
	  };
	
	public JumrahGuideCanvas(Haji haji)
	{
		this.haji = haji;
	}
	
	protected final void paint(Graphics g)
	{
		// A new MenuListCanvas is built on each paint with the current Graphics, canvas size and
		// index, so no drawing state survives between paints.
		MenuListCanvas menuListCanvas = new MenuListCanvas(haji, g, "Jumrah Aqabah", getWidth(), getHeight(), titles, index);		
		menuListCanvas.redraw();
	}
	
	protected final void keyPressed(int keyCode) {
	  
	  super.keyPressed(keyCode);	

	  // getGameAction maps the device key code to a game action, so the menu reacts to the
	  // navigation keys whatever their raw codes are.
	  if (getGameAction(keyCode) == DOWN) {
		  index++;
		  // Wraps past the end: from the last entry, index 6, the increment gives 7, which equals
		  // titles.length and resets index to 0.
		  if (index == titles.length)
		    index = 0;	
	  }
	  else if (getGameAction(keyCode) == FIRE) {
		  // Each branch opens a text screen with a body, a heading and a trailing number, which is
		  // 5 for every entry in this menu.
		  if      (index==0) haji.openInfo("Mina adalah salah satu tempatt " +
		    		"perjalanan haji setelah Arafah dan Muzdalifah." +
		  		"Jamaah haji berada di Mina dari tanggal 10 Zulhijjah sampai dengan tanggal 12 Zulhijjah bagi jamaah haji yang nafar awal dan tanggal 13 Zulhijjah bagi jamaah haji yang nafar tsani." +
		  		"\nBagi jamaah haji yang memasuki Mina dianjurkan membaca do'a :\n\n" +
		      	"Allaahuma haazaa mina famnun `alayya bimaa mananta bihi `ala awwliyaaika wa ahli thoo`atika.\n\n" +
		  		"Artinya : Ya Allah tempat ini adalah Mina, maka anugerahlah aku dengan apa yang Engkau telah berikan kepada para wali-wali-Mu dan orang yang ta`at kepada-Mu.\n\n"
		  		, "Bimbingan Ibadah di Mina", 5);
          
          else if (index==1) {
	    	      haji.openInfo( "Waktu melontar Jamrah Aqabah" +
		    		" mulai lewat tengah malam tanggal 10" +
		    		" Zuhijjah sampai terbit" +
		    		"fajar tanggal 11 Zulhijjah. Setiap melontar" +
		    		" 1 jumrah 7x lontaran masing-masing dengan" +
		    		" 1 kerikil dan berdo`a :\n\n" +
		    		"Bismillaahi Allaahu akbar rojman lisysyaayaathiin waridhon lirrohmaani, Allaahummaj`alhu hajjan mbruuroon wasa`yan masykuuron.\n\n" +
		    		"Artinya : Bismillah. Allaahu Akbar, Kutukan bagi segala setan dan rida bagi Allah Yang Maha Pemurah, Ya Allah Tuhanku, jadikanlah ibadah hajiku ini haji yang mabrur dan sa`i yang diterima."
	    	      		, "Melontar Jamrah Aqabah", 5);               
          }
          else if (index==2) {
	    	      haji.openInfo("Selesai melontar jamrah Aqabah" +
		    		" boleh langsung memotong atau menggunting" +
		    		" rambut. Boleh juga setelah tawaf Ifadhahnya. Di" +
  		                "waktui menggunting rambut membaca do'a :" +
		    		"Allahummaj'al likulli sya'ratin nuran yaumal qiyamah.\n\n" +
		    		"Artinya : Ya Allah jadikanlah untuk setiap helai rambut (yang aku gunting)"+
		    		"cahaya pada hari kiamat"
	    	      		, "Tahallul Awal", 5);               
          }                   
          else if (index==3) { 
	    	      haji.openInfo("Mabit pada hari-hari tasyriq, " +
		    		"sambil memperbanyak ibadah-ibadah dan " +
		              "zikir seperti membaca Al-Qur'an," +
		              "shalawat, tahlil dan lain sebagainya. " +
		              "Dilakukan di dalam kemah masing-masing sambil" +
	                      "menanti saat yang memungkinkan untuk melontar jamrah."
 	    	      		, "Mabit", 5);               
          }   
          else if (index==4) { 
        	      // Only the stoning-days entry shows a picture, and it is loaded from the
        	      // application resources again on each selection.
        	      Image img = null;
		      try {
				img = Image.createImage("/jumrah.png");
			  } catch (IOException e) {
				// If the resource cannot be read, the stack trace is printed and img stays null,
				// and that null is still passed to openInfoWithImage below.
				e.printStackTrace();
			  }
 	    	      haji.openInfoWithImage("Melontar jamarat (ula, wustha dan kubra/Aqabah), " +
	    			"pada hari-hari tasyriq (11,12 dan 13 Zulhijjah). Doa" +
	    			" melontar jamarat pada hari-hari" +
	    			" tasyriq sama dengan do'a waktu melontar" +
	    			" jamrah Aqabah pada hari tanggal 10 Zulhijjah." +
	    			" Yaitu :\n\n" +
	    			"Bismillaahi Allaahu akbar rojman lisysyaayaathiin waridhon lirrohmaani, Allaahummaj`alhu hajjan mbruuroon wasa`yan masykuuron.\n" +
	    			"\nArtinya : Bismillah. Allaahu Akbar, Kutukan bagi segala setan dan rida bagi Allah Yang Maha Pemurah, Ya Allah Tuhanku, jadikanlah ibadah hajiku ini haji yang mabrur dan sa`i yang diterima.\n\n" +
	    			"Setiap jamrah dilontar tujh kali lontaran baru kemudian pindah kejamrah yang lain. Untuk lontaran kedua, ketiga dan seterusnya cukup membaca setiap kali lontaran :\n\n" +
	    			"Allaahu akbar\n" +
	    			"Artinya : Allah Maha Besar\n\n" +
	    			"Selesai melontar ketiga jamrah disunatkan membaca do'a sambil menghadap kiblat :\n\n" +
	    			"Alhamdulillah hamdan katsiiron " +
	    			"thoyyiban mubaarok fiihi. " +
	    			"Allaahumma " +
	    			"laa uhshitsanaa an `alaika " +
	    			"anta kamaa astaita `ala " +
	    			"nafsika. " +
	    			"Allaahumma ilaika afadhtu " +
				    "wamin `azaabika asyfaqtu " +
				    "wailaika roghibtu waminka" +
				    " rohibtu" +
				    " faqbal nusukii wat'dhim" +
				    " ajrii warham tdhorru'ii" +
				    " waqbal tawbatii waqilla '" +
				    "tsrotii wastajib da'wati " +
				    "wa'thinii su ulii" +
				    " Allaahumma robbanaa taqobbal " +
				    "minnaa walaataj'alnaa minal " +
				    "mujrimiina" +
				    " wa adkhilnaa bii 'ibaadikas" +
				    "shoolihiin yaa arhamar" +
				    "rohimiina.\n\n" +
	    			"Artinya : Segala puji untuk Allah, Puji yang banyak lagi baik dan membawa berkat Ya Allah, aku tak sekali-kali menghitung-hitung pujian pada-Mu sama halnya engkau memuji zatmu sendiri. Ya Allah hanya kepada Engkau aku menyerah dari siksa-siksa-Mu aku mohon belas kasihan dan kepada Engkaulah aku berharap dan aku takut, maka terimalah ibadahku, perbesarlah pahalaku, kasihanilah kerendahan hatiku, terimalah taubatku, perkecillah kekeliruanku. Ya Allah, terimalah persembahan kami ini dan janganlah kami dimasukkan dalam golongan orang yang berdosa, tapi masukkanlah kami dalam golongan hamba-hamba-Mu yang saleh wahai Tuhan Yang Maha Pengasih lebih dari segenap yang pengasih."	    			
	    			, "Melontar Jumrah", 5, img);
          }            
          
          else if (index==5) {
	    	      haji.openInfo("Bagi yang berhalangan boleh mewakili" +
		    		" kewajiban melontar jamrah" +
		    		" kepada orang lain. Caranya dilakukan dengan" +
		    		" mendahulukan melontar jamrah Ula untuk dirinya," +
		    		" kemudian melontar untuk yang diwakili." +
		    		" Demikianlah seterusnya untuk melontar" +
		    		" jamrah Wusta dan Aqabah", "Mewakili Melontar Jumrah", 5);               
          }                                        
          else {
        	  // Reached only for index 6, the return entry, because the wrap rules keep index from
        	  // 0 to 6 and the branches above take 0 to 5. A new RouteCanvas is made here just to
        	  // read its music setting for openRoute.
        	  RouteCanvas routeCanvas = new RouteCanvas();
        	  haji.openRoute(routeCanvas.isMusicEnabled());   
          } 
	  } 
	  else if (getGameAction(keyCode) == UP) {
	      // UP from the first entry first sets index to titles.length, 7, so the decrement below
	      // lands on 6, the last entry; otherwise it just moves up one.
	      if (index==0)
	    	  index = titles.length;

    	  index--;
	  }

	  // Runs after any key, handled or not, and asks for a paint that redraws the menu from the
	  // current index.
	  repaint();
	}

} // class
