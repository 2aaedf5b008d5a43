package chipset;

public class car {
    private boolean bMoodaSoitja;
    private boolean bSeisa;
    private boolean bVastCPU;
    private int indeks;
    public Koords[] koords;
    private float mx;
    private float mz;
    public float x;
    private float xdelta;
    public float z;
    protected float z1;
    private float fKasLibiseb;
    private boolean bKasLibimine;
    private int iMinuAutoCurSat;
    public boolean bTest;
    float xNiheSuundadel;
    float xExtendedNihe;
    float fkurfKoef;
    private int iCollisionToodeldudSammeTeha;
    private int iCollisionToodeldudSammeTehaMax;
    private boolean bTestKiire;
    private float xdeltaOli;
    private float fKiirusKoef;
    public boolean bLiiklusParempoolne;
    private int iCrashCounter;
    public boolean bOtse;
    public boolean bOtseSoitLaksValja;
    private float fMyMaxKiirus;
    private int iPidurSammeTeha;
    public boolean bPidurdab;
    public boolean bTugevPidurdus;
    public boolean bKiirendab;
    public boolean bOhtlik;
    private float AutodeZMaximum;
    private float AutodeZMaxParemMaha;
    public boolean bKiirendusSees;
    public boolean bReaVahetusSees;
    private float fXSamm;
    private float fXSammAvarii;
    private float fMin;
    private int iAutodeSuund1Rida;
    private int iAutodeSuund2Rida;
    public int iNurk;
    protected float fkiirus;
    private int iPoordeKask;
    public boolean[] bRidaVabaz1;
    public boolean[] bRidaVabaz2;
    private int iSammeTehaKylgPorge;
    private int ikurv;
    private int iLastKurv;
    private int iTargetSatID;
    private float deltaXLast;
    private float fExtNihe;
    private boolean bAvoidCrash;
    private int iTargetSuund;
    public boolean bCrashed;
    private int iSuundOrigin;
    public boolean bAlarmSees;
    private int iCurrentSat;
    public Asend asend;
    protected int Suund;

    /**
     * Maps iKasVasakPoore onto the steering command: 1 turns left, 2 turns right, 0 drives
     * straight.
     */
    public void doPooreteCPU() {
        if(iKasVasakPoore(getFTargetNurk()) == 1) {
            if(iKasVasakPoore(getFTargetNurk()) == 2 && get_Kiirus() > 0.1F) {
                asend.doPooraParemale();
            } else {
                asend.doPooraVasakule();
            }
        } else if(iKasVasakPoore(getFTargetNurk()) == 2) {
            if(iKasVasakPoore(getFTargetNurk()) == 1 && get_Kiirus() > 0.1F) {
                asend.doPooraVasakule();
            } else {
                asend.doPooraParemale();
            }
        } else {
            asend.doPootaOtse();
        }

    }

    public int getPoordeKask() {
        return iPoordeKask;
    }

