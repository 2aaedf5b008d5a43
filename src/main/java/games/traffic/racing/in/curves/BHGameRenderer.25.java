package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView calls onSurfaceChanged on the GL thread for each new or resized surface, so every
 * layout value below is rebuilt on rotation.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer { 
   
	// Resets the viewport and projection, then recalculates the screen-dependent layout values.
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		BHEngine.AutoKiirus = BHEngine.AutoKiirusAlg; 
		
		gl.glViewport(0, 0, width, height);

		BHEngine.Viewport_KORGUS = height;
		BHEngine.Viewport_LAIUS = width;
		
		System.out.println("G112 Surfachanged oli autosid:" + BHEngine.autosid);

		gl.glMatrixMode(GL10.GL_PROJECTION); // select the projection matrix
		gl.glLoadIdentity(); // reset the projection matrix
		float Far = BHEngine.fFokusKaugus;
		// The 1.f factor forces float division; with ints alone, 1080/1920 would give 0 instead of
		// 0.5625.
		float yScale = 1.f*width/height;
		GLU.gluPerspective(gl, BHEngine.fZoomFactor, yScale, 0.05f, Far);
		// Leave modelview selected so later drawing transforms land in the right matrix.
		gl.glMatrixMode(GL10.GL_MODELVIEW); // select modelview matrix
		gl.glLoadIdentity(); // reset the matrix
		
		BHEngine.bRidaKinniFillAllowed = false;

		BHEngine.JoystickLeft_dY = -0.029f;
		BHEngine.nScaler = 0.1f;
		
		// Portrait
		BHEngine.Portrait = true;
		// Portrait values are set first; the width > height branch overrides them.
		BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height ) / (2.f*1.175f);
		BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / (2.f*1.825f);
		BHEngine.ny = BHEngine.ny * BHEngine.niJagaja;
		BHEngine.JoystickFire_dY = BHEngine.ny * 0.5f;
		BHEngine.JoystickLeft_dY = BHEngine.ny;

		// This choice uses BHEngine's stored screen size, not this method's width and height.
		if (BHEngine.ScreenWith>BHEngine.Screen_Height) {
            BHEngine.PLAYER_PYSS_deltaXnihe = -BHEngine.ScreenWith *BHEngine.PLAYER_PYSS_SCREENWKOEF_LAND;
			BHEngine.PLAYER_PYSS_deltaYkaugus  = BHEngine.PLAYER_PYSS_deltaYkaugusLand;
		} else {
            BHEngine.PLAYER_PYSS_deltaXnihe = -BHEngine.ScreenWith *BHEngine.PLAYER_PYSS_SCREENWKOEF_PORT;
			BHEngine.PLAYER_PYSS_deltaYkaugus  = BHEngine.PLAYER_PYSS_deltaYkaugusPort;
		}
        if (BHEngine.ScreenWith <700) {
			// PORT QVGA
			BHEngine.SCORE_dx = BHEngine.SCORE_dxPORT;
			BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORT;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORT;
			BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORT;
		} else {
			// PORT HVGA/HD
			BHEngine.SCORE_dx = BHEngine.SCORE_dxPORTHD;
			BHEngine.HEALTH_dx = BHEngine.HEALTH_dxPORTHD;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORTHD;
			BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_PORTHD;   			
		}
        BHEngine.SCORE_dxkoef = BHEngine.SCORE_dxkoefport;
		if (width> height) {
			// landscape
			BHEngine.n = -(BHEngine.ScreenWith / BHEngine.Screen_Height ) / (2.f*1.f);
            BHEngine.SCORE_dxkoef = BHEngine.SCORE_dxkoefland;
			if (BHEngine.ScreenWith<700) {
				// LAND QVGA
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLAND;
				BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLAND;
				BHEngine.AMMO_dx= BHEngine.AMMO_dxLAND;
				// ny is rebuilt here, so niJagaja is applied to it once in either orientation.
				BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / 1.9f;
				BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LAND;
			} else {  // LVGA-HD
                BHEngine.SCORE_dx = BHEngine.SCORE_dxLANDHD;
				BHEngine.HEALTH_dx = BHEngine.HEALTH_dxLANDHD;
				BHEngine.AMMO_dx= BHEngine.AMMO_dxLANDHD;
				BHEngine.ny = -( BHEngine.Screen_Height/ BHEngine.ScreenWith) / 1.45f;
				BHEngine.WRITE_SCALER = BHEngine.WRITE_SCALER_LANDHD; 			
			}
		
			BHEngine.ny = BHEngine.ny * BHEngine.niJagaja;
			BHEngine.JoystickLeft_dY = BHEngine.ny ;
			BHEngine.JoystickFire_dY = BHEngine.ny * 0.1f  ;
			BHEngine.nScaler = 0.125f;
			
			BHEngine.Portrait = false;
		} 
		// Scaling after the branch applies niJagaja once to whichever n was chosen.
		BHEngine.n = BHEngine.n * BHEngine.niJagaja;
		BHEngine.JoystickLeft_dX = BHEngine.n;
		
		BHEngine.PLAYER_POORA_DELTAX_KORDAJA = (1.f / (BHEngine.ScreenWith / 2 / BHEngine.xTouch_Turn_Kiirus));
		// This equals 2*k/H: with H = 800 and k = 1, a drag of 400 px yields 1.
		BHEngine.PLAYER_POORA_DELTAY_KORDAJA = (1.f / (BHEngine.Screen_Height / 2.f / BHEngine.xTouch_Turn_Kiirus));
        // HEALTH_dx now follows the joystick X offset, replacing the values chosen above; the
        // controls below are fractions of it.
        BHEngine.HEALTH_dx = BHEngine.JoystickLeft_dX*1.05f;
		
		BHEngine.JoystickLeft_dYCalculated = (BHEngine.JoystickLeft_dY_Baas - BHEngine.Screen_Height/2.f )*BHEngine.JoystickCalculatedScaler;
		if (BHEngine.ScreenWith<699) {
			BHEngine.JoystickLeft_dXCalculated = BHEngine.JoystickLeft_dX;
			BHEngine.JoystickLeft_dYCalculated = BHEngine.JoystickLeft_dY;
			BHEngine.JoystickVaheta_dXCalculated = BHEngine.JoystickLeft_dXCalculated;
		}
		BHEngine.JoystickVaheta_dXCalculated = BHEngine.HEALTH_dx*0.90f;
		BHEngine.JoystickFire_dX = BHEngine.JoystickLeft_dXCalculated*0.75f;
		BHEngine.JoystickFire_dX = BHEngine.HEALTH_dx*0.60f;
        BHEngine.JoystickFire_dY /=10.f;
		BHEngine.JoystickLeft_dXCalculated = BHEngine.HEALTH_dx*0.70f;
		BHEngine.JoystickLeft_dYCalculated = BHEngine.AMMO_y*0.70f;
		BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated*0.90f;
		// Each surface change resets the run: distance, speed, the player car and the start clock.
		BHEngine.Distance =0.f;
		BHEngine.AutoKiirus = 0.f;
		BHEngine.minuAuto.setReset();
		
		BHEngine.JoystickVaheta_dY = BHEngine.JoystickLeft_dYCalculated*0.80f;
        BHEngine.ClockAlgus = 0;
        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus = 0;
		
		BHEngine.bAlgus = true;
		BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;
		System.out.println("T59 onSurfChanged");
	} 

}
