// Stand-in for the game engine's update handler, called every frame.
package org.andengine.b.b;

public interface c {

	void a(float secondsElapsed);
}
