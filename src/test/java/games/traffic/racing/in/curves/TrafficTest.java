package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import chipset.Koords;
import chipset.KoordsAutod;
import chipset.car;

/** Traffic placed on the track, driving along it in its lanes (oncoming cars on the road). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TrafficTest {

    @Test
    public void carsArePlacedOnTheTrackAndDriveAlongIt() {
        Mang m = new Mang();
        m.kaivita();
        m.kaadrid(30);
        int[] sat = new int[BHEngine.autosidPraegu];
        for (int i = 0; i < sat.length; i++) {
            Auto a = BHEngine.autod[i];
            sat[i] = a.getCurrentSat();
            assertTrue(a.bVisible() && sat[i] > 0 && sat[i] < BHEngine.koordsAutod.p.size());
            assertTrue(Math.abs(Mang.kylg(a)) < 2f); // on the road, whose rails stand at about 1.5
        }
        m.kaadrid(90);
        int soitjaid = 0;
        for (int i = 0; i < sat.length; i++) {
            Auto a = BHEngine.autod[i];
            if (a.bCrashed) continue;
            // at the start every car is oncoming: it drives down the track toward the player
            assertTrue(a.bKasVastuTulija() && a.getCurrentSat() < sat[i]);
            assertTrue(Math.abs(Mang.kylg(a)) < 2f);
            soitjaid++;
        }
        assertTrue(soitjaid > 0);
    }

    /**
     * Oncoming cars, placed in the middle at the start, settle on their side of the road: their
     * offset from the middle, averaged over five seconds, is near +0.6 (the player's lane is -0.6).
     */
    @Test
    public void oncomingCarsHoldTheirLane() {
        Mang m = new Mang();
        m.kaivita();
        m.kaadrid(60);
        float summa = 0;
        int n = 0;
        for (int k = 0; k < 300; k++) {
            m.kaadrid(1);
            for (int i = 0; i < BHEngine.autosidPraegu; i++) {
                Auto a = BHEngine.autod[i];
                if (a.bCrashed || !a.bKasVastuTulija() || a.getCurrentSat() < 0) continue;
                summa += Mang.kylg(a);
                n++;
            }
        }
        assertEquals(0.6f, summa / n, 0.3f);
    }

    /** A straight track of n points 1.5 apart, built as the game builds koordsAutod. */
    private static KoordsAutod rada(int n) {
        KoordsAutod k = new KoordsAutod();
        for (int i = 0; i < n; i++) k.doLisaP(new Koords(i, 0f, i * 1.5f, 0f, 50f));
        k.getKoordsArr();
        return k;
    }

    /** The track grows by a recorded point; cars find their points on it, also on a short one. */
    @Test
    public void carsFindTheirPointsOnTheTrack() {
        KoordsAutod k = rada(39);
        k.doLisaP(new Koords(39, 0f, 58.5f, 0f, 50f));
        assertEquals(40, k.getKoordsArr().length);

        car c = new car(120f);
        c.doSetKoord(k);
        c.doSetVastuTulija(true);
        c.doSetCurrentSat(40, 0); // just past the last point
        assertEquals(20, c.getNearestSat(0f, 30f));

        car d = new car(120f);
        d.doSetKoord(rada(4));
        d.doSatellitesInit(1);
        assertTrue(d.getCurrentSat() >= 0 && d.getCurrentSat() < 4);
    }

    /**
     * A car placed by code on a straight track: it is in its lane (1, at -0.58), its corner points
     * turn with it, it steers left in the band of a wheel past -10, eases the wheel when nearly on
     * its heading, and a lane change takes longer with speed.
     */
    @Test
    public void aCarPlacedByCodeSteersAndChangesLane() {
        car c = new car(120f);
        c.doSetKoord(rada(40));
        c.doSetCurrentSat(10, 0);
        c.setSuund(1, 0);
        c.setX(-0.58f);
        assertTrue(c.bKasOmaReas());
        c.setX(0f);

        c.asend.doSetAutoNurk(45f);
        float dx = c.getTrX(1f, 1f) - c.getTrX(0f, 0f), dz = c.getTrZ(1f, 1f) - c.getTrZ(0f, 0f);
        assertEquals(Math.sqrt(2), Math.hypot(dx, dz), 1e-5);

        c.set_Kiirus(0.1f);
        c.doSetRooliNurk(-12f);
        c.asend.doPooraVasakule();
        assertEquals(0.25f, c.asend.getfRooliPoordeSamm(), 1e-6f);

        c.asend.doSetAutoNurk(10f);
        c.doSetTargetNurk(10.15f); // within the straight-ahead band, but not on it
        float samm = c.getfRooliSamm();
        c.doPooreteCPU();
        assertEquals(samm * 0.95f, c.getfRooliSamm(), 1e-7f);

        c.setReaVahetus(30, 1, 2, 0.1f); // to lane 2 at 0.58, 120 steps longer at speed 0.1
        assertEquals(0.58f / 150, c.getXSamm(), 1e-6f);
    }

    /**
     * A car restarted with no speed given starts at its lane's share of its type's top speed, and
     * one going the player's way far behind its point catches up at up to 1.9 times the limit.
     */
    @Test
    public void aRestartedCarStartsAtSpeedAndCatchesUp() {
        car c = new car(120f);
        c.restart(0f, 0f, 1, 0);
        assertTrue(c.get_Kiirus() > 0.05f);

        c.doSetKoord(rada(40));
        c.doSetCurrentSat(10, 0);
        c.doSetMySatID(30);
        c.setiSuundOrigin(0, 0);
        c.setSuund(0, 0);
        c.doSetKiirusPiirangViga(1f);
        c.doSetKiirusPiirang(50);
        c.set_Kiirus(0.085f); // 1.7 times the limit of 0.05
        c.doKorrigeeriKiirust();
        assertTrue(c.getKasKiirendab());
    }
}
