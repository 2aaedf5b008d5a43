package games.traffic.racing.in.curves;

/**
 * The Face class holds three indexes each for the vertex, texture and normal values from the
 * respective buffers; -1 means unset
 */
public class Face {

	/**
	 * Three slots per array, so a face holds exactly three corners.
	 */
	public int[] v = new int[3];
	public int[] vt = new int[3];
	public int[] vn = new int[3];

    public Face()
    {
        for( int idx=0; idx<3; idx++ )
        {
            vn[idx] = vt[idx] = v[idx] = -1;
        }
    }
}
