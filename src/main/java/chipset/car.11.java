package chipset;

public class car
{
    private String sbTurn;
    public boolean bPidurdab;
    public Asend asend;

    private boolean bRooliSuundVasak;

    public class Asend
    {
        public float fAutoNurkPoore = 0;
        float fTargetNurk = 0;
        float fTargetX = 0;
        float fTargetZ = 0;

        float fRooliNurk = 0;
        float fRooliSamm = 0;
        /**
         * Step added to or taken from fRooliSamm on each turn call. calcRooliSamm recomputes it on
         * every call, so 0.3 only holds before the first turn.
         */
        float fRooliPoordeSamm = 0.3f;

        public void doSetTargetNurk(float fTargetNurk_)
        {
            fTargetNurk = fTargetNurk_;
        }

        public float getfRooliPoordeSamm()
        {
            return fRooliPoordeSamm;

        }

        public void doSetAutoNurk(float fAutoNUrk)
        {
            fAutoNurkPoore = fAutoNUrk;
        }

        /**
         * Cuts the text to at most 4 characters without rounding. For example, -0.25 gives "-0.2"
         * and 12.345 gives "12.3". Values that Float.toString writes in exponent form lose their
         * exponent.
         */
        public String geteeSRooliSamm()
        {
            String sKahjuks = Float.toString(fRooliSamm);
            int iPitus = sKahjuks.length();
            if (iPitus > 4)
                iPitus = 4;

            return sKahjuks.substring(0, iPitus);
        }

        public float getfRooliSamm()
        {
            return fRooliSamm;
        }

        boolean bOldSet = false;

        public boolean isbOldSet()
        {
            return bOldSet;
        }

        public void doSetOld(boolean bOld)
        {
            bOldSet = bOld;
        }

        public float getTargetX()
        {
            return fTargetX;
        }

        public float getTargetZ()
        {
            return fTargetZ;
        }

        /**
         * Zeroes a positive step while fRooliSamm is above fKohalik and a negative step while it
         * is below. When they are equal, the step is left unchanged.
         */
        private void doPidurdaRooli(float fKohalik)
        {
            if (fRooliSamm > fKohalik)
            {
                if (fRooliPoordeSamm > 0)
                    fRooliPoordeSamm = 0;
            }
            if (fRooliSamm < fKohalik)
            {
                if (fRooliPoordeSamm < 0)
                    fRooliPoordeSamm = 0;
            }
        }

