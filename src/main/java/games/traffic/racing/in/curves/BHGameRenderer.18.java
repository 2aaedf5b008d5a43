package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import java.util.Random;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {
    private int iRak;
    private int indeks;
    private float trahvAlgDistance;
    boolean bBadDriver = false;
    boolean bBadDriverTunnel = false;
    boolean bBadDriverDistance = false;
    float fOverSpeedDistance = 0.0f;
    int iKiiruseYletamine = 0;
    boolean bKiirusYletamineKirja = false;
    private Random r = new Random();
    private boolean bKutsuPolitsei = false;
    private boolean bAlarmPeal = false;
    private int iPolitseiCount = 0;

    private String sCom2 = " ";
    private float fDeltaXMinuAutost = 0.0f;
    private float fDeltaZAutodel = 0.0f;
    private String sToodeldud = "";

    /**
     * Sat given to the previous spawned car, used to space new spawns.
     */
    private int iKuhuSatileLast = 1;

    public int getPolleriteCount() {
        int i3 = 0;
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            if (BHEngine.autod[i].bIsPolice())
                i3++;
        }
        return i3;
    }


    /**
     * A police car that got more than twice iSatteMinustNaha sats ahead of the player is put back
     * behind him at the player's speed.
     */
    private void doSetPolitseiMinuTahaKuiTaOliEes(int i) {
        int i2 = BHEngine.iSatteMinustNaha * 2;
        if (BHEngine.autod[i].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + i2) {
            BHEngine.autod[i].doSetCurrentSat(calcPolitseiAlgusSAt(), 25);
            BHEngine.autod[i].doSetKoord(BHEngine.koordsAutod);
            BHEngine.autod[i].doSetKoordsByCurrentSat(27);
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus);
            BHEngine.autod[i].setPidurdamineValja();
            BHEngine.autod[i].setKiirendamine(10, 41);
        }
    }

    /**
     * Example: player at sat 12 with a lag of 10 gives 2, which is raised to the minimum of 5.
     */
    private int calcPolitseiAlgusSAt() {
        int i = 5;
        int currentSat = BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolitseiStartSatteTaga;
        if (currentSat >= 5) {
            i = currentSat;
        }
        return i;
    }

    /**
     * Chooses the sat where car i restarts and stores it in iKuhuSatileLast. Non-oncoming cars go
     * 20 to 24 sats behind the player when his speed is between 0.03 and 0.07, otherwise just
     * ahead. Any result within 10 of the track end is moved back near the start.
     */
    private void doSeaUusAutoSatile(int i) {
        int i2;
        int i4;
        BHEngine.autod[i].bKasVastuTulija();
        // A slow player, a short Distance or the only-oncoming mode turns every non-police car
        // into an oncoming one.
        if ((BHEngine.minuAuto.getKiirus() < 0.03f || BHEngine.Distance < 0.3f || BHEngine.bAinultVastuTulijad) && !BHEngine.autod[i].bIsPolice()) {
            BHEngine.autod[i].doSetVastuTulija(true);
            if (BHEngine.bLogiTekitame) {
                System.out.println("MG533 vastutulijaks:" + BHEngine.autod[i].getRturn());
            }
        }
        int i6 = BHEngine.iSatteMinustNaha;
        int currentSat = BHEngine.minuAuto.getCurrentSat() + i6 + this.r.nextInt(20);
        if (BHEngine.bAinultPariPaeva) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - 5;
        }
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            if (!(((double) BHEngine.minuAuto.getKiirus()) > 0.07d) && !(BHEngine.minuAuto.getKiirus() < 0.03f)) {
                currentSat = BHEngine.minuAuto.getCurrentSat() - 20 - this.r.nextInt(5);
                // Keeps consecutive spawns from landing within 4 sats of each other.
                if (Math.abs(currentSat - this.iKuhuSatileLast) < 4) {
                    currentSat += 3;
                }
            } else {
                currentSat = BHEngine.minuAuto.getCurrentSat() + i6 + this.r.nextInt(5);
            }
        }
        if (currentSat > BHEngine.minuAuto.koords.length - 10) {
            if (BHEngine.autod[i].bKasVastuTulija()) {
                int length = BHEngine.minuAuto.koords.length;
                float fUusSattKoef = BHEngine.fUusSattKoef;
                currentSat = BHEngine.minuAuto.getCurrentSat() + i6;
            } else {
                if (!(((double) BHEngine.minuAuto.getKiirus()) > 0.07d) && !(BHEngine.minuAuto.getKiirus() < 0.03f)) {
                    i2 = BHEngine.minuAuto.getCurrentSat() - 24 - this.r.nextInt(5);
                } else {
                    i2 = BHEngine.minuAuto.getCurrentSat() + i6 + 5;
                }
                // Falls back near the start when the retry is past the end or negative.
                currentSat = i2 > BHEngine.minuAuto.koords.length - 10 || i2 < 0 ? this.r.nextInt(5) + i6 + 10 : i2;
                if (Math.abs(currentSat - this.iKuhuSatileLast) < 4) {
                    currentSat += 3;
                }
            }
        }
        int i9;
        if (currentSat > BHEngine.minuAuto.koords.length - 10) {
            if (BHEngine.autod[i].bKasVastuTulija()) {
                i9 = this.r.nextInt(30) + i6;
            } else {
                i9 = i6 + this.r.nextInt(30);
            }
            currentSat = i9;
        }


        // Police cars ignore the choice above and start iPolitseiStartSatteTaga sats behind the
        // player.
        if (BHEngine.autod[i].bIsPolice()) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - BHEngine.iPolitseiStartSatteTaga;
            if (currentSat < 0) {
                if (BHEngine.minuAuto.getCurrentSat() > 2) {
                    BHEngine.autod[i].setCrashed(true, 2);
                    BHEngine.autod[i].doSetCurrentSat(0, 2);
                } else {
                    BHEngine.autod[i].setCrashed(true, 2);
                    BHEngine.autod[i].doSetCurrentSat(i6, 2);
                }
            }
            if (BHEngine.bLogiTekitame) {
                System.out.println("M210 politsei seati teele:");
            }
            getInfoAutodel("MKG33");
        } else {
            // While police are active, other cars must spawn at least iSatteMinustNaha sats ahead
            // of the player.
            if (this.iPolitseiCount > 0) {
                if (currentSat < BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha) {
                    currentSat = BHEngine.minuAuto.getCurrentSat() + i6 + this.r.nextInt(10);
                }
                if (currentSat > BHEngine.minuAuto.koords.length - 10) {
                    if (BHEngine.autod[i].bKasVastuTulija()) {
                        i4 = this.r.nextInt(30) + i6;
                    } else {
                        i4 = i6 + this.r.nextInt(30);
                    }
                    currentSat = i4;
                }
            }
        }
        BHEngine.autod[i].doSetCurrentSat(currentSat, 21);
        BHEngine.autod[i].doSetKoordsByCurrentSat(21);
        BHEngine.autod[i].set_Kiirus(BHEngine.fTeiseManguKiirus);
        if (BHEngine.bLogiTekitame) {
            System.out.println("MKG33 auto seataks " + BHEngine.autod[i].getTyypnimi());
            System.out.println("MKG33 satile:" + BHEngine.autod[i].getCurrentSat() + " vastutulija:" + Utils.BoolToStr(BHEngine.autod[i].bKasVastuTulija()));
        }
        this.iKuhuSatileLast = currentSat;
    }

    /**
     * Corner hit with the player: the sign of fDeltaZAutodel decides who speeds up. The car ahead
     * goes to 1.1 times the player's speed, and the other drops by 0.9.
     */
    private void doNurkKokkuporgeMinuga(int i, float f, float f2) {
        float f3;
        float f4;
        // Both angles are read before either doAKtivateKylgPorge call, so each car gets the
        // other's pre-collision angle.
        float f5 = BHEngine.minuAuto.asend.fAutoNurkPoore;
        float f6 = BHEngine.autod[i].asend.fAutoNurkPoore;
        this.iRak = 3;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + this.indeks + " Nurkkokkuporge minu autoga teine auto:" + BHEngine.autod[i].getTyypnimi() + " " + BHEngine.autod[i].getCurrentSat());
        }
        if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
            System.out.println("MK333 ind:" + this.indeks + " doNurkKokkuporgeMinuga " + BHEngine.autod[i].getTyypnimi());
        }

        if (this.fDeltaZAutodel > 0.0f) {
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus * 1.1f);
            BHEngine.AutoKiirus *= 0.9f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
            f4 = this.fDeltaXMinuAutost;
        } else {
            BHEngine.autod[i].set_Kiirus(BHEngine.AutoKiirus * 0.9f);
            BHEngine.AutoKiirus *= 1.1f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
            f4 = this.fDeltaXMinuAutost;
        }
        int f7 = (f4 > 0.0f ? 1 : (f4 == 0.0f ? 0 : -1));
        if (f2 > 0.0f) {
            f3 = 5.0f;
        } else {
            f3 = -5.0f;
        }
        // Oncoming cars only change speed; they never get the side-impact push.
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            BHEngine.autod[i].doAKtivateKylgPorge(f5, f3, false, -f2, true);
            BHEngine.minuAuto.doAKtivateKylgPorge(f6, f3, true, f2, true);
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000L)) {
            Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.7f);
        }
    }

    /**
     * Index of the first police-type car. It returns 0 when there is none, which looks the same as
     * car 0 being police.
     */
    private int getPolAuto() {
        int i = 0;
        for (int i2 = 0; i2 < BHEngine.autosidPraegu; i2++) {
            if (BHEngine.autod[i2].bIsPolitseiTyypiAuto()) {
                if (BHEngine.bLogiTekitame) {
                    System.out.println("M192 autopol:" + BHEngine.autod[i2].getTyypnimi());
                }
                i = i2;
                break;
            }
        }
        return i;
    }

    /**
     * Side hit between two AI cars. It does nothing when exactly one of them is oncoming.
     * Otherwise both get the same push and record each other's ID as crash partner.
     */
    private void doKylgKokkuporgeAutodel(int i, int i2) {
        float deltaX = BHEngine.autod[i2].getDeltaX() - BHEngine.autod[i].getDeltaX();
        float f = BHEngine.autod[i].asend.fAutoNurkPoore;
        float f2 = BHEngine.autod[i2].asend.fAutoNurkPoore;
        this.sToodeldud = "doAutodeLaubakas " + BHEngine.autod[i].getCrashCause() + " " + BHEngine.autod[i2].getCrashCause();
        float f3 = this.fDeltaXMinuAutost > 0.0f ? -5.0f : 5.0f;
        if (BHEngine.autod[i].bKasVastuTulija() != BHEngine.autod[i2].bKasVastuTulija()) {
            if (BHEngine.bLogiTekitame) {
                System.out.println("K333 " + BHEngine.minuAuto.getCurrentSat() + " külgkokkupõrge, aga üks neist on vastutulija," + BHEngine.autod[i].getTyypnimi() + " ja " + BHEngine.autod[i2].getTyypnimi());
            }
            return;
        }
        BHEngine.autod[i].doAKtivateKylgPorge(f2, f3, false, deltaX, false);
        BHEngine.autod[i2].doAKtivateKylgPorge(f, f3, true, deltaX, false);
        BHEngine.autod[i].setiCrashiaID(BHEngine.autod[i2].getAutoID());
        BHEngine.autod[i2].setiCrashiaID(BHEngine.autod[i].getAutoID());
        if (BHEngine.bLogiTekitame) {
            System.out.println("MK333 Sat:" + BHEngine.minuAuto.getCurrentSat() + " aktivate külgkokkupõrgeesimene:" + BHEngine.autod[i].getTyypnimi() + " dx:" + BHEngine.autod[i].getDeltaX() + " dz1:" + BHEngine.autod[i].getDeltaZ() + " teine:" + BHEngine.autod[i2].getTyypnimi() + " dx:" + BHEngine.autod[i2].getDeltaX() + " dz2:" + BHEngine.autod[i].getDeltaZ() + ",teise nurk enne:" + f2 + " teise nurk pärast:" + BHEngine.autod[i2].getTyypnimi() + " " + BHEngine.autod[i2].asend.fAutoNurkPoore + " esimese nurk enne:" + f + " esimene nurk pärast:" + BHEngine.autod[i].asend.fAutoNurkPoore + " esimese RooliSamm:" + BHEngine.autod[i].getRooliSammKokkuporkel() + " teise roolisamm:" + BHEngine.autod[i2].getRooliSammKokkuporkel());
        }
    }

    /**
     * Side hit with the player. The push sign is +5 when the other car's deltaX is larger than the
     * player's.
     */
    private void doKylgKokkuporgeMinuga(int i, float f, float f2) {
        float f4;
        boolean z = false;
        float f5 = BHEngine.minuAuto.asend.fAutoNurkPoore;
        float f6 = BHEngine.autod[i].asend.fAutoNurkPoore;
        this.iRak = 2;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + this.indeks + " Kylgkokkoporge Minuautoga teine auto:" + BHEngine.autod[i].getTyypnimi() + " " + BHEngine.autod[i].getCurrentSat());
        }
        if (BHEngine.autod[i].getDeltaX() > BHEngine.minuAuto.getDeltaX()) {
            z = true;
        }
        if (!z) {
            f4 = -5.0f;
        } else {
            f4 = 5.0f;
        }
        if (!BHEngine.autod[i].bKasVastuTulija()) {
            if (BHEngine.bdebugModeOn && BHEngine.minuAuto.getDeltaX() < BHEngine.autod[i].getDeltaX() && BHEngine.bLogiTekitame) {
                System.out.println("MK333 indeks:" + BHEngine.minuAuto.sGetIndeks() + " ENNE minu auto paremalt külg. " + BHEngine.autod[i].getRturn() + BHEngine.minuAuto.getRturn());
            }
            BHEngine.autod[i].doAKtivateKylgPorge(f5, f4, false, -f2, false);
            BHEngine.minuAuto.doAKtivateKylgPorge(f6, f4, true, f2, false);
            if (BHEngine.bdebugModeOn && BHEngine.minuAuto.getDeltaX() < BHEngine.autod[i].getDeltaX()) {
                if (BHEngine.bLogiTekitame) {
                    System.out.println("MK333 indeks: PÄRAST" + BHEngine.minuAuto.sGetIndeks() + "  minu auto paremalt külg. " + BHEngine.autod[i].getRturn() + BHEngine.minuAuto.getRturn());
                }
                if (BHEngine.bLogiTekitame) {
                    this.sCom2 = "in:" + BHEngine.minuAuto.sGetIndeks() + BHEngine.autod[i].getRturn() + "mau:" + BHEngine.minuAuto.getRturn();
                }
            }
            // Scraping a police car costs the player 10% speed and 30% of fPoorded.
            if (BHEngine.autod[i].bIsPolice()) {
                BHEngine.minuAuto.doSetHoogLangebPealeKolksu();
                BHEngine.AutoKiirus *= 0.9f;
                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                BHEngine.minuAuto.set_ReduceKiirusBy(0.8f);
                BHEngine.minuAuto.doSetPoorded(BHEngine.minuAuto.getfPoorded() * 0.7f);
            }
            if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000L)) {
                Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 1.0f);
            }
        }
    }


    /**
     * Returns a sum of collision kinds: 1 for side, 2 for rear, 10 for corner, 3 for the second
     * rear test. Rear and corner exclude each other, but side, rear and the +3 can stack. Example:
     * f=f2=2 and f3=f4=4 give f8=2, f9=8, f10=4. Then f5=1.5, f6=1, f7=5 with fDeltaXMinuAutost at
     * 0 returns 1+2+3=6.
     */
    private int iKokkuporge(int i, float f, float f2, float f3, float f4, int i2, float f5, float f6, float f7) {
        int i3 = 0;
        float f8 = (f * 0.5f) + (0.5f * f2);
        float f9 = f3 + f4;
        float f10 = 0.5f * f9;
        float abs = Math.abs(f5);
        String str = "";
        // Side hit means the lateral offset lies between half and 1.1 times f8, and f6 is under
        // 40% of f9.
        if (abs < 1.1f * f8 && Math.abs(f5) > 0.5f * f8 && f6 < 0.4f * f9) {
            i3 = 1;
            str = str + "külg";
        }
        if (Math.abs(f7) > f5 && Math.abs(f7) > f10) {
            i3 += 2;
            str = str + " tagantotsa+2 ";
        } else if ((i2 == 5 || i2 == 4) && Math.abs(f5) > 0.5f * f8) {
            i3 += 10;
            str = str + " nurkkokkupõrge";
        }
        // This returns at once, so nothing added after it would apply.
        if (Math.abs(f7) < 2.0f * f10 && Math.abs(f7) > Math.abs(this.fDeltaXMinuAutost)) {
            int i4 = i3 + 3;
            str = str + " tagantotsa+3 ";
            return i4;
        }
        return i3;
    }

    /**
     * Rear contact when the gap f is under the sum of both cars' getPikkus2 values.
     */
    private boolean bTagantOtsa(int i, float f) {
        if (f < BHEngine.autod[i].getPikkus2() + BHEngine.minuAuto.getPikkus2()) {
            return true;
        }
        return false;
    }

    /**
     * Places car i 1 to 2 times iSatteMinustNaha sats ahead of the player. iSatteMinustNaha must
     * be positive, because nextInt throws otherwise.
     */
    private void doInitSatellites(int i) {
        int nextInt;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M210 doInitSatellites:" + BHEngine.autod[i].getTyypnimi() + " [" + BHEngine.autod[i].getIAutosID());
        }
        int currentSat = (BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha) + this.r.nextInt(BHEngine.iSatteMinustNaha);
        // Near the end of the track the car goes 50 sats behind the player instead. Past size
        // minus 4 it is clamped to size minus 20.
        if (currentSat > BHEngine.koordsAutod.p.size() - 10) {
            currentSat = BHEngine.minuAuto.getCurrentSat() - 50;
        }
        if (currentSat > BHEngine.koordsAutod.p.size() - 4) {
            currentSat = BHEngine.koordsAutod.p.size() - 20;
        }
        int currentSat2 = currentSat - 5;
        // Oncoming cars start 5 sats earlier. If that is under 10 they are pushed ahead by twice
        // iSatteMinustNaha plus 0 to 19.
        if (BHEngine.autod[i].bKasVastuTulija()) {
            if (currentSat2 < 10) {
                nextInt = this.r.nextInt(20) + (currentSat + (BHEngine.iSatteMinustNaha * 2));
            } else {
                nextInt = currentSat2;
            }
            BHEngine.autod[i].doSatellitesInit(nextInt);
            return;
        }
        BHEngine.autod[i].doSatellitesInit(currentSat);
        if (BHEngine.bLogiTekitame) {
            System.out.println("M195 doInitSattellites(" + i + ") ei ole vastutulija:" + BHEngine.autod[i].getTyypnimi() + "curSat:" + BHEngine.autod[i].getCurrentSat());
        }
    }

    /**
     * The fine-free stretch is restarted only while no alarm is on, so a running alarm keeps its
     * start distance.
     */
    private void dosetTrahvAlgDistance() {
        if (!this.bAlarmPeal) {
            this.trahvAlgDistance = BHEngine.Distance + BHEngine.fDistanceNoTrahv;
            if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
                System.out.println("M207 doSetTrahvAlgDistance badDriverDistance trueks");
            }
        }
    }

    /**
     * Clears every offense flag, counter and distance, but only when an alarm is on.
     */
    private void dotyhistaTrahvid() {
        if (this.bAlarmPeal) {
            this.bBadDriverDistance = false;
            this.bBadDriver = false;
            this.bKiirusYletamineKirja = false;
            this.bBadDriverTunnel = false;
            this.iKiiruseYletamine = 0;
            this.bAlarmPeal = false;
            this.bKutsuPolitsei = false;
            this.trahvAlgDistance = 0.0f;
            this.fOverSpeedDistance = 0.0f;
            if (BHEngine.bLogiTekitame) {
                System.out.println("M206 alarm maha, badriver falseks dotühistatrahvd");
            }
        }
    }

    /**
     * Largest get_Z among cars moving in direction i. It is never below AutodeZMiinimum, which is
     * also the result when no car matches.
     */
    private float getMaxZ(int i) {
        float f = BHEngine.AutodeZMiinimum;
        for (int i2 = 0; i2 < BHEngine.autosidPraegu; i2++) {
            if (BHEngine.autod[i2].getSuund() == i && BHEngine.autod[i2].get_Z() > f) {
                f = BHEngine.autod[i2].get_Z();
            }
        }
        return f;
    }

}
