/*
 * Robolectric tests write values to the default SharedPreferences, start a race with Mang.kaivita,
 * and then check the BHEngine statics for what the race took from them: the car limit, the two
 * voimendi bounds, lowperfmin and the saved dollars.
 */
package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The race reads its settings with their fallbacks, and the saved dollars back (SharedPreferences). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SettingsTest {

    private final SharedPreferences seaded = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void unsetOrOutOfRangeSettingsFallBack() {
        // Expected fallbacks: autosid 3 gives iAutosidMaxHardcoded, voimendimax 0.5 gives 4,
        // voimendimin 0 gives -1, and lowperfmin, which is never written, gives 6.
        seaded.edit().putInt("autosid", 3).putFloat("voimendimax", 0.5f).putFloat("voimendimin", 0f).commit();
        new Mang().kaivita();
        assertEquals(BHEngine.iAutosidMaxHardcoded, BHEngine.iAutosidMax);
        assertEquals(4f, BHEngine.iVoimendiMax, 0f);
        assertEquals(-1f, BHEngine.iVoimendiMin, 0f);
        assertEquals(6, BHEngine.autosidLowPerfMin);
    }

    @Test
    public void savedSettingsAndDollarsAreReadBack() {
        seaded.edit().putInt("autosid", 5).putFloat("voimendimax", 3f).putFloat("voimendimin", -2f)
                .putInt("lowperfmin", 9).putInt("dollars", 700).commit();
        Mang m = new Mang();
        m.kaivita();
        // The dollars are read only when the race starts on this first frame, so iDollarsEarned
        // would not yet be 700 right after kaivita.
        m.kaadrid(1); // the first frame starts the race, which reads the dollars
        assertEquals(5, BHEngine.iAutosidMax);
        assertEquals(3f, BHEngine.iVoimendiMax, 0f);
        assertEquals(-2f, BHEngine.iVoimendiMin, 0f);
        assertEquals(9, BHEngine.autosidLowPerfMin);
        assertEquals(700, BHEngine.iDollarsEarned);
    }

    @Test
    public void moreCarsThanTheGameHoldsStartTheRaceWithAllItHas() {
        // Thirty cars are asked for. iAutosidMax keeps 30, but after 60 frames the cars in play
        // are capped at the length of BHEngine.autod.
        seaded.edit().putInt("autosid", 30).commit();
        Mang m = new Mang();
        m.kaivita();
        m.kaadrid(60);
        assertEquals(30, BHEngine.iAutosidMax);
        assertEquals(BHEngine.autod.length, BHEngine.autosid);
    }
}
