/*
 * Models the player's car as engine revs (fPoorded), a gear (iKaik) and a speed (fkiirus) derived
 * as revs times the gear ratio, plus braking, skid and display helpers. Throttle and coasting
 * steps (doLisaGaasi, doHoogLangeb, doVahetaKaikAlla) only request a shift by setting
 * iStatusKaiguVahetus to 1 and a direction. doKaiguVahetus then advances that request one stage
 * per call. While a shift is under way, throttle is ignored and speed is not recomputed from revs.
 * Skid state is built up by doLibiseb or setLibisemineSisse and unwound call by call in
 * doJarellibisemine.
 */
package games.traffic.racing.in.curves;

import chipset.Koords;
import chipset.myCar;

public class MinuAuto extends myCar {
    /**
     * Rev loss per coasting step, indexed by gear. Index 0 is unused because gears start at 1.
     * doHoogLangebLibisemisest scales the same entry by its slide term.
     */
    private static float[] fKaiguVahenemisKordajad = {0.0000f, 0.0025f, 0.0020f, 0.0015f, 0.0012f, 0.0010f, 0.0010f};
    /**
     * Maximum vertical tilt for each gear, returned by getVertMax. Higher gears allow less tilt,
     * and the last entry allows none.
     */
    private static float[] fVertMaxbyKaik = {2.5f, 2.0f, 1.5f, 1.0f, 0.5f, 0.25f, 0.0f};
    private static float[] fVertSammbyKaik={0.15f,0.15f,0.10f,0.05f,0.025f,0.01f,0.005f};
    private static float  fVertSammPidur=0.2f;

    /**
     * Set when a shift is requested and applied to iKaik at stage 3 of doKaiguVahetus. Stage 4
     * clears it back to 0.
     */
    private int iKaiguSuund; // -1 v 1
    public float nurkPoorde;
    public float y;          // korgus maast; the +10 message (glTeadeR) starts from it
    public Koords koordsOld; // the sat target left last, set when the current sat changes

    private int iStatusKaiguVahetus = 0; // 0 - kaiku ei vahetata, 1-4 kaiguvahetus
    /**
     * Coasting steps left in stage 2 of a shift. Stage 1 loads it with 28.
     */
    private int iSammeTeha=0;

    public String sKood = "";
    /**
     * Used directly as an index into the per-gear tables, so every place that changes it keeps it
     * at 1 or above.
     */
    private int iKaik = 1;
    private float fPoorded = 0;

    private int iPidurdusCount = 0;     // iga pidurdusele jargnev tsyklite arv
    private int iPidurdusCountMax = 8; // tsyklite maksimaalne arv millal hakkab libisema

    public boolean bLibisemine = false;
    public boolean bSaanTrahvi=false;

    public boolean bPidurdabSuper=false;
    private int    iPidurdusSuperCounter=0;  // tsyklite loendus millal pidurdab "super"-pedaliga
    /**
     * Length of the forced coasting after a knock, loaded by doSetHoogLangebPealeKolksu and
     * counted down by doHoogLangebKolks.
     */
    private int    iDoHoogLangebMax=30;
    private int    iDoHoogLangebSammeTeha=0;
    private int    iPidurdusSuperCounterMax=5;
    public  short  iLibisebCount=0;
    private short  iLibisebCountMax=10;
    public  float  fLibisemiseSammX=0; // kuipalju liigub auto x teljel
    private float  xRandSamm=0;
    public boolean bPidurdusBlokib = false;
    public short   iBlokkHeliStatus=0;
    public int     iBlokkHeliRida =0;
    private float  fKetsiVolume=0.0f;
    private boolean bHoogLangema = false;
    public float    fKiirusLast = 0.0f;
    private float ftahonurk=0.0f;
    private float ftahoKordaja=1.05f;
    public float fPoordedLast=0.0f;

    /**
     * Lowest revs allowed in first gear while the brake is not held.
     */
    private float minPoorded=0.5f;

    private float MaxPoorded=2.0f;
    public int     iAkenKatki  = 0;
    private float PoordedKaikJargmiseks;

    private float allaVahetusPoorded;

    public float fKlaasiNurk=0;
    public  float nurkPooreSamm=0;

