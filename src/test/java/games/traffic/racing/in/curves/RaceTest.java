package games.traffic.racing.in.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The race as the launcher starts it and a player drives it (view, models, pedals, tilt, drags, engine sound). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RaceTest {

    private final Mang m = new Mang();
    private final int algus = BHEngine.iMinuAlguseSat;
    private final int autosidKohe = BHEngine.autosidKohe;

    @After
    public void taasta() {
        BHEngine.iMinuAlguseSat = algus;
        BHEngine.bAinultPariPaeva = false;
        BHEngine.autosidKohe = autosidKohe;
        BHEngine.bRool = false;
        BHEngine.iMitmesJupp = 0;
    }

    /**
     * A race on the 110 km/h stretch, away from the cars placed at the start, with no oncoming
     * ones once under way (the game's traffic options).
     */
    private void tuhiTee() {
        BHEngine.iMinuAlguseSat = 800;
        BHEngine.autosidKohe = 1;
        BHEngine.bAinultPariPaeva = true;
    }

    @Test
    public void raceStartsOnItsSurfaceAndRunsFrameByFrame() {
        m.kaivita();
        assertTrue(((ViewGroup) m.mang.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
        assertTrue(BHEngine.autogr[BHEngine.iGaraaziAuto].getTexture() > 0);
        // the garage car is tuned by initCarSettingsByID at surface creation: type 5 is 100 km/h
        assertEquals(100, BHEngine.minuAuto.getKiirusPiiraja());
        m.kaadrid(120);
        assertTrue(BHEngine.Distance > 0f);
    }

    @Test
    public void gasBrakeTiltAndDragsReachTheCar() throws Exception {
        tuhiTee();
        m.kaivita();
        m.puuduta(MotionEvent.ACTION_DOWN, 0.8f);
        assertTrue(BHEngine.nuppGaasAll);
        m.kaadrid(60);
        float kiirus = BHEngine.AutoKiirus;
        m.kaadrid(120);
        float teel = BHEngine.Distance;
        assertTrue(BHEngine.AutoKiirus > kiirus);
        assertTrue(Heliplaat.helid().wasResourcePlayed(R.raw.soidumyra));

        m.rool = 0f; // held level through the start's countdown
        for (int k = 0; k < 600 && BHEngine.bAlgus; k++) m.kaadrid(1);
        assertTrue(BHEngine.Distance > teel);
        float suund = BHEngine.minuAuto.asend.fAutoNurkPoore;
        m.rool = 5f; // tilted left and held
        m.kaadrid(30);
        assertEquals(5f, BHEngine.SensorKalle, 0.01f);
        assertTrue(BHEngine.minuAuto.asend.fAutoNurkPoore > suund + 1f);
        m.rool = null; // back to keeping the lane

        int pinus = BHEngine.xtouchCounter; // the press that holds the gas is on the queue too
        m.puuduta(MotionEvent.ACTION_MOVE, 0.7f);
        m.puuduta(MotionEvent.ACTION_MOVE, 0.6f);
        assertEquals(pinus + 2, BHEngine.xtouchCounter);
        assertEquals(BHEngine.ScreenWith * 0.6f, BHEngine.deltaX[pinus + 2], 0.01f);

        kiirus = BHEngine.AutoKiirus;
        m.pidur();
        assertFalse(BHEngine.nuppGaasAll);
        assertTrue(BHEngine.nuppPidurAll);
        for (int k = 0; k < 300 && BHEngine.AutoKiirus >= kiirus; k++) m.kaadrid(1); // speed is read a few times a second
        assertTrue(BHEngine.AutoKiirus < kiirus);
        m.puuduta(MotionEvent.ACTION_UP, 0.2f);
        assertFalse(BHEngine.nuppPidurAll);
    }

    @Test
    public void aShiftUnderWayWhenTheCarIsPutInTopGearStaysThere() {
        tuhiTee();
        m.kaivita();
        m.puuduta(MotionEvent.ACTION_DOWN, 0.8f);
        MinuAuto auto = BHEngine.minuAuto;
        for (int k = 0; k < 1800 && !(auto.getMitmesKaik() == 4 && auto.fPoorded() > 1.7f); k++) m.kaadrid(1);
        m.puuduta(MotionEvent.ACTION_UP, 0.8f); // off the gas, as in a crash
        auto.doSetKaik(5);     // the upshift from 4 is under way when doSpeedUPMyCar puts the car in gear 5
        m.kaadrid(40);         // the frames step the shift through
        assertEquals(5, auto.getMitmesKaik());
        auto.setKiirus(0.05f); // as the head-on crash sets it
        m.kaadrid(30);
        assertTrue(Float.isFinite(BHEngine.AutoKiirus) && Float.isFinite(BHEngine.Distance));

        auto.doSetKaik(3);
        auto.doVahetaKaikAlla(); // a downshift under way when a new game resets the car
        auto.setReset();
        for (int k = 0; k < 40; k++) auto.doKaiguVahetus(); // the frames' shift steps
        assertEquals(1, auto.getMitmesKaik());
    }

    @Test
    public void lockedWheelsPlayTheSkidLoopUntilReleased() throws Exception {
        tuhiTee();
        m.kaivita();
        m.gaas();
        for (int s = 0; s < 30 && BHEngine.AutoKiirus < 0.065f; s++) m.kaadrid(60);
        m.pidur();
        for (int k = 0; k < 300 && BHEngine.minuAuto.iBlokkHeliStatus != 2; k++) m.kaadrid(1);
        assertTrue(Heliplaat.helid().wasResourcePlayed(R.raw.kets));
        m.puuduta(MotionEvent.ACTION_UP, 0.2f);
        for (int k = 0; k < 300 && BHEngine.minuAuto.iBlokkHeliStatus != 0; k++) m.kaadrid(1);
        assertEquals(0, BHEngine.minuAuto.iBlokkHeliStatus);
    }

    @Test
    public void pastTheLapEndTheRunIsBackAtTheStart() {
        tuhiTee();
        BHEngine.iMinuAlguseSat = 4150; // 22 points before the lap end
        m.kaivita();
        m.gaas();
        m.sekund();
        assertTrue(BHEngine.minuAuto.getCurrentSat() > 4150);
        for (int s = 0; s < 30 && BHEngine.minuAuto.getCurrentSat() > 4150; s++) m.sekund();
        assertTrue(BHEngine.minuAuto.getCurrentSat() < 100);
        for (int s = 0; s < 5; s++) m.sekund(); // and the race goes on from there
        assertTrue(BHEngine.minuAuto.getMz() < BHEngine.fMaxZMinuAutole && BHEngine.minuAuto.getCurrentSat() < 200);
    }

    @Test
    public void theLimitUnderTheCarIsTheTracks() {
        tuhiTee();
        m.kaivita();
        m.gaas();
        m.kaadrid(120);
        assertEquals(110, BHEngine.minuAuto.getiKiirusPiirang());
    }

    @Test
    public void aTiltIntoTheRailAfterTheStartKnocksTheSpeedDown() {
        tuhiTee();
        m.kaivita();
        m.gaas();
        for (int s = 0; s < 30 && (BHEngine.bAlgus || BHEngine.AutoKiirus < 0.05f); s++) m.sekund();
        m.rool = -6f; // hard over, into the rail beside its own lane
        boolean kolks = false;
        for (int k = 0; k < 600 && !kolks; k++) {
            m.kaadrid(1);
            kolks = BHEngine.minuAuto.bKolksHoogLangeb();
        }
        assertTrue(kolks && BHEngine.minuAuto.getDeltaX() < -1.2f);
        float kiirus = BHEngine.AutoKiirus;
        m.kaadrid(60);
        assertTrue(BHEngine.AutoKiirus < kiirus);
    }

    @Test
    public void aCrashedCarIsDrawnWithItsOwnWreckedFront() {
        tuhiTee();
        m.kaivita();
        m.kaadrid(60);
        Auto a = BHEngine.autod[0];
        a.setAutoID(5); // a car whose front breaks into a left and a right part
        a.setCrashed(true, 0);
        a.bAvariiParemNurkSodi = true; // its right front is wrecked, the player's is not
        BHEngine.autoesiosapsodi[5].setTexture(9001);
        List<Integer> tekstuurid = new ArrayList<>();
        GL10 gl = m.gl;
        m.gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, meetod, args) -> {
            if (meetod.getName().equals("glBindTexture")) tekstuurid.add((Integer) args[1]);
            return meetod.invoke(gl, args);
        });
        m.kaadrid(1);
        assertTrue(tekstuurid.contains(9001));
    }

    @Test
    public void dragsKeepSteeringPastAFullQueue() {
        tuhiTee();
        m.kaivita();
        BHEngine.bRool = true; // steering by dragging
        for (int k = 0; k < 250; k++) { // more samples than the queue holds, one a frame
            long t = android.os.SystemClock.uptimeMillis();
            m.mang.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400f + k % 2 * 16f, 300f + k % 2 * 8f, 0));
            m.kaadrid(1);
        }
        assertEquals(16f, Math.abs(BHEngine.PLAYER_POORA_DELTAX), 0.01f);
        assertEquals(8f, Math.abs(BHEngine.PLAYER_POORA_DELTAY), 0.01f);
    }

    @Test
    public void aSignAheadStandsAtItsRoadPiecesAngle() {
        tuhiTee();
        BHEngine.iMitmesJupp = 24; // the road from piece 24 on: a sign stands on piece 26, 80 ahead
        m.kaivita();
        m.kaadrid(1);
        assertTrue(m.mang.renderer.bLmark[2]);
        assertEquals(BHEngine.TeeIDsNihe[26].angle_rad, m.mang.renderer.fLmarkAngle[2], 0.001f);
    }

    @Test
    public void aCarPastTheEdgeKeepsAHeadingNearTheRoads() {
        tuhiTee();
        m.kaivita();
        m.gaas();
        for (int s = 0; s < 30 && (BHEngine.bAlgus || BHEngine.AutoKiirus < 0.05f); s++) m.sekund();
        m.rool = 0f;
        BHEngine.GlobalXZ.X += 2f; // the car out past the rail beside its lane
        float suund = BHEngine.minuAuto.getSatNurk() + 20f; // 20 degrees off the road, no U-turn
        BHEngine.minuAuto.asend.doSetAutoNurk(suund);
        m.kaadrid(5); // pushed back, it is past 1.5 for five frames: a slow tick falls among them
        assertEquals(suund, BHEngine.minuAuto.asend.fAutoNurkPoore, 1f);
    }
}
