package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private float deltaZavarii = 0f;
    private float deltaZAvariiMax = 0.1f;

    /**
     * Crash offset state: 0 idle, 1 rising toward the max, 2 decaying.
     */
    private int ideltaZStatus = 0;

    private int iVilkurSamme = 0;
    private boolean bVilgubLED = false;


    float fRaadiusMinuautost = 0;
    int iVaheSatteMinuAutoni = 0;

    private boolean bKutsuPolitsei = false;
    private boolean bAlarmPeal = false; //Poller tuleb kohale, kui on vaja
    private boolean bSoidab;
    private int iPolitseiCount = 0;
    private int iPolitseiCountMin = 0;  // Kas peab politsei tagasi kutsuma

    private float zMax = 0f;
    private int iCalcs;
    /**
     * Varied per respawn within vVoimendiMin..vVoimendiMax.
     */
    private int vVoimendi = 1;
    private int vVoimendiMax = 40;
    private int vVoimendiMin = -8;
    private String sCom = " ";
    private boolean bCollision = false;
    private int ivasakCount; //Ridade arv vasakule
    private int iParemCount; //Ridade arv paremale

    private float fDeltaXMinuAutost = 0f;
    private float fDeltaZAutodel = 0f;
    private float fDeltaZMinuSatist = 0f;
    private int iColl = 0;

    /**
     * Labels indexed by iRak; valid indexes are 0 to 5.
     */
    private String[] sRak = {"tyh", "laup", "kyl", "nurk", "matgnt", "mutg"};
    private float fMyTagantMoot = 0f;
    private float fPoordeNurkAbs = 0f;

    private int iRestarte = 0;


    /**
     * Updated only for a police car that is still driving.
     */
    private int iPolIDOli = 0; //viimase politseiauto indeks
    private boolean bPolSoidab = false;
    private int ik;
    private int indeks;
    private int iRak;

    /**
     * Updates every active car once per call. It runs the crash offset easing, the blinker,
     * respawn of cars that stopped driving, crash classification against the player's car, and
     * adding one car when the spawn conditions hold.
     */
    private void ArvutaAutod() {
        //************************************************
        // Liigutatakse Autosid
        //************************************************
        int iMeieSatID;
        iMeieSatID = BHEngine.minuAuto.getCurrentSat();
        iPolitseiCount = 0;

        iVilkurSamme = iVilkurSamme - 1;
        // The global origin is applied to the player before the cars, so all positions share it.
        BHEngine.minuAuto.doSetGLobalXZ(BHEngine.GlobalXZ.X, BHEngine.GlobalXZ.Z);

        // The blinker flips once every iVilkurSammeMax + 1 calls. The counter starts at 0, so the
        // first call flips it.
        if (iVilkurSamme < 0) {
            iVilkurSamme = BHEngine.iVilkurSammeMax;
            bVilgubLED = !bVilgubLED;
        }

        //------------------------------------------------------
        // Avarii korrektne lõpetamine
        //------------------------------------------------------
        if (ideltaZStatus > 0) {
            if (ideltaZStatus == 1) {
                // Phase 1 moves the offset 30% of the remaining gap toward deltaZAvariiMax on each
                // call. With max 0.1 and a start at 0, it goes 0.03, 0.051, 0.0657 and so on, and
                // passes 0.096 on the 10th call.
                deltaZavarii = deltaZavarii + (deltaZAvariiMax - deltaZavarii) * 0.3f;
            }

            if (ideltaZStatus == 2) {
                // Phase 2 decays by 2% per call. From about 0.097 it takes roughly 226 calls to
                // fall below 0.001.
                deltaZavarii = deltaZavarii * .98f;
            }

            // Easing only ever shrinks the gap to the max and never closes it, so this 96%
            // threshold is what ends phase 1. It is checked after the phase-1 step, so the switch
            // to decay happens on the same call.
            if (deltaZavarii > deltaZAvariiMax * 0.96f) {
                ideltaZStatus = 2;
            }
            // Below 0.001 the state returns to idle, and the else branch then holds the offset at
            // exactly zero.
            if (ideltaZStatus == 2 && deltaZavarii < .001f) {
                ideltaZStatus = 0;
            }
        } else {
            deltaZavarii = 0;
        }

        // The player's fresh-crash flag is reset each call before the loop can set it again.
        BHEngine.minuAuto.doIndeksPluss();
        BHEngine.minuAuto.doSetVarskeKoks(false, 26);

        iPolitseiCount = getPolleriteCount();

        // ---------------------------------------------
        // Politseiauto asukoht trahvistaatuse töötluseks
        // ---------------------------------------------
        float policeX = 0f;
        float policeZ = 0f;
        // If several police cars exist, the last one in array order supplies the position. With
        // none, both stay 0.
        for (int a = 0; a < BHEngine.autosidPraegu; a++) {
            if (BHEngine.autod[a].bIsPolice()) {
                policeX = BHEngine.autod[a].getTrX(0.5f, 0);
                policeZ = BHEngine.autod[a].getTrZ(0.5f, 0);
            }
        }
        setTimeStop("iccpu F1", 3);
        iCalcs = 0;

        // =================================
        doDummyCrashControl();
        //==================================
        bPolSoidab = false;

        // Restart budget for this call. Every restart or spawn path needs it to be 0 (or below 1)
        // and adds 10 to it. So at most one car is restarted or added per call, and a restart in
        // the first path also blocks the second path and the spawn at the end.
        int iTeataibtMulleIntSekundis = 0;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) { //Muudab tüüp, kiirust
            BHEngine.autod[i].setTimeParisAlgus(System.currentTimeMillis());
            BHEngine.autod[i].doSetGLobalXZ(BHEngine.GlobalXZ.X, BHEngine.GlobalXZ.Z);
            BHEngine.autod[i].doCollisionSamme();
            BHEngine.autod[i].doCalcRaskusKese();
            BHEngine.autod[i].doSetMySatID(iMeieSatID);
            bSoidab = BHEngine.autod[i].do_Soidab(BHEngine.AutoKiirus, BHEngine.minuAuto.getCurrentSat());
            BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 1);
            if (BHEngine.autod[i].bIsPolice()) {
                // Holds the driving state of the last police car seen in this pass.
                bPolSoidab = bSoidab;
            }
            if (!bSoidab) {
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 2);
                if (BHEngine.autod[i].getKasHeliSees()) {
                    // The sound slot is stopped and its handle reset to 0 before the car is
                    // reused.
                    Heli.Stop(BHEngine.autod[i].HELI_RIDA);
                    BHEngine.autod[i].HELI_RIDA = 0;
                }
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    // iKutsuPoller at 0 means no call is pending. Raising it keeps only one call
                    // queued.
                    if (bAlarmPeal && BHEngine.iKutsuPoller == 0) {
                        BHEngine.iKutsuPoller++;
                        bKutsuPolitsei = true;
                    }
                }
                //****************** POLITSEI *********************
                if (bKutsuPolitsei && iPolitseiCount == 0) {
                    BHEngine.autod[i].askPolice();
                    BHEngine.iKutsuPoller = 0;
                    bKutsuPolitsei = false;
                } else {
                    BHEngine.autod[i].dontCallPolice(); //Nähtavusest väljas Restart
                    if (BHEngine.autod[i].bIsPolice()) {
                        // A police car that fell behind the player's sat is turned back into an
                        // ordinary car.
                        if (BHEngine.autod[i].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() ) { //jäi inimesest tahha?
                            BHEngine.autod[i].doMakeTavaAuto(3);
                        }
                    }
                }

                // The value cycles from -8 up to 40, then wraps back to -8, which gives 49
                // distinct values.
                vVoimendi++;
                if (vVoimendi > vVoimendiMax) {
                    vVoimendi = vVoimendiMin;
                }
                BHEngine.autod[i].doSetVasakCountLimiter(BHEngine.iVasakCountLimiter);
                BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                if (BHEngine.testVastutulijad > -1) {
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.testVastutulijad, 45);
                }
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    // While recording, police keep their routing so they can reach the player.
                    if (!BHEngine.bRecording) { //Recordimise ajal lasta politseinikel kohale tulla
                        BHEngine.autod[i].doSetMoodaSoit(false, 30);
                        BHEngine.autod[i].setSuund(0, 30);
                        BHEngine.autod[i].doSetVastuTulija(false);
                    }
                }
                BHEngine.autod[i].setEsituledSisse(false);
                zMax = getMaxZ(BHEngine.autod[i].getSuund());

                // Low-performance trimming removes one active slot and marks this car crashed. It
                // runs only above the minimum count, only for non-police cars, and only while
                // bYksMaha is set. Clearing bYksMaha allows just one removal until it is set
                // again.
                if (BHEngine.autosidPraegu > BHEngine.autosidLowPerfMin && BHEngine.bLowPerf && BHEngine.bYksMaha && !BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (Math.abs( BHEngine.autod[BHEngine.autosidPraegu - 1].getCurrentSat())  < BHEngine.minuAuto.getCurrentSat() - 10) {
                        BHEngine.autosidPraegu = BHEngine.autosidPraegu - 1;
                        BHEngine.autod[i].setCrashed(true, 21);
                        BHEngine.autod[i].setCrashCounter(3);
                        BHEngine.bYksMaha = false;
                    }

                } else if (!BHEngine.bLowPerf && !BHEngine.bYksMaha && iTeataibtMulleIntSekundis < 1) {
                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.autod[i].getiSuundOrigin(), 51);
                    if (BHEngine.koordsAutod.p.size() > 0)
                        BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    iRestarte++;
                    BHEngine.autod[i].restart(zMax, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid(), 48, indeks, BHEngine.iAutosID);
                    // A restart can turn the car into a police car, so the count is refreshed. Any
                    // pending police call is dropped once a police car exists.
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    // The engine-wide ID follows the one the car took, so the next restart
                    // continues from it.
                    BHEngine.iAutosID = BHEngine.autod[i].getIAutosID();

                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    if (BHEngine.testVastutulijad > -1) {
                        BHEngine.autod[i].setiSuundOrigin(BHEngine.testVastutulijad, 56);
                    }
                    BHEngine.autod[i].setiSuundOrigin(BHEngine.autod[i].getiSuundOrigin(), 56);


                    if (BHEngine.koordsAutod.p.size() > 0)
                        BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);


                    doInitSatellites(i);
                    iTeataibtMulleIntSekundis = iTeataibtMulleIntSekundis + 10;

                    BHEngine.autod[i].setSelgitus("");
                }

                // This is the second restart path, for a car fewer than 20 sats ahead of the
                // player. It runs only if nothing was restarted this call.
                if (BHEngine.autod[i].getCurrentSat() - BHEngine.minuAuto.getCurrentSat() < 20 && (BHEngine.autosidPraegu <= 4 || !BHEngine.bLowPerf) && iTeataibtMulleIntSekundis == 0) {
                    if (BHEngine.autod[i].bPolitseiKututud()) {
                        BHEngine.autod[i].doSetMySatID(BHEngine.minuAuto.getCurrentSat());
                    }

                    iTeataibtMulleIntSekundis = iTeataibtMulleIntSekundis + 10;
                    if (  bAlarmPeal && iPolitseiCount == 0 ) {
                        BHEngine.autod[i].askPolice();
                        BHEngine.autod[i].doSetMySatID(BHEngine.minuAuto.getCurrentSat()); //politseile alguse sat
                    }
                    iRestarte++;
                    // The car is placed 40 beyond the z that the first path would use.
                    BHEngine.autod[i].restart(zMax + 40, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid(), 39, indeks, BHEngine.iAutosID);
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    BHEngine.iAutosID = BHEngine.autod[i].getIAutosID();
                    BHEngine.autod[i].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);

                    BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    doSeaUusAutoSatile(i);
                }

                // After any restart a police car is moved to its computed start sat. It gets the
                // current traffic speed, brakes released, and direction origin 0.
                if (BHEngine.autod[i].bIsPolice()) {
                    BHEngine.autod[i].doSetCurrentSat(calcPolitseiAlgusSAt(), 25);
                    BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
                    BHEngine.autod[i].doSetKoordsByCurrentSat(27);
                    BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus);
                    BHEngine.autod[i].setPidurdamineValja();
                    BHEngine.autod[i].setKiirendamine(10, 41);
                    BHEngine.autod[i].setiSuundOrigin(0, 65);

                }
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 3);
            } else { // reaalsed kokkuporked
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 3);

                //Calcs
                fRaadiusMinuautost = BHEngine.autod[i].getMyRaadius(BHEngine.minuAuto.getMx(), BHEngine.minuAuto.getMz());
                // A positive value means this car is ahead of the player in sats.
                iVaheSatteMinuAutoni = BHEngine.autod[i].getCurrentSat() - BHEngine.minuAuto.getCurrentSat();
                // The deltas are computed only when the player's sat is known, that is, not -1.
                if (BHEngine.minuAuto.getCurrentSat() > -1) {
                    fDeltaXMinuAutost = BHEngine.autod[i].getDeltaX() - BHEngine.minuAuto.getDeltaX();
                    fDeltaZAutodel = BHEngine.autod[i].getDeltaZ(BHEngine.minuAuto.getCurrentSat()) - BHEngine.minuAuto.getDeltaZ();
                    fDeltaZMinuSatist = BHEngine.autod[i].getDeltaZ(BHEngine.minuAuto.getCurrentSat());
                }

                //****************** POLITSEI *********************
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto() || BHEngine.autod[i].bTestAuto) {
                    if (BHEngine.bdebugModeOn) {
                        BHEngine.sWrite = "sp:" + Integer.toString(BHEngine.autod[i].getiKiirus()) + ":" + Integer.toString(BHEngine.minuAuto.getiKiirus()) + ":sm" + Integer.toString(BHEngine.autod[i].iGetSamme()) + ": su:" + Integer.toString(BHEngine.autod[i].getSuund()) + " sa:" + iVaheSatteMinuAutoni + " dsh:" + (int) (fDeltaZAutodel * 100) + " dx:" + (int) (fDeltaXMinuAutost * 100) + " 4R:" + Integer.toString(BHEngine.autod[i].get2To4LinesRida());
                        BHEngine.sWrite0 = BHEngine.autod[i].sGetPidurGaas() + " mn:" + BHEngine.autod[i].sGetMuuNurk() + " sn:" + BHEngine.autod[i].sGetSatNurk() + " an:" + BHEngine.minuAuto.sGetAutoNurk();
                    }

                    doSetPolitseiMinuTahaKuiTaOliEes(i);
                    if (fRaadiusMinuautost> -1 && fRaadiusMinuautost < 1.8f &&  fDeltaXMinuAutost > -0.4f) {

                    }
                }

                // Collision is tested only against cars within two sats of the player, because
                // both bounds are strict. It is skipped entirely while recording.
                if (BHEngine.minuAuto.getCurrentSat() > BHEngine.autod[i].getCurrentSat() - 3 &&
                        BHEngine.minuAuto.getCurrentSat() < BHEngine.autod[i].getCurrentSat() + 3 && !BHEngine.bRecording) {

                    //******************************
                    //COLLISION
                    //*******************************
                    if (BHEngine.minuAuto.CollisionUus(BHEngine.GlobalXZ.getX(BHEngine.minuAuto.get_X()), BHEngine.GlobalXZ.getZ(BHEngine.minuAuto.get_Z()),
                            BHEngine.autod[i].get_X(), BHEngine.autod[i].get_Z(),
                            0,
                            i,
                            BHEngine.minuAuto.autoTyyp,
                            BHEngine.autod[i].autoTyyp,
                            BHEngine.minuAuto.asend.fAutoNurkPoore,
                            BHEngine.autod[i].asend.fAutoNurkPoore, 0, 0)) {

                        if (BHEngine.bdebugModeOn && BHEngine.bTestCollisions) {
                            if (BHEngine.bTestCollisions || BHEngine.bTestPolitseiVaatega) {
                                BHEngine.TEST = BHEngine.TESTPEALTAIELIKVAADE;
                                BHEngine.bCockpit = false;
                            } else {
                                BHEngine.TEST = BHEngine.TESTNORMAL;
                                BHEngine.bCockpit = true;
                            }
                        }


                        bCollision = true;
                        BHEngine.minuAuto.doSetVarskeKoks(true, 27);
                        BHEngine.autod[i].doSetVarskeKoks(true, 28);

                        //********************************
                        // Järgnev koodijupp, tuvastab kokkupõrke tüübi
                        ik = -1;
                        iRak = -1;
                        // Classification runs only once for each crash ID of the other car. Each
                        // handled branch sets that ID to 99.
                        if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud(BHEngine.autod[i].getiCrashiaID())) {
                            if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE && BHEngine.bCockpit) {
                                BHEngine.bCockpit = false;
                            }

                            // The rear-end depth threshold depends on how far the player's heading
                            // deviates from the sat angle. It is 1.2 up to 30 degrees, 1 between
                            // 30 and 55, and 0.8 above 55. A value of exactly 30 or exactly 55
                            // keeps 1.2.
                            fMyTagantMoot = 1.2f;
                            fPoordeNurkAbs = Math.abs(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk());
                            if (fPoordeNurkAbs > 30 && fPoordeNurkAbs < 55) {
                                fMyTagantMoot = 1;
                            }
                            if (fPoordeNurkAbs > 55) {
                                fMyTagantMoot = 0.8f;
                            }
                            // #######################################
                            // KOKKUPPORKE TUVASTAMINE
                            ik = iKokkuporge(i,
                                    BHEngine.autod[i].getLaius2(), BHEngine.minuAuto.getLaius2(), BHEngine.autod[i].getPikkus2(), BHEngine.minuAuto.getPikkus2(), BHEngine.minuAuto.iColl,
                                    fDeltaXMinuAutost, fRaadiusMinuautost, fDeltaZAutodel);

                            iColl = BHEngine.minuAuto.iColl;
                            // A head-on hit with an oncoming car takes precedence over the
                            // ik/iColl tables below.
                            if (BHEngine.autod[i].bKasVastuTulija() && !BHEngine.bRecording) { //Laupkokkupõrge vastutulijaga
                                doMyLaubakas(i);
                                deltaZavarii = 0;
                                ideltaZStatus = 1;
                                BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                BHEngine.autod[i].setiCrashiaID(99);
                            } else {

                                // The branch order decides the crash type. Side is tested first,
                                // so a pair listed under both side and corner, such as iColl 2
                                // with ik 5 and |dx| above 0.45, is always handled as a side hit.
                                // The corner branch only takes pairs that the side list does not
                                // match.
                                if (ik == 1
                                        || (iColl == 4 && ik == 1)
                                        || (ik == 4 && iColl == 2)
                                        || (ik == 3 && iColl == 2)
                                        || (ik == 0 && iColl == 2)
                                        || (ik == 3 && iColl == 14)
                                        || (ik == 0 && iColl == 14)
                                        || (ik == 0 && iColl == 8)
                                        || (ik == 3 && iColl == 8)
                                        || (ik == 5 && iColl == 8)
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 3 && iColl == 13)
                                        || (ik == 10 && iColl == 4 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 10 && iColl == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 14 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 10 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                ) { //Külgkokkupõrge
                                    if (BHEngine.bdebugModeOn) {
                                        System.out.println("MK333 ind" + BHEngine.minuAuto.sGetIndeks() + " külgkokkupõrge dz:" + fDeltaZAutodel + " dx:" + fDeltaXMinuAutost);
                                    }
                                    doKylgKokkuporgeMinuga(i, fRaadiusMinuautost, fDeltaXMinuAutost);
                                    BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                    BHEngine.minuAuto.doSetLibedusLisa(40);
                                    BHEngine.autod[i].doSetLibedusLisa(100);
                                    BHEngine.autod[i].setiCrashiaID(99);
                                } else if ((iColl == 2 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 0 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 13 && ik == 2 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 4 && ik == 13 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 10 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 7 && ik == 6 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 10 && ik == 3 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 7 && ik == 3 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (ik == 5 && iColl == 14 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.45f || fDeltaXMinuAutost < -0.45f))
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > .43f || fDeltaXMinuAutost < -.43f))
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 5 && iColl == 10 && Math.abs(fDeltaZAutodel) < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 2 && iColl == 9 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 2 && iColl == 10 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                        || (ik == 10 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > .50f || fDeltaXMinuAutost < -.50f))
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 1.2f && (fDeltaXMinuAutost > 0.50f || fDeltaXMinuAutost < -0.50f))
                                ) { //Nurgakokkupõrge
                                    if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
                                        System.out.println("MK333 " + indeks + " NurkKokkupõrge minuga   dz:" + fDeltaZAutodel + " dx:" + fDeltaXMinuAutost);
                                    }
                                    BHEngine.minuAuto.getKiirus();
                                    if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud()) {
                                        doNurkKokkuporgeMinuga(i, fDeltaZAutodel, fDeltaXMinuAutost);
                                        BHEngine.minuAuto.doSetTagantOtsaOli();
                                        BHEngine.minuAuto.doSetLibedusLisa(20);
                                        BHEngine.autod[i].doSetLibedusLisa(100);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 32);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                    }
                                } else if ((iColl == 4 && ik == 3)
                                        || (iColl == 4 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 7 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 2 && ik == 3 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 14 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 3 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (iColl == 2 && ik == 5 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel > fMyTagantMoot && fDeltaXMinuAutost < 0.45f && fDeltaXMinuAutost > -0.45f)
                                ) { //Minu auto teisele tagant sisse
                                    // In this mode the other car is pushed ahead and allowed to
                                    // overtake, and the player gets no crash state or slip.
                                    if (BHEngine.bTestMidagi) {
                                        BHEngine.autod[i].doSetKiirusPiirangViga(1.1f);
                                        doMyTagantSisseTeisele(i);
                                        deltaZavarii = 0;
                                        ideltaZStatus = 1;
                                        BHEngine.autod[i].setiCrashiaID(99);
                                        BHEngine.autod[i].setKiirendamine(500, 55);
                                        BHEngine.autod[i].setSuund(1);
                                        BHEngine.autod[i].setMoodaSOitmineLubatud();
                                        BHEngine.autod[i].doSetMoodaSoit(true, 44);
                                    } else {
                                        doMyTagantSisseTeisele(i);
                                        deltaZavarii = 0;
                                        ideltaZStatus = 1;
                                        BHEngine.minuAuto.doSetLibedusLisa(20);
                                        BHEngine.autod[i].doSetLibedusLisa(60);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 31);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                    }
                                } else if ((iColl == 9 && ik == 3)
                                        || (ik == 4 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 3 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 10 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 9 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 2 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 5 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                        || (ik == 5 && iColl == 4 && fDeltaZAutodel < 0 && fDeltaZAutodel > -1.68f && fDeltaXMinuAutost < .5f && fDeltaXMinuAutost > -.5f)
                                ) { //Teine auto mulle tagant sisse
                                    if (!BHEngine.minuAuto.bKasKokkuPorgeOlnud()){
                                        doTagantSisseMulle(i);
                                        BHEngine.minuAuto.doSetLibedusLisa(60);
                                        BHEngine.autod[i].doSetLibedusLisa(20);
                                        BHEngine.minuAuto.doSetKokkuPorge(true, i, 33);
                                        BHEngine.autod[i].setiCrashiaID(99);
                                        // Police cars are never marked crashed by hitting the
                                        // player from behind.
                                        if (!BHEngine.autod[i].bIsPolice()) {
                                            BHEngine.autod[i].setCrashed(true,55);
                                            BHEngine.autod[i].setCrashCounter(1);
                                        }
                                    }
                                }
                            }

                        } //!minuAuto.bKasKokkuPorgeOlnud()

                        if (BHEngine.bdebugModeOn) {
                            sCom = BHEngine.minuAuto.sColl + " mCol:" + Integer.toString(BHEngine.minuAuto.iColl) + " ik:" + Integer.toString(ik) + " iCol:" + Integer.toString(iColl) + ":kop:" +  Utils.BoolToStr(BHEngine.minuAuto.bKasKokkuPorgeOlnud()).toUpperCase();
                            if (iRak > -1) {
                                sCom = sCom + sRak[iRak];
                                BHEngine.skood3 = BHEngine.skood3 + " Rak:" + sRak[iRak];
                            } else {
                                sCom = sCom + "ZZ";
                            }
                        }
                        if (BHEngine.bRecording) {
                            BHEngine.minuAuto.doSetKokkuPorge(false, -1, 33);
                        }
                    } else {
                        bCollision = false;
                        sCom = "";
                        // The player's fresh-crash flag is cleared only when this car is not
                        // colliding.
                        if (BHEngine.minuAuto.bKasKokkuPorgeOlnud()) {
                            BHEngine.minuAuto.doSetVarskeKoks(false, 24);
                        }
                        BHEngine.autod[i].doSetVarskeKoks(false, 25);
                        if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                            if (fRaadiusMinuautost > -1 && fRaadiusMinuautost < 3) {
                                bCollision = false;
                            }
                        }
                    }
                }

                // Follow mode is 0 only in normal view without recording.
                if (( BHEngine.TEST==BHEngine.TESTNORMAL || BHEngine.TEST==BHEngine.NORMAL) && !BHEngine.bRecording){
                    BHEngine.iFollow = 0;
                }else{
                    BHEngine.iFollow = 1;
                }
                BHEngine.autod[i].asend.doPoora();

                //*******************************************************************
                // Vastutuleva auto müra
                //******************************
                if (!BHEngine.autod[i].getKasHeliSees()) {
                    // The oncoming noise starts once, when an oncoming car is exactly three sats
                    // ahead and moving faster than 0.04. Its volume follows the lateral gap.
                    if (BHEngine.autod[i].getCurrentSat() == BHEngine.minuAuto.getCurrentSat()+3) {
                        if (BHEngine.autod[i].bKasVastuTulija()) {
                            if (BHEngine.autod[i].get_Kiirus()>0.04f){
                                if (BHEngine.autod[i].Ytle(BHEngine.HELI_VASTUTULEVAMYRA_ID,3000)) {
                                    Heli.playSoundR(BHEngine.context,
                                            BHEngine.HELI_VASTUTULEVAMYRA_ID,

                                            getVolumeMono(Math.abs(BHEngine.minuAuto.getDeltaX() - BHEngine.autod[i].getDeltaX()),1.6f),
                                            0,
                                            getRateBySpeedDiff(BHEngine.autod[i].get_Kiirus(), BHEngine.minuAuto.getKiirus()));
                                }
                            }
                        }
                    }
                }
                BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 4);
                if (BHEngine.autod[i].bIsPolice()) {
                    iPolIDOli = i;
                }
            } //kokkupõrked

            BHEngine.autod[i].doSetMX(BHEngine.autod[i].get_X(), BHEngine.autod[i].get_Z());
            //-------------------------------------------
            // Autole rajapiirde normaalne läbiandmine
            //-------------------------------------------
            if (BHEngine.autod[i].getRajaPiire() != 0 && !BHEngine.autod[i].bKasVastuTulija()) {
                BHEngine.autod[i].doRajaPiirdePorge(0f);
                BHEngine.autod[i].setPidurdamine(10, true, 59);
                if (BHEngine.autod[i].bIsPolice()) {
                    // A police car stuck on the barrier more than iPolRajapiirdestTagasi sats
                    // behind is snapped back to its sat position.
                    if (BHEngine.autod[i].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolRajapiirdestTagasi) {
                        BHEngine.autod[i].doSetMX(BHEngine.autod[i].getSatX(), BHEngine.autod[i].getSatZ());
                        BHEngine.autod[i].setXZ(BHEngine.autod[i].getSatX(), BHEngine.autod[i].getSatZ());
                    }
                }
            }
            //-------------------------------------------
            //Muudame autod käitumist olenevalt kokkupõrke tüübist
            //-------------------------------------------
            if (BHEngine.autod[i].bKasVastuAart()) {
                if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.NORMAL) {
                    BHEngine.autod[i].doKorrigeeriKylgPorge();
                }
                boolean bS = BHEngine.autod[i].bCrashed;
                if (BHEngine.autod[i].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000)) {
                    Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, .1f);
                }

            }
             BHEngine.autod[i].setTimeStop(System.currentTimeMillis(), 5);
        }
        setTimeStop("iccpu F1", 11);


        doTrahviStatuseTootlus(policeX, policeZ);

        // This runs after the loop because the loop sets the fresh-crash flags. The player's crash
        // flag is cleared only when the player is not crashed and nothing hit this call.
        if (!BHEngine.minuAuto.bCrashed && !BHEngine.minuAuto.bKasVarskeKoks() ) {
    		BHEngine.minuAuto.doSetKokkuPorge(false, -1, 32);
    	}

        if (iPolitseiCount > iPolitseiCountMin) {
            bKutsuPolitsei = false;
        }

        // Adds one car when there is a free slot and the restart budget is unused. Outside
        // low-performance mode a free slot suffices; in it, this happens only when the alarm is on
        // and no police car exists.
        if (BHEngine.autosidPraegu < BHEngine.autosid && (!BHEngine.bLowPerf || (iPolitseiCount==0) && bAlarmPeal) && !BHEngine.bYksMaha && iTeataibtMulleIntSekundis == 0) {
            //Mingi auto võrra kaugemale ja pole polvagunit
            if (BHEngine.Distance > BHEngine.distanceNext && iTeataibtMulleIntSekundis == 0 || (iPolitseiCount==0) && bAlarmPeal && iTeataibtMulleIntSekundis == 0) {
                // The next spawn needs one more distance step. When only the alarm condition
                // triggers it, the threshold still advances.
                BHEngine.distanceNext = BHEngine.distanceNext + BHEngine.DistanceSammAutosid;
                vVoimendi++;
                if (vVoimendi > vVoimendiMax) {
                    vVoimendi = vVoimendiMin;
                }
                if (BHEngine.autosidPraegu < BHEngine.autosid) {
                    // Row filling is disabled while the new car is set up and re-enabled at the
                    // end.
                    BHEngine.bRidaKinniFillAllowed = false;
                    BHEngine.autosidPraegu++;
                    // After the increment, the new car sits at the last active index.
                    BHEngine.autod[BHEngine.autosidPraegu - 1].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                    BHEngine.autod[BHEngine.autosidPraegu - 1].setEsituledSisse(false);
                    if (BHEngine.iKutsuPoller == 0) {
                        if ((iPolitseiCount==0) &&  bAlarmPeal)
                            BHEngine.iKutsuPoller++;
                    }
                    if (BHEngine.iKutsuPoller > 0 && (iPolitseiCount==0) &&  bAlarmPeal) {
                        if (BHEngine.bLogiTekitame) {
                            System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " askPolice sest Ikutsupoller=" + BHEngine.iKutsuPoller + " PolCount:" + iPolitseiCount + " alarm:" + bAlarmPeal);
                        }
                        BHEngine.autod[BHEngine.autosidPraegu - 1].askPolice();
                        BHEngine.autod[BHEngine.autosidPraegu - 1].doSetMySatID(BHEngine.minuAuto.getCurrentSat());
                    }else{
                        if (BHEngine.bLogiTekitame) {
                            System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " askPolice EI KUTSU sest Ikutsupoller=" + BHEngine.iKutsuPoller + " PolCount:" + iPolitseiCount + " alarm:" + bAlarmPeal);
                        }
                    }

                    iRestarte++;
                    // The new car starts at the player's speed, not at AutoKiirus.
                    BHEngine.autod[BHEngine.autosidPraegu - 1].restart(getMaxZ(BHEngine.autod[BHEngine.autosidPraegu - 1].getSuund()), BHEngine.minuAuto.get_Kiirus(), 1, iGetMoodsaidAutosid(), 59, indeks, BHEngine.iAutosID);
                    iPolitseiCount = getPolleriteCount();
                    if (iPolitseiCount > 0) {
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    }
                    BHEngine.iAutosID = BHEngine.autod[BHEngine.autosidPraegu - 1].getIAutosID();
                    if (BHEngine.bLogiTekitame) {
                        System.out.println("M7168 ind:" + BHEngine.minuAuto.sGetIndeks() + " peale restarti uus auto polcount:" + iPolitseiCount + " bAlarm:" + bAlarmPeal+" gettyyp:"+BHEngine.autod[BHEngine.autosidPraegu - 1].getTyypnimi());
                    }


                    //*************************************************
                    //Asukoha määrang auto maha toimetamisel
                    //*************************************************
                    BHEngine.autod[BHEngine.autosidPraegu - 1].doSetKoord(BHEngine.koordsAutod);
                    doInitSatellites(BHEngine.autosidPraegu - 1);
                    doSeaUusAutoSatile(BHEngine.autosidPraegu - 1);

                    BHEngine.bRidaKinniFillAllowed = true;
                }

                setTimeStop("iccpu F1", 9);
            }
            setTimeStop("iccpu F1", 10);
        }
        setTimeStop("iccpu F1", 11);
    }

}