    private void doOtsustaPoordedVastuTulija() {
        this.bVastCPU = true;
        byte dir = 1;
        if(this.bKasVastuTulija()) {
            dir = -1;
        }

        int nearestSat = this.getNearestSat(this.get_X(), this.get_Z());
        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        if(nearestSat > 0 && this.koords != null && this.koords[nearestSat] != null && this.koords[nearestSat + dir] != null) {
            int iStep = this.getNextSatNihe() * dir;
            // Falls back to a one-satellite step when the lookahead index would drop below 0.
            if(nearestSat + dir + iStep < 0) {
                iStep = dir;
            }

            float curZ = this.get_Z();
            float curX = this.get_X();
            if(this.koords[nearestSat] == null) {
                return;
            }

            float targetX = this.koords[nearestSat + dir + iStep].getX();
            float targetZ = this.koords[nearestSat + dir + iStep].getZ();
            this.iTargetSatID = nearestSat + dir + iStep;
            this.xdelta = 0.0F;
            if(this.Suund == 0 && this.getiSuundOrigin() > 0) {
                this.xdelta = this.xNiheSuundadel;
            } else {
                this.xdelta = -this.xNiheSuundadel;
            }

            this.ikurv = this.iKurvVasakule(this.getNihkundSatID());
            this.iLastKurv = this.ikurv;
            // iPoordeKask records which curve branch was taken: 1, 2 or 3 here. The same-direction
            // path adds 10 or 20 for the side, giving 11 to 23.
            this.iPoordeKask = 0;
            if(this.iLastKurv < 0 && this.getSuund() == 1 || this.ikurv == 0 && this.getSuund() == 1) {
                this.xdelta += this.getExtNihe() + (float)(this.ikurv) * this.fkurfKoef;
                ++this.iPoordeKask;
            } else if(this.ikurv > 0) {
                // A curve to the other side adds only 30% of the curve correction.
                this.xdelta += this.getExtNihe() + (float)(this.ikurv) * this.fkurfKoef * 0.3F;
                this.iPoordeKask += 2;
            } else {
                this.xdelta += this.getExtNihe();
                this.iPoordeKask += 3;
            }

            this.xdeltaOli = this.xdelta;
            double nurk = this.koords[nearestSat + dir + iStep].getNurk();
            double nurkNihe = 0.0F;
            float cosNurk = (float)Math.cos(Math.toRadians(nurk + nurkNihe));
            float sinNurk = (float)Math.sin(Math.toRadians(this.koords[nearestSat + dir + iStep].getNurk() + nurkNihe));
            // Moves the target sideways across the road by xdelta along (cos, -sin) of the target
            // point's angle. do_Soidab moves forward along (sin, cos), so this offset is
            // perpendicular to travel. Angle 0 with xdelta 2 gives offX = targetX + 2 and offZ =
            // targetZ.
            float offX = targetX + cosNurk * this.xdelta;
            float offZ = targetZ + -sinNurk * this.xdelta;
            float nurkTarget = this.get_NurkXYTargetile(offX, offZ, curX, curZ);
            this.asend.doSetTargetXZ(offX, offZ, this.koords[nearestSat + dir + iStep].getNurk() + 0.0F);
            // The stored target satellite leaves out dir, so it is one index short of the point
            // whose coordinates were used.
            this.doSetTargetSat(nearestSat + iStep);
            this.doSetTargetNurk(nurkTarget);
            if(this.getCurrentSat() != 30) {
                this.getCurrentSat();
            }

            this.doPooreteCPU();
        }

    }

    public float getfxDelta() {
        return this.xdelta;
    }

    /**
     * True only when the offset passes xExtendedNihe on the side given by the curve lane: below
     * -xExtendedNihe for lane 0, above it for lane 1. A negative current satellite always gives
     * false.
     */
    public boolean getExt() {
        int currentSat = this.getCurrentSat();
        boolean result = false;
        if(currentSat < 0) {
            return false;
        } else {
            int ridaHetkelCurves = this.getRidaHetkelCurves();
            return ridaHetkelCurves == 0 && (double)this.deltaXLast < (double)(-this.xExtendedNihe) || ridaHetkelCurves == 1 && (double)this.deltaXLast > (double)this.xExtendedNihe ? true : result;
        }
    }

    /**
     * Maps the lateral offset deltaXLast to a lane number using bands one xNiheSuundadel wide.
     * With xNiheSuundadel 2 on a same-direction car: 0 gives 2, -2 gives 1, 2 gives 3, 4 gives 4,
     * and -4 or any exact band edge gives 0.
     */
    public int get2To4LinesRida() {
        float deltaXLast = this.deltaXLast;
        byte iRida = 4;
        byte iRidaA = 2;
        byte iRidaB = 1;
        byte iRidaC = 3;
        // Oncoming cars use a mirrored numbering. With xNiheSuundadel 2: 0 gives 1, -2 gives 2, 2
        // gives 0, -4 gives 3, 4 gives 4, and an exact band edge gives 0.
        if(this.bKasVastuTulija()) {
            if(!(deltaXLast < -this.xNiheSuundadel * 1.5F)) {
                iRidaC = 0;
            }

            if(!(deltaXLast < -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast > -this.xNiheSuundadel * 1.5F)) {
                iRidaA = iRidaC;
            }

            if(deltaXLast > -(this.xNiheSuundadel * 0.5F) && deltaXLast < this.xNiheSuundadel * 0.5F) {
                iRidaA = iRidaB;
            }

            if(deltaXLast > 0.5F * this.xNiheSuundadel && deltaXLast < this.xNiheSuundadel * 1.5F) {
                iRidaA = 0;
            }

            if(deltaXLast > this.xNiheSuundadel * 1.5F) {
                return iRida;
            }
        } else {
            byte iVordlus = (byte)((double)deltaXLast < (double)(-this.xNiheSuundadel * 1.5F)?-1:((double)deltaXLast == (double)(-this.xNiheSuundadel * 1.5F)?0:1));
            if(!(deltaXLast < -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast > -this.xNiheSuundadel * 1.5F)) {
                iRidaB = 0;
            }

            if(!(deltaXLast > -(this.xNiheSuundadel * 0.5F)) || !(deltaXLast < this.xNiheSuundadel * 0.5F)) {
                iRidaA = iRidaB;
            }

            if(deltaXLast > 0.5F * this.xNiheSuundadel && deltaXLast < this.xNiheSuundadel * 1.5F) {
                iRidaA = 3;
            }

            if(deltaXLast > this.xNiheSuundadel * 1.5F) {
                return iRida;
            }
        }

        iRida = iRidaA;
        return iRida;
    }

