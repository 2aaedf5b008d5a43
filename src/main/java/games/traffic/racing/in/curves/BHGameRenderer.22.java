package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

/**
 * Renderer for the racing scene. Per-frame state is read from and written back into static
 * BHEngine fields, so drawing a frame also moves some objects forward.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

	// --------------------------------------------------
	// ROHELISED- JA VERE-PLEKID
	// --------------------------------------------------
	// Statused: 1 = lendavad rohelised pritsmed, 2 = kasvav roheline lõik,
	// 3/4 = seisvad rohelised, 5 = lendavad verepritsmed, 6 = kasvav verelõik,
	// 7/8 = seisvad vere-plekid.
	private void drawBloodsRohelised(GL10 gl) {
		// roheplekid is a flat float array with roheplekid_Rec_Len floats per splat, so i is the
		// start of one record and Roheplekk.*.getValue() is an offset within it.
		for (int i = 0; i < BHEngine.roheplekke_Max * BHEngine.roheplekid_Rec_Len; i += BHEngine.roheplekid_Rec_Len) {
			// Only records with a status above zero are updated or drawn. The float status is cut
			// to an int for the switch, and values outside 1..8 are skipped.
			if (BHEngine.roheplekid[Roheplekk.Status.getValue() + i] > 0.0f) {
				switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue() + i]) {
				case 1:
					BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammX.getValue() + i];
					BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammY.getValue() + i];
					BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammZ.getValue() + i];
					// Size is multiplied every frame, so it changes geometrically. With a factor
					// of 0.98, for example, it is about 0.82 of its start size after 10 frames.
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.rohepritsmed_Size_dZoom;

					// maha jõudnud: jääb seisma
					if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
						// On landing, y is clamped and the tilt is fixed before drawing. The
						// landing frame is therefore already drawn in its resting pose, and from
						// the next frame the record takes a standing branch.
						BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.1f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.SeisevRohelisedpritsmed.getValue();
					}

					// Each case pushes and pops its own matrix, so one splat's transform never
					// leaks into the next.
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 2:
					// Grows by 0.002 per frame. Starting from 0, reaching a roheplekk_Size_Max of
					// 0.2 takes about 100 frames.
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;
					// The size check comes before drawing, so the frame that crosses the maximum
					// is still drawn at that slightly larger size. Later frames stay at it.
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.LoikSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					// Y scale stays 1 so the puddle spreads only on the ground plane.
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_dead.draw(gl);
					gl.glPopMatrix();
					break;

				case 3:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					// Standing splats ignore the stored angles and are always laid flat with a
					// fixed 90° turn about X.
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_dead.draw(gl);
					gl.glPopMatrix();
					break;

				case 4:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.roheline_pritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 5:
					BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammX.getValue() + i];
					BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammY.getValue() + i];
					BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[Roheplekk.SammZ.getValue() + i];
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.bloodpritsmed_Size_dZoom;
					// The heading is recomputed every frame from BHEngine.x and BHEngine.z, so the
					// flying blood follows their current values.
					BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i] = getRistNurk_degr(BHEngine.x, BHEngine.z);

					// maha jõudnud: jääb seisma
					if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
						// Blood lands lower (0.04) than the green splats (0.1), although the
						// landing test is the same y < 0.1.
						BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.04f;
						BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.BloodPritsmedSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 6:
					BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;
					if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
						BHEngine.roheplekid[Roheplekk.Status.getValue() + i] = Roheplekk_Status.BloodLoikSeisev.getValue();
					}

					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
					gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);
					BHEngine.bloodloik.draw(gl);
					gl.glPopMatrix();
					break;

				case 7:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.bloodpritsmed.draw(gl);
					gl.glPopMatrix();
					break;

				case 8:
					gl.glPushMatrix();
					gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
							BHEngine.roheplekid[Roheplekk.y.getValue() + i],
							BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
					gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1.0f,
							BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
					gl.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
					BHEngine.bloodloik.draw(gl);
					gl.glPopMatrix();
					break;

				default:
					break;
				}
			}
		}
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	private void draw2Dobjektid(GL10 gl, float x, float y, float z, int i) {
		// dzMuruTolge[i] picks which muru texture object this billboard uses.
		int tekstuurTolge = BHEngine.dzMuruTolge[i];

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		// no needs to rotate billboards

		BHEngine.muru[tekstuurTolge].draw(gl);

		if (BHEngine.TEST != BHEngine.TESTNORMAL) {
			if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {
				// testrežiimis siin midagi lisaks ei joonistata
			}
		}

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	private void draw2DobjektidStaatikloppu(GL10 gl, float x, float y, float z, int i) {
		int tekstuurTolge = BHEngine.dzMuruTolge[i];
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.muru[tekstuurTolge].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// VARIN
	// --------------------------------------------------
	private void corridorInitVarin() {
		BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
		BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta;
		BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta;
		BHEngine.CORRIDOR_VARIN_dYSammudeArv = 80; // Voldab kauaks Varin käib (Y)
		BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f;

		// The rest height is taken only when no shake is running. Restarting mid-shake keeps the
		// original height instead of the displaced one.
		if (!BHEngine.CORRIDOR_VARIN_BOOLEAN) {
			BHEngine.CORRIDOR_VARIN_yENNE = BHEngine.y;
		}

		BHEngine.CORRIDOR_VARIN_BOOLEAN = true;

		// Starting a shake always resets UFO_STATUS to 0.
		BHEngine.UFO_STATUS = 0;
	}

	/**
	 * Damped vertical shake, one step per call. y moves by dYSamm, and the direction (MARK) flips
	 * when y leaves the band around yENNE. Each flip shrinks the opposite bound by 0.8. With
	 * MaxYdelta 0.5, for example, the bounds go 0.5, then 0.4, then 0.32. MARK is not reset by
	 * corridorInitVarin, so a new shake starts in the last direction.
	 */
	private void corridorVarin() {

		if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {

			// * Y
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 74) {
				// Step size falls as the shake ages: 0.03 early, 0.02 after 60 steps, 0.01 after
				// 74.
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f * (float) (BHEngine.CORRIDOR_VARIN_MARK);
			} else if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 60
					&& BHEngine.CORRIDOR_VARIN_SammeTehtud < 74) {
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.02f * (float) (BHEngine.CORRIDOR_VARIN_MARK);
			} else {
				BHEngine.CORRIDOR_VARIN_dYSamm = 0.03f * (float) (BHEngine.CORRIDOR_VARIN_MARK);
			}

			BHEngine.y = BHEngine.y + BHEngine.CORRIDOR_VARIN_dYSamm;

			if (BHEngine.y < (BHEngine.CORRIDOR_VARIN_yENNE - BHEngine.CORRIDOR_VARIN_deltaYMiinus)) {
				BHEngine.CORRIDOR_VARIN_MARK = +1;
				BHEngine.CORRIDOR_VARIN_deltaYPluss *= 0.8f;
			}
			if (BHEngine.y > (BHEngine.CORRIDOR_VARIN_yENNE + BHEngine.CORRIDOR_VARIN_deltaYPluss)) {
				BHEngine.CORRIDOR_VARIN_MARK = -1;
				BHEngine.CORRIDOR_VARIN_deltaYMiinus *= 0.8f;
			}

			BHEngine.CORRIDOR_VARIN_SammeTehtud++;

			// After dYSammudeArv+1 steps (81 with the default 80), y is restored exactly to yENNE,
			// so no drift remains.
			if (BHEngine.CORRIDOR_VARIN_SammeTehtud > BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
				// algne asend tagasi :
				BHEngine.CORRIDOR_VARIN_BOOLEAN = false;
				BHEngine.y = BHEngine.CORRIDOR_VARIN_yENNE;
			}

		}

	}

	// --------------------------------------------------
	// TAEVAS 2
	// --------------------------------------------------
	private void drawTaevas2(GL10 gl) {
		// Sky plane is raised to TAEVAS2_KORGUS and scaled 110× in X and Z. The -90° turn about X
		// lays the quad horizontal.
		gl.glPushMatrix();
		gl.glNormal3f(0.0f, BHEngine.TAEVAS_NORMAL, 0.0f);
		gl.glTranslatef(-1.0f, BHEngine.TAEVAS2_KORGUS, -20.0f);
		gl.glScalef(110.0f, 1.0f, 110.0f);
		gl.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);

		// Scrolling is done on the texture matrix, so the geometry stays put while the image
		// slides.
		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glPushMatrix();
		gl.glTranslatef(BHEngine.TAEVAS2_SCROLL_SEIS, 0.0f, 0.0f);
		// Scroll offset only ever grows. Large values lose float precision over a long session.
		BHEngine.TAEVAS2_SCROLL_SEIS += BHEngine.TAEVAS2_SCROLL_SAMM;
		BHEngine.taevas2.draw(gl);
		gl.glPopMatrix();
		// Mode must be back to MODELVIEW before the outer pop, otherwise the pop would act on the
		// texture stack.
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// TEEPIIRE
	// --------------------------------------------------
	private void drawTeePiire(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.teepiire.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// POSTIKAD
	// --------------------------------------------------
	private void drawPostikad(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.postikad.draw(gl);
		gl.glPopMatrix();
	}

	// -------------------------------------------------------
	// LIIKLUSMÄRGID!
	// -------------------------------------------------------
	private void drawLiiklusmark(GL10 gl, float x, float y, float z, int tuup, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);

		BHEngine.liiklusraam.draw(gl);
		// tuup algab 1-st
		BHEngine.kiiruspiirang[tuup - 1].draw(gl);
		gl.glPopMatrix();

	}

	// --------------------------------------------------
	// DOLLARIKOTT
	// --------------------------------------------------
	private void drawDollariKott(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.dollarikott.draw(gl);
		BHEngine.dollariring.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// DOLLARI500
	// --------------------------------------------------
	private void drawDollari500(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();

		gl.glTranslatef(x, y, z);
		BHEngine.d500.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// KLAAS
	// --------------------------------------------------
	private void drawKlaas(GL10 gl, int nr, float x, float y, float z, float keeramiste_degr) {
		gl.glPushMatrix();

		gl.glTranslatef(x, y, z);

		// The order is translate, scale, then car rotation, so the glass follows the car's turn
		// and tilt around its own origin.
		gl.glScalef(BHEngine.autodeSuurendi, BHEngine.autodeSuurendi, BHEngine.autodeSuurendi);
		gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);

		// tekstuuri pööramine
		gl.glMatrixMode(GL10.GL_TEXTURE);
		// The texture-space rotation is pushed so it applies only to this glass draw.
		gl.glPushMatrix();
		gl.glRotatef(keeramiste_degr, 0.0f, 0.0f, 1.0f);

		// Back to MODELVIEW before drawing, so any matrix calls inside draw act on the model
		// stack. The texture rotation stays in effect.
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		BHEngine.klaas[nr].draw(gl);

		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glPopMatrix();
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// TRAHV
	// --------------------------------------------------
	private void drawtrahvP(GL10 gl, float x, float y, float z, float tNurk) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(tNurk, 0.0f, 1.0f, 0.0f);
		BHEngine.dollariring.draw(gl);
		gl.glPopMatrix();
	}

	// -------------------------------
	private void drawtrahvPP(GL10 gl, float x, float y, float z, float tNurk) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(tNurk, 0.0f, 1.0f, 0.0f);
		BHEngine.liiklusraam.draw(gl);
		gl.glPopMatrix();
	}

	// -------------------------------
	private boolean btrahvNahtav = false;

	/**
	 * Draws the fine marker aligned to the car's turn and tilt. Each call sets btrahvNahtav to
	 * true.
	 */
	private void drawtrahv(GL10 gl, float x, float y, float z, int BPLoendur) {
		btrahvNahtav = true;

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		// Non-uniform scale: 0.075 in Y makes it flatter than it is wide.
		gl.glScalef(0.1f, 0.075f, 0.1f);
		gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);
		BHEngine.trahv500.draw(gl);
		gl.glPopMatrix();

		if (BHEngine.bLogisse) {
			System.out.println("M192 kirjutame trahvi ind:" + BPLoendur);
		}

	}

	// --------------------------------------------------
	// PALMISTIK
	// --------------------------------------------------
	private void drawPalmistik(GL10 gl, float x, float y, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.palmistik.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw Puu 3DObj:
	// --------------------------------------------------
	private void drawPuuLehed3D(GL10 gl, float x, float y, float z, int nr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puulehed[nr].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw maastiku 3D objekt, pööratud
	// --------------------------------------------------
	private void draw3DmaastikObj(GL10 gl, float x, float y, float z, int nr, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);
		BHEngine.puulehed[nr].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw TUNNEL (kaks järjestikust objekti)
	// --------------------------------------------------
	private void drawTunnel(GL10 gl, float x, float y, float z, int nr) {
		// Draws puulehed[nr] and puulehed[nr + 1], so nr + 1 must also be a valid index.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puulehed[nr].draw(gl);
		BHEngine.puulehed[nr + 1].draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw VILKUR HALO
	// --------------------------------------------------
	private boolean bVilgub = false;

	/**
	 * bVilgub chooses the red or blue X offset. The offset is applied before scaling, so it is in
	 * unscaled units.
	 */
	private void drawvilkurhalo(GL10 gl, float x, float y, float z, float degr) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);

		if (bVilgub)
			gl.glTranslatef(BHEngine.vilkurDXRED, 0.0f, 0.0f);
		else
			gl.glTranslatef(BHEngine.vilkurDXBLUE, 0.0f, 0.0f);

		// Scale comes before the rotation, so the halo is squashed along its own Z after turning.
		gl.glScalef(0.5f, 0.5f, 0.2f);

		gl.glRotatef(degr, 0.0f, 1.0f, 0.0f);

		BHEngine.vilkurhalo.draw(gl);

		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// Draw MAED... *****
	// --------------------------------------------------
	private void drawMaed(GL10 gl, int i, int maetyyp) {
		gl.glPushMatrix();
		// MaedX is subtracted from GlobalXZ.X while MaedZ is added to GlobalXZ.Z.
		gl.glTranslatef(BHEngine.GlobalXZ.X - BHEngine.MaedX[i], BHEngine.MaedY[i],
				BHEngine.GlobalXZ.Z + BHEngine.MaedZ[i]);
		gl.glRotatef(BHEngine.MaedAngle[i], 0.0f, 1.0f, 0.0f);
		BHEngine.maed[maetyyp].draw(gl);

		// The cloud is pushed inside the hill's matrix, so it inherits the hill's position and
		// turn.
		if (BHEngine.PILVB[i]) {
			gl.glPushMatrix();

			// The proov offset is applied before the cloud's own offset, shifting every cloud by
			// the same amount.
			if (BHEngine.bPilvMuutub) {
				gl.glTranslatef(BHEngine.proovx, BHEngine.proovy, BHEngine.proovz);
			}

			gl.glTranslatef(BHEngine.PILVX[i], BHEngine.PILVY[i], BHEngine.PILVZ[i]);
			gl.glScalef(1.0f, 1.0f, BHEngine.PILVZSC[i]);
			BHEngine.pilv.draw(gl);
			gl.glPopMatrix();

		}
		gl.glPopMatrix();
	}

	// -----------------------------------------------------------
	// Draw PUUD 3D
	// -----------------------------------------------------------

	private void drawPuud3D(GL10 gl, float x, float y, float z) {

		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		BHEngine.puud3d.draw(gl);
		gl.glPopMatrix();
	}

	// --------------------------------------------------
	// MISSIOONI SALVESTAMINE
	// --------------------------------------------------
	private void saveMissionLocked(String missionid) {
		// Salvestame edu

		try {
			// A failure is only printed. The mission stays unsaved and no error reaches the
			// caller.
			Settingud.SetPrefBoolean(missionid, true, BHEngine.context);

		} catch (Exception e) {
			System.out.println("ERR v\ufffdtme Salvestamisel. Level: ERR=" + e.getMessage());
		}

	}

	/**
	 * Only records the message and sets the flag. Nothing is shown here.
	 */
	private void informeeriToastiga(String sMissionInformeeriTxt) {
		BHEngine.bMissionInformeeriToastiga = true;
		BHEngine.sMissionInformeeriTxt = sMissionInformeeriTxt;
	}

}
