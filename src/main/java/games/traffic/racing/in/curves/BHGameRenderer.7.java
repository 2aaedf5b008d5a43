package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;

import chipset.Koords;
import chipset.Utils;

import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    // Android - CRASHIDETEKTOR start
    private int iCalcs = 0;
    private int iTurnToMyline = 0;
    boolean b4Realine = false;
    // Android - CRASHIDETEKTOR end

    // ohtlikud autod - iga ohtlik auto omistatakse mõnele vabale slotile (-1 = vaba)
    int[] iOhtlikAuto = {-1, -1};
    int iMoodaSRida = 0;
    int iVaheSatteMinuAutoni = 0;
    private int iRecordCounter = 0;
    private String sTegevus = "";

    /**
     * Checks every pair of visible cars near my car for a collision. A pair is tested only if both
     * cars are within 3 sats of each other, at least one is faster than 0.005, and their crash IDs
     * differ or both are -1. Each pair is visited twice, as (i,k) and as (k,i).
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
     * 99 means my car. Oncoming cars look toward lower sats (iViga = -1). The window size follows
     * speed and uses strict comparisons. For example, speed 0.09 gives 5, exactly 0.12 gives 6 and
     * 0.02 or less gives 2.
     */
    private int iKasAutolKeegiEes(int iGlobalSalvesti, int iOkNr) {

        int iRidaHetkel;
        int iViga = 1;
        int iSat;
        boolean bSuundOrigin;
        float xk_scale = 1;

        if (iGlobalSalvesti == 99) {
            iRidaHetkel = BHEngine.minuAuto.getRidaHetkelCurves();
            iSat = BHEngine.minuAuto.getCurrentSat();
            bSuundOrigin = BHEngine.minuAuto.bKasVastuTulija();
            xk_scale = BHEngine.minuAuto.get_Kiirus();

        } else {

            if (BHEngine.autod[iGlobalSalvesti].bKasVastuTulija()) iViga = -1;

            iRidaHetkel = BHEngine.autod[iGlobalSalvesti].getRidaHetkelCurves();
            iSat = BHEngine.autod[iGlobalSalvesti].getCurrentSat();
            bSuundOrigin = BHEngine.autod[iGlobalSalvesti].bKasVastuTulija();

            xk_scale = BHEngine.autod[iGlobalSalvesti].get_Kiirus();
        }

        // kontrollitava ala suurus sõltub kiirusest
        int iSizeValue = 7;
        if (xk_scale > 0.12) iSizeValue = 7;
        else if (xk_scale > 0.10) iSizeValue = 6;
        else if (xk_scale > 0.08) iSizeValue = 5;
        else if (xk_scale > 0.06) iSizeValue = 4;
        else if (xk_scale > 0.02) iSizeValue = 3;
        else iSizeValue = 2;


        return ikasRidaVaba(iGlobalSalvesti,
                iSat + (iViga * iOkNr),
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
                int fPuuID = BHEngine.dzPuuID[2];

                BHEngine.dz[2] = BHEngine.dz[1];
                BHEngine.dzPuuID[2] = BHEngine.dzPuuID[1];

                BHEngine.dz[1] = BHEngine.dz[0];
                BHEngine.dzPuuID[1] = BHEngine.dzPuuID[0];

                BHEngine.dz[0] = fDZNow;
                BHEngine.dzPuuID[0] = fPuuID;

                //============================
            }
        }

    }

    private float fMaxLibiseb = 0f;
    private float fKasLibiseb = 0f;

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
    private float getTeiseAutoVirtualMass(float iResultFaktor, float fVahesatte) {
        float fSatteToSeconds = Math.abs(fVahesatte);
        if (fVahesatte < 0.25f) {
            // väike vahe - faktor jääb samaks
        } else
            iResultFaktor = iResultFaktor * (0.25f / fSatteToSeconds);

        return iResultFaktor;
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
            float fRaskusKeskMnurk = 0;

            // kaugus viimasest salvestatud koordinaadist
            if (iNr > 0)
                fRaskusKeskMnurk = BHEngine.minuAuto.get_MyRaadiusCurvesToXZ(
                        BHEngine.koordsAutod.p.get(iNr - 1).getX(),
                        BHEngine.koordsAutod.p.get(iNr - 1).getZ());


            if (fRaskusKeskMnurk > 1.5f || iNr == 0) {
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
}