    public float getKurvKoef() {
        return this.fkurfKoef;
    }

    public void setMoodaSoitja(boolean bMoodaSoitja) {
        this.bMoodaSoitja = bMoodaSoitja;
    }

    public boolean getMoodaSoitja() {
        return this.bMoodaSoitja;
    }

    /**
     * Lanes 0 and 1 never report a head-on risk. Higher lanes report one when either free-lane
     * array marks that lane as taken.
     */
    public boolean bKasLaubakaCrashKohe_old() {
        int ridaArvatavMinuRida = this.getRidaArvatavMinuRida();
        return ridaArvatavMinuRida <= 1?false:(!this.bRidaVabaz1[ridaArvatavMinuRida] || !this.bRidaVabaz2[ridaArvatavMinuRida]);
    }

    public boolean do_Soidab_old(float fVahe) {
        if(this.iSuundOrigin != this.iAutodeSuund1Rida && this.iSuundOrigin != this.iAutodeSuund2Rida) {
            this.z += this.fKiirusKoef * (this.fkiirus - fVahe);
        } else {
            this.z -= this.fKiirusKoef * (this.fkiirus + fVahe);
        }

        // Negative speed creeps toward zero by 0.001 per call.
        if(this.fkiirus < 0.0F) {
            this.fkiirus += 0.001F;
        }

        if(this.fXSamm == 0.0F) {
            this.iNurk = 0;
        }

        boolean bTulemus = false;
        // Behaviour runs only inside a z window that depends on the origin direction: z at least
        // -20 for origin above 1, and z between -25 and AutodeZMaximum otherwise. An origin of -1
        // never runs it.
        if((!((double)this.z < (double)(-20.0F)) || this.iSuundOrigin <= 1) && (!((double)this.z < -25.0D) || this.iSuundOrigin >= 2) && (!((double)this.z > (double)this.AutodeZMaximum) || this.iSuundOrigin >= 2)) {
            if(this.iSuundOrigin != -1) {
                // The danger flag follows the traffic side when the car is on the positive-x half
                // (for origin below 2) or the negative-x half (for origin above 1). Otherwise it
                // takes the opposite value.
                if(this.x > 0.0F && this.iSuundOrigin < 2 || this.iSuundOrigin > 1 && this.x < 0.0F) {
                    this.bOhtlik = this.bLiiklusParempoolne;
                } else {
                    this.bOhtlik = !this.bLiiklusParempoolne;
                }

                if(this.bReaVahetusSees) {
                    this.doReavahetusVahetus();
                }

                if(this.bKiirendab) {
                    this.doKiirendab();
                }

                if(this.bPidurdab) {
                    this.doPidurdab();
                }

                if(this.bOtse) {
                    this.doOtseSoit();
                }

                bTulemus = true;
            }
        }

        if(!this.bReaVahetusSees && this.z > 5.0F && this.iSuundOrigin < 2 && this.getRidaArvatavMinuRida() > 1 && x > 0.0F) {
            if((double)this.z < 4.0D && !this.bKiirendusSees) {
                if(this.bKasLaubakaCrashKohe_old()) {
                    if(this.bMoodaSoitja) {
                        System.out.println("M42 Car.setReavahetus-1");
                    }

                    this.setReaVahetus(-1, this.getRidaArvatavMinuRida(), 1, this.fkiirus);
                    this.setPidurdamine(5, true, 27);
                } else {
                    this.setKiirendamine(30);
                }
            } else if(this.bRidaVabaz1[1]) {
                if(this.bMoodaSoitja) {
                    System.out.println("M42 Car.ssoidab-1setreavahetus 2-1");
                }

                this.setReaVahetus(-1, 2, 1, this.fMyMaxKiirus);
            } else {
                this.setKiirendamine(20);
                System.out.println("M36 rida polnd tal vaba:" + this.bRidaVabaz1[1]);
            }
        } else if(this.x > 0.0F && !this.bKiirendusSees && this.Suund == 1) {
            this.setKiirendamine(30);
        }

        return bTulemus;
    }

