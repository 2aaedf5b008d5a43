package games.traffic.racing.in.curves;

import static org.junit.Assert.assertTrue;

import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {

    @Test
    public void raceRunsFrameByFrame() {
        Robolectric.buildActivity(BHEngine.class).setup();
        GL10 gl = GL10Stub.create();
        BHGameRenderer renderer = new BHGameRenderer();
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 480, 800);
        BHEngine.nuppGaasAll = true;
        for (int i = 0; i < 600; i++) {
            renderer.onDrawFrame(gl);
            if (i % 60 == 0) System.err.println("F" + i + " speed=" + BHEngine.AutoKiirus + " dist=" + BHEngine.Distance + " X=" + BHEngine.AutoX + " sat=" + BHEngine.minuAuto.getCurrentSat());
        }
        assertTrue(BHEngine.Distance > 0);
    }
}
