/*
 * Simulates one car driving on a track stored as an array of Koords entries, each with x, z, an
 * angle and a speed. The same class serves the own car and computer-driven traffic. Each step a
 * caller runs do_Soidab: it turns the inner Asend steering state into a heading, moves x and z by
 * the speed along that heading, and runs the acceleration, braking and straight-drive counters.
 * doOtsustaPoorded picks a point beside a waypoint ahead and steers toward it. Most behaviours are
 * counters that a setter arms and a per-step method runs down, and they share speed, heading, lane
 * and the current waypoint index. koords must be filled by doSetKoord before any waypoint, lane or
 * delta method runs, and restart sets the car up again for each new spawn.
 */
package chipset;

import java.util.Random;

/**
 * All state sits in instance fields shared by the methods below. Most int fields that act as
 * counters are armed by a setter and decremented once per call of a step method, so a behaviour
 * lasts as many steps as its counter was given.
 */
public class car {

	
	/**
	 * getKasHeliSees reports a sound as active whenever this value is not 0.
	 */
	public int HELI_RIDA = 0;



	

	private boolean myCar = false;

	/**
	 * Slip amount written by doSetKasLibiseb and cleared by doNulliLibisemine. getLibKoef_old
	 * scales it by 0.86 to get its slip coefficient.
	 */
	private float fKasLibiseb = 0f;


	private boolean bKasLibimine = false;
	protected boolean bMyCarSeisab = false;
	/**
	 * getThrottle treats any positive value as throttle pressed. That lowers the slip coefficient
	 * in getLibKoef and getLibKoef_old.
	 */
	private float fKiirusKasvab = -0;
	public int kamera = 0;
	/**
	 * Length of the boost window armed by doSetJaiTaha. While iSammeTehaMoodusinTast is above 0,
	 * getfKiireMaxKiirus lets the car reach 1.3 times fMyMaxKiirus. doSammeTehaTaJaiTaha counts
	 * the window down by one per call.
	 */
	public int iSammeTehaMoodusinTastMax = 180;
	public int iSammeTehaMoodusinTast = 0;


	public float fKamera = 0f;
	/**
	 * fRaskusKeskmeSamm is the per-step change and fRaskusKese the accumulated value, both built
	 * in doCalcRaskusKese. do_Soidab subtracts fRaskusKese from the heading when it works out the
	 * sideways motion.
	 */
	private float fRaskusKeskmeSamm = 0f, fRaskusKese = 0f;
	private long iCalculatedTime = 0;
	/**
	 * Index given by doSetMyI, forced to 99 for the own car. bKasKokkuPorgeOlnud(int) compares it
	 * with the index it is asked about.
	 */
	private int iMyI = 0;

	private int iMinuAutoCurSat = 0;
	public int iColl = 0;
	/**
	 * Cleared by doSetMoodaSoitmineKeelatud and set again by doUpdateMoodaSoitMineKeelatud or
	 * setMoodaSOitmineLubatud. bGetMoodaSoitLubatud reads it and adds an extra rule for police
	 * cars.
	 */
	private boolean bMoodasSoitLubatud = true;

	public boolean bTest = false;
	boolean bReavahetusUus = false;
	/**
	 * Barrier-bounce state. iRajaPorge_iSAmmeTeha is loaded with iRajaPorge_iSammeMax (20) by
	 * calcRajaPiireMinuAutole or doRajaPiirdePorge and run down by doLibisebRajaPiirdest. While it
	 * is above 0, the tilt step, the extra slip and the side the bounce came from stay in force.
	 */
	private int iRajaPorge_iSammeMax = 20;
	private int iRajaPorge_iSAmmeTeha = 0;
	private float fRajaPorge_KaldeSamm = 0f;
	private float fRajaPorge_LibedusLisa = 0f;
	private boolean bRajaPorge_Paremalt = false;
	/**
	 * Sideways offset from the waypoint line to a lane centre. Target points are shifted by plus
	 * or minus this value. getRidaHetkelCurves and get2To4LinesRida use it, and 0.5 or 1.5 times
	 * it, as lane borders.
	 */
	float xNiheSuundadel = 0.6f;
	/**
	 * getExt reports a car as pushed out when deltaXLast is beyond this value on the outer side of
	 * its lane.
	 */
	float xExtendedNihe = 1f;
	/**
	 * Multiplied by the curve sign from iKurvVasakule and added to the sideways target offset, so
	 * a car aims toward the inside or outside of a bend.
	 */
	float fkurfKoef = 0.5f;
	/**
	 * After a collision is handled, doSetCollisionToodeldud loads this with the max (10).
	 * bKasCollToodeldud then stays true for that many doCollisionSamme calls, so the same contact
	 * is not handled again at once.
	 */
	private int iCollisionToodeldudSammeTeha = 0;
	private int iCollisionToodeldudSammeTehaMax = 10;
	/**
	 * Stays -1 until doSetAutoEes stores a waypoint index.
	 */
	private int iAutoEes = -1;
	/**
	 * bKokkuporgeOli is the collision flag. doSetKokkuPorge sets it and the end of a side impact
	 * clears it. bVarskeKoks is a second flag; clearing it also resets iCrashiaID to -1.
	 */
	private boolean bKokkuporgeOli = false;
	private boolean bVarskeKoks = false;
	private boolean bTestKiire = false;
	private float xdeltaOli = 0;
	boolean bMoodaSoit = false;
	/**
	 * Index into koords used by doSetKoord, doTGoNext and setJarminePunkt. Both stepping methods
	 * advance it by one and wrap to 0 after the last entry.
	 */
	private int ikoordsCurrent = 0;
	private int ikoordsNext = 0;
	/**
	 * iMySat holds the own car's waypoint index as given by doSetMySatID. Acceleration, speed
	 * limits and police rules compare getCurrentSat with it to tell whether this car is behind.
	 */
	protected int iSatPraegune = 0;
	protected int iMySat = 0;
	protected int iSatteVisibility = 80;
	protected int iSattidelAutodNaha = 60;
	private float fNextSatKiirus = 0f;
	
	/**
	 * setAvariiNurgad writes the three crash angles. Each is clamped: Y to 15, X to -48 and Z to
	 * 23 in size. The first clamp that fires marks a damaged corner.
	 */
	public boolean bCrashedBetooni=false;
	public float fAvariiNurkXkalleettetaha;
	public float fAvariiNurkYvasakuleparemale;
	public float fAvariiNurkZkallevasakparem;
	public boolean bAvariVasakNurkSodi=false;
	public boolean bAvariiParemNurkSodi=false;

	public float fAvariiKiirusEdasi ;
	public float fAvariiKiirusTagasi ;
	public float fAvariiKiirusKylgsuunas ;

	/**
	 * Forward tilt after a crash. doSetAvariiKalleEtteTaha sets it and doAvariiKaldeSammud decays
	 * it for at most iSammeTehaAvariiNurgalMax (100) steps.
	 */
	public float fAvariiNurkKalleEtteTaha;
	private int iSammeTehaAvariiNurgal=0;
	private int iSammeTehaAvariiNurgalMax=100;

	
	public int KETSI_HELIRIDA=0;
	public int iOtseSoita=0;
	private boolean bSundRida=false;
	public boolean bTestAuto=false;
	private int iSundRida=0;
	private float fNurkPoordeSamm=0f;
	public boolean bTEST=false;
	private float fKiirusKoef=1f;

	
	/**
	 * Only setVasakpoolneLiiklus(true) clears this. do_Soidab copies it, or its negation, into
	 * bOhtlik depending on which side of x = 0 the car drives.
	 */
	public boolean bLiiklusParempoolne=true;
	
	/**
	 * Ytle keeps up to iYTlemisiMax (10) sound slots. lHeliKestus is how many milliseconds of
	 * System.currentTimeMillis a slot stays taken. Ytle(int, long) overwrites it for all later
	 * calls, while lHeliKestusDefault keeps the starting 2000.
	 */
	private int iYTlemisiMax=10;
	private long lHeliKestus=2000L;
	private long lHeliKestusDefault=2000L;
	private int iReavahetus=0;
	private boolean bcloseup=false;
	private int iCrashiaID=0;
	/**
	 * Blinker relay. doSuunakaRelee cycles iVilkujaSammeTeha through 4, 3, 2, 1, 0 and back to 4.
	 * bGetKasSuunakatesVool is true only above iVilkujaSammeTehaPooled (2), so the lamps are lit
	 * two steps out of five.
	 */
	private int iVilkujaSammeMax=4;
	private int iVilkujaSammeTehaPooled=2;
	private int iVilkujaSammeTeha=0;
	private boolean bOhukadSees=false;
	public boolean bVasakSuundSees=false;
	public boolean bParemSuundSees=false;

	/**
	 * setCrashed loads iCrashCounter with iCrashCounterSuund1 (400) when x is below 0 and with
	 * iCrashCounterMax (120) otherwise. do_Soidab counts it down while crashed and stops running
	 * the drive counters once it reaches 0.
	 */
	private int iCrashCounterMax=120;
	private int iCrashCounterSuund1=400;
	private int iCrashCounter=iCrashCounterMax;
	
	/**
	 * bOtse is true while the setSoidaOtse countdown runs. bOtseSoitLaksValja turns true on the
	 * step the countdown runs out or is cancelled.
	 */
	public boolean bOtse=false;
	public boolean bOtseSoitLaksValja=false;
	private int iSammeTehaOtse=0;
	
	
	/**
	 * GetEesoitevZ shifts z by this gap, forward or back depending on direction.
	 */
	private float AutodeZPikivaheMin=4f; 

	/**
	 * Per-car top speed, taken from AutodeMaxKiirused at restart plus a random extra. fMyMinKiirus
	 * is the floor that set_ReduceKiirusBy and restart keep the speed above.
	 */
	private float  fMyMaxKiirus=0f;

	private float fMyMinKiirus=0.01f;

	/**
	 * Id of the car being overtaken. doSetMoodaSoit(false, ...) resets it to -1.
	 */
	private int iMoodaSoidetavaID=-1;
	private float fMoodaSoidetavaKiirus=0f;
	
	/**
	 * Upper bound for random car types in getNewAutoID, and for the clamps in restart and
	 * setAutoID. tyybiNimi has 9 entries, so any autoTyyp that reaches getTyypnimi must stay below
	 * 9.
	 */
	private int iMaxAutoTyype=8;
	private boolean bPunaneAutoTagant=false;

	
	/**
	 * Per-step speed multipliers while braking; doPidurdab multiplies fkiirus by the chosen one
	 * each step. Over 30 steps, weak braking keeps about 0.94 of the speed, strong braking about
	 * 0.675, and the police value about 0.21.
	 */
	private float fPidurduskoefNork=0.998f;
	private float fPidurduskoefTugev=0.987f;
	private float fPidurduskoefTugevPol=0.95f;
	private int iPidurdabStatud=0;
	private int iPidurSammeTeha=0;
	public boolean bPidurdab=false;
	/**
	 * Lookahead in waypoints, recomputed from the speed by doSetNextSatNihe.
	 */
	private int iNextSatNihe=1;
	public boolean bTugevPidurdus=false;
	public boolean bReaVahetusTehtud=false;
	

	/**
	 * Random value from 0 to 19, drawn at restart.
	 */
	public int iRandID =0;


	
	private boolean bOverPass=false;
	
	/**
	 * fPidurkoef is the multiplier chosen by setPidurdamine and reset to 1 when braking ends.
	 * fKiirendusKoef is the per-type acceleration coefficient loaded by setKiirendamine and reset
	 * to 1 when acceleration ends.
	 */
	private float fPidurkoef=1f;
	public boolean bKiirendab=false;
	private float fKiirendusKoef=1f;

	/**
	 * do_Soidab sets this from bLiiklusParempoolne according to which side of x = 0 the car is on.
	 */
	public boolean bOhtlik=false;
	/**
	 * Top speed per car type, indexed by autoTyyp in restart and restart_Cockpit. Speeds here are
	 * track units per step.
	 */
	private float[] AutodeMaxKiirused=
    {
		  0.14f
		,0.11f
		,0.09f
		,0.105f
		,0.115f
		,0.1f
		,0.12f
		,0.21f
		,0.13f	
		,0.15f
		,0.1F
		};		
	/**
	 * Per-type acceleration coefficient. doKiirendab uses only its excess over 1, so 1.0008 gives
	 * a base growth of 0.0008 per step before any boost.
	 */
	private float[] AutodeKiirendused=    
		{ 1.02f
				,1.0008f
				,1.0005f
				,1.0011f
				,1.0012f
				,1.0010f
				,1.0011f
				,1.0014f
				,1.0011f
				,1.003f
				,1.003f
		}; 
	/**
	 * Type labels indexed by autoTyyp. They appear only in log and debug strings and in aaNimi.
	 */
	private String[] tyybiNimi =
		{ "kollane"
		,"sinine"
		,"tnt"
		,"kirsipunane"
		,"flex"
		,"elektri"
		,"focus"
		,"bmw"
		,"yaris"};  
	
	/**
	 * Vertical base offset, copied from fybaas for the car type at restart.
	 */
	public float fbaasY=0f; 
	
	private float[] fybaas=
		{ 0.0f
			,0.05f
			,0.0f
			,0.0f
			,0.0f 
			,0.0f 
			,-0.03f 
			,-0.02f 
			,0.0f };
	
	/**
	 * Mass per type, read through getMass using autoID. The crash tilt is divided by it, and the
	 * side-step formulas scale with it.
	 */
	private float[] AutodeMassid=    
		{ 1.2f
				,1.5f
				,3.0f
				,1.2F
				,1.3F
        		,0.7F
        		,1F
        		,1.3f
        		,0.8f
        		,0.7f
				}; 
	
	
	/**
	 * Speed factor per lane, indexed by Suund when a start speed is computed.
	 */
	private float AutoKiirusKoefitsendidRidadel[]=
	    { 0.85f
		,1.25F
		,0.95F
		,0.85F
		,0.8F
        ,0.9F
		};
	/**
	 * Factor per type applied through set_ReduceKiirusBy on each step of
	 * doKiirendusPealeReavahetust while speed is below fMyMaxKiirus. The first entry, 1.000,
	 * leaves the speed unchanged.
	 */
	private float[] AutoMoodasoiduKiirenduskoef=
	    { 1.000f
		,1.0015f
		,1.001f
		,1.0012f
		,1.001f
        ,1.001f
        ,1.0014f
        ,1.0012f
        ,1.0012f
        ,1.0012f
		};
	
		
    private float[] AutoMinimumKiirusedRidadel=
	    { 0.03f
		,0.06f
		,0.08f
		,0.04f
		};
    
    /**
     * Base per-lane maximums. restart copies them into AutoMaxKiirusedRidadel and adds a random 0
     * to 0.08 to each; the first entry then caps the start speed.
     */
    private float[] AutoMaxKiirusedRidadelOrig=
    	{ 0.04f
		,0.05f
		,0.055f
		,0.07f
		};


    private float[] AutoMaxKiirusedRidadel=
	    { 0.04f
		,0.05f
		,0.05f
		,0.09f
		};


	
    /**
     * Per-type speed factor. It is multiplied with the lane factor and with a top speed or
     * difficulty value to give the start speed.
     */
    private float[] AutodeTyybiKiirusKoefitsendid=
    {  1.00f
      ,0.80f
	  ,0.80f
	  ,0.85f
	  ,1.05f
      ,0.90F
	  ,0.90F
	  ,0.90F
	  ,0.90F
	  ,0.90f
      };
    /**
     * Start x for each lane, read by getStartX using Suund, and the lane-change target in
     * setReaVahetus. set2Realiseks overwrites it entry by entry with autodeX2realine, which has
     * the same length.
     */
    private float[] autodeX =
		{
		  -1.4F
		, -0.58f
		,  0.58F
		,  1.35f
		,  0.0f
		
		};

	/**
	 * Half sizes per type used by CollisionUus: autodeDX is the length term and autodeDZ the width
	 * term when the corners are built. getLaius2 and getPikkus2 return them for autoTyyp.
	 */
	private float[] autodeDX=    
 	    { 
 		0.2f
		,0.3f
		,0.35f
		,0.25f
		,0.25F
        ,0.2f
        ,0.25f
        ,0.3f
        ,0.25f
        ,0.7f
 		}; 

	private float[] autodeDZ=    
		   {
		     0.6F
    		,0.9F
			,1.1F
			,0.8F
			,0.8F
			,0.8F
			,0.8F 
			,0.8f 
			,0.8f
			,1.25f
		   }; 
	
	private float[] autodeX2realine =
		   {	-1.4f
    		,-0.58f
			,-1.4f
			,-0.58f
			,0.0f
		   };
	
	/**
	 * Set from the constructor parameter. getStartZ adds a random jitter to any start z below it.
	 */
	public float AutodeVisibilityKaugus=120f;
	/**
	 * Settings for getStartZ. AutodeMinZ is the minimum start gap and AutodeZMaxParemMaha bounds
	 * same-direction starts. AutodeJuhuZKordaja bounds the random jitter, so r.nextInt((int) 2f)
	 * adds 0 or 1.
	 */
	private float AutodeMinZ=100f;
	private float AutodeZMaximum=80f;
	private float AutodeZMaxParemMaha=200f;
	
	private float AutodeJuhuZKordaja=2f;
	private float AutoZOrigin=3f;

	/**
	 * iReaVahetusSammeMax is the full length of the current lane change; each call of the
	 * four-argument setReaVahetus sets it again.
	 */
	private int iReaVahetusSammeMax=10;
	private int iReaVahetusNurgaSamme=10;
	private int iKiirendusSammeTeha=0;

public void doSetOverPass(boolean b){
	bOverPass=b;	
}
	
	
	int iKiirendusSammeTehaMax, iKetsHeliStatus, iAvoidCrashSammeMax, iTagantOtsaSAmmeMax;
	float fKiirusLast, fxSoiduRida, fMoodaSoituPiirang;
	long ParisAlgus, LatestTime, icpu1, icpu2, icpu3, icpu4, icpu5;
	boolean bSuunakasLeft, bSuunakasRight;
	public int ID, iBlokkHeliStatus;

	/**
	 * Gives the fields declared further down their starting values. b2Realiseks is first set false
	 * and then true, so the two-lane layout is the starting state; bVisible likewise ends true.
	 */
	public car(float AutodeVisibilityKaugus_param) {
		// fields held by the other parts of this class start from these values
		iKiirendusSammeTehaMax=0;
		bKiirendusSees=false;
		bKiirendusLoppes=false;
		iReaVahetusSammeTeha=0;
		iReaVahetusSammeNurgajaoks=0;
		bReaVahetusSees=false;
		fXSamm=0f;
		fXSammAvarii=0f;
		fMin=-20f;
		xAarMiinus=-1.6f;
		xAarPluss=1.6f;
		iAutodeSuund1Rida=3;
		iAutodeSuund2Rida=2;
		iRidaArvatav=0;
		iKetsHeliStatus=0;
		bVastasSuunas=false;
		bVastuTulija=false;
		iNurk=0;
		iHELI_POSTPONED=0;
		fHELI_VOLUME_Postponed=0f;
		fkiirus=0.00f;
		fKiirusLast=0;
		fPoordedLast=0.00f;
		fnurk=0.00f;
		iCountija=0;
		deltaZMinuautost=0f;
		iAvoidCrashSamme=0;
		iAvoidCrashSammeMax=5;
		iPoordeKask=0;
		iVasakCountLimiter=1;
		fKiirusPiirangViga=0.00f;
		fRaskusNurk=0f;
		bRidaVabaz1=new boolean[]{false,false,false,false};
		bRidaVabaz2=new boolean[]{false,false,false,false};
		bRidaVabaz3=new boolean[]{false,false,false,false};
		bVajaMoodaSoitjat=false;
		iVisibilityTagant=1;
		iLastInd=0;
		kapott_c=0.00f;
		kapott_d=0.00f;
		kapott_e=0.00f;
		kapott_f=0.00f;
		kapott_g=0.00f;
		indPidur=0;
		indKiirend=0;
		indExt=0;
		iSammeTehaLibeduseLisaMax=50;
		iTagantOtsaOliSamme=0;
		iTagantOtsaSAmmeMax=60;
		ParisAlgus=0L;
		LatestTime=0L;
		icpu1=0L;
		icpu2=0L;
		icpu3=0L;
		icpu4=0L;
		icpu5=0L;
		fRajaPiire=1.35f;
		fxSoiduRida=fRajaPiire*0.5f;
		iSammeTehaKylgPorgeMax=4;
		iSammeTehaKylgPorge=0;
		fRooliSammKokkuPorkel=0f;
		bSaanTrahvi=false;
		iSammeTehaMoodaSoitMax=13;
		ikurv=0;
		iLastKurv=0;
		iTargetSatID=0;
		deltaXLast=0.0f;
		fExtNihe=0.0f;
		bAvoidCrash=false;
		bOmaRittaKohe=false;
		fVahendaja=1f;
		dxVahe=0f;
		bSuunakasLeft=false;
		bSuunakasRight=false;
		dx=0.3f;
		dz=0.92f;
		dAx=0.5f;
		dAz=0.5f;
		autoTyyp=1;
		lastSuund=0;
		iTargetSuund=0;
		health=100;
		autoID=1;
		bKasLykkan=false;
		// Unseeded generator behind every random choice this car makes: start z jitter, type,
		// lane, top speed and the speed-limit error.
		r=new Random();
		bVisible=false;
		voluume=0f;
		bCrashed=false;
		fEesSoitjaKiirus=0f;
		bTuledPolevad=false;
		bEsituledSees=false;
		iSuundOrigin=0;
		iClockTuliSeesSamme=0;
		iClockTuliSeesMax=2;
		ID=0;
		bKutsuPolitsei=false;
		bIsPolitseiCar=false;
		bAlarmSees=false;
		iPolPidurdaja=0;
		iBlokkHeliStatus=0;
		fJalitusMaxKiirus=1.4f;
		b2Realiseks=false;
		fRooliTagastusKoef=0.96f;
		iSammeNextMax=10;
		fKiirusMaxSat=0f;
		r2Last=0f;
		r3Last=0f;
		bLoksud=true;
		iCurrentSat=-2;
		iTargetSat=-1;
		sDebug="";
		sbTurn="";
		idOldSat=0;
		bRidaKinni1=new boolean[]{false,false,false,false};
		bRidaKinni2=new boolean[]{false,false,false,false};
		bRidaKinni3=new boolean[]{false,false,false,false};
		bRidaAlarm1=new boolean[]{false,false,false,false};
		bRidaAlarm2=new boolean[]{false,false,false,false};
		bRidaAlarm3=new boolean[]{false,false,false,false};
		asend=new Asend();
		sSelgitus="";
		bVisible=true;
		bcloseup=false;
		Suund=0;
		
		AutodeVisibilityKaugus=AutodeVisibilityKaugus_param;
	
	// Each sound slot starts with HeliRidaID 0, which getVabaHeliBuffer treats as free.
	ytlemised=new HeliBuffer[iYTlemisiMax];
	for (int i = 0; i<iYTlemisiMax;i++){
	   ytlemised[i]= new HeliBuffer();	
		};

	b2Realiseks=true;
	
	// Corner arrays for CollisionUus, plus a three-entry history of heading and sideways deltas.
	// The position history punktXZ is not created here, so initPunktHistory (called by restart)
	// must run before doLisaPunktHistory.
	autoMy = new PunktXZ[4];
	autoMyasend = new autoAsend[4];
	autoTeine = new PunktXZ[4];
	for (int i = 0; i < 4; i++) {
		autoMy[i] = new PunktXZ(0f, 0f);
		autoTeine[i] = new PunktXZ(0f, 0f);
		autoMyasend[i] = new autoAsend(0f, 0f,0f);
	}
	
	
	}
	
	/**
	 * Counts the boost window down by one per call and stops at 0.
	 */
	public void doSammeTehaTaJaiTaha(){
		if (iSammeTehaMoodusinTast>0){
			iSammeTehaMoodusinTast--;
		}
	
	}
	
	/**
	 * Returns one of the five time buckets filled by setTimeStop. Any other index returns 0.
	 */
	public long getiCalculatedTime(int i){
		long lAeg=0;
		switch(i){
		case 1:
			lAeg= icpu1;
			break;
		case 2:
			lAeg= icpu2;
			break;
		case 3:
			lAeg= icpu3;
			break;
		case 4:
			lAeg= icpu4;
			break;
		case 5:
			lAeg=icpu5;
			break;
		}
		return lAeg;
	}
	/**
	 * Adds the time since the last mark to bucket i and moves the mark to ime2. For example, with
	 * the mark at 1000, a call with 1250 and i = 2 adds 250 to icpu2. With an index outside 1 to 5
	 * the mark still moves, so that interval is dropped.
	 */
	public void setTimeStop(long ime2,int i){
		long eri = ime2 - LatestTime;
		long ParisE=ParisAlgus; 
		LatestTime=ime2;
		switch(i){
		case 1:
			icpu1+=eri;
			break;
		case 2:
			icpu2+=eri;
			break;
		case 3:
			icpu3+=eri;
			break;
		case 4:
			icpu4+=eri;
			break;
		case 5:
			icpu5+=eri;
			break;
		}	
	}
	/**
	 * Starts a new measuring run: sets both marks to ime and clears all five buckets.
	 */
	public void setTimeParisAlgus(long ime){
		ParisAlgus=ime;
		LatestTime=ParisAlgus;
		icpu1=0L;
		icpu2=0L;
		icpu3=0L;
		icpu4=0L;
		icpu5=0L;

	}
	public void doSetJaiTaha(){
	iSammeTehaMoodusinTast=iSammeTehaMoodusinTastMax;
	
	}
	public boolean bIsOverPassGoing(){	
	return bOverPass;
	
	}
	
	/**
	 * Forbids overtaking until doUpdateMoodaSoitMineKeelatud sees x pass fMoodaSoituPiirangNullist
	 * plus 0.5.
	 */
	public void doSetMoodaSoitmineKeelatud(float fMoodaSoituPiirangNullist){
		bMoodasSoitLubatud=false;
		fMoodaSoituPiirang=fMoodaSoituPiirangNullist;
	}
	public void setMoodaSOitmineLubatud(){
		bMoodasSoitLubatud=true;
	}
public float getfKiirusKasvab(){
	return fKiirusKasvab;
}


public void doSEtKiiruseKasv(float fKiiruseKasvMuutujaInitsiiv){
	fKiirusKasvab=fKiiruseKasvMuutujaInitsiiv;
};
public float getFautoLibPooreL(){
	return fautoLibPooreL;
}
public float getfAutoNurkPooreL(){
	return fAutoNurkPooreL;
};

public float getfKiirusKoefits(){
	return fKiirusKoef;
}
public float getfKiirusPiirang(){
	return fKiirusPiirang;
}
public int getIKiirusPiirang(){
	return (int) getfKiirusPiirang();
}
public float getDzMinuAutost(){
	return deltaZMinuautost;
}

	
public void doSetTagantOtsaOli(){
	iTagantOtsaOliSamme=iTagantOtsaSAmmeMax;
}

public int iGetTagantOTsaOliSammeTeha(){
	return iTagantOtsaOliSamme;
}

public void doCountTagantOtsaOli(){

	if (iTagantOtsaOliSamme>0){
		iTagantOtsaOliSamme--;
	}
}


/**
 * Once x is more than 0.5 past the stored limit and the speed limit reads above 60, overtaking is
 * allowed again and the limit is cleared. getiKiirusPiirang maps 0 to 200, so a car with no limit
 * passes this test too. While x is still short of that point, acceleration is switched off
 * whenever the speed is above 0.05.
 */
public void doUpdateMoodaSoitMineKeelatud(float xkurrentti){
	if (xkurrentti>(fMoodaSoituPiirang+0.5f)){
		if (getiKiirusPiirang()==0||getiKiirusPiirang()>60||(getiKiirusPiirang()>60&&bIsPolice())){ 
			bMoodasSoitLubatud=true;
			fMoodaSoituPiirang=0f;
		}
	}else 
		if (get_Kiirus()>0.05f){
			setKiirendamineValja(77);
		}
}

public void doSetMoodaSoidetavID(int aID){
	iMoodaSoidetavaID=aID;
}

public int igetMoodaSoidetavID(){
	return iMoodaSoidetavaID;
	
}

/**
 * A police car with a limit below 70 may overtake only when it is more than one waypoint behind
 * iMySat, and then only if the general flag allows it. Other cars simply get the flag.
 */
public boolean bGetMoodaSoitLubatud(){
	boolean bLubatud=bMoodasSoitLubatud;
	
	if (bIsPolice()&&getiKiirusPiirang()<70){
		bLubatud=false;
		if (bIsPolice()&&getCurrentSat()<(iMySat-1)){
			bLubatud=bMoodasSoitLubatud;
		}
	}
	
	return bLubatud;
}



/**
 * Returns kapott_d times (Korrutaja + 0.1). With kapott_d 10 and Korrutaja 2 that is 21.
 */
public float getKapottLisa(float Korrutaja){
	
	return( this.kapott_d*Korrutaja+(this.kapott_d*0.1f));
}

public void doSetReavahetusUus(boolean buus){
	this.bReavahetusUus=buus;
}

public boolean bisReaVahetusUus(){
	return this.bReavahetusUus;
}

public int getIAutosID(){
	return iAutosID;
}



private 	float getfNextSatKiirus(){
	return fNextSatKiirus;
}



public void doSetMyCar(boolean bkumaCar){
	this.myCar=bkumaCar;
}

public boolean isMyCar(){
	return this.myCar;
}

/**
 * Reads the speed of sat3, so doSatellitesInit must have filled the satellites first. If the car
 * is faster than that and still accelerating, acceleration is cut and the overspeed is logged.
 */
public void doReduceKiirendus(){
	
	
	fNextSatKiirus=sat3.fKiirus;
	if (fkiirus>fNextSatKiirus&&bKiirendab){
		setKiirendamineValja(39);
		System.out.println("M115 "+ this.getTyypnimi()+" ületas kiirust:"+get_Kiirus()+" lubatud:"+fNextSatKiirus);
	}
}

public void doSetVasakCountLimiter(int iVasakiCountLimiterUus){
	this.iVasakCountLimiter=iVasakiCountLimiterUus;
}

public float getxDeltaOli(){
	return xdeltaOli;
}
	
	public Koords[] koords;              // e-s tee
	public Asend asend; //aktiivne sõidu olek
	public String sColl;
	private float fNurgaMuutsSamm;
	private boolean bVastuTulija;
	private int iAvoidCrashSamme;
	private int iVisibilityTagant;
	private int indExt;
	private Koords sat1;
	private int iTargetSatID;
	
	private int iSammeTehaMoodaSoit;
	private int iSammeTehaMoodaSoitMax;
	private int ikurv;
	private float fExtNihe;
	private boolean bAvoidCrash;
	private boolean bOmaRittaKohe;
	
	/**
	 * Debug tag with type, oncoming flag, sideways delta and camera values. It is upper case while
	 * the car drives outside its origin lane and lower case otherwise.
	 */
	public String getRturn(){
		String s = "["+this.getTyypnimi()+" v:"+Utils.BoolToStr(bVastuTulija).toUpperCase()+ " dx:"+Utils.FloatToStr(getDeltaX(), 4)+ "k:"+Integer.toString(kamera)+" fk:"+Utils.FloatToStr(fKamera,4)+ "] ";
		
		if (bkasMoodasoidul()){
			s = s.toUpperCase();
		} else {
			s = s.toLowerCase();
		}
		return s;
	}

	public void setVisibilityTagant(int iVisib){
		this.iVisibilityTagant = iVisib;
	}
	
	public int getVisibilityTagant(){
		return this.iVisibilityTagant;
	}
	
