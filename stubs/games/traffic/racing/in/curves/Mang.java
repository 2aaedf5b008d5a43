package games.traffic.racing.in.curves;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device that hosts the game: starts BHEngine in Robolectric, drives its
 * renderer's surface and frame calls as Android's GL thread would (on GL10Stub, 60 frames a game
 * second), and plays as a player does, through the Activity's own touch and tilt handlers: gas,
 * tilt left and right, brake, and gas again into the traffic. Once a game second it prints what
 * the game computed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Mang {

	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Mang.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	private BHEngine mang;
	private ShadowSensorManager kalle;
	private Sensor kiirendus;

	@Test
	public void mangi() {
		int sekundeid = Integer.getInteger("sekundeid", 60);
		ActivityController<BHEngine> c = Robolectric.buildActivity(BHEngine.class);
		mang = c.get();
		kalle = shadowOf((SensorManager) mang.getSystemService(android.content.Context.SENSOR_SERVICE));
		kiirendus = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		kalle.addSensor(kiirendus);
		c.setup();
		GL10 gl = GL10Stub.create();
		BHGameRenderer renderer = mang.renderer;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, (int) BHEngine.ScreenWith, (int) BHEngine.Screen_Height);

		int avariisid = 0;
		boolean bOliAvariis = false;
		for (int s = 0; s < sekundeid; s++) {
			if (s == 1) puuduta(MotionEvent.ACTION_DOWN, 0.8f);          // gas
			if (s == sekundeid / 4) kalluta(-4f);                         // tilt left
			if (s == sekundeid / 4 + 3) kalluta(4f);                      // tilt right
			if (s == sekundeid / 4 + 6) kalluta(0f);
			if (s == sekundeid / 2) {                                     // brake
				puuduta(MotionEvent.ACTION_UP, 0.8f);
				puuduta(MotionEvent.ACTION_DOWN, 0.2f);
			}
			if (s == sekundeid / 2 + 4) {                                 // gas again, into the traffic
				puuduta(MotionEvent.ACTION_UP, 0.2f);
				puuduta(MotionEvent.ACTION_DOWN, 0.8f);
			}
			for (int k = 0; k < 60; k++) {
				renderer.onDrawFrame(gl);
				if (BHEngine.minuAuto.bCrashed && !bOliAvariis) avariisid++;
				bOliAvariis = BHEngine.minuAuto.bCrashed;
			}
			System.out.printf("s=%d speed=%dkm/h Distance=%.3f passed=%d crashes=%d fines=%d/%d/%d/%d dollars=%d%n", s,
					(int) (BHEngine.AutoKiirus * 1000), BHEngine.Distance, BHEngine.iOverPasses, avariisid,
					BHEngine.iTrahveKokkuKiirus, BHEngine.iTrahveKokkuTunnel, BHEngine.iTrahveKokkuDistance,
					BHEngine.iTrahveKokkuBadDriver, BHEngine.iDollarsEarned);
			if (Boolean.getBoolean("dbg")) { StringBuilder b = new StringBuilder("  cars praegu=" + BHEngine.autosidPraegu + " my sat=" + BHEngine.minuAuto.getCurrentSat());
				for (int i = 0; i < BHEngine.autosidPraegu; i++) { Auto a = BHEngine.autod[i]; b.append(String.format(" [%d s%d v%.3f %s%s%s x%.1f]", i, a.getCurrentSat(), a.get_Kiirus(), a.bCrashed ? "C" : "", a.bVisible() ? "V" : "", a.bKasVastuTulija() ? "O" : "", a.get_X())); }
				System.out.println(b); }
		}
	}

	private void puuduta(int action, float xOsa) {
		long t = SystemClock.uptimeMillis();
		mang.dispatchTouchEvent(MotionEvent.obtain(t, t, action, BHEngine.ScreenWith * xOsa, BHEngine.Screen_Height * 0.8f, 0));
	}

	private void kalluta(float f) {
		kalle.sendSensorEventToListeners(SensorEventBuilder.newBuilder(kiirendus, new float[] {-f, f, 9.8f}).build());
	}
}
