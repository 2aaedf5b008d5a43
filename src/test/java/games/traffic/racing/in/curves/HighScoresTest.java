package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shooter.predator.action.sniper.tablets.graphic.Gpu_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {

    @Test
    public void recordsAreSortedByScoreSavedAndLoadedBack() {
        Activity activity = Robolectric.setupActivity(Gpu_MainActivity.class);
        HighScores scores = new HighScores(activity, "top.txt");
        assertTrue(scores.getScorelist().isEmpty());
        scores.addRecord("1", "Ann", "120", "2026");
        scores.addRecord("2", "Bob", "900", "2026");
        scores.addRecord("3", "Cid", "45", "2026");
        scores.Sort();
        assertEquals(Arrays.asList("2-Bob-900-2026", "1-Ann-120-2026", "3-Cid-45-2026"), scores.getScorelist());
        scores.saveEdetabel(activity, "top.txt");
        assertEquals(scores.getScorelist(), new HighScores(activity, "top.txt").getScorelist());
    }

    @Test
    public void shooterRecordsAreSortedSavedAndLoadedBack() {
        Activity activity = Robolectric.setupActivity(Gpu_MainActivity.class);
        shooter.predator.action.sniper.tablets.graphic.HighScores scores =
                new shooter.predator.action.sniper.tablets.graphic.HighScores(activity, "s.txt");
        scores.addRecord("Ann", "7", "mon");
        scores.addRecord("Bob", "x", "tue");
        scores.addRecord("Cid", "70", "wed");
        scores.Sort();
        assertEquals(Arrays.asList("Ann-7-mon", "Bob-x-tue", "Cid-70-wed"), scores.getScorelist());
        scores.getScorelist().remove(1);
        scores.saveEdetabel(activity, "s.txt");
        assertEquals(Arrays.asList("Cid-70-wed", "Ann-7-mon"),
                new shooter.predator.action.sniper.tablets.graphic.HighScores(activity, "s.txt").getScorelist());
    }
}
