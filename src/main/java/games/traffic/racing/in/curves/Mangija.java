/*
 * Holds the player's state beyond its Olend base: owned weapons, an auto-fire countdown, a shake
 * level, hand and lever animation values, and a ring buffer of recorded positions. Hand motion
 * runs in phases of iSammeTeha steps: doLoogiSammud or doSammud advances a status,
 * setLookTargetPos or setVahetaRelv turns the target pose into per-step increments, and
 * doKaeLiikumine and doKangiLiikumineKaes add them each step. Position and heading mostly come
 * from BHEngine's static fields; in this class X and Z are read only by the point-ahead helpers
 * that take arguments.
 */
package games.traffic.racing.in.curves;

import java.util.Random;

import shooter.predator.action.sniper.tablets.graphic.Vector2;
import shooter.predator.action.sniper.tablets.graphic.Vector3;

public class Mangija extends Olend {
	public float SammX , SammZ;
	private int iLastMajakasNexttoGo,iLastMajakasNexttoOverwrite;
	private Vector3 lastMajakad[];

	
	public boolean bKasiNahtav;
	private boolean bElab;
	private boolean bKasKopterisSees;
	private int Health;
	private static Vector2 punkt2 = new Vector2(0, 0);
	
	private Random r;
	private int  iSyydlusAste;
	
	public int  AktiivneRelv;
	private int  irelvadCount;
	private float fTulistamiselTagasilooginurk;
	private int  iRelvavahetuseStatus;
	private int  iRelvavahetusStatusMax;
	private int iSammeTehtud;
	private int iSammeTeha;
	private float  nurkKasiYNormal ;
	private float  nurkKasiYRelvavahetus;
	private float  nurkKasiYLoogistAll;
	private float  nurkKasiYPraegu ;
	private float  nurkKasiYNormalRelvaga ;
	

	private float  nurkKasiYLookEes;
	private float nurkKasiYlookEesNormal ;
	private float  nurkKasiYLookEesPraegu ;
	
	private float  nurkKasiYLookEtteSamm ;
	private float  nurkKasiYLook;
	private float  nurkKasiYleval ;

	private float  dY_Kasi_Normal;
	private float  dY_Kasi_Relvavahetus;
	private float  dY_Kasi_LoogistAll ;
	private float  dY_Kasi_Praegu;
	private float dy_Kasi_Yleval ;
	private float  dY_Kasi_Look;
	private float dY_Kasi_Ette_Normal;
	private float  dY_Kasi_Ette_Look;
	private int  dy_Kasi_Ette_Praegu;	
	private float  nurkKasiYSamm;
	private float dY_Kasi_Samm;
	private int iLoogiStatus;
	private int iLoogiStatusMax ;
	private int automaat;
	private boolean[] relvad;
	private Vector3 vTuliRelvaAlgKoords;
	private Vector3 vTuliRelvaDeltaKoords;

