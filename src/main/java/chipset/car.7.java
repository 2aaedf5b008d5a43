package chipset;

public class car {

    public Asend asend;
    public int autoTyyp;
    public boolean bAlarmSees;
    public boolean bCrashed;
    public boolean bKiirendab;
    public boolean bKiirendusSees;
    public boolean bOtse;
    public boolean bPidurdab;
    public boolean bReaVahetusSees;
    public boolean bReaVahetusTehtud;
    public int iNurk;
    public int iNurkTarget;
    public int iNurkTarget3;
    public int iNurkTargetLast;
    public boolean bTest;

    public Koords[] koords;
    public float x;
    public float xNext;
    public float z;
    public float zNext;

    protected int lastSuund;
    private int iPolPidurdaja;
    private float[] AutodeMassid;
    private float[] AutoMoodasoiduKiirenduskoef;
    private float[] autodeX;
    private int iReaVahetusSammeMax;
    private boolean bLoksud;
    private int iKaadreidLast;
    private int iNurkadeVahe;
    private int iNurkadeVaheLast;
    private int iKaadreid;
    private int iLoks;
    private int iCurrentSat;

    private int iKiirendusSammeTeha;
    private float fEesSoitjaKiirus;
    private boolean bIsPolitseiCar;
    private float fMyMaxKiirus;
    private int iReaVahetusSammeTeha;
    private int iReaVahetusSammeNurgajaoks;
    private float fXSamm;
    private int iNurkadeVaheS3;
    private int iTargetSuund;
    private Koords sat0;
    private Koords sat1;
    private Koords sat2;
    private Koords sat3;
    protected int Suund;

    /**
     * Sõiduki kiirus ühes sammus
     */
    protected float fkiirus;
    protected float fnurk;

    private float kapott_a;
    private float kapott_b;
    private float kapott_c;
    private float kapott_d;
    private float kapott_e;
    private float kapott_f;
    private float kapott_g;
    private float r2;
    private float r3;
    private float mx;
    private float mz;

    private int iCrashCounterSuund1;
    private int iCrashCounter;
    private int iCrashCounterMax;

    /**
     * Satelliitidega autojuhtimise kontrollmuutujad
     */
    private float r2Last;

    private int ikoordsCurrent;

    protected int autoID;

