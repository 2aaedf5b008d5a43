/*
 * Moves an object from one pose to another in equal steps and keeps a health count. Liiguta sets
 * the start pose and the per-step delta. Liigutab, called once per frame, adds the delta in status
 * 1 while steps remain, then spends one call each in statuses 2 and 3 before wrapping to idle
 * status 0.
 */
package games.traffic.racing.in.curves;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

public class LiikuvAsi {
	public  boolean  bOlemas ;
	private  float fAlgNurk ;
	private  float fLoppNurk ;
	public float olekMax;
	public float olekPraegu;
	private float olekSamm;
    private  int iNurkStatus = 0;
    private int iLiikumiseStatus = 0;
	
    private int iLiikumiseStatusMax = 3;

	private int iLiikumineSammeTeha = 0;

	public int iLiikumineSammeTehaDefault = 60;

    public int HELIRIDA = 0;
	
private int Status = 0;
private int Health = 60;
private boolean bJoonistada = true;
	
	public Vector4 coords;
	public Vector4 sammCoords;
	
	public LiikuvAsi()
	{
		coords = new Vector4(0,0,0,0);
		sammCoords = new Vector4(0,0,0,0);
	}

	
	public boolean getKasJoonistada(){return bJoonistada;}
	public void setKasJoonistada(boolean b){
		bJoonistada=b;
	}
	public float get_AlgNurk(){ return fAlgNurk;  }
	public float get_LoppNurk(){ return fLoppNurk; }

	public int get_PooramiseStatus(){ return iNurkStatus;} 
    public boolean bKasPoordubPraegu(){ 
		return iNurkStatus != 0; 
	} 
	
	public int getLiikumisStatus( ){
		return iLiikumiseStatus;
	}

	public void setNurgadAlgvaartustamine(float fAlgneNurk, float fLoppNurk){
		fAlgNurk=fAlgneNurk ;
		this.fLoppNurk=fLoppNurk ;
		}

	public void StopIT(){iLiikumiseStatus=0; }
	 public int getiLiikumineSammeTeha(){  return iLiikumineSammeTeha; }
	 
	 public void Liiguta(float x1, float y1, float z1, float a1_Rad,
	 float x2, float y2, float z2, float a2_Rad){
	 // Starts at the second pose and walks toward the first: with x1 6, x2 0 and 60 steps, each
	 // step adds 0.1 and x reaches 6 after 60 frames; the division is in float, so a step count of
	 // 0 gives infinite or NaN deltas rather than an exception.
	 sammCoords.x= (x1-x2)/(iLiikumineSammeTehaDefault);
	 sammCoords.y= (y1-y2)/(iLiikumineSammeTehaDefault);
	 sammCoords.z= (z1-z2)/(iLiikumineSammeTehaDefault);
	sammCoords. angle_rad=  (a1_Rad-a2_Rad) /(iLiikumineSammeTehaDefault);
	 coords.x=x2;
	 coords.y=y2;
	 coords.z=z2;
	 coords.angle_rad=a2_Rad;
	 iLiikumineSammeTeha=iLiikumineSammeTehaDefault;
  	// Advances rather than sets the status, so starting from idle 0 gives the moving status 1.
  	doNextLiikumiseStatus();
	 }	
	public void  setSammeDefault(int i){
	
	iLiikumineSammeTehaDefault=i;
	}
	
	/**
	 * Replays the stored delta from the current pose, continuing in the same direction for another
	 * full step count.
	 */
	public void  Liiguta(){
	iLiikumineSammeTeha=iLiikumineSammeTehaDefault;
   	doNextLiikumiseStatus();
	 }
	
	
	public void Liigutab()
	{
	
	
	
	switch(iLiikumiseStatus)
	{
	case 0 :break;
	case 1 :
		{
			if(!doLiikumisSammud()){
	    	doNextLiikumiseStatus();
			}
			break;
		}
		
	case 2:
			doNextLiikumiseStatus();
			break;
	case 3:
		doNextLiikumiseStatus();
		break;
	}
	    
	
	}
	
	
	
	private void doNextLiikumiseStatus(){
		iLiikumiseStatus++;
		if(iLiikumiseStatus>iLiikumiseStatusMax){iLiikumiseStatus=0 ;}
		
	}

	

	/**
	 * Health starts at 60; once it drops below 1 the existence flag is cleared, and further hits
	 * keep lowering it.
	 */
	public void destroyit(int i) {
		Health = Health - i;
		if(Health < 1)
			bOlemas = false;
	}
	
	public void setHealth(int howmuch){
		Health = howmuch;
	}
	
	private boolean doLiikumisSammud(){
		if(iLiikumineSammeTeha >0){
			iLiikumineSammeTeha-- ;	
			
			coords.x += sammCoords.x;
			coords.y += sammCoords.y;
			coords.z += sammCoords.z;
			coords.angle_rad +=sammCoords.angle_rad;		
			return  true;
		}
		return  false;
	}
	
	
	public int getLiikumiseStatus(){return iLiikumiseStatus;}
}
