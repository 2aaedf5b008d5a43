/*
 * Holds the player's car tuning: upgrade levels for speed, acceleration, brakes and steering,
 * their prices, and the handling tables derived from them. Levels travel as a comma string that
 * createUpgrade_sVaartusSettingutele writes and dogetUpgradeLevelsByVaartus reads back.
 * initCarSettingsByID parses that string first and then fills the shared static tables from the
 * per-type base arrays, scaled by the levels. The turning, gear and price tables and fSensorJagaja
 * are static, so every instance sees the values written by the most recent initCarSettingsByID or
 * initUpgPrices call.
 */
package chipset;

public class myCar extends car {

public float ratasVEX,ratasVEY,ratasVEZ;
private float fCrashXSamm = 0f, fCrashXNurk=0f;
/**
 * Static, so it holds one value for all instances. It is rewritten by initCarSettingsByID as the
 * type's base value minus 10 per steering level.
 */
public static float fSensorJagaja;
protected   int iKaike = 5;
protected  float fpidurdusKoef =0.995f;
protected  float AutoKiirusPiiraja =0.124f;
/**
 * Working turning table, indexed 0..5. initCarSettingsByID overwrites each entry from the chosen
 * type's base array.
 */
protected static float fpoordeSammud[]={0f,0.02f,0.013f,0.005f,0.0025f,0.0013f};
protected static float fpoordeSammudKiirusSees[]={0f,0.01f,0.005f,0.0023f,0.0002f,0.0001f};
/**
 * Has 15 slots, but initCarSettingsByID writes only indices 0..5. Entries 0..4 are scaled by the
 * acceleration factor and entry 5 by the speed factor; the rest keep their initial zeros.
 */
protected static float fKaiguYlekanded[] =      {0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f};
/**
 * Price per level, filled from one of the upgPricesN arrays by car type. Index 4 and above hold 0
 * in every base array, so level 4 is priced at 0.
 */
private static int upgPrices[] =                {0, 0, 0, 0, 0, 0, 0};
/**
 * Price multiplier per upgrade id: 0 speed, 1 acceleration, 2 brakes, 3 steering. Only ids 0..3
 * have an entry here.
 */
private static float upgPriceKoef[] =           {1.0f,0.8f,0.5f,0.5f};

//algsed tuunimata auto parameetrid:

private static float fpoordeSammud0[]=                    {0f,0.02f,0.007f,0.002f,0.0008f,0.0006f};
private static float fpoordeSammudKiirusSees0[]=          {0f,0.0001f,0.0001f,0.0001f,0.0001f,0.0001f};
private static float fKaiguYlekanded0[] =                {0f,0.02f,0.03f,0.04f,0.05f,0.06f,0.06f,0.055f};
private static int upgPrices0[] =                        {1000,2000,2500,3000,0,0,0};

private static float fpoordeSammud1_or[]=                 {0f,0.02f,0.008f,0.003f,0.0022f,0.0008f};
private static float fpoordeSammud1[]=                    {0f,0.01f,0.005f,0.002f,0.0008f,0.0004f};
private static float fpoordeSammudKiirusSees1[]=          {0f,0.0003f,0.0003f,0.0003f,0.0003f,0.0002f};
private static float fKaiguYlekanded1[] =                {0f,0.02f,0.03f,0.04f,0.06f,0.07f,0.06f,0.055f};
private static int upgPrices1[] =                        {1500,2500,3000,3500,0,0,0};

private static float fpoordeSammud2[]=                    {0f,0.01f,0.005f,0.002f,0.0008f,0.0004f};
private static float fpoordeSammudKiirusSees2[]=          {0f,0.0003f,0.0003f,0.0003f,0.0003f,0.0002f};
private static float fKaiguYlekanded2[] =                {0f,0.02f,0.04f,0.06f,0.07f,0.09f,0f,0f};
private static int upgPrices2[] =                        {3000,4000,5000,6000,0,0,0};

private static float fpoordeSammud3[]=                    {0f,0.01f,0.005f,0.002f,0.0008f,0.0004f};
private static float fpoordeSammudKiirusSees3[]=          {0f,0.0003f,0.0003f,0.0003f,0.0003f,0.0003f};
private static float fKaiguYlekanded3[] =               {0f,0.02f,0.03f,0.04f,0.06f,0.075f,0.06f,0.055f};
private static int upgPrices3[] =                        {2000,3000,4000,5000,0,0,0};


private static float fpoordeSammud4[]=                    {0f,0.02f,0.01f,0.005f,0.0025f,0.0006f};
private static float fpoordeSammudKiirusSees4[]=          {0f,0.01f,0.005f,0.002f,0.001f,0.0002f};
private static float fKaiguYlekanded4[] =                {0f,0.02f,0.03f,0.04f,0.05f,0.08f,0.08f,0.09f};
private static int upgPrices4[] =                        {750,1500,2250,3000,0,0,0};


private static float fpoordeSammud5[]=                    {0f,0.02f,0.01f,0.005f,0.0025f,0.0006f};
private static float fpoordeSammudKiirusSees5[]=          {0f,0.01f,0.005f,0.002f,0.001f,0.0002f};
private static float fKaiguYlekanded5[] =                {0f,0.02f,0.03f,0.04f,0.05f,0.08f,0.08f,0.09f};
private static int upgPrices5[] =                        {750,1500,2250,3000,0,0,0};


/**
 * Front Z offset indexed by car type. Types 5..8 have non-zero values, and valid indices run 0..8.
 */
private float fesiZid[]= {0f,0f,0f,0f,0f,1.2f,1.38f,1.4f,1.25f};
public float fEsiZ=3f;
/**
 * Base sensor value indexed by car id, with entries for ids 0..10.
 */
private int   fSensorJagajaBase[]={0,0,0,0,0,400,450,330,350,300,300};

public myCar(float f){
        super(f);
        doSetMyCar(true);
    }

/**
 * iTyyp must lie within fesiZid's range, 0..8. Lower types map to 0.
 */
public void setEsiZ(int iTyyp){
        fEsiZ=fesiZid[iTyyp];
    } 



public float getCrashXSamm(){return fCrashXSamm;};
public float getCrashXNurk(){return fCrashXNurk;};
/**
 * Scales both crash values by faste on each call, so a factor below 1 decays them geometrically.
 * For example, 0.9 applied twice leaves 0.81 of the start value.
 */
public void doUpdateCrashSammud(float faste){
    fCrashXSamm    *=faste;
    fCrashXNurk    *=faste;
}



