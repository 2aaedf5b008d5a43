package chipset;

import java.util.Random;

public class car
{
    private String  aaNimi;
    private float   fLiikumisNurk;
    private float   fLiikumisNurkLast;
    private float   fRajaPorge_Nurk;
    private float   fRajaPorge_PoordeSamm;
    private float   fRajaPorge_xSamm;
    private float   fRajaPorge_zSamm;
    private float   fTestMX;
    private float   fTestMZ;
    private float   fTestNurk;
    private float   fTestSatX;
    private float   fTestSatZ;
    private int     iAutosID;
    public  Koords[] koords;
    private float   mx;
    private float   mz;
    public  String  sColl;
    private int     iMinuAutoCurSat;
    public  int     iColl;
    public  boolean bTest;
    private int     iRajaPorge_iSAmmeTeha;
    private float   fRajaPorge_KaldeSamm;
    boolean bMoodaSoit;
    private int     ikoordsCurrent;
    private int     ikoordsNext;
    public boolean bCrashedBetooni;
    public boolean bAvariVasakNurkSodi;
    public boolean bAvariiParemNurkSodi;
    public int  iOtseSoita;
    private boolean bSundRida;
    public boolean bTestAuto;
    public boolean bTEST;
    private int  iCrashiaID;
    private int  iCrashCounterMax;
    private int  iCrashCounter;
    public boolean bOtse;
    public  boolean bOtseSoitLaksValja;

    private float  fMyMaxKiirus;
    private float  fMyMinKiirus;
    private int    iMaxAutoTyype;

    public boolean bReaVahetusTehtud;
    public  int     iRandID;

    private float[] AutodeMaxKiirused;
    public  float   fbaasY;
    private float[] fybaas;
    private float[] AutoKiirusKoefitsendidRidadel;
    private float[] AutoMaxKiirusedRidadelOrig;
    private float[] AutoMaxKiirusedRidadel;

    private float[] AutodeTyybiKiirusKoefitsendid;

    private int iReaVahetusSammeTeha;
    public boolean bReaVahetusSees;
    private int iAutodeSuund1Rida;
    private int iAutodeSuund2Rida;

    public boolean bVastasSuunas;

    private boolean bVastuTulija;
    protected float fkiirus;
    private float fKiirusPiirangViga;
    private float fRaskusNurk;

    private float deltaXLast;
    private float dxVahe;

    public  int  autoTyyp;
    protected int    lastSuund;

    protected int  autoID;

    protected boolean bKasLykkan;

    protected Random r;
    public  boolean  bCrashed;

    private int    iSuundOrigin;
    private boolean bKutsuPolitsei;
    private boolean bIsPolitseiCar;
    public  boolean bAlarmSees;

    private boolean b2Realiseks;

    private int iCurrentSat;
    public Asend asend;

    private String    sSelgitus;
    protected int Suund;

