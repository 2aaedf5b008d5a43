package chipset;

public class car {
  private boolean bRooliSuundVasak;
  private float fGlobalX, fGlobalZ;
  private float fRajaPorge_Nurk;
  private int iSammeNext;
  public Koords[] koords;
  public String sColl;
  private Koords sat0;
  private Koords sat1;
  private Koords sat2;
  private Koords sat3;
  private int iMyI;
  public int iColl;
  public boolean bTest;
  private int iRajaPorge_iSammeMax;
  private int iRajaPorge_iSAmmeTeha;
  private float fRajaPorge_LibedusLisa;
  boolean bMoodaSoit;
  private int ikoordsCurrent;
  private float[] autodeDX;
  private float[] autodeDZ;
  public int iNurk;
  public float fPoordedLast;
  private float fRaskusNurk;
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
  
  public Asend asend;
  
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

  public float getTrX(float fX,float fZ) {
    // The own car uses its absolute position. Other cars are offset by getMx() and fGlobalX.
    if (isMyCar()) {
	  return get_X() + fX * (float) Math.cos(getTrNurk()) + fZ * (float) Math.sin(getTrNurk());
	}  
	else return getMx() + fGlobalX + fX * (float) Math.cos(getTrNurk()) + fZ * (float) Math.sin(getTrNurk());
  }


  public float getTrZ(float fX, float fZ){
    if (isMyCar()) {
      return get_Z() + fX * (float) Math.sin(getTrNurk()) + fZ * (float) Math.cos(getTrNurk());
	}
    else return getMz() + fGlobalZ + fX * (float) Math.sin(getTrNurk()) + fZ * (float) Math.cos(getTrNurk());
  }

  public float getTrNurk(){
    return (float) Math.toRadians(asend.fAutoNurkPoore);
  }
  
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

	 dx = autodeDX[iAutoIdMy];
	 dz = autodeDZ[iAutoIdMy];
	 dAx = autodeDX[iAutoId2];
	 dAz = autodeDZ[iAutoId2];

	 isMyCar();

   // Reset so that a call with no hit leaves iColl at 0 and sColl empty.
   this.sColl = "";
   this.iColl = 0;
   
   float length = dx;
   float width = dz;
   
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
   
   // autoMy and autoTeine must already hold four PunktXZ each. They are overwritten in place, so
   // the last tested corners stay readable after the call.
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
   
   // Edge codes for both cars: 1 is corners 0-1, 2 is corners 1-2, 3 is corners 3-2, 4 is corners
   // 0-3. A code of 0 tests all four edges. The first crossing found wins, and iColl =
   // (myEdge-1)*4 + otherEdge, so my edge 2 against other edge 3 gives 7.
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
   * Any index outside 0 to 3 falls back to sat0.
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

