package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;

import chipset.Koords;
import chipset.Utils;
import java.util.Random;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class BHGameRenderer implements GLSurfaceView.Renderer
{


    private float fAlgus_XSamm, // sisse tulev x-teljes koefitsendi väärtus
            fAlgus_YSamm, // sisse tulev y-teljes koefitsendi väärtus
            fAlgus_ZSamm,
            fAlgus_YNurkSamm,
            fAlgus_XNurkSamm,
            fAlgus_ZNurkSamm;

    private int indeks;// autode liigutamiseks loeme mängualgusest

    private int iParemCount; // mitmel sammul juht paremale ,juhul kui kaldub mängualgul

    private int ivasakCount; //  mitmel sammul juht vasakule,
// juhul kui kaldub mängualgul

    private float  trahvAlgDistance;

    private float xNurk, yNurk, zNurk; // telgede suhtes pööramisnurgad

    private float paatX = 0f, fpaatVahe = 0f, fpaatVaheOrig = 0f; // paadi liikumise x koordinaat
    int  iObjPicPaat = 00;
    private float paatXMax = 90f; //suurus – pöördepiir

    boolean bklaas=false;


    private int[] trahvitekstuurid = new int[12];
    boolean bBadDriver = false;
    boolean bBadDriverDistance = false;
    boolean bBadDriverDrift = false; //kontrollib kas kaldub Police trahvide jaoks


    int iKiiruseYletamine = 0;
    boolean bKiirusYletamineKirja = false; // kas annan juba kiiruse letamise pihta trahvi
    private Random r = new Random();

    private int iNextDollarCount = 0;
    private boolean bKutsuPolitsei = false;

    private boolean bAlarmPeal = false;

    private int itrahvSammeTeha = 0;

    private int iTagantOtsaCouter = 0;

    private int vVoimendi = 1; // suurendab autode sõitu

    // Autode uuesti stardietuse määr
    private boolean bAutodUuestiStartida = false;

    private boolean bNotTunnel=false;

    private boolean bPeataRAjaPiirdes=false;

    private boolean bMangKaibJuba=false;

    private int iRestarte=0;

    private boolean bPunktHistoryActivated=false;


    /**
     * Resets the game. bMangKaibJuba is false for the whole setup and only becomes true on the
     * last line, so any code that checks it never sees a half-initialised game.
     */
    private void
    UusMang()

    {

        System.out.println("M209 UUsmang()");

        bMangKaibJuba=false;

        bPunktHistoryActivated=false;

        indeks = 0;

        BHEngine.bRoolLukus = true; // korraks roolsiseselukustame

        // The boat starts at half the turn limit on the left; with paatXMax 90 that is -45.
        paatX = -paatXMax/2;

        BHEngine.SensorKalle = 0;

        BHEngine.SensorLastKalle = 0;

        BHEngine.SCORE = 0 ;

        BHEngine.Distance = 0;

        fpaatVahe = fpaatVaheOrig;

        // Distance was set to 0 just above, so the penalty start distance is also 0.
        trahvAlgDistance = BHEngine.Distance;

        BHEngine.DistanceDrift30 = 0f;
        BHEngine.DistanceDrift45 = 0f;

        iObjPicPaat = 10;


        BHEngine.bDoFollow = BHEngine.bDoFollowOrig;

        BHEngine.iAlgusSammeTeha= BHEngine.iAlgusSammeMax;


        // These are per-step increments spread over iAlgusSammeMax start steps, so each value adds
        // back up to its total. With iAlgusSammeMax 100, the x step is 0.014 and 100 steps give
        // 1.4. A zero step count gives float infinity here, not an exception.
        fAlgus_XSamm = 1.4f/BHEngine.iAlgusSammeMax; // sisse tulev x-teljes koefitsendi väärtus
        fAlgus_YSamm = 0.5f/BHEngine.iAlgusSammeMax; // sisse tulev y-teljes koefitsendi väärtus
        fAlgus_ZSamm = 0.4f/BHEngine.iAlgusSammeMax;

        fAlgus_YNurkSamm = 50f/BHEngine.iAlgusSammeMax;
        fAlgus_XNurkSamm= 5F/BHEngine.iAlgusSammeMax;
        fAlgus_ZNurkSamm = -15F/BHEngine.iAlgusSammeMax;




        yNurk = 0;
        xNurk =  0 ;
        zNurk = 0;


        BHEngine.proovx = 0F;
        BHEngine.proovz = 0f;
        BHEngine.proovy = 0f;



        BHEngine.bCockpit=false;

        bNotTunnel=true; // koridoris olemine

        bPeataRAjaPiirdes=false;

        BHEngine.idTLisa=0;

        BHEngine.iAutosID = 0;

        BHEngine.iFollow = -1; // minuAutot ei jäljendata

        BHEngine.fGlobalZ=40; // peale followi eemaldamist seame esialgse

        BHEngine.GlobalXZ.setXZ(0,BHEngine.fGlobalZ);

        BHEngine.GlobalXZ.setXZ(0,0);

        BHEngine.distanceNext = 0.1f ; // et ei tekitaks kohe uut käänakut

        BHEngine.Kaamera_YNurk= 0;

        BHEngine.Kaamera_NurkVert=0;

        BHEngine.AutoKaldeNurk=   0f;

        BHEngine.kaamera_korgus_TRANSLATES = -0.45f ;

        BHEngine.CameraKorgus=0.99F;

        BHEngine.Kaamera_KaldeZNurk = 0f;

        BHEngine.AutodXKylgSamm = 0f;

        BHEngine.dzCam = 0f;

        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iOverPasses=0;
        BHEngine.iOverPassPolice=0;
        bAutodUuestiStartida =  false;
        // Flips on every new game, so the value alternates from one game to the next.
        bklaas ^= true;


        bKiirusYletamineKirja = false; // reset alguses


        bKutsuPolitsei = false; // nullid kohe

        bAlarmPeal = false;

        bBadDriver = false;


        BHEngine.DistanceSpeedy = 0f;

        BHEngine.bMagiLiigub = false;

        iKiiruseYletamine = 0;

        itrahvSammeTeha = 0;

        iTagantOtsaCouter = 0;

        BHEngine.stopPoint = 500;
        bBadDriverDistance = false;
        bBadDriverDrift = false;
        iParemCount = 0; // loendame kui mitmel sammul juht paremale kaldub
        ivasakCount = 0;

        BHEngine.bLowPerf=false;
        BHEngine.bYksMaha=false;
        BHEngine.iKutsuPoller = 0;
        bKutsuPolitsei = false;
        BHEngine.fVasakuKaameraDX = -2.6f;

        BHEngine.iTrahvStatus = 0;
        BHEngine.iTrahveKokkuKiirus = 0;
        BHEngine.iTrahveKokkuBadDriver = 0 ;
        BHEngine.iTrahveKokkuTunnel=0;
        BHEngine.iTrahveKokkuDistance=0;
        BHEngine.iTrahvKeribStatus = 0;
        BHEngine.binter_naidatud = false;

        BHEngine.iTaevasSky++;

        BHEngine.iTaevasSky = r.nextInt(7);

        // nextInt(7) yields 0..6; any value above iTaevasSkyMax falls back to 0.
        if (BHEngine.iTaevasSky>BHEngine.iTaevasSkyMax){
            BHEngine.iTaevasSky = 0;
        }

        // Only in the two top-view test modes. Object codes 3 and 4 become 5, and iAarNext values
        // below 10 get 10 added. Values already at 10 or above are left alone, so running UusMang
        // again does not shift them twice.
        if ((BHEngine.TEST==BHEngine.TESTPEALTVAADE) || (BHEngine.TEST ==BHEngine.TESTPEALTVAADENORM)){

            for(int ii =0 ;ii <BHEngine.dzObjekt.length;ii++){

                if((BHEngine.dzObjekt[ii]==3)|| (BHEngine.dzObjekt[ii]==4)){
                    BHEngine.dzObjekt[ii] = 5;
                }

            }

            for(int ii =0 ;ii <BHEngine.iAarNext.length;ii++){

                    if((BHEngine.iAarNext[ii]<10)){
                        BHEngine.iAarNext[ii] +=10;
                    }

            }




        }

        // The hill positions are restored from their originals each game, so changes made during
        // the last game do not carry over.
        for (int i=0;i<BHEngine.MaedZ.length;i++){

            BHEngine.MaedZ[i] = BHEngine.MaedZOrig[i];
            System.out.println("M2448 Maedz[ "+i+"] z=:.:"+BHEngine.MaedZ[i]);

        }

        for (int i=0; i<BHEngine.autosid; i++){
            BHEngine.autod[i].setZ(BHEngine.AutodeZMaximum);
        }



        // nextFloat()*3 cast to int gives 0, 1 or 2, and the check below raises 0 and 1 to 2. The
        // count is therefore always 2.
        iNextDollarCount = (int) (r.nextFloat()*3f);

        if ( iNextDollarCount<2 ){
            System.out.println("L72 oli null, panime 1-ks");
            iNextDollarCount=2;
        }


        BHEngine.idollarikotte = 0;

        System.out.println("L72 icount:" + iNextDollarCount);


        BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;


        BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,
               BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iAarOsuti = 0;

        BHEngine.iOsutiLiitja = 0;

        BHEngine.dzPikkus = 40f;

        // Three segments of length dzPikkus, furthest first. With 40 this gives 120, 80 and 40,
        // matching dzDistance = 120 set below.
        BHEngine.dz[0] = BHEngine.dzPikkus*3;
        BHEngine.dz[1] = BHEngine.dzPikkus*2;
        BHEngine.dz[2] = BHEngine.dzPikkus*1;
        BHEngine.dzMaxI = 0;

        BHEngine.iObjektiOsuti = 0;

        BHEngine.iOsutiLiitja = 0;

        BHEngine.Distance = 0;

        BHEngine.iAarOsuti = 0;

        BHEngine.bKasViskaDialogEtte = false;

        BHEngine.bDialogKaivitatud = false;

        BHEngine.bMangLopetada = false;

        BHEngine.OppositeSCORE = 0;
        BHEngine.SCORE = 0;
        BHEngine.FSCORE = 0;

        BHEngine.dzViimaneElement = 0f;

        BHEngine.bcrashed = false; // kas on autoga avariisse sattunud

        BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;


        BHEngine.minuAuto.setCrashed(false,27);
       BHEngine.minuAuto.setAkenKatki(0);

        BHEngine.minuAuto.doAvariiNurgadReset();


        BHEngine.AutoX = 0;
        BHEngine.iCloseUps = 0;

        BHEngine.AutoKiirus = 0;
        BHEngine.DistanceSpeedy = 0;
        // The dollar total is read back from the "dollars" preference rather than reset, so
        // earnings persist across games.
        BHEngine.iDollarsEarned = Settingud.GetPrefInt("dollars", BHEngine.context);
        BHEngine.DistanceOpposite = 0; // nullime ka see
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);

        BHEngine.lx = 0.0f;
        BHEngine.lz = -1;
        BHEngine.lx = 0.0f;
        BHEngine.lz = -1;

        BHEngine.dzMaxI = 0;

        BHEngine.dzMaxI = 0;
        BHEngine.dzDistance = BHEngine.dzPikkus * 3;
        BHEngine.AutodXKylgSamm = 0.f;
        BHEngine.AutoXSamm = 0.f;
        BHEngine.ClockAlgus = 0;

        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid= BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus=0;

        if (BHEngine.bEsimeneMang){
            BHEngine.bAlgus=true;

            System.out.println("M183 Uusmang Algus =true");

        }

        BHEngine.AutoX=0;

        BHEngine.iObjektiOsuti=0;
        BHEngine.iAarOsuti=0;
        BHEngine.iOsutiLiitja=0;
        BHEngine.iOppositeBonus = 0;

        BHEngine.AutoZ =  BHEngine.AutoZOrigin;

        BHEngine.bSpidokasUpdatetida = true;

        BHEngine.autosidPraegu = BHEngine.autosidKohe;
        System.out.println("M2448 autosidPraegu:" + BHEngine.autosidPraegu);

        setRestartMootoriHaaled();

        BHEngine.bUusMang = false;

        System.out.println("G53 Uusmang() falseks");


        BHEngine.minuAuto.nurkPooreSamm = 0f;

        BHEngine.AutoXSamm = 0f;

        BHEngine.Distance = 0;

        BHEngine.iAarOsuti = 0;

        // This copies the current iAlgDistanceautodeta before it is set to 1 a few lines down. The
        // first game uses whatever value it held before, and later games use 1.
        BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
        BHEngine.minuAuto.setReset();

       BHEngine.minuAuto.initRacingInCurves();

        BHEngine.dzUdusus = BHEngine.dzUdususMin;
        BHEngine.iTimeForGameOver = BHEngine.iTimeForGameOverMax;
        // While recording, the game-over time is multiplied after it is reset, so the longer limit
        // applies to this game only.
        if (BHEngine.bRecording)
        BHEngine.iTimeForGameOver *= BHEngine.iTimeMultiplyGameOver; // suurendame kui salvestus on
        // sisse lülitatud

        BHEngine.iAlgDistanceautodeta = 1f;

        for (int i=0;i<BHEngine.dzPuuID .length;i++){
            BHEngine.dzPuuID[i] = 0;
        }

            // tekitame autod
        System.out.println("M209 Uusmang autode täitmine  koordsidega algab ");


        // All autosid cars get the shared track points, not just the active autosidPraegu. This
        // happens only when koordsAutod has at least one point.
        doKontrolliKoordsAutod(); // autode tekitused algaval juhul
        for (int r=0;r<BHEngine.autosid;r++){

            if (BHEngine.koordsAutod.p.size() >0) {

           BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod); // uusmangus initime uued koordsid masinale

            }

        }
        System.out.println("M209 Uusmang autode täitmine  koordsidega lõppes ");


        // Only the active cars (autosidPraegu, copied from autosidKohe above) are restarted and
        // placed.
        for (int r=0;r<BHEngine.autosidPraegu;r++){

            BHEngine.autod[r].SetNewSuundRnd(2,2,vVoimendi); //  Random stardikoht


                iRestarte++;
                BHEngine.autod[r].restart(BHEngine.autod[r].getSatMaxZ(),   BHEngine.minuAuto.get_Kiirus(),
                        BHEngine.autod[r].getAutoID(), iGetMoodsaidAutosid(),46, indeks,BHEngine.iAutosID);

            // With a phantom car, car 0 is turned back into a regular car of iFantoomAutoID on
            // every pass of this loop.
            if (BHEngine.bFantoomAuto)
            BHEngine.autod[0].doMakeTavaAuto(BHEngine.iFantoomAutoID);

            System.out.println("M295  f1 GlobalX" + BHEngine.GlobalXZ.X);

            if (BHEngine.minuAuto.koords == null){
                System.out.println("M282 MinuAutoKoordsEI OLE initialited Uusmang f2");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f2csat:"+ BHEngine.minuAuto.getCurrentSat());
            }

            // Each restart may advance the id, and the next car's restart receives the updated
            // value.
            BHEngine.iAutosID = BHEngine.autod[r].getIAutosID();

            if (BHEngine.koordsAutod.p.size() >0) {

                // The player's car takes the shared points only if it has none yet, so existing
                // points are kept.
                if (BHEngine.minuAuto.koords == null) {
                     BHEngine.minuAuto.doSetKoord(BHEngine.koordsAutod);
                    System.out.println("M282 MinuAutoKoords initialited");

                }

                BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod); // uusmangus initime uued koordsid masinale
                System.out.println("M282 koordAutod on ju loodud size=" + BHEngine.koordsAutod.p.size());
            }
            else {

                System.out.println("M301 koordAutod tühi size=" + BHEngine.koordsAutod.p.size());
            }


            if (BHEngine.minuAuto.koords ==null){
                System.out.println("M282 MinuAutoKoords EI OLEinitialited Uusmang f3");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f3");
            }

            System.out.println("M295 f2 GlobalX" + BHEngine.GlobalXZ.X);

            doInitSatellites(r);

            System.out.println("M295  f3 GlobalX" + BHEngine.GlobalXZ.X);

            if (BHEngine.minuAuto.koords ==null){
                System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f4");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f4");
            }

            System.out.println("M162 inited " + r + " " +BHEngine.autod[r].getTyypnimi() +
                    " inited at sat:" +
                  BHEngine.autod[r].getCurrentSat() +
                    " z:" +

                   BHEngine.autod[r].get_Z());


        }



        // Each active car gets its own origin direction applied again after the restarts above.
        for (int r=0;r<BHEngine.autosidPraegu;r++)
        BHEngine.autod[r].setiSuundOrigin(BHEngine.autod[r].getiSuundOrigin(),112);

        System.out.println("L69 kiiruspiiraja:"+BHEngine.minuAuto.iGetSpeed());

        // The start point for oncoming cars is a fraction of the track points plus an offset. If
        // that lands beyond the list it is pulled back to 10 points before the end.
        int StartSat = (int) (BHEngine.koordsAutod.p.size()* BHEngine.fUusSattKoef) + BHEngine.iSatteMinustNaha;
