package chipset;

import java.util.Random;

public class car {
	private boolean bSeisa;
	private float fLiikumisNurgaMuutus; 
	private float fLiikumisNurk; 
	private float fLiikumisNurkLast; 
	public Koords[] koords;
	private float mx;
	private float mz;
	private PunktXZ[] punktXZ;
	public float x,z;
	private float fKasLibiseb;
	public int iSammeTehaMoodusinTast;
	protected int iMySat;
	public boolean bAvariVasakNurkSodi, bAvariiParemNurkSodi;
	public int iOtseSoita; 

	private boolean bSundRida;
	private int iSundRida;
	private int iCrashiaID;
	private int iCrashCounter;
	public boolean bOtse;

	private float fMyMaxKiirus; 
	private float fMyMinKiirus;
	private  int iMaxAutoTyype;
	public boolean bPidurdab; 
	public boolean bReaVahetusTehtud;
	public boolean bKiirendab;
	private float[] AutodeMaxKiirused; 
	private float[] AutoKiirusKoefitsendidRidadel; 
	private float[] AutodeTyybiKiirusKoefitsendid;
	private float[] autodeX;
	public float AutodeVisibilityKaugus; 
	private float AutodeMinZ; 
	private float AutodeZMaxParemMaha; 
	private float AutodeJuhuZKordaja; 
	private int iReaVahetusSammeMax;	 
	public boolean bKiirendusSees;
	private int iReaVahetusSammeTeha; 
	private int iReaVahetusSammeNurgajaoks; 
	public boolean bReaVahetusSees; 
	private float fXSamm;
	
	private int iAutodeSuund1Rida; 
	private int iAutodeSuund2Rida; 
	public boolean bVastasSuunas; 
	public int iNurk; 
	protected float fkiirus; 
	private int iVasakCountLimiter; 
	private float fKiirusPiirangViga; 
	private boolean bVajaMoodaSoitjat;
	public int autoTyyp; 
	protected  int lastSuund;
	private int iTargetSuund; 
	protected int autoID;
	protected boolean bKasLykkan;
	protected Random r;
	public boolean bCrashed;
	private float fEesSoitjaKiirus; 
	private int iSuundOrigin; 
	
	private boolean bKutsuPolitsei; 
	private boolean bIsPolitseiCar;
	public boolean bAlarmSees; 
	private boolean b2Realiseks;
	public Asend asend; 
	protected int Suund;
	private autoAsend[] autoMyasend;
	
	
	private float getfKiireMaxKiirus(){
		// While iSammeTehaMoodusinTast is positive the ceiling is 30% higher, for example 0.2
		// becomes 0.26.
		if(iSammeTehaMoodusinTast>0)
		return fMyMaxKiirus * 1.3f;		
		
		return fMyMaxKiirus;		
	}

	private float getfKiirusPiirangViga(){
		return fKiirusPiirangViga;
	}

	private int getiKiirusPiirangViga(){
		// Scaled by 1000 and truncated, for example 0.0123 becomes 12.
		return (int)(getfKiirusPiirangViga() * 1000);
	}