    private void doOldSuunaOtsing() {
        int iNurkTarget3Last;
        int abi1s3;

        int abi2, abi3;
        int suund;
        doSatellites();

        int iAbiKorr = 0;
        if (getCurrentSat() > 6) {
            iAbiKorr = 1;
        }

        this.iNurkTargetLast = this.iNurkTarget;
        if (getCurrentSat() < 3) {
            doAbiRattad();
        }

        abi2 = 2;
        this.iNurkTarget = getNurkSuunasOneSatellite(abi2);
        this.iNurkTarget3 = getNurkSuunasOneSatellite(3);

        iNurkadeVahe = this.iNurkTarget - this.iNurk;
        iNurkTarget3Last = getNurkSuunasOneSatellite(3);
        // Adding and subtracting iNurk leaves the sat3 angle itself.
        iNurkadeVaheS3 = (iNurkTarget3Last + this.iNurk) - this.iNurk;

        int iAbs = Math.abs(this.iNurkTarget);

        int iAbiTargetLast = Math.abs(this.iNurkTarget - iNurkTargetLast);

        // A target jump of more than 30 degrees since the last call has two outcomes. In the last
        // seven route points it marks the car crashed once, with reason 17 and counter 3.
        // Otherwise, if the car moves away from sat2 while sat3 is near, the satellites advance
        // one step and the targets are recomputed.
        if (iAbiTargetLast > 30) {

            suund = Suund;
            if (getCurrentSat() > koords.length - 7) {
                if (!bCrashed) {
                    setCrashed(true, 17);
                    setCrashCounter(3);
                }
            } else if (((r2 > r2Last) && (r3 > 2) && (r3 < r2Last) && (r3 < 10)))
            // OHTLIK SUUNAVAHETUS mitmesse punktis
            {

                if (Math.abs(this.iNurkTarget) < 80) {
                    doSatellitesStepNext();
                    abi2 = 2;
                    // Here the target is stored as iNurk plus the satellite angle, unlike the
                    // assignment above.
                    this.iNurkTarget = this.iNurk + getNurkSuunasOneSatellite(abi2);
                    iNurkadeVahe = this.iNurkTarget - this.iNurk;
                    abi3 = 3;
                    iNurkTarget3Last = getNurkSuunasOneSatellite(abi3);
                    iNurkadeVaheS3 = (iNurkTarget3Last + this.iNurk) - this.iNurk;
                }
            }
        }
        doINurkCorrection();

        // From here on iNurkTarget3Last holds only the turn direction toward iNurkTarget3.
        if (this.iNurk < iNurkTarget3) {
            iNurkTarget3Last = 1;
        } else if (this.iNurk > iNurkTarget3) {
            iNurkTarget3Last = -1;
        } else {
            iNurkTarget3Last = 0;
        }

        // On the first frame the heading moves at most one degree toward the target, unless
        // doNurkSammPaus holds the step.
        if (iKaadreidLast == 0) {
            if (this.iNurk < this.iNurkTarget) {
                abi1s3 = 1;
            } else {
                if (this.iNurk > this.iNurkTarget) {
                    abi1s3 = -1;
                } else if (this.iNurk == this.iNurkTarget) {
                    abi1s3 = 0;
                } else {
                    abi1s3 = 1;
                }
            }
            if (getCurrentSat() < 2) {
                iAbs = Math.abs(this.iNurkTarget);
            }

            if (!this.doNurkSammPaus()) {
                this.iNurk = this.iNurk + abi1s3;
            }

            if ((Suund < 2) && (iAbiKorr != 0)) {
                // This passes the car's own position, so doTestNurk resets the heading to iNurk
                // and prints the angles.
                doTestNurk(sat2.getX(), sat2.getZ(), get_X(), get_Z(), iNurk);

            }
        } else {
            if (iKaadreid > 0) {
                if (iKaadreid != iKaadreidLast) {
                    // Integer division spreads the remaining angle gap over the frames left.
                    // iKaadreid differs from iKaadreidLast here, so the divisor is never zero. A
                    // gap of 7 over 3 frames gives 2, which is then clamped to 1.
                    abi1s3 = (iNurkadeVahe / (iKaadreidLast - (iKaadreid)));
                    if (abi1s3 > 1) {
                        abi1s3 = 1;
                    }
                    if (abi1s3 < -1) {
                        abi1s3 = -1;
                    }
                    this.iNurkadeVaheLast = iNurkadeVahe;

                    // iLoks is a dead band in degrees: 5 while more than half the frames remain,
                    // else 10. The distance checks below override it in order, so the smallest
                    // matching r2 wins, and bLoksud false forces 1.
                    if (Math.abs(iKaadreid * 2) > Math.abs(iKaadreidLast)) {
                        // mitu kaadrit on jaanud
                        iLoks = 5;
                    } else {
                        iLoks = 10;
                    }

                    if (this.r2 < 2) {
                        iLoks = 4;
                    }
                    if (this.r2 < 1.5) {
                        iLoks = 3;
                    }
                    if (this.r2 < 1.2) {
                        iLoks = 1;
                    }
                    if (!bLoksud) {
                        iLoks = 1;
                    }

                    // When integer division rounded the step to 0 but the stored gap is still
                    // wider than the dead band, one degree is forced in the direction of the gap.
                    if ((iNurkadeVaheLast > iLoks) && (abi1s3 == 0)) {
                        abi1s3 = 1;
                    }
                    if ((iNurkadeVaheLast < -iLoks) && (abi1s3 == 0)) {
                        abi1s3 = -1;
                    }
                    // See 6 on koefitsent, mis paneb kiiremini poorama
                    if ((getCurrentSat() < 2) && (Math.abs(this.iNurkTarget) > 20)) {
                        // The step can reach 6 degrees either way per call, only near the start of
                        // the route with a target more than 20 degrees off.
                        abi1s3 = 6 * abi1s3;
                    }

                    if (this.r2 < 1) {
                        // Within one unit of sat2 the step becomes the sign toward iNurkTarget3
                        // (-1, 0 or 1, set above), replacing everything computed before.
                        abi1s3 = iNurkTarget3Last;
                    }

                    if (!this.doNurkSammPaus()) {
                        this.iNurk = this.iNurk + abi1s3;
                    }
                    suund = Suund;
                }
            }
        }
        this.iKaadreid++;

        iAbs = Math.abs(this.iNurkTarget);
    }

    public int getSatMaxID() {
        return koords.length;
    }

