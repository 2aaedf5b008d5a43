/*
 * Holds two x values and two z values as public floats that the constructor sets and any caller
 * may change.
 */
package shooter.predator.action.sniper.tablets.graphic;

public class Coords4 {

public float x1;
public float x2;
public float z1;
public float z2;


    public Coords4(float x1, float x2, float z1, float z2) {
    	this.x1 = x1;
    	this.x2 = x2;
    	this.z1 = z1;
    	this.z2 = z2;    	
    }

}
