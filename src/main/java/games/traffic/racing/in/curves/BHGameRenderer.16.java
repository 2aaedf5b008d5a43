package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;

public class BHGameRenderer implements GLSurfaceView.Renderer {


    private boolean bAlarmPeal = false;           //kuvam mängus trahviprotsessi käimas
    private int itrahvSammeTeha = 0;
    private double fsinArg = 0;     //trahviksammude suunamiseks
    private double fsinArgSamm = 0;
    private int[] trahvitekstuurid = new int[12];
    /**
     * Number of calls each penalty phase lasts. Case 2 divides by it, so it must stay non-zero.
     * With 70, the marker path and the sine sweep both finish in 70 calls.
     */
    private int iTrahviStatusSamme = 70;          //samme trahviga tegelemiseks omade trahvistaatute väljadel

    /**
     * Penalty state machine, advanced once per call. The countdown runs down, and when it hits
     * zero iTrahvStatus moves to the next phase. Every case reloads the countdown; a case that
     * didn't would stall the machine.
     */
    private void doTrahviStatuseTootlus(float pX, float pZ) {
        float TXM, TZM;

        if (itrahvSammeTeha > 0) {
            --itrahvSammeTeha;
            if (itrahvSammeTeha == 0)    //trahviseisundi algoritmi samman läbikäimine
            {
                BHEngine.iTrahvStatus++;

                if (BHEngine.bLogiTekitame)
                    System.out.println("M200  Trahvstatus ID= " + BHEngine.iTrahvStatus);

                //arvutamiseks vajalikud minu auto punkti m22ratlus
                TXM = BHEngine.minuAuto.getTrX(0, 0.30f);
                TZM = BHEngine.minuAuto.getTrZ(0, 0.30f);

                switch (BHEngine.iTrahvStatus) {   //loogika paikapanek trahvindusolekute vahel
                    case 1:               //start aeg, juba ühe ajaühiku pärast käivituks
                        itrahvSammeTeha = iTrahviStatusSamme;
                        break;

                    case 2:
                        BHEngine.trahvCoords.x = pX;      //koordinaadid nihkekoordinaatid
                        BHEngine.trahvCoords.y = BHEngine.AutoY + 0.5f;
                        BHEngine.trahvCoords.z = pZ;


                        Math.toRadians(BHEngine.minuAuto.nurkPoorde);
                        // Per-call step so the marker reaches the target after exactly
                        // iTrahviStatusSamme calls. For example, pX 0 and TXM 7 over 70 calls
                        // gives 0.1 per call.
                        BHEngine.trahvSamm.x = (TXM - pX) / iTrahviStatusSamme;
                        BHEngine.trahvSamm.y = (BHEngine.y + BHEngine.trahvCoordsEkr.y - BHEngine.trahvCoords.y) / iTrahviStatusSamme;
                        BHEngine.trahvSamm.z = (TZM - pZ) / iTrahviStatusSamme;
                        // fsinArg sweeps from 0 to PI over one phase, a single half sine arc. For
                        // example, PI/70 per call.
                        fsinArgSamm = Math.PI / ((float) iTrahviStatusSamme);
                        fsinArg = 0;
                        itrahvSammeTeha = iTrahviStatusSamme;

                        if (BHEngine.bLogiTekitame)
                            System.out.println("M207 trahvCoords tz1: txM:" + TXM + " tzM:" + TZM + "  minu pidur:" + BHEngine.minuAuto.bPidurdab);
                        break;


                    case 3:   //kogus raha ja tekstid havivad
                        itrahvSammeTeha = iTrahviStatusSamme;

                        {
                            if (BHEngine.bLogiTekitame)
                                System.out.println("M206 ind " + BHEngine.minuAuto.sGetIndeks() + "  status 3 ju minu pidur:" + BHEngine.minuAuto.bPidurdab);

                            // Only one offence is charged per pass through case 3. The flags still
                            // set cause a restart at status 1 after phase 5.
                            if (bKiirusYletamineKirja) {
                                // The first speeding fine costs 500 and later ones cost 1000. The
                                // texture below follows the same count, so it is read before the
                                // increment.
                                if (BHEngine.iTrahveKokkuKiirus == 0) doTrahv(500);
                                else doTrahv(1000);

                                if (BHEngine.iTrahveKokkuKiirus == 0) BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
                                else {
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv1000.getValue()]);
                                }

                                bKiirusYletamineKirja = false;
                                if (bBadDriverDrift || bBadDriverDistance)
                                    itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel

                                ++BHEngine.iTrahveKokkuKiirus;
                            } else if (bBadDriver) {
                                if (bBadDriverTunnel) {
                                    doTrahv(1500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvtunnel.getValue()]);
                                    bBadDriverTunnel = false;
                                    ++BHEngine.iTrahveKokkuTunnel;
                                } else if (bBadDriverDistance) {
                                    ++BHEngine.iTrahveKokkuDistance;
                                    doTrahv(500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdistance.getValue()]);
                                    bBadDriverDistance = false;
                                    if (bBadDriverDrift)
                                        itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel
                                } else if (bBadDriverDrift) {
                                    ++BHEngine.iTrahveKokkuDistance;
                                    doTrahv(500);
                                    BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdrift.getValue()]);
                                    bBadDriverDrift = false;
                                    if (bBadDriverDistance)
                                        itrahvSammeTeha *= 0.5f;   //ooteaeg poole lühemaks suurte trahvide samaaegsel esinemisel
                                }
                            }
                        }
                        break;


                    case 4:                     //trahvimärgi tuleku aeg
                        // The final approach is horizontal only. The x and z steps set in case 2
                        // are reused.
                        BHEngine.trahvSamm.y = 0;
                        fsinArg = 0;
                        itrahvSammeTeha = iTrahviStatusSamme;
                        break;


                    case 5:               //läbi
                        itrahvSammeTeha = iTrahviStatusSamme;
                        // A speeding flag still set here is counted and then consumed.
                        if (bKiirusYletamineKirja) {
                            ++iKiiruseYletamine;
                            bKiirusYletamineKirja = false;
                        }
                        bBadDriver = false;
                        break;
                }

                // Past phase 5 the cycle either ends or repeats. It repeats from status 1 while a
                // speeding, distance or drift flag is still pending.
                if (BHEngine.iTrahvStatus > 5)
                {
                    if ((bKiirusYletamineKirja == false) && (bBadDriverDistance == false) && (bBadDriverDrift == false))
                    {
                        bBadDriver = false;
                        BHEngine.iTrahvStatus = 0;
                        bAlarmPeal = false;
                        bKutsuPolitsei = false;
                        bBadDriver = false;
                        iKiiruseYletamine = 0;
                        bKiirusYletamineKirja = false;
                        iTagantOtsaCouter = 0;
                        iTagantOtsaTavaAutole = 0;
                        itrahvSammeTeha = 0;//määrame ooteaja
                        bKutsuPolitsei = false;
                        dotyhistaTrahvid();
                        dosetTrahvAlgDistance();
                        fOverSpeedDistance = 0;
                        BHEngine.minuAuto.setSaanTrahvi(false);

                        // Only the first autosidPraegu entries of autod are cleared.
                        for (int i = 0; i < BHEngine.autosidPraegu; i++) if (BHEngine.autod[i].bAlarmSees)
                            BHEngine.autod[i].setAlarmSees(false);

                        if (BHEngine.bLogiTekitame)
                            System.out.println("M206" + BHEngine.minuAuto.sGetIndeks() + " alarm maha, status üle 5");
                    } else {
                        // The reloaded countdown then lands on status 2, so the start-delay case
                        // does not run again when the cycle repeats.
                        BHEngine.iTrahvStatus = 1;
                        itrahvSammeTeha = iTrahviStatusSamme;
                    }
                }


            } else {
                // Between phase changes, the marker only moves during status 2 and status 4.
                if (BHEngine.iTrahvStatus == 2)  //trahviosakese liikumine trahvi poole
                {
                    BHEngine.trahvCoords.x += BHEngine.trahvSamm.x;
                    BHEngine.trahvCoords.y += BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z += BHEngine.trahvSamm.z;
                    if (BHEngine.bLogiTekitame)
                        System.out.println("M207 tcoord x:" + BHEngine.trahvCoords.x + " z:" + BHEngine.trahvCoords.z);
                    fsinArg += fsinArgSamm;
                }
                if (BHEngine.iTrahvStatus == 4)  //viimane etapp trahvimärgi liikumine trahvi poole
                {
                    BHEngine.trahvCoords.x += BHEngine.trahvSamm.x;
                    BHEngine.trahvCoords.y += BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z += BHEngine.trahvSamm.z;
                    fsinArg += fsinArgSamm;

                    if (BHEngine.bLogiTekitame)
                        System.out.println("M207 st4 x:" + BHEngine.trahvCoords.x + " z:" + BHEngine.trahvCoords.z);
                }
            }
        }
    } //doTrahviStatuseTootlus


    boolean bBadDriver = false;

    boolean bBadDriverTunnel = false;
    boolean bBadDriverDistance = false;
    boolean bBadDriverDrift = false;
    float fOverSpeedDistance = 0; //summeerime ülekiirust
    int iKiiruseYletamine = 0;
    boolean bKiirusYletamineKirja = false;
    private int iTagantOtsaCouter = 0;
    private int iTagantOtsaTavaAutole = 0;
    private boolean bKutsuPolitsei = false;

}
