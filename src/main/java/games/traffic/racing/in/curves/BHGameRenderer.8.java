package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer
{
	private float fDeltaZVol;
	private int idTeel;
	private float xRool;
	private float kmz = 0;
	boolean bBadDriverDrift = false; //sai kaardid sassi kui Drift R 30 tegemine teed
	private float playerpoorabdnurk = 0.01f;
	private Random r = new Random();
	private float fTagantOtsaRooliRikeKOEF = 0.1f;
	private int iTagantOtsaCouter = 0;
	private int iTagantOtsaLubatud = 4;
	private boolean bGaasi =false;
	private String sCom=" ";
	private float fDeltaXVol = 0f;
	private int iLahedaimAuto = -1;

	/**
	 * Iga sammu ringi koik andmed, mis selle paiga juhtuvad..
	 */
	private void ArvutaAutoLiikumine()
	{
		BHEngine.minuAuto.doKaiguVahetus();
		doSetMyMXMZ();
		lisaKoordinaat();

		if (BHEngine.bRajaPiireLubatud)
			BHEngine.minuAuto.doLibisebRajaPiirdest();

			if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus == 0)
			    BHEngine.minuAuto.getKiirus();

		//lahima auto kaugusest heli tugevused
		if (iLahedaimAuto > -1 && iLahedaimAuto <= BHEngine.autosidPraegu)
		{
			fDeltaZVol = (float)Math.abs(BHEngine.minuAuto.getDeltaZ() - BHEngine.autod[iLahedaimAuto].getDeltaZ(BHEngine.minuAuto.getCurrentSat()));
			fDeltaZVol = getVolumeMono(fDeltaZVol, BHEngine.fMooduvZHeliSatte);
			fDeltaXVol = Math.abs(BHEngine.minuAuto.getDeltaX() - BHEngine.autod[iLahedaimAuto].getDeltaX());
			fDeltaXVol = getVolumeDXist(fDeltaXVol);
		}
		else 
		{
			fDeltaZVol = (float)0f;
			fDeltaXVol = 0f;
		}

		BHEngine.minuAuto.doHoogLangebLibisemisest();

				BHEngine.minuAuto.doExtendedParemal(91);

		if (BHEngine.bdebugModeOn){
			BHEngine.sWrite2 = sCom;
			BHEngine.sWrite4 =  "ind:"+BHEngine.minuAuto.sGetIndeks()+":"+BHEngine.minuAuto.sGetMuuNurk()+":dx:"+ BHEngine.minuAuto.sGetdeltaX();
		}	
		
		if (BHEngine.minuAuto.bCrashed)
			BHEngine.minuAuto.doCalcKapottLisa();

		//kas anname gaasi ise, vastavalt jalgitavale kiirusele
		if (BHEngine.bDoFollow)
		{
		  if (BHEngine.AutoKiirus < BHEngine.fdoFollowKiirus && BHEngine.iTrahvStatus==0)
		  {
			  BHEngine.minuAuto.doLisaGaasi();
			  bGaasi = true;		
		  }
		  else if (BHEngine.AutoKiirus > BHEngine.fdoFollowKiirus)
		    {
			bGaasi=false;
			BHEngine.minuAuto.doHoogLangeb();
		    }

		}

		if (BHEngine.bPeataRajaPiirdes && BHEngine.Distance > BHEngine.fPeatusKoht)
		{
		  if (BHEngine.nuppGaasAll)
		  {
			  // Each gas press while stopped moves the stop point 0.02 further and consumes the
			  // press.
			  BHEngine.fPeatusKoht = BHEngine.fPeatusKoht + 0.02f;
			  doSpeedUPMyCar(0.05f, 5);
			  BHEngine.nuppGaasAll = false;
		  }
		  else
		    {
			  doSpeedUPMyCar(0.f, 1);
			  BHEngine.minuAuto.doSetMyCarSeisab();
			  BHEngine.nuppPidurAll = true;
			  BHEngine.nuppGaasAll = false;
		    }
		}
		
		// The second argument is true exactly when the penalty status is positive.
		BHEngine.minuAuto.doSetSaanTrahvi(BHEngine.iTrahvStatus, (BHEngine.iTrahvStatus>0));
		BHEngine.minuAuto.doKylgKokkuporge();
		

		// raskuskese, kui mitte salvestamisel
		if ((!BHEngine.bRecording || (BHEngine.bDoFollow && !BHEngine.bRecordTee && !BHEngine.bRecordSpeed && !BHEngine.bRecordKiirusPiirangud)) && BHEngine.Distance > 0.1f)
		{
		 BHEngine.minuAuto.doCalcRaskusKese();
		}

		if (BHEngine.glTeade.bArvuta)
			BHEngine.glTeade.doArvuta();
		if (BHEngine.glTeadeR.bArvuta)
			BHEngine.glTeadeR.doArvuta();

		
		// Wraps the wheel angle by one turn once it passes 720. Only one subtraction is made per
		// check.
		if (BHEngine.AutoRattaNurk > 720f)
			BHEngine.AutoRattaNurk -= 360f;

		BHEngine.AutoX = BHEngine.minuAuto.x;

		//kui gaas ega pidur all ei ole, NurkVert tagasi
		if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll && BHEngine.AutoNurkVert != 0f)
			BHEngine.AutoNurkVert = BHEngine.AutoNurkVert * 0.98f;


		BHEngine.AutoZ = BHEngine.minuAuto.z;

		// Speed before the update, compared with uusKiirus to choose between tilting for
		// acceleration and tilting for braking.
		float eelKiirus = BHEngine.AutoKiirus;

		if (!BHEngine.minuAuto.bCrashed)
		{
			BHEngine.minuAuto.doUpdateKiirusByPoordedJaKaik();

			if (BHEngine.bLogiTekitame && BHEngine.minuAuto.getKiirus() > BHEngine.AutoKiirus * 1.1f)
				System.out.println("M7170 ind:" + indeks + " Enneolematu kiirusekasv Enne:" + BHEngine.AutoKiirus + " ja pärast:" + BHEngine.minuAuto.getKiirus() + " Poorded:" + BHEngine.minuAuto.getfPoorded() +  " kaik:" + BHEngine.minuAuto.getMitmesKaik() + " Sat:" + BHEngine.minuAuto.getCurrentSat());

			BHEngine.AutoKiirus = BHEngine.minuAuto.getKiirus();
		}
		else
		{
			// While crashed, speed drops 1% per step and is written back so the car and the engine
			// agree.
			BHEngine.AutoKiirus = BHEngine.AutoKiirus * 0.99f;
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
		}

		float uusKiirus = BHEngine.AutoKiirus;

		if (uusKiirus > eelKiirus)
		{
			// Acceleration tilts the body by (6 − gear) × 0.025, e.g. 0.125 in gear 1 and 0.025 in
			// gear 5. Gear 0 adds nothing.
			if (BHEngine.AutoNurkVert < BHEngine.AutonurkVertMax && BHEngine.minuAuto.getMitmesKaik() >0)
				BHEngine.AutoNurkVert += ((6 - BHEngine.minuAuto.getMitmesKaik()) * 0.025f);
		}
		else
			//Kui kiirus ei kasva, siis NurkVert vaheneb
			if (BHEngine.AutoNurkVert > 0.01f)
				BHEngine.AutoNurkVert -= BHEngine.AutoNurkVertStabilSamm; // aeglane kadu

		//NurkVert miinusmargiga pidurdamisel
		if (BHEngine.nuppPidurAll)
		{
			if (uusKiirus < eelKiirus)
			{
				// The super brake pushes kmz down by 0.025 per step, to no less than about −0.5.
				// When the brake is released, kmz decays by 5% per step.
				if (kmz > -0.5f && BHEngine.minuAuto.bPidurdabSuper)
					kmz = kmz - 0.025f;

				if (BHEngine.AutoNurkVert > BHEngine.minuAuto.nurkVertMin) 
				    BHEngine.AutoNurkVert -= BHEngine.minuAuto.getVertSammPidur(); 
			}
			else
				//kui kiirus ei vähene, siis NurkVert tagasi
				if (BHEngine.AutoNurkVert < -0.01f)
					BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm; // aeglane kadu

		}
		else
		{
			kmz = kmz * 0.95f;
			if (BHEngine.AutoNurkVert < -0.01f)
				BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm; 
		}

		if (BHEngine.AutoRattaNurk > 720f) 
			BHEngine.AutoRattaNurk -= 360f; 
	
		//KERELIIKUMINE
		BHEngine.XSammInerts = 1.0f - BHEngine.AutoKiirus * 1.5f;
		
		// Outside ±1.9 with track limits on, the car is reset to x = −0.4 in both copies of x.
		if (BHEngine.AutoX < -1.9f || BHEngine.AutoX > 1.9f)
			if (BHEngine.bRajaPiireLubatud)
			{
				BHEngine.AutoX = -0.4f;
				BHEngine.minuAuto.setX(-0.4f);
			}

		BHEngine.AutoXSamm = BHEngine.AutoXSamm * BHEngine.XSammInerts;
		// Two independent draws, each up to 0.002 × speed, give a zero-mean wobble in the range
		// ±0.002 × speed.
		BHEngine.AutoXSamm += r.nextFloat() * 0.002f * BHEngine.AutoKiirus;
		BHEngine.AutoXSamm -= r.nextFloat() * 0.002f * BHEngine.AutoKiirus;

		//Lisa tagantotsa rooli löögi määraja
		if (iTagantOtsaCouter > iTagantOtsaLubatud)
			BHEngine.SensorKalle = BHEngine.SensorKalle * fTagantOtsaRooliRikeKOEF;
		
		//Kui trahvis
		if (BHEngine.iTrahvStatus != 0) BHEngine.SensorKalle = BHEngine.SensorKalle * fTagantOtsaRooliRikeKOEF;
		
		//Sensori kaldest rooli nurk
		if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus == 0 && !BHEngine.bRool && BHEngine.iAlgusSammeTeha<1 && (!BHEngine.bAlgus || BHEngine.Distance > 0.03f))
		{
					// Adds a floor for low speed. At speed 0.01 it adds 0.03, so the factor stays
					// 0.04. From speed 0.04 upward it adds nothing.
					float fTgNurk = 0.04f - BHEngine.AutoKiirus;

					if (BHEngine.bDoFollow)
						BHEngine.SensorKalle = 0;

					if (fTgNurk < 0)
						fTgNurk = 0;

					BHEngine.minuAuto.doSetRooliNurk((BHEngine.AutoKiirus +fTgNurk)*0.2f*BHEngine.SensorKalle*BHEngine.SensorConst/MinuAuto.fSensorJagaja);
		}
		else if (!BHEngine.minuAuto.bCrashed & BHEngine.iTrahvStatus == 0 && BHEngine.bRool)
		{
				//Arvuta player, rooli mölakus...
				if (BHEngine.playerMovementAction1 != 8 && BHEngine.playerMovementAction2 != 8 && !isXPinu() && !isYPinu())
		 		{
					BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
					BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
					xRool = xRool * 0.93f;
		 		}
		 		else
		 		{
		 			BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
					BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
		 		}
		 		playerpoorabdnurk = ((float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAX) * BHEngine.PLAYER_POORA_DELTAX_KORDAJA);
		 		playerpoorabdnurk = ((float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAY) * BHEngine.PLAYER_POORA_DELTAY_KORDAJA);
		 		
		 		xRool += (-BHEngine.PLAYER_POORA_DELTAX * BHEngine.PLAYER_POORA_DELTAX_KORDAJA);
		 		xRool += (-BHEngine.PLAYER_POORA_DELTAY * BHEngine.PLAYER_POORA_DELTAY_KORDAJA);
		 		// Wheel input reaches the side step at 1/10000 scale.
		 		BHEngine.AutoXSamm = BHEngine.AutoXSamm + (xRool * 0.0001f);
		}

		BHEngine.AutodXKylgSamm *= 0.7f;

		BHEngine.minuAuto.doReduceXSamm(0.95f);

		BHEngine.bDrift30 = BHEngine.minuAuto.bKasDrift30();
		BHEngine.bDrift45 = BHEngine.minuAuto.bKasDrift45();
		
		if (BHEngine.minuAuto.bCrashed==false)
		{
			//kalde samm piiridesse
			if (BHEngine.AutoXSamm > BHEngine.AutoMaxKaldeSamm)
				BHEngine.AutoXSamm = BHEngine.AutoMaxKaldeSamm;
			if (BHEngine.AutoXSamm < -BHEngine.AutoMaxKaldeSamm)
				BHEngine.AutoXSamm = -BHEngine.AutoMaxKaldeSamm;
		}

		//teeaared
		float asendaX = 0,asendaY=0;
		
		// The sign of AutoX picks the edge set: the 01 arrays for the left side, the 23 arrays for
		// the right side.
		if (BHEngine.AutoX < 0)
		{
		 asendaX = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
		 asendaY = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
		}
		else
		{
		 asendaX = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
		 asendaY = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
		}
		
		if (!((BHEngine.AutoX < 0) && (asendaY < 1.5f)) && !((BHEngine.AutoX > 0) && (asendaX > -1.5f)))
			BHEngine.bTunnel = false;

		//betoonseina kokkuporge
		if (((BHEngine.AutoX > asendaY+0.2f) && (BHEngine.AutoX < 0)) || ((BHEngine.AutoX < asendaX-0.2f && (BHEngine.AutoX > 0))))
			if (!BHEngine.minuAuto.bCrashedBetooni)
			    if (BHEngine.TEST != BHEngine.TESTNORMAL)
			    {
			        Heli.Stop(BHEngine.AUTO_HELIRIDA);
			    	BHEngine.stopHelid();
			    	Muusika.Stop();
				    BHEngine.minuAuto.bCrashedBetooni = true;
				    BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID,0.2f);
   				    float fminuKiirusEnne = BHEngine.AutoKiirus;
   				    float deltaX = 0;
					deltaX = Math.abs(Math.abs(deltaX) - Math.abs(BHEngine.AutoX));
   				    
   				    float kiirus1 = BHEngine.AutoKiirus; //auto 1 kiirus

					BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
				    BHEngine.minuAuto.setCrashed(3);
					BHEngine.skood = "betoonsein";
					initVibra();
					BHEngine.minuAuto.setAvariiNurgad(0,0, 1.5f, 2,16);

				    BHEngine.AutoKiirus = getCarSpeedAfterCollision(kiirus1, BHEngine.minuAuto.getMass(), -0.0f, getTeiseAutoVirtualMass(1.5f, deltaX));
				    // deltaX here equals |AutoX|. Near the centre line the car bounces back at 75%
				    // of its speed, e.g. 0.4 becomes −0.3.
				    if (deltaX < 0.2f)
				          BHEngine.AutoKiirus = -kiirus1 * 0.75f;
   				    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus); //auto 1 kiirus
				    // Spin and side push scale with speed before the hit. With kiirus1 0.3 and
				    // AutoX −1.6, nurkPooreSamm is 76.8 and AutoXSamm is −0.96.
				    BHEngine.minuAuto.nurkPooreSamm = (0-BHEngine.AutoX)*160f*(kiirus1 + 0);
				    BHEngine.AutoXSamm = (kiirus1+0)*2f*(BHEngine.AutoX-0);
   				    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus); //auto 1 kiirus
   				    BHEngine.AutoX = BHEngine.AutoX + BHEngine.AutoXSamm; //auto nihe
   				    
   				    Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
   				    Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
   				    updateSpidokas();

				       // AutoX has just moved and may have changed sign, so the edge values are
				       // read again for the new side.
				       if (BHEngine.AutoX < 0)
				       {
						asendaX = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
						asendaY = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
					   }
					   else
					   {
						asendaX = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
						asendaY = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
					   }
			    }

		if (!BHEngine.bAlgus && BHEngine.minuAuto.getCurrentSat() > 0)
		{

			// raja kokkuporge  ------------------
			if (BHEngine.minuAuto.getRajaPiire() != 0 && BHEngine.bRajaPiireLubatud)
			{
				if (BHEngine.minuAuto.doRajaPiirdePorge(BHEngine.fUusNurk))
				{
				  if (BHEngine.bdebugModeOn) System.out.println ("M295 ind:"+ BHEngine.minuAuto.sGetIndeks() + " rajapiirde põrge kolks ENNE auto kiirus:"+ BHEngine.minuAuto.getiKiirus());

				  if (!bBadDriverDrift) 
					  doTeeDriftTrahvKuiVaja();

				  BHEngine.minuAuto.doSetHoogLangebPealeKolksu();
				  if (BHEngine.minuAuto.getSatNurk() < BHEngine.minuAuto.asend.fAutoNurkPoore && BHEngine.minuAuto.getDeltaX() > 0)
						;
				  else if (BHEngine.minuAuto.getSatNurk() > BHEngine.minuAuto.asend.fAutoNurkPoore)
					    BHEngine.minuAuto.getDeltaX();
				    
				  if (BHEngine.bLogiTekitame) System.out.println ("M295 ind:"+ BHEngine.minuAuto.sGetIndeks() + " rajapiirde põrge kolks peale töötlust: minu auto kiirus:"+ BHEngine.minuAuto.getiKiirus());
				  boolean bcRASHEDvahepeal = BHEngine.minuAuto.bCrashed;
				  
				  if (Math.abs(BHEngine.AutoKiirus) > 0.01f && !BHEngine.bDialogKaivitatud)
				  {
					  if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 200L))
						  	Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 0.7f);
					  BHEngine.minuAuto.doHoogLangeb(true);
				  }
				}
				else 
				{
					boolean bkasExitTekkis = BHEngine.bdebugModeOn;
				}
			}
		}

		// Right of 0.05 counts as the opposite lane.
		if (BHEngine.AutoX > 0.05f)
			BHEngine.bOppositeLine = true;
		else
			BHEngine.bOppositeLine = false;

		//Arvutuste resultatid
		BHEngine.minuAuto.x = BHEngine.AutoX;
		
		// Near standstill and not crashed, the gauges are shown and the car is restarted.
		if (BHEngine.AutoKiirus < 0.005f && !BHEngine.minuAuto.bCrashed)
		{
		  BHEngine.bNaidikudNaha = true;
		
		  if (!BHEngine.bRecording && !BHEngine.bEsimeneMang && BHEngine.Distance < 0.1f)
		    doSpeedUPMyCar(BHEngine.fTeiseManguKiirus, 5);
          else
        	{
			  BHEngine.minuAuto.setKaikAlgAsend(1);
			  
  			  if (BHEngine.iTrahvStatus == 0 && !BHEngine.bRecording)
  		        BHEngine.minuAuto.doLisaGaasi();
  			    
  			  // bEsimeneMang is cleared, so the half-speed boost is given only once.
  			  if (BHEngine.Distance < 0.1f && BHEngine.bEsimeneMang)
  			  {
  				doSpeedUPMyCar(BHEngine.fTeiseManguKiirus*0.50f, 5);
  		        BHEngine.bEsimeneMang = false;
  			  }
        	}
		}

	    BHEngine.minuAuto.asend.doPoora();

	} // ArvutaAutoLiikumine

	private int indeks = 0;
	
	private float getVolumeDXist(float fDeltaXVol)
	{
		// A gap up to 1 is returned as the volume itself. Only the excess above 1 goes through
		// getVolumeMono, e.g. 1.4 gives getVolumeMono(0.4, 1).
		if (fDeltaXVol > 1f) return getVolumeMono(fDeltaXVol-1f, 1f);
	 return 	fDeltaXVol;
	}
	
	private void doTeeDriftTrahvKuiVaja() //tunnistab drifti
	{
		  if ((BHEngine.minuAuto.getiKiirus() > 70) && BHEngine.bDrift45 && BHEngine.minuAuto.getDeltaX() > 0)
		      bBadDriverDrift = true;
	}
	
	public void doKaugUdu(GL10 gl)
	{
		if (isFog())
			;
	}

