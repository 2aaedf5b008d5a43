package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer {
    private float impullssKiirus;
    private float deltaZavarii = 0f;
    private float deltaZAvariiMax = 0.1f;
    private float deltaZAvariiThisTime = 0f;
    private int iRak;
    private int indeks;
    private float nihe;
    private float vastuTulijaKiirusEnne;
    private float vastuTulijaMass;
    private float MinuKiirusEnne;
    private String sToodeldud = "";
    private String sPolSpido;

    /**
     * Head-on hit between two traffic cars. The lateral offset (nihe) decides how much of each
     * car's new speed comes from the collision result and how much from its own previous speed.
     */
    private void doAutodeLaubakas(int indx, int iTagantIndx, String sPrf) {
        int iPolitsei;
        if (BHEngine.autod[indx].bIsPolice() || BHEngine.autod[iTagantIndx].bIsPolice()) {
            sPolSpido = " Pol laubakas";
            iPolitsei = 1;
        } else {
            iPolitsei = 0;
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " doAutodeLaubakas() autodel:" + BHEngine.autod[indx].getTyypnimi() + " teine:" + BHEngine.autod[iTagantIndx].getTyypnimi());
        }
        if (BHEngine.bLogiTekitame) {
            sToodeldud = "doAutodeLaubakas " + BHEngine.autod[indx].getCrashCause() + " " + BHEngine.autod[iTagantIndx].getCrashCause();
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " uuring 2, vist laubakas siin");
        }
        // Read the speed and mass before set_Kiirus further down overwrites them. The impulse
        // maths needs the values from before the hit.
        vastuTulijaKiirusEnne = BHEngine.autod[indx].get_Kiirus();
        vastuTulijaMass = BHEngine.autod[indx].getMass();
        nihe = BHEngine.autod[indx].getDeltaXByKoords(BHEngine.autod[iTagantIndx].get_X(), BHEngine.autod[iTagantIndx].get_Z(), BHEngine.autod[indx].asend.fAutoNurkPoore);
        BHEngine.autod[indx].getDeltaX();
        BHEngine.autod[iTagantIndx].getDeltaX();
        BHEngine.autod[indx].doSetCrashInitPoordeNurk();
        BHEngine.autod[iTagantIndx].doSetCrashInitPoordeNurk();
        MinuKiirusEnne = BHEngine.autod[iTagantIndx].get_Kiirus();
        float BAKiirus = MinuKiirusEnne;
        float AAKiirus = BHEngine.autod[indx].get_Kiirus();
        float any = Math.abs(nihe);
        int iNihkaRiba = 1;
        if (any < 0.1f) {
            iNihkaRiba = -1;
        } else if (any == 0.1f) {
            iNihkaRiba = 0;
        }
        // the larger the offset, the less of the collision speed and the more of the own speed is kept
        float koef = 1f;
        // koef and koefinerts_b always add up to 1. Up to 0.1 the split is 1/0, up to 0.2 it is
        // 0.75/0.25, up to 0.4 it is 0.5/0.5, and above that 0.25/0.75. For example, nihe -0.3
        // gives any 0.3, so the split is 0.5/0.5.
        float koefinerts_b = 0f;
        if (any > 0.10f && any <= 0.2f) {
            koef = 0.75f;
            koefinerts_b = 0.25f;
        } else if (any > 0.2f && any <= 0.4f) {
            koef = 0.5f;
            koefinerts_b = 0.5f;
        }
        if (any > 0.4f) {
            koef = 0.25f;
            koefinerts_b = 0.75f;
        }
        float nihejaak = Math.abs(nihe) - 0.25f;
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " koef:" + koef + " koefinerts:" + koefinerts_b + " nihe:" + nihe + " nihejaak:" + nihejaak);
        }
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " autode crash" + BHEngine.autod[indx].getTyypnimi() + " " + BHEngine.autod[iTagantIndx].getTyypnimi());
        }
        BHEngine.autod[indx].setCrashed(true, 33);
        BHEngine.autod[iTagantIndx].setSelgitus(" crash laupkokku.");
        BHEngine.autod[iTagantIndx].setCrashed(true, 34);
        BHEngine.autod[indx].setSelgitus(" crash laupkokku.");
        BHEngine.autod[indx].setiCrashiaID(BHEngine.autod[iTagantIndx].getAutoID());
        BHEngine.autod[iTagantIndx].setiCrashiaID(BHEngine.autod[indx].getAutoID());
        // Both calls still see the speeds from before the hit, because the new speeds are only set
        // at the end of the method.
        BHEngine.autod[iTagantIndx].setAvariiNurgad(nihe, BHEngine.autod[indx].get_Kiirus(), BHEngine.autod[indx].getMass(), BHEngine.autod[indx].getSuund(), 20);
        BHEngine.autod[indx].setAvariiNurgad(nihe, BHEngine.autod[iTagantIndx].get_Kiirus(), BHEngine.autod[iTagantIndx].getMass(), BHEngine.autod[indx].getSuund(), 19);
        BHEngine.autod[iTagantIndx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.autod[iTagantIndx].getMass());
        float massideSuhe = BHEngine.autod[indx].getMass() / BHEngine.autod[iTagantIndx].getMass();
        // The spin step grows with the mass ratio, the offset and the closing speed, and its sign
        // follows nihe. Equal masses, nihe 0.3 and speeds 0.5 and 0.4 give 1 * 0.3 * 100 * 0.9 =
        // 27.
        BHEngine.autod[iTagantIndx].setNurkPoordeSamm(massideSuhe * nihe * 100f * (BHEngine.autod[iTagantIndx].get_Kiirus() + BHEngine.autod[indx].get_Kiirus()));
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " " + BHEngine.autod[iTagantIndx].getTyypnimi() + " setPöördesamm:" + BHEngine.autod[iTagantIndx].getfNurkPoordeSamm() + " massideSuhe oli :" + massideSuhe);
        }
        BHEngine.autod[indx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.autod[indx].getMass());
        massideSuhe = BHEngine.autod[iTagantIndx].getMass() / BHEngine.autod[indx].getMass();
        BHEngine.autod[indx].setNurkPoordeSamm(massideSuhe * nihe * 100f * (BHEngine.autod[indx].get_Kiirus() + BHEngine.autod[iTagantIndx].get_Kiirus()));
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " " + BHEngine.autod[indx].getTyypnimi() + " setPöördesamm:" + BHEngine.autod[indx].getfNurkPoordeSamm() + " massidesuhe oli:" + massideSuhe);
        }
        // The other car's speed is negated because it moves toward this one. Its mass is replaced
        // by a virtual mass that depends on the offset.
        float istmeKiirBe = getCarSpeedAfterCollision(MinuKiirusEnne,
                BHEngine.autod[iTagantIndx].getMass(), -vastuTulijaKiirusEnne, getTeiseAutoVirtualMass(vastuTulijaMass, nihe));
        istmeKiirBe *= koef;
        System.out.println(sPrf + " speed tagantulijale[" + BHEngine.autod[iTagantIndx].getTyypnimi() + "] enne +koef:" + istmeKiirBe);
        // Example: a collision result of 0.2 times koef 0.5 gives 0.1. Adding 0.5 times an old
        // speed of 0.6 gives 0.4.
        BHEngine.autod[iTagantIndx].set_Kiirus(istmeKiirBe + koefinerts_b * BAKiirus);
        float istmekiirAe = getCarTeiseSpeedAfterCollision(MinuKiirusEnne,
                getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), nihe), -vastuTulijaKiirusEnne, vastuTulijaMass);
        // The result comes back in the opposite direction, so it is negated to match the car's own
        // speed sign.
        istmekiirAe *= -1f;
        if (BHEngine.bLogiTekitame) {
            System.out.println(sPrf + " speed ettejaand:[" + BHEngine.autod[indx].getTyypnimi() + "] en koef:" + istmekiirAe);
        }
        float kiirusEttejaandale = koef * istmekiirAe + koefinerts_b * AAKiirus;
        BHEngine.autod[indx].set_Kiirus(kiirusEttejaandale);
        int iSat = BHEngine.autod[indx].getCurrentSat();
        int iSatIntervall = iSat - BHEngine.minuAuto.getCurrentSat();
        // The crash is only heard when the car's segment is between 5 behind and 29 ahead of the
        // player's. For police the range behind widens to 20.
        if ((iSatIntervall >= -5 || (iPolitsei != 0 && iSatIntervall >= -20)) && iSatIntervall < 30) {
            if (BHEngine.autod[indx].Ytle(BHEngine.HELI_CRASHSHORT_ID, 500L)) {
                float myRaadius = BHEngine.autod[indx].getMyRaadius(BHEngine.minuAuto.getMx(), BHEngine.minuAuto.getMz());
                float heliVol = getVolumeMono(myRaadius, 42f);
                Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, heliVol);
            }
        }
        // Any police siren stops once a police car is in the crash.
        if (iPolitsei != 0) {
            Heli.StopStream(BHEngine.HELI_STREAM_VIIIU);
            Heli.StopStream(BHEngine.HELI_STREAM_VIUVIU);
        }
        BHEngine.autod[indx].setCrashed(true, 28);
        BHEngine.autod[iTagantIndx].setCrashed(true, 29);
        BHEngine.autod[iTagantIndx].doSetAvariiKalleEtteTaha(BHEngine.autod[indx].getMass(), AAKiirus);
        BHEngine.autod[indx].doSetAvariiKalleEtteTaha(BHEngine.autod[iTagantIndx].getMass(), BAKiirus);
    }

    /**
     * A car runs into the player from behind. Both speeds are set as fractions of the player's
     * speed, BHEngine.AutoKiirus.
     */
    private void doTagantSisseMulle(int iTagantIndx) {
        BHEngine.minuAuto.set_Kiirus(1.1f * BHEngine.AutoKiirus);
        BHEngine.autod[iTagantIndx].set_Kiirus(0.7f * BHEngine.AutoKiirus);
        iRak = 5;
        if (BHEngine.minuAuto.bCrashed) {
            BHEngine.autod[iTagantIndx].setCrashed(true, 44);
            if (BHEngine.minuAuto.get_Kiirus() < 0f) {
                BHEngine.autod[iTagantIndx].set_Kiirus(2f * BHEngine.AutoKiirus);
            } else {
                BHEngine.autod[iTagantIndx].set_Kiirus(0.5f * BHEngine.AutoKiirus);
            }
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 2000)) {
            Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.30f);
        }
        BHEngine.minuAuto.setiCrashiaID(iTagantIndx);
        BHEngine.autod[iTagantIndx].setiCrashiaID(99);
        BHEngine.autod[iTagantIndx].set_Kiirus(0.5f * BHEngine.AutoKiirus);
        // Police cars are only marked crashed here when the player's car was already crashed.
        if (!BHEngine.autod[iTagantIndx].bIsPolice()) {
            BHEngine.autod[iTagantIndx].setCrashed(true, 17);
            if (BHEngine.bLogiTekitame) {
                System.out.println("M442 auto setCrashed:" + BHEngine.autod[iTagantIndx].getTyypnimi());
            }
        } else {
            if (BHEngine.bLogiTekitame) {
                System.out.println("M442 polauto sõitis tagant sisse:" + BHEngine.autod[iTagantIndx].getTyypnimi() + " tema kiirus:" + BHEngine.autod[iTagantIndx].getiKiirus());
            }
        }
    }

    /**
     * The player's head-on hit with traffic car iTagantIndx. Its result depends on the lateral
     * offset, the speeds and the masses of both cars.
     */
    private void doMyLaubakas(int iTagantIndx) {
        iRak = 1;
        if (BHEngine.bLogiTekitame) {
            System.out.println("M7170 ind:" + indeks + " MINU AUTO LAUBAKAS teine auto:" + BHEngine.autod[iTagantIndx].getTyypnimi());
        }
        if (BHEngine.minuAuto.Ytle(BHEngine.HELI_CRASH_ID, 400)) {
            // If the two cars are less than 0.7 apart sideways, the metal sound is queued instead
            // of the crash sound.
            if (Math.abs(BHEngine.autod[iTagantIndx].getDeltaX() - BHEngine.minuAuto.getDeltaX()) < 0.7f) {
                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_METALLIKOLKS_ID, 0.4f);
            } else {
                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
            }
        }
        BHEngine.autod[iTagantIndx].setKasLykkan(true);
        BHEngine.autod[iTagantIndx].setCrashCounter(2000);
        BHEngine.autod[iTagantIndx].setCrashed(true, 36);
        BHEngine.autod[iTagantIndx].setSelgitus(" crash minu autoga");
        // Read before the hit overwrites the other car's speed. All later formulas use these
        // values.
        vastuTulijaKiirusEnne = BHEngine.autod[iTagantIndx].get_Kiirus();
        vastuTulijaMass = BHEngine.autod[iTagantIndx].getMass();
        nihe = BHEngine.minuAuto.getDeltaXByKoords(BHEngine.autod[iTagantIndx].get_X(), BHEngine.autod[iTagantIndx].get_Z(), BHEngine.autod[iTagantIndx].asend.fAutoNurkPoore);
        if (BHEngine.bdebugModeOn) {
            System.out.println("M210 nihe laubakal auto:" + BHEngine.autod[iTagantIndx].getTyypnimi() + " " + nihe);
        }
        deltaZAvariiThisTime = deltaZAvariiMax;
        if (Math.abs(nihe) > 0.2) {
            deltaZavarii = 0.05f;
        }
        if (BHEngine.autod[iTagantIndx].bKasVastuTulija()) {
            float deltaMuuAuto = BHEngine.autod[iTagantIndx].getDeltaX();
            // For an oncoming car further to the side than the player, the offset is forced
            // positive. This fixes the direction both cars turn.
            if (-deltaMuuAuto > BHEngine.minuAuto.getDeltaX()) {
                nihe = Math.abs(nihe);
            }
        }
        // The player's speed lives in BHEngine.AutoKiirus. The car object is synced to it so both
        // start from the same value.
        MinuKiirusEnne = BHEngine.AutoKiirus;
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        // The player's car only crashes when the other car was moving faster than 0.03 and
        // bTagantOtsaCrashib is set.
        if (vastuTulijaKiirusEnne > 0.03 && BHEngine.bTagantOtsaCrashib) {
            BHEngine.minuAuto.setCrashed(4);
            BHEngine.minuAuto.setAvariiNurgad(nihe, vastuTulijaKiirusEnne, vastuTulijaMass, BHEngine.autod[iTagantIndx].getSuund(), 14);
            Muusika.Stop();
            Heli.Stop(BHEngine.AUTO_HELIRIDA);
        }
        initVibra();
        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0f);
        BHEngine.autod[iTagantIndx].setAvariiNurgad(nihe, MinuKiirusEnne, BHEngine.minuAuto.getMass(), 1, 15);
        BHEngine.autod[iTagantIndx].doSetCrashInitPoordeNurk();
        impullssKiirus = BHEngine.AutoKiirus;
        float istmekiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, vastuTulijaMass);
        // koef is 0 up to an offset of 0.25 and then rises four times as fast. An offset of 0.3
        // gives 0.2, and 0.5 gives 1. It is not capped above 1.
        float koef = Math.abs(nihe) - 0.25f;
        if (Math.abs(nihe) > 0.25f) {
            koef *= 4f;
        } else {
            koef = 0f;
        }

        if (koef < 0f) {
            koef = 0f;
        }
        float koefMuu = 1f - koef;
        // The new speed blends the collision result with the old speed. Example: result 0.1, old
        // speed 0.6 and koef 0.2 give 0.08 + 0.12 = 0.2.
        BHEngine.AutoKiirus = istmekiirus * koefMuu;
        BHEngine.AutoKiirus += MinuKiirusEnne * koef;
        // A blended speed above the speed before the hit is halved, so a crash never speeds the
        // player up.
        if (BHEngine.AutoKiirus > MinuKiirusEnne) {
            BHEngine.AutoKiirus *= 0.5f;
        }
        float istmekiirTeha = getCarTeiseSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, vastuTulijaMass);
        istmekiirTeha *= -1f;
        istmekiirTeha *= koefMuu;
        BHEngine.autod[iTagantIndx].set_Kiirus(istmekiirTeha);
        BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
        BHEngine.minuAuto.doSetAvariiKalleEtteTaha(vastuTulijaMass, vastuTulijaKiirusEnne);
        BHEngine.autod[iTagantIndx].doSetAvariiKalleEtteTaha(BHEngine.minuAuto.getMass(), MinuKiirusEnne);
        // The turn direction follows the sign of the offset.
        if (nihe < 0 && koef > 0) {
            koef = -Math.abs(koef);
        }

        // The player's spin step scales with the other car's relative mass, koef and the closing
        // speed.
        BHEngine.minuAuto.nurkPooreSamm = (vastuTulijaMass / BHEngine.minuAuto.getMass()) * koef * 60f * (MinuKiirusEnne + vastuTulijaKiirusEnne);
        BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
        BHEngine.minuAuto.doSetSammXLaubakal(vastuTulijaKiirusEnne, nihe, BHEngine.autod[iTagantIndx].getMass());
        BHEngine.autod[iTagantIndx].doSetSammXLaubakal(MinuKiirusEnne, nihe, BHEngine.minuAuto.getMass());
        BHEngine.autod[iTagantIndx].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / vastuTulijaMass) * koef * 60f * (MinuKiirusEnne + vastuTulijaKiirusEnne));
        Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
        Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
        Heli.Stop(BHEngine.HELI_SOIDUMYRA_ID);
        Heli.Stop(BHEngine.AUTO_TEISE_HELIRIDA);
    }
}
