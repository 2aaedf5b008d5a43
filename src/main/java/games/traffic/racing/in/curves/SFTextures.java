package games.traffic.racing.in.curves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * A fixed number of texture slots filled one image resource at a time; every load returns the
 * whole slot array.
 */
public class SFTextures {

    private int tekstuurid[];

    /**
     * Only sizes the slot array. Names are made per load, so a loader kept across a lost GL
     * context never reuses names from the old context.
     */
    public SFTextures(GL10 gl, int mitu) {
        tekstuurid = new int[mitu];
    }

    /**
     * Loads the image as texture number mitmes, counted from 1, into slot mitmes-1, and returns
     * the slot array (the same array every time). Example: mitmes 2 fills slot 1. Slots not
     * loaded stay 0.
     */
    public int[] loadTexture(GL10 gl, int resource_id, Context context, int mitmes) {
        Bitmap image;
        InputStream is = context.getResources().openRawResource(resource_id);
        try {
            image = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            image = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        gl.glGenTextures(1, tekstuurid, mitmes - 1);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuurid[mitmes - 1]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, image, 0);
        image.recycle();
        return tekstuurid;
    }
}
