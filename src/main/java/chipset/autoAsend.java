/*
 * Holds a change in x, z and Nurk as three public float deltas.
 */
package chipset;

public class autoAsend
{
    public float deltaX;
    public float deltaZ;
    public float deltaNurk;

    public autoAsend(float x, float z, float nurk)
    {
        deltaX = x;
        deltaZ = z;
        deltaNurk = nurk;
    }


}
