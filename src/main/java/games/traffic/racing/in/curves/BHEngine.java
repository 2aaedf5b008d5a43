package games.traffic.racing.in.curves;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.gson.Gson;

import java.io.InputStreamReader;

import chipset.KoordsAutod;
import chipset.car;
import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector3;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

/**
 * The game's launcher Activity. It holds the state that the renderer, the cars and the helpers
 * share as static fields, creates the objects that nothing else creates, registers the sounds and
 * shows a GLSurfaceView with BHGameRenderer.
 */
public class BHEngine extends Activity implements SensorEventListener {

	private GLSurfaceView vaade;
	/** The renderer that the view's GL thread calls; a host without a GPU calls it itself. */
	BHGameRenderer renderer;
	private SensorManager sensorid;
	private final Handler kell = new Handler(Looper.getMainLooper());
	/**
	 * Ten times a second on the UI thread: plays the sounds that the cars queued during the frames
	 * (doHELI_Postponed), and shows the game-over dialog when the renderer asks for it
	 * (bKasViskaDialogEtte: the time is up after a crash); while it shows, the game's clocks stand
	 * (bDialogKaivitatud), and "again" starts a new game (bUusMang).
	 */
	private final Runnable kellaTiks = new Runnable() {
		@Override
		public void run() {
			mangiOotel(minuAuto);
			for (int i = 0; i < autosidPraegu && autod != null; i++) mangiOotel(autod[i]);
			if (bKasViskaDialogEtte && !bDialogKaivitatud) {
				bDialogKaivitatud = true;
				new AlertDialog.Builder(BHEngine.this).setMessage(R.string.mang_labi).setCancelable(false)
						.setPositiveButton(R.string.uuesti, (d, w) -> bUusMang = true).show();
			}
			kell.postDelayed(this, 100);
		}
	};

	private static void mangiOotel(car a) {
		if (a != null && a.bHELI_POSTPONED) {
			Heli.playSound(context, a.iGetPostHeliRida(), a.fGetPostPonedVol());
			a.doPostPonedHeliDone();
		}
	}

	/** Which pointer holds the gas and which the brake pedal, -1 when none. */
	private int iGaasiSorm = -1, iPiduriSorm = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		ScreenWith = dm.widthPixels;
		Screen_Height = dm.heightPixels;

