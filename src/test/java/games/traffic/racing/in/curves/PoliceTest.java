package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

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
        BHEngine.bAinultPariPaeva = false;
        BHEngine.autosidKohe = autosidKohe;
    }

    @Test
    public void aSpeedingFineIsPaidFromTheSavedDollarsAndRollsOffForTheNext() {
        // the player's settings: 5000 dollars saved, the fewest cars on the road
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("dollars", 5000).putInt("autosid", 4).commit();
        BHEngine.autosidKohe = 1; // the game's traffic options: one car at the start,
        BHEngine.bAinultPariPaeva = true; // and no oncoming ones once under way
        Mang m = new Mang();
        m.kaivita();
        m.gaas();
        boolean tuled = false;
        int dollareid = 5000; // at the start of the race
        for (int s = 0; s < 500 && BHEngine.iTrahveKokkuKiirus == 0; s++) {
            int mange = m.mange;
            m.sekund(); // the player pulls over for a police car with its lights on
            tuled |= Mang.politseiTaga();
            if (m.mange != mange) dollareid = BHEngine.iDollarsEarned; // a crash ended the race: the next one counts
        }
        assertTrue(tuled);
        assertEquals(1, BHEngine.iTrahveKokkuKiirus);
        // the first speeding fine of a race is 500; a distance or drift fine is 500 too
        assertEquals(dollareid - 500 - 500 * BHEngine.iTrahveKokkuDistance, BHEngine.iDollarsEarned);
        assertEquals(BHEngine.iDollarsEarned, PreferenceManager.getDefaultSharedPreferences(m.mang).getInt("dollars", 0));
        // the dollars shown roll down to what is left, and then the next fine can be charged
        m.kaadrid(30);
        assertEquals(BHEngine.iDollarsEarned, BHEngine.iDollarsAjutineNait);
        assertEquals(0, BHEngine.iTrahvKeribStatus);
    }

    @Test
    public void atTheFinesLastStepTheTicketSitsOnTheCar() throws Exception {
        BHEngine.autosidKohe = 1;
        BHEngine.bAinultPariPaeva = true;
        Mang m = new Mang();
        m.kaivita();
        GL10 gl = m.gl;
        float[] koht = new float[3], pilet = new float[3];
        m.gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, f, a) -> {
            if (f.getName().equals("glTranslatef")) for (int i = 0; i < 3; i++) koht[i] = (Float) a[i];
            if (f.getName().equals("glScalef") && (Float) a[1] == 0.075f) System.arraycopy(koht, 0, pilet, 0, 3); // the ticket's scale
            return f.invoke(gl, a);
        });
        m.gaas();
        m.kaadrid(300);
        // a speeding fine is pending and the police car has caught up: the fine begins
        m.mang.renderer.bKiirusYletamineKirja = true;
        Field samme = BHGameRenderer.class.getDeclaredField("itrahvSammeTeha");
        samme.setAccessible(true);
        samme.setInt(m.mang.renderer, 1);
        for (int k = 0; k < 600 && BHEngine.iTrahvStatus != 5; k++) m.kaadrid(1);
        m.kaadrid(10);
        assertEquals(5, BHEngine.iTrahvStatus);
        double suund = Math.toRadians(BHEngine.minuAuto.nurkPoorde);
        assertEquals(BHEngine.AutoX + BHEngine.trahvCoordsMinu.z * Math.sin(suund), pilet[0], 0.005);
        assertEquals(BHEngine.AutoZ + BHEngine.trahvCoordsMinu.z * Math.cos(suund), pilet[2], 0.005);
    }
}
