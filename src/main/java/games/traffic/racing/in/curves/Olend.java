/*
 * Tracks up to five sounds a creature is saying, each with a start time. The same sound is not
 * restarted while it is still within its duration, and no more than five run together. Ytle
 * reports whether a sound was recorded. The class also holds simple flags for someone being nearby
 * and for glowing eyes, with a flash state that can be toggled.
 */
package games.traffic.racing.in.curves;

public class Olend {
    private boolean bKellegiLahedal=false;
    private int iYTlemisiMax=5;
    /**
     * Ytle(int, long) overwrites this duration. The new value then also governs the expiry and
     * running checks for every slot in later calls.
     */
    private long lHeliKestus=2000;
   private long lHeliKestusDefault=2000;;
   private boolean bSilmadPolevadFlash=false;
    private boolean bSilmadPolevad=false;
    private int myID=0;

    public float mangija_porkab_HNurk_d=0.0f;

    /**
     * A slot whose HeliRidaID is 0 counts as free.
     */
    private HeliBuffer []  ytlemised = new HeliBuffer[iYTlemisiMax];
    private class HeliBuffer {
       public int HeliRidaID;
       public long TimeStarted;
    }

    public Olend(){
        for (int i=0;i<iYTlemisiMax;i++) ytlemised[i]=new HeliBuffer();
    }
    public int get_MyID(){return myID;};
    public void set_MyID( int val) {myID=val;};

    public void setKellegiLahedal(boolean val){bKellegiLahedal=val;};
    public boolean getKasKellegiLahedal(){return bKellegiLahedal;};


    public boolean getSilmadPolevadFlash(){return bSilmadPolevadFlash;}
    public void doUpdateSilmadPolevadFlash(){bSilmadPolevadFlash=!bSilmadPolevadFlash;}


    public boolean getKasSilmadPolevad(){return  bSilmadPolevad; }
    /**
     * Setting the glow also sets the flash state to the same value.
     */
    public void setSilmadPolevad(boolean val){bSilmadPolevad=val; bSilmadPolevadFlash=val;};


    public boolean Ytle(int heliID, long HeliKestusInMilles) { // millisekundites
      lHeliKestus=HeliKestusInMilles;
      return Ytle( heliID);

    };

   /**
    * If the sound is not already running, slots older than lHeliKestus are cleared first and the
    * sound takes the first free slot. For example, with a duration of 2000 ms, a slot started 2500
    * ms ago is freed. The method returns false when the sound is running or all five slots are
    * busy.
    */
   public boolean Ytle(int heliID) {

            long currTime = System.currentTimeMillis();
            boolean RC=false;
            if (!isThisHeliRunning(heliID)) {

                for (int i = 0; i < iYTlemisiMax; i++) if ((Math.abs(currTime - ytlemised[i].TimeStarted) > lHeliKestus))

                {
                    ytlemised[i].HeliRidaID = 0;
                    ytlemised[i].TimeStarted = 0;
                }

                int hetkelVabaHeli = getVabaHeliBuffer();
                if (hetkelVabaHeli != -1) {
                    RC = true;
                    ytlemised[hetkelVabaHeli].HeliRidaID = heliID;
                    ytlemised[hetkelVabaHeli].TimeStarted = currTime;
                }



            }
            return RC;

        }

    /**
     * True when any slot holds this sound id and started less than lHeliKestus milliseconds ago.
     */
    private boolean isThisHeliRunning(int heliID){
        long currTime = System.currentTimeMillis();
        boolean RC=false;
        for (int i=0;i<iYTlemisiMax;i++) if ((ytlemised[i].HeliRidaID==heliID) && (Math.abs(currTime-ytlemised[i].TimeStarted)<lHeliKestus)) RC=true;
        return RC;
    }

    /**
     * Returns the lowest free slot index, or -1 when all five slots are taken.
     */
    private int getVabaHeliBuffer(){
        for (int i=0;i<iYTlemisiMax;i++) if (ytlemised[i].HeliRidaID == 0 ) return i;
        return -1;
    }

}
