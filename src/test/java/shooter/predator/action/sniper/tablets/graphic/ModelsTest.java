/*
 * Checks under Robolectric that models, walls, screen and square build their buffers and draw, by
 * wrapping GL10Stub in a proxy that records call arguments before forwarding each call. The first
 * test counts the indices each draw passes to glDrawElements, checks the binary arrays one model
 * constructor writes to external storage, and reads a Vector4 table. The second checks texture
 * coordinates after the square's setters, and parses an inline text model with two face forms.
 */
package shooter.predator.action.sniper.tablets.graphic;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;
import games.traffic.racing.in.curves.BHRuut4x4;
import games.traffic.racing.in.curves.BHScreen;
import games.traffic.racing.in.curves.BHWalls;
import games.traffic.racing.in.curves.GL10Stub;
import games.traffic.racing.in.curves.R;
import games.traffic.racing.in.curves.TekstiRessurss;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void modelsAndDataFilesBuildTheirBuffersAndDraw() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        GL10 stub = GL10Stub.create();
        List<Integer> drawn = new ArrayList<>();
        // The proxy forwards every call to the stub. For glDrawElements, a[1] is the index count.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> {
            if (m.getName().equals("glDrawElements")) drawn.add((Integer) a[1]);
            return m.invoke(stub, a);
        });
        new BH3DObject(c, R.raw.pilv).draw(gl);
        new BH3DObject(c, "foc.", R.raw.auto1_kere).draw(gl, 1);
        // The storage is reported mounted before the constructor whose written files are checked
        // below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new BH3DObject(c, R.raw.auto1_taga_obj, "/focus1", "auto1tagaosapk").draw2(gl, true);
        BHWalls walls = new BHWalls(c, R.raw.walls);
        walls.loadTexture(gl, R.raw.asfalt_pic, c);
        walls.draw(gl);
        BHScreen screen = new BHScreen();
        screen.loadTexture(gl, R.raw.font, c);
        screen.draw(gl, 0);
        BHRuut4x4 ruut = new BHRuut4x4();
        ruut.loadTexture(gl, R.raw.pluss10_pic, c);
        ruut.draw(gl);
        // Draws are recorded in call order: the three models and the walls give 36 indices each
        // (12 triangles), and the screen and the square give 6 each.
        assertEquals(Arrays.asList(36, 36, 36, 36, 6, 6), drawn);

        // the written arrays: 12 faces of 3 corners, big-endian, first corner (-0.25, 0, -0.8)
        File dir = new File(Environment.getExternalStorageDirectory(), "focus1");
        // 36 corners times 3 floats times 4 bytes gives 432 bytes. The texture file has 2 floats
        // per corner (288 bytes), and the index file has 2-byte shorts (72 bytes).
        assertEquals(36 * 3 * 4, new File(dir, "auto1tagaosapk._ver").length());
        assertEquals(36 * 3 * 4, new File(dir, "auto1tagaosapk._nor").length());
        assertEquals(36 * 2 * 4, new File(dir, "auto1tagaosapk._tex").length());
        assertEquals(36 * 2, new File(dir, "auto1tagaosapk._ind").length());
        // DataInputStream reads big-endian floats, so the first corner's x, y and z come out in
        // order.
        try (DataInputStream in = new DataInputStream(new FileInputStream(new File(dir, "auto1tagaosapk._ver")))) {
            assertEquals(-0.25f, in.readFloat(), 0f);
            assertEquals(0f, in.readFloat(), 0f);
            assertEquals(-0.8f, in.readFloat(), 0f);
        }

        Vector4[] nihe = GPUEngine.loeVector4(c, R.raw.tee_nihe);
        assertEquals(4, nihe.length);
        assertEquals(0.4226f, nihe[2].x, 0f);
        assertEquals(5.792f, nihe[3].angle_rad, 0f);
    }

    @Test
    public void textureSettersAndFacesWithoutTextureIndexReachTheDraw() {
        Context c = RuntimeEnvironment.getApplication();
        GL10 stub = GL10Stub.create();
        Map<String, Object> viimane = new HashMap<>(); // the last buffer each pointer call was given
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> {
            // Stores the last argument of each call that has arguments, keyed by method name, so a
            // later call of the same name overwrites it. For glDrawElements that argument is the
            // index buffer.
            if (a != null && a.length > 0) viimane.put(m.getName(), a[a.length - 1]);
            return m.invoke(stub, a);
        });
        BHRuut4x4 ruut = new BHRuut4x4();
        ruut.setTexture1x1();
        ruut.draw(gl);
        // Element 4 is the u of the third corner: 1 for the 1x1 mapping, 0.5 once the 2x2 setter
        // halves it.
        assertEquals(1f, ((FloatBuffer) viimane.get("glTexCoordPointer")).get(4), 0f);
        ruut.setTexture2x2();
        ruut.draw(gl);
        assertEquals(0.5f, ((FloatBuffer) viimane.get("glTexCoordPointer")).get(4), 0f);

        // a face in the "v//vn" form and one in the plain "v" form
        Context obj = TekstiRessurss.kontekst(c, "v 0 0 0\nv 1 0 0\nv 0 1 0\nvn 0 0 1\nf 1//1 2//1 3//1\nf 3 2 1\n");
        new BH3DObject(obj, 0).draw(gl);
        float[] v = new float[18];
        ((FloatBuffer) viimane.get("glVertexPointer")).duplicate().get(v);
        // Each face corner becomes its own vertex: face 1 gives corners 1,2,3 and face 2 gives
        // 3,2,1, so 6 vertices make 18 floats.
        assertEquals(Arrays.toString(new float[] {0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0}), Arrays.toString(v));
        // Element 8 is the z of the first face's third normal, taken from vn.
        assertEquals(1f, ((FloatBuffer) viimane.get("glNormalPointer")).get(8), 0f);
        short[] ind = new short[6];
        ((ShortBuffer) viimane.get("glDrawElements")).duplicate().get(ind);
        // Because corners are not shared, the indices simply count up from 0 to 5.
        assertEquals("[0, 1, 2, 3, 4, 5]", Arrays.toString(ind));
    }
}
