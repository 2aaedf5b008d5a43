/*
 * AsyncTask that GETs a URL and returns the body as text with ';' after each line. bIsRunning is
 * normally true from onPreExecute until onPostExecute, so a caller can poll isRunning. Once it is
 * false, the caller reads getResultString and isSuccessFul.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.os.AsyncTask;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class LaeFile extends AsyncTask<String,Void,String> {

	private String sPath;
	private String sResult;
	private Boolean bIsRunning = false;
	/**
	 * Starts true; downloadFile sets it false and sets it true again only after the whole body is
	 * read.
	 */
	private Boolean bSuccess = true;
	private int iconTimeOut=0;

	 public LaeFile(String url,int conTimeOut) {
	        // Until onPostExecute runs, getResultString returns this URL.
	        this.sResult = url;
	        this.iconTimeOut=conTimeOut;
	 }

	 public boolean isSuccessFul() {
		 return bSuccess;
		 
	 }
	 
	 public boolean isRunning() {
		return bIsRunning; 
	 }
	 
	 public String getResultString() { return sResult;}
	 
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        bIsRunning = true;

	    }

	    @Override
	    protected void onPostExecute(String result) {
	        bIsRunning = false;
	        this.sResult=result;
	        System.out.println("M02 string oli:"+this.sResult);
	    	
	    }

	    @Override
	    protected String doInBackground(String... urls) {
	        bIsRunning = true;
	        // With no URL given, the result is null.
	        return (urls.length > 0) ? downloadFile(urls[0]) : null;
	    }
    	
		private String downloadFile(String sUrl) {
	    	String sOutFname = null;
	    	try {
	    		// The guessed file name is only logged; if guessing throws, bIsRunning is cleared
	    		// early.
	    		sOutFname =URLUtil.guessFileName(sUrl,null,MimeTypeMap.getFileExtensionFromUrl(sUrl));
	    	}  	catch (Exception e) {
	    		bIsRunning=false;
	    	}
	    	
	    	System.out.println("G13 Laefile soutFname="+sOutFname);
	    	
	        InputStream is = null;
	        final StringBuilder sBuilder = new StringBuilder(100);
	        bSuccess=false;
	            try {
	                    is = getHttpConnection(sUrl);
	                    if (is != null) {	                    	
	                    	BufferedReader br = new BufferedReader(new InputStreamReader(is));
	                    	String lineOfText;
	                        while ((lineOfText = br.readLine()) != null) {
	                        	sBuilder.append(lineOfText);
	                        	// Lines are joined with ';', so a body with lines a and b becomes
	                        	// 'a;b;'.
	                        	sBuilder.append(";");
	                        }
	                        is.close();
	                        bSuccess=true;
	                        System.out.println("G13 Laefile stream successful");
	                    } else {
	                    	bSuccess=false;
	                    	System.out.println("G13 Laefile http stream oli null");
	                    }
	                    
	            } catch (IOException e) {
	                    // A malformed URL or a failed connect or read ends up here; the text read
	                    // so far is still returned.
	                    bSuccess=false;
	                    e.printStackTrace();
	                    System.out.println("G13 Laefile Stream error "+e.getMessage());
	            }
	            
	            return sBuilder.toString();
	    }
		
		
		private InputStream getHttpConnection(String sUrl) throws IOException {
		  URL url1 = new URL(sUrl);
		  URLConnection urlc1=url1.openConnection();
		  HttpURLConnection urlc=null;
		  
		  InputStream inStream = null;
		  try {
		          // A non-HTTP connection makes this cast throw, and the catch below turns that
		          // into a null stream.
		          urlc=(HttpURLConnection) urlc1;
		          urlc.setRequestMethod("GET");
		          // Connect timeout in milliseconds; 0 waits without limit.
		          urlc.setConnectTimeout(iconTimeOut);
		          urlc.connect();
		  
				  int iResponse = urlc.getResponseCode();
		  
					  // Only 200 yields a stream; any other code gives null, and downloadFile then
					  // marks failure.
					  if (iResponse ==HttpURLConnection.HTTP_OK) {
						  inStream = urlc.getInputStream();
					  } else
					  if (iResponse ==HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
						  System.out.println("G13 Laefile timeout ju");			
					  } else System.out.println("G13 Laefile http jama:"+iResponse);
			  
					} catch (Exception e) {
						bSuccess=false;
						System.out.println("G13 Laefile prob:"+e.getMessage());
						e.printStackTrace();
					}
		return inStream;
	    }
	}
