// Stand-in for the game engine's touch event, in camera coordinates.
package org.andengine.input.a;

import android.view.MotionEvent;

/**
 * Made directly, unlike the engine's pooled, recycled touch events.
 */
public class a_2 {

	private final int action;
	private final float x;
	private final float y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}

	public boolean h() {
		return action == MotionEvent.ACTION_MOVE;
	}
}
