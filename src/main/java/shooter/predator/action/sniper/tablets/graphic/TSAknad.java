package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured mesh read from an OBJ text resource (road and grass pieces) that can hold several
 * textures. Each loadTexture adds one and makes it the drawn one; setMitmesTex picks another.
 */
public class TSAknad extends BH3DObject {

    private ArrayList<Integer> tekstuurid = new ArrayList<Integer>();

    public TSAknad(Context context, int rid) {
        super(context, rid);
    }

    @Override
    public void loadTexture(GL10 gl, int resource, Context context, boolean mipmap) {
        super.loadTexture(gl, resource, context, mipmap);
        tekstuurid.add(getTexture());
    }

    /**
     * Same as the four-argument form without mipmaps.
     */
    public void loadTexture(GL10 gl, int resource, Context context) {
        loadTexture(gl, resource, context, false);
    }

    /**
     * Draws the texture loaded as number mitmes, counting loads from 0.
     */
    public void setMitmesTex(int mitmes) {
        setTexture(tekstuurid.get(mitmes));
    }
}
