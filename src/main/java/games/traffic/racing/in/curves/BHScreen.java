/*
 * Draws a square from -1 to 1 in x and y at z=-0.1 with alpha blending, binding one of three
 * texture names chosen by slot. Names come either from setTekstuurID, which stores names made
 * elsewhere, or from loadTexture, which always writes slot 0. draw leaves blending enabled
 * afterwards, so the next draw call inherits it unless that call sets its own blend state.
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

public class BHScreen {
    /**
     * z=-0.1 places the square just behind the z=0 plane used by the square drawn in BHRuut4x4.
     */
    private float vertices[] = { // Vertices according to faces
            -1f, -1f, -0.1f, //0 vasak alumine
            1f, -1f,-0.1f, //1 parem alumine
            1f, 1f, -0.1f, //2 parem ylemine
            -1f, 1f, -0.1f, //3 vasak ylemine
    };
    private float texture[] = {    // Mapping coordinates for the vertices
            0, 0,       // bottom left
            1, 0,       // bottom right
            1, 1,       // top right
            0, 1,       // top left
            0, 0,       // bottom left
            1, 0,       // bottom right
            1, 1,       // top right
            0, 1,       // top left
    };
    private byte indices[] = { // ccw
            0, 1, 2,
            0, 2, 3,
    };
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ByteBuffer indexBuffer;
    /**
     * Slots are numbered 0..2. Any other slot throws ArrayIndexOutOfBoundsException in
     * setTekstuurID and draw.
     */
    private int tekstuurid[] = new int[3];
    /**
     * Copies the arrays into direct, native-order buffers, which the GL pointer calls in draw
     * read.
     */
    public BHScreen(){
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

        indexBuffer = ByteBuffer.allocateDirect(indices.length);
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    /**
     * Only stores the name; the texture itself must already exist in the current GL context.
     */
    public void setTekstuurID(int texturnr, int slot){
        tekstuurid[slot] = texturnr;
    }

    /**
     * The slot chooses which stored name is bound; the geometry and texture coordinates are the
     * same for every slot.
     */
    public void draw(GL10 gl, int slot) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuurid[slot]);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glEnable(GL10.GL_BLEND);
        // Ordinary alpha blending, so transparent parts of the texture show what was drawn before.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE, indexBuffer);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_CULL_FACE);
    }

    /**
     * glGenTextures writes into index 0, so the loaded image always becomes slot 0 and replaces
     * any name set there through setTekstuurID.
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
        // GL keeps its own copy after texImage2D, so the bitmap can be freed.
        image.recycle();
    }

}
