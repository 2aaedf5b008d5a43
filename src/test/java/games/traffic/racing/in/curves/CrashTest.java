package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import chipset.car;

/** A crash into traffic sounds, ends the race with its music, and "Again" restarts it (crash sound, music, dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CrashTest {

    @Test
    public void crashIntoOncomingTrafficEndsTheRaceAndAgainRestartsIt() throws Exception {
        Mang m = new Mang();
        m.kaivita();
        assertEquals(ShadowMediaPlayer.State.STARTED, Heliplaat.muusika()); // the intro music
        m.gaas();
        m.rool = 0f; // straight down the middle, into the oncoming cars
        for (int s = 0; s < 60 && m.avariisid == 0; s++) m.sekund();
        assertEquals(1, m.avariisid);
        m.rool = null;
        for (int s = 0; s < 10 && m.mange == 0; s++) m.sekund();
        assertEquals(1, m.mange); // the game-over dialog came and "Again" was pressed
        ShadowSoundPool helid = Heliplaat.helid();
        assertTrue(helid.wasResourcePlayed(R.raw.crash) || helid.wasResourcePlayed(R.raw.crash_short)
                || helid.wasResourcePlayed(R.raw.metallikolks));
        assertEquals(ShadowMediaPlayer.State.STOPPED, Heliplaat.muusika());
        assertFalse(BHEngine.minuAuto.bCrashed);
        assertTrue(BHEngine.Distance < 0.05f);
    }

    /**
     * A car placed by code: slowed after a crash, turned back from just over the left rail (at
     * -1.6) without a crash when its next step is inside, and pushed by a car behind.
     */
    @Test
    public void aCarPlacedByCodeSlowsAndStepsAside() {
        car c = new car(120f);
        c.set_Kiirus(0.1f);
        c.set_ReduceKiirusBy(0.7f);
        assertEquals(0.07f, c.get_Kiirus(), 1e-6f);

        c.setX(-1.62f);
        c.setXSamm(-0.05f);
        c.doKorrigeeriKylgPorge();
        assertTrue(c.getXSamm() > 0);
        assertFalse(c.bCrashed);

        // a push over the cap keeps the side that a small one gives (-0.01 for 0.01)
        c.doSetEtteJaandSammX(0.05f, c.getMass());
        assertEquals(-0.7f / 45, c.getXSamm(), 1e-6f);
    }
}
