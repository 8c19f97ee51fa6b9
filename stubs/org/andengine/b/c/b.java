// Stand-in for the game engine's engine options: full screen, orientation, resolution policy and
// camera, with two groups of on/off flags.
package org.andengine.b.c;

public class b {

	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.a.a_2 camera;
	private final c first = new c();
	private final c second = new c();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.camera = camera;
	}

	public c c() {
		return first;
	}

	public c d() {
		return second;
	}
}
