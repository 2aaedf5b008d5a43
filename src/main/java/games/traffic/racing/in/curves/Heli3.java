/*
 * Keeps one static SoundPool shared by the whole app and plays sounds by a 1-based sound number.
 * addSoundtoMap stores each sound's resource id in Sounds and maps that id to the pool's sample
 * id. Each play method follows that chain to start a stream and records the new stream id in
 * iSoundStreams, so setLoop and setVolume act on the latest stream of a sound. playSoundStoppAble
 * also keeps the id in an iRunningStreams slot for StopStream. initSounds must run before
 * addSoundtoMap, or the null pool throws and the error is only logged.
 */
package games.traffic.racing.in.curves;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;

public class Heli3 {
	public static SoundPool soundPool ;
    public static HashMap soundPoolMap ;
    /**
     * Slot n-1 holds the resource id registered as sound number n and is the key into
     * soundPoolMap, so sound numbers run from 1 to 60.
     */
    private static int[] Sounds={0,0,0,0,0,0,0, 0, 0, 0,
                             0,0,0,0,0,0, 0, 0, 0, 0,
                             0,0,0,0,0,0, 0, 0, 0, 0,
                             0,0,0,0,0,0, 0, 0, 0, 0,
                             0,0,0,0,0,0, 0, 0, 0, 0,
                             0,0,0,0,0,0, 0, 0, 0, 0};

    /**
     * Passed as maxStreams when the pool is built, so at most 20 streams play at once; play calls
     * that initialize lazily also use it as the map's initial capacity.
     */
    private static  int iMaxSounds=20;
    /**
     * Indexed directly by iStreamIndex (0 to 59) and holds stream ids from playSoundStoppAble;
     * StopStream resets a slot to 0.
     */
    private static int[] iRunningStreams={ 0,0,0,0,0,0,0, 0, 0, 0,
    									   0,0,0,0,0,0, 0, 0, 0, 0,
    									   0,0,0,0,0,0, 0, 0, 0, 0,
    									   0,0,0,0,0,0, 0, 0, 0, 0,
    									   0,0,0,0,0,0, 0, 0, 0, 0,
    									   0,0,0,0,0,0, 0, 0, 0, 0};
    /**
     * Slot n-1 holds the stream id that sound number n played on last, for setLoop and setVolume.
     */
    private static int[] iSoundStreams=new int[60];

