/*
 * Shows the how-to-play dialog when run. It holds the activity, a context and the shared
 * preferences, and hands itself and the preferences to FirstRunListener as the OK button's
 * listener. FirstRunTest shows that clicking OK leaves isFirstRun false in localPreferences.
 */
package www.jtm.footballdribbling;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

class FirstRunRunnable implements Runnable {
	final MainActivity activity;
	/**
	 * The dialog is built and shown on this context, so it must be one that can show windows, such
	 * as the activity itself.
	 */
	private final Context context;
	private final SharedPreferences preferences;
	
	FirstRunRunnable(MainActivity act, Context context, SharedPreferences preferences){
		activity = act;
		this.context = context;
		this.preferences = preferences;
	}
	
	public void run() {
		// Shown on the UI thread; the button's listener stores isFirstRun=false.
		new AlertDialog.Builder(context)
			.setMessage("Tap Play to start. Hold the left or right half of the screen to dribble past the defenders. Every 2000 points you take a penalty: hold a side to shoot that way.")
			.setPositiveButton("OK", new FirstRunListener(this, preferences))
			.show();
	}

}
