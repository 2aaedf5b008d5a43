/*
 * Keeps a high-score list as 'name-score-when' strings. The constructor reads the records from a
 * private file and sorts them by score, highest first. saveEdetabel writes the top 20 back in the
 * line format the constructor parses.
 */
package shooter.predator.action.sniper.tablets.graphic;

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
	 * Bubble sort on the integer in the second '-' field, repeating passes until one makes no
	 * swap; for example 'a-5-x','b-9-y' is swapped so that b comes first.
	 */
	public void Sort() {
		boolean upd;
			upd=true;
			while (upd) {
				upd=false;
				for (int i=0;i<scorelist.size()-1;i++) {
					if (i<scorelist.size()-1) {
						// When a score does not parse, the error is only logged and that pair
						// stays in place.
						try {
							int iFirst,iSecond;
							iFirst=Integer.valueOf(scorelist.get(i).split("-")[1].trim());
							iSecond=Integer.valueOf(scorelist.get(i+1).split("-")[1].trim());
							if (iSecond>iFirst) {
								String sTemp = scorelist.get(i);
								scorelist.set(i,scorelist.get(i+1));
								scorelist.set(i+1,sTemp);
								upd=true;
								}
						} catch (Exception E1) {System.out.println("error in Higscore");}
							}
						}
					}
		
	}
	
	
	/**
	 * Returns the list itself, so a caller's changes affect later sorts and saves.
	 */
	public ArrayList<String> getScorelist() { return scorelist; }
	
	public void addRecord(String name,String score,String when) {
		scorelist.add(name+"-"+score+"-"+when);
	}
	
	public void saveEdetabel(Activity activity,String sFileName) {
		int iSize=scorelist.size();
		try {
			// Only the first 20 records are written, so on a sorted list the lowest scores are
			// dropped.
			if (iSize>20) iSize=20;
			FileOutputStream fOut = activity.openFileOutput(sFileName, Context.MODE_PRIVATE);
			StringBuilder sBuilder = new StringBuilder();
		  	for (int i=0;i<iSize;i++) {
		  		// Each line becomes 'v;name;score;when', and the constructor splits that on ';'
		  		// and reads fields 1 to 3.
		  		sBuilder.append("v;");	
		  		sBuilder.append(scorelist.get(i).split("-")[0]);
		  		sBuilder.append(";");
		  		sBuilder.append(scorelist.get(i).split("-")[1]);
		  		sBuilder.append(";");
		  		sBuilder.append(scorelist.get(i).split("-")[2]);
		  		sBuilder.append("\n");
	  		}
		  	try 
	  		{fOut.write(sBuilder.toString().getBytes());
	  		} catch (IOException e) {e.printStackTrace();}		    	
	  		try {fOut.close();} catch (IOException e) {e.printStackTrace();}	
	  	} catch (FileNotFoundException e) {e.printStackTrace();}
		}
	
	
	public HighScores(Context context,String filen) {
		FileInputStream fIn;
		try {
			fIn = context.openFileInput(filen);			
			InputStreamReader inputreader = new InputStreamReader(fIn);
			BufferedReader buffreader = new BufferedReader(inputreader);
			String line;
			while (( line = buffreader.readLine()) != null) {
				String[] vLine = line.split(";"); // an empty name keeps its place
			 	if (vLine.length>3){
			 		String sName = vLine[1];
			 		String sScore = vLine[2];
			 		String sWhen = vLine[3];				
			 		addRecord(sName.trim(),sScore.trim(),sWhen.trim());
			 	}			
			}
			buffreader.close();
		} 
		catch (IOException e) {
			// A missing file also lands here, because FileNotFoundException is an IOException, and
			// the list is left empty.
			System.out.println("VIGA:"+e.getLocalizedMessage());e.printStackTrace();		
			}
		
		System.out.println("Highscore valmis");
		Sort();
		
	}
	

}
