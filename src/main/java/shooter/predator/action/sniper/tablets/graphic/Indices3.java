/*
 * Stores three 1-based indices as 0-based shorts; for example (1, 2, 3) becomes (0, 1, 2).
 */
package shooter.predator.action.sniper.tablets.graphic;

public class Indices3 {

	public short i1;
	public short i2;
	public short i3;
	
    public Indices3(int first, int second, int third){	    	
	    this.i1 = (short) (first-1);
	    this.i2 = (short) (second-1);
	    this.i3 = (short) (third-1);	    	
    }    
}
