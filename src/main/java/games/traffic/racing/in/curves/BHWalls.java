/*
 * Loads a triangle mesh from a raw text resource in a simple OBJ form and draws it with one
 * texture and blending off. Only "v" position lines and "f" lines of three plain integer indices
 * are read; every other line is ignored. The constructor parses first, because the arrays it packs
 * into direct buffers are created by readObjFile. Texture coordinates come from a fixed table, not
 * from the file, and loadTexture must run before draw to create the texture name.
 */
package games.traffic.racing.in.curves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.Vector3;

public class BHWalls {

    private int[] textures = new int[1];
    private float vertices[];
    /**
     * 24 (u,v) pairs; GL pairs the i-th pair with vertex i, so the corners (1,0), (1,1), (0,0),
     * (0,1) repeat every four vertices.
     */
    private float texture[] = {
            1, 0, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 0, 0, 0, 1};
    private short indices[];
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ShortBuffer indexBuffer;

    public BHWalls(Context context, int resource_id) {
        // Read the OBJ file
        readObjFile(context, resource_id);


        // A float has 4 bytes so allocate for each coordinate 4 bytes
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        // GL reads these buffers directly, so they use native byte order.
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        byteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);

        // short is 2 bytes, therefore we multiply the number of
        // indices with 2.
        byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        // Native order is needed here as well, because indices are two bytes each.
        byteBuffer.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    /**
     * Builds lists line by line, then flattens them into arrays. Face indices must be plain
     * integers: a token such as "1/2/3" makes Integer.valueOf throw NumberFormatException, which
     * the IOException catch does not handle. Only the first three indices of a face are kept.
     */
    private void readObjFile(Context context, int resource_id) {
        // Temporary storage for vertices and indices
        ArrayList<Vector3> verticesList = new ArrayList<Vector3>();
        ArrayList<Indices3> indicesList = new ArrayList<Indices3>();
        InputStream is = context.getResources().openRawResource(resource_id);
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(isr);

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits on runs of whitespace. An empty line gives one empty token, which matches
                // neither "v" nor "f".
                String[] tokens = line.split("\\s+");
                // If there is an empty row ignore it
                if (tokens.length <= 0) {
                    continue;
                }
                if (tokens[0].equals("v")) {

                    // First token is the type, then x, y and z
                    if (tokens.length < 4) {
                        // A "v" line with fewer than three coordinates is logged and skipped.
                        System.out.println("Something is wrong with the obj loading");
                    } else {
                        verticesList.add(new Vector3(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])));
                    }
                }
                if (tokens[0].equals("f")) {
                    if (tokens.length < 4) {
                        System.out.println("Something is wrong with the obj loading");// wrong vertices count
                    } else {
                        // Indices3 turns the file's one-based indices into zero-based shorts, so
                        // "f 1 2 3" becomes 0, 1, 2.
                        indicesList.add(new Indices3(Integer.valueOf(tokens[1]), Integer.valueOf(tokens[2]), Integer.valueOf(tokens[3])));
                    }
                }
            }

            // Convert to arrays
            vertices = new float[verticesList.size() * 3];
            indices = new short[indicesList.size() * 3];
            int vindex = 0;
            //convert vertices to float buffer
            for (int i = 0; i < verticesList.size(); i++) {
                vertices[vindex++] = verticesList.get(i).x;
                vertices[vindex++] = verticesList.get(i).y;
                vertices[vindex++] = verticesList.get(i).z;
            }

            //convert indices to short buffer
            int iindex = 0;
            for (int i = 0; i < indicesList.size(); i++) {
                indices[iindex++] = indicesList.get(i).i1;
                indices[iindex++] = indicesList.get(i).i2;
                indices[iindex++] = indicesList.get(i).i3;
            }
        } catch (IOException e) {
        }
        System.out.println("stop here");


    }

    /**
     * Blending is turned off, so the texture is drawn opaque.
     */
    public void draw(GL10 gl) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glDisable(GL10.GL_BLEND);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        // GL_UNSIGNED_SHORT matches the ShortBuffer of indices, and indices.length is three per
        // parsed face.
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_CULL_FACE);
    }

    /**
     * Same steps as the other loaders: decode the image, close the stream, create a texture name
     * in textures[0], set nearest/linear filtering with repeat wrapping, upload, then free the
     * bitmap.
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
        gl.glGenTextures(1, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]); // Bind the texture textures[0]
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT); // s = x
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT); // t = y
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, image, 0);
        image.recycle();
    }

}
