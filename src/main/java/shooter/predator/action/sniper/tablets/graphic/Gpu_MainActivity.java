/*
 * Activity whose onCreate only calls the superclass, setting no view, and whose options menu is
 * accepted with no items added.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class Gpu_MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
	
		}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
