package chipset;

public class car {

    private boolean bNurkLibisemine = false;
    private boolean bSeisa = false;

    private float fAutoNurkPooreL = 0.0f;
    private float fLiikumisNurgaMuutus = 0.0f;
    private float fNurgaMuutsSamm = 0.0f;

    private float faccumulatedNRK = 0.0f;

    private float fautoLibPooreL = 0.0f;
    private float fRaskusNurk = 0.0f;

    private boolean bSaanTrahvi;
    private String sbTurn;

    public class Asend {
        float fTargetNurk = 0.0f;
        float fTargetX = 0.0f;
        float fTargetZ = 0.0f;

        // Roolinurk
        float fRooliNurk = 0.0f;
        // Roolinurga muutus tsykli kohta
        float fRooliSamm = 0;

        // roolinurga max
        float fRooliNurkMax = 170.0f;

        float fRooliPoordeSamm = 0.3f;

        // arvutatud poorde
        public float fAutoNurkPoore = 0.0f;

        private float fKoordsNurk = 0.0f;

        public void doPootaOtse() {
            // Veakorrektsioon
            float f1 = Math.abs(car.this.asend.fAutoNurkPoore);
            float f2 = Math.abs(fTargetNurk);
            float diff = f1 - f2;

            String ssPoord = Integer.toString((int) car.this.asend.fAutoNurkPoore);
            String ssTarget = Integer.toString((int) fTargetNurk);

            if (diff < 0.05f) {//Nurgad on l2heduses
                // Counter-steer a held left turn: a step of -3 becomes -2.7+1 = -1.7.
                if (fRooliNurk < -5.0f && fRooliSamm < -1.0f) {
                    fRooliSamm = fRooliSamm * 0.90f;
                    fRooliPoordeSamm = 1.0f;
                    fRooliSamm += fRooliPoordeSamm;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget + "VV";
                } else if (fRooliNurk > 5.0f && fRooliSamm > 1.0f) {
                    sbTurn = "otse:" + ssTarget + "=" + ssPoord;
                    fRooliSamm = fRooliSamm * 0.90f;
                    fRooliPoordeSamm = -1.0f;
                    fRooliSamm += fRooliPoordeSamm;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget + "VV";
                } else {
                    fRooliSamm *= 0.85f;
                    fRooliPoordeSamm = 0;
                    sbTurn = "otse:" + ssPoord + "=" + ssTarget;
                }
            } else {
                fRooliSamm *= 0.95f;
                fRooliPoordeSamm = 0;
                sbTurn = "otse:" + ssPoord + "<>" + ssTarget;
            }
        }

        public void doPoora() {
            car.this.getThrottle();
            if (fRooliSamm < 0) {
                // The limit is tested before adding, so one step can carry the wheel past
                // ±fRooliNurkMax.
                if (fRooliNurk > -fRooliNurkMax) {
                    fRooliNurk += fRooliSamm;
                }
            } else if (fRooliSamm > 0) {
                if (fRooliNurk < fRooliNurkMax) {
                    fRooliNurk += fRooliSamm;
                }
            }
            // Without input, the wheel recentres: 4% of the angle per call, so 100 becomes 96.
            fRooliSamm *= 0.98f;
            fRooliNurk *= 0.96f;

            // suure vahe korral liigub raskusnurk kiiremini (0.2 + 0.1)
            if (fRaskusNurk < getLiikumisNurk()) {
                // A gap of 10 moves 0.30 per call, and a gap of 3 moves 0.10.
                if ((getLiikumisNurk() - fRaskusNurk) > 6.f)
                    fRaskusNurk += 0.20f;
                fRaskusNurk += 0.10f;
            } else if (fRaskusNurk > getLiikumisNurk()) {
                if ((fRaskusNurk - getLiikumisNurk()) > 6.f)
                    fRaskusNurk -= 0.20f;
                fRaskusNurk -= 0.10f;
            }
            if (!bSeisa) {
                // && binds tighter than ||, so other cars always turn, while this player's car
                // turns only without a penalty and at speed 5 or more or |deltaX| of at least 1.
                if (!car.this.isMyCar() || !bSaanTrahvi && (getiKiirus() >= 5 || !(Math.abs(getDeltaX()) < 1.0f))) {
                    // Grip scales the turn: wheel at 100 with getLibKoef 0 adds 0.59 degrees per
                    // call, and with 0.5 adds 0.295.
                    fAutoNurkPoore += (1.0f - getLibKoef()) * 0.1f * fRooliNurk * 0.059f;
                    if (car.this.isMyCar() && getLibKoef() > 0.00f) {
                        fautoLibPooreL = fNurgaMuutsSamm;

                        // Against the track barrier, the pending slide step is dropped rather than
                        // applied.
                        if (!getKasLibisebRajaPiirdest()) {
                            fAutoNurkPoore += fautoLibPooreL;
                            faccumulatedNRK = fAutoNurkPooreL + fautoLibPooreL;
                        } else {
                            fNurgaMuutsSamm = 0.0f;
                        }
                        Math.abs(fAutoNurkPoore - getSatNurk());

                        fNurgaMuutsSamm *= 0.97f;
                        // Beyond ±1 the step loses an extra 0.01 on top of the 3% decay, so 2.0
                        // becomes 1.93.
                        if (fNurgaMuutsSamm > 1.0f)
                            fNurgaMuutsSamm -= 0.01f;
                        else if (fNurgaMuutsSamm < -1.0f)
                            fNurgaMuutsSamm += 0.01f;

                        if (get_Kiirus() > 0.06f) {
                            if (getLibKoef() > 0.10f) {
                                if (Math.abs(fLiikumisNurgaMuutus) > 0) {
                                    // The slide step grows with heading plus 1.5 times the wheel
                                    // minus the gravity angle. At getLibKoef 0.2 and a gap of 50,
                                    // it adds 0.005.
                                    float f1 = (car.this.asend.fAutoNurkPoore + (getRoolNurk() * 1.5f)) - getRaskusKeskmNurk();
                                    fNurgaMuutsSamm += getLibKoef() * 0.0005f * f1;
                                    bNurkLibisemine = true;
                                }
                            }
                        }
                    } else if (car.this.isMyCar()) {
                        bNurkLibisemine = false;
                        fNurgaMuutsSamm *= 0.96f;
                    }
                }
            }

            // nurk vahemikku -360..360
            if (fAutoNurkPoore > 360)
                fAutoNurkPoore -= 360;
            if (fAutoNurkPoore < -360)
                fAutoNurkPoore += 360;
        }

        public float getKoordsNurk() {
            return fKoordsNurk;
        }

        public void doSetTargetXZ(float fX, float fZ, float fNurk) {
            fTargetX = fX;
            fTargetZ = fZ;
            fKoordsNurk = fNurk;
        }

        public float getZSamm(float fNurgaMuutsSamm) {
            return 0;
        }

        public float getXSamm(float fNurgaMuutsSamm) {
            return 0;
        }

        public float get_PoordeRaadius() {
            return 0;
        }
    }

    public Asend asend;

}
