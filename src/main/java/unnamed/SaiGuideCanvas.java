/*
 * Shows a menu of the stages of Sa'i and, when an entry is selected, opens the full prayer text
 * for that stage. The Haji host is stored at construction and receives every outgoing call:
 * openInfo with a built text, a heading and a fixed number, or openHajjGuide for the last entry.
 * Drawing is handed to a MenuListCanvas created anew on each paint from the titles array and
 * currentIndex. Key presses move currentIndex through the titles with wrap-around, and each press
 * ends with a repaint so the highlight follows the index. The two prayers shared by the walking
 * steps are built once in the constructor and reused in each of those texts.
 */
package unnamed;

import com.obrerio.Haji;
import com.obrerio.MenuListCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Final Canvas subclass. Its state is the host reference, the highlighted position, the fixed menu
 * labels and the two prebuilt shared texts. Only keyPressed changes currentIndex, and only the
 * constructor sets the shared texts.
 */
public final class SaiGuideCanvas extends Canvas {
    /**
     * Host set in the constructor and never reassigned. It is passed to each MenuListCanvas, and
     * the FIRE branches call openInfo or openHajjGuide on it directly. It must therefore be
     * non-null before the first FIRE press, or that call throws a NullPointerException.
     */
    private Haji midlet;
    /**
     * Index of the highlighted menu entry, kept in 0 to titles.length - 1 (0 to 10) by the
     * wrap-around in keyPressed. It starts on the first entry, is read by paint for the highlight,
     * and chooses which FIRE branch runs.
     */
    private int currentIndex=0;
    /**
     * Menu labels in display order. The FIRE branches test positions by number, not by label, so
     * inserting, removing or reordering entries changes which text opens under which label.
     * "Kembali" must stay last, because any index past 9 falls into the branch that leaves this
     * screen. The array length (11) is also the wrap bound used by DOWN and UP.
     */
    private String[] titles={
        "Mendaki Bukit Safa Sebelum Sa'i", 
        "Di Atas Bukit Safa Hadap Kiblat", 
        "Do'a Perjalanan ke 1",
        "Do'a Perjalanan Ke 2",
        "Do'a Perjalanan Ke 3",
        "Do'a Perjalanan Ke 4",
        "Do'a Perjalanan Ke 5",
        "Do'a Perjalanan Ke 6",
        "Do'a Perjalanan Ke 7",
        "Do'a di Bukit Marwah Selesai Sa'i",
        "Kembali"};

    /**
     * Shared text built once in the constructor: a transliterated passage, a blank line, then its
     * Indonesian meaning after "Artinya:". It is appended as the final part of every walking step
     * (indices 2 to 8), after the pillarPrayer section.
     */
    private String approachPrayer;
    /**
     * Shared text for the stretch between the two green pillars, appended in every walking step
     * (indices 2 to 8) before approachPrayer.
     */
    private String pillarPrayer;

    /**
     * Stores the host and assembles the two shared texts, so a FIRE press on a walking step only
     * concatenates them instead of rebuilding them each time. Nothing here depends on screen size
     * or key state, so the canvas can be constructed before it is shown.
     */
    public SaiGuideCanvas(Haji midlet){
        this.midlet=midlet;

        // The text is split into short appends that join with no separator. Each piece therefore
        // carries its own trailing space wherever a word continues into the next piece.
        StringBuffer prayer=new StringBuffer();
        prayer.append("Inna Safa walMarwata");
        prayer.append(" min sya'airillah. Faman ");
        prayer.append("hajjal bita awi'tamara ");
        prayer.append("fala junaha 'alaihi ");
        prayer.append("ayyatawwafa bihima. ");
        prayer.append("Waman tatawwa'a khairan ");
        prayer.append("fainnallaha syakirun ");
        // The blank line and "Artinya:" separate the transliteration from the Indonesian meaning.
        // The detail texts built in keyPressed use the same two-part layout.
        prayer.append("'alim.\n\nArtinya: ");
        prayer.append("Sesungguhnya safa dan ");
        prayer.append("marwah sebagian dari ");
        prayer.append("syi'ar-syi'ar (tanda ");
        prayer.append("kebesaran) Allah. Maka ");
        prayer.append("barang siapa yang ");
        prayer.append("beribadah haji ke ");
        prayer.append("Baitullah ataupun ");
        prayer.append("berumrah, maka tidak ");
        prayer.append("ada dosa baginya ");
        prayer.append("mengerjakan sa'i antara ");
        prayer.append("keduanya. dan barang ");
        prayer.append("siapa mengerjakan ");
        prayer.append("sesuatu kebajikan ");
        prayer.append("dengan kerelaan hati, ");
        prayer.append("maka sesungguhnya ");
        prayer.append("Allah Maha menerima ");
        prayer.append("kebaikan dan Maha ");
        prayer.append("Mengetahui.");
        // toString copies the buffer's current contents into a new String. Reusing or changing the
        // buffer afterwards would not alter approachPrayer.
        approachPrayer=prayer.toString();

        // The buffer is replaced rather than cleared so pillarPrayer starts empty and does not
        // carry over the approachPrayer text already taken by toString.
        prayer=new StringBuffer();
        prayer.append("Rabbigfir warham wa'fu ");
        prayer.append("watakarram watajawaz'amma ");
        prayer.append("ta'lam, innaka ");
        prayer.append("ta'lamu mala na'lam. ");
        prayer.append("Innaka antallahul a'azzul ");
        prayer.append("akram.\n\nArtinya: Ya Allah, ");
        prayer.append("ampunilah, sayangilah, ");
        prayer.append("maafkanlah, bermurah ");
        prayer.append("hatilah dan hapuskanlah ");
        prayer.append("apa-apa yang Engkau ");
        prayer.append("ketahui dari dosa kami. ");
        prayer.append("Sesungguhnya Engkau Maha ");
        prayer.append("Mengetahui apa-apa yang ");
        prayer.append("kami sendiri tidak tahu. ");
        prayer.append("Sesungguhnya Engkau ya ");
        prayer.append("Allah Maha Tinggi dan ");
        prayer.append("Maha Pemurah.");
        // pillarPrayer ends at "Pemurah." with no trailing newline. Each walking step decides for
        // itself what, if anything, separates it from the heading that follows.
        pillarPrayer=prayer.toString();
    }

