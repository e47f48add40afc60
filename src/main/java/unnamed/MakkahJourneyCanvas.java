/*
 * Shows a four-entry menu about the journey to Makkah and opens a text screen for each of the
 * first three; the last entry hands over to openThawafQudum. Only index changes between key
 * presses: paint rebuilds a MenuListCanvas from it, and each key ends in repaint.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MakkahJourneyCanvas extends Canvas
{
	private Haji haji;
	
	/**
	 * Selected entry, 0 to 3; the length of titles bounds the wrap-around in keyPressed.
	 */
	private int index = 0;
	
	/**
	 * Positions must match the numbered FIRE branches, and any index past 2 falls to the final
	 * else, so the return entry has to stay last.
	 */
	private String[] titles = {
      "Ihram dari Miqat",
      "Bacaan Talbiyah",
      "Doa Masuk Makkah",
      "Kembali"
	};
	
	public MakkahJourneyCanvas(Haji haji)
	{
		this.haji = haji;
	}
	
	protected final void paint(Graphics g)
	{
		MenuListCanvas menuListCanvas = new MenuListCanvas(haji, g, "Perjalanan Ke Makkah", getWidth(), getHeight(), titles, index);
		menuListCanvas.redraw();
	}
	
	protected final void keyPressed(int keyCode) {
	  
	  super.keyPressed(keyCode);	

	  if (getGameAction(keyCode) == DOWN) {
		  index++;
		  // From index 3 the increment gives 4, equal to titles.length, and index resets to 0.
		  if (index == titles.length)
		    index = 0;	
	  }
	  else if (getGameAction(keyCode) == FIRE) {
		  // Each branch opens text with a body, a heading and a trailing 8.
		  if      (index==0) haji.openInfo(
				    "Bagi jaamah haji gelombang I Miqat Makaninya adalah Bir Ali. Adapun  jamaah haji gelombang II Miqat Makaninya adalah Jeddah." +
		    		"\n\nA. Niat Umrah adalah :\n" +
		    		"Labbaika allaahumma 'umratan.\n" +
		    		"(Aku sambut panggilan-Mu ya Allah untuk ber-umrah).\n\n" +
		    		"B. Niat Haji adalah :\n" +
		    		"Labbaika allaahumma hajjaa\n" +
		    		"(Aku sambut panggilan-Mu ya Allah untuk berhaji).\n\n" +
		    		"C. Apabila ia Haji Qiran maka niatnya :\n" +
		    		"Labbaika allaahumma hajjaa wa 'umrotan\n" +
		    		"(Aku sambut panggilan-Mu ya Allah untuk berhaji dan umrah).", "Ihram dari Miqat", 8);

          else if (index==1) {
	    	      // The talbiyah and shalawat passages come from static Haji getters and are
	    	      // joined between local headings and the closing prayer.
	    	      haji.openInfo(
		    			"Dalam perjalanan menuju Makkah disunatkan memperbanyak bacaan Talbiyah dengan suara jahr (nyaring) bagi lelaki dan suara sir (tidak nyaring) bagi wanita." +
	    		                " Bacaan Talbiyah sebagai berikut :\n\n" +
	    		    			Haji.getTalbiyahText() + "\n\n" +
	    		    			"Bacaan shalawat :\n" +
	    		                Haji.getSholawatText() + "\n\n" +	    		
	      		"Do'a setelah shalawat :\n" +
	      		"Allaahumma innaa nas'aluka ridhaaka waljannata wa na'uudzubika " +
	      		"min sakhatika wannaar. rabbanaa aatinaa fiddun-yaa hasanah wa " +
	      		"fil'aakhirati hasanah waqinaa 'adzaabannaar.\n\n" +
	      		"(Ya Allah, sesungguhnya kami memohon keridhaan dan surga-Mu, " +
	      		"kami berlindung pada-Mu dari murka-Mu dan neraka. Wahai Tuhan kami, " +
	      		"karuniailah kami kebajikan di dunia, kebajikan pula di akhirat dan " +
	      		"peliharalah kami dari siksa neraka)." 
	      		
	    		, "Membaca Talbiyah, Shalawat dan Do'a", 8);               
	      }
          else if (index==2) {
	    	      haji.openInfo("Allaahumma haadzaa haramuka wa amnuka" +
		    		" faharrim lahmii wa damii wa" +
		    		" sya'rii wa basyarii 'alannaari" +
		    		" wa aaminnii min 'adzaabika yauma " +
		    		"tab'atsu 'ibaadaka waj'alnii min auli" +
		    		"yaa'ika wa ahli thaa'atika.\n\n" +
		    		"(Ya Allah, kota ini adalah Tanah " +
	    	      		"Haram-Mu dan tempat yang aman. Maka hindarkanlah " +
	    	      		"daging, darah, rambut, bulu dan kulitku dari neraka." +
	    	      		" Amankanlah aku dari siksa-Mu pada hari Engkau membangkitkan" +
	    	      		" kembali hamba- " +
	    	      		"hamba-Mu. Masukkanlah aku ke dalam golongan aulia-Mu dan ahli tha'at pada-Mu).\n\n" +
	    	      		"Kemudian menuju pondokan, setelah istirahat bersiap-siap untuk melaksanakan kegiatan ibadah." 
	    	      		, "Doa Memasuki Kota Makkah", 8);            
	      }
          
          else {
        	  haji.openThawafQudum();
          }
	  } 
	  else if (getGameAction(keyCode) == UP) {	
	      // The unbraced if guards only the assignment and the decrement always runs. From 0,
	      // index becomes 4 and then 3; from any other value it moves up one.
	      if (index==0)
	    	
	    	  index = titles.length;
	    	
	    	  index--;
	      }

	  // Repaint follows every key, so the menu is redrawn even for keys that change nothing.
	  repaint();
	}
} // class
