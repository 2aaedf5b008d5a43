package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;

public class BHGameRenderer implements GLSurfaceView.Renderer {


    float fOverSpeedDistance;
    private boolean bALgusseViidud;
    private boolean bMangKaibJuba;

    // all the other cars ride parallel (upto limits) to me
    private void doCalcAutodAlgusse(boolean bSat1Zile)   {
        // Read before any car is moved. Every offset below is measured from this slot, and my own
        // car is only moved after the loop.
        int PrecSat=   BHEngine.minuAuto.getCurrentSat();
        fOverSpeedDistance  = 0;
        int i = 0;
        int zile=1;
        for (i=0; i<BHEngine.autosidPraegu; i++) {
            BHEngine.autod[i].getCurrentSat();
            int erinevusSadudes =  BHEngine.autod[i].getCurrentSat()  - PrecSat;
            // Oncoming cars get zile -1, so their sideways offset DeltaX is mirrored.
            zile=1;
            boolean bKasVastuTulija=BHEngine.autod[i].bKasVastuTulija();
            if (bKasVastuTulija)   zile=-1;

            // Same-direction cars fewer than 10 slots behind me, and oncoming cars ahead of me,
            // are carried along. All others stay where they are.
            if ( (erinevusSadudes > -10 && !bKasVastuTulija)
                    || (bKasVastuTulija && erinevusSadudes> 0)       ){
                float fAutoNurkPoore=BHEngine.autod[i].asend.fAutoNurkPoore;
                float DeltaX= BHEngine.autod[i].getDeltaX();
                float DeltaZ= BHEngine.autod[i].getDeltaZ();

                float satNurk =  BHEngine.autod[i].getSatNurk();
                if (bSat1Zile) {
                    // A carried car keeps its slot gap to me. For example, a car 3 slots ahead
                    // stays 3 slots ahead of the new start.
                    BHEngine.autod[i].doSetCurrentSat( BHEngine.iMinuAlguseSat+ erinevusSadudes, 24);
                } else {
                    BHEngine.autod[i].doSetCurrentSat( BHEngine.iMinuAlguseSatOrigin+ erinevusSadudes, 24);
                    // This is inside the loop, so it grows by half of dzUdususMax for every
                    // carried car. With 4 cars and dzUdususMax 2 it rises by 4.
                    BHEngine.dzUdususMaxTegelik+= BHEngine.dzUdususMax*0.5f;  // uuele sadule minemisel, uus max
                }
                BHEngine.autod[i].doSetKoordsByCurrentSat(49);
                BHEngine.autod[i].setX( BHEngine.autod[i].get_X() + DeltaX*zile );
                BHEngine.autod[i].setZ(BHEngine.autod[i].get_Z() + DeltaZ);
                BHEngine.autod[i].doSetMX(  BHEngine.autod[i].get_X(),    BHEngine.autod[i].get_Z() );
                // keep the car's angle relative to the road direction at the new position
                float UusSatNurk =  BHEngine.autod[i].getSatNurk() +  (fAutoNurkPoore -satNurk);
                BHEngine.autod[i].asend.fAutoNurkPoore=   UusSatNurk;
            }
        }
        if (bSat1Zile) {
            BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSat);
        } else{
            BHEngine.minuAuto.doSetBegin(BHEngine.iMinuAlguseSatOrigin);
        }
        bALgusseViidud=true;
    }

    private void doCalcMangAlgusse(boolean bSat1Zile)   {
        BHEngine.iObjektiOsuti=0;
        BHEngine.iOsutiLiitja=0;
        // One-shot flag: it is cleared here, my car jumps five slots ahead, and the repositioning
        // below is skipped.
        if (BHEngine.bEdasi) {
            BHEngine.bEdasi=false;
            float myx=  BHEngine.GlobalXZ.X;
            float DeltaX= BHEngine.minuAuto.getDeltaX();
            BHEngine.minuAuto.doSetBegin(BHEngine.minuAuto.getCurrentSat()+5);
            float A1Z = - BHEngine.minuAuto.getSatZ();
            float A1X = - BHEngine.minuAuto.getSatX();
            BHEngine.GlobalXZ.setXZ( A1X,  A1Z);
        } else {
            // Without recording this runs only until bALgusseViidud is set. While recording it
            // runs whenever the start slot lies past the origin.
            if (   (!BHEngine.bRecording && !bALgusseViidud)  ||
                    (BHEngine.bRecording && BHEngine.iMinuAlguseSat>BHEngine.iMinuAlguseSatOrigin
                    )) {
                // Captured before doCalcAutodAlgusse moves my car, since the angle and offsets
                // must come from the old slot.
                float fAutoNurkPoore= BHEngine.minuAuto.asend.fAutoNurkPoore;
                float ProovNurk =  BHEngine.minuAuto.getSatNurk();
                float myx=  BHEngine.GlobalXZ.X;
                float DeltaX= BHEngine.minuAuto.getDeltaX();
                float DeltaZ= BHEngine.minuAuto.getDeltaZ();
                // Once the game is running, cars always go back to the origin slot, whatever
                // bSat1Zile says.
                if (bMangKaibJuba) {
                    if (BHEngine.bLogiTekitame) {
                        System.out.println("G209 doCalcMangAlgusse(bSat1Zile="+bSat1Zile+") ->doCalcAutodAlgusse( hardcodime false siiski)");
                    }
                    doCalcAutodAlgusse(false);
                }
                else doCalcAutodAlgusse(true);

                // asetame minu auto sinna kuhu ta lõpuks läks
                float A1Z = - BHEngine.minuAuto.getSatZ();
                float A1X = - BHEngine.minuAuto.getSatX();
                if (bSat1Zile) {
                    BHEngine.GlobalXZ.setXZ( A1X,  A1Z);
                } else  {
                    BHEngine.GlobalXZ.setXZ( A1X-DeltaX,  A1Z-DeltaZ+(BHEngine.AutoZOrigin));
                }

                doSetMyMXMZ();
                // Keeps my angle relative to the road, the same way as for the other cars.
                float UusSatNurk =  BHEngine.minuAuto.getSatNurk() +  (fAutoNurkPoore -ProovNurk);
                BHEngine.minuAuto.asend.doSetAutoNurk(UusSatNurk);
                BHEngine.minuAuto.dosetLibisemisInit();
                BHEngine.minuAuto.initPunktHistory();   // valme puhver selleks
                System.out.println("M209 PÄRAST --------------");
                getInfoAutodel("M209 ");
                bALgusseViidud=true;
            }
        }
    }



    private void doSpeedUPMyCar(float KiiruseLisa, int iKaik) {
        BHEngine.minuAuto.doSetKaik(iKaik);
        BHEngine.minuAuto.set_Kiirus(KiiruseLisa);
        BHEngine.AutoKiirus=BHEngine.minuAuto.getKiirus();

    }




}
