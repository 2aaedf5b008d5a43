/*
 * Reads a text map from an Android raw resource and turns each '=' cell into one wall triangle in
 * BHEngine's shared vertex array. LoadMapFile must run first, since MakeVertices walks the lines
 * it stores; characters other than '=' add nothing.
 */
package games.traffic.racing.in.curves;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Map {
	private ArrayList<String> slist;
	
	public void MakeVertices()
	{	
		String line;
		char c;
		for (int i = 0; i < slist.size(); i++)
		{
			line = slist.get(i);
			for (int y = 0; y < line.length(); y++)
			{
				if (((c = line.charAt(y)) != '.'))
				{
					switch(c)
					{
					case '=':
						teeSeinEsimene(y,i);
						break;
					}
				}
			}

		}
	}
	/**
	 * Appends nine floats at vertices_Cursor and advances it: two bottom corners along the cell's
	 * edge and one top corner, so column 2 spans map_parem_esinurk_X + 2·dX to + 3·dX at the row's
	 * fixed z.
	 */
	public void teeSeinEsimene(int x, int z) {
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X + (x) * BHEngine.map_dX;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_min;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_Z + (z) * BHEngine.map_dZ;

		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X + (x + 1) * BHEngine.map_dX;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_min;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_Z + (z ) * BHEngine.map_dZ;

		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X + (x ) * BHEngine.map_dX;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_max;
		BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_Z + (z ) * BHEngine.map_dZ;
	}
	
	public void LoadMapFile(Context c, int fileID)
	{
		InputStream is = c.getResources().openRawResource(fileID);
		slist = new ArrayList<String>();
		String line;

		try
		{
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			while ((line = br.readLine()) != null)
			{
				slist.add(line);
			}
			br.close();

		} catch (IOException e)
		{
			System.out.println("VIGA:" + e.getLocalizedMessage());
			e.printStackTrace();
		}
		System.out.println("Map sisseloetud valmis");
	}
}