    public float nurkVert=0;
    public float nurkVertdelta=0.15f;
    public float nurkVertMax=3.0f;
    public float nurkVertMin=-2.0f;

    private int iHeliRida=0;

    public MinuAuto(float AutodeVisibilityKaugus) {
        super(AutodeVisibilityKaugus);
        // With MaxPoorded 2.0, the upshift threshold is 1.7 and the coasting downshift threshold
        // is 0.6.
        PoordedKaikJargmiseks=0.85f*MaxPoorded;
        allaVahetusPoorded=0.3f*MaxPoorded;
        fKlaasiNurk=0;
        nurkPooreSamm=0;
        nurkVert=0.0f;

        nurkVertdelta=0.15f;
        nurkVertMax=3.0f;
        nurkVertMin=-2.0f;

        iHeliRida=0 ;

    }

    /**
     * Each call runs one coasting step with the brake factor forced on while the countdown is
     * positive. After doSetHoogLangebPealeKolksu this gives 30 such calls; bKolksHoogLangeb blocks
     * throttle until they are done.
     */
    public void doHoogLangebKolks(){
        if (iDoHoogLangebSammeTeha>0){
            doHoogLangeb(true); iDoHoogLangebSammeTeha--;

        }
    }

    /**
     * Downshift thresholds differ per gear; gear 1 falls to the default of 0.7. For example, in
     * gear 4 revs of 0.85 return true, while in gear 6 revs of 0.89 also return true. Callers
     * still require iKaik above 1 before acting on the result.
     */
    public boolean getKasKaikAllaVahetada(){

        switch(iKaik) {
            case 2:
               return (fPoorded < 0.6f);
            case 3:
               return (fPoorded < 0.7f);
            case 4:  return (fPoorded < 0.87f);
            case 5:  return (fPoorded < 0.87f);
            case 6:  return (fPoorded < 0.9f);
            default: return (fPoorded < 0.7f);
        }
    }

    public boolean bKolksHoogLangeb(){
        return (iDoHoogLangebSammeTeha>0);
    }
    public void doSetHoogLangebPealeKolksu(){iDoHoogLangebSammeTeha=iDoHoogLangebMax;}

    public void doSetMinPoorded(float in){minPoorded=in;}

    /**
     * Puts the car back at the engine's origin in gear 1, at rest, visible and uncrashed, with
     * slide state and point history cleared.
     */
    public void setReset(){
        initPunktHistory();
        dosetLibisemisInit();
        iKaik=1;
        iStatusKaiguVahetus=0; // a shift under way ends with the reset, as it does in setKaikAlgAsend
        Suund=0;
        fkiirus=0;
        fPoorded = 0;
        z=BHEngine.AutoZOrigin;
        x=BHEngine.AutoX;
        bVisible=true; bCrashed=false; bAvariVasakNurkSodi=false; bAvariiParemNurkSodi=false;
        System.out.println("M7170 cc minuautosetReset x:"+x);
        setResetIndeks();
    }

    public boolean getVisible(){return bVisible;}
    /**
     * Indexed by the current gear, so gear 2 gives 1.5 and gear 6 gives 0.
     */
    public float getVertMax(){
        return fVertMaxbyKaik[iKaik];
    }

    public float getVertSamm(){
    return fVertSammbyKaik[iKaik];
    }

    public float getVertSammPidur(){
    return fVertSammPidur;
   }

    public void setCrashed(int ind){
        bCrashed=true;
        doKlaasiNurk();
        System.out.println("M218 setcrashed ind:"+ind+" trueks sColl:"+sColl);
    }

    public void setSaanTrahvi(boolean status){
     bSaanTrahvi=status;
    };

    public void setAkenKatki(int katki){
        iAkenKatki=katki;
    };

    @Override
    public void setVisibility(boolean val){
        bVisible = val;
    }


    /**
     * Speed is held fixed during a shift, so the shift stages can drop revs without slowing the
     * car.
     */
    public void doUpdateKiirusByPoordedJaKaik()
    {
        if (iStatusKaiguVahetus==0){
            fkiirus=fPoorded*fKaiguYlekanded[iKaik];
        }

    }

    public float getKiirus(){

       return fkiirus;
    }

    public float fPoorded(){

        return fPoorded;
    }


