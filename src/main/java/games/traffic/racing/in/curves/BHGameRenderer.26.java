package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private int indeks;
	private BHRuutDynamic klaasZ;
	private TSAknad tee;
	private int soidumusaClock=0;
	private int soidumusaClockMax=400;
	private SFTextures textureLoader;
	private int [] trahvitekstuurid=new int [12];
	int iMinuAutoID=0;
	private float zMax=0;
 
	private int vVoimendi = 1;
	private int vVoimendiMax = 40;
	private int vVoimendiMin = -8;
	private boolean bMagiAsendus=false;
	private Random r=new Random();

	private int iPolitseiCount=0;
	private int iRestarte=0;
	


	/**
	 * GLSurfaceView calls this on the GL thread each time a new GL context is made, and texture
	 * ids from an old context are no longer valid. That is why existing objects are kept behind
	 * null checks, but loadTexture or setTexture still runs on every one of them each time.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		int i;
		int j;
		float fgz;

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glEnable(GL10.GL_BLEND);
		// Blending is additive, so blended objects brighten the pixels behind them instead of
		// covering them. Black parts of a blended texture show as transparent.
		gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glClearColor(0,0,0,1);
		
		
		
		gl.glEnable(3155); 
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearStencil(0); 		
		gl.glDisable(GL10.GL_DITHER);
		
		System.out.println("G112 GameRenderer onSurf created autosid:"+BHEngine.autosid);
		System.out.println("M162 Render alguses KoordsAutod size:"+BHEngine.koordsAutod.p.size());
		setTimeParisAlgus();
		System.out.print("M162 Render Teenihe:");	
		for (int z=0; z<BHEngine.TeeIDsNihe.length;z++) {System.out.print(", "+BHEngine.TeeIDs[z]+" nu:"+BHEngine.TeeIDsNihe[z].angle_rad); }
		System.out.println("]");
		
		
		BHEngine.bUusMang=true;
		System.out.println("G53 uus mang surfaceCreated trueks");
		
		BHEngine.bRidaKinniFillAllowed=true;
		
		
		
		System.out.println("M209 Surface Koords ENNE tee doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
		tee=new TSAknad(BHEngine.context, BHEngine.TEE_FILE_ID[0]);
		BHEngine.bEsimeneMang=true;
		tee.loadTexture(gl, BHEngine.ASFALTpicID[0], BHEngine.context,false);
		tee.setMitmesTex(0);
		tee.setBlend(false);
		System.out.println("M754 hakkame puulehti lugema ");
		if(BHEngine.puulehed==null) {
			BHEngine.puulehed=new BH3DObject[BHEngine.iPuulehedCount];
		}
		System.out.println("M754 puuleht OBJ tekitatud ");
		for(i=0;i<BHEngine.PUU_LEHED_FILE_ID.length;i++)
			{
			// The array is sized by iPuulehedCount but filled up to PUU_LEHED_FILE_ID.length, so
			// the id list must not be longer than the count.
			if(BHEngine.puulehed[i]==null) {
	        	BHEngine.puulehed[i]=new BH3DObject(BHEngine.context, BHEngine.PUU_LEHED_FILE_ID[i]);
	        }
			System.out.println("M754 puuleht:"+i+" loetud:"); 
			BHEngine.puulehed[i].loadTexture(gl, BHEngine.PUULEHEDpicID[i], BHEngine.context,false);
			System.out.println("M754 puulehtpic:"+i+" loetud:"); 
			// Every leaf object is drawn with blending except index 4. With the additive GL_ONE,
			// GL_ONE blend, that one is the only leaf layer that covers what lies behind it.
			if(i!=4) { BHEngine.puulehed[i].setBlend(true); } else {BHEngine.puulehed[i].setBlend(false); }
            BHEngine.puulehed[i].setLightBlend(false);
   	    }
		System.out.println("M754 puulehed loetud:"); 
		
		if(BHEngine.tee==null) {
			// The tee array also takes its size from iPuulehedCount while the loop runs over
			// TEE_RAW_FILE_ID.length, and the same length rule applies.
			BHEngine.tee=new BH3DObject[BHEngine.iPuulehedCount];
		}
		for(i=0;i<BHEngine.TEE_RAW_FILE_ID.length;i++)
		{
			if(BHEngine.tee[i]==null) {
	        	BHEngine.tee[i]=new BH3DObject(BHEngine.context, BHEngine.TEE_RAW_FILE_ID[i]);
	        }
			BHEngine.tee[i].loadTexture(gl, BHEngine.TEEpicID[i], BHEngine.context,false);
			if(i!=4) { BHEngine.tee[i].setBlend(false); } else {BHEngine.tee[i].setBlend(false); }
            BHEngine.tee[i].setLightBlend(false);
   	    }
		BHEngine.iFollow=-1;
		System.out.println("M754 tee loetud:");
		
		
		System.out.println("M209 Surface Koords ENNE MAGE doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
		// Mountains, wheels and the two BHRuut4x4 signs are rebuilt on every surface creation,
		// unlike the null-checked objects around them.
		BHEngine.maed=new BH3DObject[BHEngine.iMagesi];
    	for (i=0;i<BHEngine.maed.length;i++)
    	{
    	    BHEngine.maed[i]=new BH3DObject(BHEngine.context,BHEngine.MAED_OBJ[i]);
    	    BHEngine.maed[i].loadTexture(gl,BHEngine.MAED_PIC[i],BHEngine.context,true);
    	    BHEngine.maed[i].setBlend(true);
    	    BHEngine.maed[i].setLightBlend(false);
    	} 
    	
    	BHEngine.pilv=new BH3DObject(BHEngine.context,BHEngine.PILV_OBJ);
	    BHEngine.pilv.loadTexture(gl,BHEngine.PILV_PIC,BHEngine.context,false);
	    BHEngine.pilv.setBlend(true);
	    BHEngine.pilv.setLightBlend(false);
		System.out.println("M754 Mäed loetud:");
		
		iMinuAutoID=BHEngine.iGaraaziAuto;
		BHEngine.iObjektiOsuti=0;
		BHEngine.iOsutiLiitja=0;
		BHEngine.Distance=0;
		BHEngine.iAarOsuti=0;
	    BHEngine.pluss10=new BHRuut4x4(); 
        BHEngine.pluss10.loadTexture(gl,BHEngine.puss10textuur,BHEngine.context);
        BHEngine.pluss10.setLightBlend(false); 
        BHEngine.pluss10.setBlend(true);  
        
        BHEngine.pluss10R=new BHRuut4x4();
        BHEngine.pluss10R.loadTexture(gl,BHEngine.puss10textuurR,BHEngine.context);
        BHEngine.pluss10R.setLightBlend(false); 
        BHEngine.pluss10R.setBlend(true);
        BHEngine.minuAuto.setCrashed(false,24);
        
        // A stored car count below 4 is replaced by the built-in maximum.
        BHEngine.iAutosidMax=Settingud.GetPrefInt("autosid",BHEngine.context);
        if(BHEngine.iAutosidMax<4) {
        	System.out.println("G112 iAutosidMax<4 :"+BHEngine.iAutosidMax);
        	BHEngine.iAutosidMax=BHEngine.iAutosidMaxHardcoded;
        }
        
        // The upper limit falls back to 4 when it is below 1. The lower limit falls back to -1
        // only when it is exactly 0, and lowperfmin falls back to 6 when it is 0.
        BHEngine.iVoimendiMax=Settingud.GetPrefFloat("voimendimax",BHEngine.context,4f);
        if(BHEngine.iVoimendiMax<1.0f) BHEngine.iVoimendiMax=4f;
        BHEngine.iVoimendiMin=Settingud.GetPrefFloat("voimendimin",BHEngine.context,-1f);
        if(BHEngine.iVoimendiMin==0) BHEngine.iVoimendiMin=-1f;
        BHEngine.autosidLowPerfMin=Settingud.GetPrefInt("lowperfmin",BHEngine.context);
        if(BHEngine.autosidLowPerfMin==0) BHEngine.autosidLowPerfMin=6;

        vVoimendiMax=1;
        vVoimendiMin=1;
        

BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        
        BHEngine.fUpgrader+=BHEngine.fUpgraderSamm;
      
        
    	if (BHEngine.autoVari == null) {
            BHEngine.autoVari = new BHRuutDynamic[1];
            BHEngine.autoVari[0] = new BHRuutDynamic(BHEngine.context,BHEngine.autoVariCol[0]);
        }
    	// Only the first shadow entry exists, whether the array is created here or not.
    	i=0;
            BHEngine.autoVari[i].loadTexture(gl, BHEngine.autoVariPIC[i], BHEngine.context,false);
            BHEngine.autoVari[i].setBlend(true);
            BHEngine.autoVari[i].setLightBlend(false);
        
        // klaasZ lives in this renderer instance, so it is built once per renderer but textured on
        // every surface creation.
        if (klaasZ == null) {
            klaasZ = new BHRuutDynamic(BHEngine.context, BHEngine.klaasZOBJ);
        }
        klaasZ.loadTexture(gl, BHEngine.klaasZPIC, BHEngine.context,false);
        klaasZ.setBlend(true);
        // Integer division starts this clock at 400/3 = 133.
        soidumusaClock=soidumusaClockMax/3;
        
		BHEngine.FSCORE=0;
        
        
        
        
        BHEngine.muru=new TSAknad[11];
		for (i=0;i<BHEngine.muru.length;i++)
	      	{
	        	BHEngine.muru[i]=new TSAknad(BHEngine.context, BHEngine.MURU_FILE_ID[i]);
	            BHEngine.muru[i].loadTexture(gl, BHEngine.MURUpicID[i], BHEngine.context);
	            BHEngine.muru[i].setBlend(false);
	      	}
		System.out.println("M754 Muru loetud:");
        
		if(BHEngine.autogr==null) { BHEngine.autogr=new BH3DObject[BHEngine.iAutoTyype+1]; }
   		for (i=0;i<BHEngine.autogr.length;i++)
    	{
    		if (BHEngine.autogr[i]==null)
	          {
				BHEngine.autogr[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.focusVert[i]);
    	      }
    	    BHEngine.autogr[i].loadTexture(gl,BHEngine.autokerePIC[i],BHEngine.context,true);
    	} 
   		
   		if(BHEngine.autotagaosa==null) { BHEngine.autotagaosa=new BH3DObject[BHEngine.autogr.length]; }
    	// These loops start at 1, so slot 0 of autotagaosa, autoesiosa and autoseest stays null.
    	// Callers must not draw car type 0 through these arrays.
    	for (i=1;i<BHEngine.autogr.length;i++) {
    		if (BHEngine.autotagaosa[i]==null)
    		{
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 tagaosa write :"+BHEngine.autonimi[i]+"tagaosapk");
    				BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i], "/focus1",BHEngine.autonimi[i]+"tagaosapk");
    			} else {
    				// Type 9 is read from the plain resource id, and every other type from the
    				// packed "foc." variant. TEST value 765 uses the constructor that takes a
    				// "/focus1" path and a name suffix instead.
    				if (i!=9) {
    					System.out.println("L11 tagaosa pakitult lugemine :"+BHEngine.context.getResources().getResourceName(BHEngine.autotagapk[i]));
    					BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autotagapk[i]);
    				} else {
    					BHEngine.autotagaosa[i]=new BH3DObject(BHEngine.context,BHEngine.autotagaosaID[i]);
    				}
    			}
            }
    		
            // The rear parts borrow the texture of the body in autogr[i]. The autogr loop above
            // has to run first, or they would pick up a texture id that is stale or unset.
            BHEngine.autotagaosa[i].setTexture(BHEngine.autogr[i].getTexture());
    	} 
        
        
    	if(BHEngine.autoesiosa==null) { BHEngine.autoesiosa=new BH3DObject[BHEngine.autogr.length]; }
    	if(BHEngine.autoseest==null) { BHEngine.autoseest=new BH3DObject[BHEngine.autogr.length]; }
    	for (i=1;i<BHEngine.autogr.length;i++)
    	{
    		if (BHEngine.autoseest[i]==null)
	          {
    			BHEngine.autoseest[i]=new BH3DObject(BHEngine.context,BHEngine.autoseestOBJ[i]);
    	      }
			BHEngine.autoseest[i].loadTexture(gl,BHEngine.autoseestPIC[i],BHEngine.context,false);
    		
    		if (BHEngine.autoesiosa[i]==null)
	          {
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 loeb kirjutab pakitult esiosa "+BHEngine.autonimi[i]+" file:"+BHEngine.context.getResources().getResourceEntryName(BHEngine.autoesiosaID[i]));
    				BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosaID[i], "/focus1", BHEngine.autonimi[i]+"esiosa");
    			} else {
    				if (i!=9) {
    					System.out.println("L11 loeb pakitult esiosa "+BHEngine.autonimi[i]);
    					BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeespk[i]);
    				} else {
    					System.out.println("L11 loeb lahtiselt esiosa "+BHEngine.autonimi[i]);
    					BHEngine.autoesiosa[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosaID[i]);
    				}
    			}
    			
	          }
        	BHEngine.autoesiosa[i].setTexture(BHEngine.autogr[i].getTexture());
    		
    	}
        // The four front-part arrays are always allocated together and sized by
        // autoesiosavID.length. The loop below runs over autoeeseraldib.length, so autoeeseraldib
        // must be no longer than autoesiosavID or than autogr.
        if(BHEngine.autoesiosav==null) { 
        	System.out.println("L98 esiosade mälueraldus");
        	BHEngine.autoesiosav=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosap=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosavsodi=new BH3DObject[BHEngine.autoesiosavID.length];
        	BHEngine.autoesiosapsodi=new BH3DObject[BHEngine.autoesiosavID.length];
        }
        System.out.println("L11 esiosade lugemine");
        
    	for (i=0;i<BHEngine.autoeeseraldib.length;i++) {
    		// Only entries flagged in autoeeseraldib get the separate left, right and "sodi" front
    		// parts. Slots that are not flagged stay null.
    		if(BHEngine.autoeeseraldib[i]){
    			if (BHEngine.TEST==765) {
    				System.out.println("L11 write esiosa:i="+i);
        			BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavID[i], "/focus1", BHEngine.autonimi[i]+"esiv");
        			BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapID[i], "/focus1", BHEngine.autonimi[i]+"esip");
            		BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavsodiID[i], "/focus1", BHEngine.autonimi[i]+"evsodi");
            		BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapsodiID[i], "/focus1", BHEngine.autonimi[i]+"epsodi");
        		} else if (BHEngine.TEST!=764)  {
        			System.out.println("L11 loeb pakkitult esiosa:i="+i);
		    		BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesvasakpk[i]) ;
        	    	BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesparempk[i]) ;
                    BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesvasaksodipk[i]) ;
                	BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,"foc.",BHEngine.autoeesparemsodipk[i]) ;
        		} else {
        			System.out.println("L11 loeb tavaliselt esiosa:i="+i);
        			BHEngine.autoesiosav[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavID[i]);
            		BHEngine.autoesiosap[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapID[i]);
                	BHEngine.autoesiosavsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosavsodiID[i]);
                	BHEngine.autoesiosapsodi[i]=new BH3DObject(BHEngine.context,BHEngine.autoesiosapsodiID[i]);
        		}
            	System.out.println("L11 loeti:"+i+" esiosad");
            	BHEngine.autoesiosav[i].setTexture(BHEngine.autogr[i].getTexture());
            	BHEngine.autoesiosap[i].setTexture(BHEngine.autogr[i].getTexture());
            	
            	BHEngine.autoesiosavsodi[i].setTexture(BHEngine.autogr[i].getTexture());
            	BHEngine.autoesiosapsodi[i].setTexture(BHEngine.autogr[i].getTexture());
            	
            }
    		
        }
        
    	if(BHEngine.pidurituled==null) { BHEngine.pidurituled=new BH3DObject[8]; }
    	for (i=0;i<BHEngine.pidurituled.length;i++)	{
    		if (BHEngine.pidurituled[i]==null)
	        {
    			BHEngine.pidurituled[i]=new BH3DObject(BHEngine.context,BHEngine.autopidurituledOBJ[i]);
    			System.out.println("F21 pidurituli loetud:"+i);
        	}
    		// Slots 0 and 7 load their own texture, and slots 1..6 reuse slot 0's id. That reuse
    		// depends on the loop reaching index 0 first.
    		if(i==0 || i==7) { BHEngine.pidurituled[i].loadTexture(gl,BHEngine.autopidurituledPIC[i], BHEngine.context,false); 
    		} else {
    			BHEngine.pidurituled[i].setTexture(BHEngine.pidurituled[0].getTexture());
    		}
    		BHEngine.pidurituled[i].setBlend(true);
    		BHEngine.pidurituled[i].setLightBlend(true);
    	} 
    	
    	if(BHEngine.suundVasak==null) { BHEngine.suundVasak=new BH3DObject[9]; }
    	// Slot 0 is never filled. Slot 1 loads suunakasPIC[0], slots 2..7 share slot 1's texture,
    	// and slot 8 loads suunakasPIC[1]. Slot 1 must come before 2..7 in the loop.
    	for (i=0;i<BHEngine.suundVasak.length;i++)	{
    		if (i>0) {
	    		if (BHEngine.suundVasak[i]==null) {
	    			BHEngine.suundVasak[i]=new BH3DObject(BHEngine.context,BHEngine.autosuunakasLeft[i]);
	        	}
	    		if(i==1) { BHEngine.suundVasak[i].loadTexture(gl,BHEngine.suunakasPIC[0], BHEngine.context,false); 
	    		} else {
	    			if (i!=8) {BHEngine.suundVasak[i].setTexture(BHEngine.suundVasak[1].getTexture());}
	    				else {
	    					BHEngine.suundVasak[i].loadTexture(gl,BHEngine.suunakasPIC[1],BHEngine.context,false);
	    					System.out.println("F21 loeti suunakas:"+i);
	    				}
	    		}
	    		BHEngine.suundVasak[i].setBlend(true);
	    		BHEngine.suundVasak[i].setLightBlend(true);
    		}
    	}
    	// Right indicators only borrow textures from suundVasak, so this loop must stay after the
    	// left one. Slot 1 takes suundVasak[5]'s texture, which is the same id as suundVasak[1]'s,
    	// and slot 8 takes the separate second indicator texture.
    	if(BHEngine.suundParem==null) { BHEngine.suundParem=new BH3DObject[9]; }
    	for (i=0;i<BHEngine.suundParem.length;i++)	{
    		if (i>0) {
	    		if (BHEngine.suundParem[i]==null)
	    		{
	        		BHEngine.suundParem[i]=new BH3DObject(BHEngine.context,BHEngine.autosuunakasParem[i]);
	        	}
	    		if (i==1) {BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture()); }
	    		else { if (i!=8) { BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[1].getTexture());  }
	    			  else BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[i].getTexture());
	    		}
	    		BHEngine.suundParem[i].setBlend(true);
	    		BHEngine.suundParem[i].setLightBlend(true);
    		}
    	}   		
    	
    	if(BHEngine.esituled==null) { BHEngine.esituled=new BH3DObject[8]; }
    	for (i=0;i<BHEngine.esituled.length;i++)	{
    		if (BHEngine.esituled[i]==null) {
    			BHEngine.esituled[i]=new BH3DObject(BHEngine.context,BHEngine.autoESITULEDID[i]);
        	}
    		// Only slot 0 loads a picture, and the other headlights reuse its texture id.
    		if(i==0) { BHEngine.esituled[i].loadTexture(gl,BHEngine.autodESITULEDPIC, BHEngine.context,false); 
    		} else {
    			BHEngine.esituled[i].setTexture(BHEngine.esituled[0].getTexture());
    		}
    		BHEngine.esituled[i].setBlend(true);
    		BHEngine.esituled[i].setLightBlend(true);
    	}    
    	
    	
        
        
    	System.out.println("M754 auto tuled loetud:");
    	BHEngine.DistanceSammAutosid=BHEngine.fAutodeLisandumiseSamm;
    	// The three distance markers are spaced dzPikkus = 40 apart, from 120 down to 40.
    	// dzKirjeid follows the array length.
    	BHEngine.dz[0]=120f;
    	BHEngine.dz[1]=80f;
    	BHEngine.dz[2]=40f;
    	BHEngine.dzPikkus=40f;
    	BHEngine.dzMaxI=0;
    	BHEngine.bUusMang=true;
    	System.out.println("G53 uus mang surfaceCreated trueks teist korda");
    	
    	BHEngine.proovx=0; BHEngine.proovz=0;BHEngine.proovy=1.5f;BHEngine.fUdususAjutine=0;
    	BHEngine.minuAuto.bCrashedBetooni=false;
    	BHEngine.fVasakuKaameraDX=0;BHEngine.bVasakKaamera=false;
        BHEngine.kaamera_dz_tunnel=-1.9f;    
        BHEngine.kaamera_dy_tunnel=0f;
        BHEngine.kaamera_korgus_tunnel=1.5f;
        BHEngine.kaamera_korgus=BHEngine.kaamera_korgus_tunnel;
        BHEngine.dzDistance=90;
        BHEngine.AutodXKylgSamm=0;
    	BHEngine.dzKirjeid=BHEngine.dz.length;
    	
    	BHEngine.autoratas=new BH3DObject[4];
		for (i=0;i<4;i++)
    	{
    		BHEngine.autoratas[i]=new BH3DObject(BHEngine.context,BHEngine.autoratasOBJ[i]);
    	}
		
		// Wheel textures are loaded in a second pass, after all four wheel objects have been
		// built.
		for (i=0;i<4;i++)
    	{
    		BHEngine.autoratas[i].loadTexture(gl,BHEngine.autoratasPIC[i],BHEngine.context,false); 
    	}

		
		// The car array is created only once, with 80 slots in TESTPEALTVAADENORM mode and 21 in
		// TESTNORMAL mode. In any other mode it gets iAutosidMax slots, and a later change to the
		// stored count does not resize it.
		if (BHEngine.autod==null) {
			if(BHEngine.TEST==BHEngine.TESTPEALTVAADENORM) {
				BHEngine.autod=new Auto[80];
			} else {
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {
					BHEngine.autod=new Auto[21];
				} else {
					BHEngine.autod=new Auto[BHEngine.iAutosidMax];
				}
			}
			System.out.println("M7170 autosid="+BHEngine.iAutosidMax);
		}
        BHEngine.autosid=BHEngine.autod.length;
        BHEngine.autosidPraegu=BHEngine.autosidKohe;
        BHEngine.distanceNext=BHEngine.iAlgDistanceautodeta;
        BHEngine.dzUdusus=BHEngine.dzUdususMin;
        BHEngine.autosid=BHEngine.autod.length-1;
        BHEngine.autosid=BHEngine.iAutosidMax;
        System.out.println("M7170 SurfaCreated iAutosidMax:"+BHEngine.iAutosidMax);
        System.out.println("M7170 SurfaCreated autosid:"+BHEngine.autosid);
        
        
        if ((BHEngine.TEST==BHEngine.TESTPEALTVAADENORM)||(BHEngine.TEST==BHEngine.TESTNORMAL)) {
	        BHEngine.AutodeVisibilityKaugus=300f;
	        vVoimendi=vVoimendiMax;
        }
        
	        // Every car is numbered, given a new type and marked crashed at the start. Only the
	        // first autosidPraegu cars are brought back onto the road in the next loop.
	        for (i=0;i<BHEngine.autosid;i++)
		    {
	        	if (BHEngine.autod[i]==null) {
	        		BHEngine.autod[i]=new Auto(BHEngine.AutodeVisibilityKaugus);
	        		BHEngine.autod[i].doSetJalitusMaxKiirusKoef(BHEngine.fMaxJalitusKiiruskoef);
	        	}
	        	BHEngine.autod[i].ID=i;
	        	BHEngine.autod[i].setMaxAutoTyype(BHEngine.iAutoTyype+1);
	        	BHEngine.autod[i].setAutoID(BHEngine.autod[i].getNewAutoID(0));
	        	BHEngine.autod[i].setKiirusKoef(1.8f);
	        	
	        	BHEngine.autod[i].setCrashed(true,25);
	        	BHEngine.autod[i].setSelgitus(" crash Algus");
		    }
	        System.out.println("M7170 SurfaCreated siin 1 ");
	        BHEngine.Distance=0;BHEngine.AutoKiirus=0;BHEngine.AutoY=0.1f;

	        for (i=0;i<BHEngine.autosidPraegu;i++)
		    {
	        	System.out.println("M7170 SurfaCreated siin 2 i:"+i);
	        	// The first three cars drive with direction 0 as non-oncoming traffic. Every later
	        	// car gets direction 1 and is marked as oncoming.
	        	if (i<3) {
	        		BHEngine.autod[i].setSuund( 0,33);
	        		BHEngine.autod[i].doSetVastuTulija(false);
	        	}  else {BHEngine.autod[i].setSuund( 1,34);
	        			BHEngine.autod[i].doSetVastuTulija(true);
	        	}
	        	BHEngine.autod[i].setEsituledSisse(false);
	        	zMax=getMaxZ(BHEngine.autod[i].getSuund());
	        			iRestarte++;
	        		BHEngine.autod[i].restart ( zMax,  BHEngine.minuAuto.get_Kiirus()  ,
	        										BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid(), 53, indeks, BHEngine.iAutosID);
	        	iPolitseiCount=getPolleriteCount();
	        	// Each restart receives the iAutosID value left by the previous car, so the cars
	        	// must be restarted in index order.
	        	BHEngine.iAutosID=BHEngine.autod[i].getIAutosID();
	        	System.out.println("M209 SurfaCreated siin 2.1 i:"+i);
	        	if (BHEngine.koordsAutod==null) { System.out.println("M209 NULL on Koordsautod"); }
	        	if (BHEngine.koordsAutod.p==null) { System.out.println("M209 NULL on Koordsautod.p"); }
	        	
	        	
	        	
	        	
	        	System.out.println("M209 SurfaCreated siin 2.2 i:"+i);
				BHEngine.koordsAutod.p.size();
				System.out.println("M209 Surface koordAutod len="+BHEngine.koordsAutod.p.size());
				System.out.println("M209 Surface Koords enne doInitSattellitesit p size:"+BHEngine.koordsAutod.p.size());
				System.out.println("M209 Surface doInitSatellites tehtud");
				BHEngine.autod[i].getSuund();
				System.out.print("M209 surfa init i="+i);
				System.out.println("M121 uus auto init hoopis siit auto "+i+" suund"+BHEngine.autod[i].getSuund()+" z="+BHEngine.autod[i].get_Z()+" sat:"+BHEngine.autod[i].getCurrentSat());
		    }
	        System.out.print("M209 surface tsükli järel");
        BHEngine.DistanceMaastikNext=BHEngine.Distance+BHEngine.DistanceMaastikNextSamm;
        BHEngine.iPuud=0;
        BHEngine.minuAuto.setReset();
        
        BHEngine.minuAuto.doSetMinPoorded(0);
        for (i=0;i<BHEngine.dzPuuID.length;i++) { BHEngine.dzPuuID[i]=0; }
        
        
    	if(BHEngine.crashtaevas==null) {
    		BHEngine.crashtaevas=new BH3DObject(BHEngine.context,BHEngine.crashTaevasObj);
    	}
   	    // The crash sky uses the iTaevasSky value already present at this point. That value is set
   	    // again further down in this method.
   	    BHEngine.crashtaevas.loadTexture(gl,BHEngine.taevasPIC[BHEngine.iTaevasSky],BHEngine.context,false);
   	    BHEngine.crashtaevas.setBlend(false);
   	    BHEngine.crashtaevas.setLightBlend(false);
        System.out.println("M754 taevas loetud:");
      
      
    	if(BHEngine.teepiire==null) {
        	BHEngine.teepiire=new BH3DObject(BHEngine.context,BHEngine.teepiire_OBJ);
        }
		BHEngine.teepiire.loadTexture(gl,BHEngine.teepiire_PICID,BHEngine.context,true);
			
    	if(BHEngine.postikad==null) {
        	BHEngine.postikad=new BH3DObject(BHEngine.context,BHEngine.postikas_OBJ);
        }
		BHEngine.postikad.loadTexture(gl,BHEngine.postikas_PICID,BHEngine.context,true);
		BHEngine.postikad.setBlend(true); 
	    BHEngine.postikad.setLightBlend(false);
		
    	if(BHEngine.liiklusraam==null) {
        	BHEngine.liiklusraam=new BH3DObject(BHEngine.context,BHEngine.liikluspost_OBJ);
        }
		BHEngine.liiklusraam.loadTexture(gl,BHEngine.liikluspost_PICID,BHEngine.context,true);
		BHEngine.liiklusraam.setBlend(true); 
	    BHEngine.liiklusraam.setLightBlend(false);
	    if(BHEngine.kiiruspiirang==null) { BHEngine.kiiruspiirang=new BH3DObject[5]; }
    	for (i=0;i<BHEngine.kiiruspiirang.length;i++)	{
    		if (BHEngine.kiiruspiirang[i]==null) {
    			BHEngine.kiiruspiirang[i]=new BH3DObject(BHEngine.context, BHEngine.kiiruspiirang_OBJ);
        	}
    		BHEngine.kiiruspiirang[i].loadTexture(gl,BHEngine.kiiruspiirang_PICID[i],BHEngine.context,true);
    		BHEngine.kiiruspiirang[i].setLightBlend(false);
    		BHEngine.kiiruspiirang[i].setBlend(true);
    	}
    	
    	if(textureLoader==null) {
    		textureLoader=new SFTextures(gl,13);
        }
    	// Later lookups at 600, 628, 678 and 681 read several slots from the array that the last
    	// call returns. All of these loads must therefore finish before any of those setTexture
    	// calls.
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv500SPEEDPIC,BHEngine.context,tekstuurid.trahv500.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000SPEEDPIC,BHEngine.context,tekstuurid.trahv1000.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000TUNNELPIC,BHEngine.context,tekstuurid.trahvtunnel.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv1000DISTANCEPIC,BHEngine.context,tekstuurid.trahvdistance.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.vilkurhaloPICBLUE,BHEngine.context,tekstuurid.haloBLUE.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.vilkurhaloPICRED,BHEngine.context,tekstuurid.haloRED.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.BMW,BHEngine.context,tekstuurid.bmw.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.BMWPOL,BHEngine.context,tekstuurid.bmwpol.getValue()+1);
    	trahvitekstuurid=textureLoader.loadTexture(gl,BHEngine.trahv500DRIFTPIC,BHEngine.context,tekstuurid.trahvdrift.getValue()+1);
		System.out.println("M754 trahvid loetud:");
		

		if (BHEngine.rool==null) {
			BHEngine.rool=new BHRuutDynamic[10];
		}
		
		for(i=0;i<BHEngine.rool.length;i++)
    	{
			if(BHEngine.rool[i]==null) {
				BHEngine.rool[i]=new BHRuutDynamic(BHEngine.context, BHEngine.autoRool[i]);
        	}
    		BHEngine.rool[i].loadTexture(gl,BHEngine.autoRoolPIC[i], BHEngine.context,false);
    		BHEngine.rool[i].setBlend(true);
    		BHEngine.rool[i].setLightBlend(false);
    	}
    	BHEngine.spidokate.loadTexture(gl,BHEngine.spidoKatePIC, BHEngine.context,false);
		BHEngine.spidokate.setBlend(true);
		BHEngine.spidokate.setLightBlend(false);
		

		if(BHEngine.spidoosuti==null) { BHEngine.spidoosuti=new BHRuutDynamic[10]; }
		if(BHEngine.suunakas==null) { BHEngine.suunakas=new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti); }
		BHEngine.suunakas.loadTexture(gl,BHEngine.suunakasSisePIC, BHEngine.context,false);
		BHEngine.suunakas.setBlend(true);
		BHEngine.suunakas.setLightBlend(true);
    	// Only slots 5..9 are built, and slots 0..4 stay null. Slots 6 and 7 use the second needle
    	// picture, and the rest use the first.
    	for(i=5;i<BHEngine.spidoosuti.length;i++)
    	{
			if(BHEngine.spidoosuti[i]==null) {
				BHEngine.spidoosuti[i]=new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti);
        	}
			if(i!=6 && i!=7) {
				BHEngine.spidoosuti[i].loadTexture(gl,BHEngine.spidoOsutiPIC[0], BHEngine.context,false);
			} else {
				BHEngine.spidoosuti[i].loadTexture(gl,BHEngine.spidoOsutiPIC[1], BHEngine.context,false);
			}
    		BHEngine.spidoosuti[i].setBlend(true);
    		BHEngine.spidoosuti[i].setLightBlend(true);
    	}

    	if(BHEngine.dollarikott==null) {
    		BHEngine.dollarikott=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.dollarikott.loadTexture(gl,BHEngine.dollarikott_PICID,BHEngine.context,true);
    	BHEngine.dollarikott.setBlend(true);
    	BHEngine.dollarikott.setLightBlend(false);

    	if(BHEngine.dollariring==null) {
    		BHEngine.dollariring=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.dollariring.loadTexture(gl,BHEngine.dollariring_PICID,BHEngine.context,true);
    	BHEngine.dollariring.setBlend(true);
    	BHEngine.dollariring.setLightBlend(true);

    	if(BHEngine.d500==null) {
    		BHEngine.d500=new BH3DObject(BHEngine.context,BHEngine.dollarikott_OBJ);
    	}
    	BHEngine.d500.loadTexture(gl,BHEngine.dollar500_PIC,BHEngine.context,false);
    	BHEngine.d500.setBlend(true);
    	BHEngine.d500.setLightBlend(false);

    	if(BHEngine.trahv500==null) {
    		BHEngine.trahv500=new BH3DObject(BHEngine.context,BHEngine.trahv500_OBJ);
    	}
    	BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
    	BHEngine.trahv500.setBlend(false);
    	BHEngine.trahv500.setLightBlend(false);

    	if(BHEngine.vilkurid==null) {
    		BHEngine.vilkurid=new BH3DObject(BHEngine.context,BHEngine.vilkurid_OBJ);
    	}
    	BHEngine.vilkurid.loadTexture(gl,BHEngine.vilkuridPIC,BHEngine.context,false);
    	BHEngine.vilkurid.setBlend(false);
    	BHEngine.vilkurid.setLightBlend(false);

    	if(BHEngine.vilkuridparem==null) {
    		BHEngine.vilkuridparem=new BH3DObject(BHEngine.context,BHEngine.vilkuridparem_OBJ);
    	}
    	BHEngine.vilkuridparem.loadTexture(gl,BHEngine.vilkuridparemPIC,BHEngine.context,false);
    	BHEngine.vilkuridparem.setBlend(true);
    	BHEngine.vilkuridparem.setLightBlend(true);

    	if(BHEngine.vilkuridvasak==null) {
    		BHEngine.vilkuridvasak=new BH3DObject(BHEngine.context,BHEngine.vilkuridvasak_OBJ);
    	}
    	BHEngine.vilkuridvasak.loadTexture(gl,BHEngine.vilkuridvasakPIC,BHEngine.context,false);
    	BHEngine.vilkuridvasak.setBlend(true);
    	BHEngine.vilkuridvasak.setLightBlend(true);

    	if(BHEngine.vilkurhalo==null) {
    		BHEngine.vilkurhalo=new BH3DObject(BHEngine.context,BHEngine.vilkurhalo_OBJ);
    	}
    	BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
    	BHEngine.vilkurhalo.setBlend(true);
    	BHEngine.vilkurhalo.setLightBlend(true);

    	if(BHEngine.pollerkasi==null) {
    		BHEngine.pollerkasi=new BH3DObject(BHEngine.context,BHEngine.vilkurhalo_OBJ);
    	}
    	BHEngine.pollerkasi.loadTexture(gl,BHEngine.pollerkasiPIC,BHEngine.context,false);
    	BHEngine.pollerkasi.setBlend(true);
    	BHEngine.pollerkasi.setLightBlend(false);

    	if(BHEngine.write==null) {
    		BHEngine.write=new BHScreen();
    	}
    	BHEngine.write.loadTexture(gl,BHEngine.WRITE_FONT1,BHEngine.context);

    	if(BHEngine.maastik==null) {
    		BHEngine.maastik=new BHRuut();
    	}
    	BHEngine.maastik.loadTexture(gl,BHEngine.MAASTIK_TEXTUUR_ID,BHEngine.context,false);
    	BHEngine.maastik.setCoords(-4f,4f,0f,0f,-4f,4f);
    	BHEngine.maastik.setBlend(false);
    	System.out.println("M754 maastik loetud:");

    	if(BHEngine.klaas==null) { BHEngine.klaas=new BH3DObject[9]; }
    	// Only slots 5..8 of the glass array are built and textured. Slots 0..4 stay null.
    	for (i=5;i<BHEngine.klaas.length;i++) {
    		if (BHEngine.klaas[i]==null) {
    			BHEngine.klaas[i]=new BH3DObject(BHEngine.context,BHEngine.klaas_OBJ[i]);
    		}
    		BHEngine.klaas[i].loadTexture(gl,BHEngine.klaas_PIC[0],BHEngine.context,true);
    		BHEngine.klaas[i].setBlend(true);
    		BHEngine.klaas[i].setLightBlend(false);
    	}

    	BHEngine.iTaevasSkyMax=BHEngine.taevasPIC.length-1;
    	// The sky array has one entry per sky picture, because iTaevasSkyMax is the last valid
    	// index of taevasPIC.
    	if(BHEngine.taevas==null) { BHEngine.taevas=new BHRuutDynamic[BHEngine.iTaevasSkyMax+1]; }
    	for (i=0;i<BHEngine.taevas.length;i++) {
    		if (BHEngine.taevas[i]==null) {
    			BHEngine.taevas[i]=new BHRuutDynamic(BHEngine.context,BHEngine.taevascol);
    		}
    		BHEngine.taevas[i].loadTexture(gl,BHEngine.taevasPIC[i],BHEngine.context,false);
    		BHEngine.taevas[i].setBlend(false);
    	}
    	if(BHEngine.iTaevasSky>BHEngine.iTaevasSkyMax) BHEngine.iTaevasSky=0;
    	BHEngine.iTaevasSky++;
    	BHEngine.iTaevasSky=r.nextInt(7);
    	BHEngine.koordsAutod.doCreateHoivatudMemory();

        // Car type 7 uses the plain texture when it is the player's garage car, and the police
        // texture otherwise. autogr must therefore hold at least 8 entries.
        if(BHEngine.iGaraaziAuto==7) {
                
            BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmw.getValue()]);  
            System.out.println("K441 valge bemari");
        } else {
            BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]); 
            System.out.println("K441 politsei bemari");
        }   		
    	// The print starts at index 1.
    	for (i=1;i<trahvitekstuurid.length;i++) {
    		System.out.println("M72 tekstuur "+ i + ". ="+trahvitekstuurid[i]); 
		}
		System.out.println("M754 autogr tekstuur loetud:");

        
		BHEngine.lx=0;BHEngine.lz=-1;
		if(BHEngine.TEST==BHEngine.TESTADDCASH) BHEngine.dzUdususMax=0;
		BHEngine.ClockAlgus=0;
		BHEngine.ClockAlgus=BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid=BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus=0;
		BHEngine.bAlgus=true;
		BHEngine.bGaraazJookseb=false;
		BHEngine.ClockStatusTagurpidi=BHEngine.ClockAlgusSekundidMax;
		if(BHEngine.iGaraaziAuto==0) BHEngine.iGaraaziAuto=5;
		// Only garage cars 5 to 8 pick an engine sound here. Any other id keeps whatever sound id
		// was already set.
		if(BHEngine.iGaraaziAuto==7) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_BMW_ID; }
		if(BHEngine.iGaraaziAuto==6) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_FOCUS_ID; }
		if(BHEngine.iGaraaziAuto==5) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_ELEKTRO_ID; }
		if(BHEngine.iGaraaziAuto==8) { BHEngine.HELI_KOPTERMOOTOR_ID=BHEngine.HELI_MOOTOR_YARIS_ID; }
        BHEngine.iDefaultAuto=BHEngine.iGaraaziAuto;
        BHEngine.AutoX=BHEngine.AlgAutoX;
        BHEngine.minuAuto.setX(BHEngine.AutoX);
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);
        BHEngine.bUusMang=true;
    	System.out.println("G53 uus mang surfaceCreated trueks jälle");
    		
    		
        if(BHEngine.bdebugModeOn) {
    		System.out.println("MK410 algus");
    		for(j=0;j<(BHEngine.MaedZ.length);j++) {    			
    			
    			i=BHEngine.MaedZJarjek[j];
        		fgz=BHEngine.GlobalXZ.Z+BHEngine.MaedZ[i];
        		System.out.println("MK410 j."+j+" i="+i+" fgz="+fgz+" Glz="+BHEngine.GlobalXZ.Z+" MaedZ[i]="+BHEngine.MaedZ[i]);
	    		// This debug pass lists only mountains whose world z lies strictly between -50 and
	    		// 1900. Replacement is reported only for indices 7 and 8.
	    		if ( fgz<1900 && fgz>-50) {
	    			
			    	if(BHEngine.iMAgiIDAsendus[i]!=-1 && (i==7 || i==8)) {
		    			if(bMagiAsendus && BHEngine.iMAgiIDAsendus[i]!=0) {
		    				System.out.println("MK410 Draw:asendus: j."+j+" i="+i+" MaedZ[i]="+BHEngine.MaedZ[i]+" iMagiasendus="+BHEngine.iMAgiIDAsendus[i]);
				    	} else {
		    				System.out.println("MK410 Draw else: j."+j+" i="+i+" MaedZ[i]="+BHEngine.MaedZ[i]);
				    	}
			    	}
	    		}
    		}
    	}
	}

    private void cpuTest() {
    	for (long i=1;i<10000000;i++)
		{
    		;
		}		
	}

    private void doLisaSkood(int iJointID) {
    }

	/**
	 * Both collision formulas conserve momentum, since m1*v1' + m2*v2' always equals m1*v1 +
	 * m2*v2, and they leave a relative speed of 0.2 times the speed before impact. With v1=10,
	 * m1=1, v2=0 and m2=1 this car ends at (10 + (0-10)*1*0.2)/2 = 4.
	 */
	private float getCarSpeedAfterCollision(float fkiiruse1,
			float fautomass1, float fkiiruse2, float fautomass2) {
		return ((fkiiruse1*fautomass1+fkiiruse2*fautomass2)+(fkiiruse2- fkiiruse1)*fautomass2*0.200f)/(fautomass1+fautomass2);
	}
	
	/**
	 * This is the mirror of the formula above for the other car. With the same inputs it gives (10
	 * + (10-0)*1*0.2)/2 = 6, so the cars separate at 6-4 = 2, which is 0.2 of the closing speed of
	 * 10.
	 */
	private float getCarTeiseSpeedAfterCollision(float fkiiruse1,
			float fautomass1, float fkiiruse2, float fautomass2) {
		return ((fkiiruse1*fautomass1+fkiiruse2*fautomass2)+(fkiiruse1- fkiiruse2)*fautomass1*0.200f)/(fautomass1+fautomass2);
	}

	private void getInfoAutodel(String string) {
	}

	/**
	 * The limit applies only while the speed is below 3. At 3 or faster this returns 0.
	 */
	private int getKiirusPiirang(float fautokiirus, int i_kPiirang) {
		if (fautokiirus<3f) { return i_kPiirang ; }
		 else { return 0; }
	}

	// Brings an angle outside one full turn back by one turn
	private float getRadianTaandatud(float fRadian) {
		if (fRadian<-6.2833185f) return fRadian+6.2833185f;
		if (fRadian>6.2833185f) return fRadian-6.2833185f;
		return fRadian;
	}

	/**
	 * The result is ten times the sum, clamped to the range 0.5..2. For example, 0.05 and 0.02
	 * give 0.7, and any sum of 0.2 or more gives 2.
	 */
	private float getRateBySpeedDiff(float dshifted, float fKiirus) {
		float x=dshifted*10+fKiirus*10;
		if(x>2) x=2;
		if(x<0.5f) x=0.5f;
		return x;
	}

	/**
	 * The result is positive when the police value is the larger one.
	 */
	private float getVahePolitseiMinuAuto(float fPolitsei, float fMinuAuto) {
		return fPolitsei-fMinuAuto;
	}

	private void infoAutod(String string, int el, int em) {
	}

	private void infoAutol(String string, int el) {
	}

	private void infoKaugusSattidest() {
	}

	private void infoTeepiirdeKohta() {
	}

	private void infoVahe(int minuAuto, float X2, float X) {
	}

	/**
	 * Returns a single character so flags stay compact in log lines.
	 */
	private String sRV(boolean b) {
		if(b) {
			return "1";
		} else {
			return "0";
		}
	}

	private void setTsyklid() {
	}

	public void doInfoAutod(String string) {
	}
}
