// Stand-in for a group of the game engine's option flags. The stand-in engine draws and plays
// nothing, so no flag changes what it does.
package org.andengine.b.c;

public class c {

	public void a(boolean on) {
	}

	public void b(boolean on) {
	}
}
