/*
 * AsyncTask that GETs a URL and returns the body lines joined with no separator. Unlike LaeFile,
 * bIsRunning is set only when doInBackground starts, so isRunning stays false between execute and
 * that moment. sResult holds the URL until onPostExecute replaces it with the downloaded text.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

		public class LaeHTTPStream extends AsyncTask<String,Void,String> {

			private String sPath;
			private String sResult;
			private Boolean bIsRunning = false;
			private Boolean bSuccess = true;
			private int iconTimeOut=0;

			 public LaeHTTPStream(String url,int conTimeOut) {
			        // getResultString returns this URL until onPostExecute stores the downloaded
			        // text.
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
			        // Does not set bIsRunning; doInBackground sets it, on the worker thread.
			        super.onPreExecute();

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
			        return (urls.length > 0) ? downloadFile(urls[0]) : null;
			    }
		    	
				private String downloadFile(String sUrl) {

			        InputStream is = null;
			        final StringBuilder sBuilder = new StringBuilder(100);

			        // bSuccess becomes true only after the body is fully read; a null stream or an
			        // IOException leaves it false.
			        bSuccess=false;
			            try {
			                    is = getHttpConnection(sUrl);
			                    
			                    if (is != null) {	                    	
			                    	BufferedReader br = new BufferedReader(new InputStreamReader(is));
			                    	String lineOfText;
			                        while ((lineOfText = br.readLine()) != null) {
			                        	// No separator is added, so lines 'a' and 'b' become 'ab'.
			                        	sBuilder.append(lineOfText);
			                        }
			                        is.close();
			                        bSuccess=true;
			                    } else {
			                    	bSuccess=false;
			                    	System.out.println("M02 stream oli null");
			                    }
			                    
			            } catch (IOException e) {
			                    // A malformed URL or a failed connect or read ends up here; the
			                    // text read so far is still returned.
			                    bSuccess=false;
			                    e.printStackTrace();
			            }
			            System.out.println("M02 result:");
			            return sBuilder.toString();
			    }
				
				
				private InputStream getHttpConnection(String sUrl) throws IOException {
				  URL url1 = new URL(sUrl);
				  URLConnection urlc1=url1.openConnection();
				  HttpURLConnection urlc=null;
				  
				  InputStream inStream = null;
				  try {
				          // A non-HTTP connection makes the cast throw, and the catch returns a
				          // null stream.
				          urlc=(HttpURLConnection) urlc1;
				          urlc.setRequestMethod("GET");
				          // Connect timeout in milliseconds; 0 waits without limit.
				          urlc.setConnectTimeout(iconTimeOut);
				          urlc.connect();
				  
						  int iResponse = urlc.getResponseCode();
				  
							  // Only 200 yields a stream; other codes, including 408, which is
							  // logged, give null.
							  if (iResponse ==HttpURLConnection.HTTP_OK) {
								  inStream = urlc.getInputStream();
							  } else
							  if (iResponse ==HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
								  System.out.println("M02 timeout ju");			
							  }
					  
							} catch (Exception e) {
								bSuccess=false;
								System.out.println("M02 laeFile prob:"+e.getMessage());
								e.printStackTrace();
							}
				return inStream;
			    }

			}
