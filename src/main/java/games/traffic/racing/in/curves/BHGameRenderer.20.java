package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private void setRestartMootoriHaaled() {

        try
        {
            // All three loops are stopped before any restart, so a repeated call never leaves an
            // older copy of a stream playing. Any exception ends the whole block silently, and the
            // streams after the failing call stay stopped.
            Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
            Heli.Stop(BHEngine.AUTO_HELIRIDA);
            Heli.Stop(BHEngine.AUTO_TEISE_HELIRIDA);
            // In this branch only two loops are restarted. AUTO_TEISE_HELIRIDA stays stopped after
            // the Stop call above.
            if (BHEngine.TEST == 854) {

                BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, .5f);
                BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS,
                        -1, .5f);
            }
            else
            {
                BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, .5f);

                BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID,
                        -1, .5f);
                // This is a second copy of the same sample at 0.1 volume. Its rate is driven
                // separately through fTeiseTeeFreq.
                BHEngine.AUTO_TEISE_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID,
                        -1, 0.1f);

            }

        }
        catch (Exception e) { }
    }

    private void dostartTunnelihaaled()
    {
    		BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_KAJA_ID,
                        -1, 1.0f);

    		// Once this is set, setMootoriHaal also updates the rate of AUTO_HELIRIDA_KAJA on
    		// every call.
    		BHEngine.btunnelihaal = true;
    		
    		if (BHEngine.bLogiTekitame)
            	System.out.println("L94 tunnelihaaled sisse");

    }

    private void setKetsiVilin(float fVilin)
    {

    	// The rate is 0.5 plus ten times the input. For example, 0.1 gives 1.5, and any input of
    	// 0.15 or more is capped at 2.0.
    	float fVilinRate = (.5f + 10*fVilin);

    	if (fVilinRate >2.0f)
            fVilinRate = 2.0f;


        int nSide;
        if (fVilinRate < 0.5f)
            nSide = -1;
        else if (fVilinRate == 0.5f)
            nSide = 0;
        else
            nSide = 1;


        if (fVilinRate >2.0f)
            fVilinRate = 2.0f;


        try {
        	
        float fsetRate = 0.5f;
        // Values below 0.5, including those from negative input, are raised to 0.5, so the rate
        // sent is always within 0.5 .. 2.0.
        if (fVilinRate < 0.5f)
        {
        	fsetRate = 0.5f;
        }
        else
        {
        	fsetRate =  fVilinRate;
        }
                Heli.setRate(BHEngine.KETSI_HELIRIDA, fsetRate);
        } catch (Exception e)
        {

        }
    }

    private void setMootoriHaalHPU() {
        BHEngine.bSetMootoriHaal = true;
    }

    // Rates are clamped to the 0.5 .. 2.0 range
    private void setMootoriHaal(float fMootor, float fSoidumyra, float fTeiseTeeFreq) {

        // With the same mapping, 0.03 gives 0.8 and 0.2 is capped at 2.0.
        float fSoidumyraRate = (.5f + 10*fSoidumyra);
        if (fSoidumyraRate > 2.0f)
            fSoidumyraRate = 2.0f;
        if (fSoidumyraRate < 0.5f)
            fSoidumyraRate = 0.5f;

        float fTeiseRate = (10*fTeiseTeeFreq + .5f);
        if (fTeiseRate > 2.0f)
            fTeiseRate = 2.0f;
        if (fTeiseRate < 0.5f)
            fTeiseRate = 0.5f;

        // The raw argument is stored here, not the clamped rate.
        this.fTeiseTeeFreq = fTeiseTeeFreq;

        if (fMootor > 2.0f)
            fMootor = 2.0f;

        try {
            float fMootorRate = 0.5f;
            if (fMootor < 0.5f)
            {
                fMootorRate = 0.5f;
            }
            else
            {
                fMootorRate = fMootor;
            }
            Heli.setRate(BHEngine.AUTO_HELIRIDA, fMootorRate);
            Heli.setRate(BHEngine.Auto_SOIDUMYRA_HELIRIDA, fSoidumyraRate);
            Heli.setRate(BHEngine.AUTO_TEISE_HELIRIDA, fTeiseRate);
            // The tunnel echo follows the same rate as the main engine layer.
            if (BHEngine.btunnelihaal)
                Heli.setRate(BHEngine.AUTO_HELIRIDA_KAJA, fSoidumyraRate);
        } catch (Exception e)
        {

        }
    }

    private long getTimeKokku()
    {
    	return ((System.currentTimeMillis()-ParisAlgus));
    }


    private int indeks;

    long LatestTime, ParisAlgus;


    private float yvibraSamm=0;
    private float deltaZavarii=0;

    /**
     * This is read once, when the renderer is built. It gives 1% of the camera height, so a height
     * of 2.0 gives an amplitude of 0.02.
     */
    private float yvibraMax = BHEngine.kaamera_korgus*.01f;
    private float yvibraMaxOrigin = yvibraMax;
    private float yvibraMin = -yvibraMaxOrigin;
    private int yvibraSamme = 0;
    private int yvibraSammeMax = 240;
    private int igpu1=0,icpu=0,igpu=0,
    		iccpu4=0,iccpu3=0,iccpu5=0,iccpu6=0,iccpu7=0,
    		iccpu8=0,iccpu9=0, iccpu10=0,iccpu11=0;
    private float fTeiseTeeFreq=0;
    
    // Adds the time since the previous stop to the counter chosen by id
    private void setTimeStop(String DrawID,int id)
    {

    	long Parisaeq = System.currentTimeMillis();
    	long CPU_EXECUTION_TIME = Parisaeq-LatestTime;
    	long algusAeg = ParisAlgus;
    	// Moving the mark forward makes consecutive calls split the time into back-to-back
    	// intervals. An unknown id still moves the mark, and that interval is dropped.
    	LatestTime = Parisaeq;
    	
    	switch (id) {
    	// The long interval is narrowed to int by the compound assignment.
    	case 1 : 	icpu += CPU_EXECUTION_TIME;
    				break;
    	case 2:		igpu += CPU_EXECUTION_TIME;
    				break;
    	case 3: iccpu3 += CPU_EXECUTION_TIME;
				break;
    	case 4: iccpu4 += CPU_EXECUTION_TIME;
				break;
    	case 5: iccpu5 += CPU_EXECUTION_TIME;
				break;
    	case 6: iccpu6 += CPU_EXECUTION_TIME;
				break;    
    	case 7: iccpu7 += CPU_EXECUTION_TIME;
				break;    
    	case 8: iccpu8 += CPU_EXECUTION_TIME;
				break;    
    	case 9: iccpu9 += CPU_EXECUTION_TIME;
				break;    
    	case 10: iccpu10 += CPU_EXECUTION_TIME;
				break;    
    	case 11: iccpu11 += CPU_EXECUTION_TIME;
				break;    
    	case 12: igpu1 += CPU_EXECUTION_TIME;
				break;    
    	default:
				break;
    	}
    }
    // Stopwatch
    private void setTimeParisAlgus()
    {
    	ParisAlgus = System.currentTimeMillis();
    	LatestTime = ParisAlgus;
        // Only icpu is cleared. The other counters keep accumulating across calls.
        icpu = 0;
    }

    private void initVibra()
    {
        yvibraSamme = yvibraSammeMax;
        yvibraMax = yvibraMaxOrigin;
        yvibraMin = -yvibraMaxOrigin;
        // One step is a sixth of the amplitude, so the shake reaches its peak in six steps.
        yvibraSamm = yvibraMax/6.0f;
        doSetCrashed();
    }

    /**
     * Sets up the cockpit camera relative to the player's car.
     * @param gl
     */
    private void drawCameraCockpit(GL10 gl) {
    	boolean bCrashed = BHEngine.minuAuto.bCrashed;

    	 BHEngine.Kaamera_KaldeZNurk = BHEngine.AutoKaldeNurk;
    	 
        gl.glLoadIdentity();

        gl.glRotatef( BHEngine.Kaamera_KaldeZNurk, 0.0f, 0.0f, 1.0f);//Z



        // The constants sum to a fixed 13.6 degree downward offset, on top of the per-car angle
        // from KaameraYnurgad.
        gl.glRotatef
        (
                -BHEngine.Kaamera_NurkVert +13.6f+
                -40.0f+
                0.0f+40.0f
                - BHEngine.AutoNurkVert + BHEngine.KaameraYnurgad[BHEngine.iGaraaziAuto],


                1.0f, 0.0f, 0.0f
        );


        gl.glRotatef
        (
        		0.0f- BHEngine.minuAuto.nurkPoorde,

                0.0f, 1.0f, 0.0f
        );

        gl.glTranslatef(0.0f,0.0f,
                0.0f);

        BHEngine.CAM_LookatX_Running =0.0f;

        BHEngine.y =  BHEngine.Kaamera_KORGUS_COCKP;

        float px,pz,px2,pz2;
        float ypx,ypz,ypx2,ypz2;



        px = BHEngine.kaamera_Xnihe[BHEngine.iGaraaziAuto];
        pz = BHEngine.kaamera_Znihe[BHEngine.iGaraaziAuto] - deltaZavarii;

        // Rotate the camera offset by the car's heading
        px2 = -px * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
        pz2 = (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)) * px ;

        px2 = px2 + (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)) * pz;
        pz2 = pz2 +                                                        pz * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));


        ypx = (BHEngine.kaamera_korgus_TRANSLATES + BHEngine.kaamera_Ynihe[BHEngine.iGaraaziAuto]);
        ypz = ypx;

        // Camera height with the car's tilt applied
        float yKorgus = (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) * ypz -
                       px * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));

        ypx2 = ypz  * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
        px2 = px2  * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) -
                         (float)Math.cos(Math.toRadians (BHEngine.minuAuto.nurkPoorde)) * ypx2;

        pz2 = (float)(pz2  * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk)) +
                         ypx2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));


        ypz2 = (float)Math.sin(Math.toRadians(BHEngine.AutoNurkVert));

        px2 = (float)(px2 +                        ypz2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));
        pz2  = (float)(pz2 +  ypz2 * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));

        ypx2 = 0.2f * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));


        px2 = (float)(px2  + ypx2 * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));

        pz2 = (float)(pz2 + ypx2 * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));

        // The rotated offset is saved here because px2 and pz2 are overwritten with the car
        // position just below.
        ypz2 = px2;
        ypx2 = pz2;

        // X and Z are swapped and negated, so the world moves opposite to the car.
        pz2 = -BHEngine.AutoX;
        px2 = -BHEngine.AutoZOrigin;

        if (BHEngine.bLogiTekitame)
        if (indeks < 500)
        	System.out.println(
                    "M7170 C indeks:"+ indeks + 
                    " tsNurk:" + BHEngine.minuAuto.getTsentrifugaalNurk() +
                    " rool:" + BHEngine.minuAuto.getRoolNurk() +
                    " sensorOrig:" + BHEngine.SensorOrigin +
                    " SensorKalle:" + BHEngine.SensorKalle +
                    " SensorConst:" + BHEngine.SensorConst +
                    " nurkLiikumine:" + BHEngine.minuAuto.getLiikumisNurk() +
                    " getRaskusKeskmNurk:" + BHEngine.minuAuto.getRaskusKeskmNurk() +
                    " getfRaskusKese:" + BHEngine.minuAuto.getfRaskusKese() +
                    " NurkPoorde:" + BHEngine.minuAuto.nurkPoorde +
                    " kiirus:" + BHEngine.minuAuto.getKiirus());

        // CAM_LookatX_Running was set to 0 above, so the up vector is +Y.
        GLU.gluLookAt	(	gl,  BHEngine.x + BHEngine.lx  ,  BHEngine.y,  (BHEngine.z + BHEngine.lz )  + BHEngine.CameraKorgus,
                BHEngine.x ,BHEngine.y,BHEngine.z,
                BHEngine. CAM_LookatX_Running,1,0);
        // Move to the car's position
        gl.glTranslatef(pz2,yKorgus,px2);
        
        // Camera offset inside the car
        gl.glTranslatef(ypz2,  0.0f, ypx2);

    }
    
}
