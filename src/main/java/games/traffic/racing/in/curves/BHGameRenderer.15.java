package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	
	private boolean bRida3Vaba = false;
	boolean bBadDriver=false, bBadDriverTunnel=false;
	int iRidaBMWHetkel=0, iRidaMinuAuto=0;
	float fRaadiusMinuautost=0;
	private boolean bKutsuPolitsei=false;
	private boolean bAlarmPeal=false;
	private int iTagantOtsaCouter=0;
	
	/**
	 * Resolves one contact between my car and autod[autoNr] in one of three ways: a light rear
	 * contact, a laubakas when the other car's suund is above 1, or a hard crash otherwise. It
	 * writes AutoKiirus and the other car's speed.
	 */
	private void calculateCrashes(int autoNr) {
		// A light contact is either a speed gap below AutoTagantOtsaCrashTalutav with suund under
		// 2 (a negative gap counts too), or suund above 1 with both cars nearly stopped, below
		// 0.06 and 0.05.
		if  (   ( (BHEngine.AutoKiirus - BHEngine.autod[autoNr].get_Kiirus())<BHEngine.AutoTagantOtsaCrashTalutav && BHEngine.autod[autoNr].getSuund()<2)	//tagantotsasõit
			 || (BHEngine.autod[autoNr].getSuund()>1 && BHEngine.AutoKiirus<0.06f && BHEngine.autod[autoNr].get_Kiirus()<0.05f)
		   ) {	

			if (BHEngine.AutoZ > BHEngine.autod[autoNr].get_Z()) {
				if (BHEngine.bLogiTekitame) {System.out.println("M145 minu autole tagant otsa kergelt, kiirus mul:" + BHEngine.AutoKiirus);}
				
				if (BHEngine.AutoKiirus < BHEngine.autod[autoNr].get_Kiirus()) {
					if (BHEngine.bLogiTekitame) {	System.out.println("M145 minu autole sõideti tagant otsa, tema Z:"+ BHEngine.autod[autoNr].get_Z());	}
					float speed2=BHEngine.autod[autoNr].get_Kiirus();
					float mass2=BHEngine.autod[autoNr].getMass();
					// The old speeds are held here because AutoKiirus is overwritten next, and the
					// second call must still get my speed from before the contact.
					float mineKiirus=BHEngine.AutoKiirus;
					
					BHEngine.AutoKiirus=getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));
					BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
					
					if (BHEngine.autod[autoNr].bIsPolice()) {
						if (BHEngine.bLogiTekitame) {
							System.out.println("M85 politsei sõitis mulle tagant ostsa:tema z" + BHEngine.autod[autoNr].get_Z() 	+ " x:" + BHEngine.autod[autoNr].get_X() + " peame järsult pidurdama..p välja ja tugev peale");
							System.out.println("M85 soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on väiäksem:");
							System.out.println("M85 Minu kiirus ENNE:" + mineKiirus + " pärast:" + BHEngine.AutoKiirus);
							System.out.println("M85 bmw kiirus ENNE:" + speed2 + " ja pärast:" + BHEngine.autod[autoNr].get_Kiirus());
						}
						
						BHEngine.autod[autoNr].setPidurdamineValja(); 
						BHEngine.autod[autoNr].setPidurdamine(5, true,62); // järsk pidurdamine
						
						// Only a police car in my own lane changes lanes to pass. Its siren plays
						// only when Ytle allows it for this id and 7000L.
						if (iRidaBMWHetkel==iRidaMinuAuto) {
								// reavahetus
								if (BHEngine.autod[autoNr].Ytle(BHEngine.HELI_POLLERVIUVIU_ID,7000L ) ) {	
									 	BHEngine.autod[autoNr].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID,  getVolumeMono( fRaadiusMinuautost,10f) );
								}
								BHEngine.autod[autoNr].setReaVahetus(60, iRidaBMWHetkel, getMoodaSoiduRida(), BHEngine.AutoKiirus); 
								if (BHEngine.autod[autoNr].getTargetSuund()==3) {
									if (BHEngine.bLogiTekitame) {	 System.out.println("M85 POL läheb 3-ndnast reast mööda rida vaba:" + bRida3Vaba);	}
								}
						}
					} //if politsei
				} else if (BHEngine.AutoKiirus < BHEngine.autod[autoNr].get_Kiirus()) {		
					
					if (BHEngine.bLogiTekitame) {	System.out.println("M145 minu autole sõitis tagant otsa minu kiirusEnne oli tema omast suurem:" + BHEngine.AutoKiirus + " tema kiirus ENNE:" + BHEngine.autod[autoNr].get_Kiirus());	}
					float speed2=BHEngine.autod[autoNr].get_Kiirus();
					float mass2=BHEngine.autod[autoNr].getMass();
					float mineKiirus=BHEngine.AutoKiirus;
					
					BHEngine.AutoKiirus=getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));
					BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
					if (BHEngine.bLogiTekitame) {	System.out.println("M85  minu kiirusPärast:" + BHEngine.AutoKiirus);	}

					if (BHEngine.autod[autoNr].bIsPolitseiTyypiAuto() ) {
						if (BHEngine.autod[autoNr].get_Z()>BHEngine.AutoZ) {
							iTagantOtsaCouter++;
							if (BHEngine.nuppGaasAll  && BHEngine.iTrahvStatus==0 ) {
								bBadDriver=true;
								dosetTrahvAlgDistance();
								BHEngine.minuAuto.setSaanTrahvi(true);
								bAlarmPeal=true;
								if (BHEngine.bLogiTekitame) {
									System.out.println("M206 4. alarm trueks trahvs");
								}
							}
							if (bBadDriver ) {
								BHEngine.autod[autoNr].setPidurdamine(240, true,60); // järsk pidurdamine
							}
							if (BHEngine.autod[autoNr].Ytle(BHEngine.HELI_POLLERSTOP_ID,10000L ) ) {
								 	BHEngine.autod[autoNr].doHELI_Postponed(BHEngine.HELI_POLLERSTOP_ID, getVolumeMono( fRaadiusMinuautost) );
							}
							if ( ! BHEngine.autod[autoNr].bAlarmSees && BHEngine.bPollerLubatud ) {
								//Kui politseil pole veel alarmi
								for (int i=0; i<BHEngine.autosidPraegu; i++) {
									if ( !BHEngine.autod[i].bCrashed && BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
										BHEngine.autod[i].setAlarmSees(true);
									}
								}
								bKutsuPolitsei=true;
							}
						}
					}
					
				}
			} else {
				
				if  ( BHEngine.autod[autoNr].bIsPolitseiTyypiAuto()  ) {
					iTagantOtsaCouter++;
					BHEngine.minuAuto.setSaanTrahvi(true);
				}

				// Bad driving is flagged only with the gas held and bBadDriverTunnel clear.
				// doTrahv clears that flag again.
				if (BHEngine.nuppGaasAll && !bBadDriverTunnel) {
					bBadDriver=true;
					bKutsuPolitsei=true;
					bAlarmPeal=true;
					dosetTrahvAlgDistance();
					if (BHEngine.bLogiTekitame) {
						System.out.println("M206 5. alarm trueks trahvs");
					}
				}
				
				if (BHEngine.autod[autoNr].get_Z() < BHEngine.AutoZ) {
					BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();
				}				
				float speed2=BHEngine.autod[autoNr].get_Kiirus();
				float mass2=BHEngine.autod[autoNr].getMass();
				float mineKiirus=BHEngine.AutoKiirus;
				BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();

				// Speeds change only when mine is not below the other car's. My car is still
				// synced from AutoKiirus below either way.
				if (!(mineKiirus < speed2)) { // minu auto kiirus on suurem
					BHEngine.AutoKiirus = getCarSpeedAfterCollision(mineKiirus, BHEngine.AutoMass, speed2, mass2);
					BHEngine.autod[autoNr].set_Kiirus(getCarSpeedAfterCollision(speed2, mass2, mineKiirus, BHEngine.AutoMass));	
				}

				BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
				
			}

			
			if (BHEngine.TEST!=995) {
				if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID,1000L) && !BHEngine.bDialogKaivitatud ) {	 
					if (BHEngine.bLogiTekitame) { System.out.println("M152 kolks siin"); } 
					Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,1f); 
				}
				BHEngine.autod[autoNr].bIsPolitseiTyypiAuto();
			}
			
		} else if (BHEngine.autod[autoNr].getSuund()>1) {	
							
			Muusika.Stop();
			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			BHEngine.stopHelid();
			
			if (BHEngine.bLogiTekitame) {System.out.println("M334 MINU AUTO LAUBAKAS");}
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
			
			BHEngine.autod[autoNr].setKasLykkan(true);
			BHEngine.autod[autoNr].setCrashed(true,37);
			BHEngine.autod[autoNr].setSelgitus( " crash minu autoga" );
			

			float speed2 =  BHEngine.autod[autoNr].get_Kiirus();
			float mass2=(float)(BHEngine.autod[autoNr].getMass() );
			// Despite its name, zKaugus holds the sideways X offset between the cars.
			float zKaugus= Math.abs( BHEngine.autod[autoNr].get_X()-BHEngine.AutoX);
			float mineKiirus= BHEngine.AutoKiirus;	
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed( 5 );
			
			initVibra();
			
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0f);
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[autoNr].get_X(), speed2, mass2, BHEngine.autod[autoNr].getSuund(), 23);
			
			BHEngine.autod[autoNr].setAvariiNurgad(  BHEngine.minuAuto.get_X(), mineKiirus ,BHEngine.minuAuto.getMass(),1,22); 			

			if (!BHEngine.minuAuto.bAvariiParemNurkSodi ) {
			}
			
			BHEngine.AutoKiirus = getCarSpeedAfterCollision( mineKiirus , (float)BHEngine.minuAuto.getMass(), -speed2, getTeiseAutoVirtualMass( (float)(mass2), zKaugus));
			// This adds a share of my old speed that grows with the offset. An offset of 0.45 at
			// speed 0.2 adds 0.1.
			BHEngine.AutoKiirus =  BHEngine.AutoKiirus + (( zKaugus/0.9f)*mineKiirus ) ;
			// The other car goes in with its speed negated, and the result is negated back to its
			// own direction.
			BHEngine.autod[autoNr].set_Kiirus(  getCarTeiseSpeedAfterCollision(mineKiirus, getTeiseAutoVirtualMass( (float)(BHEngine.minuAuto.getMass()) ,zKaugus), -speed2, (float)mass2 )  * -1);
		
			BHEngine.minuAuto.setKiirus( BHEngine.AutoKiirus );
			BHEngine.minuAuto.doSetAvariiKalleEtteTaha(mass2,speed2);
			// The spin step scales with the mass ratio, the offset and the closing speed. Equal
			// masses, offset 0.1 and speeds 0.2 plus 0.1 give 3600.
			BHEngine.minuAuto.nurkPooreSamm =  (mass2 / BHEngine.minuAuto.getMass())  * zKaugus*120*1000*( mineKiirus + speed2 );
			BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
			BHEngine.minuAuto.doSetSammXLaubakal(speed2, zKaugus, BHEngine.autod[autoNr].getMass());
			BHEngine.autod[autoNr].doSetSammXLaubakal(mineKiirus, zKaugus, BHEngine.minuAuto.getMass());
			BHEngine.AutoXSamm= BHEngine.minuAuto.getXSamm();

			BHEngine.autod[autoNr].setNurkPoordeSamm( (BHEngine.minuAuto.getMass() / mass2)  * zKaugus*120*1000*( mineKiirus + speed2 ) );
			System.out.println("M146 laubakas siin");
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);

			
		} else {
			infoAutol("M199 minuAutoLaubakas, teine auto:",  autoNr);

			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			BHEngine.stopHelid();
			BHEngine.bKasViskaDialogEtte= true;
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
			
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);

			float speed2 =  BHEngine.autod[autoNr].get_Kiirus();
			float mass2=BHEngine.autod[autoNr].getMass();
			float mineKiirus= BHEngine.AutoKiirus;	
			// This compares distances from X zero, not positions. Cars at -0.5 and 0.5 give 0,
			// cars at 0.2 and 0.7 give 0.5.
			float zKaugus= Math.abs( Math.abs(BHEngine.autod[autoNr].get_X())- Math.abs(BHEngine.AutoX));

			BHEngine.AutoKiirus = getCarSpeedAfterCollision( mineKiirus ,BHEngine.minuAuto.getMass(), speed2, getTeiseAutoVirtualMass(mass2, zKaugus));

			BHEngine.autod[autoNr].set_Kiirus( getCarTeiseSpeedAfterCollision( mineKiirus , getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), zKaugus), speed2, mass2) );
			
			// The other car is pushed away from mine, scaled by my mass over its mass and by the
			// closing speed.
			BHEngine.autod[autoNr].setXSamm( (float) (BHEngine.minuAuto.getMass() / mass2)*( mineKiirus + speed2)*(-BHEngine.AutoX+BHEngine.autod[autoNr].get_X()));
			BHEngine.autod[autoNr].setNurkPoordeSamm(  (BHEngine.minuAuto.getMass()/mass2) *(-BHEngine.autod[autoNr].get_X()+BHEngine.AutoX)*90* ( mineKiirus + speed2 ));

			BHEngine.minuAuto.setKiirus( BHEngine.AutoKiirus );
			
			BHEngine.minuAuto.setCrashed(true,38); 
			BHEngine.bEsimeneMang=false;
			BHEngine.autod[autoNr].setCrashed(true,39);
			BHEngine.autod[autoNr].setSelgitus( " crash minu autoga" );
			
			initVibra();

			BHEngine.minuAuto.nurkPooreSamm =  (BHEngine.autod[autoNr].get_X()-BHEngine.AutoX)*30;
			BHEngine.minuAuto.doKorrigeeriNurgadSodi(BHEngine.minuAuto.nurkPooreSamm);
			// My sideways step points away from the other car. X 0 against its X 0.3, with speeds
			// 0.2 and 0.1, gives -0.18.
			BHEngine.AutoXSamm=2*( mineKiirus + speed2)*(BHEngine.AutoX-BHEngine.autod[autoNr].get_X());
			
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[autoNr].get_X(), speed2, mass2, BHEngine.autod[autoNr].getSuund(), 24);
			
		}
	}


	/**
	 * Returns a volume in 0..1 from the Z and X distance to my car. Cars ahead fade out over 2 Z
	 * units, cars behind over 3.
	 */
	private float getAutodeVolume(float autoz, float autox) {
		float volumeCalculationDivisor = 3f;
		
		if (autoz>BHEngine.AutoZ) {
			volumeCalculationDivisor=2f;
		}
		
		// One Z unit ahead gives 1 - 0.5 = 0.5. Combined with an X fade of 0.5, the volume is
		// 0.25.
		float minuautonVolumeZFade = Math.abs( (autoz -  BHEngine.AutoZ) / volumeCalculationDivisor);
		if (minuautonVolumeZFade<0) {
			minuautonVolumeZFade=0;
		}
		if (minuautonVolumeZFade>1) {
			minuautonVolumeZFade=1;
		}
		minuautonVolumeZFade=1-minuautonVolumeZFade;

		// Volume is full up to 0.7 X units sideways and falls to zero at 1.7.
		float minuautonVolumeXFade = 1f - Math.abs(autox - BHEngine.AutoX)+0.7f; // vaibub külgkaugusega
		if (minuautonVolumeXFade>1) {
			minuautonVolumeXFade=1;
		}
		if (minuautonVolumeXFade<0) {
			minuautonVolumeXFade=0;
		}
		float suureVolume = minuautonVolumeZFade * minuautonVolumeXFade;
		return suureVolume;
	}

	private void doTrahv(int trahviSum) {
		// Only one fine runs at a time. Later calls do nothing until iTrahvKeribStatus is 0 again.
		if (BHEngine.iTrahvKeribStatus==0) {
			BHEngine.iDollarsAjutineNait = BHEngine.iDollarsEarned;
			BHEngine.iDollarsEarned=BHEngine.iDollarsEarned-trahviSum;
			// The balance never goes below zero, so the amount rolled off can be less than
			// trahviSum.
			if (BHEngine.iDollarsEarned<0) { BHEngine.iDollarsEarned=0;}
			
			BHEngine.iDollarsMahakerida= (BHEngine.iDollarsAjutineNait-BHEngine.iDollarsEarned);
			// The roll-off step is negative, a fifteenth of the amount, truncated toward zero: 100
			// gives -6.
			BHEngine.iDollarsKerimisSamm= -(int)( (float)(BHEngine.iDollarsMahakerida)/15f);
			Settingud.SetPrefInt("dollars",BHEngine.iDollarsEarned, BHEngine.context);
			BHEngine.iTrahvKeribStatus=1;
			BHEngine.bDoTRahv=false;
			bBadDriverTunnel=false;
			if (BHEngine.bLogiTekitame) {
				System.out.println("M206 badriver falseks trahv tehti" +trahviSum );
			}
		}
	}


	/**
	 * Arguments come in the order (autox, autoz), the reverse of the other overload. Cars ahead
	 * fade over speedDivider. A speedDivider of 0 makes a car ahead silent; float division throws
	 * nothing.
	 */
	private float getAutodeVolume(float autox, float autoz, float speedDivider) {
		// ees olevate autode puhul antud jagaja, taga olevate puhul 3
		float volumeCalculationDivisor = 3f;
		
		if (autoz>BHEngine.AutoZ) {
			volumeCalculationDivisor=speedDivider;
		}
		
		float minuautonVolumeZFade = Math.abs( (autoz -  BHEngine.AutoZ) / volumeCalculationDivisor);
		if (minuautonVolumeZFade<0) {
			minuautonVolumeZFade=0;
		}
		if (minuautonVolumeZFade>1) {
			minuautonVolumeZFade=1;
		}
		minuautonVolumeZFade=1-minuautonVolumeZFade;
		
		float minuautonVolumeXFade = 1f - Math.abs(autox - BHEngine.AutoX)+0.7f; // vaibub külgkaugusega
		if (minuautonVolumeXFade>1) {
			minuautonVolumeXFade=1;
		}
		if (minuautonVolumeXFade<0) {
			minuautonVolumeXFade=0;
		}
		float suureVolume = minuautonVolumeZFade * minuautonVolumeXFade;
		
		return suureVolume;
	}

	private void drawPluss10(GL10 gl, boolean vasak) {
		boolean bArvuta;
		int tavarv;
		if (vasak) {
			bArvuta = BHEngine.glTeade.bArvuta;
			tavarv  = BHEngine.glTeade.igetLED();
		} else {
			bArvuta = BHEngine.glTeadeR.bArvuta;
			tavarv  = BHEngine.glTeadeR.igetLED();
		}
		// Nothing is drawn, and no matrix is pushed, unless bArvuta is set.
		if (bArvuta) {
			float x, y, z;
			
			if (vasak) {
				x=BHEngine.glTeade.x;
				y=BHEngine.glTeade.y;
				z=BHEngine.glTeade.z;
			} else {
				x=BHEngine.glTeadeR.x;
				y=BHEngine.glTeadeR.y;
				z=BHEngine.glTeadeR.z;
			}
			gl.glPushMatrix();
			
			gl.glTranslatef(x,y,z);
			gl.glRotatef(180f, 0f, 1f, 0f);
			gl.glScalef(0.35f, 0.35f, 1f);
			gl.glTranslatef(0, 2f, -1.2f);
			// tekstuuri nihe: LED väärtus valib 4x4 ruudustikust lahtri
			gl.glMatrixMode(GL10.GL_TEXTURE);
			gl.glPushMatrix();
			float moveX = 0f;
			float moveY = 0f;
			// Values 0 and 1 share a cell. Any value not listed uses cell (0, 0).
			switch (tavarv) {	
				case 3:
					moveX=0.50f; moveY=0.75f;
					break;
				case 5: 
					moveX=0f; moveY=0.5f;
					break;
				case 4: 
					moveX=0.75f; moveY=0.75f;
					break;
				case 2: moveX=0.25f; moveY=0.75f;
					break;
				case 6: 
					moveX=0.25f; moveY=0.5f;
					
					break;
				case 0: 
				case 1:
					moveX=0f; moveY=0.75f;
					break;
				case 14:
					moveX=0.25f; moveY=0.0f;
					break;
				case 16:
					moveX=0.75f; moveY=0.0f;
					break;

				case 12:
					moveX=0.75f; moveY=0.25f;
					break;
				case 11:
					moveX=0.50f; moveY=0.25f;
					break;
				case 10:
					moveX=0.25f; moveY=0.25f;
					break;
				case 9:
					moveX=0f; moveY=0.25f;
					break;
				case 15:
					moveX=0.50f; moveY=0.0f;
					break;
				
				case 8:
					moveX=0.75f; moveY=0.5f;
					break;
				case 7:
					moveX=0.50f; moveY=0.5f;
					break;
				default: 
					moveX=0.0f; moveY=0.0f;
					break;
			} 
			gl.glTranslatef(moveX, moveY, 0);
			if (vasak) {
				BHEngine.pluss10.draw(gl);
			} else {
				BHEngine.pluss10R.draw(gl);
			}
			
			
			// The texture matrix must be popped while GL_TEXTURE is current. The mode must be set
			// back before the last pop, or the modelview pushed above stays on the stack.
			gl.glPopMatrix();
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			
			
			
			gl.glPopMatrix();
		}
	}

	
}
