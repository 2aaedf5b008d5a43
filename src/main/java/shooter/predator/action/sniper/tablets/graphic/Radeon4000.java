package shooter.predator.action.sniper.tablets.graphic;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds mipmaps by hand, for drivers that do not generate them: every level is uploaded from a
 * bitmap scaled to half of the level before it.
 */
public class Radeon4000 {

    /**
     * Uploads level 0 and each halved level, down to 1x1, into the texture bound to
     * GL_TEXTURE_2D. Needs the GL thread. The given bitmap is not recycled; the scaled copies are.
     * Example: 64x16 gives levels 64x16, 32x8, 16x4, 8x2, 4x1, 2x1, 1x1.
     */
    public static void generateMipmapsForBoundTexture(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int level = 0;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, level, bitmap, 0);

        Bitmap praegune = bitmap;
        while (w > 1 || h > 1) {
            w = Math.max(1, w / 2);
            h = Math.max(1, h / 2);
            level++;
            Bitmap jargmine = Bitmap.createScaledBitmap(praegune, w, h, true);
            if (praegune != bitmap) {
                praegune.recycle();
            }
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, level, jargmine, 0);
            praegune = jargmine;
        }
        if (praegune != bitmap) {
            praegune.recycle();
        }
    }
}