	 public void doReavahetusVahetus(){	
		System.out.println("M117 rv");

		if (bReaVahetusSees  && !bCrashed){
			// Local copies shadow the fields for the duration of this call.
			int iReaVahetusSammeMax = this.iReaVahetusSammeMax;
			int iReaVahetusSammeNurgajaoks = this.iReaVahetusSammeNurgajaoks;
			// Base steering angle is proportional to the sideways step; for example, fXSamm 0.01
			// gives iNurk 8.
			iNurk = (int) (fXSamm * 800);
			// soften the angle over the last steps of the lane change
			if (iReaVahetusSammeTeha > iReaVahetusSammeMax - iReaVahetusSammeNurgajaoks){
				iNurk *= (float)((float)(iReaVahetusSammeMax-iReaVahetusSammeTeha)/(float)iReaVahetusSammeNurgajaoks) ;
			}
			
			// and over the first steps
			if (iReaVahetusSammeTeha < iReaVahetusSammeNurgajaoks){
				iNurk *= (float)iReaVahetusSammeTeha / (float)iReaVahetusSammeNurgajaoks;
			}
			
			// The step counter counts down, and only when it reaches zero does the else branch
			// finish the lane change.
			if (iReaVahetusSammeTeha > 0){
				iReaVahetusSammeTeha--;
				if (fkiirus > fEesSoitjaKiirus && !bPidurdab && z>1){
					setPidurdamine(60, false, 53);
				}else{
					
					if (fkiirus < fMyMaxKiirus && !bKiirendab && !bCrashed){
						if (bIsPolitseiTyypiAuto() && z<3){
							setKiirendamine(iReaVahetusSammeTeha, 14); 
						}else{
							if (!bAlarmSees)
								setKiirendamine(iReaVahetusSammeTeha, 15);
						}
					}   
				}
			}else{
				// lane change finished
				bReaVahetusSees = false;
				bReaVahetusTehtud = true;

				if (getiSuundOrigin() < 2){			
					iOtseSoita = 600;
					if (get_X() > -0.8f && get_X() < 0.2f ){
						Suund = 1;
					}
					if (get_X() < -0.8f){
						Suund = 0;
					}
				}

				if (iTargetSuund > 1 && lastSuund < 1){
					if (get_Z() > 4 && !bAlarmSees){
						setSoidaOtse(60);
					}
				}else{
					if (iTargetSuund == -1){
						setSoidaOtse(60);
						iTargetSuund = getiSuundOrigin();
					}

					if ( iTargetSuund < 1 && getiSuundOrigin() < 1 ||
						 iTargetSuund > 1 && getiSuundOrigin() > 1)
						Suund = iTargetSuund;
				}
				if (Suund == 1 && iTargetSuund == 2 || Suund == 2 && iTargetSuund == 1){
					if (get_X() > 0 && !bKiirendusSees){

						if (bAlarmSees){
							if (z<4)
								setKiirendamine(90, 16);
						}
						else{
							setKiirendamine(90, 17);
						}
						if (get_Z() < 5 && !bOtse  && !bAlarmSees){
							setSoidaOtse(60);
						}
						
					}
				}else{
					iTargetSuund = getiSuundOrigin();
				}
			if (Suund == 2){
				bIsPolitseiTyypiAuto();
				setSoidaOtse(90);
				setKiirendamine(30, 17);
			}else{
				setSoidaOtse(60);
			}

			if (Suund == 1 && iTargetSuund == 2 && get_X() > 0 && get_Z() < 4){
				setPidurdamineValja();
				setSoidaOtse(90);
				bIsPolitseiTyypiAuto();
				setKiirendamine(90, 18);
			}else{			
				bIsPolitseiTyypiAuto();
				setSoidaOtse(60);
			}
			
			// Clearing the step and angle stops the finished lane change from steering on the next
			// tick.
			fXSamm = 0;
			iNurk = 0;
		if(Suund == 1 && getiSuundOrigin() == 0){			
			iOtseSoita = 600;
		}
		}
		}else{
			// Outside a lane change the angle is forced to zero, except for a crashed car, which
			// keeps its angle.
			if (iNurk!=0 && !bCrashed)
				iNurk=0;
		}
		
	}

	public void doRNS(float f){
			iKurvPoorab();
	}	
	
