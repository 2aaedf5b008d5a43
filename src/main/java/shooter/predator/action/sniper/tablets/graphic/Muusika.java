/*
 * Service wrapping one static MediaPlayer that the static methods and the service callbacks share.
 * setMusicOptions must create the player from a raw resource before Play, setVolume, Stop or
 * doPause can act on it, and starting the service also starts the player. isRunning is set by Play
 * and onStartCommand. It is cleared when onStartCommand fails, and by onStop and onDestroy.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class Muusika extends Service {

	  private static MediaPlayer player;
	  public static boolean isRunning;
	  
	  public Muusika () {}

	 

	@Override
	    public void onCreate() {	
			 super.onCreate();

	 }
	
	 
	 
	 public static void setVolume(float fVol) {
		 try {
				 // Only logs when not running; the volume is still applied.
				 if (!isRunning){
			 			System.out.println("L95 Aga muusika ei kai ju isRunning="+isRunning);
			 	}
	
			 	player.setVolume(fVol,fVol);
			 }
	 
		 	catch (Exception e){
			 	System.out.println("M7170 muusika vol error" +e.getLocalizedMessage());
		 	}
	 }
	 
	 public static void Stop(){
		 try { 
			player.stop();
			System.out.println("MK335 Muusika Stop()") ;
		 	} catch (Exception e){
			 System.out.println("M7170 muusika stop error" +e.getLocalizedMessage());
	 	}
	 }
	 
	 public static void doPause() {
		 player.pause();
		 System.out.println("MK335 Muusika.doPause()") ;

	 }
	 
	 public static void setMusicOptions(Context c,boolean bLoop,float fVolLeft,float fVolRight,int iPlayerfile) {
		 try	{	 			
			 	System.out.println("L95 Muusika.setMusicOptions()") ;
			 	// A running player is stopped before it is replaced by a new one for iPlayerfile.
			 	if (isRunning) player.stop();
			 	player= MediaPlayer.create(c,iPlayerfile);
			 	player.setLooping(bLoop);
			 	player.setVolume(fVolLeft,fVolRight);
			 	}
		 	
		 	catch (Exception e) {
		 		System.out.println("M7170 Muusika SetOptions ERR"+e.getMessage());
		 	}
	} 
	 
	 public static void Play() {

		 try {	
			 System.out.println("MK335 Muusika.Play()") ;
			 player.start();
			 isRunning=true;
		 }
		 catch (Exception e) {
			 System.out.println("M7170 Muusika play ERR"+e.getMessage());
		 }
	 }
	 
	
		 	 
	 
	@SuppressWarnings("deprecation")
	@Override
	    public void onStart(Intent intent, int startId) {
	 }
	
	 @Override
	    public int onStartCommand(Intent intent, int flags, int startId) {
	  
	  
	        try {
	        	System.out.println("L95 Muusika onStartCommand") ;
	        	// If setMusicOptions has not run, player is null, so the exception lands in the
	        	// catch and isRunning is left false.
	        	player.start();
	        	isRunning=true;
	        }
	        catch (Exception e) {
	        	isRunning=false;
	        	if (player!=null) player.stop();
	        	System.out.println("L95 Muusika onStart ERR" +e.getMessage()) ;
	        	}	
	        
	        // START_STICKY asks the system to restart the service if it is killed.
	        return START_STICKY;
	    }
	 

	 public void onStop() {
		 // Only clears the flag; the player keeps its state.
		 isRunning=false;
		 System.out.println("MK335 Muusika onStop()") ; 
	 }
	 
	 public void onPause() {
		 System.out.println("MK335 Muusika onPause()") ;
	 }
	 
	 @Override
	 public void onDestroy() {
		 System.out.println("MK335 Muusika onDestroy()") ; 
		 // The released player is not running, so the next setMusicOptions makes a new one.
		 isRunning=false;
		 if (player!=null) {
			 player.stop();
			 player.release();
		 }
	 }
	 
	@Override
	 public IBinder onBind(Intent intent) {		
			return null;
	 }
	 
	 public IBinder onUnBind(Intent intent) {
		 	  return null;
	}
	 
	 @Override
	 public void onLowMemory() {
		System.out.println("M7170 Muusika:Player stopped on low mem.");
		// Stops playback but leaves isRunning as it was.
		if (player!=null) player.stop();
	  }
}
