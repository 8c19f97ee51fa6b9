// Stand-in for the ad SDK's banner view: a plain view that loads nothing and keeps whether it is
// paused.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {

	private boolean paused;

	public f(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(e_2 size) {
	}

	public void a(b_2 request) {
	}

	public void b() {
		paused = true;
	}

	public void c() {
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}
}
