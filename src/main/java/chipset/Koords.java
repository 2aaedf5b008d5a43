/*
 * Holds one point's X and Z position, Nurk and fKiirus as boxed Floats, and its index twice. id is
 * transient and SatID is not, so only SatID is written by serializers that honour transient.
 */
package chipset;

public class Koords
{
	public Float X;
	public Float Z;
	public Float Nurk;
	private transient int id;
	private int SatID;
	public Float fKiirus;
	private transient int iSuund;

	private transient boolean bHoivatud = false;
	public boolean b4Realine = false;

	public void doSet4Realine(boolean yesNo)
	{
		b4Realine = yesNo;
	}
	public int getSatID()
	{
		return SatID;
	}

	/**
	 * Both id and SatID take iId, and doSet keeps them equal in the same way.
	 */
	public Koords(int iId, float x, float z, float nurk, float fK)
	{
		this.X = x;
		this.Z = z;
		this.Nurk = nurk;
		id = iId;
		SatID = iId;
		fKiirus = fK;
	}


	public void doSet(int iId, float x, float z, float nurk, float fK)
	{
		this.X = x;
		this.Z = z;
		this.Nurk = nurk;
		this.fKiirus = fK;
		this.id = iId;
		this.SatID = iId;
	}

	public float getNurk()
	{
		return Nurk;
	}

	public float getX()
	{
		return X;
	}

	public float getZ()
	{
		return Z;
	}

	public int getID()
	{
		return id;
	}

	public boolean isbHoivatud()
	{
		return bHoivatud;
	}

	public void doSetHoivatud(boolean bH)
	{
		this.bHoivatud = bH;
	}


	public void doSetKiirus(float fK)
	{
		fKiirus = fK;
	}


	public int getSuund()
	{
		return iSuund;
	}

}
