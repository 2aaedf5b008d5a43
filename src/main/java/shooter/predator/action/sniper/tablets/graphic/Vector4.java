package shooter.predator.action.sniper.tablets.graphic;

/**
 * A position plus a turn about the Y axis. Despite its name, angle_rad is passed straight to
 * glRotatef by the renderer, so the road tables hold it in degrees.
 */
public class Vector4 {
    public float x;
    public float y;
    public float z;
    public float angle_rad;

    public Vector4(float x, float y, float z, float angle_rad) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.angle_rad = angle_rad;
    }
}
