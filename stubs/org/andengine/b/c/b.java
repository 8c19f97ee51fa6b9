// Stand-in for the game engine's engine options: full screen, orientation, resolution policy and
// camera, with two groups of on/off flags. The stand-in engine draws nothing, so it keeps only the
// flags.
package org.andengine.b.c;

public class b {

	private final c first = new c();
	private final c second = new c();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
	}

	public c c() {
		return first;
	}

	public c d() {
		return second;
	}
}
