package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

import chipset.car;

/** A crash into traffic sounds, ends the race with its music, and "Again" restarts it (crash sound, music, dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CrashTest {

    private final int algus = BHEngine.iMinuAlguseSat;
    private final int autosidKohe = BHEngine.autosidKohe;

    @After
    public void taasta() {
        BHEngine.iMinuAlguseSat = algus;
        BHEngine.bAinultPariPaeva = false;
        BHEngine.autosidKohe = autosidKohe;
    }

    /** A race on the quiet 110 km/h stretch, its cars moved by hand after the start. */
    private static Mang kaivitaTuhjal() {
        BHEngine.iMinuAlguseSat = 800;
        BHEngine.autosidKohe = 1;
        BHEngine.bAinultPariPaeva = true;
        Mang m = new Mang();
        m.kaivita();
        m.puuduta(MotionEvent.ACTION_CANCEL, 0.8f); // no finger on the pedals
        m.kaadrid(60);
        return m;
    }

    /** Puts a car of type tyyp at track point sat, kylg to the side of its middle and ette along it. */
    private static void paiguta(Auto a, int sat, float kylg, float ette, int tyyp, float kiirus, boolean vastu) {
        chipset.Koords p = BHEngine.koordsAutod.p.get(sat);
        double n = Math.toRadians(p.getNurk());
        float x = (float) (p.getX() + kylg * Math.cos(n) + ette * Math.sin(n));
        float z = (float) (p.getZ() - kylg * Math.sin(n) + ette * Math.cos(n));
        a.doSetVastuTulija(vastu);
        a.autoTyyp = tyyp;
        a.setAutoID(tyyp);
        a.doSetCurrentSat(sat, 0);
        a.setXZ(x, z);
        a.doSetMX(x, z);
        a.asend.fAutoNurkPoore = p.getNurk();
        a.set_Kiirus(kiirus);
        a.setCrashed(false, 0);
        a.setiCrashiaID(-1);
    }

    @Test
    public void trafficCarsThatCollideCrashSpinAndBounceByTheirSpeedsAndMasses() {
        Mang m = kaivitaTuhjal();
        int minu = BHEngine.minuAuto.getCurrentSat();
        paiguta(BHEngine.autod[3], minu, 0.6f, 0f, 3, 0.05f, false); // beside the player, in the other lane
        m.kaadrid(1);
        // a fast car runs into a slow one ahead of it, 0.15 to the side
        Auto taga = BHEngine.autod[0], ees = BHEngine.autod[1];
        paiguta(taga, minu + 10, -0.6f, 0f, 3, 0.1f, false);
        paiguta(ees, minu + 11, -0.45f, 0f, 3, 0.02f, false);
        m.kaadrid(1);
        assertTrue(taga.bCrashed && ees.bCrashed); // a speed gap of 0.08 crashes both
        assertTrue(taga.getfNurkPoordeSamm() != 0f && ees.getfNurkPoordeSamm() != 0f); // the offset spins them
        // two equal cars (heavier than the player's) meet head-on at equal speeds: both bounce back
        Auto oma = BHEngine.autod[3], vastu = BHEngine.autod[2];
        paiguta(oma, minu + 5, 0.6f, 0f, 3, 0.05f, false);
        paiguta(vastu, minu + 5, 0.6f, 0f, 3, 0.05f, true);
        m.kaadrid(1);
        assertTrue(oma.bCrashed && vastu.bCrashed);
        assertTrue(oma.get_Kiirus() < 0f && vastu.get_Kiirus() < 0f);
    }

    @Test
    public void thePlayersContactHoldsWhileAnotherCarDrivesByInTheSameFrame() {
        Mang m = kaivitaTuhjal();
        int minu = BHEngine.minuAuto.getCurrentSat();
        MinuAuto minuAuto = BHEngine.minuAuto;
        paiguta(BHEngine.autod[0], minu, minuAuto.getDeltaX(), minuAuto.getDeltaZ() - 1.4f, 3, 0.05f, false); // touches the player
        paiguta(BHEngine.autod[1], minu + 1, 0.6f, 0f, 3, 0.05f, false); // passes in the other lane
        m.kaadrid(1);
        assertTrue(minuAuto.bKasKokkuPorgeOlnud() && !minuAuto.bCrashed);
    }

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
     * The music Service as Android runs it: restarted in a new process before any music is set,
     * and destroyed during a race, after which the race's next music plays.
     */
    @Test
    public void musicServiceOutlivesANewProcessAndPlaysAgainAfterItIsDestroyed() throws Exception {
        Field player = Muusika.class.getDeclaredField("player");
        player.setAccessible(true);
        player.set(null, null);
        Muusika.isRunning = false;
        Robolectric.buildService(Muusika.class).create().startCommand(0, 1).destroy();
        assertFalse(Muusika.isRunning);

        Mang m = new Mang();
        m.kaivita();
        // a released player refuses every later call, as on a device
        shadowOf((MediaPlayer) player.get(null)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        Robolectric.buildService(Muusika.class).create().destroy();
        // as the renderer picks the driving music
        Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.soiduajal);
        Muusika.Play();
        assertEquals(ShadowMediaPlayer.State.STARTED, Heliplaat.muusika());
    }

    /**
     * A car placed by code: slowed by a factor, turned back from just over the left rail (at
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
