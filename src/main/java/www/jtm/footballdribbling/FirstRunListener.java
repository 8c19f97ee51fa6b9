/*
 * Dialog button handler that records in the supplied SharedPreferences that the first run has
 * happened.
 */
package www.jtm.footballdribbling;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class FirstRunListener implements DialogInterface.OnClickListener {
	
	final FirstRunRunnable owner;
	private final SharedPreferences preferences;

	FirstRunListener(FirstRunRunnable owner, SharedPreferences preferences) {
		this.owner = owner;
		this.preferences = preferences;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// Runs for any button because which is not checked; commit() writes synchronously.
		preferences.edit().putBoolean("isFirstRun", false).commit();
	}
}
