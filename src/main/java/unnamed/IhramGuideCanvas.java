/*
 * Shows a seven-item menu of ihram guidance topics on a MIDP Canvas and opens the chosen topic's
 * text through the shared Haji object. paint does no drawing itself: on every call it builds a new
 * MenuListCanvas from the canvas size, the titles array and currentPage, and calls redraw on it.
 * keyPressed is the only code that changes currentPage. DOWN and UP move the selection in a cycle,
 * and FIRE builds the text for the selected topic and passes it to Haji with a title. Every key
 * press ends in repaint, so the drawn selection always follows the index.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;
import com.obrerio.RouteCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas untuk Bimbingan Ibadah Di Mina.
 * Menampilkan daftar materi bimbingan ibadah terkait prosesi ibadah haji.
 *
 * @see Canvas
 */
public final class IhramGuideCanvas extends Canvas {
    /** Objek Haji untuk navigasi antar canvas dan fitur MIDlet. */
    private Haji haji;

    /** Indeks halaman saat ini dalam daftar materi bimbingan. */
    private int currentPage = 0;

    /**
     * Daftar judul materi bimbingan ibadah di Mina.
     */
    private String[] titles = new String[]{"Waktu Ihram Haji", "Niat dari Miqat",
            "Pakaian Ihram", "Larangan Selama Ihram", "Proses Ihram",
            "Bermalam di Mina", "Kembali"};

    /**
     * Konstruktor untuk Bimbingan Ibadah Di Mina.
     *
     * @param haji Objek Haji untuk navigasi antar canvas dan fitur MIDlet
     */
    public IhramGuideCanvas(final Haji haji) {
        super();
        // The reference is kept for the canvas's whole life and is not checked for null, so a null
        // argument shows up only later, when a FIRE press calls a method on it.
        this.haji = haji;
    }

    /**
     * Melukis tampilan materi bimbingan ibadah di Mina.
     *
     * @param g konteks grafis untuk menggambar
     */
    protected final void paint(final Graphics g) {
        (new MenuListCanvas(
                this.haji,
                g,
                "Bimbingan Ibadah Di Mina",
                this.getWidth(),
                this.getHeight(),
                this.titles,
                this.currentPage))
                .redraw();
    }