	private int iLastMajakasMax;
	public boolean bMajakasRecording;
	public float X, Y, Z;

	
	/**
	 * Weapons 0 and 1 start available and 2 and 3 do not; the ring buffer gets iLastMajakasMax + 1
	 * slots, 31, each with its own vector so records are written in place.
	 */
	public Mangija(float vX, float vY, float vZ)
	{
		bElab = false;
		bKasiNahtav = false;
		bKasKopterisSees = false;
		Health = 0;
		r= new Random(); 

		iSyydlusAste =0;
		
		 AktiivneRelv= 0;
		 irelvadCount =4;
		 fTulistamiselTagasilooginurk=0;
		 iRelvavahetuseStatus = 0;
		 iRelvavahetusStatusMax = 5;
		 iSammeTehtud = 0;
		 iSammeTeha = 18;
		 nurkKasiYNormal = -27;
		 nurkKasiYRelvavahetus = 15;
		 nurkKasiYLoogistAll = 15;
		 nurkKasiYPraegu =nurkKasiYNormal ;
		 nurkKasiYNormalRelvaga=0 ;
		 nurkKasiYLookEes =70;
		 nurkKasiYlookEesNormal =10;
		 nurkKasiYLookEesPraegu =0  ;
		 
		 nurkKasiYLookEtteSamm  =0 ;
		 nurkKasiYLook =40 ;
		 nurkKasiYleval=-40 ;
		dY_Kasi_Normal=0;
		dY_Kasi_Relvavahetus = -0.030f;
		dY_Kasi_LoogistAll =-0.04f;
		dY_Kasi_Praegu=0; 
		dy_Kasi_Yleval=0.010f ;
		 dY_Kasi_Look=-0.020f;
		
		 dY_Kasi_Ette_Normal=1000;
		
		 dY_Kasi_Ette_Look=2600;
		 dy_Kasi_Ette_Praegu= (int)dY_Kasi_Ette_Normal;
		 nurkKasiYSamm=0;
		 dY_Kasi_Samm=0;
	 iLoogiStatus= 0;
	 iLoogiStatusMax=11;
	 automaat =0;

		relvad = new boolean[4];
		relvad[0]=true;
		relvad[1]=true;
		relvad[2]=false;
		relvad[3]=false;
		vTuliRelvaAlgKoords=new Vector3(1,2,3);
		vTuliRelvaDeltaKoords=new Vector3(1,2,3);
		iLastMajakasMax = 30;
		bMajakasRecording=false;
		Health = 100;
		
		X = vX;
		Y = vY;
		Z = vZ;
		lastMajakad = new Vector3[iLastMajakasMax+1];
		for(int i=0; i<= iLastMajakasMax; i++)
		{
			lastMajakad[i] = new Vector3(0,0,0);
		}
		
		
		
	}
	
	
	public void updateTulistamiseTagasiLookNurk(){
		fTulistamiselTagasilooginurk=0;
	}

	
	public void setTulistamiseTagasiLookNurk(){
		fTulistamiselTagasilooginurk=0;
    }
	public float getTulistamiseTagasiLookNurkD(){
		
	
	
	return 0;
	}
	/**
	 * The shake level has no upper limit but is clamped at 0 below; any level above 0 counts as
	 * shaking and 3 or more as heavy shaking.
	 */
	public boolean getKasVagaSyydi(){
		return iSyydlusAste > 2;
	}
	public void 	ingreaseSyydlusAste(){
		iSyydlusAste++;
	}
	public void decreaseSyydlusAste(){
		iSyydlusAste--;
		if(iSyydlusAste< 0)iSyydlusAste =0;
	}

	public void setResetSyydlysAste(){iSyydlusAste = 0; }
	public boolean getKasSyydi(){return iSyydlusAste > 0;}

	
	public void setKopterisse(boolean b){
		bKasKopterisSees=b;	}
	public boolean getKasKopteris(){
		return bKasKopterisSees;
	}
	public void setTuliRelvaDeltaX(float x){
		// Adds to the stored x offset instead of replacing it, so repeated calls accumulate.
		vTuliRelvaDeltaKoords.x=vTuliRelvaDeltaKoords.x+x;
	}
	
	
	
	public void do_KuulAlgkoordsCalculeerimised(float x, float y, float z,float angle_rad ){

		
		vTuliRelvaAlgKoords.x=x;
		vTuliRelvaAlgKoords.z=z;
		vTuliRelvaAlgKoords.y=y;
		
	}
	
	
	public Vector3 get_TULIRELVA_KuuliALGKoordinaat(){
		// Returns the stored vector itself, so a caller's changes alter this player's state.
		return vTuliRelvaAlgKoords;
	}
	public boolean get_KasVeelautomaat(){return automaat >  0;}
	/**
	 * Counts down to 0 and stays there; get_KasVeelautomaat is true while any count remains.
	 */
	public void do_decrAutomaat(){
		automaat--;
		if(automaat <  0)automaat = 0;}
	public void set_Automaat(int i){automaat = i; }
	public int get_Automaat(){return automaat;}
	
public float get_KasiNurkLookEttePraegu(){return nurkKasiYLookEesPraegu;} 
public void setRelvavahetuseNurk(float uusNux){nurkKasiYRelvavahetus = uusNux;}
	
public boolean get_KasRelvOlemas(int i){
	// Only the upper bound is checked: an index at or past the array length gives false, while a
	// negative one throws.
	if(i<relvad.length)return relvad[i];
	return false;
}
public void setRelvadOlemas(int i,boolean b){relvad[i] = b; }
	public void set_nurk_YNormal(float f){
		nurkKasiYNormal=f;
	}

	public float getRaadius(float x1, float z1, float x2, float z2) {
		float x = x2 - x1;
		float z = z2 - z1;
		return (float) Math.abs(Math.sqrt((x * x + z * z)));
	}
	public float  getRaadiusFromMe(float x, float z){
		// Measures from BHEngine's position, not from this object's X and Z.
		return getRaadius(x,z,BHEngine.x, BHEngine.z);
	}
	public int get_RelvavahetusStatus(){return iRelvavahetuseStatus;}
	
public float get_NurkKasiYPraegu(){return nurkKasiYPraegu;}
	

	
	
