package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	
	private boolean bTunnel = false;
	
	private int iSekund = 60;
	private String sWrite3 = ":";
	
	
	/**
	 * Draws the player's car from static BHEngine state: the autoVari mesh, the body or its crash
	 * parts, cockpit instruments, turn indicators and wheels. vilgub switches the left indicator
	 * and suundparemale the right.
	 */
	private void drawAuto(
			GL10 gl,
			float fXlevel,
			float fYlevel,
			float fZlevel, 
			float fYangle, 
			float fXangle,
			boolean vilgub,
			boolean suundparemale)
	{
		float peeglix = -0.4f;
		int autonr;
		autonr = BHEngine.iDefaultAuto;
		
		if (BHEngine.bdebugwrite)
		{
			float fLisa = 0;
			if (BHEngine.bCockpit)
			{
				// In cockpit view each debug line sits 0.03 further right than the one above,
				// starting at 0.06. So x runs -0.34, -0.31 up to -0.22 while y steps down 0.03
				// from 0.16.
				fLisa = (float) ((0.03f) + fLisa + 0.03);
			}
			
			if (BHEngine.sWrite0 != null) drawWrite(gl, peeglix +fLisa, 0.16f , -0.5f, BHEngine.sWrite0);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite != null) drawWrite(gl, peeglix + fLisa, 0.13f , -0.5f, BHEngine.sWrite);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite2 != null) drawWrite(gl, peeglix +fLisa, 0.10f , -0.5f, BHEngine.sWrite2);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (sWrite3 != null) drawWrite(gl, peeglix +fLisa, 0.07f , -0.5f, sWrite3);
			if (BHEngine.bCockpit) fLisa = fLisa + 0.03f;
			if (BHEngine.sWrite4 != null) drawWrite(gl, peeglix +fLisa, 0.04f , -0.5f, BHEngine.sWrite4);
		}
		
		float kamera_normarvnu; 
		float ffk;
	    if (BHEngine.bTunnel)
	    {
	    	kamera_normarvnu = BHEngine.AutoX + BHEngine.kamera_normeerija;
	    }
	    else
	    {
	    	kamera_normarvnu = BHEngine.AutoX + BHEngine.kamera_normeerija;
	    }
	    
	    // slower camera easing at the start and when leaving a tunnel
	    ffk = 0.04f;
	    if (BHEngine.bAlgus || (!BHEngine.bTunnel && bTunnel))
		{
			ffk = 0.01f;
		}
	    
	    
	    if (!bTunnel)
	    {
	    	// Each frame moves kamera_normeerija by ffk of the gap to the target, so normeerija
	    	// plus AutoX eases toward it. With ffk 0.04 a gap of 0.5 shrinks 4% per frame, to
	    	// about half after 17 frames. With 0.01 that takes about 69 frames.
	    	BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_EItunnel[autonr] - BHEngine.kamera_normeerija - BHEngine.AutoX);
	    	BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    }
	    else
	    {
	    	// In a tunnel the camera target depends on which side of AutoX 0.2 the car is.
	    	if (BHEngine.AutoX > 0.2f)
	    	{
	    		BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_tunnel_vasak - BHEngine.kamera_normeerija - BHEngine.AutoX); 
	    		BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    		if (BHEngine.bLogiTekitame) System.out.println("M01 kamera VT:" + kamera_normarvnu + " normeerija:" + BHEngine.kamera_normeerija + " autox:" + BHEngine.AutoX);
	    	}
	    	else
	    	{
	    		BHEngine.kamera_norm_dx = ffk * (BHEngine.kaamera_dx_tunnel - BHEngine.kamera_normeerija - BHEngine.AutoX ); 
	    		BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
	    	}
	    }
		
		// Wheel meshes start at car number 5, so car 5 uses autoratas[0].
		int ratasnr = autonr - 5;
		
		doFog (gl);
		float asuuren = BHEngine.autodeSuurendi;
		gl.glPushMatrix();
		gl.glTranslatef(fXlevel + 0.04f, 0.02f, fZlevel);
		{
			// Own matrix, so the autoVari rotation and scale do not reach the car body.
			gl.glPushMatrix();
			gl.glRotatef(fYangle, 0.0f, 1.0f, 0.0f);

			float d = 1.3199999f;
			
			gl.glScalef(BHEngine.variScaleX[BHEngine.iGaraaziAuto] * d, 1.0f, BHEngine.variScaleZ[BHEngine.iGaraaziAuto] * d);
			
			BHEngine.autoVari[0].draw(gl);
			gl.glPopMatrix();
		}
		// Undoes the 0.04 and 0.02 offsets above, so the body ends up at exactly fXlevel, fYlevel,
		// fZlevel.
		gl.glTranslatef(-0.04f, fYlevel - 0.02f, 0.0f);

		// The last call acts first on vertices. The body is tilted by AutoKaldeNurk about Z, then
		// turned about X and Y, then scaled uniformly.
		gl.glScalef(asuuren, asuuren, asuuren );
		gl.glRotatef(fYangle, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(fXangle, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(BHEngine.AutoKaldeNurk,0.0f, 0.0f, 1.0f);
		
		
		// When crashed, or in TESTNORMALTEST mode, the car is drawn as separate rear and front
		// parts so the front can be bent on its own.
		if (BHEngine.minuAuto.bCrashed || (BHEngine.TEST == BHEngine.TESTNORMALTEST))
		{
			if (BHEngine.minuAuto.bGetAvariiKaldeSammud()) 
				if (!BHEngine.bCockpit) 
				{
					BHEngine.minuAuto.doAvariiKaldeSammud();
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f); 
				}
			
			if (!BHEngine.bCockpit) 
			{
				if (BHEngine.autotagaosa[autonr] != null)
				{
					BHEngine.autotagaosa[autonr].draw(gl);
				}
			}
			else
			{
				BHEngine.autoseest[autonr].draw(gl);
			}
			// Keeps the front-part transforms below from reaching anything drawn later.
			gl.glPushMatrix();
			if (BHEngine.autoeeseraldib[autonr])
			{
				if (BHEngine.minuAuto.bAvariVasakNurkSodi)
				{
					gl.glPushMatrix();
					// The damaged half is moved by this car's kapottnihe offset and rotated about
					// that point. The left half uses getKapottLisa(0.5f), the right one 0.4f.
					gl.glTranslatef(0f,BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.30f + (BHEngine.minuAuto.getKapottLisa(0.5f)), 1f, 0f, 0f); 
					BHEngine.autoesiosavsodi[autonr].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosav[autonr].draw(gl);
				}    
					
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0f,BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);
					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha* 0.30f + (BHEngine.minuAuto.getKapottLisa(0.4f)), 1.0f, 0.0f, 0.0f); 
					BHEngine.autoesiosapsodi[autonr].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosap[autonr].draw(gl);
				}           
			}
			else
			{
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkZkallevasakparem, 0f, 0f, 1f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkYvasakuleparemale, 0f, 1f, 0f);
				gl.glRotatef((BHEngine.minuAuto.fAvariiNurkXkalleettetaha + BHEngine.minuAuto.getKapottLisa(0.5f)), 1f, 0f, 0f);
				BHEngine.autoesiosa[autonr].draw(gl);
			}

			gl.glPopMatrix();
		}
		else
		{
			if (!BHEngine.bCockpit)
			{
				BHEngine.autogr[BHEngine.iDefaultAuto].draw(gl);
				if (BHEngine.nuppPidurAll)
				{
					// brake lights are drawn without fog
					try
					{
						doDisableFog(gl);
						// Brake light meshes are indexed one below the car number.
						BHEngine.pidurituled[BHEngine.iDefaultAuto - 1].draw(gl);
						doFog (gl);
					}
					catch(Exception ex)
					{
					}
				}
			}
		}
		if (BHEngine.bCockpit)
		{
			BHEngine.autoseest[BHEngine.iDefaultAuto].draw(gl);
			
			// Needles and indicators are drawn only while ClockStatusTagurpidi is at most 3 and
			// the car has not crashed.
			if (BHEngine.ClockStatusTagurpidi <= 3 && !BHEngine.minuAuto.bCrashed)
			{
				//speedo
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXSpeed[BHEngine.iGaraaziAuto] + 0.079f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.22f);
				gl.glTranslatef(0.0f, BHEngine.spidoYSpeed[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				// The needle angle is AutoKiirus times 1091 plus 60 degrees. Speed 0 sits at 60,
				// and AutoKiirus 0.1 gives about 169.
				gl.glRotatef(BHEngine.AutoKiirus * 1000.0f * 1.091f + 60.0f, 0f, 0f, 1f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix(); 
				
				// tachometer
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXtaho[BHEngine.iGaraaziAuto] + 0.072f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.221f);
				gl.glTranslatef(0.0f, BHEngine.spidoYtaho[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto],BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glRotatef((BHEngine.minuAuto).ftahokas() + 60.0f, 0f, 0f, 1f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix(); 
				
				
				// left turn indicator
				if (vilgub)
				{
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.iSuunakadX[autonr] + 0.088f + BHEngine.iSuunakaddeltaX[autonr] , 0.0f, 0.0f);
					gl.glTranslatef(0.0f, 0.0f, 0.191f);
					gl.glTranslatef(0.0f, BHEngine.iSuunakadY[autonr] + 0.192f, 0.0f);
					gl.glScalef(0.15f, 0.1f, 0.5f);
					gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
					// Both indicators share the suunakas mesh; only the left one is turned 180
					// degrees about Y.
					gl.glRotatef(180.0f, 0f, 1f, 0f);
					BHEngine.suunakas.draw(gl);
					gl.glPopMatrix();
				}
				// right turn indicator
				if (suundparemale)
				{
					gl.glPushMatrix();
					gl.glTranslatef( - BHEngine.iSuunakadX[autonr] + 0.052f + BHEngine.iSuunakaddeltaX[autonr] , 0.0f, 0.0f);
					gl.glTranslatef(0.0f, 0.0f, 0.191f);
					gl.glTranslatef(0.0f, BHEngine.iSuunakadY[autonr] + 0.192f, 0.0f);
					gl.glScalef(0.15f, 0.1f, 0.5f);
					gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.suunakas.draw(gl);
					gl.glPopMatrix();
				}
			}
			else
			{
				gl.glPushMatrix();
				gl.glTranslatef(0.081f,0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, 0.180f);
				gl.glTranslatef(0.0f,0.190f, 0.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glPopMatrix();
			}
			
			gl.glTranslatef(BHEngine.delta_RoolX[autonr] + 0.073f,0.0f, 0.0f);
			gl.glTranslatef(0.0f, 0.0f, BHEngine.delta_RoolZ[autonr] + 0.24f);
			gl.glTranslatef(0.0f,BHEngine.delta_RoolY[autonr] + 0.22f, 0.0f);
			gl.glRotatef(-BHEngine.minuAuto.getRoolNurk(), 0.0f, 0.0f, 1.0f);
			BHEngine.rool[autonr].draw(gl);
		}
		// Exterior turn lamps exist only for car numbers above 4 and are drawn without fog.
		if (autonr > 4)
		{
			if (vilgub)
			{
				try
				{
					doDisableFog(gl);
					BHEngine.suundVasak[BHEngine.iDefaultAuto].draw(gl);
					doFog (gl);
				}
				catch(Exception ex)
				{
					System.out.println("F21 Err vasaksuunaga: auto:" + BHEngine.iDefaultAuto + " " + ex.getLocalizedMessage());
				}
			}
			if (suundparemale)
			{
				try
				{
					doDisableFog(gl);
					BHEngine.suundParem[BHEngine.iDefaultAuto].draw(gl);
					doFog (gl);
				}
				catch(Exception ex)
				{
					System.out.println("F21 Err paremsuunaga: auto:" + BHEngine.iDefaultAuto + " " + ex.getLocalizedMessage());
				}
			}
		}		
		
//auto ratas
		float KerroY = 0.0f;
		float YY = 0.06f;
		float fNYYKYY = (YY + KerroY);
		// The sign of kamera_normarvnu picks the wheel side, +0.179 or -0.192 along X.
		if (kamera_normarvnu < 0)
		{
			gl.glTranslatef(0.179f, fNYYKYY, 0.0f);
		}
		else
		{
			gl.glTranslatef(-0.192f, fNYYKYY, 0.0f);
		}
		if (!BHEngine.bCockpit)
		{
			// front wheel
			if(!BHEngine.minuAuto.bCrashed)
			{
				gl.glPushMatrix();
				if (kamera_normarvnu < 0 ) 
				{
					{
						iSekund--;
						gl.glTranslatef(BHEngine.AutoRattaNiheVEX[autonr], BHEngine.AutoRattaNihePEYE[autonr], BHEngine.AutoRattaNihePEZ[autonr]);
					}
				}
				else
				{
					{
						gl.glTranslatef(BHEngine.AutoRattaNihePEX[autonr], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[autonr]);
					}
				}
				float kerro = 1.00f;
				gl.glScalef(1.00f, BHEngine.AutoRattaZoomEsi[autonr] * kerro, BHEngine.AutoRattaZoomEsi[autonr] * kerro);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1.0f, 0.0f, 0.0f);
				BHEngine.autoratas[ratasnr].draw(gl);
				gl.glPopMatrix();
			}
			// rear wheel
			gl.glPushMatrix();
			if (kamera_normarvnu < 0 ) 
			{
				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[autonr], BHEngine.AutoRattaNihePPY[autonr], BHEngine.AutoRattaNihePPZ[autonr]);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakZ[autonr], 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakY[autonr], 0.0f, 1.0f, 0.0f);
			}
			else
			{
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[autonr], BHEngine.AutoRattaNiheVPY[autonr], BHEngine.AutoRattaNiheVPZ[autonr]);
			}
			iSekund--;
			// iSekund counts down and wraps from below 1 back to 120.
			if (iSekund < 1) iSekund = 120;
			gl.glScalef(1.00f, BHEngine.AutoRattaZoomY[autonr], BHEngine.AutoRattaZoomZ[autonr]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1.0f, 0.0f, 0.0f);
			BHEngine.autoratas[ratasnr].draw(gl);
			gl.glPopMatrix();
		}
		// Restores the matrix pushed before the car was placed.
		gl.glPopMatrix();
	}

}