	public void doKorrigeeriKiirust(){
		boolean altemaEesSoitja = bIsPolice();
		
		float
			fKiiruseKordaja = 1f,
			fVaheKordaja = 1.5f,
			fLahedalKordaja = 1.3f;
		
		// police drives faster than the limit
		if (altemaEesSoitja){
			if (getiKiirusPiirang() == 50){
				fKiiruseKordaja = 1.3f;
			}
			if (getiKiirusPiirang() == 70){
				fKiiruseKordaja = 1.4f;
			}
			if (getiKiirusPiirang() == 90){
				fKiiruseKordaja = 1.5f;
			}
			if (getiKiirusPiirang() == 100){
				fKiiruseKordaja = 1.5f;
			}
			if (getiKiirusPiirang() > 100 && getiKiirusPiirang() < 130){
				fKiiruseKordaja = 1.5f;
			}
			// Near the centre line (|deltaX| under 0.8) police get another 0.5, for example limit
			// 70 gives 1.4 + 0.5 = 1.9.
			fKiiruseKordaja = Math.abs(getDeltaX()) < 0.8f ? fKiiruseKordaja + 0.5f : fKiiruseKordaja;
			// Police more than 12 sats behind their own sat get a further 30% on top.
			if (getCurrentSat() + 12 < iMySat){
				fKiiruseKordaja *= 1.3f;
			}
		}

		float fKurvaKordaja;
		if (iKurvPoorab() == 0){
			fKurvaKordaja = 1.3f;
		}else{
			fKurvaKordaja = 1.1f;
		}

		float fPiirang = getfKiirusPiirang();
		// The raised limit applies only to non-police cars of origin lane 0 that are behind their
		// sat, or within one sat of it on lane 1.
		if (!bIsPolice() && getiSuundOrigin() == 0 && (getCurrentSat() < iMySat
				|| getCurrentSat() > iMySat - 1 && getCurrentSat() < iMySat + 2 && getSuund() == 1)){
			float fKaugelKordaja = iMySat - 15 > getCurrentSat() ? 1.9f : fLahedalKordaja;
			float fKeskKordaja = iMySat - 10 > getCurrentSat() ? 1.7f : fKaugelKordaja;
			fPiirang *= iMySat - 5 <= getCurrentSat() ? fKeskKordaja : fVaheKordaja;
		}

		if 	( 
				fkiirus < getfKiireMaxKiirus() && 
				!bGetPidurdab() &&
				!getKasKiirendab() &&
				(get_Kiirus() < fPiirang * fKiiruseKordaja
					|| getSuund() != getiSuundOrigin() && !bGetPidurdab() && get_Kiirus() < fKurvaKordaja * fPiirang)
			)
		{ 
			if (bIsPolice() && bAlarmSees){
				if (getCurrentSat() < iMySat || getCurrentSat() > iMySat + 20){
					setKiirendamine(30, 9);
				}
			}else{
				setKiirendamine(30, 9);
			}
		}else if ( !bKasVastuTulija() && get_Kiirus() < 0.065f && get_Kiirus() > 0.04f){
		}

		if ((fkiirus > getfKiireMaxKiirus()
				|| fkiirus > getfKiirusPiirang() && getSuund() == getiSuundOrigin()
				|| fkiirus > getfKiirusPiirang() * fKurvaKordaja && getSuund() != getiSuundOrigin())
				&& !bPidurdab){
			
			// Above 1.2 times the fast maximum the car brakes with the flag set; below that it
			// brakes only past the limit plus a margin of 10% of the fast maximum.
			if (fkiirus > getfKiireMaxKiirus()*1.2){
				setPidurdamine((int) (30), true, 29);
				
			}else{
				if (fkiirus > fPiirang * fKiiruseKordaja + (getfKiireMaxKiirus()*0.1f)){
					setPidurdamine((int) (40), false, 56);
				}
			}
		}
	} 

	public  float getStartZ(float f){
		float z = 0;
		float fErinevus=0;

			if ( Suund > 1){

				z = f + 10;

				if (z < AutodeMinZ ){
					fErinevus = AutodeMinZ*0.5f;
					z+=fErinevus;

				}
			}else{			
				z = f - 5;

				if (z > (AutodeZMaxParemMaha * 0.8f)){
					z = AutodeMinZ;
					// Random.nextInt throws when its bound is not positive, so AutodeJuhuZKordaja
					// must be at least 1.
					fErinevus = r.nextInt((int) AutodeJuhuZKordaja);
					z+=fErinevus;
				}
			}
			if (z < (AutodeMinZ * 0.8f)){
				z+=AutodeMinZ;
			}
			if (z < AutodeVisibilityKaugus){
				fErinevus = r.nextInt( (int) AutodeJuhuZKordaja);
				z+=fErinevus;
			}
		return z;
	}//getStartZ

	public float getStartX(){
		// Suund indexes autodeX directly and must be a valid index.
		return autodeX[Suund];
	}