	public float getTargetNurkSinna(float targetX, float targetZ, float sinnaVaatabX, float sinnaVaatabZ) {
		float delta_x, delta_z;
		float targetAngle;
		delta_x = targetX - sinnaVaatabX;
		delta_z = targetZ - sinnaVaatabZ;
		// Passes the current heading in degrees and the offset from the viewer to the target to
		// the engine's angle routine.
		targetAngle = BHEngine.getNurkVaataMind_degr((float)Math.toDegrees(BHEngine.angle_rad), delta_x, delta_z);

		return targetAngle;
	}
	
	

	/**
	 * Projects eesRaadius along the heading plus fAramange from X and Z; with heading 0, radius 2
	 * and no offset the point is X, Z - 2, so heading 0 faces negative Z.
	 */
	public float get_PunktEes_X(float eesRaadius, float fAramange) {
		float a = (float) Math.sin(BHEngine.angle_rad + fAramange);
		return X + eesRaadius * a;
	}

	public float get_PunktEes_Z(float eesRaadius, float fAramange) {
		float a = (float)Math.cos(BHEngine.angle_rad + fAramange);
		return Z - eesRaadius * a;
	}

	public float getPunktEes_X() {
		float a = (float) Math.sin(BHEngine.angle_rad);
		return BHEngine.x + a;

	}

	public float getPunktEes_Z() {
		float a = (float) Math.cos(BHEngine.angle_rad);
		return BHEngine.z - a;

	}

	/**
	 * True only when the point lies within maxDistance of the engine position and the heading in
	 * degrees plus the angle to it stays within plus or minus fFOVhalf.
	 */
	public boolean collisionWithXZ(float _x, float _z, float fFOVhalf,float maxDistance) {
		float fRaadius_fromMaaniii;
		fRaadius_fromMaaniii = getRaadius(BHEngine.x, BHEngine.z, _x, _z);
		if (Math.abs(fRaadius_fromMaaniii) > maxDistance) {
			return false;
		}
		float f = (float) (Math.toDegrees(BHEngine.angle_rad) + BHEngine.mangija.getTargetNurkSinna(BHEngine.x, BHEngine.z, _x, _z));
		if (Math.abs(f) > fFOVhalf) {
			return false;
		}
		return true;
	}

	
	
public int get_kasi_ETTE_Praegu(){return dy_Kasi_Ette_Praegu; } 
public float get_kasi_dY_Praegu(){return dY_Kasi_Praegu;}


	public void setMuutuja(float fT) {
		dy_Kasi_Ette_Praegu=(int)fT;
	}
	public int getRelvavahetuseStatus(){
		return iRelvavahetuseStatus;
	}
	
	public int getLoogiStatus() {
	return iLoogiStatus;
			    
	}
	public  float getPunktEes_X(float eesRaadius, float fAramange) {
		float a = (float)  Math.sin(BHEngine.angle_rad+fAramange);
		return X + eesRaadius * a;

	}

	public  float getPunktEes_Z(float eesRaadius, float fAramange) {
		float a = (float) Math.cos(BHEngine.angle_rad+fAramange);
		return Z - eesRaadius * a;

	}
	
	
	
