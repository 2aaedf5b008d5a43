/*
 * A plain mutable pair of x and z float coordinates.
 */
package chipset;

public class PunktXZ {
    public float x;
    public float z;
    public PunktXZ(float X, float Z)
    {
        x = X;
        z = Z;
    }
}
