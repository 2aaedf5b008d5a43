package shooter.predator.action.sniper.tablets.graphic;

/**
 * Three floats, used for OBJ positions and normals and for 3D points.
 */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