        /**
         * Picks the turn step from the current wheel angle. Past small angles, it uses the car's
         * heading against the angle ahead, the curve direction and deltaX. It also sets sbTurn to
         * a label for the branch taken and may start braking when speed exceeds the limit.
         */
        private void calcRooliSamm(boolean bParemale)
        {
            float fTempPoord = 1;
            //Kui kiirus on 0.1 siis juba kallutatakse 0.1 * 5 = 0,5 kraadi
            fTempPoord = 1 + get_Kiirus() * 5;
            float fWheelPoore = 1;
            float fRur = 1;

            if (bParemale)
            {
                // The bands use strict comparisons, so the exact values 10, 8, 5, 3 and 1 fail
                // their band and reach the last branch. A large angle at a speed outside the given
                // window also reaches the last branch.
                if (fRooliNurk > 10.0f && get_Kiirus() > 0.08f && get_Kiirus() < 0.18)
                {
                    {
                        //Wheel poore
                        {
                            // 0.1 * 2.5 = 0.25. fWheelPoore is 1 here, so it leaves the value
                            // unchanged.
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2.5f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bP45sX";
                            fRur = 0.7f;
                        }
                    }
                }
                else if (fRooliNurk > 8.0f && fRooliNurk < 10.0f && get_Kiirus() > 0.08f && get_Kiirus() < 0.15)
                {
                    {
                        //Wheel poore
                        {
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bP45s";
                            fRur = 0.75f;
                        }
                    }
                }
                else if (fRooliNurk > 5.0f && fRooliNurk < 8.0f)
                {
                    // 0.1 * 1.75 = 0.175. Each smaller band steps less: 0.15 for the next and
                    // 0.125 for the last.
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.75f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP20";
                    fRur = 0.8f;
                }
                else if (fRooliNurk > 3.0f && fRooliNurk < 5.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.5f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP15";
                    fRur = 0.85f;
                }
                else if (fRooliNurk > 1.0f && fRooliNurk < 3.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.25f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bP10";
                    fRur = 0.9f;
                }
                else
                {
                {
                    sbTurn = "noP" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")";
                    {
                        // Curve correction applies only below a limit of 120 and only while
                        // getSuund() still equals getiSuundOrigin().
                        if (getiKiirusPiirang() < 120 && getiSuundOrigin() == getSuund())
                        {
                            if (iKurvPoorab() == 1)
                            {
                            if (getDeltaX() > -0.65)
                            {
                                int iTempLisa = 1;
                                if (asend.fAutoNurkPoore > getSatNurkAutoEes(1))
                                {
                                    if (asend.fRooliNurk > -30)
                                    {
                                        if (getiKiirusPiirang() > 50 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 3 && getDeltaX() < 0)
                                            iTempLisa = 70;
                                        else
                                        {
                                            iTempLisa = 1;

                                            // These tests are not exclusive, and each later one
                                            // that holds overwrites iTempLisa. Their order is
                                            // their priority, so reordering them changes the
                                            // result.
                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1))
                                                iTempLisa = 58;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -26 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) && getiKiirusPiirang() < 70)
                                                iTempLisa = 68;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5)
                                                iTempLisa = 78;

                                            if (getDeltaX() > -0.4f && getDeltaX() < 0 && asend.fRooliNurk > -30 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5)
                                                iTempLisa = 98;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 7)
                                                iTempLisa = 108;

                                            if (getDeltaX() > -0.3f && asend.fRooliNurk > -26 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 7)
                                                iTempLisa = 128;

                                            if (getDeltaX() > -0.65f && asend.fRooliNurk > -23 && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 10)
                                                iTempLisa = 148;
                                        }

                                        // The step grows with speed times the chosen multiplier.
                                        // At speed 0.1 with iTempLisa 148 it is 0.1 * 148 + 1 =
                                        // 15.8, so fRooliPoordeSamm becomes 1.58.
                                        fTempPoord = get_Kiirus() * iTempLisa + 1;

                                        sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                    }
                                    else
                                    {
                                        iTempLisa = 1;

                                        // This branch is reached when the wheel angle is -30 or
                                        // less. The multiplier rises only while the heading is
                                        // below the angle ahead.
                                        if (asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                            iTempLisa = 8;

                                        if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) && asend.fRooliNurk > 30)
                                        {
                                            iTempLisa = 48;
                                        }
                                        fTempPoord = get_Kiirus() * iTempLisa + 1;
                                        sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                    }

                                    // The bPidurdab check keeps braking from being requested again
                                    // while it is already on.
                                    if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                        setPidurdamine(6, false, 38);

                                    sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                }
                                else
                                {
                                    int iTeempLisa = 5;

                                    // The multiplier drops from 5 to 1 when the wheel is already
                                    // turned past -20 and deltaX is under 0.1.
                                    if (asend.fRooliNurk < -20 && getDeltaX() < 0.1f)
                                        iTeempLisa = 1;

                                    fTempPoord = get_Kiirus() * iTeempLisa + 1;

                                    sbTurn = "nPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTeempLisa);
                                }
                            }
                            }
                            else if (iKurvPoorab() == -1)
                            {
                                //Lepitakse paremal ringil
                                int iTemp = 11;

                                // Later tests overwrite iTemp, so the last matching rule wins.
                                // When none match, the multiplier stays 11.
                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 3 &&
                                        asend.fRooliNurk > 15 && !getbRooliSuundVasak())
                                    iTemp = 47;
                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore < getSatNurkAutoEes(1) && asend.fRooliNurk < 20)
                                    iTemp = 77;

                                if (getDeltaX() > -0.7f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 5 && asend.fRooliNurk > -10)
                                    iTemp = 59;
                                if (getDeltaX() < -0.8f && asend.fAutoNurkPoore > getSatNurkAutoEes(1) + 6 && !getbRooliSuundVasak() && (asend.fAutoNurkPoore > -15))
                                    iTemp = 31;

                                fTempPoord = get_Kiirus() * iTemp + 1;
                                sbTurn = "npVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTemp);

                                if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                {
                                    // A police car is braked only when it goes over 1.2 times the
                                    // limit. For a limit of 50 that means above 60; other cars
                                    // brake at anything over 50.
                                    if (!bIsPolice())
                                        setPidurdamine(6, false, 39);
                                    else if (getiKiirus() > getiKiirusPiirang() * 1.2f)
                                        setPidurdamine(6, false, 39);
                                }
                            }
                        }

                        // This is assigned whenever the fallback branch runs, even when the
                        // speed-limit or direction test above fails. In that case fTempPoord keeps
                        // 1 + speed * 5, so at speed 0.1 the step is 0.15.
                        fRooliPoordeSamm = fTempPoord * 0.1f;
                    }
                }
                }
            }
            else //Vasakule
            {
                if (fRooliNurk < -10.0f && get_Kiirus() > 0.08f)
                {
                    {
                        //Wheel poore
                        {
                            fRooliPoordeSamm = 0.1f;
                            fRooliPoordeSamm *= 2.5f;
                            fRooliPoordeSamm *= fWheelPoore;
                            sbTurn = "bV45sX";
                            fRur = 0.7f;
                        }
                    }
                }
                if (fRooliNurk < -8.0f && fRooliNurk > -10.0f && get_Kiirus() > 0.08f)
                {
                    //Wheel poore
                    {
                        fRooliPoordeSamm = 0.1f;
                        fRooliPoordeSamm *= 2f;
                        fRooliPoordeSamm *= fWheelPoore;
                        sbTurn = "bV40s";
                        fRur = 0.75f;
                    }
                }
                else if (fRooliNurk < -5.0f && fRooliNurk > -8.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.75f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV20";
                    fRur = 0.8f;
                }
                else if (fRooliNurk < -3.0f && fRooliNurk > -5.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.5f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV15";
                    fRur = 0.85f;
                }
                else if (fRooliNurk < -1.0f && fRooliNurk > -3.0f)
                {
                    fRooliPoordeSamm = 0.1f;
                    fRooliPoordeSamm *= 1.25f;
                    fRooliPoordeSamm *= fWheelPoore;
                    sbTurn = "bV5";
                    fRur = 0.9f;
                }
                else
                {
                    // When the heading is within 4 of the target and the accumulated step is
                    // already over 2 in size, the turn step is set to 0. This stops further
                    // turning.
                    if (Math.abs(fAutoNurkPoore - fTargetNurk) < 4 && Math.abs(fRooliSamm) > 2)
                    {
                        fRooliPoordeSamm = 0;
                        sbTurn = "nVN"; //Kuna sõidab juba õiges suunas
                    }
                    else
                    {
                        sbTurn = "noV" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")";

                        if (getiKiirusPiirang() < 120 && getSuund() == getiSuundOrigin())
                        {
                            if (iKurvPoorab() == -1)
                            {

                                // Only two deltaX ranges are handled here, below -0.6 and above
                                // -0.4.
                                if (getDeltaX() < -0.6)
                                {
                                    if (asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                    {
                                        //Real pöörab õigele poordele
                                        int iTempLisa = 1;
                                        if (asend.fRooliNurk < 30)
                                        {
                                            iTempLisa = 40;
                                            // The higher multipliers here need either a limit over
                                            // 50 or isMyCar(), plus speed over 0.06 and deltaX
                                            // below -0.7.
                                            if ((getiKiirusPiirang() > 50 || isMyCar()) && get_Kiirus() > 0.060f && getDeltaX() < -0.7f)
                                            {
                                                // The two tests below may override 71. The last one,
                                                // heading more than 8 below the target, wins over
                                                // the middle one.
                                                iTempLisa = 71;

                                                if (asend.fAutoNurkPoore > getSatNurkAutoEes(1) - 3 && getDeltaX() < -0.9 && getDeltaX() > -1.1f)
                                                    iTempLisa = 21;

                                                if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 8)
                                                    iTempLisa = 161;
                                            }
                                            else
                                            {
                                                if (getDeltaX() < -0.7f && asend.fRooliNurk < 15 && Math.abs(asend.fAutoNurkPoore - getSatNurkAutoEes(1)) > 5)
                                                    iTempLisa = 140;

                                                if (getDeltaX() < -0.9f && asend.fRooliNurk < 30 && asend.fAutoNurkPoore - getSatNurkAutoEes(1) < -3)
                                                    iTempLisa = 133;

                                                if (getDeltaX() < -0.6f && asend.fRooliNurk < 4 && asend.fAutoNurkPoore < getSatNurkAutoEes(1) + 8 && getbRooliSuundVasak())
                                                    iTempLisa = 83;
                                            }
                                        }
                                        else
                                            iTempLisa = 8;

                                        fTempPoord = get_Kiirus() * iTempLisa + 1;
                                        sbTurn = "nVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);

                                        if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                        {
                                            if (!bIsPolice())
                                                setPidurdamine(6, false, 36);
                                            else if (getiKiirus() > getiKiirusPiirang() * 1.2f)
                                                setPidurdamine(6, false, 36);
                                        }
                                    }
                                    else
                                    {
                                        // The heading is at or past the angle ahead, so the
                                        // multiplier is 1 and no braking is requested.
                                        fTempPoord = get_Kiirus() * 1 + 1;
                                        sbTurn = "nVAlarmbtpvst(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(1);
                                    }
                                }
                                else if (getDeltaX() > -0.4f)
                                {
                                    int iTempLisa = 1;
                                    // A large multiplier is used only when the heading is more
                                    // than 20 below the angle ahead and the last turn was to the
                                    // left.
                                    if (asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 20 && getbRooliSuundVasak())
                                        iTempLisa = 64;

                                    if (getDeltaX() > -0.1 && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 10 && asend.fRooliPoordeSamm > 0)
                                        iTempLisa = 34;

                                    fTempPoord = get_Kiirus() * iTempLisa + 1;
                                    sbTurn = "nVAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);
                                }
                            }
                            else if (iKurvPoorab() == 1)
                            { //Vasak
                                // 12 is the multiplier when none of the tests below hold. Later
                                // tests overwrite earlier ones, so 127 wins over 57, and 57 wins
                                // over 37.
                                int iTempLisa = 12;

                                if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 7 && asend.fRooliNurk < -10 && getDeltaX() > -0.4f)
                                    iTempLisa = 73;
                                if (getDeltaX() < -0.7 && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                {
                                    iTempLisa = 7;

                                    if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1) - 4)
                                        iTempLisa = 27;
                                }

                                if (getDeltaX() < -0.8 && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                {
                                    if (getbRooliSuundVasak() && asend.fAutoNurkPoore < getSatNurkAutoEes(1))
                                        iTempLisa = 37;
                                    if (getbRooliSuundVasak() && getDeltaX() < -0.9 && asend.fAutoNurkPoore + 5 < getSatNurkAutoEes(1))
                                        iTempLisa = 57;

                                    if (getbRooliSuundVasak() && getDeltaX() < -0.9 && asend.fAutoNurkPoore + 10 < getSatNurkAutoEes(1))
                                        iTempLisa = 127;
                                }

                                fTempPoord = get_Kiirus() * iTempLisa + 1;
                                sbTurn = "nvPAlarm(" + Integer.toString((int) asend.fAutoNurkPoore) + "|" + Integer.toString((int) getSatNurkAutoEes(1)) + ")I:" + Integer.toString(iTempLisa);

                                if (!bPidurdab && getiKiirus() > getiKiirusPiirang())
                                    setPidurdamine(6, false, 28);
                            }
                        }

                        // As on the right side, this runs even when no curve rule fired. If
                        // getDeltaX() lies between -0.6 and -0.4, nothing changes fTempPoord, and
                        // the step stays 0.1 + speed * 0.5.
                        fRooliPoordeSamm = fTempPoord * 0.1f;
                    }
                }
            }

            // Runs after every branch. Each band shrinks the wheel angle by its fRur factor, so 12
            // becomes 12 * 0.7 = 8.4 on the next call. Branches that leave fRur at 1 keep the
            // angle as it is.
            fRooliNurk *= fRur;

            doRooliStabikas();
        }

        /**
         * A right turn subtracts the step and a left turn adds it, so the sign of fRooliSamm shows
         * the direction it has built up in.
         */
        public void doPooraParemale()
        {
            calcRooliSamm(true);
            fRooliSamm -= fRooliPoordeSamm;

            // Records the last direction turned. The left-side rules in calcRooliSamm test this
            // through getbRooliSuundVasak().
            bRooliSuundVasak = false;
        }

        public void doPooraVasakule()
        {
            calcRooliSamm(false);
            fRooliSamm += fRooliPoordeSamm;
            bRooliSuundVasak = true;
        }
    }
}
