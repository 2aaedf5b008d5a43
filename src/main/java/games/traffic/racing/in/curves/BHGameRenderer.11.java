package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {


    private float paatX=0f;
    private boolean bTunnel=false;
    private float paatXSamm = 0.05f;
    private float paatXMax = 90f;
    private boolean bVilgubLED =false;
    int iRidaBMWHetkel = 0;
    int iSuundUus;
    int iRidaOriginal = 0;
    int iOrigRidaVaba = 0;
    int iVaheSatteMinuAutoni = 0;
    private boolean d500 = false;
    private int iNextDollarCount = 0;
    private boolean bNextDollarCountLugeda = false;
    private float fNextDollarDistanc = 0;
    private int iAutoMoodaSoidureal=0;
    private float fPollerKasiN =0;
    private int iRidaAutolHetkelKasVaba;
    int iRidaMinuAutoVaba;
    int iOrigRidaVabaNarvis;


    /**
     * Draws the roadside objects for every visible segment, the car halos and the fine markers.
     * Speed limit and debug text are cleared first, so only segments drawn this frame set them;
     * when several segments carry a limit, the last one in dz order wins.
     */
    private void JoonistaPuudLabipaistvad(GL10 gl) {


        int nPuuId;
        bTunnel = false;
        BHEngine.iKiirusPiirang = 0;
        BHEngine.sGraafikaInfo = "";

        for (int i=0;i <BHEngine.dzLen;i++) {

            nPuuId = BHEngine.dzPuuID[i];

            switch (nPuuId) {

                case 0:
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // A segment 0 puts the boat back at -45.
                    paatX = -paatXMax / 2;
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);
                    break;

                case 1:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 120);
                    break;

                case 2:

                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 3:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);

                    if(bNextDollarCountLugeda) {
                        bNextDollarCountLugeda = false;
                        iNextDollarCount -=1;
                        fNextDollarDistanc = BHEngine.Distance+1;
                        if(BHEngine.bLogiTekitame) System.out.println("L72 icount:" + iNextDollarCount);

                    }
                    bNextDollarCountLugeda = false;


                    // The tunnel is drawn between doKaugUdu and doKaududuLopp, so it gets the
                    // far-fog setting alone.
                    doKaugUdu(gl);
                    drawTunnel(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    doKaududuLopp(gl);
                    float d = BHEngine.dz[i]-BHEngine.dzPikkus;
                    if(d <3.5f && d > 3 && BHEngine.AutoX  > 0){

                        float dx = BHEngine.AutoX;
                    }
                    // The bag is drawn only while iNextDollarCount is below 1, so setting it to 1
                    // on pickup hides the bag.
                    if(iNextDollarCount < 1) {

                        // Money bag pickup: award dollars and play the sound
                        if (d < 3.5f && d > 3&& BHEngine.AutoX > 0&& BHEngine.AutoX < 0+1.4f && !d500) {
                            d500 = true;

                            BHEngine.iDollarsEarned += 500;
                            BHEngine.idollarikotte++;
                            BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_RAHA_ID, 0.5f);

                            iNextDollarCount = 1;
                            if(iNextDollarCount == 0) {
                                iNextDollarCount = 1;

                            }
                        }

                        // Fog is turned off so the bag is not faded by distance, then turned back
                        // on for the segments that follow.
                        doDisableFog(gl);
                        drawDollariKott(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                        doFog(gl);
                    }
                    break;


                case 4:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 5:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                case 6:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;
                case 7:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                    break;


                case 8:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // The second pass redraws the segment with model 0 as well; it is skipped on
                    // low-performance devices.
                    if(!BHEngine.bLowPerf)
                        drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 90);
                    break;

                case 9:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "dd";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                case 10:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "p";
                    if(!BHEngine.bLowPerf)
                        drawPuuLehed3D(gl, paatX, 0f, BHEngine.dz[i] -BHEngine. dzPikkus,BHEngine. dzPuuID[i]);
                    drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
                    // paatX moves once per drawn segment 10, so two such segments in view double
                    // its speed. At 0.05 per step, crossing from -90 to 90 takes 3600 steps before
                    // it wraps back to -90.
                    paatX += paatXSamm;
                    if(paatX > paatXMax) paatX = -paatXMax;
                    break;

                case 11:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 110);
                    break;

                case 12:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "l";

                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);


                    break;

                case 13:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId) + "p";

                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    // falls through
                case 14:
                    // When reached from case 13, dzPuuID[i] is still 13, so that model is drawn
                    // twice and the debug text gets "13p13".
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    break;

                case 15:
                    if (BHEngine.TEST == BHEngine.TESTNORMAL) BHEngine.sGraafikaInfo += Integer.toString(nPuuId);
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
                    break;

                default:
                    drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

                    break;
            }



        }
        doDisableFog(gl);

        // A halo and a fine marker are drawn for every car up to autosidPraegu, with fog off.
        for(int i=0;i <BHEngine.autosidPraegu;i++) {
            if ( BHEngine.autod[i].bVisible()) {

                    if(BHEngine.autod[i].bAlarmSees) {

                    }
            }
            if(bVilgubLED) {
            }
            drawvilkurhalo(gl,BHEngine.autod[i].getTrX(0f,0f)-BHEngine.vilkurcoords.x,BHEngine.vilkurcoords.y, BHEngine.autod[i].getTrZ(0f,0f)+BHEngine.vilkurcoords.z,fPollerKasiN);
            drawtrahvP(gl,BHEngine.autod[i].getTrX(0f,0f),0.6f, BHEngine.autod[i].getTrZ(0f,0f),fPollerKasiN);
        }

        doFog(gl);

        // This halo is drawn after fog is restored, so it is faded like the scenery.
        if(BHEngine.TEST == BHEngine.TESTPIDURAJAD && bVilgubLED)
            drawvilkurhalo(gl,BHEngine.AutoX-BHEngine.vilkurcoords.x,BHEngine.vilkurcoords.y, BHEngine.AutoZ+BHEngine.vilkurcoords.z,fPollerKasiN);

    }

    /**
     * Picks a free lane for car iAutonr, leaving lane iRida, and starts the lane change. The lanes
     * are 0 to 3, and bRidaKinni[n] marks lane n as taken. An iRida outside 0..3 does nothing.
     */
    private void doGotoVabaRida(int iRida, int iAutonr) {

        int iRidaValik = -1;

        switch (iRida) {
            case 0:
                // Tries lane 1, then lane 2, and falls back to lane 3. The first argument is lane
                // * 70, so lane 2 gives 140.
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[1]) iRidaValik = 1;
                    else if(!BHEngine.bRidaKinni[2]) iRidaValik = 2;
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 70,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 1:
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[0]) iRidaValik = 0;
                    else if(!BHEngine.bRidaKinni[2]) iRidaValik = 2;

                // The first argument here is lane * 30 + 45, so lane 0 gives 45 and lane 2 gives
                // 105.
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 2:
                // Tries lane 1 first. If lane 1 is taken, it goes to 0 when lane 3 is taken, and
                // otherwise stays at 3.
                iRidaValik = 3;
                if(!BHEngine.bRidaKinni[1]) {
                    iRidaValik = 1;

                } else if(BHEngine.bRidaKinni[3]) iRidaValik = 0;

                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;

            case 3:
                // Tries lane 2, then lane 1, and falls back to lane 0.
                iRidaValik = 2;
                if(BHEngine.bRidaKinni[2]) {

                    if (!BHEngine.bRidaKinni[1]) iRidaValik = 1;
                    else  iRidaValik = 0;
                }
                BHEngine.autod[iAutonr].setReaVahetus(iRidaValik * 30 + 45,iRida,iRidaValik,(BHEngine.autod[iAutonr].get_Kiirus()));
                break;
        }


    }

    /**
     * Steers car iAutonr away from head-on traffic and alarmed lanes. In the car-index fields, -1
     * and 99 mean "no car", so each is checked before indexing autod.
     */
    private void doAvoidLaubakasPolice(String sPollerNimi, int iAutonr) {

        int iAutoMoodaRida = 0;
        int iMinuRida = 0;
        // Skipped when there is no car being passed or when the car is already going back to its
        // original lane. In that case iAutoMoodaRida and iMinuRida stay 0, so the check at the
        // iMinuRida > 1 branch below cannot pass.
        if(!(iAutoMoodaSoidureal == -1 || iSuundUus == iRidaOriginal || iAutoMoodaSoidureal == 99)){
            iMinuRida = BHEngine.autod[iAutonr].get2To4LinesRida();
            iAutoMoodaRida = BHEngine.autod[iAutoMoodaSoidureal].get2To4LinesRida();

            if( BHEngine.autod[iAutoMoodaSoidureal].bKasVastuTulija()) {
                    BHEngine.autod[iAutoMoodaSoidureal].getCurrentSat();
                    BHEngine.autod[iAutonr].getCurrentSat();

                    // Only reacts once the gap to the player's car is below -6.
                    if(iVaheSatteMinuAutoni < -6) {
                        BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(true);
                        BHEngine.autod[iAutonr].doSetAvoidCrash(true,97,10);
                        if(iAutoMoodaRida - iMinuRida < 2 ) {
                                BHEngine.autod[iAutonr].doSetExtendedParemale(5,92);
                            if(iAutoMoodaRida == 2) BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(5,93);
                        }
                    }
            }
        }



        // A move into a different lane that is on alarm is cancelled, and the car is sent back to
        // its original lane.
        if(iSuundUus != iRidaBMWHetkel && BHEngine.bRidaAlarm[iSuundUus] && iSuundUus != iRidaOriginal) {
            BHEngine.autod[iAutonr].setSuund(iRidaOriginal);
        }


        // Reacts only when the car's current lane is on alarm and it is also heading into that
        // lane.
        if(BHEngine.bRidaAlarm[iRidaBMWHetkel] && BHEngine.autod[iAutonr].getSuund() == iRidaBMWHetkel) {
            BHEngine.autod[iAutonr].doSetAvoidCrash(true,10,10);

            // The cases are tried in order: original lane holds no car (-1), the neighbour lane
            // holds no car (-1), a real car (not 99), then 99.
            if (iOrigRidaVaba == -1) {
                BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(false);
                if (iRidaMinuAutoVaba != -1 && iRidaMinuAutoVaba != 99) {
                    BHEngine.autod[iRidaMinuAutoVaba].doTombaOmaRittaTagasi(true);
                    BHEngine.autod[iRidaMinuAutoVaba].setPidurdamine(30, true, 49);

                }

            } else if (iOrigRidaVabaNarvis == -1) {
                BHEngine.autod[iAutonr].doTombaOmaRittaTagasi(true);
                BHEngine.autod[iAutonr].doSetExtendedParemale(10, 94);

                if (iRidaMinuAutoVaba != -1 && iRidaMinuAutoVaba != 99) {
                    BHEngine.autod[iRidaMinuAutoVaba].doTombaOmaRittaTagasi(true);
                    BHEngine.autod[iRidaMinuAutoVaba].setPidurdamine(50, true, 49);

                }
            } else if (iOrigRidaVaba != 99) {

                if (BHEngine.autod[iOrigRidaVaba].bKasVastuTulija()) {
                    BHEngine.autod[iRidaBMWHetkel].setPidurdamine(50, true, 46);
                    BHEngine.autod[iOrigRidaVaba].doTombaOmaRittaTagasi(true);
                } else if(iAutoMoodaRida == 2 && iMinuRida > 1) {
                    BHEngine.autod[iAutoMoodaSoidureal].doSetExtendedParemale(5,95);
                    BHEngine.autod[iAutonr].doSetExtendedParemale(5,96);
                }
            } else if (iOrigRidaVaba == 99) {
                if (iRidaAutolHetkelKasVaba != 99 && iRidaAutolHetkelKasVaba != -1) {
                    if (BHEngine.autod[iRidaAutolHetkelKasVaba].bKasVastuTulija()) {
                        BHEngine.autod[iRidaAutolHetkelKasVaba].doSetExtendedParemale(10, 98);
                        BHEngine.autod[iRidaAutolHetkelKasVaba].doSetAvoidCrash(true, 10, 12);
                        BHEngine.autod[iRidaAutolHetkelKasVaba].setPidurdamine(5, true, 15);
                        BHEngine.autod[iAutonr].setPidurdamine(5, true, 16);

                        BHEngine.autod[iAutonr].doSetExtendedParemale(10, 99);
                        BHEngine.autod[iAutonr].doSetAvoidCrash(true, 5, 11);
                        // When the gap is negative, the car also gives up its lane change.
                        if (iVaheSatteMinuAutoni < 0) {
                            BHEngine.autod[iAutonr].setSuund(iRidaOriginal);
                        }


                    }
                }

            }

        }

    }
}
