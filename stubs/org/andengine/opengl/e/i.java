// Stand-in for the game engine's render surface: a plain view that draws nothing, tells the game
// activity when it is first attached, and hands its touches to the scene, its x and y taken as
// camera coordinates.
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class i extends View {

	private org.andengine.b.d engine;
	private org.andengine.d.a.g listener;
	private boolean created;

	public i(Context context) {
		super(context);
	}

	public void a(org.andengine.b.d engine, org.andengine.d.a.g listener) {
		this.engine = engine;
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!created) {
			created = true;
			listener.onSurfaceCreated();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return engine.touch(new org.andengine.input.a.a_2(event.getActionMasked(), event.getX(), event.getY()));
	}
}