	public void SetNewSuundRnd(int iKood, int i4, int i3){
		int iSamm = 0;
		
	if (!bSundRida){
		if (!b2Realiseks){
			// Single-direction layout: values 0 and 1 keep the own direction, 2 and 3 mean
			// oncoming traffic.
			iSamm = r.nextInt(4);
			if (iSamm > 1){
				doSetVastuTulija(true);
			}
			else{
				doSetVastuTulija(false);
			}
		}else{
			if (!bIsPolice()){
				// While iKood is under a non-negative limiter the car is always oncoming; a
				// limiter of -1 or less makes it random; police are never oncoming here.
				if (iKood < iVasakCountLimiter && iVasakCountLimiter>-1)
					iSamm = 1;
				else
					if (iKood < iVasakCountLimiter || iVasakCountLimiter <= -1)
						iSamm = r.nextInt(2);
					else 
						iSamm = 0;
			}else
				iSamm = 0;

			if (iSamm > 0){
				doSetVastuTulija(true);
			}
			else{
				doSetVastuTulija(false);
			}
		}		


		setSuund(iSamm);
		setiSuundOrigin(iSamm, 33);
		
	}else{
		// A forced lane skips the random choice but is still normalised and recorded as origin
		// below.
		Suund = iSundRida;
	}

		if (Suund > 1){
			if (!b2Realiseks){
				Suund = 3;
				doSetVastuTulija(true);
			}
			else{
				Suund = 1;
				doSetVastuTulija(true);
			}
		}

		if (Suund == -1) Suund = 0;
		// In the single-direction layout, every iKood below i3 * i4 is forced into lane 3.
		if (!b2Realiseks && iKood < i3 * i4){
			 Suund = 3;
			 doSetVastuTulija(true);
		}

		iSuundOrigin = Suund;

		// Police origin is reset to 0 after the lane origin was stored.
		if (bIsPolice()){
			setiSuundOrigin(0, 88);
		}
	}

	public  boolean getBoolkasCrashcounterNullis(){
		// True only when the counter is below zero, not when it equals zero.
		return iCrashCounter < 0;
	}

	public void askPolice(){
		bKutsuPolitsei = true;
	}

	public void dontCallPolice(){
		bKutsuPolitsei = false;
		bAlarmSees = false;
	} 

	public boolean bPolitseiKututud(){
		return bKutsuPolitsei;
	}

	public void doAvariiNurgadReset(){
		bAvariiParemNurkSodi = bAvariVasakNurkSodi = false;
	}

	public  void doMakeCarPolice(){
		autoTyyp = 7; 
		bKutsuPolitsei = false;		
		bIsPolitseiCar = true;
		
		bAlarmSees = true;
		bIsPolitseiCar = true;
		autoID = 7;
		bSeisa = true;

		bSeisa = false;
		
		setiSuundOrigin(0, 78);
		
		System.out.println("M206 politsei satile:"+getCurrentSat());
	}
	
	public  void doMakeTavaAuto(int autoTyyp){
		this.autoTyyp = autoTyyp; 
		bKutsuPolitsei = false;	
		bIsPolitseiCar = false;
		bAlarmSees = false;
		
		bIsPolitseiCar = false;
		autoID = autoTyyp;
		bSeisa = false;
		
		iCrashiaID = -1;
}
	
	
  public float getSatMaxZ(){
	  // With fewer than 5 coords there is no usable sat, so 0 is returned.
	  return koords.length<5?0:getSatZ(getSatMaxID()-2);
	}
  
	public  void doLisaPunktHistory(){
		// Index 0 is the newest sample and 2 the oldest; the shift must happen before
		// doCalcPoordeNurk reads slots 0 and 2.
		punktXZ[2].x = punktXZ[1].x;	
		punktXZ[1].x = punktXZ[0].x;	
		punktXZ[0].x = mx;

		punktXZ[2].z = punktXZ[1].z;	
		punktXZ[1].z = punktXZ[0].z;	
		punktXZ[0].z = mz;

		autoMyasend[2].deltaNurk = autoMyasend[1].deltaNurk;	
		autoMyasend[1].deltaNurk = autoMyasend[0].deltaNurk;	
		autoMyasend[0].deltaNurk = asend.fAutoNurkPoore - getSatNurk();

		autoMyasend[2].deltaX = autoMyasend[1].deltaX;	
		autoMyasend[1].deltaX = autoMyasend[0].deltaX;	
		autoMyasend[0].deltaX = getDeltaX();
				
		doCalcPoordeNurk();
	}

	public void doNulliLibisemine(){
		fLiikumisNurkLast=0;
		fKasLibiseb = 0;
	}

	public float getfLiikumisNurgaMuutus(){
		return fLiikumisNurgaMuutus;
	}