    public void doKlaasiNurk(){
        // nextInt(10) yields 0 to 9, so the glass angle is one of 0, 10, … 90.
        fKlaasiNurk= r.nextInt(10)*10.0f;
    };

    /**
     * The tachometer needle reads revs above 0.5, scaled by 80 for autoTyyp 8 and by 160
     * otherwise. It jumps up at once but falls by 1 per call. For example, revs of 1.5 give a
     * target of 160; a needle at 200 then reads 199.
     */
    public float ftahokas(){
        float tmp= fPoorded()-0.5f;
         tmp= tmp<0 ? 0 : tmp;
         tmp*=autoTyyp==8 ? 80f : 160f;
         if (ftahonurk<tmp) ftahonurk=tmp;
         else if (ftahonurk>0) ftahonurk--;

        return ftahonurk ;

    }

    public int getMitmesKaik(){
        return iKaik;
    }

  /**
   * One throttle step. It does nothing during a shift, under a penalty, during a knock countdown
   * or while the car stands. Revs rise by a per-gear step that is smaller once BHEngine.AutoKiirus
   * reaches the limiter. Passing 1.7 caps revs at 2.0 and starts an upshift unless the car is
   * already in top gear.
   */
  public void doLisaGaasi(){

          if ( (iStatusKaiguVahetus==0) && !bSaanTrahvi && !bKolksHoogLangeb() && !bMyCarSeisab)  {
         // Keeps iKaik a valid index when it equals the step table's length.
         if ( iKaik==fpoordeSammud.length)  iKaik--;


         if (BHEngine.AutoKiirus<AutoKiirusPiiraja) {
             fPoorded += fpoordeSammud[iKaik];
             doSEtKiiruseKasv(fpoordeSammud[iKaik]);
         }
         else{
             fPoorded +=fpoordeSammudKiirusSees[iKaik];
         }

            if (fPoorded > PoordedKaikJargmiseks) {
                if (fPoorded>MaxPoorded) fPoorded=MaxPoorded;

                if (iKaik < iKaike) {
                    iKaiguSuund = 1;
                    // Freezes speed at the current ratio before the shift stages take over.
                    fkiirus = fKaiguYlekanded[iKaik] * fPoorded;
                    iStatusKaiguVahetus = 1;
                }

            }


            // Re-checking the shift status stops a downshift from replacing an upshift started
            // earlier in the same call.
            if (getKasKaikAllaVahetada() && (iStatusKaiguVahetus == 0) && iKaik>1){
                iKaiguSuund = -1;
                iStatusKaiguVahetus = 1;
            }

        }
    }

    /**
     * For up to 10 calls this raises the slide count and picks a random sideways step in [0,
     * 0.01).
     */
    public void doLibiseb(){
        if (iLibisebCount<iLibisebCountMax)
          {iLibisebCount++;
           fLibisemiseSammX=r.nextFloat()*0.01f;
           System.out.println("L93 dolibiseb sammx="+getXSamm());
          }
    }

    /**
     * Unwinds a slide by one count per call. Each call picks a new random step and then scales it
     * by 0.9, so the step stays below 0.009. Once the count is 0, the step and flag are cleared.
     */
    public void doJarellibisemine(){
        if (iLibisebCount==0) {fLibisemiseSammX=0; bLibisemine=false;}
        else {
            iLibisebCount--;   bLibisemine=true;
             fLibisemiseSammX=r.nextFloat()*0.01f;
            if (iLibisebCount<0)  {iLibisebCount=0; fLibisemiseSammX=0;}
            System.out.println("L93 jarellibisemine Sammx="+getXSamm()+"lisasamm "+fLibisemiseSammX);
            fLibisemiseSammX=fLibisemiseSammX*0.9f;
        }
    }

    public void setLimisemineValja(){
        iLibisebCount=0;
        fLibisemiseSammX=0;
        bLibisemine=false;
    }

    /**
     * Starting at the full count of 10 makes doJarellibisemine run 10 unwinding calls. bLibisemine
     * stays false until the first of those calls.
     */
    public void setLibisemineSisse(float fSammX) {
        fLibisemiseSammX = fSammX;
        iLibisebCount=iLibisebCountMax;
        bLibisemine = false;
        System.out.println("L93 libisemine sisse samm=" + getXSamm());
    }

