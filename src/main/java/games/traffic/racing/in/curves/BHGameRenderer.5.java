package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer  {
	
    private boolean bOhukadPeale = false; //kas tahad, et veel ohutuli peal oleks 
    private boolean bVilgub=false ; //kas vilgub
    private int[] trahvitekstuurid = new int[12];
    int itekst=1;

	
	
	
	private void doUpdateKylglibisemine() 
	{
	    // Sideways slip grows with both sideways step and speed. For example, step 0.05 at speed
	    // 0.08 gives 0.04, which is over 0.02, so the car slows and the skid sound is requested.
	    float fLibisemine = Math.abs(BHEngine.AutoXSamm) * BHEngine.AutoKiirus * 10f ;
	    if(fLibisemine > 0.02f && BHEngine.AutoKiirus>0.06) 
	    {
	        BHEngine.minuAuto.doHoogLangeb(true);
	         System.out.println("L97 speed reduced:"+fLibisemine + " kiirus:"+BHEngine.AutoKiirus);
	         if(BHEngine.TEST == 753)
	         {
	             if(BHEngine.minuAuto.iLibisebCount == 0)
	             BHEngine.minuAuto.setLibisemineSisse(BHEngine.AutoXSamm);
	         }
	         
	         if( BHEngine.minuAuto.iBlokkHeliStatus==0)
	        {
	            BHEngine.minuAuto.iBlokkHeliStatus = 1;//ajame peale
                System.out.println("L95 piduri status 1-k");
	         }
	        
	        
	        
	    } 
	    else 
	    if(  BHEngine.minuAuto.iBlokkHeliStatus==2 )
	    { //jälle maha lülitamiseks 
	         // While the sound plays it stops once slip is under 0.02 with the brake released.
	         // With the brake held it keeps playing until speed falls under 0.03.
	         if ( (fLibisemine< 0.02f && !BHEngine.nuppPidurAll )  )
	         {
	             BHEngine.minuAuto.iBlokkHeliStatus = 3;
	             
	         }else
	         { 
	            if(BHEngine.AutoKiirus < 0.03f ){
	              BHEngine.minuAuto.iBlokkHeliStatus=3;  //maha kui aeglaseks läks
	              if(BHEngine.TEST == 753)  
	              {
	                  BHEngine.minuAuto.doJarellibisemine();
	                  System.out.println("L93 libisemine maha sest maha sest alla 30-ne");
	              }

	            }
	         }
	            
	    }

	     

	    // Skid-sound states: 0 off, 1 start requested, 2 playing, 3 stop requested. A 1 or 3 set
	    // earlier in this call is handled before it returns, so 1 ends as 2 and 3 ends as 0.
	    if(BHEngine.minuAuto.iBlokkHeliStatus==1)
	    {
	        setRestartKetsiHaaledHPU();
	        BHEngine.minuAuto.iBlokkHeliStatus = 2;//peale
	        System.out.println("L95 piduriheli peale");
	        }
	    if(BHEngine.minuAuto.iBlokkHeliStatus==3)
	     {
	        // A failed volume call is only logged, so Stop and the reset to 0 still run.
	        try{ Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, 0.0f);}
	        catch(Exception e ){ System.out.println("L95 ERROR ");}
	         Heli.Stop(BHEngine.KETSI_HELIRIDA);
	        BHEngine.minuAuto.iBlokkHeliStatus=0; //maha
	        System.out.println("L95 piduriheli maha");
	     }
	     
	}
	
	private void  doMinuSuunakaLylitused() 
	{
	    // Flips on every call, so the halo alternates red and blue each call.
	    bVilgub=!bVilgub;
  	  if(bVilgub)
  	  {
  	      // The enum value must be below 12 to index trahvitekstuurid.
  	      BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloRED.getValue()]);
  	      itekst++;
  	      if(itekst>11)itekst=1;

  	  }else
  	  {
  	          BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
  	    }
  	  
  	  
  	    if(BHEngine.Distance > 0.1f)
  	    {
  	        // Unless bOhukadPeale is set, hazard lights are forced off on every call past distance
  	        // 0.1.
  	        if(!bOhukadPeale)
  	            BHEngine.minuAuto.setOhukadPeale(false);
  	        // A wheel angle of exactly 2 sets neither turn signal.
  	        if( BHEngine.minuAuto.getRoolNurk() > 2 )
  	        {//rool üle 2
  	                if(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk() > 00)
  	                {
  	                    {//sat on vasakkule	
  	                            BHEngine.minuAuto.setSuundVasak(true);
  	                            BHEngine.minuAuto.setSuundParem(false);
  	                    }
  	                                        
  	                }//sat vasakku
  	           }
  	           else
  	           if(BHEngine.minuAuto.getRoolNurk()<2)
  	           {     
  	                      
                    if(BHEngine.minuAuto.asend.fAutoNurkPoore - BHEngine.minuAuto.getSatNurk() <  0)
                    { // sat on paremale
                            BHEngine.minuAuto.setSuundVasak(false);
                            BHEngine.minuAuto.setSuundParem(true);
                    }
                }
  	           
  	    }
  	   
	    
	}
	
	private void doUpdateMuusikaVol()
	{   
	    
	    // The fade-out step is half the fade-in step. Going from 1.0 to about 0.1 takes roughly
	    // 180 calls.
	    if(BHEngine.AutoKiirus <= 0.09f)
            {
                if(BHEngine.vol>0.1f)
                {
                    BHEngine.vol-=0.005f;

                    Muusika.setVolume(BHEngine.vol);
                }
            }else
            {
                if(BHEngine.vol<1)
                {
                    BHEngine.vol+=0.01f;
                    Muusika.setVolume(BHEngine.vol);
            }       }
            
	    // The live skid volume is set only while the sound plays and the car has not crashed.
	    if( BHEngine.minuAuto.iBlokkHeliStatus==2  ) 
	    {
	       if( !BHEngine.minuAuto.bCrashed )
	        Heli.setVolumeLive( BHEngine.KETSI_HELIRIDA, BHEngine.minuAuto.getfKetsiVolume());
	    }
	    BHEngine.minuAuto.doCountKetsiVoluum();
	    
	}
	
	
	private int iMinuAutoRida()
	{
	    BHEngine.minuAuto.getRidaHetkelCurves() ;
	 
	    return 0;
	}
	
	
	
	private void infoAuto(int autoindex)
	{
        if (BHEngine.autod[autoindex].x < -0.85f)
        {
        if (BHEngine.autod[autoindex].z < 25f)
        {
            int i = BHEngine.autod[autoindex].autoTyyp;
            }
}}

	
	private int getMoodaSoiduRidaUus( int iautoindex, int iSuuna )
	{
	    int iAutoRida =0;
	    // On four lanes this always returns 2. Otherwise it returns 0 when iSuuna is 1, else 1.
	    if( BHEngine.b4realine)
	    {
  	          iAutoRida = 2;
	    }
	    else
	    {	
	        iAutoRida = 1;
	        if(iSuuna==1)iAutoRida=0;
	    }

	    return iAutoRida;

	}
	
	private int getMoodaSOiduRidaNormal( int iautoindex  )
	{
	    int iAutoRida =0;
	    if( !BHEngine.b4realine)
	    {
	        // An oncoming car gets lane 0 on two lanes and lane 2 on four; any other car gets lane
	        // 1.
	        if(BHEngine.autod[iautoindex].bKasVastuTulija())
	            iAutoRida = 0;
	        else
	            iAutoRida = 1;

	    }
	    else
	    {	
	        if(BHEngine.autod[iautoindex].bKasVastuTulija())iAutoRida = 2;
	        else
	            iAutoRida = 1;
	    }

	    return iAutoRida;
	
	}
	
	private int getMoodaSoiduRida()
	{
	    int iAutoRida = 0;

	    // A guessed lane outside 0-3 gives 0. bRidaKinni needs at least 4 entries.
	    switch( BHEngine.minuAuto.getRidaArvatavMinuRida() )
	    {//mis rea peale regusti arvad 0-3 
	        case 3:
                    // From lane 3 this goes to 1 if lane 1 or 2 is blocked, otherwise to 0.
                    if(BHEngine.bRidaKinni[2] ||BHEngine.bRidaKinni[1])
	                iAutoRida =1;
	                return iAutoRida;
	        case 2:
                    // From lane 2, lane 3 is checked first, then lane 1.
                    if(BHEngine.bRidaKinni[3])
                    {
                        iAutoRida = 3;
                        return iAutoRida;
                    }
                    if(BHEngine.bRidaKinni[1])
                    {
                        iAutoRida=1;
                        return iAutoRida;
                    }
	            iAutoRida =0;
	            return iAutoRida;
	        case 1:
	            iAutoRida =2;
	            return iAutoRida;
	        case 0:
	            iAutoRida =1;
	            return iAutoRida;
	                

	    }
	    return iAutoRida;  
	}
	
	private void getInfoKoordsHoivatud(int iKellele, int iUlatus, String rida)
	{
		
        iUlatus = Math.abs(iUlatus);
        int j=  BHEngine.autod[iKellele].getCurrentSat();
        // Prints rows from j+iUlatus down to j-iUlatus+1. For example, range 3 prints 6 rows and
        // range 0 prints none. Every j+i must be a valid index in the four arrays.
        for(int i=iUlatus; i > -iUlatus;i--)
        {
        	// A value of 99 marks this player's car and a negative value an empty slot. Any other
        	// value indexes autod.
        	String kust3="   ";if(BHEngine.koordsAutod.iHoivatud3[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud3[j+i]!=99){ kust3=BHEngine.autod[BHEngine.koordsAutod.iHoivatud3[j+i]].getTyypnimi();}else{ kust3="minu";}}
        	String kust2="    ";if(BHEngine.koordsAutod.iHoivatud2[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud2[j+i]!=99){ kust2=BHEngine.autod[BHEngine.koordsAutod.iHoivatud2[j+i]].getTyypnimi();}else{ kust2="minu";}}
        	String kust1="    ";if(BHEngine.koordsAutod.iHoivatud1[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud1[j+i]!=99){ kust1=BHEngine.autod[BHEngine.koordsAutod.iHoivatud1[j+i]].getTyypnimi();}else{ kust1="minu";}}
        	String kust0="    ";if(BHEngine.koordsAutod.iHoivatud0[j+i]>-1){if(BHEngine.koordsAutod.iHoivatud0[j+i]!=99){ kust0=BHEngine.autod[BHEngine.koordsAutod.iHoivatud0[j+i]].getTyypnimi();}else{ kust0="minu";}}
            System.out.println(rida+"Sat "+(j+i)+" H: ["+
                    kust3+"]"+"["+
            		kust2+"]"+"["+
            		kust1+"]"+"["+
            		kust0+"]");
                    
        }
	
	}
	
	
	private void debugInf(String sTekst)
	{
	        BHEngine.sDebugTekst+=sTekst;
	        if (BHEngine.sDebugTekst.length()>30)
	        {
	            // Text of 30 chars or fewer is kept. Longer text is cut to 29, so the newest part
	            // is dropped.
	            BHEngine.sDebugTekst = BHEngine.sDebugTekst.substring(0,29);
	        }
	    
	}
	
}
