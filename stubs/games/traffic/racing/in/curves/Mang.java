package games.traffic.racing.in.curves;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

import shooter.predator.action.sniper.tablets.graphic.Muusika;

/**
 * Stand-in for the device that hosts the game: starts BHEngine in Robolectric, drives its
 * renderer's surface and frame calls as Android's GL thread would (on GL10Stub, 60 frames a game
 * second, the UI thread's second between them), and plays as a player does, through the
 * Activity's own touch and tilt handlers: gas, tilt left and right, brake, a swerve into the
 * oncoming lane, "Again" after a game over. Once a game second it prints what the game computed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Mang {

	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Mang.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	BHEngine mang;
	GL10 gl;
	private ShadowSensorManager kalle;
	private Sensor kiirendus;
	/** A tilt that the player holds, or null while the player keeps to sihtRida on the road. */
	Float rool;
	/**
	 * The line the player keeps: the offset from the track's middle. Its own lane, where the
	 * traffic going its way drives, is at -0.6.
	 */
	float sihtRida = -0.6f;
	int avariisid, mange;
	private int uuestiGaas;
	private boolean peatub;
	/** The player means to drive on (gas given), not to stop. */
	private boolean jalgGaasil;

	@Test
	public void mangi() {
		int sekundeid = Integer.getInteger("sekundeid", 60);
		kaivita();
		for (int s = 0; s < sekundeid; s++) {
			if (s == 1) gaas();
			if (s == sekundeid / 4) rool = 4f;                            // tilt left
			if (s == sekundeid / 4 + 2) rool = -4f;                       // tilt right
			if (s == sekundeid / 4 + 4) rool = null;                      // back to keeping the lane
			if (s == sekundeid / 2) pidur();
			if (s == sekundeid / 2 + 4) gaas();
			if (s == sekundeid * 3 / 4) sihtRida = 0.6f;                  // over into the oncoming lane
			if (s == sekundeid * 3 / 4 + 3) sihtRida = -0.6f;             // and back
			sekund();
			System.out.printf("s=%d speed=%dkm/h Distance=%.3f passed=%d crashes=%d games=%d fines=%d/%d/%d/%d"
					+ " police=%s dollars=%d achievements=%d music=%s%n", s, (int) (BHEngine.AutoKiirus * 1000), BHEngine.Distance,
					BHEngine.iOverPasses, avariisid, mange, BHEngine.iTrahveKokkuKiirus, BHEngine.iTrahveKokkuTunnel,
					BHEngine.iTrahveKokkuDistance, BHEngine.iTrahveKokkuBadDriver, BHEngine.iTrahvStatus > 0 ? "on" : "off",
					BHEngine.iDollarsEarned, saavutusi(), Muusika.isRunning ? "on" : "off");
		}
	}

	/** Opens the game as the launcher does, and the GL thread's first surface. */
	void kaivita() {
		for (int muusika : new int[] {R.raw.intromuusika, R.raw.soiduajal, R.raw.beibi}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://games.traffic.racing.in.curves/" + muusika),
					new ShadowMediaPlayer.MediaInfo(60000, 0));
		}
		Muusika.isRunning = false; // a new process
		ActivityController<BHEngine> c = Robolectric.buildActivity(BHEngine.class);
		mang = c.get();
		kalle = shadowOf((SensorManager) mang.getSystemService(Context.SENSOR_SERVICE));
		kiirendus = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		kalle.addSensor(kiirendus);
		c.setup();
		// Android starts the music Service that the game asked for
		Robolectric.buildService(Muusika.class, shadowOf(mang.getApplication()).getNextStartedService()).create().startCommand(0, 1);
		gl = GL10Stub.create();
		mang.renderer.onSurfaceCreated(gl, null);
		mang.renderer.onSurfaceChanged(gl, (int) BHEngine.ScreenWith, (int) BHEngine.Screen_Height);
	}

	/**
	 * One game second: the UI thread's turn, then 60 frames. The player answers a game-over dialog
	 * "Again" and gives gas once the new race runs, and pulls over for a police car with its lights
	 * on right behind it until its fine is done.
	 */
	void sekund() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		if (uuestiGaas > 0 && --uuestiGaas == 0) gaas();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			System.out.println("game over: pressing " + d.getButton(AlertDialog.BUTTON_POSITIVE).getText());
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			mange++;
			uuestiGaas = 2;
		}
		kaadrid(60);
	}

	void kaadrid(int n) {
		for (int k = 0; k < n; k++) {
			if (k % 6 == 0) {
				politseile();
				juhi();
			}
			boolean oli = BHEngine.minuAuto.bCrashed;
			mang.renderer.onDrawFrame(gl);
			if (BHEngine.minuAuto.bCrashed && !oli) avariisid++;
		}
	}

	private static int saavutusi() {
		int n = 0;
		for (boolean b : BHEngine.lboardAchievements) if (b) n++;
		return n;
	}

	/** Pulls over for a police car with its lights on right behind, and waits out its fine. */
	private void politseile() {
		boolean trahv = BHEngine.iTrahvStatus != 0 || politseiTaga();
		if (trahv && !peatub) pidur();
		if (peatub && !trahv) gaas();
		peatub = trahv;
	}

	/** A police car with its lights on, at most 20 track points behind the player. */
	static boolean politseiTaga() {
		int minu = BHEngine.minuAuto.getCurrentSat();
		for (int i = 0; i < BHEngine.autosidPraegu; i++) {
			Auto a = BHEngine.autod[i];
			if (a.bIsPolice() && a.bAlarmSees && !a.bCrashed && a.getCurrentSat() <= minu && a.getCurrentSat() > minu - 20) return true;
		}
		return false;
	}

	void gaas() {
		jalgGaasil = true;
		puuduta(MotionEvent.ACTION_UP, 0.2f);
		puuduta(MotionEvent.ACTION_UP, 0.8f);
		puuduta(MotionEvent.ACTION_DOWN, 0.8f);
	}

	void pidur() {
		jalgGaasil = false;
		puuduta(MotionEvent.ACTION_UP, 0.8f);
		puuduta(MotionEvent.ACTION_DOWN, 0.2f);
	}

	/** A finger on (or off) the screen at xOsa of its width, low down where the pedals are. */
	void puuduta(int action, float xOsa) {
		long t = SystemClock.uptimeMillis();
		mang.dispatchTouchEvent(MotionEvent.obtain(t, t, action, BHEngine.ScreenWith * xOsa, BHEngine.Screen_Height * 0.8f, 0));
	}

	/** The device tilted so that the game reads f as its side tilt (positive steers left). */
	void kalluta(float f) {
		kalle.sendSensorEventToListeners(SensorEventBuilder.newBuilder(kiirendus, new float[] {f, -f, 9.8f}).build());
	}

	/**
	 * The player's hands: keep to the line (sihtRida), pull aside from an oncoming car that comes
	 * down it, overtake a slower car ahead when the other lane is clear or else lift off the gas
	 * behind it, and tilt toward the chosen line along the road's heading.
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
				// keeps 1.1 clear of its centre, toward the own side: both half-widths and the 0.6 that
				// an angled car reaches beyond its centre; the rails stand at 1.35
				if (ees < 25) siht = Math.max(-1.05f, Math.min(siht, kylg - 1.1f));
			}
		}
		boolean aeglaneEes = false; // a slower car close ahead on the player's line, that it can't pass
		for (int i = 0; i < BHEngine.autosidPraegu; i++) {
			Auto a = BHEngine.autod[i];
			int ees = a.getCurrentSat() - minu;
			if (a.bCrashed || a.bKasVastuTulija() || a.getCurrentSat() < 0 || ees < 0 || ees >= 12 || a.get_Kiirus() >= BHEngine.AutoKiirus) continue;
			if (sihtRida < 0 && !vastuLahedal) siht = 0.6f;
			else if (ees < 6 && Math.abs(kylg(a) - BHEngine.minuAuto.getDeltaX()) < 0.7f) aeglaneEes = true;
		}
		// lifts off the gas behind it, and gives gas again once it is passed or gone
		if (jalgGaasil && !BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus == 0 && aeglaneEes == BHEngine.nuppGaasAll) {
			puuduta(aeglaneEes ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN, 0.8f);
		}
		int sat = Math.max(0, Math.min(minu, BHEngine.koordsAutod.p.size() - 1));
		float k = -3f * (BHEngine.minuAuto.getDeltaX() - siht)
				- 0.5f * (BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.koordsAutod.p.get(sat).getNurk());
		kalluta(Math.max(-6f, Math.min(6f, k)));
	}

	/** How far a car is from the track's middle, to the same side as the player's getDeltaX. */
	static float kylg(Auto a) {
		chipset.Koords p = BHEngine.koordsAutod.p.get(Math.min(a.getCurrentSat(), BHEngine.koordsAutod.p.size() - 1));
		double n = Math.toRadians(p.getNurk());
		return (float) ((a.get_X() - p.getX()) * Math.cos(n) - (a.get_Z() - p.getZ()) * Math.sin(n));
	}
}