    /**
     * Runs one coasting step with the brake factor applied even when the brake button is up.
     */
    public void doHoogLangeb(boolean val){
        bHoogLangema=val;
        doHoogLangeb();
        bHoogLangema=false;
    }
   public void doCountPidurdusReset(){ iPidurdusCount=0; bPidurdabSuper=false; iPidurdusSuperCounter=0;};
   /**
    * Counts braking cycles. After more than 8 cycles, with speed above 0.06, it sets the lock
    * sound status to 1 and adds slipperiness once. Because it only acts when the status is 0,
    * repeated calls do not add slipperiness again.
    */
   public void doCountPidurdus(){
       iPidurdusCount++;
       if (iPidurdusCount>iPidurdusCountMax) {
         if ((iBlokkHeliStatus==0) && (getKiirus()>0.06f)) {
             iBlokkHeliStatus=1;
             doSetLibedusLisa(getiKiirus());
         }
       }
}

  public float getfKetsiVolume(){return fKetsiVolume;};

    public float getxRandSamm(){return xRandSamm;};

    /**
     * The skid volume grows by 0.1 per call while the engine's car has lock status 2. It drops to
     * 0 otherwise, and always after a crash.
     */
    public void doCountKetsiVoluum(){
      if (BHEngine.minuAuto.iBlokkHeliStatus==2) fKetsiVolume+=0.1f;
      else fKetsiVolume=0.0f;
      if (bCrashed) fKetsiVolume=0;
  }

  public void doVahetaKaikAlla(){
      if ((iStatusKaiguVahetus == 0) &&  (iKaik > 1)) {
        iKaiguSuund = -1;
        iStatusKaiguVahetus = 1;
        // Recomputes revs from speed in the current gear, so the revs match the actual speed
        // before the shift begins.
        fPoorded=getPoordedByKiirus();
      }
  }

  /**
   * Revs are lost to sliding only when slipperiness exceeds 0.1 and iKaik is at least iKaike. The
   * loss is the sine of the angle between the centre-of-mass angle and the car's turn angle,
   * multiplied by 3, or by 5 with the throttle off. For example, a 10° gap with the throttle off
   * gives sin 50° ≈ 0.77. That value is multiplied by 20 when the car faces more than 90° away
   * from the sat angle, then by the gear's loss factor.
   */
  public void doHoogLangebLibisemisest(){
        float tmp=0;
        float pidurkasutusKoef=getThrottle() ? 0 : 2.0f;
        if (getLibKoef()>0.1f){ if (iKaik>(iKaike-1)) {
            tmp = (float)Math.sin(Math.toRadians(Math.abs(getRaskusKeskmNurk() - asend.fAutoNurkPoore) * (3+pidurkasutusKoef) ));
            // When iKaik equals iKaike this term is zero.
            tmp-=0.02f*(iKaike - iKaik);
            if (Math.abs(asend.fAutoNurkPoore-getSatNurk())>90)  tmp*=20.0f;

            tmp= tmp<0 ? 0 : tmp;

            fPoorded -= tmp * fKaiguVahenemisKordajad[iKaik];

            if (fPoorded < 1) {
                doVahetaKaikAlla();
            }
        }
        }
    }