		// rada: the points that the traffic drives on, as the recording mode stores them
		koordsAutod = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.rada)), KoordsAutod.class);
		minuAuto = new MinuAuto(AutodeVisibilityKaugus);
		GlobalXZ = new MaailmaNihe();
		glTeade = new GLTeade(true);
		glTeadeR = new GLTeade(false);
		mangija = new Mangija(0f, 0f, 0f);
		collisionMajad = new Takistused(new float[0]);
		collisionMets = new Takistused(new float[0]);
		spidokate = new BH3DObject(this, R.raw.spidokate);

		Heli.initSounds(this, HELID.length);
		for (int i = 0; i < HELID.length; i++) {
			Heli.addSoundtoMap(this, HELID[i], i + 1);
		}

		sensorid = (SensorManager) getSystemService(SENSOR_SERVICE);
		// the intro music, until the race picks its own
		Muusika.setMusicOptions(this, true, vol, vol, R.raw.intromuusika);
		startService(new Intent(this, Muusika.class));

		vaade = new GLSurfaceView(this);
		renderer = new BHGameRenderer();
		vaade.setRenderer(renderer);
		setContentView(vaade);
	}

	@Override
	protected void onPause() {
		super.onPause();
		vaade.onPause();
		kell.removeCallbacks(kellaTiks);
		sensorid.unregisterListener(this);
		Heli.Paus();
		if (Muusika.isRunning) Muusika.doPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		vaade.onResume();
		kell.post(kellaTiks);
		if (Muusika.isRunning) Muusika.Play();
		sensorid.registerListener(this, sensorid.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
		Heli.Jatka();
	}

	/**
	 * The pedals: a finger put down on the right half of the screen holds the gas
	 * (joystickRight's side), on the left half the brake; lifting it lets go. Every finger's path
	 * goes into the deltaX / deltaY queue that the renderer steers from when bRool is set.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int i = e.getActionIndex();
		int id = e.getPointerId(i);
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			if (e.getX(i) > ScreenWith / 2f) {
				iGaasiSorm = id;
				nuppGaasAll = true;
			} else {
				iPiduriSorm = id;
				nuppPidurAll = true;
			}
			lisaPinusse(e.getX(i), e.getY(i));
			break;
		case MotionEvent.ACTION_MOVE:
			lisaPinusse(e.getX(i), e.getY(i));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			if (id == iGaasiSorm || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
				iGaasiSorm = -1;
				nuppGaasAll = false;
			}
			if (id == iPiduriSorm || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
				iPiduriSorm = -1;
				nuppPidurAll = false;
			}
			break;
		}
		return true;
	}

	/** One touch position onto the queue; a full queue drops it until the renderer has read it. */
	private static void lisaPinusse(float x, float y) {
		if (xtouchCounter < deltaX.length - 1) deltaX[++xtouchCounter] = x;
		if (ytouchCounter < deltaY.length - 1) deltaY[++ytouchCounter] = y;
	}

	/**
	 * Tilt: gravity along the screen's width (the device's y axis when held wide, x when held
	 * tall), from where it was held level (SensorOrigin); lowering the right edge steers right.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		SensorKalle = (ScreenWith > Screen_Height ? -event.values[1] : event.values[0]) - SensorOrigin;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * The angle of (dx, dz) by chipset.car's rule (car.getNurkVaataMind_degr), taken within 180
	 * degrees of -fSuund_degr. With (dx, dz) the step from a point to the player, fSuund_degr plus
	 * this is how far the point stands off the heading fSuund_degr (0 toward -Z, 90 toward +X).
	 */
	public static float getNurkVaataMind_degr(float fSuund_degr, float dx, float dz) {
		float f = (minuAuto.getNurkVaataMind_degr(dx, dz) + fSuund_degr) % 360f;
		if (f > 180f) f -= 360f;
		if (f < -180f) f += 360f;
		return f - fSuund_degr;
	}

	/** The sounds, in the order of their HELI_* keys (key = index + 1). */
	private static final int[] HELID = {R.raw.mootor_kaib, R.raw.soidumyra, R.raw.soidumyra_kaja,
			R.raw.vastutulevamyra, R.raw.kets, R.raw.kets_lyhike, R.raw.crash, R.raw.crash_short,
			R.raw.metallikolks, R.raw.mootor_elektro, R.raw.mootor_focus, R.raw.mootor_bmw,
			R.raw.mootor_yaris, R.raw.poller_pikkviiu, R.raw.poller_viuviu, R.raw.poller_stop,
			R.raw.raha};

	public static boolean ALG_JOOKSEB;
	public static boolean b4realine;
	public static boolean bAinultPariPaeva;
	public static boolean bAinultVastuTulijad;
	public static boolean bAlgus;
	public static boolean bCockpit;
	public static boolean bcrashed;
	public static boolean bdebugModeOn;
	public static boolean bdebugwrite;
	public static boolean bDialogKaivitatud;
	public static boolean bDoBadDriver = true;
	public static boolean bDoFollow;
	public static boolean bDoFollowOrig;
	public static boolean bDoTRahv;
	public static boolean bDrift30;
	public static boolean bDrift45;
	public static boolean bEdasi = false; // true = one-shot jump of my car 5 points ahead (doCalcMangAlgusse)
	public static boolean bEsimeneMang;
	public static boolean bFantoomAuto;
	public static boolean bGaraazJookseb;
	public static boolean binter_EES;
	public static boolean binter_naidatud;
	public static boolean bJoonistaAutoKeelatud;
	public static boolean bKasTehaUnlock;
	public static boolean bKasViskaDialogEtte;
	public static boolean bLastUdusus;
	public static boolean bLiiklusMarkideDebugInfo = false;
	public static boolean bLogisse;
	public static boolean bLogiTekitame;
	public static boolean bLowPerf;
	public static boolean bMagedeTest = false;
	public static boolean bMagiLiigub;
	public static boolean bMangLopetada;
	public static boolean bMissionInformeeriToastiga;
	public static boolean bMuudaHeliVolumed;
	public static boolean bMyMoodaSoit;
	public static boolean bNaidikudNaha;
	public static boolean bNoMusic;
	public static boolean bNuppKopter;
	public static boolean bOppositeLine;
	public static boolean bPeataRajaPiirdes;
	public static boolean bPilvMuutub = false;
	public static boolean bPollerLubatud = true;
	public static boolean bPoordeNupp2Praegu;
	public static boolean bProovx = false;
	public static boolean bRajaPiireLubatud = true;
	public static boolean bRecording = false;
	public static boolean bRecordKiirusPiirangud = false;
	public static boolean bRecordKoords = false;
	public static boolean bRecordMuru = false;
	public static boolean bRecordSpeed = false;
	public static boolean bRecordTee = false;
	public static boolean bRestartKetsiHaaled;
	public static boolean bRestartMootoriHaaled;
	public static boolean bRidaKinniFillAllowed;
	public static boolean bRool;
	public static boolean bRoolLukus;
	public static boolean bSeisavad;
	public static boolean bSetKetsiVilin;
	public static boolean bSetMootoriHaal;
	public static boolean bSpidokasUpdatetida;
	public static boolean bstartTunneliHaaled;
	public static boolean bTagantOtsaCrashib = true;
	public static boolean bTeeSatidJoonistada = false; // true = draw the track points (JoonistaTeeSatid), for debugging
	public static boolean bTestCollisions;
	public static boolean bTestimeTrahvi;
	public static boolean bTestMidagi;
	public static boolean bTestPolitseiVaatega;
	public static boolean bTunnel;
	public static boolean btunnelihaal;
	public static boolean bUduLubatud = true;
	public static boolean bUusMang;
	public static boolean bUusUdusus;
	public static boolean bVasakKaamera;
	public static boolean bYksMaha;
	public static boolean CORRIDOR_VARIN_BOOLEAN;
	public static boolean mangija_haavatud;
	public static boolean Nupp_FIRE_Blokeeritud;
	public static boolean Nupp_Vaheta_Blokeeritud;
	public static boolean nuppGaasAll;
	public static boolean nuppPidurAll;
	public static boolean nuppPidurAllJustOli;
	public static boolean Portrait;
	public static boolean sihik_sees;
	public static boolean TESTCRASH;

	public static int AUTO_HELIRIDA;
	public static int AUTO_HELIRIDA_KAJA;
	public static int Auto_SOIDUMYRA_HELIRIDA;
	public static int Auto_SOIDUMYRA_KAJA_HELIRIDA;
	public static int AUTO_TEISE_HELIRIDA;
	public static int autodESITULEDPIC = R.raw.esituled_pic;
	public static int autosid;
	public static int autosidKohe = 4;
	public static int autosidLowPerfMin;
	public static int autosidPraegu;
	public static int BMW = R.raw.bmw;
	public static int BMWPOL = R.raw.bmw_pol;
	public static int ClockAlgus;
	public static int ClockAlgusDisplayStatus;
	public static int ClockAlgusMax = 60;
	public static int ClockAlgusSekundid;
	public static int ClockAlgusSekundidMax = 3;
	public static int ClockStatusTagurpidi;
	public static int CORRIDOR_VARIN_dYSammudeArv;
	public static int CORRIDOR_VARIN_MARK;
	public static int CORRIDOR_VARIN_SammeTehtud;
	public static int crashTaevasObj = R.raw.crashtaevas;
	public static int DistanceOpposite;
	public static int dollar500_PIC = R.raw.dollar500_pic;
	public static int dollarikott_OBJ = R.raw.dollarikott;
	public static int dollarikott_PICID = R.raw.dollarikott_pic;
	public static int dollariring_PICID = R.raw.dollariring_pic;
	public static int dzKirjeid = 3; // onSurfaceCreated sets it to dz.length
	public static int dzLen = 3;
	public static int dzMaxI;
	public static int HELI_CRASH_ID = 7;
	public static int HELI_CRASHSHORT_ID = 8;
	public static int HELI_KETS = 5;
	public static int HELI_KETS_LYHIKE_ID = 6;
	public static int HELI_KOPTERMOOTOR_ID = 10;
	public static int HELI_METALLIKOLKS_ID = 9;
	public static int HELI_MOOTOR_BMW_ID = 12;
	public static int HELI_MOOTOR_ELEKTRO_ID = 10;
	public static int HELI_MOOTOR_FOCUS_ID = 11;
	public static int HELI_MOOTOR_KAIB = 1;
	public static int HELI_MOOTOR_YARIS_ID = 13;
	public static int HELI_POLLERPIKKVIIU_ID = 14;
	public static int HELI_POLLERSTOP_ID = 16;
	public static int HELI_POLLERVIUVIU_ID = 15;
	public static int HELI_RAHA_ID = 17;
	public static int HELI_SOIDUMYRA_ID = 2;
	public static int HELI_SOIDUMYRA_KAJA_ID = 3;
	public static int HELI_STREAM_VIIIU = 1;
	public static int HELI_STREAM_VIUVIU = 2;
	public static int HELI_VASTUTULEVAMYRA_ID = 4;
	public static int iAarOsuti;
	public static int iAlgusSammeMax = 100;
	public static int iAlgusSammeTeha;
	public static int iALgusseEnneSatLoppu = 100; // lap end: point 4172 (z 6171.435), on the final straight
	public static int iAutosID;
	public static int iAutosidMax = 12;
	public static int iAutosidMaxHardcoded = 12;
	public static int iAutoTyype = 8;
	public static int iCalculatesStatus;
	public static int iClock;
	public static int iClock286;
	public static int iCloseUps;
	public static int icpu;
	public static int icpu2;
	public static int iDebugCpuCheckMin = 1000;
	public static int iDefaultAuto = 5;
	public static int idollarikotte;
	public static int iDollarsAjutineNait;
	public static int iDollarsEarned;
	public static int iDollarsKerimisSamm;
	public static int iDollarsMahakerida;
	public static int iDrift30Bonus;
	public static int iDrift45Bonus;
	public static int idT = 0; // index of the piece drawn 40 ahead; only the debug text reads it
	public static int idTLisa = 0; // look-ahead in pieces while recording the road; UusMang sets 0
	public static int iFantoomAutoID = 5;
	public static int iFantoomNurk;
	public static int iFollow;
	public static int iGaraaziAuto = 5;
	public static int iGPU;
	public static int ihpu;
	public static int iInfoHoivatudSekonds;
	public static int iInfoToast;
	public static int iKaameraMuutjaMax = 100; // frames between top-view camera moves (code never reached)
	public static int iKiirusPiirang;
	public static int iKutsuPoller;
	public static int iLowKiirusAllaKeskmist = 20;
	public static int iLowPerfKaadreid = 20;
	public static int iMagesi = 9;
	public static int iMinPikiVaheSattides = 6;
	public static int iminSuunakagaAutoID;
	public static int iMinuAlguseSat = 40; // the point each race starts at; the origin, where a new race's GlobalXZ (0, 0) stands
	public static int iMinuAlguseSatOrigin = 40; // start point: (0, 0), heading 0 -> GlobalXZ = (0, 0), as UusMang sets it
	public static int iMitmesJupp = 0; // array index = world piece number + iMitmesJupp; 0: TeeIDs[j] covers world z [40j, 40j+40)
	public static int iMitmesJuppJargmine = 0;
	public static int iMitmesJuppSee = 0; // index of the piece drawn 40 ahead, for the debug text
	public static int iMitmesMuruJuppSee = 0;
	public static int iMitmesSPeedJupp = 0;
	public static int iMoodaSoiduSatte = 20;
	public static int iMoodaSoiduSatteAeglane = 30;
	public static int iMoodaSoiduSattePolAeglane = 30;
	public static int iMoodaSoiduSattePolKiire = 15;
	public static int iMoodaSoiduSatteVastuTulija = 40;
	public static int iMuutuvTeeOsa = 0; // index of the piece 40 ahead (iCalcObj, iCalcMuru); nothing reads it
	public static int iObjektiOsuti;
	public static int iOmaReaSoiduSatte = 10;
	public static int iOppositeBonus;
	public static int iOsutiLiitja;
	public static int iOsutiLiitjaSamm = 1; // Distance after which iObjektiOsuti and iAarOsuti start again
	public static int iOverPasses;
	public static int iOverPassPolice;
	public static int iPolCrashSatteTaga = 5;
	public static int iPolitseiStartSatteTaga = 30;
	public static int iPolRajapiirdestTagasi = 10;
	public static int iPolSatteTAgaEikontrollita = 10;
	public static int iPunkteParemale;
	public static int iPunkteRightUpdateda;
	public static int iPuud;
	public static int iPuulehedCount = 5;
	public static int iSammeTehaUdusus;
	public static int iSammeTehaUdususMax = 100;
	public static int iSatteMinustNaha = 30; // cars spawn 30..59 points ahead; past twice this they are removed
	public static int iTaevasSky = 0; // first sky; must be < taevasPIC.length (read before UusMang clamps it)
	public static int iTaevasSkyMax;
	public static int iTegelikFPS;
	public static int iTimeForGameOver;
	public static int iTimeForGameOverMax = 20;
	public static int iTimeMultiplyGameOver = 2;
	public static int iTrahveKokkuBadDriver;
	public static int iTrahveKokkuDistance;
	public static int iTrahveKokkuKiirus;
	public static int iTrahveKokkuTunnel;
	public static int iTrahvKeribStatus;
	public static int iTrahvStatus;
	public static int iTunnelParem = 27; // tunnel piece ids (the ones Joonista3DKeskkond also tests for bTunnel); none in TeeIDs
	public static int iTunnelVasak = 28;
	public static int iUusMuruOsa = 0; // candidate grass while recording (bRecordMuru); 0..10
	public static int iUusSPeedID = 0; // sign being recorded (bRecordSpeed); 0 = none
	public static int iUusSPeedOsa = 0; // written while recording speeds; nothing reads it
	public static int iUusTeeOsa = 4; // piece drawn 40 ahead while recording the road (bRecordTee) and crashed
	public static int iVasakCountLimiter;
	public static int iVilkurSammeMax = 10;
	public static int iVKontroll;
	public static int Kaamera_NurkVert = 0;
	public static int Kaamera_YNurk = 0;
	public static int KETSI_HELIRIDA;
	public static int kiiruspiirang_OBJ = R.raw.kiiruspiirang;
	public static int klaasZOBJ = R.raw.klaasz;
	public static int klaasZPIC = R.raw.klaasz_pic;
	public static int LEVEL = 1;
	public static int liikluspost_OBJ = R.raw.liikluspost;
	public static int liikluspost_PICID = R.raw.liikluspost_pic;
	public static int MAASTIK_TEXTUUR_ID = R.raw.maastik_pic;
	public static int mangija_haavatud_sammeTehtud;
	public static int map_dX;
	public static int map_dZ;
	public static int map_parem_esinurk_X;
	public static int map_parem_esinurk_Z;
	public static int map_sein_Y_max;
	public static int map_sein_Y_min;
	public static int NORMAL = 0;
	public static int OppositeSCORE;
	public static int PILV_OBJ = R.raw.pilv;
	public static int PILV_PIC = R.raw.pilv_pic;
	public static int playerMovementAction1;
	public static int playerMovementAction2;
	public static int pollerkasiPIC = R.raw.pollerkasi_pic;
	public static int postikas_OBJ = R.raw.postikas;
	public static int postikas_PICID = R.raw.postikas_pic;
	public static int puss10textuur = R.raw.pluss10_pic;
	public static int puss10textuurR = R.raw.pluss10r_pic;
	public static int PYSTOLI_KUULE_LENNUS;
	public static int PYSTOLI_KUULE_MAX;
	public static int roheplekid_Rec_Len;
	public static int roheplekke_Max;
	public static int SCORE;
	public static int SensorLastKalle;
	public static int spidoKatePIC = R.raw.spidokate_pic;
	public static int spidoOsuti = R.raw.spidoosuti;
	public static int suunakasSisePIC = R.raw.suunakas_sise_pic;
	public static int taevascol = R.raw.taevas;
	public static int teepiire_OBJ = R.raw.teepiire;
	public static int teepiire_PICID = R.raw.teepiire_pic;
	public static int TEST = 1;
	public static int TESTADDCASH = 10;
	public static int TESTEKRAAN = 8;
	public static int TESTFOG = 6;
	public static int TESTNORMAL = 1;
	public static int TESTNORMALTEST = 2;
	public static int TESTPEALTAIELIKVAADE = 5;
	public static int TESTPEALTVAADE = 3;
	public static int TESTPEALTVAADENORM = 4;
	public static int TESTPIDURAJAD = 7;
	public static int TESTPROOVX = 9;
	public static int testVastutulijad = -1;
	public static int trahv1000DISTANCEPIC = R.raw.trahv1000_distance;
	public static int trahv1000SPEEDPIC = R.raw.trahv1000_speed;
	public static int trahv1000TUNNELPIC = R.raw.trahv1000_tunnel;
	public static int trahv500_OBJ = R.raw.trahv500;
	public static int trahv500DRIFTPIC = R.raw.trahv500_drift;
	public static int trahv500SPEEDPIC = R.raw.trahv500_speed;
	public static int UFO_STATUS;
	public static int vertices_Cursor;
	public static int Viewport_KORGUS;
	public static int Viewport_LAIUS;
	public static int vilkurhalo_OBJ = R.raw.vilkurhalo;
	public static int vilkurhaloPICBLUE = R.raw.halo_blue;
	public static int vilkurhaloPICRED = R.raw.halo_red;
	public static int vilkurid_OBJ = R.raw.vilkurid;
	public static int vilkuridparem_OBJ = R.raw.vilkurid_parem;
	public static int vilkuridparemPIC = R.raw.vilkurid_parem_pic;
	public static int vilkuridPIC = R.raw.vilkurid_pic;
	public static int vilkuridvasak_OBJ = R.raw.vilkurid_vasak;
	public static int vilkuridvasakPIC = R.raw.vilkurid_vasak_pic;
	public static int WRITE_FONT1 = R.raw.font;
	public static int xtouchCounter;
	public static int xTouchi;
	public static int xTouchLastDeltaX;
	public static int xTouchTurboLylitus = 5;
	public static int xTouchTurboLylitus2 = 10;
	public static int xTouchTurboLylitus3 = 20;
	public static int ytouchCounter;
	public static int yTouchi;
	public static int yTouchLastDeltaY;

	public static long icpuSleep;

	public static float AlgAutoX = -0.4f;
	public static float AMMO_dx = 0.8f;
	public static float AMMO_dxLAND = 0.8f;
	public static float AMMO_dxLANDHD = 0.8f; // AMMO_dx on wide landscape screens; nothing reads AMMO_dx
	public static float AMMO_dxPORT = 0.45f;
	public static float AMMO_dxPORTHD = 0.45f;
	public static float AMMO_y = -0.35f; // joystick y (AMMO_y * 0.7); only drawNupustik, never called, uses it
	public static float angle_rad;
	public static float Auto_MootoriMyra_VolMin = 0.2f;
	public static float Auto_Myra_MaxVolume = 1f;
	public static float Auto_Myra_MinVolume = 0.1f;
	public static float autodeSuurendi = 1f; // scale of the car meshes and broken glass
	public static float AutodeVisibilityKaugus = 120f;
	public static float AutodeZMaximum = 80f;
	public static float AutodeZMiinimum = -10f;
	public static float AutodeZPikivaheMin = 4f;
	public static float AutodeZPikivaheMinEes = 6f;
	public static float AutodXKylgSamm;
	public static float AutoKaldeConst = 1f;
	public static float AutoKaldeNurk;
	public static float AutoKiirus;
	public static float AutoKiirusAlg = 0f;
	public static float AutoMass = 1f;
	public static float AutoMaxKaldeSamm = 0.05f;
	public static float AutoNurkVert;
	public static float AutonurkVertMax = 3f;
	public static float AutoNurkVertStabilSamm = 0.1f;
	public static float AutoRattaNiheVEY = -0.06f;
	public static float AutoRattaNurk;
	public static float AutoTagantOtsaCrashTalutav = 0.03f;
	public static float AutoX;
	public static float AutoXSamm;
	public static float AutoY;
	public static float AutoZ;
	public static float AutoZOrigin = 3f;
	public static float bloodpritsmed_Size_dZoom;
	public static float CAM_LookatX_Running;
	public static float CameraKorgus = 0.99f;
	public static float CORRIDOR_PORAND_x1;
	public static float CORRIDOR_PORAND_x2;
	public static float CORRIDOR_PORAND_z1;
	public static float CORRIDOR_PORAND_z2;
	public static float CORRIDOR_VARIN_deltaYMiinus;
	public static float CORRIDOR_VARIN_deltaYPluss;
	public static float CORRIDOR_VARIN_dYSamm;
	public static float CORRIDOR_VARIN_MaxYdelta;
	public static float CORRIDOR_VARIN_yENNE;
	public static float Distance;
	public static float DistanceDrift30;
	public static float DistanceDrift45;
	public static float DistanceMaastikNext;
	public static float DistanceMaastikNextSamm = 1f; // only copied into DistanceMaastikNext, which nothing reads
	public static float distanceNext;
	public static float DistanceSammAutosid;
	public static float DistanceSpeedy;
	public static float Drift30Score;
	public static float Drift45Score;
	public static float dzCam;
	public static float dzDistance;
	public static float dzPikkus = 40f;
	public static float dzUdusus;
	public static float dzUdususMax = 0.03f;
	public static float dzUdususMaxTegelik;
	public static float dzUdususMin = 0.01f;
	public static float dzUdususSamm = 0.001f;
	public static float dzViimaneElement;
	public static float fAutodeLisandumiseSamm = 0.5f;
	public static float fdeltaX;
	public static float fdeltaZ;
	public static float fDistancAlatesHakkabRecordima = 0.05f; // only with bRecordKoords: start storing points after 0.05 Distance
	public static float fDistance1Ring = 14.49f; // Distance of one lap; past it the fog is at its maximum
	public static float fDistanceNoTrahv = 0.2f;
	public static float fdoFollowKiirus;
	public static float fdoFollowKiirusOrig = 0.1f;
	public static float fextNihe;
	public static float fFokusKaugus = 3000f; // far clipping plane (gluPerspective in onSurfaceChanged)
	public static float fFollowKiirusYletaminef = 1.2f;
	public static float fGlobalZ;
	public static float fKiirusteVaheCrashibTagant = 0.02f;
	public static float fMaxJalitusKiiruskoef = 1.2f;
	public static float fMaxZMinuAutole = 0f; // z past which the run starts again (the lap end, set by UusMang)
	public static float fMooduvZHeliSatte = 30f;
	public static float fOverSpeedDistanceMax = 0.1f;
	public static float fPaatideZAlgus = 0f; // boats: only with water pieces 36..39, none here
	public static float fPeatusKoht;
	public static float FSCORE;
	public static float ftaevasScale = 2000f;
	public static float fTaevasScaleY = 1000f; // y scale of the sky box (crashtaevas); ftaevasScale scales x and z
	public static float fTagantOtsaAlamKiirus = 0.01f;
	public static float fTeeNiheXUusJupp = 0f; // x jump of the recorded piece from the one before (bRecordTee, debug text)
	public static float fTeiseManguKiirus = 0.05f;
	public static float fUdususAjutine;
	public static float fUdususSamm;
	public static float fUpgrader;
	public static float fUpgraderSamm = 0.1f;
	public static float fUusNurk = 10f;
	public static float fUusSattKoef = 0.015f; // oncoming cars start at p.size() * this + iSatteMinustNaha (point 94 on this track)
	public static float fVasakKaameraOrig = 0f;
	public static float fVasakuKaameraDX = 0f; // tunnel crash camera x shift, fades each frame (UusMang -2.6)
	public static float fZMahajaamine = 0f; // written (z offset of the piece under the car)
	public static float fZoomFactor = 60f; // field of view in degrees (gluPerspective in onSurfaceChanged)
	public static float GraphDX = 0f; // extra x of every road piece, speed sign and boat (Joonista3DKeskkond)
	public static float HEALTH_dx = -0.9f;
	public static float HEALTH_dxLAND = -0.9f;
	public static float HEALTH_dxLANDHD = -0.9f;
	public static float HEALTH_dxPORT = -0.45f;
	public static float HEALTH_dxPORTHD = -0.45f;
	public static float iAlgDistanceautodeta;
	public static float iVoimendiMax;
	public static float iVoimendiMin;
	public static float JoystickCalculatedScaler = 0.001f;
	public static float JoystickFire_dX;
	public static float JoystickFire_dY;
	public static float JoystickKopter_dX;
	public static float JoystickLeft_dX;
	public static float JoystickLeft_dXCalculated;
	public static float JoystickLeft_dY;
	public static float JoystickLeft_dY_Baas = 0f; // onSurfaceChanged overwrites the JoystickLeft_dYCalculated made from it
	public static float JoystickLeft_dYCalculated;
	public static float JoystickVaheta_dXCalculated;
	public static float JoystickVaheta_dY;
	public static float kaamera_dx_avarii = 0f;
	public static float kaamera_dx_delta = 0f; // crash camera x shift, shrinks 1% a frame
	public static float kaamera_dx_tunnel = -0.3f;
	public static float kaamera_dx_tunnel_vasak = 0.3f; // camera x target in a tunnel while AutoX > 0.2 (drawAuto)
	public static float kaamera_dy_avarii = 0.8f;
	public static float kaamera_dy_delta = 0f;
	public static float kaamera_dy_tunnel = 0f; // chase camera y offset (drawCamera adds 0.42); onSurfaceCreated sets 0
	public static float kaamera_dz_avarii = -0.5f;
	public static float kaamera_dz_delta = 0f;
	public static float kaamera_dz_tunnel = -1.9f; // chase camera z offset (drawCamera adds -0.3); onSurfaceCreated sets -1.9
	public static float Kaamera_KaldeZNurk = 0f; // cockpit camera roll; drawCameraCockpit copies AutoKaldeNurk into it
	public static float kaamera_korgus = 1.5f;
	public static float Kaamera_KORGUS_COCKP = 0.36f; // cockpit camera height (drawCameraCockpit)
	public static float kaamera_korgus_TRANSLATES = -0.45f;
	public static float kaamera_korgus_tunnel = 1.5f; // onSurfaceCreated sets 1.5, and kaamera_korgus = it
	public static float kaamera_nurk_avarii = -10f;
	public static float kaamera_nurk_delta = 0f; // crash camera pitch shift, shrinks 1% a frame
	public static float kaamera_nurk_tunnel = -15f;
	public static float kaamera_nurk_tunnelY = 0f; // heading offset after the fly-in
	public static float kamera_norm_dx = 0f; // step of kamera_normeerija toward the camera x target
	public static float kamera_normeerija = 0f;
	public static float kuul_nurk_degr;
	public static float kuul_SammX;
	public static float kuul_SammZ;
	public static float kuul_X;
	public static float kuul_Y;
	public static float kuul_Z;
	public static float lx;
	public static float lz;
	public static float mangija_porkab_dX;
	public static float mangija_porkab_dZ;
	public static float n;
	public static float niJagaja = 1f;
	public static float nScaler = 0.125f; // overwritten in onSurfaceChanged (0.1 / 0.125)
	public static float nScalerVNX = 0.1f; // weapon-switch button x scale
	public static float nScalerVNXK = 0.1f; // helicopter button x scale
	public static float nScalerVNY = 0.1f;
	public static float nScalerVNYK = 0.1f; // helicopter button y scale
	public static float ny;
	public static float PLAYER_POORA_DELTAX;
	public static float PLAYER_POORA_DELTAX_KORDAJA;
	public static float PLAYER_POORA_DELTAY;
	public static float PLAYER_POORA_DELTAY_KORDAJA;
	public static float PLAYER_PYSS_deltaXnihe = 0f;
	public static float PLAYER_PYSS_deltaYkaugus = 0f; // like PLAYER_PYSS_deltaXnihe: set in onSurfaceChanged, read nowhere
	public static float PLAYER_PYSS_deltaYkaugusLand = 0f;
	public static float PLAYER_PYSS_deltaYkaugusPort = 0f;
	public static float PLAYER_PYSS_SCREENWKOEF_LAND = 0f;
	public static float PLAYER_PYSS_SCREENWKOEF_PORT = 0f;
	public static float Predator_Kahur_Nurk;
	public static float Predator_Lask_Nurk;
	public static float Predator_Lask_SammX;
	public static float Predator_Lask_SammZ;
	public static float Predator_Lask_Status;
	public static float Predator_Lask_X;
	public static float Predator_Lask_Y;
	public static float Predator_Lask_Z;
	public static float proovx;
	public static float proovy;
	public static float proovz;
	public static float rattaConstant;
	public static float roheplekk_Nurk_Vert_Lopp;
	public static float roheplekk_Size_Max;
	public static float rohepritsmed_Size_dZoom;
	public static float SCORE_dx = -0.45f;
	public static float SCORE_dxkoef = 0.5f;
	public static float SCORE_dxkoefland = 0.5f;
	public static float SCORE_dxkoefport = 0.5f;
	public static float SCORE_dxLAND = -0.45f;
	public static float SCORE_dxLANDHD = -0.45f;
	public static float SCORE_dxPORT = -0.25f;
	public static float SCORE_dxPORTHD = -0.25f;
	public static float Screen_Height;
	public static float ScreenWith;
	public static float SensorConst = 20000f;
	public static float SensorKalle;
	public static float SensorOrigin = 0f;
	public static float stopPoint;
	public static float TAEVAS2_KORGUS = 30f; // height of the second sky plane (drawTaevas2, which nothing calls)
	public static float TAEVAS2_SCROLL_SAMM = 0.0005f; // texture scroll per frame
	public static float TAEVAS2_SCROLL_SEIS = 0f; // running scroll offset, grows by SAMM
	public static float TAEVAS_NORMAL = -1f; // plane seen from below; lighting is never enabled
	public static float vilkurDXBLUE = -0.1f; // blue lamp on the right
	public static float vilkurDXRED = 0.1f; // red lamp on the car's left (+X)
	public static float vol = 0.05f;
	public static float Volume_auto_MootoriMyra;
	public static float Volume_Samm_Kovemaks = 0.05f;
	public static float Volume_Samm_Vaiksemaks = 0.05f;
	public static float WRITE_SCALER = 0.01f; // overwritten in onSurfaceChanged
	public static float WRITE_SCALER_LAND = 0.012f; // landscape, ScreenWith < 700: a bit larger on small screens
	public static float WRITE_SCALER_LANDHD = 0.01f;
	public static float WRITE_SCALER_PORT = 0.006f;
	public static float WRITE_SCALER_PORTHD = 0.005f; // text scale in portrait, ScreenWith >= 700
	public static float x;
	public static float XSammInerts;
	public static float xTouch_Turn_Kiirus = 1f; // touch steering gain: a drag over half the screen steers this much
	public static float xTouchMaxDeltaX = 100f; // pixels between two queued touch samples above which the step is dropped
	public static float y;
	public static float z;

	public static String sAlgusText = "";
	public static String sDebugShort = "";
	public static String sDebugTekst = "";
	public static String sDebutShort3 = "";
	public static String sGraafikaInfo = "";
	public static String sInfoToastTxt = "";
	public static String skood = "";
	public static String skood2 = "";
	public static String skood3 = "";
	public static String skood3Lisa = "";
	public static String skood3Lisa2 = "";
	public static String skood4 = "";
	public static String skoodEXT2 = "";
	public static String sMagiDebug = "";
	public static String sMissionInformeeriTxt = "";
	public static String sRec = "";
	public static String sSpidoKaik = "";
	public static String sSpidonait = "";
	public static String sSpidoTahokas = "";
	public static String sTeeDebug = "";
	public static String sTeeDebugExt = "";
	public static String sWrite = "";
	public static String sWrite0 = "";
	public static String sWrite2 = "";
	public static String sWrite4 = "";

	public static int[] ASFALTpicID = {R.raw.asfalt_pic};
	public static int[] autoeesparempk = {0, 0, 0, 0, 0, R.raw.auto5_eesparem, R.raw.auto6_eesparem, R.raw.auto7_eesparem, R.raw.auto8_eesparem};
	public static int[] autoeesparemsodipk = {0, 0, 0, 0, 0, R.raw.auto5_eesparem_sodi, R.raw.auto6_eesparem_sodi, R.raw.auto7_eesparem_sodi, R.raw.auto8_eesparem_sodi};
	public static int[] autoeespk = {0, R.raw.auto1_ees, R.raw.auto2_ees, R.raw.auto3_ees, R.raw.auto4_ees, R.raw.auto5_ees, R.raw.auto6_ees, R.raw.auto7_ees, R.raw.auto8_ees};
	public static int[] autoeesvasakpk = {0, 0, 0, 0, 0, R.raw.auto5_eesvasak, R.raw.auto6_eesvasak, R.raw.auto7_eesvasak, R.raw.auto8_eesvasak};
	public static int[] autoeesvasaksodipk = {0, 0, 0, 0, 0, R.raw.auto5_eesvasak_sodi, R.raw.auto6_eesvasak_sodi, R.raw.auto7_eesvasak_sodi, R.raw.auto8_eesvasak_sodi};
	public static int[] autoesiosaID = {0, R.raw.auto1_ees_obj, R.raw.auto2_ees_obj, R.raw.auto3_ees_obj, R.raw.auto4_ees_obj, R.raw.auto5_ees_obj, R.raw.auto6_ees_obj, R.raw.auto7_ees_obj, R.raw.auto8_ees_obj};
	public static int[] autoesiosapID = {0, 0, 0, 0, 0, R.raw.auto5_eesparem_obj, R.raw.auto6_eesparem_obj, R.raw.auto7_eesparem_obj, R.raw.auto8_eesparem_obj};
	public static int[] autoesiosapsodiID = {0, 0, 0, 0, 0, R.raw.auto5_eesparem_sodi_obj, R.raw.auto6_eesparem_sodi_obj, R.raw.auto7_eesparem_sodi_obj, R.raw.auto8_eesparem_sodi_obj};
	public static int[] autoesiosavID = {0, 0, 0, 0, 0, R.raw.auto5_eesvasak_obj, R.raw.auto6_eesvasak_obj, R.raw.auto7_eesvasak_obj, R.raw.auto8_eesvasak_obj};
	public static int[] autoesiosavsodiID = {0, 0, 0, 0, 0, R.raw.auto5_eesvasak_sodi_obj, R.raw.auto6_eesvasak_sodi_obj, R.raw.auto7_eesvasak_sodi_obj, R.raw.auto8_eesvasak_sodi_obj};
	public static int[] autoESITULEDID = {R.raw.esituled0, R.raw.esituled1, R.raw.esituled2, R.raw.esituled3, R.raw.esituled4, R.raw.esituled5, R.raw.esituled6, R.raw.esituled7};
	public static int[] autokerePIC = {R.raw.auto0_kere_pic, R.raw.auto1_kere_pic, R.raw.auto2_kere_pic, R.raw.auto3_kere_pic, R.raw.auto4_kere_pic, R.raw.auto5_kere_pic, R.raw.auto6_kere_pic, R.raw.auto7_kere_pic, R.raw.auto8_kere_pic};
	public static int[] autopidurituledOBJ = {R.raw.pidurituled0, R.raw.pidurituled1, R.raw.pidurituled2, R.raw.pidurituled3, R.raw.pidurituled4, R.raw.pidurituled5, R.raw.pidurituled6, R.raw.pidurituled7};
	public static int[] autopidurituledPIC = {R.raw.pidurituled_pic, 0, 0, 0, 0, 0, 0, R.raw.pidurituled7_pic};
	public static int[] autoratasOBJ = {R.raw.ratas0, R.raw.ratas1, R.raw.ratas2, R.raw.ratas3};
	public static int[] autoratasPIC = {R.raw.ratas0_pic, R.raw.ratas1_pic, R.raw.ratas2_pic, R.raw.ratas3_pic};
	public static int[] autoRool = {R.raw.rool0, R.raw.rool1, R.raw.rool2, R.raw.rool3, R.raw.rool4, R.raw.rool5, R.raw.rool6, R.raw.rool7, R.raw.rool8, R.raw.rool9};
	public static int[] autoRoolPIC = {R.raw.rool0_pic, R.raw.rool1_pic, R.raw.rool2_pic, R.raw.rool3_pic, R.raw.rool4_pic, R.raw.rool5_pic, R.raw.rool6_pic, R.raw.rool7_pic, R.raw.rool8_pic, R.raw.rool9_pic};
	public static int[] autoseestOBJ = {0, R.raw.auto1_seest, R.raw.auto2_seest, R.raw.auto3_seest, R.raw.auto4_seest, R.raw.auto5_seest, R.raw.auto6_seest, R.raw.auto7_seest, R.raw.auto8_seest};
	public static int[] autoseestPIC = {0, R.raw.auto1_seest_pic, R.raw.auto2_seest_pic, R.raw.auto3_seest_pic, R.raw.auto4_seest_pic, R.raw.auto5_seest_pic, R.raw.auto6_seest_pic, R.raw.auto7_seest_pic, R.raw.auto8_seest_pic};
	public static int[] autosuunakasLeft = {0, R.raw.suunakas_vasak1, R.raw.suunakas_vasak2, R.raw.suunakas_vasak3, R.raw.suunakas_vasak4, R.raw.suunakas_vasak5, R.raw.suunakas_vasak6, R.raw.suunakas_vasak7, R.raw.suunakas_vasak8};
	public static int[] autosuunakasParem = {0, R.raw.suunakas_parem1, R.raw.suunakas_parem2, R.raw.suunakas_parem3, R.raw.suunakas_parem4, R.raw.suunakas_parem5, R.raw.suunakas_parem6, R.raw.suunakas_parem7, R.raw.suunakas_parem8};
	public static int[] autotagaosaID = {0, R.raw.auto1_taga_obj, R.raw.auto2_taga_obj, R.raw.auto3_taga_obj, R.raw.auto4_taga_obj, R.raw.auto5_taga_obj, R.raw.auto6_taga_obj, R.raw.auto7_taga_obj, R.raw.auto8_taga_obj};
	public static int[] autotagapk = {0, R.raw.auto1_taga, R.raw.auto2_taga, R.raw.auto3_taga, R.raw.auto4_taga, R.raw.auto5_taga, R.raw.auto6_taga, R.raw.auto7_taga, R.raw.auto8_taga};
	public static int[] autoVariCol = {R.raw.autovari};
	public static int[] autoVariPIC = {R.raw.autovari_pic};
	public static int[] dzMuruTolge = {0, 0, 0}; // muru index 0..10; read only by draw2Dobjektid*, never called
	public static int[] dzObjekt = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
	public static int[] dzPuuID = new int[3];
	public static int[] focusVert = {R.raw.auto0_kere, R.raw.auto1_kere, R.raw.auto2_kere, R.raw.auto3_kere, R.raw.auto4_kere, R.raw.auto5_kere, R.raw.auto6_kere, R.raw.auto7_kere, R.raw.auto8_kere};
	public static int[] iAarNext = {1000, 1000}; // Distance marks (after iOsutiLiitja) where iAarOsuti (xAared* index) steps on
	public static int[] iLiiklusMargid = {0, 50, 70, 90, 110, 130};
	public static int[] iMAgiIDAsendus = {0, 0, 0, 0, 0, 0, 0, 0, 0}; // -1 = hidden, 0 = no replacement, else the maed index to use near tunnels
	public static int[] iSuunakaddeltaX = {0, 0, 0, 0, 0, 0, 0, 0, 0}; // cockpit turn arrow x offset (int: anything but 0 moves the arrow a whole unit)
	public static int[] iSuunakadX = {0, 0, 0, 0, 0, 0, 0, 0, 0};
	public static int[] iSuunakadY = {0, 0, 0, 0, 0, 0, 0, 0, 0};
	public static int[] kiiruspiirang_PICID = {R.raw.kiiruspiirang0_pic, R.raw.kiiruspiirang1_pic, R.raw.kiiruspiirang2_pic, R.raw.kiiruspiirang3_pic, R.raw.kiiruspiirang4_pic};
	public static int[] klaas_OBJ = {0, 0, 0, 0, 0, R.raw.klaas5, R.raw.klaas6, R.raw.klaas7, R.raw.klaas8};
	public static int[] klaas_PIC = {R.raw.klaas_pic};
	public static int[] lboardSpeeds = {100, 120, 140, 160, 180};
	public static int[] MAED_OBJ = {R.raw.magi0, R.raw.magi1, R.raw.magi2, R.raw.magi3, R.raw.magi4, R.raw.magi5, R.raw.magi6, R.raw.magi7, R.raw.magi8};
	public static int[] MAED_PIC = {R.raw.magi0_pic, R.raw.magi1_pic, R.raw.magi2_pic, R.raw.magi3_pic, R.raw.magi4_pic, R.raw.magi5_pic, R.raw.magi6_pic, R.raw.magi7_pic, R.raw.magi8_pic};
	public static int[] MaedZJarjek = {8, 7, 6, 5, 4, 3, 2, 1, 0}; // drawing order: farthest (largest z) first, the hills are blended
	public static int[] MURU_FILE_ID = {R.raw.muru0, R.raw.muru1, R.raw.muru2, R.raw.muru3, R.raw.muru4, R.raw.muru5, R.raw.muru6, R.raw.muru7, R.raw.muru8, R.raw.muru9, R.raw.muru10};
	public static int[] MuruIDs = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	}; // grass per piece, an index into muru (0..10)
	public static int[] MURUpicID = {R.raw.muru0_pic, R.raw.muru1_pic, R.raw.muru2_pic, R.raw.muru3_pic, R.raw.muru4_pic, R.raw.muru5_pic, R.raw.muru6_pic, R.raw.muru7_pic, R.raw.muru8_pic, R.raw.muru9_pic, R.raw.muru10_pic};
	public static int[] PUU_LEHED_FILE_ID = {R.raw.puulehed0, R.raw.puulehed1, R.raw.puulehed2, R.raw.puulehed3, R.raw.puulehed4};
	public static int[] PUULEHEDpicID = {R.raw.puulehed0_pic, R.raw.puulehed1_pic, R.raw.puulehed2_pic, R.raw.puulehed3_pic, R.raw.puulehed4_pic};
	public static int[] spidoOsutiPIC = {R.raw.spidoosuti_pic, R.raw.tahhoosuti_pic};
	public static int[] suunakasPIC = {R.raw.suunakas_pic, R.raw.suunakas8_pic};
	public static int[] taevasPIC = {R.raw.taevas0_pic, R.raw.taevas1_pic, R.raw.taevas2_pic, R.raw.taevas3_pic, R.raw.taevas4_pic, R.raw.taevas5_pic, R.raw.taevas6_pic};
	public static int[] TEE_FILE_ID = {R.raw.tee};
	public static int[] TEE_RAW_FILE_ID = {R.raw.tee0};
	public static int[] TeeIDs = {
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
	}; // road model per piece, an index into puulehed (draw3DmaastikObj)
	public static int[] TeeMargids = {
		0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	}; // speed-limit sign per piece: 0 none, t = 1..5 draws kiiruspiirang[t-1] at the piece start
	public static int[] TEEpicID = {R.raw.tee0_pic};
	public static int[] vertices;

	public static float[] AutoRattaNihePEX = {0.032f, -0.068f, -0.118f, -0.018f, -0.018f, 0.032f, -0.018f, -0.068f, -0.018f}; // right front wheel x
	public static float[] AutoRattaNihePEYE = {-0.06f, -0.11f, -0.06f, -0.06f, -0.06f, -0.06f, -0.03f, -0.04f, -0.06f}; // left front wheel y
	public static float[] AutoRattaNihePEZ = {0.39f, 0.585f, 0.715f, 0.52f, 0.52f, 0.52f, 0.52f, 0.52f, 0.52f}; // front wheel z (both sides)
	public static float[] AutoRattaNihePPX = {0.032f, -0.068f, -0.118f, -0.018f, -0.018f, 0.032f, -0.018f, -0.068f, -0.018f}; // right rear wheel x
	public static float[] AutoRattaNihePPY = {-0.06f, -0.11f, -0.06f, -0.06f, -0.06f, -0.06f, -0.03f, -0.04f, -0.06f}; // left rear wheel y
	public static float[] AutoRattaNihePPZ = {-0.39f, -0.585f, -0.715f, -0.52f, -0.52f, -0.52f, -0.52f, -0.52f, -0.52f}; // left rear wheel z
	public static float[] AutoRattaNiheVEX = {-0.019f, 0.081f, 0.131f, 0.031f, 0.031f, -0.019f, 0.031f, 0.081f, 0.031f}; // left front wheel x
	public static float[] AutoRattaNiheVPX = {-0.019f, 0.081f, 0.131f, 0.031f, 0.031f, -0.019f, 0.031f, 0.081f, 0.031f}; // left rear wheel x
	public static float[] AutoRattaNiheVPY = {-0.06f, -0.11f, -0.06f, -0.06f, -0.06f, -0.06f, -0.03f, -0.04f, -0.06f}; // right rear wheel y
	public static float[] AutoRattaNiheVPZ = {-0.39f, -0.585f, -0.715f, -0.52f, -0.52f, -0.52f, -0.52f, -0.52f, -0.52f}; // right rear wheel z
	public static float[] AutoRattaNurktagaVasakY = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // left rear wheel turn about Y, degrees
	public static float[] AutoRattaNurktagaVasakZ = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
	public static float[] AutoRattaZoomEsi = {1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f}; // y and z scale of the player's front wheel
	public static float[] AutoRattaZoomY = {1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f}; // y scale of all other wheels
	public static float[] AutoRattaZoomZ = {1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f}; // z scale of all other wheels
	public static float[] delta_RoolX = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // steering wheel x offset (cockpit; the wheel sits at 0.073, 0.22, 0.24)
	public static float[] delta_RoolY = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
	public static float[] delta_RoolZ = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // steering wheel z offset
	public static float[] deltaX = new float[200];
	public static float[] deltaY = new float[200];
	public static float[] dz = {120f, 80f, 40f};
	public static float[] fObjektikmpostid = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1000f}; // Distance marks (after iOsutiLiitja) where iObjektiOsuti steps on
	public static float[] fspidoVahendi = {0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f};
	public static float[] ftahoVahendi = {0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f, 0.25f}; // tachometer needle scale (cockpit)
	public static float[] kaamera_dx_EItunnel = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // camera x target outside tunnels, per car (drawAuto)
	public static float[] kaamera_Xnihe = {0.073f, 0.073f, 0.073f, 0.073f, 0.073f, 0.073f, 0.073f, 0.073f, 0.073f}; // cockpit eye x offset, at the steering wheel
	public static float[] kaamera_Ynihe = {0.37f, 0.37f, 0.37f, 0.37f, 0.37f, 0.37f, 0.37f, 0.37f, 0.37f}; // cockpit eye height, added to kaamera_korgus_TRANSLATES
	public static float[] kaamera_Znihe = {-0.01f, -0.01f, -0.01f, -0.01f, -0.01f, -0.01f, -0.01f, -0.01f, -0.01f}; // cockpit eye z offset; a crash moves it by deltaZavarii
	public static float[] KaameraNurk = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // kmx, subtracted from the chase and crash camera angles
	public static float[] KaameraYnurgad = {3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f}; // cockpit camera pitch, added to a fixed 13.6 degrees
	public static float[] kapottniheY = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
	public static float[] kapottniheZ = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // z of the point the wrecked front halves turn about (crash)
	public static float[] lboardDistances = new float[5];
	public static float[] MaedAngle = {0f, 40f, 80f, 120f, 160f, 200f, 240f, 280f, 320f};
	public static float[] MaedX = {-140f, 160f, -180f, 140f, -160f, 180f, -140f, 160f, -180f}; // world x = GlobalXZ.X - MaedX
	public static float[] MaedY = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
	public static float[] MaedZ = {400f, 1100f, 1800f, 2500f, 3200f, 3900f, 4600f, 5300f, 6000f}; // UusMang copies MaedZOrig in; same start values for the first frame
	public static float[] MaedZOrig = {400f, 1100f, 1800f, 2500f, 3200f, 3900f, 4600f, 5300f, 6000f};
	public static float[] PILVX = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // cloud offset in the hill's (turned) frame
	public static float[] PILVY = {30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f};
	public static float[] PILVZ = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
	public static float[] PILVZSC = {1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f}; // z stretch of the cloud
	public static float[] PR_raketid;
	public static float[] PYSTOLI_kuulid;
	public static float[] roheplekid;
	public static float[] spidoXSpeed = {-0.069f, -0.069f, -0.069f, -0.069f, -0.069f, -0.069f, -0.069f, -0.069f, -0.069f};
	public static float[] spidoXtaho = {0.064f, 0.064f, 0.064f, 0.064f, 0.064f, 0.064f, 0.064f, 0.064f, 0.064f}; // tachometer needle x offset (cockpit, drawn at +0.072)
	public static float[] spidoYSpeed = {-0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f};
	public static float[] spidoYtaho = {-0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f, -0.005f};
	public static float[] spidoZ = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // needle planes at z 0.22 / 0.221
	public static float[] trahvKorgusYDX = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f}; // per-car height correction of the fine marker
	public static float[] variScaleX = {0.606f, 0.909f, 1.061f, 0.758f, 0.758f, 0.606f, 0.758f, 0.909f, 0.758f}; // x scale of the player's shadow (times 1.32)
	public static float[] variScaleZ = {0.568f, 0.852f, 1.042f, 0.758f, 0.758f, 0.758f, 0.758f, 0.758f, 0.758f}; // z scale of the player's shadow (times 1.32)
	public static float[] xAaredPSuund01 = {-1000f, -1000f};
	public static float[] xAaredPSuund23 = {-1000f, -1000f};
	public static float[] xAaredVSuund01 = {1000f, 1000f};
	public static float[] xAaredVSuund23 = {1000f, 1000f};

	public static boolean[] autoeeseraldib = {false, false, false, false, false, true, true, true, true}; // true = the front breaks into left/right (and wrecked) parts in a crash
	public static boolean[] bRidaAlarm = new boolean[4];
	public static boolean[] bRidaKinni = new boolean[4];
	public static boolean[] dzUdu = {false, false, false, false, false, false, false, false, false, false}; // true = fog on that stretch
	public static boolean[] lboardAchievements = new boolean[10];
	public static boolean[] PILVB = {false, true, false, false, true, false, false, true, false}; // a cloud over hills 1, 4, 7

	public static String[] autonimi = {"kollane", "sinine", "tnt", "kirsipunane", "flex", "elektri", "focus", "bmw", "yaris"}; // car names; the packed model files are named after them

	public static Auto[] autod;

	public static BH3DObject bloodloik;
	public static BH3DObject bloodpritsmed;
	public static BH3DObject crashtaevas;
	public static BH3DObject d500;
	public static BH3DObject dollarikott;
	public static BH3DObject dollariring;
	public static BH3DObject joystickFire;
	public static BH3DObject joystickKopter;
	public static BH3DObject joystickLeft;
	public static BH3DObject joystickRight;
	public static BH3DObject liiklusraam;
	public static BH3DObject palmistik;
	public static BH3DObject pilv;
	public static BH3DObject pollerkasi;
	public static BH3DObject postikad;
	public static BH3DObject puud3d;
	public static BH3DObject roheline_dead;
	public static BH3DObject roheline_pritsmed;
	public static BH3DObject sihik;
	public static BH3DObject spidokate;
	public static BH3DObject taevas2;
	public static BH3DObject teepiire;
	public static BH3DObject trahv500;
	public static BH3DObject vahetarelv;
	public static BH3DObject vilkurhalo;
	public static BH3DObject vilkurid;
	public static BH3DObject vilkuridparem;
	public static BH3DObject vilkuridvasak;

	public static BH3DObject[] autoesiosa;
	public static BH3DObject[] autoesiosap;
	public static BH3DObject[] autoesiosapsodi;
	public static BH3DObject[] autoesiosav;
	public static BH3DObject[] autoesiosavsodi;
	public static BH3DObject[] autogr;
	public static BH3DObject[] autoratas;
	public static BH3DObject[] autoseest;
	public static BH3DObject[] autotagaosa;
	public static BH3DObject[] esituled;
	public static BH3DObject[] kiiruspiirang;
	public static BH3DObject[] klaas;
	public static BH3DObject[] maed;
	public static BH3DObject[] pidurituled;
	public static BH3DObject[] puulehed;
	public static BH3DObject[] suundParem;
	public static BH3DObject[] suundVasak;
	public static BH3DObject[] tee;

	public static BHRuut maastik;

	public static BHRuut4x4 pluss10;
	public static BHRuut4x4 pluss10R;

	public static BHRuutDynamic suunakas;

	public static BHRuutDynamic[] autoVari;
	public static BHRuutDynamic[] rool;
	public static BHRuutDynamic[] spidoosuti;
	public static BHRuutDynamic[] taevas;

	public static BHScreen write;

	public static Context context;

	public static GLTeade glTeade;
	public static GLTeade glTeadeR;

	public static KoordsAutod koordsAutod;

	public static MaailmaNihe GlobalXZ;

	public static Mangija mangija;

	public static MinuAuto minuAuto;

	public static TSAknad[] muru;

	public static Takistused collisionMajad;
	public static Takistused collisionMets;

	public static Vector3 trahvCoords = new Vector3(0f, 0f, 0f);
	public static Vector3 trahvCoordsEkr = new Vector3(0f, 0.04f, 3.3f); // fine marker offset from the camera (iTrahvStatus 3)
	public static Vector3 trahvCoordsMinu = new Vector3(0f, 0.30f, 0.3f); // fine marker offset from the player's car, turned with it
	public static Vector3 trahvSamm = new Vector3(0f, 0f, 0f); // per-frame step of trahvCoords while the fine marker flies
	public static Vector3 vilkurcoords = new Vector3(0f, 0.55f, 0f);

	public static Vector4 vTeeVilkuv = new Vector4(0f, 0f, 0f, 0f); // offset (x, z, heading) of the piece drawn 40 ahead, written every frame

	public static Vector4[] TeeIDsNihe = {
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0.6053f),
		new Vector4(0.4226f, 0f, 0f, 2.8507f),
		new Vector4(2.4144f, 0f, 0f, 5.792f),
		new Vector4(6.4718f, 0f, 0f, 8.1551f),
		new Vector4(12.2039f, 0f, 0f, 8.805f),
		new Vector4(18.3998f, 0f, 0f, 7.1523f),
		new Vector4(23.4192f, 0f, 0f, 3.4119f),
		new Vector4(25.8039f, 0f, 0f, -0.9418f),
		new Vector4(25.1464f, 0f, 0f, -2.1507f),
		new Vector4(23.6442f, 0f, 0f, -2.1896f),
		new Vector4(22.1149f, 0f, 0f, -1.793f),
		new Vector4(20.8627f, 0f, 0f, -1.4127f),
		new Vector4(19.8763f, 0f, 0f, -1.5381f),
		new Vector4(18.8022f, 0f, 0f, -2.5024f),
		new Vector4(17.0541f, 0f, 0f, -4.322f),
		new Vector4(14.031f, 0f, 0f, -6.635f),
		new Vector4(9.3781f, 0f, 0f, -8.7826f),
		new Vector4(3.1982f, 0f, 0f, -10.0165f),
		new Vector4(-3.8668f, 0f, 0f, -9.7325f),
		new Vector4(-10.7275f, 0f, 0f, -7.6475f),
		new Vector4(-16.0984f, 0f, 0f, -3.9201f),
		new Vector4(-18.8394f, 0f, 0f, 0.7944f),
		new Vector4(-18.2848f, 0f, 0f, 5.4698f),
		new Vector4(-14.4545f, 0f, 0f, 9.0577f),
		new Vector4(-8.0778f, 0f, 0f, 10.8428f),
		new Vector4(-0.4164f, 0f, 0f, 10.5895f),
		new Vector4(7.0618f, 0f, 0f, 8.5291f),
		new Vector4(13.0606f, 0f, 0f, 5.2987f),
		new Vector4(16.7703f, 0f, 0f, 1.8014f),
		new Vector4(18.0283f, 0f, 0f, -1.0678f),
		new Vector4(17.2828f, 0f, 0f, -2.7207f),
		new Vector4(15.3819f, 0f, 0f, -3.0304f),
		new Vector4(13.2644f, 0f, 0f, -2.3066f),
		new Vector4(11.6532f, 0f, 0f, -1.1504f),
		new Vector4(10.8499f, 0f, 0f, -0.2357f),
		new Vector4(10.6854f, 0f, 0f, -0.08f),
		new Vector4(10.6296f, 0f, 0f, -0.887f),
		new Vector4(10.0103f, 0f, 0f, -2.5067f),
		new Vector4(8.2591f, 0f, 0f, -4.5152f),
		new Vector4(5.1004f, 0f, 0f, -6.3823f),
		new Vector4(0.6262f, 0f, 0f, -7.6603f),
		new Vector4(-4.7539f, 0f, 0f, -8.1137f),
		new Vector4(-10.4564f, 0f, 0f, -7.7494f),
		new Vector4(-15.8998f, 0f, 0f, -6.7641f),
		new Vector4(-20.6441f, 0f, 0f, -5.4394f),
		new Vector4(-24.453f, 0f, 0f, -4.0231f),
		new Vector4(-27.2663f, 0f, 0f, -2.6434f),
		new Vector4(-29.113f, 0f, 0f, -1.2899f),
		new Vector4(-30.0137f, 0f, 0f, 0.13f),
		new Vector4(-29.923f, 0f, 0f, 1.6934f),
		new Vector4(-28.7404f, 0f, 0f, 3.3691f),
		new Vector4(-26.3856f, 0f, 0f, 4.9806f),
		new Vector4(-22.8997f, 0f, 0f, 6.2455f),
		new Vector4(-18.5222f, 0f, 0f, 6.879f),
		new Vector4(-13.6965f, 0f, 0f, 6.7145f),
		new Vector4(-8.9873f, 0f, 0f, 5.7945f),
		new Vector4(-4.9282f, 0f, 0f, 4.3961f),
		new Vector4(-1.8531f, 0f, 0f, 2.9701f),
		new Vector4(0.2223f, 0f, 0f, 1.9944f),
		new Vector4(1.6152f, 0f, 0f, 1.7915f),
		new Vector4(2.8663f, 0f, 0f, 2.3862f),
		new Vector4(4.5331f, 0f, 0f, 3.461f),
		new Vector4(6.9523f, 0f, 0f, 4.4379f),
		new Vector4(10.0567f, 0f, 0f, 4.6645f),
		new Vector4(13.3204f, 0f, 0f, 3.6406f),
		new Vector4(15.8654f, 0f, 0f, 1.2101f),
		new Vector4(16.7103f, 0f, 0f, -2.3228f),
		new Vector4(15.0879f, 0f, 0f, -6.2164f),
		new Vector4(10.7309f, 0f, 0f, -9.5106f),
		new Vector4(4.0296f, 0f, 0f, -11.3505f),
		new Vector4(-3.9999f, 0f, 0f, -11.222f),
		new Vector4(-11.9361f, 0f, 0f, -9.0419f),
		new Vector4(-18.3015f, 0f, 0f, -5.1935f),
		new Vector4(-21.9372f, 0f, 0f, -0.5057f),
		new Vector4(-22.2902f, 0f, 0f, 3.95f),
		new Vector4(-19.5283f, 0f, 0f, 7.2354f),
		new Vector4(-14.45f, 0f, 0f, 8.8447f),
		new Vector4(-8.2257f, 0f, 0f, 8.7729f),
		new Vector4(-2.0528f, 0f, 0f, 7.4323f),
		new Vector4(3.1653f, 0f, 0f, 5.5046f),
		new Vector4(7.0201f, 0f, 0f, 3.7302f),
		new Vector4(9.628f, 0f, 0f, 2.6695f),
		new Vector4(11.493f, 0f, 0f, 2.5344f),
		new Vector4(13.2635f, 0f, 0f, 3.1577f),
		new Vector4(15.4702f, 0f, 0f, 4.0956f),
		new Vector4(18.3343f, 0f, 0f, 4.8128f),
		new Vector4(21.7022f, 0f, 0f, 4.8766f),
		new Vector4(25.1149f, 0f, 0f, 4.0898f),
		new Vector4(27.975f, 0f, 0f, 2.529f),
		new Vector4(29.7418f, 0f, 0f, 0.4907f),
		new Vector4(30.0843f, 0f, 0f, -1.6315f),
		new Vector4(28.945f, 0f, 0f, -3.4939f),
		new Vector4(26.5027f, 0f, 0f, -4.9097f),
		new Vector4(23.0667f, 0f, 0f, -5.8719f),
		new Vector4(18.9529f, 0f, 0f, -6.4967f),
		new Vector4(14.3978f, 0f, 0f, -6.9217f),
		new Vector4(9.5419f, 0f, 0f, -7.2098f),
		new Vector4(4.4818f, 0f, 0f, -7.3009f),
		new Vector4(-0.643f, 0f, 0f, -7.0333f),
		new Vector4(-5.578f, 0f, 0f, -6.227f),
		new Vector4(-9.9424f, 0f, 0f, -4.7931f),
		new Vector4(-13.2964f, 0f, 0f, -2.8248f),
		new Vector4(-15.2701f, 0f, 0f, -0.625f),
		new Vector4(-15.7065f, 0f, 0f, 1.36f),
		new Vector4(-14.7569f, 0f, 0f, 2.6873f),
		new Vector4(-12.8794f, 0f, 0f, 3.0824f),
		new Vector4(-10.7255f, 0f, 0f, 2.5557f),
		new Vector4(-8.9401f, 0f, 0f, 1.4288f),
		new Vector4(-7.9424f, 0f, 0f, 0.2554f),
		new Vector4(-7.7641f, 0f, 0f, -0.357f),
		new Vector4(-8.0133f, 0f, 0f, 0.0341f),
		new Vector4(-7.9895f, 0f, 0f, 1.5263f),
		new Vector4(-6.9237f, 0f, 0f, 3.7936f),
		new Vector4(-4.2714f, 0f, 0f, 6.1521f),
		new Vector4(0.0402f, 0f, 0f, 7.7707f),
		new Vector4(5.4986f, 0f, 0f, 7.9389f),
		new Vector4(11.0768f, 0f, 0f, 6.2765f),
		new Vector4(15.4762f, 0f, 0f, 2.8635f),
		new Vector4(17.477f, 0f, 0f, -1.7038f),
		new Vector4(16.2872f, 0f, 0f, -6.4225f),
		new Vector4(11.7845f, 0f, 0f, -10.2205f),
		new Vector4(4.5726f, 0f, 0f, -12.3249f),
		new Vector4(-4.1671f, 0f, 0f, -12.4269f),
		new Vector4(-12.9813f, 0f, 0f, -10.6685f),
		new Vector4(-20.5166f, 0f, 0f, -7.5836f),
		new Vector4(-25.8421f, 0f, 0f, -3.9893f),
		new Vector4(-28.6316f, 0f, 0f, -0.7548f),
		new Vector4(-29.1586f, 0f, 0f, 1.4877f),
		new Vector4(-28.1198f, 0f, 0f, 2.5242f),
		new Vector4(-26.3564f, 0f, 0f, 2.558f),
		new Vector4(-24.5694f, 0f, 0f, 2.076f),
		new Vector4(-23.1194f, 0f, 0f, 1.6496f),
		new Vector4(-21.9675f, 0f, 0f, 1.7294f),
		new Vector4(-20.7597f, 0f, 0f, 2.5016f),
		new Vector4(-19.0122f, 0f, 0f, 3.8502f),
		new Vector4(-16.3202f, 0f, 0f, 5.4309f),
		new Vector4(-12.5174f, 0f, 0f, 6.8197f),
		new Vector4(-7.7337f, 0f, 0f, 7.7148f),
		new Vector4(-2.315f, 0f, 0f, 7.3262f),
		new Vector4(2.8277f, 0f, 0f, 4.7509f),
		new Vector4(6.1521f, 0f, 0f, 1.2529f),
		new Vector4(7.0269f, 0f, 0f, -1.7858f),
		new Vector4(5.7798f, 0f, 0f, -3.4497f),
		new Vector4(3.3685f, 0f, 0f, -3.3497f),
		new Vector4(1.0273f, 0f, 0f, -1.4712f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f),
		new Vector4(0f, 0f, 0f, 0f)
	}; // per piece: (x, y, z, heading in degrees) offset of the road piece
}
