/*
 * Plays sound effects through one static SoundPool. addSoundtoMap loads a raw resource under a key
 * from 1 to 60, keeping the resource in Sounds and its sample id in soundPoolMap. The play methods
 * look the sample up by key and store the returned stream id in iKeyStreams, where setLoop and
 * setVolume find it. playSoundStoppAble also keeps that id in a caller-chosen iRunningStreams slot
 * for StopStream. initSounds must run before addSoundtoMap, while the play methods create the pool
 * themselves when it is missing.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Heli {

    private static SoundPool soundPool;
    /**
     * Keyed by resource id, not by key; the values are sample ids returned by load.
     */
    private static HashMap soundPoolMap;
    private static int[] Sounds = new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};    	
    private static int iMaxSounds=50;
    private static int[] iRunningStreams = new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};    	
    /**
     * Slot key-1 holds the stream id that the key played on last, for setLoop and setVolume.
     */
    private static int[] iKeyStreams = new int[60];
    
    

	public static void initSounds(Context theContext, int iMax) {
		
		// iMax only sizes the map; the pool allows iMaxSounds streams at once.
		soundPool=new SoundPool(iMaxSounds,AudioManager.STREAM_MUSIC,100);
		soundPoolMap = new HashMap(iMax);
	}


	public static void addSoundtoMap(Context theContext,int resource, int key) {
		
		
		// Keys are 1-based, so key 1 uses slot 0 and valid keys run from 1 to 60.
		Sounds[key-1]=resource;
		soundPoolMap.put(Sounds[key-1], soundPool.load(theContext, resource, key));
	
	}

	
	
	public static void setLoop(int key,boolean bLoop) {
		int iKordi;
		// In SoundPool, loop -1 repeats until stopped and 0 plays once.
		if (bLoop) iKordi=-1; else iKordi=0;
		try 
		{	soundPool.setLoop(iKeyStreams[key-1],iKordi);}
		catch (Exception er) {System.out.println("ERR sound..loop");}
	}
	
	public static void Lopeta() {
		soundPool.release();
	}
	
	public static void Paus() {
		// Pauses every active stream; the autoResume in Jatka restarts only those it paused.
		soundPool.autoPause();
	}

	public static void Jatka() {
		soundPool.autoResume();
	}

	
	public static void setRate(int streamID,float fRate) {
		
		// SoundPool rates run from 0.5 to 2.0, so 3.0 becomes 2.0 and 0.25 becomes 0.5.
		if (fRate <0.5f) fRate=0.5f;
		if (fRate >2f) fRate=2f;
		try 
		{	
			soundPool.setRate(streamID,fRate);
			}
		catch (Exception er) {System.out.println("M12 ERR sound..loop" +er.getLocalizedMessage());}
	}
	
	public static void setVolumeLive(int streamID,float fVol) {
		
		try { soundPool.setVolume(streamID, fVol, fVol);	}
		catch (Exception er) {System.out.println("M7170 ERR sound..volume");}

	}
	
	public static void setVolume(int key,float fVol) {
		
		try { soundPool.setVolume(iKeyStreams[key-1], fVol, fVol);	}
		catch (Exception er) {System.out.println("M7170 ERR sound..volume");}

	}
	
	
	
	/**
	 * Keys 1 and 2 get priority 1, the others 0. Each sound plays once at normal rate.
	 */
	public static void playSound(Context theContext,int key,float fVol) {

		int iPriority=0;
		if (key<3) iPriority=1;

		if ((soundPool==null) || (soundPoolMap==null)) initSounds(theContext,iMaxSounds);


		try {
				// play returns 0 when the sample cannot start, such as when it is not loaded yet,
				// and that 0 is still stored for the key.
				int id = iKeyStreams[key-1] = soundPool.play((Integer)soundPoolMap.get(Sounds[key-1]), fVol, fVol,iPriority,0,1);
				if (id==0){
					System.out.println("M7170 heli feilis ju+" + key);
				}
			}
			catch (Exception e) {
				System.out.println("M7170 Err playsound:"+e.getMessage());
			}
	}
	
	
	public static void playSoundStoppAble(Context theContext,int iSound,int iStream,float fVol) {

		int iPriority=0;
		if (iSound<3) iPriority=1;

		if ((soundPool==null) || (soundPoolMap==null)) initSounds(theContext,iMaxSounds);
		try {
				 // The stream id goes both to the key's slot and to iRunningStreams[iStream], so
				 // StopStream can stop it by slot.
				 iRunningStreams[iStream] = iKeyStreams[iSound-1] = soundPool.play((Integer)soundPoolMap.get(Sounds[iSound-1]), fVol, fVol,iPriority,0,1);
			}
			catch (Exception e) {
				System.out.println("M7170 Err Playstobbable:"+e.getMessage());
			}
	}	
	
	
	
	public static void playSoundR(Context theContext,int key,float fVol,int iLoop,float fRate) {

		if ((soundPool==null) || (soundPoolMap==null)) initSounds(theContext,iMaxSounds);


		try {
				 // Passes the caller's loop count and rate, at priority 0.
				 iKeyStreams[key-1] = soundPool.play((Integer)soundPoolMap.get(Sounds[key-1]), fVol, fVol,0,iLoop,fRate);
			}
			catch (Exception e) {
				System.out.println("M7170 Err playstoundR:"+e.getMessage());
			}
	}
	
	
	public static void Stop(int iID) {
		try { soundPool.stop(iID); }
		catch (Exception er) {System.out.println("M7170 ERR sound stop");}

	}
	


	public static void StopStream(int iStream) {
		try { 
			soundPool.stop(iRunningStreams[iStream]); 
			iRunningStreams[iStream]=0;
			}
		catch (Exception er) {System.out.println("M7170 ERR sound stop:"+er.getMessage());}

	}

	

	
	public static int  playSound(Context theContext,int key,int iLoop,float fVol) {

		int iID;
		
		if ((soundPool==null) || (soundPoolMap==null)) initSounds(theContext,iMaxSounds);

		iID=0;
	    try {
				// Loops until stopped, at priority 1; the returned stream id, 0 on failure, is
				// what Stop needs.
				iID = iKeyStreams[key-1] = soundPool.play((Integer)soundPoolMap.get(Sounds[key-1]), fVol, fVol,1,-1,1);	
				if (iID==0) System.out.println("M7170 kummaline, et heli anndis STREAM=0");
			}
			catch (Exception e) {			
				System.out.println("M7170 Error Sound:"+e.getMessage());
			}

	    return iID;
	}

	
}
