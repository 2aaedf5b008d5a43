/*
 * Checks that Gpu_MainActivity, once it has run through its full setup lifecycle, has set no
 * content view: the content frame holds zero children.
 */
package shooter.predator.action.sniper.tablets.graphic;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Gpu_MainActivityTest {

    @Test
    public void opensWithNoContentView() {
        Gpu_MainActivity a = Robolectric.buildActivity(Gpu_MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }
}
