package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import java.util.Random;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    boolean bBadDriver = false;

    int iSuundUus, iOrigRidaVabaNarvis, iRidaHetkelCurv = 0;
    private int iParemCount, iTema4Lines;
    boolean bPolitseiAuto, bVastuTulija;
    int iRidaOriginal = 0;
    int iOrigRidaVaba = 0;
    int iVaheSatteMinuAutoni = 0, iPolSatteMinust = 0;

    private Random r = new Random();
    private boolean bAlarmPeal = false;
    private int iPolitseiCount = 0, iMina4Lines = 0, iAutoMoodaSoidureal = 0, iMoodaSoiduRida = -1;
    private String sWrite3 = ":";

    // -1 and ids beyond the current car count map to car 0
    private int getNormeeritudAutoID(int iAutoID) {
        return iAutoID == -1 || iAutoID > BHEngine.autosidPraegu ? 0 : iAutoID;
    }

    private void updateMoodaSoiduLubaPolitsei(int iAutoID, int iMinTema4Laneready, int iMinMina4Lane, int iRidaVaba, int iIgavusPerem) {
        boolean bMoodaSoitLuba = false;
        // Overtaking is allowed only when iIgavusPerem is -4 or lower and the predicted lane is 0.
        // The car in the free lane must be same-direction and ahead; 99, the player, also allows
        // it. Otherwise overtaking is disabled with 0.05.
        if (iIgavusPerem < -3 && BHEngine.autod[iAutoID].getRidaArvatav() == 0) {
            if (iRidaVaba > -1 && iRidaVaba != 99) {
                bMoodaSoitLuba = !BHEngine.autod[iRidaVaba].bKasVastuTulija()
                        && BHEngine.autod[iRidaVaba].getCurrentSat() > BHEngine.autod[iAutoID].getCurrentSat();
            } else
                bMoodaSoitLuba = iRidaVaba == 99;
        }
        if (bMoodaSoitLuba)
            BHEngine.autod[iAutoID].setMoodaSOitmineLubatud();
        else
            BHEngine.autod[iAutoID].doSetMoodaSoitmineKeelatud(0.05f);
    }

    private void doSetMoodaSoiduLuba(int iAutoID, int iRiba) {

        // This disables overtaking with 0.3, only for non-police, same-direction cars that are
        // allowed but not yet overtaking, when iRiba is positive.
        if (!BHEngine.autod[iAutoID].bIsPolice() && !BHEngine.autod[iAutoID].bkasMoodasoidul()
                && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud() && !BHEngine.autod[iAutoID].bKasVastuTulija()
                && iRiba > 0)
            BHEngine.autod[iAutoID].doSetMoodaSoitmineKeelatud(0.3f);
    }

    // removes traffic cars that are too far behind or ahead of the player's car
    private void doKoristaKaugedAutodAra() {
        for (int iAutoID = 0; iAutoID < BHEngine.autosidPraegu; iAutoID++) {
            // Example: iSatteMinustNaha 10 with the player at sat 100 removes cars below 90 or
            // above 120. The allowed range ahead is twice the range behind. Police cars are never
            // removed this way.
            if ((BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.iSatteMinustNaha ||
                    BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha * 2 < BHEngine.autod[iAutoID].getCurrentSat())
                    && !BHEngine.autod[iAutoID].bIsPolice()) {
                BHEngine.autod[iAutoID].setCrashed(true, 59);
            }
            // While iTrahvStatus is nonzero, every non-police car behind the player is also
            // crashed, with counter 20.
            if (BHEngine.iTrahvStatus != 0 && !BHEngine.autod[iAutoID].bIsPolice()
                    && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat()) {
                BHEngine.autod[iAutoID].setCrashCounter(20);
                BHEngine.autod[iAutoID].setCrashed(true);
            }
        }
    }

    private void doPidurdaKuiMulKviitungEes(int iAutoID) {
        // This brakes only once, because an already braking car is skipped. It also needs a
        // pending fine and bBadDriver.
        if (!BHEngine.autod[iAutoID].bGetPidurdab() && BHEngine.iTrahvStatus > 0 && bBadDriver) {
            BHEngine.autod[iAutoID].setPidurdamine(5, true, 59);
        }
    }

    private void doCreateVasakCountLimiter() {
        // During an alarm chase with 5 or more cars to the right, the limiter is 10 when the
        // police are level or ahead of the player and 1 when behind.
        if (iPolitseiCount > 0 && bAlarmPeal && iParemCount > 4) {
            if (iPolSatteMinust >= 0) {
                BHEngine.iVasakCountLimiter = 10;
            } else
                BHEngine.iVasakCountLimiter = 1;
        } else {
            // Example: iParemCount 10 gives nextInt(4), a limiter of 0 to 3. At 3 or below the
            // range is 0 to iParemCount. A negative iParemCount makes the bound 0 or less, and
            // nextInt throws.
            if (iParemCount > 3)
                BHEngine.iVasakCountLimiter = r.nextInt((int) (iParemCount * 0.3f) + 1);
            else
                BHEngine.iVasakCountLimiter = r.nextInt(iParemCount + 1);
        }
        // These overrides run after the random choice. bAinultPariPaeva is checked last, so it
        // wins when both flags are set.
        if (BHEngine.bAinultVastuTulijad)
            BHEngine.iVasakCountLimiter = 10;
        if (BHEngine.bAinultPariPaeva)
            BHEngine.iVasakCountLimiter = 0;
    }

    private void doOverPass(int iAutoID) {
        if (!bVastuTulija) {
            if (!BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 2) {
                BHEngine.autod[iAutoID].doSetJaiTaha();
            }
            // the car is just ahead of the player's car
            if (iVaheSatteMinuAutoni > 0 && iVaheSatteMinuAutoni < 2) {
                if (BHEngine.minuAuto.getKiirus() > BHEngine.autod[iAutoID].get_Kiirus()) {
                    // Cars at 0.04 or slower are never flagged for an overpass.
                    if (BHEngine.autod[iAutoID].get_Kiirus() > 0.04f) {
                        BHEngine.autod[iAutoID].doSetOverPass(true);
                    }
                }
                BHEngine.bMyMoodaSoit = true;
            }
            // the player's car has just passed it
            if (iVaheSatteMinuAutoni < 0 && iVaheSatteMinuAutoni > -2) {
                if (BHEngine.autod[iAutoID].bIsOverPassGoing()) {
                    if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                        BHEngine.autod[iAutoID].doSetOverPass(false);
                        BHEngine.bMyMoodaSoit = false;
                        BHEngine.iOverPasses++;
                        if (bPolitseiAuto)
                            BHEngine.iOverPassPolice++;
                        BHEngine.iPunkteRightUpdateda = 1;
                        BHEngine.iPunkteParemale = 10;
                        // Each finished pass adds 10 to FSCORE and is counted once, because the
                        // overpass flag is cleared here.
                        BHEngine.FSCORE += 10;
                        BHEngine.glTeadeR.setInitNewTeade(BHEngine.minuAuto.getTrX(-0.5f, 2), BHEngine.minuAuto.y,
                                BHEngine.minuAuto.getTrZ(-0.5f, 2));
                    }
                }
            }
        }
    }

    private void doMoodaSoit(int iAutoID, int iRidaVaba, int iSuund) {
        // 99 means the player's car, so its speed is compared instead. Police cars skip the speed
        // test, but only while no more than iPolSatteTAgaEikontrollita sat behind the player.
        if (iRidaVaba > -1 && iRidaVaba != iAutoID && !BHEngine.autod[iAutoID].bGetMoodaSoit()
                && (BHEngine.autod[iAutoID].getSuund() == BHEngine.autod[iAutoID].getiSuundOrigin())
                && (!BHEngine.autod[iAutoID].bIsPolice() ||
                (BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat()
                        > BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolSatteTAgaEikontrollita))
                && iRidaVaba > -1
                && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                && (((iRidaVaba != 99) ? BHEngine.autod[iRidaVaba].get_Kiirus() :
                BHEngine.minuAuto.get_Kiirus()) < BHEngine.autod[iAutoID].get_Kiirus() || BHEngine.autod[iAutoID].bIsPolice())
        ) {
            // This checks the car recorded in the overtaking lane (iAutoMoodaSoidureal), not
            // iRidaVaba, which is the car being overtaken. Both fields must be set for the current
            // car before this call.
            if (getKasMoodaSoitVaba(iAutoMoodaSoidureal, iAutoID)) {
                BHEngine.autod[iAutoID].setSuund(iSuund, 59);
                BHEngine.autod[iAutoID].iKurvPoorab();
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 53);
                BHEngine.autod[iAutoID].setKiirendamine(10, 51);
                if (iRidaVaba != 99)
                    BHEngine.autod[iAutoID].doSetMoodaSoidetavID(BHEngine.autod[iRidaVaba].getAutoID());
                // the car being overtaken may not overtake and brakes
                if (iRidaVaba != 99 && !BHEngine.autod[iRidaVaba].bIsPolice()) {
                    // The overtaken car has overtaking disabled and brakes, which keeps the two
                    // cars from swapping roles mid-manoeuvre.
                    BHEngine.autod[iRidaVaba].doSetMoodaSoitmineKeelatud(BHEngine.Distance);
                    BHEngine.autod[iRidaVaba].setPidurdamine(160, false, 87);
                }
            } else {
                if (!BHEngine.autod[iAutoID].bKasVastuTulija()
                        && BHEngine.autod[iAutoID].bIsPolice()
                        && BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat() < 5
                        && BHEngine.minuAuto.getKiirus() < BHEngine.autod[iAutoID].get_Kiirus() * 0.9f) {
                    // A police car up to 4 sat behind a player driving below 90% of its speed gets
                    // this brake first. The brake on the next line runs for every car that found
                    // the lane blocked.
                    BHEngine.autod[iAutoID].setPidurdamine(10, true, 57);
                }
                BHEngine.autod[iAutoID].setPidurdamine(10, true, 51);
            }
        }
    }

    private void doKiirendaKuiLipsanMooda(int iAutoID) {
        // This applies only when the two 4-lane indices differ by 2 or more and the car is 0 to 7
        // sat ahead.
        if (Math.abs(iTema4Lines - iMina4Lines) > 1)
            if (iVaheSatteMinuAutoni > -1 && iVaheSatteMinuAutoni < 8) {
                if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                    BHEngine.autod[iAutoID].setPidurdamineValja();
                    BHEngine.autod[iAutoID].setKiirendamine(8, 87);
                }
            }
    }

    private void doOmistaRidaKinni(int iAutoID) {
        // The flags are cleared on every call, so one car's result never carries over to the next
        // car. When both indices are equal, the overtaking-lane writes come last and win.
        BHEngine.bRidaKinni[0] = false;
        BHEngine.bRidaKinni[1] = false;
        BHEngine.bRidaAlarm[0] = false;
        BHEngine.bRidaAlarm[1] = false;
        BHEngine.bRidaKinni[0] = false;
        BHEngine.bRidaKinni[1] = false;
        // The lane indices iRidaOriginal and iMoodaSoiduRida must be 0 or 1 here. iMoodaSoiduRida
        // starts at -1. A lane is taken when its car runs the other way or is within 3 sat. The
        // alarm is set only for the other direction.
        if (iOrigRidaVaba != -1 && iOrigRidaVaba != 99) {
            BHEngine.bRidaKinni[iRidaOriginal] = (
                    (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iOrigRidaVaba].bKasVastuTulija()) ||
                            Math.abs(BHEngine.autod[iOrigRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < 4);
        }
        if (iAutoMoodaSoidureal != -1 && iAutoMoodaSoidureal != 99) {
            BHEngine.bRidaKinni[iMoodaSoiduRida] = (
                    (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()) ||
                            Math.abs(BHEngine.autod[iAutoMoodaSoidureal].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < 4);
        }
        if (iOrigRidaVaba != -1 && iOrigRidaVaba != 99) {
            BHEngine.bRidaAlarm[iRidaOriginal] = (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iOrigRidaVaba].bKasVastuTulija());
        }
        if (iAutoMoodaSoidureal != -1 && iAutoMoodaSoidureal != 99) {
            BHEngine.bRidaAlarm[iMoodaSoiduRida] = (BHEngine.autod[iAutoID].bKasVastuTulija() != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija());
        }
    }

    private void doAvoidLaubakasTavalineAuto(int iAutoID) {
        if (!BHEngine.autod[iAutoID].bIsPolice() && iSuundUus != iRidaOriginal) {
            if (iMoodaSoiduRida == iSuundUus && iAutoMoodaSoidureal != -1
                    && iAutoMoodaSoidureal != 99
                    && bVastuTulija != BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()
                    && iRidaHetkelCurv == iSuundUus) {
                // 99 means the player's car holds the original lane. Then this car and the
                // oncoming car in the overtaking lane both take avoid-crash actions.
                if (iOrigRidaVaba != -1 && iOrigRidaVabaNarvis != -1) {
                    if (iOrigRidaVaba != 99) {
                        BHEngine.autod[iOrigRidaVaba].setPidurdamine(5, true, 76);
                        BHEngine.autod[iOrigRidaVaba].doSetExtendedParemale(10, 83);
                        BHEngine.autod[iAutoID].setPidurdamineValja(14);
                        BHEngine.autod[iAutoID].setKiirendamine(10, 94);
                        BHEngine.autod[iAutoID].doSetAvoidCrash(true, 74, 10);
                    } else if (iOrigRidaVaba == 99) {
                        BHEngine.autod[iAutoID].doSetAvoidCrash(true, 74, 10);
                        BHEngine.autod[iAutoID].setPidurdamine(5, true, 96);
                        BHEngine.autod[iAutoMoodaSoidureal].doSetAvoidCrash(true, 66, 10);
                        BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(10, 84);
                    }
                } else {
                    // back to the original lane
                    BHEngine.autod[iAutoID].setSuund(iRidaOriginal);
                    BHEngine.autod[iAutoID].doSetAvoidCrash(true, 77, 10);
                }
            }
        }
    }

    // iRidaVaba == -1: nothing in the lane; 99: the player's car
    private boolean getKasMoodaSoitVaba(int iRidaVaba, int iAutoID) {
        BHEngine.autod[iAutoID].bIsPolice();
        // The lane counts as free only for -1, meaning no car. 99, the player's car, and any other
        // negative value give false. A car running the other way always blocks.
        if (iRidaVaba > -1 && iRidaVaba != 99) {
            int iSattVahe = BHEngine.autod[iRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat();
            if (BHEngine.autod[iRidaVaba].bKasVastuTulija() == BHEngine.autod[iAutoID].bKasVastuTulija()) {
                // "Ahead" depends on direction. For a same-direction car a larger sat is ahead;
                // for an oncoming car a smaller one is. A car ahead needs only a gap above
                // iMinPikiVaheSattides. A car behind must also be slower.
                boolean bEes = iSattVahe > 0 && !BHEngine.autod[iRidaVaba].bKasVastuTulija()
                        || iSattVahe < 0 && BHEngine.autod[iRidaVaba].bKasVastuTulija();
                if (bEes && Math.abs(iSattVahe) > BHEngine.iMinPikiVaheSattides
                        || !bEes && Math.abs(iSattVahe) > BHEngine.iMinPikiVaheSattides
                        && BHEngine.autod[iRidaVaba].get_Kiirus() < BHEngine.autod[iAutoID].get_Kiirus()) {
                    return true;
                }
            }
        } else if (iRidaVaba == -1) {
            return true;
        }
        return false;
    }

    private void doAvoidMoodaSoitjateTagantotsaSoidud(int iRidaVaba, int iAutoID) {
        if (iRidaVaba > -1 && iRidaVaba != 99 && iRidaVaba != iAutoID
                && (!BHEngine.autod[iAutoID].bIsPolice() ||
                (BHEngine.autod[iAutoID].bIsPolice() && BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() - 6))) {
            if (Math.abs(BHEngine.autod[iRidaVaba].getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < BHEngine.iMinPikiVaheSattides
                    && BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.autod[iRidaVaba].get_Kiirus()
            ) {
                BHEngine.autod[iAutoID].setPidurdamine(10, true, 44);
            } else if (iRidaVaba == 99 && !BHEngine.autod[iAutoID].bKasVastuTulija()
                    && Math.abs(BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat()) < BHEngine.iMinPikiVaheSattides) {
                if (BHEngine.minuAuto.getKiirus() < 0.01f && !BHEngine.autod[iAutoID].bIsPolice()) {
                    BHEngine.autod[iAutoID].set_Kiirus(0.0f);
                    if (BHEngine.autod[iAutoID].bIsPolice())
                        sWrite3 += ":PID0::::";
                } else if (BHEngine.autod[iAutoID].bIsPolice()) {
                    sWrite3 += ":PID1::::";
                    BHEngine.autod[iAutoID].setPidurdamine(5, false, 47);
                } else {
                    BHEngine.autod[iAutoID].setPidurdamine(10, true, 46);
                }
            }
        } else if (iRidaVaba == 99) {
            int iSatVahe = Math.abs(BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAutoID].getCurrentSat());
            // much faster than the player's car
            if ((BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.minuAuto.getKiirus() * 1.5f)) {
                // A same-direction car 1 to 14 sat behind is clamped to the player's speed. It
                // then accelerates only if it is more than 2 sat behind.
                if (!BHEngine.autod[iAutoID].bKasVastuTulija()
                        && BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat()
                        && BHEngine.autod[iAutoID].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() - 15) {
                    BHEngine.autod[iAutoID].set_Kiirus(BHEngine.minuAuto.get_Kiirus());
                    if (BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 2)
                        BHEngine.autod[iAutoID].setKiirendamine(5, 53);
                    if (BHEngine.autod[iAutoID].bIsPolice())
                        sWrite3 += ":SKiiR::::::";
                }
                // slower than the player's car
            } else if (BHEngine.autod[iAutoID].get_Kiirus() < BHEngine.minuAuto.getKiirus()) {
                BHEngine.autod[iAutoID].setKiirendamine(10, 51);
                // right next to the player's car in the same lane
            } else if (iSatVahe < 2 && BHEngine.autod[iAutoID].getRidaHetkelCurves() == BHEngine.minuAuto.getRidaHetkelCurves()
                    && BHEngine.autod[iAutoID].get_Kiirus() > BHEngine.minuAuto.getKiirus()) {
                // Outside bAinultPariPaeva mode, a faster car alongside in the same lane is held
                // to 95% of the player's speed.
                if (!BHEngine.bAinultPariPaeva)
                    BHEngine.autod[iAutoID].set_Kiirus(BHEngine.minuAuto.get_Kiirus() * 0.95f);
                if (BHEngine.bLogiTekitame) System.out.println("M254 " + BHEngine.autod[iAutoID].getTyypnimi() + " kiirus jõuga 0.95");
            }
        }
    }

    /**
     * This returns "" for negative ids and for names of 2 characters or fewer, and "99" for the
     * player's car. A substring failure, such as iNumber above the name length, also leaves "".
     */
    private String getCarName(int iAutoID, int iNumber) {
        String sRetMo = "";
        if (iAutoID < 0)
            ;
        else if (iAutoID == 99)
            sRetMo = "99";
        else if (iAutoID == -1) ;
        else if (BHEngine.autod[iAutoID].getTyypnimi().length() > 2)
            try {
                sRetMo = BHEngine.autod[iAutoID].getTyypnimi().substring(0, iNumber);
            } catch (Exception e) {
            }
        return sRetMo;
    }

    private void doKiirusKontroll(int iAutoID) {
        if (BHEngine.autod[iAutoID].getDzMinuAutost() < 30
                && !BHEngine.autod[iAutoID].bIsPolice()
                && BHEngine.autod[iAutoID].bKasVastuTulija()
                && (BHEngine.autod[iAutoID].get_Kiirus() < 0.068f && BHEngine.autod[iAutoID].get_Kiirus() > 0.042f)
        )
            System.out.println("M243 venija " + BHEngine.autod[iAutoID].getTyypnimi()
                    + " bpif:" + BHEngine.autod[iAutoID].bGetPidurdab()
                    + " kiirnd:" + BHEngine.autod[iAutoID].getKasKiirendab()
                    + " kiirus:" + BHEngine.autod[iAutoID].get_Kiirus()

            );
    }

    // true when no uncrashed non-police car is closer than Distance ahead of the player's car
    private boolean PolleriJAMinuVahelPoleAutosid(float Distance) {
        for (int iSttt = 0; iSttt < BHEngine.autosidPraegu; iSttt++) {
            if (BHEngine.autod[iSttt].bCrashed || BHEngine.autod[iSttt].bIsPolice()) ;
            else if (BHEngine.autod[iSttt].getDzMinuAutost() < Distance && BHEngine.autod[iSttt].getDzMinuAutost() > 0) {
                if (BHEngine.bLogiTekitame)
                    System.out.println("M241 auto on vahel:" + BHEngine.autod[iSttt].getTyypnimi());
                return false;
            }
        }
        return true;
    }

    private boolean bKasTagantOTsaOhtTalle(int iIgavus, int iTemaVaheMina, float fKiirTagantOT,
                                           float fKiirusTallemaild, boolean bTagantOT,
                                           boolean bOhumala, float DistanceCurrentless, float DistanceCalculated,
                                           float mKahelePoolele, float mKahelePoolele2,
                                           int iRidaOut, int i4RoadDistance
    ) {
        // Example: bOhumala true, iIgavus 10, iTemaVaheMina 13 passes the direction and gap tests
        // (10 < 13, gap 3 < 6). The slower-speed and combined half-width tests must still hold.
        if ((bOhumala == bTagantOT)
                || (bOhumala != bTagantOT
                && Math.abs(iRidaOut - i4RoadDistance) < 2)
        )
            return (fKiirTagantOT < fKiirusTallemaild && (
                    (bOhumala && iIgavus < iTemaVaheMina)
                            ||
                            (!bOhumala && iIgavus > iTemaVaheMina)
            ) && Math.abs(iIgavus - iTemaVaheMina) < 6
                            && Math.abs(DistanceCurrentless - DistanceCalculated) < (mKahelePoolele + mKahelePoolele2)
            );
        else
            return false;
    }

    private void doMoodaSoitKuiVaja(int iAutoID, int iRidaVaba, int iGoLiane, int iGoIgavus, float fKaugusLaubVaba, int iLubatudRealRiba) {
        int iExp1 = 0, iMySatte = BHEngine.autod[iAutoID].getCurrentSat(),
                iLopRoot = 0;
        float fMyKiirus = 0;

        fMyKiirus = BHEngine.autod[iAutoID].get_Kiirus();
        iLopRoot = BHEngine.autod[iAutoID].getSuund();
        iExp1 = BHEngine.autod[iAutoID].iKurvPoorab();

        if (!BHEngine.autod[iAutoID].bKasVastuTulija()) {
            // A same-direction car targets a sat 1 to 4 ahead. An oncoming car targets 1 to 4
            // behind. bRidaKinni must already be filled for this car, and iGoLiane must be 0 or 1.
            if ((iGoIgavus > iMySatte) && (iGoIgavus - iMySatte) < 5
                    && fKaugusLaubVaba < fMyKiirus
                    && BHEngine.bRidaKinni[iGoLiane] != true
                    && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                    && iLopRoot != iGoLiane
            ) {
                BHEngine.autod[iAutoID].setSuund(iGoLiane);
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 66);
                // When iKurvPoorab returns 1, the extended lane move is skipped. For oncoming cars
                // it is replaced by doSetExtendedParemale(30).
                if (iLubatudRealRiba > 0 && iExp1 != 1) {
                    BHEngine.autod[iAutoID].doSetExtenderRidaMoodasoit(iGoLiane, iMina4Lines, iTema4Lines, 85);
                }
            }
        } else {
            if ((iGoIgavus < iMySatte) && (iGoIgavus - iMySatte) > -5
                    && fKaugusLaubVaba < fMyKiirus
                    && BHEngine.bRidaKinni[iGoLiane] != true
                    && BHEngine.autod[iAutoID].bGetMoodaSoitLubatud()
                    && iLopRoot != iGoLiane
            ) {
                BHEngine.autod[iAutoID].setSuund(iGoLiane);
                BHEngine.autod[iAutoID].doSetMoodaSoit(true, 67);
                if (iLubatudRealRiba < 3 && iExp1 != 1) {
                    BHEngine.autod[iAutoID].doSetExtenderRidaMoodasoit(iGoLiane, iMina4Lines, iTema4Lines, 87);
                } else if (iExp1 == 1)
                    BHEngine.autod[iAutoID].doSetExtendedParemale(30, 88);
            }
        }
    }
}
