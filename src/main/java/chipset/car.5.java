package chipset;

public class car {
    private float fGlobalX, fGlobalZ;
    private float fRajaPorge_Nurk;
    private int i4RidaSammeTeha;
    private int iNurkSammPaus;
    public int iNurkTarget, iNurkTarget3;
    private int iNurkadeVahe, iNurkadeVaheS3;
    public Koords[]   koords;              // e-s tee
    public float x, z;
    private int iRajaPorge_iSAmmeTeha;
    protected int iMySat;
    public boolean    bAvariVasakNurkSodi=false, bAvariiParemNurkSodi=false;
    public int iOtseSoita;
    private float fNurkPoordeSamm;
    private int iVilkujaSammeMax,iVilkujaSammeTehaPooled,iVilkujaSammeTeha;
    public boolean bOtse, bOtseSoitLaksValja;
    private int iSammeTehaOtse;
    private float AutodeZPikivaheMin;
    private int iMaxAutoTyype;
    private float   fPidurduskoefNork, fPidurduskoefTugev, fPidurduskoefTugevPol;
    private int iPidurSammeTeha;
    public boolean bPidurdab, bTugevPidurdus;
    private float fPidurkoef;
    public boolean bKiirendab;
    private float fKiirendusKoef;
    private float[] AutodeKiirendused;
    private String[] tyybiNimi;
    private int iKiirendusSammeTeha;
    public boolean bKiirendusSees, bKiirendusLoppes;
    public boolean bReaVahetusSees;

    private float fXSamm;
    private float fXSammAvarii;
    private float xAarMiinus, xAarPluss;

    private int iAutodeSuund1Rida, iAutodeSuund2Rida;
    public boolean bVastasSuunas;
    public int iNurk;
    protected float fkiirus;
    private int iCountija;

    private int iLastInd;
    private int indPidur, indKiirend, indExt, iTagantOtsaOliSamme;

    private float fExtNihe;
    public int autoTyyp;
    public boolean bCrashed;
    public boolean bTuledPolevad;
    public boolean bEsituledSees;
    private int iClockTuliSeesSamme;
    private int iClockTuliSeesMax;
    private boolean bIsPolitseiCar;
    public boolean bAlarmSees;
    private int iCurrentSat;
    public Asend asend;
    protected int Suund;


    public void doKorrigeeriNurgadSodi(float nihe) {
        // Offsets beyond ±10 mark exactly one corner; offsets in between leave both flags
        // unchanged.
        if (nihe > 10) {
            bAvariVasakNurkSodi = true;
            bAvariiParemNurkSodi = false;
        } else if (nihe < -10) {
            bAvariVasakNurkSodi = false;
            bAvariiParemNurkSodi = true;
        }
    }


    public void setNurgadSodi(float nihe) {
        // Flags are only set here, never cleared, so earlier damage stays.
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
        // The counter runs from iVilkujaSammeMax down to 0 and then wraps, a cycle of Max + 1
        // calls.
        iVilkujaSammeTeha--;
        if (iVilkujaSammeTeha < 0) iVilkujaSammeTeha = iVilkujaSammeMax;
    }


    /**
     * 
     * @return kas suunatuled parajasti põlevad
     */
    public boolean bGetKasSuunakatesVool() {
        // The lights are on for the Max - Pooled counter values above the half mark. For example,
        // Max 10 and Pooled 5 give 5 calls on and 6 off.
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


    public void doVilgutaEsitulesid() {
        // The headlights toggle once every iClockTuliSeesMax + 1 calls.
        iClockTuliSeesSamme--;
        if(iClockTuliSeesSamme < 0) {
            iClockTuliSeesSamme = iClockTuliSeesMax;
            bEsituledSees = !bEsituledSees;
        }
    }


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
        if (x + fXSamm > xAarPluss || x - fXSamm < xAarMiinus) {
            setCrashed(true, 14);
            setSelgitus(" crashis ikka äärest läbi xAarPluss:" + xAarPluss + " xmiinus:" + xAarMiinus);
        }
    }