    /**
     * Upgrade levels, one per tuned attribute. The Next methods treat 4 as the top level.
     */
    private int iUpgradeMaxSpeed=0, iUpgradeAccelerate=0, iUpgradeBrake=0, iUpgradeSteering=0;
    /**
     * Unupgraded base stats set by setUpgValuesOrigin. The Ugraded getters scale them by 1.1 per
     * level.
     */
    private int iSpeed=0,iAccelerateValue=0, iBrakeValue=0, iSteeringValue=0;
    private int iUpradePriceYhik=1000;
    
    
public int getUpgradeMaxSpeed(){ return iUpgradeMaxSpeed;};
public int getUpgradeKiirendus(){ return iUpgradeAccelerate;};
public int getUpgradePidurid(){ return iUpgradeBrake;};
public int getUpgradeRool(){ return iUpgradeSteering;}; 

public void setUpgradeMuutujad( int iMaxSpeedLevel, int iAccelerateLevel,int iBrakeLevel, int iSteeringLevel){
       iUpgradeMaxSpeed=iMaxSpeedLevel;
       iUpgradeAccelerate=iAccelerateLevel;
       iUpgradeBrake=iBrakeLevel;
       iUpgradeSteering=iSteeringLevel;
    }

public void setUpgValuesOrigin(int iSpeedBase, int iAccelerateBase,int iBrakeBase, int iSteeringBase){
       iAccelerateValue=iAccelerateBase;
       iSpeed=iSpeedBase;
       iBrakeValue=iBrakeBase;
       iSteeringValue=iSteeringBase;    
    }

public int iGetAcceleration(){ return iAccelerateValue; }
public int iGetSpeed(){ return iSpeed;}
public int iGetBrake(){ return iBrakeValue;}
public int iGetSteering(){ return iSteeringValue;}
/**
 * Multiplies the base speed by 1.1 once per level and truncates. For example, iSpeed 200 at level
 * 2 gives 200*1.21 = 242.
 */
public int iGetSpeedUgraded(){
    float f=1;
    for(int i=0;i<iUpgradeMaxSpeed;i++){ f*=1.1f;}
    return  (int)(f*iSpeed);
    }

/**
 * Previews the value one level higher. Below level 4 it multiplies by one extra 1.1; at level 4 it
 * returns the current upgraded value, so the preview shows no further gain.
 */
public int iGetSpeedUgradedNext(){
    float f=1;
    for(int i=0;i<iUpgradeMaxSpeed;i++){ f*=1.1f;} 
    return  (int)((iUpgradeMaxSpeed<4? f*1.1f:f)*iSpeed);
    }

/**
 * Same 1.1-per-level scaling as iGetSpeedUgraded, applied to the steering base value.
 */
public int iGetSteeringUgraded(){
    float f=1;
    for(int i=0;i<iUpgradeSteering;i++){ f*=1.1f;}
    return  (int)(f*iSteeringValue);
    }

/**
 * Preview of the next steering level, capped at level 4 the same way as the speed preview.
 */
public int iGetSteeringUgradedNext(){
    float f=1;
    for (int i=0;i<iUpgradeSteering;i++){ f*=1.1f;} 
    return  (int)((iUpgradeSteering<4? f*1.1f:f)*iSteeringValue);
    }

/**
 * Brake base value times 1.1 per brake level, truncated to int.
 */
public int iGetBrakeUgraded(){
    float f=1;
    for(int i=0;i<iUpgradeBrake;i++){ f*=1.1f;}
    return  (int)(f*iBrakeValue);
    }

/**
 * Preview of the next brake level. No extra step is added once the level reaches 4.
 */
public int iGetBrakeUgradedNext(){
    float f=1;
    for (int i=0;i<iUpgradeBrake;i++){ f*=1.1f;} 
    return  (int)((iUpgradeBrake<4? f*1.1f:f)*iBrakeValue);
    }

/**
 * Acceleration base value times 1.1 per acceleration level. For example, base 50 at level 1 gives
 * (int)55.0 = 55.
 */
public int iGetAccelerateUpgraded(){
    float f=1;
    for(int i=0;i<iUpgradeAccelerate;i++){ f*=1.1f;}
    return  (int)(f*iAccelerateValue);
    }

/**
 * Preview of the next acceleration level, capped at level 4.
 */
public int iGetAccelerateUpgradedNext(){
    float f=1;
    for (int i=0;i<iUpgradeAccelerate;i++){ f*=1.1f;} 
    return  (int)((iUpgradeAccelerate<4? f*1.1f:f)*iAccelerateValue);
    }
 
/**
 * Looks up the current level of attribute iVal and prices it with that id's coefficient. Example
 * for type 5 prices {1000,2000,2500,3000,…}: acceleration (id 1) at level 2 costs 0.8*2500 = 2000.
 * At level 4 the table gives 0. iVal must be 0..3, because upgPriceKoef has only four entries.
 */
public int getUpgradePrice(int iVal){// järgmise taseme hind vastavalt praegusele tasemele
                    int iLevel=0;
                    switch(iVal){
                    case 0: iLevel=iUpgradeMaxSpeed; 
                            break;
                    case 1: iLevel= iUpgradeAccelerate;
                            break;
                    case 2: iLevel= iUpgradeBrake;
                            break;
                    case 3: iLevel= iUpgradeSteering;
                            break;
                    case 4: iLevel=0; break;
                    case 5: iLevel=0; break;
                    case 6: iLevel=0; break;
                    }
                    int iHind=(int)(upgPriceKoef[iVal]*upgPrices[iLevel]);
                    System.out.println(""); 
           return iHind;
    }

/**
 * Prices the level below the current one, which is the refund for stepping down. At level 0 it
 * returns 0. Example for type 5: brakes (id 2) at level 1 give 0.5*1000 = 500.
 */
public int getDowngrdPrice(int iVal){// eelmise taseme hind vastavalt praegusele tasemele
                    int iLevel=0;
                    switch(iVal){
                    case 0:  iLevel=iUpgradeMaxSpeed; 
                            break;
                    case 1:  iLevel= iUpgradeAccelerate;
                            break;
                    case 2:  iLevel= iUpgradeBrake;
                            break;
                    case 3:  iLevel= iUpgradeSteering;
                            break;
                    case 4: iLevel=0; break;
                    case 5: iLevel=0; break;
                    case 6: iLevel=0; break;
                    }
                    System.out.print("L68 küsiti hinda nupp:"+iVal+" level="+iLevel+" upgPrices:");  
                    int iHind=0;
                    if(iLevel>0) iHind=(int)(upgPriceKoef[iVal]*upgPrices[iLevel-1]);
                    System.out.println(""); 
           return iHind;
    }

/**
 * Builds the settings key, e.g. 6 gives "upgrade6".
 */
public String getUpgCarVoti(int iGaraaiauto){
        
        return "upgrade"+(Integer.toString(iGaraaiauto));
    }

/**
 * Builds the same kind of key as getUpgCarVoti from the car id at the front of a settings string,
 * so "6,1-2,2-0,3-1,4-3" gives "upgrade6". On a parse error the message is printed and "" is
 * returned.
 */
public String getUpgVotiByVaartus(String sVotmega){String s="";
     try{
        s="upgrade"+(sVotmega.split(",")[0] );
     }catch(Exception e){System.out.println("L55 viga getUpgVotibyV"+e.getMessage());
     }
        return s;
    }



// vorming: autoID,1-kiirus,2-kiirendus,3-pidur,4-rool
public String createUpgrade_sVaartusSettingutele( int iGaraaiauto){String s="";
         System.out.println("L55 createUpgrade_sVaartusSettingutele hakkas iGaraaiauto:"+iGaraaiauto+" maxSpeed="+iUpgradeMaxSpeed);
         try{
         s=(Integer.toString(iGaraaiauto))+",1-";s+=(Integer.toString(iUpgradeMaxSpeed ))+",2-";
         s+=(Integer.toString(iUpgradeAccelerate ))+",3-";s+=(Integer.toString(iUpgradeBrake ))+",4-";
         s+=(Integer.toString(iUpgradeSteering ))  ;
         }catch (Exception e){System.out.println("L55 error getUpdatevaartus"+e); }
         System.out.println("L55 createUpgrade_sVaartusSettingutele tagastab:"+s);
        return s;
    }



/**
 * Parses the string written by createUpgrade_sVaartusSettingutele. It sets autoID from field 0 and
 * each level from the part after '-' in fields 1..4. Any exception is caught and printed. Fields
 * parsed before the failing one keep their new values, and later ones keep their old values.
 */
public void dogetUpgradeLevelsByVaartus(String sVotmega){
    String sUpgVoti="";
    try{
        sUpgVoti=getUpgVotiByVaartus(sVotmega);
         System.out.println("L58 getUpgradeLevelsByVaartus F0 voti://"+sUpgVoti+"// vaartus:"+sVotmega);
         String v[]=sVotmega.split(",");
         System.out.println("L55 F1 element0=("+v[0]+")len:"+v[0].length());
         autoID=Integer.parseInt(v[0].trim());
         System.out.println("L55 F2");
         // Each level field is split on "-", and index 1 is the number. So "1-2" gives a speed
         // level of 2.
         iUpgradeMaxSpeed=Integer.parseInt(sVotmega.split(",")[1].split("-")[1]);
         iUpgradeAccelerate=Integer.parseInt(sVotmega.split(",")[2].split("-")[1]);
         System.out.println("L58 F4 iUpgradeAccelerate="+iUpgradeAccelerate);
         iUpgradeBrake=Integer.parseInt(sVotmega.split(",")[3].split("-")[1]);
         System.out.println("L58 F4 iUpgradeBrake="+iUpgradeBrake);
         String sElement= sVotmega.split(",")[4];
         String[] sSubelemendid=  sElement.split("-");        
         iUpgradeSteering=Integer.parseInt(sSubelemendid[1]);
         System.out.println("L58 F4 iUpgradeSteering="+iUpgradeSteering+" kuigi element[1] oli : "+sSubelemendid[1]);
     }catch(Exception e){System.out.println("L58 Error sVotmega "+e.getMessage());
     }
}

/**
 * Returns a label plus the current level, e.g. "SPEED3" for id 0. Ids 4..6 and unknown ids give
 * "".
 */
public String sGetMidaUpgradeti(int iVal){
    String s="";
                    switch(iVal){
                    case 0: s="SPEED"+iUpgradeMaxSpeed;
                            break;
                    case 1:s="kiirendus"+iUpgradeAccelerate;
                            break;
                    case 2:  s="pidur"+iUpgradeBrake;
                            break;
                    case 3: s="rool"+iUpgradeSteering;
                            break;
                    case 4:  break;
                    case 5:  break;
                    case 6:  break;
                    }
    return s;
}
/**
 * Raises the level of the attribute with id 0..3 by one; other ids are ignored. No range check is
 * done here, so the level can pass 4.
 */
public void doTeeUpgrade(int iVal){
                    switch(iVal){
                    case 0: iUpgradeMaxSpeed++;
                            break;
                    case 1: iUpgradeAccelerate++;
                            break; 
                    case 2: iUpgradeBrake++;
                            break;
                    case 3: iUpgradeSteering++;
                            break;
                    }
}

/**
 * Lowers the level of the attribute with id 0..3 by one; other ids are ignored. No range check is
 * done here, so the level can go below 0.
 */
public void doTeeDowngade(int iVal){
                    switch(iVal){
                    case 0: iUpgradeMaxSpeed--;
                            break;
                    case 1: iUpgradeAccelerate--;
                            break; 
                    case 2: iUpgradeBrake--;
                            break;
                    case 3: iUpgradeSteering--;
                            break;
                    }
}



 

/**
 * Id 1 reports the speed limiter in thousandths, ids 2..4 report a fixed 50, and id 0 or any other
 * id reports 0.
 */
public int getUpgValue(int iVal){
                    switch(iVal){
                    case 0: return 0; 
                    case 1: return getKiirusPiiraja();
                    case 2:  return 50; 
                    case 3: return 50;
                    case 4:  return 50; 
                    }
        return 0;
    }


/**
 * Converts the float limiter to an int by multiplying by 1000 and truncating. For example, 0.124
 * gives 124.
 */
public int getKiirusPiiraja(){
    int iRetKiirus= (int) (AutoKiirusPiiraja*1000);
    return iRetKiirus;
}


/**
 * Copies the price row for car types 5..9 into the shared upgPrices table. For any other type the
 * table keeps its previous contents.
 */
public void initUpgPrices(){
        
    for(int i=0;i<upgPrices.length ; i++){
                switch(autoTyyp){
                    case 5: upgPrices[i]=upgPrices0[i];break;
                    case 6: upgPrices[i]=upgPrices1[i];break;
                    case 7: upgPrices[i]=upgPrices2[i];break;
                    case 8: upgPrices[i]=upgPrices3[i];break;
                    case 9: upgPrices[i]=upgPrices4[i];break;
                }
    }
}

/**
 * Sets the car id and type, parses the upgrade levels, and then rebuilds the shared handling
 * tables for that type. It must run after the levels are parsed, because every factor below reads
 * them.
 */
public void initCarSettingsByID(int iCarID, String sCarUpgradeSettings){
            
            autoID=iCarID;
            autoTyyp = iCarID;
            dogetUpgradeLevelsByVaartus(sCarUpgradeSettings);
            float fUksu=1,fUkpur=1,fUkAcc=1;
            int iSteeringJuurde=0;
                     
            // Compound multipliers: speed 1.1 per level, acceleration 1.05 per level, brakes 0.997
            // per level. Steering instead subtracts 10 per level from the sensor base. For
            // example, two speed levels give fUksu = 1.21.
            for(int i=0;i<iUpgradeMaxSpeed;i++){fUksu=fUksu*1.1f;}
            for(int i=0;i<iUpgradeAccelerate;i++){fUkAcc=fUkAcc*1.05f;}
            for(int i=0;i<iUpgradeBrake;i++){fUkpur=fUkpur*0.997f;}
            
            for(int i = 0;i<iUpgradeSteering;i++){iSteeringJuurde=iSteeringJuurde-10;}
            // fUk stays 1 for i = 0..4 and becomes the speed factor only at i = 5.
            // AutoKiirusPiiraja is rewritten on every pass, so only the last pass decides it.
            // Example for type 6 at speed level 2: 0.130*1.21 ≈ 0.157, which getKiirusPiiraja
            // reports as about 157.
            float fUk=1;
        for(int i=0;i<6;i++){
            // viimane indeks kasutab kiiruse uuendust, ülejäänud kiirenduse uuendust
            if(i==5) fUk=fUksu;
            // Gear entries 0..4 use the acceleration factor. Entry 5 is scaled by fUk instead, so
            // fUkCurvLevel's value of 1 there is not used by the cases that scale gears.
            float fUkCurvLevel;
            if(i<5) fUkCurvLevel=fUkAcc;
                else fUkCurvLevel=1f;
            switch (iCarID){
                 // Type 5 is the only case that also copies its price row here, and only for
                 // indices 0..5. Prices for types 6..9 come from initUpgPrices.
                 case 5:
                         fpidurdusKoef=0.998f*fUkpur;  AutoKiirusPiiraja=0.100f*fUk;
                         fSensorJagaja=fSensorJagajaBase[iCarID]+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud0[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees0[i] ;
                         if(i==5)    fKaiguYlekanded[i]=fKaiguYlekanded0[i]*fUk;
                            else     fKaiguYlekanded[i]=fKaiguYlekanded0[i]*fUkCurvLevel;
                             this.autoID=iCarID;autoTyyp=iCarID;upgPrices[i]=upgPrices0[i];break;
                 case 6:
                         fpidurdusKoef=0.998f*fUkpur;  AutoKiirusPiiraja=0.130f*fUk;
                         fSensorJagaja=fSensorJagajaBase[iCarID]+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud1[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees1[i] ;
                         if(i==5)    fKaiguYlekanded[i]=fKaiguYlekanded1[i]*fUk;
                            else     fKaiguYlekanded[i]=fKaiguYlekanded1[i]*fUkCurvLevel;
                            System.out.println("L62 kiiruspiiraja ["+i+"]"+AutoKiirusPiiraja+" fUk:"+fUk);
                            break;
                 case 7:
                         fpidurdusKoef=0.998f*fUkpur;  AutoKiirusPiiraja=0.170f*fUk;
                         fSensorJagaja=fSensorJagajaBase[iCarID]+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud2[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees2[i] ;
                         if(i==5)    fKaiguYlekanded[i]=fKaiguYlekanded2[i]*fUk;
                            else     fKaiguYlekanded[i]=fKaiguYlekanded2[i]*fUkCurvLevel;
                                    break;
                 case 8:
                         fpidurdusKoef=0.998f*fUkpur;  AutoKiirusPiiraja=0.140f*fUk;
                         fSensorJagaja=fSensorJagajaBase[iCarID]+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud3[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees3[i] ;
                         if(i==5)    fKaiguYlekanded[i]=fKaiguYlekanded3[i]*fUk;
                            else     fKaiguYlekanded[i]=fKaiguYlekanded3[i]*fUkCurvLevel;
                                    break;
                 // Types 9 and 10 scale the braking and speed limit by their levels, but copy the
                 // gear table unscaled.
                 case 9:
                         fpidurdusKoef=0.995f*fUkpur;  AutoKiirusPiiraja=0.124f*fUk;
                         fSensorJagaja=fSensorJagajaBase[iCarID]+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud4[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees4[i] ;
                         fKaiguYlekanded[i]=fKaiguYlekanded4[i];
                                    break;
                 // Type 10 uses a literal base of 300 rather than fSensorJagajaBase[10], which
                 // also holds 300.
                 case 10:fpidurdusKoef= 0.995f*fUkpur;  AutoKiirusPiiraja=0.124f*fUk;
                         fSensorJagaja= 300+iSteeringJuurde;
                         fpoordeSammud[i]=  fpoordeSammud5[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees5[i] ;
                         fKaiguYlekanded[i]=fKaiguYlekanded5[i];
                                    break;
                 // Any other id gets the type 10 tables with no upgrade scaling at all. This
                 // includes the brake coefficient, the speed limit and the sensor value.
                 default:fpidurdusKoef=0.995f;  AutoKiirusPiiraja=0.124f;
                         fSensorJagaja=300;
                         fpoordeSammud[i]=  fpoordeSammud5[i];
                         fpoordeSammudKiirusSees[i]=  fpoordeSammudKiirusSees5[i] ;
                         fKaiguYlekanded[i]=fKaiguYlekanded5[i];
                                    break;
                }
         }
}


}
