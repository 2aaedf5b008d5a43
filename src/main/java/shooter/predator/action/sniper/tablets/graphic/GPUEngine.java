/*
 * Reads a raw text resource and turns each line with at least five whitespace-separated tokens
 * into a Vector4, returned as an array.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class GPUEngine  {
	

	public static Vector4[] loeVector4(Context c,int iNumber) {
		String[] vLine;
		InputStream inputStream = c.getResources().openRawResource(iNumber);
		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		ArrayList<Vector4> viirtsus = new ArrayList<Vector4>();
		
		try {
		while (( line = buffreader.readLine()) != null) {
	       // A line 'v 1 2 3 0.5' gives Vector4(1, 2, 3, 0.5) because token 0 is skipped; a line
	       // starting with whitespace gets an empty token 0.
	       vLine = line.split("\\s+");
	       if (vLine.length > 4) {
	    	   viirtsus.add(new Vector4(Float.parseFloat(vLine[1]),Float.parseFloat(vLine[2]),Float.parseFloat(vLine[3]),Float.parseFloat(vLine[4])));
	       }
	    }
		buffreader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Vector4[] massiiv = new Vector4[viirtsus.size()];
		for (int i=0;i<massiiv.length;i++) {
			massiiv[i] = new Vector4(viirtsus.get(i).x,viirtsus.get(i).y,viirtsus.get(i).z,viirtsus.get(i).angle_rad);
		}

		System.out.println("Vector4 valmis");
		return massiiv;		
	}	

}