    private int getNurkBySatellites() {
        float r2y = getMyRaadius(sat2.getX(), sat2.getZ());
        float r3y = getMyRaadius(sat3.getX(), sat3.getZ());
        float u = r2y + r3y;
        int iAbiNurk;

        // This blends the sat1 and sat2 headings, weighted by the distances to sat2 and sat3.
        // Distances 1 and 3 give 0.25 of sat1 plus 0.75 of sat2. With both distances 0 the
        // division gives NaN, which casts to 0.
        iAbiNurk = (int) ((r2y / u) * sat1.getNurk() + (r3y / u) * sat2.getNurk());

        return iAbiNurk;
    }

    public float getNurkVaataMind_degr(float x, float z) {
        // atan only covers -90 to 90, so the quadrant is fixed below. x=1, z=-1 gives -45+180=135,
        // and x=-1, z=-1 gives 45-180=-135. z=0 with a nonzero x divides to infinity and gives 90
        // or -90.
        float fNurk = (float) Math.toDegrees(Math.atan(x / z));
        if ((x < 0) && (z < 0)) {
            fNurk = fNurk + (-180);
        }
        // An x of exactly 0 always returns 0, whatever z is.
        if (x == 0) {
            fNurk = 0;
        } else {
            if ((x > 0) && (z < 0)) {
                fNurk = fNurk + (180);
            }
        }

        return fNurk;
    }

    public float get_NurkTargetiSuhtes(float targetx, float targetz) {
        float fNurk;
        targetx -= get_X();
        targetz -= get_Z();
        fNurk = -getNurkVaataMind_degr((targetx), (targetz));
        if ((fNurk < -360) && (fNurk > -720)) {
            fNurk = fNurk + 360;
        }
        if ((fNurk > 360) && (fNurk < 720)) {
            fNurk = fNurk - 360;
        }

        return fNurk;
    }

    /*
     * @return MinuAutoNurgaPoorataTarget
     */
    public float getMyNurkPoorataTargetXZ(float targetx, float targetz) {
        return get_NurkXYTargetiSuhtes(targetx, targetz, get_X(), get_Z());
    }

    public void doSetBegin() {
        doSetBegin(10);
    }

    public void doSetBegin(int iStartIndex) {
        doSetCurrentSat(iStartIndex, 3);
        if (koords.length - 1 < iCurrentSat) {
            System.out.println("M211 stupid, koords on väiksem ju:" + getTyypnimi() + " " + koords.length);
            if (koords.length > 0) {
                doSetCurrentSat(koords.length - 5, 4);
            }
            // A start index of 10 on an 8-point route becomes 3. On a 3-point route it becomes -2
            // and then 1.
            if (iCurrentSat < 1) {
                doSetCurrentSat(1, 5);
            }
        }
        if (isMyCar()) {
            System.out.println("M158 11  mis, minu autole pandi currentSat:" + iCurrentSat + " x:" + get_X() + " z:" + get_Z() + " mx:" + getMx() + " mz:" + getMz());
        }
        asend.fAutoNurkPoore = koords[iCurrentSat].getNurk();
        fkiirus = 0.05F;
        asend.fRooliNurk = 0;

        System.out.println("M147 doSetBegin currentSat:" + iCurrentSat + " nurk:" + asend.fAutoNurkPoore);
    }

    /**
     * Testimiseks: paneb auto antud kohta ja prindib nurgad
     */
    public void doTestNurk(float targetx, float targetz, float x, float z, int nurk) {
        // This overwrites the position, mx, mz and the heading. bTest is true only during this
        // call.
        bTest = true;
        setX(x);
        setZ(z);
        doSetMX(x, z);
        asend.fAutoNurkPoore = nurk;
        doOtsustaPoordedVastuTulija();

        System.out.println("M197 TargX=" + targetx + " TargZ=" + targetz + " MyX:" + x + " MyZ:" + z + " myNurk:" + nurk + " vaataMind:" + getNurkVaataMind_degr(targetx - x, targetz - z) + " pöörataNurk:" + (get_NurkXYTargetiSuhtes(targetx, targetz, x, z) - nurk));
        bTest = false;
    }

    public float get_NurkXYTargetile(float targetx, float targetz, float x, float z) {
        float fAutoNurkPoore = getNurkVaataMind_degr(targetx - x, targetz - z);
        if ((fAutoNurkPoore < -360) && (fAutoNurkPoore > -720)) {
            fAutoNurkPoore = fAutoNurkPoore + 360;
        }
        if ((fAutoNurkPoore > 360) && (fAutoNurkPoore < 720)) {
            fAutoNurkPoore = fAutoNurkPoore - 360;
        }

        return fAutoNurkPoore;
    }

