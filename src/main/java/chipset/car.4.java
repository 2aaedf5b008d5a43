package chipset;

public class car
{
   public boolean bHELI_POSTPONED;
   private boolean bNurkLibisemine;
   private boolean bSeisa;
   private float fAutoNurkLast;
   private float fAutoRooliNurkLast;
   private float fN2;
   private float fN3;
   private float fNurgaMuutsSamm;
   private float faccumulatedNRK;
   private int iKaadreid;
   private int iKaadreidLast;
   public int iNurkTarget;
   private int iSat_0;
   public Koords[] koords;
   private float r1;
   private float r2;
   private float r3;
   private Koords sat0;
   private Koords sat1;
   private Koords sat2;
   private Koords sat3;
   public float z;
   private float fKasLibiseb;
   private int ikoordsCurrent;
   private int ikoordsNext;
   public float fAvariiNurkXkalleettetaha;
   public float fAvariiNurkYvasakuleparemale;
   public float fAvariiNurkZkallevasakparem;
   public boolean bAvariVasakNurkSodi;
   public boolean bAvariiParemNurkSodi;
   public float fAvariiNurkKalleEtteTaha;
   private int iSammeTehaAvariiNurgal;
   private int iSammeTehaAvariiNurgalMax;
   public int KETSI_HELIRIDA;
   private boolean bSundRida;
   private int iSundRida;
   private float fNurkPoordeSamm;
   private float fKiirusKoef;
   public boolean bLiiklusParempoolne;
   private boolean bcloseup;
   private int iCrashiaID;
   private boolean bOhukadSees;
   public boolean bVasakSuundSees;
   public boolean bParemSuundSees;
   private float[] autodeX;
   private float[] autodeX2realine;
   private int iAutodeSuund1Rida;
   private int iAutodeSuund2Rida;
   private int iRidaArvatav;
   public int iNurk;
   private int iHELI_POSTPONED;
   private float fHELI_VOLUME_Postponed;
   protected float fkiirus;
   private float deltaZMinuautost;
   private float fVahendaja;
   public int autoTyyp;
   public boolean bVisible;

   public boolean bCrashed;

   private int iSuundOrigin;
   private boolean bIsPolitseiCar;
   public boolean bAlarmSees;
   private float fJalitusMaxKiirus;
   private boolean b2Realiseks;
   private float fKiirusMaxSat;
   private float r2Last;
   private float r3Last;
   private boolean bLoksud;
   private int iCurrentSat;
   private int iTargetSat;
   public String sDebug;
   public Asend asend;
   private String sSelgitus;
   protected int Suund;


   /**
    * Example for a wheel angle of 30: with a positive step this gives sin 30 = 0.5, otherwise cos
    * 30 ≈ 0.866.
    */
   public float getRoolkoef()
   {
      // cos or sin of the wheel angle, depending on turning direction and wheel side
      if(this.fNurgaMuutsSamm > 0.0F)
      {
         return (float)(this.getRoolNurk() <= 0.0F ? Math.cos(Math.toRadians(this.getRoolNurk())) : Math.sin(Math.toRadians(this.getRoolNurk())));
      }

      return (float)(this.getRoolNurk() >= 0.0F ? Math.cos(Math.toRadians(this.getRoolNurk())) : Math.sin(Math.toRadians(this.getRoolNurk())));
   }

   public float getFAccNrn()
   {
      return this.faccumulatedNRK;
   }

   public float getLibKoef_old()
   {
      float fSamm = this.fNurgaMuutsSamm;
      int iSammuMark = fSamm < 0.0F ? -1 : fSamm == 0.0F ? 0 : 1;

      // Example: fKasLibiseb 1.2 gives 1.032, which is capped to 0.99 and drops to 0.94 with
      // throttle. Results between 0.95 and 1.0 pass without the cap.
      float f11 = this.fKasLibiseb * 0.86F;
      if(f11 > 1.0F)
      {
         f11 = 0.99F;
      }

      if(this.getThrottle() && f11 > 0.95F)
      {
         f11 -= 0.05F;
      }

      return f11 < 0.0F?0.0F:f11;
   }

