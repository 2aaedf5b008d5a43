package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

/**
 * Holds the rear-end collision handling. MinuKiirusEnne, vastuTulijaKiirusEnne and vastuTulijaMass
 * are shared by both handlers and are overwritten on every collision, so they only hold the latest
 * one.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

    private float deltaZAvariiMax=0.1f;
    private float deltaZAvariiThisTime=0.0f;

    boolean bBadDriver=false;
    boolean bBadDriverTunnel=false;
    boolean bBadDriverDistance=false;
    float fRaadiusMinuautost=0.0f;

    private boolean bKutsuPolitsei=false;
    private boolean bAlarmPeal=false;
    private int iTagantOtsaCouter=0;
    private int iTagantOtsaLubatud=4;
    private int iTagantOtsaTavaAutole=0;

    private float nihe;
    private float MinuKiirusEnne,vastuTulijaKiirusEnne,vastuTulijaMass; // kogume kiirused enne b-d
    private int iRak;

    private void stopHelid(){
        Heli.Stop(BHEngine.AUTO_HELIRIDA_KAJA);
        Heli.Stop(BHEngine.AUTO_HELIRIDA);
        Heli.Stop(BHEngine.HELI_CRASH_ID);
        for (int ai=0;ai<BHEngine.autod.length;ai++){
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
                BHEngine.stopHelid();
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
      * |deltaZ| at three sats behind i1's current sat. On a tie, i1 is taken as the rear car.
      */
     private void doAutodeTagantSisse(int i1, int i2) {
        // This is true only when both cars are oncoming. In that case the front car changes lane
        // and brakes, and is not crashed or spun.
        boolean bVasturool=BHEngine.autod[i1].bKasVastuTulija()&&BHEngine.autod[i2].bKasVastuTulija();
        int iSat=BHEngine.autod[i1].getCurrentSat()-3;
        // tagumine on see, kelle deltaZ on suurem
        int iTagumine,iEesmine;
        if (Math.abs(BHEngine.autod[i1].getDeltaZ(iSat))<Math.abs(BHEngine.autod[i2].getDeltaZ(iSat))) {
            iTagumine=i2;
            iEesmine=i1;
            }
        else {
            iEesmine=i2;
            iTagumine=i1;
            }
        vastuTulijaKiirusEnne=BHEngine.autod[iEesmine].get_Kiirus(); // enne collisionit salvestame
        vastuTulijaMass=BHEngine.autod[iEesmine].getMass();
        MinuKiirusEnne=BHEngine.autod[iTagumine].get_Kiirus();
        float fEesmiseKiirusEnne=vastuTulijaKiirusEnne;
        float fNiheX=Math.abs(BHEngine.autod[iEesmine].getDeltaX()-BHEngine.autod[iTagumine].getDeltaX());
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
        float fKiirusteVahe=fEesmiseKiirusEnne-vastuTulijaKiirusEnne;
        // Speeds are scaled by 1000 here, so 50 means a difference of 0.05.
        if ((Math.abs(fKiirusteVahe)*1000.0f<50.0f)&&!BHEngine.autod[iEesmine].bCrashed) {
            BHEngine.autod[iTagumine].setiCrashiaID(-1);
            BHEngine.autod[iEesmine].setiCrashiaID(-1);
            fRaadiusMinuautost=BHEngine.autod[i2].getMyRaadius(BHEngine.autod[i1].getMx(),BHEngine.autod[i1].getMz());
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
        // Logging happens only when i2's Z is strictly between 3 and 60.
        if ((BHEngine.autod[i2].get_Z()>3.0f)&&(BHEngine.autod[i2].get_Z()<60.0f)) {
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
    }