    public float getfPoorded(){return fPoorded;}
    /**
     * One coasting step. Outside a shift it subtracts the gear's loss, levels the tilt, applies
     * braking and chooses downshifts and rev floors. During a shift it only subtracts the gear-1
     * loss and returns the tilt to 0.
     */
    public void doHoogLangeb() {

        if (iStatusKaiguVahetus == 0) {
            fPoorded -= fKaiguVahenemisKordajad[iKaik];


            // The tilt falls by 0.6 per step, and negative tilt is kept only while the brake is
            // held.
            if (nurkVert>0)  nurkVert-=nurkVertdelta*4.0f;
            if ((nurkVert<0 ) && !BHEngine.nuppPidurAll)  nurkVert=0.0f;

            if (BHEngine.nuppPidurAll || bHoogLangema)  fPoorded *= fpidurdusKoef;

            // Releasing the brake resets the braking counters, so super braking must build up
            // again from zero.
            if (!BHEngine.nuppPidurAll) {
                iPidurdusSuperCounter=0;
                iPidurdusCount=0;
                xRandSamm=0;
            }

            // Braking without throttle in gear 3 or higher starts a downshift at once.
            if (BHEngine.nuppPidurAll && (!BHEngine.nuppGaasAll) && (iStatusKaiguVahetus==0) && (iKaik>2) ){
              doVahetaKaikAlla();
            }

           // After more than 8 braking cycles the brake factor is applied a second time. Every
           // sixth super-braking step adds a random sideways jitter of up to 0.05 times the speed.
           if (BHEngine.nuppPidurAll && ( iPidurdusCount>iPidurdusCountMax)) {
                fPoorded *= fpidurdusKoef;
                bPidurdabSuper=true; iPidurdusSuperCounter++;
              if ( iPidurdusSuperCounter>iPidurdusSuperCounterMax) {
                  iPidurdusSuperCounter = 0;
                  xRandSamm=r.nextFloat()*0.05f*getKiirus();
              }

            } else xRandSamm=0;
            if ((fPoorded < minPoorded) && (!BHEngine.nuppPidurAll) && (iKaik == 1)  && !getSeisa())
                fPoorded = minPoorded;
            // Coasting below 0.6 without the brake requests a downshift.
            if (fPoorded < allaVahetusPoorded && (!BHEngine.nuppPidurAll) && iKaik>1) {
                if ((iKaik > 1) && (iStatusKaiguVahetus == 0) &&  (iKaik > 1)) {
                    iKaiguSuund = -1;
                    iStatusKaiguVahetus = 1;
                }
            }
            // Braking below minPoorded downshifts when that is possible; otherwise, in gear 1 or
            // during a shift, it holds revs at the floor.
            if ((fPoorded < minPoorded) && BHEngine.nuppPidurAll) {
               if ((iStatusKaiguVahetus == 0) && (iKaik > 1)) {
                    iKaiguSuund = -1;
                    iStatusKaiguVahetus = 1;
                } else if (iKaik > 0)
                    fPoorded = minPoorded;
            }

        } else {
            fPoorded -= fKaiguVahenemisKordajad[1];
             if (nurkVert>0)  nurkVert-=nurkVertdelta*4.0f;
             if (nurkVert<0 ) nurkVert=0.0f;
        }
    }


    public int getiPidurdusSuperCounter(){return iPidurdusSuperCounter;}

    public void doSetPoorded(float value){fPoorded = value;}

    /**
     * Inverse of the speed formula: revs are speed divided by the current gear's ratio.
     */
    private float getPoordedByKiirus(){
       return fkiirus / fKaiguYlekanded[iKaik];
    }
    public void setKiirus(float value){
      fkiirus = value;
      fPoorded=getPoordedByKiirus();
    }
    /**
     * Values at or above iKaike are capped to iKaike; there is no lower bound here.
     */
    public void doSetKaik(int value){
      if (value < iKaike) iKaik = value;
      else iKaik=iKaike;
    }

    /**
     * The argument is ignored, so this always returns to gear 1 and cancels any shift.
     */
    public void setKaikAlgAsend(int value){
       iKaik = 1;
       iStatusKaiguVahetus=0;
    }

    //samm edasi kaiguvahetuses
  public void doKaiguVahetus(){

    // Each call advances one stage. Stage 1 loads 28 steps. Stage 2 coasts once per call and needs
    // 29 calls before the count drops below 0. Stage 3 changes gear, and stage 4 ends the shift,
    // so a full shift takes 32 calls.
    switch(iStatusKaiguVahetus) {
            case 0: break;
            case 1: iSammeTeha=28; iStatusKaiguVahetus++;
                      break;
            case 2:
                   iSammeTeha--;
                   doHoogLangeb();

                   if (iSammeTeha<0) {iSammeTeha=0; iStatusKaiguVahetus++;}

                   break;
            case 3: doSetKaik(iKaik + iKaiguSuund);
                    iStatusKaiguVahetus++;
                    break;
            case 4:
                   iStatusKaiguVahetus=0;iKaiguSuund=0;
                   // Re-derives revs from the unchanged speed using the new gear's ratio.
                   fPoorded=getPoordedByKiirus();
                  break;
            default: break;

        }

  }


}
