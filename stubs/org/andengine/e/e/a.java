// Stand-in for the game engine's debug log.
package org.andengine.e.e;

import android.util.Log;

public class a {

	public static void a(Throwable error) {
		Log.e("Engine", String.valueOf(error.getMessage()), error);
	}
}
