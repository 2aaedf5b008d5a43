package shooter.predator.action.sniper.tablets.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Gpu_MainActivityTest {

    @Test
    public void opensBlankAndShowsItsOptionsMenu() {
        Gpu_MainActivity a = Robolectric.buildActivity(Gpu_MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        // the window shows the options panel only when the Activity says yes to it
        Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        assertTrue(a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertTrue(a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu));
    }
}
