// Stand-in for the game engine's animated sprite: a sprite that steps through the tiles of its
// region by the durations given, in the engine's time, and loops or holds the last frame.
package org.andengine.c.e;

public class a_2 extends e {

	private long[] durations;
	private int first;
	private int last;
	private int current;
	private boolean loop;
	private boolean animating;
	private float elapsedMs;

	public a_2(float x, float y, org.andengine.opengl.c.d.e region, org.andengine.b.d helper) {
		super(x, y, region, helper);
	}

	public void a(long[] frameMs, int first, int last, boolean loop) {
		durations = frameMs;
		this.first = first;
		this.last = last;
		this.loop = loop;
		current = first;
		elapsedMs = 0;
		animating = true;
	}

	public int I() {
		return current;
	}

	public void t() {
		animating = false;
	}

	/** Flips the sprite, which only drawing would show. */
	public void d(boolean flipped) {
	}

	@Override
	public void update(float secondsElapsed) {
		if (!animating) return;
		elapsedMs += secondsElapsed * 1000;
		while (animating && elapsedMs >= durations[current - first]) {
			elapsedMs -= durations[current - first];
			if (current < last) current++;
			else if (loop) current = first;
			else animating = false;
		}
	}
}