  	public void restart(
                        float fAlgNurk, 
                        float fKoDifficultParam, 
                        int iEelmineTyyp, int iAutoArvKokku, int iIndeks, int iKaader, int iAutoIdAlus
                        )
  	{
      boolean bOntriteEelmineOli;
      System.out.println("M7170 restart kohe kaader:" + iKaader + "  ind:"+iIndeks+" PolKutsutud:"+bKutsuPolitsei); 
      // -1 marks no current point, so the next heading lookup runs doSetBegin.
      this.doSetCurrentSat(-1, 6);

      initPunktHistory();

      // Gives 1.00, 1.01, 1.02 or 1.03; police are reset to exactly 1.0 below.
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

      // Copying from the Orig table first keeps the up to 0.08 random bonus from piling up over
      // repeated restarts.
      for (int ind2 = 0; ind2 < AutoMaxKiirusedRidadelOrig.length; ind2++)
      {
        AutoMaxKiirusedRidadel[ind2]=   AutoMaxKiirusedRidadelOrig[ind2];
        AutoMaxKiirusedRidadel[ind2]+= r.nextFloat()*0.08f;
      }      

  		this.iCrashCounter  = iCrashCounterMax;

  		this.autoTyyp= getNewAutoID(iEelmineTyyp);

      // When there is more than one car, types above 5 drop by 3, and a clash with the previous
      // type drops one more. For example, previous 3 and new 6 gives 3, then 2.
      if (this.autoTyyp>5 && iAutoArvKokku>1)
      {
        this.autoTyyp-=3;
        if (iEelmineTyyp==autoTyyp)
        {
          this.autoTyyp-=1; 
          if (this.autoTyyp<0)this.autoTyyp+=2;
        }
      }
      // Out-of-range types fold down by 4 below the last valid index, e.g. iMaxAutoTyype 10 and
      // type 11 gives 5.
      if (this.autoTyyp>iMaxAutoTyype-1)this.autoTyyp=iMaxAutoTyype-5;

      autoID=autoTyyp ;

      // The police request is used up here, so only one restart per request makes a police car. It
      // starts five points behind the player's current point.
      if (bKutsuPolitsei)
      {
          this.doMakeCarPolice();
          this.autoTyyp=7;
          bKutsuPolitsei=false;
          bIsPolitseiCar=true;
          bAlarmSees=true;
          this.doSetVastuTulija(false);
          this.setiSuundOrigin(0,33);
          this.doSetCurrentSat(this.iMinuAutoCurSat-5,7);

          System.out.println("M209  restart() Politseile :"+ this.getCurrentSat() + 
                             " sat iMinuAutoSat:"        + this.iMinuAutoCurSat + 
                             " crashed:"     + this.bCrashed
                            );
          }
      else { this.bIsPolitseiCar=false; this.bAlarmSees=false; }

			// Taken before Suund can still change at 260 to 273.
			this.lastSuund=	   this.Suund;

      this.bReaVahetusSees   =false;
      this.iReaVahetusSammeTeha=0;
      this.bOtse             =false;
      bOtseSoitLaksValja     =false;
      this.bReaVahetusTehtud =false;

      // fbaasY is read with the type before the replacement at 222 to 226.
      this.fbaasY=this.fybaas[this.autoTyyp];

      bOntriteEelmineOli=bSundRida;
      bSundRida=false; 
      if (this.autoTyyp==7 )    // politseiauto
      {autoTyyp=7;
       autoID=autoTyyp ;
      }
      else
           autoID=autoTyyp ;
      // Type 7 is kept only while the alarm is on; any other type 7 draws a new ID, and a repeat 7
      // becomes 3.
      if (this.autoTyyp==7 && !bAlarmSees) 
      {autoID=getNewAutoID(7);
      if (autoID==7)autoID=3;
      }
      this.autoTyyp=autoID ;            

      if (fKoDifficultParam ==0)
      this.fkiirus= AutoKiirusKoefitsendidRidadel[Suund] * AutodeTyybiKiirusKoefitsendid[autoTyyp] * fMyMaxKiirus ;
      else
      this.fkiirus= AutoKiirusKoefitsendidRidadel[Suund] * fKoDifficultParam * AutodeTyybiKiirusKoefitsendid[autoTyyp] ;

      if (this.autoTyyp==7)
      { 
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

  		// The minimum is applied first and the lane 0 maximum last, so when fMyMinKiirus exceeds
  		// AutoMaxKiirusedRidadel[0] the maximum wins. The cap is always lane 0's, whatever Suund
  		// is.
  		if (this.fkiirus < this.fMyMinKiirus ) this.fkiirus= this.fMyMinKiirus ;
      if (this.fkiirus > AutoMaxKiirusedRidadel[0]) this.fkiirus= AutoMaxKiirusedRidadel[0];

      this.bKasLykkan=false;
      if (this.koords!=null) this.setJarminePunkt();

      else System.out.println("M112 koords restartis null");

        // -1 means no lane was set: oncoming cars on a two-lane road take 1, all others 0.
        if (this.Suund==-1) 
        {if (b2Realiseks && this.bKasVastuTulija())
          this.setSuund(1,73);
           else 
          this.setSuund(0,73);
        }

       // Later overwritten for two-lane oncoming cars and for police.
       this.iSuundOrigin=this.getSuund(); // et teada, kustkaudu auto on tulnud
       this.setSelgitus("start nimi:"+ this.getTyypnimi()+ " ");

      if (this.b2Realiseks && this.bVastuTulija)
      {
        this.setSuund(1,36);
        this.setiSuundOrigin(1,36); 
      }

          this.doSetExtendedParemale(20,71); 

      if (this.bIsPolice() )
      { 
        fKiirusPiirangViga = 1.0f; this.setiSuundOrigin(0,96);
      }

      this.aaNimi= this.getTyypnimi() + Integer.toString(this.getIAutosID()) ;

      System.out.println("M7168  restart() lopp indeks" + iIndeks + " " + this.getTyypnimi() + " suund:" + this.getSuund()
                + " suundOrigin: curSat:" + this.getCurrentSat() + " suOrig:" + this.getiSuundOrigin() + " vast:"
                + this.bKasVastuTulija() + " kiirus:" + this.get_Kiirus() + " selg:" + this.getsSelgitus() + " isPol:" + this.bIsPolice());
      // Cleared only after the closing log has printed it.
      this.sSelgitus="";

	}

  public void doSetMX             (float mx, float mz) {this.mx=mx; this.mz=mz; }
  public float getMx              (){return this.mx;}
  public float getMz              (){return this.mz;}

	/**
	 * An unset point (-1) starts doSetBegin but still returns 0 on that call.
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
	 * Compares the heading here, 2 and 4 points ahead; the bounds keep index +4 inside koords.
	 * Strictly falling angles give 1, strictly rising give -1, anything else 0. The sign flips for
	 * oncoming cars, which drive the points in reverse.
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
	 * Relies on doSetBegin leaving iCurrentSat at 0 or more before indexing.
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
	 * Looks iSamm points in the direction of travel. Oncoming cars, or a look-ahead past the last
	 * point, read backwards instead: length 100, current 98, step 3 reads point 95. A negative
	 * index yields 0.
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
     * bTest is on only for this one call.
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
   * Same projection as getDeltaX, taking the positions as arguments.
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
   * Moves the car fDx from the point along the same axis getDeltaX projects on, so that point has
   * a lateral offset of fDx.
   */
  public void doSetDeltaXByDeltaXZKoords(float fX, float fZ, float satNurk, float fDx, float fKonstPlus){
      float xk = (float)Math.cos (Math.toRadians(satNurk));
      float zk = (float)Math.sin (Math.toRadians(satNurk));
     this.setX(fX + xk*fDx) ;
     this.setZ(fZ - zk*fDx) ;}

  public float getDeltaXByKoords(float fX, float fZ, float satNurk){
      float xk= (float)Math.cos (Math.toRadians(satNurk));
      float zk= (float)Math.sin (Math.toRadians(satNurk));
     return zk * (fZ-this.getMz())  -  xk * (fX-this.getMx()) ;}


  /**
   * The fields feed the bTest branches of getDeltaX and getDeltaZ. Clearing bTest afterwards
   * returns them to the car's own position.
   */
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
   * Along-track offset, projected on (sin, cos), perpendicular to the getDeltaX axis. If reading
   * the angle fails, 0 degrees is used.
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
    * The difference is also kept in dxVahe. Above 0.2 gives -1 and below -0.2 gives 1: e.g. 0.5
    * now and 0.8 at il gives -1.
    */
   public int iKurvVasakule(int il)
   {  dxVahe=getDeltaX(il)-getDeltaX();
       if (dxVahe>0.2f) return -1;
       else if (dxVahe<-0.2f) return 1;
       else return 0;
    }


  public float getDeltaX(int il)
    {
        float xk= (float)Math.cos (Math.toRadians(this.koords[il].getNurk()));
        float zk= (float)-Math.sin (Math.toRadians(this.koords[il].getNurk()));
        float xd= (this.getMx()-this.koords[il].getX());
        float zd= (this.getMz()-this.koords[il].getZ());    
        return  xk * xd + zk * zd;
     }


  /**
   * Lateral offset from the current point: the position difference projected on (cos, -sin) of the
   * point's heading. At 0 degrees it equals the x difference; at 90 degrees it is minus the z
   * difference.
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
 * While the counter is positive, each call spends one step, adds the turn step to the body angle
 * and shrinks every step by 4%. After 10 calls about 0.66 of the start is left.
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
  // The counter is already decremented, so the last sliding call steers nothing. With 4 steps left
  // the wheel moves 0.8 degrees toward the side given by the sign of deltaX.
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
 * Zero while sliding off the barrier and for the first 40 points of a run.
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

public float fNurkVaataSatti()
{
  return (-getNurkVaataMind_degr(this.getDeltaX(), this.getDeltaZ()) );
}

}
