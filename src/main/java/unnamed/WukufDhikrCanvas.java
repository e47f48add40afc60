/*
 * Shows an eleven-entry menu of dhikr and prayers for wukuf and opens the chosen text: a
 * transliteration, a blank line, then an "Artinya" translation. The only state is index.
 * keyPressed moves it with wrap-around and dispatches FIRE on it, paint rebuilds a MenuListCanvas
 * from it, and every key press ends in repaint. The final entry leaves the menu through openArafah
 * instead of opening text.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Final Canvas subclass that holds no drawing state of its own beyond the selected index.
 */
public final class WukufDhikrCanvas extends Canvas
{
	/**
	 * Shared Haji reference from the constructor and never reassigned in this class; it is passed
	 * to each MenuListCanvas and is the target of every selection.
	 */
	private Haji haji;
	
	/**
	 * Selected entry, starting at the first; the wrap rules in keyPressed keep it from 0 to 10.
	 */
	private int index = 0;	
	
	/**
	 * Entry labels are shortened openings of each recitation, with their positions written beside
	 * them. Those positions are the numbers the FIRE branches test, from 0 to 9, and any other
	 * index takes the final else. New entries must go before the return entry and get their own
	 * branch.
	 */
	private String[] titles = {
      /*0*/  "Astaghfirullahal'azim ...",
      /*1*/  "Labbaikallumma labbaik ...",
      /*2*/  "Allahu Akbar ...",	
	  /*3*/  "Lailaha illallahu ...",
	  /*4*/  "Lahaula wala quwwata ...",
	  /*5*/  "A'uzubillahi minassy...",
	  /*6*/  "Surat Al-Fatihah",
	  /*7*/  "Surat Al-Ikhlas",
	  /*8*/  "Sallallahu wamalaikatuhu ... ",
	  /*9*/  "Allahumma inni as aluka ...",
      /*10*/ "Kembali"
	  };
	
	/**
	 * The Haji instance is the only dependency; nothing is drawn or loaded in this class until the
	 * first paint.
	 */
	public WukufDhikrCanvas(Haji haji)
	{
		this.haji = haji;
	}
	
	protected final void paint(Graphics g)
	{
		// A new MenuListCanvas receives the Graphics, heading, canvas size, titles and current
		// index on each paint; nothing from an earlier paint is reused.
		MenuListCanvas menuListCanvas = new MenuListCanvas(haji, g, "Zikir dan Do'a Wukuf", getWidth(), getHeight(), titles, index);		
		// redraw does all the drawing, and paint itself only passes the current state.
		menuListCanvas.redraw();
	}
	
