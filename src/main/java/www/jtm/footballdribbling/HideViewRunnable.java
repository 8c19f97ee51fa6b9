/*
 * Runnable that sets MainActivity's static adView to INVISIBLE; ShowViewRunnable sets it back to
 * VISIBLE.
 */
package www.jtm.footballdribbling;

import android.view.View;

class HideViewRunnable implements Runnable {
	final MainActivity activity;
	
	HideViewRunnable(MainActivity act){
		activity = act;
	}
	
	public void run() {
		MainActivity.adView.setVisibility(View.INVISIBLE);
	}

}
