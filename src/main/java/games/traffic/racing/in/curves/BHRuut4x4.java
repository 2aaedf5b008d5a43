/*
 * Draws one textured square made of two triangles with OpenGL ES 1.x, and separately holds a box
 * in x and z that it tests points against. The texture coordinates can be switched so the square
 * shows a quarter, half or all of the texture's width and height, taken from its corner.
 * loadTexture has to run with the GL context current before draw, so that tekstuurid[0] holds a
 * generated texture name. setCoords fixes the box's width and depth, which Collision reuses with
 * whatever origin it is given. The scale value is only stored and returned.
 */
package games.traffic.racing.in.curves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BHRuut4x4 {
    private float x1;
    private float y1;
    private float z1;
    private float x2;
    private float y2;
    private float z2;
    /**
     * Box width and depth, computed once in setCoords; Collision keeps them and moves only the
     * origin.
     */
    private float dx, dz;
    /**
     * Blending is off until setBlend(true); LightBlend then chooses additive blending (true) or
     * ordinary alpha blending (false).
     */
    private boolean Blend = false;
    private boolean LightBlend = true;
    /**
     * Filled by glGenTextures in loadTexture; it stays 0 before that, so draw would bind GL's
     * default texture.
     */
    private int tekstuurid[] = new int[1];

    private float PLAHVATUS_SCALE_LOPP;

    private float vertices[] = {
            -1f, -1f, 0,
            1f, -1f, 0,
            1f, 1f, 0,
            -1f, 1f, 0,
    };
    /**
     * Starts at u and v from 0 to 0.25, one cell of a 4 by 4 grid, which is what setTexture4x4
     * restores.
     */
    private float texture[] = {
            0, 0,
            0.25f, 0,
            0.25f, 0.25f,
            0, 0.25f,
    };
    /**
     * Triangles 0-1-2 and 0-2-3, both counter-clockwise to match glFrontFace(GL_CCW) in draw.
     */
    private byte indices[] = {
            0, 1, 2,
            0, 2, 3,
    };
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ByteBuffer indexBuffer;

    public BHRuut4x4() {
        // GL pointer calls need direct buffers in native byte order; 12 floats times 4 bytes gives
        // 48 bytes.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        byteBuf = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuf.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);

        // Indices are single bytes, so no byte order is needed, and draw passes GL_UNSIGNED_BYTE
        // to match.
        indexBuffer = ByteBuffer.allocateDirect(indices.length);
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    public float get_PLAHVATUSCALE() {
        return PLAHVATUS_SCALE_LOPP;
    }

    public void set_PLAHVATUSSCALE_LOPP(float val) {
        PLAHVATUS_SCALE_LOPP = val;
    }

    /**
     * Arguments come in the order x1, x2, y1, y2, z1, z2. For example x1=0, x2=2, z1=5, z2=9 gives
     * dx=2 and dz=4.
     */
    public void setCoords(float x1, float x2, float y1, float y2, float z1, float z2) {
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
        this.z1 = z1;
        this.z2 = z2;
        dx = x2 - x1;
        dz = z2 - z1;
    }

    public void setTexture2x2() {
        // Entries 2, 4, 5 and 7 are u of vertex 1, u and v of vertex 2, and v of vertex 3. They
        // are copied into textureBuffer, which draw reads.
        texture[2] = 1f/2;
        texture[4] = 1f/2;
        texture[5] = 1f/2;
        texture[7] = 1f/2;
        textureBuffer.put(texture);
        // Rewinding makes draw read from the first pair, and makes the next setTexture call write
        // from index 0 instead of overflowing the buffer.
        textureBuffer.position(0);
    }

    public void setTexture4x4() {
        texture[2] = 0.25f;
        texture[4] = 0.25f;
        texture[5] = 0.25f;
        texture[7] = 0.25f;
        textureBuffer.put(texture);
        textureBuffer.position(0);
    }

    /**
     * Coordinates 0 to 1 span the whole texture once.
     */
    public void setTexture1x1() {
        texture[2] = 1f;
        texture[4] = 1f;
        texture[5] = 1f;
        texture[7] = 1f;
        textureBuffer.put(texture);
        textureBuffer.position(0);
    }

    /**
     * Takes a new origin (x1, z1), keeps dx and dz, and returns 1 only when the point lies
     * strictly inside on both axes. With origin (0,5) and dx=2, dz=4, the point (1,6) gives 1,
     * while (2,6) gives 0 because the bounds are exclusive. A negative dx or dz matches no point.
     */
    public int Collision(float luudx1, float luudz1, float difflux1, float diffluy1, float x1, float z1) {
        boolean teekitsam = false;
        this.x1 = x1;
        this.z1 = z1;
        if (luudx1 < this.x1 + dx && luudx1 > this.x1) {
            teekitsam = true;
        }
        if (teekitsam) {
            if (luudz1 < this.z1 + dz && luudz1 > this.z1) {
                teekitsam = true;
            } else {
                teekitsam = false;
            }
        }
        return teekitsam ? 1 : 0;
    }

    public void setBlend(boolean blend) {
        Blend = blend;
    }

    public void setLightBlend(boolean lightblend) {
        LightBlend = lightblend;
    }

    /**
     * Draws the six indices with the current blend choice, then turns off client arrays, face
     * culling and blending so later draws start without them.
     */
    public void draw(GL10 gl) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuurid[0]);

        if (Blend) {
            gl.glEnable(GL10.GL_BLEND); // Enable alpha transparency
            if (!LightBlend) {
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA); // most common alpha transparency
            } else {
                gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE); // additive blending
            }
        } else {
            gl.glDisable(GL10.GL_BLEND);
        }

        gl.glFrontFace(GL10.GL_CCW);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE, indexBuffer);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Decodes the raw resource and closes the stream in finally. Each call generates a new texture
     * name over tekstuurid[0]. The texture uses nearest filtering when shrunk, linear when
     * enlarged, and repeats when coordinates pass 1.
     */
    public void loadTexture(GL10 gl, int resource_id, Context context) {
        Bitmap image;
        InputStream is = context.getResources().openRawResource(resource_id);
        try {
            image = BitmapFactory.decodeStream(is); // Loads image into Bitmap
        } catch (Exception e) {
            image = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        gl.glGenTextures(1, tekstuurid, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuurid[0]); // Bind the texture tekstuurid[0]
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT); // s = x
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT); // t = y
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, image, 0);
        // texImage2D has already copied the pixels into GL, so the bitmap's memory can be freed.
        image.recycle();
    }
}
