package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;

import chipset.Koords;
import chipset.Utils;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer{

	private float fMz = 0;
	
	// car
	boolean bBadDriver = false;
	boolean bBadDriverDistance = false;
	boolean bBadDriverDrift = false;

	boolean bKiirusYletamineKirja = false;
	
	// -----------------	500 $
	private float d500Y = 0f; 	//NB! neid muutujaid v22rtustama alguses
	private float d500YSamm = 0.005f;
	private boolean d500 = false; 
	// ------- politsei alarm
	private boolean bAlarmPeal = false;
	private int iPolitseiCount = 0;
	private boolean btrahvNahtav = false;
	
	private int iClock50 = 0;
	private int iCLock50Max = 4;
	private int iClock25 = 0;
	
	private int iSammeTehaLowPerf = 0;
	
	private int iKameraMuutja = 0;
	
	
	private boolean bMangKaibJuba = false;
	private int iKeskmine_kiirus = 0;

	/**
	 * Counts down once per call and runs doClock50Actions when the counter drops below 1. With
	 * iCLock50Max at 4 the actions run every fourth call, and because the counter starts at 0 the
	 * first call fires at once.
	 */
	private void doClock50()
	{
		iClock50--; 
		if ( iClock50 < 1 )
		{
			iClock50 = iCLock50Max; 		// reseti loendur
			doClock50Actions();
		}
	}
	/**
	 * Same scheme with a period of 2, so doClock25Actions runs on every second call, starting with
	 * the first.
	 */
	private void doClock25()
	{
		iClock25--;
		if ( iClock25 < 1 )
		{
			iClock25 = 2;
			doClock25Actions();
		}
	}
	private void doClock25Actions()
	{if (BHEngine.bRecordTee == false)
	{
		if (bMangKaibJuba == true)
		{
			doFollow();
		}
	}
	
	if ( BHEngine.bTestCollisions == true )
	{ 
		if ( BHEngine.bTestPolitseiVaatega == false  && BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE)
		{
			BHEngine.TEST = BHEngine.TESTNORMAL;
		}
	}	
		
	}
	private void doClock50Actions()
	{
		// Recomputed from the three flags on every slow tick, so any value set directly is
		// overwritten here.
		bBadDriver = ( bBadDriverDistance || bKiirusYletamineKirja || bBadDriverDrift );
		
		btrahvNahtav = false;
			
		// salvesta praeguse sati kiiruspiirang
		if (BHEngine.TEST == BHEngine.TESTNORMAL)
		{
			if ( BHEngine.bRecordKiirusPiirangud == true  
					&& BHEngine.bRecording == true 
					&& BHEngine.minuAuto.getCurrentSat() > 0 
					&& BHEngine.Distance > 0.05f	
				)
			{			
				Koords km = BHEngine.koordsAutod.p.get( BHEngine.minuAuto.getCurrentSat() );
				km.doSetKiirus(BHEngine.iKiirusPiirang);
				BHEngine.koordsAutod.p.set(BHEngine.minuAuto.getCurrentSat(), km);
			}
		}

		// autojuhil ==============================================================
		
		// maha
		if ( iSammeTehaLowPerf > 0 )
		{
			iSammeTehaLowPerf--;
		}
		else
		{
			iSammeTehaLowPerf = 0;	
		}
		if (iSammeTehaLowPerf > 0)
		{
			BHEngine.bLowPerf = true;
			BHEngine.bYksMaha = true;
		}
		else
		{
			BHEngine.bLowPerf = false;
			if ( BHEngine.autosidPraegu < BHEngine.autosid)
			{
				BHEngine.bYksMaha = false;
			}
		}
		

		 // Must run after the flags above, because it reads bLowPerf and bYksMaha as set in this
		 // same tick.
		 doKilliKuiKeskmineKiirusKehva();
			

		// follow
		if ( BHEngine.bDoFollow == true && BHEngine.bRecordSpeed == false	)
		{
			// Follow speed is the factor times the limit times 0.001; for example, factor 10 and
			// limit 90 give 0.9. Limits under 50 fall back to the original speed.
			if ( BHEngine.iKiirusPiirang > 50 )
			{			
				BHEngine.fdoFollowKiirus = BHEngine.fFollowKiirusYletaminef * BHEngine.iKiirusPiirang * 0.001f;			
			}
			else if ( BHEngine.iKiirusPiirang == 50 )
			{
				BHEngine.fdoFollowKiirus = BHEngine.fFollowKiirusYletaminef * BHEngine.iKiirusPiirang * 0.001f;
			}
			else
			{
				BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;
			}
		}
		// Recording overrides whatever follow speed was set above, so this must stay after that
		// block.
		if ( BHEngine.bRecording == true )
		{
		BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;
		}


		// On the first sat change koordsOld is only created and the old sat id is left unchanged.
		// The next tick therefore takes the else branch and records the id.
		if (BHEngine.minuAuto.getCurrentSat() != BHEngine.minuAuto.getOldSatID())
		{
			if (BHEngine.minuAuto.koordsOld == null)
			{
				BHEngine.minuAuto.koordsOld = new Koords( 0, BHEngine.minuAuto.asend.getTargetX(), BHEngine.minuAuto.asend.getTargetZ(), BHEngine.minuAuto.asend.getKoordsNurk(), 0.1f );
			}
			else
			{
				BHEngine.minuAuto.koordsOld.doSet( 0, BHEngine.minuAuto.asend.getTargetX(), BHEngine.minuAuto.asend.getTargetZ(), BHEngine.minuAuto.asend.getKoordsNurk(), 0.1f );
				BHEngine.minuAuto.doSetOldSat(BHEngine.minuAuto.getCurrentSat());
			}				
		}
		if ( BHEngine.bRecording == true )
		{
			BHEngine.sRec = "<RecTee>:";
			BHEngine.sRec = BHEngine.sRec + "cSat" + Integer.toString( BHEngine.minuAuto.getCurrentSat() );
			BHEngine.sRec = BHEngine.sRec + " ZMaha:" + Utils.FloatToStr( BHEngine.fZMahajaamine, 4 );
			BHEngine.sRec = BHEngine.sRec + "bTee:" + Utils.BoolToStr( BHEngine.bRecordTee ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bMuru:" + Utils.BoolToStr( BHEngine.bRecordMuru ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bSped:" + Utils.BoolToStr( BHEngine.bRecordSpeed ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + "bM\u00e4gi:" + Utils.BoolToStr( BHEngine.bMagiLiigub ).toUpperCase();
			BHEngine.sRec = BHEngine.sRec + " AutNRK:" + Utils.FloatToStr( BHEngine.minuAuto.asend.fAutoNurkPoore, 4 );
			// Offset within the current road piece, with 40 units per piece; for example, fMz 85
			// in piece 2 gives 5.
			BHEngine.sRec = BHEngine.sRec + " fmz:" + Utils.FloatToStr( (fMz - (BHEngine.iMitmesJuppSee * 40)), 5 );

			BHEngine.sRec = BHEngine.sRec + "Teid:" + BHEngine.iMitmesJuppSee;
			BHEngine.sRec = BHEngine.sRec + "MurID:" + BHEngine.iUusMuruOsa;
			BHEngine.sRec = BHEngine.sRec + " tpiir:" + Utils.BoolToStr( BHEngine.bRajaPiireLubatud );
			BHEngine.sRec = BHEngine.sRec + " tjpNihe:" + Utils.FloatToStr( BHEngine.fTeeNiheXUusJupp, 4 );
			
			BHEngine.sRec = BHEngine.sRec + "KoordsMax:" + Integer.toString( BHEngine.koordsAutod.p.size());
			
			BHEngine.sRec = BHEngine.sRec + " vX:" + Utils.FloatToStr( BHEngine.vTeeVilkuv.x, 4 ) + " vZ:" + Utils.FloatToStr( BHEngine.vTeeVilkuv.z, 4 );
			
			if ( BHEngine.bProovx)
			{
				BHEngine.sRec = BHEngine.sRec + BHEngine.sTeeDebug;			
			}
		}
		
		
		if 	(
				(BHEngine.minuAuto.getDeltaX() < -1.5f || BHEngine.minuAuto.getDeltaX() > 1.5f)
			&& (BHEngine.bRajaPiireLubatud == true )
			)
		{
			System.out.println("M295 nagu kurvist valjas");
			
			if ( 
				BHEngine.minuAuto.asend.fAutoNurkPoore > BHEngine.minuAuto.getSatNurk() + 90f
				||
				BHEngine.minuAuto.asend.fAutoNurkPoore > BHEngine.minuAuto.getSatNurk() - 90f
			)
			{
				// kui läheb u-pöördele
				BHEngine.minuAuto.asend.doSetAutoNurk( BHEngine.minuAuto.getSatNurk() );
			}
		}		

		
		if ( BHEngine.minuAuto.bCrashed == false )
		{
			// The reverse clock status is cleared to -1 once the car has moved past 0.01 outside
			// the start phase.
			if (BHEngine.ClockStatusTagurpidi > 0)
			{
			if ( BHEngine.Distance > 0.01f && BHEngine.bAlgus == false )
				{
					BHEngine.ClockStatusTagurpidi = -1;
				}
			}
		}
		
		
		BHEngine.minuAuto.doSetNextSatNihe();
		
		if (iKameraMuutja > 0)
		{
			iKameraMuutja--;
		}
		
		
		// muud autod ==============================================================
		if ( bAlarmPeal )
		{
			doKutsuPoller();
		}
		
		
		if ( BHEngine.bRecordTee == false )
		{
			if (BHEngine.TEST == BHEngine.TESTNORMAL)
			{
				boolean bDoBadDriver = BHEngine.bDoBadDriver;

				// In normal mode the car is stopped with crash status 2 once past stopPoint. While
				// recording the road it accelerates until stopPoint and is then stopped with
				// status 1.
				if ((BHEngine.TEST == BHEngine.TESTNORMAL)
						&& BHEngine.minuAuto.bCrashed == false
						&& BHEngine.Distance > BHEngine.stopPoint 
						)
				{
					BHEngine.minuAuto.doSeisuJaada();
					BHEngine.minuAuto.setCrashed(2);
					System.out.println("M216 stoppi");
				}
			}	
		}
		else
		{
			if ( (BHEngine.bRecording == true && BHEngine.bRecordTee == true) || BHEngine.TEST == BHEngine.TESTNORMAL )
			{
				if ( BHEngine.Distance < BHEngine.stopPoint )
				{
					BHEngine.minuAuto.doLisaGaasi();
				}
				else
				{
					{
						// jäta auto seisma
						BHEngine.minuAuto.doSeisuJaada();
						BHEngine.minuAuto.setCrashed(1);
						System.out.println("M216 jää seisu !");
					}
				}				
			}
		}
		
		
		if ( BHEngine.bDoFollow || BHEngine.bdebugModeOn )
		{
			BHEngine.skoodEXT2 = "";
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
			{
				// substring(0,1) throws if a type name is empty. Speed is shown multiplied by 1000
				// with 2 decimals.
				BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + "[" + BHEngine.autod[iAuto].getTyypnimi().substring(0,1);
				BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + Utils.FloatToStr( BHEngine.autod[iAuto].get_Kiirus()*1000.0f, 2 ) + "]";
			}
			BHEngine.skoodEXT2 = BHEngine.skoodEXT2 + "kp=" + Integer.toString( BHEngine.iKiirusPiirang );
		}
		
		
		if ( BHEngine.bDoFollow || BHEngine.bdebugModeOn )
		{
			if ( BHEngine.bPollerLubatud == false )
			{
				BHEngine.iTrahvStatus = 0;
				bAlarmPeal = false;
			}
		
			// Once longer than 20 characters, skood2 keeps only its last 18; for example, 25
			// characters keep indexes 7 to 24.
			if ( BHEngine.skood2.length() > 20 )
			{
				BHEngine.skood2 = BHEngine.skood2.substring( BHEngine.skood2.length() - 18, BHEngine.skood2.length() );
			}
			
			if (BHEngine.Distance > 0.04f )
			{
				BHEngine.minuAuto.sDebug = "";
				BHEngine.skood4 = "";
			}
			
		}
		
	}	
	/**
	 * Removes non-police, same-direction, uncrashed cars that are more than twice iSatteMinustNaha
	 * sats ahead of the player. The loop does not stop at the first match, so several cars can be
	 * removed in one call.
	 */
	private void doKilliKuiKeskmineKiirusKehva()
	{
		if (iKeskmine_kiirus < getNormalKeskmineKiirus() && BHEngine.bLowPerf && BHEngine.bYksMaha )
		{
			
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu;  iAuto++)
			{
				if ( BHEngine.autod[iAuto].bIsPolice() == false
					&& BHEngine.autod[iAuto].bVastasSuunas == false
					&& BHEngine.autod[iAuto].bCrashed == false)
				{

					if ( BHEngine.autod[iAuto].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + (BHEngine.iSatteMinustNaha * 2) )
					{
						BHEngine.autod[iAuto].setCrashed(true,87);
						BHEngine.autod[iAuto].setCrashCounter(2);
						BHEngine.bYksMaha = false;
						iSammeTehaLowPerf = 0;
					}	
				}
			}			
		}		
	}
	
	private void doFollowMyCar()
	{
		if ( BHEngine.minuAuto.koords != null )
		{
			if ( BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length - 1] != null )	
			{				
				BHEngine.minuAuto.doOtsutaPoordedParipaeva();
				if ( BHEngine.bDoFollow )
				{
					BHEngine.minuAuto.doPooreteCPU();
				}
			}
		}
		
	}	
	/**
	 * Runs only while iPolitseiCount is 0. It first picks the car furthest behind by more than 10
	 * sats, and otherwise the car furthest ahead beyond iSatteMinustNaha. On equal distance the
	 * lower index wins.
	 */
	private void doKutsuPoller()
	{
		
		if ( iPolitseiCount == 0 )
		{
			
			int iAutod1 = -1;
			int iMaxKaugus = 0;
			
			// kõige kaugemal taga olev auto
			for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
			{
				if ( BHEngine.autod[iAuto].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() - 10 )
				{
					if ( (BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAuto].getCurrentSat() ) > iMaxKaugus )
					{
						iMaxKaugus = BHEngine.minuAuto.getCurrentSat() - BHEngine.autod[iAuto].getCurrentSat();
						iAutod1 = iAuto;
					}
				}
			}
			if ( iAutod1 != -1 )
			{
				doTeeAutoPolleriks(iAutod1);
				iAutod1 = -1;
			}
			else
			{
				for (int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++ )
				{			
					if ( BHEngine.autod[iAuto].getCurrentSat() > BHEngine.minuAuto.getCurrentSat() + BHEngine.iSatteMinustNaha )
					{
						if ( (BHEngine.autod[iAuto].getCurrentSat() - BHEngine.minuAuto.getCurrentSat())  > iMaxKaugus )
						{
							iMaxKaugus = BHEngine.autod[iAuto].getCurrentSat() - BHEngine.minuAuto.getCurrentSat();
							iAutod1 = iAuto;
						}
					}
				}
			}
			
			if ( iAutod1 != -1 )
			{
				doTeeAutoPolleriks(iAutod1);
			}					
		}
	}
	private void doTeeAutoPolleriks(int iAuto_)
	{
		// keera auto
		BHEngine.autod[iAuto_].setCrashed(true,55);
		BHEngine.autod[iAuto_].setCrashCounter(5);
	}
  /**
   * Passes the car position relative to GlobalXZ.
   */
  private void doSetMyMXMZ()
  {
  	BHEngine.minuAuto.doSetMX(BHEngine.minuAuto.get_X() - BHEngine.GlobalXZ.X, BHEngine.minuAuto.get_Z() - BHEngine.GlobalXZ.Z);
  }
  
    