    /**
     * Called by the platform whenever a repaint is due, including after every key handled below. A
     * fresh MenuListCanvas is built per call from the current width, height, labels and index. No
     * drawing state carries over between paints, and a changed screen size is picked up on the
     * next paint.
     */
    protected final void paint(Graphics graphics){
        // The heading string passed here is fixed and independent of currentIndex; only the
        // highlighted position changes between paints.
        MenuListCanvas canvas=new MenuListCanvas(this.midlet, graphics, "Do'a Sa'i Secara Rinci", this.getWidth(), this.getHeight(), this.titles, this.currentIndex);
        // redraw draws onto the Graphics given to this paint call. The helper is a local variable,
        // so this class keeps no reference to it after paint returns.
        canvas.redraw();
    }

    /**
     * Handles one key press. DOWN and UP move the highlight with wrap-around, FIRE opens the page
     * for the highlighted entry, and any other key only reaches the final repaint. Each FIRE press
     * on entries 0 to 9 builds its text from scratch in a new StringBuffer. Apart from the two
     * shared fields, no text is cached between presses.
     */
    protected final void keyPressed(int keyCode){
        // Canvas's own key handling runs first, before the menu logic below.
        super.keyPressed(keyCode);

        // getGameAction translates the raw key code into a device-independent action, so the tests
        // do not depend on any particular key code. It is called again in each else-if, once per
        // comparison reached.
        if(this.getGameAction(keyCode)==Canvas.DOWN){
            this.currentIndex++;
            // Wraps to the top. From the last entry, index 10 becomes 11, which equals
            // titles.length, and is reset to 0. The equality test relies on currentIndex never
            // exceeding titles.length - 1 before the increment, which the UP branch also
            // preserves.
            if(this.currentIndex==this.titles.length){
                this.currentIndex=0;
            }
        }else if(this.getGameAction(keyCode)==Canvas.FIRE){
            // Index 0: the recitation before climbing Safa. The heading passed to openInfo is the
            // same wording as titles[0].
            if(this.currentIndex==0){
                StringBuffer buffer=new StringBuffer();
                buffer.append("Bismillahirrahmanirrahiim ");
                buffer.append("Abda u bimabada Allahu bihi ");
                buffer.append("warasuluh. ");
                buffer.append("Innas safa walmarwata ");
                buffer.append("min sya'airillah. Faman ");
                buffer.append("hajjal baita awi'tamara ");
                buffer.append("fala junaha 'alaihi ");
                buffer.append("ayyatawwafa bihima waman ");
                buffer.append("tatawwa'a khairan fa ");
                buffer.append("innallaha syakirun 'alim.");
                buffer.append("\n\nArtinya: Dengan ");
                buffer.append("nama Allah yang Maha ");
                buffer.append("Pengasih dan Penyayang. ");
                buffer.append("Aku mulai dengan apa ");
                buffer.append("yang telah dimulai oleh ");
                buffer.append("Allah dan RasulNya. ");
                buffer.append("Sesungguhnya Safa dan ");
                buffer.append("Marwah sebagian dari ");
                buffer.append("Syi'ar-Syi'ar (tanda ");
                buffer.append("kebesaran) Allah. Maka ");
                buffer.append("barang siapa yang ");
                buffer.append("beribadah Haji ke ");
                buffer.append("baitullah ataupun ");
                buffer.append("berumrah, maka tidak ");
                buffer.append("ada dosa baginya ");
                buffer.append("mengerjakan sa'i antara ");
                buffer.append("keduanya. Dan barang ");
                buffer.append("siapa yang mengerjakan suatu ");
                buffer.append("kebajikan dengan kerelaan ");
                buffer.append("hati, maka sesungguhnya ");
                buffer.append("Allah Maha Penerima ");
                buffer.append("Kebaikan lagi maha ");
                buffer.append("Mengetahui.");
                // Every openInfo call in this method passes 11 as its third argument. The heading
                // is a literal rather than titles[currentIndex], so renaming a menu entry does not
                // change the heading of the page it opens.
                this.midlet.openInfo(buffer.toString(), "Mendaki Bukit Safa Sebelum Sa'i", 11);
            }else if(this.currentIndex==1){
                // Index 1: a single transliterated passage, with no "Artinya:" section and no
                // shared text appended.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Allahu Akbar, Allahu Akbar, Allahu Akbar walillahil hamdu. Allahu Akbar 'alama hadana ");
                buffer.append("walhamdulillahi 'alama aulana la ilaha illalahu wahdahu la syarika lahu, lahul mulku ");
                buffer.append("walahul hamdu yuhyi wayumitu biyadihil khairu wahuwa 'ala kulli syai inqadir. La ilaha ");
                buffer.append("illallahu wahdahu lasyarika lah, anjaza wa'dahu wanasara 'abdahu wahazamal ahzaba wahdah, ");
                buffer.append("la ilaha illallahu wala na' buduilla iyyahu mukhilisina lahuddina walau karihal kafirun");
                this.midlet.openInfo(buffer.toString(), "Di Atas Bukit Safa Hadap Kiblat", 11);
            }else if(this.currentIndex==2){
                // Index 2, the first walk from Safa to Marwah. The text is a route heading, then
                // this step's own prayer and its meaning, then the green-pillar and approach
                // sections. Indices 2 to 8 all append pillarPrayer and then approachPrayer, each
                // after a heading. They differ in their own prayer and in the wording and spacing
                // of those headings.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dari bukit Safa kebukit Marwah dibaca mulai dari bukit Safa sampai Pilar Hijau: \n\n");
                buffer.append("Allahu Akbar Allahu Akbar Allahu Akbar Allahu Akbar kabira, walhamdu lillahi ");
                buffer.append("kasira. Wasubhanallahil'azimi wabiham dihil karimi bukratawwa asila. Waminal laili ");
                buffer.append("fasyud lahu wasabbih-hu lailan tawila. La ilaha illallahu wahdah anjaza wa'dah. ");
                buffer.append("Wanasara 'abdah wahazamal ahzaba wahdah. La syai a qablahu wala ba'dah. ");
                buffer.append("Yuhyi wayumitu wahuwa hayyun daimun layamutu walayafutu abada. Biyadihil khairu ");
                buffer.append("wailaihi masir. Wahuwa'ala kulli syai in qadir\n\nArtinya: ");
                buffer.append("Allah Maha Besar ");
                buffer.append("Allah Maha Besar ");
                buffer.append("Allah Maha Besar, ");
                buffer.append("Allah Maha Besar dengan segala kebesaraNya. ");
                buffer.append("Segala puji bagi Allah Yang Maha Agung ");
                buffer.append("dengan segala pujianNya yang tidak terhingga. ");
                buffer.append("Maha Suci Allah dengan pujian Yang Maha Mulia ");
                buffer.append("diwaktu pagi dan petang. Bersujud dan bertasbihlah ");
                buffer.append("padaNya sepanjang malam. Tidak ada Tuhan selain Allah ");
                buffer.append("Yang Maha Esa yang menepati janjiNya ");
                buffer.append("membela hamba-hmbaNya yang ");
                buffer.append("menghancurkan musuh-musuhNya ");
                buffer.append("dengan keEsaanNya tidak ada ");
                buffer.append("sesuatu sebelumNya dengan ");
                buffer.append("keEsaanNya, tidak ada ");
                buffer.append("sesuatu sebelumNya atau ");
                buffer.append("sesudahNya. Dialah yang ");
                buffer.append("menghidupkan dan ");
                buffer.append("mematikandan Dia adalah ");
                buffer.append("Maha Hidup kekal tiada ");
                buffer.append("mati dan tiada musnah ");
                buffer.append("(hilang) untuk ");
                buffer.append("selama-lamanya. Hanya ");
                buffer.append("ditanganNyalah terletak ");
                buffer.append("kebajikan dan kepadaNyalah ");
                buffer.append("tempat kembali dan hanya ");
                buffer.append("Dialah Yang Maha Kuasa ");
                buffer.append("atas segala sesuatu.");
                // This heading is followed by the shared pillarPrayer field rather than a copy of
                // its text. Editing that text in the constructor changes all seven walking steps
                // together.
                buffer.append("\n\nDiantara dua Pilar Hijau membaca do'a: \n\n");
                buffer.append(this.pillarPrayer);
                buffer.append("Dan ketika mendekati bukit Marwah, bacalah: \n\n");
                buffer.append(this.approachPrayer);
                // Heading for the first walking step; the same literal-heading rule as the other
                // branches applies.
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 1", 11);
            }else if(this.currentIndex==3){
                // Index 3, the second walk, from Marwah back to Safa. Its meaning section uses
                // escaped quotes (\") for the quoted phrases, and a single "\n" starts a new line
                // partway through.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dari bukit Marwah ke bukit Safa dibaca mulai dari bukit Marwah sampai pilar hijau :\n\n");
                buffer.append("Allahu Akbar Allahu Akbar Allahu Akbar ");
                buffer.append("walillahil hamdu. La ilaha illallahul wahidul ");
                buffer.append("fardus samad. Allazi lam yattakhiz sahibatan");
                buffer.append("wala walada walam ya kun lahu syarikun fil mulki ");
                buffer.append("walam ya kun lahu waliyyun minazzulli wakabbirhu ");
                buffer.append("takbira. Allahumma innaka kulta fi kitabikal munazali ud'uni astajib lakum da'aunaka rabbana ");
                buffer.append("`fagfir lana kama amartana innaka latukhliful mi'ad. Rabbana innana sami'na munadiyan yunadi lilimani anaminu birabbikum ");
                buffer.append("fa'amanna. Rabana fagfirlana zunubana wa kaffir 'anna sayyiatina watawaffana ma'al abrar. rabbana wa atina mawa'ad tana ala rusulika wala ");
                buffer.append("tukhzina yaumal qiyamati innaka latukhliful mi'ad. Rabbana 'alaika tawakkalna wailaika anabna wailaikal masir. Rabbanagfirlana zunuwali ");
                buffer.append("ikhwaninal lazina sabaquna bil imani wala taj'al fi qulubina gillal lillazina amanu rabbana innaka ra ufurrahim.\n\nArtinya: ");
                buffer.append("Allah Maha Besar, Allah maha Besar, Allah Maha Besar, ");
                buffer.append("hanya bagi Allahlah segala pujian. Tidak ada Tuhan ");
                buffer.append("selain Allah Yang Maha Esa. Tumpuan segala maksud ");
                buffer.append("dan hajat. Tidak beristri dan tidak beranak, tidak ");
                buffer.append("bersekutu dalam kekuasaan. Tidak menjadi pelindung ");
                buffer.append("kehinaan. Agungkanlah Dia dengan segenap ");
                buffer.append("kebesaran. Ya Allah, sesungguhnya Engkau telah ");
                buffer.append("berfirman dalam Qur'anMu : \"Berdo'alah kepadaKu ");
                buffer.append("niscaya akan Kuperkenankan bagimu\". ");
                buffer.append("Sekarang kami telah memohon kepadaMu wahai Tuhan ");
                buffer.append("kami. Ampunilah kami seperti halnya Engkau telah ");
                buffer.append("perintahkan kepada kami, sesungguhnya ");
                buffer.append("Engkau tidak akan memungkiri janji. Ya ");
                buffer.append("Tuhan kami, sesungguhnya kami mendengar ");
                buffer.append("(seruan) yang menyeru kepada iman (yaitu)");
                buffer.append("\"berimanlah kamu kepada Tuhanmu\", ");
                buffer.append("maka kamipun beriman. Ya Tuhan kami, ampunilah ");
                buffer.append("dosa-dosa kami dan hapuskanlah kesalahan-kesalahan ");
                buffer.append("kami dan wafatkanlah kami beserta orang-orang yang ");
                buffer.append("berbakti. Ya Tuhan kami berilah kami apa yang Engkau ");
                buffer.append("telah janjikan kepada kami dengan perantaraan ");
                buffer.append("rasul-rasul Engkau. Dan janganlah Engkau hinakan ");
                buffer.append("kmi di hari kiamat. Sesungguhnya Engkau ");
                buffer.append("tidak menyalahi janji. \nYa Allah, hanya ");
                buffer.append("kepada Engkaulah kami bertawakal, ");
                buffer.append("dan hanya kepada Engkaulah tumpuan ");
                buffer.append("segala sesuatu dan kepada Engkaulah ");
                buffer.append("tempat kembali. Ya Allah, ampunilh ");
                buffer.append("kami serta semua saudara kami yang ");
                buffer.append("telah mendahului kami beriman ");
                buffer.append("kepada Engkau dan jangan ");
                buffer.append("menjadikn kedengkian dalam ");
                buffer.append("kalbu kami terhadap mereka ");
                buffer.append("yang telah beriman. ");
                buffer.append("Ya Allah, sesungguhnya ");
                buffer.append("Engkau Maha Pengasih dan ");
                buffer.append("Maha Penyayang.\n\n");
                buffer.append("Di antara dua pilar hijau ");
                buffer.append("membaca do'a :\n\n");
                // Same shared pillarPrayer as every other walking step; only the surrounding
                // headings are specific to this branch.
                buffer.append(this.pillarPrayer);
                buffer.append("Dan ketika mendekati ");
                buffer.append("bukit Safa membaca :\n\n");
                buffer.append(this.approachPrayer);
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 2", 11);
            }else if(this.currentIndex==4){
                // Index 4, the third walk, again from Safa to Marwah, with the same layout as
                // index 2.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dari bukit Safa ke bukit Marwah, dibaca mulai dari bukit Safa sampai pilar hijau :\n\n");
                buffer.append("Allahu akbar Allahu Akbar ");
                buffer.append("Allahu Akbar walillahil ");
                buffer.append("hamdu. Rabbana atmim lana ");
                buffer.append("nurana wagfirlana innaka ");
                buffer.append("'ala kulli syai in qadir. ");
                buffer.append("Allahumma inni as alukal ");
                buffer.append("khaira kullahu ajilahu wa ");
                buffer.append("ajilahu wa astagfiruka ");
                buffer.append("lizanbi waasaluka rahmataka ");
                buffer.append("ya arhamar rahimin.\n\nArtinya: ");
                buffer.append("Allah Maha Besar, Allah Maha Besar, ");
                buffer.append("Allah Maha Besar. Hanya bagi Allah semua ");
                buffer.append("pujian. Ya Allah sempurnakanlah cahaya terang ");
                buffer.append("bagi kami, ampunilah kami, sesungguhnya Engkau ");
                buffer.append("Maha Kuasa Atas segala sesuatu. Ya Allah, sesungguhnya ");
                buffer.append("aku mohon padaMu segala kebaikan yang cepat atau lambat ");
                buffer.append("dan aku mohon ampunan padaMU akan dosaku serta aku mohon ");
                buffer.append("padaMu rahmatMu wahai Tuhan yang Maha Pengasih dari segenap ");
                buffer.append("yang pengasih.\n\nDiantara dua Pilar Hijau membaca do'a :\n\n");
                buffer.append(this.pillarPrayer);
                // The same approachPrayer text is appended whichever hill the heading names; only
                // the heading text differs between steps.
                buffer.append("Dan ketika mendekati bukit Marwah membaca :\n\n");
                buffer.append(this.approachPrayer);
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 3", 11);
            }else if(this.currentIndex==5){
                // Index 5, the fourth walk, Marwah to Safa. Unlike the other walking steps, the
                // text opens directly with the prayer and has no route heading before it.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Allahu Akbar ");
                buffer.append("Allahu Akbar Allahu Akbar ");
                buffer.append("walillahil hamdu. Allahumma inni as aluka ");
                buffer.append("min khairi ma ta'lamu wa a'uzubika min syarri ");
                buffer.append("mata'lamu wa astagfiruka min kulli mata'lamu ");
                buffer.append("innaka anta 'allamul guyub. La ilaha ");
                buffer.append("illallahul malikul haqqul mubin. ");
                buffer.append("Muhammadur rasulullah sadiqul wa'dil amin. ");
                buffer.append("Allahumma inni as aluka kama haditani lil islami ");
                buffer.append("an la tanzi 'ahu minni hatta tatawaffani wa ana muslimun. ");
                buffer.append("Allahummaj'al fi qalbi nura. Allahummasyroh li sadri wayassirli ");
                buffer.append("amri wa a'uzubika min wasawisis sadri wasyatatil amri ");
                buffer.append("wafit natil qabri. Allahumma inni a'uzubika min ");
                buffer.append("syarri ma yaliju fillaili wa syarri ma yaliju finnahari ");
                buffer.append("wamin syarri matahubbu bihir riyahu ya arhamar rahimin. ");
                buffer.append("Subhanaka ma 'abadnaka haqqa ibadatika ya Allahu ");
                buffer.append("Subhanaka ma zakarnaka haqqa zikrika ya Allahu.\n\n");
                buffer.append("Artinya: Allah Maha Besar, Allah Maha Besar, ");
                buffer.append("Allah Maha Besar. Segala puji bagi Allah. ");
                buffer.append("Ya Allah Tuhanku, aku mohon padaMu dari kebaikan ");
                buffer.append("yang Engkau tahu dan berlindung padaMu dari kejahatan ");
                buffer.append("yang Engkau tahu, dan aku mohon ampun padaMu dri segala kesalahan ");
                buffer.append("yang Engkau ketahui, sesungguhnya Engkau Maha mengetahui ");
                buffer.append("yang gaib. Tidak ada Tuhan selain Allah Maha Raja yang sebenar-benarnya. ");
                buffer.append("Muhammad utusan Allah yang selalu menepati janji lagi terpercaya. ");
                buffer.append("Ya Allah sebagaimana Engkau telah menunjuki aku memilih Islam, maka ");
                buffer.append("aku mohon kepadaMu untuk tidak mencabutnya sehingga aku meninggal ");
                buffer.append("dalam keadaan Muslim. Ya Allah berilah cahay terang dalam hati, telinga ");
                buffer.append("dan penglihatanku. Ya Allah lapangkanlah dadaku dan mudahkan bagiku ");
                buffer.append("segala urusan. Dan aku berlindung padaMu dari keraguan, simpang-siur ");
                buffer.append("urusan dan fitnah kubur. Ya Allah aku berlindung padaMu dari kejahatan ");
                buffer.append("yang tersembunyi diwaktu malam dan siang hari, serta kejahatn yang ");
                buffer.append("dibawa angin lalu, wahai Tuhan Yang Maha Pengasih dari segenap yang ");
                buffer.append("pengasih. Ya Allah, Maha Suci Engkau kami tidak menyembahMu dengan ");
                buffer.append("pengabdian yang semestinya ya Allah.\n\n");
                buffer.append("Diantara dua pilar hijau membaca do'a :\n\n");
                buffer.append(this.pillarPrayer);
                // Here and in indices 6 and 7, the approach heading starts with its own blank
                // line, which separates it from the end of pillarPrayer.
                buffer.append("\n\nDan ketika mendekati bukit Safa membaca:\n\n");
                buffer.append(this.approachPrayer);
                // Heading for the fourth walking step, passed with the same third argument as
                // every other openInfo call here.
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 4", 11);
            }else if(this.currentIndex==6){
                // Index 6, the fifth walk, Safa to Marwah.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dari bukit Safa ke bukit Marwah, sampai pilar hijau membaca :\n\n");
                buffer.append("Allahu Akbar Allahu Akbar ");
                buffer.append("Allahu Akbar walillahil hamdu. ");
                buffer.append("Subhanaka ma syakarnaka ");
                buffer.append("haqqa syukrika ya Allahu ");
                buffer.append("subhanaka ma a'la sya'naka ");
                buffer.append("ya Allahu. Allahumma habbib ");
                buffer.append("ilainal imana wa zayyinhu ");
                buffer.append("fi qulubina wakarrih ilainal kufra ");
                buffer.append("walfu suqa wal'isyana waj'alna ");
                buffer.append("minar rasyidin.");
                buffer.append("\n\nArtinya: Allah Maha Besar ");
                buffer.append("Allah Maha Besar ");
                buffer.append("Allah Maha Besar. Hanya untuk ");
                buffer.append("Allah segala puji. Maha Suci ");
                buffer.append("Engkau seperti kami bersyukur ");
                buffer.append("pada-Mu sebenar-benar syukur ");
                buffer.append("wahai Allah. Maha Suci Engkau ");
                buffer.append("sepadan ketinggian-Mu wahai ");
                buffer.append("Allah. Ya Allah cintakanlah ");
                buffer.append("kami kepada iman dan ");
                buffer.append("hiaskanlah di hati kami, ");
                buffer.append("bencikanlah kami pada ");
                buffer.append("perbuatan kufur, fasiq dan ");
                buffer.append("durhaka. Masukanlah kami ");
                buffer.append("kedalam golongan orang-orang ");
                buffer.append("yang mendapat petunjuk.");
                buffer.append("\n\nDi antara dua pilar hijau membaca do'a :\n\n");
                buffer.append(this.pillarPrayer);
                buffer.append("\n\nDan ketika mendekati bukit Marwah membaca :\n\n");
                buffer.append(this.approachPrayer);
                // Heading for the fifth walking step.
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 5", 11);
            }else if(this.currentIndex==7){
                // Index 7, the sixth walk, Marwah to Safa. The route heading ends with a space
                // rather than a blank line, so the prayer continues on the same line.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dari bukit Marwah ke bukit Safa, dari Marwah ke pilar hijau membaca do'a: ");
                buffer.append("Allahu Akbar Allahu Akbar Allahu Akbar walillahil hamdu. ");
                buffer.append("La ilaha illallahu wahdah, sadaqa wa'dah, wanasara 'abdah wahazamal ahzaba wahdah. ");
                buffer.append("La ilaha illallahu wala na'budu illa iyyahu mukhlisina lahuddina walau karihal kafirun. Allahumma inni 'as'alukal huda wattuqa wal 'afafa walgina. ");
                buffer.append("Allahumma lakal hamdu kallazi naqulu wakhairan mimma naqulu. ");
                buffer.append("Allahumma inni as'aluka ridaka waljannata wa a'uzubika min sakhatika wannari wama yuqarribuni ilaiha ");
                buffer.append("min qaulin aufi'lin au'a malin. ");
                buffer.append("Allahumma binurikah tadaina wabifadlika istagnaina wa fi kanafika wa in amika ");
                buffer.append("wa'ata ika wa ihsanika asbahna wa amsaina antal awwalu fala qablaka syai'un wal ");
                buffer.append("akhiru fala ba'daka syai'un wazzahiru fala syai'a dunaka na'uzubika minal ");
                buffer.append("falasi wal kasali wa'azabil qabri wa");
                buffer.append("fitnatil gina wa nas'alukal fauza biljannah.\n\nArtinya: ");
                buffer.append("Allah Maha Besar, ");
                buffer.append("Allah Maha Besar, ");
                buffer.append("Allah Maha Besar ");
                buffer.append("Segala puji hanya untuk Allah. ");
                buffer.append("Tidak ada Tuhan selain Allah ");
                buffer.append("Yang Maha Esa, yang menepati ");
                buffer.append("janjiNya, menolong hambaNya ");
                buffer.append("dan menghancurkan musuh dengan ");
                buffer.append("ke-Esaan-Nya. Tiada Tuhan yang ");
                buffer.append("disembah selain Allah. Dan kami ");
                buffer.append("tidak menyembah selain dari Dia ");
                buffer.append("dengan ikhlas tunduk dan patuh pada agama ");
                buffer.append("sekalipun orang-orang kafir benci. Ya Allah aku mohon padaMu petunjuk, ");
                buffer.append("pemeliharaan, penjagaan dan kekayaan. ");
                buffer.append("Ya Allah, padaMu lah segala puji seperti yang kami ucapkan bahkan lebih baik dari yang kami sendiri ucapkan. ");
                buffer.append("Ya Allah, kami mohon padaMu ridho dan surga dan aku berlindung padaMu dari murkaMu dan neraka, ");
                buffer.append("dan apapun yang kekal yang mendekatkan daku kepadanya, baik ucapan, perbuatan maupun pekerjaan. ");
                buffer.append("Ya Allah, hanya dengan nur cahayaMu kami ini mendapat petunjuk, dengan pemberianMu kami merasa cukup, ");
                buffer.append("dalam naunganMu, nikmatMu, anugerahMu dan kebajikannMu jualah kami ini berada diwaktu pagi dan petang. ");
                buffer.append("Engkaulah yang mula pertama, tidak ada suatupun yang ada sebelumMu dan Engkau pulalah yang paling akhir ");
                buffer.append("dan tidak ada sesuatupun yang ada sebelumMu dan Engkau pulalah yang paling akhir dan tidak ada sesuatupun ");
                buffer.append("yang ada dibelakangMu. Engkaulah yang dzahir, maka tidak ada sesuatupun yang mengatasi Engkau. ");
                buffer.append("Engkau pulalah yang batin, maka tidak ada sesuatupun menghalangi Engkau. Kami berlindung padaMu dari pailit, ");
                buffer.append("malas,siksa kubur dan fitnah kekayaan serta kami mohon padaMu kemenangan memperoleh surga.\n\n");
                // The pillar heading and its blank line are appended as two pieces; the result is
                // the same as one combined literal.
                buffer.append("Do'a antara dua pilar hijau :");
                buffer.append("\n\n");
                buffer.append(this.pillarPrayer);
                buffer.append("\n\nDo'a ketika mendekati Bukit Shafa :\n\n");
                buffer.append(this.approachPrayer);
                // Heading for the sixth walking step.
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 6", 11);
            }else if(this.currentIndex==8){
                // Index 8, the seventh and last walk, Safa to Marwah. Here each shared text is
                // appended directly after its heading's colon, with no newline added between them
                // by this branch.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Dibaca mulai dari Bukit Shafa sampai Pilar Hijau:\n\n");
                buffer.append("Allahu Akbar Allahu Akbar Allahu Akbar kabira walhamdu lillahi kasira. Allahumma ");
                buffer.append("habbib ilayyal imana wazayyinhu fi qalbi wakarrih ilayyal kufra wal fusuqa wal ");
                buffer.append("'isyana waj'alni minar rasyidin\n\nArtinya: ");
                buffer.append("Allah Maha Besar Allah Maha Besar Allah Maha Besar. Segala puji kembali ");
                buffer.append("kepada Allah. Ya Allah cintakanlah aku kepada iman, hiaskanlah ia dikalbuku. ");
                buffer.append("Bencikanlah padaku perbuatan kufur, fasiq dan durhaka. Dan masukkanlah pula ");
                buffer.append("aku dalam golongan orang yang mendapat petunjuk.\n\n");
                buffer.append("Do'a diantara dua Pilar Hijau :");
                buffer.append(this.pillarPrayer);
                buffer.append("\n\nDo'a ketika mendekati Bukit Marwah :");
                buffer.append(this.approachPrayer);
                // Heading for the seventh walking step; after this entry comes only the closing
                // prayer and the back entry.
                this.midlet.openInfo(buffer.toString(), "Do'a Perjalanan ke 7", 11);
            }else if(this.currentIndex==9){
                // Index 9, the closing prayer at Marwah. Neither shared text is appended, and the
                // text ends with Indonesian guidance on what follows the prayer.
                StringBuffer buffer=new StringBuffer();
                buffer.append("Do'a di Bukit Marwah selesai Sa'i:\n\n");
                buffer.append("Allahumma rabbana taqabbal minna wa'afina wa,fu 'anna wa'ala tha atika wasyukrika a'inna wa'ala ghairika ");
                buffer.append("latakilna wa alal imani wal islamil kamili jami'an, tawaffana wa anta radin anna. Allahummar hamni bitarkil ");
                buffer.append("ma'asi abadan ma abqaitani warhamni an atakalaffa ma la ya'nini warzugni husnan nazari fima yurdika anni ya arhamar rahimin.\n\n");
                buffer.append("Artinya: Ya Allah kami mohon diterima do'a kami, afiatkan dan ampunilah kami, ");
                buffer.append("berilah pertolongan kepada kami untuk taat dan bersyukur kepadaMu. Janganlah ");
                buffer.append("Engkau jadikan kami bergantung selain kepadaMu. Matikanlah kami ");
                buffer.append("dalam Islam yang sempurna dalam keridhaanMu. ");
                buffer.append("Ya Allah rahmatilah diri kami sehingga mampu meninggalkan ");
                buffer.append("segala kejahatan selama hidup kami, dan rahmatilah diri kami ");
                buffer.append("sehingga tidak berbuat hal yang tidak berguna. ");
                buffer.append("Karuniakanlah kepada kami keridhaanMu. ");
                buffer.append("Wahai Tuhan yang bersifat Maha Pengasih lagi Penyayang.\n\n");
                buffer.append("Setelah do'a ini dapat diteruskan dengan do'a menurut keinginan masing-masing, ");
                buffer.append("kemudian menggunting rambut (\"tahallul\") 3 helai. Dengan demikian bertahallul ");
                buffer.append("umrah bagi haji tamattu'.");
                // This heading matches titles[9] exactly. It is the last branch that opens a text
                // page; the next falls through to openHajjGuide.
                this.midlet.openInfo(buffer.toString(), "Do'a di Bukit Marwah Selesai Sa'i", 11);
            }else{
                // last entry ("Kembali") leaves this screen
                this.midlet.openHajjGuide();
            }
        }else if(this.getGameAction(keyCode)==Canvas.UP){
            // UP wraps to the bottom by first moving the index one past the end, so the single
            // decrement below covers both the wrapping and the normal case.
            if(this.currentIndex==0){
                // From 0 the index becomes 11 (titles.length), and the decrement then gives 10,
                // the "Kembali" entry. From 3 the index simply becomes 2.
                this.currentIndex=this.titles.length;
            }
            this.currentIndex--;
        }

        // A repaint is requested after every key, including keys that change nothing and FIRE
        // presses that open another screen. paint then rebuilds the menu from the current index.
        this.repaint();
    }
}