    public void doSetxdeltaOli(float xdeltaOli) {
        this.xdeltaOli = xdeltaOli;
    }

    /**
     * iCarOffset is 0 for the player's car, so the curve correction in the offset applies only to
     * other cars.
     */
    public void doOtsutaPoordedParipaeva() {
        this.bVastCPU = false;
        byte iCarOffset = 0;
        if(!this.isMyCar()) {
            iCarOffset = 1;
        }

        byte iSatDir = 1;
        if(this.bKasVastuTulija()) {
            iSatDir = -1;
        }

        int nearestSat = this.getNearestSat(this.getMx(), this.getMz());
        int nextSatNihe = this.getNextSatNihe();
        if(this.bAvoidCrash) {
            nextSatNihe = 2;
        }

        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        // Keeps the lookahead index away from both ends of koords. With bAvoidCrash the lookahead
        // is fixed at 2 satellites.
        if(nearestSat + nextSatNihe < this.getKoordsLen() - 3 && nearestSat > 2 && this.koords != null && this.koords[nearestSat] != null && this.koords[nearestSat + iSatDir] != null) {
            int iStepSat = iSatDir * nextSatNihe;
            float curZ = this.get_Z();
            float curX = this.get_X();
            float mz = this.getMz();
            float mx = this.getMx();
            if(this.koords[nearestSat] == null) {
                this.isMyCar();
            } else {
                int iTargetSat = nearestSat + iSatDir + iStepSat;
                float targetX = this.koords[iTargetSat].getX();
                float targetZ = this.koords[iTargetSat].getZ();
                float deltaX;
                if(this.Suund == 0 && this.getiSuundOrigin() > 0 || this.getiSuundOrigin() == 0 && this.getSuund() > 0) {
                    deltaX = this.xNiheSuundadel;
                    this.iPoordeKask = 10;
                } else {
                    deltaX = -this.xNiheSuundadel;
                    this.iPoordeKask = 20;
                }

                int iKurv = this.iKurvVasakule(this.getNihkundSatID());
                this.iLastKurv = iKurv;
                if(this.iLastKurv < 0 && this.getSuund() == 0 || iKurv == 0 && this.getSuund() == 0) {
                    deltaX += this.fExtNihe - (float)iCarOffset * (float)iKurv * this.fkurfKoef * 0.3F;
                    ++this.iPoordeKask;
                } else if(iKurv > 0) {
                    deltaX = (float)((double)deltaX + ((double)this.fExtNihe + (double)iCarOffset * (double)iKurv * (double)this.fkurfKoef * 0.3D));
                    this.iPoordeKask += 2;
                } else {
                    deltaX += this.fExtNihe;
                    this.iPoordeKask += 3;
                }

                this.getDeltaX();
                this.xdeltaOli = deltaX;
                if(this.bIsPolice() && this.getSuund() == 1) {
                    float bP = this.xdeltaOli;
                }

                float cosNurk = (float)Math.cos(Math.toRadians(this.koords[iTargetSat].getNurk()));
                float sinNurk = (float)Math.sin(Math.toRadians(this.koords[iTargetSat].getNurk()));
                float offX = targetX + cosNurk * deltaX;
                float offZ = targetZ + -sinNurk * deltaX;
                float nurkTarget = this.get_NurkXYTargetile(offX, offZ, mx, mz);
                this.asend.doSetTargetXZ(offX, offZ, this.koords[iTargetSat].getNurk());
                this.doSetTargetSat(nearestSat + iStepSat);
                this.doSetTargetNurk(nurkTarget);
                // Only non-player cars steer automatically. The player's car only gets its target
                // set.
                if(!this.isMyCar()) {
                    this.doPooreteCPU();
                }

            }
        } else {
            this.isMyCar();
        }
    }

    public void doSetZParemMaha(float f) {
        this.AutodeZMaxParemMaha = f;
    }

    public void doOtsustaPoorded() {
        if(this.bKasVastuTulija()) {
            this.doOtsustaPoordedVastuTulija();
        } else {
            this.doOtsutaPoordedParipaeva();
        }

    }

    private void doUusSuunaOtsing() {
        this.asend.doPoora();
        this.setNurk(this.asend.fAutoNurkPoore);
    }

    public void doSetTestKiirus(boolean bTestKiire) {
        this.bTestKiire = bTestKiire;
    }

    public void doReduceXSamm(float f) {
        // Applied every crashed step, so the sideways crash drift decays geometrically.
        this.fXSammAvarii *= f;
    }

