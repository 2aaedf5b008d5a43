/*
 * Robolectric tests of small game helpers, each driven through public calls and checked on visible
 * state: the engine's player object, the mission counter, map walls turned into vertices, a rising
 * message, a moving object, and sound playback by number. Some tests set BHEngine statics before
 * the object under test reads them, and a shadow SoundPool records the stream each loop and volume
 * call gets.
 */
package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.SoundPool;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import shooter.predator.action.sniper.tablets.graphic.Heli;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void playerFromTheEngineKeepsItsRules() throws Exception {
        Robolectric.buildActivity(BHEngine.class).create();
        Mangija m = BHEngine.mangija;
        // One decrease then one increase leave getKasSyydi true but getKasVagaSyydi false; two
        // more increases turn getKasVagaSyydi on.
        m.decreaseSyydlusAste();
        m.ingreaseSyydlusAste();
        assertTrue(m.getKasSyydi());
        assertFalse(m.getKasVagaSyydi());
        m.ingreaseSyydlusAste();
        m.ingreaseSyydlusAste();
        assertTrue(m.getKasVagaSyydi());

        // With angle 0, a point 5 ahead keeps the player's X and lies at Z - 5, so forward is -Z,
        // the direction the view checks below use.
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
        // The first doSammud call already made status 1, so 90 more calls, five statuses of 18
        // steps, end on 0.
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
        // Two counts make a check due and setKohtKontrollitud clears it; after another count and a
        // clear, the next count makes one due again and the count after that ends it.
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

        // aktivateHaire makes a check due and starts a run of three counts with getKasMoirata
        // false; after the run, getKasHaire and getKasMoirata hold until the next count clears
        // both.
        l.aktivateHaire();
        assertTrue(l.getKasKontrollida());
        for (int i = 0; i < 3; i++) {
            assertTrue(l.getKasJooksmine());
            assertFalse(l.getKasMoirata());
            l.missionCounterPlusPlus();
        }
        assertFalse(l.getKasJooksmine());
        assertTrue(l.getKasHaire());
        assertTrue(l.getKasMoirata()); // the step after the run
        l.missionCounterPlusPlus();
        assertFalse(l.getKasHaire());
        assertFalse(l.getKasMoirata());
    }

    @Test
    public void mapPutsEachWallAtItsCell() {
        Context app = RuntimeEnvironment.getApplication();
        // Two rows of text, with '=' at row 0 column 0 and row 1 column 1, where the vertices
        // below place the walls.
        Context kaart = TekstiRessurss.kontekst(app, "=.\n.=\n");
        // Room for two walls of three points each: the cell corner, the corner moved map_dX along
        // x, and the corner raised to map_sein_Y_max; row 1 column 1 starts at (2, 0, 3).
        BHEngine.vertices = new int[18];
        BHEngine.vertices_Cursor = 0;
        BHEngine.map_dX = 2;
        BHEngine.map_dZ = 3;
        BHEngine.map_sein_Y_max = 1;
        Map map = new Map();
        map.LoadMapFile(kaart, 0);
        map.MakeVertices();
        // row 0 column 0, then row 1 column 1: x is column * 2, z is row * 3
        assertEquals(Arrays.toString(new int[] {0, 0, 0, 2, 0, 0, 0, 1, 0, 2, 0, 3, 4, 0, 3, 2, 1, 3}),
                Arrays.toString(BHEngine.vertices));
    }

    /** Also records the stream that each setLoop and setVolume call is given. */
    @Implements(SoundPool.class)
    public static class VoogudegaSoundPool extends ShadowSoundPool {
        /**
         * Static and shared by every shadow instance, so the test clears it right before the calls
         * it checks.
         */
        static final List<String> muutused = new ArrayList<>();

        @Implementation
        protected void setLoop(int stream, int loop) {
            muutused.add("loop " + stream + " " + loop);
        }

        @Implementation
        protected void setVolume(int stream, float left, float right) {
            muutused.add("volume " + stream + " " + left);
        }
    }

    @Test
    public void messageRisesAndCountsItsScore() {
        GLTeade t = new GLTeade(true);
        t.setInitNewTeade(1f, 0f, 2f);
        assertEquals(0, t.igetLED());
        // igetLED follows the start given to setInitNewTeade: 0 from (1, 0, 2), 5 from (9, 9, 9),
        // and 2 from (0, 0.6, 0) after 81 steps.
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
        // Four steps over the 6 from x 4 to 10 make a step of 1.5; the status is 0 three calls
        // after arrival, and the argument-less Liiguta then moves one more 1.5, to 11.5.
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
        // Damage 4 against health 5 keeps the object; one more removes it.
        a.destroyit(4);
        assertTrue(a.bOlemas);
        a.destroyit(1);
        assertFalse(a.bOlemas);
    }

    @Test
    @Config(shadows = VoogudegaSoundPool.class)
    public void soundsPlayByNumberWithTheirPriorityAndLoop() {
        Application app = RuntimeEnvironment.getApplication();
        // Sounds play by the number given to addSoundtoMap: number 1 with priority 1, number 3
        // first looping (-1), then with priority 0 at rate 2.5.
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

        // loop and volume by number change the stream that the number plays on (the pool hands
        // out stream 1 here; crash is sample 2), and so do the game's keys in Heli
        VoogudegaSoundPool.muutused.clear();
        Heli3.setLoop(3, false);
        Heli3.setVolume(3, 0.5f);
        Heli.initSounds(app, 2);
        Heli.addSoundtoMap(app, R.raw.raha, 1);
        Heli.addSoundtoMap(app, R.raw.crash, 2);
        Heli.playSound(app, 2, 1f);
        Heli.setLoop(2, true);
        Heli.setVolume(2, 0.25f);
        // Loop false is passed as 0 and true as -1, and both Heli3 and Heli reach stream 1.
        assertEquals(Arrays.asList("loop 1 0", "volume 1 0.5", "loop 1 -1", "volume 1 0.25"), VoogudegaSoundPool.muutused);
    }
}