    public float get_NurkXYTargetiSuhtes(float targetx, float targetz, float x, float z) {
        float fAutoNurkPoore = getNurkVaataMind_degr(targetx - x, targetz - z);
        if ((fAutoNurkPoore < -360) && (fAutoNurkPoore > -720)) {
            fAutoNurkPoore = fAutoNurkPoore + 360;
        }
        if ((fAutoNurkPoore > 360) && (fAutoNurkPoore < 720)) {
            fAutoNurkPoore = fAutoNurkPoore - 360;
        }
        // The heading is added after the wrap, so the result itself is not wrapped: a target of
        // 135 with a heading of 270 gives 405.
        fAutoNurkPoore = fAutoNurkPoore + asend.fAutoNurkPoore;
        return fAutoNurkPoore;
    }

    private int getNurkSuunasOneSatellite(int index_ofSatellite) {
        float fAutoNurkPoore;
        float fKoef;
        float dx;
        float dz;
        double rad;
        // fKoef puts the aim point half a unit to the side of the satellite, on opposite sides for
        // Suund below 2 and from 2 up. For a satellite heading of 0 and Suund 0, dx is -0.5 and dz
        // is 0.
        if (Suund < 2) {
            fKoef = -0.5F;
        } else {
            fKoef = 0.5F;
        }
        switch (index_ofSatellite) {
            case 0:
                // An oncoming car turns the satellite heading by 180, which flips the offset
                // again.
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat0.getNurk()));
                    rad = Math.sin(Math.toRadians(sat0.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat0.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat0.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat0.getX() + dx, sat0.getZ() + dz);
                break;
            case 1:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat1.getNurk()));
                    rad = Math.sin(Math.toRadians(sat1.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat1.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat1.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat1.getX() + dx, sat1.getZ() + dz);
                break;
            case 2:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat2.getNurk()));
                    rad = Math.sin(Math.toRadians(sat2.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat2.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat2.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat2.getX() + dx, sat2.getZ() + dz);
                break;
            case 3:
                if (!bKasVastuTulija()) {
                    dx = (float) Math.cos(Math.toRadians(sat3.getNurk()));
                    rad = Math.sin(Math.toRadians(sat3.getNurk()));
                } else {
                    dx = (float) Math.cos(Math.toRadians(sat3.getNurk() + 180.0));
                    rad = Math.sin(Math.toRadians(sat3.getNurk() + 180.0));
                }

                dx = fKoef * dx;
                dz = (-1) * (float) rad * fKoef;

                fAutoNurkPoore = getMyNurkPoorataTargetXZ(sat3.getX() + dx, sat3.getZ() + dz);
                break;
            default:
                // Any other index returns sat2's own heading, not an angle toward a point.
                fAutoNurkPoore = sat2.getNurk();
                break;
        }
        // Fractional degrees are truncated toward zero.
        return (int) fAutoNurkPoore;
    }

    private void setJarminePunkt() {
        float myoldx = get_X();
        float myoldz = get_Z();
        float myoldnurk = fnurk;
        int iJaargmisePunktiIndexPlus1;
        // After the last point the index wraps back to point 0.
        if (ikoordsCurrent < koords.length - 1) {
            iJaargmisePunktiIndexPlus1 = ikoordsCurrent + 1;
        } else {
            iJaargmisePunktiIndexPlus1 = 0;
        }
        ikoordsCurrent = iJaargmisePunktiIndexPlus1;

        if (!koords[ikoordsCurrent].isbHoivatud()) {
            koords[ikoordsCurrent].doSetHoivatud(true);
        }

        // Position and heading snap onto the new point rather than moving gradually.
        setX(koords[ikoordsCurrent].getX());
        setZ(koords[ikoordsCurrent].getZ());
        setNurk(koords[ikoordsCurrent].getNurk());

        System.out.println("M112 järgmine punkt:" + ikoordsCurrent + " " + getTyypnimi() + " z:" + get_Z() + " r:" + getMyRaadius(myoldx, myoldz) + " enne X:" + myoldx + " z:" + myoldz);
    }

    public int igetKurrentKoordsID() {
        return ikoordsCurrent;
    }

    // Proovime otsustada kas on vaja uude punkti liikuda
    private boolean bJargminePunkt() {

        // The car moves on when it is closer than 2 units or farther than 13 from the next point.
        return getRaadius(get_X(), get_Z(), xNext, zNext) < 2 || (getRaadius(get_X(), get_Z(), xNext, zNext) > 13);
    }

    public float getRaadius(float x, float z, float myX, float myZ) {
        float r2y = (float) Math.abs(
                Math.sqrt(
                        ((myX - x) * (myX - x))
                                + ((myZ - z) * (myZ - z))));
        return r2y;
    }

    public float getMyRaadius(float myX, float myZ) {
        return (float) Math.abs(
                Math.sqrt(
                        ((get_X() - myX) * (get_X() - myX))
                                + ((get_Z() - myZ) * (get_Z() - myZ))));
    }

    public float get_MyRaadiusCurvesToXZ(float x, float z) {
        float r = getRaadius(mx, mz, x, z);
        return r;
    }

    public float get_MyRaadiusCurvesSat(int kaugus) {
        float r2;
        // The distance is measured from mx and mz, not from x and z. iCurrentSat plus kaugus must
        // be a valid koords index.
        r2 = getRaadius(mx, mz, koords[iCurrentSat + kaugus].getX(), koords[iCurrentSat + kaugus].getZ());
        return r2;
    }

    public float getSatX(int iSammudeSaadetudSat) {
        return koords[iSammudeSaadetudSat].getX();
    }

    public float getSatZ(int iSammudeSaadetudSat) {
        // Out-of-range indexes read point 0.
        if (iSammudeSaadetudSat < 0 || iSammudeSaadetudSat >= koords.length) {
            iSammudeSaadetudSat = 0;
        }
        return koords[iSammudeSaadetudSat].getZ();
    }

    public float getMyRaadiusToTrgSat() {
        return getMyRaadius(koords[getTargetSat()].getX(), koords[getTargetSat()].getZ());
    }

    public float getMyRaadiusToTrgSatXY(float x, float z) {
        return getRaadius(x, z, koords[getTargetSat()].getX(), koords[getTargetSat()].getZ());
    }

    public void doCountPidurdaja() {
        // Counts down to 0 and stops there.
        if (iPolPidurdaja > 0) {
            iPolPidurdaja--;
        }
    }

    public boolean bKasOmaReas() {
        // Any of these states counts as being in its own lane, regardless of x.
        if (bReaVahetusSees || bOtse || bCrashed || bPidurdab) {
            return true;
        }
        if (Suund == 0 && (get_X() > -1.0F)) {
            return false;
        }
        if (Suund == 1 && (get_X() > -0.5F || get_X() < 1.0F)) {
            return false;
        }
        if (Suund == 2 && (get_X() < 0.5F || get_X() > 1.0F)) {
            return false;
        }
        if (Suund == 3 && (get_X() < 1.0F)) {
            return false;
        }
        return true;
    }

    public float getMass() {
        return AutodeMassid[autoID];
    }

    public void doCalcKapottLisa() {
        // Each call damps the hood motion: f shrinks by g, then e and b shrink by the new f, while
        // d uses c from the previous call. From the crash values, the first call gives a of about
        // 84.0 and c of about 0.995.
        kapott_f = kapott_f * kapott_g;
        kapott_e = kapott_e * kapott_f;
        kapott_d = kapott_c * kapott_e;
        kapott_b = kapott_b * kapott_f;
        kapott_a = kapott_a - (kapott_b * 6);
        kapott_c = (float) Math.sin(Math.toRadians(kapott_a));
    }

    public void setCrashed(boolean cr, int iMismaarByCrash) {
        if (isMyCar()) {
            System.out.println("M218 minuautosetcrashed ind:" + iMismaarByCrash);
            // The hood values are reset on every call for the player's car, even when the crash
            // state does not change.
            kapott_a = 90;
            kapott_b = 1;
            kapott_c = 1;
            kapott_d = 10;
            kapott_e = 5;
            kapott_f = 0.999F;
            kapott_g = 0.99995F;
        }

        if (bCrashed != cr) {
            setSelgitus(" setCrashed indeks:" + Integer.toString(iMismaarByCrash) + " curSat:" + Integer.toString(getCurrentSat()));
            bCrashed = cr;
            setOhukadPeale(true);
            if (cr) {
                // The counter start depends on the side of the road: x below 0 takes
                // iCrashCounterSuund1.
                if (x < 0) {
                    iCrashCounter = iCrashCounterSuund1;
                } else {
                    iCrashCounter = iCrashCounterMax;
                }
                bReaVahetusSees = false;
                bKiirendab = false;
                bKiirendusSees = false;
            }
        }
    }

    public void setCrashCounter(int counter) {
        iCrashCounter = counter;
        setSelgitus("setCrashCounter set:" + counter + " ");
    }

    public int getiCrashCounter() {
        return iCrashCounter;
    }

    public boolean isReaVahetus() {
        // This reports the step counter, not bReaVahetusSees.
        return iReaVahetusSammeTeha > 0;
    }

    public void setReaVahetus(int iReaVahetusSammeTeha) {
        this.iReaVahetusSammeTeha = iReaVahetusSammeTeha;
        bReaVahetusSees = true;
    }

    public void setReaVahetus(int iSamme, int iQueueLenght, int suund, float fEesSoitjaKiirus) {
        // This is cleared even when the request below is refused.
        bReaVahetusTehtud = false;
        // Requests are ignored while crashed, already changing lane or driving straight.
        if (!bCrashed && !bReaVahetusSees && !bOtse) {
            int iAbiPikkus = 0;
            if (fkiirus > 0.03) {
                // The cast applies to fkiirus before the multiplication, so any speed below 1 adds
                // nothing: 0.8 gives 0.
                iAbiPikkus += (int) fkiirus * 1200;
            }

            iReaVahetusSammeMax = iReaVahetusSammeTeha = iSamme + iAbiPikkus;
            iReaVahetusSammeNurgajaoks = iReaVahetusSammeTeha / 4;
            bReaVahetusSees = true;
            this.fEesSoitjaKiirus = fEesSoitjaKiirus;
            // This is the x change per step toward the target lane: going from x 0 to 3 over 30
            // steps gives 0.1. iSamme plus the extra length must be positive, or the float
            // division gives an infinite or NaN step.
            fXSamm = (autodeX[suund] - x) / iReaVahetusSammeTeha;
            iTargetSuund = suund;
            lastSuund = Suund;
            // The car brakes when the one ahead is slower than 70% of this speed, unless the alarm
            // is on and z is below 2.
            if (fEesSoitjaKiirus < fkiirus * 0.7) {
                if (!bAlarmSees || !(z < 2)) {
                    setPidurdamine(30, true, 31);
                }

            } else {
                // Between 70% and 100% of this speed, only a police car with z above 0 brakes,
                // passing false.
                if (fEesSoitjaKiirus < fkiirus) {
                    if (!bAlarmSees || !(z < 0)) {
                        if (bIsPolitseiCar) {
                            if (z > 0) {
                                setPidurdamine(30, false, 52);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setXSamm(float fXSamm) {
        this.fXSamm = fXSamm;
    }

    public int getNurkVert() {
        if ((iNurk != 0) && (!bCrashed)) {
            // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
            return iNurk / 4;
        } else {
            return 0;
        }
    }

    public void doKiirendusPealeReavahetust() {
        if (bKiirendusSees) {
            iKiirendusSammeTeha--;
            // A counter of N gives N accelerating calls, and the next call ends acceleration.
            if (iKiirendusSammeTeha < 0) {
                bKiirendusSees = false;
                iKiirendusSammeTeha = 0;
            } else {
                // The coefficient for this autoTyyp is applied only while fkiirus is below
                // fMyMaxKiirus.
                if (fkiirus < fMyMaxKiirus) {
                    set_ReduceKiirusBy(AutoMoodasoiduKiirenduskoef[autoTyyp]);
                }
            }
        }
    }

    private int getMoodaSoiduRidaMinust() {
        int suund = 0;
        // Lane 1 maps to 2, lanes 0, 2 and 3 map to 1, and any other value gives 0.
        switch (getRidaArvatavMinuRida()) {
            case 0:
                suund = 1;
                break;
            case 1:
                suund = 2;
                break;
            case 2:
                suund = 1;
                break;
            case 3:
                suund = 1;
                break;
        }
        return suund;
    }

    public int iGetReavahetusSammeTeha() {
        return iReaVahetusSammeTeha;
    }

    public void setReavahetusValja() {
        iReaVahetusSammeTeha = 0;

        bReaVahetusTehtud = true;
        bReaVahetusSees = false;
    }
}
