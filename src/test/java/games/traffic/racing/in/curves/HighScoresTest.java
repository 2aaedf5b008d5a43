/*
 * Robolectric tests for two score-list classes: records are joined with "-", sorted by score,
 * written to an app-private file, and read back by a new instance given the same file name. Lines
 * in a file with too few ";"-separated fields are expected to be dropped on load. The last test
 * also feeds GPUEngine.loeVector4 inline text through TekstiRessurss.
 */
package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shooter.predator.action.sniper.tablets.graphic.GPUEngine;
import shooter.predator.action.sniper.tablets.graphic.Gpu_MainActivity;
import shooter.predator.action.sniper.tablets.graphic.Vector4;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {

    @Test
    public void recordsAreSortedByScoreSavedAndLoadedBack() {
        Activity activity = Robolectric.setupActivity(Gpu_MainActivity.class);
        HighScores scores = new HighScores(activity, "top.txt");
        // No file has been written under this name yet, so the loaded list starts empty.
        assertTrue(scores.getScorelist().isEmpty());
        scores.addRecord("1", "Ann", "120", "2026");
        scores.addRecord("2", "Bob", "900", "2026");
        scores.addRecord("3", "Cid", "45", "2026");
        scores.Sort();
        // The scores are compared as numbers, highest first: 900, 120, 45. A plain string sort
        // would put "45" before "120".
        assertEquals(Arrays.asList("2-Bob-900-2026", "1-Ann-120-2026", "3-Cid-45-2026"), scores.getScorelist());
        scores.saveEdetabel(activity, "top.txt");
        assertEquals(scores.getScorelist(), new HighScores(activity, "top.txt").getScorelist());
        // The stored record is "4--300-2026", with an empty second field, and it must come back
        // unchanged after saving and loading.
        scores.addRecord("4", "", "300", "2026"); // a player who left the name empty
        scores.Sort();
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
        // With the non-numeric score "x" among them, Sort is expected to keep the three records in
        // the order they were added.
        assertEquals(Arrays.asList("Ann-7-mon", "Bob-x-tue", "Cid-70-wed"), scores.getScorelist());
        // getScorelist hands out the live list, so removing Bob here also keeps him out of the
        // saved file.
        scores.getScorelist().remove(1);
        scores.addRecord("", "50", "thu");
        scores.saveEdetabel(activity, "s.txt");
        // The file was saved without a new Sort, yet it loads back ordered by score: 70, 50, 7.
        assertEquals(Arrays.asList("Cid-70-wed", "-50-thu", "Ann-7-mon"),
                new shooter.predator.action.sniper.tablets.graphic.HighScores(activity, "s.txt").getScorelist());
    }

    @Test
    public void shortLinesInTheFilesAreSkipped() throws Exception {
        Activity activity = Robolectric.setupActivity(Gpu_MainActivity.class);
        try (java.io.OutputStream out = activity.openFileOutput("cut.txt", Context.MODE_PRIVATE)) {
            // The first field of each line is not part of the record, so "v;1;Ann" has too few
            // fields and is skipped.
            out.write("v;1;Ann\nv;2;Bob;900;2026\n".getBytes());
        }
        assertEquals(Arrays.asList("2-Bob-900-2026"), new HighScores(activity, "cut.txt").getScorelist());
        try (java.io.OutputStream out = activity.openFileOutput("cut2.txt", Context.MODE_PRIVATE)) {
            // This class needs four fields per line, so "v;Ann;7" is dropped.
            out.write("v;Ann;7\nv;Bob;9;tue\n".getBytes());
        }
        assertEquals(Arrays.asList("Bob-9-tue"),
                new shooter.predator.action.sniper.tablets.graphic.HighScores(activity, "cut2.txt").getScorelist());

        // Every raw resource reads as these two lines. Only the five-number line yields a Vector4,
        // and its fifth number, 0.5, becomes angle_rad.
        Context pieces = TekstiRessurss.kontekst(activity, "0 1 0 2\n1 3 0 4 0.5\n");
        Vector4[] nihe = GPUEngine.loeVector4(pieces, 0);
        assertEquals(1, nihe.length);
        assertEquals(0.5f, nihe[0].angle_rad, 0f);
    }
}
