package games.traffic.racing.in.curves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.Radeon4000;

/**
 * The ground square: a BHRuut4x4 whose texture can also be loaded with mipmaps.
 */
public class BHRuut extends BHRuut4x4 {

    /**
     * Without mipmap this is the three-argument load. With mipmap the image is read again and its
     * levels are uploaded into the texture that the plain load left bound.
     */
    public void loadTexture(GL10 gl, int resource_id, Context context, boolean mipmap) {
        loadTexture(gl, resource_id, context);
        if (!mipmap) {
            return;
        }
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
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST_MIPMAP_LINEAR);
        Radeon4000.generateMipmapsForBoundTexture(image);
        image.recycle();
    }
}