   public boolean getBNurkLibisemine()
   {
      return this.bNurkLibisemine;
   }

   public float getfNurgaMuutSamm()
   {
      return this.fNurgaMuutsSamm;
   }

   /**
    * True when the target angle difference and the wheel angle moved in opposite directions since
    * the last doRooliStabikas call. This relies on that method updating both Last values only
    * after this check.
    */
   private boolean getBRoolPoorabValesSuunas()
   {
      return this.fTargetNurgaVahe() > this.fAutoNurkLast && this.asend.fRooliNurk < this.fAutoRooliNurkLast || this.fTargetNurgaVahe() < this.fAutoNurkLast && this.asend.fRooliNurk > this.fAutoRooliNurkLast;
   }

   private void doRooliStabikas()
   {
      float f3 = Math.abs(this.getDeltaX());
      float f2;
      // Offsets of exactly 0.2, or between 0.3 and 0.8, fall through to 0.7, as does any travel
      // off the original direction.
      if(f3 < 0.2F && this.getSuund() == this.getiSuundOrigin())
      {
         f2 = 0.98F;
      }
      else if(f3 < 0.3F && f3 > 0.2F && this.getSuund() == this.getiSuundOrigin())
      {
         f2 = 0.9F;
      }
      else if(f3 > 0.8F && this.getSuund() == this.getiSuundOrigin())
      {
         f2 = 0.85F;
      }
      else
      {
         f2 = 0.7F;
      }

      if(this.getBRoolPoorabValesSuunas())
      {
         this.asend.fRooliSamm *= f2;
         if(this.isMyCar())
         {
            this.sDebug = this.sDebug + "st" + Utils.FloatToStr(f2, 4);
         }
      }

      this.fAutoNurkLast = this.fTargetNurgaVahe();
      this.fAutoRooliNurkLast = this.asend.fRooliNurk;
   }

   public void doSeisuJaada()
   {
      this.bSeisa = true;
   }

   /**
    * r2Last and r3Last must be saved before the radii are recomputed, so each condition compares
    * this frame with the previous one.
    */
   public void doSatellites()
   {
      this.r2Last = this.r2;
      this.r3Last = this.r3;
      if(this.sat0 == null)
      {
         this.doSatellitesInit(0);
      }

      this.r3 = this.getMyRaadius(this.sat3.getX(), this.sat3.getZ());
      this.r2 = this.getMyRaadius(this.sat2.getX(), this.sat2.getZ());
      this.r1 = this.getMyRaadius(this.sat1.getX(), this.sat1.getZ());
      this.fN2 = Math.abs(this.getNurkSuunasOneSatellite(2));
      this.fN3 = Math.abs(this.getNurkSuunasOneSatellite(3));
      // The window advances when the car is within 0.5 of sat2. It also advances when the car is
      // moving away from sat2 and toward sat3 while still within 1, or within 3 when sat3 is more
      // than 3 away. Only that last case clears bLoksud.
      if(this.r2 < 0.5F)
      {
         this.bLoksud = true;
         this.doSatellitesStepNext();
      }
      else if(this.r2Last < this.r2 && this.r2 < 1.0F && this.r3 < this.r3Last)
      {
         this.doSatellitesStepNext();
      }
      else if(this.r2Last < this.r2 && this.r3 > 3.0F && this.r3 < this.r3Last)
      {
         if(this.r2 < 3.0F)
         {
            this.bLoksud = false;
            this.doSatellitesStepNext();
         }
      }
   }

   public int getKoordsLen()
   {
      return this.koords.length;
   }

   /**
    * Both branches restart the window at entry 0. Only the short-route branch also resets
    * ikoordsNext.
    */
   public void doSatellitesInit()
   {
      if(this.ikoordsCurrent + 2 < this.koords.length)
      {
         this.ikoordsCurrent = 1;
         this.doSatellitesInit(this.ikoordsCurrent - 1);
      }
      else
      {
         this.ikoordsCurrent = 1;
         this.ikoordsNext = 1;
         this.doSatellitesInit(this.ikoordsCurrent - 1);
      }
   }

