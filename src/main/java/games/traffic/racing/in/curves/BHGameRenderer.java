package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;
import chipset.Koords;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
import android.opengl.GLU;
import javax.microedition.khronos.egl.EGLConfig;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	
	long AegAlgus;
	long AegLopp;
	long LatestTime;
	private float MinuKiirusEnne; // kogume kiirused enne b-d
	private boolean bSoidab;
	boolean bVastasSuunas;
	private int cpu;
	private int iCalcs;

	float fSagedus;

	private float d500X;

	private float d500Z;
	// -----------------	500 $
	private float d500Y; 	//NB! neid muutujaid v22rtustama alguses
	private float d500YSamm = 0.005f;
	private boolean d500 = false;

	/**
	 * Per-frame steps added to the camera position and angles during the intro countdown.
	 */
	private float fAlgus_XNurkSamm;
	private float fAlgus_XSamm;
	private float fAlgus_YNurkSamm;
	private float fAlgus_YSamm;
	private float fAlgus_ZNurkSamm;
	private float fAlgus_ZSamm;

	boolean bPolitseiAuto;
	private int iKeskmine_kiirus_summa;
	private int iKeskmine_kiirus_arv;
	private int iMoodaSoite;
	private int iMyCarMoodasoiduRidaVaba;
	int iOrigRidaVabaNarvis;
	int iPuuduvadKaadrid;
	private int iRak;
	private int iRidaAutolHetkelKasVaba;
	int iRidaMinuAutoVaba;
	int iSuundUus;
	private int iTema4Lines;
	private int iTurnToMyCode;
	private int iTurnToMyline;
	private int ik;
	private float impullssKiirus;
	//  mitmel sammul juht vasakule,
	// juhul kui kaldub mängualgul
	//Ridade arv vasakule
	private int ivasakCount;
	private Vector4[] majakad;
	private String sPolSpido;
	private TSAknad tee;
	BH3DObject test;
	private float xNurk; // telgede suhtes pööramisnurgad
	private float xRool;
	private float yNurk;
	private float zNurk;
	private int indeks;// autode liigutamiseks loeme mängualgusest
	private String sWrite3 = ":";
	private float paatX = 0f; // paadi liikumise x koordinaat
	private float paatXCalc = 0f;
	private float paatZ = 0f;
	private float paatZold = 0f;
	private float fpaatVahe = 0f;
	private float fpaatVaheOrig = 0f;
	private float paatNurk = 0f;
	boolean bPaat = false;
	int iObjPicPaat = 0;
	private boolean bTunnel = false;
	private float paatXSamm = 0.05f;
	private float paatXMax = 90f; //suurus – pöördepiir
	private float kmz = 0f;
	float kmx = 2f;
	boolean b4Realine = false;
	/**
	 * bLmark, iLmark, fLmarkX, fLmarkZ and fLmarkAngle are parallel arrays of four entries,
	 * indexed together.
	 * One slot per piece, from 0 (nearest) to 3. They are filled while the road is drawn and
	 * drawn together after it.
	 */
	boolean[] bLmark = { false, false, false, false };
	int[] iLmark = { 0, 0, 0, 0 };
	float[] fLmarkX = { 0f, 0f, 0f, 0f };
	float[] fLmarkZ = { 0f, 0f, 0f, 0f };
	float[] fLmarkAngle = { 0f, 0f, 0f, 0f };

	private boolean bVilgub; //kas vilgub
	private int iVilkurSamme = 0;
	private int iMina4Lines = 0;
	// mitmel sammul juht paremale ,juhul kui kaldub mängualgul
	//Ridade arv paremale
	private int iParemCount;

	private int soidumusaClockMax = 400;
	private int soidumusaClock = 0;

	int iSatTema = 0;
	int iSatMina = 0;

	private int kell;

	private int kellTest = 0;

	long ParisAlgus;

	private int iMootoriHaalteTaastamineMax = 200;
	/**
	 * Must stay below iMootoriHaalteTaastamineMax, because field initializers run in textual
	 * order. It starts at the full 200 steps.
	 * Starts at the maximum, so the first engine sound restart comes 201 ticks in.
	 */
	private int iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;

	private TSAknad klaas;
	private BHRuutDynamic klaasZ;
	private float yvibra = 0f;
	int iElemente = 0;
	private float yvibraSamm = 0f;
	private float deltaZavarii = 0f;
	private float deltaZAvariiMax = 0.1f;
	private float deltaZAvariiThisTime = 0f;
	/**
	 * Crash offset state: 0 idle, 1 rising toward the max, 2 decaying.
	 */
	private int ideltaZStatus = 0;
	/**
	 * Computed once at construction from the camera height then in BHEngine. Later height changes
	 * do not alter it.
	 */
	private float yvibraMaxOrigin = BHEngine.kaamera_korgus * 0.01f;
	/**
	 * The vibration range is symmetric: min is the negative of max.
	 * This is read once, when the renderer is built. It gives 1% of the camera height, so a height
	 * of 2.0 gives an amplitude of 0.02.
	 * The lower bound starts as the mirror of the upper one. Each is shrunk separately by the
	 * shake.
	 */
	private float yvibraMax = yvibraMaxOrigin;
	private float yvibraMin = -yvibraMaxOrigin;
	private int yvibraSamme = 0;
	/**
	 * 15 * 16 = 240 steps.
	 */
	private int yvibraSammeMax = 15 * 16;

	private float fDeltaZVol;
	private int iVastuTulija;
	boolean bVastuTulija;
	private boolean bOhukadPeale = false; //kas tahad, et veel ohutuli peal oleks
	private boolean bVilgubLED = false;
	private double fsinArg = 0;     //trahviksammude suunamiseks
	private double fsinArgSamm = 0;
	private int idTeel;
	private float vastuTulijaKiirusEnne;
	private float vastuTulijaMass;
	private boolean bRida3Vaba = false;
	private boolean bRida3VabaLastResult = false;
	float fSumma = 0.0f;
	private int iAutoStop;
	private int iAutoStopCode;
	int iSagedusi = 0;
	private float fMz;
	private float txM;
	private float tzM;
	private float txMFin;
	private float tzMFin;
	int algusMusaKell = 0;
	private float trahvAlgDistance;
	// ohtlikud autod - iga ohtlik auto omistatakse mõnele vabale slotile (-1 = vaba)
	int[] iOhtlikAuto = { -1, -1 };
	int iMinuAutoID = 0;
	int iSundReaClockMax = 100;
	int iSundReaClock = 0;
	int iSundReaClockLeftOsuti = 0;
	int iSundReaClockRightOsuti = 0;
	int iSundReaStatus = 0;
	private boolean bVilkurJoonistati;
	/**
	 * RGBA values, with alpha last.
	 */
	float[] mat_emission = { 1.0f, 1.0f, 1.0f, 0.0f };
	float[] no_mat = { 0.0f, 0.0f, 0.0f, 1.0f };

	private SFTextures textureLoader;
	boolean bklaas = false;
	/**
	 * Indexed by tekstuurid values via getValue().
	 */
	private int[] trahvitekstuurid = new int[12];

	private float raadius;
	private float raadius2;
	private boolean bKasNupustik = false;
	private boolean bAlgusMusa = false;
	private TSAknad onn;
	private TSAknad onn2;
	float spotAngle = 60.0f;

	float runAlguscamdX = 0.0f;
	float[] spotDir = { 0.0f, -0.5f, 0.0f };
	private float nihe;
	private Vector7[] asjad;
	boolean bMoodaSoit;
	boolean bBadDriver = false;
	boolean bBadDriverTunnel = false;
	boolean bBadDriverDistance = false;
	//kontrollib kas kaldub Police trahvide jaoks
	//sai kaardid sassi kui Drift R 30 tegemine teed
	boolean bBadDriverDrift = false;
	float fOverSpeedDistance = 0f; //summeerime ülekiirust
	private TSAknad porand;
	private BHRuutDynamic taevas;
	boolean bBadDriverKiirus = false;
	int iKiiruseYletamine = 0; // mitu korda
	boolean bKiirusYletamineKirja = false; // kas annan juba kiiruse letamise pihta trahvi
	boolean bKiirusPiirang = true;
	private boolean bKutsuPolitsei = false;
	// ------- politsei alarm
	//kuvam mängus trahviprotsessi käimas
	//Poller tuleb kohale, kui on vaja
	private boolean bAlarmPeal = false;
	private int iPolitseiCount = 0;
	private int iPolitseiTypes = 0;
	private int iPolitseiCountMin = 0;  // Kas peab politsei tagasi kutsuma
	private int itrahvSammeTeha = 0; // trahvisamm
	private boolean btrahvNahtav = false;

	int iRidaBMWHetkel = 0;
	int iRidaHetkelCurv = 0;
	int iRidaMinuAuto = 0;
	int iMoodaSRida = 0;
	int iMoodaSoitetavaRida = 0;
	int iRidaOriginal = 0;
	int iOrigRidaVaba = 0;
	float fRaadiusMinuautost = 0f;
	float fPolDx = 0f;
	int iVaheSatteMinuAutoni = 0;
	// politsei vms
	int iPolSatteMinust = 0;
	int iPolSuund = 0;
	int itekst = 1;
	private float[] greenEmissiveMaterial = { 1.0f, 0.0f, 0.0f, 0.0f };
	private float playerpoorabdnurk = 0.01f;
	private float playerpoorabnurksamm = 0.0005f;
	// four corners of a flat square in the XZ plane
	private float[] aa = { -5f, 0f, -6f, 5f, 0f, -6f, 5f, 0f, 6f, -5f, 0f, 6f };
	private long loopStart = 0L;
	private long loopEnd = 0L;
	private long loopRunTime = 0L;
	private int iKaaderOK = 0;
	private int iKaadreid = 60;
	private int ikaadreidSumma = 0;
	private float fKeskmineFPS_Last = 0f;
	private float fKeskmineFPS = 0f;
	private long iSekundClock = 0L;
	private int iLoopCounter = 0;
	private long loopRunTimeSum = 0L;
	private int[] spriteSheets = new int[5];
	private Random r = new Random();
	private int kellMax = 10;
	private int iSekund = 60;
	private float pilvX = 0.01f;
	private float pilvXSamm = 0.001f;
	private int ClockOppisiteLineMax = 6;
	private int clockOppositeLine = 0;
	private boolean bOppositeNahtamatuksteha = false;
	private float fTagantOtsaRooliRikeKOEF = 0.1f;
	private int iTagantOtsaCouter = 0;
	/**
	 * Integer arithmetic gives 40 / 2 / 5 = 4.
	 */
	private int iTagantOtsaLubatud = 40 / 2 / 5;
	private int iTagantOtsaTavaAutole = 0;
	private int iTagantOtsaCounterMax = 8;

	private float zMax = 0;
	// suurendab autode sõitu
	/**
	 * Varied per respawn within vVoimendiMin..vVoimendiMax.
	 */
	private int vVoimendi = 1; // vilgu voimendamine
	/**
	 * The blink gain ranges from -8 to 40.
	 */
	private int vVoimendiMax = 10 * 4;
	private int vVoimendiMin = -2 * 4;

	private float trahvDistanceStep = 1;
	private int iLowPerfomance = 0;
	private int iGoodPerfomance = 0;

	private int igpu1 = 0;
	private int icpuAll=0;
	private int icpu=0;
	private int igpu=0;
	private int ihgpu=0;
	private int iccpu4 = 0;
	private int iccpu3 = 0;
	private int iccpu5 = 0;
	private int iccpu6 = 0;
	private int iccpu7 = 0;
	private int iccpu8 = 0;
	private int iccpu9 = 0;
	private int iccpu10 = 0;
	private int iccpu11 = 0;
	private boolean bJoonistaSat=false;
	private int iClock50 = 0;
	private int iCLock50Max = 4;
	private int iClock25 = 0;
	private int iClockSek = 0;
	private int iClockSekMax = 100;
	private int iSammeTehaLowPerf = 0;
	private int iSammeTehaLowPerfMax = 200;
	private boolean bTimeStopped = false;

	/**
	 * Number of calls each penalty phase lasts. Case 2 divides by it, so it must stay non-zero.
	 * With 70, the marker path and the sine sweep both finish in 70 calls.
	 */
	private int iTrahviStatusSamme = 70;          //samme trahviga tegelemiseks omade trahvistaatute väljadel
	private boolean bGaasi = false;
	private int iBemareid = 0;

	private String sCom = " ";
	private String sCom2 = " ";
	private boolean bCollision = false;
	private float fDeltaXMinuAutost = 0f;
	private float fDeltaZAutodel = 0f;
	private float fDeltaZMinuSatist = 0f;
	private int iColl = 0;
	/**
	 * Labels indexed by iRak; valid indexes are 0 to 5.
	 */
	private String[] sRak = { "tyh", "laup", "kyl", "nurk", "matgnt", "mutg" };
	private int iShow = 0;
	private boolean bALgusseViidud = false;
	private int iRecordCounter = 0;
	private String sTegevus = "";
	private boolean bMagiAsendus = false;
	// Autode uuesti stardietuse määr
	private boolean bAutodUuestiStartida = false;

	private int iMoodaSoiduRida = -1;
	private String sToodeldud = "";
	private boolean bNotTunnel = false;
	private int iAutoMoodaSoidureal = 0;
	private int iKameraMuutja = 0;
	private int iKaameraAsukoht = 4;
	private float fMaxLibiseb = 0.0f;
	private float fKasLibiseb = 0.0f;
	private int iSammeCockpit = 5;
	/**
	 * Sat given to the previous spawned car, used to space new spawns.
	 */
	private int iKuhuSatileLast = 1;
	private float fPollerKasiX = 0f;
	private float fPollerKasiY = 0f;
	private float fPollerKasiZ = 0f;
	private float fPollerKasiN = 0f;
	private boolean bPollerKasi = false;

	private int iDrawCars=0;
	private boolean bPeataRAjaPiirdes=false;
	private boolean bNextDollarCountLugeda;
	private int iNextDollarCount =0;
	private float fNextDollarDistanc =0;

	private String sMyComp="";
	private int iLisaNihe=0;
	private int ikPol = 0;
	private String sCockp1="";
	private String sCockp2="";
	private String sCockp3="";
	private String sCockp4="";
	private boolean bMangKaibJuba=false;
	private int  iKeskmine_kiirus=0;
	private int iAutosiNahaEes=0;
	private int iAutosiEesKAugel=0;
	private int iAutosiNahaTaga = 0;
	private boolean bAchievemntsChanged=false;
	private float fMyTagantMoot=0;
	private float fPoordeNurkAbs=0;
	private String sLowPPohjus="";
	private int iRestarte = 0;
	private int iRestarteL = 0;
	/**
	 * Updated only for a police car that is still driving.
	 */
	private int iPolIDOli = 0; //viimase politseiauto indeks
	private boolean bPolSoidab=false;
	private int iTeineAutoLahedal=-1;
	private float fDeltaXVol=0f;
	private int iLahedaimAuto = -1;
	private int iVaheSatteTeisega = 0;
	private float fTeiseTeeFreq =0f;

	private boolean bPunktHistoryActivated=false;
	
	
	@Override
	public void onDrawFrame(GL10 gl) {

		
		// The start time is taken before the sleep, so loopRunTime covers the padding sleep as
		// well as the frame's work. The next frame's sleep is sized from that figure.
		loopStart = System.currentTimeMillis();
		try {
			// keep the frame at about 16 ms
			if (loopRunTime < 16)
				Thread.sleep(16 - loopRunTime);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		indeks++;
		setTimeParisAlgus();

		// The game clocks advance only while no dialog is open and the game is not ending, so
		// timers freeze during those states.
		if (!BHEngine.bDialogKaivitatud && !BHEngine.bMangLopetada) {
			doClock();
			doClock50();
			doClock25();
			doClockSekund();
			setTimeStop("doClock oli",1);
		}
		if (BHEngine.bLogiTekitame)
			doKontrolliMustaEkraani();

		setTimeStop("cpuTest",5);

		igpu=0;

		// The camera is set before any geometry, because everything drawn afterwards is placed
		// relative to it.
		if (!BHEngine.bCockpit)
			drawCamera(gl);
		else
			drawCameraCockpit(gl);

		doFog(gl);
		JoonistaLiikuvKeskond(gl);
		Joonista3DKeskkond(gl);
		JoonistaAutod(gl);
		Joonistad500(gl);
		JoonistaPolleriHalo(gl);
		setTimeStop("Liikuv keskkond oli",2);
		if (BHEngine.bTeeSatidJoonistada) {
			JoonistaTeeSatid(gl);
		}

		if (BHEngine.ClockAlgusSekundid > -1 && BHEngine.bAlgus && BHEngine.iAlgusSammeTeha < 1)
			drawWrite(gl, 0, 0, 0, BHEngine.sAlgusText);


		setTimeStop("doClock50 oli",1);
		if ((BHEngine.minuAuto.iAkenKatki > 0 || BHEngine.minuAuto.bCrashed)
				&& !(BHEngine.bRecording && BHEngine.bRecordTee))
			JoonistaKlaas(gl);

		if (BHEngine.glTeade.bArvuta)
			drawPluss10(gl, true);
		if (BHEngine.glTeadeR.bArvuta)
			drawPluss10(gl, false);

		// Fog is switched off only after the world, cars, glass and overlays are drawn, so all of
		// them were fogged.
		doDisableFog(gl);

		// Calculate cars
		if (bMangKaibJuba) {
			ArvutaAutoLiikumine();
			doFollowMyCar();
			doCarsSearchSatellites(true);

			// ArvutaAutod runs in both branches. The test mode only decides whether iFollow is 0
			// (not recording) or 1.
			if (BHEngine.TEST == BHEngine.TESTNORMAL) {
				ArvutaAutod();
				if (BHEngine.TEST == BHEngine.TESTNORMAL && !BHEngine.bRecording)
					BHEngine.iFollow = 0;
				else
					BHEngine.iFollow = 1;
			} else
				ArvutaAutod();
		}

		AutoVabaJooks();
		ArvutaMaastikuScrollimine();

		doCalculateFog();

		// Engine sound is updated only while the player's car is intact and no dialog or game end
		// is active.
		if (!BHEngine.minuAuto.bCrashed && !BHEngine.bMangLopetada && !BHEngine.bDialogKaivitatud) {
			setMootoriHaal(BHEngine.minuAuto.fPoorded(), BHEngine.minuAuto.getKiirus(), getTeiseMootoriHaal());

			if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
				setKetsiVilinHPU(BHEngine.AutoKiirus);
		}

		doNupustik();
		clock2();

		if (BHEngine.bUusMang && !BHEngine.binter_EES)
			UusMang();

		setTimeStop("arvutamised",1);

		loopEnd = System.currentTimeMillis();
		loopRunTime = loopEnd - loopStart;
		iKaadreid++;

		// Short frames add their idle time to icpuSleep. Over-budget frames add icpu and igpu only
		// when each alone exceeded 16 ms.
		if (loopRunTime < 16)
			BHEngine.icpuSleep = BHEngine.icpuSleep + (16 - loopRunTime);
		else {
			if (icpu > 16) {
				BHEngine.icpu += icpu;
				BHEngine.ihpu += 1;
			}
			if (igpu > 16) {
				BHEngine.iGPU += igpu;
				ihgpu += 1;
			}
		}

		// Roughly once a second, the frames counted since the last reset become the reported FPS,
		// and that second is scored as low or good performance.
		if (loopEnd - iSekundClock > 1000) {
			iSekundClock = loopEnd;
			BHEngine.iTegelikFPS = iKaadreid;

			if (BHEngine.iTegelikFPS < BHEngine.iLowPerfKaadreid)
				iLowPerfomance++;
			else
				iGoodPerfomance++;

			iKaadreid = 0;
			// The debug summary is rebuilt only when iClock50 equals 4 or FPS has dropped below
			// 50.
			if (iClock50 == 4 || BHEngine.iTegelikFPS <50) { 

				icpuAll = iccpu3 + iccpu4 + iccpu5 + iccpu6 + iccpu7 + iccpu8 + iccpu9 + iccpu10 + iccpu11;
				BHEngine.skood3Lisa2 = " ind:" + Integer.toString(indeks) + this.getcpuStr(" cpu3:", iccpu3)
						+ getcpuStr(" cpu4:", iccpu4) + getcpuStr(" cpu5:", iccpu5) 
						+ getcpuStr(" cpu6:", iccpu6) + getcpuStr(" cpu7:", iccpu7)
						+ getcpuStr(" cpu8:", iccpu8) + getcpuStr(" cpu9:", iccpu9)
						+ getcpuStr(" cpu10:", iccpu10) + getcpuStr(" cpu11:", iccpu11) 							
						+" cpuAll:" + Long.toString(icpuAll) + " GPU:" + Long.toString(BHEngine.iGPU)
						 + " fps:" + Integer.toString(BHEngine.iTegelikFPS);
			}

			// Every per-second accumulator is reset here, so each summary covers at most one
			// second.
			BHEngine.icpu = 0;
			BHEngine.ihpu = 0; 
			ihgpu = 0; 
			BHEngine.iGPU = 0; 
			BHEngine.icpuSleep = 0;
			
			BHEngine.iClock286 = 0; 
			BHEngine.iVKontroll = 0;
			BHEngine.icpu2 = 0;

			igpu = 0;

			igpu1 = 0;
			iccpu3 = 0;
			iccpu4 = 0;
			iccpu5 = 0;
			iccpu6 = 0;
			iccpu7 = 0;
			iccpu8 = 0;
			iccpu9 = 0;
			iccpu10 = 0;
			iccpu11 = 0;
		}

		// Counts frames that stayed within the 16 ms budget, sleep included.
		if (loopRunTime <= 16)
			iKaaderOK++;
	}

	/**
	 * Returns an empty string for counters at or below the debug threshold, so quiet counters drop
	 * out of the summary.
	 */
	private String getcpuStr(String rida, int icpx) {
		if (icpx > BHEngine.iDebugCpuCheckMin) 
			return  rida +Integer.toString(icpx);  
		else
			return "";
	}

	/**
	 * Returns the speed of the nearest car, or the fixed value 0.051f when iLahedaimAuto is -1,
	 * meaning no nearest car.
	 */
	private float getTeiseMootoriHaal() {

		if (iLahedaimAuto!=-1 && iLahedaimAuto<=BHEngine.autosidPraegu)
			return BHEngine.autod[iLahedaimAuto].get_Kiirus();
		 else return 0.051f;
	}

	/**
	 * Counts down once per frame and fires every iClockSekMax (100) frames, about 1.6 s at 16 ms
	 * frames. iClockSek starts at 0, so the first call fires immediately.
	 */
	private void doClockSekund() {
		iClockSek--;
		if (iClockSek < 1) {
			iClockSek = iClockSekMax;
			doClockSekActions();
		}
	}

	private void doClockSekActions() {
		// All output here needs both the debug flag and the log flag.
		if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
			System.out.println(
					"M7171 fps:" + BHEngine.iTegelikFPS + " Dis:" + Utils.FloatToStr(BHEngine.Distance, 4) + " ind:"
							+ Integer.toString(indeks) + " autosi:" + BHEngine.autosidPraegu + BHEngine.skood3Lisa2	);

			// The per-car dump prints only when iRestarte grew by more than 4 since the previous
			// call.
			if (iRestarte > iRestarteL+4) {
				for (int a = 0; a < BHEngine.autosidPraegu; a++) {
					System.out.println("M7171 auto:" + a + " Csat:" + BHEngine.autod[a].getCurrentSat() + " Vis:"
							+ BHEngine.autod[a].bgetVisible() + " Vas:" + BHEngine.autod[a].bKasVastuTulija()
							+ " iKiirus:" + BHEngine.autod[a].getiKiirus());
				}
			} 

			iRestarteL = iRestarte;
			int temp = iPolitseiCount;
			// Per-car timings print only below 30 FPS, and only for cars with at least one nonzero
			// timing slot.
			if (BHEngine.iTegelikFPS < 30) {
				
			for (int a = 0; a < BHEngine.autosidPraegu; a++) {
				if (BHEngine.autod[a].getiCalculatedTime(1) > 0 || BHEngine.autod[a].getiCalculatedTime(2) > 0
						|| BHEngine.autod[a].getiCalculatedTime(3) > 0 || BHEngine.autod[a].getiCalculatedTime(4) > 0
						|| BHEngine.autod[a].getiCalculatedTime(5) > 0)								
					System.out.println("M7170 auto:" + a + " pol:" + BHEngine.autod[a].bIsPolice() + " cpu1:"
							+ BHEngine.autod[a].getiCalculatedTime(1) + " cpu2:"
							+ BHEngine.autod[a].getiCalculatedTime(2) + " cpu3:"
							+ BHEngine.autod[a].getiCalculatedTime(3) + " cpu4:"
							+ BHEngine.autod[a].getiCalculatedTime(4) + " cpu5:"
							+ BHEngine.autod[a].getiCalculatedTime(5) +
							" cSat:"
							+ BHEngine.autod[a].getCurrentSat()
							
							);
			}
		}
		}
	}

	/**
	 * Returns an empty string when TEST matches neither mode.
	 */
	private String getTest() {
		String s = "";
		if (BHEngine.TEST == BHEngine.NORMAL)
			s = "NORM";
		if (BHEngine.TEST == BHEngine.TESTNORMAL)
			s = "TESTNRM ";
		return s;
	}

	/**
	 * Halos are drawn without fog so they keep full brightness. Fog is switched back on before
	 * returning, because later drawing expects it.
	 */
	private void JoonistaPolleriHalo(GL10 gl) {
		doDisableFog(gl);

		for (int i = 0; i < BHEngine.autosidPraegu; i++)
			if (BHEngine.autod[i].bVisible() && BHEngine.autod[i].bAlarmSees) {
				// The halo sits at the car's position shifted by vilkurcoords: x is subtracted, y
				// is used as is, and z is added.
				drawvilkurhalo(gl, BHEngine.autod[i].getTrX(0f, 0f)-BHEngine.vilkurcoords.x, 
						BHEngine.vilkurcoords.y,
						BHEngine.autod[i].getTrZ(0f, 0f)+BHEngine.vilkurcoords.z,
						fPollerKasiN);

			}
		doFog(gl);
	}

	private void doShowAlgus(GL10 gl, int i) {
		drawWrite(gl, 0, 0, 0, BHEngine.sAlgusText);
	}

	/**
	 * Only non-null, uncrashed cars whose police flag equals the argument decide their turns. A
	 * call with true skips every civilian car.
	 */
	private void doCarsSearchSatellites(boolean bPoliceCars) {
		for (int i = 0; i < BHEngine.autosidPraegu; i++)
			if (BHEngine.autod[i] != null && !BHEngine.autod[i].bCrashed && BHEngine.autod[i].bIsPolice() == bPoliceCars) {
				BHEngine.autod[i].doOtsustaPoorded();
				if (i > -1) {
					boolean bCrashed = BHEngine.minuAuto.bCrashed;
				}
			}
	}

	/**
	 * Counts down once per call and runs doClock50Actions when the counter drops below 1. With
	 * iCLock50Max at 4 the actions run every fourth call, and because the counter starts at 0 the
	 * first call fires at once.
	 */
	private void doClock50()
	{
		iClock50--; 
		if ( iClock50 < 1 )
		{
			iClock50 = iCLock50Max; 		// reseti loendur
			doClock50Actions();
		}
	}
	/**
	 * Same scheme with a period of 2, so doClock25Actions runs on every second call, starting with
	 * the first.
	 */
	private void doClock25()
	{
		iClock25--;
		if ( iClock25 < 1 )
		{
			iClock25 = 2;
			doClock25Actions();
		}
	}
	private void doClock25Actions()
	{if (BHEngine.bRecordTee == false)
	{
		if (bMangKaibJuba == true)
		{
			doFollow();
		}
	}
	
	if ( BHEngine.bTestCollisions == true )
	{ 
		if ( BHEngine.bTestPolitseiVaatega == false  && BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE)
		{
			BHEngine.TEST = BHEngine.TESTNORMAL;
		}
	}	
		
	}
	private void doClock50Actions()
	{
		// Recomputed from the three flags on every slow tick, so any value set directly is
		// overwritten here.
		bBadDriver = ( bBadDriverDistance || bKiirusYletamineKirja || bBadDriverDrift );
		
		btrahvNahtav = false;
			
		// salvesta praeguse sati kiiruspiirang
		if (BHEngine.TEST == BHEngine.TESTNORMAL)
		{
			if ( BHEngine.bRecordKiirusPiirangud == true  
					&& BHEngine.bRecording == true 
					&& BHEngine.minuAuto.getCurrentSat() > 0 
					&& BHEngine.Distance > 0.05f	
				)
			{			
				Koords km = BHEngine.koordsAutod.p.get( BHEngine.minuAuto.getCurrentSat() );
				km.doSetKiirus(BHEngine.iKiirusPiirang);
				BHEngine.koordsAutod.p.set(BHEngine.minuAuto.getCurrentSat(), km);
			}
		}

		// autojuhil ==============================================================
		
		// maha
		if ( iSammeTehaLowPerf > 0 )
		{
			iSammeTehaLowPerf--;
		}
		else
		{
			iSammeTehaLowPerf = 0;	
		}
		if (iSammeTehaLowPerf > 0)
		{
			BHEngine.bLowPerf = true;
			BHEngine.bYksMaha = true;
		}
		else
		{
			BHEngine.bLowPerf = false;
			if ( BHEngine.autosidPraegu < BHEngine.autosid)
			{
				BHEngine.bYksMaha = false;
			}
		}
		

		 // Must run after the flags above, because it reads bLowPerf and bYksMaha as set in this
		 // same tick.
		 doKilliKuiKeskmineKiirusKehva();
			

		// follow
		if ( BHEngine.bDoFollow == true && BHEngine.bRecordSpeed == false	)
		{
			// Follow speed is the factor times the limit times 0.001; for example, factor 10 and
			// limit 90 give 0.9. Limits under 50 fall back to the original speed.
			if ( BHEngine.iKiirusPiirang > 50 )
			{			
				BHEngine.fdoFollowKiirus = BHEngine.fFollowKiirusYletaminef * BHEngine.iKiirusPiirang * 0.001f;			
			}
			else if ( BHEngine.iKiirusPiirang == 50 )
			{
				BHEngine.fdoFollowKiirus = BHEngine.fFollowKiirusYletaminef * BHEngine.iKiirusPiirang * 0.001f;
			}
			else
			{
				BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;
			}
		}
		// Recording overrides whatever follow speed was set above, so this must stay after that
		// block.
		if ( BHEngine.bRecording == true )
		{
		BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;
		}


		// On the first sat change koordsOld is only created and the old sat id is left unchanged.
		// The next tick therefore takes the else branch and records the id.
		if (BHEngine.minuAuto.getCurrentSat() != BHEngine.minuAuto.getOldSatID())
		{
			if (BHEngine.minuAuto.koordsOld == null)
			{
				BHEngine.minuAuto.koordsOld = new Koords( 0, BHEngine.minuAuto.asend.getTargetX(), BHEngine.minuAuto.asend.getTargetZ(), BHEngine.minuAuto.asend.getKoordsNurk(), 0.1f );
			}
			else
			{
				BHEngine.minuAuto.koordsOld.doSet( 0, BHEngine.minuAuto.asend.getTargetX(), BHEngine.minuAuto.asend.getTargetZ(), BHEngine.minuAuto.asend.getKoordsNurk(), 0.1f );
				BHEngine.minuAuto.doSetOldSat(BHEngine.minuAuto.getCurrentSat());
			}				
		}
		if ( BHEngine.bRecording == true )
		{
			BHEngine.sRec = "<RecTee>:";
			BHEngine.sRec = BHEngine.sRec + "cSat" + Integer.toString( BHEngine.minuAuto.getCurrentSat() );
			BHEngine.sRec = BHEngine.sRec + " ZMaha:" + Utils.FloatToStr( BHEngine.fZMahajaamine, 4 );
			BHEngine.sRec = BHEngine.sRec + "bTee:" + Utils.BoolToStr( BHEngine.bRecordTee ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bMuru:" + Utils.BoolToStr( BHEngine.bRecordMuru ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bSped:" + Utils.BoolToStr( BHEngine.bRecordSpeed ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bM\u00e4gi:" + Utils.BoolToStr( BHEngine.bMagiLiigub ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + " AutNRK:" + Utils.FloatToStr( BHEngine.minuAuto.asend.fAutoNurkPoore, 4 );
			// Offset within the current road piece, with 40 units per piece; for example, fMz 85
			// in piece 2 gives 5.
			BHEngine.sRec = BHEngine.sRec + " fmz:" + Utils.FloatToStr( (fMz - (BHEngine.iMitmesJuppSee * 40)), 5 );

			BHEngine.sRec = BHEngine.sRec + "Teid:" + BHEngine.iMitmesJuppSee;
			BHEngine.sRec = BHEngine.sRec + "MurID:" + BHEngine.iUusMuruOsa;
			BHEngine.sRec = BHEngine.sRec + " tpiir:" + Utils.BoolToStr( BHEngine.bRajaPiireLubatud );
			BHEngine.sRec = BHEngine.sRec + " tjpNihe:" + Utils.FloatToStr( BHEngine.fTeeNiheXUusJupp, 4 );
			
			BHEngine.sRec = BHEngine.sRec + "KoordsMax:" + Integer.toString( BHEngine.koordsAutod.p.size());
			
			BHEngine.sRec = BHEngine.sRec + " vX:" + Utils.FloatToStr( BHEngine.vTeeVilkuv.x, 4 ) + " vZ:" + Utils.FloatToStr( BHEngine.vTeeVilkuv.z, 4 );
			
			if ( BHEngine.bProovx)
			{
				BHEngine.sRec = BHEngine.sRec + BHEngine.sTeeDebug;			
			}
		}
		
		
		if 	(
				(BHEngine.minuAuto.getDeltaX() < -1.5f || BHEngine.minuAuto.getDeltaX() > 1.5f)
			&& (BHEngine.bRajaPiireLubatud == true )
			)
		{
			System.out.println("M295 nagu kurvist valjas");
			
			if ( 
				BHEngine.minuAuto.asend.fAutoNurkPoore > BHEngine.minuAuto.getSatNurk() + 90f
				||
				BHEngine.minuAuto.asend.fAutoNurkPoore < BHEngine.minuAuto.getSatNurk() - 90f
			)
			{
				// kui läheb u-pöördele
				BHEngine.minuAuto.asend.doSetAutoNurk( BHEngine.minuAuto.getSatNurk() );
			}
		}		

		
		if ( BHEngine.minuAuto.bCrashed == false )
		{
			// The reverse clock status is cleared to -1 once the car has moved past 0.01 outside
			// the start phase.
			if (BHEngine.ClockStatusTagurpidi > 0)
			{
			if ( BHEngine.Distance > 0.01f && BHEngine.bAlgus == false )
				{
					BHEngine.ClockStatusTagurpidi = -1;
				}
			}
		}
		
		
		BHEngine.minuAuto.doSetNextSatNihe();
		
		if (iKameraMuutja > 0)
		{
			iKameraMuutja--;
		}
		
		
		// muud autod ==============================================================
		if ( bAlarmPeal )
		{
			doKutsuPoller();
		}
		
		
		if ( BHEngine.bRecordTee == false )
		{
			if (BHEngine.TEST == BHEngine.TESTNORMAL)
			{
				boolean bDoBadDriver = BHEngine.bDoBadDriver;

				// In normal mode the car is stopped with crash status 2 once past stopPoint. While
				// recording the road it accelerates until stopPoint and is then stopped with
				// status 1.
				if ((BHEngine.TEST == BHEngine.TESTNORMAL)
						&& BHEngine.minuAuto.bCrashed == false
						&& BHEngine.Distance > BHEngine.stopPoint 
						)
				{
					BHEngine.minuAuto.doSeisuJaada();
					BHEngine.minuAuto.setCrashed(2);
					System.out.println("M216 stoppi");
				}
			}	
		}
		else
		{
			if ( (BHEngine.bRecording == true && BHEngine.bRecordTee == true) || BHEngine.TEST == BHEngine.TESTNORMAL )
			{
				if ( BHEngine.Distance < BHEngine.stopPoint )
				{
					BHEngine.minuAuto.doLisaGaasi();
				}
				else
				{
					{
						// jäta auto seisma
						BHEngine.minuAuto.doSeisuJaada();
						BHEngine.minuAuto.setCrashed(1);
						System.out.println("M216 jää seisu !");
					}
				}				
			}
		}
		
		
		if ( BHEngine.bDoFollow || BHEngine.bdebugModeOn )
		{
			BHEngine.skoodEXT2 = "";
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
			{
				// substring(0,1) throws if a type name is empty. Speed is shown multiplied by 1000
				// with 2 decimals.
				BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + "[" + BHEngine.autod[iAuto].getTyypnimi().substring(0,1);
				BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + Utils.FloatToStr( BHEngine.autod[iAuto].get_Kiirus()*1000.0f, 2 ) + "]";
			}
			BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + "kp=" + Integer.toString( BHEngine.iKiirusPiirang );
		}
		
		
		if ( BHEngine.bDoFollow || BHEngine.bdebugModeOn )
		{
			if ( BHEngine.bPollerLubatud == false )
			{
				BHEngine.iTrahvStatus = 0;
				bAlarmPeal = false;
			}
		
			// Once longer than 20 characters, skood2 keeps only its last 18; for example, 25
			// characters keep indexes 7 to 24.
			if ( BHEngine.skood2.length() > 20 )
			{
				BHEngine.skood2 = BHEngine.skood2.substring( BHEngine.skood2.length() - 18, BHEngine.skood2.length() );
			}
			
			if (BHEngine.Distance > 0.04f )
			{
				BHEngine.minuAuto.sDebug = "";
				BHEngine.skood4 = "";
			}
			
		}
		
	}	
	/**
	 * Removes non-police, same-direction, uncrashed cars that are more than twice iSatteMinustNaha
	 * sats ahead of the player. The loop does not stop at the first match, so several cars can be
	 * removed in one call.
	 */
	private void doKilliKuiKeskmineKiirusKehva()
	{
		if (iKeskmine_kiirus < getNormalKeskmineKiirus() && BHEngine.bLowPerf && BHEngine.bYksMaha )
		{
			
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu;  iAuto++)
			{
				if ( BHEngine.autod[iAuto].bIsPolice() == false
					&& BHEngine.autod[iAuto].bVastasSuunas == false
					&& BHEngine.autod[iAuto].bCrashed == false)
				{

					if ( BHEngine.autod[iAuto].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + (BHEngine.iSatteMinustNaha * 2) )
					{
						BHEngine.autod[iAuto].setCrashed(true,87);
						BHEngine.autod[iAuto].setCrashCounter(2);
						BHEngine.bYksMaha = false;
						iSammeTehaLowPerf = 0;
					}	
				}
			}			
		}		
	}
	
	private void doFollowMyCar()
	{
		if ( BHEngine.minuAuto.koords != null )
		{
			if ( BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length - 1] != null )	
			{				
				BHEngine.minuAuto.doOtsutaPoordedParipaeva();
				if ( BHEngine.bDoFollow )
				{
					BHEngine.minuAuto.doPooreteCPU();
				}
			}
		}
		
	}	
	/**
	 * Runs only while iPolitseiCount is 0. It first picks the car furthest behind by more than 10
	 * sats, and otherwise the car furthest ahead beyond iSatteMinustNaha. On equal distance the
	 * lower index wins.
	 */
	private void doKutsuPoller()
	{
		
		if ( iPolitseiCount == 0 )
		{
			
			int iAutod1 = -1;
			int iMaxKaugus = 0;
			
			// kõige kaugemal taga olev auto
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
			{
				if ( BHEngine.autod[iAuto].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 10 )
				{
					if ( (BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAuto].getCurrentSat() ) > iMaxKaugus )
					{
						iMaxKaugus = BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAuto].getCurrentSat();
						iAutod1 = iAuto;
					}
				}
			}
			if ( iAutod1 != -1 )
			{
				doTeeAutoPolleriks(iAutod1);
				iAutod1 = -1;
			}
			else
			{
				for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
				{			
					if ( BHEngine.autod[iAuto].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha )
					{
						if ( (BHEngine.autod[iAuto].getCurrentSat() - BHEngine.minuAuto.getCurrentSat())  > iMaxKaugus )
						{
							iMaxKaugus = BHEngine.autod[iAuto].getCurrentSat() - BHEngine.minuAuto.getCurrentSat();
							iAutod1 = iAuto;
						}
					}
				}
			}
			
			if ( iAutod1 != -1 )
			{
				doTeeAutoPolleriks(iAutod1);
			}					
		}
	}
	private void doTeeAutoPolleriks(int iAuto_)
	{
		// keera auto
		BHEngine.autod[iAuto_].setCrashed(true,55);
		BHEngine.autod[iAuto_].setCrashCounter(5);
	}
  /**
   * Passes the car position relative to GlobalXZ.
   */
  private void doSetMyMXMZ()
  {
  	BHEngine.minuAuto.doSetMX(BHEngine.minuAuto.get_X() - BHEngine.GlobalXZ.X, BHEngine.minuAuto.get_Z() - BHEngine.GlobalXZ.Z);
  }
  
    
private void doFollow()
{
	float fextNihe = BHEngine.fextNihe;
	doCarsSearchSatellites(false);
	Koords k = null;
	if ( BHEngine.minuAuto.koords != null)
	{
		k = BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length-1];
	}
	else 
	{
		return;
	}
	
	if (BHEngine.iFollow > -1 && BHEngine.iFollow < BHEngine.autod.length )
	{
		if ( BHEngine.minuAuto.koords != null)
		{
			k = BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length-1];
		}
	}
}

  
	
	// return iAuto, mis takistab 
	private int iKasOmaRidaVaba( int iAuto_, int iHoivatudNr, boolean bKaheRealeKorraga, boolean bPolitseitEiArvestata )
	{
		int iTekkisNrAutoID = -1;
		boolean bKasVastuTulija = false;
		int oldsat = 0;
		
		if ( iAuto_ == 99 )
		{
			oldsat = BHEngine.minuAuto.getCurrentSat() - 1;
			bKasVastuTulija =  BHEngine.minuAuto.bKasVastuTulija();			
		}
		else
		{
			oldsat = BHEngine.autod[iAuto_].getCurrentSat() - 1;
			bKasVastuTulija =  BHEngine.autod[iAuto_].bKasVastuTulija();
		}
		
		if ( oldsat < 0 )
		{
			oldsat = 0;
		}
		
		int iKordaja = 1;
		
		if ( bPolitseitEiArvestata )
		{
			iKordaja = 2;
		}
		
		if ( bKaheRealeKorraga )
		{			
			iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, BHEngine.iOmaReaSoiduSatte * 2 * iKordaja, bKasVastuTulija);
		}
		else
		{
			iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, BHEngine.iOmaReaSoiduSatte * iKordaja, bKasVastuTulija);
		}
		
		return iTekkisNrAutoID;
	
	}
	/**
	 * The passing window starts at the current sat. Its length depends on direction, on whether
	 * the car is police, and on speed below 70; the player's car always uses iMoodaSoiduSatte.
	 */
	private int iKasMoodaSoiduksRidaVaba( int iAuto_, int iHoivatudNr )
	{
		int iKaugusSattides = BHEngine.iMoodaSoiduSatte;
		int iTekkisNrAutoID = -1;
		int oldsat = 0;
		boolean bKasVastuTulija = false;
		if ( iAuto_ == 99 )
		{					
			bKasVastuTulija =  BHEngine.minuAuto.bKasVastuTulija();
			oldsat = BHEngine.minuAuto.getCurrentSat();
		}
		else
		{
			bKasVastuTulija =  BHEngine.autod[iAuto_].bKasVastuTulija();

			if ( bKasVastuTulija )
			{
				iKaugusSattides = BHEngine.iMoodaSoiduSatteVastuTulija;
			}
			else if ( BHEngine.autod[iAuto_].bIsPolice())
			{
				if ( BHEngine.autod[iAuto_].getiKiirus() < 70 )
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSattePolAeglane;
				}
				else
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSattePolKiire;
				}
			}
			else
			{
				if ( BHEngine.autod[iAuto_].getiKiirus() < 70 )
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSatteAeglane;
				}
			}
			oldsat = BHEngine.autod[iAuto_].getCurrentSat();
		}
		
		if ( oldsat < 0 )
		{
			oldsat = 0;
		}
		
		iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, iKaugusSattides, bKasVastuTulija);
		
		return iTekkisNrAutoID;
	}
	
	/**
	 * Scans occupancy table iHoivatudNr (1 to 3, anything else uses iHoivatud0) and returns the
	 * first occupant that is not iAuto_ itself. Same-direction cars scan forward from oldsat and
	 * oncoming cars scan backward. A window running past the end (forward) or below zero
	 * (backward) returns -1 at once.
	 */
	private int ikasRidaVaba(int iAuto_, int oldsat, int iHoivatudNr, int iKaugusSattides, boolean bKasVastuTulija)
	{
		int iTekkisNrAutoID = -1;
		
		if ( oldsat + iKaugusSattides > BHEngine.koordsAutod.p.size() && bKasVastuTulija == false)
		{
			return iTekkisNrAutoID;
		}
		
		if ( oldsat - iKaugusSattides < 0 && bKasVastuTulija == true)
		{
			return iTekkisNrAutoID;
		}

		// Only oncoming cars reach this point with a window past the end, because the earlier
		// check returns for same-direction cars.
		if ( oldsat + iKaugusSattides > BHEngine.koordsAutod.p.size())
		{
			System.out.println("M209 viga, ikasRidaVaba. kaugusSattides:" + iKaugusSattides + " curSat:" + oldsat + " satte kokku:" + BHEngine.koordsAutod.p.size() );
		}
		
		if ( bKasVastuTulija )
		{
			for ( int iTS = oldsat; iTS > oldsat - iKaugusSattides ; iTS-- )
			{
				switch (iHoivatudNr)
				{
				case 1:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud1[iTS];
					break;
				case 2:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud2[iTS];
					break;
				case 3:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud3[iTS];
					break;
				default:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud0[iTS];
					break;
				}
				
				if ( iTekkisNrAutoID != -1)
				{
					if ( iTekkisNrAutoID != iAuto_ )
					{
						return iTekkisNrAutoID;
					}
				}
			}
		}
		else
		{
			for ( int iTS = oldsat; iTS < oldsat + iKaugusSattides ; iTS++ )
			{
				switch (iHoivatudNr)
				{
				case 1:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud1[iTS];
					break;
				case 2:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud2[iTS];
					break;
				case 3:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud3[iTS];
					break;
				default:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud0[iTS];
					break;
				}
				
				if ( iTekkisNrAutoID != -1)
				{
					if ( iTekkisNrAutoID != iAuto_ )
					{
						return iTekkisNrAutoID;
					}
				}
			}
		}
		
		return iTekkisNrAutoID;
	}	

	/**
	 * Markers are drawn only after Distance passes 0.02 and the player has a sat above 0. Only
	 * sats between 5 behind and 30 ahead of the player's sat Z are drawn, shifted by GlobalXZ into
	 * world space.
	 */
	private void JoonistaTeeSatid( GL10 gl)
	{
		float fKoordZ = 0;
		
		for (int iS = 0; iS < BHEngine.koordsAutod.p.size(); iS++)
		{
			if (BHEngine.Distance > 0.02f)	
			{
				fKoordZ = BHEngine.koordsAutod.p.get(iS).getZ();				
				
				if (BHEngine.minuAuto.getCurrentSat() > 0)
				{
					if (fKoordZ > BHEngine.minuAuto.getSatZ() - 5f 
							&& fKoordZ < BHEngine.minuAuto.getSatZ() + 30f							
							)   
					{	
						drawtrahvP(gl, BHEngine.koordsAutod.p.get(iS).getX() + BHEngine.GlobalXZ.X, -0.2f, BHEngine.koordsAutod.p.get(iS).getZ() + BHEngine.GlobalXZ.Z, BHEngine.koordsAutod.p.get(iS).getNurk() + 90f );
					}

				}
				
			}
			
		}
		BHEngine.sDebutShort3 = "DrwSize:" + Integer.toString(BHEngine.koordsAutod.p.size());
	}
	private void JoonistaSatid( GL10 gl)
	{

		int iSatAuto = -1;
		int iAuto_ = 0;
		float fAutoSuunda = 0f;
		
		for (int iS = 0; iS < BHEngine.koordsAutod.p.size(); iS++)
		{
			for ( int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++)
			{
				iSatAuto = BHEngine.autod[iAuto].getTargetSat();	
				if ( BHEngine.autod[iAuto].bKasVastuTulija() )
				{					
					fAutoSuunda = 180f;
				}
				
				iAuto_ = iAuto;
			}
			
			if ( iS == iSatAuto)
			{
				if ( iS == iSatAuto )
				{
                    drawAutodMuud(gl, BHEngine.GlobalXZ.X + BHEngine.autod[iAuto_].asend.getTargetX(), 0.1f, BHEngine.GlobalXZ.Z + BHEngine.autod[iAuto_].asend.getTargetZ(), BHEngine.koordsAutod.getKoordsItem(iS).getNurk() + fAutoSuunda, 0f, 0, 3);
				}
			}
			
		}
		
	}
	private void JoonistaKlaas(GL10 gl)
	{		
		float fR = (float) Math.toRadians( BHEngine.minuAuto.nurkPoorde);	    
	    float fR2 = (float) Math.toRadians( BHEngine.AutoNurkVert);	    	
	    float x = BHEngine.AutoX;
	    float z = BHEngine.AutoZ;
	    
	    z = z + (( (float)Math.cos(fR) * 0.0f * (float)Math.cos(fR2) ));	    	    		
	    
	    
	    float y = BHEngine.AutoY;
	    // Lifts the glass by 0.02 times the cosine of the vertical angle; at 0 degrees that is the
	    // full 0.02.
	    y = y + (( (float)Math.cos(fR2) * 0.02f ));
	    y = y + (( (float)Math.sin(fR2) * 0.0f ));
	    
		drawKlaas(gl, BHEngine.iDefaultAuto, x, y, z, BHEngine.minuAuto.fKlaasiNurk);
		
	}
	

	private void setKetsiVilinHPU( float fVaartus )
	{
		BHEngine.bSetKetsiVilin = true;
	}
	

	/**
	 * Rises by d500YSamm each frame and resets above 3; at 0.005 that takes 600 frames.
	 */
	private void Joonistad500(GL10 gl)
	{
		if ( d500 )
		{
			drawDollari500(gl, -0.3f, d500Y, BHEngine.AutoZ + 1f);
			d500Y = d500Y + d500YSamm;

			if (d500Y > 3f)
			{
				d500Y = 0f;
				d500 = false;
			}
		}
	}

	
	/**
	 * Counts down to 0 and then wraps to 240, a period of 241 calls.
	 */
	private void clock2()
	{
		if (BHEngine.iClock > 0)
		{
			BHEngine.iClock--;
		}
		else
		{
			BHEngine.iClock = 240;
		}
		// a fine rolls the dollars shown down to what is left; then the next fine can be charged
		if (BHEngine.iTrahvKeribStatus == 1) {
			BHEngine.iDollarsAjutineNait += BHEngine.iDollarsKerimisSamm;
			if (BHEngine.iDollarsAjutineNait <= BHEngine.iDollarsEarned || BHEngine.iDollarsKerimisSamm == 0) {
				BHEngine.iDollarsAjutineNait = BHEngine.iDollarsEarned;
				BHEngine.iTrahvKeribStatus = 0;
			}
		}
	}
	
  /**
   * Prints offsets for every entry but the last, so TeeIDsNihe needs at least TeeIDs.length - 1
   * entries.
   */
  private void doLogTeeIDSNihe()
  {
  	// prindib TeeIDs ja nende nihked logisse
  	System.out.print( "M161 TeeIDs[]=\n            { \n" );
  	
  	for ( int iMuur = 0; iMuur < BHEngine.TeeIDs.length; iMuur++)
  	{
  		System.out.print( BHEngine.TeeIDs[iMuur] + "," );
  	}
  	System.out.println("//M161\n };");
  	
	for ( int iMuur = 0; iMuur < BHEngine.TeeIDs.length - 1; iMuur++)
	{
		System.out.print( "M161 new Vector4(" + Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].x,4) + "f,0," );
		System.out.print(Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].z,4) + "f,");
		System.out.println(Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].angle_rad,4) + "f), //"  + iMuur);
		
	}
	
 }


    /**
     * Resets the game. bMangKaibJuba is false for the whole setup and only becomes true on the
     * last line, so any code that checks it never sees a half-initialised game.
     */
    private void
    UusMang()

    {

        System.out.println("M209 UUsmang()");

        bMangKaibJuba=false;

        bPunktHistoryActivated=false;

        indeks = 0;

        BHEngine.bRoolLukus = true; // korraks roolsiseselukustame

        // The boat starts at half the turn limit on the left; with paatXMax 90 that is -45.
        paatX = -paatXMax/2;

        BHEngine.SensorKalle = 0;

        BHEngine.SensorLastKalle = 0;

        BHEngine.SCORE = 0 ;

        BHEngine.Distance = 0;

        fpaatVahe = fpaatVaheOrig;

        // Distance was set to 0 just above, so the penalty start distance is also 0.
        trahvAlgDistance = BHEngine.Distance;

        BHEngine.DistanceDrift30 = 0f;
        BHEngine.DistanceDrift45 = 0f;

        iObjPicPaat = 10;


        BHEngine.bDoFollow = BHEngine.bDoFollowOrig;

        BHEngine.iAlgusSammeTeha= BHEngine.iAlgusSammeMax;


        // These are per-step increments spread over iAlgusSammeMax start steps, so each value adds
        // back up to its total. With iAlgusSammeMax 100, the x step is 0.014 and 100 steps give
        // 1.4. A zero step count gives float infinity here, not an exception.
        fAlgus_XSamm = 1.4f/BHEngine.iAlgusSammeMax; // sisse tulev x-teljes koefitsendi väärtus
        fAlgus_YSamm = 0.5f/BHEngine.iAlgusSammeMax; // sisse tulev y-teljes koefitsendi väärtus
        fAlgus_ZSamm = 0.4f/BHEngine.iAlgusSammeMax;

        fAlgus_YNurkSamm = 50f/BHEngine.iAlgusSammeMax;
        fAlgus_XNurkSamm= 5F/BHEngine.iAlgusSammeMax;
        fAlgus_ZNurkSamm = -15F/BHEngine.iAlgusSammeMax;




        yNurk = 0;
        xNurk =  0 ;
        zNurk = 0;


        BHEngine.proovx = 0F;
        BHEngine.proovz = 0f;
        BHEngine.proovy = 0f;



        BHEngine.bCockpit=false;

        bNotTunnel=true; // koridoris olemine

        bPeataRAjaPiirdes=false;

        BHEngine.idTLisa=0;

        BHEngine.iAutosID = 0;

        BHEngine.iFollow = -1; // minuAutot ei jäljendata

        BHEngine.fGlobalZ=40; // peale followi eemaldamist seame esialgse

        BHEngine.GlobalXZ.setXZ(0,BHEngine.fGlobalZ);

        BHEngine.GlobalXZ.setXZ(0,0);

        BHEngine.distanceNext = 0.1f ; // et ei tekitaks kohe uut käänakut

        BHEngine.Kaamera_YNurk= 0;

        BHEngine.Kaamera_NurkVert=0;

        BHEngine.AutoKaldeNurk=   0f;

        BHEngine.kaamera_korgus_TRANSLATES = -0.45f ;

        BHEngine.CameraKorgus=0.99F;

        BHEngine.Kaamera_KaldeZNurk = 0f;

        BHEngine.AutodXKylgSamm = 0f;

        BHEngine.dzCam = 0f;

        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iOverPasses=0;
        BHEngine.iOverPassPolice=0;
        bAutodUuestiStartida =  false;
        // Flips on every new game, so the value alternates from one game to the next.
        bklaas ^= true;


        bKiirusYletamineKirja = false; // reset alguses


        bKutsuPolitsei = false; // nullid kohe

        bAlarmPeal = false;

        bBadDriver = false;


        BHEngine.DistanceSpeedy = 0f;

        BHEngine.bMagiLiigub = false;

        iKiiruseYletamine = 0;

        itrahvSammeTeha = 0;

        iTagantOtsaCouter = 0;

        BHEngine.stopPoint = 500;
        bBadDriverDistance = false;
        bBadDriverDrift = false;
        iParemCount = 0; // loendame kui mitmel sammul juht paremale kaldub
        ivasakCount = 0;

        BHEngine.bLowPerf=false;
        BHEngine.bYksMaha=false;
        BHEngine.iKutsuPoller = 0;
        bKutsuPolitsei = false;
        BHEngine.fVasakuKaameraDX = -2.6f;

        BHEngine.iTrahvStatus = 0;
        BHEngine.iTrahveKokkuKiirus = 0;
        BHEngine.iTrahveKokkuBadDriver = 0 ;
        BHEngine.iTrahveKokkuTunnel=0;
        BHEngine.iTrahveKokkuDistance=0;
        BHEngine.iTrahvKeribStatus = 0;
        BHEngine.binter_naidatud = false;

        BHEngine.iTaevasSky++;

        BHEngine.iTaevasSky = r.nextInt(7);

        // nextInt(7) yields 0..6; any value above iTaevasSkyMax falls back to 0.
        if (BHEngine.iTaevasSky>BHEngine.iTaevasSkyMax){
            BHEngine.iTaevasSky = 0;
        }

        // Only in the two top-view test modes. Object codes 3 and 4 become 5, and iAarNext values
        // below 10 get 10 added. Values already at 10 or above are left alone, so running UusMang
        // again does not shift them twice.
        if ((BHEngine.TEST==BHEngine.TESTPEALTVAADE) || (BHEngine.TEST ==BHEngine.TESTPEALTVAADENORM)){

            for(int ii =0 ;ii <BHEngine.dzObjekt.length;ii++){

                if((BHEngine.dzObjekt[ii]==3)|| (BHEngine.dzObjekt[ii]==4)){
                    BHEngine.dzObjekt[ii] = 5;
                }

            }

            for(int ii =0 ;ii <BHEngine.iAarNext.length;ii++){

                    if((BHEngine.iAarNext[ii]<10)){
                        BHEngine.iAarNext[ii] +=10;
                    }

            }




        }

        // The hill positions are restored from their originals each game, so changes made during
        // the last game do not carry over.
        for (int i=0;i<BHEngine.MaedZ.length;i++){

            BHEngine.MaedZ[i] = BHEngine.MaedZOrig[i];
            System.out.println("M2448 Maedz[ "+i+"] z=:.:"+BHEngine.MaedZ[i]);

        }

        for (int i=0; i<BHEngine.autosid; i++){
            BHEngine.autod[i].setZ(BHEngine.AutodeZMaximum);
        }



        // nextFloat()*3 cast to int gives 0, 1 or 2, and the check below raises 0 and 1 to 2. The
        // count is therefore always 2.
        iNextDollarCount = (int) (r.nextFloat()*3f);

        if ( iNextDollarCount<2 ){
            System.out.println("L72 oli null, panime 1-ks");
            iNextDollarCount=2;
        }


        BHEngine.idollarikotte = 0;

        System.out.println("L72 icount:" + iNextDollarCount);


        BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;


        BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,
               BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iAarOsuti = 0;

        BHEngine.iOsutiLiitja = 0;

        BHEngine.dzPikkus = 40f;

        // Three segments of length dzPikkus, furthest first. With 40 this gives 120, 80 and 40,
        // matching dzDistance = 120 set below.
        BHEngine.dz[0] = BHEngine.dzPikkus*3;
        BHEngine.dz[1] = BHEngine.dzPikkus*2;
        BHEngine.dz[2] = BHEngine.dzPikkus*1;
        BHEngine.dzMaxI = 0;

        BHEngine.iObjektiOsuti = 0;

        BHEngine.iOsutiLiitja = 0;

        BHEngine.Distance = 0;

        BHEngine.iAarOsuti = 0;

        BHEngine.bKasViskaDialogEtte = false;

        BHEngine.bDialogKaivitatud = false;

        BHEngine.bMangLopetada = false;

        BHEngine.OppositeSCORE = 0;
        BHEngine.SCORE = 0;
        BHEngine.FSCORE = 0;

        BHEngine.dzViimaneElement = 0f;

        BHEngine.bcrashed = false; // kas on autoga avariisse sattunud

        BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;


        BHEngine.minuAuto.setCrashed(false,27);
       BHEngine.minuAuto.setAkenKatki(0);

        BHEngine.minuAuto.doAvariiNurgadReset();


        BHEngine.AutoX = 0;
        BHEngine.iCloseUps = 0;

        BHEngine.AutoKiirus = 0;
        BHEngine.DistanceSpeedy = 0;
        // The dollar total is read back from the "dollars" preference rather than reset, so
        // earnings persist across games.
        BHEngine.iDollarsEarned = Settingud.GetPrefInt("dollars", BHEngine.context);
        BHEngine.DistanceOpposite = 0; // nullime ka see
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);

        BHEngine.lx = 0.0f;
        BHEngine.lz = -1;
        BHEngine.lx = 0.0f;
        BHEngine.lz = -1;

        BHEngine.dzMaxI = 0;

        BHEngine.dzMaxI = 0;
        BHEngine.dzDistance = BHEngine.dzPikkus * 3;
        BHEngine.AutodXKylgSamm = 0.f;
        BHEngine.AutoXSamm = 0.f;
        BHEngine.ClockAlgus = 0;

        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid= BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus=0;

        if (BHEngine.bEsimeneMang){
            BHEngine.bAlgus=true;

            System.out.println("M183 Uusmang Algus =true");

        }

        BHEngine.AutoX=0;

        BHEngine.iObjektiOsuti=0;
        BHEngine.iAarOsuti=0;
        BHEngine.iOsutiLiitja=0;
        BHEngine.iOppositeBonus = 0;

        BHEngine.AutoZ =  BHEngine.AutoZOrigin;

        BHEngine.bSpidokasUpdatetida = true;

        BHEngine.autosidPraegu = BHEngine.autosidKohe;
        System.out.println("M2448 autosidPraegu:" + BHEngine.autosidPraegu);

        setRestartMootoriHaaled();

        BHEngine.bUusMang = false;

        System.out.println("G53 Uusmang() falseks");


        BHEngine.minuAuto.nurkPooreSamm = 0f;

        BHEngine.AutoXSamm = 0f;

        BHEngine.Distance = 0;

        BHEngine.iAarOsuti = 0;

        // This copies the current iAlgDistanceautodeta before it is set to 1 a few lines down. The
        // first game uses whatever value it held before, and later games use 1.
        BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
        BHEngine.minuAuto.setReset();

       BHEngine.minuAuto.initRacingInCurves();

        BHEngine.dzUdusus = BHEngine.dzUdususMin;
        BHEngine.iTimeForGameOver = BHEngine.iTimeForGameOverMax;
        // While recording, the game-over time is multiplied after it is reset, so the longer limit
        // applies to this game only.
        if (BHEngine.bRecording)
        BHEngine.iTimeForGameOver *= BHEngine.iTimeMultiplyGameOver; // suurendame kui salvestus on
        // sisse lülitatud

        BHEngine.iAlgDistanceautodeta = 1f;

        for (int i=0;i<BHEngine.dzPuuID .length;i++){
            BHEngine.dzPuuID[i] = 0;
        }

            // tekitame autod
        System.out.println("M209 Uusmang autode täitmine  koordsidega algab ");


        // All autosid cars get the shared track points, not just the active autosidPraegu. This
        // happens only when koordsAutod has at least one point.
        doKontrolliKoordsAutod(); // autode tekitused algaval juhul
        for (int r=0;r<BHEngine.autosid;r++){

            if (BHEngine.koordsAutod.p.size() >0) {

           BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod); // uusmangus initime uued koordsid masinale

            }

        }
        System.out.println("M209 Uusmang autode täitmine  koordsidega lõppes ");


        // Only the active cars (autosidPraegu, copied from autosidKohe above) are restarted and
        // placed.
        for (int r=0;r<BHEngine.autosidPraegu;r++){

            BHEngine.autod[r].SetNewSuundRnd(2,2,vVoimendi); //  Random stardikoht


                iRestarte++;
                BHEngine.autod[r].restart(BHEngine.autod[r].getSatMaxZ(),   BHEngine.minuAuto.get_Kiirus(),
                        BHEngine.autod[r].getAutoID(), iGetMoodsaidAutosid(),46, indeks,BHEngine.iAutosID);

            // With a phantom car, car 0 is turned back into a regular car of iFantoomAutoID on
            // every pass of this loop.
            if (BHEngine.bFantoomAuto)
            BHEngine.autod[0].doMakeTavaAuto(BHEngine.iFantoomAutoID);

            System.out.println("M295  f1 GlobalX" + BHEngine.GlobalXZ.X);

            if (BHEngine.minuAuto.koords == null){
                System.out.println("M282 MinuAutoKoordsEI OLE initialited Uusmang f2");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f2csat:"+ BHEngine.minuAuto.getCurrentSat());
            }

            // Each restart may advance the id, and the next car's restart receives the updated
            // value.
            BHEngine.iAutosID = BHEngine.autod[r].getIAutosID();

            if (BHEngine.koordsAutod.p.size() >0) {

                // The player's car takes the shared points only if it has none yet, so existing
                // points are kept.
                if (BHEngine.minuAuto.koords == null) {
                     BHEngine.minuAuto.doSetKoord(BHEngine.koordsAutod);
                    System.out.println("M282 MinuAutoKoords initialited");

                }

                BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod); // uusmangus initime uued koordsid masinale
                System.out.println("M282 koordAutod on ju loodud size=" + BHEngine.koordsAutod.p.size());
            }
            else {

                System.out.println("M301 koordAutod tühi size=" + BHEngine.koordsAutod.p.size());
            }


            if (BHEngine.minuAuto.koords ==null){
                System.out.println("M282 MinuAutoKoords EI OLEinitialited Uusmang f3");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f3");
            }

            System.out.println("M295 f2 GlobalX" + BHEngine.GlobalXZ.X);

            doInitSatellites(r);

            System.out.println("M295  f3 GlobalX" + BHEngine.GlobalXZ.X);

            if (BHEngine.minuAuto.koords ==null){
                System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f4");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f4");
            }

            System.out.println("M162 inited " + r + " " +BHEngine.autod[r].getTyypnimi() +
                    " inited at sat:" +
                  BHEngine.autod[r].getCurrentSat() +
                    " z:" +

                   BHEngine.autod[r].get_Z());


        }



        // Each active car gets its own origin direction applied again after the restarts above.
        for (int r=0;r<BHEngine.autosidPraegu;r++)
        BHEngine.autod[r].setiSuundOrigin(BHEngine.autod[r].getiSuundOrigin(),112);

        System.out.println("L69 kiiruspiiraja:"+BHEngine.minuAuto.iGetSpeed());

        // The start point for oncoming cars is a fraction of the track points plus an offset. If
        // that lands beyond the list it is pulled back to 10 points before the end.
        int StartSat = (int) (BHEngine.koordsAutod.p.size()* BHEngine.fUusSattKoef) + BHEngine.iSatteMinustNaha;
int iAlgSatt  = 0;
        // Outside debug mode the cars start 20 points in. Oncoming cars count back from StartSat
        // and the others count forward from the start.
        if (BHEngine.bdebugModeOn){
            iAlgSatt = 0;
        }
        else {

            iAlgSatt = 20; // teeme natuke esile paigutamist

        }

        if (StartSat>BHEngine.koordsAutod.p.size()) StartSat = BHEngine.koordsAutod.p.size()-10;

        System.out.println("M252 Vastutulijaid StartSat:"+StartSat);


        for (int r=0;r<BHEngine.autosidPraegu;r++){

            if (BHEngine.autod[r].bKasVastuTulija()){
            BHEngine.autod[r].doSetCurrentSat(StartSat-iAlgSatt, 22);
            }
            else {

                BHEngine.autod[r].doSetCurrentSat(iAlgSatt, 23);
            }

            // iAlgSatt grows by 4 per car only while more than 3 points remain past it, so cars
            // end up 4 points apart. In normal mode car 0 gets point 20, car 1 gets 24, and an
            // oncoming car 0 gets StartSat-20.
            if ( (BHEngine.koordsAutod.p.size() > (iAlgSatt+3)) && ((BHEngine.koordsAutod.p.size()-iAlgSatt ) >3)){
            iAlgSatt  += 4;
            }


            if (BHEngine.minuAuto.koords == null){
                System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f5");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f5");
            }

            BHEngine.autod[r].setVisibility(true);

            BHEngine.autod[r].doSetMoodaSoit(false,29);

           BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod);

            BHEngine.autod[r].doSetKoordsByCurrentSat(73);

            BHEngine.autod[r].set_Kiirus(BHEngine.fTeiseManguKiirus);


            doSeaUusAutoSatile(r);

            if (BHEngine.bSeisavad)
            BHEngine.autod[r].doSeisuJaada();

            // StartSat-iAlgSatt can go below 0 on a short point list; this only logs it.
            if (BHEngine.autod[r].getCurrentSat() <0){
                System.out.println("M282 Current SAT liiga väike -------"+BHEngine.autod[r].getCurrentSat());

            }

        }

        System.out.println("M282 uusmang algas -------------------");


        System.out.println("M295 f5  GlobalX" + BHEngine.GlobalXZ.X);


        BHEngine.koordsAutod.doSetNextKoord(6);

        System.out.println("M295 f6  GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M282 kohe setReset Uusmangus()z:" );
        // The player's reset and racing init are repeated here, after the cars are placed and the
        // shared points are advanced, and before the start point is set.
        BHEngine.minuAuto.setReset();

        BHEngine.minuAuto.initRacingInCurves();

        System.out.println("M282 peale setReset Uusmangus()z:" +  BHEngine.minuAuto.get_Z());


        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f6csat:"+ BHEngine.minuAuto.getCurrentSat());
        }
        else{

            System.out.println("M282 MinuAutoKoords initialited Uusmang f6");
        }

        BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSat);
        BHEngine.minuAuto.doNulliLibisemine(); // nullime autol X Y Zlibisemist

        System.out.println("M295  f7 GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M166 maxSAtID:"+BHEngine.minuAuto.getSatMaxID());
        // The end Z is taken iALgusseEnneSatLoppu points before the last one. fMaxZMinuAutole is
        // only ever raised here, never lowered, so a shorter track keeps the earlier maximum.
        float  fRajaLopuZ = BHEngine.minuAuto.getSatZ(BHEngine.minuAuto.getSatMaxID() - BHEngine.iALgusseEnneSatLoppu);


        if ( fRajaLopuZ  >  BHEngine.fMaxZMinuAutole ){

            BHEngine.fMaxZMinuAutole = fRajaLopuZ ;
            System.out.println("M166 maxZraja koordsist:"+ BHEngine.fMaxZMinuAutole);


        } else {

            System.out.println("M166 maxZraja jääb samaks: "+ BHEngine.fMaxZMinuAutole +" sest fRajaLopuZ:"+fRajaLopuZ);

            System.out.print ("M166 z:[");
            for (int i=0 ; i <BHEngine.minuAuto.getSatMaxID() ;i++){
                System.out.print("i="+i+":("+BHEngine.minuAuto.getSatZ(i)+")");
            }
            System.out.println("]");
        }

        System.out.println("M295 f8  GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M282 minu current sat " + BHEngine.minuAuto.getCurrentSat());

        for(int i=-45; i<45; i++){

            System.out.println("M284 ri: "+ i +" rkoef:" +BHEngine.minuAuto.getRoolkoef(i,8f ));

        }

        System.out.println("M284 sin -45="+ Math.sin(45));


        Koords k[] = BHEngine.minuAuto.koords;

        System.out.println("M295 f9  GlobalX" + BHEngine.GlobalXZ.X);

        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f8");
        }
        else{

            System.out.println("M282 MinuAutoKoords initialited Uusmang lf8");
        }

        System.out.println("M295 ----------------------uusmang maxz:"+ BHEngine.fMaxZMinuAutole);

        System.out.println("M295 f10  GlobalX" + BHEngine.GlobalXZ.X);

        // This is true only when recording is on and iMinuAlguseSat is not past its origin. Only
        // that case computes the start with hardcoded=false and starts the point history. Every
        // other case uses the hardcoded start and speeds the car up.
        if (BHEngine.bRecording &&(!BHEngine.bRecording || BHEngine.iMinuAlguseSat<=BHEngine.iMinuAlguseSatOrigin)){

            System.out.println("G209 Uusmang() ->doCalcMangAlgusse(hardcoded=false);");

            doCalcMangAlgusse(false);

            BHEngine.minuAuto.initPunktHistory();

            System.out.println("M295 f12  GlobalX" + BHEngine.GlobalXZ.X);
        }
        else{
            BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;

            System.out.println("G209 Uusmang() ->doCalcMangAlgusse(hardcoded=true);");

            System.out.println("G209 Uusmang() puhul on ainuõige siit alustada ja true panna paramsisse");

            doCalcMangAlgusse(true);

            // Follow mode uses the follow speed; otherwise the car starts at the same speed given
            // to the other cars.
            if (BHEngine.bDoFollow){
            doSpeedUPMyCar(BHEngine.fdoFollowKiirus,5);

            }
            else{

                doSpeedUPMyCar(BHEngine.fTeiseManguKiirus,5);
            }


            System.out.println("M601 speedups "+BHEngine.minuAuto.get_Kiirus() +" doFolKiirus:"+BHEngine.fdoFollowKiirus );


        }

        // Only the full top-view test widens rear visibility to 20, for the player and for all
        // cars. Every other mode sets only the player to 4.
        if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE ){
            BHEngine.minuAuto.setVisibilityTagant(20);

            for(int i=0;i<BHEngine.autosid;i++){
                BHEngine.autod[i].setVisibilityTagant(20);

            }


        } else
        BHEngine.minuAuto.setVisibilityTagant(4);

        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmangf9");
        }
        else{

            System.out.println("M282 MinuAutoKoords  initialited Uusmang f9");
        }
        System.out.println("M295 f14  GlobalX" + BHEngine.GlobalXZ.X);


        // The active cars are placed under their points again, after the player's start position
        // has been computed.
        for (int r=0;r<BHEngine.autosidPraegu;r++) {
            doSeaUusAutoSatile(r);
        } // autod uute satelliitide alla


            for (int r=0;r<BHEngine.autosidPraegu;r++) {

                System.out.println("M7170 UUs "+
                        BHEngine.autod[r].getTyypnimi()
                        +" Sor:"+BHEngine.autod[r].getiSuundOrigin()
                        +" sat:"+BHEngine.autod[r].getCurrentSat()
                        +" vastu:"+BHEngine.autod[r].bKasVastuTulija());

            }


        System.out.println("M295 f15  GlobalX" + BHEngine.GlobalXZ.X);


            getInfoAutodel("M297");
        // debugimise info

        System.out.println("M295 uusmäng lõpetas : visibtagant:"+BHEngine.minuAuto.getVisibilityTagant()+ "  ------- MyCurSat:" + BHEngine.minuAuto.getCurrentSat() + " Satte:" + BHEngine.koordsAutod.p.size()
                + " myNurk:" + Utils.FloatToStr(BHEngine.minuAuto.asend.fAutoNurkPoore,4)+ " GlobalX:" + BHEngine.GlobalXZ.X  + " GZ:"  +
                BHEngine.GlobalXZ.Z
                +" mauto x:"+BHEngine.minuAuto.get_X() + " z:"+BHEngine.minuAuto.get_Z()

                + " Koords p size:" + BHEngine.koordsAutod.p.size()
                + "Dist:"+ Utils.FloatToStr(BHEngine.Distance,4)

        );

        Koords k2[] = BHEngine.minuAuto.koords;


        // Model 7 gets the plain texture when it is the player's garage car, and the police
        // texture otherwise.
        if (BHEngine.iGaraaziAuto == 7) { //bemari
            BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);
            System.out.println("M279 valge bemari");
        } else {
            BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
            System.out.println("M279 politsei bemari");

        }

        if (BHEngine.TEST == BHEngine.TESTNORMAL) {

            // In normal mode, starting past the origin point counts one full lap of distance from
            // the start.
            if (BHEngine.iMinuAlguseSat > BHEngine.iMinuAlguseSatOrigin) {

                 BHEngine.Distance = BHEngine.fDistance1Ring; // arvestame juba ühe ringi
            }
        }

        boolean b = BHEngine.bLogiTekitame;



        bMangKaibJuba=true;

    }




    private void doKontrolliKoordsAutod()
    {
        System.out.println("M209 doKontrolliKoordsAutod ");
        try
        {
            // An empty coordinate array is reloaded, checked again and reloaded once more. Any
            // exception is logged and swallowed.
            if (BHEngine.koordsAutod.pArrLength() > 0)
            {
                System.out.println("M209 Uusmang.KoordsAutod on kontrollitud ja korras.");
            }
            else
            {
                System.out.println("M209 Uusmang.KoordsAutod on kontrollitud ja EI OLE korras");
                BHEngine.koordsAutod.getKoordsArr();
            }
            if (BHEngine.koordsAutod.pArrLength() > 0)
            {
                System.out.println("M209 Uusmang.KoordsAutod on Teist korda kontrollitud ja on nüüd korras.");
            }
            else
            {
                System.out.println("M209 Uusmang.KoordsAutod on Teist korda kontrollitud ja EI OLE korras");
                BHEngine.koordsAutod.getKoordsArr();
            }

        }
        catch (Exception e)
        {
            System.out.println("M209 doKontrolliKoordsAutod Uusmangus viga:" + e.getMessage());
        }
    }

    private void doCalculateFog()
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if( bVaatameUdu ){r.nextFloat();}

        // Runs only on the tick where the fog flag at iObjektiOsuti changes. It restarts the ramp
        // so fUdususAjutine moves towards dzUdusus in iSammeTehaUdusus equal steps; for example
        // 0.1 over 200 steps gives a step of 0.0005.
        if(BHEngine.bLastUdusus != bVaatameUdu)
        {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            if(BHEngine.fUdususAjutine < 0.0f)
            {
                BHEngine.fUdususAjutine = 0;
                if(BHEngine.fUdususSamm < 0)
                {
                    BHEngine.fUdususSamm = 0;
                    if((bVaatameUdu)&&(BHEngine.Distance > BHEngine.fDistance1Ring))
                    {
                        if(BHEngine.iSammeTehaUdusus < BHEngine.iSammeTehaUdususMax*0.5f){BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;}
                        BHEngine.fUdususSamm = BHEngine.dzUdusus/BHEngine.iSammeTehaUdusus;
                    }
                }
            }
            if( bVaatameUdu )
            {
                if(BHEngine.iSammeTehaUdusus < 10)
                {
                    //alg uues uduseringis tuleb sammupikkus kätte saada arvutada märk Sammu suuruse järgi positivne jne
                    BHEngine.fUdususSamm = BHEngine.dzUdusus/BHEngine.iSammeTehaUdusus;
                    BHEngine.fUdususAjutine = 0;
                }
                else if( (BHEngine.iSammeTehaUdusus > (BHEngine.iSammeTehaUdususMax-100) )  &&  (BHEngine.fUdususSamm < 0.01f) )
                {
                    BHEngine.fUdususSamm = BHEngine.dzUdusus/BHEngine.iSammeTehaUdusus;
                }
            }
            else
            {
                // When fog ends, a negative step walks the current density back to 0 over the
                // remaining steps, but only while the satellite index is between 200 and 2400.
                if((BHEngine.minuAuto.getCurrentSat() < 2400)&&(BHEngine.minuAuto.getCurrentSat() > 200)  )BHEngine.fUdususSamm = -BHEngine.fUdususAjutine/BHEngine.iSammeTehaUdusus;
            }


            // Stops the rise once the real maximum is passed and turns the ramp downward over a
            // full step count.
            if(  (BHEngine.Distance > BHEngine.fDistance1Ring)&&(BHEngine.fUdususAjutine > BHEngine.dzUdususMaxTegelik)&&(BHEngine.fUdususSamm > 0.0f) )
            {
                BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
                BHEngine.fUdususSamm = -BHEngine.fUdususAjutine/BHEngine.iSammeTehaUdusus;
            }

            BHEngine.bUusUdusus = bVaatameUdu;

        }

        // One step per call is applied while steps remain; at 0 the density holds.
        if( BHEngine.iSammeTehaUdusus > 0 )
        {
            BHEngine.fUdususAjutine += BHEngine.fUdususSamm;
            BHEngine.iSammeTehaUdusus--;
        }
        BHEngine.bLastUdusus = bVaatameUdu;
    }


    private void doFog( GL10 gl , float dzUdu)
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if( ( bVaatameUdu )||(BHEngine.iSammeTehaUdusus > 0)||(BHEngine.TEST == BHEngine.TESTFOG) )
        {

            float fogColor[] = { 0.9f, 0.9f , 0.9f , 1.f };
            gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
            gl.glFogf(GL10.GL_FOG_START, 5f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            // In GL_EXP2 mode OpenGL ES uses only GL_FOG_DENSITY, so the start and end values
            // above have no effect here.
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);


            if( BHEngine.TEST == BHEngine.TESTFOG ){gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);}
            else {gl.glFogf(GL10.GL_FOG_DENSITY, dzUdu);}

            // Fog stays enabled after this call until doDisableFog turns it off.
            gl.glEnable(GL10.GL_FOG);

        }

    }

    private boolean isFog()
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        return true;
    }


    private void doFog( GL10 gl )
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if(  ( (bVaatameUdu)||(BHEngine.iSammeTehaUdusus > 0)||(BHEngine.TEST == BHEngine.TESTFOG) )&&(BHEngine.TEST != BHEngine.TESTPIDURAJAD)&&(!BHEngine.bRecording)&&(BHEngine.bUduLubatud))
        {


            float fogColor[] = { 0.5f, 0.5f , 0.5f , 1.f };
            gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
            gl.glFogf(GL10.GL_FOG_START, 5f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);


            if( BHEngine.TEST == BHEngine.TESTFOG ){gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);}
            else {gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.fUdususAjutine);}

            gl.glEnable(GL10.GL_FOG);

        }

    }

    private void doFogDynamic( GL10 gl,float dynamicudu )
    {
        float fogColor[] = { 0.5f, 0.5f , 0.5f , 1.f };
        gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
        gl.glFogf(GL10.GL_FOG_START, 500f);
        gl.glFogf(GL10.GL_FOG_END, 600f);
        gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);

        gl.glFogf(GL10.GL_FOG_DENSITY,dynamicudu);

        gl.glEnable(GL10.GL_FOG);

    }

    private void doDisableFog( GL10 gl )
    {
        gl.glDisable(GL10.GL_FOG);
    }



    private void doClock()
    {


        // The body below runs once every kellMax + 1 calls: kell counts 10 down to -1, so with
        // kellMax 10 that is one tick per 11 calls. Every counter decremented inside counts ticks,
        // not calls.
        kell--;
        if(kell < 0)
        {
            kell = kellMax;
            soidumusaClock--;
            kellTest--;

            if(BHEngine.Distance > 0.12f  )
            {

                if(BHEngine.bLogiTekitame)
                {
                    // The log line is written only before the first history point; after that the
                    // flag stays set.
                    if(!bPunktHistoryActivated)
                    {
                        System.out.println("M7170 ind:" + indeks + " nüüd lisame punkte historisse" );
                    }
                }

                BHEngine.minuAuto.doLisaPunktHistory();
                bPunktHistoryActivated = true;
            }



            if(BHEngine.bUduLubatud)
            {
                doCalcRAjaLopuUdu();
            }



            if(BHEngine.bdebugModeOn)
            {
                if(kellTest < 0)
                {
                    infoKoiAutod("M206");
                    kellTest = 10;
                }



                if( sCom.length() > 2 )
                {
                    // Each tick trims two characters from sCom and one from sWrite3 while they are
                    // longer than two characters, so a 10-character sCom reaches 2 after four
                    // ticks.
                    sCom = sCom.substring( 0, sCom.length() - 2 );
                }

                if( sWrite3.length() > 2 )
                {
                    sWrite3 = sWrite3.substring( 0, sWrite3.length() - 1 );
                }
            }






            if( iSundReaClock > 0 )
            {
                iSundReaClock--;
            }
            else
            {
                iSundReaClock = iSundReaClockMax;
                iSundReaClockLeftOsuti  = (int) (iSundReaClockMax*0.6F);
                iSundReaClockRightOsuti = (int)  (iSundReaClockMax*0.8F);
            }
            iSundReaStatus = 0;

            // With iSundReaClockMax 100 the clock falls from 100 to 0 and wraps; the left mark is
            // 60 and the right is 80. Status is 2 above 80, 1 strictly between 60 and 80, and 0
            // otherwise, including exactly 60 or 80.
            if ( iSundReaClock >  iSundReaClockRightOsuti)
            {
                if ( iSundReaClock > iSundReaClockLeftOsuti ) {iSundReaStatus = 2;}
            }
            if( (iSundReaClock < iSundReaClockRightOsuti)&&(iSundReaClock > iSundReaClockLeftOsuti) )
            {
                iSundReaStatus = 1;
            }


            int minuTEST = BHEngine.TEST;
            int NORMAL = BHEngine.TESTNORMAL;


            // Engine sounds are restarted every iMootoriHaalteTaastamineMax + 1 ticks, which is
            // 201 with the value 200.
            iMootoriHaaledSammeTeha--;
            if( iMootoriHaaledSammeTeha < 0 )
            {
                iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
                setRestartMootoriHaaled();

            }

            if( !BHEngine.minuAuto.bCrashed )
            {
                muudaHeliVolumed(); //muudab heli helitugevused
            }
            else
            {
                // After a crash this countdown runs every tick. Once it passes below 0, the dialog
                // flag is set and music is stopped on each later tick.
                BHEngine.iTimeForGameOver--;

                if( BHEngine.iTimeForGameOver < 0 )
                {
                    BHEngine.bKasViskaDialogEtte = true;
                    Muusika.Stop();
                }
            }





            if ( ((BHEngine.ClockAlgusSekundid) > -1)&&(BHEngine.bAlgus) ) //esimene tagurdusring
            {
                if((BHEngine.iAlgusSammeTeha < 1))
                {
                    BHEngine.ClockAlgus--;
                }
                else
                {
                    BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;    //algus paus
                }
                if(BHEngine.ClockAlgus < 0)
                {
                    if(BHEngine.ClockStatusTagurpidi > 4)
                    {
                        BHEngine.ClockAlgus = 0;
                    }
                    else
                    {
                        BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;
                    }
                    if(BHEngine.ClockStatusTagurpidi > -1)BHEngine.ClockStatusTagurpidi--;
                    if(BHEngine.ClockStatusTagurpidi < 0) BHEngine.bAlgus = false; // the countdown is over, so is the start
                }



           }


            // Music is rechosen every soidumusaClockMax + 1 ticks, which is 401 with the value
            // 400.
            if( soidumusaClock < 0 )
            {

                soidumusaClock = soidumusaClockMax;

                {

                    // the longer drift is tested first, or the shorter one's branch would always take it
                    if((BHEngine.DistanceDrift30 > 1.f)&&(BHEngine.Distance > 10.0f))
                    {
                        BHEngine.vol = 0.05f;
                        if( r.nextFloat() > 0.5f )
                        {
                            Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.soiduajal);

                            if(!BHEngine.bNoMusic){Muusika.Play();	}
                        }
                        else
                        {
                            Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);

                            if(!BHEngine.bNoMusic){Muusika.Play();	}
                        }
                    }

                    else if((BHEngine.DistanceDrift30 > 0.5f)&&(BHEngine.Distance > 5.0f))
                    {
                        BHEngine.vol = 0.05f;
                        Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.beibi);

                        if(!BHEngine.bNoMusic){Muusika.Play();	}

                    }
                }
            }

            if(iTagantOtsaCouter > 0)iTagantOtsaCouter--;
            // Keeps the counter within 0 to iTagantOtsaCounterMax.
            if(iTagantOtsaCouter > iTagantOtsaCounterMax)iTagantOtsaCouter = iTagantOtsaCounterMax;

            // iKutsuPoller must be 0 and is then incremented, so this fires at most once until
            // something else resets it.
            if((bAlarmPeal)&&(iPolitseiCount == 0)&&(BHEngine.iKutsuPoller == 0))
            {
                bKutsuPolitsei = true;
                BHEngine.iKutsuPoller++;
                System.out.println("M206 kutsuPoller++:" + BHEngine.iKutsuPoller + " mySat:" + BHEngine.minuAuto.getCurrentSat());
            }

            if(  (noPollerKutsutud())&&( (BHEngine.iTegelikFPS  <  BHEngine.iLowPerfKaadreid) ||( (iKeskmine_kiirus < getNormalKeskmineKiirus() )&&(iSammeTehaLowPerf == 0)   ) ) )
            {
                BHEngine.bLowPerf = true;
                iSammeTehaLowPerf = iSammeTehaLowPerfMax;
                if( (BHEngine.iTegelikFPS  >=  BHEngine.iLowPerfKaadreid ) && (iKeskmine_kiirus >= getNormalKeskmineKiirus()   )  )
                {
                    sLowPPohjus = "pole";
                }
                BHEngine.bYksMaha = true;
                iGoodPerfomance = 0;
                iLowPerfomance = 0;
            }

            if( (!BHEngine.bRecording) && (bMangKaibJuba) )
            {
                doAutoVahedeKontroll();
            }


            setTimeStop("Vahede kontr", 3);

            BHEngine.minuAuto.doSuunakaRelee();

            doMinuSuunakaLylitused();
            doUpdateMuusikaVol();

            updateSpidokas();
            doUpdateKylglibisemine();
            doDollariKottArvutus();

            if( (bTunnel) &&(!BHEngine.btunnelihaal ) && (!BHEngine.minuAuto.bCrashed))
            {
                dostartTunnelihaaled();
            }
            else if( (!bTunnel) &&(BHEngine.btunnelihaal ) || ( BHEngine.minuAuto.bCrashed ) )
            {
                Heli.Stop( BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA );
                BHEngine.btunnelihaal = false;
                System.out.println("L94 tunneliheli stoppi");
            }



        }




    }


    private void doKontrolliMustaEkraani()
    {
        // A full car state dump is written for the first three indices and at 100, 200, 300 and
        // 400.
        if( (indeks < 3)||(indeks == 100)||(indeks == 200)||(indeks == 300)||(indeks == 400) )
        {
            getFullInfoMinuAuto();
        }

        if( (indeks < 300)  && (indeks  > 200) )
        {
            // NaN never equals itself, so isNaN is needed here. When the global Z turns NaN
            // between indices 201 and 299, angles and slip are reset and the global origin is
            // re-centred on the negated satellite position of the car.
            if(Float.isNaN(BHEngine.GlobalXZ.Z))
            {
                System.out.println("M7170 ind:" + indeks + " Kle sul on ekraan must! GlobalZ on pekkis " + " Gl X:" + BHEngine.GlobalXZ.X + " Gl Z:" + BHEngine.GlobalXZ.Z + " MyKiirus:"+BHEngine.AutoKiirus );
                System.out.println("M7170  anname ravimit.." );
                BHEngine.minuAuto.asend.fAutoNurkPoore = 0;
                BHEngine.minuAuto.nurkPoorde = 0;
                BHEngine.minuAuto.asend.fAutoNurkKylgKalle = 0;

                BHEngine.minuAuto.dosetLibisemisInit();

                BHEngine.GlobalXZ.setXZ(-BHEngine.minuAuto.getSatX(),-BHEngine.minuAuto.getSatZ());





                System.out.println("M7170 ind:" + indeks + " Kle sul on ekraan must! GlobalZ on PÄRAST " + " Gl X:" + BHEngine.GlobalXZ.X + " Gl Z:" + BHEngine.GlobalXZ.Z  );


            }
        }
    }





    private void getFullInfoMinuAuto()
    {
        System.out.println("M7170 ind:" + indeks + "Gl X:" + BHEngine.GlobalXZ.X + "Gl Z:" + BHEngine.GlobalXZ.Z +  "Gl fLibKoef:" + BHEngine.GlobalXZ.fLibKoef + " mAu Poorded:" + BHEngine.minuAuto.getfPoorded() + " mAu Kaik:" + BHEngine.minuAuto.getMitmesKaik() + " mAu Kiirus:" + BHEngine.minuAuto.getKiirus() + "mAu Z:" + BHEngine.minuAuto.get_Z() + "mAu asend.fNurkPoore:" + BHEngine.minuAuto.asend.fAutoNurkPoore  +  "mAu myA NurkPoorde:" + BHEngine.minuAuto.nurkPoorde + "mAu getRoolNurk:" + BHEngine.minuAuto.getRoolNurk() + "mAu porkeNurkPiirde:" + BHEngine.minuAuto.getRajaPiirdePorkeNurk() + " mAu tsen" + BHEngine.minuAuto.getTsentrifugaalNurk() + "mAu Z:" + BHEngine.minuAuto.get_Z() );
    }


    private boolean  noPollerKutsutud()
    {
        boolean bNoKutsu = true;
        // False only when the police have been called and the alarm is on.
        if( (BHEngine.iKutsuPoller > 0)&&(bAlarmPeal) )bNoKutsu = false;


        return bNoKutsu;
    }



        private int getNormalKeskmineKiirus()
        {
            // Average speed threshold is the car's speed limit minus iLowKiirusAllaKeskmist, never
            // below 50. For example, 120 minus 30 gives 90, and 60 minus 30 gives 30, raised to
            // 50.
            int ik = BHEngine.minuAuto.getiKiirusPiirang() - BHEngine.iLowKiirusAllaKeskmist;
            if( ik < 50)ik = 50;
            return ik;
        }



    private void doCalcRAjaLopuUdu()
    {
        if( BHEngine.minuAuto.getCurrentSat() > 2350 )
        {

            // Near the end of the lap, a density that has settled near zero gets a fresh step
            // count and a step nudged by 0.00001, so the next lap's ramp starts from a live
            // counter.
            if( (BHEngine.fUdususAjutine < 0.0005f)&&( Math.abs(BHEngine.fUdususSamm)   < 0.03f)   && (!BHEngine.bUusUdusus)    )
            {
                //siin on udusis enne uut ringi ringi uuenda
                BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
                BHEngine.fUdususSamm = BHEngine.fUdususSamm +  0.00001F;
                System.out.println("M7167 udusis enne uut ringi ringi uuenda: Sat:" + BHEngine.minuAuto.getCurrentSat() + " udsamme" + BHEngine.iSammeTehaUdusus + " UAjut:" + BHEngine.fUdususAjutine );
            }
        }
        else if( (BHEngine.minuAuto.getCurrentSat() < 33)&&(BHEngine.minuAuto.getCurrentSat() > 30) )
        {
            if( ( BHEngine.fUdususAjutine > 0.0f)&&((Math.abs(BHEngine.fUdususSamm)   < 0.1f) || (BHEngine.fUdususSamm > 0.0f))  )
            {
                System.out.println("M7167 udusuis maha va: ind" + BHEngine.minuAuto.sGetIndeks() + " Sat:" + BHEngine.minuAuto.getCurrentSat() + " udsamme" + BHEngine.iSammeTehaUdusus + " UAjut:" + BHEngine.fUdususAjutine );
                BHEngine.fUdususSamm = BHEngine.fUdususSamm - BHEngine.fUdususAjutine/BHEngine.iSammeTehaUdusus;
            }
        }

        if(!BHEngine.bUusUdusus)
        {
            if( (BHEngine.fUdususSamm < -0.1f) )
            {
                // Damps steep decreases when no new fog is pending; for example -0.2 becomes
                // -0.002.
                BHEngine.fUdususSamm = BHEngine.fUdususSamm * 0.01f;
            }
        }

        // If the steps have run out but fog remains, a new decay is started that removes the rest
        // over iSammeTehaUdususMax steps.
        if( (BHEngine.iSammeTehaUdusus == 0)&&(BHEngine.fUdususAjutine > 0))
        {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            BHEngine.fUdususSamm = BHEngine.fUdususSamm - BHEngine.fUdususAjutine/BHEngine.iSammeTehaUdusus;
            System.out.println("M7167 ind:" + BHEngine.minuAuto.sGetIndeks() +  " kolgime uduse vähendaja tööle: UduSamm" + BHEngine.fUdususSamm + " UduAju:" + BHEngine.fUdususAjutine );
        }
    }


    private void doSatellites()
    {
        // Expects autosidPraegu not to exceed autod.length; null slots are logged and skipped.
        for(int u = 0 ; u < BHEngine.autosidPraegu ; u++)
        {
            if(BHEngine.autod[u]==null)
            {
                System.out.println("M116 hämmastav, auto initsialiseerimata apraegu:" + BHEngine.autosidPraegu);
                continue;
            }
            BHEngine.autod[u].doSatellites();
        }
    }



    private void dostartTunnelihaaledHPU()
    {
        // These HPU methods only raise flags in BHEngine; the work is left to whatever reads them.
        BHEngine.bstartTunneliHaaled=true;
    }

    private void muudaHeliVolumedHPU()
    {
        BHEngine.bMuudaHeliVolumed = true;
    }

    private void setRestartMootoriHaaledHPU()
    {
        BHEngine.bRestartMootoriHaaled = true;
    }

    private void doDollariKottArvutus()
    {
        // Only sets the flag once Distance passes fNextDollarDistanc; it is not cleared here.
        if( (BHEngine.Distance > fNextDollarDistanc)&&(!bNextDollarCountLugeda)   )
        {
            bNextDollarCountLugeda = true;
        }
    }

	
	
	
	private void doUpdateKylglibisemine() 
	{
	    // Sideways slip grows with both sideways step and speed. For example, step 0.05 at speed
	    // 0.08 gives 0.04, which is over 0.02, so the car slows and the skid sound is requested.
	    float fLibisemine = Math.abs(BHEngine.AutoXSamm) * BHEngine.AutoKiirus * 10f ;
	    if(fLibisemine > 0.02f && BHEngine.AutoKiirus>0.06) 
	    {
	        BHEngine.minuAuto.doHoogLangeb(true);
	         System.out.println("L97 speed reduced:"+fLibisemine + " kiirus:"+BHEngine.AutoKiirus);
	         if(BHEngine.TEST == 753)
	         {
	             if(BHEngine.minuAuto.iLibisebCount == 0)
	             BHEngine.minuAuto.setLibisemineSisse(BHEngine.AutoXSamm);
	         }
	         
	         if( BHEngine.minuAuto.iBlokkHeliStatus==0)
	        {
	            BHEngine.minuAuto.iBlokkHeliStatus = 1;//ajame peale
                System.out.println("L95 piduri status 1-k");
	         }
	        
	        
	        
	    } 
	    else 
	    if(  BHEngine.minuAuto.iBlokkHeliStatus==2 )
	    { //jälle maha lülitamiseks 
	         // While the sound plays it stops once slip is under 0.02 with the brake released.
	         // With the brake held it keeps playing until speed falls under 0.03.
	         if ( (fLibisemine< 0.02f && !BHEngine.nuppPidurAll )  )
	         {
	             BHEngine.minuAuto.iBlokkHeliStatus = 3;
	             
	         }else
	         { 
	            if(BHEngine.AutoKiirus < 0.03f ){
	              BHEngine.minuAuto.iBlokkHeliStatus=3;  //maha kui aeglaseks läks
	              if(BHEngine.TEST == 753)  
	              {
	                  BHEngine.minuAuto.doJarellibisemine();
	                  System.out.println("L93 libisemine maha sest maha sest alla 30-ne");
	              }

	            }
	         }
	            
	    }

	     

	    // Skid-sound states: 0 off, 1 start requested, 2 playing, 3 stop requested. A 1 or 3 set
	    // earlier in this call is handled before it returns, so 1 ends as 2 and 3 ends as 0.
	    if(BHEngine.minuAuto.iBlokkHeliStatus==1)
	    {
	        setRestartKetsiHaaled();
	        BHEngine.minuAuto.iBlokkHeliStatus = 2;//peale
	        System.out.println("L95 piduriheli peale");
	        }
	    if(BHEngine.minuAuto.iBlokkHeliStatus==3)
	     {
	        // A failed volume call is only logged, so Stop and the reset to 0 still run.
	        try{ Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, 0.0f);}
	        catch(Exception e ){ System.out.println("L95 ERROR ");}
	         Heli.Stop(BHEngine.KETSI_HELIRIDA);
	        BHEngine.minuAuto.iBlokkHeliStatus=0; //maha
	        System.out.println("L95 piduriheli maha");
	     }
	     
	}
	
	private void  doMinuSuunakaLylitused() 
	{
	    // Flips on every call, so the halo alternates red and blue each call.
	    bVilgub=!bVilgub;
  	  if(bVilgub)
  	  {
  	      // The enum value must be below 12 to index trahvitekstuurid.
  	      BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloRED.getValue()]);
  	      itekst++;
  	      if(itekst>11)itekst=1;

  	  }else
  	  {
  	          BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
  	    }
  	  
  	  
  	    if(BHEngine.Distance > 0.1f)
  	    {
  	        // Unless bOhukadPeale is set, hazard lights are forced off on every call past distance
  	        // 0.1.
  	        if(!bOhukadPeale)
  	            BHEngine.minuAuto.setOhukadPeale(false);
  	        // A wheel angle of exactly 2 sets neither turn signal.
  	        if( BHEngine.minuAuto.getRoolNurk() > 2 )
  	        {//rool üle 2
  	                if(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk() > 00)
  	                {
  	                    {//sat on vasakkule	
  	                            BHEngine.minuAuto.setSuundVasak(true);
  	                            BHEngine.minuAuto.setSuundParem(false);
  	                    }
  	                                        
  	                }//sat vasakku
  	           }
  	           else
  	           if(BHEngine.minuAuto.getRoolNurk()<2)
  	           {     
  	                      
                    if(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk() <  0)
                    { // sat on paremale
                            BHEngine.minuAuto.setSuundVasak(false);
                            BHEngine.minuAuto.setSuundParem(true);
                    }
                }
  	           
  	    }
  	   
	    
	}
	
	private void doUpdateMuusikaVol()
	{   
	    
	    // The fade-out step is half the fade-in step. Going from 1.0 to about 0.1 takes roughly
	    // 180 calls.
	    if(BHEngine.AutoKiirus <= 0.09f)
            {
                if(BHEngine.vol>0.1f)
                {
                    BHEngine.vol-=0.005f;

                    Muusika.setVolume(BHEngine.vol);
                }
            }else
            {
                if(BHEngine.vol<1)
                {
                    BHEngine.vol+=0.01f;
                    Muusika.setVolume(BHEngine.vol);
            }       }
            
	    // The live skid volume is set only while the sound plays and the car has not crashed.
	    if( BHEngine.minuAuto.iBlokkHeliStatus==2  ) 
	    {
	       if( !BHEngine.minuAuto.bCrashed )
	        Heli.setVolumeLive( BHEngine.KETSI_HELIRIDA, BHEngine.minuAuto.getfKetsiVolume());
	    }
	    BHEngine.minuAuto.doCountKetsiVoluum();
	    
	}
	
	
	private int iMinuAutoRida()
	{
	    BHEngine.minuAuto.getRidaHetkelCurves() ;
	 
	    return 0;
	}
	
	
	
	private void infoAuto(int autoindex)
	{
        if (BHEngine.autod[autoindex].x < -0.85f)
        {
        if (BHEngine.autod[autoindex].z < 25f)
        {
            int i = BHEngine.autod[autoindex].autoTyyp;
            }
}}

	
	private int getMoodaSoiduRidaUus( int iautoindex, int iSuuna )
	{
	    int iAutoRida =0;
	    // On four lanes this always returns 2. Otherwise it returns 0 when iSuuna is 1, else 1.
	    if( BHEngine.b4realine)
	    {
  	          iAutoRida = 2;
	    }
	    else
	    {	
	        iAutoRida = 1;
	        if(iSuuna==1)iAutoRida=0;
	    }

	    return iAutoRida;

	}
	
	private int getMoodaSOiduRidaNormal( int iautoindex  )
	{
	    int iAutoRida =0;
	    if( !BHEngine.b4realine)
	    {
	        // An oncoming car gets lane 0 on two lanes and lane 2 on four; any other car gets lane
	        // 1.
	        if(BHEngine.autod[iautoindex].bKasVastuTulija())
	            iAutoRida = 0;
	        else
	            iAutoRida = 1;

	    }
	    else
	    {	
	        if(BHEngine.autod[iautoindex].bKasVastuTulija())iAutoRida = 2;
	        else
	            iAutoRida = 1;
	    }

	    return iAutoRida;
	
	}
	
	private int getMoodaSoiduRida()
	{
	    int iAutoRida = 0;

	    // A guessed lane outside 0-3 gives 0. bRidaKinni needs at least 4 entries.
	    switch( BHEngine.minuAuto.getRidaArvatavMinuRida() )
	    {//mis rea peale regusti arvad 0-3 
	        case 3:
                    // From lane 3 this goes to 1 if lane 1 or 2 is blocked, otherwise to 0.
                    if(BHEngine.bRidaKinni[2] ||BHEngine.bRidaKinni[1])
	                iAutoRida =1;
	                return iAutoRida;
	        case 2:
                    // From lane 2, lane 3 is checked first, then lane 1.
                    if(BHEngine.bRidaKinni[3])
                    {
                        iAutoRida = 3;
                        return iAutoRida;
                    }
                    if(BHEngine.bRidaKinni[1])
                    {
                        iAutoRida=1;
                        return iAutoRida;
                    }
	            iAutoRida =0;
	            return iAutoRida;
	        case 1:
	            iAutoRida =2;
	            return iAutoRida;
	        case 0:
	            iAutoRida =1;
	            return iAutoRida;
	                

	    }
	    return iAutoRida;  
	}
	
	private void getInfoKoordsHoivatud(int iKellele, int iUlatus, String rida)
	{
		
        iUlatus = Math.abs(iUlatus);
        int j=  BHEngine.autod[iKellele].getCurrentSat();
        // Prints rows from j+iUlatus down to j-iUlatus+1. For example, range 3 prints 6 rows and
        // range 0 prints none. Every j+i must be a valid index in the four arrays.
        for(int i=iUlatus; i > -iUlatus;i--)
        {
        	// A value of 99 marks this player's car and a negative value an empty slot. Any other
        	// value indexes autod.
        	String kust3="   ";if(BHEngine.koordsAutod.iHoivatud3[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud3[j+i]!=99){ kust3=BHEngine.autod[BHEngine.koordsAutod.iHoivatud3[j+i]].getTyypnimi();}else{ kust3="minu";}}
        	String kust2="    ";if(BHEngine.koordsAutod.iHoivatud2[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud2[j+i]!=99){ kust2=BHEngine.autod[BHEngine.koordsAutod.iHoivatud2[j+i]].getTyypnimi();}else{ kust2="minu";}}
        	String kust1="    ";if(BHEngine.koordsAutod.iHoivatud1[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud1[j+i]!=99){ kust1=BHEngine.autod[BHEngine.koordsAutod.iHoivatud1[j+i]].getTyypnimi();}else{ kust1="minu";}}
        	String kust0="    ";if(BHEngine.koordsAutod.iHoivatud0[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud0[j+i]!=99){ kust0=BHEngine.autod[BHEngine.koordsAutod.iHoivatud0[j+i]].getTyypnimi();}else{ kust0="minu";}}
            System.out.println(rida+"Sat "+(j+i)+" H: ["+
                    kust3+"]"+"["+
            		kust2+"]"+"["+
            		kust1+"]"+"["+
            		kust0+"]");
                    
        }
	
	}
	
	
	private void debugInf(String sTekst)
	{
	        BHEngine.sDebugTekst+=sTekst;
	        if (BHEngine.sDebugTekst.length()>30)
	        {
	            // Text of 30 chars or fewer is kept. Longer text is cut to 29, so the newest part
	            // is dropped.
	            BHEngine.sDebugTekst = BHEngine.sDebugTekst.substring(0,29);
	        }
	    
	}

    // -1 and ids beyond the current car count map to car 0
    private int getNormeeritudAutoID(int iAutoID) {
        return iAutoID == -1 || iAutoID > BHEngine.autosidPraegu ? 0 : iAutoID;
    }

    private void updateMoodaSoiduLubaPolitsei(int iAutoID, int iMinTema4Laneready, int iMinMina4Lane, int iRidaVaba, int iIgavusPerem) {
        boolean bMoodaSoitLuba = false;
        // Overtaking is allowed only when iIgavusPerem is -4 or lower and the predicted lane is 0.
        // The car in the free lane must be same-direction and ahead; 99, the player, also allows
        // it. Otherwise overtaking is disabled with 0.05.
        if (iIgavusPerem < -3 && BHEngine.autod[iAutoID].getRidaArvatav() == 0) {
            if (iRidaVaba > -1 && iRidaVaba != 99) {
                bMoodaSoitLuba = !BHEngine.autod[iRidaVaba].bKasVastuTulija()
                        && BHEngine.autod[iRidaVaba].getCurrentSat() > BHEngine.autod[iAutoID].getCurrentSat();
            } else
                bMoodaSoitLuba = iRidaVaba == 99;
        }
        if (bMoodaSoitLuba)
            BHEngine.autod[iAutoID].setMoodaSOitmineLubatud();
        else
            BHEngine.autod[iAutoID].doSetMoodaSoitmineKeelatud(0.05f);
    }

    private void doSetMoodaSoiduLuba(int iAutoID, int iRiba) {

        // This disables overtaking with 0.3, only for non-police, same-direction cars that are
        // allowed but not yet overtaking, when iRiba is positive.
        if (!BHEngine.autod[iAutoID].bIsPolice() && !BHEngine.autod[iAutoID].bkasMoodasoidul()
                && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud() && !BHEngine.autod[iAutoID].bKasVastuTulija()
                && iRiba > 0)
            BHEngine.autod[iAutoID].doSetMoodaSoitmineKeelatud(0.3f);
    }

    // removes traffic cars that are too far behind or ahead of the player's car
    private void doKoristaKaugedAutodAra() {
        for (int iAutoID = 0; iAutoID < BHEngine.autosidPraegu; iAutoID++) {
            // Example: iSatteMinustNaha 10 with the player at sat 100 removes cars below 90 or
            // above 120. The allowed range ahead is twice the range behind. Police cars are never
            // removed this way.
            if ((BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.iSatteMinustNaha ||
                    BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha * 2 < BHEngine.autod[iAutoID].getCurrentSat())
                    && !BHEngine.autod[iAutoID].bIsPolice()) {
                BHEngine.autod[iAutoID].setCrashed(true, 59);
            }
            // While iTrahvStatus is nonzero, every non-police car behind the player is also
            // crashed, with counter 20.
            if (BHEngine.iTrahvStatus != 0 && !BHEngine.autod[iAutoID].bIsPolice()
                    && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat()) {
                BHEngine.autod[iAutoID].setCrashCounter(20);
                BHEngine.autod[iAutoID].setCrashed(true);
            }
        }
    }

    private void doPidurdaKuiMulKviitungEes(int iAutoID) {
        // This brakes only once, because an already braking car is skipped. It also needs a
        // pending fine and bBadDriver.
        if (!BHEngine.autod[iAutoID].bGetPidurdab() && BHEngine.iTrahvStatus > 0 && bBadDriver) {
            BHEngine.autod[iAutoID].setPidurdamine(5, true, 59);
        }
    }

    private void doCreateVasakCountLimiter() {
        // During an alarm chase with 5 or more cars to the right, the limiter is 10 when the
        // police are level or ahead of the player and 1 when behind.
        if (iPolitseiCount > 0 && bAlarmPeal && iParemCount > 4) {
            if (iPolSatteMinust >= 0) {
                BHEngine.iVasakCountLimiter = 10;
            } else
                BHEngine.iVasakCountLimiter = 1;
        } else {
            // Example: iParemCount 10 gives nextInt(4), a limiter of 0 to 3. At 3 or below the
            // range is 0 to iParemCount. A negative iParemCount makes the bound 0 or less, and
            // nextInt throws.
            if (iParemCount > 3)
                BHEngine.iVasakCountLimiter = r.nextInt((int) (iParemCount * 0.3f) + 1);
            else
                BHEngine.iVasakCountLimiter = r.nextInt(iParemCount + 1);
        }
        // These overrides run after the random choice. bAinultPariPaeva is checked last, so it
        // wins when both flags are set.
        if (BHEngine.bAinultVastuTulijad)
            BHEngine.iVasakCountLimiter = 10;
        if (BHEngine.bAinultPariPaeva)
            BHEngine.iVasakCountLimiter = 0;
    }

    private void doOverPass(int iAutoID) {
        if (!bVastuTulija) {
            if (!BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 2) {
                BHEngine.autod[iAutoID].doSetJaiTaha();
            }
            // the car is just ahead of the player's car
            if (iVaheSatteMinuAutoni > 0 && iVaheSatteMinuAutoni < 2) {
                if (BHEngine.minuAuto.getKiirus() > BHEngine.autod[iAutoID].get_Kiirus()) {
                    // Cars at 0.04 or slower are never flagged for an overpass.
                    if (BHEngine.autod[iAutoID].get_Kiirus() > 0.04f) {
                        BHEngine.autod[iAutoID].doSetOverPass(true);
                    }
                }
                BHEngine.bMyMoodaSoit = true;
            }
            // the player's car has just passed it
            if (iVaheSatteMinuAutoni < 0 && iVaheSatteMinuAutoni > -2) {
                if (BHEngine.autod[iAutoID].bIsOverPassGoing()) {
                    if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                        BHEngine.autod[iAutoID].doSetOverPass(false);
                        BHEngine.bMyMoodaSoit = false;
                        BHEngine.iOverPasses++;
                        if (bPolitseiAuto)
                            BHEngine.iOverPassPolice++;
                        BHEngine.iPunkteRightUpdateda = 1;
                        BHEngine.iPunkteParemale = 10;
                        // Each finished pass adds 10 to FSCORE and is counted once, because the
                        // overpass flag is cleared here.
                        BHEngine.FSCORE += 10;
                        BHEngine.glTeadeR.setInitNewTeade(BHEngine.minuAuto.getTrX(-0.5f, 2), BHEngine.minuAuto.y,
                                BHEngine.minuAuto.getTrZ(-0.5f, 2));
                    }
                }
            }
        }
    }

    private void doMoodaSoit(int iAutoID, int iRidaVaba, int iSuund) {
        // 99 means the player's car, so its speed is compared instead. Police cars skip the speed
        // test, but only while no more than iPolSatteTAgaEikontrollita sat behind the player.
        if (iRidaVaba > -1 && iRidaVaba != iAutoID && !BHEngine.autod[iAutoID].bGetMoodaSoit()
                && (BHEngine.autod[iAutoID].getSuund() == BHEngine.autod[iAutoID].getiSuundOrigin())
                && (!BHEngine.autod[iAutoID].bIsPolice() ||
                (BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat()
                        > BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolSatteTAgaEikontrollita))
                && iRidaVaba > -1
                && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                && (((iRidaVaba != 99) ? BHEngine.autod[iRidaVaba].get_Kiirus() :
                BHEngine.minuAuto.get_Kiirus()) < BHEngine.autod[iAutoID].get_Kiirus() || BHEngine.autod[iAutoID].bIsPolice())
        ) {
            // This checks the car recorded in the overtaking lane (iAutoMoodaSoidureal), not
            // iRidaVaba, which is the car being overtaken. Both fields must be set for the current
            // car before this call.
            if (getKasMoodaSoitVaba(iAutoMoodaSoidureal, iAutoID)) {
                BHEngine.autod[iAutoID].setSuund(iSuund, 59);
                BHEngine.autod[iAutoID].iKurvPoorab();
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 53);
                BHEngine.autod[iAutoID].setKiirendamine(10, 51);
                if (iRidaVaba != 99)
                    BHEngine.autod[iAutoID].doSetMoodaSoidetavID(BHEngine.autod[iRidaVaba].getAutoID());
                // the car being overtaken may not overtake and brakes
                if (iRidaVaba != 99 && !BHEngine.autod[iRidaVaba].bIsPolice()) {
                    // The overtaken car has overtaking disabled and brakes, which keeps the two
                    // cars from swapping roles mid-manoeuvre.
                    BHEngine.autod[iRidaVaba].doSetMoodaSoitmineKeelatud(BHEngine.Distance);
                    BHEngine.autod[iRidaVaba].setPidurdamine(160, false, 87);
                }
            } else {
                if (!BHEngine.autod[iAutoID].bKasVastuTulija()
                        && BHEngine.autod[iAutoID].bIsPolice()
                        && BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat() < 5
                        && BHEngine.minuAuto.getKiirus() < BHEngine.autod[iAutoID].get_Kiirus() * 0.9f) {
                    // A police car up to 4 sat behind a player driving below 90% of its speed gets
                    // this brake first. The brake on the next line runs for every car that found
                    // the lane blocked.
                    BHEngine.autod[iAutoID].setPidurdamine(10, true, 57);
                }
                BHEngine.autod[iAutoID].setPidurdamine(10, true, 51);
            }
        }
    }

    private void doKiirendaKuiLipsanMooda(int iAutoID) {
        // This applies only when the two 4-lane indices differ by 2 or more and the car is 0 to 7
        // sat ahead.
        if (Math.abs(iTema4Lines - iMina4Lines) > 1)
            if (iVaheSatteMinuAutoni > -1 && iVaheSatteMinuAutoni < 8) {
                if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                    BHEngine.autod[iAutoID].setPidurdamineValja();
                    BHEngine.autod[iAutoID].setKiirendamine(8, 87);
                }
            }
    }

    private void doOmistaRidaKinni(int iAutoID) {
        // The flags are cleared on every call, so one car's result never carries over to the next
        // car. When both indices are equal, the overtaking-lane writes come last and win.
        BHEngine.bRidaKinni[0] = false;
        BHEngine.bRidaKinni[1] = false;
        BHEngine.bRidaAlarm[0] = false;
        BHEngine.bRidaAlarm[1] = false;
        BHEngine.bRidaKinni[0] = false;
        BHEngine.bRidaKinni[1] = false;
        // The lane indices iRidaOriginal and iMoodaSoiduRida must be 0 or 1 here. iMoodaSoiduRida
        // starts at -1. A lane is taken when its car runs the other way or is within 3 sat. The
        // alarm is set only for the other direction.
        if (iOrigRidaVaba != -1 && iOrigRidaVaba != 99) {
            BHEngine.bRidaKinni[iRidaOriginal] = (
                    (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iOrigRidaVaba].bKasVastuTulija()) ||
                            Math.abs(BHEngine.autod[iOrigRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < 4);
        }
        if (iAutoMoodaSoidureal != -1 && iAutoMoodaSoidureal != 99) {
            BHEngine.bRidaKinni[iMoodaSoiduRida] = (
                    (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()) ||
                            Math.abs(BHEngine.autod[iAutoMoodaSoidureal].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < 4);
        }
        if (iOrigRidaVaba != -1 && iOrigRidaVaba != 99) {
            BHEngine.bRidaAlarm[iRidaOriginal] = (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iOrigRidaVaba].bKasVastuTulija());
        }
        if (iAutoMoodaSoidureal != -1 && iAutoMoodaSoidureal != 99) {
            BHEngine.bRidaAlarm[iMoodaSoiduRida] = (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija());
        }
    }

    private void doAvoidLaubakasTavalineAuto(int iAutoID) {
        if (!BHEngine.autod[iAutoID].bIsPolice() && iSuundUus != iRidaOriginal) {
            if (iMoodaSoiduRida == iSuundUus && iAutoMoodaSoidureal != -1
                    && iAutoMoodaSoidureal != 99
                    && bVastuTulija != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()
                    && iRidaHetkelCurv == iSuundUus) {
                // 99 means the player's car holds the original lane. Then this car and the
                // oncoming car in the overtaking lane both take avoid-crash actions.
                if (iOrigRidaVaba != -1 && iOrigRidaVabaNarvis != -1) {
                    if (iOrigRidaVaba != 99) {
                        BHEngine.autod[iOrigRidaVaba].setPidurdamine(5, true, 76);
                        BHEngine.autod[iOrigRidaVaba].doSetExtendedParemale(10, 83);
                        BHEngine.autod[iAutoID].setPidurdamineValja(14);
                        BHEngine.autod[iAutoID].setKiirendamine(10, 94);
                        BHEngine.autod[iAutoID].doSetAvoidCrash(true, 74, 10);
                    } else if (iOrigRidaVaba == 99) {
                        BHEngine.autod[iAutoID].doSetAvoidCrash(true, 74, 10);
                        BHEngine.autod[iAutoID].setPidurdamine(5, true, 96);
                        BHEngine.autod[iAutoMoodaSoidureal].doSetAvoidCrash(true, 66, 10);
                        BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(10, 84);
                    }
                } else {
                    // back to the original lane
                    BHEngine.autod[iAutoID].setSuund(iRidaOriginal);
                    BHEngine.autod[iAutoID].doSetAvoidCrash(true, 77, 10);
                }
            }
        }
    }

    // iRidaVaba == -1: nothing in the lane; 99: the player's car
    private boolean getKasMoodaSoitVaba(int iRidaVaba, int iAutoID) {
        BHEngine.autod[iAutoID].bIsPolice();
        // The lane counts as free only for -1, meaning no car. 99, the player's car, and any other
        // negative value give false. A car running the other way always blocks.
        if (iRidaVaba > -1 && iRidaVaba != 99) {
            int iSattVahe = BHEngine.autod[iRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat();
            if (BHEngine.autod[iRidaVaba].bKasVastuTulija() == BHEngine.autod[iAutoID].bKasVastuTulija()) {
                // "Ahead" depends on direction. For a same-direction car a larger sat is ahead;
                // for an oncoming car a smaller one is. A car ahead needs only a gap above
                // iMinPikiVaheSattides. A car behind must also be slower.
                boolean bEes = iSattVahe > 0 && !BHEngine.autod[iRidaVaba].bKasVastuTulija()
                        || iSattVahe < 0 && BHEngine.autod[iRidaVaba].bKasVastuTulija();
                if (bEes && Math.abs(iSattVahe) > BHEngine.iMinPikiVaheSattides
                        || !bEes && Math.abs(iSattVahe) > BHEngine.iMinPikiVaheSattides
                        && BHEngine.autod[iRidaVaba].get_Kiirus() < BHEngine.autod[iAutoID].get_Kiirus()) {
                    return true;
                }
            }
        } else if (iRidaVaba == -1) {
            return true;
        }
        return false;
    }

    private void doAvoidMoodaSoitjateTagantotsaSoidud(int iRidaVaba, int iAutoID) {
        if (iRidaVaba > -1 && iRidaVaba != 99 && iRidaVaba != iAutoID
                && (!BHEngine.autod[iAutoID].bIsPolice() ||
                (BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() - 6))) {
            if (Math.abs(BHEngine.autod[iRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < BHEngine.iMinPikiVaheSattides
                    && BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.autod[iRidaVaba].get_Kiirus()
            ) {
                BHEngine.autod[iAutoID].setPidurdamine(10, true, 44);
            } else if (iRidaVaba == 99 && !BHEngine.autod[iAutoID].bKasVastuTulija()
                    && Math.abs(BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < BHEngine.iMinPikiVaheSattides) {
                if (BHEngine.minuAuto.getKiirus() < 0.01f && !BHEngine.autod[iAutoID].bIsPolice()) {
                    BHEngine.autod[iAutoID].set_Kiirus(0.0f);
                    if (BHEngine.autod[iAutoID].bIsPolice())
                        sWrite3 += ":PID0::::";
                } else if (BHEngine.autod[iAutoID].bIsPolice()) {
                    sWrite3 += ":PID1::::";
                    BHEngine.autod[iAutoID].setPidurdamine(5, false, 47);
                } else {
                    BHEngine.autod[iAutoID].setPidurdamine(10, true, 46);
                }
            }
        } else if (iRidaVaba == 99) {
            int iSatVahe = Math.abs(BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat());
            // much faster than the player's car
            if ((BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.minuAuto.getKiirus() * 1.5f)) {
                // A same-direction car 1 to 14 sat behind is clamped to the player's speed. It
                // then accelerates only if it is more than 2 sat behind.
                if (!BHEngine.autod[iAutoID].bKasVastuTulija()
                        && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat()
                        && BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() - 15) {
                    BHEngine.autod[iAutoID].set_Kiirus(BHEngine.minuAuto.get_Kiirus());
                    if (BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 2)
                        BHEngine.autod[iAutoID].setKiirendamine(5, 53);
                    if (BHEngine.autod[iAutoID].bIsPolice())
                        sWrite3 += ":SKiiR::::::";
                }
                // slower than the player's car
            } else if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                BHEngine.autod[iAutoID].setKiirendamine(10, 51);
                // right next to the player's car in the same lane
            } else if (iSatVahe < 2 && BHEngine.autod[iAutoID].getRidaHetkelCurves() == BHEngine.minuAuto.getRidaHetkelCurves()
                    && BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.minuAuto.getKiirus()) {
                // Outside bAinultPariPaeva mode, a faster car alongside in the same lane is held
                // to 95% of the player's speed.
                if (!BHEngine.bAinultPariPaeva)
                    BHEngine.autod[iAutoID].set_Kiirus(BHEngine.minuAuto.get_Kiirus() * 0.95f);
                if (BHEngine.bLogiTekitame) System.out.println("M254 " + BHEngine.autod[iAutoID].getTyypnimi() + " kiirus jõuga 0.95");
            }
        }
    }

    /**
     * This returns "" for negative ids and for names of 2 characters or fewer, and "99" for the
     * player's car. A substring failure, such as iNumber above the name length, also leaves "".
     */
    private String getCarName(int iAutoID, int iNumber) {
        String sRetMo = "";
        if (iAutoID < 0)
            ;
        else if (iAutoID == 99)
            sRetMo = "99";
        else if (iAutoID == -1) ;
        else if (BHEngine.autod[iAutoID].getTyypnimi().length() > 2)
            try {
                sRetMo = BHEngine.autod[iAutoID].getTyypnimi().substring(0, iNumber);
            } catch (Exception e) {
            }
        return sRetMo;
    }

    private void doKiirusKontroll(int iAutoID) {
        if (BHEngine.autod[iAutoID].getDzMinuAutost() < 30
                && !BHEngine.autod[iAutoID].bIsPolice()
                && BHEngine.autod[iAutoID].bKasVastuTulija()
                && (BHEngine.autod[iAutoID].get_Kiirus() < 0.068f && BHEngine.autod[iAutoID].get_Kiirus() > 0.042f)
        )
            System.out.println("M243 venija " + BHEngine.autod[iAutoID].getTyypnimi()
                    + " bpif:" + BHEngine.autod[iAutoID].bGetPidurdab()
                    + " kiirnd:" + BHEngine.autod[iAutoID].getKasKiirendab()
                    + " kiirus:" + BHEngine.autod[iAutoID].get_Kiirus()

            );
    }

    // true when no uncrashed non-police car is closer than Distance ahead of the player's car
    private boolean PolleriJAMinuVahelPoleAutosid(float Distance) {
        for (int iSttt = 0; iSttt < BHEngine.autosidPraegu; iSttt++) {
            if (BHEngine.autod[iSttt].bCrashed || BHEngine.autod[iSttt].bIsPolice()) ;
            else if (BHEngine.autod[iSttt].getDzMinuAutost() < Distance && BHEngine.autod[iSttt].getDzMinuAutost() > 0) {
                if (BHEngine.bLogiTekitame)
                    System.out.println("M241 auto on vahel:" + BHEngine.autod[iSttt].getTyypnimi());
                return false;
            }
        }
        return true;
    }

    private boolean bKasTagantOTsaOhtTalle(int iIgavus, int iTemaVaheMina, float fKiirTagantOT,
                                           float fKiirusTallemaild, boolean bTagantOT,
                                           boolean bOhumala, float DistanceCurrentless, float DistanceCalculated,
                                           float mKahelePoolele, float mKahelePoolele2,
                                           int iRidaOut, int i4RoadDistance
    ) {
        // Example: bOhumala true, iIgavus 10, iTemaVaheMina 13 passes the direction and gap tests
        // (10 < 13, gap 3 < 6). The slower-speed and combined half-width tests must still hold.
        if ((bOhumala == bTagantOT)
                || (bOhumala != bTagantOT
                && Math.abs(iRidaOut - i4RoadDistance) < 2)
        )
            return (fKiirTagantOT < fKiirusTallemaild && (
                    (bOhumala && iIgavus < iTemaVaheMina)
                            ||
                            (!bOhumala && iIgavus > iTemaVaheMina)
            ) && Math.abs(iIgavus - iTemaVaheMina) < 6
                            && Math.abs(DistanceCurrentless - DistanceCalculated) < (mKahelePoolele + mKahelePoolele2)
            );
        else
            return false;
    }

    private void doMoodaSoitKuiVaja(int iAutoID, int iRidaVaba, int iGoLiane, int iGoIgavus, float fKaugusLaubVaba, int iLubatudRealRiba) {
        int iExp1 = 0, iMySatte = BHEngine.autod[iAutoID].getCurrentSat(),
                iLopRoot = 0;
        float fMyKiirus = 0;

        fMyKiirus = BHEngine.autod[iAutoID].get_Kiirus();
        iLopRoot = BHEngine.autod[iAutoID].getSuund();
        iExp1 = BHEngine.autod[iAutoID].iKurvPoorab();

        if (!BHEngine.autod[iAutoID].bKasVastuTulija()) {
            // A same-direction car targets a sat 1 to 4 ahead. An oncoming car targets 1 to 4
            // behind. bRidaKinni must already be filled for this car, and iGoLiane must be 0 or 1.
            if ((iGoIgavus > iMySatte) && (iGoIgavus - iMySatte) < 5
                    && fKaugusLaubVaba < fMyKiirus
                    && BHEngine.bRidaKinni[iGoLiane] != true
                    && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                    && iLopRoot != iGoLiane
            ) {
                BHEngine.autod[iAutoID].setSuund(iGoLiane);
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 66);
                // When iKurvPoorab returns 1, the extended lane move is skipped. For oncoming cars
                // it is replaced by doSetExtendedParemale(30).
                if (iLubatudRealRiba > 0 && iExp1 != 1) {
                    BHEngine.autod[iAutoID].doSetExtenderRidaMoodasoit(iGoLiane, iMina4Lines, iTema4Lines, 85);
                }
            }
        } else {
            if ((iGoIgavus < iMySatte) && (iGoIgavus - iMySatte) > -5
                    && fKaugusLaubVaba < fMyKiirus
                    && BHEngine.bRidaKinni[iGoLiane] != true
                    && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                    && iLopRoot != iGoLiane
            ) {
                BHEngine.autod[iAutoID].setSuund(iGoLiane);
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 67);
                if (iLubatudRealRiba < 3 && iExp1 != 1) {
                    BHEngine.autod[iAutoID].doSetExtenderRidaMoodasoit(iGoLiane, iMina4Lines, iTema4Lines, 87);
                } else if (iExp1 == 1)
                    BHEngine.autod[iAutoID].doSetExtendedParemale(30, 88);
            }
        }
    }

    /**
     * Checks every pair of visible cars near my car for a collision. A pair is tested only if both
     * cars are within 3 sats of each other, at least one is faster than 0.005, and car k's crash ID
     * (its last partner's getAutoID) is not car i's ID. Each pair is visited twice, as (i,k) and
     * as (k,i).
     */
    private void doDummyCrashControl() {

        for (int i = 0; i < BHEngine.autosidPraegu; i++) {

            int iAutoIndex = BHEngine.autod[i].getAutoID();

            BHEngine.autod[i].get_Z();
            BHEngine.autod[i].get_X();
            float fAutoXK = BHEngine.autod[i].get_Kiirus();

            int iMaSat = BHEngine.autod[i].getCurrentSat();
            // proovin ainult minuauto ulatuses sobitada
            if (BHEngine.autod[i].bVisible()
                    && iMaSat > BHEngine.minuAuto.getCurrentSat() - 8
                    && iMaSat < BHEngine.minuAuto.getCurrentSat() + 30) {

                for (int k = 0; k < BHEngine.autosidPraegu; k++) {
                    int iTeineSat = BHEngine.autod[k].getCurrentSat();

                    // teine auto peab olema minuauto lähedal ja esimesele autole lähedal
                    if (k != i
                            && iTeineSat >
                            (BHEngine.minuAuto.getCurrentSat() - 10)
                            && iTeineSat <
                            (BHEngine.minuAuto.getCurrentSat() + BHEngine.iMoodaSoiduSatte)
                            && Math.abs(iTeineSat - iMaSat) < 5

                    ) {


                        int jAutoIndex = BHEngine.autod[k].getiCrashiaID();
                        float fTeineXK = BHEngine.autod[k].get_Kiirus();
                        float fTeinaZ = BHEngine.autod[k].get_Z();
                        float fTeinaX = BHEngine.autod[k].get_X();

                        if (BHEngine.autod[k].bVisible()
                                && (Math.abs(fAutoXK) > 0.005f || Math.abs(fTeineXK) > 0.005f)
                                && (iAutoIndex != jAutoIndex || (iAutoIndex == -1 && jAutoIndex == -1))
                                && Math.abs(BHEngine.autod[i].getCurrentSat() - BHEngine.autod[k].getCurrentSat()) < 3
                                ) {


                            // raadiusega sobitan kokkupõrke arvutamise vajadust
                            float fRaadius = 4f;
                            float fDistanceBetweenCars = BHEngine.autod[i].getMyRaadius(fTeinaX, fTeinaZ);

                            // The crash calculation runs only within a radius of 4 units. For
                            // example, a gap of 3.9 is calculated and a gap of 4.0 is not.
                            if (fDistanceBetweenCars < fRaadius) {

                                // Reset before the crash calculation so that the check below sees
                                // only a status set by this call. It is reset again afterwards so
                                // the next pair starts from -1.
                                BHEngine.iCalculatesStatus = -1;

                                if (BHEngine.autod[i].get_Kiirus() != 0 || BHEngine.autod[k].get_Kiirus() != 0) {
                                    calculateAutodeCrashid(i, k, false);
                                    iCalcs++;
                                }
                                if (BHEngine.iCalculatesStatus != -1 && BHEngine.autod[k].getAutoID() != 7) {
                                    BHEngine.autod[i].getAutoID();
                                }

                                BHEngine.iCalculatesStatus = -1;
                            }

                        }
                    }
                }
            } // if -msat limits
        } // for - autode käimine dummy kontrollis
    }

    /**
     * With four lanes, directions 0 and 1 are one side and 2 and 3 the other. For example, (2,1)
     * is opposite and (0,1) is not. With two lanes, only 0 against any non-zero direction counts
     * as opposite.
     */
    private boolean bVastasSuunaVoondis(int suuna, int suuna2) {
        // kas kaks suunda on teineteise suhtes vastassuunas
        if (BHEngine.b4realine) {
            if (suuna2 < 2 && suuna > 1)
                return true;

            if (suuna2 > 1 && suuna < 2)
                return true;
        } else {
            if (suuna2 == 0 && suuna > 0) return true;
            if (suuna2 > 0 && suuna == 0) return true;
        }
        return false;
    }

    private void doInfoAuto(int i, String s) {
        // Only a car flagged bTestAuto records its action text.
        if (BHEngine.autod[i].bTestAuto) sTegevus = s;

    }

    private void doJalitaMind(int i, float fXK, int iKiirClass, int iSoiduSuund, int iNumber) {
        // jälitab minuautot
        if (iNumber < -3) {
            // Acts only for iNumber below -3. The siren also needs fXK under 80, a car that has
            // not crashed, and Ytle's 5000 throttle.
            iMoodaSRida = getMoodaSoiduRidaUus(iKiirClass, iSoiduSuund);

            if (fXK < 80 && !BHEngine.autod[i].bCrashed) {
                // jälituse clipp heliks

                if (BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERPIKKVIIU_ID, 5000)) {
                    Heli.playSoundStoppAble(BHEngine.context, BHEngine.HELI_POLLERPIKKVIIU_ID,
                            BHEngine.HELI_STREAM_VIIIU, getVolumeMono(fXK, 46));
                }
            }

        }
    }

    private void doUpdateKoords(int i) {
        // 99 selects my car instead of an index into autod.
        if (i == 99) {
            BHEngine.koordsAutod.doUpdateAutodeKohad(BHEngine.minuAuto.getCurrentSat(),
                    i, BHEngine.minuAuto.getRidaHetkelCurves());
        } else {
            BHEngine.koordsAutod.doUpdateAutodeKohad(BHEngine.autod[i].getCurrentSat(),
                    i, BHEngine.autod[i].getRidaHetkelCurves());
        }
    }

    /**
     * Vahede kontroll: refills the lane occupancy per sat (koordsAutod.iHoivatud*) with my car (99)
     * and the running cars, then each visible running car brakes or keeps pace behind the first car
     * ahead in its lane (iKasAutolKeegiEes, its window growing with speed). Cars without a sat
     * (-1) are skipped, since a negative sat would index the tables, and nothing runs while the
     * tables are shorter than the track (they are sized once, by doCreateHoivatudMemory).
     */
    private void doAutoVahedeKontroll() {
        if (BHEngine.koordsAutod.iHoivatud0 == null || BHEngine.koordsAutod.iHoivatud0.length < BHEngine.koordsAutod.p.size()) return;
        BHEngine.koordsAutod.doClearAutodeKohad();
        if (BHEngine.minuAuto.getCurrentSat() > -1) doUpdateKoords(99);
        for (int i = 0; i < BHEngine.autosidPraegu; i++)
            if (BHEngine.autod[i].getCurrentSat() > -1 && !BHEngine.autod[i].bCrashed) doUpdateKoords(i);
        for (int i = 0; i < BHEngine.autosidPraegu; i++)
            if (BHEngine.autod[i].getCurrentSat() > -1 && !BHEngine.autod[i].bCrashed && BHEngine.autod[i].bVisible())
                doAvoidMoodaSoitjateTagantotsaSoidud(iKasAutolKeegiEes(i, 1), i);
    }

    private void doAutoTurnToMyLine(int iAutoTheID, float fZPikkvaheEes, int iEiMySorry,
                                    int iMaRida, float fXK, int iSuund,
                                    int iLast, int iMaSat, int iTeineSat, int iLisa, float fVahe, int iVerX) {

        // Acts only while iTurnToMyline is -1. The lane change also needs the lane to be free of
        // blocks and alarms, a positive sat gap to my car and fVahe above 1.0.
        if (iTurnToMyline == -1) {
            BHEngine.autod[iAutoTheID].doSetExtenderRidaPeata(iMaRida, iSuund, iVerX);

            int iVastp = 0;
            // iVastp = 1 when the target lane is on the other side of the road. In a tunnel that
            // blocks the lane change.
            if ((iEiMySorry > 1 && iMaRida < 2)
                    || (iEiMySorry < 2 && iMaRida > 1)
                    || (!b4Realine && iEiMySorry != iMaRida)

            ) {
                iVastp = 1;
            }
            // kontrollin siin, et kui on tunnel , siis ei tohi teisele poole mitte minna
            if ((!BHEngine.bTunnel || iVastp == 0)
                    && !BHEngine.autod[iAutoTheID].bRidaKinni1[iMaRida]
                    && iVaheSatteMinuAutoni > 0
                    && fVahe > 1.0f
                    && !BHEngine.bRidaAlarm[iMaRida]) {

                BHEngine.autod[iAutoTheID].doSetReaVahetusNew(iMaRida);

            }
        }
    }

    private void infoKoiAutod(String asi) {


        // Only the header line depends on bLogiTekitame, and the per-car lines always print.
        if (BHEngine.bLogiTekitame) {
            System.out.println(asi + " autosidpraegu:" + BHEngine.autosidPraegu + " distance:" + BHEngine.Distance);
        }
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            System.out.println(asi + " " + i + "." + BHEngine.autod[i].getTyypnimi()
                    + " sat:" + BHEngine.autod[i].getCurrentSat()
                    + " vastu:" + BHEngine.autod[i].bKasVastuTulija()
                    + " getDx:" + Utils.FloatToStr(BHEngine.autod[i].getDeltaX(), 4)
                    + " Sorig:" + BHEngine.autod[i].getiSuundOrigin()
                    + " bVis:" + BHEngine.autod[i].bgetVisible());
        }
    }

    /**
     * Stores the number in the first free slot only if it is not already held. When both slots are
     * taken, nothing is stored.
     */
    private void setOhtlikAuto(int iNumber) {
        int iLeitud = -1;
        for (int i = 0; i < iOhtlikAuto.length; i++) {
            if (iOhtlikAuto[i] == iNumber) iLeitud = iNumber;
        }

        // kui varem ei leitud
        if (iLeitud == -1)
            for (int i = 0; i < iOhtlikAuto.length; i++) {
                if (iOhtlikAuto[i] == -1 && iLeitud == -1) {
                    iOhtlikAuto[i] = iNumber;

                    iLeitud = iNumber;
                }
            }
    }

    /**
     * Frees every slot that holds the number. A number that is not held changes nothing.
     */
    private void tyhistaOhtlikAuto(int iNumber) {

        for (int i = 0; i < iOhtlikAuto.length; i++)
            if (iOhtlikAuto[i] == iNumber) {
                iOhtlikAuto[i] = -1;
            }

    }


    /**
     * Returns the first other car in the given direction within 1.4 × AutodeZPikivaheMin in Z, or
     * -1. It scans all autosid slots, and visibility is not checked.
     */
    private int bKasRidaVaba(int i, int suund) {

        int iID = BHEngine.autod[i].ID;
        int iVastu = -1;
        float fZLokaalselt = BHEngine.autod[i].get_Z();
        for (int k = 0; k < BHEngine.autosid; k++) {
            if (BHEngine.autod[k].ID != iID
                    && BHEngine.autod[k].getSuund() == suund
                    &&
                    Math.abs(BHEngine.autod[k].get_Z() - fZLokaalselt) < (BHEngine.AutodeZPikivaheMin * 1.4f)) {
                iVastu = k;

                return iVastu;
            }
        }
        return iVastu;
    }

    /**
     * 99 means my car. Oncoming cars look toward lower sats (iSuunaMark = -1). The window size
     * follows speed and uses strict comparisons. For example, speed 0.09 gives 5, exactly 0.12
     * gives 6 and 0.02 or less gives 2.
     */
    private int iKasAutolKeegiEes(int iAuto, int iOkNr) {

        int iRidaHetkel;
        int iSuunaMark = 1;
        int iSat;
        boolean bSuundOrigin;
        float fKiirus = 1;

        if (iAuto == 99) {
            iRidaHetkel = BHEngine.minuAuto.getRidaHetkelCurves();
            iSat = BHEngine.minuAuto.getCurrentSat();
            bSuundOrigin = BHEngine.minuAuto.bKasVastuTulija();
            fKiirus = BHEngine.minuAuto.get_Kiirus();

        } else {

            if (BHEngine.autod[iAuto].bKasVastuTulija()) iSuunaMark = -1;

            iRidaHetkel = BHEngine.autod[iAuto].getRidaHetkelCurves();
            iSat = BHEngine.autod[iAuto].getCurrentSat();
            bSuundOrigin = BHEngine.autod[iAuto].bKasVastuTulija();

            fKiirus = BHEngine.autod[iAuto].get_Kiirus();
        }

        // kontrollitava ala suurus sõltub kiirusest
        int iSizeValue = 7;
        if (fKiirus > 0.12) iSizeValue = 7;
        else if (fKiirus > 0.10) iSizeValue = 6;
        else if (fKiirus > 0.08) iSizeValue = 5;
        else if (fKiirus > 0.06) iSizeValue = 4;
        else if (fKiirus > 0.02) iSizeValue = 3;
        else iSizeValue = 2;


        return ikasRidaVaba(iAuto,
                iSat + (iSuunaMark * iOkNr),
                iRidaHetkel,
                iSizeValue,
                bSuundOrigin);
    }


    /**
     * Returns 99 when my car is less than the minimum Z gap ahead and within ±0.3 in X, but only
     * for directions 0 and 1. Otherwise it returns the first visible same-direction car that is
     * not changing lanes and lies within AutodeZPikivaheMinEes ahead, or -1.
     */
    private int bKasAutolKeegiEes(int i, float x, float z) {

        int iID = BHEngine.autod[i].ID;
        int iSuund = BHEngine.autod[i].getSuund();

        // kas minuauto on ees
        if (
                z < BHEngine.AutoZ

                        && z > (BHEngine.AutoZ - BHEngine.AutodeZPikivaheMin)

                        && x < (BHEngine.AutoX + 0.3f)
                        && x > (BHEngine.AutoX - 0.3f)
                        && iSuund < 2
        )
            return 99;

        for (int k = 0; k < BHEngine.autosidPraegu; k++) {

            if (BHEngine.autod[k].ID != iID
                    && BHEngine.autod[k].bVisible

                    && BHEngine.autod[k].ID != iID
                    && BHEngine.autod[k].getSuund() == iSuund
                    && !BHEngine.autod[k].bReaVahetusSees) {
                // "Ahead" means larger Z for directions 0 and 1, and smaller Z for 2 and 3.
                if (
                        iSuund < 2

                                ?

                                (Math.abs(BHEngine.autod[k].get_Z() - z) < BHEngine.AutodeZPikivaheMinEes

                                        && BHEngine.autod[k].get_Z() > z)

                                :

                                (Math.abs(z - BHEngine.autod[k].get_Z()) < BHEngine.AutodeZPikivaheMinEes
                                        && BHEngine.autod[k].get_Z() < z)

                        ) {
                    return k;
                }

            }

        }

        return -1;
    }

    private void ArvutaMaastikuScrollimine() {
        // Every iOsutiLiitjaSamm of distance, both pointers restart and the three slots are
        // reseeded at 120, 80 and 40.
        if ((BHEngine.Distance - BHEngine.iOsutiLiitja) > BHEngine.iOsutiLiitjaSamm) {
            BHEngine.iObjektiOsuti = 0;
            BHEngine.iAarOsuti = 0;
            BHEngine.iOsutiLiitja = BHEngine.iOsutiLiitja + BHEngine.iOsutiLiitjaSamm;
            BHEngine.dzPikkus = 40f;
            BHEngine.dz[0] = BHEngine.dzPikkus * 3f;
            BHEngine.dz[1] = BHEngine.dzPikkus * 2f;
            BHEngine.dz[2] = BHEngine.dzPikkus * 1f;
            BHEngine.dzMaxI = 0;
            BHEngine.dzDistance = BHEngine.dzPikkus * 3f;
        }

        // Each pointer advances by at most one entry per frame.
        if ((BHEngine.Distance - BHEngine.iOsutiLiitja) > BHEngine.iAarNext[BHEngine.iAarOsuti]) {
            BHEngine.iAarOsuti++;

        }

        if ((BHEngine.Distance - BHEngine.iOsutiLiitja) > BHEngine.fObjektikmpostid[BHEngine.iObjektiOsuti]) {

            BHEngine.iObjektiOsuti++;

            BHEngine.dzUdusus += BHEngine.dzUdususSamm;

            if (BHEngine.Distance > BHEngine.fDistance1Ring) {
                BHEngine.dzUdusus = BHEngine.dzUdususMax;
            }
            else if (BHEngine.Distance < 8.0f) {
                BHEngine.dzUdusus = 0.0f;
            }
            // This cap is applied last, so it also limits the value forced after the first lap.
            if (BHEngine.dzUdusus > BHEngine.dzUdususMaxTegelik) {
                BHEngine.dzUdusus = BHEngine.dzUdususMaxTegelik;
            }

        }

// tekitan liikumise

        for (int i = 0; i < BHEngine.dzLen; i++) BHEngine.dz[i] = BHEngine.dz[i] - (BHEngine.AutoKiirus * 1.8f);
        doSoidabMinuAuto();

// kontrollin, mis element on end reas

        for (int i = 0; i < BHEngine.dzLen; i++) {
            if (BHEngine.dz[i] < 0) {


                // A slot that has passed behind the camera (below 0) moves forward by three slot
                // lengths, 3 × 40 = 120. It takes the object at the current object pointer.
                BHEngine.dz[i] = (BHEngine.dz[i] + (BHEngine.dzPikkus * 3f));
                BHEngine.dzViimaneElement = BHEngine.dz[i];
                BHEngine.dzMaxI = 0;

                BHEngine.dzPuuID[i] = BHEngine.dzObjekt[BHEngine.iObjektiOsuti];

                //===========================================

                float fDZNow = BHEngine.dz[2];
                // Rotates the three slots with their object IDs, so slot 2 goes to 0, 0 to 1 and 1
                // to 2. The hardcoded indices assume exactly three slots, as in the reseed above.
                int iPuuID = BHEngine.dzPuuID[2];

                BHEngine.dz[2] = BHEngine.dz[1];
                BHEngine.dzPuuID[2] = BHEngine.dzPuuID[1];

                BHEngine.dz[1] = BHEngine.dz[0];
                BHEngine.dzPuuID[1] = BHEngine.dzPuuID[0];

                BHEngine.dz[0] = fDZNow;
                BHEngine.dzPuuID[0] = iPuuID;

                //============================
            }
        }

    }

    /**
     * minuauto sõit, libisemine, avarii...
     */
    private void doSoidabMinuAuto() {
//++++++++++++++++++++++++++++++++++++
// liikumise ala algus
//++++++++++++++++++++

        fKasLibiseb = Math.abs(BHEngine.minuAuto.getfRaskusKese()) * BHEngine.minuAuto.getKiirus();
        boolean bLibisemine = false;


        // Beyond ±1.5 in deltaX, the car is pushed back by 10% of deltaX each frame. For example,
        // deltaX 2.0 gives -0.2.
        if (BHEngine.bRajaPiireLubatud
                && (
                BHEngine.minuAuto.getDeltaX() < -1.5f || BHEngine.minuAuto.getDeltaX() > 1.5f
        )


        ) {
// tekitan jõu, mis suunab tagasi rajale
            if (BHEngine.bLogiTekitame) System.out.println("M295 ind:" + BHEngine.minuAuto.sGetIndeks()
                    + " doSoidabMinuAuto() teiselpool rajapiiri");
            BHEngine.GlobalXZ.addDeltaX(-BHEngine.minuAuto.getDeltaX() * 0.1f, 0);
        }


        if (BHEngine.minuAuto.bCrashed) {
            BHEngine.GlobalXZ.addXZ(BHEngine.AutoKiirus * 1.8f,
                    BHEngine.minuAuto.asend.fAutoNurkPoore, BHEngine.minuAuto.getRoolNurk(),
                    BHEngine.minuAuto.getRoolNurk(),
                    0, false);

            // While crashed, the skid sound plays only above speed 0.007 and when Ytle allows it.
            // Ytle throttles repeats by getKetsSoundAeg(200).
            if (BHEngine.minuAuto.getKiirus() > 0.007f
                    && BHEngine.minuAuto.Ytle(BHEngine.HELI_KETS_LYHIKE_ID, BHEngine.minuAuto.getKetsSoundAeg(200))) {

                Heli.playSoundR(BHEngine.context, BHEngine.HELI_KETS_LYHIKE_ID, BHEngine.minuAuto.getLibKoef(), 0, BHEngine.minuAuto.getSoundRateBySpeed(-.3f));

                BHEngine.sDebugShort=" lbkf:"+Utils.FloatToStr(BHEngine.minuAuto.getLibKoef(),4)+
                        " vol:"+BHEngine.minuAuto.getSoundRateBySpeed(-.3f);

            } else {
                BHEngine.sDebugShort="Ytle:Vait";
            }
        } else {

            // A positive skid coefficient switches movement to the skid angles. fMaxLibiseb keeps
            // the peak of |centre of gravity| × speed.
            if (BHEngine.minuAuto.getLibKoef() > 0) {
// tegele libisemisega
                bLibisemine = true;

                BHEngine.GlobalXZ.addXZ(BHEngine.AutoKiirus * 1.8f, BHEngine.minuAuto.asend.fAutoNurkPoore,
                        BHEngine.minuAuto.getRaskusKeskmNurk(),
                        BHEngine.minuAuto.getRajaPiirdePorkeNurk(),
                        BHEngine.minuAuto.getTsentrifugaalNurk(),
                        true);

                if (BHEngine.minuAuto.getRajaPiirdePorkeNurk() > 1) {
                    if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame)
                        System.out.println("M295 ind:" + BHEngine.minuAuto.sGetIndeks() + " fporkenurk:" + BHEngine.minuAuto.getRajaPiirdePorkeNurk()
                                + " uusNurk:" + BHEngine.fUusNurk + " satNrk:"
                                + BHEngine.minuAuto.getSatNurk() + " deltax:" + BHEngine.minuAuto.getDeltaX()
                        );
                }


                if (BHEngine.minuAuto.Ytle(BHEngine.HELI_KETS_LYHIKE_ID, BHEngine.minuAuto.getKetsSoundAeg(200))) {
                    Heli.playSoundR(BHEngine.context, BHEngine.HELI_KETS_LYHIKE_ID, BHEngine.minuAuto.getLibKoef(), 0, BHEngine.minuAuto.getSoundRateBySpeed(-.3f));

                } else {
                    BHEngine.sDebugShort = "Ytle:Vait";
                }

                if (fKasLibiseb > fMaxLibiseb) {
                    fMaxLibiseb = fKasLibiseb;
                }
            } else {
                BHEngine.GlobalXZ.addXZ(BHEngine.AutoKiirus * 1.8f,
                        BHEngine.minuAuto.asend.fAutoNurkPoore, BHEngine.minuAuto.asend.fAutoNurkPoore, BHEngine.minuAuto.getRoolNurk(),
                        0, false);
            }

            BHEngine.minuAuto.doSetKasLibiseb(fKasLibiseb, bLibisemine);

        }


        // The crash drift is added after the normal movement, except in TESTCRASH mode.
        if (BHEngine.minuAuto.bCrashed && !BHEngine.TESTCRASH) {
            BHEngine.GlobalXZ.addDeltaX(BHEngine.minuAuto.getXSammAvarii(), BHEngine.minuAuto.asend.fAutoNurkPoore);
        }

//++++++++++++++++++++++++++++++++++++
// liikumise ala lõpp
//++++++++++++++++++++
    }

    private void doSetCrashed() {
        // Each camera delta is the tunnel offset minus the crash offset.
        BHEngine.kaamera_dz_delta = BHEngine.kaamera_dz_tunnel - BHEngine.kaamera_dz_avarii;
        BHEngine.kaamera_dx_delta = BHEngine.kaamera_dx_tunnel - BHEngine.kaamera_dx_avarii;
        BHEngine.kaamera_dy_delta = BHEngine.kaamera_dy_tunnel - BHEngine.kaamera_dy_avarii;
        BHEngine.kaamera_nurk_delta = BHEngine.kaamera_nurk_tunnel - BHEngine.kaamera_nurk_avarii;

    }

    /**
     * For a sat gap of 0.25 or more, the factor is scaled by 0.25 / gap. For example, factor 2
     * with gap 1.0 gives 0.5.
     */
    private float getTeiseAutoVirtualMass(float fResultFaktor, float fVahesatte) {
        float fVahesatteAbs = Math.abs(fVahesatte);
        if (fVahesatte < 0.25f) {
            // väike vahe - faktor jääb samaks
        } else
            fResultFaktor = fResultFaktor * (0.25f / fVahesatteAbs);

        return fResultFaktor;
    }

    /**
     * Records a point only while recording, with coordinates on and past the start distance. The
     * first point is always stored, and later ones only once my car is more than 1.5 from the last
     * point.
     */
    private void lisaKoordinaat() {
        if (BHEngine.bRecording
                && BHEngine.bRecordKoords
                && BHEngine.Distance > BHEngine.fDistancAlatesHakkabRecordima) {
            int iNr = BHEngine.koordsAutod.p.size();
            float fKaugusViimasest = 0;

            // kaugus viimasest salvestatud koordinaadist
            if (iNr > 0)
                fKaugusViimasest = BHEngine.minuAuto.get_MyRaadiusCurvesToXZ(
                        BHEngine.koordsAutod.p.get(iNr - 1).getX(),
                        BHEngine.koordsAutod.p.get(iNr - 1).getZ());


            if (fKaugusViimasest > 1.5f || iNr == 0) {
                // World position is the car's local position minus the global scroll offset.
                float fX = -BHEngine.GlobalXZ.X + BHEngine.minuAuto.get_X();
                float fZ = -BHEngine.GlobalXZ.Z + BHEngine.minuAuto.get_Z();
                float

                        fnurk =

                        BHEngine.minuAuto.asend.fAutoNurkPoore;

                // Position and angle are rounded to 3 decimals and speed to 1 decimal.
                BHEngine.koordsAutod.doLisaP(new Koords(iNr,
                        Utils.Round(fX, 3),
                        Utils.Round(fZ, 3),
                        Utils.Round(fnurk, 3),
                        Utils.Round(BHEngine.AutoKiirus, 1)));
                iRecordCounter = 3;
            }


        }

    }

	/**
	 * Iga sammu ringi koik andmed, mis selle paiga juhtuvad..
	 */
	private void ArvutaAutoLiikumine()
	{
		BHEngine.minuAuto.doKaiguVahetus();
		doSetMyMXMZ();
		lisaKoordinaat();

		if (BHEngine.bRajaPiireLubatud)
			BHEngine.minuAuto.doLibisebRajaPiirdest();

			if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus == 0)
			    BHEngine.minuAuto.getKiirus();

		//lahima auto kaugusest heli tugevused
		if (iLahedaimAuto > -1 && iLahedaimAuto <= BHEngine.autosidPraegu)
		{
			fDeltaZVol = Math.abs(BHEngine.minuAuto.getDeltaZ() - BHEngine.autod[iLahedaimAuto].getDeltaZ(BHEngine.minuAuto.getCurrentSat()));
			fDeltaZVol = getVolumeMono(fDeltaZVol, BHEngine.fMooduvZHeliSatte);
			fDeltaXVol = Math.abs(BHEngine.minuAuto.getDeltaX() - BHEngine.autod[iLahedaimAuto].getDeltaX());
			fDeltaXVol = getVolumeDXist(fDeltaXVol);
		}
		else 
		{
			fDeltaZVol = 0f;
			fDeltaXVol = 0f;
		}

		BHEngine.minuAuto.doHoogLangebLibisemisest();

				BHEngine.minuAuto.doExtendedParemal(91);

		if (BHEngine.bdebugModeOn){
			BHEngine.sWrite2 = sCom;
			BHEngine.sWrite4 =  "ind:"+BHEngine.minuAuto.sGetIndeks()+":"+BHEngine.minuAuto.sGetMuuNurk()+":dx:"+ BHEngine.minuAuto.sGetdeltaX();
		}	
		
		if (BHEngine.minuAuto.bCrashed)
			BHEngine.minuAuto.doCalcKapottLisa();

		//kas anname gaasi ise, vastavalt jalgitavale kiirusele
		if (BHEngine.bDoFollow)
		{
		  if (BHEngine.AutoKiirus < BHEngine.fdoFollowKiirus && BHEngine.iTrahvStatus==0)
		  {
			  BHEngine.minuAuto.doLisaGaasi();
			  bGaasi = true;		
		  }
		  else if (BHEngine.AutoKiirus > BHEngine.fdoFollowKiirus)
		    {
			bGaasi=false;
			BHEngine.minuAuto.doHoogLangeb();
		    }

		}

		if (BHEngine.bPeataRajaPiirdes && BHEngine.Distance > BHEngine.fPeatusKoht)
		{
		  if (BHEngine.nuppGaasAll)
		  {
			  // Each gas press while stopped moves the stop point 0.02 further and consumes the
			  // press.
			  BHEngine.fPeatusKoht = BHEngine.fPeatusKoht + 0.02f;
			  doSpeedUPMyCar(0.05f, 5);
			  BHEngine.nuppGaasAll = false;
		  }
		  else
		    {
			  doSpeedUPMyCar(0.f, 1);
			  BHEngine.minuAuto.doSetMyCarSeisab();
			  BHEngine.nuppPidurAll = true;
			  BHEngine.nuppGaasAll = false;
		    }
		}
		
		// The second argument is true exactly when the penalty status is positive.
		BHEngine.minuAuto.doSetSaanTrahvi(BHEngine.iTrahvStatus, (BHEngine.iTrahvStatus>0));
		BHEngine.minuAuto.doKylgKokkuporge();
		

		// raskuskese, kui mitte salvestamisel
		if ((!BHEngine.bRecording || (BHEngine.bDoFollow && !BHEngine.bRecordTee && !BHEngine.bRecordSpeed && !BHEngine.bRecordKiirusPiirangud)) && BHEngine.Distance > 0.1f)
		{
		 BHEngine.minuAuto.doCalcRaskusKese();
		}

		if (BHEngine.glTeade.bArvuta)
			BHEngine.glTeade.doArvuta();
		if (BHEngine.glTeadeR.bArvuta)
			BHEngine.glTeadeR.doArvuta();

		
		// Wraps the wheel angle by one turn once it passes 720. Only one subtraction is made per
		// check.
		if (BHEngine.AutoRattaNurk > 720f)
			BHEngine.AutoRattaNurk -= 360f;

		BHEngine.AutoX = BHEngine.minuAuto.x;

		//kui gaas ega pidur all ei ole, NurkVert tagasi
		if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll && BHEngine.AutoNurkVert != 0f)
			BHEngine.AutoNurkVert = BHEngine.AutoNurkVert * 0.98f;


		BHEngine.AutoZ = BHEngine.minuAuto.z;

		// Speed before the update, compared with uusKiirus to choose between tilting for
		// acceleration and tilting for braking.
		float eelKiirus = BHEngine.AutoKiirus;

		if (!BHEngine.minuAuto.bCrashed)
		{
			BHEngine.minuAuto.doUpdateKiirusByPoordedJaKaik();

			if (BHEngine.bLogiTekitame && BHEngine.minuAuto.getKiirus() > BHEngine.AutoKiirus * 1.1f)
				System.out.println("M7170 ind:" + indeks + " Enneolematu kiirusekasv Enne:" + BHEngine.AutoKiirus + " ja pärast:" + BHEngine.minuAuto.getKiirus() + " Poorded:" + BHEngine.minuAuto.getfPoorded() +  " kaik:" + BHEngine.minuAuto.getMitmesKaik() + " Sat:" + BHEngine.minuAuto.getCurrentSat());

			BHEngine.AutoKiirus = BHEngine.minuAuto.getKiirus();
		}
		else
		{
			// While crashed, speed drops 1% per step and is written back so the car and the engine
			// agree.
			BHEngine.AutoKiirus = BHEngine.AutoKiirus * 0.99f;
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
		}

		float uusKiirus = BHEngine.AutoKiirus;

		if (uusKiirus > eelKiirus)
		{
			// Acceleration tilts the body by (6 − gear) × 0.025, e.g. 0.125 in gear 1 and 0.025 in
			// gear 5. Gear 0 adds nothing.
			if (BHEngine.AutoNurkVert < BHEngine.AutonurkVertMax && BHEngine.minuAuto.getMitmesKaik() >0)
				BHEngine.AutoNurkVert += ((6 - BHEngine.minuAuto.getMitmesKaik()) * 0.025f);
		}
		else
			//Kui kiirus ei kasva, siis NurkVert vaheneb
			if (BHEngine.AutoNurkVert > 0.01f)
				BHEngine.AutoNurkVert -= BHEngine.AutoNurkVertStabilSamm; // aeglane kadu

		//NurkVert miinusmargiga pidurdamisel
		if (BHEngine.nuppPidurAll)
		{
			if (uusKiirus < eelKiirus)
			{
				// The super brake pushes kmz down by 0.025 per step, to no less than about −0.5.
				// When the brake is released, kmz decays by 5% per step.
				if (kmz > -0.5f && BHEngine.minuAuto.bPidurdabSuper)
					kmz = kmz - 0.025f;

				if (BHEngine.AutoNurkVert > BHEngine.minuAuto.nurkVertMin) 
				    BHEngine.AutoNurkVert -= BHEngine.minuAuto.getVertSammPidur(); 
			}
			else
				//kui kiirus ei vähene, siis NurkVert tagasi
				if (BHEngine.AutoNurkVert < -0.01f)
					BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm; // aeglane kadu

		}
		else
		{
			kmz = kmz * 0.95f;
			if (BHEngine.AutoNurkVert < -0.01f)
				BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm; 
		}

		if (BHEngine.AutoRattaNurk > 720f) 
			BHEngine.AutoRattaNurk -= 360f; 
	
		//KERELIIKUMINE
		BHEngine.XSammInerts = 1.0f - BHEngine.AutoKiirus * 1.5f;
		
		// Outside ±1.9 with track limits on, the car is reset to x = −0.4 in both copies of x.
		if (BHEngine.AutoX < -1.9f || BHEngine.AutoX > 1.9f)
			if (BHEngine.bRajaPiireLubatud)
			{
				BHEngine.AutoX = -0.4f;
				BHEngine.minuAuto.setX(-0.4f);
			}

		BHEngine.AutoXSamm = BHEngine.AutoXSamm * BHEngine.XSammInerts;
		// Two independent draws, each up to 0.002 × speed, give a zero-mean wobble in the range
		// ±0.002 × speed.
		BHEngine.AutoXSamm += r.nextFloat() * 0.002f * BHEngine.AutoKiirus;
		BHEngine.AutoXSamm -= r.nextFloat() * 0.002f * BHEngine.AutoKiirus;

		//Lisa tagantotsa rooli löögi määraja
		if (iTagantOtsaCouter > iTagantOtsaLubatud)
			BHEngine.SensorKalle = BHEngine.SensorKalle * fTagantOtsaRooliRikeKOEF;
		
		//Kui trahvis
		if (BHEngine.iTrahvStatus != 0) BHEngine.SensorKalle = BHEngine.SensorKalle * fTagantOtsaRooliRikeKOEF;
		
		//Sensori kaldest rooli nurk
		if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus == 0 && !BHEngine.bRool && BHEngine.iAlgusSammeTeha<1 && (!BHEngine.bAlgus || BHEngine.Distance > 0.03f))
		{
					// Adds a floor for low speed. At speed 0.01 it adds 0.03, so the factor stays
					// 0.04. From speed 0.04 upward it adds nothing.
					float fTgNurk = 0.04f - BHEngine.AutoKiirus;

					if (BHEngine.bDoFollow)
						BHEngine.SensorKalle = 0;

					if (fTgNurk < 0)
						fTgNurk = 0;

					BHEngine.minuAuto.doSetRooliNurk((BHEngine.AutoKiirus +fTgNurk)*0.2f*BHEngine.SensorKalle*BHEngine.SensorConst/MinuAuto.fSensorJagaja);
		}
		else if (!BHEngine.minuAuto.bCrashed & BHEngine.iTrahvStatus == 0 && BHEngine.bRool)
		{
				//Arvuta player, rooli mölakus...
				if (BHEngine.playerMovementAction1 != 8 && BHEngine.playerMovementAction2 != 8 && !isXPinu() && !isYPinu())
		 		{
					BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
					BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
					xRool = xRool * 0.93f;
		 		}
		 		else
		 		{
		 			BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
					BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
		 		}
		 		playerpoorabdnurk = ((float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAX) * BHEngine.PLAYER_POORA_DELTAX_KORDAJA);
		 		playerpoorabdnurk = ((float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAY) * BHEngine.PLAYER_POORA_DELTAY_KORDAJA);
		 		
		 		xRool += (-BHEngine.PLAYER_POORA_DELTAX * BHEngine.PLAYER_POORA_DELTAX_KORDAJA);
		 		xRool += (-BHEngine.PLAYER_POORA_DELTAY * BHEngine.PLAYER_POORA_DELTAY_KORDAJA);
		 		// Wheel input reaches the side step at 1/10000 scale.
		 		BHEngine.AutoXSamm = BHEngine.AutoXSamm + (xRool * 0.0001f);
		}

		BHEngine.AutodXKylgSamm *= 0.7f;

		BHEngine.minuAuto.doReduceXSamm(0.95f);

		BHEngine.bDrift30 = BHEngine.minuAuto.bKasDrift30();
		BHEngine.bDrift45 = BHEngine.minuAuto.bKasDrift45();
		
		if (BHEngine.minuAuto.bCrashed==false)
		{
			//kalde samm piiridesse
			if (BHEngine.AutoXSamm > BHEngine.AutoMaxKaldeSamm)
				BHEngine.AutoXSamm = BHEngine.AutoMaxKaldeSamm;
			if (BHEngine.AutoXSamm < -BHEngine.AutoMaxKaldeSamm)
				BHEngine.AutoXSamm = -BHEngine.AutoMaxKaldeSamm;
		}

		//teeaared
		float fAarP = 0,fAarV=0;
		
		// The sign of AutoX picks the edge set: the 01 arrays for the left side, the 23 arrays for
		// the right side.
		if (BHEngine.AutoX < 0)
		{
		 fAarP = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
		 fAarV = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
		}
		else
		{
		 fAarP = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
		 fAarV = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
		}
		
		if (!((BHEngine.AutoX < 0) && (fAarV < 1.5f)) && !((BHEngine.AutoX > 0) && (fAarP > -1.5f)))
			BHEngine.bTunnel = false;

		//betoonseina kokkuporge
		if (((BHEngine.AutoX > fAarV+0.2f) && (BHEngine.AutoX < 0)) || ((BHEngine.AutoX < fAarP-0.2f && (BHEngine.AutoX > 0))))
			if (!BHEngine.minuAuto.bCrashedBetooni)
			    if (BHEngine.TEST != BHEngine.TESTNORMAL)
			    {
			        Heli.Stop(BHEngine.AUTO_HELIRIDA);
			    	stopHelid();
			    	Muusika.Stop();
				    BHEngine.minuAuto.bCrashedBetooni = true;
				    BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID,0.2f);
   				    float fminuKiirusEnne = BHEngine.AutoKiirus;
   				    float deltaX = 0;
					deltaX = Math.abs(Math.abs(deltaX) - Math.abs(BHEngine.AutoX));
   				    
   				    float kiirus1 = BHEngine.AutoKiirus; //auto 1 kiirus

					BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
				    BHEngine.minuAuto.setCrashed(3);
					BHEngine.skood = "betoonsein";
					initVibra();
					BHEngine.minuAuto.setAvariiNurgad(0,0, 1.5f, 2,16);

				    BHEngine.AutoKiirus = getCarSpeedAfterCollision(kiirus1, BHEngine.minuAuto.getMass(), -0.0f, getTeiseAutoVirtualMass(1.5f, deltaX));
				    // deltaX here equals |AutoX|. Near the centre line the car bounces back at 75%
				    // of its speed, e.g. 0.4 becomes −0.3.
				    if (deltaX < 0.2f)
				          BHEngine.AutoKiirus = -kiirus1 * 0.75f;
   				    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus); //auto 1 kiirus
				    // Spin and side push scale with speed before the hit. With kiirus1 0.3 and
				    // AutoX −1.6, nurkPooreSamm is 76.8 and AutoXSamm is −0.96.
				    BHEngine.minuAuto.nurkPooreSamm = (0-BHEngine.AutoX)*160f*(kiirus1 + 0);
				    BHEngine.AutoXSamm = (kiirus1+0)*2f*(BHEngine.AutoX-0);
   				    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus); //auto 1 kiirus
   				    BHEngine.AutoX = BHEngine.AutoX + BHEngine.AutoXSamm; //auto nihe
   				    
   				    Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
   				    Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
   				    updateSpidokas();

				       // AutoX has just moved and may have changed sign, so the edge values are
				       // read again for the new side.
				       if (BHEngine.AutoX < 0)
				       {
						fAarP = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
						fAarV = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
					   }
					   else
					   {
						fAarP = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
						fAarV = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
					   }
			    }

		if (!BHEngine.bAlgus && BHEngine.minuAuto.getCurrentSat() > 0)
		{

			// raja kokkuporge  ------------------
			if (BHEngine.minuAuto.getRajaPiire() != 0 && BHEngine.bRajaPiireLubatud)
			{
				if (BHEngine.minuAuto.doRajaPiirdePorge(BHEngine.fUusNurk))
				{
				  if (BHEngine.bdebugModeOn) System.out.println ("M295 ind:"+ BHEngine.minuAuto.sGetIndeks() + " rajapiirde põrge kolks ENNE auto kiirus:"+ BHEngine.minuAuto.getiKiirus());

				  if (!bBadDriverDrift) 
					  doTeeDriftTrahvKuiVaja();

				  BHEngine.minuAuto.doSetHoogLangebPealeKolksu();
				  if (BHEngine.minuAuto.getSatNurk() < BHEngine.minuAuto.asend.fAutoNurkPoore && BHEngine.minuAuto.getDeltaX() > 0)
						;
				  else if (BHEngine.minuAuto.getSatNurk() > BHEngine.minuAuto.asend.fAutoNurkPoore)
					    BHEngine.minuAuto.getDeltaX();
				    
				  if (BHEngine.bLogiTekitame) System.out.println ("M295 ind:"+ BHEngine.minuAuto.sGetIndeks() + " rajapiirde põrge kolks peale töötlust: minu auto kiirus:"+ BHEngine.minuAuto.getiKiirus());
				  boolean bcRASHEDvahepeal = BHEngine.minuAuto.bCrashed;
				  
				  if (Math.abs(BHEngine.AutoKiirus) > 0.01f && !BHEngine.bDialogKaivitatud)
				  {
					  if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 200L))
						  	Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.7f);
					  BHEngine.minuAuto.doHoogLangeb(true);
				  }
				}
				else 
				{
					boolean bkasExitTekkis = BHEngine.bdebugModeOn;
				}
			}
		}

		// Right of 0.05 counts as the opposite lane.
		if (BHEngine.AutoX > 0.05f)
			BHEngine.bOppositeLine = true;
		else
			BHEngine.bOppositeLine = false;

		//Arvutuste resultatid
		BHEngine.minuAuto.x = BHEngine.AutoX;
		
		// Near standstill and not crashed, the gauges are shown and the car is restarted.
		if (BHEngine.AutoKiirus < 0.005f && !BHEngine.minuAuto.bCrashed)
		{
		  BHEngine.bNaidikudNaha = true;
		
		  if (!BHEngine.bRecording && !BHEngine.bEsimeneMang && BHEngine.Distance < 0.1f)
		    doSpeedUPMyCar(BHEngine.fTeiseManguKiirus, 5);
          else
        	{
			  BHEngine.minuAuto.setKaikAlgAsend(1);
			  
  			  if (BHEngine.iTrahvStatus == 0 && !BHEngine.bRecording)
  		        BHEngine.minuAuto.doLisaGaasi();
  			    
  			  // bEsimeneMang is cleared, so the half-speed boost is given only once.
  			  if (BHEngine.Distance < 0.1f && BHEngine.bEsimeneMang)
  			  {
  				doSpeedUPMyCar(BHEngine.fTeiseManguKiirus*0.50f, 5);
  		        BHEngine.bEsimeneMang = false;
  			  }
        	}
		}

	    BHEngine.minuAuto.asend.doPoora();

	} // ArvutaAutoLiikumine
	
	private float getVolumeDXist(float fDeltaXVol)
	{
		// A gap up to 1 is returned as the volume itself. Only the excess above 1 goes through
		// getVolumeMono, e.g. 1.4 gives getVolumeMono(0.4, 1).
		if (fDeltaXVol > 1f) return getVolumeMono(fDeltaXVol-1f, 1f);
	 return 	fDeltaXVol;
	}
	
	private void doTeeDriftTrahvKuiVaja() //tunnistab drifti
	{
		  if ((BHEngine.minuAuto.getiKiirus() > 70) && BHEngine.bDrift45 && BHEngine.minuAuto.getDeltaX() > 0)
		      bBadDriverDrift = true;
	}
	
	public void doKaugUdu(GL10 gl)
	{
		if (isFog())
			;
	}

public void doKaududuLopp(GL10 gl)
{
	if (isFog())
		;
}

private void doSetMark(float fMaa, int liik)
{
	//teeMargid
	int iteid = (int)(fMaa / 40f);
	// The slot is (int)(fMaa/40) plus iMitmesJupp, e.g. fMaa 95 gives 2 + iMitmesJupp. The caller
	// must keep the slot plus its offset inside the array.
	iteid = iteid + BHEngine.iMitmesJupp;  // <= see on sat distance jrk

	switch (liik)
	{
	case 40:
	{
		int iUusObjt = BHEngine.TeeMargids[iteid];
	}
	break;
	case 80:
	{
		BHEngine.TeeMargids[iteid+1] = BHEngine.iUusSPeedID;
	}
	break;
	case 120:
	{
		int iUusObjt = BHEngine.TeeMargids[iteid+2];
	}
	break;
	} //switch objekti tyyp
}

private int iCalcMark(float fMaa, int liik)
{
	//teeMargid
	int iteid = (int)(fMaa / 40f);
	// Same indexing as doSetMark. liik 40, 80 and 120 read offsets 0, 1 and 2. Any other liik
	// returns 0.
	iteid = iteid + BHEngine.iMitmesJupp;  // <= see on sat distance jrk
	int iUusObjt=0;
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.TeeMargids[iteid];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.TeeMargids[iteid+1];
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.TeeMargids[iteid+2];
	}
	break;
	}
    return iUusObjt;
}


private int iCalcMuru(float fMaa, int liik)
{
	//teeMuru
	int iteid = (int)(fMaa / 40f);
	// liik 40 to 160 read offsets 0 to 3. Any other liik returns 0.
	iteid = iteid + BHEngine.iMitmesJupp;  

	int iUusObjt = 0; 
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.MuruIDs[iteid];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+1];
		// Only the 80 case records the slot as iMuutuvTeeOsa.
		BHEngine.iMuutuvTeeOsa = iteid +1;
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+2];
	}
	break;
	case 160:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+3];
	}
	break;
	}

 return iUusObjt; 

}


private int iCalcObj(float fMaa, int liik)
{
	idTeel = (int)(fMaa / 40f);
	
	idTeel = idTeel + BHEngine.iMitmesJupp;
	// Any liik other than 40 to 200 returns this 20. The valid cases read offsets 0 to 4.
	int iUusObjt = 20; //vaikimisi objekt
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+1];
		// Only the 80 case records the slot as iMuutuvTeeOsa.
		BHEngine.iMuutuvTeeOsa = idTeel + 1;
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+2];
	}
	break;
	case 160:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+3];
	}
	break;
	case 200:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+4];
	}
	break;

	}
 return iUusObjt; 

}

    // all the other cars ride parallel (upto limits) to me
    private void doCalcAutodAlgusse(boolean bSat1Zile)   {
        // Read before any car is moved. Every offset below is measured from this slot, and my own
        // car is only moved after the loop.
        int PrecSat=   BHEngine.minuAuto.getCurrentSat();
        fOverSpeedDistance  = 0;
        int i = 0;
        int zile=1;
        for (i=0; i<BHEngine.autosidPraegu; i++) {
            BHEngine.autod[i].getCurrentSat();
            int erinevusSadudes =  BHEngine.autod[i].getCurrentSat()  - PrecSat;
            // Oncoming cars get zile -1, so their sideways offset DeltaX is mirrored.
            zile=1;
            boolean bKasVastuTulija=BHEngine.autod[i].bKasVastuTulija();
            if (bKasVastuTulija)   zile=-1;

            // Same-direction cars fewer than 10 slots behind me, and oncoming cars ahead of me,
            // are carried along. All others stay where they are.
            if ( (erinevusSadudes > -10 && !bKasVastuTulija)
                    || (bKasVastuTulija && erinevusSadudes> 0)       ){
                float fAutoNurkPoore=BHEngine.autod[i].asend.fAutoNurkPoore;
                float DeltaX= BHEngine.autod[i].getDeltaX();
                float DeltaZ= BHEngine.autod[i].getDeltaZ();

                float satNurk =  BHEngine.autod[i].getSatNurk();
                if (bSat1Zile) {
                    // A carried car keeps its slot gap to me. For example, a car 3 slots ahead
                    // stays 3 slots ahead of the new start.
                    BHEngine.autod[i].doSetCurrentSat( BHEngine.iMinuAlguseSat+ erinevusSadudes, 24);
                } else {
                    BHEngine.autod[i].doSetCurrentSat( BHEngine.iMinuAlguseSatOrigin+ erinevusSadudes, 24);
                    // This is inside the loop, so it grows by half of dzUdususMax for every
                    // carried car. With 4 cars and dzUdususMax 2 it rises by 4.
                    BHEngine.dzUdususMaxTegelik+= BHEngine.dzUdususMax*0.5f;  // uuele sadule minemisel, uus max
                }
                BHEngine.autod[i].doSetKoordsByCurrentSat(49);
                BHEngine.autod[i].setX( BHEngine.autod[i].get_X() + DeltaX*zile );
                BHEngine.autod[i].setZ(BHEngine.autod[i].get_Z() + DeltaZ);
                BHEngine.autod[i].doSetMX(  BHEngine.autod[i].get_X(),    BHEngine.autod[i].get_Z() );
                // keep the car's angle relative to the road direction at the new position
                float UusSatNurk =  BHEngine.autod[i].getSatNurk() +  (fAutoNurkPoore -satNurk);
                BHEngine.autod[i].asend.fAutoNurkPoore=   UusSatNurk;
            }
        }
        if (bSat1Zile) {
            BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSat);
        } else{
            BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSatOrigin);
        }
        bALgusseViidud=true;
    }

    private void doCalcMangAlgusse(boolean bSat1Zile)   {
        BHEngine.iObjektiOsuti=0;
        BHEngine.iOsutiLiitja=0;
        // One-shot flag: it is cleared here, my car jumps five slots ahead, and the repositioning
        // below is skipped.
        if (BHEngine.bEdasi) {
            BHEngine.bEdasi=false;
            float myx=  BHEngine.GlobalXZ.X;
            float DeltaX= BHEngine.minuAuto.getDeltaX();
            BHEngine.minuAuto.doSetBegin(BHEngine.minuAuto.getCurrentSat()+5);
            float A1Z = - BHEngine.minuAuto.getSatZ();
            float A1X = - BHEngine.minuAuto.getSatX();
            BHEngine.GlobalXZ.setXZ( A1X,  A1Z);
        } else {
            // Without recording this runs only until bALgusseViidud is set. While recording it
            // runs whenever the start slot lies past the origin.
            if (   (!BHEngine.bRecording && !bALgusseViidud)  ||
                    (BHEngine.bRecording && BHEngine.iMinuAlguseSat>BHEngine.iMinuAlguseSatOrigin
                    )) {
                // Captured before doCalcAutodAlgusse moves my car, since the angle and offsets
                // must come from the old slot.
                float fAutoNurkPoore= BHEngine.minuAuto.asend.fAutoNurkPoore;
                float ProovNurk =  BHEngine.minuAuto.getSatNurk();
                float myx=  BHEngine.GlobalXZ.X;
                float DeltaX= BHEngine.minuAuto.getDeltaX();
                float DeltaZ= BHEngine.minuAuto.getDeltaZ();
                // Once the game is running, cars always go back to the origin slot, whatever
                // bSat1Zile says.
                if (bMangKaibJuba) {
                    if (BHEngine.bLogiTekitame) {
                        System.out.println("G209 doCalcMangAlgusse(bSat1Zile="+bSat1Zile+") ->doCalcAutodAlgusse( hardcodime false siiski)");
                    }
                    doCalcAutodAlgusse(false);
                }
                else doCalcAutodAlgusse(true);

                // asetame minu auto sinna kuhu ta lõpuks läks
                float A1Z = - BHEngine.minuAuto.getSatZ();
                float A1X = - BHEngine.minuAuto.getSatX();
                if (bSat1Zile) {
                    BHEngine.GlobalXZ.setXZ( A1X,  A1Z);
                } else  {
                    BHEngine.GlobalXZ.setXZ( A1X-DeltaX,  A1Z-DeltaZ+(BHEngine.AutoZOrigin));
                }

                doSetMyMXMZ();
                // Keeps my angle relative to the road, the same way as for the other cars.
                float UusSatNurk =  BHEngine.minuAuto.getSatNurk() +  (fAutoNurkPoore -ProovNurk);
                BHEngine.minuAuto.asend.doSetAutoNurk(UusSatNurk);
                BHEngine.minuAuto.dosetLibisemisInit();
                BHEngine.minuAuto.initPunktHistory();   // valme puhver selleks
                System.out.println("M209 PÄRAST --------------");
                getInfoAutodel("M209 ");
                bALgusseViidud=true;
            }
        }
    }



    private void doSpeedUPMyCar(float KiiruseLisa, int iKaik) {
        BHEngine.minuAuto.doSetKaik(iKaik);
        BHEngine.minuAuto.set_Kiirus(KiiruseLisa);
        BHEngine.AutoKiirus=BHEngine.minuAuto.getKiirus();

    }

    /**
     * Draws the road, ground strips, boat and signs around the car for one frame. It also writes
     * shared state into BHEngine (idT, segment indices, speed limit and debug strings).
     */
    private void Joonista3DKeskkond(GL10 gl) {
               // Signs are collected afresh every frame, so a slot left set from the previous
               // frame would draw a stale sign.
               for (int i  = 0; i < 4 ; i++)
               {
                   bLmark[i] = false;
               }

        fMz = BHEngine.minuAuto.getMz();
            if (BHEngine.bRecording && BHEngine.bRecordTee && BHEngine.idTLisa > 0)
            {
                // While recording the road, this looks idTLisa segments (40 units each) further
                // ahead.
                fMz += BHEngine.idTLisa * 40;
            }
           int izagon = (int)((fMz) / 40) * 40;
           int idT2 = (int)((fMz) / 40);
           int idT = idT2;
           float fJuppNiheZ = BHEngine.TeeIDsNihe[idT].z;
           BHEngine.fZMahajaamine = fJuppNiheZ;
           iLisaNihe = 0;
           // Order matters because the second test overrides the first. The result is 0 for z >=
           // -10, 40 for -20 <= z < -10, and 80 for z < -20. The pieces 120 and 160 ahead are
           // drawn only for 40 and 80 respectively.
           if (fJuppNiheZ < -10.0f)
           {
               iLisaNihe = 40;
           }
           if (fJuppNiheZ < -20.0f)
           {
               iLisaNihe = 80;
           }

           // Road pieces at 40, 80, 120, 160 and 200 ahead of fMz.
           int iTeejupp1 = iCalcObj(fMz,40);
           int iTeejupp2 = iCalcObj(fMz,80);
           int iTeejupp3 = iCalcObj(fMz,120);
           int iTeejupp4 = iCalcObj(fMz,160);
           int iTeejupp5 = iCalcObj(fMz,200);
           doCheckPaat(iTeejupp1,iTeejupp2,iTeejupp3,iTeejupp4);
           int imuru = iCalcMuru(fMz,40);
           int imuru2 = iCalcMuru(fMz,80);
           int imuru3 = iCalcMuru(fMz,120);
           iCalcMuru(fMz,160);
           iCalcMuru(fMz,200);
           int iTeeLiik1 = iCalcMark(fMz,40);
           int iTeeLiik2 = iCalcMark(fMz,80);
           int iTeeLiik3 = iCalcMark(fMz,120);
           int iTeeLiik4 = iCalcMark(fMz,160);
           if (BHEngine.bRecordSpeed) {
               if (BHEngine.minuAuto.bCrashed)
               {
                   iTeeLiik2 = BHEngine.iUusSPeedID;
               }

           }
            // Absolute index into TeeIDs/TeeIDsNihe for the piece under the car.
            int iMitmesJupp2 = idT + BHEngine.iMitmesJupp;
            // Outside recording, passing fMaxZMinuAutole restarts the run. bEdasi forces the same
            // call.
            if ((fMz > BHEngine.fMaxZMinuAutole && !BHEngine.bRecording) || BHEngine.bEdasi) {
                bALgusseViidud = false;
                doCalcMangAlgusse(false);
            }

            // iMitmesJupp2 > 3 keeps index iMitmesJupp2-2 non-negative. Index iMitmesJupp2+4 must
            // still lie inside TeeIDs.
            if (BHEngine.TEST == BHEngine.TESTNORMAL && BHEngine.Distance > 0.02f && iMitmesJupp2 > 3)
            {
                BHEngine.sTeeDebugExt = "idT:" + Integer.toString(BHEngine.idT) + " Mitmjup:" + Integer.toString(BHEngine.iMitmesJuppSee) + "<bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
                if (BHEngine.bPilvMuutub && BHEngine.bProovx) {
                    String strdproovx = " prvx:" + Utils.FloatToStr(BHEngine.proovx, 4);
                    String strdproovy = " prvy:" + Utils.FloatToStr(BHEngine.proovy, 4);
                    String strdproovz = " prvZ:" + Utils.FloatToStr(BHEngine.proovz, 4);
                }
                String   strdroom = Integer.toString(BHEngine.idT);
                String   strdroom2 = Utils.FloatToStr(fJuppNiheZ, 4);
                String   strdElementide = Integer.toString(iElemente);
                String   strdnr1 = Integer.toString(iMitmesJupp2-2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2-2]);
                String   strdnr2 = Integer.toString(iMitmesJupp2-1) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2-1]);
                String   strdnr3 = Integer.toString(iMitmesJupp2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2]);
                String   strdnr4 = Integer.toString(iMitmesJupp2+1) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+1]);
                String   strdnr5 = Integer.toString(iMitmesJupp2+2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+2]);
                String   strdnr6 = Integer.toString(iMitmesJupp2+3) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+3]);
                String   strdnr7 = Integer.toString(iMitmesJupp2+4) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+4]);
                BHEngine.sTeeDebug = "idT:" +strdroom+ " zNihe=" + strdroom2 + " el:" + strdElementide + ": [t" + strdnr1 + "][t" + strdnr2+ "][o:" + strdnr3 + "][e" + strdnr4 + "][e" + strdnr5 + "][e" + strdnr6 + "][e" + strdnr7 + "]<bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
            }   else  if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE)
            {
                BHEngine.sTeeDebug = "idT:" + Integer.toString(BHEngine.idT) + " Mitmjup:" + Integer.toString(BHEngine.iMitmesJuppSee) + " Lisa:" + Integer.toString(iLisaNihe) + " juppNiheZ=" + Utils.FloatToStr(fJuppNiheZ, 4) +  " <bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
            }
            // The > 3 guard keeps index iMitmesJupp2 - 1 valid.
            if (BHEngine.bdebugModeOn && iMitmesJupp2 > 3) {
                BHEngine.skood3Lisa = "idTee: juppNiheZ=" + Utils.FloatToStr(fJuppNiheZ, 4) + "[" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2 - 1]) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2]) + "]";
            }
            // The tunnel flag follows only the piece under the car.
            if (BHEngine.TeeIDs[iMitmesJupp2] == 27 || BHEngine.TeeIDs[iMitmesJupp2] == 28)
            {
                bTunnel = true;
            } else {
                bTunnel = false;

            }
            // MURU
            if (BHEngine.bRecordMuru ) {
                if ((iShow != 1 || !BHEngine.bRecording || !BHEngine.bRecordMuru))
                {
                   BHEngine.iMitmesMuruJuppSee =  iMitmesJupp2;
                    if (BHEngine.minuAuto.bCrashed ) {
                        JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, BHEngine.iUusMuruOsa, false);
                    } else {
                        BHEngine.iUusMuruOsa = imuru;
                        JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, imuru, false);
                    }
                }
            } else {
                JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, imuru, false);
            }
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 80.0f, imuru2, false);
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 120.0f, imuru3, false);
            // The last strip, at 220 ahead, reuses imuru3 and is stretched 1.5× in Z.
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.0f, BHEngine.GlobalXZ.Z + izagon + 220.0f, imuru3, true);
        // boat moves sideways across the water and wraps around
        if (bPaat)
        {
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + paatX + BHEngine.GraphDX, -0.04f, paatZ,  iObjPicPaat, paatNurk);
            // The boat moves 0.05 per frame. Past 90 it restarts at -45, so each lap takes about
            // 2700 frames.
            paatX += paatXSamm;
            
            if (paatX > paatXMax)
            {
               paatX = -paatXMax / 2.0f; 
            }
        }
        
            // iShow runs -1, 9, 8, ..., 0, then back to -1, a period of 11 frames. The iShow != 1
            // tests above read the previous frame's value, so while recording, the current piece
            // is skipped one frame in eleven.
            if (iShow < 0) {
                iShow = 10;
            }
            iShow--;
            int iMitmes = iMitmesJupp2+4;
            iElemente = 0;


        // Pieces are drawn from farthest (160 ahead) to nearest (0 ahead).
        if ((iTeejupp5 == BHEngine.iTunnelParem || iTeejupp5 == BHEngine.iTunnelVasak || Math.abs(BHEngine.minuAuto.getSatNurk()) > 15.0f) && iLisaNihe > 40) {
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 160.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp5, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
        }

         iMitmes = iMitmesJupp2+3;
        if (iTeejupp4 == BHEngine.iTunnelParem || iTeejupp4 == BHEngine.iTunnelVasak || Math.abs(BHEngine.minuAuto.getSatNurk()) > 15.0f)
        {
            if (iLisaNihe > 0 && iLisaNihe < 80)
            {
                iElemente += 1;
                draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 120.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp4, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
            }
            if (iTeeLiik4 > 0 )
            {
                bLmark[3] = true;
                fLmarkX[3] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX;
                fLmarkZ[3] = BHEngine.GlobalXZ.Z + izagon + 120.0f + BHEngine.TeeIDsNihe[iMitmes].z;
                fLmarkAngle[3] = BHEngine.TeeIDsNihe[iMitmes].angle_rad;
                iLmark[3] = iTeeLiik4;
            }
        }

            iMitmes = iMitmesJupp2+2;
        if (!BHEngine.bRecordTee)
        {
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp3, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
        if (iTeeLiik3 > 0)
        {
            bLmark[2] = true;
            fLmarkX[2] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX;
            fLmarkZ[2] = BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmes].z;
            fLmarkAngle[2] = BHEngine.TeeIDsNihe[iMitmes].angle_rad;
            iLmark[2] = iTeeLiik3;
        }
       }
        int iMitmesJupp3 = iMitmesJupp2+1; // Joonistus
        if (BHEngine.bRecordSpeed) {
            if (BHEngine.minuAuto.bCrashed )
            {
                BHEngine.iMitmesSPeedJupp = iMitmesJupp3;
            } else {
                BHEngine.iUusSPeedOsa = iTeeLiik1;
            }

        }
        if (iShow != 1 || !BHEngine.bRecording || !BHEngine.bRecordTee)
        {
            BHEngine.iMitmesJuppSee =  iMitmesJupp3;
            if (BHEngine.minuAuto.bCrashed && BHEngine.bRecordTee)
            {
                // While crashed and recording the road, the candidate piece iUusTeeOsa replaces
                // the computed one at 40 ahead.
                iTeejupp2 = BHEngine.iUusTeeOsa;
            }

          // proovx/proovy/proovz offset only the piece being recorded, on top of its stored
          // offset.
          if (BHEngine.bRecording && BHEngine.bRecordTee && BHEngine.minuAuto.bCrashed) {
              BHEngine.vTeeVilkuv.x = BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.proovx;
              BHEngine.vTeeVilkuv.z = BHEngine.TeeIDsNihe[iMitmesJupp3].z + BHEngine.proovy;
              BHEngine.vTeeVilkuv.angle_rad = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad + BHEngine.proovz;
              // The index -1 below needs iMitmesJupp3 to be at least 1.
              if (iMitmesJupp3 > 1) {
                  BHEngine.fTeeNiheXUusJupp = BHEngine.vTeeVilkuv.x - BHEngine.TeeIDsNihe[iMitmesJupp3-1].x;
                  // The clamp writes the stored segment, not vTeeVilkuv. The piece drawn this
                  // frame keeps the offset, and the clamp only shows from the next frame on. It
                  // copies x when the jump exceeds 100 and sets z to the previous z + 10 when z is
                  // below -50.
                  if (Math.abs(BHEngine.fTeeNiheXUusJupp) > 100.0f )
                  {
                      BHEngine.TeeIDsNihe[iMitmesJupp3].x = BHEngine.TeeIDsNihe[iMitmesJupp3-1].x;
                  }
                  if (BHEngine.TeeIDsNihe[iMitmesJupp3].z < -50.0f )
                  {
                      BHEngine.TeeIDsNihe[iMitmesJupp3].z = BHEngine.TeeIDsNihe[iMitmesJupp3-1].z + 10.0f;
                  }
              }
          } else {
              BHEngine.vTeeVilkuv.x = BHEngine.TeeIDsNihe[iMitmesJupp3].x ;
              BHEngine.vTeeVilkuv.z = BHEngine.TeeIDsNihe[iMitmesJupp3].z ;
              BHEngine.vTeeVilkuv.angle_rad = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad;
          }

            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.vTeeVilkuv.x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.vTeeVilkuv.z, iTeejupp2, BHEngine.vTeeVilkuv.angle_rad);
            if (iTeeLiik2 > 0 || (BHEngine.iUusSPeedID > 0 && BHEngine.bRecordSpeed) )
            {
                if (BHEngine.bRecordSpeed && BHEngine.iUusSPeedID > 0) {
                    BHEngine.skoodEXT2 +=  "SPID="+Integer.toString(BHEngine.iUusSPeedID);
                    drawLiiklusmark(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.GraphDX, 0.0f, BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.TeeIDsNihe[iMitmesJupp3].z, BHEngine.iUusSPeedID,BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad);
                } else  if (iTeeLiik2 > 0)
                {
                    bLmark[1] = true;
                    fLmarkX[1] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.GraphDX;
                    fLmarkZ[1] = BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.TeeIDsNihe[iMitmesJupp3].z;
                    fLmarkAngle[1] = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad;
                    iLmark[1] = iTeeLiik2;
                }

            }
          // idT is published only on frames where the current piece is drawn.
          BHEngine.idT = iMitmesJupp3;
            }
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + BHEngine.TeeIDsNihe[iMitmesJupp2].z, iTeejupp1, BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad + 0.0f);
            paatZold = BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmesJupp2].z;
            paatXCalc = BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX;
            paatNurk = BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad;
            if (iTeeLiik1 > 0)
            {
                bLmark[0] = true;
                fLmarkX[0] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX;
                fLmarkZ[0] = BHEngine.GlobalXZ.Z + izagon  + BHEngine.TeeIDsNihe[iMitmesJupp2].z;
                fLmarkAngle[0] = BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad;
                iLmark[0] = iTeeLiik1;
                // iTeeLiik1 must be a valid index into iLiiklusMargid. The speed limit follows the
                // nearest sign only.
                BHEngine.iKiirusPiirang = BHEngine.iLiiklusMargid[iTeeLiik1];
            }

         BHEngine.iMitmesJuppJargmine = iMitmesJupp2;
          for (int i  = 0; i < 4 ; i++)
          {
              if (bLmark[i])
              {
                  drawLiiklusmark(gl, fLmarkX[i],0.0f,fLmarkZ[i],iLmark[i],fLmarkAngle[i]);
                  if ((BHEngine.bdebugModeOn) && (BHEngine.bLiiklusMarkideDebugInfo)) {
                      BHEngine.sTeeDebug += "[i:" + Integer.toString(i) + "|" + Integer.toString(iLmark[i]) + " Z:" + Utils.FloatToStr(fLmarkZ[i],3) + "]";
                  }
              }
          }
        // Set when any of the three nearest pieces is a left or right tunnel piece.
        if (iTeejupp1 == BHEngine.iTunnelParem || iTeejupp2 == BHEngine.iTunnelParem || iTeejupp3 == BHEngine.iTunnelParem ||
                iTeejupp1 == BHEngine.iTunnelVasak || iTeejupp2 == BHEngine.iTunnelVasak || iTeejupp3 == BHEngine.iTunnelVasak)
        {
            bMagiAsendus = true;
        } else
        {
            bMagiAsendus = false;
        }
        }

        /**
         * Starts the boat when any of the four nearest pieces is 36 to 39. Position is reset only
         * on the first detection, so a boat already moving keeps its place.
         */
        private void doCheckPaat(int iTeeName,int iTeeName2,int iTeeName3,int iTeeName4) {
            if (iTeeName == 36 ||  iTeeName2 == 36 || iTeeName3 == 36 || iTeeName4 == 36 ||
                iTeeName == 37 ||  iTeeName2 == 37 || iTeeName3 == 37 || iTeeName4 == 37 ||
                iTeeName == 38 ||  iTeeName2 == 38 || iTeeName3 == 38 || iTeeName4 == 38 ||
                iTeeName == 39 ||  iTeeName2 == 39 || iTeeName3 == 39 || iTeeName4 == 39)
            {
                if (!bPaat) {
                    fpaatVahe = fpaatVaheOrig;
                    bPaat = true;
                    // 0.7 × 90 gives a start at X = -63.
                    paatX = -(paatXMax * 0.7f);
                }

            }
        }

    /**
     * Draws one ground strip. Push/pop keeps the translation and scale from leaking into later
     * draws. bmaggis stretches Z by 1.5.
     */
    private void JoonistaMuru(GL10 gl, float posx, float posy, float posz, int nimi,  boolean bmaggis) {
        gl.glPushMatrix();
        if (bmaggis) {
            gl.glTranslatef(posx, posy, posz);
            gl.glScalef(1.0f,1.0f,1.5f);
        } else {
            gl.glTranslatef(posx, posy, posz);
        }
        BHEngine.muru[nimi].draw(gl);
        gl.glPopMatrix();

    }


    /**
     * Draws the roadside objects for every visible segment, the car halos and the fine markers.
     * Speed limit and debug text are cleared first, so only segments drawn this frame set them;
     * when several segments carry a limit, the last one in dz order wins.
     */
    private void JoonistaPuudLabipaistvad(GL10 gl) {


        int nPuuId;
        bTunnel = false;
        BHEngine.iKiirusPiirang = 0;
        BHEngine.sGraafikaInfo = "";

        for (int i=0;i <BHEngine.dzLen;i++) {

            nPuuId = BHEngine.dzPuuID[i];

            switch (nPuuId) {

                case 0:
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // A segment 0 puts the boat back at -45.
                    paatX = -paatXMax / 2;
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);
                    break;

                case 1:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 120);
                    break;

                case 2:

                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 3:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);

                    if(bNextDollarCountLugeda) {
                        bNextDollarCountLugeda = false;
                        iNextDollarCount -=1;
                        fNextDollarDistanc = BHEngine.Distance+1;
                        if(BHEngine.bLogiTekitame) System.out.println("L72 icount:" + iNextDollarCount);

                    }
                    bNextDollarCountLugeda = false;


                    // The tunnel is drawn between doKaugUdu and doKaududuLopp, so it gets the
                    // far-fog setting alone.
                    doKaugUdu(gl);
                    drawTunnel(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    doKaududuLopp(gl);
                    float d = BHEngine.dz[i]-BHEngine.dzPikkus;
                    if(d <3.5f && d > 3 && BHEngine.AutoX  > 0){

                        float dx = BHEngine.AutoX;
                    }
                    // The bag is drawn only while iNextDollarCount is below 1, so setting it to 1
                    // on pickup hides the bag.
                    if(iNextDollarCount < 1) {

                        // Money bag pickup: award dollars and play the sound
                        if (d < 3.5f && d > 3&& BHEngine.AutoX > 0&& BHEngine.AutoX < 0+1.4f && !d500) {
                            d500 = true;

                            BHEngine.iDollarsEarned += 500;
                            BHEngine.idollarikotte++;
                            BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_RAHA_ID, 0.5f);

                            iNextDollarCount = 1;
                            if(iNextDollarCount == 0) {
                                iNextDollarCount = 1;

                            }
                        }

                        // Fog is turned off so the bag is not faded by distance, then turned back
                        // on for the segments that follow.
                        doDisableFog(gl);
                        drawDollariKott(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                        doFog(gl);
                    }
                    break;


                case 4:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 5:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                case 6:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 7:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                    break;


                case 8:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // The second pass redraws the segment with model 0 as well; it is skipped on
                    // low-performance devices.
                    if(!BHEngine.bLowPerf)
                        drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 90);
                    break;

                case 9:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                case 10:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "p";
                    if(!BHEngine.bLowPerf)
                        drawPuuLehed3D(gl, paatX, 0f, BHEngine.dz[i] -BHEngine. dzPikkus,BHEngine. dzPuuID[i]);
                    drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                    // paatX moves once per drawn segment 10, so two such segments in view double
                    // its speed. At 0.05 per step, crossing from -90 to 90 takes 3600 steps before
                    // it wraps back to -90.
                    paatX += paatXSamm;
                    if(paatX > paatXMax) paatX = -paatXMax;
                    break;

                case 11:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 110);
                    break;

                case 12:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";

                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);


                    break;

                case 13:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "p";

                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // falls through
                case 14:
                    // When reached from case 13, dzPuuID[i] is still 13, so that model is drawn
                    // twice and the debug text gets "13p13".
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    break;

                case 15:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                default:
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    break;
            }



        }
        doDisableFog(gl);

        // A halo and a fine marker are drawn for every car up to autosidPraegu, with fog off.
        for(int i=0;i <BHEngine.autosidPraegu;i++) {
            if ( BHEngine.autod[i].bVisible()) {

                    if(BHEngine.autod[i].bAlarmSees) {

                    }
            }
            if(bVilgubLED) {
            }
            drawvilkurhalo(gl,BHEngine.autod[i].getTrX(0f,0f)-BHEngine.vilkurcoords.x,BHEngine.vilkurcoords.y, BHEngine.autod[i].getTrZ(0f,0f)+BHEngine.vilkurcoords.z,fPollerKasiN);
            drawtrahvP(gl,BHEngine.autod[i].getTrX(0f,0f),0.6f, BHEngine.autod[i].getTrZ(0f,0f),fPollerKasiN);
        }

        doFog(gl);

        // This halo is drawn after fog is restored, so it is faded like the scenery.
        if(BHEngine.TEST == BHEngine.TESTPIDURAJAD && bVilgubLED)
            drawvilkurhalo(gl,BHEngine.AutoX-BHEngine.vilkurcoords.x,BHEngine.vilkurcoords.y, BHEngine.AutoZ+BHEngine.vilkurcoords.z,fPollerKasiN);

    }

    /**
     * Picks a free lane for car iAutonr, leaving lane iRida, and starts the lane change. The lanes
     * are 0 to 3, and bRidaKinni[n] marks lane n as taken. An iRida outside 0..3 does nothing.
     */
    private void doGotoVabaRida(int iRida, int iAutonr) {

        int iRidaValik = -1;

        switch (iRida) {
            case 0:
                // Tries lane 1, then lane 2, and falls back to lane 3. The first argument is lane
                // * 70, so lane 2 gives 140.
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[1]) iRidaValik = 1;
                    else if(!BHEngine.bRidaKinni[2]) iRidaValik = 2;
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 70,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 1:
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[0]) iRidaValik = 0;
                    else if(!BHEngine.bRidaKinni[2]) iRidaValik = 2;

                // The first argument here is lane * 30 + 45, so lane 0 gives 45 and lane 2 gives
                // 105.
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 2:
                // Tries lane 1 first. If lane 1 is taken, it goes to 0 when lane 3 is taken, and
                // otherwise stays at 3.
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[1]) {
                    iRidaValik = 1;

                } else if(BHEngine.bRidaKinni[3]) iRidaValik = 0;

                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 3:
                // Tries lane 2, then lane 1, and falls back to lane 0.
                iRidaValik = 2;
                if(BHEngine.bRidaKinni[2]) {

                    if (!BHEngine.bRidaKinni[1]) iRidaValik = 1;
                    else  iRidaValik = 0;
                }
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;
        }


    }

    /**
     * Steers car iAutonr away from head-on traffic and alarmed lanes. In the car-index fields, -1
     * and 99 mean "no car", so each is checked before indexing autod.
     */
    private void doAvoidLaubakasPolice(String sPollerNimi, int iAutonr) {

        int iAutoMoodaRida = 0;
        int iMinuRida = 0;
        // Skipped when there is no car being passed or when the car is already going back to its
        // original lane. In that case iAutoMoodaRida and iMinuRida stay 0, so the check at the
        // iMinuRida > 1 branch below cannot pass.
        if(!(iAutoMoodaSoidureal == -1 || iSuundUus == iRidaOriginal || iAutoMoodaSoidureal == 99)){
            iMinuRida = BHEngine.autod[iAutonr].get2To4LinesRida();
            iAutoMoodaRida = BHEngine.autod[iAutoMoodaSoidureal].get2To4LinesRida();

            if( BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()) {
                    BHEngine.autod[iAutoMoodaSoidureal].getCurrentSat();
                    BHEngine.autod[iAutonr].getCurrentSat();

                    // Only reacts once the gap to the player's car is below -6.
                    if(iVaheSatteMinuAutoni < -6) {
                        BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(true);
                        BHEngine.autod[iAutonr].doSetAvoidCrash(true,97,10);
                        if(iAutoMoodaRida - iMinuRida < 2 ) {
                                BHEngine.autod[iAutonr].doSetExtendedParemale(5,92);
                            if(iAutoMoodaRida == 2) BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(5,93);
                        }
                    }
            }
        }



        // A move into a different lane that is on alarm is cancelled, and the car is sent back to
        // its original lane.
        if(iSuundUus != iRidaBMWHetkel && BHEngine.bRidaAlarm[iSuundUus] && iSuundUus != iRidaOriginal) {
            BHEngine.autod[iAutonr].setSuund(iRidaOriginal);
        }


        // Reacts only when the car's current lane is on alarm and it is also heading into that
        // lane.
        if(BHEngine.bRidaAlarm[iRidaBMWHetkel] && BHEngine.autod[iAutonr].getSuund() == iRidaBMWHetkel) {
            BHEngine.autod[iAutonr].doSetAvoidCrash(true,10,10);

            // The cases are tried in order: original lane holds no car (-1), the neighbour lane
            // holds no car (-1), a real car (not 99), then 99.
            if (iOrigRidaVaba == -1) {
                BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(false);
                if (iRidaMinuAutoVaba != -1 && iRidaMinuAutoVaba != 99) {
                    BHEngine.autod[iRidaMinuAutoVaba].doTombaOmaRittaTagasi(true);
                    BHEngine.autod[iRidaMinuAutoVaba].setPidurdamine(30, true, 49);

                }

            } else if (iOrigRidaVabaNarvis == -1) {
                BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(true);
                BHEngine.autod[iAutonr].doSetExtendedParemale(10, 94);

                if (iRidaMinuAutoVaba != -1 && iRidaMinuAutoVaba != 99) {
                    BHEngine.autod[iRidaMinuAutoVaba].doTombaOmaRittaTagasi(true);
                    BHEngine.autod[iRidaMinuAutoVaba].setPidurdamine(50, true, 49);

                }
            } else if (iOrigRidaVaba != 99) {

                if (BHEngine.autod[iOrigRidaVaba].bKasVastuTulija()) {
                    BHEngine.autod[iAutonr].setPidurdamine(50, true, 46);
                    BHEngine.autod[iOrigRidaVaba].doTombaOmaRittaTagasi(true);
                } else if(iAutoMoodaRida == 2 && iMinuRida > 1) {
                    BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(5,95);
                    BHEngine.autod[iAutonr].doSetExtendedParemale(5,96);
                }
            } else if (iOrigRidaVaba == 99) {
                if (iRidaAutolHetkelKasVaba != 99 && iRidaAutolHetkelKasVaba != -1) {
                    if (BHEngine.autod[iRidaAutolHetkelKasVaba].bKasVastuTulija()) {
                        BHEngine.autod[iRidaAutolHetkelKasVaba].doSetExtendedParemale(10, 98);
                        BHEngine.autod[iRidaAutolHetkelKasVaba].doSetAvoidCrash(true, 10, 12);
                        BHEngine.autod[iRidaAutolHetkelKasVaba].setPidurdamine(5, true, 15);
                        BHEngine.autod[iAutonr].setPidurdamine(5, true, 16);

                        BHEngine.autod[iAutonr].doSetExtendedParemale(10, 99);
                        BHEngine.autod[iAutonr].doSetAvoidCrash(true, 5, 11);
                        // When the gap is negative, the car also gives up its lane change.
                        if (iVaheSatteMinuAutoni < 0) {
                            BHEngine.autod[iAutonr].setSuund(iRidaOriginal);
                        }


                    }
                }

            }

        }

    }

    /**
     * Brakes or accelerates a car depending on its distance to the player's car,
     * the speed difference, the lane difference and the player's steering angle.
     */
    private void doAutoStopSystem(String psMis, int piAuto, float pfVahe, int piRida, int piKood)
    {
        int iMinuRida = BHEngine.minuAuto.get2To4LinesRida();
        BHEngine.autod[piAuto].get2To4LinesRida();
        float fKiirus = BHEngine.autod[piAuto].get_Kiirus();
        // The speed gap is scaled by 1000 to get whole-number classes. For example, AutoKiirus
        // 0.05 and a car speed of 0.03 give 50 - 30 = 20. A negative gap means this car is faster
        // than AutoKiirus.
        float fKiirusVahe = BHEngine.AutoKiirus * 1000.0f - fKiirus * 1000.0f;
        int iTugevus;
        if (fKiirusVahe > 5.0f) {
            // Strength grows with the gap above 5. A gap of 20 gives (int)6.0 + 3 = 9, a gap of 6
            // gives (int)1.8 + 3 = 4, and any gap of 5 or less stays at 3.
            iTugevus = (int) (0.3f * fKiirusVahe) + 3;
        } else {
            iTugevus = 3;
        }
        // The system only acts when iAutoStop is -1. When no branch below matches, iAutoStopCode
        // keeps its previous value.
        if (iAutoStop == -1) {
            float roolNurk = BHEngine.minuAuto.getRoolNurk();
            // distance classes (in lanes) to the player's car
            boolean bKaugel = iVaheSatteMinuAutoni > 15;
            boolean bKeskel = iVaheSatteMinuAutoni > 10 && iVaheSatteMinuAutoni <= 15;
            boolean bLahedal = iVaheSatteMinuAutoni >= 5 && iVaheSatteMinuAutoni <= 10;
            boolean bVagaLahedal = iVaheSatteMinuAutoni > 1 && iVaheSatteMinuAutoni < 4;
            // speed difference classes
            boolean bKiirusVaike = fKiirusVahe <= 2.0f;
            boolean bKiirusAeglane = fKiirusVahe < 10.0f && fKiirusVahe > 0.0f;
            boolean bKiirusKeskmine = fKiirusVahe >= 10.0f && fKiirusVahe < 40.0f;
            boolean bKiirusSuur = fKiirusVahe >= 40.0f;
            // steering direction
            boolean bRoolVasak = roolNurk < -7.0f;
            boolean bRoolParem = roolNurk > 7.0f;
            // A negative lane difference feeds bParemale and a positive one feeds bVasakule. On
            // the same lane (0), only steering beyond ±7 counts.
            int iReaVahe = iTema4Lines - iMinuRida;
            // bVasakule mirrors this expression with the signs reversed. Keep the two in step when
            // changing either.
            boolean bParemale = (bLahedal && iReaVahe == 0 && bRoolParem)
                    || (bLahedal && iReaVahe < -1)
                    || (bLahedal && iReaVahe < 0 && (bKiirusKeskmine || bKiirusSuur))
                    || (bVagaLahedal && !bKiirusVaike && ((iReaVahe == -1 && bRoolParem) || iReaVahe < -1));
            boolean bVasakule = (bLahedal && iReaVahe == 0 && bRoolVasak)
                    || (bLahedal && iReaVahe > 1)
                    || (bLahedal && iReaVahe > 0 && (bKiirusKeskmine || bKiirusSuur))
                    || (bVagaLahedal && !bKiirusVaike && ((iReaVahe == 1 && bRoolVasak) || iReaVahe > 1));

            if (bKaugel && !bKiirusSuur) {
                BHEngine.autod[piAuto].setPidurdamine(5, true, 88);
                iAutoStopCode = 1;
            } else if (bKeskel) {
                if ((bKiirusKeskmine && !bParemale) || bKiirusAeglane) {
                    BHEngine.autod[piAuto].setPidurdamine(5, false, 90);
                    iAutoStopCode = 2;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(3, 77);
                    iAutoStopCode = 3;
                }
            } else if (bLahedal) {
                // Aeglane is tested before Vaike. So a gap between 0 and 2 with no expected lane
                // change gives code 4, not 7.
                if (bKiirusAeglane && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 91);
                    iAutoStopCode = 4;
                } else if (bKiirusKeskmine && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(2, true, 90);
                    iAutoStopCode = 5;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(5, 77);
                    iAutoStopCode = 6;
                } else if (bKiirusVaike) {
                    BHEngine.autod[piAuto].setPidurdamine(6, true, 92);
                    iAutoStopCode = 7;
                } else if (bKiirusKeskmine && (bVasakule || bParemale)) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(iTugevus, 79);
                    iAutoStopCode = 13;
                }
            } else if (bVagaLahedal) {
                if (bKiirusAeglane && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 93);
                    iAutoStopCode = 8;
                } else if (bKiirusKeskmine && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 94);
                    iAutoStopCode = 9;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(iTugevus, 77);
                    iAutoStopCode = 10;
                } else if (bKiirusVaike) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 95);
                    iAutoStopCode = 11;
                } else if (bVasakule || bParemale) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(10, 78);
                    iAutoStopCode = 14;
                }
            }
        }
    }

    private void JoonistaLiikuvKeskond(GL10 gl) {
        boolean currentlyCrashed = BHEngine.minuAuto.bCrashed;

        ///Joonista skybox
        BHEngine.crashtaevas.setTexture(BHEngine.taevas[BHEngine.iTaevasSky].getTexture());
        // The push and pop keep the skybox scale from leaking into the hills drawn after it.
        gl.glPushMatrix();
        gl.glScalef(BHEngine.ftaevasScale, BHEngine.fTaevasScaleY, BHEngine.ftaevasScale);
        BHEngine.crashtaevas.draw(gl);
        gl.glPopMatrix();

        for (int d = 0; d < BHEngine.dz.length; d++) {
            int iNum = BHEngine.dzPuuID[d];
        }

        if (BHEngine.bMagedeTest) {
            BHEngine.sMagiDebug = "bMa:"+Utils.BoolToStr(bMagiAsendus, 3) + " MagiLiigb:"+Utils.BoolToStr(BHEngine.bMagiLiigub) +
                    "GZ:" +  Utils.FloatToStr(BHEngine.GlobalXZ.Z, 4) + ":";
        }

        ///Joonistab maed, mis jaavad nahtavasse vahemikku
        for (int d = 0; d < BHEngine.MaedZ.length; d++) {
            // MaedZJarjek sets the drawing order. Every lookup below uses the reordered index, not
            // d.
            int iZJarjekord = BHEngine.MaedZJarjek[d];
            float mazeZpos = BHEngine.GlobalXZ.Z + BHEngine.MaedZ[iZJarjekord];
            if (BHEngine.bdebugModeOn)
            {
                float fDistance = BHEngine.Distance;
            }
            // Only hills with Z between -50 and 1900 are drawn. The boat state is updated only
            // while such a hill is in this window.
            if (mazeZpos < 1900 && mazeZpos > -50)
            {
                // The boats follow hill index 7. Their Z is taken relative to fPaatideZAlgus, plus
                // the current offset.
                if (iZJarjekord == 7 && bPaat) {
                    paatZ = (mazeZpos - BHEngine.fPaatideZAlgus) + fpaatVahe;
                }

                // With the default paatXMax of 90, this puts the boats at X = -63.
                if (paatZ > 100) {
                    paatX = -(paatXMax * 0.7f);
                }
                // Once hill 7 comes within 10, the boat offset goes back to its starting value.
                if (mazeZpos < 10 && iZJarjekord == 7) {
                    fpaatVahe = fpaatVaheOrig;
                }

                // A boat that has passed behind -40 is moved 60 further ahead. Starting from an
                // offset of 0, the seventh move reaches 420, which is over 400, so the boats are
                // switched off and the offset is reset.
                if (paatZ < -40 && bPaat) {
                    fpaatVahe += 60;
                    if (fpaatVahe > 400) {
                        bPaat = false;
                        fpaatVahe = fpaatVaheOrig;
                    }
                }

                // Debug:
                if (BHEngine.bMagedeTest && mazeZpos < 2000 && mazeZpos > -50) {
                    BHEngine.sMagiDebug = BHEngine.sMagiDebug + " Mi." + Integer.toString(iZJarjekord) + ". Mz" + (Utils.FloatToStr(BHEngine.MaedZ[iZJarjekord], 4)) + " GZDrw:"+  (Utils.FloatToStr(mazeZpos, 4));
                }

                // A value of -1 means the hill is not drawn. A value of 0 means no replacement,
                // even when bMagiAsendus is on.
                if (BHEngine.iMAgiIDAsendus[iZJarjekord] != -1) {
                    if (bMagiAsendus && BHEngine.iMAgiIDAsendus[iZJarjekord] != 0)
                        drawMaed(gl, iZJarjekord, BHEngine.iMAgiIDAsendus[iZJarjekord]);
                    else
                        drawMaed(gl, iZJarjekord, iZJarjekord);
                }
            }
        }// end for joonistab

    }// end Joonistaliikuvkeskond

    /**
     * @param psMis name of the calling function
     */
    private void infoAutodKoik(String psMis)
    {
        for(int d=0; d < BHEngine.autosidPraegu; d++)
        {
            BHEngine.autod[d].getDzMinuAutost();
        }
    }

    /**
     * Arvutab autode kokkuporked.
     * @param piAuto1 the first car
     * @param piAuto2 the second car
     * @param bnearMisstiedude not used here
     */
    private void calculateAutodeCrashid(int piAuto1, int piAuto2, boolean bnearMisstiedude)
    {
        boolean bVastuTulija1=BHEngine.autod[piAuto1].bKasVastuTulija();
        boolean bVastuTulija2=BHEngine.autod[piAuto2].bKasVastuTulija();

        // Pairs already recorded as crash partners of each other are skipped, so one contact is
        // not handled twice.
        if(BHEngine.autod[piAuto1].getiCrashiaID() != BHEngine.autod[piAuto2].getAutoID())
        {
            if (BHEngine.autod[piAuto1].CollisionUus(BHEngine.autod[piAuto1].get_X(),BHEngine.autod[piAuto1].get_Z(),BHEngine.autod[piAuto2].get_X(),BHEngine.autod[piAuto2].get_Z(),
                    piAuto1,piAuto2,BHEngine.autod[piAuto1].autoTyyp,BHEngine.autod[piAuto2].autoTyyp,
                    BHEngine.autod[piAuto1].asend.fAutoNurkPoore,BHEngine.autod[piAuto2].asend.fAutoNurkPoore,0,0))
            {
                sToodeldud = "ei";

                // The sign of this value shows which side auto1 is on, as seen from the second
                // car.
                fDeltaXMinuAutost = BHEngine.autod[piAuto2].getDeltaX() - BHEngine.autod[piAuto1].getDeltaX();

                fDeltaZAutodel = BHEngine.autod[piAuto2].getDeltaZ(BHEngine.autod[piAuto1].getCurrentSat())-BHEngine.autod[piAuto1].getDeltaZ();

                // On the same segment (Sat), a plain Z difference is enough. Across segments, the
                // distance is measured from auto1's point.
                if (BHEngine.autod[piAuto2].getCurrentSat() == BHEngine.autod[piAuto1].getCurrentSat())
                    fRaadiusMinuautost=BHEngine.autod[piAuto2].getDeltaZ() - BHEngine.autod[piAuto1].getDeltaZ();
                else
                    fRaadiusMinuautost = BHEngine.autod[piAuto2].getMyRaadius(BHEngine.autod[piAuto1].getMx(),BHEngine.autod[piAuto1].getMz());

                // ik classifies the contact. The three predicates below read it together with
                // iColl.
                ik = iKokkuporge(piAuto2, BHEngine.autod[piAuto2].getLaius2(), BHEngine.autod[piAuto1].getLaius2(), BHEngine.autod[piAuto2].getPikkus2(), BHEngine.autod[piAuto1].getPikkus2(), BHEngine.autod[piAuto1].iColl, fDeltaXMinuAutost, fRaadiusMinuautost, fDeltaZAutodel);
                iColl = BHEngine.autod[piAuto1].iColl;

                if(BHEngine.autod[piAuto1].bIsPolice() || BHEngine.autod[piAuto2].bIsPolice())
                {
                    ikPol= ik;
                }

                if(BHEngine.bTestMidagi && !BHEngine.autod[piAuto1].bKasVastuTulija() && !BHEngine.autod[piAuto2].bKasVastuTulija() && BHEngine.bLogiTekitame)
                    System.out.println("MK333 csat:"+ BHEngine.minuAuto.getCurrentSat()+" CoUus  TEISTE kokkup\u00f5rge ik="+ik+" auto1:"+BHEngine.autod[piAuto1].getTyypnimi()+" "+BHEngine.autod[piAuto1].getCrashCause()+" <> "+BHEngine.autod[piAuto2].getTyypnimi()+" "+BHEngine.autod[piAuto2].getCrashCause()+" auto2:"+BHEngine.autod[piAuto2].getTyypnimi() + "fDeltaXMinuAutost:"+fDeltaXMinuAutost+" fRaadiusMinuautost:"+fRaadiusMinuautost+" fDeltaZAutodel:"+fDeltaZAutodel+" Sat1:"+BHEngine.autod[piAuto1].getCurrentSat()+" Sat2:"+BHEngine.autod[piAuto2].getCurrentSat()+
                                " DeltaX1yhest:"+BHEngine.autod[piAuto1].getDeltaX()+ " DeltaX2yhest:"+ BHEngine.autod[piAuto2].getDeltaX(BHEngine.autod[piAuto1].getCurrentSat())
                        +" DeltaZ1yhestt:"+BHEngine.autod[piAuto1].getDeltaZ()+ " DeltaZ2yhest:"+ BHEngine.autod[piAuto2].getDeltaZ(BHEngine.autod[piAuto1].getCurrentSat()));

                // Cars with the same oncoming flag, or any pair while recording, get the side,
                // rear or corner handling. Cars with mixed flags are treated as head-on.
                if ( (!bVastuTulija1 && !bVastuTulija2) || (bVastuTulija1==bVastuTulija2) || (BHEngine.bRecording))
                {
                    // Order matters: the first matching test wins. Side and rear-end cannot both
                    // match, because their thresholds on X and Z exclude each other.
                    if (bgetKasKylgKokkuporge(Math.abs(fDeltaXMinuAutost),Math.abs(fDeltaZAutodel)))
                    {
                        doKylgKokkuporgeAutodel(piAuto1, piAuto2);
                    }
                    else if (bgetKasTagantOtsaSoidud(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        // A rear-end contact is applied only if neither car is already flagged as
                        // handled.
                        if((!BHEngine.autod[piAuto1].bKasCollToodeldud())&& (!BHEngine.autod[piAuto2].bKasCollToodeldud()))
                        {
                            doAutodeTagantSisse(piAuto1, piAuto2);
                        }
                        else if (BHEngine.bLogiTekitame) System.out.println("MK333 jah, aga nende tagantsisse on vist t\u00f6\u00f6deldud juba");
                    }
                    else if(BHEngine.autod[piAuto1].bKasVastuTulija()&&BHEngine.autod[piAuto2].bKasVastuTulija()
                            && bgetKasTagantOtsaSoidud(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        if (BHEngine.bLogiTekitame) System.out.println("MK333 cs:"+ BHEngine.minuAuto.getCurrentSat()+" VASTUTULIJAD tagant sisse "+getCarName(piAuto1, 3)+" ja "+getCarName(piAuto2, 3));
                        doAutodeTagantSisse(piAuto1, piAuto2);
                    }
                    else if(bkasNurkKokkuPorge(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        if(BHEngine.bLogiTekitame) System.out.println("MK333 "+BHEngine.minuAuto.getCurrentSat()+" nurkkokkup\u00f5rge autodel : "+BHEngine.autod[piAuto1].getTyypnimi()+" ja "+BHEngine.autod[piAuto2].getTyypnimi());
                        doAutodeNurkKokkuporge(piAuto1, piAuto2);
                    }
                }
                else
                {
                    BHEngine.autod[piAuto1].bIsPolice();
                    BHEngine.autod[piAuto2].bIsPolice();
                    doAutodeLaubakas(piAuto1, piAuto2, "M297");
                }
                BHEngine.autod[piAuto1].getXSamm();
                BHEngine.autod[piAuto2].getXSamm();
            }
            else // end if collision
            {
                // Without contact, a car's collision flag is cleared unless that car has already
                // crashed.
                if (BHEngine.autod[piAuto1].bKasKokkuPorgeOlnud() && !BHEngine.autod[piAuto1].bCrashed)
                {
                    BHEngine.autod[piAuto1].doSetKokkuPorge(false, -1, 12);
                }
            }
        }
        else
        {
            if (BHEngine.autod[piAuto1].getiCrashiaID() != -1) BHEngine.autod[piAuto2].getiCrashiaID();
        }

    }

    /**
     * The lateral threshold (0.43) is just below the side test's 0.45. Because the side test runs
     * first, this catches mainly the listed (ik, iColl) pairs that the side test lacks.
     */
    private boolean bkasNurkKokkuPorge(float fDeltaXMinuAutost, float fDeltaZAutodel)
    {
        return fDeltaXMinuAutost > 0.43f && fDeltaZAutodel < 1.2f &&
                ((ik==6 && iColl==2) || (ik==5 && iColl==2) || (ik==0 && iColl==13) ||
                (ik==2 && iColl==13) || (ik==5 && iColl==4) || (ik==13 && iColl==4)  ||
                (ik==6 && iColl==10) || (ik==6 && iColl==7) || (ik==3 && iColl==10)  ||
                (ik==3 && iColl==7)  || (ik==5 && iColl==14)|| (ik==5 && iColl==2)   ||
                (ik==5 && iColl==4)  || (ik==5 && iColl==10)|| (ik==2 && iColl==9)   ||
                (ik==2 && iColl==10) || (ik==10 && iColl==5)|| (ik ==5 && iColl ==5));
    }

    /**
     * A side contact needs a lateral offset over 0.45, a longitudinal offset under 1.2, and a
     * listed (ik, iColl) pair.
     */
    private boolean bgetKasKylgKokkuporge(float fDeltaXMinuAutost, float fDeltaZAutodel) {
        return fDeltaXMinuAutost > 0.45f && fDeltaZAutodel < 1.2f &&
                ((ik == 1 && iColl == 4) || (ik == 4 && iColl == 2) || (ik == 3 && iColl == 2) ||
                        (ik == 5 && iColl == 2)  || (ik == 0 && iColl == 2) || (ik == 3 && iColl == 14) ||
                        (ik == 0 && iColl == 14) || (ik == 0 && iColl == 8) || (ik == 3 && iColl == 8)  ||
                        (ik == 5 && iColl == 8)  || (ik == 10 && iColl == 4)|| (ik == 5 && iColl == 2)   ||
                        (ik == 0 && iColl == 2)  || (ik == 5 && iColl == 13)|| (ik == 3 && iColl == 13) ||
                        (ik == 10 && iColl == 0) || (ik == 5 && iColl == 14)|| (ik == 0 && iColl == 13) ||
                        (ik == 5 && iColl == 4)  || (ik == 13 && iColl == 4)|| (ik == 10 && iColl == 5) ||
                        (ik == 5 && iColl == 5));
    }

    /**
     * A rear-end contact is the opposite case: a lateral offset under 0.45 and a longitudinal
     * offset over 1.2.
     */
    private boolean bgetKasTagantOtsaSoidud(float fDeltaXMinuAutost, float fDeltaZAutodel)
    {
        return fDeltaXMinuAutost < 0.45f && fDeltaZAutodel > 1.2f &&
                ((iColl==4 && ik == 3) || (iColl==4 && ik == 5) || (iColl==7 && ik == 5) ||
                (iColl==2 && ik == 3)  || (iColl==3 && ik == 5) || (iColl==2 && ik == 5) ||
                (iColl==4 && ik == 5)  || (iColl==10 && ik == 4)|| (iColl==10 && ik == 3) ||
                (iColl==10 && ik == 5) || (iColl==5 && ik == 5) || (iColl==10 && ik ==2)  ||
                (iColl == 9 && ik ==2) || (iColl ==5 && ik ==2));
    }

    private void doAutodeNurkKokkuporge(int piAuto1, int piAuto2)
    {
        // The angles are crossed. Each car is given the other car's angle.
        float fNurk2 = BHEngine.autod[piAuto2].asend.fAutoNurkPoore;
        float fNurk1 = BHEngine.autod[piAuto1].asend.fAutoNurkPoore;
      if(BHEngine.bLogiTekitame) System.out.println("MK333 nurkade vahe Auto1-Auto2 Enne:" + (fNurk1 - fNurk2));
      float fXDistEnne = BHEngine.autod[piAuto2].getDeltaX() -  BHEngine.autod[piAuto1].getDeltaX();
      // The sign pushes the cars apart. The car with the smaller DeltaX gets -5, and the other
      // gets +5.
      float fFaktor = 5.0f;
        if(BHEngine.autod[piAuto1].getDeltaX() < BHEngine.autod[piAuto2].getDeltaX())
        {
            fFaktor= -5.0f;
        }

        // Nothing happens here when only one of the two cars is oncoming.
        if(BHEngine.autod[piAuto1].bKasVastuTulija() == BHEngine.autod[piAuto2].bKasVastuTulija())
        {
            BHEngine.autod[piAuto1].doAKtivateKylgPorge(fNurk2, fFaktor, false, fXDistEnne, true);
            BHEngine.autod[piAuto2].doAKtivateKylgPorge(fNurk1, -fFaktor, true, BHEngine.autod[piAuto1].getDeltaX() - BHEngine.autod[piAuto2].getDeltaX(), true);

            // Recording each car as the other's crash partner makes the check at the top of
            // calculateAutodeCrashid skip this pair afterwards.
            BHEngine.autod[piAuto1].setiCrashiaID(BHEngine.autod[piAuto2].getAutoID());
            BHEngine.autod[piAuto2].setiCrashiaID(BHEngine.autod[piAuto1].getAutoID());
        }
    }

    private void stopHelid(){
        Heli.Stop(BHEngine.AUTO_HELIRIDA_KAJA);
        Heli.Stop(BHEngine.AUTO_HELIRIDA);
        Heli.Stop(BHEngine.HELI_CRASH_ID);
        for (int ai=0;ai<BHEngine.autosid;ai++){
            Heli.Stop(BHEngine.autod[ai].HELI_RIDA);
            }

        Heli.Stop(BHEngine.HELI_VASTUTULEVAMYRA_ID);
        Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);

        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA,0);
        Heli.Stop(BHEngine.HELI_SOIDUMYRA_ID);
        Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
        }



        /**
         * Handles the player's car hitting car iMun from behind. iMun must be a valid index into
         * BHEngine.autod.
         */
        private void doMyTagantSisseTeisele(int iMun) {
            iRak=4;
            BHEngine.minuAuto.doSetTagantOtsaOli();
            BHEngine.autod[iMun].setPidurdamineValja();
            if(BHEngine.bRecording) BHEngine.autod[iMun].setKiirendamine(100,12);
            BHEngine.minuAuto.doSetHoogLangebPealeKolksu();
            if (BHEngine.autod[iMun].bIsPolice()){ // kui korrakaitsjate auto otsa tuleb
                iTagantOtsaCouter++;
                BHEngine.minuAuto.setSaanTrahvi(true);
                // The police car brakes only while the alarm is on and both cars are still in the
                // same lane.
                if (bAlarmPeal && BHEngine.autod[iMun].getRidaHetkelCurves() == BHEngine.minuAuto.getRidaHetkelCurves()) { // ei pidura kui vahepeal rada vahetus
                    BHEngine.autod[iMun].setPidurdamine(20, true, 98);
                }
                 }
            else if (BHEngine.autod[iMun].get_Kiirus()>BHEngine.fTagantOtsaAlamKiirus){
                iTagantOtsaTavaAutole++;
            }
            // The counter must exceed iTagantOtsaLubatud, so with 4 the fifth counted hit trips
            // it. If the other conditions fail, the counter keeps growing, and the next qualifying
            // hit trips it at once.
            if ((BHEngine.nuppGaasAll||(BHEngine.autod[iMun].get_Kiirus()>0.03f)) && !bBadDriverTunnel
                    && BHEngine.iTrahvStatus==0 && iTagantOtsaTavaAutole>iTagantOtsaLubatud) {
                bBadDriver = true;
                bBadDriverDistance = true;
                bKutsuPolitsei = true;
                bAlarmPeal=true;
                iTagantOtsaTavaAutole=0;
                dosetTrahvAlgDistance();
                if (BHEngine.bdebugModeOn)
                    System.out.println("M207 doTagantSisse badDriverDistance trueks");
            }

            // These must be read before any speed is changed, because getCarSpeedAfterCollision
            // below needs the speeds from before the impact.
            vastuTulijaKiirusEnne=BHEngine.autod[iMun].get_Kiirus();
            vastuTulijaMass=BHEngine.autod[iMun].getMass();
            nihe=BHEngine.minuAuto.getDeltaXByKoords(BHEngine.autod[iMun].get_X(),BHEngine.autod[iMun].get_Z(),BHEngine.autod[iMun].asend.fAutoNurkPoore);
            MinuKiirusEnne=BHEngine.AutoKiirus; // enne collisionit
            deltaZAvariiThisTime=deltaZAvariiMax*0.5f;
            // Police-type cars never cause this crash. It needs the flag, and my speed must beat
            // theirs by more than fKiirusteVaheCrashibTagant.
            if (!BHEngine.autod[iMun].bIsPolitseiTyypiAuto()
                    && MinuKiirusEnne>vastuTulijaKiirusEnne+BHEngine.fKiirusteVaheCrashibTagant
                    && BHEngine.bTagantOtsaCrashib) {
                BHEngine.minuAuto.setCrashed(4);
                BHEngine.minuAuto.setAvariiNurgad(nihe,vastuTulijaKiirusEnne,vastuTulijaMass,BHEngine.autod[iMun].getSuund(),14);
                Muusika.Stop();
                Heli.Stop(BHEngine.AUTO_HELIRIDA);
                stopHelid();
            }

                // Equal speeds still count as me being faster.
                if (!(MinuKiirusEnne<vastuTulijaKiirusEnne)) { // uued kiirused ainult siis kui mina olin kiirem
                    // Both calls take the saved values, so updating AutoKiirus first does not
                    // affect the other car's new speed.
                    BHEngine.AutoKiirus=getCarSpeedAfterCollision(MinuKiirusEnne,BHEngine.AutoMass,vastuTulijaKiirusEnne,vastuTulijaMass);
                    BHEngine.autod[iMun].set_Kiirus(getCarSpeedAfterCollision(vastuTulijaKiirusEnne,vastuTulijaMass,MinuKiirusEnne,BHEngine.AutoMass));
                    }
                // This damping is applied even when the speed swap above was skipped. For example,
                // 0.05 becomes 0.04 after hitting police, or 0.045 after hitting any other car.
                if (BHEngine.autod[iMun].bIsPolice()) {
                    BHEngine.AutoKiirus = BHEngine.AutoKiirus*0.8f;
                    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                    BHEngine.autod[iMun].set_Kiirus(BHEngine.autod[iMun].get_Kiirus() * 1.1f);
                }
                else {
                    BHEngine.AutoKiirus = BHEngine.AutoKiirus*0.9f;
                    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                }

            BHEngine.minuAuto.CollisionUus(BHEngine.GlobalXZ.getX(BHEngine.minuAuto.get_X()),BHEngine.GlobalXZ.getZ(BHEngine.minuAuto.get_Z()),BHEngine.autod[iMun].get_X(),BHEngine.autod[iMun].get_Z(),0,iMun,BHEngine.minuAuto.autoTyyp,BHEngine.autod[iMun].autoTyyp, BHEngine.minuAuto.asend.fAutoNurkPoore,BHEngine.autod[iMun].asend.fAutoNurkPoore,0,0);
            if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID,2000L)) Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,0.8f);
            }


     /**
      * Handles two AI cars colliding nose to tail. The rear car is the one with the larger
      * |deltaZ| at three sats behind iAuto1's current sat. On a tie, iAuto1 is taken as the rear
      * car.
      */
     private void doAutodeTagantSisse(int iAuto1, int iAuto2) {
        // This is true only when both cars are oncoming. In that case the front car changes lane
        // and brakes, and is not crashed or spun.
        boolean bVasturool=BHEngine.autod[iAuto1].bKasVastuTulija()&&BHEngine.autod[iAuto2].bKasVastuTulija();
        int iSat=BHEngine.autod[iAuto1].getCurrentSat()-3;
        // tagumine on see, kelle deltaZ on suurem
        int iTagumine,iEesmine;
        if (Math.abs(BHEngine.autod[iAuto1].getDeltaZ(iSat))<Math.abs(BHEngine.autod[iAuto2].getDeltaZ(iSat))) {
            iTagumine=iAuto2;
            iEesmine=iAuto1;
            }
        else {
            iEesmine=iAuto2;
            iTagumine=iAuto1;
            }
        vastuTulijaKiirusEnne=BHEngine.autod[iEesmine].get_Kiirus(); // enne collisionit salvestame
        vastuTulijaMass=BHEngine.autod[iEesmine].getMass();
        MinuKiirusEnne=BHEngine.autod[iTagumine].get_Kiirus();
        float fEesmiseKiirusEnne=vastuTulijaKiirusEnne;
        float fNiheX=Math.abs(BHEngine.autod[iEesmine].getDeltaX()-BHEngine.autod[iTagumine].getDeltaX());
        nihe=BHEngine.autod[iEesmine].getDeltaXByKoords(BHEngine.autod[iTagumine].get_X(),BHEngine.autod[iTagumine].get_Z(),BHEngine.autod[iEesmine].asend.fAutoNurkPoore);
        BHEngine.autod[iEesmine].set_Kiirus(getCarSpeedAfterCollision(vastuTulijaKiirusEnne,vastuTulijaMass,MinuKiirusEnne,BHEngine.autod[iTagumine].getMass()));
        BHEngine.autod[iTagumine].doSetCrashInitPoordeNurk();
        BHEngine.autod[iEesmine].doSetCrashInitPoordeNurk();
        // This uses the saved speeds, so the front car's new speed set above does not leak in.
        BHEngine.autod[iTagumine].set_Kiirus(getCarSpeedAfterCollision(MinuKiirusEnne,BHEngine.autod[iTagumine].getMass(),vastuTulijaKiirusEnne,vastuTulijaMass));
        BHEngine.autod[iTagumine].doSetTagantOtsa(fEesmiseKiirusEnne,BHEngine.autod[iEesmine].get_X(),vastuTulijaMass);
        BHEngine.autod[iEesmine].doSetEtteJaandSammX(BHEngine.autod[iTagumine].getXSamm(),BHEngine.autod[iTagumine].getMass());
        if (!bVasturool) {
            // This uses the speeds after the collision. The ratio is rear mass over front mass,
            // and the step is scaled by 300. The rear car's step below inverts the ratio and uses
            // 100.
            float fMassiSuhe=BHEngine.autod[iTagumine].getMass()/BHEngine.autod[iEesmine].getMass();
            BHEngine.autod[iEesmine].setNurkPoordeSamm(fMassiSuhe*nihe*300.0f*(BHEngine.autod[iEesmine].get_Kiirus()+BHEngine.autod[iTagumine].get_Kiirus()));
            }
        float fKiirusteVahe=fEesmiseKiirusEnne-MinuKiirusEnne;
        // Speeds are scaled by 1000 here, so 50 means a difference of 0.05.
        if ((Math.abs(fKiirusteVahe)*1000.0f<50.0f)&&!BHEngine.autod[iEesmine].bCrashed) {
            BHEngine.autod[iTagumine].setiCrashiaID(-1);
            BHEngine.autod[iEesmine].setiCrashiaID(-1);
            fRaadiusMinuautost=BHEngine.autod[iAuto2].getMyRaadius(BHEngine.autod[iAuto1].getMx(),BHEngine.autod[iAuto1].getMz());
            // The gentle outcome applies only when the lateral offset is under 0.7 and the cars
            // are within 1.5. From 0.2 to 0.7 the rear car brakes to 90% of the front car's speed.
            // At 0.2 or less it crashes.
            if ((fNiheX<0.7f)&&(fRaadiusMinuautost<1.5f)) {
                if (fNiheX>0.2f) { // pidurdab ja laseb eesmise minema
                    BHEngine.autod[iTagumine].setPidurdamine(60,true,70);
                    BHEngine.autod[iTagumine].set_Kiirus(BHEngine.autod[iEesmine].get_Kiirus()*0.9f);
                    BHEngine.autod[iEesmine].setKiirendamine(10,13);
                    BHEngine.autod[iTagumine].setReavahetusValja();
                    }
                else {
                    // A police car at the rear crashes only if it is less than iPolCrashSatteTaga
                    // sats behind the player.
                    if (!BHEngine.autod[iTagumine].bIsPolice()||BHEngine.autod[iTagumine].getCurrentSat()>BHEngine.minuAuto.getCurrentSat()-BHEngine.iPolCrashSatteTaga) {
                        BHEngine.autod[iTagumine].setCrashed(true,30);
                        }
                    BHEngine.autod[iTagumine].setSelgitus("kuid nihe on < 0.2, crashime jah");
                    // The rear car is slowed only when it is still going faster than 70% of the
                    // front car's speed.
                    if (BHEngine.autod[iTagumine].get_Kiirus()>BHEngine.autod[iEesmine].get_Kiirus()*0.7) {
                        BHEngine.autod[iTagumine].set_ReduceKiirusBy(0.7f);
                        BHEngine.autod[iTagumine].setPidurdamine(100,true,68);
                        }
                    }
                }
            BHEngine.autod[iTagumine].setReavahetusValja();
            }
        else {
            if (!BHEngine.autod[iTagumine].bIsPolice()||BHEngine.autod[iTagumine].getCurrentSat()>BHEngine.minuAuto.getCurrentSat()-BHEngine.iPolCrashSatteTaga) {
                BHEngine.autod[iTagumine].setCrashed(true,31);
                }
            BHEngine.autod[iTagumine].setSelgitus(" crash pohjus kiiruste vahe \u00fcle 50");
            }
        if (!bVasturool) {
            // The threshold is 60, meaning a difference of 0.06, which is higher than the rear
            // car's threshold of 50. A police car at the front is never crashed here.
            if (Math.abs(fKiirusteVahe)*1000.0f<60.0f) {
                if (BHEngine.bLogiTekitame) System.out.println("MK333 kuna kiiruste vahe oli alla 60, siis eess\u00f5itjat ei crashi");
                }
            else {
                if (!BHEngine.autod[iEesmine].bIsPolice()) {
                    BHEngine.autod[iEesmine].setCrashed(true,32);
                    }
                BHEngine.autod[iEesmine].setSelgitus("kiiruste vahe > 60 crash");
                }
            }
        else {
            BHEngine.autod[iEesmine].setReaVahetus(20);
            BHEngine.autod[iEesmine].setPidurdamine(40,true,64);
            }
        BHEngine.autod[iEesmine].setiCrashiaID(BHEngine.autod[iTagumine].getAutoID());
        BHEngine.autod[iTagumine].setiCrashiaID(BHEngine.autod[iEesmine].getAutoID());
        float fMassiSuhe2=BHEngine.autod[iEesmine].getMass()/BHEngine.autod[iTagumine].getMass();
        BHEngine.autod[iTagumine].setNurkPoordeSamm(fMassiSuhe2*nihe*100.0f*(BHEngine.autod[iEesmine].get_Kiirus()+BHEngine.autod[iTagumine].get_Kiirus()));
        BHEngine.autod[iTagumine].setAvariiNurgad(BHEngine.autod[iEesmine].get_X(),vastuTulijaKiirusEnne,vastuTulijaMass,BHEngine.autod[iEesmine].getSuund(),17);
        if (!bVasturool) {
            BHEngine.autod[iEesmine].setAvariiNurgad(BHEngine.autod[iTagumine].get_X(),MinuKiirusEnne,BHEngine.autod[iTagumine].getMass(),1,18);
            }
        // Logging happens only when iAuto2's Z is strictly between 3 and 60.
        if ((BHEngine.autod[iAuto2].get_Z()>3.0f)&&(BHEngine.autod[iAuto2].get_Z()<60.0f)) {
            if (BHEngine.bLogiTekitame) System.out.println("MK333 TAGANT OTSA ... PEALE avariid");
            infoAutod("MK333 ",iEesmine,iTagumine);
            }
        // Sound plays only when the front car is less than two sats ahead of the player and no
        // dialog is running. A crash sound is used if the rear car crashed, and a metal hit sound
        // otherwise.
        if ((BHEngine.autod[iEesmine].getCurrentSat()<BHEngine.minuAuto.getCurrentSat()+2)&&!BHEngine.bDialogKaivitatud) {
            if (BHEngine.autod[iTagumine].bCrashed) {
                if (BHEngine.autod[iEesmine].Ytle(BHEngine.HELI_CRASH_ID,500L)) {
                    Heli.playSound(BHEngine.context,BHEngine.HELI_CRASHSHORT_ID,getAutodeVolume(BHEngine.autod[iEesmine].get_X(),BHEngine.autod[iEesmine].get_Z(),20.0f));
                    }
                }
            else if (BHEngine.autod[iEesmine].Ytle(BHEngine.HELI_METALLIKOLKS_ID,500L)) {
                Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,getAutodeVolume(BHEngine.autod[iEesmine].get_X(),BHEngine.autod[iEesmine].get_Z(),15.0f));
                }
            if ((BHEngine.TEST==BHEngine.TESTPEALTVAADE)&&BHEngine.autod[iEesmine].bIsPolitseiTyypiAuto()&&BHEngine.bLogiTekitame) {
                System.out.println("M235 METALLKOLKS ETTEJAAND: POLZ="+BHEngine.autod[iTagumine].get_Z()+" POLX:"+BHEngine.autod[iEesmine].get_X());
                System.out.println("M235 METALLKOLKS TAGUMINE: Z="+BHEngine.autod[iTagumine].get_Z()+" X:"+BHEngine.autod[iTagumine].get_X()+" + tyyp:"+BHEngine.autod[iTagumine].getTyypnimi());
                }
            }
      }

        /**
         * Prints the header and the player's own line every time. The per-car lines print only
         * when bLogiTekitame is set. Speeds are printed times 1000.
         */
        private void infoAutodelKoik(String tt){
            int i;
            System.out.println(tt+" -------------- Info autodel ---------");
            System.out.println(tt+" myCurrentSat:"+BHEngine.minuAuto.getCurrentSat()+" myZ:"+BHEngine.minuAuto.getMz()+"mySatZ:"+Utils.FloatToStr(BHEngine.minuAuto.getSatZ(),4)+" myKiirus:"+Utils.FloatToStr(BHEngine.minuAuto.get_Kiirus()*1000,4));
            for (i=0;i<BHEngine.autosidPraegu;i++){
                // For every car below autosidPraegu, getCurrentSat() and getTargetSatID() must be
                // valid indexes into its koords array.
                if (BHEngine.bLogiTekitame) System.out.println(tt+" "+i+". "+BHEngine.autod[i].getTyypnimi()+" autoid:"+BHEngine.autod[i].getIAutosID()+" sat:"+BHEngine.autod[i].getCurrentSat()+" vast:"+Utils.BoolToStr(BHEngine.autod[i].bKasVastuTulija())+" MyAutoZ:"+Utils.FloatToStr(BHEngine.autod[i].getMz(),4)+" cSatZ:"+Utils.FloatToStr(BHEngine.autod[i].getSatZ(),4)+" auNrk:"+Utils.FloatToStr(BHEngine.autod[i].asend.fAutoNurkPoore,4)+" kiirus:"+Utils.FloatToStr(BHEngine.autod[i].get_Kiirus()*1000,4)+" csatNrk:"+Utils.FloatToStr(BHEngine.autod[i].koords[BHEngine.autod[i].getCurrentSat()].getNurk(),4)+" sattrgN:"+Utils.FloatToStr(BHEngine.autod[i].koords[BHEngine.autod[i].getTargetSatID()].getNurk(),4)+" satTrgID:"+BHEngine.autod[i].getTargetSatID()+ " ki:"+Utils.FloatToStr(BHEngine.autod[i].get_Kiirus()*1000,4)+" vis:"+BHEngine.autod[i].bVisible());
                }
        }

    /**
     * Head-on hit between two traffic cars. The lateral offset (nihe) decides how much of each
     * car's new speed comes from the collision result and how much from its own previous speed.
     */
    private void doAutodeLaubakas(int indx, int iTeineIndx, String sPrf) {
        int iPolitsei;
        if (BHEngine.autod[indx].bIsPolice() || BHEngine.autod[iTeineIndx].bIsPolice()) {
            sPolSpido = " Pol laubakas";
            iPolitsei = 1;
        } else {
            iPolitsei = 0;
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " doAutodeLaubakas() autodel:" + BHEngine.autod[indx].getTyypnimi() + " teine:" + BHEngine.autod[iTeineIndx].getTyypnimi());
        }
        if (BHEngine.bLogiTekitame) {
            sToodeldud = "doAutodeLaubakas " + BHEngine.autod[indx].getCrashCause() + " " + BHEngine.autod[iTeineIndx].getCrashCause();
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " uuring 2, vist laubakas siin");
        }
        // Read the speed and mass before set_Kiirus further down overwrites them. The impulse
        // maths needs the values from before the hit.
        vastuTulijaKiirusEnne = BHEngine.autod[indx].get_Kiirus();
        vastuTulijaMass = BHEngine.autod[indx].getMass();
        nihe = BHEngine.autod[indx].getDeltaXByKoords(BHEngine.autod[iTeineIndx].get_X(), BHEngine.autod[iTeineIndx].get_Z(), BHEngine.autod[indx].asend.fAutoNurkPoore);
        BHEngine.autod[indx].getDeltaX();
        BHEngine.autod[iTeineIndx].getDeltaX();
        BHEngine.autod[indx].doSetCrashInitPoordeNurk();
        BHEngine.autod[iTeineIndx].doSetCrashInitPoordeNurk();
        MinuKiirusEnne = BHEngine.autod[iTeineIndx].get_Kiirus();
        float BAKiirus = MinuKiirusEnne;
        float AAKiirus = BHEngine.autod[indx].get_Kiirus();
        float fNiheAbs = Math.abs(nihe);
        int iNihkaRiba = 1;
        if (fNiheAbs < 0.1f) {
            iNihkaRiba = -1;
        } else if (fNiheAbs == 0.1f) {
            iNihkaRiba = 0;
        }
        // the larger the offset, the less of the collision speed and the more of the own speed is kept
        float koef = 1f;
        // koef and koefinerts_b always add up to 1. Up to 0.1 the split is 1/0, up to 0.2 it is
        // 0.75/0.25, up to 0.4 it is 0.5/0.5, and above that 0.25/0.75. For example, nihe -0.3
        // gives fNiheAbs 0.3, so the split is 0.5/0.5.
        float koefinerts_b = 0f;
        if (fNiheAbs > 0.10f && fNiheAbs <= 0.2f) {
            koef = 0.75f;
            koefinerts_b = 0.25f;
        } else if (fNiheAbs > 0.2f && fNiheAbs <= 0.4f) {
            koef = 0.5f;
            koefinerts_b = 0.5f;
        }
        if (fNiheAbs > 0.4f) {
            koef = 0.25f;
            koefinerts_b = 0.75f;
        }
        float nihejaak = Math.abs(nihe) - 0.25f;
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " koef:" + koef + " koefinerts:" + koefinerts_b + " nihe:" + nihe + " nihejaak:" + nihejaak);
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " autode crash" + BHEngine.autod[indx].getTyypnimi() + " " + BHEngine.autod[iTeineIndx].getTyypnimi());
        }
        BHEngine.autod[indx].setCrashed(true, 33);
        BHEngine.autod[iTeineIndx].setSelgitus(" crash laupkokku.");
        BHEngine.autod[iTeineIndx].setCrashed(true, 34);
        BHEngine.autod[indx].setSelgitus(" crash laupkokku.");
        BHEngine.autod[indx].setiCrashiaID(BHEngine.autod[iTeineIndx].getAutoID());
        BHEngine.autod[iTeineIndx].setiCrashiaID(BHEngine.autod[indx].getAutoID());
        // Both calls still see the speeds from before the hit, because the new speeds are only set
        // at the end of the method.
        BHEngine.autod[iTeineIndx].setAvariiNurgad(nihe, BHEngine.autod[indx].get_Kiirus(), BHEngine.autod[indx].getMass(), BHEngine.autod[indx].getSuund(), 20);
        BHEngine.autod[indx].setAvariiNurgad(nihe, BHEngine.autod[iTeineIndx].get_Kiirus(), BHEngine.autod[iTeineIndx].getMass(), BHEngine.autod[indx].getSuund(), 19);
        BHEngine.autod[iTeineIndx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.autod[iTeineIndx].getMass());
        float massideSuhe = BHEngine.autod[indx].getMass() / BHEngine.autod[iTeineIndx].getMass();
        // The spin step grows with the mass ratio, the offset and the closing speed, and its sign
        // follows nihe. Equal masses, nihe 0.3 and speeds 0.5 and 0.4 give 1 * 0.3 * 100 * 0.9 =
        // 27.
        BHEngine.autod[iTeineIndx].setNurkPoordeSamm(massideSuhe * nihe * 100f * (BHEngine.autod[iTeineIndx].get_Kiirus() + BHEngine.autod[indx].get_Kiirus()));
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " " + BHEngine.autod[iTeineIndx].getTyypnimi() + " setPöördesamm:" + BHEngine.autod[iTeineIndx].getfNurkPoordeSamm() + " massideSuhe oli :" + massideSuhe);
        }
        BHEngine.autod[indx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.autod[indx].getMass());
        massideSuhe = BHEngine.autod[iTeineIndx].getMass() / BHEngine.autod[indx].getMass();
        BHEngine.autod[indx].setNurkPoordeSamm(massideSuhe * nihe * 100f * (BHEngine.autod[indx].get_Kiirus() + BHEngine.autod[iTeineIndx].get_Kiirus()));
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " " + BHEngine.autod[indx].getTyypnimi() + " setPöördesamm:" + BHEngine.autod[indx].getfNurkPoordeSamm() + " massidesuhe oli:" + massideSuhe);
        }
        // The other car's speed is negated because it moves toward this one. Its mass is replaced
        // by a virtual mass that depends on the offset.
        float istmeKiirBe = getCarSpeedAfterCollision(MinuKiirusEnne,
                BHEngine.autod[iTeineIndx].getMass(), -vastuTulijaKiirusEnne, getTeiseAutoVirtualMass(vastuTulijaMass, nihe));
        istmeKiirBe *= koef;
        System.out.println(sPrf + " speed tagantulijale[" + BHEngine.autod[iTeineIndx].getTyypnimi() + "] enne +koef:" + istmeKiirBe);
        // Example: a collision result of 0.2 times koef 0.5 gives 0.1. Adding 0.5 times an old
        // speed of 0.6 gives 0.4.
        BHEngine.autod[iTeineIndx].set_Kiirus(istmeKiirBe + koefinerts_b * BAKiirus);
        float istmekiirAe = getCarTeiseSpeedAfterCollision(MinuKiirusEnne,
                getTeiseAutoVirtualMass(BHEngine.autod[iTeineIndx].getMass(), nihe), -vastuTulijaKiirusEnne, vastuTulijaMass);
        // The result comes back in the opposite direction, so it is negated to match the car's own
        // speed sign.
        istmekiirAe *= -1f;
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " speed ettejaand:[" + BHEngine.autod[indx].getTyypnimi() + "] en koef:" + istmekiirAe);
        }
        float kiirusEttejaandale = koef * istmekiirAe + koefinerts_b * AAKiirus;
        BHEngine.autod[indx].set_Kiirus(kiirusEttejaandale);
        int iSat = BHEngine.autod[indx].getCurrentSat();
        int iSatIntervall = iSat - BHEngine.minuAuto.getCurrentSat();
        // The crash is only heard when the car's segment is between 5 behind and 29 ahead of the
        // player's. For police the range behind widens to 20.
        if ((iSatIntervall >= -5 || (iPolitsei != 0 && iSatIntervall >= -20)) && iSatIntervall < 30) {
            if (BHEngine.autod[indx].Ytle(BHEngine.HELI_CRASHSHORT_ID, 500L)) {
                float myRaadius = BHEngine.autod[indx].getMyRaadius(BHEngine.minuAuto.getMx(), BHEngine.minuAuto.getMz());
                float heliVol = getVolumeMono(myRaadius, 42f);
                Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, heliVol);
            }
        }
        // Any police siren stops once a police car is in the crash.
        if (iPolitsei != 0) {
            Heli.StopStream(BHEngine.HELI_STREAM_VIIIU);
            Heli.StopStream(BHEngine.HELI_STREAM_VIUVIU);
        }
        BHEngine.autod[indx].setCrashed(true, 28);
        BHEngine.autod[iTeineIndx].setCrashed(true, 29);
        BHEngine.autod[iTeineIndx].doSetAvariiKalleEtteTaha(BHEngine.autod[indx].getMass(), AAKiirus);
        BHEngine.autod[indx].doSetAvariiKalleEtteTaha(BHEngine.autod[iTeineIndx].getMass(), BAKiirus);
    }

    /**
     * A car runs into the player from behind. Both speeds are set as fractions of the player's
     * speed, BHEngine.AutoKiirus.
     */
    private void doTagantSisseMulle(int iTagantIndx) {
        BHEngine.minuAuto.set_Kiirus(1.1f * BHEngine.AutoKiirus);
        BHEngine.autod[iTagantIndx].set_Kiirus(0.7f * BHEngine.AutoKiirus);
        iRak = 5;
        if (BHEngine.minuAuto.bCrashed) {
            BHEngine.autod[iTagantIndx].setCrashed(true, 44);
            if (BHEngine.minuAuto.get_Kiirus() < 0f) {
                BHEngine.autod[iTagantIndx].set_Kiirus(2f * BHEngine.AutoKiirus);
            } else {
                BHEngine.autod[iTagantIndx].set_Kiirus(0.5f * BHEngine.AutoKiirus);
            }
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000)) {
            Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.30f);
        }
        BHEngine.minuAuto.setiCrashiaID(iTagantIndx);
        BHEngine.autod[iTagantIndx].setiCrashiaID(99);
        BHEngine.autod[iTagantIndx].set_Kiirus(0.5f * BHEngine.AutoKiirus);
        // Police cars are only marked crashed here when the player's car was already crashed.
        if (!BHEngine.autod[iTagantIndx].bIsPolice()) {
            BHEngine.autod[iTagantIndx].setCrashed(true, 17);
            if (BHEngine.bLogiTekitame) {
                System.out.println("M442 auto setCrashed:" + BHEngine.autod[iTagantIndx].getTyypnimi());
            }
        } else {
            if (BHEngine.bLogiTekitame) {
                System.out.println("M442 polauto sõitis tagant sisse:" + BHEngine.autod[iTagantIndx].getTyypnimi() + " tema kiirus:" + BHEngine.autod[iTagantIndx].getiKiirus());
            }
        }
    }

    /**
     * The player's head-on hit with traffic car iTeineIndx. Its result depends on the lateral
     * offset, the speeds and the masses of both cars.
     */
    private void doMyLaubakas(int iTeineIndx) {
        iRak = 1;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + indeks + " MINU AUTO LAUBAKAS teine auto:" + BHEngine.autod[iTeineIndx].getTyypnimi());
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_CRASH_ID, 400)) {
            // If the two cars are less than 0.7 apart sideways, the metal sound is queued instead
            // of the crash sound.
            if (Math.abs(BHEngine.autod[iTeineIndx].getDeltaX() - BHEngine.minuAuto.getDeltaX()) < 0.7f) {
                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_METALLIKOLKS_ID, 0.4f);
            } else {
                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
            }
        }
        BHEngine.autod[iTeineIndx].setKasLykkan(true);
        BHEngine.autod[iTeineIndx].setCrashCounter(2000);
        BHEngine.autod[iTeineIndx].setCrashed(true, 36);
        BHEngine.autod[iTeineIndx].setSelgitus(" crash minu autoga");
        // Read before the hit overwrites the other car's speed. All later formulas use these
        // values.
        vastuTulijaKiirusEnne = BHEngine.autod[iTeineIndx].get_Kiirus();
        vastuTulijaMass = BHEngine.autod[iTeineIndx].getMass();
        nihe = BHEngine.minuAuto.getDeltaXByKoords(BHEngine.autod[iTeineIndx].get_X(), BHEngine.autod[iTeineIndx].get_Z(), BHEngine.autod[iTeineIndx].asend.fAutoNurkPoore);
        if (BHEngine.bdebugModeOn) {
            System.out.println("M210 nihe laubakal auto:" + BHEngine.autod[iTeineIndx].getTyypnimi() + " " + nihe);
        }
        deltaZAvariiThisTime = deltaZAvariiMax;
        if (Math.abs(nihe) > 0.2) {
            deltaZavarii = 0.05f;
        }
        if (BHEngine.autod[iTeineIndx].bKasVastuTulija()) {
            float deltaMuuAuto = BHEngine.autod[iTeineIndx].getDeltaX();
            // For an oncoming car further to the side than the player, the offset is forced
            // positive. This fixes the direction both cars turn.
            if (-deltaMuuAuto > BHEngine.minuAuto.getDeltaX()) {
                nihe = Math.abs(nihe);
            }
        }
        // The player's speed lives in BHEngine.AutoKiirus. The car object is synced to it so both
        // start from the same value.
        MinuKiirusEnne = BHEngine.AutoKiirus;
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        // The player's car only crashes when the other car was moving faster than 0.03 and
        // bTagantOtsaCrashib is set.
        if (vastuTulijaKiirusEnne > 0.03 && BHEngine.bTagantOtsaCrashib) {
            BHEngine.minuAuto.setCrashed(4);
            BHEngine.minuAuto.setAvariiNurgad(nihe, vastuTulijaKiirusEnne, vastuTulijaMass, BHEngine.autod[iTeineIndx].getSuund(), 14);
            Muusika.Stop();
            Heli.Stop(BHEngine.AUTO_HELIRIDA);
        }
        initVibra();
        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0f);
        BHEngine.autod[iTeineIndx].setAvariiNurgad(nihe, MinuKiirusEnne, BHEngine.minuAuto.getMass(), 1, 15);
        BHEngine.autod[iTeineIndx].doSetCrashInitPoordeNurk();
        impullssKiirus = BHEngine.AutoKiirus;
        float istmekiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, vastuTulijaMass);
        // koef is 0 up to an offset of 0.25 and then rises four times as fast. An offset of 0.3
        // gives 0.2, and 0.5 gives 1. It is not capped above 1.
        float koef = Math.abs(nihe) - 0.25f;
        if (Math.abs(nihe) > 0.25f) {
            koef *= 4f;
        } else {
            koef = 0f;
        }

        if (koef < 0f) {
            koef = 0f;
        }
        float koefMuu = 1f - koef;
        // The new speed blends the collision result with the old speed. Example: result 0.1, old
        // speed 0.6 and koef 0.2 give 0.08 + 0.12 = 0.2.
        BHEngine.AutoKiirus = istmekiirus * koefMuu;
        BHEngine.AutoKiirus += MinuKiirusEnne * koef;
        // A blended speed above the speed before the hit is halved, so a crash never speeds the
        // player up.
        if (BHEngine.AutoKiirus > MinuKiirusEnne) {
            BHEngine.AutoKiirus *= 0.5f;
        }
        float istmekiirTeha = getCarTeiseSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, vastuTulijaMass);
        istmekiirTeha *= -1f;
        istmekiirTeha *= koefMuu;
        BHEngine.autod[iTeineIndx].set_Kiirus(istmekiirTeha);
        BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
        BHEngine.minuAuto.doSetAvariiKalleEtteTaha(vastuTulijaMass, vastuTulijaKiirusEnne);
        BHEngine.autod[iTeineIndx].doSetAvariiKalleEtteTaha(BHEngine.minuAuto.getMass(), MinuKiirusEnne);
        // The turn direction follows the sign of the offset.
        if (nihe < 0 && koef > 0) {
            koef = -Math.abs(koef);
        }

        // The player's spin step scales with the other car's relative mass, koef and the closing
        // speed.
        BHEngine.minuAuto.nurkPooreSamm = (vastuTulijaMass / BHEngine.minuAuto.getMass()) * koef * 60f * (MinuKiirusEnne + vastuTulijaKiirusEnne);
        BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
        BHEngine.minuAuto.doSetSammXLaubakal(vastuTulijaKiirusEnne, nihe, BHEngine.autod[iTeineIndx].getMass());
        BHEngine.autod[iTeineIndx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.minuAuto.getMass());
        BHEngine.autod[iTeineIndx].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / vastuTulijaMass) * koef * 60f * (MinuKiirusEnne + vastuTulijaKiirusEnne));
        Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
        Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
        Heli.Stop(BHEngine.HELI_SOIDUMYRA_ID);
        Heli.Stop(BHEngine.AUTO_TEISE_HELIRIDA);
    }
	
	/**
	 * Resolves one contact between my car and autod[autoNr] in one of three ways: a light rear
	 * contact, a laubakas when the other car's suund is above 1, or a hard crash otherwise. It
	 * writes AutoKiirus and the other car's speed.
	 */
	private void calculateCrashes(int autoNr) {
		// A light contact is either a speed gap below AutoTagantOtsaCrashTalutav with suund under
		// 2 (a negative gap counts too), or suund above 1 with both cars nearly stopped, below
		// 0.06 and 0.05.
		if  (   ( (BHEngine.AutoKiirus - BHEngine.autod[autoNr].get_Kiirus())<BHEngine.AutoTagantOtsaCrashTalutav && BHEngine.autod[autoNr].getSuund()<2)	//tagantotsasõit
			 || (BHEngine.autod[autoNr].getSuund()>1 && BHEngine.AutoKiirus<0.06f && BHEngine.autod[autoNr].get_Kiirus()<0.05f)
		   ) {	

			if (BHEngine.AutoZ > BHEngine.autod[autoNr].get_Z()) {
				if (BHEngine.bLogiTekitame) {System.out.println("M145 minu autole tagant otsa kergelt, kiirus mul:" + BHEngine.AutoKiirus);}
				
				if (BHEngine.AutoKiirus < BHEngine.autod[autoNr].get_Kiirus()) {
					if (BHEngine.bLogiTekitame) {	System.out.println("M145 minu autole sõideti tagant otsa, tema Z:"+ BHEngine.autod[autoNr].get_Z());	}
					float speed2=BHEngine.autod[autoNr].get_Kiirus();
					float mass2=BHEngine.autod[autoNr].getMass();
					// The old speeds are held here because AutoKiirus is overwritten next, and the
					// second call must still get my speed from before the contact.
					float mineKiirus=BHEngine.AutoKiirus;
					
					BHEngine.AutoKiirus=getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));
					BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
					
					if (BHEngine.autod[autoNr].bIsPolice()) {
						if (BHEngine.bLogiTekitame) {
							System.out.println("M85 politsei sõitis mulle tagant ostsa:tema z" + BHEngine.autod[autoNr].get_Z() 	+ " x:" + BHEngine.autod[autoNr].get_X() + " peame järsult pidurdama..p välja ja tugev peale");
							System.out.println("M85 soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on väiäksem:");
							System.out.println("M85 Minu kiirus ENNE:" + mineKiirus + " pärast:" + BHEngine.AutoKiirus);
							System.out.println("M85 bmw kiirus ENNE:" + speed2 + " ja pärast:" + BHEngine.autod[autoNr].get_Kiirus());
						}
						
						BHEngine.autod[autoNr].setPidurdamineValja(); 
						BHEngine.autod[autoNr].setPidurdamine(5, true,62); // järsk pidurdamine
						
						// Only a police car in my own lane changes lanes to pass. Its siren plays
						// only when Ytle allows it for this id and 7000L.
						if (iRidaBMWHetkel==iRidaMinuAuto) {
								// reavahetus
								if (BHEngine.autod[autoNr].Ytle(BHEngine.HELI_POLLERVIUVIU_ID,7000L ) ) {	
									 	BHEngine.autod[autoNr].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID,  getVolumeMono( fRaadiusMinuautost,10f) );
								}
								BHEngine.autod[autoNr].setReaVahetus(60, iRidaBMWHetkel, getMoodaSoiduRida(), BHEngine.AutoKiirus); 
								if (BHEngine.autod[autoNr].getTargetSuund()==3) {
									if (BHEngine.bLogiTekitame) {	 System.out.println("M85 POL läheb 3-ndnast reast mööda rida vaba:" + bRida3Vaba);	}
								}
						}
					} //if politsei
				} else if (BHEngine.AutoKiirus < BHEngine.autod[autoNr].get_Kiirus()) {		
					
					if (BHEngine.bLogiTekitame) {	System.out.println("M145 minu autole sõitis tagant otsa minu kiirusEnne oli tema omast suurem:" + BHEngine.AutoKiirus + " tema kiirus ENNE:" + BHEngine.autod[autoNr].get_Kiirus());	}
					float speed2=BHEngine.autod[autoNr].get_Kiirus();
					float mass2=BHEngine.autod[autoNr].getMass();
					float mineKiirus=BHEngine.AutoKiirus;
					
					BHEngine.AutoKiirus=getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));
					BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
					if (BHEngine.bLogiTekitame) {	System.out.println("M85  minu kiirusPärast:" + BHEngine.AutoKiirus);	}

					if (BHEngine.autod[autoNr].bIsPolitseiTyypiAuto() ) {
						if (BHEngine.autod[autoNr].get_Z()>BHEngine.AutoZ) {
							iTagantOtsaCouter++;
							if (BHEngine.nuppGaasAll  && BHEngine.iTrahvStatus==0 ) {
								bBadDriver=true;
								dosetTrahvAlgDistance();
								BHEngine.minuAuto.setSaanTrahvi(true);
								bAlarmPeal=true;
								if (BHEngine.bLogiTekitame) {
									System.out.println("M206 4. alarm trueks trahvs");
								}
							}
							if (bBadDriver ) {
								BHEngine.autod[autoNr].setPidurdamine(240, true,60); // järsk pidurdamine
							}
							if (BHEngine.autod[autoNr].Ytle(BHEngine.HELI_POLLERSTOP_ID,10000L ) ) {
								 	BHEngine.autod[autoNr].doHELI_Postponed(BHEngine.HELI_POLLERSTOP_ID, getVolumeMono( fRaadiusMinuautost) );
							}
							if ( ! BHEngine.autod[autoNr].bAlarmSees && BHEngine.bPollerLubatud ) {
								//Kui politseil pole veel alarmi
								for (int i=0; i<BHEngine.autosidPraegu; i++) {
									if ( !BHEngine.autod[i].bCrashed && BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
										BHEngine.autod[i].setAlarmSees(true);
									}
								}
								bKutsuPolitsei=true;
							}
						}
					}
					
				}
			} else {
				
				if  ( BHEngine.autod[autoNr].bIsPolitseiTyypiAuto()  ) {
					iTagantOtsaCouter++;
					BHEngine.minuAuto.setSaanTrahvi(true);
				}

				// Bad driving is flagged only with the gas held and bBadDriverTunnel clear.
				// doTrahv clears that flag again.
				if (BHEngine.nuppGaasAll && !bBadDriverTunnel) {
					bBadDriver=true;
					bKutsuPolitsei=true;
					bAlarmPeal=true;
					dosetTrahvAlgDistance();
					if (BHEngine.bLogiTekitame) {
						System.out.println("M206 5. alarm trueks trahvs");
					}
				}
				
				if (BHEngine.autod[autoNr].get_Z() < BHEngine.AutoZ) {
					BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();
				}				
				float speed2=BHEngine.autod[autoNr].get_Kiirus();
				float mass2=BHEngine.autod[autoNr].getMass();
				float mineKiirus=BHEngine.AutoKiirus;
				BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();

				// Speeds change only when mine is not below the other car's. My car is still
				// synced from AutoKiirus below either way.
				if (!(mineKiirus < speed2)) { // minu auto kiirus on suurem
					BHEngine.AutoKiirus = getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));	
				}

				BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
				
			}

			
			if (BHEngine.TEST!=995) {
				if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID,1000L) && !BHEngine.bDialogKaivitatud ) {	 
					if (BHEngine.bLogiTekitame) { System.out.println("M152 kolks siin"); } 
					Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,1f); 
				}
				BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();
			}
			
		} else if (BHEngine.autod[autoNr].getSuund()>1) {	
							
			Muusika.Stop();
			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			stopHelid();
			
			if (BHEngine.bLogiTekitame) {System.out.println("M334 MINU AUTO LAUBAKAS");}
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
			
			BHEngine.autod[autoNr].setKasLykkan(true);
			BHEngine.autod[autoNr].setCrashed(true,37);
			BHEngine.autod[autoNr].setSelgitus( " crash minu autoga" );
			

			float speed2 =  BHEngine.autod[autoNr].get_Kiirus();
			float mass2=BHEngine.autod[autoNr].getMass();
			float xKaugus= Math.abs( BHEngine.autod[autoNr].get_X()-BHEngine.AutoX);
			float mineKiirus= BHEngine.AutoKiirus;	
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed( 5 );
			
			initVibra();
			
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0f);
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[autoNr].get_X(), speed2, mass2, BHEngine.autod[autoNr].getSuund(), 23);
			
			BHEngine.autod[autoNr].setAvariiNurgad(  BHEngine.minuAuto.get_X(), mineKiirus ,BHEngine.minuAuto.getMass(),1,22); 			

			if (!BHEngine.minuAuto.bAvariiParemNurkSodi ) {
			}
			
			BHEngine.AutoKiirus = getCarSpeedAfterCollision( mineKiirus , BHEngine.minuAuto.getMass(), -speed2, getTeiseAutoVirtualMass( mass2, xKaugus));
			// This adds a share of my old speed that grows with the offset. An offset of 0.45 at
			// speed 0.2 adds 0.1.
			BHEngine.AutoKiirus =  BHEngine.AutoKiirus + (( xKaugus/0.9f)*mineKiirus ) ;
			// The other car goes in with its speed negated, and the result is negated back to its
			// own direction.
			BHEngine.autod[autoNr].set_Kiirus(  getCarTeiseSpeedAfterCollision(mineKiirus, getTeiseAutoVirtualMass( BHEngine.minuAuto.getMass() ,xKaugus), -speed2, mass2 )  * -1);
		
			BHEngine.minuAuto.setKiirus( BHEngine.AutoKiirus );
			BHEngine.minuAuto.doSetAvariiKalleEtteTaha(mass2,speed2);
			// The spin step scales with the mass ratio, the offset and the closing speed. Equal
			// masses, offset 0.1 and speeds 0.2 plus 0.1 give 3600.
			BHEngine.minuAuto.nurkPooreSamm =  (mass2 / BHEngine.minuAuto.getMass())  * xKaugus*120*1000*( mineKiirus + speed2 );
			BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
			BHEngine.minuAuto.doSetSammXLaubakal(speed2, xKaugus, BHEngine.autod[autoNr].getMass());
			BHEngine.autod[autoNr].doSetSammXLaubakal(mineKiirus, xKaugus, BHEngine.minuAuto.getMass());
			BHEngine.AutoXSamm= BHEngine.minuAuto.getXSamm();

			BHEngine.autod[autoNr].setNurkPoordeSamm( (BHEngine.minuAuto.getMass() / mass2)  * xKaugus*120*1000*( mineKiirus + speed2 ) );
			System.out.println("M146 laubakas siin");
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);

			
		} else {
			infoAutol("M199 minuAutoLaubakas, teine auto:",  autoNr);

			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			stopHelid();
			BHEngine.bKasViskaDialogEtte= true;
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
			
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);

			float speed2 =  BHEngine.autod[autoNr].get_Kiirus();
			float mass2=BHEngine.autod[autoNr].getMass();
			float mineKiirus= BHEngine.AutoKiirus;	
			// This compares distances from X zero, not positions. Cars at -0.5 and 0.5 give 0,
			// cars at 0.2 and 0.7 give 0.5.
			float xKaugus= Math.abs( Math.abs(BHEngine.autod[autoNr].get_X())- Math.abs(BHEngine.AutoX));

			BHEngine.AutoKiirus = getCarSpeedAfterCollision( mineKiirus ,BHEngine.minuAuto.getMass(), speed2, getTeiseAutoVirtualMass(mass2, xKaugus));

			BHEngine.autod[autoNr].set_Kiirus( getCarTeiseSpeedAfterCollision( mineKiirus , getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), xKaugus), speed2, mass2) );
			
			// The other car is pushed away from mine, scaled by my mass over its mass and by the
			// closing speed.
			BHEngine.autod[autoNr].setXSamm( (BHEngine.minuAuto.getMass() / mass2)*( mineKiirus + speed2)*(-BHEngine.AutoX+BHEngine.autod[autoNr].get_X()));
			BHEngine.autod[autoNr].setNurkPoordeSamm(  (BHEngine.minuAuto.getMass()/mass2) *(-BHEngine.autod[autoNr].get_X()+BHEngine.AutoX)*90* ( mineKiirus + speed2 ));

			BHEngine.minuAuto.setKiirus( BHEngine.AutoKiirus );
			
			BHEngine.minuAuto.setCrashed(true,38); 
			BHEngine.bEsimeneMang=false;
			BHEngine.autod[autoNr].setCrashed(true,39);
			BHEngine.autod[autoNr].setSelgitus( " crash minu autoga" );
			
			initVibra();

			BHEngine.minuAuto.nurkPooreSamm =  (BHEngine.autod[autoNr].get_X()-BHEngine.AutoX)*30;
			BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
			// My sideways step points away from the other car. X 0 against its X 0.3, with speeds
			// 0.2 and 0.1, gives -0.18.
			BHEngine.AutoXSamm=2*( mineKiirus + speed2)*(BHEngine.AutoX-BHEngine.autod[autoNr].get_X());
			
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[autoNr].get_X(), speed2, mass2, BHEngine.autod[autoNr].getSuund(), 24);
			
		}
	}


	/**
	 * Returns a volume in 0..1 from the Z and X distance to my car. Cars ahead fade out over 2 Z
	 * units, cars behind over 3.
	 */
	private float getAutodeVolume(float autoz, float autox) {
		float volumeCalculationDivisor = 3f;
		
		if (autoz>BHEngine.AutoZ) {
			volumeCalculationDivisor=2f;
		}
		
		// One Z unit ahead gives 1 - 0.5 = 0.5. Combined with an X fade of 0.5, the volume is
		// 0.25.
		float minuautonVolumeZFade = Math.abs( (autoz -  BHEngine.AutoZ) / volumeCalculationDivisor);
		if (minuautonVolumeZFade<0) {
			minuautonVolumeZFade=0;
		}
		if (minuautonVolumeZFade>1) {
			minuautonVolumeZFade=1;
		}
		minuautonVolumeZFade=1-minuautonVolumeZFade;

		// Volume is full up to 0.7 X units sideways and falls to zero at 1.7.
		float minuautonVolumeXFade = 1f - Math.abs(autox - BHEngine.AutoX)+0.7f; // vaibub külgkaugusega
		if (minuautonVolumeXFade>1) {
			minuautonVolumeXFade=1;
		}
		if (minuautonVolumeXFade<0) {
			minuautonVolumeXFade=0;
		}
		float suureVolume = minuautonVolumeZFade * minuautonVolumeXFade;
		return suureVolume;
	}

	private void doTrahv(int trahviSum) {
		// Only one fine runs at a time. Later calls do nothing until iTrahvKeribStatus is 0 again.
		if (BHEngine.iTrahvKeribStatus==0) {
			BHEngine.iDollarsAjutineNait = BHEngine.iDollarsEarned;
			BHEngine.iDollarsEarned=BHEngine.iDollarsEarned-trahviSum;
			// The balance never goes below zero, so the amount rolled off can be less than
			// trahviSum.
			if (BHEngine.iDollarsEarned<0) { BHEngine.iDollarsEarned=0;}
			
			BHEngine.iDollarsMahakerida= (BHEngine.iDollarsAjutineNait-BHEngine.iDollarsEarned);
			// The roll-off step is negative, a fifteenth of the amount, truncated toward zero: 100
			// gives -6.
			BHEngine.iDollarsKerimisSamm= -(int)( BHEngine.iDollarsMahakerida/15f);
			Settingud.SetPrefInt("dollars",BHEngine.iDollarsEarned, BHEngine.context);
			BHEngine.iTrahvKeribStatus=1;
			BHEngine.bDoTRahv=false;
			bBadDriverTunnel=false;
			if (BHEngine.bLogiTekitame) {
				System.out.println("M206 badriver falseks trahv tehti" +trahviSum );
			}
		}
	}


	/**
	 * Arguments come in the order (autox, autoz), the reverse of the other overload. Cars ahead
	 * fade over speedDivider. A speedDivider of 0 makes a car ahead silent; float division throws
	 * nothing.
	 */
	private float getAutodeVolume(float autox, float autoz, float speedDivider) {
		// ees olevate autode puhul antud jagaja, taga olevate puhul 3
		float volumeCalculationDivisor = 3f;
		
		if (autoz>BHEngine.AutoZ) {
			volumeCalculationDivisor=speedDivider;
		}
		
		float minuautonVolumeZFade = Math.abs( (autoz -  BHEngine.AutoZ) / volumeCalculationDivisor);
		if (minuautonVolumeZFade<0) {
			minuautonVolumeZFade=0;
		}
		if (minuautonVolumeZFade>1) {
			minuautonVolumeZFade=1;
		}
		minuautonVolumeZFade=1-minuautonVolumeZFade;
		
		float minuautonVolumeXFade = 1f - Math.abs(autox - BHEngine.AutoX)+0.7f; // vaibub külgkaugusega
		if (minuautonVolumeXFade>1) {
			minuautonVolumeXFade=1;
		}
		if (minuautonVolumeXFade<0) {
			minuautonVolumeXFade=0;
		}
		float suureVolume = minuautonVolumeZFade * minuautonVolumeXFade;
		
		return suureVolume;
	}

	private void drawPluss10(GL10 gl, boolean vasak) {
		boolean bArvuta;
		int tavarv;
		if (vasak) {
			bArvuta = BHEngine.glTeade.bArvuta;
			tavarv  = BHEngine.glTeade.igetLED();
		} else {
			bArvuta = BHEngine.glTeadeR.bArvuta;
			tavarv  = BHEngine.glTeadeR.igetLED();
		}
		// Nothing is drawn, and no matrix is pushed, unless bArvuta is set.
		if (bArvuta) {
			float x, y, z;
			
			if (vasak) {
				x=BHEngine.glTeade.x;
				y=BHEngine.glTeade.y;
				z=BHEngine.glTeade.z;
			} else {
				x=BHEngine.glTeadeR.x;
				y=BHEngine.glTeadeR.y;
				z=BHEngine.glTeadeR.z;
			}
			gl.glPushMatrix();
			
			gl.glTranslatef(x,y,z);
			gl.glRotatef(180f, 0f, 1f, 0f);
			gl.glScalef(0.35f, 0.35f, 1f);
			gl.glTranslatef(0, 2f, -1.2f);
			// tekstuuri nihe: LED väärtus valib 4x4 ruudustikust lahtri
			gl.glMatrixMode(GL10.GL_TEXTURE);
			gl.glPushMatrix();
			float moveX = 0f;
			float moveY = 0f;
			// Values 0 and 1 share a cell. Any value not listed uses cell (0, 0).
			switch (tavarv) {	
				case 3:
					moveX=0.50f; moveY=0.75f;
					break;
				case 5: 
					moveX=0f; moveY=0.5f;
					break;
				case 4: 
					moveX=0.75f; moveY=0.75f;
					break;
				case 2: moveX=0.25f; moveY=0.75f;
					break;
				case 6: 
					moveX=0.25f; moveY=0.5f;
					
					break;
				case 0: 
				case 1:
					moveX=0f; moveY=0.75f;
					break;
				case 14:
					moveX=0.25f; moveY=0.0f;
					break;
				case 16:
					moveX=0.75f; moveY=0.0f;
					break;

				case 12:
					moveX=0.75f; moveY=0.25f;
					break;
				case 11:
					moveX=0.50f; moveY=0.25f;
					break;
				case 10:
					moveX=0.25f; moveY=0.25f;
					break;
				case 9:
					moveX=0f; moveY=0.25f;
					break;
				case 15:
					moveX=0.50f; moveY=0.0f;
					break;
				
				case 8:
					moveX=0.75f; moveY=0.5f;
					break;
				case 7:
					moveX=0.50f; moveY=0.5f;
					break;
				default: 
					moveX=0.0f; moveY=0.0f;
					break;
			} 
			gl.glTranslatef(moveX, moveY, 0);
			if (vasak) {
				BHEngine.pluss10.draw(gl);
			} else {
				BHEngine.pluss10R.draw(gl);
			}
			
			
			// The texture matrix must be popped while GL_TEXTURE is current. The mode must be set
			// back before the last pop, or the modelview pushed above stays on the stack.
			gl.glPopMatrix();
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			
			
			
			gl.glPopMatrix();
		}
	}

    /**
     * Penalty state machine, advanced once per call. The countdown runs down, and when it hits
     * zero iTrahvStatus moves to the next phase. Every case reloads the countdown; a case that
     * didn't would stall the machine.
     */
    private void doTrahviStatuseTootlus(float pX, float pZ) {
        float TXM, TZM;

        if (itrahvSammeTeha > 0) {
            --itrahvSammeTeha;
            if (itrahvSammeTeha == 0)    //trahviseisundi algoritmi samman läbikäimine
            {
                BHEngine.iTrahvStatus++;

                if (BHEngine.bLogiTekitame)
                    System.out.println("M200  Trahvstatus ID= " + BHEngine.iTrahvStatus);

                //arvutamiseks vajalikud minu auto punkti m22ratlus
                TXM = BHEngine.minuAuto.getTrX(0, 0.30f);
                TZM = BHEngine.minuAuto.getTrZ(0, 0.30f);

                switch (BHEngine.iTrahvStatus) {   //loogika paikapanek trahvindusolekute vahel
                    case 1:               //start aeg, juba ühe ajaühiku pärast käivituks
                        itrahvSammeTeha = iTrahviStatusSamme;
                        break;

                    case 2:
                        BHEngine.trahvCoords.x = pX;      //koordinaadid nihkekoordinaatid
                        BHEngine.trahvCoords.y = BHEngine.AutoY + 0.5f;
                        BHEngine.trahvCoords.z = pZ;


                        Math.toRadians(BHEngine.minuAuto.nurkPoorde);
                        // Per-call step so the marker reaches the target after exactly
                        // iTrahviStatusSamme calls. For example, pX 0 and TXM 7 over 70 calls
                        // gives 0.1 per call.
                        BHEngine.trahvSamm.x = (TXM - pX) / iTrahviStatusSamme;
                        BHEngine.trahvSamm.y = (BHEngine.y + BHEngine.trahvCoordsEkr.y - BHEngine.trahvCoords.y) / iTrahviStatusSamme;
                        BHEngine.trahvSamm.z = (TZM - pZ) / iTrahviStatusSamme;
                        // fsinArg sweeps from 0 to PI over one phase, a single half sine arc. For
                        // example, PI/70 per call.
                        fsinArgSamm = Math.PI / ((float) iTrahviStatusSamme);
                        fsinArg = 0;
                        itrahvSammeTeha = iTrahviStatusSamme;

                        if (BHEngine.bLogiTekitame)
                            System.out.println("M207 trahvCoords tz1: txM:" + TXM + " tzM:" + TZM + "  minu pidur:" + BHEngine.minuAuto.bPidurdab);
                        break;


                    case 3:   //kogus raha ja tekstid havivad
                        itrahvSammeTeha = iTrahviStatusSamme;

                        {
                            if (BHEngine.bLogiTekitame)
                                System.out.println("M206 ind " + BHEngine.minuAuto.sGetIndeks() + "  status 3 ju minu pidur:" + BHEngine.minuAuto.bPidurdab);

                            // Only one offence is charged per pass through case 3. The flags still
                            // set cause a restart at status 1 after phase 5.
                            if (bKiirusYletamineKirja) {
                                // The first speeding fine costs 500 and later ones cost 1000. The
                                // texture below follows the same count, so it is read before the
                                // increment.
                                if (BHEngine.iTrahveKokkuKiirus == 0) doTrahv(500);
                                else doTrahv(1000);

                                if (BHEngine.iTrahveKokkuKiirus == 0) BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
                                else {
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv1000.getValue()]);
                                }

                                bKiirusYletamineKirja = false;
                                if (bBadDriverDrift || bBadDriverDistance)
                                    itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel

                                ++BHEngine.iTrahveKokkuKiirus;
                            } else if (bBadDriver) {
                                if (bBadDriverTunnel) {
                                    doTrahv(1500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvtunnel.getValue()]);
                                    bBadDriverTunnel = false;
                                    ++BHEngine.iTrahveKokkuTunnel;
                                } else if (bBadDriverDistance) {
                                    ++BHEngine.iTrahveKokkuDistance;
                                    doTrahv(500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdistance.getValue()]);
                                    bBadDriverDistance = false;
                                    if (bBadDriverDrift)
                                        itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel
                                } else if (bBadDriverDrift) {
                                    ++BHEngine.iTrahveKokkuDistance;
                                    doTrahv(500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdrift.getValue()]);
                                    bBadDriverDrift = false;
                                    if (bBadDriverDistance)
                                        itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel
                                }
                            }
                        }
                        break;


                    case 4:                     //trahvimärgi tuleku aeg
                        // The final approach is horizontal only. The x and z steps set in case 2
                        // are reused.
                        BHEngine.trahvSamm.y = 0;
                        fsinArg = 0;
                        itrahvSammeTeha = iTrahviStatusSamme;
                        break;


                    case 5:               //läbi
                        itrahvSammeTeha = iTrahviStatusSamme;
                        // A speeding flag still set here is counted and then consumed.
                        if (bKiirusYletamineKirja) {
                            ++iKiiruseYletamine;
                            bKiirusYletamineKirja = false;
                        }
                        bBadDriver = false;
                        break;
                }

                // Past phase 5 the cycle either ends or repeats. It repeats from status 1 while a
                // speeding, distance or drift flag is still pending.
                if (BHEngine.iTrahvStatus > 5)
                {
                    if ((bKiirusYletamineKirja == false) && (bBadDriverDistance == false) && (bBadDriverDrift == false))
                    {
                        bBadDriver = false;
                        BHEngine.iTrahvStatus = 0;
                        bAlarmPeal = false;
                        bKutsuPolitsei = false;
                        bBadDriver = false;
                        iKiiruseYletamine = 0;
                        bKiirusYletamineKirja = false;
                        iTagantOtsaCouter = 0;
                        iTagantOtsaTavaAutole = 0;
                        itrahvSammeTeha = 0;//määrame ooteaja
                        bKutsuPolitsei = false;
                        dotyhistaTrahvid();
                        dosetTrahvAlgDistance();
                        fOverSpeedDistance = 0;
                        BHEngine.minuAuto.setSaanTrahvi(false);

                        // Only the first autosidPraegu entries of autod are cleared.
                        for (int i = 0; i < BHEngine.autosidPraegu; i++) if (BHEngine.autod[i].bAlarmSees)
                            BHEngine.autod[i].setAlarmSees(false);

                        if (BHEngine.bLogiTekitame)
                            System.out.println("M206" + BHEngine.minuAuto.sGetIndeks() + " alarm maha, status üle 5");
                    } else {
                        // The reloaded countdown then lands on status 2, so the start-delay case
                        // does not run again when the cycle repeats.
                        BHEngine.iTrahvStatus = 1;
                        itrahvSammeTeha = iTrahviStatusSamme;
                    }
                }


            } else {
                // Between phase changes, the marker only moves during status 2 and status 4.
                if (BHEngine.iTrahvStatus == 2)  //trahviosakese liikumine trahvi poole
                {
                    BHEngine.trahvCoords.x += BHEngine.trahvSamm.x;
                    BHEngine.trahvCoords.y += BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z += BHEngine.trahvSamm.z;
                    if (BHEngine.bLogiTekitame)
                        System.out.println("M207 tcoord x:" + BHEngine.trahvCoords.x + " z:" + BHEngine.trahvCoords.z);
                    fsinArg += fsinArgSamm;
                }
                if (BHEngine.iTrahvStatus == 4)  //viimane etapp trahvimärgi liikumine trahvi poole
                {
                    BHEngine.trahvCoords.x += BHEngine.trahvSamm.x;
                    BHEngine.trahvCoords.y += BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z += BHEngine.trahvSamm.z;
                    fsinArg += fsinArgSamm;

                    if (BHEngine.bLogiTekitame)
                        System.out.println("M207 st4 x:" + BHEngine.trahvCoords.x + " z:" + BHEngine.trahvCoords.z);
                }
            }
        }
    } //doTrahviStatuseTootlus

    /**
     * Updates every active car once per call. It runs the crash offset easing, the blinker,
     * respawn of cars that stopped driving, crash classification against the player's car, and
     * adding one car when the spawn conditions hold.
     */
    private void ArvutaAutod() {
        //************************************************
        // Liigutatakse Autosid
        //************************************************
        int iMeieSatID;
        iMeieSatID = BHEngine.minuAuto.getCurrentSat();
        iPolitseiCount = 0;

        iVilkurSamme = iVilkurSamme - 1;
        // The global origin is applied to the player before the cars, so all positions share it.
        BHEngine.minuAuto.doSetGLobalXZ(BHEngine.GlobalXZ.X, BHEngine.GlobalXZ.Z);

        // The blinker flips once every iVilkurSammeMax + 1 calls. The counter starts at 0, so the
        // first call flips it.
        if (iVilkurSamme < 0) {
            iVilkurSamme = BHEngine.iVilkurSammeMax;
            bVilgubLED = !bVilgubLED;
        }

        //------------------------------------------------------
        // Avarii korrektne lõpetamine
        //------------------------------------------------------
        if (ideltaZStatus > 0) {
            if (ideltaZStatus == 1) {
                // Phase 1 moves the offset 30% of the remaining gap toward deltaZAvariiMax on each
                // call. With max 0.1 and a start at 0, it goes 0.03, 0.051, 0.0657 and so on, and
                // passes 0.096 on the 10th call.
                deltaZavarii = deltaZavarii + (deltaZAvariiMax - deltaZavarii) * 0.3f;
            }

            if (ideltaZStatus == 2) {
                // Phase 2 decays by 2% per call. From about 0.097 it takes roughly 226 calls to
                // fall below 0.001.
                deltaZavarii = deltaZavarii * .98f;
            }

            // Easing only ever shrinks the gap to the max and never closes it, so this 96%
            // threshold is what ends phase 1. It is checked after the phase-1 step, so the switch
            // to decay happens on the same call.
            if (deltaZavarii > deltaZAvariiMax * 0.96f) {
                ideltaZStatus = 2;
            }
            // Below 0.001 the state returns to idle, and the else branch then holds the offset at
            // exactly zero.
            if (ideltaZStatus == 2 && deltaZavarii < .001f) {
                ideltaZStatus = 0;
            }
        } else {
            deltaZavarii = 0;
        }

        // The player's fresh-crash flag is reset each call before the loop can set it again.
        BHEngine.minuAuto.doIndeksPluss();
        BHEngine.minuAuto.doSetVarskeKoks(false, 26);

        iPolitseiCount = getPolleriteCount();

        // ---------------------------------------------
        // Politseiauto asukoht trahvistaatuse töötluseks
        // ---------------------------------------------
        float policeX = 0f;
        float policeZ = 0f;
        // If several police cars exist, the last one in array order supplies the position. With
        // none, both stay 0.
        for (int a = 0; a < BHEngine.autosidPraegu; a++) {
            if (BHEngine.autod[a].bIsPolice()) {
                policeX = BHEngine.autod[a].getTrX(0.5f, 0);
                policeZ = BHEngine.autod[a].getTrZ(0.5f, 0);
            }
        }
        setTimeStop("iccpu F1", 3);
        iCalcs = 0;

        // =================================
        doDummyCrashControl();
        //==================================
        bPolSoidab = false;

        // Restart budget for this call. Every restart or spawn path needs it to be 0 (or below 1)
        // and adds 10 to it. So at most one car is restarted or added per call, and a restart in
        // the first path also blocks the second path and the spawn at the end.
        int iTeataibtMulleIntSekundis = 0;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) { //Muudab tüüp, kiirust
            BHEngine.autod[i].setTimeParisAlgus(System.currentTimeMillis());
            BHEngine.autod[i].doSetGLobalXZ(BHEngine.GlobalXZ.X, BHEngine.GlobalXZ.Z);
            BHEngine.autod[i].doCollisionSamme();
            BHEngine.autod[i].doCalcRaskusKese();
            BHEngine.autod[i].doSetAutoNurkLast(); // the next frame's skid step sees this frame's heading
            BHEngine.autod[i].doSetMySatID(iMeieSatID);
            BHEngine.autod[i].doSetKiirusPiirangNew(); // the limit of the track point under the car
            BHEngine.autod[i].doKorrigeeriKiirust(); // speeds up or brakes toward it (police above it)
            bSoidab = BHEngine.autod[i].do_Soidab(BHEngine.AutoKiirus, BHEngine.minuAuto.getCurrentSat());
            BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 1);
            if (BHEngine.autod[i].bIsPolice()) {
                // Holds the driving state of the last police car seen in this pass.
                bPolSoidab = bSoidab;
            }
            if (!bSoidab) {
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 2);
                if (BHEngine.autod[i].getKasHeliSees()) {
                    // The sound slot is stopped and its handle reset to 0 before the car is
                    // reused.
                    Heli.Stop(BHEngine.autod[i].HELI_RIDA);
                    BHEngine.autod[i].HELI_RIDA = 0;
                }
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    // iKutsuPoller at 0 means no call is pending. Raising it keeps only one call
                    // queued.
                    if (bAlarmPeal && BHEngine.iKutsuPoller == 0) {
                        BHEngine.iKutsuPoller++;
                        bKutsuPolitsei = true;
                    }
                }
                //****************** POLITSEI *********************
                if (bKutsuPolitsei && iPolitseiCount == 0) {
                    BHEngine.autod[i].askPolice();
                    BHEngine.iKutsuPoller = 0;
                    bKutsuPolitsei = false;
                } else {
                    BHEngine.autod[i].dontCallPolice(); //Nähtavusest väljas Restart
                    if (BHEngine.autod[i].bIsPolice()) {
                        // A police car that fell behind the player's sat is turned back into an
                        // ordinary car.
                        if (BHEngine.autod[i].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() ) { //jäi inimesest tahha?
                            BHEngine.autod[i].doMakeTavaAuto(3);
                        }
                    }
                }

                // The value cycles from -8 up to 40, then wraps back to -8, which gives 49
                // distinct values.
                vVoimendi++;
                if (vVoimendi > vVoimendiMax) {
                    vVoimendi = vVoimendiMin;
                }
                BHEngine.autod[i].doSetVasakCountLimiter(BHEngine.iVasakCountLimiter);
                BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                if (BHEngine.testVastutulijad > -1) {
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.testVastutulijad, 45);
                }
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    // While recording, police keep their routing so they can reach the player.
                    if (!BHEngine.bRecording) { //Recordimise ajal lasta politseinikel kohale tulla
                        BHEngine.autod[i].doSetMoodaSoit(false, 30);
                        BHEngine.autod[i].setSuund(0, 30);
                        BHEngine.autod[i].doSetVastuTulija(false);
                    }
                }
                BHEngine.autod[i].setEsituledSisse(false);
                zMax = getMaxZ(BHEngine.autod[i].getSuund());

                // Low-performance trimming removes one active slot and marks this car crashed. It
                // runs only above the minimum count, only for non-police cars, and only while
                // bYksMaha is set. Clearing bYksMaha allows just one removal until it is set
                // again.
                if (BHEngine.autosidPraegu > BHEngine.autosidLowPerfMin && BHEngine.bLowPerf && BHEngine.bYksMaha && !BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (Math.abs( BHEngine.autod[BHEngine.autosidPraegu - 1].getCurrentSat())  < BHEngine.minuAuto.getCurrentSat() - 10) {
                        BHEngine.autosidPraegu = BHEngine.autosidPraegu - 1;
                        BHEngine.autod[i].setCrashed(true, 21);
                        BHEngine.autod[i].setCrashCounter(3);
                        BHEngine.bYksMaha = false;
                    }

                } else if (!BHEngine.bLowPerf && !BHEngine.bYksMaha && iTeataibtMulleIntSekundis < 1) {
                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.autod[i].getiSuundOrigin(), 51);
                    if (BHEngine.koordsAutod.p.size() > 0)
                        BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    iRestarte++;
                    BHEngine.autod[i].restart(zMax, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid(), 48, indeks, BHEngine.iAutosID);
                    // A restart can turn the car into a police car, so the count is refreshed. Any
                    // pending police call is dropped once a police car exists.
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    // The engine-wide ID follows the one the car took, so the next restart
                    // continues from it.
                    BHEngine.iAutosID = BHEngine.autod[i].getIAutosID();

                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    if (BHEngine.testVastutulijad > -1) {
                        BHEngine.autod[i].setiSuundOrigin(BHEngine.testVastutulijad, 56);
                    }
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.autod[i].getiSuundOrigin(), 56);


                    if (BHEngine.koordsAutod.p.size() > 0)
                        BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);


                    doInitSatellites(i);
                    iTeataibtMulleIntSekundis = iTeataibtMulleIntSekundis + 10;

                    BHEngine.autod[i].setSelgitus("");
                }

                // This is the second restart path, for a car fewer than 20 sats ahead of the
                // player. It runs only if nothing was restarted this call.
                if (BHEngine.autod[i].getCurrentSat() - BHEngine.minuAuto.getCurrentSat() < 20 && (BHEngine.autosidPraegu <= 4 || !BHEngine.bLowPerf) && iTeataibtMulleIntSekundis == 0) {
                    if (BHEngine.autod[i].bPolitseiKututud()) {
                        BHEngine.autod[i].doSetMySatID(BHEngine.minuAuto.getCurrentSat());
                    }

                    iTeataibtMulleIntSekundis = iTeataibtMulleIntSekundis + 10;
                    if (  bAlarmPeal && iPolitseiCount == 0 ) {
                        BHEngine.autod[i].askPolice();
                        BHEngine.autod[i].doSetMySatID(BHEngine.minuAuto.getCurrentSat()); //politseile alguse sat
                    }
                    iRestarte++;
                    // The car is placed 40 beyond the z that the first path would use.
                    BHEngine.autod[i].restart(zMax + 40, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid(), 39, indeks, BHEngine.iAutosID);
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    BHEngine.iAutosID = BHEngine.autod[i].getIAutosID();
                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);

                    BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    doSeaUusAutoSatile(i);
                }

                // After any restart a police car is moved to its computed start sat. It gets the
                // current traffic speed, brakes released, and direction origin 0.
                if (BHEngine.autod[i].bIsPolice()) {
                    BHEngine.autod[i].doSetCurrentSat(calcPolitseiAlgusSAt(), 25);
                    BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    BHEngine.autod[i].doSetKoordsByCurrentSat(27);
                    BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus);
                    BHEngine.autod[i].setPidurdamineValja();
                    BHEngine.autod[i].setKiirendamine(10, 41);
                    BHEngine.autod[i].setiSuundOrigin(0, 65);

                }
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 3);
            } else { // reaalsed kokkuporked
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 3);

                //Calcs
                fRaadiusMinuautost = BHEngine.autod[i].getMyRaadius(BHEngine.minuAuto.getMx(), BHEngine.minuAuto.getMz());
                // A positive value means this car is ahead of the player in sats.
                iVaheSatteMinuAutoni = BHEngine.autod[i].getCurrentSat() - BHEngine.minuAuto.getCurrentSat();
                bVastuTulija = BHEngine.autod[i].bKasVastuTulija();
                bPolitseiAuto = BHEngine.autod[i].bIsPolice();
                doOverPass(i);
                // The deltas are computed only when the player's sat is known, that is, not -1.
                if (BHEngine.minuAuto.getCurrentSat() > -1) {
                    fDeltaXMinuAutost = BHEngine.autod[i].getDeltaX() - BHEngine.minuAuto.getDeltaX();
                    fDeltaZAutodel = BHEngine.autod[i].getDeltaZ(BHEngine.minuAuto.getCurrentSat()) - BHEngine.minuAuto.getDeltaZ();
                    fDeltaZMinuSatist = BHEngine.autod[i].getDeltaZ(BHEngine.minuAuto.getCurrentSat());
                }

                //****************** POLITSEI *********************
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto() || BHEngine.autod[i].bTestAuto) {
                    if (BHEngine.bdebugModeOn) {
                        BHEngine.sWrite = "sp:" + Integer.toString(BHEngine.autod[i].getiKiirus()) + ":" + Integer.toString(BHEngine.minuAuto.getiKiirus()) + ":sm" + Integer.toString(BHEngine.autod[i].iGetSamme()) + ": su:" + Integer.toString(BHEngine.autod[i].getSuund()) + " sa:" + iVaheSatteMinuAutoni + " dsh:" + (int) (fDeltaZAutodel * 100) + " dx:" + (int) (fDeltaXMinuAutost * 100) + " 4R:" + Integer.toString(BHEngine.autod[i].get2To4LinesRida());
                        BHEngine.sWrite0 = BHEngine.autod[i].sGetPidurGaas() + " mn:" + BHEngine.autod[i].sGetMuuNurk() + " sn:" + BHEngine.autod[i].sGetSatNurk() + " an:" + BHEngine.minuAuto.sGetAutoNurk();
                    }

                    doSetPolitseiMinuTahaKuiTaOliEes(i);
                    if (fRaadiusMinuautost> -1 && fRaadiusMinuautost < 1.8f &&  fDeltaXMinuAutost > -0.4f) {
                        // the police car has caught up with an alarm on: the fine begins
                        if (bAlarmPeal && BHEngine.iTrahvStatus == 0 && itrahvSammeTeha == 0) itrahvSammeTeha = iTrahviStatusSamme;
                    }
                }

                // Collision is tested only against cars within two sats of the player, because
                // both bounds are strict. It is skipped entirely while recording.
                if (BHEngine.minuAuto.getCurrentSat() > BHEngine.autod[i].getCurrentSat() - 3 &&
                        BHEngine.minuAuto.getCurrentSat() < BHEngine.autod[i].getCurrentSat() + 3 && !BHEngine.bRecording) {

                    //******************************
                    //COLLISION
                    //*******************************
                    if (BHEngine.minuAuto.CollisionUus(BHEngine.GlobalXZ.getX(BHEngine.minuAuto.get_X()), BHEngine.GlobalXZ.getZ(BHEngine.minuAuto.get_Z()),
                            BHEngine.autod[i].get_X(), BHEngine.autod[i].get_Z(),
                            0,
                            i,
                            BHEngine.minuAuto.autoTyyp,
                            BHEngine.autod[i].autoTyyp,
                            BHEngine.minuAuto.asend.fAutoNurkPoore,
                            BHEngine.autod[i].asend.fAutoNurkPoore, 0, 0)) {

                        if (BHEngine.bdebugModeOn && BHEngine.bTestCollisions) {
                            if (BHEngine.bTestCollisions || BHEngine.bTestPolitseiVaatega) {
                                BHEngine.TEST = BHEngine.TESTPEALTAIELIKVAADE;
                                BHEngine.bCockpit = false;
                            } else {
                                BHEngine.TEST = BHEngine.TESTNORMAL;
                                BHEngine.bCockpit = true;
                            }
                        }


                        bCollision = true;
                        BHEngine.minuAuto.doSetVarskeKoks(true, 27);
                        BHEngine.autod[i].doSetVarskeKoks(true, 28);

                        //********************************
                        // Järgnev koodijupp, tuvastab kokkupõrke tüübi
                        ik = -1;
                        iRak = -1;
                        // Classification runs only once for each crash ID of the other car. Each
                        // handled branch sets that ID to 99.
                        if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud(BHEngine.autod[i].getiCrashiaID())) {
                            if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE && BHEngine.bCockpit) {
                                BHEngine.bCockpit = false;
                            }

                            // The rear-end depth threshold depends on how far the player's heading
                            // deviates from the sat angle. It is 1.2 up to 30 degrees, 1 between
                            // 30 and 55, and 0.8 above 55. A value of exactly 30 or exactly 55
                            // keeps 1.2.
                            fMyTagantMoot = 1.2f;
                            fPoordeNurkAbs = Math.abs(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk());
                            if (fPoordeNurkAbs > 30 && fPoordeNurkAbs < 55) {
                                fMyTagantMoot = 1;
                            }
                            if (fPoordeNurkAbs > 55) {
                                fMyTagantMoot = 0.8f;
                            }
                            // #######################################
                            // KOKKUPPORKE TUVASTAMINE
                            ik = iKokkuporge(i,
                                    BHEngine.autod[i].getLaius2(), BHEngine.minuAuto.getLaius2(), BHEngine.autod[i].getPikkus2(), BHEngine.minuAuto.getPikkus2(), BHEngine.minuAuto.iColl,
                                    fDeltaXMinuAutost, fRaadiusMinuautost, fDeltaZAutodel);

                            iColl = BHEngine.minuAuto.iColl;
                            // A head-on hit with an oncoming car takes precedence over the
                            // ik/iColl tables below.
                            if (BHEngine.autod[i].bKasVastuTulija() && !BHEngine.bRecording) { //Laupkokkupõrge vastutulijaga
                                doMyLaubakas(i);
                                deltaZavarii = 0;
                                ideltaZStatus = 1;
                                BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                BHEngine.autod[i].setiCrashiaID(99);
                            } else {

                                // The branch order decides the crash type. Side is tested first,
                                // so a pair listed under both side and corner, such as iColl 2
                                // with ik 5 and |dx| above 0.45, is always handled as a side hit.
                                // The corner branch only takes pairs that the side list does not
                                // match.
                                if (ik == 1
                                        || (iColl == 4 && ik == 1)
                                        || (ik == 4 && iColl == 2)
                                        || (ik == 3 && iColl == 2)
                                        || (ik == 0 && iColl == 2)
                                        || (ik == 3 && iColl == 14)
                                        || (ik == 0 && iColl == 14)
                                        || (ik == 0 && iColl == 8)
                                        || (ik == 3 && iColl == 8)
                                        || (ik == 5 && iColl == 8)
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 3 && iColl == 13)
                                        || (ik == 10 && iColl == 4 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 10 && iColl == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 14 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 10 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                ) { //Külgkokkupõrge
                                    if (BHEngine.bdebugModeOn) {
                                        System.out.println("MK333 ind" + BHEngine.minuAuto.sGetIndeks() + " külgkokkupõrge dz:" + fDeltaZAutodel + " dx:" + fDeltaXMinuAutost);
                                    }
                                    doKylgKokkuporgeMinuga(i, fRaadiusMinuautost, fDeltaXMinuAutost);
                                    BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                    BHEngine.minuAuto.doSetLibedusLisa(40);
                                    BHEngine.autod[i].doSetLibedusLisa(100);
                                    BHEngine.autod[i].setiCrashiaID(99);
                                } else if ((iColl == 2 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 2 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 10 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 7 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 10 && ik == 3 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 7 && ik == 3 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 14 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > .43f || fDeltaXMinuAutost < -.43f))
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 5 && iColl == 10 && Math.abs(fDeltaZAutodel) < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 2 && iColl == 9 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 2 && iColl == 10 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 10 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > .50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                ) { //Nurgakokkupõrge
                                    if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
                                        System.out.println("MK333 " + indeks + " NurkKokkupõrge minuga   dz:" + fDeltaZAutodel + " dx:" + fDeltaXMinuAutost);
                                    }
                                    BHEngine.minuAuto.getKiirus();
                                    if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud()) {
                                        doNurkKokkuporgeMinuga(i, fDeltaZAutodel, fDeltaXMinuAutost);
                                        BHEngine.minuAuto.doSetTagantOtsaOli();
                                        BHEngine.minuAuto.doSetLibedusLisa(20);
                                        BHEngine.autod[i].doSetLibedusLisa(100);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 32);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                    }
                                } else if ((iColl == 4 && ik == 3)
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 7 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 2 && ik == 3 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 14 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 3 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                ) { //Minu auto teisele tagant sisse
                                    // In this mode the other car is pushed ahead and allowed to
                                    // overtake, and the player gets no crash state or slip.
                                    if (BHEngine.bTestMidagi) {
                                        BHEngine.autod[i].doSetKiirusPiirangViga(1.1f);
                                        doMyTagantSisseTeisele(i);
                                        deltaZavarii = 0;
                                        ideltaZStatus = 1;
                                        BHEngine.autod[i].setiCrashiaID(99);
                                        BHEngine.autod[i].setKiirendamine(500, 55);
                                        BHEngine.autod[i].setSuund(1);
                                        BHEngine.autod[i].setMoodaSOitmineLubatud();
                                        BHEngine.autod[i].doSetMoodaSoit(true, 44);
                                    } else {
                                        doMyTagantSisseTeisele(i);
                                        deltaZavarii = 0;
                                        ideltaZStatus = 1;
                                        BHEngine.minuAuto.doSetLibedusLisa(20);
                                        BHEngine.autod[i].doSetLibedusLisa(60);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                    }
                                } else if ((iColl == 9 && ik == 3)
                                        || (ik == 4 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 3 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 9 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                ) { //Teine auto mulle tagant sisse
                                    if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud()){
                                        doTagantSisseMulle(i);
                                        BHEngine.minuAuto.doSetLibedusLisa(60);
                                        BHEngine.autod[i].doSetLibedusLisa(20);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 33);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                        // Police cars are never marked crashed by hitting the
                                        // player from behind.
                                        if (!BHEngine.autod[i].bIsPolice()) {
                                            BHEngine.autod[i].setCrashed(true,55);
                                            BHEngine.autod[i].setCrashCounter(1);
                                        }
                                    }
                                }
                            }

                        } //!minuAuto.bKasKokkuPorgeOlnud()

                        if (BHEngine.bdebugModeOn) {
                            sCom = BHEngine.minuAuto.sColl + " mCol:" + Integer.toString(BHEngine.minuAuto.iColl) + " ik:" + Integer.toString(ik) + " iCol:" + Integer.toString(iColl) + ":kop:" +  Utils.BoolToStr(BHEngine.minuAuto.bKasKokkuPorgeOlnud()).toUpperCase();
                            if (iRak > -1) {
                                sCom = sCom + sRak[iRak];
                                BHEngine.skood3 = BHEngine.skood3 + " Rak:" + sRak[iRak];
                            } else {
                                sCom = sCom + "ZZ";
                            }
                        }
                        if (BHEngine.bRecording) {
                            BHEngine.minuAuto.doSetKokkuPorge(false, -1, 33);
                        }
                    } else {
                        bCollision = false;
                        sCom = "";
                        // The player's fresh-crash flag is cleared only when its crash was with
                        // this car, which no longer touches it.
                        if (BHEngine.minuAuto.bKasKokkuPorgeOlnud() && BHEngine.minuAuto.getiCrashiaID() == i) {
                            BHEngine.minuAuto.doSetVarskeKoks(false, 24);
                        }
                        BHEngine.autod[i].doSetVarskeKoks(false, 25);
                        if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                            if (fRaadiusMinuautost > -1 && fRaadiusMinuautost < 3) {
                                bCollision = false;
                            }
                        }
                    }
                }

                // Follow mode is 0 only in normal view without recording.
                if (( BHEngine.TEST==BHEngine.TESTNORMAL || BHEngine.TEST==BHEngine.NORMAL) && !BHEngine.bRecording){
                    BHEngine.iFollow = 0;
                }else{
                    BHEngine.iFollow = 1;
                }
                BHEngine.autod[i].asend.doPoora();

                //*******************************************************************
                // Vastutuleva auto müra
                //******************************
                if (!BHEngine.autod[i].getKasHeliSees()) {
                    // The oncoming noise starts once, when an oncoming car is exactly three sats
                    // ahead and moving faster than 0.04. Its volume follows the lateral gap.
                    if (BHEngine.autod[i].getCurrentSat() == BHEngine.minuAuto.getCurrentSat()+3) {
                        if (BHEngine.autod[i].bKasVastuTulija()) {
                            if (BHEngine.autod[i].get_Kiirus()>0.04f){
                                if (BHEngine.autod[i].Ytle(BHEngine.HELI_VASTUTULEVAMYRA_ID,3000)) {
                                    Heli.playSoundR(BHEngine.context,
                                            BHEngine.HELI_VASTUTULEVAMYRA_ID,

                                            getVolumeMono(Math.abs(BHEngine.minuAuto.getDeltaX() - BHEngine.autod[i].getDeltaX()),1.6f),
                                            0,
                                            getRateBySpeedDiff(BHEngine.autod[i].get_Kiirus(), BHEngine.minuAuto.getKiirus()));
                                }
                            }
                        }
                    }
                }
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 4);
                if (BHEngine.autod[i].bIsPolice()) {
                    iPolIDOli = i;
                }
            } //kokkupõrked

            BHEngine.autod[i].doSetMX(BHEngine.autod[i].get_X(), BHEngine.autod[i].get_Z());
            //-------------------------------------------
            // Autole rajapiirde normaalne läbiandmine
            //-------------------------------------------
            if (BHEngine.autod[i].getRajaPiire() != 0 && !BHEngine.autod[i].bKasVastuTulija()) {
                BHEngine.autod[i].doRajaPiirdePorge(0f);
                BHEngine.autod[i].setPidurdamine(10, true, 59);
                if (BHEngine.autod[i].bIsPolice()) {
                    // A police car stuck on the barrier more than iPolRajapiirdestTagasi sats
                    // behind is snapped back to its sat position.
                    if (BHEngine.autod[i].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolRajapiirdestTagasi) {
                        BHEngine.autod[i].doSetMX(BHEngine.autod[i].getSatX(), BHEngine.autod[i].getSatZ());
                        BHEngine.autod[i].setXZ(BHEngine.autod[i].getSatX(), BHEngine.autod[i].getSatZ());
                    }
                }
            }
            //-------------------------------------------
            //Muudame autod käitumist olenevalt kokkupõrke tüübist
            //-------------------------------------------
            if (BHEngine.autod[i].bKasVastuAart()) {
                if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.NORMAL) {
                    BHEngine.autod[i].doKorrigeeriKylgPorge();
                }
                boolean bS = BHEngine.autod[i].bCrashed;
                if (BHEngine.autod[i].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000)) {
                    Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, .1f);
                }

            }
             BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 5);
        }
        setTimeStop("iccpu F1", 11);


        doTrahviStatuseTootlus(policeX, policeZ);

        // This runs after the loop because the loop sets the fresh-crash flags. The player's crash
        // flag is cleared only when the player is not crashed and nothing hit this call.
        if (!BHEngine.minuAuto.bCrashed && !BHEngine.minuAuto.bKasVarskeKoks() ) {
    		BHEngine.minuAuto.doSetKokkuPorge(false, -1, 32);
    	}

        if (iPolitseiCount > iPolitseiCountMin) {
            bKutsuPolitsei = false;
        }

        // Adds one car when there is a free slot and the restart budget is unused. Outside
        // low-performance mode a free slot suffices; in it, this happens only when the alarm is on
        // and no police car exists.
        if (BHEngine.autosidPraegu < BHEngine.autosid && (!BHEngine.bLowPerf || (iPolitseiCount==0) && bAlarmPeal) && !BHEngine.bYksMaha && iTeataibtMulleIntSekundis == 0) {
            //Mingi auto võrra kaugemale ja pole polvagunit
            if (BHEngine.Distance > BHEngine.distanceNext && iTeataibtMulleIntSekundis == 0 || (iPolitseiCount==0) && bAlarmPeal && iTeataibtMulleIntSekundis == 0) {
                // The next spawn needs one more distance step. When only the alarm condition
                // triggers it, the threshold still advances.
                BHEngine.distanceNext = BHEngine.distanceNext + BHEngine.DistanceSammAutosid;
                vVoimendi++;
                if (vVoimendi > vVoimendiMax) {
                    vVoimendi = vVoimendiMin;
                }
                if (BHEngine.autosidPraegu < BHEngine.autosid) {
                    // Row filling is disabled while the new car is set up and re-enabled at the
                    // end.
                    BHEngine.bRidaKinniFillAllowed = false;
                    BHEngine.autosidPraegu++;
                    // After the increment, the new car sits at the last active index.
                    BHEngine.autod[BHEngine.autosidPraegu - 1].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    BHEngine.autod[BHEngine.autosidPraegu - 1].setEsituledSisse(false);
                    if (BHEngine.iKutsuPoller == 0) {
                        if ((iPolitseiCount==0) &&  bAlarmPeal)
                            BHEngine.iKutsuPoller++;
                    }
                    if (BHEngine.iKutsuPoller > 0 && (iPolitseiCount==0) &&  bAlarmPeal) {
                        if (BHEngine.bLogiTekitame) {
                            System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " askPolice sest Ikutsupoller=" + BHEngine.iKutsuPoller + " PolCount:" + iPolitseiCount + " alarm:" + bAlarmPeal);
                        }
                        BHEngine.autod[BHEngine.autosidPraegu - 1].askPolice();
                        BHEngine.autod[BHEngine.autosidPraegu - 1].doSetMySatID(BHEngine.minuAuto.getCurrentSat());
                    }else{
                        if (BHEngine.bLogiTekitame) {
                            System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " askPolice EI KUTSU sest Ikutsupoller=" + BHEngine.iKutsuPoller + " PolCount:" + iPolitseiCount + " alarm:" + bAlarmPeal);
                        }
                    }

                    iRestarte++;
                    // The new car starts at the player's speed, not at AutoKiirus.
                    BHEngine.autod[BHEngine.autosidPraegu - 1].restart(getMaxZ(BHEngine.autod[BHEngine.autosidPraegu - 1].getSuund()), BHEngine.minuAuto.get_Kiirus(), 1, iGetMoodsaidAutosid(), 59, indeks, BHEngine.iAutosID);
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    BHEngine.iAutosID = BHEngine.autod[BHEngine.autosidPraegu - 1].getIAutosID();
                    if (BHEngine.bLogiTekitame) {
                        System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " peale restarti uus auto polcount:" + iPolitseiCount + " bAlarm:" + bAlarmPeal+" gettyyp:"+BHEngine.autod[BHEngine.autosidPraegu - 1].getTyypnimi());
                    }


                    //*************************************************
                    //Asukoha määrang auto maha toimetamisel
                    //*************************************************
                    BHEngine.autod[BHEngine.autosidPraegu - 1].doSetKoord(BHEngine.koordsAutod);
                    doInitSatellites(BHEngine.autosidPraegu - 1);
                    doSeaUusAutoSatile(BHEngine.autosidPraegu - 1);

                    BHEngine.bRidaKinniFillAllowed = true;
                }

                setTimeStop("iccpu F1", 9);
            }
            setTimeStop("iccpu F1", 10);
        }
        setTimeStop("iccpu F1", 11);
    }

    public int getPolleriteCount() {
        int iPollereid = 0;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            if (BHEngine.autod[i].bIsPolice())
                iPollereid++;
        }
        return iPollereid;
    }


    /**
     * A police car that got more than twice iSatteMinustNaha sats ahead of the player is put back
     * behind him at the player's speed.
     */
    private void doSetPolitseiMinuTahaKuiTaOliEes(int i) {
        int iLubatudEes = BHEngine.iSatteMinustNaha * 2;
        if (BHEngine.autod[i].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + iLubatudEes) {
            BHEngine.autod[i].doSetCurrentSat(calcPolitseiAlgusSAt(), 25);
            BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
            BHEngine.autod[i].doSetKoordsByCurrentSat(27);
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus);
            BHEngine.autod[i].setPidurdamineValja();
            BHEngine.autod[i].setKiirendamine(10, 41);
        }
    }

    /**
     * Example: player at sat 12 with a lag of 10 gives 2, which is raised to the minimum of 5.
     */
    private int calcPolitseiAlgusSAt() {
        int iAlgusSat = 5;
        int currentSat = BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolitseiStartSatteTaga;
        if (currentSat >= 5) {
            iAlgusSat = currentSat;
        }
        return iAlgusSat;
    }

    /**
     * Chooses the sat where car i restarts and stores it in iKuhuSatileLast. Non-oncoming cars go
     * 20 to 24 sats behind the player when his speed is between 0.03 and 0.07, otherwise just
     * ahead. Any result within 10 of the track end is moved back near the start.
     */
    private void doSeaUusAutoSatile(int i) {
        int iUusSat;
        int iAlgusSatPolitseiga;
        BHEngine.autod[i].bKasVastuTulija();
        // A slow player, a short Distance or the only-oncoming mode turns every non-police car
        // into an oncoming one.
        if ((BHEngine.minuAuto.getKiirus() < 0.03f || BHEngine.Distance < 0.3f || BHEngine.bAinultVastuTulijad) && !BHEngine.autod[i].bIsPolice()) {
            BHEngine.autod[i].doSetVastuTulija(true);
            BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod); // the points turned for oncoming
            if (BHEngine.bLogiTekitame) {
                System.out.println("MG533 vastutulijaks:" + BHEngine.autod[i].getRturn());
            }
        }
        int iSatteMinustNaha = BHEngine.iSatteMinustNaha;
        int currentSat = BHEngine.minuAuto.getCurrentSat() + iSatteMinustNaha + this.r.nextInt(20);
        if (BHEngine.bAinultPariPaeva) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - 5;
        }
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            if (!(BHEngine.minuAuto.getKiirus() > 0.07d) && !(BHEngine.minuAuto.getKiirus() < 0.03f)) {
                currentSat = BHEngine.minuAuto.getCurrentSat() - 20 - this.r.nextInt(5);
                // Falls back near the start, as the retry below does, when that is negative.
                if (currentSat < 0) currentSat = this.r.nextInt(5) + iSatteMinustNaha + 10;
                // Keeps consecutive spawns from landing within 4 sats of each other.
                if (Math.abs(currentSat - this.iKuhuSatileLast) < 4) {
                    currentSat += 3;
                }
            } else {
                currentSat = BHEngine.minuAuto.getCurrentSat() + iSatteMinustNaha + this.r.nextInt(5);
            }
        }
        if (currentSat > BHEngine.minuAuto.koords.length - 10) {
            if (BHEngine.autod[i].bKasVastuTulija()) {
                int length = BHEngine.minuAuto.koords.length;
                float fUusSattKoef = BHEngine.fUusSattKoef;
                currentSat = BHEngine.minuAuto.getCurrentSat() + iSatteMinustNaha;
            } else {
                if (!(BHEngine.minuAuto.getKiirus() > 0.07d) && !(BHEngine.minuAuto.getKiirus() < 0.03f)) {
                    iUusSat = BHEngine.minuAuto.getCurrentSat() - 24 - this.r.nextInt(5);
                } else {
                    iUusSat = BHEngine.minuAuto.getCurrentSat() + iSatteMinustNaha + 5;
                }
                // Falls back near the start when the retry is past the end or negative.
                currentSat = iUusSat > BHEngine.minuAuto.koords.length - 10 || iUusSat < 0 ? this.r.nextInt(5) + iSatteMinustNaha + 10 : iUusSat;
                if (Math.abs(currentSat - this.iKuhuSatileLast) < 4) {
                    currentSat += 3;
                }
            }
        }
        int iAlgusSat;
        if (currentSat > BHEngine.minuAuto.koords.length - 10) {
            if (BHEngine.autod[i].bKasVastuTulija()) {
                iAlgusSat = this.r.nextInt(30) + iSatteMinustNaha;
            } else {
                iAlgusSat = iSatteMinustNaha + this.r.nextInt(30);
            }
            currentSat = iAlgusSat;
        }


        // Police cars ignore the choice above and start iPolitseiStartSatteTaga sats behind the
        // player.
        if (BHEngine.autod[i].bIsPolice()) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolitseiStartSatteTaga;
            if (currentSat < 0) {
                if (BHEngine.minuAuto.getCurrentSat() > 2) {
                    BHEngine.autod[i].setCrashed(true, 2);
                    BHEngine.autod[i].doSetCurrentSat(0, 2);
                } else {
                    BHEngine.autod[i].setCrashed(true, 2);
                    BHEngine.autod[i].doSetCurrentSat(iSatteMinustNaha, 2);
                }
                currentSat = BHEngine.autod[i].getCurrentSat();
            }
            if (BHEngine.bLogiTekitame) {
                System.out.println("M210 politsei seati teele:");
            }
            getInfoAutodel("MKG33");
        } else {
            // While police are active, other cars must spawn at least iSatteMinustNaha sats ahead
            // of the player.
            if (this.iPolitseiCount > 0) {
                if (currentSat < BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha) {
                    currentSat = BHEngine.minuAuto.getCurrentSat() + iSatteMinustNaha + this.r.nextInt(10);
                }
                if (currentSat > BHEngine.minuAuto.koords.length - 10) {
                    if (BHEngine.autod[i].bKasVastuTulija()) {
                        iAlgusSatPolitseiga = this.r.nextInt(30) + iSatteMinustNaha;
                    } else {
                        iAlgusSatPolitseiga = iSatteMinustNaha + this.r.nextInt(30);
                    }
                    currentSat = iAlgusSatPolitseiga;
                }
            }
        }
        BHEngine.autod[i].doSetCurrentSat(currentSat, 21);
        BHEngine.autod[i].doSetKoordsByCurrentSat(21);
        BHEngine.autod[i].set_Kiirus(BHEngine.fTeiseManguKiirus);
        if (BHEngine.bLogiTekitame) {
            System.out.println("MKG33 auto seataks " + BHEngine.autod[i].getTyypnimi());
            System.out.println("MKG33 satile:" + BHEngine.autod[i].getCurrentSat() + " vastutulija:" + Utils.BoolToStr(BHEngine.autod[i].bKasVastuTulija()));
        }
        this.iKuhuSatileLast = currentSat;
    }

    /**
     * Corner hit with the player: the sign of fDeltaZAutodel decides who speeds up. The car ahead
     * goes to 1.1 times the player's speed, and the other drops by 0.9.
     */
    private void doNurkKokkuporgeMinuga(int i, float fDeltaZ, float fDeltaX) {
        float fRooliSamm;
        float fKylgVahe;
        // Both angles are read before either doAKtivateKylgPorge call, so each car gets the
        // other's pre-collision angle.
        float fMinuNurk = BHEngine.minuAuto.asend.fAutoNurkPoore;
        float fTeiseNurk = BHEngine.autod[i].asend.fAutoNurkPoore;
        this.iRak = 3;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + this.indeks + " Nurkkokkuporge minu autoga teine auto:" + BHEngine.autod[i].getTyypnimi() + " " + BHEngine.autod[i].getCurrentSat());
        }
        if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
            System.out.println("MK333 ind:" + this.indeks + " doNurkKokkuporgeMinuga " + BHEngine.autod[i].getTyypnimi());
        }

        if (this.fDeltaZAutodel > 0.0f) {
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus * 1.1f);
            BHEngine.AutoKiirus *= 0.9f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
            fKylgVahe = this.fDeltaXMinuAutost;
        } else {
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus * 0.9f);
            BHEngine.AutoKiirus *= 1.1f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
            fKylgVahe = this.fDeltaXMinuAutost;
        }
        int iKylgSuund = (fKylgVahe > 0.0f ? 1 : (fKylgVahe == 0.0f ? 0 : -1));
        if (fDeltaX > 0.0f) {
            fRooliSamm = 5.0f;
        } else {
            fRooliSamm = -5.0f;
        }
        // Oncoming cars only change speed; they never get the side-impact push.
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            BHEngine.autod[i].doAKtivateKylgPorge(fMinuNurk, fRooliSamm, false, -fDeltaX, true);
            BHEngine.minuAuto.doAKtivateKylgPorge(fTeiseNurk, fRooliSamm, true, fDeltaX, true);
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000L)) {
            Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.7f);
        }
    }

    /**
     * Index of the first police-type car. It returns 0 when there is none, which looks the same as
     * car 0 being police.
     */
    private int getPolAuto() {
        int iPolAuto = 0;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                if (BHEngine.bLogiTekitame) {
                    System.out.println("M192 autopol:" + BHEngine.autod[i].getTyypnimi());
                }
                iPolAuto = i;
                break;
            }
        }
        return iPolAuto;
    }

    /**
     * Side hit between two AI cars. It does nothing when exactly one of them is oncoming.
     * Otherwise both get the same push and record each other's ID as crash partner.
     */
    private void doKylgKokkuporgeAutodel(int i, int iTeine) {
        float deltaX = BHEngine.autod[iTeine].getDeltaX() - BHEngine.autod[i].getDeltaX();
        float fEsimeseNurk = BHEngine.autod[i].asend.fAutoNurkPoore;
        float fTeiseNurk = BHEngine.autod[iTeine].asend.fAutoNurkPoore;
        this.sToodeldud = "doAutodeLaubakas " + BHEngine.autod[i].getCrashCause() + " " + BHEngine.autod[iTeine].getCrashCause();
        float fRooliSamm = this.fDeltaXMinuAutost > 0.0f ? -5.0f : 5.0f;
        if (BHEngine.autod[i].bKasVastuTulija() != BHEngine.autod[iTeine].bKasVastuTulija()) {
            if (BHEngine.bLogiTekitame) {
                System.out.println("K333 " + BHEngine.minuAuto.getCurrentSat() + " külgkokkupõrge, aga üks neist on vastutulija," + BHEngine.autod[i].getTyypnimi() + " ja " + BHEngine.autod[iTeine].getTyypnimi());
            }
            return;
        }
        BHEngine.autod[i].doAKtivateKylgPorge(fTeiseNurk, fRooliSamm, false, deltaX, false);
        BHEngine.autod[iTeine].doAKtivateKylgPorge(fEsimeseNurk, fRooliSamm, true, deltaX, false);
        BHEngine.autod[i].setiCrashiaID(BHEngine.autod[iTeine].getAutoID());
        BHEngine.autod[iTeine].setiCrashiaID(BHEngine.autod[i].getAutoID());
        if (BHEngine.bLogiTekitame) {
            System.out.println("MK333 Sat:" + BHEngine.minuAuto.getCurrentSat() + " aktivate külgkokkupõrgeesimene:" + BHEngine.autod[i].getTyypnimi() + " dx:" + BHEngine.autod[i].getDeltaX() + " dz1:" + BHEngine.autod[i].getDeltaZ() + " teine:" + BHEngine.autod[iTeine].getTyypnimi() + " dx:" + BHEngine.autod[iTeine].getDeltaX() + " dz2:" + BHEngine.autod[i].getDeltaZ() + ",teise nurk enne:" + fTeiseNurk + " teise nurk pärast:" + BHEngine.autod[iTeine].getTyypnimi() + " " + BHEngine.autod[iTeine].asend.fAutoNurkPoore + " esimese nurk enne:" + fEsimeseNurk + " esimene nurk pärast:" + BHEngine.autod[i].asend.fAutoNurkPoore + " esimese RooliSamm:" + BHEngine.autod[i].getRooliSammKokkuporkel() + " teise roolisamm:" + BHEngine.autod[iTeine].getRooliSammKokkuporkel());
        }
    }

    /**
     * Side hit with the player. The push sign is +5 when the other car's deltaX is larger than the
     * player's.
     */
    private void doKylgKokkuporgeMinuga(int i, float fRaadius, float fDeltaX) {
        float fRooliSamm;
        boolean bTeiseDeltaXSuurem = false;
        float fMinuNurk = BHEngine.minuAuto.asend.fAutoNurkPoore;
        float fTeiseNurk = BHEngine.autod[i].asend.fAutoNurkPoore;
        this.iRak = 2;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + this.indeks + " Kylgkokkoporge Minuautoga teine auto:" + BHEngine.autod[i].getTyypnimi() + " " + BHEngine.autod[i].getCurrentSat());
        }
        if (BHEngine.autod[i].getDeltaX() > BHEngine.minuAuto.getDeltaX()) {
            bTeiseDeltaXSuurem = true;
        }
        if (!bTeiseDeltaXSuurem) {
            fRooliSamm = -5.0f;
        } else {
            fRooliSamm = 5.0f;
        }
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            if (BHEngine.bdebugModeOn && BHEngine.minuAuto.getDeltaX() < BHEngine.autod[i].getDeltaX() && BHEngine.bLogiTekitame) {
                System.out.println("MK333 indeks:" + BHEngine.minuAuto.sGetIndeks() + " ENNE minu auto paremalt külg. " + BHEngine.autod[i].getRturn() + BHEngine.minuAuto.getRturn());
            }
            BHEngine.autod[i].doAKtivateKylgPorge(fMinuNurk, fRooliSamm, false, -fDeltaX, false);
            BHEngine.minuAuto.doAKtivateKylgPorge(fTeiseNurk, fRooliSamm, true, fDeltaX, false);
            if (BHEngine.bdebugModeOn && BHEngine.minuAuto.getDeltaX() < BHEngine.autod[i].getDeltaX()) {
                if (BHEngine.bLogiTekitame) {
                    System.out.println("MK333 indeks: PÄRAST" + BHEngine.minuAuto.sGetIndeks() + "  minu auto paremalt külg. " + BHEngine.autod[i].getRturn() + BHEngine.minuAuto.getRturn());
                }
                if (BHEngine.bLogiTekitame) {
                    this.sCom2 = "in:" + BHEngine.minuAuto.sGetIndeks() + BHEngine.autod[i].getRturn() + "mau:" + BHEngine.minuAuto.getRturn();
                }
            }
            // Scraping a police car costs the player 10% speed and 30% of fPoorded.
            if (BHEngine.autod[i].bIsPolice()) {
                BHEngine.minuAuto.doSetHoogLangebPealeKolksu();
                BHEngine.AutoKiirus *= 0.9f;
                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                BHEngine.minuAuto.set_ReduceKiirusBy(0.8f);
                BHEngine.minuAuto.doSetPoorded(BHEngine.minuAuto.getfPoorded() * 0.7f);
            }
            if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000L)) {
                Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 1.0f);
            }
        }
    }


    /**
     * Returns a sum of collision kinds: 1 for side, 2 for rear, 10 for corner, 3 for the second
     * rear test. Rear and corner exclude each other, but side, rear and the +3 can stack. Example:
     * fLaius1=fLaius2=2 and fPikkus1=fPikkus2=4 give fLaiusKeskmine=2, fPikkusKokku=8,
     * fPikkusPool=4. Then fDeltaX=1.5, fRaadius=1, fDeltaZ=5 with fDeltaXMinuAutost at 0 returns
     * 1+2+3=6.
     */
    private int iKokkuporge(int i, float fLaius1, float fLaius2, float fPikkus1, float fPikkus2, int iCollTyyp, float fDeltaX, float fRaadius, float fDeltaZ) {
        int iTulemus = 0;
        float fLaiusKeskmine = (fLaius1 * 0.5f) + (0.5f * fLaius2);
        float fPikkusKokku = fPikkus1 + fPikkus2;
        float fPikkusPool = 0.5f * fPikkusKokku;
        float fDeltaXAbs = Math.abs(fDeltaX);
        String str = "";
        // Side hit means the lateral offset lies between half and 1.1 times fLaiusKeskmine, and
        // fRaadius is under 40% of fPikkusKokku.
        if (fDeltaXAbs < 1.1f * fLaiusKeskmine && Math.abs(fDeltaX) > 0.5f * fLaiusKeskmine && fRaadius < 0.4f * fPikkusKokku) {
            iTulemus = 1;
            str = str + "külg";
        }
        if (Math.abs(fDeltaZ) > fDeltaX && Math.abs(fDeltaZ) > fPikkusPool) {
            iTulemus += 2;
            str = str + " tagantotsa+2 ";
        } else if ((iCollTyyp == 5 || iCollTyyp == 4) && Math.abs(fDeltaX) > 0.5f * fLaiusKeskmine) {
            iTulemus += 10;
            str = str + " nurkkokkupõrge";
        }
        // This returns at once, so nothing added after it would apply.
        if (Math.abs(fDeltaZ) < 2.0f * fPikkusPool && Math.abs(fDeltaZ) > Math.abs(this.fDeltaXMinuAutost)) {
            str = str + " tagantotsa+3 ";
            return iTulemus + 3;
        }
        return iTulemus;
    }

    /**
     * Rear contact when the gap fVahe is under the sum of both cars' getPikkus2 values.
     */
    private boolean bTagantOtsa(int i, float fVahe) {
        if (fVahe < BHEngine.autod[i].getPikkus2() + BHEngine.minuAuto.getPikkus2()) {
            return true;
        }
        return false;
    }

    /**
     * Places car i 1 to 2 times iSatteMinustNaha sats ahead of the player. iSatteMinustNaha must
     * be positive, because nextInt throws otherwise.
     */
    private void doInitSatellites(int i) {
        int iVastuTulijaSat;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M210 doInitSatellites:" + BHEngine.autod[i].getTyypnimi() + " [" + BHEngine.autod[i].getIAutosID());
        }
        int currentSat = (BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha) + this.r.nextInt(BHEngine.iSatteMinustNaha);
        // Near the end of the track the car goes 50 sats behind the player instead. Past size
        // minus 4 it is clamped to size minus 20.
        if (currentSat > BHEngine.koordsAutod.p.size() - 10) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - 50;
        }
        if (currentSat > BHEngine.koordsAutod.p.size() - 4) {
            currentSat = BHEngine.koordsAutod.p.size() - 20;
        }
        int currentSat2 = currentSat - 5;
        // Oncoming cars start 5 sats earlier. If that is under 10 they are pushed ahead by twice
        // iSatteMinustNaha plus 0 to 19.
        if (BHEngine.autod[i].bKasVastuTulija()) {
            if (currentSat2 < 10) {
                iVastuTulijaSat = this.r.nextInt(20) + (currentSat + (BHEngine.iSatteMinustNaha * 2));
            } else {
                iVastuTulijaSat = currentSat2;
            }
            BHEngine.autod[i].doSatellitesInit(iVastuTulijaSat);
            return;
        }
        BHEngine.autod[i].doSatellitesInit(currentSat);
        if (BHEngine.bLogiTekitame) {
            System.out.println("M195 doInitSattellites(" + i + ") ei ole vastutulija:" + BHEngine.autod[i].getTyypnimi() + "curSat:" + BHEngine.autod[i].getCurrentSat());
        }
    }

    /**
     * The fine-free stretch is restarted only while no alarm is on, so a running alarm keeps its
     * start distance.
     */
    private void dosetTrahvAlgDistance() {
        if (!this.bAlarmPeal) {
            this.trahvAlgDistance = BHEngine.Distance + BHEngine.fDistanceNoTrahv;
            if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
                System.out.println("M207 doSetTrahvAlgDistance badDriverDistance trueks");
            }
        }
    }

    /**
     * Clears every offense flag, counter and distance, but only when an alarm is on.
     */
    private void dotyhistaTrahvid() {
        if (this.bAlarmPeal) {
            this.bBadDriverDistance = false;
            this.bBadDriver = false;
            this.bKiirusYletamineKirja = false;
            this.bBadDriverTunnel = false;
            this.iKiiruseYletamine = 0;
            this.bAlarmPeal = false;
            this.bKutsuPolitsei = false;
            this.trahvAlgDistance = 0.0f;
            this.fOverSpeedDistance = 0.0f;
            if (BHEngine.bLogiTekitame) {
                System.out.println("M206 alarm maha, badriver falseks dotühistatrahvd");
            }
        }
    }

    /**
     * Largest get_Z among cars moving in direction iSuund. It is never below AutodeZMiinimum,
     * which is also the result when no car matches.
     */
    private float getMaxZ(int iSuund) {
        float fMaxZ = BHEngine.AutodeZMiinimum;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            if (BHEngine.autod[i].getSuund() == iSuund && BHEngine.autod[i].get_Z() > fMaxZ) {
                fMaxZ = BHEngine.autod[i].get_Z();
            }
        }
        return fMaxZ;
    }
	
	private void JoonistaAutod(GL10 gl) {
		if (BHEngine.iTrahvStatus == 3 || BHEngine.bTestimeTrahvi) {
			drawtrahv(gl, txMFin, BHEngine.y
					+ BHEngine.trahvCoordsEkr.y
					+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], tzMFin, 5);
			// trahvi asukoht ekraani koordinaatidest
			BHEngine.trahvCoords.x = BHEngine.x + BHEngine.trahvCoordsEkr.x - BHEngine.kamera_normeerija;
			BHEngine.trahvCoords.y = BHEngine.y + BHEngine.trahvCoordsEkr.y;
			BHEngine.trahvCoords.z = BHEngine.z + BHEngine.trahvCoordsEkr.z;
		} else {
			// Status 2 follows the ticket with a sideways sway of at most 0.5. Status 4 reuses the
			// last txMFin/tzMFin, so the ticket stays where it was.
			if (BHEngine.iTrahvStatus == 4 || BHEngine.iTrahvStatus == 2) {
				if (BHEngine.iTrahvStatus == 2 ||
						BHEngine.bTestimeTrahvi) {
					txMFin = BHEngine.trahvCoords.x + (float) Math.sin(fsinArg) * 0.5f;
					tzMFin = BHEngine.trahvCoords.z;	
				}
				if (BHEngine.bLogiTekitame) {
					System.out.println("M192 stat2 tx:" + txMFin + " tz:" + tzMFin);
				}
				drawtrahv(gl, txMFin, BHEngine.AutoY
						+ BHEngine.trahvCoordsMinu.y
						+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], tzMFin, 4);
			} else {
				if (BHEngine.iTrahvStatus == 5) {
					// The trahvCoordsMinu offset is turned by the car's heading, which is given in
					// degrees.
					float fNurkRad = (float) Math
							.toRadians(BHEngine.minuAuto.nurkPoorde);
					float txMin = BHEngine.AutoX
							+ BHEngine.trahvCoordsMinu.x * (float) Math.cos(fNurkRad)
							+ BHEngine.trahvCoordsMinu.z * (float) Math.sin(fNurkRad);
					float tzMin = BHEngine.AutoZ
							+ BHEngine.trahvCoordsMinu.x * (float) Math.sin(fNurkRad)
							+ BHEngine.trahvCoordsMinu.z * (float) Math.cos(fNurkRad);
					if (BHEngine.bLogiTekitame) {
						System.out.println("M192 stat5 tx" + txMin + " tz:"
								+ tzMin);
					}
					drawtrahv(gl, txMin, BHEngine.AutoY
							+ BHEngine.trahvCoordsMinu.y
							+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto],
							tzMin, 3);
				} else
				{
					if (BHEngine.TEST == BHEngine.TESTNORMALTEST)
					{
						float fNurkRad = (float) Math
								.toRadians(BHEngine.minuAuto.nurkPoorde);
						float txMin = BHEngine.AutoX
								+ BHEngine.trahvCoordsMinu.x * (float) Math.cos(fNurkRad)
								+ BHEngine.trahvCoordsMinu.z * (float) Math.sin(fNurkRad);
						float tzMin = BHEngine.AutoZ
								+ BHEngine.trahvCoordsMinu.x * (float) Math.sin(fNurkRad)
								+ BHEngine.trahvCoordsMinu.z * (float) Math.cos(fNurkRad);
						drawtrahv(gl, txMin, BHEngine.AutoY
								+ BHEngine.trahvCoordsMinu.y
								+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto],
								tzMin, 2);
					}
				}
			}
		}

		float texKaldeNurk = BHEngine.minuAuto.getRoolNurk();
		if (BHEngine.minuAuto.bCrashed == false) {
			BHEngine.minuAuto.nurkPoorde = BHEngine.minuAuto.asend.fAutoNurkPoore;
			if (BHEngine.bLogiTekitame) {
				if (indeks < 200
						&& Float.isNaN(BHEngine.minuAuto.asend.fAutoNurkPoore)) {
					System.out
							.println("M7170 fAutoNurkPoorde ajab jura NaN");
				}
			}
		}

		BHEngine.AutoKaldeNurk = texKaldeNurk * BHEngine.AutoKiirus
				* BHEngine.AutoKaldeConst;
		BHEngine.AutoKaldeNurk = BHEngine.minuAuto.getfRaskusKese();
		
		// Crashed auto keeramine
		if (BHEngine.minuAuto.bCrashed == true) {
			BHEngine.minuAuto.nurkPoorde = BHEngine.minuAuto.nurkPoorde
					+ BHEngine.minuAuto.nurkPooreSamm;
			// The spin step decays by 3% per call, e.g. 10, 9.7, 9.409. The total extra turn from
			// a step of 10 therefore stays below about 333.
			BHEngine.minuAuto.nurkPooreSamm = BHEngine.minuAuto.nurkPooreSamm * 0.97f;
		}
		
		BHEngine.AutoRattaNurk = BHEngine.AutoRattaNurk + Math.abs(BHEngine.AutoKiirus)
				* BHEngine.rattaConstant;

		// auto
		bVilkurJoonistati = false;
		iDrawCars = 0;
		// Only the first autosidPraegu cars are looked at, and iDrawCars counts the visible ones.
		for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++) {
			if (BHEngine.bTestimeTrahvi) {
				doJoonistaAutoleTrahvSappa(gl, iAuto);
			}

			if (BHEngine.autod[iAuto].bVisible()) {
				float aNurk;
				if (BHEngine.autod[iAuto].bCrashed) {
					aNurk = BHEngine.autod[iAuto].getNurkAvariil();
				} else {
					aNurk = BHEngine.autod[iAuto].asend.fAutoNurkPoore;
				}

				iDrawCars++;

				drawAutodMuud(gl, BHEngine.GlobalXZ.X
						+ BHEngine.autod[iAuto].get_X(),
						BHEngine.autod[iAuto].fbaasY + 0.1f,
						BHEngine.GlobalXZ.Z
								+ BHEngine.autod[iAuto].get_Z(), aNurk,
						BHEngine.autod[iAuto].getfRaskusKese(),
						BHEngine.autod[iAuto].getSuund(), iAuto);
				if (bPolitseiAuto && bAlarmPeal) {
					if (iPolSatteMinust>0 && iPolSatteMinust<10) {
						// joonistame poogo ja postid
						if (!bVastuTulija) {
							bPollerKasi = true;
							fPollerKasiX = BHEngine.autod[iAuto]
									.getTrX(0.5f, 0);
							fPollerKasiZ = BHEngine.autod[iAuto]
									.getTrZ(0.5f, 0);
							fPollerKasiY = 0.5f;
							fPollerKasiN = BHEngine.autod[iAuto].asend.fAutoNurkPoore;
						}
					}
				}

			}
		}

		// The hand is cleared only when the alarm is off or iPolSatteMinust is outside 0..10. At
		// exactly 0 or 10 it keeps its last position, although only 1..9 sets it.
		if (bPollerKasi) {
			if (bAlarmPeal) {
				if (iPolSatteMinust < 0 || iPolSatteMinust > 10) {
					bPollerKasi = false;
				}
			} else {
				bPollerKasi = false;
			}
		}

		if (BHEngine.bFantoomAuto) {
			drawAutodMuud(gl, BHEngine.minuAuto.x + BHEngine.fdeltaX,
					BHEngine.AutoY, BHEngine.minuAuto.z + BHEngine.fdeltaZ,
					BHEngine.minuAuto.nurkPoorde + BHEngine.iFantoomNurk, 0 * BHEngine.autod[0].getNurkVert(),
					BHEngine.autod[0].getSuund(), 0);
		}

		// The own car is hidden only when drawing is forbidden and the cockpit view is on, or
		// while the phantom car is drawn instead.
		if (BHEngine.minuAuto.getVisible() && !BHEngine.bFantoomAuto && (!BHEngine.bJoonistaAutoKeelatud || !BHEngine.bCockpit)) {
			// Your own auto
			drawAuto(gl, BHEngine.minuAuto.x, BHEngine.AutoY, BHEngine.minuAuto.z, BHEngine.minuAuto.nurkPoorde,
					-BHEngine.AutoNurkVert, BHEngine.minuAuto.bVasakVilgub(), BHEngine.minuAuto.bParemVilgub());

		}
		setTimeStop("muud autod oli", 2);

	}

	private void drawPolleriKasi(GL10 gl, float x, float y, float z, float n) {
		// Push and pop keep this translation and rotation from reaching later draws.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(n, 0, 1, 0);
		BHEngine.pollerkasi.draw(gl);
		gl.glPopMatrix();
	}

	private void doJoonistaAutoleTrahvSappa(GL10 gl, int iAuto) {
		if (BHEngine.bTestimeTrahvi) {
			BHEngine.autod[iAuto].getTrNurk();
			float tx = BHEngine.autod[iAuto].getTrX(0.5f, 0);
			float ty = BHEngine.y + BHEngine.trahvCoordsEkr.y
					+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto];
			float tz = BHEngine.autod[iAuto].getTrZ(0.5f, 0);

			drawtrahv(gl, tx, ty, tz, 1);
		}
	}

	private void updateSpidokas() {
		// The speed is truncated, e.g. 0.0857 shows as "85 km/h".
		BHEngine.sSpidonait = Integer
				.toString((int) (BHEngine.AutoKiirus * 1000f)) + " km/h";
		BHEngine.sSpidoTahokas = Integer.toString((int) (BHEngine.minuAuto
				.fPoorded() * 10f));
		 
		BHEngine.sSpidoKaik = Integer.toString(BHEngine.minuAuto.getMitmesKaik());

		// kilomeetrid
		BHEngine.Distance = BHEngine.Distance + BHEngine.AutoKiirus / 21.6f;

		// scor
		if (BHEngine.AutoKiirus * 1000f > 60f) {
			if (BHEngine.bDrift30) {
				BHEngine.DistanceDrift30 = BHEngine.DistanceDrift30 + BHEngine.AutoKiirus / 21.6f;
				// A 45 drift earns twice the 30 rate. The bonus goes into FSCORE only once both
				// drift flags are off and speed is above 60 km/h.
				BHEngine.Drift30Score = BHEngine.Drift30Score + 0.668f;// 0.167f * 4;
				BHEngine.iDrift30Bonus = (int) BHEngine.Drift30Score;
			} else if (BHEngine.bDrift45) {
				BHEngine.DistanceDrift45 = BHEngine.DistanceDrift45 + BHEngine.AutoKiirus / 21.6f;
				BHEngine.Drift45Score = BHEngine.Drift45Score + 1.336f;// 0.167f * 4 * 2;
				BHEngine.iDrift45Bonus = (int) BHEngine.Drift45Score;
			} else {
				// drift is over: add the collected bonus to the score
				if (BHEngine.iDrift30Bonus > 0) {
					BHEngine.FSCORE = BHEngine.FSCORE + BHEngine.iDrift30Bonus;
					BHEngine.Drift30Score = 0f;
					BHEngine.iDrift30Bonus = 0;
				}
				if (BHEngine.iDrift45Bonus > 0) {
					BHEngine.FSCORE = BHEngine.FSCORE + BHEngine.iDrift45Bonus;
					BHEngine.Drift45Score = 0f;
					BHEngine.iDrift45Bonus = 0;
				}

			}
			// Base score grows only above 60 km/h. SCORE is the truncated FSCORE.
			BHEngine.FSCORE = BHEngine.FSCORE + 0.167f;
			BHEngine.SCORE = (int) BHEngine.FSCORE;
		}

		// politseile tulek
		if (BHEngine.iKiirusPiirang > 0) {
			if (BHEngine.AutoKiirus * 1000f > BHEngine.iKiirusPiirang) {
				if (bBadDriver == false && BHEngine.Distance > trahvAlgDistance
						&& fOverSpeedDistance > BHEngine.fOverSpeedDistanceMax) {
					// bKiirusYletamineKirja lets the ticket start distance be set only once per
					// overspeed.
					if (bBadDriver == false && !bKiirusYletamineKirja
							&& fOverSpeedDistance > BHEngine.fOverSpeedDistanceMax) {
						dosetTrahvAlgDistance();
						bKiirusYletamineKirja = true;
						if (BHEngine.bLogiTekitame) {
							System.out.println("M206 kutsu politsei, sest ületas:"
									+ BHEngine.iKiirusPiirang
									+ " autokiirus:"
									+ BHEngine.AutoKiirus
									* 1000f
									+ " baddriver:"
									+ bBadDriver
									+ " badrdistance:" + bBadDriverDistance);
						}
					}
					// A police call starts only when none is pending, none is counted and no
					// poller call is active.
					if (!bKutsuPolitsei && iPolitseiCount == 0 && BHEngine.iKutsuPoller == 0) {
						bKutsuPolitsei = true;
					}
					bAlarmPeal = true;
					
				}

			}
			// 0.11 is 110 km/h.
			if (BHEngine.AutoKiirus>0.11) {
				BHEngine.DistanceSpeedy = BHEngine.DistanceSpeedy + BHEngine.AutoKiirus / 21.6f;
			}
		}
		
		BHEngine.minuAuto.doSetKiirusPiirangNew(); // the limit of the track point under the car
		if (BHEngine.minuAuto.getiKiirus() > BHEngine.minuAuto.getiKiirusPiirang()) {
			fOverSpeedDistance += BHEngine.AutoKiirus / 21.6f;
		}
					
		updateleaderboardsRunning();
		BHEngine.bSpidokasUpdatetida = true;		
	}

	private void updateleaderboardsRunning() {
		// Only the first five entries are speed tiers. Indexes 5 to 9 are drift and police-pass
		// achievements, so lboardAchievements needs at least ten entries.
		for (int i = 0; i < 5; i++) {
			// AutoKiirus times 1000 is km/h and AutoKiirus / 21.6 is the distance added per call.
			// At 0.1 that is 100 km/h and about 0.0046 per call, so crossing 0.05 takes about 11
			// calls in a row above the tier speed. Dropping to or below the tier speed resets that
			// tier's distance to zero.
			if ((int) (BHEngine.AutoKiirus * 1000f) > BHEngine.lboardSpeeds[i]) { // km/h
				BHEngine.lboardDistances[i] = BHEngine.lboardDistances[i] + BHEngine.AutoKiirus / 21.6f;
				if (!BHEngine.lboardAchievements[i] && 
						BHEngine.lboardDistances[i] > 0.05f) {
					BHEngine.lboardAchievements[i] = true;
					BHEngine.bKasTehaUnlock = true;
					bAchievemntsChanged  = true;	
					if (BHEngine.bLogiTekitame) {
						System.out.println("M279 achievements:" + i + " saavutati");
					}
				}
			} else {
				BHEngine.lboardDistances[i] = 0f;
			}
		}
		if (!BHEngine.lboardAchievements[5] && BHEngine.DistanceDrift30 > 0.5f
				&& BHEngine.DistanceDrift45 > 0.5f) {
			BHEngine.lboardAchievements[5] = true;
			BHEngine.bKasTehaUnlock = true;
			
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements Drft 0.5f:5 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[6] && BHEngine.DistanceDrift30 > 0.7f
				&& BHEngine.DistanceDrift45 > 1f) {
			BHEngine.lboardAchievements[6] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements drft 0.7f:6 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[7] && BHEngine.DistanceDrift30 > 1.5f
				&& BHEngine.DistanceDrift45 > 1.5f) {
			BHEngine.lboardAchievements[7] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements drft 1.5f:7 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[8] && BHEngine.iOverPassPolice >5) {
			BHEngine.lboardAchievements[8] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements:8 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[9] && BHEngine.iOverPassPolice >9) {
			BHEngine.lboardAchievements[9] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements:9 saavutati");
			}
		}
		
		if (bAchievemntsChanged == true) {
			doKirjutaAchivmentsSettingutesse();
		}
		
	}
	
	/**
	 * Every flag is written under keys "ach0", "ach1" and so on. Clearing the change flag limits
	 * writes to calls where an achievement was newly set.
	 */
	private void doKirjutaAchivmentsSettingutesse() {
		// kirjutame ainult saavutuste kohta tunnuse
		for (int i = 0; i < BHEngine.lboardAchievements.length; i++) {
			Settingud.SetPrefBoolean("ach" + Integer.toString(i),
					BHEngine.lboardAchievements[i], BHEngine.context);
		}
		bAchievemntsChanged = false;
	}
	
	private void doNupustik(){
		BHEngine.minuAuto.doSEtKiiruseKasv(0f);
		
		// While recording, a car below 0.02 (20 km/h) is given gas.
		if (BHEngine.bRecording && BHEngine.AutoKiirus<0.02f){
			BHEngine.minuAuto.doLisaGaasi();
		}
		// Gaas all
		if (BHEngine.minuAuto.bCrashed || BHEngine.iTrahvStatus > 0) {
			BHEngine.nuppGaasAll = false;
			BHEngine.minuAuto.doHoogLangeb();
		}
		if (BHEngine.nuppGaasAll && BHEngine.iTrahvStatus == 0) {
			BHEngine.minuAuto.doLisaGaasi();
		}
		if (BHEngine.minuAuto.bKolksHoogLangeb()) {
			BHEngine.minuAuto.doHoogLangebKolks();
		}
		// pidur
		if (BHEngine.nuppPidurAll) {
			BHEngine.minuAuto.doHoogLangeb();
			BHEngine.minuAuto.doCountPidurdus();
			
			if (BHEngine.minuAuto.bPidurdabSuper == true) {				
				BHEngine.AutoXSamm = BHEngine.AutoXSamm + BHEngine.minuAuto.getxRandSamm();
				BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);
			}
			BHEngine.nuppPidurAllJustOli = true;
		} else {
			if (BHEngine.nuppPidurAllJustOli) {
				BHEngine.minuAuto.doCountPidurdusReset();
			}
		}
	}
	
	private void AutoVabaJooks() {
		if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll && !bGaasi) {
			BHEngine.minuAuto.doHoogLangeb();
		}

	}
	
	private void muudaHeliVolumed() {
		// Engine noise follows speed, e.g. AutoKiirus 0.1 gives 0.1*9 - 0.4 = 0.5. Below 0 it
		// becomes Auto_Myra_MinVolume and above 1 it becomes Auto_Myra_MaxVolume, so 0.2 (1.4)
		// gets the max.
		float heliVolDiff = (BHEngine.AutoKiirus*10F*0.9F) - 0.4F;
		
		if (heliVolDiff < 0.f) {
			heliVolDiff = BHEngine.Auto_Myra_MinVolume;
		}
		if (heliVolDiff > 1.f) {
			heliVolDiff = BHEngine.Auto_Myra_MaxVolume;
		}
		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, heliVolDiff);

		// mootori heli valjus pöörete muutuse järgi
		if (BHEngine.minuAuto.fPoordedLast < BHEngine.minuAuto.fPoorded()) {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra + BHEngine.Volume_Samm_Kovemaks;
		} else {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra - BHEngine.Volume_Samm_Vaiksemaks;
		}
		// Keeps the engine volume within Auto_MootoriMyra_VolMin to 1.
		if (BHEngine.Volume_auto_MootoriMyra < BHEngine.Auto_MootoriMyra_VolMin) {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Auto_MootoriMyra_VolMin;
		}

		if (BHEngine.Volume_auto_MootoriMyra > 1f) {
			BHEngine.Volume_auto_MootoriMyra = 1f;
		}

		BHEngine.minuAuto.fPoordedLast = BHEngine.minuAuto.fPoorded();
		Heli.setVolumeLive(BHEngine.AUTO_HELIRIDA, BHEngine.Volume_auto_MootoriMyra);

		Heli.setVolumeLive(BHEngine.AUTO_TEISE_HELIRIDA, getTeiseAutoVolume());
		
		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, heliVolDiff);
		if (BHEngine.btunnelihaal) {
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA, heliVolDiff);
		}
	}

	/**
	 * Keeps the non-crashed, same-direction car with the smallest difference in getCurrentSat. The
	 * comparison is strict, so on a tie the first car found stays. iVaheSatteTeisega starts at 0,
	 * so no car matches until it is set to a larger value before a scan.
	 */
	private void doLeiaLahedalOlevAuto(int i) {
		if (BHEngine.autod[i].bCrashed == false
				&& (BHEngine.autod[i].bKasVastuTulija() == false)
				&& (Math.abs(BHEngine.autod[i].getCurrentSat()
						- BHEngine.minuAuto.getCurrentSat()) < iVaheSatteTeisega)) {
			iLahedaimAuto = i;
			iVaheSatteTeisega = Math
					.abs(BHEngine.autod[i].getCurrentSat()
							- (BHEngine.minuAuto.getCurrentSat()));
		}
	}

	private float getTeiseAutoVolume() {
		// The second car's volume is the product of the x and z factors, so it is zero when either
		// factor is zero.
		return (fDeltaXVol * fDeltaZVol);
	}
	
	private void setRestartKetsiHaaled() {
		// Zero means no stream is held. Any earlier stream is stopped before a new one starts, so
		// two never play at once.
		if (BHEngine.KETSI_HELIRIDA != 0) {
			Heli.Stop(BHEngine.KETSI_HELIRIDA);
		}
		BHEngine.KETSI_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, BHEngine.minuAuto.getfKetsiVolume());
	}
	private void setRestartKetsiHaaledHPU() {
		// Only raises the flag and touches no sound here.
		BHEngine.bRestartKetsiHaaled = true;
	}

    private void setRestartMootoriHaaled() {

        try
        {
            // All three loops are stopped before any restart, so a repeated call never leaves an
            // older copy of a stream playing. Any exception ends the whole block silently, and the
            // streams after the failing call stay stopped.
            Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
            Heli.Stop(BHEngine.AUTO_HELIRIDA);
            Heli.Stop(BHEngine.AUTO_TEISE_HELIRIDA);
            // In this branch only two loops are restarted. AUTO_TEISE_HELIRIDA stays stopped after
            // the Stop call above.
            if (BHEngine.TEST == 854) {

                BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, .5f);
                BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS,
                        -1, .5f);
            }
            else
            {
                BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, .5f);

                BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID,
                        -1, .5f);
                // This is a second copy of the same sample at 0.1 volume. Its rate is driven
                // separately through fTeiseTeeFreq.
                BHEngine.AUTO_TEISE_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, 0.1f);

            }

        }
        catch (Exception e) { }
    }

    private void dostartTunnelihaaled()
    {
    		BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_KAJA_ID,
                        -1, 1.0f);

    		// Once this is set, setMootoriHaal also updates the rate of AUTO_HELIRIDA_KAJA on
    		// every call.
    		BHEngine.btunnelihaal = true;
    		
    		if (BHEngine.bLogiTekitame)
            	System.out.println("L94 tunnelihaaled sisse");

    }

    private void setKetsiVilin(float fVilin)
    {

    	// The rate is 0.5 plus ten times the input. For example, 0.1 gives 1.5, and any input of
    	// 0.15 or more is capped at 2.0.
    	float fVilinRate = (.5f + 10*fVilin);

    	if (fVilinRate >2.0f)
            fVilinRate = 2.0f;


        int nSide;
        if (fVilinRate < 0.5f)
            nSide = -1;
        else if (fVilinRate == 0.5f)
            nSide = 0;
        else
            nSide = 1;


        if (fVilinRate >2.0f)
            fVilinRate = 2.0f;


        try {
        	
        float fsetRate = 0.5f;
        // Values below 0.5, including those from negative input, are raised to 0.5, so the rate
        // sent is always within 0.5 .. 2.0.
        if (fVilinRate < 0.5f)
        {
        	fsetRate = 0.5f;
        }
        else
        {
        	fsetRate =  fVilinRate;
        }
                Heli.setRate(BHEngine.KETSI_HELIRIDA, fsetRate);
        } catch (Exception e)
        {

        }
    }

    private void setMootoriHaalHPU() {
        BHEngine.bSetMootoriHaal = true;
    }

    // Rates are clamped to the 0.5 .. 2.0 range
    private void setMootoriHaal(float fMootor, float fSoidumyra, float fTeiseTeeFreq) {

        // With the same mapping, 0.03 gives 0.8 and 0.2 is capped at 2.0.
        float fSoidumyraRate = (.5f + 10*fSoidumyra);
        if (fSoidumyraRate > 2.0f)
            fSoidumyraRate = 2.0f;
        if (fSoidumyraRate < 0.5f)
            fSoidumyraRate = 0.5f;

        float fTeiseRate = (10*fTeiseTeeFreq + .5f);
        if (fTeiseRate > 2.0f)
            fTeiseRate = 2.0f;
        if (fTeiseRate < 0.5f)
            fTeiseRate = 0.5f;

        // The raw argument is stored here, not the clamped rate.
        this.fTeiseTeeFreq = fTeiseTeeFreq;

        if (fMootor > 2.0f)
            fMootor = 2.0f;

        try {
            float fMootorRate = 0.5f;
            if (fMootor < 0.5f)
            {
                fMootorRate = 0.5f;
            }
            else
            {
                fMootorRate = fMootor;
            }
            Heli.setRate(BHEngine.AUTO_HELIRIDA, fMootorRate);
            Heli.setRate(BHEngine.Auto_SOIDUMYRA_HELIRIDA, fSoidumyraRate);
            Heli.setRate(BHEngine.AUTO_TEISE_HELIRIDA, fTeiseRate);
            // The tunnel echo follows the same rate as the main engine layer.
            if (BHEngine.btunnelihaal)
                Heli.setRate(BHEngine.AUTO_HELIRIDA_KAJA, fSoidumyraRate);
        } catch (Exception e)
        {

        }
    }

    private long getTimeKokku()
    {
    	return ((System.currentTimeMillis()-ParisAlgus));
    }
    
    // Adds the time since the previous stop to the counter chosen by id
    private void setTimeStop(String DrawID,int id)
    {

    	long Parisaeq = System.currentTimeMillis();
    	long CPU_EXECUTION_TIME = Parisaeq-LatestTime;
    	long algusAeg = ParisAlgus;
    	// Moving the mark forward makes consecutive calls split the time into back-to-back
    	// intervals. An unknown id still moves the mark, and that interval is dropped.
    	LatestTime = Parisaeq;
    	
    	switch (id) {
    	// The long interval is narrowed to int by the compound assignment.
    	case 1 : 	icpu += CPU_EXECUTION_TIME;
    				break;
    	case 2:		igpu += CPU_EXECUTION_TIME;
    				break;
    	case 3: iccpu3 += CPU_EXECUTION_TIME;
				break;
    	case 4: iccpu4 += CPU_EXECUTION_TIME;
				break;
    	case 5: iccpu5 += CPU_EXECUTION_TIME;
				break;
    	case 6: iccpu6 += CPU_EXECUTION_TIME;
				break;    
    	case 7: iccpu7 += CPU_EXECUTION_TIME;
				break;    
    	case 8: iccpu8 += CPU_EXECUTION_TIME;
				break;    
    	case 9: iccpu9 += CPU_EXECUTION_TIME;
				break;    
    	case 10: iccpu10 += CPU_EXECUTION_TIME;
				break;    
    	case 11: iccpu11 += CPU_EXECUTION_TIME;
				break;    
    	case 12: igpu1 += CPU_EXECUTION_TIME;
				break;    
    	default:
				break;
    	}
    }
    // Stopwatch
    private void setTimeParisAlgus()
    {
    	ParisAlgus = System.currentTimeMillis();
    	LatestTime = ParisAlgus;
        // Only icpu is cleared. The other counters keep accumulating across calls.
        icpu = 0;
    }

    private void initVibra()
    {
        yvibraSamme = yvibraSammeMax;
        yvibraMax = yvibraMaxOrigin;
        yvibraMin = -yvibraMaxOrigin;
        // One step is a sixth of the amplitude, so the shake reaches its peak in six steps.
        yvibraSamm = yvibraMax/6.0f;
        doSetCrashed();
    }

    /**
     * Sets up the cockpit camera relative to the player's car.
     * @param gl
     */
    private void drawCameraCockpit(GL10 gl) {
    	boolean bCrashed = BHEngine.minuAuto.bCrashed;

    	 BHEngine.Kaamera_KaldeZNurk = BHEngine.AutoKaldeNurk;
    	 
        gl.glLoadIdentity();

        gl.glRotatef( BHEngine.Kaamera_KaldeZNurk, 0.0f, 0.0f, 1.0f);//Z



        // The constants sum to a fixed 13.6 degree downward offset, on top of the per-car angle
        // from KaameraYnurgad.
        gl.glRotatef
        (
                -BHEngine.Kaamera_NurkVert +13.6f+
                -40.0f+
                0.0f+40.0f
                - BHEngine.AutoNurkVert + BHEngine.KaameraYnurgad[BHEngine.iGaraaziAuto],


                1.0f, 0.0f, 0.0f
        );


        gl.glRotatef
        (
        		0.0f- BHEngine.minuAuto.nurkPoorde,

                0.0f, 1.0f, 0.0f
        );

        gl.glTranslatef(0.0f,0.0f,
                0.0f);

        BHEngine.CAM_LookatX_Running =0.0f;

        BHEngine.y =  BHEngine.Kaamera_KORGUS_COCKP;

        float px,pz,px2,pz2;
        float ypx,ypz,ypx2,ypz2;



        px = BHEngine.kaamera_Xnihe[BHEngine.iGaraaziAuto];
        pz = BHEngine.kaamera_Znihe[BHEngine.iGaraaziAuto] - deltaZavarii;

        // Rotate the camera offset by the car's heading
        px2 = -px * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
        pz2 = (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)) * px ;

        px2 = px2 + (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)) * pz;
        pz2 = pz2 +                                                        pz * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));


        ypx = (BHEngine.kaamera_korgus_TRANSLATES + BHEngine.kaamera_Ynihe[BHEngine.iGaraaziAuto]);
        ypz = ypx;

        // Camera height with the car's tilt applied
        float yKorgus = (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) * ypz -
                       px * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));

        ypx2 = ypz  * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
        px2 = px2  * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) -
                         (float)Math.cos(Math.toRadians (BHEngine.minuAuto.nurkPoorde)) * ypx2;

        pz2 = pz2  * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) +
                         ypx2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));


        ypz2 = (float)Math.sin(Math.toRadians(BHEngine.AutoNurkVert));

        px2 = px2 +                        ypz2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
        pz2  = pz2 +  ypz2 * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));

        ypx2 = 0.2f * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));


        px2 = px2  + ypx2 * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));

        pz2 = pz2 + ypx2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));

        // The rotated offset is saved here because px2 and pz2 are overwritten with the car
        // position just below.
        ypz2 = px2;
        ypx2 = pz2;

        // X and Z are swapped and negated, so the world moves opposite to the car.
        pz2 = -BHEngine.AutoX;
        px2 = -BHEngine.AutoZOrigin;

        if (BHEngine.bLogiTekitame)
        if (indeks < 500)
        	System.out.println(
                    "M7170 C indeks:"+ indeks + 
                    " tsNurk:" + BHEngine.minuAuto.getTsentrifugaalNurk() +
                    " rool:" + BHEngine.minuAuto.getRoolNurk() +
                    " sensorOrig:" + BHEngine.SensorOrigin +
                    " SensorKalle:" + BHEngine.SensorKalle +
                    " SensorConst:" + BHEngine.SensorConst +
                    " nurkLiikumine:" + BHEngine.minuAuto.getLiikumisNurk() +
                    " getRaskusKeskmNurk:" + BHEngine.minuAuto.getRaskusKeskmNurk() +
                    " getfRaskusKese:" + BHEngine.minuAuto.getfRaskusKese() +
                    " NurkPoorde:" + BHEngine.minuAuto.nurkPoorde +
                    " kiirus:" + BHEngine.minuAuto.getKiirus());

        // CAM_LookatX_Running was set to 0 above, so the up vector is +Y.
        GLU.gluLookAt	(	gl,  BHEngine.x + BHEngine.lx  ,  BHEngine.y,  (BHEngine.z + BHEngine.lz )  + BHEngine.CameraKorgus,
                BHEngine.x ,BHEngine.y,BHEngine.z,
                BHEngine. CAM_LookatX_Running,1,0);
        // Move to the car's position
        gl.glTranslatef(pz2,yKorgus,px2);
        
        // Camera offset inside the car
        gl.glTranslatef(ypz2,  0.0f, ypx2);

    }

	private void drawCamera(GL10 gl) {
		// The camera is rebuilt from identity every frame, so the rotations and translations below
		// never build up across frames.
		gl.glLoadIdentity();

		// Reset every frame, so the up vector passed to gluLookAt below is (0, 1, 0) unless it is
		// changed between here and there.
		BHEngine.CAM_LookatX_Running = 0.0f;
		// vertical camera shake, damped on every turn of direction
		if (yvibraSamme > 0) {
			yvibra += yvibraSamm;
			// Each time the shake overshoots a bound, the step reverses and the opposite bound
			// shrinks to 80%, so the swing dies out. Example: bounds ±1.0 become -0.8 after the
			// top turn, then +0.8 after the bottom turn. The extra add steps yvibra back toward
			// the range.
			if (yvibra > yvibraMax) {
				yvibraSamm *= -1.0f;
				yvibraMin *= 0.8f;
				yvibra += yvibraSamm;
			}
			if (yvibra < yvibraMin) {
				yvibraSamm *= -1.0f;
				yvibraMax *= 0.8f;
				yvibra += yvibraSamm;
			}
			// yvibraSamme counts the frames of shake left. At zero the height snaps back to
			// kaamera_korgus.
			yvibraSamme--;
			BHEngine.y = BHEngine.kaamera_korgus + yvibra;
		} else {
			BHEngine.y = BHEngine.kaamera_korgus;
		}
		float kaamera_nurk;
		kaamera_nurk = -20.0f;
		if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE) {
			if (iKameraMuutja < 1 && BHEngine.TEST != BHEngine.TESTPEALTAIELIKVAADE) {
				iKameraMuutja = BHEngine.iKaameraMuutjaMax;
				iKaameraAsukoht++;
				bNotTunnel = !bNotTunnel;
				if (iKaameraAsukoht > 4) {
					iKaameraAsukoht = 3;
				}
			}
			if (iKaameraAsukoht == 2) {
				BHEngine.z = -44.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 1) {
				BHEngine.z = -22.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 3) {
				BHEngine.z = -1.5f;
				BHEngine.kamera_normeerija = -1.0f;
				yNurk = 16.0f;
				BHEngine.y = 2.0f;
				kaamera_nurk = 0.0f;
			} else if (iKaameraAsukoht == 4) {
				BHEngine.x = 0.0f;
				BHEngine.z = -1.5f;
				BHEngine.kamera_normeerija = -1.0f;
				yNurk = 16.0f;
				BHEngine.y = 2.0f;
				kaamera_nurk = 0.0f;
			} else if (iKaameraAsukoht == 5) {
				BHEngine.x = -10.5f;
				BHEngine.z = -17.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -3.0f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 8) {
				BHEngine.x = -5.0f;
				BHEngine.z = -3.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = 2.0f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 7) {
				BHEngine.x = -10.5f;
				BHEngine.z = -11.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -0.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 6) {
				BHEngine.x = -16.5f;
				BHEngine.z = -51.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -5.5f;
				kaamera_nurk = -20.0f;
			} else {
				BHEngine.z = -22.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			}
		}
		// Checked before the countdown below decrements, so this fires on the frame where the
		// counter still reads 1.
		if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE && BHEngine.iAlgusSammeTeha == 1) {
			BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
			if (BHEngine.bLogiTekitame) {
				System.out.println("M397 polleri disain aktivated");
			}
		}
		if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.NORMAL
				|| BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE) {
			if (BHEngine.iAlgusSammeTeha > 0) {
				BHEngine.iAlgusSammeTeha--;
				if (BHEngine.iAlgusSammeTeha == 1) {
					if (BHEngine.iGaraaziAuto == 7) {
						BHEngine.autogr[BHEngine.iGaraaziAuto]
								.setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);
						BHEngine.autogr[BHEngine.iGaraaziAuto]
								.setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
					}
				}
				// Intro fly-in: each frame moves the camera by a fixed step. The total travel is
				// the step times the frames left in iAlgusSammeTeha.
				BHEngine.x += fAlgus_XSamm;
				BHEngine.y += fAlgus_YSamm;
				BHEngine.z += fAlgus_ZSamm;
				yNurk += fAlgus_YNurkSamm;
				xNurk += fAlgus_XNurkSamm;
				zNurk += fAlgus_ZNurkSamm;
			} else {
				// && binds tighter than ||, so the top-view test applies only together with the
				// bRajaPiirdeRooliPooramine() check. The other four flags act alone.
				if (BHEngine.bCockpit || BHEngine.minuAuto.bCrashed || BHEngine.bTestCollisions
						|| BHEngine.bTestPolitseiVaatega
						|| BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE
								&& !BHEngine.minuAuto.bRajaPiirdeRooliPooramine()) {
					BHEngine.bCockpit = false;
				} else {
					BHEngine.bCockpit = true;
					BHEngine.x = 0.0f;
					BHEngine.y = 0.0f;
					BHEngine.z = 0.0f;
					yNurk = 0.0f;
					BHEngine.bAlgus = true;
				}
			}
		}
		if (BHEngine.bLogiTekitame) {
			if (BHEngine.Distance < 0.17f) {
				System.out.println("M7170 ind:" + indeks + " fAutoNurkPoore:"
						+ BHEngine.minuAuto.asend.fAutoNurkPoore + " rool:"
						+ BHEngine.minuAuto.getRoolNurk() + " nurkLiikumine:"
						+ BHEngine.minuAuto.getLiikumisNurk() + " getRaskusKeskmNurk:"
						+ BHEngine.minuAuto.getRaskusKeskmNurk() + " getfRaskusKese:"
						+ BHEngine.minuAuto.getfRaskusKese());
			}
		}
		if (BHEngine.TEST != BHEngine.TESTPROOVX) {
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y, BHEngine.z + BHEngine.lz, BHEngine.x,
					BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		} else {
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y, BHEngine.z + BHEngine.lz, BHEngine.x,
					BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		}

		// The flag makes the mirror happen once per sign change of AutoX. The offset is reflected
		// about fVasakKaameraOrig. Example: orig 2.0 and dx 0.5 give 1.5.
		if (BHEngine.AutoX > 0.0f && !BHEngine.bVasakKaamera) {
			BHEngine.bVasakKaamera = true;
			BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX;
		}
		if (BHEngine.AutoX < 0.0f && BHEngine.bVasakKaamera) {
			BHEngine.bVasakKaamera = false;
			BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX;

		}

		// Per-frame decay of the side offset. After 60 frames, 0.95 leaves about 4.6% and 0.997
		// leaves about 83.5%.
		if (BHEngine.bTunnel && BHEngine.AutoX < 0.0f) {
			BHEngine.fVasakuKaameraDX *= 0.95f;
		} else {
			BHEngine.fVasakuKaameraDX *= 0.997f;
		}

		// iAlgusSammeTeha has already been decremented above this frame. The intro angles are
		// applied only while it is still positive.
		if (!BHEngine.minuAuto.bCrashed) {
			if (BHEngine.iAlgusSammeTeha > 0) {
				gl.glRotatef(yNurk, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(xNurk, 1.0f, 0.0f, 0.0f);
				gl.glRotatef(zNurk, 0.0f, 0.0f, 1.0f);
			}
			gl.glTranslatef(BHEngine.kamera_normeerija,
					BHEngine.kaamera_dy_tunnel + 0.42f, BHEngine.kaamera_dz_tunnel
							- 0.3f);
			kmx = BHEngine.KaameraNurk[BHEngine.iDefaultAuto];
			// These modes drop the preset pitch, so only the tunnel pitch is applied.
			if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.TESTNORMALTEST
					|| BHEngine.TEST == BHEngine.TESTPIDURAJAD || BHEngine.TEST == BHEngine.TESTEKRAAN
					|| BHEngine.TEST == BHEngine.NORMAL) {
				kaamera_nurk = 0.0f;
			}
			gl.glRotatef(BHEngine.kaamera_nurk_tunnel + kaamera_nurk, 1.0f, 0.0f, 0.0f);
			// The heading rotation, including the per-car kmx, starts only once the intro
			// countdown has ended.
			if (BHEngine.iAlgusSammeTeha < 1) {
				gl.glRotatef(BHEngine.kaamera_nurk_tunnelY - kmx + yNurk, 0.0f, 1.0f, 0.0f);

			}
		} else {
			// crash camera is lowered while the car stands still
			float updX = 0.0f;
			if (BHEngine.minuAuto.getSeisa()) {
				updX = -1.0f;
			}
			if (bTunnel && BHEngine.AutoX > 0.0f) {
				gl.glTranslatef(-BHEngine.kaamera_dx_tunnel
						+ (BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX), BHEngine.kaamera_dy_avarii
						+ BHEngine.kaamera_dy_delta, BHEngine.kaamera_dz_avarii + BHEngine.kaamera_dz_delta);
			} else {
				gl.glTranslatef(-BHEngine.kaamera_dx_avarii + BHEngine.kaamera_dx_delta,
						BHEngine.kaamera_dy_avarii + BHEngine.kaamera_dy_delta + updX,
						BHEngine.kaamera_dz_avarii + BHEngine.kaamera_dz_delta);
			}
			gl.glRotatef(BHEngine.kaamera_nurk_avarii + BHEngine.kaamera_nurk_delta - kmx, 1.0f, 0.0f,
					0.0f);
			// The crash offsets shrink 1% per frame. After 100 frames about 37% is left.
			BHEngine.kaamera_dx_delta *= 0.99f;
			BHEngine.kaamera_dy_delta *= 0.99f;

			BHEngine.kaamera_dz_delta *= 0.99f;
			BHEngine.kaamera_nurk_delta *= 0.99f;
		}
	}

	/**
	 * A new hint is taken only when no hint is running. Otherwise it is dropped, not queued.
	 */
	private void infoHint(String sInfoToastTxt2, int iInfoToast2, int iInfoHoivatudSekonds2) {
		if (BHEngine.iInfoHoivatudSekonds < 1) {
			BHEngine.iInfoHoivatudSekonds = iInfoHoivatudSekonds2;
			BHEngine.sInfoToastTxt = sInfoToastTxt2;
			BHEngine.iInfoToast = iInfoToast2;
		}
	}

	/**
	 * Pads to two digits: 7 gives "07" and 12 gives "12". Any negative number also gets a "0"
	 * prefix, so -5 gives "0-5".
	 */
	private String textNumber(int i) {
		return i < 10 ? "0" + Integer.toString(i) : Integer.toString(i);
	}

	private void drawWrite(GL10 gl, float wrx, float wry, float wrz, String wrText) {
		// Draw the letters
		String uTxt;
		uTxt = wrText.toUpperCase();
		// the results of these calls are not used
		wrText.replace("-1", ":");
		uTxt.replace('.', ' ');
		uTxt.replace(':', ' ');
		uTxt.trim();
		// Text longer than 50 characters keeps its first 49. Text of exactly 50 is kept whole.
		if (uTxt.length() > 50) {
			uTxt = uTxt.substring(0, 49);
		}
		int i; // looper
		// kept between characters: unknown characters reuse the previous size
		float fTextuureSuurus = 0.04f;
		gl.glPushMatrix(); // save matrix
		for (i = 0; i < uTxt.length(); i++) {
			char cTaht = uTxt.charAt(i);

			// glyph cell in the 6 x 6 font texture
			float textuuriX = 0.8333334f;
			float textuuriY = 0.6666667f;
			switch (cTaht) {
			case '0':
				textuuriX = 0.0f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '1':
				textuuriX = 0.16666667f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '2':
				textuuriX = 0.33333334f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '3':
				textuuriX = 0.5f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '4':
				textuuriX = 0.6666667f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '5':
				textuuriX = 0.8333334f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '6':
				textuuriX = 0.0f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '7':
				textuuriX = 0.16666667f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '8':
				textuuriX = 0.33333334f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '9':
				textuuriX = 0.5f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'A':
				textuuriX = 0.6666667f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'B':
				textuuriX = 0.8333334f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'C':
				textuuriX = 0.0f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'D':
				textuuriX = 0.16666667f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'E':
				textuuriX = 0.33333334f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'F':
				textuuriX = 0.5f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'G':
				textuuriX = 0.6666667f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'H':
				textuuriX = 0.8333334f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'I':
				textuuriX = 0.0f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'J':
				textuuriX = 0.16666667f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'K':
				textuuriX = 0.33333334f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'L':
				textuuriX = 0.5f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'M':
				textuuriX = 0.6666667f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'N':
				textuuriX = 0.8333334f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'O':
				textuuriX = 0.0f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'P':
				textuuriX = 0.16666667f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'Q':
				textuuriX = 0.33333334f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'R':
				textuuriX = 0.5f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'S':
				textuuriX = 0.6666667f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'T':
				textuuriX = 0.8333334f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'U':
				textuuriX = 0.0f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'V':
				textuuriX = 0.16666667f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'X':
				textuuriX = 0.33333334f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'Y':
				textuuriX = 0.5f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case ':':
				textuuriX = 0.6666667f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			default:
				// '%', spaces and unknown characters: last cell of the bottom row
				textuuriY = 0.0f;
				break;
			}

			// Spaces draw nothing but still advance the pen below.
			if (cTaht != ' ') {
				// The modelview is reset per glyph, so the position depends only on wrx. The
				// push/pop around the loop gives the caller its matrix back.
				gl.glLoadIdentity();
				gl.glTranslatef(wrx, wry, wrz);
				gl.glScalef(BHEngine.WRITE_SCALER, BHEngine.WRITE_SCALER, 1.0f);

				// move the texture matrix onto the glyph's cell
				gl.glMatrixMode(GL10.GL_TEXTURE);
				gl.glPushMatrix();
				gl.glLoadIdentity();
				gl.glTranslatef(textuuriX, textuuriY + fTextuureSuurus, 0.0f);
				// A 0.155 by 0.100 sample stays inside one 1/6-wide cell.
				gl.glScalef(0.155f, 0.100f, 1.0f);

				BHEngine.write.draw(gl, 0);
				gl.glPopMatrix(); // restore texture matrix
				// Must return to MODELVIEW, or later transforms would land on the texture matrix.
				gl.glMatrixMode(GL10.GL_MODELVIEW);

			}
			// The pen advances 2 * WRITE_SCALER per character.
			wrx += BHEngine.WRITE_SCALER * 2.0f;
		} // end for loop
		gl.glPopMatrix(); // restore matrix

	}

	/**
	 * Starts a new hit: stores the push vector and restarts the step counter.
	 */
	private void initHaavaMangijat(float mangija_porkab_dX, float mangija_porkab_dZ) {
		BHEngine.mangija_porkab_dX = mangija_porkab_dX;
		BHEngine.mangija_porkab_dZ = mangija_porkab_dZ;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}

	/**
	 * The magnitude is capped at 7 and divided by 8, so the result runs from 1.0 down to 0.125.
	 * Example: -3.5 gives 1 - 3.5/8 = 0.5625.
	 */
	private float getVolumeMono(float volandmeteindeks) {
		float volandmeteindeksloodang;
		float volandmeteindeksloodangmuutja;
		volandmeteindeksloodang = Math.abs(volandmeteindeks);
		volandmeteindeksloodangmuutja = volandmeteindeksloodang > 7.0f ? 7.0f : volandmeteindeksloodang;
		float absEngineVolume = 1.0f - Math.abs(volandmeteindeksloodangmuutja / 8.0f);
		if (absEngineVolume > 1.0f) {
			absEngineVolume = 1.0f;
		}
		return absEngineVolume;
	}

	/**
	 * Gives 1.0 at rest and 0.0 at maxspeed or above. With maxspeed 0 the division is 0/0, and NaN
	 * is returned.
	 */
	private float getVolumeMono(float volandmeteindeks, float maxspeed) {
		volandmeteindeks = Math.abs(volandmeteindeks);
		volandmeteindeks = volandmeteindeks > maxspeed ? maxspeed : volandmeteindeks;
		float absEngineVolume = 1.0f - Math.abs(volandmeteindeks / maxspeed);
		if (absEngineVolume > 1.0f) {
			absEngineVolume = 1.0f;
		}
		return absEngineVolume;
	}

	/**
	 * Same curve as getVolumeMono scaled to 0..100. Example: 30 at max 120 gives 75. Float
	 * division by zero does not throw, so maxspeed 0 yields NaN, not the catch path.
	 */
	private float getVolume100(float volandmeteindeks, float maxspeed) {
		try {
			volandmeteindeks = Math.abs(volandmeteindeks);
			volandmeteindeks = volandmeteindeks > maxspeed ? maxspeed : volandmeteindeks;
			float ratio = volandmeteindeks / maxspeed;
			float absEngineVolume = 1.0f - Math.abs(ratio);
			if (absEngineVolume > 1.0f) {
				absEngineVolume = 1.0f;
			}
			absEngineVolume *= 100.0f;
			if (absEngineVolume > 100.0f) {
				absEngineVolume = 100.0f;
			}
			return absEngineVolume;
		} catch (Exception e) {
			System.err.println(e.getLocalizedMessage());
			return 0.0f;
		}
	}

	/**
	 * The argument is the status slot at the end of a 9-float record. Slots -4 and -1 are not
	 * written.
	 */
	private void updateRaketid(int helipalliraketiindeks) {
		BHEngine.PR_raketid[helipalliraketiindeks - 8] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[helipalliraketiindeks - 7] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[helipalliraketiindeks - 6] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[helipalliraketiindeks - 5] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[helipalliraketiindeks - 3] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[helipalliraketiindeks - 2] = BHEngine.Predator_Kahur_Nurk;
		BHEngine.PR_raketid[helipalliraketiindeks] = BHEngine.Predator_Lask_Status;
	}

	/**
	 * Same record as updateRaketid, indexed from its first slot, so updateRaketid(i + 8) writes
	 * the same slots. Slots i+4 and i+7 are not written. The angle here comes from
	 * Predator_Lask_Nurk, not Predator_Kahur_Nurk.
	 */
	private void updatePRRaketidMassiivi(int i) {
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i + 1] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i + 2] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i + 3] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[i + 5] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i + 6] = BHEngine.Predator_Lask_Nurk;
		BHEngine.PR_raketid[i + 8] = BHEngine.Predator_Lask_Status;
	}

	private void logi(String string) {
		// logging is switched off
	}

	// --------------------------------------------------
	// ROHELISED- JA VERE-PLEKID
	// --------------------------------------------------
	// Statused: 1 = lendavad rohelised pritsmed, 2 = kasvav roheline lõik,
	// 3/4 = seisvad rohelised, 5 = lendavad verepritsmed, 6 = kasvav verelõik,
	// 7/8 = seisvad vere-plekid.
	private void drawBloodsRohelised(GL10 gl) {
		gl.glPushMatrix();
		// roheplekid is a flat float array with roheplekid_Rec_Len floats per splat, so i is the
		// start of one record and Roheplekk.*.getValue() is an offset within it.
		for (int i = 0; i < BHEngine.roheplekke_Max * BHEngine.roheplekid_Rec_Len; i += BHEngine.roheplekid_Rec_Len) {
			// Only records with a status above zero are updated or drawn. The float status is cut
			// to an int for the switch, and values outside 1..8 are skipped.
			if (BHEngine.roheplekid[Roheplekk.Status.getValue() + i] > 0.0f) {
				switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue() + i]) {
				case 1:
					BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammX.getValue() + i];
					BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammY.getValue() + i];
					BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammZ.getValue() + i];
					// Size is multiplied every frame, so it changes geometrically. With a factor
					// of 0.98, for example, it is about 0.82 of its start size after 10 frames.
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.rohepritsmed_Size_dZoom;

					// maha jõudnud: jääb seisma
					if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
						// On landing, y is clamped and the tilt is fixed before drawing. The
						// landing frame is therefore already drawn in its resting pose, and from
						// the next frame the record takes a standing branch.
						BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.1f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.SeisevRohelisedpritsmed.getValue();
					}

					// Each case pushes and pops its own matrix, so one splat's transform never
					// leaks into the next.
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 2:
					// Grows by 0.002 per frame. Starting from 0, reaching a roheplekk_Size_Max of
					// 0.2 takes about 100 frames.
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;
					// The size check comes before drawing, so the frame that crosses the maximum
					// is still drawn at that slightly larger size. Later frames stay at it.
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.LoikSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					// Y scale stays 1 so the puddle spreads only on the ground plane.
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_dead.draw(gl);
					gl.glPopMatrix();
					break;

				case 3:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					// Standing splats ignore the stored angles and are always laid flat with a
					// fixed 90° turn about X.
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_dead.draw(gl);
					gl.glPopMatrix();
					break;

				case 4:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 5:
					BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammX.getValue() + i];
					BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammY.getValue() + i];
					BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammZ.getValue() + i];
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.bloodpritsmed_Size_dZoom;
					// The heading is recomputed every frame from BHEngine.x and BHEngine.z, so the
					// flying blood follows their current values.
					BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i] = getRistNurk_degr(BHEngine.x, BHEngine.z);

					// maha jõudnud: jääb seisma
					if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
						// Blood lands lower (0.04) than the green splats (0.1), although the
						// landing test is the same y < 0.1.
						BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.04f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.BloodPritsmedSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 6:
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.BloodLoikSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.bloodloik.draw(gl);
					gl.glPopMatrix();
					break;

				case 7:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 8:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.bloodloik.draw(gl);
					gl.glPopMatrix();
					break;

				default:
					break;
				}
			}
		}
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	private void draw2Dobjektid(GL10 gl, float x, float y, float z, int i) {
		// dzMuruTolge[i] picks which muru texture object this billboard uses.
		int tekstuurTolge = BHEngine.dzMuruTolge[i];

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		// no needs to rotate billboards

		BHEngine.muru[tekstuurTolge].draw(gl);

		if (BHEngine.TEST != BHEngine.TESTNORMAL) {
			if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {
				// testrežiimis siin midagi lisaks ei joonistata
			}
		}

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	private void draw2DobjektidStaatikloppu(GL10 gl, float x, float y, float z, int i) {
		int tekstuurTolge = BHEngine.dzMuruTolge[i];
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.muru[tekstuurTolge].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// VARIN
	// --------------------------------------------------
	private void corridorInitVarin() {
		BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
		BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta;
		BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta;
		BHEngine.CORRIDOR_VARIN_dYSammudeArv = 80; // Voldab kauaks Varin käib (Y)
		BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f;

		// The rest height is taken only when no shake is running. Restarting mid-shake keeps the
		// original height instead of the displaced one.
		if (!BHEngine.CORRIDOR_VARIN_BOOLEAN) {
			BHEngine.CORRIDOR_VARIN_yENNE = BHEngine.y;
		}

		BHEngine.CORRIDOR_VARIN_BOOLEAN = true;

		// Starting a shake always resets UFO_STATUS to 0.
		BHEngine.UFO_STATUS = 0;
	}

	/**
	 * Damped vertical shake, one step per call. y moves by dYSamm, and the direction (MARK) flips
	 * when y leaves the band around yENNE. Each flip shrinks the opposite bound by 0.8. With
	 * MaxYdelta 0.5, for example, the bounds go 0.5, then 0.4, then 0.32. MARK is not reset by
	 * corridorInitVarin, so a new shake starts in the last direction.
	 */
	private void corridorVarin() {

		if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {

			// * Y
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 74) {
				// Step size falls as the shake ages: 0.03 early, 0.02 after 60 steps, 0.01 after
				// 74.
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f * BHEngine.CORRIDOR_VARIN_MARK;
			} else if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 60
					&& BHEngine.CORRIDOR_VARIN_SammeTehtud < 74) {
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.02f * BHEngine.CORRIDOR_VARIN_MARK;
			} else {
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.03f * BHEngine.CORRIDOR_VARIN_MARK;
			}

			BHEngine.y = BHEngine.y + BHEngine.CORRIDOR_VARIN_dYSamm;

			if (BHEngine.y < (BHEngine.CORRIDOR_VARIN_yENNE - BHEngine.CORRIDOR_VARIN_deltaYMiinus)) {
				BHEngine.CORRIDOR_VARIN_MARK = +1;
				BHEngine.CORRIDOR_VARIN_deltaYPluss *= 0.8f;
			}
			if (BHEngine.y > (BHEngine.CORRIDOR_VARIN_yENNE + BHEngine.CORRIDOR_VARIN_deltaYPluss)) {
				BHEngine.CORRIDOR_VARIN_MARK = -1;
				BHEngine.CORRIDOR_VARIN_deltaYMiinus *= 0.8f;
			}

			BHEngine.CORRIDOR_VARIN_SammeTehtud++;

			// After dYSammudeArv+1 steps (81 with the default 80), y is restored exactly to yENNE,
			// so no drift remains.
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud > BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
				// algne asend tagasi :
				BHEngine.CORRIDOR_VARIN_BOOLEAN = false;
				BHEngine.y = BHEngine.CORRIDOR_VARIN_yENNE;
			}

		}

	}

	// --------------------------------------------------
	// TAEVAS 2
	// --------------------------------------------------
	private void drawTaevas2(GL10 gl) {
		// Sky plane is raised to TAEVAS2_KORGUS and scaled 110× in X and Z. The -90° turn about X
		// lays the quad horizontal.
		gl.glPushMatrix();
		gl.glNormal3f(0.0f, BHEngine.TAEVAS_NORMAL, 0.0f);
		gl.glTranslatef(-1.0f, BHEngine.TAEVAS2_KORGUS, -20.0f);
		gl.glScalef(110.0f, 1.0f, 110.0f);
		gl.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);

		// Scrolling is done on the texture matrix, so the geometry stays put while the image
		// slides.
		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.TAEVAS2_SCROLL_SEIS, 0.0f, 0.0f);
		// Scroll offset only ever grows. Large values lose float precision over a long session.
		BHEngine.TAEVAS2_SCROLL_SEIS += BHEngine.TAEVAS2_SCROLL_SAMM;
		BHEngine.taevas2.draw(gl);
		gl.glPopMatrix();
		// Mode must be back to MODELVIEW before the outer pop, otherwise the pop would act on the
		// texture stack.
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// TEEPIIRE
	// --------------------------------------------------
	private void drawTeePiire(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.teepiire.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// POSTIKAD
	// --------------------------------------------------
	private void drawPostikad(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.postikad.draw(gl);
		gl.glPopMatrix();
	}

	// -------------------------------------------------------
	// LIIKLUSMÄRGID!
	// -------------------------------------------------------
	private void drawLiiklusmark(GL10 gl, float x, float y, float z, int tuup, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);

		BHEngine.liiklusraam.draw(gl);
		// tuup algab 1-st
		BHEngine.kiiruspiirang[tuup - 1].draw(gl);
		gl.glPopMatrix();

	}

	// --------------------------------------------------
	// DOLLARIKOTT
	// --------------------------------------------------
	private void drawDollariKott(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.dollarikott.draw(gl);
		BHEngine.dollariring.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// DOLLARI500
	// --------------------------------------------------
	private void drawDollari500(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();

		gl.glTranslatef(x, y, z);
		BHEngine.d500.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// KLAAS
	// --------------------------------------------------
	private void drawKlaas(GL10 gl, int nr, float x, float y, float z, float keeramiste_degr) {
		gl.glPushMatrix();

		gl.glTranslatef(x, y, z);

		// The order is translate, scale, then car rotation, so the glass follows the car's turn
		// and tilt around its own origin.
		gl.glScalef(BHEngine.autodeSuurendi, BHEngine.autodeSuurendi, BHEngine.autodeSuurendi);
		gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);

		// tekstuuri pööramine
		gl.glMatrixMode(GL10.GL_TEXTURE);
		// The texture-space rotation is pushed so it applies only to this glass draw.
		gl.glPushMatrix();
		gl.glRotatef(keeramiste_degr, 0.0f, 0.0f, 1.0f);

		// Back to MODELVIEW before drawing, so any matrix calls inside draw act on the model
		// stack. The texture rotation stays in effect.
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		BHEngine.klaas[nr].draw(gl);

		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glPopMatrix();
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// TRAHV
	// --------------------------------------------------
	private void drawtrahvP(GL10 gl, float x, float y, float z, float tNurk) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(tNurk, 0.0f, 1.0f, 0.0f);
		BHEngine.dollariring.draw(gl);
		gl.glPopMatrix();
	}

	// -------------------------------
	private void drawtrahvPP(GL10 gl, float x, float y, float z, float tNurk) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(tNurk, 0.0f, 1.0f, 0.0f);
		BHEngine.liiklusraam.draw(gl);
		gl.glPopMatrix();
	}

	/**
	 * Draws the fine marker aligned to the car's turn and tilt. Each call sets btrahvNahtav to
	 * true.
	 */
	private void drawtrahv(GL10 gl, float x, float y, float z, int BPLoendur) {
		btrahvNahtav = true;

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		// Non-uniform scale: 0.075 in Y makes it flatter than it is wide.
		gl.glScalef(0.1f, 0.075f, 0.1f);
		gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);
		BHEngine.trahv500.draw(gl);
		gl.glPopMatrix();

		if (BHEngine.bLogisse) {
			System.out.println("M192 kirjutame trahvi ind:" + BPLoendur);
		}

	}

	// --------------------------------------------------
	// PALMISTIK
	// --------------------------------------------------
	private void drawPalmistik(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.palmistik.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw Puu 3DObj:
	// --------------------------------------------------
	private void drawPuuLehed3D(GL10 gl, float x, float y, float z, int nr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puulehed[nr].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw maastiku 3D objekt, pööratud
	// --------------------------------------------------
	private void draw3DmaastikObj(GL10 gl, float x, float y, float z, int nr, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);
		BHEngine.puulehed[nr].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw TUNNEL (kaks järjestikust objekti)
	// --------------------------------------------------
	private void drawTunnel(GL10 gl, float x, float y, float z, int nr) {
		// Draws puulehed[nr] and puulehed[nr + 1], so nr + 1 must also be a valid index.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puulehed[nr].draw(gl);
		BHEngine.puulehed[nr + 1].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw VILKUR HALO
	// --------------------------------------------------
	/**
	 * bVilgub chooses the red or blue X offset. The offset is applied before scaling, so it is in
	 * unscaled units.
	 */
	private void drawvilkurhalo(GL10 gl, float x, float y, float z, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);

		if (bVilgub)
			gl.glTranslatef(BHEngine.vilkurDXRED, 0.0f, 0.0f);
		else
			gl.glTranslatef(BHEngine.vilkurDXBLUE, 0.0f, 0.0f);

		// Scale comes before the rotation, so the halo is squashed along its own Z after turning.
		gl.glScalef(0.5f, 0.5f, 0.2f);

		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);

		BHEngine.vilkurhalo.draw(gl);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw MAED... *****
	// --------------------------------------------------
	private void drawMaed(GL10 gl, int i, int maetyyp) {
		gl.glPushMatrix();
		// MaedX is subtracted from GlobalXZ.X while MaedZ is added to GlobalXZ.Z.
		gl.glTranslatef(BHEngine.GlobalXZ.X - BHEngine.MaedX[i], BHEngine.MaedY[i],
				BHEngine.GlobalXZ.Z + BHEngine.MaedZ[i]);
		gl.glRotatef(BHEngine.MaedAngle[i], 0.0f, 1.0f, 0.0f);
		BHEngine.maed[maetyyp].draw(gl);

		// The cloud is pushed inside the hill's matrix, so it inherits the hill's position and
		// turn.
		if (BHEngine.PILVB[i]) {
			gl.glPushMatrix();

			// The proov offset is applied before the cloud's own offset, shifting every cloud by
			// the same amount.
			if (BHEngine.bPilvMuutub) {
				gl.glTranslatef(BHEngine.proovx, BHEngine.proovy, BHEngine.proovz);
			}

			gl.glTranslatef(BHEngine.PILVX[i], BHEngine.PILVY[i], BHEngine.PILVZ[i]);
			gl.glScalef(1.0f, 1.0f, BHEngine.PILVZSC[i]);
			BHEngine.pilv.draw(gl);
			gl.glPopMatrix();

		}
		gl.glPopMatrix();
	}

	// -----------------------------------------------------------
	// Draw PUUD 3D
	// -----------------------------------------------------------

	private void drawPuud3D(GL10 gl, float x, float y, float z) {

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puud3d.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// MISSIOONI SALVESTAMINE
	// --------------------------------------------------
	private void saveMissionLocked(String missionid) {
		// Salvestame edu

		try {
			// A failure is only printed. The mission stays unsaved and no error reaches the
			// caller.
			Settingud.SetPrefBoolean(missionid, true, BHEngine.context);

		} catch (Exception e) {
			System.out.println("ERR v\ufffdtme Salvestamisel. Level: ERR=" + e.getMessage());
		}

	}

	/**
	 * Only records the message and sets the flag. Nothing is shown here.
	 */
	private void informeeriToastiga(String sMissionInformeeriTxt) {
		BHEngine.bMissionInformeeriToastiga = true;
		BHEngine.sMissionInformeeriTxt = sMissionInformeeriTxt;
	}
	
	
	/**
	 * Draws the player's car from static BHEngine state: the autoVari mesh, the body or its crash
	 * parts, cockpit instruments, turn indicators and wheels. vilgub switches the left indicator
	 * and suundparemale the right.
	 */
	private void drawAuto(
			GL10 gl,
			float fXlevel,
			float fYlevel,
			float fZlevel, 
			float fYangle, 
			float fXangle,
			boolean vilgub,
			boolean suundparemale)
	{
		float peeglix = -0.4f;
		int autonr;
		autonr = BHEngine.iDefaultAuto;
		
		if (BHEngine.bdebugwrite)
		{
			float fLisa = 0;
			if (BHEngine.bCockpit)
			{
				// In cockpit view each debug line sits 0.03 further right than the one above,
				// starting at 0.06. So x runs -0.34, -0.31 up to -0.22 while y steps down 0.03
				// from 0.16.
				fLisa = (float) ((0.03f) + fLisa + 0.03);
			}
			
			if (BHEngine.sWrite0 != null) drawWrite(gl, peeglix +fLisa, 0.16f , -0.5f, BHEngine.sWrite0);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite != null) drawWrite(gl, peeglix + fLisa, 0.13f , -0.5f, BHEngine.sWrite);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite2 != null) drawWrite(gl, peeglix +fLisa, 0.10f , -0.5f, BHEngine.sWrite2);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (sWrite3 != null) drawWrite(gl, peeglix +fLisa, 0.07f , -0.5f, sWrite3);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite4 != null) drawWrite(gl, peeglix +fLisa, 0.04f , -0.5f, BHEngine.sWrite4);
		}
		
		float kamera_normarvnu; 
		float ffk;
	    if (BHEngine.bTunnel)
	    {
	    	kamera_normarvnu = BHEngine.AutoX + BHEngine.kamera_normeerija;
	    }
	    else
	    {
	    	kamera_normarvnu = BHEngine.AutoX + BHEngine.kamera_normeerija;
	    }
	    
	    // slower camera easing at the start and when leaving a tunnel
	    ffk = 0.04f;
	    if (BHEngine.bAlgus || (!BHEngine.bTunnel && bTunnel))
		{
			ffk = 0.01f;
		}
	    
	    
	    if (!bTunnel)
	    {
	    	// Each frame moves kamera_normeerija by ffk of the gap to the target, so normeerija
	    	// plus AutoX eases toward it. With ffk 0.04 a gap of 0.5 shrinks 4% per frame, to
	    	// about half after 17 frames. With 0.01 that takes about 69 frames.
	    	BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_EItunnel[autonr] - BHEngine.kamera_normeerija - BHEngine.AutoX);
	    	BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    }
	    else
	    {
	    	// In a tunnel the camera target depends on which side of AutoX 0.2 the car is.
	    	if (BHEngine.AutoX > 0.2f)
	    	{
	    		BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_tunnel_vasak - BHEngine.kamera_normeerija - BHEngine.AutoX); 
	    		BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    		if (BHEngine.bLogiTekitame) System.out.println("M01 kamera VT:" + kamera_normarvnu + " normeerija:" + BHEngine.kamera_normeerija + " autox:" + BHEngine.AutoX);
	    	}
	    	else
	    	{
	    		BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_tunnel - BHEngine.kamera_normeerija - BHEngine.AutoX ); 
	    		BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    	}
	    }
		
		// Wheel meshes start at car number 5, so car 5 uses autoratas[0].
		int ratasnr = autonr - 5;
		
		doFog (gl);
		float asuuren = BHEngine.autodeSuurendi;
		gl.glPushMatrix();
		gl.glTranslatef(fXlevel + 0.04f, 0.02f, fZlevel);
		{
			// Own matrix, so the autoVari rotation and scale do not reach the car body.
			gl.glPushMatrix();
			gl.glRotatef(fYangle, 0.0f, 1.0f, 0.0f);

			float d = 1.3199999f;
			
			gl.glScalef(BHEngine.variScaleX[BHEngine.iGaraaziAuto] * d, 1.0f, BHEngine.variScaleZ[BHEngine.iGaraaziAuto] * d);
			
			BHEngine.autoVari[0].draw(gl);
			gl.glPopMatrix();
		}
		// Undoes the 0.04 and 0.02 offsets above, so the body ends up at exactly fXlevel, fYlevel,
		// fZlevel.
		gl.glTranslatef(-0.04f, fYlevel - 0.02f, 0.0f);

		// The last call acts first on vertices. The body is tilted by AutoKaldeNurk about Z, then
		// turned about X and Y, then scaled uniformly.
		gl.glScalef(asuuren, asuuren, asuuren );
		gl.glRotatef(fYangle, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(fXangle, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(BHEngine.AutoKaldeNurk,0.0f, 0.0f, 1.0f);
		
		
		// When crashed, or in TESTNORMALTEST mode, the car is drawn as separate rear and front
		// parts so the front can be bent on its own.
		if (BHEngine.minuAuto.bCrashed || (BHEngine.TEST == BHEngine.TESTNORMALTEST))
		{
			if (BHEngine.minuAuto.bGetAvariiKaldeSammud()) 
				if (!BHEngine.bCockpit) 
				{
					BHEngine.minuAuto.doAvariiKaldeSammud();
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f); 
				}
			
			if (!BHEngine.bCockpit) 
			{
				if (BHEngine.autotagaosa[autonr] != null)
				{
					BHEngine.autotagaosa[autonr].draw(gl);
				}
			}
			else
			{
				BHEngine.autoseest[autonr].draw(gl);
			}
			// Keeps the front-part transforms below from reaching anything drawn later.
			gl.glPushMatrix();
			if (BHEngine.autoeeseraldib[autonr])
			{
				if (BHEngine.minuAuto.bAvariVasakNurkSodi)
				{
					gl.glPushMatrix();
					// The damaged half is moved by this car's kapottnihe offset and rotated about
					// that point. The left half uses getKapottLisa(0.5f), the right one 0.4f.
					gl.glTranslatef(0f,BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.30f + (BHEngine.minuAuto.getKapottLisa(0.5f)), 1f, 0f, 0f); 
					BHEngine.autoesiosavsodi[autonr].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosav[autonr].draw(gl);
				}    
					
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0f,BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha* 0.30f + (BHEngine.minuAuto.getKapottLisa(0.4f)), 1.0f, 0.0f, 0.0f); 
					BHEngine.autoesiosapsodi[autonr].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosap[autonr].draw(gl);
				}           
			}
			else
			{
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkZkallevasakparem, 0f, 0f, 1f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkYvasakuleparemale, 0f, 1f, 0f);
				gl.glRotatef((BHEngine.minuAuto.fAvariiNurkXkalleettetaha + BHEngine.minuAuto.getKapottLisa(0.5f)), 1f, 0f, 0f);
				BHEngine.autoesiosa[autonr].draw(gl);
			}

			gl.glPopMatrix();
		}
		else
		{
			if (!BHEngine.bCockpit)
			{
				BHEngine.autogr[BHEngine.iDefaultAuto].draw(gl);
				if (BHEngine.nuppPidurAll)
				{
					// brake lights are drawn without fog
					try
					{
						doDisableFog(gl);
						// Brake light meshes are indexed one below the car number.
						BHEngine.pidurituled[BHEngine.iDefaultAuto - 1].draw(gl);
						doFog (gl);
					}
					catch(Exception ex)
					{
					}
				}
			}
		}
		if (BHEngine.bCockpit)
		{
			BHEngine.autoseest[BHEngine.iDefaultAuto].draw(gl);
			
			// Needles and indicators are drawn only while ClockStatusTagurpidi is at most 3 and
			// the car has not crashed.
			if (BHEngine.ClockStatusTagurpidi <= 3 && !BHEngine.minuAuto.bCrashed)
			{
				//speedo
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXSpeed[BHEngine.iGaraaziAuto] + 0.079f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.22f);
				gl.glTranslatef(0.0f, BHEngine.spidoYSpeed[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				// The needle angle is AutoKiirus times 1091 plus 60 degrees. Speed 0 sits at 60,
				// and AutoKiirus 0.1 gives about 169.
				gl.glRotatef(BHEngine.AutoKiirus * 1000.0f * 1.091f + 60.0f, 0f, 0f, 1f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix(); 
				
				// tachometer
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXtaho[BHEngine.iGaraaziAuto] + 0.072f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.221f);
				gl.glTranslatef(0.0f, BHEngine.spidoYtaho[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto],BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glRotatef((BHEngine.minuAuto).ftahokas() + 60.0f, 0f, 0f, 1f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix(); 
				
				
				// left turn indicator
				if (vilgub)
				{
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.iSuunakadX[autonr] + 0.088f + BHEngine.iSuunakaddeltaX[autonr] , 0.0f, 0.0f);
					gl.glTranslatef(0.0f, 0.0f, 0.191f);
					gl.glTranslatef(0.0f, BHEngine.iSuunakadY[autonr] + 0.192f, 0.0f);
					gl.glScalef(0.15f, 0.1f, 0.5f);
					gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
					// Both indicators share the suunakas mesh; only the left one is turned 180
					// degrees about Y.
					gl.glRotatef(180.0f, 0f, 1f, 0f);
					BHEngine.suunakas.draw(gl);
					gl.glPopMatrix();
				}
				// right turn indicator
				if (suundparemale)
				{
					gl.glPushMatrix();
					gl.glTranslatef( - BHEngine.iSuunakadX[autonr] + 0.052f + BHEngine.iSuunakaddeltaX[autonr] , 0.0f, 0.0f);
					gl.glTranslatef(0.0f, 0.0f, 0.191f);
					gl.glTranslatef(0.0f, BHEngine.iSuunakadY[autonr] + 0.192f, 0.0f);
					gl.glScalef(0.15f, 0.1f, 0.5f);
					gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.suunakas.draw(gl);
					gl.glPopMatrix();
				}
			}
			else
			{
				gl.glPushMatrix();
				gl.glTranslatef(0.081f,0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, 0.180f);
				gl.glTranslatef(0.0f,0.190f, 0.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glPopMatrix();
			}
			
			gl.glTranslatef(BHEngine.delta_RoolX[autonr] + 0.073f,0.0f, 0.0f);
			gl.glTranslatef(0.0f, 0.0f, BHEngine.delta_RoolZ[autonr] + 0.24f);
			gl.glTranslatef(0.0f,BHEngine.delta_RoolY[autonr] + 0.22f, 0.0f);
			gl.glRotatef(-BHEngine.minuAuto.getRoolNurk(), 0.0f, 0.0f, 1.0f);
			BHEngine.rool[autonr].draw(gl);
		}
		// Exterior turn lamps exist only for car numbers above 4 and are drawn without fog.
		if (autonr > 4)
		{
			if (vilgub)
			{
				try
				{
					doDisableFog(gl);
					BHEngine.suundVasak[BHEngine.iDefaultAuto].draw(gl);
					doFog (gl);
				}
				catch(Exception ex)
				{
					System.out.println("F21 Err vasaksuunaga: auto:" + BHEngine.iDefaultAuto + " " + ex.getLocalizedMessage());
				}
			}
			if (suundparemale)
			{
				try
				{
					doDisableFog(gl);
					BHEngine.suundParem[BHEngine.iDefaultAuto].draw(gl);
					doFog (gl);
				}
				catch(Exception ex)
				{
					System.out.println("F21 Err paremsuunaga: auto:" + BHEngine.iDefaultAuto + " " + ex.getLocalizedMessage());
				}
			}
		}		
		
//auto ratas
		float KerroY = 0.0f;
		float YY = 0.06f;
		float fNYYKYY = (YY + KerroY);
		// The sign of kamera_normarvnu picks the wheel side, +0.179 or -0.192 along X.
		if (kamera_normarvnu < 0)
		{
			gl.glTranslatef(0.179f, fNYYKYY, 0.0f);
		}
		else
		{
			gl.glTranslatef(-0.192f, fNYYKYY, 0.0f);
		}
		if (!BHEngine.bCockpit)
		{
			// front wheel
			if(!BHEngine.minuAuto.bCrashed)
			{
				gl.glPushMatrix();
				if (kamera_normarvnu < 0 ) 
				{
					{
						iSekund--;
						gl.glTranslatef(BHEngine.AutoRattaNiheVEX[autonr], BHEngine.AutoRattaNihePEYE[autonr], BHEngine.AutoRattaNihePEZ[autonr]);
					}
				}
				else
				{
					{
						gl.glTranslatef(BHEngine.AutoRattaNihePEX[autonr], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[autonr]);
					}
				}
				float kerro = 1.00f;
				gl.glScalef(1.00f, BHEngine.AutoRattaZoomEsi[autonr] * kerro, BHEngine.AutoRattaZoomEsi[autonr] * kerro);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1.0f, 0.0f, 0.0f);
				BHEngine.autoratas[ratasnr].draw(gl);
				gl.glPopMatrix();
			}
			// rear wheel
			gl.glPushMatrix();
			if (kamera_normarvnu < 0 ) 
			{
				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[autonr], BHEngine.AutoRattaNihePPY[autonr], BHEngine.AutoRattaNihePPZ[autonr]);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakZ[autonr], 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakY[autonr], 0.0f, 1.0f, 0.0f);
			}
			else
			{
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[autonr], BHEngine.AutoRattaNiheVPY[autonr], BHEngine.AutoRattaNiheVPZ[autonr]);
			}
			iSekund--;
			// iSekund counts down and wraps from below 1 back to 120.
			if (iSekund < 1) iSekund = 120;
			gl.glScalef(1.00f, BHEngine.AutoRattaZoomY[autonr], BHEngine.AutoRattaZoomZ[autonr]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1.0f, 0.0f, 0.0f);
			BHEngine.autoratas[ratasnr].draw(gl);
			gl.glPopMatrix();
		}
		// Restores the matrix pushed before the car was placed.
		gl.glPopMatrix();
	}

	private void drawAutodMuud(GL10 gl, float fAutoX, float fAutoY,
							   float fAutoZ, float fNurkAuto, float fNurkKrattNurk, int iAutoNR, int iAutoID){

		int iTmpComp = 0;
		float fKaugus;

		boolean bFantoom  = BHEngine.autod[iAutoID].bKasVastuTulija() && !BHEngine.autod[iAutoID].bIsPolice();
		if(bFantoom) {
			// Oncoming cars that are not police cars move against the player, so their deltaX is
			// added to the player's. All other cars subtract it. The sign goes to kamera and
			// decides which wheel offsets are used below.
			fKaugus = BHEngine.autod[iAutoID].getDeltaX() + BHEngine.minuAuto.getDeltaX();
			if (fKaugus > 0) iTmpComp = 1;
			else iTmpComp = -1;
		}else{
			fKaugus = BHEngine.autod[iAutoID].getDeltaX() - BHEngine.minuAuto.getDeltaX();
			if (fKaugus > 0) iTmpComp = 1;
			else iTmpComp = -1;
		}

		BHEngine.autod[iAutoID].kamera = iTmpComp;
		BHEngine.autod[iAutoID].fKamera = fKaugus;

		// Z-nihe sõidurea järgi
		float fDeltaZautodKoha = 0.0f;
		if (iAutoNR < 2 ) {
			fDeltaZautodKoha = -0.1f;

		}else
			fDeltaZautodKoha = 0.1f;

		int iAuto = BHEngine.autod[iAutoID].getAutoID();
		// auto 8 kasutab teist rattagraafikat
		int iRatas;
		if (iAuto == 8) iRatas = 1;
		else iRatas = 0;

		//AUTODE SUURENDUS
		float fAutodeSuurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();
		// The shadow translate and the translate after it cancel to a net offset of (fAutoX,
		// fAutoY, fAutoZ). For example, X is +0.08 then -0.08, Y is 0.02 + (fAutoY - 0.02), and
		// the lane Z shift is undone.
		gl.glTranslatef(fAutoX + 0.08f, 0.02f, fAutoZ + fDeltaZautodKoha);
		gl.glPushMatrix();
		gl.glRotatef(fNurkAuto , 0,1,0);
		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();
		gl.glTranslatef(-0.08f, fAutoY - 0.02f, 0-fDeltaZautodKoha);

		gl.glScalef(fAutodeSuurendi,fAutodeSuurendi,fAutodeSuurendi);

		 if (iAutoNR > 3){
			  gl.glRotatef(180, 0,1,0);
			  gl.glRotatef(-fNurkAuto, 0,1,0);
		 }else{
			  gl.glRotatef(fNurkAuto, 0,1,0);
		 }
		 if (fNurkKrattNurk != 0) gl.glRotatef(fNurkKrattNurk, 0,0,1);


		 
	 	 if (BHEngine.autod[iAutoID].bCrashed){
			// Each frame that draws a crashed car advances its tilt steps, so the crash tilt moves
			// with the render rate.
			if (BHEngine.autod[iAutoID].bGetAvariiKaldeSammud()){
				 BHEngine.autod[iAutoID].doAvariiKaldeSammud();
				 gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkKalleEtteTaha , 1,0,0);
			 }
			 BHEngine.autotagaosa[iAuto].draw(gl); //autotagaosa draw
			 // The front-part rotations are kept inside this push/pop so they do not tilt the
			 // lights and wheels drawn afterwards.
			 gl.glPushMatrix();
			 if (BHEngine.autoeeseraldib[iAuto]){//on esiosad CRASHIS eraldi
				 if(BHEngine.autod[iAutoID].bAvariVasakNurkSodi)
					 BHEngine.autoesiosavsodi[iAuto].draw(gl);
				 else
					 BHEngine.autoesiosav[iAuto].draw(gl);
				 if(BHEngine.autod[iAutoID].bAvariiParemNurkSodi)
					 BHEngine.autoesiosapsodi[iAuto].draw(gl);
				 else
					 BHEngine.autoesiosap[iAuto].draw(gl);
				 
			}else{//on esiOSA CRASHIS SAMAS
				gl.glRotatef(-BHEngine.autod[iAutoID].fAvariiNurkZkallevasakparem , 0,0,1); 
				gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkYvasakuleparemale , 0,1,0);	
				gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkXkalleettetaha , 1,0,0);
				BHEngine.autoesiosa[iAuto].draw(gl);	
			}
			 gl.glPopMatrix();

		 }else{
			 BHEngine.autogr[BHEngine.autod[iAutoID].getAutoID()].draw(gl); //AUTO GRAFIKA
		 }
		 
		 

		 
		if (BHEngine.autod[iAutoID].bIsPolitseiTyypiAuto()) {
			BHEngine.vilkurid.draw(gl);
			bVilkurJoonistati = true;
			if (bVilgubLED && BHEngine.autod[iAutoID].bAlarmSees) {
				
				if (bVilgub){
					BHEngine.vilkuridparem.draw(gl);
				}else{
					BHEngine.vilkuridvasak.draw(gl);
				}	
			}
		}

		// esituled joonistatakse udu väljalülitatuna
		if (BHEngine.autod[iAutoID].bEsituledSees && (BHEngine.autod[iAutoID].getSuund() > 0)) {
			// Lights are drawn with fog off so they stay bright at distance.
			doDisableFog(gl);
			// Headlight models are indexed from getAutoID() - 1. Only indices below 9 are drawn.
			int i = BHEngine.autod[iAutoID].getAutoID() - 1;
			try {
				if (i < 9) {
					if (BHEngine.esituled[i] != null)
						BHEngine.esituled[i].draw(gl);
					else
						System.out.println("M233 esituled null " + i + BHEngine.autod[iAutoID].getTyypnimi() + " " + BHEngine.autod[iAutoID].bEsituledSees);
				}
			} catch (Exception e) {
				System.out.println("M233 ERROR esituledega " + e.getLocalizedMessage());
				e.printStackTrace();
			}
			// doFog sits outside the try, so fog is turned back on even when the headlight draw
			// throws.
			doFog(gl);
		}
		
		if ( BHEngine.autod[iAutoID].bPidurdab && !BHEngine.autod[iAutoID].bKasVastuTulija()) {
			try {
				doDisableFog(gl);
				BHEngine.pidurituled[BHEngine.autod[iAutoID].getAutoID() - 1].draw(gl);
				doFog(gl);
			}catch(Exception e){
				System.out.println("M219 Err pidurituledega:"+e.getLocalizedMessage());
			}
		}
		// suunatuled
		if (  iAuto > BHEngine.iminSuunakagaAutoID ){
			if( (iAutoNR < 2 ) && BHEngine.autod[iAutoID].bVasakVilgub() ) {
				try {
					doDisableFog(gl);
					BHEngine.suundVasak[iAuto].draw(gl);
					doFog(gl);
				}catch(Exception e){
					System.out.println("M219 Err pidurituledega iAutoID:"+iAuto +" "+e.getMessage());
				}
			}
			if( (iAutoNR < 2) && BHEngine.autod[iAutoID].bParemVilgub()  ){
				try {
					doDisableFog(gl);
					BHEngine.suundParem[iAuto].draw(gl);
					doFog(gl);
				}catch(Exception e){
					System.out.println("M219 Err suundParem iAutoID:"+iAuto +" "+e.getMessage());
				}
			}
		}

		// rattad joonistatakse ainult terve auto puhul, mis on minu autost kuni 10 saati eespool
		if (( iAuto > 0  && !BHEngine.autod[iAutoID].bCrashed ) && ( BHEngine.autod[iAutoID].getCurrentSat() >= BHEngine.minuAuto.getCurrentSat() || BHEngine.bFantoomAuto	) ) {
			if (BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() + 10) {
				// This translate has no push of its own, so it stays in effect until the outer pop
				// at the end of the method.
				if (iTmpComp < 0)
					gl.glTranslatef(0.179f, 0.06f, 0);
				else {
					gl.glTranslatef(-0.192f, 0.06f, 0);
				}
	
	
	
				gl.glPushMatrix();
				if (iTmpComp < 0) {
					iSekund--;
					gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iAuto], BHEngine.AutoRattaNihePEYE[iAuto], BHEngine.AutoRattaNihePEZ[iAuto]);
				} else {
					gl.glTranslatef(BHEngine.AutoRattaNihePEX[iAuto], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iAuto]);
				}
				gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iAuto], BHEngine.AutoRattaZoomZ[iAuto]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
				BHEngine.autoratas[iRatas].draw(gl);
	
	
				gl.glPopMatrix();
				gl.glPushMatrix();
				// Parem ots
				if (iTmpComp < 0) {
					gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iAuto], BHEngine.AutoRattaNihePPY[iAuto], BHEngine.AutoRattaNihePPZ[iAuto]);
				} else {
					gl.glTranslatef(BHEngine.AutoRattaNihePPX[iAuto], BHEngine.AutoRattaNiheVPY[iAuto], BHEngine.AutoRattaNiheVPZ[iAuto]);
				}
				iSekund--;
				// iSekund counts down once per wheel pass, and twice when iTmpComp < 0. It wraps
				// to 120 once it drops below 1.
				if (iSekund < 1) iSekund = 120;
				gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iAuto], BHEngine.AutoRattaZoomZ[iAuto]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
	
				BHEngine.autoratas[iRatas].draw(gl);
				gl.glPopMatrix();
	
				int iTrahvStatus = BHEngine.iTrahvStatus;
			}
		}
		gl.glPopMatrix();
	}
	

	private void drawNupustik(GL10 gl) {


		gl.glPushMatrix();

		//JOHNNY L
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		BHEngine.joystickLeft.draw(gl, 0);

		//JOHNNY R
		gl.glLoadIdentity();
		// The right joystick mirrors the left one horizontally.
		gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		BHEngine.joystickRight.draw(gl, 0);

		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		// Fire button frames: 1 when blocked, 2 from level 3 up, and 0 otherwise.
		if (BHEngine.Nupp_FIRE_Blokeeritud) BHEngine.joystickFire.draw(gl, 1);
		else
		    if (BHEngine.LEVEL > 2) BHEngine.joystickFire.draw(gl, 2);
			else 
				BHEngine.joystickFire.draw(gl,0);
		
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 0);
		gl.glScalef(BHEngine.nScalerVNX, BHEngine.nScalerVNY,1);
		
		if (BHEngine.Nupp_Vaheta_Blokeeritud) BHEngine.vahetarelv.draw(gl, 1);
		else BHEngine.vahetarelv.draw(gl, 0);

		if (BHEngine.bNuppKopter) {
			gl.glLoadIdentity();
			gl.glTranslatef(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0);
			gl.glScalef(BHEngine.nScalerVNXK, BHEngine.nScalerVNYK, 1);
			BHEngine.joystickKopter.draw(gl, 0);
		}

//sihik
		if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Pyss.getValue() || BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue()) 	BHEngine.sihik_sees=true;
		else BHEngine.sihik_sees=false;
		// The crosshair shows only for the Pyss or Uzi, and never while ALG_JOOKSEB is set.
		if (BHEngine.ALG_JOOKSEB == true) BHEngine.sihik_sees = false;
		if (BHEngine.sihik_sees){
			gl.glLoadIdentity();
			gl.glScalef(BHEngine.nScaler/2,BHEngine.nScaler/2, 1);
			BHEngine.sihik.draw(gl, 0);
		}

		gl.glPopMatrix();
	}
	private boolean inBounds(float x, float z) {
		// The comparisons are strict, so points exactly on the edge count as outside.
		return 	x > (BHEngine.CORRIDOR_PORAND_x1  ) &&
				x < (BHEngine.CORRIDOR_PORAND_x2  ) &&
				z > (BHEngine.CORRIDOR_PORAND_z1 ) &&
				z < (BHEngine.CORRIDOR_PORAND_z2 );
	}
	private boolean isXPinu(){
		return BHEngine.xtouchCounter>0;
	}
	private boolean isYPinu(){
		return BHEngine.ytouchCounter>0;
	}
	private float getXFromPinu() {
		float fdx = 0, dx1;
		// Samples sit at 1..xtouchCounter and slot 0 keeps the last one read, so one unread sample
		// is enough. Each call returns the difference between consecutive samples. For example,
		// with deltaX[3]=10 and deltaX[4]=14, reading from index 3 returns 4.
		if (BHEngine.xTouchi < BHEngine.xtouchCounter) {
			dx1 = BHEngine.deltaX[BHEngine.xTouchi];//liigutame aga alustame ühe võrra hilisemast punktist
			if (BHEngine.TEST==255 && BHEngine.bLogiTekitame)System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt x1="+dx1);
			BHEngine.xTouchi++;
			int xTouchiAboveNumberUp = BHEngine.xtouchCounter - BHEngine.xTouchi ;
			// suure pinu korral hüpatakse punktidest üle
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255 && BHEngine.bLogiTekitame)System.out.println("turbo 1");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus2) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 2");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus3) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 3");
			}
			fdx = BHEngine.deltaX[BHEngine.xTouchi] - dx1;
			// A zero in either sample counts as no data and yields no movement.
			if (BHEngine.deltaX[BHEngine.xTouchi] == 0 || dx1 == 0) fdx = 0;
			// Jumps larger than xTouchMaxDeltaX are discarded, not clamped.
			if (Math.abs(fdx) > BHEngine.xTouchMaxDeltaX) {
				if (BHEngine.TEST==256)System.out.println("deltax oli liiga suur:" + fdx+"last dx="+BHEngine.xTouchLastDeltaX + " Nupp="+ BHEngine.bPoordeNupp2Praegu);
				fdx = 0;
			}
			BHEngine.xTouchLastDeltaX =(int)fdx;
			// Once the index reaches the counter, the queue restarts from slot 0.
			if (BHEngine.xTouchi >= BHEngine.xtouchCounter) {
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter];//viimane väärtus jääb uue pinu algpunktiks
				BHEngine.xtouchCounter=0;
				BHEngine.xTouchi=0;
				if (BHEngine.TEST==255)System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}

		return fdx;
	}
	private float getYFromPinu() {
		float fdy = 0, dy1;
		// Same as getXFromPinu, and it uses the same X turbo and max-delta limits.
		if (BHEngine.yTouchi < BHEngine.ytouchCounter) {
			dy1 = BHEngine.deltaY[BHEngine.yTouchi];//liigutame aga alustame ühe võrra hilisemast punktist
			if (BHEngine.TEST==255)System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt y1="+dy1);
			BHEngine.yTouchi++;
			int yTouchiAboveNumberUp = BHEngine.ytouchCounter - BHEngine.yTouchi;
			if (yTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 1");
			}
			if (yTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus2) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 2");
			}
			if (yTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus3) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 3");
			}
			fdy = BHEngine.deltaY[BHEngine.yTouchi] - dy1;
			if (BHEngine.deltaY[BHEngine.yTouchi] == 0 || dy1 == 0) fdy = 0;
			if (Math.abs(fdy) > BHEngine.xTouchMaxDeltaX) {
				if (BHEngine.TEST==256)System.out.println("deltax oli liiga suur:" + fdy+"last dx="+BHEngine.xTouchLastDeltaX + " Nupp="+ BHEngine.bPoordeNupp2Praegu);
				fdy = 0;
			}
			BHEngine.yTouchLastDeltaY =(int)fdy;
			if (BHEngine.yTouchi >= BHEngine.ytouchCounter) {
				BHEngine.deltaY[0]=BHEngine.deltaY[BHEngine.ytouchCounter];//viimane väärtus jääb uue pinu algpunktiks
				BHEngine.ytouchCounter=0;
				BHEngine.yTouchi=0;
				if (BHEngine.TEST==255)System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}

		return fdy;
	}
	
	private float getRistNurk_degr(float vastasKylg, float alusKylg) {
		// atan only covers -90..90 degrees. When alusKylg > 0 the result is moved by 180 degrees.
		// For example, (1, 1) gives 45, which becomes -135, and (-1, 1) gives 135. With alusKylg =
		// 0 the result is ±90, or NaN if both are 0.
		double nurkRadiaanides = Math.atan(vastasKylg / alusKylg);
		double ristnurk = Math.toDegrees(	nurkRadiaanides);
		float fRetVal = (float)ristnurk;
		if (fRetVal > 0 && alusKylg > 0) {
			fRetVal = fRetVal - 180;
		}else
		if (fRetVal < 0 && alusKylg > 0) {
			fRetVal = fRetVal + 180;
		}

		return fRetVal;
	}
	
	
	

	private float getDeltaZbyNurk(float fNurkRadiaanid) {
		// The angle is in radians. At 0 the direction is (x 0, z -1), so forward is -Z.
		float f_ristKylgZ = (float)Math.cos(  fNurkRadiaanid  );


		return -f_ristKylgZ;
	}

	private float getDeltaXbyNurk(float fNurkRadiaanid) {
		float f_ristKylgX = (float)Math.sin(  fNurkRadiaanid  );


		return  f_ristKylgX;
	}

	private void updatekuulideSalv() {
		int i=0;
		// Each bullet takes 9 floats, and element i+8 marks the slot as in use. When every slot is
		// taken, the shot is dropped and the in-flight count stays the same.
		while (i < BHEngine.PYSTOLI_KUULE_MAX*9){
			if (BHEngine.PYSTOLI_kuulid[i+8]==0){//vaba koht kuulide massiivis
				//Kuulide trajektooride massiiv PYSTOLI_kuulid[]
				BHEngine.PYSTOLI_kuulid[i+8] = 1.0f;
				BHEngine.PYSTOLI_kuulid[i] = BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[i+1] = BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[i+2] = BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[i+3] = BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[i+5] = BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[i+6] = BHEngine.kuul_nurk_degr;
				BHEngine.PYSTOLI_KUULE_LENNUS++;
				break;
			}
			i+=9;
		}
	}
	private int kasCollision (float x, float y, float x_asukoht, float y_asukoht, boolean bMinu) {
		int res = 0, res2=0;
		int iTulemus;
		// The player always gets 0 here. For other objects, a blocked move is retried along each
		// axis alone. The result is 2 if the Y-only move is free and 1 if the X-only move is free;
		// 1 wins when both are free. Otherwise it is the nonzero sum.
		if (bMinu){
			iTulemus = 0;
		}else{
			iTulemus = BHEngine.collisionMajad.kasCollision(x, y, x_asukoht, y_asukoht) +
				  BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y_asukoht,bMinu);
		}
		if (iTulemus !=0   ){
			// liikumine ainult y suunas
			if ( bMinu)
			{
				res = BHEngine.collisionMajad.kasCollisionLiikumine( x, y, x, y_asukoht );
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x, y_asukoht,bMinu );
			}else{
				res = BHEngine.collisionMajad.kasCollision(x, y, x, y_asukoht);
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x, y_asukoht,bMinu);
			}
			if (res+res2 == 0) iTulemus = 2;
			// liikumine ainult x suunas
			if ( bMinu )
			{
				res = BHEngine.collisionMajad.kasCollisionLiikumine( x, y, x_asukoht, y );
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y,bMinu );
			}else{
				res = BHEngine.collisionMajad.kasCollision(x, y, x_asukoht, y);
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y,bMinu);
			}
			if (res+res2 == 0) iTulemus = 1;
		}
		return iTulemus;
	}
 
	private int iGetMoodsaidAutosid(){
		int iRetVal=0;
		// Only the first autosidPraegu cars are counted, and only those that are visible, intact
		// and have autoTyyp above 4.
		for(int i=0;i<BHEngine.autosidPraegu;i++){
			if (BHEngine.autod[i].bVisible() && !BHEngine.autod[i].bCrashed && BHEngine.autod[i].autoTyyp >4)
				iRetVal++;
		}
		return iRetVal;
	} 
   
	// Resets the viewport and projection, then recalculates the screen-dependent layout values.
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		BHEngine.AutoKiirus = BHEngine.AutoKiirusAlg; 
		
		gl.glViewport(0, 0, width, height);

		BHEngine.Viewport_KORGUS = height;
		BHEngine.Viewport_LAIUS = width;
		
		System.out.println("G112 Surfachanged oli autosid:" + BHEngine.autosid);

		gl.glMatrixMode(GL10.GL_PROJECTION); // select the projection matrix
		gl.glLoadIdentity(); // reset the projection matrix
		float Far = BHEngine.fFokusKaugus;
		// The 1.f factor forces float division; with ints alone, 1080/1920 would give 0 instead of
		// 0.5625.
		float yScale = 1.f*width/height;
		GLU.gluPerspective(gl, BHEngine.fZoomFactor, yScale, 0.05f, Far);
		// Leave modelview selected so later drawing transforms land in the right matrix.
		gl.glMatrixMode(GL10.GL_MODELVIEW); // select modelview matrix
		gl.glLoadIdentity(); // reset the matrix
		
		BHEngine.bRidaKinniFillAllowed = false;

		BHEngine.JoystickLeft_dY = -0.029f;
		BHEngine.nScaler = 0.1f;
		
		// Portrait
		BHEngine.Portrait = true;
		// Portrait values are set first; the width > height branch overrides them.
		BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height ) / (2.f*1.175f);
		BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / (2.f*1.825f);
		BHEngine.ny = BHEngine.ny * BHEngine.niJagaja;
		BHEngine.JoystickFire_dY = BHEngine.ny * 0.5f;
		BHEngine.JoystickLeft_dY = BHEngine.ny;

		// This choice uses BHEngine's stored screen size, not this method's width and height.
		if (BHEngine.ScreenWith>BHEngine.Screen_Height) {
            BHEngine.PLAYER_PYSS_deltaXnihe = -BHEngine.ScreenWith *BHEngine.PLAYER_PYSS_SCREENWKOEF_LAND;
			BHEngine.PLAYER_PYSS_deltaYkaugus  = BHEngine.PLAYER_PYSS_deltaYkaugusLand;
		} else {
            BHEngine.PLAYER_PYSS_deltaXnihe = -BHEngine.ScreenWith *BHEngine.PLAYER_PYSS_SCREENWKOEF_PORT;
			BHEngine.PLAYER_PYSS_deltaYkaugus  = BHEngine.PLAYER_PYSS_deltaYkaugusPort;
		}
        if (BHEngine.ScreenWith <700) {
			// PORT QVGA
			BHEngine.SCORE_dx = BHEngine.SCORE_dxPORT;
			BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORT;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORT;
			BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORT;
		} else {
			// PORT HVGA/HD
			BHEngine.SCORE_dx = BHEngine.SCORE_dxPORTHD;
			BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORTHD;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORTHD;
			BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORTHD;   			
		}
        BHEngine.SCORE_dxkoef = BHEngine.SCORE_dxkoefport;
		if (width> height) {
			// landscape
			BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height ) / (2.f*1.f);
            BHEngine.SCORE_dxkoef = BHEngine.SCORE_dxkoefland;
			if (BHEngine.ScreenWith<700) {
				// LAND QVGA
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLAND;
				BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLAND;
				BHEngine.AMMO_dx= BHEngine.AMMO_dxLAND;
				// ny is rebuilt here, so niJagaja is applied to it once in either orientation.
				BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / 1.9f;
				BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LAND;
			} else {  // LVGA-HD
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLANDHD;
				BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLANDHD;
				BHEngine.AMMO_dx= BHEngine.AMMO_dxLANDHD;
				BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / 1.45f;
				BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LANDHD; 			
			}
		
			BHEngine.ny = BHEngine.ny * BHEngine.niJagaja;
			BHEngine.JoystickLeft_dY = BHEngine.ny ;
			BHEngine.JoystickFire_dY = BHEngine.ny * 0.1f  ;
			BHEngine.nScaler = 0.125f;
			
			BHEngine.Portrait = false;
		} 
		// Scaling after the branch applies niJagaja once to whichever n was chosen.
		BHEngine.n = BHEngine.n * BHEngine.niJagaja;
		BHEngine.JoystickLeft_dX = BHEngine.n;
		
		BHEngine.PLAYER_POORA_DELTAX_KORDAJA = (1.f / (BHEngine.ScreenWith / 2 / BHEngine.xTouch_Turn_Kiirus));
		// This equals 2*k/H: with H = 800 and k = 1, a drag of 400 px yields 1.
		BHEngine.PLAYER_POORA_DELTAY_KORDAJA = (1.f / (BHEngine.Screen_Height / 2.f / BHEngine.xTouch_Turn_Kiirus));
        // HEALTH_dx now follows the joystick X offset, replacing the values chosen above; the
        // controls below are fractions of it.
        BHEngine.HEALTH_dx = BHEngine.JoystickLeft_dX*1.05f;
		
		BHEngine.JoystickLeft_dYCalculated = (BHEngine.JoystickLeft_dY_Baas - BHEngine.Screen_Height/2.f )*BHEngine.JoystickCalculatedScaler;
		if (BHEngine.ScreenWith<699) {
			BHEngine.JoystickLeft_dXCalculated = BHEngine.JoystickLeft_dX;
			BHEngine.JoystickLeft_dYCalculated = BHEngine.JoystickLeft_dY;
			BHEngine.JoystickVaheta_dXCalculated = BHEngine.JoystickLeft_dXCalculated;
		}
		BHEngine.JoystickVaheta_dXCalculated = BHEngine.HEALTH_dx*0.90f;
		BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dXCalculated*0.75f;
		BHEngine.JoystickFire_dX = BHEngine.HEALTH_dx*0.60f;
        BHEngine.JoystickFire_dY /=10.f;
		BHEngine.JoystickLeft_dXCalculated = BHEngine.HEALTH_dx*0.70f;
		BHEngine.JoystickLeft_dYCalculated = BHEngine.AMMO_y*0.70f;
		BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated*0.90f;
		// Each surface change resets the run: distance, speed, the player car and the start clock.
		BHEngine.Distance =0.f;
		BHEngine.AutoKiirus = 0.f;
		BHEngine.minuAuto.setReset();
		
		BHEngine.JoystickVaheta_dY = BHEngine.JoystickLeft_dYCalculated*0.80f;
        BHEngine.ClockAlgus = 0;
        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus = 0;
		
		BHEngine.bAlgus = true;
		BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;
		System.out.println("T59 onSurfChanged");
	}
	


	/**
	 * GLSurfaceView calls this on the GL thread each time a new GL context is made, and texture
	 * ids from an old context are no longer valid. That is why existing objects are kept behind
	 * null checks, but loadTexture or setTexture still runs on every one of them each time.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		int i;
		int j;
		float fgz;

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glEnable(GL10.GL_BLEND);
		// Blending is additive, so blended objects brighten the pixels behind them instead of
		// covering them. Black parts of a blended texture show as transparent.
		gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glClearColor(0,0,0,1);
		
		
		
		gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT); 
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearStencil(0); 		
		gl.glDisable(GL10.GL_DITHER);
		
		System.out.println("G112 GameRenderer onSurf created autosid:"+BHEngine.autosid);
		System.out.println("M162 Render alguses KoordsAutod size:"+BHEngine.koordsAutod.p.size());
		setTimeParisAlgus();
		System.out.print("M162 Render Teenihe:");	
		for (int z=0; z<BHEngine.TeeIDsNihe.length;z++) {System.out.print(", "+BHEngine.TeeIDs[z]+" nu:"+BHEngine.TeeIDsNihe[z].angle_rad); }
		System.out.println("]");
		
		
		BHEngine.bUusMang=true;
		System.out.println("G53 uus mang surfaceCreated trueks");
		
		BHEngine.bRidaKinniFillAllowed=true;
		
		
		
		System.out.println("M209 Surface Koords ENNE tee doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
		tee=new TSAknad(BHEngine.context, BHEngine.TEE_FILE_ID[0]);
		BHEngine.bEsimeneMang=true;
		tee.loadTexture(gl, BHEngine.ASFALTpicID[0], BHEngine.context,false);
		tee.setMitmesTex(0);
		tee.setBlend(false);
		System.out.println("M754 hakkame puulehti lugema ");
		if(BHEngine.puulehed==null) {
			BHEngine.puulehed=new BH3DObject[BHEngine.iPuulehedCount];
		}
		System.out.println("M754 puuleht OBJ tekitatud ");
		for(i=0;i<BHEngine.PUU_LEHED_FILE_ID.length;i++)
			{
			// The array is sized by iPuulehedCount but filled up to PUU_LEHED_FILE_ID.length, so
			// the id list must not be longer than the count.
			if(BHEngine.puulehed[i]==null) {
	        	BHEngine.puulehed[i]=new BH3DObject(BHEngine.context, BHEngine.PUU_LEHED_FILE_ID[i]);
	        }
			System.out.println("M754 puuleht:"+i+" loetud:"); 
			BHEngine.puulehed[i].loadTexture(gl, BHEngine.PUULEHEDpicID[i], BHEngine.context,false);
			System.out.println("M754 puulehtpic:"+i+" loetud:"); 
			// Every leaf object is drawn with blending except index 4. With the additive GL_ONE,
			// GL_ONE blend, that one is the only leaf layer that covers what lies behind it.
			if(i!=4) { BHEngine.puulehed[i].setBlend(true); } else {BHEngine.puulehed[i].setBlend(false); }
            BHEngine.puulehed[i].setLightBlend(false);
   	    }
		System.out.println("M754 puulehed loetud:"); 
		
		if(BHEngine.tee==null) {
			// The tee array also takes its size from iPuulehedCount while the loop runs over
			// TEE_RAW_FILE_ID.length, and the same length rule applies.
			BHEngine.tee=new BH3DObject[BHEngine.iPuulehedCount];
		}
		for(i=0;i<BHEngine.TEE_RAW_FILE_ID.length;i++)
		{
			if(BHEngine.tee[i]==null) {
	        	BHEngine.tee[i]=new BH3DObject(BHEngine.context, BHEngine.TEE_RAW_FILE_ID[i]);
	        }
			BHEngine.tee[i].loadTexture(gl, BHEngine.TEEpicID[i], BHEngine.context,false);
			if(i!=4) { BHEngine.tee[i].setBlend(false); } else {BHEngine.tee[i].setBlend(false); }
            BHEngine.tee[i].setLightBlend(false);
   	    }
		BHEngine.iFollow=-1;
		System.out.println("M754 tee loetud:");
		
		
		System.out.println("M209 Surface Koords ENNE MAGE doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
		// Mountains, wheels and the two BHRuut4x4 signs are rebuilt on every surface creation,
		// unlike the null-checked objects around them.
		BHEngine.maed=new BH3DObject[BHEngine.iMagesi];
    	for (i=0;i<BHEngine.maed.length;i++)
    	{
    	    BHEngine.maed[i]=new BH3DObject(BHEngine.context,BHEngine.MAED_OBJ[i]);
    	    BHEngine.maed[i].loadTexture(gl,BHEngine.MAED_PIC[i],BHEngine.context,true);
    	    BHEngine.maed[i].setBlend(true);
    	    BHEngine.maed[i].setLightBlend(false);
    	} 
    	
    	BHEngine.pilv=new BH3DObject(BHEngine.context,BHEngine.PILV_OBJ);
	    BHEngine.pilv.loadTexture(gl,BHEngine.PILV_PIC,BHEngine.context,false);
	    BHEngine.pilv.setBlend(true);
	    BHEngine.pilv.setLightBlend(false);
		System.out.println("M754 Mäed loetud:");
		
		iMinuAutoID=BHEngine.iGaraaziAuto;
		BHEngine.iObjektiOsuti=0;
		BHEngine.iOsutiLiitja=0;
		BHEngine.Distance=0;
		BHEngine.iAarOsuti=0;
	    BHEngine.pluss10=new BHRuut4x4(); 
        BHEngine.pluss10.loadTexture(gl,BHEngine.puss10textuur,BHEngine.context);
        BHEngine.pluss10.setLightBlend(false); 
        BHEngine.pluss10.setBlend(true);  
        
        BHEngine.pluss10R=new BHRuut4x4();
        BHEngine.pluss10R.loadTexture(gl,BHEngine.puss10textuurR,BHEngine.context);
        BHEngine.pluss10R.setLightBlend(false); 
        BHEngine.pluss10R.setBlend(true);
        BHEngine.minuAuto.setCrashed(false,24);
        
        // A stored car count below 4 is replaced by the built-in maximum.
        BHEngine.iAutosidMax=Settingud.GetPrefInt("autosid",BHEngine.context);
        if(BHEngine.iAutosidMax<4) {
        	System.out.println("G112 iAutosidMax<4 :"+BHEngine.iAutosidMax);
        	BHEngine.iAutosidMax=BHEngine.iAutosidMaxHardcoded;
        }
        
        // The upper limit falls back to 4 when it is below 1. The lower limit falls back to -1
        // only when it is exactly 0, and lowperfmin falls back to 6 when it is 0.
        BHEngine.iVoimendiMax=Settingud.GetPrefFloat("voimendimax",BHEngine.context,4f);
        if(BHEngine.iVoimendiMax<1.0f) BHEngine.iVoimendiMax=4f;
        BHEngine.iVoimendiMin=Settingud.GetPrefFloat("voimendimin",BHEngine.context,-1f);
        if(BHEngine.iVoimendiMin==0) BHEngine.iVoimendiMin=-1f;
        BHEngine.autosidLowPerfMin=Settingud.GetPrefInt("lowperfmin",BHEngine.context);
        if(BHEngine.autosidLowPerfMin==0) BHEngine.autosidLowPerfMin=6;

        vVoimendiMax=1;
        vVoimendiMin=1;
        

BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        
        BHEngine.fUpgrader+=BHEngine.fUpgraderSamm;
      
        
    	if (BHEngine.autoVari == null) {
            BHEngine.autoVari = new BHRuutDynamic[1];
            BHEngine.autoVari[0] = new BHRuutDynamic(BHEngine.context,BHEngine.autoVariCol[0]);
        }
    	// Only the first shadow entry exists, whether the array is created here or not.
    	i=0;
            BHEngine.autoVari[i].loadTexture(gl, BHEngine.autoVariPIC[i], BHEngine.context,false);
            BHEngine.autoVari[i].setBlend(true);
            BHEngine.autoVari[i].setLightBlend(false);
        
        // klaasZ lives in this renderer instance, so it is built once per renderer but textured on
        // every surface creation.
        if (klaasZ == null) {
            klaasZ = new BHRuutDynamic(BHEngine.context, BHEngine.klaasZOBJ);
        }
        klaasZ.loadTexture(gl, BHEngine.klaasZPIC, BHEngine.context,false);
        klaasZ.setBlend(true);
        // Integer division starts this clock at 400/3 = 133.
        soidumusaClock=soidumusaClockMax/3;
        
		BHEngine.FSCORE=0;
        
        
        
        
        BHEngine.muru=new TSAknad[11];
		for (i=0;i<BHEngine.muru.length;i++)
	      	{
	        	BHEngine.muru[i]=new TSAknad(BHEngine.context, BHEngine.MURU_FILE_ID[i]);
	            BHEngine.muru[i].loadTexture(gl, BHEngine.MURUpicID[i], BHEngine.context);
	            BHEngine.muru[i].setBlend(false);
	      	}
		System.out.println("M754 Muru loetud:");
        
		if(BHEngine.autogr==null) { BHEngine.autogr=new BH3DObject[BHEngine.iAutoTyype+1]; }
   		for (i=0;i<BHEngine.autogr.length;i++)
    	{
    		if (BHEngine.autogr[i]==null)
	          {
				BHEngine.autogr[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.focusVert[i]);
    	      }
    	    BHEngine.autogr[i].loadTexture(gl,BHEngine.autokerePIC[i],BHEngine.context,true);
    	} 
   		
   		if(BHEngine.autotagaosa==null) { BHEngine.autotagaosa=new BH3DObject[BHEngine.autogr.length]; }
    	// These loops start at 1, so slot 0 of autotagaosa, autoesiosa and autoseest stays null.
    	// Callers must not draw car type 0 through these arrays.
    	for (i=1;i<BHEngine.autogr.length;i++) {
    		if (BHEngine.autotagaosa[i]==null)
    		{
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 tagaosa write :"+BHEngine.autonimi[i]+"tagaosapk");
    				BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i], "/focus1",BHEngine.autonimi[i]+"tagaosapk");
    			} else {
    				// Type 9 is read from the plain resource id, and every other type from the
    				// packed "foc." variant. TEST value 765 uses the constructor that takes a
    				// "/focus1" path and a name suffix instead.
    				if (i!=9) {
    					System.out.println("L11 tagaosa pakitult lugemine :"+BHEngine.context.getResources().getResourceName(BHEngine.autotagapk[i]));
    					BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autotagapk[i]);
    				} else {
    					BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context,BHEngine.autotagaosaID[i]);
    				}
    			}
            }
    		
            // The rear parts borrow the texture of the body in autogr[i]. The autogr loop above
            // has to run first, or they would pick up a texture id that is stale or unset.
            BHEngine.autotagaosa[i].setTexture(BHEngine.autogr[i].getTexture());
    	} 
        
        
    	if(BHEngine.autoesiosa==null) { BHEngine.autoesiosa=new BH3DObject[BHEngine.autogr.length]; }
    	if(BHEngine.autoseest==null) { BHEngine.autoseest=new BH3DObject[BHEngine.autogr.length]; }
    	for (i=1;i<BHEngine.autogr.length;i++)
    	{
    		if (BHEngine.autoseest[i]==null)
	          {
    			BHEngine.autoseest[i]=new BH3DObject(BHEngine.context,BHEngine.autoseestOBJ[i]);
    	      }
			BHEngine.autoseest[i].loadTexture(gl,BHEngine.autoseestPIC[i],BHEngine.context,false);
    		
    		if (BHEngine.autoesiosa[i]==null)
	          {
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 loeb kirjutab pakitult esiosa "+BHEngine.autonimi[i]+" file:"+BHEngine.context.getResources().getResourceEntryName(BHEngine.autoesiosaID[i]));
    				BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosaID[i], "/focus1", BHEngine.autonimi[i]+"esiosa");
    			} else {
    				if (i!=9) {
    					System.out.println("L11 loeb pakitult esiosa "+BHEngine.autonimi[i]);
    					BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeespk[i]);
    				} else {
    					System.out.println("L11 loeb lahtiselt esiosa "+BHEngine.autonimi[i]);
    					BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosaID[i]);
    				}
    			}
    			
	          }
        	BHEngine.autoesiosa[i].setTexture(BHEngine.autogr[i].getTexture());
    		
    	}
        // The four front-part arrays are always allocated together and sized by
        // autoesiosavID.length. The loop below runs over autoeeseraldib.length, so autoeeseraldib
        // must be no longer than autoesiosavID or than autogr.
        if(BHEngine.autoesiosav==null) { 
        	System.out.println("L98 esiosade mälueraldus");
        	BHEngine.autoesiosav=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosap=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosavsodi=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosapsodi=new BH3DObject[BHEngine.autoesiosavID.length];
        }
        System.out.println("L11 esiosade lugemine");
        
    	for (i=0;i<BHEngine.autoeeseraldib.length;i++) {
    		// Only entries flagged in autoeeseraldib get the separate left, right and "sodi" front
    		// parts. Slots that are not flagged stay null.
    		if(BHEngine.autoeeseraldib[i]){
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 write esiosa:i="+i);
        			BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavID[i], "/focus1", BHEngine.autonimi[i]+"esiv");
        			BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapID[i], "/focus1", BHEngine.autonimi[i]+"esip");
            		BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavsodiID[i], "/focus1", BHEngine.autonimi[i]+"evsodi");
            		BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapsodiID[i], "/focus1", BHEngine.autonimi[i]+"epsodi");
        		} else if (BHEngine.TEST!=764)  {
        			System.out.println("L11 loeb pakkitult esiosa:i="+i);
		    		BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesvasakpk[i]) ;
        	    	BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesparempk[i]) ;
                    BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesvasaksodipk[i]) ;
                	BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesparemsodipk[i]) ;
        		} else {
        			System.out.println("L11 loeb tavaliselt esiosa:i="+i);
        			BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavID[i]);
            		BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapID[i]);
                	BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavsodiID[i]);
                	BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapsodiID[i]);
        		}
            	System.out.println("L11 loeti:"+i+" esiosad");
            	BHEngine.autoesiosav[i].setTexture(BHEngine.autogr[i].getTexture());
            	BHEngine.autoesiosap[i].setTexture(BHEngine.autogr[i].getTexture());
            	
            	BHEngine.autoesiosavsodi[i].setTexture(BHEngine.autogr[i].getTexture());
            	BHEngine.autoesiosapsodi[i].setTexture(BHEngine.autogr[i].getTexture());
            	
            }
    		
        }
        
    	if(BHEngine.pidurituled==null) { BHEngine.pidurituled=new BH3DObject[8]; }
    	for (i=0;i<BHEngine.pidurituled.length;i++)	{
    		if (BHEngine.pidurituled[i]==null)
	        {
    			BHEngine.pidurituled[i]=new BH3DObject(BHEngine.context,BHEngine.autopidurituledOBJ[i]);
    			System.out.println("F21 pidurituli loetud:"+i);
        	}
    		// Slots 0 and 7 load their own texture, and slots 1..6 reuse slot 0's id. That reuse
    		// depends on the loop reaching index 0 first.
    		if(i==0 || i==7) { BHEngine.pidurituled[i].loadTexture(gl,BHEngine.autopidurituledPIC[i], BHEngine.context,false); 
    		} else {
    			BHEngine.pidurituled[i].setTexture(BHEngine.pidurituled[0].getTexture());
    		}
    		BHEngine.pidurituled[i].setBlend(true);
    		BHEngine.pidurituled[i].setLightBlend(true);
    	} 
    	
    	if(BHEngine.suundVasak==null) { BHEngine.suundVasak=new BH3DObject[9]; }
    	// Slot 0 is never filled. Slot 1 loads suunakasPIC[0], slots 2..7 share slot 1's texture,
    	// and slot 8 loads suunakasPIC[1]. Slot 1 must come before 2..7 in the loop.
    	for (i=0;i<BHEngine.suundVasak.length;i++)	{
    		if (i>0) {
	    		if (BHEngine.suundVasak[i]==null) {
	    			BHEngine.suundVasak[i]=new BH3DObject(BHEngine.context,BHEngine.autosuunakasLeft[i]);
	        	}
	    		if(i==1) { BHEngine.suundVasak[i].loadTexture(gl,BHEngine.suunakasPIC[0], BHEngine.context,false); 
	    		} else {
	    			if (i!=8) {BHEngine.suundVasak[i].setTexture(BHEngine.suundVasak[1].getTexture());}
	    				else {
	    					BHEngine.suundVasak[i].loadTexture(gl,BHEngine.suunakasPIC[1],BHEngine.context,false);
	    					System.out.println("F21 loeti suunakas:"+i);
	    				}
	    		}
	    		BHEngine.suundVasak[i].setBlend(true);
	    		BHEngine.suundVasak[i].setLightBlend(true);
    		}
    	}
    	// Right indicators only borrow textures from suundVasak, so this loop must stay after the
    	// left one. Slot 1 takes suundVasak[5]'s texture, which is the same id as suundVasak[1]'s,
    	// and slot 8 takes the separate second indicator texture.
    	if(BHEngine.suundParem==null) { BHEngine.suundParem=new BH3DObject[9]; }
    	for (i=0;i<BHEngine.suundParem.length;i++)	{
    		if (i>0) {
	    		if (BHEngine.suundParem[i]==null)
	    		{
	        		BHEngine.suundParem[i]=new BH3DObject(BHEngine.context,BHEngine.autosuunakasParem[i]);
	        	}
	    		if (i==1) {BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture()); }
	    		else { if (i!=8) { BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[1].getTexture());  }
	    			  else BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[i].getTexture());
	    		}
	    		BHEngine.suundParem[i].setBlend(true);
	    		BHEngine.suundParem[i].setLightBlend(true);
    		}
    	}   		
    	
    	if(BHEngine.esituled==null) { BHEngine.esituled=new BH3DObject[8]; }
    	for (i=0;i<BHEngine.esituled.length;i++)	{
    		if (BHEngine.esituled[i]==null) {
    			BHEngine.esituled[i]=new BH3DObject(BHEngine.context,BHEngine.autoESITULEDID[i]);
        	}
    		// Only slot 0 loads a picture, and the other headlights reuse its texture id.
    		if(i==0) { BHEngine.esituled[i].loadTexture(gl,BHEngine.autodESITULEDPIC, BHEngine.context,false); 
    		} else {
    			BHEngine.esituled[i].setTexture(BHEngine.esituled[0].getTexture());
    		}
    		BHEngine.esituled[i].setBlend(true);
    		BHEngine.esituled[i].setLightBlend(true);
    	}    
    	
    	
        
        
    	System.out.println("M754 auto tuled loetud:");
    	BHEngine.DistanceSammAutosid=BHEngine.fAutodeLisandumiseSamm;
    	// The three distance markers are spaced dzPikkus = 40 apart, from 120 down to 40.
    	// dzKirjeid follows the array length.
    	BHEngine.dz[0]=120f;
    	BHEngine.dz[1]=80f;
    	BHEngine.dz[2]=40f;
    	BHEngine.dzPikkus=40f;
    	BHEngine.dzMaxI=0;
    	BHEngine.bUusMang=true;
    	System.out.println("G53 uus mang surfaceCreated trueks teist korda");
    	
    	BHEngine.proovx=0; BHEngine.proovz=0;BHEngine.proovy=1.5f;BHEngine.fUdususAjutine=0;
    	BHEngine.minuAuto.bCrashedBetooni=false;
    	BHEngine.fVasakuKaameraDX=0;BHEngine.bVasakKaamera=false;
        BHEngine.kaamera_dz_tunnel=-1.9f;    
        BHEngine.kaamera_dy_tunnel=0f;
        BHEngine.kaamera_korgus_tunnel=1.5f;
        BHEngine.kaamera_korgus=BHEngine.kaamera_korgus_tunnel;
        BHEngine.dzDistance=90;
        BHEngine.AutodXKylgSamm=0;
    	BHEngine.dzKirjeid=BHEngine.dz.length;
    	
    	BHEngine.autoratas=new BH3DObject[4];
		for (i=0;i<4;i++)
    	{
    		BHEngine.autoratas[i]=new BH3DObject(BHEngine.context,BHEngine.autoratasOBJ[i]);
    	}
		
		// Wheel textures are loaded in a second pass, after all four wheel objects have been
		// built.
		for (i=0;i<4;i++)
    	{
    		BHEngine.autoratas[i].loadTexture(gl,BHEngine.autoratasPIC[i],BHEngine.context,false); 
    	}

		
		// The car array is created only once, with 80 slots in TESTPEALTVAADENORM mode and 21 in
		// TESTNORMAL mode. In any other mode it gets iAutosidMax slots, and a later change to the
		// stored count does not resize it, so autosid is held to its length.
		if (BHEngine.autod==null) {
			if(BHEngine.TEST==BHEngine.TESTPEALTVAADENORM) {
				BHEngine.autod=new Auto[80];
			} else {
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {
					BHEngine.autod=new Auto[21];
				} else {
					BHEngine.autod=new Auto[BHEngine.iAutosidMax];
				}
			}
			System.out.println("M7170 autosid="+BHEngine.iAutosidMax);
		}
        BHEngine.autosid=BHEngine.autod.length;
        BHEngine.autosidPraegu=BHEngine.autosidKohe;
        BHEngine.distanceNext=BHEngine.iAlgDistanceautodeta;
        BHEngine.dzUdusus=BHEngine.dzUdususMin;
        BHEngine.autosid=BHEngine.autod.length-1;
        BHEngine.autosid=Math.min(BHEngine.iAutosidMax, BHEngine.autod.length);
        System.out.println("M7170 SurfaCreated iAutosidMax:"+BHEngine.iAutosidMax);
        System.out.println("M7170 SurfaCreated autosid:"+BHEngine.autosid);
        
        
        if ((BHEngine.TEST==BHEngine.TESTPEALTVAADENORM)||(BHEngine.TEST==BHEngine.TESTNORMAL)) {
	        BHEngine.AutodeVisibilityKaugus=300f;
	        vVoimendi=vVoimendiMax;
        }
        
	        // Every car is numbered, given a new type and marked crashed at the start. Only the
	        // first autosidPraegu cars are brought back onto the road in the next loop.
	        for (i=0;i<BHEngine.autosid;i++)
		    {
	        	if (BHEngine.autod[i]==null) {
	        		BHEngine.autod[i]=new Auto(BHEngine.AutodeVisibilityKaugus);
	        		BHEngine.autod[i].doSetJalitusMaxKiirusKoef(BHEngine.fMaxJalitusKiiruskoef);
	        	}
	        	BHEngine.autod[i].ID=i;
	        	BHEngine.autod[i].setMaxAutoTyype(BHEngine.iAutoTyype+1);
	        	BHEngine.autod[i].setAutoID(BHEngine.autod[i].getNewAutoID(0));
	        	BHEngine.autod[i].setKiirusKoef(1.8f);
	        	
	        	BHEngine.autod[i].setCrashed(true,25);
	        	BHEngine.autod[i].setSelgitus(" crash Algus");
		    }
	        System.out.println("M7170 SurfaCreated siin 1 ");
	        BHEngine.Distance=0;BHEngine.AutoKiirus=0;BHEngine.AutoY=0.1f;

	        for (i=0;i<BHEngine.autosidPraegu;i++)
		    {
	        	System.out.println("M7170 SurfaCreated siin 2 i:"+i);
	        	// The first three cars drive with direction 0 as non-oncoming traffic. Every later
	        	// car gets direction 1 and is marked as oncoming.
	        	if (i<3) {
	        		BHEngine.autod[i].setSuund( 0,33);
	        		BHEngine.autod[i].doSetVastuTulija(false);
	        	}  else {BHEngine.autod[i].setSuund( 1,34);
	        			BHEngine.autod[i].doSetVastuTulija(true);
	        	}
	        	BHEngine.autod[i].setEsituledSisse(false);
	        	zMax=getMaxZ(BHEngine.autod[i].getSuund());
	        			iRestarte++;
	        		BHEngine.autod[i].restart ( zMax,  BHEngine.minuAuto.get_Kiirus()  ,
	        										BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid(), 53, indeks, BHEngine.iAutosID);
	        	iPolitseiCount=getPolleriteCount();
	        	// Each restart receives the iAutosID value left by the previous car, so the cars
	        	// must be restarted in index order.
	        	BHEngine.iAutosID=BHEngine.autod[i].getIAutosID();
	        	System.out.println("M209 SurfaCreated siin 2.1 i:"+i);
	        	if (BHEngine.koordsAutod==null) { System.out.println("M209 NULL on Koordsautod"); }
	        	if (BHEngine.koordsAutod.p==null) { System.out.println("M209 NULL on Koordsautod.p"); }
	        	
	        	
	        	
	        	
	        	System.out.println("M209 SurfaCreated siin 2.2 i:"+i);
				BHEngine.koordsAutod.p.size();
				System.out.println("M209 Surface koordAutod len="+BHEngine.koordsAutod.p.size());
				System.out.println("M209 Surface Koords enne doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
				System.out.println("M209 Surface doInitSatellites tehtud");
				BHEngine.autod[i].getSuund();
				System.out.print("M209 surfa init i="+i);
				System.out.println("M121 uus auto init hoopis siit auto "+i+" suund"+BHEngine.autod[i].getSuund()+" z="+BHEngine.autod[i].get_Z()+" sat:"+BHEngine.autod[i].getCurrentSat());
		    }
	        System.out.print("M209 surface tsükli järel");
        BHEngine.DistanceMaastikNext=BHEngine.Distance+BHEngine.DistanceMaastikNextSamm;
        BHEngine.iPuud=0;
        BHEngine.minuAuto.setReset();
        
        BHEngine.minuAuto.doSetMinPoorded(0);
        for (i=0;i<BHEngine.dzPuuID.length;i++) { BHEngine.dzPuuID[i]=0; }
        
        
    	if(BHEngine.crashtaevas==null) {
    		BHEngine.crashtaevas=new BH3DObject(BHEngine.context,BHEngine.crashTaevasObj);
    	}
   	    // The crash sky uses the iTaevasSky value already present at this point. That value is set
   	    // again further down in this method.
   	    BHEngine.crashtaevas.loadTexture(gl,BHEngine.taevasPIC[BHEngine.iTaevasSky],BHEngine.context,false);
   	    BHEngine.crashtaevas.setBlend(false);
   	    BHEngine.crashtaevas.setLightBlend(false);
        System.out.println("M754 taevas loetud:");
      
      
    	if(BHEngine.teepiire==null) {
        	BHEngine.teepiire=new BH3DObject(BHEngine.context,BHEngine.teepiire_OBJ);
        }
		BHEngine.teepiire.loadTexture(gl,BHEngine.teepiire_PICID,BHEngine.context,true);
			
    	if(BHEngine.postikad==null) {
        	BHEngine.postikad=new BH3DObject(BHEngine.context,BHEngine.postikas_OBJ);
        }
		BHEngine.postikad.loadTexture(gl,BHEngine.postikas_PICID,BHEngine.context,true);
		BHEngine.postikad.setBlend(true); 
	    BHEngine.postikad.setLightBlend(false);
		
    	if(BHEngine.liiklusraam==null) {
        	BHEngine.liiklusraam=new BH3DObject(BHEngine.context,BHEngine.liikluspost_OBJ);
        }
		BHEngine.liiklusraam.loadTexture(gl,BHEngine.liikluspost_PICID,BHEngine.context,true);
		BHEngine.liiklusraam.setBlend(true); 
	    BHEngine.liiklusraam.setLightBlend(false);
	    if(BHEngine.kiiruspiirang==null) { BHEngine.kiiruspiirang=new BH3DObject[5]; }
    	for (i=0;i<BHEngine.kiiruspiirang.length;i++)	{
    		if (BHEngine.kiiruspiirang[i]==null) {
    			BHEngine.kiiruspiirang[i]=new BH3DObject(BHEngine.context, BHEngine.kiiruspiirang_OBJ);
        	}
    		BHEngine.kiiruspiirang[i].loadTexture(gl,BHEngine.kiiruspiirang_PICID[i],BHEngine.context,true);
    		BHEngine.kiiruspiirang[i].setLightBlend(false);
    		BHEngine.kiiruspiirang[i].setBlend(true);
    	}
    	
    	if(textureLoader==null) {
    		textureLoader=new SFTextures(gl,13);
        }
    	// The setTexture calls further down (trahv500, vilkurhalo, autogr[7]) read several slots
    	// from the array that the last call returns. All of these loads must therefore finish before any of those setTexture
    	// calls.
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv500SPEEDPIC,BHEngine.context,tekstuurid.trahv500.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000SPEEDPIC,BHEngine.context,tekstuurid.trahv1000.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000TUNNELPIC,BHEngine.context,tekstuurid.trahvtunnel.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000DISTANCEPIC,BHEngine.context,tekstuurid.trahvdistance.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.vilkurhaloPICBLUE,BHEngine.context,tekstuurid.haloBLUE.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.vilkurhaloPICRED,BHEngine.context,tekstuurid.haloRED.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.BMW,BHEngine.context,tekstuurid.bmw.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.BMWPOL,BHEngine.context,tekstuurid.bmwpol.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv500DRIFTPIC,BHEngine.context,tekstuurid.trahvdrift.getValue()+1);
		System.out.println("M754 trahvid loetud:");
		

		if (BHEngine.rool==null) {
			BHEngine.rool=new BHRuutDynamic[10];
		}
		
		for(i=0;i<BHEngine.rool.length;i++)
    	{
			if(BHEngine.rool[i]==null) {
				BHEngine.rool[i]=new BHRuutDynamic(BHEngine.context, BHEngine.autoRool[i]);
        	}
    		BHEngine.rool[i].loadTexture(gl,BHEngine.autoRoolPIC[i], BHEngine.context,false);
    		BHEngine.rool[i].setBlend(true);
    		BHEngine.rool[i].setLightBlend(false);
    	}
    	BHEngine.spidokate.loadTexture(gl,BHEngine.spidoKatePIC, BHEngine.context,false);
		BHEngine.spidokate.setBlend(true);
		BHEngine.spidokate.setLightBlend(false);
		

		if(BHEngine.spidoosuti==null) { BHEngine.spidoosuti=new BHRuutDynamic[10]; }
		if(BHEngine.suunakas==null) { BHEngine.suunakas=new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti); }
		BHEngine.suunakas.loadTexture(gl,BHEngine.suunakasSisePIC, BHEngine.context,false);
		BHEngine.suunakas.setBlend(true);
		BHEngine.suunakas.setLightBlend(true);
    	// Only slots 5..9 are built, and slots 0..4 stay null. Slots 6 and 7 use the second needle
    	// picture, and the rest use the first.
    	for(i=5;i<BHEngine.spidoosuti.length;i++)
    	{
			if(BHEngine.spidoosuti[i]==null) {
				BHEngine.spidoosuti[i]=new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti);
        	}
			if(i!=6 && i!=7) {
				BHEngine.spidoosuti[i].loadTexture(gl,BHEngine.spidoOsutiPIC[0], BHEngine.context,false);
			} else {
				BHEngine.spidoosuti[i].loadTexture(gl,BHEngine.spidoOsutiPIC[1], BHEngine.context,false);
			}
    		BHEngine.spidoosuti[i].setBlend(true);
    		BHEngine.spidoosuti[i].setLightBlend(true);
    	}

    	if(BHEngine.dollarikott==null) {
    		BHEngine.dollarikott=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.dollarikott.loadTexture(gl,BHEngine.dollarikott_PICID,BHEngine.context,true);
    	BHEngine.dollarikott.setBlend(true);
    	BHEngine.dollarikott.setLightBlend(false);

    	if(BHEngine.dollariring==null) {
    		BHEngine.dollariring=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.dollariring.loadTexture(gl,BHEngine.dollariring_PICID,BHEngine.context,true);
    	BHEngine.dollariring.setBlend(true);
    	BHEngine.dollariring.setLightBlend(true);

    	if(BHEngine.d500==null) {
    		BHEngine.d500=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.d500.loadTexture(gl,BHEngine.dollar500_PIC,BHEngine.context,false);
    	BHEngine.d500.setBlend(true);
    	BHEngine.d500.setLightBlend(false);

    	if(BHEngine.trahv500==null) {
    		BHEngine.trahv500=new BH3DObject(BHEngine.context,BHEngine.trahv500_OBJ);
    	}
    	BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
    	BHEngine.trahv500.setBlend(false);
    	BHEngine.trahv500.setLightBlend(false);

    	if(BHEngine.vilkurid==null) {
    		BHEngine.vilkurid=new BH3DObject(BHEngine.context,BHEngine.vilkurid_OBJ);
    	}
    	BHEngine.vilkurid.loadTexture(gl,BHEngine.vilkuridPIC,BHEngine.context,false);
    	BHEngine.vilkurid.setBlend(false);
    	BHEngine.vilkurid.setLightBlend(false);

    	if(BHEngine.vilkuridparem==null) {
    		BHEngine.vilkuridparem=new BH3DObject(BHEngine.context,BHEngine.vilkuridparem_OBJ);
    	}
    	BHEngine.vilkuridparem.loadTexture(gl,BHEngine.vilkuridparemPIC,BHEngine.context,false);
    	BHEngine.vilkuridparem.setBlend(true);
    	BHEngine.vilkuridparem.setLightBlend(true);

    	if(BHEngine.vilkuridvasak==null) {
    		BHEngine.vilkuridvasak=new BH3DObject(BHEngine.context,BHEngine.vilkuridvasak_OBJ);
    	}
    	BHEngine.vilkuridvasak.loadTexture(gl,BHEngine.vilkuridvasakPIC,BHEngine.context,false);
    	BHEngine.vilkuridvasak.setBlend(true);
    	BHEngine.vilkuridvasak.setLightBlend(true);

    	if(BHEngine.vilkurhalo==null) {
    		BHEngine.vilkurhalo=new BH3DObject(BHEngine.context,BHEngine.vilkurhalo_OBJ);
    	}
    	BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
    	BHEngine.vilkurhalo.setBlend(true);
    	BHEngine.vilkurhalo.setLightBlend(true);

    	if(BHEngine.pollerkasi==null) {
    		BHEngine.pollerkasi=new BH3DObject(BHEngine.context,BHEngine.vilkurhalo_OBJ);
    	}
    	BHEngine.pollerkasi.loadTexture(gl,BHEngine.pollerkasiPIC,BHEngine.context,false);
    	BHEngine.pollerkasi.setBlend(true);
    	BHEngine.pollerkasi.setLightBlend(false);

    	if(BHEngine.write==null) {
    		BHEngine.write=new BHScreen();
    	}
    	BHEngine.write.loadTexture(gl,BHEngine.WRITE_FONT1,BHEngine.context);

    	if(BHEngine.maastik==null) {
    		BHEngine.maastik=new BHRuut();
    	}
    	BHEngine.maastik.loadTexture(gl,BHEngine.MAASTIK_TEXTUUR_ID,BHEngine.context,false);
    	BHEngine.maastik.setCoords(-4f,4f,0f,0f,-4f,4f);
    	BHEngine.maastik.setBlend(false);
    	System.out.println("M754 maastik loetud:");

    	if(BHEngine.klaas==null) { BHEngine.klaas=new BH3DObject[9]; }
    	// Only slots 5..8 of the glass array are built and textured. Slots 0..4 stay null.
    	for (i=5;i<BHEngine.klaas.length;i++) {
    		if (BHEngine.klaas[i]==null) {
    			BHEngine.klaas[i]=new BH3DObject(BHEngine.context,BHEngine.klaas_OBJ[i]);
    		}
    		BHEngine.klaas[i].loadTexture(gl,BHEngine.klaas_PIC[0],BHEngine.context,true);
    		BHEngine.klaas[i].setBlend(true);
    		BHEngine.klaas[i].setLightBlend(false);
    	}

    	BHEngine.iTaevasSkyMax=BHEngine.taevasPIC.length-1;
    	// The sky array has one entry per sky picture, because iTaevasSkyMax is the last valid
    	// index of taevasPIC.
    	if(BHEngine.taevas==null) { BHEngine.taevas=new BHRuutDynamic[BHEngine.iTaevasSkyMax+1]; }
    	for (i=0;i<BHEngine.taevas.length;i++) {
    		if (BHEngine.taevas[i]==null) {
    			BHEngine.taevas[i]=new BHRuutDynamic(BHEngine.context,BHEngine.taevascol);
    		}
    		BHEngine.taevas[i].loadTexture(gl,BHEngine.taevasPIC[i],BHEngine.context,false);
    		BHEngine.taevas[i].setBlend(false);
    	}
    	if(BHEngine.iTaevasSky>BHEngine.iTaevasSkyMax) BHEngine.iTaevasSky=0;
    	BHEngine.iTaevasSky++;
    	BHEngine.iTaevasSky=r.nextInt(7);
    	BHEngine.koordsAutod.doCreateHoivatudMemory();

        // Car type 7 uses the plain texture when it is the player's garage car, and the police
        // texture otherwise. autogr must therefore hold at least 8 entries.
        if(BHEngine.iGaraaziAuto==7) {
                
            BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);  
            System.out.println("K441 valge bemari");
        } else {
            BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]); 
            System.out.println("K441 politsei bemari");
        }   		
    	// The print starts at index 1.
    	for (i=1;i<trahvitekstuurid.length;i++) {
    		System.out.println("M72 tekstuur "+ i + ". ="+trahvitekstuurid[i]); 
		}
		System.out.println("M754 autogr tekstuur loetud:");

        
		BHEngine.lx=0;BHEngine.lz=-1;
		if(BHEngine.TEST==BHEngine.TESTADDCASH) BHEngine.dzUdususMax=0;
		BHEngine.ClockAlgus=0;
		BHEngine.ClockAlgus=BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid=BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus=0;
		BHEngine.bAlgus=true;
		BHEngine.bGaraazJookseb=false;
		BHEngine.ClockStatusTagurpidi=BHEngine.ClockAlgusSekundidMax;
		if(BHEngine.iGaraaziAuto==0) BHEngine.iGaraaziAuto=5;
		// Only garage cars 5 to 8 pick an engine sound here. Any other id keeps whatever sound id
		// was already set.
		if(BHEngine.iGaraaziAuto==7) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_BMW_ID; }
		if(BHEngine.iGaraaziAuto==6) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_FOCUS_ID; }
		if(BHEngine.iGaraaziAuto==5) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_ELEKTRO_ID; }
		if(BHEngine.iGaraaziAuto==8) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_YARIS_ID; }
        BHEngine.iDefaultAuto=BHEngine.iGaraaziAuto;
        BHEngine.AutoX=BHEngine.AlgAutoX;
        BHEngine.minuAuto.setX(BHEngine.AutoX);
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);
        BHEngine.bUusMang=true;
    	System.out.println("G53 uus mang surfaceCreated trueks jälle");
    		
    		
        if(BHEngine.bdebugModeOn) {
    		System.out.println("MK410 algus");
    		for(j=0;j<(BHEngine.MaedZ.length);j++) {    			
    			
    			i=BHEngine.MaedZJarjek[j];
        		fgz=BHEngine.GlobalXZ.Z+BHEngine.MaedZ[i];
        		System.out.println("MK410 j."+j+" i="+i+" fgz="+fgz+" Glz="+BHEngine.GlobalXZ.Z+" MaedZ[i]="+BHEngine.MaedZ[i]);
	    		// This debug pass lists only mountains whose world z lies strictly between -50 and
	    		// 1900. Replacement is reported only for indices 7 and 8.
	    		if ( fgz<1900 && fgz>-50) {
	    			
			    	if(BHEngine.iMAgiIDAsendus[i]!=-1 && (i==7 || i==8)) {
		    			if(bMagiAsendus && BHEngine.iMAgiIDAsendus[i]!=0) {
		    				System.out.println("MK410 Draw:asendus: j."+j+" i="+i+" MaedZ[i]="+BHEngine.MaedZ[i]+" iMagiasendus="+BHEngine.iMAgiIDAsendus[i]);
				    	} else {
		    				System.out.println("MK410 Draw else: j."+j+" i="+i+" MaedZ[i]="+BHEngine.MaedZ[i]);
				    	}
			    	}
	    		}
    		}
    	}
	}

    private void cpuTest() {
    	for (long i=1;i<10000000;i++)
		{
    		;
		}		
	}

    private void doLisaSkood(int iJointID) {
    }

	/**
	 * Both collision formulas conserve momentum, since m1*v1' + m2*v2' always equals m1*v1 +
	 * m2*v2, and they leave a relative speed of 0.2 times the speed before impact. With v1=10,
	 * m1=1, v2=0 and m2=1 this car ends at (10 + (0-10)*1*0.2)/2 = 4.
	 */
	private float getCarSpeedAfterCollision(float fkiiruse1,
			float fautomass1, float fkiiruse2, float fautomass2) {
		return ((fkiiruse1*fautomass1+fkiiruse2*fautomass2)+(fkiiruse2- fkiiruse1)*fautomass2*0.200f)/(fautomass1+fautomass2);
	}
	
	/**
	 * This is the mirror of the formula above for the other car. With the same inputs it gives (10
	 * + (10-0)*1*0.2)/2 = 6, so the cars separate at 6-4 = 2, which is 0.2 of the closing speed of
	 * 10.
	 */
	private float getCarTeiseSpeedAfterCollision(float fkiiruse1,
			float fautomass1, float fkiiruse2, float fautomass2) {
		return ((fkiiruse1*fautomass1+fkiiruse2*fautomass2)+(fkiiruse1- fkiiruse2)*fautomass1*0.200f)/(fautomass1+fautomass2);
	}

	private void getInfoAutodel(String string) {
	}

	/**
	 * The limit applies only while the speed is below 3. At 3 or faster this returns 0.
	 */
	private int getKiirusPiirang(float fautokiirus, int i_kPiirang) {
		if (fautokiirus<3f) { return i_kPiirang ; }
		 else { return 0; }
	}

	// Brings an angle outside one full turn back by one turn
	private float getRadianTaandatud(float fRadian) {
		if (fRadian<-6.2833185f) return fRadian+6.2833185f;
		if (fRadian>6.2833185f) return fRadian-6.2833185f;
		return fRadian;
	}

	/**
	 * The result is ten times the sum, clamped to the range 0.5..2. For example, 0.05 and 0.02
	 * give 0.7, and any sum of 0.2 or more gives 2.
	 */
	private float getRateBySpeedDiff(float fTeiseKiirus, float fKiirus) {
		float x=fTeiseKiirus*10+fKiirus*10;
		if(x>2) x=2;
		if(x<0.5f) x=0.5f;
		return x;
	}

	/**
	 * The result is positive when the police value is the larger one.
	 */
	private float getVahePolitseiMinuAuto(float fPolitsei, float fMinuAuto) {
		return fPolitsei-fMinuAuto;
	}

	private void infoAutod(String string, int iAuto1, int iAuto2) {
	}

	private void infoAutol(String string, int iAuto) {
	}

	private void infoKaugusSattidest() {
	}

	private void infoTeepiirdeKohta() {
	}

	private void infoVahe(int minuAuto, float X2, float X) {
	}

	/**
	 * Returns a single character so flags stay compact in log lines.
	 */
	private String sRV(boolean b) {
		if(b) {
			return "1";
		} else {
			return "0";
		}
	}

	private void setTsyklid() {
	}

	public void doInfoAutod(String string) {
	}
}
