package games.traffic.racing.in.curves;

/**
 * Nihe, mille võrra maailm mängija auto all liigub (BHEngine.GlobalXZ).
 * <p>
 * The player's car keeps its local position, and the world is drawn at world + (X, Z). A local
 * point is therefore at world (local - X, local - Z). Angles are in degrees, in the car
 * convention: heading a moves forward along (sin a, cos a), and the sideways axis of getDeltaX is
 * (cos a, -sin a).
 */
public class MaailmaNihe {
	public float X, Z;
	/** Slide share of the last addXZ step: 0 = along the heading, 1 = along the slide angle. */
	public float fLibKoef;

	// Rail bounce: the angle it started with and the last value seen, to see its decay.
	private float fPorkeNurkAlgus;
	private float fPorkeNurkLast;

	public MaailmaNihe() {
		X = 0f; Z = 0f; fLibKoef = 0f;
		fPorkeNurkAlgus = 0f; fPorkeNurkLast = 0f;
	}

	public void setXZ(float x, float z) {
		X = x; Z = z;
	}

	/**
	 * The car moves fSamm forward, so the world moves the other way. Without a slide the step goes
	 * along fNurkPoore. In a slide it turns toward fRaskusNurk by fLibKoef = |sin| of the angle
	 * between them (1 from 90 degrees on); while a rail bounce angle fPorkeNurk is running, that
	 * angle takes fRaskusNurk's place by the share left of it (fPorkeNurk / its start value).
	 * fTsentrifugaalNurk is then added to the direction. The last three angles are read only in a
	 * slide.
	 */
	public void addXZ(float fSamm, float fNurkPoore, float fRaskusNurk, float fPorkeNurk,
			float fTsentrifugaalNurk, boolean bLibiseb) {
		float fSuund = fNurkPoore;
		fLibKoef = 0f;
		if (bLibiseb) {
			float fLibNurk = fRaskusNurk;
			if (Math.abs(fPorkeNurk) > 0.01f) {
				// uus põrge: kasvas või vahetas märki, muidu sumbub vana
				if (Math.abs(fPorkeNurk) > Math.abs(fPorkeNurkLast) || fPorkeNurk * fPorkeNurkLast <= 0f)
					fPorkeNurkAlgus = fPorkeNurk;
				fLibNurk = fRaskusNurk + getNurgaVahe(fRaskusNurk, fPorkeNurkAlgus) * (fPorkeNurk / fPorkeNurkAlgus);
			}
			float fVahe = getNurgaVahe(fNurkPoore, fLibNurk);
			if (Math.abs(fVahe) >= 90f) fLibKoef = 1f;
			else fLibKoef = Math.abs((float) Math.sin(Math.toRadians(fVahe)));
			fSuund = fNurkPoore + fVahe * fLibKoef + fTsentrifugaalNurk;
			fPorkeNurkLast = fPorkeNurk;
		}
		double r = Math.toRadians(fSuund);
		X -= fSamm * (float) Math.sin(r);
		Z -= fSamm * (float) Math.cos(r);
	}

	/**
	 * The car moves fDX sideways to heading fNurk, along the getDeltaX axis (cos, -sin): with
	 * fNurk 0 that is plain X.
	 */
	public void addDeltaX(float fDX, float fNurk) {
		double r = Math.toRadians(fNurk);
		X -= fDX * (float) Math.cos(r);
		Z += fDX * (float) Math.sin(r);
	}

	/** World X of a local X (as doSetMyMXMZ gives the car's mx). */
	public float getX(float fLocalX) {
		return fLocalX - X;
	}

	/** World Z of a local Z. */
	public float getZ(float fLocalZ) {
		return fLocalZ - Z;
	}

	/** Shortest turn from a to b, -180..180. */
	private float getNurgaVahe(float a, float b) {
		float f = (b - a) % 360f;
		if (f > 180f) f -= 360f;
		if (f < -180f) f += 360f;
		return f;
	}
}