  public void doTGoNext(){
    // Advances one point every iSammeNextMax+1 calls and wraps from the last point to 0. An empty
    // koords array fails on koords[0].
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

  public void doSetKoord(KoordsAutod k) {

    if (koords != null) {
      // The array only grows. When it is longer than k.p, entries past k.p.size() keep their
      // earlier values, and doTGoNext still walks over them.
      if(koords.length <k.p.size())koords = new Koords[k.p.size()];
    }
    else koords = new Koords[k.p.size()];

    for (int i = 0; i < k.p.size(); i++) {
	  float	nurk = 0;
	  // Oncoming cars drive the same points turned by 180 degrees.
	  if(bKasVastuTulija()) nurk = -180;
      if (koords[i] == null) koords[i] = new Koords(i, k.p.get(i).getX(),k.p.get(i).getZ(), k.p.get(i).getNurk()+nurk, 0.1f);
	  else {
		 koords[i].doSet(i, k.p.get(i).getX(), k.p.get(i).getZ(), k.p.get(i).getNurk()+nurk, k.p.get(i).fKiirus);
	  }
    }
    ikoordsCurrent = 0;
	ikoordsCurrent = k.iGetNextKoord();
	// The starting point is marked as taken.
	if(!koords[ikoordsCurrent].isbHoivatud()) koords[ikoordsCurrent].doSetHoivatud(true);
    
    setX(koords[ikoordsCurrent].getX());
    setZ(koords[ikoordsCurrent].getZ());
    setNurk(koords[ikoordsCurrent].getNurk());
  }

  private void setNurk(float fNurk) {
    // The cast truncates toward zero, so 89.9 becomes 89 and -89.9 becomes -89.
    this.iNurk = (int)fNurk;
  }

  public void doSetRooliNurk(float fNurk) {
   // The steering angle decays before the input is added. The ±120 limit is checked before adding,
   // so one step can overshoot it: 119 + 10 gives 129.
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
         // Heading changes by 0.0059 of the steering angle per call, so a steering angle of 100
         // turns the car 0.59 degrees. The own car turns only above speed 5 and while not
         // penalised.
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

  public void doSetRidaKinniReset() {
    // All six arrays need at least three entries.
    for (int i = 0; i < 3; i++) {
      bRidaAlarm1[i] = false;
      bRidaAlarm2[i] = false;
      bRidaAlarm3[i] = false;
      bRidaKinni1[i] = false;
      bRidaKinni2[i] = false;
      bRidaKinni3[i] = false;
    }
  }

  public void doSetRidaKinni(int iRida, boolean bBrake,int iAuto) {
    // The loop runs only for i = 0, so only iAuto 0 sets anything. All bounds are exclusive: with
    // braking, rows 1-2, 4-5 and 7-8 set Kinni1, Kinni2 and Kinni3.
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

  public int getKetsSoundAeg(int iAeg) {
    // The interval shortens with speed: 500 at speed 0.2 gives 300, and it never goes below 50.
    int iSoundAeg = (int) (iAeg - get_Kiirus() * 1000f);
    if (iSoundAeg < 50) return 50;
    return iSoundAeg;
  }

  public float getSoundRateBySpeed(float fLisa) {
    // The rate is clamped to 0.5 to 2, and a crashed car is raised to at least 0.7. Speed 0.1 with
    // fLisa 0.3 gives 1.3.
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
  
  public void doResetReadVaba(){
	  // The length of bRidaVabaz1 drives all three arrays, so bRidaVabaz2 and bRidaVabaz3 must be
	  // at least as long.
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
   * A deviation strictly between 10 and 20 degrees counts here. Anything above 20 belongs to
   * bKasDrift45, and both need speed above 0.08 and slip above 0.3.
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
   * While a barrier hit is running, the angle is scaled by the cube of the return factor, so 0.5
   * gives 0.125.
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
   * Each step is 3 degrees of a sine, so 30 steps reach the peak at 90. With false, the factor
   * falls to 0 as iRajaPorge_iSAmmeTeha reaches iRajaPorge_iSammeMax.
   */
  private float getPorkeKoef(boolean bToiminguVorra){
    float fTagastusKoef = 0; 
	if(bToiminguVorra)fTagastusKoef = (float) Math.sin(Math.toRadians(iRajaPorge_iSAmmeTeha*3));
	else fTagastusKoef = (float) Math.sin(Math.toRadians(iRajaPorge_iSammeMax*3 - iRajaPorge_iSAmmeTeha*3)); 
    return fTagastusKoef;  
  }
  
  public float getLibKoef(){ 
	
	float f1 = (float) Math.sin(Math.toRadians(Math.abs(getLiikumisNurk() - getRaskusKeskmNurk())));
	float f2 = (float) Math.sin(Math.toRadians(Math.abs(asend.fAutoNurkPoore - getRaskusKeskmNurk())));
	float f3 = (float) Math.sin(Math.toRadians(Math.abs(getRoolNurk()+asend.fAutoNurkPoore - getRaskusKeskmNurk()))); 
	 
	
	    float fTagastusKoef = 0;
		// Worked example: speed 0.1, f1 0.5, f2 and f3 0 and no extra slip gives 1.4*0.1*5.75 =
		// 0.805.
		fTagastusKoef = 1.4f*get_Kiirus()*((f1*11.5f)+(f2*5f)+(f3*1.5f)+fRajaPorge_LibedusLisa);
		
		
		// Any value above 1 is capped at 0.98.
		if(fTagastusKoef > 1){
          fTagastusKoef = 0.98f;
		  if(getRoolNurk() == 80){
		  }
        }
		else{
		  if(fTagastusKoef > 0.4f) get_Kiirus();	
		}		
		
		if(getThrottle() && fPoordedLast > 1.2f && fPoordedLast < 1.5f)fTagastusKoef = fTagastusKoef - 0.15f;
       
		if(getThrottle() && fPoordedLast > 1.5f)fTagastusKoef = fTagastusKoef - 0.25f;
	   
		if(deltaXLast> 1.15f && asend.fAutoNurkPoore < getSatNurk() || deltaXLast< -1.15 && asend.fAutoNurkPoore > getSatNurk())fTagastusKoef = fTagastusKoef - 0.15f;
	     
		// The value is floored at 0 before scaling, so non-own cars get at most 0.3 times the
		// own-car slip.
		if(fTagastusKoef<0)fTagastusKoef = 0;
		if(!isMyCar())fTagastusKoef = fTagastusKoef*0.3f;
		
		// getiKiirus() is an int, so this holds for any speed of 1 or more. The boost only applies
		// below 0.35, so the result stays under 0.525.
		if(bCrashed&& getiKiirus()>0.035 && fTagastusKoef<0.35f){
		 fTagastusKoef = fTagastusKoef*1.5f;
		}
    return fTagastusKoef;
  }
  
  /**
   * The cosine is used when the angle is zero or on the side opposite the one given by
   * sareIsVasak, and the doubled sine otherwise. At 30 degrees this gives 0.866 or 1.0.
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
  
}