public void doKaududuLopp(GL10 gl)
{
	if (isFog())
		;
}

private void doSetMark(float fMaa, int liik)
{
	//teeMargid
	int iteid = (int)(fMaa / 40f);
	// The slot is (int)(fMaa/40) plus iMitmesJupp, e.g. fMaa 95 gives 2 + iMitmesJupp. The caller
	// must keep the slot plus its offset inside the array.
	iteid = iteid + BHEngine.iMitmesJupp;  // <= see on sat distance jrk

	switch (liik)
	{
	case 40:
	{
		int iUusObjt = BHEngine.TeeMargids[iteid];
	}
	break;
	case 80:
	{
		BHEngine.TeeMargids[iteid+1] = BHEngine.iUusSPeedID;
	}
	break;
	case 120:
	{
		int iUusObjt = BHEngine.TeeMargids[iteid+2];
	}
	break;
	} //switch objekti tyyp
}

private int iCalcMark(float fMaa, int liik)
{
	//teeMargid
	int iteid = (int)(fMaa / 40f);
	// Same indexing as doSetMark. liik 40, 80 and 120 read offsets 0, 1 and 2. Any other liik
	// returns 0.
	iteid = iteid + BHEngine.iMitmesJupp;  // <= see on sat distance jrk
	int iUusObjt=0;
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.TeeMargids[iteid];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.TeeMargids[iteid+1];
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.TeeMargids[iteid+2];
	}
	break;
	}
    return iUusObjt;
}


