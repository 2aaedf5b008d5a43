package chipset;

import java.util.Random;

/**
 * Per-type tables below differ in length: tyybiNimi and fybaas hold 9 entries, AutodeMassid 10 and
 * AutodeMaxKiirused 11. An index that is valid for one table is not valid for all of them.
 */
public class car {

	
	public int HELI_RIDA = 0;



	

	private boolean myCar = false;

	private float fKasLibiseb = 0f;


	private boolean bKasLibimine = false;
	protected boolean bMyCarSeisab = false;
	/**
	 * The literal -0 is the int zero, so this starts at plain 0.0f, not negative zero.
	 */
	private float fKiirusKasvab = -0;
	public int kamera = 0;
	public int iSammeTehaMoodusinTastMax = 180;
	public int iSammeTehaMoodusinTast = 0;


	public float fKamera = 0f;
	private float fRaskusKeskmeSamm = 0f, fRaskusKese = 0f;
	private long iCalculatedTime = 0;
	private int iMyI = 0;

	private int iMinuAutoCurSat = 0;
	public int iColl = 0;
	private boolean bMoodasSoitLubatud = true;

	public boolean bTest = false;
	boolean bReavahetusUus = false;
	private int iRajaPorge_iSammeMax = 20;
	private int iRajaPorge_iSAmmeTeha = 0;
	private float fRajaPorge_KaldeSamm = 0f;
	private float fRajaPorge_LibedusLisa = 0f;
	private boolean bRajaPorge_Paremalt = false;
	float xNiheSuundadel = 0.6f;
	float xExtendedNihe = 1f;
	float fkurfKoef = 0.5f;
	private int iCollisionToodeldudSammeTeha = 0;
	private int iCollisionToodeldudSammeTehaMax = 10;
	private int iAutoEes = -1;
	private boolean bKokkuporgeOli = false;
	private boolean bVarskeKoks = false;
	private boolean bTestKiire = false;
	private float xdeltaOli = 0;
	boolean bMoodaSoit = false;
	private int ikoordsCurrent = 0;
	private int ikoordsNext = 0;
	protected int iSatPraegune = 0;
	protected int iMySat = 0;
	protected int iSatteVisibility = 80;
	protected int iSattidelAutodNaha = 60;
	private float fNextSatKiirus = 0f;
	
	public boolean bCrashedBetooni=false;
	public float fAvariiNurkXkalleettetaha;
	public float fAvariiNurkYvasakuleparemale;
	public float fAvariiNurkZkallevasakparem;
	public boolean bAvariVasakNurkSodi=false;
	public boolean bAvariiParemNurkSodi=false;

	public float fAvariiKiirusEdasi ;
	public float fAvariiKiirusTagasi ;
	public float fAvariiKiirusKylgsuunas ;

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

	
	public boolean bLiiklusParempoolne=true;
	
	private int iYTlemisiMax=10;
	private long lHeliKestus=2000L;
	private long lHeliKestusDefault=2000L;
	private int iReavahetus=0;
	private boolean bcloseup=false;
	private int iCrashiaID=0;
	private int iVilkujaSammeMax=4;
	private int iVilkujaSammeTehaPooled=2;
	private int iVilkujaSammeTeha=0;
	private boolean bOhukadSees=false;
	public boolean bVasakSuundSees=false;
	public boolean bParemSuundSees=false;

	private int iCrashCounterMax=120;
	private int iCrashCounterSuund1=400;
	/**
	 * Java runs field initializers in text order, so iCrashCounterMax must stay declared above
	 * this line. Moving it below is an illegal forward reference.
	 */
	private int iCrashCounter=iCrashCounterMax;
	
	public boolean bOtse=false;
	public boolean bOtseSoitLaksValja=false;
	private int iSammeTehaOtse=0;
	
	
	private float AutodeZPikivaheMin=4f; 

	private float  fMyMaxKiirus=0f;

	private float fMyMinKiirus=0.01f;

	private int iMoodaSoidetavaID=-1;
	private float fMoodaSoidetavaKiirus=0f;
	
	private int iMaxAutoTyype=8;
	private boolean bPunaneAutoTagant=false;

	
	private float fPidurduskoefNork=0.998f;
	private float fPidurduskoefTugev=0.987f;
	private float fPidurduskoefTugevPol=0.95f;
	private int iPidurdabStatud=0;
	private int iPidurSammeTeha=0;
	public boolean bPidurdab=false;
	private int iNextSatNihe=1;
	public boolean bTugevPidurdus=false;
	public boolean bReaVahetusTehtud=false;
	

