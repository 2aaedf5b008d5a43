/*
 * Test helper that reaches the private static sound pool of Heli and media player of Muusika by
 * reflection and wraps them in Robolectric shadows, so tests can see which sounds played and what
 * state the music is in.
 */
package games.traffic.racing.in.curves;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

/** What the game's sound and music players hold, read from their private statics. */
final class Heliplaat {

    private Heliplaat() {
    }

    static ShadowSoundPool helid() throws Exception {
        return shadowOf((SoundPool) staatiline(Heli.class, "soundPool"));
    }

    static ShadowMediaPlayer.State muusika() throws Exception {
        return shadowOf((MediaPlayer) staatiline(Muusika.class, "player")).getState();
    }

    /**
     * The field must be declared on c itself, and any reflection failure reaches the calling test
     * as an exception.
     */
    private static Object staatiline(Class<?> c, String nimi) throws Exception {
        Field f = c.getDeclaredField(nimi);
        f.setAccessible(true);
        return f.get(null);
    }
}
