package chipset;

import java.util.Random;

public class car {

	private int indeks;
	private float fRajaPorge_Nurk;
	private float fRajaPorge_PoordeSamm;
	private int iSammeTehaLibeduseLisa;
	private int iRajaPorge_iSammeMax;
	private int iRajaPorge_iSAmmeTeha;
	private float fRajaPorge_LibedusLisa;
	private boolean bRajaPorge_Paremalt;
	float xNiheSuundadel;
	protected int iMySat;
	private float fNurkPoordeSamm;
	private float fMyMaxKiirus;
	private float fMyMinKiirus;
	private int iMaxAutoTyype;
	public boolean bKiirendab;
	public boolean bKiirendusSees;
	private float fXSamm;
	private float fRajaPiire;
	private boolean bAvoidCrash;
	private boolean bOmaRittaKohe;
	private int iSuundOrigin;
	private boolean b2Realiseks;
	private autoAsend[] autoMyasend;

	public boolean doRajaPiirdePorge(float fUusNurk) {
		float fRooliNurk1 = asend.fRooliNurk;
		float fAutoNurkEnne = asend.fAutoNurkPoore;

		if (isMyCar()) System.out.println("M295 minuauto rajaporge");

		if (getDeltaX() > 0 && isMyCar() && iRajaPorge_iSAmmeTeha > 0) {
			bRajaPiireToodeldud = true;
		} else if (getDeltaX() < 0 && isMyCar() && iRajaPorge_iSAmmeTeha > 0) {
			bRajaPiireToodeldud = true;
		} else {
			if (isMyCar()) System.out.println("M295 ind:" + indeks + " rajapiire lükati trueks 1 Samme:" + iRajaPorge_iSAmmeTeha);
			bRajaPiireToodeldud = false;
			if (!isMyCar()) bRajaPiireToodeldud = false;
		}
		float fdelXenne = getDeltaX();
		// auto on rajapiirdest üle sõitnud: tõstetakse tagasi sateliidi kohale
		if (
			(fdelXenne > 1.8f || fdelXenne < -1.8f)) {
			if (isMyCar()) System.out.println("M295 " + indeks + " auto on rajapiirdest üle sõitnud auto X enne:" + getMx() + " SatX:" + getSatX());
			doSetMX(getSatX(), getSatZ());
		}
		// During a bounce, a heading more than 90 degrees off the sat angle is turned to face the
		// sat. Below libKoef 0.9 this also adds slip.
		if (Math.abs(asend.fAutoNurkPoore - getSatNurk()) > 90 && iRajaPorge_iSAmmeTeha > 0) {
			fRajaPorge_Nurk = fNurkVaataSatti();
			if (getLibKoef() < 0.9f) {
				fRajaPorge_LibedusLisa += 0.5f;
			}
			if (isMyCar()) System.out.println("M295 " + indeks + "  põrkenurk:" + fRajaPorge_Nurk + " auto nurk:" + asend.fAutoNurkPoore + " kiirus:" + get_Kiirus());
		}

		setPidurdamine(5, true, 58);
		float raskusKeskmNurk = getSatNurk();
		float nurgaSamm = -5.0f;
		int iRajaPiireSuund = getRajaPiire();
		if (bKasVastuTulija()) {

			if (getDeltaX() < -0.5f) {
				asend.fRooliNurk = 0.0f;
				nurgaSamm = 5.0f;
			} else if (getDeltaX() > 0.5f) {
				asend.fRooliNurk = -10.0f;
			} else {
				asend.fRooliNurk = -7.0f;
				nurgaSamm = -5.0f;
			}
		} else if (isMyCar() && (this.get_Kiirus() > 0.07f || getLibKoef() > 0.4f) && (iRajaPorge_iSAmmeTeha < 1 || (getDeltaX() < 0) != bRajaPorge_Paremalt)) {

			if (isMyCar() && getDeltaX() > 0) System.out.println("M295 mycar rajapiire libisemisel ENNE CALCi samme:" + iRajaPorge_iSAmmeTeha + "   nurkEnne:" + asend.fAutoNurkPoore + " kiirus:" + get_Kiirus() + " SAtNurk:" + getSatNurk() + " raskuskNurk:" + getRaskusKeskmNurk());
			calcRajaPiireMinuAutole(getDeltaX() < 0, fUusNurk);
			bRajaPiireToodeldud = true;
			if (isMyCar()) System.out.println("M295 rajapiire lükati trueks 2 nurk enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);

			// The side is stored only after calcRajaPiireMinuAutole, because that call compares
			// the new side with the previous one to spot a bounce already running.
			bRajaPorge_Paremalt = getDeltaX() < 0;

			nurgaSamm = 2;
		} else {
			if (isMyCar() && iRajaPorge_iSAmmeTeha == 0) {
				iRajaPorge_iSAmmeTeha = iRajaPorge_iSammeMax;
			}
			bRajaPorge_Paremalt = getDeltaX() < 0;
			float nurgavahe = Math.abs(raskusKeskmNurk - 5.0f);

			if (getDeltaX() > 0) {
				nurgaSamm = -Math.abs( -5.0f);
				if (!isMyCar() || iRajaPorge_iSAmmeTeha < 1) asend.fRooliNurk = -7.0f;
			} else {
				nurgaSamm = Math.abs(-5.0f);
				if (!isMyCar() || iRajaPorge_iSAmmeTeha < 1) asend.fRooliNurk = 7.0f;
				doSetExtendedParemale(30, 72);
			}
			//lihtne pööre
			if (Math.abs(asend.fAutoNurkPoore - getSatNurk()) < 5) {
				asend.fAutoNurkPoore += nurgaSamm;
				if (asend.fRooliNurk > 0) {
					asend.fRooliNurk += nurgaSamm;
				}
			}
			if (isMyCar()) getDeltaX();

		}
		// Past the left limit the steering is kept at 0 or more, past the right limit at 0 or
		// less.
		if (iRajaPiireSuund != 0) {

			if (iRajaPiireSuund == -1) {
				if (!bRajaPiireToodeldud) {

					if (isMyCar() && iRajaPorge_iSAmmeTeha < 1) {
						bRajaPiireToodeldud = true;
						asend.fAutoNurkPoore = (raskusKeskmNurk + 0 + nurgaSamm);
						if (isMyCar()) System.out.println("M295 ind:" + indeks + " rajapiire lükati trueks 3 auto enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);
					} else {

						asend.fAutoNurkPoore = (raskusKeskmNurk + 0 + nurgaSamm);
						if (isMyCar()) System.out.println("M295 ind:" + indeks + "nurga muutmine 3 enne:" + fAutoNurkEnne + " pärast:" + asend.fAutoNurkPoore);
					}
				}

				if (asend.fRooliNurk < 0) {
					asend.fRooliNurk = 0.0f;
				}
				if (isMyCar()) {
					int iDeltaMerk = getDeltaX() > 0 ? 1 : getDeltaX() == 0 ? 0 : -1;
				}
			} else {
				if (!bRajaPiireToodeldud) {

					if (!isMyCar() || iRajaPorge_iSAmmeTeha <= 0) asend.fAutoNurkPoore = (getSatNurk() + nurgaSamm + 0 );
					if (isMyCar() && iRajaPorge_iSAmmeTeha < 1) {
						bRajaPiireToodeldud = true;
						isMyCar();
					}
				}
				if (asend.fRooliNurk > 0.0f) asend.fRooliNurk = 0.0f;
			}

			bKasVastuTulija();

			if (bOmaRittaKohe) doSetOmaRittaBool(false);
		}

		if(isMyCar())
		{
			getDeltaX();
		}
		// Returns whether this call has already handled the limit hit.
		return bRajaPiireToodeldud;
	}


	public void doSetLibedusLisa(float koef) {
		// Slip is speed times koef plus 0.5, so speed 0.1 with koef 30 gives 3.5. The countdown
		// restarts from its maximum.
		fRajaPorge_LibedusLisa = get_Kiirus() * koef;
		fRajaPorge_LibedusLisa += 0.5f;

		iSammeTehaLibeduseLisa = this.iSammeTehaLibeduseLisaMax;

	}

	/**
	 * While a bounce from the same side is still counting down, the old bounce angle is not
	 * recalculated, only zeroed.
	 */
	private void calcRajaPiireMinuAutole(boolean bVasakulePööra, float fUusNurk) {

		// põrge samalt poolt on juba pooleli: uut põrkenurka ei arvutata
		if (this.iRajaPorge_iSAmmeTeha >= 1 && bVasakulePööra == this.bRajaPorge_Paremalt) {

			fRajaPorge_Nurk = 0;

			 if (isMyCar() && getDeltaX() > 0) System.out.println("M295 ind:" + indeks + " rajaporge CALC nulll autonurk: " + asend.fAutoNurkPoore + " raskusksmNurk:" + getRaskusKeskmNurk() + " uusNurk:" +
			 	 fUusNurk + " porkenurk:" + fRajaPorge_Nurk + " libeduslisa:" + fRajaPorge_LibedusLisa + " fporkenurk:" + getRajaPiirdePorkeNurk() + " satNrk:" + getSatNurk() + " deltax:" + getDeltaX() + " uusPoordeSAmm:" +
			 	 fRajaPorge_PoordeSamm);
		}
		else {

			// Mirrors fUusNurk around the sat angle. Sat 10 and new angle 4 give a difference of 6
			// and a bounce angle of 16.
			float deltaNurk = this.getSatNurk() - fUusNurk;
			 fRajaPorge_Nurk = getSatNurk() + deltaNurk;
			if (bVasakulePööra) {
				this.fRajaPorge_KaldeSamm = -.4f;
			} else {
				this.fRajaPorge_KaldeSamm = .4f;
			}

			iRajaPorge_iSAmmeTeha = this.iRajaPorge_iSammeMax;

			// Slip grows with speed: speed 0.1 gives 3.0.
			fRajaPorge_LibedusLisa = get_Kiirus() * 30;

			float fNurgaPoordeSamm = getSatNurk() - this.asend.fAutoNurkPoore;
			// The turn step follows the sine of the heading error. An error of 30 degrees gives
			// 2*0.5 = 1, minus fNurkPoordeSamm.
			fRajaPorge_PoordeSamm = 2*  (float) Math.sin(Math.toRadians(fNurgaPoordeSamm) ) - this.fNurkPoordeSamm;

			// Above 70 degrees off, speed drops by 30%, slip grows by 20%, and the step takes the
			// sign of the car's heading.
			if (Math.abs(fNurgaPoordeSamm) > 70) {
				System.out.println("M209 see auto peaks piruetti tegema");
				set_Kiirus(get_Kiirus() * 0.7f);
				fRajaPorge_LibedusLisa *= 1.2f;
				if (asend.fAutoNurkPoore > 0) {
					fRajaPorge_PoordeSamm = Math.abs(fRajaPorge_PoordeSamm);
				} else {
					fRajaPorge_PoordeSamm = -Math.abs(fRajaPorge_PoordeSamm);
				}
			}

			// Pushes the bounce angle 5 degrees away from the sat angle on the side the car went
			// over, once only. With sat 10 and a bounce angle of 16 on the right side, the result
			// is 11.
			if (getDeltaX() < 0&&this.isMyCar()
				  && this.fRajaPorge_Nurk < getSatNurk() + 5
				)
				{
				this.fRajaPorge_Nurk += 5;
			}
			if (getDeltaX() > 0 && isMyCar()
				&& this.fRajaPorge_Nurk > getSatNurk() - 5
					)
				{
				this.fRajaPorge_Nurk -= 5;
			}
			 if (isMyCar() && getDeltaX() > 0) System.out.println("M295 ind:" + indeks + " rajaporge CALC autonurk: " + asend.fAutoNurkPoore + " raskusksmNurk:" + getRaskusKeskmNurk() + " uusNurk:" +
			 	 fUusNurk + " fVahe:" + deltaNurk + " porkenurk:" + fRajaPorge_Nurk + " libeduslisa:" + fRajaPorge_LibedusLisa + " fporkenurk:" + getRajaPiirdePorkeNurk() + " satNrk:" + getSatNurk() + " deltax:" + getDeltaX() + " uusPoordeSAmm:" +
			 	 fRajaPorge_PoordeSamm);

		}

	}

	public float getDeltaXChange()
	{
		 // Needs at least three entries in autoMyasend.
		 return autoMyasend[0].deltaX - autoMyasend[2].deltaX;
	}


	/**
	 * Returns -1 past the left limit, 1 past the right limit, 0 otherwise, and always 0 before sat
	 * 2.
	 */
	public int getRajaPiire() {

		if(getCurrentSat() < 2)  return 0;

		int iRajaPiire = 0;
		float fDeltaZ1 = getDeltaZ();
		float fNurgaSoit = getSatNurk();
		float fDeltaX1 = getDeltaX();

		if (fDeltaX1 < -fRajaPiire)
			iRajaPiire = -1;
		else if (fDeltaX1 > fRajaPiire) iRajaPiire = 1;

		// libedal teel ei loeta rajapiiret, kui auto juba pöörab raja poole tagasi
		if (!bKasVastuTulija() && getLibKoef() < 0.2f &&
			   (fDeltaX1 < 0 ? asend.fAutoNurkPoore > fNurgaSoit : asend.fAutoNurkPoore < fNurgaSoit)
		) {
			iRajaPiire = 0;
		}

		return iRajaPiire;

	}


	public void doSetReaVahetusNew(int nRida) {
		if (getRidaHetkelCurves() != nRida) {
			doSetReavahetusUus(true);
			setSuund(nRida, 74);
		} else {
			doSetReavahetusUus(false);
		}
	}


	public int getRidaHetkelCurves() {

		// A negative sat is reset with doSetBegin before deltaX is read.
		if (getCurrentSat() < 0) {
			System.out.println("M195 sat on alla nulli " + this.getTyypnimi() + " s:" + getCurrentSat() );
			doSetBegin();
		}

		float fDeltaX = getDeltaX();
		float fVasakRealFaktor = 0.0f;
		int iRidaSuund=0;
		// 0=väljas vasak, 1= vasakrajal, 2=parempoolne rida 3=väljas parem
		if (fDeltaX < fVasakRealFaktor) {
			iRidaSuund = 0;
		} else if (fDeltaX > 0.0f && fDeltaX < xNiheSuundadel) {
			iRidaSuund = 1;
		} else if (fDeltaX < 1.0f && fDeltaX > xNiheSuundadel) {
			if (!b2Realiseks) iRidaSuund = 2;
			else iRidaSuund = 1;
		} else {
			if (!b2Realiseks) iRidaSuund = 3;
			else iRidaSuund = 1;
		}

		// vastutulijal on read peegelpildis
		if (bKasVastuTulija()) {
			// With two lanes, lane 1 becomes 0 and every other value becomes 1.
			if (b2Realiseks) {
				if (iRidaSuund == 1) iRidaSuund = 0;
				else iRidaSuund = 1;
			} else {
				if (iRidaSuund == 3) iRidaSuund = 0;
				else if (iRidaSuund == 2) iRidaSuund = 1;
				else if (iRidaSuund == 1) iRidaSuund = 2;
				else if (iRidaSuund == 0) iRidaSuund = 3;
			}

		}

		return iRidaSuund;

		}


	public int getRidaHetkel() {
		float fX = x;
		int iRida;
	// X of exactly -0.8 or 0.0 matches no range and gives 3.
	iRida = ((fX < -0.8f) ? 0 : (fX > -0.8f && fX < 0.0f) ? 1 : (fX < 0.8f && fX > 0.0f) ? 2 : 3);
		return iRida;
	}

	public int getRidaArvatavMinuRida() {
		return getRidaArvatav(x, fXSamm);
	}

	public boolean bTestAuto;

	private int getVabaHeliBuffer() {
		for (int i = 0; i < iYTlemisiMax; i++) {
			// HeliRidaID 0 marks a free buffer.
			if (ytlemised[i].HeliRidaID == 0) {
				return i;
			}
		}
		return -1;
	}

	private boolean isThisHeliRunning(int iValiRida) {
		long lAeg = System.currentTimeMillis();
		boolean bToode = false;
		for (int i = 0; i < iYTlemisiMax; i++) {
			if (ytlemised[i].HeliRidaID == iValiRida) {
				// The absolute value also treats a start time ahead of the clock as running.
				if (Math.abs(lAeg - ytlemised[i].TimeStarted) < lHeliKestus) bToode = true;
			}
		}
		return bToode;
	}

	private long lHeliKestus;

	/**
	 * The duration is kept in a shared field, so it also sets the expiry of buffers already
	 * playing.
	 */
	public boolean Ytle(int iRida, long nKestus) {
		lHeliKestus = nKestus;
		return Ytle(iRida);
	}

	// vabastab aegunud helipuhvrid ja võtab vaba puhvri uue heli jaoks
	public boolean Ytle(int iValiRida) {
		boolean bToode = false;
		long lAeg = System.currentTimeMillis();
		if (!isThisHeliRunning(iValiRida)) {
			for (int i = 0; i < iYTlemisiMax; i++) {
				if (Math.abs(lAeg - ytlemised[i].TimeStarted) > lHeliKestus) {
					ytlemised[i].HeliRidaID = 0;
					ytlemised[i].TimeStarted = 0;
				}
			}


			int iVaba = getVabaHeliBuffer();
			if (iVaba != -1) {
				ytlemised[iVaba].HeliRidaID = iValiRida;
				ytlemised[iVaba].TimeStarted = lAeg;
				bToode = true;
			}
		}
		return bToode;
	}


	protected float voluume;
	protected int health;
	protected boolean bKasLykkan;
	public boolean bCrashed;
	protected int autoID;
	public float x;
	protected float x1;
	public float z;
	protected float dz;
	protected float fkiirus;
	private int iTargetSuund;
	protected int Suund;
	public int HELI_RIDA;
	protected Random r;

	public Asend asend; //aktiivne sõidu olek
	private float fRajaPorge_KaldeSamm;
	public boolean bRajaPiireToodeldud;
	private HeliBuffer[] ytlemised;
	private int iYTlemisiMax;

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setTestAuto(boolean A) {
		bTestAuto = A;
	}

	public float getVolume() {
		return voluume;
	}

	public boolean getKasHeliSees() {
		return HELI_RIDA != 0;
	}

	// juhuslik auto tüüp, mis erineb eelmisest
	public int getNewAutoID(int iEelmineID) {
		int iUusID = 0;
		try {
			// If nextInt throws, for a bound that is not positive, iUusID stays 0 and the checks
			// below decide the result.
			iUusID = r.nextInt(this.iMaxAutoTyype);
		} catch (Exception e) {
		}
		// 0 is never returned from this point on.
		if (iUusID == 0) {
			iUusID = 1;
		}
		if (iUusID > iMaxAutoTyype - 1) {
			iUusID = iMaxAutoTyype - 1;
		}
		if (iUusID == iEelmineID) {
			iUusID++;
			if (iUusID > iMaxAutoTyype) {
				iUusID = 1;
			}
		}
		return iUusID;
	}

	public int getAutoID() {
		return autoID;
	}

	public int getSuund() {
		return Suund;
	}

	public void setSuund(int iSuund, int iIndeks) {
		if (iSuund == 0) {
			getiSuundOrigin();
		}
		if (isMyCar()) {
			System.out.println("M197 minu autole pannakse suund " + iSuund + " indeks" + iIndeks);
		}
		if (bIsPolice() && iSuund == 1 && getCurrentSat() < iMySat) {
			System.out.println("M272 poller läks 1 reale indeks:" + iIndeks);
		}
		setSuund(iSuund);
	}

	public void setSuund(int iSuund) {
		Suund = iSuund;
	}

	public void doSetMoodaSoiduSuund() {
		if (bKasVastuTulija()) {
			setSuund(0);
		} else {
			setSuund(1);
		}
	}

	public void doSetOmaSuunda() {
		setiSuundOrigin(getiSuundOrigin(), 33);
	}

	/**
	 * Acts only when the flag changes. Turning it on also ends passing and restores the original
	 * direction.
	 */
	public void doTombaOmaRittaTagasi(boolean bOmaRitta) {
		if (bOmaRitta && !bOmaRittaKohe) {
			doSetOmaRittaBool(bOmaRitta);
			doSetMoodaSoit(false, 29);
			setSuund(getiSuundOrigin());
		} else if (!bOmaRitta && bOmaRittaKohe) {
			doSetOmaRittaBool(bOmaRitta);
		}
	}

	/**
	 * With two lanes only origin 0 is own direction. With more lanes, origins 0 and 1 are own
	 * direction and 2 and above are oncoming.
	 */
	public void setiSuundOrigin(int iSuundOrigin, int iIndeks) {
		this.iSuundOrigin = iSuundOrigin;
		if (b2Realiseks) {
			if (iSuundOrigin == 0) {
				doSetVastuTulija(false);
			} else {
				doSetVastuTulija(true);
			}
		} else if (iSuundOrigin < 2) {
			doSetVastuTulija(false);
		} else {
			doSetVastuTulija(true);
		}
	}

	public boolean getKasKiirendab() {
		return bKiirendab || bKiirendusSees;
	}

	public int getTargetSuund() {
		return iTargetSuund;
	}

	public void setX(float fX) {
		x = fX;
	}

	public void setXZ(float fX, float fZ) {
		this.setX(fX);
		this.setZ(fZ);
	}

	public void setZ(float fZ) {
		z = fZ;
	}

	public boolean getKasLykkanKedagi() {
		return bKasLykkan;
	}

	public void setDZ(float fDZ) {
		this.dz = fDZ;
	}

	public void setKasLykkan(boolean bKasLykkan) {
		this.bKasLykkan = bKasLykkan;
	}


	public void setDX(float fDZ) {
		this.dz = fDZ;
	}


	public void setAutoID(int autoID) {
		// Only the upper bound is clamped.
		if (autoID > iMaxAutoTyype - 1) this.autoID = iMaxAutoTyype - 1;
		else this.autoID = autoID;
	}

	/**
	 * A factor above 1 applies only if the result stays under the max speed and the car is not
	 * crashed. Any other factor applies only if the result falls under the min speed or the car is
	 * crashed.
	 */
	public void set_ReduceKiirusBy(float kiiruseTegur) {
		float fnewkiirush = fkiirus * kiiruseTegur;
		if (kiiruseTegur > 1) {
			if (fnewkiirush < fMyMaxKiirus && !bCrashed) {
				fkiirus = fnewkiirush;
			}
		} else {
			if (fnewkiirush < fMyMinKiirus || bCrashed) {
				fkiirus = fnewkiirush;
			}
		}
	}


	public void set_Kiirus(float iKiirus) {
		this.fkiirus = iKiirus;
	}

	public float getMaxKiirus() {
		return fMyMaxKiirus;
	}

	public float get_Kiirus() {
		return fkiirus;
	}

	public float get_X() {
		return x;
	}

	public float get_Z() {
		return z;
	}


	/**
	 * Segments AB and CD count as intersecting when each one's endpoints are on opposite sides of,
	 * or on, the other. A product of 0 lets touching endpoints and collinear overlap count as a
	 * hit.
	 */
	public boolean linesIntersect(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy) {
		return ((relativeCCW(ax, ay, bx, by, cx, cy) * relativeCCW(ax, ay, bx, by, dx, dy) <= 0) && (relativeCCW(cx, cy, dx, dy, ax, ay) * relativeCCW(cx, cy, dx, dy, bx, by) <= 0));
	}


	private int iSammeTehaLibeduseLisaMax;


	private class HeliBuffer {
		public long TimeStarted;
		public int HeliRidaID;

	}


	/**
	 * Returns only the sign of the cross product: -1 or 1 for the side of p relative to the
	 * directed segment, 0 when p lies on it. For segment (0,0)-(1,0) and p (0.5,1), ccw = 0.5*0 -
	 * 1*1 = -1, so -1.
	 */
	private int relativeCCW(float x1, float y1, float x2, float y2, float px, float py) {
		x2 -= x1;
		y2 -= y1;
		px -= x1;
		py -= y1;
		float ccw = px * y2 - py * x2;
		if (ccw == 0.0) {
			// The points are colinear, so determine if p is within the bounds
			// of the line segment.
			ccw = px * x2 + py * y2;
			if (ccw > 0.0) {
				// Reset comparison parameters to p2
				px -= x2;
				py -= y2;
				ccw = px * x2 + py * y2;
				if (ccw < 0.0) {
					ccw = 0.0f;
				}
			}
		}
		return (ccw < 0.0f) ? -1 : ((ccw > 0.0) ? 1 : 0);
	}


	public float getNurkNormalized(float fNurkRaskus, float fNurkAuto) {

		// Moves the raskus angle past the ±180 wrap when the car angle is on the other side.
		// Raskus -170 with car 170 gives 190, so the two differ by 20 instead of 340.
		return (fNurkAuto > 90 && fNurkRaskus < -90) ? fNurkRaskus + 360 : fNurkRaskus;
	}

	// hinnatav rida X-koordinaadi ja X-sammu järgi
	public int getRidaArvatav(float fX, float fXMuutus) {
		int iRida = 2;
		// Lane for X outside (-0.9, 0). A step beyond ±0.014 counts as moving sideways.
		int iRidaParemal = fX > 0.8f ? (fX < 1.0f && fXMuutus < -0.014f ? 2 : 3) : 0;
		if (fX < 0.81f && fX > 0.0f) {
			iRidaParemal = fX < 0.4f && fXMuutus < -0.014f ? 1 : 2;
			if (fX > 0.6f && fXMuutus > 0.014f) {
				iRidaParemal = 3;
			}
		}
		if (fX < 0.0f && fX > -0.9f) {
			if (!(fX > -0.2f) || !(fXMuutus > -0.014f)) {
				iRida = 1;
			}
			if (fX < -0.7f && fXMuutus < -0.014f) {
				iRida = 0;
			}
		} else {
			iRida = iRidaParemal;
		}
		// An X below -0.89 overrides the lane worked out above.
		return fX < -0.89f ? (fX > -0.1f && fXMuutus > -0.014f ? 1 : 0) : iRida;
	}

	public class Asend {
		public boolean bMyCar;
		boolean bOldSet = false;
		float fTargetNurk = 0;
		float fTargetX = 0;
		float fTargetZ = 0;

		float fRooliNurk = 0; //rattavändus
		float fRooliSamm = 0f;
		float fRooliNurkMax = 170;
		float fRooliPoordeSamm = 0.3f;
		public float fAutoNurkPoore = 0;
		public float fAutoNurkPooreLast = 0;
		public float fAutoNurkKylgKalle = 0;
		public float fAutoNurkEtteTaha = 0;
		public float fEsirattaNurk = 0;
		private float fKoordsNurk = 0;

	}

}