private void doFollow()
{
	float fextNihe = BHEngine.fextNihe;
	doCarsSearchSatellites(false);
	Koords k = null;
	if ( BHEngine.minuAuto.koords != null)
	{
		k = BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length-1];
	}
	else 
	{
		return;
	}
	
	if (BHEngine.iFollow > -1 && BHEngine.iFollow < BHEngine.autod.length )
	{
		if ( BHEngine.minuAuto.koords != null)
		{
			k = BHEngine.minuAuto.koords[BHEngine.minuAuto.koords.length-1];
		}
	}
}

  
	
	// return iAuto, mis takistab 
	private int iKasOmaRidaVaba( int iAuto_, int iHoivatudNr, boolean bKaheRealeKorraga, boolean bPolitseitEiArvestata )
	{
		int iTekkisNrAutoID = -1;
		boolean bKasVastuTulija = false;
		int oldsat = 0;
		
		if ( iAuto_ == 99 )
		{
			oldsat = BHEngine.minuAuto.getCurrentSat() - 1;
			bKasVastuTulija =  BHEngine.minuAuto.bKasVastuTulija();			
		}
		else
		{
			oldsat = BHEngine.autod[iAuto_].getCurrentSat() - 1;
			bKasVastuTulija =  BHEngine.autod[iAuto_].bKasVastuTulija();
		}
		
		if ( oldsat < 0 )
		{
			oldsat = 0;
		}
		
		int iKordaja = 1;
		
		if ( bPolitseitEiArvestata )
		{
			iKordaja = 2;
		}
		
		if ( bKaheRealeKorraga )
		{			
			iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, BHEngine.iOmaReaSoiduSatte * 2 * iKordaja, bKasVastuTulija);
		}
		else
		{
			iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, BHEngine.iOmaReaSoiduSatte * iKordaja, bKasVastuTulija);
		}
		
		return iTekkisNrAutoID;
	
	}
	/**
	 * The passing window starts at the current sat. Its length depends on direction, on whether
	 * the car is police, and on speed below 70; the player's car always uses iMoodaSoiduSatte.
	 */
	private int iKasMoodaSoiduksRidaVaba( int iAuto_, int iHoivatudNr )
	{
		int iKaugusSattides = BHEngine.iMoodaSoiduSatte;
		int iTekkisNrAutoID = -1;
		int oldsat = 0;
		boolean bKasVastuTulija = false;
		if ( iAuto_ == 99 )
		{					
			bKasVastuTulija =  BHEngine.minuAuto.bKasVastuTulija();
			oldsat = BHEngine.minuAuto.getCurrentSat();
		}
		else
		{
			bKasVastuTulija =  BHEngine.autod[iAuto_].bKasVastuTulija();

			if ( bKasVastuTulija )
			{
				iKaugusSattides = BHEngine.iMoodaSoiduSatteVastuTulija;
			}
			else if ( BHEngine.autod[iAuto_].bIsPolice())
			{
				if ( BHEngine.autod[iAuto_].getiKiirus() < 70 )
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSattePolAeglane;
				}
				else
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSattePolKiire;
				}
			}
			else
			{
				if ( BHEngine.autod[iAuto_].getiKiirus() < 70 )
				{
					iKaugusSattides = BHEngine.iMoodaSoiduSatteAeglane;
				}
			}
			oldsat = BHEngine.autod[iAuto_].getCurrentSat();
		}
		
		if ( oldsat < 0 )
		{
			oldsat = 0;
		}
		
		iTekkisNrAutoID = ikasRidaVaba(iAuto_, oldsat, iHoivatudNr, iKaugusSattides, bKasVastuTulija);
		
		return iTekkisNrAutoID;
	}
	
	/**
	 * Scans occupancy table iHoivatudNr (1 to 3, anything else uses iHoivatud0) and returns the
	 * first occupant that is not iAuto_ itself. Same-direction cars scan forward from oldsat and
	 * oncoming cars scan backward. A window running past the end (forward) or below zero
	 * (backward) returns -1 at once.
	 */
	private int ikasRidaVaba(int iAuto_, int oldsat, int iHoivatudNr, int iKaugusSattides, boolean bKasVastuTulija)
	{
		int iTekkisNrAutoID = -1;
		
		if ( oldsat + iKaugusSattides > BHEngine.koordsAutod.p.size() && bKasVastuTulija == false)
		{
			return iTekkisNrAutoID;
		}
		
		if ( oldsat - iKaugusSattides < 0 && bKasVastuTulija == true)
		{
			return iTekkisNrAutoID;
		}

		// Only oncoming cars reach this point with a window past the end, because the earlier
		// check returns for same-direction cars.
		if ( oldsat + iKaugusSattides > BHEngine.koordsAutod.p.size())
		{
			System.out.println("M209 viga, ikasRidaVaba. kaugusSattides:" + iKaugusSattides + " curSat:" + oldsat + " satte kokku:" + BHEngine.koordsAutod.p.size() );
		}
		
		if ( bKasVastuTulija )
		{
			for ( int iTS = oldsat; iTS > oldsat - iKaugusSattides ; iTS-- )
			{
				switch (iHoivatudNr)
				{
				case 1:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud1[iTS];
					break;
				case 2:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud2[iTS];
					break;
				case 3:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud3[iTS];
					break;
				default:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud0[iTS];
					break;
				}
				
				if ( iTekkisNrAutoID != -1)
				{
					if ( iTekkisNrAutoID != iAuto_ )
					{
						return iTekkisNrAutoID;
					}
				}
			}
		}
		else
		{
			for ( int iTS = oldsat; iTS < oldsat + iKaugusSattides ; iTS++ )
			{
				switch (iHoivatudNr)
				{
				case 1:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud1[iTS];
					break;
				case 2:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud2[iTS];
					break;
				case 3:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud3[iTS];
					break;
				default:
					iTekkisNrAutoID = BHEngine.koordsAutod.iHoivatud0[iTS];
					break;
				}
				
				if ( iTekkisNrAutoID != -1)
				{
					if ( iTekkisNrAutoID != iAuto_ )
					{
						return iTekkisNrAutoID;
					}
				}
			}
		}
		
		return iTekkisNrAutoID;
	}	

	/**
	 * Markers are drawn only after Distance passes 0.02 and the player has a sat above 0. Only
	 * sats between 5 behind and 30 ahead of the player's sat Z are drawn, shifted by GlobalXZ into
	 * world space.
	 */
	private void JoonistaTeeSatid( GL10 gl)
	{
		float fKoordZ = 0;
		
		for (int iS = 0; iS < BHEngine.koordsAutod.p.size(); iS++)
		{
			if (BHEngine.Distance > 0.02f)	
			{
				fKoordZ = BHEngine.koordsAutod.p.get(iS).getZ();				
				
				if (BHEngine.minuAuto.getCurrentSat() > 0)
				{
					if (fKoordZ > BHEngine.minuAuto.getSatZ() - 5f 
							&& fKoordZ < BHEngine.minuAuto.getSatZ() + 30f							
							)   
					{	
						drawtrahvP(gl, BHEngine.koordsAutod.p.get(iS).getX() + BHEngine.GlobalXZ.X, -0.2f, BHEngine.koordsAutod.p.get(iS).getZ() + BHEngine.GlobalXZ.Z, BHEngine.koordsAutod.p.get(iS).getNurk() + 90f );
					}

				}
				
			}
			
		}
		BHEngine.sDebutShort3 = "DrwSize:" + Integer.toString(BHEngine.koordsAutod.p.size());
	}
	private void JoonistaSatid( GL10 gl)
	{

		int iSatAuto = -1;
		int iAuto_ = 0;
		float fAutoSuunda = 0f;
		
		for (int iS = 0; iS < BHEngine.koordsAutod.p.size(); iS++)
		{
			for ( int iAuto = 0; iAuto < BHEngine.autosidPraegu; iAuto++)
			{
				iSatAuto = BHEngine.autod[iAuto].getTargetSat();	
				if ( BHEngine.autod[iAuto].bKasVastuTulija() )
				{					
					fAutoSuunda = 180f;
				}
				
				iAuto_ = iAuto;
			}
			
			if ( iS == iSatAuto)
			{
				if ( iS == iSatAuto )
				{
                    drawAutodMuud(gl, BHEngine.GlobalXZ.X + BHEngine.autod[iAuto_].asend.getTargetX(), 0.1f, BHEngine.GlobalXZ.Z + BHEngine.autod[iAuto_].asend.getTargetZ(), BHEngine.koordsAutod.getKoordsItem(iS).getNurk() + fAutoSuunda, 0f, 0, 3);
				}
			}
			
		}
		
	}
	private void JoonistaKlaas(GL10 gl)
	{		
		float fR = (float) Math.toRadians( BHEngine.minuAuto.nurkPoorde);	    
	    float fR2 = (float) Math.toRadians( BHEngine.AutoNurkVert);	    	
	    float x = BHEngine.AutoX;
	    float z = BHEngine.AutoZ;
	    
	    z = z + (( (float)Math.cos(fR) * 0.0f * (float)Math.cos(fR2) ));	    	    		
	    
	    
	    float y = BHEngine.AutoY;
	    // Lifts the glass by 0.02 times the cosine of the vertical angle; at 0 degrees that is the
	    // full 0.02.
	    y = y + (( (float)Math.cos(fR2) * 0.02f ));
	    y = y + (( (float)Math.sin(fR2) * 0.0f ));
	    
		drawKlaas(gl, BHEngine.iDefaultAuto, x, y, z, BHEngine.minuAuto.fKlaasiNurk);
		
	}
	

	private void setKetsiVilinHPU( float fVaartus )
	{
		BHEngine.bSetKetsiVilin = true;
	}
	

	/**
	 * Rises by d500YSamm each frame and resets above 3; at 0.005 that takes 600 frames.
	 */
	private void Joonistad500(GL10 gl)
	{
		if ( d500 )
		{
			drawDollari500(gl, -0.3f, d500Y, BHEngine.AutoZ + 1f);
			d500Y = d500Y + d500YSamm;

			if (d500Y > 3f)
			{
				d500Y = 0f;
				d500 = false;
			}
		}
	}

	
	/**
	 * Counts down to 0 and then wraps to 240, a period of 241 calls.
	 */
	private void clock2()
	{
		if (BHEngine.iClock > 0)
		{
			BHEngine.iClock--;
		}
		else
		{
			BHEngine.iClock = 240;
		}
	}
	
  /**
   * Prints offsets for every entry but the last, so TeeIDsNihe needs at least TeeIDs.length - 1
   * entries.
   */
  private void doLogTeeIDSNihe()
  {
  	// prindib TeeIDs ja nende nihked logisse
  	System.out.print( "M161 TeeIDs[]=\n            { \n" );
  	
  	for ( int iMuur = 0; iMuur < BHEngine.TeeIDs.length; iMuur++)
  	{
  		System.out.print( BHEngine.TeeIDs[iMuur] + "," );
  	}
  	System.out.println("//M161\n };");
  	
	for ( int iMuur = 0; iMuur < BHEngine.TeeIDs.length - 1; iMuur++)
	{
		System.out.print( "M161 new Vector4(" + Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].x,4) + "f,0," );
		System.out.print(Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].z,4) + "f,");
		System.out.println(Utils.FloatToStr(BHEngine.TeeIDsNihe[iMuur].angle_rad,4) + "f), //"  + iMuur);
		
	}
	
 }
}
