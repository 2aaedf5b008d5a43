package shooter.predator.action.sniper.tablets.graphic;

/**
 * Two floats, used for OBJ texture coordinates (u, v) and 2D points.
 */
public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