    public static void initSounds(Context context,int iMapSize) { 
    	if(Build.VERSION.SDK_INT>=21){
			//for the recent versions of Android
			soundPool = new SoundPool(iMaxSounds, AudioManager.STREAM_MUSIC, 100);
			}else{
			//for android 4.x
			soundPool =new SoundPool(iMaxSounds, AudioManager.STREAM_MUSIC, 100);
		}
    	if(null!=soundPool){
	        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	          @Override
	          public void onLoadComplete(SoundPool sp, int sampleId,
	              int status) {
	          }
	        });
    	}

        // A new map replaces any earlier one, and a new pool is built too, so sounds added before
        // a second initSounds call must be added again.
        soundPoolMap = new HashMap(iMapSize);
        System.out.println("MK335 Heli.initSounds() iMapsize:"+iMapSize+ " sounds:"+iMaxSounds+ " : mapSize"+soundPoolMap.size());

    }

    public static void addSoundtoMap(Context context, int iResId, int iIndex) {
    	try{
    		// iIndex is 1-based: 0, or anything above 60, throws ArrayIndexOutOfBounds, which the
    		// catch only logs.
    		Sounds[iIndex-1]=iResId;
    		// The third argument is the load priority, here simply the sound number.
    		int soundId = soundPool.load(context, iResId, iIndex);
    		soundPoolMap.put( Sounds[iIndex-1] ,soundId);
    	}catch(Exception e){
    		System.out.println("MK335 addSoundtoMap error:"+e.getMessage());
    	}
    }

    public static void setLoop(int iSound, boolean bLoop){
    	// SoundPool takes -1 as loop forever and 0 as play once; the call targets the last stream
    	// recorded for this sound number.
    	int iLoop = 0; 
    	if(bLoop) iLoop = -1;
    	try{
    		soundPool.setLoop(iSoundStreams[iSound-1], iLoop);
    	}catch(Exception e){ System.out.println("ERR sound..loop");
    	}
    }

    public static void Lopeta(){
    	try{
	    	if(null!=soundPool)
	    		soundPool.release();
	    		    
    	}catch(Exception e){
    		System.out.println("MK335 err Lopeta"+e.getMessage());
    	}
    }
    public static void Paus(){
    	try{
	    	if(null!=soundPool)
	    		soundPool.autoPause();    		    
    	}catch(Exception e){
    		System.out.println("MK335 err paus"+e.getMessage());
    	}
    }
    public static void  Jatka(){
    	try{
	    	if(null!=soundPool)
	    		soundPool.autoResume();    		    
    	}catch(Exception e){
    		System.out.println("MK335 err  soundPool.autoResume();"+e.getMessage());
    	}
    }

    public static void setRate(int iStream, float fVal){
    	try{
    		// Clamps the rate before it reaches the pool, e.g. 3.0 is sent as 2.0 and 0.2 as 0.5.
    		if(fVal<0.5f) fVal=0.5f;
    		if(fVal>2.0f) fVal=2.0f;
    		soundPool.setRate(iStream, fVal);
    	}catch(Exception e){
    		System.out.println("M12 ERR sound..loop"+e.getLocalizedMessage());;
    	}
    }

    /**
     * Takes a raw stream id, whereas setVolume takes a sound number and looks up its last stream.
     */
    public static void setVolumeLive(int iStream, float fVolume){
    	try{
    		soundPool.setVolume(iStream, fVolume, fVolume );
    	}catch(Exception e){
    		System.out.println("M7170 ERR sound..volume");
    	}
    }

    public static void setVolume(int iSound, float fVolume){
    	try{
    		soundPool.setVolume(iSoundStreams[iSound-1], fVolume, fVolume );
    	}catch(Exception e){
    		System.out.println("M7170 ERR sound..volume");
    	}
    }

    /**
     * Returns the new stream id, or 0 when play fails or throws, so the caller can later pass it
     * to Stop, setRate or setVolumeLive.
     */
    public static int playSoundStopitav(Context context, int iSound, float fVolume, int iLoop){
    	int iStream=0;
    	int iPrio=0;
    	// Sounds 1 and 2 get priority 1 and all others 0, so SoundPool keeps those two first when
    	// the 20-stream limit is reached.
    	if(iSound<3) iPrio=1;
    	if( (null==soundPool)||(null==soundPoolMap))
    		initSounds(context, iMaxSounds); 
    	try{

	      // Lookup chain: sound number to resource id in Sounds, then to sample id in
	      // soundPoolMap; iLoop follows SoundPool, with -1 looping forever and n repeating n more
	      // times.
	      iStream = iSoundStreams[iSound-1] = soundPool.play(
	                  (Integer) soundPoolMap.get( Sounds[iSound-1] ), 
	                  fVolume, fVolume,
	                  iPrio,
	                  iLoop, 
	                  1f);
	      if (iStream==0) System.out.println("M7170 heli feilis ju"+"+"+iSound);
	      
    	}
    	catch(Exception e){
    		System.out.println("M7170 Err playsound:"+e.getMessage());
    	}
    	return iStream;
    }

    public static void playSound(Context context, int iSound, float fVolume){
    	int iPrio=0;
    	if(iSound<3) iPrio=1;
    	if( (null==soundPool)||(null==soundPoolMap))
    		initSounds(context, iMaxSounds); 
    	try{
	      int iRes=iSoundStreams[iSound-1]=soundPool.play(
	                  (Integer) soundPoolMap.get( Sounds[iSound-1] ), 
	                  fVolume, fVolume,
	                  iPrio,
	                  0, 
	                  1f);
	      if (iRes==0) System.out.println("M7170 heli feilis ju"+"+"+iSound);
    	}
    	catch(Exception e){
    		System.out.println("M7170 Err playsound:"+e.getMessage());
    	}
    }
    
    /**
     * iStreamIndex chooses which iRunningStreams slot keeps this stream, so StopStream can later
     * stop it by that slot alone.
     */
    public static void playSoundStoppAble(Context context, int iSound, int iStreamIndex, float fVolume){
    	int iPrio=0;
    	if(iSound<3) iPrio=1;
    	if( (null==soundPool)||(null==soundPoolMap))
    		initSounds(context, iMaxSounds);
    	try{
	        iRunningStreams[iStreamIndex] = iSoundStreams[iSound-1] = soundPool.play(
	                  (Integer) soundPoolMap.get( Sounds[iSound-1] ), 
	                  fVolume, fVolume,
	                  iPrio,
	                  0, 
	                  1f);
    	}catch(Exception e){System.out.println("M7170 Err Playstobbable:"+e.getMessage());
    	}    		
    }

    /**
     * fHalaseb is passed to play as the rate without the clamp setRate applies, and every sound
     * plays here at priority 0.
     */
    public static void playSoundR(Context context, int iSound, float fVolume, int iLoop, float fHalaseb){
    	if( (null==soundPool)||(null==soundPoolMap))
    		initSounds(context, iMaxSounds); 
    	try{
	        iSoundStreams[iSound-1] = soundPool.play(
	                  (Integer) soundPoolMap.get( Sounds[iSound-1] ), 
	                  fVolume, fVolume,
	                  0,
	                  iLoop, 
	                  fHalaseb);
    	}catch(Exception e){
    		System.out.println("M7170 Err playstoundR:"+e.getMessage());
    	}
    }

    /**
     * Expects a stream id as returned by play, not a sound number.
     */
    public static void Stop(int iStream){
    	try{
    		soundPool.stop(iStream);
    	}catch(Exception e){
    		System.out.println("T59 ERR sound stop:"+e.getMessage()+" stream:"+iStream);
    	}
    }
    
    public static void StopStream(int iStreamIndex){
    	try{
    		soundPool.stop(iRunningStreams[iStreamIndex]);
    		// Zeroing marks the slot as no longer holding a running stream.
    		iRunningStreams[iStreamIndex]=0;
    	}catch(Exception e){
    		System.out.println("M7170 ERR sound stop:"+e.getMessage());
    	}
    }
    
    // Always plays looped, whatever loop is given
    public static int playSound(
            Context context,    // Context 
            int soundID,        // Sound ID
            int loop,
            float volume       // Volume
            ){
        int streamID=0;
        if( (null==soundPool)||(null==soundPoolMap))
    	  initSounds(context, iMaxSounds); 
        try{
	        // Priority is fixed at 1 for every sound; the stream id is stored for setLoop and
	        // setVolume and also returned, with 0 meaning play failed.
	        streamID= iSoundStreams[soundID-1]= soundPool.play((Integer)soundPoolMap.get(Sounds[soundID-1]), volume, volume, 1, -1, 1.0f);
	        if(0==streamID) System.out.println("M7170 kummaline, et heli anndis STREAM=0");
        }
        catch (Exception e){ System.out.println("M7170 Error Sound:"+e.getMessage()); }
      return streamID;
    }

}