   public void doSetAutoNurkLast()
   {
      Asend asend = this.asend;
      asend.fAutoNurkPooreLast = asend.fAutoNurkPoore;
   }

   private void doAbiRattad()
   {
      // Snaps the car onto sat0 only while on satellite 0, more than 3 away from sat1, and more
      // than 30 degrees off the target angle.
      if(this.getCurrentSat() == 0 && this.r1 > 3.0F && Math.abs(this.iNurkTarget - this.iNurk) > 30)
      {
         int iSuundEnne = this.Suund;
         this.setX(this.sat0.getX());
         this.setZ(this.sat0.getZ());
         int iSuundParast = this.Suund;
      }

   }

   private void doSetAjutMaxKiirus()
   {
      // The temporary top speed is the mean of the next two window entries' speeds.
      this.fKiirusMaxSat = (this.sat3.fKiirus + this.sat2.fKiirus) * 0.5F;
      System.out.println("M114 maxkiirus seatud:" + this.fKiirusMaxSat + " kiirus praegu:" + this.get_Kiirus());
   }

   public void doSetDeltaZMinuAutost(float fdeltaz)
   {
      this.deltaZMinuautost = fdeltaz;
   }

   public int getCurrentSat()
   {
      return this.iCurrentSat;
   }

   public boolean bkasMoodasoidul()
   {
      return this.getiSuundOrigin() != this.getSuund();
   }

   /**
    * Clamped to length - 2 so the returned index always has one entry after it.
    */
   public int getNihkundSatID()
   {
      int i2 = this.iCurrentSat + this.getNextSatNihe();
      if(i2 > this.koords.length - 1)
      {
         i2 = this.koords.length - 2;
      }

      return i2;
   }

   public int getTargetSat()
   {
      return this.iCurrentSat;
   }

   public void doSetTargetSat(int iTarget)
   {
      this.iTargetSat = iTarget;
   }

   public int getTargetNurk()
   {
      return this.iNurkTarget;
   }

   public void doSetTargetNurk(float fTarget)
   {
      // The cast truncates toward zero, so 12.7 becomes 12 and -12.7 becomes -12. asend still
      // receives the unrounded value.
      this.iNurkTarget = (int)fTarget;
      this.asend.doSetTargetNurk(fTarget);
   }

