package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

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
}
