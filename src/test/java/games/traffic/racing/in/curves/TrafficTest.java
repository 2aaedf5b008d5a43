package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
