package games.traffic.racing.in.curves;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 renderer (no GPU here): every GL call is taken and
 * dropped, except glGenTextures, which hands out increasing texture names as a driver does.
 */
public final class GL10Stub {

	private GL10Stub() {
	}

	public static GL10 create() {
		final int[] jargmine = {1};
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						int n = (Integer) args[0];
						for (int i = 0; i < n; i++) {
							if (args[1] instanceof int[]) {
								((int[]) args[1])[(Integer) args[2] + i] = jargmine[0]++;
							} else {
								((IntBuffer) args[1]).put(jargmine[0]++);
							}
						}
					}
					Class<?> t = method.getReturnType();
					if (t == int.class) return 0;
					if (t == boolean.class) return false;
					if (t == float.class) return 0f;
					return null;
				});
	}
}