	/**
	 * Keeps a car from running wide in bends. Inputs are the sideways delta from the current
	 * waypoint line, the bend direction from iKurvPoorab, and the heading compared with the
	 * waypoints one and five ahead. It requests a temporary left or right shift of the target line
	 * through the doSetExtended methods, which act only while i4RidaSammeTeha is idle, and in the
	 * worst cases it also brakes. Example: in its own lane, in a bend of -1, at delta -0.95, a
	 * non-police car gets the extreme left shift for 30 steps and 20 steps of weak braking.
	 */
	public void doESP(){
		
		float fDx = this.getDeltaX();
		
		int iKurv = iKurvPoorab();
		
		if (this.getSuund() == this.getiSuundOrigin()){
			if (iKurv == 1){
				if (this.asend.fAutoNurkPoore > this.getSatNurkAutoEes(1) && fDx > -0.60f){
					this.doSetExtendedParemale(30, 62);
				}
			} else if (iKurv == -1){
				if (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1)-8 && fDx < -0.10f && fDx > -0.6f){
					this.doSetExtendedVasakule(10, 63);
				}
				if (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1) && fDx < -0.60f && fDx > -0.9f){
					this.doSetExtendedVasakule(30, 64);
				} else if (fDx < -0.90f){
					this.doSetExtendedVasakuleExtreme(30, 65);
					if (this.bIsPolice() && this.getiKiirus()>100){
						this.setPidurdamine(3, true, 73);
					} else {
						this.setPidurdamine(20, false, 88);
					}
				}
			}
		 } else {
			// Outside the origin lane the correction also fires at high speed (over 100 or 110 in
			// getiKiirus units), whatever the headings are.
			if (iKurv == 1 && (this.asend.fAutoNurkPoore > this.getSatNurkAutoEes(1) && this.getSatNurkAutoEes(1) > this.getSatNurkAutoEes(5) || this.getiKiirus() > 100)){
				if (fDx>0.50f && fDx < 0.90){
					this.doSetExtendedParemale(20, 65);
				}
				if (fDx > 0.80f){
					this.doSetExtendedParemaleExtreme(20, 66);
					
					if (this.bIsPolice()){
						if (this.getiKiirus() > 100 && this.getiKiirusPiirang() < 140 && fDx > 0.9f){
							this.setPidurdamine(2, true, 97);
						} else {
							this.setPidurdamine(10, false, 77);
						}
					} else {
						this.setPidurdamine(5, true, 77);
					}						
				}
			} else if (iKurv == -1 && (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1) && this.getSatNurkAutoEes(1) < this.getSatNurkAutoEes(5) || this.getiKiirus() > 110)){
				if (fDx < -0.80f){
					this.doSetExtendedVasakuleExtreme(30, 37);
					if (this.getiKiirus() > 120 && this.bIsPolice()){
						this.setPidurdamine(4, true, 37);
					}
				} else if (fDx > -0.80f && fDx < -0.50){
					this.doSetExtendedVasakule(30, 67);
				}
			}
		}

	}
	
	public int igetLastIndeks(){
		return this.iLastInd;
	}
	public boolean getKas4Realine() {
		return sat1.b4Realine;
	}
	public void doSetOmaRittaBool(boolean b){
		if (b){
			if (!this.bOmaRittaKohe){
			}
		} else if (!b){
			if (this.bOmaRittaKohe){
			}
		}
		
		this.bOmaRittaKohe = b;
	}
	
	public boolean bKasOmaRittaSaadetud(){
		return this.bOmaRittaKohe;
	}
	
	
	public int getTargetSatID(){
			return iTargetSatID;
	}
	
	public void doSetAutoEes(int iEsimeneSat){
		this.iAutoEes = iEsimeneSat;
	}
	
	public int getiAutoEes(){
		return this.iAutoEes;
	}
	
	/**
	 * Returns the current lookahead, or 0 when adding iSamme to it would pass the last index of
	 * koords.
	 */
	public int getNextSatNihe(int iSamme){
		int iSamm = this.getNextSatNihe();
		
		if ((iSamm + iSamme) > this.koords.length-1){
			iSamm = 0;
		}
		
		return iSamm;
	}
	
	public int getKurv(){
		return this.ikurv;
	}
	
	/**
	 * Logs a car that is in its origin lane and not far left of the waypoint line. The own car is
	 * never logged.
	 */
	public void doProblemLog(String sTeade){
		if (this.getSuund() == this.getiSuundOrigin() && this.getDeltaX() > -0.3f){
			if (!this.isMyCar()){
				System.out.println(sTeade +" " +this.getTyypnimi() + this.getIAutosID()+" bvast:"+this.bKasVastuTulija() +" s:" +this.getiSuundOrigin()+ " cSat:"+this.getCurrentSat()+" dx:"+Utils.FloatToStr(this.getDeltaX(), 5)+" kiirus:"+this.get_Kiirus()+" kp:"+this.fKiirusPiirang+  " snihe:"+this.getNextSatNihe()+" fExtNihe:"+this.fExtNihe+" nurkvahe:"+this.fTargetNurgaVahe() + " poore:"+iKasVasakPoore(this.getFTargetNurk())+" rool:"+this.asend.fRooliNurk );
			}
		}
	}
	
	public int getNextSatNihe(){
		return iNextSatNihe;
	}
	/**
	 * Sets the lookahead in waypoints from the speed; where bands overlap, the first match wins.
	 * Speed 0.05 gives 5, 0.08 gives 7, 0.1 gives 8 and 0.15 gives 10. Below 0.02, or with no
	 * current waypoint, it stays 1.
	 */
	public void doSetNextSatNihe(){
		
		iNextSatNihe = 1;
		
		if (this.getCurrentSat() > 0){
			if (this.get_Kiirus()>0.02 && this.get_Kiirus() < 0.07)  {
				iNextSatNihe = (int) (this.get_Kiirus()*100);
			} else	if (this.get_Kiirus()>0.065 && this.get_Kiirus() < 0.09)  {
				iNextSatNihe = (int) (this.get_Kiirus()*90);
			} else	if (this.get_Kiirus()>0.085 && this.get_Kiirus() < 0.11)  {
				iNextSatNihe = (int) (this.get_Kiirus()*80);
			} else	if (this.get_Kiirus()>0.105)  {
				iNextSatNihe = (int) (this.get_Kiirus()*70);
			} else {
				iNextSatNihe = 1;
			}
		}
		
		// A lookahead that would run past the end of koords falls back to 1.
		if (koords != null){
			if ((this.getCurrentSat()+iNextSatNihe) > this.koords.length-1){
				iNextSatNihe = 1;
			}
		}
		
		if (this.bKasVastuTulija()){
			if (iNextSatNihe>0){
				iNextSatNihe = iNextSatNihe*1;
			}
		}
		
		// When the car is sent back to its own lane or is avoiding a crash, it looks only two
		// waypoints ahead, so it turns sharply.
		if (bOmaRittaKohe){
			iNextSatNihe = 2;
		}
		
		if (bAvoidCrash){
			iNextSatNihe = 2;
		}
	}
	
	public void doSetMySatID(int i ){
		this.iMySat = i;
	}
	
	/**
	 * With the flag set, an index that does not match iMyI gives false. With -1 the answer is true
	 * only when iMyI is also -1 and a crash id other than -1 is stored.
	 */
	public boolean bKasKokkuPorgeOlnud(int iCarIndex){
		if (this.bKokkuporgeOli){
			// the crash counts only for the matching car index
			if ((iCarIndex != -1 && iCarIndex != this.iMyI) || (this.getiCrashiaID() == -1 && iCarIndex == -1) || (iCarIndex == -1 && this.iMyI != -1)){
				return false;
			}
		}
		
		return this.bKokkuporgeOli;
	}
	
	public boolean bKasKokkuPorgeOlnud(){
		return this.bKokkuporgeOli;
	}
	
	/**
	 * Clearing the flag also sets the stored crash id back to -1.
	 */
	public void doSetVarskeKoks(boolean b, int iUs){
		this.bVarskeKoks = b;
		if (b==false){
			this.setiCrashiaID(-1);
		}
	}
	public boolean bKasVarskeKoks(){
		return this.bVarskeKoks;
	}
	
	/**
	 * Stores the collision flag and the id of the crash it belongs to.
	 */
	public void doSetKokkuPorge(boolean b, int iCrashiaID, int iCarI){
		this.bKokkuporgeOli = b;
		if (iCrashiaID == -1 && this.isMyCar()){
		}
		this.setiCrashiaID(iCrashiaID);
	}
	

 private float fRooliSammKokkuPorkel;
 private int iSammeTehaKylgPorgeMax;