    /**
     * Menangani input tombol pada perangkat.
     *
     * @param i kode tombol yang ditekan
     */
    protected final void keyPressed(final int i) {
        // The base handler runs first. After that, keys are read through getGameAction, so each
        // device's own key codes for DOWN, UP and FIRE are handled alike.
        super.keyPressed(i);

        // getGameAction is called again in each else-if branch. A key that maps to none of the
        // three actions skips every branch and only reaches the repaint at the end.
        if (this.getGameAction(i) == Canvas.DOWN) {
            this.currentPage++;
            // Wraps forward: with seven titles, DOWN on index 6 gives 7, which equals
            // titles.length and resets to 0, so currentPage stays within 0..6.
            if (this.currentPage == this.titles.length) {
                this.currentPage = 0;
            }
        } else if (this.getGameAction(i) == Canvas.FIRE) {

            // The index alone picks the topic, in the same order as titles, so reordering or
            // resizing that array also requires changing these branches.
            if (this.currentPage == 0) {
                // The text is one concatenated literal, converted with toString. Blank lines
                // written as two newlines separate its paragraphs.
                final StringBuffer ihramTimeDescription =
                        new StringBuffer("Ihram yaitu saat berniat "
                                + "mulai mengerjakan haji dengan memakai ihram"
                                + " dan membaca \"Labbaik Allhumma Hajjan\" "
                                + " maka berarti mulai berlaku segala"
                                + " yang terlarang bagi yang "
                                + "berihram hingga tahallul.\n\n"
                                + " Menurut jumhur ulama adalah "
                                + "ketentuan waktu memulai berihram"
                                + " haji yaitu dari tanggal 1 Syawal "
                                + "sampai terbit fajar tanggal 10"
                                + " Dzulhijjah. Barangsiapa yang tidak "
                                + "ihram haji pada saat-saat tersebut,"
                                + " maka tidak mendapatkan haji "
                                + "dan apabila ia ihram setelah "
                                + "tanggal 10 Dzulhijjah maka ihramnya"
                                + " adalah ihram umrah walaupun dia berniat haji.");
                // The heading passed here is the same as titles[0]. The trailing 1 is the same
                // constant that every openInfo call in this method uses.
                this.haji.openInfo(ihramTimeDescription.toString(), "Waktu Ihram Haji", 1);
            } else if (this.currentPage == 1) {
                final StringBuffer niatFromMiqat =
                        new StringBuffer("(Miqat-miqat) itu adalah (tempat"
                                + " berihram bagi penduduknya) dan orang-orang "
                                + "yang datang kepadanya yang bukan dari pen-duduknya, "
                                + "bagi mereka yang ingin menger-jakan ibadah haji "
                                + "dan umrah. (HR. Al-Bukhari dan Muslim).\n\n"
                                + "Tempat niat ihram haji di miqat yang telah ditentukan. "
                                + "Boleh juga dilakukan sebelum sampai di miqat. Apabila melewati "
                                + "miqat yang telah ditentukan dan tidak niat ihram maka dia wajib "
                                + "membayar dam yaitu memotong seekor kambing atau mengambil cara "
                                + "lain sebagai berikut :\n\n"
                                + "1. Kembali lagi ke miqat yang dilewati tadi sebelum melakukan "
                                + "salah satu kegiatan ibadah haji.\n\n"
                                + "2. Mengambil miqat haji terdekat dengan tanah haram. Bagi "
                                + "mereka yang datang dari sebelah timur seperti Indonesia, "
                                + "Malaysia, Singapura  dan kebanyakan negara Asia lain, "
                                + "tempatnya adalah di Yalamlam atau Jeddah.");
                // The text ends with a numbered list of alternatives, separated by blank lines
                // like the paragraphs before it.
                this.haji.openInfo(niatFromMiqat.toString(), "Niat dari Miqat", 1);
            } else if (this.currentPage == 2) {
                // inIhram starts as null and stays null if loading the image throws. The error is
                // shown through showError and execution continues, so openInfoWithImage below can
                // receive a null image.
                Image inIhram = null;
                try {
                    // The image is loaded from the application's resources by absolute path each
                    // time this topic is chosen; it is not cached in a field.
                    inIhram = Image.createImage("/ihram.png");
                } catch (final IOException e) {
                    // Only the exception's message is reported. The branch then continues, so the
                    // text below is still opened.
                    this.haji.showError(e.getMessage());
                }
                // Building the text after the image attempt means it is shown whether or not the
                // image loaded.
                final StringBuffer pakaianIhramDescription =
                        new StringBuffer("Tata cara ihram yaitu :\n\n1. Mandi "
                                + "dengan niat ihram haji\n 2. Memakai wangi-wangian "
                                + "di badan\n3. Shalat dua rakaat dengan niat ihram.\n\n"
                                + "Pakaian Ihram :\n\nBagi pria, memakai dua helai kain "
                                + "yang tidak berjahit sebagaimana pakaian biasa, satu "
                                + "diselendangkan dan satu disarungkan. Disunatkan yang "
                                + "berwarna putih. Tidak boleh memakian baju, celana, "
                                + "atau pakaian biasa.\n\nBagi wanita, memakai pakaian "
                                + "yang menutupi seluruh tubuh kecuali muka dan kedua telapak tangan.");
                // Unlike the other topics, this one goes through openInfoWithImage, and its
                // heading differs from the menu label "Pakaian Ihram".
                this.haji.openInfoWithImage(pakaianIhramDescription.toString(), "Tata Cara dan Berpakaian Ihram",
                        1, inIhram);
            } else if (this.currentPage == 3) {
                final StringBuffer larangan =
                        new StringBuffer("Bagi pria dilarang :\n1. Memakai pakaian berjahit\n"
                                + "2. Memakai sepatu yang menutupi mata kaki\n3. Menutup kepala yang melekat seperti topi. "
                                + "Kalau tidak melekat boleh seperti payung.\n\nBagi wanita dilarang:\n1. Berkaus tangan\n"
                                + "2. Menutup muka (memakai cadar).\n\nBagi pria dan wanita dilarang:\n1. Memakai wangi-wangian "
                                + "kecuali yang sudah dipakai sebelum ihram.\n2. Memotong kuku dan mencukur atau mencabut rambut badan.\n"
                                + "3. Memburu atau menganiaya/membunuh binatang dengan cara apapun (kecuali binatang yang membahayakan boleh dibunuh)."
                                + "4. Kawin, mengawinkan atau meminang wanita untuk dinikahi.\n5. Bercumbu atau bersetubuh.\n"
                                + "6. Mencaci, bertengkar atau mengucapkan kata-kata kotor.\n7. Memotong pepohonan di Tanah Haram.");
                // The heading matches titles[3], and the call uses the same constant 1 as the
                // other text-only topics.
                this.haji.openInfo(larangan.toString(), "Larangan Selama Ihram", 1);
            } else if (this.currentPage == 4) {
                // This is the only topic built with append. Text returned by the static
                // Haji.getTalbiyahText is placed between the opening passage and the closing
                // sentences rather than written here.
                final StringBuffer ihramDescription =
                        new StringBuffer("Disunnahkan bagi orang yang menunaikan haji tamattu' untuk melakukan" +
                                " ihram haji pada hari tersebut, yakni dari tempat di mana ia singgah. Tata " +
                                "cara ihram adalah diawali dengan mandi dan mengusapkan wewangian di tubuh, " +
                                "tidak mengenakan kain yang berjahit, dan ihram dengan selendang, kain dan sandal " +
                                "(bagi kaum laki-laki). Adapun bagi wanita, diawali dengan mandi juga dan menggunakan " +
                                "pakaian apa saja yang dikehendakinya dengan syarat tidak menampakkan perhiasannya, tidak " +
                                "memakai penutup muka, juga tidak memakai kaos tangan. \n\nPada waktu Dhuha, para jama'ah " +
                                "haji ber-ihram dari tempat tinggalnya dengan niat akan melaksanakan ibadah haji. Kemudian " +
                                "berniat haji dengan mengucapkan:\n\n Labbaika Allaahumma Hajjan\n(Aku sambut panggilan-Mu ya Allah untuk berhaji)" +
                                "\n\nJika khawatir adanya penghalang yang akan merintanginya dalam me-nyempurnakan " +
                                "pelaksanaan haji, seperti sakit, takut musuh dan lainnya, maka dibolehkan ia mengucapkan " +
                                "persyaratan sebagaimana yang diajarkan Rasulullah Shalallaahu alaihi wasalam dengan mengucapkan:" +
                                "\n\nAllaahumma Mahilli haitsu habastani\n(Ya Allah tempat tahallulku dimana saja Engkau menahanku)." +
                                "\n\ndan membaca bacaan Talbiyah :\n\n").append(Haji.getTalbiyahText()).append("\n\n" +
                                "Dan sejak saat itu berlakulah larangan-larangan ihram. Selanjutnya para jamaah berangkat menuju Mina sambil bertalbiyah, ")
                        .append("sehingga malam harinya semua jamaah haji harus bermalam di Mina.");
                // toString is called only after all appends, so the Talbiyah text and the closing
                // sentence are part of what is shown.
                this.haji.openInfo(ihramDescription.toString(), "Proses Ihram", 1);
            } else if (this.currentPage == 5) {
                final StringBuffer mabit =
                        new StringBuffer("Shalat Zhuhur, 'Ashar , Maghrib, 'Isya dan Subuh di Mina. Waktunya malam hari "
                                + "dimulai waktu Maghrib sampai dengan terbit fajar. Caranya bermalam di Mina sampai lebih "
                                + "dari separo malam (Mu'dzamullail) atau telah mencapai sebagian besar dari waktu malam tersebut. "
                                + "Jika jam 12 malam adalah pertengahan malam di Mina maka tidak mengapa bila sesorang keluar darinya "
                                + "setelah jam tersebut. Meskipun yang utama adalah selalu di Mina siang dan malam. tapi jika jam 12 "
                                + "malam belum pertengahan malam maka belum boleh keluar darinya. Sebab dalam bermalam di Mina disyaratkan "
                                + "harus sebagian besar malam (lebih setengah malam) sebagaimana disebutkan ulama fikih kita.");
                // The heading matches titles[5], keeping the menu label and the opened heading the
                // same.
                this.haji.openInfo(mabit.toString(), "Bermalam di Mina", 1);

            } else {
                // Reached for index 6 ("Kembali"). Since currentPage never leaves 0..6, no other
                // index arrives here. A new RouteCanvas is created only to read its music setting.
                final RouteCanvas route = new RouteCanvas();

                // Only the boolean from isMusicEnabled is handed to openRoute; the RouteCanvas
                // instance itself is not passed on or stored.
                this.haji.openRoute(route.isMusicEnabled());
            }
        } else if (this.getGameAction(i) == Canvas.UP) {
            // Wraps backward: index 0 is first set to titles.length (7), so the decrement below
            // lands on 6, the last item. Any other index is simply decremented; for example, 3
            // becomes 2.
            if (this.currentPage == 0) {
                this.currentPage = this.titles.length;
            }

            currentPage--;
        }
        // repaint runs after every key, including FIRE and keys with no game action, so the next
        // paint rebuilds the MenuListCanvas with the current index.
        this.repaint();
    }
}