int iAlgSatt  = 0;
        // Outside debug mode the cars start 20 points in. Oncoming cars count back from StartSat
        // and the others count forward from the start.
        if (BHEngine.bdebugModeOn){
            iAlgSatt = 0;
        }
        else {

            iAlgSatt = 20; // teeme natuke esile paigutamist

        }

        if (StartSat>BHEngine.koordsAutod.p.size()) StartSat = BHEngine.koordsAutod.p.size()-10;

        System.out.println("M252 Vastutulijaid StartSat:"+StartSat);


        for (int r=0;r<BHEngine.autosidPraegu;r++){

            if (BHEngine.autod[r].bKasVastuTulija()){
            BHEngine.autod[r].doSetCurrentSat(StartSat-iAlgSatt, 22);
            }
            else {

                BHEngine.autod[r].doSetCurrentSat(iAlgSatt, 23);
            }

            // iAlgSatt grows by 4 per car only while more than 3 points remain past it, so cars
            // end up 4 points apart. In normal mode car 0 gets point 20, car 1 gets 24, and an
            // oncoming car 0 gets StartSat-20.
            if ( (BHEngine.koordsAutod.p.size() > (iAlgSatt+3)) && ((BHEngine.koordsAutod.p.size()-iAlgSatt ) >3)){
            iAlgSatt  += 4;
            }


            if (BHEngine.minuAuto.koords == null){
                System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f5");
            }
            else{

                System.out.println("M282 MinuAutoKoords  initialited Uusmang f5");
            }

            BHEngine.autod[r].setVisibility(true);

            BHEngine.autod[r].doSetMoodaSoit(false,29);

           BHEngine.autod[r].doSetKoord(BHEngine.koordsAutod);

            BHEngine.autod[r].doSetKoordsByCurrentSat(73);

            BHEngine.autod[r].set_Kiirus(BHEngine.fTeiseManguKiirus);


            doSeaUusAutoSatile(r);

            if (BHEngine.bSeisavad)
            BHEngine.autod[r].doSeisuJaada();

            // StartSat-iAlgSatt can go below 0 on a short point list; this only logs it.
            if (BHEngine.autod[r].getCurrentSat() <0){
                System.out.println("M282 Current SAT liiga väike -------"+BHEngine.autod[r].getCurrentSat());

            }

        }

        System.out.println("M282 uusmang algas -------------------");


        System.out.println("M295 f5  GlobalX" + BHEngine.GlobalXZ.X);


        BHEngine.koordsAutod.doSetNextKoord(6);

        System.out.println("M295 f6  GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M282 kohe setReset Uusmangus()z:" );
        // The player's reset and racing init are repeated here, after the cars are placed and the
        // shared points are advanced, and before the start point is set.
        BHEngine.minuAuto.setReset();

        BHEngine.minuAuto.initRacingInCurves();

        System.out.println("M282 peale setReset Uusmangus()z:" +  BHEngine.minuAuto.get_Z());


        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f6csat:"+ BHEngine.minuAuto.getCurrentSat());
        }
        else{

            System.out.println("M282 MinuAutoKoords initialited Uusmang f6");
        }

        BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSat);
        BHEngine.minuAuto.doNulliLibisemine(); // nullime autol X Y Zlibisemist

        System.out.println("M295  f7 GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M166 maxSAtID:"+BHEngine.minuAuto.getSatMaxID());
        // The end Z is taken iALgusseEnneSatLoppu points before the last one. fMaxZMinuAutole is
        // only ever raised here, never lowered, so a shorter track keeps the earlier maximum.
        float  iMax = BHEngine.minuAuto.getSatZ(BHEngine.minuAuto.getSatMaxID() - BHEngine.iALgusseEnneSatLoppu);


        if ( iMax  >  BHEngine.fMaxZMinuAutole ){

            BHEngine.fMaxZMinuAutole = iMax ;
            System.out.println("M166 maxZraja koordsist:"+ BHEngine.fMaxZMinuAutole);


        } else {

            System.out.println("M166 maxZraja jääb samaks: "+ BHEngine.fMaxZMinuAutole +" sest iMax:"+iMax);

            System.out.print ("M166 z:[");
            for (int i=0 ; i <BHEngine.minuAuto.getSatMaxID() ;i++){
                System.out.print("i="+i+":("+BHEngine.minuAuto.getSatZ(i)+")");
            }
            System.out.println("]");
        }

        System.out.println("M295 f8  GlobalX" + BHEngine.GlobalXZ.X);

        System.out.println("M282 minu current sat " + BHEngine.minuAuto.getCurrentSat());

        for(int i=-45; i<45; i++){

            System.out.println("M284 ri: "+ i +" rkoef:" +BHEngine.minuAuto.getRoolkoef(i,8f ));

        }

        System.out.println("M284 sin -45="+ Math.sin(45));


        Koords k[] = BHEngine.minuAuto.koords;

        System.out.println("M295 f9  GlobalX" + BHEngine.GlobalXZ.X);

        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmang f8");
        }
        else{

            System.out.println("M282 MinuAutoKoords initialited Uusmang lf8");
        }

        System.out.println("M295 ----------------------uusmang maxz:"+ BHEngine.fMaxZMinuAutole);

        System.out.println("M295 f10  GlobalX" + BHEngine.GlobalXZ.X);

        // This is true only when recording is on and iMinuAlguseSat is not past its origin. Only
        // that case computes the start with hardcoded=false and starts the point history. Every
        // other case uses the hardcoded start and speeds the car up.
        if (BHEngine.bRecording &&(!BHEngine.bRecording || BHEngine.iMinuAlguseSat<=BHEngine.iMinuAlguseSatOrigin)){

            System.out.println("G209 Uusmang() ->doCalcMangAlgusse(hardcoded=false);");

            doCalcMangAlgusse(false);

            BHEngine.minuAuto.initPunktHistory();

            System.out.println("M295 f12  GlobalX" + BHEngine.GlobalXZ.X);
        }
        else{
            BHEngine.fdoFollowKiirus = BHEngine.fdoFollowKiirusOrig;

            System.out.println("G209 Uusmang() ->doCalcMangAlgusse(hardcoded=true);");

            System.out.println("G209 Uusmang() puhul on ainuõige siit alustada ja true panna paramsisse");

            doCalcMangAlgusse(true);

            // Follow mode uses the follow speed; otherwise the car starts at the same speed given
            // to the other cars.
            if (BHEngine.bDoFollow){
            doSpeedUPMyCar(BHEngine.fdoFollowKiirus,5);

            }
            else{

                doSpeedUPMyCar(BHEngine.fTeiseManguKiirus,5);
            }


            System.out.println("M601 speedups "+BHEngine.minuAuto.get_Kiirus() +" doFolKiirus:"+BHEngine.fdoFollowKiirus );


        }

        // Only the full top-view test widens rear visibility to 20, for the player and for all
        // cars. Every other mode sets only the player to 4.
        if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE ){
            BHEngine.minuAuto.setVisibilityTagant(20);

            for(int i=0;i<BHEngine.autosid;i++){
                BHEngine.autod[i].setVisibilityTagant(20);

            }


        } else
        BHEngine.minuAuto.setVisibilityTagant(4);

        if (BHEngine.minuAuto.koords ==null){
            System.out.println("M282 MinuAutoKoords EI OLE initialited Uusmangf9");
        }
        else{

            System.out.println("M282 MinuAutoKoords  initialited Uusmang f9");
        }
        System.out.println("M295 f14  GlobalX" + BHEngine.GlobalXZ.X);


        // The active cars are placed under their points again, after the player's start position
        // has been computed.
        for (int r=0;r<BHEngine.autosidPraegu;r++) {
            doSeaUusAutoSatile(r);
        } // autod uute satelliitide alla


            for (int r=0;r<BHEngine.autosidPraegu;r++) {

                System.out.println("M7170 UUs "+
                        BHEngine.autod[r].getTyypnimi()
                        +" Sor:"+BHEngine.autod[r].getiSuundOrigin()
                        +" sat:"+BHEngine.autod[r].getCurrentSat()
                        +" vastu:"+BHEngine.autod[r].bKasVastuTulija());

            }


        System.out.println("M295 f15  GlobalX" + BHEngine.GlobalXZ.X);


            getInfoAutodel("M297");
        // debugimise info

        System.out.println("M295 uusmäng lõpetas : visibtagant:"+BHEngine.minuAuto.getVisibilityTagant()+ "  ------- MyCurSat:" + BHEngine.minuAuto.getCurrentSat() + " Satte:" + BHEngine.koordsAutod.p.size()
                + " myNurk:" + Utils.FloatToStr(BHEngine.minuAuto.asend.fAutoNurkPoore,4)+ " GlobalX:" + BHEngine.GlobalXZ.X  + " GZ:"  +
                BHEngine.GlobalXZ.Z
                +" mauto x:"+BHEngine.minuAuto.get_X() + " z:"+BHEngine.minuAuto.get_Z()

                + " Koords p size:" + BHEngine.koordsAutod.p.size()
                + "Dist:"+ Utils.FloatToStr(BHEngine.Distance,4)

        );

        Koords k2[] = BHEngine.minuAuto.koords;


        // Model 7 gets the plain texture when it is the player's garage car, and the police
        // texture otherwise.
        if (BHEngine.iGaraaziAuto == 7) { //bemari
            BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);
            System.out.println("M279 valge bemari");
        } else {
            BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
            System.out.println("M279 politsei bemari");

        }

        if (BHEngine.TEST == BHEngine.TESTNORMAL) {

            // In normal mode, starting past the origin point counts one full lap of distance from
            // the start.
            if (BHEngine.iMinuAlguseSat > BHEngine.iMinuAlguseSatOrigin) {

                 BHEngine.Distance = BHEngine.fDistance1Ring; // arvestame juba ühe ringi
            }
        }

        boolean b = BHEngine.bLogiTekitame;



        bMangKaibJuba=true;

    } // UusMang
}