private int iSammeTehaKylgPorge;
	
 /**
  * Starts a side-impact response, but only when none is running. It loads iSammeTehaKylgPorgeMax
  * (4) steps, zeroes the wheel and keeps fRooliSammKokkuPorge as the per-step wheel change for
  * doKylgKokkuporge. A negative dx sets bTeineParemal and decides the direction of the heading
  * push. The push is 3 degrees when bTeinearvutus is set (both bLisaMoodus branches use 3);
  * otherwise it is the size of fNurkVahe minus the current heading.
  */
 public void doAKtivateKylgPorge(float fNurkVahe, float fRooliSammKokkuPorge, boolean bTeinearvutus, float dx, boolean bLisaMoodus ){
	 boolean bTeineParemal = false;
	 if (dx<0){
		 bTeineParemal = true;
	 }
	 
	 if (this.iSammeTehaKylgPorge < 1){
		 float f = fNurkVahe - this.asend.fAutoNurkPoore;
		 
		 float fLisaNurk = 3f;
		 
		 this.iSammeTehaKylgPorge = this.iSammeTehaKylgPorgeMax;
		 
		 asend.fRooliNurk = 0;
		 this.fRooliSammKokkuPorkel = fRooliSammKokkuPorge;
		 System.out.println("MK333 "+this.getTyypnimi() + " = bTeinearvutus:"+bTeinearvutus+ " bTeineParemal:"+bTeineParemal );
		 if (bTeinearvutus){
			 if (bLisaMoodus){
				 if (bTeineParemal){
					 this.asend.fAutoNurkPoore += fLisaNurk;
					 System.out.println("MK333 bTeinearvutus teineparemal, + 3="+this.getTyypnimi() +" nurk pärast:"+this.asend.fAutoNurkPoore);
				 } else {
					 this.asend.fAutoNurkPoore -= fLisaNurk;
					 System.out.println("MK333 bTeinearvutus teine vasakul, - 3="+this.getTyypnimi() +" nurk pärast:"+this.asend.fAutoNurkPoore);
				 }
				 
			 } else {
				 
				 if (bTeineParemal){
					 this.asend.fAutoNurkPoore += fLisaNurk;
					 System.out.println("MK333 teine paremal " + this.getTyypnimi() +" nurkpoore +3:nurk "+this .asend.fAutoNurkPoore);
				 } else {
					 this.asend.fAutoNurkPoore -= fLisaNurk;
					 System.out.println("MK333 teine vasakul" + this.getTyypnimi() +" nurkpoore -3:nurk "+this .asend.fAutoNurkPoore);
				 }
			 }
			 
			 if (this.fRooliSammKokkuPorkel <0 && (this.asend.fAutoNurkPoore > (getSatNurk()-10))){
				
			} else {
				
			}
			 
		 } else {
			 
			 if (bTeineParemal){
				 this.asend.fAutoNurkPoore += Math.abs(f);
			 }	else {
				 this.asend.fAutoNurkPoore -= Math.abs(f);
			 }
			 System.out.println("MK333 EITeinearvutus teine auto" + this.getTyypnimi() +"  nurkadeVahe liitub: Nurk nüüd:"+this.asend.fAutoNurkPoore);
		}
	} 
 
 }


 public float getRooliSammKokkuporkel(){
	 return fRooliSammKokkuPorkel;
 }
 
 /**
  * Runs one step of the side-impact response. A wheel already turned against the stored step is
  * first set to 0, then the step is added. On the last step the collision flag is cleared with
  * crash id -1.
  */
 public void doKylgKokkuporge() {
	 
	 if (iSammeTehaKylgPorge > 0) {
		iSammeTehaKylgPorge--;
		
		if (this.fRooliSammKokkuPorkel > 0 && this.asend.fRooliNurk < 0){
			this.asend.fRooliNurk = 0;
		} else if (this.fRooliSammKokkuPorkel < 0 && this.asend.fRooliNurk > 0){
			this.asend.fRooliNurk = 0;
		}
		
		this.asend.fRooliNurk += fRooliSammKokkuPorkel;
		
		if (this.iSammeTehaKylgPorge == 0) {
			this.doSetKokkuPorge(false, -1, 75);
		}

	}
} 

	
	
	/**
	 * Starts the crash spin from the current heading.
	 */
	public void doSetCrashInitPoordeNurk(){
		System.out.println("M200 " + this.getTyypnimi() + " initSetCrashPoordenurk()");
		this.fPoordeNurkAvariil  = this.asend.fAutoNurkPoore;
	}
	
	/**
	 * Each crashed step adds the spin step and then shrinks the step by 0.95. The total spin
	 * therefore tends toward 20 times the first step: a 2 degree step ends near 40 degrees.
	 */
	public void doCalcCrashPoordeNurk(){
		this.fPoordeNurkAvariil = this.fPoordeNurkAvariil + this.fNurkPoordeSamm;	
		this.fNurkPoordeSamm = this.fNurkPoordeSamm * 0.95f;
	}

	public float getNurkAvariil(){
		return this.fPoordeNurkAvariil;
	}
	
	
	/**
	 * Speed limit in speed units, written by doSetKiirusPiirang.
	 */
	private float fKiirusPiirang;
	private float fLiikumisNurgaMuutus;
	
	
	public float getfRaskusKese(){
		return this.fRaskusKese;
	}
	
	/**
	 * Clears all slip and centre-of-mass state and sets the previous heading equal to the current
	 * one, so the next doCalcRaskusKese sees no heading change.
	 */
	public void dosetLibisemisInit(){
		this.fNurgaMuutsSamm = 0;
		this.fRaskusKeskmeSamm = 0;
		this.fRaskusNurk = 0;
		this.fRaskusKese = 0;
		this.fRajaPorge_KaldeSamm = 0;
		this.fRajaPorge_LibedusLisa = 0;
		
		this.asend.fAutoNurkPooreLast = this.asend.fAutoNurkPoore;
		this.faccumulatedNRK = 0;
		this.fLiikumisNurgaMuutus=0;
	} 
	
	
	/**
	 * Builds a sideways shift from the heading change since the stored previous heading. The step
	 * grows by speed times that change times (1 minus the slip coefficient), scaled by 0.05 for
	 * the own car and 0.15 for others. With speed 0.1, a change of 2 degrees and no slip, the own
	 * car's step grows by 0.01. The shift only accumulates while its size is below 8, and both
	 * values decay on every call.
	 */
	public void doCalcRaskusKese(){
			
		if (this.isMyCar()){
			fRaskusKeskmeSamm += this.get_Kiirus()*(this.asend.fAutoNurkPoore - this.asend.fAutoNurkPooreLast)*0.05f*(1f - this.getLibKoef());
		} else {
			fRaskusKeskmeSamm += this.get_Kiirus()*(this.asend.fAutoNurkPoore - this.asend.fAutoNurkPooreLast)*0.15f*(1f - this.getLibKoef());
		}
		
		if (Math.abs(this.fRaskusKese)<8){
			fRaskusKese += fRaskusKeskmeSamm+fRajaPorge_KaldeSamm;
			
		}
			
		if (this.isMyCar()){
			fRaskusKeskmeSamm*=0.98f;
			this.fRaskusKese*=0.96f;
		} else {
			fRaskusKeskmeSamm*=0.94f;
			this.fRaskusKese*=0.96f;
		}
		
		fRajaPorge_KaldeSamm*=0.98f;
		
		// The extra slip from a barrier hit decays at 0.98 while its countdown runs and at 0.96
		// afterwards.
		if (this.iSammeTehaLibeduseLisa > 0){
			fRajaPorge_LibedusLisa*=0.98f;
			this.iSammeTehaLibeduseLisa--;
		} else {
			fRajaPorge_LibedusLisa*=0.96f;
		}
		
	}
	
	
	private int i4RidaSammeTeha;
	private int iSammeTehaLibeduseLisa;
	private int iLastInd;
	private float faccumulatedNRK;
	
	public void doSetMyCarSeisab(){
		if (this.isMyCar()){
			this.bMyCarSeisab = true;
		}
	}
	float fPoordeNurkAvariil;
	
	/**
	 * Counts down the avoid-crash window and turns the mode off when the window runs out.
	 */
	public void doAvoidCrash(){
		if (this.bAvoidCrash){
			if (iAvoidCrashSamme > 0){
				iAvoidCrashSamme--;
			} else {
				this.doSetAvoidCrash(false, 18, 0);
			}
		}			
	}
	
	/**
	 * The step count is used only when the mode is being turned on.
	 */
	public void doSetAvoidCrash(boolean b, int iCall, int iSamm){
		System.out.println("M235 ind:"+iCall + "doSetAvoid Crash oli " + this.bAvoidCrash+ " set:"+b+ " "+this.getTyypnimi()+ " extnihe:"+this.getExtNihe());
		this.bAvoidCrash = b;
		if (b){
			this.iAvoidCrashSamme = iSamm;
		}
	}
	
	
	
	/**
	 * Converts an integer limit to speed units by multiplying by 0.001, so 50 becomes 0.05. Values
	 * below 20, or above 70 for an oncoming car, use 0.07. For any car but the own car the result
	 * is multiplied by fKiirusPiirangViga, which restart sets to 1.00 to 1.03. The constructor
	 * leaves that factor at 0, so before a restart a non-own limit becomes 0, and
	 * getiKiirusPiirang reports it as 200.
	 */
	public void doSetKiirusPiirang(int iKiirus){
		if (iKiirus>=20){ 
			if (iKiirus<=70 || !this.bKasVastuTulija()){
			 	this.fKiirusPiirang= iKiirus*0.001f;
			} else {

				fKiirusPiirang = 0.07f;
			}
		} else {
			fKiirusPiirang = 0.07f;
			
		}
		
		if (!this.isMyCar()){
			fKiirusPiirang = fKiirusPiirang * fKiirusPiirangViga;
		}
	};

	private float fKiirusPiirangViga;
	public void doSetKiirusPiirangViga(float f){
		this.fKiirusPiirangViga = f;
	}
	
	public int getiRooliNurkInt(){
		return (int) this.asend.fRooliNurk;
	}
	
	/**
	 * Uses the speed field of the current waypoint as the limit. With no current waypoint the
	 * value is 0, and doSetKiirusPiirang then falls back to 0.07.
	 */
	public void doSetKiirusPiirangNew(){
		float kiirus = 0;
		if (this.getCurrentSat() > 0){
			kiirus = this.koords[this.getCurrentSat()].fKiirus;
		}
		doSetKiirusPiirang((int) kiirus);
		
	}

	private float fRaskusNurk; 

	/**
	 * The four doSetExtended methods act only while i4RidaSammeTeha is below 1. They load it with
	 * the given step count and set the shift: positive to the left, negative to the right. The
	 * extreme shift is 1.8 times xNiheSuundadel (1.08) and the normal one 0.7 times (0.42).
	 */
	private void doSetExtendedVasakuleExtreme(int iLaksmeSamme, int iCall){
		
		if (this.i4RidaSammeTeha <1) {
				this.i4RidaSammeTeha = iLaksmeSamme;
				if (bKasVastuTulija()){
					this.doSetExtNihe(xNiheSuundadel*1.8f, iCall);
				} else {
					this.doSetExtNihe(xNiheSuundadel*1.8f, iCall);
				}
		}
	}
	
	public void doSetExtendedVasakule(int iLaksmeSamme, int iCall){
				
		if (this.i4RidaSammeTeha <1) {
			this.i4RidaSammeTeha = iLaksmeSamme;
			if (bKasVastuTulija()){
				this.doSetExtNihe(xNiheSuundadel*0.70f, iCall);
			} else {
				this.doSetExtNihe(xNiheSuundadel*0.7f, iCall);
			}
	}
	}
	
	private void doSetExtendedParemaleExtreme(int iLakmeSamme, int iCall){
		
		if (this.i4RidaSammeTeha < 1){
			this.i4RidaSammeTeha = iLakmeSamme;
			
			if (bKasVastuTulija()) {
				this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
			} else {
				if (this.getSuund() != this.getiSuundOrigin()){
					this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
				} else {
					this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
				}
			}
		}
	}
	
	/**
	 * A same-direction car outside its origin lane gets the full xNiheSuundadel (0.6) as its right
	 * shift instead of 0.42.
	 */
	public void doSetExtendedParemale(int iLakmeSamme, int iCall){		
		if (this.i4RidaSammeTeha < 1){
			this.i4RidaSammeTeha = iLakmeSamme;
			if (bKasVastuTulija()) {
				this.doSetExtNihe(-xNiheSuundadel*0.7f, iCall);
			} else {
				if (this.getSuund() != this.getiSuundOrigin()){
					this.doSetExtNihe(-xNiheSuundadel, iCall);
				} else {
					this.doSetExtNihe(-xNiheSuundadel*0.7f, iCall);
				}
			}
		}
	}
	
	/**
	 * Called every step by do_Soidab. While the shift window runs it only counts down; once the
	 * window is done, the shift goes back to 0.
	 */
	public void doExtendedParemal(int indSama){
		if (this.i4RidaSammeTeha > 0){
			this.i4RidaSammeTeha--;
		} else {
			this.doSetExtNihe(0, indSama);
		}
	}

	/**
	 * Sets the shift for an overtaking car from the real curve value and the lane. When the two
	 * curve values differ by more than 1 and iSuund does not match getRidaHetkelCurves, the shift
	 * is cleared first; the later matches can then overwrite it.
	 */
	public void doSetExtenderRidaMoodasoit(int iSuund, int iRealKurv, int iRidaKurv, int iSamm){
		if (Math.abs(iRealKurv-iRidaKurv) > 1){
			if (iSuund!=this.getRidaHetkelCurves()){
				this.doSetExtNihe(0, iSamm);
			}
		} 
		if (iRealKurv==1 && iSuund==1){
			this.doSetExtNihe(xNiheSuundadel*0.5f, iSamm);
		}
		
		if (iRealKurv==2 && iSuund==1){
			this.doSetExtNihe(xNiheSuundadel*0.6f, iSamm);
		}
		
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(xNiheSuundadel*0.6f, iSamm);	
		}
		
		if (iRealKurv==3 && iSuund==0){
			this.doSetExtNihe(xNiheSuundadel*0.5f, iSamm);
		}
	}
	
	/**
	 * Sets the shift for a car from the real curve value and lane. For iRealKurv 2 with iSuund 0
	 * two assignments match, and the later one, -0.8 times xNiheSuundadel, is the one that stays.
	 */
	public void doSetExtenderRidaPeata(int iSuund, int iRealKurv, int iIndSamm){
		if (iRealKurv ==0 && iSuund == 0){
			this.doSetExtNihe(xNiheSuundadel*0.7f, iIndSamm);
		}
		
		if (iRealKurv ==1 && iSuund ==0){
			this.doSetExtNihe(0, iIndSamm);
		}
		
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(-xNiheSuundadel*0.5f, iIndSamm);
		}
		
		if (iRealKurv==2 && iSuund==1){
			this.doSetExtNihe(+xNiheSuundadel*0.5f, iIndSamm);	
		}
		
		if (iRealKurv==3 && iSuund==1){
			this.doSetExtNihe(0, iIndSamm);
		}
		
		if (iRealKurv==4 && iSuund==1){
			this.doSetExtNihe(+xNiheSuundadel*0.5f, iIndSamm);	
		}
		
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(-xNiheSuundadel*0.8f, iIndSamm);	
		}
		System.out.println("M200 doSetExtenderSeati:"+fExtNihe);
	}

	public boolean bKasAvoidCrash(){
		return this.bAvoidCrash;
	}
	
	public float getExtNihe(){
		return this.fExtNihe;
	}
	
	/**
	 * Also records which caller set the shift; sGetPidurGaas shows it.
	 */
	public void doSetExtNihe(float x, int indeks){
		this.indExt = indeks;
		this.fExtNihe = x;
	}

	/**
	 * Debug text naming the colliding edge pair found by CollisionUus and the current waypoint.
	 */
	public String getCrashCause(){
		return this.getTyypnimi() +" "+sColl+" iCol:"+Integer.toString(iColl)+" cs:"+Integer.toString(this.getCurrentSat());
	}
	
	/**
	 * Starting an overtake arms a 13-step window. Ending one clears the target shift (only if an
	 * overtake was on) and forgets the overtaken car.
	 */
	public void doSetMoodaSoit(boolean b, int iCall){
		if (b){
			this.iSammeTehaMoodaSoit = this.iSammeTehaMoodaSoitMax;
		} else {
			if (this.bMoodaSoit){
				this.doSetExtNihe(0, 69);
			}
			this.doSetMoodaSoidetavID(-1);
		}
		this.bMoodaSoit = b;
	}
	
	/**
	 * Brakes hard when the car ahead is closer than 3 and slower than 90 percent of this car's
	 * speed, unless strong braking is already on. Police brake for 4 steps, others for 5.
	 */
	public void doTagantOtsaPidur(int iKaugus, float fEesKiirus){
		if (!this.bTugevPidurdus && iKaugus < 3 && fEesKiirus < this.get_Kiirus()*0.9){
			System.out.println("M200 setTugevPidur " + this.getTyypnimi() + " inCar doTAgantOtsaPidur");
			if (this.bIsPolice()){
				this.setPidurdamine(4, true, 41);
			} else {
				this.setPidurdamine(5, true, 41);
			}
		}
	}
	
	/**
	 * An overtake ends once the car is back in its origin lane and the measured lane agrees, or
	 * when its window runs out. A car found outside its origin lane without an overtake starts
	 * one.
	 */
	public void doMoodaSoit(){
		if (this.bMoodaSoit){
			if (this.getSuund() == this.getiSuundOrigin() && this.getRidaHetkelCurves() == this.getSuund()){
				this.doSetMoodaSoit(false, 22);
			} else {
				this.iSammeTehaMoodaSoit--;
				if (this.iSammeTehaMoodaSoit < 0){
					this.doSetMoodaSoit(false, 22);
				}
			}
		} else if (this.getSuund() != this.getiSuundOrigin()){
			this.doSetMoodaSoit(true, 23);
		}
	}
	
	public int iGetSamme(){
		return this.i4RidaSammeTeha;
	}
	
	public boolean bKasVastuTulija(){
		return this.bVastuTulija;
	}
	
	public void doSetVastuTulija(boolean b){
		this.bVastuTulija = b;
	}
  private boolean bRooliSuundVasak;
  private float fGlobalX, fGlobalZ;
  private float fRajaPorge_Nurk;
  private int iSammeNext;
  private Koords sat0;
  private Koords sat2;
  private Koords sat3;
  public int iNurk;
  public float fPoordedLast;
  public boolean[] bRidaVabaz1;
  public boolean[] bRidaVabaz2;
  public boolean[] bRidaVabaz3;
  private boolean bSaanTrahvi;
  private float deltaXLast;
  protected float dx, dz, dAx, dAz;
  public int autoTyyp;
  public boolean bCrashed;
  private float fRooliTagastusKoef;
  private int iSammeNextMax;
  public int idOldSat;
  public boolean[] bRidaKinni1;
  public boolean[] bRidaKinni2;
  public boolean[] bRidaKinni3;
  public boolean[] bRidaAlarm1;
  public boolean[] bRidaAlarm2;
  public boolean[] bRidaAlarm3;
  
  private PunktXZ[] autoMy, autoTeine;

  public boolean bGetMoodaSoit() {
    return bMoodaSoit;
  }

  public float getPikkus2() {
    return autodeDZ[autoTyyp];
  }

  public float getLaius2() {
    return autodeDX[autoTyyp];
  }

  /**
   * getTrX and getTrZ turn a local offset (fX across, fZ along) into world coordinates by rotating
   * it by the heading. The own car rotates around x and z; other cars rotate around mx and mz plus
   * the global offset from doSetGLobalXZ.
   */
  public float getTrX(float fX,float fZ) {
    if (isMyCar()) {
	  return get_X() + fX * (float) Math.cos(getTrNurk()) + fZ * (float) Math.sin(getTrNurk());
	}  
	else return getMx() + fGlobalX + fX * (float) Math.cos(getTrNurk()) + fZ * (float) Math.sin(getTrNurk());
  }


  public float getTrZ(float fX, float fZ){
    if (isMyCar()) {
      return get_Z() - fX * (float) Math.sin(getTrNurk()) + fZ * (float) Math.cos(getTrNurk());
	}
    else return getMz() + fGlobalZ - fX * (float) Math.sin(getTrNurk()) + fZ * (float) Math.cos(getTrNurk());
  }

  public float getTrNurk(){
    return (float) Math.toRadians(asend.fAutoNurkPoore);
  }
  
  /**
   * Builds the four corners of each car as a rotated rectangle, using autodeDX and autodeDZ of the
   * given types as half sizes, and tests edges of one against edges of the other with
   * linesIntersect. iLineMy and iLine2 select edges: 0 means all four, and 1 to 4 mean a single
   * edge (corners 0-1, 1-2, 3-2 and 0-3). The first crossing found stops the tests and sets sColl
   * and iColl, where iColl = (my edge - 1) × 4 + other edge; my edge 2 against edge 3 gives 7.
   * Only crossings count, so a rectangle wholly inside the other returns false.
   */
  public boolean CollisionUus(
	      float theX,
		  float theZ,
		  float fX2,
		  float fZ2,
		  int iLines,
		  int iLinesMy,
		  int iAutoIdMy,
		  int iAutoId2,
          float nurk_my,
          float nurk2,
          int iLineMy,
          int iLine2
		  
          ) {

	 // These assignments also overwrite this car's dx, dz, dAx and dAz fields with the sizes used.
	 dx = autodeDX[iAutoIdMy];
	 dz = autodeDZ[iAutoIdMy];
	 dAx = autodeDX[iAutoId2];
	 dAz = autodeDZ[iAutoId2];

	 isMyCar();

   this.sColl = "";
   this.iColl = 0;
   
   float length = dx;
   float width = dz;
   
   // The corners are x ± length·cos ± width·sin and z ∓ length·sin ± width·cos, the same rotation
   // as getTrX and getTrZ. At angle 0 with length 0.2 and width 0.6 around (0, 0), the corners are
   // (0.2, 0.6), (-0.2, 0.6), (-0.2, -0.6) and (0.2, -0.6).
   float angle1 =  (float) Math.toRadians(nurk_my);
   
   float cos = (float) Math.cos(angle1);
   float sin = (float) Math.sin(angle1);
   
   // corners of the own car's rotated rectangle
   float x1 = theX + length*cos + width*sin;
   float y1 = theZ - length*sin + width*cos;
    
   float x2 = theX - length*cos + width*sin;
   float y2 = theZ + length*sin + width*cos;

   float x3 = theX - length*cos - width*sin;
   float y3 = theZ + length*sin - width*cos;
   
   float x4 = theX + length*cos - width*sin;
   float y4 = theZ - length*sin - width*cos;
   
   autoMy[0].x = x1;
   autoMy[0].z = y1;

   autoMy[1].x = x2;
   autoMy[1].z = y2;

   autoMy[2].x = x3;
   autoMy[2].z = y3;
   
   autoMy[3].x = x4;
   autoMy[3].z = y4;
   
   

   length = dAx;
   width = dAz;
   
   float angle2 =  (float) Math.toRadians(nurk2);
   
   cos = (float) Math.cos(angle2);
   sin = (float) Math.sin(angle2);
   
   // corners of the other car's rotated rectangle
   float x1_ = fX2 + length*cos + width*sin;
   float y1_ = fZ2 - length*sin + width*cos;
    
   float x2_ = fX2 - length*cos + width*sin;
   float y2_ = fZ2 + length*sin + width*cos;

   float x3_ = fX2 - length*cos - width*sin;
   float y3_ = fZ2 + length*sin - width*cos;
   
   float x4_ = fX2 + length*cos - width*sin;
   float y4_ = fZ2 - length*sin - width*cos;
   
   autoTeine[0].x = x1_;
   autoTeine[0].z = y1_;

   autoTeine[1].x = x2_;
   autoTeine[1].z = y2_;

   autoTeine[2].x = x3_;
   autoTeine[2].z = y3_;
   
   autoTeine[3].x = x4_;
   autoTeine[3].z = y4_;
   
   boolean returnCollision = false;
   
   if(!returnCollision && (iLineMy == 0 || iLineMy == 1) && (iLine2 == 0 || iLine2 == 1)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[1].x, autoMy[1].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[1].x, autoTeine[1].z); 
	  if(t1){
		 returnCollision = t1; 
         sColl = "MyTy";
         iColl = 1 ;
	  }
   }
   
   if(!returnCollision && (iLineMy == 0 || iLineMy == 1) && (iLine2 == 0 || iLine2 == 2)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[1].x, autoMy[1].z, 
			 autoTeine[1].x, autoTeine[1].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
        returnCollision = t1;
		sColl = "MyTp";
        iColl =  2 ;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 ||  iLineMy == 1) && (iLine2 == 0 || iLine2 == 3)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[1].x, autoMy[1].z, 
			 autoTeine[3].x, autoTeine[3].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MyTa";
        iColl = 3 ;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 1) && (iLine2 == 0 || iLine2 == 4)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[1].x, autoMy[1].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[3].x, autoTeine[3].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MyTv";
        iColl = 4;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 2) && (iLine2 == 0 || iLine2 == 1)){
	  boolean t1 = linesIntersect(
             autoMy[1].x, autoMy[1].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[1].x, autoTeine[1].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MpTy";
        iColl = 5;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 2) && (iLine2 == 0 || iLine2 == 2)){
	  boolean t1 = linesIntersect(
             autoMy[1].x, autoMy[1].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[1].x, autoTeine[1].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MpTp";
        iColl = 6;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 2) && (iLine2 == 0 || iLine2 == 3)){
	  boolean t1 = linesIntersect(
             autoMy[1].x, autoMy[1].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[3].x, autoTeine[3].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MpTa";
        iColl = 7;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 2) && (iLine2 == 0 || iLine2 == 4)){
	  boolean t1 = linesIntersect(
             autoMy[1].x, autoMy[1].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[3].x, autoTeine[3].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MpTv";
        iColl = 8;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 3) && (iLine2 == 0 || iLine2 == 1)){
	  boolean t1 = linesIntersect(
             autoMy[3].x, autoMy[3].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[1].x, autoTeine[1].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MaTy";
        iColl = 9;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 3) && (iLine2 == 0 || iLine2 == 2)){
	  boolean t1 = linesIntersect(
             autoMy[3].x, autoMy[3].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[1].x, autoTeine[1].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MaTp";
        iColl = 10;
        }
   } 

   if(!returnCollision && (iLineMy == 0 || iLineMy == 3) && (iLine2 == 0 || iLine2 == 3)){
	  boolean t1 = linesIntersect(
             autoMy[3].x, autoMy[3].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[3].x, autoTeine[3].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MaTa";
        iColl = 11 ;
        }
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 3) && (iLine2 == 0 ||iLine2 == 4)){
	  boolean t1 = linesIntersect(
             autoMy[3].x, autoMy[3].z, 
		     autoMy[2].x, autoMy[2].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[3].x, autoTeine[3].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MaTv";
        iColl = 12 ;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 4) && (iLine2 == 0 || iLine2 == 1)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[3].x, autoMy[3].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[1].x, autoTeine[1].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MvTy";
        iColl = 13;
        }	 
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 4) && (iLine2 == 0 || iLine2 == 2)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[3].x, autoMy[3].z, 
			 autoTeine[1].x, autoTeine[1].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MvTp";
        iColl = 14 ;
        }	 
   }
   
   if(!returnCollision && (iLineMy == 0 || iLineMy == 4) && (iLine2 == 0 || iLine2 == 3)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[3].x, autoMy[3].z, 
			 autoTeine[3].x, autoTeine[3].z,
			 autoTeine[2].x, autoTeine[2].z); 
	  if(t1){
		returnCollision = t1;
		sColl = "MvTa";
        iColl = 15 ;
        }
   }

   if(!returnCollision && (iLineMy == 0 || iLineMy == 4) && (iLine2 == 0 || iLine2 == 4)){
	  boolean t1 = linesIntersect(
             autoMy[0].x, autoMy[0].z, 
		     autoMy[3].x, autoMy[3].z, 
			 autoTeine[0].x, autoTeine[0].z,
			 autoTeine[3].x, autoTeine[3].z); 
	  if(t1){
		returnCollision = t1;
        sColl = "MvTv";
        iColl = 16 ;
        }	 
   }

   if(returnCollision&& this.bTest){ 
	   if(koords == null) {
		  System.out.println("M198 auto  " + getTyypnimi() + " koords null" );
		  }
	   }	
	   
	   return returnCollision;
  }
  
  public void doSetOldSat(int ID) { 
	 this.idOldSat = ID; 
	}
  
  public int getOldSatID(){
	 return idOldSat;
	}
  
  /**
   * Returns one of the four satellites; any other index returns sat0.
   */
  public Koords getSatI(int i) {
    switch(i){
	  case 0 :return sat0;     
	  case 1 :return sat1;     
      case 2 :return sat2;     
      case 3 :return sat3;     
	  default:return sat0;  
	}
	   
  }

  /**
   * Every iSammeNextMax + 1 calls the car jumps to the next koords entry, wrapping to 0 after the
   * last, and takes that entry's x and z.
   */
  public void doTGoNext(){
    if (iSammeNext > 0){
      iSammeNext--;
    }
    else{
      iSammeNext = iSammeNextMax;
      if (ikoordsCurrent < koords.length-1)ikoordsCurrent++;
      else ikoordsCurrent = 0;
      setX(koords[ikoordsCurrent].getX());
      setZ(koords[ikoordsCurrent].getZ());
    }
  }

  /**
   * Copies the path from k, reusing koords when it is already long enough; entries past the new
   * length keep their old contents. An oncoming car stores every angle 180 degrees lower so it
   * faces the other way. The car is then placed on the entry that k names, and that entry is
   * marked as taken.
   */
  public void doSetKoord(KoordsAutod k) {

    if (koords != null) {
      if(koords.length <k.p.size())koords = new Koords[k.p.size()];
    }
    else koords = new Koords[k.p.size()];

    for (int i = 0; i < k.p.size(); i++) {
	  float	nurk = 0;
	  if(bKasVastuTulija()) nurk = -180;
      if (koords[i] == null) koords[i] = new Koords(i, k.p.get(i).getX(),k.p.get(i).getZ(), k.p.get(i).getNurk()+nurk, k.p.get(i).fKiirus);
	  else {
		 koords[i].doSet(i, k.p.get(i).getX(), k.p.get(i).getZ(), k.p.get(i).getNurk()+nurk, k.p.get(i).fKiirus);
	  }
    }
    ikoordsCurrent = 0;
	ikoordsCurrent = k.iGetNextKoord();
	if(!koords[ikoordsCurrent].isbHoivatud()) koords[ikoordsCurrent].doSetHoivatud(true);
    
    setX(koords[ikoordsCurrent].getX());
    setZ(koords[ikoordsCurrent].getZ());
    setNurk(koords[ikoordsCurrent].getNurk());
  }

  private void setNurk(float fNurk) {
    this.iNurk = (int)fNurk;
  }

  /**
   * Decays the wheel by fRooliTagastusKoef (0.96), adds fNurk while the wheel is within plus or
   * minus 120, then turns the heading by wheel × 0.0059 degrees. A wheel of 50 adds 0.295 degrees.
   * The own car turns only when not penalised and faster than 5 in getiKiirus units.
   */
  public void doSetRooliNurk(float fNurk) {
   asend.fRooliNurk = asend.fRooliNurk*fRooliTagastusKoef;	
    if (fNurk > 0) {
      if (asend.fRooliNurk < 120) {
        asend.fRooliNurk += fNurk;
      }
    }
    else {
      if (asend.fRooliNurk > -120){
        asend.fRooliNurk += fNurk;
      }
    }
	if(isMyCar()){
	   if (!bSaanTrahvi && getiKiirus()>5) {
         asend.fAutoNurkPoore += asend.fRooliNurk * 0.1f * 0.059f;
	   }
    } 
	else {
	  asend.fAutoNurkPoore += asend.fRooliNurk * 0.1f * 0.059f;
	}

  }
  
  public void doSetSaanTrahvi(int nr,boolean halo_trahv){

	  this.bSaanTrahvi = halo_trahv;
  }
  
  public void doRoolTyhista(float f){
    asend.fRooliNurk *= f;
  }
  
  public float getRoolNurk() {
    return asend.fRooliNurk ;
  }
  
  public int getRoolNurkInt() {
    return (int)asend.fRooliNurk ;
  }
  
  public float getFTargetNurk() {
    return asend.fTargetNurk  ;
  }

  /**
   * Clears the alarm and blocked flags for the first three entries of each array.
   */
  public void doSetRidaKinniReset() {
    for (int i = 0; i < 3; i++) {
      bRidaAlarm1[i] = false;
      bRidaAlarm2[i] = false;
      bRidaAlarm3[i] = false;
      bRidaKinni1[i] = false;
      bRidaKinni2[i] = false;
      bRidaKinni3[i] = false;
    }
  }

  /**
   * The loop body runs only for i = 0, so nothing is set unless iAuto is 0. When braking, rows
   * 1-2, 4-5 and 7-8 mark the three blocked arrays, and rows 1-2, 4 and 6 mark the three alarm
   * arrays. When not braking, rows 1, 3 and 5 mark the blocked arrays.
   */
  public void doSetRidaKinni(int iRida, boolean bBrake,int iAuto) {
    for (int i = 0; i < 1; i++) {
      if(bBrake){						  
        if(iRida > 0 && iRida < 3 && i == iAuto) bRidaKinni1[i] = true;
        if(iRida > 3 && iRida < 6 && i == iAuto) bRidaKinni2[i] = true;
        if(iRida > 6 && iRida < 9 && i == iAuto) bRidaKinni3[i] = true;
		
        if(iRida > 0 && iRida < 3 && i == iAuto) bRidaAlarm1[i] = true;
        if(iRida > 3 && iRida < 5 && i == iAuto) bRidaAlarm2[i] = true;
        if(iRida > 5 && iRida < 7 && i == iAuto) bRidaAlarm3[i] = true;
        }
      else{
        if(iRida > 0 && iRida < 2 && i == iAuto) bRidaKinni1[i] = true;
        if(iRida > 2 && iRida < 4 && i == iAuto) bRidaKinni2[i] = true;
        if(iRida > 4 && iRida < 6 && i == iAuto) bRidaKinni3[i] = true;

        if(iRida > 0 && iRida < 1 && i == iAuto) bRidaAlarm1[i] = true;
         }
    }
  }

  public void doSetMyI(int iMyI) {
    this.iMyI = iMyI;
    // the player's own car always uses index 99
    if (isMyCar()) this.iMyI = 99;
  }

  public float getfRooliSamm() {
    return asend.fRooliSamm;
  }

  /**
   * Shortens a sound interval by speed × 1000, with a floor of 50. iAeg 300 at speed 0.1 gives
   * 200.
   */
  public int getKetsSoundAeg(int iAeg) {
    int iSoundAeg = (int) (iAeg - get_Kiirus() * 1000f);
    if (iSoundAeg < 50) return 50;
    return iSoundAeg;
  }

  /**
   * Playback rate is speed × 10 + fLisa, clamped to 0.5..2; speed 0.12 with fLisa 0.3 gives 1.5. A
   * crashed car never goes below 0.7.
   */
  public float getSoundRateBySpeed(float fLisa) {
    float fRate = get_Kiirus() * 10f + fLisa;
    if (fRate > 2f) fRate = 2f;
    if (fRate < 0.5f) fRate = 0.5f;
    get_Kiirus();
    if (bCrashed && fRate < 0.7f) fRate = fRate + (0.7f - fRate);
    return fRate;
  }

  public void setCrashed(boolean bCrashed) {
    setCrashed(bCrashed, 77);
  }

  public void doSuunakateLylitused() {
    doSuunakateLylitused(0);
  }

  public void doKorrigeeriKiirust(float f) {
    doKorrigeeriKiirust();
  }

  public boolean do_Soidab(float f) {
    return do_Soidab(f, -5);
  }
  
  /**
   * Marks every entry of the three free-lane arrays as free.
   */
  public void doResetReadVaba(){
	  for(int i = 0; i < bRidaVabaz1.length; i++){
      bRidaVabaz1[i]=true;		 
	  bRidaVabaz2[i]=true;
	  bRidaVabaz3[i]=true;
	  }	
  }
  
  public float getRajaPiirdePorkeNurk() {
   return  fRajaPorge_Nurk;
  }
  
  /**
   * Drift tests. Above speed 0.08 with slip above 0.3, a heading 10 to 20 degrees off the waypoint
   * angle counts as the small drift, and more than 20 degrees as the large one.
   */
  public boolean bKasDrift30(){	 
	if(get_Kiirus()>0.08f){
	 float raskus = Math.abs(asend.fAutoNurkPoore - getSatNurk());
     if(raskus>10&& raskus<20 && getLibKoef()>0.3f) return true;
	}
  return false;
  }
  
  public boolean bKasDrift45(){	 
	if(get_Kiirus()>0.08f){
	 float raskus = Math.abs(asend.fAutoNurkPoore - getSatNurk());
     if(raskus>20 && getLibKoef()>0.3f) return true;
	}
  return false;
  }

  public String getSpido(){
	return Integer.toString(getiKiirus()) + "|" + Integer.toString(getiKiirusPiirang());
  }
  
  private boolean getbRooliSuundVasak() {
    return bRooliSuundVasak;
  }
  
  private String getSRooliSuund() {
    if (getbRooliSuundVasak()) return "v";
    else return "p";
  }

  /**
   * Centre-of-mass angle. During a barrier bounce it is scaled by the cube of getPorkeKoef(false),
   * so it fades back in as the bounce runs down.
   */
  public float getRaskusKeskmNurk(){
	float fNurk = fRaskusNurk; 
	if(iRajaPorge_iSAmmeTeha> 0){
      float f = getPorkeKoef(false);
	  fNurk = fNurk*f*f*f;	  
	}
    return fNurk;
  }
  
  /**
   * With bToiminguVorra the factor is the sine of 3 × steps left, in degrees; otherwise the sine
   * of 3 × steps done. With 20 steps and 10 left, both give sin 30 = 0.5. Right after a bounce
   * starts (20 left), the second form gives 0.
   */
  private float getPorkeKoef(boolean bToiminguVorra){
    float fTagastusKoef = 0; 
	if(bToiminguVorra)fTagastusKoef = (float) Math.sin(Math.toRadians(iRajaPorge_iSAmmeTeha*3));
	else fTagastusKoef = (float) Math.sin(Math.toRadians(iRajaPorge_iSammeMax*3 - iRajaPorge_iSAmmeTeha*3)); 
    return fTagastusKoef;  
  }
  
  /**
   * Slip coefficient built from the angles between movement direction, body heading, front wheels
   * and the centre-of-mass angle, scaled by speed and by any extra slip from a barrier hit.
   */
  public float getLibKoef(){ 
	
	float fSinLiikumisNurk = (float) Math.sin(Math.toRadians(Math.abs(getLiikumisNurk() - getRaskusKeskmNurk())));
	float fSinKereNurk = (float) Math.sin(Math.toRadians(Math.abs(asend.fAutoNurkPoore - getRaskusKeskmNurk())));
	float fSinRattaNurk = (float) Math.sin(Math.toRadians(Math.abs(getRoolNurk()+asend.fAutoNurkPoore - getRaskusKeskmNurk()))); 
	 
	
	    float fTagastusKoef = 0;
		// Worked example: speed 0.1, fSinLiikumisNurk 0.5, fSinKereNurk and fSinRattaNurk 0 and no extra slip gives 1.4*0.1*5.75 =
		// 0.805.
		fTagastusKoef = 1.4f*get_Kiirus()*((fSinLiikumisNurk*11.5f)+(fSinKereNurk*5f)+(fSinRattaNurk*1.5f)+fRajaPorge_LibedusLisa);
		
		
		// Any value over 1 is held at 0.98.
		if(fTagastusKoef > 1){
          fTagastusKoef = 0.98f;
		  if(getRoolNurk() == 80){
		  }
        }
		else{
		  if(fTagastusKoef > 0.4f) get_Kiirus();	
		}		
		
		// With the throttle pressed and a recent heading change fPoordedLast between 1.2 and 1.5,
		// slip drops by 0.15; above 1.5 it drops by 0.25. A car more than 1.15 off the line that
		// is turning back toward it loses another 0.15.
		if(getThrottle() && fPoordedLast > 1.2f && fPoordedLast < 1.5f)fTagastusKoef = fTagastusKoef - 0.15f;
       
		if(getThrottle() && fPoordedLast > 1.5f)fTagastusKoef = fTagastusKoef - 0.25f;
	   
		if(deltaXLast> 1.15f && asend.fAutoNurkPoore < getSatNurk() || deltaXLast< -1.15 && asend.fAutoNurkPoore > getSatNurk())fTagastusKoef = fTagastusKoef - 0.15f;
	     
		// After clamping at 0, cars other than the own car keep only 30 percent. A crashed car's
		// coefficient below 0.35 is raised by half. getiKiirus is speed × 1000 as an int, so its
		// test here passes from speed 0.001 upward.
		if(fTagastusKoef<0)fTagastusKoef = 0;
		if(!isMyCar())fTagastusKoef = fTagastusKoef*0.3f;
		
		if(bCrashed&& getiKiirus()>0.035 && fTagastusKoef<0.35f){
		 fTagastusKoef = fTagastusKoef*1.5f;
		}
    return fTagastusKoef;
  }
  
  /**
   * Wheel factor. When the wheel points toward the given side or is straight, it is the cosine of
   * the wheel angle; otherwise it is twice its sine.
   */
  public float getRoolkoef(float fRootNurk,float sareIsVasak) {
    boolean t = ( sareIsVasak > 0);
    if(t && fRootNurk <= 0){
	  return (float) Math.cos(Math.toRadians(fRootNurk))+0.0f;
	}
	if(t){
	   return (float) Math.sin(Math.toRadians(fRootNurk))*2;
	}
	if(!t && fRootNurk >= 0){
	   return (float) Math.cos(Math.toRadians(fRootNurk))+0.0f;
	}
	return (float) Math.sin(Math.toRadians(fRootNurk))*2;	
  }
   public boolean bHELI_POSTPONED;
   private boolean bNurkLibisemine;
   private boolean bSeisa;
   private float fAutoNurkLast;
   private float fAutoRooliNurkLast;
   private float fN2;
   private float fN3;
   private int iKaadreid;
   private int iKaadreidLast;
   public int iNurkTarget;
   private int iSat_0;
   private float r1;
   private float r2;
   private float r3;
   public float z;
   private int iAutodeSuund1Rida;
   private int iAutodeSuund2Rida;
   private int iRidaArvatav;
   private int iHELI_POSTPONED;
   private float fHELI_VOLUME_Postponed;
   /**
    * Sõiduki kiirus ühes sammus
    */
   protected float fkiirus;
   /**
    * Along-track distance to the own car, as given by doSetDeltaZMinuAutost.
    */
   private float deltaZMinuautost;
   private float fVahendaja;
   public boolean bVisible;

   private int iSuundOrigin;
   private boolean bIsPolitseiCar;
   public boolean bAlarmSees;
   private float fJalitusMaxKiirus;
   private boolean b2Realiseks;
   private float fKiirusMaxSat;
   /**
    * Satelliitidega autojuhtimise kontrollmuutujad
    */
   private float r2Last;
   private float r3Last;
   /**
    * Cleared when doSatellites steps on while still far from sat2; doOldSuunaOtsing then uses a
    * lock threshold of 1.
    */
   private boolean bLoksud;
   /**
    * -2 from the constructor and -1 after restart both mean no current waypoint. Several getters
    * then call doSetBegin or return 0.
    */
   private int iCurrentSat;
   private int iTargetSat;
   public String sDebug;
   private String sSelgitus;
   protected int Suund;


   public float getRoolkoef()
   {
      // cos or sin of the wheel angle, depending on turning direction and wheel side
      if(this.fNurgaMuutsSamm > 0.0F)
      {
         return (float)(this.getRoolNurk() <= 0.0F ? Math.cos(Math.toRadians(this.getRoolNurk())) : Math.sin(Math.toRadians(this.getRoolNurk())));
      }

      return (float)(this.getRoolNurk() >= 0.0F ? Math.cos(Math.toRadians(this.getRoolNurk())) : Math.sin(Math.toRadians(this.getRoolNurk())));
   }

   public float getFAccNrn()
   {
      return this.faccumulatedNRK;
   }

   /**
    * Older slip coefficient: fKasLibiseb × 0.86, held at 0.99 above 1, lowered by 0.05 with
    * throttle when above 0.95, and never below 0. fKasLibiseb 1.2 gives 1.032, then 0.99, then
    * 0.94 with throttle.
    */
   public float getLibKoef_old()
   {
      float fSamm = this.fNurgaMuutsSamm;
      int iSammuMark = fSamm < 0.0F ? -1 : fSamm == 0.0F ? 0 : 1;

      float fKoef = this.fKasLibiseb * 0.86F;
      if(fKoef > 1.0F)
      {
         fKoef = 0.99F;
      }

      if(this.getThrottle() && fKoef > 0.95F)
      {
         fKoef -= 0.05F;
      }

      return fKoef < 0.0F?0.0F:fKoef;
   }

   public boolean getBNurkLibisemine()
   {
      return this.bNurkLibisemine;
   }

   public float getfNurgaMuutSamm()
   {
      return this.fNurgaMuutsSamm;
   }

   /**
    * True when the angle gap to the target grows while the wheel moves the other way, or shrinks
    * while the wheel keeps moving. The previous values come from doRooliStabikas.
    */
   private boolean getBRoolPoorabValesSuunas()
   {
      return this.fTargetNurgaVahe() > this.fAutoNurkLast && this.asend.fRooliNurk < this.fAutoRooliNurkLast || this.fTargetNurgaVahe() < this.fAutoNurkLast && this.asend.fRooliNurk > this.fAutoRooliNurkLast;
   }

   /**
    * Damps the wheel rate when the wheel is turning the wrong way. The factor depends on how far
    * the car is off the line and whether it is in its origin lane: below 0.2 it is 0.98, 0.2 to
    * 0.3 gives 0.9, above 0.8 gives 0.85, and everything else 0.7. It then stores the gap and the
    * wheel for the next comparison.
    */
   private void doRooliStabikas()
   {
      float fNiheAbs = Math.abs(this.getDeltaX());
      float fSummutus;
      if(fNiheAbs < 0.2F && this.getSuund() == this.getiSuundOrigin())
      {
         fSummutus = 0.98F;
      }
      else if(fNiheAbs < 0.3F && fNiheAbs > 0.2F && this.getSuund() == this.getiSuundOrigin())
      {
         fSummutus = 0.9F;
      }
      else if(fNiheAbs > 0.8F && this.getSuund() == this.getiSuundOrigin())
      {
         fSummutus = 0.85F;
      }
      else
      {
         fSummutus = 0.7F;
      }

      if(this.getBRoolPoorabValesSuunas())
      {
         this.asend.fRooliSamm *= fSummutus;
         if(this.isMyCar())
         {
            this.sDebug = this.sDebug + "st" + Utils.FloatToStr(fSummutus, 4);
         }
      }

      this.fAutoNurkLast = this.fTargetNurgaVahe();
      this.fAutoRooliNurkLast = this.asend.fRooliNurk;
   }

   public void doSeisuJaada()
   {
      this.bSeisa = true;
   }

   /**
    * Moves the four-waypoint window sat0..sat3 along the path using the distances to sat1..sat3.
    * The window steps on in three cases. First, when sat2 is closer than 0.5. Second, when the car
    * is leaving sat2 within 1 while getting closer to sat3. Third, with sat3 more than 3 away and
    * getting closer, when leaving sat2 within 3; that case also clears bLoksud.
    */
   public void doSatellites()
   {
      this.r2Last = this.r2;
      this.r3Last = this.r3;
      // The first call builds the window at index 0.
      if(this.sat0 == null)
      {
         this.doSatellitesInit(0);
      }

      this.r3 = this.getMyRaadius(this.sat3.getX(), this.sat3.getZ());
      this.r2 = this.getMyRaadius(this.sat2.getX(), this.sat2.getZ());
      this.r1 = this.getMyRaadius(this.sat1.getX(), this.sat1.getZ());
      this.fN2 = Math.abs(this.getNurkSuunasOneSatellite(2));
      this.fN3 = Math.abs(this.getNurkSuunasOneSatellite(3));
      if(this.r2 < 0.5F)
      {
         this.bLoksud = true;
         this.doSatellitesStepNext();
      }
      else if(this.r2Last < this.r2 && this.r2 < 1.0F && this.r3 < this.r3Last)
      {
         this.doSatellitesStepNext();
      }
      else if(this.r2Last < this.r2 && this.r3 > 3.0F && this.r3 < this.r3Last)
      {
         if(this.r2 < 3.0F)
         {
            this.bLoksud = false;
            this.doSatellitesStepNext();
         }
      }
   }

   public int getKoordsLen()
   {
      return this.koords.length;
   }

   /**
    * Both branches reset the window to start at waypoint 0, with index 1 as current.
    */
   public void doSatellitesInit()
   {
      if(this.ikoordsCurrent + 2 < this.koords.length)
      {
         this.ikoordsCurrent = 1;
         this.doSatellitesInit(this.ikoordsCurrent - 1);
      }
      else
      {
         this.ikoordsCurrent = 1;
         this.ikoordsNext = 1;
         this.doSatellitesInit(this.ikoordsCurrent - 1);
      }
   }

   public void doSetAutoNurkLast()
   {
      this.asend.fAutoNurkPooreLast = this.asend.fAutoNurkPoore;
   }

   /**
    * On waypoint 0, when the car is more than 3 from sat1 and its integer heading is over 30
    * degrees from the target, it is put back on sat0.
    */
   private void doAbiRattad()
   {
      if(this.getCurrentSat() == 0 && this.r1 > 3.0F && Math.abs(this.iNurkTarget - this.iNurk) > 30)
      {
         int iSuundEnne = this.Suund;
         this.setX(this.sat0.getX());
         this.setZ(this.sat0.getZ());
         int iSuundParast = this.Suund;
      }

   }

   /**
    * Temporary top speed: the mean of the speed fields of sat2 and sat3.
    */
   private void doSetAjutMaxKiirus()
   {
      this.fKiirusMaxSat = (this.sat3.fKiirus + this.sat2.fKiirus) * 0.5F;
      System.out.println("M114 maxkiirus seatud:" + this.fKiirusMaxSat + " kiirus praegu:" + this.get_Kiirus());
   }

   public void doSetDeltaZMinuAutost(float fdeltaz)
   {
      this.deltaZMinuautost = fdeltaz;
   }

   public int getCurrentSat()
   {
      return this.iCurrentSat;
   }

   public boolean bkasMoodasoidul()
   {
      return this.getiSuundOrigin() != this.getSuund();
   }

   /**
    * Current waypoint plus lookahead, held at length - 2 so the next index still exists.
    */
   public int getNihkundSatID()
   {
      int iSatID = this.iCurrentSat + this.getNextSatNihe();
      if(iSatID > this.koords.length - 1)
      {
         iSatID = this.koords.length - 2;
      }

      return iSatID;
   }

   public int getTargetSat()
   {
      return this.iTargetSat;
   }

   public void doSetTargetSat(int iTarget)
   {
      this.iTargetSat = iTarget;
   }

   public int getTargetNurk()
   {
      return this.iNurkTarget;
   }

   /**
    * Keeps an integer copy for the older steering code and passes the float on to asend.
    */
   public void doSetTargetNurk(float fTarget)
   {
      this.iNurkTarget = (int)fTarget;
      this.asend.doSetTargetNurk(fTarget);
   }

   /**
    * Fills sat0..sat3 from four consecutive koords entries starting at iAlg. When fewer than four
    * follow, iAlg moves back to length - 5, but not below 0; with 12 waypoints, iAlg 10 becomes 7.
    * A start beyond length - 3 moves the current waypoint to length - 10.
    */
   public void doSatellitesInit(int iAlg)
   {
      if(this.koords.length < iAlg + 4)
      {
         System.out.println("M162 " + this.getTyypnimi() + " nullis, sest koords väiksem" + this.koords.length + " iAlg:" + iAlg);
         iAlg = this.koords.length - 5;
         if(iAlg < 0)
         {
            iAlg = 0;
         }

         System.out.println("M162 iAlg nüüd:" + iAlg);
      }

      this.iSat_0 = iAlg;
      if(this.sat0 == null || this.sat1 == null || this.sat2 == null)
      {
         this.sat0 = new Koords(0, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat1 = new Koords(1, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat2 = new Koords(2, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat3 = new Koords(3, 0.0F, 0.0F, 0.0F, 0.1F);
         this.iKaadreidLast = 0;
      }

      if(this.iSat_0 < 0)
      {
         this.iSat_0 = 0;
      }

      if(this.iSat_0 > this.koords.length - 3)
      {
         this.doSetCurrentSat(this.koords.length - 10, 8);
         if(this.isMyCar())
         {
            System.out.println("M164 probleem,  mis, minu autole pandi currentSat:" + this.iCurrentSat + " koordslen:" + this.koords.length);
         }
         else
         {
            System.out.println("M158 out of boud va: " + this.getTyypnimi());
         }
      }

      boolean bKoordsViga = false;

      // Probes the last of the four entries first. If that throws, it prints which koords entries
      // are null; the copies below read the same entries.
      try
      {
         this.koords[this.iSat_0 + 3].getID();
      }
      catch(Exception e)
      {
         System.out.println("M162 err iSat0= " + this.iSat_0 + " koords.len:" + this.koords.length + " e:" + e.getMessage());
         bKoordsViga = true;
      }

      if(bKoordsViga)
      {
         System.out.print("M162 koords err:[");

         for(int mi = 0; mi < this.koords.length; ++mi)
         {
            if(this.koords[mi] == null)
            {
               System.out.print(mi + ".null,");
            }
            else
            {
               System.out.print(mi + ".ok,");
            }
         }

         System.out.println("]");
      }

      this.sat0.doSet(this.koords[this.iSat_0].getID(), this.koords[this.iSat_0].getX(), this.koords[this.iSat_0].getZ(), this.koords[this.iSat_0].getNurk(), this.koords[this.iSat_0].fKiirus);
      this.sat1.doSet(this.koords[this.iSat_0 + 1].getID(), this.koords[this.iSat_0 + 1].getX(), this.koords[this.iSat_0 + 1].getZ(), this.koords[this.iSat_0 + 1].getNurk(), this.koords[this.iSat_0 + 1].fKiirus);
      this.sat2.doSet(this.koords[this.iSat_0 + 2].getID(), this.koords[this.iSat_0 + 2].getX(), this.koords[this.iSat_0 + 2].getZ(), this.koords[this.iSat_0 + 2].getNurk(), this.koords[this.iSat_0 + 2].fKiirus);
      this.sat3.doSet(this.koords[this.iSat_0 + 3].getID(), this.koords[this.iSat_0 + 3].getX(), this.koords[this.iSat_0 + 3].getZ(), this.koords[this.iSat_0 + 3].getNurk(), this.koords[this.iSat_0 + 3].fKiirus);
      // A car with no current waypoint yet takes iAlg and is placed on it.
      if(this.getCurrentSat() < 0)
      {
         this.doSetCurrentSat(iAlg, 9);
         this.isMyCar();
         this.doSetKoordsByCurrentSat(91);
      }

      System.out.println("M193  sat:" + this.getCurrentSat() + " " + this.getTyypnimi() + " iNurk:" + this.iNurk + " :sat inited iAlg=" + iAlg + " sat1nurk:" + this.sat1.getNurk() + " sat2nrk:" + this.sat2.getNurk() + " Suund:" + this.getSuund() + " getnurkbySat2:" + this.getNurkSuunasOneSatellite(2) + " sat0 ID=" + this.sat0.getID() + " vast:" + this.bKasVastuTulija());
      // A car faster than 0.05 brakes hard for 30 steps every time the window is rebuilt. The
      // temporary top speed is then set from the new sat2 and sat3.
      if(this.get_Kiirus() > 0.05F)
      {
         this.setPidurdamine(30, true, 34);
      }

      this.doSetAjutMaxKiirus();
   }

   /**
    * Prints koords from the window start onward while i + 4 is before either the last index or
    * iLimit.
    */
   public void doListSatellites(int iLimit)
   {
      int i = this.iSat_0;
      System.out.println("M154 List satellites " + this.getTyypnimi() + " suund:" + this.getSuund());

      do
      {
         System.out.println("M154 :" + i + ". Sat:" + this.koords[i].getID() + " x:" + this.koords[i].getX() + " z:" + this.koords[i].getZ() + " nurk:" + this.koords[i].getNurk() + " kiirus:" + this.koords[i].fKiirus);
         ++i;
      }
      while(i + 4 < this.koords.length - 1 || i + 4 < iLimit);

   }

   /**
    * Moves the window one waypoint on while four more fit before the last entry. At the end of the
    * path the car is marked crashed with a counter of 4, which takes it out of play.
    */
   private void doSatellitesStepNext()
   {
      int inext = this.iSat_0;
      if(inext + 4 < this.koords.length - 1)
      {
         ++inext;
         this.doSatellitesInit(inext);
         this.iKaadreidLast = this.iKaadreid;
         this.iKaadreid = 0;
      }
      else if(!this.bCrashed)
      {
         this.setCrashed(true, 11);
         this.setCrashCounter(4);
      }

   }

   /**
    * Switches the lane x table to the two-lane values when b2Realiseks is set.
    */
   public void set2Realiseks()
   {
      if(this.b2Realiseks)
      {
         for(int mi = 0; mi < this.autodeX.length; ++mi)
         {
            this.autodeX[mi] = this.autodeX2realine[mi];
         }
      }

   }

   public void setVisibility(boolean visi)
   {
      this.bVisible = visi;
   }

   public boolean bgetVisible()
   {
      return this.bVisible;
   }

   public int iGetPostHeliRida()
   {
      return this.iHELI_POSTPONED;
   }

   /**
    * Remembers a sound row and volume to play later; doPostPonedHeliDone clears the flag.
    */
   public void doHELI_Postponed(int iRida, float fVol)
   {
      this.bHELI_POSTPONED = true;
      this.iHELI_POSTPONED = iRida;
      this.fHELI_VOLUME_Postponed = fVol;
   }

   public float fGetPostPonedVol()
   {
      return this.fHELI_VOLUME_Postponed;
   }

   public void setKiirusKoef(float coef)
   {
      this.fKiirusKoef = coef;
   }

   /**
    * A police car needs both the flag and type 7.
    */
   public boolean bIsPolice()
   {
      return this.bIsPolitseiCar && this.autoTyyp == 7;
   }

   public void doPostPonedHeliDone()
   {
      this.bHELI_POSTPONED = false;
   }

   public void doSetJalitusMaxKiirusKoef(float fJalitusmaxkoef)
   {
      this.fJalitusMaxKiirus = fJalitusmaxkoef;
   }

   public void setKETSI_HELIRIDA(int heliRida)
   {
      this.KETSI_HELIRIDA = heliRida;
   }

   public boolean bIsPolitseiTyypiAuto()
   {
      return this.bIsPolitseiCar && this.autoTyyp == 7;
   }

   public int getRidaArvatav()
   {
      return this.iRidaArvatav;
   }

   public void doSetRidaArvatav()
   {
      this.iRidaArvatav = this.getRidaHetkelCurves();
   }

   public void doSetRidaArvatav_Cockpit()
   {
      this.iRidaArvatav = this.getRidaHetkel();
   }

   public void setSelgitus(String lisatav)
   {
      this.sSelgitus = this.sSelgitus + "myname:" + this.getTyypnimi() + lisatav;
   }

   public String getsSelgitus()
   {
      return this.sSelgitus;
   }

   /**
    * Starts a 60-step lane change. In lanes below 2, under the depth and z conditions, the target
    * is lane 0's x; when the origin is above 1, or when forced, the target is lane 3's x. The
    * front speed of 0.1 passed along decides whether the car brakes.
    */
   public void votaTeeAarde(float depth, boolean bForceVota)
   {
      if(this.getSuund() < 2 && (depth > 3.0F && this.z > 3.0F || depth < -1.0F && this.z < 3.0F))
      {
         this.setReaVahetus(60, 1, 0, 0.1F);
      }
      else if(this.getiSuundOrigin() > 1 && (Math.abs(depth) < 8.0F && this.z > 1.0F || this.z < 0.0F || bForceVota))
      {
         this.setReaVahetus(60, 2, 3, 0.1F);
         float zHetkel = this.z;
      }

   }

   public void setAlarmSees(boolean alarmSees)
   {
      this.bAlarmSees = alarmSees;
   }

   public void setCloseUp(boolean tsekib)
   {
      this.bcloseup = tsekib;
   }

   /**
    * Each step multiplies the tilt by fVahendaja, which itself drops by 0.01 per step until it is
    * no longer above 0.9, so the tilt shrinks faster and faster. The countdown ends early once the
    * tilt is under 1 degree.
    */
   public void doAvariiKaldeSammud()
   {
      if(this.iSammeTehaAvariiNurgal > 0)
      {
         --this.iSammeTehaAvariiNurgal;
         this.fAvariiNurkKalleEtteTaha *= this.fVahendaja;
         if(this.fVahendaja > 0.9F)
         {
            this.fVahendaja -= 0.01F;
         }

         if(this.fAvariiNurkKalleEtteTaha < 1.0F)
         {
            this.iSammeTehaAvariiNurgal = 0;
         }
      }

   }

   /**
    * Tilt is v × 20 / mass; v 0.2 and mass 1.2 give about 3.3 degrees. A nearly still car with a
    * small slide gets no tilt. If no corner is marked damaged yet, both are marked.
    */
   public void doSetAvariiKalleEtteTaha(float v, float slyride)
   {
      this.fAvariiNurkKalleEtteTaha = v * 20.0F / this.getMass();
      this.fVahendaja = 0.99F;
      this.iSammeTehaAvariiNurgal = this.iSammeTehaAvariiNurgalMax;
      if(slyride < 0.05F && this.get_Kiirus() < 0.05F)
      {
         this.fVahendaja = 1.0F;
         this.iSammeTehaAvariiNurgal = 0;
         this.fAvariiNurkKalleEtteTaha = 0.0F;
      }

      if(!this.bAvariiParemNurkSodi && !this.bAvariVasakNurkSodi)
      {
         this.bAvariiParemNurkSodi = true;
         this.bAvariVasakNurkSodi = true;
      }

      System.out.println("M200 setAvariiKaldeNurk " + this.fAvariiNurkKalleEtteTaha + " " + this.getTyypnimi());
   }

   public boolean bGetAvariiKaldeSammud()
   {
      return this.iSammeTehaAvariiNurgal > 0;
   }

   public void setOhukadPeale(boolean bf)
   {
      this.bOhukadSees = bf;
   }

   /**
    * A lamp is lit only during the relay's on phase, and only when that side's flag or the hazards
    * are on.
    */
   public boolean bVasakVilgub()
   {
      return this.bGetKasSuunakatesVool() && (this.bVasakSuundSees || this.bOhukadSees);
   }

   public boolean bParemVilgub()
   {
      return this.bGetKasSuunakatesVool() && (this.bParemSuundSees || this.bOhukadSees);
   }

   public boolean getCloseUp()
   {
      return this.bcloseup;
   }

   public void setbSundRida(int iRida)
   {
      this.bSundRida = true;
      this.iSundRida = iRida;
   }

   public void setSuundVasak(boolean bVasakSeisab)
   {
      this.bVasakSuundSees = bVasakSeisab;
   }

   public void setSuundParem(boolean bParemSeisab)
   {
      this.bParemSuundSees = bParemSeisab;
   }

   public int getiCrashiaID()
   {
      return this.iCrashiaID;
   }

   public void setiCrashiaID(int iCrashiaID)
   {
      this.iCrashiaID = iCrashiaID;
   }

   public void setbSundRida(boolean bSundRida)
   {
      this.bSundRida = bSundRida;
   }

   /**
    * Only switching to left-hand traffic has an effect. Lanes 0 and 1 then become the
    * own-direction lanes that bKasOmaSuund and restart test.
    */
   public void setVasakpoolneLiiklus(boolean bVsakpoolne)
   {
      if(bVsakpoolne)
      {
         this.bLiiklusParempoolne = false;
         this.iAutodeSuund1Rida = 0;
         this.iAutodeSuund2Rida = 1;
      }

   }

   /**
    * A crashed or nearly stopped car (below 0.03) shows hazards. Otherwise lane 1 shows the left
    * signal, a request for lane 1 from lane 0 shows the right signal, and a request that matches
    * lane 0 turns both off.
    */
   public void doSuunakateLylitused(int iSuund)
   {
      if(this.bCrashed || this.fkiirus < 0.03F)
      {
         this.setOhukadPeale(true);
      }
      else
      {
         this.setOhukadPeale(false);
         if(this.getSuund() == 1)
         {
            this.setSuundVasak(true);
            this.setSuundParem(false);
         }

         if(iSuund == 1 && this.getSuund() == 0)
         {
            this.setSuundParem(true);
            this.setSuundVasak(false);
         }

         if(iSuund == this.getSuund() && this.getSuund() == 0)
         {
            this.setSuundParem(false);
            this.setSuundVasak(false);
         }
      }

   }

   public void setNurkPoordeSamm(float fpoordesammcoef)
   {
      this.fNurkPoordeSamm = fpoordesammcoef;
   }

   public float getfNurkPoordeSamm()
   {
      return this.fNurkPoordeSamm;
   }

   public int getiSuundOrigin()
   {
      return this.iSuundOrigin;
   }

   /**
    * Crash angles come from the hit angle fAutoNurkPoore and an impact amount amptj. In
    * same-direction lanes (suund below 2), amptj uses the difference between the scaled other
    * speed and this car's speed; otherwise it uses their sum. amptj is multiplied by 10 when
    * mykiirus is above 10.
    */
   public void setAvariiNurgad(float fAutoNurkPoore, float fRegKiirus, float mykiirus, int suund, int ID)
   {
      float fAvarii = 0.08F * fAutoNurkPoore;
      if(this.isMyCar())
      {
         System.out.println("M216 setAvariiNurgad  ind:" + ID + " nihe:" + fAutoNurkPoore);
      }

      boolean kaldenurgaSetiAlaPoole = false;
      float amptj;
      if(suund < 2)
      {
         amptj = Math.abs(fRegKiirus * 3.0F * mykiirus - this.fkiirus);
      }
      else
      {
         amptj = Math.abs(fRegKiirus * 2.0F * mykiirus + this.fkiirus);
      }

      if(mykiirus > 10.0F)
      {
         amptj *= 10.0F;
      }

      // Worked example: fAutoNurkPoore 1, fRegKiirus 0.1, mykiirus 2, own speed 0.2, suund 0 gives
      // amptj 0.4 and fAvariiJoud 0.032. Y is then 70.4 and clamps to 15, X is -40, and Z is 38.4, which
      // clamps to 23 and calls setNurgadSodi(1).
      float fAvariiJoud = fAvarii * amptj;
      this.fAvariiNurkYvasakuleparemale = 2200.0F * fAvariiJoud;
      this.fAvariiNurkXkalleettetaha = amptj * -100.0F;
      this.fAvariiNurkZkallevasakparem = fAvariiJoud * 1200.0F;
      // Only the first clamp that fires marks a damaged corner; the flag stops later clamps from
      // marking another.
      if(this.fAvariiNurkZkallevasakparem > 0.0F && this.fAvariiNurkZkallevasakparem > 23.0F)
      {
         this.fAvariiNurkZkallevasakparem = 23.0F;
         this.setNurgadSodi(fAutoNurkPoore);
         kaldenurgaSetiAlaPoole = true;
      }

      if(this.fAvariiNurkZkallevasakparem < 0.0F && this.fAvariiNurkZkallevasakparem < -23.0F)
      {
         this.fAvariiNurkZkallevasakparem = -23.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(-fAutoNurkPoore);
            kaldenurgaSetiAlaPoole = true;
         }
      }

      if(this.fAvariiNurkXkalleettetaha < 0.0F && this.fAvariiNurkXkalleettetaha < -48.0F)
      {
         this.fAvariiNurkXkalleettetaha = -48.0F;
      }

      if(this.fAvariiNurkYvasakuleparemale > 0.0F && this.fAvariiNurkYvasakuleparemale > 15.0F)
      {
         this.fAvariiNurkYvasakuleparemale = 15.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(-fAutoNurkPoore);
            kaldenurgaSetiAlaPoole = true;
         }
      }

      if(this.fAvariiNurkYvasakuleparemale < 0.0F && this.fAvariiNurkYvasakuleparemale < -15.0F)
      {
         this.fAvariiNurkYvasakuleparemale = -15.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(fAutoNurkPoore);
         }
      }

      System.out.println("M146 avarii + " + this.getTyypnimi() + " vasakparem:" + this.fAvariiNurkYvasakuleparemale);
   }
    private int iNurkSammPaus;
    public int iNurkTarget3;
    private int iNurkadeVahe, iNurkadeVaheS3;
    public float x;
    public boolean bKiirendusSees, bKiirendusLoppes;
    public boolean bReaVahetusSees;

    private float fXSamm;
    private float fXSammAvarii;
    private float xAarMiinus, xAarPluss;
    public boolean bVastasSuunas;
    private int iCountija;
    private int indPidur, indKiirend, iTagantOtsaOliSamme;
    public boolean bTuledPolevad;
    public boolean bEsituledSees;
    private int iClockTuliSeesSamme;
    private int iClockTuliSeesMax;


    /**
     * Beyond 10 in either direction only one side is marked damaged: positive values mark the
     * left, negative values the right.
     */
    public void doKorrigeeriNurgadSodi(float nihe) {
        if (nihe > 10) {
            bAvariVasakNurkSodi = true;
            bAvariiParemNurkSodi = false;
        } else if (nihe < -10) {
            bAvariVasakNurkSodi = false;
            bAvariiParemNurkSodi = true;
        }
    }


    /**
     * Marks a damaged side, or both sides for a value under 0.3 in size. It never clears a side;
     * doAvariiNurgadReset does that.
     */
    public void setNurgadSodi(float nihe) {
        if (Math.abs(nihe) < 0.3F) {
            bAvariiParemNurkSodi = true; bAvariVasakNurkSodi = true;
        } else if (nihe<0) {
            bAvariVasakNurkSodi = true;
        } else
            bAvariiParemNurkSodi = true;


        if (isMyCar()) System.out.println("M216 setNurgadSodi nihe=" + nihe + " sodiks V:" + bAvariVasakNurkSodi + " P:" + bAvariiParemNurkSodi);
    }



    public void doSetGLobalXZ(float x, float z) {
        this.fGlobalX = x; this.fGlobalZ = z;
    }

    public void doSuunakaRelee() {
        iVilkujaSammeTeha--;
        if (iVilkujaSammeTeha < 0) iVilkujaSammeTeha = iVilkujaSammeMax;
    }


    /**
     * 
     * @return kas suunatuled parajasti põlevad
     */
    public boolean bGetKasSuunakatesVool() {
        return iVilkujaSammeTeha > iVilkujaSammeTehaPooled;
    }

    public void setEsituledSisse(boolean vaarusKeeturi) {
        bTuledPolevad = vaarusKeeturi;
        bEsituledSees = vaarusKeeturi;
    }

    /**
     * 
     * @return Tyypnimi indeksi järgi
     */
    public String getTyypnimi() {
        return tyybiNimi[autoTyyp];
    }

    private String getTyypBype(int a) {
        return tyybiNimi[a];
    }


    /**
     * Toggles the headlights every third call, as the counter runs 2, 1, 0 and is reloaded.
     */
    public void doVilgutaEsitulesid() {
        iClockTuliSeesSamme--;
        if(iClockTuliSeesSamme < 0) {
            iClockTuliSeesSamme = iClockTuliSeesMax;
            bEsituledSees = !bEsituledSees;
        }
    }


    /**
     * True when x is outside the edges set by setXAared; restart sets those edges to -1000 and
     * 1000.
     */
    public boolean bKasVastuAart() {
        return (x < xAarMiinus) || (x > xAarPluss) ;
    }


    public float getxAar(boolean bVasakpoole) {
        return bVasakpoole?xAarMiinus : xAarPluss;
    }




    public void setXAared(float xm, float xp) {
        xAarMiinus = xm; xAarPluss = xp;
    }

    /**
     * Ääre ületamisel pöörab külgsammu tagasi; kui ka järgmine samm läheks üle ääre, on crash.
     */
   public void doKorrigeeriKylgPorge() {
        if (x>xAarPluss || x < xAarMiinus) {
            if (x > xAarPluss && !(fkiirus > 0)) {
                setCrashed(true, 12);
            }
            if (x < xAarMiinus && !(fkiirus > 0)) {
                setCrashed(true, 13);
            }
            setXSamm(-getXSamm() * 0.8F);

            setiCrashiaID(0);
        }
        fNurkPoordeSamm = -fNurkPoordeSamm * 0.8F;
        if (bReaVahetusSees) {
            bReaVahetusSees = false;
        }
        if (x + fXSamm > xAarPluss || x + fXSamm < xAarMiinus) {
            setCrashed(true, 14);
            setSelgitus(" crashis ikka äärest läbi xAarPluss:" + xAarPluss + " xmiinus:" + xAarMiinus);
        }
    }

    /**
     * Applies one braking step. When the counter is used up, all braking state is reset and the
     * multiplier returns to 1.
     */
    public void doPidurdab() {
        if (iPidurSammeTeha > 0) {
            iPidurSammeTeha--;
            fkiirus *= fPidurkoef;
        } else {
            bPidurdab = false;
            fPidurkoef = 1F;
            bTugevPidurdus = false;
            iLastInd = indPidur = 0;

        }
    }



    /**
     * Satelliidi nurk * 10 täisarvuna
     * @return
     */
    public String sGetSatNurk() {
        return Integer.toString((int)(getSatNurk() * 10));
    }


    /**
     * Auto pöördenurk * 10 täisarvuna
     * @return
     */
    public String sGetAutoNurk() {
        return Integer.toString((int)(asend.fAutoNurkPoore * 10));
    }


    /**
     * deltaX * 10 täisarvuna
     * @return
     */
    public String sGetdeltaX() {
        return Integer.toString((int)(getDeltaX() * 10));
    }


    

    /**
     * Barrier bounce angle × 10 and its remaining steps, for display.
     */
    public String sGetMuuNurk() {
        return
            Integer.toString((int)(fRajaPorge_Nurk * 10)) + ":"
            + Integer.toString(iRajaPorge_iSAmmeTeha);
    }

    

    /**
     * Debug line with the acceleration, braking and shift counters and the indexes of their
     * callers. The shift shows "o" for none, "p" for negative and "l" for positive.
     */
    public String sGetPidurGaas() {
        String sX = (fExtNihe == 0 ? "o" : fExtNihe < 0?"p" : fExtNihe > 0?"l":"n");
        return  "Ki:" + Integer.toString(iKiirendusSammeTeha) + ":" + Integer.toString(indKiirend) + " "
              + "Pi:" + Integer.toString(iPidurSammeTeha) + ":" + Integer.toString(indPidur) + " "
              + "ex:" + sX + ":" + Integer.toString(i4RidaSammeTeha) + ":" + Integer.toString(indExt)
              ;
    }


    public void doPidurdamineValja() {
        iPidurSammeTeha = 0; indPidur = 0;
    }


    /**
     * Counts down straight driving. On the step it runs out, bOtse clears and bOtseSoitLaksValja
     * is set.
     */
    public void doOtseSoit() {
        if (iSammeTehaOtse > 0) {
            iSammeTehaOtse--;
            bOtseSoitLaksValja = false;
        } else {
            bOtse = false; bOtseSoitLaksValja = true;
        }
    }

    public void setOTseSoitTyhistada() {
          iSammeTehaOtse = 0; bOtse = false;bOtseSoitLaksValja = true;
    }


    /**
     * 
     * @param k otse sõidu sammude arv
     */
    public void setSoidaOtse (int k) {
        if (!bOtse && !bReaVahetusSees) {
            bOtse = true; iSammeTehaOtse = k;  iOtseSoita = 0;
        }
    }


    /**
     * sammude arv enne otsesooiduloppu
     * @return String
     */
    public String sOtseSoitaSamme() {
        return Integer.toString(iSammeTehaOtse) +  Boolean.toString(bOtse);
    }

    
    /**
     * Kiirenduse võimendi kiiruse järgi
     * @return
     */
    private float fKiirendusvoimendi() {
        float fVoimendi = 1F, fMoodaLisa = 0.5F;
            if (fkiirus < 0.02F ) { fVoimendi = 2F; fMoodaLisa = 0.5F;}  // aeglaselt kiirendavad
            if (fkiirus < 0.02F && fkiirus > 0.01F) { fVoimendi = 1.8F;fMoodaLisa = 0.2F; }
            
            if (fkiirus < 0.03F && fkiirus > 0.02F) { fVoimendi = 1.5F;fMoodaLisa = 0.8F; }
            if (fkiirus < 0.04F && fkiirus > 0.03F) { fVoimendi = 1.4F;fMoodaLisa = 0.8F;}
            if (fkiirus < 0.06F && fkiirus > 0.04F) { fVoimendi = 1.2F;fMoodaLisa = 0.7F; }
            if (fkiirus < 0.08F && fkiirus > 0.06F) { fVoimendi = 1.15F; fMoodaLisa = 0.6F;}
            if (fkiirus < 0.11F && fkiirus > 0.08F) { fVoimendi = 1.1F; fMoodaLisa = 0.5F;}
            if (fkiirus < .13F && fkiirus > 0.11F) { fVoimendi = 1.05F; fMoodaLisa = 0.3F;}
            if (!bIsPolice()) {
            if (fkiirus > 0.41 && fkiirus < 0.08F) fVoimendi  *= 1.5F;
            if (fkiirus < 0.041F ) { fVoimendi *= 1.8F; }

        // While the rear-end countdown runs, both factors are cut to 30 percent.
        if (iTagantOtsaOliSamme > 0) { fVoimendi *= 0.3F; fMoodaLisa *= 0.3F; }

        // lisakiirendus, kui sõidetakse mööda ja suund erineb algsest
        if (bGetMoodaSoit() && getSuund() != getiSuundOrigin())
                fVoimendi += fMoodaLisa;


            } else {
                // A police car only gets a flat extra 1 while overtaking.
                if (bGetMoodaSoit() && getSuund() != getiSuundOrigin()) fVoimendi += 1F;
            }



        return fVoimendi;
    }


    /**
     * Mis kiirusega liikuda
     */
    public void doKiirendab() {
        // Each step multiplies the speed by 1 + fKasv, where fKasv = (fKiirendusKoef - 1) * booster *
        // factor. For example, a coefficient of 1.02, booster 1.5 and factor 1 give a multiplier
        // of 1.03. A crashed car never accelerates here.
        if (iKiirendusSammeTeha > 0 && !bCrashed) {
            iKiirendusSammeTeha--;
            bKiirendab = true; bKiirendusSees = true;  bKiirendusLoppes = false;
            if (bTugevPidurdus)  bTugevPidurdus = false;
            float fKasv;

            float fk = (fKiirendusKoef - 1F);
            // Police cars multiply the growth by 8 below speed 0.05, by 6 between 0.05 and 0.07,
            // and by 4 above.
            if (bIsPolitseiTyypiAuto()) {
                if (get_Kiirus() < 0.05F) {
                    fKasv = (fk * (fKiirendusvoimendi() * 8F));
                } else {
                    if (get_Kiirus() < 0.07F && get_Kiirus() > 0.05F) fKasv = (fk * (fKiirendusvoimendi() * 6F));
                    else fKasv = (fk * (fKiirendusvoimendi() * 4F));
                }
            } else {  // normaalne auto
                // Other cars from lane 0 that are behind the own car's waypoint get 1.8 times the
                // growth, or 1.4 times for type 2.
                float fKiirendus = 1F;
                if (getiSuundOrigin() == 0) {
                    if (getCurrentSat() < iMySat) {
                        fKiirendus = 1.8F;
                        if (autoTyyp ==2) fKiirendus = 1.4F;
                    }
                }
                fKasv = (fk * (fKiirendusvoimendi() * fKiirendus));
            }

            float fKordaja = fKasv + 1F;
            // The 0.005 is added before the multiplication. For a non-police type 0 car from lane
            // 1 at speed 0.01, the booster is 2 × 1.8 = 3.6 and the growth 0.02 × 3.6 = 0.072, so
            // speed 0.015 × 1.072 ≈ 0.0161.
            if ( fkiirus < 0.02F) fkiirus += 0.005F;        // väga väikesele kiirusele lisatakse algtõuge
            fkiirus *=  fKordaja;

        } else {
            // Once the counter is used up, or the car is crashed, acceleration is reset and the
            // coefficient returns to 1.
            bKiirendab = false;
            bKiirendusSees = false; bKiirendusLoppes = true;
            fKiirendusKoef = 1F;
            indKiirend = 0;
        }
    }


    /**
     * * auto hakkab pidurdama
     * * kiirendamine lülitatakse välja, kui see oli sees
     * @param iTimes
     * @param bTugevPidurdus
     * @param LastIndValue - mis indeksist see info tuli
     */
    public void setPidurdamine(int iTimes, boolean bTugevPidurdus, int LastIndValue) {
        iLastInd = LastIndValue;
        indPidur = LastIndValue;
        setPidurdamine(iTimes, bTugevPidurdus);
        if (getKasKiirendab()) setKiirendamineValja(LastIndValue);
    }


    /**
     * * auto hakkab pidurdama
     * @param iTimes
     * @param bTugevPidurdus
     */
    public void setPidurdamine(int iTimes, boolean bTugevPidurdus) {
        if (!bPidurdab) {
            this.bTugevPidurdus = bTugevPidurdus;
            if (bTugevPidurdus) {
                if (bIsPolice()) {
                    fPidurkoef = fPidurduskoefTugevPol;
                } else fPidurkoef = fPidurduskoefTugev;
            } else {
                fPidurkoef = fPidurduskoefNork;
            }
            bPidurdab = true;            
            iPidurSammeTeha = iTimes;
        }
    }

    public void setKiirendamineValja() {
        bKiirendusSees = false; iKiirendusSammeTeha = 0;
    }


    /**
     * The int only records the caller.
     */
    public void setKiirendamineValja(int obsolete) {
        iLastInd = obsolete;
        bKiirendusSees = false; iKiirendusSammeTeha = 0;
        setKiirendamineValja();
    }


    public void setPidurdamineValja() {

        bPidurdab = false; bTugevPidurdus = false ;
        iPidurSammeTeha  = 0;
    }


    /**
     * 
     * @return kas pidurdab või on tugev pidurdus
     */
    public boolean bGetPidurdab() {
        return bPidurdab || bTugevPidurdus;
    }


    public void setPidurdamineValja(int sduse) {
        setPidurdamineValja();
        System.out.println("M253 " + getTyypnimi() + " sat:" + getCurrentSat() + "setPidurdValja " +sduse);
    }


     /**
     *
     * @param iKiirendusSammeTeha
     */
    public void setKiirendamine(int iKiirendusSammeTeha) {
        setKiirendamine(iKiirendusSammeTeha, 77);
    }
    
    /**
     * set Kiirendamine. muudab f kiirenduskoef
     * @param iKiirendusSammeTeha
     */
    public void setKiirendamine(int iKiirendusSammeTeha, int indKiirend) {
        this.indKiirend = indKiirend;

        if (!bKiirendab && !bGetPidurdab()) {
            fKiirendusKoef = AutodeKiirendused[autoTyyp];
            bKiirendab = true; bKiirendusSees = true;
            this.iKiirendusSammeTeha = iKiirendusSammeTeha;

            iLastInd = indKiirend;
        } else {
            if (indKiirend == 9 && !bKiirendab && get_Kiirus() > 0.055F &&  get_Kiirus() < 0.065F)
                System.out.println("M231 "  + "setKiirendamine ei saand lülitada ind:"  + indKiirend + " bPidur:" + bPidurdab + " bTugevP:" + bTugevPidurdus+ " kiirend:" + bKiirendusSees);
            
            if (fKiirendusKoef == 1F) fKiirendusKoef = AutodeKiirendused[autoTyyp];
        }
        if (bCrashed) {bKiirendusSees=false; bKiirendab = false; bTugevPidurdus = true; }

        if (indKiirend == 9 && !bKiirendab && get_Kiirus() > 0.055F &&  get_Kiirus() < 0.065F)
            System.out.println("M231 sektiirendamine ei töötand " + getTyypnimi() + "bcrashed:" + bCrashed + " bVis:" + bgetVisible());

    }


    /**
     *
     * @param iMaxAutoTyype
     */
    public void setMaxAutoTyype(int iMaxAutoTyype) {
        this.iMaxAutoTyype = iMaxAutoTyype;
    }

    
