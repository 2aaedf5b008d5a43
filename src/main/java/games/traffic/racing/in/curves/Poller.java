/*
 * Holds X and Z, which doSetKoordsXZ sets together, a Y that stays 0.1 because nothing writes it,
 * and fNurk, iSat and bNahtav, each with its own getter and setter.
 */
package games.traffic.racing.in.curves;

public class Poller {
	float Y=0.1f;
	float X,Z;
	float fNurk;
	int iSat=0;
	boolean bNahtav=false;
	
	public void doSetKoordsXZ(float fX, float fZ){
		X=fX; Z=fZ;
	}
	
	public float get_X(){
		return X;
	}
	
	public float get_Z(){
		return Z;
	}
	
	public void doSetVisible(boolean bVal){
		this.bNahtav=bVal;
	}
	
	public boolean getKasNahtav(){
		return bNahtav;
	}
	
	public int getiSat(){
		return iSat;
	}
	
	public void doSetSat(int iVal){
		iSat=iVal;
	}
	
	public void doSetNurk(float fVal){
		fNurk=fVal;
	}
	
	public float get_Nurk(){
		return fNurk;
	}
}