   /**
    * Keeps a window of four consecutive koords entries in sat0..sat3, starting at iAlg. Example:
    * with 6 entries and iAlg 3, 6 < 7 moves iAlg to 1, so entries 1..4 are read.
    */
   public void doSatellitesInit(int iAlg)
   {
      if(this.koords.length < iAlg + 4)
      {
         System.out.println("M162 " + this.getTyypnimi() + " nullis, sest koords väiksem" + this.koords.length + " iAlg:" + iAlg);
         iAlg = this.koords.length - 5;
         if(iAlg < 0)
         {
            iAlg = 1;
         }

         System.out.println("M162 iAlg nüüd:" + iAlg);
      }

      this.iSat_0 = iAlg;
      // The four holder objects are created once and then reused by doSet. iKaadreidLast is reset
      // only on that first creation.
      if(this.sat0 == null || this.sat1 == null || this.sat2 == null)
      {
         this.sat0 = new Koords(0, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat1 = new Koords(1, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat2 = new Koords(2, 0.0F, 0.0F, 0.0F, 0.1F);
         this.sat3 = new Koords(3, 0.0F, 0.0F, 0.0F, 0.1F);
         this.iKaadreidLast = 0;
      }

      if(this.iSat_0 < 0)
      {
         this.iSat_0 = 0;
      }

      if(this.iSat_0 > this.koords.length - 3)
      {
         this.doSetCurrentSat(this.koords.length - 10, 8);
         if(this.isMyCar())
         {
            System.out.println("M164 probleem,  mis, minu autole pandi currentSat:" + this.iCurrentSat + " koordslen:" + this.koords.length);
         }
         else
         {
            System.out.println("M158 out of boud va: " + this.getTyypnimi());
         }
      }

      boolean bKoordsViga = false;

      // This probe only logs which entries are null. The doSet calls below still read
      // koords[iSat_0] through koords[iSat_0 + 3].
      try
      {
         this.koords[this.iSat_0 + 3].getID();
      }
      catch(Exception e)
      {
         System.out.println("M162 err iSat0= " + this.iSat_0 + " koords.len:" + this.koords.length + " e:" + e.getMessage());
         bKoordsViga = true;
      }

      if(bKoordsViga)
      {
         System.out.print("M162 koords err:[");

         for(int mi = 0; mi < this.koords.length; ++mi)
         {
            if(this.koords[mi] == null)
            {
               System.out.print(mi + ".null,");
            }
            else
            {
               System.out.print(mi + ".ok,");
            }
         }

         System.out.println("]");
      }

      this.sat0.doSet(this.koords[this.iSat_0].getID(), this.koords[this.iSat_0].getX(), this.koords[this.iSat_0].getZ(), this.koords[this.iSat_0].getNurk(), this.koords[this.iSat_0].fKiirus);
      this.sat1.doSet(this.koords[this.iSat_0 + 1].getID(), this.koords[this.iSat_0 + 1].getX(), this.koords[this.iSat_0 + 1].getZ(), this.koords[this.iSat_0 + 1].getNurk(), this.koords[this.iSat_0 + 1].fKiirus);
      this.sat2.doSet(this.koords[this.iSat_0 + 2].getID(), this.koords[this.iSat_0 + 2].getX(), this.koords[this.iSat_0 + 2].getZ(), this.koords[this.iSat_0 + 2].getNurk(), this.koords[this.iSat_0 + 2].fKiirus);
      this.sat3.doSet(this.koords[this.iSat_0 + 3].getID(), this.koords[this.iSat_0 + 3].getX(), this.koords[this.iSat_0 + 3].getZ(), this.koords[this.iSat_0 + 3].getNurk(), this.koords[this.iSat_0 + 3].fKiirus);
      if(this.getCurrentSat() < 0)
      {
         this.doSetCurrentSat(iAlg, 9);
         this.isMyCar();
         this.doSetKoordsByCurrentSat(91);
      }

      System.out.println("M193  sat:" + this.getCurrentSat() + " " + this.getTyypnimi() + " iNurk:" + this.iNurk + " :sat inited iAlg=" + iAlg + " sat1nurk:" + this.sat1.getNurk() + " sat2nrk:" + this.sat2.getNurk() + " Suund:" + this.getSuund() + " getnurkbySat2:" + this.getNurkSuunasOneSatellite(2) + " sat0 ID=" + this.sat0.getID() + " vast:" + this.bKasVastuTulija());
      if(this.get_Kiirus() > 0.05F)
      {
         this.setPidurdamine(30, true, 34);
      }

      this.doSetAjutMaxKiirus();
   }

   public void doListSatellites(int iLimit)
   {
      int i = this.iSat_0;
      System.out.println("M154 List satellites " + this.getTyypnimi() + " suund:" + this.getSuund());

      // A do-while loop, so the starting entry is printed even when the condition is already
      // false. Printing continues while either bound still holds.
      do
      {
         System.out.println("M154 :" + i + ". Sat:" + this.koords[i].getID() + " x:" + this.koords[i].getX() + " z:" + this.koords[i].getZ() + " nurk:" + this.koords[i].getNurk() + " kiirus:" + this.koords[i].fKiirus);
         ++i;
      }
      while(i + 4 < this.koords.length - 1 || i + 4 < iLimit);

   }

   /**
    * Shifts the window by one entry while iSat_0 + 5 < koords.length. With 10 entries the last
    * window starts at 5 and covers 5..8. The next call marks the car crashed, and only once,
    * because of the bCrashed check.
    */
   private void doSatellitesStepNext()
   {
      int inext = this.iSat_0;
      if(inext + 4 < this.koords.length - 1)
      {
         ++inext;
         this.doSatellitesInit(inext);
         this.iKaadreidLast = this.iKaadreid;
         this.iKaadreid = 0;
      }
      else if(!this.bCrashed)
      {
         this.setCrashed(true, 11);
         this.setCrashCounter(4);
      }

   }

   public void set2Realiseks()
   {
      // autodeX2realine must have at least as many entries as autodeX.
      if(this.b2Realiseks)
      {
         for(int mi = 0; mi < this.autodeX.length; ++mi)
         {
            this.autodeX[mi] = this.autodeX2realine[mi];
         }
      }

   }

   public void setVisibility(boolean visi)
   {
      this.bVisible = visi;
   }

   public boolean bgetVisible()
   {
      return this.bVisible;
   }

   public int iGetPostHeliRida()
   {
      return this.iHELI_POSTPONED;
   }

   /**
    * The row and volume stay stored after doPostPonedHeliDone, which clears only the flag.
    */
   public void doHELI_Postponed(int iRida, float fVol)
   {
      this.bHELI_POSTPONED = true;
      this.iHELI_POSTPONED = iRida;
      this.fHELI_VOLUME_Postponed = fVol;
   }

   public float fGetPostPonedVol()
   {
      return this.fHELI_VOLUME_Postponed;
   }

   public void setKiirusKoef(float coef)
   {
      this.fKiirusKoef = coef;
   }

   /**
    * Requires both the police flag and autoTyyp 7, the same test as bIsPolitseiTyypiAuto.
    */
   public boolean bIsPolice()
   {
      return this.bIsPolitseiCar && this.autoTyyp == 7;
   }

   public void doPostPonedHeliDone()
   {
      this.bHELI_POSTPONED = false;
   }

   public void doSetJalitusMaxKiirusKoef(float fJalitusmaxkoef)
   {
      this.fJalitusMaxKiirus = fJalitusmaxkoef;
   }

   public void setKETSI_HELIRIDA(int heliRida)
   {
      this.KETSI_HELIRIDA = heliRida;
   }

   public boolean bIsPolitseiTyypiAuto()
   {
      return this.bIsPolitseiCar && this.autoTyyp == 7;
   }

   public int getRidaArvatav()
   {
      return this.iRidaArvatav;
   }

   public void doSetRidaArvatav()
   {
      this.iRidaArvatav = this.getRidaHetkelCurves();
   }

   public void doSetRidaArvatav_Cockpit()
   {
      this.iRidaArvatav = this.getRidaHetkel();
   }

   public void setSelgitus(String lisatav)
   {
      // Appends to the existing text rather than replacing it.
      this.sSelgitus = this.sSelgitus + "myname:" + this.getTyypnimi() + lisatav;
   }

   public String getsSelgitus()
   {
      return this.sSelgitus;
   }

   public void votaTeeAarde(float depth, boolean bForceVota)
   {
      // With Suund below 2 the lane change runs when depth and z are on the same side, both above
      // 3 or below -1 and 3. Otherwise it runs only for an origin direction above 1.
      if(this.getSuund() < 2 && (depth > 3.0F && this.z > 3.0F || depth < -1.0F && this.z < 3.0F))
      {
         this.setReaVahetus(60, 1, 0, 0.1F);
      }
      else if(this.getiSuundOrigin() > 1 && (Math.abs(depth) < 8.0F && this.z > 1.0F || this.z < 0.0F || bForceVota))
      {
         this.setReaVahetus(60, 2, 3, 0.1F);
         float zHetkel = this.z;
      }

   }

   public void setAlarmSees(boolean alarmSees)
   {
      this.bAlarmSees = alarmSees;
   }

   public void setCloseUp(boolean tsekib)
   {
      this.bcloseup = tsekib;
   }

   /**
    * Each step multiplies the tilt by fVahendaja, which starts at 0.99 and drops by 0.01 per step
    * down to about 0.9, so the decay speeds up. Example: 10 becomes 9.9, then about 9.7.
    */
   public void doAvariiKaldeSammud()
   {
      if(this.iSammeTehaAvariiNurgal > 0)
      {
         --this.iSammeTehaAvariiNurgal;
         this.fAvariiNurkKalleEtteTaha *= this.fVahendaja;
         if(this.fVahendaja > 0.9F)
         {
            this.fVahendaja -= 0.01F;
         }

         if(this.fAvariiNurkKalleEtteTaha < 1.0F)
         {
            this.iSammeTehaAvariiNurgal = 0;
         }
      }

   }

   /**
    * Example: v 5 with mass 1000 gives 0.1, which is below 1, so the next doAvariiKaldeSammud call
    * ends the tilt at once.
    */
   public void doSetAvariiKalleEtteTaha(float v, float slyride)
   {
      this.fAvariiNurkKalleEtteTaha = v * 20.0F / this.getMass();
      this.fVahendaja = 0.99F;
      this.iSammeTehaAvariiNurgal = this.iSammeTehaAvariiNurgalMax;
      // A near-stationary car with little slide gets no tilt at all.
      if(slyride < 0.05F && this.get_Kiirus() < 0.05F)
      {
         this.fVahendaja = 1.0F;
         this.iSammeTehaAvariiNurgal = 0;
         this.fAvariiNurkKalleEtteTaha = 0.0F;
      }

      // When neither corner is marked, both are marked. A single existing mark is left as it is.
      if(!this.bAvariiParemNurkSodi && !this.bAvariVasakNurkSodi)
      {
         this.bAvariiParemNurkSodi = true;
         this.bAvariVasakNurkSodi = true;
      }

      System.out.println("M200 setAvariiKaldeNurk " + this.fAvariiNurkKalleEtteTaha + " " + this.getTyypnimi());
   }

   public boolean bGetAvariiKaldeSammud()
   {
      return this.iSammeTehaAvariiNurgal > 0;
   }

   public void setOhukadPeale(boolean bf)
   {
      this.bOhukadSees = bf;
   }

   /**
    * Hazards make both sides blink, but only while bGetKasSuunakatesVool() is true.
    */
   public boolean bVasakVilgub()
   {
      return this.bGetKasSuunakatesVool() && (this.bVasakSuundSees || this.bOhukadSees);
   }

   public boolean bParemVilgub()
   {
      return this.bGetKasSuunakatesVool() && (this.bParemSuundSees || this.bOhukadSees);
   }

   public boolean getCloseUp()
   {
      return this.bcloseup;
   }

   public void setbSundRida(int iRida)
   {
      this.bSundRida = true;
      this.iSundRida = iRida;
   }

   public void setSuundVasak(boolean bVasakSeisab)
   {
      this.bVasakSuundSees = bVasakSeisab;
   }

   public void setSuundParem(boolean bParemSeisab)
   {
      this.bParemSuundSees = bParemSeisab;
   }

   public int getiCrashiaID()
   {
      return this.iCrashiaID;
   }

   public void setiCrashiaID(int iCrashiaID)
   {
      this.iCrashiaID = iCrashiaID;
   }

   public void setbSundRida(boolean bSundRida)
   {
      this.bSundRida = bSundRida;
   }

   /**
    * Only acts on true. Passing false leaves the traffic side and row numbers as they are.
    */
   public void setVasakpoolneLiiklus(boolean bVsakpoolne)
   {
      if(bVsakpoolne)
      {
         this.bLiiklusParempoolne = false;
         this.iAutodeSuund1Rida = 0;
         this.iAutodeSuund2Rida = 1;
      }

   }

   public void doSuunakateLylitused(int iSuund)
   {
      // Hazards replace the indicator logic when crashed or almost stopped. The indicator flags
      // keep their previous values.
      if(this.bCrashed || this.fkiirus < 0.03F)
      {
         this.setOhukadPeale(true);
      }
      else
      {
         this.setOhukadPeale(false);
         // Cases not matched below leave the indicator flags unchanged.
         if(this.getSuund() == 1)
         {
            this.setSuundVasak(true);
            this.setSuundParem(false);
         }

         if(iSuund == 1 && this.getSuund() == 0)
         {
            this.setSuundParem(true);
            this.setSuundVasak(false);
         }

         if(iSuund == this.getSuund() && this.getSuund() == 0)
         {
            this.setSuundParem(false);
            this.setSuundVasak(false);
         }
      }

   }

   public void setNurkPoordeSamm(float fpoordesammcoef)
   {
      this.fNurkPoordeSamm = fpoordesammcoef;
   }

   public float getfNurkPoordeSamm()
   {
      return this.fNurkPoordeSamm;
   }

   public int getiSuundOrigin()
   {
      return this.iSuundOrigin;
   }

   public void setAvariiNurgad(float fAutoNurkPoore, float fRegKiirus, float mykiirus, int suund, int ID)
   {
      float fAvarii = 0.08F * fAutoNurkPoore;
      if(this.isMyCar())
      {
         System.out.println("M216 setAvariiNurgad  ind:" + ID + " nihe:" + fAutoNurkPoore);
      }

      // setNurgadSodi runs at most once per call. The first clamp that triggers sets this flag and
      // decides the sign passed, checking Z above, Z below, Y above, then Y below.
      boolean kaldenurgaSetiAlaPoole = false;
      float amptj;
      // For suund below 2 the two speeds are subtracted, otherwise they are added, so the same
      // speeds give a larger impact amplitude in the second case.
      if(suund < 2)
      {
         amptj = Math.abs(fRegKiirus * 3.0F * mykiirus - this.fkiirus * 1.0F);
      }
      else
      {
         amptj = Math.abs(fRegKiirus * 2.0F * mykiirus + this.fkiirus * 1.0F);
      }

      if(mykiirus > 10.0F)
      {
         amptj *= 10.0F;
      }

      // Worked example: fAutoNurkPoore 1, fRegKiirus 0.1, mykiirus 2, own speed 0.2, suund 0 gives
      // amptj 0.4 and f3 0.032. Y is then 70.4 and clamps to 15, X is -40, and Z is 38.4, which
      // clamps to 23 and calls setNurgadSodi(1).
      float f3 = fAvarii * amptj;
      this.fAvariiNurkYvasakuleparemale = 2200.0F * f3;
      // amptj is an absolute value, so this tilt is never positive and only its lower bound of -48
      // needs a clamp.
      this.fAvariiNurkXkalleettetaha = amptj * -100.0F;
      this.fAvariiNurkZkallevasakparem = f3 * 1200.0F;
      if(this.fAvariiNurkZkallevasakparem > 0.0F && this.fAvariiNurkZkallevasakparem > 23.0F)
      {
         this.fAvariiNurkZkallevasakparem = 23.0F;
         this.setNurgadSodi(fAutoNurkPoore);
         kaldenurgaSetiAlaPoole = true;
      }

      if(this.fAvariiNurkZkallevasakparem < 0.0F && this.fAvariiNurkZkallevasakparem < -23.0F)
      {
         this.fAvariiNurkZkallevasakparem = -23.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(-fAutoNurkPoore);
            kaldenurgaSetiAlaPoole = true;
         }
      }

      if(this.fAvariiNurkXkalleettetaha < 0.0F && this.fAvariiNurkXkalleettetaha < -48.0F)
      {
         this.fAvariiNurkXkalleettetaha = -48.0F;
      }

      if(this.fAvariiNurkYvasakuleparemale > 0.0F && this.fAvariiNurkYvasakuleparemale > 15.0F)
      {
         this.fAvariiNurkYvasakuleparemale = 15.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(-fAutoNurkPoore);
            kaldenurgaSetiAlaPoole = true;
         }
      }

      if(this.fAvariiNurkYvasakuleparemale < 0.0F && this.fAvariiNurkYvasakuleparemale < -15.0F)
      {
         this.fAvariiNurkYvasakuleparemale = -15.0F;
         if(!kaldenurgaSetiAlaPoole)
         {
            this.setNurgadSodi(fAutoNurkPoore);
         }
      }

      System.out.println("M146 avarii + " + this.getTyypnimi() + " vasakparem:" + this.fAvariiNurkYvasakuleparemale);
   }
}
