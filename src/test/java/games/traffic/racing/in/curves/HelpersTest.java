package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void playerFromTheEngineKeepsItsRules() throws Exception {
        Robolectric.buildActivity(BHEngine.class).create();
        Mangija m = BHEngine.mangija;
        m.decreaseSyydlusAste();
        m.ingreaseSyydlusAste();
        assertTrue(m.getKasSyydi());
        assertFalse(m.getKasVagaSyydi());
        m.ingreaseSyydlusAste();
        m.ingreaseSyydlusAste();
        assertTrue(m.getKasVagaSyydi());

        BHEngine.angle_rad = 0f;
        assertEquals(m.X, m.get_PunktEes_X(5f, 0f), 1e-5f);
        assertEquals(m.Z - 5f, m.get_PunktEes_Z(5f, 0f), 1e-5f);
        // in a 30-degree view toward -Z: a point 5 ahead is seen, one 5 behind or 50 ahead is not
        assertTrue(m.collisionWithXZ(BHEngine.x + 0.5f, BHEngine.z - 5f, 30f, 10f));
        assertFalse(m.collisionWithXZ(BHEngine.x + 0.5f, BHEngine.z + 5f, 30f, 10f));
        assertFalse(m.collisionWithXZ(BHEngine.x + 0.5f, BHEngine.z - 50f, 30f, 10f));

        // weapon change: the first step starts status 1, each status lasts 18 steps, 5 wraps to 0
        m.doSammud();
        assertEquals(1, m.getRelvavahetuseStatus());
        for (int i = 0; i < 18 * 5; i++) m.doSammud();
        assertEquals(0, m.getRelvavahetuseStatus());
        // look up: 18 hand steps from -27 to -40
        m.setNextStatusLoogil(1);
        m.setLookTargetPos();
        for (int i = 0; i < 18; i++) m.doKaeLiikumine();
        assertEquals(-40f, m.get_NurkKasiYPraegu(), 1e-4f);

        // ring of 31 positions: the first record goes to slot 1, slot 30 wraps to 0
        BHEngine.x = 3f;
        m.recordMajakas();
        assertEquals(3f, m.getRecordedX(1), 0f);
        assertEquals(0, m.getUpdatedRecorderID(30));

        // sounds: a voice is refused while the same one still sounds or all five are busy
        assertTrue(m.Ytle(7));
        assertFalse(m.Ytle(7));
        for (int id = 1; id <= 4; id++) assertTrue(m.Ytle(id));
        assertFalse(m.Ytle(9));
        Thread.sleep(5);
        assertTrue(m.Ytle(9, 1));
        Thread.sleep(5);
        assertTrue(m.Ytle(9));
    }

    @Test
    public void missionCounterRunsSpotChecksAndDisturbances() {
        Liikumine l = new Liikumine();
        l.missionCounterPlusPlus();
        assertFalse(l.getKasKontrollida());
        l.missionCounterPlusPlus();
        assertTrue(l.getKasKontrollida());
        l.setKohtKontrollitud();
        assertFalse(l.getKasKontrollida());
        l.missionCounterPlusPlus();
        l.setKohtKontrollitud();
        l.missionCounterPlusPlus();
        assertTrue(l.getKasKontrollida());
        l.missionCounterPlusPlus();
        assertFalse(l.getKasKontrollida());

        l.aktivateHaire();
        assertTrue(l.getKasKontrollida());
        for (int i = 0; i < 3; i++) {
            assertTrue(l.getKasJooksmine());
            l.missionCounterPlusPlus();
        }
        assertFalse(l.getKasJooksmine());
        assertTrue(l.getKasHaire());
        l.missionCounterPlusPlus();
        assertFalse(l.getKasHaire());
    }

    @Test
    public void messageRisesAndCountsItsScore() {
        GLTeade t = new GLTeade(true);
        t.setInitNewTeade(1f, 0f, 2f);
        assertEquals(0, t.igetLED());
        t.setInitNewTeade(9f, 9f, 9f);
        assertEquals(5, t.igetLED());
        for (int i = 0; i < 80; i++) t.doArvuta();
        assertEquals(1.25f, t.x, 1e-4f);
        assertEquals(1.8f, t.y, 1e-4f);
        assertEquals(0.5f, t.z, 1e-4f);
        assertEquals(8, t.igetLED());
        t.doArvuta();
        t.setInitNewTeade(0f, 0.6f, 0f);
        assertEquals(2, t.igetLED());
        GLTeade r = new GLTeade(false);
        r.setInitNewTeade(1f, 0f, 0f);
        r.doArvuta();
        assertEquals(1f - 1f / 320, r.x, 1e-6f);
    }

    @Test
    public void movingThingStepsToItsTargetThenStops() {
        LiikuvAsi a = new LiikuvAsi();
        a.setSammeDefault(4);
        a.Liiguta(10f, 0f, 2f, 1f, 4f, 0f, 0f, 0f);
        assertEquals(4f, a.coords.x, 0f);
        for (int i = 0; i < 4; i++) a.Liigutab();
        assertEquals(10f, a.coords.x, 1e-5f);
        assertEquals(2f, a.coords.z, 1e-5f);
        assertEquals(1f, a.coords.angle_rad, 1e-5f);
        assertEquals(1, a.getLiikumisStatus());
        for (int i = 0; i < 3; i++) a.Liigutab();
        assertEquals(0, a.getLiikumisStatus());
        a.Liiguta();
        a.Liigutab();
        assertEquals(11.5f, a.coords.x, 1e-5f);

        a.bOlemas = true;
        a.setHealth(5);
        a.destroyit(4);
        assertTrue(a.bOlemas);
        a.destroyit(1);
        assertFalse(a.bOlemas);
    }

    @Test
    public void soundsPlayByNumberWithTheirPriorityAndLoop() {
        Application app = RuntimeEnvironment.getApplication();
        Heli3.initSounds(app, 2);
        Heli3.addSoundtoMap(app, R.raw.raha, 1);
        Heli3.addSoundtoMap(app, R.raw.crash, 3);
        assertTrue(Heli3.playSoundStopitav(app, 1, 0.5f, 0) != 0);
        Heli3.playSound(app, 3, 0, 1f);
        Heli3.playSoundR(app, 3, 1f, 0, 2.5f);
        ShadowSoundPool sp = shadowOf(Heli3.soundPool);
        assertEquals(1, sp.getResourcePlaybacks(R.raw.raha).get(0).priority);
        List<ShadowSoundPool.Playback> crash = sp.getResourcePlaybacks(R.raw.crash);
        assertEquals(2, crash.size());
        assertEquals(-1, crash.get(0).loop);
        assertEquals(0, crash.get(1).priority);
        assertEquals(2.5f, crash.get(1).rate, 0f);
    }
}