	public void doCalcPoordeNurk(){
		fLiikumisNurkLast = fLiikumisNurk;
		// Heading is taken over two samples, from slot 2 to slot 0.
		fLiikumisNurk = getNurkVaataMind_degr(punktXZ[0].x - punktXZ[2].x, punktXZ[0].z - punktXZ[2].z);
		fLiikumisNurgaMuutus = fLiikumisNurk-fLiikumisNurkLast;
		getCurrentSat();
	}

	public float getLiikumisNurgaMuutus(){
		return getLiikumisNurk() - getLiikumisNurkL() ;
	}

	public float getLiikumisNurk(){
		return fLiikumisNurk;
	}

	public float getLiikumisNurkL(){
		return fLiikumisNurkLast;
	}

	public  void initPunktHistory(){
		// The array is allocated only once; later calls zero the existing points in place.
		if (punktXZ==null){
		punktXZ = new PunktXZ[3];
		for(int i=0; i<3; i++){
			punktXZ[i] = new PunktXZ(0,0);
			}
		}else{
		for(int i=0; i<3; i++){
			punktXZ[i].x = 0;
			punktXZ[i].z = 0;}
		}		
	}

	public  void doVajaMoodaSoitjat(boolean b){
		bVajaMoodaSoitjat = b;
	}

	public  void restart_Cockpit(float fZSisend, float fKiirusSisend, int iRaceAutoTyyp){			

		setMoodaSoitja(false);
		bKasLykkan = false;
		setCloseUp(false);

		bCrashed = false;
		autoTyyp = getNewAutoID(iRaceAutoTyyp);

		if (autoTyyp > iMaxAutoTyype - 1)
			autoTyyp = iMaxAutoTyype - 1;
		autoID = autoTyyp;
		// Bumping Suund keeps a restarted car out of the lane it used last time; the checks below
		// then clamp it to 1/2 or 0/3.
		if (Suund==lastSuund){
			Suund++;
		}
		lastSuund = Suund;		

		bReaVahetusSees = false;
		iReaVahetusSammeTeha = 0;
		
		if (b2Realiseks){
		if (Suund > 1){
				Suund = 2;
		}
		if (Suund < 2){
					Suund = 1;
		}
		}else{
			if (Suund > 1){
				Suund = 3;
				}
		if (Suund < 2){
				Suund = 0;
		}

		}
		iSuundOrigin = Suund;

		if (fKiirusSisend==0){
			fkiirus = AutoKiirusKoefitsendidRidadel[Suund] * AutodeTyybiKiirusKoefitsendid[autoTyyp] * fMyMaxKiirus;
		}else{
			fkiirus = AutoKiirusKoefitsendidRidadel[Suund] * fKiirusSisend * AutodeTyybiKiirusKoefitsendid[autoTyyp];
}

		// slow traffic on the right lanes: sometimes start behind the player
		if (fKiirusSisend < 0.13f && fKiirusSisend > 0.06f && Suund < 2){
			
			if (r.nextFloat() > 0.5f || bVajaMoodaSoitjat ){
				z = r.nextFloat() * 3f + (-7f);
				fkiirus = 0.8f*(AutodeMaxKiirused[autoTyyp]);
				if (bVajaMoodaSoitjat){
					setMoodaSoitja(true);
					// The request is consumed so that only one overtaker is created.
					bVajaMoodaSoitjat = false;
				}
			}else{
				z = getStartZ(fZSisend);
}
		}else{
			z = getStartZ(fZSisend);
		}		

		if (Suund < 2){
				System.out.println("M32 parem uus:"+getTyypnimi()+" z:"+get_Z());
		}
		x = getStartX();

		// The car is oncoming when its lane matches either configured oncoming lane.
		if (Suund == iAutodeSuund1Rida || Suund == iAutodeSuund2Rida){
			bVastasSuunas = true;
		}else{
		
			bVastasSuunas = false;
		}		
		
			fMyMaxKiirus = AutodeMaxKiirused[autoTyyp];
			// Up to 0.08 of random spread is added to each car's maximum.
			fMyMaxKiirus+=r.nextFloat()*0.08f;
			
		// The starting speed never drops below the minimum.
		if (fkiirus < fMyMinKiirus){ 
			fkiirus = fMyMinKiirus;
		}
		
		bKasLykkan = false;
	}

	public void restart(float fZSisend, float fKiirusSisend, int iRaceAutoTyyp, int iAutoid){
		restart_Cockpit(fZSisend, fKiirusSisend, iRaceAutoTyyp);
	}
}
