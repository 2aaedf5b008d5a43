/*
 * Robolectric tests for MyPerformanceArrayAdapter, reading the TextViews of the rows it builds.
 * Each "-"-separated entry fills the name, score, year and distance fields, and the rank is the
 * position plus one followed by a dot. The second test calls getView directly and passes a
 * recycled view back in.
 */
package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shooter.predator.action.sniper.tablets.graphic.Gpu_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyPerformanceArrayAdapterTest {

    /**
     * Looks up a row's TextView by id and returns its text as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachRowsTexts() {
        Activity a = Robolectric.buildActivity(Gpu_MainActivity.class).setup().get();
        ListView list = new ListView(a);
        list.setAdapter(new MyPerformanceArrayAdapter(a, new ArrayList<>(Arrays.asList("Ann-900-2026-12", "Bob-45-2025-0"))));
        a.setContentView(list);
        // Running the main looper lets the ListView lay out and create its child rows, so
        // getChildAt can return them.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("1.", text(row, R.id.topkohttext));
        assertEquals("Ann", text(row, R.id.top1text));
        assertEquals("900", text(row, R.id.top2text));
        assertEquals("2026", text(row, R.id.bottomtext));
        // The fourth field, 12, is shown with " km." appended.
        assertEquals("12 km.", text(row, R.id.topmissionstext));
        row = list.getChildAt(1);
        assertEquals("2.", text(row, R.id.topkohttext));
        // A zero fourth field leaves the distance text empty.
        assertEquals("", text(row, R.id.topmissionstext));
    }

    @Test
    public void shortRowLeavesARecycledViewAsItWas() {
        Activity a = Robolectric.buildActivity(Gpu_MainActivity.class).setup().get();
        MyPerformanceArrayAdapter ad = new MyPerformanceArrayAdapter(a, new ArrayList<>(Arrays.asList("Ann-900-2026-12", "Bob-45")));
        View row = ad.getView(0, null, new ListView(a));
        // "Bob-45" has only two fields, so the adapter hands back the same recycled view and
        // leaves Ann's texts and rank in it.
        assertEquals(row, ad.getView(1, row, null));
        assertEquals("Ann", text(row, R.id.top1text));
        assertEquals("1.", text(row, R.id.topkohttext));
    }
}