	/**
	 * Handles the DOWN, FIRE and UP game actions; other keys change nothing but still trigger a
	 * repaint.
	 */
	protected final void keyPressed(int keyCode) {
	  
	  // The inherited Canvas handling runs first, before index is read or changed.
	  super.keyPressed(keyCode);	

	  // Each test calls getGameAction again on the same key code; the tests are checked in order
	  // and at most one of them runs.
	  if (getGameAction(keyCode) == DOWN) {
		  index++;
		  // From index 10, the return entry, the increment gives 11, which equals titles.length,
		  // so index goes back to 0.
		  if (index == titles.length)
		    index = 0;	
	  }
	  else if (getGameAction(keyCode) == FIRE) {
		 
		  // The chain tests index 0 to 9 in order. Each of those ten branches opens a text screen
		  // under the same heading, the menu's own title, with the same trailing 3, so only the
		  // body differs. Repetition counts such as (100x) or (3x) are part of that body text
		  // rather than separate arguments. Only index 10 reaches the else and calls openArafah.
		  if      (index==0) 
			  haji.openInfo("Astaghfirullahal'azim, allazi" +
	    		                                    	"laila" +
	    		                                    	"ha illa huwal hayyul qayyum wa atubu ilaih (100x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Aku mohon ampun kepada Allah Yang Maha Agung, yang tiada Tuhan selain Dia Yang Maha Hidup dan Maha Kekal dan kepadaNya aku bertaubat (100x)" 		
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==1) 
			  haji.openInfo("Labbaikallumma labbaik, labbaika lasyari" +
	    		                                    	"ka laka labbaik, innal hamda wanni'mata laka walmuka lasyarika lak." +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Aku datang memenuhi panggilanMu wahai Allah, aku datang memenuhi panggilanMu, aku datang memenuhi panggilanMu tiada sekutu bagiMu. Aku penuhi panggilanMu. Sesungguhnya segala puji dan nikmat serta kerajaan hanya untukMu, tiada sekutu bagiMu." 		
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==2) 
			  haji.openInfo("Allahu Akbar, Allahu Akbar, Allahu Akbar " +
	    		                                    	"lailaha illallahu wallahu Akbar. Allahu Akbar walillahil hamdu (3x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Allah Maha Besar, Allah Maha Besar, Allah Maha Besar, tidak ada Tuhan selain Allah. Allah-lah Yang Maha Besar. Allah-lah Yang Maha Besar dan segala puji bagiNya (3x)." 		
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==3) 
			  haji.openInfo("Lailaha illallahu wahdahulasyarika lah, lahulmulku walahul hamdu yuhyi wayumitu biyadihilkhairu wahuwa 'ala kulli syaiin qadir (100x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Tiada Tuhan selain Allah Yang Maha Esa tiada sekutu bagiNya. BagiNyalah segala kerajaan dan pujian, yang menghidupkan dan mematikan. DitanganNya segala kebaikan dan Dialah Yang Maha Kuasa atas segala sesuatu. (100x)" 			
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==4) 
			  haji.openInfo("Lahaula wala quwwata illa billahil 'aliyyil " +
	    		                                    	"azim, asyhadu annallaha 'ala kulli syai in qadir, wa annallaha qad ahata bikulli syai in 'ilma" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Tiada daya (untuk memperoleh manfaat) dan kemampuan (untuk menolak bahaya) kecuali bersumber dari Allah Yang Maha Tinggi dan Maha Agung. Aku bersaksi sesungguhnya Allah Maha Kuasa atas segala sesuatu dan sesungguhnya ilmu Allah meliputi segala sesuatu." 			
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==5) 
			  haji.openInfo("A'uzubillahi minassysyaitanirrajim . Innallaha huwassami'il'alim (3x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Aku berlindung kepada Allah dari setan yang terkutuk. Sesungguhnya Allah Maha Mendengar dan Maha Mengetahui (3x)." 			
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);
		  else if (index==6) 
			  haji.openInfo("Bismillahirrahmanirrahim (1). Alhamdulillahi Rabbil 'Alamin (2)." +
	    		                                    	"Arrahmanirrahim (3). Maliki Yawmiddin (4). " +
	    		                                    	"Iyyaka Na'budu wa Iyyaka Nasta'in" +
	    		                                    	"(5)Ihdinas-Shirathal Mustaqim (6). " +
	    		                                    	"Shirathalladzina An'amta 'Alayhim Ghoyril-Maghdhubi 'Alayhim waladh-Dhollin (7). (3x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : (1) Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang. " +
	    		                                    	"(2) Segala puji bagi Allah, Tuhan semesta alam. " +
	    		                                    	"(3) Maha Pemurah lagi Maha Penyayang." +
	    		                                    	"(4) Yang menguasai di Hari Pembalasan. " +
	    		                                    	"(5) Hanya Engkaulah yang kami sembah, dan hanya kepada Engkaulah kami meminta pertolongan. " +
	    		                                    	"(6) Tunjukilah kami jalan yang lurus, " +
	    		                                    	"(7) (yaitu) Jalan orang-orang yang telah Engkau beri ni'mat kepada mereka; bukan " +
	    		                                    	"(jalan) mereka yang dimurkai dan bukan (pula jalan) mereka yang sesat. (3x)" 			
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);	
		  else if (index==7) 
			  haji.openInfo("Bismillah ir-rahman ir-rahim (1). " +
	    		                                    	"Qul huwa Allahu ahad (2). Allah s-samad (3)." +
	    		                                    	"Lam yalid wa lam yulad (4). wa lam yakul-la-hu kufu-wan ahad (5). (100x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : (1) Katakanlah: \"Dialah Allah, Yang Maha Esa\"." +
	    		                                    	"(2) Allah adalah Tuhan yang bergantung kepada-Nya segala sesuatu." +
	    		                                    	"(3) Dia tiada beranak dan tiada pula diperanakkan, dan tidak ada seorangpun yang setara dengan Dia. (100x)" 	
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);	
		  else if (index==8) 
			  haji.openInfo("Sallallahu wamalaikatuhu 'alannabiyyil ummiyyi wa 'ala alihi wa'alaihis salamu warahmatullahi wabarakatuh (100x)" +
	    		                                    	"\n\n" +
	    		                                    	"Artinya : Allah dan MalaikatNya bersalawat (melimpahkan rahmat) kepada Nabi yang ummi serta kepada segenap keluarganya. Semoga salawat, rahmat dan berkah dari Allah tercurah kepadaNya. (100x)" 
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);	
		  else if (index==9) 
			  haji.openInfo("Allahumma inni as aluka biwajhikal karim, wajudikal qadim, wabismikal a'zami antusalliya 'ala sayyidina Muhammadin wa antagfira lana waliwalidaina wa auladina waikhwanina wa aqrabaina wamasyayikhina wa ashabina wa azwajina wa asdiqainawaliman ausana biddua'i waliman ahsana ilaina waliman lahu haqqun 'alaina waliman zalamnahu au'asa'na ilaihi walijami'il muslimina walmuslimat al ahyai minhum wal amwat, waantarzuqannal 'uluman nafi'ah wal a'malassalihah, wa anta' simana min jami'il ma'asizzahirati walbatinati, wa antusahhila lana rizqan halalan wasi'an wa antakfiyana syarral asyrari minal insi waljinni waddawabbi wagairiha wa antakhtihmana waiyyahum bihusnil khatimati amin. Wasalallahu 'ala sayyidina Muhammadin wa lihi wasahbihi wasallam." +
														"\n\n" +
														"Artinya : Ya Allah, kami mohon dengan zatMu yang mulia, kemurahanMu yang kekal abadi dan dengan namaMu yang Maha Agung, limpahkanlah rahmatMu kepadajunjungan kami Muhammad saw. Ampunilah kami, ayah bunda kami, anak-anak kami, saudara-saudara kami, kaum kerabat kami, guru-guru kami, sahabat-sahabat kami, pasangan-pasangan kami, teman-teman kami, dan orang-orang yang berpesan untuk dido\u2019akan dan semua orang yang berbuat baik kepada kami, dan yang mempunyai hak atas kami, orang-orang yang pernah kami zalimi ataupun yang pernah kami berbuat jahat kepadanya, semua orang-orang Muslimin dan Muslimat yang masih hidup dan yang sudah meninggal. Dan berilah kami rizki, juga mereka dengan kebaikan dunia dan akhirat, pelihara kami dan mereka dari segala macam bencana , huru-hara dunia dan akhirat. Berilah kami ilmu yang bermanfaat, amal perbuatan yang bik, peliharalah kami dari semua perbuatan maksiat yang nyata dan yang tersembunyi, mudahkanlah kepad kami rizki yang halal dan luas, hindarkanlah kami dari segala kejahatan manusia, jin serta binatang dan lainnya, dan akhirilah hidup kami dalam keadaan husnul khatimah. Amien. Semoga rahmat dan keselamatan tercurah kepada Nabi Muhammad saw, keluarga dan para sahabatnya."       
	    		                                    	, 
	    		  			                            "Zikir dan Do'a Wukuf", 3);		  
		  else
			  haji.openArafah();
	  } 
	  else if (getGameAction(keyCode) == UP) {	
	     // The if has no braces and governs only the assignment, so the decrement always follows.
	     // From 0, index becomes 11 and then 10, wrapping to the return entry; from 5 it simply
	     // becomes 4.
	     if (index==0)
	    	  
	    	  index = titles.length;	    	   
	    	  
	    	  index--;
	      }

	  // Repaint is requested for every key press, so the menu is redrawn from index even when no
	  // action matched.
	  repaint();
	}
} // class
