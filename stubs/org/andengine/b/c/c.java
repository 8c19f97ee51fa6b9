// Stand-in for a group of the game engine's option flags.
package org.andengine.b.c;

public class c {

	private boolean first;
	private boolean second;

	public void a(boolean on) {
		first = on;
	}

	public void b(boolean on) {
		second = on;
	}
}
