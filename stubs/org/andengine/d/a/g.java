// Stand-in for the game engine's base game activity. onCreate takes the options from a(), creates
// the engine and calls n(); when the surface view is first attached to its window, q() loads the
// resources, r() builds the scene and the engine starts its frames, which stop on pause and go on
// after resume.
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class g extends Activity {

	protected org.andengine.b.d a_3;
	protected org.andengine.opengl.e.i b_3;

	public abstract org.andengine.b.c.b a();

	protected abstract void n();

	protected abstract void q();

	protected abstract org.andengine.c.c.e r();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a_3 = new org.andengine.b.d(a());
		n();
	}

	/** Called by the surface view when it is first attached to its window. */
	public void onSurfaceCreated() {
		q();
		a_3.setScene(r());
		a_3.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		a_3.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a_3.stop();
	}

	/** The helpers handed to sprites, loaders, fonts and sounds: the engine itself here. */
	public org.andengine.b.d i() {
		return a_3;
	}

	public org.andengine.b.d j() {
		return a_3;
	}

	public org.andengine.b.d k() {
		return a_3;
	}

	public org.andengine.b.d l() {
		return a_3;
	}

	protected static ViewGroup.LayoutParams o() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