////////////////////////////////////////////////////////////////////////////////
//  correction
////////////////////////////////////////////////////////////////////////////////
    public float getXSamm() {
        return fXSamm;
    }

    /**
     * suund
     *
     * @param suund
     * @return
     */
    public boolean bKasOmaSuund(int suund) {
        // True for the two own-direction lanes: 3 and 2 by default, 0 and 1 for left-hand traffic.
        return (suund == iAutodeSuund1Rida || suund==iAutodeSuund2Rida);
    }



    /**
     * auto eeses (edasi või tagasi vahe)
     * 
     * @return
     */
    public float GetEesoitevZ() {
        return  (!bVastasSuunas) ? (z - AutodeZPikivaheMin) :
           ((Suund < 2) ? z + AutodeZPikivaheMin : z - AutodeZPikivaheMin);
    }

    public float getEesoitevX() {
        return x;
    }


    /**
     *
     * @param fKus
     */
    public void doSetEtteJaandSammX(float fKus, float fKiirusVahe) {
        // xx = -fKus × (1 + speed difference - mass). fKus 0.01, difference 0.1 and mass 1.2 give
        // 0.001, and 0.001 × 45 is under 0.7, so the step stays 0.001.
        float xx =  -fKus * (1F+ fKiirusVahe - getMass());
        int iSamme = 45;
        // When xx * 45 exceeds 0.7 in size, the step keeps the sign of xx and becomes 0.7/45,
        // about 0.0156, in size.
        fXSamm = (Math.abs(xx * iSamme) > 0.7F)?  (xx < 0 ? -1 : 1) * Math.abs(0.7F / iSamme) : xx;
        // This form of setReaVahetus only sets the counter and the flag. The target x and the
        // angle ramp of the four-argument form are left as they are.
        setReaVahetus(iSamme);
    }


    /**
     * Side step after a hit from behind. It is built from the x gap and speed gap to the car in
     * front, minus the current side step, and scaled by the mass difference. A closing speed above
     * 0.07 allows up to 1.4/45 ≈ 0.031 per step over 45 steps; otherwise up to 0.7/30 ≈ 0.023 over
     * 30 steps.
     */
    public void doSetTagantOtsa(float fEesmineSpeed, float fEesmineX, float fMassiKoef) {

        float yy = ((x - fEesmineX) * (fkiirus - fEesmineSpeed) - fXSamm) * (getMass() - fMassiKoef + 1);
        int plussMiinus = (yy < 0?-1:1);
        int iSamme = 45;
        float fPiirang = 1.4F;
        if ((fkiirus - fEesmineSpeed) > 0.07F) {
            iSamme= 45; fPiirang = 1.4F;
        } else {
            iSamme= 30; fPiirang = 0.7F;
        }
        fXSamm = (Math.abs(yy * iSamme) > fPiirang)? plussMiinus * Math.abs(fPiirang / iSamme) : yy;
        setReaVahetus(iSamme);

    }


    /**
     *
     * @param fKiirusVahe
     * @param fLaubaKoef
     * @param fLisaMass
 */
    public void doSetSammXLaubakal(float fKiirusVahe, float fLaubaKoef, float fLisaMass) {
        float yy = - ( 4F * fLaubaKoef) * (fkiirus + fKiirusVahe) * (fLisaMass / getMass()) * 0.5F;
        int plussMiinus = (yy < 0?-1:1);

        int iSamme = 30; float fPiirang = 1.4F;
        if (fkiirus + fKiirusVahe > 0.18F) {iSamme = 60; fPiirang = 2F; }
        else if (fkiirus + fKiirusVahe> 0.14F && fkiirus + fKiirusVahe < 0.18F) iSamme = 45;
        fXSammAvarii = (Math.abs(yy * iSamme) > fPiirang)? Math.abs(fPiirang / iSamme) * plussMiinus  : yy;
    }

    /**
     * 
     * @return fXSammAvarii
     */
    public float getXSammAvarii() {
        return fXSammAvarii;
    }

////////////////////////////////////////////////////////////////////////////////////

    /**
     *
     * @param iCurrentSat
     */
    public void doSetCurrentSat(int iCurrentSat, int a) {
        this.iCurrentSat = iCurrentSat;
    }


 /**
  * Paneb auto praeguse satelliidi koordinaatidele ja nurgale.
 */
 public void doSetKoordsByCurrentSat(int a) {
      if (getCurrentSat() < 0 || getCurrentSat()  > koords.length - 6)
          doSetBegin();

        setX (koords[getCurrentSat()].getX());
        setZ (koords[getCurrentSat()].getZ());
        doSetMX(koords[getCurrentSat()].getX(), koords[getCurrentSat()].getZ());
        if (bKasVastuTulija()) {
            asend.fAutoNurkPoore = koords[getCurrentSat()].getNurk();
        } else {
            asend.fAutoNurkPoore = koords[getCurrentSat()].getNurk();
        }

 }

    /**
     * Leiab punktile lähima satelliidi, alustades praegusest satelliidist sõidusuunas.
     * @return satelliidi indeks või -1
     */