    public boolean getSeisa() {
        return this.bSeisa;
    }

    public boolean do_Soidab(float fAjaVahe, int iMinuAutoCurSat) {
        this.iMinuAutoCurSat = iMinuAutoCurSat;
        boolean bTulemus = false;
        float cosNurk;
        int iSuund;
        // While crashed, each call keeps 98% of the speed and 95% of the sideways step. After 10
        // calls about 82% of the speed remains. The crash counter stops at 0.
        if(this.bCrashed) {
            this.bKiirendab = false;
            this.bKiirendusSees = false;
            this.bAlarmSees = false;
            this.set_Kiirus(this.get_Kiirus() * 0.98F);
            this.doReduceXSamm(0.95F);
            this.doCalcCrashPoordeNurk();
            --this.iCrashCounter;
            if(this.iCrashCounter < 0) {
                this.iCrashCounter = 0;
            }
        }

        if(this.iSammeTehaKylgPorge > 0) {
            this.doKylgKokkuporge();
        }

        this.doExtendedParemal(70);
        this.doUusSuunaOtsing();
        // The heading must be updated by doUusSuunaOtsing before it is read here. The sideways
        // term uses the heading minus getfRaskusKese.
        cosNurk = (float)Math.cos(Math.toRadians(this.asend.fAutoNurkPoore));
        float sinNurk = (float)Math.sin(Math.toRadians(this.asend.fAutoNurkPoore - this.getfRaskusKese() * 1.0F));
        if(this.bSeisa) {
            this.fkiirus = 0.0F;
            this.set_Kiirus(0.0F);
        }

        iSuund = this.Suund;
        float fNihe;
        if(iSuund == this.iAutodeSuund1Rida || iSuund == this.iAutodeSuund2Rida) {
            fNihe = this.fKiirusKoef * cosNurk * this.fkiirus;
            this.z += fNihe + this.fXSammAvarii * sinNurk;
        } else {
            fNihe = this.fKiirusKoef * cosNurk * this.fkiirus;
            this.z += fNihe + this.fXSammAvarii * sinNurk;
        }

        int iSuundTeine = this.Suund;
        if(iSuundTeine == this.iAutodeSuund1Rida || iSuundTeine == this.iAutodeSuund2Rida) {
            fNihe = sinNurk * this.fKiirusKoef * this.fkiirus;
            this.x += this.fXSammAvarii * cosNurk + fNihe;
        } else {
            fNihe = sinNurk * this.fKiirusKoef * this.fkiirus;
            this.x += this.fXSammAvarii * cosNurk + fNihe;
        }

        // fXSamm keeps this step's x travel from speed. fXSamm being 0 is what do_Soidab_old uses
        // to reset iNurk.
        this.fXSamm = fNihe;
        // An oncoming non-police car that falls more than 20 satellites behind the player's
        // current satellite is put into the crashed state.
        if(!this.bCrashed && this.bKasVastuTulija() && this.getCurrentSat() < iMinuAutoCurSat - 20 && !this.bIsPolice()) {
            this.setCrashed(true, 16);
        }

        if(this.bIsPolitseiTyypiAuto()) {
            this.fMin = -50.0F;
            if(this.bSeisa && !this.bCrashed) {
                this.fkiirus = 0.0F;
            }
        } else {
            this.fMin = -25.0F;
        }

        this.fMin = -1000.0F;
        // Driving behaviour runs only away from the last 3 satellites (or for Suund 2 and up), and
        // only while iCrashCounter is non-zero.
        if(this.iCurrentSat <= this.getSatMaxID() - 3 || this.Suund >= 2) {
            int iSuundHetkel = this.Suund;
            if(iSuundHetkel != -1 && this.iCrashCounter != 0) {
                if(this.x > 0.0F && iSuundHetkel < 2 || this.Suund > 2 && this.x < 0.0F) {
                    this.bOhtlik = this.bLiiklusParempoolne;
                } else {
                    this.bOhtlik = !this.bLiiklusParempoolne;
                }

                boolean iCurKiirus = this.bReaVahetusSees;
                if(this.bKiirendab) {
                    this.doKiirendab();
                }

                // When the braking steps run out, both braking flags are cleared together.
                if(this.iPidurSammeTeha > 0) {
                    this.doPidurdab();
                } else {
                    this.bPidurdab = false;
                    this.bTugevPidurdus = false;
                }

                if(this.bOtse) {
                    this.doOtseSoit();
                } else {
                    this.bOtseSoitLaksValja = true;
                }

                bTulemus = true;
            }
        }

        if(!this.bReaVahetusSees && (double)this.z > 8.0D && this.Suund == 1 && this.iTargetSuund == 2 && x > 0.0F) {
            if((double)this.z < 4.0D && !this.bKiirendusSees) {
                if(this.bAlarmSees && !this.bPidurdab) {
                    this.setKiirendamine(10, 11);
                    return bTulemus;
                }

                this.setKiirendamine(30, 12);
                return bTulemus;
            } else {
                if(!this.bAlarmSees && !this.bPidurdab) {
                    this.setReaVahetus(90, 2, 1, this.fMyMaxKiirus);
                } else if(!this.bIsPolitseiTyypiAuto()) {
                    this.setReaVahetus(90, 2, 1, this.fMyMaxKiirus);
                }

                return bTulemus;
            }
        } else if(this.x > 0.0F && !this.bKiirendusSees && this.Suund == 1) {
            boolean bAlarm = this.bAlarmSees;
        }

        return bTulemus;
    }

