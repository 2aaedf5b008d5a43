package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Speeding calls the police, whose car comes with its lights on and fines the player (lights, fine, dollars). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PoliceTest {

    private final int autosidKohe = BHEngine.autosidKohe;

    @After
    public void taasta() {
        BHEngine.autosidKohe = autosidKohe;
    }

    @Test
    public void speedingBringsThePoliceAndAFineThatIsPaidFromTheSavedDollars() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("dollars", 2000).commit();
        BHEngine.autosidKohe = 1; // one oncoming car at the start, as the player can see it come
        Mang m = new Mang();
        m.kaivita();
        m.gaas();
        boolean tuled = false;
        for (int s = 0; s < 400 && BHEngine.iTrahveKokkuKiirus == 0; s++) {
            m.sekund(); // the player stops for a police car with its lights on
            tuled |= Mang.politseiTuledega();
        }
        assertTrue(tuled);
        assertEquals(1, BHEngine.iTrahveKokkuKiirus);
        assertEquals(1500, BHEngine.iDollarsEarned); // the first speeding fine is 500
        assertEquals(1500, PreferenceManager.getDefaultSharedPreferences(m.mang).getInt("dollars", 0));
    }
}
