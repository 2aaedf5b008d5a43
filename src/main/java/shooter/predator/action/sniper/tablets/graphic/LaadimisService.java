package shooter.predator.action.sniper.tablets.graphic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Downloads one URL on a worker thread and reports the result by broadcast.
 */
public class LaadimisService extends Service {

    private boolean isRunning=false;
    public String sUrl=null;
    public String sPath=null;
    private LaeFile loadFile;
    public int iBroadCastCount=0;
	private String sBroadCast="";
	public int iTimeOut;
	private boolean bFailure=false;
	public int iconTimeOut;

	
	@Override
	public IBinder onBind(Intent intent) {
		
		return null;
	}


	@Override
	public void onCreate() {
		isRunning=true;
	}

	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		 
		 try {
	       sUrl = intent.getStringExtra("url");
	       sBroadCast =intent.getStringExtra("broadcast");
	       // Defaults: one broadcast, 500 ms before each broadcast, and a 500 ms connect timeout.
	       iBroadCastCount =intent.getIntExtra("broadcastcount",1);
	       iTimeOut=intent.getIntExtra("timeout", 500);
	       iconTimeOut=intent.getIntExtra("contimeout", 500);
	       System.out.println("G13 LaadimisService Laadimis service sai URL-i: "+sUrl);
	       if (sPath==null) {
	    	   sPath="/";
	       }
	       
		 } catch ( Exception e) {
			 System.out.println("G13 LaadimisServiceservice ei saand parameetreid:"+e.getMessage());bFailure=true;e.printStackTrace();
		 }
			    
		 if ((sUrl!=null) && (!bFailure)) {	 
	             			
			 loadFile= new LaeFile(sUrl,iconTimeOut);	 
			 // The worker keeps this request's own values, so a later start does not change them.
			 final LaeFile loadFile=this.loadFile; final String sUrl=this.sUrl, sBroadCast=this.sBroadCast;
			 final int iBroadCastCount=this.iBroadCastCount, iTimeOut=this.iTimeOut;
		        
			    Runnable r = new Runnable() {
			    	public void run() {
			    			    		        
			    		// Waits by polling every 100 ms. bIsRunning is true from execute (onPreExecute)
			    		// until onPostExecute, also while the task waits in the executor's queue.
			    		if (!loadFile.isRunning()) {	
			    				loadFile.execute(new String[]{sUrl});
		    				}

				        do {
				        	   try {
								Thread.sleep(100);
				        	   	} catch (InterruptedException e) {e.printStackTrace();
					        }
			        		} while (loadFile.isRunning() || loadFile.isCancelled());
    
			            	System.out.println("G13 Service lõpetas, saadab broadcasti timeout:"+iTimeOut+" pohjus isRunning:"+ loadFile.isRunning()+" isCancelled:"+loadFile.isCancelled());
			            	            	               
			                Intent broadcastIntent = new Intent();
			                broadcastIntent.setAction(sBroadCast);
			                // After onPostExecute this is the downloaded text.
			                broadcastIntent.putExtra("strResult", loadFile.getResultString());
			                broadcastIntent.putExtra("success", (loadFile.isSuccessFul() && !loadFile.isCancelled()));
			                // Each broadcast is sent after an iTimeOut pause, so N broadcasts take
			                // at least N × iTimeOut ms.
			                for (int i=0;i<iBroadCastCount;i++) {
			                	try {
									Thread.sleep(iTimeOut);
									sendBroadcast(broadcastIntent);
								} 
					        	catch (InterruptedException e) {
								e.printStackTrace();
								}
			                	System.out.println("G13 LaadimisService sendBroadCast :"+i);
			                }
			                // Stops the service unless a later start request came in meanwhile.
			                stopSelf(startId);
			    	}    	
	}; 
	
	(new Thread(r)).start();
		 	} else System.out.println("G13 LaadimisService sUrl tuli NULL ju ja failure="+bFailure);

		// The service is not restarted after the process is killed.
		return START_NOT_STICKY;
	}


	@Override
	public void onDestroy() {
		isRunning=false;
	}



	}
