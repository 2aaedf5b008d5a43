package games.traffic.racing.in.curves;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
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
		for (int muusika : new int[] {R.raw.intromuusika, R.raw.soiduajal, R.raw.beibi}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://games.traffic.racing.in.curves/" + muusika),
					new ShadowMediaPlayer.MediaInfo(60000, 0));
		}
		ActivityController<BHEngine> c = Robolectric.buildActivity(BHEngine.class);
		mang = c.get();
		kalle = shadowOf((SensorManager) mang.getSystemService(android.content.Context.SENSOR_SERVICE));
		kiirendus = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		kalle.addSensor(kiirendus);
		if (Integer.getInteger("autosid", 0) > 0) android.preference.PreferenceManager.getDefaultSharedPreferences(mang).edit().putInt("autosid", Integer.getInteger("autosid")).commit();
		c.setup();
		// Android starts the music Service that the game asked for
		Robolectric.buildService(Muusika.class, shadowOf(mang.getApplication()).getNextStartedService()).create().startCommand(0, 1);
		GL10 gl = GL10Stub.create();
		BHGameRenderer renderer = mang.renderer;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, (int) BHEngine.ScreenWith, (int) BHEngine.Screen_Height);

		int avariisid = 0, uuestiGaas = -1;
		boolean bOliAvariis = false;
		for (int s = 0; s < sekundeid; s++) {
			if (s == 1) puuduta(MotionEvent.ACTION_DOWN, 0.8f);          // gas
			if (s == uuestiGaas) {                                        // the new race: gas again
				puuduta(MotionEvent.ACTION_UP, 0.8f);
				puuduta(MotionEvent.ACTION_DOWN, 0.8f);
			}
			if (s == sekundeid / 4) rool = 4f;                            // tilt left
			if (s == sekundeid / 4 + 2) rool = -4f;                       // tilt right
			if (s == sekundeid / 4 + 4) rool = null;                      // back to keeping the lane
			if (s == sekundeid / 2) {                                     // brake
				puuduta(MotionEvent.ACTION_UP, 0.8f);
				puuduta(MotionEvent.ACTION_DOWN, 0.2f);
			}
			if (s == sekundeid / 2 + 4) {                                 // gas again
				puuduta(MotionEvent.ACTION_UP, 0.2f);
				puuduta(MotionEvent.ACTION_DOWN, 0.8f);
			}
			if (s == sekundeid * 3 / 4) sihtRida = 0.6f;                  // over into the oncoming lane
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the UI thread's second
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			if (d != null && d.isShowing()) {
				System.out.println("game over: pressing " + d.getButton(AlertDialog.BUTTON_POSITIVE).getText());
				d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				uuestiGaas = s + 2;
			}
			for (int k = 0; k < 60; k++) {
				if (k % 6 == 0) juhi();
				renderer.onDrawFrame(gl);
				if (BHEngine.minuAuto.bCrashed && !bOliAvariis) avariisid++;
				bOliAvariis = BHEngine.minuAuto.bCrashed;
			}
			if (Boolean.getBoolean("dbg3")) System.out.println("  gaas=" + BHEngine.nuppGaasAll + " pidur=" + BHEngine.nuppPidurAll + " kaik=" + BHEngine.minuAuto.getMitmesKaik() + " poorded=" + BHEngine.minuAuto.fPoorded() + " crashed=" + BHEngine.minuAuto.bCrashed + " trahv=" + BHEngine.iTrahvStatus + " algus=" + BHEngine.iAlgusSammeTeha);
			System.out.printf("s=%d X=%.2f h=%.1f gx=%.2f dx=%.2f kalle=%.1f speed=%dkm/h Distance=%.3f passed=%d crashes=%d fines=%d/%d/%d/%d dollars=%d music=%s lim=%d pol=%d trahv=%d%n", s, BHEngine.AutoX, BHEngine.minuAuto.asend.fAutoNurkPoore, BHEngine.GlobalXZ.X, BHEngine.minuAuto.getDeltaX(), BHEngine.SensorKalle,
					(int) (BHEngine.AutoKiirus * 1000), BHEngine.Distance, BHEngine.iOverPasses, avariisid,
					BHEngine.iTrahveKokkuKiirus, BHEngine.iTrahveKokkuTunnel, BHEngine.iTrahveKokkuDistance,
					BHEngine.iTrahveKokkuBadDriver, BHEngine.iDollarsEarned, Muusika.isRunning ? "on" : "off", BHEngine.iKiirusPiirang, BHEngine.iKutsuPoller, BHEngine.iTrahvStatus);
			if (Boolean.getBoolean("dbg")) { StringBuilder b = new StringBuilder("  cars praegu=" + BHEngine.autosidPraegu + " my sat=" + BHEngine.minuAuto.getCurrentSat());
				for (int i = 0; i < BHEngine.autosidPraegu; i++) { Auto a = BHEngine.autod[i]; b.append(String.format(" [%d s%d v%.3f %s%s%s x%.1f]", i, a.getCurrentSat(), a.get_Kiirus(), a.bCrashed ? "C" : "", a.bVisible() ? "V" : "", a.bKasVastuTulija() ? "O" : "", a.get_X())).append(String.format("h%.0f k%.0f ", a.asend.fAutoNurkPoore, a.koords == null || a.getCurrentSat() < 0 ? -999f : a.koords[a.getCurrentSat()].getNurk())); }
				System.out.println(b); }
		}
	}

	private void puuduta(int action, float xOsa) {
		long t = SystemClock.uptimeMillis();
		mang.dispatchTouchEvent(MotionEvent.obtain(t, t, action, BHEngine.ScreenWith * xOsa, BHEngine.Screen_Height * 0.8f, 0));
	}

	/** A tilt that the player holds, or null while the player keeps to sihtRida on the road. */
	private Float rool;
	/** The lane the player keeps: the offset from the track's middle, own lane on the right. */
	private float sihtRida = -0.6f;

	/**
	 * The player's hands: keep to the lane (sihtRida), pull aside from an oncoming car that comes
	 * down that lane, overtake a slower car ahead when the other lane is clear, and tilt toward
	 * the chosen line along the road's heading.
	 */
	private void juhi() {
		if (rool != null) {
			kalluta(rool);
			return;
		}
		int minu = BHEngine.minuAuto.getCurrentSat();
		float siht = sihtRida;
		boolean vastuLahedal = false;
		for (int i = 0; i < BHEngine.autosidPraegu; i++) {
			Auto a = BHEngine.autod[i];
			int ees = a.getCurrentSat() - minu;
			if (a.bCrashed || a.getCurrentSat() < 0 || ees < 0) continue;
			if (a.bKasVastuTulija() && ees < 40) {
				vastuLahedal = true;
				float kylg = kylg(a);
				if (ees < 25 && Math.abs(kylg - siht) < 0.8f) siht = kylg > sihtRida ? -1.3f : kylg + 0.9f;
			}
		}
		for (int i = 0; i < BHEngine.autosidPraegu && sihtRida < 0 && !vastuLahedal; i++) {
			Auto a = BHEngine.autod[i];
			int ees = a.getCurrentSat() - minu;
			if (!a.bCrashed && !a.bKasVastuTulija() && ees >= 0 && ees < 12 && a.get_Kiirus() < BHEngine.AutoKiirus) siht = 0.6f;
		}
		int sat = Math.max(0, Math.min(minu, BHEngine.koordsAutod.p.size() - 1));
		float k = -3f * (BHEngine.minuAuto.getDeltaX() - siht)
				- 0.5f * (BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.koordsAutod.p.get(sat).getNurk());
		kalluta(Math.max(-6f, Math.min(6f, k)));
	}

	/** How far a car is from the track's middle, to the same side as the player's getDeltaX. */
	private static float kylg(Auto a) {
		chipset.Koords p = BHEngine.koordsAutod.p.get(Math.min(a.getCurrentSat(), BHEngine.koordsAutod.p.size() - 1));
		double n = Math.toRadians(p.getNurk());
		return (float) ((a.get_X() - p.getX()) * Math.cos(n) - (a.get_Z() - p.getZ()) * Math.sin(n));
	}

	private void kalluta(float f) {
		kalle.sendSensorEventToListeners(SensorEventBuilder.newBuilder(kiirendus, new float[] {f, -f, 9.8f}).build());
	}
}
