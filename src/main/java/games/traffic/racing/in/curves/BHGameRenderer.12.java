package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private int iAutoStop;
    private int iAutoStopCode;
    private int iTema4Lines;
    private int ik;

    private float paatX = 0;
    private float paatZ = 0;
    private float fpaatVahe = 0;
    private float fpaatVaheOrig = 0;
    boolean bPaat = false;
    private float paatXMax = 90;
    float fRaadiusMinuautost = 0;
    int iVaheSatteMinuAutoni=0;
    private float fDeltaXMinuAutost = 0;
    private float fDeltaZAutodel = 0;
    private int iColl = 0;
    private boolean bMagiAsendus = false;
    private String sToodeldud = "";
    private int ikPol=0;

    /**
     * Brakes or accelerates a car depending on its distance to the player's car,
     * the speed difference, the lane difference and the player's steering angle.
     */
    private void doAutoStopSystem(String psMis, int piAuto, float pfVahe, int piRida, int piKood)
    {
        int iMinuRida = BHEngine.minuAuto.get2To4LinesRida();
        BHEngine.autod[piAuto].get2To4LinesRida();
        float fKiirus = BHEngine.autod[piAuto].get_Kiirus();
        // The speed gap is scaled by 1000 to get whole-number classes. For example, AutoKiirus
        // 0.05 and a car speed of 0.03 give 50 - 30 = 20. A negative gap means this car is faster
        // than AutoKiirus.
        float fKiirusVahe = BHEngine.AutoKiirus * 1000.0f - fKiirus * 1000.0f;
        int iTugevus;
        if (fKiirusVahe > 5.0f) {
            // Strength grows with the gap above 5. A gap of 20 gives (int)6.0 + 3 = 9, a gap of 6
            // gives (int)1.8 + 3 = 4, and any gap of 5 or less stays at 3.
            iTugevus = (int) (0.3f * fKiirusVahe) + 3;
        } else {
            iTugevus = 3;
        }
        // The system only acts when iAutoStop is -1. When no branch below matches, iAutoStopCode
        // keeps its previous value.
        if (iAutoStop == -1) {
            float roolNurk = BHEngine.minuAuto.getRoolNurk();
            // distance classes (in lanes) to the player's car
            boolean bKaugel = iVaheSatteMinuAutoni > 15;
            boolean bKeskel = iVaheSatteMinuAutoni > 10 && iVaheSatteMinuAutoni <= 15;
            boolean bLahedal = iVaheSatteMinuAutoni >= 5 && iVaheSatteMinuAutoni <= 10;
            boolean bVagaLahedal = iVaheSatteMinuAutoni > 1 && iVaheSatteMinuAutoni < 4;
            // speed difference classes
            boolean bKiirusVaike = fKiirusVahe <= 2.0f;
            boolean bKiirusAeglane = fKiirusVahe < 10.0f && fKiirusVahe > 0.0f;
            boolean bKiirusKeskmine = fKiirusVahe >= 10.0f && fKiirusVahe < 40.0f;
            boolean bKiirusSuur = fKiirusVahe >= 40.0f;
            // steering direction
            boolean bRoolVasak = roolNurk < -7.0f;
            boolean bRoolParem = roolNurk > 7.0f;
            // A negative lane difference feeds bParemale and a positive one feeds bVasakule. On
            // the same lane (0), only steering beyond ±7 counts.
            int iReaVahe = iTema4Lines - iMinuRida;
            // bVasakule mirrors this expression with the signs reversed. Keep the two in step when
            // changing either.
            boolean bParemale = (bLahedal && iReaVahe == 0 && bRoolParem)
                    || (bLahedal && iReaVahe < -1)
                    || (bLahedal && iReaVahe < 0 && (bKiirusKeskmine || bKiirusSuur))
                    || (bVagaLahedal && !bKiirusVaike && ((iReaVahe == -1 && bRoolParem) || iReaVahe < -1));
            boolean bVasakule = (bLahedal && iReaVahe == 0 && bRoolVasak)
                    || (bLahedal && iReaVahe > 1)
                    || (bLahedal && iReaVahe > 0 && (bKiirusKeskmine || bKiirusSuur))
                    || (bVagaLahedal && !bKiirusVaike && ((iReaVahe == 1 && bRoolVasak) || iReaVahe > 1));

            if (bKaugel && !bKiirusSuur) {
                BHEngine.autod[piAuto].setPidurdamine(5, true, 88);
                iAutoStopCode = 1;
            } else if (bKeskel) {
                if ((bKiirusKeskmine && !bParemale) || bKiirusAeglane) {
                    BHEngine.autod[piAuto].setPidurdamine(5, false, 90);
                    iAutoStopCode = 2;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(3, 77);
                    iAutoStopCode = 3;
                }
            } else if (bLahedal) {
                // Aeglane is tested before Vaike. So a gap between 0 and 2 with no expected lane
                // change gives code 4, not 7.
                if (bKiirusAeglane && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 91);
                    iAutoStopCode = 4;
                } else if (bKiirusKeskmine && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(2, true, 90);
                    iAutoStopCode = 5;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(5, 77);
                    iAutoStopCode = 6;
                } else if (bKiirusVaike) {
                    BHEngine.autod[piAuto].setPidurdamine(6, true, 92);
                    iAutoStopCode = 7;
                } else if (bKiirusKeskmine && (bVasakule || bParemale)) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(iTugevus, 79);
                    iAutoStopCode = 13;
                }
            } else if (bVagaLahedal) {
                if (bKiirusAeglane && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 93);
                    iAutoStopCode = 8;
                } else if (bKiirusKeskmine && !bVasakule && !bParemale) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 94);
                    iAutoStopCode = 9;
                } else if (bKiirusSuur) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(iTugevus, 77);
                    iAutoStopCode = 10;
                } else if (bKiirusVaike) {
                    BHEngine.autod[piAuto].setPidurdamine(iTugevus, true, 95);
                    iAutoStopCode = 11;
                } else if (bVasakule || bParemale) {
                    BHEngine.autod[piAuto].setPidurdamineValja();
                    BHEngine.autod[piAuto].setKiirendamine(10, 78);
                    iAutoStopCode = 14;
                }
            }
        }
    }

    private void JoonistaLiikuvKeskond(GL10 gl) {
        boolean currentlyCrashed = BHEngine.minuAuto.bCrashed;

        ///Joonista skybox
        BHEngine.crashtaevas.setTexture(BHEngine.taevas[BHEngine.iTaevasSky].getTexture());
        // The push and pop keep the skybox scale from leaking into the hills drawn after it.
        gl.glPushMatrix();
        gl.glScalef(BHEngine.ftaevasScale, BHEngine.fTaevasScaleY, BHEngine.ftaevasScale);
        BHEngine.crashtaevas.draw(gl);
        gl.glPopMatrix();

        for (int d = 0; d < BHEngine.dz.length; d++) {
            int iNum = BHEngine.dzPuuID[d];
        }

        if (BHEngine.bMagedeTest) {
            BHEngine.sMagiDebug = "bMa:"+Utils.BoolToStr(bMagiAsendus, 3) + " MagiLiigb:"+Utils.BoolToStr(BHEngine.bMagiLiigub) +
                    "GZ:" +  Utils.FloatToStr(BHEngine.GlobalXZ.Z, 4) + ":";
        }

        ///Joonistab maed, mis jaavad nahtavasse vahemikku
        for (int d = 0; d < BHEngine.MaedZ.length; d++) {
            // MaedZJarjek sets the drawing order. Every lookup below uses the reordered index, not
            // d.
            int iZJarjekord = BHEngine.MaedZJarjek[d];
            float mazeZpos = BHEngine.GlobalXZ.Z + BHEngine.MaedZ[iZJarjekord];
            if (BHEngine.bdebugModeOn)
            {
                float fDistance = BHEngine.Distance;
            }
            // Only hills with Z between -50 and 1900 are drawn. The boat state is updated only
            // while such a hill is in this window.
            if (mazeZpos < 1900 && mazeZpos > -50)
            {
                // The boats follow hill index 7. Their Z is taken relative to fPaatideZAlgus, plus
                // the current offset.
                if (iZJarjekord == 7 && bPaat) {
                    paatZ = (mazeZpos - BHEngine.fPaatideZAlgus) + fpaatVahe;
                }

                // With the default paatXMax of 90, this puts the boats at X = -63.
                if (paatZ > 100) {
                    paatX = -(paatXMax * 0.7f);
                }
                // Once hill 7 comes within 10, the boat offset goes back to its starting value.
                if (mazeZpos < 10 && iZJarjekord == 7) {
                    fpaatVahe = fpaatVaheOrig;
                }

                // A boat that has passed behind -40 is moved 60 further ahead. Starting from an
                // offset of 0, the seventh move reaches 420, which is over 400, so the boats are
                // switched off and the offset is reset.
                if (paatZ < -40 && bPaat) {
                    fpaatVahe += 60;
                    if (fpaatVahe > 400) {
                        bPaat = false;
                        fpaatVahe = fpaatVaheOrig;
                    }
                }

                // Debug:
                if (BHEngine.bMagedeTest && mazeZpos < 2000 && mazeZpos > -50) {
                    BHEngine.sMagiDebug = BHEngine.sMagiDebug + " Mi." + Integer.toString(iZJarjekord) + ". Mz" + (Utils.FloatToStr(BHEngine.MaedZ[iZJarjekord], 4)) + " GZDrw:"+  (Utils.FloatToStr(mazeZpos, 4));
                }

                // A value of -1 means the hill is not drawn. A value of 0 means no replacement,
                // even when bMagiAsendus is on.
                if (BHEngine.iMAgiIDAsendus[iZJarjekord] != -1) {
                    if (bMagiAsendus && BHEngine.iMAgiIDAsendus[iZJarjekord] != 0)
                        drawMaed(gl, iZJarjekord, BHEngine.iMAgiIDAsendus[iZJarjekord]);
                    else
                        drawMaed(gl, iZJarjekord, iZJarjekord);
                }
            }
        }// end for joonistab

    }// end Joonistaliikuvkeskond

    /**
     * @param psMis name of the calling function
     */
    private void infoAutodKoik(String psMis)
    {
        for(int d=0; d < BHEngine.autosidPraegu; d++)
        {
            BHEngine.autod[d].getDzMinuAutost();
        }
    }

    /**
     * Arvutab autode kokkuporked.
     * @param piAuto1 the first car
     * @param piMinuAuto the second car
     * @param bnearMisstiedude not used here
     */
    private void calculateAutodeCrashid(int piAuto1, int piMinuAuto, boolean bnearMisstiedude)
    {
        boolean bKas1ParkDirt=BHEngine.autod[piAuto1].bKasVastuTulija();
        boolean bKas2ParkDirt=BHEngine.autod[piMinuAuto].bKasVastuTulija();

        // Pairs already recorded as crash partners of each other are skipped, so one contact is
        // not handled twice.
        if(BHEngine.autod[piAuto1].getiCrashiaID() != BHEngine.autod[piMinuAuto].getAutoID())
        {
            if (BHEngine.autod[piAuto1].CollisionUus(BHEngine.autod[piAuto1].get_X(),BHEngine.autod[piAuto1].get_Z(),BHEngine.autod[piMinuAuto].get_X(),BHEngine.autod[piMinuAuto].get_Z(),
                    piAuto1,piMinuAuto,BHEngine.autod[piAuto1].autoTyyp,BHEngine.autod[piMinuAuto].autoTyyp,
                    BHEngine.autod[piAuto1].asend.fAutoNurkPoore,BHEngine.autod[piMinuAuto].asend.fAutoNurkPoore,0,0))
            {
                sToodeldud = "ei";

                // The sign of this value shows which side auto1 is on, as seen from the second
                // car.
                fDeltaXMinuAutost = BHEngine.autod[piMinuAuto].getDeltaX() - BHEngine.autod[piAuto1].getDeltaX();

                float fDeltaZ = BHEngine.autod[piMinuAuto].getDeltaZ(BHEngine.autod[piAuto1].getCurrentSat())-BHEngine.autod[piAuto1].getDeltaZ();

                // On the same segment (Sat), a plain Z difference is enough. Across segments, the
                // distance is measured from auto1's point.
                if (BHEngine.autod[piMinuAuto].getCurrentSat() == BHEngine.autod[piAuto1].getCurrentSat())
                    fRaadiusMinuautost=BHEngine.autod[piMinuAuto].getDeltaZ() - BHEngine.autod[piAuto1].getDeltaZ();
                else
                    fRaadiusMinuautost = BHEngine.autod[piMinuAuto].getMyRaadius(BHEngine.autod[piAuto1].getMx(),BHEngine.autod[piAuto1].getMz());

                // ik classifies the contact. The three predicates below read it together with
                // iColl.
                ik = iKokkuporge(piMinuAuto, BHEngine.autod[piMinuAuto].getLaius2(), BHEngine.autod[piAuto1].getLaius2(), BHEngine.autod[piMinuAuto].getPikkus2(), BHEngine.autod[piAuto1].getPikkus2(), BHEngine.autod[piAuto1].iColl, fDeltaXMinuAutost, fRaadiusMinuautost, fDeltaZ);

                if(BHEngine.autod[piAuto1].bIsPolice() || BHEngine.autod[piMinuAuto].bIsPolice())
                {
                    ikPol= ik;
                }

                if(BHEngine.bTestMidagi && !BHEngine.autod[piAuto1].bKasVastuTulija() && !BHEngine.autod[piMinuAuto].bKasVastuTulija() && BHEngine.bLogiTekitame)
                    System.out.println("MK333 csat:"+ BHEngine.minuAuto.getCurrentSat()+" CoUus  TEISTE kokkup\u00f5rge ik="+ik+" auto1:"+BHEngine.autod[piAuto1].getTyypnimi()+" "+BHEngine.autod[piAuto1].getCrashCause()+" <> "+BHEngine.autod[piMinuAuto].getTyypnimi()+" "+BHEngine.autod[piMinuAuto].getCrashCause()+" auto2:"+BHEngine.autod[piMinuAuto].getTyypnimi() + "fDeltaXMinuAutost:"+fDeltaXMinuAutost+" fRaadiusMinuautost:"+fRaadiusMinuautost+" fDeltaZAutodel:"+fDeltaZ+" Sat1:"+BHEngine.autod[piAuto1].getCurrentSat()+" Sat2:"+BHEngine.autod[piMinuAuto].getCurrentSat()+
                                " DeltaX1yhest:"+BHEngine.autod[piAuto1].getDeltaX()+ " DeltaX2yhest:"+ BHEngine.autod[piMinuAuto].getDeltaX(BHEngine.autod[piAuto1].getCurrentSat())
                        +" DeltaZ1yhestt:"+BHEngine.autod[piAuto1].getDeltaZ()+ " DeltaZ2yhest:"+ BHEngine.autod[piMinuAuto].getDeltaZ(BHEngine.autod[piAuto1].getCurrentSat()));

                // Cars with the same oncoming flag, or any pair while recording, get the side,
                // rear or corner handling. Cars with mixed flags are treated as head-on.
                if ( (!bKas1ParkDirt && !bKas2ParkDirt) || (bKas1ParkDirt==bKas2ParkDirt) || (BHEngine.bRecording))
                {
                    // Order matters: the first matching test wins. Side and rear-end cannot both
                    // match, because their thresholds on X and Z exclude each other.
                    if (bgetKasKylgKokkuporge(Math.abs(fDeltaXMinuAutost),Math.abs(fDeltaZAutodel)))
                    {
                        doKylgKokkuporgeAutodel(piAuto1, piMinuAuto);
                    }
                    else if (bgetKasTagantOtsaSoidud(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        // A rear-end contact is applied only if neither car is already flagged as
                        // handled.
                        if((!BHEngine.autod[piAuto1].bKasCollToodeldud())&& (!BHEngine.autod[piMinuAuto].bKasCollToodeldud()))
                        {
                            doAutodeTagantSisse(piAuto1, piMinuAuto);
                        }
                        else if (BHEngine.bLogiTekitame) System.out.println("MK333 jah, aga nende tagantsisse on vist t\u00f6\u00f6deldud juba");
                    }
                    else if(BHEngine.autod[piAuto1].bKasVastuTulija()&&BHEngine.autod[piMinuAuto].bKasVastuTulija()
                            && bgetKasTagantOtsaSoidud(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        if (BHEngine.bLogiTekitame) System.out.println("MK333 cs:"+ BHEngine.minuAuto.getCurrentSat()+" VASTUTULIJAD tagant sisse "+getCarName(piAuto1, 3)+" ja "+getCarName(piMinuAuto, 3));
                        doAutodeTagantSisse(piAuto1, piMinuAuto);
                    }
                    else if(bkasNurkKokkuPorge(Math.abs(fDeltaXMinuAutost), Math.abs(fDeltaZAutodel)))
                    {
                        if(BHEngine.bLogiTekitame) System.out.println("MK333 "+BHEngine.minuAuto.getCurrentSat()+" nurkkokkup\u00f5rge autodel : "+BHEngine.autod[piAuto1].getTyypnimi()+" ja "+BHEngine.autod[piMinuAuto].getTyypnimi());
                        doAutodeNurkKokkuporge(piAuto1, piMinuAuto);
                    }
                }
                else
                {
                    BHEngine.autod[piAuto1].bIsPolice();
                    BHEngine.autod[piMinuAuto].bIsPolice();
                    doAutodeLaubakas(piAuto1, piMinuAuto, "M297");
                }
                BHEngine.autod[piAuto1].getXSamm();
                BHEngine.autod[piMinuAuto].getXSamm();
            }
            else // end if collision
            {
                // Without contact, a car's collision flag is cleared unless that car has already
                // crashed.
                if (BHEngine.autod[piAuto1].bKasKokkuPorgeOlnud() && !BHEngine.autod[piAuto1].bCrashed)
                {
                    BHEngine.autod[piAuto1].doSetKokkuPorge(false, -1, 12);
                }
            }
        }
        else
        {
            if (BHEngine.autod[piAuto1].getiCrashiaID() != -1) BHEngine.autod[piMinuAuto].getiCrashiaID();
        }

    }

    /**
     * The lateral threshold (0.43) is just below the side test's 0.45. Because the side test runs
     * first, this catches mainly the listed (ik, iColl) pairs that the side test lacks.
     */
    private boolean bkasNurkKokkuPorge(float fDeltaXMinuAutost, float fDeltaZAutodel)
    {
        return fDeltaXMinuAutost > 0.43f && fDeltaZAutodel < 1.2f &&
                ((ik==6 && iColl==2) || (ik==5 && iColl==2) || (ik==0 && iColl==13) ||
                (ik==2 && iColl==13) || (ik==5 && iColl==4) || (ik==13 && iColl==4)  ||
                (ik==6 && iColl==10) || (ik==6 && iColl==7) || (ik==3 && iColl==10)  ||
                (ik==3 && iColl==7)  || (ik==5 && iColl==14)|| (ik==5 && iColl==2)   ||
                (ik==5 && iColl==4)  || (ik==5 && iColl==10)|| (ik==2 && iColl==9)   ||
                (ik==2 && iColl==10) || (ik==10 && iColl==5)|| (ik ==5 && iColl ==5));
    }

    /**
     * A side contact needs a lateral offset over 0.45, a longitudinal offset under 1.2, and a
     * listed (ik, iColl) pair.
     */
    private boolean bgetKasKylgKokkuporge(float fDeltaXMinuAutost, float fDeltaZAutodel) {
        return fDeltaXMinuAutost > 0.45f && fDeltaZAutodel < 1.2f &&
                ((ik == 1 && iColl == 4) || (ik == 4 && iColl == 2) || (ik == 3 && iColl == 2) ||
                        (ik == 5 && iColl == 2)  || (ik == 0 && iColl == 2) || (ik == 3 && iColl == 14) ||
                        (ik == 0 && iColl == 14) || (ik == 0 && iColl == 8) || (ik == 3 && iColl == 8)  ||
                        (ik == 5 && iColl == 8)  || (ik == 10 && iColl == 4)|| (ik == 5 && iColl == 2)   ||
                        (ik == 0 && iColl == 2)  || (ik == 5 && iColl == 13)|| (ik == 3 && iColl == 13) ||
                        (ik == 10 && iColl == 0) || (ik == 5 && iColl == 14)|| (ik == 0 && iColl == 13) ||
                        (ik == 5 && iColl == 4)  || (ik == 13 && iColl == 4)|| (ik == 10 && iColl == 5) ||
                        (ik == 5 && iColl == 5));
    }

    /**
     * A rear-end contact is the opposite case: a lateral offset under 0.45 and a longitudinal
     * offset over 1.2.
     */
    private boolean bgetKasTagantOtsaSoidud(float fDeltaXMinuAutost, float fDeltaZAutodel)
    {
        return fDeltaXMinuAutost < 0.45f && fDeltaZAutodel > 1.2f &&
                ((iColl==4 && ik == 3) || (iColl==4 && ik == 5) || (iColl==7 && ik == 5) ||
                (iColl==2 && ik == 3)  || (iColl==3 && ik == 5) || (iColl==2 && ik == 5) ||
                (iColl==4 && ik == 5)  || (iColl==10 && ik == 4)|| (iColl==10 && ik == 3) ||
                (iColl==10 && ik == 5) || (iColl==5 && ik == 5) || (iColl==10 && ik ==2)  ||
                (iColl == 9 && ik ==2) || (iColl ==5 && ik ==2));
    }

    private void doAutodeNurkKokkuporge(int piAuto1, int piMinuAuto)
    {
        // The angles are crossed. Each car is given the other car's angle.
        float fNimini1 = BHEngine.autod[piMinuAuto].asend.fAutoNurkPoore;
        float fNimini2 = BHEngine.autod[piAuto1].asend.fAutoNurkPoore;
      if(BHEngine.bLogiTekitame) System.out.println("MK333 nurkade vahe Auto1-Auto2 Enne:" + (fNimini2 - fNimini1));
      float fXDistEnne = BHEngine.autod[piMinuAuto].getDeltaX() -  BHEngine.autod[piAuto1].getDeltaX();
      // The sign pushes the cars apart. The car with the smaller DeltaX gets -5, and the other
      // gets +5.
      float fFaktor = 5.0f;
        if(BHEngine.autod[piAuto1].getDeltaX() < BHEngine.autod[piMinuAuto].getDeltaX())
        {
            fFaktor= -5.0f;
        }

        // Nothing happens here when only one of the two cars is oncoming.
        if(BHEngine.autod[piAuto1].bKasVastuTulija() == BHEngine.autod[piMinuAuto].bKasVastuTulija())
        {
            BHEngine.autod[piAuto1].doAKtivateKylgPorge(fNimini1, fFaktor, false, fXDistEnne, true);
            BHEngine.autod[piMinuAuto].doAKtivateKylgPorge(fNimini2, -fFaktor, true, BHEngine.autod[piAuto1].getDeltaX() - BHEngine.autod[piMinuAuto].getDeltaX(), true);

            // Recording each car as the other's crash partner makes the check at the top of
            // calculateAutodeCrashid skip this pair afterwards.
            BHEngine.autod[piAuto1].setiCrashiaID(BHEngine.autod[piMinuAuto].getAutoID());
            BHEngine.autod[piMinuAuto].setiCrashiaID(BHEngine.autod[piAuto1].getAutoID());
        }
    }
}
