package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The race as the launcher starts it and a player drives it (view, models, pedals, tilt, drags, engine sound). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RaceTest {

    private final Mang m = new Mang();

    @Test
    public void raceStartsOnItsSurfaceAndRunsFrameByFrame() {
        m.kaivita();
        assertTrue(((ViewGroup) m.mang.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
        assertTrue(BHEngine.koordsAutod.p.size() > 1000);
        assertTrue(BHEngine.autogr[BHEngine.iGaraaziAuto].getTexture() > 0);
        assertTrue(BHEngine.puulehed[4] != null && BHEngine.muru[10] != null && BHEngine.taevas[6] != null);
        // the garage car is tuned by initCarSettingsByID at surface creation: type 5 is 100 km/h
        assertEquals(100, BHEngine.minuAuto.getKiirusPiiraja());
        m.kaadrid(120);
        assertTrue(BHEngine.Distance > 0f);
    }

    @Test
    public void gasBrakeTiltAndDragsReachTheCar() throws Exception {
        m.kaivita();
        m.puuduta(MotionEvent.ACTION_DOWN, 0.8f);
        assertTrue(BHEngine.nuppGaasAll);
        m.kaadrid(60);
        float kiirus = BHEngine.AutoKiirus;
        m.kaadrid(120);
        assertTrue(BHEngine.AutoKiirus > kiirus && BHEngine.Distance > 0.015f);
        assertTrue(Heliplaat.helid().wasResourcePlayed(R.raw.soidumyra));

        m.rool = 0f; // held level until the start is over: the car steers from Distance 0.03 on
        for (int k = 0; k < 600 && BHEngine.Distance < 0.035f; k++) m.kaadrid(1);
        float suund = BHEngine.minuAuto.asend.fAutoNurkPoore;
        m.rool = 5f; // tilted left and held
        m.kaadrid(30);
        assertEquals(5f, BHEngine.SensorKalle, 0.01f);
        assertTrue(BHEngine.minuAuto.asend.fAutoNurkPoore > suund + 1f);

        int pinus = BHEngine.xtouchCounter; // the press that holds the gas is on the queue too
        m.puuduta(MotionEvent.ACTION_MOVE, 0.7f);
        m.puuduta(MotionEvent.ACTION_MOVE, 0.6f);
        assertEquals(pinus + 2, BHEngine.xtouchCounter);
        assertEquals(BHEngine.ScreenWith * 0.6f, BHEngine.deltaX[pinus + 2], 0.01f);

        kiirus = BHEngine.AutoKiirus;
        m.pidur();
        assertFalse(BHEngine.nuppGaasAll);
        assertTrue(BHEngine.nuppPidurAll);
        for (int k = 0; k < 300 && BHEngine.AutoKiirus >= kiirus; k++) m.kaadrid(1); // speed is read a few times a second
        assertTrue(BHEngine.AutoKiirus < kiirus);
        m.puuduta(MotionEvent.ACTION_UP, 0.2f);
        assertFalse(BHEngine.nuppPidurAll);
    }
}
