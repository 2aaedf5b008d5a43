package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;

/**
 * This class is responsible for the rendering/drawing part
 *
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

	/**
	 * Per-frame steps added to the camera position and angles during the intro countdown.
	 */
	private float fAlgus_XNurkSamm;
	private float fAlgus_XSamm;
	private float fAlgus_YNurkSamm;
	private float fAlgus_YSamm;
	private float fAlgus_ZNurkSamm;
	private float fAlgus_ZSamm;

	private int indeks;
	private float xNurk;
	private float yNurk;
	private float zNurk;

	private boolean bTunnel = false;
	float kmx = 2.0f;
	private float yvibra = 0.0f;
	private float yvibraSamm = 0.0f;
	/**
	 * The lower bound starts as the mirror of the upper one. Each is shrunk separately by the
	 * shake.
	 */
	private float yvibraMax = yvibraMaxOrigin;
	private float yvibraMin = -yvibraMax;

	private int yvibraSamme = 0;

	/**
	 * Indexed by tekstuurid values via getValue().
	 */
	private int[] trahvitekstuurid = new int[12];
	private boolean bNotTunnel = false;
	private int iKameraMuutja = 0;
	private int iKaameraAsukoht = 4;

	private void drawCamera(GL10 gl) {
		// The camera is rebuilt from identity every frame, so the rotations and translations below
		// never build up across frames.
		gl.glLoadIdentity();

		// Reset every frame, so the up vector passed to gluLookAt below is (0, 1, 0) unless it is
		// changed between here and there.
		BHEngine.CAM_LookatX_Running = 0.0f;
		// vertical camera shake, damped on every turn of direction
		if (yvibraSamme > 0) {
			yvibra += yvibraSamm;
			// Each time the shake overshoots a bound, the step reverses and the opposite bound
			// shrinks to 80%, so the swing dies out. Example: bounds ±1.0 become -0.8 after the
			// top turn, then +0.8 after the bottom turn. The extra add steps yvibra back toward
			// the range.
			if (yvibra > yvibraMax) {
				yvibraSamm *= -1.0f;
				yvibraMin *= 0.8f;
				yvibra += yvibraSamm;
			}
			if (yvibra < yvibraMin) {
				yvibraSamm *= -1.0f;
				yvibraMax *= 0.8f;
				yvibra += yvibraSamm;
			}
			// yvibraSamme counts the frames of shake left. At zero the height snaps back to
			// kaamera_korgus.
			yvibraSamme--;
			BHEngine.y = BHEngine.kaamera_korgus + yvibra;
		} else {
			BHEngine.y = BHEngine.kaamera_korgus;
		}
		float kaamera_nurk;
		kaamera_nurk = -20.0f;
		if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE) {
			if (iKameraMuutja < 1 && BHEngine.TEST != BHEngine.TESTPEALTAIELIKVAADE) {
				iKameraMuutja = BHEngine.iKaameraMuutjaMax;
				iKaameraAsukoht++;
				bNotTunnel = !bNotTunnel;
				if (iKaameraAsukoht > 4) {
					iKaameraAsukoht = 3;
				}
			}
			if (iKaameraAsukoht == 2) {
				BHEngine.z = -44.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 1) {
				BHEngine.z = -22.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 3) {
				BHEngine.z = -1.5f;
				BHEngine.kamera_normeerija = -1.0f;
				yNurk = 16.0f;
				BHEngine.y = 2.0f;
				kaamera_nurk = 0.0f;
			} else if (iKaameraAsukoht == 4) {
				BHEngine.x = 0.0f;
				BHEngine.z = -1.5f;
				BHEngine.kamera_normeerija = -1.0f;
				yNurk = 16.0f;
				BHEngine.y = 2.0f;
				kaamera_nurk = 0.0f;
			} else if (iKaameraAsukoht == 5) {
				BHEngine.x = -10.5f;
				BHEngine.z = -17.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -3.0f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 8) {
				BHEngine.x = -5.0f;
				BHEngine.z = -3.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = 2.0f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 7) {
				BHEngine.x = -10.5f;
				BHEngine.z = -11.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -0.5f;
				kaamera_nurk = -20.0f;
			} else if (iKaameraAsukoht == 6) {
				BHEngine.x = -16.5f;
				BHEngine.z = -51.5f;
				BHEngine.kamera_normeerija = -7.5f;
				yNurk = 45.5f;
				BHEngine.y = -5.5f;
				kaamera_nurk = -20.0f;
			} else {
				BHEngine.z = -22.5f;
				BHEngine.y = 10.5f;
				BHEngine.kamera_normeerija = -20.5f;
				yNurk = 45.5f;
				BHEngine.y = 10.5f;
				kaamera_nurk = -20.0f;
			}
		}
		// Checked before the countdown below decrements, so this fires on the frame where the
		// counter still reads 1.
		if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE && BHEngine.iAlgusSammeTeha == 1) {
			BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
			if (BHEngine.bLogiTekitame) {
				System.out.println("M397 polleri disain aktivated");
			}
		}
		if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.NORMAL
				|| BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE) {
			if (BHEngine.iAlgusSammeTeha > 0) {
				BHEngine.iAlgusSammeTeha--;
				if (BHEngine.iAlgusSammeTeha == 1) {
					if (BHEngine.iGaraaziAuto == 7) {
						BHEngine.autogr[BHEngine.iGaraaziAuto]
								.setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);
						BHEngine.autogr[BHEngine.iGaraaziAuto]
								.setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
					}
				}
				// Intro fly-in: each frame moves the camera by a fixed step. The total travel is
				// the step times the frames left in iAlgusSammeTeha.
				BHEngine.x += fAlgus_XSamm;
				BHEngine.y += fAlgus_YSamm;
				BHEngine.z += fAlgus_ZSamm;
				yNurk += fAlgus_YNurkSamm;
				xNurk += fAlgus_XNurkSamm;
				zNurk += fAlgus_ZNurkSamm;
			} else {
				// && binds tighter than ||, so the top-view test applies only together with the
				// bRajaPiirdeRooliPooramine() check. The other four flags act alone.
				if (BHEngine.bCockpit || BHEngine.minuAuto.bCrashed || BHEngine.bTestCollisions
						|| BHEngine.bTestPolitseiVaatega
						|| BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE
								&& !BHEngine.minuAuto.bRajaPiirdeRooliPooramine()) {
					BHEngine.bCockpit = false;
				} else {
					BHEngine.bCockpit = true;
					BHEngine.x = 0.0f;
					BHEngine.y = 0.0f;
					BHEngine.z = 0.0f;
					yNurk = 0.0f;
					BHEngine.bAlgus = true;
				}
			}
		}
		if (BHEngine.bLogiTekitame) {
			if (BHEngine.Distance < 0.17f) {
				System.out.println("M7170 ind:" + indeks + " fAutoNurkPoore:"
						+ BHEngine.minuAuto.asend.fAutoNurkPoore + " rool:"
						+ BHEngine.minuAuto.getRoolNurk() + " nurkLiikumine:"
						+ BHEngine.minuAuto.getLiikumisNurk() + " getRaskusKeskmNurk:"
						+ BHEngine.minuAuto.getRaskusKeskmNurk() + " getfRaskusKese:"
						+ BHEngine.minuAuto.getfRaskusKese());
			}
		}
		if (BHEngine.TEST != BHEngine.TESTPROOVX) {
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y, BHEngine.z + BHEngine.lz, BHEngine.x,
					BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		} else {
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y, BHEngine.z + BHEngine.lz, BHEngine.x,
					BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		}

		// The flag makes the mirror happen once per sign change of AutoX. The offset is reflected
		// about fVasakKaameraOrig. Example: orig 2.0 and dx 0.5 give 1.5.
		if (BHEngine.AutoX > 0.0f && !BHEngine.bVasakKaamera) {
			BHEngine.bVasakKaamera = true;
			BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX;
		}
		if (BHEngine.AutoX < 0.0f && BHEngine.bVasakKaamera) {
			BHEngine.bVasakKaamera = false;
			BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX;

		}

		// Per-frame decay of the side offset. After 60 frames, 0.95 leaves about 4.6% and 0.997
		// leaves about 83.5%.
		if (BHEngine.bTunnel && BHEngine.AutoX < 0.0f) {
			BHEngine.fVasakuKaameraDX *= 0.95f;
		} else {
			BHEngine.fVasakuKaameraDX *= 0.997f;
		}

		// iAlgusSammeTeha has already been decremented above this frame. The intro angles are
		// applied only while it is still positive.
		if (!BHEngine.minuAuto.bCrashed) {
			if (BHEngine.iAlgusSammeTeha > 0) {
				gl.glRotatef(yNurk, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(xNurk, 1.0f, 0.0f, 0.0f);
				gl.glRotatef(zNurk, 0.0f, 0.0f, 1.0f);
			}
			gl.glTranslatef(BHEngine.kamera_normeerija,
					BHEngine.kaamera_dy_tunnel + 0.42f, BHEngine.kaamera_dz_tunnel
							- 0.3f);
			kmx = BHEngine.KaameraNurk[BHEngine.iDefaultAuto];
			// These modes drop the preset pitch, so only the tunnel pitch is applied.
			if (BHEngine.TEST == BHEngine.TESTNORMAL || BHEngine.TEST == BHEngine.TESTNORMALTEST
					|| BHEngine.TEST == BHEngine.TESTPIDURAJAD || BHEngine.TEST == BHEngine.TESTEKRAAN
					|| BHEngine.TEST == BHEngine.NORMAL) {
				kaamera_nurk = 0.0f;
			}
			gl.glRotatef(BHEngine.kaamera_nurk_tunnel + kaamera_nurk, 1.0f, 0.0f, 0.0f);
			// The heading rotation, including the per-car kmx, starts only once the intro
			// countdown has ended.
			if (BHEngine.iAlgusSammeTeha < 1) {
				gl.glRotatef(BHEngine.kaamera_nurk_tunnelY - kmx + yNurk, 0.0f, 1.0f, 0.0f);

			}
		} else {
			// crash camera is lowered while the car stands still
			float updX = 0.0f;
			if (BHEngine.minuAuto.getSeisa()) {
				updX = -1.0f;
			}
			if (bTunnel && BHEngine.AutoX > 0.0f) {
				gl.glTranslatef(-BHEngine.kaamera_dx_tunnel
						+ (BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX), BHEngine.kaamera_dy_avarii
						+ BHEngine.kaamera_dy_delta, BHEngine.kaamera_dz_avarii + BHEngine.kaamera_dz_delta);
			} else {
				gl.glTranslatef(-BHEngine.kaamera_dx_avarii + BHEngine.kaamera_dx_delta,
						BHEngine.kaamera_dy_avarii + BHEngine.kaamera_dy_delta + updX,
						BHEngine.kaamera_dz_avarii + BHEngine.kaamera_dz_delta);
			}
			gl.glRotatef(BHEngine.kaamera_nurk_avarii + BHEngine.kaamera_nurk_delta - kmx, 1.0f, 0.0f,
					0.0f);
			// The crash offsets shrink 1% per frame. After 100 frames about 37% is left.
			BHEngine.kaamera_dx_delta *= 0.99f;
			BHEngine.kaamera_dy_delta *= 0.99f;

			BHEngine.kaamera_dz_delta *= 0.99f;
			BHEngine.kaamera_nurk_delta *= 0.99f;
		}
	}

	/**
	 * A new hint is taken only when no hint is running. Otherwise it is dropped, not queued.
	 */
	private void infoHint(String sInfoToastTxt2, int iInfoToast2, int iInfoHoivatudSekonds2) {
		if (BHEngine.iInfoHoivatudSekonds < 1) {
			BHEngine.iInfoHoivatudSekonds = iInfoHoivatudSekonds2;
			BHEngine.sInfoToastTxt = sInfoToastTxt2;
			BHEngine.iInfoToast = iInfoToast2;
		}
	}

	/**
	 * Pads to two digits: 7 gives "07" and 12 gives "12". Any negative number also gets a "0"
	 * prefix, so -5 gives "0-5".
	 */
	private String textNumber(int i) {
		return i < 10 ? "0" + Integer.toString(i) : Integer.toString(i);
	}

	private void drawWrite(GL10 gl, float wrx, float wry, float wrz, String wrText) {
		// Draw the letters
		String uTxt;
		uTxt = wrText.toUpperCase();
		// the results of these calls are not used
		wrText.replace("-1", ":");
		uTxt.replace('.', ' ');
		uTxt.replace(':', ' ');
		uTxt.trim();
		// Text longer than 50 characters keeps its first 49. Text of exactly 50 is kept whole.
		if (uTxt.length() > 50) {
			uTxt = uTxt.substring(0, 49);
		}
		int i; // looper
		// kept between characters: unknown characters reuse the previous size
		float fTextuureSuurus = 0.04f;
		gl.glPushMatrix(); // save matrix
		for (i = 0; i < uTxt.length(); i++) {
			char text = uTxt.charAt(i);

			// glyph cell in the 6 x 6 font texture
			float textuuriX = 0.8333334f;
			float textuuriY = 0.6666667f;
			switch (text) {
			case '0':
				textuuriX = 0.0f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '1':
				textuuriX = 0.16666667f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '2':
				textuuriX = 0.33333334f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '3':
				textuuriX = 0.5f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '4':
				textuuriX = 0.6666667f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '5':
				textuuriX = 0.8333334f;
				textuuriY = 0.8333334f;
				fTextuureSuurus = 0.03f;
				break;
			case '6':
				textuuriX = 0.0f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '7':
				textuuriX = 0.16666667f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '8':
				textuuriX = 0.33333334f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case '9':
				textuuriX = 0.5f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'A':
				textuuriX = 0.6666667f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'B':
				textuuriX = 0.8333334f;
				textuuriY = 0.6666667f;
				fTextuureSuurus = 0.03f;
				break;
			case 'C':
				textuuriX = 0.0f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'D':
				textuuriX = 0.16666667f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'E':
				textuuriX = 0.33333334f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'F':
				textuuriX = 0.5f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'G':
				textuuriX = 0.6666667f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'H':
				textuuriX = 0.8333334f;
				textuuriY = 0.5f;
				fTextuureSuurus = 0.03f;
				break;
			case 'I':
				textuuriX = 0.0f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'J':
				textuuriX = 0.16666667f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'K':
				textuuriX = 0.33333334f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'L':
				textuuriX = 0.5f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'M':
				textuuriX = 0.6666667f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'N':
				textuuriX = 0.8333334f;
				textuuriY = 0.33333334f;
				fTextuureSuurus = 0.035f;
				break;
			case 'O':
				textuuriX = 0.0f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'P':
				textuuriX = 0.16666667f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'Q':
				textuuriX = 0.33333334f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'R':
				textuuriX = 0.5f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'S':
				textuuriX = 0.6666667f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'T':
				textuuriX = 0.8333334f;
				textuuriY = 0.16666667f;
				fTextuureSuurus = 0.035f;
				break;
			case 'U':
				textuuriX = 0.0f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'V':
				textuuriX = 0.16666667f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'X':
				textuuriX = 0.33333334f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case 'Y':
				textuuriX = 0.5f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			case ':':
				textuuriX = 0.6666667f;
				textuuriY = 0.0f;
				fTextuureSuurus = 0.04f;
				break;
			default:
				// '%', spaces and unknown characters: last cell of the bottom row
				textuuriY = 0.0f;
				break;
			}

			// Spaces draw nothing but still advance the pen below.
			if (text != ' ') {
				// The modelview is reset per glyph, so the position depends only on wrx. The
				// push/pop around the loop gives the caller its matrix back.
				gl.glLoadIdentity();
				gl.glTranslatef(wrx, wry, wrz);
				gl.glScalef(BHEngine.WRITE_SCALER, BHEngine.WRITE_SCALER, 1.0f);

				// move the texture matrix onto the glyph's cell
				gl.glMatrixMode(GL10.GL_TEXTURE);
				gl.glPushMatrix();
				gl.glLoadIdentity();
				gl.glTranslatef(textuuriX, textuuriY + fTextuureSuurus, 0.0f);
				// A 0.155 by 0.100 sample stays inside one 1/6-wide cell.
				gl.glScalef(0.155f, 0.100f, 1.0f);

				BHEngine.write.draw(gl, 0);
				gl.glPopMatrix(); // restore texture matrix
				// Must return to MODELVIEW, or later transforms would land on the texture matrix.
				gl.glMatrixMode(GL10.GL_MODELVIEW);

			}
			// The pen advances 2 * WRITE_SCALER per character.
			wrx += BHEngine.WRITE_SCALER * 2.0f;
		} // end for loop
		gl.glPopMatrix(); // restore matrix

	}

	/**
	 * Starts a new hit: stores the push vector and restarts the step counter.
	 */
	private void initHaavaMangijat(float mangija_porkab_dX, float mangija_porkab_dZ) {
		BHEngine.mangija_porkab_dX = mangija_porkab_dX;
		BHEngine.mangija_porkab_dZ = mangija_porkab_dZ;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}

	/**
	 * The magnitude is capped at 7 and divided by 8, so the result runs from 1.0 down to 0.125.
	 * Example: -3.5 gives 1 - 3.5/8 = 0.5625.
	 */
	private float getVolumeMono(float volandmeteindeks) {
		float volandmeteindeksloodang;
		float volandmeteindeksloodangmuutja;
		volandmeteindeksloodang = Math.abs(volandmeteindeks);
		volandmeteindeksloodangmuutja = volandmeteindeksloodang > 7.0f ? 7.0f : volandmeteindeksloodang;
		float absEngineVolume = 1.0f - Math.abs(volandmeteindeksloodangmuutja / 8.0f);
		if (absEngineVolume > 1.0f) {
			absEngineVolume = 1.0f;
		}
		return absEngineVolume;
	}

	/**
	 * Gives 1.0 at rest and 0.0 at maxspeed or above. With maxspeed 0 the division is 0/0, and NaN
	 * is returned.
	 */
	private float getVolumeMono(float volandmeteindeks, float maxspeed) {
		volandmeteindeks = Math.abs(volandmeteindeks);
		volandmeteindeks = volandmeteindeks > maxspeed ? maxspeed : volandmeteindeks;
		float absEngineVolume = 1.0f - Math.abs(volandmeteindeks / maxspeed);
		if (absEngineVolume > 1.0f) {
			absEngineVolume = 1.0f;
		}
		return absEngineVolume;
	}

	/**
	 * Same curve as getVolumeMono scaled to 0..100. Example: 30 at max 120 gives 75. Float
	 * division by zero does not throw, so maxspeed 0 yields NaN, not the catch path.
	 */
	private float getVolume100(float volandmeteindeks, float maxspeed) {
		try {
			volandmeteindeks = Math.abs(volandmeteindeks);
			volandmeteindeks = volandmeteindeks > maxspeed ? maxspeed : volandmeteindeks;
			float ratio = volandmeteindeks / maxspeed;
			float absEngineVolume = 1.0f - Math.abs(ratio);
			if (absEngineVolume > 1.0f) {
				absEngineVolume = 1.0f;
			}
			absEngineVolume *= 100.0f;
			if (absEngineVolume > 100.0f) {
				absEngineVolume = 100.0f;
			}
			return absEngineVolume;
		} catch (Exception e) {
			System.err.println(e.getLocalizedMessage());
			return 0.0f;
		}
	}

	/**
	 * The argument is the status slot at the end of a 9-float record. Slots -4 and -1 are not
	 * written.
	 */
	private void updateRaketid(int helipalliraketiindeks) {
		BHEngine.PR_raketid[helipalliraketiindeks - 8] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[helipalliraketiindeks - 7] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[helipalliraketiindeks - 6] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[helipalliraketiindeks - 5] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[helipalliraketiindeks - 3] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[helipalliraketiindeks - 2] = BHEngine.Predator_Kahur_Nurk;
		BHEngine.PR_raketid[helipalliraketiindeks] = BHEngine.Predator_Lask_Status;
	}

	/**
	 * Same record as updateRaketid, indexed from its first slot, so updateRaketid(i + 8) writes
	 * the same slots. Slots i+4 and i+7 are not written. The angle here comes from
	 * Predator_Lask_Nurk, not Predator_Kahur_Nurk.
	 */
	private void updatePRRaketidMassiivi(int i) {
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i + 1] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i + 2] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i + 3] = BHEngine.Predator_Lask_SammX;
		BHEngine.PR_raketid[i + 5] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i + 6] = BHEngine.Predator_Lask_Nurk;
		BHEngine.PR_raketid[i + 8] = BHEngine.Predator_Lask_Status;
	}

	private void logi(String string) {
		// logging is switched off
	}

}