	public int iRandID =0;


	
	private boolean bOverPass=false;
	
	private float fPidurkoef=1f;
	public boolean bKiirendab=false;
	private float fKiirendusKoef=1f;

	public boolean bOhtlik=false;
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
	
	
	private float AutoKiirusKoefitsendidRidadel[]=
	    { 0.85f
		,1.25F
		,0.95F
		,0.85F
		,0.8F
        ,0.9F
		};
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
    private float[] autodeX =
		{
		  -1.4F
		, -0.58f
		,  0.58F
		,  1.35f
		,  0.0f
		
		};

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
	
	public float AutodeVisibilityKaugus=120f;
	private float AutodeMinZ=100f;
	private float AutodeZMaximum=80f;
	private float AutodeZMaxParemMaha=200f;
	
	private float AutodeJuhuZKordaja=2f;
	private float AutoZOrigin=3f;

	private int iReaVahetusSammeMax=10;
	private int iReaVahetusNurgaSamme=10;
	private int iKiirendusSammeTeha=0;

public void doSetOverPass(boolean b){
	bOverPass=b;	
}
	
	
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
		// This is derived from the line above: 1.35 * 0.5 = 0.675.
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
	
	// Every slot is filled here, so none of the iYTlemisiMax (10) entries is left null.
	ytlemised=new HeliBuffer[iYTlemisiMax];
	for (int i = 0; i<iYTlemisiMax;i++){
	   ytlemised[i]= new HeliBuffer();	
		};

	// This overrides the false set earlier in the constructor, so b2Realiseks ends up true.
	b2Realiseks=true;
	
	// All three four-entry arrays are filled in the loop, so none of their elements is null after
	// construction.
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
	 * Counts down once per call and stops at 0, never going negative. doSetJaiTaha reloads it to
	 * iSammeTehaMoodusinTastMax (180).
	 */
	public void doSammeTehaTaJaiTaha(){
		if (iSammeTehaMoodusinTast>0){
			iSammeTehaMoodusinTast--;
		}
	
	}
	
	/**
	 * An index outside 1..5 returns 0.
	 */
	public long getiCalculatedTime(int i){
		long temp=0;
		switch(i){
		case 1:
			temp= icpu1;
			break;
		case 2:
			temp= icpu2;
			break;
		case 3:
			temp= icpu3;
			break;
		case 4:
			temp= icpu4;
			break;
		case 5:
			temp=icpu5;
			break;
		}
		return temp;
	}
	/**
	 * Adds the time since the previous stop to bucket i, then moves LatestTime forward whatever i
	 * is. An i outside 1..5 therefore drops that interval from every bucket.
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
	 * Clears all five buckets and makes LatestTime equal the start, so the first setTimeStop
	 * measures from this moment.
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
	 * Overtaking stays off until doUpdateMoodaSoitMineKeelatud sees x pass this limit.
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
/**
 * The cast truncates toward zero, so 59.9 becomes 59.
 */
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

/**
 * Stops at 0. doSetTagantOtsaOli reloads it to iTagantOtsaSAmmeMax (60).
 */
public void doCountTagantOtsaOli(){

	if (iTagantOtsaOliSamme>0){
		iTagantOtsaOliSamme--;
	}
}


/**
 * x must exceed the limit by more than 0.5: with a limit of 1.0, x must be above 1.5. Even then,
 * overtaking is re-enabled only when the speed limit is 0 or over 60.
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
 * A police car under a limit below 70 may not overtake. The exception is when its current sat is
 * below iMySat-1; with iMySat 5, that means sat 3 or lower. In that case the stored flag applies.
 */
public boolean bGetMoodaSoitLubatud(){
	boolean temp=bMoodasSoitLubatud;
	
	if (bIsPolice()&&getiKiirusPiirang()<70){
		temp=false;
		if (bIsPolice()&&getCurrentSat()<(iMySat-1)){
			temp=bMoodasSoitLubatud;
		}
	}
	
	return temp;
}



/**
 * Equals kapott_d * (Korrutaja + 0.1). With kapott_d 2 and Korrutaja 0.5 this gives 1.2.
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
 * Caches sat3's speed in fNextSatKiirus on every call. Acceleration is switched off only while
 * accelerating and already faster than that speed, and the message prints each time that happens.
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



}
