package chipset;

public class car {
	
	public Koords[] koords;
	public Asend asend;
	public String sColl;
	public int kamera; 
	public float fKamera;
	private float fRaskusKese;
	private float fRaskusKeskmeSamm;
	private int iMyI;
	public int iColl;
	private float fRajaPorge_KaldeSamm;
	private float fRajaPorge_LibedusLisa;
	private float fNurgaMuutsSamm;
	float xNiheSuundadel;
	private boolean bKokkuporgeOli;
	private boolean bVarskeKoks;
	boolean bMoodaSoit;
	protected int iMySat;
	private float fNurkPoordeSamm;
	public boolean bTugevPidurdus;
	private boolean bVastuTulija;
	protected boolean bMyCarSeisab;
	private int iAvoidCrashSamme;
	private int iVisibilityTagant;
	private int indExt;
	private Koords sat1;
	private int iAutoEes;
	private int iTargetSatID;
	
	private int iSammeTehaMoodaSoit;
	private int iSammeTehaMoodaSoitMax;
	private int ikurv;
	private float fExtNihe;
	private boolean bAvoidCrash;
	private boolean bOmaRittaKohe;
	
	public String getRturn(){
		String s = "["+this.getTyypnimi()+" v:"+Utils.BoolToStr(bVastuTulija).toUpperCase()+ " dx:"+Utils.FloatToStr(getDeltaX(), 4)+ "k:"+Integer.toString(kamera)+" fk:"+Utils.FloatToStr(fKamera,4)+ "] ";
		
		// The whole tag, including the type name, is upper case while passing and lower case
		// otherwise.
		if (bkasMoodasoidul()){
			s = s.toUpperCase();
		} else {
			s = s.toLowerCase();
		}
		return s;
	}

	public void setVisibilityTagant(int iVisib){
		this.iVisibilityTagant = iVisib;
	}
	
	public int getVisibilityTagant(){
		return this.iVisibilityTagant;
	}
	
