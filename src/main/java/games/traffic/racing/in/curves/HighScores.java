/*
 * Keeps a leaderboard in memory as strings of the form "rank-name-score-date". The constructor
 * reads a private file of lines "v;rank;name;score;date", adds each one and sorts by score,
 * highest first. saveEdetabel writes up to the first 20 records back in the same format. Because
 * records are joined and later split on "-", fields must not contain "-", or the score would be
 * read from the wrong field.
 */
package games.traffic.racing.in.curves;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class HighScores {
    ArrayList<String> scorelist = new ArrayList<String>();

    /**
     * Swaps neighbours until a pass makes no swap, comparing the score (the third dash-separated
     * field) as an integer, larger first. A pair where either value is not an integer is logged and left in
     * place.
     */
    public void Sort() {
        boolean loopagain = false;
        do {
            loopagain = false;
            // Example: scores 10, 30, 20 become 30, 10, 20 and then 30, 20, 10 in the first pass;
            // the second pass makes no swap and ends the loop.
            for (int i = 0; i < scorelist.size() - 1; i++) {
                if (i < scorelist.size() - 1) {
                    try {
                        String score = scorelist.get(i).split("-")[2].trim();
                        String nextScore = scorelist.get(i + 1).split("-")[2].trim();
                        if (Integer.valueOf(nextScore) > Integer.valueOf(score)) {
                            String tempadd = scorelist.get(i);
                            scorelist.set(i, scorelist.get(i + 1));
                            scorelist.set(i + 1, tempadd);
                            loopagain = true;
                        }
                    } catch (Exception e) {
                        System.out.println("error in Higscore");
                    }
                }
            }
        } while (loopagain == true);
    }

    /**
     * Returns the list itself, so a caller's changes also change what Sort and saveEdetabel see.
     */
    public ArrayList<String> getScorelist() {
        return this.scorelist;
    }

    /**
     * For example, ("1", "A", "50", "0") is stored as "1-A-50-0".
     */
    public void addRecord(String rank, String nimi, String score, String kpv) {
        String output =  rank+"-" + nimi + "-" + score + "-" + kpv;
        scorelist.add(output);
    }

    /**
     * The file is opened in private mode without append, so each save replaces the file. I/O
     * errors are printed rather than thrown.
     */
    public void saveEdetabel(Activity a, String filename) {
        int maxupto=scorelist.size();
        System.out.println("T55 edetabel saveEdetabel()");
        try {
            // Only the top 20 records are saved, which is why Sort must run before saving.
            if (maxupto>20) maxupto = 20;
            FileOutputStream stream = a.openFileOutput(filename, Context.MODE_PRIVATE);
            StringBuilder builder = new StringBuilder();
            for (int i=0;i<maxupto;i++){
                builder.append("v;");
                builder.append(scorelist.get(i).split("-")[0]);
                builder.append(";");
                builder.append(scorelist.get(i).split("-")[1]);
                builder.append(";");
                builder.append(scorelist.get(i).split("-")[2]);
                builder.append(";");
                builder.append(scorelist.get(i).split("-")[3]);
                builder.append("\n");
            }
            try {
                stream.write(builder.toString().getBytes());
            } catch (IOException e1) {
                System.out.println("T55 io error "+e1.getMessage());
                e1.printStackTrace();
                }
            try {
                stream.close();
            } catch (IOException e1) {
                System.out.println("T55 error "+e1.getMessage());
                e1.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            System.out.println("T55 error "+e.getMessage());
            e.printStackTrace();
        }
        System.out.println("T55 edetabel saveEdetabel() lopetas");
    }

    /**
     * A missing file throws FileNotFoundException, which is an IOException, so the list stays
     * empty and Sort still runs.
     */
    public HighScores(Context a, String filename) {
        try {
        FileInputStream is = a.openFileInput(filename);
            InputStreamReader isr_temp = new InputStreamReader(is);
            BufferedReader reader_temp = new BufferedReader(isr_temp);
            String line;
            while ((line = reader_temp.readLine()) != null) {
                // Each semicolon separates, so an empty name keeps its place. parts[0] is the "v"
                // marker, and a missing date becomes "0".
                String[] parts = line.split(";");
                // A line needs the marker, rank, name and score; shorter lines are skipped.
                if (parts.length > 3) {
                    String rank = parts[1];
                    String name = parts[2];
                    String punkte = parts[3];
                    String kpv = "0";
                    if (parts.length > 4) kpv = parts[4];
                    addRecord(rank.trim(), name.trim(), punkte.trim(), kpv.trim());
                }
            }
            reader_temp.close();

        } catch (IOException e) {
            System.out.println("VIGA:"+e.getLocalizedMessage());
            e.printStackTrace();
        }
        System.out.println("Highscore valmis");
        // Sorting after the load means the order of lines in the file does not matter.
        Sort();
    }
}
