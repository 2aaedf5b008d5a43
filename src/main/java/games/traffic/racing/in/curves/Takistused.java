package games.traffic.racing.in.curves;

/**
 * Takistused maapinnal (majad, mets): axis-aligned rectangles on the ground plane, tested against
 * a move from (x, y) to (x_asukoht, y_asukoht). Every test returns 0 when the move is free and the
 * 1-based number of the first rectangle hit otherwise, so results can be added and compared with 0.
 */
public class Takistused {
	private float[] fX1, fY1, fX2, fY2;

	/**
	 * @param fRistkylikud four floats per rectangle: x1, y1, x2, y2 of two opposite corners, in
	 *                     any order
	 */
	public Takistused(float[] fRistkylikud) {
		int n = fRistkylikud.length / 4;
		fX1 = new float[n]; fY1 = new float[n]; fX2 = new float[n]; fY2 = new float[n];
		for (int i = 0; i < n; i++) {
			fX1[i] = Math.min(fRistkylikud[i * 4], fRistkylikud[i * 4 + 2]);
			fX2[i] = Math.max(fRistkylikud[i * 4], fRistkylikud[i * 4 + 2]);
			fY1[i] = Math.min(fRistkylikud[i * 4 + 1], fRistkylikud[i * 4 + 3]);
			fY2[i] = Math.max(fRistkylikud[i * 4 + 1], fRistkylikud[i * 4 + 3]);
		}
	}

	/** Whether the end point of the move lies in a rectangle (edges count). */
	public int kasCollision(float x, float y, float x_asukoht, float y_asukoht) {
		for (int i = 0; i < fX1.length; i++) {
			if (x_asukoht >= fX1[i] && x_asukoht <= fX2[i] && y_asukoht >= fY1[i] && y_asukoht <= fY2[i])
				return i + 1;
		}
		return 0;
	}

	/**
	 * Whether any point of the path from (x, y) to the end point touches a rectangle, so a long
	 * step cannot pass through a thin wall.
	 */
	public int kasCollisionLiikumine(float x, float y, float x_asukoht, float y_asukoht) {
		float dx = x_asukoht - x, dy = y_asukoht - y;
		for (int i = 0; i < fX1.length; i++) {
			// Liang-Barsky: cut the path t = 0..1 to the rectangle; a piece left over is a hit
			float t0 = 0f, t1 = 1f;
			float[] p = {-dx, dx, -dy, dy};
			float[] q = {x - fX1[i], fX2[i] - x, y - fY1[i], fY2[i] - y};
			boolean bVaba = false;
			for (int k = 0; k < 4 && !bVaba; k++) {
				if (p[k] == 0f) {
					if (q[k] < 0f) bVaba = true; // parallel and outside
				} else {
					float t = q[k] / p[k];
					if (p[k] < 0f) { if (t > t0) t0 = t; }
					else { if (t < t1) t1 = t; }
					if (t0 > t1) bVaba = true;
				}
			}
			if (!bVaba) return i + 1;
		}
		return 0;
	}

	/** The player's car (bMinu) is tested along its whole path, anything else at its end point. */
	public int kasCollision3(float x, float y, float x_asukoht, float y_asukoht, boolean bMinu) {
		if (bMinu) return kasCollisionLiikumine(x, y, x_asukoht, y_asukoht);
		return kasCollision(x, y, x_asukoht, y_asukoht);
	}
}