	/**
	 * Every doSetExtended* call is ignored while i4RidaSammeTeha is still counting down. Only the
	 * first call that starts a countdown sets the offset.
	 */
	public void doESP(){
		
		float fDx = this.getDeltaX();
		
		int iKurv = iKurvPoorab();
		
		if (this.getSuund() == this.getiSuundOrigin()){
			if (iKurv == 1){
				if (this.asend.fAutoNurkPoore > this.getSatNurkAutoEes(1) && fDx > -0.60f){
					this.doSetExtendedParemale(30, 62);
				}
			} else if (iKurv == -1){
				// The dx ranges in these two tests do not overlap, so at most one of them fires.
				if (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1)-8 && fDx < -0.10f && fDx > -0.6f){
					this.doSetExtendedVasakule(10, 63);
				}
				if (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1) && fDx < -0.60f && fDx > -0.9f){
					this.doSetExtendedVasakule(30, 64);
				} else if (fDx < -0.90f){
					this.doSetExtendedVasakuleExtreme(30, 65);
					if (this.bIsPolice() && this.getiKiirus()>100){
						this.setPidurdamine(3, true, 73);
					} else {
						this.setPidurdamine(20, false, 88);
					}
				}
			}
		 } else {
			// && binds tighter than ||, so speed above 100 alone enters this branch, whatever the
			// angles are.
			if (iKurv == 1 && (this.asend.fAutoNurkPoore > this.getSatNurkAutoEes(1) && this.getSatNurkAutoEes(1) > this.getSatNurkAutoEes(5) || this.getiKiirus() > 100)){
				if (fDx>0.50f && fDx < 0.90){
					this.doSetExtendedParemale(20, 65);
				}
				if (fDx > 0.80f){
					this.doSetExtendedParemaleExtreme(20, 66);
					
					if (this.bIsPolice()){
						if (this.getiKiirus() > 100 && this.getiKiirusPiirang() < 140 && fDx > 0.9f){
							this.setPidurdamine(2, true, 97);
						} else {
							this.setPidurdamine(10, false, 77);
						}
					} else {
						this.setPidurdamine(5, true, 77);
					}						
				}
			} else if (iKurv == -1 && (this.asend.fAutoNurkPoore < this.getSatNurkAutoEes(1) && this.getSatNurkAutoEes(1) < this.getSatNurkAutoEes(5) || this.getiKiirus() > 110)){
				if (fDx < -0.80f){
					this.doSetExtendedVasakuleExtreme(30, 37);
					if (this.getiKiirus() > 120 && this.bIsPolice()){
						this.setPidurdamine(4, true, 37);
					}
				} else if (fDx > -0.80f && fDx < -0.50){
					this.doSetExtendedVasakule(30, 67);
				}
			}
		}

	}
	
	public int igetLastIndeks(){
		return this.iLastInd;
	}
	public boolean getKas4Realine() {
		return sat1.b4Realine;
	}
	public void doSetOmaRittaBool(boolean b){
		if (b){
			if (!this.bOmaRittaKohe){
			}
		} else if (!b){
			if (this.bOmaRittaKohe){
			}
		}
		
		this.bOmaRittaKohe = b;
	}
	
	public boolean bKasOmaRittaSaadetud(){
		return this.bOmaRittaKohe;
	}
	
	
	public int getTargetSatID(){
			return iTargetSatID;
	}
	
	public void doSetAutoEes(int iEsimeneSat){
		this.iAutoEes = iEsimeneSat;
	}
	
	public int getiAutoEes(){
		return this.iAutoEes;
	}
	
	/**
	 * Returns 0 rather than the stored step when the stored step plus iSamme would pass the last
	 * index of koords. For example, with 10 points, a step of 5 and iSamme 6, 11 > 9 gives 0.
	 * koords must be non-null here.
	 */
	public int getNextSatNihe(int iSamme){
		int iSamm = this.getNextSatNihe();
		
		if ((iSamm + iSamme) > this.koords.length-1){
			iSamm = 0;
		}
		
		return iSamm;
	}
	
	public int getKurv(){
		return this.ikurv;
	}
	
	public void doProblemLog(String sTeade){
		if (this.getSuund() == this.getiSuundOrigin() && this.getDeltaX() > -0.3f){
			if (!this.isMyCar()){
				System.out.println(sTeade +" " +this.getTyypnimi() + this.getIAutosID()+" bvast:"+this.bKasVastuTulija() +" s:" +this.getiSuundOrigin()+ " cSat:"+this.getCurrentSat()+" dx:"+Utils.FloatToStr(this.getDeltaX(), 5)+" kiirus:"+this.get_Kiirus()+" kp:"+this.fKiirusPiirang+  " snihe:"+this.getNextSatNihe()+" fExtNihe:"+this.fExtNihe+" nurkvahe:"+this.fTargetNurgaVahe() + " poore:"+iKasVasakPoore(this.getFTargetNurk())+" rool:"+this.asend.fRooliNurk );
			}
		}
	}
	
	public int getNextSatNihe(){
		return iNextSatNihe;
	}
	
	private int iNextSatNihe;
	/**
	 * Sets how many points ahead to look from the speed. The bands overlap, and the first matching
	 * branch wins. Speed 0.05 gives 5, 0.08 gives (int)7.2 = 7, 0.1 gives 8, and 0.2 gives 14.
	 * Speed at or below 0.02, or current point 0, gives 1.
	 */
	public void doSetNextSatNihe(){
		
		iNextSatNihe = 1;
		
		if (this.getCurrentSat() > 0){
			if (this.get_Kiirus()>0.02 && this.get_Kiirus() < 0.07)  {
				iNextSatNihe = (int) (this.get_Kiirus()*100);
			} else	if (this.get_Kiirus()>0.065 && this.get_Kiirus() < 0.09)  {
				iNextSatNihe = (int) (this.get_Kiirus()*90);
			} else	if (this.get_Kiirus()>0.085 && this.get_Kiirus() < 0.11)  {
				iNextSatNihe = (int) (this.get_Kiirus()*80);
			} else	if (this.get_Kiirus()>0.105)  {
				iNextSatNihe = (int) (this.get_Kiirus()*70);
			} else {
				iNextSatNihe = 1;
			}
		}
		
		if (koords != null){
			if ((this.getCurrentSat()+iNextSatNihe) > this.koords.length-1){
				iNextSatNihe = 1;
			}
		}
		
		if (this.bKasVastuTulija()){
			if (iNextSatNihe>0){
				iNextSatNihe = iNextSatNihe*1;
			}
		}
		
		// These forced values come after the bounds check, so a step of 2 is not clamped to the
		// end of koords.
		if (bOmaRittaKohe){
			iNextSatNihe = 2;
		}
		
		if (bAvoidCrash){
			iNextSatNihe = 2;
		}
	}
	
	public void doSetMySatID(int i ){
		this.iMySat = i;
	}
	
	public boolean bKasKokkuPorgeOlnud(int iCarIndex){
		if (this.bKokkuporgeOli){
			// the crash counts only for the matching car index
			if ((iCarIndex != -1 && iCarIndex != this.iMyI) || (this.getiCrashiaID() == -1 && iCarIndex == -1) || (iCarIndex == -1 && this.iMyI != -1)){
				return false;
			}
		}
		
		return this.bKokkuporgeOli;
	}
	
	public boolean bKasKokkuPorgeOlnud(){
		return this.bKokkuporgeOli;
	}
	
	/**
	 * Clearing the fresh-crash flag also resets the crash id to -1.
	 */
	public void doSetVarskeKoks(boolean b, int iUs){
		this.bVarskeKoks = b;
		if (b==false){
			this.setiCrashiaID(-1);
		}
	}
	public boolean bKasVarskeKoks(){
		return this.bVarskeKoks;
	}
	
	public void doSetKokkuPorge(boolean b, int iCrashiaID, int iCarI){
		this.bKokkuporgeOli = b;
		if (iCrashiaID == -1 && this.isMyCar()){
		}
		this.setiCrashiaID(iCrashiaID);
	}
	

 private float fRooliSammKokkuPorkel;
 private int iSammeTehaKylgPorgeMax;