private int iCalcMuru(float fMaa, int liik)
{
	//teeMuru
	int iteid = (int)(fMaa / 40f);
	// liik 40 to 160 read offsets 0 to 3. Any other liik returns 0.
	iteid = iteid + BHEngine.iMitmesJupp;  

	int iUusObjt = 0; 
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.MuruIDs[iteid];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+1];
		// Only the 80 case records the slot as iMuutuvTeeOsa.
		BHEngine.iMuutuvTeeOsa = iteid +1;
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+2];
	}
	break;
	case 160:
	{
		iUusObjt = BHEngine.MuruIDs[iteid+3];
	}
	break;
	}

 return iUusObjt; 

}


private int iCalcObj(float fMaa, int liik)
{
	idTeel = (int)(fMaa / 40f);
	
	idTeel = idTeel + BHEngine.iMitmesJupp;
	// Any liik other than 40 to 200 returns this 20. The valid cases read offsets 0 to 4.
	int iUusObjt = 20; //vaikimisi objekt
	
	switch (liik)
	{
	case 40:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel];
	}
	break;
	case 80:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+1];
		// Only the 80 case records the slot as iMuutuvTeeOsa.
		BHEngine.iMuutuvTeeOsa = idTeel + 1;
	}
	break;
	case 120:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+2];
	}
	break;
	case 160:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+3];
	}
	break;
	case 200:
	{
		iUusObjt = BHEngine.TeeIDs[idTeel+4];
	}
	break;

	}
 return iUusObjt; 

}


}