    public void doPidurdab() {
        // When the count runs out, the coefficient returns to 1 so later steps no longer slow the
        // car.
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
        // The value is truncated toward zero, so 12.37 gives "123" and -1.25 gives "-12".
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


    

    public String sGetMuuNurk() {
        return
            Integer.toString((int)(fRajaPorge_Nurk * 10)) + ":"
            + Integer.toString(iRajaPorge_iSAmmeTeha);
    }

    

    public String sGetPidurGaas() {
        // "n" is reached only for NaN, where every comparison is false.
        String sX = (fExtNihe == 0 ? "o" : fExtNihe < 0?"p" : fExtNihe > 0?"l":"n");
        return  "Ki:" + Integer.toString(iKiirendusSammeTeha) + ":" + Integer.toString(indKiirend) + " "
              + "Pi:" + Integer.toString(iPidurSammeTeha) + ":" + Integer.toString(indPidur) + " "
              + "ex:" + sX + ":" + Integer.toString(i4RidaSammeTeha) + ":" + Integer.toString(indExt)
              ;
    }


    public void doPidurdamineValja() {
        iPidurSammeTeha = 0; indPidur = 0;
    }


    public void doOtseSoit() {
        if (iSammeTehaOtse > 0) {
            iSammeTehaOtse--;
            bOtseSoitLaksValja = false;
        } else {
            // bOtseSoitLaksValja is true only on the steps after the count has reached 0.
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
        // Ignored while already driving straight or changing lanes, so the running count is not
        // restarted.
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
        float vx2 = 1F, vx3 = 0.5F;
            if (fkiirus < 0.02F ) { vx2 = 2F; vx3 = 0.5F;}  // aeglaselt kiirendavad
            if (fkiirus < 0.02F && fkiirus > 0.01F) { vx2 = 1.8F;vx3 = 0.2F; }
            
            if (fkiirus < 0.03F && fkiirus > 0.02F) { vx2 = 1.5F;vx3 = 0.8F; }
            if (fkiirus < 0.04F && fkiirus > 0.03F) { vx2 = 1.4F;vx3 = 0.8F;}
            if (fkiirus < 0.06F && fkiirus > 0.04F) { vx2 = 1.2F;vx3 = 0.7F; }
            if (fkiirus < 0.08F && fkiirus > 0.06F) { vx2 = 1.15F; vx3 = 0.6F;}
            if (fkiirus < 0.11F && fkiirus > 0.08F) { vx2 = 1.1F; vx3 = 0.5F;}
            if (fkiirus < .13F && fkiirus > 0.11F) { vx2 = 1.05F; vx3 = 0.3F;}
            if (!bIsPolice()) {
            if (fkiirus > 0.41 && fkiirus < 0.08F) vx2  *= 1.5F;
            if (fkiirus < 0.041F ) { vx2 *= 1.8F; }

        // After a rear-end hit, both gains drop to 30%.
        if (iTagantOtsaOliSamme > 0) { vx2 *= 0.3F; vx3 *= 0.3F; }

        // lisakiirendus, kui sõidetakse mööda ja suund erineb algsest
        if (bGetMoodaSoit() && getSuund() != getiSuundOrigin())
                vx2 += vx3;


            } else {
                if (bGetMoodaSoit() && getSuund() != getiSuundOrigin()) vx2 += 1F;
            }



        return vx2;
    }


    /**
     * Mis kiirusega liikuda
     */
    public void doKiirendab() {
        // Each step multiplies the speed by 1 + f2, where f2 = (fKiirendusKoef - 1) * booster *
        // factor. For example, a coefficient of 1.02, booster 1.5 and factor 1 give a multiplier
        // of 1.03. A crashed car never accelerates here.
        if (iKiirendusSammeTeha > 0 && !bCrashed) {
            iKiirendusSammeTeha--;
            bKiirendab = true; bKiirendusSees = true;  bKiirendusLoppes = false;
            if (bTugevPidurdus)  bTugevPidurdus = false;
            float f2;

            float fk = (fKiirendusKoef - 1F);
            if (bIsPolitseiTyypiAuto()) {
                // The police factor is 8 below 0.05 and 6 strictly between 0.05 and 0.07. It is 4
                // otherwise, including exactly 0.05.
                if (get_Kiirus() < 0.05F) {
                    f2 = (fk * (1F * fKiirendusvoimendi() * 8F));
                } else {
                    if (get_Kiirus() < 0.07F && get_Kiirus() > 0.05F) f2 = (fk * (1F * fKiirendusvoimendi() * 6F));
                    else f2 = (fk * (1F * fKiirendusvoimendi() * 4F));
                }
            } else {  // normaalne auto
                float fKiirendus = 1F;
                // Normal cars get factor 1.8 (1.4 for type 2) only while their origin direction is
                // 0 and they are behind satellite iMySat.
                if (getiSuundOrigin() == 0) {
                    if (getCurrentSat() < iMySat) {
                        fKiirendus = 1.8F;
                        if (autoTyyp ==2) fKiirendus = 1.4F;
                    }
                }
                f2 = (fk * (1.0F * fKiirendusvoimendi() * fKiirendus));
            }

            float fKiirus = f2 + 1F;
            // Multiplying a speed of 0 would keep it at 0, so slow cars get a fixed push first.
            if ( fkiirus < 0.02F) fkiirus += 0.005F;        // väga väikesele kiirusele lisatakse algtõuge
            fkiirus *=  fKiirus;

        } else {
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
        // Braking always cancels acceleration, recording the same index.
        if (getKasKiirendab()) setKiirendamineValja(LastIndValue);
    }


    /**
     * * auto hakkab pidurdama
     * @param iTimes
     * @param bTugevPidurdus
     */
    public void setPidurdamine(int iTimes, boolean bTugevPidurdus) {
        // A call while already braking is ignored. The first call's strength and step count stand
        // until doPidurdab runs out or braking is switched off.
        if (!bPidurdab) {
            this.bTugevPidurdus = bTugevPidurdus;
            if (bTugevPidurdus) {
                if (bIsPolice()) {
                    fPidurkoef = fPidurduskoefTugevPol - 0.0F;
                } else fPidurkoef = fPidurduskoefTugev - 0.0F;
            } else {
                fPidurkoef = fPidurduskoefNork - 0.0F;
            }
            bPidurdab = true;            
            iPidurSammeTeha = iTimes;
        }
    }

    public void setKiirendamineValja() {
        bKiirendusSees = false; iKiirendusSammeTeha = 0;
    }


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

        // Acceleration starts only when neither accelerating nor braking. Otherwise only a
        // coefficient reset to 1 is restored, and the running step count is kept.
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
        // A crashed car cannot accelerate and is marked as braking hard.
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
        return (suund == iAutodeSuund1Rida || suund==iAutodeSuund2Rida);
    }



    /**
     * auto eeses (edasi või tagasi vahe)
     * 
     * @return
     */
    public float GetEesoitevZ() {
        // Same-direction cars look ahead at z minus the gap. Oncoming cars with Suund below 2 look
        // at z plus the gap.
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
        float xx =  -fKus * (1F+ fKiirusVahe - getMass());
        int i45 = 45;
        // When xx * 45 exceeds 0.7 in size, the step becomes 0.7/45, about 0.0156.
        fXSamm = (Math.abs(xx * i45) > 0.7F)?  1 * Math.abs(0.7F / i45) : xx;
        setReaVahetus(i45);
    }


    public void doSetTagantOtsa(float fEesmineSpeed, float fEesmineX, float fMassiKoef) {

        float yy = ((x - fEesmineX) * (fkiirus - fEesmineSpeed) - fXSamm) * (getMass() - fMassiKoef + 1);
        int plussMiinus = (yy < 0?-1:1);
        int i45 = 45;
        float fPiirang = 1.4F;
        if ((fkiirus - fEesmineSpeed) > 0.07F) {
            i45= 45; fPiirang = 1.4F;
        } else {
            i45= 30; fPiirang = 0.7F;
        }
        // The sign of yy is kept and its size is capped by the closing speed. Above 0.07 the cap
        // is 1.4/45, about 0.031; otherwise it is 0.7/30, about 0.023.
        fXSamm = (Math.abs(yy * i45) > fPiirang)? plussMiinus * Math.abs(fPiirang / i45) : yy;
        setReaVahetus(i45);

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

        // The combined speed picks the cap. Above 0.18 it is 2/60, about 0.033. Strictly between
        // 0.14 and 0.18 it is 1.4/45, about 0.031. Otherwise it is 1.4/30, about 0.047.
        int i45 = 30; float fPiirang = 1.4F;
        if (fkiirus + fKiirusVahe > 0.18F) {i45 = 60; fPiirang = 2F; }
        else if (fkiirus + fKiirusVahe> 0.14F && fkiirus + fKiirusVahe < 0.18F) i45 = 45;
        fXSammAvarii = (Math.abs(yy * i45) > fPiirang)? Math.abs(fPiirang / i45) * plussMiinus  : yy;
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
      // An index below 0 or within the last 5 entries resets the car through doSetBegin before
      // koords is read.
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
             // An oncoming car whose current satellite is below 5 is marked crashed before the
             // search.
             if (a-2 <3) {setCrashCounter(5); setCrashed(true, 15);}
             if (a > koords.length) a = koords.length - 1;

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
      int a = iNurk;

      if (iNurk < -360) iNurk += 360;
      if (iNurk > 360) iNurk -= 360;
      if (iNurk > 0 && iNurkTarget <0) iNurk-= 360;
      if (iNurk < 0 && iNurkTarget > 0) iNurk+= 360;

          if ( (float)Math.abs(iNurkTarget - iNurk) > 180F) {
              if (iNurk < 0) iNurk += 360; else iNurk-= 360;
          }

      if (iNurk > 360) iNurk -=360;
      if (iNurk < -360) iNurk +=360;

      if (a  != iNurk) {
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
    // The pause length is the speed times 70, truncated. At fkiirus 0.1 that is 7 calls. Below
    // about 0.0143 it is 0, so every call returns false.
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

}
