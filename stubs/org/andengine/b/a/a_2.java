// Stand-in for the game engine's camera: the area of the game world that is shown. Touches reach
// the scene in its coordinates as they come, so nothing reads it.
package org.andengine.b.a;

public class a_2 {

	public a_2(float x, float y, float width, float height) {
	}
}
