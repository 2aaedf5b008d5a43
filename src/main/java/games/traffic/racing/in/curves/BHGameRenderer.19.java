package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	
	private double fsinArg = 0f;
	private float txMFin;
	private float tzMFin;
	
	private boolean bVilkurJoonistati;
	
	private int indeks;
	
	boolean bBadDriver = false;
	boolean bBadDriverDistance = false;
	float fOverSpeedDistance = 0f;
	boolean bKiirusYletamineKirja = false;
	
	boolean bVastuTulija;
	boolean bPolitseiAuto;
	
	private float trahvAlgDistance;
	
	// politsei vms
	int iPolSatteMinust = 0;
	private boolean bKutsuPolitsei = false;
	private boolean bAlarmPeal = false;
	private int iPolitseiCount=0;

	private boolean bGaasi=false;
	
	private float fPollerKasiX = 0.f;
	private float fPollerKasiY = 0.f;
	private float fPollerKasiZ = 0.f;
	private float fPollerKasiN = 0.f;
	private boolean bPollerKasi = false;
	private int iDrawCars = 0;
	private boolean bAchievemntsChanged = false;
	private float fDeltaZVol;
	private float fDeltaXVol = 0f;

	private int iLahedaimAuto = -1;
	private int iVaheSatteTeisega = 0;
	
	private void JoonistaAutod(GL10 gl) {
		if (BHEngine.iTrahvStatus == 3 || BHEngine.bTestimeTrahvi) {
			drawtrahv(gl, txMFin, BHEngine.y
					+ BHEngine.trahvCoordsEkr.y
					+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], tzMFin, 5);
			// trahvi asukoht ekraani koordinaatidest
			BHEngine.trahvCoords.x = BHEngine.x + BHEngine.trahvCoordsEkr.x - BHEngine.kamera_normeerija;
			BHEngine.trahvCoords.y = BHEngine.y + BHEngine.trahvCoordsEkr.y;
			BHEngine.trahvCoords.z = BHEngine.z + BHEngine.trahvCoordsEkr.z;
		} else {
			// Status 2 follows the ticket with a sideways sway of at most 0.5. Status 4 reuses the
			// last txMFin/tzMFin, so the ticket stays where it was.
			if (BHEngine.iTrahvStatus == 4 || BHEngine.iTrahvStatus == 2) {
				if (BHEngine.iTrahvStatus == 2 ||
						BHEngine.bTestimeTrahvi) {
					txMFin = BHEngine.trahvCoords.x + (float) Math.sin(fsinArg) * 0.5f;
					tzMFin = BHEngine.trahvCoords.z;	
				}
				if (BHEngine.bLogiTekitame) {
					System.out.println("M192 stat2 tx:" + txMFin + " tz:" + tzMFin);
				}
				drawtrahv(gl, txMFin, BHEngine.AutoY
						+ BHEngine.trahvCoordsMinu.y
						+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], tzMFin, 4);
			} else {
				if (BHEngine.iTrahvStatus == 5) {
					// The trahvCoordsMinu offset is turned by the car's heading, which is given in
					// degrees.
					float txM = (float) Math
							.toRadians(BHEngine.minuAuto.nurkPoorde);
					float txMin = BHEngine.AutoX
							+ BHEngine.trahvCoordsMinu.x * (float) Math.cos(txM)
							+ BHEngine.trahvCoordsMinu.z * (float) Math.sin(txM);
					float tzMin = BHEngine.AutoZ
							+ BHEngine.trahvCoordsMinu.x * (float) Math.sin(txM)
							+ BHEngine.trahvCoordsMinu.z * (float) Math.cos(txM);
					if (BHEngine.bLogiTekitame) {
						System.out.println("M192 stat5 tx" + txMin + " tz:"
								+ tzMin);
					}
					drawtrahv(gl, txMFin, BHEngine.AutoY
							+ BHEngine.trahvCoordsMinu.y
							+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto],
							tzMFin, 3);
				} else
				{
					if (BHEngine.TEST == BHEngine.TESTNORMALTEST)
					{
						float txM = (float) Math
								.toRadians(BHEngine.minuAuto.nurkPoorde);
						float txMin = BHEngine.AutoX
								+ BHEngine.trahvCoordsMinu.x * (float) Math.cos(txM)
								+ BHEngine.trahvCoordsMinu.z * (float) Math.sin(txM);
						float tzMin = BHEngine.AutoZ
								+ BHEngine.trahvCoordsMinu.x * (float) Math.sin(txM)
								+ BHEngine.trahvCoordsMinu.z * (float) Math.cos(txM);
						drawtrahv(gl, txMin, BHEngine.AutoY
								+ BHEngine.trahvCoordsMinu.y
								+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto],
								tzMin, 2);
					}
				}
			}
		}

		float texKaldeNurk = BHEngine.minuAuto.getRoolNurk();
		if (BHEngine.minuAuto.bCrashed == false) {
			BHEngine.minuAuto.nurkPoorde = BHEngine.minuAuto.asend.fAutoNurkPoore;
			if (BHEngine.bLogiTekitame) {
				if (indeks < 200
						&& Float.isNaN(BHEngine.minuAuto.asend.fAutoNurkPoore)) {
					System.out
							.println("M7170 fAutoNurkPoorde ajab jura NaN");
				}
			}
		}

		BHEngine.AutoKaldeNurk = texKaldeNurk * BHEngine.AutoKiirus
				* BHEngine.AutoKaldeConst;
		BHEngine.AutoKaldeNurk = BHEngine.minuAuto.getfRaskusKese();
		
		// Crashed auto keeramine
		if (BHEngine.minuAuto.bCrashed == true) {
			BHEngine.minuAuto.nurkPoorde = BHEngine.minuAuto.nurkPoorde
					+ BHEngine.minuAuto.nurkPooreSamm;
			// The spin step decays by 3% per call, e.g. 10, 9.7, 9.409. The total extra turn from
			// a step of 10 therefore stays below about 333.
			BHEngine.minuAuto.nurkPooreSamm = BHEngine.minuAuto.nurkPooreSamm * 0.97f;
		}
		
		BHEngine.AutoRattaNurk = BHEngine.AutoRattaNurk + Math.abs(BHEngine.AutoKiirus)
				* BHEngine.rattaConstant;

		// auto
		bVilkurJoonistati = false;
		iDrawCars = 0;
		// Only the first autosidPraegu cars are looked at, and iDrawCars counts the visible ones.
		for (int iSafety = 0; iSafety < BHEngine.autosidPraegu; iSafety++) {
			if (BHEngine.bTestimeTrahvi) {
				doJoonistaAutoleTrahvSappa(gl, iSafety);
			}

			if (BHEngine.autod[iSafety].bVisible()) {
				float aNurk;
				if (BHEngine.autod[iSafety].bCrashed) {
					aNurk = BHEngine.autod[iSafety].getNurkAvariil();
				} else {
					aNurk = BHEngine.autod[iSafety].asend.fAutoNurkPoore;
				}

				iDrawCars++;

				drawAutodMuud(gl, BHEngine.GlobalXZ.X
						+ BHEngine.autod[iSafety].get_X(),
						BHEngine.autod[iSafety].fbaasY + 0.1f,
						BHEngine.GlobalXZ.Z
								+ BHEngine.autod[iSafety].get_Z(), aNurk,
						BHEngine.autod[iSafety].getfRaskusKese(),
						BHEngine.autod[iSafety].getSuund(), iSafety);
				if (bPolitseiAuto && bAlarmPeal) {
					if (iPolSatteMinust>0 && iPolSatteMinust<10) {
						// joonistame poogo ja postid
						if (!bVastuTulija) {
							bPollerKasi = true;
							fPollerKasiX = BHEngine.autod[iSafety]
									.getTrX(0.5f, 0);
							fPollerKasiZ = BHEngine.autod[iSafety]
									.getTrZ(0.5f, 0);
							fPollerKasiY = 0.5f;
							fPollerKasiN = BHEngine.autod[iSafety].asend.fAutoNurkPoore;
						}
					}
				}

			}
		}

		// The hand is cleared only when the alarm is off or iPolSatteMinust is outside 0..10. At
		// exactly 0 or 10 it keeps its last position, although only 1..9 sets it.
		if (bPollerKasi) {
			if (bAlarmPeal) {
				if (iPolSatteMinust < 0 || iPolSatteMinust > 10) {
					bPollerKasi = false;
				}
			} else {
				bPollerKasi = false;
			}
		}

		if (BHEngine.bFantoomAuto) {
			drawAutodMuud(gl, BHEngine.minuAuto.x + BHEngine.fdeltaX,
					BHEngine.AutoY, BHEngine.minuAuto.z + BHEngine.fdeltaZ,
					BHEngine.minuAuto.nurkPoorde + BHEngine.iFantoomNurk, 0 * BHEngine.autod[0].getNurkVert(),
					BHEngine.autod[0].getSuund(), 0);
		}

		// The own car is hidden only when drawing is forbidden and the cockpit view is on, or
		// while the phantom car is drawn instead.
		if (BHEngine.minuAuto.getVisible() && !BHEngine.bFantoomAuto && (!BHEngine.bJoonistaAutoKeelatud || !BHEngine.bCockpit)) {
			// Your own auto
			drawAuto(gl, BHEngine.minuAuto.x, BHEngine.AutoY, BHEngine.minuAuto.z, BHEngine.minuAuto.nurkPoorde,
					-BHEngine.AutoNurkVert, BHEngine.minuAuto.bVasakVilgub(), BHEngine.minuAuto.bParemVilgub());

		}
		setTimeStop("muud autod oli", 2);

	}

	private void drawPolleriKasi(GL10 gl, float x, float y, float z, float n) {
		// Push and pop keep this translation and rotation from reaching later draws.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(n, 0, 1, 0);
		BHEngine.pollerkasi.draw(gl);
		gl.glPopMatrix();
	}

	private void doJoonistaAutoleTrahvSappa(GL10 gl, int iSafety2) {
		if (BHEngine.bTestimeTrahvi) {
			BHEngine.autod[iSafety2].getTrNurk();
			float tx = BHEngine.autod[iSafety2].getTrX(0.5f, 0);
			float ty = BHEngine.y + BHEngine.trahvCoordsEkr.y
					+ BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto];
			float tz = BHEngine.autod[iSafety2].getTrZ(0.5f, 0);

			drawtrahv(gl, tx, ty, tz, 1);
		}
	}

	private void updateSpidokas() {
		// The speed is truncated, e.g. 0.0857 shows as "85 km/h".
		BHEngine.sSpidonait = Integer
				.toString((int) (BHEngine.AutoKiirus * 1000f)) + " km/h";
		BHEngine.sSpidoTahokas = Integer.toString((int) (BHEngine.minuAuto
				.fPoorded() * 10f));
		 
		BHEngine.sSpidoKaik = Integer.toString(BHEngine.minuAuto.getMitmesKaik());

		// kilomeetrid
		BHEngine.Distance = BHEngine.Distance + BHEngine.AutoKiirus / 21.6f;

		// scor
		if (BHEngine.AutoKiirus * 1000f > 60f) {
			if (BHEngine.bDrift30) {
				BHEngine.DistanceDrift30 = BHEngine.DistanceDrift30 + BHEngine.AutoKiirus / 21.6f;
				// A 45 drift earns twice the 30 rate. The bonus goes into FSCORE only once both
				// drift flags are off and speed is above 60 km/h.
				BHEngine.Drift30Score = BHEngine.Drift30Score + 0.668f;// 0.167f * 4;
				BHEngine.iDrift30Bonus = (int) BHEngine.Drift30Score;
			} else if (BHEngine.bDrift45) {
				BHEngine.DistanceDrift45 = BHEngine.DistanceDrift45 + BHEngine.AutoKiirus / 21.6f;
				BHEngine.Drift45Score = BHEngine.Drift45Score + 1.336f;// 0.167f * 4 * 2;
				BHEngine.iDrift45Bonus = (int) BHEngine.Drift45Score;
			} else {
				// drift is over: add the collected bonus to the score
				if (BHEngine.iDrift30Bonus > 0) {
					BHEngine.FSCORE = BHEngine.FSCORE + BHEngine.iDrift30Bonus;
					BHEngine.Drift30Score = 0f;
					BHEngine.iDrift30Bonus = 0;
				}
				if (BHEngine.iDrift45Bonus > 0) {
					BHEngine.FSCORE = BHEngine.FSCORE + BHEngine.iDrift45Bonus;
					BHEngine.Drift45Score = 0f;
					BHEngine.iDrift45Bonus = 0;
				}

			}
			// Base score grows only above 60 km/h. SCORE is the truncated FSCORE.
			BHEngine.FSCORE = BHEngine.FSCORE + 0.167f;
			BHEngine.SCORE = (int) BHEngine.FSCORE;
		}

		// politseile tulek
		if (BHEngine.iKiirusPiirang > 0) {
			if (BHEngine.AutoKiirus * 1000f > BHEngine.iKiirusPiirang) {
				if (bBadDriver == false && BHEngine.Distance > trahvAlgDistance
						&& fOverSpeedDistance > BHEngine.fOverSpeedDistanceMax) {
					// bKiirusYletamineKirja lets the ticket start distance be set only once per
					// overspeed.
					if (bBadDriver == false && !bKiirusYletamineKirja
							&& fOverSpeedDistance > BHEngine.fOverSpeedDistanceMax) {
						dosetTrahvAlgDistance();
						bKiirusYletamineKirja = true;
						if (BHEngine.bLogiTekitame) {
							System.out.println("M206 kutsu politsei, sest ületas:"
									+ BHEngine.iKiirusPiirang
									+ " autokiirus:"
									+ BHEngine.AutoKiirus
									* 1000f
									+ " baddriver:"
									+ bBadDriver
									+ " badrdistance:" + bBadDriverDistance);
						}
					}
					// A police call starts only when none is pending, none is counted and no
					// poller call is active.
					if (!bKutsuPolitsei && iPolitseiCount == 0 && BHEngine.iKutsuPoller == 0) {
						bKutsuPolitsei = true;
					}
					bAlarmPeal = true;
					
				}

			}
			// 0.11 is 110 km/h.
			if (BHEngine.AutoKiirus>0.11) {
				BHEngine.DistanceSpeedy = BHEngine.DistanceSpeedy + BHEngine.AutoKiirus / 21.6f;
			}
		}
		
		if (BHEngine.minuAuto.getiKiirus() > BHEngine.minuAuto.getiKiirusPiirang()) {
			fOverSpeedDistance += BHEngine.AutoKiirus / 21.6f;
		}
					
		updateleaderboardsRunning();
		BHEngine.bSpidokasUpdatetida = true;		
	}

	private void updateleaderboardsRunning() {
		// Only the first five entries are speed tiers. Indexes 5 to 9 are drift and police-pass
		// achievements, so lboardAchievements needs at least ten entries.
		for (int i = 0; i < 5; i++) {
			// AutoKiirus times 1000 is km/h and AutoKiirus / 21.6 is the distance added per call.
			// At 0.1 that is 100 km/h and about 0.0046 per call, so crossing 0.05 takes about 11
			// calls in a row above the tier speed. Dropping to or below the tier speed resets that
			// tier's distance to zero.
			if ((int) (BHEngine.AutoKiirus * 1000f) > BHEngine.lboardSpeeds[i]) { // km/h
				BHEngine.lboardDistances[i] = BHEngine.lboardDistances[i] + BHEngine.AutoKiirus / 21.6f;
				if (!BHEngine.lboardAchievements[i] && 
						BHEngine.lboardDistances[i] > 0.05f) {
					BHEngine.lboardAchievements[i] = true;
					BHEngine.bKasTehaUnlock = true;
					bAchievemntsChanged  = true;	
					if (BHEngine.bLogiTekitame) {
						System.out.println("M279 achievements:" + i + " saavutati");
					}
				}
			} else {
				BHEngine.lboardDistances[i] = 0f;
			}
		}
		if (!BHEngine.lboardAchievements[5] && BHEngine.DistanceDrift30 > 0.5f
				&& BHEngine.DistanceDrift45 > 0.5f) {
			BHEngine.lboardAchievements[5] = true;
			BHEngine.bKasTehaUnlock = true;
			
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements Drft 0.5f:5 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[6] && BHEngine.DistanceDrift30 > 0.7f
				&& BHEngine.DistanceDrift45 > 1f) {
			BHEngine.lboardAchievements[6] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements drft 0.7f:6 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[7] && BHEngine.DistanceDrift30 > 1.5f
				&& BHEngine.DistanceDrift45 > 1.5f) {
			BHEngine.lboardAchievements[7] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements drft 1.5f:7 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[8] && BHEngine.iOverPassPolice >5) {
			BHEngine.lboardAchievements[8] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements:8 saavutati");
			}
		}
		if (!BHEngine.lboardAchievements[9] && BHEngine.iOverPassPolice >9) {
			BHEngine.lboardAchievements[9] = true;
			BHEngine.bKasTehaUnlock = true;
			bAchievemntsChanged = true;
			if (BHEngine.bdebugModeOn && BHEngine.bLogiTekitame) {
				System.out.println("M279 achievements:9 saavutati");
			}
		}
		
		if (bAchievemntsChanged == true) {
			doKirjutaAchivmentsSettingutesse();
		}
		
	}
	
	/**
	 * Every flag is written under keys "ach0", "ach1" and so on. Clearing the change flag limits
	 * writes to calls where an achievement was newly set.
	 */
	private void doKirjutaAchivmentsSettingutesse() {
		// kirjutame ainult saavutuste kohta tunnuse
		for (int i = 0; i < BHEngine.lboardAchievements.length; i++) {
			Settingud.SetPrefBoolean("ach" + Integer.toString(i),
					BHEngine.lboardAchievements[i], BHEngine.context);
		}
		bAchievemntsChanged = false;
	}
	
	private void doNupustik(){
		BHEngine.minuAuto.doSEtKiiruseKasv(0f);
		
		// While recording, a car below 0.02 (20 km/h) is given gas.
		if (BHEngine.bRecording && BHEngine.AutoKiirus<0.02f){
			BHEngine.minuAuto.doLisaGaasi();
		}
		// Gaas all
		if (BHEngine.minuAuto.bCrashed || BHEngine.iTrahvStatus > 0) {
			BHEngine.nuppGaasAll = false;
			BHEngine.minuAuto.doHoogLangeb();
		}
		if (BHEngine.nuppGaasAll && BHEngine.iTrahvStatus == 0) {
			BHEngine.minuAuto.doLisaGaasi();
		}
		if (BHEngine.minuAuto.bKolksHoogLangeb()) {
			BHEngine.minuAuto.doHoogLangebKolks();
		}
		// pidur
		if (BHEngine.nuppPidurAll) {
			BHEngine.minuAuto.doHoogLangeb();
			BHEngine.minuAuto.doCountPidurdus();
			
			if (BHEngine.minuAuto.bPidurdabSuper == true) {				
				BHEngine.AutoXSamm = BHEngine.AutoXSamm + BHEngine.minuAuto.getxRandSamm();
				BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);
			}
			BHEngine.nuppPidurAllJustOli = true;
		} else {
			if (BHEngine.nuppPidurAllJustOli) {
				BHEngine.minuAuto.doCountPidurdusReset();
			}
		}
	}
	
	private void AutoVabaJooks() {
		if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll && !bGaasi) {
			BHEngine.minuAuto.doHoogLangeb();
		}

	}
	
	private void muudaHeliVolumed() {
		// Engine noise follows speed, e.g. AutoKiirus 0.1 gives 0.1*9 - 0.4 = 0.5. Below 0 it
		// becomes Auto_Myra_MinVolume and above 1 it becomes Auto_Myra_MaxVolume, so 0.2 (1.4)
		// gets the max.
		float heliVolDiff = (BHEngine.AutoKiirus*10F*0.9F) - 0.4F;
		
		if (heliVolDiff < 0.f) {
			heliVolDiff = BHEngine.Auto_Myra_MinVolume;
		}
		if (heliVolDiff > 1.f) {
			heliVolDiff = BHEngine.Auto_Myra_MaxVolume;
		}
		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, heliVolDiff);

		// mootori heli valjus pöörete muutuse järgi
		if (BHEngine.minuAuto.fPoordedLast < BHEngine.minuAuto.fPoorded()) {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra + BHEngine.Volume_Samm_Kovemaks;
		} else {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra - BHEngine.Volume_Samm_Vaiksemaks;
		}
		// Keeps the engine volume within Auto_MootoriMyra_VolMin to 1.
		if (BHEngine.Volume_auto_MootoriMyra < BHEngine.Auto_MootoriMyra_VolMin) {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Auto_MootoriMyra_VolMin;
		}

		if (BHEngine.Volume_auto_MootoriMyra > 1f) {
			BHEngine.Volume_auto_MootoriMyra = 1f;
		}

		BHEngine.minuAuto.fPoordedLast = BHEngine.minuAuto.fPoorded();
		Heli.setVolumeLive(BHEngine.AUTO_HELIRIDA, BHEngine.Volume_auto_MootoriMyra);

		Heli.setVolumeLive(BHEngine.AUTO_TEISE_HELIRIDA, getTeiseAutoVolume());
		
		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, heliVolDiff);
		if (BHEngine.btunnelihaal) {
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA, heliVolDiff);
		}
	}

	/**
	 * Keeps the non-crashed, same-direction car with the smallest difference in getCurrentSat. The
	 * comparison is strict, so on a tie the first car found stays. iVaheSatteTeisega starts at 0,
	 * so no car matches until it is set to a larger value before a scan.
	 */
	private void doLeiaLahedalOlevAuto(int i) {
		if (BHEngine.autod[i].bCrashed == false
				&& (BHEngine.autod[i].bKasVastuTulija() == false)
				&& (Math.abs(BHEngine.autod[i].getCurrentSat()
						- BHEngine.minuAuto.getCurrentSat()) < iVaheSatteTeisega)) {
			iLahedaimAuto = i;
			iVaheSatteTeisega = Math
					.abs(BHEngine.autod[i].getCurrentSat()
							- (BHEngine.minuAuto.getCurrentSat()));
		}
	}

	private float getTeiseAutoVolume() {
		// The second car's volume is the product of the x and z factors, so it is zero when either
		// factor is zero.
		return (fDeltaXVol * fDeltaZVol);
	}
	
	private void setRestartKetsiHaaled() {
		// Zero means no stream is held. Any earlier stream is stopped before a new one starts, so
		// two never play at once.
		if (BHEngine.KETSI_HELIRIDA != 0) {
			Heli.Stop(BHEngine.KETSI_HELIRIDA);
		}
		BHEngine.KETSI_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, BHEngine.minuAuto.getfKetsiVolume());
	}
	private void setRestartKetsiHaaledHPU() {
		// Only raises the flag and touches no sound here.
		BHEngine.bRestartKetsiHaaled = true;
	}
	
}