    /**
     * The limit is scaled by 1000 and truncated, so 0.08 gives 80. A limit under 0.001 truncates
     * to 0 and is reported as 200.
     */
    public int getiKiirusPiirang() {
        int iPiirang = (int)(this.getfKiirusPiirang() * 1000.0F);
        return iPiirang == 0?200:iPiirang;
    }

    /**
     * Speed scaled by 1000 and truncated, so 0.0456 gives 45.
     */
    public int getiKiirus() {
        return (int)(this.get_Kiirus() * 1000.0F);
    }

    public void doSetKasLibiseb(float fKasLibiseb, boolean bKasLibimine) {
        this.bKasLibimine = bKasLibimine;
        this.fKasLibiseb = fKasLibiseb;
    }

    /**
     * Signed heading error folded into -180..180, the same way as in iKasVasakPoore. Target 10
     * with heading 350 gives -340, which becomes +20.
     */
    public float fTargetNurgaVahe() {
        float nurgaVahe = this.getFTargetNurk() - this.asend.fAutoNurkPoore;
        float absNurkVahe = Math.abs(nurgaVahe);
        if(nurgaVahe > 180.0F) {
            nurgaVahe -= 360.0F;
        }

        if(nurgaVahe < -180.0F) {
            nurgaVahe += 360.0F;
        }

        if(nurgaVahe < -1.0F) {
            ;
        }

        if(nurgaVahe > 1.0F) {
            ;
        }

        return nurgaVahe;
    }

    /**
     * Reloads the counter only after it has expired, so repeated collisions during the window do
     * not extend it.
     */
    private void doSetCollisionToodeldud() {
        if(this.iCollisionToodeldudSammeTeha < 1) {
            this.iCollisionToodeldudSammeTeha = this.iCollisionToodeldudSammeTehaMax;
        }

    }

    /**
     * Counts down to 0 and stops there. bKasCollToodeldud stays true until it reaches 0.
     */
    public void doCollisionSamme() {
        if(this.iCollisionToodeldudSammeTeha > 0) {
            --this.iCollisionToodeldudSammeTeha;
        }

    }

    public void setResetIndeks() {
        this.indeks = 0;
    }

    public void doIndeksPluss() {
        ++this.indeks;
    }

    public String sGetIndeks() {
        return Integer.toString(this.indeks);
    }

    public boolean bKasCollToodeldud() {
        return this.iCollisionToodeldudSammeTeha > 0;
    }

    /**
     * Returns 1 when the target lies more than 0.2 degrees on the positive side of the car's
     * heading, 2 when more than 0.2 degrees on the negative side, 0 inside that dead zone. The
     * difference is first folded into -180..180, so target 350 with heading 10 gives 340, then
     * -20, and returns 2.
     */
    public int iKasVasakPoore(float fTargetNurk) {
        float fAutoNurkPoore = this.asend.fAutoNurkPoore;
        float fVahe = fTargetNurk - fAutoNurkPoore;
        float fNurgaVaheAbs = Math.abs(fVahe);
        if(fVahe > 180.0F) {
            fVahe -= 360.0F;
        }

        if(fVahe < -180.0F) {
            fVahe += 360.0F;
        }

        if(this.bTest) {
            System.out.println("M197 fVahe360=" + fVahe + " fTargetN:" + fTargetNurk + " Mnurk:" + fAutoNurkPoore);
        }

        return fVahe < -0.2F?2:(fVahe > 0.2F?1:0);
    }
}
