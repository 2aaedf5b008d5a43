/*
 * Counts steps to run two kinds of check: a disturbance that lasts a set number of steps and,
 * between disturbances, a spot check every second step. Call missionCounterPlusPlus once per step
 * and query the getters between calls. setKohtKontrollitud marks the current step as checked until
 * the next advance.
 */
package games.traffic.racing.in.curves;

public class Liikumine {
	private boolean bHaire;

	private boolean bPistelineKontroll;

	private boolean bKohtKontrollitud;
	
	 private int imissionCounter;

	private int imajakasSuund;
	private int imajakasJookse;
	
	private int imajakasRR;
	
	private int iPisteliseKontrolliAktivaator;
	
	
	public Liikumine(){
		bPistelineKontroll=false ;
		bKohtKontrollitud=false ;
		 imissionCounter=0 ;
        imajakasSuund = 0 ;
		imajakasJookse = 3;
		imajakasRR=4 ; 
		iPisteliseKontrolliAktivaator = 2;

	}

	 private int getMissionCounter(){ return imissionCounter;}
	 public void setHairePikkus(int i){
	 imajakasJookse=i;
	 }
	 public void aktivateHaire(){
	 bHaire=true;
	 imissionCounter=0;
	 imajakasSuund=1;
	 
	 }
	 // True on the step after the run, the last step of the disturbance.
	 public boolean getKasMoirata(){return bHaire && imissionCounter==imajakasJookse;}
	 
	 public void deAktivateHaire(){
	 bHaire=false;
	 imissionCounter=0;
	 imajakasSuund=1;
	 }
	 public boolean getKasHaire() {
	 return bHaire;
	 }
	public void setKohtKontrollitud(){bKohtKontrollitud=true;}
	/**
	 * While a disturbance runs, every step wants one check; otherwise only a spot-check step does.
	 */
	public boolean getKasKontrollida(){
		if(bHaire)return !bKohtKontrollitud;
		if(!bHaire && !bPistelineKontroll)return false;
		return !bKohtKontrollitud;
	}
	public boolean getKasJooksmine(){
		if(bHaire && imissionCounter<imajakasJookse)return true;
		return false;
	}
	public void missionCounterPlusPlus(){
	 imissionCounter++;
	 bKohtKontrollitud=false;
	 if(BHEngine.TEST==556)System.out.println("MissionCounter="+imissionCounter);
	 bPistelineKontroll=false;
	 if(!bHaire &&  imissionCounter== iPisteliseKontrolliAktivaator){
		bPistelineKontroll=true;
		imissionCounter=0;
		 if(BHEngine.TEST==345)System.out.println("Pred." +
		 "Liikumine."+
		 "  Pisteline kontroll sisse");
	 }
		 
		
	// With the default length 3, the disturbance runs at counts 0 to 2, reports getKasMoirata at 3
	// and ends at 4 with the counter back at 0.
	if(bHaire && imissionCounter > imajakasJookse){
		imissionCounter =0;
		bHaire=false;
	}

		
	}

}
