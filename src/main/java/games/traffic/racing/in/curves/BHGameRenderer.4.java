package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

/**
 * Per-frame game logic for the GL renderer; most state it reads and writes lives in static fields
 * of BHEngine.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer
{

    private Random r = new Random();

    private boolean bTunnel = false;

    private int soidumusaClockMax = 400;
    private int soidumusaClock = 0;
    private int kellTest = 0;

    private int iMootoriHaalteTaastamineMax = 200;
    /**
     * Starts at the maximum, so the first engine sound restart comes 201 ticks in.
     */
    private int iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;

    int iSundReaClockMax = 100;
    int iSundReaClock = 0;
    int iSundReaClockLeftOsuti = 0;
    int iSundReaClockRightOsuti = 0;
    int iSundReaStatus = 0;


    private int kell;

    private boolean bNextDollarCountLugeda = false;

    private float fNextDollarDistanc = 0;

    private boolean  bKutsuPolitsei = false;

    private boolean  bAlarmPeal = false;

    private int iPolitseiCount = 0;

    private int iTagantOtsaCouter = 0;

    private int iTagantOtsaCounterMax = 8;

    private int iLowPerfomance = 0;

    private int iGoodPerfomance = 0;

    private int iSammeTehaLowPerf = 0;

    private int iSammeTehaLowPerfMax = 200;

    private String sCom = " ";

    private String sWrite3 = ":";

    private int indeks;

    private boolean bMangKaibJuba = false;

    private int iKeskmine_kiirus = 0;

    private String sLowPPohjus = "";

    private boolean bPunktHistoryActivated = false;

    private int kellMax = 10;




    private void doKontrolliKoordsAutod()
    {
        System.out.println("M209 doKontrolliKoordsAutod ");
        try
        {
            // An empty coordinate array is reloaded, checked again and reloaded once more. Any
            // exception is logged and swallowed.
            if (BHEngine.koordsAutod.pArrLength() > 0)
            {
                System.out.println("M209 Uusmang.KoordsAutod on kontrollitud ja korras.");
            }
            else
            {
                System.out.println("M209 Uusmang.KoordsAutod on kontrollitud ja EI OLE korras");
                BHEngine.koordsAutod.getKoordsArr();
            }
            if (BHEngine.koordsAutod.pArrLength() > 0)
            {
                System.out.println("M209 Uusmang.KoordsAutod on Teist korda kontrollitud ja on nüüd korras.");
            }
            else
            {
                System.out.println("M209 Uusmang.KoordsAutod on Teist korda kontrollitud ja EI OLE korras");
                BHEngine.koordsAutod.getKoordsArr();
            }

        }
        catch (Exception e)
        {
            System.out.println("M209 doKontrolliKoordsAutod Uusmangus viga:" + e.getMessage());
        }
    }

    private void doCalculateFog()
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if( bVaatameUdu ){r.nextFloat();}

        // Runs only on the tick where the fog flag at iObjektiOsuti changes. It restarts the ramp
        // so fUdususAjutine moves towards dzUdusus in iSammeTehaUdusus equal steps; for example
        // 0.1 over 200 steps gives a step of 0.0005.
        if(BHEngine.bLastUdusus != bVaatameUdu)
        {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            if(BHEngine.fUdususAjutine < 0.0f)
            {
                BHEngine.fUdususAjutine = 0;
                if(BHEngine.fUdususSamm < 0)
                {
                    BHEngine.fUdususSamm = 0;
                    if((bVaatameUdu)&&(BHEngine.Distance > BHEngine.fDistance1Ring))
                    {
                        if(BHEngine.iSammeTehaUdusus < BHEngine.iSammeTehaUdususMax*0.5f){BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;}
                        BHEngine.fUdususSamm = BHEngine.dzUdusus/(float)(BHEngine.iSammeTehaUdusus);
                    }
                }
            }
            if( bVaatameUdu )
            {
                if(BHEngine.iSammeTehaUdusus < 10)
                {
                    //alg uues uduseringis tuleb sammupikkus kätte saada arvutada märk Sammu suuruse järgi positivne jne
                    BHEngine.fUdususSamm = BHEngine.dzUdusus/(float)(BHEngine.iSammeTehaUdusus);
                    BHEngine.fUdususAjutine = 0;
                }
                else if( (BHEngine.iSammeTehaUdusus > (BHEngine.iSammeTehaUdususMax-100) )  &&  (BHEngine.fUdususSamm < 0.01f) )
                {
                    BHEngine.fUdususSamm = BHEngine.dzUdusus/(float)(BHEngine.iSammeTehaUdusus);
                }
            }
            else
            {
                // When fog ends, a negative step walks the current density back to 0 over the
                // remaining steps, but only while the satellite index is between 200 and 2400.
                if((BHEngine.minuAuto.getCurrentSat() < 2400)&&(BHEngine.minuAuto.getCurrentSat() > 200)  )BHEngine.fUdususSamm = -BHEngine.fUdususAjutine/(float)(BHEngine.iSammeTehaUdusus);
            }


            // Stops the rise once the real maximum is passed and turns the ramp downward over a
            // full step count.
            if(  (BHEngine.Distance > BHEngine.fDistance1Ring)&&(BHEngine.fUdususAjutine > BHEngine.dzUdususMaxTegelik)&&(BHEngine.fUdususSamm > 0.0f) )
            {
                BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
                BHEngine.fUdususSamm = -BHEngine.fUdususAjutine/BHEngine.iSammeTehaUdusus;
            }

            BHEngine.bUusUdusus = bVaatameUdu;

        }

        // One step per call is applied while steps remain; at 0 the density holds.
        if( BHEngine.iSammeTehaUdusus > 0 )
        {
            BHEngine.fUdususAjutine += BHEngine.fUdususSamm;
            BHEngine.iSammeTehaUdusus--;
        }
        BHEngine.bLastUdusus = bVaatameUdu;
    }


    private void doFog( GL10 gl , float dzUdu)
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if( ( bVaatameUdu )||(BHEngine.iSammeTehaUdusus > 0)||(BHEngine.TEST == BHEngine.TESTFOG) )
        {

            float fogColor[] = { 0.9f, 0.9f , 0.9f , 1.f };
            gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
            gl.glFogf(GL10.GL_FOG_START, 5f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            // In GL_EXP2 mode OpenGL ES uses only GL_FOG_DENSITY, so the start and end values
            // above have no effect here.
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);


            if( BHEngine.TEST == BHEngine.TESTFOG ){gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);}
            else {gl.glFogf(GL10.GL_FOG_DENSITY, dzUdu);}

            // Fog stays enabled after this call until doDisableFog turns it off.
            gl.glEnable(GL10.GL_FOG);

        }

    }

    private boolean isFog()
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        return true;
    }


    private void doFog( GL10 gl )
    {
        boolean bVaatameUdu = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if(  ( (bVaatameUdu)||(BHEngine.iSammeTehaUdusus > 0)||(BHEngine.TEST == BHEngine.TESTFOG) )&&(BHEngine.TEST != BHEngine.TESTPIDURAJAD)&&(!BHEngine.bRecording)&&(BHEngine.bUduLubatud))
        {


            float fogColor[] = { 0.5f, 0.5f , 0.5f , 1.f };
            gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
            gl.glFogf(GL10.GL_FOG_START, 5f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);


            if( BHEngine.TEST == BHEngine.TESTFOG ){gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);}
            else {gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.fUdususAjutine);}

            gl.glEnable(GL10.GL_FOG);

        }

    }

    private void doFogDynamic( GL10 gl,float dynamicudu )
    {
        float fogColor[] = { 0.5f, 0.5f , 0.5f , 1.f };
        gl.glFogfv(GL10.GL_FOG_COLOR,fogColor,0);
        gl.glFogf(GL10.GL_FOG_START, 500f);
        gl.glFogf(GL10.GL_FOG_END, 600f);
        gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);

        gl.glFogf(GL10.GL_FOG_DENSITY,dynamicudu);

        gl.glEnable(GL10.GL_FOG);

    }

    private void doDisableFog( GL10 gl )
    {
        gl.glDisable(GL10.GL_FOG);
    }



    private void doClock()
    {


        // The body below runs once every kellMax + 1 calls: kell counts 10 down to -1, so with
        // kellMax 10 that is one tick per 11 calls. Every counter decremented inside counts ticks,
        // not calls.
        kell--;
        if(kell < 0)
        {
            kell = kellMax;
            soidumusaClock--;
            kellTest--;

            if(BHEngine.Distance > 0.12f  )
            {

                if(BHEngine.bLogiTekitame)
                {
                    // The log line is written only before the first history point; after that the
                    // flag stays set.
                    if(!bPunktHistoryActivated)
                    {
                        System.out.println("M7170 ind:" + indeks + " nüüd lisame punkte historisse" );
                    }
                }

                BHEngine.minuAuto.doLisaPunktHistory();
                bPunktHistoryActivated = true;
            }



            if(BHEngine.bUduLubatud)
            {
                doCalcRAjaLopuUdu();
            }



            if(BHEngine.bdebugModeOn)
            {
                if(kellTest < 0)
                {
                    infoKoiAutod("M206");
                    kellTest = 10;
                }



                if( sCom.length() > 2 )
                {
                    // Each tick trims two characters from sCom and one from sWrite3 while they are
                    // longer than two characters, so a 10-character sCom reaches 2 after four
                    // ticks.
                    sCom = sCom.substring( 0, sCom.length() - 2 );
                }

                if( sWrite3.length() > 2 )
                {
                    sWrite3 = sWrite3.substring( 0, sWrite3.length() - 1 );
                }
            }






            if( iSundReaClock > 0 )
            {
                iSundReaClock--;
            }
            else
            {
                iSundReaClock = iSundReaClockMax;
                iSundReaClockLeftOsuti  = (int) (iSundReaClockMax*0.6F);
                iSundReaClockRightOsuti = (int)  (iSundReaClockMax*0.8F);
            }
            iSundReaStatus = 0;

            // With iSundReaClockMax 100 the clock falls from 100 to 0 and wraps; the left mark is
            // 60 and the right is 80. Status is 2 above 80, 1 strictly between 60 and 80, and 0
            // otherwise, including exactly 60 or 80.
            if ( iSundReaClock >  iSundReaClockRightOsuti)
            {
                if ( iSundReaClock > iSundReaClockLeftOsuti ) {iSundReaStatus = 2;}
            }
            if( (iSundReaClock < iSundReaClockRightOsuti)&&(iSundReaClock > iSundReaClockLeftOsuti) )
            {
                iSundReaStatus = 1;
            }


            int minuTEST = BHEngine.TEST;
            int NORMAL = BHEngine.TESTNORMAL;


            // Engine sounds are restarted every iMootoriHaalteTaastamineMax + 1 ticks, which is
            // 201 with the value 200.
            iMootoriHaaledSammeTeha--;
            if( iMootoriHaaledSammeTeha < 0 )
            {
                iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
                setRestartMootoriHaaled();

            }

            if( !BHEngine.minuAuto.bCrashed )
            {
                muudaHeliVolumed(); //muudab heli helitugevused
            }
            else
            {
                // After a crash this countdown runs every tick. Once it passes below 0, the dialog
                // flag is set and music is stopped on each later tick.
                BHEngine.iTimeForGameOver--;

                if( BHEngine.iTimeForGameOver < 0 )
                {
                    BHEngine.bKasViskaDialogEtte = true;
                    Muusika.Stop();
                }
            }





            if ( ((BHEngine.ClockAlgusSekundid) > -1)&&(BHEngine.bAlgus) ) //esimene tagurdusring
            {
                if((BHEngine.iAlgusSammeTeha < 1))
                {
                    BHEngine.ClockAlgus--;
                }
                else
                {
                    BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;    //algus paus
                }
                if(BHEngine.ClockAlgus < 0)
                {
                    if(BHEngine.ClockStatusTagurpidi > 4)
                    {
                        BHEngine.ClockAlgus = 0;
                    }
                    else
                    {
                        BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;
                    }
                    if(BHEngine.ClockStatusTagurpidi > -1)BHEngine.ClockStatusTagurpidi--;
                }



           }


            // Music is rechosen every soidumusaClockMax + 1 ticks, which is 401 with the value
            // 400.
            if( soidumusaClock < 0 )
            {

                soidumusaClock = soidumusaClockMax;

                {

                    if((BHEngine.DistanceDrift30 > 0.5f)&&(BHEngine.Distance > 5.0f))
                    {
                        BHEngine.vol = 0.05f;
                        Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.beibi);

                        if(!BHEngine.bNoMusic){Muusika.Play();	}

                    }
                    else if((BHEngine.DistanceDrift30 > 1.f)&&(BHEngine.Distance > 10.0f))
                    {
                        float dae = 0.05f;
                        BHEngine.vol = dae;
                        if( r.nextFloat() > 0.5f )
                        {
                            Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.soiduajal);

                            if(!BHEngine.bNoMusic){Muusika.Play();	}
                        }
                        else
                        {
                            Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);

                            if(!BHEngine.bNoMusic){Muusika.Play();	}
                        }
                    }

                }
            }

            if(iTagantOtsaCouter > 0)iTagantOtsaCouter--;
            // Keeps the counter within 0 to iTagantOtsaCounterMax.
            if(iTagantOtsaCouter > iTagantOtsaCounterMax)iTagantOtsaCouter = iTagantOtsaCounterMax;

            // iKutsuPoller must be 0 and is then incremented, so this fires at most once until
            // something else resets it.
            if((bAlarmPeal)&&(iPolitseiCount == 0)&&(BHEngine.iKutsuPoller == 0))
            {
                bKutsuPolitsei = true;
                BHEngine.iKutsuPoller++;
                System.out.println("M206 kutsuPoller++:" + BHEngine.iKutsuPoller + " mySat:" + BHEngine.minuAuto.getCurrentSat());
            }

            if(  (noPollerKutsutud())&&( (BHEngine.iTegelikFPS  <  BHEngine.iLowPerfKaadreid) ||( (iKeskmine_kiirus < getNormalKeskmineKiirus() )&&(iSammeTehaLowPerf == 0)   ) ) )
            {
                BHEngine.bLowPerf = true;
                iSammeTehaLowPerf = iSammeTehaLowPerfMax;
                if( (BHEngine.iTegelikFPS  >=  BHEngine.iLowPerfKaadreid ) && (iKeskmine_kiirus >= getNormalKeskmineKiirus()   )  )
                {
                    sLowPPohjus = "pole";
                }
                BHEngine.bYksMaha = true;
                iGoodPerfomance = 0;
                iLowPerfomance = 0;
            }

            if( (!BHEngine.bRecording) && (bMangKaibJuba) )
            {
                doAutoVahedeKontroll();
            }


            setTimeStop("Vahede kontr", 3);

            BHEngine.minuAuto.doSuunakaRelee();

            doMinuSuunakaLylitused();
            doUpdateMuusikaVol();

            updateSpidokas();
            doUpdateKylglibisemine();
            doDollariKottArvutus();

            if( (bTunnel) &&(!BHEngine.btunnelihaal ) && (!BHEngine.minuAuto.bCrashed))
            {
                dostartTunnelihaaled();
            }
            else if( (!bTunnel) &&(BHEngine.btunnelihaal ) || ( BHEngine.minuAuto.bCrashed ) )
            {
                Heli.Stop( BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA );
                BHEngine.btunnelihaal = false;
                System.out.println("L94 tunneliheli stoppi");
            }



        }




    }


    private void doKontrolliMustaEkraani()
    {
        // A full car state dump is written for the first three indices and at 100, 200, 300 and
        // 400.
        if( (indeks < 3)||(indeks == 100)||(indeks == 200)||(indeks == 300)||(indeks == 400) )
        {
            getFullInfoMinuAuto();
        }

        if( (indeks < 300)  && (indeks  > 200) )
        {
            // NaN never equals itself, so isNaN is needed here. When the global Z turns NaN
            // between indices 201 and 299, angles and slip are reset and the global origin is
            // re-centred on the negated satellite position of the car.
            if(Float.isNaN(BHEngine.GlobalXZ.Z))
            {
                System.out.println("M7170 ind:" + indeks + " Kle sul on ekraan must! GlobalZ on pekkis " + " Gl X:" + BHEngine.GlobalXZ.X + " Gl Z:" + BHEngine.GlobalXZ.Z + " MyKiirus:"+BHEngine.AutoKiirus );
                System.out.println("M7170  anname ravimit.." );
                BHEngine.minuAuto.asend.fAutoNurkPoore = 0;
                BHEngine.minuAuto.nurkPoorde = 0;
                BHEngine.minuAuto.asend.fAutoNurkKylgKalle = 0;

                BHEngine.minuAuto.dosetLibisemisInit();

                BHEngine.GlobalXZ.setXZ(-BHEngine.minuAuto.getSatX(),-BHEngine.minuAuto.getSatZ());





                System.out.println("M7170 ind:" + indeks + " Kle sul on ekraan must! GlobalZ on PÄRAST " + " Gl X:" + BHEngine.GlobalXZ.X + " Gl Z:" + BHEngine.GlobalXZ.Z  );


            }
        }
    }





    private void getFullInfoMinuAuto()
    {
        System.out.println("M7170 ind:" + indeks + "Gl X:" + BHEngine.GlobalXZ.X + "Gl Z:" + BHEngine.GlobalXZ.Z +  "Gl fLibKoef:" + BHEngine.GlobalXZ.fLibKoef + " mAu Poorded:" + BHEngine.minuAuto.getfPoorded() + " mAu Kaik:" + BHEngine.minuAuto.getMitmesKaik() + " mAu Kiirus:" + BHEngine.minuAuto.getKiirus() + "mAu Z:" + BHEngine.minuAuto.get_Z() + "mAu asend.fNurkPoore:" + BHEngine.minuAuto.asend.fAutoNurkPoore  +  "mAu myA NurkPoorde:" + BHEngine.minuAuto.nurkPoorde + "mAu getRoolNurk:" + BHEngine.minuAuto.getRoolNurk() + "mAu porkeNurkPiirde:" + BHEngine.minuAuto.getRajaPiirdePorkeNurk() + " mAu tsen" + BHEngine.minuAuto.getTsentrifugaalNurk() + "mAu Z:" + BHEngine.minuAuto.get_Z() );
    }


    private boolean  noPollerKutsutud()
    {
        boolean bNoKutsu = true;
        // False only when the police have been called and the alarm is on.
        if( (BHEngine.iKutsuPoller > 0)&&(bAlarmPeal) )bNoKutsu = false;


        return bNoKutsu;
    }



        private int getNormalKeskmineKiirus()
        {
            // Average speed threshold is the car's speed limit minus iLowKiirusAllaKeskmist, never
            // below 50. For example, 120 minus 30 gives 90, and 60 minus 30 gives 30, raised to
            // 50.
            int ik = BHEngine.minuAuto.getiKiirusPiirang() - BHEngine.iLowKiirusAllaKeskmist;
            if( ik < 50)ik = 50;
            return ik;
        }



    private void doCalcRAjaLopuUdu()
    {
        if( BHEngine.minuAuto.getCurrentSat() > 2350 )
        {

            // Near the end of the lap, a density that has settled near zero gets a fresh step
            // count and a step nudged by 0.00001, so the next lap's ramp starts from a live
            // counter.
            if( (BHEngine.fUdususAjutine < 0.0005f)&&( Math.abs(BHEngine.fUdususSamm)   < 0.03f)   && (!BHEngine.bUusUdusus)    )
            {
                //siin on udusis enne uut ringi ringi uuenda
                BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
                BHEngine.fUdususSamm = BHEngine.fUdususSamm +  0.00001F;
                System.out.println("M7167 udusis enne uut ringi ringi uuenda: Sat:" + BHEngine.minuAuto.getCurrentSat() + " udsamme" + BHEngine.iSammeTehaUdusus + " UAjut:" + BHEngine.fUdususAjutine );
            }
        }
        else if( (BHEngine.minuAuto.getCurrentSat() < 33)&&(BHEngine.minuAuto.getCurrentSat() > 30) )
        {
            if( ( BHEngine.fUdususAjutine > 0.0f)&&((Math.abs(BHEngine.fUdususSamm)   < 0.1f) || (BHEngine.fUdususSamm > 0.0f))  )
            {
                System.out.println("M7167 udusuis maha va: ind" + BHEngine.minuAuto.sGetIndeks() + " Sat:" + BHEngine.minuAuto.getCurrentSat() + " udsamme" + BHEngine.iSammeTehaUdusus + " UAjut:" + BHEngine.fUdususAjutine );
                BHEngine.fUdususSamm = BHEngine.fUdususSamm - BHEngine.fUdususAjutine/(float)BHEngine.iSammeTehaUdusus;
            }
        }

        if(!BHEngine.bUusUdusus)
        {
            if( (BHEngine.fUdususSamm < -0.1f) )
            {
                // Damps steep decreases when no new fog is pending; for example -0.2 becomes
                // -0.002.
                BHEngine.fUdususSamm = BHEngine.fUdususSamm * 0.01f;
            }
        }

        // If the steps have run out but fog remains, a new decay is started that removes the rest
        // over iSammeTehaUdususMax steps.
        if( (BHEngine.iSammeTehaUdusus == 0)&&(BHEngine.fUdususAjutine > 0))
        {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            BHEngine.fUdususSamm = BHEngine.fUdususSamm - BHEngine.fUdususAjutine/(float)BHEngine.iSammeTehaUdusus;
            System.out.println("M7167 ind:" + BHEngine.minuAuto.sGetIndeks() +  " kolgime uduse vähendaja tööle: UduSamm" + BHEngine.fUdususSamm + " UduAju:" + BHEngine.fUdususAjutine );
        }
    }


    private void doSatellites()
    {
        // Expects autosidPraegu not to exceed autod.length; null slots are logged and skipped.
        for(int u = 0 ; u < BHEngine.autosidPraegu ; u++)
        {
            if(BHEngine.autod[u]==null)
            {
                System.out.println("M116 hämmastav, auto initsialiseerimata apraegu:" + BHEngine.autosidPraegu);
                continue;
            }
            BHEngine.autod[u].doSatellites();
        }
    }



    private void dostartTunnelihaaledHPU()
    {
        // These HPU methods only raise flags in BHEngine; the work is left to whatever reads them.
        BHEngine.bstartTunneliHaaled=true;
    }

    private void muudaHeliVolumedHPU()
    {
        BHEngine.bMuudaHeliVolumed = true;
    }

    private void setRestartMootoriHaaledHPU()
    {
        BHEngine.bRestartMootoriHaaled = true;
    }

    private void doDollariKottArvutus()
    {
        // Only sets the flag once Distance passes fNextDollarDistanc; it is not cleared here.
        if( (BHEngine.Distance > fNextDollarDistanc)&&(!bNextDollarCountLugeda)   )
        {
            bNextDollarCountLugeda = true;
        }
    }

}