private int iSammeTehaKylgPorge;
	
 /**
  * A new side crash starts only when no side-crash steps remain. The steering is zeroed first.
  * Negative dx means the other car is on the right.
  */
 public void doAKtivateKylgPorge(float fNurkVahe, float fRooliSammKokkuPorge, boolean bTeinearvutus, float dx, boolean bLisaMoodus ){
	 boolean bTeineParemal = false;
	 if (dx<0){
		 bTeineParemal = true;
	 }
	 
	 if (this.iSammeTehaKylgPorge < 1){
		 float f = fNurkVahe - this.asend.fAutoNurkPoore;
		 
		 float fLisaNurk = 3f;
		 
		 this.iSammeTehaKylgPorge = this.iSammeTehaKylgPorgeMax;
		 
		 asend.fRooliNurk = 0;
		 this.fRooliSammKokkuPorkel = fRooliSammKokkuPorge;
		 System.out.println("MK333 "+this.getTyypnimi() + " = bTeinearvutus:"+bTeinearvutus+ " bTeineParemal:"+bTeineParemal );
		 // With bTeinearvutus set, the heading moves by a fixed 3 toward the other car's side.
		 // Otherwise it moves by the full angle difference.
		 if (bTeinearvutus){
			 if (bLisaMoodus){
				 if (bTeineParemal){
					 this.asend.fAutoNurkPoore += fLisaNurk;
					 System.out.println("MK333 bTeinearvutus teineparemal, + 3="+this.getTyypnimi() +" nurk pärast:"+this.asend.fAutoNurkPoore);
				 } else {
					 this.asend.fAutoNurkPoore -= fLisaNurk;
					 System.out.println("MK333 bTeinearvutus teine vasakul, - 3="+this.getTyypnimi() +" nurk pärast:"+this.asend.fAutoNurkPoore);
				 }
				 
			 } else {
				 
				 if (bTeineParemal){
					 this.asend.fAutoNurkPoore += fLisaNurk;
					 System.out.println("MK333 teine paremal " + this.getTyypnimi() +" nurkpoore +3:nurk "+this .asend.fAutoNurkPoore);
				 } else {
					 this.asend.fAutoNurkPoore -= fLisaNurk;
					 System.out.println("MK333 teine vasakul" + this.getTyypnimi() +" nurkpoore -3:nurk "+this .asend.fAutoNurkPoore);
				 }
			 }
			 
			 if (this.fRooliSammKokkuPorkel <0 && (this.asend.fAutoNurkPoore > (getSatNurk()-10))){
				
			} else {
				
			}
			 
		 } else {
			 
			 if (bTeineParemal){
				 this.asend.fAutoNurkPoore += Math.abs(f);
			 }	else {
				 this.asend.fAutoNurkPoore -= Math.abs(f);
			 }
			 System.out.println("MK333 EITeinearvutus teine auto" + this.getTyypnimi() +"  nurkadeVahe liitub: Nurk nüüd:"+this.asend.fAutoNurkPoore);
		}
	} 
 
 }


 public float getRooliSammKokkuporkel(){
	 return fRooliSammKokkuPorkel;
 }
 
 /**
  * Steering that points against the crash step is zeroed before the step is added, so the wheel
  * only moves in the step's direction. The last step clears the crash flag and the crash id.
  */
 public void doKylgKokkuporge() {
	 
	 if (iSammeTehaKylgPorge > 0) {
		iSammeTehaKylgPorge--;
		
		if (this.fRooliSammKokkuPorkel > 0 && this.asend.fRooliNurk < 0){
			this.asend.fRooliNurk = 0;
		} else if (this.fRooliSammKokkuPorkel < 0 && this.asend.fRooliNurk > 0){
			this.asend.fRooliNurk = 0;
		}
		
		this.asend.fRooliNurk += fRooliSammKokkuPorkel;
		
		if (this.iSammeTehaKylgPorge == 0) {
			this.doSetKokkuPorge(false, -1, 75);
		}

	}
} 

	
	
	public void doSetCrashInitPoordeNurk(){
		System.out.println("M200 " + this.getTyypnimi() + " initSetCrashPoordenurk()");
		this.fPoordeNurkAvariil  = this.asend.fAutoNurkPoore;
	}
	
	/**
	 * The step shrinks by 0.95 each call, so the total added angle approaches 20 times the first
	 * step. A step of 1 moves the angle by under 20 in all.
	 */
	public void doCalcCrashPoordeNurk(){
		this.fPoordeNurkAvariil = this.fPoordeNurkAvariil + this.fNurkPoordeSamm;	
		this.fNurkPoordeSamm = this.fNurkPoordeSamm * 0.95f;
	}

	public float getNurkAvariil(){
		return this.fPoordeNurkAvariil;
	}
	
	
	private float fKiirusPiirang;
	private float fLiikumisNurgaMuutus;
	
	
	public float getfRaskusKese(){
		return this.fRaskusKese;
	}
	
	/**
	 * Copies the current angle to the last angle, so the first doCalcRaskusKese step sees a zero
	 * angle change.
	 */
	public void dosetLibisemisInit(){
		this.fNurgaMuutsSamm = 0;
		this.fRaskusKeskmeSamm = 0;
		this.fRaskusNurk = 0;
		this.fRaskusKese = 0;
		this.fRajaPorge_KaldeSamm = 0;
		this.fRajaPorge_LibedusLisa = 0;
		
		this.asend.fAutoNurkPooreLast = this.asend.fAutoNurkPoore;
		this.faccumulatedNRK = 0;
		this.fLiikumisNurgaMuutus=0;
	} 
	
	
	/**
	 * fRaskusKese only grows while its magnitude is under 8. It decays by 0.96 every step, so it
	 * drifts back toward 0 once input stops. The player car gets a third of the angle gain of
	 * other cars (0.05 vs 0.15), but keeps its step longer (0.98 vs 0.94).
	 */
	public void doCalcRaskusKese(){
			
		if (this.isMyCar()){
			fRaskusKeskmeSamm += this.get_Kiirus()*(this.asend.fAutoNurkPoore - this.asend.fAutoNurkPooreLast)*0.05f*(1f - this.getLibKoef());
		} else {
			fRaskusKeskmeSamm += this.get_Kiirus()*(this.asend.fAutoNurkPoore - this.asend.fAutoNurkPooreLast)*0.15f*(1f - this.getLibKoef());
		}
		
		if (Math.abs(this.fRaskusKese)<8){
			fRaskusKese += fRaskusKeskmeSamm+fRajaPorge_KaldeSamm;
			
		}
			
		if (this.isMyCar()){
			fRaskusKeskmeSamm*=0.98f;
			this.fRaskusKese*=0.96f;
		} else {
			fRaskusKeskmeSamm*=0.94f;
			this.fRaskusKese*=0.96f;
		}
		
		fRajaPorge_KaldeSamm*=0.98f;
		
		// While iSammeTehaLibeduseLisa counts down, the slip bonus decays more slowly.
		if (this.iSammeTehaLibeduseLisa > 0){
			fRajaPorge_LibedusLisa*=0.98f;
			this.iSammeTehaLibeduseLisa--;
		} else {
			fRajaPorge_LibedusLisa*=0.96f;
		}
		
	}
	
	
	private int i4RidaSammeTeha;
	private int iSammeTehaLibeduseLisa;
	private int iLastInd;
	private float faccumulatedNRK;
	
	public void doSetMyCarSeisab(){
		if (this.isMyCar()){
			this.bMyCarSeisab = true;
		}
	}
	float fPoordeNurkAvariil;
	
	/**
	 * The flag clears on the call after the counter reaches 0. Clearing does not reset the
	 * counter.
	 */
	public void doAvoidCrash(){
		if (this.bAvoidCrash){
			if (iAvoidCrashSamme > 0){
				iAvoidCrashSamme--;
			} else {
				this.doSetAvoidCrash(false, 18, 0);
			}
		}			
	}
	
	public void doSetAvoidCrash(boolean b, int iCall, int iSamm){
		System.out.println("M235 ind:"+iCall + "doSetAvoid Crash oli " + this.bAvoidCrash+ " set:"+b+ " "+this.getTyypnimi()+ " extnihe:"+this.getExtNihe());
		this.bAvoidCrash = b;
		if (b){
			this.iAvoidCrashSamme = iSamm;
		}
	}
	
	
	
	/**
	 * Inputs of 20 or more scale by 0.001, so 50 becomes 0.05. Inputs below 20, or above 70 for an
	 * oncoming car, fall back to 0.07.
	 */
	public void doSetKiirusPiirang(int iKiirus){
		if (iKiirus>=20){ 
			if (iKiirus<=70 || !this.bKasVastuTulija()){
			 	this.fKiirusPiirang= iKiirus*0.001f;
			} else {

				fKiirusPiirang = 0.07f;
			}
		} else {
			fKiirusPiirang = 0.07f;
			
		}
		
		// fKiirusPiirangViga is 0 until doSetKiirusPiirangViga runs, which would make the limit 0
		// for other cars.
		if (!this.isMyCar()){
			fKiirusPiirang = fKiirusPiirang * fKiirusPiirangViga;
		}
	};

	private float fKiirusPiirangViga;
	public void doSetKiirusPiirangViga(float f){
		this.fKiirusPiirangViga = f;
	}
	
	public int getiRooliNurkInt(){
		return (int) this.asend.fRooliNurk;
	}
	
	public void doSetKiirusPiirangNew(){
		float kiirus = 0;
		// At point 0 the speed stays 0, which leads to the 0.07 fallback. The cast truncates the
		// point's speed.
		if (this.getCurrentSat() > 0){
			kiirus = this.koords[this.getCurrentSat()].fKiirus;
		}
		doSetKiirusPiirang((int) kiirus);
		
	}

	private float fRaskusNurk; 

	private void doSetExtendedVasakuleExtreme(int iLaksmeSamme, int iCall){
		
		if (this.i4RidaSammeTeha <1) {
				this.i4RidaSammeTeha = iLaksmeSamme;
				if (bKasVastuTulija()){
					this.doSetExtNihe(xNiheSuundadel*1.8f, iCall);
				} else {
					this.doSetExtNihe(xNiheSuundadel*1.8f, iCall);
				}
		}
	}
	
	public void doSetExtendedVasakule(int iLaksmeSamme, int iCall){
				
		if (this.i4RidaSammeTeha <1) {
			this.i4RidaSammeTeha = iLaksmeSamme;
			if (bKasVastuTulija()){
				this.doSetExtNihe(xNiheSuundadel*0.70f, iCall);
			} else {
				this.doSetExtNihe(xNiheSuundadel*0.7f, iCall);
			}
	}
	}
	
	private void doSetExtendedParemaleExtreme(int iLakmeSamme, int iCall){
		
		if (this.i4RidaSammeTeha < 1){
			this.i4RidaSammeTeha = iLakmeSamme;
			
			if (bKasVastuTulija()) {
				this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
			} else {
				if (this.getSuund() != this.getiSuundOrigin()){
					this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
				} else {
					this.doSetExtNihe(-xNiheSuundadel*1.8f, iCall);
				}
			}
		}
	}
	
	public void doSetExtendedParemale(int iLakmeSamme, int iCall){		
		if (this.i4RidaSammeTeha < 1){
			this.i4RidaSammeTeha = iLakmeSamme;
			if (bKasVastuTulija()) {
				this.doSetExtNihe(-xNiheSuundadel*0.7f, iCall);
			} else {
				if (this.getSuund() != this.getiSuundOrigin()){
					this.doSetExtNihe(-xNiheSuundadel, iCall);
				} else {
					this.doSetExtNihe(-xNiheSuundadel*0.7f, iCall);
				}
			}
		}
	}
	
	/**
	 * After the countdown ends, every call resets the offset to 0.
	 */
	public void doExtendedParemal(int indSama){
		if (this.i4RidaSammeTeha > 0){
			this.i4RidaSammeTeha--;
		} else {
			this.doSetExtNihe(0, indSama);
		}
	}

	public void doSetExtenderRidaMoodasoit(int iSuund, int iRealKurv, int iRidaKurv, int iSamm){
		// The reset to 0 can be overwritten by any of the matching cases below.
		if (Math.abs(iRealKurv-iRidaKurv) > 1){
			if (iSuund!=this.getRidaHetkelCurves()){
				this.doSetExtNihe(0, iSamm);
			}
		} 
		if (iRealKurv==1 && iSuund==1){
			this.doSetExtNihe(xNiheSuundadel*0.5f, iSamm);
		}
		
		if (iRealKurv==2 && iSuund==1){
			this.doSetExtNihe(xNiheSuundadel*0.6f, iSamm);
		}
		
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(xNiheSuundadel*0.6f, iSamm);	
		}
		
		if (iRealKurv==3 && iSuund==0){
			this.doSetExtNihe(xNiheSuundadel*0.5f, iSamm);
		}
	}
	
	public void doSetExtenderRidaPeata(int iSuund, int iRealKurv, int iIndSamm){
		if (iRealKurv ==0 && iSuund == 0){
			this.doSetExtNihe(xNiheSuundadel*0.7f, iIndSamm);
		}
		
		if (iRealKurv ==1 && iSuund ==0){
			this.doSetExtNihe(0, iIndSamm);
		}
		
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(-xNiheSuundadel*0.5f, iIndSamm);
		}
		
		if (iRealKurv==2 && iSuund==1){
			this.doSetExtNihe(+xNiheSuundadel*0.5f, iIndSamm);	
		}
		
		if (iRealKurv==3 && iSuund==1){
			this.doSetExtNihe(0, iIndSamm);
		}
		
		if (iRealKurv==4 && iSuund==1){
			this.doSetExtNihe(+xNiheSuundadel*0.5f, iIndSamm);	
		}
		
		// This repeats the iRealKurv 2, iSuund 0 case above. This later value wins, giving -0.8
		// times xNiheSuundadel.
		if (iRealKurv==2 && iSuund==0){
			this.doSetExtNihe(-xNiheSuundadel*0.8f, iIndSamm);	
		}
		System.out.println("M200 doSetExtenderSeati:"+fExtNihe);
	}

	public boolean bKasAvoidCrash(){
		return this.bAvoidCrash;
	}
	
	public float getExtNihe(){
		return this.fExtNihe;
	}
	
	public void doSetExtNihe(float x, int indeks){
		this.indExt = indeks;
		this.fExtNihe = x;
	}

	public String getCrashCause(){
		return this.getTyypnimi() +" "+sColl+" iCol:"+Integer.toString(iColl)+" cs:"+Integer.toString(this.getCurrentSat());
	}
	
	/**
	 * Turning passing off resets the offset only if passing was on. It always clears the passed
	 * car id.
	 */
	public void doSetMoodaSoit(boolean b, int iCall){
		if (b){
			this.iSammeTehaMoodaSoit = this.iSammeTehaMoodaSoitMax;
		} else {
			if (this.bMoodaSoit){
				this.doSetExtNihe(0, 69);
			}
			this.doSetMoodaSoidetavID(-1);
		}
		this.bMoodaSoit = b;
	}
	
	public void doTagantOtsaPidur(int iKaugus, float fEesKiirus){
		// Hard braking needs a gap under 3 and a car ahead slower than 90% of own speed. It is
		// skipped if already braking hard.
		if (!this.bTugevPidurdus && iKaugus < 3 && fEesKiirus < this.get_Kiirus()*0.9){
			System.out.println("M200 setTugevPidur " + this.getTyypnimi() + " inCar doTAgantOtsaPidur");
			if (this.bIsPolice()){
				this.setPidurdamine(4, true, 41);
			} else {
				this.setPidurdamine(5, true, 41);
			}
		}
	}
	
	/**
	 * Passing ends when the car is back in its origin direction and lane, or when the counter
	 * drops below 0. That takes at most Max + 1 calls. Passing starts whenever the direction
	 * differs from the origin.
	 */
	public void doMoodaSoit(){
		if (this.bMoodaSoit){
			if (this.getSuund() == this.getiSuundOrigin() && this.getRidaHetkelCurves() == this.getSuund()){
				this.doSetMoodaSoit(false, 22);
			} else {
				this.iSammeTehaMoodaSoit--;
				if (this.iSammeTehaMoodaSoit < 0){
					this.doSetMoodaSoit(false, 22);
				}
			}
		} else if (this.getSuund() != this.getiSuundOrigin()){
			this.doSetMoodaSoit(true, 23);
		}
	}
	
	public int iGetSamme(){
		return this.i4RidaSammeTeha;
	}
	
	public boolean bKasVastuTulija(){
		return this.bVastuTulija;
	}
	
	public void doSetVastuTulija(boolean b){
		this.bVastuTulija = b;
	}
	
}