	/**
	 * Applies the increments set by setLookTargetPos or setVahetaRelv; calling it once per step
	 * for iSammeTeha steps lands the hand on its target.
	 */
	public void doKaeLiikumine(){

		nurkKasiYPraegu +=nurkKasiYSamm;
		dY_Kasi_Praegu +=dY_Kasi_Samm;
	}
	public void doKangiLiikumineKaes(){
		nurkKasiYLookEesPraegu += nurkKasiYLookEtteSamm;
	}

	
	
/**
 * Shares the iSammeTehtud countdown with doLoogiSammud; when it falls below 1 the weapon-change
 * status advances, cycling 0 to 5 and back to 0.
 */
public void doSammud()
{
	iSammeTehtud--;
	if(iSammeTehtud < 1 )
	{
	setNextStatusRelvavahetusel();
	}
}
public void setNextStatusRelvavahetusel(){
	iSammeTehtud = iSammeTeha;
	iRelvavahetuseStatus++;
	if(iRelvavahetuseStatus > iRelvavahetusStatusMax)iRelvavahetuseStatus=0;
}
/**
 * Advances the look status every iSammeTeha calls, 18 by default, cycling 0 to 11 and back to 0.
 */
public void doLoogiSammud(){
	iSammeTehtud--;
	if(iSammeTehtud < 1 )
	{
	setNextStatusLoogil();
	}
}
public void setNextStatusLoogil(){
	iSammeTehtud = iSammeTeha;
	iLoogiStatus++;

	if(iLoogiStatus > iLoogiStatusMax)iLoogiStatus=0;
}
/**
 * Jumps straight to the given status without a range check and restarts the step countdown.
 */
public void setNextStatusLoogil(int i){
	iLoogiStatus=i;
	iSammeTehtud = iSammeTeha;
}

/**
 * Call once after a status change: each case divides the remaining distance to its target by
 * iSammeTeha, so with the angle at -27 and target -40 in status 1 the step is -13/18, about -0.72,
 * and 18 steps land on -40. Statuses without a case leave the previous increments in place.
 */
public void setLookTargetPos(){
	
	switch(iLoogiStatus)
	{	
	case 0: {
	break;
	}
	
	case 1: {
	nurkKasiYSamm=(nurkKasiYleval -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dy_Kasi_Yleval -dY_Kasi_Praegu)/iSammeTeha;
	break;
	}
	case 3: {
	nurkKasiYSamm=(nurkKasiYLook -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dY_Kasi_Look-dY_Kasi_Praegu)/iSammeTeha;
	nurkKasiYLookEtteSamm=(nurkKasiYLookEes -nurkKasiYLookEesPraegu)/iSammeTeha;
	break;
	}
	case 6: {
	nurkKasiYSamm=(nurkKasiYNormal -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dY_Kasi_Normal -dY_Kasi_Praegu)/iSammeTeha;
	
	nurkKasiYLookEtteSamm=(nurkKasiYlookEesNormal -nurkKasiYLookEesPraegu)/iSammeTeha;
	
	
	break;
	}  
	case 7: {
	nurkKasiYSamm=(nurkKasiYLoogistAll -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dY_Kasi_LoogistAll-dY_Kasi_Praegu)/iSammeTeha;
	break;
	}  
	case 9: {
	nurkKasiYSamm=(nurkKasiYNormal -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dY_Kasi_Normal -dY_Kasi_Praegu)/iSammeTeha;
	
	nurkKasiYLookEtteSamm=(nurkKasiYlookEesNormal -nurkKasiYLookEesPraegu)/iSammeTeha;
	break;
	}  
	case 11: {
	
	break;
	}  
	default: {
	break;
	}
	
	}
}







/**
 * Positive iMis aims the hand at the weapon-change pose, and any other value aims it back at the
 * normal pose, both over iSammeTeha steps from the current values.
 */
public void setVahetaRelv(int iMis){
	iSammeTehtud = iSammeTeha;
	if(iMis > 0){
		nurkKasiYSamm=(nurkKasiYRelvavahetus -nurkKasiYPraegu)/iSammeTeha;
		dY_Kasi_Samm=(dY_Kasi_Relvavahetus-dY_Kasi_Praegu)/iSammeTeha;
	}
	else
	{	nurkKasiYSamm=(nurkKasiYNormal -nurkKasiYPraegu)/iSammeTeha;
	dY_Kasi_Samm=(dY_Kasi_Normal -dY_Kasi_Praegu)/iSammeTeha;
	}
}
/**
 * Advances before writing, so on a fresh player the first record goes to slot 1; after slot 30
 * writing wraps to 0 and overwrites earlier entries.
 */
public void recordMajakas(){
	iLastMajakasNexttoOverwrite++;
	if(iLastMajakasNexttoOverwrite>iLastMajakasMax)
		iLastMajakasNexttoOverwrite=0;
	
	
	lastMajakad[iLastMajakasNexttoOverwrite].x = BHEngine.x;
	
	
	lastMajakad[iLastMajakasNexttoOverwrite].z = BHEngine.z;
	lastMajakad[iLastMajakasNexttoOverwrite].y = BHEngine.y;
	
	
}
/**
 * Moves the read index with the same wrap, independently of the write index.
 */
public void setRecordedLastUsed(){

	iLastMajakasNexttoGo++;
	if(iLastMajakasNexttoGo>iLastMajakasMax)
		iLastMajakasNexttoGo=0;
	
	
	
}
/**
 * Returns the slot after i with the same wrap, so 30 gives 0; it changes no state.
 */
public int getUpdatedRecorderID(int i){
	int id=i;
	id++;
	if(id>iLastMajakasMax)
		id=0;
	
	return id;
}
public float getRecordedX(int i){return lastMajakad[i].x;}
public float getRecordedZ(int i){return lastMajakad[i].z;}


public int getRelvadCount(){
	
	
	return irelvadCount;
}
	

}
