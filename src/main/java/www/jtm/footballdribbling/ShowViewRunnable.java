/*
 * Runnable that sets MainActivity's static adView to VISIBLE; HideViewRunnable hides it again.
 */
package www.jtm.footballdribbling;

import android.view.View;

class ShowViewRunnable implements Runnable {
	final MainActivity activity;
	
	ShowViewRunnable(MainActivity act){
		activity = act;
	}
	
	public void run() {
        MainActivity.adView.setVisibility(View.VISIBLE);
     }

}