public int getNearestSat(float ptX, float ptZ) {
    int c;
    iCountija=0;

    int par=-1;

    float f, fMaxRaadius = 1000;
    if(koords==null) {
            isMyCar();

        return -1;
      }
      if (koords.length < 1) return -1;

      if (bKasVastuTulija()) {

             int a = getCurrentSat();
             if (a-2 <3) {setCrashCounter(5); setCrashed(true, 15);}
             if (a > koords.length - 1) a = koords.length - 1;

             for (c = a ; c > 2; c--) {
                 iCountija++;
                 if (koords[c] == null) {
                   isMyCar();
                   return par;
                 }
                 f = getRaadius(ptX, ptZ, koords[c].getX(), koords[c].getZ());
                 if (f < fMaxRaadius) {
                    doSetCurrentSat(c, 1); 
                    isMyCar();
                    fMaxRaadius = f;
                    par = c;
                 } else {
                     if(iCountija > 5) return par;
                 }
           }
     } else {

           int a = getCurrentSat();
           int max = koords.length;
           if (a < 0) a = 0;

           for (c = a; c < max; c++) {

                iCountija++;
                if (koords[c] == null) {
                    System.out.println("M164 nullpointer");
                    return par;
                }
                f = getRaadius(ptX, ptZ, koords[c].getX(), koords[c].getZ());

                if (f < fMaxRaadius) {
                    doSetCurrentSat(c, 2);
                    isMyCar();

                    fMaxRaadius = f;
                    par = c;

                } else {
                    if(iCountija > 5) return par;
                }
            }
    }
      
      return par;
}

 /**
  * korrigeerib nurka +- 360. et ei erineks üle 180
  */
  private void doINurkCorrection() {
      int iNurkEnne = iNurk;

      if (iNurk < -360) iNurk += 360;
      if (iNurk > 360) iNurk -= 360;
      if (iNurk > 0 && iNurkTarget <0) iNurk-= 360;
      if (iNurk < 0 && iNurkTarget > 0) iNurk+= 360;

          if ( Math.abs(iNurkTarget - iNurk) > 180F) {
              if (iNurk < 0) iNurk += 360; else iNurk-= 360;
          }

      if (iNurk > 360) iNurk -=360;
      if (iNurk < -360) iNurk +=360;

      if (iNurkEnne  != iNurk) {
          iNurkTarget = getNurkSuunasOneSatellite(2);
          iNurkTarget3 = getNurkSuunasOneSatellite(3);
          iNurkadeVahe = iNurkTarget - iNurk;
          iNurkadeVaheS3 =  getNurkSuunasOneSatellite(3) - iNurk;
      }
  }


  /**
   * paus nurga sammude vahel, pikkus sõltub kiirusest
   * @return kas paus kestab
   */
  private boolean doNurkSammPaus() {
    int iToe = (int)(fkiirus * 70);

    iNurkSammPaus--;
    if (iNurkSammPaus < 1) {
        iNurkSammPaus = iToe;
        return false;
    }
    return true;
  }


    public int iKuhuPoorata() {
    return iKasVasakPoore(getFTargetNurk());
    }
    private boolean bMoodaSoitja;
    private boolean bVastCPU;
    private int indeks;
    private float mx;
    private float mz;
    private float xdelta;
    protected float z1;
    private float fMin;
    private int iPoordeKask;
    private int iLastKurv;
    private int iTargetSuund;

    /**
     * Steers a computer car: 1 from iKasVasakPoore turns left, 2 turns right, and 0 straightens
     * the wheel.
     */
    public void doPooreteCPU() {
        if(iKasVasakPoore(getFTargetNurk()) == 1) {
            if(iKasVasakPoore(getFTargetNurk()) == 2 && get_Kiirus() > 0.1F) {
                asend.doPooraParemale();
            } else {
                asend.doPooraVasakule();
            }
        } else if(iKasVasakPoore(getFTargetNurk()) == 2) {
            if(iKasVasakPoore(getFTargetNurk()) == 1 && get_Kiirus() > 0.1F) {
                asend.doPooraVasakule();
            } else {
                asend.doPooraParemale();
            }
        } else {
            asend.doPootaOtse();
        }

    }

    public int getPoordeKask() {
        return iPoordeKask;
    }

    /**
     * Chooses a steering target for an oncoming car. From the nearest waypoint it steps dir +
     * lookahead × dir entries, with dir -1 here. It shifts that point sideways by ±xNiheSuundadel
     * plus the current target shift and a curve term, then aims at it. iPoordeKask records which
     * curve case applied (1, 2 or 3).
     */
    private void doOtsustaPoordedVastuTulija() {
        this.bVastCPU = true;
        byte dir = 1;
        if(this.bKasVastuTulija()) {
            dir = -1;
        }

        int nearestSat = this.getNearestSat(this.get_X(), this.get_Z());
        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        if(nearestSat > 0 && this.koords != null && this.koords[nearestSat] != null && this.koords[nearestSat + dir] != null) {
            int iStep = this.getNextSatNihe() * dir;
            if(nearestSat + dir + iStep < 0) {
                iStep = dir;
            }

            float curZ = this.get_Z();
            float curX = this.get_X();
            if(this.koords[nearestSat] == null) {
                return;
            }

            float targetX = this.koords[nearestSat + dir + iStep].getX();
            float targetZ = this.koords[nearestSat + dir + iStep].getZ();
            this.iTargetSatID = nearestSat + dir + iStep;
            this.xdelta = 0.0F;
            if(this.Suund == 0 && this.getiSuundOrigin() > 0) {
                this.xdelta = this.xNiheSuundadel;
            } else {
                this.xdelta = -this.xNiheSuundadel;
            }

            this.ikurv = this.iKurvVasakule(this.getNihkundSatID());
            this.iLastKurv = this.ikurv;
            this.iPoordeKask = 0;
            // Case 1 is lane 1 with a left or no bend and uses the full curve term. Case 2 is a
            // right bend and uses 0.3 of it. Case 3 adds only the shift.
            if(this.iLastKurv < 0 && this.getSuund() == 1 || this.ikurv == 0 && this.getSuund() == 1) {
                this.xdelta += this.getExtNihe() + this.ikurv * this.fkurfKoef;
                ++this.iPoordeKask;
            } else if(this.ikurv > 0) {
                this.xdelta += this.getExtNihe() + this.ikurv * this.fkurfKoef * 0.3F;
                this.iPoordeKask += 2;
            } else {
                this.xdelta += this.getExtNihe();
                this.iPoordeKask += 3;
            }

            this.xdeltaOli = this.xdelta;
            double nurk = this.koords[nearestSat + dir + iStep].getNurk();
            double nurkNihe = 0.0F;
            // The sideways shift runs along (cos, -sin) of the waypoint angle, the same axis
            // getDeltaX measures on. At angle 0 a shift of 0.6 moves the target 0.6 along x.
            float cosNurk = (float)Math.cos(Math.toRadians(nurk + nurkNihe));
            float sinNurk = (float)Math.sin(Math.toRadians(this.koords[nearestSat + dir + iStep].getNurk() + nurkNihe));
            float offX = targetX + cosNurk * this.xdelta;
            float offZ = targetZ + -sinNurk * this.xdelta;
            float nurkTarget = this.get_NurkXYTargetile(offX, offZ, curX, curZ);
            this.asend.doSetTargetXZ(offX, offZ, this.koords[nearestSat + dir + iStep].getNurk() + 0.0F);
            this.doSetTargetSat(nearestSat + iStep);
            this.doSetTargetNurk(nurkTarget);
            if(this.getCurrentSat() != 30) {
                this.getCurrentSat();
            }

            this.doPooreteCPU();
        }

    }

    public float getfxDelta() {
        return this.xdelta;
    }

    /**
     * True when the car is beyond xExtendedNihe on the outer side of its measured lane: left of -1
     * in lane 0, or right of 1 in lane 1.
     */
    public boolean getExt() {
        int currentSat = this.getCurrentSat();
        boolean result = false;
        if(currentSat < 0) {
            return false;
        } else {
            int ridaHetkelCurves = this.getRidaHetkelCurves();
            return ridaHetkelCurves == 0 && this.deltaXLast < -this.xExtendedNihe || ridaHetkelCurves == 1 && this.deltaXLast > this.xExtendedNihe ? true : result;
        }
    }

    /**
     * Maps the last sideways delta to a lane from 0 to 4, with borders at 0.3 and 0.9 (0.5 and 1.5
     * times xNiheSuundadel). For a same-direction car, below -0.9 gives 0, -0.9..-0.3 gives 1,
     * -0.3..0.3 gives 2 and 0.3..0.9 gives 3. For an oncoming car those bands give 3, 2, 1 and 0.
     * Above 0.9 both give 4.
     */
    public int get2To4LinesRida() {
        float deltaXLast = this.deltaXLast;
        byte iRida = 4;
        byte iRidaA = 2;
        byte iRidaB = 1;
        byte iRidaC = 3;
        if(this.bKasVastuTulija()) {
            if(!(deltaXLast < -this.xNiheSuundadel * 1.5F)) {
                iRidaC = 0;
            }

            if(!(deltaXLast < -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast > -this.xNiheSuundadel * 1.5F)) {
                iRidaA = iRidaC;
            }

            if(deltaXLast > -(this.xNiheSuundadel * 0.5F) && deltaXLast < this.xNiheSuundadel * 0.5F) {
                iRidaA = iRidaB;
            }

            if(deltaXLast > 0.5F * this.xNiheSuundadel && deltaXLast < this.xNiheSuundadel * 1.5F) {
                iRidaA = 0;
            }

            if(deltaXLast > this.xNiheSuundadel * 1.5F) {
                return iRida;
            }
        } else {
            byte iVordlus = (byte)(deltaXLast < -this.xNiheSuundadel * 1.5F?-1:(deltaXLast == -this.xNiheSuundadel * 1.5F?0:1));
            if(!(deltaXLast < -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast > -this.xNiheSuundadel * 1.5F)) {
                iRidaB = 0;
            }

            if(!(deltaXLast > -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast < this.xNiheSuundadel * 0.5F)) {
                iRidaA = iRidaB;
            }

            if(deltaXLast > 0.5F * this.xNiheSuundadel && deltaXLast < this.xNiheSuundadel * 1.5F) {
                iRidaA = 3;
            }

            if(deltaXLast > this.xNiheSuundadel * 1.5F) {
                return iRida;
            }
        }

        iRida = iRidaA;
        return iRida;
    }

    public float getKurvKoef() {
        return this.fkurfKoef;
    }

    public void setMoodaSoitja(boolean bMoodaSoitja) {
        this.bMoodaSoitja = bMoodaSoitja;
    }

    public boolean getMoodaSoitja() {
        return this.bMoodaSoitja;
    }

    /**
     * Lanes 0 and 1 never count. For a higher lane, a head-on is near when that lane is not free
     * in the first or second free-lane array.
     */
    public boolean bKasLaubakaCrashKohe_old() {
        int ridaArvatavMinuRida = this.getRidaArvatavMinuRida();
        return ridaArvatavMinuRida <= 1?false:(!this.bRidaVabaz1[ridaArvatavMinuRida] || !this.bRidaVabaz2[ridaArvatavMinuRida]);
    }

    /**
     * Older step method. It moves z straight along the axis by speed: toward +z for cars outside
     * the own-direction lanes, toward -z otherwise. Then it runs lane change, acceleration,
     * braking and straight driving while z is inside the allowed range.
     */
    public boolean do_Soidab_old(float fVahe) {
        if(this.iSuundOrigin != this.iAutodeSuund1Rida && this.iSuundOrigin != this.iAutodeSuund2Rida) {
            this.z += this.fKiirusKoef * (this.fkiirus - fVahe);
        } else {
            this.z -= this.fKiirusKoef * (this.fkiirus + fVahe);
        }

        if(this.fkiirus < 0.0F) {
            this.fkiirus += 0.001F;
        }

        if(this.fXSamm == 0.0F) {
            this.iNurk = 0;
        }

        boolean bTulemus = false;
        if((!(this.z < -20.0F) || this.iSuundOrigin <= 1) && (!(this.z < -25.0F) || this.iSuundOrigin >= 2) && (!(this.z > this.AutodeZMaximum) || this.iSuundOrigin >= 2)) {
            if(this.iSuundOrigin != -1) {
                if(this.x > 0.0F && this.iSuundOrigin < 2 || this.iSuundOrigin > 1 && this.x < 0.0F) {
                    this.bOhtlik = this.bLiiklusParempoolne;
                } else {
                    this.bOhtlik = !this.bLiiklusParempoolne;
                }

                if(this.bReaVahetusSees) {
                    this.doReavahetusVahetus();
                }

                if(this.bKiirendab) {
                    this.doKiirendab();
                }

                if(this.bPidurdab) {
                    this.doPidurdab();
                }

                if(this.bOtse) {
                    this.doOtseSoit();
                }

                bTulemus = true;
            }
        }

        if(!this.bReaVahetusSees && this.z > 5.0F && this.iSuundOrigin < 2 && this.getRidaArvatavMinuRida() > 1 && x > 0.0F) {
            if(this.z < 4.0F && !this.bKiirendusSees) {
                if(this.bKasLaubakaCrashKohe_old()) {
                    if(this.bMoodaSoitja) {
                        System.out.println("M42 Car.setReavahetus-1");
                    }

                    this.setReaVahetus(-1, this.getRidaArvatavMinuRida(), 1, this.fkiirus);
                    this.setPidurdamine(5, true, 27);
                } else {
                    this.setKiirendamine(30);
                }
            } else if(this.bRidaVabaz1[1]) {
                if(this.bMoodaSoitja) {
                    System.out.println("M42 Car.ssoidab-1setreavahetus 2-1");
                }

                this.setReaVahetus(-1, 2, 1, this.fMyMaxKiirus);
            } else {
                this.setKiirendamine(20);
                System.out.println("M36 rida polnd tal vaba:" + this.bRidaVabaz1[1]);
            }
        } else if(this.x > 0.0F && !this.bKiirendusSees && this.Suund == 1) {
            this.setKiirendamine(30);
        }

        return bTulemus;
    }

    public void doSetxdeltaOli(float xdeltaOli) {
        this.xdeltaOli = xdeltaOli;
    }

    /**
     * Chooses a steering target for a same-direction car, like doOtsustaPoordedVastuTulija but
     * measured from mx, mz. It acts only when the target stays well inside the path: nearest above
     * 2 and at least three entries before the end. The own car uses no curve term (iCarOffset 0)
     * and only gets the target; computer cars also steer at once.
     */
    public void doOtsutaPoordedParipaeva() {
        this.bVastCPU = false;
        byte iCarOffset = 0;
        if(!this.isMyCar()) {
            iCarOffset = 1;
        }

        byte iSatDir = 1;
        if(this.bKasVastuTulija()) {
            iSatDir = -1;
        }

        int nearestSat = this.getNearestSat(this.getMx(), this.getMz());
        int nextSatNihe = this.getNextSatNihe();
        if(this.bAvoidCrash) {
            nextSatNihe = 2;
        }

        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        if(nearestSat + nextSatNihe < this.getKoordsLen() - 3 && nearestSat > 2 && this.koords != null && this.koords[nearestSat] != null && this.koords[nearestSat + iSatDir] != null) {
            int iStepSat = iSatDir * nextSatNihe;
            float curZ = this.get_Z();
            float curX = this.get_X();
            float mz = this.getMz();
            float mx = this.getMx();
            if(this.koords[nearestSat] == null) {
                this.isMyCar();
            } else {
                int iTargetSat = nearestSat + iSatDir + iStepSat;
                float targetX = this.koords[iTargetSat].getX();
                float targetZ = this.koords[iTargetSat].getZ();
                float deltaX;
                // The side of the waypoint line depends on whether the car is in a lane other than
                // its origin. iPoordeKask becomes 10 or 20 here, and 1, 2 or 3 is added for the
                // curve case.
                if(this.Suund == 0 && this.getiSuundOrigin() > 0 || this.getiSuundOrigin() == 0 && this.getSuund() > 0) {
                    deltaX = this.xNiheSuundadel;
                    this.iPoordeKask = 10;
                } else {
                    deltaX = -this.xNiheSuundadel;
                    this.iPoordeKask = 20;
                }

                int iKurv = this.iKurvVasakule(this.getNihkundSatID());
                this.iLastKurv = iKurv;
                if(this.iLastKurv < 0 && this.getSuund() == 0 || iKurv == 0 && this.getSuund() == 0) {
                    deltaX += this.fExtNihe - (float)iCarOffset * (float)iKurv * this.fkurfKoef * 0.3F;
                    ++this.iPoordeKask;
                } else if(iKurv > 0) {
                    deltaX = (float)((double)deltaX + ((double)this.fExtNihe + (double)iCarOffset * (double)iKurv * (double)this.fkurfKoef * 0.3D));
                    this.iPoordeKask += 2;
                } else {
                    deltaX += this.fExtNihe;
                    this.iPoordeKask += 3;
                }

                this.getDeltaX();
                this.xdeltaOli = deltaX;
                if(this.bIsPolice() && this.getSuund() == 1) {
                    float bP = this.xdeltaOli;
                }

                float cosNurk = (float)Math.cos(Math.toRadians(this.koords[iTargetSat].getNurk()));
                float sinNurk = (float)Math.sin(Math.toRadians(this.koords[iTargetSat].getNurk()));
                float offX = targetX + cosNurk * deltaX;
                float offZ = targetZ + -sinNurk * deltaX;
                float nurkTarget = this.get_NurkXYTargetile(offX, offZ, mx, mz);
                this.asend.doSetTargetXZ(offX, offZ, this.koords[iTargetSat].getNurk());
                this.doSetTargetSat(nearestSat + iStepSat);
                this.doSetTargetNurk(nurkTarget);
                if(!this.isMyCar()) {
                    this.doPooreteCPU();
                }

            }
        } else {
            this.isMyCar();
        }
    }

    public void doSetZParemMaha(float f) {
        this.AutodeZMaxParemMaha = f;
    }

    public void doOtsustaPoorded() {
        if(this.bKasVastuTulija()) {
            this.doOtsustaPoordedVastuTulija();
        } else {
            this.doOtsutaPoordedParipaeva();
        }

    }

    /**
     * Turns the wheel into a heading change and keeps an integer copy of the heading.
     */
    private void doUusSuunaOtsing() {
        this.asend.doPoora();
        this.setNurk(this.asend.fAutoNurkPoore);
    }

    public void doSetTestKiirus(boolean bTestKiire) {
        this.bTestKiire = bTestKiire;
    }

    public void doReduceXSamm(float f) {
        this.fXSammAvarii *= f;
    }

    public boolean getSeisa() {
        return this.bSeisa;
    }

    /**
     * One simulation step. A crashed car loses acceleration, slows by 2 percent, spins, and counts
     * its crash counter down to 0. Next the side-impact and shift windows run and steering is
     * applied. Then z grows by speed × cos(heading) and x by speed × sin(heading - centre-of-mass
     * shift), both scaled by fKiirusKoef, plus the crash side step. With heading 0, speed 0.1 and
     * factor 1, z grows by 0.1. Returns true when the drive counters ran.
     */
    public boolean do_Soidab(float fAjaVahe, int iMinuAutoCurSat) {
        this.iMinuAutoCurSat = iMinuAutoCurSat;
        boolean bTulemus = false;
        float cosNurk;
        int iSuund;
        if(this.bCrashed) {
            this.bKiirendab = false;
            this.bKiirendusSees = false;
            this.bAlarmSees = false;
            this.set_Kiirus(this.get_Kiirus() * 0.98F);
            this.doReduceXSamm(0.95F);
            this.doCalcCrashPoordeNurk();
            --this.iCrashCounter;
            if(this.iCrashCounter < 0) {
                this.iCrashCounter = 0;
            }
        }

        if(this.iSammeTehaKylgPorge > 0) {
            this.doKylgKokkuporge();
        }

        this.doExtendedParemal(70);
        this.doUusSuunaOtsing();
        cosNurk = (float)Math.cos(Math.toRadians(this.asend.fAutoNurkPoore));
        float sinNurk = (float)Math.sin(Math.toRadians(this.asend.fAutoNurkPoore - this.getfRaskusKese()));
        if(this.bSeisa) {
            this.fkiirus = 0.0F;
            this.set_Kiirus(0.0F);
        }

        iSuund = this.Suund;
        float fNihe;
        if(iSuund == this.iAutodeSuund1Rida || iSuund == this.iAutodeSuund2Rida) {
            fNihe = this.fKiirusKoef * cosNurk * this.fkiirus;
            this.z += fNihe + this.fXSammAvarii * sinNurk;
        } else {
            fNihe = this.fKiirusKoef * cosNurk * this.fkiirus;
            this.z += fNihe + this.fXSammAvarii * sinNurk;
        }

        int iSuundTeine = this.Suund;
        if(iSuundTeine == this.iAutodeSuund1Rida || iSuundTeine == this.iAutodeSuund2Rida) {
            fNihe = sinNurk * this.fKiirusKoef * this.fkiirus;
            this.x += this.fXSammAvarii * cosNurk + fNihe;
        } else {
            fNihe = sinNurk * this.fKiirusKoef * this.fkiirus;
            this.x += this.fXSammAvarii * cosNurk + fNihe;
        }

        // fXSamm now holds the sideways part of the last move; getRidaArvatavMinuRida reads it.
        this.fXSamm = fNihe;
        // An oncoming non-police car more than 20 waypoints behind the own car is marked crashed,
        // which takes it out of play.
        if(!this.bCrashed && this.bKasVastuTulija() && this.getCurrentSat() < iMinuAutoCurSat - 20 && !this.bIsPolice()) {
            this.setCrashed(true, 16);
        }

        if(this.bIsPolitseiTyypiAuto()) {
            this.fMin = -50.0F;
            if(this.bSeisa && !this.bCrashed) {
                this.fkiirus = 0.0F;
            }
        } else {
            this.fMin = -25.0F;
        }

        // This overwrites the values just set, so fMin is always -1000 after this step.
        this.fMin = -1000.0F;
        // The acceleration, braking and straight-drive counters run only away from the last three
        // waypoints (or in lanes 2 and up), and only while the crash counter is not 0.
        if(this.iCurrentSat <= this.getSatMaxID() - 3 || this.Suund >= 2) {
            int iSuundHetkel = this.Suund;
            if(iSuundHetkel != -1 && this.iCrashCounter != 0) {
                if(this.x > 0.0F && iSuundHetkel < 2 || this.Suund > 1 && this.x < 0.0F) {
                    this.bOhtlik = this.bLiiklusParempoolne;
                } else {
                    this.bOhtlik = !this.bLiiklusParempoolne;
                }

                if(this.bKiirendab) {
                    this.doKiirendab();
                }

                if(this.iPidurSammeTeha > 0) {
                    this.doPidurdab();
                } else {
                    this.bPidurdab = false;
                    this.bTugevPidurdus = false;
                }

                if(this.bOtse) {
                    this.doOtseSoit();
                } else {
                    this.bOtseSoitLaksValja = true;
                }

                bTulemus = true;
            }
        }

        // A car in lane 1 heading for lane 2, on the right side of x = 0 and more than 8 ahead,
        // starts a 90-step lane change toward lane 1's x. It does not when its alarm is on or it
        // is braking and it is a police car.
        if(!this.bReaVahetusSees && this.z > 8.0F && this.Suund == 1 && this.iTargetSuund == 2 && x > 0.0F) {
            if(this.z < 4.0F && !this.bKiirendusSees) {
                if(this.bAlarmSees && !this.bPidurdab) {
                    this.setKiirendamine(10, 11);
                    return bTulemus;
                }

                this.setKiirendamine(30, 12);
                return bTulemus;
            } else {
                if(!this.bAlarmSees && !this.bPidurdab) {
                    this.setReaVahetus(90, 2, 1, this.fMyMaxKiirus);
                } else if(!this.bIsPolitseiTyypiAuto()) {
                    this.setReaVahetus(90, 2, 1, this.fMyMaxKiirus);
                }

                return bTulemus;
            }
        } else if(this.x > 0.0F && !this.bKiirendusSees && this.Suund == 1) {
            boolean bAlarm = this.bAlarmSees;
        }

        return bTulemus;
    }

    /**
     * Limit in integer units, so 0.051 gives 51. A limit of 0 reads as 200, so roads with no limit
     * compare as fast.
     */
    public int getiKiirusPiirang() {
        int iPiirang = (int)(this.getfKiirusPiirang() * 1000.0F);
        return iPiirang == 0?200:iPiirang;
    }

    public int getiKiirus() {
        return (int)(this.get_Kiirus() * 1000.0F);
    }

    public void doSetKasLibiseb(float fKasLibiseb, boolean bKasLibimine) {
        this.bKasLibimine = bKasLibimine;
        this.fKasLibiseb = fKasLibiseb;
    }

    /**
     * Target angle minus heading, wrapped into -180..180. Target 170 with heading -170 gives 340,
     * then -20.
     */
    public float fTargetNurgaVahe() {
        float nurgaVahe = this.getFTargetNurk() - this.asend.fAutoNurkPoore;
        float absNurkVahe = Math.abs(nurgaVahe);
        if(nurgaVahe > 180.0F) {
            nurgaVahe -= 360.0F;
        }

        if(nurgaVahe < -180.0F) {
            nurgaVahe += 360.0F;
        }

        if(nurgaVahe < -1.0F) {
            ;
        }

        if(nurgaVahe > 1.0F) {
            ;
        }

        return nurgaVahe;
    }

    private void doSetCollisionToodeldud() {
        if(this.iCollisionToodeldudSammeTeha < 1) {
            this.iCollisionToodeldudSammeTeha = this.iCollisionToodeldudSammeTehaMax;
        }

    }

    public void doCollisionSamme() {
        if(this.iCollisionToodeldudSammeTeha > 0) {
            --this.iCollisionToodeldudSammeTeha;
        }

    }

    public void setResetIndeks() {
        this.indeks = 0;
    }

    public void doIndeksPluss() {
        ++this.indeks;
    }

    public String sGetIndeks() {
        return Integer.toString(this.indeks);
    }

    public boolean bKasCollToodeldud() {
        return this.iCollisionToodeldudSammeTeha > 0;
    }

    /**
     * Uses the same wrap as fTargetNurgaVahe, then a dead band of 0.2. Target 10 with heading 355
     * gives -345, wrapped to 15, so 1 (turn left). A gap under 0.2 in size gives 0.
     */
    public int iKasVasakPoore(float fTargetNurk) {
        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        float fVahe = fTargetNurk - fAutoNurkPoore;
        float fNurgaVaheAbs = Math.abs(fVahe);
        if(fVahe > 180.0F) {
            fVahe -= 360.0F;
        }

        if(fVahe < -180.0F) {
            fVahe += 360.0F;
        }

        if(this.bTest) {
            System.out.println("M197 fVahe360=" + fVahe + " fTargetN:" + fTargetNurk + " Mnurk:" + fAutoNurkPoore);
        }

        return fVahe < -0.2F?2:(fVahe > 0.2F?1:0);
    }
    public int iNurkTargetLast;
    public float xNext;
    public float zNext;

    protected int lastSuund;
    private int iPolPidurdaja;
    private int iNurkadeVaheLast;
    private int iLoks;
    private float fEesSoitjaKiirus;
    private int iReaVahetusSammeTeha;
    private int iReaVahetusSammeNurgajaoks;
    protected float fnurk;

    private float kapott_a;
    private float kapott_b;
    private float kapott_c;
    private float kapott_d;
    private float kapott_e;
    private float kapott_f;
    private float kapott_g;

    protected int autoID;

    /**
     * Older integer steering. It refreshes the satellite window, reads target angles at sat2 and
     * sat3, and moves iNurk toward the target: one degree on each step that is not paused, or a
     * step spread over the frames since the last waypoint. Near the end of the path, a sudden
     * target jump over 30 degrees crashes the car.
     */
    private void doOldSuunaOtsing() {
        int iNurkTarget3Last;
        int abi1s3;

        int abi2, abi3;
        int suund;
        doSatellites();

        int iAbiKorr = 0;
        if (getCurrentSat() > 6) {
            iAbiKorr = 1;
        }

        this.iNurkTargetLast = this.iNurkTarget;
        if (getCurrentSat() < 3) {
            doAbiRattad();
        }

        abi2 = 2;
        this.iNurkTarget = getNurkSuunasOneSatellite(abi2);
        this.iNurkTarget3 = getNurkSuunasOneSatellite(3);

        iNurkadeVahe = this.iNurkTarget - this.iNurk;
        iNurkTarget3Last = getNurkSuunasOneSatellite(3);
        iNurkadeVaheS3 = (iNurkTarget3Last + this.iNurk) - this.iNurk;

        int iAbs = Math.abs(this.iNurkTarget);

        int iAbiTargetLast = Math.abs(this.iNurkTarget - iNurkTargetLast);

        if (iAbiTargetLast > 30) {

            suund = Suund;
            if (getCurrentSat() > koords.length - 7) {
                if (!bCrashed) {
                    setCrashed(true, 17);
                    setCrashCounter(3);
                }
            } else if (((r2 > r2Last) && (r3 > 2) && (r3 < r2Last) && (r3 < 10)))
            // OHTLIK SUUNAVAHETUS mitmesse punktis
            {

                if (Math.abs(this.iNurkTarget) < 80) {
                    doSatellitesStepNext();
                    abi2 = 2;
                    this.iNurkTarget = this.iNurk + getNurkSuunasOneSatellite(abi2);
                    iNurkadeVahe = this.iNurkTarget - this.iNurk;
                    abi3 = 3;
                    iNurkTarget3Last = getNurkSuunasOneSatellite(abi3);
                    iNurkadeVaheS3 = (iNurkTarget3Last + this.iNurk) - this.iNurk;
                }
            }
        }
        doINurkCorrection();

        if (this.iNurk < iNurkTarget3) {
            iNurkTarget3Last = 1;
        } else if (this.iNurk > iNurkTarget3) {
            iNurkTarget3Last = -1;
        } else {
            iNurkTarget3Last = 0;
        }

        // In the first frames after the window moved, the heading moves by one degree toward
        // sat2's angle.
        if (iKaadreidLast == 0) {
            if (this.iNurk < this.iNurkTarget) {
                abi1s3 = 1;
            } else {
                if (this.iNurk > this.iNurkTarget) {
                    abi1s3 = -1;
                } else if (this.iNurk == this.iNurkTarget) {
                    abi1s3 = 0;
                } else {
                    abi1s3 = 1;
                }
            }
            if (getCurrentSat() < 2) {
                iAbs = Math.abs(this.iNurkTarget);
            }

            if (!this.doNurkSammPaus()) {
                this.iNurk = this.iNurk + abi1s3;
            }

            if ((Suund < 2) && (iAbiKorr != 0)) {
                doTestNurk(sat2.getX(), sat2.getZ(), get_X(), get_Z(), iNurk);

            }
        } else {
            // Later frames use the angle gap divided by the frames passed, held to ±1, with a lock
            // threshold iLoks that gets smaller the closer sat2 is. A gap over the lock with a
            // zero step still forces a step of 1.
            if (iKaadreid > 0) {
                if (iKaadreid != iKaadreidLast) {
                    abi1s3 = (iNurkadeVahe / (iKaadreidLast - (iKaadreid)));
                    if (abi1s3 > 1) {
                        abi1s3 = 1;
                    }
                    if (abi1s3 < -1) {
                        abi1s3 = -1;
                    }
                    this.iNurkadeVaheLast = iNurkadeVahe;

                    if (Math.abs(iKaadreid * 2) > Math.abs(iKaadreidLast)) {
                        // mitu kaadrit on jaanud
                        iLoks = 5;
                    } else {
                        iLoks = 10;
                    }

                    if (this.r2 < 2) {
                        iLoks = 4;
                    }
                    if (this.r2 < 1.5) {
                        iLoks = 3;
                    }
                    if (this.r2 < 1.2) {
                        iLoks = 1;
                    }
                    if (!bLoksud) {
                        iLoks = 1;
                    }

                    if ((iNurkadeVaheLast > iLoks) && (abi1s3 == 0)) {
                        abi1s3 = 1;
                    }
                    if ((iNurkadeVaheLast < -iLoks) && (abi1s3 == 0)) {
                        abi1s3 = -1;
                    }
                    // See 6 on koefitsent, mis paneb kiiremini poorama
                    if ((getCurrentSat() < 2) && (Math.abs(this.iNurkTarget) > 20)) {
                        abi1s3 = 6 * abi1s3;
                    }

                    if (this.r2 < 1) {
                        abi1s3 = iNurkTarget3Last;
                    }

                    if (!this.doNurkSammPaus()) {
                        this.iNurk = this.iNurk + abi1s3;
                    }
                    suund = Suund;
                }
            }
        }
        this.iKaadreid++;

        iAbs = Math.abs(this.iNurkTarget);
    }

    public int getSatMaxID() {
        return koords.length;
    }

    /**
     * Blends the angles of sat1 and sat2 by distance. sat1's weight is the distance to sat2 over
     * the sum of both distances, so at distances 1 and 3 the result is 0.25 of sat1's angle plus
     * 0.75 of sat2's.
     */
    private int getNurkBySatellites() {
        float r2y = getMyRaadius(sat2.getX(), sat2.getZ());
        float r3y = getMyRaadius(sat3.getX(), sat3.getZ());
        float u = r2y + r3y;
        int iAbiNurk;

        iAbiNurk = (int) ((r2y / u) * sat1.getNurk() + (r3y / u) * sat2.getNurk());

        return iAbiNurk;
    }

    /**
     * Direction in degrees of the vector (x, z), with 0 along +z and 90 along +x. (1, 1) gives 45,
     * (1, -1) gives 135, (-1, -1) gives -135 and (-1, 1) gives -45. An x of exactly 0 gives 0
     * whatever z is.
     */
    public float getNurkVaataMind_degr(float x, float z) {
        float fNurk = (float) Math.toDegrees(Math.atan(x / z));
        if ((x < 0) && (z < 0)) {
            fNurk = fNurk + (-180);
        }
        if (x == 0) {
            fNurk = 0;
        } else {
            if ((x > 0) && (z < 0)) {
                fNurk = fNurk + (180);
            }
        }

        return fNurk;
    }

    /**
     * Negated direction from the car's x, z to the target. Values between 360 and 720 in size are
     * brought back by 360.
     */
    public float get_NurkTargetiSuhtes(float targetx, float targetz) {
        float fNurk;
        targetx -= get_X();
        targetz -= get_Z();
        fNurk = -getNurkVaataMind_degr((targetx), (targetz));
        if ((fNurk < -360) && (fNurk > -720)) {
            fNurk = fNurk + 360;
        }
        if ((fNurk > 360) && (fNurk < 720)) {
            fNurk = fNurk - 360;
        }

        return fNurk;
    }

    /*
     * @return MinuAutoNurgaPoorataTarget
     */
    public float getMyNurkPoorataTargetXZ(float targetx, float targetz) {
        return get_NurkXYTargetiSuhtes(targetx, targetz, get_X(), get_Z());
    }

    public void doSetBegin() {
        doSetBegin(10);
    }

    /**
     * Places the car on a start waypoint. If the index is past the end it falls back to length -
     * 5, and to at least 1; with 8 entries, index 10 becomes 3. The heading comes from the
     * waypoint, the speed is set to 0.05 and the wheel to 0.
     */
    public void doSetBegin(int iStartIndex) {
        doSetCurrentSat(iStartIndex, 3);
        if (koords.length - 1 < iCurrentSat) {
            System.out.println("M211 stupid, koords on väiksem ju:" + getTyypnimi() + " " + koords.length);
            if (koords.length > 0) {
                doSetCurrentSat(koords.length - 5, 4);
            }
            if (iCurrentSat < 1) {
                doSetCurrentSat(1, 5);
            }
        }
        if (isMyCar()) {
            System.out.println("M158 11  mis, minu autole pandi currentSat:" + iCurrentSat + " x:" + get_X() + " z:" + get_Z() + " mx:" + getMx() + " mz:" + getMz());
        }
        asend.fAutoNurkPoore = koords[iCurrentSat].getNurk();
        fkiirus = 0.05F;
        asend.fRooliNurk = 0;

        System.out.println("M147 doSetBegin currentSat:" + iCurrentSat + " nurk:" + asend.fAutoNurkPoore);
    }

    /**
     * Testimiseks: paneb auto antud kohta ja prindib nurgad
     */
    public void doTestNurk(float targetx, float targetz, float x, float z, int nurk) {
        bTest = true;
        setX(x);
        setZ(z);
        doSetMX(x, z);
        asend.fAutoNurkPoore = nurk;
        doOtsustaPoordedVastuTulija();

        System.out.println("M197 TargX=" + targetx + " TargZ=" + targetz + " MyX:" + x + " MyZ:" + z + " myNurk:" + nurk + " vaataMind:" + getNurkVaataMind_degr(targetx - x, targetz - z) + " pöörataNurk:" + (get_NurkXYTargetiSuhtes(targetx, targetz, x, z) - nurk));
        bTest = false;
    }

    /**
     * Absolute direction from (x, z) to the target.
     */
    public float get_NurkXYTargetile(float targetx, float targetz, float x, float z) {
        float fAutoNurkPoore = getNurkVaataMind_degr(targetx - x, targetz - z);
        if ((fAutoNurkPoore < -360) && (fAutoNurkPoore > -720)) {
            fAutoNurkPoore = fAutoNurkPoore + 360;
        }
        if ((fAutoNurkPoore > 360) && (fAutoNurkPoore < 720)) {
            fAutoNurkPoore = fAutoNurkPoore - 360;
        }

        return fAutoNurkPoore;
    }

    /**
     * The same direction plus the car's current heading.
     */
    public float get_NurkXYTargetiSuhtes(float targetx, float targetz, float x, float z) {
        float fAutoNurkPoore = getNurkVaataMind_degr(targetx - x, targetz - z);
        if ((fAutoNurkPoore < -360) && (fAutoNurkPoore > -720)) {
            fAutoNurkPoore = fAutoNurkPoore + 360;
        }
        if ((fAutoNurkPoore > 360) && (fAutoNurkPoore < 720)) {
            fAutoNurkPoore = fAutoNurkPoore - 360;
        }
        fAutoNurkPoore = fAutoNurkPoore + asend.fAutoNurkPoore;
        return fAutoNurkPoore;
    }

    /**
     * Angle toward a satellite shifted 0.5 sideways along (cos, -sin) of its angle: -0.5 for lanes
     * below 2, +0.5 otherwise, with the angle turned by 180 for oncoming cars. The result includes
     * the current heading and is cut to an int. An unknown index returns sat2's angle.
     */
    private int getNurkSuunasOneSatellite(int index_ofSatellite) {
        float fAutoNurkPoore;
        float fKoef;
        float dx;
        float dz;
        double rad;
        if (Suund < 2) {
            fKoef = -0.5F;
        } else {
            fKoef = 0.5F;
        }
        switch (index_ofSatellite) {
            case 0:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat0.getNurk()));
                    rad = Math.sin(Math.toRadians(sat0.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat0.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat0.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat0.getX() + dx, sat0.getZ() + dz);
                break;
            case 1:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat1.getNurk()));
                    rad = Math.sin(Math.toRadians(sat1.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat1.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat1.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat1.getX() + dx, sat1.getZ() + dz);
                break;
            case 2:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat2.getNurk()));
                    rad = Math.sin(Math.toRadians(sat2.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat2.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat2.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat2.getX() + dx, sat2.getZ() + dz);
                break;
            case 3:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat3.getNurk()));
                    rad = Math.sin(Math.toRadians(sat3.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat3.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat3.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat3.getX() + dx, sat3.getZ() + dz);
                break;
            default:
                fAutoNurkPoore = sat2.getNurk();
                break;
        }
        return (int) fAutoNurkPoore;
    }

    /**
     * Steps to the next koords entry (wrapping to 0), marks it taken, and moves the car onto it.
     */
    private void setJarminePunkt() {
        float myoldx = get_X();
        float myoldz = get_Z();
        float myoldnurk = fnurk;
        int iJaargmisePunktiIndexPlus1;
        if (ikoordsCurrent < koords.length - 1) {
            iJaargmisePunktiIndexPlus1 = ikoordsCurrent + 1;
        } else {
            iJaargmisePunktiIndexPlus1 = 0;
        }
        ikoordsCurrent = iJaargmisePunktiIndexPlus1;

        if (!koords[ikoordsCurrent].isbHoivatud()) {
            koords[ikoordsCurrent].doSetHoivatud(true);
        }

        setX(koords[ikoordsCurrent].getX());
        setZ(koords[ikoordsCurrent].getZ());
        setNurk(koords[ikoordsCurrent].getNurk());

        System.out.println("M112 järgmine punkt:" + ikoordsCurrent + " " + getTyypnimi() + " z:" + get_Z() + " r:" + getMyRaadius(myoldx, myoldz) + " enne X:" + myoldx + " z:" + myoldz);
    }

    public int igetKurrentKoordsID() {
        return ikoordsCurrent;
    }

    // Proovime otsustada kas on vaja uude punkti liikuda
    private boolean bJargminePunkt() {

        return getRaadius(get_X(), get_Z(), xNext, zNext) < 2 || (getRaadius(get_X(), get_Z(), xNext, zNext) > 13);
    }

    /**
     * Straight distance between two points; (0, 0) to (3, 4) gives 5.
     */
    public float getRaadius(float x, float z, float myX, float myZ) {
        float r2y = (float) Math.abs(
                Math.sqrt(
                        ((myX - x) * (myX - x))
                                + ((myZ - z) * (myZ - z))));
        return r2y;
    }

    public float getMyRaadius(float myX, float myZ) {
        return (float) Math.abs(
                Math.sqrt(
                        ((get_X() - myX) * (get_X() - myX))
                                + ((get_Z() - myZ) * (get_Z() - myZ))));
    }

    /**
     * Distance from mx, mz to a point.
     */
    public float get_MyRaadiusCurvesToXZ(float x, float z) {
        float r = getRaadius(mx, mz, x, z);
        return r;
    }

    /**
     * No bounds check: iCurrentSat + kaugus must be a valid koords index.
     */
    public float get_MyRaadiusCurvesSat(int kaugus) {
        float fRaadius;
        fRaadius = getRaadius(mx, mz, koords[iCurrentSat + kaugus].getX(), koords[iCurrentSat + kaugus].getZ());
        return fRaadius;
    }

    /**
     * getSatX(int) indexes koords directly, while getSatZ(int) falls back to index 0 when out of
     * range.
     */
    public float getSatX(int iSammudeSaadetudSat) {
        return koords[iSammudeSaadetudSat].getX();
    }

    public float getSatZ(int iSammudeSaadetudSat) {
        if (iSammudeSaadetudSat < 0 || iSammudeSaadetudSat >= koords.length) {
            iSammudeSaadetudSat = 0;
        }
        return koords[iSammudeSaadetudSat].getZ();
    }

    /**
     * Distance from x, z (not mx, mz) to the target waypoint; the target must be a valid index.
     */
    public float getMyRaadiusToTrgSat() {
        return getMyRaadius(koords[getTargetSat()].getX(), koords[getTargetSat()].getZ());
    }

    public float getMyRaadiusToTrgSatXY(float x, float z) {
        return getRaadius(x, z, koords[getTargetSat()].getX(), koords[getTargetSat()].getZ());
    }

    /**
     * Counts the police braking delay down to 0.
     */
    public void doCountPidurdaja() {
        if (iPolPidurdaja > 0) {
            iPolPidurdaja--;
        }
    }

    /**
     * A car that is changing lanes, driving straight, crashed or braking counts as in lane.
     * Otherwise lane 0 needs x at most -1, lane 1 x from -1 to -0.5, lane 2 x from 0.5 to 1, and
     * lane 3 x at least 1.
     */
    public boolean bKasOmaReas() {
        if (bReaVahetusSees || bOtse || bCrashed || bPidurdab) {
            return true;
        }
        if (Suund == 0 && (get_X() > -1.0F)) {
            return false;
        }
        if (Suund == 1 && (get_X() > -0.5F || get_X() < -1.0F)) {
            return false;
        }
        if (Suund == 2 && (get_X() < 0.5F || get_X() > 1.0F)) {
            return false;
        }
        if (Suund == 3 && (get_X() < 1.0F)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the mass by autoID, not autoTyyp; restart and the make-car methods set the two equal.
     */
    public float getMass() {
        return AutodeMassid[autoID];
    }

    /**
     * Hood shake for the own car's crash, one call per step. f decays by g, e and b decay by f,
     * the angle a drops by 6b, c is the sine of a, and the offset kapott_d is c × e. From the
     * values setCrashed loads, the first call gives d ≈ 4.99 (using the old c of 1), a ≈ 84 and c
     * ≈ 0.995. The offset swings with the angle while its size slowly shrinks.
     */
    public void doCalcKapottLisa() {
        kapott_f = kapott_f * kapott_g;
        kapott_e = kapott_e * kapott_f;
        kapott_d = kapott_c * kapott_e;
        kapott_b = kapott_b * kapott_f;
        kapott_a = kapott_a - (kapott_b * 6);
        kapott_c = (float) Math.sin(Math.toRadians(kapott_a));
    }

    /**
     * The own car reloads the hood-shake values on every call. A real change of state logs the
     * reason and turns on the hazards. A new crash also loads the crash counter (400 left of x =
     * 0, 120 otherwise) and cancels lane change and acceleration.
     */
    public void setCrashed(boolean cr, int iMismaarByCrash) {
        if (isMyCar()) {
            System.out.println("M218 minuautosetcrashed ind:" + iMismaarByCrash);
            kapott_a = 90;
            kapott_b = 1;
            kapott_c = 1;
            kapott_d = 10;
            kapott_e = 5;
            kapott_f = 0.999F;
            kapott_g = 0.99995F;
        }

        if (bCrashed != cr) {
            setSelgitus(" setCrashed indeks:" + Integer.toString(iMismaarByCrash) + " curSat:" + Integer.toString(getCurrentSat()));
            bCrashed = cr;
            setOhukadPeale(true);
            if (cr) {
                if (x < 0) {
                    iCrashCounter = iCrashCounterSuund1;
                } else {
                    iCrashCounter = iCrashCounterMax;
                }
                bReaVahetusSees = false;
                bKiirendab = false;
                bKiirendusSees = false;
            }
        }
    }

    public void setCrashCounter(int counter) {
        iCrashCounter = counter;
        setSelgitus("setCrashCounter set:" + counter + " ");
    }

    public int getiCrashCounter() {
        return iCrashCounter;
    }

    public boolean isReaVahetus() {
        return iReaVahetusSammeTeha > 0;
    }

    public void setReaVahetus(int iReaVahetusSammeTeha) {
        this.iReaVahetusSammeTeha = iReaVahetusSammeTeha;
        bReaVahetusSees = true;
    }

    /**
     * Starts a lane change toward autodeX[suund] unless the car is crashed, already changing lanes
     * or driving straight. Above speed 0.03 the change lasts speed × 1200 steps longer. The side
     * step spreads the whole x gap over that length: iSamme 60 at speed 0.05 gives 120 steps, so
     * going from -1.4 to -0.58 the step is 0.82/120 ≈ 0.0068. A quarter of the length is set aside
     * for easing the angle in doReavahetusVahetus.
     */
    public void setReaVahetus(int iSamme, int iQueueLenght, int suund, float fEesSoitjaKiirus) {
        bReaVahetusTehtud = false;
        if (!bCrashed && !bReaVahetusSees && !bOtse) {
            int iAbiPikkus = 0;
            if (fkiirus > 0.03) {
                // The extra length grows with speed: 0.05 adds 60 steps.
                iAbiPikkus += (int) (fkiirus * 1200);
            }

            iReaVahetusSammeMax = iReaVahetusSammeTeha = iSamme + iAbiPikkus;
            iReaVahetusSammeNurgajaoks = iReaVahetusSammeTeha / 4;
            bReaVahetusSees = true;
            this.fEesSoitjaKiirus = fEesSoitjaKiirus;
            fXSamm = (autodeX[suund] - x) / iReaVahetusSammeTeha;
            iTargetSuund = suund;
            lastSuund = Suund;
            // A car ahead that is slower than 70 percent of this speed causes 30 steps of strong
            // braking, except when the alarm is on and the car is close ahead. A police car behind
            // a slightly slower car brakes softly.
            if (fEesSoitjaKiirus < fkiirus * 0.7) {
                if (!bAlarmSees || !(z < 2)) {
                    setPidurdamine(30, true, 31);
                }

            } else {
                if (fEesSoitjaKiirus < fkiirus) {
                    if (!bAlarmSees || !(z < 0)) {
                        if (bIsPolitseiCar) {
                            if (z > 0) {
                                setPidurdamine(30, false, 52);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setXSamm(float fXSamm) {
        this.fXSamm = fXSamm;
    }

    /**
     * Integer heading divided by 4 with integer division, so 7 gives 1; 0 when crashed.
     */
    public int getNurkVert() {
        if ((iNurk != 0) && (!bCrashed)) {
            return iNurk / 4;
        } else {
            return 0;
        }
    }

    /**
     * While acceleration after a lane change runs, each step raises the speed by the type's
     * overtaking factor, up to fMyMaxKiirus.
     */
    public void doKiirendusPealeReavahetust() {
        if (bKiirendusSees) {
            iKiirendusSammeTeha--;
            if (iKiirendusSammeTeha < 0) {
                bKiirendusSees = false;
                iKiirendusSammeTeha = 0;
            } else {
                if (fkiirus < fMyMaxKiirus) {
                    set_ReduceKiirusBy(AutoMoodasoiduKiirenduskoef[autoTyyp]);
                }
            }
        }
    }

    /**
     * Lane to overtake into for each estimated own lane: lane 1 gives 2, and lanes 0, 2 and 3 give
     * 1. Any other value gives 0.
     */
    private int getMoodaSoiduRidaMinust() {
        int suund = 0;
        switch (getRidaArvatavMinuRida()) {
            case 0:
                suund = 1;
                break;
            case 1:
                suund = 2;
                break;
            case 2:
                suund = 1;
                break;
            case 3:
                suund = 1;
                break;
        }
        return suund;
    }

    public int iGetReavahetusSammeTeha() {
        return iReaVahetusSammeTeha;
    }

    public void setReavahetusValja() {
        iReaVahetusSammeTeha = 0;

        bReaVahetusTehtud = true;
        bReaVahetusSees = false;
    } 
	private float fLiikumisNurk; 
	private float fLiikumisNurkLast;
	private PunktXZ[] punktXZ; 
	private int iVasakCountLimiter; 
	private boolean bVajaMoodaSoitjat;
	protected boolean bKasLykkan;
	protected Random r; 
	
	private boolean bKutsuPolitsei;
	private autoAsend[] autoMyasend;
	
	
	private float getfKiireMaxKiirus(){
		if(iSammeTehaMoodusinTast>0)
		return fMyMaxKiirus * 1.3f;		
		
		return fMyMaxKiirus;		
	}

	private float getfKiirusPiirangViga(){
		return fKiirusPiirangViga;
	}

	private int getiKiirusPiirangViga(){
		return (int)(getfKiirusPiirangViga() * 1000);
	}

	 /**
	  * One step of a lane change. It sets the integer heading from the side step and counts down,
	  * braking if faster than the car ahead and otherwise accelerating up to the top speed. When
	  * the change ends, the car gets its new lane, a straight-drive period and sometimes a burst
	  * of acceleration.
	  */
	 public void doReavahetusVahetus(){	
		System.out.println("M117 rv");

		if (bReaVahetusSees  && !bCrashed){
			int iReaVahetusSammeMax = this.iReaVahetusSammeMax;
			int iReaVahetusSammeNurgajaoks = this.iReaVahetusSammeNurgajaoks;
			// iNurk is the side step × 800, so 0.0068 gives 5, and then ramped. Right after the
			// start (counter above max minus a quarter) it scales with the steps done over the
			// quarter; in the last quarter it scales with the steps left over the quarter. With a
			// length of 120 and 110 steps left, 5 × 10/30 gives 1 after the int cast.
			iNurk = (int) (fXSamm * 800);
			// soften the angle over the last steps of the lane change
			if (iReaVahetusSammeTeha > iReaVahetusSammeMax - iReaVahetusSammeNurgajaoks){
				iNurk *= (float)(iReaVahetusSammeMax-iReaVahetusSammeTeha)/(float)iReaVahetusSammeNurgajaoks ;
			}
			
			// and over the first steps
			if (iReaVahetusSammeTeha < iReaVahetusSammeNurgajaoks){
				iNurk *= (float)iReaVahetusSammeTeha / (float)iReaVahetusSammeNurgajaoks;
			}
			
			if (iReaVahetusSammeTeha > 0){
				iReaVahetusSammeTeha--;
				if (fkiirus > fEesSoitjaKiirus && !bPidurdab && z>1){
					setPidurdamine(60, false, 53);
				}else{
					
					if (fkiirus < fMyMaxKiirus && !bKiirendab && !bCrashed){
						if (bIsPolitseiTyypiAuto() && z<3){
							setKiirendamine(iReaVahetusSammeTeha, 14); 
						}else{
							if (!bAlarmSees)
								setKiirendamine(iReaVahetusSammeTeha, 15);
						}
					}   
				}
			}else{
				// lane change finished
				bReaVahetusSees = false;
				bReaVahetusTehtud = true;

				// For lanes below 2 the final lane follows from x: between -0.8 and 0.2 it becomes
				// 1, left of -0.8 it becomes 0.
				if (getiSuundOrigin() < 2){			
					iOtseSoita = 600;
					if (get_X() > -0.8f && get_X() < 0.2f ){
						Suund = 1;
					}
					if (get_X() < -0.8f){
						Suund = 0;
					}
				}

				if (iTargetSuund > 1 && lastSuund < 1){
					if (get_Z() > 4 && !bAlarmSees){
						setSoidaOtse(60);
					}
				}else{
					if (iTargetSuund == -1){
						setSoidaOtse(60);
						iTargetSuund = getiSuundOrigin();
					}

					if ( iTargetSuund < 1 && getiSuundOrigin() < 1 ||
						 iTargetSuund > 1 && getiSuundOrigin() > 1)
						Suund = iTargetSuund;
				}
				if (Suund == 1 && iTargetSuund == 2 || Suund == 2 && iTargetSuund == 1){
					if (get_X() > 0 && !bKiirendusSees){

						if (bAlarmSees){
							if (z<4)
								setKiirendamine(90, 16);
						}
						else{
							setKiirendamine(90, 17);
						}
						if (get_Z() < 5 && !bOtse  && !bAlarmSees){
							setSoidaOtse(60);
						}
						
					}
				}else{
					iTargetSuund = getiSuundOrigin();
				}
			if (Suund == 2){
				bIsPolitseiTyypiAuto();
				setSoidaOtse(90);
				setKiirendamine(30, 17);
			}else{
				setSoidaOtse(60);
			}

			if (Suund == 1 && iTargetSuund == 2 && get_X() > 0 && get_Z() < 4){
				setPidurdamineValja();
				setSoidaOtse(90);
				bIsPolitseiTyypiAuto();
				setKiirendamine(90, 18);
			}else{			
				bIsPolitseiTyypiAuto();
				setSoidaOtse(60);
			}
			
			// The side step and heading offset are cleared, so the car drives on straight in its
			// new lane.
			fXSamm = 0;
			iNurk = 0;
		if(Suund == 1 && getiSuundOrigin() == 0){			
			iOtseSoita = 600;
		}
		}
		}else{
			if (iNurk!=0 && !bCrashed)
				iNurk=0;
		}
		
	}

	public void doRNS(float f){
			iKurvPoorab();
	}	
	
	/**
	 * Decides whether to accelerate or brake, using the limit, top speed, lane and position
	 * relative to the own car. Police use 1.3 to 1.5 times the limit, plus 0.5 near the line,
	 * times 1.3 when more than 12 waypoints behind; at limit 70, near the line and far behind,
	 * that gives (1.4 + 0.5) × 1.3 = 2.47. Cars outside their lane may go 1.1 times the limit in
	 * bends and 1.3 times on straights.
	 */
	public void doKorrigeeriKiirust(){
		boolean altemaEesSoitja = bIsPolice();
		
		float
			fKiiruseKordaja = 1f,
			fVaheKordaja = 1.5f,
			fLahedalKordaja = 1.3f;
		
		// police drives faster than the limit
		if (altemaEesSoitja){
			if (getiKiirusPiirang() == 50){
				fKiiruseKordaja = 1.3f;
			}
			if (getiKiirusPiirang() == 70){
				fKiiruseKordaja = 1.4f;
			}
			if (getiKiirusPiirang() == 90){
				fKiiruseKordaja = 1.5f;
			}
			if (getiKiirusPiirang() == 100){
				fKiiruseKordaja = 1.5f;
			}
			if (getiKiirusPiirang() > 100 && getiKiirusPiirang() < 130){
				fKiiruseKordaja = 1.5f;
			}
			fKiiruseKordaja = Math.abs(getDeltaX()) < 0.8f ? fKiiruseKordaja + 0.5f : fKiiruseKordaja;
			if (getCurrentSat() + 12 < iMySat){
				fKiiruseKordaja *= 1.3f;
			}
		}

		float fKurvaKordaja;
		if (iKurvPoorab() == 0){
			fKurvaKordaja = 1.3f;
		}else{
			fKurvaKordaja = 1.1f;
		}

		float fPiirang = getfKiirusPiirang();
		// Non-police cars from lane 0 that are behind the own car get a higher limit: 1.9 times
		// when more than 15 waypoints behind, 1.7 between 10 and 15, 1.5 between 5 and 10, and 1.3
		// within 5. At waypoint 20 with the own car at 40, the factor is 1.9.
		if (!bIsPolice() && getiSuundOrigin() == 0 && (getCurrentSat() < iMySat
				|| getCurrentSat() > iMySat - 1 && getCurrentSat() < iMySat + 2 && getSuund() == 1)){
			float fKaugelKordaja = iMySat - 15 > getCurrentSat() ? 1.9f : 1.7f;
			float fKeskKordaja = iMySat - 10 > getCurrentSat() ? fKaugelKordaja : fVaheKordaja;
			fPiirang *= iMySat - 5 <= getCurrentSat() ? fLahedalKordaja : fKeskKordaja;
		}

		// Acceleration starts for 30 steps only when nothing else is running. A police car with
		// its alarm on accelerates only when behind the own car or more than 20 waypoints ahead of
		// it.
		if 	( 
				fkiirus < getfKiireMaxKiirus() && 
				!bGetPidurdab() &&
				!getKasKiirendab() &&
				(get_Kiirus() < fPiirang * fKiiruseKordaja
					|| getSuund() != getiSuundOrigin() && !bGetPidurdab() && get_Kiirus() < fKurvaKordaja * fPiirang)
			)
		{ 
			if (bIsPolice() && bAlarmSees){
				if (getCurrentSat() < iMySat || getCurrentSat() > iMySat + 20){
					setKiirendamine(30, 9);
				}
			}else{
				setKiirendamine(30, 9);
			}
		}else if ( !bKasVastuTulija() && get_Kiirus() < 0.065f && get_Kiirus() > 0.04f){
		}

		// Braking is 30 strong steps above 1.2 times the top speed. Otherwise it is 40 weak steps
		// when the car is over the raised limit plus a tenth of the top speed.
		if ((fkiirus > getfKiireMaxKiirus()
				|| fkiirus > getfKiirusPiirang() && getSuund() == getiSuundOrigin()
				|| fkiirus > getfKiirusPiirang() * fKurvaKordaja && getSuund() != getiSuundOrigin())
				&& !bPidurdab){
			
			if (fkiirus > getfKiireMaxKiirus()*1.2){
				setPidurdamine(30, true, 29);
				
			}else{
				if (fkiirus > fPiirang * fKiiruseKordaja + (getfKiireMaxKiirus()*0.1f)){
					setPidurdamine(40, false, 56);
				}
			}
		}
	} 

	/**
	 * Start z for a new car from a reference f. Lanes above 1 start 10 ahead and get half of
	 * AutodeMinZ added while still under it. Lanes 0 and 1 start 5 behind, and a start beyond 160
	 * moves to AutodeMinZ plus jitter. Anything under 80 gets AutodeMinZ added, and anything under
	 * the visibility distance gets the 0-or-1 jitter. For lane 0 and f 20: 15, then 115, then 115
	 * or 116.
	 */
	public  float getStartZ(float f){
		float z = 0;
		float fErinevus=0;

			if ( Suund > 1){

				z = f + 10;

				if (z < AutodeMinZ ){
					fErinevus = AutodeMinZ*0.5f;
					z+=fErinevus;

				}
			}else{			
				z = f - 5;

				if (z > (AutodeZMaxParemMaha * 0.8f)){
					z = AutodeMinZ;
					fErinevus = r.nextInt((int) AutodeJuhuZKordaja);
					z+=fErinevus;
				}
			}
			if (z < (AutodeMinZ * 0.8f)){
				z+=AutodeMinZ;
			}
			if (z < AutodeVisibilityKaugus){
				fErinevus = r.nextInt( (int) AutodeJuhuZKordaja);
				z+=fErinevus;
			}
		return z;
	}//getStartZ

	/**
	 * Start x is the lane's entry in autodeX.
	 */
	public float getStartX(){
		return autodeX[Suund];
	}

	/**
	 * Picks a lane for a new car unless a lane was forced. In the two-lane layout, a non-police
	 * car with iKood below a non-negative limiter goes to lane 1 (oncoming) and otherwise to lane
	 * 0; a negative limiter makes the choice random. Lanes above 1 fold into 3 or 1, the origin
	 * lane and oncoming flag follow, and a police car gets origin 0.
	 */
	public void SetNewSuundRnd(int iKood, int iParemCount, int iVoimendi){
		int iSamm = 0;
		
	if (!bSundRida){
		if (!b2Realiseks){
			iSamm = r.nextInt(4);
			if (iSamm > 1){
				doSetVastuTulija(true);
			}
			else{
				doSetVastuTulija(false);
			}
		}else{
			if (!bIsPolice()){
				if (iKood < iVasakCountLimiter && iVasakCountLimiter>-1)
					iSamm = 1;
				else
					if (iKood < iVasakCountLimiter || iVasakCountLimiter <= -1)
						iSamm = r.nextInt(2);
					else 
						iSamm = 0;
			}else
				iSamm = 0;

			if (iSamm > 0){
				doSetVastuTulija(true);
			}
			else{
				doSetVastuTulija(false);
			}
		}		


		setSuund(iSamm);
		setiSuundOrigin(iSamm, 33);
		
	}else{
		Suund = iSundRida;
	}

		if (Suund > 1){
			if (!b2Realiseks){
				Suund = 3;
				doSetVastuTulija(true);
			}
			else{
				Suund = 1;
				doSetVastuTulija(true);
			}
		}

		if (Suund == -1) Suund = 0;
		// In the single-direction layout, every iKood below iVoimendi * iParemCount is forced into lane 3.
		if (!b2Realiseks && iKood < iVoimendi * iParemCount){
			 Suund = 3;
			 doSetVastuTulija(true);
		}

		iSuundOrigin = Suund;

		if (bIsPolice()){
			setiSuundOrigin(0, 88);
		}
	}

	public  boolean getBoolkasCrashcounterNullis(){
		return iCrashCounter < 0;
	}

	public void askPolice(){
		bKutsuPolitsei = true;
	}

	public void dontCallPolice(){
		bKutsuPolitsei = false;
		bAlarmSees = false;
	} 

	public boolean bPolitseiKututud(){
		return bKutsuPolitsei;
	}

	public void doAvariiNurgadReset(){
		bAvariiParemNurkSodi = bAvariVasakNurkSodi = false;
	}

	/**
	 * Turns the car into a type 7 police car with its alarm on. bSeisa ends false, and origin lane
	 * 0 makes it a same-direction car.
	 */
	public  void doMakeCarPolice(){
		autoTyyp = 7; 
		bKutsuPolitsei = false;		
		bIsPolitseiCar = true;
		
		bAlarmSees = true;
		bIsPolitseiCar = true;
		autoID = 7;
		bSeisa = true;

		bSeisa = false;
		
		setiSuundOrigin(0, 78);
		
		System.out.println("M206 politsei satile:"+getCurrentSat());
	}
	
	/**
	 * Resets the car to an ordinary car of the given type, with no police state and no crash id.
	 */
	public  void doMakeTavaAuto(int autoTyyp){
		this.autoTyyp = autoTyyp; 
		bKutsuPolitsei = false;	
		bIsPolitseiCar = false;
		bAlarmSees = false;
		
		bIsPolitseiCar = false;
		autoID = autoTyyp;
		bSeisa = false;
		
		iCrashiaID = -1;
}
	
	
  /**
   * z of the second-to-last waypoint, or 0 when there are fewer than 5.
   */
  public float getSatMaxZ(){
	  return koords.length<5?0:getSatZ(getSatMaxID()-2);
	}
  
	/**
	 * Shifts the three-entry histories and records the newest mx, mz, heading gap to the waypoint
	 * and sideways delta, then updates the movement direction. initPunktHistory must have run
	 * first.
	 */
	public  void doLisaPunktHistory(){
		punktXZ[2].x = punktXZ[1].x;	
		punktXZ[1].x = punktXZ[0].x;	
		punktXZ[0].x = mx;

		punktXZ[2].z = punktXZ[1].z;	
		punktXZ[1].z = punktXZ[0].z;	
		punktXZ[0].z = mz;

		autoMyasend[2].deltaNurk = autoMyasend[1].deltaNurk;	
		autoMyasend[1].deltaNurk = autoMyasend[0].deltaNurk;	
		autoMyasend[0].deltaNurk = asend.fAutoNurkPoore - getSatNurk();

		autoMyasend[2].deltaX = autoMyasend[1].deltaX;	
		autoMyasend[1].deltaX = autoMyasend[0].deltaX;	
		autoMyasend[0].deltaX = getDeltaX();
				
		doCalcPoordeNurk();
	}

	public void doNulliLibisemine(){
		fLiikumisNurkLast=0;
		fKasLibiseb = 0;
	}

	public float getfLiikumisNurgaMuutus(){
		return fLiikumisNurgaMuutus;
	}

	/**
	 * Movement direction from the oldest to the newest of the three stored positions, and its
	 * change since the last call.
	 */
	public void doCalcPoordeNurk(){
		fLiikumisNurkLast = fLiikumisNurk;
		fLiikumisNurk = getNurkVaataMind_degr(punktXZ[0].x - punktXZ[2].x, punktXZ[0].z - punktXZ[2].z);
		fLiikumisNurgaMuutus = fLiikumisNurk-fLiikumisNurkLast;
		getCurrentSat();
	}

	public float getLiikumisNurgaMuutus(){
		return getLiikumisNurk() - getLiikumisNurkL() ;
	}

	public float getLiikumisNurk(){
		return fLiikumisNurk;
	}

	public float getLiikumisNurkL(){
		return fLiikumisNurkLast;
	}

	/**
	 * Creates the three history points on first use, or zeroes them afterwards.
	 */
	public  void initPunktHistory(){
		if (punktXZ==null){
		punktXZ = new PunktXZ[3];
		for(int i=0; i<3; i++){
			punktXZ[i] = new PunktXZ(0,0);
			}
		}else{
		for(int i=0; i<3; i++){
			punktXZ[i].x = 0;
			punktXZ[i].z = 0;}
		}		
	}

	public  void doVajaMoodaSoitjat(boolean b){
		bVajaMoodaSoitjat = b;
	}

	/**
	 * Respawns the car for the cockpit view. It picks a new type (clamped below iMaxAutoTyype) and
	 * a lane different from the last, folded into the layout. The start speed comes from the lane,
	 * the type, and the top speed or the given speed; start z and x are set too. With lane 1, type
	 * 0 and no given speed, the start speed is 1.25 × 1.00 × 0.14 = 0.175. The top speed gets a
	 * random extra of up to 0.08.
	 */
	public  void restart_Cockpit(float fZSisend, float fKiirusSisend, int iRaceAutoTyyp){			

		setMoodaSoitja(false);
		bKasLykkan = false;
		setCloseUp(false);

		bCrashed = false;
		autoTyyp = getNewAutoID(iRaceAutoTyyp);

		if (autoTyyp > iMaxAutoTyype - 1)
			autoTyyp = iMaxAutoTyype - 1;
		autoID = autoTyyp;
		if (Suund==lastSuund){
			Suund++;
		}
		lastSuund = Suund;		

		bReaVahetusSees = false;
		iReaVahetusSammeTeha = 0;
		
		if (b2Realiseks){
		if (Suund > 1){
				Suund = 2;
		}
		if (Suund < 2){
					Suund = 1;
		}
		}else{
			if (Suund > 1){
				Suund = 3;
				}
		if (Suund < 2){
				Suund = 0;
		}

		}
		iSuundOrigin = Suund;

		if (fKiirusSisend==0){
			fkiirus = AutoKiirusKoefitsendidRidadel[Suund] * AutodeTyybiKiirusKoefitsendid[autoTyyp] * AutodeMaxKiirused[autoTyyp];
		}else{
			fkiirus = AutoKiirusKoefitsendidRidadel[Suund] * fKiirusSisend * AutodeTyybiKiirusKoefitsendid[autoTyyp];
}

		// slow traffic on the right lanes: sometimes start behind the player
		if (fKiirusSisend < 0.13f && fKiirusSisend > 0.06f && Suund < 2){
			
			// Half of these cars, or any car when an overtaker is needed, start 4 to 7 behind at
			// 0.8 of their top speed; the needed one is marked as an overtaker.
			if (r.nextFloat() > 0.5f || bVajaMoodaSoitjat ){
				z = r.nextFloat() * 3f + (-7f);
				fkiirus = 0.8f*(AutodeMaxKiirused[autoTyyp]);
				if (bVajaMoodaSoitjat){
					setMoodaSoitja(true);
					bVajaMoodaSoitjat = false;
				}
			}else{
				z = getStartZ(fZSisend);
}
		}else{
			z = getStartZ(fZSisend);
		}		

		if (Suund < 2){
				System.out.println("M32 parem uus:"+getTyypnimi()+" z:"+get_Z());
		}
		x = getStartX();

		if (Suund == iAutodeSuund1Rida || Suund == iAutodeSuund2Rida){
			bVastasSuunas = true;
		}else{
		
			bVastasSuunas = false;
		}		
		
			fMyMaxKiirus = AutodeMaxKiirused[autoTyyp];
			fMyMaxKiirus+=r.nextFloat()*0.08f;
			
		if (fkiirus < fMyMinKiirus){ 
			fkiirus = fMyMinKiirus;
		}
		
		bKasLykkan = false;
	}

	public void restart(float fZSisend, float fKiirusSisend, int iRaceAutoTyyp, int iAutoid){
		restart_Cockpit(fZSisend, fKiirusSisend, iRaceAutoTyyp);
	}
    private String  aaNimi;
    private float   fRajaPorge_PoordeSamm;
    private float   fRajaPorge_xSamm;
    private float   fRajaPorge_zSamm;
    private float   fTestMX;
    private float   fTestMZ;
    private float   fTestNurk;
    private float   fTestSatX;
    private float   fTestSatZ;
    private int     iAutosID;
    private float dxVahe;

  	/**
  	 * Full respawn. It clears crash, lane change, straight-drive and test state, redraws the
  	 * per-lane maximums and the speed-limit error, and picks a new type; types above 5 step back
  	 * by 3 when several cars exist. If asked, the car becomes a police car. The start speed is
  	 * lane factor × difficulty (or top speed) × type factor, kept above the minimum and capped by
  	 * the first lane maximum. Finally the car is placed on the next koords entry.
  	 */
  	public void restart(
                        float fAlgNurk, 
                        float fKoDifficultParam, 
                        int iEelmineTyyp, int iAutoArvKokku, int iIndeks, int iKaader, int iAutoIdAlus
                        )
  	{
      boolean bOntriteEelmineOli;
      System.out.println("M7170 restart kohe kaader:" + iKaader + "  ind:"+iIndeks+" PolKutsutud:"+bKutsuPolitsei); 
      this.doSetCurrentSat(-1, 6);

      initPunktHistory();

      // The limit error is 1.00, 1.01, 1.02 or 1.03.
      this.fKiirusPiirangViga=1.0f+0.01f*r.nextInt(4);
      iAutosID=iAutoIdAlus+1;
      this.sColl="";
      this.iColl=0;

      if (bKutsuPolitsei)System.out.println("M7168 restart() -------- Sellest autost saab POLITSEI");

      this.ikoordsCurrent=0;
      this.ikoordsNext   =1;

      this.bMoodaSoit    =false;
      this.bReaVahetusSees=false;

      this.iRandID=r.nextInt(20);

      this.bKasLykkan=false;

      this.setCloseUp(false);

      this.bCrashed=false;
      this.iOtseSoita   =0;

      this.doSetMyCar(false);
      this.asend.bMyCar=this.isMyCar();

      this.bAvariVasakNurkSodi=false;
      this.bAvariiParemNurkSodi=false;
      
      this.bCrashedBetooni=false;

      setXAared(-1000,1000);

      this.bTEST=false;
      this.bTestAuto=false;

  		this.iCrashiaID=-1;

      if (b2Realiseks && bVastuTulija)
      {
        System.out.println("M145 restartis b2Realine" + this.getTyypnimi() +
          " restart()alg suundOrig:" + this.getiSuundOrigin() + " suund:" + this.getSuund());
        this.setSuund(1,72);
        this.setiSuundOrigin(1,72); 
      }

      System.out.print("M209  restart() " + 
                        this.getTyypnimi() + " suund:"+ this.getSuund() + " suundOrigin:" + this.getiSuundOrigin()   +
                        " x enne" + this.get_X() + " z enne:" + this.get_Z() +
                        "selgEnne:" + this.getsSelgitus()
                       );

      for (int ind2 = 0; ind2 < AutoMaxKiirusedRidadelOrig.length; ind2++)
      {
        AutoMaxKiirusedRidadel[ind2]=   AutoMaxKiirusedRidadelOrig[ind2];
        AutoMaxKiirusedRidadel[ind2]+= r.nextFloat()*0.08f;
      }      

  		this.iCrashCounter  = iCrashCounterMax;

  		this.autoTyyp= getNewAutoID(iEelmineTyyp);

      if (this.autoTyyp>5 && iAutoArvKokku>1)
      {
        this.autoTyyp-=3;
        if (iEelmineTyyp==autoTyyp)
        {
          this.autoTyyp-=1; 
          if (this.autoTyyp<0)this.autoTyyp+=2;
        }
      }
      // A type past the allowed range becomes iMaxAutoTyype - 5.
      if (this.autoTyyp>iMaxAutoTyype-1)this.autoTyyp=iMaxAutoTyype-5;

      autoID=autoTyyp ;

      if (bKutsuPolitsei)
      {
          this.doMakeCarPolice();
          this.autoTyyp=7;
          bKutsuPolitsei=false;
          bIsPolitseiCar=true;
          bAlarmSees=true;
          this.doSetVastuTulija(false);
          this.setiSuundOrigin(0,33);
          this.doSetCurrentSat(this.iMySat-5,7);

          System.out.println("M209  restart() Politseile :"+ this.getCurrentSat() + 
                             " sat iMinuAutoSat:"        + this.iMinuAutoCurSat + 
                             " crashed:"     + this.bCrashed
                            );
          }
      else { this.bIsPolitseiCar=false; this.bAlarmSees=false; }

			this.lastSuund=	   this.Suund;

      this.bReaVahetusSees   =false;
      this.iReaVahetusSammeTeha=0;
      this.bOtse             =false;
      bOtseSoitLaksValja     =false;
      this.bReaVahetusTehtud =false;

      this.fbaasY=this.fybaas[this.autoTyyp];

      bOntriteEelmineOli=bSundRida;
      bSundRida=false; 
      if (this.autoTyyp==7 )    // politseiauto
      {autoTyyp=7;
       autoID=autoTyyp ;
      }
      else
           autoID=autoTyyp ;
      // A police-type car without its alarm gets a new type, with 7 replaced by 3.
      if (this.autoTyyp==7 && !bAlarmSees) 
      {autoID=getNewAutoID(7);
      if (autoID==7)autoID=3;
      }
      this.autoTyyp=autoID ;            

      if (fKoDifficultParam ==0)
      this.fkiirus= AutoKiirusKoefitsendidRidadel[Suund] * AutodeTyybiKiirusKoefitsendid[autoTyyp] * AutodeMaxKiirused[autoTyyp] ;
      else
      this.fkiirus= AutoKiirusKoefitsendidRidadel[Suund] * fKoDifficultParam * AutodeTyybiKiirusKoefitsendid[autoTyyp] ;

      if (this.autoTyyp==7)
      { 
	// A police-type car may start at 1.1 times the difficulty value in lanes 0 and 1: always when
	// it is a police car, and with even odds otherwise.
	if ( (fKoDifficultParam>0.06f || bIsPolitseiCar) && (Suund<2) )
        {
        	if ( (r.nextFloat() > 0.5f) || bIsPolitseiCar )
  		this.fkiirus= 1.1f  * fKoDifficultParam;
        }
      }

      if ((Suund==iAutodeSuund1Rida ) || (Suund==iAutodeSuund2Rida))
      bVastasSuunas=true;
      else bVastasSuunas=false; 

      fMyMaxKiirus= this.AutodeMaxKiirused[this.autoTyyp]; 
      System.out.println("G113 -- restart");
      System.out.println("G113 oli auto:"+ this.getTyypnimi() + " sp:" + fMyMaxKiirus);
      fMyMaxKiirus+= 0.05f*r.nextFloat(); 
      System.out.println("G113 on auto:"+ this.getTyypnimi() + " sp:" + fMyMaxKiirus);

  		if (this.fkiirus < this.fMyMinKiirus ) this.fkiirus= this.fMyMinKiirus ;
      // The cap is lane 0's maximum, between 0.04 and 0.12 after the random add. Lane 1, type 3
      // and difficulty 0.1 give 0.106, which is then cut down to that cap.
      if (this.fkiirus > AutoMaxKiirusedRidadel[0]) this.fkiirus= AutoMaxKiirusedRidadel[0];

      this.bKasLykkan=false;
      if (this.koords!=null) this.setJarminePunkt();

      else System.out.println("M112 koords restartis null");

        if (this.Suund==-1) 
        {if (b2Realiseks && this.bKasVastuTulija())
          this.setSuund(1,73);
           else 
          this.setSuund(0,73);
        }

       this.iSuundOrigin=this.getSuund(); // et teada, kustkaudu auto on tulnud
       this.setSelgitus("start nimi:"+ this.getTyypnimi()+ " ");

      // An oncoming car in the two-lane layout is always put in lane 1 with origin 1.
      if (this.b2Realiseks && this.bVastuTulija)
      {
        this.setSuund(1,36);
        this.setiSuundOrigin(1,36); 
      }

          // Every respawned car starts with a 20-step right shift of its target line, provided the
          // shift window is idle.
          this.doSetExtendedParemale(20,71); 

      if (this.bIsPolice() )
      { 
        fKiirusPiirangViga = 1.0f; this.setiSuundOrigin(0,96);
      }

      this.aaNimi= this.getTyypnimi() + Integer.toString(this.getIAutosID()) ;

      System.out.println("M7168  restart() lopp indeks" + iIndeks + " " + this.getTyypnimi() + " suund:" + this.getSuund()
                + " suundOrigin: curSat:" + this.getCurrentSat() + " suOrig:" + this.getiSuundOrigin() + " vast:"
                + this.bKasVastuTulija() + " kiirus:" + this.get_Kiirus() + " selg:" + this.getsSelgitus() + " isPol:" + this.bIsPolice());
      this.sSelgitus="";

	}

  public void doSetMX             (float mx, float mz) {this.mx=mx; this.mz=mz; }
  public float getMx              (){return this.mx;}
  public float getMz              (){return this.mz;}

	/**
	 * With no current waypoint the car is reset by doSetBegin, but this call still returns 0.
	 */
	public float getSatX    (){
    if (this.koords!=null)
    {
      if (this.iCurrentSat>-1)
        return this.koords[this.iCurrentSat].getX();
      else this.doSetBegin();
    }
    return 0; }

	public float getSatZ    (){if (this.koords!=null && this.iCurrentSat>=0)
              return this.koords[this.iCurrentSat].getZ();else return 0;}
	public float getSatNurk (int iSat){
              if (this.koords!=null && iSat>-1)
              return this.koords[iSat].getNurk();
         else return 0;}


	/**
	 * Reads the bend from the waypoint angles at the current entry and at 2 and 4 ahead. Strictly
	 * falling angles, such as 30, 25, 20, give 1; strictly rising ones give -1; anything else
	 * gives 0. Oncoming cars get the opposite sign, and positions too close to either end give 0.
	 */
	public int iKurvPoorab(){ 
    int ik = 0;
    float fn = this.getSatNurk() ;
    if (this.getCurrentSat() > 0   && this.getCurrentSat() < (this.koords.length -4))
    {
        float fne=this.getSatNurk(this.getCurrentSat()+2); 
        float fnk=this.getSatNurk(this.getCurrentSat()+4); 
        if  ((fnk < fne) && (fne < fn))           ik=1 ; 
        else if  ((fne > fn) && (fnk > fne))      ik=-1 ;
    }
    
    return this.bKasVastuTulija()?-ik:ik;
   }

   public String getsKurvPoorab(){ 
  	switch (iKurvPoorab()) {
  		case -1 : {return "v"; }
  		case  1 : {return "p"; } 
  		default : {return "o"; }
  	}   
  }

	/**
	 * Angle of the current waypoint; a missing current waypoint is first reset by doSetBegin.
	 */
	public float getSatNurk (){
            if (this.koords!=null)
            {
            if (this.iCurrentSat==-1) this.doSetBegin();
            return this.koords[this.iCurrentSat].getNurk();
            }
            else return 0;
  }
	/**
	 * Angle iSamm entries ahead in index order, or iSamm entries back for oncoming cars or when
	 * looking ahead would run past the end.
	 */
	public float getSatNurkAutoEes (int iSamm){
              int vahe = (1);
              if (this.bKasVastuTulija() ||  this.getCurrentSat()+iSamm*vahe >this.koords.length-1) vahe = (-1);
              return this.getSatNurk(this.getCurrentSat()+iSamm*vahe);
  }

    public void doCollisionTest(float x1, float z1, float x2, float z2, float x3, float z3, float x4, float z4){
       if (linesIntersect (x1, z1, x2, z2, x3, z3, x4, z4))
            System.out.println("M136 x1:"+x1+" z1:"+z1+" lõikuvad");
            else System.out.println("M136 x1:"+x1+" z1:"+z1+" ei lõiku");
    }

		public boolean getThrottle(){ return (getfKiirusKasvab() > 0); }

    /**
     * Runs CollisionUus on two type 0 cars with all edges and prints the result and the edge pair.
     */
    public void doCollisionTestUus(String s, float x1, float z1, float x2, float z2, float nurk1, float nurk2){
       this.bTest=true;
 
        boolean bTulemus=this.CollisionUus(
                            x1,
                            z1,
                            x2,
                            z2,
                             0   ,
                             0   ,
                             0,
                            0 ,
                            nurk1,
                            nurk2,
                            0,
                            0
                           );

           System.out.println("M199 test:"+ s + " result:" + bTulemus + ":x1:" + x1 +
                                            " z1:"+ z1 +
                                            " nurk1:x2:"+ x2 + " z2:" + z2 + nurk1 +
                                            " nurk2:"+ nurk2 + " scoll:" + sColl 
                              );

         bTest=false;
    }

  /**
   * Sideways distance of a car from a waypoint line for the given points; the same value getDeltaX
   * computes.
   */
  public float getDeltaXTest(float autoX, float autoZ, float satX, float satZ, float satNurk){
      float xk= (float)Math.cos (Math.toRadians(satNurk));
      float zk= (float)Math.sin (Math.toRadians(satNurk));
     return zk * (satZ-autoZ)  -  xk * (satX-autoX) ;}

  public void doSetDeltaXOnCurrentSat()
  {
    this.doSetDeltaXByDeltaXZKoords(this.getSatX(), this.getSatZ(), this.getSatNurk(), 0.6f, 0);
  }

  /**
   * Places the car fDx to the side of a point, along (cos, -sin) of the angle;
   * doSetDeltaXOnCurrentSat uses 0.6.
   */
  public void doSetDeltaXByDeltaXZKoords(float fX, float fZ, float satNurk, float fDx, float fKonstPlus){
      float xk = (float)Math.cos (Math.toRadians(satNurk));
      float zk = (float)Math.sin (Math.toRadians(satNurk));
     this.setX(fX + xk*fDx) ;
     this.setZ(fZ - zk*fDx) ;}

  /**
   * Sideways delta of mx, mz from any point and angle; for the current waypoint it equals what
   * getDeltaX gives.
   */
  public float getDeltaXByKoords(float fX, float fZ, float satNurk){
      float xk= (float)Math.cos (Math.toRadians(satNurk));
      float zk= (float)Math.sin (Math.toRadians(satNurk));
     return zk * (fZ-this.getMz())  -  xk * (fX-this.getMx()) ;}


  public void doDeltaTests(String s, float fSatX, float fSatZ, float fMX, float fMZ, float fNurk){
          fTestMX=fMX;
          fTestMZ=fMZ;
          fTestNurk=fNurk;
          fTestSatX=fSatX;
          fTestSatZ=fSatZ;
          bTest=true;          
          System.out.println(s + " SatX:"+fTestSatX +" SatZ:"+fTestSatZ +" SatNurk:"+fTestNurk +
                  " MyX:"+  fTestMX +   " MyZ:"+   fTestMZ + " deltaX:"+ this.getDeltaX() +
                  " deltaZ:"+ this.getDeltaZ()
          );
          bTest=false;          
      }

  /**
   * Distance along the waypoint direction: sin × dx + cos × dz. At angle 0 this is just the z
   * difference. With bTest set, the stored test values are used instead.
   */
  public float getDeltaZ(){
      float satNurk;
      try{satNurk=getSatNurk();}catch (Exception ex) {satNurk=0; 
      System.out.println(" M211 nullpointer vist icurrentSat:"+iCurrentSat+" e:"+ex.getMessage());
      }
     float xk; float zk; float zd; float xd;

     if(bTest) // tulevad parameetritena
     {xk= (float)Math.cos (Math.toRadians(fTestNurk));
      zk= (float)Math.sin (Math.toRadians(fTestNurk));
      xd= (fTestMX-fTestSatX);
      zd= (fTestMZ-fTestSatZ);
	    System.out.println("M189 getDeltaZ" + 
                                         " xd:"    + xd +
                                         " zd:"    + zd +
                                         " zk:"    + xk +
                                         " xk:"    + zk
                                         );}
     else
     {xk = (float)Math.cos (Math.toRadians(satNurk));
      zk = (float)Math.sin (Math.toRadians(satNurk));
      xd = (this.getMx()-this.getSatX());
      zd = (this.getMz()-this.getSatZ());    
     }
     return  zk * xd + xk * zd;
      }

  public float getDeltaZ(int il){
      float satNurk;
      try{satNurk=this.koords[il].getNurk();}catch (Exception ex) {satNurk=0; 
      System.out.println("M158 nullpointer vist icurrentSat:"+iCurrentSat+" e:"+ex.getMessage())  ;
      }
     float xk; float zk; float zd; float xd;

     if(bTest) // tulevad parameetritena
     {xk= (float)Math.cos (Math.toRadians(fTestNurk));
      zk= (float)Math.sin (Math.toRadians(fTestNurk));
      xd= (fTestMX-fTestSatX);
      zd= (fTestMZ-fTestSatZ);
	    System.out.println("M189 getDeltaZ" + 
                                         " xd:"    + xd +
                                         " zd:"    + zd +
                                         " zk:"    + xk +
                                         " xk:"    + zk
                                         );}
     else
     {xk = (float)Math.cos (Math.toRadians(satNurk));
      zk = (float)Math.sin (Math.toRadians(satNurk));
      xd = (this.getMx()-this.koords[il].getX());
      zd = (this.getMz()-this.koords[il].getZ());    
     }
     return  zk * xd + xk * zd;
      }

   /**
    * How much further the car is to the side of waypoint il than of the current waypoint.
    */
   public float getdxVasakuleKurv(int il)
   {  return this.getDeltaX(il)-this.getDeltaX();}

   public float getDxVahe()
   { return this.dxVahe;}


   public int iKurviSuund()
    {         
       float dx=getDeltaX();
         return 0 ; 
    }


   /**
    * Compares the sideways delta at waypoint il with the current one. A rise of more than 0.2
    * gives -1, a fall of more than 0.2 gives 1, otherwise 0. The difference is kept in dxVahe.
    */
   public int iKurvVasakule(int il)
   {  dxVahe=getDeltaX(il)-getDeltaX();
       if (dxVahe>0.2f) return -1;
       else if (dxVahe<-0.2f) return 1;
       else return 0;
    }


  /**
   * Sideways distance of mx, mz from the line through waypoint il, positive along (cos, -sin) of
   * its angle. At angle 0 it is the x difference.
   */
  public float getDeltaX(int il)
    {
        float xk= (float)Math.cos (Math.toRadians(this.koords[il].getNurk()));
        float zk= (float)-Math.sin (Math.toRadians(this.koords[il].getNurk()));
        float xd= (this.getMx()-this.koords[il].getX());
        float zd= (this.getMz()-this.koords[il].getZ());    
        return  xk * xd + zk * zd;
     }


  /**
   * The same sideways distance for the current waypoint, stored in deltaXLast. getLibKoef, getExt
   * and get2To4LinesRida read deltaXLast, so they see the value from the latest call. At angle 90,
   * a car 0.5 below the waypoint in z gives 0.5.
   */
  public float getDeltaX(){
      float satNurk;  float xk; float zk; float xd; float zd;
    try{satNurk=getSatNurk();}
    catch (Exception ex) {satNurk=0;
      System.out.println("M158 nullpointer vist icurrentSat:"+iCurrentSat+" e:"+ex.getMessage());
      }

    if(bTest) // tulevad parameetritena
    {
      xk= (float)Math.cos (Math.toRadians(fTestNurk));
      zk= (float)-Math.sin (Math.toRadians(fTestNurk));
      xd= (fTestMX-fTestSatX);
      zd= (fTestMZ-fTestSatZ);
	    System.out.println("M189 getDeltaX"  + 
                                      " xd:"    + xd +
                                      " zd:"    + zd +
                                      " zk:"    + zk +
                                      " xk:"    + xk
                       );
      }
    else
    {  xk= (float)Math.cos (Math.toRadians(satNurk));
       zk= (float)-Math.sin (Math.toRadians(satNurk));
       xd= (this.getMx()-this.getSatX());
      zd= (this.getMz()-this.getSatZ());    
    }
    deltaXLast= zk * zd  +  xk * xd;
    return deltaXLast;
    }

public void initRacingInCurves()
{
  fRajaPorge_Nurk=0f;
  iRajaPorge_iSAmmeTeha=0;
  fRaskusNurk=0f; fLiikumisNurkLast=0f; fLiikumisNurk=0f;
}

/**
 * During a barrier bounce, each step applies the yaw step to the heading and decays the yaw, tilt,
 * side and bounce steps by 0.96. Otherwise the bounce angle decays and is set to exactly 0 once
 * under 0.01.
 */
public void doLibisebRajaPiirdest()
{
	if (this.getKasLibisebRajaPiirdest())
    {this.iRajaPorge_iSAmmeTeha--;
      this.asend.fAutoNurkPoore += this.fRajaPorge_PoordeSamm;
      this.fRajaPorge_PoordeSamm*=0.96;
      fRajaPorge_KaldeSamm*=0.96f;
      fRajaPorge_xSamm*=0.96f;
      fRajaPorge_zSamm*=0.96f;
      this.fRajaPorge_Nurk *=0.96f;
      if (this.asend.fAutoNurkPoore>180f)
      {System.out.println("M292 stop problem:"+ this.asend.fAutoNurkPoore+ " pSamm:"+this.fRajaPorge_PoordeSamm);}
    }
    else 
    {   if (Math.abs(  this.fRajaPorge_Nurk)>0.01f)this.fRajaPorge_Nurk*=0.96f;
        else this.fRajaPorge_Nurk=0f;
    }

  float aSat;
  // The own car and police cars also steer back by 0.2 × steps left; with 20 steps left the wheel
  // moves by 4, away from the side the car is on.
  if (this.iRajaPorge_iSAmmeTeha > 0)
  {
            aSat=         this.getSatNurkAutoEes(3);
          if (this.isMyCar() || this.bIsPolice())
          {
                if  (this.getDeltaX() > 0)
                {
		                	this.asend.fRooliNurk -= 0.2f * this.iRajaPorge_iSAmmeTeha;
		                	int iNurgaSuund = this.asend.fAutoNurkPoore > aSat ? 1 : (this.asend.fAutoNurkPoore == aSat ? 0 : -1);
                }
                else
                {
		                	this.asend.fRooliNurk += 0.2f * this.iRajaPorge_iSAmmeTeha;
                }
          }
  }
}


/**
 * Sideways angle = speed × slip × centre-of-mass shift × -10, so 0.1 × 0.5 × 2 × -10 gives -1. It
 * is 0 during a bounce and before waypoint 40.
 */
public float getTsentrifugaalNurk()
{final float minSoitteLabiEspaSat=40; // alguses tsentrifugaalnurka ei arvestata
final float fKoef=-10.0f;
float f =this.get_Kiirus() * this.getLibKoef() * this.getfRaskusKese()*fKoef ;
if (this.iRajaPorge_iSAmmeTeha>0)f=0f;
if (this.getCurrentSat()<minSoitteLabiEspaSat)f=0f;
return f;
}


public boolean getKasLibisebRajaPiirdest()
{	return ( this.iRajaPorge_iSAmmeTeha> 0);
}

public boolean bRajaPiirdeRooliPooramine()
{	return ( this.iRajaPorge_iSAmmeTeha> 0);
}

/**
 * Direction of the car as seen from the current waypoint, built from the sideways and along-track
 * deltas and negated.
 */
public float fNurkVaataSatti()
{
  return (-getNurkVaataMind_degr(this.getDeltaX(), this.getDeltaZ()) );
}
	private float fRajaPiire;

	/**
	 * Handles touching the track barrier and returns whether it was handled. A car more than 1.8
	 * off the line is put back on the current waypoint. A car facing more than 90 degrees off
	 * during a bounce gets a bounce angle and extra slip. Every call brakes hard for 5 steps. Then
	 * oncoming cars get a fixed wheel; the own car, if fast or slipping, gets a new bounce from
	 * calcRajaPiireMinuAutole when the side changed or none is running; other cars are nudged 5
	 * degrees back toward the track.
	 */
	public boolean doRajaPiirdePorge(float fUusNurk) {
		float fRooliNurk1 = asend.fRooliNurk;
		float fAutoNurkEnne = asend.fAutoNurkPoore;

		if (isMyCar()) System.out.println("M295 minuauto rajaporge");

		// For the own car, an active bounce counts as already handled.
		if (getDeltaX() > 0 && isMyCar() && iRajaPorge_iSAmmeTeha > 0) {
			bRajaPiireToodeldud = true;
		} else if (getDeltaX() < 0 && isMyCar() && iRajaPorge_iSAmmeTeha > 0) {
			bRajaPiireToodeldud = true;
		} else {
			if (isMyCar()) System.out.println("M295 ind:" + indeks + " rajapiire lükati trueks 1 Samme:" + iRajaPorge_iSAmmeTeha);
			bRajaPiireToodeldud = false;
			if (!isMyCar()) bRajaPiireToodeldud = false;
		}
		float fdelXenne = getDeltaX();
		// auto on rajapiirdest üle sõitnud: tõstetakse tagasi sateliidi kohale
		if (
			(fdelXenne > 1.8f || fdelXenne < -1.8f)) {
			if (isMyCar()) System.out.println("M295 " + indeks + " auto on rajapiirdest üle sõitnud auto X enne:" + getMx() + " SatX:" + getSatX());
			doSetMX(getSatX(), getSatZ());
		}
		if (Math.abs(asend.fAutoNurkPoore - getSatNurk()) > 90 && iRajaPorge_iSAmmeTeha > 0) {
			fRajaPorge_Nurk = fNurkVaataSatti();
			if (getLibKoef() < 0.9f) {
				fRajaPorge_LibedusLisa += 0.5f;
			}
			if (isMyCar()) System.out.println("M295 " + indeks + "  põrkenurk:" + fRajaPorge_Nurk + " auto nurk:" + asend.fAutoNurkPoore + " kiirus:" + get_Kiirus());
		}

		setPidurdamine(5, true, 58);
		float raskusKeskmNurk = getSatNurk();
		float nurgaSamm = -5.0f;
		int iRajaPiireSuund = getRajaPiire();
		if (bKasVastuTulija()) {

			if (getDeltaX() < -0.5f) {
				asend.fRooliNurk = 0.0f;
				nurgaSamm = 5.0f;
			} else if (getDeltaX() > 0.5f) {
				asend.fRooliNurk = -10.0f;
			} else {
				asend.fRooliNurk = -7.0f;
				nurgaSamm = -5.0f;
			}
		} else if (isMyCar() && (this.get_Kiirus() > 0.07f || getLibKoef() > 0.4f) && (iRajaPorge_iSAmmeTeha < 1 || (getDeltaX() < 0) != bRajaPorge_Paremalt)) {

			if (isMyCar() && getDeltaX() > 0) System.out.println("M295 mycar rajapiire libisemisel ENNE CALCi samme:" + iRajaPorge_iSAmmeTeha + "   nurkEnne:" + asend.fAutoNurkPoore + " kiirus:" + get_Kiirus() + " SAtNurk:" + getSatNurk() + " raskuskNurk:" + getRaskusKeskmNurk());
			calcRajaPiireMinuAutole(getDeltaX() < 0, fUusNurk);
			bRajaPiireToodeldud = true;
			if (isMyCar()) System.out.println("M295 rajapiire lükati trueks 2 nurk enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);

			bRajaPorge_Paremalt = getDeltaX() < 0;

			nurgaSamm = 2;
		} else {
			// Default path. The own car arms a bounce if none is running. The nudge is -5 on the
			// right side and +5 on the left, applied directly when the heading is within 5 degrees
			// of the waypoint.
			if (isMyCar() && iRajaPorge_iSAmmeTeha == 0) {
				iRajaPorge_iSAmmeTeha = iRajaPorge_iSammeMax;
			}
			bRajaPorge_Paremalt = getDeltaX() < 0;
			float nurgavahe = Math.abs(raskusKeskmNurk - 5.0f);

			if (getDeltaX() > 0) {
				nurgaSamm = -Math.abs( -5.0f);
				if (!isMyCar() || iRajaPorge_iSAmmeTeha < 1) asend.fRooliNurk = -7.0f;
			} else {
				nurgaSamm = Math.abs(-5.0f);
				if (!isMyCar() || iRajaPorge_iSAmmeTeha < 1) asend.fRooliNurk = 7.0f;
				doSetExtendedParemale(30, 72);
			}
			//lihtne pööre
			if (Math.abs(asend.fAutoNurkPoore - getSatNurk()) < 5) {
				asend.fAutoNurkPoore += nurgaSamm;
				if (asend.fRooliNurk > 0) {
					asend.fRooliNurk += nurgaSamm;
				}
			}
			if (isMyCar()) getDeltaX();

		}
		// Past the left or right barrier, the heading is snapped to the waypoint angle plus the
		// nudge unless already handled, and a wheel turned further outward is set to 0. A car sent
		// back to its own lane loses that order.
		if (iRajaPiireSuund != 0) {

			if (iRajaPiireSuund == -1) {
				if (!bRajaPiireToodeldud) {

					if (isMyCar() && iRajaPorge_iSAmmeTeha < 1) {
						bRajaPiireToodeldud = true;
						asend.fAutoNurkPoore = (raskusKeskmNurk + 0 + nurgaSamm);
						if (isMyCar()) System.out.println("M295 ind:" + indeks + " rajapiire lükati trueks 3 auto enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);
					} else {

						asend.fAutoNurkPoore = (raskusKeskmNurk + 0 + nurgaSamm);
						if (isMyCar()) System.out.println("M295 ind:" + indeks + "nurga muutmine 3 enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);
					}
				}

				if (asend.fRooliNurk < 0) {
					asend.fRooliNurk = 0.0f;
				}
				if (isMyCar()) {
					int iDeltaMerk = getDeltaX() > 0 ? 1 : getDeltaX() == 0 ? 0 : -1;
				}
			} else {
				if (!bRajaPiireToodeldud) {

					if (!isMyCar() || iRajaPorge_iSAmmeTeha <= 0) asend.fAutoNurkPoore = (getSatNurk() + nurgaSamm + 0 );
					if (isMyCar() && iRajaPorge_iSAmmeTeha < 1) {
						bRajaPiireToodeldud = true;
						isMyCar();
					}
				}
				if (asend.fRooliNurk > 0.0f) asend.fRooliNurk = 0.0f;
			}

			bKasVastuTulija();

			if (bOmaRittaKohe) doSetOmaRittaBool(false);
		}

		if(isMyCar())
		{
			getDeltaX();
		}
		return bRajaPiireToodeldud;
	}


	/**
	 * Extra slip of speed × koef + 0.5 for iSammeTehaLibeduseLisaMax (50) steps; speed 0.1 and
	 * koef 10 give 1.5.
	 */
	public void doSetLibedusLisa(float koef) {
		fRajaPorge_LibedusLisa = get_Kiirus() * koef;
		fRajaPorge_LibedusLisa += 0.5f;

		iSammeTehaLibeduseLisa = this.iSammeTehaLibeduseLisaMax;

	}

	/**
	 * Sets up a bounce for the own car. The bounce angle mirrors fUusNurk about the waypoint
	 * angle: waypoint 10 and fUusNurk 4 give 16. The tilt step is 0.4 toward one side, the
	 * countdown is 20 and the slip extra is speed × 30. The yaw step is 2 × sin(waypoint angle -
	 * heading) minus the spin step, so waypoint 10 and heading 40 give -1 minus that step.
	 */
	private void calcRajaPiireMinuAutole(boolean bVasakulePööra, float fUusNurk) {

		// põrge samalt poolt on juba pooleli: uut põrkenurka ei arvutata
		if (this.iRajaPorge_iSAmmeTeha >= 1 && bVasakulePööra == this.bRajaPorge_Paremalt) {

			fRajaPorge_Nurk = 0;

			 if (isMyCar() && getDeltaX() > 0) System.out.println("M295 ind:" + indeks + " rajaporge CALC nulll autonurk: " + asend.fAutoNurkPoore + " raskusksmNurk:" + getRaskusKeskmNurk() + " uusNurk:" +
			 	 fUusNurk + " porkenurk:" + fRajaPorge_Nurk + " libeduslisa:" + fRajaPorge_LibedusLisa + " fporkenurk:" + getRajaPiirdePorkeNurk() + " satNrk:" + getSatNurk() + " deltax:" + getDeltaX() + " uusPoordeSAmm:" +
			 	 fRajaPorge_PoordeSamm);
		}
		else {

			float deltaNurk = this.getSatNurk() - fUusNurk;
			 fRajaPorge_Nurk = getSatNurk() + deltaNurk;
			if (bVasakulePööra) {
				this.fRajaPorge_KaldeSamm = -.4f;
			} else {
				this.fRajaPorge_KaldeSamm = .4f;
			}

			iRajaPorge_iSAmmeTeha = this.iRajaPorge_iSammeMax;

			fRajaPorge_LibedusLisa = get_Kiirus() * 30;

			float fNurgaPoordeSamm = getSatNurk() - this.asend.fAutoNurkPoore;
			fRajaPorge_PoordeSamm = 2*  (float) Math.sin(Math.toRadians(fNurgaPoordeSamm) ) - this.fNurkPoordeSamm;

			// More than 70 degrees off counts as a spin: speed drops to 70 percent, slip rises by
			// a fifth, and the yaw step takes the sign of the heading.
			if (Math.abs(fNurgaPoordeSamm) > 70) {
				System.out.println("M209 see auto peaks piruetti tegema");
				set_Kiirus(get_Kiirus() * 0.7f);
				fRajaPorge_LibedusLisa *= 1.2f;
				if (asend.fAutoNurkPoore > 0) {
					fRajaPorge_PoordeSamm = Math.abs(fRajaPorge_PoordeSamm);
				} else {
					fRajaPorge_PoordeSamm = -Math.abs(fRajaPorge_PoordeSamm);
				}
			}

			// The bounce angle is kept at least 5 degrees from the waypoint angle, on the side the
			// car hit.
			if (getDeltaX() < 0&&this.isMyCar()
				  && this.fRajaPorge_Nurk < getSatNurk() + 5
				)
				{
				this.fRajaPorge_Nurk += 5;
			}
			if (getDeltaX() > 0 && isMyCar()
				&& this.fRajaPorge_Nurk > getSatNurk() - 5
					)
				{
				this.fRajaPorge_Nurk -= 5;
			}
			 if (isMyCar() && getDeltaX() > 0) System.out.println("M295 ind:" + indeks + " rajaporge CALC autonurk: " + asend.fAutoNurkPoore + " raskusksmNurk:" + getRaskusKeskmNurk() + " uusNurk:" +
			 	 fUusNurk + " fVahe:" + deltaNurk + " porkenurk:" + fRajaPorge_Nurk + " libeduslisa:" + fRajaPorge_LibedusLisa + " fporkenurk:" + getRajaPiirdePorkeNurk() + " satNrk:" + getSatNurk() + " deltax:" + getDeltaX() + " uusPoordeSAmm:" +
			 	 fRajaPorge_PoordeSamm);

		}

	}

	/**
	 * Change of the sideways delta over the last three history entries.
	 */
	public float getDeltaXChange()
	{
		 return autoMyasend[0].deltaX - autoMyasend[2].deltaX;
	}


	/**
	 * Returns -1 left of -1.35 from the line, 1 right of 1.35, and 0 otherwise; near the start
	 * (waypoint below 2) it is always 0. A same-direction car with low slip (under 0.2) that
	 * already heads back toward the line is not counted: delta -1.5 with a heading above the
	 * waypoint angle gives 0.
	 */
	public int getRajaPiire() {

		if(getCurrentSat() < 2)  return 0;

		int iRajaPiire = 0;
		float fDeltaZ1 = getDeltaZ();
		float fNurgaSoit = getSatNurk();
		float fDeltaX1 = getDeltaX();

		if (fDeltaX1 < -fRajaPiire)
			iRajaPiire = -1;
		else if (fDeltaX1 > fRajaPiire) iRajaPiire = 1;

		// libedal teel ei loeta rajapiiret, kui auto juba pöörab raja poole tagasi
		if (!bKasVastuTulija() && getLibKoef() < 0.2f &&
			   (fDeltaX1 < 0 ? asend.fAutoNurkPoore > fNurgaSoit : asend.fAutoNurkPoore < fNurgaSoit)
		) {
			iRajaPiire = 0;
		}

		return iRajaPiire;

	}


	/**
	 * Marks a new lane change and sets the lane only when the measured lane differs.
	 */
	public void doSetReaVahetusNew(int nRida) {
		if (getRidaHetkelCurves() != nRida) {
			doSetReavahetusUus(true);
			setSuund(nRida, 74);
		} else {
			doSetReavahetusUus(false);
		}
	}


	/**
	 * Measured lane from the sideways delta. In the two-lane layout anything from 0 up reads as
	 * lane 1 and anything below 0 as lane 0, so delta 0.3 gives 1. Oncoming cars swap the values:
	 * 0 with 1, or 0-3 with 1-2.
	 */
	public int getRidaHetkelCurves() {

		if (getCurrentSat() < 0) {
			System.out.println("M195 sat on alla nulli " + this.getTyypnimi() + " s:" + getCurrentSat() );
			doSetBegin();
		}

		float fDeltaX = getDeltaX();
		float fVasakRealFaktor = 0.0f;
		int iRidaSuund=0;
		// 0=väljas vasak, 1= vasakrajal, 2=parempoolne rida 3=väljas parem
		if (fDeltaX < fVasakRealFaktor) {
			iRidaSuund = 0;
		} else if (fDeltaX > 0.0f && fDeltaX < xNiheSuundadel) {
			iRidaSuund = 1;
		} else if (fDeltaX < 1.0f && fDeltaX > xNiheSuundadel) {
			if (!b2Realiseks) iRidaSuund = 2;
			else iRidaSuund = 1;
		} else {
			if (!b2Realiseks) iRidaSuund = 3;
			else iRidaSuund = 1;
		}

		// vastutulijal on read peegelpildis
		if (bKasVastuTulija()) {
			if (b2Realiseks) {
				if (iRidaSuund == 1) iRidaSuund = 0;
				else iRidaSuund = 1;
			} else {
				if (iRidaSuund == 3) iRidaSuund = 0;
				else if (iRidaSuund == 2) iRidaSuund = 1;
				else if (iRidaSuund == 1) iRidaSuund = 2;
				else if (iRidaSuund == 0) iRidaSuund = 3;
			}

		}

		return iRidaSuund;

		}


	/**
	 * Lane from x alone, with borders at -0.8, 0 and 0.8. An x of exactly -0.8 or 0 falls through
	 * to 3.
	 */
	public int getRidaHetkel() {
		float fX = x;
		int iRida;
	iRida = ((fX < -0.8f) ? 0 : (fX > -0.8f && fX < 0.0f) ? 1 : (fX < 0.8f && fX > 0.0f) ? 2 : 3);
		return iRida;
	}

	/**
	 * Estimated lane from x and the last side step.
	 */
	public int getRidaArvatavMinuRida() {
		return getRidaArvatav(x, fXSamm);
	}

	/**
	 * First slot with id 0, or -1 when all ten are taken.
	 */
	private int getVabaHeliBuffer() {
		for (int i = 0; i < iYTlemisiMax; i++) {
			if (ytlemised[i].HeliRidaID == 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * True when a slot with this id was started less than lHeliKestus ago.
	 */
	private boolean isThisHeliRunning(int iValiRida) {
		long lAeg = System.currentTimeMillis();
		boolean bToode = false;
		for (int i = 0; i < iYTlemisiMax; i++) {
			if (ytlemised[i].HeliRidaID == iValiRida) {
				if (Math.abs(lAeg - ytlemised[i].TimeStarted) < lHeliKestus) bToode = true;
			}
		}
		return bToode;
	}

	/**
	 * The duration passed here stays in effect for later calls as well.
	 */
	public boolean Ytle(int iRida, long nKestus) {
		lHeliKestus = nKestus;
		return Ytle(iRida);
	}

	// vabastab aegunud helipuhvrid ja võtab vaba puhvri uue heli jaoks
	public boolean Ytle(int iValiRida) {
		boolean bToode = false;
		long lAeg = System.currentTimeMillis();
		if (!isThisHeliRunning(iValiRida)) {
			for (int i = 0; i < iYTlemisiMax; i++) {
				if (Math.abs(lAeg - ytlemised[i].TimeStarted) > lHeliKestus) {
					ytlemised[i].HeliRidaID = 0;
					ytlemised[i].TimeStarted = 0;
				}
			}


			int iVaba = getVabaHeliBuffer();
			if (iVaba != -1) {
				ytlemised[iVaba].HeliRidaID = iValiRida;
				ytlemised[iVaba].TimeStarted = lAeg;
				bToode = true;
			}
		}
		return bToode;
	}


	protected float voluume;
	protected int health;
	protected float x1;
	public boolean bRajaPiireToodeldud;
	private HeliBuffer[] ytlemised;

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setTestAuto(boolean A) {
		bTestAuto = A;
	}

	public float getVolume() {
		return voluume;
	}

	public boolean getKasHeliSees() {
		return HELI_RIDA != 0;
	}

	// juhuslik auto tüüp, mis erineb eelmisest
	public int getNewAutoID(int iEelmineID) {
		int iUusID = 0;
		try {
			iUusID = r.nextInt(this.iMaxAutoTyype);
		} catch (Exception e) {
		}
		if (iUusID == 0) {
			iUusID = 1;
		}
		if (iUusID > iMaxAutoTyype - 1) {
			iUusID = iMaxAutoTyype - 1;
		}
		if (iUusID == iEelmineID) {
			iUusID++;
			if (iUusID > iMaxAutoTyype) {
				iUusID = 1;
			}
		}
		return iUusID;
	}

	public int getAutoID() {
		return autoID;
	}

	public int getSuund() {
		return Suund;
	}

	/**
	 * Logs lane changes of the own car, and of a police car moving to lane 1 behind the own car,
	 * before setting the lane.
	 */
	public void setSuund(int iSuund, int iIndeks) {
		if (iSuund == 0) {
			getiSuundOrigin();
		}
		if (isMyCar()) {
			System.out.println("M197 minu autole pannakse suund " + iSuund + " indeks" + iIndeks);
		}
		if (bIsPolice() && iSuund == 1 && getCurrentSat() < iMySat) {
			System.out.println("M272 poller läks 1 reale indeks:" + iIndeks);
		}
		setSuund(iSuund);
	}

	public void setSuund(int iSuund) {
		Suund = iSuund;
	}

	/**
	 * Overtaking lane: 0 for oncoming cars, 1 for others.
	 */
	public void doSetMoodaSoiduSuund() {
		if (bKasVastuTulija()) {
			setSuund(0);
		} else {
			setSuund(1);
		}
	}

	public void doSetOmaSuunda() {
		setiSuundOrigin(getiSuundOrigin(), 33);
	}

	/**
	 * Sending the car back ends any overtake and restores its origin lane. Withdrawing the order
	 * only clears the flag.
	 */
	public void doTombaOmaRittaTagasi(boolean bOmaRitta) {
		if (bOmaRitta && !bOmaRittaKohe) {
			doSetOmaRittaBool(bOmaRitta);
			doSetMoodaSoit(false, 29);
			setSuund(getiSuundOrigin());
		} else if (!bOmaRitta && bOmaRittaKohe) {
			doSetOmaRittaBool(bOmaRitta);
		}
	}

	/**
	 * Sets the origin lane and derives the oncoming flag from it. In the two-lane layout only lane
	 * 0 is same-direction; with four lanes, lanes 0 and 1 are.
	 */
	public void setiSuundOrigin(int iSuundOrigin, int iIndeks) {
		this.iSuundOrigin = iSuundOrigin;
		if (b2Realiseks) {
			if (iSuundOrigin == 0) {
				doSetVastuTulija(false);
			} else {
				doSetVastuTulija(true);
			}
		} else if (iSuundOrigin < 2) {
			doSetVastuTulija(false);
		} else {
			doSetVastuTulija(true);
		}
	}

	public boolean getKasKiirendab() {
		return bKiirendab || bKiirendusSees;
	}

	public int getTargetSuund() {
		return iTargetSuund;
	}

	public void setX(float fX) {
		x = fX;
	}

	public void setXZ(float fX, float fZ) {
		this.setX(fX);
		this.setZ(fZ);
	}

	public void setZ(float fZ) {
		z = fZ;
	}

	public boolean getKasLykkanKedagi() {
		return bKasLykkan;
	}

	public void setDZ(float fDZ) {
		this.dz = fDZ;
	}

	public void setKasLykkan(boolean bKasLykkan) {
		this.bKasLykkan = bKasLykkan;
	}


	public void setDX(float fDZ) {
		this.dx = fDZ;
	}


	/**
	 * Types past the last allowed one are cut to iMaxAutoTyype - 1.
	 */
	public void setAutoID(int autoID) {
		if (autoID > iMaxAutoTyype - 1) this.autoID = iMaxAutoTyype - 1;
		else this.autoID = autoID;
	}

	/**
	 * A factor above 1 applies only if the result stays under the max speed and the car is not
	 * crashed. Any other factor applies only if the result stays above the min speed or the car is
	 * crashed.
	 */
	public void set_ReduceKiirusBy(float kiiruseTegur) {
		// With speed 0.1, top speed 0.14 and factor 1.5, the result 0.15 is rejected and the speed
		// stays 0.1.
		float fnewkiirush = fkiirus * kiiruseTegur;
		if (kiiruseTegur > 1) {
			if (fnewkiirush < fMyMaxKiirus && !bCrashed) {
				fkiirus = fnewkiirush;
			}
		} else {
			if (fnewkiirush > fMyMinKiirus || bCrashed) {
				fkiirus = fnewkiirush;
			}
		}
	}


	public void set_Kiirus(float iKiirus) {
		this.fkiirus = iKiirus;
	}

	public float getMaxKiirus() {
		return fMyMaxKiirus;
	}

	public float get_Kiirus() {
		return fkiirus;
	}

	public float get_X() {
		return x;
	}

	public float get_Z() {
		return z;
	}


	/**
	 * Segment AB crosses segment CD when C and D are not strictly on the same side of AB, and A
	 * and B are not strictly on the same side of CD. Touching or collinear overlap counts as
	 * crossing.
	 */
	public boolean linesIntersect(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy) {
		return ((relativeCCW(ax, ay, bx, by, cx, cy) * relativeCCW(ax, ay, bx, by, dx, dy) <= 0) && (relativeCCW(cx, cy, dx, dy, ax, ay) * relativeCCW(cx, cy, dx, dy, bx, by) <= 0));
	}


	private int iSammeTehaLibeduseLisaMax;


	/**
	 * Sound slot: id 0 marks it free, and TimeStarted is the claim time in milliseconds.
	 */
	private class HeliBuffer {
		public long TimeStarted;
		public int HeliRidaID;

	}


	/**
	 * Side of point p relative to segment 1-2, as the sign of the cross product, 1 or -1. For a
	 * collinear point it returns -1 before the segment, 1 past it and 0 on it, so linesIntersect
	 * treats touching ends as contact.
	 */
	private int relativeCCW(float x1, float y1, float x2, float y2, float px, float py) {
		x2 -= x1;
		y2 -= y1;
		px -= x1;
		py -= y1;
		float ccw = px * y2 - py * x2;
		if (ccw == 0.0) {
			// The points are colinear, so determine if p is within the bounds
			// of the line segment.
			ccw = px * x2 + py * y2;
			if (ccw > 0.0) {
				// Reset comparison parameters to p2
				px -= x2;
				py -= y2;
				ccw = px * x2 + py * y2;
				if (ccw < 0.0) {
					ccw = 0.0f;
				}
			}
		}
		return (ccw < 0.0f) ? -1 : ((ccw > 0.0) ? 1 : 0);
	}


	/**
	 * Lifts a centre-of-mass angle below -90 by 360 when the heading is above 90, so both sit on
	 * the same side; 100 and -120 give 240.
	 */
	public float getNurkNormalized(float fNurkRaskus, float fNurkAuto) {

		return (fNurkAuto > 90 && fNurkRaskus < -90) ? fNurkRaskus + 360 : fNurkRaskus;
	}

	// hinnatav rida X-koordinaadi ja X-sammu järgi
	public int getRidaArvatav(float fX, float fXMuutus) {
		int iRida = 2;
		int iRidaParemal = fX > 0.8f ? (fX < 1.0f && fXMuutus < -0.014f ? 2 : 3) : 0;
		if (fX < 0.81f && fX > 0.0f) {
			iRidaParemal = fX < 0.4f && fXMuutus < -0.014f ? 1 : 2;
			if (fX > 0.6f && fXMuutus > 0.014f) {
				iRidaParemal = 3;
			}
		}
		if (fX < 0.0f && fX > -0.9f) {
			if (!(fX > -0.2f) || !(fXMuutus > -0.014f)) {
				iRida = 1;
			}
			if (fX < -0.7f && fXMuutus < -0.014f) {
				iRida = 0;
			}
		} else {
			iRida = iRidaParemal;
		}
		return fX < -0.89f ? (fX > -0.1f && fXMuutus > -0.014f ? 1 : 0) : iRida;
	}

    /**
     * Debug tag naming the last steering case chosen by calcRooliSamm or doPootaOtse.
     */
    private String sbTurn;

    private float fAutoNurkPooreL = 0.0f;

    /**
     * Slip yaw applied in the last doPoora call of the own car.
     */
    private float fautoLibPooreL = 0.0f;

	/**
	 * Steering and heading state of one car: wheel angle, the wheel's rate of change and the
	 * change of that rate, heading, and the target point and angle from the steering choice.
	 * doPooraParemale, doPooraVasakule and doPootaOtse adjust the rate, and doPoora turns it into
	 * wheel angle and heading each step.
	 */
	public class Asend {
		public boolean bMyCar;
		boolean bOldSet = false;
		float fTargetNurk = 0;
		float fTargetX = 0;
		float fTargetZ = 0;

		// Roolinurk
		float fRooliNurk = 0; //rattavändus
		// Roolinurga muutus tsykli kohta
		float fRooliSamm = 0f;
		// roolinurga max
		float fRooliNurkMax = 170;
		/**
		 * How much one steering call changes fRooliSamm. calcRooliSamm sets it and doPootaOtse
		 * resets it.
		 */
		float fRooliPoordeSamm = 0.3f;
		// arvutatud poorde
		public float fAutoNurkPoore = 0;
		/**
		 * Previous heading, compared by doCalcRaskusKese.
		 */
		public float fAutoNurkPooreLast = 0;
		public float fAutoNurkKylgKalle = 0;
		public float fAutoNurkEtteTaha = 0;
		public float fEsirattaNurk = 0;
		private float fKoordsNurk = 0;

        public void doSetTargetNurk(float fTargetNurk_)
        {
            fTargetNurk = fTargetNurk_;
        }

        public float getfRooliPoordeSamm()
        {
            return fRooliPoordeSamm;

        }

        public void doSetAutoNurk(float fAutoNUrk)
        {
            fAutoNurkPoore = fAutoNUrk;
        }

        /**
         * Wheel rate as text, cut to at most four characters.
         */
        public String geteeSRooliSamm()
        {
            String sKahjuks = Float.toString(fRooliSamm);
            int iPitus = sKahjuks.length();
            if (iPitus > 4)
                iPitus = 4;

            return sKahjuks.substring(0, iPitus);
        }

        public float getfRooliSamm()
        {
            return fRooliSamm;
        }

        public boolean isbOldSet()
        {
            return bOldSet;
        }

        public void doSetOld(boolean bOld)
        {
            bOldSet = bOld;
        }

        public float getTargetX()
        {
            return fTargetX;
        }

        public float getTargetZ()
        {
            return fTargetZ;
        }

        /**
         * Stops any further change of the rate once fRooliSamm is past fKohalik in the direction
         * the rate would push it.
         */
        private void doPidurdaRooli(float fKohalik)
        {
            if (fRooliSamm > fKohalik)
            {
                if (fRooliPoordeSamm > 0)
                    fRooliPoordeSamm = 0;
            }
            if (fRooliSamm < fKohalik)
            {
                if (fRooliPoordeSamm < 0)
                    fRooliPoordeSamm = 0;
            }
        }

        /**
         * Sets the rate change for one steering call from the wheel-angle band. The further the
         * wheel is turned, the larger the step (0.125 to 0.25) and the more the wheel is damped
         * afterward (0.9 down to 0.7). Near centre, in its own lane, with a limit under 120, the
         * step follows the bend as speed × iTempLisa + 1. iTempLisa is chosen by how far the car
         * is off the line and how its heading compares with the waypoint ahead.
         */
        private void calcRooliSamm(boolean bParemale)
        {
            float fTempPoord = 1;
            //Kui kiirus on 0.1 siis juba kallutatakse 0.1 * 5 = 0,5 kraadi
            fTempPoord = 1 + get_Kiirus() * 5;
            float fWheelPoore = 1;
            float fRur = 1;

            if (bParemale)
            {
                if (fRooliNurk > 10.0f && get_Kiirus() > 0.08f && get_Kiirus() < 0.18)
                {
                    {
                        //Wheel poore
                        {
                            // 0.1 × 2.5 gives 0.25 here; the narrower bands give 0.2, 0.175, 0.15
                            // and 0.125.
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2.5f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bP45sX";
                            fRur = 0.7f;
                        }
                    }
                }
                else if (fRooliNurk > 8.0f && fRooliNurk < 10.0f && get_Kiirus() > 0.08f && get_Kiirus() < 0.15)
                {
                    {
                        //Wheel poore
                        {
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bP45s";
                            fRur = 0.75f;
                        }
                    }
                }
                else if (fRooliNurk > 5.0f && fRooliNurk < 8.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.75f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP20";
                    fRur = 0.8f;
                }
                else if (fRooliNurk > 3.0f && fRooliNurk < 5.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.5f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP15";
                    fRur = 0.85f;
                }
                else if (fRooliNurk > 1.0f && fRooliNurk < 3.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.25f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP10";
                    fRur = 0.9f;
                }
                else
                {
                {
                    sbTurn = "noP" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")";
                    {
                        if (getiKiirusPiirang() < 120 && getiSuundOrigin() == getSuund())
                        {
                            if (iKurvPoorab() == 1)
                            {
                            if (getDeltaX() > -0.65)
                            {
                                int iTempLisa = 1;
                                if (asend.fAutoNurkPoore > getSatNurkAutoEes(1))
                                {
                                    if (asend.fRooliNurk > -30)
                                    {
                                        if (getiKiirusPiirang() > 50 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 3 && getDeltaX() < 0)
                                            iTempLisa = 70;
                                        else
                                        {
                                            iTempLisa = 1;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1))
                                                iTempLisa = 58;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -26 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) && getiKiirusPiirang() < 70)
                                                iTempLisa = 68;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5)
                                                iTempLisa = 78;

                                            if (getDeltaX() > -0.4f && getDeltaX() < 0 && asend.fRooliNurk > -30 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5)
                                                iTempLisa = 98;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 7)
                                                iTempLisa = 108;

                                            if (getDeltaX() > -0.3f && asend.fRooliNurk > -26 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 7)
                                                iTempLisa = 128;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 10)
                                                iTempLisa = 148;
                                        }

                                        // At speed 0.1, an iTempLisa of 70 gives 8, so the step
                                        // becomes 0.8 after the final × 0.1.
                                        fTempPoord = get_Kiirus() * iTempLisa + 1;

                                        sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                    }
                                    else
                                    {
                                        iTempLisa = 1;

                                        if (asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                            iTempLisa = 8;

                                        if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) && asend.fRooliNurk > 30)
                                        {
                                            iTempLisa = 48;
                                        }
                                        fTempPoord = get_Kiirus() * iTempLisa + 1;
                                        sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                    }

                                    // Steering in a bend above the limit also starts 6 steps of
                                    // weak braking.
                                    if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                        setPidurdamine(6, false, 38);

                                    sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                }
                                else
                                {
                                    int iTeempLisa = 5;

                                    if (asend.fRooliNurk < -20 && getDeltaX() < 0.1f)
                                        iTeempLisa = 1;

                                    fTempPoord = get_Kiirus() * iTeempLisa + 1;

                                    sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTeempLisa);
                                }
                            }
                            }
                            else if (iKurvPoorab() == -1)
                            {
                                //Lepitakse paremal ringil
                                int iTemp = 11;

                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 3 &&
                                        asend.fRooliNurk > 15 && !getbRooliSuundVasak())
                                    iTemp = 47;
                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore < getSatNurkAutoEes(1) && asend.fRooliNurk < 20)
                                    iTemp = 77;

                                if (getDeltaX() > -0.7f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5 && asend.fRooliNurk > -10)
                                    iTemp = 59;
                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 6 && !getbRooliSuundVasak() && (asend.fAutoNurkPoore > -15))
                                    iTemp = 31;

                                fTempPoord = get_Kiirus() * iTemp + 1;
                                sbTurn = "npVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTemp);

                                if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                {
                                    if (!bIsPolice())
                                        setPidurdamine(6, false, 39);
                                    else if (getiKiirus() > getiKiirusPiirang() * 1.2f)
                                        setPidurdamine(6, false, 39);
                                }
                            }
                        }

                        fRooliPoordeSamm = fTempPoord * 0.1f;
                    }
                }
                }
            }
            else //Vasakule
            {
                // The left bands mirror the right ones. The two widest need speed above 0.08 but
                // have no upper speed bound here.
                if (fRooliNurk < -10.0f && get_Kiirus() > 0.08f)
                {
                    {
                        //Wheel poore
                        {
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2.5f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bV45sX";
                            fRur = 0.7f;
                        }
                    }
                }
                else if (fRooliNurk < -8.0f && fRooliNurk > -10.0f && get_Kiirus() > 0.08f)
                {
                    //Wheel poore
                    {
                        fRooliPoordeSamm = 0.1f;
                        fRooliPoordeSamm *= 2f;
                        fRooliPoordeSamm *= fWheelPoore;
                        sbTurn = "bV40s";
                        fRur = 0.75f;
                    }
                }
                else if (fRooliNurk < -5.0f && fRooliNurk > -8.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.75f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV20";
                    fRur = 0.8f;
                }
                else if (fRooliNurk < -3.0f && fRooliNurk > -5.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.5f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV15";
                    fRur = 0.85f;
                }
                else if (fRooliNurk < -1.0f && fRooliNurk > -3.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.25f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV5";
                    fRur = 0.9f;
                }
                else
                {
                    // When the heading is within 4 of the target and the rate is already above 2
                    // in size, the rate change is set to 0, since the car already points the right
                    // way.
                    if (Math.abs(fAutoNurkPoore - fTargetNurk) < 4 && Math.abs(fRooliSamm) > 2)
                    {
                        fRooliPoordeSamm = 0;
                        sbTurn = "nVN"; //Kuna sõidab juba õiges suunas
                    }
                    else
                    {
                        sbTurn = "noV" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")";

                        if (getiKiirusPiirang() < 120 && getSuund() == getiSuundOrigin())
                        {
                            if (iKurvPoorab() == -1)
                            {

                                if (getDeltaX() < -0.6)
                                {
                                    if (asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                    {
                                        //Real pöörab õigele poordele
                                        int iTempLisa = 1;
                                        if (asend.fRooliNurk < 30)
                                        {
                                            iTempLisa = 40;
                                            if ((getiKiirusPiirang() > 50 || isMyCar()) && get_Kiirus() > 0.060f && getDeltaX() < -0.7f)
                                            {
                                                iTempLisa = 71;

                                                if (asend.fAutoNurkPoore > getSatNurkAutoEes(1) - 3 && getDeltaX() < -0.9 && getDeltaX() > -1.1f)
                                                    iTempLisa = 21;

                                                if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 8)
                                                    iTempLisa = 161;
                                            }
                                            else
                                            {
                                                if (getDeltaX() < -0.7f && asend.fRooliNurk < 15 && Math.abs(asend.fAutoNurkPoore - getSatNurkAutoEes(1)) > 5)
                                                    iTempLisa = 140;

                                                if (getDeltaX() < -0.9f && asend.fRooliNurk < 30 && asend.fAutoNurkPoore - getSatNurkAutoEes(1) < -3)
                                                    iTempLisa = 133;

                                                if (getDeltaX() < -0.6f && asend.fRooliNurk < 4 && asend.fAutoNurkPoore < getSatNurkAutoEes(1) + 8 && getbRooliSuundVasak())
                                                    iTempLisa = 83;
                                            }
                                        }
                                        else
                                            iTempLisa = 8;

                                        fTempPoord = get_Kiirus() * iTempLisa + 1;
                                        sbTurn = "nVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);

                                        if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                        {
                                            if (!bIsPolice())
                                                setPidurdamine(6, false, 36);
                                            else if (getiKiirus() > getiKiirusPiirang() * 1.2f)
                                                setPidurdamine(6, false, 36);
                                        }
                                    }
                                    else
                                    {
                                        fTempPoord = get_Kiirus() * 1 + 1;
                                        sbTurn = "nVAlarmbtpvst(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(1);
                                    }
                                }
                                else if (getDeltaX() > -0.4f)
                                {
                                    int iTempLisa = 1;
                                    if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 20 && getbRooliSuundVasak())
                                        iTempLisa = 64;

                                    if (getDeltaX() > -0.1 && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 10 && asend.fRooliPoordeSamm > 0)
                                        iTempLisa = 34;

                                    fTempPoord = get_Kiirus() * iTempLisa + 1;
                                    sbTurn = "nVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                }
                            }
                            else if (iKurvPoorab() == 1)
                            { //Vasak
                                int iTempLisa = 12;

                                if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 7 && asend.fRooliNurk < -10 && getDeltaX() > -0.4f)
                                    iTempLisa = 73;
                                if (getDeltaX() < -0.7 && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                {
                                    iTempLisa = 7;

                                    if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 4)
                                        iTempLisa = 27;
                                }

                                if (getDeltaX() < -0.8 && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                {
                                    if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                        iTempLisa = 37;
                                    if (getbRooliSuundVasak() && getDeltaX() < -0.9 && asend.fAutoNurkPoore + 5 < getSatNurkAutoEes(1))
                                        iTempLisa = 57;

                                    if (getbRooliSuundVasak() && getDeltaX() < -0.9 && asend.fAutoNurkPoore + 10 < getSatNurkAutoEes(1))
                                        iTempLisa = 127;
                                }

                                fTempPoord = get_Kiirus() * iTempLisa + 1;
                                sbTurn = "nvPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);

                                if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                    setPidurdamine(6, false, 28);
                            }
                        }

                        fRooliPoordeSamm = fTempPoord * 0.1f;
                    }
                }
            }

            // The wheel is damped by the band's factor before the stabiliser compares rates.
            fRooliNurk *= fRur;

            doRooliStabikas();
        }

        /**
         * Right is negative: the rate falls by the step and the left flag is cleared.
         */
        public void doPooraParemale()
        {
            calcRooliSamm(true);
            fRooliSamm -= fRooliPoordeSamm;

            bRooliSuundVasak = false;
        }

        /**
         * Left is positive: the rate grows by the step and the left flag is set.
         */
        public void doPooraVasakule()
        {
            calcRooliSamm(false);
            fRooliSamm += fRooliPoordeSamm;
            bRooliSuundVasak = true;
        }

        /**
         * Straightening compares the sizes of heading and target. Within 0.05 of each other, a
         * wheel still out by more than 5 with a rate over 1 in the same direction has its rate cut
         * by 10 percent and pushed back by 1; otherwise the rate decays by 15 percent. When the
         * sizes differ by more, the rate decays by 5 percent.
         */
        public void doPootaOtse() {
            // Veakorrektsioon
            float fNurkAbs = Math.abs(car.this.asend.fAutoNurkPoore);
            float fTargetNurkAbs = Math.abs(fTargetNurk);
            float diff = fNurkAbs - fTargetNurkAbs;

            String ssPoord = Integer.toString((int) car.this.asend.fAutoNurkPoore);
            String ssTarget = Integer.toString((int) fTargetNurk);

            if (Math.abs(diff) < 0.05f) {//Nurgad on l2heduses
                if (fRooliNurk < -5.0f && fRooliSamm < -1.0f) {
                    fRooliSamm = fRooliSamm * 0.90f;
                    fRooliPoordeSamm = 1.0f;
                    fRooliSamm += fRooliPoordeSamm;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget + "VV";
                } else if (fRooliNurk > 5.0f && fRooliSamm > 1.0f) {
                    sbTurn = "otse:" + ssTarget + "=" + ssPoord;
                    fRooliSamm = fRooliSamm * 0.90f;
                    fRooliPoordeSamm = -1.0f;
                    fRooliSamm += fRooliPoordeSamm;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget + "VV";
                } else {
                    fRooliSamm *= 0.85f;
                    fRooliPoordeSamm = 0;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget;
                }
            } else {
                fRooliSamm *= 0.95f;
                fRooliPoordeSamm = 0;
                sbTurn = "otse:" + ssPoord + "<>" + ssTarget;
            }
        }

        /**
         * One steering step. The rate moves the wheel while the wheel is within ±170, then the
         * rate decays by 2 percent and the wheel by 4 percent. The centre-of-mass angle chases the
         * movement direction by 0.1 per step, or 0.3 when it lags by more than 6 degrees.
         */
        public void doPoora() {
            car.this.getThrottle();
            if (fRooliSamm < 0) {
                if (fRooliNurk > -fRooliNurkMax) {
                    fRooliNurk += fRooliSamm;
                }
            } else if (fRooliSamm > 0) {
                if (fRooliNurk < fRooliNurkMax) {
                    fRooliNurk += fRooliSamm;
                }
            }
            fRooliSamm *= 0.98f;
            fRooliNurk *= 0.96f;

            // suure vahe korral liigub raskusnurk kiiremini (0.2 + 0.1)
            if (fRaskusNurk < getLiikumisNurk()) {
                if ((getLiikumisNurk() - fRaskusNurk) > 6.f)
                    fRaskusNurk += 0.20f;
                fRaskusNurk += 0.10f;
            } else if (fRaskusNurk > getLiikumisNurk()) {
                if ((fRaskusNurk - getLiikumisNurk()) > 6.f)
                    fRaskusNurk -= 0.20f;
                fRaskusNurk -= 0.10f;
            }
            // Unless the car is held still, the heading turns by (1 - slip) × wheel × 0.0059; a
            // wheel of 50 with no slip adds 0.295 degrees. The own car turns only when not
            // penalised and either faster than 5 or more than 1 off the line.
            if (!bSeisa) {
                if (!car.this.isMyCar() || !bSaanTrahvi && (getiKiirus() >= 5 || !(Math.abs(getDeltaX()) < 1.0f))) {
                    fAutoNurkPoore += (1.0f - getLibKoef()) * 0.1f * fRooliNurk * 0.059f;
                    // With slip, the own car also gets an extra yaw. It builds from the gap
                    // between the heading (plus 1.5 times the wheel) and the centre-of-mass angle,
                    // decays by 3 percent per step, and is suppressed during a barrier bounce.
                    if (car.this.isMyCar() && getLibKoef() > 0.00f) {
                        fautoLibPooreL = fNurgaMuutsSamm;

                        if (!getKasLibisebRajaPiirdest()) {
                            fAutoNurkPoore += fautoLibPooreL;
                            faccumulatedNRK = fAutoNurkPooreL + fautoLibPooreL;
                        } else {
                            fNurgaMuutsSamm = 0.0f;
                        }
                        Math.abs(fAutoNurkPoore - getSatNurk());

                        fNurgaMuutsSamm *= 0.97f;
                        if (fNurgaMuutsSamm > 1.0f)
                            fNurgaMuutsSamm -= 0.01f;
                        else if (fNurgaMuutsSamm < -1.0f)
                            fNurgaMuutsSamm += 0.01f;

                        if (get_Kiirus() > 0.06f) {
                            if (getLibKoef() > 0.10f) {
                                if (Math.abs(fLiikumisNurgaMuutus) > 0) {
                                    float fNurgaVahe = (car.this.asend.fAutoNurkPoore + (getRoolNurk() * 1.5f)) - getRaskusKeskmNurk();
                                    fNurgaMuutsSamm += getLibKoef() * 0.0005f * fNurgaVahe;
                                    bNurkLibisemine = true;
                                }
                            }
                        }
                    } else if (car.this.isMyCar()) {
                        bNurkLibisemine = false;
                        fNurgaMuutsSamm *= 0.96f;
                    }
                }
            }

            // nurk vahemikku -360..360
            if (fAutoNurkPoore > 360)
                fAutoNurkPoore -= 360;
            if (fAutoNurkPoore < -360)
                fAutoNurkPoore += 360;
        }

        public float getKoordsNurk() {
            return fKoordsNurk;
        }

        /**
         * Stores the target point and the waypoint angle it was built from.
         */
        public void doSetTargetXZ(float fX, float fZ, float fNurk) {
            fTargetX = fX;
            fTargetZ = fZ;
            fKoordsNurk = fNurk;
        }

        /**
         * These three methods always return 0.
         */
        public float getZSamm(float fNurgaMuutsSamm) {
            return 0;
        }

        public float getXSamm(float fNurgaMuutsSamm) {
            return 0;
        }

        public float get_PoordeRaadius() {
            return 0;
        }

	}
}
