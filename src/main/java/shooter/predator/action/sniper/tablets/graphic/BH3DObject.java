/*
 * Loads a triangle mesh from an Android raw resource and draws it with OpenGL ES 1.x client
 * arrays. The mesh comes either from a zip whose entries hold big-endian binary arrays, or from a
 * text file of v/vn/vt/f records. Every constructor fills the vertices, normals, texture and
 * indices arrays and then copies each into a direct, native-order buffer. The draw methods point
 * the GL vertex, normal and texture-coordinate arrays at those buffers and call glDrawElements
 * with the index buffer. One constructor also writes the four arrays to external storage as
 * separate files, using the element layout and name suffixes that the zip reader looks for. The
 * Blend, LightBlend and textures fields are plain settings: setters or loadTexture store them, and
 * the draw calls read them.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import games.traffic.racing.in.curves.Face;

import javax.microedition.khronos.opengles.GL10;

public class BH3DObject {

    /**
     * When true, every draw method enables GL_BLEND, and LightBlend then picks the blend function.
     * With the defaults, blending is off, and turning it on gives additive blending until
     * LightBlend is set to false.
     */
    private boolean Blend = false;
    private boolean LightBlend = true;
    /**
     * This is a one-element array because glGenTextures writes the new texture name into an array.
     * draw(GL10) binds textures[0].
     */
    private int textures[] = new int[1];
    /**
     * Holds x, y, z for each vertex, so its length is three times the vertex count, which matches
     * the stride of 3 given to glVertexPointer.
     */
    private float[] vertices;
    /**
     * Read and drawn as 16-bit values with GL_UNSIGNED_SHORT, so a stored negative short is read
     * as the unsigned value 65536 plus it.
     */
    private short[] indices;
    private float[] texture = new float[0]; // kui teksturit ei ole.

    private FloatBuffer vertexBuffer; // float buffer for vertices
    private FloatBuffer normalBuffer; // float buffer for normals
    private FloatBuffer textureBuffer; // float buffer for textures
    private ShortBuffer indexBuffer; // short buffer for indices

    /**
     * Only stores the flag. The next draw, draw2 or drawelem call applies it, so a change has no
     * effect on GL until then.
     */
    public void setBlend(boolean be) {
        Blend = be;
    }

    public void setLightBlend(boolean be) {
        LightBlend = be;
    }

    /**
     * Replaces the texture name that draw(GL10) binds. A later loadTexture call overwrites it with
     * a newly generated name.
     */
    public void setTexture(int te){
        textures[0]=te;
    }

    public int getTexture(){
        return textures[0];
    }

    /**
     * Holds one x, y, z triple per vertex, in the same order as vertices, because glNormalPointer
     * reads three floats for each vertex the index buffer names.
     */
    private float[] normals;

    /**
     * Reads the zip entries in order. An entry whose name ends in _ver, _nor or _tex is decoded as
     * 4-byte floats, and one ending in _ind is decoded as 2-byte shorts. The element count is the
     * entry's byte size divided by the element size: a 96-byte _ver entry gives 24 floats, which
     * is 8 vertices. Entries with any other name are passed over by getNextEntry. The text
     * argument is not read.
     */
    public BH3DObject(Context context, String text, int rid) {
        System.out.println("T67 katse algus ");

        InputStream is = context.getResources().openRawResource(rid);
        System.out.println("T67 zipi nimi= " + context.getResources().getResourceName(rid));
        ZipInputStream zis = new ZipInputStream(is);
        BufferedInputStream bis = new BufferedInputStream(zis);
        // The DataInputStream reads through the zip stream, so each readFloat or readShort takes
        // bytes from the current entry only, big-endian, which is the order DataOutputStream
        // writes.
        DataInputStream dis = new DataInputStream(bis);
        try {

            for (ZipEntry ze; (ze = zis.getNextEntry()) != null; ) { // access each entry from the zip file and decompress as you go

                String sFn;
                int iAvail;
                sFn = ze.getName();
                // getSize returns -1 when the entry header carries no size. Integer division then
                // turns -1/4 or -1/2 into 0, which gives an empty array for that entry.
                iAvail = (int) ze.getSize();
                if (sFn.endsWith("_ver")) {

                    System.out.println("T67 pakis vertised:" + sFn + " size2 " + ze.getSize() / 4);
                    // A read failure inside one entry is only printed. The values read before it
                    // are kept, the rest of the array stays 0, and the loop moves on to the next
                    // entry.
                    try {
                        System.out.println("T67 malu algus ");
                        vertices = new float[iAvail / 4];
                        int totalLen = vertices.length;
                        System.out.println("T67 malu lopp ");
                        System.out.println("T67 lugemistsykkel algab vertices ");
                        for (int ii = 0; ii < totalLen; ii++) {
                            vertices[ii] = dis.readFloat();

                        }
                        System.out.println("T67 lugemistsykkel loppes vertices ");
                    } catch (Exception e4) {
                        System.out.println("T67 ii=0 ze getsize=" + ze.getSize());
                        System.out.println("T67 read vertice error ja " + e4.getLocalizedMessage() + "ze.getsize=" + ze.getSize());

                    }
                }


                // The suffixes are all different, so a name matches at most one of the four
                // branches. A second entry with the same suffix replaces the array from the
                // earlier one.
                if (sFn.endsWith("_ind")) {

                    System.out.println("T67 pakis indiced:" + sFn + " size2 " + ze.getSize() / 2);
                    try {
                        indices = new short[iAvail / 2];
                        int totalLen = indices.length;
                        System.out.println("T67 indices faili suurus " + indices.length);
                        for (int ii = 0; ii < totalLen; ii++) {
                                indices[ii] = dis.readShort();
                        }
                    } catch (Exception e3) {
                        System.out.println("T67 read error " + e3.getLocalizedMessage());
                    }
                }


                if (sFn.endsWith("_nor")) {

                    System.out.println("T67 pakis normalid:" + sFn + " size2 " + ze.getSize() / 4);
                    try {
                        normals = new float[iAvail / 4];
                        int totalLen = normals.length;
                        System.out.println("T67 normals faili suurus " + normals.length);
                        for (int ii = 0; ii < totalLen; ii++) {
                                normals[ii] = dis.readFloat();
                        }
                    } catch (Exception e2) {
                        System.out.println("T67 read error " + e2.getLocalizedMessage());
                    }
                }

                if (sFn.endsWith("_tex")) {

                    System.out.println("T67 pakis tekstures:" + sFn + " size2 " + ze.getSize() / 4);
                    try {
                        texture = new float[iAvail / 4];
                        int totalLen = texture.length;
                        System.out.println("T67 texture faili suurus " + texture.length);
                        for (int ii = 0; ii < totalLen; ii++) {
                            texture[ii] = dis.readFloat();
                        }
                    } catch (Exception e2) {
                        System.out.println("T67 read error " + e2.getLocalizedMessage());
                    }
                }
            }

        } catch (IOException e) {
            // An IOException from getNextEntry stops the scan. Arrays already read are kept, and
            // the finally block still closes the zip stream, which also closes the resource stream
            // it wraps.
            System.out.println("T67 error lugemisel" + e.getLocalizedMessage());
            e.printStackTrace();
        } finally {
            try {
                zis.close();
            } catch (IOException e) {
                System.out.println("T67 error zis.close" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        System.out.println("T67 tavalugemine j\u00E4tkub");

        // The zip must contain _ver, _nor and _ind entries. Without one of them that array stays
        // null, and .length throws NullPointerException here. Texture alone starts as an empty
        // array, so a missing _tex entry gives a zero-length buffer. Direct, native-order memory
        // is what GL reads client arrays from. Each buffer is rewound to 0 because put leaves the
        // position at the end: 24 floats take 96 bytes and leave the position at 24.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        byteBuf = ByteBuffer.allocateDirect(normals.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        normalBuffer = byteBuf.asFloatBuffer();
        normalBuffer.put(normals);
        normalBuffer.position(0);


        byteBuf = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuf.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);

        // Indices use 2 bytes each, so 30 indices take 60 bytes and then go into a ShortBuffer
        // view of that memory.
        byteBuf = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuf.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuf.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    /**
     * Parses the text resource through readObjFile and then builds the same four direct buffers as
     * the zip constructor. The one difference is that every array comes from the face expansion,
     * so all four have matching corner counts.
     */
    public BH3DObject(Context context, int rid) {

        readObjFile(context, rid);

        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        byteBuf = ByteBuffer.allocateDirect(normals.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        normalBuffer = byteBuf.asFloatBuffer();
        normalBuffer.put(normals);
        normalBuffer.position(0);


        byteBuf = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuf.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);

        byteBuf = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuf.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuf.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    /**
     * Loads the mesh as the two-argument constructor does, then writes each array to its own file
     * under the external storage root with sPath appended. With sPath "/m" and sAuto "car", the
     * files are car._ver, car._nor, car._tex and car._ind in root+"/m". Each name ends with the
     * suffix the zip reader matches, and the values are big-endian, as that reader expects.
     */
    public BH3DObject(Context context, int rid, String sPath, String sAuto) {

        readObjFile(context, rid);

        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
        FileOutputStream tmpOut;
        System.out.println("T11 write params :"+sPath+" sAuto="+sAuto);
        try {
            File fRoot = Environment.getExternalStorageDirectory();
            // sPath is joined to the root path as a plain string, so it needs its own leading
            // separator to become a subdirectory.
            File f = new File(fRoot.getAbsolutePath() + sPath);

            // The result of mkdirs is not checked. If the directory still does not exist, the
            // FileOutputStream constructor throws FileNotFoundException. The handler below catches
            // it, and only this file is skipped, while the buffer above is already built.
            if (!f.exists()) {
                System.out.println("T11 write teeme kataloogi "+sPath);
                f.mkdirs();
            } else {
                System.out.println("T11 write kataloog oli olemas "+sPath);
            }
            String fileName = sAuto + "._ver";
            File file = new File(f, fileName);

            tmpOut = new FileOutputStream(file);
                DataOutputStream dout = new DataOutputStream(tmpOut);
                System.out.println("T11 write vertic tsykkel hakkam");
                // A failed write of one float is printed and the loop goes on, so the file can end
                // up shorter than 4 bytes times vertices.length.
                for (int ii = 0; ii < vertices.length; ii++) {
                    try {
                        dout.writeFloat(vertices[ii]);
                    } catch (IOException e) {
                        System.out.println("T11 ERROR vertices: " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                }
                // Flush and close share one try that catches any Exception, so a failure there is
                // logged and the constructor carries on to the normals.
                try {
                    dout.flush();
                    dout.close();
                } catch (Exception ee) {
                    System.out.println("T11 write flush error" + ee.getLocalizedMessage());
                }
        } catch (FileNotFoundException e1) {
            System.out.println("T11 write Error :" + e1.getLocalizedMessage()+" params:"+sPath+" sAuto="+sAuto);
            e1.printStackTrace();
        }


        System.out.println("T11 write normalite tsykkel hakkab");
        // The same build-then-write sequence repeats for normals. The directory check is repeated
        // in case the first block could not create it.
        byteBuf = ByteBuffer.allocateDirect(normals.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        normalBuffer = byteBuf.asFloatBuffer();
        normalBuffer.put(normals);
        normalBuffer.position(0);
        try {
            File fRoot = Environment.getExternalStorageDirectory();
            File f = new File(fRoot.getAbsolutePath() + sPath);

            if (!f.exists()) {
                System.out.println("T11 write teeme kataloogi "+sPath);
                f.mkdirs();
            }
            String fileName = sAuto + "._nor";
            File file = new File(f, fileName);

            tmpOut = new FileOutputStream(file);

                DataOutputStream dout = new DataOutputStream(tmpOut);
                for (int ii = 0; ii < normals.length; ii++) {
                    try {
                        dout.writeFloat(normals[ii]);
                    } catch (IOException e) {
                        System.out.println("T11 ERROR normalid: " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                }
                try {
                    dout.flush();
                    dout.close();
                } catch (Exception ee) {
                    System.out.println("T11 write flush error" + ee.getLocalizedMessage());
                }
        } catch (FileNotFoundException e1) {
            System.out.println("T11 write 2 Error :" + e1.getLocalizedMessage()+" params:"+sPath+" sAuto="+sAuto);
            e1.printStackTrace();
        }

        System.out.println("T11 write textur tsykkel hakkab");
        // Texture coordinates are two floats per corner, so the ._tex file holds 8 bytes per
        // corner.
        byteBuf = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuf.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);
        try {
            File fRoot = Environment.getExternalStorageDirectory();
            File f = new File(fRoot.getAbsolutePath() + sPath);

            if (!f.exists()) {
                System.out.println("T11 write teeme kataloogi "+sPath);
                f.mkdirs();
            }
            String fileName = sAuto + "._tex";
            File file = new File(f, fileName);

            tmpOut = new FileOutputStream(file);

                DataOutputStream dout = new DataOutputStream(tmpOut);
                for (int ii = 0; ii < texture.length; ii++) {
                    try {
                        dout.writeFloat(texture[ii]);
                    } catch (IOException e) {
                        System.out.println("T11 write 3 Error :" + e.getLocalizedMessage()+" params:"+sPath+" sAuto="+sAuto);
                        e.printStackTrace();
                    }
                }
                try {
                    dout.flush();
                    dout.close();
                } catch (Exception ee) {
                    System.out.println("T11 write flush error" + ee.getLocalizedMessage());
                }
        } catch (FileNotFoundException e1) {
            System.out.println("T11 write 4 Error :" + e1.getLocalizedMessage()+" params:"+sPath+" sAuto="+sAuto);
            e1.printStackTrace();
        }

        System.out.println("T11 write indices tsykkel hakkab");
        byteBuf = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuf.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuf.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
        try {
            File fRoot = Environment.getExternalStorageDirectory();
            File f = new File(fRoot.getAbsolutePath() + sPath);

            if (!f.exists()) {
                System.out.println("T11 write teeme kataloogi "+sPath);
                f.mkdirs();
            }
            String fileName = sAuto + "._ind";
            File file = new File(f, fileName);

            tmpOut = new FileOutputStream(file);

                DataOutputStream dout = new DataOutputStream(tmpOut);
                // Indices are written with writeShort, 2 bytes each, which matches the division by
                // 2 in the zip reader.
                for (int ii = 0; ii < indices.length; ii++) {
                    try {
                        dout.writeShort(indices[ii]);
                    } catch (IOException e) {
                        System.out.println("T11 write normalite tsykkel hakkab"+e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                }
                try {
                    dout.flush();
                    dout.close();
                } catch (Exception ee) {
                    System.out.println("T11 write flush error" + ee.getLocalizedMessage());
                }
        } catch (FileNotFoundException e1) {
            System.out.println("T11 write 5 Error :" + e1.getLocalizedMessage()+" params:"+sPath+" sAuto="+sAuto);
            e1.printStackTrace();
        }
        System.out.println("T11 on oma t\u00F6\u00F6 \u00E4ra teinud");

    }

    /**
     * Collects positions, normals and texture coordinates into lists, and triangles into Face
     * objects, from the text lines. It then expands every triangle corner into its own slot in the
     * flat arrays, so no vertex is shared and each index equals its own position. sFN is used only
     * in the log lines and stays "err" if the string lookup throws.
     */
    private void readObjFile(Context context, int rid) {
        String sFN = "err";
        try {
            sFN = context.getResources().getString(rid).toLowerCase();
        } catch (Exception e) {
            System.out.print("err" + e.getLocalizedMessage());
        }
        InputStream is = context.getResources().openRawResource(rid);

        System.out.println("obj file");
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        System.out.println("T11 readobjfile alustas  sFN=" + sFN);
        ArrayList<Vector3> v = new ArrayList<Vector3>();
        ArrayList<Vector3> n = new ArrayList<Vector3>();
        ArrayList<Vector2> texture = new ArrayList<Vector2>();
        ArrayList<Face> f = new ArrayList<Face>();
        try {
            String line = "";
            while ((line = br.readLine()) != null) {
                // Splitting on runs of whitespace turns " v 1 2 3" into ["", "v", "1", "2", "3"].
                // Token 0 is then empty, so a line with leading whitespace matches no record.
                String[] toke = line.split("\\s+");

                if (toke.length > 0) {
                    if (toke[0].equals("v")) {
                        // A position needs x, y and z, and any extra tokens are ignored. A token
                        // that is not a number throws NumberFormatException, which the IOException
                        // handler does not catch, so the exception leaves the constructor.
                        if (toke.length < 4) {
                            System.out
                                    .println("Something is wrong with the obj loading");
                            continue;
                        }

                        v.add(new Vector3(Float.parseFloat(toke[1]), Float
                                .parseFloat(toke[2]), Float.parseFloat(toke[3])));
                    }

                    if (toke[0].equals("vn")) {
                        if (toke.length < 4) {
                            System.out
                                    .println("Something is wrong with the obj loading");
                            continue;
                        }

                        n.add(new Vector3(Float.parseFloat(toke[1]), Float
                                .parseFloat(toke[2]), Float.parseFloat(toke[3])));
                    }

                    // Only the first two values, u and v, are kept. A third texture coordinate is
                    // ignored.
                    if (toke[0].equals("vt")) {
                        if (toke.length < 3) {
                            System.out
                                    .println("Something is wrong with the obj loading");
                            continue;
                        }

                        texture.add(new Vector2(Float.parseFloat(toke[1]), Float
                                .parseFloat(toke[2])));
                    }

                    // Only faces with exactly three corners are accepted. Quads and larger
                    // polygons are logged and dropped, not split into triangles.
                    if (toke[0].equals("f")) {
                        if (toke.length != 4) {
                            System.out
                                    .println("Something is wrong with the obj loading");
                            continue;
                        }
                        Face face = new Face();

                        for (int i = 1; i < 4; i++) {
                            String s = toke[i];

                            // A corner that starts with a slash is skipped, and that corner keeps
                            // whatever Face set for it; a plain "v" corner has only its vertex.
                            int index = s.indexOf("/");
                            if (index == 0)
                                continue;

                            // The file's indices count from 1 and are stored counting from 0.
                            // "5/2/7" gives v=4, vt=1, vn=6. "5//7" splits to ["5", "", "7"], so
                            // vt is left as Face set it and vn becomes 6.
                            String split[] = s.split("/");

                            if (split.length > 0) {
                                face.v[i - 1] = Integer.valueOf(split[0]) - 1;
                            }

                            if (split.length > 1) {
                                if (split[1].length() > 0) {
                                    face.vt[i - 1] = Integer.valueOf(split[1]) - 1;
                                }
                            }

                            if (split.length > 2)
                                face.vn[i - 1] = Integer.valueOf(split[2]) - 1;
                        }

                        f.add(face);
                    }
                }
            }
            // Each face gives 3 corners, each with 3 position floats, 3 normal floats, 2 texture
            // floats and 1 index. For example, 10 faces give 90, 90, 60 and 30 slots. Indices are
            // shorts read as unsigned, so only 65536 corners can be addressed.
            vertices = new float[f.size() * 3 * 3];
            normals = new float[f.size() * 3 * 3];
            indices = new short[f.size() * 3];
            this.texture = new float[f.size() * 3 * 2];
            int vlast = 0, ilast = 0, tlast = 0, nlast = 0;
            for (int i = 0; i < f.size(); i++) {
                for (int j = 0; j < 3; j++) {
                    try {
                        // For face i and corner j, the slot is k = 3*i + j. Positions and normals
                        // go to 3k..3k+2, texture coordinates to 2k..2k+1, and indices[k] = k. For
                        // i=0, j=1 these are floats 3..5, 2..3 and index 1.
                        vertices[vlast++] = v.get(f.get(i).v[j]).x;
                        vertices[vlast++] = v.get(f.get(i).v[j]).y;
                        vertices[vlast++] = v.get(f.get(i).v[j]).z;
                        normals[nlast++] = n.get(f.get(i).vn[j]).x;
                        normals[nlast++] = n.get(f.get(i).vn[j]).y;
                        normals[nlast++] = n.get(f.get(i).vn[j]).z;
                        this.texture[tlast++] = texture.get(f.get(i).vt[j]).x;
                        this.texture[tlast++] = texture.get(f.get(i).vt[j]).y;
                        indices[ilast] = (short) ilast;
                        ilast++;
                    } catch (Exception e) {
                        // An unset or out-of-range index leaves the rest of this corner 0, and
                        // the next corner still starts at its own place.
                        System.out.println(e.getLocalizedMessage());
                        // Worked case: a failing lookup at ilast=4 sets vlast and nlast to 15 and
                        // tlast to 10. That is the start of corner 5. Values written for corner 4
                        // before the failure stay in place.
                        vlast = nlast = (ilast + 1) * 3;
                        tlast = (ilast + 1) * 2;
                        indices[ilast] = (short) ilast;
                        ilast++;
                    }
                }
            }
        } catch (IOException e) {
            // A read error keeps whatever arrays were assigned. If it happens before the
            // allocation above, vertices stays null and the calling constructor then fails when it
            // reads vertices.length.
            System.out.println("Mingi jama :");
        }
        System.out.println("T11 readobjfile loetud  sFN=" + sFN);
    }


    /**
     * Sets only the texture-coordinate pointer. Together with texturecoords_init and drawelem it
     * splits draw into steps: first init, then this call, then drawelem. The caller can change
     * texture or GL state between the steps.
     */
    public void texturecoords_only(GL10 gl) {
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
    }

    /**
     * Enables all three client arrays but sets only the vertex and normal pointers. The
     * texture-coordinate pointer has to be set before drawelem, by texturecoords_only or by an
     * earlier call that set it.
     */
    public void texturecoords_init(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);
    }

    /**
     * Draws indices.length indices and then turns off the three arrays, face culling and blending.
     * It leaves the blend function, the bound texture and the material as they were.
     */
    public void drawelem(GL10 gl) {
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);

        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Binds the texture name passed in instead of textures[0]. It also sets shininess 6 on front
     * and back faces, and that GL material state stays in effect after this call returns.
     */
    public void draw(GL10 gl, int texture) {

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

        // Blend off disables blending. LightBlend true adds the source color to the destination.
        // LightBlend false mixes by source alpha: with alpha 0.25, the result is 0.25 of the new
        // color plus 0.75 of the old one.
        if (Blend) {
            gl.glEnable(GL10.GL_BLEND);
            if (!LightBlend) {
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            } else {
                // Light Color
                gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
            }
        } else {
            gl.glDisable(GL10.GL_BLEND);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); //(count,type,stride,buffer);
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);        //(type,stride,buffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

        gl.glMaterialf(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, 6);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

        // After drawing, the three arrays, culling and blending are always switched off, whatever
        // their state was on entry. Callers therefore cannot count on blending staying enabled.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);

        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Same sequence as draw(GL10, int), but it binds the stored textures[0] and makes no material
     * call.
     */
    public void draw(GL10 gl) {

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

        if (Blend) {
            gl.glEnable(GL10.GL_BLEND);
            if (!LightBlend) {
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            } else {
                // Light Color
                gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
            }
        } else {
            gl.glDisable(GL10.GL_BLEND);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); //(count,type,stride,buffer);
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);        //(type,stride,buffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);

        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Binds no texture, so it draws with whatever texture is currently bound. When drawIndices is
     * false, nothing is drawn and the arrays stay enabled, pointing at this object's buffers,
     * ready for drawelem. Blending is still disabled at the end, so the blend setup made here is
     * gone before any later draw.
     */
    public void draw2(GL10 gl, boolean drawIndices) {

        if (Blend) {
            gl.glEnable(GL10.GL_BLEND);
            if (!LightBlend) {
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            } else {
                // Light Color
                gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
            }
        } else {
            gl.glDisable(GL10.GL_BLEND);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);


        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); //(count,type,stride,buffer);
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);        //(type,stride,buffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

        if (drawIndices) {
            gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        }
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Decodes the resource into a Bitmap and generates a new texture name into textures[0],
     * replacing the previous one. It then binds that name, sets filtering and wrapping, uploads
     * level 0 and frees the bitmap. It needs a current GL context on the calling thread.
     */
    public void loadTexture(GL10 gl, int resource, Context context, boolean mipmap) {

        InputStream is = context.getResources().openRawResource(resource);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            bitmap = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        gl.glGenTextures(1, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

        // With mipmap, minification uses GL_NEAREST_MIPMAP_LINEAR: it takes the nearest texel in
        // the two closest levels and blends between them. The smaller levels come from the static
        // helper call given the bitmap. Without mipmap, minification uses GL_NEAREST.
        if (mipmap) {
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST_MIPMAP_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            Radeon4000.generateMipmapsForBoundTexture(bitmap);
        } else {
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        }
        // GL_REPEAT tiles the texture, so a coordinate of 2.5 samples the same place as 0.5.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has already copied the pixels into GL, so the bitmap's memory can be freed
        // here without affecting the uploaded texture.
        bitmap.recycle();

    }
}
