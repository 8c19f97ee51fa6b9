// Stand-in for the game engine's scene touch listener.
package org.andengine.c.c;

public interface c {

	boolean a(e scene, org.andengine.input.a.a_2 touch);
}
