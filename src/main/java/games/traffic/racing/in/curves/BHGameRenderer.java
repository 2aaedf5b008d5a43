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

public class BHGameRenderer implements GLSurfaceView.Renderer {

	
	long AegAlgus;
	long AegLopp;
	long LatestTime;
	private float MinuKiirusEnne;
	private boolean bSoidab;
	boolean bVastasSuunas;
	private int cpu;
	private int iCalcs;

	float fSagedus;

	private float d500X;

	private float d500Z;
	private float d500Y;
	private float d500YSamm = 0.005f;
	private boolean d500 = false;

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
	private int ivasakCount;
	private Vector4[] majakad;
	private String sPolSpido;
	private TSAknad tee;
	BH3DObject test;
	private float xNurk;
	private float xRool;
	private float yNurk;
	private float zNurk;
	private int indeks;
	private String sWrite3 = ":";
	private float paatX = 0f;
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
	private float paatXMax = 90f;
	private float kmz = 0f;
	float kmx = 2f;
	boolean b4Realine = false;
	/**
	 * bLmark, iLmark, fLmarkX, fLmarkZ and fLmarkAngle are parallel arrays of four entries,
	 * indexed together.
	 */
	boolean[] bLmark = { false, false, false, false };
	int[] iLmark = { 0, 0, 0, 0 };
	float[] fLmarkX = { 0f, 0f, 0f, 0f };
	float[] fLmarkZ = { 0f, 0f, 0f, 0f };
	float[] fLmarkAngle = { 0f, 0f, 0f, 0f };

	private boolean bVilgub;
	private int iVilkurSamme = 0;
	private int iMina4Lines = 0;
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
	private int ideltaZStatus = 0;
	/**
	 * Computed once at construction from the camera height then in BHEngine. Later height changes
	 * do not alter it.
	 */
	private float yvibraMaxOrigin = BHEngine.kaamera_korgus * 0.01f;
	/**
	 * The vibration range is symmetric: min is the negative of max.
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
	private boolean bOhukadPeale = false;
	private boolean bVilgubLED = false;
	private double fsinArg = 0;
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
	boolean bBadDriverDrift = false;
	float fOverSpeedDistance = 0f;
	private TSAknad porand;
	private BHRuutDynamic taevas;
	boolean bBadDriverKiirus = false;
	int iKiiruseYletamine = 0; // mitu korda
	boolean bKiirusYletamineKirja = false;
	boolean bKiirusPiirang = true;
	private boolean bKutsuPolitsei = false;
	private boolean bAlarmPeal = false;
	private int iPolitseiCount = 0;
	private int iPolitseiTypes = 0;
	private int iPolitseiCountMin = 0;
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

	private int iTrahviStatusSamme = 70;
	private boolean bGaasi = false;
	private int iBemareid = 0;

	private String sCom = " ";
	private String sCom2 = " ";
	private boolean bCollision = false;
	private float fDeltaXMinuAutost = 0f;
	private float fDeltaZAutodel = 0f;
	private float fDeltaZMinuSatist = 0f;
	private int iColl = 0;
	private String[] sRak = { "tyh", "laup", "kyl", "nurk", "matgnt", "mutg" };
	private int iShow = 0;
	private boolean bALgusseViidud = false;
	private int iRecordCounter = 0;
	private String sTegevus = "";
	private boolean bMagiAsendus = false;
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
	private int iPolIDOli = 0;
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

}
